/*
 * Packs an acknowledge flag, a 15-bit type and a 4-octet id into six octets and unpacks them
 * again. Any setter or a successful UNSERIALIZE marks the item present; SERIALIZE writes nothing
 * until then, and print emits only a header line.
 */
package atlj.categories.i204_vers_1_0;

import atlj.utilities.Constants;

public class Ci204_700
	{
	byte		ACK;
	short		type;
	int			id;	

	
	boolean		presence;
	
	//////////////////////////////////////////////////////////////////////
	
	static int size()
		{
		return 6;
		}
	
	public Ci204_700()
		{
		clear();
		}
	
	public final void clear()
		{
		ACK = 0;
		type = 0;
		id = 0;
		presence = false;
		}
	
	//////////////////////////////////////////////////////////////////////
	
	public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen)
		{
		int len = 0;
		
		if (!presence)
			return 0;
			
		// All six octets must fit below maxlen, or nothing is written.
		if (currentlen + size() > maxlen)
			return Constants.minusOne();

		// the ACK flag travels in the top bit of the type field
		if (ACK != 0)
			Constants.Byte2ToStr(outbuf, currentlen + len, (short)(type | 0x8000));
		else
			Constants.Byte2ToStr(outbuf, currentlen + len, type);
		
		len += 2;
		Constants.Byte4ToStr(outbuf, currentlen + len, id);
		len += 4;
		
		return len;
		}
	
	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen)
		{
		int len = 0;
		
		if ((currentlen + size()) > maxlen)
			return Constants.minusOne();
		
		// StrToByte2 yields a short, so a set top bit makes it negative; widening to int
		// sign-extends it, which is why the 0xffff8000 mask catches it.
		type = Constants.StrToByte2(inpbuf, currentlen + len);
		len += 2;
		// Example: wire octets 0x80 0x05 give type -32763, the mask test is nonzero, so ACK
		// becomes 1 and type is left as 5.
		if ((type & 0xffff8000) != 0)
			{
			ACK = 1;
			type &= 0x00007fff;
			}
		else
			ACK = 0;
		id = Constants.StrToByte4(inpbuf, currentlen + len);
		len += 4;
		
		presence = true;
		return len;
		}
	
/////////////////////////////////////////////////////////////////////////////

	public byte getAck()
		{
		return ACK;
		}

	public void setAck(byte ack)
		{
		ACK = ack;
		presence = true;
		}

	public int getId()
		{
		return id;
		}

	public void setId(int id)
		{
		this.id = id;
		presence = true;
		}

	public short getType()
		{
		return type;
		}

	public void setType(short type)
		{
		this.type = type;
		presence = true;
		}

/////////////////////////////////////////////////////////////////////////////
	
	public String print()	{
		if (!presence)
			return "";

		String result = " i204/700 (Order Identifier)" + System.lineSeparator();		
		return result;
		}

	
	}
