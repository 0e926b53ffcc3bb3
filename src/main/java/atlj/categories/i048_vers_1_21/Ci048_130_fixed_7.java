/*
 * Holds the one-byte APD subfield and transfers it between that field and a byte array at the
 * position currentlen. A transfer succeeds with result 1 only if currentlen plus one does not
 * exceed maxlen; otherwise it returns Constants.minusOne() before any access. The constructor
 * resets APD to 0 through clear.
 */
package atlj.categories.i048_vers_1_21;

import atlj.utilities.Constants;

/* **********************************************************
 * Se incluye el campo "GIS_APDP"
 * Cada campo contiene la "Difference in Azimuth between PSR and SSR plot"
 * Campo de tipo Length
 */
public class Ci048_130_fixed_7 {

    //    Campo enviado
    byte APD;

    static int size() {
        return 1;
    }

    Ci048_130_fixed_7() {
        clear();
    }

    final void clear() {
        setAPD((byte) 0);
    }

    /* Serializacion */
    int SERIALIZE(byte outbuf[], int currentlen, int maxlen) {
        // size() is 1, so this check passes only when currentlen is at most maxlen - 1. For
        // example, maxlen 5 accepts currentlen 0 to 4.
        if ((currentlen + size()) > maxlen) {
            return Constants.minusOne();
        }

        int len = 0;
        int lastlen = 0;

        outbuf[currentlen + lastlen++] = (byte) (APD >> 0);
        if ((currentlen + lastlen) > maxlen) {
            return Constants.minusOne();
        }
        len += lastlen;

        return len;
    }

        /* Un-Serializacion */
    public int UNSERIALIZE(byte inpbuf[], int currentlen, int maxlen)
    {
        if ((currentlen + size()) > maxlen)
        {
            return Constants.minusOne();
        }

        int len = 0;
        int lastlen = 0;


        APD = (byte)inpbuf[currentlen + lastlen++];
        if ((currentlen + lastlen) > maxlen)
        {
            return Constants.minusOne();
        }
        len += lastlen;

        return len;
    }

    byte getAPD() {
        return APD;
    }

    void setAPD(byte APD){
        this.APD = APD;
    }
}
