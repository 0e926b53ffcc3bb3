/*
 * Keeps a 24-bit address as three raw bytes. setAircraftAddress converts an int into them through
 * Constants, and getAircraftAddress converts them back. SERIALIZE and UNSERIALIZE copy the three
 * bytes in array order without reordering them.
 */
package atlj.categories.i018_vers_1_17;

import atlj.utilities.Constants;

public class Ci018_005 {
	byte[] AircraftAddress = new byte[size()];
	/**
	 * Serves as the presence flag. The setter and UNSERIALIZE set it and clear() resets it;
	 * SERIALIZE returns 0 while it is false.
	 */
	boolean serialize;

	static int size() {
		return 3;
	}

	public Ci018_005() {
		clear();
	}

	public final void clear() {
		AircraftAddress[0] = 0;
		AircraftAddress[1] = 0;
		AircraftAddress[2] = 0;
		serialize = false;
	}

	public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
		int len = 0;
		int inx = 0;
		int lastlen = 0;

		if (!serialize)
			return 0;

		if (currentlen + size() > maxlen)
			return Constants.minusOne();

		for (inx = 0; inx < size(); inx++) {
			outbuf[currentlen + lastlen] = AircraftAddress[inx];
			lastlen++;
		}
		len += lastlen;
		return len;
	}

	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
		int inx = 0;
		if (currentlen + size() > maxlen)
			return Constants.minusOne();

		int len = 0;
		int lastlen = 0;

		for (inx = 0; inx < size(); inx++) {
			// The mask, the zero shift and the cast back to byte leave each input byte exactly as
			// read.
			int i = (int) ((inpbuf[currentlen + lastlen] & 0xFF)) << 0;
			AircraftAddress[inx] = (byte) i;
			lastlen++;
		}
		len += lastlen;

		serialize = true;

		return len;
	}

	public int getAircraftAddress() {
		 return (Constants.three_chars2unsigned_int(AircraftAddress));
	}

	public void setAircraftAddress(int AircraftAddress) {
		// A value of 2^24 or more is passed to Constants.CallException with the file and line, and
		// the conversion below still runs afterwards.
		if (AircraftAddress >= (1 << 24)) {
			String exc = "Exceeded bit limit in file ";
			exc += Thread.currentThread().getStackTrace()[1].getFileName();
			exc += " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
	
		Constants.unsigned_int2three_chars(this.AircraftAddress,AircraftAddress);
		serialize = true;
	}

	/**
	 * Unlike the other print methods, this one ignores the serialize flag, so a cleared item still
	 * prints an address of 0x0.
	 */
	public String print() {
		String result = " i018/005  Mode S Address (D_Mode_S_address) " + System.lineSeparator();
		result += String.format("    Aircraft Address: 0x%x " + System.lineSeparator(),getAircraftAddress());
		return result;
	}
}
