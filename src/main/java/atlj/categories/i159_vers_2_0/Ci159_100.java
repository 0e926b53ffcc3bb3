/*
 * Packs and unpacks a four-byte record made of two flag bits, a twelve-bit mode_C value and twelve
 * one-bit pulse quality flags, and renders the flags as text. The setters and UNSERIALIZE fill the
 * fields and raise serialize_fixed. SERIALIZE writes nothing until that flag is raised, so a
 * freshly constructed or cleared object encodes to zero bytes. SERIALIZE and UNSERIALIZE share one
 * bit layout, so decoding a buffer and encoding it again reproduces every mapped bit, while bits
 * neither method maps come back as zero.
 */
package atlj.categories.i159_vers_2_0;

import atlj.utilities.Constants;

public class Ci159_100 {
	int/*bit*/ validated; // V
	int/*bit*/ garbled; // G
	int/*uint12*/ mode_C; // MODE C
	int/*bit*/ QC1; // QC1
	int/*bit*/ QA1; // QA1
	int/*bit*/ QC2; // QC2
	int/*bit*/ QA2; // QA2
	int/*bit*/ QC4; // QC4
	int/*bit*/ QA4; // QA4
	int/*bit*/ QB1; // QB1
	int/*bit*/ QD1; // QD1
	int/*bit*/ QB2; // QB2
	int/*bit*/ QD2; // QD2
	int/*bit*/ QB4; // QB4
	int/*bit*/ QD4; // QD4
	/**
	 * Marks whether the fields hold data to encode. Each setter and UNSERIALIZE set it, only the
	 * end of clear() resets it, and SERIALIZE emits nothing while it is false.
	 */
	boolean serialize_fixed;

	/**
	 * Encoded length in bytes, matching the four bytes SERIALIZE writes and UNSERIALIZE reads and
	 * used by both bounds checks.
	 */
	static int size()
	{
		return 4;
	}
	
	public Ci159_100() {
		clear();
	}
	
	/**
	 * Zeroes every field through the setters, each of which raises serialize_fixed, so the flag
	 * has to be cleared after them. Moving the last line above the setters would leave a cleared
	 * object still marked for encoding.
	 */
	public final void clear() {
		setV((byte)0);
		setG((byte)0);
		setmode_C((short)0);
		setQC1((byte)0);
		setQA1((byte)0);
		setQC2((byte)0);
		setQA2((byte)0);
		setQC4((byte)0);
		setQA4((byte)0);
		setQB1((byte)0);
		setQD1((byte)0);
		setQB2((byte)0);
		setQD2((byte)0);
		setQB4((byte)0);
		setQD4((byte)0);
		
		this.serialize_fixed=false;
	}
	
	/**
	 * Writes the record from outbuf[currentlen] onward and returns the number of bytes written.
	 * That is 0 when no field was ever set or decoded, Constants.minusOne() when currentlen + 4
	 * would pass maxlen, and otherwise 4, which the caller can add to its running offset. Only
	 * maxlen is compared, not outbuf's own length.
	 */
	public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
		// need to validate if the object data is valid
		if (!this.serialize_fixed) {
			return 0;
		}
		
		if ( (currentlen+size()) > maxlen ) {
			return Constants.minusOne();
		}
		
		// lastlen is the offset from currentlen of the byte being built; the first byte is
		// assembled from V, G and the top of mode_C by the statements below.
		int len = 0;
		int lastlen = 0;
	
		// serialize validated
		outbuf[currentlen+lastlen] = (byte)((validated<<7 & 0x80));
		// serialize garbled
		outbuf[currentlen+lastlen] |= (byte)((garbled<<6 & 0x40));
		// serialize mode_C
		outbuf[currentlen+lastlen] |= (byte)((mode_C>>8 & 0x0F));
		// Byte 0 is complete: V in bit 7, G in bit 6, bits 5 and 4 zero, mode_C bits 11 to 8 in
		// bits 3 to 0. With V=1, G=0 and mode_C=0x5A3 it is 0x80 | 0x05 = 0x85.
		lastlen++;

		// Byte 1 carries mode_C's low eight bits, 0xA3 in that example. Any mode_C bits above bit
		// 11 are dropped by the two masks.
		outbuf[currentlen+lastlen] = (byte)((mode_C & 0xFF));
		lastlen++;
		
