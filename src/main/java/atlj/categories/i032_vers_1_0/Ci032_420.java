/*
 * Packs a flight category into one byte: OAT/GAT in bits 7-6, flight rules in bits 5-4, and SP3,
 * SP2 and SP1 in bits 3, 2 and 1; bit 0 is always written as 0. Each setter checks the value's
 * width, reports an overflow through Constants.CallException, masks the value and marks the item
 * present. UNSERIALIZE extracts the same fields with shifts and masks, and print turns the two
 * 2-bit fields into text.
 */
package atlj.categories.i032_vers_1_0;

import atlj.utilities.Constants;

public class Ci032_420 {

    byte OAT_GAT; /*!< Sub-Item OAT/GAT (2 bits) */
    byte FR1_FR2; /*!< Sub-Item flight rules (2 bits) */
    byte SP1; /*!< Sub-Item sub-category bit 1 */
    byte SP2; /*!< Sub-Item sub-category bit 2 */
    byte SP3; /*!< Sub-Item sub-category bit 3 */

    /**
     * Acts as the presence flag. When it is false, SERIALIZE writes nothing and returns 0, and
     * print returns an empty string.
     */
    boolean serialize_fixed;  /*!< Item presence */

    // SIZE itself
    static int size()
    {
        int appo = 1;
        return appo;
    }

    public Ci032_420()
    {
        clear();
    }

    public final void clear()
    {
        OAT_GAT = 0;
        FR1_FR2 = 0;
        SP1 = 0;
        SP2 = 0;
        SP3 = 0;
        serialize_fixed = false;
    }

    public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen)
    {
        if(this.serialize_fixed == false)
            return 0;

        if(currentlen + size()> maxlen)
            return Constants.minusOne();

        // Each mask limits a value to its own bits. For example, OAT_GAT 1, FR1_FR2 3, SP3 1, SP2
        // 0 and SP1 1 give 0x40|0x30|0x08|0x02 = 0x7A.
        outbuf[currentlen]  =  (byte) (OAT_GAT<<6 & 0xC0);
        outbuf[currentlen] |=  (byte) (FR1_FR2<<4 & 0x30);
        outbuf[currentlen] |=  (byte) (SP3<<3 & 0x08);
        outbuf[currentlen] |=  (byte) (SP2<<2 & 0x04);
        outbuf[currentlen] |=  (byte) (SP1<<1 & 0x02);

        return size();
    }

    public int UNSERIALIZE( byte[] inpbuf, int currentlen, int maxlen)
    { 
        if(currentlen + size()> maxlen)
            return Constants.minusOne();


        // A Java byte is sign-extended before shifting, so the masks remove the copied sign bits.
        // For 0xC0, >>6 gives -1, and &0x03 turns it into 3. Decoding 0x7A gives back 1, 3, 1, 0,
        // 1.
        OAT_GAT = (byte) (inpbuf[currentlen]>>6 & 0x03);
        FR1_FR2 = (byte) (inpbuf[currentlen]>>4 & 0x03);
        SP3 = (byte) (inpbuf[currentlen]>>3 & 0x01);
        SP2 = (byte) (inpbuf[currentlen]>>2 & 0x01);
        SP1 = (byte) (inpbuf[currentlen]>>1 & 0x01);

        this.serialize_fixed = true;
        return size();
    }

    public byte getOAT_GAT()
    {
        return this.OAT_GAT;
    }
    public void setOAT_GAT(byte OAT_GAT){
        // The test compares a signed byte, so negative values are not caught by it. If
        // CallException returns, the mask stores the low two bits, so 5 becomes 1 and -1 becomes
        // 3.
        if(OAT_GAT>=1<<2)
        {
            String exc = "Exceeded bit limit in file ";
            // Stack frame index 1 is normally the method that called getStackTrace, so the message
            // names this file and the setter's line.
            exc+= Thread.currentThread().getStackTrace()[1].getFileName()+" at line "; 
            exc+= Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.OAT_GAT = (byte) (OAT_GAT & 0x03);
        serialize_fixed = true;
    }

    public byte getFR1_FR2(){
        return this.FR1_FR2;
    }
    public void setFR1_FR2(byte FR1_FR2){
        if(FR1_FR2>=1<<2)
        {
            String exc = "Exceeded bit limit in file ";
            exc+= Thread.currentThread().getStackTrace()[1].getFileName()+" at line "; 
            exc+= Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.FR1_FR2 = (byte) (FR1_FR2 & 0x03);
        this.serialize_fixed = true;
    }

    public byte getSP3(){
        return this.SP3;
    }
    public void setSP3(byte SP3){
        // The SP fields are single bits, so any value of 2 or more is reported and then masked to
        // its lowest bit.
        if(SP3>=1<<1)
        {
            String exc = "Exceeded bit limit in file ";
            exc+= Thread.currentThread().getStackTrace()[1].getFileName()+" at line "; 
            exc+= Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.SP3 = (byte) (SP3 & 0x01);
        this.serialize_fixed = true;
    }

    public byte getSP2(){
            return this.SP2;
    }
    public void setSP2(byte SP2){
        if(SP2>=1<<1)
        {
            String exc = "Exceeded bit limit in file ";
            exc+= Thread.currentThread().getStackTrace()[1].getFileName()+" at line "; 
            exc+= Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.SP2 = (byte) (SP2 & 0x01);
        this.serialize_fixed = true;
    }

    public byte getSP1(){
        return this.SP1;
    }
    public void setSP1(byte SP1){
        if(SP1>=1<<1)
        {
            String exc = "Exceeded bit limit in file ";
            exc+= Thread.currentThread().getStackTrace()[1].getFileName()+" at line "; 
            exc+= Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.SP1 = (byte) (SP1 & 0x01);
        this.serialize_fixed = true;
    }

    public String print() {
        String result = "";

        if(this.serialize_fixed)
        {
            result = String.format(" I032/420, Flight Category"+System.lineSeparator());
            int value = getOAT_GAT();
            // After masking to 2 bits, the value can only be 0 to 3, so exactly one case adds a
            // line.
            switch(value)
            {
                case 0:
                    result+= String.format("    OAT_GAT: Uunknow (%d)"+System.lineSeparator(), getOAT_GAT());
                    break;
                case 1:
                    result+= String.format("    OAT_GAT: General Air Traffic (%d)"+System.lineSeparator(), value);
                    break;
                case 2:
                    result+= String.format("    OAT_GAT: Operational Air Traffic (%d)"+System.lineSeparator(), value);
                    break;
                case 3:
                    result+= String.format("    OAT_GAT: Not Aplicable (%d)"+System.lineSeparator(), value);
                    break;
            }
            value = getFR1_FR2();
            switch(value)
            {
                case 0:
                    result+= String.format("    FR1_FR2: Instrument Flight Rules (%d)"+System.lineSeparator(), value);
                    break;
                case 1:
                    result+= String.format("    FR1_FR2: Visual Flight Rule (%d)"+System.lineSeparator(), value);
                    break;
                case 2:
                    result+= String.format("    FR1_FR2: Not Aplicablec (%d)"+System.lineSeparator(), value);
                    break;
                case 3:
                    result+= String.format("    FR1_FR2: Controlled Visual Flight Rule (%d)"+System.lineSeparator(), value);
                    break;
            }
            // The three sub-category bits are printed as digits, for example 1-0-1.
            result+= String.format("    SP3-SP2-SP1: Sub-Categories (%d-%d-%d)"+System.lineSeparator(), getSP3(),getSP2(),getSP1());
        }

        return result;
    }
}
