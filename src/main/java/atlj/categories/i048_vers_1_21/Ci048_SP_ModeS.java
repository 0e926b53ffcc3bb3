/*
 * Holds the sub-items of the I048 Special Purpose field and converts them to and from a
 * length-prefixed byte layout. Each setter checks its value against the item's bit width, stores
 * it, and sets both the matching per-item presence byte and the overall presence flag. SERIALIZE
 * packs those presence bytes into a one-byte FSPEC, writes only the flagged items in a fixed
 * order, and then fills in the leading length byte. UNSERIALIZE reads the length and the FSPEC and
 * decodes the items in the same order; if the declared and decoded lengths differ, it drops
 * everything through clear(). print renders the present items as text.
 */
package atlj.categories.i048_vers_1_21;

import atlj.utilities.Constants;

public class Ci048_SP_ModeS {
    /**
     * Bit 0 of the FSPEC byte; only decomposeFSPEC and clear assign it, so an object built through
     * the setters sends it as 0.
     */
    byte FX0;
    /**
     * Presence bytes hold 0 or 1, and each maps to one FSPEC bit, from RUSC1 at bit 1 up to MODS
     * at bit 7; the setters set them to 1, and SERIALIZE and UNSERIALIZE use them to decide which
     * items occupy the buffer.
     */
    byte RUSC1_presence;
    byte TCHAR_presence;
    byte RCD_presence;
    byte EXH_presence; //extrapolated height
    byte RUSC_presence;
    byte TRKW_presence;
    byte MODS_presence;
    /**
     * When 1, the track characteristics item carries a second byte (TCHA2); the setters of Lqz,
     * Dup, DupDuc and Duc set it so that this byte gets written.
     */
    byte TCHA1_FX0;
    byte Cdm;
    byte Loq;
    byte Lan;
    /**
     * Bit 0 of the second track characteristics byte; no setter assigns it, so only decoding can
     * make it 1, and no code reads a further byte after it.
     */
    byte TCHA2_FX0;
    byte Lqz;
    byte Dup;
    byte DupDuc;
    byte Duc;
    byte spare;
    byte Bds60;
    byte Bds50;
    byte Bds40;
    /**
     * After masking by their setters, PPD keeps 12 bits and SPD keeps 14 bits; both travel
     * together as two 2-byte values.
     */
    short PPD, SPD;
    /**
     * Four raw bytes whose nibbles print as the codes; clear, setRUSC and UNSERIALIZE reuse this
     * one array.
     */
    byte[] RUSC = new byte[4];
    short EXH;
    byte RCD;
    byte RUSC1;
    /**
     * True when at least one item was set or a decode matched its declared length; when false,
     * SERIALIZE writes nothing and print returns an empty string.
     */
    boolean presence;

    /**
     * Byte counts of each wire part; SERIALIZE and UNSERIALIZE add them to len as they go.
     */
    static int sizeFSPEC() {
        return 1;
    }

    static int sizeBDS() {
        return 1;
    }

    static int sizeTCHA1() {
        return 1;
    }

    static int sizeTCHA2() {
        return 1;
    }

    static int sizeRUSC() {
        return 4;
    }

    static int sizeRCD() {
        return 1;
    }

    static int sizeSHORT() {
        return 2;
    }

    static int sizeBYTE() {
        return 1;
    }

    public Ci048_SP_ModeS() {
        clear();
    }

    /**
     * Resets all decoded values and presence bytes to zero and presence to false; UNSERIALIZE also
     * calls it to drop a field whose length check fails.
     */
    public final void clear() {

        FX0 = 0;
        RUSC1_presence = 0;
        TCHAR_presence = 0;
        RCD_presence = 0;
        EXH_presence = 0;
        RUSC_presence = 0;
        TRKW_presence = 0;
        MODS_presence = 0;
        TCHA1_FX0 = 0;
        Cdm = 0;
        Loq = 0;
        Lan = 0;
        TCHA2_FX0 = 0;
        Lqz = 0;
        Dup = 0;
        DupDuc = 0;
        Duc = 0;
        Bds40 = 0;
        Bds50 = 0;
        Bds60 = 0;
        PPD = 0;
        SPD = 0;
        // Zeros the existing four-byte array in place rather than replacing it, so a reference
        // obtained from getRUSC sees the reset.
        Constants.memset(RUSC, (byte) 0, sizeRUSC());
        EXH = 0;
        RCD = 0;
        RUSC1 = 0;
        presence = false;

    }

