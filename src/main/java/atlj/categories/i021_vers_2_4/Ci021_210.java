/*
 * Packs three fields of item I021/210 into one byte and unpacks them, with a presence flag that
 * the setters and decoding set and clear() resets. VNS sits in bit 6, VN in bits 5 to 3 and LTT in
 * bits 2 to 0, while bit 7 is written as zero and ignored when reading. The setters mask each
 * value to its width, which keeps the ORed fields apart, and print() turns each code into a
 * labelled line.
 */
package atlj.categories.i021_vers_2_4;

import atlj.utilities.Constants;

public class Ci021_210
{
	byte VNS ;
	byte VN ;
	byte LTT ;
	boolean presence ;

public final void clear ()

{
	LTT = (byte) 0;
	VN = (byte) 0;
	VNS = (byte) 0;
	presence = (boolean)false;
}
public Ci021_210 ()
{
	clear();
}
/**
 * Static and fixed at one byte, this is the bound that both SERIALIZE and UNSERIALIZE check
 * against.
 */
static int size ()
{
	return 1;
}

public int SERIALIZE (byte[] outbuf, int currentlen, int maxlen) {
	
	// Returns 0 when the item is absent, the Constants.minusOne() value when one more byte would
	// pass maxlen, and otherwise 1.
	if (presence == false) { return 0; }
	if ((currentlen + size()) > maxlen) {
		return Constants.minusOne();
	}
	// Example: VNS=0, VN=2 and LTT=2 give (2<<3)|2 = 0x12.
	outbuf[currentlen] = (byte) (VNS << 6);
	outbuf[currentlen] |= (byte) (VN << 3);
	outbuf[currentlen] |= LTT;
	return size() ; 
}

public int UNSERIALIZE (byte[] inpbuf, int currentlen, int maxlen) {
	if (currentlen+size() > maxlen) {
		return Constants.minusOne()  ;
	} 
	// The masks drop both the sign-extended high bits and bit 7, so decoding 0x12 gives VNS=0,
	// VN=2 and LTT=2.
	VNS = (byte) ((inpbuf[currentlen] >> 6) & 1);
	VN = (byte) ((inpbuf[currentlen] >> 3) & 7);
	LTT = (byte) (inpbuf[currentlen] & 7);
	presence = (boolean)true;
	return size() ;
}

public void setLTT(byte LTT) {

		// A value of 8 or more calls CallException with the file and line taken from the stack
		// trace. The mask then keeps the low three bits, so -1 is stored as 7.
		if (LTT >= (1 << 3)) {
			String exc =
			"Exceeded bit limit in file "+Thread.currentThread().getStackTrace()[1].getFileName();
		exc +=" at line "+Thread.currentThread().getStackTrace()[1].getLineNumber();
		Constants.CallException (exc);
	}
	
	this.LTT = (byte) (LTT & ((1<<3) - 1));
	presence = (boolean)true;
}

public byte getLTT() {

	byte result = 0 ;
		result = (byte) (LTT);
	
	return result ;
}

public void setVN(byte VN) {

		if (VN >= (1 << 3)) {
			String exc =
			"Exceeded bit limit in file "+Thread.currentThread().getStackTrace()[1].getFileName();
		exc +=" at line "+Thread.currentThread().getStackTrace()[1].getLineNumber();
		Constants.CallException (exc);
	}
	
	this.VN = (byte) (VN & ((1<<3) - 1));
	presence = (boolean)true;
}

public byte getVN() {

	byte result = 0 ;
		result = (byte) (VN);
	
	return result ;
}

/**
 * VNS has a one-bit limit: a value of 2 or more is reported, and only its lowest bit is stored.
 */
public void setVNS(byte VNS) {

		if (VNS >= (1 << 1)) {
			String exc =
			"Exceeded bit limit in file "+Thread.currentThread().getStackTrace()[1].getFileName();
		exc +=" at line "+Thread.currentThread().getStackTrace()[1].getLineNumber();
		Constants.CallException (exc);
	}
	
	this.VNS = (byte) (VNS & ((1<<1) - 1));
	presence = (boolean)true;
}

public byte getVNS() {

	byte result = 0 ;
		result = (byte) (VNS);

	return result ;
}

public String print() {

	// The output is built even when presence is false.
	String result = "";

 
	result = String.format (" I021/210, MOPS Version "+System.lineSeparator());
	result +=String.format ("    VNS: Version Not Supported "+System.lineSeparator());
	switch (getVNS()) {
	
		case 0:
			result +=String.format ("       The MOPS Version is supported by the GS = (%d)"+System.lineSeparator(), getVNS());                                                                                             
			break ;
		case 1:
			result +=String.format ("       The MOPS Version is not supported by the GS = (%d)"+System.lineSeparator(), getVNS());                                                                                         
			break ;
		default : 
			break ;
	}
	result +=String.format ("    VN: Version Number "+System.lineSeparator());
	// Only VN codes 0 to 2 have text, so codes 3 to 7 print just the header line.
	switch (getVN()) {
	
		case 0:
			result +=String.format ("    ED102/DO-260 = (%d)"+System.lineSeparator(), getVN());                                                                                                                           
			break ;
		case 1:
			result +=String.format ("    DO-260A = (%d)"+System.lineSeparator(), getVN());                                                                                                                                
			break ;
		case 2:
			result +=String.format ("    ED102A/DO-260B = (%d)"+System.lineSeparator(), getVN());                                                                                                                         
			break ;
		default : 
			break ;
	}
	result +=String.format ("    LTT: Link Technology Type "+System.lineSeparator());
	// Codes 4 to 7 share one line through fall-through. Because the setter and decoder hold LTT to
	// three bits, default is reached only if the package-visible field is set directly.
	switch (getLTT()) {
	
		case 0:
			result +=String.format ("   Other = (%d)"+System.lineSeparator(), getLTT());                                                                                                                                 
			break ;
		case 1:
			result +=String.format ("   UAT = (%d)"+System.lineSeparator(), getLTT());                                                                                                                                   
			break ;
		case 2:
			result +=String.format ("   1090 ES = (%d)"+System.lineSeparator(), getLTT());                                                                                                                               
			break ;
		case 3:
			result +=String.format ("   VDL 4 = (%d)"+System.lineSeparator(), getLTT());                                                                                                                                 
			break ;
		case 4:
		case 5:
		case 6:
		case 7:
			result +=String.format ("   Not assigned = (%d)"+System.lineSeparator(), getLTT());                                                                                                                          
			break ;
		default : 
			break ;
	}
	return result ;
}

}
