/*
 * Packs four one-bit flags into bits 7, 6, 5 and 4 of one byte; the low four bits are written as
 * zero and ignored on read. The setters or UNSERIALIZE mark it present and clear() marks it
 * absent, and SERIALIZE and print produce nothing while it is absent.
 */
package atlj.categories.i018_vers_1_17;

import atlj.utilities.Constants;

public class Ci018_007 {

	private boolean presence;
	private byte um;
	private byte dm;
	private byte uc;
	private byte dc;

	public byte getUm() {
		return um;
	}

	public void setUm(byte um) {
		this.um = um;

		presence = true;
	}

	public byte getDm() {
		return dm;
	}

	public void setDm(byte dm) {
		this.dm = dm;

		presence = true;
	}
	
	public byte getUc() {
		return uc;
	}

	public void setUc(byte uc) {
		this.uc = uc;

		presence = true;
	}
	
	public byte getDc() {
		return dc;
	}

	public void setDc(byte dc) {
		this.dc = dc;

		presence = true;
	}
	
	static int size() {
		return 1;
	}

	public Ci018_007() {
		clear();
	}

	public final void clear() {
		setUm((byte) 0);
		setDm((byte) 0);
		setUc((byte) 0);
		setDc((byte) 0);
		// The four setters above each set presence, so this reset has to come after them.
		presence = false;
	}
	
	public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
		int len = 0;
		if (!presence) {
			return 0;
		}
		// currentlen >= maxlen means there is no room for the single byte.
		if (currentlen >= maxlen) {
			return Constants.minusOne();
		}

		// Only the lowest bit of each field is used: um = 1 and dc = 1 give 0x90, while um = 2
		// contributes nothing.
		outbuf[currentlen] =  (byte) ((um & 0x01) << 7);
		outbuf[currentlen] |= (byte) ((dm & 0x01) << 6);
		outbuf[currentlen] |= (byte) ((uc & 0x01) << 5);
		outbuf[currentlen] |= (byte) ((dc & 0x01) << 4);
		len++;
			
		return len;
	}

	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
		int len=0; 
		if (currentlen >= maxlen)
			return Constants.minusOne();
		
		// Each field is shifted down and then masked, so it comes out as 0 or 1 even when the
		// byte's top bit is set.
		um =  (byte) ((inpbuf[currentlen] >> 7) & 0x01);
		dm =  (byte) ((inpbuf[currentlen] >> 6) & 0x01);
		uc =  (byte) ((inpbuf[currentlen] >> 5) & 0x01);
		dc =  (byte) ((inpbuf[currentlen] >> 4) & 0x01);
		
		presence = true;
		len++;		
		return len;
	}
	
	public String print() {
		if (!presence) {
			return "";
		}

		String result = " i018/007   Aircraft Data Link Command (D_Data_link_command) " + System.lineSeparator();
		result += String.format("    UM: %d  DM: %d  UC: %d  DC: %d" + System.lineSeparator(), um,dm,uc,dc);
		
		return result;
	}
}