    public byte getFX0() {
        return FX0;
    }

    public byte getRUSC1_presence() {
        return RUSC1_presence;
    }

    public byte getTCHAR_presence() {
        return TCHAR_presence;
    }

    public byte getRCD_presence() {
        return RCD_presence;
    }

    public byte getEXH_presence() {
        return EXH_presence;
    }

    public byte getRUSC_presence() {
        return RUSC_presence;
    }

    public byte getTRKW_presence() {
        return TRKW_presence;
    }

    public byte getMODS_presence() {
        return MODS_presence;
    }

    public byte getMS_BDS60() {
        return Bds60;
    }

    /**
     * Accepts only 0 or 1; on success it also flags the MODS item, so setting any of the three BDS
     * bits makes SERIALIZE emit the whole MODS byte, with the other two bits as they stand.
     */
    public void setMS_BDS60(byte MS_BDS60) {
        if (MS_BDS60 >= (1 << 1)) {
            String exc = "Exceeded bit limit in file ";
            // Stack trace element 1 is this setter's own frame, so the message names this file and
            // line.
            exc += Thread.currentThread().getStackTrace()[1].getFileName();
            exc += " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.Bds60 = MS_BDS60;
        this.MODS_presence = 1;
        this.presence = true;
    }

    public byte getMS_BDS50() {
        return Bds50;
    }

    public void setMS_BDS50(byte MS_BDS50) {
        if (MS_BDS50 >= (1 << 1)) {
            String exc = "Exceeded bit limit in file ";
            exc += Thread.currentThread().getStackTrace()[1].getFileName();
            exc += " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.Bds50 = MS_BDS50;
        this.MODS_presence = 1;
        this.presence = true;
    }

    public byte getMS_BDS40() {
        return Bds40;
    }

    public void setMS_BDS40(byte MS_BDS40) {
        if (MS_BDS40 >= (1 << 1)) {
            String exc = "Exceeded bit limit in file ";
            exc += Thread.currentThread().getStackTrace()[1].getFileName();
            exc += " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.Bds40 = MS_BDS40;
        this.MODS_presence = 1;
        this.presence = true;
    }

    public short getPPD() {
        return PPD;
    }

    /**
     * Rejects values of 4096 or more and then masks to the low 12 bits; because short is signed, a
     * negative value passes the check and the mask keeps its low bits, e.g. -1 becomes 4095.
     * Setting either PPD or SPD makes both be serialized.
     */
    public void setPPD(short PPD) {
        if (PPD >= (1 << 12)) {
            String exc = "Exceeded bit limit in file ";
            exc += Thread.currentThread().getStackTrace()[1].getFileName();
            exc += " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.PPD = (short) (PPD & ((1 << 12) - 1));
        this.TRKW_presence = 1;
        this.presence = true;
    }

    public short getSPD() {
        return SPD;
    }

    /**
     * Same scheme with a 14-bit limit of 16384; -1 is stored as 16383.
     */
    public void setSPD(short SPD) {
        if (SPD >= (1 << 14)) {
            String exc = "Exceeded bit limit in file ";
            exc += Thread.currentThread().getStackTrace()[1].getFileName();
            exc += " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.SPD = (short) (SPD & ((1 << 14) - 1));
        this.TRKW_presence = 1;
        this.presence = true;
    }

    /**
     * Returns the internal array itself, so a caller's changes alter the stored codes without
     * touching RUSC_presence.
     */
    public byte[] getRUSC() {
        byte[] result = RUSC;
        return result;
    }

    /**
     * Passes the field's own array, the argument and the size of four to Constants.memcpy, then
     * flags the item.
     */
    public void setRUSC(byte[] RUSC) {
        Constants.memcpy(this.RUSC, RUSC, sizeRUSC());
        this.RUSC_presence = 1;
        this.presence = true;
    }

    public short getEXH() {
        return EXH;
    }

    /**
     * No range check: all 16 bits are serialized as given.
     */
    public void setEXH(short EXH) {
        this.EXH = EXH;
        this.EXH_presence = 1;
        this.presence = true;
    }

    public byte getRCD() {
        return RCD;
    }

    /**
     * Stored without a range check and sent as one raw byte.
     */
    public void setRCD(byte RCD) {
        this.RCD = RCD;
        this.RCD_presence = 1;
        this.presence = true;
    }

    public byte getCdm() {
        return Cdm;
    }

    public byte getLoq() {
        return Loq;
    }

    public byte getLan() {
        return Lan;
    }

    public byte getLqz() {
        return Lqz;
    }

    public byte getDup() {
        return Dup;
    }

    public byte getDupDuc() {
        return DupDuc;
    }

    public byte getDuc() {
        return Duc;
    }

    /**
     * Cdm is two bits wide, so values 0 to 3 pass; the mask keeps the low two bits, e.g. -2 is
     * stored as 2.
     */
    public void setCdm(byte Cdm) {
        if (Cdm >= (1 << 2)) {
            String exc = "Exceeded bit limit in file ";
            exc += Thread.currentThread().getStackTrace()[1].getFileName();
            exc += " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.Cdm = (byte) (Cdm & ((1 << 2) - 1));
        this.TCHAR_presence = 1;
        this.presence = true;
    }

    public void setLoq(byte Loq) {
        if (Loq >= (1 << 1)) {
            String exc = "Exceeded bit limit in file ";
            exc += Thread.currentThread().getStackTrace()[1].getFileName();
            exc += " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.Loq = (byte) (Loq & ((1 << 1) - 1));
        this.TCHAR_presence = 1;
        this.presence = true;
    }

    /**
     * After the check, the value is stored without the masking that setLoq applies.
     */
    public void setLan(byte Lan) {
        if (Lan >= (1 << 1))
        {
            String exc = "Exceeded bit limit in file ";
            exc += Thread.currentThread().getStackTrace()[1].getFileName();
            exc += " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.Lan = Lan;
        this.TCHAR_presence = 1;
        this.presence = true;
    }

    /**
     * Lqz, Dup, DupDuc and Duc live in the second track characteristics byte, so each of their
     * setters also sets TCHA1_FX0, which makes SERIALIZE append that byte after TCHA1.
     */
    public void setLqz(byte Lqz) {
        if (Lqz >= (1 << 1)) {
            String exc = "Exceeded bit limit in file ";
            exc += Thread.currentThread().getStackTrace()[1].getFileName();
            exc += " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.Lqz = Lqz;
        this.TCHAR_presence = 1;
        this.TCHA1_FX0 = 1;
        this.presence = true;
    }

    public void setDup(byte Dup) {
        if (Dup >= (1 << 1)) {
            String exc = "Exceeded bit limit in file ";
            exc += Thread.currentThread().getStackTrace()[1].getFileName();
            exc += " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.Dup = Dup;
        this.TCHAR_presence = 1;
        this.TCHA1_FX0 = 1;
        this.presence = true;
    }

    public void setDupDuc(byte DupDuc) {
        if (DupDuc >= (1 << 1)) {
            String exc = "Exceeded bit limit in file ";
            exc += Thread.currentThread().getStackTrace()[1].getFileName();
            exc += " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.DupDuc = DupDuc;
        this.TCHAR_presence = 1;
        this.TCHA1_FX0 = 1;
        this.presence = true;
    }

    public void setDuc(byte Duc) {
        if (Duc >= (1 << 1)) {
            String exc = "Exceeded bit limit in file ";
            exc += Thread.currentThread().getStackTrace()[1].getFileName();
            exc += " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.Duc = Duc;
        this.TCHAR_presence = 1;
        this.TCHA1_FX0 = 1;
        this.presence = true;
    }

    public byte getRUSC1() {
        return RUSC1;
    }

    public void setRUSC1(byte RUSC1) {
        this.RUSC1 = RUSC1;
        this.RUSC1_presence = 1;
        this.presence = true;
    }

    /**
     * Packs the presence bytes into one FSPEC byte: MODS in bit 7 down to RUSC1 in bit 1, and FX0
     * in bit 0. Example: with only TRKW and EXH present, the result is 0x40 | 0x10 = 0x50.
     */
    byte composeFSPEC() {
        byte appo = this.FX0;
        appo |= (byte) (RUSC1_presence << 1);
        appo |= (byte) (TCHAR_presence << 2);
        appo |= (byte) (RCD_presence << 3);
        appo |= (byte) (EXH_presence << 4);
        appo |= (byte) (RUSC_presence << 5);
        appo |= (byte) (TRKW_presence << 6);
        appo |= (byte) (MODS_presence << 7);
        return appo;
    }

    /**
     * Inverse of composeFSPEC; it overwrites every presence byte, so the stream's flags replace
     * any set earlier by setters.
     */
    void decomposeFSPEC(byte appo) {
        this.FX0 = (byte) (appo & 1);
        this.RUSC1_presence = (byte) ((appo >> 1) & 1);
        this.TCHAR_presence = (byte) ((appo >> 2) & 1);
        this.RCD_presence = (byte) ((appo >> 3) & 1);
        this.EXH_presence = (byte) ((appo >> 4) & 1);
        this.RUSC_presence = (byte) ((appo >> 5) & 1);
        this.TRKW_presence = (byte) ((appo >> 6) & 1);
        this.MODS_presence = (byte) ((appo >> 7) & 1);
    }

    /**
     * BDS40 goes to bit 4, BDS50 to bit 3 and BDS60 to bit 2, and the other bits stay zero; with
     * all three set, the byte is 0x1C.
     */
    byte composeMODS() {
        byte appo = (byte) (this.Bds40 << 4);
        appo |= (byte) (Bds50 << 3);
        appo |= (byte) (Bds60 << 2);
        return appo;
    }

    void decomposeMODS(byte appo) {
        this.Bds40 = (byte) ((appo >> 4) & 1);
        this.Bds50 = (byte) ((appo >> 3) & 1);
        this.Bds60 = (byte) ((appo >> 2) & 1);
    }

    /**
     * Layout: Lan in bit 4, Loq in bit 3, Cdm in bits 2 and 1, FX in bit 0. Example: Lan=1, Loq=0,
     * Cdm=2, FX=1 gives 0x10 | 0x04 | 0x01 = 0x15.
     */
    byte composeTCHA1() {
        byte appo = (byte) (this.Lan << 4);
        appo |= (byte) (Loq << 3);
        appo |= (byte) (Cdm << 1);
        appo |= this.TCHA1_FX0;
        return appo;
    }

    void decomposeTCHA1(byte appo) {
        this.Lan = (byte) ((appo >> 4) & 1);
        this.Loq = (byte) ((appo >> 3) & 1);
        // Cdm takes the two bits above bit 0, hence the mask of 3.
        this.Cdm = (byte) ((appo >> 1) & 3);
        this.TCHA1_FX0 = (byte) (appo & 1);
    }

    /**
     * Layout: Duc in bit 4, DupDuc in bit 3, Dup in bit 2, Lqz in bit 1, FX in bit 0.
     */
    byte composeTCHA2() {
        byte appo = (byte) (this.Duc << 4);
        appo |= (byte) (DupDuc << 3);
        appo |= (byte) (Dup << 2);
        appo |= (byte) (Lqz << 1);
        appo |= this.TCHA2_FX0;
        return appo;
    }

    void decomposeTCHA2(byte appo) {
        this.Duc = (byte) ((appo >> 4) & 1);
        this.DupDuc = (byte) ((appo >> 3) & 1);
        this.Dup = (byte) ((appo >> 2) & 1);
        this.Lqz = (byte) ((appo >> 1) & 1);
        this.TCHA2_FX0 = (byte) (appo & 1);
    }

    /**
     * Writes the field starting at outbuf[currentlen]. It returns the byte count including the
     * length byte, 0 when nothing is present, or Constants.minusOne() as soon as the next part
     * would pass maxlen. Parts follow the fixed order MODS, TRKW, RUSC, EXH, RCD, TCHA1 (plus
     * TCHA2), RUSC1, which UNSERIALIZE mirrors.
     */
    public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
        int len = 0;
        if (!this.presence) {
            return len; //se non ho un dato allora la lunghezza del campo e' 0
        }
        // Reserves the first byte for the length, which is filled in only once the total is known.
        len++;
        // Each check compares the end of the next part with maxlen, so maxlen acts as an exclusive
        // end index into outbuf; on failure, bytes already written stay in the buffer.
        if ((currentlen + len + sizeFSPEC()) > maxlen) {
            return Constants.minusOne();
        }
        outbuf[currentlen + len] = composeFSPEC();
        len += sizeFSPEC();
        if (this.MODS_presence == 1) {
            if ((currentlen + len + sizeBDS()) > maxlen) {
                return Constants.minusOne();
            }
            outbuf[currentlen + len] = composeMODS();
            len += sizeBDS();
        }
        if (this.TRKW_presence == 1) {
            // Checks room for PPD and SPD at once, since they are written as a pair.
            if ((currentlen + len + (sizeSHORT() * 2)) > maxlen) {
                return Constants.minusOne();
            }
            Constants.Byte2ToStr(outbuf, (currentlen + len), PPD);
            len += sizeSHORT();
            Constants.Byte2ToStr(outbuf, (currentlen + len), SPD);
            len += sizeSHORT();
        }
        if (this.RUSC_presence == 1) {
            if ((currentlen + len + sizeRUSC()) > maxlen) {
                return Constants.minusOne();
            }
            Constants.memcpy(outbuf, (currentlen + len), this.RUSC, sizeRUSC());
            len += sizeRUSC();
        }
        if (this.EXH_presence == 1) {
            if ((currentlen + len + sizeSHORT()) > maxlen) {
                return Constants.minusOne();
            }
            Constants.Byte2ToStr(outbuf, currentlen + len, EXH);
            len += sizeSHORT();
        }
        if (this.RCD_presence == 1) {
            if ((currentlen + len + sizeRCD()) > maxlen) {
                return Constants.minusOne();
            }
            outbuf[currentlen + len] = this.RCD;
            len += sizeRCD();
        }
        if (this.TCHAR_presence == 1) {
            if ((currentlen + len + sizeTCHA1()) > maxlen) {
                return Constants.minusOne();
            }
            outbuf[currentlen + len] = composeTCHA1();
            len += sizeTCHA1();
            // The second byte is written only when TCHA1_FX0 is set; the same bit inside the first
            // byte tells a reader to expect it.
            if (this.TCHA1_FX0 == 1) {
                if ((currentlen + len + sizeTCHA2()) > maxlen) {
                    return Constants.minusOne();
                }
                outbuf[currentlen + len] = composeTCHA2();
                len += sizeTCHA2();
            }
        }
        if (this.RUSC1_presence == 1) {
            if ((currentlen + len + sizeBYTE()) > maxlen) {
                return Constants.minusOne();
            }
            outbuf[currentlen + len] = RUSC1;
            len += sizeBYTE();
        }
        // Fills in the length. Example: with only EXH present, the bytes are the length, FSPEC
        // 0x10 and two EXH bytes, so len is 4 and 4 is stored first. The largest total, with every
        // part including TCHA2, is 17, which fits in a byte.
        outbuf[currentlen] = (byte) len;
        return len;
    }

    /**
     * Reads a field laid out as SERIALIZE writes it, starting at inpbuf[currentlen]. It returns
     * Constants.minusOne() if a part runs past maxlen, and otherwise the number of bytes to
     * advance.
     */
    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
        int len = 0;
        if ((currentlen + len + sizeBYTE() + sizeFSPEC()) > maxlen) {
            return Constants.minusOne();
        }
        // The declared length is read as unsigned, 0 to 255, so it can be compared with the
        // decoded total.
        int sp_len = inpbuf[currentlen + len] & 0xff;
        len++;
        // The presence flags now come from the stream, and they drive every decode step below.
        decomposeFSPEC(inpbuf[currentlen + len]);
        len += sizeFSPEC();
        if (this.MODS_presence == 1) {
            if ((currentlen + len + sizeBDS()) > maxlen) {
                return Constants.minusOne();
            }
            decomposeMODS(inpbuf[currentlen + len]);
            len += sizeBDS();
        }
        if (this.TRKW_presence == 1) {
            if ((currentlen + len + (sizeSHORT() + sizeSHORT())) > maxlen) {
                return Constants.minusOne();
            }
            PPD = Constants.StrToByte2(inpbuf, currentlen + len);
            len += sizeSHORT();
            SPD = Constants.StrToByte2(inpbuf, currentlen + len);
            len += sizeSHORT();
        }
        if (this.RUSC_presence == 1) {
            if ((currentlen + len + sizeRUSC()) > maxlen) {
                return Constants.minusOne();
            }
            Constants.memcpy(this.RUSC, 0, inpbuf, (currentlen + len), sizeRUSC());
            len += sizeRUSC();
        }
        if (this.EXH_presence == 1) {
            if ((currentlen + len + sizeSHORT()) > maxlen) {
                return Constants.minusOne();
            }
            EXH = Constants.StrToByte2(inpbuf, currentlen + len);
            len += sizeSHORT();
        }
        if (this.RCD_presence == 1) {
            if ((currentlen + len + sizeRCD()) > maxlen) {
                return Constants.minusOne();
            }
            this.RCD = inpbuf[currentlen + len];
            len += sizeRCD();
        }
        if (this.TCHAR_presence == 1) {
            if ((currentlen + len + sizeTCHA1()) > maxlen) {
                return Constants.minusOne();
            }
            decomposeTCHA1(inpbuf[currentlen + len]);
            len += sizeTCHA1();
            // TCHA1_FX0 was just decoded from the first byte, so the second byte is read only if
            // the stream says it follows.
            if (this.TCHA1_FX0 == 1) {
                if ((currentlen + len + sizeTCHA2()) > maxlen) {
                    return Constants.minusOne();
                }
                decomposeTCHA2(inpbuf[currentlen + len]);
                len += sizeTCHA2();
            }
        }
        if (this.RUSC1_presence == 1) {
            if ((currentlen + len + sizeBYTE()) > maxlen) {
                return Constants.minusOne();
            }
            RUSC1 = inpbuf[currentlen + len];
            len += sizeBYTE();
        }
        // Example: the length byte says 6, but the FSPEC flags only EXH, so decoding covers 4
        // bytes; the object is cleared, presence becomes false, and 6 is returned, so the caller
        // still skips the whole declared span.
        if (sp_len != len) { //se la lunghezza sullo stream non coincide con quella calcolata, azzero il dato e salto il campo
            clear();
            return sp_len;
        }
        // Marks the object as holding data only after the lengths agree.
        presence = true;
        return len;
    }

    /**
     * Builds a multi-line text dump of the present items in serialization order; it returns an
     * empty string when presence is false.
     */
    public String print() {
        String result = null;
        if (!this.presence) {
            return "";
        }
        result = String.format(" I048/SP, Special Purpose Field" + System.lineSeparator());
        if (this.MODS_presence == 1) {
            result += String.format("     MODE_S  BDS40  = %d " + System.lineSeparator(), Bds40);
            result += String.format("     MODE_S  BDS50  = %d " + System.lineSeparator(), Bds50);
            result += String.format("     MODE_S  BDS60  = %d " + System.lineSeparator(), Bds60);
        }
        if (this.TRKW_presence == 1) {
            result += String.format("     Track weights  PPD  = %d " + System.lineSeparator(), PPD);
            result += String.format("     Track weights  SPD  = %d " + System.lineSeparator(), SPD);
        }
        if (this.RUSC_presence == 1) {
            // Each code is a 4-bit nibble: byte 0 gives codes 1 (low) and 2 (high), byte 1 gives
            // codes 3 and 4, byte 2's low nibble gives code 5, and byte 3's low nibble gives RMF.
            // The mask removes sign extension after the shift, e.g. byte 0xA5 prints 5 and 10.
            result += String.format("     Russian Codes  [1]  = %d " + System.lineSeparator(), RUSC[0] & ((1 << 4) - 1));
            result += String.format("     Russian Codes  [2]  = %d " + System.lineSeparator(), (RUSC[0] >> 4) & ((1 << 4) - 1));

            result += String.format("     Russian Codes  [3]  = %d " + System.lineSeparator(), RUSC[1] & ((1 << 4) - 1));
            result += String.format("     Russian Codes  [4]  = %d " + System.lineSeparator(), (RUSC[1] >> 4) & ((1 << 4) - 1));

            result += String.format("     Russian Codes  [5]  = %d " + System.lineSeparator(), RUSC[2] & ((1 << 4) - 1));
            result += String.format("     Russian Codes  RMF = %d " + System.lineSeparator(), RUSC[3] & ((1 << 4) - 1));
        }
        if (this.EXH_presence == 1) {
            result += String.format("     Extrapolated height  = %d " + System.lineSeparator(), EXH);
        }
        if (this.RCD_presence == 1) {
            result += String.format("     Rate of climb/descent = %d " + System.lineSeparator(), RCD);
        }
        if (this.TCHAR_presence == 1) {
            result += String.format("     Track characteristics: " + System.lineSeparator());
            result += String.format("                         LAN = %d " + System.lineSeparator(), Lan);
            result += String.format("                         LOQ = %d " + System.lineSeparator(), Loq);
            result += String.format("                         CDM = %d " + System.lineSeparator(), Cdm);

            // Prints TCHA1_FX0 as FX, and lists the second-byte flags only when it is 1.
            result += String.format("                         FX  = %d " + System.lineSeparator(), TCHA1_FX0);
            if (this.TCHA1_FX0 == 1) {
                result += String.format("                         DUC = %d " + System.lineSeparator(), Duc);
                result += String.format("                      DUPDUC = %d " + System.lineSeparator(), DupDuc);
                result += String.format("                         DUP = %d " + System.lineSeparator(), Dup);
                result += String.format("                         LQZ = %d " + System.lineSeparator(), Lqz);
            }
        }
        return result;
    }

}
