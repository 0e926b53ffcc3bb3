/*
 * Four-byte item: SigmaX and SigmaY as one signed byte each, then a 16-bit SigmaXY written high
 * byte first, plus a presence flag. Each setter marks the item present, clear zeroes all three
 * values and marks it absent, and SERIALIZE writes only when present. Both SERIALIZE and
 * UNSERIALIZE return 4, or Constants.minusOne() when fewer than 4 bytes remain. print shows the
 * raw values without scaling.
 */
package atlj.categories.i010_vers_1_1;

import atlj.utilities.Constants;

public class Ci010_500 {

    byte SigmaX;
    byte SigmaY;
    short SigmaXY;
    boolean presence;

    public static int size() {
        return 4;
    }

    public byte getSigmaX() {
        return SigmaX;
    }

    public void setSigmaX(byte SigmaX) {
        this.SigmaX = SigmaX;
        presence = true;
    }

    public void setSigmaY(byte SigmaY) {
        this.SigmaY = SigmaY;
        presence = true;
    }

    public void setSigmaXY(short SigmaXY) {
        this.SigmaXY = SigmaXY;
        presence = true;
    }

    public byte getSigmaY() {
        return SigmaY;
    }

    public short getSigmaXY() {
        return SigmaXY;
    }

    public Ci010_500() {
        clear();
    }

    public final void clear() {
        SigmaX = 0;
        SigmaY = 0;
        SigmaXY = 0;
        presence = false;
    }

    public int SERIALIZE(byte[] outbuf, int currentLen, int maxLen) {

        int index = 0;
        if (!presence) {
            return 0;
        }

        if (currentLen + size() > maxLen) {
            return Constants.minusOne();
        }

        outbuf[currentLen + (index++)] = this.SigmaX;
        outbuf[currentLen + (index++)] = this.SigmaY;
        // Big-endian split: 0x12F0 is written as 0x12 then 0xF0.
        outbuf[currentLen + (index++)] = (byte) (this.SigmaXY >> 8);
        outbuf[currentLen + (index++)] = (byte) (this.SigmaXY);

        return size();
    }

    public int UNSERIALIZE(byte[] inpbuf, int currentLen, int maxLen) {

        int index = 0;

        if (currentLen + size() > maxLen) {
            return Constants.minusOne();
        }
        this.SigmaX = inpbuf[currentLen + (index++)];
        this.SigmaY = inpbuf[currentLen + (index++)];
        // The high byte is sign-extended by the shift, but the cast to short keeps only the low 16
        // bits, so the top byte lands correctly.
        this.SigmaXY = (short) (inpbuf[currentLen + (index++)] << 8);
        // The 0xFF mask stops sign extension of the low byte; for bytes 0x12, 0xF0 the result is
        // 0x12F0, whereas an unmasked 0xF0 would read as -16 and set every high bit.
        this.SigmaXY |= (short) (inpbuf[currentLen + (index++)] & 0xFF);
        presence = true;

        return size();
    }

    public String print() {

        String result = "";

        if (!presence) return result;
        result = " i010/500 Standard Deviation of Position"+System.lineSeparator();
        // Values print as signed numbers, so a SigmaX byte of 0xC8 shows -56.
        result = result + String.format("    SigmaX  = %d "+System.lineSeparator(), getSigmaX());
        result = result + String.format("    SigmaY  = %d "+System.lineSeparator(), getSigmaY());
        result = result + String.format("    SigmaXY = %d "+System.lineSeparator(), getSigmaXY());
        return result;
    }

}
