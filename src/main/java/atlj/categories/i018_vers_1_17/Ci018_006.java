/*
 * Holds a variable-length list of 24-bit addresses. On the wire it is one count byte followed by
 * three bytes per entry, most significant first. set appends to the list, and clear() replaces the
 * vector and marks the item absent.
 */
package atlj.categories.i018_vers_1_17;

import atlj.utilities.Constants;

import java.util.Vector;

public class Ci018_006 {

	private boolean presence;
	private Vector<Integer> modeSArray; 

	public Ci018_006() {
		clear();
	}

	public final void clear() {
		presence = false;
		modeSArray = new Vector<Integer>();
	}
	
	/**
	 * An index at or beyond the count returns 0 instead of failing.
	 */
	public int get(int inx) {
		if(inx >= modeSArray.size()) {
			return 0;
		}
		int data = modeSArray.get(inx);
		
		return data;
	}
	
	public int getRep() {
		return modeSArray.size(); 
	}

	public void set(int modeSAddress) {
		modeSArray.add(modeSAddress);
		presence = true;		
	}

	public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
		int len = 0;
		int inx;
		int repFactor=0;
		if (!presence)
			return 0;

		// len starts at 1 to reserve the count byte at currentlen, so two entries need 1 + 6 = 7
		// bytes before maxlen.
		len++;
		
		repFactor=modeSArray.size();
			
		if (currentlen + len + repFactor*3  > maxlen)
			return Constants.minusOne();

	    // Only the low 8 bits of the count are written, so a list of 256 entries would go out with
	    // a count of 0.
	    outbuf[currentlen] = (byte) (repFactor);
		
		for(inx=0;inx< repFactor;inx++){
		
			int data = modeSArray.get(inx);
			
			// Each entry contributes its low 24 bits: 0xABCDEF is written as AB CD EF.
			outbuf[currentlen + len++] = (byte) (data >> 16);
			outbuf[currentlen + len++] = (byte) (data >> 8);
			outbuf[currentlen + len++] = (byte) (data);

		}

		return len;
	}

	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
		int len=1;
		int repFactor=0;
		
		if (currentlen + len > maxlen)
			return Constants.minusOne();

		// The count is read unsigned (0..255), and the full length is checked before anything
		// changes.
		repFactor = inpbuf[currentlen] & 0xFF;
		if (currentlen + len + repFactor*3  > maxlen)
			return Constants.minusOne();
		
		// The list is emptied first, so decoded entries replace earlier ones rather than adding to
		// them. A count of 0 gives an empty list that is still marked present.
		clear();
		for(int i=0;i< repFactor;i++) {
			int data =((inpbuf[currentlen + len++] & 0xFF)) << 16;
			data |=((inpbuf[currentlen + len++] & 0xFF)) << 8;			
			data |= (inpbuf[currentlen + len++] & 0xFF);
			modeSArray.add(data);
		}

		presence = true;
		return len;
	}

	public String print() {
		int inx;
		if (!presence) {
			return "";
		}
		String result = " i018/006  Mode S Address List (D_Mode_S_address_list) " + System.lineSeparator();
		result += String.format("    REP: %d " + System.lineSeparator(), modeSArray.size());
		
		for(inx=0;inx < modeSArray.size();inx++) {
			result += String.format ("    Mode S Address: 0x%06X " + System.lineSeparator(), modeSArray.get(inx));
		}
		return result;
	}
}
