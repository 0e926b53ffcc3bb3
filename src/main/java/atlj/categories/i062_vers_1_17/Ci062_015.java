/*
 * Holds a one-byte service identification item with a presence flag; setting or reading the byte
 * marks it present, and SERIALIZE and print emit nothing until that happens.
 */
package atlj.categories.i062_vers_1_17;

import atlj.utilities.Constants;

/**
 * Service Identification
 */
public class Ci062_015 {
    byte Service_Identification;
    boolean presence;
    
    
    static int size(){
        return 1;
    }
    
    public Ci062_015(){
        clear();
    }
    
    /**
     * This method is final, so the constructor's call always runs this body and a new object
     * starts absent.
     */
    final public void clear(){
        Service_Identification   = (byte)0;
        presence = false;
    }
    
    public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen){
        int len;
        len = 0;
        if(!presence) return 0;
        // The check runs before the write, so a buffer with no room is left untouched and the
        // failure value from Constants.minusOne() is returned instead of a length.
        if((currentlen + size()) > maxlen) return Constants.minusOne();
        outbuf[currentlen + len++]	= Service_Identification;
        return len;
    }
    
    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen){
        int len;
        len = 0;
        // Reads at currentlen whatever the previous presence state was, and overwrites the stored
        // byte.
        if((currentlen + size()) > maxlen) return Constants.minusOne();
        
        Service_Identification          = inpbuf[currentlen + len++];
        presence = true;
        return len;
    }
    
    public byte getService_Identification() {
        return Service_Identification;
    }
    
    public void setService_Identification(byte Service_Identification) {
        this.Service_Identification  = Service_Identification;
        this.presence = true;
    }
    
    public String print(){
        String result = "";
        if(!presence) return "";
        result += " I062/015 (Service Identification)" + System.lineSeparator();
        result += String.format("    Service Identification: 0x%02X" + System.lineSeparator(),
                Service_Identification);
        return result;
    }
}
