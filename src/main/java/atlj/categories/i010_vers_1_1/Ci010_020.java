/*
 * Packs and unpacks a bit-field item of one to three bytes, where the low bit of the first and
 * second bytes (FX0, FX1) says whether another byte follows. SERIALIZE and UNSERIALIZE walk the
 * bytes in order, advancing lastLen only when the previous extension bit is 1, and return the byte
 * count. Each setter checks its value against the field's bit width and masks it, and raises the
 * extension bits needed to reach the byte that holds the field, so the field is included when the
 * item is written. print renders the same layout bit by bit and stops at the first extension bit
 * that is 0.
 */
package atlj.categories.i010_vers_1_1;

import atlj.utilities.Constants;

public class Ci010_020 {
	/**
	 * Extension bit of the first byte; 1 means a second byte holding SIM through FX1 follows.
	 */
	byte /* 1 Bit */ FX0;
	byte /* 1 Bit */ CRT;
	byte /* 1 Bit */ GBS;
	byte /* 1 Bit */ CHN;
	byte /* 1 Bit */ DCR;
	byte /* 3 Bits */ TYP;
	/**
	 * Extension bit of the second byte; 1 means a third byte, carrying only SPI in its top bit,
	 * follows.
	 */
	byte /* 1 Bit */ FX1;
	byte /* 2 Bits */ TOT;
	byte /* 2 Bits */ LOP;
	byte /* 1 Bit */ RAB;
	byte /* 1 Bit */ TST;
	byte /* 1 Bit */ SIM;
	byte /* 1 Bit */ FX2;
	byte /* 1 Bit */ SPI;

	/**
	 * Set by any setter or by a completed UNSERIALIZE; while it is false, SERIALIZE writes nothing
	 * and print returns an empty string.
	 */
	boolean presence;

	public Ci010_020() {
	
		clear();
	}

	/**
	 * Three is the largest encoding; the length that SERIALIZE and UNSERIALIZE actually return can
	 * be 1, 2 or 3.
	 */
	public int size() {
		return 3;
	}

	/**
	 * Zeroes both extension bits as well, so a cleared item that is set again starts as a one-byte
	 * item.
	 */
	public final void clear() {
		TYP = 0;
		DCR = 0;
		CHN = 0;
		GBS = 0;
		CRT = 0;
		FX0 = 0;
		SIM = 0;
		TST = 0;
		RAB = 0;
		LOP = 0;
		TOT = 0;
		FX1 = 0;
		SPI = 0;
		FX2 = 0;
		presence = false;
	}

