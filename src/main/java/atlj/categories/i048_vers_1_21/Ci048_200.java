/*
 * Holds a groundspeed and a heading as two signed 16-bit values and moves them to and from a
 * 4-byte big-endian form in a caller's buffer. The setters and a successful UNSERIALIZE mark the
 * item as present through serialize_fixed, while clear zeroes both values and removes the mark.
 * SERIALIZE writes nothing and returns 0 while the item is unmarked. Both transfer methods check
 * the bounds against maxlen before touching the buffer, and they return the number of bytes moved
 * so the caller can advance its offset.
 */
package atlj.categories.i048_vers_1_21;

import atlj.utilities.Constants;

public class Ci048_200 {
    // groundspeed
    short groundspeed;
    // heading
    short heading;

    /**
     * Fixed wire length: two shorts of 2 bytes each, so 4 bytes.
     */
    static int size() {
        int valreturn;
        valreturn = (Short.BYTES) * 2;
        return valreturn;
    }

    boolean serialize_fixed = false;

    public Ci048_200() {
        clear();
    }

    public final void clear() {
        setgroundspeed((short) 0);
        setheading((short) 0);
        // The setters above set the flag, so it must be reset last or a cleared item would still
        // be written.
        serialize_fixed = false;
    }

    public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
        if (!serialize_fixed) {
            return 0;
        }
        // Example: currentlen 10 and maxlen 13 give 10 + 4 > 13, so the error value is returned
        // and no byte is written.
        if (currentlen + size() > maxlen) {
            return Constants.minusOne();
        }
        int len = 0;
        int lastlen = 0;
        // High byte first, so groundspeed 0x0123 is written as 0x01 then 0x23.
        outbuf[currentlen + lastlen++] = (byte) (groundspeed >> 8);
        outbuf[currentlen + lastlen++] = (byte) groundspeed;
        outbuf[currentlen + lastlen++] = (byte) (heading >> 8);
        outbuf[currentlen + lastlen++] = (byte) heading;
        len += lastlen;
        return len;
    }

    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
        if (currentlen + size() > maxlen) {
            return Constants.minusOne();
        }
        int len = 0;
        int lastlen = 0;
        // The first byte is sign-extended and then shifted, and the second is masked with 0xff so
        // its sign bits cannot overwrite the high byte; bytes 0x80, 0xFF give 0xFF80, then 0x8000,
        // then 0x80FF.
        groundspeed = (inpbuf[currentlen + lastlen++]);
        groundspeed <<= 8;
        groundspeed |= inpbuf[currentlen + lastlen++] & 0xff;
        heading = (inpbuf[currentlen + lastlen++]);
        heading <<= 8;
        heading |= inpbuf[currentlen + lastlen++] & 0xff;
        len += lastlen;
        serialize_fixed = true;
        return len;
    }

    public short getgroundspeed() {
        return groundspeed;
    }

    public void setgroundspeed(short groundspeed) {
        this.groundspeed = groundspeed;
        serialize_fixed = true;
    }

    public short getheading() {
        return heading;
    }

    public void setheading(short heading) {
        this.heading = heading;
        serialize_fixed = true;
    }

    /**
     * Both values are formatted as signed decimals, one per line after a title line.
     */
    public String print() {
        String result;
        result = String.format(" I048/200, Calculated Track Velocity in Polar Coordinates "
                + System.lineSeparator());
        result += String.format("    groundspeed: (%d)" + System.lineSeparator(), getgroundspeed());
        result += String.format("    heading:  (%d)" + System.lineSeparator(), getheading());
        return result;
    }
}
