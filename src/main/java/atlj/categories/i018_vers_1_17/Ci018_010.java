/*
 * Holds one small code in the low three bits of a single octet. Calling setCom or a successful
 * UNSERIALIZE marks it present, and SERIALIZE writes nothing until then. Both directions fail with
 * Constants.minusOne() when currentlen has reached maxlen.
 */
package atlj.categories.i018_vers_1_17;

import atlj.utilities.Constants;

public class Ci018_010 {

	private boolean presence;
	private byte COM;
	public Ci018_010(){
		clear();
	}
	
	public final void clear() {
		setCom((byte) 0);
		// setCom has just set presence, so this reset must come after it, or a new or cleared
		// object would be written out.
		presence = false;
	}

	static int size(){
		return 1;
	}
	/**
	 * @return the cOM
	 */
	public byte getCom() {
		return COM;
	}

	/**
	 * @param cOM the cOM to set
	 */
	public void setCom(byte cOM) {
		COM = cOM;
		presence = true;
	}
	
	public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen){
		int len = 0;
		if(!presence)
			return 0;
		if(currentlen >= maxlen)
			return Constants.minusOne();
		// Only the low three bits go out, and the other five are zero; a COM of 13 (binary 1101)
		// is written as 5.
		outbuf[currentlen] = (byte)(COM & 7);
		len++;
		return len;
	}
	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
		int len = 0;
		if(currentlen >= maxlen)
			return Constants.minusOne();
		// The upper five bits of the octet are dropped on read.
		COM = (byte)(inpbuf[currentlen] & 7);
		len++;
		presence = true;
		return len;
	}
	
	public String print(){
		if(!presence) return "";
		String result;
		result = " i018/010  , Transponder Communications Capability (D_COM) " + System.lineSeparator();
		result += String.format("    COM: %d " + System.lineSeparator(), COM);
		return result;
	}
}
