/*
 * Keeps a 24-bit aircraft address as a 3-byte big-endian array and copies it to and from a
 * caller's buffer. The int accessors convert between that array and an int through Constants
 * helpers, and the setter reports values of 0x1000000 or more through Constants.CallException. As
 * in the other items, a setter or a successful UNSERIALIZE sets serialize_fixed, clear removes the
 * mark, and SERIALIZE writes nothing while it is unset. Both transfer methods check the bounds
 * against maxlen and return the number of bytes moved.
 */
package atlj.categories.i048_vers_1_21;

import atlj.utilities.Constants;

public class Ci048_220 {
    // Aircraft Address
    byte[] AircraftAddress = new byte[3];

    /**
     * 3 bytes, which must equal the array length because the copy loops run to size().
     */
    static int size() {
        int valreturn;
        valreturn = (Byte.BYTES) * 3;
        return valreturn;
    }

    boolean serialize_fixed = false;

    public Ci048_220() {
        clear();
    }

    public final void clear() {

        // Zeroed directly here rather than through the setter, so the flag is never set during
        // clear.
        AircraftAddress[0] = 0;
        AircraftAddress[1] = 0;
        AircraftAddress[2] = 0;
        serialize_fixed = false;
    }

    public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
        if (!serialize_fixed) {
            return 0;
        }
        if (currentlen + size() > maxlen) {
            return Constants.minusOne();
        }
        int len = 0;
        int lastlen = 0;
        // The bytes are copied in array order, so the buffer gets the same byte order the
        // conversion helpers use.
        for (int inx = 0; inx < size(); inx++) {
            outbuf[currentlen + lastlen++] = AircraftAddress[inx];
        }
        len += lastlen;
        return len;
    }

    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
        if (currentlen + size() > maxlen) {
            return Constants.minusOne();
        }
        int len = 0;
        int lastlen = 0;
        for (int inx = 0; inx < size(); inx++) {
            AircraftAddress[inx] = (byte) inpbuf[currentlen + lastlen++];
        }
        len += lastlen;
        serialize_fixed = true;
        return len;
    }

    public int getAircraftAddress() {

        return Constants.three_chars2unsigned_int(AircraftAddress);
    }

    public void setAircraftAddress(int AircraftAddress) {
        // 0x1000000 is 2^24, the first value that does not fit in three bytes; 0xFFFFFF passes
        // this check.
        if (AircraftAddress >= 0x1000000) {
            String exc = "Exceeded bit limit in file ";
            // The message gets the file name and line number from a frame of the current stack
            // trace.
            exc += Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        Constants.unsigned_int2three_chars(this.AircraftAddress,
                AircraftAddress);
        serialize_fixed = true;
    }

    public String print() {
        String result;
        result = String.format(" I048/220, Aircraft Address " + System.lineSeparator());
        // Prints in hexadecimal, so an address of 0x3C6589 appears as 0x3c6589.
        result += String.format("    Aircraft Address: 0x%x " + System.lineSeparator(), getAircraftAddress());
        return result;
    }

}
