/*
 * Holds four single-byte quality values, SigmaX, SigmaY, SigmaV and SigmaH, which travel as 4 raw
 * bytes in that order. A setter or a successful UNSERIALIZE marks the item present, and clear
 * zeroes all four and removes the mark. SERIALIZE returns 0 without writing while the item is
 * unmarked. Otherwise, SERIALIZE and UNSERIALIZE check that the 4 bytes fit below maxlen and
 * return the error value from Constants.minusOne() before any access that would overrun. On
 * success they return 4 so the caller can move its offset past this item.
 */
package atlj.categories.i048_vers_1_21;

import atlj.utilities.Constants;

public class Ci048_210 {
    // SigmaX
    byte SigmaX;
    // SigmaY
    byte SigmaY;
    // SigmaV
    byte SigmaV;
    // SigmaH
    byte SigmaH;

    /**
     * One byte per value, 4 values, so 4 bytes on the wire.
     */
    static int size() {
        int valreturn;
        valreturn = (Byte.BYTES) * 4;
        return valreturn;
    }

    boolean serialize_fixed = false;

    public Ci048_210() {
        clear();
    }

    public final void clear() {
        setSigmaX((byte) 0);
        setSigmaY((byte) 0);
        setSigmaV((byte) 0);
        setSigmaH((byte) 0);
        // Must follow the setter calls, since each of them sets the flag to true.
        serialize_fixed = false;
    }

    /**
     * A new or cleared item writes 0 bytes, which lets the caller skip it without treating that as
     * an error.
     */
    public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
        if (!serialize_fixed) {
            return 0;
        }
        if (currentlen + size() > maxlen) {
            return Constants.minusOne();
        }
        int len = 0;
        int lastlen = 0;
        // Bytes are copied unchanged, with no scaling or byte-order handling because each value is
        // a single byte.
        outbuf[currentlen + lastlen++] = SigmaX;
        outbuf[currentlen + lastlen++] = SigmaY;
        outbuf[currentlen + lastlen++] = SigmaV;
        outbuf[currentlen + lastlen++] = SigmaH;
        len += lastlen;
        return len;
    }

    /**
     * Decoding marks the item present, so a decoded item is written again by a later SERIALIZE;
     * currentlen 0 with maxlen 3 fails because 0 + 4 > 3.
     */
    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
        if (currentlen + size() > maxlen) {
            return Constants.minusOne();
        }
        int len = 0;
        int lastlen = 0;
        SigmaX = inpbuf[currentlen + lastlen++];
        SigmaY = inpbuf[currentlen + lastlen++];
        SigmaV = inpbuf[currentlen + lastlen++];
        SigmaH = inpbuf[currentlen + lastlen++];
        len += lastlen;
        serialize_fixed = true;
        return len;
    }

    public byte getSigmaX() {
        return SigmaX;
    }

    public void setSigmaX(byte SigmaX) {
        this.SigmaX = SigmaX;
        serialize_fixed = true;
    }

    public byte getSigmaY() {
        return SigmaY;
    }

    public void setSigmaY(byte SigmaY) {
        this.SigmaY = SigmaY;
        serialize_fixed = true;
    }

    public byte getSigmaV() {
        return SigmaV;
    }

    public void setSigmaV(byte SigmaV) {
        this.SigmaV = SigmaV;
        serialize_fixed = true;
    }

    public byte getSigmaH() {
        return SigmaH;
    }

    public void setSigmaH(byte SigmaH) {
        this.SigmaH = SigmaH;
        serialize_fixed = true;
    }

    /**
     * Values print as signed decimals, so a stored byte 0xC8 prints as -56.
     */
    public String print() {
        String result;
        result = String.format(" I048/210, Track Quality "
                + System.lineSeparator());
        result += String.format("    X: (%d)" + System.lineSeparator(), getSigmaX());
        result += String.format("    Y: (%d)" + System.lineSeparator(), getSigmaY());
        result += String.format("    V: (%d)" + System.lineSeparator(), getSigmaV());
        result += String.format("    H: (%d)" + System.lineSeparator(), getSigmaH());
        return result;
    }
}
