/*
 * Holds one four-octet unsigned number, writes it into a byte buffer most significant byte first
 * and reads it back, with a presence flag recording whether a value was set or decoded. SERIALIZE
 * and UNSERIALIZE both start at currentlen, treat maxlen as the end of usable buffer, and return
 * the count of bytes handled, or the Constants.minusOne() failure value when four bytes do not
 * fit. print renders the value only while present.
 */
package atlj.categories.i018_vers_1_17;

import atlj.utilities.Constants;

/**
 * Class Ci018_020 represents subitem 020 of Category 018
 *
 *
 * Broadcast Number ( D_Broadcast_number )
 *
 * Definition: The Broadcast Number identifies the Mode S Broadcast acknowledged by this Confirmation
 * Report.
 *
 * Format: Fixed, length four octets
 * Presentation: Unsigned binary integer
 *
 * Data Volume Prediction: 4 bytes
 */
public class Ci018_020 {

    /**
     * Only setBroadcastNumber and a successful UNSERIALIZE make this true, and clear makes it
     * false. While false, SERIALIZE writes nothing and returns 0.
     */
    private boolean presence;
    /**
     * Kept as long so the full unsigned 32-bit range stays positive. Only the low 32 bits are ever
     * written.
     */
    private long broadcastNumber;

    /**
     * Class constructor
     */
    public Ci018_020() {
        clear();
    }

    static int size() {
        return 4;
    }

    public final void clear() {
        broadcastNumber = 0L;
        presence = false;
    }

    public long getBroadcastNumber() {
        return broadcastNumber;
    }

    public void setBroadcastNumber(long broadcastNumber) {
        this.broadcastNumber = broadcastNumber;
        presence = true;
    }

    public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
        int len = 0;

        if (!presence) {
            return 0;
        }
//Data Volume Prediction: 4 bytes
        if ((currentlen + size()) > maxlen) {
            // Example: currentlen 10 and maxlen 13 give 14 > 13, so nothing is written.
            return Constants.minusOne();
        }
        // Big-endian order: 0x12345678 becomes 0x12, 0x34, 0x56, 0x78. The byte casts drop any
        // bits above 32.
        outbuf[currentlen + len++] = (byte) (broadcastNumber >> 24);
        outbuf[currentlen + len++] = (byte) (broadcastNumber >> 16);
        outbuf[currentlen + len++] = (byte) (broadcastNumber >> 8);
        outbuf[currentlen + len++] = (byte) (broadcastNumber >> 0);
        return len;
    }

    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
        int len = 0;

        if ((currentlen + size()) > maxlen) {
            return Constants.minusOne();
        }
        // Masking with 0xffL stops sign extension, so a leading byte 0x80 yields 0x80000000 and
        // not a negative value.
        long packetNumber = (inpbuf[currentlen + len++] & 0xffL) << 24;
        packetNumber |= (inpbuf[currentlen + len++] & 0xffL) << 16;
        packetNumber |= (inpbuf[currentlen + len++] & 0xffL) << 8;
        packetNumber |= (inpbuf[currentlen + len++] & 0xffL);
        broadcastNumber = packetNumber;
        presence = true;
        return len;
    }

    public String print() {
        if (!presence) {
            return "";
        }
        String result = " i018/020   Broadcast Number (D_Broadcast_number)" + System.lineSeparator();
        // Pads to eight lowercase hex digits.
        result += String.format("    Broadcast Number: 0x%08x " + System.lineSeparator(), broadcastNumber);
        return result;
    }
}
