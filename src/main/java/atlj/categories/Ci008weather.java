/*
 * Encodes and decodes one category 8 record: an FSPEC bitmap of one or two bytes followed by the
 * items whose bits are set. The outer class owns one Ci008_fspec and one object per item, all
 * created once and reset together by clear(). The FSPEC presence flags are the state shared by
 * both directions. SERIALIZE writes the items after a two-byte gap, raises the flag of each item
 * that produced bytes, then writes the FSPEC into the gap and shifts the items left when one FSPEC
 * byte suffices. UNSERIALIZE reads the FSPEC first, then each flagged item in the same order, then
 * skips the two length-prefixed fields. Failures return -1 and record an enum value and a message,
 * and clear() must run before an object is reused because flags are only ever raised.
 */
package atlj.categories;

import atlj.categories.i008_vers_1_0.Ci008_000;
import atlj.categories.i008_vers_1_0.Ci008_010;
import atlj.categories.i008_vers_1_0.Ci008_020;
import atlj.categories.i008_vers_1_0.Ci008_034;
import atlj.categories.i008_vers_1_0.Ci008_036;
import atlj.categories.i008_vers_1_0.Ci008_038;
import atlj.categories.i008_vers_1_0.Ci008_040;
import atlj.categories.i008_vers_1_0.Ci008_050;
import atlj.categories.i008_vers_1_0.Ci008_090;
import atlj.categories.i008_vers_1_0.Ci008_100;
import atlj.categories.i008_vers_1_0.Ci008_110;
import atlj.categories.i008_vers_1_0.Ci008_120;
import atlj.utilities.Constants;

// METEOROLOGICAL MESSAGE
public class Ci008weather extends CAtxObject {


    /**
     * getiErrorType exposes the ordinal of these constants, so i008_no_error is 0, i008_000_error
     * is 1 and i008_SP_error is 15. Inserting or reordering a constant changes the numbers callers
     * receive.
     */
    enum i008_error {
        i008_no_error,
        i008_000_error,   
        i008_010_error,		
        i008_020_error,	
        i008_034_error,	
        i008_036_error,	
        i008_038_error,	
        i008_040_error,	
        i008_050_error,	
        i008_090_error,	
        i008_100_error,	
        i008_110_error,	
        i008_120_error,
        i008_FSPEC_error,	
        i008_RE_error,	
        i008_SP_error
    }
    
    // Field specification of a category 008 record
    class Ci008_fspec {
        /**
         * The first eight flags map, in declaration order, to bits 0x80 down to 0x01 of FSPEC byte
         * one, with Fx0 as the 0x01 bit. The remaining eight map the same way onto byte two, with
         * 090 at 0x80 and Fx1 at 0x01.
         */
        boolean i008_010_presence;   
        boolean i008_000_presence;   
        boolean i008_020_presence;
        boolean i008_036_presence;
        boolean i008_034_presence;
        boolean i008_040_presence;
        boolean i008_050_presence;
        /**
         * When Fx0 is true, a second FSPEC byte follows. Without it, neither SERIALIZE nor
         * UNSERIALIZE touches byte two.
         */
        boolean Fx0_presence;
        boolean i008_090_presence;
        boolean i008_100_presence;
        boolean i008_110_presence;
        boolean i008_120_presence;
        boolean i008_038_presence;
        boolean i008_SP_presence;
        boolean i008_REF_presence;
        /**
         * At most two FSPEC bytes are handled, so this bit is recorded on decode but no third byte
         * is ever read or written.
         */
        boolean Fx1_presence;

        Ci008_fspec() {
            // clear() is final, so this call from the constructor always runs the body below.
            this.clear();
        }

        /**
         * Only resets flags. UNSERIALIZE never sets a flag back to false, so this is what stops an
         * earlier record's bits leaking into the next decode.
         */
        final void clear() {
            i008_010_presence = false;
            i008_000_presence = false;
            i008_020_presence = false;
            i008_036_presence = false;
            i008_034_presence = false;
            i008_040_presence = false;
            i008_050_presence = false;
            Fx0_presence = false;
            i008_090_presence = false;
            i008_100_presence = false;
            i008_110_presence = false;
            i008_120_presence = false;
            i008_038_presence = false;
            i008_SP_presence = false;
            i008_REF_presence = false;
            Fx1_presence = false;

        }

