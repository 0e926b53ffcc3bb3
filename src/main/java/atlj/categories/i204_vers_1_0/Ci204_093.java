package atlj.categories.i204_vers_1_0;

import atlj.utilities.Constants;

/**
 * Holds the IFF4 value of item i204/093 in one byte, copied to or from a buffer at the caller's
 * offset and printed as a single hex digit.
 */
public class Ci204_093 {
	byte iff4;
	boolean presence;
	
	static int size() { return 1; }
	
	public Ci204_093() { clear(); }
	
	public final void clear() {
		iff4 = 0;
		presence = false;
	}

	public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
		int len = 0;

		if (!presence) return 0;

		if ((currentlen + size()) > maxlen) return Constants.minusOne();
			outbuf[currentlen+(len++)] = iff4;

		return size();
	}

	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
		if ((currentlen + size()) > maxlen) return Constants.minusOne();

		iff4 = inpbuf[currentlen];

		presence = true;

		return size();
	}


	public byte getIFF4() { return iff4; }

	public void setIFF4(byte iff4) {

		this.iff4 = iff4;
		// Only the low three bits survive, so setIFF4((byte) 0x0F) stores 7, which fits the
		// one-digit %01X format.
		this.iff4 &= 0b00000111;

		presence = true;
	}

	public String print() {
		if (!presence) return "";

		String result = " i204/093 (IFF4)" + System.lineSeparator();

		result += String.format("    Mode-4: 0x%01X" + System.lineSeparator(), iff4);

		return result;
	}
}
