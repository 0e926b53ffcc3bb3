/*
 * Encodes and decodes one category 32 record (getCategory returns 32). The record is a header of
 * up to three octets of presence bits followed by optional items, each held in its own item
 * object. Decoding reads the header first, then calls UNSERIALIZE on each flagged item in a fixed
 * order, summing the bytes each one consumes. Encoding reserves three header bytes, lets every
 * item write itself after them, flags the items that wrote bytes, writes the header, and shifts
 * the item bytes down when the header came out shorter. The first failing step stops the work and
 * records text and a code in sErrorType and iErrorType.
 */
package atlj.categories;

import atlj.categories.i032_vers_1_0.Ci032_010;
import atlj.categories.i032_vers_1_0.Ci032_015;
import atlj.categories.i032_vers_1_0.Ci032_018;
import atlj.categories.i032_vers_1_0.Ci032_020;
import atlj.categories.i032_vers_1_0.Ci032_035;
import atlj.categories.i032_vers_1_0.Ci032_040;
import atlj.categories.i032_vers_1_0.Ci032_050;
import atlj.categories.i032_vers_1_0.Ci032_060;
import atlj.categories.i032_vers_1_0.Ci032_400;
import atlj.categories.i032_vers_1_0.Ci032_410;
import atlj.categories.i032_vers_1_0.Ci032_420;
import atlj.categories.i032_vers_1_0.Ci032_430;
import atlj.categories.i032_vers_1_0.Ci032_435;
import atlj.categories.i032_vers_1_0.Ci032_440;
import atlj.categories.i032_vers_1_0.Ci032_450;
import atlj.categories.i032_vers_1_0.Ci032_460;
import atlj.categories.i032_vers_1_0.Ci032_480;
import atlj.categories.i032_vers_1_0.Ci032_490;
import atlj.categories.i032_vers_1_0.Ci032_500;
import atlj.utilities.Constants;

/**
 * Keeps one item object per field, created in init and reused across records. The getters hand out
 * these same objects, so callers fill them before SERIALIZE and read them after UNSERIALIZE.
 */
public class Ci032miniFP extends CAtxObject {
	/**
	 * Set by init or setConfiguration and handed back by getConfiguration; nothing else in this
	 * class reads it.
	 */
	DecodeSP_config config;
	/**
	 * Changed only through set_len and reset to 0 by init and clear; SERIALIZE and UNSERIALIZE
	 * neither read nor update it.
	 */
	int len;
	/**
	 * Header flags shared by both codec directions and by the presence getters and setters.
	 * UNSERIALIZE fills them, SERIALIZE adds to them and writes them out.
	 */
	Ci032_fspec fspec;
	private Ci032_010 i032_010;
	private Ci032_015 i032_015;
	private Ci032_018 i032_018;
	private Ci032_035 i032_035;
	private Ci032_020 i032_020;
	private Ci032_040 i032_040;
	private Ci032_050 i032_050;
	private Ci032_060 i032_060;
	private Ci032_400 i032_400;
	private Ci032_410 i032_410;
	private Ci032_420 i032_420;
	private Ci032_440 i032_440;
	private Ci032_450 i032_450;
	private Ci032_480 i032_480;
	private Ci032_490 i032_490;
	private Ci032_430 i032_430;
	private Ci032_435 i032_435;
	private Ci032_460 i032_460;
	private Ci032_500 i032_500;
	/**
	 * Text of the most recent failure, naming the step that failed; it is empty after init or
	 * clear.
	 */
	String sErrorType;

	/**
	 * getiErrorType exposes the ordinal of these constants, so inserting or reordering them
	 * changes the numbers callers see; i032_no_error is 0.
	 */
	public enum i032_error {
		i032_no_error, 
		i032_010_error, 
		i032_015_error, 
		i032_018_error, 
		i032_035_error, 
		i032_020_error, 
		i032_040_error, 
		i032_050_error, 
		i032_060_error, 
		i032_400_error, 
		i032_410_error, 
		i032_420_error, 
		i032_440_error, 
		i032_450_error, 
		i032_480_error, 
		i032_490_error, 
		i032_430_error, 
		i032_435_error, 
		i032_460_error, 
		i032_500_error, 
		i032_REF_error, 
		i032_fspec_error, 
		i032_missing_field;	
	}

	/**
	 * Code of the most recent failure, set together with sErrorType on every error path of
	 * SERIALIZE and UNSERIALIZE except the header-byte check on the REF length.
	 */
	i032_error iErrorType;

	/**
	 * Flags are bytes, and any nonzero value counts as present. In each octet bits 7 to 1 flag
	 * items in declaration order and bit 0 (the Fx fields) says another octet follows. The third
	 * octet holds 490, 430, 435, 460 and 500 in bits 7 to 3, then the spare position 0x04 and REF
	 * at 0x02.
	 */
	class Ci032_fspec {
		byte i032_010_presence; // 0..1 byte
		byte i032_015_presence; // 0..1 byte
		byte i032_018_presence; // 0..1 byte
		byte i032_035_presence; // 0..1 byte
		byte i032_020_presence; // 0..1 byte
		byte i032_040_presence; // 0..1 byte
		byte i032_050_presence; // 0..1 byte
		byte Fx0_presence; // 0..1 byte
		byte i032_060_presence; // 0..1 byte
		byte i032_400_presence; // 0..1 byte
		byte i032_410_presence; // 0..1 byte
		byte i032_420_presence; // 0..1 byte
		byte i032_440_presence; // 0..1 byte
		byte i032_450_presence; // 0..1 byte
		byte i032_480_presence; // 0..1 byte
		byte Fx1_presence; // 0..1 byte
		byte i032_490_presence; // 0..1 byte
		byte i032_430_presence; // 0..1 byte
		byte i032_435_presence; // 0..1 byte
		byte i032_460_presence; // 0..1 byte
		byte i032_500_presence; // 0..1 byte
		/**
		 * Set to 0 by clear and by UNSERIALIZE; its bit 0x04 is neither read nor written.
		 */
		byte i032_Spare; // 0..1 byte
		byte i032_REF_presence; // 0..1 byte
		byte Fx2_presence; // 0..1 byte

