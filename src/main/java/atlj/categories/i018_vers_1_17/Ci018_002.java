/*
 * Carries a 24-bit time value as three bytes, most significant first. setToD or UNSERIALIZE marks
 * it present and clear() marks it absent. While it is absent, SERIALIZE writes nothing and print
 * returns "".
 */
package atlj.categories.i018_vers_1_17;

import atlj.utilities.Constants;

public class Ci018_002 {

	private boolean presence;
	private int ToD;

	static int size() {
		return 3;
	}

	public Ci018_002() {
		clear();
	}

	public final void clear() {
		setToD(0);
		presence = false;
	}

	public int getToD() {
		return ToD;
	}

	public void setToD(int ToD) {
		// A value of 2^24 or more is passed to Constants.CallException with the file and line. The
		// stored value still keeps only the low 24 bits, so an argument of -1 becomes 0xFFFFFF.
		if (ToD >= (1 << 24)) {
			String exc = "Exceeded bit limit in file ";
			exc += Thread.currentThread().getStackTrace()[1].getFileName();
			exc += " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		presence = true;
		this.ToD = (ToD) & 0xFFFFFF;
	}

	public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
		int len = 0;

		if (!presence)
			return 0;

		if (currentlen + size() > maxlen)
			return Constants.minusOne();

		// 0x123456 is written as 12 34 56; each byte cast drops the bits above it.
		outbuf[currentlen + len++] = (byte) (ToD >> 16);
		outbuf[currentlen + len++] = (byte) (ToD >> 8);
		outbuf[currentlen + len++] = (byte) (ToD);

		return len;
	}

	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
		int len = 0;

		if (currentlen + size() > maxlen)
			return Constants.minusOne();

		// Each byte is masked to 0..255 before shifting, so the decoded value is never negative.
		ToD = (inpbuf[currentlen + len++] & 0xff) << 16;
		ToD |= (inpbuf[currentlen + len++] & 0xff) << 8;
		ToD |= (inpbuf[currentlen + len++] & 0xff);

		presence = true;
		return len;
	}

	public String print() {
		if (!presence) {
			return "";
		}

		String result = " i018/002 (Time of Day)" + System.lineSeparator();
		result += String.format("    TIME: 0x%x " + System.lineSeparator(),ToD);
		
		return result;
	}
}
