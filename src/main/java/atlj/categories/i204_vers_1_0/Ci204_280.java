package atlj.categories.i204_vers_1_0;

import atlj.utilities.Constants;

public class Ci204_280 {

	long updateTime;// in microseconds
	boolean presence; // true means this field is PRESENT in FSPEC

	static int size(){
		return 8; 
	}

	// constructor
	public Ci204_280() {
		clear();
	}

	// clear
	public final void clear() {
		updateTime = 0;
		presence = false;
	}

	/**
	 * The octet layout comes from Constants.Byte8ToStr and must mirror StrToByte8 in UNSERIALIZE.
	 */
	public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
		// check if the field is present
		if (!presence)
			return 0;

		// check that there is enough space
		if (currentlen + size() > maxlen)
			return Constants.minusOne();

		// write the time as 8 octets
		Constants.Byte8ToStr(outbuf, currentlen, updateTime);

		return size();
	}// SERIALIZE()

	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
		// verify enough resources
		if (currentlen + size() > maxlen)
			return Constants.minusOne();

		updateTime = Constants.StrToByte8(inpbuf, currentlen);

		presence = true;

		// field length
		return (size());
	}// UNSERIALIZE()

	public long getUpdateTime() {
		return updateTime;
	}// getUpdateTime()

	/**
	 * Any value marks the item present. Unlike i204/170, a zero time is still written.
	 */
	public void setUpdateTime(long updateTime) {
		this.updateTime = updateTime;
		presence = true;
	}// setUpdateTime()
	
	public String print() {
		// local variables
		String result;

		// check if anything to report
		if (!presence)
			return "";

		result = " i204/280 (Update Time)" + System.lineSeparator();
		// Printed in seconds, so 1500000 µs shows as 1.500000.
		result += String.format("    time: %f" + System.lineSeparator(), (double) updateTime/1000000);
        
        // return results
		return result;
	}// print()

}// Ci204_280
