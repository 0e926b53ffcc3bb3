/*
 * Keeps a six-byte target identification with a presence flag, copies it whole into an output
 * buffer and copies it back out of an input buffer. Decoding or calling the setter marks it
 * present, clear() zeroes the bytes, and print() returns an empty string while nothing is present.
 */
package atlj.categories.i021_vers_2_4;

import atlj.utilities.Constants;

public class Ci021_170
{
	byte [] TargetId = new byte[6];
	boolean presence ;

public final void clear ()

{
	Constants.memset(TargetId, (byte) 0, TargetId.length);
	presence = (boolean)false;
}
public Ci021_170 ()
{
	clear();
}
public int size ()
{
	return 6;
}

public int SERIALIZE (byte[] outbuf, int currentlen, int maxlen) {
	
	if (presence == false) { return 0; }
	if ((currentlen + size()) > maxlen) {
		return Constants.minusOne();
	}
	Constants.memcpy (outbuf, currentlen, TargetId, TargetId.length);
	return size();  
}

public int UNSERIALIZE (byte[] inpbuf, int currentlen, int maxlen) {
	
	if (currentlen + size() > maxlen) {
		return Constants.minusOne()  ;
	} 
	Constants.memcpy (TargetId, 0, inpbuf, currentlen, TargetId.length);
	presence = (boolean)true;
	return size() ;
}

public byte[] getTargetId() {

	// Returns the internal array itself, so a caller that changes it also changes what SERIALIZE
	// writes.
	byte [] result = TargetId;

	return result ;
}

public void setTargetId(byte[] TargetId) {

	// A null argument zero-fills the stored bytes and still marks the item present.
	if (TargetId == null) {
		Constants.memset(this.TargetId, (byte)0, this.TargetId.length);
	}
	else {
		Constants.memcpy(this.TargetId, 0, TargetId, this.TargetId.length);
	}
	presence = (boolean)true;
}

public String print() {

	if (presence == false)
	{
		return "" ;
	}

	String result = "";

 
	result = String.format (" I021/170, Target Identification "+System.lineSeparator());
	long targetIdLong = Constants.StrToByte6(getTargetId(), 0);
	result +=String.format (
	"    Target Identification = (%d) "+System.lineSeparator(),
	targetIdLong);
	// With %x a negative byte prints as its unsigned value, so -1 shows as ff.
	result +=String.format (
	"    Target Identification (6 byte)= (%x) (%x) (%x) (%x) (%x) (%x) "+System.lineSeparator(),
	TargetId[0],
	TargetId[1],
	TargetId[2],
	TargetId[3],
	TargetId[4],
	TargetId[5]);
	return result ;
}

}
