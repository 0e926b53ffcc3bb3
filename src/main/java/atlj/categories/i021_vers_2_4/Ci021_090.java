/*
 * Holds a quality-indicator item of a variable-length record, encodes it to up to four octets,
 * decodes it from them and formats it as text. Each octet packs several fields plus a low bit that
 * says another octet follows, so FX0, FX1 and FX2 chain octet one to two, two to three and three
 * to four. Setters mask a value to its bit width, raise the extension flags needed to reach its
 * octet and mark the item present. SERIALIZE writes nothing unless presence is set, UNSERIALIZE
 * sets presence after a complete read, and print follows the same chain of flags.
 */
package atlj.categories.i021_vers_2_4;

import atlj.utilities.Constants;

public class Ci021_090 { // Quality Indicators
	/**
	 * The bit widths noted below are field widths inside the octets; each FXn field is the low bit
	 * of octet n+1 and decides whether octet n+2 is written or read.
	 */
	byte NUCr_or_NACv; // occupies 3 bits
	byte NUCp_or_NIC; // occupies 4 bits
	byte FX0;
	byte NICbaro; // occupies 1 bit
	byte SIL; // occupies 2 bits
	byte NACp; // occupies 4 bit
	byte FX1;
	byte SILS; // occupies 1 bit
	byte SDA; // occupies 2 bits
	byte GVA; // occupies 2 bits
	byte FX2;
	byte PIC = 0; // occupies 4 bits
	byte FX3;
	/**
	 * Set by every setter and by a complete UNSERIALIZE; while false, SERIALIZE returns 0 and
	 * print returns an empty string.
	 */
	boolean presence;
	
	
	/**
	 * FX3 is reset here as well, so a value read by UNSERIALIZE does not outlive a clear.
	 */
	public final void clear() {
		NUCr_or_NACv = 0; NUCp_or_NIC = 0; FX0 = 0;
		NICbaro = 0; SIL = 0; NACp = 0; FX1 = 0;
		SILS = 0; SDA = 0; GVA = 0; FX2 = 0; PIC = 0; FX3 = 0;
		presence = false;
	}
	
	/**
	 * Every octet of this item is one byte, so UNSERIALIZE uses this as the step for each bound
	 * check.
	 */
	static int sizeByte() {return 1;}
	
	/**
	 * Counts the octets SERIALIZE needs by testing the highest extension flag first; for example,
	 * FX0 = 1 and FX1 = 0 gives 2.
	 */
	int size() {
		if (FX2 == 1) return 4;
		if (FX1 == 1) return 3;
		if (FX0 == 1) return 2;
		return 1;
	}
	
	public Ci021_090() {
		clear();
	}
	
	/**
	 * Octet 1 packs NUCr_or_NACv in bits 7-5, NUCp_or_NIC in bits 4-1 and FX0 in bit 0; with 5, 2
	 * and 1 the shifts give 0xA0 | 0x04 | 0x01 = 0xA5.
	 */
	void composeByte1(byte[] outbuf, int currentlen) {
		outbuf[currentlen] = (byte) ((NUCr_or_NACv & 0x07) << 5);
		outbuf[currentlen] |= (byte) ((NUCp_or_NIC & 0x0f) << 1);
		outbuf[currentlen] |= (byte) (FX0 & 0x01);
	}
	
	/**
	 * Reverses composeByte1; the byte is sign-extended when shifted, but each mask drops the extra
	 * high bits, so 0xA5 decodes back to 5, 2 and 1.
	 */
	void decomposeByte1(byte[] inpbuf, int currentlen) {
		NUCr_or_NACv = (byte) ((inpbuf[currentlen] >> 5) & 0x07);
		NUCp_or_NIC = (byte) ((inpbuf[currentlen] >> 1) & 0x0f);
		FX0 = (byte) (inpbuf[currentlen] & 0x01);
	}

	void composeByte2(byte[] outbuf, int currentlen) {
		outbuf[currentlen] = (byte) ((NICbaro & 0x01) << 7);
		outbuf[currentlen] |= (byte) ((SIL & 0x03) << 5);
		outbuf[currentlen] |= (byte) ((NACp & 0x0f) << 1);
		outbuf[currentlen] |= (byte) (FX1 & 0x01);
	}
	
	void decomposeByte2(byte[] inpbuf, int currentlen) {
		NICbaro = (byte) ((inpbuf[currentlen] >> 7) & 0x01);
		SIL = (byte) ((inpbuf[currentlen] >> 5) & 0x03);
		NACp = (byte) ((inpbuf[currentlen] >> 1) & 0x0f);
		FX1 = (byte) (inpbuf[currentlen] & 0x01);
	}
	
