/*
 * Holds a range and an azimuth as two raw 16-bit values and moves them as four big-endian octets,
 * range first, in and out of a byte buffer at a given offset. The setters and UNSERIALIZE raise
 * serialize_fixed. SERIALIZE writes only while that flag is set, and clear resets it after zeroing
 * both values.
 */
package atlj.categories.i048_vers_1_21;

import atlj.utilities.Constants;

public class Ci048_040 {
    /**
     values
     */
    short RHO; //range
    short THETA; //azimuth
    /** flags */
    boolean serialize_fixed;

    /**
     * Fixed length of the encoded item in octets, checked against maxlen before any byte is read
     * or written.
     */
    static int size(){
        return 4; }
    //region constructors
    public Ci048_040() {
        clear();
    }
    //endregion
    //region base methods
    public final void clear(){
        setRHO((short) 0);
        setTHETA((short) 0);
        serialize_fixed = false;
    }

    public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen){
        if(serialize_fixed == false)
            return 0;

        if (currentlen + size() > maxlen)
            return Constants.minusOne();

        int len = 0;
        int lastlen = 0;
        // High byte first: RHO 0x1234 is written as 0x12 then 0x34.
        outbuf[currentlen+ lastlen++] = (byte) (RHO >> 8);
        outbuf[currentlen+ lastlen++] = (byte) (RHO >> 0);
        outbuf[currentlen+ lastlen++] = (byte) (THETA >> 8);
        outbuf[currentlen+ lastlen++] = (byte) (THETA >> 0);
        len += lastlen;
        return len;
    }

    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen){
        if (currentlen + size() > maxlen)
            return Constants.minusOne();

        int len = 0;
        int lastlen = 0;
        // Masking each byte with 0xFF keeps a negative byte from sign-extending into bits already
        // set; bytes 0x80 0x01 give 0x8001, which the short holds as -32767 and print shows as
        // unsigned.
        RHO = (short) (((short)inpbuf[currentlen + lastlen++] & 0x00FF) << 8);
        RHO |= ((short) inpbuf[currentlen + lastlen++] & 0x00FF) << 0;
        THETA = (short) (((short)inpbuf[currentlen + lastlen++] & 0x00FF) << 8);
        THETA |= ((short) inpbuf[currentlen + lastlen++] & 0x00FF) << 0;
        serialize_fixed = true;
        len += lastlen;
        return len;
    }
    //endregion
    //region get/ set

    public short getRHO() { return RHO; }
    public void setRHO(short RHO) {
        this.RHO = RHO;
        serialize_fixed = true;
    }

    public short getTHETA() { return THETA; }
    public void setTHETA(short THETA) {
        this.THETA = THETA;
        serialize_fixed = true;
    }
    //endregion
    //region print
    public String print() {
        // Both raw values are unsigned: RHO is in 1/256 NM and THETA in 360/65536 deg, so RHO 256
        // prints 1.0 NM, and THETA 16384 prints 90.0 deg.
        float thetax = (float) (THETA & 0xFFFF) * 360.0f / 65536.0f;
        float rhox = (float) (RHO & 0xFFFF) / 256;
        String result = String.format(" I048/040, Measured Position in Polar Co-ordinates " + System.lineSeparator());
        result += String.format("    RHO [NM]: (%8.8f)" + System.lineSeparator(), rhox);
        result += String.format("    THETA [deg]: (%8.8f)" + System.lineSeparator(), thetax);
        return result;
    }
    //endregion
}
