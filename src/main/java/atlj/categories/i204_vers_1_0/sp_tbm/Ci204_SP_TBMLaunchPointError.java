package atlj.categories.i204_vers_1_0.sp_tbm;

import atlj.utilities.Constants;

/**
 * TBM Launch Point Error (SP) Unit
 */
public class Ci204_SP_TBMLaunchPointError {
	short LPCep;
	short LPMinorAxis;
	short LPMajorAxis;
	int LPAngle;
	
	boolean presence;
	/**
	 * Wire length in bytes: three 2-byte fields (CEP, minor axis, major axis) plus a 4-byte angle
	 * gives 10.
	 */
	static int size(){
		return 10;
	}
	
	/**
	 * Default constructor
	 */
	public Ci204_SP_TBMLaunchPointError(){
		clear();
	}
	
	/**
	 * clear this auxiliary unit
	 */
	public final void clear(){
		this.LPCep = 0;
		this.LPMinorAxis = 0;
		this.LPMajorAxis = 0;
		this.LPAngle = 0;
		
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
			
		// The whole unit is checked before the first write, so nothing partial is left in outbuf
		// on a -1 return.
		if (currentlen + size() > maxlen) //does not fit
			return Constants.minusOne();
		
		int len = 0;	
		Constants.Byte2ToStr(outbuf, currentlen+len, this.LPCep); len +=2;
		Constants.Byte2ToStr(outbuf, currentlen+len, this.LPMinorAxis); len +=2;
		Constants.Byte2ToStr(outbuf, currentlen+len, this.LPMajorAxis); len +=2;
		Constants.Byte4ToStr(outbuf, currentlen+len, this.LPAngle); len +=4;
		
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
		
		// Read order must match the write order in SERIALIZE: CEP, minor axis, major axis, angle.
		this.LPCep = Constants.StrToByte2(inpbuf, currentlen+len); len +=2;
		this.LPMinorAxis = Constants.StrToByte2(inpbuf, currentlen+len); len +=2;
		this.LPMajorAxis = Constants.StrToByte2(inpbuf, currentlen+len); len +=2;
		this.LPAngle = Constants.StrToByte4(inpbuf, currentlen+len); len +=4;
		
		// A successful read always sets presence, even for all-zero data.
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
		
		String result = " i204 SP TBM Launch Point Error Data" + System.lineSeparator();
		return result;
	}

	public int getLPCep() {
		return LPCep;
	}

	public int getLPMinorAxis() {
		return LPMinorAxis;
	}

	public int getLPMajorAxis() {
		return LPMajorAxis;
	}

	public int getLPAngle() {
		return LPAngle;
	}
	
	/**
	 * Any setter marks the unit present; only clear() takes it back to absent.
	 */
	public void setLPCep(short cep){
		this.LPCep = cep;
		this.presence = true;
	}

	public void setLPMinorAxis(short lpMinorAxis){
		this.LPMinorAxis = lpMinorAxis;
		this.presence = true;
	}

	public void setLPMajorAxis(short lpMajorAxis){
		this.LPMajorAxis = lpMajorAxis;
		this.presence = true;
	}

	public void setLPAngle(int LPAngle){
		this.LPAngle = LPAngle;
		this.presence = true;
	}
}
