/*
 * Packs five small numeric fields into two bytes of a message buffer and unpacks them again. The
 * setters store values unmasked and mark the item present. Masking to each field's width happens
 * only in SERIALIZE, so extra bits are dropped on the wire rather than rejected. UNSERIALIZE reads
 * the same layout back and marks the item present, and print lists the fields in decimal only when
 * present.
 */
package atlj.categories.i018_vers_1_17;

import atlj.utilities.Constants;

public class Ci018_030 {
	private boolean presence;
	private byte priority;
	private byte pc;
	private byte au;
	private byte ne;
	private byte rd;

	public Ci018_030() {
		clear();
	}

	static int size() {
		return 2;
	}

	public final void clear() {
		priority = 0;
		pc = 0;
		au = 0;
		ne = 0;
		rd = 0;
		presence = false;
	}

	/**
	 * get priority
	 * 
	 * @return byte
	 */
	public byte getPriority() {
		return priority;
	}

	/**
	 * set priority
	 * 
	 * @param byte
	 */
	public void setPriority(byte priority) {
		this.priority = priority;
		presence = true;
	}

	/**
	 * get Pc
	 * 
	 * @return byte
	 */
	public byte getPc() {
		return pc;
	}

	/**
	 * set Pc
	 * 
	 * @param byte
	 */
	public void setPc(byte pc) {
		this.pc = pc;
		presence = true;
	}

	/**
	 * get Au
	 * 
	 * @return byte
	 */
	public byte getAu() {
		return au;
	}

	/**
	 * set Au
	 * 
	 * @param byte
	 */
	public void setAu(byte au) {
		this.au = au;
		presence = true;
	}

	/**
	 * get Ne
	 * 
	 * @return byte
	 */
	public byte getNe() {
		return ne;
	}

	/**
	 * set Ne
	 * 
	 * @param byte
	 */
	public void setNe(byte ne) {
		this.ne = ne;
		presence = true;
	}

	/**
	 * get Rd
	 * 
	 * @return byte
	 */
	public byte getRd() {
		return rd;
	}

	/**
	 * set Rd
	 * 
	 * @param byte
	 */
	public void setRd(byte rd) {
		this.rd = rd;
		presence = true;
	}

	public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
		int len = 0;
		if (!presence) {
			return 0;
		}

		if ((currentlen + size()) > maxlen) {
			return Constants.minusOne();
		}

		// Byte 0 holds priority in bits 7-3 and leaves bits 2-0 zero. Byte 1 holds pc in bit 7, au
		// in bit 6, ne in bit 5 and rd in bits 4-3, with bits 2-0 zero. Example: priority 3, pc 1,
		// rd 2 and the others 0 give 0x18 and then 0x90.
		outbuf[currentlen + len++] = (byte) ((priority & 0x1f) << 3);
		outbuf[currentlen + len] = (byte) ((pc & 0x01) << 7);
		outbuf[currentlen + len] |= (au & 0x01) << 6;
		outbuf[currentlen + len] |= (ne & 0x01) << 5;
		outbuf[currentlen + len] |= (rd & 0x03) << 3;
		len++;

		return len;
	}

	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
		int len = 0;

		if ((currentlen + size()) > maxlen) {
			return Constants.minusOne();
		}

		// The byte is sign-extended before the shift, so the mask is what yields the unsigned
		// field: byte 0xF8 (-8) shifted right by 3 is -1, and masking with 0x1f gives 31.
		priority = (byte) ((inpbuf[currentlen + len] >> 3) & 0x1f);
		len++;
		pc = (byte) ((inpbuf[currentlen + len] >> 7) & 0x01);
		au = (byte) ((inpbuf[currentlen + len] >> 6) & 0x01);
		ne = (byte) ((inpbuf[currentlen + len] >> 5) & 0x01);
		rd = (byte) ((inpbuf[currentlen + len] >> 3) & 0x03);
		len++;
		presence = true;

		return len;
	}

	public String print() {
		if (!presence)
			return "";
		String result = " i018/021    Broadcast Properties (D_Broadcast_properties)" + System.lineSeparator();
		result += String.format("    Priority: %d " + System.lineSeparator(), priority);
		result += String.format("    Pc      : %d " + System.lineSeparator(), pc);
		result += String.format("    Au      : %d " + System.lineSeparator(), au);
		result += String.format("    Ne      : %d " + System.lineSeparator(), ne);
		result += String.format("    Rd      : %d " + System.lineSeparator(), rd);

		return result;
	}
}
