/*
 * Encodes and decodes one category-65 record: a one- or two-byte presence bitmap (the inner Fspec)
 * followed by up to nine items, in the fixed order 010, 000, 015, 030, 020, 040, 050, REF, SP.
 * Encoding reserves two bytes, lets each item write itself after them, marks as present the items
 * that wrote bytes, then writes the bitmap and shifts the items left if the bitmap came out
 * shorter. Decoding reads the bitmap first and then only the flagged items, in the same order,
 * each at the offset the previous ones reached. Either direction stops at the first failing item
 * and records a message and an i065_error value, read through getsErrorType and getiErrorType.
 * Encoding and decoding only ever raise presence flags, so clear() must run between reuses of one
 * instance.
 */
package atlj.categories;

import atlj.categories.i065_vers_1_4.Ci065_000;
import atlj.categories.i065_vers_1_4.Ci065_010;
import atlj.categories.i065_vers_1_4.Ci065_015;
import atlj.categories.i065_vers_1_4.Ci065_020;
import atlj.categories.i065_vers_1_4.Ci065_030;
import atlj.categories.i065_vers_1_4.Ci065_040;
import atlj.categories.i065_vers_1_4.Ci065_050;
import atlj.categories.i065_vers_1_4.Ci065_REF;
import atlj.categories.i065_vers_1_4.Ci065_SP;
import atlj.categories.i0xx_sp_raw.Ci0xx_SP_RAW;
import atlj.utilities.Constants;

/**
 * One instance holds one record's item objects, created once in init and reset by clear for reuse.
 */
public class Ci065SDPSServiceStatusReport extends CAtxObject {
	/**
	 * Chooses how SP is decoded: DecodeSPRaw reads it only as raw bytes, and any other value
	 * decodes it structured and then also raw. Encoding ignores it.
	 */
	DecodeSP_config configuration;
	/**
	 * First byte: bits 0x80 down to 0x02 flag 010, 000, 015, 030, 020, 040 and 050, and 0x01 (Fx0)
	 * says a second byte follows. Second byte: 0x04 flags REF and 0x02 flags SP.
	 */
	class Fspec {
		byte i065_010_presence;
		byte i065_000_presence;
		byte i065_015_presence;
		byte i065_030_presence;
		byte i065_020_presence;
		byte i065_040_presence;
		byte i065_050_presence;
		/**
		 * Set when the second bitmap byte is in use; both SERIALIZE and UNSERIALIZE set it, and
		 * only clear() resets it.
		 */
		byte Fx0;
		byte REF_presence;
		byte SP_presence;
		byte Fx1;

		public Fspec() {
			clear();
		}

		public final void clear() {
			this.i065_010_presence = 0;
			this.i065_000_presence = 0;
			this.i065_015_presence = 0;
			this.i065_030_presence = 0;
			this.i065_020_presence = 0;
			this.i065_040_presence = 0;
			this.i065_050_presence = 0;
			this.Fx0 = 0;
			this.REF_presence = 0;
			this.SP_presence = 0;
			this.Fx1 = 0;
		}

