/*
 * Holds the two one-byte values SAC and SIC and copies them to and from a byte buffer as two
 * bytes, SAC first. Any setter call or a successful UNSERIALIZE marks the item present. clear()
 * zeroes both values and marks the item absent, and an absent item writes nothing and prints an
 * empty string.
 */
package atlj.categories.i252_vers_1_0;

import atlj.utilities.Constants;

public class Ci252_010 {

    private byte SAC;
    private byte SIC;
	private boolean presence;

	public Ci252_010() {		
		clear();
	}

    static int size() {
        return 2;
    }
 
	/**
	 * Returns 0 without writing when the item is absent, and the Constants.minusOne() value when
	 * the two bytes would pass maxlen. Otherwise it returns 2, the number of bytes written.
	 */
	public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
		int len = 0;
		if (!presence) {
			return 0;
		}
		if (currentlen + size() > maxlen) {
			return Constants.minusOne();
		}
		outbuf[currentlen + len++] = SAC;
		outbuf[currentlen + len++] = SIC;
		return size();
	}

	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
		int len = 0;
		if (currentlen + size() > maxlen) {
			return Constants.minusOne();
		}
		SAC = inpbuf[currentlen + len++];
		SIC = inpbuf[currentlen + len++];
		presence = true;
		return size();
	}

	public final void clear() {
		setSAC((byte) 0);
		setSIC((byte) 0);
		presence = false;
	}

	public byte getSAC() {
		//always valid
		return SAC;
	}

	public void setSAC(byte SAC) {
		//always valid
		this.SAC = SAC;
		presence = true;
	}

	public byte getSIC() {
		//always valid
		return SIC;
	}

	public void setSIC(byte SIC) {
		//always valid
		this.SIC = SIC;
		presence = true;
	}

	public boolean getPresence() {
		return presence;
	}
	
	void setPresence(boolean presence) {
		this.presence = presence;
	}
	
	public String print() {
		if (!presence) {
			return "";
		}
		String result = " I252/010 (Data Source Identifier)" + System.lineSeparator();
		result += String.format("    SAC: 0x%02X   SIC: 0x%02X" + System.lineSeparator(), SAC, SIC);
		return result;
	}
}
