package atlj.categories.i159_vers_2_0;

import atlj.utilities.Constants;

/**
 * One-byte item carrying the TB flag in bit 0.
 */
public class Ci159_270 {

	/** the TB field */
	byte TB;
	/** serialization flag, presence of fixed length region */
	boolean serialize_fixed;

	static int size(){return 1;}

	/** constructor*/
	public Ci159_270(){
		clear();
	}

	/** reset all fields and mark the item absent */
	public void clear(){
		TB = 0;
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
		outbuf[currentlen] = TB;
		return size();
	}

	/** unserialize the fixed length fields subitem
	*@param inpbuf	packet data
	*@param currentlen   index of next data to process
	*@param maxlen   size of the packet
	*@return	new index into packet
	*/
	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen){
		if (currentlen + size() > maxlen) {
			return Constants.minusOne();
		}
		// Only bit 0 is kept. For example, 0x03 reads as 1.
		TB = (byte)(inpbuf[currentlen] & 0x01);
		serialize_fixed = true;
		return size();
	}

	/** accessor */
	public byte getTB(){
		return TB;
	}

	/** mutator */
	public void setTB(byte TB){
		// Values 2 and above are reported, then masked, so 3 stores 1. Negative values pass the
		// check and mask the same way, so -1 stores 1.
		if (TB >= 2) {
			String exc = "Exceeded bit limit in file ";
			exc = exc + Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";
			exc = exc + Thread.currentThread(). getStackTrace()[1]. getLineNumber();
			Constants.CallException(exc);
		}
		this.TB = (byte)(TB & 0x01);
		serialize_fixed = true;
	}

	/** print for human */
	public String print(){
		String result = "";
		// Returns an empty string when the item is absent.
		if (serialize_fixed) {
			result = " i159/270 IFF/SIF Indicator\n";
			if (TB == 0) result += String.format("    TB: (0) Uncorrect IFF/SIF Indicator\n");
			else  result += String.format("    TB: (1) Correct IFF/SIF Indicator\n");
		}
		return result;
	}

}
