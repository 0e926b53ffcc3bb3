/*
 * Holds one data item as a set of optional subfields, each with a one-bit presence flag, and
 * converts it to and from bytes. Each data setter checks the value's bit width, stores the masked
 * value, raises the flag of the subfield it belongs to and marks the item present. Some setters
 * also raise FX0 or FX2, so that a secondary flag byte or an extension byte gets written.
 * SERIALIZE writes a primary flag byte, an optional secondary flag byte, then each flagged
 * subfield in a fixed order, and UNSERIALIZE reads them back in exactly that order, so the two
 * must change together. print renders the current state as text, and clear() returns every field
 * to zero and unflagged.
 */
package atlj.categories.i004_vers_1_9;

import atlj.utilities.Constants;

public class Ci004_171
{		
	/**
	 * Presence flags, each held as 0 or 1; the flag setters below report anything wider and mask
	 * it to one bit.
	 */
	private byte AI2_presenceXX, M32_presenceXX, CPW_presenceXX, CPC_presenceXX, TT2_presenceXX;
	/**
	 * FX0 is bit 0 of the primary flag byte and decides whether the secondary byte carrying the
	 * MS2, FP2 and CF2 flags is written or read; FX1 is bit 0 of that secondary byte and changes
	 * only in clear() and UNSERIALIZE.
	 */
	private byte DT2_presenceXX, AC2_presenceXX, FX0, MS2_presenceXX, FP2_presenceXX, CF2_presenceXX, FX1;
	/**
	 * Becomes true once a data setter is given a value, or once UNSERIALIZE succeeds, and only
	 * clear() resets it; while it is false SERIALIZE writes nothing and print returns an empty
	 * string.
	 */
	private boolean presence;
	//I004/171 variables
	private byte AI2[]; 
	/**
	 * Byte length of AI2 (7), used for allocation, copying, bounds checks and loop counts
	 * everywhere the array is touched.
	 */
	static int AI_size(){ return 7;} 
	/**
	 * Holds 12 bits; it is written as two bytes, with the top 4 bits of the first byte always
	 * zero.
	 */
	private short M32;	
	/**
	 * Both use all 32 bits and are written big-endian, 4 bytes each; together with the 2-byte
	 * Altitude they form the 10-byte CPW block.
	 */
	private int Latitude, Longitude;
	private short Altitude;
	/**
	 * Must fit signed 24 bits (-0x800000..0x7fffff); only their low 3 bytes are written, and
	 * UNSERIALIZE sign-extends them back. With the 2-byte zPos they form the 8-byte CPC block.
	 */
	private int xPos, yPos;
	private short zPos;
	/**
	 * Unsigned 24 bits, written as 3 bytes.
	 */
	private int TTA2;
	private short DTA2;
	/**
	 * Widths and places in the AC2 byte: GAT_OAT 2 bits (6-7), FR1_FR2 2 bits (4-5), RVSM 2 bits
	 * (2-3), HPR 1 bit (1), FX2 bit 0; FX2 = 1 makes SERIALIZE append the extension byte holding
	 * the next line's fields.
	 */
	private byte GAT_OAT, FR1_FR2, RVSM, HPR, FX2;
	/**
	 * Extension byte layout: CDM bits 6-7, PRI bit 5, GV bit 4, FX3 bit 0; bits 1-3 are written as
	 * zero.
	 */
	private byte CDM, PRI, GV, FX3;
	private byte MS2[]; 
	/**
	 * Byte length of MS2 (6), used the same way as AI_size.
	 */
	static int MS_size(){ return 6;}
	/**
	 * Holds 27 bits, written as 4 bytes with only the low 3 bits of the first byte used.
	 */
	private int NBR;
	private short CFL;

