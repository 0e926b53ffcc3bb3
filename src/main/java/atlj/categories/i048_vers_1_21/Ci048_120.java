/*
 * Encodes and decodes a compound item. A one-byte presence octet comes first, with bit 7
 * announcing an optional 2-byte fixed_1 part and bit 6 announcing a list of 6-byte
 * Ci048_120_fixed_2 entries preceded by a one-byte count. The outer SERIALIZE and UNSERIALIZE call
 * the nested parts in that order and pass the running offset currentlen + len to each. The
 * serialize_* flags decide which parts get written. The public setters raise both a part's flag
 * and its presence bit, so the written octet matches the parts that follow it. UNSERIALIZE always
 * reads the octet first and sets the flags from its bits.
 */
package atlj.categories.i048_vers_1_21;

import atlj.utilities.Constants;

import java.util.Vector;

public class Ci048_120 {

	/**
	 * Packs the two presence bits into one byte, with CAL in bit 7 and RDS in bit 6; the lower six
	 * bits are written as zero.
	 */
	class Ci048_120_variable_1 {

		byte CAL_presenceXX;
		byte RDS_presenceXX;

		int size() {
			return 1;
		}

		Ci048_120_variable_1() {
			clear();
		}

		final void clear() {

			setCAL_presenceXX((byte) 0);
			setRDS_presenceXX((byte) 0);
		}

		int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {

			if (currentlen + size() > maxlen) {
				return Constants.minusOne();
			}

			int len = 0;

			int lastlen = 0;

			{
				// For example, CAL_presenceXX = 1 and RDS_presenceXX = 1 give 0x80 | 0x40 = 0xC0.
				outbuf[currentlen + lastlen] = (byte) ((this.CAL_presenceXX << 7) & 0x80);
				outbuf[currentlen + lastlen] |= (byte) ((this.RDS_presenceXX << 6) & 0x40);
				lastlen++;

			}

			len += lastlen;

			return len;
		}

		public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {

			if (currentlen + this.size() > maxlen) {
				return Constants.minusOne();
			}

			int len = 0;

			int lastlen = 0;

			{

				// A byte of 0x80 reads back as CAL_presenceXX = 1 and RDS_presenceXX = 0; the
				// lower bits are ignored.
				CAL_presenceXX = (byte) ((inpbuf[currentlen + lastlen] >> 7) & 0x01);
				RDS_presenceXX = (byte) ((inpbuf[currentlen + lastlen] >> 6) & 0x01);
				lastlen++;
				if (currentlen + lastlen > maxlen) {
					return Constants.minusOne();
				}
				
			}

			len += lastlen;

			return len;
		}

		byte getCAL_presenceXX() {
			return this.CAL_presenceXX;
		}

		void setCAL_presenceXX(byte CAL_presenceXX) {
			// Values of 2 or more are reported through Constants.CallException with the file name
			// and line taken from the stack trace. The value is then masked to its low bit.
			if (CAL_presenceXX >= 2) {
				String exc="Exceeded bit limit in file "+Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";
				exc+=Thread.currentThread().getStackTrace()[1].getLineNumber();
				Constants.CallException(exc);
			}
			this.CAL_presenceXX = (byte) (CAL_presenceXX & 0x01);
		}

		byte getRDS_presenceXX() {
			return this.RDS_presenceXX;
		}

		void setRDS_presenceXX(byte RDS_presenceXX) {
			if (RDS_presenceXX >= 2) {
				String exc="Exceeded bit limit in file "+Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";
				exc+=Thread.currentThread().getStackTrace()[1].getLineNumber();
				Constants.CallException(exc);
			}
			this.RDS_presenceXX = (byte) (RDS_presenceXX & 0x01);
		}
	}

	boolean serialize_variable_1;
	Ci048_120_variable_1 variable_1;

	/**
	 * Holds a validity flag in bit 7 of the first byte and a 10-bit CAL value. CAL spans the low 2
	 * bits of the first byte and all of the second byte.
	 */
	class Ci048_120_fixed_1 {

		short validityD;
		short CAL;

		int size() {
			return 2;
		}

		Ci048_120_fixed_1() {
			clear();
		}

