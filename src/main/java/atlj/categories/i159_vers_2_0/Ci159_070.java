package atlj.categories.i159_vers_2_0;

import atlj.utilities.Constants;

/**
 * ASTERIX Category 159 Version 2.0 
 * Item I159/70
 * Mode-3/A Code in Octal Representation 
 */
public class Ci159_070 {





	short validity; // 0x80 of the first byte
	short garbled; // 0x40 of the first byte
	short local; // 0x20 of the first byte
	short mode_3A; // 12 bits: low nibble of the first byte and the second byte
	boolean serialize_fixed = false;


	/**
	 * get Size of Item
	 * @return <code>int</code> Size in bytes
	 */
	static int size() {
		// two bytes
		return 2;
	}
	public Ci159_070(){
		clear();
	}
	/**
	 * clear the item
	 */
	public final void clear() {
		setV((byte) 0);
		setG((byte) 0);
		setL((byte) 0);
		setmode_3A((short) 0);
		// This must come after the setters, which each set serialize_fixed, so that a cleared item
		// is not serialized.
		serialize_fixed = false;
	}
	/**
	 * serialize our values into the given buffer
	 * @param outbuf target buffer
	 * @param currentlen current length in buffer
	 * @param maxlen maximum length for buffer
	 * @return new size in bytes, -1 on error
	 */
	public int SERIALIZE(byte outbuf[], int currentlen, int maxlen) {
		// An item never set or decoded is left out: nothing is written and the caller gets 0
		// bytes.
		if(serialize_fixed == false){
			return 0;
		}
		// Returns -1 if both bytes would not fit before maxlen. outbuf is not touched then.
		if(currentlen + size() > maxlen){
			return Constants.minusOne();
		}
		int len = 0;

		int lastlen = 0;

		outbuf[currentlen + lastlen] = (byte) 0;
		outbuf[currentlen + lastlen] |= (validity << 7) & 0x80;
		outbuf[currentlen + lastlen] |= (garbled << 6) & 0x40;
		outbuf[currentlen + lastlen] |= (local << 5) & 0x20;
		// Only bits 11-8 of mode_3A go into the low nibble, and any higher bits are dropped.
		// Example: V=1 and mode_3A 0x12C give bytes 0x81 0x2C.
		outbuf[currentlen + lastlen] |= (mode_3A >> 8) & 0x0f;
		lastlen += (Byte.SIZE/8);
		outbuf[currentlen + lastlen] = (byte)(mode_3A & 0xff);
		lastlen += (Byte.SIZE/8);

		len += lastlen;

		return len;

	}
	/**
	 * unserialize our values from the given buffer
	 * @param inpbuf the input buffer
	 * @param currentlen current length from start of buffer
	 * @param maxlen maximum length for buffer
	 * @return new size in bytes, -1 on error
	 */
	public int UNSERIALIZE(byte inpbuf[], int currentlen, int maxlen) {
		if(currentlen + size() > maxlen){
			return Constants.minusOne();
		}
		int len = 0;

		int lastlen = 0;

		validity = 0;
		validity |= (inpbuf[currentlen + lastlen] >> 7) & 0x01;
		garbled = 0;
		garbled |= (inpbuf[currentlen + lastlen] >> 6) & 0x01;
		local = 0;
		local |= (inpbuf[currentlen + lastlen] >> 5) & 0x01;
		mode_3A = 0;
		// The mask removes V, G, L and the sign-extension bits. The shift below then moves this
		// nibble up to bits 11-8.
		mode_3A |= (inpbuf[currentlen + lastlen] >> 0) & 0x0f;
		lastlen += (Byte.SIZE/8);

		mode_3A <<= 8;
		// The & 0xff keeps a second byte of 0x80 or more from sign-extending over the upper bits.
		// Bytes 0x81 0x2C decode to mode_3A 0x12C, octal 454.
		mode_3A |= inpbuf[currentlen + lastlen] & 0xff;
		lastlen += (Byte.SIZE/8);

		len += lastlen;


		serialize_fixed = true;
		return len;
	}

	public byte getV() {
		return (byte) validity;
	}

	public void setV(byte validity) {
		// Negative values pass this check. The mask below stores just bit 0.
		if (validity >= 2) {
			String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.validity = (short) (validity & 0x01);
		serialize_fixed = true;
	}

	public byte getG() {
		return (byte) garbled;
	}

	public void setG(byte garbled) {
		if (garbled >= 2) {
			String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.garbled = (byte) (garbled & 0x01);
		serialize_fixed = true;
	}

	public byte getL() {
		return (byte) local;
	}

	public void setL(byte local) {
		if (local >= 2) {
			String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.local = (byte) (local & 0x01);
		serialize_fixed = true;
	}

	public short getmode_3A() {
		return mode_3A;
	}

	/**
	 * There is no range check. Values above 0xFFF or below zero are kept here, but only the low 12
	 * bits are serialized.
	 */
	public void setmode_3A(short mode_3A) {
		this.mode_3A = mode_3A;
		serialize_fixed = true;
	}



	/**
	 * print fields of the item
	 * @return <code>String</code> formatted description of the fields
	 */
	public String print(){
		String result = String.format(" I159/070, Mode-3/A Code in Octal Representation " + System.lineSeparator());

		switch (getL()) {
			case 0: result += String.format("    ..0. .... = L: Mode-3/A code as derived from the reply of the transponder (%d)" + System.lineSeparator(), getL()); break;

			case 1: result += String.format("    ..1. .... = L: Smoothed Mode-3/A code as provided by a local tracker (%d)" + System.lineSeparator(), getL()); break;

			default: break;
		}

		switch (getG()) {
			case 0: result += String.format("    .0.. .... = G: Default (%d)" + System.lineSeparator(), getG()); break;

			case 1: result += String.format("    .1.. .... = G: Garbled code (%d)" + System.lineSeparator(), getG()); break;

			default: break;
		}

		switch (getV()) {
			case 0: result += String.format("    0... .... = V: Code validated (%d)" + System.lineSeparator(), getV()); break;

			case 1: result += String.format("    1... .... = V: Code not validated (%d)" + System.lineSeparator(), getV()); break;

			default: break;
		}

		// Prints the three 4-bit groups of mode_3A in binary, then the whole value in octal, four
		// digits for a 12-bit code.
		result += String.format("    .... %s %s %s = SQUAWK: 0%04o" + System.lineSeparator(),
				String.format("%4s",Integer.toBinaryString((getmode_3A() >> 8) & 0x0F)).replace(' ', '0'),
				String.format("%4s",Integer.toBinaryString((getmode_3A() >> 4) & 0x0F)).replace(' ', '0'),
				String.format("%4s",Integer.toBinaryString((getmode_3A()) & 0x0F)).replace(' ', '0'),
				getmode_3A()
				);

		return result;
	}
}
