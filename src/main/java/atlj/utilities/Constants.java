/*
 * Collects named numeric literals, bit masks and powers of two, along with static helpers for
 * big-endian byte packing, C-style buffer operations, six-bit packing of 8-character identifiers
 * and framing checks on ASTERIX data blocks. Nothing is instantiated, so callers use the static
 * members directly. None of the packing helpers checks bounds beyond Java's own array checks, so
 * each relies on the caller to size the array for the offset it passes. string2targetID and
 * targetID2string form an encode/decode pair over 6 packed bytes, and the String overloads wrap or
 * mirror the byte[] versions. CheckAsterixMessageValidity returns a boolean and leaves its reason
 * in the shared static MessageValidityError field, so a caller reads that field right after a
 * false result.
 */
package atlj.utilities;

public class Constants {
	public static final int sizeBdsRegister = 7;
	/**
	 * A leading zero makes these octal literals in Java, and the trailing comments give their
	 * decimal values. Each one covers a full octal digit of three bits: 070 is bits 3–5, 0700 is
	 * bits 6–8 and 07000 is bits 9–11.
	 */
	public static final int OCT_070=0070;                 //56
	public static final int OCT_0700=0700;                 //448
	public static final int OCT_07000=07000;               //3584

	/**
	 * These are octal as well. 07700 sets bits 6 to 11, and 07600 and 07500 are that span with bit
	 * 6 or bit 7 cleared.
	 */
	public static final int OCT_07500=07500;                 //3904;
	public static final int OCT_07600=07600;                 //3968
	public static final int OCT_07700=07700;                 //4032

	/**
	 * KByte is a size in bytes. The other three are bit counts of a Java int (32), a 16-bit word
	 * and a byte.
	 */
	public static final int KByte=1024;
	public static final int BITININT=32;
	public static final int BITINWORD=16;
	public static final int BITINBYTE=8;

	public static final float _0_dot_3048 = 0.3048F;
	public static final float _0_dot_4 = 0.4F;
	public static final float _0_dot_8 = 0.8F;
	public static final double _6_dot_25 = 6.25;

	/**
	 * Named integer literals whose names spell their own values, so _N always equals N.
	 */
	public static final int _0 = 0;
	public static final int _1 = 1;
	public static final int _2 = 2;
	public static final int _3 = 3;
	public static final int _4 = 4;
	public static final int _5 = 5;
	public static final int _6 = 6;
	public static final int _7 = 7;
	public static final int _8 = 8;
	public static final int _9 = 9;
	public static final int _10 = 10;
	public static final int _11 = 11;
	public static final int _12 = 12;
	public static final int _13 = 13;
	public static final int _14 = 14;
	public static final int _15 = 15;
	public static final int _16 = 16;
	public static final int _17 = 17;
	public static final int _18 = 18;
	public static final int _19 = 19;
	public static final int _20 = 20;
	public static final int _21 = 21;
	public static final int _22 = 22;
	public static final int _23 = 23;
	public static final int _24 = 24;
	public static final int _25 = 25;
	public static final int _26 = 26;
	public static final int _27 = 27;
	public static final int _28 = 28;
	public static final int _29 = 29;
	public static final int _30 = 30;
	public static final int _31 = 31;
	public static final int _32 = 32;
	public static final int _33 = 33;
	public static final int _34 = 34;
	public static final int _35 = 35;
	public static final int _36 = 36;
	public static final int _37 = 37;
	public static final int _38 = 38;
	public static final int _39 = 39;
	public static final int _40 = 40;
	public static final int _41 = 41;
	public static final int _42 = 42;
	public static final int _43 = 43;
	public static final int _44 = 44;
	public static final int _45 = 45;
	public static final int _46 = 46;
	public static final int _47 = 47;
	public static final int _48 = 48;
	public static final int _49 = 49;
	public static final int _50 = 50;
	public static final int _51 = 51;
	public static final int _52 = 52;
	public static final int _53 = 53;
	public static final int _54 = 54;
	public static final int _55 = 55;
	public static final int _56 = 56;
	public static final int _57 = 57;
	public static final int _58 = 58;
	public static final int _59 = 59;
	public static final int _60 = 60;
	public static final int _61 = 61;
	public static final int _62 = 62;
	public static final int _63 = 63;
	public static final int _64 = 64;
	public static final int _65 = 65;
	public static final int _66 = 66;
	public static final int _67 = 67;
	public static final int _68 = 68;
	public static final int _69 = 69;
	public static final int _70 = 70;
	public static final int _71 = 71;
	public static final int _72 = 72;
	public static final int _73 = 73;
	public static final int _74 = 74;
	public static final int _75 = 75;
	public static final int _76 = 76;
	public static final int _77 = 77;
	public static final int _78 = 78;
	public static final int _79 = 79;
	public static final int _80 = 80;
	public static final int _81 = 81;
	public static final int _82 = 82;
	public static final int _83 = 83;
	public static final int _84 = 84;
	public static final int _85 = 85;
	public static final int _86 = 86;
	public static final int _87 = 87;
	public static final int _88 = 88;
	public static final int _89 = 89;
	public static final int _90 = 90;
	public static final int _91 = 91;
	public static final int _92 = 92;
	public static final int _93 = 93;
	public static final int _94 = 94;
	public static final int _95 = 95;
	public static final int _96 = 96;
	public static final int _97 = 97;
	public static final int _98 = 98;
	public static final int _99 = 99;
	public static final int _100 = 100;
	public static final int _128 = 128;
	public static final int _150 = 150;
	public static final int _180 = 180;
	public static final int _188 = 188;
	public static final int _240 = 240;
	public static final int _254 = 254;
	public static final int _255 = 255;
	public static final int _256 = 256;
	public static final int _300 = 300;
	public static final int _360 = 360;
	public static final int _361 = 361;
	public static final int _400 = 400;
	public static final int _463 = 463;
	public static final int _512 = 512;
	public static final int _600 = 600;
	public static final int _1000 = 1000;
	public static final int _1300 = 1300;
	public static final int _1500 = 1500;
	public static final int _1524 = 1524;
	public static final int _3840 = 3840;
	public static final int _4000 = 4000;
	public static final int _6000 = 6000;
	public static final int _8192 = 8192;
	public static final int _24000 = 24000;
	public static final int _32767 = 32767;
	public static final int _10000 = 10000;
	public static final int _15000 = 15000;
	public static final int _18000 = 18000;
	public static final int _100000 = 100000;
	public static final int _150000 = 150000;
	public static final int _8640000 = 8640000;
	public static final int _99999999 = 99999999;

	/**
	 * 1852 metres per nautical mile and 3600 seconds per hour. They are stored as float, so
	 * multiplying a float quantity by them needs no cast.
	 */
	public static final float NM2Meters = 1852;
	public static final float Hours2Seconds = 3600;
	/**
	 * π/180 and 180/π. Multiply degrees by Deg2Rad to get radians, e.g. 90 × Deg2Rad ≈ 1.5708, and
	 * radians by Rad2Deg for the reverse.
	 */
	public static final double Deg2Rad=0.017453292519943295;
	public static final double Rad2Deg=57.29577951308232;

	/**
	 * The two code sets here reuse the values 0 to 3, so a value only has meaning together with
	 * the set it was taken from.
	 */
	public static final byte STCA_Alarm  = 0;     /* Short Term Conflict Alert        */
	public static final byte MSAW_Alarm  = 1;     /* Min Safe Altitude Warning        */
	public static final byte DAIW_Alarm  = 2;
	public static final byte APAM_Alarm  = 3;
	public static final byte AIW_Alarm   = 4;
	public static final byte TSV_Alarm   = 0;
	public static final byte TTT_Alarm   = 1;
	public static final byte TTS_Alarm   = 2;
	public static final byte TTM_Alarm   = 3;
	public static final byte TPP_Alarm   = 7;

