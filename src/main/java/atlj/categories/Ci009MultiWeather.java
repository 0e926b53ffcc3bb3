/*
 * Encodes and decodes one category 9 record (getCategory returns 9) as a field-spec of one or two
 * bytes followed by the present items in a fixed order. SERIALIZE reserves two bytes, writes each
 * item after them and turns on a presence flag for every item that wrote bytes. It then writes the
 * field-spec and shifts the item bytes left when only one field-spec byte was needed. UNSERIALIZE
 * reads the field-spec, decodes each flagged item in the same order and skips the REF and SP
 * fields by their length bytes. Both directions end with check_Item_presence, which tests the
 * flags against the type held in item 000, and both record failures in the error fields.
 */
package atlj.categories;

import atlj.categories.i009_vers_2_1.Ci009_000;
import atlj.categories.i009_vers_2_1.Ci009_010;
import atlj.categories.i009_vers_2_1.Ci009_020;
import atlj.categories.i009_vers_2_1.Ci009_030;
import atlj.categories.i009_vers_2_1.Ci009_060;
import atlj.categories.i009_vers_2_1.Ci009_070;
import atlj.categories.i009_vers_2_1.Ci009_080;
import atlj.categories.i009_vers_2_1.Ci009_090;
import atlj.categories.i009_vers_2_1.Ci009_100;
import atlj.utilities.Constants;

public class Ci009MultiWeather extends CAtxObject {

    /**
     * getiErrorType reports the ordinal of these constants, so inserting or reordering constants
     * changes the numbers callers receive; i009_no_error is 0.
     */
    enum i009_error {
        i009_no_error, i009_000_error, i009_010_error, i009_020_error, i009_030_error, i009_060_error,
        i009_070_error, i009_080_error, i009_090_error, i009_100_error, i009_RE_error,
        i009_SP_error, i009_Missing_Item
    };

    /**
     * Holds one flag per field-spec bit. In the first byte, from bit 0x80 down, the flags are 010,
     * 000, 020, 030, 060, 070, 080 and FX. In the second byte, 0x80 is 090, 0x40 is 100, 0x04 is
     * SP, 0x02 is REF and 0x01 is the second FX. Bits 0x20, 0x10 and 0x08 of the second byte are
     * neither written nor read.
     */
    class Ci009_fspec {

        boolean i009_010_presence;
        boolean i009_000_presence;
        boolean i009_020_presence;
        boolean i009_030_presence;
        boolean i009_060_presence;
        boolean i009_070_presence;
        boolean i009_080_presence;
        boolean Fx0_presence;
        boolean i009_090_presence;
        boolean i009_100_presence;
        boolean i009_SP_presence;
        boolean i009_REF_presence;
        boolean Fx1_presence;

        Ci009_fspec() {
            clear();
        }

        final void clear() {
            i009_010_presence = false;
            i009_000_presence = false;
            i009_020_presence = false;
            i009_030_presence = false;
            i009_060_presence = false;
            i009_070_presence = false;
            i009_080_presence = false;
            Fx0_presence = false;
            i009_090_presence = false;
            i009_100_presence = false;
            i009_SP_presence = false;
            i009_REF_presence = false;
            Fx1_presence = false;
        }

        /**
         * Returns the largest field-spec length, two bytes. It serves both as the bounds check in
         * SERIALIZE and UNSERIALIZE and as the room the outer SERIALIZE reserves before writing
         * items.
         */
        int size() {
            return 2;
        }

        /**
         * Each field-spec byte is zeroed before its flags OR their bits in, so stale bits do not
         * stay set. The int constant narrows to the byte's top bit 0x80 in the compound
         * assignment.
         */
        int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
            int len = 0;
            // The test uses >= with the full two bytes even when only one will be written. For
            // example, currentlen 10 with maxlen 12 fails, and room is only accepted when
            // currentlen + 2 is below maxlen.
            if (currentlen + size() >= maxlen) {
                return Constants.minusOne();
            }
            outbuf[currentlen + len] = 0;
            if (i009_010_presence) {
                outbuf[currentlen + len] |= (0xFFFFFF80);
            }
            if (i009_000_presence) {
                outbuf[currentlen + len] |= 0x40;
            }
            if (i009_020_presence) {
                outbuf[currentlen + len] |= 0x20;
            }
            if (i009_030_presence) {
                outbuf[currentlen + len] |= 0x10;
            }
            if (i009_060_presence) {
                outbuf[currentlen + len] |= 0x08;
            }
            if (i009_070_presence) {
                outbuf[currentlen + len] |= 0x04;
            }
            if (i009_080_presence) {
                outbuf[currentlen + len] |= 0x02;
            }
            if (Fx0_presence) {
                outbuf[currentlen + len] |= 0x01;
            }

