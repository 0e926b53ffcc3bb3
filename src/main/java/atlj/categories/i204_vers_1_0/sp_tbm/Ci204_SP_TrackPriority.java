package atlj.categories.i204_vers_1_0.sp_tbm;

import atlj.utilities.Constants;

/**
 * TBM Track Priority (SP) Unit
 */
public class Ci204_SP_TrackPriority {
	byte trackPriority;
	
	boolean presence;
	/**
	 * The unit is a single byte on the wire.
	 */
	static int size(){
		return 1;
	}
	
	/**
	 * Default constructor
	 */
	public Ci204_SP_TrackPriority(){
		clear();
	}
	
	/**
	 * clear this auxiliary unit
	 */
	public final void clear(){
		this.trackPriority = 0;
		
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
		
		// A -1 return happens only when currentlen already equals or exceeds maxlen.
		outbuf[currentlen] = this.trackPriority;
		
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
		
		this.trackPriority = inpbuf[currentlen];		
		// Reading always marks the unit present, even for a zero priority.
		this.presence = true;
		
		return size();
	}
	
	/**
	 * The byte is widened with its sign, so a wire value of 0xFF is returned as -1, not 255.
	 */
	public short getTrackPriority() {
		return (short) this.trackPriority;
	}

	public void setTrackPriority(byte trackPriority) {
		this.trackPriority = trackPriority;
		this.presence = true;
	}
	
	/**
	 * Print this unit.
	 * @return string to be printed
	 */
	public String print(){
		if( !presence ) //nothing to do
			return "";
		
		String result = " i204/SP Track Priority " + System.lineSeparator();
		// %d on a byte prints the signed value, e.g. -1 for 0xFF.
		result += String.format("    Track Priority: %d" + System.lineSeparator(), this.trackPriority);
		return result;
	}

}
