/*
 * Encodes and decodes one category-1 ASTERIX record: an FSPEC of one to four bytes, followed by
 * the data items whose bits it sets. The inner Ci001_fspec class turns presence flags into FSPEC
 * bytes and back. In each byte, bit 0x01 (FX) says another FSPEC byte follows. UNSERIALIZE reads
 * the FSPEC first, then calls each flagged item's UNSERIALIZE in a fixed order and adds up the
 * bytes consumed. SERIALIZE reserves four FSPEC bytes, lets each item write after them and raises
 * flags for items that wrote something, then writes the real FSPEC and moves the item data back
 * against it. On the first failure it records an enum code and a message and returns
 * Constants.minusOne().
 */
package atlj.categories;

import atlj.categories.i001_vers_1_2.Ci001_010;
import atlj.categories.i001_vers_1_2.Ci001_020;
import atlj.categories.i001_vers_1_2.Ci001_030;
import atlj.categories.i001_vers_1_2.Ci001_040;
import atlj.categories.i001_vers_1_2.Ci001_042;
import atlj.categories.i001_vers_1_2.Ci001_050;
import atlj.categories.i001_vers_1_2.Ci001_060;
import atlj.categories.i001_vers_1_2.Ci001_070;
import atlj.categories.i001_vers_1_2.Ci001_080;
import atlj.categories.i001_vers_1_2.Ci001_090;
import atlj.categories.i001_vers_1_2.Ci001_100;
import atlj.categories.i001_vers_1_2.Ci001_120;
import atlj.categories.i001_vers_1_2.Ci001_130;
import atlj.categories.i001_vers_1_2.Ci001_131;
import atlj.categories.i001_vers_1_2.Ci001_141;
import atlj.categories.i001_vers_1_2.Ci001_150;
import atlj.categories.i001_vers_1_2.Ci001_161;
import atlj.categories.i001_vers_1_2.Ci001_170;
import atlj.categories.i001_vers_1_2.Ci001_200;
import atlj.categories.i001_vers_1_2.Ci001_210;
import atlj.categories.i001_vers_1_2.Ci001_SP_Ciampino;
import atlj.categories.i0xx_sp_raw.Ci0xx_SP_RAW;
import atlj.utilities.Constants;

/**
 * Holds one object per data item; they are created once in init and reused for each record, with
 * clear() resetting them and the FSPEC flags between records.
 */
public class Ci001target extends CAtxObject {

	// enum error
	enum Ci001_error {
		/**
		 * getiErrorType exposes the ordinal, so the declaration order sets the numbers:
		 * i001_no_error is 0 and i001_fspec_error is 23. Inserting or reordering constants changes
		 * what callers receive.
		 */
		i001_no_error, i001_010_error, i001_020_error, i001_030_error, i001_040_error, i001_042_error, i001_050_error, i001_060_error, i001_070_error, i001_080_error, i001_090_error, i001_100_error, i001_110_error, i001_120_error, i001_130_error, i001_131_error, i001_141_error, i001_150_error, i001_161_error, i001_170_error, i001_200_error, i001_210_error, i001_sp_error, i001_fspec_error
	}

	/**
	 * Each field is a 0/1 flag for one FSPEC bit. The fields follow wire order: byte one maps 0x80
	 * to 010 down to 0x02 to 070, and 0x01 to Fx0. The next bytes follow the same pattern, so the
	 * order of the bit tests in UNSERIALIZE and SERIALIZE must stay in step with the field
	 * meanings.
	 */
	class Ci001_fspec {
		byte i001_010_presence;
		byte i001_020_presence;
		byte i001_161_presence;
		byte i001_040_presence;
		byte i001_042_presence;
		byte i001_200_presence;
		byte i001_070_presence;
		/**
		 * Set when a second FSPEC byte follows. SERIALIZE only writes byte two, and only looks at
		 * its flags, when this is nonzero.
		 */
		byte Fx0_presence;
		byte i001_090_presence;
		byte i001_141_presence;
		byte i001_130_presence;
		byte i001_131_presence;
		byte i001_120_presence;
		byte i001_170_presence;
		byte i001_210_presence;
		byte Fx1_presence;
		byte i001_050_presence;
		byte i001_080_presence;
		byte i001_100_presence;
		byte i001_060_presence;
		byte i001_030_presence;
		/**
		 * Bit 0x04 of the third FSPEC byte; it marks the special-purpose field handled by
		 * i001_SP_Ciampino and i001_SP_RAW.
		 */
		byte i001_special_presence;
		byte Fx2_presence;
		/**
		 * The only item flag in the fourth FSPEC byte (bit 0x80); reaching it needs Fx0, Fx1 and
		 * Fx2 all set.
		 */
		byte i001_150_presence;
		/**
		 * UNSERIALIZE returns failure instead of setting this flag, and a nonzero value makes
		 * SERIALIZE fail, so a record never carries a fifth FSPEC byte.
		 */
		byte Fx3_presence;

		/**
		 * The largest FSPEC this class handles. The outer SERIALIZE reserves this many bytes
		 * before writing items and later subtracts the unused ones.
		 */
		final int size() {
			return 4;
		}

		public Ci001_fspec() {
			clear();
		}

		public final void clear() {
			i001_010_presence = 0;
			i001_020_presence = 0;
			i001_161_presence = 0;
			i001_040_presence = 0;
			i001_042_presence = 0;
			i001_200_presence = 0;
			i001_070_presence = 0;
			Fx0_presence = 0;
			i001_090_presence = 0;
			i001_141_presence = 0;
			i001_130_presence = 0;
			i001_131_presence = 0;
			i001_120_presence = 0;
			i001_170_presence = 0;
			i001_210_presence = 0;
			Fx1_presence = 0;
			i001_050_presence = 0;
			i001_080_presence = 0;
			i001_100_presence = 0;
			i001_060_presence = 0;
			i001_030_presence = 0;
			i001_special_presence = 0;
			Fx2_presence = 0;
			i001_150_presence = 0;
			Fx3_presence = 0;
		}

