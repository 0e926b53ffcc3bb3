/*
 * Packs a 2-bit FSI and a 30-bit value into one four-octet item: the value fills the low 30 bits
 * and FSI the top two bits of the first octet. Calling either setter marks the item present, and
 * so does UNSERIALIZE, which splits the octets back into the two fields. SERIALIZE merges the
 * fields only while the item is present. print turns FSI into one of four labelled lines before it
 * prints the value.
 */
package atlj.categories.i021_vers_2_4;

import atlj.utilities.Constants;

public class Ci021_074 {
    
    int TimeReceptionPositionHighprecision;    
    boolean presence;
    /**
     * A two-bit field with range 0 to 3. It is kept apart from the 30-bit value and is merged into
     * the first octet only on write.
     */
    byte FSI;
    
    public final void clear() {
        this.FSI = 0;
        this.TimeReceptionPositionHighprecision = 0; 
        this.presence = false;               
    }

    public Ci021_074() { 
        clear(); 
    }
    
    public int size() { 
        return 4; 
    }

    public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {                  
        
        int len = 0;
        
        // An absent item writes nothing and returns 0, and the bounds check below is skipped for
        // it.
        if( this.presence ) {
            
            if( currentlen + this.size() > maxlen ) {
                return Constants.minusOne();
            }        

            // The value is written first because that fills the whole first octet. The OR
            // afterwards adds FSI on top without disturbing the value's bits. This works because
            // both the setter and UNSERIALIZE mask the value to 30 bits, which leaves those top
            // bits clear.
            Constants.Byte4ToStr(outbuf, currentlen, this.TimeReceptionPositionHighprecision);
            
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
        
        // Masking with 0x3FFFFFFF removes the two FSI bits from the 32-bit result; for example,
        // 0xC0000005 becomes 5.
        this.TimeReceptionPositionHighprecision = Constants.StrToByte4(inpbuf, currentlen) & 0x3FFFFFFF;
        
        // Java bytes are signed, so the shift sign-extends, and & 0b11 keeps only the two FSI
        // bits. For example, a first octet of 0x80 (-128) shifts to -2, which masks to 2.
        this.FSI = (byte)((inpbuf[currentlen] >> 6) & 0b11);        
        
        this.presence = true;
        
        return this.size();
    }
    
    public int getTimeReceptionPositionHighprecision() {
        return TimeReceptionPositionHighprecision; 
           
    }
    public void setTimeReceptionPositionHighprecision(final int TimeReceptionPositionHighprecision) {
        int bitlen = 30;
            
            // 1 << 30 is 1073741824; values at or above it go to CallException before the 30-bit
            // mask is applied.
            if( TimeReceptionPositionHighprecision >= (1 << bitlen) ) {
                String exc = 
                   "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() +
                   " at line ";                   
                exc = exc + Thread.currentThread().getStackTrace()[1].getLineNumber();   
                Constants.CallException(exc);
            }
            
            this.TimeReceptionPositionHighprecision = (int)(TimeReceptionPositionHighprecision & 0x3FFFFFFF);
            this.presence = true;            
    } 
    
    public byte getFSI() {
        return FSI; 
    }
    public void setFSI(final byte FSI) {
        int bitlen = 2;
            
            // The limit is 4. The 0x3 mask below keeps the low two bits, which matches how
            // SERIALIZE places FSI.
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
        result = String.format(" I021/074, Time of Message Reception of Position-High Precision " + System.lineSeparator());                 
        result = result + String.format("    Full Second Indication: " + System.lineSeparator());         
        // Each FSI value from 0 to 3 adds its own labelled line; the default branch adds nothing
        // for any other value.
        switch (this.getFSI()) {
            case 0: result = result + String.format("       00 TOMRp whole seconds (%d)" + System.lineSeparator(), this.getFSI()); break;
            case 1: result = result + String.format("       01 TOMRp whole seconds = +1  (%d)" + System.lineSeparator(), this.getFSI()); break;
            case 2: result = result + String.format("       10 TOMRp whole seconds = -1  (%d)" + System.lineSeparator(), this.getFSI()); break;
            case 3: result = result + String.format("       11 Reserved (%d)" + System.lineSeparator(), this.getFSI()); break;            
            default: break;
        }           
        
        result = result + String.format("    Message Reception of Position-High Precision: (%d) " + System.lineSeparator(), this.getTimeReceptionPositionHighprecision());
           
        
        return result;
    }  
}
