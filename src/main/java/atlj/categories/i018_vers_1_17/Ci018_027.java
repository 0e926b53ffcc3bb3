package atlj.categories.i018_vers_1_17;

import atlj.utilities.Constants;

/**
 * Class Ci018_027 represents subitem 027 of Category 018
 *
 *
 * BDS Code
 *
 * Definition: The BDS Code is an 8-bit value used to designate the register address for the extraction of an elementary GICB data set.
 *
 * Format: Fixed, eight bits
 * Presentation: binary information
 *
 * Data Volume Prediction: 1 byte
 */
public class Ci018_027 {

    private boolean presence;
    /**
     * The code is kept as the raw octet.
     */
    private byte BDSCode;

    /**
     * Class constructor
     */
    public Ci018_027() {
        clear();
    }

    static int size() {
        return 1;
    }

    public final void clear() {
        BDSCode = 0;
        presence = false;
    }

    public byte getBdsCode() {
        return BDSCode;
    }

    /**
     * Any 8-bit value is accepted and marks the item present.
     */
    public void setBdsCode(byte BDSCode) {
        this.BDSCode = BDSCode;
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
        // Written unchanged as a single octet.
        outbuf[currentlen + len++] = BDSCode;
        return len;
    }

    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
        int len = 0;

        if ((currentlen + size()) > maxlen) {
            return Constants.minusOne();
        }
        BDSCode = (byte) (inpbuf[currentlen + len++] & 0xff);
        presence = true;
        // Bytes consumed, always 1.
        return len;
    }

    public String print() {
        if (!presence) {
            return "";
        }
        String result = " i018/027 BDS Code (D_BDS_code) " + System.lineSeparator();
        result += String.format("    BDS Code: %d " + System.lineSeparator(), BDSCode & 0xff);
        return result;
    }
}
