package atlj.categories.i018_vers_1_17;

import atlj.utilities.Constants;

/**
 * Class Ci018_022 represents subitem 022 of Category 018
 *
 *
 * Broadcast Prefix ( D_Broadcast_prefix )
 *
 * Definition: The Broadcast Prefix identifies the prefix field the Mode S Broadcast (refer to Item 023) acknowledged by this Confirmation Report. The Broadcast Prefix is a part of the Broadcast Number (refer to item 020).
 *
 * Format: Fixed, length four octets, five first bits not significant
 * Field prefix length: 27 bits (bits 27-1)
 * Presentation: Unsigned binary integer
 * Data Volume Prediction: 4 bytes
 */
public class Ci018_022 {

    private boolean presence;
    /**
     * Only the low 27 bits are kept; the top five bits of the four octets are not significant.
     */
    private long prefixField;

    /**
     * Class constructor
     */
    public Ci018_022() {
        clear();
    }

    static int size() {
        return 4;
    }

    public final void clear() {
        prefixField = 0L;
        presence = false;
    }

    /**
     * Returns the 27-bit prefix field.
     */
    public long getPacketNumber() {
        return prefixField;
    }

    public void setPacketNumber(long packetNumber) {
        // Masked to 27 bits; e.g. 0xFFFFFFFF is stored as 0x07FFFFFF.
        this.prefixField = packetNumber & 0x07FFFFFF;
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
        // Because the stored value is always masked to 27 bits, the five top bits of this first
        // octet go out as zero.
        outbuf[currentlen + len++] = (byte) (prefixField >> 24);
        outbuf[currentlen + len++] = (byte) (prefixField >> 16);
        outbuf[currentlen + len++] = (byte) (prefixField >> 8);
        outbuf[currentlen + len++] = (byte) (prefixField);
        return len;
    }

    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
        int len = 0;

        if ((currentlen + size()) > maxlen) {
            return Constants.minusOne();
        }
        // The 0x07L mask drops the five not-significant bits of the first octet, matching the
        // setter; e.g. a first byte of 0xFF adds only 0x07000000.
        long pfxField = (inpbuf[currentlen + len++] & 0x07L) << 24;
        pfxField |= (inpbuf[currentlen + len++] & 0xffL) << 16;
        pfxField |= (inpbuf[currentlen + len++] & 0xffL) << 8;
        pfxField |= inpbuf[currentlen + len++] & 0xffL;
        prefixField = pfxField;
        presence = true;
        return len;
    }

    public String print() {
        if (!presence) {
            return "";
        }
        String result = " i018/022   Broadcast Prefix (D_Broadcast_prefix)" + System.lineSeparator();
        result += String.format("    Prefix: 0x%08x " + System.lineSeparator(), prefixField);
        return result;
    }
}
