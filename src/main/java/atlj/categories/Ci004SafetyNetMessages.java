/*
 * Encodes and decodes a category 4 record: a variable-length presence bitmap (FSPEC) followed by
 * the items whose bits are set. Each item has its own object, which init() creates once and
 * clear() resets; the inner Fspec tracks which items are present and turns those flags into 1 to 3
 * bytes and back. SERIALIZE writes the items first, after a 3-byte gap, and sets flags from the
 * lengths the items return. It then writes the FSPEC into the gap and shifts the items left when
 * the FSPEC came out shorter. UNSERIALIZE reads the FSPEC and then each flagged item in the same
 * fixed order, and any failing step records an error string and enum value and returns
 * Constants.minusOne().
 */
package atlj.categories;

import atlj.categories.i004_vers_1_9.Ci004_000;
import atlj.categories.i004_vers_1_9.Ci004_010;
import atlj.categories.i004_vers_1_9.Ci004_015;
import atlj.categories.i004_vers_1_9.Ci004_020;
import atlj.categories.i004_vers_1_9.Ci004_030;
import atlj.categories.i004_vers_1_9.Ci004_035;
import atlj.categories.i004_vers_1_9.Ci004_040;
import atlj.categories.i004_vers_1_9.Ci004_045;
import atlj.categories.i004_vers_1_9.Ci004_060;
import atlj.categories.i004_vers_1_9.Ci004_070;
import atlj.categories.i004_vers_1_9.Ci004_074;
import atlj.categories.i004_vers_1_9.Ci004_075;
import atlj.categories.i004_vers_1_9.Ci004_076;
import atlj.categories.i004_vers_1_9.Ci004_100;
import atlj.categories.i004_vers_1_9.Ci004_110;
import atlj.categories.i004_vers_1_9.Ci004_120;
import atlj.categories.i004_vers_1_9.Ci004_170;
import atlj.categories.i004_vers_1_9.Ci004_171;
import atlj.categories.i004_vers_1_9.Ci004_REF;
import atlj.categories.i004_vers_1_9.Ci004_SP;
import atlj.categories.i0xx_sp_raw.Ci0xx_SP_RAW;
import atlj.utilities.Constants;

/**
 * Instances can be reused: clear() resets every item and the error state, and the same object can
 * then be filled and serialized, or decoded, again.
 */
public class Ci004SafetyNetMessages extends CAtxObject {

	/**
	 * Error codes, one per item plus FSPEC and SP; getiErrorType() exposes the ordinal, so
	 * i004_no_error maps to 0 and reordering the constants changes the numbers callers see.
	 */
	public static enum i004_error {
		i004_no_error, i004_000_error, i004_010_error, i004_015_error, i004_020_error, i004_030_error, i004_035_error, i004_040_error, i004_045_error, i004_060_error, i004_070_error, i004_074_error, i004_075_error, i004_076_error, i004_100_error, i004_110_error, i004_120_error, i004_170_error, i004_171_error, i004_fspec_error, i004_RE_error, i004_SP_error
	}

	/**
	 * Presence flags grouped as three FSPEC bytes, each with seven item bits and a trailing FX bit
	 * that says another byte follows; the trailing numbers give each flag's position counted from
	 * the most significant bit of the first byte, so 7 is 0x01 of byte one and 8 is 0x80 of byte
	 * two.
	 */
	class Fspec {
		// fspec
		boolean i004_010_presence;// 0
		boolean i004_000_presence;// 1
		boolean i004_015_presence;// 2
		boolean i004_020_presence;// 3
		boolean i004_040_presence;// 4
		boolean i004_045_presence;// 5
		boolean i004_060_presence;// 6
		boolean Fx0_presence;// 7
		boolean i004_030_presence; // 8
		boolean i004_170_presence; // 9
		boolean i004_120_presence; // 10
		boolean i004_070_presence; // 11
		boolean i004_076_presence; // 12
		boolean i004_074_presence; // 13
		
		boolean i004_075_presence; // 14
		boolean Fx1_presence; // 15
		/**
		 * Third byte: 100, 035, 171 and 110 take bits 0x80, 0x40, 0x20 and 0x10.
		 */
		boolean i004_100_presence;
		boolean i004_035_presence;
		boolean i004_171_presence;
		boolean i004_110_presence;
        
		/**
		 * REF, SP and Fx2 take bits 0x04, 0x02 and 0x01 of the third byte; 0x08 has no flag, so it
		 * is written as zero and not read.
		 */
		boolean i004_REF_presence;
		boolean i004_SP_presence;
		boolean Fx2_presence;

		public Fspec() {//Define constructor
			clear();
		}

		/**
		 * Resets every flag, the FX bits included, so a reused Fspec reports no items until flags
		 * are set again.
		 */
		public final void clear() {//Define clear()
			i004_010_presence = false;
			i004_000_presence = false;
			i004_015_presence = false;
			i004_020_presence = false;
			i004_040_presence = false;
			i004_045_presence = false;
			i004_060_presence = false;
			Fx0_presence = false;
			i004_030_presence = false;
			i004_170_presence = false;
			i004_120_presence = false;
			i004_070_presence = false;
			i004_076_presence = false;
			i004_074_presence = false;
			i004_075_presence = false;
			Fx1_presence = false;
			i004_100_presence = false;
			i004_035_presence = false;
			i004_171_presence = false;
			i004_110_presence = false;
			i004_REF_presence = false;
			i004_SP_presence = false;
			Fx2_presence = false;
		}

		/**
		 * Widest FSPEC in bytes; the outer SERIALIZE reserves this many bytes ahead of the items
		 * and later closes up whatever the real FSPEC does not use.
		 */
		final int size() {//Define size()
			return 3;
		}

