/*
 * Holds the one-byte Track Mode of item i204/082, copying it into or out of a caller's buffer at a
 * given offset and printing it. The presence flag is raised by UNSERIALIZE or the setter and
 * dropped by clear, and it gates both SERIALIZE and print.
 */
package atlj.categories.i204_vers_1_0;

import atlj.utilities.Constants;

public class Ci204_082 {
	byte trackMode;
	boolean presence;
	
	static int size() { return 1; }
	
	public Ci204_082() { clear(); }
	
	public final void clear() {
		trackMode = 0;
		presence = false;
	}

	public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
		int len = 0;

		// An absent item writes nothing and returns 0, so the caller's offset stays put.
		if (!presence) return 0;

		if ((currentlen + size()) > maxlen) return Constants.minusOne();
			outbuf[currentlen+(len++)] = trackMode;

		return len;
	}

	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
		int len = 0;

		if ((currentlen + size()) > maxlen) return Constants.minusOne();

		trackMode = inpbuf[currentlen+(len++)];

		presence = true;

		return len;
	}


	public byte getTrackMode() { return trackMode; }

	public void setTrackMode(byte trackMode) {

		this.trackMode = trackMode;

		presence = true;
	}

	public String print() {
		if (!presence) return "";

		String result = " i204/082 (Track Mode)" + System.lineSeparator();

		result += String.format("    Track Mode: 0x%02X" + System.lineSeparator(), trackMode);

		return result;
	}
}
