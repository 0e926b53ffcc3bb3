/*
 * Converts one category-34 record between a byte buffer and a set of item objects, each with its
 * own SERIALIZE, UNSERIALIZE, clear and print. Decoding reads a presence bitmap of one or two
 * octets through the inner Ci034_fspec, then lets each flagged item read its octets in bitmap
 * order while the octets consumed are added up. Encoding reserves two bitmap octets, lets every
 * item write what it holds, raises the matching flags, writes the bitmap last and closes the gap
 * when one octet suffices. Flags, items, len and the error pair are shared state, so clear()
 * belongs between records.
 */
package atlj.categories;

import atlj.categories.i034_vers_1_0.Ci034_000;
import atlj.categories.i034_vers_1_0.Ci034_010;
import atlj.categories.i034_vers_1_0.Ci034_020;
import atlj.categories.i034_vers_1_0.Ci034_030;
import atlj.categories.i034_vers_1_0.Ci034_041;
import atlj.categories.i034_vers_1_0.Ci034_050;
import atlj.categories.i034_vers_1_0.Ci034_060;
import atlj.categories.i034_vers_1_0.Ci034_070;
import atlj.categories.i034_vers_1_0.Ci034_090;
import atlj.categories.i034_vers_1_0.Ci034_100;
import atlj.categories.i034_vers_1_0.Ci034_110;
import atlj.categories.i034_vers_1_0.Ci034_120;
import atlj.categories.i034_vers_1_0.Ci034_SP;
import atlj.categories.i0xx_sp_raw.Ci0xx_SP_RAW;
import atlj.utilities.Constants;

public class Ci034service extends CAtxObject
{
    /**
     * getiErrorType exposes the ordinal, so declaration order is the numeric error code:
     * i034_no_error is 0, i034_000_error is 1 and i034_fspec_error is 14, and inserting or
     * reordering constants changes the numbers callers receive.
     */
    public enum i034_error
    {
        //
        // Used to notify where the error is
        // in case of failure in SERIALIZE or UNSERIALIZE
        //
        i034_no_error,
        i034_000_error,
        i034_010_error,
        i034_020_error,
        i034_030_error,
        i034_041_error,
        i034_050_error,
        i034_060_error,
        i034_070_error,
        i034_090_error,
        i034_100_error,
        i034_110_error,
        i034_120_error,
        i034_sp_error,
        i034_fspec_error
    }

    /**
     * Holds one 0/1 flag per bitmap bit, declared in bit order from 0x80 of the first octet down
     * to 0x02 of the second. Fx0 is the low bit of the first octet and decides whether the second
     * octet exists at all.
     */
    class Ci034_fspec
    {

        byte i034_010_presence;
        byte i034_000_presence;
        byte i034_030_presence;
        byte i034_020_presence;
        byte i034_041_presence;
        byte i034_050_presence;
        byte i034_060_presence;
        byte Fx0_presence;
        byte i034_070_presence;
        byte i034_100_presence;
        byte i034_110_presence;
        byte i034_120_presence;
        byte i034_090_presence;
        byte i034_REF_presence;
        byte i034_SP_presence;
        byte Fx1_presence;

        Ci034_fspec()
        {
            clear();
        }

