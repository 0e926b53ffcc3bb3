package atlj.categories.i020_vers_1_7;

import atlj.utilities.Constants;

/*          CI020_161
*  
Data Item I020/161, Track Number
	Definition: 
An integer value representing a unique reference to a track record within a particular track file.  Values between 1 
and 4095 will be used.  This restricts the number of live track numbers to a maximum of 4095. Track number 0 will 
be used to indicate that no track number is available.

Bits-16/13 (Spare)
Bits-12/1 (TN)	
0	- Spare
1-4095 - Track Number
LSB = 1
Format: Integer
*/
public class Ci020_161 {
    short Spare0;
    short Tn;
    boolean serialize_fixed;

    static int size() {
        return 2;
    }

    public Ci020_161(){
        clear();
    }

    public final void clear(){
        // setSpare0 leaves the presence flag unchanged while setTn sets it, which is why the flag
        // is reset afterwards.
        setSpare0((byte) 0);
        setTn((short) 0);
        serialize_fixed = false;
    }

    /**
     * The first byte holds the spare nibble in its top four bits and TN bits 12-9 in its bottom
     * four. The second byte holds TN bits 8-1. TN 300 (0x12C) is written as 0x01 0x2C, and TN 4095
     * as 0x0F 0xFF.
     */
    public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen){
        if(serialize_fixed == false) return 0;// fixed List is not serialized successfully

        if (currentlen + size() > maxlen) {
            return Constants.minusOne();
        }
        int len = 0;

        int lastlen = 0;

        outbuf[currentlen + lastlen] = (byte)((Spare0 << 4) & 0xf0);
        outbuf[currentlen + lastlen] |= (Tn >> 8) & 0xf;
        lastlen++;

        outbuf[currentlen + lastlen] = (byte)((Tn >> 0) & 0xff);
        lastlen++;

        len += lastlen;

        return len;
    }

    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
        if (currentlen + size() > maxlen) {
            return Constants.minusOne();
        }
        int len = 0;

        int lastlen = 0;

        Spare0 = 0;
       // The byte is sign extended before the shift, so the 0xf mask is what keeps only the top
       // nibble.
       Spare0 |= (inpbuf[currentlen + lastlen] >> 4) & 0xf;
        Tn = 0;
        Tn |= (inpbuf[currentlen + lastlen] >> 0) & 0xf;
        lastlen++;

        // The high nibble must already be in Tn before this shift moves it above the second byte.
        Tn <<= 8;
        Tn |= (short)(inpbuf[currentlen + lastlen] & 0xff);
        lastlen++;

        len += lastlen;

        serialize_fixed = true;

        return len;
    }

    public byte getSpare0() {
        return (byte) Spare0;
    }

    void setSpare0(byte Spare0) {
        if (Spare0 >= (1 << 4)) {
            String exc = new StringBuilder("Exceeded bit limit in file ").append(Thread.currentThread().getStackTrace()[1].getFileName()).append(" at line ").toString();
            exc = new StringBuilder(exc).append(Thread.currentThread().getStackTrace()[1].getLineNumber()).toString();
            Constants.CallException(exc);
        }
        this.Spare0 = (byte)(Spare0 & ((1 << 4) - 1));
    }

    public short getTn() {
        return Tn;
    }

    public void setTn(short tn) {
        // 12 bits hold 0-4095, where 0 means no track number is available. Values of 4096 or more
        // are reported through Constants.CallException.
        if (tn >= (1 << 12)) {
            String exc = new StringBuilder("Exceeded bit limit in file ").append(Thread.currentThread().getStackTrace()[1].getFileName()).append(" at line ").toString();
            exc = new StringBuilder(exc).append(Thread.currentThread().getStackTrace()[1].getLineNumber()).toString();
            Constants.CallException(exc);
        }
        Tn = (short) (tn & ((1 << 12) - 1));
        serialize_fixed = true;
    }

    public String print(){
        if (!serialize_fixed) return "";
        String result = String.format(" I020/161 Track Number" + System.lineSeparator());
        // The spare nibble is decoded but not printed.
        result = new StringBuilder(result).append(String.format("    Track Number: %d" + System.lineSeparator(), getTn())).toString();
        return result;
    }

}
