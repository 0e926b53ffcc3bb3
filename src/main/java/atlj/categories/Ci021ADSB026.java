/*
 * Encodes and decodes one category 21 record: a presence bitmap, held in the inner Ci021_fspec026
 * class, followed by the optional data items it flags, each handled by its own item object.
 * UNSERIALIZE reads the bitmap first. It then hands the buffer to every flagged item in fixed bit
 * order and sums the bytes each one consumes. SERIALIZE runs the other way: items write after a
 * reserved five-byte gap and raise their flags, then the bitmap is written into the gap and the
 * items are shifted down over any unused part. The bitmap and item objects are shared by both
 * directions and by the getters, so clear() should run between records.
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
import atlj.categories.i021_vers_0_26.Ci021_070_026;
import atlj.categories.i021_vers_0_26.Ci021_130_026;
import atlj.categories.i021_vers_0_26.Ci021_131_026;
import atlj.categories.i021_vers_2_4.Ci021_010;
import atlj.categories.i021_vers_2_4.Ci021_020;
import atlj.categories.i021_vers_2_4.Ci021_080;
import atlj.categories.i021_vers_2_4.Ci021_110;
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
 * One record at a time. The same instance is reused across records by calling clear() before each
 * UNSERIALIZE, or before filling items for a new SERIALIZE, so no flags or item contents carry
 * over.
 */
public class Ci021ADSB026 extends CAtxObject {

    /**
     * Chooses how UNSERIALIZE reads the special-purpose field. DecodeSPRaw reads only the raw
     * form, and any other value reads the decoded form and then the raw form. SERIALIZE never
     * consults it.
     */
    CAtxObject.DecodeSP_config config;

    /**
     * Failure codes, one per item plus one for the bitmap and one for no error; the decoded and
     * raw SP readers share i021_SP_error. getiErrorType exposes the ordinal, so inserting or
     * reordering constants changes the numbers callers see, and i021_no_error maps to 0 only while
     * it stays first.
     */
    enum Ci021_error {
        i021_no_error, i021_010_error, i021_040_error, i021_030_error, i021_130_error, i021_080_error, i021_140_error, i021_090_error, i021_210_error, i021_230_error, i021_145_error, i021_150_error, i021_151_error, i021_152_error, i021_155_error, i021_157_error, i021_160_error, i021_165_error, i021_170_error, i021_095_error, i021_032_error, i021_200_error, i021_020_error, i021_220_error, i021_146_error, i021_148_error, i021_110_error, i021_REF_error, i021_SP_error, i021_fspec_error, i021_070_error, i021_131_error
    };

    /**
     * Code of the last failure. clear() resets it to i021_no_error; a successful SERIALIZE or
     * UNSERIALIZE leaves it untouched, so it keeps an earlier failure unless clear() ran in
     * between.
     */
    Ci021_error iErrorType;
    /**
     * Message for the last failure, paired with iErrorType; the empty string after clear().
     */
    String sErrorType;

    /**
     * Presence bitmap of up to five octets. In each octet, bits 0x80 down to 0x02 mark items and
     * bit 0x01 (an Fx flag) says another octet follows. Reading and writing stop at the first
     * octet whose Fx flag is clear, so the bitmap is one to five bytes long.
     */
    class Ci021_fspec026 {

        /**
         * First octet, declared from bit 0x01 upward: Fx0 is 0x01, i021_090 is 0x02, and so on up
         * to i021_010 at 0x80. This matches the masks used in UNSERIALIZE and SERIALIZE below.
         */
        boolean Fx0_presence;
        boolean i021_090_presence;
        boolean i021_140_presence;
        boolean i021_080_presence;
        boolean i021_130_presence;
        boolean i021_030_presence;
        boolean i021_040_presence;
        boolean i021_010_presence;

        /**
         * Second octet, same layout: Fx1 at 0x01 up to i021_210 at 0x80. It is read or written
         * only when Fx0 is set.
         */
        boolean Fx1_presence;
        boolean i021_155_presence;
        boolean i021_152_presence;
        boolean i021_151_presence;
        boolean i021_150_presence;
        boolean i021_145_presence;
        boolean i021_230_presence;
        boolean i021_210_presence;

        /**
         * Third octet: Fx2 at 0x01 up to i021_157 at 0x80. It is present only when Fx1 is set.
         */
        boolean Fx2_presence;
        boolean i021_200_presence;
        boolean i021_032_presence;
        boolean i021_095_presence;
        boolean i021_170_presence;
        boolean i021_165_presence;
        boolean i021_160_presence;
        boolean i021_157_presence;

        /**
         * Fourth octet: Fx3 at 0x01 up to i021_020 at 0x80. It is present only when Fx2 is set.
         */
        boolean Fx3_presence;
        boolean i021_131_presence;
        boolean i021_070_presence;
        boolean i021_110_presence;
        boolean i021_148_presence;
        boolean i021_146_presence;
        boolean i021_220_presence;
        boolean i021_020_presence;

        /**
         * The fifth octet uses only its low three bits: Fx4 at 0x01, SP at 0x02 and REF at 0x04.
         * The upper bits are ignored on read and written as zero.
         */
        boolean Fx4_presence;
        boolean i021_SP_presence;
        boolean i021_REF_presence;

        /**
         * Largest bitmap length in bytes. The outer SERIALIZE reserves this many bytes ahead of
         * the items, and UNSERIALIZE requires this many bytes to remain, even when the actual
         * bitmap turns out to be a single octet.
         */
        int size() {
            return 5;
        }

        /**
         * Starts with every flag false, so a fresh bitmap serializes as one zero octet.
         */
        Ci021_fspec026() {
            clear();
        }

        /**
         * Declared final because the constructor calls it. It lowers every flag, which reuse needs
         * because UNSERIALIZE and the outer SERIALIZE only ever set flags to true.
         */
        final void clear() {
            Fx0_presence = false;
            i021_090_presence = false;
            i021_140_presence = false;
            i021_080_presence = false;
            i021_130_presence = false;
            i021_030_presence = false;
            i021_040_presence = false;
            i021_010_presence = false;
            Fx1_presence = false;
            i021_155_presence = false;
            i021_152_presence = false;
            i021_151_presence = false;
            i021_150_presence = false;
            i021_145_presence = false;
            i021_230_presence = false;
            i021_210_presence = false;
            Fx2_presence = false;
            i021_200_presence = false;
            i021_032_presence = false;
            i021_095_presence = false;
            i021_170_presence = false;
            i021_165_presence = false;
            i021_160_presence = false;
            i021_157_presence = false;
            Fx3_presence = false;
            i021_131_presence = false;
            i021_070_presence = false;
            i021_110_presence = false;
            i021_148_presence = false;
            i021_146_presence = false;
            i021_220_presence = false;
            i021_020_presence = false;
            Fx4_presence = false;
            i021_SP_presence = false;
            i021_REF_presence = false;
        }

