/*
 * Holds, encodes and decodes a reserved expansion field record made of a one-byte total length, a
 * presence byte whose eight bits flag optional subfields, and those subfields in a fixed order.
 * SERIALIZE and UNSERIALIZE walk the presence byte from bit 7 (BPS) down to bit 0 (MES), calling a
 * writer or reader per subfield that returns how many bytes it used. The MES subfield carries its
 * own presence byte, which gates six nested subfields the same way. The public convenience setters
 * store a value, raise the matching presence bit and set the record-wide presence flag, and that
 * is what later makes SERIALIZE and print include the value. Decoding writes only the subfields
 * present in the input, so values from earlier use stay reachable through the getters unless clear
 * runs first.
 */
package atlj.categories.i021_vers_2_4;

import atlj.utilities.Constants;

public class Ci021_REF {
    /**
     * Record-wide flag. While it is false, SERIALIZE returns 0 without writing and print returns
     * an empty string. It becomes true through any presence setter, and so through any convenience
     * setter, or through a decode whose consumed length matches the length byte.
     */
    boolean presence;
    /**
     * The eight *_fixed_1 flags form the leading presence byte, with MES in bit 0 up to BPS in bit
     * 7. Their setters keep each flag at 0 or 1, and a nonzero flag is what makes SERIALIZE and
     * UNSERIALIZE handle the matching subfield.
     */
    byte MES_fixed_1;
    byte TNH_fixed_1;
    byte STA_fixed_1;
    byte SGV_fixed_1;
    byte GAO_fixed_1;
    byte NAV_fixed_1;
    byte SelH_fixed_1;
    byte BPS_fixed_1;
    /**
     * Value of the BPS subfield. Its setter keeps it to 12 bits (0 to 4095), and it is carried in
     * two bytes.
     */
    short BPS_variable_1;
    /**
     * SelH subfield: a 10-bit heading plus the one-bit Stat and HRD flags, all packed together
     * into two bytes by SERIALIZE_variable_2.
     */
    short SelH_variable_2;
    byte Stat_variable_2;
    byte HRD_variable_2;
    /**
     * NAV subfield: four one-bit flags plus the two-bit MFM, all packed into one byte by
     * SERIALIZE_variable_3.
     */
    byte AM_variable_3;
    byte AH_variable_3;
    byte VN_variable_3;
    byte AP_variable_3;
    byte MFM_variable_3;
    /**
     * GAO subfield: one byte copied as is. No range check is made on set or on decode.
     */
    byte GAO_variable_4;
    /**
     * SGV subfield fields. GSS holds 11 bits split across two bytes, and FX0 decides whether a
     * third byte carrying the 7-bit HGT follows.
     */
    byte FX1_variable_5;
    byte HGT_variable_5;
    byte FX0_variable_5;
    short GSS_variable_5;
    byte HRD_variable_5;
    byte HTT_variable_5;
    byte HTS_variable_5;
    byte STP_variable_5;
    /**
     * STA subfield: a chain of up to six bytes. Each byte ends in an FX flag (FX0 to FX5) that
     * says whether the next byte follows. The other fields are 1 to 6 bits wide and sit in the
     * byte that the FX chain reaches.
     */
    byte FX0_variable_6;
    byte RRL_variable_6;
    byte RCE_variable_6;
    byte UAT_variable_6;
    byte ES_variable_6;
    byte FX1_variable_6;
    byte TPW_variable_6;
    byte PS3_variable_6;
    byte FX2_variable_6;
    byte RWC_variable_6;
    byte MUO_variable_6;
    byte TSI_variable_6;
    byte FX3_variable_6;
    byte DF17CA_variable_6;
    byte DAA_variable_6;
    byte FX4_variable_6;
    byte CATC_variable_6;
    byte SVH_variable_6;
    byte FX5_variable_6;
    byte spare1_variable_6;
    byte TAO_variable_6;
    /**
     * TNH subfield: a full 16-bit value written in two bytes, with no range check.
     */
    short TrueNorthHeading_variable_7;
    /**
     * MES presence byte: FX0 in bit 0 and six flags from M2 (bit 2) up to SUM (bit 7). Each
     * nonzero flag makes one nested subfield, variable_9 to variable_14, follow inside MES.
     */
    byte FX0_variable_8;
    byte M2_variable_8;
    byte FOM_variable_8;
    byte XP_variable_8;
    byte EM1_variable_8;
    byte PNO_variable_8;
    byte SUM_variable_8;
    /**
     * Nested MES subfield, carried when SUM is set: eight one-bit flags packed into one byte, with
     * PO in bit 0 up to M5 in bit 7.
     */
    byte PO_variable_9;
    byte MC_variable_9;
    byte M3_variable_9;
    byte M2_variable_9;
    byte M1_variable_9;
    byte DA_variable_9;
    byte ID_variable_9;
    byte M5_variable_9;
    /**
     * Nested MES subfield, carried when PNO is set: PIN (up to 14 bits) and NO (up to 11 bits),
     * each written as a full two-byte short.
     */
    short PIN_variable_10;
    short NO_variable_10;
    /**
     * Nested MES subfield, carried when EM1 is set: a 12-bit code plus the one-bit m1L and m1V
     * flags, packed into two bytes.
     */
    short Mode1_variable_11;
    byte m1L_variable_11;
    byte m1V_variable_11;
    /**
     * Nested MES subfield, carried when XP is set: six one-bit flags packed into the low six bits
     * of one byte.
     */
    byte X1_variable_12;
    byte X2_variable_12;
    byte X3_variable_12;
    byte XC_variable_12;
    byte X5_variable_12;
    byte XP_variable_12;
    /**
     * Nested MES subfield, carried when FOM is set: one byte, which its setter limits to 5 bits.
     */
    byte FOM_variable_13;
    /**
     * Nested MES subfield, carried when the MES M2 flag is set. It has the same layout as the EM1
     * subfield: a 12-bit code with one-bit m2L and m2V flags.
     */
    short Mode2_variable_14;
    byte m2L_variable_14;
    byte m2V_variable_14;
    
    /**
     * Starts with every field zero and presence false, so nothing is encoded or printed until a
     * setter or UNSERIALIZE runs.
     */
    public Ci021_REF() {
        clear();
    }
    
    /**
     * Resets the presence byte, every subfield value and the record-wide flag. UNSERIALIZE only
     * writes subfields whose bits are set in the input, so calling this before reuse keeps earlier
     * values out of the getters.
     */
    public final void clear() {
        clear_fixed_1();
        clear_variable_1();
        clear_variable_2();
        clear_variable_3();
        clear_variable_4();
        clear_variable_5();
        clear_variable_6();
        clear_variable_7();
        clear_variable_8();
        clear_variable_9();
        clear_variable_10();
        clear_variable_11();
        clear_variable_12();
        clear_variable_13();
        clear_variable_14();
        this.presence = false;
    }
    
    /**
     * Writes the record at outbuf[currentlen]: a length byte, the presence byte, then each flagged
     * subfield in the order BPS, SelH, NAV, GAO, SGV, STA, TNH, MES (presence bits 7 down to 0).
     * It returns the total bytes written including the length byte, 0 when presence is false, or
     * the error value from Constants.minusOne() as soon as any writer reports it. Each writer
     * receives the same maxlen. The largest possible record is 1+1+2+2+1+1+3+6+2+1+1+4+2+1+1+2 =
     * 31 bytes, so the length fits in the single leading byte.
     */
    public int SERIALIZE(byte outbuf[], int currentlen, int maxlen) {

        // totlen starts at 1 to reserve outbuf[currentlen] for the length byte. That length is
        // only known once every subfield has been written, so it is filled in last.
        int len = 1;
        int totlen = 1;

        // An absent record contributes nothing at all: no length byte and no presence byte.
        if(!presence) return 0;
        if(maxlen < 1)
            return Constants.minusOne();
        // The presence byte goes right after the reserved length byte, at currentlen + 1.
        len = SERIALIZE_fixed_1(outbuf,currentlen + totlen, maxlen);
        if(len == Constants.minusOne())
            return Constants.minusOne();
        totlen = totlen + len;
        // Example: with only BPS flagged, the presence byte lands at currentlen + 1 (totlen 2).
        // BPS then takes two bytes starting at currentlen + 2 (totlen 4), and the length byte
        // becomes 4.
        if(getBPS_fixed_1() != 0)
        {
            len = SERIALIZE_variable_1(outbuf, currentlen + totlen, maxlen);
            if(len == Constants.minusOne()) 
                return Constants.minusOne();
            totlen = totlen + len; 
        }
        if(getSelH_fixed_1() != 0)
        {
            len = SERIALIZE_variable_2(outbuf, currentlen + totlen, maxlen);
            if(len == Constants.minusOne()) 
                return Constants.minusOne();
            totlen = totlen + len; 
        }
        if(getNAV_fixed_1() != 0)
        {
            len = SERIALIZE_variable_3(outbuf, currentlen + totlen, maxlen);
            if(len == Constants.minusOne()) 
                return Constants.minusOne();
            totlen = totlen + len; 
        }
        if(getGAO_fixed_1() != 0)
        {
            len = SERIALIZE_variable_4(outbuf, currentlen + totlen, maxlen);
            if(len == Constants.minusOne()) 
                return Constants.minusOne();
            totlen = totlen + len; 
        }
        if(getSGV_fixed_1() != 0)
        {
            len = SERIALIZE_variable_5(outbuf, currentlen + totlen, maxlen);
            if(len == Constants.minusOne()) 
                return Constants.minusOne();
            totlen = totlen + len; 
        }
        if(getSTA_fixed_1() != 0)
        {
            len = SERIALIZE_variable_6(outbuf, currentlen + totlen, maxlen);
            if(len == Constants.minusOne()) 
                return Constants.minusOne();
            totlen = totlen + len; 
        }
        if(getTNH_fixed_1() != 0)
        {
            len = SERIALIZE_variable_7(outbuf, currentlen + totlen, maxlen);
            if(len == Constants.minusOne()) 
                return Constants.minusOne();
            totlen = totlen + len; 
        }
        // MES writes its own presence byte first. The nested subfields that follow are chosen by
        // that byte's flags, in the order SUM, PNO, EM1, XP, FOM, M2, which is bit 7 down to bit
        // 2.
        if(getMES_fixed_1() != 0)
        {
            len = SERIALIZE_variable_8(outbuf, currentlen + totlen, maxlen);
            if(len == Constants.minusOne()) 
                return Constants.minusOne();
            totlen = totlen + len; 
            // Nested subfields are only reached inside the MES branch, so a flagged nested
            // subfield is skipped entirely while the outer MES bit is 0.
            if(getSUM_variable_8() != 0)
            {
                len = SERIALIZE_variable_9(outbuf, currentlen + totlen, maxlen);
                if(len == Constants.minusOne()) 
                    return Constants.minusOne();
                totlen = totlen + len; 
            }
            if(getPNO_variable_8() != 0)
            {
                len = SERIALIZE_variable_10(outbuf, currentlen + totlen, maxlen);
                if(len == Constants.minusOne()) 
                    return Constants.minusOne();
                totlen = totlen + len; 
            }
            if(getEM1_variable_8() != 0)
            {
                len = SERIALIZE_variable_11(outbuf, currentlen + totlen, maxlen);
                if(len == Constants.minusOne()) 
                    return Constants.minusOne();
                totlen = totlen + len; 
            }
            if(getXP_variable_8() != 0)
            {
                len = SERIALIZE_variable_12(outbuf, currentlen + totlen, maxlen);
                if(len == Constants.minusOne()) 
                    return Constants.minusOne();
                totlen = totlen + len; 
            }
            if(getFOM_variable_8() != 0)
            {
                len = SERIALIZE_variable_13(outbuf, currentlen + totlen, maxlen);
                if(len == Constants.minusOne()) 
                    return Constants.minusOne();
                totlen = totlen + len; 
            }
            if(getM2_variable_8() != 0)
            {
                len = SERIALIZE_variable_14(outbuf, currentlen + totlen, maxlen);
                if(len == Constants.minusOne()) 
                    return Constants.minusOne();
                totlen = totlen + len; 
            }
        }
        // The narrowing cast loses nothing because totlen is at most 31.
        outbuf[currentlen] = (byte) totlen;
        return totlen;
    }
        