		/**
		 * Writes 1, 2 or 3 bytes: a byte after the first is written only when the FX bit of the
		 * byte before it is set. Each byte is zeroed before its bits are OR-ed in, so stale bits do
		 * not survive. maxlen is an absolute end index into outbuf, not a remaining count.
		 */
		public int SERIALIZE(byte[] outbuf, int currentlen, final int maxlen) {//Define public int SERIALIZE
			int len = 0;
			// 0 byte
			if (currentlen + len + 1 > maxlen)
				return Constants.minusOne();
			// Each byte is bounds-checked just before it is written; on failure the bytes already
			// written stay in outbuf and the caller gets Constants.minusOne() instead of a length.
			outbuf[currentlen + len] = 0;
			if (i004_010_presence) {
				// (byte)0x01 << 7 is computed as the int 128, and the compound |= narrows it back
				// to a byte, which sets the top bit.
				outbuf[currentlen + len] |= ((byte) (0x01) << 7);
			}
			if (i004_000_presence) {
				outbuf[currentlen + len] |= ((byte) (0x01) << 6);
			}
			if (i004_015_presence) {
				outbuf[currentlen + len] |= ((byte) (0x01) << 5);
			}
			if (i004_020_presence) {
				outbuf[currentlen + len] |= ((byte) (0x01) << 4);
			}
			if (i004_040_presence) {
				outbuf[currentlen + len] |= ((byte) (0x01) << 3);
			}
			if (i004_045_presence) {
				outbuf[currentlen + len] |= ((byte) (0x01) << 2);
			}
			if (i004_060_presence) {
				outbuf[currentlen + len] |= ((byte) (0x01) << 1);
			}
			if (Fx0_presence) {
				outbuf[currentlen + len] |= (byte) (0x01);
			}
			++len;
			// Without FX0 the FSPEC ends after one byte and flags of later bytes are not encoded,
			// so FX0 has to be set whenever a later flag is, as the outer SERIALIZE does.
			if (!Fx0_presence)
				return len;
			// 1 byte
			if (currentlen + len + 1 > maxlen)
				return Constants.minusOne();
			outbuf[currentlen + len] = 0;
			if (i004_030_presence) {
				outbuf[currentlen + len] |= ((byte) (0x01) << 7);
			}
			if (i004_170_presence) {
				outbuf[currentlen + len] |= ((byte) (0x01) << 6);
			}
			if (i004_120_presence) {
				outbuf[currentlen + len] |= ((byte) (0x01) << 5);
			}
			if (i004_070_presence) {
				outbuf[currentlen + len] |= ((byte) (0x01) << 4);
			}
			if (i004_076_presence) {
				outbuf[currentlen + len] |= ((byte) (0x01) << 3);
			}
			if (i004_074_presence) {
				outbuf[currentlen + len] |= ((byte) (0x01) << 2);
			}
			if (i004_075_presence) {
				outbuf[currentlen + len] |= ((byte) (0x01) << 1);
			}
			if (Fx1_presence) {
				outbuf[currentlen + len] |= (byte) (0x01);
			}
			++len;			
			// Same rule for the third byte: it is written only when FX1 is set, giving at most
			// three bytes, which matches size().
			if (!Fx1_presence)
				return len;
			// 2 byte
			if (currentlen + len + 1 > maxlen)
				return Constants.minusOne();
			outbuf[currentlen + len] = 0;
			if (i004_100_presence) {
				outbuf[currentlen + len] |= ((byte) (0x01) << 7);
			}
			if (i004_035_presence) {
				outbuf[currentlen + len] |= ((byte) (0x01) << 6);
			}
			if (i004_171_presence) {
				outbuf[currentlen + len] |= ((byte) (0x01) << 5);
			}
			if (i004_110_presence) {
				outbuf[currentlen + len] |= ((byte) (0x01) << 4);
			}
			if (i004_REF_presence) {
				outbuf[currentlen + len] |= ((byte) (0x01) << 2);
			}

			if (i004_SP_presence) {
				outbuf[currentlen + len] |= ((byte) (0x01) << 1);
			}
			if (Fx2_presence) {
				outbuf[currentlen + len] |= (byte) (0x01);
			}
			++len;
			return len;
		}

		/**
		 * Reads 1 to 3 bytes at currentlen, following the FX bits the same way SERIALIZE writes
		 * them, and returns the count, or Constants.minusOne() when a needed byte lies at or past
		 * maxlen; flags are only ever set to true here.
		 */
		public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {//Define public int UNSERIALIZE()
			int len = 0;// Check that there is at least one byte
			if (currentlen + len + 1 > maxlen)
				return Constants.minusOne();
			// The 0x80 test uses != 0 because (byte)0x80 is -128: after int promotion the AND
			// keeps the sign bits, so a set top bit gives a negative number that a > 0 test would
			// miss; the other masks are positive, so > 0 works for them.
			if ((inpbuf[currentlen + len] & (byte) 0x80) != 0) {// bit 0
				i004_010_presence = true;
			}
			if ((inpbuf[currentlen + len] & (byte) 0x40) > 0) {// bit 1
				i004_000_presence = true;
			}
			if ((inpbuf[currentlen + len] & (byte) 0x20) > 0) {// bit 2
				i004_015_presence = true;
			}
			if ((inpbuf[currentlen + len] & (byte) 0x10) > 0) {// bit 3
				i004_020_presence = true;
			}
			if ((inpbuf[currentlen + len] & (byte) 0x08) > 0) {// bit 4
				i004_040_presence = true;
			}
			if ((inpbuf[currentlen + len] & (byte) 0x04) > 0) {// bit 5
				i004_045_presence = true;
			}
			if ((inpbuf[currentlen + len] & (byte) 0x02) > 0) {// bit 6
				i004_060_presence = true;
			}
			if ((inpbuf[currentlen + len] & (byte) 0x01) > 0) {// bit 7
				Fx0_presence = true;
			}
			++len;
			// With FX0 clear the FSPEC is one byte; for example 0x90 sets 010 and 020 and returns
			// 1.
			if (!Fx0_presence)
				return len;

			// The second byte is bounds-checked only once FX0 says it exists.
			if (currentlen + len + 1 > maxlen)
				return Constants.minusOne();
			if ((inpbuf[currentlen + len] & (byte) 0x80) != 0) {// bit 7
				i004_030_presence = true;
			}
			if ((inpbuf[currentlen + len] & (byte) 0x40) > 0) {// bit 6
				i004_170_presence = true;
			}
			if ((inpbuf[currentlen + len] & (byte) 0x20) > 0) {// bit 5
				i004_120_presence = true;
			}
			if ((inpbuf[currentlen + len] & (byte) 0x10) > 0) {// bit 4
				i004_070_presence = true;
			}
			if ((inpbuf[currentlen + len] & (byte) 0x08) > 0) {// bit 3
				i004_076_presence = true;
			}
			if ((inpbuf[currentlen + len] & (byte) 0x04) > 0) {// bit 2
				i004_074_presence = true;
			}
			if ((inpbuf[currentlen + len] & (byte) 0x02) > 0) {// bit 1
				i004_075_presence = true;
			}
            if ((inpbuf[currentlen + len] & (byte) 0x01) > 0) {// bit 0
            	Fx1_presence = true;
			}
            ++len;
            if (!Fx1_presence)
            	return len;
            // Example: bytes 0x01 0x01 0x80 set FX0, FX1 and 100 and return 3.
            if (currentlen + len + 1 > maxlen)
				return Constants.minusOne();
            if ((inpbuf[currentlen + len] & (byte) 0x80) != 0) {// bit 7
        		i004_100_presence = true;
			}
            if ((inpbuf[currentlen + len] & (byte) 0x40) > 0) {// bit 6
        		i004_035_presence = true;
			}
            if ((inpbuf[currentlen + len] & (byte) 0x20) > 0) {// bit 5
        		i004_171_presence = true;
			}
            if ((inpbuf[currentlen + len] & (byte) 0x10) > 0) {// bit 4
        		i004_110_presence = true;
			}
            if ((inpbuf[currentlen + len] & (byte) 0x04) > 0) {// bit 2
        		i004_REF_presence = true;
			}
			if ((inpbuf[currentlen + len] & (byte) 0x02) > 0) {// bit 1
				i004_SP_presence = true;
			}
			if ((inpbuf[currentlen + len] & (byte) 0x01) > 0) {// bit 0
				Fx2_presence = true;
			}
			++len;
			return len;
		}
	}

