package atlj.categories.i204_vers_1_0;

import atlj.utilities.Constants;

/**
 * Carries the three bytes of item i204/084 (format, max, min) and copies them to or from a buffer
 * at the caller's offset. Setting any one byte marks the whole item present, so the other two go
 * out with whatever they hold, which is zero after clear.
 */
public class Ci204_084 {
	byte format;
	byte min;
	byte max;
	boolean presence;
	
	static int size() { return 3; }
	
	public Ci204_084() { clear(); }
	
	public final void clear() {
		format = 0;
		min = 0;
		max = 0;
		presence = false;
	}

	public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
		int len = 0;

		if (!presence) return 0;

		// A 3-byte item at offset 8 needs maxlen of at least 11; otherwise nothing is written.
		if ((currentlen + size()) > maxlen) return Constants.minusOne();
			// The wire order is format, max, min, unlike the field order. UNSERIALIZE reads the
			// same order, so the two methods must change together.
			outbuf[currentlen+(len++)] = format;
			outbuf[currentlen+(len++)] = max;
			outbuf[currentlen+(len++)] = min;

		return len;
	}

	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
		int len = 0;

		if ((currentlen + size()) > maxlen) return Constants.minusOne();

		format = inpbuf[currentlen+(len++)];
		max = inpbuf[currentlen+(len++)];
		min = inpbuf[currentlen+(len++)];

		presence = true;

		return len;
	}


	public byte getFormat() { return format; }

	public void setFormat(byte format) {

		this.format = format;

		presence = true;
	}

	public byte getMax() { return max; }

	public void setMax(byte max) {

		this.max = max;

		presence = true;
	}

	public byte getMin() { return min; }

	public void setMin(byte min) {

		this.min = min;

		presence = true;
	}

	public String print() {
		if (!presence) return "";

		String result = " i204/084 (Strength)" + System.lineSeparator();

		result += String.format("    Format: 0x%02X" + System.lineSeparator(), format);
		result += String.format("    Max   : 0x%02X" + System.lineSeparator(), max);
		result += String.format("    Min   : 0x%02X" + System.lineSeparator(), min);

		return result;
	}
}