            len += 1;
            // Without the FX flag the field-spec is one byte long, and this returned 1 is what
            // makes the outer SERIALIZE shift the item bytes left by one.
            if (!Fx0_presence) {
                return len;
            }

            outbuf[currentlen + len] = 0;
            if (i009_090_presence) {
                outbuf[currentlen + len] |= (0xFFFFFF80);
            }
            if (i009_100_presence) {
                outbuf[currentlen + len] |= 0x40;
            }
            if (i009_SP_presence) {
                outbuf[currentlen + len] |= 0x04;
            }
            if (i009_REF_presence) {
                outbuf[currentlen + len] |= 0x02;
            }
            if (Fx1_presence) {
                outbuf[currentlen + len] |= 0x01;
            }

            len += 1;
            return len;
        }

        /**
         * Flags are only ever set to true here and never set to false. Decoding a second record
         * into the same object therefore keeps flags from the first unless clear() runs in
         * between.
         */
        public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
            if (currentlen + size() >= maxlen) {
                return Constants.minusOne();
            }
            int len = 0;
            // ~0x7F is the int 0xFFFFFF80, and the byte is sign-extended before the AND, so the
            // result is non-zero exactly when bit 0x80 of the byte is set.
            if ((inpbuf[currentlen + len] & (~0x7F)) != 0) {
                i009_010_presence = true;
            }
            if ((inpbuf[currentlen + len] & 0x40) != 0) {
                i009_000_presence = true;
            }
            if ((inpbuf[currentlen + len] & 0x20) != 0) {
                i009_020_presence = true;
            }
            if ((inpbuf[currentlen + len] & 0x10) != 0) {
                i009_030_presence = true;
            }
            if ((inpbuf[currentlen + len] & 0x08) != 0) {
                i009_060_presence = true;
            }
            if ((inpbuf[currentlen + len] & 0x04) != 0) {
                i009_070_presence = true;
            }
            if ((inpbuf[currentlen + len] & 0x02) != 0) {
                i009_080_presence = true;
            }
            if ((inpbuf[currentlen + len] & 0x01) != 0) {
                Fx0_presence = true;
            }

            len += 1;
            // The second byte is consumed only when the first byte's FX bit is set. At most two
            // bytes are read, and the second FX bit is only recorded.
            if (!Fx0_presence) {
                return len;
            }