	/**
	 * Presence flags shared by SERIALIZE and UNSERIALIZE; init() replaces it and clear() resets
	 * it.
	 */
	private Fspec fspec;
	/**
	 * One object per item, each written and read in the fixed order used by SERIALIZE and
	 * UNSERIALIZE.
	 */
	private Ci004_010 i004_010;
	private Ci004_000 i004_000;
	private Ci004_015 i004_015;
	private Ci004_020 i004_020;
	private Ci004_040 i004_040;
	private Ci004_045 i004_045;
	private Ci004_060 i004_060;
	private Ci004_030 i004_030;
	private Ci004_170 i004_170;
	private Ci004_120 i004_120;
	private Ci004_070 i004_070;
	private Ci004_076 i004_076;
	private Ci004_074 i004_074;
	private Ci004_075 i004_075;
	private Ci004_100 i004_100;
	private Ci004_035 i004_035;
	private Ci004_171 i004_171;
	private Ci004_110 i004_110;
	private Ci004_REF i004_REF;
	private Ci004_SP i004_SP;
	/**
	 * SP is held twice, as i004_SP and i004_SP_RAW; config decides which one UNSERIALIZE fills,
	 * and SERIALIZE falls back to the raw one when i004_SP writes nothing.
	 */
	private Ci0xx_SP_RAW i004_SP_RAW;
	

	
	/**
	 * Chooses how the SP item is decoded; only UNSERIALIZE reads it.
	 */
	DecodeSP_config config;
	/**
	 * Text and enum code of the last failure; SERIALIZE and UNSERIALIZE set them only on failure
	 * and never reset them, so a value from an earlier failed call stays until clear().
	 */
	String sErrorType;
	i004_error iErrorType;

	/**
	 * Returns the live Fspec, not a copy, so flags changed through it affect the next FSPEC
	 * encoding.
	 */
	public Fspec geti004_FSPEC() {
		return fspec;
	}

	/**
	 * Item getters return the held objects themselves; changes made through them are what the next
	 * SERIALIZE writes.
	 */
	public Ci004_010 geti004_010() {
		return i004_010;
	}

	public Ci004_000 geti004_000() {
		return i004_000;
	}

	public Ci004_015 geti004_015() {
		return i004_015;
	}

	public Ci004_020 geti004_020() {
		return i004_020;
	}

	public Ci004_040 geti004_040() {
		return i004_040;
	}

	public Ci004_045 geti004_045() {
		return i004_045;
	}

	public Ci004_060 geti004_060() {
		return i004_060;
	}

	public Ci004_030 geti004_030() {
		return i004_030;
	}

	public Ci004_170 geti004_170() {
		return i004_170;
	}

	public Ci004_120 geti004_120() {
		return i004_120;
	}

	public Ci004_070 geti004_070() {
		return i004_070;
	}

	public Ci004_076 geti004_076() {
		return i004_076;
	}

	public Ci004_074 geti004_074() {
		return i004_074;
	}

	public Ci004_075 geti004_075() {
		return i004_075;
	}

	public Ci004_100 geti004_100() {
		return i004_100;
	}

	public Ci004_035 geti004_035() {
		return i004_035;
	}

	public Ci004_171 geti004_171() {
		return i004_171;
	}

	public Ci004_110 geti004_110() {
		return i004_110;
	}

	public Ci004_REF geti004_REF() {
		return i004_REF;
	}

	public Ci004_SP geti004_SP() {
		return i004_SP;
	}

	public Ci0xx_SP_RAW geti004_SP_RAW() {
		return i004_SP_RAW;
	}

	/**
	 * Defaults to DecodeSPOn; init() has to run before clear(), because clear() calls clear() on
	 * every object that init() creates.
	 */
	public Ci004SafetyNetMessages() {
		init(DecodeSP_config.DecodeSPOn);
		clear();
	}

	/**
	 * Same as the default constructor, but with a caller-chosen SP decoding mode.
	 */
	public Ci004SafetyNetMessages(final DecodeSP_config config) {
		init(config);
		clear();
	}

