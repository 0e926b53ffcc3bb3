package atlj.categories.i048_vers_1_21;

import atlj.utilities.Constants;

/**
 * Fixed 7-byte item. serialize_fixed stays false until the item is set or decoded, and until then
 * nothing is written.
 */
public class Ci048_260 {
	byte [] MBdata = new byte[size()];
	boolean serialize_fixed;
	
	/** Getters and Setters of Fixed item */
	static int size() { return 7; }
	/** Constructor for Fixed item */
	public Ci048_260() {
		clear();
	}
	
	/** Methods for Fixed item */
	public final void clear() {
		// clears MBdata array
		for(int inx=0; inx<size(); inx++) {
			MBdata[inx] = 0;
		}
		serialize_fixed = false;
	}
	public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
		// Returning 0 rather than an error leaves the caller's offset unchanged when the item is
		// absent.
		if(!serialize_fixed) return 0;
		// All 7 bytes are checked up front. For example, currentlen 10 with maxlen 16 fails.
		if(currentlen+size()>maxlen) return Constants.minusOne();
		int len=0, lastlen=0;
		for(int inx=0; inx<size(); inx++) {
			outbuf[currentlen+lastlen++] = MBdata[inx];
		}
		len += lastlen;
		return len;
	}
	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
		if(currentlen+size()>maxlen) return Constants.minusOne();
		int len=0, lastlen=0;
		for(int inx=0; inx<size(); inx++) {
			MBdata[inx] = inpbuf[currentlen+lastlen++];
		}
		len += lastlen;
		serialize_fixed = true;
		return len;
	}
	
	//getter
	public byte[] getMBdata() {
		// This returns the internal array, so writes through it change this item.
		byte[] result = MBdata;
		return result;
	}
 
	//setter, clears the data when null is given
 	public void setMBdata(byte[] MBdata) {
 		if(MBdata==null){
 			clear();
 		}
 		else {
 			// copies the MBdata byte array by value
 			for(int inx=0; inx<size(); inx++){
		        this.MBdata[inx] = MBdata[inx];
		    }
 		}
 		// Even after a null reset, the item counts as present and will serialize 7 zero bytes.
 		serialize_fixed = true;
 	}
	
 	/**
	 * Method provides a way to get string from the data
	 * 
	 * @return (String)
	 */
	public String print() {
		// creation of string that will hold the information about item
		String result = "";
		result = String.format(" I048/260, ACAS Resolution Advisory Report "+System.lineSeparator());
		//hex code of MB data
		result = result + String.format("    MBdata: 0x");
		int dataindex = 0;
		while (dataindex < 7) {
        	result = result +  String.format("%02x", (getMBdata()[dataindex++]));
		}
		result = result + System.lineSeparator();
		
		// return string value
		return result;
	}
}