	/**
	 * Same values as OCT_070, OCT_0700 and OCT_07000 above, under a second set of names.
	 */
	public static final int OCT_70=0070;          //56
	public static final int OCT_700=0700;           //448
	public static final int OCT_7000=07000;  //3584

	/**
	 * Hex literals named after their own value. The later groups mix single-byte values with
	 * multi-byte masks.
	 */
	public static final int HEX_01 = 0x01;
	public static final int HEX_02 = 0x02;
	public static final int HEX_03 = 0x03;
	public static final int HEX_04 = 0x04;
	public static final int HEX_05 = 0x05;
	public static final int HEX_06 = 0x06;
	public static final int HEX_07 = 0x07;
	public static final int HEX_08 = 0x08;
	public static final int HEX_09 = 0x09;
	public static final int HEX_0a = 0x0a;
	public static final int HEX_0b = 0x0b;
	public static final int HEX_0c = 0x0c;
	public static final int HEX_0d = 0x0d;
	public static final int HEX_0e = 0x0e;
	public static final int HEX_0f = 0x0f;
	public static final int HEX_10 = 0x10;
	public static final int HEX_11 = 0x11;
	public static final int HEX_12 = 0x12;
	public static final int HEX_13 = 0x13;
	public static final int HEX_14 = 0x14;
	public static final int HEX_15 = 0x15;
	public static final int HEX_16 = 0x16;
	public static final int HEX_17 = 0x17;
	public static final int HEX_18 = 0x18;
	public static final int HEX_19 = 0x19;
	public static final int HEX_1a = 0x1a;
	public static final int HEX_1b = 0x1b;
	public static final int HEX_1c = 0x1c;
	public static final int HEX_1d = 0x1d;
	public static final int HEX_1e = 0x1e;
	public static final int HEX_1f = 0x1f;
	public static final int HEX_20 = 0x20;
	public static final int HEX_21 = 0x21;
	public static final int HEX_22 = 0x22;
	public static final int HEX_23 = 0x23;
	public static final int HEX_24 = 0x24;
	public static final int HEX_25 = 0x25;
	public static final int HEX_26 = 0x26;
	public static final int HEX_27 = 0x27;
	public static final int HEX_28 = 0x28;
	public static final int HEX_29 = 0x29;
	public static final int HEX_2a = 0x2a;
	public static final int HEX_2b = 0x2b;
	public static final int HEX_2c = 0x2c;
	public static final int HEX_2d = 0x2d;
	public static final int HEX_2e = 0x2e;
	public static final int HEX_2f = 0x2f;
	public static final int HEX_30 = 0x30;
	public static final int HEX_31 = 0x31;
	public static final int HEX_32 = 0x32;
	public static final int HEX_33 = 0x33;
	public static final int HEX_34 = 0x34;
	public static final int HEX_35 = 0x35;
	public static final int HEX_36 = 0x36;
	public static final int HEX_37 = 0x37;
	public static final int HEX_38 = 0x38;
	public static final int HEX_39 = 0x39;
	public static final int HEX_3a = 0x3a;
	public static final int HEX_3b = 0x3b;
	public static final int HEX_3c = 0x3c;
	public static final int HEX_3d = 0x3d;
	public static final int HEX_3e = 0x3e;
	public static final int HEX_3f = 0x3f;
	public static final int HEX_40 = 0x40;
	public static final int HEX_41 = 0x41;
	public static final int HEX_42 = 0x42;
	public static final int HEX_43 = 0x43;
	public static final int HEX_44 = 0x44;
	public static final int HEX_45 = 0x45;
	public static final int HEX_46 = 0x46;
	public static final int HEX_47 = 0x47;
	public static final int HEX_48 = 0x48;
	public static final int HEX_49 = 0x49;
	public static final int HEX_4a = 0x4a;
	public static final int HEX_4b = 0x4b;
	public static final int HEX_4c = 0x4c;
	public static final int HEX_4d = 0x4d;
	public static final int HEX_4e = 0x4e;
	public static final int HEX_4f = 0x4f;
	public static final int HEX_60 = 0x60;
	public static final int HEX_70 = 0x70;
	public static final int HEX_80 = 0x80;
	public static final int HEX_a3 = 0xa3;
	public static final int HEX_bf = 0xbf;
	public static final int HEX_df = 0xdf;
	public static final int HEX_ef = 0xef;

	public static final int HEX_c0 = 0xc0;
	public static final int HEX_e0 = 0xe0;
	public static final int HEX_e3 = 0xe3;
	public static final int HEX_f0 = 0xf0;
	public static final int HEX_f7 = 0xf7;
	public static final int HEX_f8 = 0xf8;
	public static final int HEX_fb = 0xfb;
	public static final int HEX_fc = 0xfc;
	public static final int HEX_fd = 0xfd;
	public static final int HEX_fe = 0xfe;

    public final static int HEX_1FF = 0x1ff;
    public final static int HEX_FF = 0xff;
	public final static int HEX_3FF = 0x3ff;
	public final static int HEX_300 = 0x300;
	public final static int HEX_380 = 0x380;
	public final static int HEX_3e0 = 0x3e0;
	public final static int HEX_3f8 = 0x3f8;
	public final static int HEX_3fc = 0x3fc;
	public final static int HEX_700 = 0x700;
	public final static int HEX_780 = 0x780;
	public final static int HEX_7f0 = 0x7f0;
	public final static int HEX_800 = 0x800;
	public final static int HEX_f00 = 0xf00;
	public final static int HEX_fe0 = 0xfe0;
	public final static int HEX_C000 = 0xC000;
	public final static int HEX_3fff = 0x3fff;
	public final static int HEX_2000 = 0x2000;
	public final static int HEX_f000 = 0xf000;
	public final static int HEX_f800 = 0xf800;

	public final static int HEX_7f = 0x7f;
	public final static int HEX_7e = 0x7e;
	public final static int HEX_ff = 0xff;
	public final static int HEX_fff = 0xfff;
	public final static int HEX_7000 = 0x7000;
	public final static int HEX_fc00 = 0xfc00;
	public final static int HEX_ff00 = 0xff00;
    public static final int HEX_ffff = 0xffff;
	public static final int HEX_7fffff = 0x7fffff;
	public static final int HEX_ff0000 = 0xff0000;
	public static final int HEX_7ffffff = 0x7ffffff;
	/**
	 * 0xff000000 does not fit in a positive int, so HEX_ff000000 holds -16777216. The masks for
	 * byte positions 4 to 7 are long literals because their bits lie above bit 31, and
	 * HEX_ff00000000000000 is a negative long for the same reason.
	 */
	public static final int HEX_ff000000 = 0xff000000;
	public static final long HEX_ff00000000 = 0xff00000000l;
	public static final long HEX_ff0000000000 = 0xff0000000000l;
	public static final long HEX_ff000000000000 = 0xff000000000000l;
	public static final long HEX_ff00000000000000 = 0xff00000000000000l;
    public static final int HEX_7fff = 0x7fff;
	public static final int HEX_8000 = 0x8000;
	public static final int HEX_8001 = 0x8001;
    public static final int HEX_7000000 = 0x7000000;
	public static final int HEX_998877 = 0x998877;
	public static final int HEX_99 = 0x99;
	public static final int HEX_77 = 0x77;
	public static final int HEX_3F0 = 0x3F0;
	public static final int HEX_400000 = 0X400000;
	public static final int HEX_800000 = 0X800000;
	public static final int HEX_1FFFE766 = 0x1FFFE766;
	public static final int HEX_1122 = 0x1122;
	public static final int HEX_345 = 0x345;
	public static final int HEX_3FF0B45C = 0x3FF0B45C;