	@Override
	public int getCategory() {
		// Category number of this record type.
		return 4;
	}

	/**
	 * Replaces the Fspec and every item object with new ones and stores config; references handed
	 * out earlier by the getters then no longer point at this record's data.
	 */
	public void init(DecodeSP_config config) {

		this.config = config;

		fspec = new Fspec();
		i004_010 = new Ci004_010();
		i004_000 = new Ci004_000();
		i004_015 = new Ci004_015();
		i004_020 = new Ci004_020();
		i004_040 = new Ci004_040();
		i004_045 = new Ci004_045();
		i004_060 = new Ci004_060();
		i004_030 = new Ci004_030();
		i004_170 = new Ci004_170();
		i004_120 = new Ci004_120();
		i004_070 = new Ci004_070();
		i004_076 = new Ci004_076();
		i004_074 = new Ci004_074();
		i004_075 = new Ci004_075();
		i004_100 = new Ci004_100();
		i004_035 = new Ci004_035();
		i004_171 = new Ci004_171();
		i004_110 = new Ci004_110();
		i004_REF = new Ci004_REF();
		i004_SP = new Ci004_SP();
		i004_SP_RAW = new Ci0xx_SP_RAW();

	}

	// clear all internal pointers
	@Override
	public final void clear() {
		// Unlike init(), clear() keeps the same objects, so references obtained from the getters
		// stay valid.
		fspec.clear();
		
		i004_010.clear();
		i004_000.clear();
		i004_015.clear();
		i004_020.clear();
		i004_040.clear();
		i004_045.clear();
		i004_060.clear();
		i004_030.clear();
		i004_170.clear();
		i004_120.clear();
		i004_070.clear();
		i004_076.clear();
		i004_074.clear();
		i004_075.clear();
		i004_100.clear();
		i004_035.clear();
		i004_171.clear();
		i004_110.clear();
		i004_REF.clear();
		i004_SP.clear();
		i004_SP_RAW.clear();
		

		iErrorType = i004_error.i004_no_error;
		sErrorType = "";

	}

	/*
	 * ******************************************************** FAST ACCESS
	 * TO PRESENCE OF CONTENT
	 */

	// FSPEC/FRN=1
	public boolean isI004_010_presence() {
		// Reads the flag straight from fspec; after UNSERIALIZE it shows what was received, and
		// SERIALIZE also sets it for each item that wrote bytes.
		return fspec.i004_010_presence;
	}

	/**
	 * Package-private; SERIALIZE sets flags on its own from item lengths but never clears one set
	 * here, so a flag set true with no item data still goes into the FSPEC.
	 */
	void setI004_010_presence(boolean i004_010_presence) {
		this.fspec.i004_010_presence = i004_010_presence;
	}

	// FSPEC/FRN=2
	public boolean isI004_000_presence() {
		return fspec.i004_000_presence;
	}

	void setI004_000_presence(boolean i004_000_presence) {
		this.fspec.i004_000_presence = i004_000_presence;
	}

	// FSPEC/FRN=3
	public boolean isI004_015_presence() {
		return fspec.i004_015_presence;
	}

	void setI004_015_presence(boolean i004_015_presence) {
		this.fspec.i004_015_presence = i004_015_presence;
	}

	// FSPEC/FRN=4
	public boolean isI004_020_presence() {
		return fspec.i004_020_presence;
	}

	void setI004_020_presence(boolean i004_020_presence) {
		this.fspec.i004_020_presence = i004_020_presence;
	}

	// FSPEC/FRN=5
	public boolean isI004_040_presence() {
		return fspec.i004_040_presence;
	}

	void setI004_040_presence(boolean i004_040_presence) {
		this.fspec.i004_040_presence = i004_040_presence;
	}

	// FSPEC/FRN=6
	public boolean isI004_045_presence() {
		return fspec.i004_045_presence;
	}

	void setI004_045_presence(boolean i004_045_presence) {
		this.fspec.i004_045_presence = i004_045_presence;
	}

	// FSPEC/FRN=7
	public boolean isI004_060_presence() {
		return fspec.i004_060_presence;
	}

	void setI004_060_presence(boolean i004_060_presence) {
		this.fspec.i004_060_presence = i004_060_presence;
	}

	// FSPEC/FX0
	public boolean isFx0_presence() {
		return fspec.Fx0_presence;
	}

	void setFx0_presence(boolean fx0_presence) {
		// Setting FX0 false while a second-byte flag is true makes Fspec.SERIALIZE stop after the
		// first byte.
		this.fspec.Fx0_presence = fx0_presence;
	}

	// FSPEC/FRN=8
	public boolean isI004_030_presence() {
		return fspec.i004_030_presence;
	}

	void setI004_030_presence(boolean i004_030_presence) {
		this.fspec.i004_030_presence = i004_030_presence;
	}

	// FSPEC/FRN=9
	public boolean isI004_170_presence() {
		return fspec.i004_170_presence;
	}

	void setI004_170_presence(boolean i004_170_presence) {
		this.fspec.i004_170_presence = i004_170_presence;
	}

	// FSPEC/FRN=10
	public boolean isI004_120_presence() {
		return fspec.i004_120_presence;
	}

	void setI004_120_presence(boolean i004_120_presence) {
		this.fspec.i004_120_presence = i004_120_presence;
	}

	// FSPEC/FRN=11
	public boolean isI004_070_presence() {
		return fspec.i004_070_presence;
	}

	void setI004_070_presence(boolean i004_070_presence) {
		this.fspec.i004_070_presence = i004_070_presence;
	}

	// FSPEC/FRN=12
	public boolean isI004_076_presence() {
		return fspec.i004_076_presence;
	}

	void setI004_076_presence(boolean i004_076_presence) {
		this.fspec.i004_076_presence = i004_076_presence;
	}

	// FSPEC/FRN=13
	public boolean isI004_074_presence() {
		return fspec.i004_074_presence;
	}

	void setI004_074_presence(boolean i004_074_presence) {
		this.fspec.i004_074_presence = i004_074_presence;
	}

