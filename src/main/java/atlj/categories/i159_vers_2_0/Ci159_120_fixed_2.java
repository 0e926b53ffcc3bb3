/*
 * Packs three 16-bit values into six bytes, high byte first, and unpacks them again. There is no
 * presence flag, so SERIALIZE writes whenever the buffer has room.
 */
package atlj.categories.i159_vers_2_0;

import atlj.utilities.Constants;

public class Ci159_120_fixed_2 {

    short DOP;
    short AMB;
    short FRQ;

    public Ci159_120_fixed_2(short DOP, short AMB, short FRQ) {

        this.DOP = DOP;
        this.AMB = AMB;
        this.FRQ = FRQ;
    }

    /**
     * Six bytes, two per value.
     */
    static int size() { return 6; }

    public Ci159_120_fixed_2() {

        clear();
    }
    public final void clear() {

        setDOP((short) 0);
        setAMB((short) 0);
        setFRQ((short) 0);
    }
    public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {

        // The whole six-byte span is checked up front, so a failure never leaves a partial write.
        if (currentlen + size() > maxlen) return Constants.minusOne();

        int len = 0;
        int lastlen = 0;

        // Each short goes out high byte first, then low byte, so DOP 0x0123 becomes 0x01, 0x23.
        outbuf[currentlen + lastlen++] = (byte) (DOP >> 8);
        outbuf[currentlen + lastlen++] = (byte) (DOP);
        outbuf[currentlen + lastlen++] = (byte) (AMB >> 8);
        outbuf[currentlen + lastlen++] = (byte) (AMB);
        outbuf[currentlen + lastlen++] = (byte) (FRQ >> 8);
        outbuf[currentlen + lastlen++] = (byte) (FRQ);

        len += lastlen;
        return len;
    }
    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {

        if (currentlen + size() > maxlen) return Constants.minusOne();

        int len = 0;
        int lastlen = 0;

        // Masking with 0xFF stops a negative byte from sign-extending over the high byte; the
        // bytes 0xFF, 0x80 give DOP -128.
        DOP = (short)(((short) (inpbuf[currentlen + lastlen++] & 0xFF)) << 8);
        DOP |= (short) (inpbuf[currentlen + lastlen++] & 0xFF);

        AMB = (short) (((short) (inpbuf[currentlen + lastlen++] & 0xFF)) << 8);
        AMB |= (short) (inpbuf[currentlen + lastlen++] & 0xFF);

        FRQ = (short)(((short) (inpbuf[currentlen + lastlen++] & 0xFF)) << 8);
        FRQ |= (short) (inpbuf[currentlen + lastlen++] & 0xFF);

        // Returns 6 on success, the same count SERIALIZE writes.
        len += lastlen;
        return len;
    }

    public short getDOP() {
        return DOP;
    }

    public void setDOP(short DOP) {
        this.DOP = DOP;
    }

    public short getAMB() {
        return AMB;
    }

    public void setAMB(short AMB) {
        this.AMB = AMB;
    }

    public short getFRQ() {
        return FRQ;
    }

    public void setFRQ(short FRQ) {
        this.FRQ = FRQ;
    }
}
