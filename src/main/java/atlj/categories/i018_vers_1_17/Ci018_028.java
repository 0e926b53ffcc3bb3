package atlj.categories.i018_vers_1_17;

import atlj.utilities.Constants;

/**
 * Class Ci018_028 represents subitem 028 of Category 018
 *
 *
 * GICB Periodicity ( D_GICB_periodicity )
 *
 * Definition: The GICB Periodicity is the time in second period for GICB extraction.
 *
 * Format: Fixed, two bytes
 * Periodicity value length: 16 bits (bits 16-1)
 * Presentation: N (seconds)
 *
 * Data Volume Prediction: 2 bytes
 */
public class Ci018_028 {

    private boolean presence;
    /**
     * An int holds the unsigned 16-bit period in seconds, 0 to 65535.
     */
    private int GICBPeriodicity;

    /**
     * Class constructor
     */
    public Ci018_028() {
        clear();
    }

    static int size() {
        return 2;
    }

    public final void clear() {
        GICBPeriodicity = 0;
        presence = false;
    }

    public int getGICBPeriodicity() {
        return GICBPeriodicity;
    }

    /**
     * No range check; only the low 16 bits survive SERIALIZE.
     */
    public void setGICBPeriodicity(int GICBPeriodicity) {
        this.GICBPeriodicity = GICBPeriodicity;
        presence = true;
    }

    public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
        int len = 0;

        if (!presence) {
            return 0;
        }
        if ((currentlen + size()) > maxlen) {
            return Constants.minusOne();
        }
        // Low 16 bits, most significant byte first; e.g. 300 s becomes 01 2C.
        outbuf[currentlen + len++] = (byte) (GICBPeriodicity >> 8);
        outbuf[currentlen + len++] = (byte) (GICBPeriodicity);
        return len;
    }

    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
        int len = 0;

        if ((currentlen + size()) > maxlen) {
            return Constants.minusOne();
        }
        // The masks keep both bytes unsigned, so FF FF decodes to 65535, not -1.
        int gicbPer = (inpbuf[currentlen + len++] & 0xff) << 8;
        gicbPer |= inpbuf[currentlen + len++] & 0xff;
        GICBPeriodicity = gicbPer;
        presence = true;
        return len;
    }

    public String print() {
        if (!presence) {
            return "";
        }
        String result = " i018/028   GICB Extraction Periodicity (D_GICB_periodicity)" + System.lineSeparator();
        result += String.format("    GICB Periodicity: %8d " + System.lineSeparator(), GICBPeriodicity);
        return result;
    }
}
