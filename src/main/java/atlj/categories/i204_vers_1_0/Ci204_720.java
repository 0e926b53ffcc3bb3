/*
 * Keeps five one-bit flags in bits 7 to 3 of a single octet, with no separate presence flag. A
 * zero octet means absent, so SERIALIZE and print emit nothing for it. UNSERIALIZE copies the
 * whole octet, including bits 2 to 0, which no setter touches.
 */
package atlj.categories.i204_vers_1_0;

import atlj.utilities.Constants;

public class Ci204_720
	{
	byte octet1;
	
	//////////////////////////////////////////////////////////////////////
	
	static int size()
		{
		return 1;
		}
	
	public Ci204_720()
		{
		clear();
		}
	
	public final void clear()
		{
		octet1 = 0;
		}
	
	//////////////////////////////////////////////////////////////////////
	
	public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen)
		{
		// Clearing every flag turns the item off. For example, setSS(1) and setRTT(1) give 0x88,
		// written as one octet.
		if (octet1 == 0)
			return 0;
			
		if (currentlen + size() > maxlen)
			return Constants.minusOne();

		outbuf[currentlen] = octet1;
		return size();
		}
	
	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen)
		{
		if ((currentlen + size()) > maxlen)
			return Constants.minusOne();
		
		octet1 = inpbuf[currentlen];
		return size();
		}
	
/////////////////////////////////////////////////////////////////////////////
	
	public String print()	{
		if (octet1 == 0)
			return "";

		String result = " i204/720 (Track Filter Designator)" + System.lineSeparator();		
		return result;
		}

/////////////////////////////////////////////////////////////////////////////
	
	public void setSS(byte SS)
		{
		if (SS != 0)
			octet1 |= 0xffffff80;
		else
			octet1 &= 0x0000007f;
		}

	public void setRS(byte RS)
		{
		if (RS != 0)
			octet1 |= 0x00000040;
		else
			octet1 &= 0xffffffbf;
		}

	public void setNTN(byte NTN)
		{
		if (NTN != 0)
			octet1 |= 0x00000020;
		else
			octet1 &= 0xffffffdf;
		}

	public void setID(byte ID)
		{
		if (ID != 0)
			octet1 |= 0x00000010;
		else
			octet1 &= 0xffffffef;
		}

	public void setRTT(byte RTT)
		{
		if (RTT != 0)
			octet1 |= 0x00000008;
		else
			octet1 &= 0xfffffff7;
		}

/////////////////////////////////////////////////////////////////////////////

	public byte getSS()
		{
		// octet1 widens with sign extension, so a set bit 7 makes it negative and the mask result
		// nonzero; values 0 to 127 give zero.
		if ((octet1 & 0xffffff80) != 0)
			return 1;
		else
			return 0;
		}

	public byte getRS()
		{
		if ((octet1 & 0x00000040) != 0)
			return 1;
		else
			return 0;
		}

	public byte getNTN()
		{
		if ((octet1 & 0x00000020) != 0)
			return 1;
		else
			return 0;
		}

	public byte getID()
		{
		if ((octet1 & 0x00000010) != 0)
			return 1;
		else
			return 0;
		}

	public byte getRTT()
		{
		if ((octet1 & 0x00000008) != 0)
			return 1;
		else
			return 0;
		}

/////////////////////////////////////////////////////////////////////////////
	}
