/*
 * Holds a single availability octet with a presence flag that decides whether it is written.
 * setAvailability and UNSERIALIZE both mark it present, clear() resets it, and SERIALIZE then
 * copies the octet at the caller's offset.
 */
package atlj.categories.i204_vers_1_0;

import atlj.utilities.Constants;

public class Ci204_690
	{
	byte		availability;
	boolean		presence;
	
	//////////////////////////////////////////////////////////////////////
	
	static int size()
		{
		return 1;
		}
	
	public Ci204_690()
		{
		clear();
		}
	
	public final void clear()
		{
		availability = 0;
		presence = false;
		}
	
	//////////////////////////////////////////////////////////////////////
	
	public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen)
		{
		int len = 0;
		
		// An absent item writes nothing and reports zero octets, which callers can tell apart from
		// the Constants.minusOne() error result.
		if (!presence)
			return 0;
			
		// With currentlen 10 and maxlen 10 the octet would land past the limit, so the call fails
		// before writing.
		if (currentlen + size() > maxlen)
			return Constants.minusOne();

		outbuf[currentlen + (len++)] = availability;
		return len;
		}
	
	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen)
		{
		int len = 0;
		
		if ((currentlen + size()) > maxlen)
			return Constants.minusOne();
		
		availability = inpbuf[currentlen + (len++)]; 
		// A zero octet read from the buffer still counts as present.
		presence = true;
		return len;
		}
	
/////////////////////////////////////////////////////////////////////////////

	public byte getAvailability()
		{
		return availability;
		}

	public void setAvailability(byte ObjectStatus)
		{
		this.availability = ObjectStatus;
		presence = true;
		}

/////////////////////////////////////////////////////////////////////////////

	
	public String print()	{
		if (!presence)
			return "";

		String result = " i204/690 (Resource Availability)" + System.lineSeparator();		
		result += String.format("    Availability: 0x%02X" + System.lineSeparator(), availability);
		return result;
		}

	
	}
