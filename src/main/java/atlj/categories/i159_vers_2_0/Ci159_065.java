/*
 * Packs five one-bit quality flags and a three-bit spare field into a single byte, and unpacks
 * them again. Each setter reports out-of-range input through Constants.CallException, then masks
 * the value to its field width and stores it. Every setter except setspare also marks the item for
 * output. SERIALIZE writes nothing and returns 0 until a flag setter or UNSERIALIZE has set
 * serialize_fixed, so an item just cleared is left out. UNSERIALIZE fills every field from one
 * byte and marks the item, so a decoded item is written back as it was read.
 */
package atlj.categories.i159_vers_2_0;

import atlj.utilities.Constants;

/**
 * ASTERIX Category 159 Version 2.0 Item I159/065
 */
public class Ci159_065 {

	/**
	 * Occupies the top three bits of the byte; unlike the flags, setting it does not set
	 * serialize_fixed.
	 */
	byte spare; // 3 bits, 0xe0 in the serialized byte

	byte QA4; // 0x10
	byte QA2; // 0x08
	byte QA1; // 0x04
	byte QB2; // 0x02
	byte QB1; // 0x01
	/**
	 * True after any flag setter or UNSERIALIZE and false after clear(); SERIALIZE emits the byte
	 * only while it is true.
	 */
	boolean serialize_fixed;

	/**
	 * get Size of Item
	 * @return <code>int</code> Size in bytes
	 */
	static int size() {
		// all fields are packed into a single byte
		return 1;
	}
	public Ci159_065(){
		clear();
	}
	/**
	 * clear the item
	 */
	public final void clear() {
		setspare((byte)0);
		setQA4((byte)0);
		setQA2((byte)0);
		setQA1((byte)0);
		setQB2((byte)0);				
		setQB1((byte)0);
		// The flag setters called above each set serialize_fixed to true, so it must be reset
		// last, or a freshly cleared item would still be written.
		serialize_fixed = false;
	}
	/**
	 * serialize our values into the given buffer
	 * @param outbuf target buffer
	 * @param currentlen current length in buffer
	 * @param maxlen maximum length for buffer
	 * @return new size in bytes, -1 on error
	 */
	public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
		// Returns 0 rather than -1, so an unset item is skipped without counting as an error.
		if(serialize_fixed == false){
			return 0;
	    }

		// Example: with maxlen 10, currentlen 9 fits because 9 + 1 = 10, but currentlen 10 returns
		// -1 and leaves the buffer unchanged.
		if(currentlen + size() > maxlen){
			return Constants.minusOne();
		}
		int len = 0;
		int lastlen = 0;

		// Zeroing the slot first keeps earlier buffer contents from mixing with the ORed fields.
		outbuf[currentlen + lastlen] =  (byte) 0;
		// Example: spare 5, QA4 1 and QB1 1 give 0xa0 | 0x10 | 0x01 = 0xb1, with every other bit
		// 0.
		outbuf[currentlen + lastlen] |= (spare << 5) & 0xe0;
		outbuf[currentlen + lastlen] |= (QA4 << 4) & 0x10;
		outbuf[currentlen + lastlen] |= (QA2 << 3) & 0x08;
		outbuf[currentlen + lastlen] |= (QA1 << 2) & 0x04;
		outbuf[currentlen + lastlen] |= (QB2 << 1) & 0x02;
		outbuf[currentlen + lastlen] |= QB1 & 0x01;

		lastlen += (Byte.SIZE/8);
		len += lastlen;

