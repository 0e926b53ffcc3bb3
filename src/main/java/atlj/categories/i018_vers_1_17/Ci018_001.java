/*
 * Packs a cause code into the high nibble and a diagnostic code into the low nibble of one byte,
 * and unpacks them. The setters or UNSERIALIZE mark it present and clear() marks it absent. While
 * it is absent, SERIALIZE and print produce nothing.
 */
package atlj.categories.i018_vers_1_17;

import atlj.utilities.Constants;

public class Ci018_001 {

	private boolean presence;
	private byte cause;
	private byte diag;

	public Ci018_001() {
		clear();
	}


	public final void clear() {
		setCause((byte) 0);
		setDiag((byte) 0);
		// Both setters above set presence, so this reset has to come last.
		presence = false;
	}
	
	static int size() {
		return 1;
	}

	public byte getCause() {
		return cause;
	}

	public void setCause(byte cause) {
		this.cause = cause;

		presence = true;
	}

	public byte getDiag() {
		return diag;
	}

	public void setDiag(byte diag) {
		this.diag = diag;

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
		
		// Cause 3 and diag 5 give 0x35. Cause bits above the fourth are shifted out of the byte,
		// and diag is masked to four bits.
		outbuf[currentlen] = (byte) (cause << 4);
		outbuf[currentlen] |= (byte) (diag & 0x0F ) ;
		
		len++;
			
		return len;
	}

	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
		int len=0;
		
		if (currentlen + size() > maxlen)
			return Constants.minusOne();
		
		// Masking with 0xF0 before the shift keeps cause in 0..15 even when the byte's top bit is
		// set: 0xA5 gives cause 10 and diag 5.
		cause =  (byte) ((inpbuf[currentlen] & 0xF0) >> 4);
		diag   =  (byte) (inpbuf[currentlen] & 0x0F) ;
		 
		len++;		
		presence = true;
		return len;
	}
	
	public String print() {
		if (!presence) {
			return "";
		}

		String result = " i018/001  Result (D_Result)" + System.lineSeparator();
		result += String.format("    Cause: 0x%02X   Diag: 0x%02X " + System.lineSeparator(),
				cause, diag);
		return result;
	}
}
