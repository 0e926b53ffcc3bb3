package atlj.categories.i159_vers_2_0;

import atlj.utilities.Constants;

/**
 * One-byte item carrying the M4C flag in bit 0.
 */
public class Ci159_280 {

	/** the M4C field */
	byte M4C;
	/** serialization flag, presence of fixed length region */
	boolean serialize_fixed;

	static int size(){return 1;}

	/** constructor*/
	public Ci159_280(){
		clear();
	}

	/** reset all fields and mark the item absent */
	public void clear(){
		M4C = 0;
		serialize_fixed = false;
	}

	/** serialize the element
	*@param outbuf	packet data
	*@param currentlen   index of next byte to add
	*@param maxlen   size of the packet
	*@return	new index into packet
	*/
	public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
		// An absent item writes nothing and reports zero bytes used.
		if (!serialize_fixed) {
			return 0;
		}
		if (currentlen + size() > maxlen) {
			return Constants.minusOne();
		}
		outbuf[currentlen] = M4C;
		return size();
	}

	/** unserialize
	*@param inpbuf	packet data
	*@param currentlen   index of next data to process
	*@param maxlen   size of the packet
	*@return	new index into packet
	*/
	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen){
		if (currentlen + size() > maxlen) {
			return Constants.minusOne();
		}
		// Only bit 0 is kept. For example, 0xFE reads as 0.
		M4C = (byte)(inpbuf[currentlen] & 0x01);
		serialize_fixed = true;
		return size();
	}

	/** accessor */
	public byte getM4C(){
		return M4C;
	}

	/** mutator */
	public void setM4C(byte M4C){
		// Values 2 and above are reported, then masked, so 2 stores 0. Negative values pass the
		// check and mask the same way.
		if (M4C >= 2) {
			String exc = "Exceeded bit limit in file ";
			exc = exc + Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";
			exc = exc + Thread.currentThread(). getStackTrace()[1]. getLineNumber();
			Constants.CallException(exc);
		}
		this.M4C = (byte)(M4C & 0x01);
		serialize_fixed = true;
	}

	/** print for human */
	public String print(){
		String result = "";
		// Returns an empty string when the item is absent.
		if (serialize_fixed) {
			result = " i159/280 IFF/SIF 4 overlapping \n";
			if (M4C == 0) result += String.format("    M4C: (0) False\n");
			else  result += String.format("    M4C: (1) True\n");
		}
		return result;
	}

}