        /**
         * Two is the largest FSPEC handled here. Both directions check room for two bytes, and the
         * outer SERIALIZE reserves exactly this many bytes before the items.
         */
        int size() {
            return 2;
        }

        /**
         * Each FSPEC byte is zeroed before its bits are ORed in, so stale bits in outbuf do not
         * survive. With only 010 and 090 present, this writes 0x81 then 0x80 and returns 2. With
         * only 010 present, it writes 0x80 and returns 1.
         */
        int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {

            int len = 0;

            // Room for both bytes is demanded even when only one will be written. With currentlen
            // 10 the call is refused for maxlen 12, since 12 >= 12, and accepted for maxlen 13.
            if ((currentlen + this.size()) >= maxlen) {
                return Constants.minusOne();
            }
            // Fill the two bytes byte 1
            outbuf[currentlen + len] = 0;
            if (i008_010_presence) {
                // 0xffffff80 is the int -128. After the OR and the cast to byte, only bit 7
                // changes, the same effect as 0x80.
                outbuf[currentlen + len] = (byte) (outbuf[currentlen + len] | (0xffffff80));
            }
            if (i008_000_presence) {
               outbuf[currentlen + len] = (byte)(outbuf[currentlen + len] | (0x40));
            }
            if (i008_020_presence) {
                outbuf[currentlen + len] = (byte)(outbuf[currentlen + len] | (0x20));
            }
            if (i008_036_presence) {
                outbuf[currentlen + len]= (byte)(outbuf[currentlen + len] | (0x10));
            }

            if (i008_034_presence) {
                outbuf[currentlen + len]= (byte)(outbuf[currentlen + len] | (0x08));
            }
            if (i008_040_presence) {
                outbuf[currentlen + len]= (byte)(outbuf[currentlen + len] | (0x04));
            }
            if (i008_050_presence) {
                outbuf[currentlen + len]= (byte)(outbuf[currentlen + len] | (0x02));
            }
            if (Fx0_presence) {
                outbuf[currentlen + len]= (byte)(outbuf[currentlen + len] | (0x01));
            }

            len++;

            // Without Fx0 the call stops after one byte, so byte-two flags are dropped from the
            // output even if set. The outer SERIALIZE raises Fx0 whenever a byte-two item writes
            // data, which keeps the two consistent.
            if (!Fx0_presence) {
                return len;
            }

            // Fill the two bytes byte 2
            outbuf[currentlen + len] = 0;
            if (i008_090_presence) {
                 outbuf[currentlen + len] = (byte)(outbuf[currentlen + len] | (0xffffff80));
            }
            if (i008_100_presence) {
                outbuf[currentlen + len]= (byte)(outbuf[currentlen + len] | (0x40));
            }
            if (i008_110_presence) {
                outbuf[currentlen + len]= (byte)(outbuf[currentlen + len] | (0x20));
            }
            if (i008_120_presence) {
                outbuf[currentlen + len]= (byte)(outbuf[currentlen + len] | (0x10));
            }

            if (i008_038_presence) {
                outbuf[currentlen + len]= (byte)(outbuf[currentlen + len] | (0x08));
            }
            if (i008_SP_presence) {
                outbuf[currentlen + len]= (byte)(outbuf[currentlen + len] | (0x04));
            }
            if (i008_REF_presence) {
                outbuf[currentlen + len]= (byte)(outbuf[currentlen + len] | (0x02));
            }
            if (Fx1_presence) {
                outbuf[currentlen + len]= (byte)(outbuf[currentlen + len] | (0x01));
            }

            // Counts the second byte. The return value is therefore 1 or 2, which the outer
            // SERIALIZE compares with size() to decide whether the items must move.
            len++;

            return len;
        }

