package atlj.categories.i159_vers_2_0;

import atlj.utilities.Constants;

/**
 * One-byte item carrying the two-bit QZ code in bits 0 and 1.
 */
public class Ci159_290 {

	/** the QZ field */
	byte QZ;
	/** serialization flag, presence of fixed length region */
	boolean serialize_fixed;

	static int size(){return 1;}

	/** constructor*/
	public Ci159_290(){
		clear();
	}

	/** reset all fields and mark the item absent */
	public void clear(){
		QZ = 0;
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
		outbuf[currentlen] = QZ;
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
		// Only the low two bits are kept. For example, 0x07 reads as 3.
		QZ = (byte)(inpbuf[currentlen] & 0x03);
		serialize_fixed = true;
		return size();
	}

	/** accessor */
	public byte getQZ(){
		return QZ;
	}

	/** mutator */
	public void setQZ(byte QZ){
		// Values 4 and above are reported, then masked, so 5 stores 1. Negative values pass the
		// check and mask the same way.
		if (QZ >= 4) {
			String exc = "Exceeded bit limit in file ";
			exc = exc + Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";
			exc = exc + Thread.currentThread(). getStackTrace()[1]. getLineNumber();
			Constants.CallException(exc);
		}
		this.QZ = (byte)(QZ & 0x03);
		serialize_fixed = true;
	}

	/** print for human */
	public String print(){
		String result = "";
		if (serialize_fixed) {
			result = " i159/290 PSR Altitude Quality\n";
			switch(QZ){
				case 0:
				result += String.format("    QZ: (0) Correct primary altitude\n");
				break;
				case 1:
				result += String.format("    QZ: (1) Doubtful Primary Altitud\n");
				break;
				case 2:
				result += String.format("    QZ: (2) Middle of beam Primary Altitude\n");
				break;
				case 3:
				result += String.format("    QZ: (3) Middle of sector Primary Altitude\n");
				break;
				// Never reached, because every path that sets QZ keeps it within 0..3.
				default:
				break;
			}
		}
		return result;
	}

}