		return len;
	}
	/**
	 * unserialize our values from the given buffer
	 * @param inpbuf the input buffer
	 * @param currentlen current length from start of buffer
	 * @param maxlen maximum length for buffer
	 * @return new size in bytes, -1 on error
	 */
	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
		if(currentlen + size() > maxlen){
			return Constants.minusOne();
		}
		int len = 0;
		int lastlen = 0;

		spare = 0;
		// The byte is sign-extended before the shift, so the mask keeps only three bits: 0xb1
		// (-79) >> 5 is -3, and -3 & 0x07 is 5.
		spare |= (inpbuf[currentlen + lastlen] >> 5) & 0x07;

		QA4 = 0;
		QA4 |= (inpbuf[currentlen + lastlen] >> 4) & 0x01;
		QA2 = 0;
		QA2 |= (inpbuf[currentlen + lastlen] >> 3) & 0x01;
		QA1 = 0;
		QA1 |= (inpbuf[currentlen + lastlen] >> 2) & 0x01;
		QB2 = 0;
		QB2 |= (inpbuf[currentlen + lastlen] >> 1) & 0x01;
		QB1 = 0;
		QB1 |= (inpbuf[currentlen + lastlen] >> 0) & 0x01;

		lastlen += (Byte.SIZE/8);
		len += lastlen;

		// Marking the item here makes SERIALIZE write the decoded byte back, even when every field
		// is 0.
		serialize_fixed = true;
		return len;
	}

	byte getspare() {
		return spare;
	}

	void setspare(byte spare) {
		// Accepts 0 to 7; a negative value passes this check and is cut to three bits by the mask,
		// so -1 is stored as 7.
		if (spare >= 8) {
			String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.spare = (byte) (spare & 0x7);
	}

	public byte getQA4() {
		return QA4;
	}

	public void setQA4(byte QA4) {
		if (QA4 >= 2) {
			String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.QA4 = (byte) (QA4 & 0x01);
		// Any explicit flag assignment, including 0, makes the item serializable.
		serialize_fixed = true;
	}

	public byte getQA2() {
		return QA2;
	}

	public void setQA2(byte QA2) {
		if (QA2 >= 2) {
			String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.QA2 = (byte) (QA2 & 0x01);
		serialize_fixed = true;
	}

	public byte getQA1() {
		return QA1;
	}

	public void setQA1(byte QA1) {
		if (QA1 >= 2) {
			String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.QA1 = (byte) (QA1 & 0x01);
		serialize_fixed = true;
	}

	public byte getQB2() {
		return QB2;
	}

	public void setQB2(byte QB2) {
		if (QB2 >= 2) {
			String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.QB2 = (byte) (QB2 & 0x01);
		serialize_fixed = true;
	}

	public byte getQB1() {
		return QB1;
	}

	public void setQB1(byte QB1) {
		if (QB1 >= 2) {
			String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.QB1 = (byte) (QB1 & 0x01);
		serialize_fixed = true;
	}


	/**
	 * print fields of the item
	 * @return <code>String</code> formatted description of the fields
	 */
	public String print(){
		// spare is not printed, and each flag switch prints a line only for 0 or 1, the only
		// values the setters and UNSERIALIZE store.
		String result = String.format(" I159/065, Mode-1 Code Confidence Indicator" + System.lineSeparator());

		switch (getQA4()) {

		case 0: result += String.format("    QA4: High quality pulse Xi (%d)" + System.lineSeparator(), getQA4()); break;

		case 1: result += String.format("    QA4: Low quality pulse Xi (%d)" + System.lineSeparator(), getQA4()); break;

		default: break;
		}

		switch (getQA2()) {

		case 0: result += String.format("    QA2: High quality pulse Xi (%d)" + System.lineSeparator(), getQA2()); break;

		case 1: result += String.format("    QA2: Low quality pulse Xi (%d)" + System.lineSeparator(), getQA2()); break;

		default: break;
		}

		switch (getQA1()) {

		case 0: result += String.format("    QA1: High quality pulse Xi (%d)" + System.lineSeparator(), getQA1()); break;

		case 1: result += String.format("    QA1: Low quality pulse Xi (%d)" + System.lineSeparator(), getQA1()); break;

		default: break;
		}

		switch (getQB2()) {
		case 0: result += String.format("    QB2: High quality pulse Xi (%d)" + System.lineSeparator(), getQB2()); break;

		case 1: result += String.format("    QB2: Low quality pulse Xi (%d)" + System.lineSeparator(), getQB2()); break;

		default: break;
		}

		switch (getQB1()) {
		case 0: result += String.format("    QB1: High quality pulse Xi (%d)" + System.lineSeparator(), getQB1()); break;

		case 1: result += String.format("    QB1: Low quality pulse Xi (%d)" + System.lineSeparator(), getQB1()); break;

		default: break;
		}

		return result;
	}

}
