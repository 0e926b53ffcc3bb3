/*
 * Holds a one-octet item with a 1-bit MR flag in bit 3 and a 3-bit DC value in bits 0 to 2. Each
 * setter checks and masks its value and marks the item present. SERIALIZE writes the octet only
 * when the item is present, and UNSERIALIZE fills both fields from one octet and marks it present.
 * print renders a present item as text, and clear resets it to absent.
 */
package atlj.categories.i159_vers_2_0;

import atlj.utilities.Constants;

public class Ci159_180 {

	byte MR; /* 1 bit */
	byte DC; /* 3 bits*/
	/**
	 * Set by either setter or by UNSERIALIZE; while it is false, SERIALIZE writes nothing and
	 * print returns an empty string.
	 */
	boolean presence;

	public Ci159_180() {
        clear();
    }

    public void clear() {
    	MR = 0;
    	DC = 0;
        presence = false;
    }

    static int size() {
        return 1;
    }

    public byte getMR() {
        return MR;
    }

    public void setMR(byte MR) {
        
        // A value of 2 or more is reported through Constants.CallException, and the mask below
        // then keeps only bit 0.
        if (MR >= (1 << 1)) {
        	String exc = "Exceeded bit limit in file ";
        	exc += Thread.currentThread().getStackTrace()[1].getFileName();
        	exc += " at line ";
        	exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
        	Constants.CallException(exc);
        }
        this.MR = (byte) (MR & ((1 << 1) - 1));
        presence = true;
    }
    
    public byte getDC() {
        return DC;
    }

    public void setDC(byte DC) {
        
        if (DC >= (1 << 3)) {
        	String exc = "Exceeded bit limit in file ";
        	exc += Thread.currentThread().getStackTrace()[1].getFileName();
        	exc += " at line ";
        	exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
        	Constants.CallException(exc);
        }
        this.DC = (byte) (DC & ((1 << 3) - 1));
        presence = true;
    }

    /**
     * Returns 0 when the item is absent, Constants.minusOne() when one octet would pass maxlen,
     * and otherwise 1.
     */
    public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
        if (!presence) {
            return 0;
        }
        if (currentlen + size() > maxlen) {
            return Constants.minusOne();
        }

        // Example: MR 1 and DC 5 give 8 OR 5, which is octet 13, and bits 4 to 7 stay zero.
        outbuf[currentlen] = (byte) (MR << 3);
        outbuf[currentlen] |= DC;
        
        return size();
    }

    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
        if (currentlen + size() > maxlen) {
            return Constants.minusOne();
        }

        // Reading octet 13 back gives MR (13 >> 3) & 1 = 1 and DC 13 & 7 = 5; bits 4 to 7 of the
        // input are ignored.
        MR = (byte) ((byte) (inpbuf[currentlen] >> 3) & ((1 << 1) - 1));
        DC = (byte) (inpbuf[currentlen] & ((1 << 3) - 1));
        presence = true;
        
        return size();
    }

    public String print() {
        String result = "";

        if (presence) {
        	result = " i159/180 Sensor Confidence and Measurement \n";

            switch (MR) {
            case 0:
            	result += String.format("    MR: (0) Data not upon request\n");
            	break;
            case 1:
            	result += String.format("    MR: (1) Data upon measurement request\n");
            	break;
            default:
            	break;
            }
            
            result += String.format("    DC: Detection confidence value (%d)\n", DC);
        }

        return result;
    }
}
