/*
 * Packs thirteen small unsigned fields into a fixed four-byte item and reads them back. Each
 * setter checks its value against the field's bit width, stores it and marks the item present.
 * clear(), which the constructor runs, zeroes every field and marks the item absent. SERIALIZE
 * writes the fields only when the item is present, while UNSERIALIZE overwrites every field from
 * the buffer and marks it present. Both methods must keep the same bit layout, including Valti,
 * whose two bits straddle the first two bytes.
 */
package atlj.categories.i252_vers_1_0;

import atlj.utilities.Constants;

public class Ci252_200 {
    byte Typ;
    byte Detect;
    byte Valti;
    byte Stcor;
    byte Tnt;
    byte Spi;
    byte Me;
    byte Traf;
    byte Fcat;
    byte Ndv;
    byte Nua;
    byte Nes;
    byte Sbl;
    /**
     * Any setter or UNSERIALIZE sets this, and only clear() resets it; SERIALIZE writes nothing
     * while it is false.
     */
    boolean presence;

    public byte getTyp() {
        return Typ;
    }

    public void setTyp(byte typ) {
        // The limit is 2 raised to the field's bit width (Typ has two bits, so 0 to 3). Only the
        // upper end is checked, so a negative byte passes and SERIALIZE later keeps just its low
        // bits, e.g. -1 becomes 3.
        if(typ >= 4){
            // The message names the file and line of the running setter, taken from frame 1 of the
            // current thread's stack trace.
            String exc = "Exceeded bit limit in file "+Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";
            exc+=Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        // The value is stored even after a failed check if Constants.CallException returns, so the
        // getter can then hold a value wider than the field.
        this.Typ = typ;
        presence = true;
    }

    public byte getDetect() {
        return Detect;
    }

    public void setDetect(byte detect) {
        // Detect is five bits wide, so 0 to 31 fit.
        if(detect >= 32){
            String exc = "Exceeded bit limit in file "+Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";
            exc+=Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.Detect = detect;
        presence = true;
    }

    public byte getValti() {
        return Valti;
    }

    public void setValti(byte valti) {
        if(valti >= 4){
            String exc = "Exceeded bit limit in file "+Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";
            exc+=Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.Valti = valti;
        presence = true;
    }

    public byte getStcor() {
        return Stcor;
    }

    public void setStcor(byte stcor) {
        if(stcor >= 4){
            String exc = "Exceeded bit limit in file "+Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";
            exc+=Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.Stcor = stcor;
        presence = true;
    }

    public byte getTnt() {
        return Tnt;
    }

    public void setTnt(byte tnt) {
        // Tnt is one bit wide, as are Spi, Me, Ndv, Nua, Nes and Sbl, so their setters accept only
        // 0 and 1.
        if(tnt >= 2){
            String exc = "Exceeded bit limit in file "+Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";
            exc+=Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.Tnt = tnt;
        presence = true;
    }

    public byte getSpi() {
        return Spi;
    }

    public void setSpi(byte spi) {
        if(spi >= 2){
            String exc = "Exceeded bit limit in file "+Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";
            exc+=Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.Spi = spi;
        presence = true;
    }

    public byte getMe() {
        return Me;
    }

    public void setMe(byte me) {
        if(me >= 2){
            String exc = "Exceeded bit limit in file "+Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";
            exc+=Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.Me = me;
        presence = true;
    }

    public byte getTraf() {
        return Traf;
    }

    public void setTraf(byte traf) {
        if(traf >= 4){
            String exc = "Exceeded bit limit in file "+Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";
            exc+=Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.Traf = traf;
        presence = true;
    }

    public byte getFcat() {
        return Fcat;
    }

    public void setFcat(byte fcat) {
        // Fcat is three bits wide, so 0 to 7 fit.
        if(fcat >= 8){
            String exc = "Exceeded bit limit in file "+Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";
            exc+=Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.Fcat = fcat;
        presence = true;
    }

    public byte getNdv() {
        return Ndv;
    }

    public void setNdv(byte ndv) {
        if(ndv >= 2){
            String exc = "Exceeded bit limit in file "+Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";
            exc+=Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.Ndv = ndv;
        presence = true;
    }

    public byte getNua() {
        return Nua;
    }

    public void setNua(byte nua) {
        if(nua >= 2){
            String exc = "Exceeded bit limit in file "+Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";
            exc+=Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.Nua = nua;
        presence = true;
    }

    public byte getNes() {
        return Nes;
    }

    public void setNes(byte nes) {
        if(nes >= 2){
            String exc = "Exceeded bit limit in file "+Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";
            exc+=Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.Nes = nes;
        presence = true;
    }

    public byte getSbl() {
        return Sbl;
    }

    public void setSbl(byte sbl) {
        if(sbl >= 2){
            String exc = "Exceeded bit limit in file "+Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";
            exc+=Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.Sbl = sbl;
        presence = true;
    }

    /**
     * The item is four bytes: three carry the fields, and the fourth is written as zero and never
     * read.
     */
    static int size() {
        return 4;
    }

    public Ci252_200() {
        clear();
    }

    public final void clear() {
        Typ = 0;
        Detect = 0;
        Valti = 0;
        Stcor = 0;
        Tnt = 0;
        Spi = 0;
        Me = 0;
        Traf = 0;
        Fcat = 0;
        Ndv = 0;
        Nua = 0;
        Nes = 0;
        Sbl = 0;
        presence = false;
    }

    /**
     * Returns Constants.minusOne() when four bytes do not fit before maxlen, 0 when the item is
     * absent and 4 after writing. The bound check comes first, so even an absent item reports
     * failure near the end of the buffer.
     */
    public int SERIALIZE(byte[] outbuf, int currentlen, int  maxlen) {
        if(currentlen+size() > maxlen)
            return Constants.minusOne();
        int len = 0;
        if(!presence)
            return len;
        // Byte 0 holds Typ in bits 7-6, Detect in bits 5-1 and the high bit of Valti in bit 0.
        // Example: Typ 2, Detect 5 and Valti 3 give 0x80 | 0x0A | 0x01 = 0x8B.
        outbuf[currentlen+len] = (byte)((Typ & 3) << 6);
        outbuf[currentlen+len] |= (byte)((Detect & 31) << 1);
        outbuf[currentlen+len] |= (byte)((Valti & 3) >> 1);
        len++;
        // Byte 1 carries the low bit of Valti in bit 7, then Stcor in bits 6-5, Tnt, Spi and Me in
        // bits 4-2, and Traf in bits 1-0.
        outbuf[currentlen+len] = (byte)((Valti & 1) << 7);
        outbuf[currentlen+len] |= (byte)((Stcor & 3) << 5);
        outbuf[currentlen+len] |= (byte)((Tnt & 1) << 4);
        outbuf[currentlen+len] |= (byte)((Spi & 1) << 3);
        outbuf[currentlen+len] |= (byte)((Me & 1) << 2);
        outbuf[currentlen+len] |= (byte)(Traf & 3);
        len++;
        // Byte 2 holds Fcat in bits 7-5 and Ndv, Nua, Nes and Sbl in bits 4-1; bit 0 stays zero.
        outbuf[currentlen+len] = (byte)((Fcat & 7) << 5);
        outbuf[currentlen+len] |= (byte)((Ndv & 1) << 4);
        outbuf[currentlen+len] |= (byte)((Nua & 1) << 3);
        outbuf[currentlen+len] |= (byte)((Nes & 1) << 2);
        outbuf[currentlen+len] |= (byte)((Sbl & 1) << 1);
        len++;
        // The trailing byte is zeroed so that the item always fills its four bytes.
        outbuf[currentlen+len] = 0;
        return size();
    }

    /**
     * Overwrites every field whatever the current presence. It returns Constants.minusOne() and
     * leaves every field untouched when four bytes would pass maxlen.
     */
    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
        if(currentlen+size() > maxlen)
            return Constants.minusOne();
        int len = 0;
        // Java sign-extends the byte before shifting, so each read masks after the shift. For
        // example, 0x8B (-117) >> 6 is -2, and & 3 gives back Typ 2.
        Typ = (byte)(inpbuf[currentlen+len] >> 6 & 3);
        Detect = (byte)(inpbuf[currentlen+len] >> 1 & 31);
        // Valti is rebuilt in two steps. The bit 0 of byte 0 becomes its high bit here, and bit 7
        // of the next byte is ORed in below, so 0x8B followed by a byte with bit 7 set yields 2 |
        // 1 = 3.
        Valti = (byte)((inpbuf[currentlen+len] & 1) << 1);
        len++;
        Valti |= (byte)(inpbuf[currentlen+len] >> 7 & 1);
        Stcor = (byte)(inpbuf[currentlen+len] >> 5 & 3);
        Tnt = (byte)(inpbuf[currentlen+len] >> 4 & 1);
        Spi = (byte)(inpbuf[currentlen+len] >> 3 & 1);
        Me = (byte)(inpbuf[currentlen+len] >> 2 & 1);
        Traf = (byte)(inpbuf[currentlen+len] & 3);
        len++;
        Fcat = (byte)(inpbuf[currentlen+len] >> 5 & 7);
        Ndv = (byte)(inpbuf[currentlen+len] >> 4 & 1);
        Nua = (byte)(inpbuf[currentlen+len] >> 3 & 1);
        Nes = (byte)(inpbuf[currentlen+len] >> 2 & 1);
        Sbl = (byte)(inpbuf[currentlen+len] >> 1 & 1);
        // Byte 3 is skipped, yet size() still counts it as consumed.
        presence = true;
        return size();
    }

    public boolean getPresence() {
        return presence;
    }

    public String print() {
        if(!presence) return "";
        // Returns an empty string for an absent item, otherwise a title and four lines of decimal
        // values.
        String result = " I252/200 (Track/Flight Categorie Selector)"+System.lineSeparator();
        result+=String.format("    Typ: %02d  Detect: %01d  Valti: %1d  Stcor: %01d"+System.lineSeparator(),Typ,Detect,Valti,Stcor);
        result+=String.format("    Tnt: %01d   Spi: %01d    Me: %01d    Traf: %01d"+System.lineSeparator(),Tnt,Spi,Me,Traf);
        result+=String.format("    Fcat: %01d  Ndv: %01d    Nua: %01d   Nes: %01d"+System.lineSeparator(),Fcat,Ndv,Nua,Nes);
        result+=String.format("    Sbl: %01d"+System.lineSeparator(),Sbl);
        return result;
    }
}