		// serialize QC1
		outbuf[currentlen+lastlen] = (byte)((QC1<<3 & 0x08));
		// serialize QA1
		outbuf[currentlen+lastlen] |= (byte)((QA1<<2 & 0x04));
		// serialize QC2
		outbuf[currentlen+lastlen] |= (byte)((QC2<<1 & 0x02));
		// serialize QA2
		outbuf[currentlen+lastlen] |= (byte)((QA2 & 0x01));
		// Byte 2 is complete with its upper four bits zero and QC1, QA1, QC2, QA2 in bits 3 to 0,
		// so all four set gives 0x0F.
		lastlen++;
	
		// serialize QC4
		outbuf[currentlen+lastlen] = (byte)((QC4<<7 & 0x80));
		// serialize QA4
		outbuf[currentlen+lastlen] |= (byte)((QA4<<6 & 0x40));
		// serialize QB1
		outbuf[currentlen+lastlen] |= (byte)((QB1<<5 & 0x20));
		// serialize QD1
		outbuf[currentlen+lastlen] |= (byte)((QD1<<4 & 0x10));
		// serialize QB2
		outbuf[currentlen+lastlen] |= (byte)((QB2<<3 & 0x08));
		// serialize QD2
		outbuf[currentlen+lastlen] |= (byte)((QD2<<2 & 0x04));
		// serialize QB4
		outbuf[currentlen+lastlen] |= (byte)((QB4<<1 & 0x02));
		// serialize QD4
		outbuf[currentlen+lastlen] |= (byte)((QD4 & 0x01));
		// Byte 3 holds QC4, QA4, QB1, QD1, QB2, QD2, QB4, QD4 from bit 7 down to bit 0. With only
		// QC4 and QD4 set it is 0x81.
		lastlen++;
		
		len += lastlen;
		