		/**
		 * Reads header octets from buf_len, setting a flag for each set bit and moving to the next
		 * octet only when bit 0 is set. Flags are only ever set here, never cleared, so clear()
		 * must run before decoding a new record. Returns the octets consumed or the failure value.
		 * Example: bytes 0x81 0x40 set 010 and Fx0, then 400, and return 2.
		 */
		public int UNSERIALIZE(byte[] buf, int buf_len, int sz) {
			int len = 0;
			// The first octet needs buf_len < sz; each later octet is checked the same way before
			// it is read.
			if (buf_len + len >= sz)
				return Constants.minusOne();
			if ((buf[buf_len + len] & 0x80) != 0) {
				i032_010_presence = 1; 
			}
			if ((buf[buf_len + len] & 0x40) != 0) {
				i032_015_presence = 1;
			}
			if ((buf[buf_len + len] & 0x20) != 0) {
				i032_018_presence = 1;
			}
			if ((buf[buf_len + len] & 0x10) != 0) {
				i032_035_presence = 1;
			}
			if ((buf[buf_len + len] & 0x08) != 0) {
				i032_020_presence = 1;
			}
			if ((buf[buf_len + len] & 0x04) != 0) {
				i032_040_presence = 1;
			}
			if ((buf[buf_len + len] & 0x02) != 0) {
				i032_050_presence = 1;
			}
			// Bit 0 is the extension bit; without it the header is one octet and the method
			// returns 1 below.
			if ((buf[buf_len + len] & 0x01) != 0) {
				Fx0_presence = 1;
				// len now indexes the second octet, and each return below counts octets from it.
				len++;
				if (buf_len + len >= sz)
					return Constants.minusOne();
				if ((buf[buf_len + len] & 0x80) != 0) {
					i032_060_presence = 1;
				}
				if ((buf[buf_len + len] & 0x40) != 0) {
					i032_400_presence = 1;
				}
				if ((buf[buf_len + len] & 0x20) != 0) {
					i032_410_presence = 1;
				}
				if ((buf[buf_len + len] & 0x10) != 0) {
					i032_420_presence = 1;
				}
				if ((buf[buf_len + len] & 0x08) != 0) {
					i032_440_presence = 1;
				}
				if ((buf[buf_len + len] & 0x04) != 0) {
					i032_450_presence = 1;
				}
				if ((buf[buf_len + len] & 0x02) != 0) {
					i032_480_presence = 1;
				}
				if ((buf[buf_len + len] & 0x01) != 0) {
					Fx1_presence = 1;
					// len becomes 2, pointing at the third and last octet this method reads.
					len++;
					if (buf_len + len >= sz)
						return Constants.minusOne();
					if ((buf[buf_len + len] & 0x80) != 0) {
						i032_490_presence = 1;
					}
					if ((buf[buf_len + len] & 0x40) != 0) {
						i032_430_presence = 1;
					}
					if ((buf[buf_len + len] & 0x20) != 0) {
						i032_435_presence = 1;
					}
					if ((buf[buf_len + len] & 0x10) != 0) {
						i032_460_presence = 1;
					}
					if ((buf[buf_len + len] & 0x08) != 0) {
						i032_500_presence = 1;
					}
					// Bit 0x04 is skipped because it is the spare position, and bit 0x01 is not
					// inspected, so reading stops at three octets.
					if ((buf[buf_len + len] & 0x02) != 0) {
						i032_REF_presence = 1;
					}
					i032_Spare = 0;
				} else
					return 2;
			} else
				return 1;
			// After both increments len is 2, so this returns 3 for a full three-octet header.
			return ++len;
		}

