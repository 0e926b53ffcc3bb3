package atlj.categories.i204_vers_1_0;

import atlj.utilities.Constants;

/**
 * Seven octets: STI in the top two bits of the first octet, then six target id octets.
 */
public class Ci204_245 {

	byte STI; // 2 bits
	byte[] target_id = new byte[target_id_size()];
	boolean presence; // true means this field is PRESENT in FSPEC

	static int size(){
		return 7; 
	}
	
	static int target_id_size(){
		return 6; 
	}

	// constructor
	public Ci204_245() {
		clear();
	}

	// clear
	public final void clear() {
		STI = 0;
		// This literal 6 must stay equal to target_id_size().
		Constants.memset(target_id, (byte) 0, 6);
		presence = false;
	}

	public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
		// local variables
		int len = 0;

		// check if the field is present
		if (!presence)
			return 0;

		// check that there is enough space
		if (currentlen + size() > maxlen)
			return Constants.minusOne();

		// STI in the two upper bits of the first octet
		outbuf[currentlen] = (byte) (STI << 6);
		// The byte cast keeps only STI's low two bits, and the lower six bits of this octet are
		// always zero.
		len++;
		
		for(int inx = 0; inx < target_id_size(); inx++)
			outbuf[currentlen + len + inx] = target_id[inx];
		
		return size();
	}// SERIALIZE()

	public int UNSERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
		// local variables
		int len = 0;

		// verify enough resources
		if (currentlen + size() > maxlen)
			return Constants.minusOne();

		STI = (byte) ((outbuf[currentlen] >> 6) & 0x03);
        len++;
		
		for(int inx = 0; inx < target_id_size(); inx++)
			target_id[inx] = outbuf[currentlen + len + inx];
		
		presence = true;

		// field length
		return (size());
	}// UNSERIALIZE()

	public byte getSTI() {
		return STI;
	}// getSTI()

	public void setSTI(byte STI) {
		this.STI = (byte) (STI & 0x03);
		presence = true;
	}// setSTI()
	
	/**
	 * Returns the internal array itself. Writes through it change the id without setting presence.
	 */
	public byte[] gettarget_id() {
		byte[] result;
		result = target_id;
		return result;
	}// gettarget_id()

	/**
	 * Null clears the id but leaves presence unchanged. Otherwise target_id_size() octets are
	 * copied and the item is marked present.
	 */
	public void settarget_id(byte[] target_id) {
		if (target_id == null) {
			// clear the value
			Constants.memset(this.target_id, (byte) 0, target_id_size());
		} else {
			// set values
			Constants.memcpy(this.target_id, target_id, target_id_size());
			presence = true;
		}
	}// settarget_id()

	public String print() {
		// local variables
		String result;

		// check if anything to report
		if (!presence)
			return "";

		result = " i204/245 (Target Identification)" + System.lineSeparator();
		result += String.format("    STI: %d  " + System.lineSeparator(), getSTI());
        result += String.format("    Target ID: 0x%02X%02X%02X%02X%02X%02X " + System.lineSeparator(), (target_id[0]&0xFF), (target_id[1]&0xFF), (target_id[2]&0xFF), 
        		(target_id[3]&0xFF), (target_id[4]&0xFF), (target_id[5]&0xFF));

		// return results
		return result;
	}// print()

}// Ci204_245
