/*
 * Holds one four-byte STN value with a presence flag, written and read through the Constants
 * four-byte helpers.
 */
package atlj.categories.i159_vers_2_0;

import atlj.utilities.Constants;

public class Ci159_163 {
    int STN;

    boolean serialize_fixed;

   static int size() { return  4; }

    public Ci159_163() {
        clear();
    }
    public void clear() {
        setSTN(0);

        serialize_fixed = false;
    }

    public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {


        // An absent item writes nothing and returns 0 before the bounds are checked.
        if (!serialize_fixed) return 0;

        if (currentlen + size() > maxlen) return Constants.minusOne();

        Constants.Byte4ToStr(outbuf, currentlen, STN);

        return size();

    }

    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {

        int lastlen = 0;

        if (currentlen + size() > maxlen) return Constants.minusOne();

        STN = Constants.StrToByte4(inpbuf, currentlen);

        serialize_fixed = true;

        return size();

    }

    public int getSTN() {
        return STN;
    }

    public void setSTN(int STN) {
        // Any int is accepted with no range check, and the call marks the item present.
        this.STN = STN;

        serialize_fixed = true;
    }

    public String print() {
        String result;

        result = "";

        // An absent item prints as an empty string.
        if (serialize_fixed) {
            result = " i159/162 Order STN\n";

            result += String.format("    STN: %d\n", getSTN());
        }

        return result;
    }
}