	public Ci004_171()
	{
		// clear() allocates AI2 and MS2, and setAI2, setMS2 and UNSERIALIZE index those arrays
		// directly, so every instance has to pass through it first.
		clear();
	}
	/**
	 * The data setters called first each raise a presence flag and presence, and setNBR, setCFL,
	 * setCDM, setPRI and setGV also raise FX0 or FX2. The flag resets further down must therefore
	 * stay after them, or a cleared object would serialize every subfield as present zeros.
	 */
	public final void clear()
	{
		int i;		
		// A fresh array is allocated, so an array obtained earlier from getAI2 no longer reflects
		// this object's data.
		this.AI2 = new byte[AI_size()];
		for (i=0; i<AI_size(); i++)	this.AI2[i] = 0;	
		this.setM32((short) 0);
		this.setLatitude(0);
		this.setLongitude(0);
		this.setAltitude((short) 0);
		this.setX(0);
		this.setY(0);
		this.setZ((short) 0);
		this.setTTA2(0);
		this.setDTA2((short) 0);
		this.setGAT_OAT((byte) 0);
		this.setFR1_FR2((byte) 0);
		this.setRVSM((byte) 0);
		this.setHPR((byte) 0);
		this.setCDM((byte) 0);
		this.setPRI((byte) 0);
		this.setGV((byte) 0);
		// FX3 has no setter, so it is zeroed directly.
		this.FX3 = 0;
		this.MS2 = new byte[MS_size()];
		for (i=0; i<MS_size(); i++)	this.MS2[i] = 0;
		this.setNBR(0);
		this.setCFL((short) 0);
		
		// Undoes the flags that the setter calls above set to 1.
		this.setAI2_presenceXX((byte) 0);
		this.setM32_presenceXX((byte) 0);
		this.setCPW_presenceXX((byte) 0);
		this.setCPC_presenceXX((byte) 0);
		this.setTT2_presenceXX((byte) 0);
		this.setDT2_presenceXX((byte) 0);
		this.setAC2_presenceXX((byte) 0);
		this.setMS2_presenceXX((byte) 0);
		this.setFP2_presenceXX((byte) 0);
		this.setCF2_presenceXX((byte) 0);
		// Zeroing these here means a cleared item writes neither the secondary flag byte nor the
		// AC2 extension byte.
		FX0 = FX1 = FX2 = 0;
		presence = false;		
	}	
	// FX0
	public byte getAI2_presenceXX()
	{
		return (AI2_presenceXX);
	}
	/**
	 * A value of 2 or more is reported through Constants.CallException with this file and line;
	 * stack trace index 1 skips the getStackTrace frame and names this method. If execution
	 * continues, the mask keeps only bit 0, so 3 is stored as 1.
	 */
	void setAI2_presenceXX(byte aI2_presenceXX)
	{
		if (aI2_presenceXX >= (1<<1)) {
	    	String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName();
	    	exc += " at line " + Thread.currentThread().getStackTrace()[1].getLineNumber();
	    	Constants.CallException(exc);
	    }
		AI2_presenceXX = (byte) (aI2_presenceXX & ((1<<1)-1));
	}
	public byte getM32_presenceXX()
	{
		return (M32_presenceXX);
	}
	/**
	 * Same check and mask as setAI2_presenceXX; this flag gates the 2-byte M32 block.
	 */
	void setM32_presenceXX(byte m32_presenceXX)
	{
		if (m32_presenceXX >= (1<<1)) {
	    	String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName();
	    	exc += " at line " + Thread.currentThread().getStackTrace()[1].getLineNumber();
	    	Constants.CallException(exc);
	    }
		M32_presenceXX = (byte) (m32_presenceXX & ((1<<1)-1));
	}
	public byte getCPW_presenceXX()
	{
		return (CPW_presenceXX);
	}
	/**
	 * Same check and mask; this flag gates the 10-byte CPW block and is shared by Latitude,
	 * Longitude and Altitude.
	 */
	void setCPW_presenceXX(byte cPW_presenceXX)
	{
		if (cPW_presenceXX >= (1<<1)) {
	    	String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName();
	    	exc += " at line " + Thread.currentThread().getStackTrace()[1].getLineNumber();
	    	Constants.CallException(exc);
	    }
		CPW_presenceXX = (byte) (cPW_presenceXX & ((1<<1)-1));
	}
	public byte getCPC_presenceXX()
	{
		return (CPC_presenceXX);
	}	
	/**
	 * Same check and mask; this flag gates the 8-byte CPC block shared by X, Y and Z.
	 */
	void setCPC_presenceXX(byte cPC_presenceXX)
	{
		if (cPC_presenceXX >= (1<<1)) {
	    	String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName();
	    	exc += " at line " + Thread.currentThread().getStackTrace()[1].getLineNumber();
	    	Constants.CallException(exc);
	    }
		CPC_presenceXX = (byte) (cPC_presenceXX & ((1<<1)-1));
	}
	public byte getTT2_presenceXX()
	{
		return (TT2_presenceXX);
	}	
	void setTT2_presenceXX(byte tT2_presenceXX)
	{
		if (tT2_presenceXX >= (1<<1)) {
	    	String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName();
	    	exc += " at line " + Thread.currentThread().getStackTrace()[1].getLineNumber();
	    	Constants.CallException(exc);
	    }
		TT2_presenceXX = (byte) (tT2_presenceXX & ((1<<1)-1));
	}
	public byte getDT2_presenceXX()
	{
		return (DT2_presenceXX);
	}
	void setDT2_presenceXX(byte dT2_presenceXX)
	{
		if (dT2_presenceXX >= (1<<1)) {
	    	String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName();
	    	exc += " at line " + Thread.currentThread().getStackTrace()[1].getLineNumber();
	    	Constants.CallException(exc);
	    }
		DT2_presenceXX = (byte) (dT2_presenceXX & ((1<<1)-1));
	}
	public byte getAC2_presenceXX()
	{
		return (AC2_presenceXX);
	}
	/**
	 * Same check and mask; this flag gates the AC2 byte and, when FX2 is 1, its extension byte.
	 */
	void setAC2_presenceXX(byte aC2_presenceXX)
	{
		if (aC2_presenceXX >= (1<<1)) {
	    	String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName();
	    	exc += " at line " + Thread.currentThread().getStackTrace()[1].getLineNumber();
	    	Constants.CallException(exc);
	    }
		AC2_presenceXX = (byte) (aC2_presenceXX & ((1<<1)-1));
	}
	
	// FX1
	public byte getMS2_presenceXX()
	{
		return (MS2_presenceXX);
	}
	/**
	 * Same check and mask; this flag sits in the secondary byte, so it is only written when FX0 is
	 * 1.
	 */
	void setMS2_presenceXX(byte mS2_presenceXX)
	{
		if (mS2_presenceXX >= (1<<1)) {
	    	String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName();
	    	exc += " at line " + Thread.currentThread().getStackTrace()[1].getLineNumber();
	    	Constants.CallException(exc);
	    }
		MS2_presenceXX = (byte) (mS2_presenceXX & ((1<<1)-1));
	}
	public byte getFP2_presenceXX()
	{
		return (FP2_presenceXX);
	}
	void setFP2_presenceXX(byte fP2_presenceXX)
	{
		if (fP2_presenceXX >= (1<<1)) {
	    	String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName();
	    	exc += " at line " + Thread.currentThread().getStackTrace()[1].getLineNumber();
	    	Constants.CallException(exc);
	    }
		FP2_presenceXX = (byte) (fP2_presenceXX & ((1<<1)-1));
	}
	public byte getCF2_presenceXX()
	{
		return (CF2_presenceXX);
	}
	void setCF2_presenceXX(byte cF2_presenceXX)
	{
		if (cF2_presenceXX >= (1<<1)) {
	    	String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName();
	    	exc += " at line " + Thread.currentThread().getStackTrace()[1].getLineNumber();
	    	Constants.CallException(exc);
	    }
		CF2_presenceXX = (byte) (cF2_presenceXX & ((1<<1)-1));
	}

