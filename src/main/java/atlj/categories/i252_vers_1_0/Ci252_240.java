/*
 * Holds ten one-bit flags that are packed into two bytes and read back. Each setter can only raise
 * its flag to 1 and mark the item present; lowering a flag needs clear(), which zeroes every flag
 * and marks the item absent. SERIALIZE and UNSERIALIZE share one bit order: TLF to SPE fill the
 * first byte from bit 7 down, and MOF and ETU take bits 7 and 6 of the second. FX has no setter
 * and is never written, so it stays 0.
 */
package atlj.categories.i252_vers_1_0;

import atlj.utilities.Constants;

public class Ci252_240 {
    byte TLF;
    byte TNB;
    byte TQY;
    byte PLN;
    byte M3A;
    byte MO2;
    byte COR;
    byte SPE;
    byte MOF;
    byte ETU;
    byte FX;
    boolean presence;

    public Ci252_240() {
        clear();
    }
    public final void clear(){
        TLF = 0;
        TNB = 0;
        TQY = 0;
        PLN = 0;
        M3A = 0;
        MO2 = 0;
        COR = 0;
        SPE = 0;
        MOF = 0;
        ETU = 0;
        FX = 0;
        this.presence = false;
    }

    public byte getTLF() {
        return TLF;
    }

    public void setTLF() {
        this.TLF = 1;
        this.presence = true;
    }

    public byte getTNB() {
        return TNB;
    }

    public void setTNB() {
        this.TNB = 1;
        this.presence = true;
    }

    public byte getTQY() {
        return TQY;
    }

    public void setTQY() {
        this.TQY = 1;
        this.presence = true;
    }

    public byte getPLN() {
        return PLN;
    }

    public void setPLN() {
        this.PLN = 1;
        this.presence = true;
    }

    public byte getM3A() {
        return M3A;
    }

    public void setM3A() {
        this.M3A = 1;
        this.presence = true;
    }

    public byte getMO2() {
        return MO2;
    }

    public void setMO2() {
        this.MO2 = 1;
        this.presence = true;
    }

    public byte getCOR() {
        return COR;
    }

    public void setCOR() {
        this.COR = 1;
        this.presence = true;
    }

    public byte getSPE() {
        return SPE;
    }

    public void setSPE() {
        this.SPE = 1;
        this.presence = true;
    }

    public byte getMOF() {
        return MOF;
    }

    public void setMOF() {
        this.MOF = 1;
        this.presence = true;
    }

    public byte getETU() {
        return ETU;
    }

    public void setETU() {
        this.ETU = 1;
        this.presence = true;
    }

    public byte getFX() {
        return FX;
    }

    public boolean getPresence(){
        return this.presence;
    }

    static int size(){
        return 2;
    }

    /**
     * Returns Constants.minusOne() when two bytes do not fit before maxlen, 0 when the item is
     * absent, and otherwise 2. The flags are shifted without masking, which relies on each one
     * holding only 0 or 1.
     */
    public int SERIALIZE(byte[] outbuf, int currentlen, int  maxlen) {
        if(currentlen+size() > maxlen)
            return Constants.minusOne();
        int len = 0;
        if(!presence) return len;
        // Example: with TLF and SPE set, byte 0 becomes 0x80 | 0x01 = 0x81.
        outbuf[currentlen+len] = (byte)(TLF << 7);
        outbuf[currentlen+len] |= (byte)(TNB << 6);
        outbuf[currentlen+len] |= (byte)(TQY << 5);
        outbuf[currentlen+len] |= (byte)(PLN << 4);
        outbuf[currentlen+len] |= (byte)(M3A << 3);
        outbuf[currentlen+len] |= (byte)(MO2 << 2);
        outbuf[currentlen+len] |= (byte)(COR << 1);
        outbuf[currentlen+len] |= SPE;
        len++;
        // This assignment zeroes bits 5 to 0 of the second byte, and nothing sets them afterwards.
        outbuf[currentlen+len] = (byte)(MOF << 7);
        outbuf[currentlen+len] |= (byte)(ETU << 6);
        return size();
    }

    /**
     * Marks the item present and takes each flag from its bit. The & 1 after each shift keeps the
     * result at 0 or 1 despite sign extension.
     */
    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {

        if((currentlen+size()) > maxlen)
            return Constants.minusOne();
        int len = 0;
        presence = true;
        TLF = (byte)(inpbuf[currentlen+len] >> 7 & 1);
        TNB = (byte)(inpbuf[currentlen+len] >> 6 & 1);
        TQY = (byte)(inpbuf[currentlen+len] >> 5 & 1);
        PLN = (byte)(inpbuf[currentlen+len] >> 4 & 1);
        M3A = (byte)(inpbuf[currentlen+len] >> 3 & 1);
        MO2 = (byte)(inpbuf[currentlen+len] >> 2 & 1);
        COR = (byte)(inpbuf[currentlen+len] >> 1 & 1);
        SPE = (byte)(inpbuf[currentlen+len] & 1);
        len++;
        MOF = (byte)(inpbuf[currentlen+len] >> 7 & 1);
        ETU = (byte)(inpbuf[currentlen+len] >> 6 & 1);
        // FX is reset to 0 whatever bit 0 of the second byte holds.
        FX = (byte)0;
        presence = true;
        return size();
    }

    public String print() {
        if(!presence) return "";
        String result = " I252/240 (Discrete Parameters Flags)"+System.lineSeparator();
        // FX is left out of the printed line.
        result+=String.format("    TLF: %d TNB: %d TQY: %d PLN: %d M3A: %d MO2: %d COR: %d SPE: %d MOF: %d ETU: %d"+System.lineSeparator(),TLF,TNB,TQY,PLN,M3A,MO2,COR,SPE,MOF,ETU);
        return result;
    }
}
