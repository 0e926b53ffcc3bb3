/*
 * Holds a fixed seven-byte field as raw bytes and moves it to and from a shared message buffer.
 * SERIALIZE writes the field only after setGICBExtracted or UNSERIALIZE has marked it present.
 * Both directions refuse to go past maxlen. print renders the bytes as one hex string.
 */
package atlj.categories.i018_vers_1_17;

import atlj.utilities.Constants;

// GICB Extracted
public class Ci018_029 {

	private boolean presence;
	private byte[] GICBExtracted;

	public Ci018_029() {
		clear();
	}

	static int size() {
		return 7;
	}

	public final void clear() {
		GICBExtracted = new byte[size()];
		presence = false;
	}

	/**
	 * get GICBExtracted
	 * 
	 * @return byte []
	 */
	public byte[] getGICBExtracted() {
		// Returns a copy, so callers cannot change the stored bytes through it.
		byte[] result = GICBExtracted.clone();
		return result;
	}

	/**
	 * set GICBExtracted
	 * 
	 * @param byte []
	 */
	public void setGICBExtracted(byte[] extracted) {
		// Copies exactly seven bytes; a shorter source array makes System.arraycopy throw
		// IndexOutOfBoundsException.
		System.arraycopy(extracted, 0, GICBExtracted, 0, size());
		presence = true;
	}

	/**
	 * Returns 0 when the field is absent, the value of Constants.minusOne() when currentlen plus 7
	 * exceeds maxlen, and otherwise 7, the number of bytes written starting at currentlen.
	 */
	public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
		int len = 0;
		if (!presence) {
			return 0;
		}

		if ((currentlen + size()) > maxlen) {
			return Constants.minusOne();
		}

		System.arraycopy(GICBExtracted, 0, outbuf, currentlen, size());
		len += size();

		return len;
	}

	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
		int len = 0;

		if ((currentlen + size()) > maxlen) {
			return Constants.minusOne();
		}

		System.arraycopy(inpbuf, currentlen, GICBExtracted, 0, size());
		presence = true;
		len += size();

		return len;
	}

	public String print() {
		if (!presence) {
			return "";
		}

		String result = " i018/029  GICB Extracted (D_GICB_extracted)" + System.lineSeparator();
		result += "    GICB Extracted: 0x";

		for (int i = 0; i < GICBExtracted.length; i++) {
			result += String.format("%02X", GICBExtracted[i]);
		}

		return result;
	}
}
