/*
 * Holds one signed 24-bit transversal distance deviation and moves it to and from a byte buffer as
 * three big-endian bytes. setTD checks and stores the value and marks the item present. SERIALIZE
 * writes it only while present, and UNSERIALIZE reads it through Constants.StrToSByte3 and marks
 * it present.
 */
package atlj.categories.i004_vers_1_9;

import atlj.utilities.Constants;

public class Ci004_075 {
    // DATA ITEM I004/075 (Transversal Distance Deviation)
    // Definition: Current value of the horizontal separation between the pairs of aircraft
    // computed as indicated in the trial planning response and expressed as a horizontal
    // distance
   
    // Structure:	    
    // ITEM_begin

    	private boolean presence;
	private int TD;

    // ITEM_end

    static int size() {
        return 3;
    }

    public Ci004_075() {
        clear();
    }
    /**
     * setTD marks the item present, so presence is reset after it.
     */
    public final void clear() {
        setTD(0); 
        presence = false; 
    }
    public int getTD() {
	return TD;
    }

    public void setTD(int TD) {
        // -8388608 and 8388607 are the limits of a signed 24-bit number; values outside them are
        // reported through Constants.CallException.
        if (TD > 8388607 || TD < -8388608) {
        String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        presence = true;
	// The sign extension below copies bit 23 into bits 24 to 31. In-range values already have
	// those bits matching, so only out-of-range input changes; 0xFFFFFF becomes -1.
	this.TD = TD;

	//Perform two's complement
	if((this.TD & 0x800000) != 0)
		this.TD = (this.TD << 8) >> 8;
    }

    public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
        int len = 0;
        if (!presence) { 
            return 0;
        }
        if ((currentlen + size()) > maxlen) {
            return Constants.minusOne();
        }

	// Only the low 24 bits go out, high byte first, so TD = -2 is written as 0xFF, 0xFF, 0xFE.
	outbuf[currentlen + len++] = (byte) ((int) TD >> 16);
        outbuf[currentlen + len++] = (byte) ((int) TD >> 8);
        outbuf[currentlen + len++] = (byte) ((int) TD);

	    return len;
    }

    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
        int len = 0;
        if ((currentlen + size()) > maxlen) {
            return Constants.minusOne();
        }

	// Advances len by exactly the three bytes checked against maxlen above.
	TD = Constants.StrToSByte3(inpbuf, currentlen + len);
	len += 3;

	presence=true;   
	return len;
    } 
    public String print() {
        if (!presence) {
             return "";
        }
	
	String result = " I004/075 (Transversal Distance Deviation)" + System.lineSeparator(); 
	result += String.format("    Current horizontal separation: 0x%x (LSB = 0.5m)" + System.lineSeparator(), TD);
        return result;
    }    
}
