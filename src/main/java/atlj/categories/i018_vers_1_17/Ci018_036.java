/*
 * Holds two one-byte identifiers and copies them to and from two consecutive buffer positions.
 * Either setter or UNSERIALIZE marks the item present, which SERIALIZE requires. clear() zeroes
 * both through the setters and then unmarks the item.
 */
package atlj.categories.i018_vers_1_17;

import atlj.utilities.Constants;

public class Ci018_036 {
	private byte sAC;
	private byte sIC;
	private boolean presence;

	public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
		if (!presence) {
			return 0;
		}

		if ((currentlen + size()) > maxlen) {
			return Constants.minusOne();
		}

		int len = 0;

		outbuf[currentlen + len++] = sAC;
		outbuf[currentlen + len] = sIC;

		// Returns size(), which is 2, the number of bytes written.
		return size();

	}

	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
		if ((currentlen + size()) > maxlen) {
			return Constants.minusOne();
		}

		int len = 0;

		sAC = inpbuf[currentlen + len++];
		sIC = inpbuf[currentlen + len++];
		presence = true;

		return len;
	}

	public final void clear() {
		setSAC((byte) 0);
		setSIC((byte) 0);
		presence = false;
	}

	public String print() {

		String result = " i018/036 Data Source Identifier (D_Source) " + System.lineSeparator();
		// Prints both bytes in hex even when the item is not present, so after clear() it shows
		// 0x00 for each.
		result += String.format("    SAC: 0x%02X   SIC: 0x%02X" + System.lineSeparator(), sAC, sIC);
		return result;
	}

	public Ci018_036() {
		clear();
	}

	static int size() {
		return 2;
	}

	/**
	 * get sAC
	 * 
	 * @return byte
	 */
	public byte getSAC() {
		return (byte) this.sAC;
	}

	/**
	 * set sAC
	 * 
	 * @param byte
	 */
	public void setSAC(byte sAC) {
		this.sAC = sAC;
		presence = true;
	}

	/**
	 * get sIC
	 * 
	 * @return byte
	 */
	public byte getSIC() {
		return sIC;
	}

	/**
	 * set sIC
	 * 
	 * @param byte
	 */
	public void setSIC(byte SIC) {
		this.sIC = SIC;
		presence = true;
	}
}