        /**
         * Reads the bitmap at currentlen and returns the number of octets consumed (1 to 5), or
         * minus one when fewer than five bytes remain. Example: first byte 0x81 sets i021_010 and
         * Fx0; a second byte 0x40 sets i021_230 with Fx1 clear; the method returns 2, and the
         * items start two bytes after currentlen.
         */
        public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
            // Checks room for all five octets up front, so the reads below need no bound checks of
            // their own. As a result, a record that starts within four bytes of maxlen is rejected
            // even if its bitmap is only one octet long.
            if (currentlen + size() > maxlen) {
                return Constants.minusOne();
            }
            // len counts the octets consumed so far and is also the index, relative to currentlen,
            // of the octet now being tested.
            int len = 0;

            // The byte is sign-extended to int before the mask, but the mask keeps only the bit
            // tested. For example, byte 0x81 becomes 0xFFFFFF81, and & 0x80 still gives 0x80.
            if ((inpbuf[currentlen + len] & 0x80) != 0) {
                i021_010_presence = true;
            }
            if ((inpbuf[currentlen + len] & 0x40) != 0) {
                i021_040_presence = true;
            }
            if ((inpbuf[currentlen + len] & 0x20) != 0) {
                i021_030_presence = true;
            }
            if ((inpbuf[currentlen + len] & 0x10) != 0) {
                i021_130_presence = true;
            }
            if ((inpbuf[currentlen + len] & 0x08) != 0) {
                i021_080_presence = true;
            }
            if ((inpbuf[currentlen + len] & 0x04) != 0) {
                i021_140_presence = true;
            }
            if ((inpbuf[currentlen + len] & 0x02) != 0) {
                i021_090_presence = true;
            }
            if ((inpbuf[currentlen + len] & 0x01) != 0) {
                Fx0_presence = true;
            }
            // Step past the first octet. Without its extension bit the bitmap ends here, and only
            // first-octet items can be flagged by this read.
            len++;
            if (!Fx0_presence) {
                return len;
            }

            // Second octet. Its bits map to items in the same high-to-low order in which the outer
            // UNSERIALIZE reads them.
            if ((inpbuf[currentlen + len] & 0x80) != 0) {
                i021_210_presence = true;
            }
            if ((inpbuf[currentlen + len] & 0x40) != 0) {
                i021_230_presence = true;
            }
            if ((inpbuf[currentlen + len] & 0x20) != 0) {
                i021_145_presence = true;
            }
            if ((inpbuf[currentlen + len] & 0x10) != 0) {
                i021_150_presence = true;
            }
            if ((inpbuf[currentlen + len] & 0x08) != 0) {
                i021_151_presence = true;
            }
            if ((inpbuf[currentlen + len] & 0x04) != 0) {
                i021_152_presence = true;
            }
            if ((inpbuf[currentlen + len] & 0x02) != 0) {
                i021_155_presence = true;
            }
            if ((inpbuf[currentlen + len] & 0x01) != 0) {
                Fx1_presence = true;
            }
            len++;
            if (!Fx1_presence) {
                return len;
            }

            // Third octet, reached only when the second octet's extension bit was set.
            if ((inpbuf[currentlen + len] & 0x80) != 0) {
                i021_157_presence = true;
            }
            if ((inpbuf[currentlen + len] & 0x40) != 0) {
                i021_160_presence = true;
            }
            if ((inpbuf[currentlen + len] & 0x20) != 0) {
                i021_165_presence = true;
            }
            if ((inpbuf[currentlen + len] & 0x10) != 0) {
                i021_170_presence = true;
            }
            if ((inpbuf[currentlen + len] & 0x08) != 0) {
                i021_095_presence = true;
            }
            if ((inpbuf[currentlen + len] & 0x04) != 0) {
                i021_032_presence = true;
            }
            if ((inpbuf[currentlen + len] & 0x02) != 0) {
                i021_200_presence = true;
            }
            if ((inpbuf[currentlen + len] & 0x01) != 0) {
                Fx2_presence = true;
            }
            len++;
            if (!Fx2_presence) {
                return len;
            }

            // Fourth octet, reached only through Fx2.
            if ((inpbuf[currentlen + len] & 0x80) != 0) {
                i021_020_presence = true;
            }
            if ((inpbuf[currentlen + len] & 0x40) != 0) {
                i021_220_presence = true;
            }
            if ((inpbuf[currentlen + len] & 0x20) != 0) {
                i021_146_presence = true;
            }
            if ((inpbuf[currentlen + len] & 0x10) != 0) {
                i021_148_presence = true;
            }
            if ((inpbuf[currentlen + len] & 0x08) != 0) {
                i021_110_presence = true;
            }
            if ((inpbuf[currentlen + len] & 0x04) != 0) {
                i021_070_presence = true;
            }
            if ((inpbuf[currentlen + len] & 0x02) != 0) {
                i021_131_presence = true;
            }
            if ((inpbuf[currentlen + len] & 0x01) != 0) {
                Fx3_presence = true;
            }
            len++;
            if (!Fx3_presence) {
                return len;
            }

            // Fifth octet: only REF, SP and Fx4 are taken from it. A set Fx4 is recorded, but no
            // sixth octet is read, so the returned length never exceeds 5.
            if ((inpbuf[currentlen + len] & 0x04) != 0) {
                i021_REF_presence = true;
            }
            if ((inpbuf[currentlen + len] & 0x02) != 0) {
                i021_SP_presence = true;
            }
            if ((inpbuf[currentlen + len] & 0x01) != 0) {
                Fx4_presence = true;
            }
            len++;

            return len;
        }

        /**
         * Writes the bitmap at currentlen from the current flags. Returns the octets written, or
         * minus one when the next octet would pass maxlen. Octets are emitted only up to the first
         * clear Fx flag, so the Fx flags alone decide the length: with Fx0 and Fx1 set and Fx2
         * clear, three octets are written.
         */
        int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
            int len = 0;

            // Each octet checks room only for itself, unlike UNSERIALIZE, which checks for all
            // five at once.
            if (currentlen + len + 1 > maxlen) {
                return Constants.minusOne();
            }
            // Zeroing first lets the first flag assign its bit and the rest OR theirs in. Without
            // it, stale buffer bits would remain in the octet whenever the highest item is absent.
            outbuf[currentlen + len] = 0;

            if (i021_010_presence) {
                outbuf[currentlen + len] = (byte) 0x80;
            }
            if (i021_040_presence) {
                // A compound |= on a byte narrows the int result back implicitly, so 0x40 and the
                // smaller masks need no cast. A plain assignment of 0x80 does need the explicit
                // (byte) cast, because 128 is outside the byte range.
                outbuf[currentlen + len] |= 0x40;
            }
            if (i021_030_presence) {
                outbuf[currentlen + len] |= 0x20;
            }
            if (i021_130_presence) {
                outbuf[currentlen + len] |= 0x10;
            }
            if (i021_080_presence) {
                outbuf[currentlen + len] |= 0x08;
            }
            if (i021_140_presence) {
                outbuf[currentlen + len] |= 0x04;
            }
            if (i021_090_presence) {
                outbuf[currentlen + len] |= 0x02;
            }
            if (Fx0_presence) {
                outbuf[currentlen + len] |= 0x01;
            }
            len++;
            // Returning here keeps the bitmap as short as the highest octet in use. The outer
            // SERIALIZE relies on this length to know how far to shift the items.
            if (!Fx0_presence) {
                return len;
            }

