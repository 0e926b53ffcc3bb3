/*
 * Models one connection report packed into a single byte, with the nature in bits 7-5 and the code
 * in bits 4-0. Ci252_100 keeps copies made through the copy constructor and uses size() for its
 * buffer checks. SERIALIZE and UNSERIALIZE each check that the one byte fits, then write or read
 * it, returning 1 or the error value from Constants.minusOne().
 */
package atlj.categories.i252_vers_1_0;

import atlj.utilities.Constants;

public class Ci252_100_ConnectionReport {
    
   
    
    
    //----------------------------------------------------------------------------------------------
    // variable deceleration for NATURE and CODE
    //----------------------------------------------------------------------------------------------
    
    // Bits 7-5: NATURE  
    
    byte Nature;
    
    // Bits 4-0: CODE
    
    byte Code;
    
    //-----------------------------------------------------------------------------------------------
    // Item size in bytes and constructors
    //-----------------------------------------------------------------------------------------------
    
    static int size(){
        
        // One byte per report; Ci252_100 multiplies this by the report count to size the whole
        // item.
        return 1;
    }
    
    public Ci252_100_ConnectionReport(){
        
        clear();
    }
    
    public Ci252_100_ConnectionReport(Ci252_100_ConnectionReport data){
        
        // Copies both fields, so the container keeps a snapshot while its staging report is
        // cleared and reused.
        this.Nature = data.Nature;
        this.Code = data.Code;
        
    }
    
    //------------------------------------------------------------------------------------------------
    // Method clear variables 
    public final void clear(){
        
        // clearing the variable
        
        Nature = 0;
        Code = 0;
    }
    
    //------------------------------------------------------------------------------------------------
    // Setter and Getter for Code
    //--------------------------------------------
    public byte getCode(){
        
        return this.Code;
    }
    
    public void setCode(byte Code){
        
        // Values of 32 and above do not fit the five code bits.
        if(Code >= 32) {
            
            String exc = "Exceeded bit limit in file ";
            exc += Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            
            Constants.CallException(exc);
        }
        
        this.Code = Code;
        
    }
    
    // Setter and Getter for Nature
    //----------------------------------------------------------------------------------------------
    public byte getNature(){
        
        return this.Nature;
    }
    
    public void setNature(byte Nature){
        
        // Values of 8 and above do not fit the three nature bits.
        if(Nature >= 8){
            
            String exc = "Exceeded bit limit in file ";
            exc += Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            
            Constants.CallException(exc);
        }
        
        this.Nature = Nature;
    }
    
    //----------------------------------------------------------------------------------------------  
    // serialize method
    //----------------------------------------------------------------------------------------------
    
    public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen){
        
        // Fails without writing if the byte at currentlen would lie at or past maxlen.
        if(currentlen + size() > maxlen){
            
            return Constants.minusOne();
        }
        
        // writing the first byte of the buffer
        
        outbuf[(currentlen)]  = (byte) ((this.Nature << 5) | (this.Code & 0x1F));
        
        // The byte is Nature shifted into bits 7-5, ORed with the low five bits of Code; nature 1
        // and code 17 give 0x20 | 0x11 = 0x31.
        return size();
    }
    
    //----------------------------------------------------------------------------------------------
    // un-serialize method
    //----------------------------------------------------------------------------------------------
    
    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen){
        
        if(currentlen + size() > maxlen){
            
            return Constants.minusOne();
        }
        
        // The 0x7 mask removes the sign bits that shifting a negative byte brings in, so a byte
        // 0xE0 gives nature 7 rather than -1.
        this.Nature = (byte) ((inpbuf[(currentlen)]  >> 5) & 0x7);
        
        this.Code = (byte) (inpbuf[(currentlen)]  & 0x1F);
        
        return size();
    }
    
    
}
