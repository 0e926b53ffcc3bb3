package atlj.categories.i159_vers_2_0;

import atlj.utilities.Constants;

/**
 * One-byte item carrying the RADIM flag in bit 0.
 */
public class Ci159_310 {

	/** the RADIM field */
	byte RADIM;
	/** serialization flag, presence of fixed length region */
	boolean serialize_fixed;

	static int size(){return 1;}

	/** constructor*/
	public Ci159_310(){
		clear();
	}

	/** reset all fields and mark the item absent */
	public void clear(){
		RADIM = 0;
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
		outbuf[currentlen] = RADIM;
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
		// Only bit 0 is kept. For example, 0x81 reads as 1.
		RADIM = (byte)(inpbuf[currentlen] & 0x01);
		serialize_fixed = true;
		return size();
	}

	/** accessor */
	public byte getRADIM(){
		return RADIM;
	}

	/** mutator */
	public void setRADIM(byte RADIM){
		// Values 2 and above are reported, then masked, so 2 stores 0. Negative values pass the
		// check and mask the same way.
		if (RADIM >= 2) {
			String exc = "Exceeded bit limit in file ";
			exc = exc + Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";
			exc = exc + Thread.currentThread(). getStackTrace()[1]. getLineNumber();
			Constants.CallException(exc);
		}
		this.RADIM = (byte)(RADIM & 0x01);
		serialize_fixed = true;
	}

	/** print for human */
	public String print(){
		String result = "";
		// Returns an empty string when the item is absent.
		if (serialize_fixed) {
			result = " i159/310 Altitude feature \n";
			if (RADIM == 0) result += String.format("    RADIM: (0) 2D sensor\n");
			else  result += String.format("    RADIM: (1) 3D sensor\n");
		}
		return result;
	}

}