	/**
	 * Float counterparts of integer literals. The powers of two among them, such as 65536,
	 * 8388608, 33554432 and 1073741824, are exact in float, so multiplying or dividing by them
	 * changes only the exponent and adds no rounding.
	 */
	public static final float F_0 = 0;
	public static final float _0_dot_0586 = 0.0586F;
    public static final float _0_dot_1 = 0.1F;
	public static final float _0_dot_125 = 0.125F;
	public static final float _0_dot_5 = 0.5F;
	public static final float _0_dot_004 = 0.004F;
	public static final float F_1 = 1;
	public static final float F_2 = 2;
	public static final float F_2_dot_048 = 2.048F;
	public static final float F_3 = 3;
	public static final float F_4 = 4;
	public static final float F_5 = 5;
	public static final float F_6 = 6;
	public static final float F_7 = 7;
	public static final float F_8 = 8;
	public static final float F_9 = 9;
	public static final float F_10 = 10;
	public static final float F_11 = 11;
	public static final float F_12 = 12;
	public static final float F_13 = 13;
	public static final float F_14 = 14;
	public static final float F_15 = 15;
	public static final float F_16 = 16;
	public static final float F_17 = 17;
    public static final float F_18 = 18;
	public static final float F_19 = 19;
    public static final float F_20 = 20;
	public static final float F_21 = 21;
    public static final float F_22 = 22;
    public static final float F_23 = 23;
    public static final float F_24 = 24;
    public static final float F_25 = 25;
    public static final float F_26 = 26;
    public static final float F_27 = 27;
    public static final float F_28 = 28;
	public static final float F_29 = 29;
	public static final float F_30 = 30;
    public static final float F_45 = 45;
    public static final float F_90 = 90;
    public static final float F_100 = 100;
	public static final float F_128 = 128;
	public static final float F_180 = 180;
	public static final float F_256 = 256;
	public static final float F_360 = 360;
	public static final float F_361 = 361;
    public static final float F_500 = 500;
	public static final float F_512 = 512;
    public static final float F_1024 = 1024;
	public static final float F_2000 = 2000;
	public static final float F_1852 = 1852;
	public static final float F_3600 = 3600;
	public static final float F_8192 = 8192;
	public static final float F_32764 = 32764;
	public static final float F_65536 = 65536;
	public static final float F_1000000 = 1000000;
	public static final float F_8388608 = 8388608;
	public static final float F_33554432 = 33554432;
	public static final float F_1073741824 = 1073741824;

    public static final double BMA_CONV = 0.0003742;

    // masks on numbers
    public static final int mask1 = 0x00000001;         // 1
    /**
     * maskN has the low N bits set and equals 2^N - 1, so value & maskN keeps the bottom N bits;
     * for example, 0x1234 & mask8 = 0x34.
     */
    public static final int mask2 = 0x00000003;         // 3
    public static final int mask3 = 0x00000007;         // 7
    public static final int mask4 = 0x0000000F;         // 15
    public static final int mask5 = 0x0000001F;         // 31
    public static final int mask6 = 0x0000003F;         // 63
    public static final int mask7 = 0x0000007F;         // 127
    public static final int mask8 = 0x000000FF;         // 255
    public static final int mask9 = 0x000001FF;         // 511
    public static final int mask10 = 0x000003FF;        // 1023
    public static final int mask11 = 0x000007FF;        // 2047
    public static final int mask12 = 0x00000FFF;        // 4095
    public static final int mask13 = 0x00001FFF;        // 8191
    public static final int mask14 = 0x00003FFF;        // 16383
    public static final int mask15 = 0x00007FFF;        // 32767
    public static final int mask16 = 0x0000FFFF;        // 65535
    public static final int mask17 = 0x0001FFFF;        // 131071
    public static final int mask18 = 0x0003FFFF;        // 262143
    public static final int mask19 = 0x0007FFFF;        // 524287
    public static final int mask20 = 0x000FFFFF;        // 1048575
    public static final int mask21 = 0x001FFFFF;        // 2097151
    public static final int mask22 = 0x003FFFFF;        // 4194303
    public static final int mask23 = 0x007FFFFF;        // 8388607
    public static final int mask24 = 0x00FFFFFF;        // 16777215
    public static final int mask25 = 0x01FFFFFF;        // 33554431
    public static final int mask26 = 0x03FFFFFF;        // 67108863
    public static final int mask27 = 0x07FFFFFF;        // 134217727
    public static final int mask28 = 0x0FFFFFFF;        // 268435455
    public static final int mask29 = 0x1FFFFFFF;        // 536870911
    public static final int mask30 = 0x3FFFFFFF;        // 1073741823
    public static final int mask31 = 0x7FFFFFFF;        // 2147483647
    /**
     * As an int, mask32 has all 32 bits set and equals -1; the trailing figure is its unsigned
     * reading. ANDing an int with it leaves the int unchanged, and mask64 plays the same part for
     * long.
     */
    public static final int mask32 = 0xFFFFFFFF;        // 4294967295
    public static final long mask56 = 0x00FFFFFFFFFFFFFFL;
    public static final long mask64 = 0xFFFFFFFFFFFFFFFFL;

    /**
     * Masks for fields that sit above bit 0: maskF0 keeps bits 4–7, maskFF0 bits 4–11, maskFF00
     * bits 8–15 and maskF000000 bits 24–27.
     */
    public static final int maskF0 = 0xF0;              // 240
    public static final int maskFF0 = 0xFF0;            // 4080
    public static final int maskFF00 = 0xFF00;          // 65280
    public static final int maskF000000 = 0xF000000;    // 251658240


