/*
 * Holds a 19-bit order key, stored on the wire as three bytes through Constants helpers, plus a
 * presence flag that both the setter and a read set.
 */
package atlj.categories.i159_vers_2_0;

import atlj.utilities.Constants;

public class Ci159_162 {
    int Key;

    boolean serialize_fixed;

    static int size() { return  3; }

    public Ci159_162() {
        clear();
    }

    public void clear() {
        setKEY(0);

        // Reset after setKEY, which sets the flag.
        serialize_fixed = false;
    }

    public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {

        if (!serialize_fixed) return 0;

        if (currentlen + size() > maxlen) {
            return Constants.minusOne();
        }

        if (!serialize_fixed) return 0;

        int len = 0;

        Constants.Byte3ToStr(outbuf, currentlen, Key);

        return size();

    }

    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {

        int lastlen = 0;

        if (currentlen + size() > maxlen) return Constants.minusOne();

        // No 19-bit mask is applied here, so the key is whatever StrToUByte3 yields for the three
        // bytes.
        Key = Constants.StrToUByte3(inpbuf, currentlen);

        serialize_fixed = true;

        return size();

    }

    public int getKEY() {
        return Key;
    }

    public void setKEY(int Key) {
        // Keys of 2^19 (524288) or more are reported through Constants.CallException. If that call
        // returns, the mask keeps the low 19 bits, so 0x80001 becomes 1.
        if (Key >= (1 << 19)) {
            String exc = "Exceeded bit limit in file ";
            exc += Thread.currentThread().getStackTrace()[1].getFileName();
            exc += " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();

            Constants.CallException(exc);
        }

        this.Key = (Key & 0x7FFFF);

        serialize_fixed = true;
    }

    public String print() {
        String result;

        result = "";

        if (serialize_fixed) {
            result = " i159/162 Order Key\n";

            result += String.format("    Key: %d\n", getKEY());
        }

        return result;
    }
}
