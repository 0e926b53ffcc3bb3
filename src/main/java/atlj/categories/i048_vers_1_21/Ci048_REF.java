/*
 * Holds the Reserved Expansion Field of an I048 record and converts it to and from bytes, as the
 * print() header states. Callers fill it through range-checked setters. Each public setter stores
 * its value and raises the presence flag of its subfield, so callers never set flags directly.
 * SERIALIZE then writes, in order, a length byte, a top flag byte, one or two primary flag bytes
 * and the flagged subfields. UNSERIALIZE reads the same layout back into the fields, and print()
 * renders them as text. MD5_presence and M5N_presence are kept mutually exclusive by the private
 * flag setters, which decides whether the PMN subfield is read as NAT/MIS or as a single NO value.
 */
package atlj.categories.i048_vers_1_21;

/**
 * One instance is one REF item with mutable state. clear() resets it, and UNSERIALIZE overwrites
 * only the fields whose flags it reads, so a reused instance may keep older values elsewhere.
 */
public class Ci048_REF {
	/**
	 * After SERIALIZE this is the number of bytes written, counting the length byte itself. After
	 * UNSERIALIZE it is the raw first input byte, whatever it says.
	 */
	private byte length;
	/**
	 * Rule kept by the flag setters: it is never set while M5N_presence is 1, and setting
	 * M5N_presence to 1 clears it.
	 */
	private byte MD5_presence;				// Flags the presence of Mode 5 Data reports and extended data reports
	private byte M5N_presence;				// Flags the presence of Mode 5 PIN/National Origin reports
	private byte M4E_presence;				// Flags the presence of Mode 4 Interrogation reports
	/**
	 * Raised by setAR, setRW, setSCO and setSCR together with their own presence flag.
	 */
	private byte RPC_presence;				// Flags the presence of Radar Plot Characterisics 

	/**
	 * Low four bits of the top flag byte. Only UNSERIALIZE and clear() assign it, and SERIALIZE
	 * writes it back, so decoded bits survive a round trip.
	 */
	private byte spare_zero1;

	/**
	 * SUM through FX_presence form the primary flag byte. UNSERIALIZE reads that byte only when
	 * MD5_presence or M5N_presence is set.
	 */
	private byte SUM_presence;				// Summary
	private byte PMN_presence;				// PIN Mode 5 PIN/National Origin/Mission Code 
	private byte POS_presence;				// Last Reported Position
	private byte GA_presence;				// Last Reported Geometric Altitude
	private byte EM1_presence;				// Last Received Mode-1 Code
	private byte TOS_presence;				// Time Offset GPS Data

	private byte XP_presence;				// X Pulse Presence
	/**
	 * Set directly by setFOM. On decode it says whether the third flag byte, the one carrying
	 * FOM_presence, follows.
	 */
	private byte FX_presence;				// "1" Extension into first extent.
	
	private byte FOM_presence;				// Figure of Merit
	/**
	 * Low seven bits of the third flag byte. Only decoded or cleared, never set by a setter.
	 */
	private byte  spar_fspec;

	//SUM
	private byte M5;
	private byte ID;
	private byte DA;
	private byte M1;
	private byte M2;
	private byte M3;
	private byte MC;
	/**
	 * Low bit of the summary byte. It is only filled from input and is written back unchanged.
	 */
	private byte FX;				   		// "1" Second Extent follows.
	
	//PMN
	private short spare_zero2;
	private short PIN;				   		// Personal Identification Number
	private byte spare_zero3;
	private byte NAT;					 	// National Origin

	/**
	 * In the NO form this holds NO bits 6-7, as setNO explains. Otherwise it is the top two bits
	 * of the last PMN byte.
	 */
	private byte spare_zero4;	
	/**
	 * Six bits. In the NO form these are the low six bits of NO.
	 */
	private byte MIS;	

	//POS 
	int latitude;					 		// aka LAT.
	int longitude;
	
	//GA	
	private short spare_zero5;
	/**
	 * One bit, stored in bit 6 of the first GA byte.
	 */
	private short RES;
	/**
	 * Fourteen bits are encoded: six in the first byte and eight in the second. print() shows it
	 * times 25 as feet.
	 */
	private short GA;							// Last reported GNSS-derived altitude

	//EM1 
	private short validity;
	private short garbled;
	private short local;
	private short spare_zero6;
	/**
	 * Twelve bits: four in the low nibble of the first EM1 byte and eight in the second.
	 */
	private short extendedMode1;			//Mode 1 code reply 

	//TOS Time offset GPS data, signed, multiplied by 2^-7 for seconds
	private byte TOS;

	//XP
	private byte spare_zero7;

	/**
	 * XP, X5, XC, X3, X2 and X1 map to bits 5 down to 0 of the XP byte.
	 */
	private byte XP;
	private byte X5;
	private byte XC;	
	private byte X3;
	private byte X2;
	private byte X1;

	
	//FOM
	private byte spare_zero8;
	/**
	 * Five bits, the low part of the FOM byte.
	 */
	private byte FOM;

	//M4E
	private byte spare_zero9;

	/**
	 * Two bits, the value behind getM4E/setM4E. print() labels each of 0 to 3.
	 */
	private byte FOE_FRI;
	
	/**
	 * Low bit of the M4E byte, filled only by decoding.
	 */
	private byte FX_zero1;
	
	//RPC
	private byte spare_zero10;
	/**
	 * Low bit of the RPC flag byte, filled only by decoding.
	 */
	private byte FX_zero2;

	/**
	 * These four flags are bits 4 to 7 of the RPC flag byte. Each selects whether its value bytes
	 * follow.
	 */
	private byte AR_presence;
	private byte RW_presence;
	private byte SCR_presence;
	private byte SCO_presence;
	
	/**
	 * SCO takes one byte. SCR, RW and AR each take two bytes, high byte first.
	 */
	private byte SCO;
	private short SCR;						// Signal/Clutter Ratio
	private short RW;
	private short AR;	

	/**
	 * Starts from the same all-zero state that clear() later restores.
	 */
	public Ci048_REF() {
		clear();
	}

	public byte getDA() {
		return DA;
	}

	/**
	 * Pattern shared by the range-checked setters: a value at or above the limit, here 2 for one
	 * bit, builds a message and passes it to Constants.CallException. The value is then masked
	 * anyway. A negative byte such as -2 passes the check and becomes -2 & 1 = 0.
	 */
	public void setDA(byte dA) {
		if (dA >= 2) {
			String exc = "Exceeded bit limit in file ";
			// Element 1 of the current thread's stack trace is normally this setter's own frame,
			// so the message names this source file and the line of the check.
			exc += Thread.currentThread().getStackTrace()[1].getFileName();
			exc += " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			atlj.utilities.Constants.CallException(exc);
		}
		// The mask still applies if CallException returns, so at most the one low bit is stored.
		DA = (byte) (dA & 0x1);
		// Raising SUM_presence makes SERIALIZE emit the summary byte even when every summary bit
		// is 0.
		setSUMPresence((byte) 0x1);
	}

	public byte getEM1Presence() {
		return EM1_presence;
	}

	/**
	 * Flag setters are private and are reached only through the data setters, which keeps the
	 * flags consistent with the data actually set.
	 */
	private void setEM1Presence(byte eM1_presence) {
		if (eM1_presence >= 2) {
			String exc = "Exceeded bit limit in file ";
			exc += Thread.currentThread().getStackTrace()[1].getFileName();
			exc += " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			atlj.utilities.Constants.CallException(exc);
		}
		EM1_presence = (byte) (eM1_presence & 0x1);
	}

	public short getExtendedMode1() {
		return extendedMode1;
	}

	/**
	 * The limit of 4096 and the mask 0xFFF both match the twelve bits SERIALIZE writes for this
	 * value.
	 */
	public void setExtendedMode1(short extendedMode1) {
		if (extendedMode1 >= 4096) {
			String exc = "Exceeded bit limit in file ";
			exc += Thread.currentThread().getStackTrace()[1].getFileName();
			exc += " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			atlj.utilities.Constants.CallException(exc);
		}
		this.extendedMode1 = (short) (extendedMode1 & 0xFFF);
		setEM1Presence((byte) 0x1);
	}

	public byte getFOM() {
		return FOM;
	}

	/**
	 * Besides its own flag, setFOM raises FX_presence and M5N_presence. The latter clears
	 * MD5_presence, so a FOM switches the PMN subfield to its NO form.
	 */
	public void setFOM(byte fOM) {
		if (fOM >= 32) {
			String exc = "Exceeded bit limit in file ";
			exc += Thread.currentThread().getStackTrace()[1].getFileName();
			exc += " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			atlj.utilities.Constants.CallException(exc);
		}
		FOM = (byte) (fOM & 0x1F);
		setFOMPresence((byte) 0x1);
		
		// Without FX_presence, UNSERIALIZE would not read the third flag byte and would never see
		// FOM_presence.
		FX_presence=0x1;
		// Through setM5NPresence this also zeroes MD5_presence. After this call getNAT and getMIS
		// return 0.
		setM5NPresence((byte) 0x1);
	}

	public byte getFOMPresence() {
		return FOM_presence;
	}

	private void setFOMPresence(byte fOM_presence) {
		if (fOM_presence >= 2) {
			String exc = "Exceeded bit limit in file ";
			exc += Thread.currentThread().getStackTrace()[1].getFileName();
			exc += " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			atlj.utilities.Constants.CallException(exc);
		}
		FOM_presence = (byte) (fOM_presence & 0x1);
	}

	public short getG() {
		return garbled;
	}

