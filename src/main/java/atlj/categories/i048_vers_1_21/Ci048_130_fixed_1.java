/*
 * Holds the one-byte SRL subfield and copies it into or out of a byte array at a given offset.
 * Each copy returns 1 on success, or the value of Constants.minusOne() when the byte would pass
 * maxlen. The constructor and clear reset SRL to 0.
 */
package atlj.categories.i048_vers_1_21;

import atlj.utilities.Constants;

/* **********************************************************
 * Se incluye el campo "GIS_SRLP"
 * Campo de tipo Length
 */
public class Ci048_130_fixed_1 {

    byte SRL;

    static int size() {
        return 1;
    }

    Ci048_130_fixed_1() {
        clear();
    }

    public final void clear() {
        setSRL((byte) 0);
    }

    /* Serializacion */
    public int SERIALIZE(byte outbuf[], int currentlen, int maxlen) {
        int len = 0;
        int lastlen = 0;

        // maxlen is an end index. With currentlen 9 and maxlen 10, the byte goes at index 9, while
        // currentlen 10 fails before anything is written.
        if ((currentlen + size()) > maxlen) {
            return Constants.minusOne();
        }

        outbuf[currentlen + lastlen++] = (byte) (SRL >> 0);
        if ((currentlen + lastlen) > maxlen) {
            return Constants.minusOne();
        }
        len += lastlen;

        return len;
    }

    /* UNSerializacion */
    public int UNSERIALIZE(byte inpbuf[], int currentlen, int maxlen) {

        if ((currentlen + size()) > maxlen) {
            return Constants.minusOne();
        }

        int len = 0;
        int lastlen = 0;

        SRL = (byte) inpbuf[currentlen + lastlen++];
        if ((currentlen + lastlen) > maxlen) {
            return Constants.minusOne();
        }
        len += lastlen;

        return len;
    }

    public byte getSRL() {
        return SRL;
    }

    public void setSRL(byte SRL) {
        this.SRL = SRL;
    }
}
