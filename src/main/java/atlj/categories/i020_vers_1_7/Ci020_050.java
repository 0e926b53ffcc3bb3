/*
 * Packs a Mode-2 code and three one-bit flags into 2 octets. V, G and L occupy the top three bits
 * of the first octet, the 0x10 bit is written as zero, and the 12-bit code fills the low nibble of
 * octet one and all of octet two. Setters mask inputs to their field widths and raise
 * serialize_fixed, UNSERIALIZE unpacks and raises it, and clear() zeroes everything and then
 * lowers it. print shows each flag by meaning and the code in octal.
 */
package atlj.categories.i020_vers_1_7;

import atlj.utilities.Constants;

public class Ci020_050 {
	short validity; //     bit 8 on byte 1
	short garbled;  //     bit 7 on byte 1
	short local;    //    bit 6 on byte 1
	short mode_2;   //      bits 4 - 1 on byte 1 followed by 8 bits on byte 2
	boolean serialize_fixed;

	static int size() { 
		return(2);  
	}
	public Ci020_050() { 
		clear(); 
	}
	public final void clear() {
		setV(((byte)0x00));
		setG(((byte)0x00));
		setL(((byte)0x00));
		setmode_2(((short)0x0000));
		serialize_fixed = false;
	}

	/**
	 * Example: V 1, G 0, L 1 and code 0x5A3 give a first octet of 0x80|0x20|0x05 = 0xA5 and a
	 * second octet of 0xA3.
	 */
	public int SERIALIZE(byte[] outbuf,int currentlen,int maxlen) {
		if(!serialize_fixed) {
			return(0);
		}
		
	  	if(currentlen+size() > maxlen) {
			return(Constants.minusOne());
		}
	  		
		int len = 0;
		int lastlen = 0;
		
		outbuf[currentlen+lastlen] = (byte) ( ((validity << 7) & 0x80));
		outbuf[currentlen+lastlen] |= (byte) ( ((garbled << 6) & 0x40));
		outbuf[currentlen+lastlen] |= (byte) ( ((local << 5) & 0x20));
		// The & 0x0F keeps only the code's top nibble, so it cannot touch the flag bits.
		outbuf[currentlen+lastlen] |= (byte) ( ((mode_2 >> 8) & 0x0F) );
		lastlen++;
		outbuf[currentlen+lastlen] = (byte) ( mode_2 & 0xFF);	
		lastlen++;
		len += lastlen;
		
		return(len);
	}
	
	public int UNSERIALIZE(byte[] inpbuf,int currentlen,int maxlen) {
		if(currentlen+size() > maxlen) {
			return(Constants.minusOne());
		}
		
		int len = 0;
		int lastlen = 0;
		
		validity=0;
		// Each flag is shifted down and masked to one bit, so sign extension of a first octet of
		// 0x80 or above cannot leak in.
		validity |= (((inpbuf[currentlen+lastlen] >> 7) & 0x01));
		garbled=0;
		garbled |= (((inpbuf[currentlen+lastlen] >> 6) & 0x01));
		local=0;
		local |= (((inpbuf[currentlen+lastlen] >> 5) & 0x01));
		mode_2=0;
		
		// Only the low nibble of octet one is kept, so the 0x10 bit is ignored on input.
		mode_2 |= ((inpbuf[currentlen+lastlen] >> 0) & 0x0F);
		lastlen++;
		// The nibble moves to bits 11 to 8, and the & 0xFF on octet two keeps its sign out of
		// them. Example: 0xA5, 0xA3 decodes to V 1, G 0, L 1 and code 0x5A3.
		mode_2 <<= 8;
		mode_2 |= (inpbuf[currentlen+lastlen] & 0xFF) ;
		lastlen++;
		len += lastlen;
		serialize_fixed = true;
		return(len);
	}
	
	public byte getV() { return (byte) validity; }
	public void setV(byte V) {
		if (V >= 2) {
			String exc = "Exceeded bit limit in file ";
			exc += Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);	
		}
		// Only bit 0 is stored.
		this.validity = (byte)(V & 1);
		serialize_fixed = true;
	}

	public byte getG() { return (byte) garbled; }
	public void setG(byte G) {
		if (G >= 2) {
			String exc = "Exceeded bit limit in file ";
			exc += Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);	
		}
		this.garbled = (byte) (G & 1);
		serialize_fixed = true;
	}

	public byte getL() { return (byte) local; }
	public void setL(byte L) {
		if (L >= 2) {
			String exc = "Exceeded bit limit in file ";
			exc += Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);	
		}
		this.local = (byte) (L & 1);	
		serialize_fixed = true;
	}

	public short getmode_2() { return mode_2; }
	public void setmode_2(short Mode_2) {
		// Only the low 12 bits are kept, so 0x1FFF is stored as 0xFFF.
		this.mode_2 = (short)(Mode_2 & 0x0FFF);
		serialize_fixed = true;
	}
	
	public String print() {
		if(!serialize_fixed) {
			return "";
		}
		
		String result = String.format(" I020/050, Mode-2 Code in Octal Representation "+System.lineSeparator());
		
		// L, G and V are 0 or 1 after masking, so each switch adds exactly one line.
		switch(getL()) {
			
		case 0:
			result += String.format("    L: Mode-2 code as derived from the reply of the transponder (%d)"+System.lineSeparator(),getL());
			break;
		case 1:
			result += String.format("    L: Smoothed Mode-2 code as provided by a local tracker (%d)"+System.lineSeparator(),getL());
			break;
		}
		
		switch(getG()) {
			
		case 0: 
			result += String.format("    G: Default (%d)"+System.lineSeparator(), getG());
			break;
		case 1: 
			result += String.format("    G: Garbled code (%d)"+System.lineSeparator(), getG());
			break;
		}
		
		switch(getV()) {
			
		case 0: 
			result += String.format("    V: Code validated (%d)"+System.lineSeparator(), getV());
			break; 
		case 1: 
			result += String.format("    V: Code not validated (%d)" +System.lineSeparator(), getV());
			break;	}
		
		// %04o prints the 12-bit code as four octal digits, so 0x5A3 shows as 2643.
		result += String.format("    Mode-2 Code: %04o"+System.lineSeparator(), getmode_2());
		
		return result;
	}
	
}