	/**
	 * Garbled flag, one bit. It shares EM1_presence with setV, setL and setExtendedMode1.
	 */
	public void setG(short garbled) {
		if (garbled >= 2) {
			String exc = "Exceeded bit limit in file ";
			exc += Thread.currentThread().getStackTrace()[1].getFileName();
			exc += " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			atlj.utilities.Constants.CallException(exc);
		}
		this.garbled = (short) (garbled & 0x1);
		setEM1Presence((byte) 0x1);
	}

	public short getGA() {
		return GA;
	}

	/**
	 * Only values from 16384 up are reported, and the value is stored unmasked. SERIALIZE later
	 * writes only its low fourteen bits: GA >> 8 & 0x3F and GA & 0xFF.
	 */
	public void setGA(short gA) {
		if (gA >= 16384) {
			String exc = "Exceeded bit limit in file ";
			exc += Thread.currentThread().getStackTrace()[1].getFileName();
			exc += " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			atlj.utilities.Constants.CallException(exc);
		}
		GA = gA;
		setGAPresence((byte) 0x1);
	}

	public byte getGAPresence() {
		return GA_presence;
	}

	private void setGAPresence(byte gA_presence) {
		if (gA_presence >= 2) {
			String exc = "Exceeded bit limit in file ";
			exc += Thread.currentThread().getStackTrace()[1].getFileName();
			exc += " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			atlj.utilities.Constants.CallException(exc);
		}
		GA_presence = (byte) (gA_presence & 0x1);
	}

	public byte getID() {
		return ID;
	}

	public void setID(byte iD) {
		if (iD >= 2) {
			String exc = "Exceeded bit limit in file ";
			exc += Thread.currentThread().getStackTrace()[1].getFileName();
			exc += " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			atlj.utilities.Constants.CallException(exc);
		}
		ID = (byte) (iD & 0x1);
		setSUMPresence((byte) 0x1);
	}

	public short getL() {
		return local;
	}

	/**
	 * Local flag, one bit, stored in bit 5 of the first EM1 byte.
	 */
	public void setL(short local) {
		if (local >= 2) {
			String exc = "Exceeded bit limit in file ";
			exc += Thread.currentThread().getStackTrace()[1].getFileName();
			exc += " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			atlj.utilities.Constants.CallException(exc);
		}
		this.local = (short) (local & 0x1);
		setEM1Presence((byte) 0x1);
	}

	public int getLatitude() {
		return latitude;
	}

	/**
	 * No range check here. SERIALIZE keeps only the low 24 bits, so -4194304 (0xC00000) is written
	 * as C0 00 00 and decodes back to -4194304.
	 */
	public void setLatitude(int latitude) {
		this.latitude = latitude;
		setPOSPresence((byte) 0x1);
	}

	public byte getlen() {
		return length;
	}

	/**
	 * Called only from SERIALIZE, after all bytes are written.
	 */
	private void setlen(byte length) {
		this.length = length;
	}

	public int getLongitude() {
		return longitude;
	}

	/**
	 * Same 24-bit handling as setLatitude, and it shares POS_presence with it.
	 */
	public void setLongitude(int longitude) {
		this.longitude = longitude;
		setPOSPresence((byte) 0x1);
	}

	public byte getM1() {
		return M1;
	}

	public void setM1(byte m1) {
		if (m1 >= 2) {
			String exc = "Exceeded bit limit in file ";
			exc += Thread.currentThread().getStackTrace()[1].getFileName();
			exc += " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			atlj.utilities.Constants.CallException(exc);
		}
		M1 = (byte) (m1 & 0x1);
		setSUMPresence((byte) 0x1);
	}

	public byte getM2() {
		return M2;
	}

	public void setM2(byte m2) {
		if (m2 >= 2) {
			String exc = "Exceeded bit limit in file ";
			exc += Thread.currentThread().getStackTrace()[1].getFileName();
			exc += " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			atlj.utilities.Constants.CallException(exc);
		}
		M2 = (byte) (m2 & 0x1);
		setSUMPresence((byte) 0x1);
	}

	public byte getM3() {
		return M3;
	}

	public void setM3(byte m3) {
		if (m3 >= 2) {
			String exc = "Exceeded bit limit in file ";
			exc += Thread.currentThread().getStackTrace()[1].getFileName();
			exc += " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			atlj.utilities.Constants.CallException(exc);
		}
		M3 = (byte) (m3 & 0x1);
		setSUMPresence((byte) 0x1);
	}

	public byte getM4EPresence() {
		return M4E_presence;
	}

	private void setM4EPresence(byte m4e_presence) {
		if (m4e_presence >= 2) {
			String exc = "Exceeded bit limit in file ";
			exc += Thread.currentThread().getStackTrace()[1].getFileName();
			exc += " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			atlj.utilities.Constants.CallException(exc);
		}
		M4E_presence = (byte) (m4e_presence & 0x1);
	}

	public byte getM5() {
		return M5;
	}

	/**
	 * Raises both MD5_presence and SUM_presence. The MD5 part does nothing once M5N_presence is
	 * set, because setMD5Presence refuses it then.
	 */
	public void setM5(byte m5) {
		if (m5 >= 2) {
			String exc = "Exceeded bit limit in file ";
			exc += Thread.currentThread().getStackTrace()[1].getFileName();
			exc += " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			atlj.utilities.Constants.CallException(exc);
		}
		M5 = (byte) (m5 & 0x1);
		 // Has no effect after setNO or setFOM has raised M5N_presence.
		 setMD5Presence((byte) 0x1); 
		//also set SUM.
		setSUMPresence((byte) 0x1);
	}

	public byte getM5NPresence() {
		return M5N_presence;
	}

	/**
	 * Setting this flag to 1 also clears MD5_presence. Setting it to 0 leaves MD5_presence
	 * unchanged.
	 */
	private void setM5NPresence(byte m5n_presence) {
		if (m5n_presence >= 2) {
			String exc = "Exceeded bit limit in file ";
			exc += Thread.currentThread().getStackTrace()[1].getFileName();
			exc += " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			atlj.utilities.Constants.CallException(exc);
		}
		M5N_presence = (byte) (m5n_presence & 0x1);
		// Keeps the two PMN forms from both being flagged in the top byte at once.
		if(M5N_presence!=0) {
			MD5_presence=0;
		 }
	}

	public byte getMC() {
		return MC;
	}

	public void setMC(byte mC) {
		if (mC >= 2) {
			String exc = "Exceeded bit limit in file ";
			exc += Thread.currentThread().getStackTrace()[1].getFileName();
			exc += " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			atlj.utilities.Constants.CallException(exc);
		}
		MC = (byte) (mC & 0x1);
		setSUMPresence((byte) 0x1);
	}

	public byte getMD5Presence() {
		return MD5_presence;
	}

	/**
	 * The mask runs only while M5N_presence is 0. Otherwise the call is ignored, even a call to
	 * set 0.
	 */
	private void setMD5Presence(byte md5_presence) {
		if (md5_presence >= 2) {
			String exc = "Exceeded bit limit in file ";
			exc += Thread.currentThread().getStackTrace()[1].getFileName();
			exc += " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			atlj.utilities.Constants.CallException(exc);
		}

		// This is the reverse of the M5N_presence Field. If we set one then we have
		// cleared the other. So, do not allow setting MD5_presence,
		// Else both MD5_presence and M5N_presence would be set in the REF.
		if (this.getM5NPresence() == 0)
			MD5_presence = (byte) (md5_presence & 0x1);
	}

	/**
	 * Returns 0 unless MD5_presence is set. In the NO form, read MIS through getNO instead.
	 */
	public byte getMIS() {
		if(getMD5Presence()==0) { return 0; }
		return MIS;
	}

	/**
	 * Six bits, so the limit is 64. It raises PMN_presence and tries to raise MD5_presence.
	 */
	public void setMIS(byte mIS) {
		if (mIS >= 64) {
			String exc = "Exceeded bit limit in file ";
			exc += Thread.currentThread().getStackTrace()[1].getFileName();
			exc += " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			atlj.utilities.Constants.CallException(exc);
		}
		MIS = (byte) (mIS & 0x3F);
		setPMNPresence((byte) 0x1);
		setMD5Presence((byte) 0x1);
	}

	public byte getNAT() {
		// Same gating as getMIS: NAT is hidden unless MD5_presence is set.
		if(getMD5Presence()==0) { return 0; }
		return NAT;
	}

	/**
	 * Five bits, so the limit is 32. setNO reuses this setter for NO bits 8-10.
	 */
	public void setNAT(byte nAT) {
		if (nAT >= 32) {
			String exc = "Exceeded bit limit in file ";
			exc += Thread.currentThread().getStackTrace()[1].getFileName();
			exc += " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			atlj.utilities.Constants.CallException(exc);
		}
		NAT = (byte) (nAT & 0x1F);
		setPMNPresence((byte) 0x1);		
		setMD5Presence((byte) 0x1);
	}

	public short getPIN() {
		return PIN;
	}

	/**
	 * Fourteen bits: SERIALIZE writes six in the first PMN byte and eight in the second. For
	 * example, 5000 becomes 0x13 and 0x88.
	 */
	public void setPIN(short pIN) {
		if (pIN >= 16384) {
			String exc = "Exceeded bit limit in file ";
			exc += Thread.currentThread().getStackTrace()[1].getFileName();
			exc += " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			atlj.utilities.Constants.CallException(exc);
		}
		PIN = (short) (pIN & 0x3FFF);
		setPMNPresence((byte) 0x1);
		setMD5Presence((byte) 0x1);
	}

	public byte getPMNPresence() {
		return PMN_presence;
	}

