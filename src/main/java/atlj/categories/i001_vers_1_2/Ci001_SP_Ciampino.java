/*
 * Holds the values of a Special Purpose Field and converts them to and from a byte buffer. Each
 * setter stores a value, raises the flag for its item, and sets the overall presence flag that
 * SERIALIZE and print check before doing anything. SERIALIZE writes a length byte, an FSPEC byte
 * built from the item flags, and then each present item in a fixed order. UNSERIALIZE reads the
 * same layout, decoding the FSPEC first so the flags decide which items follow. It then checks the
 * bytes it consumed against the declared length. The constructor calls clear(), which also lets
 * one instance be reused between messages.
 */
package atlj.categories.i001_vers_1_2;

import atlj.utilities.Constants;

/**
 * Special Purpose Field.
 *
 * Encoded as a length byte, the FSPEC byte and then the present items in this
 * order: track speed (VX, VY), track weights (PPD, SPD), extrapolated height,
 * rate of climb/descent and track characteristics (TCHA1, optionally TCHA2).
 *
 * FSPEC bits: 7 track speed, 6 track weights, 4 extrapolated height,
 * 3 rate of climb/descent, 2 track characteristics, 0 FX.
 */
public class Ci001_SP_Ciampino {

    /**
     * Bit 0 of the FSPEC byte. composeFSPEC uses it as the starting value, and decomposeFSPEC
     * loads it back.
     */
    byte FX0;// Extension bit
    byte Spare2;
    byte TCHAR_presence; // Track Characteristics presence
    byte RCD_presence; // Track Barometric Rate Of Climb/Descend presence
    byte EXH_presence; // Track extrapolated height presence
    byte spare1;
    byte TRKW_presence; // Track Weights presence
    byte TRKSPEED_presence; // Track Speed presence

    //First Extension byte DATA fields
    byte TCHA1_FX0; // Extension bit
    byte Cdm;
    byte Loq;
    byte Lan;

    // Second Extension byte DATA fields
    byte TCHA2_FX0; // Extension bit
    byte Lqz;
    byte Dup;

    short PPD;
    short SPD;
    short EXH;
    short VX;
    short VY;

    byte RCD;

    /**
     * True once any setter has run or UNSERIALIZE has decoded a field whose length matches. When
     * false, SERIALIZE writes nothing and print returns an empty string.
     */
    boolean presence;

