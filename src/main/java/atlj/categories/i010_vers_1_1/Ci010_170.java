/*
 * Encodes, decodes and prints a Track Status item of one to three octets, chained by the low
 * extension bit of each octet. Setters and UNSERIALIZE fill the bit fields and set presence;
 * SERIALIZE and print read them and do nothing while presence is false. FX0 and FX1 choose how
 * many octets are written and printed: octet-2 setters raise FX0, and setGHO raises both FX0 and
 * FX1. UNSERIALIZE takes FX0 and FX1 from the input octets themselves, so a decoded item
 * re-encodes to the same number of octets, up to three.
 */
package atlj.categories.i010_vers_1_1;

import atlj.utilities.Constants;

public class Ci010_170 {

    /**
     * Octet 1 fields, each right-aligned: CST takes two bits and the others one each. FX0 is bit 0
     * and says octet 2 follows.
     */
    byte FX0;
    byte STH;
    byte TCC;
    byte MAH;
    byte CST;
    byte TRE;
    byte CNF;
    byte FX1;
    /**
     * Octet 2 fields: TOM takes two bits, DOU three and MRS two. FX1 says octet 3 follows.
     */
    byte MRS;
    byte DOU;
    byte TOM;

    /**
     * Filled only by decomposeByte3, and never written back out.
     */
    byte FX2;

    byte GHO;

    /**
     * Set by any setter or a successful UNSERIALIZE, and cleared only by clear. While it is false,
     * SERIALIZE returns 0 and print returns an empty string.
     */
    boolean presence;

    public Ci010_170() {
        clear();
    }

    /**
     * The longest encoding, three octets. SERIALIZE and UNSERIALIZE work out the real length from
     * the extension bits and do not use this value.
     */
    static int size() {
        return 3;
    }

    /**
     * After this call every field is zero and presence is false, so SERIALIZE writes nothing until
     * a setter or UNSERIALIZE runs.
     */
    public final void clear() {
        CNF = 0;
        TRE = 0;
        CST = 0;
        MAH = 0;
        TCC = 0;
        STH = 0;
        FX0 = 0;

        TOM = 0;
        DOU = 0;
        MRS = 0;
        FX1 = 0;

        GHO = 0;
        FX2 = 0;

        presence = false;
    }

    /**
     * Bit layout: CNF 7, TRE 6, CST 5-4, MAH 3, TCC 2, STH 1, FX0 0. For example, CNF=1, CST=2 and
     * FX0=1 give 0x80|0x20|0x01 = 0xA1. Fields are assumed already masked to their width, as the
     * setters and decomposers leave them.
     */
    void composeByte1(final byte outbuf[], final int currentLen) {
        outbuf[currentLen] = (byte) (CNF << 7);
        outbuf[currentLen] |= (byte) (TRE << 6);
        outbuf[currentLen] |= (byte) (CST << 4);
        outbuf[currentLen] |= (byte) (MAH << 3);
        outbuf[currentLen] |= (byte) (TCC << 2);
        outbuf[currentLen] |= (byte) (STH << 1);
        outbuf[currentLen] |= FX0;
    }

    /**
     * Bit layout: TOM 7-6, DOU 5-3, MRS 2-1, FX1 0. For example, TOM=1, DOU=3, MRS=0 and FX1=0
     * give 0x40|0x18 = 0x58.
     */
    void composeByte2(final byte outbuf[], final int currentLen) {
        outbuf[currentLen] = (byte) (TOM << 6);
        outbuf[currentLen] |= (byte) (DOU << 3);
        outbuf[currentLen] |= (byte) (MRS << 1);
        outbuf[currentLen] |= FX1;
    }

    /**
     * Octet 3 layout: GHO bit 7. Bits 6-0 are written as zero: no octet follows the third, so FX2
     * stays clear even when a longer chain was read.
     */
    void composeByte3(final byte outbuf[], final int currentLen) {
        outbuf[currentLen] = (byte) (GHO << 7);
    }