	private void setPMNPresence(byte pMN_presence) {
		if (pMN_presence >= 2) {
			String exc = "Exceeded bit limit in file ";
			exc += Thread.currentThread().getStackTrace()[1].getFileName();
			exc += " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			atlj.utilities.Constants.CallException(exc);
		}
		PMN_presence = (byte) (pMN_presence & 0x1);
	}

	public byte getPOSPresence() {
		return POS_presence;
	}

	private void setPOSPresence(byte pOS_presence) {
		if (pOS_presence >= 2) {
			String exc = "Exceeded bit limit in file ";
			exc += Thread.currentThread().getStackTrace()[1].getFileName();
			exc += " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			atlj.utilities.Constants.CallException(exc);
		}
		POS_presence = (byte) (pOS_presence & 0x1);
	}

	public short getRES() {
		return RES;
	}

	/**
	 * One resolution bit, stored in bit 6 of the first GA byte. It shares GA_presence with setGA.
	 */
	public void setRES(short rES) {
		if (rES >= 2) {
			String exc = "Exceeded bit limit in file ";
			exc += Thread.currentThread().getStackTrace()[1].getFileName();
			exc += " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			atlj.utilities.Constants.CallException(exc);
		}
		RES = (short) (rES & 0x1);
		setGAPresence((byte) 0x1);
	}

	public byte getRPCPresence() {
		return RPC_presence;
	}

	private void setRPCPresence(byte rPC_presence) {
		if (rPC_presence >= 2) {
			String exc = "Exceeded bit limit in file ";
			exc += Thread.currentThread().getStackTrace()[1].getFileName();
			exc += " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			atlj.utilities.Constants.CallException(exc);
		}
		RPC_presence = (byte) (rPC_presence & 0x1);
	}

	public byte getSUMPresence() {
		return SUM_presence;
	}

	private void setSUMPresence(byte sUM_presence) {
		if (sUM_presence >= 2) {
			String exc = "Exceeded bit limit in file ";
			exc += Thread.currentThread().getStackTrace()[1].getFileName();
			exc += " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			atlj.utilities.Constants.CallException(exc);
		}
		SUM_presence = (byte) (sUM_presence & 0x1);
	}

	public byte getTOS() {
		return TOS;
	}

	/**
	 * Stored as a signed byte without a check. print() scales it by 1/128, so -64 shows as
	 * -0.50000 s.
	 */
	public void setTOS(byte tOS) {
		TOS = tOS;
		setTOSPresence((byte) 0x1);
	}

	public byte getTOSPresence() {
		return TOS_presence;
	}

	private void setTOSPresence(byte tOS_presence) {
		if (tOS_presence >= 2) {
			String exc = "Exceeded bit limit in file ";
			exc += Thread.currentThread().getStackTrace()[1].getFileName();
			exc += " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			atlj.utilities.Constants.CallException(exc);
		}
		TOS_presence = (byte) (tOS_presence & 0x1);
	}

	public short getV() {
		return validity;
	}

	/**
	 * Validity bit. print() shows 1 as "not validated" and 0 as "validated".
	 */
	public void setV(short validity) {
		if (validity >= 2) {
			String exc = "Exceeded bit limit in file ";
			exc += Thread.currentThread().getStackTrace()[1].getFileName();
			exc += " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			atlj.utilities.Constants.CallException(exc);
		}
		this.validity = (short) (validity & 0x1);
		setEM1Presence((byte) 0x1);
	}

	public byte getX1() {
		return X1;
	}

	/**
	 * X1 through X5, XC and XP share XP_presence, and any one of them makes SERIALIZE emit the XP
	 * byte.
	 */
	public void setX1(byte x1) {
		if (x1 >= 2) {
			String exc = "Exceeded bit limit in file ";
			exc += Thread.currentThread().getStackTrace()[1].getFileName();
			exc += " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			atlj.utilities.Constants.CallException(exc);
		}
		X1 = (byte) (x1 & 0x1);
		setXPPresence((byte) 0x1);
	}

	public byte getX2() {
		return X2;
	}

	public void setX2(byte x2) {
		if (x2 >= 2) {
			String exc = "Exceeded bit limit in file ";
			exc += Thread.currentThread().getStackTrace()[1].getFileName();
			exc += " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			atlj.utilities.Constants.CallException(exc);
		}
		X2 = (byte) (x2 & 0x1);
		setXPPresence((byte) 0x1);
	}

	public byte getX3() {
		return X3;
	}

	public void setX3(byte x3) {
		if (x3 >= 2) {
			String exc = "Exceeded bit limit in file ";
			exc += Thread.currentThread().getStackTrace()[1].getFileName();
			exc += " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			atlj.utilities.Constants.CallException(exc);
		}
		X3 = (byte) (x3 & 0x1);
		setXPPresence((byte) 0x1);
	}

	public byte getX5() {
		return X5;
	}

	public void setX5(byte x5) {
		if (x5 >= 2) {
			String exc = "Exceeded bit limit in file ";
			exc += Thread.currentThread().getStackTrace()[1].getFileName();
			exc += " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			atlj.utilities.Constants.CallException(exc);
		}
		X5 = (byte) (x5 & 0x1);
		setXPPresence((byte) 0x1);
	}

	public byte getXC() {
		return XC;
	}

	public void setXC(byte xC) {
		if (xC >= 2) {
			String exc = "Exceeded bit limit in file ";
			exc += Thread.currentThread().getStackTrace()[1].getFileName();
			exc += " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			atlj.utilities.Constants.CallException(exc);
		}
		XC = (byte) (xC & 0x1);
		setXPPresence((byte) 0x1);
	}

	public byte getXP() {
		return XP;
	}

	/**
	 * This bit goes in position 5 of the XP byte. XP_presence is the separate subfield flag.
	 */
	public void setXP(byte xP) {
		if (xP >= 2) {
			String exc = "Exceeded bit limit in file ";
			exc += Thread.currentThread().getStackTrace()[1].getFileName();
			exc += " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			atlj.utilities.Constants.CallException(exc);
		}
		XP = (byte) (xP & 0x1);
		setXPPresence((byte) 0x1);
	}

	public byte getXPPresence() {
		return XP_presence;
	}

	private void setXPPresence(byte xP_presence) {
		if (xP_presence >= 2) {
			String exc = "Exceeded bit limit in file ";
			exc += Thread.currentThread().getStackTrace()[1].getFileName();
			exc += " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			atlj.utilities.Constants.CallException(exc);
		}
		XP_presence = (byte) (xP_presence & 0x1);
	}

	public short getAR() {
		return AR;
	}

	/**
	 * Raises both AR_presence and RPC_presence, so SERIALIZE emits the RPC flag byte followed by
	 * these two bytes.
	 */
	public void setAR(short aR) {
		AR = aR;
		setARPresence((byte) 0x1);
		setRPCPresence((byte) 0x1);
	}

	public byte getARPresence() {
		return AR_presence;
	}

	private void setARPresence(byte aR_presence) {
		if (aR_presence >= 2) {
			String exc = "Exceeded bit limit in file ";
			exc += Thread.currentThread().getStackTrace()[1].getFileName();
			exc += " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			atlj.utilities.Constants.CallException(exc);
		}
		AR_presence = (byte) (aR_presence & 0x1);
	}

	/**
	 * Reads the two-bit FOE_FRI value that setM4E stores.
	 */
	public byte getM4E() {
		return FOE_FRI;
	}

	/**
	 * Two bits, so the limit is 4. The value is encoded in bits 2-1 of the M4E byte.
	 */
	public void setM4E(byte m4e) {
		if (m4e >= 4) {
			String exc = "Exceeded bit limit in file ";
			exc += Thread.currentThread().getStackTrace()[1].getFileName();
			exc += " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			atlj.utilities.Constants.CallException(exc);
		}
		FOE_FRI = (byte) (m4e & 0x3);
		setM4EPresence((byte) 0x1);
	}

	public short getRW() {
		return RW;
	}

	/**
	 * No range check. All sixteen bits are written, high byte first.
	 */
	public void setRW(short rW) {
		RW = rW;
		setRWPresence((byte) 0x1);
		setRPCPresence((byte) 0x1);
	}

	public byte getRWPresence() {
		return RW_presence;
	}

	private void setRWPresence(byte rW_presence) {
		if (rW_presence >= 2) {
			String exc = "Exceeded bit limit in file ";
			exc += Thread.currentThread().getStackTrace()[1].getFileName();
			exc += " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			atlj.utilities.Constants.CallException(exc);
		}
		RW_presence = (byte) (rW_presence & 0x1);
	}

	public byte getSCO() {
		return SCO;
	}

	/**
	 * One signed byte, written as is.
	 */
	public void setSCO(byte sCO) {
		SCO = sCO;
		setSCOPresence((byte) 0x1);
		setRPCPresence((byte) 0x1);
	}

	public byte getSCOPresence() {
		return SCO_presence;
	}

	private void setSCOPresence(byte sCO_presence) {
		if (sCO_presence >= 2) {
			String exc = "Exceeded bit limit in file ";
			exc += Thread.currentThread().getStackTrace()[1].getFileName();
			exc += " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			atlj.utilities.Constants.CallException(exc);
		}
		SCO_presence = (byte) (sCO_presence & 0x1);
	}

	public short getSCR() {
		return SCR;
	}

	/**
	 * No range check. print() scales it by 0.1 dB.
	 */
	public void setSCR(short sCR) {
		SCR = sCR;
		setSCRPresence((byte) 0x1);
		setRPCPresence((byte) 0x1);
	}

	public byte getSCRPresence() {
		return SCR_presence;
	}