	// Data Items
	public byte[] getAI2()
	{
		return (this.AI2);
	}
	/**
	 * A null argument zeroes the 7 bytes and drops the AI2 flag but leaves presence as it was.
	 * Otherwise the first AI_size() bytes of at2 are copied and any extra elements are ignored, so
	 * at2 needs at least 7 elements or the loop throws ArrayIndexOutOfBoundsException.
	 */
	public void setAI2(byte at2[])
	{
		int i;
		if (at2 == null)
		{
			for (i=0; i<AI_size(); i++)	this.AI2[i] = 0;
			setAI2_presenceXX((byte) 0);
		}
		else 
		{
			for (i=0; i<AI_size(); i++)	this.AI2[i] = at2[i];
			setAI2_presenceXX((byte) (0x1));
			presence = true;
		}
	}
	public short getM32()
	{
		return M32;
	}
	/**
	 * Values of 4096 (1<<12) or more are reported, and the mask keeps the low 12 bits, so 0x1ABC
	 * would be reported and stored as 0xABC.
	 */
	public void setM32(short m32)
	{
		if (m32 >= (short) (1<<12)) {
	    	String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName();
	    	exc += " at line " + Thread.currentThread().getStackTrace()[1].getLineNumber();
	    	Constants.CallException(exc);
	    }
		M32 = (short) (m32 & ((1<<12)-1));
		setM32_presenceXX((byte) (0x1));
		presence = true;
	}
	public int getLatitude()
	{
		return Latitude;
	}
	/**
	 * No range check, since all 32 bits are written. Latitude, Longitude and Altitude share the
	 * CPW flag, so setting any one of them serializes all three, the others at their current
	 * values.
	 */
	public void setLatitude(int Latitude)
	{
		this.Latitude = Latitude;
		setCPW_presenceXX((byte) (0x1));
		presence = true;
	}
	public int getLongitude()
	{
		return Longitude;
	}
	public void setLongitude(int Longitude)
	{
		this.Longitude = Longitude;
		setCPW_presenceXX((byte) (0x1));
		presence = true;
	}
	public short getAltitude()
	{
		return Altitude;
	}
	/**
	 * Any short is accepted; it shares the CPW flag with Latitude and Longitude.
	 */
	public void setAltitude(short Altitude)
	{
		this.Altitude = Altitude;
		setCPW_presenceXX((byte) (0x1));
		presence = true;
	}
	public int getX()
	{
		return xPos;
	}
	/**
	 * A value outside signed 24 bits is reported but stored as given, and SERIALIZE writes only
	 * its low 3 bytes. X, Y and Z share the CPC flag.
	 */
	public void setX(int xPos)
	{
		if (xPos > 0x7fffff || xPos < (-0x800000)) {
	    	String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName();
	    	exc += " at line " + Thread.currentThread().getStackTrace()[1].getLineNumber();
	    	Constants.CallException(exc);
	    }
		this.xPos = xPos;
		setCPC_presenceXX((byte) (0x1));
		presence = true;
	}
	public int getY()
	{
		return yPos;
	}
	public void setY(int yPos)
	{
		if (yPos > 0x7fffff || yPos < (-0x800000)) {
	    	String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName();
	    	exc += " at line " + Thread.currentThread().getStackTrace()[1].getLineNumber();
	    	Constants.CallException(exc);
	    }
		this.yPos = yPos;
		setCPC_presenceXX((byte) (0x1));
		presence = true;
	}
	public short getZ()
	{
		return zPos;
	}
	/**
	 * Any short is accepted, since both bytes are written.
	 */
	public void setZ(short zPos)
	{
		this.zPos = zPos;
		setCPC_presenceXX((byte) (0x1));
		presence = true;
	}

	public int getTTA2()
	{
		return TTA2;
	}	
	/**
	 * Values of 1<<24 (16777216) or more are reported, and the mask keeps the low 24 bits.
	 */
	public void setTTA2(int tTA2)
	{
		if (tTA2 >= (1<<24)) {
	    	String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName();
	    	exc += " at line " + Thread.currentThread().getStackTrace()[1].getLineNumber();
	    	Constants.CallException(exc);
	    }
		TTA2 = (tTA2 & ((1<<24)-1));
		setTT2_presenceXX((byte) (0x1));
		presence = true;
	}
	public short getDTA2()
	{
		return DTA2;
	}
	/**
	 * Any short is accepted, since both bytes are written.
	 */
	public void setDTA2(short DTA2)
	{
		this.DTA2 = DTA2;
		setDT2_presenceXX((byte) (0x1));
		presence = true;
	}

