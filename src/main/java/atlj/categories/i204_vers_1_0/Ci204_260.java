package atlj.categories.i204_vers_1_0;

import atlj.utilities.Constants;

/**
 * One status octet, stored and written whole without any masking.
 */
public class Ci204_260 {

	byte STS;
	boolean presence; // true means this field is PRESENT in FSPEC

	static int size(){
		return 1; 
	}

	// constructor
	public Ci204_260() {
		clear();
	}

	// clear
	public final void clear() {
		STS = 0;
		presence = false;
	}

	public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
		// local variables
		int len = 0;

		// check if the field is present
		if (!presence)
			return 0;

		// check that there is enough space
		if (currentlen + size() > maxlen)
			return Constants.minusOne();

		// write the status octet
		outbuf[currentlen + len++] = STS;

		// len is 1 here, equal to size().
		return len;
	}// SERIALIZE()

	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
		// local variables
		int len = 0;

		// verify enough resources
		if (currentlen + size() > maxlen)
			return Constants.minusOne();

		STS = inpbuf[currentlen + len];
        len++;

		presence = true;

		// field length
		return (len);
	}// UNSERIALIZE()

	public byte getSTS() {
		return STS;
	}// getSTS()

	public void setSTS(byte STS) {
		this.STS = STS;
		presence = true;
	}// setSTS()

	public String print() {
		// local variables
		String result;

		// check if anything to report
		if (!presence)
			return "";

		result = " i204/260 (Object Status)" + System.lineSeparator();
		// %02X prints a negative byte as unsigned, so (byte)0xF0 shows as 0xF0.
		result += String.format("    Env/Cat: 0x%02X" + System.lineSeparator(), STS);

		// return results
		return result;
	}// print()

}// Ci204_260
