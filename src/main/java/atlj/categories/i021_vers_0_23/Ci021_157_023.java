/*
 * Holds a 16-bit geometric vertical rate and moves it between the field and a two-byte block using
 * Constants.Byte2ToStr and Constants.StrToByte2. Setting or decoding the value marks the item
 * present. SERIALIZE and print produce nothing until then, and clear() returns the item to that
 * absent state with the value zero.
 */
package atlj.categories.i021_vers_0_23;

import atlj.utilities.Constants;

public class Ci021_157_023 {

	short GeometricVerticalRate; 

	boolean presence;

	public final void clear()
	{
		GeometricVerticalRate = 0; 

		presence = false;
	}

	public Ci021_157_023()
	{
		clear();
	}

	static int size()
	{
	    return 2;
	}
	
	public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen)
	{

		int len = currentlen;

		if (this.presence == false) {
			return 0 ;
		}

		if (currentlen + size()>maxlen) {
			return Constants.minusOne();
		}

		Constants.Byte2ToStr(outbuf, len, GeometricVerticalRate);

		return size();

	}

	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen)
	{

		int len = currentlen;

		// UNSERIALIZE does not look at presence. When the two bytes fit, it overwrites the value
		// and marks the item present.
		if (currentlen + size()>maxlen) {
			return Constants.minusOne();
		}
		

		this.GeometricVerticalRate = Constants.StrToByte2(inpbuf, len);

		presence = true;

		return size();

	}
	
	public short getGeometricVerticalRate() {
		return GeometricVerticalRate;
	}

	public void setGeometricVerticalRate(short geometricVerticalRate) {
		GeometricVerticalRate = geometricVerticalRate;
		this.presence = true;
	}

	public String print()
	{


		if (this.presence == false) {
			return "";
		}

		String result = "";
		result = String.format( " I021/157, Geometric Vertical Rate " + System.lineSeparator());
		result = result + (String.format( "    Geometric Vertical Rate = (%d) " + System.lineSeparator() , getGeometricVerticalRate()));

		return result;
	}
}
