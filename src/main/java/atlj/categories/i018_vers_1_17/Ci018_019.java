package atlj.categories.i018_vers_1_17;

import atlj.utilities.Constants;

/**
 * Class Ci018_019 represents subitem 019 of Category 018
 *
 *
 * Mode S Packet ( D_Mode_S_packet )
 *
 *
 * Definition: The Mode S Packet contains the content of the transmitted or received Mode S Packet.
 *
 * Format: Repetitive. It is a repetitive item composed of a one octet Repetitive Factor (REF) followed by
 * REF number of one octet bytes.
 *
 * Repetition factor length: 1 octet
 * Mode S packet byte length: 1 octet
 * Presentation: Hexadecimal
 *
 * Data Volume Prediction: The variable length for this item can be given by the equation:
 *
 * (1 + (REF x 1)) bytes
 */
public class Ci018_019 {

    private boolean presence;
    /**
     * Null until set() or UNSERIALIZE runs, so getlength() needs one of them first.
     */
    private byte[] modeSPacket;

    /**
     * Class constructor
     */
    public Ci018_019() {
        clear();
    }

    /**
     * Only presence is reset; the previous array is kept and getlength() still reports its size.
     */
    public final void clear() {
        presence = false;
    }

    public final int getlength() {
        return modeSPacket.length;
    }

    /**
     * Returns a copy so callers cannot alter the stored packet, and null when absent.
     */
    public byte[] getModeSPacket() {
        if (!presence) {
            return null;
        }
        byte[] tmp = new byte[modeSPacket.length];
        System.arraycopy(modeSPacket, 0, tmp, 0, modeSPacket.length);
        return tmp;
    }

    /**
     * The caller's array is copied, so later changes to it do not reach this item.
     */
    public void set(byte[] modesPacket) {
        modeSPacket = new byte[modesPacket.length];
        System.arraycopy(modesPacket, 0, modeSPacket, 0, modeSPacket.length);
        presence = true;
    }

    public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
        int len = 0;

        if (!presence) {
            return 0;
        }

        len++;
        int repFactor = modeSPacket.length;
        // The item takes 1 + REF bytes; e.g. a 7-byte packet needs 8 bytes from currentlen.
        if ((currentlen + len + repFactor) > maxlen) {
            return Constants.minusOne();
        }
        // Only the low 8 bits of the length fit in the repetition octet.
        outbuf[currentlen] = (byte) repFactor;
        for (int inx = 0; inx < repFactor; inx++) {
            outbuf[currentlen + len++] = modeSPacket[inx];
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
        if ((currentlen + len + repFactor) > maxlen) {
            return Constants.minusOne();
        }

        clear();
        modeSPacket = new byte[repFactor];
        for (int inx = 0; inx < repFactor; inx++) {
            modeSPacket[inx] = inpbuf[currentlen + len++];
        }

        presence = true;
        // Bytes consumed, 1 + REF.
        return len;
    }

    public String print() {
        if (!presence) {
            return "";
        }
        String result = " i018/019   Mode S Packet (D_Mode_S_packet)" + System.lineSeparator();
        result += String.format("    length: %d " + System.lineSeparator(), modeSPacket.length);

        result += "    Mode S Packet: 0x";
        for (int i = 0; i < modeSPacket.length; i++) {
            result += String.format("%02X", modeSPacket[i]);
        }
        return result;
    }

}