		/**
		 * Writes the bitmap at currentlen and returns its length: 0 if nothing is flagged, 1 if
		 * only first-byte items are, 2 if REF or SP is. Example: 010 and 020 flagged gives 0x88
		 * and returns 1; adding REF gives 0x89, 0x04 and returns 2. Both bytes are zeroed first,
		 * so two bytes of room are needed even when one is used.
		 */
		public int SERIALIZE(byte[] buffer, int currentlen, int maxlen) {
			if (currentlen + size() > maxlen) { return Constants.minusOne(); }
			buffer[currentlen] = 0;
			buffer[currentlen + 1] = 0;

			if (this.i065_010_presence != 0) { buffer[currentlen] = (byte) (buffer[currentlen] | 0x80); }
			if (this.i065_000_presence != 0) { buffer[currentlen] = (byte) (buffer[currentlen] | 0x40); }
			if (this.i065_015_presence != 0) { buffer[currentlen] = (byte) (buffer[currentlen] | 0x20); }
			if (this.i065_030_presence != 0) { buffer[currentlen] = (byte) (buffer[currentlen] | 0x10); }
			if (this.i065_020_presence != 0) { buffer[currentlen] = (byte) (buffer[currentlen] | 0x08); }
			if (this.i065_040_presence != 0) { buffer[currentlen] = (byte) (buffer[currentlen] | 0x04); }
			if (this.i065_050_presence != 0) { buffer[currentlen] = (byte) (buffer[currentlen] | 0x02); }

			// Any second-byte item also sets the first byte's 0x01 and Fx0, which is what makes
			// the result 2.
			if (this.REF_presence != 0) {
				buffer[currentlen + 1] = (byte) (buffer[currentlen + 1] | 0x04);
				this.Fx0 = 1;
				buffer[currentlen] = (byte) (buffer[currentlen] | 0x01);
			}

			if (this.SP_presence != 0) {
				buffer[currentlen + 1] = (byte) (buffer[currentlen + 1] | 0x02);
				this.Fx0 = 1;
				buffer[currentlen] = (byte) (buffer[currentlen] | 0x01);
			}

			if (this.Fx1 != 0) {
				buffer[currentlen + 1] = (byte) (buffer[currentlen + 1] | 0x02);
				this.Fx0 = 1;
				buffer[currentlen] = (byte) (buffer[currentlen] | 0x01);
			}

			// The first byte is zero only when nothing at all is flagged, because every
			// second-byte flag also sets its 0x01. The zeroed second byte is then not counted.
			if (buffer[currentlen] == 0) { return 0; }
			if (this.Fx0 == 0) { return 1;}
			return 2;
		}

		/**
		 * Reads flags from buffer[currentlen], and from the next byte only when its 0x01 bit is
		 * set. Returns 0, 1 or 2 bytes consumed by the same rule as SERIALIZE. Flags are raised,
		 * never lowered, so stale ones survive unless clear() ran first.
		 */
		public int UNSERIALIZE(byte[] buffer,int currentlen, int maxlen) {
			// Two readable bytes before maxlen are required even for a one-byte bitmap.
			if (currentlen + size() > maxlen) { return Constants.minusOne(); }

			if ((buffer[currentlen] & 0x80) != 0)  { this.i065_010_presence = 1; }
			if ((buffer[currentlen] & 0x40) != 0)  { this.i065_000_presence = 1; }
			if ((buffer[currentlen] & 0x20) != 0)  { this.i065_015_presence = 1; }
			if ((buffer[currentlen] & 0x10) != 0)  { this.i065_030_presence = 1; }
			if ((buffer[currentlen] & 0x08) != 0)  { this.i065_020_presence = 1; }
			if ((buffer[currentlen] & 0x04) != 0)  { this.i065_040_presence = 1; }
			if ((buffer[currentlen] & 0x02) != 0)  { this.i065_050_presence = 1; }
			if ((buffer[currentlen] & 0x01) != 0)  { this.Fx0 = 1; }

			if (this.Fx0 == 1) {
				if ((buffer[currentlen + 1] & 0x04) != 0)  { this.REF_presence = 1; }
				if ((buffer[currentlen + 1] & 0x02) != 0)  { this.SP_presence = 1; }
			}
			if (buffer[currentlen] == 0) { return 0; }
			if (this.Fx0 == 0) { return 1; }
			return 2;
		}

		/**
		 * Largest bitmap length; the record's SERIALIZE reserves this much before it knows the
		 * real length.
		 */
		final int size() { return 2; }
	}

	/**
	 * The presence getters and setters below read and write this object directly.
	 */
	private Fspec FSPEC;

	private Ci065_010 i065_010;
	private Ci065_000 i065_000;
	private Ci065_015 i065_015;
	private Ci065_030 i065_030;
	private Ci065_020 i065_020;
	private Ci065_040 i065_040;
	private Ci065_050 i065_050;
	private Ci065_REF i065_REF;
	private Ci065_SP  i065_SP;
	/**
	 * Raw-byte form of SP: written when the structured form writes nothing, and on decode filled
	 * alongside or instead of i065_SP depending on configuration.
	 */
	private Ci0xx_SP_RAW i065_SP_RAW;

