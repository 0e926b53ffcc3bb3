/*
 * Stores the SRR subfield as a single byte and moves it between that field and a byte array at the
 * offset the caller gives. Each move reports 1 byte used, or returns Constants.minusOne() if the
 * byte would not fit before maxlen. A new instance starts at 0 through clear.
 */
package atlj.categories.i048_vers_1_21;

import atlj.utilities.Constants;

/* **********************************************************
 * Se incluye el campo "GIS_SRRP"
 * Campo de tipo Length
 */
public class Ci048_130_fixed_2 {

    byte SRR;

    static int size()
    {
        return 1;
    }

    Ci048_130_fixed_2()
    {
        clear();
    }

    final void clear()
    {
        setSRR((byte)0);
    }

      /* Serializacion */
    int SERIALIZE(byte outbuf[], int currentlen, int maxlen)
    {
        // The bound is checked before writing, so a failing call leaves outbuf untouched. maxlen
        // must not exceed outbuf.length, or the write can throw ArrayIndexOutOfBoundsException.
        if ((currentlen + size()) > maxlen)
        {
            return Constants.minusOne();
        }
    
        int len = 0;
        int lastlen = 0;

        outbuf[currentlen + lastlen++] = (byte) (SRR >> 0);
        if ((currentlen + lastlen) > maxlen)
        {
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

        SRR = (byte)inpbuf[currentlen + lastlen++];
        if ((currentlen + lastlen) > maxlen)
        {
            return Constants.minusOne();
        }
        len += lastlen;

        return len;
    }

    byte getSRR(){
        return SRR;
    }

    void setSRR(byte SRR){
        this.SRR = SRR;
    }
}
