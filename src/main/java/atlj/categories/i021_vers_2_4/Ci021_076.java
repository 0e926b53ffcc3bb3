/*
 * Combines a 2-bit FSI with a 30-bit value in a four-octet item: FSI sits in the top two bits of
 * the first octet and the value fills the remaining 30 bits. Calling setTimeReceptionVelocityHi or
 * setFSI marks the item present, and so does UNSERIALIZE, which separates the two fields again.
 * SERIALIZE writes the value and then ORs in FSI, but only while the item is present. print
 * decodes FSI into a labelled line before it prints the value, and clear resets all three fields.
 */
package atlj.categories.i021_vers_2_4;

import atlj.utilities.Constants;

public class Ci021_076 {
    
    int time_reception_velocity_hi; 
    /**
     * Range 0 to 3. It is stored separately and folded into the first written octet by SERIALIZE.
     */
    byte FSI;
    boolean presence;
    
    public final void clear() {
        this.time_reception_velocity_hi = 0;
        this.FSI = 0;
        this.presence = false;               
    }

    public Ci021_076() { 
        clear(); 
    }
    
    public int size() { 
        return 4; 
    }

    public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {                  
        
        int len = 0;
        
        // An absent item returns 0 and is never bounds-checked. A present one needs currentlen + 4
        // <= maxlen.
        if( presence ) {
            if( currentlen + this.size() > maxlen ) {
                return Constants.minusOne();
            }        

            // This must run before the OR below, because writing the value fills the first octet
            // completely. The value's top two bits are zero here since both the setter and
            // UNSERIALIZE mask it to 30 bits, so the OR only adds FSI.
            Constants.Byte4ToStr(outbuf, currentlen, this.time_reception_velocity_hi);
            
            // FSI occupies the two top bits of the first octet
            outbuf[currentlen] |= (byte)((this.FSI & 0b00000011) << 6);
            
            len = this.size();
        }
        return len;
    }
    
    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
               
        if((currentlen + this.size()) > maxlen) {
            return Constants.minusOne();            
        }        
        
        // The 0x3FFFFFFF mask removes the FSI bits from the 32-bit result; for example, 0x40000010
        // becomes 0x10.
        this.time_reception_velocity_hi = Constants.StrToByte4(inpbuf, currentlen) & 0x3FFFFFFF;
        
        // Because the byte is signed, the shift can bring in ones from the left; & 0b11 discards
        // them. For example, a first octet of 0xC1 (-63) shifts to -1 and masks to 3.
        this.FSI = (byte)((inpbuf[currentlen] >> 6) & 0b11);
        
        this.presence = true;
        
        return this.size();
    }
    
    public int getTimeReceptionVelocityHi() {
        return time_reception_velocity_hi; 
           
    }
    public void setTimeReceptionVelocityHi(final int time_reception_velocity_hi) {
        int bitlen = 30;
            
            // 1 << 30 = 1073741824 is the first value that is reported. Either way, the mask keeps
            // the low 30 bits.
            if( time_reception_velocity_hi >= (1 << bitlen) ) {
                String exc = 
                   "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() +
                   " at line ";                   
                exc = exc + Thread.currentThread().getStackTrace()[1].getLineNumber();   
                Constants.CallException(exc);
            }
            
            this.time_reception_velocity_hi = (int)(time_reception_velocity_hi & 0x3FFFFFFF);
            this.presence = true;            
    } 
    
    public byte getFSI() {
        return FSI; 
    }
    public void setFSI(final byte FSI) {
        int bitlen = 2;
            
            // Values of 4 and above are reported through CallException. The 0x3 mask keeps the two
            // bits that SERIALIZE shifts into place.
            if( FSI >= (1 << bitlen) ) {
                String exc = 
                   "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() +
                   " at line ";                   
                exc = exc + Thread.currentThread().getStackTrace()[1].getLineNumber();   
                Constants.CallException(exc);
            }
            
            this.FSI = (byte)(FSI & 0x3);
            this.presence = true;            
    }   
    
    public String print() {
        
        if(!this.presence) {
            return "";
        }
        
        String result = "";        
        result = String.format(" I021/076, Time of Message Reception of Velocity-High Precision " + System.lineSeparator());         
        result = result + String.format("    Full Second Indication: " + System.lineSeparator());         
        // Each of the values 0 to 3 adds one labelled line; the default branch adds nothing.
        switch (this.getFSI()) {
            case 0: result = result + String.format("       00 TOMRv whole seconds (%d)" + System.lineSeparator(), this.getFSI()); break;
            case 1: result = result + String.format("       01 TOMRv whole seconds = +1  (%d)" + System.lineSeparator(), this.getFSI()); break;
            case 2: result = result + String.format("       10 TOMRv whole seconds = -1  (%d)" + System.lineSeparator(), this.getFSI()); break;
            case 3: result = result + String.format("       11 Reserved (%d)" + System.lineSeparator(), this.getFSI()); break;            
            default: break;
        }           
        
        result = result + String.format("    Message Reception of Velocity-High Precision: (%d) " + System.lineSeparator(), this.getTimeReceptionVelocityHi());
           
        
        return result;
    }  
}
