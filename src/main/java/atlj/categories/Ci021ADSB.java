/*
 * Holds one category-21 record as a set of item objects plus a presence bitmap (the FSPEC), and
 * converts it to and from bytes. UNSERIALIZE reads the FSPEC, which is one to seven bytes linked
 * by their low extension bit. It then asks each flagged item to read itself at the next offset, in
 * a fixed order that matches the bit order. SERIALIZE goes the other way: it lets every item write
 * after a seven-byte gap, turns each nonzero length into a presence bit plus the extension bits
 * needed to reach it, writes the FSPEC into the gap and shifts the item bytes back to close it.
 * The FSPEC flags, the item objects and the last error are shared state that clear() resets
 * between records, and the configuration picks how the SP item is decoded.
 */
package atlj.categories;

import atlj.categories.i021_vers_2_4.Ci021_008;
import atlj.categories.i021_vers_2_4.Ci021_010;
import atlj.categories.i021_vers_2_4.Ci021_015;
import atlj.categories.i021_vers_2_4.Ci021_016;
import atlj.categories.i021_vers_2_4.Ci021_020;
import atlj.categories.i021_vers_2_4.Ci021_040;
import atlj.categories.i021_vers_2_4.Ci021_070;
import atlj.categories.i021_vers_2_4.Ci021_071;
import atlj.categories.i021_vers_2_4.Ci021_072;
import atlj.categories.i021_vers_2_4.Ci021_073;
import atlj.categories.i021_vers_2_4.Ci021_074;
import atlj.categories.i021_vers_2_4.Ci021_075;
import atlj.categories.i021_vers_2_4.Ci021_076;
import atlj.categories.i021_vers_2_4.Ci021_077;
import atlj.categories.i021_vers_2_4.Ci021_080;
import atlj.categories.i021_vers_2_4.Ci021_090;
import atlj.categories.i021_vers_2_4.Ci021_110;
import atlj.categories.i021_vers_2_4.Ci021_130;
import atlj.categories.i021_vers_2_4.Ci021_131;
import atlj.categories.i021_vers_2_4.Ci021_132;
import atlj.categories.i021_vers_2_4.Ci021_140;
import atlj.categories.i021_vers_2_4.Ci021_145;
import atlj.categories.i021_vers_2_4.Ci021_146;
import atlj.categories.i021_vers_2_4.Ci021_148;
import atlj.categories.i021_vers_2_4.Ci021_150;
import atlj.categories.i021_vers_2_4.Ci021_151;
import atlj.categories.i021_vers_2_4.Ci021_152;
import atlj.categories.i021_vers_2_4.Ci021_155;
import atlj.categories.i021_vers_2_4.Ci021_157;
import atlj.categories.i021_vers_2_4.Ci021_160;
import atlj.categories.i021_vers_2_4.Ci021_161;
import atlj.categories.i021_vers_2_4.Ci021_165;
import atlj.categories.i021_vers_2_4.Ci021_170;
import atlj.categories.i021_vers_2_4.Ci021_200;
import atlj.categories.i021_vers_2_4.Ci021_210;
import atlj.categories.i021_vers_2_4.Ci021_220;
import atlj.categories.i021_vers_2_4.Ci021_230;
import atlj.categories.i021_vers_2_4.Ci021_250;
import atlj.categories.i021_vers_2_4.Ci021_260;
import atlj.categories.i021_vers_2_4.Ci021_271;
import atlj.categories.i021_vers_2_4.Ci021_295;
import atlj.categories.i021_vers_2_4.Ci021_400;
import atlj.categories.i021_vers_2_4.Ci021_REF;
import atlj.categories.i021_vers_2_4.Ci021_SP;
import atlj.categories.i0xx_sp_raw.Ci0xx_SP_RAW;
import atlj.utilities.Constants;

/**
 * Item objects are created by the field initializers and again by init, so each constructor ends
 * with a fresh, cleared set. The getters hand out those live objects, which SERIALIZE reads and
 * UNSERIALIZE fills.
 */
public class Ci021ADSB extends CAtxObject {

    /**
     * Steers only the SP branch of UNSERIALIZE: with DecodeSPRaw the raw SP object alone reads the
     * bytes, and with any other value the structured object reads them first and the raw object
     * after it. It is set by init and by setConfiguration; the no-argument constructor uses
     * DecodeSPOn. SERIALIZE does not look at it.
     */
    CAtxObject.DecodeSP_config config;



    /**
     * Failure codes, one per item plus SP and the FSPEC, stored in iErrorType by whichever
     * SERIALIZE or UNSERIALIZE step failed last. getiErrorType returns the ordinal, so inserting
     * or reordering constants changes the numbers callers see: i021_no_error is 0 and
     * i021_010_error is 1.
     */
    enum Ci021_error {
        /**
         * Ordinal 0, the value clear() stores.
         */
        i021_no_error,
        i021_010_error,
        i021_040_error,
        i021_161_error,
        i021_015_error,
        i021_071_error,
        i021_130_error,
        i021_131_error,
        i021_072_error,
        i021_150_error,
        i021_151_error,
        i021_080_error,
        i021_073_error,
        i021_074_error,
        i021_075_error,
        i021_076_error,
        i021_140_error,
        i021_090_error,
        i021_210_error,
        i021_070_error,
        i021_230_error,
        i021_145_error,
        i021_152_error,
        i021_200_error,
        i021_155_error,
        i021_157_error,
        i021_160_error,
        i021_165_error,
        i021_077_error,
        i021_170_error,

        i021_020_error,
        i021_220_error,
        i021_146_error,
        i021_148_error,
        i021_110_error,
        i021_016_error,
        i021_008_error,
        i021_271_error,
        i021_132_error,
        i021_250_error,
        i021_260_error,
        i021_400_error,
        i021_295_error,
        i021_REF_error,
          /**
           * Used for a failure of either the structured or the raw SP object, in both directions,
           * so it does not tell which of the two failed.
           */
          i021_SP_error,
          /**
           * Set only by the outer SERIALIZE when writing the FSPEC fails. A failed FSPEC read in
           * UNSERIALIZE returns the error value without touching either error field.
           */
          i021_fspec_error;
    };

    /**
     * Presence flags for the FSPEC, in seven groups that match its up to seven bytes. Within each
     * group the fields are declared from the low bit up: the Fx flag is bit 0x01, the next field
     * is 0x02, and the last field of the group is 0x80. For example, i021_010_presence is bit 0x80
     * of byte 1. The outer class reads and writes these fields directly.
     */
    class Ci021_fspec {

        /**
         * Group for FSPEC byte 1: i021_010 at 0x80 down to i021_131 at 0x02. Fx0 at 0x01 is the
         * extension bit; when it is true, byte 2 follows.
         */
        boolean Fx0_presence;
        boolean i021_131_presence;
        boolean i021_130_presence;
        boolean i021_071_presence;
        boolean i021_015_presence;
        boolean i021_161_presence;
        boolean i021_040_presence;
        boolean i021_010_presence;

        /**
         * Group for byte 2: i021_072 at 0x80, then 150, 151, 080, 073, 074, and i021_075 at 0x02.
         * Fx1 links to byte 3.
         */
        boolean Fx1_presence;
        boolean i021_075_presence;
        boolean i021_074_presence;
        boolean i021_073_presence;
        boolean i021_080_presence;
        boolean i021_151_presence;
        boolean i021_150_presence;
        boolean i021_072_presence;

        /**
         * Group for byte 3: i021_076 at 0x80, then 140, 090, 210, 070, 230, and i021_145 at 0x02.
         * Fx2 links to byte 4.
         */
        boolean Fx2_presence;
        boolean i021_145_presence;
        boolean i021_230_presence;
        boolean i021_070_presence;
        boolean i021_210_presence;
        boolean i021_090_presence;
        boolean i021_140_presence;
        boolean i021_076_presence;

        /**
         * Group for byte 4: i021_152 at 0x80, then 200, 155, 157, 160, 165, and i021_077 at 0x02.
         * Fx3 links to byte 5.
         */
        boolean Fx3_presence;
        boolean i021_077_presence;
        boolean i021_165_presence;
        boolean i021_160_presence;
        boolean i021_157_presence;
        boolean i021_155_presence;
        boolean i021_200_presence;
        boolean i021_152_presence;

        /**
         * Group for byte 5: i021_170 at 0x80, then 020, 220, 146, 148, 110, and i021_016 at 0x02.
         * Fx4 links to byte 6.
         */
        boolean Fx4_presence;
        boolean i021_016_presence;
        boolean i021_110_presence;
        boolean i021_148_presence;
        boolean i021_146_presence;
        boolean i021_220_presence;
        boolean i021_020_presence;
        boolean i021_170_presence;

        /**
         * Group for byte 6: i021_008 at 0x80, then 271, 132, 250, 260, 400, and i021_295 at 0x02.
         * Fx5 links to byte 7.
         */
        boolean Fx5_presence;
        boolean i021_295_presence;
        boolean i021_400_presence;
        boolean i021_260_presence;
        boolean i021_250_presence;
        boolean i021_132_presence;
        boolean i021_271_presence;
        boolean i021_008_presence;

        /**
         * The seventh group uses only three bits: REF at 0x04, SP at 0x02 and Fx6 at 0x01. Fx6 is
         * read and written, but UNSERIALIZE reads no eighth byte whatever its value.
         */
        boolean Fx6_presence;
        boolean SP_presence;
        boolean REF_presence;

        /**
         * Largest FSPEC length, seven bytes. UNSERIALIZE demands this many bytes left before
         * reading any, and the outer SERIALIZE reserves this many bytes in front of the items.
         */
        int size() {
            return 7;
        }

        Ci021_fspec() {
            clear();
        }

        /**
         * Sets every flag to false. The decoder below only ever sets bits it finds, and the outer
         * SERIALIZE only ever adds flags. Without a clear between records, flags from an earlier
         * record would carry over and pull in items that the new record does not have.
         */
        public final void clear() {

            Fx0_presence = false;
            i021_131_presence = false;
            i021_130_presence = false;
            i021_071_presence = false;
            i021_015_presence = false;
            i021_161_presence = false;
            i021_040_presence = false;
            i021_010_presence = false;

            Fx1_presence = false;
            i021_075_presence = false;
            i021_074_presence = false;
            i021_073_presence = false;
            i021_080_presence = false;
            i021_151_presence = false;
            i021_150_presence = false;
            i021_072_presence = false;

            Fx2_presence = false;
            i021_145_presence = false;
            i021_230_presence = false;
            i021_070_presence = false;
            i021_210_presence = false;
            i021_090_presence = false;
            i021_140_presence = false;
            i021_076_presence = false;

            Fx3_presence = false;
            i021_077_presence = false;
            i021_165_presence = false;
            i021_160_presence = false;
            i021_157_presence = false;
            i021_155_presence = false;
            i021_200_presence = false;
            i021_152_presence = false;

            Fx4_presence = false;
            i021_016_presence = false;
            i021_110_presence = false;
            i021_148_presence = false;
            i021_146_presence = false;
            i021_220_presence = false;
            i021_020_presence = false;
            i021_170_presence = false;

            Fx5_presence = false;
            i021_295_presence = false;
            i021_400_presence = false;
            i021_260_presence = false;
            i021_250_presence = false;
            i021_132_presence = false;
            i021_271_presence = false;
            i021_008_presence = false;

            Fx6_presence = false;
            SP_presence = false;
            REF_presence = false;

        }

