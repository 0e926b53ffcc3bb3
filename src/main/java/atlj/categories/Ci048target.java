package atlj.categories;

import atlj.categories.i048_vers_1_21.Ci048_010;
import atlj.categories.i048_vers_1_21.Ci048_020;
import atlj.categories.i048_vers_1_21.Ci048_030;
import atlj.categories.i048_vers_1_21.Ci048_040;
import atlj.categories.i048_vers_1_21.Ci048_042;
import atlj.categories.i048_vers_1_21.Ci048_050;
import atlj.categories.i048_vers_1_21.Ci048_055;
import atlj.categories.i048_vers_1_21.Ci048_060;
import atlj.categories.i048_vers_1_21.Ci048_065;
import atlj.categories.i048_vers_1_21.Ci048_070;
import atlj.categories.i048_vers_1_21.Ci048_080;
import atlj.categories.i048_vers_1_21.Ci048_090;
import atlj.categories.i048_vers_1_21.Ci048_100;
import atlj.categories.i048_vers_1_21.Ci048_110;
import atlj.categories.i048_vers_1_21.Ci048_120;
import atlj.categories.i048_vers_1_21.Ci048_130;
import atlj.categories.i048_vers_1_21.Ci048_140;
import atlj.categories.i048_vers_1_21.Ci048_161;
import atlj.categories.i048_vers_1_21.Ci048_170;
import atlj.categories.i048_vers_1_21.Ci048_200;
import atlj.categories.i048_vers_1_21.Ci048_210;
import atlj.categories.i048_vers_1_21.Ci048_220;
import atlj.categories.i048_vers_1_21.Ci048_230;
import atlj.categories.i048_vers_1_21.Ci048_240;
import atlj.categories.i048_vers_1_21.Ci048_250;
import atlj.categories.i048_vers_1_21.Ci048_260;
import atlj.categories.i048_vers_1_21.Ci048_REF;
import atlj.categories.i048_vers_1_21.Ci048_SP_ModeS;
import atlj.categories.i0xx_sp_raw.Ci0xx_SP_RAW;
import atlj.utilities.Constants;

/**
 * This class implements the Category 048 message (Target report).
 * <p>
 * This class sets up all the data Items of Category 048 and implements the interface methods declared in the abstract
 * class CAtxObject.
 * </p>
 */
public class Ci048target extends CAtxObject {

  /**
   * Defines whether the Special Purpose field is decoded as Mode S data or kept as raw bytes.
   */
  DecodeSP_config   configuration;
  /**
   * FSPEC of the message.
   */
  private Ci048_fspec fspec;

  /**
   * Object to encode/decode data item 048/010.
   *
   * @see Ci048_010
   */
  private Ci048_010  i048_010;
  /**
   * Object to encode/decode data item 048/020.
   *
   * @see Ci048_020
   */
  private Ci048_020  i048_020;
  /**
   * Object to encode/decode data item 048/030.
   *
   * @see Ci048_030
   */
  private Ci048_030  i048_030;
  /**
   * Object to encode/decode data item 048/040.
   *
   * @see Ci048_040
   */
  private Ci048_040  i048_040;
  /**
   * Object to encode/decode data item 048/042.
   *
   * @see Ci048_042
   */
  private Ci048_042  i048_042;
  /**
   * Object to encode/decode data item 048/050.
   *
   * @see Ci048_050
   */
  private Ci048_050  i048_050;
  /**
   * Object to encode/decode data item 048/055.
   *
   * @see Ci048_055
   */
  private Ci048_055  i048_055;
  /**
   * Object to encode/decode data item 048/060.
   *
   * @see Ci048_060
   */
  private Ci048_060  i048_060;
  /**
   * Object to encode/decode data item 048/065.
   *
   * @see Ci048_065
   */
  private Ci048_065  i048_065;
  /**
   * Object to encode/decode data item 048/070.
   *
   * @see Ci048_070
   */
  private Ci048_070  i048_070;
  /**
   * Object to encode/decode data item 048/080.
   *
   * @see Ci048_080
   */
  private Ci048_080  i048_080;
  /**
   * Object to encode/decode data item 048/090.
   *
   * @see Ci048_090
   */
  private Ci048_090  i048_090;
  /**
   * Object to encode/decode data item 048/100.
   *
   * @see Ci048_100
   */
  private Ci048_100  i048_100;
  /**
   * Object to encode/decode data item 048/110.
   *
   * @see Ci048_110
   */
  private Ci048_110  i048_110;
  /**
   * Object to encode/decode data item 048/120.
   *
   * @see Ci048_120
   */
  private Ci048_120  i048_120;
  /**
   * Object to encode/decode data item 048/130.
   *
   * @see Ci048_130
   */
  private Ci048_130  i048_130;
  /**
   * Object to encode/decode data item 048/140.
   *
   * @see Ci048_140
   */
  private Ci048_140  i048_140;
  /**
   * Object to encode/decode data item 048/161.
   *
   * @see Ci048_161
   */
  private Ci048_161  i048_161;
  /**
   * Object to encode/decode data item 048/170.
   *
   * @see Ci048_170
   */
  private Ci048_170  i048_170;
  /**
   * Object to encode/decode data item 048/200.
   *
   * @see Ci048_200
   */
  private Ci048_200  i048_200;
  /**
   * Object to encode/decode data item 048/210.
   *
   * @see Ci048_210
   */
  private Ci048_210  i048_210;
  /**
   * Object to encode/decode data item 048/220.
   *
   * @see Ci048_220
   */
  private Ci048_220  i048_220;
  /**
   * Object to encode/decode data item 048/230.
   *
   * @see Ci048_230
   */
  private Ci048_230  i048_230;
  /**
   * Object to encode/decode data item 048/240.
   *
   * @see Ci048_240
   */
  private Ci048_240  i048_240;
  /**
   * Object to encode/decode data item 048/250.
   *
   * @see Ci048_250
   */
  private Ci048_250  i048_250;
  /**
   * Object to encode/decode data item 048/260.
   *
   * @see Ci048_260
   */
  private Ci048_260  i048_260;
  /**
   * Object to encode/decode the Special Purpose field as Mode S data.
   *
   * @see Ci048_SP_ModeS
   */
  private Ci048_SP_ModeS i048_SP_ModeS;
  /**
   * Object to encode/decode the Special Purpose field as raw bytes.
   *
   * @see Ci0xx_SP_RAW
   */
  private Ci0xx_SP_RAW i048_SP_RAW;
  /**
   * Object to encode/decode the Reserved Expansion field.
   *
   * @see Ci048_REF
   */
  private Ci048_REF  i048_REF;
  /**
   * Kind of the last failure. clear() sets it to i048_no_error, and each failing SERIALIZE or
   * UNSERIALIZE step overwrites it.
   */
  Ci048_error       iErrorType = Ci048_error.i048_no_error;
  /**
   * Text naming the step that failed. It is empty after clear().
   */
  String            sErrorType;
  
  /** Error types, one per data item and FSPEC */
  enum Ci048_error {

    /** Indicates no error */
    i048_no_error,
    /** Indicates error in data item 048/010  */
    i048_010_error,
    /** Indicates error in data item 048/020  */
    i048_020_error,
    /** Indicates error in data item 048/030  */
    i048_030_error,
    /** Indicates error in data item 048/040  */
    i048_040_error,
    /** Indicates error in data item 048/042  */
    i048_042_error,
    /** Indicates error in data item 048/050  */
    i048_050_error,
    /** Indicates error in data item 048/055  */
    i048_055_error,
    /** Indicates error in data item 048/060  */
    i048_060_error,
    /** Indicates error in data item 048/065  */
    i048_065_error,
    /** Indicates error in data item 048/070  */
    i048_070_error,
    /** Indicates error in data item 048/080  */
    i048_080_error,
    /** Indicates error in data item 048/090  */
    i048_090_error,
    /** Indicates error in data item 048/100  */
    i048_100_error,
    /** Indicates error in data item 048/110  */
    i048_110_error,
    /** Indicates error in data item 048/120  */
    i048_120_error,
    /** Indicates error in data item 048/130  */
    i048_130_error,
    /** Indicates error in data item 048/140  */
    i048_140_error,
    /** Indicates error in data item 048/161  */
    i048_161_error,
    /** Indicates error in data item 048/170  */
    i048_170_error,
    /** Indicates error in data item 048/200  */
    i048_200_error,
    /** Indicates error in data item 048/210  */
    i048_210_error,
    /** Indicates error in data item 048/220  */
    i048_220_error,
    /** Indicates error in data item 048/230  */
    i048_230_error,
    /** Indicates error in data item 048/240  */
    i048_240_error,
    /** Indicates error in data item 048/250  */
    i048_250_error,
    /** Indicates error in data item 048/260  */
    i048_260_error,
    /** Indicates error in reserved expansion  */
    i048_ref_error,
    /** Indicates error in special purpose  */
    i048_sp_error,
    /** Indicates error in fspec  */
    i048_fspec_error
  }

