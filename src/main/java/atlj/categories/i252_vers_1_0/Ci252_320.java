/*
 * Carries one raw byte, a minimal period, as a one-byte item. The setter and UNSERIALIZE store it
 * and mark the item present; clear(), which the constructor runs, zeroes it and marks it absent.
 */
package atlj.categories.i252_vers_1_0;

import atlj.utilities.Constants;

public class Ci252_320 {
    private byte MinimalPeriod;
    private boolean presence;
    
    /**
     * Returns 0 for an absent item before any room check, Constants.minusOne() when the byte would
     * pass maxlen, and otherwise 1.
     */
    public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
        if(!presence) return 0;
        else if((currentlen+Ci252_015.size()) > maxlen)
            return Constants.minusOne();
        // The value is stored as a signed byte, so values above 127 come back negative from
        // getMinimalPeriod.
        outbuf[currentlen] = MinimalPeriod;
        return size();
    }
    /**
     * Always marks the item present once the byte fits, replacing any earlier value.
     */
    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
        if((currentlen+size()) > maxlen)
            return Constants.minusOne();
        MinimalPeriod = inpbuf[currentlen];
        presence = true;
        return size();
    }
    public final void clear(){
        MinimalPeriod = 0;
        presence = false;
    }

    public Ci252_320() {
        clear();
    }
    static int size(){
        return 1;
    }

    public byte getMinimalPeriod() {
        return MinimalPeriod;
    }

    public void setMinimalPeriod(byte MinimalPeriod) {
        this.MinimalPeriod = MinimalPeriod;
        presence = true;
    }

    public boolean getPresence() {
        return presence;
    }

    public String print() {   
        
        String result = " I252/320 (Minimal Period)"+System.lineSeparator();
        // The byte is formatted as signed, so a stored 200 prints as -56.
        result += String.format("    Minimal Period: %03d"+System.lineSeparator(),this.MinimalPeriod);
        return result;
    }
}