		/**
		 * Writes the flags back as octets from buf_len without writing at or past sz. Each octet
		 * is zeroed before its bits are OR-ed in, so stale buffer content never leaks into the
		 * header. Returns the octet count used by the record encoder to close up the reserved
		 * space.
		 */
		public int SERIALIZE(byte[] buf, int buf_len, int sz) {
			int len = 0;
			if (buf_len + len >= sz)
				return Constants.minusOne();
			// The first flag of each octet is assigned rather than OR-ed; that gives the same
			// value because the octet was just zeroed.
			buf[buf_len + len] = 0;
			if (i032_010_presence != 0)
				buf[buf_len + len] = (byte) (0x80); // B7 of first octet
			if (i032_015_presence != 0)
				buf[buf_len + len] |= 0x40; // B6
			if (i032_018_presence != 0)
				buf[buf_len + len] |= 0x20; // B5
			if (i032_035_presence != 0)
				buf[buf_len + len] |= 0x10; // B4
			if (i032_020_presence != 0)
				buf[buf_len + len] |= 0x08; // B3
			if (i032_040_presence != 0)
				buf[buf_len + len] |= 0x04; // B2
			if (i032_050_presence != 0)
				buf[buf_len + len] |= 0x02; // B1
			// Only the Fx flag decides whether a next octet is written, so the record encoder sets
			// Fx0 whenever any second- or third-octet item is present.
			if (Fx0_presence != 0) {
				buf[buf_len + len] |= 0x01; // B0
				len++;
				if (buf_len + len >= sz)
					return Constants.minusOne();
				buf[buf_len + len] = 0;
				if (i032_060_presence != 0)
					buf[buf_len + len] = (byte) (0x80); // B7 of second octet
				if (i032_400_presence != 0)
					buf[buf_len + len] |= 0x40; // B6
				if (i032_410_presence != 0)
					buf[buf_len + len] |= 0x20; // B5
				if (i032_420_presence != 0)
					buf[buf_len + len] |= 0x10; // B4
				if (i032_440_presence != 0)
					buf[buf_len + len] |= 0x08; // B3
				if (i032_450_presence != 0)
					buf[buf_len + len] |= 0x04; // B2
				if (i032_480_presence != 0)
					buf[buf_len + len] |= 0x02; // B1					
				if (Fx1_presence != 0) {
					// The third octet exists only after the second, so Fx1 matters only when Fx0
					// is also set.
					buf[buf_len + len] |= 0x01; // B0
					len++;
					if (buf_len + len >= sz)
						return Constants.minusOne();
					buf[buf_len + len] = 0;
					if (i032_490_presence != 0)
						buf[buf_len + len] = (byte) (0x80); // B7 of third octet
					if (i032_430_presence != 0)
						buf[buf_len + len] |= 0x40; // B6
					if (i032_435_presence != 0)
						buf[buf_len + len] |= 0x20; // B5
					if (i032_460_presence != 0)
						buf[buf_len + len] |= 0x10; // B4
					if (i032_500_presence != 0)
						buf[buf_len + len] |= 0x08; // B3
					if (i032_REF_presence != 0)
						buf[buf_len + len] |= 0x02; // B1
					// The third octet is counted only when one of its item flags is set; otherwise
					// the returned length stays 2.
					if (i032_490_presence!=0 || i032_430_presence!=0 ||
					i032_435_presence!=0 || i032_460_presence!=0 ||
					i032_500_presence!=0 || i032_REF_presence!=0)
						len++;
				} else // if no second extension
					len++;
			} else // if no first extension
				len++;
			return len;
		}

		/**
		 * Starts with every flag at 0, which encodes as a single zero octet.
		 */
		Ci032_fspec() {
			clear();
		}

		public final void clear() {
			i032_010_presence = 0;
			i032_015_presence = 0;
			i032_018_presence = 0;
			i032_035_presence = 0;
			i032_020_presence = 0;
			i032_040_presence = 0;
			i032_050_presence = 0;
			Fx0_presence = 0;
			i032_060_presence = 0; 
			i032_400_presence = 0; 
			i032_410_presence = 0;
			i032_420_presence = 0;
			i032_440_presence = 0;
			i032_450_presence = 0;
			i032_480_presence = 0;
			Fx1_presence = 0; 
			i032_490_presence = 0; 
			i032_430_presence = 0;
			i032_435_presence = 0;
			i032_460_presence = 0;
			i032_500_presence = 0;
			i032_Spare = 0;
			i032_REF_presence = 0;
			Fx2_presence = 0;
		}

		/**
		 * Largest header length; the record encoder reserves this many bytes before any item and
		 * uses it to bound the header write.
		 */
		int size() {
			return (3);
		}
	};
	
	/**
	 * Each getter returns the live object created by init; clear() resets it in place, while a
	 * later init replaces it.
	 */
	public Ci032_010 geti032_010() {
		return i032_010;
	}

		public Ci032_015 geti032_015() {

		return i032_015;
		
	}
	public Ci032_018 geti032_018() {

		return i032_018;
		
	}
	public Ci032_035 geti032_035() {

		return i032_035;
		
	}
	public Ci032_020 geti032_020() {

		return i032_020;
		
	}
	public Ci032_040 geti032_040() {

		return i032_040;
		
	}
	public Ci032_050 geti032_050() {

		return i032_050;
		
	}
	public Ci032_060 geti032_060() {

		return i032_060;
		
	}
	public Ci032_400 geti032_400() {

		return i032_400;
		
	}
	public Ci032_410 geti032_410() {

		return i032_410;
		
	}
	public Ci032_420 geti032_420() {

		return i032_420;
		
	}
	public Ci032_440 geti032_440() {

		return i032_440;
		
	}
	public Ci032_450 geti032_450() {

		return i032_450;
		
	}
	public Ci032_480 geti032_480() {

		return i032_480;
		
	}
	public Ci032_490 geti032_490() {

		return i032_490;
		
	}
	public Ci032_430 geti032_430() {

		return i032_430;
		
	}
	public Ci032_435 geti032_435() {

		return i032_435;
		
	}
	public Ci032_460 geti032_460() {

		return i032_460;
		
	}
	public Ci032_500 geti032_500() {

		return i032_500;
		
	}
	 
	
	/**
	 * Uses DecodeSPOn as the configuration; both constructors run init and then clear, so every
	 * item starts empty.
	 */
	public Ci032miniFP() {
		init(DecodeSP_config.DecodeSPOn);
		clear();
	}

	public Ci032miniFP(DecodeSP_config con_) {
		init(con_);
		clear();
	}