		return len;
	}
	
	/**
	 * Reads four bytes from inpbuf[currentlen] into every field and returns 4. It returns
	 * Constants.minusOne() without touching any field when currentlen + 4 exceeds maxlen. Raising
	 * serialize_fixed at the end lets a decoded object be encoded again.
	 */
	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
		if ( (currentlen + size()) > maxlen ) {
			return Constants.minusOne();
		}
		
		int len = 0;
		int lastlen = 0;
		validated = 0;// reset
		// Java bytes are signed, so 0x85 shifted right by 7 gives -1; the & 0x01 keeps just the
		// wanted bit, here 1.
		validated |= (int)((inpbuf[currentlen+lastlen]>>7 & 0x01));
		garbled = 0;// reset
		garbled |= (int)((inpbuf[currentlen+lastlen]>>6 & 0x01));
		mode_C = 0;// reset
		// Only the low nibble is taken, so bits 5 and 4 of byte 0 are ignored.
		mode_C |= (int)((inpbuf[currentlen+lastlen]>>0 & 0x0F));
		lastlen++;
		
		// Moves the nibble to bits 11 to 8 before the low byte is merged, e.g. 0x5 becomes 0x500.
		mode_C<<=8;
		
		// The & 0xFF stops a byte such as 0xA3, read as -93, from sign-extending into the upper
		// bits; the result here is 0x5A3.
		mode_C |= (inpbuf[currentlen+lastlen] & 0xFF);
		lastlen++;

		QC1 = 0;// reset
		// Bits 7 to 4 of byte 2 are not read, matching the zeros SERIALIZE writes there.
		QC1 |= (int)((inpbuf[currentlen+lastlen]>>3 & 0x01));
		QA1 = 0;// reset
		QA1 |= (int)((inpbuf[currentlen+lastlen]>>2 & 0x01));
		QC2 = 0;// reset
		QC2 |= (int)((inpbuf[currentlen+lastlen]>>1 & 0x01));
		QA2 = 0;// reset
		QA2 |= (int)((inpbuf[currentlen+lastlen]>>0 & 0x01));
		lastlen++;

		QC4 = 0;// reset
		QC4 |= (int)((inpbuf[currentlen+lastlen]>>7 & 0x01));
		QA4 = 0;// reset
		QA4 |= (int)((inpbuf[currentlen+lastlen]>>6 & 0x01));
		QB1 = 0;// reset
		QB1 |= (int)((inpbuf[currentlen+lastlen]>>5 & 0x01));
		QD1 = 0;// reset
		QD1 |= (int)((inpbuf[currentlen+lastlen]>>4 & 0x01));
		QB2 = 0;// reset
		QB2 |= (int)((inpbuf[currentlen+lastlen]>>3 & 0x01));
		QD2 = 0;// reset
		QD2 |= (int)((inpbuf[currentlen+lastlen]>>2 & 0x01));
		QB4 = 0;// reset
		QB4 |= (int)((inpbuf[currentlen+lastlen]>>1 & 0x01));
		QD4 = 0;// reset
		QD4 |= (int)((inpbuf[currentlen+lastlen]>>0 & 0x01));
		lastlen++;

		len += lastlen;
		
		this.serialize_fixed=true;
	
		return len;
	}
	
	/**
	 * Fields are held as int but getters narrow them to byte; through the setters and UNSERIALIZE
	 * the one-bit fields stay 0 or 1, so nothing is lost.
	 */
	public byte getV() {
		return (byte) validated;
	}
	/**
	 * All one-bit setters follow this pattern. A value of 2 or more goes to
	 * Constants.CallException with a message built from the file name and line of stack trace
	 * element 1. Whenever the assignment is reached, the value is masked to its low bit, so 3
	 * stores 1. Negative bytes pass the check and are masked the same way, so -1 stores 1. Each
	 * setter also raises serialize_fixed.
	 */
	public void setV(byte validated) {
		if ( validated >= 2) {
		String exc = "Exceeded bit limit in file ";
		exc += Thread.currentThread().getStackTrace()[1].getFileName();
		exc += " at line ";
		exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
		Constants.CallException(exc);
		}
		
		this.validated = (byte) (validated & 0x01);

		this.serialize_fixed=true;
	}
	public byte getG() {
		return (byte) garbled;
	}
	public void setG(byte garbled) {
		if ( garbled >= 2) {
		String exc = "Exceeded bit limit in file ";
		exc += Thread.currentThread().getStackTrace()[1].getFileName();
		exc += " at line ";
		exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
		Constants.CallException(exc);
		}
		
		this.garbled = (byte) (garbled & 0x01);

		this.serialize_fixed=true;
	}
	/**
	 * Narrowed to short; values from UNSERIALIZE are at most 0xFFF, so they fit.
	 */
	public short getmode_C() {
		return (short) mode_C;
	}
	/**
	 * Unlike the one-bit setters there is no range check. A value above 0xFFF is stored whole and
	 * only SERIALIZE's masks cut it to twelve bits, so 0x1ABC encodes as 0xABC.
	 */
	public void setmode_C(short mode_C) {

		this.mode_C = mode_C;
		this.serialize_fixed=true;
	}
	public byte getQC1() {
		return (byte) QC1;
	}
	public void setQC1(byte QC1) {
		if ( QC1 >= 2) {
		String exc = "Exceeded bit limit in file ";
		exc += Thread.currentThread().getStackTrace()[1].getFileName();
		exc += " at line ";
		exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
		Constants.CallException(exc);
		}
		
		this.QC1 = (byte) (QC1 & 0x01);

		this.serialize_fixed=true;
	}
	public byte getQA1() {
		return (byte) QA1;
	}
	public void setQA1(byte QA1) {
		if ( QA1 >= 2) {
		String exc = "Exceeded bit limit in file ";
		exc += Thread.currentThread().getStackTrace()[1].getFileName();
		exc += " at line ";
		exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
		Constants.CallException(exc);
		}
		
		this.QA1 = (byte) (QA1 & 0x01);

		this.serialize_fixed=true;
	}
	public byte getQC2() {
		return (byte) QC2;
	}
	public void setQC2(byte QC2) {
		if ( QC2 >= 2) {
		String exc = "Exceeded bit limit in file ";
		exc += Thread.currentThread().getStackTrace()[1].getFileName();
		exc += " at line ";
		exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
		Constants.CallException(exc);
		}
		
		this.QC2 = (byte) (QC2 & 0x01);

		this.serialize_fixed=true;
	}
	public byte getQA2() {
		return (byte) QA2;
	}
	public void setQA2(byte QA2) {
		if ( QA2 >= 2) {
		String exc = "Exceeded bit limit in file ";
		exc += Thread.currentThread().getStackTrace()[1].getFileName();
		exc += " at line ";
		exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
		Constants.CallException(exc);
		}
		
		this.QA2 = (byte) (QA2 & 0x01);

		this.serialize_fixed=true;
	}
	public byte getQC4() {
		return (byte) QC4;
	}
	public void setQC4(byte QC4) {
		if ( QC4 >= 2) {
		String exc = "Exceeded bit limit in file ";
		exc += Thread.currentThread().getStackTrace()[1].getFileName();
		exc += " at line ";
		exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
		Constants.CallException(exc);
		}
		
		this.QC4 = (byte) (QC4 & 0x01);

		this.serialize_fixed=true;
	}
	public byte getQA4() {
		return (byte) QA4;
	}
	public void setQA4(byte QA4) {
		if ( QA4 >= 2) {
		String exc = "Exceeded bit limit in file ";
		exc += Thread.currentThread().getStackTrace()[1].getFileName();
		exc += " at line ";
		exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
		Constants.CallException(exc);
		}
		
		this.QA4 = (byte) (QA4 & 0x01);

		this.serialize_fixed=true;
	}
	public byte getQB1() {
		return (byte) QB1;
	}
	public void setQB1(byte QB1) {
		if ( QB1 >= 2) {
		String exc = "Exceeded bit limit in file ";
		exc += Thread.currentThread().getStackTrace()[1].getFileName();
		exc += " at line ";
		exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
		Constants.CallException(exc);
		}
		
		this.QB1 = (byte) (QB1 & 0x01);

		this.serialize_fixed=true;
	}
	public byte getQD1() {
		return (byte) QD1;
	}
	public void setQD1(byte QD1) {
		if ( QD1 >= 2) {
		String exc = "Exceeded bit limit in file ";
		exc += Thread.currentThread().getStackTrace()[1].getFileName();
		exc += " at line ";
		exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
		Constants.CallException(exc);
		}
		
		this.QD1 = (byte) (QD1 & 0x01);

		this.serialize_fixed=true;
	}
	public byte getQB2() {
		return (byte) QB2;
	}
	public void setQB2(byte QB2) {
		if ( QB2 >= 2) {
		String exc = "Exceeded bit limit in file ";
		exc += Thread.currentThread().getStackTrace()[1].getFileName();
		exc += " at line ";
		exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
		Constants.CallException(exc);
		}
		
		this.QB2 = (byte) (QB2 & 0x01);

		this.serialize_fixed=true;
	}
	public byte getQD2() {
		return (byte) QD2;
	}
	public void setQD2(byte QD2) {
		if ( QD2 >= 2) {
		String exc = "Exceeded bit limit in file ";
		exc += Thread.currentThread().getStackTrace()[1].getFileName();
		exc += " at line ";
		exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
		Constants.CallException(exc);
		}
		
		this.QD2 = (byte) (QD2 & 0x01);

		this.serialize_fixed=true;
	}
	public byte getQB4() {
		return (byte) QB4;
	}
	public void setQB4(byte QB4) {
		if ( QB4 >= 2) {
		String exc = "Exceeded bit limit in file ";
		exc += Thread.currentThread().getStackTrace()[1].getFileName();
		exc += " at line ";
		exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
		Constants.CallException(exc);
		}
		
		this.QB4 = (byte) (QB4 & 0x01);

		this.serialize_fixed=true;
	}
	public byte getQD4() {
		return (byte) QD4;
	}
	public void setQD4(byte QD4) {
		if ( QD4 >= 2) {
		String exc = "Exceeded bit limit in file ";
		exc += Thread.currentThread().getStackTrace()[1].getFileName();
		exc += " at line ";
		exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
		Constants.CallException(exc);
		}
		
		this.QD4 = (byte) (QD4 & 0x01);

		this.serialize_fixed=true;
	}
	
	/**
	 * Builds a multi-line string: a header, then one line per one-bit field with its label and raw
	 * value. The mode_C value does not appear in the text.
	 */
	public String print()
	{
		String result = String.format(" I159/100, Mode-C Code and Code Confidence Indicator " + System.lineSeparator() );	

		// A value other than 0 or 1, reachable only by writing the field directly, adds no line
		// because the default branch does nothing.
		switch(getV())
		{
			case 0:
				result+=String.format("    V: Code validated (%d)" + System.lineSeparator(), getV());
				break;
			case 1:
				result+=String.format("    V: Code not validated (%d)" + System.lineSeparator(), getV());
				break;
			default:
				break;
		}
		
		switch(getG())
		{
			case 0:
				result+=String.format("    G: Default (%d)" + System.lineSeparator(), getG());
				break;
			case 1:
				result+=String.format("    G: Garbled code (%d)" + System.lineSeparator(), getG());
				break;
			default:
				break;
		}
		
		// All twelve quality flags use the same wording: 0 prints High quality pulse and 1 prints
		// Low quality pulse.
		switch(getQC1())
		{
			case 0:
				result+=String.format("    QC1: High quality pulse (%d)" + System.lineSeparator(), getQC1());
				break;
			case 1:
				result+=String.format("    QC1: Low quality pulse (%d)" + System.lineSeparator(), getQC1());
				break;
			default:
				break;
		}
		
		switch(getQA1())
		{
			case 0:
				result+=String.format("    QA1: High quality pulse (%d)" + System.lineSeparator(), getQA1());
				break;
			case 1:
				result+=String.format("    QA1: Low quality pulse (%d)" + System.lineSeparator(), getQA1());
				break;
			default:
				break;
		}
		
		switch(getQC2())
		{
			case 0:
				result+=String.format("    QC2: High quality pulse (%d)" + System.lineSeparator(), getQC2());
				break;
			case 1:
				result+=String.format("    QC2: Low quality pulse (%d)" + System.lineSeparator(), getQC2());
				break;
			default:
				break;
		}
		
		switch(getQA2())
		{
			case 0:
				result+=String.format("    QA2: High quality pulse (%d)" + System.lineSeparator(), getQA2());
				break;
			case 1:
				result+=String.format("    QA2: Low quality pulse (%d)" + System.lineSeparator(), getQA2());
				break;
			default:
				break;
		}
		
		switch(getQC4())
		{
			case 0:
				result+=String.format("    QC4: High quality pulse (%d)" + System.lineSeparator(), getQC4());
				break;
			case 1:
				result+=String.format("    QC4: Low quality pulse (%d)" + System.lineSeparator(), getQC4());
				break;
			default:
				break;
		}
		
		switch(getQA4())
		{
			case 0:
				result+=String.format("    QA4: High quality pulse (%d)" + System.lineSeparator(), getQA4());
				break;
			case 1:
				result+=String.format("    QA4: Low quality pulse (%d)" + System.lineSeparator(), getQA4());
				break;
			default:
				break;
		}
		
		switch(getQB1())
		{
			case 0:
				result+=String.format("    QB1: High quality pulse (%d)" + System.lineSeparator(), getQB1());
				break;
			case 1:
				result+=String.format("    QB1: Low quality pulse (%d)" + System.lineSeparator(), getQB1());
				break;
			default:
				break;
		}
		
		switch(getQD1())
		{
			case 0:
				result+=String.format("    QD1: High quality pulse (%d)" + System.lineSeparator(), getQD1());
				break;
			case 1:
				result+=String.format("    QD1: Low quality pulse (%d)" + System.lineSeparator(), getQD1());
				break;
			default:
				break;
		}
		
		switch(getQB2())
		{
			case 0:
				result+=String.format("    QB2: High quality pulse (%d)" + System.lineSeparator(), getQB2());
				break;
			case 1:
				result+=String.format("    QB2: Low quality pulse (%d)" + System.lineSeparator(), getQB2());
				break;
			default:
				break;
		}
		
		switch(getQD2())
		{
			case 0:
				result+=String.format("    QD2: High quality pulse (%d)" + System.lineSeparator(), getQD2());
				break;
			case 1:
				result+=String.format("    QD2: Low quality pulse (%d)" + System.lineSeparator(), getQD2());
				break;
			default:
				break;
		}
		
		switch(getQB4())
		{
			case 0:
				result+=String.format("    QB4: High quality pulse (%d)" + System.lineSeparator(), getQB4());
				break;
			case 1:
				result+=String.format("    QB4: Low quality pulse (%d)" + System.lineSeparator(), getQB4());
				break;
			default:
				break;
		}
		
		switch(getQD4())
		{
			case 0:
				result+=String.format("    QD4: High quality pulse (%d)" + System.lineSeparator(), getQD4());
				break;
			case 1:
				result+=String.format("    QD4: Low quality pulse (%d)" + System.lineSeparator(), getQD4());
				break;
			default:
				break;
		}

		return result;
	}
}
