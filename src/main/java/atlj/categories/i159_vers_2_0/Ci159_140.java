/*
 * Holds a 24-bit time-of-day count as three raw bytes plus a presence flag. The setter and getter
 * convert between that array and an int through Constants helpers, while SERIALIZE and UNSERIALIZE
 * copy the bytes unchanged.
 */
package atlj.categories.i159_vers_2_0;

import atlj.utilities.Constants;

public class Ci159_140 {
    /**
     * Always three bytes long, allocated once in the constructor before clear touches its
     * elements.
     */
    byte ToD[];

    boolean serialize_fixed;

    static int size() { return 3; }

    public Ci159_140() {
        ToD = new byte[size()];
        clear();
    }
    public final void clear() {
        ToD[0] = 0;
        ToD[1] = 0;
        ToD[2] = 0;

        serialize_fixed = false;
    }

    public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {

        if (!serialize_fixed) return 0;


        if (currentlen + size() > maxlen) return Constants.minusOne();

        int len = 0;
        int lastlen = 0;

        for (int inx = 0; inx < size(); inx++) {
            outbuf[currentlen + lastlen++] = ToD[inx];
            if (currentlen + lastlen > maxlen) return Constants.minusOne();
        }


        len += lastlen;
        return len;
    }

    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {

        if (currentlen + size() > maxlen) return Constants.minusOne();

        int len = 0;
        int lastlen = 0;

        for (int inx = 0; inx < size(); inx++) {
            // Bytes are copied in the order they arrive, with no reordering here.
            ToD[inx] = (byte) ((inpbuf[currentlen + lastlen++] & 0xFF) << 0);
        }

        serialize_fixed = true;

        len += lastlen;

        return len;
    }

    public int getToD() {
        return Constants.three_chars2unsigned_int(ToD);

    }

    public void setToD(int ToD) {

        // Values of 2^24 (16777216) or more do not fit in three bytes and are reported through
        // Constants.CallException.
        if (ToD >= (1 << 24)) {
            String exc = "Exceeded bit limit in file ";
            exc += Thread.currentThread().getStackTrace()[1].getFileName();
            exc += " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();

            Constants.CallException(exc);
        }

        Constants.unsigned_int2three_chars(this.ToD, ToD);

        serialize_fixed = true;
    }

    public String print() {

        String result = String.format(" I159/140, Time Of Day " + System.lineSeparator());
        // Prints whether or not the item is present; the count is divided by 128, so 384 shows as
        // 3.00000.
        result += String.format("    [s]: (%8.5f)" + System.lineSeparator(), getToD() / 128.f);

        return result;
    }
}