        //inpbuf is the buffer wich contains the FSPEC field    
        public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {

            // Uses the same two-byte room test as SERIALIZE, so a record whose only FSPEC byte
            // sits in the last two positions before maxlen is rejected.
            if ((currentlen + this.size()) >= maxlen) {
                return Constants.minusOne();
            }

            // Each byte is sign-extended to int before masking. The test against 0xffffff80 is
            // therefore non-zero exactly when bit 7 is set: 0x81 becomes -127 and passes, 0x7F
            // stays 127 and fails.
            int len = 0;

            // Read mandatory byte 1
            if ((inpbuf[currentlen + len] & (0xffffff80)) != 0) {
                i008_010_presence = true;
            }

            if ((inpbuf[currentlen + len] & (0x40)) != 0) {
                i008_000_presence = true;
            }

            if ((inpbuf[currentlen + len] & (0x20)) != 0) {
                i008_020_presence = true;
            }

            if ((inpbuf[currentlen + len] & (0x10)) != 0) {
                i008_036_presence = true;
            }

            if ((inpbuf[currentlen + len] & (0x08)) != 0) {
                i008_034_presence = true;
            }

            if ((inpbuf[currentlen + len] & (0x04)) != 0) {
                i008_040_presence = true;
            }
            if ((inpbuf[currentlen + len] & (0x02)) != 0) {
                i008_050_presence = true;
            }

            if ((inpbuf[currentlen + len] & (0x01)) != 0) {
                Fx0_presence = true;
            }

            // len now counts the first byte. It also becomes the offset of the second byte, which
            // the two-byte room check already guaranteed is inside maxlen.
            len++;

            // Read the first extension
            if (!Fx0_presence) {
                return len; // read only one byte
            }

            // Byte two follows the same layout: 090, 100, 110, 120 and 038 occupy bits 0x80 to
            // 0x08, then SP, REF and Fx1.
            if ((inpbuf[currentlen + len] & 0xffffff80) != 0) {
                i008_090_presence = true;
            }

            if ((inpbuf[currentlen + len] & 0x40) != 0) {
                i008_100_presence = true;
            }

            if ((inpbuf[currentlen + len] & 0x20) != 0) {
                i008_110_presence = true;
            }

            if ((inpbuf[currentlen + len] & 0x10) != 0){
                i008_120_presence = true;
            }

            if ((inpbuf[currentlen + len] & 0x08) != 0){
                i008_038_presence = true;
            }

            if ((inpbuf[currentlen + len] & 0x04) != 0){
                i008_SP_presence = true;
            }

            if ((inpbuf[currentlen + len] & 0x02) != 0){
                i008_REF_presence = true;
            }

            if ((inpbuf[currentlen + len] & 0x01) != 0){
                Fx1_presence = true;
            }

            len++;

            return len;
        }

    }

    /**
     * Returns the live FSPEC object, not a copy, so a caller that changes its flags changes what
     * SERIALIZE will write.
     */
    public Ci008_fspec geti008_FSPEC() {
        return fspec;
    }

    public Ci008_000 geti008_000() {
        return i008_000;
    }

    public Ci008_010 geti008_010() {
        return i008_010;
    }

    public Ci008_020 geti008_020() {
        return i008_020;
    }

    public Ci008_034 geti008_034() {
        return i008_034;
    }

    public Ci008_036 geti008_036() {
        return i008_036;
    }

    public Ci008_038 geti008_038() {
        return i008_038;
    }

    public Ci008_040 geti008_040() {
        return i008_040;
    }

    public Ci008_050 geti008_050() {
        return i008_050;
    }

    public Ci008_090 geti008_090() {
        return i008_090;
    }

    public Ci008_100 geti008_100() {
        return i008_100;
    }

    public Ci008_110 geti008_110() {
        return i008_110;
    }

    public Ci008_120 geti008_120() {
        return i008_120;
    }

    /**
     * Each item object is created once in the constructor and refilled on every call, and clear()
     * resets them all between records.
     */
    private Ci008_fspec fspec;
    private Ci008_000 i008_000;
    private Ci008_010 i008_010;
    private Ci008_020 i008_020;
    private Ci008_034 i008_034;
    private Ci008_036 i008_036;
    private Ci008_038 i008_038;
    private Ci008_040 i008_040;
    private Ci008_050 i008_050;
    private Ci008_090 i008_090;
    private Ci008_100 i008_100;
    private Ci008_110 i008_110;
    private Ci008_120 i008_120;
        
    /**
     * The error fields are assigned only when a call fails and are reset only by the constructor
     * and clear(). After a failure, a later successful call still reports the old error.
     */
    i008_error iErrorType;
    String sErrorType;