        /**
         * Reads FSPEC bytes starting at currentLen, top bit first, and returns how many it read, 1
         * to 7. It checks that seven bytes are left before reading even one, so a short buffer
         * fails even when the FSPEC is a single byte: currentLen 10 and maxLen 15 give 17 > 15 and
         * the error value.
         */
        public int UNSERIALIZE(byte[] inpbuf, int currentLen, int maxLen) {

            if ((currentLen + size()) > maxLen) {
                return Constants.minusOne();
            }
            // Offset of the FSPEC byte being decoded, relative to currentLen; its final value is
            // the return value.
            int len = 0;

            // Byte 1
            if ((inpbuf[currentLen + len] & 0x80) != 0) {
                i021_010_presence = true;
            }

            if ((inpbuf[currentLen + len] & 0x40) != 0) {
                i021_040_presence = true;
            }

            if ((inpbuf[currentLen + len] & 0x20) != 0) {
                i021_161_presence = true;
            }
            if ((inpbuf[currentLen + len] & 0x10) != 0) {
                i021_015_presence = true;
            }
            if ((inpbuf[currentLen + len] & 0x08) != 0) {
                i021_071_presence = true;
            }
            if ((inpbuf[currentLen + len] & 0x04) != 0) {
                i021_130_presence = true;
            }
            if ((inpbuf[currentLen + len] & 0x02) != 0) {
                i021_131_presence = true;
            }
            if ((inpbuf[currentLen + len] & 0x01) != 0) {
                Fx0_presence = true;
            }
            // Byte 1 is done. With Fx0 clear the FSPEC is one byte: input 0xC0 sets only i021_010
            // and i021_040 and returns 1.
            len = len + 1;
            if (!Fx0_presence) {
                return len;
            }

            // Byte 2

            if ((inpbuf[currentLen + len] & 0x80) != 0) {
                i021_072_presence = true;
            }
            if ((inpbuf[currentLen + len] & 0x40) != 0) {
                i021_150_presence = true;
            }
            if ((inpbuf[currentLen + len] & 0x20) != 0) {
                i021_151_presence = true;
            }
            if ((inpbuf[currentLen + len] & 0x10) != 0) {
                i021_080_presence = true;
            }
            if ((inpbuf[currentLen + len] & 0x08) != 0) {
                i021_073_presence = true;
            }
            if ((inpbuf[currentLen + len] & 0x04) != 0) {
                i021_074_presence = true;
            }
            if ((inpbuf[currentLen + len] & 0x02) != 0) {
                i021_075_presence = true;
            }

            if ((inpbuf[currentLen + len] & 0x01) != 0) {
                Fx1_presence = true;
            }
            // Each later byte is read only when the byte before it had its extension bit set, so
            // the count covers exactly the chained bytes. Input 0x01 0x40 sets only i021_150, with
            // Fx0 true, and returns 2.
            len = len + 1;
            if (!Fx1_presence) {
                return len;
            }


            // Byte 3

            if ((inpbuf[currentLen + len] & 0x80) != 0) {
                i021_076_presence = true;
            }
            if ((inpbuf[currentLen + len] & 0x40) != 0) {
                i021_140_presence = true;
            }
            if ((inpbuf[currentLen + len] & 0x20) != 0) {
                i021_090_presence = true;
            }
            if ((inpbuf[currentLen + len] & 0x10) != 0) {
                i021_210_presence = true;
            }
            if ((inpbuf[currentLen + len] & 0x08) != 0) {
                i021_070_presence = true;
            }
            if ((inpbuf[currentLen + len] & 0x04) != 0) {
                i021_230_presence = true;
            }
            if ((inpbuf[currentLen + len] & 0x02) != 0) {
                i021_145_presence = true;
            }

            if ((inpbuf[currentLen + len] & 0x01) != 0) {
                Fx2_presence = true;
            }
            len = len + 1;
            if (!Fx2_presence) {
                return len;
            }

            // Byte 4

            if ((inpbuf[currentLen + len] & 0x80) != 0) {
                i021_152_presence = true;
            }
            if ((inpbuf[currentLen + len] & 0x40) != 0) {
                i021_200_presence = true;
            }
            if ((inpbuf[currentLen + len] & 0x20) != 0) {
                i021_155_presence = true;
            }
            if ((inpbuf[currentLen + len] & 0x10) != 0) {
                i021_157_presence = true;
            }
            if ((inpbuf[currentLen + len] & 0x08) != 0) {
                i021_160_presence = true;
            }
            if ((inpbuf[currentLen + len] & 0x04) != 0) {
                i021_165_presence = true;
            }
            if ((inpbuf[currentLen + len] & 0x02) != 0) {
                i021_077_presence = true;
            }

            if ((inpbuf[currentLen + len] & 0x01) != 0) {
                Fx3_presence = true;
            }
            len = len + 1;
            if (!Fx3_presence) {
                return len;
            }

            // Byte 5

            if ((inpbuf[currentLen + len] & 0x80) != 0) {
                i021_170_presence = true;
            }
            if ((inpbuf[currentLen + len] & 0x40) != 0) {
                i021_020_presence = true;
            }
            if ((inpbuf[currentLen + len] & 0x20) != 0) {
                i021_220_presence = true;
            }
            if ((inpbuf[currentLen + len] & 0x10) != 0) {
                i021_146_presence = true;
            }
            if ((inpbuf[currentLen + len] & 0x08) != 0) {
                i021_148_presence = true;
            }
            if ((inpbuf[currentLen + len] & 0x04) != 0) {
                i021_110_presence = true;
            }
            if ((inpbuf[currentLen + len] & 0x02) != 0) {
                i021_016_presence = true;
            }

            if ((inpbuf[currentLen + len] & 0x01) != 0) {
                Fx4_presence = true;
            }
            len = len + 1;
            if (!Fx4_presence) {
                return len;
            }

            // Byte 6

            if ((inpbuf[currentLen + len] & 0x80) != 0) {
                i021_008_presence = true;
            }
            if ((inpbuf[currentLen + len] & 0x40) != 0) {
                i021_271_presence = true;
            }
            if ((inpbuf[currentLen + len] & 0x20) != 0) {
                i021_132_presence = true;
            }
            if ((inpbuf[currentLen + len] & 0x10) != 0) {
                i021_250_presence = true;
            }
            if ((inpbuf[currentLen + len] & 0x08) != 0) {
                i021_260_presence = true;
            }
            if ((inpbuf[currentLen + len] & 0x04) != 0) {
                i021_400_presence = true;
            }
            if ((inpbuf[currentLen + len] & 0x02) != 0) {
                i021_295_presence = true;
            }

            if ((inpbuf[currentLen + len] & 0x01) != 0) {
                Fx5_presence = true;
            }
            len = len + 1;
            if (!Fx5_presence) {
                return len;
            }

            // Byte 7

            if ((inpbuf[currentLen + len] & 0x04) != 0) {
                REF_presence = true;
            }
            if ((inpbuf[currentLen + len] & 0x02) != 0) {
                SP_presence = true;
            }
            if ((inpbuf[currentLen + len] & 0x01) != 0) {
                Fx6_presence = true;
            }
            len = len + 1;
            // Byte 7 looks only at its three low bits and ignores the upper five. The count stops
            // at 7 even when Fx6 is set.
            return len;
        }

        /**
         * Writes one FSPEC byte per group up to and including the first group whose FX flag is
         * clear, and returns that count (1 to 7). Each byte is zeroed before its bits are ORed in.
         * The FX flags must already form an unbroken chain up to the last
         * group with an item, otherwise later items are left out. Example: with only 010 and 072
         * present and Fx0 set, the output is 0x81 0x80 and the return value is 2.
         */
        int SERIALIZE(byte[] outbuf, int currentLen, int maxLen) {
            int len = 0;

            // Space is checked one byte at a time, just before each byte is written. A one-byte
            // FSPEC therefore needs only currentLen + 1 <= maxLen, unlike UNSERIALIZE, which needs
            // all seven. A failure after the first byte leaves the earlier bytes already written
            // in the buffer.
            if ((currentLen + len + 1) > maxLen) {
                return Constants.minusOne();
            }
            // Byte 1
            outbuf[currentLen + len] = 0;
            if (i021_010_presence) {
                outbuf[currentLen + len] |= 0x80;
            }
            if (i021_040_presence) {
                outbuf[currentLen + len] |= 0x40;
            }
            if (i021_161_presence) {
                outbuf[currentLen + len] |= 0x20;
            }
            if (i021_015_presence) {
                outbuf[currentLen + len] |= 0x10;
            }
            if (i021_071_presence) {
                outbuf[currentLen + len] |= 0x08;
            }
            if (i021_130_presence) {
                outbuf[currentLen + len] |= 0x04;
            }
            if (i021_131_presence) {
                outbuf[currentLen + len] |= 0x02;
            }

            if (Fx0_presence) {
                outbuf[currentLen + len] |= 0x01;
            }
            len = len + 1;
            if (!Fx0_presence) {
                return len;
            }

            if ((currentLen + len + 1) > maxLen) {
                return Constants.minusOne();
            }
            // Byte 2
            outbuf[currentLen + len] = 0;
            if (i021_072_presence) {
                outbuf[currentLen + len] |= 0x80;
            }
            if (i021_150_presence) {
                outbuf[currentLen + len] |= 0x40;
            }
            if (i021_151_presence) {
                outbuf[currentLen + len] |= 0x20;
            }
            if (i021_080_presence) {
                outbuf[currentLen + len] |= 0x10;
            }
            if (i021_073_presence) {
                outbuf[currentLen + len] |= 0x08;
            }
            if (i021_074_presence) {
                outbuf[currentLen + len] |= 0x04;
            }
            if (i021_075_presence) {
                outbuf[currentLen + len] |= 0x02;
            }

            if (Fx1_presence) {
                outbuf[currentLen + len] |= 0x01;
            }
            len = len + 1;
            if (!Fx1_presence) {
                return len;
            }

            if ((currentLen + len + 1) > maxLen) {
                return Constants.minusOne();
            }
            // Byte 3
            outbuf[currentLen + len] = 0;
            if (i021_076_presence) {
                outbuf[currentLen + len] |= 0x80;
            }
            if (i021_140_presence) {
                outbuf[currentLen + len] |= 0x40;
            }
            if (i021_090_presence) {
                outbuf[currentLen + len] |= 0x20;
            }
            if (i021_210_presence) {
                outbuf[currentLen + len] |= 0x10;
            }
            if (i021_070_presence) {
                outbuf[currentLen + len] |= 0x08;
            }
            if (i021_230_presence) {
                outbuf[currentLen + len] |= 0x04;
            }
            if (i021_145_presence) {
                outbuf[currentLen + len] |= 0x02;
            }

            if (Fx2_presence) {
                outbuf[currentLen + len] |= 0x01;
            }
            len = len + 1;
            if (!Fx2_presence) {
                return len;
            }

            if ((currentLen + len + 1) > maxLen) {
                return Constants.minusOne();
            }
            // Byte 4
            outbuf[currentLen + len] = 0;
            if (i021_152_presence) {
                outbuf[currentLen + len] |= 0x80;
            }
            if (i021_200_presence) {
                outbuf[currentLen + len] |= 0x40;
            }
            if (i021_155_presence) {
                outbuf[currentLen + len] |= 0x20;
            }
            if (i021_157_presence) {
                outbuf[currentLen + len] |= 0x10;
            }
            if (i021_160_presence) {
                outbuf[currentLen + len] |= 0x08;
            }
            if (i021_165_presence) {
                outbuf[currentLen + len] |= 0x04;
            }
            if (i021_077_presence) {
                outbuf[currentLen + len] |= 0x02;
            }

            if (Fx3_presence) {
                outbuf[currentLen + len] |= 0x01;
            }
            len = len + 1;
            if (!Fx3_presence) {
                return len;
            }

            if ((currentLen + len + 1) > maxLen) {
                return Constants.minusOne();
            }
            // Byte 5
            outbuf[currentLen + len] = 0;
            if (i021_170_presence) {
                outbuf[currentLen + len] |= 0x80;
            }
            if (i021_020_presence) {
                outbuf[currentLen + len] |= 0x40;
            }
            if (i021_220_presence) {
                outbuf[currentLen + len] |= 0x20;
            }
            if (i021_146_presence) {
                outbuf[currentLen + len] |= 0x10;
            }
            if (i021_148_presence) {
                outbuf[currentLen + len] |= 0x08;
            }
            if (i021_110_presence) {
                outbuf[currentLen + len] |= 0x04;
            }
            if (i021_016_presence) {
                outbuf[currentLen + len] |= 0x02;
            }

            if (Fx4_presence) {
                outbuf[currentLen + len] |= 0x01;
            }
            len = len + 1;
            if (!Fx4_presence) {
                return len;
            }

            if ((currentLen + len + 1) > maxLen) {
                return Constants.minusOne();
            }
            // Byte 6
            outbuf[currentLen + len] = 0;
            if (i021_008_presence) {
                outbuf[currentLen + len] |= 0x80;
            }
            if (i021_271_presence) {
                outbuf[currentLen + len] |= 0x40;
            }
            if (i021_132_presence) {
                outbuf[currentLen + len] |= 0x20;
            }
            if (i021_250_presence) {
                outbuf[currentLen + len] |= 0x10;
            }
            if (i021_260_presence) {
                outbuf[currentLen + len] |= 0x08;
            }
            if (i021_400_presence) {
                outbuf[currentLen + len] |= 0x04;
            }
            if (i021_295_presence) {
                outbuf[currentLen + len] |= 0x02;
            }

            if (Fx5_presence) {
                outbuf[currentLen + len] |= 0x01;
            }
            len = len + 1;
            if (!Fx5_presence) {
                return len;
            }

            if ((currentLen + len + 1) > maxLen) {
                return Constants.minusOne();
            }
            // Byte 7
            outbuf[currentLen + len] = 0;
            // Byte 7 carries only REF, SP and Fx6; its upper five bits keep the zero stored just
            // above.
            if (REF_presence) {
                outbuf[currentLen + len] |= 0x04;
            }
            if (SP_presence) {
                outbuf[currentLen + len] |= 0x02;
            }
            if (Fx6_presence) {
                outbuf[currentLen + len] |= 0x01;
            }
            len = len + 1;

            return len;
        }


    }

