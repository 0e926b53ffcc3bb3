/*
 * Holds a repetitive list of Cartesian vectors, encoded as a one-byte count followed by that many
 * six-byte Ci009_030_fixed_1 entries. set and add copy entries in and return -1 instead of adding
 * a 21st entry. get hands out a copy, or null for an index past the end. SERIALIZE writes nothing
 * for an empty list, and both directions return -1 as soon as an entry would pass maxlen.
 */
package atlj.categories.i009_vers_2_1;

import atlj.utilities.Constants;

import java.util.Vector;

public class Ci009_030 {
	
	private Vector<Ci009_030_fixed_1> fixed_1 = new Vector<Ci009_030_fixed_1>(); 

	public Ci009_030() {
		clear();
	}
	
	public int getREP() { return fixed_1.size(); }
	
	public final void clear() { fixed_1.clear(); }
	
	public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
		if (fixed_1.size() == 0) return 0;
		if ((currentlen+1) > maxlen) return Constants.minusOne();
		// set() caps the list at 20 entries, but UNSERIALIZE may add up to 255, so the loop masks rep.
		byte rep = (byte) fixed_1.size();
		int len = 0, lastlen = 0;
		// The count byte is counted in len, so three vectors produce 1 + 3 * 6 = 19 bytes.
		outbuf[currentlen] = rep; lastlen++; len += lastlen;
		Ci009_030_fixed_1 data = null;
		for(int inx = 0; inx < (rep & 255); inx++) {
			if (currentlen >= maxlen) return Constants.minusOne();
			data = fixed_1.get(inx);
			lastlen = data.SERIALIZE(outbuf, currentlen+len, maxlen);
			if ( lastlen == -1 ) return Constants.minusOne();
			len += lastlen;
		}
		return len;
	}

	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
		if (currentlen >= maxlen) return Constants.minusOne(); int len = 0, lastlen = 0;

		// The & 255 reads the count unsigned, so a byte 0xFF means 255 entries and not -1.
		int rep = inpbuf[currentlen]; rep &= 255; lastlen++; len += lastlen;

		// A count byte with nothing after it fails here even when the count is 0.
		if ((currentlen + len) >= maxlen) return Constants.minusOne();

		for (int inx=0; inx<rep; inx++) {	
			if (((currentlen+len) >= maxlen)) return Constants.minusOne();
			Ci009_030_fixed_1 data = new Ci009_030_fixed_1();
			lastlen = data.UNSERIALIZE(inpbuf, currentlen+len, maxlen);
			if( lastlen == -1 ) return Constants.minusOne();
			// Decoded entries are appended to whatever the list already holds, and the 20-entry
			// cap of set does not apply here.
			fixed_1.add(new Ci009_030_fixed_1(data));
			len += lastlen;
		}
		return len;
	}
	
	public int set(Ci009_030_fixed_1 data) {
		int retVal = -1;
		if(fixed_1.size() < 20) {
			fixed_1.add(new Ci009_030_fixed_1(data));
			retVal = 0;
		}
		return retVal;
	}

	public Ci009_030_fixed_1 get(int index) {
		Ci009_030_fixed_1 retData = null;
		if(fixed_1.size() > index) retData = new Ci009_030_fixed_1(fixed_1.get(index));
		return retData;
	}
	
	public int add(short X, short Y, short Length) {
		Ci009_030_fixed_1 data = new Ci009_030_fixed_1();
		data.setX_component(X);
		data.setY_component(Y);
		data.setlength(Length);
		int retVal = set(data);
		return retVal;
	}
	
	public int getVectorSize() { return fixed_1.size(); }
	
	public String print() {
		if(fixed_1.size() == 0) return "";
		String result = " I009/030 (Sequence of Cartesian Vectors)" + System.lineSeparator();
		for(int i = 0; i < fixed_1.size(); i++) {
			result += String.format("    vector :%d   " + System.lineSeparator(),i);
			result += fixed_1.get(i).print();
		}
		return result;
	}
}
