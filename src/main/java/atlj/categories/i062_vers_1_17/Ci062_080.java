package atlj.categories.i062_vers_1_17;

import atlj.utilities.Constants;

/**
 * One track status item of one to six octets. Bit 0 of each octet is an extension flag (FX0 to
 * FX4) saying that another octet follows; FX5 closes the sixth.
 */
public class Ci062_080 {

    byte FX0;                           // must be set automatically
    byte CNF;                           // Confirmation of report
    byte SRC;                           // Source of the calculated track position
    byte MRH;                           // Most reliable height
    byte SPI;                           // Spi case
    byte MON;                           // Multi-sensor/mono sensor track
    byte FX1;                           // must be set automatically
    byte KOS;                           // Kalman/Other Tracker
    byte STP;                           // Smoothed track position
    byte AFF;                           // AFF track update
    byte FPC;
    byte TSB;                           // After batch processed track report
    byte TSE;                           // End of track report
    byte SIM;                           // Simulated
    byte FX2;                           // must be set automatically
    byte MD5;
    byte MI;                            // Military identification
    byte ME;                            // Military emergency
    byte MD4;
    byte AMA;                           // MLT manoeuvre detected
    byte FX3;                           // must be set automatically
    byte AAC;                           // Assigned squawk code change
    byte SUC;                           // Special used code
    byte ADS;                           // ADS correlated track
    byte MDS;                           // MODE S track
    byte SSR;                           // SSR track
    byte PSR;                           // Primary track
    byte CST;                           // Coast track indicator
    byte FX4;                           // must be set automatically
    byte FPLT;                          // Flight plan correlated track
    byte PFT;                           // SDP status for exceptional pre-flight
    byte EMS;                           // Surveillance quality indicator
    byte SDS;                           // SDP status for either surveillance tracking or flight data plan association
    byte FX5;                           // must be set automatically
    byte DUPT;                          // Duplicate track
    byte DUPF;                          // Duplicate plot
    byte DUPM;                          // Duplicate flight plan modified

    boolean presence;

    @SuppressWarnings("empty-statement")
    static int size() {
        // This is the maximum length with all six octets. SERIALIZE checks free space against it
        // even when fewer octets are written.
        return 6;
    }

    public Ci062_080() {
        clear();
    }

    @SuppressWarnings("empty-statement")
    public final void clear() {

        MON = 0;       // Monosensor track
        SPI = 0;       // Spi case
        MRH = 0;       // Barometric altitude
        SRC = 0;       // No source information
        CNF = 0;       // Track initiation
        FX0 = 0;       // must be set automatically

        SIM = 0;       // Actual track
        TSE = 0;       // Not last report
        TSB = 0;       // Not first report
        FPC = 0;
        AFF = 0;
        STP = 0;
        KOS = 0;       // Derived from Kalman filter
        FX1 = 0;       // must be set automatically

        AMA = 0;       // Not processing "manoeuvre"
        MD4 = 0;
        ME = 0;
        MI = 0;        // Default value
        MD5 = 0;
        FX2 = 0;       // must be set automatically

        CST = 0;       // Default value
        PSR = 0;       // Default value
        SSR = 0;       // Default value
        MDS = 0;       // Default value
        ADS = 0;       // Default value
        SUC = 0;       // Default value
        AAC = 0;       // No assignment
        FX3 = 0;       // must be set automatically

        SDS = 0;       // Default value
        EMS = 0;       // Default value
        PFT = 0;       // Default value
        FPLT = 0;      // Default value
        FX4 = 0;       // must be set automatically

        DUPT = 0;      // Default value
        DUPF = 0;      // Default value
        DUPM = 0;      // Default value
        FX5 = 0;       // must be set automatically

        presence = false;
    }

