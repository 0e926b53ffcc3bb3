/*
 * Holds a three-byte time of day, writes it out only after a value has been set or read, and
 * prints it in seconds. serialize_fixed links the paths: clear resets it, while setToD and
 * UNSERIALIZE set it, so until one of those runs, SERIALIZE returns 0 and writes nothing.
 */
package atlj.categories.i048_vers_1_21;

import atlj.utilities.Constants;

public class Ci048_140 {
	byte[] ToD = new byte[3];
	boolean serialize_fixed;
	static int size() {
		return 3;
	}

	public Ci048_140() {
		clear();
	}

	public final void clear() {
		ToD[0] = 0;
		ToD[1] = 0;
		ToD[2] = 0;
		serialize_fixed = false;
	}

	public int SERIALIZE(final byte[] outbuf, int currentlen, final int maxlen) {
		if (!serialize_fixed) {
			return 0;
		}
		int result = Constants.minusOne();
		if (currentlen + size() > maxlen)
			return result;
		int len = 0;
		int lastlen = 0;
		for (int inx = 0; inx < size(); inx++) {
			outbuf[currentlen + lastlen++] = (byte) (ToD[inx] << 0);
			if (currentlen + lastlen <= maxlen)
				continue;
			return result;
		}
		len += lastlen;
		return len;
	}

	public int UNSERIALIZE(final byte[] inpbuf, int currentlen, final int maxlen) {
		if (currentlen + size() > maxlen)
			return Constants.minusOne();
		int len = 0, lastlen = 0, result = 0;
		for (int inx = 0; inx < size(); inx++)
			ToD[inx] = (byte) ((inpbuf[currentlen + lastlen++] & 0xff) << 0);
		// Marks a decoded value for output, so an item that is read and then written again passes
		// its three bytes through.
		serialize_fixed = true;
		len += lastlen;
		result = len;
		return result;
	}

	public int getToD() {
		return Constants.three_chars2unsigned_int(ToD);
	}

	public void setToD(final int ToD) {
		// The value must fit in 24 bits; 0x1000000 is the smallest value that does not.
		if (ToD >= 0x1000000) {
			String exc = "Exceeded bit limit in file ";
			exc += Thread.currentThread().getStackTrace()[1].getFileName();
			exc += " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		Constants.unsigned_int2three_chars(this.ToD, ToD);
		serialize_fixed = true;
	}

	public String print() {
		String result = String.format(" I048/140, Time Of Day " + System.lineSeparator());
		// The stored count is printed divided by 128 as seconds, so 128 prints as 1.00000 and
		// 11520000 as 90000.00000.
		result += String.format("    [s]: (%8.5f)" + System.lineSeparator(), (((getToD() / 128.0f))));
		return result;
	}

}
