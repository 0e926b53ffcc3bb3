/*
 * Holds one signed 16-bit longitudinal deviation and moves it to and from a byte buffer as two
 * big-endian bytes. setLD stores the value and marks the item present, SERIALIZE writes it only
 * while present, UNSERIALIZE reads it back and marks it present, and print() shows it in hex.
 */
package atlj.categories.i004_vers_1_9;

import atlj.utilities.Constants;

public class Ci004_074 {
    // DATA ITEM I004/074 (Longitudinal deviation)
    // Definition: Longitudinal deviation from the System Track Flight Level
    // computed by the CA function

    // Structure:	    
    // ITEM_begin

    private boolean presence;
    private short LD;

    // ITEM_end
    static int size() {
        return 2;
    }

    public Ci004_074() {
        clear();
    }
    /**
     * setLD marks the item present, so presence has to be reset after it, not before.
     */
    public final void clear() {
        setLD((short) (0)); 
        presence = false; 
    }
    public short getLD() {
        return LD;
    }

    public void setLD(short LD) {
        this.LD = LD;
        this.presence=true;
    }

    /**
     * Returns 2 on success, 0 when absent, or Constants.minusOne() when two bytes would pass
     * maxlen; LD = -2 is written as 0xFF, 0xFE.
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
        outbuf[currentlen + len++] = (byte) ((int) LD >> 8);
        outbuf[currentlen + len++] = (byte) ((int) LD);

	    return len;
    }

    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
        int len = 0;
        if ((currentlen + size()) > maxlen) {
            return Constants.minusOne();
        }
        // Deviation
	LD = (short)((inpbuf[currentlen + len++] & 0xFF) << 8);
	// The short cast on the high byte restores the sign, so bytes 0xFF, 0xFE read back as -2.
	LD = (short)(LD | (inpbuf[currentlen + len++] & 0xFF));
	presence=true;   
	return len;
    } 
    public String print() {
        if (!presence) {
             return "";
        }
	String result = " I004/074 (Longitudinal deviation)" + System.lineSeparator(); 
	result += String.format("    Deviation : 0x%x (LSB = 32m)" + System.lineSeparator(), LD);
        return result;
    }    
}
