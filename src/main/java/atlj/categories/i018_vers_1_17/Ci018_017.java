package atlj.categories.i018_vers_1_17;

import atlj.utilities.Constants;

import java.util.Vector;

/**
 * Class Ci018_017 represents subitem 017 of Category 018
 *
 *
 * Packet Number List ( D_Packet_number_list )
 *
 *
 * Definition: The Packet Number List provides an indication of the Mode S Packet Numbers
 * that were received.
 *
 * Format: Repetitive. It is a repetitive item composed of a one octet Repetitive Factor (REF) followed by
 * REF number of four octet Packet Numbers.
 *
 * Repetition factor length: 1 octet
 * Packet number received length: 4 octets
 * Presentation: Unsigned binary integer
 *
 * Data Volume Prediction: The variable length for this item can be given by the equation:
 * (1 + 4 x REF) bytes
 */
public class Ci018_017 {

    /**
     * presence records whether the item was set or decoded; while it is false SERIALIZE writes
     * nothing and print returns an empty string.
     */
    private boolean presence;
    private Vector<Long> packetNumber;

    /**
     * Class constructor
     */
    public Ci018_017() {
        clear();
    }

    public final void clear() {
        presence = false;
        packetNumber = new Vector<>();
    }

    /**
     * An index at or past the end yields 0 instead of throwing.
     */
    public long get(int inx) {
        if (inx >= packetNumber.size()) {
            return 0L;
        }
        long data = packetNumber.get(inx);
        return data;
    }

    public int getREP() {
        return packetNumber.size();
    }

    /**
     * Each call appends one packet number and marks the item present; only clear() drops earlier
     * numbers.
     */
    public void set(long packetNumber) {
        this.packetNumber.add(packetNumber);
        presence = true;
    }

    public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
        int len = 0;

        if (!presence) {
            return 0;
        }

        len++;
        int repFactor = packetNumber.size();
        // The whole item takes 1 + 4 x REF bytes and is checked before anything is written; e.g.
        // three numbers at currentlen 10 need maxlen of at least 23.
        if ((currentlen + len + (repFactor * 4)) > maxlen) {
            return Constants.minusOne();
        }
        // Only the low 8 bits of the count fit in the repetition octet.
        outbuf[currentlen] = (byte) repFactor;
        for (int inx = 0; inx < repFactor; inx++) {
            long data = packetNumber.get(inx);
            // Low 32 bits are written most significant byte first; e.g. 0x01020304 becomes 01 02
            // 03 04.
            outbuf[currentlen + len++] = (byte) (data >> 24);
            outbuf[currentlen + len++] = (byte) (data >> 16);
            outbuf[currentlen + len++] = (byte) (data >> 8);
            outbuf[currentlen + len++] = (byte) (data);
        }
        return len;
    }

    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
        int len = 1;

        if ((currentlen + len) > maxlen) {
            return Constants.minusOne();
        }
        // Masking reads the count unsigned, 0 to 255.
        int repFactor = inpbuf[currentlen] & 0xff;
        if ((currentlen + len + (repFactor * 4)) > maxlen) {
            return Constants.minusOne();
        }

        // Cleared only after both length checks pass, so a rejected buffer leaves the previous
        // list in place.
        clear();
        for (int i = 0; i < repFactor; i++) {
            // The 0xffL masks stop sign extension, so each number stays within 0 to 0xFFFFFFFF.
            long pktNumber = (inpbuf[currentlen + len++] & 0xffL) << 24;
            pktNumber |= (inpbuf[currentlen + len++] & 0xffL) << 16;
            pktNumber |= (inpbuf[currentlen + len++] & 0xffL) << 8;
            pktNumber |= (inpbuf[currentlen + len++] & 0xffL);
            packetNumber.add(pktNumber);
        }

        presence = true;
        // Bytes consumed, always 1 + 4 x REF.
        return len;
    }

    public String print() {
        if (!presence) {
            return "";
        }
        String result = " i018/016   Packet Number List (D_Packet_number_list)" + System.lineSeparator();
        result += String.format("    REP: %d " + System.lineSeparator(), packetNumber.size());
        for (int i = 0; i < packetNumber.size(); i++) {
            result += String.format("    Packet Number: 0x%08X " + System.lineSeparator(), packetNumber.get(i));
        }
        return result;
    }
}
