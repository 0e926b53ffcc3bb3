package atlj.categories.i204_vers_1_0;

import atlj.utilities.Constants;

/**
 * Holds the one-byte Detection Kind of item i204/083, moving it between this field and a byte
 * buffer at the caller's offset and rendering it as text.
 */
public class Ci204_083 {
	byte detectionKind;
	boolean presence;
	
	static int size() { return 1; }
	
	public Ci204_083() { clear(); }
	
	public final void clear() {
		detectionKind = 0;
		presence = false;
	}

	public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
		int len = 0;

		if (!presence) return 0;

		if ((currentlen + size()) > maxlen) return Constants.minusOne();
			outbuf[currentlen+(len++)] = detectionKind;

		return len;
	}

	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
		int len = 0;

		// Only the end position is checked: with currentlen 9 and maxlen 9, the value of
		// Constants.minusOne() comes back and nothing is read. On success the item becomes present
		// whatever it was before.
		if ((currentlen + size()) > maxlen) return Constants.minusOne();

		detectionKind = inpbuf[currentlen+(len++)];

		presence = true;

		return len;
	}


	public byte getDetectionKind() { return detectionKind; }

	public void setDetectionKind(byte detectionKind) {

		this.detectionKind = detectionKind;

		presence = true;
	}

	public String print() {
		if (!presence) return "";

		String result = " i204/083 (Detection Kind)" + System.lineSeparator();

		result += String.format("    Kind: 0x%02X" + System.lineSeparator(), detectionKind);

		return result;
	}
}