    /**
     * Shared by both directions: UNSERIALIZE fills it from the input, and SERIALIZE sets flags in
     * it from item lengths and then writes it. init replaces it and clear resets it.
     */
    private Ci021_fspec fspec = new Ci021_fspec();

    /**
     * One object per item, each reading and writing its own bytes. SERIALIZE treats a zero length
     * from an item as the item being absent, so an item counts as present exactly when it writes
     * bytes. init replaces every one of these objects with a new instance.
     */
    private Ci021_010 i021_010 = new Ci021_010();
    private Ci021_040 i021_040 = new Ci021_040();
    private Ci021_161 i021_161 = new Ci021_161();
    private Ci021_015 i021_015 = new Ci021_015();
    private Ci021_071 i021_071 = new Ci021_071();
    private Ci021_130 i021_130 = new Ci021_130();
    private Ci021_131 i021_131 = new Ci021_131();
    private Ci021_072 i021_072 = new Ci021_072();
    private Ci021_150 i021_150 = new Ci021_150();
    private Ci021_151 i021_151 = new Ci021_151();
    private Ci021_080 i021_080 = new Ci021_080();
    private Ci021_073 i021_073 = new Ci021_073();
    private Ci021_074 i021_074 = new Ci021_074();
    private Ci021_075 i021_075 = new Ci021_075();
    private Ci021_076 i021_076 = new Ci021_076();
    private Ci021_140 i021_140 = new Ci021_140();
    private Ci021_090 i021_090 = new Ci021_090();
    private Ci021_210 i021_210 = new Ci021_210();
    private Ci021_070 i021_070 = new Ci021_070();
    private Ci021_230 i021_230 = new Ci021_230();
    private Ci021_145 i021_145 = new Ci021_145();
    private Ci021_152 i021_152 = new Ci021_152();
    private Ci021_200 i021_200 = new Ci021_200();
    private Ci021_155 i021_155 = new Ci021_155();
    private Ci021_157 i021_157 = new Ci021_157();
    private Ci021_160 i021_160 = new Ci021_160();
    private Ci021_165 i021_165 = new Ci021_165();
    private Ci021_077 i021_077 = new Ci021_077();
    private Ci021_170 i021_170 = new Ci021_170();
    private Ci021_020 i021_020 = new Ci021_020();

    private Ci021_220 i021_220 = new Ci021_220();

    private Ci021_146 i021_146 = new Ci021_146();
    private Ci021_148 i021_148 = new Ci021_148();
    private Ci021_110 i021_110 = new Ci021_110();
    private Ci021_016 i021_016 = new Ci021_016();
    private Ci021_008 i021_008 = new Ci021_008();
    private Ci021_271 i021_271 = new Ci021_271();
    private Ci021_132 i021_132 = new Ci021_132();
    private Ci021_250 i021_250 = new Ci021_250();
    private Ci021_260 i021_260 = new Ci021_260();
    private Ci021_400 i021_400 = new Ci021_400();
    private Ci021_295 i021_295 = new Ci021_295();
    private Ci021_REF i021_REF = new Ci021_REF();
    /**
     * Structured SP item. SERIALIZE tries it first; UNSERIALIZE uses it unless the configuration
     * is DecodeSPRaw; print leaves it out.
     */
    private Ci021_SP i021_SP = new Ci021_SP();
    /**
     * Raw SP item over the same bytes. SERIALIZE falls back to it when the structured object
     * writes nothing. UNSERIALIZE reads SP through it in both configurations unless the structured
     * read fails first, and the record advances by its length.
     */
    private Ci0xx_SP_RAW i021_SP_RAW = new Ci0xx_SP_RAW();

    /**
     * Last failure seen by SERIALIZE or UNSERIALIZE. Success paths never reset it, so after a good
     * call it can still hold an older error until clear() runs.
     */
    Ci021_error iErrorType;
    /**
     * Text naming the item method that failed, set together with iErrorType.
     */
    String sErrorType;

    /**
     * Resets the FSPEC, every item object and both error fields, but keeps the same objects and
     * the configuration. Call it before decoding or building each new record, because neither
     * SERIALIZE nor UNSERIALIZE resets this state itself.
     */
    @Override
    public void clear (){

        fspec.clear();
        i021_010.clear();
        i021_040.clear();
        i021_161.clear();
        i021_015.clear();
        i021_071.clear();
        i021_130.clear();
        i021_131.clear();
        i021_072.clear();
        i021_150.clear();
        i021_151.clear();
        i021_080.clear();
        i021_073.clear();
        i021_074.clear();
        i021_075.clear();
        i021_076.clear();
        i021_140.clear();
        i021_090.clear();
        i021_210.clear();
        i021_070.clear();
        i021_230.clear();
        i021_145.clear();
        i021_152.clear();
        i021_200.clear();
        i021_155.clear();
        i021_157.clear();
        i021_160.clear();
        i021_165.clear();
        i021_077.clear();
        i021_170.clear();
        i021_020.clear();
        i021_220.clear();

        i021_146.clear();
        i021_148.clear();
        i021_110.clear();
        i021_016.clear();
        i021_008.clear();

        i021_271.clear();

        i021_132.clear();
        i021_250.clear();
        i021_260.clear();
        i021_400.clear();
        i021_295.clear();
        i021_REF.clear();
        i021_SP.clear();
        i021_SP_RAW.clear();
        iErrorType = Ci021_error.i021_no_error;
        sErrorType = "";

    }
    /**
     * Uses DecodeSPOn for SP. init builds a new FSPEC and new item objects in place of the ones
     * from the field initializers, and clear then resets them along with the error fields, which
     * init leaves alone.
     */
    public Ci021ADSB() {
        init (CAtxObject.DecodeSP_config.DecodeSPOn);
        clear();

    }

    /**
     * Same sequence as the default constructor, with the given SP configuration.
     */
    public Ci021ADSB(CAtxObject.DecodeSP_config config) {
        init(config);
        clear();
    }

    /**
     * Fixed category number for records of this class.
     */
    @Override
    public int getCategory() {
        return 21;
    }


    /**
     * Returns the ordinal of the last error, 0 for i021_no_error. A failed i021_040 step gives 2,
     * since the constants count up in declaration order.
     */
    int getiErrorType() {
        return iErrorType.ordinal();
    }

    String getsErrorType() {
        return sErrorType;
    }

    public CAtxObject.DecodeSP_config getConfiguration() {
        return config;
    }

    /**
     * Changes only the SP configuration and leaves the items and FSPEC intact, unlike init, which
     * also discards them. It takes effect at the next UNSERIALIZE.
     */
    public void setConfiguration(CAtxObject.DecodeSP_config configuration) {
        this.config = configuration;
    }

    /**
     * Stores the configuration and replaces the FSPEC and every item object with new instances,
     * discarding decoded or filled-in values. iErrorType and sErrorType keep their values.
     * References obtained earlier from the item getters still point at the discarded objects.
     */
    public void init (CAtxObject.DecodeSP_config config) {
        this.config = config;
        fspec = new Ci021_fspec();

        i021_010 = new Ci021_010();
        i021_040 = new Ci021_040();
        i021_161 = new Ci021_161();
        i021_015 = new Ci021_015();
        i021_071 = new Ci021_071();
        i021_130 = new Ci021_130();
        i021_131 = new Ci021_131();
        i021_072 = new Ci021_072();
        i021_150 = new Ci021_150();
        i021_151 = new Ci021_151();
        i021_080 = new Ci021_080();
        i021_073 = new Ci021_073();
        i021_074 = new Ci021_074();
        i021_075 = new Ci021_075();
        i021_076 = new Ci021_076();
        i021_140 = new Ci021_140();
        i021_090 = new Ci021_090();
        i021_210 = new Ci021_210();
        i021_070 = new Ci021_070();
        i021_230 = new Ci021_230();
        i021_145 = new Ci021_145();
        i021_152 = new Ci021_152();
        i021_200 = new Ci021_200();
        i021_155 = new Ci021_155();
        i021_157 = new Ci021_157();
        i021_160 = new Ci021_160();
        i021_165 = new Ci021_165();
        i021_077 = new Ci021_077();
        i021_170 = new Ci021_170();
        i021_020 = new Ci021_020();
        i021_220 = new Ci021_220();

        i021_146 = new Ci021_146();
        i021_148 = new Ci021_148();
        i021_110 = new Ci021_110();
        i021_016 = new Ci021_016();
        i021_008 = new Ci021_008();

        i021_271 = new Ci021_271();
        i021_132 = new Ci021_132();
        i021_250 = new Ci021_250();
        i021_260 = new Ci021_260();
        i021_400 = new Ci021_400();
        i021_295 = new Ci021_295();
        i021_REF = new Ci021_REF();
        i021_SP = new Ci021_SP();
        i021_SP_RAW = new Ci0xx_SP_RAW();
    }