	/**
	 * UNSIGNED_N is 2^N, the number of distinct values in an N-bit unsigned field; for example,
	 * UNSIGNED_8 = 256 for the range 0–255. Each uses the smallest Java type that holds it: byte
	 * up to 64 (128 exceeds Byte.MAX_VALUE), short up to 16384, int up to 2^30 and long from 2^31
	 * on.
	 */
	public static final byte UNSIGNED_1 = 2;	
	public static final byte UNSIGNED_2 = 4;
	public static final byte UNSIGNED_3 = 8;
	public static final byte UNSIGNED_4 = 16;
	public static final byte UNSIGNED_5 = 32;
	public static final byte UNSIGNED_6 = 64;
	public static final short UNSIGNED_7 = 128;
	public static final short UNSIGNED_8 = 256;
	public static final short UNSIGNED_9 = 512;
	public static final short UNSIGNED_10 = 1024;
	public static final short UNSIGNED_11 = 2048;
	public static final short UNSIGNED_12 = 4096;
	public static final short UNSIGNED_13 = 8192;
	public static final short UNSIGNED_14 = 16384;
	public static final int UNSIGNED_15 = 32768;
	public static final int UNSIGNED_16 = 65536;
	public static final int UNSIGNED_17 = 131072;
	public static final int UNSIGNED_18 = 262144;
	public static final int UNSIGNED_19 = 524288;
	public static final int UNSIGNED_20 = 1048576;
	public static final int UNSIGNED_21 = 2097152;
	public static final int UNSIGNED_22 = 4194304;
	public static final int UNSIGNED_23 = 8388608;
	public static final int UNSIGNED_24 = 16777216;
	public static final int UNSIGNED_25 = 33554432;
	public static final int UNSIGNED_26 = 67108864;
	public static final int UNSIGNED_27 = 134217728;
	public static final int UNSIGNED_28 = 268435456;
	public static final int UNSIGNED_29 = 536870912;
	public static final int UNSIGNED_30 = 1073741824;
	public static final long UNSIGNED_31 = 2147483648L;
	public static final long UNSIGNED_32 = 4294967296L;
	public static final long UNSIGNED_33 = 8589934592L;
	public static final long UNSIGNED_34 = 17179869184L;
	public static final long UNSIGNED_35 = 34359738368L;
	public static final long UNSIGNED_36 = 68719476736L;
	public static final long UNSIGNED_37 = 137438953472L;       
	public static final long UNSIGNED_38 = 274877906944L;       
	public static final long UNSIGNED_39 = 549755813888L;       
	public static final long UNSIGNED_40 = 1099511627776L;      
	public static final long UNSIGNED_41 = 2199023255552L;      
	public static final long UNSIGNED_42 = 4398046511104L;      
	public static final long UNSIGNED_43 = 8796093022208L;      
	public static final long UNSIGNED_44 = 17592186044416L;     
	public static final long UNSIGNED_45 = 35184372088832L;     
	public static final long UNSIGNED_46 = 70368744177664L;     
	public static final long UNSIGNED_47 = 140737488355328L;    
	public static final long UNSIGNED_48 = 281474976710656L;    
	public static final long UNSIGNED_49 = 562949953421312L;    
	public static final long UNSIGNED_50 = 1125899906842624L;   
	public static final long UNSIGNED_51 = 2251799813685248L;   
	public static final long UNSIGNED_52 = 4503599627370496L;   
	public static final long UNSIGNED_53 = 9007199254740992L;   
	public static final long UNSIGNED_54 = 18014398509481984L;  
	public static final long UNSIGNED_55 = 36028797018963968L;  
	public static final long UNSIGNED_56 = 72057594037927936L;  
	public static final long UNSIGNED_57 = 144115188075855872L; 
	public static final long UNSIGNED_58 = 288230376151711744L; 
	public static final long UNSIGNED_59 = 576460752303423488L; 
	public static final long UNSIGNED_60 = 1152921504606846976L;
	public static final long UNSIGNED_61 = 2305843009213693952L;
	public static final long UNSIGNED_62= 4611686018427387904L ;

	/**
	 * SIGNED_N is 2^(N-1) - 1, the largest positive value of an N-bit two's-complement field; for
	 * example, SIGNED_8 = 127 for the range -128 to 127. SIGNED_1 is 0 because a one-bit signed
	 * field holds only 0 and -1.
	 */
	public static final byte SIGNED_1 = 0;	
	public static final byte SIGNED_2 = 1;
	public static final byte SIGNED_3 = 3;
	public static final byte SIGNED_4 = 7;
	public static final byte SIGNED_5 = 15;
	public static final byte SIGNED_6 = 31;
	public static final byte SIGNED_7 = 63;
	public static final short SIGNED_8 = 127;
	public static final short SIGNED_9 = 255;
	public static final short SIGNED_10 = 511;
	public static final short SIGNED_11 = 1023;
	public static final short SIGNED_12 = 2047;
	public static final short SIGNED_13 = 4095;
	public static final short SIGNED_14 = 8191;
	public static final short SIGNED_15 = 16383;
	public static final int SIGNED_16 = 32767;
	public static final int SIGNED_17 = 65535;
	public static final int SIGNED_18 = 131071;
	public static final int SIGNED_19 = 262143;
	public static final int SIGNED_20 = 524287;
	public static final int SIGNED_21 = 1048575;
	public static final int SIGNED_22 = 2097151;
	public static final int SIGNED_23 = 4194303;
	public static final int SIGNED_24 = 8388607;
	public static final int SIGNED_25 = 16777215;
	public static final int SIGNED_26 = 33554431;
	public static final int SIGNED_27 = 67108863;
	public static final int SIGNED_28 = 134217727;
	public static final int SIGNED_29 = 268435455;
	public static final int SIGNED_30 = 536870911;
    public static final int SIGNED_31 = 1073741823;
    public static final long SIGNED_32 = 2147483647L;
	public static final long SIGNED_33 = 4294967295L;
	public static final long SIGNED_34 = 8589934591L;
	public static final long SIGNED_35 = 17179869183L;
	public static final long SIGNED_36 = 34359738367L;
	public static final long SIGNED_37 = 68719476735L;
	public static final long SIGNED_38 = 137438953471L;      
	public static final long SIGNED_39 = 274877906943L;      
	public static final long SIGNED_40 = 549755813887L;      
	public static final long SIGNED_41 = 1099511627775L;     
	public static final long SIGNED_42 = 2199023255551L;     
	public static final long SIGNED_43 = 4398046511103L;     
	public static final long SIGNED_44 = 8796093022207L;     
	public static final long SIGNED_45 = 17592186044415L;    
	public static final long SIGNED_46 = 35184372088831L;    
	public static final long SIGNED_47 = 70368744177663L;    
	public static final long SIGNED_48 = 140737488355327L;   
	public static final long SIGNED_49 = 281474976710655L;   
	public static final long SIGNED_50 = 562949953421311L;   
	public static final long SIGNED_51 = 1125899906842623L;  
	public static final long SIGNED_52 = 2251799813685247L;  
	public static final long SIGNED_53 = 4503599627370495L;  
	public static final long SIGNED_54 = 9007199254740991L;  
	public static final long SIGNED_55 = 18014398509481983L; 
	public static final long SIGNED_56 = 36028797018963967L; 
	public static final long SIGNED_57 = 72057594037927935L; 
	public static final long SIGNED_58 = 144115188075855871L;
	public static final long SIGNED_59 = 288230376151711743L;
	public static final long SIGNED_60 = 576460752303423487L;
	public static final long SIGNED_61 = 1152921504606846975L;
	public static final long SIGNED_62= 2305843009213693951L ;
	public static final long SIGNED_63= 4611686018427387903L ;

	/**
	 * Category numbers as they appear in the first byte of an ASTERIX record. Those up to 0x41 fit
	 * in byte; 0x9f and above exceed Byte.MAX_VALUE and are int. CheckAsterixMessageValidity masks
	 * the record byte with 0xff so that it compares correctly with both kinds.
	 */
	public static final byte CAT01ID = 0x01;      
	public static final byte CAT02ID = 0x02;      
	public static final byte CAT04ID = 0x04;      
	public static final byte CAT08ID = 0x08;      
	public static final byte CAT09ID = 0x09;    
	public static final byte CAT10ID = 0x0a;    
	public static final byte CAT18ID = 0x12;      
	public static final byte CAT20ID = 0x14;      
	public static final byte CAT21ID = 0x15;      
	public static final byte CAT32ID = 0x20;      
	public static final byte CAT34ID = 0x22;      
	public static final byte CAT48ID = 0x30;      
	public static final byte CAT62ID = 0x3e;     
	public static final byte CAT63ID = 0x3f;     
	public static final byte CAT65ID = 0x41;     
	public static final int CAT159ID = 0x9f;     
	public static final int CAT204ID = 0xcc;     
	public static final int CAT240ID = 0xf0;     
	public static final int CAT252ID = 0xfc; 
	public static final byte SDPTRACK = 0x1;  

