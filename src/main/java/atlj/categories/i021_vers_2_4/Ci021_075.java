/*
 * Holds a 24-bit value with a presence flag for a three-octet item. setTimeReceptionVelocity and
 * UNSERIALIZE both store the value and mark it present. SERIALIZE writes the value only while the
 * item is present, print returns text only while it is present, and clear (called from the
 * constructor) resets both fields.
 */
package atlj.categories.i021_vers_2_4;

import atlj.utilities.Constants;

public class Ci021_075 {
    
    int time_reception_velocity; 
    boolean presence;
    
    public final void clear() {
        this.time_reception_velocity = 0; 
        this.presence = false;               
    }

    public Ci021_075() { 
        clear(); 
    }
    
    public int size() { 
        return 3; 
    }

    public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {                  
        
        int len = 0;
        
        // Only a present item is checked against maxlen and written; an absent one yields 0, which
        // leaves the caller's running length unchanged.
        if( presence ) {
            if( currentlen + this.size() > maxlen ) {
                return Constants.minusOne();
            }        

            Constants.Byte3ToStr(outbuf, currentlen, time_reception_velocity);            
            len = this.size();
        }
        return len;
    }
    
    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
               
        // Needs three octets between currentlen and maxlen; otherwise it returns the error value
        // and does not set the flag.
        if((currentlen + size()) > maxlen) {
            return Constants.minusOne();            
        }        
        
        this.time_reception_velocity = Constants.StrToUByte3(inpbuf, currentlen);
        
        this.presence = true;
        
        return this.size();
    }
    
    public int getTimeReceptionVelocity() {
        return time_reception_velocity; 
        
    }
    public void setTimeReceptionVelocity(final int time_reception_velocity) {
        int bitlen = 24;
            
            // Values from 16777216 (1 << 24) upward are reported through CallException. The mask
            // keeps the low 24 bits, and presence is set last.
            if( time_reception_velocity >= (1 << bitlen) ) {
                String exc = 
                   "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() +
                   " at line ";                   
                exc = exc + Thread.currentThread().getStackTrace()[1].getLineNumber();   
                Constants.CallException(exc);
            }
            
            this.time_reception_velocity = (int)(time_reception_velocity & 0x00FFFFFF);
            this.presence = true;            
    } 
    
    
    public String print() {
        
        if(!this.presence) {
            return "";
        }
        
        String result = "";        
        result = String.format(" I021/075, Time of Message Reception for Velocity " + System.lineSeparator());        
        result = result + String.format("    Message Reception of Velocity: (%d) " + System.lineSeparator(), this.getTimeReceptionVelocity());
           
        
        return result;
    }  
}
