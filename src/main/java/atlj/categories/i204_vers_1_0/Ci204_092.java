package atlj.categories.i204_vers_1_0;

import atlj.utilities.Constants;

/**
 * Holds the 12-bit IFF3 code of item i204/092 in a short, handing the two-byte encode and decode
 * to Constants.Byte2ToStr and Constants.StrToByte2 at the caller's offset.
 */
public class Ci204_092 {
	short iff3;
	boolean presence;
	
	static int size() { return 2; }
	
	public Ci204_092() { clear(); }
	
	public final void clear() {
		iff3 = 0;
		presence = false;
	}

	public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
		int len = 0;

		if (!presence) return 0;

		if ((currentlen + size()) > maxlen) return Constants.minusOne();
			Constants.Byte2ToStr(outbuf, currentlen+len, iff3);

		return size();
	}

	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
		// Decoding needs two bytes: at currentlen 4, maxlen must be at least 6. Otherwise the
		// value of Constants.minusOne() is returned and presence is left unchanged.
		if ((currentlen + size()) > maxlen) return Constants.minusOne();

		iff3 = Constants.StrToByte2(inpbuf, currentlen);

		presence = true;

		return size();
	}


	public short getIFF3() { return iff3; }

	public void setIFF3(short iff3) {

		this.iff3 = iff3;
		// Only the low 12 bits are kept, so 0x1ABC is stored as 0x0ABC.
		this.iff3 &= 0b0000111111111111;

		presence = true;
	}

	public String print() {
		if (!presence) return "";

		String result = " i204/092 (IFF3)" + System.lineSeparator();

		result += String.format("    Mode-3: 0x%03X" + System.lineSeparator(), iff3);

		return result;
	}
}