	/**
	 * BITn is 1 << (n-1), counting the least significant bit as bit 1. BIT1–BIT8 are char, an
	 * unsigned 16-bit type, so BIT8 is 128 and never sign-extends.
	 */
	public static final char BIT1=0x01 ;   //BIT(1)
	public static final char BIT2 = 0x02;  //BIT(2)
	public static final char BIT3 = 0x04;  //BIT(3)
	public static final char BIT4 = 0x08;  //BIT(4)
	public static final char BIT5 = 0x10;  //BIT(5) 
	public static final char BIT6 = 0x20;  //BIT(6)
	public static final char BIT7 = 0x40;  //BIT(7)
	public static final char BIT8 = 0x80;  //BIT(8)

	public static final short BIT9= 0x0100;
	public static final short BIT10 = 0x0200;
	public static final short BIT11 = 0x0400;
	public static final short BIT12 = 0x0800;
	public static final short BIT13 = 0x1000;
	public static final short BIT14 = 0x2000;
	public static final short BIT15 = 0x4000;
	/**
	 * 0x8000 exceeds Short.MAX_VALUE, so from here on the bits are int.
	 */
	public static final int BIT16= 0x8000;

	public static final int BIT17=0x10000;
	public static final int BIT18=0x20000;
	public static final int BIT19=0x40000;
	public static final int BIT20=0x80000;
	public static final int BIT21=0x100000;
	public static final int BIT22=0x200000;
	public static final int BIT23=0x400000;        
	public static final int BIT24=0x800000;      
	public static final int BIT25=0x1000000;     
	public static final int BIT26=0x2000000;     
	public static final int BIT27=0x4000000;     
	public static final int BIT28=0x8000000;     
	public static final int BIT29=0x10000000;    
	public static final int BIT30=0x20000000;    
	public static final int BIT31=0x40000000;    
	/**
	 * As an int, 0x80000000 is Integer.MIN_VALUE, the sign bit, so x & BIT32 is nonzero exactly
	 * when x is negative.
	 */
	public static final int BIT32=0x80000000;

	public static final byte NEW_ALARM = 0;		// new alarms
	public static final byte UPD_ALARM = 1;		// alarms to update
	public static final byte DEL_ALARM = 2;		// alarms to delete
	public static final byte NO_CONFLICT = 3;	// NO conflict

	/**
	 * Urgency levels run from 1 to 3. The value -1 marks an urgency not yet given and lies outside
	 * that range.
	 */
	public static final byte URGENCY_A = 1;
	public static final byte URGENCY_B = 2;
	public static final byte URGENCY_C = 3;
	public static final byte NOT_ASSIGNED_URGENCY = -1;


	/**
	 * Throwing here stops instantiation even through reflection, which fits a class whose members
	 * are all static.
	 */
	private Constants() throws AssertionError{

		throw new AssertionError();
	}

	/**
	 * Returns the constant -1, the same value MyStop returns.
	 */
	public static int minusOne() {
		return -1;

	}

	public static int MyStop() {
		return -1;
	}

	/**
	 * Reads a big-endian 24-bit two's-complement value. The three bytes go into bits 31..8, so
	 * byte 0's top bit lands in the int sign bit, and the arithmetic shift right by 8 then copies
	 * that sign downward. For example, {0xFF,0xFF,0xFE} gives 0xFFFFFE00 >> 8 = -2. Byte 0 needs
	 * no mask because the shift by 24 pushes its sign-extension bits out.
	 */
	public static int three_chars2signed_int(byte[] three_bytes)
	{
		int tmp=(three_bytes[0]<<24);
		tmp+=((three_bytes[1]&0xff)<<16);
		tmp+=((three_bytes[2]&0xff)<<8);
		tmp>>=8; //back alignment
		
		return tmp;
	}
	
	/**
	 * Reads a big-endian 24-bit unsigned value in the range 0 to 16777215. Every byte is masked
	 * with 0xff, so a negative Java byte adds 0–255 rather than a sign-extended int. For example,
	 * {0x01,0x02,0xFF} gives 0x0102FF = 66303.
	 */
	public static int three_chars2unsigned_int(byte[] three_bytes)
	{
		int tmp=((three_bytes[0]&0xff)<<16);
		tmp+=((three_bytes[1]&0xff)<<8);
		tmp+=((three_bytes[2]&0xff));

		return tmp;
	}
	
	/**
	 * Writes the low 24 bits of value big-endian. The byte casts drop higher bits, so 0x1123456 is
	 * stored as {0x12,0x34,0x56}.
	 */
	public static void unsigned_int2three_chars(byte[] three_bytes, int value)
	{
		three_bytes[0]=(byte)(value>>16);
		three_bytes[1]=(byte)(value>>8);
		three_bytes[2]=(byte)(value);	
	}

	/**
	 * Reads four bytes big-endian into an int bit pattern. When byte 0 is 0x80 or above the int is
	 * negative; for example, {0x80,0,0,1} gives -2147483647.
	 */
	public static int four_chars2unsigned_int(byte[] four_bytes)
	{
		int tmp=(four_bytes[0]<<24);
		tmp+=((four_bytes[1]&0xff)<<16);
		tmp+=((four_bytes[2]&0xff)<<8);
		tmp+=((four_bytes[3]&0xff));
		
		return tmp;
	}
	
	/**
	 * Writes all 32 bits of value big-endian, and four_chars2unsigned_int reads them back to the
	 * same int.
	 */
	public static void unsigned_int2four_chars(byte[] four_bytes, int value)
	{
		four_bytes[0]=(byte)(value>>24);
		four_bytes[1]=(byte)(value>>16);
		four_bytes[2]=(byte)(value>>8);
		four_bytes[3]=(byte)(value);	
	}
	

	/**
	 * Produces the same bytes as unsigned_int2three_chars. The low 24 bits already hold the
	 * two's-complement form, so -2 becomes {0xFF,0xFF,0xFE}, which three_chars2signed_int turns
	 * back into -2. Values outside -8388608..8388607 lose their upper bits.
	 */
	public static void signed_int2three_chars(byte[] three_bytes, int value)
	{
		three_bytes[0]=(byte)(value>>16);
		three_bytes[1]=(byte)(value>>8);
		three_bytes[2]=(byte)(value);	
	}
	
	
	/**
	 * Only prints the text to standard output. No exception is thrown, and control returns to the
	 * caller.
	 */
	public static void CallException(String exc)
	{		
		System.out.println(exc);
	}




	/**
	 * C-style fill of the first size entries. If size is larger than the array length,
	 * ArrayIndexOutOfBoundsException is thrown after the in-range entries have already been set.
	 */
	public static void memset(byte[] mem, byte value, int size)
	{
		for(int inx=0;inx<size;inx++)
			mem[inx]=value;
	}

	public static void memset(char[] mem, char value, int size)
	{
		for(int inx=0;inx<size;inx++)
			mem[inx]=value;
	}

	/**
	 * Copies value[0..size) into mem[0..size), one element at a time from index 0 upward. Both
	 * arrays must hold at least size entries.
	 */
	public static void memcpy(byte[] mem, byte[] value, int size)
	{
		for(int inx=0;inx<size;inx++)
			mem[inx]=value[inx];
	}

	/**
	 * Writes into mem starting at offset, while reading value from its start.
	 */
	public static void memcpy(byte[] mem, int offset, byte[] value, int size)
	{
		for(int inx=0;inx<size;inx++)
			mem[offset+inx]=value[inx];
	}

