/*
 * Holds a 16-bit signed value, which print scales by 25 feet, and moves it as two bytes through
 * the Constants two-byte helpers.
 */
package atlj.categories.i204_vers_1_0;

import atlj.utilities.Constants;

/**
 * __CAT: 204 Item: 0x050   IFFC
*/ 
public class Ci204_050 {


	short IFFC;
	boolean presence;
	

	
	static int size()
	{
		return 2;
	}
	
	public Ci204_050()
	{
		clear();	
	}
	
	public final void clear()
	{
		IFFC 	= 0;
		
		presence = false;		
	}
	
	/**
	 * Writes at currentlen, because len stays 0, and reports size(), so a successful write always
	 * returns 2.
	 */
	public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen)
	{
		int len=0;
		
		if (!presence)		
			return 0;
		
		if ((currentlen + size())  > maxlen)
			return Constants.minusOne();				
		
		Constants.Byte2ToStr	(outbuf, currentlen+len, IFFC);			
		
		

		return size();
	}
	
	
	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen)
	{
		if ((currentlen + size())  > maxlen)
			return Constants.minusOne();
		

		IFFC	= Constants.StrToByte2(inpbuf, currentlen);
		
		
		presence = true;
		return size();
	}
	

	/**
	IFFC
	**/
	public short getIFFC()					{	return(IFFC);	}
	public void setIFFC(short IFFC)	{	this.IFFC = IFFC; presence = true;	}
	
	
	
	public String print()
	{
		String result = "";
		
		if (!presence)
			return "";

		result += " i204/050 (IFFC)" + System.lineSeparator();
		// The raw count is printed without conversion: a stored 40 stands for 1000 feet.
		result += String.format(("    IFFC: %5d (LSB = 25 feet)" + System.lineSeparator() ) ,
										IFFC);
		return result;
	}
	
}
