/*
 * Holds the one-bit flags of item I004/060 (safety net function and system status) and moves them
 * between fields and a variable-length run of up to five octets in a byte buffer. Each octet
 * carries seven flags from its most significant bit down, and its lowest bit is an FX flag that
 * says whether another octet follows. A setter checks one flag, marks the item present and raises
 * every FX flag needed to reach that flag's octet. SERIALIZE writes the chain only when the item
 * is present, UNSERIALIZE fills the fields from a buffer and marks the item present, and print
 * formats the same chain as text. clear resets the object so it can hold another record.
 */
package atlj.categories.i004_vers_1_9;

import atlj.utilities.Constants;

/**
 * One mutable instance per item; the setters, SERIALIZE, UNSERIALIZE and print share the flag
 * fields, and they must agree on which FX flags are set for the encoded length and the printed
 * lines to match.
 */
public class Ci004_060 {
    /**
     * Set by every setter and by an UNSERIALIZE that completes; while false, SERIALIZE writes
     * nothing and print returns an empty string.
     */
    private boolean presence;
    /**
     * Flag fields hold 0 or 1 once stored through a setter or decoded, since both mask to bit 0;
     * they are declared seven per octet in wire order, so MRVA through STCA form the first octet.
     */
    private byte MRVA;
    private byte RAMLD;
    private byte RAMHD;
    private byte MSAW;
    private byte APW;
    private byte CLAM;
    private byte STCA;
    /**
     * FX0 to FX3 decide whether octets two to five are written, decoded and printed; each becomes
     * 1 only through a setter for a later octet or a decoded extension bit.
     */
    private byte FX0;
    private byte APM;
    private byte RIMCA;
    private byte ACASRA;
    private byte NTCA;
    private byte DG;
    private byte OF;
    private byte OL;
    private byte FX1;
    private byte AIW;
    private byte pAIW;
    private byte OCAT;
    private byte SAM;
    private byte VCD;
    private byte CHAM;
    private byte DSAM;
    private byte FX2;
    private byte DBPSM_ARR;
    private byte DBPSM_DEP;
    private byte DBPSM_TL;
    private byte VRAM_CRM;
    private byte VRAM_VTM;
    private byte VRAM_VRM;
    private byte HAM_AD;
    private byte FX3;
    private byte HAM_RD;
    private byte HAM_VD;
    private byte HVI;
    private byte LTW;
    private byte VPM;
    /**
     * Filled only by UNSERIALIZE from the fifth octet's low bit; SERIALIZE and print never read
     * it.
     */
    private byte FX4;

    /**
     * Starts as an absent item with every flag and FX field at zero.
     */
    public Ci004_060() {
        clear();
    }

    /**
     * Declared final so the call from the constructor cannot run an override in a subclass before
     * that subclass is set up. Resetting presence makes a reused object serialize to zero octets
     * and print as empty until a setter or UNSERIALIZE runs again.
     */
    public final void clear() {
        MRVA = 0;
        RAMLD = 0;
        RAMHD = 0;
        MSAW = 0;
        APW = 0;
        CLAM = 0;
        STCA = 0;
        FX0 = 0;
        APM = 0;
        RIMCA = 0;
        ACASRA = 0;
        NTCA = 0;
        DG = 0;
        OF = 0;
        OL = 0;
        FX1 = 0;
        AIW = 0;
        pAIW = 0;
        OCAT = 0;
        SAM = 0;
        VCD = 0;
        CHAM = 0;
        DSAM = 0;
        FX2 = 0;
        DBPSM_ARR = 0;
        DBPSM_DEP = 0;
        DBPSM_TL = 0;
        VRAM_CRM = 0;
        VRAM_VTM = 0;
        VRAM_VRM = 0;
        HAM_AD = 0;
        FX3 = 0;
        HAM_RD = 0;
        HAM_VD = 0;
        HVI = 0;
        LTW = 0;
        VPM = 0;
        FX4 = 0;
        presence = false;
    }

    public byte getMRVA() {
        return MRVA;
    }