    /**
     * Byte sizes of the encoded parts. SERIALIZE and UNSERIALIZE use them to advance the offset
     * and to check bounds before each access.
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

    public Ci001_SP_Ciampino() {
        clear();
    }

    public final void clear() {
        this.FX0 = 0;
        TCHAR_presence = 0;
        RCD_presence = 0;
        EXH_presence = 0;
        TRKW_presence = 0;
        TRKSPEED_presence = 0;

        TCHA1_FX0 = 0;
        Cdm = 0;
        Loq = 0;
        Lan = 0;

        TCHA2_FX0 = 0;
        Lqz = 0;
        Dup = 0;

        PPD = 0;
        SPD = 0;
        EXH = 0;
        RCD = 0;

        VX = 0;
        VY = 0;

        presence = false;
    }

    public byte getFX0() {
        return FX0;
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

    public byte getTRKW_presence() {
        return TRKW_presence;
    }

    public byte getTRKSPEED_presence() {
        return TRKSPEED_presence;
    }

    public short getVX() {
        return VX;
    }

    public void setVX(short VX) {
        this.VX = VX;
        TRKSPEED_presence = 1;
        presence = true;
    }

    public short getVY() {
        return VY;
    }

    public void setVY(short VY) {
        this.VY = VY;
        TRKSPEED_presence = 1;
        presence = true;
    }

    public short getPPD() {
        return PPD;
    }

    public void setPPD(short PPD) {
        // PPD fits in 12 bits, so 4095 is the largest value that passes this check. Element 1 of
        // the stack trace is normally this setter's own frame, which supplies the file and line
        // for the message.
        if (PPD >= 4096) {
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc = exc + Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        // The mask keeps only the low 12 bits. If Constants.CallException returns, an input of
        // 4096 is stored as 4096 & 0xfff = 0.
        this.PPD = (short) ((PPD) & 0xfff);
        TRKW_presence = 1;
        presence = true;
    }

    public short getSPD() {
        return SPD;
    }

    public void setSPD(short SPD) {
        // SPD allows 14 bits, so any value of 16384 or more is reported before it is masked with
        // 0x3fff.
        if (SPD >= 16384) {
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc = exc + Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.SPD = (short) ((SPD) & 0x3fff);

        TRKW_presence = 1;
        presence = true;
    }

    public short getEXH() {
        return EXH;
    }

    public void setEXH(short EXH) {
        this.EXH = EXH;
        EXH_presence = 1;
        presence = true;
    }

    public byte getRCD() {
        return RCD;
    }

    public void setRCD(byte RCD) {
        this.RCD = RCD;
        RCD_presence = 1;
        presence = true;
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

    public void setCdm(byte Cdm) {
        // Cdm takes two bits in TCHA1, so only 0 to 3 pass this check. An input of 5 would be
        // reported and then stored as 5 & 0x3 = 1.
        if (Cdm >= 4) {
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc = exc + Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.Cdm = (byte) ((Cdm) & 0x3);
        TCHAR_presence = 1;
        presence = true;
    }

    public void setLoq(byte Loq) {
        if (Loq >= 2) {
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc = exc + Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.Loq = (byte) ((Loq) & 0x1);
        TCHAR_presence = 1;
        presence = true;
    }

    public void setLan(byte Lan) {
        if (Lan >= 2) {
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc = exc + Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.Lan = Lan;
        TCHAR_presence = 1;
        presence = true;
    }

    public void setLqz(byte Lqz) {
        if (Lqz >= 2) {
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc = exc + Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        // Setting Lqz or Dup also raises TCHA1_FX0. That makes SERIALIZE emit the second
        // track-characteristics byte after TCHA1.
        this.Lqz = Lqz;
        TCHAR_presence = 1;
        TCHA1_FX0 = 1;
        presence = true;
    }

    public void setDup(byte Dup) {
        if (Dup >= 2) {
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc = exc + Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.Dup = Dup;
        TCHAR_presence = 1;
        TCHA1_FX0 = 1;
        presence = true;
    }

    /**
     * Starts from FX0 and ORs in each presence flag at its bit position. For example, track speed,
     * extrapolated height and track characteristics together give 0x80 | 0x10 | 0x04 = 0x94, which
     * is negative when held as a Java byte.
     */
    byte composeFSPEC() {
        byte appo = this.FX0;
        appo = (byte) (appo | (this.TCHAR_presence << 2));
        appo = (byte) (appo | (this.RCD_presence << 3));
        appo = (byte) (appo | (this.EXH_presence << 4));
        appo = (byte) (appo | (this.TRKW_presence << 6));
        appo = (byte) (appo | (this.TRKSPEED_presence << 7));
        return appo;
    }

    /**
     * Masks each shifted bit with 0x01, so the sign extension of a negative byte cannot leak into
     * the flags. Bits 5 and 1 are not read.
     */
    void decomposeFSPEC(byte appo) {
        this.FX0 = (byte) (appo & 0x01);
        this.TCHAR_presence = (byte) ((appo >> 2) & 0x01);
        this.RCD_presence = (byte) ((appo >> 3) & 0x01);
        this.EXH_presence = (byte) ((appo >> 4) & 0x01);
        this.TRKW_presence = (byte) ((appo >> 6) & 0x01);
        this.TRKSPEED_presence = (byte) ((appo >> 7) & 0x01);
    }

