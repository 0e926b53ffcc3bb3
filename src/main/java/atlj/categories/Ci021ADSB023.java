/*
 * Reads and writes one ASTERIX Category 021 record in its byte form, holding one object per data
 * item plus a presence map (the FSPEC) that says which items follow. UNSERIALIZE decodes the FSPEC
 * at the current offset, then calls each flagged item's own UNSERIALIZE in FSPEC bit order and
 * adds up the lengths consumed. SERIALIZE works the other way round: it reserves five bytes for
 * the FSPEC, lets every item write itself after them, and sets a presence bit for each item that
 * wrote something. It writes the FSPEC last and shifts the item bytes left when the FSPEC is
 * shorter than five bytes, while failures return Constants.minusOne() and leave an error code and
 * message on the record.
 */
package atlj.categories;

import atlj.categories.i021_vers_0_23.Ci021_030_023;
import atlj.categories.i021_vers_0_23.Ci021_032_023;
import atlj.categories.i021_vers_0_23.Ci021_040_023;
import atlj.categories.i021_vers_0_23.Ci021_090_023;
import atlj.categories.i021_vers_0_23.Ci021_095_023;
import atlj.categories.i021_vers_0_23.Ci021_151_023;
import atlj.categories.i021_vers_0_23.Ci021_155_023;
import atlj.categories.i021_vers_0_23.Ci021_157_023;
import atlj.categories.i021_vers_0_23.Ci021_160_023;
import atlj.categories.i021_vers_0_23.Ci021_165_023;
import atlj.categories.i021_vers_0_23.Ci021_200_023;
import atlj.categories.i021_vers_0_23.Ci021_210_023;
import atlj.categories.i021_vers_2_4.Ci021_010;
import atlj.categories.i021_vers_2_4.Ci021_020;
import atlj.categories.i021_vers_2_4.Ci021_080;
import atlj.categories.i021_vers_2_4.Ci021_110;
import atlj.categories.i021_vers_2_4.Ci021_130;
import atlj.categories.i021_vers_2_4.Ci021_140;
import atlj.categories.i021_vers_2_4.Ci021_145;
import atlj.categories.i021_vers_2_4.Ci021_146;
import atlj.categories.i021_vers_2_4.Ci021_148;
import atlj.categories.i021_vers_2_4.Ci021_150;
import atlj.categories.i021_vers_2_4.Ci021_152;
import atlj.categories.i021_vers_2_4.Ci021_170;
import atlj.categories.i021_vers_2_4.Ci021_220;
import atlj.categories.i021_vers_2_4.Ci021_230;
import atlj.categories.i021_vers_2_4.Ci021_REF;
import atlj.categories.i021_vers_2_4.Ci021_SP;
import atlj.categories.i0xx_sp_raw.Ci0xx_SP_RAW;
import atlj.utilities.Constants;

/**
 * ASTERIX Category 021 record for ADS-B messages, edition 0.23.
 * Items not specific to edition 0.23 are taken from version 2.4.
 */
public class Ci021ADSB023 extends CAtxObject{

    /**
     * Chooses how the SP item is decoded in UNSERIALIZE: DecodeSPRaw uses only the raw SP holder,
     * while any other value runs the structured SP decoder and then the raw one. SERIALIZE never
     * reads it.
     */
    DecodeSP_config config;

    /**
     * Creates a fresh FSPEC and a fresh object for every item, replacing the ones built by the
     * field initializers; called again on a live record, it drops every value held so far. It does
     * not touch the error fields.
     */
    public void init(DecodeSP_config config) {
        this.config = config;
        
        fspec = new Ci021_fspec023();
        
        // Items 030, 032, 040, 090, 095, 151, 155, 157, 160, 165, 200 and 210 use the edition 0.23
        // classes and all other items use the version 2.4 classes, so a type chosen here must
        // match the type of its field below.
        i021_010 = new Ci021_010();
        i021_040 = new Ci021_040_023();
        i021_030 = new Ci021_030_023();
        i021_130 = new Ci021_130();
        i021_080 = new Ci021_080();
        i021_140 = new Ci021_140();
        i021_090 = new Ci021_090_023();
        i021_210 = new Ci021_210_023();
        i021_230 = new Ci021_230();
        i021_145 = new Ci021_145();
        i021_150 = new Ci021_150();
        i021_151 = new Ci021_151_023();
        i021_152 = new Ci021_152();
        i021_155 = new Ci021_155_023();
        i021_157 = new Ci021_157_023();
        i021_160 = new Ci021_160_023();
        i021_165 = new Ci021_165_023();
        i021_170 = new Ci021_170();
        i021_095 = new Ci021_095_023();
        i021_032 = new Ci021_032_023();
        i021_200 = new Ci021_200_023();
        i021_020 = new Ci021_020();
        i021_220 = new Ci021_220();
        i021_146 = new Ci021_146();
        i021_148 = new Ci021_148();
        i021_110 = new Ci021_110();
        i021_REF = new Ci021_REF();
        i021_SP = new Ci021_SP();
        i021_SP_RAW = new Ci0xx_SP_RAW();
    }

    /**
     * Defaults to DecodeSPOn, so a present SP is decoded both in structured and in raw form.
     */
    public Ci021ADSB023() {
        init(DecodeSP_config.DecodeSPOn);
        // Needed after init(): iErrorType has no initializer, and without clear() it would stay
        // null, so getiErrorType() would throw when it calls ordinal().
        clear();
    }
    
    /**
     * Same as the default constructor, but the caller chooses the SP decoding mode; it can still
     * be changed later with setConfiguration.
     */
    public Ci021ADSB023(DecodeSP_config config) {
        init(config);
        clear();
    }
    
    /**
     * Presence map for the record, with one flag per data item and one FX flag per FSPEC byte,
     * where a set FX means another FSPEC byte follows. It decodes these flags from the wire and
     * encodes them back, using at most five bytes.
     */
    class Ci021_fspec023 {
            /**
             * Flags are grouped by the FSPEC byte they belong to. Within each group the FX flag
             * comes first and the items run from bit 0x02 up to bit 0x80, the reverse of wire
             * order. In the fourth byte, bits 0x04 and 0x02 have no flag, and in the fifth byte
             * only REF, SP and FX are used.
             */
            boolean
            Fx0_presence,
                i021_090_presence,  i021_140_presence,  i021_080_presence,  i021_130_presence,
                i021_030_presence ,i021_040_presence ,  i021_010_presence,
            Fx1_presence,
                i021_155_presence,  i021_152_presence,  i021_151_presence,  i021_150_presence,
                i021_145_presence,  i021_230_presence,  i021_210_presence,
            Fx2_presence,
                i021_200_presence,  i021_032_presence,  i021_095_presence,  i021_170_presence,
                i021_165_presence,  i021_160_presence,  i021_157_presence,
            Fx3_presence,
                i021_110_presence,  i021_148_presence,  i021_146_presence,  i021_220_presence,
                i021_020_presence,
            Fx4_presence,
                i021_SP_presence,   i021_REF_presence;
            
            // maximum fspec length in bytes
            int size(){return 5;};
            /**
             * A new map has every flag false, which the writer turns into a single zero FSPEC
             * byte.
             */
            Ci021_fspec023() {
                clear();
            }