    // FSPEC presence flags
    public boolean isFx0_presence() {
        return fspec.Fx0_presence;
    }




    /**
     * Like each presence getter here, returns the FSPEC flag as last decoded or as set by
     * SERIALIZE, not whether the item object holds data. A flag set while handling one record
     * stays true until clear().
     */
    public boolean isi021_010_presence() {
        return fspec.i021_010_presence;
    }



    public boolean isi021_040_presence() {
        return fspec.i021_040_presence;
    }



    public boolean isi021_161_presence() {
        return fspec.i021_161_presence;
    }



    public boolean isi021_015_presence() {
        return fspec.i021_015_presence;
    }


    public boolean isi021__071_presence() {
       return fspec.i021_071_presence;
    }


    public boolean isi021_130_presence() {
        return fspec.i021_130_presence;
    }


    public boolean isi021_131_presence() {
        return fspec.i021_131_presence;
    }

    /**
     * The Fx getters show how far the FSPEC chain reaches. With flags set only by this class's
     * methods, Fx1 true means at least three FSPEC bytes were read or will be written.
     */
    public boolean isFx1_presence() {
        return fspec.Fx1_presence;
    }


    public boolean isi021_072_presence() {
        return fspec.i021_072_presence;
    }


    public boolean isi021_150_presence() {
        return fspec.i021_150_presence;
    }


    public boolean isi021_151_presence() {
        return fspec.i021_151_presence;
    }


    public boolean isi021_080_presence() {
        return fspec.i021_080_presence;
    }


    public boolean isi021_073_presence() {
        return fspec.i021_073_presence;
    }


    public boolean isi021_074_presence() {
        return fspec.i021_074_presence;
    }


    public boolean isi021_075_presence() {
        return fspec.i021_075_presence;
    }

    public boolean isFx2_presence() {
        return fspec.Fx2_presence;
    }


    public boolean isi021_076_presence() {
        return fspec.i021_076_presence;
    }


    public boolean isi021_140_presence() {
        return fspec.i021_140_presence;
    }


    public boolean isi021_090_presence() {
        return fspec.i021_090_presence;
    }


    public boolean isi021_210_presence() {
        return fspec.i021_210_presence;
    }


    public boolean isi021_070_presence() {
        return fspec.i021_070_presence;
    }


    public boolean isi021_230_presence() {
        return fspec.i021_230_presence;
    }


    public boolean isi021_145_presence() {
        return fspec.i021_145_presence;
    }

    public boolean isFx3_presence() {
        return fspec.Fx3_presence;
    }


    public boolean isi021_200_presence() {
        return fspec.i021_200_presence;
    }


    public boolean isi021_155_presence() {
        return fspec.i021_155_presence;
    }


    public boolean isi021_157_presence() {
        return fspec.i021_157_presence;
    }


    public boolean isi021_160_presence() {
        return fspec.i021_160_presence;
    }


    public boolean isi021_165_presence() {
        return fspec.i021_165_presence;
    }


    public boolean isi021_077_presence() {
        return fspec.i021_077_presence;
    }


    public boolean isi021_170_presence() {
        return fspec.i021_170_presence;
    }


    public boolean isi021_020_presence() {
        return fspec.i021_020_presence;
    }


    public boolean isFx4_presence() {
        return fspec.Fx4_presence;
    }


    public boolean isi021_220_presence() {
        return fspec.i021_220_presence;
    }


    public boolean isi021_146_presence() {
        return fspec.i021_146_presence;
    }


    public boolean isi021_148_presence() {
        return fspec.i021_148_presence;
    }


    public boolean isi021_110_presence() {
        return fspec.i021_110_presence;
    }


    public boolean isi021_016_presence() {
        return fspec.i021_016_presence;
    }

    public boolean isFx5_presence() {
        return fspec.Fx5_presence;
    }


    public boolean isi021_008_presence() {
        return fspec.i021_008_presence;
    }


    public boolean isi021_271_presence() {
        return fspec.i021_271_presence;
    }


    public boolean isi021_132_presence() {
        return fspec.i021_132_presence;
    }


    public boolean isi021_250_presence() {
        return fspec.i021_250_presence;
    }


    public boolean isi021_260_presence() {
        return fspec.i021_260_presence;
    }

    public boolean isi021_400_presence() {
        return fspec.i021_400_presence;
    }


    public boolean isi021_295_presence() {
        return fspec.i021_295_presence;
    }


    /**
     * True when SP was flagged in the input, or when either SP object wrote bytes during
     * SERIALIZE.
     */
    public boolean isSP_presence() {
        return fspec.SP_presence;
    }


    public boolean isREF_presence() {
        return fspec.REF_presence;
    }



