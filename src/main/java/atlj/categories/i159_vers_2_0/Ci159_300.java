package atlj.categories.i159_vers_2_0;

import atlj.utilities.Constants;

/**
 * One-byte item carrying the four-bit 2D_CHNL code in the low nibble.
 */
public class Ci159_300 {

	/** the 2D_CHNL field */
	byte p2D_CHNL;
	/** serialization flag, presence of fixed length region */
	boolean serialize_fixed;

	static int size(){return 1;}

	/** constructor*/
	public Ci159_300(){
		clear();
	}

	/** reset all fields and mark the item absent */
	public void clear(){
		p2D_CHNL = 0;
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
		if ( currentlen+size() > maxlen ) {
			return Constants.minusOne();
		}
		outbuf[currentlen] = p2D_CHNL;
		return size();
	}

	/** unserialize the fixed length fields subitem
	*@param inpbuf	packet data
	*@param currentlen   index of next data to process
	*@param maxlen   size of the packet
	*@return	new index into packet
	*/
	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen){
		/**return if not permissible */
		if ( currentlen+size() > maxlen ) {return Constants.minusOne();}
		// Only the low nibble is kept. For example, 0x32 reads as 2.
		p2D_CHNL = (byte)((inpbuf[currentlen]) & 0x0F);
		serialize_fixed = true;
		return size();
	}

	/** accessor */
	public byte get2D_CHNL(){
		return p2D_CHNL;
	}

	/** mutator */
	public void set2D_CHNL(byte p2D_CHNL){
		// Values 16 and above are reported, then masked, so 17 stores 1. Negative values pass the
		// check and mask the same way.
		if (p2D_CHNL >= 16) {
			String exc = "Exceeded bit limit in file ";
			exc = exc + Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";
			exc = exc + Thread.currentThread(). getStackTrace()[1]. getLineNumber();
			Constants.CallException(exc);
		}
		this.p2D_CHNL = (byte)(p2D_CHNL & 0x0F);
		serialize_fixed = true;
	}

	/** print for human */
	public String print(){
		String result = "";
		if (serialize_fixed) {
			result = " i159/300 2D Channel\n";
			// Only 1 and 2 have names. Every other value, including the cleared 0, prints as
			// reserved.
			if(p2D_CHNL == 1) result += String.format("    2D_CHNL: (1) Video LIN or LOG\n");
			else if (p2D_CHNL == 2) result += String.format("    2D_CHNL: (2) Video VCM\n");
			else result += String.format("    2D_CHNL: (%d) Unknow - value reserved for future use\n",p2D_CHNL);
		}
		return result;
	}

}
