package atlj.categories.i204_vers_1_0;

import atlj.utilities.Constants;

/**
 * Holds the 12-bit IFF2 code of item i204/091 as a short. The two-byte conversions to and from the
 * buffer are done by Constants.Byte2ToStr and Constants.StrToByte2.
 */
public class Ci204_091 {
	short iff2;
	boolean presence;
	
	static int size() { return 2; }
	
	public Ci204_091() { clear(); }
	
	public final void clear() {
		iff2 = 0;
		presence = false;
	}

	public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
		int len = 0;

		if (!presence) return 0;

		if ((currentlen + size()) > maxlen) return Constants.minusOne();
			Constants.Byte2ToStr(outbuf, currentlen+len, iff2);

		// This returns size(), which is 2, because len is never advanced in this method.
		return size();
	}

	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
		if ((currentlen + size()) > maxlen) return Constants.minusOne();

		iff2 = Constants.StrToByte2(inpbuf, currentlen);

		presence = true;

		return size();
	}


	public short getIFF2() { return iff2; }

	public void setIFF2(short iff2) {

		this.iff2 = iff2;
		// Masking to the low 12 bits turns 0xFFFF into 0x0FFF, which %03X prints as three digits.
		this.iff2 &= 0b0000111111111111;

		presence = true;
	}

	public String print() {
		if (!presence) return "";

		String result = " i204/091 (IFF2)" + System.lineSeparator();

		result += String.format("    Mode-2: 0x%03X" + System.lineSeparator(), iff2);

		return result;
	}
}
