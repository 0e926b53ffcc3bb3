/*
 * Holds a SAC byte and a SIC byte with a presence flag, and writes or reads them as two octets,
 * SAC first, at an offset in a caller's buffer.
 */
package atlj.categories.i048_vers_1_21;

import atlj.utilities.Constants;

public class  Ci048_010 {
    //value
    private byte sAC;
    private byte sIC;
    //flag
    private boolean presence;

    /**
     * Writes nothing and returns 0 while no value is set; returns Constants.minusOne() without
     * writing when the two octets would pass maxlen.
     */
    public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen){
        if(!presence)
            return 0;
        else if(currentlen + size() > maxlen)
            return Constants.minusOne();
        int len = 0;
        outbuf[currentlen + len++] = sAC;
        outbuf[currentlen + len++] = sIC;
        return size();
    }

    /**
     * Reading any two octets marks the item present, so a later SERIALIZE writes them back.
     */
    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen){
        if(currentlen + size() > maxlen)
            return Constants.minusOne();
        int len = 0;
        sAC = inpbuf[currentlen + len++];
        sIC = inpbuf[currentlen + len++];
        presence=true;
        return size();
    }

    /**
     * The setters raise the presence flag, so it has to be cleared after them.
     */
    public final void clear(){
        setSAC((byte) 0);
        setSIC((byte) 0);
        presence = false;
    }
    public String print() {
        String result = " I048/010, Data Source Identifier" + System.lineSeparator();
        result += String.format("    SAC: 0x%02X   SIC: 0x%02X" + System.lineSeparator(), sAC, sIC);
        return result;
    }

    public Ci048_010(){
        clear();
    }
    static int size(){ return 2; }
    public byte getSAC() {return sAC; }
    public void setSAC(byte SAC) {
        sAC = SAC;
        presence=true;
    }
    public byte getSIC() {return sIC; }
    public void setSIC(byte SIC) {
        sIC = SIC;
        presence=true;
    }
}
