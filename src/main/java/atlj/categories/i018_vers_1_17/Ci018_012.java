/*
 * Packs a one-bit flag FS and a seven-bit value CQF into one octet, with FS in the top bit.
 */
package atlj.categories.i018_vers_1_17;

import atlj.utilities.Constants;

public class Ci018_012 {
	private boolean presence;
	private byte FS;
	private byte CQF;
	public Ci018_012(){
		clear();
	}
	static int size(){
		return 1;
	}
	/**
	 * The fields are set directly instead of through the setters, so presence stays false.
	 */
	public final void clear() {
		this.FS = 0;
		this.CQF = 0;
		presence = false;
	}
	/**
	 * @return the cQF
	 */
	public byte getCQF() {
		return CQF;
	}
	/**
	 * @param cQF the cQF to set
	 */
	public void setCQF(byte cQF) {
		CQF = cQF;
		presence = true;
	}
	/**
	 * @return the fS
	 */
	public byte getFs() {
		return FS;
	}
	/**
	 * @param fs the fS to set
	 */
	public void setFs(byte fs) {
		FS = fs;
		presence = true;
	}
	
	public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen){
		int len = 0;
		if(!presence)
			return 0;
		if(currentlen >= maxlen)
			return Constants.minusOne();
		// This plain store drops any old content of the octet before CQF is ORed in, so the two
		// steps must stay in this order.
		outbuf[currentlen] = (byte) (((FS & 0x01) << 7));
		// FS 1 and CQF 100 give 0x80 | 0x64 = 0xE4; a CQF above 127 loses its top bit, so 200 is
		// sent as 72.
		outbuf[currentlen + len++] |= CQF & 0x7F;
	    return len;
	}
	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
		int len = 0;
		if(currentlen >= maxlen)
			return Constants.minusOne();
		FS = (byte) ((inpbuf[currentlen] >> 7) & 0x01);
		// The mask keeps CQF in 0 to 127 whatever the top bit holds.
		CQF = (byte) (inpbuf[currentlen + len++] & 0x7F);
		presence = true;
	    return len;
	}
	
	public String print(){
		if(!presence) return "";
		String result;
		result = " i018/012    Aircraft Coverage QualityFactor (D_CQF)  " + System.lineSeparator();
		result += String.format("    FS: %d    CQF: %d " + System.lineSeparator(), FS, CQF);
		return result;
	}
}
