/*
 * Keeps the one-byte PRL subfield and encodes or decodes it at a caller-given offset in a byte
 * array. Both directions consume exactly one byte and return 1. They return Constants.minusOne()
 * when currentlen plus one exceeds maxlen. The constructor and clear set PRL to 0.
 */
package atlj.categories.i048_vers_1_21;

import atlj.utilities.Constants;

/* **********************************************************
 * Se incluye el campo "GIS_PRLP"
 * Campo de tipo Length
 */
public class Ci048_130_fixed_4 {

    byte PRL;

    static int size() {
        return 1;
    }

    Ci048_130_fixed_4() {
        clear();
    }

    public final void clear() {
        setPRL((byte) 0);
    }

    /* Serializacion */
    public int SERIALIZE(byte outbuf[], int currentlen, int maxlen) {
        int len = 0;
        int lastlen = 0;

        if ((currentlen + size()) > maxlen) {
            return Constants.minusOne();
        }

        outbuf[currentlen + lastlen++] = (byte) (PRL >> 0);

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

        // PRL keeps its previous value on failure, because the bound is checked before the read.
        // On success, exactly one byte is consumed.
        PRL = (byte)inpbuf[currentlen + lastlen++];
        if ((currentlen + lastlen) > maxlen)
        {
            return Constants.minusOne();
        }
        len += lastlen;

        return len;
    }

    public byte getPRL() {
        return PRL;
    }

    public void setPRL(byte PRL) {
        this.PRL = PRL;
    }
}
