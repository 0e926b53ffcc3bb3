/*
 * Holds one Mode S MB data record: seven raw data bytes plus two four-bit values that share the
 * eighth byte, for eight bytes in total. The copy constructor gives each stored entry its own
 * array. SERIALIZE and UNSERIALIZE each check the full size() bytes against maxlen before touching
 * the buffer.
 */
package atlj.categories.i021_vers_2_4;

import atlj.utilities.Constants;

public class Ci021_250_Data {

    /**
     * Fixed seven-byte buffer. setMBData copies into it rather than replacing it, so its length
     * stays seven.
     */
    byte[] MBData = new byte[7];

    byte BDS1;
    byte BDS2;

    public final void clear() {
        Constants.memset(this.MBData, (byte) 0, this.MBData.length);

        this.BDS1 = 0;
        this.BDS2 = 0;
    }

    public Ci021_250_Data() {
        clear();
    }

    /**
     * Copies element by element so the new record does not share the source's MBData array.
     */
    public Ci021_250_Data(Ci021_250_Data data) {

        for (int i = 0; i < this.MBData.length; i++) {
            this.MBData[i] = data.MBData[i];
        }
        this.BDS1 = data.BDS1;
        this.BDS2 = data.BDS2;
    }

    static int size() {
        return 8;
    }

    public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
        if (currentlen + size() > maxlen) {
            return Constants.minusOne();
        }

        int len = 0;

        Constants.memcpy(outbuf, currentlen, this.MBData, this.MBData.length);

        len += this.MBData.length;

        // BDS1 in the high nibble, BDS2 in the low nibble
        outbuf[currentlen + len] = (byte) (this.BDS1 << 4);
        // The OR relies on BDS2 staying within 0..15, which setBDS2 and UNSERIALIZE both keep. For
        // example, BDS1 4 and BDS2 0 give 0x40.
        outbuf[currentlen + len] |= this.BDS2;
        
        return size();
    }

    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
        if (currentlen + size() > maxlen) {
            return Constants.minusOne();
        }

        int len = 0;

        Constants.memcpy(this.MBData, 0, inpbuf, currentlen, this.MBData.length);
        len += this.MBData.length;

        // Shifting and then masking undoes the sign extension of the byte, so 0x4A yields BDS1 4
        // and BDS2 10.
        this.BDS1 = (byte) (inpbuf[currentlen + len] >> 4 & 0x0F);
        this.BDS2 = (byte) (inpbuf[currentlen + len] & 0x0F & 0x0F);

        return size();
    }

    /**
     * Copies seven bytes from the given array into the record's own buffer.
     */
    public void setMBData(byte[] MBData) {
        Constants.memcpy(this.MBData, 0, MBData, this.MBData.length);
    }

    /**
     * Returns the record's own array, not a copy, so writing into it changes the record.
     */
    public byte[] getMBData() {
        byte[] result = this.MBData;

        return result;
    }

    /**
     * Values of 16 or more are reported through Constants.CallException and then masked to the low
     * nibble, so 18 is stored as 2.
     */
    public void setBDS1(byte BDS1) {
        /*Bit set*/
        final byte bitset = 16;

        if (BDS1 >= bitset) {
            String exc = ("Exceeded bit limit in file ");
            exc += Thread.currentThread().getStackTrace()[1].getFileName();
            exc += " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }

        this.BDS1 = (byte) (BDS1 & 0x0F);
    }

    public byte getBDS1() {
        return this.BDS1;
    }

    /**
     * Applies the same rule as setBDS1, for the low nibble of the shared byte.
     */
    public void setBDS2(byte BDS2) {
        /*Bit set*/
        final byte bitset = 16;

        if (BDS2 >= bitset) {
            String exc = ("Exceeded bit limit in file ");
            exc += Thread.currentThread().getStackTrace()[1].getFileName();
            exc += " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }

        this.BDS2 = (byte) (BDS2 & 0x0F);
    }

    public byte getBDS2() {
        return this.BDS2;
    }
}