	public int SERIALIZE(byte[] outbuf, int currentlen, int maxLen) {

		int lastLen = 0;
		if (!presence)
			return 0;

		// lastLen is still an index here, so the test uses >=: the byte at currentlen + lastLen
		// must lie below maxLen.
		if ((currentlen + lastLen) >= maxLen)
			return Constants.minusOne();

		// First byte: TYP in bits 7-5, DCR bit 4, CHN bit 3, GBS bit 2, CRT bit 1, FX0 bit 0. The
		// plain assignment replaces whatever the buffer held there. Example: TYP 3, CRT 1, FX0 1
		// gives 0x60 | 0x02 | 0x01 = 0x63.
		outbuf[currentlen + lastLen] = (byte) (TYP << 5);
		outbuf[currentlen + lastLen] |= (byte) (DCR << 4);
		outbuf[currentlen + lastLen] |= (byte) (CHN << 3);
		outbuf[currentlen + lastLen] |= (byte) (GBS << 2);
		outbuf[currentlen + lastLen] |= (byte) (CRT << 1);
		outbuf[currentlen + lastLen] |= FX0;

		if (FX0 == 1) {
			++lastLen;
			if ((currentlen + lastLen) >= maxLen)
				return Constants.minusOne();

			// Second byte: SIM bit 7, TST bit 6, RAB bit 5, LOP bits 4-3, TOT bits 2-1, FX1 bit 0.
			outbuf[currentlen + lastLen] = (byte) (SIM << 7);
			outbuf[currentlen + lastLen] |= (byte) (TST << 6);
			outbuf[currentlen + lastLen] |= (byte) (RAB << 5);
			outbuf[currentlen + lastLen] |= (byte) (LOP << 3);
			outbuf[currentlen + lastLen] |= (byte) (TOT << 1);
			outbuf[currentlen + lastLen] |= FX1;
		}
		if (FX1 == 1) {
			++lastLen;
			if ((currentlen + lastLen) >= maxLen)
				return Constants.minusOne();

			// The third byte carries SPI in bit 7 and zero in its other bits.
			outbuf[currentlen + lastLen] = (byte) (SPI << 7);
		}
		// Turns the index of the last byte written into a count, so FX0 1 with FX1 0 returns 2.
		++lastLen;

		return lastLen;
	}

	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxLen) {
		int lastLen = 0;
		if ((currentlen + lastLen) >= maxLen)
			return Constants.minusOne();

		// Each field is shifted down and masked to its width; the mask also removes the sign bits
		// that >> copies from a negative byte, so 0xE3 gives TYP 7.
		TYP = (byte) ((inpbuf[currentlen + lastLen] >> 5) & 7);
		DCR = (byte) ((inpbuf[currentlen + lastLen] >> 4) & 1);
		CHN = (byte) ((inpbuf[currentlen + lastLen] >> 3) & 1);
		GBS = (byte) ((inpbuf[currentlen + lastLen] >> 2) & 1);
		CRT = (byte) ((inpbuf[currentlen + lastLen] >> 1) & 1);
		FX0 = (byte) (inpbuf[currentlen + lastLen] & 1);
		// Reset so that an FX1 left from an earlier decode cannot pull in a third byte when FX0 is
		// 0.
		FX1 = 0;

		if (FX0 == 1) {
			++lastLen;
			if ((currentlen + lastLen) >= maxLen)
				return Constants.minusOne();

			SIM = (byte) ((inpbuf[currentlen + lastLen] >> 7) & 1);
			TST = (byte) ((inpbuf[currentlen + lastLen] >> 6) & 1);
			RAB = (byte) ((inpbuf[currentlen + lastLen] >> 5) & 1);
			LOP = (byte) ((inpbuf[currentlen + lastLen] >> 3) & 3);
			TOT = (byte) ((inpbuf[currentlen + lastLen] >> 1) & 3);
			FX1 = (byte) (inpbuf[currentlen + lastLen] & 1);
		}

		if (FX1 == 1) {
			++lastLen;
			if ((currentlen + lastLen) >= maxLen)
				return Constants.minusOne();

			SPI = (byte) ((inpbuf[currentlen + lastLen] >> 7) & 1);
		}
		// Reached only when every needed byte was in range; an early failure leaves the fields
		// decoded so far overwritten but presence unchanged.
		presence = true;
		++lastLen;

		return lastLen;
	}

	public byte getTYP() {
		return TYP;
	}

	/**
	 * Values of 8 and above are passed to Constants.CallException with the file and line of this
	 * setter, taken from the stack trace. If that call returns, the value is masked to three bits,
	 * so 9 is stored as 1. A negative byte passes the check and is masked too: -1 becomes 7.
	 */
	public void setTYP(byte TYP) {
		if (TYP >= 8) {
			String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName()
					+ " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.TYP = (byte) (TYP & 7);
		presence = true;
	}

	public byte getDCR() {
		return DCR;
	}

	/**
	 * Same check-then-mask pattern with a one-bit width; first-byte fields leave FX0 and FX1
	 * unchanged.
	 */
	public void setDCR(byte DCR) {
		if (DCR >= 2) {
			String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName()
					+ " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.DCR = (byte) (DCR & 1);
		presence = true;
	}

	public byte getCHN() {
		return CHN;
	}

	public void setCHN(byte CHN) {
		if (CHN >= 2) {
			String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName()
					+ " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.CHN = (byte) (CHN & 1);
		presence = true;
	}

	public byte getGBS() {
		return GBS;
	}

	public void setGBS(byte GBS) {
		if (GBS >= 2) {
			String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName()
					+ " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.GBS = (byte) (GBS & 1);
		presence = true;
	}

	public byte getCRT() {
		return CRT;
	}

	public void setCRT(byte CRT) {
		if (CRT >= 2) {
			String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName()
					+ " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.CRT = (byte) (CRT & 1);
		presence = true;
	}

	public byte getSIM() {
		return SIM;
	}

	/**
	 * Fields of the second byte also raise FX0, so that SERIALIZE emits the byte that holds them.
	 */
	public void setSIM(byte SIM) {
		if (SIM >= 2) {
			String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName()
					+ " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.SIM = (byte) (SIM & 1);
		FX0 = 1;
		presence = true;
	}

	public byte getTST() {
		return TST;
	}

	public void setTST(byte TST) {
		if (TST >= 2) {
			String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName()
					+ " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.TST = (byte) (TST & 1);
		FX0 = 1;
		presence = true;
	}

	public byte getRAB() {
		return RAB;
	}

	public void setRAB(byte RAB) {
		if (RAB >= 2) {
			String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName()
					+ " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.RAB = (byte) (RAB & 1);
		FX0 = 1;
		presence = true;
	}

	public byte getLOP() {
		return LOP;
	}

	/**
	 * Two-bit range 0..3, stored in bits 4-3 of the second byte.
	 */
	public void setLOP(byte LOP) {
		if (LOP >= 4) {
			String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName()
					+ " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.LOP = (byte) (LOP & 3);
		FX0 = 1;
		presence = true;
	}

	public byte getTOT() {
		return TOT;
	}

	public void setTOT(byte TOT) {
		if (TOT >= 4) {
			String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName()
					+ " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.TOT = (byte) (TOT & 3);
		FX0 = 1;
		presence = true;
	}

	public byte getSPI() {
		return SPI;
	}

	/**
	 * SPI sits in the third byte, which is reached only when FX0 and FX1 are both 1, so this
	 * setter raises both.
	 */
	public void setSPI(byte SPI) {
		if (SPI >= 2) {
			String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName()
					+ " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.SPI = (byte) (SPI & 1);
		FX0 = 1;
		FX1 = 1;
		presence = true;
	}

	public String print() {
		String result = "";
		if (!presence)
			return "";

		// Lines follow the wire order, and each one shows the field's position within its byte as
		// a dotted bit mask.
		result = " i010/010 Target Report Descriptor " + System.lineSeparator();

		// After masking, TYP can only be 0..7, so the eight cases cover every value.
		switch (getTYP()) {
		case 0:
			result += "    000. .... = TYP: SSR multilateration (0)" + System.lineSeparator();
			break;
		case 1:
			result += "    001. .... = TYP: Mode S multilateration (1)" + System.lineSeparator();
			break;
		case 2:
			result += "    010. .... = TYP: DS-B  (2)" + System.lineSeparator();
			break;
		case 3:
			result += "    011. .... = TYP:  PSR (3)" + System.lineSeparator();
			break;
		case 4:
			result += "    100. .... = TYP: Magnetic Loop System (4)" + System.lineSeparator();
			break;
		case 5:
			result += "    101. .... = TYP: HF multilateration (5)" + System.lineSeparator();
			break;
		case 6:
			result += "    110. .... = TYP: Not defined (6)" + System.lineSeparator();
			break;
		case 7:
			result += "    111. .... = TYP: Other types (7)" + System.lineSeparator();
			break;
		}
		switch (getDCR()) {
		case 0:
			result += "    ...0 .... = DCR: No differential correction (ADS-B) (0)" + System.lineSeparator();
			break;
		case 1:
			result += "    ...1 .... = DCR: Differential correction (ADS-B) (1)" + System.lineSeparator();
			break;
		}

		switch (getCHN()) {
		case 0:
			result += "    .... 0... = CHN: Report from RDP Chain 1 (0)" + System.lineSeparator();
			break;
		case 1:
			result += "    .... 1... = CHN: Report from RDP Chain 2 (1)" + System.lineSeparator();
			break;
		}
		switch (getGBS()) {
		case 0:
			result += "    .... .0.. = GBS: Transponder Ground bit not set (0)" + System.lineSeparator();
			break;
		case 1:
			result += "    .... .1.. = GBS: Transponder Ground bit set (1)" + System.lineSeparator();
			break;
		}
		switch (getCRT()) {
		case 0:
			result += "    .... ..0. = CRT: No Corrupted reply in multilateration (0)" + System.lineSeparator();
			break;
		case 1:
			result += "    .... ..1. = CRT: Corrupted reply in multilateration (1)" + System.lineSeparator();
			break;
		}

		switch (FX0) {
		case 0:
			result += "    .... ...0 = FX: End of Data Item (0)" + System.lineSeparator();
			break;
		case 1:
			result += "    .... ...1 = FX: Extension into first extent (1)" + System.lineSeparator();
			break;
		}
		// Stops after the first byte when no extension follows, matching what SERIALIZE writes.
		if (FX0 == 0)
			return result; // End of Data Item 

		switch (getSIM()) {
		case 0:
			result += "    0... .... = SIM: Actual target report (0)" + System.lineSeparator();
			break;
		case 1:
			result += "    1... .... = SIM: Simulated target report (1)" + System.lineSeparator();
			break;
		}
		switch (getTST()) {
		case 0:
			result += "    .0.. .... = TST: Real target report (0)" + System.lineSeparator();
			break;
		case 1:
			result += "    .1.. .... = TST: Test target report (1)" + System.lineSeparator();
			break;
		}
		switch (getRAB()) {
		case 0:
			result += "    ..0. .... = RAB: Report from aircraft transponder (0)" + System.lineSeparator();
			break;
		case 1:
			result += "    ..1. .... = RAB: Report from field monitor (fixed transponder) (1)"
					+ System.lineSeparator();
			break;
		}
		// Two-bit fields use default for the value 3.
		switch (getLOP()) {
		case 0:
			result += "    ...0 0... = LOP: Undetermined (0)" + System.lineSeparator();
			break;
		case 1:
			result += "    ...0 1... = LOP: Start (1)" + System.lineSeparator();
			break;
		case 2:
			result += "    ...1 0... = LOP: Finish (2)" + System.lineSeparator();
			break;
		default:
			result += "    ...1 1... = LOP: Unknown value (3)" + System.lineSeparator();
			break;
		}
		switch (getTOT()) {
		case 0:
			result += "    .... .00. = TOT: Undetermined (0)" + System.lineSeparator();
			break;
		case 1:
			result += "    .... .01. = TOT: Aircraft (1)" + System.lineSeparator();
			break;
		case 2:
			result += "    .... .10. = LOP: Ground Vehicle (2)" + System.lineSeparator();
			break;
		default:
			result += "    .... .11. = LOP: Elicopter (3)" + System.lineSeparator();
			break;
		}
		switch (FX1) {
		case 0:
			result += "    .... ...0 = FX: End of Data Item (0)" + System.lineSeparator();
			break;
		case 1:
			result += "    .... ...1 = FX: Extension into first extent (1)" + System.lineSeparator();
			break;
		}
		// The SPI line appears only when FX1 is 1, as the third byte does in SERIALIZE.
		if (FX1 == 0)
			return result; // End of Data Item 

		switch (getSPI()) {
		case 0:
			result += "    0... .... = SPI: Absence of SPI (0)" + System.lineSeparator();
			break;
		case 1:
			result += "    1... .... = SPI: Special Position Identification (1)" + System.lineSeparator();
			break;
		}

		return result;
	}
}