		final void clear() {

			this.setD((byte) 0);
			this.setCAL((short) 0);
		}

		int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
			if (currentlen + size() > maxlen) {
				return Constants.minusOne();
			}

			int len = 0;

			int lastlen = 0;

			{

				outbuf[currentlen + lastlen] = (byte) ((validityD << 7) & 0x80);
				// Only bits 8–9 of CAL reach the output, and setCAL does not mask. For example,
				// CAL 0x0505 is written as 0x01 0x05 and reads back as 0x105 = 261.
				outbuf[currentlen + lastlen] |= (byte) ((CAL >> 8) & 0x03);
				lastlen++;

				outbuf[currentlen + lastlen] = (byte) (CAL & 0xFF);
				lastlen++;

			}

			len += lastlen;

			return len;
		}

		public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {

			if (currentlen + this.size() > maxlen) {
				return Constants.minusOne();
			}

			int len = 0;

			int lastlen = 0;

			{

				validityD = 0;
				// For example, bytes 0x83 0x10 give validityD = 1 and CAL = (3 << 8) | 0x10 = 784.
				// CAL is built from masked bits, so it always falls in 0..1023.
				validityD |= ((inpbuf[currentlen + lastlen] >> 7) & 0x01);

				CAL = 0;
				CAL |= (inpbuf[currentlen + lastlen] & 0x03);
				lastlen++;

				CAL <<= 8;
				CAL |= (inpbuf[currentlen + lastlen] & 0xFF);
				lastlen++;

			}

			len += lastlen;

			return len;
		}

		byte getD() {
			return (byte) validityD;
		}

		void setD(byte validityD) {
			if (validityD >= 2) {
				String exc="Exceeded bit limit in file "+Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";
				exc+=Thread.currentThread().getStackTrace()[1].getLineNumber();
				Constants.CallException(exc);
			}
			this.validityD = (byte) (validityD & 0x01);
		}

		short getCAL() {
			return this.CAL;
		}

