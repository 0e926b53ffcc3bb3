/*
 * Carries a two-octet identifier pair, SAC then SIC, and copies it to and from a byte buffer at a
 * given offset. A presence flag is raised by both setters and by UNSERIALIZE and lowered by
 * clear(). While the flag is down, SERIALIZE writes nothing.
 */
package atlj.categories.i018_vers_1_17;

import atlj.utilities.Constants;

public class Ci018_037 {
	private byte sAC;
	private byte sIC;
	private boolean presence;
	
	/**
	 * Returns 0 when absent, the minusOne sentinel when 2 octets would pass maxlen (e.g.
	 * currentlen 9, maxlen 10), else 2.
	 */
	public int SERIALIZE(byte[] outbuf,int currentlen,int maxlen) {
		int len = 0;
		
		if(!presence) {
			return(0);
		}
		
		if(currentlen + size() > maxlen) {
			return(Constants.minusOne());
		}
		
		outbuf[currentlen + len++] = this.sAC;
        outbuf[currentlen + len++] = this.sIC;
        
		return (len);
		
	}
	
	public int UNSERIALIZE(byte[] inpbuf,int currentlen,int maxlen) {
		int len = 0;

        if (currentlen+size() > maxlen)
        	return Constants.minusOne();

        // SAC is read before SIC, matching the write order in SERIALIZE.
        sAC = inpbuf[currentlen+len++]; sIC = inpbuf[currentlen+len++];
        
        presence = true;
        return size();
	}
	
	public final void clear() {
		setSAC(((byte)0x00));
		setSIC(((byte)0x00));
		// This must come after the setters, since each of them turns presence back on.
		presence = false;
	}
	public Ci018_037() {
		clear();
	}
	
	static int size() {
		return(2);
	}
	
	/**
	 * This ignores presence and always returns the heading and both bytes in hex.
	 */
	public String print() {
		String result = " i018/033  Data Destination Identifier (D_Destination)"+System.lineSeparator();
		
		result += String.format("    SAC: 0x%02X   SIC: 0x%02X"+System.lineSeparator(), sAC, sIC);
		return result;
	}
	
	public byte getSAC() { return sAC; }
	public void setSAC(byte SAC) {
		this.sAC = SAC;
		presence = true;
	}
	
	public byte getSIC() { return sIC; }
	public void setSIC(byte SIC) {
		this.sIC = SIC;
		presence = true;
	}

}
