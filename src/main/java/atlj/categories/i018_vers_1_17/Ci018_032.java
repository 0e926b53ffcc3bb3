/*
 * Encodes a two-byte item made of three one-bit flags and a 12-bit code, and decodes it back into
 * separate short fields. The setters and UNSERIALIZE set serialize_fixed, which SERIALIZE checks
 * before it writes anything. clear() resets the fields through the setters. print describes each
 * flag with a fixed sentence for 0 or 1 and prints the code in decimal.
 */
package atlj.categories.i018_vers_1_17;

import atlj.utilities.Constants;

// Aircraft MODE A
public class Ci018_032 {
	short validity;
	short garbled;
	short local;
	short mode_3A;
	boolean serialize_fixed;

	static int size() {
		return 2;
	}

	public Ci018_032() {
		clear();
	}

	public final void clear() {
		// Each setter sets serialize_fixed, so the flag must be reset after these calls; otherwise
		// a cleared item would still be written as two zero bytes.
		setV((byte) 0);
		setG((byte) 0);
		setL((byte) 0);
		setmode_3A((short) 0);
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
		// Byte 0 carries V in bit 7, G in bit 6, L in bit 5 and bits 11-8 of the code in bits 3-0.
		// Byte 1 carries the code's low eight bits. Bit 4 stays zero and code bits above 11 are
		// dropped. Example: V=1, G=0, L=1 and code 0x0A5B give 0xAA and then 0x5B.
		outbuf[currentlen + lastlen] = (byte) ((validity << 7) & 0x00000080);
		outbuf[(currentlen + lastlen)] |= (garbled << 6 & 0x00000040);
		outbuf[(currentlen + lastlen)] |= (local << 5 & 0x00000020);
		outbuf[(currentlen + lastlen)] |= (mode_3A >> 8 & 0x0000000F);
		lastlen++;
		outbuf[(currentlen + lastlen)] = (byte) ((mode_3A >> 0) & 0x000000FF);
		lastlen++;
		len += lastlen;

		return len;

	}

	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
		if ((currentlen + size()) > maxlen) {
			return Constants.minusOne();
		}

		int len = 0;
		int lastlen = 0;
		validity = 0;
		validity |= (inpbuf[(currentlen + lastlen)] >> 7 & 0x00000001);
		garbled = 0;
		garbled |= (inpbuf[(currentlen + lastlen)] >> 6 & 0x00000001);
		local = 0;
		local |= (inpbuf[(currentlen + lastlen)] >> 5 & 0x00000001);
		mode_3A = 0;
		// Only the low nibble of byte 0 starts the code. Shifting it left by eight and OR-ing in
		// the masked second byte rebuilds the 12-bit value, so 0x0A, 0x5B gives 0x0A5B (2651).
		mode_3A |= (inpbuf[(currentlen + lastlen)] >> 0 & 0x0000000F);
		lastlen++;
		mode_3A <<= 8;
		mode_3A |= (inpbuf[(currentlen + lastlen)] >> 0 & 0x000000FF);
		lastlen++;
		len += lastlen;
		serialize_fixed = true;

		return len;
	}

	/**
	 * get validity
	 * 
	 * @return byte
	 */
	public byte getV() {
		return (byte) validity;
	}

	/**
	 * set validity Max value: 1
	 * 
	 * @param byte
	 */
	public void setV(byte validity) {
		// Values of 2 or more are passed to Constants.CallException as a message naming this file
		// and line, taken from the stack trace. If control returns, only the low bit is stored. A
		// negative byte passes the check and is masked the same way, so -1 stores 1.
		if (validity >= 1 + 1) {
			String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName();
			exc += " at line ";
			exc = exc + Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.validity = (byte) (validity & 0x00000001);
		serialize_fixed = true;
	}

	/**
	 * get garbled
	 * 
	 * @return byte
	 */
	public byte getG() {
		return (byte) garbled;
	}

	/**
	 * set garbled Max value: 1
	 * 
	 * @param byte
	 */
	public void setG(byte garbled) {
		if (garbled >= 1 + 1) {
			String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName();
			exc += " at line ";
			exc = exc + Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.garbled = (byte) (garbled & 0x00000001);
		serialize_fixed = true;
	}

	/**
	 * get local
	 * 
	 * @return byte
	 */
	public byte getL() {
		return (byte) local;
	}

	/**
	 * set local Max value: 1
	 * 
	 * @param byte
	 */
	public void setL(byte local) {
		if (local >= 1 + 1) {
			String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName();
			exc += " at line ";
			exc = exc + Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.local = (byte) (local & 0x00000001);
		serialize_fixed = true;
	}

	/**
	 * get mode_3A
	 * 
	 * @return short
	 */
	public short getmode_3A() {
		return mode_3A;
	}

	/**
	 * set mode_3A
	 * 
	 * @param short
	 */
	public void setmode_3A(short mode_3A) {
		// Stored unmasked; SERIALIZE puts only the low 12 bits on the wire.
		this.mode_3A = mode_3A;
		serialize_fixed = true;
	}

	public String print() {
		String result = String.format(
				" i018/032    Aircraft Mode A (D_Mode_A) " + System.lineSeparator());

		// The switches cover only 0 and 1, the only values the setters and UNSERIALIZE store.
		// print runs whether or not the item is marked for serialization.
		switch (getL()) {
		case 0:
			result += String.format("    ..0. .... = L: Mode-3/A code as derived from the reply of the transponder (%d)"
					+ System.lineSeparator(), getL());
			break;
		case 1:
			result += String.format("    ..1. .... = L: Smoothed Mode-3/A code as provided by a local tracker (%d)"
					+ System.lineSeparator(), getL());
			break;
		default:
			break;
		}
		switch (getG()) {
		case 0:
			result += String.format("    .0.. .... = G: Default (%d)" + System.lineSeparator(), getG());
			break;
		case 1:
			result += String.format("    .1.. .... = G: Garbled code (%d)" + System.lineSeparator(), getG());
			break;
		default:
			break;
		}
		switch (getV()) {
		case 0:
			result += String.format("    0... .... = V: Code validated (%d)" + System.lineSeparator(), getV());
			break;
		case 1:
			result += String.format("    1... .... = V: Code not validated (%d)" + System.lineSeparator(), getV());
			break;
		default:
			break;
		}
		result += String.format("    .... 0100 0101 1110 = SQUAWK: (%d)" + System.lineSeparator(), getmode_3A());

		return result;
	}

}
