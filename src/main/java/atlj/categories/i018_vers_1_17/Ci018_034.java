/*
 * Stores a 16-bit value in a signed short and writes or reads it as two big-endian bytes. Calling
 * setGroundSpeed or UNSERIALIZE enables SERIALIZE. print shows the value in decimal without
 * checking that flag.
 */
package atlj.categories.i018_vers_1_17;

import atlj.utilities.Constants;

public class Ci018_034 {
	short groundspeed;
	boolean serialize_fixed;

	static int size() {
		return 2;
	}

	public Ci018_034() {
		clear();
	}

	public final void clear() {
		setGroundSpeed((short) 0);
		serialize_fixed = false;
	}

	public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
		if (!serialize_fixed) {
			return 0;
		}

		if ((currentlen + size()) > maxlen) {
			return Constants.minusOne();
		}

		int len = 0;
		int lastlen = 0;
		// The high byte goes first, so 500 (0x01F4) is written as 0x01 and then 0xF4.
		outbuf[currentlen + lastlen++] = (byte) ((groundspeed >> 8) & (short) 0x00FF);
		outbuf[currentlen + lastlen++] = (byte) ((groundspeed >> 0) & (short) 0x00FF);
		len += lastlen;

		return len;
	}

	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
		if ((currentlen + size()) > maxlen) {
			return Constants.minusOne();
		}

		int len = 0;
		int lastlen = 0;
		// Masking each byte with 0xFF stops sign extension before the bytes are combined. The
		// result is narrowed to short, so 0x80, 0x00 reads back as -32768 and prints as a negative
		// number.
		this.groundspeed = (short) ((inpbuf[(currentlen + lastlen++)] & 0x00FF) << 8);
		this.groundspeed |= (inpbuf[(currentlen + lastlen++)] & 0x00FF);
		len += lastlen;
		serialize_fixed = true;

		return len;
	}

	/**
	 * get groundspeed
	 * 
	 * @return short
	 */
	public short getGroundSpeed() {
		return groundspeed;
	}

	/**
	 * set groundspeed
	 * 
	 * @param short
	 */
	public void setGroundSpeed(short groundspeed) {
		this.groundspeed = groundspeed;
		serialize_fixed = true;
	}

	public String print() {
		String result = String.format(" i018/034    Aircraft Speed (D_Speed)" + System.lineSeparator());
		result += String.format("    groundspeed: (%d)" + System.lineSeparator(), getGroundSpeed());

		return result;
	}

}
