/*
 * Encodes and decodes one category 21 record: a presence bitmap (the FSPEC) followed by the data
 * items it marks. The record keeps one object per item, plus a raw copy of the SP field.
 * UNSERIALIZE reads the FSPEC through the inner Ci021_fspec class, then hands the input to each
 * flagged item in FSPEC bit order, adding up the octets each one consumes. SERIALIZE runs the
 * other way: each item writes itself after a seven-octet gap, and every item that wrote something
 * turns on its presence flag and the FX flags before it; then the FSPEC is written and the item
 * bytes are shifted down to meet it. Callers reach the item objects through the geti021_* getters,
 * and clear() must run between records because neither direction ever resets a flag. Failures
 * return Constants.minusOne() and usually leave a code in iErrorType and a text in sErrorType.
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
 * Overrides clear, getCategory, SERIALIZE and UNSERIALIZE from CAtxObject, and uses the
 * DecodeSP_config type declared there to steer how SP bytes are decoded.
 */
public class Ci021ADSB24 extends CAtxObject {

    /**
     * Read only by UNSERIALIZE, and only when the FSPEC marks SP present. It is set by init and
     * setConfiguration; SERIALIZE never looks at it, so the same object encodes the same way under
     * any config.
     */
    CAtxObject.DecodeSP_config config;
    /**
     * Each constant names the step that failed, and getiErrorType hands out its ordinal, so the
     * declaration order is visible to callers: i021_no_error is 0, i021_010_error is 1,
     * i021_040_error is 2 and i021_fspec_error is 45. Adding or moving a constant renumbers every
     * code after it. Apart from the first and last, the constants run in the same order as the
     * FSPEC bits.
     */
    enum Ci021_error {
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
        i021_SP_error,
        i021_fspec_error,
    }

    /**
     * One boolean per FSPEC bit, across seven octets. Each group starts with the FX flag of its
     * octet and then lists the item flags from bit 0x02 up to bit 0x80, the reverse of their place
     * in the octet. Both SERIALIZE methods and both UNSERIALIZE methods share this object through
     * the outer fspec field.
     */
    class Ci021_fspec {
        /**
         * Bit 0x01 of octet 1; when true, octet 2 follows. Fx1 to Fx5 play the same part for
         * octets 2 to 6, so an item in octet n can only be flagged when every FX flag before it is
         * on.
         */
        boolean Fx0_presence;

        boolean i021_131_presence;
        boolean i021_130_presence;
        boolean i021_071_presence;
        boolean i021_015_presence;
        boolean i021_161_presence;
        boolean i021_040_presence;
        boolean i021_010_presence;

        boolean Fx1_presence;

        boolean i021_075_presence;
        boolean i021_074_presence;
        boolean i021_073_presence;
        boolean i021_080_presence;
        boolean i021_151_presence;
        boolean i021_150_presence;
        boolean i021_072_presence;

        boolean Fx2_presence;

        boolean i021_145_presence;
        boolean i021_230_presence;
        boolean i021_070_presence;
        boolean i021_210_presence;
        boolean i021_090_presence;
        boolean i021_140_presence;
        boolean i021_076_presence;

        boolean Fx3_presence;

        boolean i021_077_presence;
        boolean i021_165_presence;
        boolean i021_160_presence;
        boolean i021_157_presence;
        boolean i021_155_presence;
        boolean i021_200_presence;
        boolean i021_152_presence;

        boolean Fx4_presence;

        boolean i021_016_presence;
        boolean i021_110_presence;
        boolean i021_148_presence;
        boolean i021_146_presence;
        boolean i021_220_presence;
        boolean i021_020_presence;
        boolean i021_170_presence;

        boolean Fx5_presence;

        boolean i021_295_presence;
        boolean i021_400_presence;
        boolean i021_260_presence;
        boolean i021_250_presence;
        boolean i021_132_presence;
        boolean i021_271_presence;
        boolean i021_008_presence;

        /**
         * Fx6 is read and written, but no eighth octet is ever handled, so the FSPEC stops at
         * seven octets whatever this flag holds.
         */
        boolean Fx6_presence;
        /**
         * Octet 7 uses only its three low bits: REF at 0x04, SP at 0x02 and Fx6 at 0x01.
         */
        boolean SP_presence;
        boolean REF_presence;

        /**
         * Largest FSPEC in octets. UNSERIALIZE below demands this much room before reading, and
         * the outer SERIALIZE reserves this many octets before any item is written, then compares
         * the real FSPEC length against it.
         */
        int size() {
            return 7;
        }

        /**
         * With every flag false the FSPEC encodes as a single zero octet, so a new object
         * describes an empty record.
         */
        Ci021_fspec() {
            clear();
        }

        /**
         * Needed before each reuse, because both UNSERIALIZE methods and the outer SERIALIZE only
         * ever turn flags on; a flag left from a previous record would otherwise make the next
         * decode read, or the next encode declare, an item that is not there.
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
         * Reads up to seven FSPEC octets starting at currentlen and returns how many it consumed,
         * or Constants.minusOne() when the buffer is too short. The flags it sets tell the outer
         * UNSERIALIZE which items to read next.
         */
        public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
            // Room for all seven octets is demanded before any is read, even when the FX bits end
            // the FSPEC after one. This also keeps every read below within maxlen, and means fewer
            // than seven octets between currentlen and maxlen always fails.
            if (currentlen + size() > maxlen) {
                return Constants.minusOne();
            } else {
                int len = 0;

                // A Java byte widens to int with sign extension, so the mask 0xFFFFFF80 is
                // non-zero exactly when bit 7 is set: 0x81 becomes 0xFFFFFF81 and passes, 0x7F
                // becomes 0x0000007F and does not. The other masks test single low bits and need
                // no such care.
                if ((inpbuf[currentlen + len] & 0xFFFFFF80) != 0) i021_010_presence = true;
                if ((inpbuf[currentlen + len] & 0x40) != 0) i021_040_presence = true;
                if ((inpbuf[currentlen + len] & 0x20) != 0) i021_161_presence = true;
                if ((inpbuf[currentlen + len] & 0x10) != 0) i021_015_presence = true;
                if ((inpbuf[currentlen + len] & 0x08) != 0) i021_071_presence = true;
                if ((inpbuf[currentlen + len] & 0x04) != 0) i021_130_presence = true;
                if ((inpbuf[currentlen + len] & 0x02) != 0) i021_131_presence = true;
                // The FX bit of the octet is tested last, after the seven item bits, so the item
                // flags of this octet are already set when the decision to stop is made.
                if ((inpbuf[currentlen + len] & 0x01) != 0) Fx0_presence = true;
                len++;
                // Returns the count so far when the FX bit is clear. Octets 0x81 0x80 set
                // i021_010, Fx0 and i021_072 and return 2; a single 0x00 flags nothing and returns
                // 1, after which the outer method reads no items.
                if (!Fx0_presence) return len;
                else if ((inpbuf[currentlen + len] & 0xFFFFFF80) != 0) i021_072_presence = true;
                if ((inpbuf[currentlen + len] & 0x40) != 0) i021_150_presence = true;
                if ((inpbuf[currentlen + len] & 0x20) != 0) i021_151_presence = true;
                if ((inpbuf[currentlen + len] & 0x10) != 0) i021_080_presence = true;
                if ((inpbuf[currentlen + len] & 0x08) != 0) i021_073_presence = true;
                if ((inpbuf[currentlen + len] & 0x04) != 0) i021_074_presence = true;
                if ((inpbuf[currentlen + len] & 0x02) != 0) i021_075_presence = true;
                if ((inpbuf[currentlen + len] & 0x01) != 0) Fx1_presence = true;
                len++;
                // Octet 3 is read only when both earlier FX bits were set. Octets 0x01 0x01 0x40
                // give Fx0, Fx1 and i021_140, then stop with 3.
                if (!Fx1_presence) return len;
                else if ((inpbuf[currentlen + len] & 0xFFFFFF80) != 0) i021_076_presence = true;
                if ((inpbuf[currentlen + len] & 0x40) != 0) i021_140_presence = true;
                if ((inpbuf[currentlen + len] & 0x20) != 0) i021_090_presence = true;
                if ((inpbuf[currentlen + len] & 0x10) != 0) i021_210_presence = true;
                if ((inpbuf[currentlen + len] & 0x08) != 0) i021_070_presence = true;
                if ((inpbuf[currentlen + len] & 0x04) != 0) i021_230_presence = true;
                if ((inpbuf[currentlen + len] & 0x02) != 0) i021_145_presence = true;
                if ((inpbuf[currentlen + len] & 0x01) != 0) Fx2_presence = true;
                len++;
                // Octet 4 is reached only through Fx0, Fx1 and Fx2, so the items of this octet all
                // sit at least four octets into the record.
                if (!Fx2_presence) return len;
                else if ((inpbuf[currentlen + len] & 0xFFFFFF80) != 0) i021_152_presence = true;
                if ((inpbuf[currentlen + len] & 0x40) != 0) i021_200_presence = true;
                if ((inpbuf[currentlen + len] & 0x20) != 0) i021_155_presence = true;
                if ((inpbuf[currentlen + len] & 0x10) != 0) i021_157_presence = true;
                if ((inpbuf[currentlen + len] & 0x08) != 0) i021_160_presence = true;
                if ((inpbuf[currentlen + len] & 0x04) != 0) i021_165_presence = true;
                if ((inpbuf[currentlen + len] & 0x02) != 0) i021_077_presence = true;
                if ((inpbuf[currentlen + len] & 0x01) != 0) Fx3_presence = true;
                len++;
                if (!Fx3_presence) return len;
                // Octet 5 maps, from bit 0x80 down, to items 170, 020, 220, 146, 148, 110 and 016,
                // the same order the outer methods walk them.
                if ((inpbuf[currentlen + len] & 0xFFFFFF80) != 0) i021_170_presence = true;
                if ((inpbuf[currentlen + len] & 0x40) != 0) i021_020_presence = true;
                if ((inpbuf[currentlen + len] & 0x20) != 0) i021_220_presence = true;
                if ((inpbuf[currentlen + len] & 0x10) != 0) i021_146_presence = true;
                if ((inpbuf[currentlen + len] & 0x08) != 0) i021_148_presence = true;
                if ((inpbuf[currentlen + len] & 0x04) != 0) i021_110_presence = true;
                if ((inpbuf[currentlen + len] & 0x02) != 0) i021_016_presence = true;
                if ((inpbuf[currentlen + len] & 0x01) != 0) Fx4_presence = true;
                len++;
                if (!Fx4_presence) return len;
                // Octet 6 carries the last seven numbered items; after it only REF and SP remain,
                // in octet 7.
                if ((inpbuf[currentlen + len] & 0xFFFFFF80) != 0) i021_008_presence = true;
                if ((inpbuf[currentlen + len] & 0x40) != 0) i021_271_presence = true;
                if ((inpbuf[currentlen + len] & 0x20) != 0) i021_132_presence = true;
                if ((inpbuf[currentlen + len] & 0x10) != 0) i021_250_presence = true;
                if ((inpbuf[currentlen + len] & 0x08) != 0) i021_260_presence = true;
                if ((inpbuf[currentlen + len] & 0x04) != 0) i021_400_presence = true;
                if ((inpbuf[currentlen + len] & 0x02) != 0) i021_295_presence = true;
                if ((inpbuf[currentlen + len] & 0x01) != 0) Fx5_presence = true;
                len++;
                if (!Fx5_presence) return len;
                // Only the three low bits of octet 7 are examined; bits 0x80 to 0x08 are ignored
                // whatever their value.
                if ((inpbuf[currentlen + len] & 0x04) != 0) REF_presence = true;
                if ((inpbuf[currentlen + len] & 0x02) != 0) SP_presence = true;
                if ((inpbuf[currentlen + len] & 0x01) != 0) Fx6_presence = true;
                // Reached only when Fx5 was set, so this path always returns 7; a set Fx6 does not
                // lead to more octets being read.
                len++;
                return len;
            }
        }

