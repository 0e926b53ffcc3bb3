/*
 * Packs two one-bit flags and two 18-bit values into six octets. The first 4-octet word carries BI
 * in bit 31, BIV in bit 30, BMB in bits 24 to 7 and BMA's bits 17 and 16 in bits 1 and 0. The
 * 2-octet word that follows carries BMA's low 16 bits. Setters store values unmasked, so bits
 * above 17 are dropped only when the value is written.
 */
package atlj.categories.i204_vers_1_0.sp_tbm;

import atlj.utilities.Constants;

public class Ci204_SP_BallisticAccelerationAndBeta
	{
	
	byte 	BI;
	byte	BIV;
	int		BMB;
	int		BMA;

	boolean presence;
	
	//////////////////////////////////////////////////////////////////
	
	static int size()
		{
		return 6;
		}
	
	public Ci204_SP_BallisticAccelerationAndBeta()
		{
		clear();
		}
	
	
	public final void clear()
		{
		BMB = 0;
		BMA = 0;
		BI = 0;
		BIV = 0;
		
		presence = false;
		}
	
	//////////////////////////////////////////////////////////////////
	
	public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen)
		{
		if (!presence)
			return 0;
			
		if (currentlen + size() > maxlen)
			return Constants.minusOne();

		// BMA's top two bits share the first word with the flags and BMB
		int tmp = ((BI & 1) << 31) | ((BIV & 1) << 30);
		tmp |= ((BMB & 0x3ffff) << 7);
		tmp |= (BMA & 0x3ffff) >> 16;
		
		int len = 0;
		Constants.Byte4ToStr(outbuf, currentlen + len, tmp);
		len += 4;
		Constants.Byte2ToStr(outbuf, currentlen + len, (short)BMA);
		len += 2;

		
		return size();
		}
	
	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen)
		{
		if ((currentlen + size()) > maxlen)
			return Constants.minusOne();
		
		int len = 0;
		int tmp = Constants.StrToByte4(inpbuf, currentlen + len);
		len += 4;

		BI = (byte)((tmp >> 31) & 0x01);
		BIV = (byte)((tmp >> 30) & 0x01);
		
		// Both values come back as unsigned 18-bit numbers, 0 to 262143.
		BMB = ((tmp >> 7) & 0x0003ffff);
		BMA = (tmp & 0x00000003) << 16;
		
		short tmpShort = Constants.StrToByte2(inpbuf, currentlen + len);
		len += 2;
		
		// The 0xffff mask undoes the short's sign extension. For BMA 0x2ABCD, the second word
		// 0xABCD is negative as a short, and without the mask it would overwrite the top bits that
		// 0x2 << 16 put back.
		BMA |= (tmpShort & 0x0000ffff);
		
		presence = true;
		return size();
		}
	
/////////////////////////////////////////////////////////////////////////

	public String print()	{
		if (!presence)
			return "";

		String result = " i204 SP Ballistic Acceleration And Beta" + System.lineSeparator();		
		return result;
		}

/////////////////////////////////////////////////////////////////////////

	public byte getBI() {
		return BI;
	}

	public byte getBIV() {
		return BIV;
	}

	public int getBMB() {
		return BMB;
	}

	public int getBMA() {
		return BMA;
	}

	public void setBI(byte bI) {
		BI = bI;
		presence = true;
	}

	public void setBIV(byte bIV) {
		BIV = bIV;
		presence = true;
	}

	public void setBMB(int bmb) {
		BMB = bmb;
		presence = true;
	}

	public void setBMA(int bma) {
		BMA = bma;
		presence = true;
	}

/////////////////////////////////////////////////////////////////////////
	
	
	
	}