    /**
     * Java's >> sign-extends the byte, so each shift is followed by a mask of the field's width.
     * For example, 0xA1 gives CNF 1, TRE 0, CST 2, MAH 0, TCC 0, STH 0 and FX0 1.
     */
    void decomposeByte1(final byte outbuf[], final int currentLen) {
        CNF = (byte) ((outbuf[currentLen] >> 7) & 1);
        TRE = (byte) ((outbuf[currentLen] >> 6) & 1);
        CST = (byte) ((outbuf[currentLen] >> 4) & 3);
        MAH = (byte) ((outbuf[currentLen] >> 3) & 1);
        TCC = (byte) ((outbuf[currentLen] >> 2) & 1);
        STH = (byte) ((outbuf[currentLen] >> 1) & 1);
        FX0 = (byte) ((outbuf[currentLen]) & 1);
    }

    void decomposeByte2(final byte outbuf[], final int currentLen) {
        TOM = (byte) ((outbuf[currentLen] >> 6) & 3);
        DOU = (byte) ((outbuf[currentLen] >> 3) & 7);
        MRS = (byte) ((outbuf[currentLen] >> 1) & 3);
        FX1 = (byte) ((outbuf[currentLen]) & 1);
    }

    /**
     * Only GHO is kept from octet 3's upper bits. FX2 records whether the input chain went on past
     * this octet.
     */
    void decomposeByte3(final byte outbuf[], final int currentLen) {
        GHO = (byte) ((outbuf[currentLen] >> 7) & 1);
        FX2 = (byte) ((outbuf[currentLen]) & 1);
    }

    //<editor-fold defaultstate="collapsed" desc="serialize unserialize">
    /**
     * Method to serialize a Ci010_170 Data item
     *
     * @param outbuf The output buffer of the serialize function
     * @param currentLen current length of outbuf
     * @param maxLen maximum length of outbuf
     * @return number of bytes written
     */
    public int SERIALIZE(final byte outbuf[], final int currentLen, final int maxLen) {
        // lastLen counts octets written so far and also serves as the offset of the next one.
        int lastLen = 0;
        int len = 0;
        if (!presence) {
            return 0;
        }
        // Length comes from the extension flags. FX0=1 with FX1=0 gives two octets, and neither
        // flag set gives one.
        if (FX1 == 1) {
            len = 3;
        } else if (FX0 == 1) {
            len = 2;
        } else {
            len = 1;
        }

        // Room is checked for the whole item before any octet is written, so a short buffer gets
        // no partial output, only the -1 from Constants.minusOne().
        if (currentLen + len > maxLen) {
            return Constants.minusOne();
        }

        // Octet 2 is written only when FX0 is set, and octet 3 only when FX1 is set as well. The
        // return value is the number of octets actually written.
        composeByte1(outbuf, currentLen + lastLen);
        lastLen++;
        if (FX0 == 1) {
            composeByte2(outbuf, currentLen + lastLen);
            lastLen++;
            if (FX1 == 1) {
                composeByte3(outbuf, currentLen + lastLen);
                lastLen++;
            }
        }

        return lastLen;
    }

