/*
 * Packs a message type into one byte, with Family in the high four bits and Nature in the low
 * four, and reads it back the same way. Family and Nature can be set separately with a range
 * check, or together through setMessageType, which splits a whole byte without checking. Each
 * setter and a successful UNSERIALIZE mark the item present. clear() zeroes both values and marks
 * the item absent, and an absent item serializes to nothing and prints an empty string.
 */
package atlj.categories.i252_vers_1_0;

import atlj.utilities.Constants;

public class Ci252_035 {

	byte Nature;
	byte Family;
	boolean presence;

    static int size() {
        return 1;
    }

	public Ci252_035() {
		clear();
	}

	public final void clear() {
		Family = 0;
		Nature = 0;
		presence = false;
	}

	public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
		if (!presence) {
			return 0;
		}
		if (currentlen + size() > maxlen) {
			return Constants.minusOne();
		}
		outbuf[currentlen] = (byte) ((Family << 4) | (Nature & 0xF));
		return size();
	}

	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
		if (currentlen + size() > maxlen) {
			return Constants.minusOne();
		}
		// Masking after the shift drops the sign bits: byte 0x93 shifts to a negative int, and &
		// 0xF leaves Family 9, with Nature 3.
		Family = (byte) ((inpbuf[currentlen] >> 4) & 0xF);
		Nature = (byte) ((inpbuf[currentlen]) & 0xF);
		presence = true;
		return size();
	}

	public byte getMessageType() {
		return (byte) ((Family << 4) | (Nature & 0xF));
	}

	public void setMessageType(byte MessageType) {
		this.Family = (byte) ((MessageType >> 4) & 0xF);
		this.Nature = (byte) (MessageType & 0xF);
		presence = true;
	}
	
	public byte getNature() {
		return Nature;
	}

	public void setFamily(byte Family) {
		if (Family >= 16) {
			String exception = "Exceeded bit limit in file "
					+ Thread.currentThread().getStackTrace()[1].getFileName();
			exception += " at line " + Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exception);
		}
		this.Family = Family;
		presence = true;
	}

	public byte getFamily() {
		return Family;
	}

	public void setNature(byte Nature) {
		if (Nature >= 16) {
			String exception = "Exceeded bit limit in file "
					+ Thread.currentThread().getStackTrace()[1].getFileName();
			exception += " at line " + Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exception);
		}
		this.Nature = Nature;
		presence = true;
	}

	public boolean getPresence() {
		return presence;
	}

	public String print() {
		String result = "";
		if (presence) {
			result = " I252/000 (Message Type)" + System.lineSeparator();
			result += String.format("    Family %2d Nature %2d" + System.lineSeparator(), Family, Nature);
		}
		return result;
	}
}
