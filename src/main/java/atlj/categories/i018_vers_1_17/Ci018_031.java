/*
 * Keeps a six-byte identity field and copies it byte for byte between a message buffer and its
 * array. settargetID and UNSERIALIZE set the flag that lets SERIALIZE write the six bytes. print
 * shows them as text in reverse order.
 */
package atlj.categories.i018_vers_1_17;

import atlj.utilities.Constants;

public class Ci018_031 {
	byte[] targetID;
	boolean serialize_fixed;

	static int size() {
		return 6;
	}

	public Ci018_031() {
		clear();
	}

	public final void clear() {
		targetID = new byte[size()];
		serialize_fixed = false;
	}

	public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
		if (!serialize_fixed) {
			return 0;
		}

		if ((currentlen + size()) > maxlen) {
			return Constants.minusOne();
		}

		int len = 0;
		int lastlen = 0;
		for (int inx = 0; inx < size(); ++inx) {
			outbuf[currentlen + lastlen++] = targetID[inx];
		}
		len += lastlen;

		return len;
	}

	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
		if ((currentlen + size()) > maxlen) {
			return Constants.minusOne();
		}

		int len = 0;
		int lastlen = 0;
		for (int inx = 0; inx < size(); ++inx) {
			targetID[inx] = (byte) ((byte) (inpbuf[currentlen + lastlen++]) << 0);
		}
		len += lastlen;
		serialize_fixed = true;

		return len;
	}

	/**
	 * get targetID
	 * 
	 * @return byte []
	 */
	public byte[] gettargetID() {
		byte[] result = targetID;
		return result;
	}

	/**
	 * set targetID
	 * 
	 * @param byte []
	 */
	public void settargetID(byte[] targetID) {
		// A null argument clears the array to six zero bytes, but the flag is set again
		// afterwards, so those zeros are still serialized. Otherwise the argument needs at least
		// six elements, or the indexing throws.
		if (targetID != null) {
			for (int inx = 0; inx < size(); ++inx) {
				this.targetID[inx] = targetID[inx];
			}
		} else {
			clear();
		}
		serialize_fixed = true;
	}

	public String print() {

		// The bytes are reversed, index 5 first. Only the first six are turned into a String,
		// using the platform default charset.
		byte[] vet_ai = new byte[7];
		vet_ai[0] = targetID[5];
		vet_ai[1] = targetID[4];
		vet_ai[2] = targetID[3];
		vet_ai[3] = targetID[2];
		vet_ai[4] = targetID[1];
		vet_ai[5] = targetID[0];
		vet_ai[6] = 0x00;

		String result = " i018/021    Aircraft Identity (D_Identity)" + System.lineSeparator();
		result += String.format("    Aircraft Identification: (%s)" + System.lineSeparator(),
				new String(vet_ai, 0, 6));

		return result;
	}

}
