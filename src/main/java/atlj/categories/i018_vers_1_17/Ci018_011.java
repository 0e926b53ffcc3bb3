/*
 * Carries a seven-octet block that is copied unchanged between the caller's array, the held array
 * and the buffer. print shows it as fourteen hex digits.
 */
package atlj.categories.i018_vers_1_17;

import atlj.utilities.Constants;

public class Ci018_011 {
	private boolean presence;
	private byte[] ECA;
	public Ci018_011(){
		clear();
	}
	static int size(){
		return 7;
	}
	public final void clear() {
		// A fresh array is made here, so an array returned earlier by getEca is no longer the one
		// held.
		this.ECA = new byte[size()];
		presence = false;
	}

	/**
	 * @return the eCA
	 */
	public byte[] getEca() {
		byte[] result;
		// Returns the held array itself, so changes the caller makes to it change what SERIALIZE
		// writes.
		result = ECA;
		return result;
	}

	/**
	 * @param eCA the eCA to set
	 */
	public void setEca(byte[] eCA) {
		// Copies exactly seven bytes; a shorter source makes System.arraycopy throw.
		System.arraycopy(eCA, 0, this.ECA, 0, size());
		presence = true;
	}
	
	public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen){
		int len = 0;
		if(!presence)
			return 0;
		// All seven octets must fit: with currentlen 10, maxlen 17 fits, and maxlen 16 fails.
		if(currentlen + size() > maxlen)
			return Constants.minusOne();
		System.arraycopy(ECA, 0, outbuf, currentlen, size());
		len += size();
		return len;
	}
	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
		int len = 0;
		if(currentlen + size() > maxlen)
			return Constants.minusOne();
		System.arraycopy(inpbuf, currentlen, ECA, 0, size());
		presence = true;
		len += size();
	    return len;
	}
	
	public String print(){
		if(!presence) return "";
		String result;
		result = " i018/011  Capability Report (D_ECA) " + System.lineSeparator();
		result += "    ECA: 0x";
		for(int inx = 0; inx < size(); inx++){
			result += String.format("%02x", ECA[inx]);
		}
		result += System.lineSeparator();
		return result;
	}
}
