/*
 * Encodes and decodes one category 159 record: a presence header (the FSPEC) of one to seven
 * bytes, followed by the data items that the header marks as present, always in the same fixed
 * order. The inner Ci159_fspec holds one flag per item plus one extension flag per header byte,
 * and converts these flags to and from header bytes. SERIALIZE writes the items after a gap the
 * size of the largest possible header and sets a flag for each item that reports a nonzero length.
 * It then writes the header into the gap and shifts the items left so they follow the header
 * directly. UNSERIALIZE reads the header first, then decodes only the flagged items, and stops at
 * the first header byte whose extension bit is clear. Both methods return a byte count or the
 * failure value, and record in iErrorType and sErrorType which step failed.
 */
package atlj.categories;

import atlj.categories.i0xx_sp_raw.Ci0xx_SP_RAW;
import atlj.categories.i159_vers_2_0.Ci159_010;
import atlj.categories.i159_vers_2_0.Ci159_020;
import atlj.categories.i159_vers_2_0.Ci159_030;
import atlj.categories.i159_vers_2_0.Ci159_040;
import atlj.categories.i159_vers_2_0.Ci159_043;
import atlj.categories.i159_vers_2_0.Ci159_044;
import atlj.categories.i159_vers_2_0.Ci159_050;
import atlj.categories.i159_vers_2_0.Ci159_055;
import atlj.categories.i159_vers_2_0.Ci159_060;
import atlj.categories.i159_vers_2_0.Ci159_065;
import atlj.categories.i159_vers_2_0.Ci159_070;
import atlj.categories.i159_vers_2_0.Ci159_080;
import atlj.categories.i159_vers_2_0.Ci159_085;
import atlj.categories.i159_vers_2_0.Ci159_086;
import atlj.categories.i159_vers_2_0.Ci159_090;
import atlj.categories.i159_vers_2_0.Ci159_100;
import atlj.categories.i159_vers_2_0.Ci159_110;
import atlj.categories.i159_vers_2_0.Ci159_111;
import atlj.categories.i159_vers_2_0.Ci159_120;
import atlj.categories.i159_vers_2_0.Ci159_130;
import atlj.categories.i159_vers_2_0.Ci159_140;
import atlj.categories.i159_vers_2_0.Ci159_150;
import atlj.categories.i159_vers_2_0.Ci159_161;
import atlj.categories.i159_vers_2_0.Ci159_162;
import atlj.categories.i159_vers_2_0.Ci159_163;
import atlj.categories.i159_vers_2_0.Ci159_170;
import atlj.categories.i159_vers_2_0.Ci159_180;
import atlj.categories.i159_vers_2_0.Ci159_210;
import atlj.categories.i159_vers_2_0.Ci159_220;
import atlj.categories.i159_vers_2_0.Ci159_230;
import atlj.categories.i159_vers_2_0.Ci159_240;
import atlj.categories.i159_vers_2_0.Ci159_250;
import atlj.categories.i159_vers_2_0.Ci159_260;
import atlj.categories.i159_vers_2_0.Ci159_270;
import atlj.categories.i159_vers_2_0.Ci159_280;
import atlj.categories.i159_vers_2_0.Ci159_290;
import atlj.categories.i159_vers_2_0.Ci159_300;
import atlj.categories.i159_vers_2_0.Ci159_310;
import atlj.categories.i159_vers_2_0.Ci159_320;
import atlj.utilities.Constants;

/**
 * Holds one record: the header flags in fspec and one long-lived object per data item. The same
 * instances are reused for every encode and decode, so call clear between unrelated records.
 * Otherwise values from an earlier record stay in items and flags that the new record does not
 * touch.
 */
public class Ci159target_report extends atlj.categories.CAtxObject {

    /**
     * Set from the constructor argument through init, and read and replaced only through
     * getConfiguration and setConfiguration. Clear leaves it unchanged, and no encode or decode
     * path in this class reads it.
     */
    CAtxObject.DecodeSP_config m_eDecodeSP;

    /**
     * Failure codes with one entry per item, plus entries for the SP item and for the header.
     * getiErrorType exposes the ordinal, so reordering or inserting constants changes the numbers
     * callers receive. i159_010_no_error must stay first so that 0 keeps meaning that no error has
     * been recorded since the last clear.
     */
    enum Ci159_error {

        i159_010_no_error,
        i159_010_error,
        i159_140_error,
        i159_020_error,
        i159_040_error,
        i159_070_error,
        i159_090_error,
        i159_130_error,
        i159_220_error,
        i159_240_error,
        i159_250_error,
        i159_161_error,
        i159_170_error,
        i159_210_error,
        i159_030_error,
        i159_080_error,
        i159_100_error,
        i159_110_error,
        i159_120_error,
        i159_230_error,
        i159_260_error,
        i159_055_error,
        i159_050_error,
        i159_065_error,
        i159_060_error,
        i159_043_error,
        i159_044_error,
        i159_150_error,
        i159_180_error,
        i159_270_error,
        i159_280_error,
        i159_290_error,
        i159_300_error,
        i159_310_error,
        i159_085_error,
        i159_320_error,
        i159_162_error,
        i159_163_error,
        i159_111_error,
        i159_086_error,
        i159_997_error,
        i159_SP_error,
        i159_fspec_error
    }

    /**
     * Presence flags laid out in wire order: each group of seven names maps to one header byte,
     * from bit 7 down to bit 1, and the Fx flag in each group is bit 0 of that byte. Some bit
     * positions have no flag: bits 3 and 2 of byte 2, bits 7 and 1 of byte 6, and bits 6 to 2 of
     * byte 7. They are ignored when reading and written as zero. Every flag is expected to hold 0
     * or 1, because SERIALIZE shifts the raw value into place.
     */
    class Ci159_fspec {

        /**
         * Set to 1 when the first item must be read or was written. It shares bit 7 of the first
         * header byte.
         */
        byte i159_010_presence;
        byte i159_140_presence;
        byte i159_020_presence;
        byte i159_040_presence;
        byte i159_070_presence;
        byte i159_090_presence;
        byte i159_130_presence;
        /**
         * Bit 0 of the first header byte. When it is 1, a second header byte follows. Each FxN
         * plays the same role for header byte N+1.
         */
        byte Fx0_presence;
        byte i159_220_presence;
        byte i159_240_presence;
        byte i159_250_presence;
        byte i159_161_presence;
        byte i159_170_presence;
        byte Fx1_presence;
        byte i159_210_presence;
        byte i159_030_presence;
        byte i159_080_presence;
        byte i159_100_presence;
        byte i159_110_presence;
        byte i159_120_presence;
        byte i159_230_presence;
        byte Fx2_presence;
        byte i159_260_presence;
        byte i159_055_presence;
        byte i159_050_presence;
        byte i159_065_presence;
        byte i159_060_presence;
        byte i159_043_presence;
        byte i159_044_presence;
        byte Fx3_presence;
        byte i159_150_presence;
        byte i159_180_presence;
        byte i159_270_presence;
        byte i159_280_presence;
        byte i159_290_presence;
        byte i159_300_presence;
        byte i159_310_presence;
        byte Fx4_presence;
        byte i159_085_presence;
        byte i159_320_presence;
        byte i159_162_presence;
        byte i159_163_presence;
        byte i159_111_presence;
        byte Fx5_presence;
        byte i159_086_presence;
        byte i159_SP_presence;
        byte Fx6_presence;

        /**
         * Starts with every flag at 0. A header built from this state is the single byte 0x00,
         * meaning no items.
         */
        public Ci159_fspec() {

            clear();
        }

        /**
         * Largest header length in bytes, one per Fx flag. The record SERIALIZE reserves exactly
         * this many bytes before writing any item, and uses it again to compute the shift
         * distance.
         */
        final int size() {
            return 7;
        }

        /**
         * Zeroes every flag, including the extension flags. Without this, flags for header bytes
         * that a later, shorter header never reaches would keep their old values.
         */
        public final void clear() {
            i159_010_presence = 0;
            i159_140_presence = 0;
            i159_020_presence = 0;
            i159_040_presence = 0;
            i159_070_presence = 0;
            i159_090_presence = 0;
            i159_130_presence = 0;
            Fx0_presence = 0;
            i159_220_presence = 0;
            i159_240_presence = 0;
            i159_250_presence = 0;
            i159_161_presence = 0;
            i159_170_presence = 0;
            Fx1_presence = 0;
            i159_210_presence = 0;
            i159_030_presence = 0;
            i159_080_presence = 0;
            i159_100_presence = 0;
            i159_110_presence = 0;
            i159_120_presence = 0;
            i159_230_presence = 0;
            Fx2_presence = 0;
            i159_260_presence = 0;
            i159_055_presence = 0;
            i159_050_presence = 0;
            i159_065_presence = 0;
            i159_060_presence = 0;
            i159_043_presence = 0;
            i159_044_presence = 0;
            Fx3_presence = 0;
            i159_150_presence = 0;
            i159_180_presence = 0;
            i159_270_presence = 0;
            i159_280_presence = 0;
            i159_290_presence = 0;
            i159_300_presence = 0;
            i159_310_presence = 0;
            Fx4_presence = 0;
            i159_085_presence = 0;
            i159_320_presence = 0;
            i159_162_presence = 0;
            i159_163_presence = 0;
            i159_111_presence = 0;
            Fx5_presence = 0;
            i159_086_presence = 0;
            i159_SP_presence = 0;
            Fx6_presence = 0;
        }

        /**
         * Extracts the FSPEC from the buffer (inpbuf) of the category object at
         * the offset (currentlen) until the maximum possible length (maxlen).
         *
         * The FX (field extension) bit of each FSPEC byte denotes whether a
         * further FSPEC byte follows (FX = 1).
         *
         * @param inpbuf The input array of bytes to be unserialized.
         * @param currentlen The current length of the buffer
         * @param maxlen The maximum possible length
         * @return The number of FSPEC bytes read.
         */
        public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
            // Cursor into inpbuf. It advances by one for each header byte consumed, while the
            // return value counts those bytes.
            int Len = currentlen;
            // Requires currentlen + 1 < maxlen, so the first two header bytes are both in range.
            // For example, currentlen 10 needs maxlen of at least 12. This early check is why the
            // second byte, read further down, has no bound check of its own.
            if (Len + 1 >= maxlen) {
                return Constants.minusOne();
            }
            byte FX_presence = 1;

