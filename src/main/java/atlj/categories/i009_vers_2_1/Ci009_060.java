/*
 * Holds a six-bit serial step number packed into the top six bits of one byte, with the low two
 * bits written as zero. SERIALIZE writes it only after setStep_Number or UNSERIALIZE has marked it
 * present.
 */
package atlj.categories.i009_vers_2_1;

import atlj.utilities.Constants;

public class Ci009_060 {

	static int size() { return 1;}

	/**
	 * Starts at -1 from this initializer, but clear resets it to 0.
	 */
	byte step_number = -1;
	byte FX0;
	boolean presence;

	public Ci009_060() {
		FX0 = 0;
		presence = false;
	}
	
	public final void clear() { step_number = 0;FX0 = 0; presence = false; }
	
	public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
		if (!presence) return 0;
		int len = 0;
		if((currentlen + size()) > maxlen) return Constants.minusOne();
		// Example: step 5 is written as 5 << 2 = 0x14, and UNSERIALIZE turns 0x14 back into 5.
		outbuf[currentlen] = (byte) (step_number << 2);
		len = size();
		return len;
	}

	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
		if((currentlen + size()) > maxlen) return Constants.minusOne();
		int len = 0;
		// The & 0x3F drops the sign bits that the arithmetic shift brings in, so 0xFC reads as 63
		// and not as -1.
		step_number = (byte) ((inpbuf[currentlen] >> 2)&0x3F);
		presence = true;
		return size();
	}
	
	public byte getStep_Number() { return step_number;}
	public void setStep_Number(byte step_number) { 
		if(step_number > 0x3f) {
			String exc = "Exceeded step_number value in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.step_number = step_number; presence = true; 
	}
	
	public byte getFX0() { return FX0; }

	public String print() {
		if(!presence) return "";
		String result = String.format(" i009/060 Synchronisation/Control Signal: serial step number = %d" + System.lineSeparator(), step_number);
		return result;
	}
}
