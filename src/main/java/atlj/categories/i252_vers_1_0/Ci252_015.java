/*
 * Holds a 16-bit user number and moves it to and from a buffer as two bytes, high byte first.
 * Setting it or unserializing marks the item present, and clear() zeroes it and marks it absent.
 * An absent item neither serializes nor prints.
 */
package atlj.categories.i252_vers_1_0;

import atlj.utilities.Constants;

public class Ci252_015 {

	private short userNumber;
	private boolean presence;

	public Ci252_015() {
		clear();
	}

	static int size() {
		return 2;
	}

	public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
		if (!presence) {
			return 0;
		}
		if (currentlen + size() > maxlen) {
			return Constants.minusOne();
		}
		outbuf[currentlen] = (byte) (userNumber >> 8);
		outbuf[currentlen + 1] = (byte) (userNumber & 0xFF);
		return size();
	}

	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
		if (currentlen + size() > maxlen) {
			return Constants.minusOne();
		}
		// The low byte is masked because a byte widens with its sign: bytes 0x01, 0x80 give
		// 0x0180, while without the mask they would give 0xFF80.
		this.userNumber = (short) ((inpbuf[currentlen] << 8) | (inpbuf[currentlen + 1] & 0xFF));
		presence = true;
		return size();
	}

	public final void clear() {
		setUserNumber((short) 0);
		presence = false;
	}

	public short getUserNumber() {
		// always valid
		return userNumber;
	}

	public void setUserNumber(short User_Number) {
		// always valid
		this.userNumber = User_Number;
		presence = true;
	}

	public boolean getPresence() {
		return presence;
	}

	void setPresence(boolean presence) {
		this.presence = presence;
	}

	public String print() {
		// This print produces no output when presence is false.
		if (!presence) {
			return "";
		}
		String result = " I252/015 (Service Identification)" + System.lineSeparator();
		result += String.format("    Service Identification: 0x%02X" + System.lineSeparator(), userNumber);
		return result;
	}
}
