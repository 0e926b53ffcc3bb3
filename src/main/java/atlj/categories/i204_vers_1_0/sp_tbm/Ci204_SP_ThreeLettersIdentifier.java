package atlj.categories.i204_vers_1_0.sp_tbm;

import atlj.utilities.Constants;

/**
 * It represents the Three Letters Identifier - SP Unit
 */
public class Ci204_SP_ThreeLettersIdentifier {
	String name; //3 ASCII code chars
	
	/**
	 * This is the current name length, not the fixed wire size of 3; it equals 3 only after
	 * UNSERIALIZE.
	 */
	int size() {
		return name.length();
	}
	
	/**
	 * Default constructor
	 */
	public Ci204_SP_ThreeLettersIdentifier(){
		clear();
	}
	
	/**
	 * clear this auxiliary unit
	 */
	public final void clear(){
		this.name = new String();
	}
	
	/**
	 * Serializer
	 * @param outbuf output buffer
	 * @param currentlen output buffer current data length
	 * @param maxlen output buffer max data length.
	 * @return 0 if empty, -1 if it does not fit, otherwise the size written
	 */
	public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen){
		// An empty name means the unit is absent; there is no separate presence flag.
		if( this.name.length() == 0 ) //nothing to do
			return 0;
			
		if (currentlen + 3 > maxlen) //does not fit
			return Constants.minusOne();
		
		int inx = 0;	
		// Names longer than 3 chars are cut to the first 3 and shorter ones are space-padded, so
		// "AB" goes out as "AB ". Each char keeps only its low 8 bits.
		for(; inx < this.name.length() && inx < 3; inx++ )
			outbuf[currentlen+inx] = (byte)(this.name.charAt(inx));
		for(; inx < 3; inx++ )
			outbuf[currentlen+inx] = (byte)(' ');

		// always exactly 3 bytes are written
		return 3;
	}
	/**
	 * Unserializer
	 * @param inpbuf input buffer
	 * @param currentlen input buffer current data length
	 * @param maxlen input buffer max data length.
	 * @return -1 if does not fit, otherwise the size of the data read
	 */
	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen){		
		if (currentlen + 3 > maxlen) //does not fit
			return Constants.minusOne();
		
		// The padding is kept, so "AB" reads back as "AB ", and 3 is always returned.
		this.name = "";		
		for(int inx = 0; inx < 3; inx++ )
			this.name += (char)inpbuf[currentlen+inx];
		
		return size();
	}
	
	public String getThreeCharsIdentifier(){
		return this.name;
	}
	
	public void setThreeCharsIdentifier(String name){
		this.name = name;
	}

	/**
	 * Print this unit.
	 * @return string to be printed
	 */
	public String print(){
		if( this.name.length() == 0 ) //nothing to do
			return "";
		
		String result = " i204/SP Three Letters Identifier " + System.lineSeparator();
		result += "    Call Sign: '" + this.name + "'" + System.lineSeparator();
		return result;
	}
}
