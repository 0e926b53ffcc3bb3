/*
 * Holds the two-byte track number of item I032/040, written and read with the Constants two-byte
 * helpers. Setting or reading it turns on serialize_fixed, without which SERIALIZE returns 0 and
 * print returns an empty string.
 */
package atlj.categories.i032_vers_1_0;

import atlj.utilities.Constants;

public class Ci032_040 {
	
	short trackNumber;
	boolean serialize_fixed;
	
	static int size() {return 2;}
	
	public Ci032_040() {this.clear();}
	
	public final void clear() {
		trackNumber=0;
		serialize_fixed=false;
	}
	
	public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
		int len=0;
		if (serialize_fixed) {
			if (currentlen+size()>maxlen)return Constants.minusOne();
			Constants.Byte2ToStr(outbuf, currentlen, trackNumber);
			len=size();
		}
		return len;
	}
	
	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
		// The literal 2 matches size(). A short buffer gives Constants.minusOne() and leaves the
		// fields unchanged.
		if (currentlen+2>maxlen)return Constants.minusOne();
		trackNumber=Constants.StrToByte2(inpbuf, currentlen);
		serialize_fixed=true;
		return 2;
	}
	
	public short getTrackNumber() {return trackNumber;}
	
	public void setTrackNumber(short pTrackNumber) {
		trackNumber=pTrackNumber;
		serialize_fixed=true;
	}
	
	public String print() {
		String result="";
		if (serialize_fixed)
			result=String.format(" I032/040, Track Number: (%d)"+System.lineSeparator(),this.trackNumber  );
		return result;
	}

}
