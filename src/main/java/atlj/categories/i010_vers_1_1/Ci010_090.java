/*
 * Packs and unpacks a two-byte item holding two one-bit flags, V and G, and a 14-bit value. V and
 * G sit in the top two bits of the first byte, the value's bits 13..8 sit in that byte's low six
 * bits, and bits 7..0 fill the second byte. The setters and UNSERIALIZE raise SERIALIZE_fixed, and
 * clear lowers it; SERIALIZE and print yield nothing while it is down. print shows the flags with
 * their bit legends and the value divided by 4 as the flight level.
 */
package atlj.categories.i010_vers_1_1;

import atlj.utilities.Constants;

public class Ci010_090 {
     /*------------------------
     * Fields
     *------------------------*/
    short validated;    //  V, 1 bit
    short garbled; //  G, 1 bit
    /**
     * This holds a count of quarter flight levels, and setFlightLevel keeps only its low 14 bits.
     */
    short flightLevel;   //  14 bits, flight level in binary expressed on 14 LSB
  
    boolean SERIALIZE_fixed;
    
    static  int size() {
        return 2;
    }
     /*-------------------------
     * Constructor
     *-------------------------*/
    public Ci010_090() {
        clear();
    }
    public final void clear() {
        setV((byte)0);
        setG((byte)0);
        setFlightLevel((short)0);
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
        outbuf[currentlen + lastlen] = (byte) ((validated << 7) & 0x80);
        outbuf[currentlen + lastlen] |= (garbled << 6) & 0x40;
        // Bits 13..8 go into the low six bits after V and G. Example: a stored 1400 (0x578) with V
        // and G zero gives bytes 0x05 and 0x78.
        outbuf[currentlen + lastlen] |= (flightLevel >> 8) & 0x3F;
        lastlen++;
        outbuf[currentlen + lastlen] = (byte) (flightLevel & 0x00FF);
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
        
        // Fields are zeroed before ORing, so no earlier decode leaks through.
        validated = 0;
        validated |= (inpbuf[currentlen + lastlen] >> 7) & 0x01;
        
        garbled = 0;
        garbled |= (inpbuf[currentlen + lastlen] >> 6) & 0x01;
        
        flightLevel = 0;
        // Only the low six bits of the first byte are value bits; the top two were already read as
        // V and G above.
        flightLevel |= (inpbuf[currentlen + lastlen]>>0) & 0x3F;
        lastlen++;
        
        flightLevel <<=8;
        // The 0xFF mask keeps the byte's sign from filling the upper bits, so bytes 0x05 and 0x78
        // decode back to 1400.
        flightLevel |= (short) (inpbuf[currentlen + lastlen]) & 0xFF;
        lastlen++;
        len += lastlen;
        SERIALIZE_fixed = true;
        return len;
    }
     /******************************************
   * Getters and Setters
   * ****************************************/
    public byte  getV(){
        return (byte) validated;
    }
    public void setV(byte validated){
        // Values of 2 or more go to Constants.CallException. Negative bytes pass the check and are
        // cut to their low bit below.
        if(validated >= 2)
        {
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line "; // shows the line number of the error
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.validated = (byte) (validated &0x01);
        SERIALIZE_fixed = true;
    }
    public byte  getG(){
        return (byte) garbled;
    }
    public void setG( byte garbled){
        // This uses the same range check and one-bit mask as setV.
        if(garbled >= 2)
        {
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line "; // shows the line number of the error
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.garbled= (byte) (garbled &0x01);
        SERIALIZE_fixed = true;
    }
    public short  getFlightLevel(){
        return  flightLevel;
     }
    public void setFlightLevel(final short  FlightLevel){
        // The 0x3FFF mask drops anything above bit 13, so 0x4001 is stored as 1.
        this.flightLevel= (short)(FlightLevel & 0x3FFF);
        SERIALIZE_fixed = true;
    }
   /*----------------------------------------------------------
     * Data Dump
     *----------------------------------------------------------*/
     public String print(){
        if(!SERIALIZE_fixed)
            return "";
        String result = String.format(" I010/090, Flight Level in Binary Representation " + System.lineSeparator());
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
       
        // One count is a quarter flight level, so 1400 prints as FL 350.00 and 1401 as 350.25.
        float flightLevel = getFlightLevel() / 4.0f;
        result += String.format("    FL: %5.2f" + System.lineSeparator(), flightLevel);
                                
        return result;
    }
}
