package atlj.categories.i159_vers_2_0;

import atlj.utilities.Constants;

/**
 * Mode S MB record: seven MBdata bytes, then one byte holding BDS1 in the high nibble and BDS2 in
 * the low nibble. That is eight bytes on the wire.
 */
public class Ci159_250_Mode_S_MB {

	/** the MBdata field */
	byte[] MBdata;
	/** the BDS1 field */
	byte BDS1;
	/** the BDS2 field */
	byte BDS2;

	/*There are no inheritance or variant sections*/
	/** copy constructor
	*/
	public Ci159_250_Mode_S_MB(Ci159_250_Mode_S_MB data){
		// Copies element by element, so the new object never shares the source array. The source
		// MBdata must hold at least seven bytes.
		MBdata = new byte[MBdata_size()];
		for(int inx = 0; inx < MBdata_size(); inx++)
			MBdata[inx] = data.MBdata[inx];
		this.BDS1 = data.BDS1;
		this.BDS2 = data.BDS2;
	}

	public final int MBdata_size() {return 7;}

	/** constructor*/
	public Ci159_250_Mode_S_MB(){
		MBdata = new byte[MBdata_size()];
		clear();
	}

	/** reset all fields to zero */
	public final void clear(){
		for(int inx = 0; inx < MBdata_size(); inx++)
			MBdata[inx] = 0;
		BDS1 = 0;
		BDS2 = 0;
	}

	/** serialize the element
	*@param outbuf	packet data
	*@param currentlen   index of next byte to add
	*@param maxlen   size of the packet
	*@return	new index into packet */
	public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
		// Checks only the seven MBdata bytes. The shared BDS byte has its own check below.
		if (currentlen + MBdata_size() > maxlen) {
			return Constants.minusOne();
		}
		int len = 0; /**index into subpacket */
		int lastlen = 0; /**len of subitem*/
		for(lastlen=0; lastlen<MBdata_size(); lastlen++)
			outbuf[currentlen + lastlen] = MBdata[lastlen];
		len += lastlen;
		/* BDS1 and BDS2 share the byte after MBdata */
		if (currentlen + len >= maxlen) {
			return Constants.minusOne();
		}
		// The shift moves BDS1 into the upper four bits. For example, BDS1 3 and BDS2 5 give 0x35.
		outbuf[currentlen + len] = (byte) (BDS1 << 4);
		if (currentlen + len >= maxlen) {
			return Constants.minusOne();
		}
		// The post-increment counts the shared byte, so the return value is 8. This is the byte
		// count written, not an absolute index.
		outbuf[currentlen + len++] |= BDS2;
		return len;
	}

	/** unserialize the variable length fields subitem
	*@param inpbuf	packet data
	*@param currentlen   index of next data to process
	*@param maxlen   size of the packet
	*@return	new index into packet */
	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen){
		if (currentlen + MBdata_size() > maxlen) {return Constants.minusOne();}
		int len = 0; /**index into subpacket */
		int lastlen = 0;	/** new bytes read */
		for(lastlen=0; lastlen<MBdata_size(); lastlen++)
			MBdata[lastlen] = inpbuf[currentlen+lastlen];
		len += lastlen;
		/** BDS region */

		if (currentlen+len >= maxlen ) {return Constants.minusOne();}
		// The mask is needed because the byte is sign-extended. Without it 0xF0 >> 4 gives -1;
		// with it, 15.
		BDS1 = (byte) ((inpbuf[currentlen + len] >> 4) & 0x0F);
		if (currentlen+len >= maxlen ) {return Constants.minusOne();}
		BDS2 = (byte) ((inpbuf[currentlen + len++]) & 0x0F);
		return len;
	}

	/** accessor */
	public byte[] getMBdata(){
		return MBdata;
	}

	/** mutator */
	public void setMBdata(byte[] MBdata){
		// The loop copies exactly seven bytes, so a longer array loses its tail. A shorter one
		// throws ArrayIndexOutOfBoundsException if CallException returns.
		if ((int)  MBdata.length != MBdata_size()) {
			String exc = "Exceeded MBData length in file ";
			exc = exc + Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";
			exc = exc + Thread.currentThread().getStackTrace()[1]. getLineNumber();
			exc = exc +": extra byte(s) ignored";
			Constants.CallException(exc);
		}
		for(int inx = 0; inx < MBdata_size(); inx++)
			this.MBdata[inx] = MBdata[inx];
	}

	/** accessor */
	public byte getBDS1(){
		return BDS1;
	}

	/** mutator */
	public void setBDS1(byte BDS1){
		// A nibble holds 0..15. The value is stored after the report whatever it was.
		if (BDS1 >= 16) {
			String exc = "Exceeded bit limit in file ";
			exc = exc + Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";
			exc = exc + Thread.currentThread(). getStackTrace()[1]. getLineNumber();
			Constants.CallException(exc);
		}
		this.BDS1 = BDS1;
	}

	/** accessor */
	public byte getBDS2(){
		return BDS2;
	}

	/** mutator */
	public void setBDS2(byte BDS2){
		if (BDS2 >= 16) {
			String exc = "Exceeded bit limit in file ";
			exc = exc + Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";
			exc = exc + Thread.currentThread(). getStackTrace()[1]. getLineNumber();
			Constants.CallException(exc);
		}
		this.BDS2 = BDS2;
	}

}