            /**
             * Resets all flags. Within this class, UNSERIALIZE and the outer SERIALIZE only ever
             * set flags to true, so this is the only step that drops a presence bit before the
             * object is reused.
             */
            final void clear() {
               Fx0_presence = false;
               i021_090_presence = false; i021_140_presence = false; i021_080_presence = false;;i021_130_presence = false;
               i021_030_presence = false; i021_040_presence = false; i021_010_presence = false;
               Fx1_presence = false;
               i021_155_presence = false; i021_152_presence = false; i021_151_presence = false; i021_150_presence = false;
               i021_145_presence = false; i021_230_presence = false; i021_210_presence = false;
               Fx2_presence = false;
               i021_200_presence = false; i021_032_presence = false; i021_095_presence = false; i021_170_presence = false;
               i021_165_presence = false; i021_160_presence = false; i021_157_presence = false;
               Fx3_presence = false;
               i021_110_presence = false; i021_148_presence = false; i021_146_presence = false; i021_220_presence = false;
               i021_020_presence = false;
               Fx4_presence = false;
               i021_SP_presence = false; i021_REF_presence = false;
            }

            /**
             * Reads the variable-length FSPEC starting at inpbuf[currentlen] and returns how many
             * bytes it used (1 to 5), or Constants.minusOne() when the bound check fails. Bits are
             * ORed onto the existing flags and never cleared here, so a reused map must be cleared
             * first or bits from an earlier record stay set.
             */
            public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen)
            {
                // The check uses the five-byte maximum rather than the length actually present, so
                // five bytes must fit between currentlen and maxlen before anything is read. For
                // example, currentlen 10 with maxlen 14 returns minus one whatever the first byte
                // holds.
                if( currentlen + size() > maxlen ) return (Constants.minusOne());
                int len = 0;
                // The first byte is read from the most significant bit down: 0x80 is item 010,
                // 0x40 is 040, 0x20 is 030, 0x10 is 130, 0x08 is 080, 0x04 is 140, 0x02 is 090,
                // and 0x01 is FX.
                if((( inpbuf[currentlen + len] & 0xFF )&0x80) != 0) i021_010_presence = true;;
                if(((inpbuf[currentlen + len] & 0x40)&0xFF) != 0) i021_040_presence = true;
                if(((inpbuf[currentlen + len] & 0x20)&0xFF) != 0) i021_030_presence = true;
                if(((inpbuf[currentlen + len] & 0x10)&0xFF) != 0) i021_130_presence = true;
                if(((inpbuf[currentlen + len] & 0x08)&0xFF) != 0) i021_080_presence = true;
                if(((inpbuf[currentlen + len] & 0x04)&0xFF) != 0) i021_140_presence = true;
                if(((inpbuf[currentlen + len] & 0x02)&0xFF) != 0) i021_090_presence = true;
                if(((inpbuf[currentlen + len] & 0x01)&0xFF) != 0)Fx0_presence = true;
                len++;
                // Stops after the first byte whose FX bit is clear. For example, a first byte of
                // 0xC0 sets 010 and 040 and returns 1 without reading the next byte.
                if (!Fx0_presence) return len;
                // Second byte: 0x80 is item 210, 0x40 is 230, 0x20 is 145, 0x10 is 150, 0x08 is
                // 151, 0x04 is 152, 0x02 is 155, and 0x01 is FX.
                if(((inpbuf[currentlen + len] & 0x80)&0xFF) != 0)i021_210_presence = true;
                if(((inpbuf[currentlen + len] & 0x40)&0xFF) != 0) i021_230_presence = true;
                if(((inpbuf[currentlen + len] & 0x20)&0xFF) != 0) i021_145_presence = true;
                if(((inpbuf[currentlen + len] & 0x10)&0xFF) != 0) i021_150_presence = true;
                if(((inpbuf[currentlen + len] & 0x08)&0xFF) != 0) i021_151_presence = true;
                if(((inpbuf[currentlen + len] & 0x04)&0xFF) != 0) i021_152_presence = true;
                if(((inpbuf[currentlen + len] & 0x02)&0xFF) != 0) i021_155_presence = true;
                if(((inpbuf[currentlen + len] & 0x01)&0xFF) != 0)Fx1_presence = true;;
                len++;
                if (!Fx1_presence) return len;
                // Third byte: 0x80 is item 157, 0x40 is 160, 0x20 is 165, 0x10 is 170, 0x08 is
                // 095, 0x04 is 032, 0x02 is 200, and 0x01 is FX.
                if(((inpbuf[currentlen + len] & 0x80)&0xFF) != 0) i021_157_presence = true;
                if(((inpbuf[currentlen + len] & 0x40)&0xFF) != 0) i021_160_presence = true;
                if(((inpbuf[currentlen + len] & 0x20)&0xFF) != 0) i021_165_presence = true;
                if(((inpbuf[currentlen + len] & 0x10)&0xFF) != 0) i021_170_presence = true;
                if(((inpbuf[currentlen + len] & 0x08)&0xFF) != 0) i021_095_presence = true;
                if(((inpbuf[currentlen + len] & 0x04)&0xFF) != 0) i021_032_presence = true;
                if(((inpbuf[currentlen + len] & 0x02)&0xFF) != 0) i021_200_presence = true;
                if(((inpbuf[currentlen + len] & 0x01)&0xFF) != 0)Fx2_presence = true;;
                len++;
                if (!Fx2_presence) return len;
                // Fourth byte: 0x80 is item 020, 0x40 is 220, 0x20 is 146, 0x10 is 148, and 0x08
                // is 110. Bits 0x04 and 0x02 are not tested, so they select no item here.
                if(((inpbuf[currentlen + len] & 0x80)&0xFF) != 0) i021_020_presence = true;
                if(((inpbuf[currentlen + len] & 0x40)&0xFF) != 0) i021_220_presence = true;
                if(((inpbuf[currentlen + len] & 0x20)&0xFF) != 0) i021_146_presence = true;
                if(((inpbuf[currentlen + len] & 0x10)&0xFF) != 0)  i021_148_presence = true;
                if(((inpbuf[currentlen + len] & 0x08)&0xFF) != 0) i021_110_presence = true;
                if(((inpbuf[currentlen + len] & 0x01)&0xFF) != 0) Fx3_presence = true;
                len++;
                if (!Fx3_presence) return len;
                // Fifth byte: only 0x04 (REF), 0x02 (SP) and 0x01 (FX) are tested.
                if(((inpbuf[currentlen + len] & 0x04)&0xFF) != 0)  i021_REF_presence = true;
                if(((inpbuf[currentlen + len] & 0x02)&0xFF) != 0)  i021_SP_presence = true;
                if(((inpbuf[currentlen + len] & 0x01)&0xFF) != 0) Fx4_presence = true;
                len++;
                // Fx4 is recorded but no sixth byte is read, so the result never exceeds size();
                // with FX set in bytes one to four the result is 5.
                return len;
            }

