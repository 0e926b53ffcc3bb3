/*
 * Holds one special-purpose record as a set of optional subfields, each guarded by a one-bit
 * presence flag, and converts it to and from a length-prefixed byte layout. Each value setter
 * checks its argument, stores it, raises the matching flag and sets the shared presence boolean,
 * so a caller fills a record by calling clear() and then the setters it needs. SERIALIZE writes a
 * length byte, one or two flag bytes and then each flagged subfield in a fixed order. UNSERIALIZE
 * reads that layout back in the same order, so the two methods must change together. print()
 * renders only the flagged subfields as text.
 */
package atlj.categories.i004_vers_1_9;

import atlj.utilities.Constants;

/**
 * 
 *         I004 Special Purpose Field Asterix Category 004 Version 1.9
 *
 */
public class Ci004_SP {

	/**
	 * One-bit flags for the subfields announced in the first flag byte. Each is kept at 0 or 1 by
	 * its setter and decides whether SERIALIZE, UNSERIALIZE and print touch the matching values.
	 */
	private byte PM1_presenceXX = 0;
	private byte PM2_presenceXX = 0;
	private byte PX1_presenceXX = 0;
	private byte PX2_presenceXX = 0;
	private byte DL1_presenceXX = 0;
	private byte DL2_presenceXX = 0;
	private byte MSAWId_presenceXX = 0;
	/**
	 * Bit 0 of the first flag byte. When it is 1, SERIALIZE and UNSERIALIZE handle a second flag
	 * byte, and every setter of a subfield announced in that second byte sets it to 1.
	 */
	private byte FX0 = 0;
	/**
	 * Flags for the subfields announced in the second flag byte, which is present on the wire only
	 * when FX0 is 1.
	 */
	private byte ICAF_presenceXX = 0;
	private byte APMD_presenceXX = 0;
	private byte CONTEXUID_presenceXX = 0;
	private byte TMA_presenceXX = 0;
	private byte PAM10_presenceXX = 0;
	private byte PAM20_presenceXX = 0;
	private byte MAS_presenceXX = 0;
	/**
	 * Bit 0 of the second flag byte. No setter here raises it, so SERIALIZE writes whatever
	 * clear() or UNSERIALIZE last left in it.
	 */
	private byte FX1 = 0;
	/**
	 * Becomes true once any subfield is set, or when a read consumes exactly the announced length.
	 * While it is false, SERIALIZE returns 0 and print returns an empty string.
	 */
	boolean presence;
	/**
	 * Positions are kept as signed 24-bit values in int fields and as 16-bit values in short
	 * fields, which matches the three-byte and two-byte widths they take on the wire.
	 */
	private int  x1EMP;
	private int  y1EMP;
	private short z1EMP;
	private int  x2EMP;
	private int  y2EMP;
	private short z2EMP;
	private int  x1EMaxP;
	private int  y1EMaxP;
	private short z1EMaxP;
	private int  x2EMaxP;
	private int  y2EMaxP;
	private short z2EMaxP;
	/**
	 * Unsigned 24-bit distances. Their setters keep only the low 24 bits.
	 */
	private int  distLossSep1;
	private int  distLossSep2;
	/**
	 * Fixed-width text. setMSAWId pads or cuts MSAWId to 8 characters, and the flight-identifier
	 * setters do the same to 12, because SERIALIZE copies exactly that many bytes.
	 */
	String MSAWId = "";
	String FirstFlightId  = "";
	String SecondFlightId = "";
	private int  actualDistanceAPM;
	private short lateralDeviationAPM;
	private short verticalDeviationAPM;
	/**
	 * Two-byte value that is written and read as-is, with no range check.
	 */
	private short WhatIfContextUID;
	/**
	 * TMA and MAS_Horizontal are 24-bit values with only an upper bound checked. The PAM positions
	 * are signed 24-bit X and Y values with a 16-bit Z clamped to -60..6000.
	 */
	private int TMA;
	private int PAM10_X;
	private int PAM10_Y;
	private short PAM10_Z;
	private int PAM20_X;
	private int PAM20_Y;
	private short PAM20_Z;
	private int MAS_Horizontal;
	private short MAS_Vertical;

	/**
	 * Starts from the cleared state, so no subfield is flagged and presence is false.
	 */
	public Ci004_SP() {
		clear();
	}

	/**
	 * Resets the record so it can be reused. The value setters called first each raise their flag
	 * and presence, so the flags, FX0, FX1 and presence must be zeroed only afterwards. Moving
	 * those resets earlier would leave PM1, PM2, PX1, PX2, APMD and CONTEXUID flagged, and
	 * SERIALIZE would then emit those blocks.
	 */
	public final void clear() {
		setX1EMP(0);
		setY1EMP(0);
		setZ1EMP((short)0);
		setX2EMP(0);
		setY2EMP(0);
		setZ2EMP((short)0);
		setX1EMaxP(0);
		setY1EMaxP(0);
		setZ1EMaxP((short)0);
		setX2EMaxP(0);
		setY2EMaxP(0);
		setZ2EMaxP((short)0);
		setActualDistanceAPM(0);
		setLateralDeviationAPM((short)0);
		setVerticalDeviationAPM((short)0);
		setPM1_presenceXX((byte) 0);
		setPM2_presenceXX((byte) 0);
		setWhatIfContextUID((short)0);
		setPX1_presenceXX((byte) 0);
		setPX2_presenceXX((byte) 0);
		setDL1_presenceXX((byte) 0);
		setDL2_presenceXX((byte) 0);
		setMSAWId_presenceXX((byte) 0);
		setICAF_presenceXX((byte) 0);
		setAPMD_presenceXX((byte) 0);
		setCONTEXUID_presenceXX((byte) 0);
		setTMA_presenceXX((byte)0);
		setPAM10_presenceXX((byte)0);
		setPAM20_presenceXX((byte)0);
		setMAS_presenceXX((byte)0);
		// These fields are assigned directly rather than through their setters. The setters would
		// raise flags and FX0. setTMA(-1) would store 0xFFFFFF instead of -1, and setPAM10_X would
		// report Integer.MIN_VALUE as out of range.
		TMA = -1;
		PAM10_X  = Integer.MIN_VALUE;
		PAM10_Y  = Integer.MIN_VALUE;
		PAM10_Z  = Short.MIN_VALUE;
		PAM20_X  = Integer.MIN_VALUE;
		PAM20_Y  = Integer.MIN_VALUE;
		PAM20_Z  = Short.MIN_VALUE;
		MAS_Horizontal = -1;
		MAS_Vertical = Short.MIN_VALUE;
		FX0 = (byte)0;
		FX1 = (byte)0;
		// MSAWId is emptied, while the flight identifiers are filled with 12 spaces, the width
		// SERIALIZE copies for them.
		MSAWId = "";
		FirstFlightId  = "            ";
		SecondFlightId = "            ";
		presence = false;
	}
	
	/**
	 * SERIALIZE and UNSERIALIZE read this flag to decide whether the 8-byte PM1 block is written
	 * or read.
	 */
	public byte getPM1_presenceXX() {
		return PM1_presenceXX;
	}