  /**
   * Holds one 0/1 flag per bit of the Category 048 FSPEC, which has up to four octets. Each octet
   * carries seven item bits from 0x80 down to 0x02 and an FX bit at 0x01. In order, the items are:
   * 010,140,020,040,070,090,130 / 220,240,250,161,042,200,170 / 210,030,080,100,110,120,230 /
   * 260,055,050,065,060, Special Purpose, Reserved Expansion.
   */
  class Ci048_fspec {

    /**
     * Flags hold 0 or 1. When encoding, any non-zero value counts as set.
     */
    byte              Fx0_presence, Fx1_presence, Fx2_presence, Fx3_presence, i048_010_presence, i048_020_presence, i048_030_presence,
                      i048_040_presence, i048_042_presence, i048_050_presence, i048_055_presence, i048_060_presence, i048_065_presence,
                      i048_070_presence, i048_080_presence, i048_090_presence, i048_100_presence, i048_110_presence, i048_120_presence,
                      i048_130_presence, i048_140_presence, i048_161_presence, i048_170_presence, i048_200_presence, i048_210_presence,
                      i048_220_presence, i048_230_presence, i048_240_presence, i048_250_presence, i048_260_presence, special_presence,
                      reserved_presence;

    /**
     * The maximum number of FSPEC octets. The outer SERIALIZE reserves this many octets before
     * writing any item.
     */
    final int size() {
      return 4;
    }

    public Ci048_fspec() {
      clear();
    }

    /**
     * Resets every flag to 0. This must run before each decode, because UNSERIALIZE only ever sets
     * flags to 1.
     */
    public final void clear() {
      i048_010_presence = 0;
      i048_140_presence = 0;
      i048_020_presence = 0;
      i048_040_presence = 0;
      i048_070_presence = 0;
      i048_090_presence = 0;
      i048_130_presence = 0;
      Fx0_presence = 0;
      i048_220_presence = 0;
      i048_240_presence = 0;
      i048_250_presence = 0;
      i048_161_presence = 0;
      i048_042_presence = 0;
      i048_200_presence = 0;
      i048_170_presence = 0;
      Fx1_presence = 0;
      i048_210_presence = 0;
      i048_030_presence = 0;
      i048_080_presence = 0;
      i048_100_presence = 0;
      i048_110_presence = 0;
      i048_120_presence = 0;
      i048_230_presence = 0;
      Fx2_presence = 0;
      i048_260_presence = 0;
      i048_055_presence = 0;
      i048_050_presence = 0;
      i048_065_presence = 0;
      i048_060_presence = 0;
      special_presence = 0;
      reserved_presence = 0;
      Fx3_presence = 0;
    }

    /**
     * Reads the FSPEC starting at currentlen. Returns the number of octets read, 1 to 4, or -1
     * when an octet would lie at or beyond maxlen or the fourth octet has FX set. Flags are only
     * set, never cleared, so they add to whatever was already set.
     */
    public int UNSERIALIZE(final byte[] inpbuf, final int currentlen, final int maxlen) {

      int len = currentlen;
      // Empty input, with no room for even one octet, is an error.
      if (len >= maxlen)
        return Constants.minusOne();
      if ((inpbuf[len] & 0x80) != 0)
        i048_010_presence = 1;
      if ((inpbuf[len] & 0x40) != 0)
        i048_140_presence = 1;
      if ((inpbuf[len] & 0x20) != 0)
        i048_020_presence = 1;
      if ((inpbuf[len] & 0x10) != 0)
        i048_040_presence = 1;
      if ((inpbuf[len] & 0x08) != 0)
        i048_070_presence = 1;
      if ((inpbuf[len] & 0x04) != 0)
        i048_090_presence = 1;
      if ((inpbuf[len] & 0x02) != 0)
        i048_130_presence = 1;
      // An FX bit means another FSPEC octet follows, and it must lie before maxlen or the result
      // is -1. With FX clear, the FSPEC ends here and the result is 1.
      if ((inpbuf[len] & 0x01) != 0) {
        Fx0_presence = 1;
        // presence of FX
        if (++len >= maxlen)
          return Constants.minusOne();
      } else
        return len - currentlen + 1;

      if ((inpbuf[len] & 0x80) != 0)
        i048_220_presence = 1;
      if ((inpbuf[len] & 0x40) != 0)
        i048_240_presence = 1;
      if ((inpbuf[len] & 0x20) != 0)
        i048_250_presence = 1;
      if ((inpbuf[len] & 0x10) != 0)
        i048_161_presence = 1;
      if ((inpbuf[len] & 0x08) != 0)
        i048_042_presence = 1;
      if ((inpbuf[len] & 0x04) != 0)
        i048_200_presence = 1;
      if ((inpbuf[len] & 0x02) != 0)
        i048_170_presence = 1;
      // With FX clear on the second octet, the FSPEC is 2 octets long.
      if ((inpbuf[len] & 0x01) != 0) {
        Fx1_presence = 1;
        // presence of FX
        if (++len >= maxlen)
          return Constants.minusOne();
      } else
        return len - currentlen + 1;

      if ((inpbuf[len] & 0x80) != 0)
        i048_210_presence = 1;
      if ((inpbuf[len] & 0x40) != 0)
        i048_030_presence = 1;
      if ((inpbuf[len] & 0x20) != 0)
        i048_080_presence = 1;
      if ((inpbuf[len] & 0x10) != 0)
        i048_100_presence = 1;
      if ((inpbuf[len] & 0x08) != 0)
        i048_110_presence = 1;
      if ((inpbuf[len] & 0x04) != 0)
        i048_120_presence = 1;
      if ((inpbuf[len] & 0x02) != 0)
        i048_230_presence = 1;
      // With FX clear on the third octet, the FSPEC is 3 octets long.
      if ((inpbuf[len] & 0x01) != 0) {
        Fx2_presence = 1;
        // presence of FX
        if (++len >= maxlen)
          return Constants.minusOne();
      } else
        return len - currentlen + 1;

      if ((inpbuf[len] & 0x80) != 0)
        i048_260_presence = 1;
      if ((inpbuf[len] & 0x40) != 0)
        i048_055_presence = 1;
      if ((inpbuf[len] & 0x20) != 0)
        i048_050_presence = 1;
      if ((inpbuf[len] & 0x10) != 0)
        i048_065_presence = 1;
      if ((inpbuf[len] & 0x08) != 0)
        i048_060_presence = 1;
      if ((inpbuf[len] & 0x04) != 0)
        special_presence = 1;
      if ((inpbuf[len] & 0x02) != 0)
        reserved_presence = 1;
      // Last octet of the fspec
      if ((inpbuf[len] & 0x01) != 0)
        return Constants.minusOne();
      // Reached only on the fourth octet, so the result is always 4 here.
      return len - currentlen + 1;
    }

