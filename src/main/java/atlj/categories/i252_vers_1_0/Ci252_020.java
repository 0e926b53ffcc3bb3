/*
 * Keeps a 24-bit time of message as three raw bytes and copies them unchanged to and from a
 * buffer. Integer access goes through the Constants three-byte helpers. Any setter call or a
 * successful UNSERIALIZE marks the item present, while clear() zeroes the bytes and marks it
 * absent.
 */
package atlj.categories.i252_vers_1_0;

import atlj.utilities.Constants;

public class Ci252_020 {

	private byte[] TimeOfMessage = new byte[size()];
	private boolean presence;

	public Ci252_020() {
		clear();
	}

    static int size() {
        return 3;
    }

	public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
		if (!presence) {
			return 0;
		}
		if (currentlen + size() > maxlen) {
			return Constants.minusOne();
		}
		for (int inx = 0; inx < size(); inx++) {
			outbuf[currentlen + inx] = TimeOfMessage[inx];
		}
		return size();
	}

	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
		if (currentlen + size() > maxlen) {
			return Constants.minusOne();
		}
		for (int inx = 0; inx < size(); inx++) {
			TimeOfMessage[inx] = inpbuf[currentlen + inx];
		}
		presence = true;
		return size();
	}

	public final void clear() {
		TimeOfMessage[0] = (byte) 0;
		TimeOfMessage[1] = (byte) 0;
		TimeOfMessage[2] = (byte) 0;
		presence = false;
	}

	public boolean getPresence() {
		return presence;
	}

	public int getTimeOfMessage() {
		return Constants.three_chars2unsigned_int(TimeOfMessage);
	}

	public void setTimeOfMessage(int TimeOfMessage) {
		// Values of 2^24 (16777216) or more do not fit in three bytes, so they are reported
		// through Constants.CallException. Stack frame 1 is this method, which supplies the file
		// and line in the message.
		if (TimeOfMessage >= (256 * 256 * 256)) {
			String exception = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName();
			exception += " at line " + Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exception);
		}
		Constants.unsigned_int2three_chars(this.TimeOfMessage, TimeOfMessage);
		presence = true;
	}

	public String print() {
		if (!presence) {
			return "";
		}
		String result = " I252/030 (Time Of Message)" + System.lineSeparator();
		// Prints the integer read back from the three stored bytes, labelled in units of 1/128 s.
		result += String.format("    Time of day    : %8d    1/128 s" + System.lineSeparator(), getTimeOfMessage());
		return result;
	}
}