            // Each further octet is written only after the previous Fx flag was found set, with
            // its own room check.
            if (currentlen + len + 1 > maxlen) {
                return Constants.minusOne();
            }
            outbuf[currentlen + len] = 0;
            if (i021_210_presence) {
                outbuf[currentlen + len] = (byte) 0x80;
            }
            if (i021_230_presence) {
                outbuf[currentlen + len] |= 0x40;
            }
            if (i021_145_presence) {
                outbuf[currentlen + len] |= 0x20;
            }
            if (i021_150_presence) {
                outbuf[currentlen + len] |= 0x10;
            }
            if (i021_151_presence) {
                outbuf[currentlen + len] |= 0x08;
            }
            if (i021_152_presence) {
                outbuf[currentlen + len] |= 0x04;
            }
            if (i021_155_presence) {
                outbuf[currentlen + len] |= 0x02;
            }
            if (Fx1_presence) {
                outbuf[currentlen + len] |= 0x01;
            }
            len++;
            if (!Fx1_presence) {
                return len;
            }

            if (currentlen + len + 1 > maxlen) {
                return Constants.minusOne();
            }
            outbuf[currentlen + len] = 0;
            if (i021_157_presence) {
                outbuf[currentlen + len] = (byte) 0x80;
            }
            if (i021_160_presence) {
                outbuf[currentlen + len] |= 0x40;
            }
            if (i021_165_presence) {
                outbuf[currentlen + len] |= 0x20;
            }
            if (i021_170_presence) {
                outbuf[currentlen + len] |= 0x10;
            }
            if (i021_095_presence) {
                outbuf[currentlen + len] |= 0x08;
            }
            if (i021_032_presence) {
                outbuf[currentlen + len] |= 0x04;
            }
            if (i021_200_presence) {
                outbuf[currentlen + len] |= 0x02;
            }
            if (Fx2_presence) {
                outbuf[currentlen + len] |= 0x01;
            }
            len++;
            if (!Fx2_presence) {
                return len;
            }

            if (currentlen + len + 1 > maxlen) {
                return Constants.minusOne();
            }
            outbuf[currentlen + len] = 0;
            if (i021_020_presence) {
                outbuf[currentlen + len] = (byte) 0x80;
            }
            if (i021_220_presence) {
                outbuf[currentlen + len] |= 0x40;
            }
            if (i021_146_presence) {
                outbuf[currentlen + len] |= 0x20;
            }
            if (i021_148_presence) {
                outbuf[currentlen + len] |= 0x10;
            }
            if (i021_110_presence) {
                outbuf[currentlen + len] |= 0x08;
            }
            if (i021_070_presence) {
                outbuf[currentlen + len] |= 0x04;
            }
            if (i021_131_presence) {
                outbuf[currentlen + len] |= 0x02;
            }
            if (Fx3_presence) {
                outbuf[currentlen + len] |= 0x01;
            }
            len++;
            if (!Fx3_presence) {
                return len;
            }

