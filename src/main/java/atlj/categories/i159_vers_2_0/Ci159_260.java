package atlj.categories.i159_vers_2_0;

import atlj.utilities.Constants;

/**
 * Fixed seven-byte item. serialize_fixed marks it present, and nothing is written while it is
 * absent.
 */
public class Ci159_260 {

	/** the MBdata subitem */
	byte[] MBdata;
	/** serialization flag, presence of fixed length region */
	boolean serialize_fixed;

	//*** No inheritance
	//*** No Fspecs

	static int size(){return 7;}

	/** constructor*/
	public Ci159_260(){
		MBdata = new byte[size()];
		clear();
	}

	/** reset all fields and mark the item absent */
	public final void clear(){
		int inx;	/**	loop counter */
		for(inx = 0; inx < size(); inx++) {
			MBdata[inx] = 0; }
		serialize_fixed = false;
	}

	/** serialize the element
	*@param outbuf	packet data
	*@param currentlen   index of next byte to add
	*@param maxlen   size of the packet
	*@return	new index into packet
	*/
	public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
		// An absent item adds zero bytes, so callers can treat it like any other item.
		if (!serialize_fixed) {
			return 0;
		}
		if (currentlen + size() > maxlen) {
			return Constants.minusOne();
		}
		int len = 0; /**index into subpacket */
		int lastlen = 0; /**len of subitem*/
		for(int inx=0; inx<size(); inx++)
			outbuf[currentlen + lastlen++] = MBdata[inx];
		len += lastlen;
		return len;
	}

	/** unserialize the fixed length fields subitem
	*@param inpbuf	packet data
	*@param currentlen   index of next data to process
	*@param maxlen   size of the packet
	*@return	new index into packet
	*/

	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen){

		// Returns -1 when fewer than seven bytes remain. MBdata is left untouched in that case.
		if (currentlen + size() > maxlen) {return Constants.minusOne();}

		int len = 0; /**index into subpacket */
		int lastlen = 0;	/** new bytes read */
		/** fixed length region */
		for(int inx=0; inx<size(); inx++)
			MBdata[inx] = inpbuf[currentlen + lastlen++];
		len += lastlen;

		serialize_fixed = true;
		return len;
	}

	/** accessor */
	public byte[] getMBdata(){
		return MBdata;
	}

	/** mutator */
	public void setMBdata(byte[] MBdata){
		// Null zeroes the bytes but still marks the item present below, so seven zero bytes get
		// written. A non-null array must hold at least seven bytes.
		if(MBdata != null){
			for(int inx = 0; inx < size(); inx++)
				this.MBdata[inx] = MBdata[inx];
		}else{
			clear();
		}
		serialize_fixed = true;
	}

	/** print for human */
  public String print(){
    // Prints the seven bytes as fourteen hex digits whether or not serialize_fixed is set.
    String result = String.format(" I159/260, ACAS Resolution Advisory Report " + System.lineSeparator());
		result += String.format("    MBdata: 0x");
		int dataindex = 0;
		while(dataindex < 7) result += String.format("%02x", getMBdata()[dataindex++]);
		result +=  System.lineSeparator();
    return result;
  }

}
