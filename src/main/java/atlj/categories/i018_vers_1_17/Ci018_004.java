/*
 * Packs a previous code into the high nibble and a current code into the low nibble of one byte,
 * and unpacks them. The setters or UNSERIALIZE mark it present and clear() marks it absent.
 * SERIALIZE returns 0 while it is absent, and Constants.minusOne() when currentlen has no room
 * left before maxlen.
 */
package atlj.categories.i018_vers_1_17;

import atlj.utilities.Constants;

public class Ci018_004 {

	    private boolean presence;
	    private byte previousII;
	    private byte currentII;

	    public Ci018_004() {
	        clear();
	    }

	    public final void clear() {
	        setPreviousII((byte) 0);
	        setCurrentII((byte) 0);
	        // The setters called just above set presence, so it has to be cleared after them.
	        presence = false;
	    }
	
	static int size() {
		return 1;
	}

	public byte getPreviousII() {
		return previousII;
	}

	public void setPreviousII(byte previousII) {
		this.previousII = previousII;

		presence = true;
	}

	public byte getCurrentII() {
		return currentII;
	}

	public void setCurrentII(byte currentII) {
		this.currentII = currentII;

		presence = true;
	}
	
	public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
		int len = 0;
		if (!presence) {
			return 0;
		}
		if (currentlen + size() > maxlen) {
			return Constants.minusOne();
		}
		// Previous 2 and current 7 give 0x27. Previous bits above the fourth fall out of the byte,
		// and current is masked to four bits.
		outbuf[currentlen] = (byte) (previousII << 4);
		outbuf[currentlen] |= (byte) (currentII & 0x0F) ;		
		len++;			
		return len;
	}

	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
		int len=0;
		if (currentlen + size() > maxlen) {
			return Constants.minusOne();
		}

		// Masking before the shift keeps both codes in 0..15: 0xF3 gives 15 and 3.
		previousII =  (byte) ((inpbuf[currentlen] & 0xF0) >> 4);
		currentII   =  (byte) (inpbuf[currentlen] & 0x0F) ;
		
		presence = true;
		len++;	
		return len;
	}
	
	public String print() {
		if (!presence) {
			return "";
		}

		String result = " i018/004  II Code (D_II_Code)" + System.lineSeparator();
		result += String.format("    PreviousII: 0x%02X   CurrentII: 0x%02X " + System.lineSeparator(),
				previousII, currentII);
		return result;
	}
}