    /**
     * Method to unserialize a Ci010_170 data item
     *
     * @param inpbuf buffer to unserialize
     * @param currentLen current length of inpbuf
     * @param maxLen maximum length of inpbuf
     * @return number of bytes read
     */
    public int UNSERIALIZE(final byte inpbuf[], final int currentLen, final int maxLen) {
        int len = 0;
        int lastLen = 0;
        // Scans the extension chain. Each octet is bounds-checked against both maxLen and the
        // array length before it is read, and len ends as the count of octets up to and including
        // the first one with bit 0 clear. For example, 0xA1 then 0x58 gives len=2. A chain that
        // runs off the buffer returns -1 and leaves the fields unchanged.
        do {
            if (currentLen + len >= maxLen || currentLen + len >= inpbuf.length) {
                return Constants.minusOne();
            }
        } while ((inpbuf[currentLen + len++] & 1) != 0);
        if (currentLen + len > maxLen) {
            return Constants.minusOne();
        }

        /*Read Byte1*/
        decomposeByte1(inpbuf, currentLen + lastLen);
        lastLen++;
        // When FX0 or FX1 is clear, the fields of the skipped octets keep their earlier values.
        // SERIALIZE and print skip those octets too, because they test the same flags.
        if (FX0 == 1) {
            decomposeByte2(inpbuf, currentLen + lastLen);
            lastLen++;
            if (FX1 == 1) {
                decomposeByte3(inpbuf, currentLen + lastLen);
                lastLen++;
            }
        }
        presence = true;

        // Returns the whole chain length, which can be more than three. The caller then moves past
        // every octet of the item even though any beyond the third are not decoded.
        return len;
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="getters / setters">
    public byte getCNF() {
        return CNF;
    }

    /**
     * Octet-1 setters follow one pattern: a value at or above the field's range goes to
     * Constants.CallException with a message naming the file and line of stack frame 1. The value
     * is then masked to the field width and presence is set, without touching the extension flags.
     */
    public void setCNF(byte CNF) {
        if (CNF >= 2) {
            String exc = "Exceeded bit limit in file ";
            exc += Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        // The mask limits stored values to the field width. A negative byte such as -1 passes the
        // range check and is stored as 1.
        this.CNF = (byte) (CNF & 1);
        presence = true;
    }

    public byte getTRE() {
        return TRE;
    }

    public void setTRE(byte TRE) {
        if (TRE >= 2) {
            String exc = "Exceeded bit limit in file ";
            exc += Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.TRE = (byte) (TRE & 1);
        presence = true;
    }

    public byte getCST() {
        return CST;
    }

    public void setCST(byte CST) {
        if (CST >= 4) {
            String exc = "Exceeded bit limit in file ";
            exc += Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        // CST keeps two bits, so if Constants.CallException returns, setCST(5) stores 5 & 3 = 1.
        this.CST = (byte) (CST & 3);
        presence = true;
    }

    public byte getMAH() {
        return MAH;
    }

    public void setMAH(byte MAH) {
        if (MAH >= 2) {
            String exc = "Exceeded bit limit in file ";
            exc += Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.MAH = (byte) (MAH & 1);
        presence = true;
    }

    public byte getTCC() {
        return TCC;
    }

    public void setTCC(byte TCC) {
        if (TCC >= 2) {
            String exc = "Exceeded bit limit in file ";
            exc += Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.TCC = (byte) (TCC & 1);
        presence = true;
    }

    public byte getSTH() {
        return STH;
    }

    public void setSTH(byte STH) {
        if (STH >= 2) {
            String exc = "Exceeded bit limit in file ";
            exc += Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.STH = (byte) (STH & 1);
        presence = true;

    }

    public byte getTOM() {
        return TOM;
    }

    public void setTOM(byte TOM) {
        if (TOM >= 4) {
            String exc = "Exceeded bit limit in file ";
            exc += Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.TOM = (byte) (TOM & 3);
        // Raising FX0 makes SERIALIZE and print include octet 2 once any octet-2 field is set.
        FX0 = 1;
        presence = true;
    }

    public byte getDOU() {
        return DOU;
    }

    public void setDOU(byte DOU) {
        if (DOU >= 8) {
            String exc = "Exceeded bit limit in file ";
            exc += Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        // DOU is the only three-bit field, so its range check is 8 and its mask is 7.
        this.DOU = (byte) (DOU & 7);
        FX0 = 1;
        presence = true;
    }

    public byte getMRS() {
        return MRS;
    }

    public void setMRS(byte MRS) {
        if (MRS >= 4) {
            String exc = "Exceeded bit limit in file ";
            exc += Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.MRS = (byte) (MRS & 3);
        FX0 = 1;
        presence = true;
    }

    public byte getGHO() {
        return GHO;
    }

    public void setGHO(byte GHO) {
        if (GHO >= 2) {
            String exc = "Exceeded bit limit in file ";
            exc += Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.GHO = (byte) (GHO & 1);
        // GHO is in octet 3, so both FX0 and FX1 are raised, which also brings octet 2 into the
        // output.
        FX0 = 1;
        FX1 = 1;
        presence = true;
    }

    //</editor-fold>
    public String print() {
        String result = "";
        if (!presence) {
            return "";
        }
        // The text follows the octet structure: octet 1 fields always, octet 2 fields only if FX0
        // is set, and GHO only if FX1 is also set.
        result = String.format(" i010/170 Track Status" + System.lineSeparator());
        if (CNF == 0) {
            result += String.format("    CNF :Confirmed track               (0)" + System.lineSeparator());
        } else {
            result += String.format("    CNF :Track in initialisation phase (1)" + System.lineSeparator());
        }
        if (TRE == 0) {
            result += String.format("    TRE: Default                 (0)" + System.lineSeparator());
        } else {
            result += String.format("    TRE: Last report for a track (1)" + System.lineSeparator());
        }
        if (CST == 0) {
            result += String.format("    CST: No extrapolation                                        (00)" + System.lineSeparator());
        } else if (CST == 1) {
            result += String.format("    CST: Predictable extrapolation due to sensor refresh period  (01)" + System.lineSeparator());
        } else if (CST == 2) {
            result += String.format("    CST: Predictable extrapolation in masked area                (10)" + System.lineSeparator());
        } else if (CST == 3) {
            result += String.format("    CST: Extrapolation due to unpredictable absence of detection (11)" + System.lineSeparator());
        }
        if (MAH == 0) {
            result += String.format("    MAH: Default              (0)" + System.lineSeparator());
        } else {
            result += String.format("    MAH: Horizontal manoeuvre (1)" + System.lineSeparator());
        }
        if (TCC == 0) {
            result += String.format("    TCC: Tracking performed in 'Sensor Plane' (0)" + System.lineSeparator());
        } else {
            result += String.format("    TCC: Slant range correction               (1)" + System.lineSeparator());
        }

        if (STH == 0) {
            result += String.format("    Measured position STH: 0" + System.lineSeparator());
        } else {
            result += String.format("    Smoothed position STH: 1" + System.lineSeparator());
        }
        // Stops after octet 1 when no second octet is present, which matches what SERIALIZE would
        // write.
        if (FX0 == 0) {
            return result;
        }
        if (TOM == 0) {
            result += String.format("    TOM: Unknown type of movement (00)" + System.lineSeparator());
        } else if (TOM == 1) {
            result += String.format("    TOM: Taking-off               (01)" + System.lineSeparator());
        } else if (TOM == 2) {
            result += String.format("    TOM: Landing                  (10)" + System.lineSeparator());
        } else if (TOM == 3) {
            result += String.format("    TOM: Other types of movement  (11)" + System.lineSeparator());
        }
        // Values 0 to 6 each get a line. A DOU of 7 matches no branch and adds nothing.
        if (DOU == 0) {
            result += String.format("    DOU: No doubt                        (000)" + System.lineSeparator());
        } else if (DOU == 1) {
            result += String.format("    DOU: Doubtful correlation            (001)" + System.lineSeparator());
        } else if (DOU == 2) {
            result += String.format("    DOU: Doubtful correlation in clutter (010)" + System.lineSeparator());
        } else if (DOU == 3) {
            result += String.format("    DOU: Loss of accuracy                (011)" + System.lineSeparator());
        } else if (DOU == 4) {
            result += String.format("    DOU: Loss of accuracy in clutter     (100)" + System.lineSeparator());
        } else if (DOU == 5) {
            result += String.format("    DOU: Unstable track                  (101)" + System.lineSeparator());
        } else if (DOU == 6) {
            result += String.format("    DOU: Previously coasted              (110)" + System.lineSeparator());
        }
        if (MRS == 0) {
            result += String.format("    MRS: Merge or split indication undetermined  (00)" + System.lineSeparator());
        } else if (MRS == 1) {
            result += String.format("    MRS: Track merged by association to plot     (01)" + System.lineSeparator());
        } else if (MRS == 2) {
            result += String.format("    MRS: Track merged by non-association to plot (10)" + System.lineSeparator());
        } else if (MRS == 3) {
            result += String.format("    MRS: Split track                             (11)" + System.lineSeparator());
        }

        // GHO is shown only when octet 3 is present.
        if (FX1 == 0) {
            return result;
        }
        if (GHO == 0) {
            result += String.format("    GHO: Default     (0)" + System.lineSeparator());
        } else {
            result += String.format("    GHO: Ghost track (1)" + System.lineSeparator());
        }

        return result;
    }

}