    void ComposeByte1(byte[] outbuf, int currentlen) {
        //Compose byte1
        //Remark: first (and all subsequent) bytes must have clear value
        outbuf[currentlen] = 0;
        // Plain assignment, not OR, so nothing left in the buffer survives. Each shifted value
        // must fit its width or it spills into the neighbouring bits; the setters mask before
        // storing.
        outbuf[currentlen] = (byte) (MON << 7);
        outbuf[currentlen] |= (byte) (SPI << 6);
        outbuf[currentlen] |= (byte) (MRH << 5);
        // SRC is three bits wide at bits 4..2, so SRC = 5 gives 0x14.
        outbuf[currentlen] |= (byte) (SRC << 2);
        outbuf[currentlen] |= (byte) (CNF << 1);
        //Checked at composing phase
        outbuf[currentlen] |= FX0;
    }

    void ComposeByte2(byte[] outbuf, int currentlen) {
        //Compose byte2
        //Remark: first (and all subsequent) bytes must have clear value
        outbuf[currentlen] = 0;
        outbuf[currentlen] = (byte) (SIM << 7);
        outbuf[currentlen] |= (byte) (TSE << 6);
        outbuf[currentlen] |= (byte) (TSB << 5);
        outbuf[currentlen] |= (byte) (FPC << 4);
        outbuf[currentlen] |= (byte) (AFF << 3);
        outbuf[currentlen] |= (byte) (STP << 2);
        outbuf[currentlen] |= (byte) (KOS << 1);
        //Checked at composing phase
        outbuf[currentlen] |= FX1;
    }

    void ComposeByte3(byte[] outbuf, int currentlen) {
        //Compose byte3
        //Remark: first (and all subsequent) bytes must have clear value
        outbuf[currentlen] = 0;
        outbuf[currentlen] = (byte) (AMA << 7);
        // MD4 takes bits 6..5 and MD5 bits 2..1, so this octet has no spare bits.
        outbuf[currentlen] |= (byte) (MD4 << 5);
        outbuf[currentlen] |= (byte) (ME << 4);
        outbuf[currentlen] |= (byte) (MI << 3);
        outbuf[currentlen] |= (byte) (MD5 << 1);
        //Checked at composing phase
        outbuf[currentlen] |= FX2;
    }

    void ComposeByte4(byte[] outbuf, int currentlen) {
        //Compose byte4
        //Remark: first (and all subsequent) bytes must have clear value
        outbuf[currentlen] = 0;
        outbuf[currentlen] = (byte) (CST << 7);
        outbuf[currentlen] |= (byte) (PSR << 6);
        outbuf[currentlen] |= (byte) (SSR << 5);
        outbuf[currentlen] |= (byte) (MDS << 4);
        outbuf[currentlen] |= (byte) (ADS << 3);
        outbuf[currentlen] |= (byte) (SUC << 2);
        outbuf[currentlen] |= (byte) (AAC << 1);
        //Checked at composing phase
        outbuf[currentlen] |= FX3;
    }

    void ComposeByte5(byte[] outbuf, int currentlen) {
        //Compose byte5
        //Remark: first (and all subsequent) bytes must have clear value
        outbuf[currentlen] = 0;
        // SDS takes bits 7..6 and EMS bits 5..3, so EMS = 7 gives 0x38.
        outbuf[currentlen] = (byte) (SDS << 6);
        outbuf[currentlen] |= (byte) (EMS << 3);
        outbuf[currentlen] |= (byte) (PFT << 2);
        outbuf[currentlen] |= (byte) (FPLT << 1);
        //Checked at composing phase
        outbuf[currentlen] |= FX4;
    }

    void ComposeByte6(byte[] outbuf, int currentlen) {
        //Compose byte6
        //Remark: last byte must have clear value
        outbuf[currentlen] = 0;
        // Only bits 7..5 carry data here; bits 4..1 are always written as zero.
        outbuf[currentlen] = (byte) (DUPT << 7);
        outbuf[currentlen] |= (byte) (DUPF << 6);
        outbuf[currentlen] |= (byte) (DUPM << 5);
        //Checked at composing phase
        outbuf[currentlen] |= FX5;
    }

