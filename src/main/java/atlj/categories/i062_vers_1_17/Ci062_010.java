/*
 * Holds a two-byte data source item: a SAC byte followed by a SIC byte, plus a flag that says
 * whether the item is present. The setters and UNSERIALIZE raise the flag and clear drops it.
 * SERIALIZE and print emit nothing while the flag is down, so the item reaches the output only
 * after it has been set or read.
 */
package atlj.categories.i062_vers_1_17;

import atlj.utilities.Constants;

/**
 * SAC: System Area Code<br>
 * The System Area Code should identify the State of origin.
 *
 * SIC: System Identification Code<br>
 * SIC code allows identification of different sources within the same 
 * SAC, e.g. radars.
 *
 */
public class Ci062_010 {
    byte SAC, SIC;
    /**
     * Set by either setter or by UNSERIALIZE; only clear resets it.
     */
    boolean presence;
    
    
    static int size(){
        return 2;
    }
    
    public Ci062_010(){
        clear();
    }
    
    final public void clear(){
        SAC   = (byte)0;
        SIC   = (byte)0;
        presence = false;
    }
    
    public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen){
        int len;
        len = 0;
        // An absent item adds zero bytes, so callers can add the result to their running offset
        // unchanged.
        if(!presence) return 0;
        if((currentlen + size()) > maxlen) return Constants.minusOne();
        outbuf[currentlen + len++]	= SAC;
        outbuf[currentlen + len++]	= SIC;
        return len;
    }
    
    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen){
        int len;
        len = 0;
        if((currentlen + size()) > maxlen) return Constants.minusOne();
        
        SAC       = inpbuf[currentlen + len++];
        SIC       = inpbuf[currentlen + len++];
        presence = true;
        return len;
    }
    
    public byte getSAC() {
        return SAC;
    }
    
    public void setSAC(byte SAC) {
        this.SAC  = SAC;
        this.presence = true;
    }
    
    public byte getSIC() {
        return SIC;
    }
    
    public void setSIC(byte SIC) {
        this.SIC  = SIC;
        this.presence = true;
    }
    
    public String print(){
        String result = "";
        if(!presence) return "";
        result += " I062/010 (Data Source Identifier)" + System.lineSeparator();
        // A negative byte such as -1 is formatted as 0xFF, because %X shows a Byte as unsigned.
        result += String.format("    SAC: 0x%02X   SIC: 0x%02X" + System.lineSeparator(),
                SAC, SIC);
        return result;
    }
}