    /**
     * Packs Lan into bit 4, Loq into bit 3, Cdm into bits 2–1 and the extension flag into bit 0.
     * For example, Lan=1, Loq=0, Cdm=2 and FX=1 give 0x10 | 0x04 | 0x01 = 0x15.
     */
    byte composeTCHA1() {
        byte appo = (byte) (this.Lan << 4);
        appo = (byte) (appo | (this.Loq << 3));
        appo = (byte) (appo | (this.Cdm << 1));
        appo = (byte) (appo | this.TCHA1_FX0);
        return appo;
    }

    /**
     * Reverses composeTCHA1, masking Cdm with 0x03 and the other fields with 0x01. Bits 7–5 of the
     * input are ignored.
     */
    void decomposeTCHA1(byte appo) {
        this.Lan = (byte) ((appo >> 4) & 0x01);
        this.Loq = (byte) ((appo >> 3) & 0x01);
        this.Cdm = (byte) ((appo >> 1) & 0x03);
        this.TCHA1_FX0 = (byte) (appo & 0x01);
    }

    /**
     * Packs Dup into bit 2, Lqz into bit 1 and TCHA2_FX0 into bit 0. decomposeTCHA2 reads the same
     * positions back.
     */
    byte composeTCHA2() {
        byte appo = (byte) (this.Dup << 2);
        appo = (byte) (appo | (this.Lqz << 1));
        appo = (byte) (appo | this.TCHA2_FX0);
        return appo;
    }

    void decomposeTCHA2(byte appo) {
        this.Dup = (byte) ((appo >> 2) & 0x01);
        this.Lqz = (byte) ((appo >> 1) & 0x01);
        this.TCHA2_FX0 = (byte) (appo & 0x01);
    }

    /**
     * Writes the field at outbuf[currentlen]. It returns 0 when nothing is present, the number of
     * bytes written on success, or Constants.minusOne() when the next part would pass maxlen. On
     * that failure, bytes already written stay in outbuf.
     */
    public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
        int len = 0;

        if (!presence) {
            return len;
        }
        // Reserves the first byte for the length. Its value is known only after all items are
        // written, so it is filled in at the end.
        len = len + Ci001_SP_Ciampino.sizeBYTE(); // SP len
        if ((currentlen + len + Ci001_SP_Ciampino.sizeFSPEC()) > maxlen) {
            return Constants.minusOne();
        }
        outbuf[currentlen + len] = this.composeFSPEC(); // FSPEC
        len = len + Ci001_SP_Ciampino.sizeFSPEC();

