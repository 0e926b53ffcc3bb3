/*
 * Holds the values of a measured-information record: a one-byte presence indicator followed by up
 * to six optional fixed-size subfields. The record is converted to and from a byte buffer.
 * SERIALIZE writes the indicator byte from the six presence flags, then only the flagged
 * subfields, in flag order. UNSERIALIZE reads the indicator and then the same subfields in the
 * same order, so the two methods must stay in step. The public setters fill a subfield and raise
 * its flag and the record-level presence flag. print renders only the flagged subfields.
 */
package atlj.categories.i062_vers_1_17;

import atlj.utilities.Constants;

/**
 *
 * Measured Information
 */
public class Ci062_340 {
    
    /**
     * One flag per optional subfield, in indicator-byte order from bit 7 down to bit 2. SERIALIZE,
     * UNSERIALIZE and print include a subfield only when its flag equals exactly 1; decoding
     * always yields 0 or 1.
     */
    byte     SID_presenceXX;
    byte     POS_presenceXX;
    byte     HEI_presenceXX;
    byte     MDC_presenceXX;
    byte     MDA_presenceXX;
    byte     TYP_presenceXX;
    
    /**
     * Bit 0 of the indicator byte: decoding stores it here and encoding ORs it back in unchanged.
     * No setter in this class changes it.
     */
    byte     FX0;
    
    byte     SIC;
    byte     SAC;
    
    /**
     * Two-byte position values, read and written through the Constants two-byte helpers at
     * consecutive offsets.
     */
    short    RHO;
    short    THETA;
    
    short    HEIGHT;
    
    /**
     * Validity and garbled bits sharing a byte with the upper six bits of LastMeasuredModeC; only
     * 14 bits of LastMeasuredModeC travel in the buffer.
     */
    byte     MC_V;
    byte     MC_G;
    short    LastMeasuredModeC;
    
    /**
     * Three flag bits sharing a byte with the upper five bits of MODE3A; only 13 bits of MODE3A
     * travel in the buffer.
     */
    byte     M3A_V;
    byte     M3A_G;
    byte     M3A_L;
    short    MODE3A;
    
    byte     TYP;
    byte     SIM;
    byte     RAB;
    byte     TST;
    
    /**
     * Record-level flag. When false, SERIALIZE writes nothing and print returns an empty string.
     * Any content setter sets it, as does a successful UNSERIALIZE.
     */
    boolean presence;

    /**
     * Byte counts per part, used both in the bounds checks and as the return value of each
     * compose/decompose method.
     */
    static int Variable_1_size() { return  1; };
    static int Fixed_1_size()    { return  2; };
    static int Fixed_2_size()    { return  4; };
    static int Fixed_3_size()    { return  2; };
    static int Fixed_4_size()    { return  2; };
    static int Fixed_5_size()    { return  2; };
    static int Fixed_6_size()    { return  1; };

    public Ci062_340() {
        clear();
    }
    
    /**
     * Called by the constructor and usable to reuse an instance. This matters because UNSERIALIZE
     * overwrites only the flagged subfields, so values from an earlier record would otherwise stay
     * readable through the getters.
     */
    public final void clear() {
        SID_presenceXX = 0;
        POS_presenceXX = 0;
        HEI_presenceXX = 0;
        MDC_presenceXX = 0;
        MDA_presenceXX = 0;
        TYP_presenceXX = 0;
        
        FX0 = 0;
    
        SIC = 0;
        SAC  = 0;
    
        RHO = 0;
        THETA = 0;
    
        HEIGHT = 0;
    
        MC_V = 0;
        MC_G = 0;
        LastMeasuredModeC = 0;
    
        M3A_V = 0;
        M3A_G = 0;
        M3A_L = 0;
        MODE3A = 0;
    
        TYP = 0;
        SIM = 0;
        RAB = 0;
        TST = 0;
    
        presence = false;
    }

    /**
     * The raw flag setters change only the flag, not presence. Raising a flag this way makes
     * SERIALIZE emit whatever values the subfield currently holds, zeros after clear.
     */
    public byte getSID_presenceXX() {
        return SID_presenceXX;
    }

