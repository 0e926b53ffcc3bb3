/*
 * Keeps a 24-bit value with a presence flag for a three-octet item. settime_applicability_position
 * or UNSERIALIZE stores the value and sets the flag, and clear, which the constructor calls,
 * resets both. SERIALIZE writes the three octets only while the flag is set, and print builds its
 * lines only in that case too.
 */
package atlj.categories.i021_vers_2_4;

import atlj.utilities.Constants;

public class Ci021_071 {
    
    int time_applicability_position;
    boolean presence;
    
    public final void clear() {
        this.time_applicability_position = 0; 
        this.presence = false;               
    }

    public Ci021_071() { 
        clear(); 
    }
    
    public int size() { 
        return 3; 
    }

    public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {                  
        
        int len = 0;
        
        // An absent item skips the bounds check and contributes 0 octets. A present item needs
        // currentlen + 3 <= maxlen; for example, currentlen 7 with maxlen 10 fits exactly.
        if( presence ) {
            if( currentlen + size() > maxlen ) {
                return Constants.minusOne();
            }        

            Constants.Byte3ToStr(outbuf, currentlen, time_applicability_position);            
            len = size();
        }
        return len;
    }
    
    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
               
        // When fewer than three octets remain, the method returns the error value before touching
        // the field or the flag, so any earlier state stays as it was.
        if((currentlen + size()) > maxlen) {
            return Constants.minusOne();            
        }        
        
        this.time_applicability_position = Constants.StrToUByte3(inpbuf, currentlen);
        
        this.presence = true;
        
        return size();
    }
    
    public int gettime_applicability_position() {
        return time_applicability_position; 
        
    }
    public void settime_applicability_position(final int time_applicability_position) {
        int bitlen = 24;
            
            // 1 << 24 is 16777216. Values at or above it are passed to CallException, and the mask
            // below still keeps only the low 24 bits of what gets stored.
            if( time_applicability_position >= (1 << bitlen) ) {
                String exc = 
                   "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() +
                   " at line ";                   
                exc = exc + Thread.currentThread().getStackTrace()[1].getLineNumber();   
                Constants.CallException(exc);
            }
            
            this.time_applicability_position = (int)(time_applicability_position & 0x00FFFFFF);
            this.presence = true;            
    } 
    
    
    public String print() {
        
        if(!this.presence) {
            return "";
        }
        
        String result = "";         
        result = String.format(" I021/071, Time of Applicability for Position " + System.lineSeparator()); 
        
        // This line and the next both print the same field, the first through the getter and the
        // second by direct access.
        result = result + String.format("    Time of: (%d)" + System.lineSeparator(), this.gettime_applicability_position());
               
        result = result + String.format("    Applicability of Position: (%d)" + System.lineSeparator(), this.time_applicability_position);
                
        return result;
    }  
}
