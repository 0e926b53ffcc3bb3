/*
 * Holds the one-byte message type item of an i009 record and accepts only the codes 0x02, 0xFD,
 * 0xFE and 0xFF. A presence flag, set by settype or by decoding, decides whether SERIALIZE writes
 * the byte and whether print produces text; clear resets both.
 */
package atlj.categories.i009_vers_2_1;

import atlj.utilities.Constants;

public class Ci009_000 {

	static int size() {
		return 1;
	}

	byte type = 0;
	boolean presence = false;
	
	public final void clear() { presence = false; type = 0;	}
	
	/**
	 * Writes nothing and returns 0 while the field is absent; otherwise returns 1, or -1 when
	 * currentlen + size() exceeds maxlen.
	 */
	public int SERIALIZE(byte[] outbuf,int currentlen,int maxlen) {
		if(!presence) return 0;
		if(currentlen + size() > maxlen) return Constants.minusOne();
		outbuf[currentlen] = type;
		return 1;
	}

	public int UNSERIALIZE(byte[] inpbuf,int currentlen,int maxlen) {
		if(currentlen + size() > maxlen) return Constants.minusOne();
		settype(inpbuf[currentlen]);
		// The byte is consumed and size() is returned whether or not settype accepted it; presence
		// becomes true here once a nonzero type is held.
		if(gettype() != 0) presence = true;
		return size();
	}
	
	public byte gettype() { return type;}
	public void settype(byte type) { 
		// Any other value, 0 included, is reported through Constants.CallException, and this
		// method then assigns neither type nor presence.
		if(type != 0x2 && type != (byte) 0xfd && type != (byte) 0xfe && type != (byte) 0xff) {
			String exc = "Invalid Value for field Type " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		else {
			this.type = type; presence = true;
		}
	}
	
	public String print() {
		if(!presence) return "";
		String result = " i009/000 Message Type " + System.lineSeparator();
		switch(gettype()) {
		case 0x02:
			result += "    Cartesian vector of start point/lenght (002) " + System.lineSeparator();
			break;
		case (byte) 0xfd:
			result += "    intermediate-update-step message (253) " + System.lineSeparator();
			break;
		case (byte) 0xfe:
			result += "    SOP message (254) " + System.lineSeparator();
			break;
		case (byte) 0xff:
			result += "    EOP message (255) " + System.lineSeparator();
			break;
		default:
			break;
		}
		return result;
	}
}
