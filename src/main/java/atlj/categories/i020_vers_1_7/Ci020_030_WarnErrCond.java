/*
 * Represents one octet of a warning/error list. The upper seven bits hold the code, and the lowest
 * bit is the FX flag telling a reader whether another octet follows. SERIALIZE and UNSERIALIZE
 * pack and unpack that octet at the given offset. The copy constructor lets the list keep its own
 * instances.
 */
package atlj.categories.i020_vers_1_7;

import atlj.utilities.Constants;

public class Ci020_030_WarnErrCond {
 
	private byte W_E; /*bits 8-2 on first byte */
	private byte FX0; /*bit 1 (LSB) on first byte */
	
	static int size() { 
		return(1);  
	}
	public Ci020_030_WarnErrCond() { 
		clear(); 
	}
	public Ci020_030_WarnErrCond(Ci020_030_WarnErrCond copy) { 
		W_E = copy.W_E; 
		FX0 = copy.FX0;
	}
	 
	public final void clear() {
		setW_E(((byte)0x00));
		setFX0(((byte)0x00));	 
	}    
	 
	public int SERIALIZE(byte[] outbuf,int currentlen,int maxlen) {
		// Returns minusOne without writing if currentlen has already reached maxlen.
		if(currentlen+size() > maxlen) {
				return(Constants.minusOne());
		}
		
		// Example: W_E 3 and FX 1 give (3<<1)&0xFE = 0x06, ORed with 0x01, which is 0x07.
		outbuf[currentlen] = (byte) (FX0 & 0x01); 
		outbuf[currentlen] |= (byte) ( ((W_E << 1) & 0xFE) );
		return(size());
	}
	
	public int UNSERIALIZE(byte[] inpbuf,int currentlen,int maxlen) {
		if(currentlen+size() > maxlen) {
			return(Constants.minusOne());
		}
		 
		FX0=0x00;
		FX0 |= (inpbuf[currentlen] & 0x01);
		W_E=0x00;
		// The & 0x7F drops bits that the sign-extending shift copies in, so octet 0xFF yields code
		// 127, not -1.
		W_E |= ((inpbuf[currentlen] >> 1) & 0x7F);
				
		return(size());
	}
	
	public byte getW_E() { 
			return (W_E); 
	}
	public void setW_E(byte w_e) {
		if (w_e >= 128) {
			String exc = "Exceeded bit limit in file ";
			exc += Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);	
		}	
		
		// The mask keeps the stored code within 0 to 127.
		this.W_E = (byte) (w_e & 0x7F);		
	}
   
   	byte getFX0() { 
   		return (FX0);	
	}
	/**
	 * This is package-private, so only classes in this package, such as the list's set(), change
	 * FX directly.
	 */
	void setFX0(byte fx0) {
  		if (fx0 >= 2) {
  			String exc = "Exceeded bit limit in file ";
  			exc += Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
  			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
  			Constants.CallException(exc);	
  		}	

  		// Only the lowest bit of the argument is stored.
  		this.FX0 = (byte) ((int) fx0 & 0x01);
	}
	
}
