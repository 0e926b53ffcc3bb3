/*
 * Encodes and decodes a category-20 record (getCategory returns 20): a presence bitmap of one to
 * four bytes, followed by the data items it flags, with each item handled by its own object. The
 * inner Ci020_fspec class holds one flag per item plus the extension flags Fx0 to Fx3. It writes
 * or reads one more bitmap byte only while the current byte's extension flag is set. SERIALIZE
 * reserves fspec.size() bytes, lets each item write itself in bitmap order and sets the flags of
 * those that wrote something. It then writes the bitmap into the reserved space and shifts the
 * item bytes back over any unused part. UNSERIALIZE reads the bitmap first, then calls only the
 * flagged items in the same order, advancing by each returned length. Failures return
 * Constants.minusOne(), and item failures are also recorded in iErrorType and sErrorType; init
 * must run before clear, and clear must run between records because decoding only ever sets flags.
 */
package atlj.categories;

import atlj.categories.i020_vers_1_7.Ci020_010;
import atlj.categories.i020_vers_1_7.Ci020_020;
import atlj.categories.i020_vers_1_7.Ci020_030;
import atlj.categories.i020_vers_1_7.Ci020_041;
import atlj.categories.i020_vers_1_7.Ci020_042;
import atlj.categories.i020_vers_1_7.Ci020_050;
import atlj.categories.i020_vers_1_7.Ci020_055;
import atlj.categories.i020_vers_1_7.Ci020_070;
import atlj.categories.i020_vers_1_7.Ci020_090;
import atlj.categories.i020_vers_1_7.Ci020_100;
import atlj.categories.i020_vers_1_7.Ci020_105;
import atlj.categories.i020_vers_1_7.Ci020_110;
import atlj.categories.i020_vers_1_7.Ci020_140;
import atlj.categories.i020_vers_1_7.Ci020_161;
import atlj.categories.i020_vers_1_7.Ci020_170;
import atlj.categories.i020_vers_1_7.Ci020_202;
import atlj.categories.i020_vers_1_7.Ci020_210;
import atlj.categories.i020_vers_1_7.Ci020_220;
import atlj.categories.i020_vers_1_7.Ci020_230;
import atlj.categories.i020_vers_1_7.Ci020_245;
import atlj.categories.i020_vers_1_7.Ci020_250;
import atlj.categories.i020_vers_1_7.Ci020_260;
import atlj.categories.i020_vers_1_7.Ci020_300;
import atlj.categories.i020_vers_1_7.Ci020_310;
import atlj.categories.i020_vers_1_7.Ci020_400;
import atlj.categories.i020_vers_1_7.Ci020_500;
import atlj.categories.i020_vers_1_7.Ci020_REF;
import atlj.categories.i020_vers_1_7.Ci020_SP;
import atlj.categories.i0xx_sp_raw.Ci0xx_SP_RAW;
import atlj.utilities.Constants;

/**
 * Keeps one object per item, created by init and reused across records, so one instance can
 * process many records in turn as long as clear runs between them.
 */
public class Ci020MultiLat extends CAtxObject {
	/**
	 * Bits come in four bytes, each with seven item flags followed by one extension flag in bit 0;
	 * the fields are declared in bit order, from bit 7 of the first byte down to bit 0 of the
	 * fourth.
	 */
	class Ci020_fspec {
		boolean i020_010_presence;
		boolean i020_020_presence;
		boolean i020_140_presence;
		boolean i020_041_presence;
		boolean i020_042_presence;
		boolean i020_161_presence;
		boolean i020_170_presence;
		/**
		 * Extension flag of the first byte: when false, SERIALIZE and UNSERIALIZE stop after one
		 * byte, and the flags of later bytes are neither written nor read.
		 */
		boolean Fx0_presence;
		boolean i020_070_presence;
		boolean i020_202_presence;
		boolean i020_090_presence;
		boolean i020_100_presence;
		boolean i020_220_presence;
		boolean i020_245_presence;
		boolean i020_110_presence;
		/**
		 * The outer SERIALIZE sets this together with Fx0 whenever a third-byte item is present,
		 * so the chain of bytes up to that item is never broken.
		 */
		boolean Fx1_presence;
		boolean i020_105_presence;
		boolean i020_210_presence;
		boolean i020_300_presence;
		boolean i020_310_presence;
		boolean i020_500_presence;
		boolean i020_400_presence;
		boolean i020_250_presence;
		boolean Fx2_presence;
		boolean i020_230_presence;
		boolean i020_260_presence;
		boolean i020_030_presence;
		boolean i020_055_presence;
		boolean i020_050_presence;
		boolean REF_presence;
		boolean SP_presence;
		/**
		 * No later byte exists, so a set Fx3 only lands in bit 0 of the fourth byte; neither
		 * method goes past four bytes, and the outer SERIALIZE never sets this flag.
		 */
		boolean Fx3_presence;

		/**
		 * Largest bitmap length in bytes; the outer SERIALIZE reserves this many bytes ahead of
		 * the items, and UNSERIALIZE uses it as its bounds check.
		 */
		final int size() {
			return 4;
		}

		public Ci020_fspec() {
			clear();
		}

		/**
		 * Only resets flags; a decode has to start from here, because UNSERIALIZE below only ever
		 * sets flags to true.
		 */
		public final void clear() {
			i020_010_presence = false;
			i020_020_presence = false;
			i020_140_presence = false;
			i020_041_presence = false;
			i020_042_presence = false;
			i020_161_presence = false;
			i020_170_presence = false;
			Fx0_presence = false;
			i020_070_presence = false;
			i020_202_presence = false;
			i020_090_presence = false;
			i020_100_presence = false;
			i020_220_presence = false;
			i020_245_presence = false;
			i020_110_presence = false;
			Fx1_presence = false;
			i020_105_presence = false;
			i020_210_presence = false;
			i020_300_presence = false;
			i020_310_presence = false;
			i020_500_presence = false;
			i020_400_presence = false;
			i020_250_presence = false;
			Fx2_presence = false;
			i020_230_presence = false;
			i020_260_presence = false;
			i020_030_presence = false;
			i020_055_presence = false;
			i020_050_presence = false;
			REF_presence = false;
			SP_presence = false;
			Fx3_presence = false;
		}

		/**
		 * Writes one to four bytes at outbuf[currentlen] and returns how many, or
		 * Constants.minusOne() if the next byte would pass maxlen. Example: with only the 010 and
		 * 070 flags plus Fx0 set, the first byte is 0x81 (bit 7 plus bit 0) and the second is
		 * 0x80; Fx1 is false, so 2 is returned.
		 */
		public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
			int len = 0;

			// Each byte is bounds-checked just before it is written, so a failure on a later byte
			// can leave earlier bitmap bytes already in outbuf.
			if (currentlen + len + 1 > maxlen) {
				return Constants.minusOne();
			}
			outbuf[currentlen + len] = 0;

