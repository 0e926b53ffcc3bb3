/*
 * Holds the service identification flags of item I252/110 and moves them to and from a field of
 * one or two bytes. The first byte carries BS in bit 2, C1 in bit 1 and the extension flag FX in
 * bit 0; when FX is 1, a second byte carries C2 to C5 in bits 7 to 4. Every setter stores its bit
 * and marks the item present, and the setters for C2 to C5 also raise FX, so setting any of them
 * makes SERIALIZE write the second byte. SERIALIZE writes nothing while the item is absent, and
 * UNSERIALIZE starts from clear(), so no flag from an earlier decode survives.
 */
package atlj.categories.i252_vers_1_0;

import atlj.utilities.Constants;

public class Ci252_110 {
    
    private byte BS; // Background service
    
    private byte C1; // Complementary service 1
    
    private byte C2; // Complementary service 2
    
    private byte C3; // Complementary service 3
    
    private byte C4; // Complementary service 4
    
    private byte C5; // Complementary service 5
    
    /**
     * Set to 1 by the setters of C2 to C5 or by a decode; it decides whether the second byte
     * exists, and only clear() or a decode lowers it again.
     */
    private byte FX; // Subfield Extension 
    
    /**
     * True once any setter has run or a decode has succeeded; SERIALIZE and print skip the item
     * while it is false.
     */
    private boolean presence;
    
    //----------------------------------------------------------------------------------------------
    // Method to serialize the data
    //----------------------------------------------------------------------------------------------
    
