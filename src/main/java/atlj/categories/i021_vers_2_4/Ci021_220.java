/*
 * Holds a met-information item of up to four optional values (wind speed, wind direction,
 * temperature and turbulence) and encodes it as one flag byte followed by only the values whose
 * flag is set. Each setter stores its value, sets that value's flag and marks the item present, so
 * SERIALIZE writes nothing until a setter or UNSERIALIZE has run. SERIALIZE and UNSERIALIZE walk
 * the same order: flag byte, then wind speed, direction and temperature as Short_size() fields,
 * then turbulence as one byte. Before every write or read they check the remaining room against
 * maxlen, returning Constants.minusOne() on a shortfall or the number of bytes used otherwise.
 */
package atlj.categories.i021_vers_2_4;

import atlj.utilities.Constants;

public class Ci021_220 {

    /**
     * Per-value flags holding 0 or 1. Each maps to one bit of the flag byte, and SERIALIZE and
     * UNSERIALIZE test them to decide which values follow that byte. FSPEC_FX0 is only reset by
     * clear.
     */
    byte FSPEC_FX0;
    byte FSPEC_TRB;
    byte FSPEC_TMP;
    byte FSPEC_WD;
    byte FSPEC_WS;

    short WindSpeed;
    short WindDirection;
    short Temperature;
    byte Turbulence;
    /**
     * True once a setter or UNSERIALIZE has filled the item; while it is false, SERIALIZE and
     * print produce nothing.
     */
    boolean presence;

    /**
     * Packs the flags into the top four bits of one byte: wind speed in bit 7, direction in bit 6,
     * temperature in bit 5 and turbulence in bit 4, with the low nibble zero. For example, wind
     * speed plus temperature gives 0x80 | 0x20 = 0xA0. Returns 0 when absent, so the caller writes
     * nothing.
     */
    int SERIALIZE_FSPEC(byte[] outbuf, int currentlen, int maxlen) {
        if (!presence) {
            return 0;
        } else {
            if (currentlen + Constants.Byte_size() > maxlen) {
                return Constants.minusOne();
            }
            // A plain assignment comes first so that bits left in this buffer slot from an earlier
            // use are cleared before the OR steps.
            outbuf[currentlen] = (byte) ((FSPEC_WS << 7));
            outbuf[currentlen] |= (byte) ((FSPEC_WD << 6));
            outbuf[currentlen] |= (byte) ((FSPEC_TMP << 5));
            outbuf[currentlen] |= (byte) ((FSPEC_TRB << 4));

            return Constants.Byte_size();
        }

    }

    /**
     * Reads bits 7 to 4 of the byte at currentlen back into the four flags and ignores the low
     * four bits. Marks the item present even when every flag is zero.
     */
    int UNSERIALIZE_FSPEC(byte[] inpbuf, int currentlen, int maxlen) {
        if (currentlen + Constants.Byte_size() > maxlen) {
            return Constants.minusOne();
        }
        // The byte is sign-extended by the shift, so the mask keeps exactly one bit; 0xA0 yields
        // WS 1, WD 0, TMP 1 and TRB 0.
        this.FSPEC_WS = (byte) (inpbuf[currentlen] >> 7 & 0x01);
        this.FSPEC_WD = (byte) (inpbuf[currentlen] >> 6 & 0x01);
        this.FSPEC_TMP = (byte) (inpbuf[currentlen] >> 5 & 0x01);
        this.FSPEC_TRB = (byte) (inpbuf[currentlen] >> 4 & 0x01);

        presence = true;
        return Constants.Byte_size();
    }

    public final void clear() {
        this.FSPEC_FX0 = 0;
        this.FSPEC_TRB = 0;
        this.FSPEC_TMP = 0;
        this.FSPEC_WD = 0;
        this.FSPEC_WS = 0;

        this.WindSpeed = 0;
        this.WindDirection = 0;
        this.Temperature = 0;
        this.Turbulence = 0;
        this.presence = false;
    }

    public Ci021_220() {
        clear();
    }

    /**
     * totlen counts bytes written after currentlen. Each optional value is checked against maxlen
     * at its own offset, so a failure part way returns Constants.minusOne() with the earlier bytes
     * already in outbuf.
     */
    public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
        int totlen = 0;

        if (!this.presence) {
            return 0;
        }
        if (currentlen + totlen + Constants.Byte_size() > maxlen) {
            return Constants.minusOne();
        }
        // Its return value is not used because the same room check was made just above.
        SERIALIZE_FSPEC(outbuf, currentlen, maxlen);
        totlen += Constants.Byte_size();

        if (this.FSPEC_WS != 0) {
            if (currentlen + totlen + Constants.Short_size() > maxlen) {
                return Constants.minusOne();
            }

            Constants.Byte2ToStr(outbuf, currentlen + totlen, this.WindSpeed);

            totlen += Constants.Short_size();
        }
        if (this.FSPEC_WD != 0) {
            if (currentlen + totlen + Constants.Short_size() > maxlen) {
                return Constants.minusOne();
            }

            Constants.Byte2ToStr(outbuf, currentlen + totlen, this.WindDirection);

            totlen += Constants.Short_size();
        }

        if (this.FSPEC_TMP != 0) {
            if (currentlen + totlen + Constants.Short_size() > maxlen) {
                return Constants.minusOne();
            }

            Constants.Byte2ToStr(outbuf, currentlen + totlen, this.Temperature);

            totlen += Constants.Short_size();
        }

        if (this.FSPEC_TRB != 0) {
            if (currentlen + totlen + Constants.Byte_size() > maxlen) {
                return Constants.minusOne();
            }

            outbuf[currentlen + totlen] = this.Turbulence;

            totlen += Constants.Byte_size();
        }