    @Override
    public int getCategory() {
        // Fixed category number 8 for this record type.
        return 8;
    }

    
    /**
     * Allocates every item up front, so the getters never return null and both directions can call
     * any item without checks.
     */
    public Ci008weather() {
        super();
        fspec = new Ci008_fspec();
        i008_000 = new Ci008_000();
        i008_010 = new Ci008_010();
        i008_020 = new Ci008_020();
        i008_034 = new Ci008_034();
        i008_036 = new Ci008_036();
        i008_038 = new Ci008_038();
        i008_040 = new Ci008_040();
        i008_050 = new Ci008_050();
        i008_090 = new Ci008_090();
        i008_100 = new Ci008_100();
        i008_110 = new Ci008_110();
        i008_120 = new Ci008_120();
        iErrorType = i008_error.i008_no_error;
        sErrorType = "";
    }


    @Override
    public final void clear() {

        // The FSPEC is cleared along with the items. Otherwise flags from the previous record
        // would make SERIALIZE emit bits, or UNSERIALIZE read items, that the new record does not
        // have.
        fspec.clear();
        i008_000.clear();
        i008_010.clear();
        i008_020.clear();
        i008_034.clear();
        i008_036.clear();
        i008_038.clear();
        i008_040.clear();
        i008_050.clear();
        i008_090.clear();
        i008_100.clear();
        i008_110.clear();
        i008_120.clear();

        iErrorType = i008_error.i008_no_error;
        sErrorType = "";
    }
    
    /**
     * These accessors read and write the shared FSPEC flags directly. The setters are
     * package-private, and a flag set true here stays set through SERIALIZE even if its item
     * writes nothing.
     */
    public boolean isI008_010_presence() {
        return fspec.i008_010_presence;
    }

    void setI008_010_presence(boolean i008_010_presence) {
        fspec.i008_010_presence = i008_010_presence;
    }
    
    public boolean isI008_000_presence() {
        return fspec.i008_000_presence;
    }

    void setI008_000_presence(boolean i008_000_presence) {
        fspec.i008_000_presence = i008_000_presence;
    }
    
    public boolean isI008_020_presence() {
        return fspec.i008_020_presence;
    }

    void setI008_020_presence(boolean i008_020_presence) {
        fspec.i008_020_presence = i008_020_presence;
    }
    
    public boolean isI008_036_presence() {
        return fspec.i008_036_presence;
    }

    void setI008_036_presence(boolean i008_036_presence) {
        fspec.i008_036_presence = i008_036_presence;
    }
    
    public boolean isI008_034_presence() {
        return fspec.i008_034_presence;
    }

    void setI008_034_presence(boolean i008_034_presence) {
        fspec.i008_034_presence = i008_034_presence;
    }
     
     public boolean isI008_040_presence() {
        return fspec.i008_040_presence;
    }

    void setI008_040_presence(boolean i008_040_presence) {
        fspec.i008_040_presence = i008_040_presence;
    }
     
    public boolean isI008_050_presence() {
        return fspec.i008_050_presence;
    }

    void setI008_050_presence(boolean i008_050_presence) {
        fspec.i008_050_presence = i008_050_presence;
    }
    
    public boolean isFx0_presence() {
        return fspec.Fx0_presence;
    }

    /**
     * Setting Fx0 true makes the FSPEC serializer emit a second byte even when no byte-two item is
     * present. SERIALIZE never turns it back off.
     */
    void setFx0_presence(boolean Fx0_presence) {
        fspec.Fx0_presence = Fx0_presence;
    }
    
    public boolean isI008_090_presence() {
        return fspec.i008_090_presence;
    }

    void setI008_090_presence(boolean i008_090_presence) {
        fspec.i008_090_presence = i008_090_presence;
    }
    
    public boolean isI008_100_presence() {
        return fspec.i008_100_presence;
    }

    void setI008_100_presence(boolean i008_100_presence) {
        fspec.i008_100_presence = i008_100_presence;
    }
    
    public boolean isI008_110_presence() {
        return fspec.i008_110_presence;
    }

    void setI008_110_presence(boolean i008_110_presence) {
        fspec.i008_110_presence = i008_110_presence;
    }
    
    public boolean isI008_120_presence() {
        return fspec.i008_120_presence;
    }

    void setI008_120_presence(boolean i008_120_presence) {
        fspec.i008_120_presence = i008_120_presence;
    }
    
