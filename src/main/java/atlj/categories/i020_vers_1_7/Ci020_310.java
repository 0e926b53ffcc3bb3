/*
 * Packs a trouble flag and a pre-programmed message code into one byte, reads them back, and turns
 * both into text. TRB goes in bit 7 and MSG in bits 0 to 6. serialize_variable marks the item as
 * present: the setters and UNSERIALIZE set it, and clear resets it as its last step. While the
 * flag is false, SERIALIZE returns 0 and print returns an empty string.
 */
package atlj.categories.i020_vers_1_7;

import atlj.utilities.Constants;

public class Ci020_310 {
    private 
        // Trouble indication
        //  0: Default
        //  1: In Trouble 
        byte TRB;
        
        // Pre-programmed message
        //  1: Towing aircraft
        //  2: Follow me operation
        //  3: Runway check
        //  4: Emergency operation (fire, medical...)
        //  5: Work in progress (maintenance, birds scarer, sweepers ...)
    private byte MSG ;
            
    boolean serialize_variable;
        
    static int size() { return 1;}
    public Ci020_310() {this.clear();}

    /**
     * Both setters turn the flag on, so the flag is reset after them.
     */
    final public void clear() {
        this.setTRB((byte)0);
        this.setMSG((byte)0);
        
        this.serialize_variable = false;
    }  
    
    public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
        if(!this.serialize_variable) {
            return 0;
        }

        if(currentlen + size() > maxlen) {
            return Constants.minusOne();
        }
        // pack field
        outbuf[currentlen] = (byte) ((this.TRB << 7) & 0x80);
        // With TRB = 1 and MSG = 3 the byte is 0x80 | 0x03 = 0x83. Only the low bit of TRB and the
        // low seven bits of MSG get past the masks.
        outbuf[currentlen] |= (byte)(this.MSG & 0x7F);
        return size();        
    }    

    /**
     * Returns 1 after reading. Bit 7 is shifted down from a signed byte, so the 0x01 mask turns
     * the sign-extended value into 0 or 1; byte 0x83 reads back as TRB 1 and MSG 3.
     */
    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {

        if(currentlen + size() > maxlen) {
            return Constants.minusOne();
        }
        //unpack field
        this.TRB = (byte) ((inpbuf[currentlen] >> 7) & 0x01);
        this.MSG = (byte) (inpbuf[currentlen] & 0x7F);
        this.serialize_variable = true;
        return size();        
    }    

    public byte getTRB() { return this.TRB;}
    public void setTRB(byte TRB) { this.TRB = TRB; this.serialize_variable = true; }
    
    public byte getMSG() { return this.MSG;}
    public void setMSG(byte MSG) { this.MSG = MSG; this.serialize_variable = true; }
    
    public String print() {
        if(!this.serialize_variable) {
            return "";
        }

        String result = String.format(" I020/310, Pre-programmed Message " + System.lineSeparator());
                
        switch(this.getTRB()) {
            case 0:
                result = result + 
                    String.format("    0 = TRB: Default (%d)" + System.lineSeparator()
                        ,this.getTRB());
                break;
            case 1:
                result = result + 
                    String.format("    1 = TRB: In Trouble (%d)" + System.lineSeparator()
                        ,this.getTRB());
                break;
        }
        
        // MSG 0, the value after clear, and codes above 5 match no case, so no MSG line is printed
        // for them.
        switch(this.getMSG()) {
            case 1:
                result = result + 
                    String.format("    1 = MSG: Towing aircraft (%d)" + System.lineSeparator()
                        ,this.getMSG());
                break;
            case 2:
                result = result + 
                    String.format("    2 = MSG: (Follow me) operation (%d)" + System.lineSeparator()
                        ,this.getMSG());
                break;
            case 3:
                result = result + 
                    String.format("    3 = MSG: Runway check (%d)" + System.lineSeparator()
                        ,this.getMSG());
                break;
            case 4:
                result = result + 
                    String.format("    4 = MSG: Emergency operation (fire, medical...) (%d)" + System.lineSeparator()
                        ,this.getMSG());
                break;
            case 5:
                result = result + 
                    String.format("    5 = MSG: Work in progress (maintenance, birds scarer, sweepers...) (%d)" + System.lineSeparator()
                        ,this.getMSG());
                break;
        }
        return result;
    }
}
