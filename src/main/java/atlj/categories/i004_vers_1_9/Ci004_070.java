/*
 * Holds one conflict timing and separation item and converts it to and from a byte buffer. The
 * item is a primary byte of six presence bits plus an extension bit, followed by up to six
 * optional values. Each value setter stores its value, raises that value's presence bit and marks
 * the whole item present. SERIALIZE writes the primary byte and then only the flagged values, in
 * the fixed order TC, TCA, CHS (three bytes each) then MHS, CVS, MVS (two bytes each). UNSERIALIZE
 * reads them back in the same order, and print() renders the present ones as text.
 */
package atlj.categories.i004_vers_1_9;

import atlj.utilities.Constants;

public class Ci004_070 {

	// DATA ITEM I004/070 (Conflict Timing and Separation)
    // Definition: The Conflict Timing and Separation subfield indicates
    // the evolution of separation between pairs of aircraft involved in
    // a world model conflict.

    // Structure:
    // ITEM_begin
    private byte TC_presenceXX; // TC
    /**
     * Like TC_presenceXX above, these one-bit flags (0 or 1) decide whether the matching value is
     * written by SERIALIZE and read by UNSERIALIZE; in the primary byte TC sits at bit 7, down to
     * MVS at bit 2.
     */
    private byte TCA_presenceXX; // TCA
    private byte CHS_presenceXX; // CHS
    private byte MHS_presenceXX; // MHS
    private byte CVS_presenceXX; // CVS
    private byte MVS_presenceXX; // MVS
    /**
     * Extension bit, bit 0 of the primary byte; only UNSERIALIZE and clear() change it, and
     * SERIALIZE copies it back out.
     */
    private byte FX0;
    /**
     * Whole-item flag: while false, SERIALIZE writes nothing and print() returns an empty string;
     * any value setter or a completed UNSERIALIZE sets it.
     */
    private boolean presence;
    /**
     * On the wire TC, TCA and CHS take 24 bits and MHS, CVS and MVS take 16 bits; only those low
     * bits of each int are serialized.
     */
    private int TC;
    private int TCA;
    private int CHS;
    private int MHS;
    private int CVS;
    private int MVS;
    // ITEM_end

    public Ci004_070() {
        clear();
    }

    /**
     * Zeroes every value through its setter first, which raises each presence bit and the item
     * flag, and only then zeroes the six presence bits and the item flag; reversing the order
     * would leave the item present with every value flagged.
     */
    public final void clear() {
        setTC(0);
        setTCA(0);
        setCHS(0);
        setMHS(0);
        setMVS(0);
        setCVS(0);
        setTC_presenceXX((byte) 0);
        setTCA_presenceXX((byte) 0);
        setCHS_presenceXX((byte) 0);
        setMHS_presenceXX((byte) 0);
        setCVS_presenceXX((byte) 0);
        setMVS_presenceXX((byte) 0);
        FX0 = 0;
        presence = false;
    }

    public byte getTC_presenceXX() {
        return TC_presenceXX;
    }