	public Ci065_010 geti065_010() { return this.i065_010; }
	public Ci065_000 geti065_000() { return this.i065_000; }
	public Ci065_015 geti065_015() { return this.i065_015; }
	public Ci065_030 geti065_030() { return this.i065_030; }
	public Ci065_020 geti065_020() { return this.i065_020; }
	public Ci065_040 geti065_040() { return this.i065_040; }
	public Ci065_050 geti065_050() { return this.i065_050; }
	public Ci065_REF geti065_REF() { return this.i065_REF; }
	public Ci065_SP  geti065_SP()  { return this.i065_SP; }
	public Ci0xx_SP_RAW geti065_SP_RAW() { return this.i065_SP_RAW; }

	/**
	 * Returns the bitmap object itself, so changes made through it affect later encoding.
	 */
	public Fspec geti065_FSPEC() { return this.FSPEC; }

	/**
	 * Defaults to DecodeSPOn, so SP is decoded both structured and raw.
	 */
	public Ci065SDPSServiceStatusReport() {
		this.configuration = DecodeSP_config.DecodeSPOn;
		this.init();
		this.clear();
	}

	public Ci065SDPSServiceStatusReport(DecodeSP_config cnf) {
		this.configuration = cnf;
		this.init();
		this.clear();
	}

	/**
	 * Allocates the bitmap and one object per item. The constructors call it once and then
	 * clear(), and later reuse needs only clear().
	 */
	void init() {
		FSPEC = new Fspec();
		i065_010 = new Ci065_010();
		i065_000 = new Ci065_000();
		i065_015 = new Ci065_015();
		i065_030 = new Ci065_030();
		i065_020 = new Ci065_020();
		i065_040 = new Ci065_040();
		i065_050 = new Ci065_050();
		i065_REF = new Ci065_REF();
		i065_SP  = new Ci065_SP();
		i065_SP_RAW = new Ci0xx_SP_RAW();
		this.iErrorType = i065_error.i065_no_error;
		this.sErrorType = "";
	}

	/**
	 * Resets bitmap, every item and the error state; needed before reuse because encoding and
	 * decoding only set presence flags.
	 */
	@Override
	public final void clear() {
		FSPEC.clear();
		i065_010.clear();
		i065_000.clear();
		i065_015.clear();
		i065_030.clear();
		i065_020.clear();
		i065_040.clear();
		i065_050.clear();
		i065_REF.clear();
		i065_SP.clear();
		i065_SP_RAW.clear();
		this.iErrorType = i065_error.i065_no_error;
		this.sErrorType = "";
	}

	@Override
	public int getCategory() { return 65; }

	/**
	 * Package-private access to the bitmap's extension flags; the bitmap code itself sets Fx0
	 * only.
	 */
	byte getFx0() { return this.FSPEC.Fx0; }
	void setFx0(byte fx0) { this.FSPEC.Fx0 = fx0; }

	byte getFx1() { return this.FSPEC.Fx1; }
	void setFx1(byte fx1) { this.FSPEC.Fx1 = fx1; }

	public byte get_i065_000_presence() { return this.FSPEC.i065_000_presence; }
	void set_i065_000_presence(byte i065000_presence) { this.FSPEC.i065_000_presence = i065000_presence; }
	
	public byte get_i065_010_presence() { return this.FSPEC.i065_010_presence; }
	void set_i065_010_presence(byte i065010_presence) { this.FSPEC.i065_010_presence = i065010_presence; }
	
	byte get_i065_015_presence() { return this.FSPEC.i065_015_presence; }
	void set_i065_015_presence(byte i065015_presence) { this.FSPEC.i065_015_presence = i065015_presence; }
	
	public byte get_i065_020_presence() { return this.FSPEC.i065_020_presence; }
	void set_i065_020_presence(byte i065020_presence) { this.FSPEC.i065_020_presence = i065020_presence;}
	
	public byte get_i065_030_presence() { return this.FSPEC.i065_030_presence; }
	void set_i065_030_presence(byte i065030_presence) { this.FSPEC.i065_030_presence = i065030_presence; }
	
