/*
 * Holds one optional single-byte VFI value, writes it to or reads it from a byte buffer at a given
 * offset, and formats it as text. Setting or decoding the value marks it present; until then
 * SERIALIZE writes nothing and returns 0.
 */
package atlj.categories.i062_vers_1_17;

import static atlj.utilities.Constants.minusOne;
import static java.lang.System.lineSeparator;

public class Ci062_300 {

    byte VFI;

    boolean presence;

    
    static int   size(){
        return 1; 
    }

    public Ci062_300(){
        clear(); 
    }
    public final void clear(){ 
        VFI = 0; 
        presence = false;
    }
    /**
     * Returns the bytes written: 0 when absent, 1 on success, or minusOne() when currentlen + 1
     * exceeds maxlen.
     */
    public int  SERIALIZE(byte[] outbuf,int currentlen,int maxlen){
        
        if (!presence) {return 0;} 
        
        if ( currentlen + size() > maxlen ) {
            return minusOne();
        }
        outbuf[currentlen ] = VFI;
        return size();
    }
    /**
     * Reads without consulting presence, and marks the value present only after the bounds check
     * passes.
     */
    public int  UNSERIALIZE(byte[] outbuf,int currentlen,int maxlen){

        if ( currentlen + size() > maxlen ) 
            return minusOne();
    
        VFI = outbuf[currentlen ];
        
        presence = true;
        return size();
    }
    public byte getVFI() {
        return VFI;
    }
    public void setVFI(byte VFI) {
        this.VFI = VFI;
        presence = true;
    }
    public String print() {
        if (!presence) 
            return "";

        String result;
        result = String.format(" I062/300 (Vehicle Fleet Identification" + lineSeparator()); 
        result+= String.format("    VFI: %d   (LSB= 1/4 s)" + lineSeparator(),VFI);  
        return result;
    }
}