        /**
         * Sets a flag for each bit of the octet at currentlen and, when its low bit is set, of the
         * next octet too. Flags are only raised here, so flags from an earlier record survive
         * unless clear() ran first. Returns the octets consumed (1 or 2), or -1 when maxlen is
         * reached before a needed octet. Example: octets 0x81 0x40 set i034_010, Fx0 and i034_100
         * and return 2; a lone 0x20 sets only i034_030 and returns 1.
         */
        public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen)
        {
            int len = currentlen;
            // Not enough
            if (len >= maxlen)
            {
                return Constants.minusOne();
            }

            // Unserialize the fspec; at most one extension octet is handled
            if ((inpbuf[len] & 0x80) != 0)
            {
                i034_010_presence = 1;
            }
            if ((inpbuf[len] & 0x40) != 0)
            {
                i034_000_presence = 1;
            }
            if ((inpbuf[len] & 0x20) != 0)
            {
                i034_030_presence = 1;
            }
            if ((inpbuf[len] & 0x10) != 0)
            {
                i034_020_presence = 1;
            }
            if ((inpbuf[len] & 0x8) != 0)
            {
                i034_041_presence = 1;
            }
            if ((inpbuf[len] & 0x4) != 0)
            {
                i034_050_presence = 1;
            }
            if ((inpbuf[len] & 0x2) != 0)
            {
                i034_060_presence = 1;
            }
            if ((inpbuf[len] & 0x1) != 0)
            {
                Fx0_presence = 1;//otherwise 1st extension not here

                // Not enough
                if (++len >= maxlen)
                {
                    return Constants.minusOne();
                }

                // len now indexes the second octet, already checked to lie below maxlen; its bits
                // map to the second row of flags.
                if ((inpbuf[len] & 0x80) != 0)
                {
                    i034_070_presence = 1;
                }
                if ((inpbuf[len] & 0x40) != 0)
                {
                    i034_100_presence = 1;
                }
                if ((inpbuf[len] & 0x20) != 0)
                {
                    i034_110_presence = 1;
                }
                if ((inpbuf[len] & 0x10) != 0)
                {
                    i034_120_presence = 1;
                }
                if ((inpbuf[len] & 0x8) != 0)
                {
                    i034_090_presence = 1;
                }
                if ((inpbuf[len] & 0x4) != 0)
                {
                    i034_REF_presence = 1;
                }
                if ((inpbuf[len] & 0x2) != 0)
                {
                    i034_SP_presence = 1;
                }
                // len was advanced once for the extension octet, so this yields 2, while the plain
                // return below yields 1.
                return len - (currentlen) + 1;
            }
            return len - (currentlen) + 1;
        }