    public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen){
        
        if(presence == false){
            
            // An absent item takes no bytes.
            return 0;
        }
            
        // Only room for the first byte is checked here; the second byte is checked once FX shows
        // it is needed.
        if(currentlen + 1 > maxlen){ // BS, C1, FX
            
            return Constants.minusOne();
        }
        
        // Method begins
        
        int len = 0;
        
        // Setting the First Byte of Buffer
        
        outbuf[(currentlen + len)] = (byte) ((BS & 1) << 2);
        
        // Each flag is masked to its low bit before shifting, so only bits 2, 1 and 0 of this byte
        // can be set.
        outbuf[(currentlen + len)] |= (byte) ((C1 & 1) << 1);
        
        outbuf[(currentlen + len)] |= (byte) (FX & 1);
        
        // Example: BS 1 and C3 1, where setC3 raised FX, give 0x05 in the first byte and 0x40 in
        // the second, and the method returns 2.
        if(FX ==  1){
            
            len ++;
            
            // With FX set, both bytes must fit before maxlen; when this check fails, the first
            // byte has already been written.
            if(currentlen + len + 1 > maxlen){
                
                return Constants.minusOne();
            }
            
            outbuf[(currentlen + len)] = (byte) ((C2 & 1) << 7);
            
            outbuf[(currentlen + len)] |= (byte) ((C3 & 1) << 6);
            
            outbuf[(currentlen + len)] |= (byte) ((C4 & 1) << 5);
            
            outbuf[(currentlen + len)] |= (byte) ((C5 & 1) << 4);
        }
        
        // len ends at 1 for a single byte or 2 for two, counting the byte at the final offset.
        len++;
        
        return len;
    }
    
    //----------------------------------------------------------------------------------------------
    // method to un-serialize the data
    //----------------------------------------------------------------------------------------------
    
    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen){
        
        // Clearing first resets every flag and presence, so a decode that fails leaves the item
        // absent.
        clear();
        
        if(currentlen + 1 > maxlen){
            
            return Constants.minusOne();
        }
        
        // method begins
        
        int len = 0;
        
        // Reading the first byte of the buffer
        
        BS = (byte) ((inpbuf[(currentlen + len)] >> 2) & 1);
        
        // Bits 7 to 3 of the first byte are not read; a byte 0x06 gives BS 1, C1 1 and FX 0, for a
        // length of 1.
        C1 = (byte) ((inpbuf[(currentlen + len)] >> 1) & 1);
        
        FX = (byte) (inpbuf[(currentlen + len)] & 1 );
        
        if(FX == 1){
            
            len++;
            
            // The second byte is read only when FX says it follows and it lies before maxlen.
            if(currentlen + len + 1 > maxlen){
                
                return Constants.minusOne();
            }
            
            // Only bits 7 to 4 of the second byte are read.
            C2 = (byte) ((inpbuf[(currentlen + len)] >> 7) & 1);
            
            C3 = (byte) ((inpbuf[(currentlen + len)] >> 6) & 1);
            
            C4 = (byte) ((inpbuf[(currentlen + len)] >> 5) & 1);
            
            C5 = (byte) ((inpbuf[(currentlen + len)] >> 4) & 1);
            
        }
        
        len++;
        
        // Presence is set only after every needed byte has been read without error.
        this.presence = true;
        
        return len;
    }
    
    //----------------------------------------------------------------------------------------------
    // Method to clear the variables
    //----------------------------------------------------------------------------------------------
    
    public final void clear(){
        
        // clearing the variables 
        
        BS = 0;
        
        C1 = 0;
        
        C2 = 0;
        
        C3 = 0;
        
        C4 = 0;
        
        C5 = 0;
        
        FX = 0;
        
        presence = false;
    }
    
    //----------------------------------------------------------------------------------------------
    // Contructor
    //----------------------------------------------------------------------------------------------
    
    public Ci252_110(){
        
        // Starting from cleared flags, a new item is absent and serializes to zero bytes.
        this.clear();
    }
    
    
    //----------------------------------------------------------------------------------------------
    // Setter And Getter
    //----------------------------------------------------------------------------------------------
    
    public byte getBS (){
        
        return this.BS;
    }
    
    public void setBS(byte BS){
        
        // Each flag is one bit, so values of 2 or more are reported through
        // Constants.CallException before the value is stored.
        if(BS >= 2){
            
            String exc = "Exceeded bit limit in file ";
            exc += Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            
            Constants.CallException(exc);
        }
        
        this.BS = BS;
        
        this.presence = true;
    }
    
    public byte getC1(){
        
        return this.C1;
    }
    
    public void setC1(byte C1){
        
        if(C1 >= 2){
            
            String exc = "Exceeded bit limit in file ";
            exc += Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            
            Constants.CallException(exc);
        }
        
        this.C1 = C1;
        
        this.presence = true;
    }
    
    public byte getC2(){
        
        return this.C2;
    }
    
    public void setC2(byte C2){
        
        if(C2 >= 2){
            
            String exc = "Exceeded bit limit in file ";
            exc += Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            
            Constants.CallException(exc);
        }
        
        this.C2 = C2;
        
        // Raising FX here is what makes SERIALIZE write the second byte that holds C2.
        this.FX = 1;
        
        this.presence = true;
    }
    
    public byte getC3(){
        
        return this.C3;
    }
    
    public void setC3(byte C3){
        
        if(C3 >= 2){
            
            String exc = "Exceeded bit limit in file ";
            exc += Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            
            Constants.CallException(exc);
        }
        
        this.C3 = C3;
        
        // As in setC2, setting C3 requires the second byte.
        this.FX = 1;
        
        this.presence = true;
    }
    
    public byte getC4(){
        
        return this.C4;
    }
    
    public void setC4(byte C4){
        
        if(C4 >= 2){
            
            String exc = "Exceeded bit limit in file ";
            exc += Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            
            Constants.CallException(exc);
        }
        
        this.C4 = C4;
        
        this.FX = 1;
        
        this.presence = true;
    }
    
    public byte getC5(){
        
        return this.C5;
    }
    
    public void setC5(byte C5){
        
        if(C5 >= 2){
            
            String exc = "Exceeded bit limit in file ";
            exc += Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            
            Constants.CallException(exc);
        }
        
        this.C5 = C5;
        
        this.FX = 1;
        
        this.presence = true;
    }
    
    //----------------------------------------------------------------------------------------------
    // Setter and Getter for presence variable
    //----------------------------------------------------------------------------------------------
    
    public boolean getPresence(){
        
        return this.presence;
    }
    
    /**
     * Package-private, so only code in this package can change presence without setting a flag.
     */
    void setPresence(boolean presence){
        
        this.presence = presence;
    }
    
    //----------------------------------------------------------------------------------------------
    // Method for printing the data
    //----------------------------------------------------------------------------------------------
    
    public String print(){
        
        // An absent item prints as an empty string.
        if(presence == false){
            
            return ("");
        }
        
        // Method Begins
        
        String result = " I252/110 " + "(Identification Of A Service)" + System.lineSeparator();
        
        // Background Service
        
        if(BS == 1){
            
            // Each flag prints its service text only when it is exactly 1, and the "No" text for
            // any other value.
            result += String.format("    BS: 1    Background Service" + System.lineSeparator());
        }
        
        else{
            
            result += String.format("    BS: 0    No Background Service" + System.lineSeparator());
        }
        
        // C1
        
        if(C1 == 1){
            
            result += String.format("    C1: 1    Complementary Service 1" + System.lineSeparator());
        }
        
        else{
            
            result += String.format("    C1: 0    No Complementary Service 1" + System.lineSeparator());
        }
        
        // C2
        
        if(C2 == 1){
            
            result += String.format("    C2: 1    Complementary Service 2" + System.lineSeparator());
        }
        
        else{
            
            result += String.format("    C2: 0    No Complementary Service 21" + System.lineSeparator());
        }
        
        // C3
        
        if(C3 == 1){
            
            result += String.format("    C3: 1    Complementary Service 3" + System.lineSeparator());
        }
        
        else{
            
            result += String.format("    C3: 0    No Complementary Service 3" + System.lineSeparator());
        }
        
        //C4
        
        if(C4 == 1){
            
            result += String.format("    C4: 1    Complementary Service 4" + System.lineSeparator());
        }
        
        else{
            
            result += String.format("    C4: 0    No Complementary Service 41" + System.lineSeparator());
        }
        
        //C5
        
        if(C5 == 1){
            
            result += String.format("    C5: 1    Complementary Service 5" + System.lineSeparator());
        }
        
        else{
            
            result += String.format("    C5: 0    No Complementary Service 5" + System.lineSeparator());
        }
        
        return (result);
        
    }
}
