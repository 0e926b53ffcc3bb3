/*
 * Holds a two-byte item (SAC byte, then SIC byte), writes it to and reads it from a byte buffer at
 * a given offset, and tracks whether it is present so that absent items write nothing.
 */
package atlj.categories.i001_vers_1_2;

import atlj.utilities.Constants;

public class Ci001_010 {
    private byte sAC;
    private byte sIC;
    private boolean presence;

    public int SERIALIZE(byte[] outbuf, int currentlen,int maxlen) {
        // An absent item takes no space, so 0 is returned and the buffer is untouched.
        if(!presence) return 0;
        // With currentlen 9 and maxlen 10, 9+2 exceeds 10, so nothing is written.
        if((currentlen+this.size())>maxlen) return Constants.minusOne();
        int len=0;
        outbuf[currentlen+len] = sAC; len+=1;
        outbuf[currentlen+len] = sIC;
        return this.size();
    }
    public int UNSERIALIZE(byte[] inpbuf, int currentlen,int maxlen) {
        if((currentlen+this.size())>maxlen) return Constants.minusOne();
        int len=0;
        sAC=inpbuf[currentlen+len];len+=1;
        sIC=inpbuf[currentlen+len];
        // Any successful read marks the item present.
        presence=true;
        return this.size();
    }
    public final void clear() {
       this.setSAC((byte)0) ;this.setSIC((byte)0);
       // This must follow the setters, because they set presence to true.
       presence=false;
    }
    public String print() {
        String result = " I001/010, Data Source Identifier"+System.lineSeparator();
        result+=String.format("    SAC: 0x%02X   SIC: 0x%02X"+System.lineSeparator(),sAC, sIC);
        return result;
    }
    public Ci001_010() {
        this.clear();
    }
    static int size(){return 2;}

    public byte getSAC() { return sAC;}
    public void setSAC(byte SAC) { this.sAC = SAC; this.presence=true;}
    public byte getSIC() { return sIC;}
    public void setSIC(byte SIC) { this.sIC = SIC; this.presence=true;}
}