    public void setSID_presenceXX(byte SID_presenceXX) {
        this.SID_presenceXX = SID_presenceXX;
    }

    public byte getPOS_presenceXX() {
        return POS_presenceXX;
    }

    public void setPOS_presenceXX(byte POS_presenceXX) {
        this.POS_presenceXX = POS_presenceXX;
    }

    public byte getHEI_presenceXX() {
        return HEI_presenceXX;
    }

    public void setHEI_presenceXX(byte HEI_presenceXX) {
        this.HEI_presenceXX = HEI_presenceXX;
    }

    public byte getMDC_presenceXX() {
        return MDC_presenceXX;
    }

    public void setMDC_presenceXX(byte MDC_presenceXX) {
        this.MDC_presenceXX = MDC_presenceXX;
    }

    public byte getMDA_presenceXX() {
        return MDA_presenceXX;
    }

    public void setMDA_presenceXX(byte MDA_presenceXX) {
        this.MDA_presenceXX = MDA_presenceXX;
    }

    public byte getTYP_presenceXX() {
        return TYP_presenceXX;
    }

    public void setTYP_presenceXX(byte TYP_presenceXX) {
        this.TYP_presenceXX = TYP_presenceXX;
    }
    
    /**
     * Packs the six flags into bits 7..2 and FX0 into bit 0, leaving bit 1 zero. maxlen is an end
     * position, not a remaining count: currentlen 5 with maxlen 5 fails, while currentlen 4
     * succeeds. Example: SID, HEI and TYP set with FX0 zero gives 0x80|0x20|0x04 = 0xA4.
     */
    int composeVariable_1(byte[] outbuf, int currentlen, int maxlen) {
        if((currentlen + Ci062_340.Variable_1_size() > maxlen)) {
            return Constants.minusOne();
        }
        
        // Plain assignment on the first step clears any old content at this position before the
        // other bits are ORed in.
        outbuf[currentlen]  = (byte)(SID_presenceXX << 7);
        outbuf[currentlen] |= (byte)(POS_presenceXX << 6);
        outbuf[currentlen] |= (byte)(HEI_presenceXX << 5);
        outbuf[currentlen] |= (byte)(MDC_presenceXX << 4);
        outbuf[currentlen] |= (byte)(MDA_presenceXX << 3);
        outbuf[currentlen] |= (byte)(TYP_presenceXX << 2);
        outbuf[currentlen] |= FX0;

        return Ci062_340.Variable_1_size();
    }
    
    int decomposeVariable_1(byte[] inpbuf, int currentlen, int maxlen) {
        if((currentlen + Ci062_340.Variable_1_size() > maxlen)) {
            return Constants.minusOne();
        }
        
        // The byte is sign-extended before shifting, so the "& 1" is what isolates the bit. For
        // 0x80 (-128), ">> 7" gives -1, and "& 1" turns it into 1.
        SID_presenceXX = (byte)(inpbuf[currentlen] >> 7 & 1);
        POS_presenceXX = (byte)(inpbuf[currentlen] >> 6 & 1);
        HEI_presenceXX = (byte)(inpbuf[currentlen] >> 5 & 1);
        MDC_presenceXX = (byte)(inpbuf[currentlen] >> 4 & 1);
        MDA_presenceXX = (byte)(inpbuf[currentlen] >> 3 & 1);
        TYP_presenceXX = (byte)(inpbuf[currentlen] >> 2 & 1);
        FX0 = (byte)(inpbuf[currentlen] & 1);

        return Ci062_340.Variable_1_size();
    }
    
    /**
     * SAC goes first and SIC second; decomposeFixed_1 reads them back in that order.
     */
    int composeFixed_1(byte[] outbuf, int currentlen, int maxlen) {
        if((currentlen + Ci062_340.Fixed_1_size() > maxlen)) {
            return Constants.minusOne();
        }
        
        outbuf[currentlen] = SAC;
        outbuf[currentlen+1] = SIC;
        
        return Ci062_340.Fixed_1_size();
    }
    