            if (currentlen + len + 1 > maxlen) {
                return Constants.minusOne();
            }
            // Fifth octet: the upper five bits stay zero. REF assigns 0x04, and SP and Fx4 are
            // ORed in.
            outbuf[currentlen + len] = 0;
            if (i021_REF_presence) {
                outbuf[currentlen + len] = 0x04;
            }
            if (i021_SP_presence) {
                outbuf[currentlen + len] |= 0x02;
            }
            if (Fx4_presence) {
                outbuf[currentlen + len] |= 0x01;
            }
            len++;
            return len;
        }
    };

    /**
     * Bitmap shared by both directions. Its flags decide which items UNSERIALIZE reads, and
     * SERIALIZE raises them for each item that wrote bytes.
     */
    private Ci021_fspec026 fspec;
    /**
     * One object per data item. Each is driven through clear, SERIALIZE, UNSERIALIZE and print,
     * with lengths returned in bytes and minus one for failure. A SERIALIZE result of zero is
     * treated by this class as the item being absent.
     */
    private Ci021_010 i021_010;
    private Ci021_040_023 i021_040;
    private Ci021_030_023 i021_030;
    private Ci021_130_026 i021_130;
    private Ci021_080 i021_080;
    private Ci021_140 i021_140;
    private Ci021_090_023 i021_090;
    private Ci021_210_023 i021_210;
    private Ci021_230 i021_230;
    private Ci021_145 i021_145;
    private Ci021_150 i021_150;
    private Ci021_151_023 i021_151;
    private Ci021_152 i021_152;
    private Ci021_155_023 i021_155;
    private Ci021_157_023 i021_157;
    private Ci021_160_023 i021_160;
    private Ci021_165_023 i021_165;
    private Ci021_170 i021_170;
    private Ci021_095_023 i021_095;
    private Ci021_032_023 i021_032;
    private Ci021_200_023 i021_200;
    private Ci021_020 i021_020;
    private Ci021_220 i021_220;
    private Ci021_146 i021_146;
    private Ci021_148 i021_148;
    private Ci021_110 i021_110;
    private Ci021_070_026 i021_070;
    private Ci021_131_026 i021_131;
    private Ci021_REF i021_REF;
    private Ci021_SP i021_SP;
    /**
     * Raw holder for the special-purpose field. UNSERIALIZE fills it from the same bytes as
     * i021_SP, and SERIALIZE falls back to it when i021_SP writes nothing.
     */
    private Ci0xx_SP_RAW i021_SP_RAW;

    /**
     * Stores the SP mode and builds a fresh bitmap and fresh item objects. Calling it again
     * discards all held data, and references handed out earlier by the getters keep pointing at
     * the old objects. The new objects are not cleared here, so both constructors call clear()
     * after it.
     */
    public void init(CAtxObject.DecodeSP_config config) {
        this.config = config;

        fspec = new Ci021_fspec026();
        i021_010 = new Ci021_010();
        i021_040 = new Ci021_040_023();
        i021_030 = new Ci021_030_023();
        i021_130 = new Ci021_130_026();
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
        i021_070 = new Ci021_070_026();
        i021_131 = new Ci021_131_026();
        i021_REF = new Ci021_REF();
        i021_SP = new Ci021_SP();
        i021_SP_RAW = new Ci0xx_SP_RAW();
    }

    /**
     * Defaults to DecodeSPOn, which makes UNSERIALIZE take the read-both path for the SP field.
     */
    public Ci021ADSB026() {
        super();
        // init must come before clear(), because clear() calls methods on the objects that init
        // creates.
        init(DecodeSP_config.DecodeSPOn);
        clear();
    }

    /**
     * Same as the default constructor, except that the caller chooses the SP read mode.
     */
    public Ci021ADSB026(CAtxObject.DecodeSP_config config) {
        super();
        init(config);
        clear();
    }

    /**
     * Affects only later UNSERIALIZE calls for the SP field; data already decoded is left as it
     * is.
     */
    public void setConfiguration(CAtxObject.DecodeSP_config configuration) {
        this.config = configuration;
    }

    @Override
    public final void clear() {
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
        i021_070.clear();
        i021_131.clear();
        i021_REF.clear();
        i021_SP.clear();
        i021_SP_RAW.clear();
        iErrorType = Ci021_error.i021_no_error;
        sErrorType = "";
    }

    @Override
    public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
        int len;
        int totlen = 0;
        // totlen starts at the reserved gap, so each item writes at currentlen + 5 + the item
        // bytes written so far.
        totlen = fspec.size();
        len = 0;
        // Rejects the call when even the gap does not fit, before any item writes anything.
        if (currentlen + totlen > maxlen) {
            sErrorType = String.format("%s", "Error in i021_fspec.serialize");
            iErrorType = Ci021_error.i021_fspec_error;
            return Constants.minusOne();
        }
        // Items are written in bitmap bit order, octet by octet. UNSERIALIZE reads them in the
        // same order, so changing the order here would break round trips.
        len = i021_010.SERIALIZE(outbuf, currentlen + totlen, maxlen);
        if (len == Constants.minusOne()) {
            sErrorType = String.format("%s", "Error in i021_010.serialize");
            iErrorType = Ci021_error.i021_010_error;
            return Constants.minusOne();
        }
        totlen += len;
        // A zero-length write counts as absent and leaves the flag as it was; flags are only
        // raised here, never lowered.
        if (len != 0) {
            fspec.i021_010_presence = true;
        }
        len = i021_040.SERIALIZE(outbuf, currentlen + totlen, maxlen);
        if (len == Constants.minusOne()) {
            sErrorType = String.format("%s", "Error in i021_040.serialize");
            iErrorType = Ci021_error.i021_040_error;
            return Constants.minusOne();
        }
        totlen += len;
        if (len != 0) {
            fspec.i021_040_presence = true;
        }
        len = i021_030.SERIALIZE(outbuf, currentlen + totlen, maxlen);
        if (len == Constants.minusOne()) {
            sErrorType = String.format("%s", "Error in i021_030.serialize");
            iErrorType = Ci021_error.i021_030_error;
            return Constants.minusOne();
        }
        totlen += len;
        if (len != 0) {
            fspec.i021_030_presence = true;
        }
        len = i021_130.SERIALIZE(outbuf, currentlen + totlen, maxlen);
        if (len == Constants.minusOne()) {
            sErrorType = String.format("%s", "Error in i021_130.serialize");
            iErrorType = Ci021_error.i021_130_error;
            return Constants.minusOne();
        }
        totlen += len;
        if (len != 0) {
            fspec.i021_130_presence = true;
        }
        len = i021_080.SERIALIZE(outbuf, currentlen + totlen, maxlen);
        if (len == Constants.minusOne()) {
            sErrorType = String.format("%s", "Error in i021_080.serialize");
            iErrorType = Ci021_error.i021_080_error;
            return Constants.minusOne();
        }
        totlen += len;
        if (len != 0) {
            fspec.i021_080_presence = true;
        }
        len = i021_140.SERIALIZE(outbuf, currentlen + totlen, maxlen);
        if (len == Constants.minusOne()) {
            sErrorType = String.format("%s", "Error in i021_140.serialize");
            iErrorType = Ci021_error.i021_140_error;
            return Constants.minusOne();
        }
        totlen += len;
        if (len != 0) {
            fspec.i021_140_presence = true;
        }
        len = i021_090.SERIALIZE(outbuf, currentlen + totlen, maxlen);
        if (len == Constants.minusOne()) {
            sErrorType = String.format("%s", "Error in i021_090.serialize");
            iErrorType = Ci021_error.i021_090_error;
            return Constants.minusOne();
        }
        totlen += len;
        if (len != 0) {
            fspec.i021_090_presence = true;
        }
        len = i021_210.SERIALIZE(outbuf, currentlen + totlen, maxlen);
        if (len == Constants.minusOne()) {
            sErrorType = String.format("%s", "Error in i021_210.serialize");
            iErrorType = Ci021_error.i021_210_error;
            return Constants.minusOne();
        }
        totlen += len;
        // Items in the second octet also raise the first octet's extension flag, so that
        // fspec.SERIALIZE emits the octet holding their bit.
        if (len != 0) {
            fspec.i021_210_presence = true;
            fspec.Fx0_presence = true;
        }
        len = i021_230.SERIALIZE(outbuf, currentlen + totlen, maxlen);
        if (len == Constants.minusOne()) {
            sErrorType = String.format("%s", "Error in i021_230.serialize");
            iErrorType = Ci021_error.i021_230_error;
            return Constants.minusOne();
        }
        totlen += len;
        if (len != 0) {
            fspec.i021_230_presence = true;
            fspec.Fx0_presence = true;
        }
        len = i021_145.SERIALIZE(outbuf, currentlen + totlen, maxlen);
        if (len == Constants.minusOne()) {
            sErrorType = String.format("%s", "Error in i021_145.serialize");
            iErrorType = Ci021_error.i021_145_error;
            return Constants.minusOne();
        }
        totlen += len;
        if (len != 0) {
            fspec.i021_145_presence = true;
            fspec.Fx0_presence = true;
        }
        len = i021_150.SERIALIZE(outbuf, currentlen + totlen, maxlen);
        if (len == Constants.minusOne()) {
            sErrorType = String.format("%s", "Error in i021_150.serialize");
            iErrorType = Ci021_error.i021_150_error;
            return Constants.minusOne();
        }
        totlen += len;
        if (len != 0) {
            fspec.i021_150_presence = true;
            fspec.Fx0_presence = true;
        }
        len = i021_151.SERIALIZE(outbuf, currentlen + totlen, maxlen);
        if (len == Constants.minusOne()) {
            sErrorType = String.format("%s", "Error in i021_151.serialize");
            iErrorType = Ci021_error.i021_151_error;
            return Constants.minusOne();
        }
        totlen += len;
        if (len != 0) {
            fspec.i021_151_presence = true;
            fspec.Fx0_presence = true;
        }
        len = i021_152.SERIALIZE(outbuf, currentlen + totlen, maxlen);
        if (len == Constants.minusOne()) {
            sErrorType = String.format("%s", "Error in i021_152.serialize");
            iErrorType = Ci021_error.i021_152_error;
            return Constants.minusOne();
        }
        totlen += len;
        if (len != 0) {
            fspec.i021_152_presence = true;
            fspec.Fx0_presence = true;
        }
        len = i021_155.SERIALIZE(outbuf, currentlen + totlen, maxlen);
        if (len == Constants.minusOne()) {
            sErrorType = String.format("%s", "Error in i021_155.serialize");
            iErrorType = Ci021_error.i021_155_error;
            return Constants.minusOne();
        }
        totlen += len;
        if (len != 0) {
            fspec.i021_155_presence = true;
            fspec.Fx0_presence = true;
        }
        len = i021_157.SERIALIZE(outbuf, currentlen + totlen, maxlen);
        if (len == Constants.minusOne()) {
            sErrorType = String.format("%s", "Error in i021_157.serialize");
            iErrorType = Ci021_error.i021_157_error;
            return Constants.minusOne();
        }
        totlen += len;
        if (len != 0) {
            // Third-octet items raise both Fx0 and Fx1, so that both earlier octets carry their
            // extension bit.
            fspec.i021_157_presence = true;
            fspec.Fx0_presence = true;
            fspec.Fx1_presence = true;
        }
        len = i021_160.SERIALIZE(outbuf, currentlen + totlen, maxlen);
        if (len == Constants.minusOne()) {
            sErrorType = String.format("%s", "Error in i021_160.serialize");
            iErrorType = Ci021_error.i021_160_error;
            return Constants.minusOne();
        }
        totlen += len;
        if (len != 0) {
            fspec.i021_160_presence = true;
            fspec.Fx0_presence = true;
            fspec.Fx1_presence = true;
        }
        len = i021_165.SERIALIZE(outbuf, currentlen + totlen, maxlen);
        if (len == Constants.minusOne()) {
            sErrorType = String.format("%s", "Error in i021_165.serialize");
            iErrorType = Ci021_error.i021_165_error;
            return Constants.minusOne();
        }
        totlen += len;
        if (len != 0) {
            fspec.i021_165_presence = true;
            fspec.Fx0_presence = true;
            fspec.Fx1_presence = true;
        }
        len = i021_170.SERIALIZE(outbuf, currentlen + totlen, maxlen);
        if (len == Constants.minusOne()) {
            sErrorType = String.format("%s", "Error in i021_170.serialize");
            iErrorType = Ci021_error.i021_170_error;
            return Constants.minusOne();
        }
        totlen += len;
        if (len != 0) {
            fspec.i021_170_presence = true;
            fspec.Fx0_presence = true;
            fspec.Fx1_presence = true;
        }
        len = i021_095.SERIALIZE(outbuf, currentlen + totlen, maxlen);
        if (len == Constants.minusOne()) {
            sErrorType = String.format("%s", "Error in i021_095.serialize");
            iErrorType = Ci021_error.i021_095_error;
            return Constants.minusOne();
        }
        totlen += len;
        if (len != 0) {
            fspec.i021_095_presence = true;
            fspec.Fx0_presence = true;
            fspec.Fx1_presence = true;
        }
        len = i021_032.SERIALIZE(outbuf, currentlen + totlen, maxlen);
        if (len == Constants.minusOne()) {
            sErrorType = String.format("%s", "Error in i021_032.serialize");
            iErrorType = Ci021_error.i021_032_error;
            return Constants.minusOne();
        }
        totlen += len;
        if (len != 0) {
            fspec.i021_032_presence = true;
            fspec.Fx0_presence = true;
            fspec.Fx1_presence = true;
        }
        len = i021_200.SERIALIZE(outbuf, currentlen + totlen, maxlen);
        if (len == Constants.minusOne()) {
            sErrorType = String.format("%s", "Error in i021_200.serialize");
            iErrorType = Ci021_error.i021_200_error;
            return Constants.minusOne();
        }
        totlen += len;
        if (len != 0) {
            fspec.i021_200_presence = true;
            fspec.Fx0_presence = true;
            fspec.Fx1_presence = true;
        }
        len = i021_020.SERIALIZE(outbuf, currentlen + totlen, maxlen);
        if (len == Constants.minusOne()) {
            sErrorType = String.format("%s", "Error in i021_020.serialize");
            iErrorType = Ci021_error.i021_020_error;
            return Constants.minusOne();
        }
        totlen += len;
        if (len != 0) {
            // Fourth-octet items raise Fx0 through Fx2, which makes the bitmap at least four
            // octets long.
            fspec.i021_020_presence = true;
            fspec.Fx0_presence = true;
            fspec.Fx1_presence = true;
            fspec.Fx2_presence = true;
        }
        len = i021_220.SERIALIZE(outbuf, currentlen + totlen, maxlen);
        if (len == Constants.minusOne()) {
            sErrorType = String.format("%s", "Error in i021_220.serialize");
            iErrorType = Ci021_error.i021_220_error;
            return Constants.minusOne();
        }
        totlen += len;
        if (len != 0) {
            fspec.i021_220_presence = true;
            fspec.Fx0_presence = true;
            fspec.Fx1_presence = true;
            fspec.Fx2_presence = true;
        }
        len = i021_146.SERIALIZE(outbuf, currentlen + totlen, maxlen);
        if (len == Constants.minusOne()) {
            sErrorType = String.format("%s", "Error in i021_146.serialize");
            iErrorType = Ci021_error.i021_146_error;
            return Constants.minusOne();
        }
        totlen += len;
        if (len != 0) {
            fspec.i021_146_presence = true;
            fspec.Fx0_presence = true;
            fspec.Fx1_presence = true;
            fspec.Fx2_presence = true;
        }
        len = i021_148.SERIALIZE(outbuf, currentlen + totlen, maxlen);
        if (len == Constants.minusOne()) {
            sErrorType = String.format("%s", "Error in i021_148.serialize");
            iErrorType = Ci021_error.i021_148_error;
            return Constants.minusOne();
        }
        totlen += len;
        if (len != 0) {
            fspec.i021_148_presence = true;
            fspec.Fx0_presence = true;
            fspec.Fx1_presence = true;
            fspec.Fx2_presence = true;
        }
        len = i021_110.SERIALIZE(outbuf, currentlen + totlen, maxlen);
        if (len == Constants.minusOne()) {
            sErrorType = String.format("%s", "Error in i021_110.serialize");
            iErrorType = Ci021_error.i021_110_error;
            return Constants.minusOne();
        }
        totlen += len;
        if (len != 0) {
            fspec.i021_110_presence = true;
            fspec.Fx0_presence = true;
            fspec.Fx1_presence = true;
            fspec.Fx2_presence = true;
        }
        len = i021_070.SERIALIZE(outbuf, currentlen + totlen, maxlen);
        if (len == Constants.minusOne()) {
            sErrorType = String.format("%s", "Error in i021_070.serialize");
            iErrorType = Ci021_error.i021_070_error;
            return Constants.minusOne();
        }
        totlen += len;
        if (len != 0) {
            fspec.i021_070_presence = true;
            fspec.Fx0_presence = true;
            fspec.Fx1_presence = true;
            fspec.Fx2_presence = true;
        }
        len = i021_131.SERIALIZE(outbuf, currentlen + totlen, maxlen);
        if (len == Constants.minusOne()) {
            sErrorType = String.format("%s", "Error in i021_131.serialize");
            iErrorType = Ci021_error.i021_131_error;
            return Constants.minusOne();
        }
        totlen += len;
        if (len != 0) {
            fspec.i021_131_presence = true;
            fspec.Fx0_presence = true;
            fspec.Fx1_presence = true;
            fspec.Fx2_presence = true;
        }
        len = i021_REF.SERIALIZE(outbuf, currentlen + totlen, maxlen);
        if (len == Constants.minusOne()) {
            sErrorType = String.format("%s", "Error in i021_REF.serialize");
            iErrorType = Ci021_error.i021_REF_error;
            return Constants.minusOne();
        }
        totlen += len;
        if (len != 0) {
            // REF sits in the fifth octet, reached through Fx0 to Fx3. Fx4 is not touched here, so
            // the fifth octet's extension bit is written from whatever value fspec already holds.
            fspec.i021_REF_presence = true;
            fspec.Fx0_presence = true;
            fspec.Fx1_presence = true;
            fspec.Fx2_presence = true;
            fspec.Fx3_presence = true;
        }
        // decoded SP first, raw SP data when nothing was decoded
        len = i021_SP.SERIALIZE(outbuf, currentlen + totlen, maxlen);
        if (len == Constants.minusOne()) {
            sErrorType = String.format("%s", "Error in i021_SP.serialize");
            iErrorType = Ci021_error.i021_SP_error;
            return Constants.minusOne();
        }
        // The raw fallback writes at the same offset the decoded form would have used, so only one
        // of the two forms lands in the buffer.
        if (len == 0) {
            len = i021_SP_RAW.SERIALIZE(outbuf, currentlen + totlen, maxlen);
            if (len == Constants.minusOne()) {
                sErrorType = String.format("%s", "Error in i021_SP_RAW.serialize");
                iErrorType = Ci021_error.i021_SP_error;
                return Constants.minusOne();
            }
        }
        // len comes from whichever SP form wrote, so the single SP flag covers both forms.
        totlen += len;
        if (len != 0) {
            fspec.i021_SP_presence = true;
            fspec.Fx0_presence = true;
            fspec.Fx1_presence = true;
            fspec.Fx2_presence = true;
            fspec.Fx3_presence = true;
        }
        // totlen already includes the five reserved bytes, so this branch runs for every call that
        // reaches it. When no flag is set, the bitmap is one zero octet, nothing is shifted, and
        // the result is 5 + (1 - 5) = 1 byte.
        if (totlen > 0) {
            // The bitmap is written at currentlen, at the start of the reserved gap.
            len = fspec.SERIALIZE(outbuf, currentlen, maxlen);
            if (len == Constants.minusOne()) {
                sErrorType = "Error in i021_fspec.SERIALIZE";
                iErrorType = Ci021_error.i021_SP_error;
                return Constants.minusOne();
            }
            // shift the items back when the fspec is shorter than the reserved space
            if (len != fspec.size()) {
                // System.arraycopy copies overlapping ranges as if through a temporary buffer, so
                // shifting the items down within the same array keeps their bytes intact.
                System.arraycopy(outbuf, currentlen + fspec.size(), outbuf,
                        currentlen + len, totlen - fspec.size());
            }
            // Removes the unused part of the gap. Example: a 3-octet bitmap with 10 item bytes
            // turns totlen 15 into 13.
            totlen += (len - fspec.size());
        }
        return totlen;
    }

    @Override
    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
        int len;
        int totlen = 0;
        len = fspec.UNSERIALIZE(inpbuf, currentlen + totlen, maxlen);
        // A bitmap failure returns without setting iErrorType or sErrorType, so those fields keep
        // their earlier values.
        if (len == Constants.minusOne()) {
            return Constants.minusOne();
        }
        totlen += len;
        // Items are read only when flagged, in bit order, so their lengths chain. Example: with a
        // 1-octet bitmap and i021_010 and i021_040 consuming 2 and 6 bytes, i021_040 reads at
        // currentlen+3 and the method returns 9.
        if (fspec.i021_010_presence) {
            len = i021_010.UNSERIALIZE(inpbuf, currentlen + totlen, maxlen);
            if (len == Constants.minusOne()) {
                sErrorType = String.format("%s", "Error in i021_010.unserialize");
                iErrorType = Ci021_error.i021_010_error;
                return Constants.minusOne();
            }
            totlen += len;
        }
        if (fspec.i021_040_presence) {
            len = i021_040.UNSERIALIZE(inpbuf, currentlen + totlen, maxlen);
            if (len == Constants.minusOne()) {
                sErrorType = String.format("%s", "Error in i021_040.unserialize");
                iErrorType = Ci021_error.i021_040_error;
                return Constants.minusOne();
            }
            totlen += len;
        }
        if (fspec.i021_030_presence) {
            len = i021_030.UNSERIALIZE(inpbuf, currentlen + totlen, maxlen);
            if (len == Constants.minusOne()) {
                sErrorType = String.format("%s", "Error in i021_030.unserialize");
                iErrorType = Ci021_error.i021_030_error;
                return Constants.minusOne();
            }
            totlen += len;
        }
        if (fspec.i021_130_presence) {
            len = i021_130.UNSERIALIZE(inpbuf, currentlen + totlen, maxlen);
            if (len == Constants.minusOne()) {
                sErrorType = String.format("%s", "Error in i021_130.unserialize");
                iErrorType = Ci021_error.i021_130_error;
                return Constants.minusOne();
            }
            totlen += len;
        }
        if (fspec.i021_080_presence) {
            len = i021_080.UNSERIALIZE(inpbuf, currentlen + totlen, maxlen);
            if (len == Constants.minusOne()) {
                sErrorType = String.format("%s", "Error in i021_080.unserialize");
                iErrorType = Ci021_error.i021_080_error;
                return Constants.minusOne();
            }
            totlen += len;
        }
        if (fspec.i021_140_presence) {
            len = i021_140.UNSERIALIZE(inpbuf, currentlen + totlen, maxlen);
            if (len == Constants.minusOne()) {
                sErrorType = String.format("%s", "Error in i021_140.unserialize");
                iErrorType = Ci021_error.i021_140_error;
                return Constants.minusOne();
            }
            totlen += len;
        }
        if (fspec.i021_090_presence) {
            len = i021_090.UNSERIALIZE(inpbuf, currentlen + totlen, maxlen);
            if (len == Constants.minusOne()) {
                sErrorType = String.format("%s", "Error in i021_090.unserialize");
                iErrorType = Ci021_error.i021_090_error;
                return Constants.minusOne();
            }
            totlen += len;
        }
        // Second-octet items follow. On a cleared instance their flags can be true only if Fx0 was
        // set, because the bitmap reader stops at the first clear extension bit.
        if (fspec.i021_210_presence) {
            len = i021_210.UNSERIALIZE(inpbuf, currentlen + totlen, maxlen);
            if (len == Constants.minusOne()) {
                sErrorType = String.format("%s", "Error in i021_210.unserialize");
                iErrorType = Ci021_error.i021_210_error;
                return Constants.minusOne();
            }
            totlen += len;
        }
        if (fspec.i021_230_presence) {
            len = i021_230.UNSERIALIZE(inpbuf, currentlen + totlen, maxlen);
            if (len == Constants.minusOne()) {
                sErrorType = String.format("%s", "Error in i021_230.unserialize");
                iErrorType = Ci021_error.i021_230_error;
                return Constants.minusOne();
            }
            totlen += len;
        }
        if (fspec.i021_145_presence) {
            len = i021_145.UNSERIALIZE(inpbuf, currentlen + totlen, maxlen);
            if (len == Constants.minusOne()) {
                sErrorType = String.format("%s", "Error in i021_145.unserialize");
                iErrorType = Ci021_error.i021_145_error;
                return Constants.minusOne();
            }
            totlen += len;
        }
        if (fspec.i021_150_presence) {
            len = i021_150.UNSERIALIZE(inpbuf, currentlen + totlen, maxlen);
            if (len == Constants.minusOne()) {
                sErrorType = String.format("%s", "Error in i021_150.unserialize");
                iErrorType = Ci021_error.i021_150_error;
                return Constants.minusOne();
            }
            totlen += len;
        }
        if (fspec.i021_151_presence) {
            len = i021_151.UNSERIALIZE(inpbuf, currentlen + totlen, maxlen);
            if (len == Constants.minusOne()) {
                sErrorType = String.format("%s", "Error in i021_151.unserialize");
                iErrorType = Ci021_error.i021_151_error;
                return Constants.minusOne();
            }
            totlen += len;
        }
        if (fspec.i021_152_presence) {
            len = i021_152.UNSERIALIZE(inpbuf, currentlen + totlen, maxlen);
            if (len == Constants.minusOne()) {
                sErrorType = String.format("%s", "Error in i021_152.unserialize");
                iErrorType = Ci021_error.i021_152_error;
                return Constants.minusOne();
            }
            totlen += len;
        }
        if (fspec.i021_155_presence) {
            len = i021_155.UNSERIALIZE(inpbuf, currentlen + totlen, maxlen);
            if (len == Constants.minusOne()) {
                sErrorType = String.format("%s", "Error in i021_155.unserialize");
                iErrorType = Ci021_error.i021_155_error;
                return Constants.minusOne();
            }
            totlen += len;
        }
        if (fspec.i021_157_presence) {
            len = i021_157.UNSERIALIZE(inpbuf, currentlen + totlen, maxlen);
            if (len == Constants.minusOne()) {
                sErrorType = String.format("%s", "Error in i021_157.unserialize");
                iErrorType = Ci021_error.i021_157_error;
                return Constants.minusOne();
            }
            totlen += len;
        }
        if (fspec.i021_160_presence) {
            len = i021_160.UNSERIALIZE(inpbuf, currentlen + totlen, maxlen);
            if (len == Constants.minusOne()) {
                sErrorType = String.format("%s", "Error in i021_160.unserialize");
                iErrorType = Ci021_error.i021_160_error;
                return Constants.minusOne();
            }
            totlen += len;
        }
        if (fspec.i021_165_presence) {
            len = i021_165.UNSERIALIZE(inpbuf, currentlen + totlen, maxlen);
            if (len == Constants.minusOne()) {
                sErrorType = String.format("%s", "Error in i021_165.unserialize");
                iErrorType = Ci021_error.i021_165_error;
                return Constants.minusOne();
            }
            totlen += len;
        }
        if (fspec.i021_170_presence) {
            len = i021_170.UNSERIALIZE(inpbuf, currentlen + totlen, maxlen);
            if (len == Constants.minusOne()) {
                sErrorType = String.format("%s", "Error in i021_170.unserialize");
                iErrorType = Ci021_error.i021_170_error;
                return Constants.minusOne();
            }
            totlen += len;
        }
        if (fspec.i021_095_presence) {
            len = i021_095.UNSERIALIZE(inpbuf, currentlen + totlen, maxlen);
            if (len == Constants.minusOne()) {
                sErrorType = String.format("%s", "Error in i021_095.unserialize");
                iErrorType = Ci021_error.i021_095_error;
                return Constants.minusOne();
            }
            totlen += len;
        }
        if (fspec.i021_032_presence) {
            len = i021_032.UNSERIALIZE(inpbuf, currentlen + totlen, maxlen);
            if (len == Constants.minusOne()) {
                sErrorType = String.format("%s", "Error in i021_032.unserialize");
                iErrorType = Ci021_error.i021_032_error;
                return Constants.minusOne();
            }
            totlen += len;
        }
        if (fspec.i021_200_presence) {
            len = i021_200.UNSERIALIZE(inpbuf, currentlen + totlen, maxlen);
            if (len == Constants.minusOne()) {
                sErrorType = String.format("%s", "Error in i021_200.unserialize");
                iErrorType = Ci021_error.i021_200_error;
                return Constants.minusOne();
            }
            totlen += len;
        }
        // Fourth-octet items come next, in the same high-to-low bit order in which SERIALIZE
        // writes them.
        if (fspec.i021_020_presence) {
            len = i021_020.UNSERIALIZE(inpbuf, currentlen + totlen, maxlen);
            if (len == Constants.minusOne()) {
                sErrorType = String.format("%s", "Error in i021_020.unserialize");
                iErrorType = Ci021_error.i021_020_error;
                return Constants.minusOne();
            }
            totlen += len;
        }
        if (fspec.i021_220_presence) {
            len = i021_220.UNSERIALIZE(inpbuf, currentlen + totlen, maxlen);
            if (len == Constants.minusOne()) {
                sErrorType = String.format("%s", "Error in i021_220.unserialize");
                iErrorType = Ci021_error.i021_220_error;
                return Constants.minusOne();
            }
            totlen += len;
        }
        if (fspec.i021_146_presence) {
            len = i021_146.UNSERIALIZE(inpbuf, currentlen + totlen, maxlen);
            if (len == Constants.minusOne()) {
                sErrorType = String.format("%s", "Error in i021_146.unserialize");
                iErrorType = Ci021_error.i021_146_error;
                return Constants.minusOne();
            }
            totlen += len;
        }
        if (fspec.i021_148_presence) {
            len = i021_148.UNSERIALIZE(inpbuf, currentlen + totlen, maxlen);
            if (len == Constants.minusOne()) {
                sErrorType = String.format("%s", "Error in i021_148.unserialize");
                iErrorType = Ci021_error.i021_148_error;
                return Constants.minusOne();
            }
            totlen += len;
        }
        if (fspec.i021_110_presence) {
            len = i021_110.UNSERIALIZE(inpbuf, currentlen + totlen, maxlen);
            if (len == Constants.minusOne()) {
                sErrorType = String.format("%s", "Error in i021_110.unserialize");
                iErrorType = Ci021_error.i021_110_error;
                return Constants.minusOne();
            }
            totlen += len;
        }
        if (fspec.i021_070_presence) {
            len = i021_070.UNSERIALIZE(inpbuf, currentlen + totlen, maxlen);
            if (len == Constants.minusOne()) {
                sErrorType = String.format("%s", "Error in i021_070.unserialize");
                iErrorType = Ci021_error.i021_070_error;
                return Constants.minusOne();
            }
            totlen += len;
        }
        if (fspec.i021_131_presence) {
            len = i021_131.UNSERIALIZE(inpbuf, currentlen + totlen, maxlen);
            if (len == Constants.minusOne()) {
                sErrorType = String.format("%s", "Error in i021_131.unserialize");
                iErrorType = Ci021_error.i021_131_error;
                return Constants.minusOne();
            }
            totlen += len;
        }
        // REF is read before SP, matching its higher bit in the fifth octet.
        if (fspec.i021_REF_presence) {
            len = i021_REF.UNSERIALIZE(inpbuf, currentlen + totlen, maxlen);
            if (len == Constants.minusOne()) {
                sErrorType = String.format("%s", "Error in i021_REF.unserialize");
                iErrorType = Ci021_error.i021_REF_error;
                return Constants.minusOne();
            }
            totlen += len;
        }
        // When SP is flagged, the raw holder is read in either mode, while the decoded holder is
        // read only when config is not DecodeSPRaw.
        if (fspec.i021_SP_presence) {
            // Raw mode reads only the raw form; the decoded i021_SP object keeps whatever it held
            // before.
            if (config == DecodeSP_config.DecodeSPRaw) {
                len = i021_SP_RAW.UNSERIALIZE(inpbuf, currentlen + totlen, maxlen);
            } else {
                // Both forms are read from the same offset. A failure of the first stands;
                // otherwise the raw reader's length decides how far totlen advances.
                len = i021_SP.UNSERIALIZE(inpbuf, currentlen + totlen, maxlen);
                if (len != -1) len = i021_SP_RAW.UNSERIALIZE(inpbuf, currentlen + totlen, maxlen);
            }
            // A failure of either SP reader lands here and is recorded with the same code.
            if (len == Constants.minusOne()) {
                sErrorType = "Error in i021_SP.UNSERIALIZE";
                iErrorType = Ci021_error.i021_SP_error;
                return Constants.minusOne();
            }
            // Rejects an SP length that would run past maxlen even when the reader reported
            // success. Example: currentlen 0, totlen 20 and len 15 with maxlen 30 fail, because 35
            // > 30.
            if (currentlen + totlen + len > maxlen) {
                sErrorType = "Error in i021_SP.UNSERIALIZE";
                iErrorType = Ci021_error.i021_SP_error;
                return Constants.minusOne();
            }
            totlen += len;
        }
        // totlen is the full record length, so adding it to currentlen gives the first byte after
        // this record.
        return totlen;
    }

    @Override
    public int getCategory() {
        return 21;
    }

    /**
     * Ordinal of the last failure code, following the declaration order of Ci021_error.
     */
    int getiErrorType() {
        return iErrorType.ordinal();
    }

    /**
     * Message for the last failure, or the empty string if none was recorded since clear().
     */
    String getsErrorType() {
        return sErrorType;
    }

    /**
     * Returns the live bitmap, not a copy. Changing its flags changes what the next bitmap write
     * emits, though SERIALIZE may still raise more flags.
     */
    public Ci021_fspec026 getfspec() {
        return fspec;
    }

    /**
     * Item getters return the live objects. Callers fill them before SERIALIZE and read them after
     * UNSERIALIZE, and a later init() replaces them.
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

    public Ci021_130_026 geti021_130() {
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

    public Ci021_070_026 geti021_070() {
        return i021_070;
    }

    public Ci021_131_026 geti021_131() {
        return i021_131;
    }

    public Ci021_REF geti021_REF() {
        return i021_REF;
    }

    /**
     * Decoded SP form. After a read in DecodeSPRaw mode it is not refilled.
     */
    public Ci021_SP geti021_SP() {
        return i021_SP;
    }

    /**
     * Raw SP holder. It is filled on every successful SP read, and SERIALIZE writes it only when
     * the decoded form writes nothing.
     */
    public Ci0xx_SP_RAW geti021_SP_RAW() {
        return i021_SP_RAW;
    }

    /**
     * Concatenates a header line and the print output of every item and of the raw SP holder,
     * whether or not the item's flag is set; what an absent item prints is decided by its own
     * class. The bitmap itself is not printed.
     */
    public String print() {
        String ci021String = " Ci021 " + System.lineSeparator();
        ci021String += i021_010.print();
        ci021String += i021_040.print();
        ci021String += i021_030.print();
        ci021String += i021_130.print();
        ci021String += i021_080.print();
        ci021String += i021_140.print();
        ci021String += i021_090.print();
        ci021String += i021_210.print();
        ci021String += i021_230.print();
        ci021String += i021_145.print();
        ci021String += i021_150.print();
        ci021String += i021_151.print();
        ci021String += i021_152.print();
        ci021String += i021_155.print();
        ci021String += i021_157.print();
        ci021String += i021_160.print();
        ci021String += i021_165.print();
        ci021String += i021_170.print();
        ci021String += i021_095.print();
        ci021String += i021_032.print();
        ci021String += i021_200.print();
        ci021String += i021_020.print();
        ci021String += i021_220.print();
        ci021String += i021_146.print();
        ci021String += i021_148.print();
        ci021String += i021_110.print();
        ci021String += i021_070.print();
        ci021String += i021_131.print();
        ci021String += i021_REF.print();
        ci021String += i021_SP.print();
        ci021String += i021_SP_RAW.print();
        return ci021String;
    }

    /**
     * The presence getters report bitmap flags. These reflect the last UNSERIALIZE plus any flags
     * raised by SERIALIZE, and they stay set until clear().
     */
    public boolean gettI021_010_presence() {
        return fspec.i021_010_presence;
    }

    public boolean getI021_040_presence() {
        return fspec.i021_040_presence;

    }

    public boolean getI021_030_presence() {
        return fspec.i021_030_presence;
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
        return fspec.i021_148_presence;
    }

    public boolean getI021_110_presence() {
        return fspec.i021_110_presence;
    }

    public boolean getI021_070_presence() {
        return fspec.i021_070_presence;
    }

    public boolean getI021_131_presence() {
        return fspec.i021_131_presence;
    }

    public boolean getI021_REF_presence() {
        return fspec.i021_REF_presence;
    }

    /**
     * True when either SP form was read or written, since one flag covers both.
     */
    public boolean getI021_SP_presence() {
        return fspec.i021_SP_presence;
    }
}