    void DecomposeByte1(byte[] outbuf, int currentlen) {
        //Decompose byte1
        MON = (byte) ((outbuf[currentlen] >> 7) & 0x01);
        SPI = (byte) ((outbuf[currentlen] >> 6) & 0x01);
        MRH = (byte) ((outbuf[currentlen] >> 5) & 0x01);
        // The three-bit mask matches the width used for SRC when composing.
        SRC = (byte) ((outbuf[currentlen] >> 2) & 0x07);
        CNF = (byte) ((outbuf[currentlen] >> 1) & 0x01);
        //Checked at composing phase
        FX0 = (byte) ((outbuf[currentlen]) & 0x01);
    }

    void DecomposeByte2(byte[] outbuf, int currentlen) {
        //Decompose byte2
        SIM = (byte) ((outbuf[currentlen] >> 7) & 0x01);
        TSE = (byte) ((outbuf[currentlen] >> 6) & 0x01);
        TSB = (byte) ((outbuf[currentlen] >> 5) & 0x01);
        FPC = (byte) ((outbuf[currentlen] >> 4) & 0x01);
        AFF = (byte) ((outbuf[currentlen] >> 3) & 0x01);
        STP = (byte) ((outbuf[currentlen] >> 2) & 0x01);
        KOS = (byte) ((outbuf[currentlen] >> 1) & 0x01);
        //Checked at composing phase
        FX1 = (byte) ((outbuf[currentlen]) & 0x01);
    }

    void DecomposeByte3(byte[] outbuf, int currentlen) {
        //Decompose byte3
        AMA = (byte) ((outbuf[currentlen] >> 7) & 0x01);
        // The two-bit masks keep MD4 and MD5 in 0..3.
        MD4 = (byte) ((outbuf[currentlen] >> 5) & 0x03);
        ME = (byte) ((outbuf[currentlen] >> 4) & 0x01);
        MI = (byte) ((outbuf[currentlen] >> 3) & 0x01);
        MD5 = (byte) ((outbuf[currentlen] >> 1) & 0x03);
        //Checked at composing phase
        FX2 = (byte) ((outbuf[currentlen]) & 0x01);
    }

    void DecomposeByte4(byte[] outbuf, int currentlen) {
        //Decompose byte4
        CST = (byte) ((outbuf[currentlen] >> 7) & 0x01);
        PSR = (byte) ((outbuf[currentlen] >> 6) & 0x01);
        SSR = (byte) ((outbuf[currentlen] >> 5) & 0x01);
        MDS = (byte) ((outbuf[currentlen] >> 4) & 0x01);
        ADS = (byte) ((outbuf[currentlen] >> 3) & 0x01);
        SUC = (byte) ((outbuf[currentlen] >> 2) & 0x01);
        AAC = (byte) ((outbuf[currentlen] >> 1) & 0x01);
        //Checked at composing phase
        FX3 = (byte) ((outbuf[currentlen]) & 0x01);
    }

    void DecomposeByte5(byte[] outbuf, int currentlen) {
        //Decompose byte5
        SDS = (byte) ((outbuf[currentlen] >> 6) & 0x03);
        EMS = (byte) ((outbuf[currentlen] >> 3) & 0x07);
        PFT = (byte) ((outbuf[currentlen] >> 2) & 0x01);
        FPLT = (byte) ((outbuf[currentlen] >> 1) & 0x01);
        //Checked at composing phase
        FX4 = (byte) ((outbuf[currentlen]) & 0x01);
    }

    void DecomposeByte6(byte[] outbuf, int currentlen) {
        //Decompose byte6
        DUPT = (byte) ((outbuf[currentlen] >> 7) & 0x01);
        DUPF = (byte) ((outbuf[currentlen] >> 6) & 0x01);
        // Bits 4..1 of the last octet are not read.
        DUPM = (byte) ((outbuf[currentlen] >> 5) & 0x01);
        //Checked at composing phase
        FX5 = (byte) ((outbuf[currentlen]) & 0x01);
    }

    /**
     * Returns 0 when absent, Constants.minusOne() when the buffer lacks room for six octets, and
     * otherwise the count written (1 to 6). The in-memory FX flags decide how far the chain goes.
     * For example, calling only setCST sets FX0 to FX2, so four octets are written and the first
     * three carry only zeros and their FX bits.
     */
    public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
        int len = 0;

