/*
 * Stores a 12-bit value and a presence flag for one two-octet item. The constructor calls clear,
 * so a new instance has no value, SERIALIZE writes nothing for it and print returns an empty
 * string. setmode_3a or a successful UNSERIALIZE stores a value and marks it present. From then on
 * SERIALIZE writes two octets and print renders two lines, until clear resets both fields.
 */
package atlj.categories.i021_vers_2_4;

import atlj.utilities.Constants;

/**
 * Holds a 12-bit code in two octets; presence decides whether SERIALIZE writes it and print
 * produces output.
 */
public class Ci021_070 {

    short mode_3a;
    /**
     * Set by setmode_3a and by UNSERIALIZE, and cleared only by clear; SERIALIZE and print test it
     * before anything else.
     */
    boolean presence;
    
    public final void clear() {
        this.mode_3a = 0; 
        this.presence = false;               
    }

    public Ci021_070() { 
        clear(); 
    }

    static int size() { 
        return 2; 
    }

    public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {                  
        
        // An absent item returns 0, so a caller that adds up the returned lengths does not
        // advance. Because this test comes before the bounds test, an absent item cannot fail even
        // when the buffer is full.
        if(!presence) return 0;
        // Example: with currentlen 9 and maxlen 10, 9 + 2 > 10, so nothing is written and the
        // error value from Constants.minusOne() is returned.
        if(currentlen + size() > maxlen) {
            return Constants.minusOne();            
        }        
        
        Constants.Byte2ToStr(outbuf, currentlen, this.mode_3a);
                
        return size();
    }
    
    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {        
        
        // There is no presence test here: a read marks the item present whenever two octets fit
        // before maxlen, and a failed read leaves the field and the flag unchanged.
        if((currentlen + size()) > maxlen) {
            return Constants.minusOne();            
        }        
        
        this.mode_3a = Constants.StrToByte2(inpbuf, currentlen);
        
        this.presence = true;
               
        return size();
    }
    
    public short getmode_3a() {
            return mode_3a;
    }
    public void setmode_3a(final short mode_3a) {            
            int bitlen = 12;             
            // Only values of 4096 (1 << 12) and above are reported. The mask below keeps the low
            // 12 bits, so if CallException returns, 4097 is stored as 1.
            if( mode_3a >= (1<<bitlen) ) {                
                String exc = 
                   "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() +
                   " at line ";                   
                exc = exc + Thread.currentThread().getStackTrace()[1].getLineNumber();   
                Constants.CallException(exc);
            }
            this.presence = true;         
            this.mode_3a = (short)(mode_3a & 0x0FFF);
    }
    
    public String print() {
        
        if(!this.presence) {
            return "";
        }
        
        String result = "";         
        result = String.format(" I021/070, Mode 3/A Code in Octal Representation " + System.lineSeparator()); 
        
        result = result + String.format("    Mode 3/A Code: (%d)" + System.lineSeparator(), this.getmode_3a());
                
        return result;
    } 
}