    /**
     * Writes the FSPEC from currentlen and returns the octets written, 1 to 4. Returns -1 if an
     * octet would not fit before maxlen or if Fx3 is set. The octet count is decided by the Fx
     * flags alone, not the item flags. So the Fx flags must be set for every octet before the last
     * one that holds a present item. Example: 048/010 and 048/220 present with Fx0 set gives two
     * octets, 0x81 then 0x80.
     */
    int SERIALIZE(final byte[] outbuf, int currentlen, final int maxlen) {

      int len = currentlen;
      // Writing even one octet needs room before maxlen.
      if (len >= maxlen)
        return Constants.minusOne();
      outbuf[len] = 0;
      if (i048_010_presence != 0)
        outbuf[len] = (byte) 0x80;
      if (i048_140_presence != 0)
        outbuf[len] |= 0x40;
      if (i048_020_presence != 0)
        outbuf[len] |= 0x20;
      if (i048_040_presence != 0)
        outbuf[len] |= 0x10;
      if (i048_070_presence != 0)
        outbuf[len] |= 0x08;
      if (i048_090_presence != 0)
        outbuf[len] |= 0x04;
      if (i048_130_presence != 0)
        outbuf[len] |= 0x02;
      // Check the FX bits
      if (Fx0_presence != 0)
        // presence of FX
        outbuf[len] |= 0x01;
      else
        return len - currentlen + 1;
      // end-check the FX bits
      if (++len >= maxlen)
        return Constants.minusOne();
      outbuf[len] = 0;
      if (i048_220_presence != 0)
        outbuf[len] = (byte) 0x80;
      if (i048_240_presence != 0)
        outbuf[len] |= 0x40;
      if (i048_250_presence != 0)
        outbuf[len] |= 0x20;
      if (i048_161_presence != 0)
        outbuf[len] |= 0x10;
      if (i048_042_presence != 0)
        outbuf[len] |= 0x08;
      if (i048_200_presence != 0)
        outbuf[len] |= 0x04;
      if (i048_170_presence != 0)
        outbuf[len] |= 0x02;
      // Check the FX bits
      if (Fx1_presence != 0)
        // presence of FX
        outbuf[len] |= 0x01;
      else
        return len - currentlen + 1;
      // end-check the FX bits
      if (++len >= maxlen)
        return Constants.minusOne();
      outbuf[len] = 0;
      if (i048_210_presence != 0)
        outbuf[len] = (byte) 0x80;
      if (i048_030_presence != 0)
        outbuf[len] |= 0x40;
      if (i048_080_presence != 0)
        outbuf[len] |= 0x20;
      if (i048_100_presence != 0)
        outbuf[len] |= 0x10;
      if (i048_110_presence != 0)
        outbuf[len] |= 0x08;
      if (i048_120_presence != 0)
        outbuf[len] |= 0x04;
      if (i048_230_presence != 0)
        outbuf[len] |= 0x02;
      // Check the FX bits
      if (Fx2_presence != 0)
        // presence of FX
        outbuf[len] |= 0x01;
      else
        return len - currentlen + 1;
      // end-check the FX bits
      if (++len >= maxlen)
        return Constants.minusOne();
      outbuf[len] = 0;
      if (i048_260_presence != 0)
        outbuf[len] = (byte) 0x80;
      if (i048_055_presence != 0)
        outbuf[len] |= 0x40;
      if (i048_050_presence != 0)
        outbuf[len] |= 0x20;
      if (i048_065_presence != 0)
        outbuf[len] |= 0x10;
      if (i048_060_presence != 0)
        outbuf[len] |= 0x08;
      if (special_presence != 0)
        outbuf[len] |= 0x04;
      if (reserved_presence != 0)
        outbuf[len] |= 0x02;
      // Check the FX bits
      if (Fx3_presence != 0)
        // This should never happen since we have a 4 octets
        // fspec
        return Constants.minusOne();
      // end-check the FX bits
      return len - currentlen + 1;
    }
  }

  /**
   * Get the data item from the category.
   *
   * @return a {@link Ci048_010} object containing data item 048/010.
   * @see Ci048_010
   */
  public Ci048_010 geti048_010() {
    return i048_010;
  }

  /**
   * Get the data item from the category.
   *
   * @return a {@link Ci048_020} object containing data item 048/020.
   * @see Ci048_020
   */
  public Ci048_020 geti048_020() {
    return i048_020;
  }

  /**
   * Get the data item from the category.
   *
   * @return a {@link Ci048_030} object containing data item 048/030.
   * @see Ci048_030
   */
  public Ci048_030 geti048_030() {
    return i048_030;
  }

  /**
   * Get the data item from the category.
   *
   * @return a {@link Ci048_040} object containing data item 048/040.
   * @see Ci048_040
   */
  public Ci048_040 geti048_040() {
    return i048_040;
  }

  /**
   * Get the data item from the category.
   *
   * @return a {@link Ci048_042} object containing data item 048/042.
   * @see Ci048_042
   */
  public Ci048_042 geti048_042() {
    return i048_042;
  }

  /**
   * Get the data item from the category.
   *
   * @return a {@link Ci048_050} object containing data item 048/050.
   * @see Ci048_050
   */
  public Ci048_050 geti048_050() {
    return i048_050;
  }

  /**
   * Get the data item from the category.
   *
   * @return a {@link Ci048_055} object containing data item 048/055.
   * @see Ci048_055
   */
  public Ci048_055 geti048_055() {
    return i048_055;
  }

  /**
   * Get the data item from the category.
   *
   * @return a {@link Ci048_060} object containing data item 048/060.
   * @see Ci048_060
   */
  public Ci048_060 geti048_060() {
    return i048_060;
  }

  /**
   * Get the data item from the category.
   *
   * @return a {@link Ci048_065} object containing data item 048/065.
   * @see Ci048_065
   */
  public Ci048_065 geti048_065() {
    return i048_065;
  }

  /**
   * Get the data item from the category.
   *
   * @return a {@link Ci048_070} object containing data item 048/070.
   * @see Ci048_070
   */
  public Ci048_070 geti048_070() {
    return i048_070;
  }

  /**
   * Get the data item from the category.
   *
   * @return a {@link Ci048_080} object containing data item 048/080.
   * @see Ci048_080
   */
  public Ci048_080 geti048_080() {
    return i048_080;
  }

  /**
   * Get the data item from the category.
   *
   * @return a {@link Ci048_090} object containing data item 048/090.
   * @see Ci048_090
   */
  public Ci048_090 geti048_090() {
    return i048_090;
  }

  /**
   * Get the data item from the category.
   *
   * @return a {@link Ci048_100} object containing data item 048/100.
   * @see Ci048_100
   */
  public Ci048_100 geti048_100() {
    return i048_100;
  }

  /**
   * Get the data item from the category.
   *
   * @return a {@link Ci048_110} object containing data item 048/110.
   * @see Ci048_110
   */
  public Ci048_110 geti048_110() {
    return i048_110;
  }

  /**
   * Get the data item from the category.
   *
   * @return a {@link Ci048_120} object containing data item 048/120.
   * @see Ci048_120
   */
  public Ci048_120 geti048_120() {
    return i048_120;
  }

  /**
   * Get the data item from the category.
   *
   * @return a {@link Ci048_130} object containing data item 048/130.
   * @see Ci048_130
   */
  public Ci048_130 geti048_130() {
    return i048_130;
  }

  /**
   * Get the data item from the category.
   *
   * @return a {@link Ci048_140} object containing data item 048/140.
   * @see Ci048_140
   */
  public Ci048_140 geti048_140() {
    return i048_140;
  }

  /**
   * Get the data item from the category.
   *
   * @return a {@link Ci048_161} object containing data item 048/161.
   * @see Ci048_161
   */
  public Ci048_161 geti048_161() {
    return i048_161;
  }

  /**
   * Get the data item from the category.
   *
   * @return a {@link Ci048_170} object containing data item 048/170.
   * @see Ci048_170
   */
  public Ci048_170 geti048_170() {
    return i048_170;
  }

  /**
   * Get the data item from the category.
   *
   * @return a {@link Ci048_200} object containing data item 048/200.
   * @see Ci048_200
   */
  public Ci048_200 geti048_200() {
    return i048_200;
  }

  /**
   * Get the data item from the category.
   *
   * @return a {@link Ci048_210} object containing data item 048/210.
   * @see Ci048_210
   */
  public Ci048_210 geti048_210() {
    return i048_210;
  }

  /**
   * Get the data item from the category.
   *
   * @return a {@link Ci048_220} object containing data item 048/220.
   * @see Ci048_220
   */
  public Ci048_220 geti048_220() {
    return i048_220;
  }

  /**
   * Get the data item from the category.
   *
   * @return a {@link Ci048_230} object containing data item 048/230.
   * @see Ci048_230
   */
  public Ci048_230 geti048_230() {
    return i048_230;
  }

  /**
   * Get the data item from the category.
   *
   * @return a {@link Ci048_240} object containing data item 048/240.
   * @see Ci048_240
   */
  public Ci048_240 geti048_240() {
    return i048_240;
  }

