/*
 * Holds twelve one-bit flags and packs them into, or unpacks them from, a fixed two-byte field of
 * a byte buffer. Callers either fill the flags through the setters and then call SERIALIZE, or
 * call UNSERIALIZE on received bytes and read the flags back through the getters. print turns each
 * flag into a "High quality pulse" or "Low quality pulse" line. The serialize_fixed flag ties
 * these together: every setter and UNSERIALIZE raise it, clear lowers it, and SERIALIZE writes
 * nothing while it is down.
 */
package atlj.categories.i159_vers_2_0;

import atlj.utilities.Constants;

public class Ci159_080 {

	/**
	 * Each flag holds 0 or 1 once it has gone through its setter or UNSERIALIZE, because both keep
	 * only the low bit.
	 */
	byte QA4;
	byte QA2;
	byte QA1;
	byte QB4;
	byte QB2;
	byte QB1;
	byte QC4;
	byte QC2;
	byte QC1;
	byte QD4;
	byte QD2;
	byte QD1;

	/**
	 * Marks the item as present: true after any setter or a successful UNSERIALIZE, false right
	 * after clear.
	 */
	boolean serialize_fixed;

	/**
	 * Fixed wire length in bytes, used by both bounds checks; both SERIALIZE and UNSERIALIZE
	 * advance by exactly this much.
	 */
	static int size() {
		return 2;
	}

	public  Ci159_080() {
		clear();
	}

	/**
	 * The setters each raise serialize_fixed, so it must be lowered at the end; moving that line
	 * above the setter calls would leave a freshly cleared item marked present.
	 */
	public final void clear() {
		setQA4((byte) 0);
		setQA2((byte) 0);
		setQA1((byte) 0);
		setQB4((byte) 0);
		setQB2((byte) 0);
		setQB1((byte) 0);
		setQC4((byte) 0);
		setQC2((byte) 0);
		setQC1((byte) 0);
		setQD4((byte) 0);
		setQD2((byte) 0);
		setQD1((byte) 0);
		serialize_fixed = false;
	}

	/**
	 * Writes the flags at outbuf[currentlen] and outbuf[currentlen+1] and returns the bytes
	 * written: 0 when the item is not present, the Constants.minusOne() value when the two bytes
	 * would pass maxlen, otherwise 2.
	 */
	public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {

		if (!serialize_fixed) { // nothing set since clear(), nothing to write
			return 0;
		}
		// maxlen is compared against the end of the write, so currentlen 8 with maxlen 10 fits
		// (8+2=10) while currentlen 9 does not.
		if ((currentlen + size()) > maxlen) {
			return Constants.minusOne();
		}
		int len = 0;
		int lastlen = 0;
		// The first byte keeps only its low four bits (QA4 at bit 3 down to QB4 at bit 0); the
		// plain assignment here also zeroes the unused upper four bits before the |= lines add the
		// rest.
		outbuf[currentlen+lastlen] =  (byte) ((this.QA4 << 3) & 0x8);
		outbuf[currentlen+lastlen] |= (byte) ((this.QA2 << 2) & 0x4);
		outbuf[currentlen+lastlen] |= (byte) ((this.QA1 << 1) & 0x2);
		outbuf[currentlen+lastlen] |= (byte) ((this.QB4 << 0) & 0x1);
		lastlen++;
		// The second byte is fully used, from QB2 at bit 7 down to QD1 at bit 0; each mask keeps
		// just one bit, so a flag can never spill into a neighbour's position.
		outbuf[currentlen+lastlen] =  (byte) ((this.QB2 << 7) & 0x80);
		outbuf[currentlen+lastlen] |= (byte) ((this.QB1 << 6) & 0x40);
		outbuf[currentlen+lastlen] |= (byte) ((this.QC4 << 5) & 0x20);
		outbuf[currentlen+lastlen] |= (byte) ((this.QC2 << 4) & 0x10);
		outbuf[currentlen+lastlen] |= (byte) ((this.QC1 << 3) & 0x8);
		outbuf[currentlen+lastlen] |= (byte) ((this.QD4 << 2) & 0x4);
		outbuf[currentlen+lastlen] |= (byte) ((this.QD2 << 1) & 0x2);
		outbuf[currentlen+lastlen] |= (byte) ((this.QD1 << 0) & 0x1);
		lastlen++;
		len = len + lastlen;
		return len;

	}