	private void setSCRPresence(byte sCR_presence) {
		if (sCR_presence >= 2) {
			String exc = "Exceeded bit limit in file ";
			exc += Thread.currentThread().getStackTrace()[1].getFileName();
			exc += " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			atlj.utilities.Constants.CallException(exc);
		}
		SCR_presence = (byte) (sCR_presence & 0x1);
	}
		
	/**
	 * NO is eleven bits, so the limit is 2048. For example, 1000 splits into NAT=3 (1000>>8),
	 * spare_zero4=3 ((1000>>6)&3) and MIS=40 (1000&0x3F).
	 */
	public void setNO(short no) {
		if(no >= 2048) {
			String exc = "Exceeded bit limit in file ";
			exc += Thread.currentThread().getStackTrace()[1].getFileName();
			exc += " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			atlj.utilities.Constants.CallException(exc);
		}
		/*
					* NO occupies 11 bits in the REF, and is distributed over three fields:
					* NO bits 0-5 are contained within the MIS field, bits 6-7 within
					* spare_zero4 and bits 8-10 within the NAT field.
		   */
		
		// take bits 8 and up and set as NAT.
		setNAT ((byte) ((no >> 8) & 0x1F));
		// take bits 0 to 5 and set as MIS bits 0 to 5.
		setMIS ((byte) (no & 0x3F));
		// take bits 6 and 7 and set as spare_zero4!
		spare_zero4 = (byte) ((no >> 6) & 0x3);
		// This clears the MD5_presence that setNAT and setMIS just raised, so the PMN subfield is
		// flagged in its NO form.
		setM5NPresence((byte) 0x1);
	}
	
	/**
	 * Rebuilds NO from the three fields. With NAT=3, spare_zero4=3 and MIS=40: 3<<2=12, 12|3=15,
	 * 15<<6=960, 960|40=1000.
	 */
	public short getNO() {
		// The NO form is valid only when M5N_presence is set. Otherwise the result is 0.
		if(getM5NPresence()==0) { return 0; }
		short no = NAT;
		no = (short) (no << 2);
		no |= spare_zero4;
		no = (short) (no << 6);
		no |= MIS;
		// The mask drops any NAT bits above bit 2, which decoded input could hold, keeping the
		// result within eleven bits.
		no &= 0x7FF; // 11 bits only for no
		return no;
	}

	/**
	 * Writes the item starting at outbuf[currentlen]. It returns the byte count including the
	 * leading length byte, or 0 if the top flag byte is zero. If a write would reach maxlen, it
	 * returns Constants.minusOne(). For M5 alone it writes 04 80 80 80.
	 */
	public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
		int len      = 0;
		int lastlen  = 0;

		// Reserves the first byte for the length, which is known and filled in only at the end.
		int outputlenIndex = currentlen+lastlen;
		lastlen++;

		// The check uses >=, so every write must leave at least one index below maxlen. Writing
		// index 3 with maxlen 4 already fails.
		if (currentlen+lastlen >= maxlen) { return(atlj.utilities.Constants.minusOne()); }
		// Top flag byte: MD5, M5N, M4E and RPC in bits 7 to 4, with spare_zero1 in the low nibble.
		outbuf[currentlen+lastlen]  = (byte) ((MD5_presence << 7) & 0x80);
		outbuf[currentlen+lastlen] |= (byte) ((M5N_presence << 6) & 0x40);
		outbuf[currentlen+lastlen] |= (byte) ((M4E_presence << 5) & 0x20);
		outbuf[currentlen+lastlen] |= (byte) ((RPC_presence << 4) & 0x10);
		outbuf[currentlen+lastlen] |= (byte) (spare_zero1 & 0x0F);

		// Returns 0 without writing the length byte or calling setlen. Subfields set through SUM,
		// POS, GA, EM1, TOS or XP alone are therefore not emitted.
		if(outbuf[currentlen+lastlen] == 0) return(0);
		lastlen++;

		if (currentlen+lastlen >= maxlen) { return(atlj.utilities.Constants.minusOne()); }
		// Primary flag byte, built whenever the top byte is nonzero. It is kept only if nonzero;
		// otherwise the next write lands on the same index.
		outbuf[currentlen+lastlen]  = (byte) ((SUM_presence << 7) & 0x80);
		outbuf[currentlen+lastlen] |= (byte) ((PMN_presence << 6) & 0x40);
		outbuf[currentlen+lastlen] |= (byte) ((POS_presence << 5) & 0x20);
		outbuf[currentlen+lastlen] |= (byte) ((GA_presence << 4) & 0x10);
		outbuf[currentlen+lastlen] |= (byte) ((EM1_presence << 3) & 0x08);
		outbuf[currentlen+lastlen] |= (byte) ((TOS_presence << 2) & 0x04);
		outbuf[currentlen+lastlen] |= (byte) ((XP_presence << 1) & 0x02);
		outbuf[currentlen+lastlen] |= (byte) (FX_presence & 0x01);

		if(outbuf[currentlen+lastlen] != 0) {
			lastlen++; if (currentlen+lastlen >= maxlen) { return(atlj.utilities.Constants.minusOne()); }

			// Third flag byte with FOM_presence in bit 7. A zero byte is not kept, and its index
			// is reused by the first subfield.
			outbuf[currentlen+lastlen]  = (byte) ((FOM_presence << 7) & 0x80);
			outbuf[currentlen+lastlen] |= (byte) (spar_fspec & 0x7F);

			if(outbuf[currentlen+lastlen] != 0) {
				lastlen++; if (currentlen+lastlen >= maxlen) { return(atlj.utilities.Constants.minusOne()); }
			}
		}

		//SUM
		if(SUM_presence!=0) {
			// Summary byte with one flag per bit. Each write advances lastlen and then checks the
			// buffer end.
			outbuf[currentlen+lastlen]  = (byte) ((M5 << 7) & 0x80);
			outbuf[currentlen+lastlen] |= (byte) ((ID << 6) & 0x40);
			outbuf[currentlen+lastlen] |= (byte) ((DA<< 5) & 0x20);
			outbuf[currentlen+lastlen] |= (byte) ((M1 << 4) & 0x10);
			outbuf[currentlen+lastlen] |= (byte) ((M2 << 3) & 0x08);
			outbuf[currentlen+lastlen] |= (byte) ((M3 << 2) & 0x04);
			outbuf[currentlen+lastlen] |= (byte) ((MC << 1) & 0x02);
			outbuf[currentlen+lastlen] |= (byte) (FX & 0x01);
			lastlen++; if (currentlen+lastlen >= maxlen) { return(atlj.utilities.Constants.minusOne()); }
		}

		//PMN
		if(PMN_presence!=0) {
			// The PMN subfield is four bytes: spare and PIN high bits, PIN low byte, spare and
			// NAT, then spare_zero4 and MIS.
			outbuf[currentlen+lastlen]  = (byte) ((spare_zero2 << 6) & 0xC0);
			outbuf[currentlen+lastlen] |= (byte) ((PIN >> 8) & 0x3F);
			lastlen++; if (currentlen+lastlen >= maxlen) { return(atlj.utilities.Constants.minusOne()); }

			outbuf[currentlen+lastlen]  = (byte) (PIN & 0xFF);
			lastlen++; if (currentlen+lastlen >= maxlen) { return(atlj.utilities.Constants.minusOne()); }

			outbuf[currentlen+lastlen]  = (byte) ((spare_zero3 << 5) & 0xE0);
			outbuf[currentlen+lastlen] |= (byte) (NAT & 0x1F);
			lastlen++; if (currentlen+lastlen >= maxlen) { return(atlj.utilities.Constants.minusOne()); }

			// In the NO form, spare_zero4 carries NO bits 6-7, so this byte is the low eight bits
			// of NO. For 1000 that is 0xE8.
			outbuf[currentlen+lastlen]  = (byte) ((spare_zero4 << 6) & 0xC0);
			outbuf[currentlen+lastlen] |= (byte) (MIS & 0x3F);
			lastlen++; if (currentlen+lastlen >= maxlen) { return(atlj.utilities.Constants.minusOne()); }
		}

		//POS
		if(POS_presence!=0) {
			// Latitude and then longitude, three bytes each, high byte first. Shifts of the int
			// keep its low 24 bits.
			outbuf[currentlen+lastlen++] = (byte) ((latitude >> 16) & 0xFF);
			if (currentlen+lastlen >= maxlen) { return(atlj.utilities.Constants.minusOne()); }

			outbuf[currentlen+lastlen++] = (byte) ((latitude >> 8) & 0xFF);
			if (currentlen+lastlen >= maxlen) { return(atlj.utilities.Constants.minusOne()); }

			outbuf[currentlen+lastlen++] = (byte) (latitude & 0xFF);
			if (currentlen+lastlen >= maxlen) { return(atlj.utilities.Constants.minusOne()); }

			outbuf[currentlen+lastlen++] = (byte) ((longitude >> 16) & 0xFF);
			if (currentlen+lastlen >= maxlen) { return(atlj.utilities.Constants.minusOne()); }

			outbuf[currentlen+lastlen++] = (byte) ((longitude >> 8) & 0xFF);
			if (currentlen+lastlen >= maxlen) { return(atlj.utilities.Constants.minusOne()); }

			outbuf[currentlen+lastlen++] = (byte) (longitude & 0xFF);
			if (currentlen+lastlen >= maxlen) { return(atlj.utilities.Constants.minusOne()); }
		}