            if ((inpbuf[currentlen + len] & (~0x7F)) != 0) {
                i009_090_presence = true;
            }
            if ((inpbuf[currentlen + len] & 0x40) != 0) {
                i009_100_presence = true;
            }
            if ((inpbuf[currentlen + len] & 0x04) != 0) {
                i009_SP_presence = true;
            }
            if ((inpbuf[currentlen + len] & 0x02) != 0) {
                i009_REF_presence = true;
            }
            if ((inpbuf[currentlen + len] & 0x01) != 0) {
                Fx1_presence = true;
            }
            len += 1;
            return len;
        }
    };

    /**
     * Each getter hands out the instance held in this record, so callers fill or read item values
     * through it. The presence flags are derived from those items during SERIALIZE.
     */
    public Ci009_fspec geti009_FSPEC() {
        return fspec;
    }

    public Ci009_000 geti009_000() {
        return i009_000;
    }

    public Ci009_010 geti009_010() {
        return i009_010;
    }

    public Ci009_020 geti009_020() {
        return i009_020;
    }

    public Ci009_030 geti009_030() {
        return i009_030;
    }

    public Ci009_060 geti009_060() {
        return i009_060;
    }

    public Ci009_070 geti009_070() {
        return i009_070;
    }

    public Ci009_080 geti009_080() {
        return i009_080;
    }

    public Ci009_090 geti009_090() {
        return i009_090;
    }

    public Ci009_100 geti009_100() {
        return i009_100;
    }
    //header
    private Ci009_fspec fspec;
    //User Data
    private Ci009_000 i009_000;
    /**
     * Each item object is created once in the constructor and reused for every message; clear()
     * resets it instead of replacing it.
     */
    private Ci009_010 i009_010;
    private Ci009_020 i009_020;
    private Ci009_030 i009_030;
    private Ci009_060 i009_060;
    private Ci009_070 i009_070;
    private Ci009_080 i009_080;
    private Ci009_090 i009_090;
    private Ci009_100 i009_100;
    //error
    i009_error iErrorType;
    /**
     * Describes the last failure and stays empty until one happens. The field-spec's own failures
     * in SERIALIZE and UNSERIALIZE return -1 without touching this field or iErrorType.
     */
    String sErrorType;

    /**
     * Builds every item up front, so the getters and SERIALIZE never meet a null item, and starts
     * the record with no error.
     */
    public Ci009MultiWeather() {
        fspec = new Ci009_fspec();
        i009_000 = new Ci009_000();
        i009_010 = new Ci009_010();
        i009_020 = new Ci009_020();
        i009_030 = new Ci009_030();
        i009_060 = new Ci009_060();
        i009_070 = new Ci009_070();
        i009_080 = new Ci009_080();
        i009_090 = new Ci009_090();
        i009_100 = new Ci009_100();
        iErrorType = i009_error.i009_no_error;
        sErrorType = "";
    }

    @Override
    public int getCategory() {
        return 9;
    }

    @Override
    public final void clear() {
        fspec.clear();
        i009_000.clear();
        i009_010.clear();
        i009_020.clear();
        i009_030.clear();
        i009_060.clear();
        i009_070.clear();
        i009_080.clear();
        i009_090.clear();
        i009_100.clear();
        iErrorType = i009_error.i009_no_error;
        sErrorType = "";
    }

    //Presence Access
    public boolean isI009_010_presence() {
        return fspec.i009_010_presence;
    }

    /**
     * The setters are package-private, so code outside this package sees presence only through the
     * is... methods.
     */
    void setI009_010_presence(boolean i009_010_presence) {
        this.fspec.i009_010_presence = i009_010_presence;
    }

    public boolean isI009_000_presence() {
        return fspec.i009_000_presence;
    }

    void setI009_000_presence(boolean i009_000_presence) {
        this.fspec.i009_000_presence = i009_000_presence;
    }

    public boolean isI009_020_presence() {
        return fspec.i009_020_presence;
    }

    void setI009_020_presence(boolean i009_020_presence) {
        this.fspec.i009_020_presence = i009_020_presence;
    }

    public boolean isI009_030_presence() {
        return fspec.i009_030_presence;
    }

    void setI009_030_presence(boolean i009_030_presence) {
        this.fspec.i009_030_presence = i009_030_presence;
    }

    public boolean isI009_060_presence() {
        return fspec.i009_060_presence;
    }

    void setI009_060_presence(boolean i009_060_presence) {
        this.fspec.i009_060_presence = i009_060_presence;
    }

    public boolean isI009_070_presence() {
        return fspec.i009_070_presence;
    }

    void setI009_070_presence(boolean i009_070_presence) {
        this.fspec.i009_070_presence = i009_070_presence;
    }

    public boolean isI009_080_presence() {
        return fspec.i009_080_presence;
    }

    void setI009_080_presence(boolean i009_080_presence) {
        this.fspec.i009_080_presence = i009_080_presence;
    }

    public boolean isFx0_presence() {
        return fspec.Fx0_presence;
    }

    void setFx0_presence(boolean Fx0_presence) {
        this.fspec.Fx0_presence = Fx0_presence;
    }

    public boolean isI009_090_presence() {
        return fspec.i009_090_presence;
    }

    void setI009_090_presence(boolean i009_090_presence) {
        this.fspec.i009_090_presence = i009_090_presence;
    }

    public boolean isI009_100_presence() {
        return fspec.i009_100_presence;
    }

    void setI009_100_presence(boolean i009_100_presence) {
        this.fspec.i009_100_presence = i009_100_presence;
    }

    public boolean isI009_SP_presence() {
        return fspec.i009_SP_presence;
    }

    void setI009_SP_presence(boolean i009_SP_presence) {
        this.fspec.i009_SP_presence = i009_SP_presence;
    }

    public boolean isI009_REF_presence() {
        return fspec.i009_REF_presence;
    }

    void setI009_REF_presence(boolean i009_REF_presence) {
        this.fspec.i009_REF_presence = i009_REF_presence;
    }

    public boolean isFx1_presence() {
        return fspec.Fx1_presence;
    }

    void setFx1_presence(boolean Fx1_presence) {
        this.fspec.Fx1_presence = Fx1_presence;
    }

    @Override
    public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
        // Starting len at fspec.size() reserves two bytes at currentlen for the field-spec, which
        // can only be written once all the flags are known. Items are written right after those
        // two bytes.
        int len = fspec.size();
        int lastlen = 0;
        //i009_010
        lastlen = i009_010.SERIALIZE(outbuf, currentlen + len, maxlen);
        // An item returns -1 on failure and 0 when it writes nothing. Only a non-zero length turns
        // its presence flag on.
        if (lastlen == -1) {
            sErrorType = "Error in i009_010.SERIALIZE";
            iErrorType = i009_error.i009_010_error;
            return Constants.minusOne();
        }
        len += lastlen;
        if (lastlen != 0) {
            fspec.i009_010_presence = true;
        }
        //i009_000
        lastlen = i009_000.SERIALIZE(outbuf, currentlen + len, maxlen);
        if (lastlen == -1) {
            sErrorType = "Error in i009_000.SERIALIZE";
            iErrorType = i009_error.i009_000_error;
            return Constants.minusOne();
        }
        len += lastlen;
        if (lastlen != 0) {
            fspec.i009_000_presence = true;
        }
        //i009_020
        lastlen = i009_020.SERIALIZE(outbuf, currentlen + len, maxlen);
        if (lastlen == -1) {
            sErrorType = "Error in i009_020.SERIALIZE";
            iErrorType = i009_error.i009_020_error;
            return Constants.minusOne();
        }
        len += lastlen;
        if (lastlen != 0) {
            fspec.i009_020_presence = true;
        }
        //i009_030
        lastlen = i009_030.SERIALIZE(outbuf, currentlen + len, maxlen);
        if (lastlen == -1) {
            sErrorType = "Error in i009_030.SERIALIZE";
            iErrorType = i009_error.i009_030_error;
            return Constants.minusOne();
        }
        len += lastlen;
        if (lastlen != 0) {
            fspec.i009_030_presence = true;
        }
        //i009_060
        lastlen = i009_060.SERIALIZE(outbuf, currentlen + len, maxlen);
        if (lastlen == -1) {
            sErrorType = "Error in i009_060.SERIALIZE";
            iErrorType = i009_error.i009_060_error;
            return Constants.minusOne();
        }
        len += lastlen;
        if (lastlen != 0) {
            fspec.i009_060_presence = true;
        }
        //i009_070
        lastlen = i009_070.SERIALIZE(outbuf, currentlen + len, maxlen);
        if (lastlen == -1) {
            sErrorType = "Error in i009_070.SERIALIZE";
            iErrorType = i009_error.i009_070_error;
            return Constants.minusOne();
        }
        len += lastlen;
        if (lastlen != 0) {
            fspec.i009_070_presence = true;
        }
        //i009_080
        lastlen = i009_080.SERIALIZE(outbuf, currentlen + len, maxlen);
        if (lastlen == -1) {
            sErrorType = "Error in i009_080.SERIALIZE";
            iErrorType = i009_error.i009_080_error;
            return Constants.minusOne();
        }
        len += lastlen;
        if (lastlen != 0) {
            fspec.i009_080_presence = true;
        }
        //i009_090
        lastlen = i009_090.SERIALIZE(outbuf, currentlen + len, maxlen);
        if (lastlen == -1) {
            sErrorType = "Error in i009_090.SERIALIZE";
            iErrorType = i009_error.i009_090_error;
            return Constants.minusOne();
        }
        len += lastlen;
        if (lastlen != 0) {
            fspec.i009_090_presence = true;
            // Item 090 sits in the second field-spec byte, so the first byte's FX flag must be
            // raised for that byte to be emitted; item 100 below does the same.
            fspec.Fx0_presence = true;
        }
        //i009_100
        lastlen = i009_100.SERIALIZE(outbuf, currentlen + len, maxlen);
        if (lastlen == -1) {
            sErrorType = "Error in i009_100.SERIALIZE";
            iErrorType = i009_error.i009_100_error;
            return Constants.minusOne();
        }
        len += lastlen;
        if (lastlen != 0) {
            fspec.i009_100_presence = true;
            fspec.Fx0_presence = true;
        }
        // No SP or REF bytes are written, so their flags and the second FX flag are reset.
        fspec.i009_SP_presence = false;
        fspec.i009_REF_presence = false;
        fspec.Fx1_presence = false;
        if (len > 0) {
            // The field-spec is written last, at the start of the reserved room, now that every
            // flag has been set from the item lengths.
            lastlen = fspec.SERIALIZE(outbuf, currentlen, maxlen);
            if (lastlen == -1) {
                return Constants.minusOne();
            }
            // Worked example: items 010, 000, 020 and 030 write 2, 1, 4 and 3 bytes, so len is 2 +
            // 10 = 12. With no FX flag the field-spec writes 1 byte, so the 10 item bytes move
            // from currentlen + 2 to currentlen + 1 and len becomes 12 + (1 - 2) = 11.
            if (lastlen != fspec.size()) {
                //shift len of fspec
                System.arraycopy(outbuf, currentlen + fspec.size(), outbuf, currentlen + lastlen, len - fspec.size());
            }
            len += (lastlen - fspec.size());
        }
        // The check runs only after every byte has been placed in outbuf. A failure returns -1,
        // but outbuf has already been written.
        if (!check_Item_presence()) {
            sErrorType = "Error in i009 Serialize Missing Item";
            iErrorType = i009_error.i009_Missing_Item;
            return Constants.minusOne();
        }
        return len;
    }

    @Override
    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
        int len = 0;
        int totlen = 0;
        len = fspec.UNSERIALIZE(inpbuf, currentlen + totlen, maxlen);
        if (len == -1) {
            return Constants.minusOne();
        }

        totlen += len;
        //i009_010
        if (fspec.i009_010_presence) {
            len = i009_010.UNSERIALIZE(inpbuf, currentlen + totlen, maxlen);
            if (len == -1) {
                sErrorType = "Error in i009_010.UNSERIALIZE";
                iErrorType = i009_error.i009_010_error;
                return Constants.minusOne();
            }
            totlen += len;
        }
        //i009_000
        if (fspec.i009_000_presence) {
            len = i009_000.UNSERIALIZE(inpbuf, currentlen + totlen, maxlen);
            if (len == -1) {
                sErrorType = "Error in i009_000.UNSERIALIZE";
                iErrorType = i009_error.i009_000_error;
                return Constants.minusOne();
            }
            totlen += len;
        }
        //i009_020
        if (fspec.i009_020_presence) {
            len = i009_020.UNSERIALIZE(inpbuf, currentlen + totlen, maxlen);
            if (len == -1) {
                sErrorType = "Error in i009_020.UNSERIALIZE";
                iErrorType = i009_error.i009_020_error;
                return Constants.minusOne();
            }
            totlen += len;
        }
        //i009_030        
        if (fspec.i009_030_presence) {
            len = i009_030.UNSERIALIZE(inpbuf, currentlen + totlen, maxlen);
            if (len == -1) {
                sErrorType = "Error in i009_030.UNSERIALIZE";
                iErrorType = i009_error.i009_030_error;
                return Constants.minusOne();
            }
            totlen += len;
        }
        //i009_060        
        if (fspec.i009_060_presence) {
            len = i009_060.UNSERIALIZE(inpbuf, currentlen + totlen, maxlen);
            if (len == -1) {
                sErrorType = "Error in i009_060.UNSERIALIZE";
                iErrorType = i009_error.i009_060_error;
                return Constants.minusOne();
            }
            totlen += len;
        }
        //i009_070        
        if (fspec.i009_070_presence) {
            len = i009_070.UNSERIALIZE(inpbuf, currentlen + totlen, maxlen);
            if (len == -1) {
                sErrorType = "Error in i009_070.UNSERIALIZE";
                iErrorType = i009_error.i009_070_error;
                return Constants.minusOne();
            }
            totlen += len;
        }
        //i009_080        
        if (fspec.i009_080_presence) {
            len = i009_080.UNSERIALIZE(inpbuf, currentlen + totlen, maxlen);
            if (len == -1) {
                sErrorType = "Error in i009_080.UNSERIALIZE";
                iErrorType = i009_error.i009_080_error;
                return Constants.minusOne();
            }
            totlen += len;
        }
        //i009_090        
        if (fspec.i009_090_presence) {
            len = i009_090.UNSERIALIZE(inpbuf, currentlen + totlen, maxlen);
            if (len == -1) {
                sErrorType = "Error in i009_090.UNSERIALIZE";
                iErrorType = i009_error.i009_090_error;
                return Constants.minusOne();
            }
            totlen += len;
        }
        //i009_100
        if (fspec.i009_100_presence) {
            len = i009_100.UNSERIALIZE(inpbuf, currentlen + totlen, maxlen);
            if (len == -1) {
                sErrorType = "Error in i009_100.UNSERIALIZE";
                iErrorType = i009_error.i009_100_error;
                return Constants.minusOne();
            }
            totlen += len;
        }
        //i009_REF
        if (fspec.i009_REF_presence) {
            // The length byte itself must lie below both maxlen and the end of the array before it
            // is read.
            if (currentlen + totlen >= maxlen || currentlen + totlen >= inpbuf.length) {
                sErrorType = "Error in i009_REF.UNSERIALIZE";
                iErrorType = i009_error.i009_RE_error;
                return Constants.minusOne();
            }
            len = inpbuf[currentlen + totlen] & 0xFF;
            // The test uses >, so a field that ends exactly at maxlen is accepted.
            if (currentlen + totlen + len > maxlen) {
                sErrorType = "Error in i009_REF.UNSERIALIZE";
                iErrorType = i009_error.i009_RE_error;
                return Constants.minusOne();
            }
            totlen += len;
        }
        //i009_SP
        if (fspec.i009_SP_presence) {
            if (currentlen + totlen >= maxlen || currentlen + totlen >= inpbuf.length) {
                sErrorType = "Error in i009_SP.UNSERIALIZE";
                iErrorType = i009_error.i009_SP_error;
                return Constants.minusOne();
            }
            len = inpbuf[currentlen + totlen] & 0xFF;
            if (currentlen + totlen + len > maxlen) {
                sErrorType = "Error in i009_SP.UNSERIALIZE";
                iErrorType = i009_error.i009_SP_error;
                return Constants.minusOne();
            }
            totlen += len;
        }
        // The presence check runs after decoding, so it uses the type just read into item 000
        // together with the flags from the field-spec.
        if (!check_Item_presence()) {
            sErrorType = "Error in i009 Unserialize Missing Item";
            iErrorType = i009_error.i009_Missing_Item;
            return Constants.minusOne();
        }
        return totlen;
    }

    public String getsErrorType() {
        return sErrorType;
    }

    /**
     * Returns the ordinal of the current error constant, which is 0 when no error has been
     * recorded.
     */
    public final int getiErrorType() {
        return iErrorType.ordinal();
    }

    /**
     * Appends every item's text in the write order, whether or not its presence flag is set.
     */
    public String print() {
        String result = " Ci009 " + System.lineSeparator();

        result += i009_010.print();
        result += i009_000.print();
        result += i009_020.print();
        result += i009_030.print();
        result += i009_060.print();
        result += i009_070.print();
        result += i009_080.print();
        result += i009_090.print();
        result += i009_100.print();
        return result;
    }

    /**
     * The mandatory items depend on the type from item 000. Type 2 needs 010, 020 and 030. Type
     * 253 needs 010, 060, 070 and 080. Type 254 also needs 090, and type 255 also needs 100. Any
     * other type fails the check.
     */
    boolean check_Item_presence() {
        // Only the listed items are required, so extra items are allowed. The presence flag of
        // item 000 itself is never tested, only the type value it yields.
        if (i009_000.gettype() == 2) {
            if (fspec.i009_010_presence && fspec.i009_020_presence && fspec.i009_030_presence) {
                return true;
            } else {
                return false;
            }
        }//end if
        else if (i009_000.gettype() == (byte)253) {
            if (fspec.i009_010_presence && fspec.i009_060_presence && fspec.i009_070_presence && fspec.i009_080_presence) {
                return true;
            } else {
                return false;
            }
        }//end if
        else if (i009_000.gettype() == (byte)254) {
            if (fspec.i009_010_presence && fspec.i009_060_presence && fspec.i009_070_presence && fspec.i009_080_presence && fspec.i009_090_presence) {
                return true;
            } else {
                return false;
            }
        }//end if
        else if (i009_000.gettype() == (byte)255) {
            if (fspec.i009_010_presence && fspec.i009_060_presence && fspec.i009_070_presence && fspec.i009_080_presence && fspec.i009_100_presence) {
                return true;
            } else {
                return false;
            }
        } else {
            // A type outside 2, 253, 254 and 255 fails, which makes both SERIALIZE and UNSERIALIZE
            // return -1 with i009_Missing_Item.
            return false;
        }
    }

}