	public byte getGAT_OAT()
	{
		return GAT_OAT;
	}
	/**
	 * Accepts 0..3. GAT_OAT, FR1_FR2, RVSM and HPR share the AC2 flag but leave FX2 alone, so only
	 * one AC2 byte is written unless FX2 is already 1 from setCDM, setPRI, setGV or UNSERIALIZE.
	 */
	public void setGAT_OAT(byte GAT_OAT)
	{
		if (GAT_OAT >= (1<<2)) {
	    	String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName();
	    	exc += " at line " + Thread.currentThread().getStackTrace()[1].getLineNumber();
	    	Constants.CallException(exc);
	    }
		this.GAT_OAT = (byte) (GAT_OAT & ((1<<2)-1));
		setAC2_presenceXX((byte) (0x1));
		presence = true;
	}
	public byte getFR1_FR2()
	{
		return FR1_FR2;
	}
	public void setFR1_FR2(byte fR1_FR2)
	{
		if (fR1_FR2 >= (1<<2)) {
	    	String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName();
	    	exc += " at line " + Thread.currentThread().getStackTrace()[1].getLineNumber();
	    	Constants.CallException(exc);
	    }
		FR1_FR2 = (byte) (fR1_FR2 & ((1<<2)-1));
		setAC2_presenceXX((byte) (0x1));
		presence = true;
	}
	public byte getRVSM()
	{
		return RVSM;
	}
	public void setRVSM(byte RVSM)
	{
		if (RVSM >= (1<<2)) {
	    	String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName();
	    	exc += " at line " + Thread.currentThread().getStackTrace()[1].getLineNumber();
	    	Constants.CallException(exc);
	    }
		this.RVSM = (byte) (RVSM & ((1<<2)-1));
		setAC2_presenceXX((byte) (0x1));
		presence = true;
	}
	public byte getHPR()
	{
		return HPR;
	}
	/**
	 * Single bit, so only 0 or 1 passes the check.
	 */
	public void setHPR(byte HPR)
	{
		if (HPR >= (1<<1)) {
	    	String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName();
	    	exc += " at line " + Thread.currentThread().getStackTrace()[1].getLineNumber();
	    	Constants.CallException(exc);
	    }
		this.HPR = (byte) (HPR & ((1<<1)-1));
		setAC2_presenceXX((byte) (0x1));
		presence = true;
	}
	public byte getCDM()
	{
		return CDM;
	}
	/**
	 * Accepts 0..3. Besides raising the AC2 flag it sets FX2, so SERIALIZE appends the extension
	 * byte that carries CDM, PRI and GV.
	 */
	public void setCDM(byte CDM)
	{
		if (CDM >= (1<<2)) {
	    	String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName();
	    	exc += " at line " + Thread.currentThread().getStackTrace()[1].getLineNumber();
	    	Constants.CallException(exc);
	    }
		this.CDM = (byte) (CDM & ((1<<2)-1));
		setAC2_presenceXX((byte) (0x1));
		presence = true;
		FX2 = 1;
	}
	public byte getPRI()
	{
		return PRI;
	}
	/**
	 * Single bit; like setCDM it sets FX2 so that the extension byte is written.
	 */
	public void setPRI(byte PRI)
	{
		if (PRI >= (1<<1)) {
	    	String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName();
	    	exc += " at line " + Thread.currentThread().getStackTrace()[1].getLineNumber();
	    	Constants.CallException(exc);
	    }
		this.PRI = (byte) (PRI & ((1<<1)-1));
		setAC2_presenceXX((byte) (0x1));
		presence = true;
		FX2 = 1;
	}
	public byte getGV()
	{
		return GV;
	}
	/**
	 * Single bit; it sets FX2 as well.
	 */
	public void setGV(byte GV)
	{
		if (GV >= (1<<1)) {
	    	String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName();
	    	exc += " at line " + Thread.currentThread().getStackTrace()[1].getLineNumber();
	    	Constants.CallException(exc);
	    }
		this.GV = (byte) (GV & ((1<<1)-1));
		setAC2_presenceXX((byte) (0x1));
		presence = true;
		FX2 = 1;
	}

	public byte[] getMS2()
	{
		return (this.MS2);
	}
	/**
	 * Follows the same null and copy rules as setAI2, but with 6 bytes. Because the MS2 flag lives
	 * in the secondary byte, a non-null value also sets FX0 so that SERIALIZE emits that byte; a
	 * null leaves FX0 as it was.
	 */
	public void setMS2(byte MS2[])
	{
		int i;
		if (MS2 == null)
		{
			for (i=0; i<MS_size(); i++)	this.MS2[i] = 0;
			setMS2_presenceXX((byte) 0);
		}
		else 
		{
			for (i=0; i<MS_size(); i++)	this.MS2[i] = MS2[i];
			setMS2_presenceXX((byte) (0x1));
			FX0 = 1;
			presence = true;
		}
	}

	public int getNBR()
	{
		return NBR;
	}
	/**
	 * The limit is 1<<27 (134217728) and the mask keeps the low 27 bits; FX0 is set because the
	 * FP2 flag lives in the secondary byte.
	 */
	public void setNBR(int nBR)
	{
		if (nBR >= (1<<27)) {
	    	String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName();
	    	exc += " at line " + Thread.currentThread().getStackTrace()[1].getLineNumber();
	    	Constants.CallException(exc);
	    }
		NBR = (nBR & ((1<<27)-1));
		setFP2_presenceXX((byte) (0x1));
		FX0 = 1;
		presence = true;
	}
	public short getCFL()
	{
		return CFL;
	}	
	/**
	 * Any short is accepted; FX0 is set because the CF2 flag lives in the secondary byte.
	 */
	public void setCFL(short cFL)
	{
		CFL = cFL;
		setCF2_presenceXX((byte) (0x1));
		FX0 = 1;
		presence = true;
	}
	