		//GA
		if(GA_presence!=0) {
			// Two GA bytes: spare in bit 7, RES in bit 6, then GA bits 13-8. For GA=400 this gives
			// 0x01 and 0x90.
			outbuf[currentlen+lastlen]  = (byte) ((spare_zero5 << 7) & 0x80);
			outbuf[currentlen+lastlen] |= (byte) ((RES << 6) & 0x40);
			outbuf[currentlen+lastlen] |= (byte) ((GA >> 8) & 0x3F);
			lastlen++; if (currentlen+lastlen >= maxlen) { return(atlj.utilities.Constants.minusOne()); }

			outbuf[currentlen+lastlen]  = (byte) (GA & 0xFF);
			lastlen++; if (currentlen+lastlen >= maxlen) { return(atlj.utilities.Constants.minusOne()); }
		}

		//EM1
		if(EM1_presence!=0) {
			// Two EM1 bytes: V, G and L flags, a spare bit, then code bits 11-8, followed by the
			// low eight bits. For 668 (octal 1234) this gives 0x02 and 0x9C.
			outbuf[currentlen+lastlen]  = (byte) ((validity << 7) & 0x80);
			outbuf[currentlen+lastlen] |= (byte) ((garbled << 6) & 0x40);
			outbuf[currentlen+lastlen] |= (byte) ((local << 5) & 0x20);
			outbuf[currentlen+lastlen] |= (byte) ((spare_zero6 << 4) & 0x10);
			outbuf[currentlen+lastlen] |= (byte) ((extendedMode1 >> 8) & 0x0F);
			lastlen++; if (currentlen+lastlen >= maxlen) { return(atlj.utilities.Constants.minusOne()); }

			outbuf[currentlen+lastlen]  = (byte) (extendedMode1 & 0xFF);
			lastlen++; if (currentlen+lastlen >= maxlen) { return(atlj.utilities.Constants.minusOne()); }
		}

		//TOS
		if(TOS_presence!=0) {
			// TOS is a single raw signed byte.
			outbuf[currentlen+lastlen++] = (byte) TOS;
			if (currentlen+lastlen >= maxlen) { return(atlj.utilities.Constants.minusOne()); }
		}

		//XP
		if(XP_presence!=0) {
			// Two spare bits followed by the six X-pulse flags.
			outbuf[currentlen+lastlen]  = (byte) ((spare_zero7 << 6) & 0xC0);
			outbuf[currentlen+lastlen] |= (byte) ((XP << 5) & 0x20);
			outbuf[currentlen+lastlen] |= (byte) ((X5 << 4) & 0x10);
			outbuf[currentlen+lastlen] |= (byte) ((XC << 3) & 0x08);
			outbuf[currentlen+lastlen] |= (byte) ((X3 << 2) & 0x04);
			outbuf[currentlen+lastlen] |= (byte) ((X2 << 1) & 0x02);
			outbuf[currentlen+lastlen] |= (byte) (X1 & 0x01);
			lastlen++; if (currentlen+lastlen >= maxlen) { return(atlj.utilities.Constants.minusOne()); }
		}

		//FOM
		if(FOM_presence!=0) {
			// Three spare bits followed by the five FOM bits.
			outbuf[currentlen+lastlen]  = (byte) ((spare_zero8 << 5) & 0xE0);
			outbuf[currentlen+lastlen] |= (byte) (FOM & 0x1F);
			lastlen++; if (currentlen+lastlen >= maxlen) { return(atlj.utilities.Constants.minusOne()); }
		}

		//M4E
		if(M4E_presence!=0) {
			// Five spare bits, FOE_FRI in bits 2-1, and FX_zero1 in bit 0.
			outbuf[currentlen+lastlen]  = (byte) ((spare_zero9 << 3) & 0xF8);
			outbuf[currentlen+lastlen] |= (byte) ((FOE_FRI << 1) & 0x06);
			outbuf[currentlen+lastlen] |= (byte) (FX_zero1 & 0x01);
			lastlen++; if (currentlen+lastlen >= maxlen) { return(atlj.utilities.Constants.minusOne()); }
		}

		//RPC
		if(RPC_presence!=0) {
			// RPC flag byte. The optional values follow in the order SCO, SCR, RW, AR, which
			// UNSERIALIZE reads in the same order.
			outbuf[currentlen+lastlen]  = (byte) ((SCO_presence << 7) & 0x80);
			outbuf[currentlen+lastlen] |= (byte) ((SCR_presence << 6) & 0x40);
			outbuf[currentlen+lastlen] |= (byte) ((RW_presence << 5) & 0x20);
			outbuf[currentlen+lastlen] |= (byte) ((AR_presence << 4) & 0x10);
			outbuf[currentlen+lastlen] |= (byte) ((spare_zero10 << 1) & 0x0E);
			outbuf[currentlen+lastlen] |= (byte) (FX_zero2 & 0x01);
			lastlen++; if (currentlen+lastlen >= maxlen) { return(atlj.utilities.Constants.minusOne()); }

			if(SCO_presence!=0) {
				outbuf[currentlen+lastlen++] = (byte) SCO;
				if (currentlen+lastlen >= maxlen) { return(atlj.utilities.Constants.minusOne()); }
			}

			if(SCR_presence!=0) {
				// High byte, then low byte. For RW=512 these are 0x02 and 0x00.
				outbuf[currentlen+lastlen++] = (byte)  (SCR >> 8);
				if (currentlen+lastlen >= maxlen) { return(atlj.utilities.Constants.minusOne()); }

				outbuf[currentlen+lastlen++] = (byte) SCR;
				if (currentlen+lastlen >= maxlen) { return(atlj.utilities.Constants.minusOne()); }
			}

			if(RW_presence!=0) {
				outbuf[currentlen+lastlen++] = (byte) (RW >> 8);
				if (currentlen+lastlen >= maxlen) { return(atlj.utilities.Constants.minusOne()); }

				outbuf[currentlen+lastlen++] = (byte) RW;
				if (currentlen+lastlen >= maxlen) { return(atlj.utilities.Constants.minusOne()); }
			}

			if(AR_presence!=0) {
				outbuf[currentlen+lastlen++] = (byte)  (AR >> 8);
				if (currentlen+lastlen >= maxlen) { return(atlj.utilities.Constants.minusOne()); }

				outbuf[currentlen+lastlen++] = (byte) AR;
				if (currentlen+lastlen >= maxlen) { return(atlj.utilities.Constants.minusOne()); }
			}
		}

		//Finish
		len += lastlen;
		// The length counts the length byte itself. In the M5-only example lastlen ends at 4, so
		// outbuf[currentlen] = 4. The cast keeps only the low eight bits.
		outbuf[outputlenIndex] = (byte) len;
		// Recorded so getlen() reports the size of the last encoding.
		setlen((byte) len);