            // Each flag is one bit, shifted down and masked with 0x01. The mask also strips the
            // sign extension that Java applies when a negative byte is shifted. Example: the byte
            // 0x81 sets i159_010_presence and Fx0_presence to 1 and every other flag in this byte
            // to 0.
            i159_010_presence = (byte) ((inpbuf[Len] >> 7) & 0x01);
            i159_140_presence = (byte) ((inpbuf[Len] >> 6) & 0x01);
            i159_020_presence = (byte) ((inpbuf[Len] >> 5) & 0x01);
            i159_040_presence = (byte) ((inpbuf[Len] >> 4) & 0x01);
            i159_070_presence = (byte) ((inpbuf[Len] >> 3) & 0x01);
            i159_090_presence = (byte) ((inpbuf[Len] >> 2) & 0x01);
            i159_130_presence = (byte) ((inpbuf[Len] >> 1) & 0x01);
            Fx0_presence = (byte) (inpbuf[Len] & 0x01);
            // With no extension, only one header byte is consumed. Flags belonging to later bytes
            // keep whatever values they had before. The record decoder never consults them,
            // because it stops at this same extension bit.
            if (Fx0_presence == 0) {
                return 1;
            }

            // Second header byte. Its index is already covered by the Len + 1 check above.
            Len++;
            i159_220_presence = (byte) ((inpbuf[Len] >> 7) & 0x01);
            i159_240_presence = (byte) ((inpbuf[Len] >> 6) & 0x01);
            i159_250_presence = (byte) ((inpbuf[Len] >> 5) & 0x01);
            i159_161_presence = (byte) ((inpbuf[Len] >> 4) & 0x01);
            // Bits 3 and 2 of this byte carry no flag and are skipped, so the next flag sits at
            // bit 1.
            i159_170_presence = (byte) ((inpbuf[Len] >> 1) & 0x01);
            Fx1_presence = (byte) (inpbuf[Len] & 0x01);
            if (Fx1_presence == 0) {
                return 2;
            }

            // From the third byte on, each byte is bounds-checked separately. A header whose
            // extension bits point past maxlen fails with the failure value instead of reading
            // beyond the limit.
            Len++;
            if (Len >= maxlen) {
                return Constants.minusOne();
            }
            i159_210_presence = (byte) ((inpbuf[Len] >> 7) & 0x01);
            i159_030_presence = (byte) ((inpbuf[Len] >> 6) & 0x01);
            i159_080_presence = (byte) ((inpbuf[Len] >> 5) & 0x01);
            i159_100_presence = (byte) ((inpbuf[Len] >> 4) & 0x01);
            i159_110_presence = (byte) ((inpbuf[Len] >> 3) & 0x01);
            i159_120_presence = (byte) ((inpbuf[Len] >> 2) & 0x01);
            i159_230_presence = (byte) ((inpbuf[Len] >> 1) & 0x01);
            Fx2_presence = (byte) (inpbuf[Len] & 0x01);
            if (Fx2_presence == 0) {
                return 3;
            }

            Len++;
            if (Len >= maxlen) {
                return Constants.minusOne();
            }
            // Fourth header byte, with seven flags in bits 7 to 1 and its extension bit in bit 0.
            i159_260_presence = (byte) ((inpbuf[Len] >> 7) & 0x01);
            i159_055_presence = (byte) ((inpbuf[Len] >> 6) & 0x01);
            i159_050_presence = (byte) ((inpbuf[Len] >> 5) & 0x01);
            i159_065_presence = (byte) ((inpbuf[Len] >> 4) & 0x01);
            i159_060_presence = (byte) ((inpbuf[Len] >> 3) & 0x01);
            i159_043_presence = (byte) ((inpbuf[Len] >> 2) & 0x01);
            i159_044_presence = (byte) ((inpbuf[Len] >> 1) & 0x01);
            Fx3_presence = (byte) (inpbuf[Len] & 0x01);
            if (Fx3_presence == 0) {
                return 4;
            }

            Len++;
            if (Len >= maxlen) {
                return Constants.minusOne();
            }
            // Fifth header byte, with the same full seven-flag layout.
            i159_150_presence = (byte) ((inpbuf[Len] >> 7) & 0x01);
            i159_180_presence = (byte) ((inpbuf[Len] >> 6) & 0x01);
            i159_270_presence = (byte) ((inpbuf[Len] >> 5) & 0x01);
            i159_280_presence = (byte) ((inpbuf[Len] >> 4) & 0x01);
            i159_290_presence = (byte) ((inpbuf[Len] >> 3) & 0x01);
            i159_300_presence = (byte) ((inpbuf[Len] >> 2) & 0x01);
            i159_310_presence = (byte) ((inpbuf[Len] >> 1) & 0x01);
            Fx4_presence = (byte) (inpbuf[Len] & 0x01);
            if (Fx4_presence == 0) {
                return 5;
            }

            Len++;
            if (Len >= maxlen) {
                return Constants.minusOne();
            }
            // Sixth header byte. Bit 7 carries no flag, the five flags occupy bits 6 to 2, and bit
            // 1 is skipped.
            i159_085_presence = (byte) ((inpbuf[Len] >> 6) & 0x01);
            i159_320_presence = (byte) ((inpbuf[Len] >> 5) & 0x01);
            i159_162_presence = (byte) ((inpbuf[Len] >> 4) & 0x01);
            i159_163_presence = (byte) ((inpbuf[Len] >> 3) & 0x01);
            i159_111_presence = (byte) ((inpbuf[Len] >> 2) & 0x01);
            Fx5_presence = (byte) (inpbuf[Len] & 0x01);
            if (Fx5_presence == 0) {
                return 6;
            }

            Len++;
            if (Len >= maxlen) {
                return Constants.minusOne();
            }
            // Seventh and last header byte. Only bits 7 and 1 carry flags, and bit 0 is stored in
            // Fx6_presence.
            i159_086_presence = (byte) ((inpbuf[Len] >> 7) & 0x01);
            i159_SP_presence = (byte) ((inpbuf[Len] >> 1) & 0x01);
            Fx6_presence = (byte) (inpbuf[Len] & 0x01);
            // The count is 7 whatever Fx6_presence holds, so no eighth byte is ever read.
            return 7;

        }

