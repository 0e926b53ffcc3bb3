/*
 * Holds one signed 16-bit vertical deviation in 25-foot steps and moves it to and from a byte
 * buffer as two big-endian bytes. setVD stores the value and marks the item present, SERIALIZE
 * writes it only while present, UNSERIALIZE reads it back and marks it present, and print() shows
 * it in hex.
 */
package atlj.categories.i004_vers_1_9;

import atlj.utilities.Constants;

public class Ci004_076 {
    // DATA ITEM I004/076 (Vertical deviation)
    // Definition: Vertical deviation from the System Track Flight Level computed by the CA function.

    // Structure:	    
    // ITEM_begin

    private boolean presence;
    private short VD;

    // ITEM_end
    static int size() {
        return 2;
    }

    public Ci004_076() {
        clear();
    }
    /**
     * setVD marks the item present, so presence has to be reset after it.
     */
    public final void clear() {
        setVD((short) (0)); 
        presence = false; 
    }
    public short getVD() {
        return VD;
    }

    public void setVD(short VD) {
        this.VD = VD;
        this.presence=true;
    }

    /**
     * Returns 2 on success, 0 when absent, or Constants.minusOne() when two bytes would pass
     * maxlen; VD = -4 is written as 0xFF, 0xFC.
     */
    public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
        int len = 0;
        if (!presence) { 
            return 0;
        }
        if ((currentlen + size()) > maxlen) {
            return Constants.minusOne();
        }
        // Deviation
        outbuf[currentlen + len++] = (byte) ((int) VD >> 8); //(25 feet)
        outbuf[currentlen + len++] = (byte) ((int) VD); //(25 feet)

	    return len;
    }

    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
        int len = 0;
        if ((currentlen + size()) > maxlen) {
            return Constants.minusOne();
        }
        // Deviation
	VD = (short)((inpbuf[currentlen + len++] & 0xFF) << 8); //(25 feet)
	// The short cast restores the sign, so bytes 0xFF, 0xFC read back as -4, that is 100 feet
	// below.
	VD = (short)(VD | (inpbuf[currentlen + len++] & 0xFF)); //(25 feet)
	presence=true;   
	return len;
    } 
    public String print() {
        if (!presence) {
             return "";
        }
	String result = " I004/076 (Vertical deviation)" + System.lineSeparator(); 
	result += String.format("    Deviation : 0x%x (LSB = 25ft)" + System.lineSeparator(), VD);
        return result;
    }    
}
