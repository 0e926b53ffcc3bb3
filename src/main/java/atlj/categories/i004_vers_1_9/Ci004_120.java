/*
 * Holds the conflict characteristics item as small bit fields, packs them into a byte buffer,
 * unpacks them back and renders them as text. Each public setter range-checks and masks its value,
 * marks its subfield in one of four presence flags, raises the extension bits its octet needs, and
 * sets the overall presence flag. SERIALIZE writes a primary byte of those flags and then only the
 * flagged subfields, in a fixed order. UNSERIALIZE reads the same layout, taking the flags from
 * the primary byte before it decides what else to read. Both return the number of bytes handled,
 * and print lists only the flagged parts.
 */
package atlj.categories.i004_vers_1_9;

import atlj.utilities.Constants;

// dataItem Ci004_120 Conflict Characteristics
public class Ci004_120
{
    /**
     * Extension bits. FX0 is bit 0 of the primary byte. FX1 and FX2 are bit 0 of the first and
     * second octets of the first subfield, and each says whether the next octet follows. FX3 is
     * only filled by UNSERIALIZE.
     */
    private byte FX0, FX1, FX2, FX3;
    /**
     * One flag per subfield, each 0 or 1, packed into bits 7, 6, 5 and 4 of the primary byte. A
     * subfield is written, read and printed only when its flag is 1.
     */
    private byte CN_presenceXX, CC_presenceXX, CP_presenceXX, CD_presenceXX;
    private boolean presence; /* check if there is anything in this structure */
    /**
     * All of these are one-bit flags except TableId (4 bits), ConflictProperties (3 bits) and
     * Probability (a full byte). CD holds a 24-bit value.
     */
    private byte MAS, CAS, FLD, FVD, Type, Cross, Div, RRC, RTC
            ,MRVA, VRAM_CRM, VRAM_VRM, VRAM_VTM, HAM_HD
            ,HAM_VD,HAM_RD,DBPSM_ARR,DBPSM_DEP,DBPSM_TL,AIW, TableId,
     ConflictProperties,CS, Probability; private int CD;
    /**
     * Starts from the cleared state, so SERIALIZE writes nothing until a value setter is called.
     */
    public Ci004_120() { clear(); }
    /**
     * Returns the object to the state SERIALIZE treats as empty: every value 0, every flag 0 and
     * presence false.
     */
    public final void clear()
    {
        // Zero is within every setter's range, so none of these calls reports an error.
        setMAS((byte)0);
        setCAS((byte)0);
        setFLD((byte)0);
        setFVD((byte)0);
        setType((byte)0);
        setCross((byte)0);
        setDiv((byte)0);
        setRRC((byte)0);
        setRTC((byte)0);
        setMRVA((byte)0);
        setVRAM_CRM((byte)0);
        setVRAM_VRM((byte)0);
        setVRAM_VTM((byte)0);
        setHAM_HD((byte)0);
        setHAM_RD((byte)0);
        setHAM_VD((byte)0);
        setDBPSM_ARR((byte)0);
        setDBPSM_DEP((byte)0);
        setDBPSM_TL((byte)0);
        setAIW((byte)0);
        setTableId((byte)0);
        setConflictProperties((byte)0);
        setCS((byte)0);
        setProbability((byte)0);
        setCD(0);
        // These resets must come after the value setters, because those setters just set the
        // presence flags back to 1. Moving them earlier would leave an all-zero item that still
        // serializes.
        setCN_presenceXX((byte)0);
        setCC_presenceXX((byte)0);
        setCP_presenceXX((byte)0);
        setCD_presenceXX((byte)0);
        // The extension bits are reset directly because no setter takes them.
        FX0 = 0;
        FX1 = 0;
        FX2 = 0;
        FX3 = 0;
        presence = false;
    }
    public byte getCN_presenceXX() { return CN_presenceXX; }
    /**
     * This setter is package-private and leaves presence untouched. Any b of 2 or more is reported
     * through Constants.CallException with this setter's file and line; if that call returns, the
     * masked value is still stored.
     */
    void setCN_presenceXX(byte b) { 
        if (b >= 2) { 
            String exc = "Exceeded bit limit in file "; 
            // Element 1 of the current thread's stack trace is this setter's own frame, so the
            // message names this file and a line inside the setter rather than the caller.
            exc += Thread.currentThread().getStackTrace()[1].getFileName(); 
            exc += " at line "; exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc); 
        } 
        // The mask keeps only bit 0. A negative b passes the check above, so (byte)-1 is stored as
        // 1.
        CN_presenceXX = (byte)(b & 0x01); 
    }
    public byte getCC_presenceXX() { return CC_presenceXX; }
    void setCC_presenceXX(byte b) { 
        if (b >= 2) { 
            String exc = "Exceeded bit limit in file "; 
            exc += Thread.currentThread().getStackTrace()[1].getFileName(); 
            exc += " at line "; exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc); 
        } 
        CC_presenceXX = (byte)(b & 0x01); 
    }
    public byte getCP_presenceXX() { return CP_presenceXX; }
    void setCP_presenceXX(byte b) { 
        if (b >= 2) { 
            String exc = "Exceeded bit limit in file "; 
            exc += Thread.currentThread().getStackTrace()[1].getFileName(); 
            exc += " at line "; exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc); 
        } 
        CP_presenceXX = (byte)(b & 0x01); 
    }
    public byte getCD_presenceXX() { return CD_presenceXX; }
    void setCD_presenceXX(byte b) { 
        if (b >= 2) { 
            String exc = "Exceeded bit limit in file "; 
            exc += Thread.currentThread().getStackTrace()[1].getFileName(); 
            exc += " at line "; exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc); 
        } 
        CD_presenceXX = (byte)(b & 0x01); 
    }

    public byte getMAS() { return MAS; }

    /**
     * MAS through Div sit in the first octet of the first subfield. Setting any of them, even to
     * 0, marks that subfield present without raising FX1.
     */
    public void setMAS(byte b) { 
        if (b >= 2) { 
            String exc = "Exceeded bit limit in file "; 
            exc += Thread.currentThread().getStackTrace()[1].getFileName(); 
            exc += " at line "; exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc); 
        } 
        MAS = (byte)(b & 0x01); 
        // Marking the subfield here is what makes SERIALIZE emit it, and the flag is not cleared
        // when a 0 is stored.
        setCN_presenceXX((byte)1); 
        presence=true;
    }

    public byte getCAS() { return CAS; }

    public void setCAS(byte b) { 
        if (b >= 2) { 
            String exc = "Exceeded bit limit in file "; 
            exc += Thread.currentThread().getStackTrace()[1].getFileName(); 
            exc += " at line "; exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc); 
        } 
        CAS = (byte)(b & 0x01); 
        setCN_presenceXX((byte)1); 
        presence=true;
    }

    public byte getFLD() { return FLD; }

    public void setFLD(byte b) { 
        if (b >= 2) { 
            String exc = "Exceeded bit limit in file "; 
            exc += Thread.currentThread().getStackTrace()[1].getFileName(); 
            exc += " at line "; exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc); 
        } 
        FLD = (byte)(b & 0x01); 
        setCN_presenceXX((byte)1); 
        presence=true;
    }

    public byte getFVD() { return FVD; }

    public void setFVD(byte b) { 
        if (b >= 2) { 
            String exc = "Exceeded bit limit in file "; 
            exc += Thread.currentThread().getStackTrace()[1].getFileName(); 
            exc += " at line "; exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc); 
        } 
        FVD = (byte)(b & 0x01); 
        setCN_presenceXX((byte)1); 
        presence=true;
    }

    public byte getType() { return Type; }

    public void setType(byte b) { 
        if (b >= 2) { 
            String exc = "Exceeded bit limit in file "; 
            exc += Thread.currentThread().getStackTrace()[1].getFileName(); 
            exc += " at line "; exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc); 
        } 
        Type = (byte)(b & 0x01); 
        setCN_presenceXX((byte)1); 
        presence=true;
    }

    public byte getCross() { return Cross; }

    public void setCross(byte b) { 
        if (b >= 2) { 
            String exc = "Exceeded bit limit in file "; 
            exc += Thread.currentThread().getStackTrace()[1].getFileName(); 
            exc += " at line "; exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc); 
        } 
        Cross = (byte)(b & 0x01); 
        setCN_presenceXX((byte)1); 
        presence=true;
    }

    public byte getDiv() { return Div; }

    public void setDiv(byte b) { 
        if (b >= 2) { 
            String exc = "Exceeded bit limit in file "; 
            exc += Thread.currentThread().getStackTrace()[1].getFileName(); 
            exc += " at line "; exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc); 
        } 
        Div = (byte)(b & 0x01); 
        setCN_presenceXX((byte)1); 
        presence=true;
    }

    public byte getRRC() { return RRC; }

    /**
     * RRC through HAM_HD live in the second octet, which SERIALIZE writes only when FX1 is 1, so
     * each of these setters raises FX1. FX1 stays 1 until clear, even if every field in that octet
     * is later set back to 0.
     */
    public void setRRC(byte b) { 
        if (b >= 2) { 
            String exc = "Exceeded bit limit in file "; 
            exc += Thread.currentThread().getStackTrace()[1].getFileName(); 
            exc += " at line "; exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc); 
        } 
        RRC = (byte)(b & 0x01); 
        setCN_presenceXX((byte)1); 
        FX1 = 1; 
        presence=true;
    }

    public byte getRTC() { return RTC; }

    public void setRTC(byte b) { 
        if (b >= 2) { 
            String exc = "Exceeded bit limit in file "; 
            exc += Thread.currentThread().getStackTrace()[1].getFileName(); 
            exc += " at line "; exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc); 
        } 
        RTC = (byte)(b & 0x01); 
        setCN_presenceXX((byte)1); 
        FX1 = 1; 
        presence=true;
    }

    public byte getMRVA() { return MRVA; }

    public void setMRVA(byte b) { 
        if (b >= 2) { 
            String exc = "Exceeded bit limit in file "; 
            exc += Thread.currentThread().getStackTrace()[1].getFileName(); 
            exc += " at line "; exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc); 
        } 
        MRVA = (byte)(b & 0x01); 
        setCN_presenceXX((byte)1); 
        FX1 = 1; 
        presence=true;
    }

    public byte getVRAM_CRM() { return VRAM_CRM; }

    public void setVRAM_CRM(byte b) { 
        if (b >= 2) { 
            String exc = "Exceeded bit limit in file "; 
            exc += Thread.currentThread().getStackTrace()[1].getFileName(); 
            exc += " at line "; exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc); 
        } 
        VRAM_CRM = (byte)(b & 0x01); 
        setCN_presenceXX((byte)1); 
        FX1 = 1; 
        presence=true;
    }

    public byte getVRAM_VRM() { return VRAM_VRM; }

    public void setVRAM_VRM(byte b) { 
        if (b >= 2) { 
            String exc = "Exceeded bit limit in file "; 
            exc += Thread.currentThread().getStackTrace()[1].getFileName(); 
            exc += " at line "; exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc); 
        } 
        VRAM_VRM = (byte)(b & 0x01); 
        setCN_presenceXX((byte)1); 
        FX1 = 1; 
        presence=true;
    }

    public byte getVRAM_VTM() { return VRAM_VTM; }

    public void setVRAM_VTM(byte b) { 
        if (b >= 2) { 
            String exc = "Exceeded bit limit in file "; 
            exc += Thread.currentThread().getStackTrace()[1].getFileName(); 
            exc += " at line "; exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc); 
        } 
        VRAM_VTM = (byte)(b & 0x01); 
        setCN_presenceXX((byte)1); 
        FX1 = 1; 
        presence=true;
    }

    public byte getHAM_HD() { return HAM_HD; }

    /**
     * This bit is bit 1 of the second octet, so unlike the next two setters it raises only FX1.
     */
    public void setHAM_HD(byte b) { 
        if (b >= 2) { 
            String exc = "Exceeded bit limit in file "; 
            exc += Thread.currentThread().getStackTrace()[1].getFileName(); 
            exc += " at line "; exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc); 
        } 
        HAM_HD = (byte)(b & 0x01); 
        setCN_presenceXX((byte)1); 
        FX1 = 1; 
        presence=true;
    }

    public byte getHAM_RD() { return HAM_RD; }

    /**
     * HAM_RD through AIW live in the third octet. SERIALIZE reaches it only through FX1 and then
     * FX2, so both are raised. Example: a fresh object with only setAIW((byte)1) serializes to
     * 0x80, 0x01, 0x01, 0x04 and returns 4.
     */
    public void setHAM_RD(byte b) { 
        if (b >= 2) { 
            String exc = "Exceeded bit limit in file "; 
            exc += Thread.currentThread().getStackTrace()[1].getFileName(); 
            exc += " at line "; exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc); 
        } 
        HAM_RD = (byte)(b & 0x01); 
        setCN_presenceXX((byte)1); 
        FX1 = 1; 
        FX2 = 1; 
        presence=true;
    }

    public byte getHAM_VD() { return HAM_VD; }

    public void setHAM_VD(byte b) { 
        if (b >= 2) { 
            String exc = "Exceeded bit limit in file "; 
            exc += Thread.currentThread().getStackTrace()[1].getFileName(); 
            exc += " at line "; exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc); 
        } 
        HAM_VD = (byte)(b & 0x01); 
        setCN_presenceXX((byte)1); 
        FX1 = 1; 
        FX2 = 1; 
        presence=true;
    }

    public byte getDBPSM_ARR() { return DBPSM_ARR; }

    public void setDBPSM_ARR(byte b) { 
        if (b >= 2) { 
            String exc = "Exceeded bit limit in file "; 
            exc += Thread.currentThread().getStackTrace()[1].getFileName(); 
            exc += " at line "; exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc); 
        } 
        DBPSM_ARR = (byte)(b & 0x01); 
        setCN_presenceXX((byte)1); 
        FX1 = 1; 
        FX2 = 1; 
        presence=true;
    }

    public byte getDBPSM_DEP() { return DBPSM_DEP; }

    public void setDBPSM_DEP(byte b) { 
        if (b >= 2) { 
            String exc = "Exceeded bit limit in file "; 
            exc += Thread.currentThread().getStackTrace()[1].getFileName(); 
            exc += " at line "; exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc); 
        } 
        DBPSM_DEP = (byte)(b & 0x01); 
        setCN_presenceXX((byte)1); 
        FX1 = 1; 
        FX2 = 1; 
        presence=true;
    }

    public byte getDBPSM_TL() { return DBPSM_TL; }

    public void setDBPSM_TL(byte b) { 
        if (b >= 2) { 
            String exc = "Exceeded bit limit in file "; 
            exc += Thread.currentThread().getStackTrace()[1].getFileName(); 
            exc += " at line "; exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc); 
        } 
        DBPSM_TL = (byte)(b & 0x01); 
        setCN_presenceXX((byte)1); 
        FX1 = 1; 
        FX2 = 1; 
        presence=true;
    }

    public byte getAIW() { return AIW; }

    public void setAIW(byte b) { 
        if (b >= 2) { 
            String exc = "Exceeded bit limit in file "; 
            exc += Thread.currentThread().getStackTrace()[1].getFileName(); 
            exc += " at line "; exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc); 
        } 
        AIW = (byte)(b & 0x01); 
        setCN_presenceXX((byte)1); 
        FX1 = 1; 
        FX2 = 1; 
        presence=true;
    }

    public byte getTableId() { return TableId; }

    /**
     * TableId takes the upper four bits of the classification octet, so the limit is 16 and the
     * mask 0x0f. For example, 17 is reported and, if the report returns, stored as 1.
     */
    public void setTableId(byte b) { 
        if (b >= 16) { 
            String exc = "Exceeded bit limit in file "; 
            exc += Thread.currentThread().getStackTrace()[1].getFileName(); 
            exc += " at line "; exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc); 
        } 
        TableId = (byte)(b & 0x0f); 
        setCC_presenceXX((byte)1); 
        presence=true;
    }

    public byte getConflictProperties() { return ConflictProperties; }

    /**
     * Three bits, held in bits 1 to 3 of the classification octet, so values 0 to 7 pass.
     */
    public void setConflictProperties(byte b) { 
        if (b >= 8) { 
            String exc = "Exceeded bit limit in file "; 
            exc += Thread.currentThread().getStackTrace()[1].getFileName(); 
            exc += " at line "; exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc); 
        } 
        ConflictProperties = (byte)(b & 0x07); 
        setCC_presenceXX((byte)1); 
        presence=true;
    }

    public byte getCS() { return CS; }

    /**
     * Bit 0 of the classification octet. Any of these three setters marks the whole octet present,
     * so neighbours that were never set go out as 0.
     */
    public void setCS(byte b) { 
        if (b >= 2) { 
            String exc = "Exceeded bit limit in file "; 
            exc += Thread.currentThread().getStackTrace()[1].getFileName(); 
            exc += " at line "; exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc); 
        } 
        CS = (byte)(b & 0x01); 
        setCC_presenceXX((byte)1); 
        presence=true;
    }

    public byte getProbability() { return Probability; }

    /**
     * Takes the full byte, so there is no range check. Negative bytes go out unchanged; for
     * example, (byte)0xC8 is written as 0xC8.
     */
    public void setProbability(byte b) { 
        Probability = b; 
        setCP_presenceXX((byte)1); 
        presence=true;
    }

    public int getCD() { return CD; }

    /**
     * CD fits in three bytes, so the limit is 2^24 = 16777216 and the mask keeps the low 24 bits.
     * A negative int passes the check; for example, -1 is stored as 0xFFFFFF.
     */
    public void setCD(int b) { 
        if (b >= 16777216) { 
            String exc = "Exceeded bit limit in file "; 
            exc += Thread.currentThread().getStackTrace()[1].getFileName(); 
            exc += " at line "; exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc); 
        } 
        CD = b & 0xffffff; 
        setCD_presenceXX((byte)1); 
        presence=true;
    }
    /**
     * Writes into outbuf starting at currentlen and never at or past index maxlen. Returns the
     * bytes written, 0 when nothing was set, or Constants.minusOne() when the next piece would not
     * fit. On failure, bytes written before the failing check stay in outbuf.
     */
    public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen)
    {
        int len = 0;
        // An item with no set field produces no bytes at all.
        if (!presence) return 0;
        // primary subfield
        if (currentlen + len + 1 > maxlen) return Constants.minusOne();
        // The byte is zeroed before OR-ing because outbuf may hold older data; bits 1 to 3 stay 0.
        outbuf[currentlen + len] = 0;

        outbuf[currentlen + len] |= (byte)(FX0 & 0x01) << 0;
        outbuf[currentlen + len] |= (byte)(CD_presenceXX & 0x01) << 4;
        outbuf[currentlen + len] |= (byte)(CP_presenceXX & 0x01) << 5;
        outbuf[currentlen + len] |= (byte)(CC_presenceXX & 0x01) << 6;
        outbuf[currentlen + len] |= (byte)(CN_presenceXX & 0x01) << 7;
        len++;
        // The first subfield has variable length: octet 0 always, octet 1 only if FX1 is 1, and
        // octet 2 only if FX2 is also 1. The setters cannot produce FX2 without FX1, because every
        // setter that raises FX2 also raises FX1.
        if (this.getCN_presenceXX() != 0) {
            // octet 0
            if (currentlen + len + 1 > maxlen) return Constants.minusOne();
            // Bit 0 carries FX1 so a reader knows whether octet 1 follows. Bits 1 to 7 run from
            // Div up to MAS.
            outbuf[currentlen + len] = (byte)((FX1 & 0x01) << 0);
            outbuf[currentlen + len] |= (byte)(Div & 0x01) << 1;
            outbuf[currentlen + len] |= (byte)(Cross & 0x01) << 2;
            outbuf[currentlen + len] |= (byte)(Type & 0x01) << 3;
            outbuf[currentlen + len] |= (byte)(FVD & 0x01) << 4;
            outbuf[currentlen + len] |= (byte)(FLD & 0x01) << 5;
            outbuf[currentlen + len] |= (byte)(CAS & 0x01) << 6;
            outbuf[currentlen + len] |= (byte)(MAS & 0x01) << 7;
            len++;
            // The test is on FX1, not on any field's value, so octet 1 goes out whenever one of
            // its setters was called, even if all its bits are 0.
            if (FX1 == 1) {
                // octet 1
                if (currentlen + len + 1 > maxlen) return Constants.minusOne();
                outbuf[currentlen + len] = 0;

                outbuf[currentlen + len] |= (byte)(FX2 & 0x01) << 0;
                outbuf[currentlen + len] |= (byte)(HAM_HD & 0x01) << 1;
                outbuf[currentlen + len] |= (byte)(VRAM_VTM & 0x01) << 2;
                outbuf[currentlen + len] |= (byte)(VRAM_VRM & 0x01) << 3;
                outbuf[currentlen + len] |= (byte)(VRAM_CRM & 0x01) << 4;
                outbuf[currentlen + len] |= (byte)(MRVA & 0x01) << 5;
                outbuf[currentlen + len] |= (byte)(RTC & 0x01) << 6;
                outbuf[currentlen + len] |= (byte)(RRC & 0x01) << 7;
                len++;
                if (FX2 == 1) {
                    // octet 2
                    if (currentlen + len + 1 > maxlen) return Constants.minusOne();
                    outbuf[currentlen + len] = 0;

                    // Bit 0 (FX3) stays 0 whatever FX3 holds, since octets after octet 2 are
                    // skipped on read and never written.
                    outbuf[currentlen + len] &= (byte)~0x01;
                    // Bit 1 of this octet is never set, so it goes out as 0 and the fields start
                    // at bit 2.
                    outbuf[currentlen + len] |= (byte)(AIW & 0x01) << 2;
                    outbuf[currentlen + len] |= (byte)(DBPSM_TL & 0x01) << 3;
                    outbuf[currentlen + len] |= (byte)(DBPSM_DEP & 0x01) << 4;
                    outbuf[currentlen + len] |= (byte)(DBPSM_ARR & 0x01) << 5;
                    outbuf[currentlen + len] |= (byte)(HAM_VD & 0x01) << 6;
                    outbuf[currentlen + len] |= (byte)(HAM_RD & 0x01) << 7;
                    len++;
                } // FX2
            }
        }
        // The remaining subfields follow in flag order CC, CP, CD, matching bits 6, 5 and 4 of the
        // primary byte, and each has its own room check.
        if (this.getCC_presenceXX() != 0) {
            // octet 0
            if (currentlen + len + 1 > maxlen) return Constants.minusOne();
            // Classification octet layout: CS in bit 0, ConflictProperties in bits 1 to 3, TableId
            // in bits 4 to 7. For example, TableId 2, ConflictProperties 5 and CS 1 give 0x20 |
            // 0x0A | 0x01 = 0x2B.
            outbuf[currentlen + len] = (byte)((CS & 0x01) << 0);
            outbuf[currentlen + len] |= (byte)(ConflictProperties & 0x07) << 1;
            outbuf[currentlen + len] |= (byte)(TableId & 0x0f) << 4;
            len++;
        }
        if (this.getCP_presenceXX() != 0) {
            // octet 0
            if (currentlen + len + 1 > maxlen) return Constants.minusOne();
            // The post-increment writes at the current offset and then advances len.
            outbuf[currentlen + len++] = Probability;
        }
        if (this.getCD_presenceXX() != 0) {
            // octets 0..2
            if (currentlen + len + 3 > maxlen) return Constants.minusOne();
            // Big-endian order: CD 0x012345 goes out as 0x01, 0x23, 0x45, and each cast keeps only
            // the low byte of its shift.
            outbuf[currentlen + len++] = (byte)(CD >> 16);
            outbuf[currentlen + len++] = (byte)(CD >> 8);
            outbuf[currentlen + len++] = (byte)(CD);

        }
        // len counts bytes from currentlen, so a caller adds it to its own offset. For example,
        // all four subfields with FX1 and FX2 set give 1 + 3 + 1 + 1 + 3 = 9.
        return len;
    }
    /**
     * Reads inpbuf from currentlen, never reading at or past maxlen, and returns the bytes
     * consumed or Constants.minusOne() when a needed byte lies past maxlen. Fields of subfields
     * whose flag reads 0 are not touched and keep their earlier values. Subfields are read in the
     * order SERIALIZE writes them.
     */
    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen)
    {
        int len = 0;
        if (currentlen + len + 1 > maxlen) return Constants.minusOne();
        FX0 = 0; FX0 |= (inpbuf[currentlen + len] & 0x01);
        // Shifting the sign-extended byte still yields the right bit because of the & 0x01 mask.
        // For example, 0x90 gives CD 1 and CN 1.
        CD_presenceXX = 0; CD_presenceXX |= (inpbuf[currentlen + len] >> 4) & 0x01;
        CP_presenceXX = 0; CP_presenceXX |= (inpbuf[currentlen + len] >> 5) & 0x01;
        CC_presenceXX = 0; CC_presenceXX |= (inpbuf[currentlen + len] >> 6) & 0x01;
        CN_presenceXX = 0; CN_presenceXX |= (inpbuf[currentlen + len] >> 7) & 0x01;
        len++;
        // These four flags were just overwritten from the buffer, so the blocks below follow the
        // input, not the values set earlier.
        if (this.getCN_presenceXX() != 0) {
            // octet 0
            if (currentlen + len + 1 > maxlen) return Constants.minusOne();
            // FX1 is read back so the check below follows the same octet chain the writer chose.
            FX1 = 0; FX1 |= (inpbuf[currentlen + len] & 0x01);
            Div = 0; Div |= (inpbuf[currentlen + len] >> 1) & 0x01;
            Cross = 0; Cross |= (inpbuf[currentlen + len] >> 2) & 0x01;
            Type = 0; Type |= (inpbuf[currentlen + len] >> 3) & 0x01;
            FVD = 0; FVD |= (inpbuf[currentlen + len] >> 4) & 0x01;
            FLD = 0; FLD |= (inpbuf[currentlen + len] >> 5) & 0x01;
            CAS = 0; CAS |= (inpbuf[currentlen + len] >> 6) & 0x01;
            MAS = 0; MAS |= (inpbuf[currentlen + len] >> 7) & 0x01;
            len++;
            if (FX1 == 1) {
                // octet 1
                if (currentlen + len + 1 > maxlen) return Constants.minusOne();
                FX2 = 0; FX2 |= (inpbuf[currentlen + len] & 0x01);
                HAM_HD = 0; HAM_HD |= (inpbuf[currentlen + len] >> 1) & 0x01;
                VRAM_VTM = 0; VRAM_VTM |= (inpbuf[currentlen + len] >> 2) & 0x01;
                VRAM_VRM = 0; VRAM_VRM |= (inpbuf[currentlen + len] >> 3) & 0x01;
                VRAM_CRM = 0; VRAM_CRM |= (inpbuf[currentlen + len] >> 4) & 0x01;
                MRVA = 0; MRVA |= (inpbuf[currentlen + len] >> 5) & 0x01;
                RTC = 0; RTC |= (inpbuf[currentlen + len] >> 6) & 0x01;
                RRC = 0; RRC |= (inpbuf[currentlen + len] >> 7) & 0x01;
                len++;
                if (FX2 == 1) {
                    // octet 2
                    if (currentlen + len + 1 > maxlen) return Constants.minusOne();
                    FX3 = 0; FX3 |= (inpbuf[currentlen + len] & 0x01);
                    // Bit 1 of this octet is not read.
                    AIW = 0; AIW |= (inpbuf[currentlen + len] >> 2) & 0x01;
                    DBPSM_TL = 0; DBPSM_TL |= (inpbuf[currentlen + len] >> 3) & 0x01;
                    DBPSM_DEP = 0; DBPSM_DEP |= (inpbuf[currentlen + len] >> 4) & 0x01;
                    DBPSM_ARR = 0; DBPSM_ARR |= (inpbuf[currentlen + len] >> 5) & 0x01;
                    HAM_VD = 0; HAM_VD |= (inpbuf[currentlen + len] >> 6) & 0x01;
                    HAM_RD = 0; HAM_RD |= (inpbuf[currentlen + len] >> 7) & 0x01;
                    len++;

                    // skip further extension octets
                    while (currentlen + len < maxlen && currentlen + len < inpbuf.length
                            && (inpbuf[currentlen+len-1] & 1) == 1) 
                            { 
                                // The loop tests bit 0 of the last consumed octet, so each pass
                                // skips one further octet whose own bit 0 is tested next. For
                                // example, a third octet ending in 1 followed by 0x00 skips
                                // exactly that one byte. The loop stops without error at maxlen or
                                // at the end of inpbuf.
                                len++;
                            }
                } // FX2
            } // FX1
        }
        // The layout mirrors the writer: CS in bit 0, ConflictProperties in bits 1 to 3, TableId
        // in bits 4 to 7. So 0x2B reads back as CS 1, ConflictProperties 5 and TableId 2.
        if (this.getCC_presenceXX() != 0) {
            // octet 0
            if (currentlen + len + 1 > maxlen) return Constants.minusOne();
            CS = 0; CS |= (inpbuf[currentlen + len] & 0x01);
            ConflictProperties = 0; ConflictProperties |= (inpbuf[currentlen + len] >> 1) & 0x07;
            TableId = 0; TableId |= (inpbuf[currentlen + len] >> 4) & 0x0f;
            len++;
        }
        if (this.getCP_presenceXX() != 0) {
            // octet 0
            if (currentlen + len + 1 > maxlen) return Constants.minusOne();
            // Masking and then casting back leaves the same byte, so 0xC8 is stored as (byte)0xC8,
            // which is -56 as a Java byte.
            Probability = (byte)(inpbuf[currentlen + len++] & 0xFF);
        }
        if (this.getCD_presenceXX() != 0) {
            // octets 0..2
            if (currentlen + len + 3 > maxlen) return Constants.minusOne();
            
            // Each byte is masked to 0 to 255 before shifting, so sign extension cannot spill into
            // higher bits. For example, 0x01, 0x23, 0x45 gives 0x012345, and the result always
            // lies between 0 and 16777215.
            CD = 0;
            CD |= (inpbuf[currentlen + len++] & 0xFF) << 16;
            CD |= (inpbuf[currentlen + len++] & 0xFF) << 8;
            CD |= (inpbuf[currentlen + len++] & 0xFF);
        }
        // Set only when every read succeeded, but also when the primary byte marks no subfield; a
        // later SERIALIZE then writes that single primary byte back.
        presence = true;
        return len;
    } // UNSERIALIZE
    /**
     * Builds the text with the platform line separator. Returns an empty string when nothing is
     * set; otherwise it gives a header, the four flags, and then each flagged part, following the
     * same FX1 and FX2 nesting as the byte layout.
     */
    public String print()
    {
        if (!presence)
        {
            return "";
        }
        String result = " I004/120 (Conflict Characteristics)" + System.lineSeparator();
        result += String.format("  Primary Subfield" + System.lineSeparator());

        result += String.format(
                "     CN: %d" + "   CC: %d" + "   CP: %d" + "  CD: %d " + System.lineSeparator()
                ,CN_presenceXX ,CC_presenceXX ,CP_presenceXX ,CD_presenceXX );

        // MAS to Div appear in descending bit order of octet 0.
        if (this.CN_presenceXX != 0)
        {

            result += String.format(" Conflict location in military airspace (MAS): %d" +
                    System.lineSeparator(), MAS);

            result += String.format(" Conflict location in civil airspace (CAS): %d" +
                    System.lineSeparator(), CAS);

            result += String.format(" Fast lateral divergence (FLD): %d" +
                    System.lineSeparator(), FLD);

            result += String.format(" Fast vertical divergence (FVD): %d" +
                    System.lineSeparator(), FVD);

            result += String.format(" Type of separation infringement (Type): %d" +
                    System.lineSeparator(), Type);

            result += String.format(" Crossing tes (Cross): %d" +
                    System.lineSeparator(), Cross);

            result += String.format(" Divergence tes (Div): %d" +
                    System.lineSeparator(), Div);

            // Fields of the second and third octets are shown only when their extension bits are
            // 1, so values left over from an earlier decode stay hidden after a shorter chain is
            // read.
            if (this.FX1 == 1)
            {

                result += String.format(" Runway/Runway crossing in RIMCAS (RRC): %d" +
                        System.lineSeparator(), RRC);

                result += String.format(" Runway/Taxiway Crossing in RIMCAS: %d" +
                        System.lineSeparator(), RTC);

                result += String.format("              (MRVA): %d" +
                        System.lineSeparator(), MRVA);

                result += String.format("              (VRAM CRM): %d" +
                        System.lineSeparator(), VRAM_CRM);

                result += String.format("              (VRAM VRM): %d" +
                        System.lineSeparator(), VRAM_VRM);

                result += String.format("              (VRAM VTM): %d" +
                        System.lineSeparator(), VRAM_VTM);

                result += String.format("              (HAM HD): %d" +
                        System.lineSeparator(), HAM_HD);

                if (this.FX2 == 1)
                {

                    result += String.format("              (HAM RD): %d" +
                            System.lineSeparator(), HAM_RD);

                    result += String.format("              (HAM VD): %d" +
                            System.lineSeparator(), HAM_VD);

                    result += String.format("              (DBPSM ARR): %d" +
                            System.lineSeparator(), DBPSM_ARR);

                    result += String.format("              (DBPSM DEP): %d" +
                            System.lineSeparator(), DBPSM_DEP);

                    result += String.format("              (DBPSM TL): %d" +
                            System.lineSeparator(), DBPSM_TL);

                    result += String.format("              (AIW): %d" +
                            System.lineSeparator(), AIW);
                }
            }
        }
        // Each of the remaining parts prints only under its own presence flag, in the same order
        // as the byte layout.
        if (this.CC_presenceXX != 0)
        {

            result += String.format(" Conflict Classification" + System.lineSeparator());


            // %x prints hexadecimal without leading zeros, so TableId 10 shows as 0xa.
            result += String.format("    Table Identification: 0x%x " +
                    System.lineSeparator(), TableId);

            result += String.format("    Conflict Severity Class : 0x%x " +
                    System.lineSeparator(), ConflictProperties);

            result += String.format("    Conflict Severity : 0x%x " +
                    System.lineSeparator(), CS);

        }
        if (this.CP_presenceXX != 0)
        {

            result += String.format(" Conflict Probability" + System.lineSeparator());


            // For a byte argument, %x prints the unsigned value, so (byte)0xC8 shows as 0xc8,
            // which is 200 units of 0.5 percent.
            result += String.format("    Probability : 0x%x (LSB = 0.5 percentage) " +
                    System.lineSeparator(), Probability);

        }
        if (this.CD_presenceXX != 0)
        {

            result += String.format(" Conflict Duration" + System.lineSeparator());


            // CD is printed raw; for example, 0x100 is 256 / 128 = 2 seconds in the unit given in
            // the text.
            result += String.format("    Duration : 0x%x (LSB = 1/128 sec) " +
                    System.lineSeparator(), CD);

        }

        return result;


    }
}
