/*
 * Encodes a 12-bit track number in two bytes, with a 4-bit spare value in the top nibble of the
 * first byte, and decodes it back. The track-number setter marks the item present, but the spare
 * setter does not.
 */
package atlj.categories.i159_vers_2_0;

import atlj.utilities.Constants;

public class Ci159_161 {
    short Spare0;
    short Tn;

    boolean serialize_fixed;

    static int size() { return  2; }

    public Ci159_161() {


        clear();
    }

    public final void clear() {

        setSpare0((byte) 0);
        setTn((short) 0);

        // Needed after setTn, which sets the flag; setSpare0 leaves the flag alone.
        serialize_fixed = false;
    }

    public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {


        if (!serialize_fixed) return 0;


        if (currentlen + size() > maxlen) return Constants.minusOne();

        int len = 0;
        int lastlen = 0;

        // The first byte holds the spare in bits 7-4 and the top four Tn bits in bits 3-0; Tn
        // 0xABC with spare 0 gives 0x0A, then 0xBC.
        outbuf[currentlen + lastlen] = (byte) ((Spare0 << 4) & 0xF0);
        outbuf[currentlen + lastlen] |= (byte) ((Tn >> 8) & 0x0F);
        lastlen++;


        outbuf[currentlen + lastlen] = (byte) (Tn & 0xFF);

        lastlen++;

        len += lastlen;

        return len;
    }

    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {


        if (currentlen + size() > maxlen) return Constants.minusOne();

        int len = 0;
        int lastlen = 0;

        Spare0 = 0;
        // The byte is sign-extended before the shift, so the 0x0F mask is what keeps only the
        // upper nibble; 0x3A gives 3.
        Spare0 |= (((short) inpbuf[currentlen + lastlen]) >> 4) & 0x0F;

        Tn = 0;
        Tn |= (inpbuf[currentlen + lastlen] >> 0) & 0x0F;


        lastlen++;
        // The low nibble of the first byte becomes Tn bits 11-8, then the second byte fills bits
        // 7-0, so 0x3A, 0xBC gives 0xABC (2748).
        Tn <<= 8;
        Tn |= ((short) inpbuf[currentlen + lastlen]) & 0xFF;

        lastlen++;

        len += lastlen;

        serialize_fixed = true;

        return len;
    }

    public byte getSpare0() {
        return (byte) Spare0;
    }

    void setSpare0(byte Spare0) {
        if (Spare0 >= (1 << 4)) {
            String exc = "Exceeded bit limit in file ";
            exc += Thread.currentThread().getStackTrace()[1].getFileName();
            exc += " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();

            Constants.CallException(exc);
        }

        this.Spare0 = (byte) (Spare0 & 0x0F);
    }

    public short getTn() {
        return Tn;
    }

    public void setTn(short Tn) {
        // Bits above the low 12 are dropped without a report, so 0x1ABC is stored as 0xABC.
        this.Tn = (short) (Tn & 0x0FFF);

        serialize_fixed = true;
    }

    public String print() {


        // Prints even when the item is absent.
        String result = String.format(" I159/161, Track Number" + System.lineSeparator());

        result += String.format("    Track Number: (%d)" + System.lineSeparator(), getTn());

        return result;
    }
}
