/*
 * Packs three 1-bit reply flags into one octet at bits 7, 5 and 2, and unpacks them again. All
 * other bits are written as zero and ignored on read. The setters and UNSERIALIZE mark the item
 * present, and SERIALIZE writes nothing until then; clear() zeroes the flags and marks the item
 * absent.
 */
package atlj.categories.i001_vers_1_2;

import atlj.utilities.Constants;

public class Ci001_150{
	/**
	 * Each of XA, XC and X2 holds only 0 or 1.
	 */
	byte									XA							;
	byte									XC							;
	byte									X2							;
	boolean									presence					;

	public							 		Ci001_150 () {
																		clear();
	}

	public final int						size () {
																		return(1);
	}

	public final void						clear ()
	{
																		presence = false;
																		XA = (byte)0x00;
																		XC = (byte)0x00;
																		X2 = (byte)0x00;
	}

	public int 								SERIALIZE(byte[] outbuf,int currentlen,int maxlen) {

																		if (!presence)
																			return (0);

																		if ( currentlen + size() > maxlen)
																			return(Constants.minusOne());

																		// Worked: XA=1, XC=0, X2=1 gives 0x80 | 0x04 = 0x84.
																		// Plain assignment here clears any old content of
																		// the octet before the ORs.
																		outbuf[currentlen]  = (byte)( (XA & 0x01)<<7);
																		outbuf[currentlen] |= (byte)( (XC & 0x01)<<5);
																		outbuf[currentlen] |= (byte)( (X2 & 0x01)<<2);

																		return (size());
	}
	
	public int 								UNSERIALIZE (byte inpbuf[],int currentlen,int maxlen)
	{
																		if (currentlen + size() > maxlen )
																		    return (Constants.minusOne());

																		// Masking on the int-promoted value before shifting
																		// avoids sign extension from bit 7; 0x84 decodes
																		// back to XA=1, XC=0, X2=1.
																		XA = (byte)( (inpbuf[currentlen] & 0x80) >> 7);
																		XC = (byte)( (inpbuf[currentlen] & 0x20) >> 5);
																		X2 = (byte)( (inpbuf[currentlen] & 0x04) >> 2);
				
																		presence = true;
																		return (size());
	}

	public byte								getXA () {
																		return XA;
	}

	public void								setXA (byte XA) {

			// Values of 2 or more do not fit one bit and are reported through
			// Constants.CallException.
			if ( XA >= (byte)0x02 )  {
																		String exc = "Exceeded bit limit in file ";
																		exc += Thread.currentThread().getStackTrace()[1].getFileName();
		        	   														exc += " at line ";
	        	   															exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
																		Constants.CallException(exc);
			}

			// Only bit 0 is stored, so 3 masked would give 1.
			this.XA = (byte) (XA & 0x01);
			presence = true;
	}

	public byte								getXC () {
																		return XC;
	}

	public void								setXC (byte XC) {

			// Same one-bit range check as in setXA.
			if ( XC >= (byte)0x02 )  {
																		String exc = "Exceeded bit limit in file ";
																		exc += Thread.currentThread().getStackTrace()[1].getFileName();
		        	   														exc += " at line ";
	        	   															exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
																		Constants.CallException(exc);
			}

			this.XC = (byte) (XC & 0x01);
			presence = true;
	}

	public byte								getX2 () {
																		return X2;
	}

	public void								setX2 (byte X2) {

			// Same one-bit range check as in setXA.
			if ( X2 >= (byte)0x02 )  {
																		String exc = "Exceeded bit limit in file ";
																		exc += Thread.currentThread().getStackTrace()[1].getFileName();
		        	   														exc += " at line ";
	        	   															exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
																		Constants.CallException(exc);
			}

			this.X2 = (byte) (X2 & 0x01);
			presence = true;
	}

	public String print() {
																		
																		String result  = "";
		
																		// Nothing is printed for an absent item.
																		if(this.presence) {
																			result  =  String.format(" I001/150, (byte)(XA & mask1) "+System.lineSeparator());
																			result += String.format("    1... .... Mode-3/A reply : (%d)"+System.lineSeparator(), this.XA);
																			result += String.format("    ..1. .... Mode-C reply : (%d)"+System.lineSeparator(), this.XC);
																			result += String.format("    .... .1.. Mode-2 reply : (%d)"+System.lineSeparator(), this.X2);
																		}
																		return result;
	}

};