    int decomposeFixed_1(byte[] inpbuf, int currentlen, int maxlen) {
        if((currentlen + Ci062_340.Fixed_1_size() > maxlen)) {
            return Constants.minusOne();
        }

        SAC = inpbuf[currentlen];
        SIC = inpbuf[currentlen + 1];

        return Ci062_340.Fixed_1_size();
    }
    
    /**
     * RHO takes the first two bytes and THETA the next two. The local len offset makes THETA land
     * at currentlen + 2. Both conversions go through Constants.Byte2ToStr.
     */
    int composeFixed_2(byte[] outbuf, int currentlen, int maxlen) {
        int len = 0;
        if((currentlen + Ci062_340.Fixed_2_size() > maxlen)) {
            return Constants.minusOne();
        }
    
        Constants.Byte2ToStr(outbuf, currentlen + len, RHO);
        len += 2;

        Constants.Byte2ToStr(outbuf, currentlen + len, THETA);

        return Ci062_340.Fixed_2_size();
    }
    
    /**
     * Mirrors composeFixed_2, reading RHO from currentlen and THETA from currentlen + 2 with
     * Constants.StrToByte2.
     */
    int decomposeFixed_2(byte[] inpbuf, int currentlen, int maxlen) {
        int len = 0;
        if((currentlen + Ci062_340.Fixed_2_size() > maxlen)) {
            return Constants.minusOne();
        }
        
        RHO = Constants.StrToByte2(inpbuf, currentlen + len);
        len += 2;

        THETA = Constants.StrToByte2(inpbuf, currentlen + len);

        return Ci062_340.Fixed_2_size();
    }
    
    /**
     * HEIGHT is the whole two-byte subfield, written through the same Constants helper as RHO and
     * THETA.
     */
    int composeFixed_3(byte[] outbuf, int currentlen, int maxlen) {
        int len = 0;
        if((currentlen + Ci062_340.Fixed_3_size() > maxlen)) {
            return Constants.minusOne();
        }
    
        Constants.Byte2ToStr(outbuf, currentlen + len, HEIGHT);

        return Ci062_340.Fixed_3_size();
    }
    
    int decomposeFixed_3(byte[] inpbuf, int currentlen, int maxlen) {
        int len = 0;
        if((currentlen + Ci062_340.Fixed_3_size() > maxlen)) {
            return Constants.minusOne();
        }
        
        HEIGHT = Constants.StrToByte2(inpbuf, currentlen + len);

        return Ci062_340.Fixed_3_size();
    }
    
    /**
     * Byte 0 holds MC_V in bit 7, MC_G in bit 6 and bits 13..8 of LastMeasuredModeC; byte 1 holds
     * its low eight bits. Higher bits of LastMeasuredModeC are dropped by the 0x3F mask.
     */
    int composeFixed_4(byte[] outbuf, int currentlen, int maxlen) {
        if((currentlen + Ci062_340.Fixed_4_size() > maxlen)) {
            return Constants.minusOne();
        }
        
        outbuf[currentlen]     = (byte)(MC_V << 7);
        outbuf[currentlen]    |= (byte)(MC_G << 6);
        outbuf[currentlen]    |= (byte)(LastMeasuredModeC >> 8 & 0x3F);
        outbuf[currentlen + 1] = (byte)(LastMeasuredModeC & 0xFF);
        
        return Ci062_340.Fixed_4_size();
    }
    
    /**
     * Reverse of composeFixed_4. Example: bytes 0xC1 0x2C give MC_V 1, MC_G 1 and
     * LastMeasuredModeC (0x01 << 8) | 0x2C = 300. The decoded value is always between 0 and 16383.
     */
    int decomposeFixed_4(byte[] inpbuf, int currentlen, int maxlen) {
        if((currentlen + Ci062_340.Fixed_4_size() > maxlen)) {
            return Constants.minusOne();
        }
        
        MC_V = (byte)(inpbuf[currentlen] >> 7 & 1);
        MC_G = (byte)(inpbuf[currentlen] >> 6 & 1);
        LastMeasuredModeC = (short)((inpbuf[currentlen] & 0x3F) << 8);
        // The 0xFF mask stops a second byte at 0x80 or above from sign-extending into the upper
        // bits. For example, 0x90 would otherwise OR in -112 instead of 144.
        LastMeasuredModeC |=(short)(inpbuf[currentlen + 1] & 0xFF);
        
        return Ci062_340.Fixed_4_size();
    }
    
