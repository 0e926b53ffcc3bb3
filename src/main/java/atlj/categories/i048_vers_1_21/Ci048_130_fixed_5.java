/*
 * Carries the one-byte PAM subfield and copies it to or from a byte array at offset currentlen. A
 * copy that fits before maxlen returns 1; otherwise the method returns Constants.minusOne()
 * without touching the buffer or the field. clear, which the constructor calls, sets PAM to 0.
 */
package atlj.categories.i048_vers_1_21;

import atlj.utilities.Constants;

/* **********************************************************
 * Se incluye el campo "GIS_PAMP"
 * Cada campo contiene el Amplitude of Primary Reply in dBm
 * Campo de tipo Length
 */
public class Ci048_130_fixed_5 {

    byte PAM;

    static int size() {
        return 1;
    }

    Ci048_130_fixed_5() {
        clear();
    }

    final void clear() {
        setPAM((byte) 0);
    }

    /* Serializacion */
    int SERIALIZE(byte outbuf[], int currentlen, int maxlen) {
        if ((currentlen + size()) > maxlen) {
            return Constants.minusOne();
        }

        int len = 0;
        int lastlen = 0;

        // The shift by 0 leaves PAM unchanged, and the cast narrows the promoted int back to a
        // byte. The sign bit is therefore written as is; for example, -3 goes out as raw 253.
        outbuf[currentlen + lastlen++] = (byte) (PAM >> 0);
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

        PAM = (byte)inpbuf[currentlen + lastlen++];
        if ((currentlen + lastlen) > maxlen)
        {
            return Constants.minusOne();
        }
        len += lastlen;

        return len;
    }

    byte getPAM(){

        return PAM;
    }

    void setPAM(byte PAM){
        this.PAM = PAM;
    }
         
}