    // Sets the FSPEC from the items actually written and returns the serialized length
    @Override
    public int SERIALIZE(byte[] outbuf, int currentLen, int maxLen) {
        // Items are written starting seven bytes after currentLen, leaving room for the longest
        // FSPEC, because the FSPEC's real size is known only after every item has reported its
        // length. Each item gets an offset that includes the full gap, so any limit it checks
        // against maxLen applies to currentLen + 7 plus its bytes, even when the final FSPEC is
        // shorter. With currentLen 0 and 20 item bytes, the items reach offset 27, though only 22
        // bytes end up in the record.
        int len = fspec.size();
        int lastLen = 0;
        // Each item returns the bytes it wrote, zero when it has nothing to write, or the error
        // value. On error the method returns at once with both error fields naming the item; bytes
        // already written and flags already set stay as they are.
        lastLen = i021_010.SERIALIZE(outbuf, currentLen + len, maxLen);
        if (lastLen == Constants.minusOne()) {
            sErrorType = "Error in i021_010.SERIALIZE";
            iErrorType = Ci021_error.i021_010_error;
            return Constants.minusOne();
        }
        len += lastLen;
        // Presence comes from the written length, not from any flag on the item object. Byte-1
        // items set no Fx flag, since the first FSPEC byte is written whenever the FSPEC is. Flags
        // are only added here, so any flag left true beforehand still puts its bit in the output.
        if (lastLen != 0) {
            fspec.i021_010_presence = true;
        }

        lastLen = i021_040.SERIALIZE(outbuf, currentLen + len, maxLen);
        if (lastLen == Constants.minusOne()) {
            sErrorType = "Error in i021_040.SERIALIZE";
            iErrorType = Ci021_error.i021_040_error;
            return Constants.minusOne();
        }
        len += lastLen;
        if (lastLen != 0) {
            fspec.i021_040_presence = true;
        }

        lastLen = i021_161.SERIALIZE(outbuf, currentLen + len, maxLen);
        if (lastLen == Constants.minusOne()) {
            sErrorType = "Error in i021_161.SERIALIZE";
            iErrorType = Ci021_error.i021_161_error;
            return Constants.minusOne();
        }
        len += lastLen;
        if (lastLen != 0) {
            fspec.i021_161_presence = true;
        }

        lastLen = i021_015.SERIALIZE(outbuf, currentLen + len, maxLen);
        if (lastLen == Constants.minusOne()) {
            sErrorType = "Error in i021_015.SERIALIZE";
            iErrorType = Ci021_error.i021_015_error;
            return Constants.minusOne();
        }
        len += lastLen;
        if (lastLen != 0) {
            fspec.i021_015_presence = true;
        }

        lastLen = i021_071.SERIALIZE(outbuf, currentLen + len, maxLen);
        if (lastLen == Constants.minusOne()) {
            sErrorType = "Error in i021_071.SERIALIZE";
            iErrorType = Ci021_error.i021_071_error;
            return Constants.minusOne();
        }
        len += lastLen;
        if (lastLen != 0) {
            fspec.i021_071_presence = true;
        }

        lastLen = i021_130.SERIALIZE(outbuf, currentLen + len, maxLen);
        if (lastLen == Constants.minusOne()) {
            sErrorType = "Error in i021_130.SERIALIZE";
            iErrorType = Ci021_error.i021_130_error;
            return Constants.minusOne();
        }
        len += lastLen;
        if (lastLen != 0) {
            fspec.i021_130_presence = true;
        }

        lastLen = i021_131.SERIALIZE(outbuf, currentLen + len, maxLen);
        if (lastLen == Constants.minusOne()) {
            sErrorType = "Error in i021_131.SERIALIZE";
            iErrorType = Ci021_error.i021_131_error;
            return Constants.minusOne();
        }
        len += lastLen;
        if (lastLen != 0) {
            fspec.i021_131_presence = true;
        }

        lastLen = i021_072.SERIALIZE(outbuf, currentLen + len, maxLen);
        if (lastLen == Constants.minusOne()) {
            sErrorType = "Error in i021_072.SERIALIZE";
            iErrorType = Ci021_error.i021_072_error;
            return Constants.minusOne();
        }
        len += lastLen;
        if (lastLen != 0) {
            // Items of FSPEC byte 2 also set Fx0, so that byte 1 carries the extension bit the
            // reader needs to go on. If only 150 writes, the FSPEC comes out as 0x01 0x40.
            fspec.i021_072_presence = true;
            fspec.Fx0_presence = true;
        }

        lastLen = i021_150.SERIALIZE(outbuf, currentLen + len, maxLen);
        if (lastLen == Constants.minusOne()) {
            sErrorType = "Error in i021_150.SERIALIZE";
            iErrorType = Ci021_error.i021_150_error;
            return Constants.minusOne();
        }
        len += lastLen;
        if (lastLen != 0) {
            fspec.i021_150_presence = true;
            fspec.Fx0_presence = true;
        }

        lastLen = i021_151.SERIALIZE(outbuf, currentLen + len, maxLen);
        if (lastLen == Constants.minusOne()) {
            sErrorType = "Error in i021_151.SERIALIZE";
            iErrorType = Ci021_error.i021_151_error;
            return Constants.minusOne();
        }
        len += lastLen;
        if (lastLen != 0) {
            fspec.i021_151_presence = true;
            fspec.Fx0_presence = true;
        }

        lastLen = i021_080.SERIALIZE(outbuf, currentLen + len, maxLen);
        if (lastLen == Constants.minusOne()) {
            sErrorType = "Error in i021_080.SERIALIZE";
            iErrorType = Ci021_error.i021_080_error;
            return Constants.minusOne();
        }
        len += lastLen;
        if (lastLen != 0) {
            fspec.i021_080_presence = true;
            fspec.Fx0_presence = true;
        }

        lastLen = i021_073.SERIALIZE(outbuf, currentLen + len, maxLen);
        if (lastLen == Constants.minusOne()) {
            sErrorType = "Error in i021_073.SERIALIZE";
            iErrorType = Ci021_error.i021_073_error;
            return Constants.minusOne();
        }
        len += lastLen;
        if (lastLen != 0) {
            fspec.i021_073_presence = true;
            fspec.Fx0_presence = true;
        }

        lastLen = i021_074.SERIALIZE(outbuf, currentLen + len, maxLen);
        if (lastLen == Constants.minusOne()) {
            sErrorType = "Error in i021_074.SERIALIZE";
            iErrorType = Ci021_error.i021_074_error;
            return Constants.minusOne();
        }
        len += lastLen;
        if (lastLen != 0) {
            fspec.i021_074_presence = true;
            fspec.Fx0_presence = true;
        }

        lastLen = i021_075.SERIALIZE(outbuf, currentLen + len, maxLen);
        if (lastLen == Constants.minusOne()) {
            sErrorType = "Error in i021_075.SERIALIZE";
            iErrorType = Ci021_error.i021_075_error;
            return Constants.minusOne();
        }
        len += lastLen;
        if (lastLen != 0) {
            fspec.i021_075_presence = true;
            fspec.Fx0_presence = true;
        }

        lastLen = i021_076.SERIALIZE(outbuf, currentLen + len, maxLen);
        if (lastLen == Constants.minusOne()) {
            sErrorType = "Error in i021_076.SERIALIZE";
            iErrorType = Ci021_error.i021_076_error;
            return Constants.minusOne();
        }
        len += lastLen;
        if (lastLen != 0) {
            // Byte-3 items set both Fx0 and Fx1, because each item raises the extension bit of
            // every earlier byte to keep the chain unbroken. If only 076 writes, the FSPEC is 0x01
            // 0x01 0x80.
            fspec.i021_076_presence = true;
            fspec.Fx0_presence = true;
            fspec.Fx1_presence = true;
        }

        lastLen = i021_140.SERIALIZE(outbuf, currentLen + len, maxLen);
        if (lastLen == Constants.minusOne()) {
            sErrorType = "Error in i021_140.SERIALIZE";
            iErrorType = Ci021_error.i021_140_error;
            return Constants.minusOne();
        }
        len += lastLen;
        if (lastLen != 0) {
            fspec.i021_140_presence = true;
            fspec.Fx0_presence = true;
            fspec.Fx1_presence = true;
        }

        lastLen = i021_090.SERIALIZE(outbuf, currentLen + len, maxLen);
        if (lastLen == Constants.minusOne()) {
            sErrorType = "Error in i021_090.SERIALIZE";
            iErrorType = Ci021_error.i021_090_error;
            return Constants.minusOne();
        }
        len += lastLen;
        if (lastLen != 0) {
            fspec.i021_090_presence = true;
            fspec.Fx0_presence = true;
            fspec.Fx1_presence = true;
        }

        lastLen = i021_210.SERIALIZE(outbuf, currentLen + len, maxLen);
        if (lastLen == Constants.minusOne()) {
            sErrorType = "Error in i021_210.SERIALIZE";
            iErrorType = Ci021_error.i021_210_error;
            return Constants.minusOne();
        }
        len += lastLen;
        if (lastLen != 0) {
            fspec.i021_210_presence = true;
            fspec.Fx0_presence = true;
            fspec.Fx1_presence = true;
        }

        lastLen = i021_070.SERIALIZE(outbuf, currentLen + len, maxLen);
        if (lastLen == Constants.minusOne()) {
            sErrorType = "Error in i021_070.SERIALIZE";
            iErrorType = Ci021_error.i021_070_error;
            return Constants.minusOne();
        }
        len += lastLen;
        if (lastLen != 0) {
            fspec.i021_070_presence = true;
            fspec.Fx0_presence = true;
            fspec.Fx1_presence = true;
        }

        lastLen = i021_230.SERIALIZE(outbuf, currentLen + len, maxLen);
        if (lastLen == Constants.minusOne()) {
            sErrorType = "Error in i021_230.SERIALIZE";
            iErrorType = Ci021_error.i021_230_error;
            return Constants.minusOne();
        }
        len += lastLen;
        if (lastLen != 0) {
            fspec.i021_230_presence = true;
            fspec.Fx0_presence = true;
            fspec.Fx1_presence = true;
        }

        lastLen = i021_145.SERIALIZE(outbuf, currentLen + len, maxLen);
        if (lastLen == Constants.minusOne()) {
            sErrorType = "Error in i021_145.SERIALIZE";
            iErrorType = Ci021_error.i021_145_error;
            return Constants.minusOne();
        }
        len += lastLen;
        if (lastLen != 0) {
            fspec.i021_145_presence = true;
            fspec.Fx0_presence = true;
            fspec.Fx1_presence = true;
        }

        lastLen = i021_152.SERIALIZE(outbuf, currentLen + len, maxLen);
        if (lastLen == Constants.minusOne()) {
            sErrorType = "Error in i021_152.SERIALIZE";
            iErrorType = Ci021_error.i021_152_error;
            return Constants.minusOne();
        }
        len += lastLen;
        if (lastLen != 0) {
            // From 152 on, Fx2 joins in, so the FSPEC has at least four bytes; 152 alone yields
            // 0x01 0x01 0x01 0x80.
            fspec.i021_152_presence = true;
            fspec.Fx0_presence = true;
            fspec.Fx1_presence = true;
            fspec.Fx2_presence = true;
        }

        lastLen = i021_200.SERIALIZE(outbuf, currentLen + len, maxLen);
        if (lastLen == Constants.minusOne()) {
            sErrorType = "Error in i021_200.SERIALIZE";
            iErrorType = Ci021_error.i021_200_error;
            return Constants.minusOne();
        }
        len += lastLen;
        if (lastLen != 0) {
            fspec.i021_200_presence = true;
            fspec.Fx0_presence = true;
            fspec.Fx1_presence = true;
            fspec.Fx2_presence = true;
        }

        lastLen = i021_155.SERIALIZE(outbuf, currentLen + len, maxLen);
        if (lastLen == Constants.minusOne()) {
            sErrorType = "Error in i021_155.SERIALIZE";
            iErrorType = Ci021_error.i021_155_error;
            return Constants.minusOne();
        }
        len += lastLen;
        if (lastLen != 0) {
            fspec.i021_155_presence = true;
            fspec.Fx0_presence = true;
            fspec.Fx1_presence = true;
            fspec.Fx2_presence = true;
        }

        lastLen = i021_157.SERIALIZE(outbuf, currentLen + len, maxLen);
        if (lastLen == Constants.minusOne()) {
            sErrorType = "Error in i021_157.SERIALIZE";
            iErrorType = Ci021_error.i021_157_error;
            return Constants.minusOne();
        }
        len += lastLen;
        if (lastLen != 0) {
            fspec.i021_157_presence = true;
            fspec.Fx0_presence = true;
            fspec.Fx1_presence = true;
            fspec.Fx2_presence = true;
        }

        lastLen = i021_160.SERIALIZE(outbuf, currentLen + len, maxLen);
        if (lastLen == Constants.minusOne()) {
            sErrorType = "Error in i021_160.SERIALIZE";
            iErrorType = Ci021_error.i021_160_error;
            return Constants.minusOne();
        }
        len += lastLen;
        if (lastLen != 0) {
            fspec.i021_160_presence = true;
            fspec.Fx0_presence = true;
            fspec.Fx1_presence = true;
            fspec.Fx2_presence = true;
        }

        lastLen = i021_165.SERIALIZE(outbuf, currentLen + len, maxLen);
        if (lastLen == Constants.minusOne()) {
            sErrorType = "Error in i021_165.SERIALIZE";
            iErrorType = Ci021_error.i021_165_error;
            return Constants.minusOne();
        }
        len += lastLen;
        if (lastLen != 0) {
            fspec.i021_165_presence = true;
            fspec.Fx0_presence = true;
            fspec.Fx1_presence = true;
            fspec.Fx2_presence = true;
        }

        lastLen = i021_077.SERIALIZE(outbuf, currentLen + len, maxLen);
        if (lastLen == Constants.minusOne()) {
            sErrorType = "Error in i021_077.SERIALIZE";
            iErrorType = Ci021_error.i021_077_error;
            return Constants.minusOne();
        }
        len += lastLen;
        if (lastLen != 0) {
            fspec.i021_077_presence = true;
            fspec.Fx0_presence = true;
            fspec.Fx1_presence = true;
            fspec.Fx2_presence = true;
        }

        lastLen = i021_170.SERIALIZE(outbuf, currentLen + len, maxLen);
        if (lastLen == Constants.minusOne()) {
            sErrorType = "Error in i021_170.SERIALIZE";
            iErrorType = Ci021_error.i021_170_error;
            return Constants.minusOne();
        }
        len += lastLen;
        if (lastLen != 0) {
            // Byte 5 starts with 170 and adds Fx3. The write order 170, 020, 220, 146, 148, 110,
            // 016 follows that byte's bits from 0x80 down, and UNSERIALIZE repeats it. The two
            // lists must stay in step, or each item would read bytes belonging to another.
            fspec.i021_170_presence = true;
            fspec.Fx0_presence = true;
            fspec.Fx1_presence = true;
            fspec.Fx2_presence = true;
            fspec.Fx3_presence = true;
        }

        lastLen = i021_020.SERIALIZE(outbuf, currentLen + len, maxLen);
        if (lastLen == Constants.minusOne()) {
            sErrorType = "Error in i021_020.SERIALIZE";
            iErrorType = Ci021_error.i021_020_error;
            return Constants.minusOne();
        }
        len += lastLen;
        if (lastLen != 0) {
            fspec.i021_020_presence = true;
            fspec.Fx0_presence = true;
            fspec.Fx1_presence = true;
            fspec.Fx2_presence = true;
            fspec.Fx3_presence = true;
        }

        lastLen = i021_220.SERIALIZE(outbuf, currentLen + len, maxLen);
        if (lastLen == Constants.minusOne()) {
            sErrorType = "Error in i021_220.SERIALIZE";
            iErrorType = Ci021_error.i021_220_error;
            return Constants.minusOne();
        }
        len += lastLen;
        if (lastLen != 0) {
            fspec.i021_220_presence = true;
            fspec.Fx0_presence = true;
            fspec.Fx1_presence = true;
            fspec.Fx2_presence = true;
            fspec.Fx3_presence = true;
        }
        lastLen = i021_146.SERIALIZE(outbuf, currentLen + len, maxLen);
        if (lastLen == Constants.minusOne()) {
            sErrorType = "Error in i021_146.SERIALIZE";
            iErrorType = Ci021_error.i021_146_error;
            return Constants.minusOne();
        }
        len += lastLen;
        if (lastLen != 0) {
            fspec.i021_146_presence = true;
            fspec.Fx0_presence = true;
            fspec.Fx1_presence = true;
            fspec.Fx2_presence = true;
            fspec.Fx3_presence = true;
        }

        lastLen = i021_148.SERIALIZE(outbuf, currentLen + len, maxLen);
        if (lastLen == Constants.minusOne()) {
            sErrorType = "Error in i021_148.SERIALIZE";
            iErrorType = Ci021_error.i021_148_error;
            return Constants.minusOne();
        }
        len += lastLen;
        if (lastLen != 0) {
            fspec.i021_148_presence = true;
            fspec.Fx0_presence = true;
            fspec.Fx1_presence = true;
            fspec.Fx2_presence = true;
            fspec.Fx3_presence = true;
        }

        lastLen = i021_110.SERIALIZE(outbuf, currentLen + len, maxLen);
        if (lastLen == Constants.minusOne()) {
            sErrorType = "Error in i021_110.SERIALIZE";
            iErrorType = Ci021_error.i021_110_error;
            return Constants.minusOne();
        }
        len += lastLen;
        if (lastLen != 0) {
            fspec.i021_110_presence = true;
            fspec.Fx0_presence = true;
            fspec.Fx1_presence = true;
            fspec.Fx2_presence = true;
            fspec.Fx3_presence = true;
        }

        lastLen = i021_016.SERIALIZE(outbuf, currentLen + len, maxLen);
        if (lastLen == Constants.minusOne()) {
            sErrorType = "Error in i021_016.SERIALIZE";
            iErrorType = Ci021_error.i021_016_error;
            return Constants.minusOne();
        }
        len += lastLen;
        if (lastLen != 0) {
            fspec.i021_016_presence = true;
            fspec.Fx0_presence = true;
            fspec.Fx1_presence = true;
            fspec.Fx2_presence = true;
            fspec.Fx3_presence = true;
        }
        lastLen = i021_008.SERIALIZE(outbuf, currentLen + len, maxLen);
        if (lastLen == Constants.minusOne()) {
            sErrorType = "Error in i021_008.SERIALIZE";
            iErrorType = Ci021_error.i021_008_error;
            return Constants.minusOne();
        }
        len += lastLen;
        if (lastLen != 0) {
            // Byte-6 items add Fx4. 008 holds bit 0x80 of that byte, so 008 alone produces six
            // FSPEC bytes: five of 0x01 and a sixth of 0x80.
            fspec.i021_008_presence = true;
            fspec.Fx0_presence = true;
            fspec.Fx1_presence = true;
            fspec.Fx2_presence = true;
            fspec.Fx3_presence = true;
            fspec.Fx4_presence = true;
        }
        lastLen = i021_271.SERIALIZE(outbuf, currentLen + len, maxLen);
        if (lastLen == Constants.minusOne()) {
            sErrorType = "Error in i021_271.SERIALIZE";
            iErrorType = Ci021_error.i021_271_error;
            return Constants.minusOne();
        }
        len += lastLen;
        if (lastLen != 0) {
            fspec.i021_271_presence = true;
            fspec.Fx0_presence = true;
            fspec.Fx1_presence = true;
            fspec.Fx2_presence = true;
            fspec.Fx3_presence = true;
            fspec.Fx4_presence = true;
        }

        lastLen = i021_132.SERIALIZE(outbuf, currentLen + len, maxLen);
        if (lastLen == Constants.minusOne()) {
            sErrorType = "Error in i021_132.SERIALIZE";
            iErrorType = Ci021_error.i021_132_error;
            return Constants.minusOne();
        }
        len += lastLen;
        if (lastLen != 0) {
            fspec.i021_132_presence = true;
            fspec.Fx0_presence = true;
            fspec.Fx1_presence = true;
            fspec.Fx2_presence = true;
            fspec.Fx3_presence = true;
            fspec.Fx4_presence = true;
        }

        lastLen = i021_250.SERIALIZE(outbuf, currentLen + len, maxLen);
        if (lastLen == Constants.minusOne()) {
            sErrorType = "Error in i021_250.SERIALIZE";
            iErrorType = Ci021_error.i021_250_error;            return Constants.minusOne();
        }
        len += lastLen;
        if (lastLen != 0) {
            fspec.i021_250_presence = true;
            fspec.Fx0_presence = true;
            fspec.Fx1_presence = true;
            fspec.Fx2_presence = true;
            fspec.Fx3_presence = true;
            fspec.Fx4_presence = true;
        }

        lastLen = i021_260.SERIALIZE(outbuf, currentLen + len, maxLen);
        if (lastLen == Constants.minusOne()) {
            sErrorType = "Error in i021_260.SERIALIZE";
            iErrorType = Ci021_error.i021_260_error;   return Constants.minusOne();
        }
        len += lastLen;
        if (lastLen != 0) {
            fspec.i021_260_presence = true;
            fspec.Fx0_presence = true;
            fspec.Fx1_presence = true;
            fspec.Fx2_presence = true;
            fspec.Fx3_presence = true;
            fspec.Fx4_presence = true;
        }

        lastLen = i021_400.SERIALIZE(outbuf, currentLen + len, maxLen);
        if (lastLen == Constants.minusOne()) {
            sErrorType = "Error in i021_400.SERIALIZE";
            iErrorType = Ci021_error.i021_400_error;        return Constants.minusOne();
        }
        len += lastLen;
        if (lastLen != 0) {
            fspec.i021_400_presence = true;
            fspec.Fx0_presence = true;
            fspec.Fx1_presence = true;
            fspec.Fx2_presence = true;
            fspec.Fx3_presence = true;
            fspec.Fx4_presence = true;
        }

        lastLen = i021_295.SERIALIZE(outbuf, currentLen + len, maxLen);
        if (lastLen == Constants.minusOne()) {
            sErrorType = "Error in i021_295.SERIALIZE";
            iErrorType = Ci021_error.i021_295_error;            return Constants.minusOne();
        }
        len += lastLen;
        if (lastLen != 0) {
            fspec.i021_295_presence = true;
            fspec.Fx0_presence = true;
            fspec.Fx1_presence = true;
            fspec.Fx2_presence = true;
            fspec.Fx3_presence = true;
            fspec.Fx4_presence = true;
        }

        lastLen = i021_REF.SERIALIZE(outbuf, currentLen + len, maxLen);
        if (lastLen == Constants.minusOne()) {
            sErrorType = "Error in i021_REF.SERIALIZE";
            iErrorType = Ci021_error.i021_REF_error;            return Constants.minusOne();
        }
        len += lastLen;
        if (lastLen != 0) {
            // REF sits in byte 7, so it raises Fx0 through Fx5 and makes the FSPEC seven bytes
            // long, which fills the gap exactly and needs no shift below. Fx6 is not set anywhere
            // in this method.
            fspec.REF_presence = true;
            fspec.Fx0_presence = true;
            fspec.Fx1_presence = true;
            fspec.Fx2_presence = true;
            fspec.Fx3_presence = true;
            fspec.Fx4_presence = true;
            fspec.Fx5_presence = true;
        }

        lastLen = i021_SP.SERIALIZE(outbuf, currentLen + len, maxLen);
        if (lastLen == Constants.minusOne()) {
            sErrorType = "Error in i021_SP.SERIALIZE";
            iErrorType = Ci021_error.i021_SP_error;              return Constants.minusOne();
        }

        // Zero bytes from the structured SP object means it had nothing to write, and the raw SP
        // object gets the same offset instead. At most one of the two contributes bytes, and a
        // nonzero result from either sets SP_presence.
        if (lastLen == 0) {

            lastLen = i021_SP_RAW.SERIALIZE(outbuf, currentLen + len, maxLen);
            if (lastLen == Constants.minusOne()) {
                sErrorType = "Error in i021_sp.SERIALIZE";
                iErrorType = Ci021_error.i021_SP_error;
                return Constants.minusOne();
            }
        }
        // Advances by the SP object that wrote bytes, or by zero when neither did.
        len += lastLen;
        if (lastLen != 0) {
            fspec.SP_presence = true;
            fspec.Fx0_presence = true;
            fspec.Fx1_presence = true;
            fspec.Fx2_presence = true;
            fspec.Fx3_presence = true;
            fspec.Fx4_presence = true;
            fspec.Fx5_presence = true;
        }
        // At this point len is 7 plus every item byte written, and the flags describe exactly
        // which items wrote.
        if (len > 0) {
            // The FSPEC goes at the start of the record, in front of the reserved area.
            lastLen = fspec.SERIALIZE(outbuf, currentLen, maxLen);
            if (lastLen == Constants.minusOne()) {
                sErrorType = "Error in i021_fspec.SERIALIZE";
                iErrorType = Ci021_error.i021_fspec_error;                return Constants.minusOne();
            }
            // move the item bytes so they follow the actual FSPEC length
            if (lastLen != fspec.size()) {

                // System.arraycopy handles overlapping ranges as if it copied through a temporary
                // array, so moving the items down over the gap gives the same result as a copy
                // between separate arrays. Example: a two-byte FSPEC with 20 item bytes gives len
                // 27, and the 20 bytes at currentLen + 7 move to currentLen + 2.
                System.arraycopy(outbuf, currentLen + fspec.size(), outbuf, currentLen + lastLen, len - fspec.size());
            }
            // Converts len from the gap-based size to the real one: 27 + 2 - 7 = 22 in the
            // example. The five bytes after the new end still hold stale copies, but they lie
            // beyond the returned length.
            len += lastLen - fspec.size();
        }
        // A record with no items comes out as one FSPEC byte with no bits set: len goes from 7 to
        // 7 + 1 - 7 = 1.
        return len;
    }

