/*
 * Packs six status fields into one byte of category 065 and unpacks them again. From the high bit
 * down, NOGO takes bits 7-6, OVL bit 5, TSV bit 4, PSS bits 3-2, STTN bit 1 and Spare0 bit 0. Each
 * setter passes a message built from its own stack frame to Constants.CallException when a value
 * does not fit its width, then stores it. SERIALIZE skips the item unless presence is set, and
 * print omits Spare0.
 */
package atlj.categories.i065_vers_1_4;

import atlj.utilities.Constants;

public class Ci065_040 {

    byte                  NOGO;
    byte                  OVL;
    byte                  TSV;
    byte                  PSS;
    byte                  STTN;
    byte                  Spare0;
    boolean               presence;

    static int size() {
        return 1;
    }

    public Ci065_040() {
        clear();
    }

    public final void clear() {
        setNOGO((byte) 0);
        setOVL((byte) 0);
        setTSV((byte) 0);
        setPSS((byte) 0);
        setSTTN((byte) 0);
        setSpare0((byte) 0);
        // presence is reset last because every setter except setSpare0 sets it.
        presence = false;
    }

    public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
        if (!presence) return 0;
        if ((currentlen + size()) > maxlen) return Constants.minusOne();
        int len = 0;
        int lastlen = 0;
        // Assigning first rather than OR-ing wipes whatever the buffer held at this byte. Example:
        // NOGO 1, OVL 0, TSV 1, PSS 2, STTN 1 and Spare0 0 give 0x40|0x10|0x08|0x02 = 0x5A.
        outbuf[currentlen + lastlen] = (byte) ((NOGO << 6) & 0xC0);
        outbuf[currentlen + lastlen] |= (OVL << 5) & 0x20;
        outbuf[currentlen + lastlen] |= (TSV << 4) & 0x10;
        outbuf[currentlen + lastlen] |= (PSS << 2) & 0x0C;
        outbuf[currentlen + lastlen] |= (STTN << 1) & 0x02;
        outbuf[currentlen + lastlen] |= (Spare0) & 0x01;
        ++lastlen;
        len += lastlen;
        presence = true;
        return len;
    }

    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
        if ((currentlen + size()) > maxlen) return Constants.minusOne();
        int len = 0;
        int lastlen = 0;
        // Each field is read by shifting its bits down to position 0 and masking to its width. The
        // mask also removes the sign extension that >> brings in for bytes with the top bit set:
        // 0xC0 >> 6 is -1, but & 0x03 gives NOGO 3.
        Spare0 = 0;
        Spare0 |= (byte) (inpbuf[currentlen + lastlen] & 0x01);
        STTN = 0;
        STTN |= (byte) ((inpbuf[currentlen + lastlen] >> 1) & 0x01);
        PSS = 0;
        PSS |= (byte) ((inpbuf[currentlen + lastlen] >> 2) & 0x03);
        TSV = 0;
        TSV |= (byte) ((inpbuf[currentlen + lastlen] >> 4) & 0x01);
        OVL = 0;
        OVL |= (byte) ((inpbuf[currentlen + lastlen] >> 5) & 0x01);
        NOGO = 0;
        NOGO |= (byte) ((inpbuf[currentlen + lastlen] >> 6) & 0x03);
        ++lastlen;
        len += lastlen;
        presence = true;

        return len;
    }

    public byte getNOGO() {
        return NOGO;
    }

    public void setNOGO(byte NOGO) {
        // NOGO is two bits wide, so only 0 to 3 pass. Stack frame index 1 is this method, so the
        // message names its file and line.
        if (NOGO >= (1 << 2)) {
            String exc = "Exceeded bit limit in file "
                    + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.NOGO = NOGO;
        presence = true;
    }

    public byte getOVL() {
        return OVL;
    }

    public void setOVL(byte OVL) {
        // OVL, TSV, STTN and Spare0 are one bit wide, so only 0 and 1 pass.
        if (OVL >= (1 << 1)) {
            String exc = "Exceeded bit limit in file "
                    + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.OVL = OVL;
        presence = true;
    }

    public byte getTSV() {
        return TSV;
    }

    public void setTSV(byte TSV) {
        if (TSV >= (1 << 1)) {
            String exc = "Exceeded bit limit in file "
                    + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.TSV = TSV;
        presence = true;
    }

    public byte getPSS() {
        return PSS;
    }

    public void setPSS(byte PSS) {
        // PSS, like NOGO, fills two bits and accepts 0 to 3.
        if (PSS >= (1 << 2)) {
            String exc = "Exceeded bit limit in file "
                    + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.PSS = PSS;
        presence = true;
    }

    public byte getSTTN() {
        return STTN;
    }

    public void setSTTN(byte STTN) {
        if (STTN >= (1 << 1)) {
            String exc = "Exceeded bit limit in file "
                    + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.STTN = STTN;
        presence = true;
    }

    public byte getSpare0() {
        return Spare0;
    }

    /**
     * Unlike the other setters this leaves presence unchanged, so setting only Spare0 does not
     * make SERIALIZE write the byte.
     */
    public void setSpare0(byte Spare0) {
        if (Spare0 >= (1 << 1)) {
            String exc = "Exceeded bit limit in file "
                    + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.Spare0 = Spare0;

    }

    public String print() {
        if (!presence) return "";
        String result = " I065/040 (SDPS Configuration and Status)" + System.lineSeparator();
        result += String.format(
                "    NOGO: %d   OVL: %d   TSV: %d   PSS: %d   STTN: %d" + System.lineSeparator(),
                getNOGO(), getOVL(), getTSV(), getPSS(), getSTTN());
        return result;
    }
}