	/**
	 * Allocates a fresh header and fresh item objects. Objects obtained from the getters before a
	 * repeated call keep pointing at the old instances and no longer affect encoding.
	 */
	public void init(DecodeSP_config con_) {
		config = con_;
		fspec = new Ci032_fspec();
		i032_010 = new Ci032_010(); 
		i032_015 = new Ci032_015(); 
		i032_018 = new Ci032_018(); 
		i032_035 = new Ci032_035(); 
		i032_020 = new Ci032_020(); 
		i032_040 = new Ci032_040(); 
		i032_050 = new Ci032_050(); 
		i032_060 = new Ci032_060(); 
		i032_400 = new Ci032_400(); 
		i032_410 = new Ci032_410(); 
		i032_420 = new Ci032_420(); 
		i032_440 = new Ci032_440(); 
		i032_450 = new Ci032_450(); 
		i032_480 = new Ci032_480(); 
		i032_490 = new Ci032_490(); 
		i032_430 = new Ci032_430(); 
		i032_435 = new Ci032_435(); 
		i032_460 = new Ci032_460(); 
		i032_500 = new Ci032_500(); 
		// The error state is reset here as well as in clear, so a new object reports
		// i032_no_error.
		len = 0;
		sErrorType = "";
		iErrorType = i032_error.i032_no_error;
	}

	/**
	 * Resets the header flags, every item, len and the error fields without reallocating, so
	 * objects already handed out by the getters stay valid. Needed between decodes because header
	 * flags only accumulate.
	 */
	@Override
	public final void clear() {
		fspec.clear();
		i032_010.clear(); 
		i032_015.clear();
		i032_018.clear();
		i032_035.clear();
		i032_020.clear();
		i032_040.clear();
		i032_050.clear();
		i032_060.clear(); 
		i032_400.clear();
		i032_410.clear();
		i032_420.clear();
		i032_440.clear();
		i032_450.clear();
		i032_480.clear(); 
		i032_490.clear(); 
		i032_430.clear(); 
		i032_435.clear();
		i032_460.clear();
		i032_500.clear();
		len = 0;
		sErrorType = "";
		iErrorType = i032_error.i032_no_error;
	}

	public void set_len(int l) {
		len = l;
	}

	/**
	 * Returns whatever set_len stored last, or 0 after init or clear.
	 */
	public int get_len() {
		return len;
	}

	@Override
	public int getCategory() {
		return 32;
	}

	public String getsErrorType() {
		return sErrorType;
	}

	/**
	 * Returns the position of iErrorType in i032_error, for example 0 when no error was recorded.
	 */
	public int getiErrorType() {
		return iErrorType.ordinal();
	}

	public DecodeSP_config getConfiguration() {
		return config;
	}

	public void setConfiguration(DecodeSP_config config) {
		this.config = config;
	}

	/**
	 * These accessors read and write the header flags directly. SERIALIZE can raise a flag when
	 * its item wrote bytes but never lowers one, so a flag set here or left by a decode stays set
	 * when encoding.
	 */
	public byte geti032_010_presence() {
		return fspec.i032_010_presence;
	}

	void seti032_010_presence(byte i032_010_presence) {
		fspec.i032_010_presence = i032_010_presence;
	}

	public byte geti032_015_presence() {
		return fspec.i032_015_presence;
	}

	void seti032_015_presence(byte i032_015_presence) {
		fspec.i032_015_presence = i032_015_presence;
	}

	public byte geti032_018_presence() {
		return fspec.i032_018_presence;
	}

	/**
	 * Writes the 018 flag.
	 */
	void seti032_030_presence(byte i032_018_presence) {
		fspec.i032_018_presence = i032_018_presence;
	}
	public byte geti032_035_presence() {
		return fspec.i032_035_presence;
	}

	/**
	 * Writes the 035 flag.
	 */
	void seti032_020_presence(byte i032_035_presence) {
		fspec.i032_035_presence = i032_035_presence;
	}
	public byte geti032_040_presence() {
		return fspec.i032_040_presence;
	}

	/**
	 * Writes the 040 flag.
	 */
	void seti032_041_presence(byte i032_040_presence) {
		fspec.i032_040_presence = i032_040_presence;
	}
	
	public byte geti032_050_presence() {
		return fspec.i032_050_presence;
	}

	void seti032_050_presence(byte i032_050_presence) {
		fspec.i032_050_presence = i032_050_presence;
	}

	public byte geti032_060_presence() {
		return fspec.i032_060_presence;
	}

	void seti032_060_presence(byte i032_060_presence) {
		fspec.i032_060_presence = i032_060_presence;
	}
	public byte geti032_400_presence() {
		return fspec.i032_400_presence;
	}

	void seti032_400_presence(byte i032_400_presence) {
		fspec.i032_400_presence = i032_400_presence;
	}
	public byte geti032_410_presence() {
		return fspec.i032_410_presence;
	}

	void seti032_410_presence(byte i032_410_presence) {
		fspec.i032_410_presence = i032_410_presence;
	}
	public byte geti032_420_presence() {
		return fspec.i032_420_presence;
	}

	void seti032_420_presence(byte i032_420_presence) {
		fspec.i032_420_presence = i032_420_presence;
	}
	public byte geti032_440_presence() {
		return fspec.i032_440_presence;
	}

	void seti032_440_presence(byte i032_440_presence) {
		fspec.i032_440_presence = i032_440_presence;
	}
	public byte geti032_450_presence() {
		return fspec.i032_450_presence;
	}

	void seti032450_presence(byte i032_450_presence) {
		fspec.i032_450_presence = i032_450_presence;
	}
	public byte geti032_480_presence() {
		return fspec.i032_480_presence;
	}

	void seti032_480_presence(byte i032_480_presence) {
		fspec.i032_480_presence = i032_480_presence;
	}
	public byte geti032_490_presence() {
		return fspec.i032_490_presence;
	}

	/**
	 * Writes the 490 flag.
	 */
	void seti032_040_presence(byte i032_490_presence) {
		fspec.i032_490_presence = i032_490_presence;
	}
	public byte geti032_430_presence() {
		return fspec.i032_430_presence;
	}