    // Returns the unserialized length
    @Override
    public int UNSERIALIZE(byte[] inpbuf, int currentLen, int maxLen) {
        // Offset, relative to currentLen, of the next unread byte; it grows by each part's length
        // and ends as the record length.
        int len = 0;
        int lastLen = 0;

        // The FSPEC is read first. Its failure returns the error value without setting iErrorType
        // or sErrorType, and it needs seven bytes left from currentLen even when the FSPEC is
        // short.
        lastLen = fspec.UNSERIALIZE(inpbuf, currentLen + len, maxLen);
        if (lastLen == Constants.minusOne()) {
            return Constants.minusOne();
        }
        len += lastLen;


        // Items are read one after another in FSPEC bit order, byte 1 from 0x80 down and then each
        // following byte, each item starting where the last one ended. An unflagged item takes no
        // bytes. Item objects are not cleared here, so one that is absent keeps whatever an
        // earlier record or caller left in it.
        if (fspec.i021_010_presence) {
            lastLen = i021_010.UNSERIALIZE(inpbuf, currentLen + len, maxLen);
            if (lastLen == Constants.minusOne()) {
                sErrorType = "Error in i021_010.UNSERIALIZE";
                iErrorType = Ci021_error.i021_010_error;             return Constants.minusOne();
            }
            len += lastLen;
        }

        if (fspec.i021_040_presence) {
            lastLen = i021_040.UNSERIALIZE(inpbuf, currentLen + len, maxLen);
            if (lastLen == Constants.minusOne()) {
                sErrorType = "Error in i021_040.UNSERIALIZE";
                iErrorType = Ci021_error.i021_040_error;
                return Constants.minusOne();
            }
            len += lastLen;
        }

        if (fspec.i021_161_presence) {
            lastLen = i021_161.UNSERIALIZE(inpbuf, currentLen + len, maxLen);
            if (lastLen == Constants.minusOne()) {
                sErrorType = "Error in i021_161.UNSERIALIZE";
                iErrorType = Ci021_error.i021_161_error;
                return Constants.minusOne();
            }
            len += lastLen;
        }

        if (fspec.i021_015_presence) {
            lastLen = i021_015.UNSERIALIZE(inpbuf, currentLen + len, maxLen);
            if (lastLen == Constants.minusOne()) {
                sErrorType = "Error in i021_015.UNSERIALIZE";
                iErrorType = Ci021_error.i021_015_error;
                return Constants.minusOne();
            }
            len += lastLen;
        }

        if (fspec.i021_071_presence) {
            lastLen = i021_071.UNSERIALIZE(inpbuf, currentLen + len, maxLen);
            if (lastLen == Constants.minusOne()) {
                sErrorType = "Error in i021_071.UNSERIALIZE";
                iErrorType = Ci021_error.i021_071_error;
                return Constants.minusOne();
            }
            len += lastLen;
        }

        if (fspec.i021_130_presence) {
            lastLen = i021_130.UNSERIALIZE(inpbuf, currentLen + len, maxLen);
            if (lastLen == Constants.minusOne()) {
                sErrorType = "Error in i021_130.UNSERIALIZE";
                iErrorType = Ci021_error.i021_130_error;
                return Constants.minusOne();
            }
            len += lastLen;
        }

        if (fspec.i021_131_presence) {
            lastLen = i021_131.UNSERIALIZE(inpbuf, currentLen + len, maxLen);
            if (lastLen == Constants.minusOne()) {
                sErrorType = "Error in i021_131.UNSERIALIZE";
                iErrorType = Ci021_error.i021_131_error;
                return Constants.minusOne();
            }
            len += lastLen;
        }

        if (fspec.i021_072_presence) {
            lastLen = i021_072.UNSERIALIZE(inpbuf, currentLen + len, maxLen);
            if (lastLen == Constants.minusOne()) {
                sErrorType = "Error in i021_072.UNSERIALIZE";
                iErrorType = Ci021_error.i021_072_error;
                return Constants.minusOne();
            }
            len += lastLen;
        }

        if (fspec.i021_150_presence) {
            lastLen = i021_150.UNSERIALIZE(inpbuf, currentLen + len, maxLen);
            if (lastLen == Constants.minusOne()) {
                sErrorType = "Error in i021_150.UNSERIALIZE";
                iErrorType = Ci021_error.i021_150_error;
                return Constants.minusOne();
            }
            len += lastLen;
        }

        if (fspec.i021_151_presence) {
            lastLen = i021_151.UNSERIALIZE(inpbuf, currentLen + len, maxLen);
            if (lastLen == Constants.minusOne()) {
                sErrorType = "Error in i021_151.UNSERIALIZE";
                iErrorType = Ci021_error.i021_151_error;
                return Constants.minusOne();
            }
            len += lastLen;
        }

        if (fspec.i021_080_presence) {
            lastLen = i021_080.UNSERIALIZE(inpbuf, currentLen + len, maxLen);
            if (lastLen == Constants.minusOne()) {
                sErrorType = "Error in i021_080.UNSERIALIZE";
                iErrorType = Ci021_error.i021_080_error;
                return Constants.minusOne();
            }
            len += lastLen;
        }

        if (fspec.i021_073_presence) {
            lastLen = i021_073.UNSERIALIZE(inpbuf, currentLen + len, maxLen);
            if (lastLen == Constants.minusOne()) {
                sErrorType = "Error in i021_073.UNSERIALIZE";
                iErrorType = Ci021_error.i021_073_error;
                return Constants.minusOne();
            }
            len += lastLen;
        }

        if (fspec.i021_074_presence) {
            lastLen = i021_074.UNSERIALIZE(inpbuf, currentLen + len, maxLen);
            if (lastLen == Constants.minusOne()) {
                sErrorType = "Error in i021_074.UNSERIALIZE";
                iErrorType = Ci021_error.i021_074_error;
                return Constants.minusOne();
            }
            len += lastLen;
        }

        if (fspec.i021_075_presence) {
            lastLen = i021_075.UNSERIALIZE(inpbuf, currentLen + len, maxLen);
            if (lastLen == Constants.minusOne()) {
                sErrorType = "Error in i021_075.UNSERIALIZE";
                iErrorType = Ci021_error.i021_075_error;
                return Constants.minusOne();
            }
            len += lastLen;
        }

        if (fspec.i021_076_presence) {
            lastLen = i021_076.UNSERIALIZE(inpbuf, currentLen + len, maxLen);
            if (lastLen == Constants.minusOne()) {
                sErrorType = "Error in i021_076.UNSERIALIZE";
                iErrorType = Ci021_error.i021_076_error;
                return Constants.minusOne();
            }
            len += lastLen;
        }

        if (fspec.i021_140_presence) {
            lastLen = i021_140.UNSERIALIZE(inpbuf, currentLen + len, maxLen);
            if (lastLen == Constants.minusOne()) {
                sErrorType = "Error in i021_140.UNSERIALIZE";
                iErrorType = Ci021_error.i021_140_error;
                return Constants.minusOne();
            }
            len += lastLen;
        }

        if (fspec.i021_090_presence) {
            lastLen = i021_090.UNSERIALIZE(inpbuf, currentLen + len, maxLen);
            if (lastLen == Constants.minusOne()) {
                sErrorType = "Error in i021_090.UNSERIALIZE";
                iErrorType = Ci021_error.i021_090_error;
                return Constants.minusOne();
            }
            len += lastLen;
        }

      if (fspec.i021_210_presence) {
            lastLen = i021_210.UNSERIALIZE(inpbuf, currentLen + len, maxLen);
            if (lastLen == Constants.minusOne()) {
                sErrorType = "Error in i021_210.UNSERIALIZE";
                iErrorType = Ci021_error.i021_210_error;
                return Constants.minusOne();
            }
            len += lastLen;
        }

        if (fspec.i021_070_presence) {
            lastLen = i021_070.UNSERIALIZE(inpbuf, currentLen + len, maxLen);
            if (lastLen == Constants.minusOne()) {
                sErrorType = "Error in i021_070.UNSERIALIZE";
                iErrorType = Ci021_error.i021_070_error;
                return Constants.minusOne();
            }
            len += lastLen;
        }

        if (fspec.i021_230_presence) {
            lastLen = i021_230.UNSERIALIZE(inpbuf, currentLen + len, maxLen);
            if (lastLen == Constants.minusOne()) {
                sErrorType = "Error in i021_230.UNSERIALIZE";
                iErrorType = Ci021_error.i021_230_error;
                return Constants.minusOne();
            }
            len += lastLen;
        }

        if (fspec.i021_145_presence) {
            lastLen = i021_145.UNSERIALIZE(inpbuf, currentLen + len, maxLen);
            if (lastLen == Constants.minusOne()) {
                sErrorType = "Error in i021_145.UNSERIALIZE";
                iErrorType = Ci021_error.i021_145_error;
                return Constants.minusOne();
            }
            len += lastLen;
        }

        if (fspec.i021_152_presence) {
            lastLen = i021_152.UNSERIALIZE(inpbuf, currentLen + len, maxLen);
            if (lastLen == Constants.minusOne()) {
                sErrorType = "Error in i021_152.UNSERIALIZE";
                iErrorType = Ci021_error.i021_152_error;
                return Constants.minusOne();
            }
            len += lastLen;
        }

        if (fspec.i021_200_presence) {
            lastLen = i021_200.UNSERIALIZE(inpbuf, currentLen + len, maxLen);
            if (lastLen == Constants.minusOne()) {
                sErrorType = "Error in i021_200.UNSERIALIZE";
                iErrorType = Ci021_error.i021_200_error;
                return Constants.minusOne();
            }
            len += lastLen;
        }

        if (fspec.i021_155_presence) {
            lastLen = i021_155.UNSERIALIZE(inpbuf, currentLen + len, maxLen);
            if (lastLen == Constants.minusOne()) {
                sErrorType = "Error in i021_155.UNSERIALIZE";
                iErrorType = Ci021_error.i021_155_error;
                return Constants.minusOne();
            }
            len += lastLen;
        }

        if (fspec.i021_157_presence) {
            lastLen = i021_157.UNSERIALIZE(inpbuf, currentLen + len, maxLen);
            if (lastLen == Constants.minusOne()) {
                sErrorType = "Error in i021_157.UNSERIALIZE";
                iErrorType = Ci021_error.i021_157_error;
                return Constants.minusOne();
            }
            len += lastLen;
        }

        if (fspec.i021_160_presence) {
            lastLen = i021_160.UNSERIALIZE(inpbuf, currentLen + len, maxLen);
            if (lastLen == Constants.minusOne()) {
                sErrorType = "Error in i021_160.UNSERIALIZE";
                iErrorType = Ci021_error.i021_160_error;
                return Constants.minusOne();
            }
            len += lastLen;
        }

        if (fspec.i021_165_presence) {
            lastLen = i021_165.UNSERIALIZE(inpbuf, currentLen + len, maxLen);
            if (lastLen == Constants.minusOne()) {
                sErrorType = "Error in i021_165.UNSERIALIZE";
                iErrorType = Ci021_error.i021_165_error;
                return Constants.minusOne();
            }
            len += lastLen;
        }

        if (fspec.i021_077_presence) {
            lastLen = i021_077.UNSERIALIZE(inpbuf, currentLen + len, maxLen);
            if (lastLen == Constants.minusOne()) {
                sErrorType = "Error in i021_077.UNSERIALIZE";
                iErrorType = Ci021_error.i021_077_error;
                return Constants.minusOne();
            }
            len += lastLen;
        }

        if (fspec.i021_170_presence) {
            lastLen = i021_170.UNSERIALIZE(inpbuf, currentLen + len, maxLen);
            if (lastLen == Constants.minusOne()) {
                sErrorType = "Error in i021_170.UNSERIALIZE";
                iErrorType = Ci021_error.i021_170_error;
                return Constants.minusOne();
            }
            len += lastLen;
        }

        if (fspec.i021_020_presence) {
            lastLen = i021_020.UNSERIALIZE(inpbuf, currentLen + len, maxLen);
            if (lastLen == Constants.minusOne()) {
                sErrorType = "Error in i021_020.UNSERIALIZE";
                iErrorType = Ci021_error.i021_020_error;
                return Constants.minusOne();
            }
            len += lastLen;
        }

        if (fspec.i021_220_presence) {
            lastLen = i021_220.UNSERIALIZE(inpbuf, currentLen + len, maxLen);
            if (lastLen == Constants.minusOne()) {
                sErrorType = "Error in i021_220.UNSERIALIZE";
                iErrorType = Ci021_error.i021_220_error;
                return Constants.minusOne();
            }
            len += lastLen;
        }

        if (fspec.i021_146_presence) {
            lastLen = i021_146.UNSERIALIZE(inpbuf, currentLen + len, maxLen);
            if (lastLen == Constants.minusOne()) {
                sErrorType = "Error in i021_146.UNSERIALIZE";
                iErrorType = Ci021_error.i021_146_error;
                return Constants.minusOne();
            }
            len += lastLen;
        }

        if (fspec.i021_148_presence) {
            lastLen = i021_148.UNSERIALIZE(inpbuf, currentLen + len, maxLen);
            if (lastLen == Constants.minusOne()) {
                sErrorType = "Error in i021_148.UNSERIALIZE";
                iErrorType = Ci021_error.i021_148_error;
                return Constants.minusOne();
            }
            len += lastLen;
        }

        if (fspec.i021_110_presence) {
            lastLen = i021_110.UNSERIALIZE(inpbuf, currentLen + len, maxLen);
            if (lastLen == Constants.minusOne()) {
                sErrorType = "Error in i021_110.UNSERIALIZE";
                iErrorType = Ci021_error.i021_110_error;
                return Constants.minusOne();
            }
            len += lastLen;
        }

        if (fspec.i021_016_presence) {
            lastLen = i021_016.UNSERIALIZE(inpbuf, currentLen + len, maxLen);
            if (lastLen == Constants.minusOne()) {
                sErrorType = "Error in i021_016.UNSERIALIZE";
                iErrorType = Ci021_error.i021_016_error;
                return Constants.minusOne();
            }
            len += lastLen;
        }

        if (fspec.i021_008_presence) {
            lastLen = i021_008.UNSERIALIZE(inpbuf, currentLen + len, maxLen);
            if (lastLen == Constants.minusOne()) {
                sErrorType = "Error in i021_008.UNSERIALIZE";
                iErrorType = Ci021_error.i021_008_error;
                return Constants.minusOne();
            }
            len += lastLen;
        }

        if (fspec.i021_271_presence) {
            lastLen = i021_271.UNSERIALIZE(inpbuf, currentLen + len, maxLen);
            if (lastLen == Constants.minusOne()) {
                sErrorType = "Error in i021_271.UNSERIALIZE";
                iErrorType = Ci021_error.i021_271_error;
                return Constants.minusOne();
            }
            len += lastLen;
        }

        if (fspec.i021_132_presence) {
            lastLen = i021_132.UNSERIALIZE(inpbuf, currentLen + len, maxLen);
            if (lastLen == Constants.minusOne()) {
                sErrorType = "Error in i021_132.UNSERIALIZE";
                iErrorType = Ci021_error.i021_132_error;
                return Constants.minusOne();
            }
            len += lastLen;
        }

        if (fspec.i021_250_presence) {
            lastLen = i021_250.UNSERIALIZE(inpbuf, currentLen + len, maxLen);
            if (lastLen == Constants.minusOne()) {
                sErrorType = "Error in i021_250.UNSERIALIZE";
                iErrorType = Ci021_error.i021_250_error;
                return Constants.minusOne();
            }
            len += lastLen;
        }

        if (fspec.i021_260_presence) {
            lastLen = i021_260.UNSERIALIZE(inpbuf, currentLen + len, maxLen);
            if (lastLen == Constants.minusOne()) {
                sErrorType = "Error in i021_260.UNSERIALIZE";
                iErrorType = Ci021_error.i021_260_error;
                return Constants.minusOne();
            }
            len += lastLen;
        }

        if (fspec.i021_400_presence) {
            lastLen = i021_400.UNSERIALIZE(inpbuf, currentLen + len, maxLen);
            if (lastLen == Constants.minusOne()) {
                sErrorType = "Error in i021_400.UNSERIALIZE";
                iErrorType = Ci021_error.i021_400_error;
                return Constants.minusOne();
            }
            len += lastLen;
        }

        if (fspec.i021_295_presence) {
            lastLen = i021_295.UNSERIALIZE(inpbuf, currentLen + len, maxLen);
            if (lastLen == Constants.minusOne()) {
                sErrorType = "Error in i021_295.UNSERIALIZE";
                iErrorType = Ci021_error.i021_295_error;
                return Constants.minusOne();
            }
            len += lastLen;
        }

        // REF and then SP come last, in the same order SERIALIZE writes them.
        if (fspec.REF_presence) {
            lastLen = i021_REF.UNSERIALIZE(inpbuf, currentLen + len, maxLen);
            if (lastLen == Constants.minusOne()) {
                sErrorType = "Error in i021_REF.UNSERIALIZE";
                iErrorType = Ci021_error.i021_REF_error;
                return Constants.minusOne();
            }
            len += lastLen;
        }

        // With DecodeSPRaw only the raw object reads the SP bytes. With any other configuration
        // the structured object decodes them first.
        if (fspec.SP_presence) {
            if (config == DecodeSP_config.DecodeSPRaw) {
                lastLen = i021_SP_RAW.UNSERIALIZE(inpbuf, currentLen + len, maxLen);
            } else {
                // Both objects read the same SP bytes from the same offset. A failure of the first
                // stands; otherwise the record advances by the raw item's length.
                lastLen = i021_SP.UNSERIALIZE(inpbuf, currentLen + len, maxLen);
                if (lastLen != -1) lastLen = i021_SP_RAW.UNSERIALIZE(inpbuf, currentLen + len, maxLen);
            }
            if (lastLen == -1) {
                sErrorType = "Error in i021_SP.UNSERIALIZE";
                iErrorType = Ci021_error.i021_SP_error;
                return Constants.minusOne();
            }
            // Rejects the record when currentLen plus the SP length passes maxLen; for example,
            // currentLen 0, maxLen 100 and an SP length of 120 fail here with the SP error.
            if ((currentLen + lastLen) > maxLen) {
                sErrorType = "Error in i021_SP.UNSERIALIZE";
                iErrorType = Ci021_error.i021_SP_error;
                return Constants.minusOne();
            }
            // On the non-raw path, this is the raw object's length; the structured object's own
            // return value only decides success.
            len = len + lastLen;
        }
        // Total bytes consumed, FSPEC plus every flagged item. An FSPEC of 0xC0 followed by items
        // 010 and 040 of a and b bytes returns 1 + a + b.
        return len;
    }


