package atlj.categories.i204_vers_1_0;

import atlj.utilities.Constants;

/**
 * Carries the format, max and min bytes of item i204/085 (Size), moving them between fields and a
 * buffer at the caller's offset and printing them in hex.
 */
public class Ci204_085 {
	byte format;
	byte min;
	byte max;
	boolean presence;
	
	static int size() { return 3; }
	
	public Ci204_085() { clear(); }
	
	public final void clear() {
		format = 0;
		min = 0;
		max = 0;
		presence = false;
	}

	public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
		int len = 0;

		// Absent items return 0 bytes. A setter call on any single field is enough to make all
		// three bytes go out.
		if (!presence) return 0;

		if ((currentlen + size()) > maxlen) return Constants.minusOne();
			// Bytes go out as format, max, min, the same order UNSERIALIZE reads them in, not the
			// order the fields are declared.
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

		String result = " i204/085 (Size)" + System.lineSeparator();

		// %02X on a byte prints its unsigned form, so a stored -1 shows as FF.
		result += String.format("    Format: 0x%02X" + System.lineSeparator(), format);
		result += String.format("    Max   : 0x%02X" + System.lineSeparator(), max);
		result += String.format("    Min   : 0x%02X" + System.lineSeparator(), min);

		return result;
	}
}
