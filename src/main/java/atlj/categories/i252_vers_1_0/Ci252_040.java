/*
 * Stores an eight-byte access key and copies it byte for byte to and from a buffer. setAccessKey
 * copies eight bytes of its argument through Constants.memcpy, or zero-fills when given null, and
 * marks the item present; UNSERIALIZE also marks it present. clear() zero-fills the key and marks
 * it absent.
 */
package atlj.categories.i252_vers_1_0;

import atlj.utilities.Constants;

public class Ci252_040 {

	byte[] Access_Key = new byte[size()];
	boolean presence = false;

    static int size() {
        return 8;
    }

	public Ci252_040() {
		clear();
	}

	public final void clear() {
		Constants.memset(Access_Key, (byte) 0, size());
		presence = false;
	}

	public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
		int len = 0;
		int lastlen = 0;
		if (!presence) {
			return 0;
		}
		if (currentlen + size() > maxlen) {
			return Constants.minusOne();
		}
		for (int inx = 0; inx < size(); inx++) {
			outbuf[currentlen + lastlen++] = Access_Key[inx];
		}
		len += lastlen;
		return len;
	}

	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
		int lastlen = 0;
		// Needs all eight bytes before maxlen. Otherwise it returns -1 and leaves the key and
		// presence unchanged.
		if (currentlen + size() > maxlen) {
			return -1;
		}
		for (int inx = 0; inx < size(); inx++) {
			Access_Key[inx] = inpbuf[currentlen + lastlen++];
		}
		presence = true;
		return size();
	}

	/**
	 * Returns the stored array itself, not a copy, so writing into it changes the key that
	 * SERIALIZE and print use.
	 */
	public byte[] getAccessKey() {
		byte[] result = Access_Key;
		return result;
	}

	public void setAccessKey(byte[] Access_Key) {

		if (Access_Key == null) {
			Constants.memset(this.Access_Key, (byte) 0, size());
		} else {
			Constants.memcpy(this.Access_Key, Access_Key, size());
		}
		presence = true;
	}

	public boolean getPresence() {
		return presence;
	}

	public String print() {
		String result = "";
		if (presence) {
			result = " I252/040()   Access_Key" + System.lineSeparator();
			result += String.format("    Access_Key: 0x%02X%02X%02X%02X%02X%02X%02X%02X    " + System.lineSeparator(),
					Access_Key[0], Access_Key[1], Access_Key[2], Access_Key[3], Access_Key[4], Access_Key[5], Access_Key[6], Access_Key[7]);
		}
		return result;
	}
}