	/**
	 * Reads the same two-byte layout that SERIALIZE writes, starting at inpbuf[currentlen], and
	 * returns 2, or the Constants.minusOne() value without touching any field when fewer than two
	 * bytes remain before maxlen.
	 */
	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {

		if ((currentlen + size()) > maxlen) {
			return Constants.minusOne();
		}
		int len = 0;
		int lastlen = 0;
		this.QA4 = 0x0;
		// The byte is sign-extended to int before the shift, but the & 0x01 keeps only the wanted
		// bit. Example: 0x09 gives QA4 = 1 and QB4 = 1, with QA2 and QA1 at 0.
		this.QA4 |= (byte) (inpbuf[currentlen+lastlen] >> 3 & 0x01);
		this.QA2 = 0x0;
		this.QA2 |= (byte) (inpbuf[currentlen+lastlen] >> 2 & 0x01);
		this.QA1 = 0x0;
		this.QA1 |= (byte) (inpbuf[currentlen+lastlen] >> 1 & 0x01);
		this.QB4 = 0x0;
		this.QB4 |= (byte) (inpbuf[currentlen+lastlen] >> 0 & 0x01);
		lastlen++;
		this.QB2 = 0x0;
		// Example: a second byte of 0x81 gives QB2 = 1 (bit 7) and QD1 = 1 (bit 0), and all the
		// other flags 0.
		this.QB2 |= (byte) (inpbuf[currentlen+lastlen] >> 7 & 0x01);
		this.QB1 = 0x0;
		this.QB1 |= (byte) (inpbuf[currentlen+lastlen] >> 6 & 0x01);
		this.QC4 = 0x0;
		this.QC4 |= (byte) (inpbuf[currentlen+lastlen] >> 5 & 0x01);
		this.QC2 = 0x0;
		this.QC2 |= (byte) (inpbuf[currentlen+lastlen] >> 4 & 0x01);
		this.QC1 = 0x0;
		this.QC1 |= (byte) (inpbuf[currentlen+lastlen] >> 3 & 0x01);
		this.QD4 = 0x0;
		this.QD4 |= (byte) (inpbuf[currentlen+lastlen] >> 2 & 0x01);
		this.QD2 = 0x0;
		this.QD2 |= (byte) (inpbuf[currentlen+lastlen] >> 1 & 0x01);
		this.QD1 = 0x0;
		this.QD1 |= (byte) (inpbuf[currentlen+lastlen] >> 0 & 0x01);
		lastlen++;
		len = len + lastlen;
		// Raised so that a decoded item is written again by a later SERIALIZE, even if every flag
		// read as 0.
		serialize_fixed = true;
		return len;

	}

	public byte getQA4() {
		return QA4;
	}

