/*
 * Encodes a 12-bit Tn with a 4-bit spare field in two bytes, decodes it back and prints it.
 * serialize_fixed gates SERIALIZE, which returns 0 until setTn or UNSERIALIZE has run and clear
 * resets it.
 */
package atlj.categories.i048_vers_1_21;

import atlj.utilities.Constants;

public class Ci048_161 {
	short Spare0;
	short Tn;
	boolean serialize_fixed;

	static int size() {
		return 2;
	}

	public Ci048_161() {
		clear();
	}

	public final void clear() {
		setSpare0((byte) 0);
		setTn((short) 0);
		// Must come after setTn, which sets the flag; swapping these lines would leave a cleared
		// item marked for output.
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
		// Byte 0 holds Spare0 in its high nibble and bits 11 to 8 of Tn in its low nibble, and
		// byte 1 holds bits 7 to 0. Example: Spare0 0 and Tn 0x123 give 0x01, 0x23.
		outbuf[currentlen + lastlen] = (byte) ((Spare0 << 4) & 0xf0);
		outbuf[currentlen + lastlen] |= (byte) (((Tn >> 8) & 0xf) & 0x0f);
		lastlen++;
		outbuf[currentlen + lastlen] = (byte) (Tn & 0xff);
		lastlen++;
		len += lastlen;
		return len;
	}

	public int UNSERIALIZE(final byte[] inpbuf, int currentlen, final int maxlen) {
		if (currentlen + size() > maxlen)
			return Constants.minusOne();
		int len = 0, lastlen = 0, result = 0;
		Spare0 = 0;
		Spare0 |= ((inpbuf[currentlen + lastlen] >> 4) & 0xf);
		Tn = 0;
		Tn |= ((inpbuf[currentlen + lastlen] >> 0) & 0xf);
		lastlen++;
		// Moves the high nibble up before merging byte 1; the & 0xff stops the signed byte from
		// sign-extending, so bytes 0x01, 0xF3 give 0x1F3.
		Tn <<= 8;
		Tn |= ((short) (inpbuf[currentlen + lastlen]) & 0xff);
		lastlen++;
		len += lastlen;
		result = len;
		serialize_fixed = true;
		return result;
	}

	public byte getSpare0() {
		return (byte) Spare0;
	}

	void setSpare0(final byte Spare0) {
		if (Spare0 >= 0x10) {
			String exc = "Exceeded bit limit in file ";
			exc += Thread.currentThread().getStackTrace()[1].getFileName();
			exc += " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.Spare0 = (byte) (Spare0 & 0xf);
	}

	public short getTn() {
		return Tn;
	}

	public void setTn(final short Tn) {
		// Bits above the low 12 are dropped without any report, so 0x1234 is stored as 0x234.
		this.Tn = (short) (Tn & 0xfff);
		serialize_fixed = true;
	}

	public String print() {
		String result = String.format(" I048/161, Track Number" + System.lineSeparator());
		result += String.format("    Track Number: (%d)" + System.lineSeparator(), getTn());
		return result;
	}
}
