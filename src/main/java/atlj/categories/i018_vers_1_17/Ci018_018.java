package atlj.categories.i018_vers_1_17;

import atlj.utilities.Constants;

/**
 * Class Ci018_018 represents subitem 018 of Category 018
 *
 *
 * Mode S Packet Properties ( D_Packet_properties )
 *
 *
 * Definition: The Mode S Packet Properties identify the priority (PR) for the transmission of a
 * Mode S packet and its Packet Type (PT).
 *
 * Format: Fixed, one byte
 * Priority value length: 5 bits
 * Presentation: Unsigned binary integer
 * Packet Type length: 2 bits (lowest two bits)
 *
 * Data Volume Prediction: 1 byte
 */
public class Ci018_018 {

    private boolean presence;
    private byte priority;
    private byte packetType;

    /**
     * Class constructor
     */
    public Ci018_018() {
        clear();
    }

    static int size() {
        return 1;
    }

    public final void clear() {
        priority = 0;
        packetType = 0;
        presence = false;
    }

    public byte getPR() {
        return priority;
    }

    /**
     * Setting either field alone marks the item present; the other keeps its cleared value of 0.
     */
    public void setPR(byte priority) {
        this.priority = priority;
        presence = true;
    }

    public byte getPT() {
        return packetType;
    }

    public void setPT(byte packetType) {
        this.packetType = packetType;
        presence = true;
    }

    public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
        int len = 0;

        if (!presence) {
            return 0;
        }
//Data Volume Prediction: 1 byte
        if (currentlen >= maxlen) {
            return Constants.minusOne();
        }
        // Priority goes into bits 6 to 2 and packet type into bits 1 to 0; e.g. PR 3 with PT 1
        // gives (3 << 2) | 1 = 0x0D.
        outbuf[currentlen] = (byte) ((priority & 0x1F) << 2);
        // The previous statement overwrites the whole byte, so this OR only adds the type bits;
        // len becomes 1 here.
        outbuf[currentlen + len++] |= (packetType & 0x03);
        return len;
    }

    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
        int len = 0;

        if (currentlen >= maxlen) {
            return Constants.minusOne();
        }
        // The mask is applied after the shift, so sign-extended and bit 7 values are dropped; 0x0D
        // decodes back to PR 3, PT 1.
        priority = (byte) ((inpbuf[currentlen] >> 2) & 0x1F);
        packetType = (byte) (inpbuf[currentlen + len++] & 0x03);
        presence = true;
        return len;
    }

    public String print() {
        if (!presence) {
            return "";
        }
        String result = " i018/018     Mode S Packet Properties (D_Packet_properties)" + System.lineSeparator();
        result += String.format("    PR: %d    PT: %d " + System.lineSeparator(), priority, packetType);
        return result;
    }
}