		/**
		 * Reads FSPEC bytes starting at currentlen and returns how many were read, or the failure
		 * value if maxlen is reached while FX still asks for more.
		 */
		public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
			int len = currentlen;
			// maxlen is an exclusive end index into inpbuf, not a length, because it is compared
			// with the absolute position len.
			if (len >= maxlen) {
				return Constants.minusOne();
			}
			// Flags are only ever raised here, never lowered, so clear() must run before decoding
			// a new record or bits from the last one stay set.
			if ((inpbuf[len] & 0x80) != 0) {
				this.i001_010_presence = 1;
			}
			if ((inpbuf[len] & 0x40) != 0) {
				this.i001_020_presence = 1;
			}
			if ((inpbuf[len] & 0x20) != 0) {
				this.i001_161_presence = 1;
			}
			if ((inpbuf[len] & 0x10) != 0) {
				this.i001_040_presence = 1;
			}
			if ((inpbuf[len] & 0x8) != 0) {
				this.i001_042_presence = 1;
			}
			if ((inpbuf[len] & 0x4) != 0) {
				this.i001_200_presence = 1;
			}
			if ((inpbuf[len] & 0x2) != 0) {
				this.i001_070_presence = 1;
			}
			// FX set: the next byte is also FSPEC, so len advances and is checked against maxlen
			// before it is read.
			if ((inpbuf[len] & 0x1) != 0) { // manage fx0
				this.Fx0_presence = 1;
				len++; // next byte
				if (len >= maxlen) {
					return Constants.minusOne();
				}
				if ((inpbuf[len] & 0x80) != 0) {
					this.i001_090_presence = 1;
				}
				if ((inpbuf[len] & 0x40) != 0) {
					this.i001_141_presence = 1;
				}
				if ((inpbuf[len] & 0x20) != 0) {
					this.i001_130_presence = 1;
				}
				if ((inpbuf[len] & 0x10) != 0) {
					this.i001_131_presence = 1;
				}
				if ((inpbuf[len] & 0x8) != 0) {
					this.i001_120_presence = 1;
				}
				if ((inpbuf[len] & 0x4) != 0) {
					this.i001_170_presence = 1;
				}
				if ((inpbuf[len] & 0x2) != 0) {
					this.i001_210_presence = 1;
				}
				if ((inpbuf[len] & 0x1) != 0) { // manage fx1
					this.Fx1_presence = 1;
					len++; // next byte
					if (len >= maxlen) {
						return Constants.minusOne();
					}
					if ((inpbuf[len] & 0x80) != 0) {
						this.i001_050_presence = 1;
					}
					if ((inpbuf[len] & 0x40) != 0) {
						this.i001_080_presence = 1;
					}
					if ((inpbuf[len] & 0x20) != 0) {
						this.i001_100_presence = 1;
					}
					if ((inpbuf[len] & 0x10) != 0) {
						this.i001_060_presence = 1;
					}
					if ((inpbuf[len] & 0x8) != 0) {
						this.i001_030_presence = 1;
					}
					if ((inpbuf[len] & 0x4) != 0) {
						this.i001_special_presence = 1;
					}
					// The third byte's FX bit leads to the fourth byte, which carries only the 150
					// flag and its own FX bit.
					if ((inpbuf[len] & 0x1) != 0) { // manage fx2
						this.Fx2_presence = 1;
						len++; // next byte
						if (len >= maxlen) {
							return Constants.minusOne();
						}
						if ((inpbuf[len] & 0x80) != 0) {
							this.i001_150_presence = 1;
						}
						// Only four FSPEC bytes have fields here, so an FX bit on the fourth byte
						// fails the whole decode instead of being skipped.
						if ((inpbuf[len] & 0x1) != 0) { // manage fx3: FSPEC
														// overflow
							return Constants.minusOne();
						}

						// len points at the last FSPEC byte read, hence the +1. For example, bytes
						// 0x81 then 0x40 at currentlen 10: len ends at 11 and the method returns
						// 2, with 010, Fx0 and 141 set.
						return len - currentlen + 1;
					} else {
						return len - currentlen + 1;
					}
				} else {
					return len - currentlen + 1;
				}
			} else {
				return len - currentlen + 1;
			}
		}

		/**
		 * Writes only as many FSPEC bytes as the Fx flags call for and returns that count. The
		 * outer SERIALIZE passes currentlen + size() as maxlen, so it never writes past the
		 * reserved area.
		 */
		int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
			int len = currentlen;
			if (len >= maxlen) {
				return Constants.minusOne();
			}
			// Zeroing first matters because the rest of the byte is built with |=, and the buffer
			// may hold item data written into the reserved area.
			outbuf[len] = 0;
			if (this.i001_010_presence != 0) {
				outbuf[len] = (byte) (0x80);
			}
			if (this.i001_020_presence != 0) {
				outbuf[len] |= 0x40;
			}
			if (this.i001_161_presence != 0) {
				outbuf[len] |= 0x20;
			}
			if (this.i001_040_presence != 0) {
				outbuf[len] |= 0x10;
			}
			if (this.i001_042_presence != 0) {
				outbuf[len] |= 0x8;
			}
			if (this.i001_200_presence != 0) {
				outbuf[len] |= 0x4;
			}
			if (this.i001_070_presence != 0) {
				outbuf[len] |= 0x2;
			}