			// Each byte is set to 0 before its bits are OR-ed in.
			if (i020_010_presence)
				outbuf[currentlen + len] |= 1 << 7;
			if (i020_020_presence)
				outbuf[currentlen + len] |= 1 << 6;
			if (i020_140_presence)
				outbuf[currentlen + len] |= 1 << 5;
			if (i020_041_presence)
				outbuf[currentlen + len] |= 1 << 4;
			if (i020_042_presence)
				outbuf[currentlen + len] |= 1 << 3;
			if (i020_161_presence)
				outbuf[currentlen + len] |= 1 << 2;
			if (i020_170_presence)
				outbuf[currentlen + len] |= 1 << 1;
			if (Fx0_presence)
				outbuf[currentlen + len] |= 1;
			// len now counts the bytes written, so currentlen + len indexes the next group's byte.
			len++;

			// Without the extension flag the bitmap ends here, and flags of bytes two to four are
			// ignored even if they are set.
			if (!Fx0_presence)
				return len;

			if (currentlen + len + 1 > maxlen) {
				return Constants.minusOne();
			}
			outbuf[currentlen + len] = 0;

			if (i020_070_presence)
				outbuf[currentlen + len] |= 1 << 7;
			if (i020_202_presence)
				outbuf[currentlen + len] |= 1 << 6;
			if (i020_090_presence)
				outbuf[currentlen + len] |= 1 << 5;
			if (i020_100_presence)
				outbuf[currentlen + len] |= 1 << 4;
			if (i020_220_presence)
				outbuf[currentlen + len] |= 1 << 3;
			if (i020_245_presence)
				outbuf[currentlen + len] |= 1 << 2;
			if (i020_110_presence)
				outbuf[currentlen + len] |= 1 << 1;
			if (Fx1_presence)
				outbuf[currentlen + len] |= 1;
			len++;

			if (!Fx1_presence)
				return len;

			if (currentlen + len + 1 > maxlen) {
				return Constants.minusOne();
			}
			outbuf[currentlen + len] = 0;

			if (i020_105_presence)
				outbuf[currentlen + len] |= 1 << 7;
			if (i020_210_presence)
				outbuf[currentlen + len] |= 1 << 6;
			if (i020_300_presence)
				outbuf[currentlen + len] |= 1 << 5;
			if (i020_310_presence)
				outbuf[currentlen + len] |= 1 << 4;
			if (i020_500_presence)
				outbuf[currentlen + len] |= 1 << 3;
			if (i020_400_presence)
				outbuf[currentlen + len] |= 1 << 2;
			if (i020_250_presence)
				outbuf[currentlen + len] |= 1 << 1;
			if (Fx2_presence)
				outbuf[currentlen + len] |= 1;
			len++;

			// Same stop rule for the fourth byte, driven by Fx2.
			if (!Fx2_presence)
				return len;

			if (currentlen + len + 1 > maxlen) {
				return Constants.minusOne();
			}
			outbuf[currentlen + len] = 0;

			if (i020_230_presence)
				outbuf[currentlen + len] |= 1 << 7;
			if (i020_260_presence)
				outbuf[currentlen + len] |= 1 << 6;
			if (i020_030_presence)
				outbuf[currentlen + len] |= 1 << 5;
			if (i020_055_presence)
				outbuf[currentlen + len] |= 1 << 4;
			if (i020_050_presence)
				outbuf[currentlen + len] |= 1 << 3;
			if (REF_presence)
				outbuf[currentlen + len] |= 1 << 2;
			if (SP_presence)
				outbuf[currentlen + len] |= 1 << 1;
			if (Fx3_presence)
				outbuf[currentlen + len] |= 1;
			len++;

			return len;
		}

		/**
		 * Reads the bitmap at inpbuf[currentlen] and ORs its flags into the current state. Returns
		 * the number of bytes it spans (one to four), or Constants.minusOne() when fewer than
		 * size() bytes remain before maxlen.
		 */
		public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
			int len = 0;
			// The check asks for all four bytes up front, whatever the real chain length; for
			// example, currentlen 7 with maxlen 10 gives 7 + 4 > 10 and returns
			// Constants.minusOne() even for a one-byte bitmap. No later byte is checked
			// separately.
			if (currentlen + size() > maxlen)
				return Constants.minusOne();

			// Bit 7 of each byte maps to the first flag of its group and bit 0 to its extension
			// flag; a clear bit leaves the flag as it was, which is why clear() must come first.
			if ((inpbuf[currentlen + len] & (1 << 7)) != 0)
				i020_010_presence = true;
			if ((inpbuf[currentlen + len] & (1 << 6)) != 0)
				i020_020_presence = true;
			if ((inpbuf[currentlen + len] & (1 << 5)) != 0)
				i020_140_presence = true;
			if ((inpbuf[currentlen + len] & (1 << 4)) != 0)
				i020_041_presence = true;
			if ((inpbuf[currentlen + len] & (1 << 3)) != 0)
				i020_042_presence = true;
			if ((inpbuf[currentlen + len] & (1 << 2)) != 0)
				i020_161_presence = true;
			if ((inpbuf[currentlen + len] & (1 << 1)) != 0)
				i020_170_presence = true;
			if ((inpbuf[currentlen + len] & (1)) != 0)
				Fx0_presence = true;
			len++;

			// A clear Fx0 ends the bitmap after one byte, so the outer UNSERIALIZE starts the
			// items at currentlen + 1.
			if (!Fx0_presence)
				return len;

			if ((inpbuf[currentlen + len] & (1 << 7)) != 0)
				i020_070_presence = true;
			if ((inpbuf[currentlen + len] & (1 << 6)) != 0)
				i020_202_presence = true;
			if ((inpbuf[currentlen + len] & (1 << 5)) != 0)
				i020_090_presence = true;
			if ((inpbuf[currentlen + len] & (1 << 4)) != 0)
				i020_100_presence = true;
			if ((inpbuf[currentlen + len] & (1 << 3)) != 0)
				i020_220_presence = true;
			if ((inpbuf[currentlen + len] & (1 << 2)) != 0)
				i020_245_presence = true;
			if ((inpbuf[currentlen + len] & (1 << 1)) != 0)
				i020_110_presence = true;
			if ((inpbuf[currentlen + len] & (1)) != 0)
				Fx1_presence = true;
			len++;

			if (!Fx1_presence)
				return len;

			if ((inpbuf[currentlen + len] & (1 << 7)) != 0)
				i020_105_presence = true;
			if ((inpbuf[currentlen + len] & (1 << 6)) != 0)
				i020_210_presence = true;
			if ((inpbuf[currentlen + len] & (1 << 5)) != 0)
				i020_300_presence = true;
			if ((inpbuf[currentlen + len] & (1 << 4)) != 0)
				i020_310_presence = true;
			if ((inpbuf[currentlen + len] & (1 << 3)) != 0)
				i020_500_presence = true;
			if ((inpbuf[currentlen + len] & (1 << 2)) != 0)
				i020_400_presence = true;
			if ((inpbuf[currentlen + len] & (1 << 1)) != 0)
				i020_250_presence = true;
			if ((inpbuf[currentlen + len] & (1)) != 0)
				Fx2_presence = true;
			len++;