    /**
     * Reads a record starting at inpbuf[currentlen] in the same order SERIALIZE writes it,
     * choosing each subfield from the presence bits it has just decoded. It succeeds only when the
     * bytes consumed equal the leading length byte; then presence is set and that count is
     * returned. A reader error or a length mismatch returns the value from Constants.minusOne()
     * and leaves presence as it was, but fields decoded up to that point keep their new values.
     */
    public int UNSERIALIZE(byte inpbuf[], int currentlen, int maxlen) {

        int totlen = 1; 
        int len = 0;
        // The length byte is read first, as a signed byte, and is only compared with the computed
        // totlen after every subfield has been decoded.
        int reflen = inpbuf[currentlen];

        if(maxlen < 1)
            return Constants.minusOne();
        // Decoding the presence byte here overwrites all eight flags, so the branches below follow
        // the input rather than any earlier set calls.
        len = UNSERIALIZE_fixed_1(inpbuf, currentlen + totlen,maxlen);
        if(len == Constants.minusOne())
            return Constants.minusOne();
        totlen = totlen  + len;
        // Each reader is handed the absolute offset of its subfield, currentlen + totlen, and
        // returns its byte count, which moves the offset on for the next subfield.
        if(getBPS_fixed_1() != 0)
        {
            len = UNSERIALIZE_variable_1(inpbuf, currentlen + totlen, maxlen);
            if(len == Constants.minusOne()) 
                return Constants.minusOne();
            totlen = totlen  + len; 
        }
        if(getSelH_fixed_1() != 0)
        {
            len = UNSERIALIZE_variable_2(inpbuf, currentlen + totlen, maxlen);
            if(len == Constants.minusOne()) 
                return Constants.minusOne();
            totlen = totlen  + len; 
        }
        if(getNAV_fixed_1() != 0)
        {
            len = UNSERIALIZE_variable_3(inpbuf, currentlen + totlen, maxlen);
            if(len == Constants.minusOne()) 
                return Constants.minusOne();
            totlen = totlen  + len; 
        }
        if(getGAO_fixed_1() != 0)
        {
            len = UNSERIALIZE_variable_4(inpbuf, currentlen + totlen, maxlen);
            if(len == Constants.minusOne()) 
                return Constants.minusOne();
            totlen = totlen  + len; 
        }
        if(getSGV_fixed_1() != 0)
        {
            len = UNSERIALIZE_variable_5(inpbuf, currentlen + totlen, maxlen);
            if(len == Constants.minusOne()) 
                return Constants.minusOne();
            totlen = totlen  + len; 
        }
        if(getSTA_fixed_1() != 0)
        {
            len = UNSERIALIZE_variable_6(inpbuf, currentlen + totlen, maxlen);
            if(len == Constants.minusOne()) 
                return Constants.minusOne();
            totlen = totlen  + len; 
        }
        if(getTNH_fixed_1() != 0)
        {
            len = UNSERIALIZE_variable_7(inpbuf, currentlen + totlen, maxlen);
            if(len == Constants.minusOne()) 
                return Constants.minusOne();
            totlen = totlen  + len; 
        }
        // The MES branch first decodes the nested presence byte. Its flags then choose among the
        // six nested readers, again from bit 7 (SUM) down to bit 2 (M2).
        if(getMES_fixed_1() != 0)
        {
            len = UNSERIALIZE_variable_8(inpbuf, currentlen + totlen, maxlen);
            if(len == Constants.minusOne()) 
                return Constants.minusOne();
            totlen = totlen  + len; 
            if(getSUM_variable_8() != 0)
            {
                len = UNSERIALIZE_variable_9(inpbuf, currentlen + totlen, maxlen);
                if(len == Constants.minusOne()) 
                    return Constants.minusOne();
                totlen = totlen  + len; 
            }
            if(getPNO_variable_8() != 0)
            {
                len = UNSERIALIZE_variable_10(inpbuf, currentlen + totlen, maxlen);
                if(len == Constants.minusOne()) 
                    return Constants.minusOne();
                totlen = totlen  + len; 
            }
            if(getEM1_variable_8() != 0)
            {
                len = UNSERIALIZE_variable_11(inpbuf, currentlen + totlen, maxlen);
                if(len == Constants.minusOne())
                    return Constants.minusOne();
                totlen = totlen  + len; 
            }
            if(getXP_variable_8() != 0)
            {
                len = UNSERIALIZE_variable_12(inpbuf, currentlen + totlen, maxlen);
                if(len == Constants.minusOne()) 
                    return Constants.minusOne();
                totlen = totlen + len; 
            }
            if(getFOM_variable_8() != 0)
            {
                len = UNSERIALIZE_variable_13(inpbuf, currentlen + totlen, maxlen);
                if(len == Constants.minusOne()) 
                    return Constants.minusOne();
                totlen = totlen  + len; 
            }
            if(getM2_variable_8() != 0)
            {
                len = UNSERIALIZE_variable_14(inpbuf, currentlen + totlen, maxlen);
                if(len == Constants.minusOne())
                    return Constants.minusOne();
                totlen = totlen + len;
            }
        }
        // Example: a record holding only BPS reads length 4, presence byte 0x80, then two BPS
        // bytes, giving totlen 1 + 1 + 2 = 4, which matches. A length byte of 5 with the same data
        // fails here.
        if (reflen!=totlen) return Constants.minusOne();
        presence = true;
        return totlen;
    }
    
    /**
     * Presence setters store one flag of the presence byte through its range-checked setter and
     * mark the whole record present, even when the flag given is 0.
     */
    public void setMESpresence(byte MES) {
        setMES_fixed_1(MES);
        this.presence = true;
    }

    public void setTNHpresence(byte TNH) {
	setTNH_fixed_1(TNH);
	this.presence = true;
    }
    
    public void setSTApresence(byte STA) {
	setSTA_fixed_1(STA);
	this.presence = true;
    }
    
    public void setSGVpresence(byte SGV) {
	setSGV_fixed_1(SGV);
	this.presence = true;
    }

    public void setGAOpresence(byte GAO) {
	setGAO_fixed_1(GAO);
	this.presence = true;
    }

    public void setNAVpresence(byte NAV) {
	setNAV_fixed_1(NAV);
	this.presence = true;
    }
    
    public void setSelHpresence(byte SelH) {
	setSelH_fixed_1(SelH);
	this.presence = true;
    }
    
    public void setBPSpresence(byte BPS) {
	setBPS_fixed_1(BPS);
	this.presence = true;
    }
    
    /**
     * Presence getters return the raw 0/1 flag of the presence byte. print compares these flags
     * with 1 to decide which blocks to show.
     */
    public byte getMESpresence() {
        return getMES_fixed_1();
    }
    
    public byte getTNHpresence() {
	return getTNH_fixed_1();
    }

    public byte getSTApresence() {
	return getSTA_fixed_1();
    }
    
    public byte getSGVpresence() {
	return getSGV_fixed_1();
    }
    
    public byte getGAOpresence() {
	return getGAO_fixed_1();
    }

    public byte getNAVpresence() {
	return getNAV_fixed_1();
    }

    public byte getSelHpresence() {
	return getSelH_fixed_1();
    }
    
    public byte getBPSpresence() {
	return getBPS_fixed_1();
    }
    
    
    /**
     * Convenience setters like this one store a subfield value and raise its presence bit, which
     * is what makes SERIALIZE and print include the subfield. Calling setBPS_variable_1 directly
     * stores the value but leaves the bit alone.
     */
    public void setBPS(short BPS) {
        setBPS_variable_1(BPS);
        setBPSpresence((byte) 1);
    }
    
    public short getBPS() {
        return getBPS_variable_1();
    }

    /**
     * SelH, Stat and HRD share the SelH presence bit. Setting any one of them sends the whole
     * two-byte subfield, with the other two at their current values.
     */
    public void setSelH(short SelH) {
        setSelH_variable_2(SelH);
        setSelHpresence((byte) 1);
    }
	
    public void setStat(byte Stat) {
        setStat_variable_2(Stat);
        setSelHpresence((byte) 1);
    }

    public void setHRD(byte HRD) {
        setHRD_variable_2(HRD);
        setSelHpresence((byte) 1);
    }
    
    public short getSelH() {
        return getSelH_variable_2();
    }

    public byte getStat() {
        return getStat_variable_2();
    }

    public byte getHRD() {
        return getHRD_variable_2();
    }
    
    /**
     * Each NAV setter raises the NAV bit, and SERIALIZE_variable_3 writes all five NAV values into
     * its one byte, so unset ones go out with their current values.
     */
    public void setMFM(byte MFM) {
        setMFM_variable_3(MFM);
        setNAVpresence((byte) 1);
    }
    
    public void setAM(byte AM) {
        setAM_variable_3(AM);
        setNAVpresence((byte) 1);
    }
    
    public void setAH(byte AH) {
        setAH_variable_3(AH);
        setNAVpresence((byte) 1);
    }
    
    public void setVN(byte VN) {
        setVN_variable_3(VN);
        setNAVpresence((byte) 1);
    }
    
    public void setAP(byte AP) {
        setAP_variable_3(AP);
        setNAVpresence((byte) 1);
    }
    
    public byte getMFM() {
        return getMFM_variable_3();
    }
    
    public byte getAM() {
        return getAM_variable_3();
    }
    
    public byte getAH() {
        return getAH_variable_3();
    }
    
    public byte getVN() {
        return getVN_variable_3();
    }
    
    public byte getAP() {
        return getAP_variable_3();
    }
    
    /**
     * Any byte value is accepted for GAO, since setGAO_variable_4 performs no range check.
     */
    public void setGAO(byte GAO) {
        setGAO_variable_4(GAO);
        setGAOpresence((byte) 1);
    }
    
    public byte getGAO() {
        return getGAO_variable_4();
    }
	
    /**
     * The Sgv setters share the SGV presence bit. Setting one of them sends the SGV subfield with
     * the other values as they currently stand.
     */
    public void setSgvFX1(byte FX1) {
        setFX1_variable_5(FX1);
        setSGVpresence((byte) 1);
    }
	
    /**
     * setHGT_variable_5 also sets FX0, so after this call the SGV subfield grows from two bytes to
     * three.
     */
    public void setSgvHGT(byte HGT) {
        setHGT_variable_5(HGT);
        setSGVpresence((byte) 1);
    }
	
    /**
     * Setting FX0 to 1 without an HGT value still sends the third byte, with HGT at its current
     * value (zero after clear).
     */
    public void setSgvFX0(byte FX0) {
        setFX0_variable_5(FX0);
        setSGVpresence((byte) 1);
    }
	
    /**
     * GSS is limited to 11 bits (0 to 2047) by its setter.
     */
    public void setSgvGSS(short GSS) {
        setGSS_variable_5(GSS);
        setSGVpresence((byte) 1);
    }
	
    public void setSgvHRD(byte HRD) {
        setHRD_variable_5(HRD);
        setSGVpresence((byte) 1);
    }
    	
    public void setSgvHTT(byte HTT) {
        setHTT_variable_5(HTT);
        setSGVpresence((byte) 1);
    }
	
    public void setSgvHTS(byte HTS) {
        setHTS_variable_5(HTS);
        setSGVpresence((byte) 1);
    }
    
    public void setSgvSTP(byte STP) {
        setSTP_variable_5(STP);
        setSGVpresence((byte) 1);
    }
    
    public byte getSgvFX1() {
        return getFX1_variable_5();
    }
    
    public byte getSgvHGT() {
        return getHGT_variable_5();
    }
    
    public byte getSgvFX0() {
        return getFX0_variable_5();
    }
    
    public short getSgvGSS() {
        return getGSS_variable_5();
    }
    
    public byte getSgvHRD() {
        return getHRD_variable_5();
    }
    
    public byte getSgvHTT() {
        return getHTT_variable_5(); 
    }
    
    public byte getSgvHTS() {
        return getHTS_variable_5();
    }
    
    public byte getSgvSTP() {
        return getSTP_variable_5();
    }
        
    /**
     * STA setters raise the STA bit. Setters for fields beyond the first STA byte also raise every
     * FX flag leading to that byte, so the chain written by SERIALIZE_variable_6 reaches it.
     */
    public void setRRL(byte RRL) {
        setRRL_variable_6(RRL);
        setSTApresence((byte) 1);
    }
    
    public void setRCE(byte RCE) {
        setRCE_variable_6(RCE);
        setSTApresence((byte) 1);
    }
    
    public void setUAT(byte UAT) {
        setUAT_variable_6(UAT);
        setSTApresence((byte) 1);
    }
    
    public void setES(byte ES) {
        setES_variable_6(ES);
        setSTApresence((byte) 1);
    }
    
    /**
     * TPW and PS3 live in the second STA byte, so their setters set FX0 as well.
     */
    public void setTPW(byte TPW) {
        setTPW_variable_6(TPW);
        setSTApresence((byte) 1);
    }
    
    public void setPS3(byte PS3) {
        setPS3_variable_6(PS3);
        setSTApresence((byte) 1);
    }
    
    /**
     * RWC, MUO and TSI live in the third STA byte, and their setters set both FX0 and FX1.
     */
    public void setRWC(byte RWC) {
        setRWC_variable_6(RWC);
        setSTApresence((byte) 1);
    }
    