        return totlen;
    }

    /**
     * Reads the flag byte, then the flagged values in the order SERIALIZE wrote them. A value
     * whose flag is clear keeps whatever it held before, so clear must run first to avoid stale
     * values.
     */
    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
        int totlen = 0;

        if (currentlen + totlen + Constants.Byte_size() > maxlen) {
            return Constants.minusOne();
        }
        UNSERIALIZE_FSPEC(inpbuf, currentlen, maxlen);
        totlen += Constants.Byte_size();

        if (this.FSPEC_WS != 0) {
            if (currentlen + totlen + Constants.Short_size() > maxlen) {
                return Constants.minusOne();
            }

            // The cast keeps the low 16 bits of what StrToByte2 returns.
            this.WindSpeed = (short) Constants.StrToByte2(inpbuf, currentlen + totlen);

            totlen += Constants.Short_size();
        }
        if (this.FSPEC_WD != 0) {
            if (currentlen + totlen + Constants.Short_size() > maxlen) {
                return Constants.minusOne();
            }

            this.WindDirection = (short) Constants.StrToByte2(inpbuf, currentlen + totlen);

            totlen += Constants.Short_size();
        }

        if (this.FSPEC_TMP != 0) {
            if (currentlen + totlen + Constants.Short_size() > maxlen) {
                return Constants.minusOne();
            }

            this.Temperature = (short) Constants.StrToByte2(inpbuf, currentlen + totlen);

            totlen += Constants.Short_size();
        }

        if (this.FSPEC_TRB != 0) {
            if (currentlen + totlen + Constants.Byte_size() > maxlen) {
                return Constants.minusOne();
            }

            this.Turbulence = inpbuf[currentlen + totlen];

            totlen += Constants.Byte_size();
        }

        this.presence = true;

        return totlen;
    }

    /**
     * Values above 300 are reported through Constants.CallException and, if that returns, stored
     * as 300; negative values are not checked. Setting the flag here is what makes SERIALIZE emit
     * the field.
     */
    public void setWindSpeed(short WindSpeed) {
        /*Bit set*/
        final short bitset = 300;

        if (WindSpeed > bitset) {
            String exc = ("Exceeded bit limit in file ");
            // Element 1 of the stack trace is this setter's own frame, so the message names this
            // file and line.
            exc += Thread.currentThread().getStackTrace()[1].getFileName();
            exc += " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);

            this.WindSpeed = bitset;
        } else {
            this.WindSpeed = WindSpeed;
        }

        this.FSPEC_WS = 1;
        this.presence = true;
    }

    public short getWindSpeed() {
        return this.WindSpeed;
    }

    /**
     * Follows the same pattern with a ceiling of 360, so 400 is stored as 360.
     */
    public void setWindDirection(short WindDirection) {
        /*Bit set*/
        final short bitset = 360;

        if (WindDirection > bitset) {
            String exc = ("Exceeded bit limit in file ");
            exc += Thread.currentThread().getStackTrace()[1].getFileName();
            exc += " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);

            this.WindDirection = bitset;
        } else {
            this.WindDirection = WindDirection;
        }

        this.FSPEC_WD = 1;
        this.presence = true;
    }

    public short getWindDirection() {
        return this.WindDirection;
    }

    /**
     * Clamps on both sides to -400..400: 500 becomes 400 and -500 becomes -400.
     */
    public void setTemperature(short Temperature) {
        /*Bit set*/

        final short max_bitset = 400;
        final short min_bitset = (short) -400;

        if ((Temperature > max_bitset) || (Temperature < min_bitset)) {
            String exc = ("Exceeded bit limit in file ");
            exc += Thread.currentThread().getStackTrace()[1].getFileName();
            exc += " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);

            if (Temperature > max_bitset) {
                this.Temperature = max_bitset;
            } else {
                this.Temperature = min_bitset;
            }
        } else {
            this.Temperature = Temperature;
        }

        this.FSPEC_TMP = 1;
        this.presence = true;
    }

    public short getTemperature() {
        return this.Temperature;
    }

    /**
     * Only the low four bits are kept. A value of 16 or more is reported, and the stored value is
     * masked, so 20 (0x14) is stored as 4. Negative bytes pass the check but are also masked, so
     * -1 becomes 15.
     */
    public void setTurbulence(byte Turbulence) {
        /*Bit set*/
        final byte bitset = 16;

        if (Turbulence >= bitset) {
            String exc = ("Exceeded bit limit in file ");
            exc += Thread.currentThread().getStackTrace()[1].getFileName();
            exc += " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }

        this.Turbulence = (byte) (Turbulence & 0x0F);

        this.FSPEC_TRB = 1;
        this.presence = true;
    }

    public byte getTurbulence() {
        return this.Turbulence;
    }

    /**
     * Returns an empty string when absent; otherwise returns a header line plus one line per
     * flagged value.
     */
    public String print() {
        String result = "";

        if (!this.presence) {
            return result;
        }
        result = String.format(" I021/220, Met Information " + System.lineSeparator());

        // Only fields whose FSPEC flag is set are printed, so a present zero temperature still
        // prints.
        if (this.FSPEC_WS != 0) {
            result += String.format("    Wind Speed = (%d) " + System.lineSeparator(), getWindSpeed());
        }

        if (this.FSPEC_WD != 0) {
            result += String.format("    Wind Direction = (%d) " + System.lineSeparator(), getWindDirection());
        }

        if (this.FSPEC_TMP != 0) {
            result += String.format("    Temperature = (%d) " + System.lineSeparator(), getTemperature());
        }

        if (this.FSPEC_TRB != 0) {
            result += String.format("    Turbolence = (%d) " + System.lineSeparator(), getTurbulence());
        }

        return result;
    }
}