	/**
	 * Element-by-element forward copy between two offsets; a size of 0 copies nothing.
	 */
	public static void memcpy(byte[] mem, int offset_mem, byte[] value, int offset_value, int size)
	{
		for(int inx=0;inx<size;inx++)
			mem[offset_mem+inx]=value[offset_value+inx];
	}

	/**
	 * Unlike C memcmp, this returns equality only: true when the first size bytes match, stopping
	 * at the first difference. A size of 0 yields true.
	 */
	public static boolean memcmp(byte[] mem, byte[] value, int size)
	{
		boolean result=true;
		for(int inx=0;inx<size;inx++)
			if (mem[inx]!=value[inx])
			{
				result=false;
				break;
			}
		return result;
	}

	/**
	 * Compares mem starting at offset against value starting at index 0, with the same
	 * equality-only result.
	 */
	public static boolean memcmp(byte[] mem, int offset, byte[] value, int size)
	{
		boolean result=true;
		for(int inx=0;inx<size;inx++)
			if (mem[offset+inx]!=value[inx])
			{
				result=false;
				break;
			}
		return result;
	}
	
	public static boolean memcmp(byte[] mem, int offsetmem, byte[] value, int offsetvalue, int size)
	{
		boolean result=true;
		for(int inx=0;inx<size;inx++)
			if (mem[offsetmem+inx]!=value[offsetvalue+inx])
			{
				result=false;
				break;
			}
		return result;
	}

	/**
	 * True when the first len bytes are all 0; a len of 0 gives true.
	 */
	public static boolean isZero (byte[] charPointer, int len)
	{
		for (int inx=0; inx<len; inx++)
		{
			if (charPointer[inx] != 0) return false; 
		}
		return true;
	}

	/**
	 * True when the first len bytes are all ASCII spaces (0x20); a len of 0 gives true.
	 */
	public static boolean isBlank (byte[] charPointer, int len)
	{
		for (int inx=0; inx<len; inx++)
		{
			if (charPointer[inx] != ' ') return false;
		}
		return true;
	}


	/**
	 * Packs up to 8 characters into 6 bytes of 6-bit codes, 48 bits in all, big-endian. Input is
	 * padded with spaces or cut to 8 bytes, and letters A–Z become 1–26. Every other byte keeps
	 * its own low 6 bits, so a space stays 0x20 and '0'–'9' stay 0x30–0x39. targetID must hold at
	 * least 6 bytes.
	 */
	public static void string2targetID(byte[] string, byte[] targetID)
	{
		byte[] appoStr= new byte[8];


		// Spaces fill every position the input does not reach, so a short identifier encodes with
		// trailing 0x20 codes.
		memset(appoStr, (byte)' ', appoStr.length);

		if (string.length<appoStr.length)
			memcpy(appoStr, string, string.length);
		else
			memcpy(appoStr, string, appoStr.length);


		// Subtracting 'A'-1 (64) maps 'A' (65) to 1 and 'Z' (90) to 26. Bytes outside A–Z,
		// lowercase letters included, keep their code.
		for (int i=0; i<8; i++)
		{
			if (appoStr[i]>='A' && appoStr[i]<='Z')
				appoStr[i] -= 'A'-1;
		}

		// Each group of four 6-bit codes c0..c3 fills three bytes: byte 0 = c0<<2 | c1>>4, byte 1
		// = low 4 bits of c1 <<4 | c2>>2, and byte 2 = low 2 bits of c2 <<6 | c3. The byte casts
		// drop bits shifted past bit 7. For "AB" padded with spaces, the codes
		// 1,2,32,32,32,32,32,32 give {0x04,0x28,0x20,0x82,0x08,0x20}.
		targetID[0] =  (byte)((appoStr[0]&0x3f)<<2) ;
		targetID[0] |=  (byte) ((appoStr[1]&0x3f)>>4) ;
		targetID[1] =  (byte) ((appoStr[1]&0x3f)<<4) ;
		targetID[1] |=  (byte) ((appoStr[2]&0x3f)>>2) ;
		targetID[2] =  (byte) ((appoStr[2]&0x03)<<6) ;
		targetID[2] |=  (byte) (appoStr[3]&0x3f) ;
		// The second group of four codes repeats the same layout in bytes 3 to 5.
		targetID[3] =  (byte) ((appoStr[4]&0x3f)<<2) ;
		targetID[3] |=  (byte) ((appoStr[5]&0x3f)>>4) ;
		targetID[4] =  (byte) ((appoStr[5]&0x3f)<<4) ;
		targetID[4] |=  (byte) ((appoStr[6]&0x3f)>>2) ;
		targetID[5] =  (byte) ((appoStr[6]&0x03)<<6) ;
		targetID[5] |=  (byte) (appoStr[7]&0x3f) ;

	} 

	/**
	 * Reverses string2targetID by splitting the six bytes back into eight 6-bit codes and mapping
	 * them to ASCII. string must hold at least 8 bytes, and no terminator is written.
	 */
	public static void targetID2string(byte[] targetID, byte[] string)
	{
		// Unpacking mirrors the packing layout. The >>4 on a byte sign-extends, so the & 0x0f that
		// follows keeps only the wanted bits. The bytes {0x04,0x28,0x20,...} yield the codes 1, 2
		// and 32 first.
		string[0] =  (byte)((targetID[0]&0xfc)>>2) ;
		string[1] =  (byte)((targetID[0]&0x03)<<4) ;
		string[1] |=  (byte)((targetID[1]>>4)&0x0f) ;
		string[2] =  (byte)((targetID[1]&0x0f)<<2) ;
		string[2] |=  (byte)((targetID[2]&0xc0)>>6) ;
		string[3] =  (byte)(targetID[2]&0x3f) ;
		string[4] =  (byte)((targetID[3]&0xfc)>>2) ;
		string[5] =  (byte)((targetID[3]&0x03)<<4) ;
		string[5] |=  (byte)((targetID[4]>>4)&0x0f) ;
		string[6] =  (byte)((targetID[4]&0x0f)<<2) ;
		string[6] |=  (byte)((targetID[5]&0xc0)>>6) ;
		string[7] =  (byte)(targetID[5]&0x3f) ;

		// Codes 1–26 become 'A'–'Z', a space and '0'–'9' keep their values, and any other code
		// becomes '*'. For example, code 1 gives 'A', code 32 gives ' ' and code 0 gives '*'.
		for (int i=0; i<8; i++)
		{
			if ((string[i]>=0x01)&&(string[i]<=0x1a))
				string[i] += 'A'-1 ;
			else
			{
				if (string[i]==' ')
					string[i] = (byte)' ';
				else
					if (((string[i]<'0')||(string[i]>'9'))) 
						string[i] = '*'; // data-corrupted char
			}
		}

	}

	/**
	 * Writes the 2-byte big-endian form of xParm at str[currentlen] and str[currentlen+1]. The
	 * offset is not advanced here, so a caller building a record adds 2 itself.
	 */
	public static void Byte2ToStr( byte[] str, int currentlen, short xParm )
	{
		str[currentlen+0] = (byte)((xParm & 0xff00)>>8 & 0xff);
		str[currentlen+1] = (byte) (xParm & 0xff);
	}

	/**
	 * Stores the low 24 bits big-endian at currentlen and discards the higher bits of xParm.
	 */
	public static void Byte3ToStr( byte[] str, int currentlen, int xParm )
	{
		str[currentlen+0] = (byte)((xParm & 0xff0000)>>16 & 0xff);
		str[currentlen+1] = (byte)((xParm & 0xff00)>>8 & 0xff);
		str[currentlen+2] = (byte) (xParm & 0xff);
	}

