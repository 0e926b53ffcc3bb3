/*
 * Holds one message-type byte and copies it to or from a byte buffer at a given offset, returning
 * the number of bytes used or the value of Constants.minusOne() when the byte would not fit. A
 * presence flag is set by the setter or by a successful UNSERIALIZE and cleared by clear;
 * SERIALIZE writes nothing and print returns an empty string while it is false.
 */
package atlj.categories.i010_vers_1_1;

import atlj.utilities.Constants;

public class Ci010_000 {

	private byte /* 8 Bits */ MessageType;
	private boolean presence;

	public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
		if (!presence)
			return 0;

		// The byte fits when currentlen + 1 <= maxlen: with maxlen 10, offset 9 succeeds and
		// offset 10 fails.
		if ((currentlen + (this.size())) > maxlen)
			return Constants.minusOne();
		int len = 0;
		outbuf[currentlen + len++] = MessageType;
		return this.size();
	}

	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {

		if ((currentlen + this.size()) > maxlen)
			return Constants.minusOne();
		int len = 0;
		MessageType = inpbuf[currentlen + len++];
		// A successful read marks the item present, so a later SERIALIZE writes it back.
		presence = true;
		return this.size();
	}

	public final void clear() {
		setMessageType((byte) 0);
		presence = false;
	}

	public Ci010_000() {
	
		clear();
	}

	static int size() {
		return 1;
	}

	public byte getMessageType() {
		return MessageType;
	}

	public void setMessageType(byte MessageType) {
		this.MessageType = MessageType;
		presence = true;
	}

	public String print() {
		if (!presence)
			return "";

		if (!presence)
			return "";
		String result = "";
		result = " i010/000 Message Type " + System.lineSeparator();
		// The byte is signed, so buffer values 128 to 255 arrive negative and reach the default
		// branch.
		switch (MessageType) {
		case 1:
			result += "    MT: Target Report (0)" + System.lineSeparator();
			break;
		case 2:
			result += "    MT: Start of Update Cycle (1)" + System.lineSeparator();
			break;
		case 3:
			result += "    MT: Periodic Status Message (2)" + System.lineSeparator();
			break;
		case 4:
			result += "    MT: Event-triggered Status Message (4)" + System.lineSeparator();
			break;
		default:
		
			result += String.format("    MT: Unknown Message (%d)" + System.lineSeparator(), MessageType);
			break;
		}
		return result;
	}
}