  /**
   * Get the data item from the category.
   *
   * @return a {@link Ci048_250} object containing data item 048/250.
   * @see Ci048_250
   */
  public Ci048_250 geti048_250() {
    return i048_250;
  }

  /**
   * Get the data item from the category.
   *
   * @return a {@link Ci048_260} object containing data item 048/260.
   * @see Ci048_260
   */
  public Ci048_260 geti048_260() {
    return i048_260;
  }

  /**
   * Get the Special Purpose field decoded as Mode S data.
   *
   * @return a {@link Ci048_SP_ModeS} object containing the Special Purpose field.
   * @see Ci048_SP_ModeS
   */
  public Ci048_SP_ModeS geti048_SP_ModeS() {
    return i048_SP_ModeS;
  }

  /**
   * Get the Special Purpose field as raw bytes.
   *
   * @return a {@link Ci0xx_SP_RAW} object containing the Special Purpose field.
   * @see Ci0xx_SP_RAW
   */
  public Ci0xx_SP_RAW geti048_SP_RAW() {
    return i048_SP_RAW;
  }

  /**
   * Get the Reserved Expansion field from the category.
   *
   * @return a {@link Ci048_REF} object containing the Reserved Expansion field.
   * @see Ci048_REF
   */
  public Ci048_REF geti048_REF() {
    return i048_REF;
  }

  /**
   * Get the FSPEC data of the category.
   * <p>
   * This data is set up by the {@link #SERIALIZE} and {@link #UNSERIALIZE} operations, so call
   * {@link #geti048_FSPEC()} only after such an operation has been performed, in order the returned fspec
   * reflects the actual data item presence.
   * </p>
   * <p>
   * The internal FSPEC object is returned, not a copy.
   * </p>
   *
   * @return a {@link Ci048_fspec} object containing the FSPEC of the Category 048 Message.
   * @see Ci048_fspec
   */
  public Ci048_fspec geti048_FSPEC() {
    return fspec;
  }

  // constructors
  /**
   * Default constructor.
   * <p>
   * This constructor is used when building generic Category 048 message to be serialized and sent, by client
   * application code.
   * </p>
   */
  public Ci048target() {
    init(DecodeSP_config.DecodeSPOn);
  }

  /**
   * Constructor.
   * <p>
   * This constructor is used when building generic Category 048 message to be serialized and sent, by client
   * application code.
   * </p>
   * 
   * @param config
   *          defines whether the decoding of Special Purpose Data is to be performed, otherwise this will be stored as
   *          a simple byte array.
   */
  public Ci048target(final DecodeSP_config config) {
    init(config);
  }

  /**
   * Assist multiple constructors.
   * <p>
   * This is common code to assist multiple constructors by commonly initializing attributes.
   * </p>
   * 
   * @param config
   *          defines whether the decoding of Special Purpose Data is to be performed, otherwise this will be stored as
   *          a simple byte array.
   * @see CAtxObject.DecodeSP_config
   */
  private void init(final DecodeSP_config config) {
    // The configuration is only read later, when UNSERIALIZE decodes the Special Purpose field and
    // when print() shows it.
    configuration = config;
    fspec = new Ci048_fspec();
    i048_010 = new Ci048_010();
    i048_020 = new Ci048_020();
    i048_030 = new Ci048_030();
    i048_040 = new Ci048_040();
    i048_042 = new Ci048_042();
    i048_050 = new Ci048_050();
    i048_055 = new Ci048_055();
    i048_060 = new Ci048_060();
    i048_065 = new Ci048_065();
    i048_070 = new Ci048_070();
    i048_080 = new Ci048_080();
    i048_090 = new Ci048_090();
    i048_100 = new Ci048_100();
    i048_110 = new Ci048_110();
    i048_120 = new Ci048_120();
    i048_130 = new Ci048_130();
    i048_140 = new Ci048_140();
    i048_161 = new Ci048_161();
    i048_170 = new Ci048_170();
    i048_200 = new Ci048_200();
    i048_210 = new Ci048_210();
    i048_220 = new Ci048_220();
    i048_230 = new Ci048_230();
    i048_240 = new Ci048_240();
    i048_250 = new Ci048_250();
    i048_260 = new Ci048_260();
    // Both Special Purpose objects always exist whatever the configuration. SERIALIZE tries both,
    // and UNSERIALIZE may fill both.
    i048_SP_ModeS = new Ci048_SP_ModeS();
    i048_SP_RAW = new Ci0xx_SP_RAW();
    i048_REF = new Ci048_REF();
  }

  /**
   * Clear data directly accessible by client code (Data Items, etc) restore the initial state (ready to be deserialized).
   */
  @Override
  public final void clear() {
    // Resetting the FSPEC flags lets the next UNSERIALIZE start from an empty FSPEC.
    fspec.clear();
    i048_010.clear();
    i048_020.clear();
    i048_030.clear();
    i048_040.clear();
    i048_042.clear();
    i048_050.clear();
    i048_055.clear();
    i048_060.clear();
    i048_065.clear();
    i048_070.clear();
    i048_080.clear();
    i048_090.clear();
    i048_100.clear();
    i048_110.clear();
    i048_120.clear();
    i048_130.clear();
    i048_140.clear();
    i048_161.clear();
    i048_170.clear();
    i048_200.clear();
    i048_210.clear();
    i048_220.clear();
    i048_230.clear();
    i048_240.clear();
    i048_250.clear();
    i048_260.clear();
    i048_SP_ModeS.clear();
    i048_SP_RAW.clear();
    i048_REF.clear();
    // Also resets the error state left by the last failing operation.
    iErrorType = Ci048_error.i048_no_error;
    sErrorType = ""; // No error
  }

  /**
   * Category number of this message type.
   */
  @Override
  public int getCategory() {
    return 48;
  }

  /**
   * Returns the ordinal of iErrorType, with i048_no_error as 0. Reordering or inserting constants
   * in Ci048_error changes the numbers callers see.
   */
  int getiErrorType() {
    return iErrorType.ordinal();
  }

  String getsErrorType() {
    return sErrorType;
  }

  public DecodeSP_config getConfiguration() {
    return configuration;
  }

  /**
   * Changes how the next UNSERIALIZE reads the Special Purpose field and which object print()
   * shows. Data already decoded is not read again.
   */
  public void setConfiguration(final DecodeSP_config configuration) {
    this.configuration = configuration;
  }

  /**
   * Presence flags are 0 or 1 as left by the last UNSERIALIZE, SERIALIZE or clear(). They are read
   * directly from the FSPEC object.
   */
  public byte getI048_010_presence() {
    return fspec.i048_010_presence;
  }

  /**
   * Package-private. A flag set to 1 here stays 1 through SERIALIZE even if the item writes no
   * bytes. The matching Fx flags are not touched by these setters.
   */
  void setI048_010presence(final byte i048_010_presence) {
    fspec.i048_010_presence = i048_010_presence;
  }

  public byte getI048_140_presence() {
    return fspec.i048_140_presence;
  }

  void setI048_140presence(final byte i048_140_presence) {
    fspec.i048_140_presence = i048_140_presence;
  }

  public byte getI048_020_presence() {
    return fspec.i048_020_presence;
  }

  void setI048_020presence(final byte i048_020_presence) {
    fspec.i048_020_presence = i048_020_presence;
  }

  public byte getI048_040_presence() {
    return fspec.i048_040_presence;
  }

  void setI048_040presence(final byte i048_040_presence) {
    fspec.i048_040_presence = i048_040_presence;
  }

  public byte getI048_070_presence() {
    return fspec.i048_070_presence;
  }

  void setI048_070presence(final byte i048_070_presence) {
    fspec.i048_070_presence = i048_070_presence;
  }

  public byte getI048_090_presence() {
    return fspec.i048_090_presence;
  }

  void setI048_090presence(final byte i048_090_presence) {
    fspec.i048_090_presence = i048_090_presence;
  }

  public byte getI048_130_presence() {
    return fspec.i048_130_presence;
  }

  void setI048_130presence(final byte i048_130_presence) {
    fspec.i048_130_presence = i048_130_presence;
  }

  public byte getI048_220_presence() {
    return fspec.i048_220_presence;
  }

