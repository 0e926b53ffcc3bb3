/*
 * Holds a two-byte track number with a presence flag, and passes it to and from the buffer through
 * the Constants byte helpers. A setter or UNSERIALIZE marks it present; until then SERIALIZE skips
 * it.
 */
package atlj.categories.i062_vers_1_17;

import atlj.utilities.Constants;

/**
 * Track Number.
 * Unique identifier for a system track.
 */
public class Ci062_040 {
    short Track_number;
    boolean presence;
    
    
    static int size(){
        return 2;
    }
    
    public Ci062_040(){
        clear();
    }
    
    final public void clear(){
        Track_number   = (short)0;
        presence = false;
    }
    
    public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen){
        int len;
        len = 0;
        if(!presence) return 0;
        if((currentlen + size()) > maxlen) return Constants.minusOne();
        Constants.Byte2ToStr(outbuf, currentlen + len, Track_number);
        // len stays 0 here, so the fixed item size is returned as the count of bytes written.
        return size();
    }
    
    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen){
        if((currentlen + size()) > maxlen) return Constants.minusOne();
        
        Track_number = Constants.StrToByte2(inpbuf, currentlen);
        presence = true;
        return size();
    }

    public short getTrack_number() {
        return Track_number;
    }
    
    
    public void setTrack_number(short Track_number) {
        this.Track_number = Track_number;
        this.presence = true;
    }
    
    
    public String print(){
        String result = "";
        if(!presence) return "";
        result += " I062/040 (Track Number)" + System.lineSeparator();
        // %02X gives at least two hex digits, so a track number above 0xFF prints with more, and a
        // negative short is shown as its unsigned 16-bit value.
        result += String.format("    Track Number: 0x%02X" + System.lineSeparator(),
                Track_number);
        return result;
    }
}