	public byte get_i065_040_presence() { return this.FSPEC.i065_040_presence; }
    void set_i065_040_presence(byte i065040_presence) { this.FSPEC.i065_040_presence = i065040_presence; }
	
	public byte get_i065_050_presence() { return this.FSPEC.i065_050_presence; }
	void set_i065_050_presence(byte i065050_presence) { this.FSPEC.i065_050_presence = i065050_presence; }
	
	public byte get_Ref_presence() { return this.FSPEC.REF_presence; }
	void set_Ref_presence(byte ref_presence) { this.FSPEC.REF_presence = ref_presence; }
	
	public byte get_Sp_presence() { return this.FSPEC.SP_presence; }
	void set_Sp_presence(byte sp_presence) { this.FSPEC.SP_presence = sp_presence; }

	/**
	 * Writes the record at currentlen and returns its byte count, or the failure value after
	 * recording which item failed. Each item goes to currentlen + totallen, where totallen starts
	 * at 2 to leave room for the bitmap and grows by each item's returned length.
	 */
	@Override
	public int SERIALIZE(byte[] buffer, int currentlen, int maxlen) {
		int fspec_len = FSPEC.size();
		int totallen = FSPEC.size();
		int len = 0;

		// An item signals failure with -1; the record then stops at once and leaves bytes already
		// written in buffer.
		len = i065_010.SERIALIZE(buffer, currentlen + totallen, maxlen);
		if (len == -1) {
			this.sErrorType = "Error in i065_010.SERIALIZE";
			this.iErrorType = i065_error.i065_010_error;
			return Constants.minusOne();
		}
		// A nonzero length is what marks the item present; a length of 0 means it had nothing to
		// write and leaves its flag unset.
		if (len != 0) {
			set_i065_010_presence((byte)1);
			totallen += len;
		}

		len = i065_000.SERIALIZE(buffer, currentlen + totallen, maxlen);
		if (len == -1) {
			this.sErrorType = "Error in i065_000.SERIALIZE";
			this.iErrorType = i065_error.i065_000_error;
			return Constants.minusOne();
		}
		if (len != 0) {
			set_i065_000_presence((byte)1);
			totallen += len;
		}

		len = i065_015.SERIALIZE(buffer, currentlen + totallen, maxlen);
		if (len == -1) {
			this.sErrorType = "Error in i065_015.SERIALIZE";
			this.iErrorType = i065_error.i065_015_error;
			return Constants.minusOne();
		}
		if (len != 0) {
			set_i065_015_presence((byte)1);
			totallen += len;
		}

		len = i065_030.SERIALIZE(buffer, currentlen + totallen, maxlen);
		if (len == -1) {
			this.sErrorType = "Error in i065_030.SERIALIZE";
			this.iErrorType = i065_error.i065_030_error;
			return Constants.minusOne();
		}
		if (len != 0) {
			set_i065_030_presence((byte)1);
			totallen += len;
		}
 		
		len = i065_020.SERIALIZE(buffer, currentlen + totallen, maxlen);
		if (len == -1) {
			this.sErrorType = "Error in i065_020.SERIALIZE";
			this.iErrorType = i065_error.i065_020_error;
			return Constants.minusOne();
		}
		if (len != 0) {
			set_i065_020_presence((byte)1);
			totallen += len;
		}

		// 040
		len = i065_040.SERIALIZE(buffer, currentlen + totallen, maxlen);
		if (len == -1) {
			this.sErrorType = "Error in i065_040.SERIALIZE";
			this.iErrorType = i065_error.i065_040_error;
			return Constants.minusOne();
		}
		if (len != 0) {
			set_i065_040_presence((byte)1);
			totallen += len;
		}

		// 050
		len = i065_050.SERIALIZE(buffer, currentlen + totallen, maxlen);
		if (len == -1) {
			this.sErrorType = "Error in i065_050.SERIALIZE";
			this.iErrorType = i065_error.i065_050_error;
			return Constants.minusOne();
		}
		if (len != 0) {
			set_i065_050_presence((byte)1);
			totallen += len;
		}

		len = i065_REF.SERIALIZE(buffer, currentlen + totallen, maxlen);
		if (len == -1) {
			this.sErrorType = "Error in i065_REF.SERIALIZE";
			this.iErrorType = i065_error.i065_REF_error;
			return Constants.minusOne();
		}
		if (len != 0) {
			set_Ref_presence((byte)1);
			totallen += len;
		}

		// SP, falling back to the raw form when nothing was decoded
		len = i065_SP.SERIALIZE(buffer, currentlen + totallen, maxlen);
		if (len == -1) {
			this.sErrorType = "Error in i065_SP.SERIALIZE";
			this.iErrorType = i065_error.i065_SP_error;
			return Constants.minusOne();
		}
		// A failure here is reported with the same message and error value as the structured SP.
		if (len == 0) {
			len = i065_SP_RAW.SERIALIZE(buffer, currentlen + totallen, maxlen);
			if (len == -1) {
				this.sErrorType = "Error in i065_SP.SERIALIZE";
				this.iErrorType = i065_error.i065_SP_error;
				return Constants.minusOne();
			}
		}
		if (len != 0) {
			set_Sp_presence((byte)1);
			totallen += len;
		}

		// Items were written after a full-size FSPEC; shift them if the FSPEC turned out shorter
		fspec_len = FSPEC.SERIALIZE(buffer, currentlen, currentlen + FSPEC.size());
		// Example: a one-byte bitmap with 5 item bytes gives totallen 7, and those 5 bytes move
		// from currentlen + 2 to currentlen + 1. With no items, totallen is 2 and zero bytes are
		// copied.
		if (fspec_len != FSPEC.size()) {
			System.arraycopy(buffer, currentlen + FSPEC.size(), buffer, currentlen + fspec_len,
					         totallen - FSPEC.size());
		}
		// Drops the unused reserved bytes: 7 + 1 - 2 = 6 in the example above, and 2 + 0 - 2 = 0
		// for an empty record.
		return (totallen + fspec_len - FSPEC.size());
	}