    public void setMUO(byte MUO) {
        setMUO_variable_6(MUO);
        setSTApresence((byte) 1);
    }
    
    public void setTSI(byte TSI) {
        setTSI_variable_6(TSI);
        setSTApresence((byte) 1);
    }
    
    /**
     * DF17CA and DAA live in the fourth byte (FX0 to FX2 get set), CATC and SVH in the fifth (FX0
     * to FX3), and TAO in the sixth (FX0 to FX4).
     */
    public void setDF17CA(byte DF17CA) {
        setDF17CA_variable_6(DF17CA);
        setSTApresence((byte) 1);
    }
    
    public void setDAA(byte DAA) {
        setDAA_variable_6(DAA);
        setSTApresence((byte) 1);
    }
    
    public void setCATC(byte CATC) {
        setCATC_variable_6(CATC);
        setSTApresence((byte) 1);
    }
    
    public void setSVH(byte SVH) {
        setSVH_variable_6(SVH);
        setSTApresence((byte) 1);
    }
    
    public void setTAO(byte TAO) {
        setTAO_variable_6(TAO);
        setSTApresence((byte) 1);
    }
    
    /**
     * The FXnv6 getters expose the chain flags. A nonzero FXn means byte n + 2 of the STA subfield
     * is present; for example, FX0 = 1 means the second byte is written.
     */
    public byte getFX0v6() {
        return getFX0_variable_6();
    }
    
    public byte getRRL() {
        return getRRL_variable_6();
    }
    
    public byte getRCE() {
        return getRCE_variable_6();
    }
    
    public byte getUAT() {
        return getUAT_variable_6();
    }
    
    public byte getES() {
        return getES_variable_6();
    }
    
    public byte getFX1v6() {
        return getFX1_variable_6();
    }
    
    public byte getTPW() {
        return getTPW_variable_6();
    }
    
    public byte getPS3() {
        return getPS3_variable_6();
    }
    
    public byte getFX2v6() {
        return getFX2_variable_6();
    }
    
    public byte getRWC() {
        return getRWC_variable_6();
    }
    
    public byte getMUO() {
        return getMUO_variable_6();
    }
    
    public byte getTSI() {
        return getTSI_variable_6();
    }
    
    public byte getFX3v6() {
        return getFX3_variable_6();
    }
    
    public byte getDF17CA() {
        return getDF17CA_variable_6();
    }
    
    public byte getDAA() {
        return getDAA_variable_6();
    }
    
    public byte getFX4v6() {
        return getFX4_variable_6();
    }
    
    public byte getCATC() {
        return getCATC_variable_6();
    }
    
    public byte getSVH() {
        return getSVH_variable_6();
    }
    
    public byte getFX5v6() {
        return getFX5_variable_6();
    }
    
    public byte getTAO() {
        return getTAO_variable_6();
    }
    
    /**
     * The heading is stored exactly as given, and all 16 bits are written by SERIALIZE_variable_7.
     */
    public void setTrueNorthHeading(short TrueNorthHeading) {
        setTrueNorthHeading_variable_7(TrueNorthHeading);
        setTNHpresence((byte) 1);
    }
    
    public short getTrueNorthHeading() {
        return getTrueNorthHeading_variable_7();
    }
    
    /**
     * These MES flag setters write one flag of the nested presence byte directly and leave the
     * nested subfield values untouched. Raising a flag this way sends that nested subfield with
     * whatever values it currently holds.
     */
    public void setMesFX0Presence(byte FX0) {
        setFX0_variable_8(FX0);
        setMESpresence((byte) 1);
    }
	
    public void setMesM2Presence(byte M2) {
        setM2_variable_8(M2);
        setMESpresence((byte) 1);
    }
	
    public void setMesFOMPresence(byte FOM) {
        setFOM_variable_8(FOM);
        setMESpresence((byte) 1);
    }
	
    public void setMesXPPresence(byte XP) {
        setXP_variable_8(XP);
        setMESpresence((byte) 1);
    }
	
    public void setMesEM1Presence(byte EM1) {
        setEM1_variable_8(EM1);
        setMESpresence((byte) 1);
    }
	
    public void setMesPNOPresence(byte PNO) {
        setPNO_variable_8(PNO);
        setMESpresence((byte) 1);
    }
	
    public void setMesSUMPresence(byte SUM) {
        setSUM_variable_8(SUM);
        setMESpresence((byte) 1);
    }
    
    public byte getMesFX0Presence() {
        return getFX0_variable_8();
    }
    
    public byte getMesM2Presence() {
        return getM2_variable_8();
    }
    
    public byte getMesFOMPresence() {
        return getFOM_variable_8();
    }
    
    public byte getMesXPPresence() {
        return getXP_variable_8();
    }
    
    public byte getMesEM1Presence() {
        return getEM1_variable_8();
    }
    
    public byte getMesPNOPresence() {
        return getPNO_variable_8();
    }
    
    public byte getMesSUMPresence() {
        return getSUM_variable_8();
    }
    
    /**
     * Each setter for a value in the SUM subfield also raises both SUM and MES, so the outer bit,
     * the nested presence byte and this one-byte subfield are all written.
     */
    public void setMesPO(byte PO) {
        setPO_variable_9(PO);
        setSUM_variable_8((byte) 1);
        setMESpresence((byte) 1);
    }
	
    public void setMesMC(byte MC) {
        setMC_variable_9(MC);
        setSUM_variable_8((byte) 1);
        setMESpresence((byte) 1);
    }
	
    public void setMesM3(byte M3) {
        setM3_variable_9(M3);
        setSUM_variable_8((byte) 1);
        setMESpresence((byte) 1);
    }
	
    public void setMesM2(byte M2) {
        setM2_variable_9(M2);
        setSUM_variable_8((byte) 1);
        setMESpresence((byte) 1);
    }
	
    public void setMesM1(byte M1) {
        setM1_variable_9(M1);
        setSUM_variable_8((byte) 1);
        setMESpresence((byte) 1);
    }
	
    public void setMesDA(byte DA) {
        setDA_variable_9(DA);
        setSUM_variable_8((byte) 1);
        setMESpresence((byte) 1);
    }
	
    public void setMesID(byte ID) {
        setID_variable_9(ID);
        setSUM_variable_8((byte) 1);
        setMESpresence((byte) 1);
    }
	
    public void setMesM5(byte M5) {
        setM5_variable_9(M5);
        setSUM_variable_8((byte) 1);
        setMESpresence((byte) 1);
    }
    
    public byte getMesPO() {
        return getPO_variable_9();
    }
    
    public byte getMesMC() {
        return getMC_variable_9();
    }
    
    public byte getMesM3() {
        return getM3_variable_9();
    }
    
    public byte getMesM2() {
        return getM2_variable_9();
    }
    
    public byte getMesM1() {
        return getM1_variable_9();
    }
    
    public byte getMesDA() {
        return getDA_variable_9();
    }
    
    public byte getMesID() {
        return getID_variable_9();
    }
    
    public byte getMesM5() {
        return getM5_variable_9();
    }
    
    /**
     * PIN and NO share the PNO flag, so the two always go out together as four bytes.
     */
    public void setMesPIN(short PIN) {
        setPIN_variable_10(PIN);
        setPNO_variable_8((byte) 1);
        setMESpresence((byte) 1);
    }
	
    public void setMesNO(short NO) {
        setNO_variable_10(NO);
        setPNO_variable_8((byte) 1);
        setMESpresence((byte) 1);
    }
    
    public short getMesPIN() {
        return getPIN_variable_10();
    }
    
    public short getMesNO() {
        return getNO_variable_10();
    }
    
    /**
     * Mode1 is limited to 12 bits by its setter. Together with m1L and m1V it fills the two-byte
     * EM1 subfield.
     */
    public void setMesMode1(short Mode1) {
        setMode1_variable_11(Mode1);
        setEM1_variable_8((byte) 1);
        setMESpresence((byte) 1);
    }
	
    public void setMesm1L(byte m1L) {
        setm1L_variable_11(m1L);
        setEM1_variable_8((byte) 1);
        setMESpresence((byte) 1);
    }
	
    public void setMesm1V(byte m1V) {
        setm1V_variable_11(m1V);
        setEM1_variable_8((byte) 1);
        setMESpresence((byte) 1);
    }
    
    public short getMesMode1() {
        return getMode1_variable_11();
    }
    
    public byte getMesm1L() {
        return getm1L_variable_11();
    }
    
    public byte getMesm1V() {
        return getm1V_variable_11();
    }
	
    /**
     * Each X setter raises the XP flag of the MES presence byte, and the subfield always carries
     * all six X flags in one byte.
     */
    public void setMesX1(byte X1) {
        setX1_variable_12(X1);
        setXP_variable_8((byte) 1);
        setMESpresence((byte) 1);
    }
	
    public void setMesX2(byte X2) {
        setX2_variable_12(X2);
        setXP_variable_8((byte) 1);
        setMESpresence((byte) 1);
    }
	
    public void setMesX3(byte X3) {
        setX3_variable_12(X3);
        setXP_variable_8((byte) 1);
        setMESpresence((byte) 1);
    }
	
    public void setMesXC(byte XC) {
        setXC_variable_12(XC);
        setXP_variable_8((byte) 1);
        setMESpresence((byte) 1);
    }
	
    public void setMesX5(byte X5) {
        setX5_variable_12(X5);
        setXP_variable_8((byte) 1);
        setMESpresence((byte) 1);
    }
	
    /**
     * XP_variable_12 is the flag inside the subfield, separate from XP_variable_8, which is the
     * presence flag in the MES presence byte; this setter writes the former and raises the latter.
     */
    public void setMesXP(byte XP) {
        setXP_variable_12(XP);
        setXP_variable_8((byte) 1);
        setMESpresence((byte) 1);
    }
    
    public byte getMesX1() {
        return getX1_variable_12();
    }
    
    public byte getMesX2() {
        return getX2_variable_12();
    }
    
    public byte getMesX3() {
        return getX3_variable_12();
    }
    
    public byte getMesXC() {
        return getXC_variable_12();
    }
    
    public byte getMesX5() {
        return getX5_variable_12();
    }
    
    public byte getMesXP() {
        return getXP_variable_12();
    }
	
    
    /**
     * setFOM_variable_13 limits FOM to 5 bits (0 to 31); the FOM flag of the MES presence byte is
     * then raised.
     */
    public void setMesFOM(byte FOM) {
        setFOM_variable_13(FOM);
        setFOM_variable_8((byte) 1);
        setMESpresence((byte) 1);
    }
    
    public byte getMesFOM() {
        return getFOM_variable_13();
    }
    	
    /**
     * Mode2 mirrors Mode1: a 12-bit code that, with m2L and m2V, fills two bytes and is gated by
     * the M2 flag of the MES presence byte.
     */
    public void setMesMode2(short Mode2) {
        setMode2_variable_14(Mode2);
        setM2_variable_8((byte) 1);
        setMESpresence((byte) 1);
    }
	
    public void setMesm2L(byte m2L) {
        setm2L_variable_14(m2L);
        setM2_variable_8((byte) 1);
        setMESpresence((byte) 1);
    }
	
    public void setMesm2V(byte m2V) {
        setm2V_variable_14(m2V);
        setM2_variable_8((byte) 1);
        setMESpresence((byte) 1);
    }
    
    public short getMesMode2() {
        return getMode2_variable_14();
    }
    
    public byte getMesm2L() {
        return getm2L_variable_14();
    }
    
    public byte getMesm2V() {
        return getm2V_variable_14();
    }
    
