/*
 * Encodes two one-bit flags and a 14-bit height value into two bytes and decodes them back. The
 * flags go through checking setters, and the height setter masks to 14 bits. Every setter and
 * UNSERIALIZE set serialize_fixed, which gates SERIALIZE. print shows each flag as a sentence and
 * the height divided by 4.
 */
package atlj.categories.i018_vers_1_17;

import atlj.utilities.Constants;

public class Ci018_033 {
	short validated;
	short garbled;
	short flightLevel;
	boolean serialize_fixed;

	static int size() {
		return 2;
	}

	public Ci018_033() {
		clear();
	}

	public final void clear() {
		// serialize_fixed is reset only after the setters, since each of them sets it.
		setV((byte) 0);
		setG((byte) 0);
		setFlightLevel((short) 0);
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
		// Byte 0 holds V in bit 7, G in bit 6 and height bits 13-8 in bits 5-0. Byte 1 holds
		// height bits 7-0. Example: V=1, G=0 and height 300 (0x012C) give 0x81 and then 0x2C.
		outbuf[currentlen + lastlen] = (byte) ((validated << 7) & 0x00000080);
		outbuf[(currentlen + lastlen)] |= (garbled << 6 & 0x00000040);
		outbuf[(currentlen + lastlen)] |= (flightLevel >> 8) & 0x0000003F;
		lastlen++;
		outbuf[(currentlen + lastlen)] = (byte) ((flightLevel >> 0) & 0x000000FF);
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
		this.validated = 0;
		// The input byte is sign-extended before shifting, so the masks are what limit each field.
		// Byte 0x81 yields V=1, G=0 and high height bits 0x01.
		this.validated |= (inpbuf[(currentlen + lastlen)] >> 7 & 0x00000001);
		this.garbled = 0;
		this.garbled |= (inpbuf[(currentlen + lastlen)] >> 6 & 0x00000001);
		this.flightLevel = 0;
		this.flightLevel |= (inpbuf[(currentlen + lastlen)] >> 0 & 0x0000003F);
		lastlen++;
		this.flightLevel <<= 8;
		this.flightLevel |= (inpbuf[(currentlen + lastlen)] >> 0 & 0x000000FF);
		lastlen++;
		len += lastlen;
		serialize_fixed = true;

		return len;
	}

	/**
	 * get validated
	 * 
	 * @return byte
	 */
	public byte getV() {
		return (byte) validated;
	}

	/**
	 * set validated Max value: 1
	 * 
	 * @param byte
	 */
	public void setV(byte validated) {
		// Values of 2 or more are reported to Constants.CallException with this file's name and
		// line. If that call returns, only the low bit is stored.
		if (validated >= 1 + 1) {
			String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName();
			exc += " at line ";
			exc = exc + Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.validated = (byte) (validated & 0x00000001);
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
	 * get flightLevel
	 * 
	 * @return short
	 */
	public short getFlightLevel() {
		return flightLevel;
	}

	/**
	 * set flightLevel Max value: 16383
	 * 
	 * @param short
	 */
	public void setFlightLevel(short FlightLevel) {
		// Masking with 0x3FFF keeps the value within 0 to 16383, so a negative short such as -1
		// becomes 16383.
		this.flightLevel = (short) (FlightLevel & 0x00003FFF);
		serialize_fixed = true;
	}

	public String print() {

		String result = String.format(" i018/033    Aircraft Height (D_Height)" + System.lineSeparator());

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

		// The raw value is divided by 4 for display: 1400 prints as 350.000 and 300 as 75.000.
		float flx = ((float) getFlightLevel()) / 4;

		result += String.format("    FL: (%5.3f)" + System.lineSeparator(), flx);

		return result;
	}

}
