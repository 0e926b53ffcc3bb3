package atlj.categories.i204_vers_1_0;

import atlj.utilities.Constants;

/**
 * Holds the IFF1 value of item i204/090 as one byte on the wire, copied to or from a buffer at the
 * caller's offset and printed in hex.
 */
public class Ci204_090 {
	byte iff1;
	boolean presence;
	
	static int size() { return 1; }
	
	public Ci204_090() { clear(); }
	
	public final void clear() {
		iff1 = 0;
		presence = false;
	}

	public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
		int len = 0;

		if (!presence) return 0;

		if ((currentlen + size()) > maxlen) return Constants.minusOne();
			outbuf[currentlen+(len++)] = iff1;

		return len;
	}

	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
		int len = 0;

		if ((currentlen + size()) > maxlen) return Constants.minusOne();

		// The byte is stored as read; the five-bit mask below applies only to setIFF1.
		iff1 = inpbuf[currentlen+(len++)];

		presence = true;

		return len;
	}


	public byte getIFF1() { return iff1; }

	public void setIFF1(byte iff1) {

		this.iff1 = iff1;
		// Keeping only the low five bits turns 0xFF into 0x1F.
		this.iff1 &= 0b00011111;

		presence = true;
	}

	public String print() {
		if (!presence) return "";

		String result = " i204/090 (IFF1)" + System.lineSeparator();

		result += String.format("    Mode-1: 0x%02X" + System.lineSeparator(), iff1);

		return result;
	}
}