    /**
     * Builds a multi-line text dump: a header, the eight presence flags, then one block per
     * flagged subfield in encoding order. Each line ends with the platform line separator. Only
     * some values of a subfield are shown; for example, STA prints just ES and UAT, and NAV omits
     * MFM.
     */
    public String print() {

        String result = "";

        
        // An absent record yields an empty string, in the same way that SERIALIZE writes nothing
        // for it.
        if(!presence) return "";
        result = String.format(" I020/REF, (Reserved Expansion Field) " + System.lineSeparator());
        // Prints the eight presence flags as 0 or 1, from BPS (bit 7) down to MES (bit 0).
        result += String.format("    BPS %d SelH %d NAV %d GAO %d SGV %d STA %d TNH %d MES %d" + System.lineSeparator(),
                getBPSpresence(),
                getSelHpresence(),
                getNAVpresence(),
                getGAOpresence(),
                getSGVpresence(),
                getSTApresence(),
                getTNHpresence(),
                getMESpresence());
        // Blocks are gated on == 1. Setters and decoders mask every flag to one bit, so this test
        // matches any raised flag.
        if(getBPSpresence() == 1)
        {
            result += String.format("    BPS" + System.lineSeparator());
            result += String.format("      Barometric Pressure Setting = %d " + System.lineSeparator(), getBPS());
        }
        if(getSelHpresence() == 1)
        {
            result += String.format("    SelH" + System.lineSeparator());
            result += String.format("     Horizontal Reference Direction (HDR) = %d " + System.lineSeparator(), getHRD());
            result += String.format("     Selected Heading Status (Stat) = %d " + System.lineSeparator(), getStat());
            result += String.format("     Selected Heading (SelH) = %d " + System.lineSeparator(), getSelH());
        }
        if(getNAVpresence() == 1)
        {
            result += String.format("    NAV" + System.lineSeparator());
            result += String.format("     AP %d VN %d AH %d AM %d" + System.lineSeparator(),
                    getAP(),
                    getVN(),
                    getAH(),
                    getAM());
        }
        if(getGAOpresence() == 1)
        {
            result += String.format("    GAO" + System.lineSeparator());
            result += String.format("     GPS Antenna Offset = %d " + System.lineSeparator(), getGAO());
        }
        if(getSGVpresence() == 1)
        {
            result += String.format("    SGV" + System.lineSeparator());
            result += String.format("     STP = %d " + System.lineSeparator(), getSgvSTP());
            result += String.format("     HTS = %d " + System.lineSeparator(), getSgvHTS());
            result += String.format("     HTT = %d " + System.lineSeparator(), getSgvHTT());
            result += String.format("     HRD = %d " + System.lineSeparator(), getSgvHRD());
            result += String.format("     GSS = %d " + System.lineSeparator(), getSgvGSS());
            // HGT is shown only when FX0 says the optional third SGV byte is present.
            if(getSgvFX0() == 1)
                result += String.format("     HGT = %d " + System.lineSeparator(), getSgvHGT());
        }
        if(getSTApresence() == 1)
        {
            result += String.format("    STA" + System.lineSeparator());
            result += String.format("     ES = %d " + System.lineSeparator(), getES());
            result += String.format("     UAT = %d " + System.lineSeparator(), getUAT());
        }
        if(getTNHpresence() == 1)
        {
            result += String.format("    TNH" + System.lineSeparator());
            result += String.format("     True North Heading = %d " + System.lineSeparator(), getTrueNorthHeading());
        }
        // The MES block first prints the six nested flags, then each nested subfield whose flag is
        // 1, in encoding order.
        if(getMESpresence() == 1)
        {
            result += String.format("    MES" + System.lineSeparator());
            result += String.format("     SUM %d PNO %d EM1 %d XP %d FOM %d M2 %d" + System.lineSeparator(),
                    getMesSUMPresence(),
                    getMesPNOPresence(),
                    getMesEM1Presence(),
                    getMesXPPresence(),
                    getMesFOMPresence(),
                    getMesM2Presence());
            if(getMesSUMPresence() == 1)
            {
                result += String.format("     M5 = %d " + System.lineSeparator(), getMesM5());
                result += String.format("     ID = %d " + System.lineSeparator(), getMesID());
                result += String.format("     DA = %d " + System.lineSeparator(), getMesDA());
                result += String.format("     M1 = %d " + System.lineSeparator(), getMesM1());
                result += String.format("     M2 = %d " + System.lineSeparator(), getMesM2());
                result += String.format("     M3 = %d " + System.lineSeparator(), getMesM3());
                result += String.format("     MC = %d " + System.lineSeparator(), getMesMC());
                result += String.format("     PO = %d " + System.lineSeparator(), getMesPO());
            }
            if(getMesPNOPresence() == 1)
            {
               result += String.format("     PIN Code (PIN)= %d " + System.lineSeparator(), getMesPIN());
               result += String.format("     National Origin Code (NO) = %d " + System.lineSeparator(), getMesNO());
            }
            if(getMesEM1Presence() == 1)
            {
               // The 12-bit mode code is printed in octal with %o after a literal 'o'; for
               // example, 0x123 prints as o443. The line separator is added only after the
               // validation and smoothing flags on the next line of code.
               result += String.format("     Extended Mode 1 Code (EM1) = o%o ", getMesMode1());
               result += String.format(" Validated = %d Smoothed = %d" + System.lineSeparator(), getMesm1V(), getMesm1L());
            }
            if(getMesXPPresence() == 1)
            {
                result += String.format("     XP = %d " + System.lineSeparator(), getMesXP());
                result += String.format("     X5 = %d " + System.lineSeparator(), getMesX5());
                result += String.format("     XC = %d " + System.lineSeparator(), getMesXC());
                result += String.format("     X3 = %d " + System.lineSeparator(), getMesX3());
                result += String.format("     X2 = %d " + System.lineSeparator(), getMesX2());
                result += String.format("     X1 = %d " + System.lineSeparator(), getMesX1());
            }
            if(getMesFOMPresence() == 1)
            {
                result += String.format("     Figure of Merit (FOM) = %d " + System.lineSeparator(), getMesFOM());
            }
            if(getMesM2Presence() == 1)
            {
                // Uses the same octal format and flag line as the EM1 block above.
                result += String.format("     Mode 2 Code = o%o ", getMesMode2());
                result += String.format(" Validated = %d Smoothed = %d" + System.lineSeparator(), getMesm2V(), getMesm2L());
            }
        }
        return result;
    }
    
    final void clear_fixed_1() {
        MES_fixed_1 = 0;
	TNH_fixed_1 = 0;
	STA_fixed_1 = 0;
	SGV_fixed_1 = 0;
	GAO_fixed_1 = 0;
        NAV_fixed_1 = 0;
	SelH_fixed_1 = 0;
	BPS_fixed_1 = 0;
    }
    
    /**
     * Size of the presence byte, which is returned by both of its codec methods.
     */
    static int size_fixed_1() {
        return 1;
    }
    
    /**
     * Packs the eight flags into one byte, MES at bit 0 through BPS at bit 7. Each shifted flag is
     * an int that |= narrows back to a byte; because the flags are 0 or 1, nothing is lost.
     * Example: BPS and MES set give 0x81.
     */
    int SERIALIZE_fixed_1(byte outbuf[], int currentlen, int maxlen) {
    
        // The plain assignment, unlike the |= lines, wipes whatever the buffer held in this byte
        // before the flags are OR-ed in.
        outbuf[currentlen] = MES_fixed_1;
        outbuf[currentlen] |= TNH_fixed_1 << 1;
	outbuf[currentlen] |= STA_fixed_1 << 2;
	outbuf[currentlen] |= SGV_fixed_1 << 3;
	outbuf[currentlen] |= GAO_fixed_1 << 4;
        outbuf[currentlen] |= NAV_fixed_1 << 5;
	outbuf[currentlen] |= SelH_fixed_1 << 6;
	outbuf[currentlen] |= BPS_fixed_1 << 7;
        return size_fixed_1();
    }
    
    /**
     * The & 0x01 masks are needed because Java sign-extends a byte before shifting it. For input
     * 0x81, (byte) 0x81 >> 7 is -1, and only the mask turns that into BPS = 1.
     */
    int UNSERIALIZE_fixed_1(byte inpbuf[], int currentlen, int maxlen) {
        MES_fixed_1 = (byte) (inpbuf[currentlen] & 0x01);
	TNH_fixed_1 = (byte) ((inpbuf[currentlen] >> 1) & 0x01);
	STA_fixed_1 = (byte) ((inpbuf[currentlen] >> 2) & 0x01);
	SGV_fixed_1 = (byte) ((inpbuf[currentlen] >> 3) & 0x01);
	GAO_fixed_1 = (byte) ((inpbuf[currentlen] >> 4) & 0x01);
        NAV_fixed_1 = (byte) ((inpbuf[currentlen] >> 5) & 0x01);
	SelH_fixed_1 = (byte) ((inpbuf[currentlen] >> 6) & 0x01);
	BPS_fixed_1 = (byte) ((inpbuf[currentlen] >> 7) & 0x01);
        return size_fixed_1();
    }
    
    /**
     * The range-checked setters share one pattern. A value at or above 2 to the field width (here
     * 2, for one bit) is reported through Constants.CallException, with a message naming the file
     * and the line taken from the current stack trace. The value is then masked to the field width
     * before it is stored.
     */
    public void setMES_fixed_1(byte MES_fixed_1) {
    
        if(MES_fixed_1 >= 2) 
	{
            // Element 1 of Thread.getStackTrace() is normally this setter's own frame, because
            // element 0 is getStackTrace itself. The message therefore points inside the setter
            // rather than at its caller.
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
	}
        // The mask keeps the stored flag to one bit whenever CallException returns. A negative
        // argument passes the >= check, and only its low bit survives, so -1 is stored as 1.
        this.MES_fixed_1 = (byte) (MES_fixed_1 & 0x01);
    }
    
    public void setTNH_fixed_1(byte TNH_fixed_1) {
    
        if(TNH_fixed_1 >= 2) 
	{
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
	}
        this.TNH_fixed_1 = (byte) (TNH_fixed_1 & 0x01);
    }
    
    public void setSTA_fixed_1(byte STA_fixed_1) {
    
        if(STA_fixed_1 >= 2) 
	{
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
	}
        this.STA_fixed_1 = (byte) (STA_fixed_1 & 0x01);
    }
    
    public void setSGV_fixed_1(byte SGV_fixed_1) {
    
        if(SGV_fixed_1 >= 2) 
	{
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
	}
        this.SGV_fixed_1 = (byte) (SGV_fixed_1 & 0x01);
    }
    
    public void setGAO_fixed_1(byte GAO_fixed_1) {
    
        if(GAO_fixed_1 >= 2) 
	{
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
	}
        this.GAO_fixed_1 = (byte) (GAO_fixed_1 & 0x01);
    }
    
    public void setNAV_fixed_1(byte NAV_fixed_1) {
    
        if(NAV_fixed_1 >= 2) 
	{
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
	}
        this.NAV_fixed_1 = (byte) (NAV_fixed_1 & 0x01);
    }
    
    public void setSelH_fixed_1(byte SelH_fixed_1) {
    
        if(SelH_fixed_1 >= 2) 
	{
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
	}
        this.SelH_fixed_1 = (byte) (SelH_fixed_1 & 0x01);
    }
    
    public void setBPS_fixed_1(byte BPS_fixed_1) {
    
        if(BPS_fixed_1 >= 2) 
	{
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
	}
        this.BPS_fixed_1 = (byte) (BPS_fixed_1 & 0x01);
    }
        
    public byte getMES_fixed_1() {
        return MES_fixed_1;
    }
    
    public byte getTNH_fixed_1() {
	return TNH_fixed_1;
    }
    
    public byte getSTA_fixed_1() {
	return STA_fixed_1;
    }
    
    public byte getSGV_fixed_1() {
	return SGV_fixed_1;
    }
    
    public byte getGAO_fixed_1() {
	return GAO_fixed_1;
    }
    
    public byte getNAV_fixed_1() {
	return NAV_fixed_1;
    }
    
    public byte getSelH_fixed_1() {
	return SelH_fixed_1;
    }
    
    public byte getBPS_fixed_1() {
	return BPS_fixed_1;
    }

    final void clear_variable_1() {
        BPS_variable_1 = 0;
    }
    
    
    static int size_variable_1() {
        return 2;
    }
    
    /**
     * Writes the BPS value as a two-byte short through Constants.Byte2ToStr, then reports the
     * fixed size of 2.
     */
    int SERIALIZE_variable_1(byte outbuf[], int currentlen, int maxlen) {
    
        Constants.Byte2ToStr(outbuf,currentlen, BPS_variable_1);
        return size_variable_1();
    }
    
    /**
     * Reads the two bytes back through Constants.StrToByte2 and narrows the result to a short.
     */
    int UNSERIALIZE_variable_1(byte inpbuf[], int currentlen, int maxlen) {
        BPS_variable_1 = (short) (Constants.StrToByte2(inpbuf, currentlen));
        return size_variable_1();
    }
    
    /**
     * The limit 4096 is 2 to the 12, which matches the 0x0FFF mask.
     */
    public void setBPS_variable_1(short BPS_variable_1) {
    
        if(BPS_variable_1 >= 4096) 
	{
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
	}
        this.BPS_variable_1 = (short) (BPS_variable_1 & 0x0FFF);
    }
	
    short getBPS_variable_1() {
        return BPS_variable_1;
    }

    final void clear_variable_2() {
        SelH_variable_2 = 0;
        Stat_variable_2 = 0;
        HRD_variable_2 = 0;
    }
    
    static int size_variable_2() {
        return 2;
    }
    
