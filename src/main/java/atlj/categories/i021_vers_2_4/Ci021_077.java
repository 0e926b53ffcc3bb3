/*
 * Stores a 24-bit value in a three-octet item along with a presence flag.
 * setTimeReportTransmission and UNSERIALIZE both set the value and mark it present. SERIALIZE
 * returns 3 after writing, or 0 when the item is absent, and print returns text only while the
 * item is present. The constructor runs clear, which resets the value and the flag.
 */
package atlj.categories.i021_vers_2_4;

import atlj.utilities.Constants;

public class Ci021_077 {
    
    int time_report_transmission; 
    boolean presence;
    
    public final void clear() {
        this.time_report_transmission = 0; 
        this.presence = false;               
    }

    public Ci021_077() { 
        clear(); 
    }
    
    public int size() { 
        return 3; 
    }

    public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {                  
                
        // This method returns directly from each branch. The result is the same as in the sibling
        // items: 0 when absent, 3 when written, and the error value when the octets would pass
        // maxlen.
        if( presence ) {
            if( currentlen + this.size() > maxlen ) {
                return Constants.minusOne();
            }        
            Constants.Byte3ToStr(outbuf, currentlen, time_report_transmission);            
            return this.size();
        }
        return 0;
    }
    
    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
               
        // A short buffer returns the error value before anything is read, so the previous value
        // and presence remain as they were.
        if((currentlen + size()) > maxlen) {
            return Constants.minusOne();            
        }        
        
        this.time_report_transmission = Constants.StrToUByte3(inpbuf, currentlen);
        
        this.presence = true;
        
        return this.size();
    }
    
    public int getTimeReportTransmission() {
        return time_report_transmission; 
        
    }
    public void setTimeReportTransmission(final int time_report_transmission) {
        int bitlen = 24;
            
            // The cut-off is 1 << 24 = 16777216. The 0x00FFFFFF mask then keeps the low 24 bits of
            // the value before it is stored.
            if( time_report_transmission >= (1 << bitlen) ) {
                String exc = 
                   "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() +
                   " at line ";                   
                exc = exc + Thread.currentThread().getStackTrace()[1].getLineNumber();   
                Constants.CallException(exc);
            }
            
            this.time_report_transmission = (int)(time_report_transmission & 0x00FFFFFF);
            this.presence = true;            
    } 
    
    
    public String print() {
        
        if(!this.presence) {
            return "";
        }
        
        String result = "";        
        result = String.format(" I021/077, Time of ASTERIX Report Transmission " + System.lineSeparator());
        
        result = result + String.format("    Time of ASTERIX Report Transmission: (%d)" + System.lineSeparator(), this.getTimeReportTransmission());                
        
        return result;
    }  
}