  void setI048_220presence(final byte i048_220_presence) {
    fspec.i048_220_presence = i048_220_presence;
  }

  public byte getI048_240_presence() {
    return fspec.i048_240_presence;
  }

  void setI048_240presence(final byte i048_240_presence) {
    fspec.i048_240_presence = i048_240_presence;
  }

  public byte getI048_250_presence() {
    return fspec.i048_250_presence;
  }

  void setI048_250presence(final byte i048_250_presence) {
    fspec.i048_250_presence = i048_250_presence;
  }

  public byte getI048_161_presence() {
    return fspec.i048_161_presence;
  }

  void setI048_161presence(final byte i048_161_presence) {
    fspec.i048_161_presence = i048_161_presence;
  }

  public byte getI048_042_presence() {
    return fspec.i048_042_presence;
  }

  void setI048_042presence(final byte i048_042_presence) {
    fspec.i048_042_presence = i048_042_presence;
  }

  public byte getI048_200_presence() {
    return fspec.i048_200_presence;
  }

  void setI048_200presence(final byte i048_200_presence) {
    fspec.i048_200_presence = i048_200_presence;
  }

  public byte getI048_170_presence() {
    return fspec.i048_170_presence;
  }

  void setI048_170presence(final byte i048_170_presence) {
    fspec.i048_170_presence = i048_170_presence;
  }

  public byte getI048_210_presence() {
    return fspec.i048_210_presence;
  }

  void setI048_210presence(final byte i048_210_presence) {
    fspec.i048_210_presence = i048_210_presence;
  }

  public byte getI048_030_presence() {
    return fspec.i048_030_presence;
  }

  void setI048_030presence(final byte i048_030_presence) {
    fspec.i048_030_presence = i048_030_presence;
  }

  public byte getI048_080_presence() {
    return fspec.i048_080_presence;
  }

  void setI048_080presence(final byte i048_080_presence) {
    fspec.i048_080_presence = i048_080_presence;
  }

  public byte getI048_100_presence() {
    return fspec.i048_100_presence;
  }

  void setI048_100presence(final byte i048_100_presence) {
    fspec.i048_100_presence = i048_100_presence;
  }

  public byte getI048_110_presence() {
    return fspec.i048_110_presence;
  }

  void setI048_110presence(final byte i048_110_presence) {
    fspec.i048_110_presence = i048_110_presence;
  }

  public byte getI048_120_presence() {
    return fspec.i048_120_presence;
  }

  void setI048_120presence(final byte i048_120_presence) {
    fspec.i048_120_presence = i048_120_presence;
  }

  public byte getI048_230_presence() {
    return fspec.i048_230_presence;
  }

  void setI048_230presence(final byte i048_230_presence) {
    fspec.i048_230_presence = i048_230_presence;
  }

  public byte getI048_260_presence() {
    return fspec.i048_260_presence;
  }

  void setI048_260presence(final byte i048_260_presence) {
    fspec.i048_260_presence = i048_260_presence;
  }

  public byte getI048_055_presence() {
    return fspec.i048_055_presence;
  }

  void setI048_055presence(final byte i048_055_presence) {
    fspec.i048_055_presence = i048_055_presence;
  }

  public byte getI048_050_presence() {
    return fspec.i048_050_presence;
  }

  void setI048_050presence(final byte i048_050_presence) {
    fspec.i048_050_presence = i048_050_presence;
  }

  public byte getI048_065_presence() {
    return fspec.i048_065_presence;
  }

  void setI048_065presence(final byte i048_065_presence) {
    fspec.i048_065_presence = i048_065_presence;
  }

  public byte getI048_060_presence() {
    return fspec.i048_060_presence;
  }

  void setI048_060presence(final byte i048_060_presence) {
    fspec.i048_060_presence = i048_060_presence;
  }

  public byte getSpecial_presence() {
    return fspec.special_presence;
  }

  void setSpecial_presence(final byte special_presence) {
    fspec.special_presence = special_presence;
  }

  public byte getReserved_presence() {
    return fspec.reserved_presence;
  }

  void setReserved_presence(final byte reserved_presence) {
    fspec.reserved_presence = reserved_presence;
  }