			// Byte two is written only if Fx0 is set, even if some of its item flags are raised.
			// The outer SERIALIZE raises Fx0 together with each such item flag.
			if (this.Fx0_presence != 0) {
				outbuf[len] |= 0x1;
				len++; // next byte
				if (len >= maxlen) {
					return Constants.minusOne();
				}
				outbuf[len] = 0;
				if (this.i001_090_presence != 0) {
					outbuf[len] = (byte) (0x80);
				}
				if (this.i001_141_presence != 0) {
					outbuf[len] |= 0x40;
				}
				if (this.i001_130_presence != 0) {
					outbuf[len] |= 0x20;
				}
				if (this.i001_131_presence != 0) {
					outbuf[len] |= 0x10;
				}
				if (this.i001_120_presence != 0) {
					outbuf[len] |= 0x8;
				}
				if (this.i001_170_presence != 0) {
					outbuf[len] |= 0x4;
				}
				if (this.i001_210_presence != 0) {
					outbuf[len] |= 0x2;
				}

				if (this.Fx1_presence != 0) {
					outbuf[len] |= 0x1;
					len++; // next byte
					if (len >= maxlen) {
						return Constants.minusOne();
					}
					outbuf[len] = 0;
					if (this.i001_050_presence != 0) {
						outbuf[len] = (byte) (0x80);
					}
					if (this.i001_080_presence != 0) {
						outbuf[len] |= 0x40;
					}
					if (this.i001_100_presence != 0) {
						outbuf[len] |= 0x20;
					}
					if (this.i001_060_presence != 0) {
						outbuf[len] |= 0x10;
					}
					if (this.i001_030_presence != 0) {
						outbuf[len] |= 0x8;
					}
					if (this.i001_special_presence != 0) {
						outbuf[len] |= 0x4;
					}

					if (this.Fx2_presence != 0) {
						outbuf[len] |= 0x1;
						len++; // next byte
						if (len >= maxlen) {
							return Constants.minusOne();
						}
						outbuf[len] = 0;
						if (this.i001_150_presence != 0) {
							outbuf[len] = (byte) (0x80);
						}

						// Fx3 is never raised by the outer SERIALIZE, so this only fails if the
						// flag was set some other way.
						if (this.Fx3_presence != 0) { // manage fx3: FSPEC
														// overflow
							return Constants.minusOne();
						}

						// Same counting as UNSERIALIZE: the number of FSPEC bytes written, from 1
						// to 4.
						return len - currentlen + 1;
					} else {
						return len - currentlen + 1;
					}
				} else {
					return len - currentlen + 1;
				}
			} else {
				return len - currentlen + 1;
			}
		}
	};

	/**************************************************************************/

	DecodeSP_config configuration;

	// items declaration
	private Ci001_fspec fspec;
	/**
	 * One decoder/encoder per data item. Each holds its own decoded values, read through the
	 * getters below and reset by clear().
	 */
	private Ci001_010 i001_010;
	private Ci001_020 i001_020;
	private Ci001_030 i001_030;
	private Ci001_040 i001_040;
	private Ci001_042 i001_042;
	private Ci001_050 i001_050;
	private Ci001_060 i001_060;
	private Ci001_070 i001_070;
	private Ci001_080 i001_080;
	private Ci001_090 i001_090;
	private Ci001_100 i001_100;
	private Ci001_120 i001_120;
	private Ci001_130 i001_130;
	private Ci001_131 i001_131;
	private Ci001_141 i001_141;
	private Ci001_150 i001_150;
	private Ci001_161 i001_161;
	private Ci001_170 i001_170;
	private Ci001_200 i001_200;
	private Ci001_210 i001_210;
	/**
	 * Both objects handle the same special-purpose field. Which ones run depends on configuration
	 * in UNSERIALIZE, and on whether i001_SP_Ciampino writes anything in SERIALIZE.
	 */
	private Ci001_SP_Ciampino i001_SP_Ciampino;
	private Ci0xx_SP_RAW i001_SP_RAW;
	/**
	 * Describe only the most recent failure; they are reset by init and clear(), not by a
	 * successful call.
	 */
	Ci001_error iErrorType;
	String sErrorType;

	// getters
	public Ci001_010 geti001_010() {
		// Returns the item object itself, so a caller sees later decodes into it and can fill it
		// before SERIALIZE.
		return i001_010;
	}

	public Ci001_020 geti001_020() {
		return i001_020;
	}

	public Ci001_030 geti001_030() {
		return i001_030;
	}

	public Ci001_040 geti001_040() {
		return i001_040;
	}

	public Ci001_042 geti001_042() {
		return i001_042;
	}

	public Ci001_050 geti001_050() {
		return i001_050;
	}

	public Ci001_060 geti001_060() {
		return i001_060;
	}

	public Ci001_070 geti001_070() {
		return i001_070;
	}

	public Ci001_080 geti001_080() {
		return i001_080;
	}

	public Ci001_090 geti001_090() {
		return i001_090;
	}

	public Ci001_100 geti001_100() {
		return i001_100;
	}

	public Ci001_120 geti001_120() {
		return i001_120;
	}

	public Ci001_130 geti001_130() {
		return i001_130;
	}

	public Ci001_131 geti001_131() {
		return i001_131;
	}

	public Ci001_141 geti001_141() {
		return i001_141;
	}

	public Ci001_150 geti001_150() {
		return i001_150;
	}

	public Ci001_161 geti001_161() {
		return i001_161;
	}

	public Ci001_170 geti001_170() {
		return i001_170;
	}

	public Ci001_200 geti001_200() {
		return i001_200;
	}

	public Ci001_210 geti001_210() {
		return i001_210;
	}

	public Ci001_SP_Ciampino geti001_SP_Ciampino() {
		return i001_SP_Ciampino;
	}

	public Ci0xx_SP_RAW geti001_SP_RAW() {
		return i001_SP_RAW;
	}

	public Ci001_fspec geti001_FSPEC() {
		// Gives direct access to the flags that UNSERIALIZE filled or SERIALIZE raised.
		return fspec;
	}

	// constructors
	public Ci001target() {
		// Without an explicit choice, the special-purpose field is decoded with i001_SP_Ciampino
		// first and then i001_SP_RAW.
		init(DecodeSP_config.DecodeSPOn);
	}

	public Ci001target(DecodeSP_config config) {
		init(config);
	}

	/**
	 * Creates every item object, so none of the fields are null after construction and clear() can
	 * call each one unconditionally.
	 */
	private void init(DecodeSP_config config) {
		this.configuration = config;
		this.iErrorType = Ci001_error.i001_no_error;
		this.sErrorType = "";

		this.fspec = new Ci001_fspec();
		this.i001_010 = new Ci001_010();
		this.i001_020 = new Ci001_020();
		this.i001_030 = new Ci001_030();
		this.i001_040 = new Ci001_040();
		this.i001_042 = new Ci001_042();
		this.i001_050 = new Ci001_050();
		this.i001_060 = new Ci001_060();
		this.i001_070 = new Ci001_070();
		this.i001_080 = new Ci001_080();
		this.i001_090 = new Ci001_090();
		this.i001_100 = new Ci001_100();
		this.i001_120 = new Ci001_120();
		this.i001_130 = new Ci001_130();
		this.i001_131 = new Ci001_131();
		this.i001_141 = new Ci001_141();
		this.i001_150 = new Ci001_150();
		this.i001_161 = new Ci001_161();
		this.i001_170 = new Ci001_170();
		this.i001_200 = new Ci001_200();
		this.i001_210 = new Ci001_210();
		this.i001_SP_Ciampino = new Ci001_SP_Ciampino();
		this.i001_SP_RAW = new Ci0xx_SP_RAW();

	}

	// overrides CAtxObject
	@Override
	public final void clear() {
		// Resets the FSPEC flags as well as every item. This is needed between records because
		// both UNSERIALIZE and SERIALIZE only raise flags.
		this.fspec.clear();
		this.i001_010.clear();
		this.i001_020.clear();
		this.i001_030.clear();
		this.i001_040.clear();
		this.i001_042.clear();
		this.i001_050.clear();
		this.i001_060.clear();
		this.i001_070.clear();
		this.i001_080.clear();
		this.i001_090.clear();
		this.i001_100.clear();
		this.i001_120.clear();
		this.i001_130.clear();
		this.i001_131.clear();
		this.i001_141.clear();
		this.i001_150.clear();
		this.i001_161.clear();
		this.i001_170.clear();
		this.i001_200.clear();
		this.i001_210.clear();
		this.i001_SP_Ciampino.clear();
		this.i001_SP_RAW.clear();
		this.iErrorType = Ci001_error.i001_no_error;
		this.sErrorType = "";
	}

	@Override
	public int getCategory() {
		// Fixed category number for this record type.
		return 1;
	}

	// getters/setters
	int getiErrorType() {
		// Returns a number rather than the enum; see the ordinal order of Ci001_error.
		return iErrorType.ordinal();
	}

	String getsErrorType() {
		return sErrorType;
	}

	public DecodeSP_config getConfiguration() {
		return configuration;
	}

	public void setConfiguration(DecodeSP_config configuration) {
		this.configuration = configuration;
	}

	/**
	 * Reflects the FSPEC flags as left by the last UNSERIALIZE or SERIALIZE, or by a setter.
	 */
	public byte geti001_010_presence() {
		return fspec.i001_010_presence;
	}

	/**
	 * Only changes the flag. fspec.SERIALIZE builds the FSPEC bits from these flags, so a flag set
	 * here appears in the output FSPEC even if the item writes no bytes.
	 */
	void seti001_010_presence(byte i001_010_presence) {
		this.fspec.i001_010_presence = i001_010_presence;
	}

	public byte geti001_020_presence() {
		return fspec.i001_020_presence;
	}

	void seti001_020_presence(byte i001_020_presence) {
		this.fspec.i001_020_presence = i001_020_presence;
	}

	public byte geti001_161_presence() {
		return fspec.i001_161_presence;
	}

	void seti001_161_presence(byte i001_161_presence) {
		this.fspec.i001_161_presence = i001_161_presence;
	}

	public byte geti001_040_presence() {
		return fspec.i001_040_presence;
	}

	void seti001_040_presence(byte i001_040_presence) {
		this.fspec.i001_040_presence = i001_040_presence;
	}

	public byte geti001_042_presence() {
		return fspec.i001_042_presence;
	}

	void seti001_042_presence(byte i001_042_presence) {
		this.fspec.i001_042_presence = i001_042_presence;
	}

	public byte geti001_200_presence() {
		return fspec.i001_200_presence;
	}

	void seti001_200_presence(byte i001_200_presence) {
		this.fspec.i001_200_presence = i001_200_presence;
	}

	public byte geti001_070_presence() {
		return fspec.i001_070_presence;
	}

	void seti001_070_presence(byte i001_070_presence) {
		this.fspec.i001_070_presence = i001_070_presence;
	}

	public byte geti001_090_presence() {
		return fspec.i001_090_presence;
	}

	void seti001_090_presence(byte i001_090_presence) {
		this.fspec.i001_090_presence = i001_090_presence;
	}

	public byte geti001_141_presence() {
		return fspec.i001_141_presence;
	}

	void seti001_141_presence(byte i001_141_presence) {
		this.fspec.i001_141_presence = i001_141_presence;
	}

	public byte geti001_130_presence() {
		return fspec.i001_130_presence;
	}

	void seti001_130_presence(byte i001_130_presence) {
		this.fspec.i001_130_presence = i001_130_presence;
	}

	public byte geti001_131_presence() {
		return fspec.i001_131_presence;
	}

	void seti001_131_presence(byte i001_131_presence) {
		this.fspec.i001_131_presence = i001_131_presence;
	}

	public byte geti001_120_presence() {
		return fspec.i001_120_presence;
	}

	void seti001_120_presence(byte i001_120_presence) {
		this.fspec.i001_120_presence = i001_120_presence;
	}

	public byte geti001_170_presence() {
		return fspec.i001_170_presence;
	}

	void seti001_170_presence(byte i001_170_presence) {
		this.fspec.i001_170_presence = i001_170_presence;
	}

	public byte geti001_210_presence() {
		return fspec.i001_210_presence;
	}

	void seti001_210_presence(byte i001_210_presence) {
		this.fspec.i001_210_presence = i001_210_presence;
	}

	public byte geti001_050_presence() {
		return fspec.i001_050_presence;
	}

	void seti001_050_presence(byte i001_050_presence) {
		this.fspec.i001_050_presence = i001_050_presence;
	}

	public byte geti001_080_presence() {
		return fspec.i001_080_presence;
	}

	void seti001_080_presence(byte i001_080_presence) {
		this.fspec.i001_080_presence = i001_080_presence;
	}

	public byte geti001_100_presence() {
		return fspec.i001_100_presence;
	}

	void seti001_100_presence(byte i001_100_presence) {
		this.fspec.i001_100_presence = i001_100_presence;
	}

	public byte geti001_060_presence() {
		return fspec.i001_060_presence;
	}

	void seti001_060_presence(byte i001_060_presence) {
		this.fspec.i001_060_presence = i001_060_presence;
	}

	public byte geti001_030_presence() {
		return this.fspec.i001_030_presence;
	}

	void seti001_030_presence(byte i001_030_presence) {
		this.fspec.i001_030_presence = i001_030_presence;
	}

	public byte geti001_150_presence() {
		return fspec.i001_150_presence;
	}

	void seti001_150_presence(byte i001_150_presence) {
		this.fspec.i001_150_presence = i001_150_presence;
	}

	/**
	 * Flag for bit 0x04 of the third FSPEC byte, the special-purpose field.
	 */
	public byte getSpecial_presence() {
		return this.fspec.i001_special_presence;
	}

	void setSpecial_presence(byte i001_special_presence) {
		this.fspec.i001_special_presence = i001_special_presence;
	}

	/**
	 * Writes the record at currentlen and returns the total bytes written (FSPEC plus items), or
	 * the failure value. Items are written in FSPEC bit order, which is also the order UNSERIALIZE
	 * reads them.
	 */
	@Override
	public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
		int totallen = 0;

		// asterix parameters
		int len;
		int fspec_len;

		// Space for the largest FSPEC is reserved first, because its real length depends on which
		// items write data.
		len = fspec.size();
		if (len + currentlen > maxlen) {
			sErrorType = "Error in i001_fspec.SERIALIZE";
			iErrorType = Ci001_error.i001_fspec_error;
			return Constants.minusOne();
		}
		// From here on, totallen counts the reserved FSPEC bytes plus the item bytes written so
		// far, and each item is written at currentlen + totallen.
		totallen += len;

		// i001_010
		len = i001_010.SERIALIZE(outbuf, currentlen + totallen, maxlen);
		// An item's SERIALIZE returning -1 aborts the whole record; output already written into
		// outbuf is left as it is.
		if (len == -1) {
			sErrorType = "Error in i001_010.SERIALIZE";
			iErrorType = Ci001_error.i001_010_error;
			return Constants.minusOne();
		}
		// A zero length means the item has nothing to write, so its FSPEC bit stays as it was.
		if (len != 0) {
			this.fspec.i001_010_presence = 1;
			totallen += len;
		}

		// i001_020
		len = i001_020.SERIALIZE(outbuf, currentlen + totallen, maxlen);
		if (len == -1) {
			sErrorType = "Error in i001_020.SERIALIZE";
			iErrorType = Ci001_error.i001_020_error;
			return Constants.minusOne();
		}
		if (len != 0) {
			this.fspec.i001_020_presence = 1;
			totallen += len;
		}

		// i001_161
		len = i001_161.SERIALIZE(outbuf, currentlen + totallen, maxlen);
		if (len == -1) {
			sErrorType = "Error in i001_161.SERIALIZE";
			iErrorType = Ci001_error.i001_161_error;
			return Constants.minusOne();
		}
		if (len != 0) {
			this.fspec.i001_161_presence = 1;
			totallen += len;
		}

		// i001_040
		len = i001_040.SERIALIZE(outbuf, currentlen + totallen, maxlen);
		if (len == -1) {
			sErrorType = "Error in i001_040.SERIALIZE";
			iErrorType = Ci001_error.i001_040_error;
			return Constants.minusOne();
		}
		if (len != 0) {
			this.fspec.i001_040_presence = 1;
			totallen += len;
		}

		// i001_042
		len = i001_042.SERIALIZE(outbuf, currentlen + totallen, maxlen);
		if (len == -1) {
			sErrorType = "Error in i001_042.SERIALIZE";
			iErrorType = Ci001_error.i001_042_error;
			return Constants.minusOne();
		}
		if (len != 0) {
			this.fspec.i001_042_presence = 1;
			totallen += len;
		}

		// i001_200
		len = i001_200.SERIALIZE(outbuf, currentlen + totallen, maxlen);
		if (len == -1) {
			sErrorType = "Error in i001_200.SERIALIZE";
			iErrorType = Ci001_error.i001_200_error;
			return Constants.minusOne();
		}
		if (len != 0) {
			this.fspec.i001_200_presence = 1;
			totallen += len;
		}

		// i001_070
		len = i001_070.SERIALIZE(outbuf, currentlen + totallen, maxlen);
		if (len == -1) {
			sErrorType = "Error in i001_070.SERIALIZE";
			iErrorType = Ci001_error.i001_070_error;
			return Constants.minusOne();
		}
		if (len != 0) {
			this.fspec.i001_070_presence = 1;
			totallen += len;
		}

		// i001_090
		len = i001_090.SERIALIZE(outbuf, currentlen + totallen, maxlen);
		if (len == -1) {
			sErrorType = "Error in i001_090.SERIALIZE";
			iErrorType = Ci001_error.i001_090_error;
			return Constants.minusOne();
		}
		// Items in the second FSPEC byte also raise Fx0, so the first byte's FX bit chains to the
		// byte that carries their flag.
		if (len != 0) {
			this.fspec.i001_090_presence = 1;
			this.fspec.Fx0_presence = 1;
			totallen += len;
		}

		// i001_141
		len = i001_141.SERIALIZE(outbuf, currentlen + totallen, maxlen);
		if (len == -1) {
			sErrorType = "Error in i001_141.SERIALIZE";
			iErrorType = Ci001_error.i001_141_error;
			return Constants.minusOne();
		}
		if (len != 0) {
			this.fspec.i001_141_presence = 1;
			this.fspec.Fx0_presence = 1;
			totallen += len;
		}

		// i001_130
		len = i001_130.SERIALIZE(outbuf, currentlen + totallen, maxlen);
		if (len == -1) {
			sErrorType = "Error in i001_130.SERIALIZE";
			iErrorType = Ci001_error.i001_130_error;
			return Constants.minusOne();
		}
		if (len != 0) {
			this.fspec.i001_130_presence = 1;
			this.fspec.Fx0_presence = 1;
			totallen += len;
		}

		// i001_131
		len = i001_131.SERIALIZE(outbuf, currentlen + totallen, maxlen);
		if (len == -1) {
			sErrorType = "Error in i001_131.SERIALIZE";
			iErrorType = Ci001_error.i001_131_error;
			return Constants.minusOne();
		}
		if (len != 0) {
			this.fspec.i001_131_presence = 1;
			this.fspec.Fx0_presence = 1;
			totallen += len;
		}

		// i001_120
		len = i001_120.SERIALIZE(outbuf, currentlen + totallen, maxlen);
		if (len == -1) {
			sErrorType = "Error in i001_120.SERIALIZE";
			iErrorType = Ci001_error.i001_120_error;
			return Constants.minusOne();
		}
		if (len != 0) {
			this.fspec.i001_120_presence = 1;
			this.fspec.Fx0_presence = 1;
			totallen += len;
		}

		// i001_170
		len = i001_170.SERIALIZE(outbuf, currentlen + totallen, maxlen);
		if (len == -1) {
			sErrorType = "Error in i001_170.SERIALIZE";
			iErrorType = Ci001_error.i001_170_error;
			return Constants.minusOne();
		}
		if (len != 0) {
			this.fspec.i001_170_presence = 1;
			this.fspec.Fx0_presence = 1;
			totallen += len;
		}

		// i001_210
		len = i001_210.SERIALIZE(outbuf, currentlen + totallen, maxlen);
		if (len == -1) {
			sErrorType = "Error in i001_210.SERIALIZE";
			iErrorType = Ci001_error.i001_210_error;
			return Constants.minusOne();
		}
		if (len != 0) {
			this.fspec.i001_210_presence = 1;
			this.fspec.Fx0_presence = 1;
			totallen += len;
		}

		// i001_050
		len = i001_050.SERIALIZE(outbuf, currentlen + totallen, maxlen);
		if (len == -1) {
			sErrorType = "Error in i001_050.SERIALIZE";
			iErrorType = Ci001_error.i001_050_error;
			return Constants.minusOne();
		}
		// Third-byte items need both Fx0 and Fx1, so the chain reaches the third FSPEC byte.
		if (len != 0) {
			this.fspec.i001_050_presence = 1;
			this.fspec.Fx0_presence = 1;
			this.fspec.Fx1_presence = 1;
			totallen += len;
		}

		// i001_080
		len = i001_080.SERIALIZE(outbuf, currentlen + totallen, maxlen);
		if (len == -1) {
			sErrorType = "Error in i001_080.SERIALIZE";
			iErrorType = Ci001_error.i001_080_error;
			return Constants.minusOne();
		}
		if (len != 0) {
			this.fspec.i001_080_presence = 1;
			this.fspec.Fx0_presence = 1;
			this.fspec.Fx1_presence = 1;
			totallen += len;
		}

		// i001_100
		len = i001_100.SERIALIZE(outbuf, currentlen + totallen, maxlen);
		if (len == -1) {
			sErrorType = "Error in i001_100.SERIALIZE";
			iErrorType = Ci001_error.i001_100_error;
			return Constants.minusOne();
		}
		if (len != 0) {
			this.fspec.i001_100_presence = 1;
			this.fspec.Fx0_presence = 1;
			this.fspec.Fx1_presence = 1;
			totallen += len;
		}

		// i001_060
		len = i001_060.SERIALIZE(outbuf, currentlen + totallen, maxlen);
		if (len == -1) {
			sErrorType = "Error in i001_060.SERIALIZE";
			iErrorType = Ci001_error.i001_060_error;
			return Constants.minusOne();
		}
		if (len != 0) {
			this.fspec.i001_060_presence = 1;
			this.fspec.Fx0_presence = 1;
			this.fspec.Fx1_presence = 1;
			totallen += len;
		}

		// i001_030
		len = i001_030.SERIALIZE(outbuf, currentlen + totallen, maxlen);
		if (len == -1) {
			sErrorType = "Error in i001_030.SERIALIZE";
			iErrorType = Ci001_error.i001_030_error;
			return Constants.minusOne();
		}
		if (len != 0) {
			this.fspec.i001_030_presence = 1;
			this.fspec.Fx0_presence = 1;
			this.fspec.Fx1_presence = 1;
			totallen += len;
		}

		// i001_150
		len = i001_150.SERIALIZE(outbuf, currentlen + totallen, maxlen);
		if (len == -1) {
			sErrorType = "Error in i001_150.SERIALIZE";
			iErrorType = Ci001_error.i001_150_error;
			return Constants.minusOne();
		}
		// 150 is in the fourth byte, so all three Fx flags are raised.
		if (len != 0) {
			this.fspec.i001_150_presence = 1;
			this.fspec.Fx0_presence = 1;
			this.fspec.Fx1_presence = 1;
			this.fspec.Fx2_presence = 1;
			totallen += len;
		}

		// i001_SP
		len = i001_SP_Ciampino.SERIALIZE(outbuf, currentlen + totallen, maxlen);
		if (len == -1) {
			sErrorType = "Error in i001_SP.SERIALIZE";
			iErrorType = Ci001_error.i001_sp_error;
			return Constants.minusOne();
		}
		// If i001_SP_Ciampino writes nothing, i001_SP_RAW gets the same offset; at most one of
		// them contributes bytes.
		if (len == 0) {
			len = i001_SP_RAW.SERIALIZE(outbuf, currentlen + totallen, maxlen);
			if (len == -1) {
				sErrorType = "Error in i001_SP.SERIALIZE";
				iErrorType = Ci001_error.i001_sp_error;
				return Constants.minusOne();
			}
		}

		// A nonzero length from either special-purpose writer sets the 0x04 bit of the third FSPEC
		// byte, along with Fx0 and Fx1.
		if (len != 0) {
			this.fspec.i001_special_presence = 1;
			this.fspec.Fx0_presence = 1;
			this.fspec.Fx1_presence = 1;
			totallen += len;
		}

		// rewrite fspec in proper position
		fspec_len = fspec.SERIALIZE(outbuf, currentlen,
				currentlen + fspec.size());
		// If fewer than four FSPEC bytes were needed, the item data is moved left to close the
		// gap. For example, with only 010 and 020 each writing 2 bytes: totallen is 8 and
		// fspec_len is 1, so 4 bytes move from currentlen+4 to currentlen+1.
		if (fspec_len != fspec.size()) {
			// move item data right behind the actual fspec bytes
			System.arraycopy(outbuf, currentlen + fspec.size(), outbuf,
					currentlen + fspec_len, totallen - fspec.size());
		}

		// Removes the unused reserved bytes from the count. In the example above this is 8 + 1 - 4
		// = 5 bytes.
		return totallen + fspec_len - fspec.size();
	}

	/**
	 * Decodes one record starting at currentlen, with maxlen as the exclusive end index, and
	 * returns the bytes consumed (FSPEC plus every flagged item) or the failure value.
	 */
	@Override
	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
		int totallen = 0;

		// asterix parameters
		int len;

		// The FSPEC must be read first because its flags decide which item decoders run and in
		// what order.
		len = fspec.UNSERIALIZE(inpbuf, currentlen + totallen, maxlen);
		if (len == -1) {
			sErrorType = "Error in i001_fspec.UNSERIALIZE";
			iErrorType = Ci001_error.i001_fspec_error;
			return Constants.minusOne();
		}
		// totallen is both the running result and the offset of the next item, so each item starts
		// where the one before it ended.
		totallen += len; // fspec bytes

		// i001_010
		if (fspec.i001_010_presence != 0) {
			len = i001_010.UNSERIALIZE(inpbuf, currentlen + totallen, maxlen);
			if (len == -1) {
				sErrorType = "Error in i001_010.UNSERIALIZE";
				iErrorType = Ci001_error.i001_010_error;
				return Constants.minusOne();
			}
			totallen += len;
		}

		// i001_020
		if (fspec.i001_020_presence != 0) {
			len = i001_020.UNSERIALIZE(inpbuf, currentlen + totallen, maxlen);
			if (len == -1) {
				sErrorType = "Error in i001_020.UNSERIALIZE";
				iErrorType = Ci001_error.i001_020_error;
				return Constants.minusOne();
			}

			totallen += len;
		}

		// i001_161
		if (fspec.i001_161_presence != 0) {
			len = i001_161.UNSERIALIZE(inpbuf, currentlen + totallen, maxlen);
			if (len == -1) {
				sErrorType = "Error in i001_161.UNSERIALIZE";
				iErrorType = Ci001_error.i001_161_error;
				return Constants.minusOne();
			}
			totallen += len;
		}

		// i001_040
		if (fspec.i001_040_presence != 0) {
			len = i001_040.UNSERIALIZE(inpbuf, currentlen + totallen, maxlen);
			if (len == -1) {
				sErrorType = "Error in i001_040.UNSERIALIZE";
				iErrorType = Ci001_error.i001_040_error;
				return Constants.minusOne();
			}
			totallen += len;
		}

		// i001_042
		if (fspec.i001_042_presence != 0) {
			len = i001_042.UNSERIALIZE(inpbuf, currentlen + totallen, maxlen);
			if (len == -1) {
				sErrorType = "Error in i001_042.UNSERIALIZE";
				iErrorType = Ci001_error.i001_042_error;
				return Constants.minusOne();
			}
			totallen += len;
		}

		// i001_200
		if (fspec.i001_200_presence != 0) {
			len = i001_200.UNSERIALIZE(inpbuf, currentlen + totallen, maxlen);
			if (len == -1) {
				sErrorType = "Error in i001_200.UNSERIALIZE";
				iErrorType = Ci001_error.i001_200_error;
				return Constants.minusOne();
			}
			totallen += len;
		}

		// i001_070
		if (fspec.i001_070_presence != 0) {
			len = i001_070.UNSERIALIZE(inpbuf, currentlen + totallen, maxlen);
			if (len == -1) {
				sErrorType = "Error in i001_070.UNSERIALIZE";
				iErrorType = Ci001_error.i001_070_error;
				return Constants.minusOne();
			}
			totallen += len;
		}

		// i001_090
		if (fspec.i001_090_presence != 0) {
			len = i001_090.UNSERIALIZE(inpbuf, currentlen + totallen, maxlen);
			if (len == -1) {
				sErrorType = "Error in i001_090.UNSERIALIZE";
				iErrorType = Ci001_error.i001_090_error;
				return Constants.minusOne();
			}
			totallen += len;
		}

		// i001_141
		if (fspec.i001_141_presence != 0) {
			len = i001_141.UNSERIALIZE(inpbuf, currentlen + totallen, maxlen);
			if (len == -1) {
				sErrorType = "Error in i001_141.UNSERIALIZE";
				iErrorType = Ci001_error.i001_141_error;
				return Constants.minusOne();
			}
			totallen += len;
		}

		// i001_130
		if (fspec.i001_130_presence != 0) {
			len = i001_130.UNSERIALIZE(inpbuf, currentlen + totallen, maxlen);
			if (len == -1) {
				sErrorType = "Error in i001_130.UNSERIALIZE";
				iErrorType = Ci001_error.i001_130_error;
				return Constants.minusOne();
			}
			totallen += len;
		}

		// i001_131
		if (fspec.i001_131_presence != 0) {
			len = i001_131.UNSERIALIZE(inpbuf, currentlen + totallen, maxlen);
			if (len == -1) {
				sErrorType = "Error in i001_131.UNSERIALIZE";
				iErrorType = Ci001_error.i001_131_error;
				return Constants.minusOne();
			}
			totallen += len;
		}

		// i001_120
		if (fspec.i001_120_presence != 0) {
			len = i001_120.UNSERIALIZE(inpbuf, currentlen + totallen, maxlen);
			if (len == -1) {
				sErrorType = "Error in i001_120.UNSERIALIZE";
				iErrorType = Ci001_error.i001_120_error;
				return Constants.minusOne();
			}
			totallen += len;
		}

		// i001_170
		if (fspec.i001_170_presence != 0) {
			len = i001_170.UNSERIALIZE(inpbuf, currentlen + totallen, maxlen);
			if (len == -1) {
				sErrorType = "Error in i001_170.UNSERIALIZE";
				iErrorType = Ci001_error.i001_170_error;
				return Constants.minusOne();
			}
			totallen += len;
		}

		// i001_210
		if (fspec.i001_210_presence != 0) {
			len = i001_210.UNSERIALIZE(inpbuf, currentlen + totallen, maxlen);
			if (len == -1) {
				sErrorType = "Error in i001_210.UNSERIALIZE";
				iErrorType = Ci001_error.i001_210_error;
				return Constants.minusOne();
			}
			totallen += len;
		}

		// i001_050
		if (fspec.i001_050_presence != 0) {
			len = i001_050.UNSERIALIZE(inpbuf, currentlen + totallen, maxlen);
			if (len == -1) {
				sErrorType = "Error in i001_050.UNSERIALIZE";
				iErrorType = Ci001_error.i001_050_error;
				return Constants.minusOne();
			}
			totallen += len;
		}

		// i001_080
		if (fspec.i001_080_presence != 0) {
			len = i001_080.UNSERIALIZE(inpbuf, currentlen + totallen, maxlen);
			if (len == -1) {
				sErrorType = "Error in i001_080.UNSERIALIZE";
				iErrorType = Ci001_error.i001_080_error;
				return Constants.minusOne();
			}
			totallen += len;
		}

		// i001_100
		if (fspec.i001_100_presence != 0) {
			len = i001_100.UNSERIALIZE(inpbuf, currentlen + totallen, maxlen);
			if (len == -1) {
				sErrorType = "Error in i001_100.UNSERIALIZE";
				iErrorType = Ci001_error.i001_100_error;
				return Constants.minusOne();
			}
			totallen += len;
		}

		// i001_060
		if (fspec.i001_060_presence != 0) {
			len = i001_060.UNSERIALIZE(inpbuf, currentlen + totallen, maxlen);
			if (len == -1) {
				sErrorType = "Error in i001_060.UNSERIALIZE";
				iErrorType = Ci001_error.i001_060_error;
				return Constants.minusOne();
			}
			totallen += len;
		}

		// i001_030
		if (fspec.i001_030_presence != 0) {
			len = i001_030.UNSERIALIZE(inpbuf, currentlen + totallen, maxlen);
			if (len == -1) {
				sErrorType = "Error in i001_030.UNSERIALIZE";
				iErrorType = Ci001_error.i001_030_error;
				return Constants.minusOne();
			}
			totallen += len;
		}

		// i001_150
		if (fspec.i001_150_presence != 0) {
			len = i001_150.UNSERIALIZE(inpbuf, currentlen + totallen, maxlen);
			if (len == -1) {
				sErrorType = "Error in i001_150.UNSERIALIZE";
				iErrorType = Ci001_error.i001_150_error;
				return Constants.minusOne();
			}
			totallen += len;
		}

		// i001_SP
		if (fspec.i001_special_presence != 0) {
			// With DecodeSPRaw, only the raw table form is decoded.
			if (configuration == DecodeSP_config.DecodeSPRaw) {
				// just decode it as a table
				len = i001_SP_RAW.UNSERIALIZE(inpbuf, currentlen + totallen,
						maxlen);
			} else {
				// start with Ciampino decoding
				len = i001_SP_Ciampino.UNSERIALIZE(inpbuf, currentlen
						+ totallen, maxlen);
				// A Ciampino failure stops the decode before the raw pass runs.
				if (len == -1) {
					sErrorType = "Error in i001_SP.UNSERIALIZE";
					iErrorType = Ci001_error.i001_sp_error;
					return Constants.minusOne();
				}
				// then decode the same bytes as raw too
				len = i001_SP_RAW.UNSERIALIZE(inpbuf, currentlen + totallen,
						maxlen);
			}
			// Checks whichever i001_SP_RAW call just ran, on both branches.
			if (len == -1) {
				sErrorType = "Error in i001_SP.UNSERIALIZE";
				iErrorType = Ci001_error.i001_sp_error;
				return Constants.minusOne();
			}
			totallen += len;
		}

		return totallen;
	}

	/**
	 * Builds a text dump in numeric item order, not wire order, starting with a header line. Each
	 * item's print output is appended unchanged.
	 */
	public String print() {

		String rexult = " Ci001 " + System.lineSeparator();
		rexult += i001_010.print();
		rexult += i001_020.print();
		rexult += i001_030.print();
		rexult += i001_040.print();
		rexult += i001_042.print();
		rexult += i001_050.print();
		rexult += i001_060.print();
		rexult += i001_070.print();
		rexult += i001_080.print();
		rexult += i001_090.print();
		rexult += i001_100.print();
		rexult += i001_120.print();
		rexult += i001_130.print();
		rexult += i001_131.print();
		rexult += i001_141.print();
		rexult += i001_150.print();
		rexult += i001_161.print();
		rexult += i001_170.print();
		rexult += i001_200.print();
		rexult += i001_210.print();

		// The raw special-purpose table is printed only under DecodeSPRaw; i001_SP_Ciampino is not
		// printed here.
		if (this.configuration == DecodeSP_config.DecodeSPRaw) {
			rexult += i001_SP_RAW.print();
		}

		return rexult;
	}

}