	// FSPEC/FRN=14
	public boolean isI004_075_presence() {
		return fspec.i004_075_presence;
	}

	void setI004_075_presence(boolean i004_075_presence) {
		this.fspec.i004_075_presence = i004_075_presence;
	}

	// FSPEC/FX1
	public boolean isFx1_presence() {
		return fspec.Fx1_presence;
	}

	void setFx1_presence(boolean fx1_presence) {
		// Likewise, FX1 false stops Fspec.SERIALIZE after the second byte.
		this.fspec.Fx1_presence = fx1_presence;
	}

	// FSPEC/FRN=15
	public boolean isI004_100_presence() {
		return fspec.i004_100_presence;
	}

	void setI004_100_presence(boolean i004_100_presence) {
		this.fspec.i004_100_presence = i004_100_presence;
	}

	// FSPEC/FRN=16
	public boolean isI004_035_presence() {
		return fspec.i004_035_presence;
	}

	void setI004_035_presence(boolean i004_035_presence) {
		this.fspec.i004_035_presence = i004_035_presence;
	}

	// FSPEC/FRN=17
	public boolean isI004_171_presence() {
		return fspec.i004_171_presence;
	}

	void setI004_171_presence(boolean i004_171_presence) {
		this.fspec.i004_171_presence = i004_171_presence;
	}

	// FSPEC/FRN=18
	public boolean isI004_110_presence() {
		return fspec.i004_110_presence;
	}

	void setI004_110_presence(boolean i004_110_presence) {
		this.fspec.i004_110_presence = i004_110_presence;
	}
	// FSPEC/FRN=20
	public boolean isI004_REF_presence() {
		return fspec.i004_REF_presence;
	}
	void setI004_REF_presence(boolean i004_REF_presence) {
		this.fspec.i004_REF_presence = i004_REF_presence;
	}

	// FSPEC/FRN=21
	public boolean isI004_SP_presence() {
		return fspec.i004_SP_presence;
	}

	void setI004_SP_presence(boolean i004_SP_presence) {
		this.fspec.i004_SP_presence = i004_SP_presence;
	}

	// FSPEC/FX2
	public boolean isFx2_presence() {
		return fspec.Fx2_presence;
	}

	void setFx2_presence(boolean fx2_presence) {
		// Fx2 only sets the low bit of the third FSPEC byte; no fourth byte is read or written.
		this.fspec.Fx2_presence = fx2_presence;
	}