  /**
   * Encodes one record into outbuf from currentlen, staying below maxlen for the FSPEC. Returns
   * the bytes written, or -1 with iErrorType and sErrorType naming the step that failed.
   */
  @Override
  public int SERIALIZE(final byte[] outbuf, final int currentlen, final int maxlen) {

    int len, totallen = 0;
    // Room for the longest FSPEC is reserved first. Its real length depends on which items turn
    // out to be present, and that is only known after every item has been written.
    len = fspec.size();
    // Fails when four octets do not fit, even if the final FSPEC would have been shorter.
    if (len + currentlen > maxlen) {
      sErrorType = "Error in i048_fspec.SERIALIZE";
      iErrorType = Ci048_error.i048_fspec_error;
      return Constants.minusOne();
    }
    // totallen now counts the four reserved octets, so the items below are written from currentlen
    // + 4 onward until the final move.
    totallen += len;

    // Each item returns -1 on error, 0 when it has nothing to write, or the number of bytes it
    // wrote. Only a non-zero length marks an item present. Items are written in FSPEC bit order,
    // the same order UNSERIALIZE reads them back, so the two sequences must change together.
    len = i048_010.SERIALIZE(outbuf, currentlen + totallen, maxlen);
    if (len == -1) {
      sErrorType = "Error in i048_010.SERIALIZE";
      iErrorType = Ci048_error.i048_010_error;
      return Constants.minusOne();
    }
    // Presence flags are only raised in this method, never lowered. clear() is what resets them.
    if (len != 0) {
      fspec.i048_010_presence = 1;
      totallen += len;
    }
    len = i048_140.SERIALIZE(outbuf, currentlen + totallen, maxlen);
    if (len == -1) {
      sErrorType = "Error in i048_140.SERIALIZE";
      iErrorType = Ci048_error.i048_140_error;
      return Constants.minusOne();
    }
    if (len != 0) {
      fspec.i048_140_presence = 1;
      totallen += len;
    }
    len = i048_020.SERIALIZE(outbuf, currentlen + totallen, maxlen);
    if (len == -1) {
      sErrorType = "Error in i048_020.SERIALIZE";
      iErrorType = Ci048_error.i048_020_error;
      return Constants.minusOne();
    }
    if (len != 0) {
      fspec.i048_020_presence = 1;
      totallen += len;
    }
    len = i048_040.SERIALIZE(outbuf, currentlen + totallen, maxlen);
    if (len == -1) {
      sErrorType = "Error in i048_040.SERIALIZE";
      iErrorType = Ci048_error.i048_040_error;
      return Constants.minusOne();
    }
    if (len != 0) {
      fspec.i048_040_presence = 1;
      totallen += len;
    }
    len = i048_070.SERIALIZE(outbuf, currentlen + totallen, maxlen);
    if (len == -1) {
      sErrorType = "Error in i048_070.SERIALIZE";
      iErrorType = Ci048_error.i048_070_error;
      return Constants.minusOne();
    }
    if (len != 0) {
      fspec.i048_070_presence = 1;
      totallen += len;
    }
    len = i048_090.SERIALIZE(outbuf, currentlen + totallen, maxlen);
    if (len == -1) {
      sErrorType = "Error in i048_090.SERIALIZE";
      iErrorType = Ci048_error.i048_090_error;
      return Constants.minusOne();
    }
    if (len != 0) {
      fspec.i048_090_presence = 1;
      totallen += len;
    }
    len = i048_130.SERIALIZE(outbuf, currentlen + totallen, maxlen);
    if (len == -1) {
      sErrorType = "Error in i048_130.SERIALIZE";
      iErrorType = Ci048_error.i048_130_error;
      return Constants.minusOne();
    }
    if (len != 0) {
      fspec.i048_130_presence = 1;
      totallen += len;
    }
    len = i048_220.SERIALIZE(outbuf, currentlen + totallen, maxlen);
    if (len == -1) {
      sErrorType = "Error in i048_220.SERIALIZE";
      iErrorType = Ci048_error.i048_220_error;
      return Constants.minusOne();
    }
    // Items held in the second FSPEC octet also set Fx0, the extension bit of the first octet. A
    // reader only reaches the second octet when that bit is 1.
    if (len != 0) {
      fspec.i048_220_presence = 1;
      fspec.Fx0_presence = 1;
      totallen += len;
    }
    len = i048_240.SERIALIZE(outbuf, currentlen + totallen, maxlen);
    if (len == -1) {
      sErrorType = "Error in i048_240.SERIALIZE";
      iErrorType = Ci048_error.i048_240_error;
      return Constants.minusOne();
    }
    if (len != 0) {
      fspec.i048_240_presence = 1;
      fspec.Fx0_presence = 1;
      totallen += len;
    }
    len = i048_250.SERIALIZE(outbuf, currentlen + totallen, maxlen);
    if (len == -1) {
      sErrorType = "Error in i048_250.SERIALIZE";
      iErrorType = Ci048_error.i048_250_error;
      return Constants.minusOne();
    }
    if (len != 0) {
      fspec.i048_250_presence = 1;
      fspec.Fx0_presence = 1;
      totallen += len;
    }
    len = i048_161.SERIALIZE(outbuf, currentlen + totallen, maxlen);
    if (len == -1) {
      sErrorType = "Error in i048_161.SERIALIZE";
      iErrorType = Ci048_error.i048_161_error;
      return Constants.minusOne();
    }
    if (len != 0) {
      fspec.i048_161_presence = 1;
      fspec.Fx0_presence = 1;
      totallen += len;
    }
    len = i048_042.SERIALIZE(outbuf, currentlen + totallen, maxlen);
    if (len == -1) {
      sErrorType = "Error in i048_042.SERIALIZE";
      iErrorType = Ci048_error.i048_042_error;
      return Constants.minusOne();
    }
    if (len != 0) {
      fspec.i048_042_presence = 1;
      fspec.Fx0_presence = 1;
      totallen += len;
    }
    len = i048_200.SERIALIZE(outbuf, currentlen + totallen, maxlen);
    if (len == -1) {
      sErrorType = "Error in i048_200.SERIALIZE";
      iErrorType = Ci048_error.i048_200_error;
      return Constants.minusOne();
    }
    if (len != 0) {
      fspec.i048_200_presence = 1;
      fspec.Fx0_presence = 1;
      totallen += len;
    }
    len = i048_170.SERIALIZE(outbuf, currentlen + totallen, maxlen);
    if (len == -1) {
      sErrorType = "Error in i048_170.SERIALIZE";
      iErrorType = Ci048_error.i048_170_error;
      return Constants.minusOne();
    }
    if (len != 0) {
      fspec.i048_170_presence = 1;
      fspec.Fx0_presence = 1;
      totallen += len;
    }
    len = i048_210.SERIALIZE(outbuf, currentlen + totallen, maxlen);
    if (len == -1) {
      sErrorType = "Error in i048_210.SERIALIZE";
      iErrorType = Ci048_error.i048_210_error;
      return Constants.minusOne();
    }
    // Items held in the third FSPEC octet set the extension bits of both earlier octets, Fx0 and
    // Fx1.
    if (len != 0) {
      fspec.i048_210_presence = 1;
      fspec.Fx0_presence = 1;
      fspec.Fx1_presence = 1;
      totallen += len;
    }
    len = i048_030.SERIALIZE(outbuf, currentlen + totallen, maxlen);
    if (len == -1) {
      sErrorType = "Error in i048_030.SERIALIZE";
      iErrorType = Ci048_error.i048_030_error;
      return Constants.minusOne();
    }
    if (len != 0) {
      fspec.i048_030_presence = 1;
      fspec.Fx0_presence = 1;
      fspec.Fx1_presence = 1;
      totallen += len;
    }
    len = i048_080.SERIALIZE(outbuf, currentlen + totallen, maxlen);
    if (len == -1) {
      sErrorType = "Error in i048_080.SERIALIZE";
      iErrorType = Ci048_error.i048_080_error;
      return Constants.minusOne();
    }
    if (len != 0) {
      fspec.i048_080_presence = 1;
      fspec.Fx0_presence = 1;
      fspec.Fx1_presence = 1;
      totallen += len;
    }
    len = i048_100.SERIALIZE(outbuf, currentlen + totallen, maxlen);
    if (len == -1) {
      sErrorType = "Error in i048_100.SERIALIZE";
      iErrorType = Ci048_error.i048_100_error;
      return Constants.minusOne();
    }
    if (len != 0) {
      fspec.i048_100_presence = 1;
      fspec.Fx0_presence = 1;
      fspec.Fx1_presence = 1;
      totallen += len;
    }
    len = i048_110.SERIALIZE(outbuf, currentlen + totallen, maxlen);
    if (len == -1) {
      sErrorType = "Error in i048_110.SERIALIZE";
      iErrorType = Ci048_error.i048_110_error;
      return Constants.minusOne();
    }
    if (len != 0) {
      fspec.i048_110_presence = 1;
      fspec.Fx0_presence = 1;
      fspec.Fx1_presence = 1;
      totallen += len;
    }
    len = i048_120.SERIALIZE(outbuf, currentlen + totallen, maxlen);
    if (len == -1) {
      sErrorType = "Error in i048_120.SERIALIZE";
      iErrorType = Ci048_error.i048_120_error;
      return Constants.minusOne();
    }
    if (len != 0) {
      fspec.i048_120_presence = 1;
      fspec.Fx0_presence = 1;
      fspec.Fx1_presence = 1;
      totallen += len;
    }
    len = i048_230.SERIALIZE(outbuf, currentlen + totallen, maxlen);
    if (len == -1) {
      sErrorType = "Error in i048_230.SERIALIZE";
      iErrorType = Ci048_error.i048_230_error;
      return Constants.minusOne();
    }
    if (len != 0) {
      fspec.i048_230_presence = 1;
      fspec.Fx0_presence = 1;
      fspec.Fx1_presence = 1;
      totallen += len;
    }
    len = i048_260.SERIALIZE(outbuf, currentlen + totallen, maxlen);
    if (len == -1) {
      sErrorType = "Error in i048_260.SERIALIZE";
      iErrorType = Ci048_error.i048_260_error;
      return Constants.minusOne();
    }
    // Items held in the fourth FSPEC octet set Fx0, Fx1 and Fx2. Fx3 is never set here, because
    // the FSPEC has no fifth octet.
    if (len != 0) {
      fspec.i048_260_presence = 1;
      fspec.Fx0_presence = 1;
      fspec.Fx1_presence = 1;
      fspec.Fx2_presence = 1;
      totallen += len;
    }
    len = i048_055.SERIALIZE(outbuf, currentlen + totallen, maxlen);
    if (len == -1) {
      sErrorType = "Error in i048_055.SERIALIZE";
      iErrorType = Ci048_error.i048_055_error;
      return Constants.minusOne();
    }
    if (len != 0) {
      fspec.i048_055_presence = 1;
      fspec.Fx0_presence = 1;
      fspec.Fx1_presence = 1;
      fspec.Fx2_presence = 1;
      totallen += len;
    }
    len = i048_050.SERIALIZE(outbuf, currentlen + totallen, maxlen);
    if (len == -1) {
      sErrorType = "Error in i048_050.SERIALIZE";
      iErrorType = Ci048_error.i048_050_error;
      return Constants.minusOne();
    }
    if (len != 0) {
      fspec.i048_050_presence = 1;
      fspec.Fx0_presence = 1;
      fspec.Fx1_presence = 1;
      fspec.Fx2_presence = 1;
      totallen += len;
    }
    len = i048_065.SERIALIZE(outbuf, currentlen + totallen, maxlen);
    if (len == -1) {
      sErrorType = "Error in i048_065.SERIALIZE";
      iErrorType = Ci048_error.i048_065_error;
      return Constants.minusOne();
    }
    if (len != 0) {
      fspec.i048_065_presence = 1;
      fspec.Fx0_presence = 1;
      fspec.Fx1_presence = 1;
      fspec.Fx2_presence = 1;
      totallen += len;
    }
    len = i048_060.SERIALIZE(outbuf, currentlen + totallen, maxlen);
    if (len == -1) {
      sErrorType = "Error in i048_060.SERIALIZE";
      iErrorType = Ci048_error.i048_060_error;
      return Constants.minusOne();
    }
    if (len != 0) {
      fspec.i048_060_presence = 1;
      fspec.Fx0_presence = 1;
      fspec.Fx1_presence = 1;
      fspec.Fx2_presence = 1;
      totallen += len;
    }

    /** SPECIAL PURPOSE: Mode S or Raw */
    len = i048_SP_ModeS.SERIALIZE(outbuf, currentlen + totallen, maxlen);
    if (len == -1) {
      sErrorType = "Error in i048_SP.SERIALIZE";
      iErrorType = Ci048_error.i048_sp_error;
      return Constants.minusOne();
    }
    // When the Mode S encoder writes nothing, the raw encoder is tried at the same offset. So at
    // most one of the two contributes bytes, and the choice does not depend on configuration.
    if (len == 0) {
      // Try with raw encoding
      len = i048_SP_RAW.SERIALIZE(outbuf, currentlen + totallen, maxlen);
      if (len == -1) {
        sErrorType = "Error in i048_SP.SERIALIZE";
        iErrorType = Ci048_error.i048_sp_error;
        return Constants.minusOne();
      }
    }
    // The Special Purpose bit is set by whichever of the two encoders wrote bytes.
    if (len != 0) {
      fspec.special_presence = 1;
      fspec.Fx0_presence = 1;
      fspec.Fx1_presence = 1;
      fspec.Fx2_presence = 1;
      totallen += len;
    }

    /** REF */
    len = i048_REF.SERIALIZE(outbuf, currentlen + totallen, maxlen);
    if (len == -1) {
      sErrorType = "Error in i048_REF.SERIALIZE";
      iErrorType = Ci048_error.i048_ref_error;
      return Constants.minusOne();
    }
    if (len != 0) {
      fspec.reserved_presence = 1;
      fspec.Fx0_presence = 1;
      fspec.Fx1_presence = 1;
      fspec.Fx2_presence = 1;
      totallen += len;
    }

    // Adjust the FSPEC actual size
    int fspec_len = fspec.SERIALIZE(outbuf, currentlen, currentlen + fspec.size());

    // The FSPEC is written into the octets reserved at the start, bounded by currentlen + 4. When
    // it needs fewer than four octets, the item bytes are moved down to close the gap, so items
    // follow the FSPEC directly. System.arraycopy copies overlapping ranges as if through a
    // temporary buffer, so the move within outbuf keeps every byte. Example: with a one-octet
    // FSPEC and 5 item bytes, the 5 bytes starting four octets in are moved to start one octet in.
    if (fspec_len != fspec.size())
      System.arraycopy(outbuf, currentlen + fspec.size(), outbuf, currentlen + fspec_len, totallen - fspec.size());
    // Returns the bytes actually used: the bytes written minus the reserved FSPEC octets that went
    // unused. Example: 4 reserved octets, 2 bytes of 048/010 and 3 bytes of 048/140 give totallen
    // 9. With a one-octet FSPEC the result is 9 + 1 - 4 = 6.
    return totallen + fspec_len - fspec.size();
  }