    /**
     * Returns the live FSPEC object itself. Setting its flags changes what SERIALIZE emits,
     * because SERIALIZE only adds flags and never removes them.
     */
    public Ci021ADSB.Ci021_fspec getfspec() {
        return fspec;
    }


    /**
     * Like every item getter here, returns the live object: a caller fills it before SERIALIZE and
     * reads it after UNSERIALIZE. init swaps in new objects, so references taken before that call
     * no longer belong to this record.
     */
    public Ci021_010 geti021_010() {
        return i021_010;
    }


    public Ci021_040 geti021_040() {
        return i021_040;
    }


    public Ci021_161 geti021_161() {
        return i021_161;
    }


    public Ci021_015 geti021_015() {
        return i021_015;
    }


    public Ci021_071 geti021_071() {
        return i021_071;
    }


    public Ci021_130 geti021_130() {
        return i021_130;
    }


    public Ci021_131 geti021_131() {
        return i021_131;
    }


    public Ci021_072 geti021_072() {
        return i021_072;
    }


    public Ci021_150 geti021_150() {
        return i021_150;
    }


    public Ci021_151 geti021_151() {
        return i021_151;
    }


    public Ci021_080 geti021_080() {
        return i021_080;
    }


    public Ci021_073 geti021_073() {
        return i021_073;
    }


