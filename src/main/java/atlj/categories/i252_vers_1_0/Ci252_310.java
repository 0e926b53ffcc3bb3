/*
 * Carries one raw byte, a refresh period, as a one-byte item. The setter and UNSERIALIZE store the
 * byte and mark the item present, while clear(), which the constructor runs, zeroes it and marks
 * it absent.
 */
package atlj.categories.i252_vers_1_0;

import atlj.utilities.Constants;

public class Ci252_310{
    private byte RefreshPeriod;
    private boolean presence;
  
    public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen){
   
        // Presence is checked before room, so an absent item returns 0 even at the very end of the
        // buffer.
        if(!presence)
            return 0;
        else if((currentlen+Ci252_015.size()) > maxlen)
            return Constants.minusOne();
        // The byte is copied unchanged, so values above 127 read back through getRefreshPeriod as
        // negative numbers.
        outbuf[currentlen] = RefreshPeriod;
        return size();
    }
    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen){
    
        if((currentlen+size()) > maxlen)
            return Constants.minusOne();
        RefreshPeriod = inpbuf[currentlen];
        presence = true;
        return size();
    }
    public final void clear(){
        RefreshPeriod = 0;
        presence = false;
    }

    public Ci252_310() {
        clear();
    }

    static int size() {
        return 1;
    }

    public byte getRefreshPeriod() {
        return RefreshPeriod;
    }

    public void setRefreshPeriod(byte RefreshPeriod) {
        this.RefreshPeriod = RefreshPeriod;
        this.presence = true;
    }

    public boolean getPresence() {
        return presence;
    }

    /**
     * Lets code in this package change presence without touching the stored period.
     */
    void setPresence(boolean presence) {
        this.presence = presence;
    }

    public String print() {   
        
        String result = " I252/310 (Refresment Period)"+System.lineSeparator();
        // The byte is formatted as signed, so a stored 200 prints as -56.
        result +=String.format("    Refresment Period: %03d"+System.lineSeparator(),this.RefreshPeriod);
        return result;
    }
}