  /**
   * Decodes one record from currentlen and returns the bytes consumed. On failure it returns -1,
   * with iErrorType and sErrorType naming the first step that failed. Call clear() before decoding
   * a new record, since FSPEC flags from an earlier decode are not reset here.
   */
  @Override
  public int UNSERIALIZE(final byte[] inpbuf, final int currentlen, final int maxlen) {

    int len, totallen = 0;
    // The FSPEC is read first, since its flags decide which items follow. Its returned length,
    // from 1 to 4 octets, is where the first item starts.
    len = fspec.UNSERIALIZE(inpbuf, currentlen + totallen, maxlen);
    if (len == -1) {
      sErrorType = "Error in i048_fspec.UNSERIALIZE";
      iErrorType = Ci048_error.i048_fspec_error;
      return Constants.minusOne();
    }
    // Items start right after the FSPEC, whose length varies from 1 to 4 octets.
    totallen += len;
    // Each item is read from the offset just after the previous one. The order of these blocks
    // must therefore match the FSPEC bit order and the order used by SERIALIZE.
    if (fspec.i048_010_presence != 0) {
      len = i048_010.UNSERIALIZE(inpbuf, currentlen + totallen, maxlen);
      if (len == -1) {
        sErrorType = "Error in i048_010.UNSERIALIZE";
        iErrorType = Ci048_error.i048_010_error;
        return Constants.minusOne();
      }
      totallen += len;
    }
    if (fspec.i048_140_presence != 0) {
      len = i048_140.UNSERIALIZE(inpbuf, currentlen + totallen, maxlen);
      if (len == -1) {
        sErrorType = "Error in i048_140.UNSERIALIZE";
        iErrorType = Ci048_error.i048_140_error;
        return Constants.minusOne();
      }
      totallen += len;
    }
    if (fspec.i048_020_presence != 0) {
      len = i048_020.UNSERIALIZE(inpbuf, currentlen + totallen, maxlen);
      if (len == -1) {
        sErrorType = "Error in i048_020.UNSERIALIZE";
        iErrorType = Ci048_error.i048_020_error;
        return Constants.minusOne();
      }
      totallen += len;
    }
    if (fspec.i048_040_presence != 0) {
      len = i048_040.UNSERIALIZE(inpbuf, currentlen + totallen, maxlen);
      if (len == -1) {
        sErrorType = "Error in i048_040.UNSERIALIZE";
        iErrorType = Ci048_error.i048_040_error;
        return Constants.minusOne();
      }
      totallen += len;
    }
    if (fspec.i048_070_presence != 0) {
      len = i048_070.UNSERIALIZE(inpbuf, currentlen + totallen, maxlen);
      if (len == -1) {
        sErrorType = "Error in i048_070.UNSERIALIZE";
        iErrorType = Ci048_error.i048_070_error;
        return Constants.minusOne();
      }
      totallen += len;
    }
    if (fspec.i048_090_presence != 0) {
      len = i048_090.UNSERIALIZE(inpbuf, currentlen + totallen, maxlen);
      if (len == -1) {
        sErrorType = "Error in i048_090.UNSERIALIZE";
        iErrorType = Ci048_error.i048_090_error;
        return Constants.minusOne();
      }
      totallen += len;
    }
    if (fspec.i048_130_presence != 0) {
      len = i048_130.UNSERIALIZE(inpbuf, currentlen + totallen, maxlen);
      if (len == -1) {
        sErrorType = "Error in i048_130.UNSERIALIZE";
        iErrorType = Ci048_error.i048_130_error;
        return Constants.minusOne();
      }
      totallen += len;
    }
    if (fspec.i048_220_presence != 0) {
      len = i048_220.UNSERIALIZE(inpbuf, currentlen + totallen, maxlen);
      if (len == -1) {
        sErrorType = "Error in i048_220.UNSERIALIZE";
        iErrorType = Ci048_error.i048_220_error;
        return Constants.minusOne();
      }
      totallen += len;
    }
    if (fspec.i048_240_presence != 0) {
      len = i048_240.UNSERIALIZE(inpbuf, currentlen + totallen, maxlen);
      if (len == -1) {
        sErrorType = "Error in i048_240.UNSERIALIZE";
        iErrorType = Ci048_error.i048_240_error;
        return Constants.minusOne();
      }
      totallen += len;
    }
    if (fspec.i048_250_presence != 0) {
      len = i048_250.UNSERIALIZE(inpbuf, currentlen + totallen, maxlen);
      if (len == -1) {
        sErrorType = "Error in i048_250.UNSERIALIZE";
        iErrorType = Ci048_error.i048_250_error;
        return Constants.minusOne();
      }
      totallen += len;
    }
    if (fspec.i048_161_presence != 0) {
      len = i048_161.UNSERIALIZE(inpbuf, currentlen + totallen, maxlen);
      if (len == -1) {
        sErrorType = "Error in i048_161.UNSERIALIZE";
        iErrorType = Ci048_error.i048_161_error;
        return Constants.minusOne();
      }
      totallen += len;
    }
    if (fspec.i048_042_presence != 0) {
      len = i048_042.UNSERIALIZE(inpbuf, currentlen + totallen, maxlen);
      if (len == -1) {
        sErrorType = "Error in i048_042.UNSERIALIZE";
        iErrorType = Ci048_error.i048_042_error;
        return Constants.minusOne();
      }
      totallen += len;
    }
    if (fspec.i048_200_presence != 0) {
      len = i048_200.UNSERIALIZE(inpbuf, currentlen + totallen, maxlen);
      if (len == -1) {
        sErrorType = "Error in i048_200.UNSERIALIZE";
        iErrorType = Ci048_error.i048_200_error;
        return Constants.minusOne();
      }
      totallen += len;
    }
    if (fspec.i048_170_presence != 0) {
      len = i048_170.UNSERIALIZE(inpbuf, currentlen + totallen, maxlen);
      if (len == -1) {
        sErrorType = "Error in i048_170.UNSERIALIZE";
        iErrorType = Ci048_error.i048_170_error;
        return Constants.minusOne();
      }
      totallen += len;
    }
    if (fspec.i048_210_presence != 0) {
      len = i048_210.UNSERIALIZE(inpbuf, currentlen + totallen, maxlen);
      if (len == -1) {
        sErrorType = "Error in i048_210.UNSERIALIZE";
        iErrorType = Ci048_error.i048_210_error;
        return Constants.minusOne();
      }
      totallen += len;
    }
    if (fspec.i048_030_presence != 0) {
      len = i048_030.UNSERIALIZE(inpbuf, currentlen + totallen, maxlen);
      if (len == -1) {
        sErrorType = "Error in i048_030.UNSERIALIZE";
        iErrorType = Ci048_error.i048_030_error;
        return Constants.minusOne();
      }
      totallen += len;
    }
    if (fspec.i048_080_presence != 0) {
      len = i048_080.UNSERIALIZE(inpbuf, currentlen + totallen, maxlen);
      if (len == -1) {
        sErrorType = "Error in i048_080.UNSERIALIZE";
        iErrorType = Ci048_error.i048_080_error;
        return Constants.minusOne();
      }
      totallen += len;
    }
    if (fspec.i048_100_presence != 0) {
      len = i048_100.UNSERIALIZE(inpbuf, currentlen + totallen, maxlen);
      if (len == -1) {
        sErrorType = "Error in i048_100.UNSERIALIZE";
        iErrorType = Ci048_error.i048_100_error;
        return Constants.minusOne();
      }
      totallen += len;
    }
    if (fspec.i048_110_presence != 0) {
      len = i048_110.UNSERIALIZE(inpbuf, currentlen + totallen, maxlen);
      if (len == -1) {
        sErrorType = "Error in i048_110.UNSERIALIZE";
        iErrorType = Ci048_error.i048_110_error;
        return Constants.minusOne();
      }
      totallen += len;
    }
    if (fspec.i048_120_presence != 0) {
      len = i048_120.UNSERIALIZE(inpbuf, currentlen + totallen, maxlen);
      if (len == -1) {
        sErrorType = "Error in i048_120.UNSERIALIZE";
        iErrorType = Ci048_error.i048_120_error;
        return Constants.minusOne();
      }
      totallen += len;
    }
    if (fspec.i048_230_presence != 0) {
      len = i048_230.UNSERIALIZE(inpbuf, currentlen + totallen, maxlen);
      if (len == -1) {
        sErrorType = "Error in i048_230.UNSERIALIZE";
        iErrorType = Ci048_error.i048_230_error;
        return Constants.minusOne();
      }
      totallen += len;
    }
    if (fspec.i048_260_presence != 0) {
      len = i048_260.UNSERIALIZE(inpbuf, currentlen + totallen, maxlen);
      if (len == -1) {
        sErrorType = "Error in i048_260.UNSERIALIZE";
        iErrorType = Ci048_error.i048_260_error;
        return Constants.minusOne();
      }
      totallen += len;
    }
    if (fspec.i048_055_presence != 0) {
      len = i048_055.UNSERIALIZE(inpbuf, currentlen + totallen, maxlen);
      if (len == -1) {
        sErrorType = "Error in i048_055.UNSERIALIZE";
        iErrorType = Ci048_error.i048_055_error;
        return Constants.minusOne();
      }
      totallen += len;
    }
    if (fspec.i048_050_presence != 0) {
      len = i048_050.UNSERIALIZE(inpbuf, currentlen + totallen, maxlen);
      if (len == -1) {
        sErrorType = "Error in i048_050.UNSERIALIZE";
        iErrorType = Ci048_error.i048_050_error;
        return Constants.minusOne();
      }
      totallen += len;
    }
    if (fspec.i048_065_presence != 0) {
      len = i048_065.UNSERIALIZE(inpbuf, currentlen + totallen, maxlen);
      if (len == -1) {
        sErrorType = "Error in i048_065.UNSERIALIZE";
        iErrorType = Ci048_error.i048_065_error;
        return Constants.minusOne();
      }
      totallen += len;
    }
    if (fspec.i048_060_presence != 0) {
      len = i048_060.UNSERIALIZE(inpbuf, currentlen + totallen, maxlen);
      if (len == -1) {
        sErrorType = "Error in i048_060.UNSERIALIZE";
        iErrorType = Ci048_error.i048_060_error;
        return Constants.minusOne();
      }
      totallen += len;
    }

    /** SPECIAL PURPOSE DATA */
    if (fspec.special_presence != 0) {
      // With DecodeSPRaw, only the raw object reads the Special Purpose field.
      if (configuration == Ci048target.DecodeSP_config.DecodeSPRaw)
        len = i048_SP_RAW.UNSERIALIZE(inpbuf, currentlen + totallen, maxlen);
      else {
        // Otherwise the Mode S object reads the field first. A failure there stops decoding before
        // the raw read is attempted.
        len = i048_SP_ModeS.UNSERIALIZE(inpbuf, currentlen + totallen, maxlen);
        if (len == -1) {
          sErrorType = "Error in i048_SP.UNSERIALIZE";
          iErrorType = Ci048_error.i048_sp_error;
          return Constants.minusOne();
        }
        // The raw object then reads the same bytes from the same offset. Both objects end up
        // holding the field, and only the raw object's length is added to totallen.
        len = i048_SP_RAW.UNSERIALIZE(inpbuf, currentlen + totallen, maxlen);
      }
      // Checks the raw read in both branches.
      if (len == -1) {
        sErrorType = "Error in i048_SP.UNSERIALIZE";
        iErrorType = Ci048_error.i048_sp_error;
        return Constants.minusOne();
      }
      totallen += len;
    }
    /** RESERVED EXPANSION DATA */
    if (fspec.reserved_presence != 0) {
      // The Reserved Expansion field comes last, after the Special Purpose field, following the
      // FSPEC bit order.
      len = i048_REF.UNSERIALIZE(inpbuf, currentlen + totallen, maxlen);
      if (len == -1) {
        sErrorType = "Error in i048_REF.UNSERIALIZE";
        iErrorType = Ci048_error.i048_ref_error;
        return Constants.minusOne();
      }
      totallen += len;
    }
    // Total bytes consumed, FSPEC octets included. Items absent from the FSPEC consume nothing.
    return totallen;
  }