	/**
	 * A value of 2 or more makes Constants.CallException receive a message with the file name and
	 * line from the stack trace; the value is still stored with only its low bit, so 3 becomes 1.
	 */
	public void setQA4(byte QA4) {
		if (QA4 >= 1 << 1) {
			String exc = "Exceeded bit limit in file "+ Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.QA4 = (byte) (QA4 & 0x1);
		// Every setter marks the item present, even when it stores 0.
		serialize_fixed = true;
	}

	public byte getQA2() {
		return QA2;
	}

	public void setQA2(byte QA2) {
		if (QA2 >= 1 << 1) {
			String exc = "Exceeded bit limit in file "+ Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.QA2 = (byte) (QA2 & 0x1);
		serialize_fixed = true;
	}

	public byte getQA1() {
		return QA1;
	}

	public void setQA1(byte QA1) {
		if (QA1 >= 1 << 1) {
			String exc = "Exceeded bit limit in file "+ Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.QA1 = (byte) (QA1 & 0x1);
		serialize_fixed = true;
	}

	public byte getQB4() {
		return QB4;
	}

	public void setQB4(byte QB4) {
		if (QB4 >= 1 << 1) {
			String exc = "Exceeded bit limit in file "+ Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.QB4 = (byte) (QB4 & 0x1);
		serialize_fixed = true;
	}

	public byte getQB2() {
		return QB2;
	}

	/**
	 * Same check, masking and presence marking as setQA4, but for QB2, which sits at bit 7 of the
	 * second byte.
	 */
	public void setQB2(byte QB2) {
		if (QB2 >= 1 << 1) {
			String exc = "Exceeded bit limit in file "+ Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.QB2 = (byte) (QB2 & 0x1);
		serialize_fixed = true;
	}

	public byte getQB1() {
		return QB1;
	}

	public void setQB1(byte QB1) {
		if (QB1 >= 1 << 1) {
			String exc = "Exceeded bit limit in file "+ Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.QB1 = (byte) (QB1 & 0x1);
		serialize_fixed = true;
	}

	public byte getQC4() {
		return QC4;
	}

	public void setQC4(byte QC4) {
		if (QC4 >= 1 << 1) {
			String exc = "Exceeded bit limit in file "+ Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.QC4 = (byte) (QC4 & 0x1);
		serialize_fixed = true;
	}

	public byte getQC2() {
		return QC2;
	}

	public void setQC2(byte QC2) {
		if (QC2 >= 1 << 1) {
			String exc = "Exceeded bit limit in file "+ Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.QC2 = (byte) (QC2 & 0x1);
		serialize_fixed = true;
	}

	public byte getQC1() {
		return QC1;
	}

	/**
	 * Same pattern for QC1, which sits at bit 3 of the second byte.
	 */
	public void setQC1(byte QC1) {
		if (QC1 >= 1 << 1) {
			String exc = "Exceeded bit limit in file "+ Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.QC1 = (byte) (QC1 & 0x1);
		serialize_fixed = true;
	}

	public byte getQD4() {
		return QD4;
	}

	public void setQD4(byte QD4) {
		if (QD4 >= 1 << 1) {
			String exc = "Exceeded bit limit in file "+ Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.QD4 = (byte) (QD4 & 0x1);
		serialize_fixed = true;
	}

	public byte getQD2() {
		return QD2;
	}

	public void setQD2(byte QD2) {
		if (QD2 >= 1 << 1) {
			String exc = "Exceeded bit limit in file "+ Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.QD2 = (byte) (QD2 & 0x1);
		serialize_fixed = true;
	}

	public byte getQD1() {
		return QD1;
	}

	/**
	 * Same pattern for QD1, the lowest bit of the second byte.
	 */
	public void setQD1(byte QD1) {
		if (QD1 >= 1 << 1) {
			String exc = "Exceeded bit limit in file "+ Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.QD1 = (byte) (QD1 & 0x1);
		serialize_fixed = true;
	}

	/**
	 * Builds a multi-line text with a title line and then one line per flag, in wire order, each
	 * ended by the platform line separator.
	 */
	public String print() {
		String result = String.format(" I159/080, Mode-3/A Code Confidence Indicator)" + System.lineSeparator());
		// Only 0 and 1 produce a line; any other stored value falls into the empty default and its
		// line is simply left out.
		switch (this.getQA4()){
		case 0:
			result += String.format("    QA4: High quality pulse Xi (%d)" + System.lineSeparator(), this.getQA4());
			break;
		case 1:
			result += String.format("    QA4: Low quality pulse Xi (%d)" + System.lineSeparator(), this.getQA4());
			break;
		default:
		}

		switch (this.getQA2()){
		case 0:
			result += String.format("    QA2: High quality pulse Xi (%d)" + System.lineSeparator(), this.getQA2());
			break;
		case 1:
			result += String.format("    QA2: Low quality pulse Xi (%d)" + System.lineSeparator(), this.getQA2());
			break;
		default:
		}

		switch (this.getQA1()){
		case 0:
			result += String.format("    QA1: High quality pulse Xi (%d)" + System.lineSeparator(), this.getQA1());
			break;
		case 1:
			result += String.format("    QA1: Low quality pulse Xi (%d)" + System.lineSeparator(), this.getQA1());
			break;
		default:
		}

		switch (this.getQB4()){
		case 0:
			result += String.format("    QB4: High quality pulse Xi (%d)" + System.lineSeparator(), this.getQB4());
			break;
		case 1:
			result += String.format("    QB4: Low quality pulse Xi (%d)" + System.lineSeparator(), this.getQB4());
			break;
		default:
		}

		switch (this.getQB2()){
		case 0:
			result += String.format("    QB2: High quality pulse Xi (%d)" + System.lineSeparator(), this.getQB2());
			break;
		case 1:
			result += String.format("    QB2: Low quality pulse Xi (%d)" + System.lineSeparator(), this.getQB2());
			break;
		default:
		}

		switch (this.getQB1()){
		case 0:
			result += String.format("    QB1: High quality pulse Xi (%d)" + System.lineSeparator(), this.getQB1());
			break;
		case 1:
			result += String.format("    QB1: Low quality pulse Xi (%d)" + System.lineSeparator(), this.getQB1());
			break;
		default:
		}

		switch (this.getQC4()){
		case 0:
			result += String.format("    QC4: High quality pulse Xi (%d)" + System.lineSeparator(), this.getQC4());
			break;
		case 1:
			result += String.format("    QC4: Low quality pulse Xi (%d)" + System.lineSeparator(), this.getQC4());
			break;
		default:
		}

		switch (this.getQC2()){
		case 0:
			result += String.format("    QC2: High quality pulse Xi (%d)" + System.lineSeparator(), this.getQC2());
			break;
		case 1:
			result += String.format("    QC2: Low quality pulse Xi (%d)" + System.lineSeparator(), this.getQC2());
			break;
		default:
		}

		switch (this.getQC1()){
		case 0:
			result += String.format("    QC1: High quality pulse Xi (%d)" + System.lineSeparator(), this.getQC1());
			break;
		case 1:
			result += String.format("    QC1: Low quality pulse Xi (%d)" + System.lineSeparator(), this.getQC1());
			break;
		default:
		}

		switch (this.getQD4()){
		case 0:
			result += String.format("    QD4: High quality pulse Xi (%d)" + System.lineSeparator(), this.getQD4());
			break;
		case 1:
			result += String.format("    QD4: Low quality pulse Xi (%d)" + System.lineSeparator(), this.getQD4());
			break;
		default:
		}

		switch (this.getQD2()){
		case 0:
			result += String.format("    QD2: High quality pulse Xi (%d)" + System.lineSeparator(), this.getQD2());
			break;
		case 1:
			result += String.format("    QD2: Low quality pulse Xi (%d)" + System.lineSeparator(), this.getQD2());
			break;
		default:
		}

		// Last flag in the layout; a value of 1 here prints "Low quality pulse" followed by (1).
		switch (this.getQD1()){
		case 0:
			result += String.format("    QD1: High quality pulse Xi (%d)" + System.lineSeparator(), this.getQD1());
			break;
		case 1:
			result += String.format("    QD1: Low quality pulse Xi (%d)" + System.lineSeparator(), this.getQD1());
			break;
		default:
		}

		// The result is not cached, so every call rebuilds the text from the current flag values.
		return result;
	}

}