        // Items are written in the order speed, weights, height, climb rate, characteristics.
        // UNSERIALIZE reads them in the same order, so the two methods must change together.
        if (this.TRKSPEED_presence == 1) {
            // VX and VY are always written as a pair. One bounds check covers both shorts.
            if ((currentlen + len + 2 * Ci001_SP_Ciampino.sizeSHORT()) > maxlen) {
                return Constants.minusOne();
            }
            Constants.Byte2ToStr(outbuf, currentlen + len, this.VX);
            len = len + Ci001_SP_Ciampino.sizeSHORT();
            Constants.Byte2ToStr(outbuf, currentlen + len, this.VY);
            len = len + Ci001_SP_Ciampino.sizeSHORT();
        }
        if (this.TRKW_presence == 1) {
            if ((currentlen + len + 2 * Ci001_SP_Ciampino.sizeSHORT()) > maxlen) {
                return Constants.minusOne();
            }
            Constants.Byte2ToStr(outbuf, currentlen + len, this.PPD);
            len = len + Ci001_SP_Ciampino.sizeSHORT();
            Constants.Byte2ToStr(outbuf, currentlen + len, this.SPD);
            len = len + Ci001_SP_Ciampino.sizeSHORT();
        }
        if (this.EXH_presence == 1) {
            if ((currentlen + len + Ci001_SP_Ciampino.sizeSHORT()) > maxlen) {
                return Constants.minusOne();
            }
            Constants.Byte2ToStr(outbuf, currentlen + len, this.EXH);
            len = len + Ci001_SP_Ciampino.sizeSHORT();
        }
        if (this.RCD_presence == 1) {
            if ((currentlen + len + Ci001_SP_Ciampino.sizeRCD()) > maxlen) {
                return Constants.minusOne();
            }
            // RCD is copied as one raw byte, with no masking.
            outbuf[currentlen + len] = this.RCD;
            len = len + Ci001_SP_Ciampino.sizeRCD();
        }
        if (this.TCHAR_presence == 1) {
            if ((currentlen + len + Ci001_SP_Ciampino.sizeTCHA1()) > maxlen) {
                return Constants.minusOne();
            }
            outbuf[currentlen + len] = this.composeTCHA1();
            len = len + Ci001_SP_Ciampino.sizeTCHA1();
            // The second characteristics byte is written only when TCHA1's extension bit is set,
            // so Lqz and Dup travel only in that case.
            if (this.TCHA1_FX0 == 1) {
                if ((currentlen + len + Ci001_SP_Ciampino.sizeTCHA2()) > maxlen) {
                    return Constants.minusOne();
                }
                outbuf[currentlen + len] = this.composeTCHA2();
                len = len + Ci001_SP_Ciampino.sizeTCHA2();
            }
        }
        // The stored length counts the length byte itself. With only track speed present, it is 1
        // + 1 + 4 = 6. The largest total is 15, which always fits in a byte.
        outbuf[currentlen] = (byte) len;
        return len;
    }

    /**
     * Decodes from inpbuf[currentlen]. It returns the bytes consumed, or Constants.minusOne() when
     * a read would pass maxlen or the declared length is unusable. Items whose flag is clear are
     * not read, so their fields keep whatever the object already held.
     */
    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
        int len = 0, sp_len;

        if ((currentlen + len + Ci001_SP_Ciampino.sizeBYTE()) > maxlen) {
            return Constants.minusOne();
        }
        // The mask reads the length as unsigned, 0 to 255, so a high byte does not become
        // negative.
        sp_len = inpbuf[currentlen + len] & 0xff;
        len = len + Ci001_SP_Ciampino.sizeBYTE();
        if ((currentlen + len + Ci001_SP_Ciampino.sizeFSPEC()) > maxlen) {
            return Constants.minusOne();
        }
        // The flags decoded here decide which of the blocks below run. The FSPEC must therefore be
        // read before any item.
        this.decomposeFSPEC(inpbuf[currentlen + len]);
        len = len + Ci001_SP_Ciampino.sizeFSPEC();

        if (this.TRKSPEED_presence == 1) {
            if ((currentlen + len + 2 * Ci001_SP_Ciampino.sizeSHORT()) > maxlen) {
                return Constants.minusOne();
            }
            this.VX = Constants.StrToByte2(inpbuf, currentlen + len);
            len = len + Ci001_SP_Ciampino.sizeSHORT();
            this.VY = Constants.StrToByte2(inpbuf, currentlen + len);
            len = len + Ci001_SP_Ciampino.sizeSHORT();
        }
        if (this.TRKW_presence == 1) {
            if ((currentlen + len + Ci001_SP_Ciampino.sizeSHORT() + Ci001_SP_Ciampino.sizeSHORT()) > maxlen) {
                return Constants.minusOne();
            }
            this.PPD = Constants.StrToByte2(inpbuf, currentlen + len);
            len = len + Ci001_SP_Ciampino.sizeSHORT();
            this.SPD = Constants.StrToByte2(inpbuf, currentlen + len);
            len = len + Ci001_SP_Ciampino.sizeSHORT();
        }
        if (this.EXH_presence == 1) {
            if ((currentlen + len + Ci001_SP_Ciampino.sizeSHORT()) > maxlen) {
                return Constants.minusOne();
            }
            this.EXH = Constants.StrToByte2(inpbuf, currentlen + len);
            len = len + Ci001_SP_Ciampino.sizeSHORT();
        }
        if (this.RCD_presence == 1) {
            if ((currentlen + len + Ci001_SP_Ciampino.sizeRCD()) > maxlen) {
                return Constants.minusOne();
            }
            this.RCD = inpbuf[currentlen + len];
            len = len + Ci001_SP_Ciampino.sizeRCD();
        }
        if (this.TCHAR_presence == 1) {
            if ((currentlen + len + Ci001_SP_Ciampino.sizeTCHA1()) > maxlen) {
                return Constants.minusOne();
            }
            this.decomposeTCHA1(inpbuf[currentlen + len]);
            len = len + Ci001_SP_Ciampino.sizeTCHA1();
            // The TCHA1_FX0 just decoded from the input controls whether a second characteristics
            // byte is read.
            if (this.TCHA1_FX0 == 1) {
                if ((currentlen + len + Ci001_SP_Ciampino.sizeTCHA2()) > maxlen) {
                    return Constants.minusOne();
                }
                this.decomposeTCHA2(inpbuf[currentlen + len]);
                len = len + Ci001_SP_Ciampino.sizeTCHA2();
            }
        }

        // Declared length disagrees with decoded content: discard and skip the declared length
        if (sp_len != len) {
            // On a length mismatch the decoded values are wiped and presence stays false. The
            // caller can still skip over the field. For example, a declared 8 against 6 decoded
            // bytes returns 8.
            this.clear();
            // A declared length of 0, or one that runs past maxlen, cannot be skipped, so this
            // returns the failure value instead.
            if (sp_len < Ci001_SP_Ciampino.sizeBYTE() || (currentlen + sp_len) > maxlen) {
                return Constants.minusOne();
            }
            return sp_len;
        } else {
            // Presence is set only when the declared and decoded lengths match. Only then will the
            // field print or serialize again.
            this.presence = true;
            return len;
        }
    }

    /**
     * Builds a multi-line text block, adding one section for each item whose flag is set. It
     * returns an empty string when nothing is present.
     */
    public String print() {

        String result = null;
        if (!presence) {
            return "";
        }

        result = String.format(" I001/SP, Special Purpose Field" + System.lineSeparator());

        if (this.TRKSPEED_presence == 1) {
            result = result + String.format("     VXN speed  = %d " + System.lineSeparator(), this.VX);
            result = result + String.format("    VYN speed  = %d " + System.lineSeparator(), this.VY);
        }
        if (this.TRKW_presence == 1) {
            result = result + String.format("     Track weights  PPD  = %d " + System.lineSeparator(), this.PPD);
            result = result + String.format("     Track weights  SPD  = %d " + System.lineSeparator(), this.SPD);
        }
        if (this.EXH_presence == 1) {
            result = result + String.format("     Extrapolated height  = %d " + System.lineSeparator(), this.EXH);
        }
        if (this.RCD_presence == 1) {
            result = result + String.format("     Rate of climb/descent = %d " + System.lineSeparator(), this.RCD);
        }
        if (this.TCHAR_presence == 1) {
            result = result + String.format("     Track characteristics: " + System.lineSeparator());
            result = result + String.format("                         LAN = %d " + System.lineSeparator(), this.Lan);
            result = result + String.format("                         LOQ = %d " + System.lineSeparator(), this.Loq);
            result = result + String.format("                         CDM = %d " + System.lineSeparator(), this.Cdm);
            result = result + String.format("                         FX  = %d " + System.lineSeparator(), this.TCHA1_FX0);
            // DUP and LQZ are listed only when TCHA1's extension bit is set. This mirrors when
            // SERIALIZE emits the second characteristics byte.
            if (this.TCHA1_FX0 == 1) {
                result = result + String.format("                         DUP = %d " + System.lineSeparator(), this.Dup);
                result = result + String.format("                         LQZ = %d " + System.lineSeparator(), this.Lqz);
            }
        }
        return result;
    }
}