	void seti032_430_presence(byte i032_430_presence) {
		fspec.i032_430_presence = i032_430_presence;
	}
	public byte geti032_435_presence() {
		return fspec.i032_435_presence;
	}

	void seti032_435_presence(byte i032_435_presence) {
		fspec.i032_435_presence = i032_435_presence;
	}
	public byte geti032_460_presence() {
		return fspec.i032_460_presence;
	}

	void seti032_460_presence(byte i032_460_presence) {
		fspec.i032_460_presence = i032_460_presence;
	}
	
	public byte geti032_500_presence() {
		return fspec.i032_500_presence;
	}

	void seti032_500_presence(byte i032_500_presence) {
		fspec.i032_500_presence = i032_500_presence;
	}

	/**
	 * REF has no item object; only this flag records it, and the codec methods handle its bytes
	 * inline.
	 */
	public byte geti032_REF_presence() {
		return fspec.i032_REF_presence;
	}

	void seti032_REF_presence(byte i032_REF_presence) {
		fspec.i032_REF_presence = i032_REF_presence;
	}
 
	/**
	 * Writes the record at outBufferLengthReturn and returns its byte count, or the failure value
	 * with the error fields set. Items are written in header-bit order right after three reserved
	 * header bytes, because the header's final length is known only once every item has reported
	 * its length.
	 */
	@Override
	public int SERIALIZE(byte[] outBuffer, int outBufferLengthReturn,
			int maxBufferSize) {
		int totallen = fspec.size();
		int length = 0;
		// Needs room for the three reserved bytes plus at least one more; with offset 10 and
		// maxBufferSize 13 it fails.
		if (totallen + outBufferLengthReturn >= maxBufferSize) {
			sErrorType = "Error in i032_fspec.SERIALIZE";
			iErrorType = i032_error.i032_fspec_error;
			return Constants.minusOne();
		}
		// Each item writes at the current end, offset plus totallen, bounded by maxBufferSize. A
		// zero length leaves the item's flag as it was, and a negative one aborts the whole
		// record.
		length = i032_010.SERIALIZE(outBuffer, outBufferLengthReturn + totallen, maxBufferSize);
		if (length < 0) {
			sErrorType = "Error in i032_010.SERIALIZE";
			iErrorType = i032_error.i032_010_error;
			return Constants.minusOne();
		}
		totallen += length;
		if (length != 0)
			fspec.i032_010_presence = (byte) 1;
		length = i032_015.SERIALIZE(outBuffer, outBufferLengthReturn + totallen, maxBufferSize);
		if (length < 0) {
			sErrorType = "Error in i032_015.SERIALIZE";
			iErrorType = i032_error.i032_015_error;
			return Constants.minusOne();
		}
		totallen += length;		
		if (length != 0)
			fspec.i032_015_presence = (byte) 1;
		
		length = i032_018.SERIALIZE(outBuffer, outBufferLengthReturn + totallen, maxBufferSize);
		if (length < 0) {
			sErrorType = "Error in i032_018.SERIALIZE";
			iErrorType = i032_error.i032_018_error;
			return Constants.minusOne();
		}
		totallen += length;
		if (length != 0)
			fspec.i032_018_presence = (byte) 1;
		
		length = i032_035.SERIALIZE(outBuffer, outBufferLengthReturn + totallen, maxBufferSize);
		if (length < 0) {
			sErrorType = "Error in i032_035.SERIALIZE";
			iErrorType = i032_error.i032_035_error;
			return Constants.minusOne();
		}
		totallen += length;
		if (length != 0)
			fspec.i032_035_presence = (byte) 1;
		
		length = i032_020.SERIALIZE(outBuffer, outBufferLengthReturn + totallen, maxBufferSize);
		if (length < 0) {
			sErrorType = "Error in i032_020.SERIALIZE";
			iErrorType = i032_error.i032_020_error;
			return Constants.minusOne();
		}
		totallen += length;		
		if (length != 0)
			fspec.i032_020_presence = (byte) 1;
		
		length = i032_040.SERIALIZE(outBuffer, outBufferLengthReturn + totallen, maxBufferSize);
		if (length < 0) {
			sErrorType = "Error in i032_040.SERIALIZE";
			iErrorType = i032_error.i032_040_error;
			return Constants.minusOne();
		}
		totallen += length;		
		if (length != 0)
			fspec.i032_040_presence = (byte) 1;
		
		length = i032_050.SERIALIZE(outBuffer, outBufferLengthReturn + totallen, maxBufferSize);
		if (length < 0) {
			sErrorType = "Error in i032_050.SERIALIZE";
			iErrorType = i032_error.i032_050_error;
			return Constants.minusOne();
		}
		totallen += length;		
		if (length != 0)
			fspec.i032_050_presence = (byte) 1;
		
		length = i032_060.SERIALIZE(outBuffer, outBufferLengthReturn + totallen, maxBufferSize);
		if (length < 0) {
			sErrorType = "Error in i032_060.SERIALIZE";
			iErrorType = i032_error.i032_060_error;
			return Constants.minusOne();
		}
		totallen += length;		
		// Any second-octet item also raises Fx0 so that the header grows to a second octet
		// carrying its bit.
		if (length != 0) {
			fspec.i032_060_presence = (byte) 1;
			fspec.Fx0_presence = 1;
		}
		
		length = i032_400.SERIALIZE(outBuffer, outBufferLengthReturn + totallen, maxBufferSize);
		if (length < 0) {
			sErrorType = "Error in i032_400.SERIALIZE";
			iErrorType = i032_error.i032_400_error;
			return Constants.minusOne();
		}
		totallen += length;		
		if (length != 0) {
			fspec.i032_400_presence = (byte) 1;
			fspec.Fx0_presence = 1;
		}
		
		length = i032_410.SERIALIZE(outBuffer, outBufferLengthReturn + totallen, maxBufferSize);
		if (length < 0) {
			sErrorType = "Error in i032_410.SERIALIZE";
			iErrorType = i032_error.i032_410_error;
			return Constants.minusOne();
		}
		totallen += length;		
		if (length != 0) {
			fspec.i032_410_presence = (byte) 1;
			fspec.Fx0_presence = 1;
		}
		
		length = i032_420.SERIALIZE(outBuffer, outBufferLengthReturn + totallen, maxBufferSize);
		if (length < 0) {
			sErrorType = "Error in i032_420.SERIALIZE";
			iErrorType = i032_error.i032_420_error;
			return Constants.minusOne();
		}
		totallen += length;		
		if (length != 0) {
			fspec.i032_420_presence = (byte) 1;
			fspec.Fx0_presence = 1;
		}
		
		length = i032_440.SERIALIZE(outBuffer, outBufferLengthReturn + totallen, maxBufferSize);
		if (length < 0) {
			sErrorType = "Error in i032_440.SERIALIZE";
			iErrorType = i032_error.i032_440_error;
			return Constants.minusOne();
		}
		totallen += length;		
		if (length != 0) {
			fspec.i032_440_presence = (byte) 1;
			fspec.Fx0_presence = 1;
		}
		
		length = i032_450.SERIALIZE(outBuffer, outBufferLengthReturn + totallen, maxBufferSize);
		if (length < 0) {
			sErrorType = "Error in i032_450.SERIALIZE";
			iErrorType = i032_error.i032_450_error;
			return Constants.minusOne();
		}
		totallen += length;		
		if (length != 0) {
			fspec.i032_450_presence = (byte) 1;
			fspec.Fx0_presence = 1;
		}
		
		length = i032_480.SERIALIZE(outBuffer, outBufferLengthReturn + totallen, maxBufferSize);
		if (length < 0) {
			sErrorType = "Error in i032_480.SERIALIZE";
			iErrorType = i032_error.i032_480_error;
			return Constants.minusOne();
		}
		totallen += length;		
		if (length != 0) {
			fspec.i032_480_presence = (byte) 1;
			fspec.Fx0_presence = 1;
		}
		
		length = i032_490.SERIALIZE(outBuffer, outBufferLengthReturn + totallen, maxBufferSize);
		if (length < 0) {
			sErrorType = "Error in i032_490.SERIALIZE";
			iErrorType = i032_error.i032_490_error;
			return Constants.minusOne();
		}
		totallen += length;		
		// Third-octet items raise both Fx0 and Fx1, because the third octet is reached only
		// through the second.
		if (length != 0) {
			fspec.i032_490_presence = (byte) 1;
			fspec.Fx0_presence = 1; 
			fspec.Fx1_presence = 1;
		}
		
		length = i032_430.SERIALIZE(outBuffer, outBufferLengthReturn + totallen, maxBufferSize);
		if (length < 0) {
			sErrorType = "Error in i032_430.SERIALIZE";
			iErrorType = i032_error.i032_430_error;
			return Constants.minusOne();
		}
		totallen += length;		
		if (length != 0) {
			fspec.i032_430_presence = (byte) 1;
			fspec.Fx0_presence = 1; 
			fspec.Fx1_presence = 1;
		}
		
		length = i032_435.SERIALIZE(outBuffer, outBufferLengthReturn + totallen, maxBufferSize);
		if (length < 0) {
			sErrorType = "Error in i032_435.SERIALIZE";
			iErrorType = i032_error.i032_435_error;
			return Constants.minusOne();
		}
		totallen += length;		
		if (length != 0) {
			fspec.i032_435_presence = (byte) 1;
			fspec.Fx0_presence = 1; 
			fspec.Fx1_presence = 1;
		}
		
		length = i032_460.SERIALIZE(outBuffer, outBufferLengthReturn + totallen, maxBufferSize);
		if (length < 0) {
			sErrorType = "Error in i032_460.SERIALIZE";
			iErrorType = i032_error.i032_460_error;
			return Constants.minusOne();
		}
		totallen += length;		
		if (length != 0) {
			fspec.i032_460_presence = (byte) 1;
			fspec.Fx0_presence = 1; 
			fspec.Fx1_presence = 1;
		}
		
		length = i032_500.SERIALIZE(outBuffer, outBufferLengthReturn + totallen, maxBufferSize);
		if (length < 0) {
			sErrorType = "Error in i032_500.SERIALIZE";
			iErrorType = i032_error.i032_500_error;
			return Constants.minusOne();
		}
		totallen += length;		
		if (length != 0) {
			fspec.i032_500_presence = (byte) 1;
			fspec.Fx0_presence = 1; 
			fspec.Fx1_presence = 1;
		}
		
		// The REF content is not kept, so a flagged REF is written as an empty field holding only
		// its length byte, which covers the whole field.
		if (fspec.i032_REF_presence != 0) {
			// The single REF byte needs one free position before maxBufferSize.
			if (outBufferLengthReturn + totallen >= maxBufferSize) {
				sErrorType = "Error in i032_REF.SERIALIZE";
				iErrorType = i032_error.i032_REF_error;
				return Constants.minusOne();
			}
			outBuffer[outBufferLengthReturn + totallen] = 1;
			totallen += 1;
			// REF's bit sits in the third octet, so both extension flags are raised for it as
			// well.
			fspec.Fx0_presence = 1;
			fspec.Fx1_presence = 1;
		}
		
		// The header goes last into the reserved bytes, with its limit at the end of the
		// reservation so it cannot overwrite item data.
		int fspec_len = fspec.SERIALIZE(outBuffer, outBufferLengthReturn,
				outBufferLengthReturn + fspec.size());
		if (fspec_len < 0) {
			sErrorType = "Error in i032_fspec.SERIALIZE";
			iErrorType = i032_error.i032_fspec_error;
			return Constants.minusOne();
		}
		// Example: a one-octet header and 10 item bytes give totallen 13, and the 10 bytes move
		// from offset+3 to offset+1. System.arraycopy handles the overlapping ranges as if through
		// a temporary copy.
		if (fspec_len != fspec.size())
			System.arraycopy(outBuffer, outBufferLengthReturn + fspec.size(),
					outBuffer, outBufferLengthReturn + fspec_len, totallen
							- fspec.size());
		// Drops the unused reserved bytes from the count; the example above gives 13 + 1 - 3 = 11.
		return totallen + fspec_len - fspec.size();
	}