    /**
     * Byte 0 holds M3A_V, M3A_G and M3A_L in bits 7..5 and bits 12..8 of MODE3A; byte 1 holds the
     * low eight bits.
     */
    int composeFixed_5(byte[] outbuf, int currentlen, int maxlen) {
        if((currentlen + Ci062_340.Fixed_5_size() > maxlen)) {
            return Constants.minusOne();
        }
        
        outbuf[currentlen]     = (byte)(M3A_V << 7);
        outbuf[currentlen]    |= (byte)(M3A_G << 6);
        outbuf[currentlen]    |= (byte)(M3A_L << 5);
        outbuf[currentlen]    |= (byte)(MODE3A >> 8 & 0x1F);
        outbuf[currentlen + 1] = (byte)(MODE3A & 0xFF);
        
        return Ci062_340.Fixed_5_size();
    }
    
    /**
     * Reverse of composeFixed_5. The 0x1F and 0xFF masks keep the decoded MODE3A within 0..8191.
     * Example: 0x21 0x05 gives M3A_L 1 and MODE3A 0x105 = 261.
     */
    int decomposeFixed_5(byte[] inpbuf, int currentlen, int maxlen) {
        if((currentlen + Ci062_340.Fixed_5_size() > maxlen)) {
            return Constants.minusOne();
        }
        
        M3A_V = (byte)(inpbuf[currentlen] >> 7 & 1);
        M3A_G = (byte)(inpbuf[currentlen] >> 6 & 1);
        M3A_L = (byte)(inpbuf[currentlen] >> 5 & 1);
        
        MODE3A = (short)((inpbuf[currentlen] & 0x1F) << 8);
        MODE3A |= (short)(inpbuf[currentlen + 1] & 0xFF);
        
        return Ci062_340.Fixed_5_size();
    }
    
    /**
     * TYP uses bits 7..5, SIM bit 4, RAB bit 3 and TST bit 2; bits 1 and 0 are written as zero.
     * The setters mask these fields so each stays within its bit range.
     */
    int composeFixed_6(byte[] outbuf, int currentlen, int maxlen) {
        if((currentlen + Ci062_340.Fixed_6_size() > maxlen)) {
            return Constants.minusOne();
        }
        
        outbuf[currentlen]  = (byte)(TYP << 5);
        outbuf[currentlen] |= (byte)(SIM << 4);
        outbuf[currentlen] |= (byte)(RAB << 3);
        outbuf[currentlen] |= (byte)(TST << 2);
        
        return Ci062_340.Fixed_6_size();
    }
    
    /**
     * TYP is masked with 7, giving three bits in 0..7; the other three are single bits. Bits 1 and
     * 0 are ignored.
     */
    int decomposeFixed_6(byte[] inpbuf, int currentlen, int maxlen) {
        if((currentlen + Ci062_340.Fixed_6_size() > maxlen)) {
            return Constants.minusOne();
        }
        
        TYP = (byte)(inpbuf[currentlen] >> 5 & 7);
        SIM = (byte)(inpbuf[currentlen] >> 4 & 1);
        RAB = (byte)(inpbuf[currentlen] >> 3 & 1);
        TST = (byte)(inpbuf[currentlen] >> 2 & 1);
        
        return Ci062_340.Fixed_6_size();
    }
    
    /**
     * Returns the number of bytes written, 0 when the record is absent, or the
     * Constants.minusOne() result when the buffer end maxlen would be passed. On failure, the
     * bytes already written stay in outbuf. Example: indicator 0xA4 writes 1 + 2 + 2 + 1 = 6
     * bytes.
     */
    public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
        int len = 0;
        int totlen = 0;
        
        if(presence == false) {
            return 0;
        }
        
