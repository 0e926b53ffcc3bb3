package atlj.categories.i204_vers_1_0.sp_tbm;

import atlj.utilities.Constants;

/**
 * TBM Impact Point Error (SP) Unit
 */
public class Ci204_SP_TBMImpactPointError {
	short IPCep;
	short IPMinorAxis;
	short IPMajorAxis;
	int IPAngle;
	
	boolean presence;
	/**
	 * Wire length in bytes: 2 (CEP) + 2 (minor axis) + 2 (major axis) + 4 (angle) = 10; it must
	 * match the offsets used in SERIALIZE and UNSERIALIZE.
	 */
	static int size(){
		return 10;
	}
	
	/**
	 * Default constructor
	 */
	public Ci204_SP_TBMImpactPointError(){
		clear();
	}
	
	/**
	 * clear this auxiliary unit
	 */
	public final void clear(){
		this.IPCep = 0;
		this.IPMinorAxis = 0;
		this.IPMajorAxis = 0;
		this.IPAngle = 0;
		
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
			
		// The full 10 bytes are checked before anything is written, so a -1 return leaves outbuf
		// untouched.
		if (currentlen + size() > maxlen) //does not fit
			return Constants.minusOne();
		
		int len = 0;	
		// Field order on the wire is CEP, minor axis, major axis, angle; UNSERIALIZE reads in the
		// same order.
		Constants.Byte2ToStr(outbuf, currentlen+len, this.IPCep); len +=2;
		Constants.Byte2ToStr(outbuf, currentlen+len, this.IPMinorAxis); len +=2;
		Constants.Byte2ToStr(outbuf, currentlen+len, this.IPMajorAxis); len +=2;
		Constants.Byte4ToStr(outbuf, currentlen+len, this.IPAngle); len +=4;
		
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
		
		this.IPCep = Constants.StrToByte2(inpbuf, currentlen+len); len +=2;
		this.IPMinorAxis = Constants.StrToByte2(inpbuf, currentlen+len); len +=2;
		this.IPMajorAxis = Constants.StrToByte2(inpbuf, currentlen+len); len +=2;
		this.IPAngle = Constants.StrToByte4(inpbuf, currentlen+len); len +=4;
		
		// Reading always marks the unit present, even when every field is zero, so a later
		// SERIALIZE writes it back.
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

	public int getIPCep() {
		return IPCep;
	}

	public int getIPMinorAxis() {
		return IPMinorAxis;
	}

	public int getIPMajorAxis() {
		return IPMajorAxis;
	}

	public int getIPAngle() {
		return IPAngle;
	}
	
	/**
	 * Every setter marks the unit present; only clear() resets it.
	 */
	public void setIPCep(short cep){
		this.IPCep = cep;
		this.presence = true;
	}

	public void setIPMinorAxis(short lpMinorAxis){
		this.IPMinorAxis = lpMinorAxis;
		this.presence = true;
	}

	public void setIPMajorAxis(short lpMajorAxis){
		this.IPMajorAxis = lpMajorAxis;
		this.presence = true;
	}

	public void setIPAngle(int IPAngle){
		this.IPAngle = IPAngle;
		this.presence = true;
	}
}