	/**
	 * Reads a record at currentlen and returns the bytes consumed, or the failure value with the
	 * error fields set. Items are read only when flagged, in the same order they are written, each
	 * at the offset left by the previous ones.
	 */
	@Override
	public int UNSERIALIZE(byte[] buffer, int currentlen, int maxlen) {
		int len = 0, totallen = 0;

		len = FSPEC.UNSERIALIZE(buffer, currentlen, maxlen);
		if (len == -1) {
			this.sErrorType = "Error in i065_FSPEC.UNSERIALIZE";
			this.iErrorType = i065_error.i065_FSPEC_error;
			return Constants.minusOne();
		}
		// A zero first byte adds 0 and sets no flags, so on a cleared instance the whole record
		// returns 0.
		totallen += len;

		// i065_010
		if (get_i065_010_presence() != 0) {
			len = i065_010.UNSERIALIZE(buffer, currentlen + totallen, maxlen);
			if (len == -1) {
				this.sErrorType = "Error in i065_010.UNSERIALIZE";
				this.iErrorType = i065_error.i065_010_error;
				return Constants.minusOne();
			}
			totallen += len;
		}

		// 000
		if (get_i065_000_presence() != 0) {
			len = i065_000.UNSERIALIZE(buffer, currentlen + totallen, maxlen);
			if (len == -1) {
				this.sErrorType = "Error in i065_000.UNSERIALIZE";
				this.iErrorType = i065_error.i065_000_error;
				return Constants.minusOne();
			}
			totallen += len;
		}

		// 015
		if (get_i065_015_presence() != 0) {
			len = i065_015.UNSERIALIZE(buffer, currentlen + totallen, maxlen);
			if (len == -1) {
				this.sErrorType = "Error in i065_015.UNSERIALIZE";
				this.iErrorType = i065_error.i065_015_error;
				return Constants.minusOne();
			}
			totallen += len;
		}

		// 030
		if (get_i065_030_presence() != 0) {
			len = i065_030.UNSERIALIZE(buffer, currentlen + totallen, maxlen);
			if (len == -1) {
				this.sErrorType = "Error in i065_030.UNSERIALIZE";
				this.iErrorType = i065_error.i065_030_error;
				return Constants.minusOne();
			}
			totallen += len;
		}

		// 020
		if (get_i065_020_presence() != 0) {
			len = i065_020.UNSERIALIZE(buffer, currentlen + totallen, maxlen);
			if (len == -1) {
				this.sErrorType = "Error in i065_020.UNSERIALIZE";
				this.iErrorType = i065_error.i065_020_error;
				return Constants.minusOne();
			}
			totallen += len;
		}

		// 040
		if (get_i065_040_presence() != 0) {
			len = i065_040.UNSERIALIZE(buffer, currentlen + totallen, maxlen);
			if (len == -1) {
				this.sErrorType = "Error in i065_040.UNSERIALIZE";
				this.iErrorType = i065_error.i065_040_error;
				return Constants.minusOne();
			}
			totallen += len;
		}

		// 050
		if (get_i065_050_presence() != 0) {
			len = i065_050.UNSERIALIZE(buffer, currentlen + totallen, maxlen);
			if (len == -1) {
				this.sErrorType = "Error in i065_050.UNSERIALIZE";
				this.iErrorType = i065_error.i065_050_error;
				return Constants.minusOne();
			}
			totallen += len;
		}

		// REF
		if (FSPEC.REF_presence != 0) {
			len = i065_REF.UNSERIALIZE(buffer, currentlen + totallen, maxlen);
			if (len == -1) {
				this.sErrorType = "Error in i065_REF.UNSERIALIZE";
				this.iErrorType = i065_error.i065_REF_error;
				return Constants.minusOne();
			}
			totallen += len;
		}

		// With DecodeSPRaw only the raw copy is filled. Otherwise the structured decode runs
		// first, the raw decode then rereads the same bytes, and only the raw length advances
		// totallen.
		if (get_Sp_presence() != 0) {
			if (this.configuration == DecodeSP_config.DecodeSPRaw) {
				len = i065_SP_RAW.UNSERIALIZE(buffer, currentlen + totallen, maxlen);
			} else {
				len = i065_SP.UNSERIALIZE(buffer, currentlen + totallen, maxlen);
				if (len == -1) {
					this.sErrorType = "Error in i065_SP.UNSERIALIZE";
					this.iErrorType = i065_error.i065_SP_error;
					return Constants.minusOne();
				}
				len = i065_SP_RAW.UNSERIALIZE(buffer, currentlen + totallen, maxlen);
			}

			// Shared failure check for the raw read on either branch.
			if (len == -1) {
				this.sErrorType = "Error in i065_SP.UNSERIALIZE";
				this.iErrorType = i065_error.i065_SP_error;
				return Constants.minusOne();
			}
			totallen += len;
		}

		return totallen;
	}

