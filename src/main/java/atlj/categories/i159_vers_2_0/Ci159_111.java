/*
 * Holds one three-byte height value with a presence flag, and copies it into or out of a byte
 * buffer at an offset the caller gives.
 */
package atlj.categories.i159_vers_2_0;

import atlj.utilities.Constants;

public class Ci159_111 {

    int HGT;

    boolean serialize_fixed;

   int size() { return  3; }

    public Ci159_111() {
        clear();
    }

    public void clear() {
        HGT = 0;

        serialize_fixed = false;
    }

    public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {

        // An absent item leaves the buffer untouched and reports zero bytes written.
        if (!serialize_fixed) return 0;

        // Refuses to write past maxlen; for example, offset 10 with maxlen 12 fails because 10 + 3
        // = 13 > 12.
        if (currentlen + size() > maxlen) return Constants.minusOne();

        Constants.Byte3ToStr(outbuf, currentlen, HGT);

        return size();

    }

    public int UNSERIALIZE(byte inpbuf[], int currentlen, int maxlen) {

        int len = 0;
        int lastlen = 0;

        if (currentlen + size() > maxlen) return Constants.minusOne();


        HGT = Constants.StrToSByte3(inpbuf, currentlen);


        // Reading marks the item present, so a later SERIALIZE writes it back.
        serialize_fixed = true;

        return size();

    }

    public int getHGT() {
        return HGT;
    }

    public void setHGT(int HGT) {
        this.HGT = HGT;
        serialize_fixed = true;
    }

    public boolean getPresence() { return serialize_fixed; }

    public String print() {
        String result;

        result = "";

        if (serialize_fixed) {
            result = " i159/111 TBM Height \n";
            result += String.format("    HGT : (%d)\n", HGT);

        }

        return result;
    }
}