    public void setTC_presenceXX(byte TC_presenceXX) {
        // A flag of 2 or more is reported through Constants.CallException; the store below keeps
        // only bit 0, so 3 becomes 1 and 2 becomes 0.
        if (TC_presenceXX >= 1 << 1) {
            String exc = "Exceeded bit limit in file "
                    + Thread.currentThread().getStackTrace()[1].getFileName()
                    + " at line ";
            exc +=  Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.TC_presenceXX = (byte) (TC_presenceXX & ((1 << 1) - 1));
    }

    public byte getTCA_presenceXX() {
        return TCA_presenceXX;
    }

    public void setTCA_presenceXX(byte TCA_presenceXX) {
        // Same one-bit check and mask as setTC_presenceXX.
        if (TCA_presenceXX >= 1 << 1) {
            String exc = "Exceeded bit limit in file "
                    + Thread.currentThread().getStackTrace()[1].getFileName()
                    + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.TCA_presenceXX = (byte) (TCA_presenceXX & ((1 << 1) - 1));
    }

    public byte getCHS_presenceXX() {
        return CHS_presenceXX;
    }

    public void setCHS_presenceXX(byte CHS_presenceXX) {
        if (CHS_presenceXX >= 1 << 1) {
            String exc = "Exceeded bit limit in file "
                    + Thread.currentThread().getStackTrace()[1].getFileName()
                    + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.CHS_presenceXX = (byte) (CHS_presenceXX & ((1 << 1) - 1));
    }

    public byte getMHS_presenceXX() {
        return MHS_presenceXX;
    }

    public void setMHS_presenceXX(byte MHS_presenceXX) {
        if (MHS_presenceXX >= 1 << 1) {
            String exc = "Exceeded bit limit in file "
                    + Thread.currentThread().getStackTrace()[1].getFileName()
                    + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.MHS_presenceXX = (byte) (MHS_presenceXX & ((1 << 1) - 1));
    }

    public byte getCVS_presenceXX() {
        return CVS_presenceXX;
    }

    public void setCVS_presenceXX(byte CVS_presenceXX) {
        if (CVS_presenceXX >= 1 << 1) {
            String exc = "Exceeded bit limit in file "
                    + Thread.currentThread().getStackTrace()[1].getFileName()
                    + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.CVS_presenceXX = (byte) (CVS_presenceXX & ((1 << 1) - 1));
    }

    public byte getMVS_presenceXX() {
        return MVS_presenceXX;
    }

    public void setMVS_presenceXX(byte MVS_presenceXX) {
        if (MVS_presenceXX >= 1 << 1) {
            String exc = "Exceeded bit limit in file "
                    + Thread.currentThread().getStackTrace()[1].getFileName()
                    + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.MVS_presenceXX = (byte) (MVS_presenceXX & ((1 << 1) - 1));
    }

    public int getTC() {
        return TC;
    }

    public void setTC(int TC) {
        // Values of 1 << 24 (16777216) or more are reported; negative values pass the check and
        // are masked like any other.
        if (TC >= 1 << 24) {
            String exc = "Exceeded bit limit in file "
                    + Thread.currentThread().getStackTrace()[1].getFileName()
                    + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        // (24 + 32) - 32 is 24, so the mask is 0xFFFFFF and -1 is stored as 16777215.
        this.TC = TC
                & ((1 << (24 + 32) - 32) - 1);
        // Setting the value also flags it for SERIALIZE and marks the item present.
        setTC_presenceXX((byte) (1));
        this.presence = true;
    }

    public int getTCA() {
        return TCA;
    }

    public void setTCA(int TCA) {
        // Same 24-bit limit and mask as setTC.
        if (TCA >= 1 << 24) {
            String exc = "Exceeded bit limit in file "
                    + Thread.currentThread().getStackTrace()[1].getFileName()
                    + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.TCA = TCA
                & ((1 << (24 + 32) - 32) - 1);
        setTCA_presenceXX((byte) (1));
        this.presence = true;
    }

    public int getCHS() {
        return CHS;
    }

    public void setCHS(int CHS) {
        if (CHS >= 1 << 24) {
            String exc = "Exceeded bit limit in file "
                    + Thread.currentThread().getStackTrace()[1].getFileName()
                    + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.CHS = CHS
                & ((1 << (24 + 32) - 32) - 1);
        setCHS_presenceXX((byte) (1));
        this.presence = true;
    }

    public int getMHS() {
        return MHS;
    }

    public void setMHS(int MHS) {
        // No range check or mask here; SERIALIZE sends only the low 16 bits, so 0x12345 goes out
        // as 0x2345.
        this.MHS = MHS;
        setMHS_presenceXX((byte) (1));
        this.presence = true;
    }

    public int getCVS() {
        return CVS;
    }

    public void setCVS(int CVS) {
        this.CVS = CVS;
        setCVS_presenceXX((byte) (1));
        this.presence = true;
    }

    public int getMVS() {
        return MVS;
    }

    public void setMVS(int MVS) {
        this.MVS = MVS;
        setMVS_presenceXX((byte) (1));
        this.presence = true;
    }

    /**
     * Writes the item at outbuf[currentlen] and returns the bytes written: 0 when the item is
     * absent, or Constants.minusOne() when the next piece would pass maxlen. Bytes written before
     * such a failure stay in outbuf. With TC and MHS flagged, the result is 1 + 3 + 2 = 6.
     */
    public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
        int len = 0;
        if (!presence) {
            return 0;
        }
        if ((currentlen + len + 1) > maxlen) {
            return Constants.minusOne();
        }
        // Builds the primary byte by OR-ing each flag into its bit. flag << 7 gives 0x80 for TC,
        // and each further right shift moves the next flag down one bit, so TCA is 0x40 and MVS
        // 0x04. Bit 1 stays clear and FX0 fills bit 0, so all six flags with FX0 = 0 give 0xFC.
        outbuf[currentlen + len] = 0;
        outbuf[currentlen + len] = (byte) (TC_presenceXX << (8 - (1 << 0)));
        outbuf[currentlen + len] = (byte) (outbuf[currentlen + len]
                | TCA_presenceXX << (8 - (1 << 0)) >> 1);
        outbuf[currentlen + len] = (byte) (outbuf[currentlen + len]
                | CHS_presenceXX << (8 - (1 << 0)) >> 2);
        outbuf[currentlen + len] = (byte) (outbuf[currentlen + len]
                | MHS_presenceXX << (8 - (1 << 0)) >> 3);
        outbuf[currentlen + len] = (byte) (outbuf[currentlen + len]
                | CVS_presenceXX << (8 - (1 << 0)) >> 4);
        outbuf[currentlen + len] = (byte) (outbuf[currentlen + len]
                | MVS_presenceXX << (8 - (1 << 0)) >> 5);
        outbuf[currentlen + len] = (byte) (outbuf[currentlen + len]
                | FX0 & ((1 << 1) - 1));
        len += 1;
        // Each flagged 24-bit value goes out most significant byte first; TC = 0x012345 gives
        // 0x01, 0x23, 0x45.
        if (this.getTC_presenceXX() != 0) {
            if ((currentlen + len + 3) > maxlen) {
                return Constants.minusOne();
            }
            outbuf[currentlen + len++] = (byte) (TC >> 16);
            outbuf[currentlen + len++] = (byte) (TC >> 8);
            outbuf[currentlen + len++] = (byte) (TC);
        }
        if (this.getTCA_presenceXX() != 0) {
            if ((currentlen + len + 3) > maxlen) {
                return Constants.minusOne();
            }
            outbuf[currentlen + len++] = (byte) (TCA >> 16);
            outbuf[currentlen + len++] = (byte) (TCA >> 8);
            outbuf[currentlen + len++] = (byte) (TCA);
        }
        if (this.getCHS_presenceXX() != 0) {
            if ((currentlen + len + 3) > maxlen) {
                return Constants.minusOne();
            }
            outbuf[currentlen + len++] = (byte) (CHS >> 16);
            outbuf[currentlen + len++] = (byte) (CHS >> 8);
            outbuf[currentlen + len++] = (byte) (CHS);
        }
        // The masks are (1L << 8) - 1 = 0xFF, and the high byte goes first, so MHS = 0x1234 gives
        // 0x12 then 0x34.
        if (this.getMHS_presenceXX() != 0) {
            if ((currentlen + len + 2) > maxlen) {
                return Constants.minusOne();
            }
            outbuf[currentlen + len++] = (byte) (MHS >> 8
                    & ((1L << (8 + 32) - 32) - 1));
            outbuf[currentlen + len++] = (byte) (MHS
                    & ((1L << (8 + 32) - 32) - 1));
        }
        if (this.getCVS_presenceXX() != 0) {
            if ((currentlen + len + 2) > maxlen) {
                return Constants.minusOne();
            }
            outbuf[currentlen + len++] = (byte) (CVS >> 8
                    & ((1L << (8 + 32) - 32) - 1));
            outbuf[currentlen + len++] = (byte) (CVS
                    & ((1L << (8 + 32) - 32) - 1));
        }
        if (this.getMVS_presenceXX() != 0) {
            if ((currentlen + len + 2) > maxlen) {
                return Constants.minusOne();
            }
            outbuf[currentlen + len++] = (byte) (MVS >> 8
                    & ((1L << (8 + 32) - 32) - 1));
            outbuf[currentlen + len++] = (byte) (MVS
                    & ((1L << (8 + 32) - 32) - 1));
        }
        return len;
    }

    /**
     * Reads the primary byte at inpbuf[currentlen], then each flagged value in the same order
     * SERIALIZE uses. Returns the bytes consumed, or Constants.minusOne() when maxlen would be
     * passed. The item is marked present only after every flagged value was read.
     */
    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
        int len = 0;
        if ((currentlen + len + 1) > maxlen) {
            return Constants.minusOne();
        }
        FX0 = 0;
        // Each flag is one bit of the primary byte, shifted down and masked with 1, which also
        // drops the sign bits a byte gains when widened to int; 0xC1 gives TC = 1, TCA = 1, the
        // rest 0, and FX0 = 1.
        FX0 = (byte) (FX0 | inpbuf[currentlen + len] & (1 << (1)) - 1);
        MVS_presenceXX = 0;
        MVS_presenceXX = (byte) (MVS_presenceXX | inpbuf[currentlen + len]
                >> 2 & (1 << (1)) - 1);
        CVS_presenceXX = 0;
        CVS_presenceXX = (byte) (CVS_presenceXX | inpbuf[currentlen + len]
                >> 3 & (1 << (1)) - 1);
        MHS_presenceXX = 0;
        MHS_presenceXX = (byte) (MHS_presenceXX | inpbuf[currentlen + len]
                >> 4 & (1 << (1)) - 1);
        CHS_presenceXX = 0;
        CHS_presenceXX = (byte) (CHS_presenceXX | inpbuf[currentlen + len]
                >> 5 & (1 << (1)) - 1);
        TCA_presenceXX = 0;
        TCA_presenceXX = (byte) (TCA_presenceXX | inpbuf[currentlen + len]
                >> 6 & (1 << (1)) - 1);
        TC_presenceXX = 0;
        TC_presenceXX = (byte) (TC_presenceXX | inpbuf[currentlen + len]
                >> 7 & (1 << (1)) - 1);
        // The flags are stored directly, not through their setters, and they alone set how many
        // bytes follow: 3 each for TC, TCA and CHS and 2 each for MHS, CVS and MVS.
        len += 1;
        if (this.getTC_presenceXX() != 0) {
            if ((currentlen + len + 3) > maxlen) {
                return Constants.minusOne();
            }
            // The & 0xFF keeps each byte unsigned before shifting, so a byte 0x80 contributes
            // 0x800000 rather than a negative value.
            TC = (TC | (inpbuf[currentlen + len++] & 0xFF) << 16);
            TC = (TC | (inpbuf[currentlen + len++] & 0xFF) << 8);
            TC = (TC | (inpbuf[currentlen + len++] & 0xFF));
        }
        if (getTCA_presenceXX() != 0) {
            if ((currentlen + len + 3) > maxlen) {
                return Constants.minusOne();
            }
            TCA = (TCA | (inpbuf[currentlen + len++] & 0xFF) << 16);
            TCA = (TCA | (inpbuf[currentlen + len++] & 0xFF) << 8);
            TCA = (TCA | (inpbuf[currentlen + len++] & 0xFF));
        }
        if (this.getCHS_presenceXX() != 0) {
            if ((currentlen + len + 3) > maxlen) {
                return Constants.minusOne();
            }
            CHS = (CHS | (inpbuf[currentlen + len++] & 0xFF) << 16);
            CHS = (CHS | (inpbuf[currentlen + len++] & 0xFF) << 8);
            CHS = (CHS | (inpbuf[currentlen + len++] & 0xFF));
        }
        if (this.getMHS_presenceXX() != 0) {
            if ((currentlen + len + 2) > maxlen) {
                return Constants.minusOne();
            }
            // 16-bit values are assembled high byte first, so bytes 0x12, 0x34 give 0x1234.
            MHS = (inpbuf[currentlen + len++] & 0xFF) << 8;
            MHS = (MHS | (inpbuf[currentlen + len++] & 0xFF));
        }
        if (this.getCVS_presenceXX() != 0) {
            if ((currentlen + len + 2) > maxlen) {
                return Constants.minusOne();
            }
            CVS = (inpbuf[currentlen + len++] & 0xFF) << 8;
            CVS = (CVS | (inpbuf[currentlen + len++] & 0xFF));
        }
        if (this.getMVS_presenceXX() != 0) {
            if ((currentlen + len + 2) > maxlen) {
                return Constants.minusOne();
            }
            MVS = (inpbuf[currentlen + len++] & 0xFF) << 8;
            MVS = (MVS | (inpbuf[currentlen + len++] & 0xFF));
        }
        this.presence  = true;
        return len;
    }

    /**
     * Returns an empty string for an absent item; otherwise lists the six flags and one labelled
     * hex line for each flagged value, so TC = 255 prints as 0xff.
     */
    public String print() {
        if (!presence) {
            return "";
        }
        String result = " I004/070 (Conflict Timing and Separation)" + System.lineSeparator(); 
        result += String.format("  Primary Subfield" + System.lineSeparator());
        result += String.format("     TC: %d   TCA: %d   CHS: %d  MHS: %d   CVS: %d   MVS: %d " + System.lineSeparator(), TC_presenceXX, TCA_presenceXX, CHS_presenceXX, MHS_presenceXX, CVS_presenceXX, MVS_presenceXX);       
        if(TC_presenceXX != 0){
            result += String.format(" Time to Conflict" + System.lineSeparator());
            result += String.format("    TIME: 0x%x" + System.lineSeparator(), TC);
        }
        if(TCA_presenceXX != 0){
            result += String.format(" Time to Closest Approach" + System.lineSeparator());
            result += String.format("    TIME: 0x%x" + System.lineSeparator(), TCA);
        }
        if(CHS_presenceXX != 0){
            result += String.format(" Current Horizontal Separation" + System.lineSeparator());
            result += String.format("    CHS : 0x%x (LSB = 0.5m) " + System.lineSeparator(), CHS);
        }
        if(MHS_presenceXX != 0){
            result += String.format(" Estimated Minimum Horizontal Separation" + System.lineSeparator());
            result += String.format("    MHS : 0x%x (LSB = 0.5m)" + System.lineSeparator(), MHS);
        }
        if(CVS_presenceXX != 0){
            result += String.format(" Current Vertical Separation" + System.lineSeparator());
            result += String.format("    CVS : 0x%x (LSB = 25ft)" + System.lineSeparator(), CVS);
        }
        if(MVS_presenceXX != 0){
            result += String.format(" Estimated Minimum Vertical Separation" + System.lineSeparator());
            result += String.format("    MVS  : 0x%x (LSB = 25ft)" + System.lineSeparator(), MVS);
        }

        return result;
    }
    }