		void setCAL(short CAL) {
			this.CAL = CAL;
		}
	}

	boolean serialize_fixed_1;
	Ci048_120_fixed_1 fixed_1;

	boolean serialize_fixed_2;
	Vector<Ci048_120_fixed_2> fixed_2;

	public Ci048_120() {
		clear();
	}

	/**
	 * Replaces the nested objects with fresh ones, so entries obtained earlier through get() are
	 * no longer part of this item. All part flags become false.
	 */
	public final void clear() {

		this.variable_1 = new Ci048_120_variable_1();
		this.fixed_1 = new Ci048_120_fixed_1();
		this.fixed_2 = new Vector<Ci048_120_fixed_2>();
		
		this.serialize_variable_1 = false;
		this.variable_1.clear();
		this.serialize_fixed_1 = false;
		this.fixed_1.clear();
		this.serialize_fixed_2 = false;
		this.fixed_2.clear();
	}

	public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {

		int len = 0;

		int lastlen = 0;

		// The write order here (octet, fixed_1, list) must match the order in which UNSERIALIZE
		// reads.
		if (this.serialize_variable_1) {

			lastlen = this.variable_1.SERIALIZE(outbuf, currentlen + len, maxlen);
			// A negative result from a part signals lack of room, and it is passed on as the
			// Constants.minusOne() error value.
			if (currentlen + lastlen > maxlen || lastlen < 0) {
				return Constants.minusOne();
			}
			len += lastlen;
		}

		if (this.serialize_fixed_1) {

			lastlen = this.fixed_1.SERIALIZE(outbuf, currentlen + len, maxlen);
			if (currentlen + lastlen > maxlen || lastlen < 0) {
				return Constants.minusOne();
			}
			len += lastlen;
		}

		if (this.serialize_fixed_2) {

			// Room for the one-byte count is checked before the count is written.
			if (currentlen + len + 1 > maxlen) {
				return Constants.minusOne();
			}

			outbuf[currentlen + len++] = (byte) (fixed_2.size() & 0xFF);

			for (int xxx = 0; xxx < this.fixed_2.size(); xxx++) {

				lastlen = this.fixed_2.get(xxx).SERIALIZE(outbuf, currentlen + len, maxlen);
				// A failing entry aborts with the error value, and bytes already written stay in
				// outbuf.
				if (lastlen == Constants.minusOne()) {
					return Constants.minusOne();
				}
				len += lastlen;
			}

			return len;
		}

		return len;
	}

	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {

		int len = 0;

		int lastlen = 0;

		// The presence octet is always read, so a decoded item always serializes its octet again.
		lastlen = this.variable_1.UNSERIALIZE(inpbuf, currentlen + len, maxlen);

		if (lastlen == Constants.minusOne()) {
			return Constants.minusOne();
		}
		this.serialize_variable_1 = true;

		len += lastlen;

		// Both flags are reset so that parts from an earlier decode are not re-emitted when this
		// octet lacks their bits.
		this.serialize_fixed_1 = false;
		this.serialize_fixed_2 = false;

		if (this.variable_1.getCAL_presenceXX() != 0) {

			lastlen = this.fixed_1.UNSERIALIZE(inpbuf, currentlen + len, maxlen);
			if (lastlen == Constants.minusOne()) {
				return Constants.minusOne();
			}
			this.serialize_fixed_1 = true;

			len += lastlen;
		}

		if (this.variable_1.getRDS_presenceXX() != 0) {

			if (currentlen + len + 1 > maxlen) {
				return Constants.minusOne();
			}
			
			// For example, octet 0x40 followed by a count of 2 reads 12 entry bytes, and the
			// method returns 1 + 1 + 12 = 14.
			int xxx = inpbuf[currentlen + len++] & 0xFF;
			// The list is emptied before refilling, so decoding the same object twice does not
			// accumulate entries.
			this.fixed_2.clear();

			for (int inx = 0; inx < xxx; inx++) {

				Ci048_120_fixed_2 tmp = new Ci048_120_fixed_2();

				lastlen = tmp.UNSERIALIZE(inpbuf, currentlen + len, maxlen);
				if (lastlen == Constants.minusOne()) {
					return Constants.minusOne();
				}

				len += lastlen;

				fixed_2.add(tmp);
			}

			this.serialize_fixed_2 = true;

			return len;
		}

		return len;
	}

	public byte getD() {
		return this.fixed_1.getD();
	}

	/**
	 * Also raises the CAL presence bit and both flags, so that SERIALIZE emits the octet and
	 * fixed_1 together.
	 */
	public void setD(byte validityD) {
		this.fixed_1.setD(validityD);
		this.serialize_fixed_1 = true;
		this.variable_1.setCAL_presenceXX((byte) 1);
		this.serialize_variable_1 = true;
	}

	public short getCAL() {

		return this.fixed_1.getCAL();
	}

	public void setCAL(short CAL) {
		this.fixed_1.setCAL(CAL);
		this.serialize_fixed_1 = true;
		this.variable_1.setCAL_presenceXX((byte) 1);
		this.serialize_variable_1 = true;
	}

	/**
	 * Returns null for an index at or past the end of the list.
	 */
	public Ci048_120_fixed_2 get(int inx) {
		if (inx >= fixed_2.size())
			return null;

		return fixed_2.get(inx);
	}

	public void set(Ci048_120_fixed_2 data) {
		// Stores a new entry built from data's fields, so later changes to data do not alter the
		// list. Each call appends one more entry.
		this.fixed_2.add(new Ci048_120_fixed_2(data.DOP,data.AMB,data.FRQ));
		this.variable_1.setRDS_presenceXX((byte) 1);
		this.serialize_variable_1 = true;
		this.serialize_fixed_2 = true;
	}

	/**
	 * Prints only the fixed_1 values; the list entries are not included. getD() yields only 0 or
	 * 1, because both setD and UNSERIALIZE mask the value to one bit.
	 */
	public String print() {
		String result = String.format(" I048/120, Radial Doppler Speed" + System.lineSeparator());
		result += String.format("    Doppler speed: (%d)" + System.lineSeparator(), getCAL());

		switch (getD()) {
		case 0: {
			result += String.format("    V: Doppler speed is valid (%d)" + System.lineSeparator(), getD());
		}
			break;

		case 1: {
			result += String.format("    V: Doppler speed is doubtful (%d)" + System.lineSeparator(), getD());
		}
			break;
		}

		return result;
	}
}
