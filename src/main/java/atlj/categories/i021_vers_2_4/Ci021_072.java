/*
 * Holds a 24-bit value and a presence flag for a three-octet item. The value enters through
 * settime_applicability_velocity or UNSERIALIZE, and either one marks the item present. SERIALIZE
 * and print act only while the flag is set, and clear (run by the constructor) empties both
 * fields.
 */
package atlj.categories.i021_vers_2_4;

import atlj.utilities.Constants;

public class Ci021_072 {
    
    int time_applicability_velocity;
    boolean presence;
    
     
    public final void clear() {
        this.time_applicability_velocity = 0; 
        this.presence = false;               
    }

    public Ci021_072() { 
        clear(); 
    }
    
    public int size() { 
        return 3; 
    }

    public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {                  
        
        int len = 0;
        
        // Returning 0 for an absent item lets a caller add this result to its running length
        // without a special case; only present items are checked against maxlen.
        if( presence ) {
            if( currentlen + size() > maxlen ) {
                return Constants.minusOne();
            }        

            Constants.Byte3ToStr(outbuf, currentlen, time_applicability_velocity);            
            len = size();
        }
        return len;
    }
    
    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
               
        // The bounds check comes first, so a short buffer returns the error value and leaves the
        // previous value and presence untouched.
        if((currentlen + size()) > maxlen) {
            return Constants.minusOne();            
        }        
        
        this.time_applicability_velocity = Constants.StrToUByte3(inpbuf, currentlen);
        
        this.presence = true;
        
        return size();
    }
    
    public int gettime_applicability_velocity() {
        return time_applicability_velocity; 
        
    }
    public void settime_applicability_velocity(final int time_applicability_velocity) {
        int bitlen = 24;
            
            // Rejects 16777216 (1 << 24) and above through CallException. The 0x00FFFFFF mask then
            // keeps the low 24 bits, so 16777217 would be stored as 1.
            if( time_applicability_velocity >= (1 << bitlen) ) {
                String exc = 
                   "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() +
                   " at line ";                   
                exc = exc + Thread.currentThread().getStackTrace()[1].getLineNumber();   
                Constants.CallException(exc);
            }
            
            this.time_applicability_velocity = (int)(time_applicability_velocity & 0x00FFFFFF);
            this.presence = true;            
    } 
    
    
    public String print() {
        
        if(!this.presence) {
            return "";
        }
        
        String result = "";         
        result = String.format(" I021/072, Time of Applicability for Velocity " + System.lineSeparator()); 
        
        // The value is printed on two lines, first through the getter and then by reading the
        // field directly.
        result = result + String.format("    Time of: (%d)" + System.lineSeparator(), this.gettime_applicability_velocity());
               
        result = result + String.format("    Applicability of Velocity: (%d)" + System.lineSeparator(), this.time_applicability_velocity);
                
        return result;
    }  
}