  /**
   * Items print in numeric order, not FSPEC order. Every item is printed whether it was present or
   * not.
   */
  public String print() {
    String rexult = " Ci048 " + System.lineSeparator();
    rexult += i048_010.print();
    rexult += i048_020.print();
    rexult += i048_030.print();
    rexult += i048_040.print();
    rexult += i048_042.print();
    rexult += i048_050.print();
    rexult += i048_055.print();
    rexult += i048_060.print();
    rexult += i048_065.print();
    rexult += i048_070.print();
    rexult += i048_080.print();
    rexult += i048_090.print();
    rexult += i048_100.print();
    rexult += i048_110.print();
    rexult += i048_120.print();
    rexult += i048_130.print();
    rexult += i048_140.print();
    rexult += i048_161.print();
    rexult += i048_170.print();
    rexult += i048_200.print();
    rexult += i048_210.print();
    rexult += i048_220.print();
    rexult += i048_230.print();
    rexult += i048_240.print();
    rexult += i048_250.print();
    rexult += i048_260.print();
    // Only DecodeSPOn shows the Mode S view, and any other configuration shows the raw bytes. With
    // decoding on, both objects hold the field after UNSERIALIZE.
    if (configuration == DecodeSP_config.DecodeSPOn)
      rexult += i048_SP_ModeS.print();
    else
      rexult += i048_SP_RAW.print();

    rexult += i048_REF.print();
    return rexult;
  }
}