	/**
	 * Bits 7 and 6 of octet 3 are left zero; SILS goes in bit 5, SDA in bits 4-3 and GVA in bits
	 * 2-1.
	 */
	void composeByte3(byte[] outbuf, int currentlen) {
		outbuf[currentlen] = (byte) ((SILS & 0x01) << 5);
		outbuf[currentlen] |= (byte) ((SDA & 0x03) << 3);
		outbuf[currentlen] |= (byte) ((GVA & 0x03) << 1);
		outbuf[currentlen] |= (byte) (FX2 & 0x01);
	}
	
	void decomposeByte3(byte[] inpbuf, int currentlen) {
		SILS = (byte) ((inpbuf[currentlen] >> 5) & 0x01);
		SDA = (byte) ((inpbuf[currentlen] >> 3) & 0x03);
		GVA = (byte) ((inpbuf[currentlen] >> 1) & 0x03);
		FX2 = (byte) (inpbuf[currentlen] & 0x01);
	}
	
	/**
	 * PIC fills the high nibble, bits 3-1 stay zero, and FX3 takes bit 0.
	 */
	void composeByte4(byte[] outbuf, int currentlen) {
		outbuf[currentlen] = (byte) ((PIC & 0x0f) << 4);
		outbuf[currentlen] |= (byte) (FX3 & 0x01);
	}
	
	void decomposeByte4(byte[] inpbuf, int currentlen) {
		PIC = (byte) ((inpbuf[currentlen] >> 4) & 0x0f);
		FX3 = (byte) (inpbuf[currentlen] & 0x01);
	}
	