        /**
         * Writes the bitmap at currentlen from the current flags: one octet, or two when Fx0 is
         * set. It only reads flags; the outer SERIALIZE raises them from what each item wrote.
         * Returns 1, 2, or -1 when the second octet would reach maxlen. Example: i034_000 and
         * i034_SP set, with Fx0, gives 0x41 0x02 and returns 2.
         */
        public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen)
        {
            // Just serialize the FSPEC from existing options
            int len = currentlen;
            // Not enough
            if (len >= maxlen)
            {
                return Constants.minusOne();
            }

            // Zeroed first because the later bits are OR-ed into whatever the buffer held; the
            // 0x80 case assigns directly, which matches an OR on the zeroed octet.
            outbuf[len] = 0;
            if (i034_010_presence != 0)
            {
                outbuf[len] = (byte)0x80;
            }
            if (i034_000_presence != 0)
            {
                outbuf[len] |= 0x40;
            }
            if (i034_030_presence != 0)
            {
                outbuf[len] |= 0x20;
            }
            if (i034_020_presence != 0)
            {
                outbuf[len] |= 0x10;
            }
            if (i034_041_presence != 0)
            {
                outbuf[len] |= 0x8;
            }
            if (i034_050_presence != 0)
            {
                outbuf[len] |= 0x4;
            }
            if (i034_060_presence != 0)
            {
                outbuf[len] |= 0x2;
            }
            if (Fx0_presence != 0)
            {
                outbuf[len] |= 0x1;

                // Not enough
                if (++len >= maxlen)
                {
                    return Constants.minusOne();
                }

                // Same zeroing for the extension octet; its low bit is never set, so no third
                // octet is announced.
                outbuf[len] = 0;
                if (i034_070_presence != 0)
                {
                    outbuf[len] = (byte)0x80;
                }
                if (i034_100_presence != 0)
                {
                    outbuf[len] |= 0x40;
                }
                if (i034_110_presence != 0)
                {
                    outbuf[len] |= 0x20;
                }
                if (i034_120_presence != 0)
                {
                    outbuf[len] |= 0x10;
                }
                if (i034_090_presence != 0)
                {
                    outbuf[len] |= 0x8;
                }
                if (i034_REF_presence != 0)
                {
                    outbuf[len] |= 0x4;
                }
                if (i034_SP_presence != 0)
                {
                    outbuf[len] |= 0x2;
                }
                return len - (currentlen) + 1;
            }
            else
            {
                return len - (currentlen) + 1;
            }
        }

        /**
         * Puts every flag, both extension bits included, back to 0; it has to run between records
         * because UNSERIALIZE only raises flags and SERIALIZE lowers only REF.
         */
        public final void clear()
        {
            i034_010_presence
                    = i034_000_presence
                    = i034_030_presence
                    = i034_020_presence
                    = i034_041_presence
                    = i034_050_presence
                    = i034_060_presence
                    = Fx0_presence
                    = i034_070_presence
                    = i034_100_presence
                    = i034_110_presence
                    = i034_120_presence
                    = i034_090_presence
                    = i034_SP_presence
                    = i034_REF_presence
                    = Fx1_presence
                    = 0;
        }

        /**
         * Largest bitmap handled; the outer SERIALIZE reserves this many octets before the data
         * without yet knowing whether one octet will do.
         */
        int size()
        {
            return 2;
        }
    };

    /**
     * The item getters hand out the held objects themselves, so callers fill them before SERIALIZE
     * and read them after UNSERIALIZE; init() replaces these objects, after which references taken
     * earlier no longer belong to this record.
     */
    public Ci034_000 geti034_000()
    {
        return i034_000;
    }

    public Ci034_010 geti034_010()
    {
        return i034_010;
    }

    public Ci034_020 geti034_020()
    {
        return i034_020;
    }

    public Ci034_030 geti034_030()
    {
        return i034_030;
    }

    public Ci034_041 geti034_041()
    {
        return i034_041;
    }

    public Ci034_050 geti034_050()
    {
        return i034_050;
    }

    public Ci034_060 geti034_060()
    {
        return i034_060;
    }

    public Ci034_070 geti034_070()
    {
        return i034_070;
    }

    public Ci034_090 geti034_090()
    {
        return i034_090;
    }

    public Ci034_100 geti034_100()
    {
        return i034_100;
    }

    public Ci034_110 geti034_110()
    {
        return i034_110;
    }

    public Ci034_120 geti034_120()
    {
        return i034_120;
    }

    public Ci034_SP geti034_SP()
    {
        return i034_SP;
    }

    /**
     * UNSERIALIZE fills this raw holder in every configuration, and print() reports it rather than
     * the decoded i034_SP.
     */
    public Ci0xx_SP_RAW geti034_SP_RAW()
    {
        return i034_SP_RAW;
    }


    // By default decoding of Special Purpose is ON
    public Ci034service()
    {
        this.init(DecodeSP_config.DecodeSPOn);
        clear();
    }

    public Ci034service(DecodeSP_config config)
    {
        this.init(config);
        clear();
    }

    /**
     * Stores the SP decoding mode and builds a fresh bitmap, fresh item objects and a zeroed error
     * state, so calling it on a live object discards all item contents. The mode matters only in
     * UNSERIALIZE, where DecodeSPRaw skips the decoded SP reader.
     */
    public void init(DecodeSP_config config)
    {
        this.config = config;

        fspec = new Ci034_fspec();
        i034_000 = new Ci034_000();
        i034_010 = new Ci034_010();
        i034_020 = new Ci034_020();
        i034_030 = new Ci034_030();
        i034_041 = new Ci034_041();
        i034_050 = new Ci034_050();
        i034_060 = new Ci034_060();
        i034_070 = new Ci034_070();
        i034_090 = new Ci034_090();
        i034_100 = new Ci034_100();
        i034_110 = new Ci034_110();
        i034_120 = new Ci034_120();
        i034_SP = new Ci034_SP();
        i034_SP_RAW = new Ci0xx_SP_RAW();

        len = 0;
        sErrorType = "";
        iErrorType = i034_error.i034_no_error;
    }

    /**
     * Resets the FSPEC bits, the numbered items, the raw SP holder, len and the error state between
     * records. i034_SP holds nothing to clear.
     */
    @Override
    public final void clear()
    {
        fspec.clear();
        i034_000.clear();
        i034_010.clear();
        i034_020.clear();
        i034_030.clear();
        i034_041.clear();
        i034_050.clear();
        i034_060.clear();
        i034_070.clear();
        i034_090.clear();
        i034_100.clear();
        i034_110.clear();
        i034_120.clear();
        i034_SP_RAW.clear();
        len = 0;
        sErrorType = "";
        iErrorType = i034_error.i034_no_error;
    }

    /**
     * SERIALIZE always overwrites len with the SP octet count (0 when no SP is written), and
     * UNSERIALIZE does so whenever the SP flag is set, so a value set here lasts only until the
     * next such call.
     */
    public void set_len(int len)
    {
        this.len = len;
    }

    public int get_len()
    {
        return len;
    }

    @Override
    public int getCategory()
    {
        return 34;
    }

    public String getsErrorType()
    {
        return sErrorType;
    }

    /**
     * Returns the ordinal rather than the enum, so 0 means no error.
     */
    public int getiErrorType()
    {
        return iErrorType.ordinal();
    }


    public DecodeSP_config getConfiguration()
    {
        return config;
    }

    /**
     * Takes effect at the next UNSERIALIZE; SERIALIZE never reads it.
     */
    public void setConfiguration(DecodeSP_config configuration)
    {
        this.config = configuration;
    }

    /**
     * The presence getters report the bitmap flags, nonzero when the item was flagged in the last
     * decoded bitmap or raised by SERIALIZE. The package-private setters write a flag directly
     * without touching the item's contents.
     */
    public byte getI034_010_presence()
    {
        return fspec.i034_010_presence;
    }

    void setI034_010presence(byte i034_010_presence)
    {
        fspec.i034_010_presence = i034_010_presence;
    }

    public byte getI034_000_presence()
    {
        return fspec.i034_000_presence;
    }

    void setI034_000presence(byte i034_000_presence)
    {
        fspec.i034_000_presence = i034_000_presence;
    }

    public byte getI034_030_presence()
    {
        return fspec.i034_030_presence;
    }

    void setI034_030presence(byte i034_030_presence)
    {
        fspec.i034_030_presence = i034_030_presence;
    }

    public byte getI034_020_presence()
    {
        return fspec.i034_020_presence;
    }

    void setI034_020presence(byte i034_020_presence)
    {
        fspec.i034_020_presence = i034_020_presence;
    }

    public byte getI034_041_presence()
    {
        return fspec.i034_041_presence;
    }

    void setI034_041presence(byte i034_041_presence)
    {
        fspec.i034_041_presence = i034_041_presence;
    }

    public byte getI034_050_presence()
    {
        return fspec.i034_050_presence;
    }

    void setI034_050presence(byte i034_050_presence)
    {
        fspec.i034_050_presence = i034_050_presence;
    }

    public byte getI034_060_presence()
    {
        return fspec.i034_060_presence;
    }

    void setI034_060presence(byte i034_060_presence)
    {
        fspec.i034_060_presence = i034_060_presence;
    }

    public byte getI034_070_presence()
    {
        return fspec.i034_070_presence;
    }

    void setI034_070presence(byte i034_070_presence)
    {
        fspec.i034_070_presence = i034_070_presence;
    }

    public byte getI034_100_presence()
    {
        return fspec.i034_100_presence;
    }

    void setI034_100presence(byte i034_100_presence)
    {
        fspec.i034_100_presence = i034_100_presence;
    }

    public byte getI034_110_presence()
    {
        return fspec.i034_110_presence;
    }

    void setI034_110presence(byte i034_110_presence)
    {
        fspec.i034_110_presence = i034_110_presence;
    }

    public byte getI034_120_presence()
    {
        return fspec.i034_120_presence;
    }

    void setI034_120presence(byte i034_120_presence)
    {
        fspec.i034_120_presence = i034_120_presence;
    }

    public byte getI034_090_presence()
    {
        return fspec.i034_090_presence;
    }

    void setI034_090presence(byte i034_090_presence)
    {
        fspec.i034_090_presence = i034_090_presence;
    }

    public byte getI034_REF_presence()
    {
        return fspec.i034_REF_presence;
    }

    void setI034_REFpresence(byte i034_REF_presence)
    {
        fspec.i034_REF_presence = i034_REF_presence;
    }

    public byte getI034_SP_presence()
    {
        return fspec.i034_SP_presence;
    }

    void setI034_SPpresence(byte i034_SP_presence)
    {
        fspec.i034_SP_presence = i034_SP_presence;
    }

    /**
     * Writes one record at currentlen: two octets are reserved for the bitmap, then each item
     * writes at currentlen + totallen in bitmap order, and any item writing at least one octet
     * raises its flag. Returns the record's octet count, or -1 with the error pair naming the
     * failed item. Flags are raised here and never lowered except REF, so a record rebuilt from a
     * decoded one needs clear() first.
     */
    @Override
    public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen)
    {
        int totallen = fspec.size();
        int length = 0;

        // At least one octet beyond the reserved bitmap must fit: with currentlen 0 and maxlen 2
        // this fails, and with maxlen 3 it passes.
        if (currentlen + totallen >= maxlen)
        {
            sErrorType = "Error in i034_fspec.SERIALIZE";
            iErrorType = i034_error.i034_fspec_error;
            return Constants.minusOne();
        }


        // Each item returns the octets it wrote, and 0 is taken as absent. The call order must
        // stay the bitmap bit order, because UNSERIALIZE reads items in that order.
        length = i034_010.SERIALIZE(outbuf, currentlen + totallen, maxlen);
        if (length < 0)
        {
            sErrorType = "Error in i034_010.SERIALIZE";
            iErrorType = i034_error.i034_010_error;
            return Constants.minusOne();
        }
        totallen += (length);
        if (length != 0)
        {
            fspec.i034_010_presence = 1;
        }

        length = i034_000.SERIALIZE(outbuf, currentlen + totallen, maxlen);
        if (length < 0)
        {
            sErrorType = "Error in i034_000.SERIALIZE";
            iErrorType = i034_error.i034_000_error;
            return Constants.minusOne();
        }
        totallen += (length);
        if (length != 0)
        {
            fspec.i034_000_presence = 1;
        }

        length = i034_030.SERIALIZE(outbuf, currentlen + totallen, maxlen);
        if (length < 0)
        {
            sErrorType = "Error in i034_030.SERIALIZE";
            iErrorType = i034_error.i034_030_error;
            return Constants.minusOne();
        }
        totallen += (length);
        if (length != 0)
        {
            fspec.i034_030_presence = 1;
        }

        length = i034_020.SERIALIZE(outbuf, currentlen + totallen, maxlen);
        if (length < 0)
        {
            sErrorType = "Error in i034_020.SERIALIZE";
            iErrorType = i034_error.i034_020_error;
            return Constants.minusOne();
        }
        totallen += (length);
        if (length != 0)
        {
            fspec.i034_020_presence = 1;
        }

        length = i034_041.SERIALIZE(outbuf, currentlen + totallen, maxlen);
        if (length < 0)
        {
            sErrorType = "Error in i034_041.SERIALIZE";
            iErrorType = i034_error.i034_041_error;
            return Constants.minusOne();
        }
        totallen += (length);
        if (length != 0)
        {
            fspec.i034_041_presence = 1;
        }

        length = i034_050.SERIALIZE(outbuf, currentlen + totallen, maxlen);
        if (length < 0)
        {
            sErrorType = "Error in i034_050.SERIALIZE";
            iErrorType = i034_error.i034_050_error;
            return Constants.minusOne();
        }
        totallen += (length);
        if (length != 0)
        {
            fspec.i034_050_presence = 1;
        }

        length = i034_060.SERIALIZE(outbuf, currentlen + totallen, maxlen);
        if (length < 0)
        {
            sErrorType = "Error in i034_060.SERIALIZE";
            iErrorType = i034_error.i034_060_error;
            return Constants.minusOne();
        }
        totallen += (length);
        if (length != 0)
        {
            fspec.i034_060_presence = 1;
        }

        // 070
        length = i034_070.SERIALIZE(outbuf, currentlen + totallen, maxlen);
        if (length < 0)
        {
            sErrorType = "Error in i034_070.SERIALIZE";
            iErrorType = i034_error.i034_070_error;
            return Constants.minusOne();
        }
        totallen += (length);
        if (length != 0)
        {
            fspec.i034_070_presence = 1;
            // Every item of the second bitmap octet also raises Fx0, which is what makes
            // fspec.SERIALIZE emit that second octet.
            fspec.Fx0_presence = 1;
        }

        // 100
        length = i034_100.SERIALIZE(outbuf, currentlen + totallen, maxlen);
        if (length < 0)
        {
            sErrorType = "Error in i034_100.SERIALIZE";
            iErrorType = i034_error.i034_100_error;
            return Constants.minusOne();
        }
        totallen += (length);
        if (length != 0)
        {
            fspec.i034_100_presence = 1;
            fspec.Fx0_presence = 1;
        }

        // 110
        length = i034_110.SERIALIZE(outbuf, currentlen + totallen, maxlen);
        if (length < 0)
        {
            sErrorType = "Error in i034_110.SERIALIZE";
            iErrorType = i034_error.i034_110_error;
            return Constants.minusOne();
        }
        totallen += (length);
        if (length != 0)
        {
            fspec.i034_110_presence = 1;
            fspec.Fx0_presence = 1;
        }

        // 120
        length = i034_120.SERIALIZE(outbuf, currentlen + totallen, maxlen);
        if (length < 0)
        {
            sErrorType = "Error in i034_120.SERIALIZE";
            iErrorType = i034_error.i034_120_error;
            return Constants.minusOne();
        }
        totallen += length;
        if (length != 0)
        {
            fspec.i034_120_presence = 1;
            fspec.Fx0_presence = 1;
        }

        // 090
        length = i034_090.SERIALIZE(outbuf, currentlen + totallen, maxlen);
        if (length < 0)
        {
            sErrorType = "Error in i034_090.SERIALIZE";
            iErrorType = i034_error.i034_090_error;
            return Constants.minusOne();
        }
        totallen += length;
        if (length != 0)
        {
            fspec.i034_090_presence = 1;
            fspec.Fx0_presence = 1;
        }

        // SP En version RAW et normale
        len = i034_SP.SERIALIZE(outbuf, currentlen + totallen, maxlen);
        if (len == -1)
        {
            sErrorType = "Error in i034_SP.SERIALIZE";
            iErrorType = i034_error.i034_sp_error;
            return Constants.minusOne();
        }
        if (len == 0)
        {
            len = i034_SP_RAW.SERIALIZE(outbuf, currentlen + totallen, maxlen);
            if (len == -1)
            {
                sErrorType = "Error in i034_SP.SERIALIZE";
                iErrorType = i034_error.i034_sp_error;
                return Constants.minusOne();
            }
        }
        totallen += len;
        if (len != 0)
        {
            fspec.i034_SP_presence = 1;
            fspec.Fx0_presence = 1;
        }
        // No REF octets are written, so a REF flag left from a decode is not announced.
        fspec.i034_REF_presence = 0;
        // FSPEC not needed until all data serialization done
        // need space anyway before serializing the data
        int fspec_len = fspec.SERIALIZE(outbuf, currentlen, currentlen + fspec.size());

        // Ajust buffer if serialized fspec is smaller than expected
        if (fspec_len != fspec.size())
        {
            // Because maxlen is currentlen + 2, neither check in fspec.SERIALIZE can fail, so
            // fspec_len is 1 or 2. With 1, the data written from currentlen + 2 moves down one
            // octet: with currentlen 10, totallen 7 and five data octets at 12..16, they move to
            // 11..15.
            System.arraycopy(outbuf, currentlen + fspec.size(), outbuf, currentlen + fspec_len, totallen - fspec.size());
        }
        // Swaps the reserved size for the real one: in that example 7 + 1 - 2 gives 6 octets, and
        // with two bitmap octets the result is just totallen.
        return totallen + fspec_len - fspec.size();
    }

    /**
     * Reads one record from currentlen and returns the octets consumed, bitmap included, or -1.
     * Each flagged item reads at currentlen + totallen in bitmap order and adds its length, while
     * unflagged items keep what they held, so clear() should run before each record.
     */
    @Override
    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen)
    {
        int totallen = 0;
        int length = 0;

        // First get the fspec
        length = fspec.UNSERIALIZE(inpbuf, currentlen + totallen, maxlen);
        if (length == -1)
        {
            sErrorType = "Error in i034_fspec.UNSERIALIZE";
            iErrorType = i034_error.i034_fspec_error;
            return Constants.minusOne();
        }
        totallen += length;
        if (fspec.i034_010_presence != 0)
        {
            length = i034_010.UNSERIALIZE(inpbuf, currentlen + totallen, maxlen);
            if (length == -1)
            {
                sErrorType = "Error in i034_010.UNSERIALIZE";
                iErrorType = i034_error.i034_010_error;
                return Constants.minusOne();
            }
            totallen += length;
        }
        if (fspec.i034_000_presence != 0)
        {
            length = i034_000.UNSERIALIZE(inpbuf, currentlen + totallen, maxlen);
            if (length == -1)
            {
                sErrorType = "Error in i034_000.UNSERIALIZE";
                iErrorType = i034_error.i034_000_error;
                return Constants.minusOne();
            }
            totallen += length;
        }
        if (fspec.i034_030_presence != 0)
        {
            length = i034_030.UNSERIALIZE(inpbuf, currentlen + totallen, maxlen);
            if (length == -1)
            {
                sErrorType = "Error in i034_030.UNSERIALIZE";
                iErrorType = i034_error.i034_030_error;
                return Constants.minusOne();
            }
            totallen += length;
        }
        if (fspec.i034_020_presence != 0)
        {
            length = i034_020.UNSERIALIZE(inpbuf, currentlen + totallen, maxlen);
            if (length == -1)
            {
                sErrorType = "Error in i034_020.UNSERIALIZE";
                iErrorType = i034_error.i034_020_error;
                return Constants.minusOne();
            }
            totallen += length;
        }
        if (fspec.i034_041_presence != 0)
        {
            length = i034_041.UNSERIALIZE(inpbuf, currentlen + totallen, maxlen);
            if (length == -1)
            {
                sErrorType = "Error in i034_041.UNSERIALIZE";
                iErrorType = i034_error.i034_041_error;
                return Constants.minusOne();
            }
            totallen += length;
        }
        if (fspec.i034_050_presence != 0)
        {
            length = i034_050.UNSERIALIZE(inpbuf, currentlen + totallen, maxlen);
            if (length == -1)
            {
                sErrorType = "Error in i034_050.UNSERIALIZE";
                iErrorType = i034_error.i034_050_error;
                return Constants.minusOne();
            }
            totallen += length;
        }
        if (fspec.i034_060_presence != 0)
        {
            length = i034_060.UNSERIALIZE(inpbuf, currentlen + totallen, maxlen);
            if (length == -1)
            {
                sErrorType = "Error in i034_060.UNSERIALIZE";
                iErrorType = i034_error.i034_060_error;
                return Constants.minusOne();
            }
            totallen += length;
        }
        if (fspec.i034_070_presence != 0)
        {
            length = i034_070.UNSERIALIZE(inpbuf, currentlen + totallen, maxlen);
            if (length == -1)
            {
                sErrorType = "Error in i034_070.UNSERIALIZE";
                iErrorType = i034_error.i034_070_error;
                return Constants.minusOne();
            }
            totallen += length;
        }
        if (fspec.i034_100_presence != 0)
        {
            length = i034_100.UNSERIALIZE(inpbuf, currentlen + totallen, maxlen);
            if (length == -1)
            {
                sErrorType = "Error in i034_100.UNSERIALIZE";
                iErrorType = i034_error.i034_100_error;
                return Constants.minusOne();
            }
            totallen += length;
        }
        if (fspec.i034_110_presence != 0)
        {
            length = i034_110.UNSERIALIZE(inpbuf, currentlen + totallen, maxlen);
            if (length == -1)
            {
                sErrorType = "Error in i034_110.UNSERIALIZE";
                iErrorType = i034_error.i034_110_error;
                return Constants.minusOne();
            }
            totallen += length;
        }
        if (fspec.i034_120_presence != 0)
        {
            length = i034_120.UNSERIALIZE(inpbuf, currentlen + totallen, maxlen);
            if (length == -1)
            {
                sErrorType = "Error in i034_120.UNSERIALIZE";
                iErrorType = i034_error.i034_120_error;
                return Constants.minusOne();
            }
            totallen += length;
        }
        if (fspec.i034_090_presence != 0)
        {
            length = i034_090.UNSERIALIZE(inpbuf, currentlen + totallen, maxlen);
            if (length == -1)
            {
                sErrorType = "Error in i034_090.UNSERIALIZE";
                iErrorType = i034_error.i034_090_error;
                return Constants.minusOne();
            }
            totallen += length;
        }
        // The REF field is skipped, not decoded: its first octet, masked to 0..255, is the field
        // length counting itself. The first test keeps that read inside maxlen and the array, and
        // the second rejects a length running past maxlen. These failures return -1 without
        // setting the error pair. Example: a value 0x05 at offset 20 skips octets 20..24, and
        // reading resumes at 25.
        if (fspec.i034_REF_presence != 0)
        {
            if (currentlen + totallen >= maxlen || currentlen + totallen >= inpbuf.length)
            {
                return Constants.minusOne();
            }
            length = inpbuf[currentlen + totallen] & 0xff;
            if (length == -1 || currentlen + totallen + length > maxlen)
            {
                return Constants.minusOne();
            }
            totallen += length;
        }
        if (fspec.i034_SP_presence != 0)
        {
            // With DecodeSPRaw only i034_SP_RAW reads the field. In any other configuration both
            // decoders read the same octets at the same offset, and only the length from
            // i034_SP_RAW is kept.
            if (config == DecodeSP_config.DecodeSPRaw)
            {
                len = i034_SP_RAW.UNSERIALIZE(inpbuf, currentlen + totallen, maxlen);
            }
            else
            {
                len = i034_SP.UNSERIALIZE(inpbuf, currentlen + totallen, maxlen);
                len = i034_SP_RAW.UNSERIALIZE(inpbuf, currentlen + totallen, maxlen);
            }
            if (len == -1)
            {
                sErrorType = "Error in i034_SP.UNSERIALIZE";
                iErrorType = i034_error.i034_sp_error;
                return Constants.minusOne();
            }
            if (currentlen > maxlen)
            {
                sErrorType = "Error in i034_SP.UNSERIALIZE";
                iErrorType = i034_error.i034_sp_error;
                return Constants.minusOne();
            }
            // totallen grows by the raw holder's length, which also stays in the field len.
            totallen += len;
        }
        return totallen;
    }

    /**
     * Concatenates each item's print output in item-number order rather than bitmap order, with SP
     * shown only through its raw holder; whether an absent item prints anything depends on that
     * item's own print.
     */
    public String print()
    {
        String rexult = " Ci034 " + System.lineSeparator();
        rexult += i034_000.print();
        rexult += i034_010.print();
        rexult += i034_020.print();
        rexult += i034_030.print();
        rexult += i034_041.print();
        rexult += i034_050.print();
        rexult += i034_060.print();
        rexult += i034_070.print();
        rexult += i034_090.print();
        rexult += i034_100.print();
        rexult += i034_110.print();
        rexult += i034_120.print();
        rexult += i034_SP_RAW.print();
        return rexult;
    }

    /**
     * fspec is package-visible and is read and written directly by the presence accessors; the
     * item objects are created and replaced only in init().
     */
    Ci034_fspec fspec;
    private Ci034_000 i034_000;
    private Ci034_010 i034_010;
    private Ci034_020 i034_020;
    private Ci034_030 i034_030;
    private Ci034_041 i034_041;
    private Ci034_050 i034_050;
    private Ci034_060 i034_060;
    private Ci034_070 i034_070;
    private Ci034_090 i034_090;
    private Ci034_100 i034_100;
    private Ci034_110 i034_110;
    private Ci034_120 i034_120;
    private Ci034_SP i034_SP;
    private Ci0xx_SP_RAW i034_SP_RAW;
    /**
     * config, the error pair and len are shared by all calls; a failed call leaves sErrorType and
     * iErrorType set until clear() or init(), since a successful call does not reset them.
     */
    DecodeSP_config config;
    String sErrorType;
    i034_error iErrorType;
int len;
};
