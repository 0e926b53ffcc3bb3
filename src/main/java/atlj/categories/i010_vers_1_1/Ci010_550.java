/*
 * One-byte status item: a 2-bit NOGO in the top two bits, then single-bit OVL, TSV, DIV and TTF
 * flags below it, with the lowest two bits written as zero. Each setter checks its range, reports
 * an overflow through Constants.CallException, masks the value to its width and marks the item
 * present. UNSERIALIZE decodes the byte into the five fields and marks the item present; SERIALIZE
 * writes only when present and returns 1. print describes each field in words.
 */
package atlj.categories.i010_vers_1_1;

import atlj.utilities.Constants;

public class Ci010_550 {

    byte NOGO;
    byte OVL;
    byte TSV;
    byte DIV;
    byte TTF;
    boolean presence;

    public Ci010_550() {
        clear();
    }

    static int size() {
        return 1;
    }

    public final void clear() {
        this.NOGO = this.OVL = this.TSV = this.DIV = this.TTF = 0;
        presence = false;
    }

    public int SERIALIZE(byte[] outbuf, int currentLen, int maxLen) {

        if (!presence) {
            return 0;
        }
        if (currentLen + size() > maxLen) {
            return Constants.minusOne();
        }

        // The first line assigns and the rest OR into it, so earlier content of this byte is
        // replaced; NOGO 1, OVL 1 and TTF 1 give 0x40 | 0x20 | 0x04 = 0x64.
        outbuf[currentLen] = (byte) (this.NOGO << 6);
        outbuf[currentLen] |= (byte) (this.OVL << 5);
        outbuf[currentLen] |= (byte) (this.TSV << 4);
        outbuf[currentLen] |= (byte) (this.DIV << 3);
        // The two lowest bits are left zero here and ignored by UNSERIALIZE.
        outbuf[currentLen] |= (byte) (this.TTF << 2);

        return size();
    }

    public int UNSERIALIZE(byte[] inpbuf, int currentLen, int maxLen) {

        if (currentLen + size() > maxLen) {
            return Constants.minusOne();
        }

        // The shift sign-extends, and the 0x3 mask keeps two bits, so 0xC0 decodes to NOGO 3.
        NOGO = (byte) (((inpbuf[currentLen] >> 6) & 0x3));
        OVL = (byte) ((inpbuf[currentLen] >> 5) & 0x01);
        TSV = (byte) ((inpbuf[currentLen] >> 4) & 0x01);
        DIV = (byte) ((inpbuf[currentLen] >> 3) & 0x01);
        TTF = (byte) ((inpbuf[currentLen] >> 2) & 0x01);
        presence = true;

        return size();
    }

    public byte getNOGO() {
        return NOGO;
    }

    public void setNOGO(byte NOGO) {
        if (NOGO >= 0x04) {
            // Frame 1 of the stack trace is setNOGO itself, so the message names this file and
            // line.
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName();
            exc += " at line " + Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        // Keeps two bits whatever CallException does, so 5 would be stored as 1.
        this.NOGO = (byte) (NOGO & 0x03);
        presence = true;
    }

    public byte getOVL() {
        return OVL;
    }

    /**
     * Same check, report and mask steps as setNOGO but for one bit: 2 is reported and stored as 2
     * & 1 = 0.
     */
    public void setOVL(byte OVL) {
        if (OVL >= 0x02) {
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName();
            exc += " at line " + Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.OVL = (byte) (OVL & 0x01);
        presence = true;
    }

    public byte getTSV() {
        return TSV;
    }

    public void setTSV(byte TSV) {
        if (TSV >= 0x02) {
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName();
            exc += " at line " + Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.TSV = (byte) (TSV & 0x01);
        presence = true;
    }

    public byte getDIV() {
        return DIV;
    }

    public void setDIV(byte DIV) {
        if (DIV >= 0x02) {
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName();
            exc += " at line " + Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.DIV = (byte) (DIV & 0x01);
        presence = true;
    }

    public byte getTTF() {
        return TTF;
    }

    public void setTTF(byte TTF) {
        if (TTF >= 0x02) {
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName();
            exc += " at line " + Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.TTF = (byte) (TTF & 0x01);
        presence = true;
    }

    public String print() {
        String result = "";

        if (!presence) return result;
        result = " i010/550 System Status";
        result += System.lineSeparator();
        // Any non-zero NOGO, including 2 or 3, takes the else branch, whose text shows (1).
        if (NOGO == 0) {
            result += "    NOGO: Data is released for operational use(0)";
            result += System.lineSeparator();
        } else {
            result += "    NOGO: Data must not be used operationally(1)";
            result += System.lineSeparator();
        }
        if (OVL == 0) {
            result += "    OVL: Default, no overload (0)";
            result += System.lineSeparator();
        } else {
            result += "    OVL: Overload (1)";
            result += System.lineSeparator();
        }
        if (TSV == 0) {
            result += "    TSV: valid (0)";
            result += System.lineSeparator();
        } else {
            result += "    TSV: invalid (1)";
            result += System.lineSeparator();
        }
        // Each one-bit flag prints one of two lines, picked by zero or non-zero.
        if (DIV == 0) {
            result += "    DIV: Diversity normal operation (0)";
            result += System.lineSeparator();
        } else {
            result += "    DIV: Diversity degraded (1)";
            result += System.lineSeparator();
        }
        if (TTF == 0) {
            result += "    TTF: Test target operative (0)";
            result += System.lineSeparator();
        } else {
            result += "    TTF: Test target failure (1)";
            result += System.lineSeparator();
        }
        return result;
    }

}
