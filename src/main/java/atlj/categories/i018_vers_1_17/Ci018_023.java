/*
 * Carries a fixed seven-byte broadcast block that is copied byte for byte between a buffer and an
 * internal array, with no bit fields decoded. clear allocates that array, and setBroad and
 * UNSERIALIZE copy into it. SERIALIZE and UNSERIALIZE return 7, or the Constants.minusOne()
 * failure value when seven bytes do not fit before maxlen.
 */
package atlj.categories.i018_vers_1_17;

import atlj.utilities.Constants;

/**
 * Class Ci018_023 represents subitem 023 of Category 018
 *
 *
 * Broadcast ( D_Broadcast )
 *
 * Definition: The Broadcast Data.
 *
 * Format: Fixed, seven bytes
 * Broadcast value length: 56 bits (bits 56-1)
 *
 * Data Volume Prediction: 7 bytes
 */
public class Ci018_023 {

    private boolean presence;
    private byte[] broadcast;

    /**
     * Class constructor
     */
    public Ci018_023() {
        clear();
    }

    static int size() {
        return 7;
    }

    public final void clear() {
        // A fresh zeroed array, so after clear getBroad returns seven zero bytes.
        broadcast = new byte[size()];
        presence = false;
    }

    public byte[] getBroad() {
        byte[] data = new byte[size()];
        // Returns a copy, so callers cannot change the stored bytes.
        System.arraycopy(broadcast, 0, data, 0, size());
        return data;
    }

    public void setBroad(byte[] broadData) {
        // Only the first seven bytes of broadData are taken. System.arraycopy throws
        // IndexOutOfBoundsException if it holds fewer.
        System.arraycopy(broadData, 0, broadcast, 0, size());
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
        // Written with no leading length octet, since the size is fixed.
        System.arraycopy(broadcast, 0, outbuf, currentlen, size());
        len += size();
        return len;
    }

    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
        int len = 0;

        if ((currentlen + size()) > maxlen) {
            return Constants.minusOne();
        }
        System.arraycopy(inpbuf, currentlen, broadcast, 0, size());
        presence = true;
        len += size();
        return len;
    }

    public String print() {
        if (!presence) {
            return "";
        }
        String result = " i018/023  Uplink or Downlink Broadcast (D_Broadcast)" + System.lineSeparator();
        result += "    Broadcast: 0x";

        // Each byte prints as two uppercase hex digits. Unlike the header, this line gets no
        // trailing line separator.
        for (int i = 0; i < broadcast.length; i++) {
            result += String.format("%02X", broadcast[i]);
        }
        return result;
    }
}