	/**
	 * Stores all 32 bits big-endian. The & 0xff after each shift removes the sign-extension bits
	 * that the arithmetic >> leaves on negative values.
	 */
	public static void Byte4ToStr( byte[] str, int currentlen, int xParm )
	{
		str[currentlen+0] = (byte)((xParm & 0xff000000)>>24 & 0xff);
		str[currentlen+1] = (byte)((xParm & 0xff0000)>>16 & 0xff);
		str[currentlen+2] = (byte)((xParm & 0xff00)>>8 & 0xff);
		str[currentlen+3] = (byte) (xParm & 0xff);
	}

	/**
	 * Writes the low 56 bits (7 bytes) big-endian; the top byte of xParm is not stored.
	 */
	public static void Byte7ToStr( byte[] str, int currentlen, long xParm )
	{
		str[currentlen+0] = (byte)((xParm & 0xff000000000000L)>>48 & 0xffL);
		str[currentlen+1] = (byte)((xParm & 0xff0000000000L  )>>40 & 0xffL);
		str[currentlen+2] = (byte)((xParm & 0xff00000000L    )>>32 & 0xffL);
		str[currentlen+3] = (byte)((xParm & 0xff000000L      )>>24 & 0xffL);		
		str[currentlen+4] = (byte)((xParm & 0xff0000L)       >>16 & 0xffL);
		str[currentlen+5] = (byte)((xParm & 0xff00L)         >>8  & 0xffL);
		str[currentlen+6] = (byte)( xParm & 0xffL);
	}

	/**
	 * Full 64-bit big-endian write. The long masks and 0xffL keep the arithmetic in long, so no
	 * shift distance is reduced modulo 32.
	 */
	public static void Byte8ToStr( byte[] str, int currentlen, long xParm )
	{
		str[currentlen+0] = (byte)((xParm & 0xff00000000000000L)>>56 & 0xffL);
		str[currentlen+1] = (byte)((xParm & 0xff000000000000L  )>>48 & 0xffL);
		str[currentlen+2] = (byte)((xParm & 0xff0000000000L    )>>40 & 0xffL);
		str[currentlen+3] = (byte)((xParm & 0xff00000000L      )>>32 & 0xffL);		
		str[currentlen+4] = (byte)((xParm & 0xff000000L)       >>24 & 0xffL);
		str[currentlen+5] = (byte)((xParm & 0xff0000L)         >>16 & 0xffL);
		str[currentlen+6] = (byte)((xParm & 0xff00L)           >>8 & 0xffL);
		str[currentlen+7] = (byte)( xParm & 0xffL);
	}	

	/**
	 * Reads a signed big-endian 16-bit value. Byte 0 is left unmasked so its sign carries into the
	 * short; for example, {0xFF,0x38} gives 0xFF38 = -200.
	 */
	public static short StrToByte2( byte[] str, int currentlen)
	{
		short xParm=0;
		
		xParm = (short)(str[currentlen]<<8); 

		// The low byte must be masked, or a negative byte would sign-extend and set all the high
		// bits through the OR.
		xParm |= (short)(str[currentlen + 1] & 0xff);
		return xParm;
	}

	/**
	 * Unsigned 24-bit read. The combined mask equals 0x00ff0000 and strips the sign extension of
	 * byte 0, so results lie in 0–16777215.
	 */
	public static int StrToUByte3( byte[] str, int currentlen)
	{	
		int xParm=0;
		
		xParm = (str[currentlen]<<16) & (0x00ff0000 & 0xffffff00);
		xParm |= (str[currentlen + 1] & 0xff)<<8;
		xParm |=  str[currentlen + 2] & 0xff;
		return xParm;
	}

	/**
	 * Signed 24-bit read. The <<24 moves byte 0 into the top byte, and the arithmetic >>8 spreads
	 * its sign through bits 31–24. For example, {0xFF,0xFF,0xFE} gives -2 and {0x7F,0xFF,0xFF}
	 * gives 8388607.
	 */
	public static int StrToSByte3( byte[] str, int currentlen)
	{	
		int xParm=0;
		
		xParm =  str[currentlen]<<24>>8; 
		xParm |= (str[currentlen + 1] & 0xff)<<8;
		xParm |=  str[currentlen + 2] & 0xff; 
		return xParm;
	}

	/**
	 * Reads four bytes big-endian into an int. A first byte of 0x80 or more yields a negative int
	 * with the same bit pattern.
	 */
	public static int StrToByte4( byte[] str, int currentlen)
	{
		int xParm=0;
		
		xParm =  (str[currentlen]     & 0xff)<<24; 
		xParm |= (str[currentlen + 1] & 0xff)<<16;
		xParm |= (str[currentlen + 2] & 0xff)<<8;
		xParm |=  str[currentlen + 3] & 0xff;

		return xParm;
	}

	/**
	 * Unsigned 48-bit read. Each masked byte is cast to long before shifting because Java reduces
	 * an int shift distance modulo 32, so an int shifted by 40 would move only 8 places.
	 */
	public static long StrToByte6( byte[] str, int currentlen)
	{		
		long xParm=0;
		
		xParm = (long)(str[currentlen]     & 0xff)<<40;//trick with cast to long for type safety!
		xParm |= (long)(str[currentlen + 1] & 0xff)<<32;	
		xParm |= (long)(str[currentlen + 2] & 0xff)<<24;
		xParm |= (long)(str[currentlen + 3] & 0xff)<<16;
		xParm |= (long)(str[currentlen + 4] & 0xff)<<8;
		xParm |= (long)(str[currentlen + 5] & 0xff);
		return xParm;
	}

	/**
	 * Unsigned 56-bit read. The & 0xffL makes each operand a long directly, and the layout matches
	 * Byte7ToStr.
	 */
	public static long StrToByte7( byte[] str, int currentlen)
	{
		long xParm=0;
		xParm =  (str[currentlen+0]     & 0xffL )<<48; 
		xParm |= (str[currentlen + 1] & 0xffL )<<40;
		xParm |= (str[currentlen + 2] & 0xffL )<<32;
		xParm |= (str[currentlen + 3] & 0xffL )<<24;
		xParm |= (str[currentlen + 4] & 0xffL )<<16;
		xParm |= (str[currentlen + 5] & 0xffL )<<8;
		xParm |=  (str[currentlen + 6] & 0xffL );	
		return xParm;
	}	

	/**
	 * Reads eight bytes big-endian. A first byte of 0x80 or more gives a negative long, the same
	 * bit pattern Byte8ToStr wrote.
	 */
	public static long StrToByte8( byte[] str, int currentlen)
	{
		long xParm=0;
		xParm =  (str[currentlen]     & 0xffL )<<56; 
		xParm |= (str[currentlen + 1] & 0xffL )<<48;
		xParm |= (str[currentlen + 2] & 0xffL )<<40;
		xParm |= (str[currentlen + 3] & 0xffL )<<32;
		xParm |= (str[currentlen + 4] & 0xffL )<<24;
		xParm |= (str[currentlen + 5] & 0xffL )<<16;
		xParm |= (str[currentlen + 6] & 0xffL )<<8;
		xParm |= (str[currentlen + 7] & 0xffL );
		return xParm;
	} 

	/**
	 * Sizes in bytes of Java byte, short, int and long, which the language fixes at 1, 2, 4 and 8.
	 */
	public static int Byte_size() { return 1; }
	public static int Short_size() { return 2; }
	public static int Int_size() { return 4; }
	public static int Long_size() { return 8; }


