/*
 * Holds the two-byte data source identifier, SAC then SIC, in that order on the wire. Setting
 * either byte, or decoding, marks the item present. Until then SERIALIZE writes nothing and
 * returns 0, and it returns -1 if the two bytes would pass maxlen.
 */
package atlj.categories.i009_vers_2_1;

import atlj.utilities.Constants;

public class Ci009_010 {
	int size() {
		return 2;
	}

	byte SAC = 0;
	byte SIC = 0;
	boolean presence = false;

	/**
	 * The setters set presence, so presence = false must stay last or a cleared item would still
	 * serialize.
	 */
	public final void clear() {
		setSAC((byte) 0);
		setSIC((byte) 0);
		presence = false;
	}

	public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
		if (!presence)
			return 0;
		if ((currentlen + size()) > maxlen)
			return Constants.minusOne();
		int len = 0;
		outbuf[currentlen + len++] = SAC;
		outbuf[currentlen + len++] = SIC;
		return size();
	}

	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
		if ((currentlen + size()) > maxlen)
			return Constants.minusOne();
		int len = 0;
		SAC = inpbuf[currentlen + len++];
		SIC = inpbuf[currentlen + len++];
		presence = true;
		return size();
	}

	public byte getSAC() {
		return SAC;
	}

	public void setSAC(byte SAC) {
		this.SAC = SAC;
		presence = true;
	}

	public byte getSIC() {
		return SIC;
	}

	public void setSIC(byte SIC) {
		this.SIC = SIC;
		presence = true;
	}

	public String print() {
		if (!presence) {
			return "";
		}

		String result = " i009/010 Data Source Identifier" + System.lineSeparator();

		// %02X on a signed byte prints its unsigned bit pattern, so (byte) 0xC8 shows as C8 and
		// not as a negative number.
		result += String.format("    SAC: 0x%02X" + System.lineSeparator(), SAC);
		result += String.format("    SIC: 0x%02X" + System.lineSeparator(), SIC);
		return result;
	}
}
