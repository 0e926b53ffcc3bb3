package atlj.categories.i048_vers_1_21;

import atlj.utilities.Constants;

/* **********************************************************
 * Se incluye el campo "GIS_SAMP"
 * Cada campo contiene el Amplitude of (m)SSR reply in dBm
 * Campo de tipo Length
 * NO tiene "if"
 */
public class Ci048_130_fixed_3 {

    byte SAM;

    static int size()
    {
        return 1;
    }

    Ci048_130_fixed_3()
    {
        clear();
    }

    final void clear()
    {
        setSAM((byte) 0);
    }

    /* Serializacion */
    int SERIALIZE(byte outbuf[], int currentlen, int maxlen)
    {
        // This is the only bounds check before the write. Once it passes, one byte is written and
        // 1 is returned.
        if ((currentlen + size()) > maxlen)
        {
            return Constants.minusOne();
        }

        int len = 0;
        int lastlen = 0;

        outbuf[currentlen + lastlen++] = SAM;
        len += lastlen;

        return len;
    }

    /* Un-Serializacion */
    public int UNSERIALIZE(byte inpbuf[], int currentlen, int maxlen)
    {
        // Same rule for reading: currentlen + 1 must not exceed maxlen. For example, currentlen 7
        // needs maxlen of at least 8.
        if ((currentlen + size()) > maxlen)
        {
            return Constants.minusOne();
        }

        int len = 0;
        int lastlen = 0;

        SAM = inpbuf[currentlen + lastlen++];
        len += lastlen;

        return len;
    }

    byte getSAM() {
        return SAM;
    }

    void setSAM(byte SAM){
        this.SAM = SAM;
    }

}
