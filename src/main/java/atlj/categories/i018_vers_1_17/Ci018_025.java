/*
 * Holds one four-octet unsigned number, encoded most significant byte first, plus a presence flag
 * that controls whether SERIALIZE and print emit anything. Both codec methods read or write from
 * currentlen, limited by maxlen. They return the four bytes handled, or the Constants.minusOne()
 * failure value when the item does not fit.
 */
package atlj.categories.i018_vers_1_17;

import atlj.utilities.Constants;

/**
 * Class Ci018_025 represents subitem 025 of Category 018
 *
 *
 * GICB Number ( D_GICB_number )
 *
 * Definition: The GICB Number identifies the GICB Period Indicator to be acknowledged.
 *
 * Format: Fixed, length four octets
 * Presentation: Unsigned binary integer
 *
 * Data Volume Prediction: 4 bytes
 */
public class Ci018_025 {

    private boolean presence;
    /**
     * A long, so unsigned values up to 4294967295 stay positive.
     */
    private long GICBNumber;

    /**
     * Class constructor
     */
    public Ci018_025() {
        clear();
    }

    static int size() {
        return 4;
    }

    public final void clear() {
        GICBNumber = 0L;
        presence = false;
    }

    public long getGICBNumber() {
        return GICBNumber;
    }

    public void setGICBNumber(long gicbNumber) {
        GICBNumber = gicbNumber;
        presence = true;
    }

    public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
        int len = 0;

        if (!presence) {
            return 0;
        }
        if ((currentlen + size()) > maxlen) {
            // Nothing is written to outbuf when this fails.
            return Constants.minusOne();
        }
        // Example: 300 is written as 0x00, 0x00, 0x01, 0x2C.
        outbuf[currentlen + len++] = (byte) (GICBNumber >> 24);
        outbuf[currentlen + len++] = (byte) (GICBNumber >> 16);
        outbuf[currentlen + len++] = (byte) (GICBNumber >> 8);
        outbuf[currentlen + len++] = (byte) (GICBNumber);
        return len;
    }

    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
        int len = 0;

        if ((currentlen + size()) > maxlen) {
            // UNSERIALIZE does not look at presence. A successful decode overwrites any value set
            // earlier and marks the item present.
            return Constants.minusOne();
        }
        // The 0xffL masks keep each byte unsigned: FF FF FF FF decodes to 4294967295, not -1.
        long packetNumber = (inpbuf[currentlen + len++] & 0xffL) << 24;
        packetNumber |= (inpbuf[currentlen + len++] & 0xffL) << 16;
        packetNumber |= (inpbuf[currentlen + len++] & 0xffL) << 8;
        packetNumber |= inpbuf[currentlen + len++] & 0xffL;
        GICBNumber = packetNumber;
        presence = true;
        return len;
    }

    public String print() {
        if (!presence) {
            return "";
        }
        String result = " i018/025   GICB Number (D_GICB_number)" + System.lineSeparator();
        result += String.format("    GICB Number: 0x%08x " + System.lineSeparator(), GICBNumber);
        return result;
    }
}