        /**
         * Writes the shortest FSPEC the FX flags allow into outbuf at currentlen and returns its
         * octet count, or failure if an octet would pass maxlen. Each octet is zeroed before its
         * bits are OR-ed in.
         */
        int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
            // Counts octets written so far; it also serves as the offset from currentlen for the
            // octet being built.
            int len = 0;
            // The bound is checked just before each octet is written. With currentlen 10 and
            // maxlen 11 the first octet fits, but a second one fails and leaves the first already
            // in outbuf.
            if (currentlen + len + 1 > maxlen) {
                return Constants.minusOne();
            }
            outbuf[currentlen + len] = 0;
            // OR-ing the int 0xFFFFFF80 into a byte keeps only the low eight bits after the
            // implicit narrowing of the compound assignment, so this sets bit 0x80 alone.
            if (i021_010_presence)
                outbuf[currentlen + len] |= 0xFFFFFF80;
            if (i021_040_presence)
                outbuf[currentlen + len] |= 0x40;
            if (i021_161_presence)
                outbuf[currentlen + len] |= 0x20;
            if (i021_015_presence)
                outbuf[currentlen + len] |= 0x10;
            if (i021_071_presence)
                outbuf[currentlen + len] |= 0x08;
            if (i021_130_presence)
                outbuf[currentlen + len] |= 0x04;
            if (i021_131_presence)
                outbuf[currentlen + len] |= 0x02;
            // The FX bits are not worked out here; the outer SERIALIZE turns them on for every
            // octet before one that holds a written item, and this method only follows them.
            if (Fx0_presence)
                outbuf[currentlen + len] |= 0x01;
            len++;
            // Example: only item 072 was written, so Fx0 is on and everything else in octet 1 is
            // off. Octet 1 becomes 0x01, octet 2 becomes 0x80, Fx1 is off, and 2 is returned.
            if (!Fx0_presence) return len;
            if (currentlen + len + 1 > maxlen) {
                return Constants.minusOne();
            }
            outbuf[currentlen + len] = 0;
            if (i021_072_presence)
                outbuf[currentlen + len] |= 0xFFFFFF80;
            if (i021_150_presence)
                outbuf[currentlen + len] |= 0x40;
            if (i021_151_presence)
                outbuf[currentlen + len] |= 0x20;
            if (i021_080_presence)
                outbuf[currentlen + len] |= 0x10;
            if (i021_073_presence)
                outbuf[currentlen + len] |= 0x08;
            if (i021_074_presence)
                outbuf[currentlen + len] |= 0x04;
            if (i021_075_presence)
                outbuf[currentlen + len] |= 0x02;
            if (Fx1_presence)
                outbuf[currentlen + len] |= 0x01;
            len++;
            // From here each further octet follows the same pattern: check room, zero it, OR in
            // its seven item bits and FX, then stop unless FX is on.
            if (!Fx1_presence) return len;
            if (currentlen + len + 1 > maxlen) {
                return Constants.minusOne();
            }
            outbuf[currentlen + len] = 0;
            if (i021_076_presence)
                outbuf[currentlen + len] |= 0xFFFFFF80;
            if (i021_140_presence)
                outbuf[currentlen + len] |= 0x40;
            if (i021_090_presence)
                outbuf[currentlen + len] |= 0x20;
            if (i021_210_presence)
                outbuf[currentlen + len] |= 0x10;
            if (i021_070_presence)
                outbuf[currentlen + len] |= 0x08;
            if (i021_230_presence)
                outbuf[currentlen + len] |= 0x04;
            if (i021_145_presence)
                outbuf[currentlen + len] |= 0x02;
            if (Fx2_presence)
                outbuf[currentlen + len] |= 0x01;
            len++;
            if (!Fx2_presence) return len;
            if (currentlen + len + 1 > maxlen) {
                return Constants.minusOne();
            }
            outbuf[currentlen + len] = 0;
            if (i021_152_presence)
                outbuf[currentlen + len] |= 0xFFFFFF80;
            if (i021_200_presence)
                outbuf[currentlen + len] |= 0x40;
            if (i021_155_presence)
                outbuf[currentlen + len] |= 0x20;
            if (i021_157_presence)
                outbuf[currentlen + len] |= 0x10;
            if (i021_160_presence)
                outbuf[currentlen + len] |= 0x08;
            if (i021_165_presence)
                outbuf[currentlen + len] |= 0x04;
            if (i021_077_presence)
                outbuf[currentlen + len] |= 0x02;
            if (Fx3_presence)
                outbuf[currentlen + len] |= 0x01;
            len++;
            // Octet 5 is written only when Fx3 is on, which the outer SERIALIZE arranges for any
            // written item in octets 5, 6 or 7.
            if (!Fx3_presence) return len;
            if (currentlen + len + 1 > maxlen) {
                return Constants.minusOne();
            }
            outbuf[currentlen + len] = 0;
            if (i021_170_presence)
                outbuf[currentlen + len] |= 0xFFFFFF80;
            if (i021_020_presence)
                outbuf[currentlen + len] |= 0x40;
            if (i021_220_presence)
                outbuf[currentlen + len] |= 0x20;
            if (i021_146_presence)
                outbuf[currentlen + len] |= 0x10;
            if (i021_148_presence)
                outbuf[currentlen + len] |= 0x08;
            if (i021_110_presence)
                outbuf[currentlen + len] |= 0x04;
            if (i021_016_presence)
                outbuf[currentlen + len] |= 0x02;
            if (Fx4_presence)
                outbuf[currentlen + len] |= 0x01;
            len++;
            if (!Fx4_presence) return len;
            if (currentlen + len + 1 > maxlen) {
                return Constants.minusOne();
            }
            outbuf[currentlen + len] = 0;
            if (i021_008_presence)
                outbuf[currentlen + len] |= 0xFFFFFF80;
            if (i021_271_presence)
                outbuf[currentlen + len] |= 0x40;
            if (i021_132_presence)
                outbuf[currentlen + len] |= 0x20;
            if (i021_250_presence)
                outbuf[currentlen + len] |= 0x10;
            if (i021_260_presence)
                outbuf[currentlen + len] |= 0x08;
            if (i021_400_presence)
                outbuf[currentlen + len] |= 0x04;
            if (i021_295_presence)
                outbuf[currentlen + len] |= 0x02;
            if (Fx5_presence)
                outbuf[currentlen + len] |= 0x01;
            len++;
            // Fx5 is turned on only by REF or SP being written, so octet 7 appears only when one
            // of them is present.
            if (!Fx5_presence) return len;
            if (currentlen + len + 1 > maxlen) {
                return Constants.minusOne();
            }
            // Octet 7 gets REF at 0x04 and SP at 0x02; its upper five bits stay zero from this
            // assignment.
            outbuf[currentlen + len] = 0;
            if (REF_presence)
                outbuf[currentlen + len] |= 0x04;
            if (SP_presence)
                outbuf[currentlen + len] |= 0x02;
            if (Fx6_presence)
                outbuf[currentlen + len] |= 0x01;
            len++;
            // Always 7 on this path; even with Fx6 set nothing beyond octet 7 is produced.
            return len;
        }
    }
    /**
     * Shared by both directions: UNSERIALIZE fills it from the input, SERIALIZE from the items
     * that wrote bytes, and the is*_presence getters read it.
     */
    private Ci021_fspec fspec = new Ci021_fspec();
    /**
     * One object per data item, each with its own SERIALIZE, UNSERIALIZE, clear and print. The
     * field initializers build them, but init replaces every one of them during construction.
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
    private Ci021_SP i021_SP = new Ci021_SP();
    /**
     * Raw SP bytes. On decoding, config decides whether they are kept alone or next to the decoded
     * i021_SP; on encoding they are sent only when i021_SP writes nothing.
     */
    private Ci0xx_SP_RAW i021_SP_RAW = new Ci0xx_SP_RAW();

    /**
     * Set together with sErrorType by SERIALIZE on any failure and by UNSERIALIZE on item
     * failures, but not when the FSPEC itself cannot be read. Reset to i021_no_error by clear().
     */
    Ci021_error iErrorType;
    /**
     * Text naming the call that failed; clear() resets it to empty.
     */
    String sErrorType;

    /**
     * Returns the FSPEC, every item, the raw SP copy and both error fields to their cleared state
     * so the object can take the next record. config and the identity of the item objects are left
     * unchanged.
     */
    @Override
    public final void clear() {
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
     * Defaults to DecodeSPOn, so SP fields are decoded as well as kept raw.
     */
    public Ci021ADSB24() {
        init(DecodeSP_config.DecodeSPOn);
        clear();
    }

    /**
     * init runs before clear so that clear acts on the fresh objects init creates and also resets
     * the error fields, which init does not touch.
     */
    public Ci021ADSB24(DecodeSP_config config) {
        init(config);
        clear();
    }

    @Override
    public int getCategory() {
        return 21;
    }

    /**
     * Returns the enum ordinal: 0 when nothing failed since the last clear(), 2 after a failed
     * i021_040 step.
     */
    int getiErrorType() {
        return iErrorType.ordinal();
    }

    String getsErrorType() {
        return sErrorType;
    }

    public DecodeSP_config getConfiguration() {
        return config;
    }

    /**
     * Takes effect at the next UNSERIALIZE that meets an SP field; items already decoded keep
     * their values, and SERIALIZE is not affected.
     */
    public void setConfiguration(DecodeSP_config configuration) {
        this.config = configuration;
    }

    /**
     * Stores config and builds a new FSPEC and new item objects, dropping the ones held before.
     * Objects obtained earlier from the getters stop being part of this record. The error fields
     * keep their values, which is why both constructors call clear() right after.
     */
    public void init(DecodeSP_config config) {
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

    /**
     * These getters report FSPEC flags. After UNSERIALIZE they show what the input declared; after
     * SERIALIZE they show what was written, plus anything still set from before the last clear().
     */
    public boolean isFx0_presence() {
        return fspec.Fx0_presence;
    }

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
     * Fx flags say only that a later octet exists; they do not mean any particular item in it is
     * present.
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
     * True when the record carries SP, whether it was decoded, kept raw, or written from either SP
     * object.
     */
    public boolean isSP_presence() {
        return fspec.SP_presence;
    }

    /**
     * True when REF is present; it sits in octet 7 next to SP.
     */
    public boolean isREF_presence() {
        return fspec.REF_presence;
    }

    @Override
    public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
        // Room for the largest FSPEC is reserved first; the items are shifted down once its real size is known.
        int len = fspec.size();
        // Each item call below returns Constants.minusOne() on failure, 0 when it has nothing to
        // write, or its octet count. Only a non-zero count turns its presence flag on.
        int lastlen = 0;
        // Items are written in FSPEC bit order at currentlen + len. Before the final shift they
        // sit up to six octets further along than where they end up, so outbuf and maxlen must
        // have room for them there too.
        lastlen = i021_010.SERIALIZE(outbuf, currentlen + len, maxlen);
        // On failure, bytes already written stay in outbuf and flags already set stay on; the
        // method returns at once without writing an FSPEC.
        if (lastlen == Constants.minusOne()) {
            sErrorType = "Error in i021_010.SERIALIZE";
            iErrorType = Ci021_error.i021_010_error;
            return Constants.minusOne();
        }
        len += lastlen;
        // This item and the next six are in octet 1, so no FX flag needs turning on for them.
        if (lastlen != 0) {
            fspec.i021_010_presence = true;
        }
        lastlen = i021_040.SERIALIZE(outbuf, currentlen + len, maxlen);
        if (lastlen == Constants.minusOne()) {
            sErrorType = "Error in i021_040.SERIALIZE";
            iErrorType = Ci021_error.i021_040_error;
            return Constants.minusOne();
        }
        len += lastlen;
        if (lastlen != 0) {
            fspec.i021_040_presence = true;
        }
        lastlen = i021_161.SERIALIZE(outbuf, currentlen + len, maxlen);
        if (lastlen == Constants.minusOne()) {
            sErrorType = "Error in i021_161.SERIALIZE";
            iErrorType = Ci021_error.i021_161_error;
            return Constants.minusOne();
        }
        len += lastlen;
        if (lastlen != 0) {
            fspec.i021_161_presence = true;
        }
        lastlen = i021_015.SERIALIZE(outbuf, currentlen + len, maxlen);
        if (lastlen == Constants.minusOne()) {
            sErrorType = "Error in i021_015.SERIALIZE";
            iErrorType = Ci021_error.i021_015_error;
            return Constants.minusOne();
        }
        len += lastlen;
        if (lastlen != 0) {
            fspec.i021_015_presence = true;
        }
        lastlen = i021_071.SERIALIZE(outbuf, currentlen + len, maxlen);
        if (lastlen == Constants.minusOne()) {
            sErrorType = "Error in i021_071.SERIALIZE";
            iErrorType = Ci021_error.i021_071_error;
            return Constants.minusOne();
        }
        len += lastlen;
        if (lastlen != 0) {
            fspec.i021_071_presence = true;
        }
        lastlen = i021_130.SERIALIZE(outbuf, currentlen + len, maxlen);
        if (lastlen == Constants.minusOne()) {
            sErrorType = "Error in i021_130.SERIALIZE";
            iErrorType = Ci021_error.i021_130_error;
            return Constants.minusOne();
        }
        len += lastlen;
        if (lastlen != 0) {
            fspec.i021_130_presence = true;
        }
        lastlen = i021_131.SERIALIZE(outbuf, currentlen + len, maxlen);
        if (lastlen == Constants.minusOne()) {
            sErrorType = "Error in i021_131.SERIALIZE";
            iErrorType = Ci021_error.i021_131_error;
            return Constants.minusOne();
        }
        len += lastlen;
        if (lastlen != 0) {
            fspec.i021_131_presence = true;
        }
        lastlen = i021_072.SERIALIZE(outbuf, currentlen + len, maxlen);
        if (lastlen == Constants.minusOne()) {
            sErrorType = "Error in i021_072.SERIALIZE";
            iErrorType = Ci021_error.i021_072_error;
            return Constants.minusOne();
        }
        len += lastlen;
        // 072 is the first item of octet 2, so Fx0 must be on for the FSPEC writer to reach that
        // octet. Every item from here on also turns on the FX flags of all octets before its own.
        if (lastlen != 0) {
            fspec.i021_072_presence = true;
            fspec.Fx0_presence = true;
        }
        lastlen = i021_150.SERIALIZE(outbuf, currentlen + len, maxlen);
        if (lastlen == Constants.minusOne()) {
            sErrorType = "Error in i021_202.SERIALIZE";
            iErrorType = Ci021_error.i021_150_error;
            return Constants.minusOne();
        }
        len += lastlen;
        if (lastlen != 0) {
            fspec.i021_150_presence = true;
            fspec.Fx0_presence = true;
        }
        lastlen = i021_151.SERIALIZE(outbuf, currentlen + len, maxlen);
        if (lastlen == Constants.minusOne()) {
            sErrorType = "Error in i021_151.SERIALIZE";
            iErrorType = Ci021_error.i021_151_error;
            return Constants.minusOne();
        }
        len += lastlen;
        if (lastlen != 0) {
            fspec.i021_151_presence = true;
            fspec.Fx0_presence = true;
        }
        lastlen = i021_080.SERIALIZE(outbuf, currentlen + len, maxlen);
        if (lastlen == Constants.minusOne()) {
            sErrorType = "Error in i021_080.SERIALIZE";
            iErrorType = Ci021_error.i021_080_error;
            return Constants.minusOne();
        }
        len += lastlen;
        if (lastlen != 0) {
            fspec.i021_080_presence = true;
            fspec.Fx0_presence = true;
        }
        lastlen = i021_073.SERIALIZE(outbuf, currentlen + len, maxlen);
        if (lastlen == Constants.minusOne()) {
            sErrorType = "Error in i021_073.SERIALIZE";
            iErrorType = Ci021_error.i021_073_error;
            return Constants.minusOne();
        }
        len += lastlen;
        if (lastlen != 0) {
            fspec.i021_073_presence = true;
            fspec.Fx0_presence = true;
        }
        lastlen = i021_074.SERIALIZE(outbuf, currentlen + len, maxlen);
        if (lastlen == Constants.minusOne()) {
            sErrorType = "Error in i021_074.SERIALIZE";
            iErrorType = Ci021_error.i021_074_error;
            return Constants.minusOne();
        }
        len += lastlen;
        if (lastlen != 0) {
            fspec.i021_074_presence = true;
            fspec.Fx0_presence = true;
        }
        lastlen = i021_075.SERIALIZE(outbuf, currentlen + len, maxlen);
        if (lastlen == Constants.minusOne()) {
            sErrorType = "Error in i021_075.SERIALIZE";
            iErrorType = Ci021_error.i021_075_error;
            return Constants.minusOne();
        }
        len += lastlen;
        if (lastlen != 0) {
            fspec.i021_075_presence = true;
            fspec.Fx0_presence = true;
        }
        lastlen = i021_076.SERIALIZE(outbuf, currentlen + len, maxlen);
        if (lastlen == Constants.minusOne()) {
            sErrorType = "Error in i021_076.SERIALIZE";
            iErrorType = Ci021_error.i021_076_error;
            return Constants.minusOne();
        }
        len += lastlen;
        // Octet 3 items need both Fx0 and Fx1. If only item 076 is written, the FSPEC becomes 0x01
        // 0x01 0x80, three octets.
        if (lastlen != 0) {
            fspec.i021_076_presence = true;
            fspec.Fx0_presence = true;
            fspec.Fx1_presence = true;
        }
        lastlen = i021_140.SERIALIZE(outbuf, currentlen + len, maxlen);
        if (lastlen == Constants.minusOne()) {
            sErrorType = "Error in i021_140.SERIALIZE";
            iErrorType = Ci021_error.i021_140_error;
            return Constants.minusOne();
        }
        len += lastlen;
        if (lastlen != 0) {
            fspec.i021_140_presence = true;
            fspec.Fx0_presence = true;
            fspec.Fx1_presence = true;
        }
        lastlen = i021_090.SERIALIZE(outbuf, currentlen + len, maxlen);
        if (lastlen == Constants.minusOne()) {
            sErrorType = "Error in i021_090.SERIALIZE";
            iErrorType = Ci021_error.i021_090_error;
            return Constants.minusOne();
        }
        len += lastlen;
        if (lastlen != 0) {
            fspec.i021_090_presence = true;
            fspec.Fx0_presence = true;
            fspec.Fx1_presence = true;
        }
        lastlen = i021_210.SERIALIZE(outbuf, currentlen + len, maxlen);
        if (lastlen == Constants.minusOne()) {
            sErrorType = "Error in i021_210.SERIALIZE";
            iErrorType = Ci021_error.i021_210_error;
            return Constants.minusOne();
        }
        len += lastlen;
        if (lastlen != 0) {
            fspec.i021_210_presence = true;
            fspec.Fx0_presence = true;
            fspec.Fx1_presence = true;
        }
        lastlen = i021_070.SERIALIZE(outbuf, currentlen + len, maxlen);
        if (lastlen == Constants.minusOne()) {
            sErrorType = "Error in i021_070.SERIALIZE";
            iErrorType = Ci021_error.i021_070_error;
            return Constants.minusOne();
        }
        len += lastlen;
        if (lastlen != 0) {
            fspec.i021_070_presence = true;
            fspec.Fx0_presence = true;
            fspec.Fx1_presence = true;
        }
        lastlen = i021_230.SERIALIZE(outbuf, currentlen + len, maxlen);
        if (lastlen == Constants.minusOne()) {
            sErrorType = "Error in i021_230.SERIALIZE";
            iErrorType = Ci021_error.i021_230_error;
            return Constants.minusOne();
        }
        len += lastlen;
        if (lastlen != 0) {
            fspec.i021_230_presence = true;
            fspec.Fx0_presence = true;
            fspec.Fx1_presence = true;
        }
        lastlen = i021_145.SERIALIZE(outbuf, currentlen + len, maxlen);
        if (lastlen == Constants.minusOne()) {
            sErrorType = "Error in i021_145.SERIALIZE";
            iErrorType = Ci021_error.i021_145_error;
            return Constants.minusOne();
        }
        len += lastlen;
        if (lastlen != 0) {
            fspec.i021_145_presence = true;
            fspec.Fx0_presence = true;
            fspec.Fx1_presence = true;
        }
        lastlen = i021_152.SERIALIZE(outbuf, currentlen + len, maxlen);
        if (lastlen == Constants.minusOne()) {
            sErrorType = "Error in i021_152.SERIALIZE";
            iErrorType = Ci021_error.i021_152_error;
            return Constants.minusOne();
        }
        len += lastlen;
        // Octet 4 items need Fx0 to Fx2, giving an FSPEC of at least four octets.
        if (lastlen != 0) {
            fspec.i021_152_presence = true;
            fspec.Fx0_presence = true;
            fspec.Fx1_presence = true;
            fspec.Fx2_presence = true;
        }
        lastlen = i021_200.SERIALIZE(outbuf, currentlen + len, maxlen);
        if (lastlen == Constants.minusOne()) {
            sErrorType = "Error in i021_200.SERIALIZE";
            iErrorType = Ci021_error.i021_200_error;
            return Constants.minusOne();
        }
        len += lastlen;
        if (lastlen != 0) {
            fspec.i021_200_presence = true;
            fspec.Fx0_presence = true;
            fspec.Fx1_presence = true;
            fspec.Fx2_presence = true;
        }
        lastlen = i021_155.SERIALIZE(outbuf, currentlen + len, maxlen);
        if (lastlen == Constants.minusOne()) {
            sErrorType = "Error in i021_155.SERIALIZE";
            iErrorType = Ci021_error.i021_155_error;
            return Constants.minusOne();
        }
        len += lastlen;
        if (lastlen != 0) {
            fspec.i021_155_presence = true;
            fspec.Fx0_presence = true;
            fspec.Fx1_presence = true;
            fspec.Fx2_presence = true;
        }
        lastlen = i021_157.SERIALIZE(outbuf, currentlen + len, maxlen);
        if (lastlen == Constants.minusOne()) {
            sErrorType = "Error in i021_157.SERIALIZE";
            iErrorType = Ci021_error.i021_157_error;
            return Constants.minusOne();
        }
        len += lastlen;
        if (lastlen != 0) {
            fspec.i021_157_presence = true;
            fspec.Fx0_presence = true;
            fspec.Fx1_presence = true;
            fspec.Fx2_presence = true;
        }
        lastlen = i021_160.SERIALIZE(outbuf, currentlen + len, maxlen);
        if (lastlen == Constants.minusOne()) {
            sErrorType = "Error in i021_160.SERIALIZE";
            iErrorType = Ci021_error.i021_160_error;
            return Constants.minusOne();
        }
        len += lastlen;
        if (lastlen != 0) {
            fspec.i021_160_presence = true;
            fspec.Fx0_presence = true;
            fspec.Fx1_presence = true;
            fspec.Fx2_presence = true;
        }
        lastlen = i021_165.SERIALIZE(outbuf, currentlen + len, maxlen);
        if (lastlen == Constants.minusOne()) {
            sErrorType = "Error in i021_165.SERIALIZE";
            iErrorType = Ci021_error.i021_165_error;
            return Constants.minusOne();
        }
        len += lastlen;
        if (lastlen != 0) {
            fspec.i021_165_presence = true;
            fspec.Fx0_presence = true;
            fspec.Fx1_presence = true;
            fspec.Fx2_presence = true;
        }
        lastlen = i021_077.SERIALIZE(outbuf, currentlen + len, maxlen);
        if (lastlen == Constants.minusOne()) {
            sErrorType = "Error in i021_077.SERIALIZE";
            iErrorType = Ci021_error.i021_077_error;
            return Constants.minusOne();
        }
        len += lastlen;
        if (lastlen != 0) {
            fspec.i021_077_presence = true;
            fspec.Fx0_presence = true;
            fspec.Fx1_presence = true;
            fspec.Fx2_presence = true;
        }
        lastlen = i021_170.SERIALIZE(outbuf, currentlen + len, maxlen);
        if (lastlen == Constants.minusOne()) {
            sErrorType = "Error in i021_170.SERIALIZE";
            iErrorType = Ci021_error.i021_170_error;
            return Constants.minusOne();
        }
        len += lastlen;
        // Octet 5 items need Fx0 to Fx3.
        if (lastlen != 0) {
            fspec.i021_170_presence = true;
            fspec.Fx0_presence = true;
            fspec.Fx1_presence = true;
            fspec.Fx2_presence = true;
            fspec.Fx3_presence = true;
        }
        lastlen = i021_020.SERIALIZE(outbuf, currentlen + len, maxlen);
        if (lastlen == Constants.minusOne()) {
            sErrorType = "Error in i021_020.SERIALIZE";
            iErrorType = Ci021_error.i021_020_error;
            return Constants.minusOne();
        }
        len += lastlen;
        if (lastlen != 0) {
            fspec.i021_020_presence = true;
            fspec.Fx0_presence = true;
            fspec.Fx1_presence = true;
            fspec.Fx2_presence = true;
            fspec.Fx3_presence = true;
        }
        lastlen = i021_220.SERIALIZE(outbuf, currentlen + len, maxlen);
        if (lastlen == Constants.minusOne()) {
            sErrorType = "Error in i021_220.SERIALIZE";
            iErrorType = Ci021_error.i021_220_error;
            return Constants.minusOne();
        }
        len += lastlen;
        if (lastlen != 0) {
            fspec.i021_220_presence = true;
            fspec.Fx0_presence = true;
            fspec.Fx1_presence = true;
            fspec.Fx2_presence = true;
            fspec.Fx3_presence = true;
        }
        lastlen = i021_146.SERIALIZE(outbuf, currentlen + len, maxlen);
        if (lastlen == Constants.minusOne()) {
            sErrorType = "Error in i021_146.SERIALIZE";
            iErrorType = Ci021_error.i021_146_error;
            return Constants.minusOne();
        }
        len += lastlen;
        if (lastlen != 0) {
            fspec.i021_146_presence = true;
            fspec.Fx0_presence = true;
            fspec.Fx1_presence = true;
            fspec.Fx2_presence = true;
            fspec.Fx3_presence = true;
        }
        lastlen = i021_148.SERIALIZE(outbuf, currentlen + len, maxlen);
        if (lastlen == Constants.minusOne()) {
            sErrorType = "Error in i021_148.SERIALIZE";
            iErrorType = Ci021_error.i021_148_error;
            return Constants.minusOne();
        }
        len += lastlen;
        if (lastlen != 0) {
            fspec.i021_148_presence = true;
            fspec.Fx0_presence = true;
            fspec.Fx1_presence = true;
            fspec.Fx2_presence = true;
            fspec.Fx3_presence = true;
        }
        lastlen = i021_110.SERIALIZE(outbuf, currentlen + len, maxlen);
        if (lastlen == Constants.minusOne()) {
            sErrorType = "Error in i021_110.SERIALIZE";
            iErrorType = Ci021_error.i021_110_error;
            return Constants.minusOne();
        }
        len += lastlen;
        if (lastlen != 0) {
            fspec.i021_110_presence = true;
            fspec.Fx0_presence = true;
            fspec.Fx1_presence = true;
            fspec.Fx2_presence = true;
            fspec.Fx3_presence = true;
        }
        lastlen = i021_016.SERIALIZE(outbuf, currentlen + len, maxlen);
        if (lastlen == Constants.minusOne()) {
            sErrorType = "Error in i021_016.SERIALIZE";
            iErrorType = Ci021_error.i021_016_error;
            return Constants.minusOne();
        }
        len += lastlen;
        if (lastlen != 0) {
            fspec.i021_016_presence = true;
            fspec.Fx0_presence = true;
            fspec.Fx1_presence = true;
            fspec.Fx2_presence = true;
            fspec.Fx3_presence = true;
        }
        lastlen = i021_008.SERIALIZE(outbuf, currentlen + len, maxlen);
        if (lastlen == Constants.minusOne()) {
            sErrorType = "Error in i021_008.SERIALIZE";
            iErrorType = Ci021_error.i021_008_error;
            return Constants.minusOne();
        }
        len += lastlen;
        // Octet 6 items need Fx0 to Fx4; 008 is the first of them at bit 0x80.
        if (lastlen != 0) {
            fspec.i021_008_presence = true;
            fspec.Fx0_presence = true;
            fspec.Fx1_presence = true;
            fspec.Fx2_presence = true;
            fspec.Fx3_presence = true;
            fspec.Fx4_presence = true;
        }
        lastlen = i021_271.SERIALIZE(outbuf, currentlen + len, maxlen);
        if (lastlen == Constants.minusOne()) {
            sErrorType = "Error in i021_271.SERIALIZE";
            iErrorType = Ci021_error.i021_271_error;
            return Constants.minusOne();
        }
        len += lastlen;
        if (lastlen != 0) {
            fspec.i021_271_presence = true;
            fspec.Fx0_presence = true;
            fspec.Fx1_presence = true;
            fspec.Fx2_presence = true;
            fspec.Fx3_presence = true;
            fspec.Fx4_presence = true;
        }
        lastlen = i021_132.SERIALIZE(outbuf, currentlen + len, maxlen);
        if (lastlen == Constants.minusOne()) {
            sErrorType = "Error in i021_132.SERIALIZE";
            iErrorType = Ci021_error.i021_132_error;
            return Constants.minusOne();
        }
        len += lastlen;
        if (lastlen != 0) {
            fspec.i021_132_presence = true;
            fspec.Fx0_presence = true;
            fspec.Fx1_presence = true;
            fspec.Fx2_presence = true;
            fspec.Fx3_presence = true;
            fspec.Fx4_presence = true;
        }
        lastlen = i021_250.SERIALIZE(outbuf, currentlen + len, maxlen);
        if (lastlen == Constants.minusOne()) {
            sErrorType = "Error in i021_250.SERIALIZE";
            iErrorType = Ci021_error.i021_250_error;
            return Constants.minusOne();
        }
        len += lastlen;
        if (lastlen != 0) {
            fspec.i021_250_presence = true;
            fspec.Fx0_presence = true;
            fspec.Fx1_presence = true;
            fspec.Fx2_presence = true;
            fspec.Fx3_presence = true;
            fspec.Fx4_presence = true;
        }
        lastlen = i021_260.SERIALIZE(outbuf, currentlen + len, maxlen);
        if (lastlen == Constants.minusOne()) {
            sErrorType = "Error in i021_260.SERIALIZE";
            iErrorType = Ci021_error.i021_260_error;
            return Constants.minusOne();
        }
        len += lastlen;
        if (lastlen != 0) {
            fspec.i021_260_presence = true;
            fspec.Fx0_presence = true;
            fspec.Fx1_presence = true;
            fspec.Fx2_presence = true;
            fspec.Fx3_presence = true;
            fspec.Fx4_presence = true;
        }
        lastlen = i021_400.SERIALIZE(outbuf, currentlen + len, maxlen);
        if (lastlen == Constants.minusOne()) {
            sErrorType = "Error in i021_400.SERIALIZE";
            iErrorType = Ci021_error.i021_400_error;
            return Constants.minusOne();
        }
        len += lastlen;
        if (lastlen != 0) {
            fspec.i021_400_presence = true;
            fspec.Fx0_presence = true;
            fspec.Fx1_presence = true;
            fspec.Fx2_presence = true;
            fspec.Fx3_presence = true;
            fspec.Fx4_presence = true;
        }
        lastlen = i021_295.SERIALIZE(outbuf, currentlen + len, maxlen);
        if (lastlen == Constants.minusOne()) {
            sErrorType = "Error in i021_295.SERIALIZE";
            iErrorType = Ci021_error.i021_295_error;
            return Constants.minusOne();
        }
        len += lastlen;
        if (lastlen != 0) {
            fspec.i021_295_presence = true;
            fspec.Fx0_presence = true;
            fspec.Fx1_presence = true;
            fspec.Fx2_presence = true;
            fspec.Fx3_presence = true;
            fspec.Fx4_presence = true;
        }
        lastlen = i021_REF.SERIALIZE(outbuf, currentlen + len, maxlen);
        if (lastlen == Constants.minusOne()) {
            sErrorType = "Error in i021_REF.SERIALIZE";
            iErrorType = Ci021_error.i021_REF_error;
            return Constants.minusOne();
        }
        len += lastlen;
        // REF is in octet 7, which needs Fx0 to Fx5. Fx6 is never turned on here, so no eighth
        // octet is asked for.
        if (lastlen != 0) {
            fspec.REF_presence = true;
            fspec.Fx0_presence = true;
            fspec.Fx1_presence = true;
            fspec.Fx2_presence = true;
            fspec.Fx3_presence = true;
            fspec.Fx4_presence = true;
            fspec.Fx5_presence = true;
        }
        // SP is offered to the decoded object first, at the same offset the raw copy would use.
        lastlen = i021_SP.SERIALIZE(outbuf, currentlen + len, maxlen);
        if (lastlen == Constants.minusOne()) {
            sErrorType = "Error in i021_SP.SERIALIZE";
            iErrorType = Ci021_error.i021_SP_error;
            return Constants.minusOne();
        }
        // The raw copy gets a turn only when i021_SP writes nothing. So a filled i021_SP wins over
        // i021_SP_RAW, and at most one of them is written.
        if (lastlen == 0) {
            lastlen = i021_SP_RAW.SERIALIZE(outbuf, currentlen + len, maxlen);
            if (lastlen == Constants.minusOne()) {
                sErrorType = "Error in i021_sp.SERIALIZE";
                iErrorType = Ci021_error.i021_SP_error;
                return Constants.minusOne();
            }
        }
        // If neither SP object wrote anything, lastlen is 0 here and neither the length nor the
        // flags change.
        len += lastlen;
        // Either SP path marks the same bit in octet 7 and turns on the FX flags of the six octets
        // before it.
        if (lastlen != 0) {
            fspec.SP_presence = true;
            fspec.Fx0_presence = true;
            fspec.Fx1_presence = true;
            fspec.Fx2_presence = true;
            fspec.Fx3_presence = true;
            fspec.Fx4_presence = true;
            fspec.Fx5_presence = true;
        }
        if (len > 0) {
            // The FSPEC is built only now, from the flags the items set. It goes at the front of
            // the seven reserved bytes.
            lastlen = fspec.SERIALIZE(outbuf, currentlen, maxlen);
            // A failure here sets i021_fspec_error; the items already written past the reserved
            // area stay in outbuf.
            if (lastlen == Constants.minusOne()) {
                sErrorType = "Error in i021_fspec.SERIALIZE";
                iErrorType = Ci021_error.i021_fspec_error;
                return Constants.minusOne();
            }

            // With a full seven-octet FSPEC the items already sit right after it and nothing needs
            // to move.
            if (lastlen != fspec.size()) {
                // Example: a two-octet FSPEC with 20 item octets gives len 27, and the 20 octets
                // move from currentlen+7 to currentlen+2. System.arraycopy copies overlapping
                // ranges of one array as if through a temporary copy, so the downward move is
                // exact.
                System.arraycopy(outbuf, currentlen + fspec.size(), outbuf, currentlen + lastlen, len - fspec.size());
            }
            // Drops the unused part of the reservation from the count. In the example above, 27 +
            // 2 - 7 = 22; for a record with no items, 7 + 1 - 7 = 1, the lone zero FSPEC octet.
            len += (lastlen - fspec.size());

        }

        // The count covers the FSPEC and all items, starting at currentlen.
        return len;
    }

    @Override
    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
        // Octets consumed so far; every item is read at currentlen + len, right after the one
        // before it.
        int len = 0;
        int lastlen = 0;
        // The FSPEC decides which items follow. Flags left from an earlier record are not cleared
        // here, so clear() belongs between calls.
        lastlen = fspec.UNSERIALIZE(inpbuf, currentlen + len, maxlen);
        // This failure returns without setting iErrorType or sErrorType, unlike every item failure
        // below.
        if (lastlen == Constants.minusOne()) {
            return Constants.minusOne();
        }
        len += lastlen;
        // Items are read strictly in FSPEC bit order. Each item object works out its own length
        // from the input, and this method trusts the count it returns to find where the next item
        // starts.
        if (fspec.i021_010_presence) {
            lastlen = i021_010.UNSERIALIZE(inpbuf, currentlen + len, maxlen);
            if (lastlen == Constants.minusOne()) {
                sErrorType = "Error in i021_010.UNSERIALIZE";
                iErrorType = Ci021_error.i021_010_error;
                return Constants.minusOne();
            }
            len += lastlen;
        }
        if (fspec.i021_040_presence) {
            lastlen = i021_040.UNSERIALIZE(inpbuf, currentlen + len, maxlen);
            if (lastlen == Constants.minusOne()) {
                sErrorType = "Error in i021_040.UNSERIALIZE";
                iErrorType = Ci021_error.i021_040_error;
                return Constants.minusOne();
            }
            len += lastlen;
        }
        if (fspec.i021_161_presence) {
            lastlen = i021_161.UNSERIALIZE(inpbuf, currentlen + len, maxlen);
            if (lastlen == Constants.minusOne()) {
                sErrorType = "Error in i021_161.UNSERIALIZE";
                iErrorType = Ci021_error.i021_161_error;
                return Constants.minusOne();
            }
            len += lastlen;
        }
        if (fspec.i021_015_presence) {
            lastlen = i021_015.UNSERIALIZE(inpbuf, currentlen + len, maxlen);
            if (lastlen == Constants.minusOne()) {
                sErrorType = "Error in i021_015.UNSERIALIZE";
                iErrorType = Ci021_error.i021_015_error;
                return Constants.minusOne();
            }
            len += lastlen;
        }
        if (fspec.i021_071_presence) {
            lastlen = i021_071.UNSERIALIZE(inpbuf, currentlen + len, maxlen);
            if (lastlen == Constants.minusOne()) {
                sErrorType = "Error in i021_071.UNSERIALIZE";
                iErrorType = Ci021_error.i021_071_error;
                return Constants.minusOne();
            }
            len += lastlen;
        }
        if (fspec.i021_130_presence) {
            lastlen = i021_130.UNSERIALIZE(inpbuf, currentlen + len, maxlen);
            if (lastlen == Constants.minusOne()) {
                sErrorType = "Error in i021_130.UNSERIALIZE";
                iErrorType = Ci021_error.i021_130_error;
                return Constants.minusOne();
            }
            len += lastlen;
        }
        if (fspec.i021_131_presence) {
            lastlen = i021_131.UNSERIALIZE(inpbuf, currentlen + len, maxlen);
            if (lastlen == Constants.minusOne()) {
                sErrorType = "Error in i021_131.UNSERIALIZE";
                iErrorType = Ci021_error.i021_131_error;
                return Constants.minusOne();
            }
            len += lastlen;
        }
        // 072 opens the second FSPEC octet. In a freshly cleared object its flag can only be true
        // when Fx0 was set, because the FSPEC reader stops before octet 2 otherwise.
        if (fspec.i021_072_presence) {
            lastlen = i021_072.UNSERIALIZE(inpbuf, currentlen + len, maxlen);
            if (lastlen == Constants.minusOne()) {
                sErrorType = "Error in i021_072.UNSERIALIZE";
                iErrorType = Ci021_error.i021_072_error;
                return Constants.minusOne();
            }
            len += lastlen;
        }
        if (fspec.i021_150_presence) {
            lastlen = i021_150.UNSERIALIZE(inpbuf, currentlen + len, maxlen);
            if (lastlen == Constants.minusOne()) {
                sErrorType = "Error in i021_202.UNSERIALIZE";
                iErrorType = Ci021_error.i021_150_error;
                return Constants.minusOne();
            }
            len += lastlen;
        }
        if (fspec.i021_151_presence) {
            lastlen = i021_151.UNSERIALIZE(inpbuf, currentlen + len, maxlen);
            if (lastlen == Constants.minusOne()) {
                sErrorType = "Error in i021_151.UNSERIALIZE";
                iErrorType = Ci021_error.i021_151_error;
                return Constants.minusOne();
            }
            len += lastlen;
        }
        if (fspec.i021_080_presence) {
            lastlen = i021_080.UNSERIALIZE(inpbuf, currentlen + len, maxlen);
            if (lastlen == Constants.minusOne()) {
                sErrorType = "Error in i021_080.UNSERIALIZE";
                iErrorType = Ci021_error.i021_080_error;
                return Constants.minusOne();
            }
            len += lastlen;
        }
        if (fspec.i021_073_presence) {
            lastlen = i021_073.UNSERIALIZE(inpbuf, currentlen + len, maxlen);
            if (lastlen == Constants.minusOne()) {
                sErrorType = "Error in i021_073.UNSERIALIZE";
                iErrorType = Ci021_error.i021_073_error;
                return Constants.minusOne();
            }
            len += lastlen;
        }
        if (fspec.i021_074_presence) {
            lastlen = i021_074.UNSERIALIZE(inpbuf, currentlen + len, maxlen);
            if (lastlen == Constants.minusOne()) {
                sErrorType = "Error in i021_074.UNSERIALIZE";
                iErrorType = Ci021_error.i021_074_error;
                return Constants.minusOne();
            }
            len += lastlen;
        }
        if (fspec.i021_075_presence) {
            lastlen = i021_075.UNSERIALIZE(inpbuf, currentlen + len, maxlen);
            if (lastlen == Constants.minusOne()) {
                sErrorType = "Error in i021_075.UNSERIALIZE";
                iErrorType = Ci021_error.i021_075_error;
                return Constants.minusOne();
            }
            len += lastlen;
        }
        // Third-octet items start here; each later octet follows the same pattern, with one block
        // per flag in bit order.
        if (fspec.i021_076_presence) {
            lastlen = i021_076.UNSERIALIZE(inpbuf, currentlen + len, maxlen);
            if (lastlen == Constants.minusOne()) {
                sErrorType = "Error in i021_076.UNSERIALIZE";
                iErrorType = Ci021_error.i021_076_error;
                return Constants.minusOne();
            }
            len += lastlen;
        }
        if (fspec.i021_140_presence) {
            lastlen = i021_140.UNSERIALIZE(inpbuf, currentlen + len, maxlen);
            if (lastlen == Constants.minusOne()) {
                sErrorType = "Error in i021_140.UNSERIALIZE";
                iErrorType = Ci021_error.i021_140_error;
                return Constants.minusOne();
            }
            len += lastlen;
        }
        if (fspec.i021_090_presence) {
            lastlen = i021_090.UNSERIALIZE(inpbuf, currentlen + len, maxlen);
            if (lastlen == Constants.minusOne()) {
                sErrorType = "Error in i021_090.UNSERIALIZE";
                iErrorType = Ci021_error.i021_090_error;
                return Constants.minusOne();
            }
            len += lastlen;
        }
        if (fspec.i021_210_presence) {
            lastlen = i021_210.UNSERIALIZE(inpbuf, currentlen + len, maxlen);
            if (lastlen == Constants.minusOne()) {
                sErrorType = "Error in i021_210.UNSERIALIZE";
                iErrorType = Ci021_error.i021_210_error;
                return Constants.minusOne();
            }
            len += lastlen;
        }
        if (fspec.i021_070_presence) {
            lastlen = i021_070.UNSERIALIZE(inpbuf, currentlen + len, maxlen);
            if (lastlen == Constants.minusOne()) {
                sErrorType = "Error in i021_070.UNSERIALIZE";
                iErrorType = Ci021_error.i021_070_error;
                return Constants.minusOne();
            }
            len += lastlen;
        }
        if (fspec.i021_230_presence) {
            lastlen = i021_230.UNSERIALIZE(inpbuf, currentlen + len, maxlen);
            if (lastlen == Constants.minusOne()) {
                sErrorType = "Error in i021_230.UNSERIALIZE";
                iErrorType = Ci021_error.i021_230_error;
                return Constants.minusOne();
            }
            len += lastlen;
        }
        if (fspec.i021_145_presence) {
            lastlen = i021_145.UNSERIALIZE(inpbuf, currentlen + len, maxlen);
            if (lastlen == Constants.minusOne()) {
                sErrorType = "Error in i021_145.UNSERIALIZE";
                iErrorType = Ci021_error.i021_145_error;
                return Constants.minusOne();
            }
            len += lastlen;
        }
        // Items of octet 4 onward are reached only in records whose FSPEC is at least that long,
        // since their flags are set nowhere else during a decode.
        if (fspec.i021_152_presence) {
            lastlen = i021_152.UNSERIALIZE(inpbuf, currentlen + len, maxlen);
            if (lastlen == Constants.minusOne()) {
                sErrorType = "Error in i021_152.UNSERIALIZE";
                iErrorType = Ci021_error.i021_152_error;
                return Constants.minusOne();
            }
            len += lastlen;
        }
        if (fspec.i021_200_presence) {
            lastlen = i021_200.UNSERIALIZE(inpbuf, currentlen + len, maxlen);
            if (lastlen == Constants.minusOne()) {
                sErrorType = "Error in i021_200.UNSERIALIZE";
                iErrorType = Ci021_error.i021_200_error;
                return Constants.minusOne();
            }
            len += lastlen;
        }
        if (fspec.i021_155_presence) {
            lastlen = i021_155.UNSERIALIZE(inpbuf, currentlen + len, maxlen);
            if (lastlen == Constants.minusOne()) {
                sErrorType = "Error in i021_155.UNSERIALIZE";
                iErrorType = Ci021_error.i021_155_error;
                return Constants.minusOne();
            }
            len += lastlen;
        }
        if (fspec.i021_157_presence) {
            lastlen = i021_157.UNSERIALIZE(inpbuf, currentlen + len, maxlen);
            if (lastlen == Constants.minusOne()) {
                sErrorType = "Error in i021_157.UNSERIALIZE";
                iErrorType = Ci021_error.i021_157_error;
                return Constants.minusOne();
            }
            len += lastlen;
        }
        if (fspec.i021_160_presence) {
            lastlen = i021_160.UNSERIALIZE(inpbuf, currentlen + len, maxlen);
            if (lastlen == Constants.minusOne()) {
                sErrorType = "Error in i021_160.UNSERIALIZE";
                iErrorType = Ci021_error.i021_160_error;
                return Constants.minusOne();
            }
            len += lastlen;
        }
        if (fspec.i021_165_presence) {
            lastlen = i021_165.UNSERIALIZE(inpbuf, currentlen + len, maxlen);
            if (lastlen == Constants.minusOne()) {
                sErrorType = "Error in i021_165.UNSERIALIZE";
                iErrorType = Ci021_error.i021_165_error;
                return Constants.minusOne();
            }
            len += lastlen;
        }
        if (fspec.i021_077_presence) {
            lastlen = i021_077.UNSERIALIZE(inpbuf, currentlen + len, maxlen);
            if (lastlen == Constants.minusOne()) {
                sErrorType = "Error in i021_077.UNSERIALIZE";
                iErrorType = Ci021_error.i021_077_error;
                return Constants.minusOne();
            }
            len += lastlen;
        }
        // Octet 5 begins with 170; a record with only this item present has FSPEC octets 0x01 0x01
        // 0x01 0x01 0x80 ahead of it.
        if (fspec.i021_170_presence) {
            lastlen = i021_170.UNSERIALIZE(inpbuf, currentlen + len, maxlen);
            if (lastlen == Constants.minusOne()) {
                sErrorType = "Error in i021_170.UNSERIALIZE";
                iErrorType = Ci021_error.i021_170_error;
                return Constants.minusOne();
            }
            len += lastlen;
        }
        if (fspec.i021_020_presence) {
            lastlen = i021_020.UNSERIALIZE(inpbuf, currentlen + len, maxlen);
            if (lastlen == Constants.minusOne()) {
                sErrorType = "Error in i021_020.UNSERIALIZE";
                iErrorType = Ci021_error.i021_020_error;
                return Constants.minusOne();
            }
            len += lastlen;
        }
        if (fspec.i021_220_presence) {
            lastlen = i021_220.UNSERIALIZE(inpbuf, currentlen + len, maxlen);
            if (lastlen == Constants.minusOne()) {
                sErrorType = "Error in i021_220.UNSERIALIZE";
                iErrorType = Ci021_error.i021_220_error;
                return Constants.minusOne();
            }
            len += lastlen;
        }
        if (fspec.i021_146_presence) {
            lastlen = i021_146.UNSERIALIZE(inpbuf, currentlen + len, maxlen);
            if (lastlen == Constants.minusOne()) {
                sErrorType = "Error in i021_146.UNSERIALIZE";
                iErrorType = Ci021_error.i021_146_error;
                return Constants.minusOne();
            }
            len += lastlen;
        }
        if (fspec.i021_148_presence) {
            lastlen = i021_148.UNSERIALIZE(inpbuf, currentlen + len, maxlen);
            if (lastlen == Constants.minusOne()) {
                sErrorType = "Error in i021_148.UNSERIALIZE";
                iErrorType = Ci021_error.i021_148_error;
                return Constants.minusOne();
            }
            len += lastlen;
        }
        if (fspec.i021_110_presence) {
            lastlen = i021_110.UNSERIALIZE(inpbuf, currentlen + len, maxlen);
            if (lastlen == Constants.minusOne()) {
                sErrorType = "Error in i021_110.UNSERIALIZE";
                iErrorType = Ci021_error.i021_110_error;
                return Constants.minusOne();
            }
            len += lastlen;
        }
        if (fspec.i021_016_presence) {
            lastlen = i021_016.UNSERIALIZE(inpbuf, currentlen + len, maxlen);
            if (lastlen == Constants.minusOne()) {
                sErrorType = "Error in i021_016.UNSERIALIZE";
                iErrorType = Ci021_error.i021_016_error;
                return Constants.minusOne();
            }
            len += lastlen;
        }
        // Octet 6 begins with 008 and ends with 295.
        if (fspec.i021_008_presence) {
            lastlen = i021_008.UNSERIALIZE(inpbuf, currentlen + len, maxlen);
            if (lastlen == Constants.minusOne()) {
                sErrorType = "Error in i021_008.UNSERIALIZE";
                iErrorType = Ci021_error.i021_008_error;
                return Constants.minusOne();
            }
            len += lastlen;
        }
        if (fspec.i021_271_presence) {
            lastlen = i021_271.UNSERIALIZE(inpbuf, currentlen + len, maxlen);
            if (lastlen == Constants.minusOne()) {
                sErrorType = "Error in i021_271.UNSERIALIZE";
                iErrorType = Ci021_error.i021_271_error;
                return Constants.minusOne();
            }
            len += lastlen;
        }
        if (fspec.i021_132_presence) {
            lastlen = i021_132.UNSERIALIZE(inpbuf, currentlen + len, maxlen);
            if (lastlen == Constants.minusOne()) {
                sErrorType = "Error in i021_132.UNSERIALIZE";
                iErrorType = Ci021_error.i021_132_error;
                return Constants.minusOne();
            }
            len += lastlen;
        }
        if (fspec.i021_250_presence) {
            lastlen = i021_250.UNSERIALIZE(inpbuf, currentlen + len, maxlen);
            if (lastlen == Constants.minusOne()) {
                sErrorType = "Error in i021_250.UNSERIALIZE";
                iErrorType = Ci021_error.i021_250_error;
                return Constants.minusOne();
            }
            len += lastlen;
        }
        if (fspec.i021_260_presence) {
            lastlen = i021_260.UNSERIALIZE(inpbuf, currentlen + len, maxlen);
            if (lastlen == Constants.minusOne()) {
                sErrorType = "Error in i021_260.UNSERIALIZE";
                iErrorType = Ci021_error.i021_260_error;
                return Constants.minusOne();
            }
            len += lastlen;
        }
        if (fspec.i021_400_presence) {
            lastlen = i021_400.UNSERIALIZE(inpbuf, currentlen + len, maxlen);
            if (lastlen == Constants.minusOne()) {
                sErrorType = "Error in i021_400.UNSERIALIZE";
                iErrorType = Ci021_error.i021_400_error;
                return Constants.minusOne();
            }
            len += lastlen;
        }
        if (fspec.i021_295_presence) {
            lastlen = i021_295.UNSERIALIZE(inpbuf, currentlen + len, maxlen);
            if (lastlen == Constants.minusOne()) {
                sErrorType = "Error in i021_295.UNSERIALIZE";
                iErrorType = Ci021_error.i021_295_error;
                return Constants.minusOne();
            }
            len += lastlen;
        }
        // REF, at bit 0x04 of octet 7, is read before SP at bit 0x02, the same order SERIALIZE
        // writes them in.
        if (fspec.REF_presence) {
            lastlen = i021_REF.UNSERIALIZE(inpbuf, currentlen + len, maxlen);
            if (lastlen == Constants.minusOne()) {
                sErrorType = "Error in i021_REF.UNSERIALIZE";
                iErrorType = Ci021_error.i021_REF_error;
                return Constants.minusOne();
            }
            len += lastlen;
        }

        // SP is the last field of the record, so its length completes the count returned to the
        // caller.
        if (fspec.SP_presence) {
            // Only DecodeSPRaw skips the decoded object; any other config value, null included,
            // takes the else branch.
            if (this.config == DecodeSP_config.DecodeSPRaw) {
                lastlen = i021_SP_RAW.UNSERIALIZE(inpbuf, currentlen + len, maxlen);
            } else {
                // Decoded SP is kept as well as the raw copy; the length is taken from the raw one.
                lastlen = i021_SP.UNSERIALIZE(inpbuf, currentlen + len, maxlen);
                // Both objects read from the same offset. The raw read runs only when decoding
                // succeeded, so a decoding failure skips it and reaches the error check below with
                // -1.
                if (lastlen != -1) lastlen = i021_SP_RAW.UNSERIALIZE(inpbuf, currentlen + len, maxlen);
            }
            // Decoding and raw reading both report failure through this one code and text.
            if (lastlen == -1) {
                sErrorType = "Error in i021_SP.UNSERIALIZE";
                iErrorType = Ci021_error.i021_SP_error;
                return Constants.minusOne();
            }
            // A last bound check on the SP length as returned. With currentlen 0, len 30 and
            // maxlen 35, an SP of 6 octets would end at 36 and is refused.
            if (currentlen + len + lastlen > maxlen) {
                sErrorType = "Error in i021_SP.UNSERIALIZE";
                iErrorType = Ci021_error.i021_SP_error;
                return Constants.minusOne();
            }
            // Only a length that passed both checks is added, so the returned count never reaches
            // past maxlen because of SP.
            len += lastlen;
        }
        // Returns the octets consumed from currentlen, FSPEC included; adding it to currentlen
        // gives the offset just past this record.
        return len;

    }

    /**
     * Returns the live FSPEC object, so flags changed through it go into the next SERIALIZE, which
     * only adds flags and never removes them.
     */
    public Ci021_fspec getfspec() {
        return fspec;
    }

    /**
     * Item getters return the objects this record holds, not copies. After UNSERIALIZE they hold
     * the decoded values; filling one before SERIALIZE is how its data gets encoded. A later
     * init() replaces them all.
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

    /**
     * REF is written whenever its SERIALIZE returns a non-zero count, which also makes octet 7
     * appear in the FSPEC.
     */
    public Ci021_REF geti021_REF() {
        return i021_REF;
    }

    /**
     * Filled on decoding only when config is not DecodeSPRaw. On encoding it takes priority over
     * the raw copy.
     */
    public Ci021_SP geti021_SP() {
        return i021_SP;
    }

    /**
     * Filled on every decode that reaches SP and does not fail in i021_SP, whatever the config.
     */
    public Ci0xx_SP_RAW geti021_SP_RAW() {
        return i021_SP_RAW;
    }

    /**
     * Builds a text dump from a header line and each item's print output, in FSPEC order. The
     * FSPEC flags themselves are not printed; what each item prints when it is absent is left to
     * the item.
     */
    public String print() {
        String rexult = " Ci021 " + System.lineSeparator();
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
        // The raw SP object is printed instead of i021_SP, so SP shows up in the same form
        // whichever config was used to decode it.
        rexult += i021_SP_RAW.print();
        return rexult;
    }

}
