/*
 * Packs and unpacks a two-byte item made of three one-bit flags (V, G, L) and a 12-bit code. The
 * first byte holds V, G and L in its top three bits and the code's upper four bits in its low
 * nibble; the second byte holds the code's low eight bits. The setters and UNSERIALIZE raise
 * SERIALIZE_fixed, and clear lowers it. SERIALIZE and print produce nothing while the flag is
 * down. print renders each flag with a bit-pattern legend and shows the code both as three binary
 * nibbles and as four octal digits.
 */
package atlj.categories.i010_vers_1_1;

import atlj.utilities.Constants;

public class Ci010_060 {
     /*------------------------
     * Fields
     *------------------------*/
    short validity;    //  V, 1 bit
    /**
     * Like validity, this holds only 0 or 1 once a setter or UNSERIALIZE has stored it.
     */
    short garbled; //  G, 1 bit
    short local;   //  L, 1 bit
    /**
     * Only the low 12 bits reach the buffer. setmode_3A does not mask, so higher bits stay in the
     * field and appear in print but are never written.
     */
    short mode_3A; //  12 bits
    boolean SERIALIZE_fixed;
    
    static  int size() {
        return 2;
    }
     /*-------------------------
     * Constructor
     *-------------------------*/
    public Ci010_060() {
        clear();
    }
    public final void clear() {
        setV((byte)0);
        setG((byte)0);
        setL((byte)0);
        setmode_3A((short)0);
        SERIALIZE_fixed = false;
    }
    /*----------------------------
    * SERIALIZE
    * ------------------------
     * @param outbuf 
    */      
    public int SERIALIZE(final byte[] outbuf, final int currentlen, final int maxlen){
        if(!SERIALIZE_fixed)
            return 0;
        if(currentlen +size() > maxlen)
            return Constants.minusOne();
        int len = 0;
        int lastlen = 0;
        // Example: V=1, G=0, L=1 and code 07700 octal (0xFC0) give a first byte of 0x80 | 0x20 |
        // 0x0F = 0xAF and a second byte of 0xC0.
        outbuf[currentlen + lastlen] = (byte) ((validity << 7) & 0x80);
        outbuf[currentlen + lastlen] |= (garbled << 6) & 0x40;
        outbuf[currentlen + lastlen] |= (local<< 5)&0x20;
        // Code bits 11..8 fill the low nibble, and bit 0x10 of this byte is always written as
        // zero.
        outbuf[currentlen + lastlen] |= (mode_3A >> 8) & 0x0F;
        lastlen++;
        
        outbuf[currentlen + lastlen] = (byte) (mode_3A & 0xFF);
        lastlen++;
        len += lastlen;
        return len;
    }    
    /*----------------------------
    * UNSERIALIZE
    * ------------------------
     * @param inpbuf 
    */    
    public int UNSERIALIZE(final byte[] inpbuf, final int currentlen, final int maxlen){
        if(currentlen +size() > maxlen)
            return Constants.minusOne();
        int len = 0;
        int lastlen = 0;
        
        // Each field is zeroed before its bits are ORed in, so nothing from an earlier decode
        // survives.
        validity = 0;
        validity |= (inpbuf[currentlen + lastlen] >> 7) & 0x01;
        
        garbled = 0;
        garbled |= (inpbuf[currentlen + lastlen] >> 6) & 0x01;
        
        local = 0;
        local |= (inpbuf[currentlen + lastlen]>>5) & 0x01;
        
        mode_3A = 0;
        // Bit 0x10 of the first byte is ignored here; only the low nibble becomes code bits 11..8.
        mode_3A |= (inpbuf[currentlen + lastlen] >> 0) & 0x0F;
        lastlen++;
        
        // Shifting the nibble up and ORing in the second byte rebuilds the 12-bit code. The 0xFF
        // mask keeps the byte's sign from spreading, so bytes 0xAF and 0xC0 give 0xFC0.
        mode_3A <<=8;
        mode_3A |= (inpbuf[currentlen + lastlen]) & 0xFF;
        lastlen++;
        len += lastlen;
        SERIALIZE_fixed = true;
        return len;
    }
     /******************************************
   * Getters and Setters
   * ****************************************/
    public byte  getV(){
        return (byte) validity;
    }
    public void setV(byte validity){
        // A value of 2 or more is reported through Constants.CallException with this file name and
        // line. Negative bytes pass the check, and the low-bit mask below stores -1 as 1.
        if(validity  >= 2)
        {
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line "; // shows the line number of the error
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.validity= (byte) (validity &0x01);
        SERIALIZE_fixed = true;
    }
    public byte  getG(){
        return (byte) garbled;
    }
    public void setG( byte garbled){
        // This uses the same range check and one-bit mask as setV.
        if(garbled  >= 2)
        {
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line "; // shows the line number of the error
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.garbled= (byte) (garbled &0x01);
        SERIALIZE_fixed = true;
    }
    
    public byte  getL(){
        return (byte) local;
    }
    public void setL(byte local){
        if(local  >= 2)
        {
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line "; // shows the line number of the error
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.local= (byte) (local &0x01);
        SERIALIZE_fixed = true;
    }
    
    public short  getmode_3A(){
        return  mode_3A;
     }
    /**
     * Unlike the one-bit setters, this one has no range check.
     */
    public void setmode_3A(final short  mode_3A){
        this.mode_3A= mode_3A;
        SERIALIZE_fixed = true;
    }
   /*----------------------------------------------------------
     * Data Dump
     *----------------------------------------------------------*/
     public String print(){
        if(!SERIALIZE_fixed)
            return "";
        String result = String.format(" I010/060, Mode-3/A Code in Octal Representation " + System.lineSeparator());
        // The setters and UNSERIALIZE keep each flag at 0 or 1, so the default branches add no
        // line.
        switch (getV()) {
            case 0:
                result += String.format("    0... .... = V: Code validated (%d)" + System.lineSeparator(), getV());
                break;
            case 1:
                result += String.format("    1... .... = V: Code not validated (%d)" + System.lineSeparator(), getV());
                break;
            default:
                break;
        }
        switch (getG()) {
            case 0:
                result += String.format("    .0.. .... = G: Default (%d)" + System.lineSeparator(), getG());
                break;
            case 1:
                result += String.format("    .1.. .... = G: Garbled code (%d)" + System.lineSeparator(), getG());
                break;
            default:
                break;
        }
        switch (getL()) {
            case 0:
                result += String.format("    ..0. .... = L: Mode-3/A code as derived from the reply of the transponder (%d)" + System.lineSeparator(), getL());
                break;
            case 1:
                result += String.format("    ..1. .... = L: Smoothed Mode-3/A code as provided by a local tracker (%d)" + System.lineSeparator(), getL());
                break;
            default:
                break;
        }
        // The three groups show code bits 11..8, 7..4 and 3..0, each padded to four binary digits,
        // and %04o prints the same value in octal. For example, 0xFC0 shows as 1111 1100 0000 and
        // 7700.
        result += String.format("    .... %s %s %s = SQUAWK: %04o" + System.lineSeparator(), 
                                 String.format("%4s", Integer.toBinaryString(getmode_3A()>> 8 & 0x0F)).replace(' ', '0'),
                                 String.format("%4s", Integer.toBinaryString(getmode_3A()>> 4 & 0x0F)).replace(' ', '0'),
                                 String.format("%4s", Integer.toBinaryString(getmode_3A()>> 0 & 0x0F)).replace(' ', '0'), 
                                 getmode_3A()
                                );
        return result;
    }
}