    public boolean isI008_038_presence() {
        return fspec.i008_038_presence;
    }

    void setI008_038_presence(boolean i008_038_presence) {
        fspec.i008_038_presence = i008_038_presence;
    }

    public boolean isI008_SP_presence() {
        return fspec.i008_SP_presence;
    }

    void setI008_SP_presence(boolean i008_SP_presence) {
        fspec.i008_SP_presence = i008_SP_presence;
    }

    public boolean isI008_REF_presence() {
        return fspec.i008_REF_presence;
    }

    void setI008_REF_presence(boolean i008_REF_presence) {
        fspec.i008_REF_presence = i008_REF_presence;
    }

    public boolean isFx1_presence() {
        return fspec.Fx1_presence;
    }

    /**
     * SERIALIZE forces Fx1 back to false, so a value set here survives only until the next encode.
     */
    void setFx1_presence(boolean Fx1_presence) {
        fspec.Fx1_presence = Fx1_presence;
    }

    
    /**
     * Item presence flags are only set here, never cleared; SP, REF and the second FX flag are
     * reset because no SP or REF bytes are written. A flag left over from an earlier call or a
     * setter survives even when that item now writes nothing, so clear() has to run before the
     * object is reused. Returns the bytes written, or -1 with the buffer already partly filled.
     */
    @Override
    public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
       
         // update the presence flags before writing the fspec
        int len = fspec.size(); /* skip the fspec presence */
        // len starts at fspec.size(), so the first item lands two bytes past currentlen, leaving a
        // gap that the FSPEC fills at the end.
        int lastlen = 0;

        /* serialize the various fields.
            These must have a length inferior to maxlen, whereas 
            currentlen move forward over the buffer.
         */
        lastlen = i008_010.SERIALIZE(outbuf, (currentlen + len), maxlen);
        // Each item is handed its write position and the shared maxlen, and returns the number of
        // bytes it wrote or -1. A zero return means the item wrote nothing and leaves its flag as
        // it was.
        if (lastlen == Constants.minusOne()) {
            sErrorType = "Error in i008_010.SERIALIZE";
            iErrorType = i008_error.i008_010_error;
            return Constants.minusOne();
        }
        len += lastlen;
        if (lastlen != 0) {
            fspec.i008_010_presence = true;
        }

        // Items are written in FSPEC bit order (010, 000, 020, 036, 034, 040, 050, then 090, 100,
        // 110, 120, 038), the same order UNSERIALIZE reads them back.
        lastlen = i008_000.SERIALIZE(outbuf, (currentlen + len), maxlen);
        if (lastlen == Constants.minusOne()) {
            sErrorType = "Error in i008_000.SERIALIZE";
            iErrorType = i008_error.i008_000_error;
            return Constants.minusOne();
        }
        len += lastlen;
        if (lastlen != 0) {
            fspec.i008_000_presence = true;
        }

        lastlen = i008_020.SERIALIZE(outbuf, (currentlen + len), maxlen);
        if (lastlen == Constants.minusOne()) {
            sErrorType = "Error in i008_020.SERIALIZE";
            iErrorType = i008_error.i008_020_error;
            return Constants.minusOne();
        }
        len += lastlen;
        if (lastlen != 0) {
            fspec.i008_020_presence = true;
        }

        lastlen = i008_036.SERIALIZE(outbuf, (currentlen + len), maxlen);
        if (lastlen == Constants.minusOne()) {
            sErrorType = "Error in i008_036.SERIALIZE";
            iErrorType = i008_error.i008_036_error;
            return Constants.minusOne();
        }
        len += lastlen;
        if (lastlen != 0) {
            fspec.i008_036_presence = true;
        }

        lastlen = i008_034.SERIALIZE(outbuf, (currentlen + len), maxlen);
        if (lastlen == Constants.minusOne()) {
            sErrorType = "Error in i008_034.SERIALIZE";
            iErrorType = i008_error.i008_034_error;
            return Constants.minusOne();
        }
        len += lastlen;
        if (lastlen != 0) {
            fspec.i008_034_presence = true;
        }

