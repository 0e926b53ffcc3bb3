/*
 * Holds a time of track information as a 24-bit count of 1/128 s since midnight, written and read
 * as three bytes through the Constants helpers. The setter or UNSERIALIZE raises the presence
 * flag.
 */
package atlj.categories.i062_vers_1_17;

import atlj.utilities.Constants;

/**
 * Time Of Track Information<br>
 * Time resolution: 1/128 s<br>
 * time: seconds since the midnight
 */
public class Ci062_070 {
    int ToT;    //3B
    boolean presence;
    
    static int size(){
        return 3;
    }
    
    public Ci062_070(){
        clear();
    }
    
    final public void clear(){
        this.ToT = 0;
        presence = false;
    }
    
    public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen){
        if(!presence) return 0;
        if((currentlen + size()) > maxlen) return Constants.minusOne();
        
        Constants.Byte3ToStr(outbuf, currentlen, ToT);
        return size();
    }
    
    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen){
        if((currentlen + size()) > maxlen) return Constants.minusOne();
        
        ToT = Constants.StrToUByte3(inpbuf, currentlen);
        presence = true;
        
        return size();
    }
    
    public int getToT(){
        return ToT;
    }
    
    public void setToT(int ToT){
        // Masking keeps only the low 24 bits, the range that three bytes can carry.
        this.ToT = ToT & (0x00FFFFFF);
        this.presence = true;
    }
    
    public String print(){
        String result = "";
        if(!presence) return "";
        result += " I062/070 (Time Of Track Information)" + System.lineSeparator();
        // Integer division drops the fraction: 1290 ticks print as 10 s, and the 24-bit maximum of
        // 16777215 prints as 131071 s.
        result += String.format("    Time of day    : %8d    s" + System.lineSeparator(), (ToT/128));
        return result;
    }
}
