/*
 * Holds a one-octet unsigned value in a short, so it can show 0 to 255. It is written only after
 * setCQFMethod or a successful read.
 */
package atlj.categories.i018_vers_1_17;

import atlj.utilities.Constants;

public class Ci018_013 {
	private boolean presence;
	private short CQFMethod;
	public Ci018_013(){
		clear();
	}
	static int size(){
		return 1;
	}
	public final void clear() {
		this.CQFMethod = 0;
		presence = false;
	}
	/**
	 * @return the CQF method
	 */
	public short getCQFMethod() {
		return CQFMethod;
	}
	/**
	 * @param cQFMethod the CQF method to set
	 */
	public void setCQFMethod(short cQFMethod) {
		CQFMethod = cQFMethod;
		presence = true;
	}
	
	public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen){
		int len = 0;
		if(!presence)
			return 0;
		if(currentlen >= maxlen)
			return Constants.minusOne();
		// Only the low byte is sent, so 300 goes out as 44.
		outbuf[currentlen + len++] = (byte)(CQFMethod & 0xFF);
	    return len;
	}
	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
		int len = 0;
		if(currentlen >= maxlen)
			return Constants.minusOne();
		// The mask undoes sign extension, so an octet 0xC8 reads as 200, not -56.
		CQFMethod = (short)((short)inpbuf[currentlen + len++] & 0xFF);
		presence = true;
	    return len;
	}
	
	public String print(){
		if(!presence) return "";
		String result;
		result = " i018/013   Aircraft CQF Calculation Method (D_CQF_method) " + System.lineSeparator();
		result += String.format("    CQF: %d " + System.lineSeparator(), CQFMethod);
		return result;
	}
}
