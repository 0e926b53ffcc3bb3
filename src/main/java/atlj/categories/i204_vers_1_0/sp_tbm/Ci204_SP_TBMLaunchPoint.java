package atlj.categories.i204_vers_1_0.sp_tbm;

import atlj.utilities.Constants;

/**
 * TBM Launch Point (SP) Unit
 */
public class Ci204_SP_TBMLaunchPoint {
	int LPTime; //27 bits
	int LPxEcef; //24 bits
	int LPyEcef; //24 bits
	int LPzEcef; //24 bits
	
	boolean presence;
	/**
	 * 4 bytes for the 27-bit time plus 3 bytes for each of the three 24-bit ECEF coordinates gives
	 * 13.
	 */
	static int size(){
		return 13;
	}
	
	/**
	 * Default constructor
	 */
	public Ci204_SP_TBMLaunchPoint(){
		clear();
	}
	
	/**
	 * clear this auxiliary unit
	 */
	public final void clear(){
		this.LPTime = 0;
		this.LPxEcef = 0;
		this.LPyEcef = 0;
		this.LPzEcef = 0;
		
		this.presence = false;
	}
	
	/**
	 * Serializer
	 * @param outbuf output buffer
	 * @param currentlen output buffer current data length
	 * @param maxlen output buffer max data length.
	 * @return 0 if not present, -1 if it does not fit, otherwise the size written
	 */
	public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen){
		if( !presence ) //nothing to do
			return 0;
			
		if (currentlen + size() > maxlen) //does not fit
			return Constants.minusOne();
		
		int len = 0;	
		// The time is masked again on write, so the top 5 bits of its 4-byte field always go out
		// as zero.
		Constants.Byte4ToStr(outbuf, currentlen+len, (int)this.LPTime & 0x7FFFFFF); len +=4;
		Constants.Byte3ToStr(outbuf, currentlen+len, (int)this.LPxEcef); len +=3;
		Constants.Byte3ToStr(outbuf, currentlen+len, (int)this.LPyEcef); len +=3;
		Constants.Byte3ToStr(outbuf, currentlen+len, (int)this.LPzEcef); len +=3;
		
		return size();
	}
	
	/**
	 * Unserializer
	 * @param inpbuf 
	 * @param currentlen buffer's current data length.
	 * @param maxlen buffer's max data length.
	 * @return -1 if does not fit, otherwise the size of the data read
	 */
	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen){		
		if (currentlen + size() > maxlen) //does not fit
			return Constants.minusOne();
		
		int len = 0;
		
		// Same 27-bit mask on read, so 0xFFFFFFFF on the wire is stored as 0x07FFFFFF (134217727).
		this.LPTime = Constants.StrToByte4(inpbuf, currentlen+len) & 0x7FFFFFF; len +=4;
		this.LPxEcef = Constants.StrToSByte3(inpbuf, currentlen+len); len +=3;
		this.LPyEcef = Constants.StrToSByte3(inpbuf, currentlen+len); len +=3;
		this.LPzEcef = Constants.StrToSByte3(inpbuf, currentlen+len); len +=3;
		
		// Reading always marks the unit present, whatever the values read.
		this.presence = true;
		
		return size();
	}
	
	/**
	 * Print this unit.
	 * @return string to be printed
	 */
	public String print(){
		if( !presence ) //nothing to do
			return "";
		
		String result = " i204 SP TBM Launch Point Data" + System.lineSeparator();
		return result;
	}

	public int getLPTime() {
		return LPTime;
	}

	public int getLPxEcef() {
		return LPxEcef;
	}

	public int getLPyEcef() {
		return LPyEcef;
	}

	public int getLPzEcef() {
		return LPzEcef;
	}
	
	/**
	 * Masking here keeps getLPTime() within 0..134217727, e.g. 0x0FFFFFFF is stored as 0x07FFFFFF.
	 */
	public void setLPTime(int LPTime){
		this.LPTime = LPTime & 0x7FFFFFF;
		this.presence = true;
	}

	public void setLPxEcef(int LPxEcef){
		this.LPxEcef = LPxEcef;
		this.presence = true;
	}

	public void setLPyEcef(int LPyEcef){
		this.LPyEcef = LPyEcef;
		this.presence = true;
	}

	public void setLPzEcef(int LPzEcef){
		this.LPzEcef = LPzEcef;
		this.presence = true;
	}
}
