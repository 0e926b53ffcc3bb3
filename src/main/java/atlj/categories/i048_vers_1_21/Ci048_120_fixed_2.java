/*
 * One 6-byte entry of three 16-bit values, written big-endian in the order DOP, AMB, FRQ.
 * Ci048_120 keeps a list of these entries and passes its running offset into SERIALIZE and
 * UNSERIALIZE. The full 16 bits of each value pass through without masking.
 */
package atlj.categories.i048_vers_1_21;

import atlj.utilities.Constants;

public class Ci048_120_fixed_2 {

	short DOP;
	short AMB;
	short FRQ;

	public Ci048_120_fixed_2(short DOP, short AMB, short FRQ) {
		this.DOP = DOP;
		this.AMB = AMB;
		this.FRQ = FRQ;
	}

	static int size() {

		return 6;
	}

	public Ci048_120_fixed_2() {
		clear();
	}

	public final void clear() {

		setDOP((short) 0);
		setAMB((short) 0);
		setFRQ((short) 0);
	}

	public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {

		// The size check comes before any write, so a short buffer gets no partial entry.
		if (currentlen + size() > maxlen) {
			return Constants.minusOne();
		}

		int len = 0;

		int lastlen = 0;

		{
			outbuf[currentlen + lastlen] = (byte) (DOP >> 8);
			lastlen++;

			outbuf[currentlen + lastlen] = (byte) (DOP);
			lastlen++;

			outbuf[currentlen + lastlen] = (byte) (AMB >> 8);
			lastlen++;

			outbuf[currentlen + lastlen] = (byte) (AMB);
			lastlen++;

			outbuf[currentlen + lastlen] = (byte) (FRQ >> 8);
			lastlen++;

			outbuf[currentlen + lastlen] = (byte) (FRQ);
			lastlen++;

		}

		len += lastlen;

		return len;
	}

	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {

		if (currentlen + size() > maxlen) {
			return Constants.minusOne();
		}

		int len = 0;

		int lastlen = 0;

		{

			// Masking with 0xFF before the shift stops the byte's sign from spreading. For
			// example, bytes 0xFF 0x38 give DOP = 0xFF38, which is -200 as a short.
			DOP = (short) (((short) inpbuf[currentlen + lastlen] & 0xFF) << 8);
			lastlen++;
			// The compound |= narrows the int result back to short, so values at or above 0x8000
			// come back as negative shorts.
			DOP |= (short)inpbuf[currentlen + lastlen] & 0xFF ;
			lastlen++;

			AMB = (short) (((short) inpbuf[currentlen + lastlen] & 0xFF) << 8) ;
			lastlen++;
			AMB |= (short)inpbuf[currentlen + lastlen] & 0xFF;
			lastlen++;

			FRQ = (short) (((short) inpbuf[currentlen + lastlen] & 0xFF) << 8) ;
			lastlen++;
			FRQ |= (short)inpbuf[currentlen + lastlen] & 0xFF;
			lastlen++;

		}

		len += lastlen;

		return len;
	}

	public short getDOP() {

		return DOP;
	}

	public void setDOP(short DOP) {

		this.DOP = DOP;
	}

	public short getAMB() {

		return AMB;
	}

	public void setAMB(short AMB) {

		this.AMB = AMB;
	}

	public short getFRQ() {

		return FRQ;
	}

	public void setFRQ(short FRQ) {

		this.FRQ = FRQ;
	}
}
