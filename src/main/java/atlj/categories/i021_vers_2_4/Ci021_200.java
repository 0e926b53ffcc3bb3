/*
 * Packs five status fields of item I021/200 into one byte and unpacks them, with a presence flag
 * that the setters and decoding set and clear() resets. Bit 7 holds ICF, bit 6 LNAV, bit 5 ME,
 * bits 4 to 2 PS and bits 1 to 0 SS. SERIALIZE and UNSERIALIZE use the same layout, so changing a
 * shift in one means changing its partner in the other. Each setter checks and masks its value to
 * its bit width, which keeps the ORed fields from overlapping, and print() turns each field into a
 * labelled line.
 */
package atlj.categories.i021_vers_2_4;

import atlj.utilities.Constants;

public class Ci021_200
{
	/**
	 * Field widths are two bits for SS, three for PS, and one each for ME, LNAV and ICF.
	 */
	byte SS ;
	byte PS ;
	byte ME ;
	byte LNAV ;
	byte ICF ;
	boolean presence ;

public final void clear ()

{
	SS = (byte) 0;
	PS = (byte) 0;
	ME = (byte) 0;
	LNAV = (byte) 0;
	ICF = (byte) 0;
	presence = (boolean)false;
}
public Ci021_200 ()
{
	clear();
}
public int size ()
{
	return 1;
}

/**
 * Returns 0 without writing when the item is absent, the Constants.minusOne() value when one more
 * byte would pass maxlen, and otherwise 1.
 */
public int SERIALIZE (byte[] outbuf, int currentlen, int maxlen) {
	
	if (presence == false) { return 0; }
	if ((currentlen + size()) > maxlen) {
		return Constants.minusOne();
	}
	// The first assignment overwrites the whole target byte so that stale bits in outbuf are
	// dropped, and the lines after it OR their fields in. Example: ICF=1, PS=3 and SS=2 give
	// 0x80|0x0C|0x02 = 0x8E.
	outbuf[currentlen] = (byte) (ICF << 7);
	outbuf[currentlen] |= (byte) (LNAV << 6);
	outbuf[currentlen] |= (byte) (ME << 5);
	outbuf[currentlen] |= (byte) (PS << 2);
	// SS needs no shift because it fills the two low bits.
	outbuf[currentlen] |= SS;
	return size() ; 
}

public int UNSERIALIZE (byte[] inpbuf, int currentlen, int maxlen) {
	
	if (currentlen + size() > maxlen) {
		return Constants.minusOne()  ;
	} 
	// Java sign-extends the byte before shifting, so every shift is followed by a mask. For 0x8E,
	// >>7 yields -1 and &1 turns it into 1, while (>>2)&7 yields PS=3.
	ICF = (byte) ((inpbuf[currentlen] >> 7) & 1);
	LNAV = (byte) ((inpbuf[currentlen] >> 6) & 1);
	ME = (byte) ((inpbuf[currentlen] >> 5) & 1);
	PS = (byte) ((inpbuf[currentlen] >> 2) & 7);
	SS = (byte) (inpbuf[currentlen] & 3);
	// Decoding marks the item present even when every bit was zero.
	presence = (boolean)true;
	return size();
}

public void setSS(byte SS) {

		// Only values of 4 or more call CallException, and its message names the source file and
		// line read from the current thread's stack trace.
		if (SS >= (1 << 2)) {
			String exc =
			"Exceeded bit limit in file "+Thread.currentThread().getStackTrace()[1].getFileName();
		exc +=" at line "+Thread.currentThread().getStackTrace()[1].getLineNumber();
		Constants.CallException (exc);
	}
	
	// The mask keeps the low two bits whether or not CallException returns, and a negative input
	// such as -1 passes the check and is stored as 3.
	this.SS = (byte) (SS & ((1<<2) - 1));
	presence = (boolean)true;
}

public byte getSS() {

	byte result = 0 ;
		result = (byte) (SS);
	
	return result ;
}

/**
 * This setter uses the same check and mask with a three-bit limit, so 0 to 7 are kept unchanged
 * and 9 is reported and stored as 1.
 */
public void setPS(byte PS) {

		if (PS >= (1 << 3)) {
			String exc =
			"Exceeded bit limit in file "+Thread.currentThread().getStackTrace()[1].getFileName();
		exc +=" at line "+Thread.currentThread().getStackTrace()[1].getLineNumber();
		Constants.CallException (exc);
	}
	
	this.PS = (byte) (PS & ((1<<3) - 1));
	presence = (boolean)true;
}

public byte getPS() {

	byte result = 0 ;
		result = (byte) (PS);
	
	return result ;
}

/**
 * ME, LNAV and ICF use a one-bit limit: a value of 2 or more calls CallException, and every value
 * is reduced to its lowest bit, so 3 ends up as 1.
 */
public void setME(byte ME) {

		if (ME >= (1 << 1)) {
			String exc =
			"Exceeded bit limit in file "+Thread.currentThread().getStackTrace()[1].getFileName();
		exc +=" at line "+Thread.currentThread().getStackTrace()[1].getLineNumber();
		Constants.CallException (exc);
	}
	
	this.ME = (byte) (ME & ((1<<1) - 1));
	presence = (boolean)true;
}

public byte getME() {

	byte result = 0 ;
		result = (byte) (ME);
	
	return result ;
}

public void setLNAV(byte LNAV) {

		if (LNAV >= (1 << 1)) {
			String exc =
			"Exceeded bit limit in file "+Thread.currentThread().getStackTrace()[1].getFileName();
		exc +=" at line "+Thread.currentThread().getStackTrace()[1].getLineNumber();
		Constants.CallException (exc);
	}
	
	this.LNAV = (byte) (LNAV & ((1<<1) - 1));
	presence = (boolean)true;
}

public byte getLNAV() {

	byte result = 0 ;
		result = (byte) (LNAV);
	
	return result ;
}

public void setICF(byte ICF) {

		if (ICF >= (1 << 1)) {
			String exc =
			"Exceeded bit limit in file "+Thread.currentThread().getStackTrace()[1].getFileName();
		exc +=" at line "+Thread.currentThread().getStackTrace()[1].getLineNumber();
		Constants.CallException (exc);
	}
	
	this.ICF = (byte) (ICF & ((1<<1) - 1));
	presence = (boolean)true;
}

public byte getICF() {

	byte result = 0 ;
		result = (byte) (ICF);

	return result ;
}

public String print() {

	// print() does not check presence, so a cleared item still renders with every field shown as
	// zero.
	String result = "";

 
	result = String.format (" I021/200, Target Status "+System.lineSeparator());
	result +=String.format ("    ICF: Intent Change Flag "+System.lineSeparator());
	// Each switch prints a header and then the meaning of the current code; a code with no case,
	// such as PS=7, leaves only the header.
	switch (getICF()) {
	
		case 0:
			result +=String.format ("       No intent change active = (%d)"+System.lineSeparator(), getICF());                                                                                                                
			break ;
		case 1:
			result +=String.format ("       Intent change flag raised = (%d)"+System.lineSeparator(), getICF());                                                                                                             
			break ;
		default : 
			break ;
	}
	result +=String.format ("    LNAV: LNAV Mode "+System.lineSeparator());
	switch (getLNAV()) {
	
		case 0:
			result +=String.format ("    LNAV Mode engaged = (%d)"+System.lineSeparator(), getLNAV());                                                                                                                    
			break ;
		case 1:
			result +=String.format ("    LNAV Mode not engaged = (%d)"+System.lineSeparator(), getLNAV());                                                                                                                
			break ;
		default : 
			break ;
	}
	result +=String.format ("    ME: "+System.lineSeparator());
	switch (getME()) {
	
		case 0:
			result +=String.format ("   No military Emergency = (%d)"+System.lineSeparator(), getME());                                                                                                                  
			break ;
		case 1:
			result +=String.format ("   Military Emergency = (%d)"+System.lineSeparator(), getME());                                                                                                                     
			break ;
		default : 
			break ;
	}
	result +=String.format ("    PS: Priority Status "+System.lineSeparator());
	switch (getPS()) {
	
		case 0:
			result +=String.format ("   No emergency / not reported = (%d)"+System.lineSeparator(), getPS());                                                                                                            
			break ;
		case 1:
			result +=String.format ("   General emergency = (%d)"+System.lineSeparator(), getPS());                                                                                                                      
			break ;
		case 2:
			result +=String.format ("   Kifeguard / medical emergency = (%d)"+System.lineSeparator(), getPS());                                                                                                          
			break ;
		case 3:
			result +=String.format ("   Minimum fuel = (%d)"+System.lineSeparator(), getPS());                                                                                                                          
			break ;
		case 4:
			result +=String.format ("   No comunications = (%d)"+System.lineSeparator(), getPS());                                                                                                                      
			break ;
		case 5:
			result +=String.format ("   Unlawful interference = (%d)"+System.lineSeparator(), getPS());                                                                                                                  
			break ;
		case 6:
			result +=String.format ("   'Downed' Aircraft = (%d)"+System.lineSeparator(), getPS());                                                                                                                     
			break ;
		default : 
			break ;
	}
	result +=String.format ("    SS: Surveillance Status "+System.lineSeparator());
	switch (getSS()) {
	
		case 0:
			result +=String.format ("   No condition reported = (%d)"+System.lineSeparator(), getSS());                                                                                                                  
			break ;
		case 1:
			result +=String.format ("   Permanent Alert (Emergency condition) = (%d)"+System.lineSeparator(), getSS());                                                                                                     
			break ;
		case 2:
			result +=String.format ("   Temporary Alert = (%d)"+System.lineSeparator(), getSS());                                                                                                                        
			break ;
		case 3:
			result +=String.format ("   SPI set = (%d)"+System.lineSeparator(), getSS());                                                                                                                                
			break ;
		default : 
			break ;
	}
	return result ;
}

}
