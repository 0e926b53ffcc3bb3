/*
 * Packs a message family and a nature, four bits each, into the single byte of item I032/035 and
 * reads them back. The setters pass values of 16 or more to Constants.CallException and mask to
 * four bits. Either setter, or a read, sets serialize_fixed, which decides whether SERIALIZE
 * writes the byte and whether print emits text.
 */
package atlj.categories.i032_vers_1_0;

import atlj.utilities.Constants;

public class Ci032_035 {
	
	byte nature; // 4 bits--Nature---------------
	/*
	 * |4 3 2 1|
	 * |! ! ! !NATURE
	 * |
	 * |	0 0 0 0:-- DEFAULT --------------
	 * |  0 0 0 1:-- ASTERIX SERVICE --------
	 * |	0 0 1 0:-- FORMATION FLIGHT UPDATE -
	 * |	0 0 1 1:-- FORMATION FLIGHT UPDATE -
	 * |                       ACKNOWLEDGE--
	 * |  0 1 0 0:-- UNUSED --------------
	 * |  0 1 0 1:-- UNUSED ---------------
	 * |	0 1 1 0:-- UNUSED ---------------
	 * |	0 1 1 1:-- UNUSED ---------------
	 * |  0 1 1 0:-- UNUSED ---------------
	 * |	0 1 1 1:-- UNUSED ---------------
	 * |  1 0 0 0:-- ---RESERVED EXPANSION FIELD --
	 * |								|----
	 * |	1 1 1 1:-- ---RESERVED EXPANSION FIELD --
	 * *-------------------------------------
	 */
	
	byte family; // 4 bits--FAMILY----------------
	/*
	 * |  8 7 6 5
	 * |	! ! ! !----------------FAMILY
	 * |
	 * | 	0 0 0 0: --- DEFAULT -----------
	 * |	0 0 0 1: --- ADSB COMP FORMAT ---
	 * |	0 0 1 0: --- RESERVED EXPANSION ---
	 * |			 |---
	 * |	1 1 1 1: --- RESERVED EXPANSION ---
	 * *-----------------------------------
	 */
	
	boolean serialize_fixed;
	
	static int size() {return 1;}
	
	public Ci032_035() {
		this.clear();
	}
	
	public final void clear() {
		nature=0;
		family=0;
		// Unset by default, so a fresh or cleared item serializes to nothing.
		serialize_fixed=false;
	}
	
	/**
	 * Returns 0 without touching the buffer when neither field has been set or read. Returns
	 * Constants.minusOne() when one byte would pass maxlen.
	 */
	public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
		if (!serialize_fixed)return 0;
		if (currentlen+size()>maxlen)return Constants.minusOne();
		
		// Nature goes in the low nibble and family in the high one, so family 2 with nature 1
		// writes 0x21.
		outbuf[currentlen]=nature;
		outbuf[currentlen]|=family<<4;
		
		return size();
	}
	

	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
		if (currentlen+size()>maxlen)return Constants.minusOne();
		
		nature=(byte) (inpbuf[currentlen]&0xF);
		// The mask after the shift drops the sign bits that a byte above 0x7F brings in, so 0xF1
		// yields family 15 rather than a negative value.
		family=(byte) ((inpbuf[currentlen]>>4)&0xF);
		
		serialize_fixed=true;
		
		return size();
	}
	
	public short getNature() {return nature;}
	
	public void setNature(byte pNature) {
		if (pNature>=(1<<4))Constants.CallException(
				"Exceeded bit limit in file "+Thread.currentThread().getStackTrace()[1].getFileName()
				+" at line "+Thread.currentThread().getStackTrace()[1].getLineNumber());
		nature=(byte)(pNature&0xF);
		serialize_fixed=true;
		
	}
	
	public short getFamily() {return family;}
	
	public void setFamily(byte pFamily) {
		if (pFamily>=(1<<4))Constants.CallException(
				"Exceeded bit limit in file "+Thread.currentThread().getStackTrace()[1].getFileName()
				+" at line "+Thread.currentThread().getStackTrace()[1].getLineNumber());
		family=(byte)(pFamily&0xF);
		serialize_fixed=true;
	}
	
	public String print() {
		String result="";
		
		if (this.serialize_fixed) {
			result=String.format (" I032/035,  Type of Message"+System.lineSeparator());
			result+=String.format("    Family: %d"+System.lineSeparator(), family);
			result+=String.format("    Nature: %d"+System.lineSeparator(), nature);
	
			
		}
		return result;
	}
	

}