	/**
	 * Accepts only 0 or 1. A value of 2 or more is reported through Constants.CallException; the
	 * file and line in the message come from element 1 of the current stack trace, which is
	 * normally this setter's own frame. If that call returns, & 1 keeps only the low bit, so 3 is
	 * stored as 1 and 2 as 0. A negative byte passes the check and is also reduced to its low bit.
	 * Every presence setter below follows this same pattern.
	 */
	public void setPM1_presenceXX(byte pM1_presenceXX) {
		if (pM1_presenceXX >= 1 << 1) {
			String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName()
					+ " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.PM1_presenceXX = (byte) (pM1_presenceXX & 1);
	}

	public byte getPM2_presenceXX() {
		return PM2_presenceXX;
	}

	public void setPM2_presenceXX(byte pM2_presenceXX) {
		if (pM2_presenceXX >= 1 << 1) {
			String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName()
					+ " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.PM2_presenceXX = (byte) (pM2_presenceXX & 1);
	}
	
	public byte getPX1_presenceXX() {
		return PX1_presenceXX;
	}

	/**
	 * Raised by each of the three EMaxP setters for aircraft 1. All three values are written
	 * together whenever this flag is set.
	 */
	public void setPX1_presenceXX(byte pX1_presenceXX) {
		if (pX1_presenceXX >= 1 << 1) {
			String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName()
					+ " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.PX1_presenceXX = (byte) (pX1_presenceXX & 1);
	}

	public byte getPX2_presenceXX() {
		return PX2_presenceXX;
	}

	public void setPX2_presenceXX(byte pX2_presenceXX) {
		if (pX2_presenceXX >= 1 << 1) {
			String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName()
					+ " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.PX2_presenceXX = (byte) (pX2_presenceXX & 1);
	}
	
	public byte getDL1_presenceXX() {
		return DL1_presenceXX;
	}

	public void setDL1_presenceXX(byte dL1_presenceXX) {
		if (dL1_presenceXX >= 1 << 1) {
			String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName()
					+ " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.DL1_presenceXX = (byte) (dL1_presenceXX & 1);
	}

	public byte getDL2_presenceXX() {
		return DL2_presenceXX;
	}

	public void setDL2_presenceXX(byte dL2_presenceXX) {
		if (dL2_presenceXX >= 1 << 1) {
			String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName()
					+ " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.DL2_presenceXX = (byte) (dL2_presenceXX & 1);
	}
	
	/**
	 * SERIALIZE copies 8 bytes of MSAWId only while this flag is 1.
	 */
	public byte getMSAWId_presenceXX() {
		return MSAWId_presenceXX;
	}

	/**
	 * Raised by setMSAWId; it lives in the first flag byte, so it does not involve FX0.
	 */
	public void setMSAWId_presenceXX(byte mSAWId_presenceXX) {
		if (mSAWId_presenceXX >= 1 << 1) {
			String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName()
					+ " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.MSAWId_presenceXX = (byte) (mSAWId_presenceXX & 1);
	}
	
	public byte getICAF_presenceXX() {
		return ICAF_presenceXX;
	}

	/**
	 * A single flag covers both flight identifiers, so they are always written and read as a
	 * 24-byte pair.
	 */
	public void setICAF_presenceXX(byte iCAF_presenceXX) {
		if (iCAF_presenceXX >= 1 << 1) {
			String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName()
					+ " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.ICAF_presenceXX = (byte) (iCAF_presenceXX & 1);
	}
	
	public byte getAPMD_presenceXX() {
		return APMD_presenceXX;
	}

	public void setAPMD_presenceXX(byte aPMD_presenceXX) {
		if (aPMD_presenceXX >= 1 << 1) {
			String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName()
					+ " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.APMD_presenceXX = (byte) (aPMD_presenceXX & 1);
	}
	
	public byte getCONTEXUID_presenceXX() {
		return CONTEXUID_presenceXX;
	}

	public void setCONTEXUID_presenceXX(byte cONTEXUID_presenceXX) {
		if (cONTEXUID_presenceXX >= 1 << 1) {
			String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName()
					+ " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.CONTEXUID_presenceXX = (byte) (cONTEXUID_presenceXX & 1);
	}
	
	public byte getTMA_presenceXX() {
		return TMA_presenceXX;
	}

	/**
	 * TMA sits in the second flag byte, so its value setter also raises FX0.
	 */
	public void setTMA_presenceXX(byte TMA_presenceXX) {
		if (TMA_presenceXX >= 1 << 1) {
			String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName()
					+ " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.TMA_presenceXX = (byte) (TMA_presenceXX & 1);
	}
	
	public byte getPAM10_presenceXX() {
		return PAM10_presenceXX;
	}

	public void setPAM10_presenceXX(byte PAM10_presenceXX) {
		if (PAM10_presenceXX >= 1 << 1) {
			String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName()
					+ " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.PAM10_presenceXX = (byte) (PAM10_presenceXX & 1);
	}
	
	public byte getPAM20_presenceXX() {
		return PAM20_presenceXX;
	}

	public void setPAM20_presenceXX(byte PAM20_presenceXX) {
		if (PAM20_presenceXX >= 1 << 1) {
			String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName()
					+ " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.PAM20_presenceXX = (byte) (PAM20_presenceXX & 1);
	}
	
	public byte getMAS_presenceXX() {
		return MAS_presenceXX;
	}

	public void setMAS_presenceXX(byte MAS_presenceXX) {
		if (MAS_presenceXX >= 1 << 1) {
			String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName()
					+ " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.MAS_presenceXX = (byte) (MAS_presenceXX & 1);
	}

	public int getX1EMP() {
		return x1EMP;
	}

	/**
	 * Accepts the signed 24-bit range -8388608 to 8388607, the span of the three bytes SERIALIZE
	 * writes. Setting any one of X, Y or Z raises PM1, and SERIALIZE then writes all three. A
	 * coordinate that was never set therefore goes out as its cleared or earlier value.
	 */
	public void setX1EMP(int xPos) {
		if (xPos > ((1 << 23) - 1) || xPos < -(1 << 23)) {
			String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName()
					+ " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.x1EMP = (int) xPos;
		setPM1_presenceXX((byte) 1);
		// Marks the record non-empty so SERIALIZE and print no longer return early.
		presence = true;
	}

	public int getY1EMP() {
		return y1EMP;
	}

	public void setY1EMP(int yPos) {
		if (yPos > ((1 << 23) - 1) || yPos < -(1 << 23)) {
			String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName()
					+ " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.y1EMP = (int) yPos;
		setPM1_presenceXX((byte) 1);
		presence = true;
	}

	public short getZ1EMP() {
		return z1EMP;
	}

	/**
	 * No range check is made: a short already fits the two bytes the Z value takes on the wire.
	 */
	public void setZ1EMP(short zPos) {
		this.z1EMP = zPos;
		setPM1_presenceXX((byte) 1);
		presence = true;
	}

	public int getX2EMP() {
		return x2EMP;
	}

	/**
	 * Same 24-bit rule as setX1EMP, but raises PM2 so the second aircraft's block is written
	 * separately.
	 */
	public void setX2EMP(int xPos) {
		if (xPos > ((1 << 23) - 1) || xPos < -(1 << 23)) {
			String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName()
					+ " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.x2EMP = xPos;
		setPM2_presenceXX((byte) 1);
		presence = true;
	}

	public int getY2EMP() {
		return y2EMP;
	}

	public void setY2EMP(int yPos) {
		if (yPos > ((1 << 23) - 1) || yPos < -(1 << 23)) {
			String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName()
					+ " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.y2EMP = yPos;
		setPM2_presenceXX((byte) 1);
		presence = true;
	}

	public short getZ2EMP() {
		return z2EMP;
	}

	public void setZ2EMP(short zPos) {
		this.z2EMP = zPos;
		setPM2_presenceXX((byte) 1);
		presence = true;
	}

	public int getX1EMaxP() {
		return x1EMaxP;
	}

	/**
	 * Same 24-bit rule as the PM setters, but raises PX1, whose block SERIALIZE writes after both
	 * PM blocks.
	 */
	public void setX1EMaxP(int xPos) {
		if (xPos > ((1 << 23) - 1) || xPos < -(1 << 23)) {
			String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName()
					+ " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.x1EMaxP = xPos;
		setPX1_presenceXX((byte) 1);
		presence = true;
	}

	public int getY1EMaxP() {
		return y1EMaxP;
	}

	public void setY1EMaxP(int yPos) {
		if (yPos > ((1 << 23) - 1) || yPos < -(1 << 23)) {
			String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName()
					+ " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.y1EMaxP = yPos;
		setPX1_presenceXX((byte) 1);
		presence = true;
	}

	public short getZ1EMaxP() {
		return z1EMaxP;
	}

	/**
	 * No range check; raises PX1 like its X and Y companions.
	 */
	public void setZ1EMaxP(short zPos) {
		this.z1EMaxP = zPos;
		setPX1_presenceXX((byte) 1);
		presence = true;
	}

	public int getX2EMaxP() {
		return x2EMaxP;
	}

	public void setX2EMaxP(int xPos) {
		if (xPos > ((1 << 23) - 1) || xPos < -(1 << 23)) {
			String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName()
					+ " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.x2EMaxP = xPos;
		setPX2_presenceXX((byte) 1);
		presence = true;
	}

	public int getY2EMaxP() {
		return y2EMaxP;
	}

	public void setY2EMaxP(int yPos) {
		if (yPos > ((1 << 23) - 1) || yPos < -(1 << 23)) {
			String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName()
					+ " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.y2EMaxP = yPos;
		setPX2_presenceXX((byte) 1);
		presence = true;
	}

	public short getZ2EMaxP() {
		return z2EMaxP;
	}

	public void setZ2EMaxP(short zPos) {
		this.z2EMaxP = zPos;
		setPX2_presenceXX((byte) 1);
		presence = true;
	}
	
	public int getDistLossSep1() {
		return distLossSep1;
	}
	
	/**
	 * Only the upper bound 8388607 is checked. The mask then keeps the low 24 bits, so a negative
	 * input such as -1 would be stored as 0xFFFFFF (16777215).
	 */
	public void setDistLossSep1(int distance) {
		if (distance > ((1 << 23) - 1)) {
			String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName()
					+ " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.distLossSep1 = distance & 0x00ffffff;
		setDL1_presenceXX((byte) 1);
		presence = true;
	}

	public int getDistLossSep2() {
		return distLossSep2;
	}
	
	public void setDistLossSep2(int distance) {
		if (distance > ((1 << 23) - 1)) {
			String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName()
					+ " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.distLossSep2 = distance & 0x00ffffff;
		setDL2_presenceXX((byte) 1);
		presence = true;
	}
	
	/**
	 * Forces the identifier to exactly 8 characters. Longer strings keep the first 8 bytes of
	 * getBytes(). Shorter ones are padded with space bytes (32) filled by Constants.memset; for
	 * example, "AB" becomes "AB" followed by six spaces. A null argument throws
	 * NullPointerException at the length call.
	 */
	public void setMSAWId(String pMMSAWId) {
		if (pMMSAWId.length() > 8) {
			byte[] aPPO = new byte[8];
			System.arraycopy(pMMSAWId.getBytes(), 0, aPPO, 0, 8);
			this.MSAWId = new String(aPPO);
		} else if (pMMSAWId.length() < 8) {
			byte[] aPPO = new byte[8 - pMMSAWId.length()];
			Constants.memset(aPPO, (byte) 32, aPPO.length);
			this.MSAWId = pMMSAWId + new String(aPPO);
		} else {
			this.MSAWId = pMMSAWId;
		}	
		setMSAWId_presenceXX((byte) 1);
		presence = true;
	}
	
	/**
	 * Returns null rather than the stored text while the MSAWId flag is clear, so a caller can
	 * tell an absent identifier from a blank one.
	 */
	public String getMSAWId() {
		if (MSAWId_presenceXX != 0)
			return MSAWId;
		else
			return null;
	}
	
	/**
	 * Fits the identifier to 12 characters in the same way setMSAWId fits 8. Both identifiers
	 * share the ICAF flag, so setting only one still makes SERIALIZE write both, the other being
	 * whatever was stored before (12 spaces after clear()). FX0 is raised because ICAF is
	 * announced in the second flag byte.
	 */
	public void setFirstFlightId(String pFirstFlightId) {
		if (pFirstFlightId.length() > 12) {
			byte[] aPPO = new byte[12];
			System.arraycopy(pFirstFlightId.getBytes(), 0, aPPO, 0, 12);
			this.FirstFlightId = new String(aPPO);
		} else if (pFirstFlightId.length() < 12) {
			byte[] aPPO = new byte[12 - pFirstFlightId.length()];
			Constants.memset(aPPO, (byte) 32, aPPO.length);
			this.FirstFlightId = pFirstFlightId + new String(aPPO);
		} else {
			this.FirstFlightId = pFirstFlightId;
		}
		setICAF_presenceXX((byte) 1);
		FX0 = (byte) 1;
		presence = true;
	}
	
	/**
	 * Returns null while ICAF is clear, even though clear() leaves 12 spaces in the field.
	 */
	public String getFirstFlightId() {
		if (ICAF_presenceXX != 0)
			return FirstFlightId;
		else
			return null;
	}
	
	public void setSecondFlightId(String pSecondFlightId) {
		if (pSecondFlightId.length() > 12) {
			byte[] aPPO = new byte[12];
			System.arraycopy(pSecondFlightId.getBytes(), 0, aPPO, 0, 12);
			this.SecondFlightId = new String(aPPO);
		} else if (pSecondFlightId.length() < 12) {
			byte[] aPPO = new byte[12 - pSecondFlightId.length()];
			Constants.memset(aPPO, (byte) 32, aPPO.length);
			this.SecondFlightId = pSecondFlightId + new String(aPPO);
		} else {
			this.SecondFlightId = pSecondFlightId;
		}
		setICAF_presenceXX((byte) 1);
		FX0 = (byte) 1;
		presence = true;
	}
	
	public String getSecondFlightId() {
		if (ICAF_presenceXX != 0)
			return SecondFlightId;
		else
			return null;
	}
	
	/**
	 * Returns 0 instead of the stored value while APMD is clear. The two deviation getters below
	 * do the same, so an absent value and a stored 0 look alike.
	 */
	public int getActualDistanceAPM() {
		if (APMD_presenceXX != 0)
			return actualDistanceAPM;
		else
			return 0;
	}

	/**
	 * Accepts values up to 65535, the reach of its two wire bytes. The mask keeps the low 16 bits,
	 * so a negative input such as -1 is stored as 65535.
	 */
	public void setActualDistanceAPM(int distance) {
		if (distance > ((1 << 16) - 1)) {
			String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName()
					+ " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.actualDistanceAPM = (int)(distance & 0x0000ffff);
		setAPMD_presenceXX((byte) 1);
		FX0 = (byte) 1;
		presence = true;
	}

	public short getLateralDeviationAPM() {
		if (APMD_presenceXX != 0)
			return lateralDeviationAPM;
		else
			return 0;
	}

	/**
	 * The actual distance and both deviations share APMD, so calling any one of these three
	 * setters makes SERIALIZE write all six bytes.
	 */
	public void setVerticalDeviationAPM(short deviation) {
		this.verticalDeviationAPM = deviation;
		setAPMD_presenceXX((byte) 1);
		FX0 = (byte) 1;
		presence = true;
	}

	public short getVerticalDeviationAPM() {
		if (APMD_presenceXX != 0)
			return verticalDeviationAPM;
		else
			return 0;
	}

	public void setLateralDeviationAPM(short deviation) {
		this.lateralDeviationAPM = deviation;
		setAPMD_presenceXX((byte) 1);
		FX0 = (byte) 1;
		presence = true;
	}
	
	/**
	 * Returns 0 while CONTEXUID is clear, which cannot be told apart from a stored 0.
	 */
	public short getWhatIfContextUID() {
		if (CONTEXUID_presenceXX != 0)
			return WhatIfContextUID;
		else
			return 0;
	}

	public void setWhatIfContextUID(short WhatIfContextUID) {
		this.WhatIfContextUID = WhatIfContextUID;
		setCONTEXUID_presenceXX((byte) 1);
		FX0 = (byte) 1;
		presence = true;
	}
	
	/**
	 * Returns 0 when TMA is absent, although clear() leaves the field itself at -1.
	 */
	public int getTMA() {
		if (TMA_presenceXX != 0)
			return TMA;
		else
			return 0;
	}

	/**
	 * The upper bound is 16777215, the full unsigned 24-bit range. The mask keeps the low 24 bits,
	 * so -1 would be stored as 0xFFFFFF.
	 */
	public void setTMA(int TMA) {
		if (TMA > ((1 << 24) - 1)) {
			String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName()
					+ " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.TMA = (int)(TMA & 0x00ffffff);
		setTMA_presenceXX((byte) 1);
		FX0 = (byte) 1;
		presence = true;
	}
	
	public int getPAM10_X() {
		if (PAM10_presenceXX != 0)
			return PAM10_X;
		else
			return 0;
	}

	/**
	 * Accepts -8388607 to 8388607, one short of the full signed 24-bit minimum. Out-of-range input
	 * is reported through Constants.CallException. If that call returns, the branches below clamp
	 * to the nearer bound, so 9000000 is stored as 8388607.
	 */
	public void setPAM10_X(int PAM10_X) {
		if (PAM10_X < -(1 << 23) + 1 || PAM10_X > ((1 << 23) - 1)) {
			String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName()
					+ " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		if (PAM10_X < -(1 << 23) + 1)
			this.PAM10_X = -(1 << 23) + 1;
		else if (PAM10_X > ((1 << 23) - 1))
			this.PAM10_X = (1 << 23) - 1;
		else
			this.PAM10_X = PAM10_X;
		setPAM10_presenceXX((byte) 1);
		FX0 = (byte) 1;
		presence = true;
	}

	public int getPAM10_Y() {
		if (PAM10_presenceXX != 0)
			return PAM10_Y;
		else
			return 0;
	}

	/**
	 * Same range and clamping as setPAM10_X; raises the same PAM10 flag.
	 */
	public void setPAM10_Y(int PAM10_Y) {
		if (PAM10_Y < -(1 << 23) + 1 || PAM10_Y > ((1 << 23) - 1)) {
			String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName()
					+ " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		if (PAM10_Y < -(1 << 23) + 1)
			this.PAM10_Y = -(1 << 23) + 1;
		else if (PAM10_Y > ((1 << 23) - 1))
			this.PAM10_Y = (1 << 23) - 1;
		else
			this.PAM10_Y = PAM10_Y;
		setPAM10_presenceXX((byte) 1);
		FX0 = (byte) 1;
		presence = true;
	}

	public short getPAM10_Z() {
		if (PAM10_presenceXX != 0)
			return PAM10_Z;
		else
			return 0;
	}

	/**
	 * Accepts -60 to 6000. If Constants.CallException returns, out-of-range input is clamped, so
	 * 7000 is stored as 6000 and -100 as -60.
	 */
	public void setPAM10_Z(short PAM10_Z) {
		if (PAM10_Z < -60 || PAM10_Z > 6000) {
			String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName()
					+ " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		if (PAM10_Z < -60)
			this.PAM10_Z = -60;
		else if (PAM10_Z > 6000)
			this.PAM10_Z = 6000;
		else
			this.PAM10_Z = PAM10_Z;
		setPAM10_presenceXX((byte) 1);
		FX0 = (byte) 1;
		presence = true;
	}
	
	public int getPAM20_X() {
		if (PAM20_presenceXX != 0)
			return PAM20_X;
		else
			return 0;
	}

	/**
	 * Same range and clamping as setPAM10_X, but raises PAM20, whose block follows PAM10's on the
	 * wire.
	 */
	public void setPAM20_X(int PAM20_X) {
		if (PAM20_X < -(1 << 23) + 1 || PAM20_X > ((1 << 23) - 1)) {
			String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName()
					+ " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		if (PAM20_X < -(1 << 23) + 1)
			this.PAM20_X = -(1 << 23) + 1;
		else if (PAM20_X > ((1 << 23) - 1))
			this.PAM20_X = (1 << 23) - 1;
		else
			this.PAM20_X = PAM20_X;
		setPAM20_presenceXX((byte) 1);
		FX0 = (byte) 1;
		presence = true;
	}

	public int getPAM20_Y() {
		if (PAM20_presenceXX != 0)
			return PAM20_Y;
		else
			return 0;
	}

	public void setPAM20_Y(int PAM20_Y) {
		if (PAM20_Y < -(1 << 23) + 1 || PAM20_Y > ((1 << 23) - 1)) {
			String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName()
					+ " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		if (PAM20_Y < -(1 << 23) + 1)
			this.PAM20_Y = -(1 << 23) + 1;
		else if (PAM20_Y > ((1 << 23) - 1))
			this.PAM20_Y = (1 << 23) - 1;
		else
			this.PAM20_Y = PAM20_Y;
		setPAM20_presenceXX((byte) 1);
		FX0 = (byte) 1;
		presence = true;
	}

	public short getPAM20_Z() {
		if (PAM20_presenceXX != 0)
			return PAM20_Z;
		else
			return 0;
	}

	/**
	 * Same -60 to 6000 range and clamping as setPAM10_Z.
	 */
	public void setPAM20_Z(short PAM20_Z) {
		if (PAM20_Z < -60 || PAM20_Z > 6000) {
			String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName()
					+ " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		if (PAM20_Z < -60)
			this.PAM20_Z = -60;
		else if (PAM20_Z > 6000)
			this.PAM20_Z = 6000;
		else
			this.PAM20_Z = PAM20_Z;
		setPAM20_presenceXX((byte) 1);
		FX0 = (byte) 1;
		presence = true;
	}
	
	/**
	 * Unlike the other optional getters, which return 0, this returns -1 when MAS is absent;
	 * getMAS_Vertical does the same.
	 */
	public int getMAS_Horizontal() {
		if (MAS_presenceXX != 0)
			return MAS_Horizontal;
		else
			return -1;
	}

	/**
	 * Same rule as setTMA: the upper bound is 16777215 and only the low 24 bits are kept.
	 */
	public void setMAS_Horizontal(int MAS_Horizontal) {
		if (MAS_Horizontal > ((1 << 24) - 1)) {
			String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName()
					+ " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.MAS_Horizontal = (int)(MAS_Horizontal & 0x00ffffff);
		setMAS_presenceXX((byte) 1);
		FX0 = (byte) 1;
		presence = true;
	}
	
	public short getMAS_Vertical() {
		if (MAS_presenceXX != 0)
			return MAS_Vertical;
		else
			return -1;
	}

	/**
	 * No range check. It shares the MAS flag, so the horizontal value is written alongside it.
	 */
	public void setMAS_Vertical(short MAS_Vertical) {
		this.MAS_Vertical = MAS_Vertical;
		setMAS_presenceXX((byte) 1);
		FX0 = (byte) 1;
		presence = true;
	}


	/**
	 * Writes the record at outbuf[currentlen] and returns the number of bytes used. It returns 0
	 * when nothing is present, or Constants.minusOne() as soon as the next piece would pass
	 * maxlen; bytes already written before that stay in the buffer. Each check compares currentlen
	 * plus the bytes so far against maxlen, so maxlen is an absolute end index, not a count.
	 * Example: with only TMA set, the output is the length byte, 0x01, 0x10 and three TMA bytes,
	 * six bytes in all.
	 */
	public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
		int len = 0;

		if (!presence)
			return 0;

		// Reserves room for both the length byte and the primary flag byte. The length byte is
		// written as 0 here and overwritten with the total at the end.
		if (currentlen + len + 1 + 1 > maxlen)
			return Constants.minusOne();
		else {
			outbuf[currentlen] = 0;
			len++;
		}
		
		// Primary flag byte, most significant bit first: PM1, PM2, PX1, PX2, DL1, DL2, MSAWId,
		// then FX0 in bit 0. For example, PM1 and DL1 alone give 0x80 | 0x08 = 0x88.
		outbuf[(int)(currentlen + len)] = (byte)((FX0 & 0x01) 
							    | ((MSAWId_presenceXX << 1) & 0x02)
							    | ((DL2_presenceXX << 2) & 0x04)
							    | ((DL1_presenceXX << 3) & 0x08)
							    | ((PX2_presenceXX << 4) & 0x10)
				                | ((PX1_presenceXX << 5) & 0x20) 
				                | ((PM2_presenceXX << 6) & 0x40) 
				                | ((PM1_presenceXX << 7) & 0x80));
		len++;
		
		// The second flag byte follows only when FX0 is set. It carries ICAF in bit 7 down to MAS
		// in bit 1, with FX1 in bit 0.
		if (FX0 != 0) {
			if (currentlen + len + 1 > maxlen)
				return Constants.minusOne();
			outbuf[(int)(currentlen + len)] = (byte)((FX1 & 0x01) 
								    | ((ICAF_presenceXX << 7) & 0x80) 
								    | ((APMD_presenceXX << 6) & 0x40) 
								    | ((CONTEXUID_presenceXX << 5) & 0x20)
								    | ((TMA_presenceXX << 4) & 0x10)
								    | ((PAM10_presenceXX << 3) & 0x08)
								    | ((PAM20_presenceXX << 2) & 0x04)
								    | ((MAS_presenceXX << 1) & 0x02));
			len++;
		}
		// The blocks follow in a fixed order shared with UNSERIALIZE. X and Y are written as their
		// low 24 bits big-endian and Z as two bytes. The arithmetic shifts keep negative values in
		// two's complement, so -2 becomes FF FF FE.
		if (getPM1_presenceXX() != 0) {
			if (currentlen + len + 8 > maxlen) {
				return Constants.minusOne();
			} else {
				outbuf[(int)(currentlen + len++)] = (byte) (this.x1EMP >> 16);
				outbuf[(int)(currentlen + len++)] = (byte) (this.x1EMP >> 8);
				outbuf[(int)(currentlen + len++)] = (byte) (this.x1EMP);
				outbuf[(int)(currentlen + len++)] = (byte) (this.y1EMP >> 16);
				outbuf[(int)(currentlen + len++)] = (byte) (this.y1EMP >> 8);
				outbuf[(int)(currentlen + len++)] = (byte) (this.y1EMP);
				outbuf[(int)(currentlen + len++)] =  (byte) (this.z1EMP >> 8);
				outbuf[(int)(currentlen + len++)] =  (byte) (this.z1EMP);
			}
		}
		if (getPM2_presenceXX() != 0) {
			if (currentlen + len + 8 > maxlen) {
				return Constants.minusOne();
			} else {
				outbuf[(int)(currentlen + len++)] = (byte) (this.x2EMP >> 16);
				outbuf[(int)(currentlen + len++)] = (byte) (this.x2EMP >> 8);
				outbuf[(int)(currentlen + len++)] = (byte) (this.x2EMP);
				outbuf[(int)(currentlen + len++)] = (byte) (this.y2EMP >> 16);
				outbuf[(int)(currentlen + len++)] = (byte) (this.y2EMP >> 8);
				outbuf[(int)(currentlen + len++)] = (byte) (this.y2EMP);
				outbuf[(int)(currentlen + len++)] =  (byte) (this.z2EMP >> 8);
				outbuf[(int)(currentlen + len++)] =  (byte) (this.z2EMP);
			}
		}
		if (getPX1_presenceXX() != 0) {
			if (currentlen + len + 8 > maxlen) {
				return Constants.minusOne();
			} else {
				outbuf[(int)(currentlen + len++)] = (byte) (this.x1EMaxP >> 16);
				outbuf[(int)(currentlen + len++)] = (byte) (this.x1EMaxP >> 8);
				outbuf[(int)(currentlen + len++)] = (byte) (this.x1EMaxP);
				outbuf[(int)(currentlen + len++)] = (byte) (this.y1EMaxP >> 16);
				outbuf[(int)(currentlen + len++)] = (byte) (this.y1EMaxP >> 8);
				outbuf[(int)(currentlen + len++)] = (byte) (this.y1EMaxP);
				outbuf[(int)(currentlen + len++)] =  (byte) (this.z1EMaxP >> 8);
				outbuf[(int)(currentlen + len++)] =  (byte) (this.z1EMaxP);
			}
		}
		if (getPX2_presenceXX() != 0) {
			if (currentlen + len + 8 > maxlen) {
				return Constants.minusOne();
			} else {
				outbuf[(int)(currentlen + len++)] = (byte) (this.x2EMaxP >> 16);
				outbuf[(int)(currentlen + len++)] = (byte) (this.x2EMaxP >> 8);
				outbuf[(int)(currentlen + len++)] = (byte) (this.x2EMaxP);
				outbuf[(int)(currentlen + len++)] = (byte) (this.y2EMaxP >> 16);
				outbuf[(int)(currentlen + len++)] = (byte) (this.y2EMaxP >> 8);
				outbuf[(int)(currentlen + len++)] = (byte) (this.y2EMaxP);
				outbuf[(int)(currentlen + len++)] =  (byte) (this.z2EMaxP >> 8);
				outbuf[(int)(currentlen + len++)] =  (byte) (this.z2EMaxP);				
			}
		}	
		// Three big-endian bytes per distance, already masked to 24 bits by the setter.
		if (getDL1_presenceXX() != 0) {
			if (currentlen + len + 3 > maxlen) {
				return Constants.minusOne();
			} else {
				outbuf[(int)(currentlen + len++)] = (byte) (this.distLossSep1 >> 16);
				outbuf[(int)(currentlen + len++)] = (byte) (this.distLossSep1 >> 8);
				outbuf[(int)(currentlen + len++)] = (byte) (this.distLossSep1 );
			}
		}	
		if (getDL2_presenceXX() != 0) {
			if (currentlen + len + 3 > maxlen) {
				return Constants.minusOne();
			} else {
				outbuf[(int)(currentlen + len++)] = (byte) (this.distLossSep2 >> 16);
				outbuf[(int)(currentlen + len++)] = (byte) (this.distLossSep2 >> 8);
				outbuf[(int)(currentlen + len++)] = (byte) (this.distLossSep2 );
			}
		}	
		// Copies exactly 8 bytes of MSAWId through Constants.memcpy. This relies on setMSAWId or
		// UNSERIALIZE having fixed the string to that width.
		if (getMSAWId_presenceXX() != 0) {
			if (currentlen + len + 8 > maxlen) {
				return Constants.minusOne();
			} else {
				Constants.memcpy(outbuf,currentlen + len,MSAWId.getBytes(),8);
				len += 8;
			}
		}	
		// Both identifiers, 12 bytes each, are written under the one ICAF flag, so the space check
		// covers 24 bytes.
		if (getICAF_presenceXX() != 0) {
			if (currentlen + len + 24 > maxlen) {
				return Constants.minusOne();
			} else {
				Constants.memcpy(outbuf,currentlen + len,FirstFlightId.getBytes(),12);
				len += 12;
				Constants.memcpy(outbuf,currentlen + len,SecondFlightId.getBytes(),12);
				len += 12;
			}
		}	
		// Writes the actual distance, then the lateral deviation, then the vertical deviation, two
		// bytes each.
		if (getAPMD_presenceXX() != 0) {
			if (currentlen + len + 6 > maxlen) {
				return Constants.minusOne();
			} else {
				outbuf[(int)(currentlen + len++)] = (byte) (this.actualDistanceAPM >> 8);
				outbuf[(int)(currentlen + len++)] = (byte) (this.actualDistanceAPM);
				outbuf[(int)(currentlen + len++)] = (byte) (this.lateralDeviationAPM >> 8);
				outbuf[(int)(currentlen + len++)] = (byte) (this.lateralDeviationAPM );
				outbuf[(int)(currentlen + len++)] = (byte) (this.verticalDeviationAPM >> 8);
				outbuf[(int)(currentlen + len++)] = (byte) (this.verticalDeviationAPM );
			}
		}	
		if (getCONTEXUID_presenceXX() != 0) {
			if (currentlen + len + 2 > maxlen) {
				return Constants.minusOne();
			} else {
				outbuf[(int)(currentlen + len++)] = (byte) (this.WhatIfContextUID >> 8);
				outbuf[(int)(currentlen + len++)] = (byte) (this.WhatIfContextUID );
			}
		}	
		// TMA, PAM10, PAM20 and MAS are gated here only by their own flags. Their setters also
		// raise FX0, so the second flag byte that announces them is written before them.
		if (getTMA_presenceXX() != 0) {
			if (currentlen + len + 3 > maxlen)
				return Constants.minusOne();
			outbuf[(int)(currentlen + len++)] = (byte) (this.TMA >> 16);
			outbuf[(int)(currentlen + len++)] = (byte) (this.TMA >> 8);
			outbuf[(int)(currentlen + len++)] = (byte) (this.TMA );
		}	
		// Eight bytes: 24-bit X, 24-bit Y, then the 16-bit Z.
		if (getPAM10_presenceXX() != 0) {
			if (currentlen + len + 8 > maxlen)
				return Constants.minusOne();
			outbuf[(int)(currentlen + len++)] = (byte) (this.PAM10_X >> 16);
			outbuf[(int)(currentlen + len++)] = (byte) (this.PAM10_X >> 8);
			outbuf[(int)(currentlen + len++)] = (byte) (this.PAM10_X );
			outbuf[(int)(currentlen + len++)] = (byte) (this.PAM10_Y >> 16);
			outbuf[(int)(currentlen + len++)] = (byte) (this.PAM10_Y >> 8);
			outbuf[(int)(currentlen + len++)] = (byte) (this.PAM10_Y );
			outbuf[(int)(currentlen + len++)] =  (byte) (this.PAM10_Z >> 8);
			outbuf[(int)(currentlen + len++)] =  (byte) (this.PAM10_Z);
		}	
		if (getPAM20_presenceXX() != 0) {
			if (currentlen + len + 8 > maxlen)
				return Constants.minusOne();
			outbuf[(int)(currentlen + len++)] = (byte) (this.PAM20_X >> 16);
			outbuf[(int)(currentlen + len++)] = (byte) (this.PAM20_X >> 8);
			outbuf[(int)(currentlen + len++)] = (byte) (this.PAM20_X );
			outbuf[(int)(currentlen + len++)] = (byte) (this.PAM20_Y >> 16);
			outbuf[(int)(currentlen + len++)] = (byte) (this.PAM20_Y >> 8);
			outbuf[(int)(currentlen + len++)] = (byte) (this.PAM20_Y );
			outbuf[(int)(currentlen + len++)] =  (byte) (this.PAM20_Z >> 8);
			outbuf[(int)(currentlen + len++)] =  (byte) (this.PAM20_Z);
		}	
		// Five bytes: three for the horizontal value and two for the vertical.
		if (getMAS_presenceXX() != 0) {
			if (currentlen + len + 5 > maxlen)
				return Constants.minusOne();
			outbuf[(int)(currentlen + len++)] = (byte) (this.MAS_Horizontal >> 16);
			outbuf[(int)(currentlen + len++)] = (byte) (this.MAS_Horizontal >> 8);
			outbuf[(int)(currentlen + len++)] = (byte) (this.MAS_Horizontal );
			outbuf[(int)(currentlen + len++)] = (byte) (this.MAS_Vertical >> 8);
			outbuf[(int)(currentlen + len++)] = (byte) (this.MAS_Vertical );
		}	
		// The length byte counts itself and everything after it. A record with every subfield
		// takes 3 + 32 + 6 + 8 + 24 + 6 + 2 + 3 + 16 + 5 = 105 bytes, so the total fits in one
		// byte.
		outbuf[currentlen] = (byte) (len);
		return len;
	}

	/**
	 * Reads a record in SERIALIZE's layout starting at inpbuf[currentlen] and returns the bytes
	 * consumed, or Constants.minusOne() when a piece would pass maxlen. Flags and values are
	 * loaded straight from the buffer rather than through the setters, so no range checks or
	 * clamping apply. presence is set only when the bytes consumed equal the leading length byte.
	 */
	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
		int len = 0;

		if (currentlen + len + 1 + 1 > maxlen)
			return Constants.minusOne();
		// The length byte is read as unsigned 0..255 through & 0xff and compared with the consumed
		// count at the end.
		int splen  = (inpbuf[currentlen] & 0xff);
		len++;
		// Each flag is shifted down and masked to one bit. The mask also removes the sign
		// extension of bytes above 0x7F, so 0x88 gives PM1 = 1 and DL1 = 1.
		FX0          = (byte)(inpbuf[(currentlen + len)] & 0x1);
		MSAWId_presenceXX = (byte)((inpbuf[(currentlen + len)] >> 1) & 0x1) ;
		DL2_presenceXX    = (byte)((inpbuf[(currentlen + len)] >> 2) & 0x1) ;
		DL1_presenceXX    = (byte)((inpbuf[(currentlen + len)] >> 3) & 0x1) ;
		PX2_presenceXX    = (byte)((inpbuf[(currentlen + len)] >> 4) & 0x1) ;
		PX1_presenceXX    = (byte)((inpbuf[(currentlen + len)] >> 5) & 0x1) ;
		PM2_presenceXX    = (byte)((inpbuf[(currentlen + len)] >> 6) & 0x1) ;
		PM1_presenceXX    = (byte)((inpbuf[(currentlen + len)] >> 7) & 0x1) ;
		len++;
		// The second flag byte is read only when FX0 is 1; otherwise the flags it carries are not
		// overwritten by this call.
		if (FX0 != 0) {
			if (currentlen + len + 1 > maxlen)
				return Constants.minusOne();
			FX1          = (byte)(inpbuf[(currentlen + len)] & 0x1);
			ICAF_presenceXX      = (byte)((inpbuf[(currentlen + len)] >> 7) & 0x1) ;
			APMD_presenceXX      = (byte)((inpbuf[(currentlen + len)] >> 6) & 0x1) ;
			CONTEXUID_presenceXX = (byte)((inpbuf[(currentlen + len)] >> 5) & 0x1) ;
			TMA_presenceXX = (byte)((inpbuf[(currentlen + len)] >> 4) & 0x1) ;
			PAM10_presenceXX = (byte)((inpbuf[(currentlen + len)] >> 3) & 0x1) ;
			PAM20_presenceXX = (byte)((inpbuf[(currentlen + len)] >> 2) & 0x1) ;
			MAS_presenceXX = (byte)((inpbuf[(currentlen + len)] >> 1) & 0x1) ;
			len++;
		}
		// The block order and widths here must stay identical to SERIALIZE's, or every later field
		// would be read at the wrong offset.
		if (getPM1_presenceXX() != 0) {
			if (currentlen + len + 8 > maxlen) {
				return Constants.minusOne();
			} else {
				// X and Y are each taken from three bytes through Constants.StrToSByte3, matching
				// the three bytes SERIALIZE writes for them.
				this.x1EMP = Constants.StrToSByte3(inpbuf, currentlen + len);
				len+=3;
				this.y1EMP = Constants.StrToSByte3(inpbuf, currentlen+len);
				len+=3;
				// Z is rebuilt from two bytes. The high byte keeps its sign when shifted, and the
				// low byte is masked so it does not sign-extend; FF 38 gives -256 | 0x38 = -200.
				this.z1EMP  = (short)((inpbuf[currentlen + len++]) << 8)  ;
				this.z1EMP |= ((short)(inpbuf[currentlen + len++])) & 0xff;
				
			}
		}
		if (getPM2_presenceXX() != 0) {
			if (currentlen + len + 8 > maxlen) {
				return Constants.minusOne();
			} else {
				this.x2EMP = Constants.StrToSByte3(inpbuf, currentlen + len);
				len+=3;
				this.y2EMP = Constants.StrToSByte3(inpbuf, currentlen+len);
				len+=3;
				this.z2EMP  = (short)((inpbuf[currentlen + len++]) << 8)  ;
				this.z2EMP |= ((short)(inpbuf[currentlen + len++])) & 0xff;
			}
		}
		if (getPX1_presenceXX() != 0) {
			if (currentlen + len + 8 > maxlen) {
				return Constants.minusOne();
			} else {
				this.x1EMaxP = Constants.StrToSByte3(inpbuf, currentlen + len);
				len+=3;
				this.y1EMaxP = Constants.StrToSByte3(inpbuf, currentlen+len);
				len+=3;
				this.z1EMaxP  = (short)((inpbuf[currentlen + len++]) << 8)  ;
				this.z1EMaxP |= ((short)(inpbuf[currentlen + len++])) & 0xff;
			}
		}
		if (getPX2_presenceXX() != 0) {
			if (currentlen + len + 8 > maxlen) {
				return Constants.minusOne();
			} else {
				this.x2EMaxP = Constants.StrToSByte3(inpbuf, currentlen + len);
				len+=3;
				this.y2EMaxP = Constants.StrToSByte3(inpbuf, currentlen+len);
				len+=3;
				this.z2EMaxP  = (short)((inpbuf[currentlen + len++]) << 8)  ;
				this.z2EMaxP |= ((short)(inpbuf[currentlen + len++])) & 0xff;
			}
		}
		if (getDL1_presenceXX() != 0) {
			if (currentlen + len + 3 > maxlen) {
				return Constants.minusOne();
			} else {
				// Unsigned 24-bit big-endian, so 01 00 02 gives 65538.
				this.distLossSep1  = (((inpbuf[currentlen + len++]) & 0xff) << 16)  ;
				this.distLossSep1 |= (((inpbuf[currentlen + len++]) & 0xff) << 8)  ;
				this.distLossSep1 |= (((inpbuf[currentlen + len++]) & 0xff) )  ;
			}
		}
		if (getDL2_presenceXX() != 0) {
			if (currentlen + len + 3 > maxlen) {
				return Constants.minusOne();
			} else {
				this.distLossSep2  = (((inpbuf[currentlen + len++]) & 0xff) << 16)  ;
				this.distLossSep2 |= (((inpbuf[currentlen + len++]) & 0xff) << 8)  ;
				this.distLossSep2 |= (((inpbuf[currentlen + len++]) & 0xff) )  ;
			}
		}
		if (getMSAWId_presenceXX() != 0) {
			if (currentlen + len + 8 > maxlen) {
				return Constants.minusOne();
			} else {
				// Builds the string from the 8 raw bytes in the default charset. Any trailing
				// padding spaces are kept.
				byte[] appoMSAWId = new byte[8];
				Constants.memcpy(appoMSAWId,0,inpbuf,currentlen + len,8);
				this.MSAWId = new String(appoMSAWId); 
				len += 8;
			}
		}	
		// Every subfield announced by the second flag byte is read only inside this branch, so
		// these blocks are skipped when FX0 is 0.
		if (FX0 != 0) {		
			if (getICAF_presenceXX() != 0) {
				if (currentlen + len + 24 > maxlen) {
					return Constants.minusOne();
				} else {
					// One 12-byte buffer is reused for both identifiers. This works because the
					// String constructor copies the bytes before the second memcpy overwrites
					// them.
					byte[] appoFlightId = new byte[12];
					Constants.memcpy(appoFlightId,0,inpbuf,currentlen + len,12);
					this.FirstFlightId = new String(appoFlightId); 
					len += 12;
					Constants.memcpy(appoFlightId,0,inpbuf,currentlen + len,12);
					this.SecondFlightId = new String(appoFlightId); 
					len += 12;
				}
			}	
			if (getAPMD_presenceXX() != 0) {
				if (currentlen + len + 6 > maxlen) {
					return Constants.minusOne();
				} else {
					// The actual distance is unsigned 16-bit (0..65535). Each deviation takes two
					// bytes through Constants.StrToByte2.
					this.actualDistanceAPM  = ((inpbuf[currentlen + len++]) & 0xff) << 8 ;
					this.actualDistanceAPM |= ((inpbuf[currentlen + len++]) & 0xff) ;
					this.lateralDeviationAPM = Constants.StrToByte2(inpbuf, currentlen + len); 
					len += 2;
					this.verticalDeviationAPM = Constants.StrToByte2(inpbuf, currentlen + len); 
					len += 2;
				}
			}
			if (getCONTEXUID_presenceXX() != 0) {
				if (currentlen + len + 2 > maxlen) {
					return Constants.minusOne();
				} else {
					this.WhatIfContextUID = Constants.StrToByte2(inpbuf, currentlen + len); 
					len += 2;
				}
			}
			if (getTMA_presenceXX() != 0) {
				if (currentlen + len + 3 > maxlen)
					return Constants.minusOne();
				// TMA goes through Constants.StrToUByte3, while the PAM X and Y values use
				// Constants.StrToSByte3; each reads three bytes.
				this.TMA = Constants.StrToUByte3(inpbuf, currentlen+len);
				len+=3;
			}
			if (getPAM10_presenceXX() != 0) {
				if (currentlen + len + 8 > maxlen)
					return Constants.minusOne();
				this.PAM10_X = Constants.StrToSByte3(inpbuf, currentlen+len);
				len+=3;
				this.PAM10_Y = Constants.StrToSByte3(inpbuf, currentlen+len);
				len+=3;
				this.PAM10_Z = Constants.StrToByte2(inpbuf, currentlen + len); 
				len += 2;
			}
			if (getPAM20_presenceXX() != 0) {
				if (currentlen + len + 8 > maxlen)
					return Constants.minusOne();
				this.PAM20_X = Constants.StrToSByte3(inpbuf, currentlen+len);
				len+=3;
				this.PAM20_Y = Constants.StrToSByte3(inpbuf, currentlen+len);
				len+=3;
				this.PAM20_Z = Constants.StrToByte2(inpbuf, currentlen + len); 
				len += 2;
			}
			// MAS_Horizontal takes three bytes and MAS_Vertical two, the same five bytes SERIALIZE
			// writes.
			if (getMAS_presenceXX() != 0) {
				if (currentlen + len + 5 > maxlen)
					return Constants.minusOne();
				this.MAS_Horizontal = Constants.StrToUByte3(inpbuf, currentlen+len);
				len+=3;
				this.MAS_Vertical = Constants.StrToByte2(inpbuf, currentlen + len); 
				len += 2;
			}
		}	
		// A length mismatch does not fail the read. len is still returned, and presence keeps
		// whatever value it had before.
		if (len == splen)
			presence = true;
		return len;
	}

	/**
	 * Builds a multi-line text dump of the flagged subfields, or an empty string when presence is
	 * false. Positions and distances are shown in hex and the remaining values in decimal.
	 */
	public String print() {
		if (!presence) return "";
		String result = " I004_SP (Special Purpose Field)" + System.lineSeparator();
		result += String.format("  Primary Subfield" + System.lineSeparator());
		// This line lists the seven primary flags as 0 or 1. Second-byte flags are not listed;
		// their subfields appear below only when flagged.
		result += String.format(
			"     PM1: %d   PM2: %d   PX1: %d   PX2: %d   DL1: %d   DL2: %d   MSAWId: %d" + System.lineSeparator(),
			PM1_presenceXX, PM2_presenceXX, PX1_presenceXX, PX2_presenceXX, DL1_presenceXX, DL2_presenceXX, MSAWId_presenceXX
		);
		if (PM1_presenceXX != 0) {
			result += String.format(" Predicted Position at Minimum DIstance Aircraft 1 Cartesian Coordinates" + System.lineSeparator());
			// %x prints the stored int, so a negative 24-bit coordinate appears as its full 32-bit
			// two's complement; -2 shows as fffffffe.
			result += String.format("    Starting X-Position : 0x%x (LSB = 0.5 m) " + System.lineSeparator(), x1EMP);
			result += String.format("    Starting Y-Position : 0x%x (LSB = 0.5 m) " + System.lineSeparator(), y1EMP);
			result += String.format("    Starting Z-Position : 0x%x (LSB = 25 ft) " + System.lineSeparator(), z1EMP);
		}
		if (PM2_presenceXX != 0) {
			result += String.format(" Predicted Position at Minimum DIstance Aircraft 2 Cartesian Coordinates" + System.lineSeparator());
			result += String.format("    Starting X-Position : 0x%x (LSB = 0.5 m) " + System.lineSeparator(), x2EMP);
			result += String.format("    Starting Y-Position : 0x%x (LSB = 0.5 m) " + System.lineSeparator(), y2EMP);
			result += String.format("    Starting Z-Position : 0x%x (LSB = 25 ft) " + System.lineSeparator(), z2EMP);
		}
		if (PX1_presenceXX != 0) {
			result += String.format(" Predicted Position at Loss of Max Hor. Separation for Aircraft 1 Cartesian Coordinates" + System.lineSeparator());
			result += String.format("    Starting X-Position : 0x%x (LSB = 0.5 m) " + System.lineSeparator(), x1EMaxP);
			result += String.format("    Starting Y-Position : 0x%x (LSB = 0.5 m) " + System.lineSeparator(), y1EMaxP);
			result += String.format("    Starting Z-Position : 0x%x (LSB = 25 ft) " + System.lineSeparator(), z1EMaxP);
		}
		if (PX2_presenceXX != 0) {
			result += String.format(" Predicted Position at Loss of Max Hor. Separation for Aircraft 2 Cartesian Coordinates" + System.lineSeparator());
			result += String.format("    Starting X-Position : 0x%x (LSB = 0.5 m) " + System.lineSeparator(), x2EMaxP);
			result += String.format("    Starting Y-Position : 0x%x (LSB = 0.5 m) " + System.lineSeparator(), y2EMaxP);
			result += String.format("    Starting Z-Position : 0x%x (LSB = 25 ft) " + System.lineSeparator(), z2EMaxP);
		}
		if (DL1_presenceXX != 0) {
			result += String.format(" Current distance of aircraft 1 to point of horizontal separation loss" + System.lineSeparator());
			result += String.format("    Distance : 0x%x (LSB = 0.5 m) " + System.lineSeparator(), distLossSep1);
		}
		if (DL2_presenceXX != 0) {
			result += String.format(" Current distance of aircraft 2 to point of horizontal separation loss" + System.lineSeparator());
			result += String.format("    Distance : 0x%x (LSB = 0.5 m) " + System.lineSeparator(), distLossSep2);
		}
		if (MSAWId_presenceXX != 0) {
			result += String.format(" Area name of MSAW area involved in MSAW conflict" + System.lineSeparator());
			// Identifiers are appended exactly as stored, padding spaces included.
			result += "    MMSAW Id : " + MSAWId + System.lineSeparator();
		}
		if (ICAF_presenceXX != 0) {
			result += String.format(" Local flight ideintifier of trajectories involved in traffic collision alert: " + System.lineSeparator());
			result += "    First  flight ideintifier : " + FirstFlightId +  System.lineSeparator();
			result += "    Second flight ideintifier : " + SecondFlightId + System.lineSeparator();
		}
		if (APMD_presenceXX != 0) {
			result += String.format(" APAM Distances: " + System.lineSeparator());
			result += String.format("    Actual Distance    : %d ", actualDistanceAPM) + System.lineSeparator();
			result += String.format("    Lateral Devieton   : %d ", lateralDeviationAPM) + System.lineSeparator();
			result += String.format("    Vertical Deviation : %d ", verticalDeviationAPM) + System.lineSeparator();
		}
		if (CONTEXUID_presenceXX != 0) {
			result += String.format(" WhatIfContextUID    : %d ", WhatIfContextUID);
		}
		// The flag is tested through its getter, but the raw fields are printed, so getTMA's 0 and
		// getMAS_Horizontal's -1 substitutions are not applied here.
		if (getTMA_presenceXX() != 0) {
			result += String.format(" Time to minimum absolute distance:" + System.lineSeparator());
			result += String.format("    TMA    : %d ", TMA) + System.lineSeparator();
		}
		if (getPAM10_presenceXX() != 0) {
			result += String.format(" Predicted position at minimum absolute distance for the aircraft 1:" + System.lineSeparator());
			result += String.format("    X    : %d ", PAM10_X) + System.lineSeparator();
			result += String.format("    Y    : %d ", PAM10_Y) + System.lineSeparator();
			result += String.format("    Z    : %d ", PAM10_Z) + System.lineSeparator();
		}
		if (getPAM20_presenceXX() != 0) {
			result += String.format(" Predicted position at minimum absolute distance for the aircraft 2:" + System.lineSeparator());
			result += String.format("    X    : %d ", PAM20_X) + System.lineSeparator();
			result += String.format("    Y    : %d ", PAM20_Y) + System.lineSeparator();
			result += String.format("    Z    : %d ", PAM20_Z) + System.lineSeparator();
		}
		if (getMAS_presenceXX() != 0) {
			result += String.format(" Minimum Absolute Separation:" + System.lineSeparator());
			result += String.format("    Horizontal    : %d ", MAS_Horizontal) + System.lineSeparator();
			result += String.format("    Vertical      : %d ", MAS_Vertical) + System.lineSeparator();
		}			
		return result;
	}
	

}