	/**
	 * Returns the number of octets written, 0 when the item is absent so a caller can add the
	 * result to its offset, or Constants.minusOne() when the octets would run past maxlen.
	 */
	public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
		int len= 0;
		if (!presence) return 0;
		// The whole length is checked before anything is written; with currentlen 10, size 2 and
		// maxlen 11, 12 > 11, so no octet is touched.
		if (currentlen + size() > maxlen) return Constants.minusOne();
		// Each call writes at currentlen + len and then increments len, so len ends equal to the
		// number of octets written.
		composeByte1(outbuf, currentlen + len++); 	// byte 1
		if (FX0 == 1) {
			composeByte2(outbuf, currentlen + len++); 	// byte 2
			if (FX1 == 1) {
				composeByte3(outbuf, currentlen + len++); 	// byte 3
				if (FX2 == 1) {
					composeByte4(outbuf, currentlen + len++); 	// byte 4
				}
			}
		}
		return len;
	}

	/**
	 * Reads octets while the extension bits say more follow, checking maxlen before each one;
	 * nothing is cleared here, so fields of octets that are not reached keep their earlier values.
	 */
	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
		int len= 0;
		if (currentlen + sizeByte() > maxlen) return Constants.minusOne();
		decomposeByte1(inpbuf, currentlen + len++);
		if (FX0 == 1) {
			// When a check fails, the octets already decoded stay in the fields, but presence is
			// not set.
			if (currentlen + len + sizeByte() > maxlen) return Constants.minusOne();
			decomposeByte2(inpbuf, currentlen + len++);
			if (FX1 == 1) {
				if (currentlen + len + sizeByte() > maxlen) return Constants.minusOne();
				decomposeByte3(inpbuf, currentlen + len++);
				if (FX2 == 1) {
					if (currentlen + len + sizeByte() > maxlen) return Constants.minusOne();
					decomposeByte4(inpbuf, currentlen + len++);
				}
			}
		}
		// Reached only after every announced octet has been read.
		presence = true;
		return len;
	}
	
	
	public byte getNUCr_or_NACv() { return NUCr_or_NACv; }
	/**
	 * A value of 8 or more is reported through Constants.CallException with a message built from
	 * the current thread's stack trace; the mask then keeps the low three bits, so a negative byte
	 * such as -1 is stored as 7.
	 */
	public void setNUCr_or_NACv(byte NUCr_or_NACv) { 
		if (NUCr_or_NACv >= 8) {
			String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.NUCr_or_NACv = (byte) (NUCr_or_NACv & 0x07); presence = true;
	}

	public byte getNUCp_or_NIC() { return NUCp_or_NIC; }
	public void setNUCp_or_NIC(byte NUCp_or_NIC) {
		if (NUCp_or_NIC >= 16) {
			String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.NUCp_or_NIC = (byte) (NUCp_or_NIC & 0x0f); presence = true;
	}

	public byte getFX0() { return FX0; }

	public byte getNICbaro() { return NICbaro; }
	public void setNICbaro(byte NICbaro) { 		
		if (NICbaro >= 2) {
			String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		// Fields of octet 2 also set FX0, so that SERIALIZE and print reach that octet.
		this.NICbaro = (byte) (NICbaro & 0x01); FX0 = 1; presence = true;
	}

	public byte getSIL() { return SIL; }
	public void setSIL(byte SIL) { 
		if (SIL >= 4) {
			String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.SIL = (byte) (SIL & 0x03); FX0 = 1; presence = true; 
	}

	public byte getNACp() { return NACp; }
	public void setNACp(byte NACp) { 		
		if (NACp >= 16) {
			String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.NACp = (byte) (NACp & 0x0f); FX0 = 1; presence = true;
	}

	public byte getFX1() { return FX1; }

	public byte getGVA() { return GVA; }
	public void setGVA(byte GVA) {
		if (GVA >= 4) {
			String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		// Fields of octet 3 set both FX0 and FX1, because octet 3 is written only when both
		// earlier octets announce it.
		this.GVA = (byte) (GVA & 0x03); FX0 = 1; FX1 = 1; presence = true;
	}

	public byte getSDA() { return SDA; }
	public void setSDA(byte SDA) {
		if (SDA >= 4) {
			String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.SDA = (byte) (SDA & 0x03); FX0 = 1; FX1 = 1; presence = true;
	}

	public byte getSILS() { return SILS; }
	public void setSILS(byte SILS) { 		
		if (SILS >= 2) {
			String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.SILS = (byte) (SILS & 0x01); FX0 = 1; FX1 = 1; presence = true;
	}

	public byte getFX2() { return FX2; }
	public byte getPIC() { return PIC; }
	public void setPIC(byte PIC) {
		if (PIC >= 16) {
			String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		// PIC sets all three flags to reach octet 4; no setter changes FX3, which decomposeByte4
		// sets and clear resets.
		this.PIC = (byte) (PIC & 0x0f); FX0 = 1; FX1 = 1; FX2 = 1; presence = true;
	}

	public byte getFX3() { return FX3; }
	
	/**
	 * Returns an empty string when the item is absent, and otherwise adds lines octet by octet
	 * under the same FX0, FX1 and FX2 nesting as SERIALIZE.
	 */
	public String print() {
		if (!presence) return "";
		String result = "";
		result = String.format(" I021/90, Quality Indicators "+System.lineSeparator());
		result += String.format("    Navigation Uncertainty Category for velocity or Navigation Accuracy Category for "
				+ "Velocity (NUCr or NACv) = (%d) "+System.lineSeparator(), getNUCr_or_NACv());
		result += String.format("    Navigation Uncertainty Category for Position NUCp or Navigation Integrity Category"
				+ " NIC (NUCp or NIC) = (%d) "+System.lineSeparator(), getNUCp_or_NIC());
		if (FX0 == 1){
			result += String.format("    Navigation Integrity Category for Barometric Altitude (NICbaro) = (%d) "+System.lineSeparator(),
					getNICbaro());
			result += String.format("    Surveillance or Source Integrity Level (SIL) = (%d) "
					+System.lineSeparator(), getSIL());
			result += String.format("    Navigation Accuracy Category for Position (NACp) = (%d) "
					+System.lineSeparator(), getNACp());
			if (FX1 == 1) {
				result += String.format("    SIL-Supplement (SILS): "
						+System.lineSeparator());
				// A SILS value other than 0 or 1 prints the heading with no value line under it.
				switch (getSILS()) {
				case 0: result += String.format("       measured per flight-hour = (%d)"
						+System.lineSeparator(), getSILS());
						break;
				case 1: result += String.format("       measured per sample = (%d)"
						+System.lineSeparator(), getSILS());
						break;
				default: break;
				}
				result += String.format("    Horizontal Position System Design "
						+ "Assurance Level (SDA) = (%d) "+System.lineSeparator(), getSDA());
				result += String.format("    Geometric Altitude Accurancy (GVA) = (%d) "
						+System.lineSeparator(), getGVA());
				if (FX2 == 1) {
					result += String.format("    Position Integrity Category (PIC) = (%d) "
							+System.lineSeparator(), getPIC());
				}
			}
		}
		return result;
	}
	
	
}