		return(len);
	}

	/**
	 * Reads from inpbuf[currentlen] in the same order SERIALIZE writes. It returns the number of
	 * bytes consumed, including the length byte, or Constants.minusOne() when the input ends
	 * before maxlen allows. The length byte is stored but is not used to limit parsing.
	 */
	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
		int len      = 0;
		int lastlen  = 0;

		if (currentlen >= maxlen) { return(atlj.utilities.Constants.minusOne()); }

		// recover length from inpbuf[currentlen+lastlen++]
		length = inpbuf[currentlen+lastlen++];
		// The >= check again requires at least one byte beyond each byte consumed.
		if (currentlen+lastlen >= maxlen) { return(atlj.utilities.Constants.minusOne()); }

		// Each flag is zeroed and then ORed with its shifted, masked bit. After the & 0x01 the
		// result is 0 or 1, whatever the sign of the input byte.
		MD5_presence = 0;		MD5_presence |= (byte) ((inpbuf[currentlen+lastlen] >> 7) & 0x01);
		M5N_presence = 0;		M5N_presence |= (byte) ((inpbuf[currentlen+lastlen] >> 6) & 0x01);
		M4E_presence = 0;		M4E_presence |= (byte) ((inpbuf[currentlen+lastlen] >> 5) & 0x01);
		RPC_presence = 0;		RPC_presence |= (byte) ((inpbuf[currentlen+lastlen] >> 4) & 0x01);
		spare_zero1 = 0;		spare_zero1  |= (byte) (inpbuf[currentlen+lastlen] & 0x0F);
		lastlen++;

		// The primary flag byte is read only for the two Mode 5 forms. If neither is set,
		// SUM_presence through FX_presence and FOM_presence keep their earlier values, so clear()
		// decides what they hold.
		if (MD5_presence!=0 || M5N_presence!=0) {
			if (currentlen+lastlen >= maxlen) { return(atlj.utilities.Constants.minusOne()); }

			SUM_presence = 0;		SUM_presence |= (byte) ((inpbuf[currentlen+lastlen] >> 7) & 0x01);
			PMN_presence = 0;		PMN_presence |= (byte) ((inpbuf[currentlen+lastlen] >> 6) & 0x01);
			POS_presence = 0;		POS_presence |= (byte) ((inpbuf[currentlen+lastlen] >> 5) & 0x01);
			GA_presence = 0;		GA_presence  |= (byte) ((inpbuf[currentlen+lastlen] >> 4) & 0x01);
			EM1_presence = 0;		EM1_presence |= (byte) ((inpbuf[currentlen+lastlen] >> 3) & 0x01);
			TOS_presence = 0;		TOS_presence |= (byte) ((inpbuf[currentlen+lastlen] >> 2) & 0x01);
			XP_presence = 0;		XP_presence  |= (byte) ((inpbuf[currentlen+lastlen] >> 1) & 0x01);
			FX_presence = 0;		FX_presence  |= (byte) (inpbuf[currentlen+lastlen] & 0x01);
			lastlen++;

			// The FX bit in the primary byte is the only signal that the FOM flag byte follows.
			if (FX_presence != 0) {
				if (currentlen+lastlen >= maxlen) { return(atlj.utilities.Constants.minusOne()); }

				FOM_presence = 0;		FOM_presence |= (byte) ((inpbuf[currentlen+lastlen] >> 7) & 0x01);
				spar_fspec = 0;			spar_fspec |= (byte) (inpbuf[currentlen+lastlen] & 0x7F);
				lastlen++;
			}
		}

		//SUM
		if (SUM_presence != 0) {
			if (currentlen+lastlen >= maxlen) { return(atlj.utilities.Constants.minusOne()); }
			
			// Unpacks the summary flags at the same bit positions SERIALIZE uses.
			M5 = 0;		M5 |= (byte) ((inpbuf[currentlen+lastlen] >> 7) & 0x01);
			ID = 0;		ID |= (byte) ((inpbuf[currentlen+lastlen] >> 6) & 0x01);
			DA = 0;		DA |= (byte) ((inpbuf[currentlen+lastlen] >> 5) & 0x01);
			M1 = 0;		M1 |= (byte) ((inpbuf[currentlen+lastlen] >> 4) & 0x01);
			M2 = 0;		M2 |= (byte) ((inpbuf[currentlen+lastlen] >> 3) & 0x01);
			M3 = 0;		M3 |= (byte) ((inpbuf[currentlen+lastlen] >> 2) & 0x01);
			MC = 0;		MC |= (byte) ((inpbuf[currentlen+lastlen] >> 1) & 0x01);
			FX = 0;		FX |= (byte) (inpbuf[currentlen+lastlen] & 0x01);
			lastlen++;
		}

		//PMN
		if (PMN_presence != 0) {
			if (currentlen+lastlen >= maxlen) { return(atlj.utilities.Constants.minusOne()); }

			// The PIN's high six bits come first. The (byte) cast is harmless here because & 0x3F
			// leaves a non-negative value.
			spare_zero2 = 0;		spare_zero2 |= (byte) ((inpbuf[currentlen+lastlen] >> 6) & 0x03);
			PIN = 0;		PIN |= (byte) (inpbuf[currentlen+lastlen] & 0x3F);
			lastlen++;
			if (currentlen+lastlen >= maxlen) { return(atlj.utilities.Constants.minusOne()); }

			// Shifts in the low byte. 0x13 followed by 0x88 gives (19<<8)|136 = 5000.
			PIN = (short) (PIN << 8);			PIN |= (short) (inpbuf[currentlen+lastlen] & 0xFF);
			lastlen++;
			if (currentlen+lastlen >= maxlen) { return(atlj.utilities.Constants.minusOne()); }

			spare_zero3 = 0;		spare_zero3 |= (byte) ((inpbuf[currentlen+lastlen] >> 5) & 0x07);
			NAT = 0;		NAT |= (byte) (inpbuf[currentlen+lastlen] & 0x1F);
			lastlen++;
			if (currentlen+lastlen >= maxlen) { return(atlj.utilities.Constants.minusOne()); }

			spare_zero4 = 0;		spare_zero4 |= (byte) ((inpbuf[currentlen+lastlen] >> 6) & 0x03);
			MIS = 0;		MIS |= (byte) (inpbuf[currentlen+lastlen] & 0x3F);
			lastlen++;
		}

		//POS
		if (POS_presence != 0) {
			// Unlike the other checks, this one requires three bytes before each coordinate: with
			// lastlen 3 and maxlen 6 the read is allowed.
			if (currentlen+lastlen+3 > maxlen) { return(atlj.utilities.Constants.minusOne()); }

			// The signed byte shifted by 16 sign-extends the 24-bit value. C0 00 00 gives -64<<16
			// = -4194304, which print() shows as -90.00000 degrees.
			latitude = (inpbuf[currentlen+lastlen++] << 16);
			// The & 0xFFFF removes the sign bits a negative middle byte would otherwise spread
			// over the upper bits.
			latitude |=  ((inpbuf[currentlen+lastlen++] << 8) & 0xFFFF);
			latitude |= ((inpbuf[currentlen+lastlen++] & 0xFF));
			if (currentlen+lastlen+3 > maxlen) { return(atlj.utilities.Constants.minusOne()); }

			longitude = (inpbuf[currentlen+lastlen++] << 16);
			longitude |=  ((inpbuf[currentlen+lastlen++] << 8) & 0xFFFF);
			longitude |= ((inpbuf[currentlen+lastlen++] & 0xFF));
		}

		//GA
		if (GA_presence != 0) {
			if (currentlen+lastlen >= maxlen) { return(atlj.utilities.Constants.minusOne()); }

			spare_zero5 = 0;		spare_zero5 |= (byte) ((inpbuf[currentlen+lastlen] >> 7) & 0x01);
			RES = 0;		RES |= (byte) ((inpbuf[currentlen+lastlen] >> 6) & 0x01);
			// The top six bits of GA come from the low six bits of the first byte.
			GA = 0;		GA |= (byte) (inpbuf[currentlen+lastlen] & 0x3F);
			lastlen++;
			if (currentlen+lastlen >= maxlen) { return(atlj.utilities.Constants.minusOne()); }

			// 0x01 followed by 0x90 gives 256+144 = 400.
			GA = (short) (GA << 8);			GA |= (short) (inpbuf[currentlen+lastlen] & 0xFF);
			lastlen++;
		}

		//EM1
		if (EM1_presence != 0) {
			if (currentlen+lastlen >= maxlen) { return(atlj.utilities.Constants.minusOne()); }

			validity = 0;		validity |= (short) ((inpbuf[currentlen+lastlen] >> 7) & 0x01);
			garbled = 0;		garbled |= (short) ((inpbuf[currentlen+lastlen] >> 6) & 0x01);
			local = 0;		local |= (short) ((inpbuf[currentlen+lastlen] >> 5) & 0x01);
			spare_zero6 = 0;		spare_zero6 |= (short) ((inpbuf[currentlen+lastlen] >> 4) & 0x01);
			// The code's top four bits come from the low nibble. 0x02 followed by 0x9C gives
			// 512+156 = 668.
			extendedMode1 = 0;		extendedMode1 |= (short) (inpbuf[currentlen+lastlen] & 0x0F);
			lastlen++;
			if (currentlen+lastlen >= maxlen) { return(atlj.utilities.Constants.minusOne()); }

			extendedMode1 = (short) (extendedMode1 << 8);			extendedMode1 |= (short) (inpbuf[currentlen+lastlen] & 0xFF);
			lastlen++;
		}

		//TOS
		if (TOS_presence != 0) {
			if (currentlen+lastlen >= maxlen) { return(atlj.utilities.Constants.minusOne()); }

			// Stored as the raw signed byte, matching the 1/128 s signed scaling in print().
			TOS = inpbuf[currentlen+lastlen++];
		} 

		//XP
		if (XP_presence != 0) {
			if (currentlen+lastlen >= maxlen) { return(atlj.utilities.Constants.minusOne()); }

			// Unpacks the two spare bits and the six pulse flags from one byte.
			spare_zero7 = 0;		spare_zero7 |= (byte) ((inpbuf[currentlen+lastlen] >> 6) & 0x03);
			XP = 0;		XP |= (byte) ((inpbuf[currentlen+lastlen] >> 5) & 0x01);
			X5 = 0;		X5 |= (byte) ((inpbuf[currentlen+lastlen] >> 4) & 0x01);
			XC = 0;		XC |= (byte) ((inpbuf[currentlen+lastlen] >> 3) & 0x01);
			X3 = 0;		X3 |= (byte) ((inpbuf[currentlen+lastlen] >> 2) & 0x01);
			X2 = 0;		X2 |= (byte) ((inpbuf[currentlen+lastlen] >> 1) & 0x01);
			X1 = 0;		X1 |= (byte) (inpbuf[currentlen+lastlen] & 0x01);
			lastlen++;
		}

		//FOM
		if (FOM_presence != 0) {
			if (currentlen+lastlen >= maxlen) { return(atlj.utilities.Constants.minusOne()); }

			// Three spare bits and the five FOM bits.
			spare_zero8 = 0;		spare_zero8 |= (byte) ((inpbuf[currentlen+lastlen] >> 5) & 0x07);
			FOM = 0;		FOM |= (byte) (inpbuf[currentlen+lastlen] & 0x1F);
			lastlen++;
		}

		//M4E
		if (M4E_presence != 0) {
			if (currentlen+lastlen >= maxlen) { return(atlj.utilities.Constants.minusOne()); }

			// FOE_FRI is masked to two bits, so it is always 0 to 3 after decoding.
			spare_zero9 = 0;		spare_zero9 |= (byte) ((inpbuf[currentlen+lastlen] >> 3) & 0x1F);
			FOE_FRI = 0;		FOE_FRI |= (byte) ((inpbuf[currentlen+lastlen] >> 1) & 0x03);
			FX_zero1 = 0;		FX_zero1 |= (byte) (inpbuf[currentlen+lastlen] & 0x01);
			lastlen++;
		}

		//RPC
		if (RPC_presence != 0) {
			if (currentlen+lastlen >= maxlen) { return(atlj.utilities.Constants.minusOne()); }

			// These RPC sub-flags decide which of the following value fields are read.
			SCO_presence = 0;		SCO_presence |= (byte) ((inpbuf[currentlen+lastlen] >> 7) & 0x01);
			SCR_presence = 0;		SCR_presence |= (byte) ((inpbuf[currentlen+lastlen] >> 6) & 0x01);
			RW_presence = 0;		RW_presence |= (byte) ((inpbuf[currentlen+lastlen] >> 5) & 0x01);
			AR_presence = 0;		AR_presence |= (byte) ((inpbuf[currentlen+lastlen] >> 4) & 0x01);
			spare_zero10 = 0;		spare_zero10 |= (byte) ((inpbuf[currentlen+lastlen] >> 1) & 0x07);
			FX_zero2 = 0;		FX_zero2 |= (byte) (inpbuf[currentlen+lastlen] & 0x01);
			lastlen++;

			if (SCO_presence != 0) {
				if (currentlen+lastlen >= maxlen) { return(atlj.utilities.Constants.minusOne()); }

				SCO = inpbuf[currentlen+lastlen++];
			}

			if (SCR_presence != 0) {
				if (currentlen+lastlen >= maxlen) { return(atlj.utilities.Constants.minusOne()); }

				// The high byte is masked before the shift, and the short cast keeps sixteen bits.
				// 0xFF then 0x9C gives 0xFF9C = -100, which print() shows as -10.00 dB.
				SCR = (short) (((short) inpbuf[currentlen+lastlen++] & 0xFF) << 8);
				if (currentlen+lastlen >= maxlen) { return(atlj.utilities.Constants.minusOne()); }

				// & binds tighter than |, so only the new byte is masked before being ORed into
				// the high byte.
				SCR = (short) (SCR | (short) inpbuf[currentlen+lastlen++] & 0xFF);
			}

			if (RW_presence != 0) {
				if (currentlen+lastlen >= maxlen) { return(atlj.utilities.Constants.minusOne()); }

				RW = (short) (((short) inpbuf[currentlen+lastlen++] & 0xFF) << 8);
				if (currentlen+lastlen >= maxlen) { return(atlj.utilities.Constants.minusOne()); }

				RW = (short) (RW | (short) inpbuf[currentlen+lastlen++] & 0xFF);
			}

			if (AR_presence != 0) {
				if (currentlen+lastlen >= maxlen) { return(atlj.utilities.Constants.minusOne()); }

				AR = (short) (((short) inpbuf[currentlen+lastlen++] & 0xFF) << 8);
				if (currentlen+lastlen >= maxlen) { return(atlj.utilities.Constants.minusOne()); }

				AR = (short) (AR | (short) inpbuf[currentlen+lastlen++] & 0xFF);
			}
		}

		// On success this equals the value SERIALIZE returned for the same bytes, since both count
		// the length byte.
		len += lastlen;
		return(len);
	}

	/**
	 * Final, so the constructor's call cannot dispatch to a subclass override. It zeroes every
	 * field, including spares and presence flags.
	 */
	public final void clear() {
		length = 0;
		MD5_presence = 0;
		M5N_presence = 0;
		M4E_presence = 0;
		RPC_presence = 0;
		spare_zero1 =  0;
		
		SUM_presence = 0;	
		PMN_presence = 0;	
		POS_presence = 0;	
		GA_presence = 0;	
		EM1_presence = 0;	
		TOS_presence = 0;

		XP_presence = 0;
		FX_presence =0;
		FOM_presence =0;
		spar_fspec =0;

		M5 =0;						
		ID =0;	 					
		DA =0;	 					
		M1 =0;	 					
		M2 =0;	 					
		M3 =0;	 					
		MC =0;	 					
		FX =0;	 					

		spare_zero2 =0;
		PIN =0;	 					
		spare_zero3 =0;
		NAT =0;	 					

		spare_zero4 =0;
		MIS =0;	 					

		latitude =0;			 
		longitude =0;

		spare_zero5 =0;
		RES =0;					
		GA =0;						

		validity =0;
		garbled =0;
		local =0;
		spare_zero6 =0;
		extendedMode1 =0;				 

		TOS = 0;				 	

		spare_zero7 =0;
		XP =0;
		X5 =0;
		XC =0;
		X3 =0;
		X2 =0;
		X1 =0;

		spare_zero8 =0;
		FOM =0;					

		FX_zero1 =0;
		FOE_FRI =0;
		spare_zero9 =0;	

		FX_zero2 =0;
		spare_zero10 =0;
		AR_presence =0;
		RW_presence =0;
		SCR_presence =0;
		SCO_presence =0;

		SCO =0;
		SCR =0;						
		RW =0;						
		AR =0;						
	}

	/**
	 * Builds a multi-line text dump. Each flag line shows its bit pattern, and each subfield block
	 * appears only when its presence flag is set.
	 */
	public String print() {
		String result = String.format(" I048/REF, Reserved Expansion Field " + System.lineSeparator());
		// Prints the raw length field, which is the decoded first byte or the last SERIALIZE
		// count.
		result += String.format("   lenght: (%d)" + System.lineSeparator(), length);
		result += String.format("   Item Indicator" + System.lineSeparator());
		if (MD5_presence != 0) {
			result += String.format("     1... .... = MD5 (%d)" + System.lineSeparator(), MD5_presence);
		} else {
			result += String.format("     0... .... = MD5 (%d)" + System.lineSeparator(), MD5_presence);
		}
		if (M5N_presence != 0) {
			result += String.format("     .1.. .... = M5N (%d)" + System.lineSeparator(), M5N_presence);
		} else {
			result += String.format("     .0.. .... = M5N (%d)" + System.lineSeparator(), M5N_presence);
		}
		if (M4E_presence != 0) {
			result += String.format("     ..1. .... = M4E (%d)" + System.lineSeparator(), M4E_presence);
		} else {
			result += String.format("     ..0. .... = M4E (%d)" + System.lineSeparator(), M4E_presence);
		}
		if (RPC_presence != 0) {
			result += String.format("     ...1 .... = RPC (%d)" + System.lineSeparator(), RPC_presence);
		} else {
			result += String.format("     ...0 .... = RPC (%d)" + System.lineSeparator(), RPC_presence);
		}

		result += String.format("" + System.lineSeparator());
		result += String.format("     Structure of Primary Subfield of Compound Data Item" + System.lineSeparator());
		if (SUM_presence != 0) {
			result += String.format("       1... .... = SUM (%d)" + System.lineSeparator(), SUM_presence);
		} else {
			result += String.format("       0... .... = SUM (%d)" + System.lineSeparator(), SUM_presence);
		}
		if (PMN_presence != 0) {
			result += String.format("       .1.. .... = PMN (%d)" + System.lineSeparator(), PMN_presence);
		} else {
			result += String.format("       .0.. .... = PMN (%d)" + System.lineSeparator(), PMN_presence);
		}
		if (POS_presence != 0) {
			result += String.format("       ..1. .... = POS (%d)" + System.lineSeparator(), POS_presence);
		} else {
			result += String.format("       ..0. .... = POS (%d)" + System.lineSeparator(), POS_presence);
		}
		if (GA_presence != 0) {
			result += String.format("       ...1 .... = GA  (%d)" + System.lineSeparator(), GA_presence);
		} else {
			result += String.format("       ...0 .... = GA  (%d)" + System.lineSeparator(), GA_presence);
		}
		if (EM1_presence != 0) {
			result += String.format("       .... 1... = EM1 (%d)" + System.lineSeparator(), EM1_presence);
		} else {
			result += String.format("       .... 0... = EM1 (%d)" + System.lineSeparator(), EM1_presence);
		}
		if (TOS_presence != 0) {
			result += String.format("       .... .1.. = TOS (%d)" + System.lineSeparator(), TOS_presence);
		} else {
			result += String.format("       .... .0.. = TOS (%d)" + System.lineSeparator(), TOS_presence);
		}
		if (XP_presence != 0) {
			result += String.format("       .... ..1. = XP  (%d)" + System.lineSeparator(), XP_presence);
		} else {
			result += String.format("       .... ..0. = XP  (%d)" + System.lineSeparator(), XP_presence);
		}
		if (FX_presence != 0) {
			result += String.format("       .... ...1 = FX  (%d)" + System.lineSeparator(), FX_presence);
		} else {
			result += String.format("       .... ...0 = FX  (%d)" + System.lineSeparator(), FX_presence);
		}
		// The FOM flag line is shown only when FX_presence says the third flag byte exists.
		if (FX_presence != 0) {
			if (FOM_presence != 0) {
				result += String.format("       1... .... = FOM (%d)" + System.lineSeparator(), FOM_presence);
			} else {
				result += String.format("       0... .... = FOM (%d)" + System.lineSeparator(), FOM_presence);
			}
		}
		result += String.format("" + System.lineSeparator());

		if (SUM_presence != 0) {
			result += String.format("     Structure of Subfield#1: Mode 5 Summary" + System.lineSeparator());
			if (M5 != 0) {
				result += String.format("       1... .... = M5  (%d)" + System.lineSeparator(), M5);
			} else {
				result += String.format("       0... .... = M5  (%d)" + System.lineSeparator(), M5);
			}
			if (ID != 0) {
				result += String.format("       .1.. .... = ID  (%d)" + System.lineSeparator(), ID);
			} else {
				result += String.format("       .0.. .... = ID  (%d)" + System.lineSeparator(), ID);
			}
			if (DA != 0) {
				result += String.format("       ..1. .... = DA  (%d)" + System.lineSeparator(), DA);
			} else {
				result += String.format("       ..0. .... = DA  (%d)" + System.lineSeparator(), DA);
			}
			if (M1 != 0) {
				result += String.format("       ...1 .... = M1  (%d)" + System.lineSeparator(), M1);
			} else {
				result += String.format("       ...0 .... = M1  (%d)" + System.lineSeparator(), M1);
			}
			if (M2 != 0) {
				result += String.format("       .... 1... = M2  (%d)" + System.lineSeparator(), M2);
			} else {
				result += String.format("       .... 0... = M2  (%d)" + System.lineSeparator(), M2);
			}
			if (M3 != 0) {
				result += String.format("       .... .1.. = M3  (%d)" + System.lineSeparator(), M3);
			} else {
				result += String.format("       .... .0.. = M3  (%d)" + System.lineSeparator(), M3);
			}
			if (MC != 0) {
				result += String.format("       .... ..1. = MC  (%d)" + System.lineSeparator(), MC);
			} else {
				result += String.format("       .... ..0. = MC  (%d)" + System.lineSeparator(), MC);
			}
			result += String.format("" + System.lineSeparator());
		}

		// The NO form reads PIN and NO through getPIN and getNO. If decoded input sets both
		// MD5_presence and M5N_presence, this block and the next both appear.
		if (M5N_presence != 0 && PMN_presence != 0) {
			result += String.format("     Structure of Subfield#2: Mode 5 PIN/National Origin" + System.lineSeparator());
			result += String.format("       PIN= %d" + System.lineSeparator(), getPIN());
			result += String.format("       NO = %d" + System.lineSeparator(), getNO());
			result += String.format("" + System.lineSeparator());
		}

		if (MD5_presence != 0 && PMN_presence != 0) {
			result += String.format("     Structure of Subfield#2: Mode 5 PIN/National Origin/Mission Code" + System.lineSeparator());
			result += String.format("       PIN= %d" + System.lineSeparator(), getPIN());
			result += String.format("       NAT= %d" + System.lineSeparator(), getNAT());
			result += String.format("       MIS= %d" + System.lineSeparator(), getMIS());
			result += String.format("" + System.lineSeparator());
		}

		if (POS_presence != 0) {
			result += String.format("     Structure of Subfield#3: Mode 5 Reported Position" + System.lineSeparator());
			// Scale of 180/2^23 degrees per unit. 4194304 × 180 / 8388608 = 90.00000.
			double factor = 180.0 / Math.pow(2,23);
			result += String.format("       Latitude = %9.5f deg." + System.lineSeparator(), getLatitude() * factor);
			result += String.format("       Longitude= %9.5f deg." + System.lineSeparator(), getLongitude() * factor);
			result += String.format("" + System.lineSeparator());
		}

		if (GA_presence != 0) {
			result += String.format("     Structure of Subfield#4: Mode 5 GNSS-derived Altitude" + System.lineSeparator());
			result += String.format("       RES = %d" + System.lineSeparator(), getRES());
			// GA is in units of 25 feet, so 400 prints as 10000 feet.
			result += String.format("       GA  = %d feet" + System.lineSeparator(), (getGA()*25));
			result += String.format("" + System.lineSeparator());
		}

		if (EM1_presence != 0) {
			result += String.format("     Structure of Subfield#5: Extended Mode 1 Code in Octal Representation" + System.lineSeparator());
			if (getV() != 0) {
				result += String.format("       1... .... = V: Code not validated (%d)" + System.lineSeparator(), getV());
			} else {
				result += String.format("       0... .... = V: Code validated (%d)" + System.lineSeparator(), getV());
			}
			if (getG() != 0) {
				result += String.format("       .1.. .... = G: Garbled code (%d)" + System.lineSeparator(), getG());
			} else {
				result += String.format("       .0.. .... = G: Default (%d)" + System.lineSeparator(), getG());
			}
			if (getL() != 0) {
				result += String.format(
						"       ..1. .... = L: Smoothed Mode-1 code as provided by a local tracker (%d)" + System.lineSeparator(),
						getL());
			} else {
				result += String
						.format("       ..0. .... = L: Mode-1 code as derived from the reply of the transponder (%d)" + System.lineSeparator(),
								getL());
			}
			
		    // Shows the twelve bits as three zero-padded binary nibbles and then in octal. 668
		    // prints as 0010 1001 1100 = SQUAWK: 01234.
		    result +=  String.format("    .... %s %s %s = SQUAWK: 0%04o" + System.lineSeparator(),
	  		  String.format("%4s", Integer.toBinaryString(getExtendedMode1() >> 8 & 0xF)).replace(' ', '0'),
			  String.format("%4s", Integer.toBinaryString(getExtendedMode1() >> 4 & 0xF)).replace(' ', '0'),
			  String.format("%4s", Integer.toBinaryString(getExtendedMode1() & 0xF)).replace(' ', '0'),
			  getExtendedMode1());
		}

		if (TOS_presence != 0) {
			result += String.format("     Structure of Subfield#6: Time Offset for POS and GA" + System.lineSeparator());
			// One unit is 1/128 s, so TOS=64 prints as 0.50000 sec.
			double factor = 1.0 / 128;
			result += String.format("       TOS = %9.5f sec." + System.lineSeparator(), getTOS() * factor);
			result += String.format("" + System.lineSeparator());
		}

		if (XP_presence != 0) {
			result += String.format("     Structure of Subfield#7: X Pulse Presence" + System.lineSeparator());
			if (XP != 0) {
				result += String.format("       ..1. .... = XP  (%d)" + System.lineSeparator(), XP);
			} else {
				result += String.format("       ..0. .... = XP  (%d)" + System.lineSeparator(), XP);
			}
			if (X5 != 0) {
				result += String.format("       ...1 .... = X5  (%d)" + System.lineSeparator(), X5);
			} else {
				result += String.format("       ...0 .... = X5  (%d)" + System.lineSeparator(), X5);
			}
			if (XC != 0) {
				result += String.format("       .... 1... = XC  (%d)" + System.lineSeparator(), XC);
			} else {
				result += String.format("       .... 0... = XC  (%d)" + System.lineSeparator(), XC);
			}
			if (X3 != 0) {
				result += String.format("       .... .1.. = X3  (%d)" + System.lineSeparator(), X3);
			} else {
				result += String.format("       .... .0.. = X3  (%d)" + System.lineSeparator(), X3);
			}
			if (X2 != 0) {
				result += String.format("       .... ..1. = X2  (%d)" + System.lineSeparator(), X2);
			} else {
				result += String.format("       .... ..0. = X2  (%d)" + System.lineSeparator(), X2);
			}
			if (X1 != 0) {
				result += String.format("       .... ...1 = X1  (%d)" + System.lineSeparator(), X1);
			} else {
				result += String.format("       .... ...0 = X1  (%d)" + System.lineSeparator(), X1);
			}
			result += String.format("" + System.lineSeparator());
		}

		if (FOM_presence != 0) {
			result += String.format("     Structure of Subfield#8: Figure of Merit" + System.lineSeparator());
			result += String.format("       FOM = %d" + System.lineSeparator(), getFOM());
			result += String.format("" + System.lineSeparator());
		}

		if (M4E_presence != 0) {
			result += String.format("     Extended Mode 4 Interrogation Result" + System.lineSeparator());
			// Each of the four values FOE_FRI can hold has its own line.
			if (FOE_FRI == 0) {
				result += String.format("       FOM = 00 No Mode 4 identification" + System.lineSeparator());
			} else if (FOE_FRI == 1) {
				result += String.format("       FOM = 01 Possibly friend target" + System.lineSeparator());
			} else if (FOE_FRI == 2) {
				result += String.format("       FOM = 10 Probably friend targe" + System.lineSeparator());
			} else if (FOE_FRI == 3) {
				result += String.format("       FOM = 11 Friendly target" + System.lineSeparator());
			}
			result += String.format("" + System.lineSeparator());
		}

		if (RPC_presence != 0) {
			result += String.format("     Radar Plot Characteristics" + System.lineSeparator());
			if (SCO_presence != 0) {
				result += String.format("       1... .... = SCO (%d)" + System.lineSeparator(), SCO_presence);
			} else {
				result += String.format("       0... .... = SCO (%d)" + System.lineSeparator(), SCO_presence);
			}
			if (SCR_presence != 0) {
				result += String.format("       .1.. .... = SCR (%d)" + System.lineSeparator(), SCR_presence);
			} else {
				result += String.format("       .0.. .... = SCR (%d)" + System.lineSeparator(), SCR_presence);
			}
			if (RW_presence != 0) {
				result += String.format("       ..1. .... = RW  (%d)" + System.lineSeparator(), RW_presence);
			} else {
				result += String.format("       ..0. .... = RW  (%d)" + System.lineSeparator(), RW_presence);
			}
			if (AR_presence != 0) {
				result += String.format("       ...1 .... = AR  (%d)" + System.lineSeparator(), AR_presence);
			} else {
				result += String.format("       ...0 .... = AR  (%d)" + System.lineSeparator(), AR_presence);
			}
			result += String.format("" + System.lineSeparator());

			if (SCO_presence != 0) {
				result += String.format("       SCORE= %d" + System.lineSeparator(), SCO);
			}

			if (SCR_presence != 0) {
				// The float 0.1f widened to double is slightly above 0.1, so SCR=250 still prints
				// as 25.00 at two decimals.
				double factor = 0.1f;
				result += String.format("       SCR  = %9.2f db Signal/Clutter Ratio" + System.lineSeparator(), SCR * factor);
			}

			if (RW_presence != 0) {
				// One unit is 1/256 NM, so RW=512 prints as 2.0000 NM.
				double factor = 1.0 / 256;
				result += String.format("       RW  = %9.4f NM Range Width" + System.lineSeparator(), RW * factor);
			}

			if (AR_presence != 0) {
				// Same 1/256 NM scale as RW, so AR=128 prints as 0.5000 NM.
				double factor = 1.0 / 256;
				result += String.format("       AR  = %9.4f NM Ambiguous Range" + System.lineSeparator(), AR * factor);
			}
			result += String.format("" + System.lineSeparator());
		}
		// Returns the text only and changes no fields.
		return result;
	}
}