    public Ci021_074 geti021_074() {
        return i021_074;
    }


    public Ci021_075 geti021_075() {
        return i021_075;
    }


    public Ci021_076 geti021_076() {
        return i021_076;
    }


    public Ci021_140 geti021_140() {
        return i021_140;
    }


    public Ci021_090 geti021_090() {
        return i021_090;
    }


    public Ci021_210 geti021_210() {
        return i021_210;
    }


    public Ci021_070 geti021_070() {
        return i021_070;
    }


    public Ci021_230 geti021_230() {
        return i021_230;
    }


    public Ci021_145 geti021_145() {
        return i021_145;
    }


    public Ci021_152 geti021_152() {
        return i021_152;
    }

    public Ci021_200 geti021_200() {
        return i021_200;
    }


    public Ci021_155 geti021_155() {
        return i021_155;
    }


    public Ci021_157 geti021_157() {
        return i021_157;
    }


    public Ci021_160 geti021_160() {
        return i021_160;
    }


    public Ci021_165 geti021_165() {
        return i021_165;
    }


    public Ci021_077 geti021_077() {
        return i021_077;
    }


    public Ci021_170 geti021_170() {
        return i021_170;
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


    public Ci021_016 geti021_016() {
        return i021_016;
    }


    public Ci021_008 geti021_008() {
        return i021_008;
    }


    public Ci021_271 geti021_271() {
        return i021_271;
    }


    public Ci021_132 geti021_132() {
        return i021_132;
    }


    public Ci021_250 geti021_250() {
        return i021_250;
    }


    public Ci021_260 geti021_260() {
        return i021_260;
    }


    public Ci021_400 geti021_400() {
        return i021_400;
    }


    public Ci021_295 geti021_295() {
        return i021_295;
    }


    public Ci021_REF geti021_REF() {
        return i021_REF;
    }


    /**
     * Both SP objects cover the same bytes. After UNSERIALIZE with DecodeSPRaw, only the raw one
     * has read them.
     */
    public Ci021_SP geti021_SP() {
        return i021_SP;
    }

    public Ci0xx_SP_RAW geti021_SP_RAW() {
        return i021_SP_RAW;
    }


    /**
     * Builds a text dump by appending each item's own print output in FSPEC order after a header
     * line. It does not check the presence flags, so each item decides what it prints when absent,
     * and SP appears only through the raw object.
     */
    public String print() {
        String rexult = " Ci021 ";
        rexult += System.lineSeparator();
        rexult += i021_010.print();
        rexult += i021_040.print();
        rexult += i021_161.print();
        rexult += i021_015.print();
        rexult += i021_071.print();
        rexult += i021_130.print();
        rexult += i021_131.print();
        rexult += i021_072.print();
        rexult += i021_150.print();
        rexult += i021_151.print();
        rexult += i021_080.print();
        rexult += i021_073.print();
        rexult += i021_074.print();
        rexult += i021_075.print();
        rexult += i021_076.print();
        rexult += i021_140.print();
        rexult += i021_090.print();
        rexult += i021_210.print();
        rexult += i021_070.print();
        rexult += i021_230.print();
        rexult += i021_145.print();
        rexult += i021_152.print();
        rexult += i021_200.print();
        rexult += i021_155.print();
        rexult += i021_157.print();
        rexult += i021_160.print();
        rexult += i021_165.print();
        rexult += i021_077.print();
        rexult += i021_170.print();
        rexult += i021_020.print();
        rexult += i021_220.print();

        rexult += i021_146.print();
        rexult += i021_148.print();
        rexult += i021_110.print();
        rexult += i021_016.print();
        rexult += i021_008.print();

        rexult += i021_271.print();

        rexult += i021_132.print();
        rexult += i021_250.print();
        rexult += i021_260.print();
        rexult += i021_400.print();
        rexult += i021_295.print();
        rexult += i021_REF.print();

        rexult += i021_SP_RAW.print();

        return rexult;
    }


}