	/**
	 * Writes from outbuf[currentlen] onward and returns the number of bytes written, or 0 when
	 * nothing is present. maxlen is an absolute end position: each block checks currentlen + len +
	 * its size against it and returns Constants.minusOne() if the write would pass it, leaving
	 * bytes already written in place. Example: with only M32 set, the output is 3 bytes, the flag
	 * byte 0x40 and then two M32 bytes.
	 */
	public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen)
	{
	    int len = 0;
	    int inx;
	    if (!presence) return 0;
	    if ((currentlen + len + 1) > maxlen)
		{
		 	return (Constants.minusOne());
		}
		// Primary flag byte, from bit 7 down to bit 0: AI2, M32, CPW, CPC, TT2, DT2, AC2, FX0;
		// each flag is shifted into place and masked to its single bit.
		outbuf[currentlen + len] = (byte) ((FX0 << 0) & ((1<<1)-1));
		outbuf[currentlen + len] |= (byte) ((AC2_presenceXX << 1) & (1<<1)); 
		outbuf[currentlen + len] |= (byte) ((DT2_presenceXX << 2) & (1<<2));
		outbuf[currentlen + len] |= (byte) ((TT2_presenceXX << 3) & (1<<3));
		outbuf[currentlen + len] |= (byte) ((CPC_presenceXX << 4) & (1<<4)); 
		outbuf[currentlen + len] |= (byte) ((CPW_presenceXX << 5) & (1<<5)); 
		outbuf[currentlen + len] |= (byte) ((M32_presenceXX << 6) & (1<<6)); 
		outbuf[currentlen + len] |= (byte) ((AI2_presenceXX << 7) & (1<<7)); 
		len++;
		// The secondary byte is written only when FX0 is 1, and its bits 1-4 are always zero.
		if (FX0 == 1)
		{
			if ((currentlen + len + 1) > maxlen)
			{
			 	return (Constants.minusOne());
			}			
			outbuf[currentlen + len] = 0;
			outbuf[currentlen + len] |= (byte) ((FX1 << 0) & ((1<<1)-1));
			outbuf[currentlen + len] |= (byte) ((CF2_presenceXX << 5) & (1<<5));
			outbuf[currentlen + len] |= (byte) ((FP2_presenceXX << 6) & (1<<6));
			outbuf[currentlen + len] |= (byte) ((MS2_presenceXX << 7) & (1<<7));
			len++;
		}
		// Subfields follow in the order of their flag bits, from bit 7 of the primary byte
		// downward and then the secondary byte's bits from 7 downward; UNSERIALIZE reads in this
		// exact order.
		if (this.getAI2_presenceXX() != 0)	
		{
			if ((currentlen + len + AI_size()) > maxlen)
			{
			 	return (Constants.minusOne());
			}		
			for (inx=0; inx < AI_size(); inx++)
				outbuf[currentlen + len++] = AI2[inx];
		}
		if (this.getM32_presenceXX() != 0)
		{
			if ((currentlen + len + 2) > maxlen)
			{
			 	return (Constants.minusOne());
			}
			outbuf[currentlen + len] = 0;
			// The first byte carries bits 8-11 of M32 and the second its low 8 bits, so 0xABC is
			// written as 0x0A, 0xBC.
			outbuf[currentlen + len] |= (byte) ((M32 >> 8) & ((1<<4)-1));
			len++;
			outbuf[currentlen + len++] = (byte) (M32 & ((1<<8)-1));
		}
		if (this.getCPW_presenceXX() != 0)
		{
			if ((currentlen + len + 10) > maxlen)
			{
			 	return (Constants.minusOne());
			}	
			// Big-endian, high byte first; each (byte) cast keeps the low 8 bits of the shifted
			// value.
			outbuf[currentlen + len++] = (byte) (Latitude >> 24);
			outbuf[currentlen + len++] = (byte) (Latitude >> 16);
			outbuf[currentlen + len++] = (byte) (Latitude >> 8);
			outbuf[currentlen + len++] = (byte) (Latitude);		
			outbuf[currentlen + len++] = (byte) (Longitude >> 24);
			outbuf[currentlen + len++] = (byte) (Longitude >> 16);
			outbuf[currentlen + len++] = (byte) (Longitude >> 8);
			outbuf[currentlen + len++] = (byte) (Longitude);		
			outbuf[currentlen + len++] = (byte) (Altitude >> 8);
			outbuf[currentlen + len++] = (byte) (Altitude);		
		}
		if (this.getCPC_presenceXX() != 0)
		{
			if ((currentlen + len + 8) > maxlen)
			{
			 	return (Constants.minusOne());
			}	
			// Only the low 24 bits of xPos and yPos are written, so -2 becomes 0xFF 0xFF 0xFE.
			outbuf[currentlen + len++] = (byte) (xPos >> 16);
			outbuf[currentlen + len++] = (byte) (xPos >> 8);
			outbuf[currentlen + len++] = (byte) (xPos);		
			outbuf[currentlen + len++] = (byte) (yPos >> 16);
			outbuf[currentlen + len++] = (byte) (yPos >> 8);
			outbuf[currentlen + len++] = (byte) (yPos);						
			outbuf[currentlen + len++] = (byte) (zPos >> 8);
			outbuf[currentlen + len++] = (byte) (zPos);		
		}
		
		if (this.getTT2_presenceXX() != 0)
		{
			if ((currentlen + len + 3) > maxlen)
			{
			 	return (Constants.minusOne());
			}
			outbuf[currentlen + len++] = (byte) (TTA2 >> 16);
			outbuf[currentlen + len++] = (byte) (TTA2 >> 8);
			outbuf[currentlen + len++] = (byte) (TTA2);
		}
		if (this.getDT2_presenceXX() != 0)
		{
			if ((currentlen + len + 2) > maxlen)
			{
			 	return (Constants.minusOne());
			}
			outbuf[currentlen + len++] = (byte) (DTA2 >> 8);
			outbuf[currentlen + len++] = (byte) (DTA2);
		}
		if (this.getAC2_presenceXX() != 0)
		{
			if ((currentlen + len + 1) > maxlen)
			{
			 	return (Constants.minusOne());
			}
			// HPR is a single bit, so after the shift it occupies bit 1, which the mask of 3
			// keeps.
			outbuf[currentlen + len] = (byte) ((FX2 << 0) & ((1<<1)-1));
			outbuf[currentlen + len] |= (byte) ((HPR << 1) & ((1<<2)-1));
			outbuf[currentlen + len] |= (byte) ((RVSM << 2) & (((1<<2)-1) << 2));
			outbuf[currentlen + len] |= (byte) ((FR1_FR2 << 4) & (((1<<2)-1) << 4));
			outbuf[currentlen + len] |= (byte) ((GAT_OAT << 6) & (((1<<2)-1) << 6));
			len++;
			// The extension byte is written only when FX2 is 1.
			if (FX2 == 1)
			{
				if ((currentlen + len + 1) > maxlen)
				{
				 	return (Constants.minusOne());
				}
				outbuf[currentlen + len] = 0;
				outbuf[currentlen + len] |= (byte) ((FX3 << 0) & ((1<<1)-1));
				outbuf[currentlen + len] |= (byte) ((GV << 4) & (1<<4));
				outbuf[currentlen + len] |= (byte) ((PRI << 5) & (1<<5));
				outbuf[currentlen + len] |= (byte) ((CDM << 6) & (((1<<2)-1) << 6));
				len++;
			}
		}
		if (this.getMS2_presenceXX() != 0)
		{
			if ((currentlen + len + MS_size()) > maxlen)
			{
			 	return (Constants.minusOne());
			}		
			for (inx=0; inx < MS_size(); inx++)
				outbuf[currentlen + len++] = (byte) MS2[inx];
		}
		
		if (this.getFP2_presenceXX() != 0)
		{
			if ((currentlen + len + 4) > maxlen)
			{
			 	return (Constants.minusOne());
			}	
			outbuf[currentlen + len] = 0;
			// The first byte carries bits 24-26 of NBR, so 0x5123456 is written as 05 12 34 56.
			outbuf[currentlen + len] |= (byte) ((NBR >> 24) & ((1<<3)-1));
			len++;
			outbuf[currentlen + len++] = (byte) ((NBR >> 16) & ((1<<8)-1));
			outbuf[currentlen + len++] = (byte) ((NBR >> 8) & ((1<<8)-1));
			outbuf[currentlen + len++] = (byte) (NBR & ((1<<8)-1));	
		}
		if (this.getCF2_presenceXX() != 0)
		{
			if ((currentlen + len + 2) > maxlen)
			{
			 	return (Constants.minusOne());
			}	
			outbuf[currentlen + len++] = (byte) (CFL >> 8);
			outbuf[currentlen + len++] = (byte) (CFL);		
		}
	    return len;
	}
	/**
	 * Reads from inpbuf[currentlen] and returns the number of bytes consumed, or
	 * Constants.minusOne() when a block would run past maxlen; fields read before that point keep
	 * their new values. A subfield whose flag is clear is not touched and keeps its earlier value.
	 * On success presence becomes true even if both flag bytes were zero.
	 */
	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen)
	{
	    int len = 0;
	    int inx;
		if ((currentlen + len + 1) > maxlen)
		{
		 	return (Constants.minusOne());
		}
		FX0 = 0;
		// Each flag is read as (byte >> n) & 1; the mask drops the sign bits that Java copies in
		// when shifting a negative byte, so 0x80 yields an AI2 flag of 1.
		FX0 |= (byte) ((inpbuf[currentlen + len] >> 0) & ((1<<1)-1));
		// The secondary flags are zeroed before FX0 is tested. When the secondary byte is absent
		// they must read as 0 rather than keep earlier values, or later blocks would consume bytes
		// that belong elsewhere.
		FX1 = 0;
		CF2_presenceXX = 0;
		FP2_presenceXX = 0;
		MS2_presenceXX = 0;
		AC2_presenceXX = 0;
		AC2_presenceXX |= (byte) ((inpbuf[currentlen + len] >> 1) & ((1<<1)-1)); 
		DT2_presenceXX = 0;
		DT2_presenceXX |= (byte) ((inpbuf[currentlen + len] >> 2) & ((1<<1)-1));
		TT2_presenceXX = 0;
		TT2_presenceXX |= (byte) ((inpbuf[currentlen + len] >> 3) & ((1<<1)-1));
		CPC_presenceXX = 0;
		CPC_presenceXX |= (byte) ((inpbuf[currentlen + len] >> 4) & ((1<<1)-1)); 
		CPW_presenceXX = 0;
		CPW_presenceXX |= (byte) ((inpbuf[currentlen + len] >> 5) & ((1<<1)-1)); 
		M32_presenceXX = 0;
		M32_presenceXX |= (byte) ((inpbuf[currentlen + len] >> 6) & ((1<<1)-1)); 
		AI2_presenceXX = 0;
		AI2_presenceXX |= (byte) ((inpbuf[currentlen + len] >> 7) & ((1<<1)-1)); 
		len++;
		if (FX0 == 1)
		{
			if ((currentlen + len + 1) > maxlen)
			{
			 	return (Constants.minusOne());
			}			
			FX1 = 0;
			FX1 |= (byte) ((inpbuf[currentlen + len] >> 0) & ((1<<1)-1));
			CF2_presenceXX = 0;
			CF2_presenceXX |= (byte) ((inpbuf[currentlen + len] >> 5) & ((1<<1)-1));
			FP2_presenceXX = 0;
			FP2_presenceXX |= (byte) ((inpbuf[currentlen + len] >> 6) & ((1<<1)-1));
			MS2_presenceXX = 0;
			MS2_presenceXX |= (byte) ((inpbuf[currentlen + len] >> 7) & ((1<<1)-1));			
			len++;
		}
		if (this.getAI2_presenceXX() != 0)	
		{
			if ((currentlen + len + AI_size()) > maxlen)
			{
			 	return (Constants.minusOne());
			}		
			for (inx=0; inx < AI_size(); inx++)
				AI2[inx] = inpbuf[currentlen + len++];
		}
		if (this.getM32_presenceXX() != 0)
		{
			if ((currentlen + len + 2) > maxlen)
			{
			 	return (Constants.minusOne());
			}
			M32  = 0;
			// The first byte, shifted left by 8 and masked to 12 bits, contributes only its low 4
			// bits, and the second is masked to 8 bits to undo sign extension, so 0x0A, 0xBC gives
			// 0xABC.
			M32 |= (short) ((inpbuf[currentlen + len++] << 8) & ((1<<12)-1)); 
			M32 |= (short) (inpbuf[currentlen + len++] & ((1<<8)-1));		
		}
		if (this.getCPW_presenceXX() != 0)
		{
			if ((currentlen + len + 10) > maxlen)
			{
			 	return (Constants.minusOne());
			}	
			// The first byte is left unmasked because the shift by 24 puts its sign into bit 31
			// anyway; the lower bytes are masked to 0..255 so that a negative byte cannot set
			// higher bits.
			Latitude  = (inpbuf[currentlen + len++] << 24);
			Latitude |= ((inpbuf[currentlen + len++] & ((1<<8)-1)) << 16);
			Latitude |= ((inpbuf[currentlen + len++] & ((1<<8)-1)) << 8);
			Latitude |= (inpbuf[currentlen + len++] & ((1<<8)-1));		
			Longitude  = (inpbuf[currentlen + len++] << 24);
			Longitude |= ((inpbuf[currentlen + len++] & ((1<<8)-1)) << 16);
			Longitude |= ((inpbuf[currentlen + len++] & ((1<<8)-1)) << 8);
			Longitude |= (inpbuf[currentlen + len++] & ((1<<8)-1));
			// For 16-bit fields, the sign-extended first byte supplies the sign and the second
			// byte is masked to 8 bits.
			Altitude  = (short) (inpbuf[currentlen + len++] << 8);
			Altitude |= (short) (inpbuf[currentlen + len++] & ((1<<8)-1));
		}
		if (this.getCPC_presenceXX() != 0)
		{
			if ((currentlen + len + 8) > maxlen)
			{
			 	return (Constants.minusOne());
			}	
			// The sign extension of the first byte fills bits 24-31 and restores a signed 24-bit
			// value, while the middle byte is masked to 16 bits after shifting; 0xFF 0xFF 0xFE
			// gives -2.
			xPos  = ((inpbuf[currentlen + len++] << 16));
			xPos |= ((inpbuf[currentlen + len++] << 8) & ((1<<16)-1));
			xPos |= (inpbuf[currentlen + len++] & ((1<<8)-1));			
			
			yPos  = (inpbuf[currentlen + len++] << 16);
			yPos |= ((inpbuf[currentlen + len++] << 8) & ((1<<16)-1));
			yPos |= (inpbuf[currentlen + len++] & ((1<<8)-1));		
			
			zPos  = (short) (inpbuf[currentlen + len++] << 8);
			zPos |= (short) (inpbuf[currentlen + len++] & ((1<<8)-1));		
		}
		if (this.getTT2_presenceXX() != 0)
		{
			if ((currentlen + len + 3) > maxlen)
			{
			 	return (Constants.minusOne());
			}
			// All three bytes are masked, so TTA2 always comes out in 0..0xFFFFFF.
			TTA2  = ((inpbuf[currentlen + len++] & ((1<<8)-1)) << 16);	
			TTA2 |= ((inpbuf[currentlen + len++] & ((1<<8)-1)) << 8);
			TTA2 |= (inpbuf[currentlen + len++] & ((1<<8)-1));		
		}
		if (this.getDT2_presenceXX() != 0)
		{
			if ((currentlen + len + 2) > maxlen)
			{
			 	return (Constants.minusOne());
			}
			DTA2  = (short) (inpbuf[currentlen + len++] << 8);	
			DTA2 |= (short) (inpbuf[currentlen + len++] & ((1<<8)-1));		
		}
		if (this.getAC2_presenceXX() != 0)
		{
			if ((currentlen + len + 1) > maxlen)
			{
			 	return (Constants.minusOne());
			}
			// FX2 is only re-read when the AC2 flag is set; otherwise it keeps its earlier value,
			// which SERIALIZE and print then use.
			FX2  = 0;
			FX2 |= (byte) ((inpbuf[currentlen + len] >> 0) & ((1<<1)-1));
			HPR = 0;
			HPR |= (byte) ((inpbuf[currentlen + len] >> 1) & ((1<<1)-1));
			RVSM = 0;
			RVSM |= (byte) ((inpbuf[currentlen + len] >> 2) & ((1<<2)-1));
			FR1_FR2 = 0;
			FR1_FR2 |= (byte) ((inpbuf[currentlen + len] >> 4) & ((1<<2)-1));
			GAT_OAT = 0;
			GAT_OAT |= (byte) ((inpbuf[currentlen + len] >> 6) & ((1<<2)-1));
			len++;
			if (FX2 == 1)
			{
				if ((currentlen + len + 1) > maxlen)
				{
				 	return (Constants.minusOne());
				}
				// Apart from clear(), this is the only place FX3 is assigned.
				FX3 = 0;
				FX3 |= (byte) ((inpbuf[currentlen + len] >> 0) & ((1<<1)-1));
				GV = 0;
				GV |= (byte) ((inpbuf[currentlen + len] >> 4) & ((1<<1)-1));
				PRI = 0;
				PRI |= (byte) ((inpbuf[currentlen + len] >> 5) & ((1<<1)-1));
				CDM = 0;
				CDM |= (byte) ((inpbuf[currentlen + len] >> 6) & ((1<<2)-1));
				len++;
			}
		}
		if (this.getMS2_presenceXX() != 0)	
		{
			if ((currentlen + len + MS_size()) > maxlen)
			{
			 	return (Constants.minusOne());
			}		
			for (inx=0; inx < MS_size(); inx++)
				MS2[inx] = inpbuf[currentlen + len++];
		}
		
		if (this.getFP2_presenceXX() != 0)
		{
			if ((currentlen + len + 4) > maxlen)
			{
			 	return (Constants.minusOne());
			}	
			NBR = 0;
			// Each shifted byte is masked into its own bit range, with the first limited to 3
			// bits, so NBR comes out in 0..(1<<27)-1.
			NBR |= (inpbuf[currentlen + len++] << 24) & (((1<<3)-1)<<24);
			NBR |= (inpbuf[currentlen + len++] << 16) & (((1<<8)-1)<<16);
			NBR |= (inpbuf[currentlen + len++] << 8) & (((1<<8)-1)<<8);
			NBR |= (inpbuf[currentlen + len++]) & (((1<<8)-1)<<0);		
		}
		if (this.getCF2_presenceXX() != 0)
		{
			if ((currentlen + len + 2) > maxlen)
			{
			 	return (Constants.minusOne());
			}	
			CFL = (short) (inpbuf[currentlen + len++] << 8); 	
			CFL |= (short) (inpbuf[currentlen + len++] & ((1<<8)-1));		
		}
		presence = true;
	    return len;
	}
	/**
	 * Returns "" when nothing is present. Values are printed raw in hex with their scale noted,
	 * not converted: an Altitude of 0x28 at 25 ft per unit means 1000 ft. The secondary line
	 * appears only when FX0 is 1, and CDM, PRI and GV only when FX2 is 1.
	 */
	public String print()
	{ 
		if (!presence) return "";
		int i;
		String result = " I004/171 (Aircraft Identification & Characteristics 2)" + System.lineSeparator();	
		result += String.format("  Primary Subfield" + System.lineSeparator());
		result += String.format("     AI2: %d   M32: %d   CPW: %d  CPC: %d  TT2: %d  DT2: %d   AC2: %d" + System.lineSeparator(),
				this.AI2_presenceXX,
				this.M32_presenceXX,
				this.CPW_presenceXX,
				this.CPC_presenceXX,
				this.TT2_presenceXX,
				this.DT2_presenceXX,
				this.AC2_presenceXX);
		if (FX0 == 1)
		{
			result += String.format("  Secondary Subfield" + System.lineSeparator());
			result += String.format("     MS2: %d   FP2: %d   CF2: %d  " + System.lineSeparator(),
					this.MS2_presenceXX,
					this.FP2_presenceXX,
					this.CF2_presenceXX);
		}
		if (this.AI2_presenceXX != 0)	
		{
			result += String.format(" Aircraft Identifier 2: ");
			// Each byte is printed as one character.
			for (i=0; i < AI_size(); i++)
				result += String.format("%s", (char) AI2[i]);
			result += System.lineSeparator();
		}
		if (this.M32_presenceXX != 0)
			result += String.format(" Mode 3/A Code Aircraft 2: %04o octal" + System.lineSeparator(), this.M32);
		if (this.CPW_presenceXX != 0)
		{
			result += String.format(" Predicted Conflict Position Aircraft 2 (WGS-84) "  + System.lineSeparator());
			// %x prints a negative value as two's complement at the field's own width, so a short
			// Altitude of -1 prints ffff and an int xPos of -2 prints fffffffe.
			result += String.format("    Conflict Latitude  : 0x%x (LSB = 180/2^25 degrees) " + System.lineSeparator(), this.Latitude);
			result += String.format("    Conflict Longitude : 0x%x (LSB = 180/2^25 degrees) " + System.lineSeparator(), this.Longitude);
			result += String.format("    Conflict Altitude  : 0x%x (LSB = 25 ft) " + System.lineSeparator(), this.Altitude);
		}
		if (this.CPC_presenceXX != 0)	
		{
			result += String.format(" Predicted Conflict Position Aircraft 2 Cartesian Coordinates" + System.lineSeparator());
			result += String.format("    Starting X-Position : 0x%x (LSB = 0.5 m) " + System.lineSeparator(), this.xPos);
			result += String.format("    Starting Y-Position : 0x%x (LSB = 0.5 m) " + System.lineSeparator(), this.yPos);
			result += String.format("    Starting Z-Position : 0x%x (LSB = 25 ft) " + System.lineSeparator(), this.zPos);
		}
		if (this.TT2_presenceXX != 0)
			result += String.format(" Time to threshold Aircraft 2: 0x%x (LSB = 2^(-7) sec) " + System.lineSeparator(), this.TTA2);
		if (this.DT2_presenceXX != 0)
			result += String.format(" Distance to Threshold Aircraft 2: 0x%x (LSB = 0.5 m) " + System.lineSeparator(), this.DTA2);
		if (this.AC2_presenceXX != 0)
		{
			result += String.format(" Aircraft Characteristics Aircraft 2" + System.lineSeparator());
			result += String.format("    GAT/OAT : 0x%x " + System.lineSeparator(), this.GAT_OAT);
			result += String.format("    FR1/FR2 : 0x%x " + System.lineSeparator(), this.FR1_FR2);
			result += String.format("    RVSM : 0x%x " + System.lineSeparator(), this.RVSM);
			result += String.format("    HPR : 0x%x " + System.lineSeparator(), this.HPR);					
			if (FX2 == 1)
			{
				result += String.format("    CDM : 0x%x " + System.lineSeparator(), this.CDM);
				result += String.format("    PRI : 0x%x " + System.lineSeparator(), this.PRI);					
				result += String.format("    GV : 0x%x " + System.lineSeparator(), this.GV);					
			}
		}
		
		if (this.MS2_presenceXX != 0)	
		{
			result += String.format(" Mode-S Identifier Aircraft 2: ");
			// Each of the 6 bytes is printed as one character, in the same way as AI2.
			for (i=0; i < MS_size(); i++)
				result += String.format("%s", (char) MS2[i]);
			result += System.lineSeparator();
		} 
		if (this.FP2_presenceXX != 0)			
			result += String.format(" Flight Plan Number Aircraft 2: 0x%x " + System.lineSeparator(), this.NBR);
		
		if (this.CF2_presenceXX != 0)			
			result += String.format(" Cleared Flight Level Aircraft 2: 0x%x (LSB = 1/4 FL) " + System.lineSeparator(), this.CFL);   
		
		return result;
	}
}