	/**
	 * Set on the first failure and reset by init and clear; sErrorType names the failing step.
	 */
	String sErrorType;
	i065_error iErrorType;

	public String getsErrorType() {return this.sErrorType;}
	/**
	 * Returns the enum ordinal, so the number depends on the order of i065_error's constants, with
	 * 0 meaning no error.
	 */
	public final int getiErrorType() {return this.iErrorType.ordinal();}

	/**
	 * Concatenates each item's text in encoding order, both SP forms included; the bitmap itself
	 * is not printed.
	 */
	public String print() {
		String result = "";
		result = i065_010.print();
		result += i065_000.print();
		result += i065_015.print();
		result += i065_030.print();
		result += i065_020.print();
		result += i065_040.print();
		result += i065_050.print();
		result += i065_REF.print();
		result += i065_SP.print();
		result += i065_SP_RAW.print();
		return result;
	}
	/**
	 * Exposed by ordinal through getiErrorType, so reordering or inserting constants changes the
	 * numbers callers see.
	 */
	public enum i065_error {
		i065_no_error,
		i065_000_error,
		i065_010_error,
		i065_015_error,
		i065_020_error,
		i065_030_error,
		i065_040_error,
		i065_050_error,
		i065_FSPEC_error,
		i065_REF_error,
		i065_SP_error
	}
}