        if((currentlen + Ci062_340.Variable_1_size() > maxlen)) {
            return Constants.minusOne();
        }
        
        // The indicator byte is written first, and unconditionally, because UNSERIALIZE needs its
        // flags to learn which subfields follow.
        len = composeVariable_1(outbuf, currentlen + totlen, maxlen);
        if(len == -1) {
            return Constants.minusOne();
        }
        
        totlen += len;
        
        // Each block checks the room left at the running offset currentlen + totlen before
        // composing. The order SID, POS, HEI, MDC, MDA, TYP must match both the indicator bit
        // order and UNSERIALIZE.
        if (SID_presenceXX == 1) {
            if((currentlen + totlen + Ci062_340.Fixed_1_size() > maxlen)) {
                return Constants.minusOne();
            }
        
            len = composeFixed_1(outbuf, currentlen + totlen, maxlen);
            if(len == -1) {
                return Constants.minusOne();
            }
        
            totlen += len;
        }
        
        if (POS_presenceXX == 1) {
            if((currentlen + totlen + Ci062_340.Fixed_2_size() > maxlen)) {
                return Constants.minusOne();
            }
        
            len = composeFixed_2(outbuf, currentlen + totlen, maxlen);
            if(len == -1) {
                return Constants.minusOne();
            }
        
            totlen += len;
        }
        
        if (HEI_presenceXX == 1) {
            if((currentlen + totlen + Ci062_340.Fixed_3_size() > maxlen)) {
                return Constants.minusOne();
            }
        
            len = composeFixed_3(outbuf, currentlen + totlen, maxlen);
            if(len == -1) {
                return Constants.minusOne();
            }
        
            totlen += len;
        }
        
        if (MDC_presenceXX == 1) {
            if((currentlen + totlen + Ci062_340.Fixed_4_size() > maxlen)) {
                return Constants.minusOne();
            }
        
            len = composeFixed_4(outbuf, currentlen + totlen, maxlen);
            if(len == -1) {
                return Constants.minusOne();
            }
        
            totlen += len;
        }
        
        if (MDA_presenceXX == 1) {
            if((currentlen + totlen + Ci062_340.Fixed_5_size() > maxlen)) {
                return Constants.minusOne();
            }
        
            len = composeFixed_5(outbuf, currentlen + totlen, maxlen);
            if(len == -1) {
                return Constants.minusOne();
            }
        
            totlen += len;
        }
        
        if (TYP_presenceXX == 1) {
            if((currentlen + totlen + Ci062_340.Fixed_6_size() > maxlen)) {
                return Constants.minusOne();
            }
        
            len = composeFixed_6(outbuf, currentlen + totlen, maxlen);
            if(len == -1) {
                return Constants.minusOne();
            }
        
            totlen += len;
        }
        