	/**
	 * Holds the reason for the latest false result of CheckAsterixMessageValidity. Because the
	 * field is static, every caller shares it, and each call resets it to the empty string first.
	 */
	public static String MessageValidityError="";

	/**
	 * Walks the buffer as a chain of ASTERIX records. Each record starts with a category byte
	 * followed by a two-byte big-endian length that counts the whole record, those three bytes
	 * included. Returns true only when every record has an accepted category and a length of at
	 * least 3, and the lengths add up exactly to len. A len of 0 passes with no records.
	 */
	public static boolean CheckAsterixMessageValidity (byte[] message, int len)
	{

		int current_len;
		int category;
		int record_len;

		current_len=0;
		MessageValidityError="";
		// Together with the header check below, this keeps every read index below len and
		// therefore inside message.
		if (message.length<len)
		{
			MessageValidityError="the length of the message is different from len parameter received";
			return false;
		}
		while (current_len<len)
		{
			// Masking with 0xff turns the byte into 0–255, so it can match both the byte constants
			// and int ones such as CAT240ID (240).
			category=message[current_len]&0xff;
			// Only the categories in this list are accepted; any other first byte of a record ends
			// the check.
			if ((category!=CAT01ID) &&
					(category!=CAT02ID) &&
					(category!=CAT04ID) &&
					(category!=CAT08ID) &&
					(category!=CAT10ID) &&                
					(category!=CAT18ID) &&               
					(category!=CAT20ID) &&               
					(category!=CAT21ID) &&              
					(category!=CAT32ID) &&                  
					(category!=CAT34ID) && 
					(category!=CAT48ID) &&
					(category!=CAT62ID) &&
					(category!=CAT63ID) &&
					(category!=CAT65ID) &&
					(category!=CAT204ID) &&
					(category!=CAT240ID) &&
					(category!=CAT252ID) ) 
			{
				MessageValidityError="found an unmanaged category ID";
				return false;                        
			}

			// The header needs bytes at current_len+1 and current_len+2, so both indexes must be
			// below len. For example, len 10 with current_len 8 fails here.
			if (current_len+2 >= len)
			{
				MessageValidityError="the record header exceeds the len parameter received";
				return false;
			}

			// each record carries its own 2-byte length after the category byte
			record_len=(message[current_len+1]&0xff)*256 + (message[current_len+2]&0xff);
			// A length below 3 could not even cover the header, and a length of 0 would leave
			// current_len unchanged, so the loop would never advance.
			if (record_len<3)
			{
				MessageValidityError="found a record length shorter than the record header";
				return false;
			}
			// A record may overshoot len here, in which case the loop stops and the check below
			// rejects it. For example, len 10 with records of 3 and 8 bytes ends at 11.
			current_len=current_len + record_len;
		}

		if (current_len!=len)
		{
			MessageValidityError="the internal length of the message is different from len parameter received";
			return false;
		}
		return true;
	}



	/* NOTE: the string argument is a sequence of character followed by TRAILING SPACE */
	public static void string2targetID(String string, byte[] targetID)
	{
		// Uses the same 6-bit packing as the byte[] overload but reads a String. Up to 8 chars are
		// copied, each cast to byte so only its low 8 bits remain, and positions not reached stay
		// as spaces.
		byte[] appoStr={(byte)' ',(byte)' ',(byte)' ',(byte)' ',(byte)' ',(byte)' ',(byte)' ',(byte)' '};

		int inx=0; // modification to emulate a real C string with \0 terminated default mem allocated
		// Copying stops at the first char whose low byte is 0, as with a C string terminator.
		// Without such a char the string must have at least 8 characters, because charAt is called
		// for every index up to 7 and throws StringIndexOutOfBoundsException past the end.
		while (inx<appoStr.length)		
		{ 
			if (((byte)string.charAt(inx)==(byte)0))
				break;
			else appoStr[inx]=(byte)string.charAt(inx);
			inx++;
		}

		// Letters A–Z become codes 1–26, as in the byte[] overload.
		for (int i=0; i<8; i++)
		{
			if (appoStr[i]==(byte)0)
				break;
			if (appoStr[i]>=(byte)'A' && appoStr[i]<=(byte)'Z')
				appoStr[i] -= 'A'-1;
		}

		// The bit layout is identical to the byte[] overload, so both produce the same 6 bytes for
		// the same 8 ASCII characters.
		targetID[0] =  (byte)((appoStr[0]&0x3f)<<2) ;
		targetID[0] |=  (byte)((appoStr[1]&0x3f)>>4) ;
		targetID[1] =  (byte)((appoStr[1]&0x3f)<<4) ;
		targetID[1] |=  (byte)((appoStr[2]&0x3f)>>2) ;
		targetID[2] =  (byte)((appoStr[2]&0x03)<<6) ;
		targetID[2] |=  (byte)(appoStr[3]&0x3f) ;
		targetID[3] =  (byte)((appoStr[4]&0x3f)<<2) ;
		targetID[3] |=  (byte)((appoStr[5]&0x3f)>>4) ;
		targetID[4] =  (byte)((appoStr[5]&0x3f)<<4) ;
		targetID[4] |=  (byte)((appoStr[6]&0x3f)>>2) ;
		targetID[5] =  (byte)((appoStr[6]&0x03)<<6) ;
		targetID[5] |=  (byte)(appoStr[7]&0x3f) ;

	} 

	/* NOTE: the string argument is a sequence of character followed by TRAILING SPACE */
	public static String string2targetID(String string)
	{
		// The buffer is larger than the 6 bytes string2targetID writes, and only those 6 are used.
		byte[] tmp=new byte[64];
		string2targetID(string, tmp);
		// The six packed bytes, one char each (ISO-8859-1 maps every byte to the char of that value)
		return new String(tmp, 0, 6, java.nio.charset.StandardCharsets.ISO_8859_1);
	}

	/* NOTE: The string argument returned is used to store string as array of 8 bytes */
	public static byte[] targetID2ascii(byte[] targetID)
	{
		// The decoded characters come back as 8 raw ASCII bytes, with no terminator.
		byte[] string=new byte[8];
		targetID2string(targetID, string);
		
		return string;
		
	} 
	/* NOTE: The string argument returned is used to store string as array of 8 bytes */
	/* BUT we return as java String to become useful */
	public static String targetID2string(byte[] targetID)
	{
		// The decoded bytes are all ASCII (letters, digits, space or '*'). Building the String
		// with the platform default charset therefore yields the same 8 characters under any
		// ASCII-compatible charset.
		byte[] string=new byte[8];
		targetID2string(targetID, string);
		String str = new String(string); 

		return str;
	}

	// hex dump of the data, 16 bytes per line
	public static String DumpDati(byte[] outputData, int len)
	{
		// Each byte becomes "0xHH " in upper-case hex, with a line separator after every 16 bytes
		// and after the final partial line. A len of 0 gives an empty string.
		String result="";
		int i=0;
		int y=0;
		
		// The outer loop advances by y, the count the inner loop just wrote: 16 on full lines and
		// fewer on the last. For len 20, i takes the values 0 and then 16, giving a 16-byte line
		// and a 4-byte line.
		for (i=0; i<len; i+=y)
		{
			for (y=0; (y<16) && (i+y < len); y++)
			{
				  // Formatter renders a negative Byte with %X as its unsigned value, so the byte
				  // -2 prints as 0xFE.
				  result+= String.format("0x%02X ", outputData[i+y]);
			}
			result+= System.lineSeparator();
		}
		return result;
	}

}
