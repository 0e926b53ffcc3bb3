/*
 * Keeps a 16-bit heading value and moves it between a message buffer and a short field as two
 * big-endian bytes. Calling setHeading or UNSERIALIZE marks the item for SERIALIZE. clear() zeroes
 * it through the setter and then removes the mark. print always shows the raw value in decimal.
 */
package atlj.categories.i018_vers_1_17;

import atlj.utilities.Constants;

public class Ci018_035 {
	short heading;
	boolean serialize_fixed;

	static int size() {
		return 2;
	}

	public Ci018_035() {
		clear();
	}

	public final void clear() {
		setHeading((short) 0);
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
		// Writes the high byte before the low byte, so 0x1234 becomes 0x12 and then 0x34.
		outbuf[currentlen + lastlen++] = (byte) ((heading >> 8) & (short) 0x00FF);
		outbuf[currentlen + lastlen++] = (byte) ((heading >> 0) & (short) 0x00FF);
		len += lastlen;

		return len;
	}

	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
		if ((currentlen + size()) > maxlen) {
			return Constants.minusOne();
		}

		int len = 0;
		int lastlen = 0;
		// The bytes are masked before they are combined. Values from 0x8000 up come back negative
		// because the field is a short.
		this.heading = (short) ((inpbuf[(currentlen + lastlen++)] & 0x00FF) << 8);
		this.heading |= (inpbuf[(currentlen + lastlen++)] & 0x00FF);
		len += lastlen;
		serialize_fixed = true;

		return len;
	}

	/**
	 * get heading
	 * 
	 * @return short
	 */
	public short getHeading() {
		return heading;
	}

	/**
	 * set heading
	 * 
	 * @param short
	 */
	public void setHeading(short heading) {
		this.heading = heading;
		serialize_fixed = true;
	}

	public String print() {

		String result = String.format(" i018/035     Aircraft Heading (D_Heading) " + System.lineSeparator());
		result += String.format("    heading:  (%d)" + System.lineSeparator(), getHeading());
		return result;
	}

}