        return totlen;
    }
    
    /**
     * Decodes the indicator byte at currentlen and then each flagged subfield, returning the bytes
     * consumed or the Constants.minusOne() result. A failure partway through leaves the earlier
     * fields overwritten and presence unchanged.
     */
    public int UNSERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
        int len = 0;
        int totlen = 0;
        
        if((currentlen + Ci062_340.Variable_1_size() > maxlen)) {
            return Constants.minusOne();
        }
        
        len = decomposeVariable_1(outbuf, currentlen + totlen, maxlen);
        if(len == -1) {
            return Constants.minusOne();
        }
        
        totlen += len;
        
        // The flags just decoded by decomposeVariable_1 decide which subfields are read, so
        // decoding the indicator must come first.
        if (SID_presenceXX == 1) {
            if((currentlen + totlen + Ci062_340.Fixed_1_size() > maxlen)) {
                return Constants.minusOne();
            }
        
            len = decomposeFixed_1(outbuf, currentlen + totlen, maxlen);
            if(len == -1) {
                return Constants.minusOne();
            }
        
            totlen += len;
        }
        
        if (POS_presenceXX == 1) {
            if((currentlen + totlen + Ci062_340.Fixed_2_size() > maxlen)) {
                return Constants.minusOne();
            }
        
            len = decomposeFixed_2(outbuf, currentlen + totlen, maxlen);
            if(len == -1) {
                return Constants.minusOne();
            }
        
            totlen += len;
        }
        
        if (HEI_presenceXX == 1) {
            if((currentlen + totlen + Ci062_340.Fixed_3_size() > maxlen)) {
                return Constants.minusOne();
            }
        
            len = decomposeFixed_3(outbuf, currentlen + totlen, maxlen);
            if(len == -1) {
                return Constants.minusOne();
            }
        
            totlen += len;
        }
        
        if (MDC_presenceXX == 1) {
            if((currentlen + totlen + Ci062_340.Fixed_4_size() > maxlen)) {
                return Constants.minusOne();
            }
        
            len = decomposeFixed_4(outbuf, currentlen + totlen, maxlen);
            if(len == -1) {
                return Constants.minusOne();
            }
        
            totlen += len;
        }
        
        if (MDA_presenceXX == 1) {
            if((currentlen + totlen + Ci062_340.Fixed_5_size() > maxlen)) {
                return Constants.minusOne();
            }
        
            len = decomposeFixed_5(outbuf, currentlen + totlen, maxlen);
            if(len == -1) {
                return Constants.minusOne();
            }
        
            totlen += len;
        }
        
        if (TYP_presenceXX == 1) {
            if((currentlen + totlen + Ci062_340.Fixed_6_size() > maxlen)) {
                return Constants.minusOne();
            }
        
            len = decomposeFixed_6(outbuf, currentlen + totlen, maxlen);
            if(len == -1) {
                return Constants.minusOne();
            }
        
            totlen += len;
        }
        
        // Presence is raised only after every flagged subfield fits, so a truncated buffer does
        // not mark the record present.
        presence = true;
        return totlen;
        
    }

    public byte getSIC() {
        return SIC;
    }

    /**
     * SIC and SAC share one subfield: setting either raises SID_presenceXX, and the other is sent
     * with its current value, zero after clear.
     */
    public void setSIC(byte SIC) {
        this.SIC = SIC;
        SID_presenceXX = 1;
        presence = true;
    }

    public byte getSAC() {
        return SAC;
    }

    public void setSAC(byte SAC) {
        this.SAC = SAC;
        SID_presenceXX = 1;
        presence = true;
    }

    public short getRHO() {
        return RHO;
    }

    public void setRHO(short RHO) {
        this.RHO = RHO;
        POS_presenceXX = 1;
        presence = true;
    }

    public short getTHETA() {
        return THETA;
    }

    public void setTHETA(short THETA) {
        this.THETA = THETA;
        POS_presenceXX = 1;
        presence = true;
    }

    public short getHEIGHT() {
        return HEIGHT;
    }

    public void setHEIGHT(short HEIGHT) {
        this.HEIGHT = HEIGHT;
        HEI_presenceXX = 1;
        presence = true;
    }

    public byte getMC_V() {
        return MC_V;
    }

    /**
     * These values are not masked here; composeFixed_4 keeps only the bits that fit their
     * positions. After decoding, they are always 0 or 1.
     */
    public void setMC_V(byte MC_V) {
        this.MC_V = MC_V;
        MDC_presenceXX = 1;
        presence = true;
    }

    public byte getMC_G() {
        return MC_G;
    }

    public void setMC_G(byte MC_G) {
        this.MC_G = MC_G;
        MDC_presenceXX = 1;
        presence = true;
    }

    public short getLastMeasuredModeC() {
        return LastMeasuredModeC;
    }

    public void setLastMeasuredModeC(short LastMeasuredModeC) {
        this.LastMeasuredModeC = LastMeasuredModeC;
        MDC_presenceXX = 1;
        presence = true;
    }

    public byte getM3A_V() {
        return M3A_V;
    }

    public void setM3A_V(byte M3A_V) {
        this.M3A_V = M3A_V;
        MDA_presenceXX = 1;
        presence = true;
    }

    public byte getM3A_G() {
        return M3A_G;
    }

    public void setM3A_G(byte M3A_G) {
        this.M3A_G = M3A_G;
        MDA_presenceXX = 1;
        presence = true;
    }

    public byte getM3A_L() {
        return M3A_L;
    }

    public void setM3A_L(byte M3A_L) {
        this.M3A_L = M3A_L;
        MDA_presenceXX = 1;
        presence = true;
    }

    public short getMODE3A() {
        return MODE3A;
    }

    public void setMODE3A(short MODE3A) {
        this.MODE3A = MODE3A;
        MDA_presenceXX = 1;
        presence = true;
    }

    public byte getTYP() {
        return TYP;
    }

    /**
     * The mask keeps TYP to three bits so that composeFixed_6 cannot spill into the SIM bit. For
     * example, 9 is stored as 1.
     */
    public void setTYP(byte TYP) {
        this.TYP = (byte)(TYP & 7);
        TYP_presenceXX = 1;
        presence = true;
    }

    public byte getSIM() {
        return SIM;
    }

    /**
     * SIM, RAB and TST are masked to a single bit, so a value of 2 is stored as 0.
     */
    public void setSIM(byte SIM) {
        this.SIM = (byte)(SIM & 1);
        TYP_presenceXX = 1;
        presence = true;
    }

    public byte getRAB() {
        return RAB;
    }

    public void setRAB(byte RAB) {
        this.RAB = (byte)(RAB & 1);
        TYP_presenceXX = 1;
        presence = true;
    }

    public byte getTST() {
        return TST;
    }

    public void setTST(byte TST) {
        this.TST = (byte)(TST & 1);
        TYP_presenceXX = 1;
        presence = true;
    }
    
    
    /**
     * Builds a multi-line text, one line per value, with System.lineSeparator() endings. The flag
     * summary line is always included when the record is present, followed by details for each
     * subfield whose flag is 1.
     */
    public String print() {
        if(this.presence == false) {
            return "";
        }
        
        String result = " I062/340 (Measured Information)" + System.lineSeparator();
        
        result += String.format("    SID: %d   POS: %d   HEI: %d   MDC: %d   MDA: %d   TYP: %d" + System.lineSeparator(), SID_presenceXX, POS_presenceXX, HEI_presenceXX, MDC_presenceXX, MDA_presenceXX, TYP_presenceXX);
        if(SID_presenceXX == 1) {
            // SAC and SIC are formatted as two hex digits each.
            result += String.format("    SAC: 0x%02X   SIC: 0x%02X" + System.lineSeparator(), SAC, SIC);
        }
        if(POS_presenceXX == 1) {
            result += String.format("    Rho  : %5d (LSB= 1/256 NM)" + System.lineSeparator(), RHO);
            result += String.format("    Theta: %5d (LSB= 360/2^16 NM)" + System.lineSeparator(), THETA);
        }
        if(HEI_presenceXX == 1) {
            result += String.format("    3D Height: %5d (LSB= 25 feet)" + System.lineSeparator(), HEIGHT);
        }
        if(MDC_presenceXX == 1) {
            result += String.format("    Validity: %5d (LSB= 25 feet)" + System.lineSeparator(), MC_V);
            result += String.format("    Garbled : %5d (LSB= 25 feet)" + System.lineSeparator(), MC_G);
            result += String.format("    Mode-C  : %5d (LSB= 25 feet)" + System.lineSeparator(), LastMeasuredModeC);
        }
        if(MDA_presenceXX == 1) {
            result += String.format("    Validity : %5d (LSB= 25 feet)" + System.lineSeparator(), M3A_V);
            result += String.format("    Garbled  : %5d (LSB= 25 feet)" + System.lineSeparator(), M3A_G);
            result += String.format("    Smoothed : %5d (LSB= 25 feet)" + System.lineSeparator(), M3A_L);
            result += String.format("    Mode-C  : %5d (LSB= 25 feet)" + System.lineSeparator(), MODE3A);
        }
        if(TYP_presenceXX == 1) {
            result += String.format("    TYP: %d   SIM: %d   RAB: %d   TST: %d " + System.lineSeparator(), TYP, SIM, RAB, TST);
        }
        return result;
    }
    
}
