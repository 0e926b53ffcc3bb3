/*
 * Wraps the one-byte RPD subfield and serializes or deserializes it at offset currentlen in a
 * caller's array. Each call checks that one more byte fits within maxlen before acting. It returns
 * 1 when the byte fits and Constants.minusOne() when it does not. RPD starts at 0 through clear.
 */
package atlj.categories.i048_vers_1_21;

import atlj.utilities.Constants;

/* **********************************************************
 * Se incluye el campo "GIS_RPDP"
 * Cada campo contiene la "Difference in Range between PSR and SSR plot"
 * Campo de tipo Length
 */
public class Ci048_130_fixed_6 {

    // Campo enviado
    byte RPD;

    static int size() {
        return 1;
    }

    Ci048_130_fixed_6() {
        clear();
    }

    final void clear() {
        setRPD((byte) 0);
    }

    /* Serializacion */
    int SERIALIZE(byte outbuf[], int currentlen, int maxlen) {
        if ((currentlen + size()) > maxlen) {
            return Constants.minusOne();
        }

        int len = 0;
        int lastlen = 0;

        outbuf[currentlen + lastlen++] = (byte) (RPD >> 0);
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


        // The byte is stored signed, so a raw 200 reads back as -56, which Ci048_130.print divides
        // by 256 to give -0.21875.
        RPD = (byte)inpbuf[currentlen + lastlen++];
        if ((currentlen + lastlen) > maxlen)
        {
            return Constants.minusOne();
        }
        len += lastlen;

        return len;
    }

    byte getRPD() {
        return RPD;
    }

    void setRPD(byte RPD){
        this.RPD = RPD;
    }
}