            /**
             * Writes the FSPEC from the current flags starting at outbuf[currentlen] and returns
             * the bytes written, or Constants.minusOne() if the next byte would pass maxlen. The
             * FX flags alone decide how many bytes are written. A caller that sets an item flag in
             * a later byte must therefore also set every FX flag before it, as the outer SERIALIZE
             * does.
             */
            int SERIALIZE(byte[] outbuf, int currentlen, int maxlen)
            {
                int len = 0;
                if( (currentlen+len + 1) > maxlen ) return(Constants.minusOne());
                // Each byte is zeroed first, so the first item bit can be assigned and the rest
                // ORed in without leftovers from earlier buffer contents.
                outbuf[currentlen+len] = 0;
                if(i021_010_presence) outbuf[currentlen+len] = (byte) 0x80;
                if(i021_040_presence) outbuf[currentlen+len] |= 0x40;
                if(i021_030_presence) outbuf[currentlen+len] |= 0x20;
                if(i021_130_presence) outbuf[currentlen+len] |= 0x10;
                if(i021_080_presence) outbuf[currentlen+len] |= 0x08;
                if(i021_140_presence)  outbuf[currentlen+len] |= 0x04;
                if(i021_090_presence)  outbuf[currentlen+len] |= 0x02;
                if (Fx0_presence) outbuf[currentlen+len] |= 0x01;
                len++;
                // Output stops after the first byte whose FX flag is false, mirroring UNSERIALIZE.
                // For example, with only items 010 and 090 present the output is the single byte
                // 0x82.
                if (!Fx0_presence) return len;
                // Unlike UNSERIALIZE, room is checked one byte at a time, so only the bytes
                // actually needed must fit before maxlen.
                if( (currentlen+len + 1) > maxlen ) return(Constants.minusOne());
                outbuf[currentlen+len] = 0;
                if(i021_210_presence) outbuf[currentlen+len] = (byte) 0x80;
                if(i021_230_presence) outbuf[currentlen+len] |= 0x40;
                if(i021_145_presence) outbuf[currentlen+len] |= 0x20;
                if(i021_150_presence)  outbuf[currentlen+len] |= 0x10;
                if(i021_151_presence) outbuf[currentlen+len] |= 0x08;
                if(i021_152_presence) outbuf[currentlen+len] |= 0x04;
                if(i021_155_presence) outbuf[currentlen+len] |= 0x02;
                if (Fx1_presence) outbuf[currentlen+len] |= 0x01;
                len++;
                if (!Fx1_presence) return len;
                if( (currentlen+len + 1) > maxlen ) return(Constants.minusOne());
                outbuf[currentlen+len] = 0;
                if(i021_157_presence) outbuf[currentlen+len] = (byte) 0x80;
                if(i021_160_presence) outbuf[currentlen+len] |= 0x40;
                if(i021_165_presence) outbuf[currentlen+len] |= 0x20;
                if(i021_170_presence) outbuf[currentlen+len] |= 0x10;
                if(i021_095_presence) outbuf[currentlen+len] |= 0x08;
                if(i021_032_presence) outbuf[currentlen+len] |= 0x04;
                if(i021_200_presence) outbuf[currentlen+len] |= 0x02;
                if (Fx2_presence) outbuf[currentlen+len] |= 0x01;
                len++;
                if (!Fx2_presence) return len;
                if( (currentlen+len + 1) > maxlen ) return(Constants.minusOne());
                // The fourth byte mirrors the decoder, and bits 0x04 and 0x02 are always left
                // zero.
                outbuf[currentlen+len] = 0;
                if(i021_020_presence) outbuf[currentlen+len] = (byte) 0x80;
                if(i021_220_presence) outbuf[currentlen+len] |= 0x40;
                if(i021_146_presence) outbuf[currentlen+len] |= 0x20;
                if(i021_148_presence) outbuf[currentlen+len]  |= 0x10;
                if(i021_110_presence) outbuf[currentlen+len] |= 0x08;
                if (Fx3_presence) outbuf[currentlen+len] |= 0x01;
                len++;
                if (!Fx3_presence) return len;
                if( (currentlen+len + 1) > maxlen ) return(Constants.minusOne());
                // Fifth byte: 4 (0x04) for REF, 0x02 for SP and 0x01 for FX. No step in the outer
                // SERIALIZE sets Fx4, so a fifth byte it causes to be written ends the FSPEC.
                outbuf[currentlen+len] = 0;
                if(i021_REF_presence) outbuf[currentlen+len] = 4;
                if(i021_SP_presence) outbuf[currentlen+len] |= 0x02;
                if (Fx4_presence) outbuf[currentlen+len] |= 0x01;
                len++;
                return len;
            }
    };
    
    /**
     * The record's single presence map. Both directions of conversion read and write it, and the
     * presence getters at the end report from it.
     */
    private Ci021_fspec023 fspec = new Ci021_fspec023();



    /**
     * One holder per data item. Values persist between calls: UNSERIALIZE fills only the items
     * flagged in the FSPEC, while SERIALIZE asks every item to write itself. Values are dropped
     * only by clear() or init().
     */
    private Ci021_010 i021_010 = new Ci021_010();
    private Ci021_040_023 i021_040 = new Ci021_040_023();
    private Ci021_030_023 i021_030 = new Ci021_030_023();
    private Ci021_130 i021_130 = new Ci021_130();
    private Ci021_080 i021_080 = new Ci021_080();
    private Ci021_140 i021_140 = new Ci021_140();
    private Ci021_090_023 i021_090 = new Ci021_090_023();
    private Ci021_210_023 i021_210 = new Ci021_210_023();
    private Ci021_230 i021_230 = new Ci021_230();
    private Ci021_145 i021_145 = new Ci021_145();
    private Ci021_150 i021_150 = new Ci021_150();
    private Ci021_151_023 i021_151 = new Ci021_151_023();
    private Ci021_152 i021_152 = new Ci021_152();
    private Ci021_155_023 i021_155 = new Ci021_155_023();
    private Ci021_157_023 i021_157 = new Ci021_157_023();
    private Ci021_160_023 i021_160 = new Ci021_160_023();
    private Ci021_165_023 i021_165 = new Ci021_165_023();
    private Ci021_170 i021_170 = new Ci021_170();
    private Ci021_095_023 i021_095 = new Ci021_095_023();
    private Ci021_032_023 i021_032 = new Ci021_032_023();
    private Ci021_200_023 i021_200 = new Ci021_200_023();
    private Ci021_020 i021_020 = new Ci021_020();
    private Ci021_220 i021_220 = new Ci021_220();
    private Ci021_146 i021_146 = new Ci021_146();
    private Ci021_148 i021_148 = new Ci021_148();
    private Ci021_110 i021_110 = new Ci021_110();
    private Ci021_REF i021_REF = new Ci021_REF();
    private Ci021_SP i021_SP = new Ci021_SP();
    /**
     * Holds the SP field in raw form. In UNSERIALIZE it runs for a present SP unless the
     * structured decode fails first, and in SERIALIZE it is tried only when i021_SP writes
     * nothing.
     */
    private Ci0xx_SP_RAW i021_SP_RAW = new Ci0xx_SP_RAW();

    
    /**
     * Changes the SP decoding mode for later UNSERIALIZE calls only; values already decoded are
     * kept.
     */
    public void setConfiguration(DecodeSP_config configuration) {
        config = configuration;
    }

    @Override
    public final void clear() {
        // Clears the presence map along with every item, so the next SERIALIZE sets presence bits
        // only for items given new values.
        fspec.clear();
        
        i021_010.clear();
        i021_040.clear();
        i021_030.clear();
        i021_130.clear();
        i021_080.clear();
        i021_140.clear();
        i021_090.clear();
        i021_210.clear();
        i021_230.clear();
        i021_145.clear();
        i021_150.clear();
        i021_151.clear();
        i021_152.clear();
        i021_155.clear();
        i021_157.clear();
        i021_160.clear();
        i021_165.clear();
        i021_170.clear();
        i021_095.clear();
        i021_032.clear();
        i021_200.clear();
        i021_020.clear();
        i021_220.clear();
        i021_146.clear();
        i021_148.clear();
        i021_110.clear();
        i021_REF.clear();
        i021_SP.clear();
        i021_SP_RAW.clear();
        // The error fields are reset only here. Successful SERIALIZE or UNSERIALIZE calls leave
        // them as they are, so an earlier error stays readable until clear() runs.
        iErrorType = Ci021_error.i021_no_error;
        sErrorType= "";
    }

    /**
     * Encodes the record at outbuf[currentlen] and returns the total bytes written, FSPEC
     * included, or Constants.minusOne() at the first failing step. Items are written in FSPEC bit
     * order after a five-byte FSPEC slot. Each item that reports a nonzero length gets its
     * presence bit plus the FX bits of all earlier FSPEC bytes. An item keeps itself out of the
     * FSPEC by returning 0 when it has nothing to write.
     */
    @Override
    public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
        // totlen starts at fspec.size(), so the first item goes right after the five reserved
        // bytes; totlen counts those five until the final adjustment.
        int len=0, totlen=fspec.size();
        // Fails early if even the reserved FSPEC slot does not fit, before any item touches the
        // buffer.
        if( (currentlen+totlen) > maxlen ) {
                sErrorType = String.format("%s", "Error in i021_fspec.serialize");
                iErrorType = Ci021_error.i021_fspec_error;
                return (Constants.minusOne());
        }
        
        // Each item gets the absolute write offset and the same maxlen, so the item itself checks
        // for room. A -1 result stops the whole record and leaves the bytes already written in
        // outbuf.
        len = i021_010.SERIALIZE(outbuf, currentlen+totlen, maxlen);
        if(len == Constants.minusOne()) {
                sErrorType = String.format("%s", "Error in i021_010.serialize");
                iErrorType = Ci021_error.i021_010_error;
                return (Constants.minusOne());
        }
        totlen = totlen + len;
        // First-byte items need no FX flag, since the first FSPEC byte is always written.
        if(len != 0) fspec.i021_010_presence = true;
        
        len = i021_040.SERIALIZE(outbuf, currentlen+totlen, maxlen);
        if(len == Constants.minusOne()) {
                sErrorType = String.format("%s", "Error in i021_040.serialize");
                iErrorType = Ci021_error.i021_040_error;
                return (Constants.minusOne());
        }
        totlen = totlen + len;
        if(len != 0) fspec.i021_040_presence = true;
        
        len = i021_030.SERIALIZE(outbuf, currentlen+totlen, maxlen);
        if(len == Constants.minusOne()) {
                sErrorType = String.format("%s", "Error in i021_030.serialize");
                iErrorType = Ci021_error.i021_030_error;
                return (Constants.minusOne());
        }
        totlen = totlen + len;
        if(len != 0) fspec.i021_030_presence = true;  
        
        len = i021_130.SERIALIZE(outbuf, currentlen+totlen, maxlen);
        if(len == Constants.minusOne()) {
                sErrorType = String.format("%s", "Error in i021_130.serialize");
                iErrorType = Ci021_error.i021_130_error;
                return (Constants.minusOne());
        }
        totlen = totlen + len;
        if(len != 0) fspec.i021_130_presence = true; 
        
        len = i021_080.SERIALIZE(outbuf, currentlen+totlen, maxlen);
        if(len == Constants.minusOne()) {
                sErrorType = String.format("%s", "Error in i021_080.serialize");
                iErrorType = Ci021_error.i021_080_error;
                return (Constants.minusOne());
        }
        totlen = totlen + len;
        if(len != 0) fspec.i021_080_presence = true; 
        
        len = i021_140.SERIALIZE(outbuf, currentlen+totlen, maxlen);
        if(len == Constants.minusOne()) {
                sErrorType = String.format("%s", "Error in i021_140.serialize");
                iErrorType = Ci021_error.i021_140_error;
                return (Constants.minusOne());
        }
        totlen = totlen + len;
        if(len != 0) fspec.i021_140_presence = true;  
        
        len = i021_090.SERIALIZE(outbuf, currentlen+totlen, maxlen);
        if(len == Constants.minusOne()) {
                sErrorType = String.format("%s", "Error in i021_090.serialize");
                iErrorType = Ci021_error.i021_090_error;
                return (Constants.minusOne());
        }
        totlen = totlen + len;
        if(len != 0) fspec.i021_090_presence = true; 
                
        len = i021_210.SERIALIZE(outbuf, currentlen+totlen, maxlen);
        if(len == Constants.minusOne()) {
                sErrorType = String.format("%s", "Error in i021_210.serialize");
                iErrorType = Ci021_error.i021_210_error;
                return (Constants.minusOne());
        }
        totlen = totlen + len;
        if(len != 0) {
                fspec.i021_210_presence = true;
                // Setting Fx0 is what makes fspec.SERIALIZE emit the second byte; without it the
                // 210 bit would be missing while its data would still sit in the buffer.
                fspec.Fx0_presence = true;
        } 
        
        len = i021_230.SERIALIZE(outbuf, currentlen+totlen, maxlen);
        if(len == Constants.minusOne()) {
                sErrorType = String.format("%s", "Error in i021_230.serialize");
                iErrorType = Ci021_error.i021_230_error;
                return (Constants.minusOne());
        }
        totlen = totlen + len;
        if(len != 0) {
                fspec.i021_230_presence = true;
                fspec.Fx0_presence = true;
        } 
                
        len = i021_145.SERIALIZE(outbuf, currentlen+totlen, maxlen);
        if(len == Constants.minusOne()) {
                sErrorType = String.format("%s", "Error in i021_145.serialize");
                iErrorType = Ci021_error.i021_145_error;
                return (Constants.minusOne());
        }
        totlen = totlen + len;
        if(len != 0) {
                fspec.i021_145_presence = true;
                fspec.Fx0_presence = true;
        } 
        
        len = i021_150.SERIALIZE(outbuf, currentlen+totlen, maxlen);
        if(len == Constants.minusOne()) {
                sErrorType = String.format("%s", "Error in i021_150.serialize");
                iErrorType = Ci021_error.i021_150_error;
                return (Constants.minusOne());
        }
        totlen = totlen + len;
        if(len != 0) {
                fspec.i021_150_presence = true;
                fspec.Fx0_presence = true;
        } 
                
        len = i021_151.SERIALIZE(outbuf, currentlen+totlen, maxlen);
        if(len == Constants.minusOne()) {
                sErrorType = String.format("%s", "Error in i021_151.serialize");
                iErrorType = Ci021_error.i021_151_error;
                return (Constants.minusOne());
        }
        totlen = totlen + len;
        if(len != 0) {
                fspec.i021_151_presence = true;
                fspec.Fx0_presence = true;
        } 
        
        len = i021_152.SERIALIZE(outbuf, currentlen+totlen, maxlen);
        if(len == Constants.minusOne()) {
                sErrorType = String.format("%s", "Error in i021_152.serialize");
                iErrorType = Ci021_error.i021_152_error;
                return (Constants.minusOne());
        }
        totlen = totlen + len;
        if(len != 0) {
                fspec.i021_152_presence = true;
                fspec.Fx0_presence = true;
        } 
        
        len = i021_155.SERIALIZE(outbuf, currentlen+totlen, maxlen);
        if(len == Constants.minusOne()) {
                sErrorType = String.format("%s", "Error in i021_155.serialize");
                iErrorType = Ci021_error.i021_155_error;
                return (Constants.minusOne());
        }
        totlen = totlen + len;
        if(len != 0) {
                fspec.i021_155_presence = true;
                fspec.Fx0_presence = true;
        }
        
        
        
        
        // Third-byte items set both Fx0 and Fx1, because the writer stops at the first byte whose
        // FX flag is clear.
        len = i021_157.SERIALIZE(outbuf, currentlen+totlen, maxlen);
        if(len == Constants.minusOne()) {
                sErrorType = String.format("%s", "Error in i021_157.serialize");
                iErrorType = Ci021_error.i021_157_error;
                return (Constants.minusOne());
        }
        totlen = totlen + len;
        if(len != 0) {
                fspec.i021_157_presence = true;
                fspec.Fx0_presence = true;
                fspec.Fx1_presence = true;
        }
        
        len = i021_160.SERIALIZE(outbuf, currentlen+totlen, maxlen);
        if(len == Constants.minusOne()) {
                sErrorType = String.format("%s", "Error in i021_160.serialize");
                iErrorType = Ci021_error.i021_160_error;
                return (Constants.minusOne());
        }
        totlen = totlen + len;
        if(len != 0) {
                fspec.i021_160_presence = true;
                fspec.Fx0_presence = true;
                fspec.Fx1_presence = true;
        }
        
        len = i021_165.SERIALIZE(outbuf, currentlen+totlen, maxlen);
        if(len == Constants.minusOne()) {
                sErrorType = String.format("%s", "Error in i021_165.serialize");
                iErrorType = Ci021_error.i021_165_error;
                return (Constants.minusOne());
        }
        totlen = totlen + len;
        if(len != 0) {
                fspec.i021_165_presence = true;
                fspec.Fx0_presence = true;
                fspec.Fx1_presence = true;
        }
        
        len = i021_170.SERIALIZE(outbuf, currentlen+totlen, maxlen);
        if(len == Constants.minusOne()) {
                sErrorType = String.format("%s", "Error in i021_170.serialize");
                iErrorType = Ci021_error.i021_170_error;
                return (Constants.minusOne());
        }
        totlen = totlen + len;
        if(len != 0) {
                fspec.i021_170_presence = true;
                fspec.Fx0_presence = true;
                fspec.Fx1_presence = true;
        }
        
        len = i021_095.SERIALIZE(outbuf, currentlen+totlen, maxlen);
        if(len == Constants.minusOne()) {
                sErrorType = String.format("%s", "Error in i021_095.serialize");
                iErrorType = Ci021_error.i021_095_error;
                return (Constants.minusOne());
        }
        totlen = totlen + len;
        if(len != 0) {
                fspec.i021_095_presence = true;
                fspec.Fx0_presence = true;
                fspec.Fx1_presence = true;
        }
        
        len = i021_032.SERIALIZE(outbuf, currentlen+totlen, maxlen);
        if(len == Constants.minusOne()) {
                sErrorType = String.format("%s", "Error in i021_032.serialize");
                iErrorType = Ci021_error.i021_032_error;
                return (Constants.minusOne());
        }
        totlen = totlen + len;
        if(len != 0) {
                fspec.i021_032_presence = true;
                fspec.Fx0_presence = true;
                fspec.Fx1_presence = true;
        }
        
        
        
        len = i021_200.SERIALIZE(outbuf, currentlen+totlen, maxlen);
        if(len == Constants.minusOne()) {
                sErrorType = String.format("%s", "Error in i021_200.serialize");
                iErrorType = Ci021_error.i021_200_error;
                return (Constants.minusOne());
        }
        totlen = totlen + len;
        if(len != 0) {
                fspec.i021_200_presence = true;
                fspec.Fx0_presence = true;
                fspec.Fx1_presence = true;
        }
        
        // Item 020 opens the fourth FSPEC byte, so it needs Fx0, Fx1 and Fx2.
        len = i021_020.SERIALIZE(outbuf, currentlen+totlen, maxlen);
        if(len == Constants.minusOne()) {
                sErrorType = String.format("%s", "Error in i021_020.serialize");
                iErrorType = Ci021_error.i021_020_error;
                return (Constants.minusOne());
        }
        totlen = totlen + len;
        if(len != 0) {
                fspec.i021_020_presence = true;
                fspec.Fx0_presence = true;
                fspec.Fx1_presence = true;
                fspec.Fx2_presence = true;
        }
        
        len = i021_220.SERIALIZE(outbuf, currentlen+totlen, maxlen);
        if(len == Constants.minusOne()) {
                sErrorType = String.format("%s", "Error in i021_220.serialize");
                iErrorType = Ci021_error.i021_220_error;
                return (Constants.minusOne());
        }
        totlen = totlen + len;
        if(len != 0) {
                fspec.i021_220_presence = true;
                fspec.Fx0_presence = true;
                fspec.Fx1_presence = true;
                fspec.Fx2_presence = true;
        }
        
        len = i021_146.SERIALIZE(outbuf, currentlen+totlen, maxlen);
        if(len == Constants.minusOne()) {
                sErrorType = String.format("%s", "Error in i021_146.serialize");
                iErrorType = Ci021_error.i021_146_error;
                return (Constants.minusOne());
        }
        totlen = totlen + len;
        if(len != 0) {
                fspec.i021_146_presence = true;
                fspec.Fx0_presence = true;
                fspec.Fx1_presence = true;
                fspec.Fx2_presence = true;
        }
        
        len = i021_148.SERIALIZE(outbuf, currentlen+totlen, maxlen);
        if(len == Constants.minusOne()) {
                sErrorType = String.format("%s", "Error in i021_148.serialize");
                iErrorType = Ci021_error.i021_148_error;
                return (Constants.minusOne());
        }
        totlen = totlen + len;
        if(len != 0) {
                fspec.i021_148_presence = true;
                fspec.Fx0_presence = true;
                fspec.Fx1_presence = true;
                fspec.Fx2_presence = true;
        }
        
        len = i021_110.SERIALIZE(outbuf, currentlen+totlen, maxlen);
        if(len == Constants.minusOne()) {
                sErrorType = String.format("%s", "Error in i021_110.serialize");
                iErrorType = Ci021_error.i021_110_error;
                return (Constants.minusOne());
        }
        totlen = totlen + len;
        if(len != 0) {
                fspec.i021_110_presence = true;
                fspec.Fx0_presence = true;
                fspec.Fx1_presence = true;
                fspec.Fx2_presence = true;
        }
        
        // REF and SP sit in the fifth FSPEC byte, so Fx0 to Fx3 are all set for them.
        len = i021_REF.SERIALIZE(outbuf, currentlen+totlen, maxlen);
        if(len == Constants.minusOne()) {
                sErrorType = String.format("%s", "Error in i021_REF.serialize");
                iErrorType = Ci021_error.i021_REF_error;
                return (Constants.minusOne());
        }
        totlen = totlen + len;
        if(len != 0) {
                fspec.i021_REF_presence = true;
                fspec.Fx0_presence = true;
                fspec.Fx1_presence = true;
                fspec.Fx2_presence = true;
                fspec.Fx3_presence = true;
        }
        
        // SP is tried in structured form first, and a 0 result means the structured holder has
        // nothing to write.
        len = i021_SP.SERIALIZE(outbuf, currentlen+totlen, maxlen);
        if(len == Constants.minusOne()) {
                sErrorType = String.format("%s", "Error in i021_SP.serialize");
                iErrorType = Ci021_error.i021_SP_error;
                return (Constants.minusOne());
        }
        // Falls back to the raw SP holder only when the structured one wrote nothing; this is the
        // only path that writes i021_SP_RAW. A raw failure is reported under the SP error code.
        if (len == 0) {
            len = i021_SP_RAW.SERIALIZE(outbuf, currentlen+totlen, maxlen);
            if(len == Constants.minusOne()) {
                    sErrorType = String.format("%s", "Error in i021_SP_RAW.serialize");
                    iErrorType = Ci021_error.i021_SP_error;
                    return (Constants.minusOne());
            }
        }
        totlen = totlen + len;
        if(len != 0) {
                fspec.i021_SP_presence = true;
                fspec.Fx0_presence = true;
                fspec.Fx1_presence = true;
                fspec.Fx2_presence = true;
                fspec.Fx3_presence = true;
        }
                
        // totlen starts at five, so this test passes even when no item wrote anything. An empty
        // record therefore comes out as one zero byte: totlen 5, FSPEC length 1, no bytes moved,
        // and 5 + 1 - 5 = 1.
        if( totlen > 0) {
            
            // Written last, at the start of the reserved slot, because only now are all presence
            // and FX flags known.
            len = fspec.SERIALIZE(outbuf, currentlen, maxlen);
            if(len == Constants.minusOne()) {
                    sErrorType = "Error in i021_fspec.SERIALIZE";
                    iErrorType = Ci021_error.i021_SP_error;
                    return (Constants.minusOne());
            }
            //* if len from serialize is different ( e.g. 1) from max fspec len (5) 
	    //* we shall shift packet left.
            if (len != fspec.size()) {
                 // Closes the gap between the actual FSPEC and the item data. For example, a
                 // 2-byte FSPEC with 12 item bytes gives totlen 17, copies 12 bytes from
                 // currentlen+5 to currentlen+2, and the result becomes 17 + 2 - 5 = 14.
                 // System.arraycopy handles the overlapping ranges as if through a temporary copy.
                 System.arraycopy(outbuf, currentlen + fspec.size(), outbuf, currentlen + len,
                                    totlen - fspec.size());
            }
            // Replaces the reserved five bytes with the real FSPEC length; with a full five-byte
            // FSPEC nothing moves and totlen is unchanged.
            totlen += len - fspec.size();
        }
        return totlen;
    }
    /**
     * Decodes one record starting at inpbuf[currentlen] and returns the bytes consumed, FSPEC
     * included, or Constants.minusOne(). It does not clear the record first: items absent from
     * this FSPEC keep their old values, and presence flags are ORed onto the old ones. When
     * reusing the object, call clear() between records.
     */
    @Override
    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
        int len=0, totlen=0;
        len = fspec.UNSERIALIZE(inpbuf, currentlen+totlen, maxlen);
        // An FSPEC failure is returned straight away, without touching sErrorType or iErrorType.
        if(len == Constants.minusOne()) return (Constants.minusOne())    ;
        totlen = totlen + len;
        
        // Items follow the FSPEC back to back in FSPEC bit order, so this chain must keep the same
        // order as the FSPEC bits and as SERIALIZE. Each item reads at currentlen+totlen, and its
        // returned length moves the offset. For example, a 1-byte FSPEC followed by items of 2 and
        // 3 bytes gives totlen 1, then 3, then 6.
        if (fspec.i021_010_presence) {
            len = i021_010.UNSERIALIZE(inpbuf, currentlen+totlen, maxlen);
            if(len == Constants.minusOne()) {
                    sErrorType = String.format("%s", "Error in i021_010.unserialize");
                    iErrorType = Ci021_error.i021_010_error;
                    return (Constants.minusOne());
            }
            totlen = totlen + len;
        }
        
        if (fspec.i021_040_presence) {
            len = i021_040.UNSERIALIZE(inpbuf, currentlen+totlen, maxlen);
            if(len == Constants.minusOne()) {
                    sErrorType = String.format("%s", "Error in i021_040.unserialize");
                    iErrorType = Ci021_error.i021_040_error;
                    return (Constants.minusOne());
            }
            totlen = totlen + len;
        }
        
        if (fspec.i021_030_presence) {
            len = i021_030.UNSERIALIZE(inpbuf, currentlen+totlen, maxlen);
            if(len == Constants.minusOne()) {
                    sErrorType = String.format("%s", "Error in i021_030.unserialize");
                    iErrorType = Ci021_error.i021_030_error;
                    return (Constants.minusOne());
            }
            totlen = totlen + len;
        }
        
        if (fspec.i021_130_presence) {
            len = i021_130.UNSERIALIZE(inpbuf, currentlen+totlen, maxlen);
            if(len == Constants.minusOne()) {
                    sErrorType = String.format("%s", "Error in i021_130.unserialize");
                    iErrorType = Ci021_error.i021_130_error;
                    return (Constants.minusOne());
            }
            totlen = totlen + len;
        }
        
        if (fspec.i021_080_presence) {
            len = i021_080.UNSERIALIZE(inpbuf, currentlen+totlen, maxlen);
            if(len == Constants.minusOne()) {
                    sErrorType = String.format("%s", "Error in i021_080.unserialize");
                    iErrorType = Ci021_error.i021_080_error;
                    return (Constants.minusOne());
            }
            totlen = totlen + len;
        }
        
        if (fspec.i021_140_presence) {
            len = i021_140.UNSERIALIZE(inpbuf, currentlen+totlen, maxlen);
            if(len == Constants.minusOne()) {
                    sErrorType = String.format("%s", "Error in i021_140.unserialize");
                    iErrorType = Ci021_error.i021_140_error;
                    return (Constants.minusOne());
            }
            totlen = totlen + len;
        }
        
        if (fspec.i021_090_presence) {
            len = i021_090.UNSERIALIZE(inpbuf, currentlen+totlen, maxlen);
            if(len == Constants.minusOne()) {
                    sErrorType = String.format("%s", "Error in i021_090.unserialize");
                    iErrorType = Ci021_error.i021_090_error;
                    return (Constants.minusOne());
            }
            totlen = totlen + len;
        }
        
        // Second-byte items are reached only when the first FSPEC byte had FX set, since otherwise
        // their flags were never decoded.
        if (fspec.i021_210_presence) {
            len = i021_210.UNSERIALIZE(inpbuf, currentlen+totlen, maxlen);
            if(len == Constants.minusOne()) {
                    sErrorType = String.format("%s", "Error in i021_210.unserialize");
                    iErrorType = Ci021_error.i021_210_error;
                    return (Constants.minusOne());
            }
            totlen = totlen + len;
        }
        
        if (fspec.i021_230_presence) {
            len = i021_230.UNSERIALIZE(inpbuf, currentlen+totlen, maxlen);
            if(len == Constants.minusOne()) {
                    sErrorType = String.format("%s", "Error in i021_230.unserialize");
                    iErrorType = Ci021_error.i021_230_error;
                    return (Constants.minusOne());
            }
            totlen = totlen + len;
        }
        
        if (fspec.i021_145_presence) {
            len = i021_145.UNSERIALIZE(inpbuf, currentlen+totlen, maxlen);
            if(len == Constants.minusOne()) {
                    sErrorType = String.format("%s", "Error in i021_145.unserialize");
                    iErrorType = Ci021_error.i021_145_error;
                    return (Constants.minusOne());
            }
            totlen = totlen + len;
        }
        
        if (fspec.i021_150_presence) {
            len = i021_150.UNSERIALIZE(inpbuf, currentlen+totlen, maxlen);
            if(len == Constants.minusOne()) {
                    sErrorType = String.format("%s", "Error in i021_150.unserialize");
                    iErrorType = Ci021_error.i021_150_error;
                    return (Constants.minusOne());
            }
            totlen = totlen + len;
        }
        
        if (fspec.i021_151_presence) {
            len = i021_151.UNSERIALIZE(inpbuf, currentlen+totlen, maxlen);
            if(len == Constants.minusOne()) {
                    sErrorType = String.format("%s", "Error in i021_151.unserialize");
                    iErrorType = Ci021_error.i021_151_error;
                    return (Constants.minusOne());
            }
            totlen = totlen + len;
        }
        
        if (fspec.i021_152_presence) {
            len = i021_152.UNSERIALIZE(inpbuf, currentlen+totlen, maxlen);
            if(len == Constants.minusOne()) {
                    sErrorType = String.format("%s", "Error in i021_152.unserialize");
                    iErrorType = Ci021_error.i021_152_error;
                    return (Constants.minusOne());
            }
            totlen = totlen + len;
        }
        
        if (fspec.i021_155_presence) {
            len = i021_155.UNSERIALIZE(inpbuf, currentlen+totlen, maxlen);
            if(len == Constants.minusOne()) {
                    sErrorType = String.format("%s", "Error in i021_155.unserialize");
                    iErrorType = Ci021_error.i021_155_error;
                    return (Constants.minusOne());
            }
            totlen = totlen + len;
        }
        
        if (fspec.i021_157_presence) {
            len = i021_157.UNSERIALIZE(inpbuf, currentlen+totlen, maxlen);
            if(len == Constants.minusOne()) {
                    sErrorType = String.format("%s", "Error in i021_157.unserialize");
                    iErrorType = Ci021_error.i021_157_error;
                    return (Constants.minusOne());
            }
            totlen = totlen + len;
        }
        
        if (fspec.i021_160_presence) {
            len = i021_160.UNSERIALIZE(inpbuf, currentlen+totlen, maxlen);
            if(len == Constants.minusOne()) {
                    sErrorType = String.format("%s", "Error in i021_160.unserialize");
                    iErrorType = Ci021_error.i021_160_error;
                    return (Constants.minusOne());
            }
            totlen = totlen + len;
        }
        
        if (fspec.i021_165_presence) {
            len = i021_165.UNSERIALIZE(inpbuf, currentlen+totlen, maxlen);
            if(len == Constants.minusOne()) {
                    sErrorType = String.format("%s", "Error in i021_165.unserialize");
                    iErrorType = Ci021_error.i021_165_error;
                    return (Constants.minusOne());
            }
            totlen = totlen + len;
        }
        
        if (fspec.i021_170_presence) {
            len = i021_170.UNSERIALIZE(inpbuf, currentlen+totlen, maxlen);
            if(len == Constants.minusOne()) {
                    sErrorType = String.format("%s", "Error in i021_170.unserialize");
                    iErrorType = Ci021_error.i021_170_error;
                    return (Constants.minusOne());
            }
            totlen = totlen + len;
        }
        
        if (fspec.i021_095_presence) {
            len = i021_095.UNSERIALIZE(inpbuf, currentlen+totlen, maxlen);
            if(len == Constants.minusOne()) {
                    sErrorType = String.format("%s", "Error in i021_095.unserialize");
                    iErrorType = Ci021_error.i021_095_error;
                    return (Constants.minusOne());
            }
            totlen = totlen + len;
        }
        
        if (fspec.i021_032_presence) {
            len = i021_032.UNSERIALIZE(inpbuf, currentlen+totlen, maxlen);
            if(len == Constants.minusOne()) {
                    sErrorType = String.format("%s", "Error in i021_032.unserialize");
                    iErrorType = Ci021_error.i021_032_error;
                    return (Constants.minusOne());
            }
            totlen = totlen + len;
        }
        
        if (fspec.i021_200_presence) {
            len = i021_200.UNSERIALIZE(inpbuf, currentlen+totlen, maxlen);
            if(len == Constants.minusOne()) {
                    sErrorType = String.format("%s", "Error in i021_200.unserialize");
                    iErrorType = Ci021_error.i021_200_error;
                    return (Constants.minusOne());
            }
            totlen = totlen + len;
        }
        
        if (fspec.i021_020_presence) {
            len = i021_020.UNSERIALIZE(inpbuf, currentlen+totlen, maxlen);
            if(len == Constants.minusOne()) {
                    sErrorType = String.format("%s", "Error in i021_020.unserialize");
                    iErrorType = Ci021_error.i021_020_error;
                    return (Constants.minusOne());
            }
            totlen = totlen + len;
        }
        
        if (fspec.i021_220_presence) {
            len = i021_220.UNSERIALIZE(inpbuf, currentlen+totlen, maxlen);
            if(len == Constants.minusOne()) {
                    sErrorType = String.format("%s", "Error in i021_220.unserialize");
                    iErrorType = Ci021_error.i021_220_error;
                    return (Constants.minusOne());
            }
            totlen = totlen + len;
        }
        
        if (fspec.i021_146_presence) {
            len = i021_146.UNSERIALIZE(inpbuf, currentlen+totlen, maxlen);
            if(len == Constants.minusOne()) {
                    sErrorType = String.format("%s", "Error in i021_146.unserialize");
                    iErrorType = Ci021_error.i021_146_error;
                    return (Constants.minusOne());
            }
            totlen = totlen + len;
        }
        
        if (fspec.i021_148_presence) {
            len = i021_148.UNSERIALIZE(inpbuf, currentlen+totlen, maxlen);
            if(len == Constants.minusOne()) {
                    sErrorType = String.format("%s", "Error in i021_148.unserialize");
                    iErrorType = Ci021_error.i021_148_error;
                    return (Constants.minusOne());
            }
            totlen = totlen + len;
        }
        
        if (fspec.i021_110_presence) {
            len = i021_110.UNSERIALIZE(inpbuf, currentlen+totlen, maxlen);
            if(len == Constants.minusOne()) {
                    sErrorType = String.format("%s", "Error in i021_110.unserialize");
                    iErrorType = Ci021_error.i021_110_error;
                    return (Constants.minusOne());
            }
            totlen = totlen + len;
        }
        
        if (fspec.i021_REF_presence) {
            len = i021_REF.UNSERIALIZE(inpbuf, currentlen+totlen, maxlen);
            if(len == Constants.minusOne()) {
                    sErrorType = String.format("%s", "Error in i021_REF.unserialize");
                    iErrorType = Ci021_error.i021_REF_error;
                    return (Constants.minusOne());
            }
            totlen = totlen + len;
        }
        
        // SP comes last, and how it is read depends on config.
        if (fspec.i021_SP_presence) {
            // Raw mode leaves the SP bytes undecoded and uses only the raw holder's length.
            if (config == DecodeSP_config.DecodeSPRaw) {
                len = i021_SP_RAW.UNSERIALIZE(inpbuf, currentlen+totlen, maxlen);
            }
            else {
                // Otherwise the structured decoder runs first and, unless it returns -1, the raw
                // holder reads the same bytes from the same offset. The raw holder's length is the
                // one that advances totlen.
                len = i021_SP.UNSERIALIZE(inpbuf, currentlen+totlen, maxlen);
                if (len != -1) len = i021_SP_RAW.UNSERIALIZE(inpbuf, currentlen+totlen, maxlen);
            }
            if(len == Constants.minusOne()) {
                    sErrorType = "Error in i021_SP.UNSERIALIZE";
                    iErrorType = Ci021_error.i021_SP_error;
                    return (Constants.minusOne());
            }
            // Checks the SP length against maxlen before adding it, and reports a length running
            // past maxlen as an SP error.
            if( (currentlen+totlen+len) > maxlen ) {
                    sErrorType = "Error in i021_SP.UNSERIALIZE";
                    iErrorType = Ci021_error.i021_SP_error;
                    return (Constants.minusOne());
            }
            totlen = totlen + len;
        }
        
        // totlen covers only this record, so a caller reading several records moves its offset
        // forward by this value.
        return totlen;
    }
 
    

    /**
     * Fixed category number 21 for this record type.
     */
    @Override
    public int getCategory() {
        return  21;
    }
    
    /**
     * Error codes for the last failure. getiErrorType() exposes the ordinal, so each constant's
     * position is its public number: i021_no_error is 0, and inserting a constant shifts every
     * code after it.
     */
    enum Ci021_error {
            i021_no_error, 
   
            i021_010_error,
            i021_040_error,
            i021_030_error,
            i021_130_error,
            i021_080_error,
            i021_140_error,
            i021_090_error,
            i021_210_error,
            i021_230_error,
            i021_145_error,
            i021_150_error,
            i021_151_error,
            i021_152_error,
            i021_155_error,
            i021_157_error,
            i021_160_error,
            i021_165_error,
            i021_170_error,
            i021_095_error,
            i021_032_error,
            i021_200_error,
            i021_020_error,
            i021_220_error,
            i021_146_error,
            i021_148_error,
            i021_110_error,
            i021_REF_error,
            i021_SP_error,
            /**
             * Set only by SERIALIZE, when even the five-byte FSPEC slot does not fit before
             * maxlen.
             */
            i021_fspec_error
              
    }
    
    /**
     * Null until clear() runs; each constructor calls clear(), so a constructed record starts with
     * i021_no_error and an empty message.
     */
    Ci021_error iErrorType;
    String sErrorType;
    
    
    
        

    /**
     * Text of the last failure, naming the item and the direction, or empty when none has occurred
     * since clear().
     */
    public String getsErrorType() {
        return sErrorType;
    }

    /**
     * Returns the ordinal of the error enum, where 0 means no error.
     */
    public final int getiErrorType() {
        return iErrorType.ordinal() ;
    }

    /**
     * Returns the live presence map, not a copy; changing its flags changes what SERIALIZE writes
     * and what the presence getters report.
     */
    public Ci021_fspec023 getfspec() {
        return fspec;
    }

    /**
     * Item getters return the held objects themselves. A caller fills an item for SERIALIZE, or
     * reads one after UNSERIALIZE, through these references. A later init() replaces the objects,
     * leaving older references detached from the record.
     */
    public Ci021_010 geti021_010() {
        return i021_010;
    }

    public Ci021_040_023 geti021_040() {
        return i021_040;
    }

    public Ci021_030_023 geti021_030() {
        return i021_030;
    }

    public Ci021_130 geti021_130() {
        return i021_130;
    }

    public Ci021_080 geti021_080() {
        return i021_080;
    }

    public Ci021_140 geti021_140() {
        return i021_140;
    }

    public Ci021_090_023 geti021_090() {
        return i021_090;
    }

    public Ci021_210_023 geti021_210() {
        return i021_210;
    }

    public Ci021_230 geti021_230() {
        return i021_230;
    }

    public Ci021_145 geti021_145() {
        return i021_145;
    }

    public Ci021_150 geti021_150() {
        return i021_150;
    }

    public Ci021_151_023 geti021_151() {
        return i021_151;
    }

    public Ci021_152 geti021_152() {
        return i021_152;
    }

    public Ci021_155_023 geti021_155() {
        return i021_155;
    }

    public Ci021_157_023 geti021_157() {
        return i021_157;
    }

    public Ci021_160_023 geti021_160() {
        return i021_160;
    }

    public Ci021_165_023 geti021_165() {
        return i021_165;
    }

    public Ci021_170 geti021_170() {
        return i021_170;
    }

    public Ci021_095_023 geti021_095() {
        return i021_095;
    }

    public Ci021_032_023 geti021_032() {
        return i021_032;
    }

    public Ci021_200_023 geti021_200() {
        return i021_200;
    }

    public Ci021_020 geti021_020() {
        return i021_020;
    }

    public Ci021_220 geti021_220() {
        return i021_220;
    }

    public Ci021_146 geti021_146() {
        return i021_146;
    }

    public Ci021_148 geti021_148() {
        return i021_148;
    }

    public Ci021_110 geti021_110() {
        return i021_110;
    }

    public Ci021_REF geti021_REF() {
        return i021_REF;
    }

    /**
     * Structured SP holder, filled by UNSERIALIZE unless config is DecodeSPRaw.
     */
    public Ci021_SP geti021_SP() {
        return i021_SP;
    }

    /**
     * Raw SP holder, the one whose length counts when UNSERIALIZE reads a present SP in either
     * mode.
     */
    public Ci0xx_SP_RAW geti021_SP_RAW() {
        return i021_SP_RAW;
    }
    
    /**
     * Builds a text dump by appending each item's print() in FSPEC order, then the structured and
     * raw SP. It calls print() on every item regardless of presence flags, so what an absent item
     * adds depends on its own print().
     */
    public String print() {
        String ci021String = " Ci021 " + System.lineSeparator();
        ci021String = ci021String + i021_010.print();
        ci021String = ci021String + i021_040.print();
        ci021String = ci021String + i021_030.print();
        ci021String = ci021String + i021_130.print();
        ci021String = ci021String + i021_080.print();
        ci021String = ci021String + i021_140.print();
        ci021String = ci021String + i021_090.print();
        ci021String = ci021String + i021_210.print();
        ci021String = ci021String + i021_230.print();
        ci021String = ci021String + i021_145.print();
        ci021String = ci021String + i021_150.print();
        ci021String = ci021String + i021_151.print();
        ci021String = ci021String + i021_152.print();
        ci021String = ci021String + i021_155.print();
        ci021String = ci021String + i021_157.print();
        ci021String = ci021String + i021_160.print();
        ci021String = ci021String + i021_165.print();
        ci021String = ci021String + i021_170.print();
        ci021String = ci021String + i021_095.print();
        ci021String = ci021String + i021_032.print();
        ci021String = ci021String + i021_200.print();
        ci021String = ci021String + i021_020.print();
        ci021String = ci021String + i021_220.print();
        ci021String = ci021String + i021_146.print();
        ci021String = ci021String + i021_148.print();
        ci021String = ci021String + i021_110.print();
        ci021String = ci021String + i021_REF.print();
        ci021String = ci021String + i021_SP.print();
        ci021String = ci021String + i021_SP_RAW.print();
        return ci021String;
    }

    /**
     * Presence getters read the FSPEC flags. UNSERIALIZE sets these for decoded items and
     * SERIALIZE sets them for items that wrote bytes, and only clear() or init() resets them.
     */
    public boolean gettI021_010_presence() {
        return fspec.i021_010_presence;
    }

    public boolean getI021_040_presence() {
        return fspec.i021_040_presence;
    }

    public boolean getI021_030_presence() {
        return fspec.i021_030_presence ;
    }

    public boolean getI021_130_presence() {
        return fspec.i021_130_presence;
    }

    public boolean getI021_080_presence() {
        return fspec.i021_080_presence;
    }

    public boolean getI021_140_presence() {
        return fspec.i021_140_presence;
    }

    public boolean getI021_090_presence() {
        return fspec.i021_090_presence;
    }

    public boolean getI021_210_presence() {
        return fspec.i021_210_presence;
    }

    public boolean getI021_230_presence() {
        return fspec.i021_230_presence;
    }

    public boolean getI021_145_presence() {
        return fspec.i021_145_presence;
    }

    public boolean getI021_150_presence() {
        return fspec.i021_150_presence;
    }

    public boolean getI021_151_presence() {
        return fspec.i021_151_presence;
    }

    public boolean getI021_152_presence() {
        return fspec.i021_152_presence;
    }

    public boolean getI021_155_presence() {
        return fspec.i021_155_presence;
    }

    public boolean getI021_157_presence() {
        return fspec.i021_157_presence;
    }

    public boolean getI021_160_presence() {
        return fspec.i021_160_presence;
    }

    public boolean getI021_165_presence() {
        return fspec.i021_165_presence;
    }

    public boolean getI021_170_presence() {
        return fspec.i021_170_presence;
    }

    public boolean getI021_095_presence() {
        return fspec.i021_095_presence;
    }

    public boolean getI021_032_presence() {
        return fspec.i021_032_presence;
    }

    public boolean getI021_200_presence() {
        return fspec.i021_200_presence;
    }

    public boolean getI021_020_presence() {
        return fspec.i021_020_presence;
    }

    public boolean getI021_220_presence() {
        return fspec.i021_220_presence;
    }

    public boolean getI021_146_presence() {
        return fspec.i021_146_presence;
    }

    public boolean getI021_148_presence() {
        return  fspec.i021_148_presence;
    }

    public boolean getI021_110_presence() {
        return fspec.i021_110_presence;
    }

    public boolean getI021_REF_presence() {
        return fspec.i021_REF_presence;
    }

    /**
     * True when SP was flagged, whether it was then read in structured form, raw form or both.
     */
    public boolean getI021_SP_presence() {
        return fspec.i021_SP_presence;
    }
}