        if (presence == false) {
            return 0;
        }
        // This worst-case check runs before any byte is written, so a short buffer is left
        // untouched.
        if (currentlen + size() > maxlen) {
            return Constants.minusOne();
        }
        //Compose first byte
        ComposeByte1(outbuf, currentlen + len++);

        //Compose second byte
        if (FX0 != 0) {
            // The post-increment moves the write position and the returned length together.
            ComposeByte2(outbuf, currentlen + len++);
        }

        //Compose third byte
        if (FX1 != 0) {
            ComposeByte3(outbuf, currentlen + len++);
        }

        //Compose fourth byte
        if (FX2 != 0) {
            ComposeByte4(outbuf, currentlen + len++);
        }

        //Compose fifth byte
        if (FX3 != 0) {
            ComposeByte5(outbuf, currentlen + len++);
        }        //Compose sixth byte
        // A set FX4 emits the sixth octet; FX5 is not consulted, so the chain never goes past six.
        if (FX4 != 0) {
            ComposeByte6(outbuf, currentlen + len++);
        }

        return (len);
    }

    /**
     * Reads the first octet, then one more for each FX bit found set. Flags read from the input
     * replace the in-memory ones. Octets that are absent leave their data fields with whatever
     * values they held before; only the extension flags are cleared here.
     */
    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
        int len = 0;

        // At least one octet must be available before any read.
        if (currentlen + 1 > maxlen) {
            return Constants.minusOne();
        }

        FX1 = FX2 = FX3 = FX4 = FX5 = 0;
        DecomposeByte1(inpbuf, currentlen + len++);

        if (FX0 != 0) {
            // Each extra octet is checked just before it is read, so a truncated chain returns
            // Constants.minusOne() instead of reading past maxlen. Fields decoded before that
            // point keep their new values.
            if (currentlen + len + 1 > maxlen) {
                return Constants.minusOne();
            }
            DecomposeByte2(inpbuf, currentlen + len++);
        }

        if (FX1 != 0) {
            if (currentlen + len + 1 > maxlen) {
                return Constants.minusOne();
            }
            DecomposeByte3(inpbuf, currentlen + len++);
        }

        if (FX2 != 0) {
            if (currentlen + len + 1 > maxlen) {
                return Constants.minusOne();
            }
            DecomposeByte4(inpbuf, currentlen + len++);
        }

        if (FX3 != 0) {
            if (currentlen + len + 1 > maxlen){
                return Constants.minusOne();
            }
            DecomposeByte5(inpbuf, currentlen + len++);
        }
        
        if (FX4 != 0) {
            if (currentlen + len + 1 > maxlen){
                return Constants.minusOne();
            }
            // FX5 is decoded from the sixth octet but not followed, so at most six octets are
            // consumed.
            DecomposeByte6(inpbuf, currentlen + len++);
        }        

        // Presence is set only when the whole chain has been read.
        presence = true;
        return (len);
    }

    public byte getMON() {
        return MON;
    }

    public void setMON(byte MON) {
        // First-octet setters mask to the field width and mark the item present, but leave the FX
        // flags alone because octet 1 is always written.
        this.MON = (byte) (MON & 0x01);
        presence = true;
    }

    public byte getSPI() {
        return SPI;
    }

    public void setSPI(byte SPI) {
        this.SPI = (byte) (SPI & 0x01);
        presence = true;
    }

    public byte getMRH() {
        return MRH;
    }

    public void setMRH(byte MRH) {
        this.MRH = (byte) (MRH & 0x01);
        presence = true;
    }

    public byte getSRC() {
        return SRC;
    }

    public void setSRC(byte SRC) {
        this.SRC = (byte) (SRC & 0x07);
        presence = true;
    }

    public byte getCNF() {
        return CNF;
    }

    public void setCNF(byte CNF) {
        this.CNF = (byte) (CNF & 0x01);
        presence = true;
    }

    public byte getSIM() {
        return SIM;
    }

    public void setSIM(byte SIM) {
        this.SIM = (byte) (SIM & 0x01);
        // Setting any second-octet field raises FX0 so that octet 2 is emitted. Setters never
        // lower an FX flag; only clear or UNSERIALIZE can.
        FX0 = 1;
        presence = true;
    }

    public byte getTSE() {
        return TSE;
    }

    public void setTSE(byte TSE) {
        this.TSE = (byte) (TSE & 0x01);
        FX0 = 1;
        presence = true;
    }

    public byte getTSB() {
        return TSB;
    }

    public void setTSB(byte TSB) {
        this.TSB = (byte) (TSB & 0x01);
        FX0 = 1;
        presence = true;
    }

    public byte getFPC() {
        return FPC;
    }

    public void setFPC(byte FPC) {
        this.FPC = (byte) (FPC & 0x01);
        FX0 = 1;
        presence = true;
    }

    public byte getAFF() {
        return AFF;
    }

    public void setAFF(byte AFF) {
        this.AFF = (byte) (AFF & 0x01);
        FX0 = 1;
        presence = true;
    }

    public byte getSTP() {
        return STP;
    }

    public void setSTP(byte STP) {
        this.STP = (byte) (STP & 0x01);
        FX0 = 1;
        presence = true;
    }

    public byte getKOS() {
        return KOS;
    }

    public void setKOS(byte KOS) {
        this.KOS = (byte) (KOS & 0x01);
        FX0 = 1;
        presence = true;
    }

    public byte getAMA() {
        return AMA;
    }

    public void setAMA(byte AMA) {
        this.AMA = (byte) (AMA & 0x01);
        // Third-octet fields need FX0 and FX1, so both earlier octets are chained.
        FX0 = 1;
        FX1 = 1;
        presence = true;
    }

    public byte getMD4() {
        return MD4;
    }

    public void setMD4(byte MD4) {
        this.MD4 = (byte) (MD4 & 0x03);
        FX0 = 1;
        FX1 = 1;
        presence = true;
    }

    public byte getMI() {
        return MI;
    }

    public void setMI(byte MI) {
        this.MI = (byte) (MI & 0x01);
        FX0 = 1;
        FX1 = 1;
        presence = true;
    }

    public byte getME() {
        return ME;
    }

    public void setME(byte ME) {
        this.ME = (byte) (ME & 0x01);
        FX0 = 1;
        FX1 = 1;
        presence = true;
    }

    public byte getMD5() {
        return MD5;
    }

    public void setMD5(byte MD5) {
        this.MD5 = (byte) (MD5 & 0x03);
        FX0 = 1;
        FX1 = 1;
        presence = true;
    }
    
    public byte getCST() {
        return CST;
    }

    public void setCST(byte CST) {
        this.CST = (byte) (CST & 0x01);
        // Fourth-octet fields raise FX0 to FX2.
        FX0 = 1;
        FX1 = 1;
        FX2 = 1;
        presence = true;
    }

    public byte getPSR() {
        return PSR;
    }

    public void setPSR(byte PSR) {
        this.PSR = (byte) (PSR & 0x01);
        FX0 = 1;
        FX1 = 1;
        FX2 = 1;
        presence = true;
    }

    public byte getSSR() {
        return SSR;
    }

    public void setSSR(byte SSR) {
        this.SSR = (byte) (SSR & 0x01);
        FX0 = 1;
        FX1 = 1;
        FX2 = 1;
        presence = true;
    }

    public byte getMDS() {
        return MDS;
    }

    public void setMDS(byte MDS) {
        this.MDS = (byte) (MDS & 0x01);
        FX0 = 1;
        FX1 = 1;
        FX2 = 1;
        presence = true;
    }

    public byte getADS() {
        return ADS;
    }

    public void setADS(byte ADS) {
        this.ADS = (byte) (ADS & 0x01);
        FX0 = 1;
        FX1 = 1;
        FX2 = 1;
        presence = true;
    }

    public byte getSUC() {
        return SUC;
    }

    public void setSUC(byte SUC) {
        this.SUC = (byte) (SUC & 0x01);
        FX0 = 1;
        FX1 = 1;
        FX2 = 1;
        presence = true;
    }

    public byte getAAC() {
        return AAC;
    }

    public void setAAC(byte AAC) {
        this.AAC = (byte) (AAC & 0x01);
        FX0 = 1;
        FX1 = 1;
        FX2 = 1;
        presence = true;
    }    
    
    public byte getSDS() {
        return SDS;
    }

    public void setSDS(byte SDS) {
        this.SDS = (byte) (SDS & 0x03);
        // Fifth-octet fields raise FX0 to FX3.
        FX0 = 1;
        FX1 = 1;
        FX2 = 1;
        FX3 = 1;
        presence = true;
    }

    public byte getEMS() {
        return EMS;
    }

    public void setEMS(byte EMS) {
        this.EMS = (byte) (EMS & 0x07);
        FX0 = 1;
        FX1 = 1;
        FX2 = 1;
        FX3 = 1;
        presence = true;
    }

    public byte getPFT() {
        return PFT;
    }

    public void setPFT(byte PFT) {
        this.PFT = (byte) (PFT & 0x01);
        FX0 = 1;
        FX1 = 1;
        FX2 = 1;
        FX3 = 1;
        presence = true;
    }

    public byte getFPLT() {
        return FPLT;
    }

    public void setFPLT(byte FPLT) {
        this.FPLT = (byte) (FPLT & 0x01);
        FX0 = 1;
        FX1 = 1;
        FX2 = 1;
        FX3 = 1;
        presence = true;
    }
        
    public byte getDUPT() {
        return DUPT;
    }

    public void setDUPT(byte DUPT) {
        this.DUPT = (byte) (DUPT & 0x01);
        // Sixth-octet fields raise FX0 to FX4, which makes SERIALIZE write all six octets.
        FX0 = 1;
        FX1 = 1;
        FX2 = 1;
        FX3 = 1;
        FX4 = 1;
        presence = true;
    }

    public byte getDUPF() {
        return DUPF;
    }

    public void setDUPF(byte DUPF) {
        this.DUPF = (byte) (DUPF & 0x01);
        FX0 = 1;
        FX1 = 1;
        FX2 = 1;
        FX3 = 1;
        FX4 = 1;
        presence = true;
    }

    public byte getDUPM() {
        return DUPM;
    }

    public void setDUPM(byte DUPM) {
        this.DUPM = (byte) (DUPM & 0x01);
        FX0 = 1;
        FX1 = 1;
        FX2 = 1;
        FX3 = 1;
        FX4 = 1;
        presence = true;
    }

    /**
     * Returns an empty string when absent. Only the data fields are listed, not the FX flags.
     */
    public String print() {

        if (presence == false) {
            return "";
        }

        String result = " I062/080 (Track Status)" + System.lineSeparator();

        result += String.format("    MON: %d   SPI: %d   MRH: %d   SRC: %d   CNF: %d  " + System.lineSeparator(), MON, SPI, MRH, SRC, CNF);

        result += String.format("    SIM: %d   TSE: %d   TSB: %d   FPC: %d   AFF: %d   STP: %d   KOS: %d  " + System.lineSeparator(), SIM, TSE, TSB, FPC, AFF, STP, KOS);

        result += String.format("    AMA: %d   MD4: %d   ME : %d   MI : %d   MD5: %d " + System.lineSeparator(), AMA, MD4, ME, MI, MD5);

        result += String.format("    CST: %d   PSR: %d   SSR: %d   MDS: %d   ADS: %d   SUC: %d   AAC: %d " + System.lineSeparator(), CST, PSR, SSR, MDS, ADS, SUC, AAC);
        
        result += String.format("    SDS: %d   EMS: %d   PFT: %d   FPLT: %d" + System.lineSeparator(), SDS, EMS, PFT, FPLT);
        
        result += String.format("    DUPT: %d   DUPF: %d   DUPM: %d   " + System.lineSeparator(), DUPT, DUPF, DUPM);

        return result;
    }

}