    /**
     * Values 0 and 1 pass; 2 or more is reported through Constants.CallException with a file and
     * line message. If that call returns, execution continues and the value is masked to bit 0, so
     * 3 would be stored as 1 and 2 as 0. A negative byte such as -1 passes the check and is stored
     * as 1. MRVA is in the first octet, so no FX flag is touched.
     */
    public void setMRVA(byte MRVA) {
        if (MRVA >= 2) {
            // Element 0 of the current thread's stack trace is normally getStackTrace itself, so
            // element 1 is this setter's frame and the message names this source file and the line
            // running here.
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName()
                    + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        
        // presence is set even after a failed check if CallException returns, so the item then
        // counts as present and will be serialized.
        presence = true;
        this.MRVA = (byte)(MRVA & 0x01);
    }

    public byte getRAMLD() {
        return RAMLD;
    }

    /**
     * RAMLD maps to bit 6 of the first octet; check, presence and mask follow the same rule as
     * setMRVA.
     */
    public void setRAMLD(byte RAMLD) {
        if (RAMLD >= 2) {
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName()
                    + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        presence = true;
        this.RAMLD = (byte) (RAMLD & 0x01);
    }

    public byte getRAMHD() {
        return RAMHD;
    }

    public void setRAMHD(byte RAMHD) {
        if (RAMHD >= 2) {
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName()
                    + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        presence = true;
        this.RAMHD = (byte) (RAMHD & 0x01);
    }

    public byte getMSAW() {
        return MSAW;
    }

    public void setMSAW(byte MSAW) {
        if (MSAW >= 2) {
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName()
                    + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        presence = true;
        this.MSAW = (byte) (MSAW & 0x01);
    }

    public byte getAPW() {
        return APW;
    }

    public void setAPW(byte APW) {
        if (APW >= 2) {
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName()
                    + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        presence = true;
        this.APW = (byte) (APW & 0x01);
    }

    public byte getCLAM() {
        return CLAM;
    }

    public void setCLAM(byte CLAM) {
        if (CLAM >= 2) {
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName()
                    + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        presence = true;
        this.CLAM = (byte) (CLAM & 0x01);
    }

    public byte getSTCA() {
        return STCA;
    }

    /**
     * STCA is bit 1, the last flag of the first octet; bit 0 belongs to FX0, which this setter
     * leaves as it is.
     */
    public void setSTCA(byte STCA) {
        if (STCA >= 2) {
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName()
                    + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        presence = true;
        this.STCA = (byte) (STCA & 0x01);
    }

    public byte getAPM() {
        return APM;
    }

    /**
     * No check of its own: the value is handed to setAFDA, which applies the range check, raises
     * FX0 and stores into APM.
     */
    public void setAPM(byte value) {
        setAFDA(value);
    }

    /**
     * Writes APM, the top bit of the second octet, and sets FX0 so SERIALIZE emits that octet;
     * storing 0 still sets FX0, so the second octet is written even when all of its flags are
     * zero.
     */
    public void setAFDA(byte AFDA) {
        if (AFDA >= 2) {
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName()
                    + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        presence = true;
        this.FX0 = 1;
        this.APM = (byte) (AFDA & 0x01);
    }

    public byte getRIMCA() {
        return RIMCA;
    }

    /**
     * The second-octet setters from here to OL raise only FX0; FX1 is left alone, so the third
     * octet is written only if some third-octet setter has already run or a decoded chain set FX1.
     */
    public void setRIMCA(byte RIMCA) {
        if (RIMCA >= 2) {
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName()
                    + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        presence = true;
        this.FX0 = 1;
        this.RIMCA = (byte) (RIMCA & 0x01);
    }

    public byte getACASRA() {
        return ACASRA;
    }

    public void setACASRA(byte ACASRA) {
        if (ACASRA >= 2) {
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName()
                    + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        presence = true;
        this.FX0 = 1;
        this.ACASRA = (byte) (ACASRA & 0x01);
    }

    public byte getNTCA() {
        return NTCA;
    }

    public void setNTCA(byte NTCA) {
        if (NTCA >= 2) {
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName()
                    + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        presence = true;
        this.FX0 = 1;
        this.NTCA = (byte) (NTCA & 0x01);
    }

    public byte getDG() {
        return DG;
    }

    public void setDG(byte DG) {
        if (DG >= 2) {
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName()
                    + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        presence = true;
        this.FX0 = 1;
        this.DG = (byte) (DG & 0x01);
    }

    public byte getOF() {
        return OF;
    }

    public void setOF(byte OF) {
        if (OF >= 2) {
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName()
                    + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        presence = true;
        this.FX0 = 1;
        this.OF = (byte) (OF & 0x01);
    }

    public byte getOL() {
        return OL;
    }

    /**
     * OL is bit 1 of the second octet, right above FX1, and does not raise FX1 itself.
     */
    public void setOL(byte OL) {
        if (OL >= 2) {
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName()
                    + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        presence = true;
        this.FX0 = 1;
        this.OL = (byte) (OL & 0x01);
    }

    public byte getAIW() {
        return AIW;
    }

    /**
     * Third-octet setters raise FX0 and FX1 together, because SERIALIZE reaches the third octet
     * only through the second. Calling only setAIW(0) on a cleared object yields three octets:
     * 0x01, 0x01 and 0x00.
     */
    public void setAIW(byte value) {
        if (value >= 2) {
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName()
                    + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        presence = true;
        this.FX0 = 1;
        this.FX1 = 1;
        this.AIW = (byte) (value & 0x01);
    }

    public byte getpAIW() {
        return pAIW;
    }

    public void setpAIW(byte pAIW) {
       if (pAIW >= 2) {
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName()
                    + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        presence = true;
        this.FX0 = 1;
        this.FX1 = 1;
        this.pAIW = (byte) (pAIW & 0x01);
    }

    public byte getOCAT() {
        return OCAT;
    }

    public void setOCAT(byte value) {
        if (value >= 2) {
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName()
                    + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        presence = true;
        this.FX0 = 1;
        this.FX1 = 1;
        this.OCAT = (byte) (value & 0x01);
    }

    public byte getSAM() {
        return SAM;
    }

    public void setSAM(byte value) {
        if (value >= 2) {
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName()
                    + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        presence = true;
        this.FX0 = 1;
        this.FX1 = 1;
        this.SAM = (byte) (value & 0x01);
    }

    public byte getVCD() {
        return VCD;
    }

    public void setVCD(byte value) {
        if (value >= 2) {
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName()
                    + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        presence = true;
        this.FX0 = 1;
        this.FX1 = 1;
        this.VCD = (byte) (value & 0x01);
    }

    public byte getCHAM() {
        return CHAM;
    }

    public void setCHAM(byte value) {
        if (value >= 2) {
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName()
                    + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        presence = true;
        this.FX0 = 1;
        this.FX1 = 1;
        this.CHAM = (byte) (value & 0x01);
    }

    public byte getDSAM() {
        return DSAM;
    }

    /**
     * DSAM is bit 1 of the third octet, right above FX2, so it raises only FX0 and FX1.
     */
    public void setDSAM(byte value) {
        if (value >= 2) {
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName()
                    + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        presence = true;
        this.FX0 = 1;
        this.FX1 = 1;
        this.DSAM = (byte) (value & 0x01);
    }

    public byte getDBPSM_ARR() {
        return DBPSM_ARR;
    }

    /**
     * Fourth-octet setters raise FX0 through FX2 so that the chain reaches octet four.
     */
    public void setDBPSM_ARR(byte value) {
        if (value >= 2) {
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName()
                    + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        presence = true;
        this.FX0 = 1;
        this.FX1 = 1;
        this.FX2 = 1;
        this.DBPSM_ARR = (byte) (value & 0x01);
    }

    public byte getDBPSM_DEP() {
        return DBPSM_DEP;
    }

    public void setDBPSM_DEP(byte value) {
        if (value >= 2) {
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName()
                    + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        presence = true;
        this.FX0 = 1;
        this.FX1 = 1;
        this.FX2 = 1;
        this.DBPSM_DEP = (byte) (value & 0x01);
    }

    public byte getDBPSM_TL() {
        return DBPSM_TL;
    }

    public void setDBPSM_TL(byte value) {
        if (value >= 2) {
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName()
                    + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        presence = true;
        this.FX0 = 1;
        this.FX1 = 1;
        this.FX2 = 1;
        this.DBPSM_TL = (byte) (value & 0x01);
    }

    public byte getVRAM_CRM() {
        return VRAM_CRM;
    }

    public void setVRAM_CRM(byte value) {
        if (value >= 2) {
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName()
                    + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        presence = true;
        this.FX0 = 1;
        this.FX1 = 1;
        this.FX2 = 1;
        this.VRAM_CRM = (byte) (value & 0x01);
    }

    public byte getVRAM_VTM() {
        return VRAM_VTM;
    }

    public void setVRAM_VTM(byte value) {
        if (value >= 2) {
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName()
                    + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        presence = true;
        this.FX0 = 1;
        this.FX1 = 1;
        this.FX2 = 1;
        this.VRAM_VTM = (byte) (value & 0x01);
    }

    public byte getVRAM_VRM() {
        return VRAM_VRM;
    }

    public void setVRAM_VRM(byte value) {
        if (value >= 2) {
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName()
                    + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        presence = true;
        this.FX0 = 1;
        this.FX1 = 1;
        this.FX2 = 1;
        this.VRAM_VRM = (byte) (value & 0x01);
    }

    public byte getHAM_AD() {
        return HAM_AD;
    }

    /**
     * HAM_AD is bit 1 of the fourth octet, right above FX3, so unlike the HAM setters that follow
     * it raises only FX0 to FX2.
     */
    public void setHAM_AD(byte value) {
        if (value >= 2) {
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName()
                    + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        presence = true;
        this.FX0 = 1;
        this.FX1 = 1;
        this.FX2 = 1;
        this.HAM_AD = (byte) (value & 0x01);
    }

    public byte getHAM_RD() {
        return HAM_RD;
    }

    /**
     * HAM_RD opens the fifth octet, so from here on FX3 is raised as well and SERIALIZE writes all
     * five octets.
     */
    public void setHAM_RD(byte value) {
        if (value >= 2) {
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName()
                    + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        presence = true;
        this.FX0 = 1;
        this.FX1 = 1;
        this.FX2 = 1;
        this.FX3 = 1;
        this.HAM_RD = (byte) (value & 0x01);
    }

    public byte getHAM_VD() {
        return HAM_VD;
    }

    public void setHAM_VD(byte value) {
        if (value >= 2) {
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName()
                    + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        presence = true;
        this.FX0 = 1;
        this.FX1 = 1;
        this.FX2 = 1;
        this.FX3 = 1;
        this.HAM_VD = (byte) (value & 0x01);
    }

    public byte getHVI() {
        return HVI;
    }

    public void setHVI(byte value) {
        if (value >= 2) {
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName()
                    + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        presence = true;
        this.FX0 = 1;
        this.FX1 = 1;
        this.FX2 = 1;
        this.FX3 = 1;
        this.HVI = (byte) (value & 0x01);
    }

    public byte getLTW() {
        return LTW;
    }

    public void setLTW(byte value) {
        if (value >= 2) {
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName()
                    + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        presence = true;
        this.FX0 = 1;
        this.FX1 = 1;
        this.FX2 = 1;
        this.FX3 = 1;
        this.LTW = (byte) (value & 0x01);
    }

    public byte getVPM() {
        return VPM;
    }

    /**
     * VPM is bit 3 of the fifth octet and the last flag that octet carries; bits 2 and 1 have no
     * field and are written as zero.
     */
    public void setVPM(byte value) {
        if (value >= 2) {
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName()
                    + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        presence = true;
        this.FX0 = 1;
        this.FX1 = 1;
        this.FX2 = 1;
        this.FX3 = 1;
        this.VPM = (byte) (value & 0x01);
    }

    // Each octet carries its FX flag in the lowest bit; a set flag means another octet follows.
    public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
        // Writes from outbuf[currentlen] onward and returns the number of octets written: 0 when
        // the item is absent, or the value of Constants.minusOne() when the next octet would reach
        // maxlen. maxlen is an exclusive index limit: with currentlen 10 and maxlen 12, octets go
        // to indexes 10 and 11, and a third fails because 10 + 2 + 1 = 13 exceeds 12. Octets
        // written before a failure stay in outbuf.
        int len = 0;
        if (presence == false) {
            return 0;
        } else {
            // Room is checked for one more octet at a time just before that octet is written, so a
            // chain that only partly fits fails at the first octet that does not fit.
            if (currentlen + 1 > maxlen) {
                return Constants.minusOne();
            }
            // This plain assignment replaces whatever the buffer held at this index, and each
            // following |= adds one flag shifted from bit 0 to its slot. With MRVA 1, MSAW 1 and
            // FX0 1 the octet is 0x80 | 0x10 | 0x01 = 0x91. Compound |= narrows the int result
            // back to byte without a cast.
            outbuf[currentlen + len] = (byte)((MRVA<<7) & 0x80);
            outbuf[currentlen + len] |= (RAMLD<<6) & 0x40;
            outbuf[currentlen + len] |= (RAMHD<<5) & 0x20;
            outbuf[currentlen + len] |= (MSAW<<4) & 0x10;
            outbuf[currentlen + len] |= (APW<<3) & 0x08;
            outbuf[currentlen + len] |= (CLAM<<2) & 0x04;
            outbuf[currentlen + len] |= (STCA<<1) & 0x02;
            outbuf[currentlen + len] |= FX0 & 0x01;
            len++;
            // Only FX0 decides whether the second octet is emitted; the octet's own flags are not
            // inspected, so fields behind a zero FX flag are never written, whatever they hold.
            if (FX0 == 1) {
                if (currentlen + len + 1 > maxlen) {
                    return Constants.minusOne();
                }
                outbuf[currentlen + len] = (byte)((APM<<7) & 0x80);
                outbuf[currentlen + len]|= (RIMCA<<6) & 0x40;
                outbuf[currentlen + len] |= (ACASRA<<5) & 0x20;
                outbuf[currentlen + len] |= (NTCA<<4) & 0x10;
                outbuf[currentlen + len] |= (DG<<3) & 0x08;
                outbuf[currentlen + len] |= (OF<<2) & 0x04;
                outbuf[currentlen + len] |= (OL<<1) & 0x02;
                outbuf[currentlen + len] |= FX1 & 0x1;
                len++;
                // FX1 comes from the field, so this octet appears only after a
                // third-or-later-octet setter has run or UNSERIALIZE has decoded FX1 as 1.
                if (FX1 == 1) {
                    if (currentlen + len + 1 > maxlen) {
                        return Constants.minusOne();
                    }
                    outbuf[currentlen + len] = (byte)((AIW<<7) & 0x80);
                    outbuf[currentlen + len] |= (pAIW<<6) & 0x40;
                    outbuf[currentlen + len] |= (OCAT << 5) & 0x20;
                    outbuf[currentlen + len] |= (SAM << 4) & 0x10;
                    outbuf[currentlen + len] |= (VCD << 3) & 0x08;
                    outbuf[currentlen + len] |= (CHAM << 2) & 0x04;
                    outbuf[currentlen + len] |= (DSAM << 1) & 0x02;
                    outbuf[currentlen + len] |= FX2 & 0x01;
                    len++;
                    if (FX2 == 1) {
                        if (currentlen + len + 1 > maxlen) {
                            return Constants.minusOne();
                        }
                        outbuf[currentlen + len] = (byte)((DBPSM_ARR << 7) & 0x80);
                        outbuf[currentlen + len] |= (DBPSM_DEP << 6) & 0x40;
                        outbuf[currentlen + len] |= (DBPSM_TL << 5) & 0x20;
                        outbuf[currentlen + len] |= (VRAM_CRM << 4) & 0x10;
                        outbuf[currentlen + len] |= (VRAM_VTM << 3) & 0x08;
                        outbuf[currentlen + len] |= (VRAM_VRM << 2) & 0x04;
                        outbuf[currentlen + len] |= (HAM_AD << 1) & 0x02;
                        outbuf[currentlen + len] |= FX3 & 0x01;
                        len++;
                        // The fifth octet is the last one this method can produce.
                        if (FX3 == 1) {
                            if (currentlen + len + 1 > maxlen) {
                                return Constants.minusOne();
                            }
                            outbuf[currentlen + len] = (byte)((HAM_RD << 7) & 0x80);
                            outbuf[currentlen + len] |= (HAM_VD << 6) & 0x40;
                            outbuf[currentlen + len] |= (HVI << 5) & 0x20;
                            outbuf[currentlen + len] |= (LTW << 4) & 0x10;
                            outbuf[currentlen + len] |= (VPM << 3) & 0x08;
                            // Clears the fifth octet's FX bit rather than copying FX4, so the
                            // encoding ends here; bits 2 and 1 are already zero from the
                            // assignment above.
                            outbuf[currentlen + len] &= 0xFE;
                            len++;
                        }
                    }
                }
            }
        }
        // A cleared item with only first-octet flags set returns 1, and a chain raised by a
        // fifth-octet setter returns 5.
        return len;
    }

    /**
     * Reads the chain starting at inpbuf[currentlen] under the same maxlen rule as SERIALIZE and
     * returns the octets consumed, or the value of Constants.minusOne() when a needed octet lies
     * at or past maxlen. presence is set only at the end, so a failed read leaves it unchanged,
     * though fields of octets already read are overwritten. Fields of octets the chain does not
     * reach keep their earlier values unless clear ran first.
     */
    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
        int len = 0;
        if (currentlen + 1 > maxlen) {
            return Constants.minusOne();
        }
        // Each field is zeroed, then ORed with its bit shifted down to bit 0 and masked; the mask
        // also drops the sign bits that a right shift of a negative byte brings in. For octet
        // 0xC1, MRVA, RAMLD and FX0 become 1 and the other first-octet fields 0.
        FX0 = 0;
        FX0 |= inpbuf[currentlen + len] & 0x01;
        STCA = 0;
        STCA |= (inpbuf[currentlen + len]>>1) & 0x01;
        CLAM = 0;
        CLAM |= (inpbuf[currentlen + len]>>2) & 0x01;
        APW = 0;
        APW |= (inpbuf[currentlen + len]>>3) & 0x01;
        MSAW = 0;
        MSAW |= (inpbuf[currentlen + len]>>4) & 0x01;
        RAMHD = 0;
        RAMHD |= (inpbuf[currentlen + len]>>5) & 0x01;
        RAMLD = 0;
        RAMLD |= (inpbuf[currentlen + len]>>6) & 0x01;
        MRVA = 0;
        MRVA |= (inpbuf[currentlen + len]>>7) & 0x01;
        len++;
        // The decoded FX0, not earlier object state, decides whether a second octet is read, so
        // the buffer alone fixes the chain length.
        if (FX0 == 1) {
            if (currentlen + len + 1 > maxlen) {
                return Constants.minusOne();
            }
            FX1 = 0;
            FX1 |= inpbuf[currentlen + len] & 0x01;
            OL = 0;
            OL |= (inpbuf[currentlen + len]>>1) & 0x01;
            OF = 0;
            OF |= (inpbuf[currentlen + len]>>2) & 0x01;
            DG = 0;
            DG |= (inpbuf[currentlen + len]>>3) & 0x01;
            NTCA = 0;
            NTCA |= (inpbuf[currentlen + len]>>4) & 0x01;
            ACASRA = 0;
            ACASRA |= (inpbuf[currentlen + len]>>5) & 0x01;
            RIMCA = 0;
            RIMCA |= (inpbuf[currentlen + len]>>6) & 0x01;
            APM = 0;
            APM |= (inpbuf[currentlen + len]>>7) & 0x01;
            len++;
            if (FX1 == 1) {
                if (currentlen + len + 1 > maxlen) {
                    return Constants.minusOne();
                }
                FX2 = 0;
                FX2 |= inpbuf[currentlen + len] & 0x01;
                DSAM = 0;
                DSAM |= (inpbuf[currentlen + len]>>1) & 0x01;
                CHAM = 0;
                CHAM |= (inpbuf[currentlen + len]>>2) & 0x01;
                VCD = 0;
                VCD |= (inpbuf[currentlen + len]>>3) & 0x01;
                SAM = 0;
                SAM |= (inpbuf[currentlen + len]>>4) & 0x01;
                OCAT = 0;
                OCAT |= (inpbuf[currentlen + len]>>5) & 0x01;
                pAIW = 0;
                pAIW |= (inpbuf[currentlen + len]>>6) & 0x01;
                AIW = 0;
                AIW |= (inpbuf[currentlen + len]>>7) & 0x01;
                len++;
                if (FX2 == 1) {
                    if (currentlen + len + 1 > maxlen) {
                        return Constants.minusOne();
                    }
                    FX3 = 0;
                    FX3 |= inpbuf[currentlen + len] & 0x01;
                    HAM_AD = 0;
                    HAM_AD |= (inpbuf[currentlen + len]>>1) & 0x01;
                    VRAM_VRM = 0;
                    VRAM_VRM |= (inpbuf[currentlen + len]>>2) & 0x01;
                    VRAM_VTM = 0;
                    VRAM_VTM |= (inpbuf[currentlen + len]>>3) & 0x01;
                    VRAM_CRM = 0;
                    VRAM_CRM |= (inpbuf[currentlen + len]>>4) & 0x01;
                    DBPSM_TL = 0;
                    DBPSM_TL |= (inpbuf[currentlen + len]>>5) & 0x01;
                    DBPSM_DEP = 0;
                    DBPSM_DEP |= (inpbuf[currentlen + len]>>6) & 0x01;
                    DBPSM_ARR = 0;
                    DBPSM_ARR |= (inpbuf[currentlen + len]>>7) & 0x01;
                    len++;
                    if (FX3 == 1) {
                        if (currentlen + len + 1 > maxlen) {
                            return Constants.minusOne();
                        }
                        // FX4 records the fifth octet's extension bit; bits 2 and 1 of that octet
                        // map to no field, and the loop below re-reads the extension bit from the
                        // buffer rather than using FX4.
                        FX4 = 0;
                        FX4 |= inpbuf[currentlen + len] & 0x01;
                        VPM = 0;
                        VPM |= (inpbuf[currentlen + len]>>3) & 0x01;
                        LTW = 0;
                        LTW |= (inpbuf[currentlen + len]>>4) & 0x01;
                        HVI = 0;
                        HVI |= (inpbuf[currentlen + len]>>5) & 0x01;
                        HAM_VD = 0;
                        HAM_VD |= (inpbuf[currentlen + len]>>6) & 0x01;
                        HAM_RD = 0;
                        HAM_RD |= (inpbuf[currentlen + len]>>7) & 0x01;
                        len++;
                        // skip further extension octets while the last one read has its FX bit set
                        while ((inpbuf[currentlen + len - 1] & 0x01) == 1) {
                            // Room is checked before len grows, so the next test of the loop
                            // condition reads only an index already known to be below maxlen.
                            if (currentlen + len + 1 > maxlen) {
                                return Constants.minusOne();
                            }
                            len++;                            
                        }
                    }
                }
            }
        }
        // Reached only when every octet the chain needed lay below maxlen.
        presence = true;
        return len;
    }

    /**
     * Builds a header line, then one line per octet reached through the FX chain, each ending in
     * the platform line separator; flags print as plain integers. An absent item yields an empty
     * string.
     */
    public String print() {
        if (presence == false) {
            return "";
        }
        
        String result = " I004/060 (Safety Net Function & System Status)" + System.lineSeparator();
        result += String.format("    MRVA: %d   RAMLD: %d   RAMHD: %d   MSAW: %d   APW: %d   CLAM: %d   STCA: %d " + System.lineSeparator(), MRVA, RAMLD, RAMHD, MSAW, APW, CLAM, STCA);
        
        // The nested FX checks mirror SERIALIZE, so the printed flag lines match the octets that
        // would be encoded; FX4 is not consulted, so at most five flag lines follow the header.
        if (FX0 == 1) {
            result += String.format("    APM: %d   RIMCA: %d   ACASRA: %d  NTCA: %d   DG: %d    OF: %d     OL: %d" + System.lineSeparator(), APM, RIMCA, ACASRA, NTCA, DG, OF, OL);
          
            if (FX1 == 1) {                
                result += String.format("    AIW: %d   pAIW: %d   OCAT: %d  SAM: %d   VCD: %d    CHAM: %d     DSAM: %d" + System.lineSeparator(), AIW, pAIW, OCAT, SAM, VCD, CHAM, DSAM);
                
                if (FX2 == 1) {
                    result += String.format("    DBPSM_ARR: %d   DBPSM_DEP: %d   DBPSM_TL: %d  VRAM_CRM: %d   VRAM_VTM: %d    VRAM_VRM: %d     HAM_AD: %d" + System.lineSeparator(), DBPSM_ARR, DBPSM_DEP, DBPSM_TL, VRAM_CRM, VRAM_VTM, VRAM_VRM, HAM_AD);                    
                    if (FX3 == 1) {
                        result += String.format("    HAM_RD: %d   HAM_VD: %d   HVI: %d  LTW: %d   VPM: %d" + System.lineSeparator(), HAM_RD, HAM_VD, HVI, LTW, VPM);                    
                    }
                }
            }            
        }
       
        return result;
    }
}
