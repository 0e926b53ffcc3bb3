/*
 * Keeps a 24-bit value and a presence flag for a three-octet item. The value can be set through
 * setTargetAddress or read by UNSERIALIZE, and both paths mark the item present. SERIALIZE writes
 * the value only while the item is present, and print returns a header line and a value line only
 * then. clear resets both fields and is called by the constructor.
 */
package atlj.categories.i021_vers_2_4;

import atlj.utilities.Constants;

public class Ci021_080 {
    
    int target_address;
    boolean presence;
    
    public final void clear() {
        this.target_address = 0; 
        this.presence = false;               
    }

    public Ci021_080() { 
        clear(); 
    }
    
    public int size() { 
        return 3; 
    }

    public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {                  
        
        int len = 0;
        
        // Absent items skip the bounds check and add 0 to the caller's length. Present items
        // return the error value when currentlen + 3 > maxlen.
        if( presence ) {
            if( currentlen + this.size() > maxlen ) {
                return Constants.minusOne();
            }        
            Constants.Byte3ToStr(outbuf, currentlen, target_address);            
            len = this.size();
        }
        return len;
    }
    
    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
               
        // Example: with currentlen 10 and maxlen 12, 10 + 3 > 12, so the method returns the error
        // value and the flag stays as it was.
        if((currentlen + size()) > maxlen) {
            return Constants.minusOne();            
        }        
        
        this.target_address = Constants.StrToUByte3(inpbuf, currentlen);
        
        this.presence = true;
        
        return size();
    }
    
    public int getTargetAddress() {
        return target_address; 
        
    }
    public void setTargetAddress(final int target_address) {
        int bitlen = 24;
            
            // Values of 16777216 (1 << 24) and above are reported through CallException, and the
            // mask keeps the low 24 bits before the value is stored.
            if( target_address >= (1 << bitlen) ) {
                String exc = 
                   "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() +
                   " at line ";                   
                exc = exc + Thread.currentThread().getStackTrace()[1].getLineNumber();   
                Constants.CallException(exc);
            }
            
            this.target_address = (int)(target_address & 0x00FFFFFF);
            this.presence = true;            
    } 
    
    
    public String print() {
        
        if(!this.presence) {
            return "";
        }
        
        String result = "";        
        result = String.format(" I021/080, Target Address " + System.lineSeparator()); 
        
        result = result + String.format("    Target Address: (%d)" + System.lineSeparator(), this.getTargetAddress()); 
        
        return result;
    }  
}
