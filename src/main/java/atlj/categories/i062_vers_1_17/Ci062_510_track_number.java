package atlj.categories.i062_vers_1_17;

import atlj.utilities.Constants;

/**
 * One track number item, always 3 bytes: the unit id byte, then two bytes holding the 15-bit STN
 * in bits 15-1 and FX0 in bit 0.
 */
public class Ci062_510_track_number {   
    private byte SDPSUID;                           //7-7   7 2 unsigned fixed bits  
                                                    // 1:System Unit Identification  
    private short STN;                              //6-0   7+8 3 b unsigned fixed bits  
    private short  FX0;
    boolean presence;
    
    /**
     * Fixed encoded length: 1 byte SDPSUID plus 2 bytes STN/FX0. UNSERIALIZE checks for all of it
     * before reading.
     */
    static int size()
    {
        return 3;
    }

    
    /**
    * CATEGORY 062  VERSION 1.17
    * Constructor with no parameters. All elements are set to 0 and the item is not present.
    */
     public  Ci062_510_track_number()
     {
         clear();
     }
    
    
    /**
    * CATEGORY 062  VERSION 1.17
    * Copy Constructor. Sufficient to generate a full copy of this class.
    */
    Ci062_510_track_number(Ci062_510_track_number copy)
    {
        SDPSUID = copy.SDPSUID;
        STN = copy.STN;
        FX0 = copy.FX0;
        // The copy is always marked present, even when the source was not.
        presence = true;
    }
    
    
    /**
     * CATEGORY 062  VERSION 1.17
     * Function that sets all the elemets in the class to 0 and marks the item as not present.
     */
    public final void clear()
    {
        SDPSUID = 0;
        STN = 0;
        FX0 = 0;
        presence = false;
    }
    
    
    /**
     * CATEGORY 062  VERSION 1.17
     * Returns the presence of the class
     * @return  the presence of the data item in dec I062_510
     */
    boolean getPresence()
    {
        return presence;
    }

    
    /**
     * 
     * @param  outbuf        the serialized output buffer to add to
     * @param  currentlen     the current data length outputted
     * @param  maxlen         the maximum data length that can be serialized
     * @return                 0 if no data to be serialized, Constants.minusOne() on error, otherwise length serialized
     */
    public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {

        int len = 0, lastlen = 0;
        // An absent item writes nothing and returns 0, so a caller can skip it without treating 0
        // as an error.
        if (!presence) {
            return 0;
        }
        
        // item SDPSUID
        outbuf[currentlen+(lastlen++)] = this.SDPSUID;
        // Each byte is stored before its bound check, so outbuf must have room for it whatever
        // maxlen says.
        if ((currentlen + lastlen) > maxlen) {
            return Constants.minusOne();
        }
         
        // item STN
        outbuf[currentlen+(lastlen)] = (byte)((this.STN >> 7) & 0xFF);
        lastlen++;
        if ((currentlen + lastlen) > maxlen) {
            return Constants.minusOne();
        }         
        outbuf[currentlen+(lastlen)] = (byte) ((this.STN << 1) & 0xFE);
        // Only bit 0 of FX0 survives, so it cannot disturb the STN bits.
        outbuf[currentlen+(lastlen)] |= (this.FX0) & 0x1;
        lastlen++;        
        if ((currentlen + lastlen) > maxlen) {
            return Constants.minusOne();
        }

        len += lastlen;
        return len;
    }

    
    /**
     * 
     * @param  inpbuf        the serialized input buffer to read from
     * @param  currentlen     the current data length read
     * @param  maxlen         the maximum data length that can be unserialized
     * @return                 Constants.minusOne() on error, otherwise length unserialized
     */
    public	int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
                        
        int len = 0, lastlen = 0;

        // A negative offset or fewer than 3 bytes before maxlen fails here, before any field is
        // changed.
        if ((currentlen < 0) || ((currentlen + size()) > maxlen)) {
            return Constants.minusOne();
        }

          // item SDPSUID
        this.SDPSUID = (byte) ((inpbuf[currentlen+(lastlen++)]) & 0xFF); 
        if ((currentlen + lastlen) > maxlen) {
            return Constants.minusOne();
        }
         
        // item STN
        this.STN = 0;
        this.STN |= (inpbuf[currentlen+(lastlen)] & 0xFF);
        lastlen++;
        if ((currentlen + lastlen) > maxlen) {
            return Constants.minusOne();
        }         
        // The largest result, (255 << 7) | 127 = 32767, still fits a short, so a decoded STN is
        // never negative.
        this.STN <<= 7;
        // The & 0x7F drops the sign bits that >> carries in from a byte of 0x80 or more.
        this.STN |= (inpbuf[currentlen+(lastlen)] >> 1) & 0x7F;
        this.FX0 = 0;
        this.FX0 |= (inpbuf[currentlen+(lastlen)] >> 0) & 0x1;
        lastlen++;        
        if ((currentlen + lastlen) > maxlen) {
            return Constants.minusOne();
        }

        len += lastlen;
        // Presence is set only after all three bytes are read.
        presence = true;
        return len;
    }

    
    /**
     * CATEGORY 062  VERSION 1.17
     * @return the System Unit Identification
     */
    public byte getSDPSUID() {
        return SDPSUID;
    }

    
    /**
     * CATEGORY 062  VERSION 1.17
     * Update SDPSUID value and internal presence
     * 
     * @param SDPSUIDm    1: System Unit Identification
     */
    public void setSDPSUID(byte SDPSUIDm) {
        this.SDPSUID = SDPSUIDm;
        presence = true;
    }

    
    /**
     * @return the System Track Number
     */
    public short getSTN() {
        return STN;
    }

    
    /**
     * Update STN value and internal presence
     * 
     * @param STN     6-0   7+8 3 b unsigned fixed bits
     */
    public void setSTN(short STN) {
        // The field is 15 bits unsigned. Every non-negative short fits, so only negative values
        // are reported.
        if (STN<0)
        {
            String exc = "Exceeded bit limit in file ";
            // Element 1 of the stack trace is normally this setter, so the message names its own
            // file and line.
            exc += Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.STN = STN;
        presence = true;
    }

    
    /**
     * CATEGORY 062  VERSION 1.17
     * @return the extension bit
     */
    public byte getFX0() {
        return (byte)FX0;
    }

    
    /**
     * Update FX0 value; internal presence is not modified
     * 
     * @param FX0     extension
     */
    public void setFX0(byte FX0) {
        // FX0 is a single bit. It does not set presence, so FX0 alone never makes the item
        // serialize.
        if (FX0>= 2)
        {
            String exc = "Exceeded bit limit in file ";
            exc += Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.FX0 = FX0;
    }
    
    /**
     * CATEGORY 062  VERSION 1.17
     * Prints the elements of the data item in dec category 062 in a human readable format.
     * @return string with class data items    
     */
    public String print()
    {
        String result = "";

        result = String.format("    System Unit ID: %d" + System.lineSeparator(), this.getSDPSUID());
        // FX0 is not printed.
        result += String.format("    System Track Number: %d" + System.lineSeparator(), this.getSTN());

        return result;
    }    
}