	/**
	 * Writes the record at outbuf[currentlen] and returns its length or Constants.minusOne();
	 * maxlen is an absolute end index passed unchanged to every item, and an item that returns 0
	 * is treated as absent.
	 */
	@Override
	public int SERIALIZE(final byte[] outbuf, final int currentlen, final int maxlen) {
		int len = 0;
		int lastlen = 0;
		// Reserve the widest FSPEC, 3 bytes, because its real length is known only after every
		// item has set its flag.
		len += fspec.size();
		// Items
		lastlen = i004_010.SERIALIZE(outbuf, currentlen + len, maxlen);
		if (lastlen == Constants.minusOne()) {
			sErrorType = "Error in i004_010.SERIALIZE";
			iErrorType = i004_error.i004_010_error;
			return Constants.minusOne();
		}
		// len counts from currentlen and already includes the reserved bytes, so currentlen + len
		// is where the next item starts.
		len += lastlen;
		// A non-zero length marks the item present; flags are never cleared here, so a reused
		// record needs clear() before it is filled again.
		if (!(lastlen == 0))
			fspec.i004_010_presence = true;
		lastlen = i004_000.SERIALIZE(outbuf, currentlen + len, maxlen);
		if (lastlen == Constants.minusOne()) {
			sErrorType = "Error in i004_000.SERIALIZE";
			iErrorType = i004_error.i004_000_error;
			return Constants.minusOne();
		}
		len += lastlen;
		if (!(lastlen == 0))
			fspec.i004_000_presence = true;
		lastlen = i004_015.SERIALIZE(outbuf, currentlen + len, maxlen);
		if (lastlen == Constants.minusOne()) {
			sErrorType = "Error in i004_015.SERIALIZE";
			iErrorType = i004_error.i004_015_error;
			return Constants.minusOne();
		}
		len += lastlen;
		if (!(lastlen == 0))
			fspec.i004_015_presence = true;
		lastlen = i004_020.SERIALIZE(outbuf, currentlen + len, maxlen);
		if (lastlen == Constants.minusOne()) {
			sErrorType = "Error in i004_020.SERIALIZE";
			iErrorType = i004_error.i004_020_error;
			return Constants.minusOne();
		}
		len += lastlen;
		if (!(lastlen == 0))
			fspec.i004_020_presence = true;
		lastlen = i004_040.SERIALIZE(outbuf, currentlen + len, maxlen);
		if (lastlen == Constants.minusOne()) {
			sErrorType = "Error in i004_040.SERIALIZE";
			iErrorType = i004_error.i004_040_error;
			return Constants.minusOne();
		}
		len += lastlen;
		if (!(lastlen == 0))
			fspec.i004_040_presence = true;
		lastlen = i004_045.SERIALIZE(outbuf, currentlen + len, maxlen);
		if (lastlen == Constants.minusOne()) {
			sErrorType = "Error in i004_045.SERIALIZE";
			iErrorType = i004_error.i004_045_error;
			return Constants.minusOne();
		}
		len += lastlen;
		if (!(lastlen == 0))
			fspec.i004_045_presence = true;
		lastlen = i004_060.SERIALIZE(outbuf, currentlen + len, maxlen);
		if (lastlen == Constants.minusOne()) {
			sErrorType = "Error in i004_060.SERIALIZE";
			iErrorType = i004_error.i004_060_error;
			return Constants.minusOne();
		}
		len += lastlen;
		if (!(lastlen == 0))
			fspec.i004_060_presence = true;
		lastlen = i004_030.SERIALIZE(outbuf, currentlen + len, maxlen);
		if (lastlen == Constants.minusOne()) {
			sErrorType = "Error  in i004_030.SERIALIZE";
			iErrorType = i004_error.i004_030_error;
			return Constants.minusOne();
		}
		len += lastlen;
		// Second-byte items also set FX0, so the first FSPEC byte announces a second one.
		if (!(lastlen == 0)) {
			fspec.i004_030_presence = true;
			fspec.Fx0_presence = true;
		}
		lastlen = i004_170.SERIALIZE(outbuf, currentlen + len, maxlen);
		if (lastlen == Constants.minusOne()) {
			sErrorType = "Error in i004_170.SERIALIZE";
			iErrorType = i004_error.i004_170_error;
			return Constants.minusOne();
		}
		len += lastlen;
		if (!(lastlen == 0)) {
			fspec.i004_170_presence = true;
			fspec.Fx0_presence = true;
		}
		lastlen = i004_120.SERIALIZE(outbuf, currentlen + len, maxlen);
		if (lastlen == Constants.minusOne()) {
			sErrorType = "Error in i004_120.SERIALIZE";
			iErrorType = i004_error.i004_120_error;
			return Constants.minusOne();
		}
		len += lastlen;
		if (!(lastlen == 0)) {
			fspec.i004_120_presence = true;
			fspec.Fx0_presence = true;
		}
		lastlen = i004_070.SERIALIZE(outbuf, currentlen + len, maxlen);
		if (lastlen == Constants.minusOne()) {
			sErrorType = "Error in i004_070.SERIALIZE";
			iErrorType = i004_error.i004_070_error;
			return Constants.minusOne();
		}
		len += lastlen;
		if (!(lastlen == 0)) {
			fspec.i004_070_presence = true;
			fspec.Fx0_presence = true;
		}
		lastlen = i004_076.SERIALIZE(outbuf, currentlen + len, maxlen);
		if (lastlen == Constants.minusOne()) {
			sErrorType = "Error in i004_076.SERIALIZE";
			iErrorType = i004_error.i004_076_error;
			return Constants.minusOne();
		}
		len += lastlen;
		if (!(lastlen == 0)) {
			fspec.i004_076_presence = true;
			fspec.Fx0_presence = true;
		}
		lastlen = i004_074.SERIALIZE(outbuf, currentlen + len, maxlen);
		if (lastlen == Constants.minusOne()) {
			sErrorType = "Error in i004_074.SERIALIZE";
			iErrorType = i004_error.i004_074_error;
			return Constants.minusOne();
		}
		len += lastlen;
		if (!(lastlen == 0)) {
			fspec.i004_074_presence = true;
			fspec.Fx0_presence = true;
		}
		lastlen = i004_075.SERIALIZE(outbuf, currentlen + len, maxlen);
		if (lastlen == Constants.minusOne()) {
			sErrorType = "Error in i004_075.SERIALIZE";
			iErrorType = i004_error.i004_075_error;
			return Constants.minusOne();
		}
		len += lastlen;
		if (!(lastlen == 0)) {
			fspec.i004_075_presence = true;
			fspec.Fx0_presence = true;
		}
		lastlen = i004_100.SERIALIZE(outbuf, currentlen + len, maxlen);
		if (lastlen == Constants.minusOne()) {
			sErrorType = "Error  in i004_100.SERIALIZE";
			iErrorType = i004_error.i004_100_error;
			return Constants.minusOne();
		}
		len += lastlen;
		// Third-byte items set both FX0 and FX1, so all three FSPEC bytes are written.
		if (!(lastlen == 0)) {
			fspec.i004_100_presence = true;
			fspec.Fx0_presence = true;
			fspec.Fx1_presence = true;
		}
		lastlen = i004_035.SERIALIZE(outbuf, currentlen + len, maxlen);
		if (lastlen == Constants.minusOne()) {
			sErrorType = "Error in i004_035.SERIALIZE";
			iErrorType = i004_error.i004_035_error;
			return Constants.minusOne();
		}
		len += lastlen;
		if (!(lastlen == 0)) {
			fspec.i004_035_presence = true;
			fspec.Fx0_presence = true;
			fspec.Fx1_presence = true;
		}
		lastlen = i004_171.SERIALIZE(outbuf, currentlen + len, maxlen);
		if (lastlen == Constants.minusOne()) {
			sErrorType = "Error in i004_171.SERIALIZE";
			iErrorType = i004_error.i004_171_error;
			return Constants.minusOne();
		}
		len += lastlen;
		if (!(lastlen == 0)) {
			fspec.i004_171_presence = true;
			fspec.Fx0_presence = true;
			fspec.Fx1_presence = true;
		}
		lastlen = i004_110.SERIALIZE(outbuf, currentlen + len, maxlen);
		if (lastlen == Constants.minusOne()) {
			sErrorType = "Error in i004_110.SERIALIZE";
			iErrorType = i004_error.i004_110_error;
			return Constants.minusOne();
		}
		len += lastlen;
		if (!(lastlen == 0)) {
			fspec.i004_110_presence = true;
			fspec.Fx0_presence = true;
			fspec.Fx1_presence = true;
		}
		
		lastlen = i004_REF.SERIALIZE(outbuf, currentlen + len, maxlen);
		if (lastlen == Constants.minusOne()) {
			sErrorType = "Error in i004_REF.SERIALIZE";
			iErrorType = i004_error.i004_RE_error;
			return Constants.minusOne();
		}
		len += lastlen;
		if (!(lastlen == 0)) {
			fspec.i004_REF_presence = true;
			fspec.Fx0_presence = true;
			fspec.Fx1_presence = true;
		}

		lastlen = i004_SP.SERIALIZE(outbuf, currentlen + len, maxlen);
		if (lastlen == Constants.minusOne()) {
			sErrorType = "Error in i004_SP.SERIALIZE";
			iErrorType = i004_error.i004_SP_error;
			return Constants.minusOne();
		}

		// When i004_SP writes nothing, the raw SP is tried at the same offset and its length then
		// decides presence; if both return 0, SP stays absent.
		if (lastlen == 0) {
			lastlen = i004_SP_RAW.SERIALIZE(outbuf, currentlen + len, maxlen);
			if (lastlen == Constants.minusOne()) {
				sErrorType = "Error in i004_sp.SERIALIZE";
				iErrorType = i004_error.i004_SP_error;
				return Constants.minusOne();
			}
		}
		len += lastlen;
		if (!(lastlen == 0)) {
			fspec.i004_SP_presence = true;
			fspec.Fx0_presence = true;
			fspec.Fx1_presence = true;
		}

		// go up and copy fspec
		if (len > 0) {
			// Write the real FSPEC into the reserved gap now that every flag is final; it returns
			// 1, 2 or 3.
			lastlen = fspec.SERIALIZE(outbuf, currentlen, maxlen);
			if (lastlen == Constants.minusOne()) {
				sErrorType = "Error in i004_fspe.SERIALIZE";
				iErrorType = i004_error.i004_fspec_error;
				return Constants.minusOne();
			}
			// compact result
			if (lastlen != fspec.size()) {
				// Shift the item bytes left to close the unused part of the gap; System.arraycopy
				// handles the overlapping ranges. Example: items 010 (2 bytes) and 030 (4 bytes)
				// give len 3+6=9, a 2-byte FSPEC, a move of 6 bytes from offset 3 to offset 2, and
				// a result of 9+2-3=8.
				System.arraycopy(outbuf, currentlen + fspec.size(), outbuf, currentlen + lastlen,
						len - fspec.size());
			}
			// With no items present, the FSPEC is one zero byte and the result is 3+1-3 = 1.
			len += lastlen - fspec.size();
		}

		return len;
	}

