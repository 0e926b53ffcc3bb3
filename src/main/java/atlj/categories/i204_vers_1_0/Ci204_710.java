/*
 * Stores one acknowledge-designator octet and a presence flag. setAckDesign or UNSERIALIZE marks
 * it present, and SERIALIZE copies the octet out only once it is present, advancing by one octet.
 */
package atlj.categories.i204_vers_1_0;

import atlj.utilities.Constants;

public class Ci204_710
	{
	byte	ackDesign;
	boolean	presence;
	
	//////////////////////////////////////////////////////////////////////
	
	static int size()
		{
		return 1;
		}
	
	public Ci204_710()
		{
		clear();
		}
	
	public final void clear()
		{
		ackDesign = 0;
		presence = false;
		}
	
	//////////////////////////////////////////////////////////////////////
	
	public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen)
		{
		int len = 0;
		
		// Absent items contribute zero octets, so a run of items can be serialized in sequence
		// without a separate presence test.
		if (!presence)
			return 0;
			
		if (currentlen + size() > maxlen)
			return Constants.minusOne();

		outbuf[currentlen + (len++)] = ackDesign;
		return len;
		}
	
	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen)
		{
		int len = 0;
		
		if ((currentlen + size()) > maxlen)
			return Constants.minusOne();
		
		// Reading sets presence even for a zero octet, so the item is written back on the next
		// SERIALIZE.
		ackDesign = inpbuf[currentlen + (len++)];
		
		presence = true;
		return len;
		}
	
/////////////////////////////////////////////////////////////////////////////

	public byte getAckDesign()
		{
		return ackDesign;
		}

	public void setAckDesign(byte ObjectStatus)
		{
		this.ackDesign = ObjectStatus;
		presence = true;
		}

/////////////////////////////////////////////////////////////////////////////
	
	public String print()	{
		if (!presence)
			return "";

		String result = " i204/710 (Ack Designator)" + System.lineSeparator();		
		result += String.format("    Acknowledge: 0x%02X" + System.lineSeparator(), ackDesign);
		return result;
		}

	
	}
