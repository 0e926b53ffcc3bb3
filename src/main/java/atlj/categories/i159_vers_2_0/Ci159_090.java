/*
 * Encodes and decodes a two-byte field made of two one-bit flags and a 14-bit signed value. The
 * setters fill the fields, SERIALIZE packs them, UNSERIALIZE unpacks them and restores the sign,
 * and print shows the value divided by 4. As in the other item classes, serialize_fixed decides
 * whether SERIALIZE writes anything.
 */
package atlj.categories.i159_vers_2_0;

import atlj.utilities.Constants;

public class Ci159_090 {

	short validated;
	short garbled;
	short flightLevel;

	boolean serialize_fixed;

	static int size() {
		return 2;
	}

	public  Ci159_090() {
		clear();
	}

	public final void clear() {
		setV((byte) 0);
		setG((byte) 0);
		setFlightLevel((short) 0);
		serialize_fixed = false;
	}

	public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {

		if (!serialize_fixed) { // nothing set since clear(), nothing to write
			return 0;
		}
		if ((currentlen + size()) > maxlen) {
			return Constants.minusOne();
		}
		int len = 0;
		int lastlen = 0;
		outbuf[currentlen+lastlen] =  (byte) ((this.validated << 7) & 0x80);
		outbuf[currentlen+lastlen] |= (byte) ((this.garbled << 6) & 0x40);
		// Bits 13..8 of flightLevel go into the low six bits of the first byte, under the two
		// flags; any higher bits are dropped. Example: -4 (0xFFFC) is written as 0x3F, 0xFC.
		outbuf[currentlen+lastlen] |= (byte) ((this.flightLevel >> 8) & 0x3F);
		lastlen++;
		outbuf[currentlen+lastlen] =  (byte) ((this.flightLevel ) & 0xFF);
		lastlen++;
		len = len + lastlen;
		return len;

	}

	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {

		if ((currentlen + size()) > maxlen) {
			return Constants.minusOne();
		}
		int len = 0;
		int lastlen = 0;
		this.validated = 0;
		this.validated |= (short) (inpbuf[currentlen+lastlen] >> 7 & 0x01);
		this.garbled = 0;
		this.garbled |= (short) (inpbuf[currentlen+lastlen] >> 6 & 0x01);
		this.flightLevel = 0;
		this.flightLevel |= (short) (inpbuf[currentlen+lastlen] >> 0 & 0x3F);
		lastlen++;
		// The six high bits move up to make room for the second byte, whose & 0xFF stops its sign
		// from reaching the upper bits.
		this.flightLevel  <<= 8;
		this.flightLevel |= (short) inpbuf[currentlen+lastlen] & 0xFF;
		// sign-extend the 14-bit value
		this.flightLevel  <<= 2;
		// The shift left by 2 puts bit 13 into the short's sign bit, and the arithmetic shift
		// right copies it back down. Example: 0x3F, 0xFC gives 0x3FFC, then -4.
		this.flightLevel  >>= 2;
		lastlen++;
		len = len + lastlen;
		serialize_fixed = true;
		return len;

	}

	public byte getV() {
		return (byte) validated;
	}

	public void setV(byte validated) {
		if (validated >= 1 << 1) {
			String exc = "Exceeded bit limit in file "+ Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.validated = (byte) (validated & 0x1);
		serialize_fixed = true;
	}

	public byte getG() {
		return (byte) garbled;
	}

	public void setG(byte garbled) {
		if (garbled >= 1 << 1) {
			String exc = "Exceeded bit limit in file "+ Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.garbled = (byte) (garbled & 0x1);
		serialize_fixed = true;
	}

	public short getFlightLevel() {
		return flightLevel;
	}

	/**
	 * Takes any short without a range check; only the low 14 bits survive SERIALIZE.
	 */
	public void setFlightLevel(short FlightLevel) {
		this.flightLevel = FlightLevel;
		serialize_fixed = true;
	}

	public String print() {
		String result = String.format(" I159/090, Flight Level in Binary Representation " + System.lineSeparator());
		switch (this.getV()){
		case 0:
			result += String.format("    0... .... = V: Code validated (%d)" + System.lineSeparator(), this.getV());
			break;
		case 1:
			result += String.format("    1... .... = V: Code not validated (%d)" + System.lineSeparator(), this.getV());
			break;
		default:
		}

		switch (this.getG()){
		case 0:
			result += String.format("    .0.. .... = G: Default (%d)" + System.lineSeparator(), this.getG());
			break;
		case 1:
			result += String.format("    .1.. .... = G: Garbled code (%d)" + System.lineSeparator(), this.getG());
			break;
		default:
		}
		// Dividing by 1 << 2 reports the value in quarter steps: a raw 400 prints as 100.000, and
		// -4 prints as -1.000.
		float FL = ((float) this.getFlightLevel()) / ((float) ( 1 << 2));
		result += String.format("    FL: (%5.3f)" + System.lineSeparator(), FL);

		return result;
	}

}
