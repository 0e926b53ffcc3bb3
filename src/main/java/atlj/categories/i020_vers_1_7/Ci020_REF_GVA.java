/*
 * Holds the two one-byte accuracy values of the GVA sub-item and a presence flag that either
 * setter or a successful read turns on. SERIALIZE writes GSSD then TASD only when present.
 * UNSERIALIZE reads the same two bytes and marks the sub-item present. print shows the values only
 * when present.
 */
package atlj.categories.i020_vers_1_7;

import atlj.utilities.Constants;

public class Ci020_REF_GVA {
    private byte GSSD;
    private byte TASD;
    private boolean presence;
    
    public Ci020_REF_GVA() {
        clear();
    }
     
    /**
     * Fixed wire size: one byte each for GSSD and TASD.
     */
    static int size() { return 2; }

    public final void clear() {
        this.GSSD = 0;
        this.TASD = 0;
        this.presence = false;
    }

    public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
        int lastlen = 0;
        // An absent sub-item writes nothing and reports 0 bytes, which callers must not confuse
        // with the failure value.
        if (!(this.presence)) {
            return 0;
        }
        if (currentlen + size() > maxlen) {
            return Constants.minusOne();
        }

        outbuf[currentlen + lastlen++] = (byte)(this.GSSD & 0xFF);
        outbuf[currentlen + lastlen++] = (byte)(this.TASD & 0XFF);
        
        return size();
    }

    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
        int lastlen = 0;
        if (currentlen + size() > maxlen){
            return Constants.minusOne(); 
        }

        this.GSSD = (byte)(inpbuf[currentlen + lastlen++] & 0XFF);
        this.TASD = (byte)(inpbuf[currentlen + lastlen++] & 0xFF);
        this.presence = true;

        return size();
    }

    public byte getGSSD() { return this.GSSD; }

    public void setGSSD(byte GSSD) {
        this.GSSD = GSSD;
        this.presence = true;
    }

    public byte getTASD() { return this.TASD; }

    public void setTASD(byte TASD) {
        this.TASD = TASD;
        this.presence = true;
    }
    
    public String print() {
        String result = "";
        if (!this.presence) {
            return result;
        }        
        result += "   GVA Ground Velocity Accuracy" + System.lineSeparator();
        // %d prints the signed byte, so a wire byte of 0xFF shows as -1.
        result += String.format("    GSSD (%d)" + System.lineSeparator(), this.getGSSD());
        result += String.format("    TASD (%d)" + System.lineSeparator(), this.getTASD());
        
        return result;
    }
}
