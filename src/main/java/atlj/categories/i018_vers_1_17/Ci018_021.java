package atlj.categories.i018_vers_1_17;

import atlj.utilities.Constants;

/**
 * Class Ci018_021 represents subitem 021 of Category 018
 *
 *
 * Broadcast Properties ( D_Broadcast_properties )
 *
 * Definition: The Broadcast Properties item provides Broadcast parameter values received or transmitted.
 *
 * Format: Fixed, six octets
 * First octet
 * Broadcast Priority length: 4 bits (upper half)
 * Broadcast Power length: 4 bits (lower half)
 * Presentation: Unsigned binary integer
 * Second octet
 * Broadcast Duration length: 1 octet
 * Third to sixth octets
 * Broadcast coverage length: 4 octets, most significant byte first
 *
 * Data Volume Prediction: 6 bytes
 */
public class Ci018_021 {

    private boolean presence;
    private byte priority;
    private byte power;
    /**
     * Held as a short, but only its low 8 bits are written.
     */
    private short duration;
    /**
     * A long holds the unsigned 32-bit coverage value.
     */
    private long coverage;

    /**
     * Class constructor
     */
    public Ci018_021() {
        clear();
    }

    static int size() {
        return 6;
    }

    public final void clear() {
        priority = 0;
        power = 0;
        duration = 0;
        coverage = 0L;
        presence = false;
    }

    public byte getPriority() {
        return priority;
    }

    public void setPriority(byte priority) {
        this.priority = priority;
        presence = true;
    }

    public byte getPower() {
        return power;
    }

    public void setPower(byte power) {
        this.power = power;
        presence = true;
    }

    public short getDuration() {
        return duration;
    }

    public void setDuration(short duration) {
        this.duration = duration;
        presence = true;
    }

    public long getCoverage() {
        return coverage;
    }

    public void setCoverage(long coverage) {
        this.coverage = coverage;
        presence = true;
    }

    /**
     * Layout is priority and power sharing the first octet, one octet of duration, then the low 32
     * bits of coverage most significant byte first; always 6 bytes, or nothing when absent.
     */
    public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
        int len = 0;

        if (!presence) {
            return 0;
        }
//Data Volume Prediction: 6 bytes
// First octet
        if ((currentlen + size()) > maxlen) {
            return Constants.minusOne();
        }
        // Priority fills the upper nibble; the byte cast drops anything shifted past bit 7, so
        // only its low 4 bits survive. E.g. priority 3 and power 5 give 0x35.
        outbuf[currentlen + len] = (byte) (priority << 4);
        // Masking power keeps it from spilling into the priority nibble.
        outbuf[currentlen + len] |= (byte) (power & 0x0F);
        len++;
// Second octet
        outbuf[currentlen + len++] = (byte) (duration);
// Third to sixth octets
        outbuf[currentlen + len++] = (byte) (coverage >> 24);
        outbuf[currentlen + len++] = (byte) (coverage >> 16);
        outbuf[currentlen + len++] = (byte) (coverage >> 8);
        outbuf[currentlen + len++] = (byte) (coverage >> 0);
        return len;
    }

    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
        int len = 0;

        if ((currentlen + size()) > maxlen) {
            return Constants.minusOne();
        }
        // The shift on a signed byte copies the sign bit, so the 0x0f mask is needed; e.g. 0xF3
        // decodes to priority 15, power 3.
        priority = (byte) ((inpbuf[currentlen + len] >> 4) & 0x0f);
        power = (byte) (inpbuf[currentlen + len] & 0xf);
        len++;
        duration = (short) (inpbuf[currentlen + len++] & 0xFF);

        // Coverage is rebuilt unsigned, most significant byte first, matching SERIALIZE.
        long cvg = (inpbuf[currentlen + len++] & 0xffL) << 24;
        cvg |= (inpbuf[currentlen + len++] & 0xffL) << 16;
        cvg |= (inpbuf[currentlen + len++] & 0xffL) << 8;
        cvg |= (inpbuf[currentlen + len++] & 0xffL);
        coverage = cvg;
        presence = true;
        // Bytes consumed, always 6.
        return len;
    }

    public String print() {
        if (!presence) {
            return "";
        }
        String result = " i018/021    Broadcast Properties (D_Broadcast_properties)" + System.lineSeparator();
        result += String.format("    Priority: %2d " + System.lineSeparator(), priority);
        result += String.format("    Power   : %2d " + System.lineSeparator(), power);
        result += String.format("    Duration: %4d " + System.lineSeparator(), duration);
        result += String.format("    Coverage: %d " + System.lineSeparator(), coverage);
        return result;
    }
}
