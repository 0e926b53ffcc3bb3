/*
 * Holds a one-byte message type and copies it to or from a buffer at a given offset.
 * setMessageType or UNSERIALIZE marks it present and clear() marks it absent. While it is absent,
 * SERIALIZE writes nothing and returns 0, and print returns "".
 */
package atlj.categories.i018_vers_1_17;

import atlj.utilities.Constants;

public class Ci018_000 {

	private boolean presence;
	private byte MessageType;

	public Ci018_000() {
		clear();
	}

	static int size() {
		return 1;
	}

	public final void clear() {
		// The setter sets presence as a side effect, so presence has to be reset after it, not
		// before.
		setMessageType((byte) 0);
		presence = false;
	}

	public byte getMessageType() {
		return MessageType;
	}

	public void setMessageType(byte MessageType) {

		this.MessageType = MessageType;
		presence = true;
	}
 
	public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
		int len = 0;

		if (!presence)
			return 0;

		if (currentlen + size() > maxlen)
			return Constants.minusOne();

		outbuf[currentlen + len++] = MessageType;

		return len;
	}

	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
		int len = 0;
		
		if (currentlen + size() > maxlen)
			return Constants.minusOne();
		
		MessageType =  (byte) (
				(inpbuf[currentlen + len++] & 0xFF));
		
		presence = true;
		return len;
	}

	public String print() {
		if (!presence) {
			return "";
		}

		String result = " i018/000 (Message Type)" + System.lineSeparator();
		result += String.format("    Message Type: %d " + System.lineSeparator(),
				MessageType);
		
		return result;
	}
}
