/*
 * Holds two one-byte identifiers, sac then sic, and copies them in that order to or from a byte
 * buffer at a given offset, reporting two bytes used. Either setter or a successful read marks the
 * item present.
 */
package atlj.categories.i010_vers_1_1;

import atlj.utilities.Constants;

public class Ci010_010 {

	private byte /* 8 Bits */ sac;
	private byte /* 8 Bits */ sic;
	private boolean presence;

	public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
		if (!presence)
			return 0;
		// Needs currentlen + 2 <= maxlen; if the pair does not fit, nothing is written.
		if ((currentlen + (this.size())) > maxlen)
			return Constants.minusOne();
		int len = 0;
		outbuf[currentlen + len++] = sac;
		outbuf[currentlen + len++] = sic;
		return this.size();
	}

	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
		if ((currentlen + this.size()) > maxlen)
			return Constants.minusOne();
		int len = 0;
		sac = inpbuf[currentlen + len++];
		sic = inpbuf[currentlen + len++];
		presence = true;
		return this.size();
	}

	public final void clear() {
	
		setSAC((byte) 0);
		setSIC((byte) 0);
		// Must come after the setters, because each of them sets presence to true.
		presence = false;
	}

	// constructor
	public Ci010_010() {
	
		clear();
	}

	static int size() {
		return 2;
	}

	public byte getSAC() {
		return sac;
	}

	public void setSAC(byte SAC) {
		this.sac = SAC;
		presence = true;
	}

	public byte getSIC() {
		return sic;
	}

	public void setSIC(byte SIC) {
		this.sic = SIC;
		presence = true;
	}

	public String print() {
		if (!presence)
			return "";
		String result = " I010/010, Data Source Identifier" + System.lineSeparator();

		result += String.format("    SAC: %d " + System.lineSeparator(), sac);
		result += String.format("    SIC: %d " + System.lineSeparator(), sic);
		return result;
	}

}
