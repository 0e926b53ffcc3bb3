/*
 * Carries one 24-bit value in three octets together with a presence flag. UNSERIALIZE and
 * settime_reception_position are the two ways to set the value, and both also set the flag.
 * SERIALIZE emits the octets and print emits text only while the flag is set. clear, which the
 * constructor calls, resets the item to empty.
 */
package atlj.categories.i021_vers_2_4;

import atlj.utilities.Constants;

public class Ci021_073 {
    
    int time_reception_position; 
    boolean presence;
    
     
    public final void clear() {
        this.time_reception_position = 0; 
        this.presence = false;               
    }

    public Ci021_073() { 
        clear(); 
    }
    
    public int size() { 
        return 3; 
    }

    public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {                  
        
        int len = 0;
        
        // Presence is tested before the bounds check, so an absent item returns 0 even when
        // currentlen is already at maxlen.
        if( presence ) {
            if( currentlen + size() > maxlen ) {
                return Constants.minusOne();
            }        

            Constants.Byte3ToStr(outbuf, currentlen, time_reception_position);            
            len = size();
        }
        return len;
    }
    
    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
               
        // Example: currentlen 8 with maxlen 10 gives 8 + 3 > 10, so the read returns the error
        // value and the flag keeps its old setting.
        if((currentlen + size()) > maxlen) {
            return Constants.minusOne();            
        }        
        
        this.time_reception_position = Constants.StrToUByte3(inpbuf, currentlen);
        
        this.presence = true;
        
        return size();
    }
    
    public int gettime_reception_position() {
        return time_reception_position; 
        
    }
    public void settime_reception_position(final int time_reception_position) {
        int bitlen = 24;
            
            // The limit is 1 << 24 = 16777216. Whatever passes is masked to 24 bits before it is
            // stored, and presence is set after the value.
            if( time_reception_position >= (1 << bitlen) ) {
                String exc = 
                   "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() +
                   " at line ";                   
                exc = exc + Thread.currentThread().getStackTrace()[1].getLineNumber();   
                Constants.CallException(exc);
            }
            
            this.time_reception_position = (int)(time_reception_position & 0x00FFFFFF);
            this.presence = true;            
    } 
    
    
    public String print() {
        
        if(!this.presence) {
            return "";
        }
        
        String result = "";         
        result = String.format(" I021/073, Time of Message Reception for Position " + System.lineSeparator()); 
        
        // Both this line and the next print the same stored field.
        result = result + String.format("    Time of: (%d)" + System.lineSeparator(), this.gettime_reception_position());
               
        result = result + String.format("    Reception Position: (%d)" + System.lineSeparator(), this.time_reception_position);
                
        return result;
    }  
}
