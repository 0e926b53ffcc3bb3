/*
 * Holds one Mode S MB entry, made of seven MB data bytes and two 4-bit BDS values, and converts it
 * to and from an 8-byte wire form. SERIALIZE writes the seven bytes, then packs BDS1 into the high
 * nibble and BDS2 into the low nibble of the eighth byte; UNSERIALIZE reverses this. Both take a
 * buffer, a start offset and an end limit, and return the number of bytes used, or
 * Constants.minusOne() when the eight bytes do not fit.
 */
package atlj.categories.i048_vers_1_21;

import atlj.utilities.Constants;

public class Ci048_250_Mode_S_MB {
	/**
	 * MBdata_size() is final and returns a constant, so this initializer always makes a 7-byte
	 * array before any constructor body runs, including the copy constructor's.
	 */
	byte [] MBdata = new byte[MBdata_size()];
	byte BDS1;
	byte BDS2;
	
	//copy constructor
	public Ci048_250_Mode_S_MB(Ci048_250_Mode_S_MB _new) { 
	    for(int inx=0; inx<MBdata_size(); inx++){  // copies the MBdata byte array by value
	        this.MBdata[inx] = _new.MBdata[inx];
	    }
	    this.BDS1 = _new.BDS1;
	    this.BDS2 = _new.BDS2;
	}
	
	/** Getters and Setters of Fixed item */
	public final int MBdata_size() { return 7; }
	/** Constructor for Fixed item */
	public Ci048_250_Mode_S_MB() {
		clear();
	}
	
	/** Methods for Fixed item */
	public final void clear() {
		// clears MBdata array and binary data
		for(int inx=0; inx<MBdata_size(); inx++) {
			MBdata[inx] = 0;
		}
		BDS1 = 0;
		BDS2 = 0;
	}
	public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
		// This only checks the seven data bytes; with currentlen 5 and maxlen 12 it passes, the
		// data fills offsets 5 to 11, and the check below then rejects the BDS byte at offset 12.
		if(currentlen+MBdata_size()>maxlen) return Constants.minusOne();
		int len=0, lastlen=0;
		for(lastlen=0; lastlen<MBdata_size(); lastlen++) {
			outbuf[currentlen+lastlen] = MBdata[lastlen];
		}
		len += lastlen;
		if(currentlen+len>=maxlen) return Constants.minusOne();
		// BDS1 goes in the high nibble, and the next line ORs BDS2 into the low nibble and raises
		// len to 8.
		outbuf[currentlen+len] = (byte) (BDS1<<4);
		if(currentlen+len>=maxlen) return Constants.minusOne();
		outbuf[currentlen+len++] |= BDS2;
		return len;
	}
	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
		if(currentlen+MBdata_size()>maxlen) return Constants.minusOne();
		int len=0, lastlen=0;
		for(lastlen=0; lastlen<MBdata_size(); lastlen++) {
			MBdata[lastlen] = inpbuf[currentlen+lastlen];
		}
		len += lastlen;
		if(currentlen+len>=maxlen) return Constants.minusOne();
		// Shifting and then masking keeps each value in 0 to 15 even when the byte is negative;
		// for example, 0xA3 gives BDS1 10 and BDS2 3.
		BDS1 = (byte) ((inpbuf[currentlen+len]>>4)&0xF);
		if(currentlen+len>=maxlen) return Constants.minusOne();
		BDS2 = (byte) ((inpbuf[currentlen+len++])&0xF);
		return len;
	}
	
	//getter
	public byte[] getMBdata() {
		byte[] result = MBdata;
		return result;
	}
 
	//setter with limit exceeded test
 	public void setMBdata(byte[] MBdata) {
 		if(MBdata.length != MBdata_size()) {
 			String exc = "Exceeded MBData length in file ";
 			exc += Thread.currentThread().getStackTrace()[1].getFileName();
			exc += " at line ";
 			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			exc += ": extra byte(s) ignored";
 			Constants.CallException(exc);
 		}
 		// copies the MBdata byte array by value
 		for(int inx=0; inx<MBdata_size(); inx++){
	        this.MBdata[inx] = MBdata[inx];
	    }
 	}
	
 	//getter
	public byte getBDS1() {
		return BDS1;
	}
	
	//setter with limit exceeded test
	public void setBDS1(byte BDS1) { 
		// Values of 0x10 and above are passed to Constants.CallException before the assignment.
		if(BDS1>=0x10) {
			String exc = "Exceeded bit limit in file ";
			exc += Thread.currentThread().getStackTrace()[1].getFileName();
			exc += " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.BDS1 = BDS1; 
	}
	
	//getter
	public byte getBDS2() {
		return BDS2;
	}
	
	//setter with limit exceeded test
	public void setBDS2(byte BDS2) { 
		if(BDS2>=0x10) {
			String exc = "Exceeded bit limit in file ";
			exc += Thread.currentThread().getStackTrace()[1].getFileName();
			exc += " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.BDS2 = BDS2; 
	}
}