	/**
	 * Returns the bytes consumed from inpbuf at currentlen, or Constants.minusOne() with the error
	 * fields set by the first part that fails.
	 */
	@Override
	public int UNSERIALIZE(final byte[] inpbuf, int currentlen, int maxlen) {
		// Reads the FSPEC, then each flagged item in FSPEC bit order; that order must match
		// SERIALIZE. Each item starts where the previous one ended, at currentlen + totlen.
		// Presence flags are only added, so clear() should come first when the object is reused.
		int len = 0;
		int totlen = 0;

		// The FSPEC comes first, and its length of 1 to 3 moves totlen to the first item.
		len = fspec.UNSERIALIZE(inpbuf, currentlen + totlen, maxlen);
		if (len == Constants.minusOne()) {
			sErrorType = "Error in i004_fspec.UNSERIALIZE";
			iErrorType = i004_error.i004_fspec_error;
			return Constants.minusOne();
		}
		totlen += len;
		if (fspec.i004_010_presence) {
			// Each item reads at currentlen + totlen and checks itself against the same absolute
			// maxlen.
			len = i004_010.UNSERIALIZE(inpbuf, currentlen + totlen, maxlen);
			if (len == Constants.minusOne()) {
				sErrorType = "Error in i004_010.UNSERIALIZE";
				iErrorType = i004_error.i004_010_error;
				return Constants.minusOne();
			}
			// Items have no separators, so totlen alone places the next item directly after this
			// one.
			totlen += len;
		}
		if (fspec.i004_000_presence) {
			len = i004_000.UNSERIALIZE(inpbuf, currentlen + totlen, maxlen);
			if (len == Constants.minusOne()) {
				sErrorType = "Error in i004_000.UNSERIALIZE";
				iErrorType = i004_error.i004_000_error;
				return Constants.minusOne();
			}
			totlen += len;
		}
		if (fspec.i004_015_presence) {
			len = i004_015.UNSERIALIZE(inpbuf, currentlen + totlen, maxlen);
			if (len == Constants.minusOne()) {
				sErrorType = "Error in i004_015.UNSERIALIZE";
				iErrorType = i004_error.i004_015_error;
				return Constants.minusOne();
			}
			totlen += len;
		}
		if (fspec.i004_020_presence) {
			len = i004_020.UNSERIALIZE(inpbuf, currentlen + totlen, maxlen);
			if (len == Constants.minusOne()) {
				sErrorType = "Error in i004_020.UNSERIALIZE";
				iErrorType = i004_error.i004_020_error;
				return Constants.minusOne();
			}
			totlen += len;
		}
		if (fspec.i004_040_presence) {
			len = i004_040.UNSERIALIZE(inpbuf, currentlen + totlen, maxlen);
			if (len == Constants.minusOne()) {
				sErrorType = "Error in i004_040.UNSERIALIZE";
				iErrorType = i004_error.i004_040_error;
				return Constants.minusOne();
			}
			totlen += len;
		}
		if (fspec.i004_045_presence) {
			len = i004_045.UNSERIALIZE(inpbuf, currentlen + totlen, maxlen);
			if (len == Constants.minusOne()) {
				sErrorType = "Error in i004_045.UNSERIALIZE";
				iErrorType = i004_error.i004_045_error;
				return Constants.minusOne();
			}
			totlen += len;
		}
		if (fspec.i004_060_presence) {
			len = i004_060.UNSERIALIZE(inpbuf, currentlen + totlen, maxlen);
			if (len == Constants.minusOne()) {
				sErrorType = "Error in i004_060.UNSERIALIZE";
				iErrorType = i004_error.i004_060_error;
				return Constants.minusOne();
			}
			totlen += len;
		}
		// On a cleared record these flags can only be true if FX0 was set, because
		// Fspec.UNSERIALIZE stops after the first byte otherwise.
		if (fspec.i004_030_presence) {
			len = i004_030.UNSERIALIZE(inpbuf, currentlen + totlen, maxlen);
			if (len == Constants.minusOne()) {
				sErrorType = "Error in i004_030.UNSERIALIZE";
				iErrorType = i004_error.i004_030_error;
				return Constants.minusOne();
			}
			totlen += len;
		}
		if (fspec.i004_170_presence) {
			len = i004_170.UNSERIALIZE(inpbuf, currentlen + totlen, maxlen);
			if (len == Constants.minusOne()) {
				sErrorType = "Error in i004_170.UNSERIALIZE";
				iErrorType = i004_error.i004_170_error;
				return Constants.minusOne();
			}
			totlen += len;
		}
		if (fspec.i004_120_presence) {
			len = i004_120.UNSERIALIZE(inpbuf, currentlen + totlen, maxlen);
			if (len == Constants.minusOne()) {
				sErrorType = "Error in i004_120.UNSERIALIZE";
				iErrorType = i004_error.i004_120_error;
				return Constants.minusOne();
			}
			totlen += len;
		}
		if (fspec.i004_070_presence) {
			len = i004_070.UNSERIALIZE(inpbuf, currentlen + totlen, maxlen);
			if (len == Constants.minusOne()) {
				sErrorType = "Error in i004_070.UNSERIALIZE";
				iErrorType = i004_error.i004_070_error;
				return Constants.minusOne();
			}
			totlen += len;
		}
		if (fspec.i004_076_presence) {
			len = i004_076.UNSERIALIZE(inpbuf, currentlen + totlen, maxlen);
			if (len == Constants.minusOne()) {
				sErrorType = "Error in i004_076.UNSERIALIZE";
				iErrorType = i004_error.i004_076_error;
				return Constants.minusOne();
			}
			totlen += len;
		}
		if (fspec.i004_074_presence) {
			len = i004_074.UNSERIALIZE(inpbuf, currentlen + totlen, maxlen);
			if (len == Constants.minusOne()) {
				sErrorType = "Error in i004_074.UNSERIALIZE";
				iErrorType = i004_error.i004_074_error;
				return Constants.minusOne();
			}
			totlen += len;
		}
		if (fspec.i004_075_presence) {
			len = i004_075.UNSERIALIZE(inpbuf, currentlen + totlen, maxlen);
			if (len == Constants.minusOne()) {
				sErrorType = "Error in i004_075.UNSERIALIZE";
				iErrorType = i004_error.i004_075_error;
				return Constants.minusOne();
			}
			totlen += len;
		}
		if (fspec.i004_100_presence) {
			len = i004_100.UNSERIALIZE(inpbuf, currentlen + totlen, maxlen);
			if (len == Constants.minusOne()) {
				sErrorType = "Error in i004_100.UNSERIALIZE";
				iErrorType = i004_error.i004_100_error;
				return Constants.minusOne();
			}
			totlen += len;
		}
		if (fspec.i004_035_presence) {
			len = i004_035.UNSERIALIZE(inpbuf, currentlen + totlen, maxlen);
			if (len == Constants.minusOne()) {
				sErrorType = "Error in i004_035.UNSERIALIZE";
				iErrorType = i004_error.i004_035_error;
				return Constants.minusOne();
			}
			totlen += len;
		}
		if (fspec.i004_171_presence) {
			len = i004_171.UNSERIALIZE(inpbuf, currentlen + totlen, maxlen);
			if (len == Constants.minusOne()) {
				sErrorType = "Error in i004_171.UNSERIALIZE";
				iErrorType = i004_error.i004_171_error;
				return Constants.minusOne();
			}
			totlen += len;
		}
		if (fspec.i004_110_presence) {
			len = i004_110.UNSERIALIZE(inpbuf, currentlen + totlen, maxlen);
			if (len == Constants.minusOne()) {
				sErrorType = "Error in i004_110.UNSERIALIZE";
				iErrorType = i004_error.i004_110_error;
				return Constants.minusOne();
			}
			totlen += len;
		}
		
		if (fspec.i004_REF_presence) {
			len = i004_REF.UNSERIALIZE(inpbuf, currentlen + totlen, maxlen);
			if (len == Constants.minusOne()) {
				sErrorType = "Error in i004_REF.UNSERIALIZE";
				iErrorType = i004_error.i004_RE_error;
				return Constants.minusOne();
			}
			totlen += len;
		}

		if (fspec.i004_SP_presence) {
			
			// DecodeSPRaw reads only the raw copy; in the other modes both copies read from the
			// same offset, and the raw length alone advances totlen.
			if (config == DecodeSP_config.DecodeSPRaw) {
				len = i004_SP_RAW.UNSERIALIZE(inpbuf, currentlen + totlen, maxlen);
			} else {
				len = i004_SP.UNSERIALIZE(inpbuf, currentlen + totlen, maxlen);
				len = i004_SP_RAW.UNSERIALIZE(inpbuf, currentlen + totlen, maxlen);
			}
			if (len == -1) {
				sErrorType = "Error in i004_SP.UNSERIALIZE";
				iErrorType = i004_error.i004_SP_error;
				return Constants.minusOne();
			}
			if (currentlen > maxlen) {
				sErrorType = "Error in i004_SP.UNSERIALIZE";
				iErrorType = i004_error.i004_SP_error;
				return Constants.minusOne();
			}
			totlen += len;
		}

		// Total bytes consumed, FSPEC plus every present item; for example, a 1-byte FSPEC 0x80
		// followed by a 010 item that reads 2 bytes gives 3.
		return totlen;
	}

	// access to the decoding configuration
	public DecodeSP_config getConfiguration() {
		// Changing the mode after construction only affects later UNSERIALIZE calls; both SP
		// objects are kept.
		return config;
	}

	public void setConfiguration(DecodeSP_config configuration) {
		this.config = configuration;
	}

	public String getsErrorType() {
		return sErrorType;
	}

	public final int getiErrorType() {
		// Ordinal of the last error; 0 means i004_no_error.
		return iErrorType.ordinal();
	}

	public String print() {
		// Joins each item's own print() output under a header line, in encoding order; the raw SP
		// copy is not included.
		String result = " Ci004 " + System.lineSeparator();

		result += i004_010.print();
		result += i004_000.print();
		result += i004_015.print();
		result += i004_020.print();
		result += i004_040.print();
		result += i004_045.print();
		result += i004_060.print();
		result += i004_030.print();
		result += i004_170.print();
		result += i004_120.print();
		result += i004_070.print();
		result += i004_076.print();
		result += i004_074.print();
		result += i004_075.print();
		result += i004_100.print();
		result += i004_035.print();
		result += i004_171.print();
		result += i004_110.print();
		result += i004_REF.print();
		result += i004_SP.print();

		return result;

	}

}