    /**
     * First byte: HRD in bit 3, Stat in bit 2, and SelH bits 9 and 8 in bits 1 and 0. Second byte:
     * SelH bits 7 to 0. Example: SelH 0x2A5 with Stat 1 and HRD 0 gives 0x06 then 0xA5.
     */
    int SERIALIZE_variable_2(byte outbuf[], int currentlen, int maxlen) {
    
        int len = 0;
    
        outbuf[currentlen] = (byte) (HRD_variable_2 << 3);
        outbuf[currentlen] |= (byte) (Stat_variable_2 << 2);
        // Masking to 10 bits before >> 8 leaves only SelH bits 9 and 8, so they cannot spill into
        // the Stat or HRD positions.
        outbuf[currentlen] |= (byte) ((SelH_variable_2 & 0x03FF) >> 8);
        len++;
        outbuf[currentlen + len] = (byte) (SelH_variable_2 & 0xFF);
        return size_variable_2();
    }
    
    /**
     * Reverses SERIALIZE_variable_2. The bytes 0x06, 0xA5 yield HRD 0, Stat 1 and SelH (0x02 << 8)
     * | 0xA5 = 0x2A5. The & 0xFF on the second byte stops its sign bit from filling the upper bits
     * of SelH.
     */
    int UNSERIALIZE_variable_2(byte inpbuf[], int currentlen, int maxlen) {
        int len = 0;
        
        HRD_variable_2 = (byte) ((inpbuf[currentlen] & 0x08) >> 3);
        Stat_variable_2 = (byte) ((inpbuf[currentlen] & 0x04) >> 2);
        SelH_variable_2 = (short) ((inpbuf[currentlen] & 0x03)<<8);
        len++;
        SelH_variable_2 |= (short) (inpbuf[currentlen + len] & 0xFF);
        return size_variable_2();
    }
    
    /**
     * The limit 1024 is 2 to the 10, which matches the 0x03FF mask.
     */
    public void setSelH_variable_2(short SelH_variable_2) {
    
        if(SelH_variable_2 >= 1024) 
	{
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
	}
        this.SelH_variable_2 = (short) (SelH_variable_2 & 0x03FF);
    }
    
    public void setStat_variable_2(byte Stat_variable_2) {
    
        if(Stat_variable_2 >= 2) 
	{
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
	}
        this.Stat_variable_2 = (byte) (Stat_variable_2 & 0x01);
    }
    
    public void setHRD_variable_2(byte HRD_variable_2) {
    
        if(HRD_variable_2 >= 2) 
	{
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
	}
        this.HRD_variable_2 = (byte) (HRD_variable_2 & 0x01);
    }
        
    short getSelH_variable_2() {
        return SelH_variable_2;
    }
    
    public byte getStat_variable_2() {
	return Stat_variable_2;
    }
    
    public byte getHRD_variable_2() {
	return HRD_variable_2;
    }
    
    final void clear_variable_3() {
        AM_variable_3 = 0;
	AH_variable_3 = 0;
	VN_variable_3 = 0;
	AP_variable_3 = 0;
	MFM_variable_3 = 0;
    }
    
    static int size_variable_3() {
        return 1;
    }
    
    /**
     * One byte: MFM in bits 3 and 2, AM in bit 4, AH in bit 5, VN in bit 6 and AP in bit 7; bits 1
     * and 0 stay zero. Example: AP 1 and MFM 2 give 0x88.
     */
    int SERIALIZE_variable_3(byte outbuf[], int currentlen, int maxlen) {
    
        outbuf[currentlen] = (byte) (MFM_variable_3 << 2);
        outbuf[currentlen] |= (byte) (AM_variable_3 << 4);
	outbuf[currentlen] |= (byte) (AH_variable_3 << 5);
	outbuf[currentlen] |= (byte) (VN_variable_3 << 6);
	outbuf[currentlen] |= (byte) (AP_variable_3 << 7);
        return size_variable_3();
    }
    
    /**
     * Decoding 0x88 yields MFM = (0x88 >> 2) & 3 = 2 and AP = 1. The masks throw away the sign
     * bits that Java copies in when it shifts a negative byte.
     */
    int UNSERIALIZE_variable_3(byte inpbuf[], int currentlen, int maxlen) {
        MFM_variable_3 = (byte) ((inpbuf[currentlen] >> 2) & 0x03);
	AM_variable_3 = (byte) ((inpbuf[currentlen] >> 4) & 0x01);
	AH_variable_3 = (byte) ((inpbuf[currentlen] >> 5) & 0x01);
	VN_variable_3 = (byte) ((inpbuf[currentlen] >> 6) & 0x01);
	AP_variable_3 = (byte) ((inpbuf[currentlen] >> 7) & 0x01);
        return size_variable_3(); 
    }
    
    /**
     * MFM is two bits wide, so values 0 to 3 are accepted unchanged.
     */
    public void setMFM_variable_3(byte MFM_variable_3) {
    
        if(MFM_variable_3 >= 4) 
	{
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
	}
        this.MFM_variable_3 = (byte) (MFM_variable_3 & 0x03);
    }
    
    public void setAM_variable_3(byte AM_variable_3) {
    
        if(AM_variable_3 >= 2) 
	{
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
	}
        this.AM_variable_3 = (byte) (AM_variable_3 & 0x01);
    }
    
    public void setAH_variable_3(byte AH_variable_3) {
    
        if(AH_variable_3 >= 2) 
	{
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
	}
        this.AH_variable_3 = (byte) (AH_variable_3 & 0x01);
    }
    
    public void setVN_variable_3(byte VN_variable_3) {
    
        if(VN_variable_3 >= 2) 
	{
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
	}
        this.VN_variable_3 = (byte) (VN_variable_3 & 0x01);
    }
    
    public void setAP_variable_3(byte AP_variable_3) {
    
        if(AP_variable_3 >= 2) 
	{
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
	}
        this.AP_variable_3 = (byte) (AP_variable_3 & 0x01);
    }
        
    public byte getMFM_variable_3() {
        return MFM_variable_3;
    }
    
    public byte getAM_variable_3() {
	return AM_variable_3;
    }
    
    public byte getAH_variable_3() {
	return AH_variable_3;
    }
    
    public byte getVN_variable_3() {
	return VN_variable_3;
    }
    
    public byte getAP_variable_3() {
	return AP_variable_3;
    }

    final void clear_variable_4() {
        GAO_variable_4 = 0;
    }
    
    static int size_variable_4() {
        return 1;
    }
    
    /**
     * GAO occupies exactly one byte with no packing.
     */
    int SERIALIZE_variable_4(byte outbuf[], int currentlen, int maxlen) {
        outbuf[currentlen] = GAO_variable_4;
        return size_variable_4();
    }
    
    int UNSERIALIZE_variable_4(byte inpbuf[], int currentlen, int maxlen) {
        GAO_variable_4 = inpbuf[currentlen];
        return size_variable_4();
    }
    
    public void setGAO_variable_4(byte GAO_variable_4) {
        this.GAO_variable_4 = GAO_variable_4;
    }
        
    public byte getGAO_variable_4() {
        return GAO_variable_4;
    }

    /**
     * Clearing FX0 here also drops the optional HGT byte from the next encoding.
     */
    final void clear_variable_5() {
        FX1_variable_5 = 0;
	HGT_variable_5 = 0;
	FX0_variable_5 = 0;
	GSS_variable_5 = 0;
	HRD_variable_5 = 0;
	HTT_variable_5 = 0;
	HTS_variable_5 = 0;
	STP_variable_5 = 0;
    }
    
    
    static int size_variable_5() {
        return 3;
    }
    
    /**
     * Writes two or three bytes. The first byte holds STP, HTS, HTT and HRD in bits 7 to 4, with
     * GSS bits 10 to 7 in its low nibble. The second byte holds GSS bits 6 to 0 in bits 7 to 1,
     * with FX0 in bit 0. When FX0 is set, a third byte holds HGT in bits 7 to 1. Returns the bytes
     * actually used.
     */
    int SERIALIZE_variable_5(byte outbuf[], int currentlen, int maxlen) {
        int len = 0;
        // Returns the error value when maxlen cannot cover the two mandatory bytes.
        if(maxlen < 2) 
            return Constants.minusOne();
        // The outer cast is required because the shifted value is an int, and a plain assignment
        // to a byte slot needs it narrowed.
        outbuf[currentlen + len] = (byte) ((byte) STP_variable_5 << 7);
	outbuf[currentlen + len] |= (byte) HTS_variable_5 << 6;
	outbuf[currentlen + len] |= (byte) HTT_variable_5 << 5;
	outbuf[currentlen + len] |= (byte) HRD_variable_5 << 4;
	// Example: GSS 1000 is 7 * 128 + 104, so 7 goes into this low nibble and 104 << 1 = 0xD0 goes
	// into the next byte.
	outbuf[currentlen + len] |= (byte) (GSS_variable_5 >> 7);
        len++;
        outbuf[currentlen + len] = (byte) ((GSS_variable_5 & 0x7F) << 1);
        outbuf[currentlen + len] |= (byte) FX0_variable_5;
        len++;
        // The third byte exists only when FX0 is set, which is why the returned length is either 2
        // or 3.
        if(FX0_variable_5 != 0)
        {
            if(maxlen < len)
                return Constants.minusOne();
            // HGT takes bits 7 to 1, and bit 0 of the third byte stays zero.
            outbuf[currentlen + len] = (byte) (HGT_variable_5 << 1);
            len++;
        }
        return len;
    }
    
    /**
     * Reverses SERIALIZE_variable_5 and returns 2 or 3, depending on the FX0 it decodes. With the
     * bytes 0x07 and 0xD1 it gets GSS (7 << 7) | 104 = 1000 and FX0 = 1, then reads HGT from a
     * third byte.
     */
    int UNSERIALIZE_variable_5(byte inpbuf[], int currentlen, int maxlen) {
        int len = 0;
        if(maxlen < 2) 
            return Constants.minusOne();
        STP_variable_5 = (byte) ((inpbuf[currentlen + len] >> 7) & 0x01);
	HTS_variable_5 = (byte) ((inpbuf[currentlen + len] >> 6) & 0x01);
	HTT_variable_5 = (byte) ((inpbuf[currentlen + len] >> 5) & 0x01);
	HRD_variable_5 = (byte) ((inpbuf[currentlen + len] >> 4) & 0x01);
	GSS_variable_5 = (short) ((inpbuf[currentlen + len] & 0x0F) << 7);
        len++;
        // The & 0x7F removes the sign bits that >> 1 copies into a negative byte. Without it, 0xD0
        // would give -24 instead of 104 and would corrupt GSS.
        GSS_variable_5 |= (short) (inpbuf[currentlen + len] >> 1) & 0x7F;
        FX0_variable_5 = (byte) (inpbuf[currentlen + len] & 0x01);
        len++;
        // When FX0 is 0, HGT is not read and keeps its previous value.
        if(FX0_variable_5 != 0)
        {
            if(maxlen < len)
                return Constants.minusOne();
            // As in the writer, HGT comes from bits 7 to 1, and the mask drops the sign extension
            // of a negative byte.
            HGT_variable_5 = (byte) ((inpbuf[currentlen + len] >> 1) & 0x7F);
            len++;
        }
        return len;
    }
    
    public void setFX1_variable_5(byte FX1_variable_5) {
    
        if(FX1_variable_5 >= 2) 
	{
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
	}
        this.FX1_variable_5 = (byte) (FX1_variable_5 & 0x01);
    }
    /**
     * HGT exists only in the optional third byte, so storing it also sets FX0, which makes that
     * byte be written.
     */
    public void setHGT_variable_5(byte HGT_variable_5) {
    
        if(HGT_variable_5 >= 128) 
	{
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
	}
        this.HGT_variable_5 = (byte) (HGT_variable_5 & 0x7F);
        FX0_variable_5 = 1;
    }
    
    public void setFX0_variable_5(byte FX0_variable_5) {
    
        if(FX0_variable_5 >= 2) 
	{
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
	}
        this.FX0_variable_5 = (byte) (FX0_variable_5 & 0x01);
    }
    
    /**
     * The limit 2048 is 2 to the 11. This matches the 0x07FF mask and the 4 + 7 bit split across
     * the two bytes.
     */
    public void setGSS_variable_5(short GSS_variable_5) {
    
        if(GSS_variable_5 >= 2048) 
	{
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
	}
        this.GSS_variable_5 = (short) (GSS_variable_5 & 0x07FF);
    }
    
    public void setHRD_variable_5(byte HRD_variable_5) {
    
        if(HRD_variable_5 >= 2) 
	{
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
	}
        this.HRD_variable_5 = (byte) (HRD_variable_5 & 0x01);
    }
    