        /**
         * Writes the header at currentlen and returns its length, from 1 to 7. The length equals
         * the position of the first byte whose extension flag is 0, so the extension flags must
         * already mark every byte that leads up to the last present item. It needs currentlen + 1
         * < maxlen. The record SERIALIZE passes maxlen = currentlen + 7, so that check always
         * passes there.
         */
        int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
            int Len = currentlen;
            if (Len + 1 >= maxlen) {
                return Constants.minusOne();
            }
            // The first write assigns rather than ORs, so whatever was in this byte before, such
            // as leftovers from the reserved gap, is replaced. The following lines OR in the
            // remaining bits. Example: flags 010 and 130 with Fx0 set produce 0x80 | 0x02 | 0x01 =
            // 0x83.
            outbuf[Len] = (byte) (i159_010_presence << 7);
            outbuf[Len] = (byte) (outbuf[Len] | (i159_140_presence << 6));
            outbuf[Len] = (byte) (outbuf[Len] | (i159_020_presence << 5));
            outbuf[Len] = (byte) (outbuf[Len] | (i159_040_presence << 4));
            outbuf[Len] = (byte) (outbuf[Len] | (i159_070_presence << 3));
            outbuf[Len] = (byte) (outbuf[Len] | (i159_090_presence << 2));
            outbuf[Len] = (byte) (outbuf[Len] | (i159_130_presence << 1));
            outbuf[Len] = (byte) (outbuf[Len] | (Fx0_presence));
            // Stops after the first byte when it does not announce a second one. The remaining
            // reserved bytes are left for the caller to overwrite or skip.
            if (Fx0_presence == 0) {
                return 1;
            }
            Len++;
            // Second header byte. Bits 3 and 2 stay zero because no flag is shifted into them.
            outbuf[Len] = (byte) (i159_220_presence << 7);
            outbuf[Len] = (byte) (outbuf[Len] | (i159_240_presence << 6));
            outbuf[Len] = (byte) (outbuf[Len] | (i159_250_presence << 5));
            outbuf[Len] = (byte) (outbuf[Len] | (i159_161_presence << 4));
            outbuf[Len] = (byte) (outbuf[Len] | (i159_170_presence << 1));
            outbuf[Len] = (byte) (outbuf[Len] | (Fx1_presence));
            if (Fx1_presence == 0) {
                return 2;
            }
            Len++;
            // From here on, no bound check is made against maxlen. The Len + 1 check above covers
            // only the first two bytes, so the caller must provide room for every byte the
            // extension flags announce.
            outbuf[Len] = (byte) (i159_210_presence << 7);
            outbuf[Len] = (byte) (outbuf[Len] | (i159_030_presence << 6));
            outbuf[Len] = (byte) (outbuf[Len] | (i159_080_presence << 5));
            outbuf[Len] = (byte) (outbuf[Len] | (i159_100_presence << 4));
            outbuf[Len] = (byte) (outbuf[Len] | (i159_110_presence << 3));
            outbuf[Len] = (byte) (outbuf[Len] | (i159_120_presence << 2));
            outbuf[Len] = (byte) (outbuf[Len] | (i159_230_presence << 1));
            outbuf[Len] = (byte) (outbuf[Len] | (Fx2_presence));
            if (Fx2_presence == 0) {
                return 3;
            }
            Len++;
            outbuf[Len] = (byte) (i159_260_presence << 7);
            outbuf[Len] = (byte) (outbuf[Len] | (i159_055_presence << 6));
            outbuf[Len] = (byte) (outbuf[Len] | (i159_050_presence << 5));
            outbuf[Len] = (byte) (outbuf[Len] | (i159_065_presence << 4));
            outbuf[Len] = (byte) (outbuf[Len] | (i159_060_presence << 3));
            outbuf[Len] = (byte) (outbuf[Len] | (i159_043_presence << 2));
            outbuf[Len] = (byte) (outbuf[Len] | (i159_044_presence << 1));
            outbuf[Len] = (byte) (outbuf[Len] | (Fx3_presence));
            if (Fx3_presence == 0) {
                return 4;
            }
            Len++;
            outbuf[Len] = (byte) (i159_150_presence << 7);
            outbuf[Len] = (byte) (outbuf[Len] | (i159_180_presence << 6));
            outbuf[Len] = (byte) (outbuf[Len] | (i159_270_presence << 5));
            outbuf[Len] = (byte) (outbuf[Len] | (i159_280_presence << 4));
            outbuf[Len] = (byte) (outbuf[Len] | (i159_290_presence << 3));
            outbuf[Len] = (byte) (outbuf[Len] | (i159_300_presence << 2));
            outbuf[Len] = (byte) (outbuf[Len] | (i159_310_presence << 1));
            outbuf[Len] = (byte) (outbuf[Len] | (Fx4_presence));
            if (Fx4_presence == 0) {
                return 5;
            }
            Len++;
            // Sixth byte. Bit 7 stays zero because the first flag is shifted to bit 6.
            outbuf[Len] = (byte) (i159_085_presence << 6);
            outbuf[Len] = (byte) (outbuf[Len] | (i159_320_presence << 5));
            outbuf[Len] = (byte) (outbuf[Len] | (i159_162_presence << 4));
            outbuf[Len] = (byte) (outbuf[Len] | (i159_163_presence << 3));
            outbuf[Len] = (byte) (outbuf[Len] | (i159_111_presence << 2));
            outbuf[Len] = (byte) (outbuf[Len] | (Fx5_presence));
            if (Fx5_presence == 0) {
                return 6;
            }
            Len++;
            // Seventh byte. Fx6_presence is not ORed in, so bit 0 is always 0 here and no eighth
            // byte is announced.
            outbuf[Len] = (byte) (i159_086_presence << 7);
            outbuf[Len] = (byte) (outbuf[Len] | (i159_SP_presence << 1));
            return 7;
        }
    }
    /*
     * The Category 159 is composite therefore consists of 
     * various relevant items that are unserialized.
     */
    private Ci159_fspec fspec;
    /**
     * Item objects, one per header flag. Each is created once in init and never replaced, so the
     * getters below return the same instance for the whole life of the record.
     */
    private Ci159_010 i159_010;
    private Ci159_140 i159_140;
    private Ci159_020 i159_020;
    private Ci159_040 i159_040;
    private Ci159_070 i159_070;
    private Ci159_090 i159_090;
    private Ci159_130 i159_130;
    private Ci159_220 i159_220;
    private Ci159_240 i159_240;
    private Ci159_250 i159_250;
    private Ci159_161 i159_161;
    private Ci159_170 i159_170;
    private Ci159_210 i159_210;
    private Ci159_030 i159_030;
    private Ci159_080 i159_080;
    private Ci159_100 i159_100;
    private Ci159_110 i159_110;
    private Ci159_120 i159_120;
    private Ci159_230 i159_230;
    private Ci159_260 i159_260;
    private Ci159_055 i159_055;
    private Ci159_050 i159_050;
    private Ci159_065 i159_065;
    private Ci159_060 i159_060;
    private Ci159_043 i159_043;
    private Ci159_044 i159_044;
    private Ci159_150 i159_150;
    private Ci159_180 i159_180;
    private Ci159_270 i159_270;
    private Ci159_280 i159_280;
    private Ci159_290 i159_290;
    private Ci159_300 i159_300;
    private Ci159_310 i159_310;
    private Ci159_085 i159_085;
    private Ci159_320 i159_320;
    private Ci159_162 i159_162;
    private Ci159_163 i159_163;
    private Ci159_111 i159_111;
    private Ci159_086 i159_086;
    /**
     * Item encoded and decoded under the i159_SP_presence flag, in the seventh header byte. It is
     * handled through the Ci0xx_SP_RAW type rather than a category-specific class.
     */
    private Ci0xx_SP_RAW i159_SP_RAW;
    /**
     * Chooses between the two branches of the SP decode. Only clear assigns it, always to false.
     */
    private boolean SP_RAW;
    /**
     * Code of the most recent failure. A successful SERIALIZE or UNSERIALIZE does not reset it, so
     * after an earlier failure it keeps that value until clear runs.
     */
    Ci159_error iErrorType;
    /**
     * Text naming the step that failed, set together with iErrorType. Clear resets it to an empty
     * string.
     */
    String sErrorType;

    /**
     * Defaults the stored configuration to DecodeSPOn.
     */
    public Ci159target_report() {
        // init must run before clear, because clear calls clear on the fspec and on every item
        // object, and those objects exist only once init has created them.
        init(CAtxObject.DecodeSP_config.DecodeSPOn);
        clear();
    }

    /**
     * Stores the given configuration and then builds and resets the item objects, in the same
     * order as the default constructor.
     */
    public Ci159target_report(CAtxObject.DecodeSP_config eDecodeSP) {
        init(eDecodeSP);
        clear();
    }

    /**
     * Creates the header object and one object per item. It is private and called only from the
     * constructors, so every item reference is non-null once construction completes.
     */
    private void init(DecodeSP_config eDecodeSP) {

        m_eDecodeSP = eDecodeSP;
        fspec = new Ci159_fspec();
        i159_010 = new Ci159_010();
        i159_140 = new Ci159_140();
        i159_020 = new Ci159_020();
        i159_040 = new Ci159_040();
        i159_070 = new Ci159_070();
        i159_090 = new Ci159_090();
        i159_130 = new Ci159_130();
        i159_220 = new Ci159_220();
        i159_240 = new Ci159_240();
        i159_250 = new Ci159_250();
        i159_161 = new Ci159_161();
        i159_170 = new Ci159_170();
        i159_210 = new Ci159_210();
        i159_030 = new Ci159_030();
        i159_080 = new Ci159_080();
        i159_100 = new Ci159_100();
        i159_110 = new Ci159_110();
        i159_120 = new Ci159_120();
        i159_230 = new Ci159_230();
        i159_260 = new Ci159_260();
        i159_055 = new Ci159_055();
        i159_050 = new Ci159_050();
        i159_065 = new Ci159_065();
        i159_060 = new Ci159_060();
        i159_043 = new Ci159_043();
        i159_044 = new Ci159_044();
        i159_150 = new Ci159_150();
        i159_180 = new Ci159_180();
        i159_270 = new Ci159_270();
        i159_280 = new Ci159_280();
        i159_290 = new Ci159_290();
        i159_300 = new Ci159_300();
        i159_310 = new Ci159_310();
        i159_085 = new Ci159_085();
        i159_320 = new Ci159_320();
        i159_162 = new Ci159_162();
        i159_163 = new Ci159_163();
        i159_111 = new Ci159_111();
        i159_086 = new Ci159_086();
        i159_SP_RAW = new Ci0xx_SP_RAW();

    }

    /**
     * Returns the record to its empty state. All header flags become 0, each item's own clear is
     * called, and the error fields and SP_RAW are reset.
     */
    @Override
    public void clear() {
        fspec.clear();
        i159_010.clear();
        i159_140.clear();
        i159_020.clear();
        i159_040.clear();
        i159_070.clear();
        i159_090.clear();
        i159_130.clear();
        i159_220.clear();
        i159_240.clear();
        i159_250.clear();
        i159_161.clear();
        i159_170.clear();
        i159_210.clear();
        i159_030.clear();
        i159_080.clear();
        i159_100.clear();
        i159_110.clear();
        i159_120.clear();
        i159_230.clear();
        i159_260.clear();
        i159_055.clear();
        i159_050.clear();
        i159_065.clear();
        i159_060.clear();
        i159_043.clear();
        i159_044.clear();
        i159_150.clear();
        i159_180.clear();
        i159_270.clear();
        i159_280.clear();
        i159_290.clear();
        i159_300.clear();
        i159_310.clear();
        i159_085.clear();
        i159_320.clear();
        i159_162.clear();
        i159_163.clear();
        i159_111.clear();
        i159_086.clear();
        i159_SP_RAW.clear();

        // Ordinal 0, so getiErrorType reports 0 until a failure occurs.
        iErrorType = Ci159_error.i159_010_no_error;
        sErrorType = "";
        SP_RAW = false;
    }

    /**
     * Inserts the data items in the available space of the data block.
     *
     * The MaxLen denotes the maximum space available.
     *
     * The method at first reserves room for the FSPEC and afterwards adds all
     * the items by running their methods i.e. i159_010.SERIALIZE() etc.
     *
     * When a data item is serialized, the corresponding Presence value is set
     * to 1 in the FSPEC.
     */
    @Override
    public int SERIALIZE(byte[] outbuf, int currentlen, int maxLen) {
        // Holds each item's returned length: -1 on failure, 0 when the item wrote nothing and so
        // is absent, or the number of bytes written.
        int Len;
        // Running length from currentlen, including the reserved header gap. Each item is written
        // at currentlen + total_Len, so items land back to back after the gap.
        int total_Len = 0;
        // Starts as the full 7-byte reservation. It is later replaced by the actual header length
        // returned from fspec.SERIALIZE.
        int fspec_len = fspec.size();
        int itemNum = 0;
        // Leaving extra space for the items because we know the length only after all items have been copied but we need the FSPEC first.

        if (fspec_len + currentlen > maxLen) // No available space for the fspec bytes
        {
            // Reached when currentlen + 7 exceeds maxLen, even if the real header would be
            // shorter. Example: currentlen 95 with maxLen 100 gives 102 > 100, so nothing is
            // written. The error text is kept as it stands.
            sErrorType = "Error in i048_fspec.SERIALIZE";
            iErrorType = Ci159_error.i159_fspec_error;
            return Constants.minusOne();
        }
        // Items start 7 bytes in, because the header length is known only after every item has
        // reported its length.
        total_Len += fspec_len;
        // Clearing here means presence is decided only by what each item writes during this call.
        // Flags left over from an earlier decode are discarded, and an item's presence depends on
        // its own SERIALIZE returning a nonzero length.
        fspec.clear();
        // Each item receives the absolute write position and the same maxLen limit, and is
        // expected to check its own space. Items are written in header-bit order, which is the
        // order UNSERIALIZE reads them back.
        Len = i159_010.SERIALIZE(outbuf, currentlen + total_Len, maxLen);
        // On failure the method returns at once. Bytes already written stay in outbuf, but no
        // header is written, so the caller must treat the buffer region as invalid.
        if (Len == -1) {
            sErrorType = "Error in i159_010.SERIALIZE";
            iErrorType = Ci159_error.i159_010_error;
            return Constants.minusOne();
        }
        int item_id = 0;
        total_Len += Len;
        // A nonzero length marks the item present. Items in the first header byte need no
        // extension flag.
        if (Len != 0) {
            fspec.i159_010_presence = 1;
        }

        Len = i159_140.SERIALIZE(outbuf, currentlen + total_Len, maxLen);
        if (Len == -1) {
            sErrorType = "Error in i159_140.SERIALIZE";
            iErrorType = Ci159_error.i159_140_error;
            return Constants.minusOne();
        }
        total_Len += Len;
        if (Len != 0) {
            fspec.i159_140_presence = 1;
        }
        Len = i159_020.SERIALIZE(outbuf, currentlen + total_Len, maxLen);
        if (Len == -1) {
            sErrorType = "Error in i159_020.SERIALIZE";
            iErrorType = Ci159_error.i159_020_error;
            return Constants.minusOne();
        }
        total_Len += Len;
        if (Len != 0) {
            fspec.i159_020_presence = 1;
        }
        Len = i159_040.SERIALIZE(outbuf, currentlen + total_Len, maxLen);
        if (Len == -1) {
            sErrorType = "Error in i159_040.SERIALIZE";
            iErrorType = Ci159_error.i159_040_error;
            return Constants.minusOne();
        }
        total_Len += Len;
        if (Len != 0) {
            fspec.i159_040_presence = 1;
        }
        Len = i159_070.SERIALIZE(outbuf, currentlen + total_Len, maxLen);
        if (Len == -1) {
            sErrorType = "Error in i159_070.SERIALIZE";
            iErrorType = Ci159_error.i159_070_error;
            return Constants.minusOne();
        }
        total_Len += Len;
        if (Len != 0) {
            fspec.i159_070_presence = 1;
        }
        Len = i159_090.SERIALIZE(outbuf, currentlen + total_Len, maxLen);
        if (Len == -1) {
            sErrorType = "Error in i159_090.SERIALIZE";
            iErrorType = Ci159_error.i159_090_error;
            return Constants.minusOne();
        }
        total_Len += Len;
        if (Len != 0) {
            fspec.i159_090_presence = 1;
        }
        Len = i159_130.SERIALIZE(outbuf, currentlen + total_Len, maxLen);
        if (Len == -1) {
            sErrorType = "Error in i159_130.SERIALIZE";
            iErrorType = Ci159_error.i159_130_error;
            return Constants.minusOne();
        }
        total_Len += Len;
        if (Len != 0) {
            fspec.i159_130_presence = 1;
        }
        // Items from here to 170 belong to the second header byte, so besides their own flag they
        // set Fx0_presence to make the first byte announce the second. Example: only 220 present
        // gives a header of 0x01 followed by 0x80.
        Len = i159_220.SERIALIZE(outbuf, currentlen + total_Len, maxLen);
        if (Len == -1) {
            sErrorType = "Error in i159_220.SERIALIZE";
            iErrorType = Ci159_error.i159_220_error;
            return Constants.minusOne();
        }
        total_Len += Len;
        if (Len != 0) {
            fspec.i159_220_presence = 1;
            fspec.Fx0_presence = 1;
        }
        Len = i159_240.SERIALIZE(outbuf, currentlen + total_Len, maxLen);
        if (Len == -1) {
            sErrorType = "Error in i159_240.SERIALIZE";
            iErrorType = Ci159_error.i159_240_error;
            return Constants.minusOne();
        }
        total_Len += Len;
        if (Len != 0) {
            fspec.i159_240_presence = 1;
            fspec.Fx0_presence = 1;
        }
        Len = i159_250.SERIALIZE(outbuf, currentlen + total_Len, maxLen);
        if (Len == -1) {
            sErrorType = "Error in i159_250.SERIALIZE";
            iErrorType = Ci159_error.i159_250_error;
            return Constants.minusOne();
        }
        total_Len += Len;
        if (Len != 0) {
            fspec.i159_250_presence = 1;
            fspec.Fx0_presence = 1;
        }
        Len = i159_161.SERIALIZE(outbuf, currentlen + total_Len, maxLen);
        if (Len == -1) {
            sErrorType = "Error in i159_161.SERIALIZE";
            iErrorType = Ci159_error.i159_161_error;
            return Constants.minusOne();
        }
        total_Len += Len;
        if (Len != 0) {
            fspec.i159_161_presence = 1;
            fspec.Fx0_presence = 1;
        }
        Len = i159_170.SERIALIZE(outbuf, currentlen + total_Len, maxLen);
        if (Len == -1) {
            sErrorType = "Error in i159_170.SERIALIZE";
            iErrorType = Ci159_error.i159_170_error;
            return Constants.minusOne();
        }
        total_Len += Len;
        if (Len != 0) {
            fspec.i159_170_presence = 1;
            fspec.Fx0_presence = 1;
        }
        // Items from here to 230 live in the third header byte. Each sets Fx0 and Fx1, so that
        // both earlier bytes carry an extension bit.
        Len = i159_210.SERIALIZE(outbuf, currentlen + total_Len, maxLen);
        if (Len == -1) {
            sErrorType = "Error in i159_210.SERIALIZE";
            iErrorType = Ci159_error.i159_210_error;
            return Constants.minusOne();
        }
        total_Len += Len;
        if (Len != 0) {
            fspec.i159_210_presence = 1;
            fspec.Fx0_presence = 1;
            fspec.Fx1_presence = 1;
        }
        Len = i159_030.SERIALIZE(outbuf, currentlen + total_Len, maxLen);
        if (Len == -1) {
            sErrorType = "Error in i159_030.SERIALIZE";
            iErrorType = Ci159_error.i159_030_error;
            return Constants.minusOne();
        }
        total_Len += Len;
        if (Len != 0) {
            fspec.i159_030_presence = 1;
            fspec.Fx0_presence = 1;
            fspec.Fx1_presence = 1;
        }
        Len = i159_080.SERIALIZE(outbuf, currentlen + total_Len, maxLen);
        if (Len == -1) {
            sErrorType = "Error in i159_080.SERIALIZE";
            iErrorType = Ci159_error.i159_080_error;
            return Constants.minusOne();
        }
        total_Len += Len;
        if (Len != 0) {
            fspec.i159_080_presence = 1;
            fspec.Fx0_presence = 1;
            fspec.Fx1_presence = 1;
        }
        Len = i159_100.SERIALIZE(outbuf, currentlen + total_Len, maxLen);
        if (Len == -1) {
            sErrorType = "Error in i159_100.SERIALIZE";
            iErrorType = Ci159_error.i159_100_error;
            return Constants.minusOne();
        }
        total_Len += Len;
        if (Len != 0) {
            fspec.i159_100_presence = 1;
            fspec.Fx0_presence = 1;
            fspec.Fx1_presence = 1;
        }
        Len = i159_110.SERIALIZE(outbuf, currentlen + total_Len, maxLen);
        if (Len == -1) {
            sErrorType = "Error in i159_110.SERIALIZE";
            iErrorType = Ci159_error.i159_110_error;
            return Constants.minusOne();
        }
        total_Len += Len;
        if (Len != 0) {
            fspec.i159_110_presence = 1;
            fspec.Fx0_presence = 1;
            fspec.Fx1_presence = 1;
        }
        Len = i159_120.SERIALIZE(outbuf, currentlen + total_Len, maxLen);
        if (Len == -1) {
            sErrorType = "Error in i159_120.SERIALIZE";
            iErrorType = Ci159_error.i159_120_error;
            return Constants.minusOne();
        }
        total_Len += Len;
        if (Len != 0) {
            fspec.i159_120_presence = 1;
            fspec.Fx0_presence = 1;
            fspec.Fx1_presence = 1;
        }
        Len = i159_230.SERIALIZE(outbuf, currentlen + total_Len, maxLen);
        if (Len == -1) {
            sErrorType = "Error in i159_230.SERIALIZE";
            iErrorType = Ci159_error.i159_230_error;
            return Constants.minusOne();
        }
        total_Len += Len;
        if (Len != 0) {
            fspec.i159_230_presence = 1;
            fspec.Fx0_presence = 1;
            fspec.Fx1_presence = 1;
        }
        // Items from here to 044 live in the fourth header byte and set Fx0 to Fx2.
        Len = i159_260.SERIALIZE(outbuf, currentlen + total_Len, maxLen);
        if (Len == -1) {
            sErrorType = "Error in i159_260.SERIALIZE";
            iErrorType = Ci159_error.i159_260_error;
            return Constants.minusOne();
        }
        total_Len += Len;
        if (Len != 0) {
            fspec.i159_260_presence = 1;
            fspec.Fx0_presence = 1;
            fspec.Fx1_presence = 1;
            fspec.Fx2_presence = 1;
        }
        Len = i159_055.SERIALIZE(outbuf, currentlen + total_Len, maxLen);
        if (Len == -1) {
            sErrorType = "Error in i159_055.SERIALIZE";
            iErrorType = Ci159_error.i159_055_error;
            return Constants.minusOne();
        }
        total_Len += Len;
        if (Len != 0) {
            fspec.i159_055_presence = 1;
            fspec.Fx0_presence = 1;
            fspec.Fx1_presence = 1;
            fspec.Fx2_presence = 1;
        }
        Len = i159_050.SERIALIZE(outbuf, currentlen + total_Len, maxLen);
        if (Len == -1) {
            sErrorType = "Error in i159_050.SERIALIZE";
            iErrorType = Ci159_error.i159_050_error;
            return Constants.minusOne();
        }
        total_Len += Len;
        if (Len != 0) {
            fspec.i159_050_presence = 1;
            fspec.Fx0_presence = 1;
            fspec.Fx1_presence = 1;
            fspec.Fx2_presence = 1;
        }
        Len = i159_065.SERIALIZE(outbuf, currentlen + total_Len, maxLen);
        if (Len == -1) {
            sErrorType = "Error in i159_065.SERIALIZE";
            iErrorType = Ci159_error.i159_065_error;
            return Constants.minusOne();
        }
        total_Len += Len;
        if (Len != 0) {
            fspec.i159_065_presence = 1;
            fspec.Fx0_presence = 1;
            fspec.Fx1_presence = 1;
            fspec.Fx2_presence = 1;
        }
        Len = i159_060.SERIALIZE(outbuf, currentlen + total_Len, maxLen);
        if (Len == -1) {
            sErrorType = "Error in i159_060.SERIALIZE";
            iErrorType = Ci159_error.i159_060_error;
            return Constants.minusOne();
        }
        total_Len += Len;
        if (Len != 0 && Len != 0) {
            fspec.i159_060_presence = 1;
            fspec.Fx0_presence = 1;
            fspec.Fx1_presence = 1;
            fspec.Fx2_presence = 1;
        }
        Len = i159_043.SERIALIZE(outbuf, currentlen + total_Len, maxLen);
        if (Len == -1) {
            sErrorType = "Error in i159_043.SERIALIZE";
            iErrorType = Ci159_error.i159_043_error;
            return Constants.minusOne();
        }
        total_Len += Len;
        if (Len != 0) {
            fspec.i159_043_presence = 1;
            fspec.Fx0_presence = 1;
            fspec.Fx1_presence = 1;
            fspec.Fx2_presence = 1;
        }
        Len = i159_044.SERIALIZE(outbuf, currentlen + total_Len, maxLen);
        if (Len == -1) {
            sErrorType = "Error in i159_044.SERIALIZE";
            iErrorType = Ci159_error.i159_044_error;
            return Constants.minusOne();
        }
        total_Len += Len;
        if (Len != 0) {
            fspec.i159_044_presence = 1;
            fspec.Fx0_presence = 1;
            fspec.Fx1_presence = 1;
            fspec.Fx2_presence = 1;
        }
        // Items from here to 310 live in the fifth header byte and set Fx0 to Fx3.
        Len = i159_150.SERIALIZE(outbuf, currentlen + total_Len, maxLen);
        if (Len == -1) {
            sErrorType = "Error in i159_150.SERIALIZE";
            iErrorType = Ci159_error.i159_150_error;
            return Constants.minusOne();
        }
        total_Len += Len;
        if (Len != 0) {
            fspec.i159_150_presence = 1;
            fspec.Fx0_presence = 1;
            fspec.Fx1_presence = 1;
            fspec.Fx2_presence = 1;
            fspec.Fx3_presence = 1;
        }
        Len = i159_180.SERIALIZE(outbuf, currentlen + total_Len, maxLen);
        if (Len == -1) {
            sErrorType = "Error in i159_180.SERIALIZE";
            iErrorType = Ci159_error.i159_180_error;
            return Constants.minusOne();
        }
        total_Len += Len;
        if (Len != 0) {
            fspec.i159_180_presence = 1;
            fspec.Fx0_presence = 1;
            fspec.Fx1_presence = 1;
            fspec.Fx2_presence = 1;
            fspec.Fx3_presence = 1;
        }
        Len = i159_270.SERIALIZE(outbuf, currentlen + total_Len, maxLen);
        if (Len == -1) {
            sErrorType = "Error in i159_270.SERIALIZE";
            iErrorType = Ci159_error.i159_270_error;
            return Constants.minusOne();
        }
        total_Len += Len;
        if (Len != 0) {
            fspec.i159_270_presence = 1;
            fspec.Fx0_presence = 1;
            fspec.Fx1_presence = 1;
            fspec.Fx2_presence = 1;
            fspec.Fx3_presence = 1;
        }
        Len = i159_280.SERIALIZE(outbuf, currentlen + total_Len, maxLen);
        if (Len == -1) {
            sErrorType = "Error in i159_280.SERIALIZE";
            iErrorType = Ci159_error.i159_280_error;
            return Constants.minusOne();
        }
        total_Len += Len;
        if (Len != 0) {
            fspec.i159_280_presence = 1;
            fspec.Fx0_presence = 1;
            fspec.Fx1_presence = 1;
            fspec.Fx2_presence = 1;
            fspec.Fx3_presence = 1;
        }
        Len = i159_290.SERIALIZE(outbuf, currentlen + total_Len, maxLen);
        if (Len == -1) {
            sErrorType = "Error in i159_290.SERIALIZE";
            iErrorType = Ci159_error.i159_290_error;
            return Constants.minusOne();
        }
        total_Len += Len;
        if (Len != 0) {
            fspec.i159_290_presence = 1;
            fspec.Fx0_presence = 1;
            fspec.Fx1_presence = 1;
            fspec.Fx2_presence = 1;
            fspec.Fx3_presence = 1;
        }
        Len = i159_300.SERIALIZE(outbuf, currentlen + total_Len, maxLen);
        if (Len == -1) {
            sErrorType = "Error in i159_300.SERIALIZE";
            iErrorType = Ci159_error.i159_300_error;
            return Constants.minusOne();
        }
        total_Len += Len;
        if (Len != 0) {
            fspec.i159_300_presence = 1;
            fspec.Fx0_presence = 1;
            fspec.Fx1_presence = 1;
            fspec.Fx2_presence = 1;
            fspec.Fx3_presence = 1;
        }
        Len = i159_310.SERIALIZE(outbuf, currentlen + total_Len, maxLen);
        if (Len == -1) {
            sErrorType = "Error in i159_310.SERIALIZE";
            iErrorType = Ci159_error.i159_310_error;
            return Constants.minusOne();
        }
        total_Len += Len;
        if (Len != 0) {
            fspec.i159_310_presence = 1;
            fspec.Fx0_presence = 1;
            fspec.Fx1_presence = 1;
            fspec.Fx2_presence = 1;
            fspec.Fx3_presence = 1;
        }
        
        // Items from here to 111 live in the sixth header byte and set Fx0 to Fx4.
        Len = i159_085.SERIALIZE(outbuf, currentlen + total_Len, maxLen);
        if (Len == -1) {
            sErrorType = "Error in i159_085.SERIALIZE";
            iErrorType = Ci159_error.i159_085_error;
            return Constants.minusOne();
        }
        total_Len += Len;
        if (Len != 0) {
            fspec.i159_085_presence = 1;
            fspec.Fx0_presence = 1;
            fspec.Fx1_presence = 1;
            fspec.Fx2_presence = 1;
            fspec.Fx3_presence = 1;
            fspec.Fx4_presence= 1;
        }
        
        Len = i159_320.SERIALIZE(outbuf, currentlen + total_Len, maxLen);
        if (Len == -1) {
            sErrorType = "Error in i159_320.SERIALIZE";
            iErrorType = Ci159_error.i159_320_error;
            return Constants.minusOne();
        }
        total_Len += Len;
        if (Len != 0) {
            fspec.i159_320_presence = 1;
            fspec.Fx0_presence = 1;
            fspec.Fx1_presence = 1;
            fspec.Fx2_presence = 1;
            fspec.Fx3_presence = 1;
            fspec.Fx4_presence= 1;
        }
        
         Len = i159_162.SERIALIZE(outbuf, currentlen + total_Len, maxLen);
        if (Len == -1) {
            sErrorType = "Error in i159_162.SERIALIZE";
            iErrorType = Ci159_error.i159_162_error;
            return Constants.minusOne();
        }
        total_Len += Len;
        if (Len != 0) {
            fspec.i159_162_presence = 1;
            fspec.Fx0_presence = 1;
            fspec.Fx1_presence = 1;
            fspec.Fx2_presence = 1;
            fspec.Fx3_presence = 1;
            fspec.Fx4_presence= 1;
        }
        
        Len = i159_163.SERIALIZE(outbuf, currentlen + total_Len, maxLen);
        if (Len == -1) {
            sErrorType = "Error in i159_163.SERIALIZE";
            iErrorType = Ci159_error.i159_163_error;
            return Constants.minusOne();
        }
        total_Len += Len;
        if (Len != 0) {
            fspec.i159_163_presence = 1;
            fspec.Fx0_presence = 1;
            fspec.Fx1_presence = 1;
            fspec.Fx2_presence = 1;
            fspec.Fx3_presence = 1;
            fspec.Fx4_presence= 1;
        }
        
        Len = i159_111.SERIALIZE(outbuf, currentlen + total_Len, maxLen);
        if (Len == -1) {
            sErrorType = "Error in i159_111.SERIALIZE";
            iErrorType = Ci159_error.i159_111_error;
            return Constants.minusOne();
        }
        total_Len += Len;
        if (Len != 0) {
            fspec.i159_111_presence = 1;
            fspec.Fx0_presence = 1;
            fspec.Fx1_presence = 1;
            fspec.Fx2_presence = 1;
            fspec.Fx3_presence = 1;
            fspec.Fx4_presence= 1;
        }
        
        // 086 and the SP item live in the seventh header byte and set Fx0 to Fx5. Fx6 is never
        // set, so the header never goes beyond seven bytes.
        Len = i159_086.SERIALIZE(outbuf, currentlen + total_Len, maxLen);
        if (Len == -1) {
            sErrorType = "Error in i159_086.SERIALIZE";
            iErrorType = Ci159_error.i159_086_error;
            return Constants.minusOne();
        }
        total_Len += Len;
        if (Len != 0) {
            fspec.i159_086_presence = 1;
            fspec.Fx0_presence = 1;
            fspec.Fx1_presence = 1;
            fspec.Fx2_presence = 1;
            fspec.Fx3_presence = 1;
            fspec.Fx4_presence= 1;
            fspec.Fx5_presence= 1;
        }
        
        // The SP item is written last, after 086. This matches its bit 1 position in the seventh
        // byte and the order in which UNSERIALIZE reads it.
        Len = i159_SP_RAW.SERIALIZE(outbuf, currentlen + total_Len, maxLen);
        if (Len == -1) {
            sErrorType = "Error in i159_SP_RAW.SERIALIZE";
            iErrorType = Ci159_error.i159_SP_error;
            return Constants.minusOne();
        }
        total_Len += Len;
        if (Len != 0) {
            fspec.i159_SP_presence = 1;
            fspec.Fx0_presence = 1;
            fspec.Fx1_presence = 1;
            fspec.Fx2_presence = 1;
            fspec.Fx3_presence = 1;
            fspec.Fx4_presence= 1;
            fspec.Fx5_presence= 1;
        }

        // Writes the real header into the start of the reserved gap, limited to 7 bytes. The
        // result runs from 1 to 7, and it is 1 (a single zero byte) when no item wrote anything.
        fspec_len = fspec.SERIALIZE(outbuf, currentlen, currentlen + fspec.size());
        // Move the items placed at the beginning of current buffer so that the fspec can be inserted 
        if (fspec_len != fspec.size()) {
            // Worked example: currentlen 0, with 010 writing 2 bytes and 140 writing 3. total_Len
            // is 7 + 5 = 12, the header is the single byte 0xC0, and the 5 item bytes move from
            // index 7 to index 1.
            System.arraycopy(outbuf, currentlen + fspec.size(), outbuf, currentlen + fspec_len, (total_Len - fspec.size()));

        }
        // The bytes actually occupied. In the example above this is 12 + 1 - 7 = 6: one header
        // byte plus five item bytes. Bytes beyond this count up to currentlen + total_Len may
        // still hold shifted leftovers.
        return total_Len + fspec_len - fspec.size();
    }

    /**
     * Extracts the data items from the binary data so that the item is filled
     * properly. The TotLen is updated according to item's length (Len) until
     * the last FSPEC byte.
     *
     */
    @Override
    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
        // Bytes consumed so far, header included. Each item is read at currentlen + TotLen, so it
        // starts exactly where the previous one ended.
        int TotLen = 0;
        int outItemNum = 0;
        int Len;
        // The header is decoded first because it alone says which items follow. A header failure
        // returns before any item object is touched.
        Len = fspec.UNSERIALIZE(inpbuf, currentlen + TotLen, maxlen);
        if (Len == -1) {
            sErrorType = "Error in i159_fspec.UNSERIALIZE";
            iErrorType = Ci159_error.i159_fspec_error;
            return Constants.minusOne();
        }

        TotLen += Len;

        // Items are decoded in the same order that SERIALIZE writes them. Each item's length comes
        // from its own UNSERIALIZE, so a wrong length from one item shifts every later item.
        if (fspec.i159_010_presence == 1) {

            // Items whose flag is 0 are skipped and not cleared, so they keep values from earlier
            // records unless clear was called first.
            Len = i159_010.UNSERIALIZE(inpbuf, currentlen + TotLen, maxlen);
            if (Len == -1) {
                sErrorType = "Error in i159_010.UNSERIALIZE";
                iErrorType = Ci159_error.i159_010_error;
                return Constants.minusOne();
            }
            TotLen += Len;
        }
        if (fspec.i159_140_presence == 1) {

            Len = i159_140.UNSERIALIZE(inpbuf, currentlen + TotLen, maxlen);
            if (Len == -1) {
                sErrorType = "Error in i159_140.UNSERIALIZE";
                iErrorType = Ci159_error.i159_140_error;
                return Constants.minusOne();
            }
            TotLen += Len;
        }
        if (fspec.i159_020_presence == 1) {

            Len = i159_020.UNSERIALIZE(inpbuf, currentlen + TotLen, maxlen);
            if (Len == -1) {
                sErrorType = "Error in i159_020.UNSERIALIZE";
                iErrorType = Ci159_error.i159_020_error;
                return Constants.minusOne();
            }
            TotLen += Len;
        }
        if (fspec.i159_040_presence == 1) {

            Len = i159_040.UNSERIALIZE(inpbuf, currentlen + TotLen, maxlen);
            if (Len == -1) {
                sErrorType = "Error in i159_040.UNSERIALIZE";
                iErrorType = Ci159_error.i159_040_error;
                return Constants.minusOne();
            }
            TotLen += Len;
        }
        if (fspec.i159_070_presence == 1) {

            Len = i159_070.UNSERIALIZE(inpbuf, currentlen + TotLen, maxlen);
            if (Len == -1) {
                sErrorType = "Error in i159_070.UNSERIALIZE";
                iErrorType = Ci159_error.i159_070_error;
                return Constants.minusOne();
            }
            TotLen += Len;
        }
        
        if (fspec.i159_090_presence == 1) {

            Len = i159_090.UNSERIALIZE(inpbuf, currentlen + TotLen, maxlen);
            if (Len == -1) {
                sErrorType = "Error in i159_090.UNSERIALIZE";
                iErrorType = Ci159_error.i159_090_error;
                return Constants.minusOne();
            }
            TotLen += Len;
        }
        
        if (fspec.i159_130_presence == 1) {

            Len = i159_130.UNSERIALIZE(inpbuf, currentlen + TotLen, maxlen);
            if (Len == -1) {
                sErrorType = "Error in i159_130.UNSERIALIZE";
                iErrorType = Ci159_error.i159_130_error;
                return Constants.minusOne();
            }
            TotLen += Len;
        }
        
        // Without a second header byte, decoding ends here. The flags for later bytes were not
        // refreshed by fspec.UNSERIALIZE and may be stale, and this check keeps them from being
        // used. Example: header 0x80 followed by item 010 consumes 1 byte plus the length of 010.
        if (fspec.Fx0_presence == 0) {
            return TotLen;
        }
        
        if (fspec.i159_220_presence == 1) {

            Len = i159_220.UNSERIALIZE(inpbuf, currentlen + TotLen, maxlen);
            if (Len == -1) {
                sErrorType = "Error in i159_220.UNSERIALIZE";
                iErrorType = Ci159_error.i159_220_error;
                return Constants.minusOne();
            }
            TotLen += Len;
        }
        
        if (fspec.i159_240_presence == 1) {

            Len = i159_240.UNSERIALIZE(inpbuf, currentlen + TotLen, maxlen);
            if (Len == -1) {
                sErrorType = "Error in i159_240.UNSERIALIZE";
                iErrorType = Ci159_error.i159_240_error;
                return Constants.minusOne();
            }
            TotLen += Len;
        }
        
        if (fspec.i159_250_presence == 1) {

            Len = i159_250.UNSERIALIZE(inpbuf, currentlen + TotLen, maxlen);
            if (Len == -1) {
                sErrorType = "Error in i159_250.UNSERIALIZE";
                iErrorType = Ci159_error.i159_250_error;
                return Constants.minusOne();
            }
            TotLen += Len;
        }
        
        if (fspec.i159_161_presence == 1) {

            Len = i159_161.UNSERIALIZE(inpbuf, currentlen + TotLen, maxlen);
            if (Len == -1) {
                sErrorType = "Error in i159_161.UNSERIALIZE";
                iErrorType = Ci159_error.i159_161_error;
                return Constants.minusOne();
            }
            TotLen += Len;
        }
        
        if (fspec.i159_170_presence == 1) {

            Len = i159_170.UNSERIALIZE(inpbuf, currentlen + TotLen, maxlen);
            if (Len == -1) {
                sErrorType = "Error in i159_170.UNSERIALIZE";
                iErrorType = Ci159_error.i159_170_error;
                return Constants.minusOne();
            }
            TotLen += Len;
        }
        
        // The same stop as above, applied when the second header byte does not announce a third.
        if (fspec.Fx1_presence == 0) {
            return TotLen;
        }
        
        if (fspec.i159_210_presence == 1) {

            Len = i159_210.UNSERIALIZE(inpbuf, currentlen + TotLen, maxlen);
            if (Len == -1) {
                sErrorType = "Error in i159_210.UNSERIALIZE";
                iErrorType = Ci159_error.i159_210_error;
                return Constants.minusOne();
            }
            TotLen += Len;
        }
        
        if (fspec.i159_030_presence == 1) {

            Len = i159_030.UNSERIALIZE(inpbuf, currentlen + TotLen, maxlen);
            if (Len == -1) {
                sErrorType = "Error in i159_030.UNSERIALIZE";
                iErrorType = Ci159_error.i159_030_error;
                return Constants.minusOne();
            }
            TotLen += Len;
        }
        
        if (fspec.i159_080_presence == 1) {

            Len = i159_080.UNSERIALIZE(inpbuf, currentlen + TotLen, maxlen);
            if (Len == -1) {
                sErrorType = "Error in i159_080.UNSERIALIZE";
                iErrorType = Ci159_error.i159_080_error;
                return Constants.minusOne();
            }
            TotLen += Len;
        }
        
        if (fspec.i159_100_presence == 1) {

            Len = i159_100.UNSERIALIZE(inpbuf, currentlen + TotLen, maxlen);
            if (Len == -1) {
                sErrorType = "Error in i159_100.UNSERIALIZE";
                iErrorType = Ci159_error.i159_100_error;
                return Constants.minusOne();
            }
            TotLen += Len;
        }
        
        if (fspec.i159_110_presence == 1) {

            Len = i159_110.UNSERIALIZE(inpbuf, currentlen + TotLen, maxlen);
            if (Len == -1) {
                sErrorType = "Error in i159_110.UNSERIALIZE";
                iErrorType = Ci159_error.i159_110_error;
                return Constants.minusOne();
            }
            TotLen += Len;
        }
        
        if (fspec.i159_120_presence == 1) {

            Len = i159_120.UNSERIALIZE(inpbuf, currentlen + TotLen, maxlen);
            if (Len == -1) {
                sErrorType = "Error in i159_120.UNSERIALIZE";
                iErrorType = Ci159_error.i159_120_error;
                return Constants.minusOne();
            }
            TotLen += Len;
        }
        
        if (fspec.i159_230_presence == 1) {

            Len = i159_230.UNSERIALIZE(inpbuf, currentlen + TotLen, maxlen);
            if (Len == -1) {
                sErrorType = "Error in i159_230.UNSERIALIZE";
                iErrorType = Ci159_error.i159_230_error;
                return Constants.minusOne();
            }
            TotLen += Len;
        }
        
        // Stops when the third header byte does not announce a fourth.
        if (fspec.Fx2_presence == 0) {
            return TotLen;
        }
        
        if (fspec.i159_260_presence == 1) {

            Len = i159_260.UNSERIALIZE(inpbuf, currentlen + TotLen, maxlen);
            if (Len == -1) {
                sErrorType = "Error in i159_260.UNSERIALIZE";
                iErrorType = Ci159_error.i159_260_error;
                return Constants.minusOne();
            }
            TotLen += Len;
        }
        
        if (fspec.i159_055_presence == 1) {

            Len = i159_055.UNSERIALIZE(inpbuf, currentlen + TotLen, maxlen);
            if (Len == -1) {
                sErrorType = "Error in i159_055.UNSERIALIZE";
                iErrorType = Ci159_error.i159_055_error;
                return Constants.minusOne();
            }
            TotLen += Len;
        }
        
        if (fspec.i159_050_presence == 1) {

            Len = i159_050.UNSERIALIZE(inpbuf, currentlen + TotLen, maxlen);
            if (Len == -1) {
                sErrorType = "Error in i159_050.UNSERIALIZE";
                iErrorType = Ci159_error.i159_050_error;
                return Constants.minusOne();
            }
            TotLen += Len;
        }
        
        if (fspec.i159_065_presence == 1) {

            Len = i159_065.UNSERIALIZE(inpbuf, currentlen + TotLen, maxlen);
            if (Len == -1) {
                sErrorType = "Error in i159_065.UNSERIALIZE";
                iErrorType = Ci159_error.i159_065_error;
                return Constants.minusOne();
            }
            TotLen += Len;
        }
        
        if (fspec.i159_060_presence == 1) {

            Len = i159_060.UNSERIALIZE(inpbuf, currentlen + TotLen, maxlen);
            if (Len == -1) {
                sErrorType = "Error in i159_060.UNSERIALIZE";
                iErrorType = Ci159_error.i159_060_error;
                return Constants.minusOne();
            }
            TotLen += Len;
        }
        
        if (fspec.i159_043_presence == 1) {

            Len = i159_043.UNSERIALIZE(inpbuf, currentlen + TotLen, maxlen);
            if (Len == -1) {
                sErrorType = "Error in i159_043.UNSERIALIZE";
                iErrorType = Ci159_error.i159_043_error;
                return Constants.minusOne();
            }
            TotLen += Len;
        }
        
        if (fspec.i159_044_presence == 1) {

            Len = i159_044.UNSERIALIZE(inpbuf, currentlen + TotLen, maxlen);
            if (Len == -1) {
                sErrorType = "Error in i159_0443.UNSERIALIZE";
                iErrorType = Ci159_error.i159_044_error;
                return Constants.minusOne();
            }
            TotLen += Len;
        }
        // Stops when the fourth header byte does not announce a fifth.
        if (fspec.Fx3_presence == 0) {
            return TotLen;
        }


        if (fspec.i159_150_presence == 1) {

            Len = i159_150.UNSERIALIZE(inpbuf, currentlen + TotLen, maxlen);
            if (Len == -1) {
                sErrorType = "Error in i159_150.UNSERIALIZE";
                iErrorType = Ci159_error.i159_150_error;
                return Constants.minusOne();
            }
            TotLen += Len;
        }
        
        if (fspec.i159_180_presence == 1) {

            Len = i159_180.UNSERIALIZE(inpbuf, currentlen + TotLen, maxlen);
            if (Len == -1) {
                sErrorType = "Error in i159_180.UNSERIALIZE";
                iErrorType = Ci159_error.i159_180_error;
                return Constants.minusOne();
            }
            TotLen += Len;
        }
        
        if (fspec.i159_270_presence == 1) {

            Len = i159_270.UNSERIALIZE(inpbuf, currentlen + TotLen, maxlen);
            if (Len == -1) {
                sErrorType = "Error in i159_270.UNSERIALIZE";
                iErrorType = Ci159_error.i159_270_error;
                return Constants.minusOne();
            }
            TotLen += Len;
        }
        
        if (fspec.i159_280_presence == 1) {

            Len = i159_280.UNSERIALIZE(inpbuf, currentlen + TotLen, maxlen);
            if (Len == -1) {
                sErrorType = "Error in i159_280.UNSERIALIZE";
                iErrorType = Ci159_error.i159_280_error;
                return Constants.minusOne();
            }
            TotLen += Len;
        }
        
        
        if (fspec.i159_290_presence == 1) {

            Len = i159_290.UNSERIALIZE(inpbuf, currentlen + TotLen, maxlen);
            if (Len == -1) {
                sErrorType = "Error in i159_290.UNSERIALIZE";
                iErrorType = Ci159_error.i159_290_error;
                return Constants.minusOne();
            }
            TotLen += Len;
        }
        
        if (fspec.i159_300_presence == 1) {

            Len = i159_300.UNSERIALIZE(inpbuf, currentlen + TotLen, maxlen);
            if (Len == -1) {
                sErrorType = "Error in i159_300.UNSERIALIZE";
                iErrorType = Ci159_error.i159_300_error;
                return Constants.minusOne();
            }
            TotLen += Len;
        }
        
        if (fspec.i159_310_presence == 1) {

            Len = i159_310.UNSERIALIZE(inpbuf, currentlen + TotLen, maxlen);
            if (Len == -1) {
                sErrorType = "Error in i159_310.UNSERIALIZE";
                iErrorType = Ci159_error.i159_310_error;
                return Constants.minusOne();
            }
            TotLen += Len;
        }
        
        // Stops when the fifth header byte does not announce a sixth.
        if (fspec.Fx4_presence == 0) {
            return TotLen;
        }
        
        if (fspec.i159_085_presence == 1) {

            Len = i159_085.UNSERIALIZE(inpbuf, currentlen + TotLen, maxlen);
            if (Len == -1) {
                sErrorType = "Error in i159_085.UNSERIALIZE";
                iErrorType = Ci159_error.i159_085_error;
                return Constants.minusOne();
            }
            TotLen += Len;
        }
        
        if (fspec.i159_320_presence == 1) {

            Len = i159_320.UNSERIALIZE(inpbuf, currentlen + TotLen, maxlen);
            if (Len == -1) {
                sErrorType = "Error in i159_320.UNSERIALIZE";
                iErrorType = Ci159_error.i159_320_error;
                return Constants.minusOne();
            }
            TotLen += Len;
        }
        
        if (fspec.i159_162_presence == 1) {

            Len = i159_162.UNSERIALIZE(inpbuf, currentlen + TotLen, maxlen);
            if (Len == -1) {
                sErrorType = "Error in i159_162.UNSERIALIZE";
                iErrorType = Ci159_error.i159_162_error;
                return Constants.minusOne();
            }
            TotLen += Len;
        }
        
        if (fspec.i159_163_presence == 1) {

            Len = i159_163.UNSERIALIZE(inpbuf, currentlen + TotLen, maxlen);
            if (Len == -1) {
                sErrorType = "Error in i159_163.UNSERIALIZE";
                iErrorType = Ci159_error.i159_163_error;
                return Constants.minusOne();
            }
            TotLen += Len;
        }
        
        if (fspec.i159_111_presence == 1) {

            Len = i159_111.UNSERIALIZE(inpbuf, currentlen + TotLen, maxlen);
            if (Len == -1) {
                sErrorType = "Error in i159_111.UNSERIALIZE";
                iErrorType = Ci159_error.i159_111_error;
                return Constants.minusOne();
            }
            TotLen += Len;
        }
        
        
        // Stops when the sixth header byte does not announce a seventh. The seventh byte's own
        // extension bit is not checked, since no eighth byte exists.
        if (fspec.Fx5_presence == 0) {
            return TotLen;
        }
        
        if (fspec.i159_086_presence == 1) {

            Len = i159_086.UNSERIALIZE(inpbuf, currentlen + TotLen, maxlen);
            if (Len == -1) {
                sErrorType = "Error in i159_086.UNSERIALIZE";
                iErrorType = Ci159_error.i159_086_error;
                return Constants.minusOne();
            }
            TotLen += Len;
        }
        
        // The SP item is last in the record. Both branches call the same decoder: the else branch
        // records the error itself, and the check after the branches catches a failure from the
        // other branch.
        if (fspec.i159_SP_presence == 1) {

            if (SP_RAW) {
                Len = i159_SP_RAW.UNSERIALIZE(inpbuf, currentlen + TotLen, maxlen);

            } else {

                Len = i159_SP_RAW.UNSERIALIZE(inpbuf, currentlen + TotLen, maxlen);
                if (Len == -1) {
                    sErrorType = "Error in i159_SP_RAW.UNSERIALIZE";
                    iErrorType = Ci159_error.i159_SP_error;
                    return Constants.minusOne();
                }

            }
            if (Len == -1) {
                sErrorType = "Error in i159_SP.UNSERIALIZE";
                iErrorType = Ci159_error.i159_SP_error;
                return Constants.minusOne();
            }

            TotLen += Len;
        }
        


        // Total bytes consumed from currentlen, header included. The caller advances by this
        // amount to reach the next record.
        return TotLen;
    }

    /**
     * Concatenates every item's text in wire order, whatever its presence flag, so absent items
     * contribute whatever their print returns for their current state.
     */
    public String print() {
        String Ci159String = " Ci159 \n";
        Ci159String += i159_010.print();
        Ci159String += i159_140.print();
        Ci159String += i159_020.print();
        Ci159String += i159_040.print();
        Ci159String += i159_070.print();
        Ci159String += i159_090.print();
        Ci159String += i159_130.print();
        Ci159String += i159_220.print();
        Ci159String += i159_240.print();
        Ci159String += i159_250.print();
        Ci159String += i159_161.print();
        Ci159String += i159_170.print();
        Ci159String += i159_210.print();
        Ci159String += i159_030.print();
        Ci159String += i159_080.print();
        Ci159String += i159_100.print();
        Ci159String += i159_110.print();
        Ci159String += i159_120.print();
        Ci159String += i159_230.print();
        Ci159String += i159_260.print();
        Ci159String += i159_055.print();
        Ci159String += i159_050.print();
        Ci159String += i159_065.print();
        Ci159String += i159_060.print();
        Ci159String += i159_043.print();
        Ci159String += i159_044.print();
        Ci159String += i159_150.print();
        Ci159String += i159_180.print();
        Ci159String += i159_270.print();
        Ci159String += i159_280.print();
        Ci159String += i159_290.print();
        Ci159String += i159_300.print();
        Ci159String += i159_310.print();
        Ci159String += i159_085.print();
        Ci159String += i159_320.print();
        Ci159String += i159_162.print();
        Ci159String += i159_163.print();
        Ci159String += i159_111.print();
        Ci159String += i159_086.print();
        Ci159String += i159_SP_RAW.print();
        
        return Ci159String;
    }

    /**
     * Presence getters return the raw flag, 0 or 1, as left by the last clear, SERIALIZE or
     * UNSERIALIZE. After a decode, flags for header bytes beyond the last one read may be stale.
     */
    public byte getI159_010_presence() {
        return fspec.i159_010_presence;
    }

    public byte getI159_140_presence() {
        return fspec.i159_140_presence;
    }

    public byte getI159_020_presence() {
        return fspec.i159_020_presence;
    }

    public byte getI159_040_presence() {
        return fspec.i159_040_presence;
    }

    public byte getI159_070_presence() {
        return fspec.i159_070_presence;
    }

    public byte getI159_090_presence() {
        return fspec.i159_090_presence;
    }

    public byte getI159_130_presence() {
        return fspec.i159_130_presence;
    }

    /**
     * Extension flag of the first header byte. It is 1 when a second header byte was read, or when
     * one was needed while encoding.
     */
    public byte getFX0_presence() {
        return fspec.Fx0_presence;
    }

    public byte getI159_220_presence() {
        return fspec.i159_220_presence;
    }

    public byte getI159_240_presence() {
        return fspec.i159_240_presence;
    }

    public byte getI159_250_presence() {
        return fspec.i159_250_presence;
    }

    public byte getI159_161_presence() {
        return fspec.i159_161_presence;
    }

    public byte getI159_170_presence() {
        return fspec.i159_170_presence;
    }

    public byte getFX1_presence() {
        return fspec.Fx1_presence;
    }

    public byte getI159_210_presence() {
        return fspec.i159_210_presence;
    }

    public byte getI159_030_presence() {
        return fspec.i159_030_presence;
    }

    public byte getI159_080_presence() {
        return fspec.i159_080_presence;
    }

    public byte getI159_100_presence() {
        return fspec.i159_100_presence;
    }

    public byte getI159_110_presence() {
        return fspec.i159_110_presence;
    }

    public byte getI159_120_presence() {
        return fspec.i159_120_presence;
    }

    public byte getI159_230_presence() {
        return fspec.i159_230_presence;
    }

    public byte getFX2_presence() {
        return fspec.Fx2_presence;
    }

    public byte getI159_260_presence() {
        return fspec.i159_260_presence;
    }

    public byte getI159_055_presence() {
        return fspec.i159_055_presence;
    }

    public byte getI159_050_presence() {
        return fspec.i159_050_presence;
    }

    public byte getI159_065_presence() {
        return fspec.i159_065_presence;
    }

    public byte getI159_060_presence() {
        return fspec.i159_060_presence;
    }

    public byte getI159_043_presence() {
        return fspec.i159_043_presence;
    }

    public byte getI159_044_presence() {
        return fspec.i159_044_presence;
    }

    public byte getFX3_presence() {
        return fspec.Fx3_presence;
    }

    public byte getI159_150_presence() {
        return fspec.i159_150_presence;
    }

    public byte getI159_180_presence() {
        return fspec.i159_180_presence;
    }

    public byte getI159_270_presence() {
        return fspec.i159_270_presence;
    }

    public byte getI159_280_presence() {
        return fspec.i159_280_presence;
    }

    public byte getI159_290_presence() {
        return fspec.i159_290_presence;
    }

    public byte getI159_300_presence() {
        return fspec.i159_300_presence;
    }

    public byte getI159_310_presence() {
        return fspec.i159_310_presence;
    }

    public byte getFX4_presence() {
        return fspec.Fx4_presence;
    }

    public byte getI159_085_presence() {
        return fspec.i159_085_presence;
    }

    public byte getI159_320_presence() {
        return fspec.i159_320_presence;
    }

    public byte getI159_162_presence() {
        return fspec.i159_162_presence;
    }

    public byte getI159_163_presence() {
        return fspec.i159_163_presence;
    }

    public byte getI159_111_presence() {
        return fspec.i159_111_presence;
    }

    public byte getFX5_presence() {
        return fspec.Fx5_presence;
    }

    public byte getI159_086_presence() {
        return fspec.i159_086_presence;
    }

    public byte getI159_SP_presence() {
        return fspec.i159_SP_presence;
    }

    /**
     * Only UNSERIALIZE can make this nonzero, by reading bit 0 of a seventh header byte. SERIALIZE
     * never sets it.
     */
    public byte getFX6_presence() {
        return fspec.Fx6_presence;
    }

    /**
     * Returns the live item object rather than a copy, so changes made through it are what the
     * next SERIALIZE writes. The item is written only if its own SERIALIZE then returns a nonzero
     * length.
     */
    public Ci159_010 geti159_010() {
        return i159_010;

    }

    public Ci159_140 geti159_140() {
        return i159_140;

    }

    public Ci159_020 geti159_020() {
        return i159_020;
    }

    public Ci159_040 geti159_040() {
        return i159_040;
    }

    public Ci159_070 geti159_070() {
        return i159_070;
    }

    public Ci159_090 geti159_090() {
        return i159_090;
    }

    public Ci159_130 geti159_130() {
        return i159_130;
    }

    public Ci159_220 geti159_220() {
        return i159_220;
    }

    public Ci159_240 geti159_240() {
        return i159_240;
    }

    public Ci159_250 geti159_250() {
        return i159_250;
    }

    public Ci159_161 geti159_161() {
        return i159_161;
    }

    public Ci159_170 geti159_170() {
        return i159_170;
    }

    public Ci159_210 geti159_210() {
        return i159_210;
    }

    public Ci159_030 geti159_030() {
        return i159_030;
    }

    public Ci159_080 geti159_080() {
        return i159_080;
    }

    public Ci159_100 geti159_100() {
        return i159_100;
    }

    public Ci159_110 geti159_110() {
        return i159_110;
    }

    public Ci159_120 geti159_120() {
        return i159_120;

    }

    public Ci159_230 geti159_230() {
        return i159_230;
    }

    public Ci159_260 geti159_260() {
        return i159_260;
    }

    public Ci159_055 geti159_055() {
        return i159_055;
    }

    public Ci159_050 geti159_050() {
        return i159_050;
    }

    public Ci159_065 geti159_065() {
        return i159_065;
    }

    public Ci159_060 geti159_060() {
        return i159_060;
    }

    public Ci159_043 geti159_043() {
        return i159_043;
    }

    public Ci159_044 geti159_044() {
        return i159_044;
    }

    public Ci159_150 geti159_150() {
        return i159_150;
    }

    public Ci159_180 geti159_180() {
        return i159_180;
    }

    public Ci159_270 geti159_270() {
        return i159_270;
    }

    public Ci159_280 geti159_280() {
        return i159_280;
    }

    public Ci159_290 geti159_290() {
        return i159_290;
    }

    public Ci159_300 geti159_300() {
        return i159_300;
    }

    public Ci159_310 geti159_310() {
        return i159_310;
    }

    public Ci159_085 geti159_085() {
        return i159_085;
    }

    public Ci159_320 geti159_320() {
        return i159_320;
    }

    public Ci159_162 geti159_162() {
        return i159_162;

    }

    public Ci159_163 geti159_163() {
        return i159_163;
    }

    public Ci159_111 geti159_111() {
        return i159_111;
    }

    public Ci159_086 geti159_086() {
        return i159_086;
    }

    /**
     * Same live-object rule as the other item getters. This object is encoded after 086 and
     * decoded only when the seventh header byte has its SP flag set.
     */
    public Ci0xx_SP_RAW geti159_SP_RAW() {
        return i159_SP_RAW;
    }

    /**
     * Fixed category number for this record type, independent of the record's contents.
     */
    @Override
    public int getCategory() {

        return 159;
    }

    /**
     * Returns the enum ordinal, so it depends on the declaration order in Ci159_error. Here 0
     * means no failure since the last clear.
     */
    int getiErrorType() {
        return iErrorType.ordinal();
    }

    /**
     * Empty after clear, otherwise the text of the most recent failure.
     */
    String getsErrorType() {
        return sErrorType;
    }

    /**
     * @return the m_eDecodeSP
     */
    public DecodeSP_config getConfiguration() {
        return m_eDecodeSP;
    }

    /**
     * @param eDecodeSP the m_eDecodeSP to set
     */
    public void setConfiguration(DecodeSP_config eDecodeSP) {
        // Only stores the value. Item objects are not rebuilt and the record is not cleared.
        this.m_eDecodeSP = eDecodeSP;
    }

}
