/*
 * Stores one byte of time-of-day accuracy with a presence flag, writes or reads it at a single
 * buffer offset, and formats it for display. SERIALIZE returns 0 when the byte is absent,
 * Constants.minusOne() when currentlen+1 exceeds maxlen, and 1 after a copy.
 */
package atlj.categories.i021_vers_0_23;

import atlj.utilities.Constants;

public class Ci021_032_023 {
    byte timeAccuracy;
    boolean presence;
    public final void clear() {
        timeAccuracy = 0;
        presence = false;
    }
    public Ci021_032_023() {
        clear();
    }
    static int size() {return 1;}
    public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
        if(!presence) return 0; // pull out if not present
        if(currentlen+size()>maxlen) return Constants.minusOne();
        outbuf [currentlen] = timeAccuracy;
        return size();
    }
    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
        if(currentlen+size()>maxlen) return Constants.minusOne();
        timeAccuracy = inpbuf[currentlen]; 
        presence = true;  
        return size();
    }
    /**
     * There is no range check here: every byte value is accepted and marks the item present.
     */
    public void setTimeOfDayAccuracy(byte timeAccuracy) {
        this.timeAccuracy = timeAccuracy;
        presence = true;
    }
    public byte getTimeOfDayAccuracy() {
        return this.timeAccuracy;
    }
    
    public String print() {
        if(!presence) return "";
        String result = "";
        result = String.format(" I021/032, Time of day accuracy "+System.lineSeparator());
        // The byte is signed, so a stored 0xC8 prints as -56.
        result += String.format(
        "    Time of day accuracy = (%d) "+System.lineSeparator(), getTimeOfDayAccuracy());
        return result;
    }    
}