        lastlen = i008_040.SERIALIZE(outbuf, (currentlen + len), maxlen);
        if (lastlen == Constants.minusOne()) {
            sErrorType = "Error in i008_040.SERIALIZE";
            iErrorType = i008_error.i008_040_error;
            return Constants.minusOne();
        }
        len += lastlen;
        if (lastlen != 0) {
            fspec.i008_040_presence = true;
        }

        lastlen = i008_050.SERIALIZE(outbuf, (currentlen + len), maxlen);
        if (lastlen == Constants.minusOne()) {
            sErrorType = "Error in i008_050.SERIALIZE";
            iErrorType = i008_error.i008_050_error;
            return Constants.minusOne();
        }
        len += lastlen;
        if (lastlen != 0) {
            fspec.i008_050_presence = true;
        }

        lastlen = i008_090.SERIALIZE(outbuf, (currentlen + len), maxlen);
        if (lastlen == Constants.minusOne()) {
            sErrorType = "Error in i008_090.SERIALIZE";
            iErrorType = i008_error.i008_090_error;
            return Constants.minusOne();
        }
        len += lastlen;
        if (lastlen != 0) {
            fspec.i008_090_presence = true;
            // Any byte-two item that writes data also raises Fx0. Without it, the FSPEC serializer
            // would stop after byte one and the decoder would skip this item's bytes.
            fspec.Fx0_presence = true;
        }

        lastlen = i008_100.SERIALIZE(outbuf, (currentlen + len), maxlen);
        if (lastlen == Constants.minusOne()) {
            sErrorType = "Error in i008_100.SERIALIZE";
            iErrorType = i008_error.i008_100_error;
            return Constants.minusOne();
        }
        len += lastlen;
        if (lastlen != 0) {
            fspec.i008_100_presence = true;
            fspec.Fx0_presence = true;
        }

        lastlen = i008_110.SERIALIZE(outbuf, (currentlen + len), maxlen);
        if (lastlen == Constants.minusOne()) {
            sErrorType = "Error in i008_110.SERIALIZE";
            iErrorType = i008_error.i008_110_error;
            return Constants.minusOne();
        }
        len += lastlen;
        if (lastlen != 0) {
            fspec.i008_110_presence = true;
            fspec.Fx0_presence = true;
        }

        lastlen = i008_120.SERIALIZE(outbuf, (currentlen + len), maxlen);
        if (lastlen == Constants.minusOne()) {
            sErrorType = "Error in i008_120.SERIALIZE";
            iErrorType = i008_error.i008_120_error;
            return Constants.minusOne();
        }
        len += lastlen;
        if (lastlen != 0) {
            fspec.i008_120_presence = true;
            fspec.Fx0_presence = true;
        }

        lastlen = i008_038.SERIALIZE(outbuf, (currentlen + len), maxlen);
        if (lastlen == Constants.minusOne()) {
            sErrorType = "Error in i008_038.SERIALIZE";
            iErrorType = i008_error.i008_038_error;
            return Constants.minusOne();
        }
        len += lastlen;
        if (lastlen != 0) {
            fspec.i008_038_presence = true;
            fspec.Fx0_presence = true;
        }
        
        
        // A record decoded with SP or REF present loses those bits when re-encoded, because their
        // bytes are never written here.
        fspec.i008_SP_presence = false;
        fspec.i008_REF_presence = false;
        fspec.Fx1_presence = false;

        /* fill the fspec field in the message buffer */
        if (len > 0) {
            // The FSPEC goes at currentlen, into the reserved gap. It can still fail here after
            // every item has been written, since its room test is made against currentlen and
            // maxlen.
            lastlen = fspec.SERIALIZE(outbuf, currentlen, maxlen);
            if (lastlen == Constants.minusOne()) {
                // error! not enough space for the FSPEC
                sErrorType = "Error in FSPEC.SERIALIZE";
                iErrorType = i008_error.i008_FSPEC_error;
                return Constants.minusOne();
            } else if (lastlen != fspec.size()) // there has been a change regarding the size of fspec!
            {
                //move all the fields !
                System.arraycopy(outbuf, currentlen + fspec.size(), outbuf, currentlen + lastlen, len - fspec.size());
            }
            // When only one FSPEC byte was needed, the items move left one place. For example,
            // with 5 item bytes len is 7, arraycopy moves the 5 bytes from currentlen+2 to
            // currentlen+1 (overlap is handled by System.arraycopy), and len becomes 7 + 1 - 2 =
            // 6.
            len += lastlen - fspec.size();
        }