	/**
	 * Decodes one record from outBufferLengthReturn and returns the bytes consumed, header
	 * included. Each flagged item is read where the previous one ended, in the same order
	 * SERIALIZE writes them, so a wrong length from one item misplaces every later one. Call
	 * clear() first, because header flags from an earlier record would otherwise remain set.
	 */
	@Override
	public int UNSERIALIZE(byte[] outBuffer, int outBufferLengthReturn,
			int maxBufferSize) {
		int totallen = 0;
		int length = fspec.UNSERIALIZE(outBuffer,
				outBufferLengthReturn + totallen, maxBufferSize);
		if (length == -1) {
			sErrorType = "Error in i032_fspec.UNSERIALIZE";
			iErrorType = i032_error.i032_fspec_error;
			return Constants.minusOne();
		}
		// totallen now covers the header octets, so the first item starts right after them.
		totallen += length;
		// An unflagged item is not called and keeps whatever it held before, which is why clear()
		// matters between records.
		if (fspec.i032_010_presence != 0) {
			length = i032_010.UNSERIALIZE(outBuffer, outBufferLengthReturn
					+ totallen, maxBufferSize);
			if (length < 0) {
				sErrorType = "Error in i032_010.UNSERIALIZE";
				iErrorType = i032_error.i032_010_error;
				return Constants.minusOne();
			}
			totallen += length;
		}
		
		if (fspec.i032_015_presence != 0) {
			length = i032_015.UNSERIALIZE(outBuffer, outBufferLengthReturn
					+ totallen, maxBufferSize);
			if (length < 0) {
				sErrorType = "Error in i032_015.UNSERIALIZE";
				iErrorType = i032_error.i032_015_error;
				return Constants.minusOne();
			}
			totallen += length;
		}

		if (fspec.i032_018_presence != 0) {
			length = i032_018.UNSERIALIZE(outBuffer, outBufferLengthReturn
					+ totallen, maxBufferSize);
			if (length < 0) {
				sErrorType = "Error in i032_018.UNSERIALIZE";
				iErrorType = i032_error.i032_018_error;
				return Constants.minusOne();
			}
			totallen += length;
		}

		if (fspec.i032_035_presence != 0) {
			length = i032_035.UNSERIALIZE(outBuffer, outBufferLengthReturn
					+ totallen, maxBufferSize);
			if (length < 0) {
				sErrorType = "Error in i032_035.UNSERIALIZE";
				iErrorType = i032_error.i032_035_error;
				return Constants.minusOne();
			}
			totallen += length;
		}

		if (fspec.i032_020_presence != 0) {
			length = i032_020.UNSERIALIZE(outBuffer, outBufferLengthReturn
					+ totallen, maxBufferSize);
			if (length < 0) {
				sErrorType = "Error in i032_020.UNSERIALIZE";
				iErrorType = i032_error.i032_020_error;
				return Constants.minusOne();
			}
			totallen += length;
		}

		if (fspec.i032_040_presence != 0) {
			length = i032_040.UNSERIALIZE(outBuffer, outBufferLengthReturn
					+ totallen, maxBufferSize);
			if (length < 0) {
				sErrorType = "Error in i032_040.UNSERIALIZE";
				iErrorType = i032_error.i032_040_error;
				return Constants.minusOne();
			}
			totallen += length;
		}

		if (fspec.i032_050_presence != 0) {
			length = i032_050.UNSERIALIZE(outBuffer, outBufferLengthReturn
					+ totallen, maxBufferSize);
			if (length < 0) {
				sErrorType = "Error in i032_050.UNSERIALIZE";
				iErrorType = i032_error.i032_050_error;
				return Constants.minusOne();
			}
			totallen += length;
		}

		if (fspec.i032_060_presence != 0) {
			length = i032_060.UNSERIALIZE(outBuffer, outBufferLengthReturn
					+ totallen, maxBufferSize);
			if (length < 0) {
				sErrorType = "Error in i032_060.UNSERIALIZE";
				iErrorType = i032_error.i032_060_error;
				return Constants.minusOne();
			}
			totallen += length;
		}

		if (fspec.i032_400_presence != 0) {
			length = i032_400.UNSERIALIZE(outBuffer, outBufferLengthReturn
					+ totallen, maxBufferSize);
			if (length < 0) {
				sErrorType = "Error in i032_400.UNSERIALIZE";
				iErrorType = i032_error.i032_400_error;
				return Constants.minusOne();
			}
			totallen += length;
		}

		if (fspec.i032_410_presence != 0) {
			length = i032_410.UNSERIALIZE(outBuffer, outBufferLengthReturn
					+ totallen, maxBufferSize);
			if (length < 0) {
				sErrorType = "Error in i032_410.UNSERIALIZE";
				iErrorType = i032_error.i032_410_error;
				return Constants.minusOne();
			}
			totallen += length;
		}

		if (fspec.i032_420_presence != 0) {
			length = i032_420.UNSERIALIZE(outBuffer, outBufferLengthReturn
					+ totallen, maxBufferSize);
			if (length < 0) {
				sErrorType = "Error in i032_420.UNSERIALIZE";
				iErrorType = i032_error.i032_420_error;
				return Constants.minusOne();
			}
			totallen += length;
		}

		if (fspec.i032_440_presence != 0) {
			length = i032_440.UNSERIALIZE(outBuffer, outBufferLengthReturn
					+ totallen, maxBufferSize);
			if (length < 0) {
				sErrorType = "Error in i032_440.UNSERIALIZE";
				iErrorType = i032_error.i032_440_error;
				return Constants.minusOne();
			}
			totallen += length;
		}

		if (fspec.i032_450_presence != 0) {
			length = i032_450.UNSERIALIZE(outBuffer, outBufferLengthReturn
					+ totallen, maxBufferSize);
			if (length < 0) {
				sErrorType = "Error in i032_450.UNSERIALIZE";
				iErrorType = i032_error.i032_450_error;
				return Constants.minusOne();
			}
			totallen += length;
		}

		if (fspec.i032_480_presence != 0) {
			length = i032_480.UNSERIALIZE(outBuffer, outBufferLengthReturn
					+ totallen, maxBufferSize);
			if (length < 0) {
				sErrorType = "Error in i032_480.UNSERIALIZE";
				iErrorType = i032_error.i032_480_error;
				return Constants.minusOne();
			}
			totallen += length;
		}

		if (fspec.i032_490_presence != 0) {
			length = i032_490.UNSERIALIZE(outBuffer, outBufferLengthReturn
					+ totallen, maxBufferSize);
			if (length < 0) {
				sErrorType = "Error in i032_490.UNSERIALIZE";
				iErrorType = i032_error.i032_490_error;
				return Constants.minusOne();
			}
			totallen += length;
		}
		
		if (fspec.i032_430_presence != 0) {
			length = i032_430.UNSERIALIZE(outBuffer, outBufferLengthReturn
					+ totallen, maxBufferSize);
			if (length < 0) {
				sErrorType = "Error in i032_430.UNSERIALIZE";
				iErrorType = i032_error.i032_430_error;
				return Constants.minusOne();
			}
			totallen += length;
		}
		if (fspec.i032_435_presence != 0) {
			length = i032_435.UNSERIALIZE(outBuffer, outBufferLengthReturn
					+ totallen, maxBufferSize);
			if (length < 0) {
				sErrorType = "Error in i032_435.UNSERIALIZE";
				iErrorType = i032_error.i032_435_error;
				return Constants.minusOne();
			}
			totallen += length;
		}
		if (fspec.i032_460_presence != 0) {
			length = i032_460.UNSERIALIZE(outBuffer, outBufferLengthReturn
					+ totallen, maxBufferSize);
			if (length < 0) {
				sErrorType = "Error in i032_460.UNSERIALIZE";
				iErrorType = i032_error.i032_460_error;
				return Constants.minusOne();
			}
			totallen += length;
		}
		if (fspec.i032_500_presence != 0) {
			length = i032_500.UNSERIALIZE(outBuffer, outBufferLengthReturn
					+ totallen, maxBufferSize);
			if (length < 0) {
				sErrorType = "Error in i032_500.UNSERIALIZE";
				iErrorType = i032_error.i032_500_error;
				return Constants.minusOne();
			}
			totallen += length;
		}
		// REF content is not decoded. Its first byte gives the whole field length, counting
		// itself, and the field is skipped. Example: a byte of 5 skips that byte and four more.
		if (fspec.i032_REF_presence != 0) {
			if (outBufferLengthReturn + totallen >= maxBufferSize) {
				sErrorType = "Error in i032_REF.UNSERIALIZE";
				iErrorType = i032_error.i032_REF_error;
				return Constants.minusOne();
			}
			// Masking with 0xff turns the signed byte into 0 to 255, so lengths above 127 are not
			// read as negative.
			length = (outBuffer[outBufferLengthReturn + totallen] & 0xff);
			if (length == -1)
				return Constants.minusOne();
			// Using > rather than >= lets the field end exactly at maxBufferSize.
			if (outBufferLengthReturn + totallen + length > maxBufferSize) {
				sErrorType = "Error in i032_REF.UNSERIALIZE";
				iErrorType = i032_error.i032_REF_error;
				return Constants.minusOne();
			}
			totallen += length;
		}
		// This total covers header, items and any skipped REF field, so the caller can advance to
		// the next record by it.
		return totallen;
	}

	/**
	 * Joins every item's print output in encoding order, whether or not its flag is set; REF and
	 * the header flags are not printed.
	 */
	public String print() {
		String result = " Ci032 " + System.lineSeparator();
		result += i032_010.print();
		result += i032_015.print();
		result += i032_018.print();
		result += i032_035.print();
		result += i032_020.print();
		result += i032_040.print();
		result += i032_050.print();
		result += i032_060.print();
		result += i032_400.print();
		result += i032_410.print();
		result += i032_420.print();
		result += i032_440.print();
		result += i032_450.print();
		result += i032_480.print();
		result += i032_490.print();
		result += i032_430.print();
		result += i032_435.print();
		result += i032_460.print();
		result += i032_500.print();
		return result;
	}
}