			if (!Fx2_presence)
				return len;

			if ((inpbuf[currentlen + len] & (1 << 7)) != 0)
				i020_230_presence = true;
			if ((inpbuf[currentlen + len] & (1 << 6)) != 0)
				i020_260_presence = true;
			if ((inpbuf[currentlen + len] & (1 << 5)) != 0)
				i020_030_presence = true;
			if ((inpbuf[currentlen + len] & (1 << 4)) != 0)
				i020_055_presence = true;
			if ((inpbuf[currentlen + len] & (1 << 3)) != 0)
				i020_050_presence = true;
			if ((inpbuf[currentlen + len] & (1 << 2)) != 0)
				REF_presence = true;
			if ((inpbuf[currentlen + len] & (1 << 1)) != 0)
				SP_presence = true;
			if ((inpbuf[currentlen + len] & (1)) != 0)
				Fx3_presence = true;
			len++;

			// Returns 4 when Fx0, Fx1 and Fx2 are all set; bit 0 of the fourth byte may set Fx3,
			// but no fifth byte is read.
			return len;
		}
	}

	/**
	 * Names the step that failed. getiErrorType exposes the ordinal, so inserting or reordering
	 * constants changes the numbers callers see; i020_no_error is 0.
	 */
	public enum i020_error {
		i020_no_error,
		i020_010_error,
		i020_020_error,
		i020_030_error,
		i020_041_error,
		i020_042_error,
		i020_050_error,
		i020_055_error,
		i020_070_error,
		i020_090_error,
		i020_100_error,
		i020_105_error,
		i020_110_error,
		i020_140_error,
		i020_161_error,
		i020_170_error,
		i020_202_error,
		i020_210_error,
		i020_220_error,
		i020_230_error,
		i020_245_error,
		i020_250_error,
		i020_260_error,
		i020_300_error,
		i020_310_error,
		i020_400_error,
		i020_500_error,
		/**
		 * Used for failures of the REF item, in both SERIALIZE and UNSERIALIZE.
		 */
		i020_RE_error,
		i020_SP_error
	};

	// private members
	DecodeSP_config config;

	// FSPEC :
	private Ci020_fspec fspec;

	/**
	 * One object per item; the outer methods call them in bitmap order and add up the byte counts
	 * they return.
	 */
	private Ci020_010 i020_010;
	private Ci020_020 i020_020;
	private Ci020_030 i020_030;
	private Ci020_041 i020_041;
	private Ci020_042 i020_042;
	private Ci020_050 i020_050;
	private Ci020_055 i020_055;
	private Ci020_070 i020_070;
	private Ci020_090 i020_090;
	private Ci020_100 i020_100;
	private Ci020_105 i020_105;
	private Ci020_110 i020_110;
	private Ci020_140 i020_140;
	private Ci020_161 i020_161;
	private Ci020_170 i020_170;
	private Ci020_202 i020_202;
	private Ci020_210 i020_210;
	private Ci020_220 i020_220;
	private Ci020_230 i020_230;
	private Ci020_245 i020_245;
	private Ci020_250 i020_250;
	private Ci020_260 i020_260;
	private Ci020_300 i020_300;
	private Ci020_310 i020_310;
	private Ci020_400 i020_400;
	private Ci020_500 i020_500;
	private Ci020_REF i020_REF;
	/**
	 * Structured form of SP. SERIALIZE tries it first, and UNSERIALIZE calls it unless config is
	 * DecodeSPRaw.
	 */
	private Ci020_SP i020_SP;
	/**
	 * Raw form of SP. SERIALIZE falls back to it when i020_SP writes nothing, and UNSERIALIZE
	 * always takes its length for SP.
	 */
	private Ci0xx_SP_RAW i020_SP_RAW;

	/**
	 * Reset to i020_no_error by clear and set just before a failing step returns. It is left
	 * unchanged on success and when the bitmap itself fails to decode.
	 */
	i020_error iErrorType;
	/**
	 * Text partner of iErrorType, empty after clear.
	 */
	String sErrorType;

	// Getter & Setter :
	public Ci020_fspec geti020_FSPEC() {
		// Returns the live bitmap object, so changing its flags changes what the next SERIALIZE
		// writes and what the next UNSERIALIZE ORs onto.
		return fspec;
	}

	public Ci020_170 geti020_170() {
		return i020_170;
	}

	public Ci020_161 geti020_161() {
		return i020_161;
	}

	public Ci020_042 geti020_042() {
		return i020_042;
	}

	public Ci020_041 geti020_041() {
		return i020_041;
	}

	public Ci020_140 geti020_140() {
		return i020_140;
	}

	public Ci020_020 geti020_020() {
		return i020_020;
	}

	public Ci020_010 geti020_010() {
		return i020_010;
	}

	public Ci020_110 geti020_110() {
		return i020_110;
	}

	public Ci020_245 geti020_245() {
		return i020_245;
	}

	public Ci020_220 geti020_220() {
		return i020_220;
	}

	public Ci020_100 geti020_100() {
		return i020_100;
	}

	public Ci020_090 geti020_090() {
		return i020_090;
	}

	public Ci020_202 geti020_202() {
		return i020_202;
	}

	public Ci020_070 geti020_070() {
		return i020_070;
	}

	public Ci020_250 geti020_250() {
		return i020_250;
	}

	public Ci020_400 geti020_400() {
		return i020_400;
	}

	public Ci020_500 geti020_500() {
		return i020_500;
	}

	public Ci020_310 geti020_310() {
		return i020_310;
	}

	public Ci020_300 geti020_300() {
		return i020_300;
	}

	public Ci020_210 geti020_210() {
		return i020_210;
	}

	public Ci020_105 geti020_105() {
		return i020_105;
	}

	/**
	 * Returns the structured SP object; the raw form is reached through geti020_SP_RAW.
	 */
	public Ci020_SP getSP() {
		return i020_SP;
	}

	public Ci0xx_SP_RAW geti020_SP_RAW() {
		return i020_SP_RAW;
	}

	public Ci020_REF geti020_REF() {
		return i020_REF;
	}

	public Ci020_050 geti020_050() {
		return i020_050;
	}

	public Ci020_055 geti020_055() {
		return i020_055;
	}

	public Ci020_030 geti020_030() {
		return i020_030;
	}

	public Ci020_260 geti020_260() {
		return i020_260;
	}

	public Ci020_230 geti020_230() {
		return i020_230;
	}

	// constructors
	public Ci020MultiLat() {
		// init must come first, because clear calls clear on the objects init creates and they are
		// null until then. The default SP mode is DecodeSPOn.
		init(DecodeSP_config.DecodeSPOn);
		clear();
	}

	/**
	 * Same as the default constructor, but with a caller-chosen SP decoding mode.
	 */
	public Ci020MultiLat(DecodeSP_config config) {
		init(config);
		clear();
	}

	@Override
	public int getCategory() {
		// Fixed category number of this record type, reported through the CAtxObject override.
		return 20;
	}

	int getiErrorType() {
		// Returns the enum ordinal, for example 0 for i020_no_error and 1 for i020_010_error.
		return iErrorType.ordinal();
	}

	String getsErrorType() {
		return sErrorType;
	}

	// Public method
	public DecodeSP_config getConfiguration() {
		return config;
	}

	public void setConfiguration(DecodeSP_config configuration) {
		// Only swaps the mode. It takes effect on the next UNSERIALIZE that meets the SP flag and
		// does not alter data already decoded.
		this.config = configuration;
	}

	/**
	 * Stores config and creates fresh objects for the bitmap and each item, dropping all held
	 * state; references handed out earlier by the getters then point to objects this instance no
	 * longer uses.
	 */
	public void init(DecodeSP_config config) {
		this.config = config;

		fspec = new Ci020_fspec();
		i020_010 = new Ci020_010();
		i020_020 = new Ci020_020();
		i020_030 = new Ci020_030();
		i020_041 = new Ci020_041();
		i020_042 = new Ci020_042();
		i020_050 = new Ci020_050();
		i020_055 = new Ci020_055();
		i020_070 = new Ci020_070();
		i020_090 = new Ci020_090();
		i020_100 = new Ci020_100();
		i020_105 = new Ci020_105();
		i020_110 = new Ci020_110();
		i020_140 = new Ci020_140();
		i020_161 = new Ci020_161();
		i020_170 = new Ci020_170();
		i020_202 = new Ci020_202();
		i020_210 = new Ci020_210();
		i020_220 = new Ci020_220();
		i020_230 = new Ci020_230();
		i020_245 = new Ci020_245();
		i020_250 = new Ci020_250();
		i020_260 = new Ci020_260();
		i020_300 = new Ci020_300();
		i020_310 = new Ci020_310();
		i020_400 = new Ci020_400();
		i020_500 = new Ci020_500();
		i020_REF = new Ci020_REF();
		i020_SP = new Ci020_SP();
		i020_SP_RAW = new Ci0xx_SP_RAW();
	}

	@Override
	public final void clear() {
		// Resets the bitmap first, then the item objects, then the error state.
		fspec.clear();
		i020_010.clear();
		i020_020.clear();
		i020_030.clear();
		i020_041.clear();
		i020_042.clear();
		i020_050.clear();
		i020_055.clear();
		i020_070.clear();
		i020_090.clear();
		i020_100.clear();
		i020_105.clear();
		i020_110.clear();
		i020_140.clear();
		i020_161.clear();
		i020_170.clear();
		i020_202.clear();
		i020_210.clear();
		i020_220.clear();
		i020_230.clear();
		i020_245.clear();
		i020_250.clear();
		i020_260.clear();
		i020_300.clear();
		i020_310.clear();
		i020_400.clear();
		i020_500.clear();
		i020_REF.clear();
		i020_SP_RAW.clear();
		// After this, i020_no_error and an empty sErrorType mean no step has failed since the last
		// clear, since successful runs never write them.
		iErrorType = i020_error.i020_no_error;
		sErrorType = "";
	}

	// presence indicator
	public boolean isFx0_presence() {
		// The presence getters read the bitmap directly. After UNSERIALIZE they reflect the input;
		// after SERIALIZE they show the items that wrote at least one byte, plus any flag set
		// before.
		return fspec.Fx0_presence;
	}

	public boolean isi020_170_presence() {
		return fspec.i020_170_presence;
	}

	public boolean isi020_161_presence() {
		return fspec.i020_161_presence;
	}

	public boolean isi020_042_presence() {
		return fspec.i020_042_presence;
	}

	public boolean isi020_041_presence() {
		return fspec.i020_041_presence;
	}

	public boolean isi020_140_presence() {
		return fspec.i020_140_presence;
	}

	public boolean isi020_020_presence() {
		return fspec.i020_020_presence;
	}

	public boolean isi020_010_presence() {
		return fspec.i020_010_presence;
	}

	public boolean isFx1_presence() {
		return fspec.Fx1_presence;
	}

	public boolean isi020_110_presence() {
		return fspec.i020_110_presence;
	}

	public boolean isi020_245_presence() {
		return fspec.i020_245_presence;
	}

	public boolean isi020_220_presence() {
		return fspec.i020_220_presence;
	}

	public boolean isi020_100_presence() {
		return fspec.i020_100_presence;
	}

	public boolean isi020_090_presence() {
		return fspec.i020_090_presence;
	}

	public boolean isi020_202_presence() {
		return fspec.i020_202_presence;
	}

	public boolean isi020_070_presence() {
		return fspec.i020_070_presence;
	}

	public boolean isFx2_presence() {
		return fspec.Fx2_presence;
	}

	public boolean isi020_250_presence() {
		return fspec.i020_250_presence;
	}

	public boolean isi020_400_presence() {
		return fspec.i020_400_presence;
	}

	public boolean isi020_500_presence() {
		return fspec.i020_500_presence;
	}

	public boolean isi020_310_presence() {
		return fspec.i020_310_presence;
	}

	public boolean isi020_300_presence() {
		return fspec.i020_300_presence;
	}

	public boolean isi020_210_presence() {
		return fspec.i020_210_presence;
	}

	public boolean isi020_105_presence() {
		return fspec.i020_105_presence;
	}

	/**
	 * SERIALIZE never sets this flag; it can only come from bit 0 of a fourth input byte or from
	 * direct changes through geti020_FSPEC.
	 */
	public boolean isFx3_presence() {
		return fspec.Fx3_presence;
	}

	public boolean isSP_presence() {
		return fspec.SP_presence;
	}

	public boolean isREF_presence() {
		return fspec.REF_presence;
	}

	public boolean isi020_050_presence() {
		return fspec.i020_050_presence;
	}

	public boolean isi020_055_presence() {
		return fspec.i020_055_presence;
	}

	public boolean isi020_030_presence() {
		return fspec.i020_030_presence;
	}

	public boolean isi020_260_presence() {
		return fspec.i020_260_presence;
	}

	public boolean isi020_230_presence() {
		return fspec.i020_230_presence;
	}

	@Override
	public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) // returns the size or -1 if error
	{
		// Items are first written after a gap of fspec.size() bytes, because the bitmap length is
		// unknown until every item has reported; the gap is closed at the end.
		int len = fspec.size();
		int lastlen = 0;

		// Each item writes at the running end position and returns its byte count, with 0 treated
		// as absent. On failure, bytes already written stay in outbuf.
		lastlen = i020_010.SERIALIZE(outbuf, currentlen + len, maxlen);
		if (lastlen == Constants.minusOne()) {
			sErrorType = "Error in i020_010.SERIALIZE";
			iErrorType = i020_error.i020_010_error;
			return Constants.minusOne();
		}
		len += lastlen;
		// Flags are only set here, never cleared, so a flag left from an earlier run or set
		// through geti020_FSPEC stays set even if the item writes nothing.
		if (lastlen != 0)
			fspec.i020_010_presence = true;

		lastlen = i020_020.SERIALIZE(outbuf, currentlen + len, maxlen);
		if (lastlen == Constants.minusOne()) {
			sErrorType = "Error in i020_020.SERIALIZE";
			iErrorType = i020_error.i020_020_error;
			return Constants.minusOne();
		}
		len += lastlen;
		if (lastlen != 0)
			fspec.i020_020_presence = true;

		lastlen = i020_140.SERIALIZE(outbuf, currentlen + len, maxlen);
		if (lastlen == Constants.minusOne()) {
			sErrorType = "Error in i020_140.SERIALIZE";
			iErrorType = i020_error.i020_140_error;
			return Constants.minusOne();
		}
		len += lastlen;
		if (lastlen != 0)
			fspec.i020_140_presence = true;

		lastlen = i020_041.SERIALIZE(outbuf, currentlen + len, maxlen);
		if (lastlen == Constants.minusOne()) {
			sErrorType = "Error in i020_041.SERIALIZE";
			iErrorType = i020_error.i020_041_error;
			return Constants.minusOne();
		}
		len += lastlen;
		if (lastlen != 0)
			fspec.i020_041_presence = true;

		lastlen = i020_042.SERIALIZE(outbuf, currentlen + len, maxlen);
		if (lastlen == Constants.minusOne()) {
			sErrorType = "Error in i020_042.SERIALIZE";
			iErrorType = i020_error.i020_042_error;
			return Constants.minusOne();
		}
		len += lastlen;
		if (lastlen != 0)
			fspec.i020_042_presence = true;

		lastlen = i020_161.SERIALIZE(outbuf, currentlen + len, maxlen);
		if (lastlen == Constants.minusOne()) {
			sErrorType = "Error in i020_161.SERIALIZE";
			iErrorType = i020_error.i020_161_error;
			return Constants.minusOne();
		}
		len += lastlen;
		if (lastlen != 0)
			fspec.i020_161_presence = true;

		lastlen = i020_170.SERIALIZE(outbuf, currentlen + len, maxlen);
		if (lastlen == Constants.minusOne()) {
			sErrorType = "Error in i020_170.SERIALIZE";
			iErrorType = i020_error.i020_170_error;
			return Constants.minusOne();
		}
		len += lastlen;
		if (lastlen != 0)
			fspec.i020_170_presence = true;

		lastlen = i020_070.SERIALIZE(outbuf, currentlen + len, maxlen);
		if (lastlen == Constants.minusOne()) {
			sErrorType = "Error in i020_070.SERIALIZE";
			iErrorType = i020_error.i020_070_error;
			return Constants.minusOne();
		}
		len += lastlen;
		// From the second bitmap byte on, an item also sets the extension flags of each earlier
		// byte, so fspec.SERIALIZE keeps writing up to the byte that holds it; here Fx0 pulls in
		// byte two.
		if (lastlen != 0) {
			fspec.i020_070_presence = true;
			fspec.Fx0_presence = true;
		}

		lastlen = i020_202.SERIALIZE(outbuf, currentlen + len, maxlen);
		if (lastlen == Constants.minusOne()) {
			sErrorType = "Error in i020_202.SERIALIZE";
			iErrorType = i020_error.i020_202_error;
			return Constants.minusOne();
		}
		len += lastlen;
		if (lastlen != 0) {
			fspec.i020_202_presence = true;
			fspec.Fx0_presence = true;
		}

		lastlen = i020_090.SERIALIZE(outbuf, currentlen + len, maxlen);
		if (lastlen == Constants.minusOne()) {
			sErrorType = "Error in i020_090.SERIALIZE";
			iErrorType = i020_error.i020_090_error;
			return Constants.minusOne();
		}
		len += lastlen;
		if (lastlen != 0) {
			fspec.i020_090_presence = true;
			fspec.Fx0_presence = true;
		}

		lastlen = i020_100.SERIALIZE(outbuf, currentlen + len, maxlen);
		if (lastlen == Constants.minusOne()) {
			sErrorType = "Error in i020_100.SERIALIZE";
			iErrorType = i020_error.i020_100_error;
			return Constants.minusOne();
		}
		len += lastlen;
		if (lastlen != 0) {
			fspec.i020_100_presence = true;
			fspec.Fx0_presence = true;
		}

		lastlen = i020_220.SERIALIZE(outbuf, currentlen + len, maxlen);
		if (lastlen == Constants.minusOne()) {
			sErrorType = "Error in i020_220.SERIALIZE";
			iErrorType = i020_error.i020_220_error;
			return Constants.minusOne();
		}
		len += lastlen;
		if (lastlen != 0) {
			fspec.i020_220_presence = true;
			fspec.Fx0_presence = true;
		}

		lastlen = i020_245.SERIALIZE(outbuf, currentlen + len, maxlen);
		if (lastlen == Constants.minusOne()) {
			sErrorType = "Error in i020_245.SERIALIZE";
			iErrorType = i020_error.i020_245_error;
			return Constants.minusOne();
		}
		len += lastlen;
		if (lastlen != 0) {
			fspec.i020_245_presence = true;
			fspec.Fx0_presence = true;
		}

		lastlen = i020_110.SERIALIZE(outbuf, currentlen + len, maxlen);
		if (lastlen == Constants.minusOne()) {
			sErrorType = "Error in i020_110.SERIALIZE";
			iErrorType = i020_error.i020_110_error;
			return Constants.minusOne();
		}
		len += lastlen;
		if (lastlen != 0) {
			fspec.i020_110_presence = true;
			fspec.Fx0_presence = true;
		}

		lastlen = i020_105.SERIALIZE(outbuf, currentlen + len, maxlen);
		if (lastlen == Constants.minusOne()) {
			sErrorType = "Error in i020_105.SERIALIZE";
			iErrorType = i020_error.i020_105_error;
			return Constants.minusOne();
		}
		len += lastlen;
		// Third-byte items set Fx0 and Fx1. For example, with only i020_105 present the bitmap is
		// 0x01, 0x01, 0x80, three bytes, since Fx2 stays false.
		if (lastlen != 0) {
			fspec.i020_105_presence = true;
			fspec.Fx0_presence = true;
			fspec.Fx1_presence = true;
		}

		lastlen = i020_210.SERIALIZE(outbuf, currentlen + len, maxlen);
		if (lastlen == Constants.minusOne()) {
			sErrorType = "Error in i020_210.SERIALIZE";
			iErrorType = i020_error.i020_210_error;
			return Constants.minusOne();
		}
		len += lastlen;
		if (lastlen != 0) {
			fspec.i020_210_presence = true;
			fspec.Fx0_presence = true;
			fspec.Fx1_presence = true;
		}

		lastlen = i020_300.SERIALIZE(outbuf, currentlen + len, maxlen);
		if (lastlen == Constants.minusOne()) {
			sErrorType = "Error in i020_300.SERIALIZE";
			iErrorType = i020_error.i020_300_error;
			return Constants.minusOne();
		}
		len += lastlen;
		if (lastlen != 0) {
			fspec.i020_300_presence = true;
			fspec.Fx0_presence = true;
			fspec.Fx1_presence = true;
		}

		lastlen = i020_310.SERIALIZE(outbuf, currentlen + len, maxlen);
		if (lastlen == Constants.minusOne()) {
			sErrorType = "Error in i020_310.SERIALIZE";
			iErrorType = i020_error.i020_310_error;
			return Constants.minusOne();
		}
		len += lastlen;
		if (lastlen != 0) {
			fspec.i020_310_presence = true;
			fspec.Fx0_presence = true;
			fspec.Fx1_presence = true;
		}

		lastlen = i020_500.SERIALIZE(outbuf, currentlen + len, maxlen);
		if (lastlen == Constants.minusOne()) {
			sErrorType = "Error in i020_500.SERIALIZE";
			iErrorType = i020_error.i020_500_error;
			return Constants.minusOne();
		}
		len += lastlen;
		if (lastlen != 0) {
			fspec.i020_500_presence = true;
			fspec.Fx0_presence = true;
			fspec.Fx1_presence = true;
		}

		lastlen = i020_400.SERIALIZE(outbuf, currentlen + len, maxlen);
		if (lastlen == Constants.minusOne()) {
			sErrorType = "Error in i020_400.SERIALIZE";
			iErrorType = i020_error.i020_400_error;
			return Constants.minusOne();
		}
		len += lastlen;
		if (lastlen != 0) {
			fspec.i020_400_presence = true;
			fspec.Fx0_presence = true;
			fspec.Fx1_presence = true;
		}

		lastlen = i020_250.SERIALIZE(outbuf, currentlen + len, maxlen);
		if (lastlen == Constants.minusOne()) {
			sErrorType = "Error in i020_250.SERIALIZE";
			iErrorType = i020_error.i020_250_error;
			return Constants.minusOne();
		}
		len += lastlen;
		if (lastlen != 0) {
			fspec.i020_250_presence = true;
			fspec.Fx0_presence = true;
			fspec.Fx1_presence = true;
		}

		lastlen = i020_230.SERIALIZE(outbuf, currentlen + len, maxlen);
		if (lastlen == Constants.minusOne()) {
			sErrorType = "Error in i020_230.SERIALIZE";
			iErrorType = i020_error.i020_230_error;
			return Constants.minusOne();
		}
		len += lastlen;
		// Fourth-byte items set Fx0 to Fx2, giving the full four-byte bitmap; Fx3 stays false, so
		// the chain ends there.
		if (lastlen != 0) {
			fspec.i020_230_presence = true;
			fspec.Fx0_presence = true;
			fspec.Fx1_presence = true;
			fspec.Fx2_presence = true;
		}

		lastlen = i020_260.SERIALIZE(outbuf, currentlen + len, maxlen);
		if (lastlen == Constants.minusOne()) {
			sErrorType = "Error in i020_260.SERIALIZE";
			iErrorType = i020_error.i020_260_error;
			return Constants.minusOne();
		}
		len += lastlen;
		if (lastlen != 0) {
			fspec.i020_260_presence = true;
			fspec.Fx0_presence = true;
			fspec.Fx1_presence = true;
			fspec.Fx2_presence = true;
		}

		lastlen = i020_030.SERIALIZE(outbuf, currentlen + len, maxlen);
		if (lastlen == Constants.minusOne()) {
			sErrorType = "Error in i020_030.SERIALIZE";
			iErrorType = i020_error.i020_030_error;
			return Constants.minusOne();
		}
		len += lastlen;
		if (lastlen != 0) {
			fspec.i020_030_presence = true;
			fspec.Fx0_presence = true;
			fspec.Fx1_presence = true;
			fspec.Fx2_presence = true;
		}

		lastlen = i020_055.SERIALIZE(outbuf, currentlen + len, maxlen);
		if (lastlen == Constants.minusOne()) {
			sErrorType = "Error in i020_055.SERIALIZE";
			iErrorType = i020_error.i020_055_error;
			return Constants.minusOne();
		}
		len += lastlen;
		if (lastlen != 0) {
			fspec.i020_055_presence = true;
			fspec.Fx0_presence = true;
			fspec.Fx1_presence = true;
			fspec.Fx2_presence = true;
		}

		lastlen = i020_050.SERIALIZE(outbuf, currentlen + len, maxlen);
		if (lastlen == Constants.minusOne()) {
			sErrorType = "Error in i020_050.SERIALIZE";
			iErrorType = i020_error.i020_050_error;
			return Constants.minusOne();
		}
		len += lastlen;
		if (lastlen != 0) {
			fspec.i020_050_presence = true;
			fspec.Fx0_presence = true;
			fspec.Fx1_presence = true;
			fspec.Fx2_presence = true;
		}

		// REF and SP fill bits 2 and 1 of the fourth byte, after 050, so they are written last to
		// keep wire order equal to bit order.
		lastlen = i020_REF.SERIALIZE(outbuf, currentlen + len, maxlen);
		if (lastlen == Constants.minusOne()) {
			sErrorType = "Error in i020_REF.SERIALIZE";
			iErrorType = i020_error.i020_RE_error;
			return Constants.minusOne();
		}
		len += lastlen;
		if (lastlen != 0) {
			fspec.REF_presence = true;
			fspec.Fx0_presence = true;
			fspec.Fx1_presence = true;
			fspec.Fx2_presence = true;
		}

		// i020_SP
		lastlen = i020_SP.SERIALIZE(outbuf, currentlen + len, maxlen);
		// A failure of the structured form aborts at once, without trying the raw form.
		if (lastlen == Constants.minusOne()) {
			sErrorType = "Error in i020_SP.SERIALIZE";
			iErrorType = i020_error.i020_SP_error;
			return Constants.minusOne();
		}

		// The raw form runs only when the structured form wrote nothing; both write at the same
		// offset, so at most one contributes bytes.
		if (lastlen == 0) {
			lastlen = i020_SP_RAW.SERIALIZE(outbuf, currentlen + len, maxlen);
			if (lastlen == Constants.minusOne()) {
				sErrorType = "Error in i020_sp.SERIALIZE";
				iErrorType = i020_error.i020_SP_error;
				return Constants.minusOne();
			}
		}

		len += lastlen;
		// lastlen is whichever form wrote; if both returned 0, SP stays absent and none of its
		// extension flags are forced.
		if (lastlen != 0) {
			fspec.SP_presence = true;
			fspec.Fx0_presence = true;
			fspec.Fx1_presence = true;
			fspec.Fx2_presence = true;
		}

		if (len > 0) // need to put the fspec
		{
			// This writes into the front of the reserved area.
			lastlen = fspec.SERIALIZE(outbuf, currentlen, maxlen);
			if (lastlen == Constants.minusOne()) {
				sErrorType = "Error in i020_fspec.SERIALIZE";
				iErrorType = i020_error.i020_SP_error;
				return Constants.minusOne();
			}
			// the fspec took fewer bytes than reserved: shift the items back
			if (lastlen != fspec.size()) {
				// System.arraycopy copies overlapping ranges as if through a temporary buffer, so
				// moving the item bytes left inside outbuf is well defined; len - fspec.size() is
				// the item byte count.
				System.arraycopy(outbuf, currentlen + fspec.size(), outbuf, currentlen + lastlen,
					len - fspec.size());
			}

			// Turns len from reserved gap plus items into actual bitmap plus items. Example: 10
			// item bytes with a 2-byte bitmap gives 14 + 2 - 4 = 12, and the items now start at
			// currentlen + 2.
			len += lastlen - fspec.size();
		}

		// Counts bytes from currentlen. The bytes just past currentlen + len, up to the old end of
		// the items, still hold the pre-shift data.
		return len;
	}

	@Override
	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) // returns the size included in the buffer
	{
		int len = 0;
		int totlen = 0;

		// The bitmap is read first at currentlen; its flags choose which item decoders run, and
		// its length sets where the first item begins.
		len = fspec.UNSERIALIZE(inpbuf, currentlen + totlen, maxlen);
		// A bitmap failure returns without touching iErrorType or sErrorType.
		if (len == Constants.minusOne())
			return Constants.minusOne();
		totlen += len;

		// Items are read in the same order SERIALIZE writes them, each at currentlen + totlen;
		// reordering either side breaks the round trip.
		if (fspec.i020_010_presence) {
			len = i020_010.UNSERIALIZE(inpbuf, currentlen + totlen, maxlen);
			if (len == Constants.minusOne()) {
				sErrorType = "Error in i020_010.UNSERIALIZE";
				iErrorType = i020_error.i020_010_error;
				return Constants.minusOne();
			}
			// totlen advances by exactly what each item reports, so a wrong length from one item
			// shifts the start of each later item.
			totlen += len;
		}

		if (fspec.i020_020_presence) {
			len = i020_020.UNSERIALIZE(inpbuf, currentlen + totlen, maxlen);
			if (len == Constants.minusOne()) {
				sErrorType = "Error in i020_020.UNSERIALIZE";
				iErrorType = i020_error.i020_020_error;
				return Constants.minusOne();
			}
			totlen += len;
		}

		if (fspec.i020_140_presence) {
			len = i020_140.UNSERIALIZE(inpbuf, currentlen + totlen, maxlen);
			if (len == Constants.minusOne()) {
				sErrorType = "Error in i020_140.UNSERIALIZE";
				iErrorType = i020_error.i020_140_error;
				return Constants.minusOne();
			}
			totlen += len;
		}

		if (fspec.i020_041_presence) {
			len = i020_041.UNSERIALIZE(inpbuf, currentlen + totlen, maxlen);
			if (len == Constants.minusOne()) {
				sErrorType = "Error in i020_041.UNSERIALIZE";
				iErrorType = i020_error.i020_041_error;
				return Constants.minusOne();
			}
			totlen += len;
		}

		if (fspec.i020_042_presence) {
			len = i020_042.UNSERIALIZE(inpbuf, currentlen + totlen, maxlen);
			if (len == Constants.minusOne()) {
				sErrorType = "Error in i020_042.UNSERIALIZE";
				iErrorType = i020_error.i020_042_error;
				return Constants.minusOne();
			}
			totlen += len;
		}

		if (fspec.i020_161_presence) {
			len = i020_161.UNSERIALIZE(inpbuf, currentlen + totlen, maxlen);
			if (len == Constants.minusOne()) {
				sErrorType = "Error in i020_161.UNSERIALIZE";
				iErrorType = i020_error.i020_161_error;
				return Constants.minusOne();
			}
			totlen += len;
		}

		if (fspec.i020_170_presence) {
			len = i020_170.UNSERIALIZE(inpbuf, currentlen + totlen, maxlen);
			if (len == Constants.minusOne()) {
				sErrorType = "Error in i020_170.UNSERIALIZE";
				iErrorType = i020_error.i020_170_error;
				return Constants.minusOne();
			}
			totlen += len;
		}

		if (fspec.i020_070_presence) {
			len = i020_070.UNSERIALIZE(inpbuf, currentlen + totlen, maxlen);
			if (len == Constants.minusOne()) {
				sErrorType = "Error in i020_070.UNSERIALIZE";
				iErrorType = i020_error.i020_070_error;
				return Constants.minusOne();
			}
			totlen += len;
		}

		if (fspec.i020_202_presence) {
			len = i020_202.UNSERIALIZE(inpbuf, currentlen + totlen, maxlen);
			if (len == Constants.minusOne()) {
				sErrorType = "Error in i020_202.UNSERIALIZE";
				iErrorType = i020_error.i020_202_error;
				return Constants.minusOne();
			}
			totlen += len;
		}

		if (fspec.i020_090_presence) {
			len = i020_090.UNSERIALIZE(inpbuf, currentlen + totlen, maxlen);
			if (len == Constants.minusOne()) {
				sErrorType = "Error in i020_090.UNSERIALIZE";
				iErrorType = i020_error.i020_090_error;
				return Constants.minusOne();
			}
			totlen += len;
		}

		if (fspec.i020_100_presence) {
			len = i020_100.UNSERIALIZE(inpbuf, currentlen + totlen, maxlen);
			if (len == Constants.minusOne()) {
				sErrorType = "Error in i020_100.UNSERIALIZE";
				iErrorType = i020_error.i020_100_error;
				return Constants.minusOne();
			}
			totlen += len;
		}

		if (fspec.i020_220_presence) {
			len = i020_220.UNSERIALIZE(inpbuf, currentlen + totlen, maxlen);
			if (len == Constants.minusOne()) {
				sErrorType = "Error in i020_220.UNSERIALIZE";
				iErrorType = i020_error.i020_220_error;
				return Constants.minusOne();
			}
			totlen += len;
		}

		if (fspec.i020_245_presence) {
			len = i020_245.UNSERIALIZE(inpbuf, currentlen + totlen, maxlen);
			if (len == Constants.minusOne()) {
				sErrorType = "Error in i020_245.UNSERIALIZE";
				iErrorType = i020_error.i020_245_error;
				return Constants.minusOne();
			}
			totlen += len;
		}

		if (fspec.i020_110_presence) {
			len = i020_110.UNSERIALIZE(inpbuf, currentlen + totlen, maxlen);
			if (len == Constants.minusOne()) {
				sErrorType = "Error in i020_110.UNSERIALIZE";
				iErrorType = i020_error.i020_110_error;
				return Constants.minusOne();
			}
			totlen += len;
		}

		// After a clear, third-byte items can be flagged only when the input set Fx0 and Fx1,
		// since otherwise fspec.UNSERIALIZE stops before their byte.
		if (fspec.i020_105_presence) {
			len = i020_105.UNSERIALIZE(inpbuf, currentlen + totlen, maxlen);
			if (len == Constants.minusOne()) {
				sErrorType = "Error in i020_105.UNSERIALIZE";
				iErrorType = i020_error.i020_105_error;
				return Constants.minusOne();
			}
			totlen += len;
		}

		if (fspec.i020_210_presence) {
			len = i020_210.UNSERIALIZE(inpbuf, currentlen + totlen, maxlen);
			if (len == Constants.minusOne()) {
				sErrorType = "Error in i020_210.UNSERIALIZE";
				iErrorType = i020_error.i020_210_error;
				return Constants.minusOne();
			}
			totlen += len;
		}

		if (fspec.i020_300_presence) {
			len = i020_300.UNSERIALIZE(inpbuf, currentlen + totlen, maxlen);
			if (len == Constants.minusOne()) {
				sErrorType = "Error in i020_300.UNSERIALIZE";
				iErrorType = i020_error.i020_300_error;
				return Constants.minusOne();
			}
			totlen += len;
		}

		if (fspec.i020_310_presence) {
			len = i020_310.UNSERIALIZE(inpbuf, currentlen + totlen, maxlen);
			if (len == Constants.minusOne()) {
				sErrorType = "Error in i020_310.UNSERIALIZE";
				iErrorType = i020_error.i020_310_error;
				return Constants.minusOne();
			}
			totlen += len;
		}

		if (fspec.i020_500_presence) {
			len = i020_500.UNSERIALIZE(inpbuf, currentlen + totlen, maxlen);
			if (len == Constants.minusOne()) {
				sErrorType = "Error in i020_500.UNSERIALIZE";
				iErrorType = i020_error.i020_500_error;
				return Constants.minusOne();
			}
			totlen += len;
		}

		if (fspec.i020_400_presence) {
			len = i020_400.UNSERIALIZE(inpbuf, currentlen + totlen, maxlen);
			if (len == Constants.minusOne()) {
				sErrorType = "Error in i020_400.UNSERIALIZE";
				iErrorType = i020_error.i020_400_error;
				return Constants.minusOne();
			}
			totlen += len;
		}

		if (fspec.i020_250_presence) {
			len = i020_250.UNSERIALIZE(inpbuf, currentlen + totlen, maxlen);
			if (len == Constants.minusOne()) {
				sErrorType = "Error in i020_250.UNSERIALIZE";
				iErrorType = i020_error.i020_250_error;
				return Constants.minusOne();
			}
			totlen += len;
		}

		if (fspec.i020_230_presence) {
			len = i020_230.UNSERIALIZE(inpbuf, currentlen + totlen, maxlen);
			if (len == Constants.minusOne()) {
				sErrorType = "Error in i020_230.UNSERIALIZE";
				iErrorType = i020_error.i020_230_error;
				return Constants.minusOne();
			}
			totlen += len;
		}

		if (fspec.i020_260_presence) {
			len = i020_260.UNSERIALIZE(inpbuf, currentlen + totlen, maxlen);
			if (len == Constants.minusOne()) {
				sErrorType = "Error in i020_260.UNSERIALIZE";
				iErrorType = i020_error.i020_260_error;
				return Constants.minusOne();
			}
			totlen += len;
		}

		if (fspec.i020_030_presence) {
			len = i020_030.UNSERIALIZE(inpbuf, currentlen + totlen, maxlen);
			if (len == Constants.minusOne()) {
				sErrorType = "Error in i020_030.UNSERIALIZE";
				iErrorType = i020_error.i020_030_error;
				return Constants.minusOne();
			}
			totlen += len;
		}

		if (fspec.i020_055_presence) {
			len = i020_055.UNSERIALIZE(inpbuf, currentlen + totlen, maxlen);
			if (len == Constants.minusOne()) {
				sErrorType = "Error in i020_055.UNSERIALIZE";
				iErrorType = i020_error.i020_055_error;
				return Constants.minusOne();
			}
			totlen += len;
		}

		if (fspec.i020_050_presence) {
			len = i020_050.UNSERIALIZE(inpbuf, currentlen + totlen, maxlen);
			if (len == Constants.minusOne()) {
				sErrorType = "Error in i020_050.UNSERIALIZE";
				iErrorType = i020_error.i020_050_error;
				return Constants.minusOne();
			}
			totlen += len;
		}

		// REF failures use i020_RE_error, the same code SERIALIZE uses.
		if (fspec.REF_presence) {
			len = i020_REF.UNSERIALIZE(inpbuf, currentlen + totlen, maxlen);
			if (len == Constants.minusOne()) {
				sErrorType = "Error in i020_REF.UNSERIALIZE";
				iErrorType = i020_error.i020_RE_error;
				return Constants.minusOne();
			}
			totlen += len;
		}

		if (fspec.SP_presence) {
			// With DecodeSPRaw only the raw form is decoded; any other config decodes the
			// structured form and then the raw form from the same offset.
			if (config == DecodeSP_config.DecodeSPRaw)
				len = i020_SP_RAW.UNSERIALIZE(inpbuf, currentlen + totlen,
						maxlen);
			else {
				// This return value is overwritten on the next line, so the raw form's length
				// decides both the error check below and how far totlen advances.
				len = i020_SP.UNSERIALIZE(inpbuf, currentlen + totlen, maxlen);
				len = i020_SP_RAW.UNSERIALIZE(inpbuf, currentlen + totlen,
						maxlen);
			}

			if (len == -1) {
				sErrorType = "Error in i020_SP.UNSERIALIZE";
				iErrorType = i020_error.i020_SP_error;
				return Constants.minusOne();
			}
			if (currentlen > maxlen) {
				sErrorType = "Error in i020_SP.UNSERIALIZE";
				iErrorType = i020_error.i020_SP_error;
				return Constants.minusOne();
			}
			// totlen grows by the SP length as the raw form measured it.
			totlen += len;
		}

		// Total record length from currentlen, bitmap included; adding it to currentlen gives the
		// offset just past this record.
		return totlen;
	}

	public String print() {
		// Concatenates each item's print output under a header line, in numeric item order rather
		// than bitmap order, whatever the presence flags say; what an absent item prints depends
		// on its own class.
		String rexult = " Ci020 " + System.lineSeparator();
		rexult += i020_010.print();
		rexult += i020_020.print();
		rexult += i020_030.print();
		rexult += i020_041.print();
		rexult += i020_042.print();
		rexult += i020_050.print();
		rexult += i020_055.print();
		rexult += i020_070.print();
		rexult += i020_090.print();
		rexult += i020_100.print();
		rexult += i020_105.print();
		rexult += i020_110.print();
		rexult += i020_140.print();
		rexult += i020_161.print();
		rexult += i020_170.print();
		rexult += i020_202.print();
		rexult += i020_210.print();
		rexult += i020_220.print();
		rexult += i020_230.print();
		rexult += i020_245.print();
		rexult += i020_250.print();
		rexult += i020_260.print();
		rexult += i020_300.print();
		rexult += i020_310.print();
		rexult += i020_400.print();
		rexult += i020_500.print();
		rexult += i020_REF.print();

		// i020_SP
		rexult += i020_SP_RAW.print();

		// SP shows up only through i020_SP_RAW, which UNSERIALIZE fills whenever SP is present, in
		// either config.
		return rexult;
	}

}
