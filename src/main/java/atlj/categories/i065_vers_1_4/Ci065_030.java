/*
 * Holds a three-byte time of message as raw bytes and converts it to and from an int through the
 * Constants helpers. SERIALIZE and UNSERIALIZE copy the three bytes unchanged at the caller's
 * offset. getToD and setToD do the integer conversion, and print shows the value through getToD.
 */
package atlj.categories.i065_vers_1_4;

import atlj.utilities.Constants;

public class Ci065_030 {

    /**
     * Sized by size(), so the copy loops and the three fixed indexes in clear all rely on it being
     * 3.
     */
    private byte[]        ToD = new byte[size()];
    private boolean       presence;

    public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
        if (!presence) return 0;
        if ((currentlen + size()) > maxlen) return Constants.minusOne();
        for (int inx = 0; inx < size(); inx++) {
            outbuf[currentlen + inx] = ToD[inx];
        }
        return size();
    }

    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
        if ((currentlen + size()) > maxlen) return Constants.minusOne();
        for (int inx = 0; inx < size(); inx++) {
            ToD[inx] = inpbuf[currentlen + inx];
        }
        presence = true;
        return size();
    }

    public final void clear() {
        ToD[0] = 0;
        ToD[1] = 0;
        ToD[2] = 0;
        presence = false;
    }

    public String print() {
        if (!presence) return "";
        String result = " I065/030 (Time Of Message)" + System.lineSeparator();
        result += String.format("    Time of day    : %8d    1/128 s" + System.lineSeparator(),
                getToD());
        return result;
    }

    public Ci065_030() {
        clear();
    }

    static int size() {
        return 3;
    }

    public int getToD() {
        return Constants.three_chars2unsigned_int(ToD);
    }

    public void setToD(int ToD) {
        // Values from 16777216 (256 cubed) upward need a fourth byte and go to
        // Constants.CallException; 16777215 still passes.
        if (ToD >= (256 * 256 * 256)) {
            String exc = "Exceeded bit limit in file "
                    + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        Constants.unsigned_int2three_chars(this.ToD, ToD);
        presence = true;
    }
}