    public void setHTT_variable_5(byte HTT_variable_5) {
    
        if(HTT_variable_5 >= 2) 
	{
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
	}
        this.HTT_variable_5 = (byte) (HTT_variable_5 & 0x01);
    }
    
    public void setHTS_variable_5(byte HTS_variable_5) {
    
        if(HTS_variable_5 >= 2) 
	{
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
	}
        this.HTS_variable_5 = (byte) (HTS_variable_5 & 0x01);
    }
    
    public void setSTP_variable_5(byte STP_variable_5) {
    
        if(STP_variable_5 >= 2) 
	{
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
	}
        this.STP_variable_5 = (byte) (STP_variable_5 & 0x01);
    }
        
    public byte getFX1_variable_5() {
	return FX1_variable_5;
    }
    
    public byte getHGT_variable_5() {
        return HGT_variable_5;
    }
    
    public byte getFX0_variable_5() {
	return FX0_variable_5;
    }
        
    short getGSS_variable_5() {
        return GSS_variable_5;
    }
    
    public byte getHRD_variable_5() {
	return HRD_variable_5;
    }
    
    public byte getHTT_variable_5() {
	return HTT_variable_5;
    }
    
    public byte getHTS_variable_5() {
	return HTS_variable_5;
    }
    
    public byte getSTP_variable_5() {
	return STP_variable_5;
    }
    

    /**
     * Zeroing the FX flags shrinks the STA subfield back to its single first byte.
     */
    final void clear_variable_6() {
        FX0_variable_6 = 0;
        RRL_variable_6 = 0;
        RCE_variable_6 = 0;
        UAT_variable_6 = 0;
        ES_variable_6 = 0;
        FX1_variable_6 = 0;
        TPW_variable_6 = 0;
        PS3_variable_6 = 0;
        FX2_variable_6 = 0;
        RWC_variable_6 = 0;
        MUO_variable_6 = 0;
        TSI_variable_6 = 0;
        FX3_variable_6 = 0;
        DF17CA_variable_6 = 0;
        DAA_variable_6 = 0;
        FX4_variable_6 = 0;
        CATC_variable_6 = 0;
        SVH_variable_6 = 0;
        FX5_variable_6 = 0;
        spare1_variable_6 = 0;
        TAO_variable_6 = 0;
    }
    
    /**
     * Counts the STA bytes by following the FX chain: always one byte, plus one more for each
     * consecutive FX flag set, starting from FX0. Example: after setDAA, FX0 to FX2 are 1 and FX3
     * is 0, so the size is 4. FX5 is not followed, so the count stops at 6.
     */
    int size_variable_6() {
        int size = 1;
        if(FX0_variable_6 == 1)
        {
            size++;
            if(FX1_variable_6 == 1)
            {
                size++;
                if(FX2_variable_6 == 1)
                {
                    size++;
                    if(FX3_variable_6 == 1)
                    {
                        size++;
                        if(FX4_variable_6 == 1)
                            size++;
                    }
                }
            }
        }
        return size;
    }
    
    /**
     * Writes the chained STA bytes, each with its FX flag in bit 0, and stops at the first FX flag
     * that is 0. It returns the number of bytes written, which equals size_variable_6. Each field
     * is masked to its width again as it is packed.
     */
    int SERIALIZE_variable_6(byte outbuf[], int currentlen, int maxlen) {
        if(size_variable_6() > maxlen)
            return Constants.minusOne();
        int len = 0;
        if(len + 1 > maxlen)
            return Constants.minusOne();
        // First byte: FX0 in bit 0, RRL in bits 2-1, RCE in bits 5-3, UAT in bit 6 and ES in bit
        // 7. Example: ES 1, RCE 2 and FX0 1 give 0x80 | 0x10 | 0x01 = 0x91.
        outbuf[currentlen + len] = (byte) (FX0_variable_6 & 0x01);
        outbuf[currentlen + len] |= (byte)((RRL_variable_6 & 0x03) << 1);
        outbuf[currentlen + len] |= (byte)((RCE_variable_6 & 0x07) << 3);
        outbuf[currentlen + len] |= (byte)((UAT_variable_6 & 0x01) << 6);
        outbuf[currentlen + len] |= (byte)((ES_variable_6 & 0x01 ) << 7);
        len++;
        if(FX0_variable_6 == 1)
        {
            // Second byte: FX1 in bit 0, TPW in bits 3-1 and PS3 in bits 7-4.
            outbuf[currentlen + len] = (byte) (FX1_variable_6 & 0x01);
            outbuf[currentlen + len] |= (byte) ((TPW_variable_6 & 0x07) << 1);
            outbuf[currentlen + len] |= (byte) ((PS3_variable_6 & 0x0F) << 4);
            len++;
            if(FX1_variable_6 == 1)
            {
                // Third byte: FX2 in bit 0, RWC in bits 2-1, MUO in bits 4-3 and TSI in bits 7-5.
                outbuf[currentlen + len] = (byte) (FX2_variable_6 & 0x01);
                outbuf[currentlen + len] |= (byte) ((RWC_variable_6 & 0x03) << 1);
                outbuf[currentlen + len] |= (byte) ((MUO_variable_6 & 0x03) << 3);
                outbuf[currentlen + len] |= (byte) ((TSI_variable_6 & 0x07) << 5);
                len++;
                if(FX2_variable_6 == 1)
                {
                    // Fourth byte: FX3 in bit 0, DF17CA in bits 4-1 and DAA in bits 7-5.
                    outbuf[currentlen + len] = (byte) (FX3_variable_6 & 0x01);
                    outbuf[currentlen + len] |= (byte) ((DF17CA_variable_6 & 0x0F) << 1);
                    outbuf[currentlen + len] |= (byte) ((DAA_variable_6 & 0x07) << 5);
                    len++;
                    if(FX3_variable_6 == 1)
                    {
                        // Fifth byte: FX4 in bit 0, CATC in bits 4-1 and SVH in bits 7-5.
                        outbuf[currentlen + len] = (byte) (FX4_variable_6 & 0x01);
                        outbuf[currentlen + len] |= (byte) ((CATC_variable_6 & 0x0F) << 1);
                        outbuf[currentlen + len] |= (byte) ((SVH_variable_6 & 0x07) << 5);
                        len++;
                        if(FX4_variable_6 == 1)
                        {
                            // Sixth byte: FX5 in bit 0 and TAO in bits 7-2; bit 1 stays zero.
                            outbuf[currentlen + len] = (byte) (FX5_variable_6 & 0x01);
                            outbuf[currentlen + len] |= (byte) ((TAO_variable_6 & 0x3F) << 2);
                            len++;
                        }
                    }
                }
            }
            
        }
        return len;   
    }
    
    /**
     * Follows the same FX chain while reading, so bit 0 of each byte decides whether the next byte
     * is read. Before moving on, the bytes consumed so far plus one are compared with maxlen.
     * Fields in bytes past the end of the chain are not touched and keep their earlier values.
     */
    int UNSERIALIZE_variable_6(byte inpbuf[], int currentlen, int maxlen) {
        int len = 0;
        if(len + 1 > maxlen)
            return Constants.minusOne();
        // Decoding 0x91 gives FX0 1, RRL 0, RCE 2, UAT 0 and ES 1, so the second byte is read
        // next.
        FX0_variable_6 = (byte) (inpbuf[currentlen + len] & 0x01);
        RRL_variable_6 = (byte) ((inpbuf[currentlen + len] >> 1) & 0x03);
        RCE_variable_6 = (byte) ((inpbuf[currentlen + len] >> 3) & 0x07);
        UAT_variable_6 = (byte) ((inpbuf[currentlen + len] >> 6) & 0x01);
        ES_variable_6 = (byte) ((inpbuf[currentlen + len] >> 7) & 0x01);
        if(len + 1 > maxlen)
            return Constants.minusOne();
        len++;
        if(len + 1 > maxlen)
            return Constants.minusOne();
        if(FX0_variable_6 == 1)
        {
            FX1_variable_6 = (byte) (inpbuf[currentlen + len] & 0x01);
            TPW_variable_6 = (byte) ((inpbuf[currentlen + len] >> 1) & 0x07);
            PS3_variable_6 = (byte) ((inpbuf[currentlen + len] >> 4) & 0x0F);
            if(len + 1 > maxlen)
                return Constants.minusOne();
            len++;
            if(FX1_variable_6 == 1)
            {
                FX2_variable_6 = (byte) (inpbuf[currentlen + len] & 0x01);
                RWC_variable_6 = (byte) ((inpbuf[currentlen + len] >> 1) & 0x03);
                MUO_variable_6 = (byte) ((inpbuf[currentlen + len] >> 3) & 0x03);
                TSI_variable_6 = (byte) ((inpbuf[currentlen + len] >> 5) & 0x07);
                if(len + 1 > maxlen)
                    return Constants.minusOne();
                len++;
                if(FX2_variable_6 == 1)
                {
                    FX3_variable_6 = (byte) (inpbuf[currentlen + len] & 0x01);
                    DF17CA_variable_6 = (byte) ((inpbuf[currentlen + len] >> 1) & 0x0F);
                    DAA_variable_6 = (byte) ((inpbuf[currentlen + len] >> 5) & 0x07);
                    if(len + 1 > maxlen)
                        return Constants.minusOne();
                    len++;
                    if(FX3_variable_6 == 1)
                    {
                        FX4_variable_6 = (byte) (inpbuf[currentlen + len] & 0x01);
                        CATC_variable_6 = (byte) ((inpbuf[currentlen + len] >> 1) & 0x0F);
                        SVH_variable_6 = (byte) ((inpbuf[currentlen + len] >> 5) & 0x07);
                        if(len + 1 > maxlen)
                            return Constants.minusOne();
                        len++;
                        if(FX4_variable_6 == 1)
                        {
                            FX5_variable_6 = (byte) (inpbuf[currentlen + len] & 0x01);
                            // TAO is the top six bits, so the mask after >> 2 also discards the
                            // sign extension of a negative byte.
                            TAO_variable_6 = (byte) ((inpbuf[currentlen + len] >> 2) & 0x3F);
                            len++;
                        }
                    }
                }
            }
        }
        return len;
    }
    
    /**
     * Setters for first-byte STA fields check against 2 to the field width (4 for the two-bit
     * RRL), mask to that width, and leave the FX flags alone.
     */
    void setRRL_variable_6(byte RRL) {
        if(RRL >= 4)
        {
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.RRL_variable_6 = (byte) (RRL & 0x03);
    }
    
    void setRCE_variable_6(byte RCE) {
        if(RCE >= 8)
        {
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.RCE_variable_6 = (byte) (RCE & 0x07);
    }
    
    void setUAT_variable_6(byte UAT) {    
        if(UAT >= 2) 
	{
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);        }
        this.UAT_variable_6 = (byte) (UAT & 0x01);
    }
    
    void setES_variable_6(byte ES) {
        if(ES >= 2)
        {
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);        }
        this.ES_variable_6 = (byte) (ES & 0x01);
    }
    
