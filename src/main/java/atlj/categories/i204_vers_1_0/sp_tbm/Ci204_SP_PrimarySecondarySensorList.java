/*
 * Holds fourteen one-bit flags in two octets: P1C to P7C in bits 7 to 1 of octet1, and S1C to S7C
 * in bits 7 to 1 of octet2. No presence flag exists; the item counts as absent while both octets
 * are zero, so SERIALIZE writes nothing and print returns an empty string. Each setter sets or
 * clears one bit, and each getter returns 1 or 0.
 */
package atlj.categories.i204_vers_1_0.sp_tbm;

import atlj.utilities.Constants;

public class Ci204_SP_PrimarySecondarySensorList
	{
	/**
	 * First octet: the P flags, with bit 0 never touched by a setter.
	 */
	byte	octet1;
	/**
	 * Second octet: the S flags, laid out the same way.
	 */
	byte	octet2;
	
	//////////////////////////////////////////////////////////////////////
	
	static int size()
		{
		return 2;
		}
	
	public Ci204_SP_PrimarySecondarySensorList()
		{
		clear();
		}
	
	public final void clear()
		{
		octet1 = 0;
		octet2 = 0;
	}
	
	//////////////////////////////////////////////////////////////////////
	
	public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen)
		{
		// One flag in either octet is enough to write both. For example, setP1C(1) and setS7C(1)
		// give octets 0x80 and 0x02.
		if ((octet1 == 0) && (octet2 == 0))
			return 0;
			
		if (currentlen + size() > maxlen)
			return Constants.minusOne();

		outbuf[currentlen] = octet1;
		outbuf[currentlen + 1] = octet2;
		return size();
	}
	
	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen)
		{
		if ((currentlen + size()) > maxlen)
			return Constants.minusOne();
		
		// Both octets are copied whole, so a bit 0 set in the input survives and keeps the item
		// present even with every flag clear.
		octet1 = inpbuf[currentlen];
		octet2 = inpbuf[currentlen + 1];
		return size();
	}
	
	
/////////////////////////////////////////////////////////////////////////////

	public String print()	{
		if ((octet1 == 0) && (octet2 == 0))
			return "";

		String result = " i204/SP Primary Secondary Sensor List " + System.lineSeparator();		

		return result;
	}

	
/////////////////////////////////////////////////////////////////////////////

	public void setP1C(byte P1C)
		{
		// The byte is promoted to int for the OR and narrowed back, so 0xffffff80 changes only bit
		// 7.
		if (P1C != 0)
			octet1 |= 0xffffff80;
		else
			octet1 &= 0x0000007f;
	}

	public void setP2C(byte P2C)
		{
		if (P2C != 0)
			octet1 |= 0x00000040;
		else
			octet1 &= 0xffffffbf;
	}

	public void setP3C(byte P3C)
		{
		if (P3C != 0)
			octet1 |= 0x00000020;
		else
			octet1 &= 0xffffffdf;
	}

	public void setP4C(byte P4C)
		{
		if (P4C != 0)
			octet1 |= 0x00000010;
		else
			octet1 &= 0xffffffef;
	}

	public void setP5C(byte P5C)
		{
		if (P5C != 0)
			octet1 |= 0x00000008;
		else
			octet1 &= 0xfffffff7;
	}

	public void setP6C(byte P6C)
		{
		if (P6C != 0)
			octet1 |= 0x00000004;
		else
			octet1 &= 0xfffffffb;
	}

	public void setP7C(byte P7C)
		{
		// Bit 1 is the lowest flag bit; the mask 0xfffffffd clears just that bit.
		if (P7C != 0)
			octet1 |= 0x00000002;
		else
			octet1 &= 0xfffffffd;
	}

	public void setS1C(byte S1C)
		{
		// Same bit-7 handling as setP1C, applied to the second octet.
		if (S1C != 0)
			octet2 |= 0xffffff80;
		else
			octet2 &= 0x0000007f;
	}

	public void setS2C(byte S2C)
		{
		if (S2C != 0)
			octet2 |= 0x00000040;
		else
			octet2 &= 0xffffffbf;
	}

	public void setS3C(byte S3C)
		{
		if (S3C != 0)
			octet2 |= 0x00000020;
		else
			octet2 &= 0xffffffdf;
	}

	public void setS4C(byte S4C)
		{
		if (S4C != 0)
			octet2 |= 0x00000010;
		else
			octet2 &= 0xffffffef;
	}

	public void setS5C(byte S5C)
		{
		if (S5C != 0)
			octet2 |= 0x00000008;
		else
			octet2 &= 0xfffffff7;
	}

	public void setS6C(byte S6C)
		{
		if (S6C != 0)
			octet2 |= 0x00000004;
		else
			octet2 &= 0xfffffffb;
	}

	public void setS7C(byte S7C)
		{
		if (S7C != 0)
			octet2 |= 0x00000002;
		else
			octet2 &= 0xfffffffd;
	}

/////////////////////////////////////////////////////////////////////////////
	
	public byte getP1C()
		{
		// Sign extension makes octet1 negative when bit 7 is set, so the wide mask still isolates
		// that single bit.
		if ((octet1 & 0xffffff80) != 0)
			return 1;
		else
			return 0;
	}

	public byte getP2C()
		{
		if ((octet1 & 0x00000040) != 0)
			return 1;
		else
			return 0;
	}

	public byte getP3C()
		{
		if ((octet1 & 0x00000020) != 0)
			return 1;
		else
			return 0;
	}

	public byte getP4C()
		{
		if ((octet1 & 0x00000010) != 0)
			return 1;
		else
			return 0;
	}

	public byte getP5C()
		{
		if ((octet1 & 0x00000008) != 0)
			return 1;
		else
			return 0;
	}

	public byte getP6C()
		{
		if ((octet1 & 0x00000004) != 0)
			return 1;
		else
			return 0;
	}

	public byte getP7C()
		{
		if ((octet1 & 0x00000002) != 0)
			return 1;
		else
			return 0;
	}

	public byte getS1C()
		{
		// Reads bit 7 of the second octet the same way as getP1C.
		if ((octet2 & 0xffffff80) != 0)
			return 1;
		else
			return 0;
	}

	public byte getS2C()
		{
		if ((octet2 & 0x00000040) != 0)
			return 1;
		else
			return 0;
	}

	public byte getS3C()
		{
		if ((octet2 & 0x00000020) != 0)
			return 1;
		else
			return 0;
	}

	public byte getS4C()
		{
		if ((octet2 & 0x00000010) != 0)
			return 1;
		else
			return 0;
	}

	public byte getS5C()
		{
		if ((octet2 & 0x00000008) != 0)
			return 1;
		else
			return 0;
	}

	public byte getS6C()
		{
		if ((octet2 & 0x00000004) != 0)
			return 1;
		else
			return 0;
	}

	public byte getS7C()
		{
		if ((octet2 & 0x00000002) != 0)
			return 1;
		else
			return 0;
	}

	}
