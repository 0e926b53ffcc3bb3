/*
 * Stores an optional 16-bit value for I001/141 and moves it to and from two buffer octets through
 * the Constants helpers Byte2ToStr and StrToByte2. SERIALIZE writes only after UNSERIALIZE or the
 * setter has set presence.
 */
package atlj.categories.i001_vers_1_2;

import atlj.utilities.Constants;

public class Ci001_141 {

	private short truncTimeOfDay;
	private boolean presence;
	
	public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
		
		if (!presence) return(0);
		
		// Both octets must fit before maxlen; otherwise the Constants.minusOne() value is returned
		// and nothing is written.
		if ( currentlen + size() > maxlen)
			return(Constants.minusOne());
		
		Constants.Byte2ToStr(outbuf,currentlen,truncTimeOfDay);
		return(size());
	}

	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
		
		if ( currentlen + size() > maxlen)
			return(Constants.minusOne());
		
		truncTimeOfDay = Constants.StrToByte2(inpbuf,currentlen);
		
		this.presence = true;
		
		return (size());
	}
	
	public final void clear() {
		this.truncTimeOfDay = (short) 0x0000;
		this.presence = false;
	}
	
	public String print() {
		
		String result  =  " I001/141, Truncated Time of Day" + System.lineSeparator();
		// %x on a short prints its unsigned 16-bit form, so (short)-1 shows as 0xffff.
		result += String.format("    Truncated Time of Day: 0x%x "+System.lineSeparator(), this.truncTimeOfDay);
		
		return result;
	}
	
	public Ci001_141() {
		this.clear();
	}
	
	static int size() {
		return (short) 2;
	}
	
	public short gettruncTimeOfDay() {
		return this.truncTimeOfDay;
	}
	
	public void settruncTimeOfDay(final short truncTimeOfDay) {
		this.truncTimeOfDay = truncTimeOfDay;
		this.presence = true;
	}
}