        return len;
    }

    // inpbuf contains the record to be interpreted
    // maxlen is the maximum length to be read  
    // currentlen points to the FSPEC in the buffer
    @Override
    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {

        // totlen is the running offset from currentlen and ends as the total number of bytes
        // consumed, FSPEC included.
        int len = 0, totlen = 0;
        // parse fspec
        len = (int) fspec.UNSERIALIZE(inpbuf, currentlen + totlen, maxlen);
        // On success the FSPEC flags decide which items follow. Because flags are only ever
        // raised, stale ones from an earlier record would make items be read here too.
        if (len == Constants.minusOne()) {
            sErrorType = "Error in FSPEC.UNSERIALIZE";
            iErrorType = i008_error.i008_FSPEC_error;
            return Constants.minusOne();
        }
        totlen += len;

        // Each present item is read at currentlen + totlen and returns how many bytes it consumed,
        // so a wrong length from one item shifts every later item.
        if (fspec.i008_010_presence) {
            len = i008_010.UNSERIALIZE(inpbuf, currentlen + totlen, maxlen);
            if (len == Constants.minusOne()) {
                sErrorType = "Error in i008_010.UNSERIALIZE";
                iErrorType = i008_error.i008_010_error;
                return Constants.minusOne();
            }
            totlen += len;
        }

        if (fspec.i008_000_presence) {
            len = i008_000.UNSERIALIZE(inpbuf, currentlen + totlen, maxlen);
            if (len == Constants.minusOne()) {
                sErrorType = "Error in i008_000.UNSERIALIZE";
                iErrorType = i008_error.i008_000_error;
                return Constants.minusOne();
            }
            totlen += len;
        }

        if (fspec.i008_020_presence) {
            len = i008_020.UNSERIALIZE(inpbuf, currentlen + totlen, maxlen);
            if (len == Constants.minusOne()) {
                sErrorType = "Error in i008_020.UNSERIALIZE";
                iErrorType = i008_error.i008_020_error;
                return Constants.minusOne();
            }
            totlen += len;
        }

        if (fspec.i008_036_presence) {
            len = i008_036.UNSERIALIZE(inpbuf, currentlen + totlen, maxlen);
            if (len == Constants.minusOne()) {
                sErrorType = "Error in i008_036.UNSERIALIZE";
                iErrorType = i008_error.i008_036_error;
                return Constants.minusOne();
            }
            totlen += len;
        }

        if (fspec.i008_034_presence) {
            len = i008_034.UNSERIALIZE(inpbuf, currentlen + totlen, maxlen);
            if (len == Constants.minusOne()) {
                sErrorType = "Error in i008_034.UNSERIALIZE";
                iErrorType = i008_error.i008_034_error;
                return Constants.minusOne();
            }
            totlen += len;
        }

        if (fspec.i008_040_presence) {
            len = i008_040.UNSERIALIZE(inpbuf, currentlen + totlen, maxlen);
            if (len == Constants.minusOne()) {
                sErrorType = "Error in i008_040.UNSERIALIZE";
                iErrorType = i008_error.i008_040_error;
                return Constants.minusOne();
            }
            totlen += len;
        }

        if (fspec.i008_050_presence) {
            len = i008_050.UNSERIALIZE(inpbuf, currentlen + totlen, maxlen);
            if (len == Constants.minusOne()) {
                sErrorType = "Error in i008_050.UNSERIALIZE";
                iErrorType = i008_error.i008_050_error;
                return Constants.minusOne();
            }
            totlen += len;
        }

        // Byte-two items can only be flagged if the first FSPEC byte had its FX bit set, since
        // otherwise byte two was never read.
        if (fspec.i008_090_presence) {
            len = i008_090.UNSERIALIZE(inpbuf, currentlen + totlen, maxlen);
            if (len == Constants.minusOne()) {
                sErrorType = "Error in i008_090.UNSERIALIZE";
                iErrorType = i008_error.i008_090_error;
                return Constants.minusOne();
            }
            totlen += len;
        }

        if (fspec.i008_100_presence) {
            len = i008_100.UNSERIALIZE(inpbuf, currentlen + totlen, maxlen);
            if (len == Constants.minusOne()) {
                sErrorType = "Error in i008_100.UNSERIALIZE";
                iErrorType = i008_error.i008_100_error;
                return Constants.minusOne();
            }
            totlen += len;
        }

        if (fspec.i008_110_presence) {
            len = i008_110.UNSERIALIZE(inpbuf, currentlen + totlen, maxlen);
            if (len == Constants.minusOne()) {
                sErrorType = "Error in i008_110.UNSERIALIZE";
                iErrorType = i008_error.i008_110_error;
                return Constants.minusOne();
            }
            totlen += len;
        }

        if (fspec.i008_120_presence) {
            len = i008_120.UNSERIALIZE(inpbuf, currentlen + totlen, maxlen);
            if (len == Constants.minusOne()) {
                sErrorType = "Error in i008_120.UNSERIALIZE";
                iErrorType = i008_error.i008_120_error;
                return Constants.minusOne();
            }
            totlen += len;
        }

        if (fspec.i008_038_presence) {
            len = i008_038.UNSERIALIZE(inpbuf, currentlen + totlen, maxlen);
            if (len == Constants.minusOne()) {
                sErrorType = "Error in i008_038.UNSERIALIZE";
                iErrorType = i008_error.i008_038_error;
                return Constants.minusOne();
            }
            totlen += len;
        }

        
        
        // REF and SP fields are skipped using their leading length byte
        if(fspec.i008_REF_presence){
            // REF is not decoded. Its leading byte gives the length of the whole field, length
            // byte included, and that many bytes are skipped.
            len = readExplicitLength(inpbuf, currentlen + totlen, maxlen);
            
            if(len==Constants.minusOne()){
                sErrorType = "Error in i008_REF.UNSERIALIZE";
                iErrorType = i008_error.i008_RE_error;
                return Constants.minusOne();
            }
            totlen += len;            
        }
        
        // SP is skipped the same way. Since both fields are only skipped, the total consumed is
        // the same whichever is read first, and only the reported error differs.
        if(fspec.i008_SP_presence){
             len = readExplicitLength(inpbuf, currentlen + totlen, maxlen);
            
            if(len==Constants.minusOne()){
                sErrorType = "Error in i008_SP.UNSERIALIZE";
                iErrorType = i008_error.i008_SP_error;
                return Constants.minusOne();
            }
            totlen += len;            
        }

        // For example, an FSPEC of 0x80 alone with an item 010 that consumes 2 bytes returns 3.
        return totlen;
    }

    // Reads the leading length byte of an explicit length field and checks
    // that the whole field lies within the readable part of the buffer
    static int readExplicitLength(byte[] inpbuf, int pos, int maxlen) {
        // Taking the smaller of maxlen and the array length keeps every index inside both the
        // readable region and the array.
        int limit = Math.min(maxlen, inpbuf.length);
        if (pos < 0 || pos >= limit) {
            return Constants.minusOne();
        }
        // Masking with 0xFF reads the byte unsigned, so 0x90 gives 144 rather than -112.
        int fieldLen = 0xFF & inpbuf[pos];
        // A zero length would consume nothing, and a length past limit would overrun. With pos 10
        // and limit 14, a length byte of 4 covers bytes 10 to 13 and is accepted, while 5 is
        // refused.
        if (fieldLen < 1 || fieldLen > limit - pos) {
            return Constants.minusOne();
        }
        return fieldLen;
    }

     
    public String getsErrorType() {
        return sErrorType;
    }

    /**
     * Returns the enum ordinal, so 0 means no error and the other values follow the declaration
     * order of i008_error.
     */
    public final int getiErrorType() {
        return iErrorType.ordinal();
    }
  
    /**
     * Calls print on every item in serialization order, whatever its presence flag, so what
     * appears for an absent item depends on that item's own print.
     */
    public String print() {
        String result = " Ci008 " + System.lineSeparator();
        
        result += i008_010.print();
        result += i008_000.print();
        result += i008_020.print();
        result += i008_036.print();
        result += i008_034.print();
        result += i008_040.print();
        result += i008_050.print();
        result += i008_090.print();
        result += i008_100.print();
        result += i008_110.print();
        result += i008_120.print();
        result += i008_038.print();
        
        return result;
    }
    
}
