/*
 * Holds one 10-bit track angle rate for item I021/165 together with a presence flag, writes it as
 * two bytes into an output buffer and reads it back from an input buffer. Calling the setter or
 * decoding successfully sets presence, clear() resets both fields, and SERIALIZE writes nothing
 * while presence is false.
 */
package atlj.categories.i021_vers_2_4;

import atlj.utilities.Constants;

public class Ci021_165
{
	short TAR ;
	boolean presence ;

public final void clear ()

{
	TAR = (byte) 0;
	presence = (boolean)false;
}
public Ci021_165 ()
{
	clear();
}
static int size ()
{
	return 2;
}

/**
 * Returns 0 when the item is absent, the Constants.minusOne() value when two more bytes would pass
 * maxlen, and otherwise 2.
 */
public int SERIALIZE (byte[] outbuf, int currentlen, int maxlen) {
	
	if (presence == false) { return 0; }
	if ((currentlen + size()) > maxlen) {
		return Constants.minusOne();
	}
	Constants.Byte2ToStr  (outbuf, currentlen, TAR);
	return size(); 
}

public int UNSERIALIZE (byte[] inpbuf, int currentlen, int maxlen) {
	if (currentlen+size() > maxlen) {
		return Constants.minusOne()  ;
	}
	TAR = (short)Constants.StrToByte2(inpbuf, currentlen);
	presence = (boolean)true;
	return size();
}

public short getTAR() {

	short result = 0 ;
		result = (short) (TAR);
	
	return result ;
}

public void setTAR(short TAR) {

		if (TAR >= (1 << 10)) {
			String exc =
			"Exceeded bit limit in file "+Thread.currentThread().getStackTrace()[1].getFileName();
		exc +=" at line "+Thread.currentThread().getStackTrace()[1].getLineNumber();
		Constants.CallException (exc);
	}
	
	// A negative input passes the check and is still masked, so -1 is stored as 1023.
	this.TAR = (short) (TAR & ((1<<10) - 1));
	presence = (boolean)true;
}

public String print() {

	String result = "";

 
	result = String.format (" I021/165, Track Angle Rate "+System.lineSeparator());
	result +=String.format ("    Track Angle Rate (TAR) = (%d) "+System.lineSeparator(), getTAR());                                                                                                                                                                
	return result ;
}

}