    /**
     * TPW sits in the second STA byte, so its setter also sets FX0, which makes
     * SERIALIZE_variable_6 write that byte.
     */
    void setTPW_variable_6(byte TPW) {
        if(TPW >= 8)
        {
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);        }
        this.TPW_variable_6 = (byte) (TPW & 0x07);
        FX0_variable_6 = 1;
    }
    
    void setPS3_variable_6(byte PS3) {
        if(PS3 >= 16)
        {
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);        }
        this.PS3_variable_6 = (byte) (PS3 & 0x0F);
        FX0_variable_6 = 1;
    }
    
    /**
     * RWC sits in the third byte, so both FX0 and FX1 are set to extend the chain that far.
     */
    void setRWC_variable_6(byte RWC) {
        if(RWC >= 4)
        {
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);        }
        this.RWC_variable_6 = (byte) (RWC & 0x03);
        FX0_variable_6 = 1;
        FX1_variable_6 = 1;
    }
    
    void setMUO_variable_6(byte MUO) {
        if(MUO >= 4)
        {
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);        }
        this.MUO_variable_6 = (byte) (MUO & 0x03);
        FX0_variable_6 = 1;
        FX1_variable_6 = 1;
    }
    
    void setTSI_variable_6(byte TSI) {
        if(TSI >= 8)
        {
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);        }
        this.TSI_variable_6 = (byte) (TSI & 0x07);
        FX0_variable_6 = 1;
        FX1_variable_6 = 1;
    }
    
    /**
     * A fourth-byte field, so FX0 through FX2 are set; after this call size_variable_6 returns at
     * least 4.
     */
    void setDF17CA_variable_6(byte DF17CA) {
        if(DF17CA >= 16)
        {
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);        }
        this.DF17CA_variable_6 = (byte) (DF17CA & 0x0F);
        FX0_variable_6 = 1;
        FX1_variable_6 = 1;
        FX2_variable_6 = 1;
    }
    
    void setDAA_variable_6(byte DAA) {
        if(DAA >= 8)
        {
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);        }
        this.DAA_variable_6 = (byte) (DAA & 0x07);
        FX0_variable_6 = 1;
        FX1_variable_6 = 1;
        FX2_variable_6 = 1;
    }
    
    /**
     * A fifth-byte field, so FX0 through FX3 are set; after this call size_variable_6 returns at
     * least 5.
     */
    void setCATC_variable_6(byte CATC) {
        if(CATC >= 16)
        {
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);        }
        this.CATC_variable_6 = (byte) (CATC & 0x0F);
        FX0_variable_6 = 1;
        FX1_variable_6 = 1;
        FX2_variable_6 = 1;
        FX3_variable_6 = 1;
    }
    
    void setSVH_variable_6(byte SVH) {
        if(SVH >= 8)
        {
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);        }
        this.SVH_variable_6 = (byte) (SVH & 0x07);
        FX0_variable_6 = 1;
        FX1_variable_6 = 1;
        FX2_variable_6 = 1;
        FX3_variable_6 = 1;
    }
    
    /**
     * TAO is six bits (0 to 63) in the sixth byte, so all of FX0 to FX4 are set and
     * size_variable_6 then returns 6.
     */
    void setTAO_variable_6(byte TAO) {
        if(TAO >= 64)
        {
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);        }
        this.TAO_variable_6 = (byte) (TAO & 0x3F);
        FX0_variable_6 = 1;
        FX1_variable_6 = 1;
        FX2_variable_6 = 1;
        FX3_variable_6 = 1;
        FX4_variable_6 = 1;
    }
    
    byte getFX0_variable_6() {
        return FX0_variable_6;
    }
    
    byte getRRL_variable_6() {
        return RRL_variable_6;
    }

    byte getRCE_variable_6() {
        return RCE_variable_6;
    }
    
    byte getUAT_variable_6() {
        return UAT_variable_6;
    }
    
    byte getES_variable_6() {
        return ES_variable_6;
    }
    
    byte getFX1_variable_6() {
        return FX1_variable_6;
    }
    
    byte getTPW_variable_6() {
        return TPW_variable_6;
    }
    
    byte getPS3_variable_6() {
        return PS3_variable_6;
    }
    
    byte getFX2_variable_6() {
        return FX2_variable_6;
    }
    
    byte getRWC_variable_6() {
        return RWC_variable_6;
    }
    
    byte getMUO_variable_6() {
        return MUO_variable_6;
    }
    
    byte getTSI_variable_6() {
        return TSI_variable_6;
    }
    
    byte getFX3_variable_6() {
        return FX3_variable_6;
    }
    
    byte getDF17CA_variable_6() {
        return DF17CA_variable_6;
    }
    
    byte getDAA_variable_6() {
        return DAA_variable_6;
    }
    
    byte getFX4_variable_6() {
        return FX4_variable_6;
    }
    
    byte getCATC_variable_6() {
        return CATC_variable_6;
    }
    
    byte getSVH_variable_6() {
        return SVH_variable_6;
    }
    
    byte getFX5_variable_6() {
        return FX5_variable_6;
    }
    
    byte getTAO_variable_6() {
        return TAO_variable_6;
    }


    final void clear_variable_7() {
        TrueNorthHeading_variable_7 = 0;
    }
    
    
    static int size_variable_7() {
        return 2;
    }
    
    /**
     * Writes the 16-bit heading as two bytes through Constants.Byte2ToStr, then reports the fixed
     * size of 2.
     */
    int SERIALIZE_variable_7(byte outbuf[], int currentlen, int maxlen) {
    
        Constants.Byte2ToStr(outbuf, currentlen, TrueNorthHeading_variable_7);
        return size_variable_7();
    }
    
    /**
     * Reads the two bytes back through Constants.StrToByte2 and narrows the result to a short.
     */
    int UNSERIALIZE_variable_7(byte inpbuf[], int currentlen, int maxlen) {
        TrueNorthHeading_variable_7 = (short) (Constants.StrToByte2(inpbuf, currentlen));
        return size_variable_7();
    }
    
    void setTrueNorthHeading_variable_7(short TrueNorthHeading_variable_7) {
    
        this.TrueNorthHeading_variable_7 = TrueNorthHeading_variable_7;
    }
        
    short getTrueNorthHeading_variable_7() {
        return TrueNorthHeading_variable_7;
    }

    
    /**
     * Zeroing these flags stops every nested MES subfield from being written. The nested values
     * themselves are reset by their own clear methods.
     */
    final void clear_variable_8() {
        FX0_variable_8 = 0;
	M2_variable_8 = 0;
	FOM_variable_8 = 0;
	XP_variable_8 = 0;
	EM1_variable_8 = 0;
	PNO_variable_8 = 0;
	SUM_variable_8 = 0;
    }
    
    
    static int size_variable_8() {
        return 1;
    }
    
    /**
     * Packs the MES presence byte: FX0 in bit 0, M2 in bit 2, FOM in bit 3, XP in bit 4, EM1 in
     * bit 5, PNO in bit 6 and SUM in bit 7; bit 1 stays zero. Example: SUM and PNO set give 0xC0,
     * so SERIALIZE then writes the SUM byte followed by the four PNO bytes.
     */
    int SERIALIZE_variable_8(byte outbuf[], int currentlen, int maxlen) {
    
        outbuf[currentlen] = FX0_variable_8;
        outbuf[currentlen] |= M2_variable_8 << 2;
	outbuf[currentlen] |= FOM_variable_8 << 3;
	outbuf[currentlen] |= XP_variable_8 << 4;
	outbuf[currentlen] |= EM1_variable_8 << 5;
	outbuf[currentlen] |= PNO_variable_8 << 6;
	outbuf[currentlen] |= SUM_variable_8 << 7;
        return size_variable_8();
    }
    
    /**
     * The masks keep each flag at 0 or 1 despite the sign extension of a negative input byte.
     * UNSERIALIZE then uses these flags to decide which nested readers to call.
     */
    int UNSERIALIZE_variable_8(byte inpbuf[], int currentlen, int maxlen) {
        FX0_variable_8 = (byte) (inpbuf[currentlen] & 0x01);
	M2_variable_8 = (byte) ((inpbuf[currentlen] >> 2) & 0x01);
	FOM_variable_8 = (byte) ((inpbuf[currentlen] >> 3) & 0x01);
	XP_variable_8 = (byte) ((inpbuf[currentlen] >> 4) & 0x01);
	EM1_variable_8 = (byte) ((inpbuf[currentlen] >> 5) & 0x01);
	PNO_variable_8 = (byte) ((inpbuf[currentlen] >> 6) & 0x01);
	SUM_variable_8 = (byte) ((inpbuf[currentlen] >> 7) & 0x01);
        return size_variable_8();
    }
    
    void setFX0_variable_8(byte FX0_variable_8) {
    
        if(FX0_variable_8 >= 2) 
	{
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
	}
        this.FX0_variable_8 = (byte) (FX0_variable_8 & 0x01);
    }
    void setM2_variable_8(byte M2_variable_8) {
    
        if(M2_variable_8 >= 2) 
	{
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
	}
        this.M2_variable_8 = (byte) (M2_variable_8 & 0x01);
    }
    void setFOM_variable_8(byte FOM_variable_8) {
    
        if(FOM_variable_8 >= 2) 
	{
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
	}
        this.FOM_variable_8 = (byte) (FOM_variable_8 & 0x01);
    }
    void setXP_variable_8(byte XP_variable_8) {
    
        if(XP_variable_8 >= 2) 
	{
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
	}
        this.XP_variable_8 = (byte) (XP_variable_8 & 0x01);
    }
    void setEM1_variable_8(byte EM1_variable_8) {
    
        if(EM1_variable_8 >= 2) 
	{
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
	}
        this.EM1_variable_8 = (byte) (EM1_variable_8 & 0x01);
    }
    void setPNO_variable_8(byte PNO_variable_8) {
    
        if(PNO_variable_8 >= 2) 
	{
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
	}
        this.PNO_variable_8 = (byte) (PNO_variable_8 & 0x01);
    }
    void setSUM_variable_8(byte SUM_variable_8) {
    
        if(SUM_variable_8 >= 2) 
	{
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
	}
        this.SUM_variable_8 = (byte) (SUM_variable_8 & 0x01);
    }
        
    byte getFX0_variable_8() {
        return FX0_variable_8;
    }
    
    byte getM2_variable_8() {
	return M2_variable_8;
    }
    
    byte getFOM_variable_8() {
	return FOM_variable_8;
    }
    
    byte getXP_variable_8() {
	return XP_variable_8;
    }
    
    byte getEM1_variable_8() {
	return EM1_variable_8;
    }
    
    byte getPNO_variable_8() {
	return PNO_variable_8;
    }
    
    byte getSUM_variable_8() {
	return SUM_variable_8;
    }

    final void clear_variable_9() {
        PO_variable_9 = 0;
        MC_variable_9 = 0;
	M3_variable_9 = 0;
	M2_variable_9 = 0;
	M1_variable_9 = 0;
	DA_variable_9 = 0;
	ID_variable_9 = 0;
	M5_variable_9 = 0;
    }
    
    
    static int size_variable_9() {
        return 1;
    }
    
    /**
     * Packs eight one-bit flags, PO in bit 0 up to M5 in bit 7. The setters keep each flag at 0 or
     * 1, so the shifted values never overlap.
     */
    int SERIALIZE_variable_9(byte outbuf[], int currentlen, int maxlen) {
    
        outbuf[currentlen] = PO_variable_9;
        outbuf[currentlen] |= MC_variable_9 << 1;
	outbuf[currentlen] |= M3_variable_9 << 2;
	outbuf[currentlen] |= M2_variable_9 << 3;
	outbuf[currentlen] |= M1_variable_9 << 4;
	outbuf[currentlen] |= DA_variable_9 << 5;
	outbuf[currentlen] |= ID_variable_9 << 6;
	outbuf[currentlen] |= M5_variable_9 << 7;
        return size_variable_9();
    }
    
    /**
     * Unpacks the same layout, masking each flag to one bit after the shift.
     */
    int UNSERIALIZE_variable_9(byte inpbuf[], int currentlen, int maxlen){
        PO_variable_9 = (byte) (inpbuf[currentlen] & 0x01);
	MC_variable_9 = (byte) ((inpbuf[currentlen] >> 1) & 0x01);
	M3_variable_9 = (byte) ((inpbuf[currentlen] >> 2) & 0x01);
	M2_variable_9 = (byte) ((inpbuf[currentlen] >> 3) & 0x01);
	M1_variable_9 = (byte) ((inpbuf[currentlen] >> 4) & 0x01);
	DA_variable_9 = (byte) ((inpbuf[currentlen] >> 5) & 0x01);
	ID_variable_9 = (byte) ((inpbuf[currentlen] >> 6) & 0x01);
	M5_variable_9 = (byte) ((inpbuf[currentlen] >> 7) & 0x01);
        return size_variable_9();
    }
    
    void setPO_variable_9(byte PO_variable_9) {
    
        if(PO_variable_9 >= 2) 
	{
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
	}
        this.PO_variable_9 = (byte) (PO_variable_9 & 0x01);
    }
    void setMC_variable_9(byte MC_variable_9) {
    
        if(MC_variable_9 >= 2) 
	{
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
	}
        this.MC_variable_9 = (byte) (MC_variable_9 & 0x01);
    }
    void setM3_variable_9(byte M3_variable_9) {
    
        if(M3_variable_9 >= 2) 
	{
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
	}
        this.M3_variable_9 = (byte) (M3_variable_9 & 0x01);
    }
    void setM2_variable_9(byte M2_variable_9) {
    
        if(M2_variable_9 >= 2) 
	{
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
	}
        this.M2_variable_9 = (byte) (M2_variable_9 & 0x01);
    }

    void setM1_variable_9(byte M1_variable_9) {
    
        if(M1_variable_9 >= 2) 
	{
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
	}
        this.M1_variable_9 = (byte) (M1_variable_9 & 0x01);
    }

    void setDA_variable_9(byte DA_variable_9) {
    
        if(DA_variable_9 >= 2) 
	{
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
	}
        this.DA_variable_9 = (byte) (DA_variable_9 & 0x01);
    }
    void setID_variable_9(byte ID_variable_9) {
    
        if(ID_variable_9 >= 2) 
	{
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
	}
        this.ID_variable_9 = (byte) (ID_variable_9 & 0x01);
    }

    void setM5_variable_9(byte M5_variable_9) {
    
        if(M5_variable_9 >= 2) 
	{
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
	}
        this.M5_variable_9 = (byte) (M5_variable_9 & 0x01);
    }

        
    byte getPO_variable_9() {
        return PO_variable_9;
    }
    
    byte getMC_variable_9() {
	return MC_variable_9;
    }
    
    byte getM3_variable_9() {
	return M3_variable_9;
    }
    
    byte getM2_variable_9() {
	return M2_variable_9;
    }
    
    byte getM1_variable_9() {
	return M1_variable_9;
    }
    
    byte getDA_variable_9() {
	return DA_variable_9;
    }
    
    byte getID_variable_9() {
	return ID_variable_9;
    }
    
    byte getM5_variable_9() {
	return M5_variable_9;
    }

    
    final void clear_variable_10() {
        PIN_variable_10 = 0;
        NO_variable_10 = 0;
    }
    
    
    /**
     * Four bytes: PIN and NO, each a two-byte short.
     */
    static int size_variable_10() {
        return 4;
    }
    
    /**
     * Writes PIN and then NO, each as a two-byte short, moving the offset on by
     * Constants.Short_size() between them, and returns the fixed size of 4.
     */
    int SERIALIZE_variable_10(byte outbuf[], int currentlen, int maxlen) {
        int len = 0;
        Constants.Byte2ToStr(outbuf, currentlen, PIN_variable_10);
        len = len + Constants.Short_size();
        Constants.Byte2ToStr(outbuf, currentlen + len, NO_variable_10);
        return size_variable_10();
    }
    
    /**
     * Reads PIN and then NO in the same order and with the same step as the writer.
     */
    int UNSERIALIZE_variable_10(byte inpbuf[], int currentlen, int maxlen){
        int len = 0;
        PIN_variable_10 = (short) (Constants.StrToByte2(inpbuf, currentlen));
        len = len + Constants.Short_size();
        NO_variable_10 = (short) (Constants.StrToByte2(inpbuf, currentlen + len));
        return size_variable_10();
    }
    
    /**
     * The limit 16384 is 2 to the 14, which matches the 0x3FFF mask.
     */
    void setPIN_variable_10(short PIN_variable_10) {
    
        if(PIN_variable_10 >= 16384) 
	{
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
	}
        this.PIN_variable_10 = (short) (PIN_variable_10 & 0x3FFF);
    }   
    /**
     * The limit 2048 is 2 to the 11, which matches the 0x07FF mask.
     */
    void setNO_variable_10(short NO_variable_10) {
    
        if(NO_variable_10 >= 2048) 
	{
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
	}
        this.NO_variable_10 = (short) (NO_variable_10 & 0x07FF);
    }
        
    short getPIN_variable_10() {
        return PIN_variable_10;
    }
    
    short getNO_variable_10() {
	return NO_variable_10;
    }
    
    final void clear_variable_11() {
        Mode1_variable_11 = 0;
        m1L_variable_11 = 0;
        m1V_variable_11 = 0;
    }
    
    
    static int size_variable_11() {
        return 2;
    }
    
    /**
     * First byte: m1V in bit 7, m1L in bit 5, and Mode1 bits 11 to 8 in bits 3 to 0. Second byte:
     * Mode1 bits 7 to 0. Example: Mode1 0x123 with m1V 1 gives 0x81 then 0x23.
     */
    int SERIALIZE_variable_11(byte outbuf[], int currentlen, int maxlen) {
    
        int len = 0;
    
        outbuf[currentlen] = (byte) (m1V_variable_11 << 7);
        outbuf[currentlen] |= (byte) (m1L_variable_11 << 5);
        outbuf[currentlen] |= (byte) (Mode1_variable_11 >> 8);
        len++;
        outbuf[currentlen + len] = (byte) (Mode1_variable_11 & 0xFF);
        return size_variable_11();
    }
    
    /**
     * Reverses SERIALIZE_variable_11. The bytes 0x81, 0x23 give m1V 1, m1L 0 and Mode1 (0x01 << 8)
     * | 0x23 = 0x123. Masking the second byte with 0xFF keeps its sign bit out of Mode1.
     */
    int UNSERIALIZE_variable_11(byte inpbuf[], int currentlen, int maxlen) {
        int len = 0;
        
        m1V_variable_11 = (byte) ((inpbuf[currentlen] >> 7) & 0x01);
        m1L_variable_11 = (byte) ((inpbuf[currentlen] & 0x20) >> 5);
        Mode1_variable_11 = (short) ((inpbuf[currentlen] & 0x0F)<<8);
        len++;
        Mode1_variable_11 |= (inpbuf[currentlen + len] & 0xFF);
        return size_variable_11();
    }
    
    /**
     * The limit 4096 is 2 to the 12, which matches the 0x0FFF mask.
     */
    void setMode1_variable_11(short Mode1_variable_11) {
    
        if(Mode1_variable_11 >= 4096) 
	{
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
            }
        this.Mode1_variable_11 = (short) (Mode1_variable_11 & 0x0FFF);
    }    
    void setm1L_variable_11(byte m1L_variable_11) {
    
        if(m1L_variable_11 >= 2) 
	{
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);}
        this.m1L_variable_11 = (byte) (m1L_variable_11 & 0x01);
    }
    
    void setm1V_variable_11(byte m1V_variable_11) {
    
        if(m1V_variable_11 >= 2) 
	{
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
	}
        this.m1V_variable_11 = (byte) (m1V_variable_11 & 0x01);
    }
        
    short getMode1_variable_11() {
        return Mode1_variable_11;
    }
    
    byte getm1L_variable_11() {
	return m1L_variable_11;
    }
    
    byte getm1V_variable_11() {
	return m1V_variable_11;
    }
    
    
    final void clear_variable_12() {
        X1_variable_12 = 0;
        X2_variable_12 = 0;
        X3_variable_12 = 0;
        XC_variable_12 = 0;
        X5_variable_12 = 0;
        XP_variable_12 = 0;
    }
    
    
    static int size_variable_12() {
        return 1;
    }
    
    /**
     * Packs six one-bit flags into bits 0 to 5, with X1 lowest and XP highest; bits 6 and 7 stay
     * zero.
     */
    int SERIALIZE_variable_12(byte outbuf[], int currentlen, int maxlen) {
    
        outbuf[currentlen] = X1_variable_12;
	outbuf[currentlen] |= X2_variable_12 << 1;
	outbuf[currentlen] |= X3_variable_12 << 2;
	outbuf[currentlen] |= XC_variable_12 << 3;
	outbuf[currentlen] |= X5_variable_12 << 4;
	outbuf[currentlen] |= XP_variable_12 << 5;
        return size_variable_12();
    }
    
    /**
     * Unpacks the same six bits, masking each one after its shift.
     */
    int UNSERIALIZE_variable_12(byte inpbuf[], int currentlen, int maxlen) {
        X1_variable_12 = (byte) (inpbuf[currentlen] & 0x01);
	X2_variable_12 = (byte) ((inpbuf[currentlen] >> 1) & 0x01);
	X3_variable_12 = (byte) ((inpbuf[currentlen] >> 2) & 0x01);
	XC_variable_12 = (byte) ((inpbuf[currentlen] >> 3) & 0x01);
	X5_variable_12 = (byte) ((inpbuf[currentlen] >> 4) & 0x01);
	XP_variable_12 = (byte) ((inpbuf[currentlen] >> 5) & 0x01);
        return size_variable_12();
    }
    
    void setX1_variable_12(byte X1_variable_12) {
    
        if(X1_variable_12 >= 2) 
	{
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
	}
        this.X1_variable_12 = (byte) (X1_variable_12 & 0x01);
    }
    void setX2_variable_12(byte X2_variable_12) {
    
        if(X2_variable_12 >= 2) 
	{
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
	}
        this.X2_variable_12 = (byte) (X2_variable_12 & 0x01);
    }
    void setX3_variable_12(byte X3_variable_12) {
    
        if(X3_variable_12 >= 2) 
	{
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
	}
        this.X3_variable_12 = (byte) (X3_variable_12 & 0x01);
    }
    void setXC_variable_12(byte XC_variable_12) {
    
        if(XC_variable_12 >= 2) 
	{
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
	}
        this.XC_variable_12 = (byte) (XC_variable_12 & 0x01);
    }
    void setX5_variable_12(byte X5_variable_12) {
    
        if(X5_variable_12 >= 2) 
	{
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
	}
        this.X5_variable_12 = (byte) (X5_variable_12 & 0x01);
    }
    void setXP_variable_12(byte XP_variable_12) {
    
        if(XP_variable_12 >= 2) 
	{
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
	}
        this.XP_variable_12 = (byte) (XP_variable_12 & 0x01);
    }
        
    byte getX1_variable_12() {
        return X1_variable_12;
    }
    
    byte getX2_variable_12() {
	return X2_variable_12;
    }
    
    byte getX3_variable_12() {
	return X3_variable_12;
    }
    
    byte getXC_variable_12() {
	return XC_variable_12;
    }
    
    byte getX5_variable_12() {
	return X5_variable_12;
    }
    
    byte getXP_variable_12() {
	return XP_variable_12;
    }
    
    final void clear_variable_13() {
        FOM_variable_13 = 0;
    }
    
    
    static int size_variable_13() {
        return 1;
    }
    
    /**
     * Copies FOM as one whole byte.
     */
    int SERIALIZE_variable_13(byte outbuf[], int currentlen, int maxlen) {
        outbuf[currentlen] = FOM_variable_13;
        return size_variable_13();
    }
    
    /**
     * Stores the whole input byte as FOM.
     */
    int UNSERIALIZE_variable_13(byte inpbuf[], int currentlen, int maxlen){
        FOM_variable_13 = inpbuf[currentlen];
        return size_variable_13();
    }
    
    /**
     * The limit 32 is 2 to the 5, which matches the 0x1F mask.
     */
    void setFOM_variable_13(byte FOM_variable_13) {
    
        if(FOM_variable_13 >= 32) 
	{
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
	}
        this.FOM_variable_13 = (byte) (FOM_variable_13 & 0x1F);
    }   
        
    byte getFOM_variable_13() {
        return FOM_variable_13;
    }
    
    final void clear_variable_14() {
        Mode2_variable_14 = 0;
        m2L_variable_14 = 0;
        m2V_variable_14 = 0;
    }
    
    
    static int size_variable_14() {
        return 2;
    }
    
    /**
     * Same layout as SERIALIZE_variable_11: m2V in bit 7, m2L in bit 5, and Mode2 bits 11 to 8 in
     * bits 3 to 0, followed by the low byte of Mode2.
     */
    int SERIALIZE_variable_14(byte outbuf[], int currentlen, int maxlen) {
    
        int len = 0;
        outbuf[currentlen] = (byte) (m2V_variable_14 << 7);
        outbuf[currentlen] |= (byte) (m2L_variable_14 << 5);
        outbuf[currentlen] |= (byte) (Mode2_variable_14 >> 8);
        len++;
        outbuf[currentlen + len] = (byte) (Mode2_variable_14 & 0xFF);
        return size_variable_14();
    }
    
    /**
     * Reverses the layout. The extra & 0x01 after >> 5 changes nothing, since (x & 0x20) >> 5 is
     * already 0 or 1.
     */
    int UNSERIALIZE_variable_14(byte inpbuf[], int currentlen, int maxlen) {
        int len = 0;

        m2V_variable_14 = (byte) ((inpbuf[currentlen] >> 7) & 0x01);
        m2L_variable_14 = (byte) (((inpbuf[currentlen] & 0x20)>>5) & 0x01);
        Mode2_variable_14 = (short) ((inpbuf[currentlen] & 0x0F)<<8);
        len++;
        Mode2_variable_14 |= (inpbuf[currentlen + len] & 0xFF);
        return size_variable_14();
    }
    
    /**
     * The limit 4096 is 2 to the 12, which matches the 0x0FFF mask.
     */
    void setMode2_variable_14(short Mode2_variable_14) {
    
        if(Mode2_variable_14 >= 4096) 
	{
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
	}
        this.Mode2_variable_14 = (short) (Mode2_variable_14 & 0x0FFF);
    }
    void setm2L_variable_14(byte m2L_variable_14) {

        if(m2L_variable_14 >= 2) 
	{
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
	}
        this.m2L_variable_14 = (byte) (m2L_variable_14 & 0x01);
    }
    void setm2V_variable_14(byte m2V_variable_14) {
        if(m2V_variable_14 >= 2) 
	{
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
	}
        this.m2V_variable_14 = (byte) (m2V_variable_14 & 0x01);
    }
        
    short getMode2_variable_14() {
        return Mode2_variable_14;
    }
    
    byte getm2L_variable_14() {
	return m2L_variable_14;
    }
    
    byte getm2V_variable_14() {
	return m2V_variable_14;
    }
    
}
