/*
 * Holds a single signed 32-bit altitude, which print reports in whole metres, and moves it as four
 * bytes through the Constants four-byte helpers. As in the sibling items, presence gates output
 * and is set by the setter or by a successful read.
 */
package atlj.categories.i204_vers_1_0;

import atlj.utilities.Constants;

/**
 * __CAT: 204 Item: 0x040   AMSL Altitude 

 *
 */

public class Ci204_040 {

	
	int altitude;
	boolean presence;
	
	
	

	
	static int size()
	{
		return 4;
	}
	
	public Ci204_040()
	{
		clear();	
	}
	
	public final void clear()
	{
		altitude = 0;
		
		presence = false;		
	}
	
	/**
	 * Returns 0 when absent, the Constants.minusOne() value if four bytes don't fit before maxlen,
	 * and otherwise 4.
	 */
	public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen)
	{
		if (!presence)		
			return 0;
	
		if ((currentlen + size())  > maxlen)
			return Constants.minusOne();
		
		
		Constants.Byte4ToStr(outbuf, currentlen, 	altitude);
		
		

		return size();
	}
	
	
	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen)
	{
		if ((currentlen + size())  > maxlen)
			return Constants.minusOne();
		

		altitude	 = Constants.StrToByte4(inpbuf, currentlen);
		
		
		presence = true;
		return size();
	}
	
	
	/*
	 * Altitude
	 */
	
	public int getAltitude() {
		return altitude;
	}

	public void setAltitude(int alt) {
		this.altitude = alt;
		presence = true;
	}

	public String print()
	{
		String result = "";
		
		if (!presence)
			return "";

		
		result += " i204/040 (AMSL ALtitude)" + System.lineSeparator();
		
		// No scaling is applied: a stored 1500 prints as 1500 metres.
		result += String.format(("    Altitude : %9d (LSB = 1 m)" + System.lineSeparator() ) , 
										altitude);
		return result;
	}
}
