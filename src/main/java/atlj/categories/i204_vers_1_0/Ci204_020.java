/*
 * Carries a position as two signed 32-bit integers, latitude then longitude, in an eight-byte
 * field. Both values pass through the Constants four-byte helpers at offsets 0 and 4 from
 * currentlen, and print scales them to degrees.
 */
package atlj.categories.i204_vers_1_0;

import atlj.utilities.Constants;

/**
 * __CAT: 204 Item: 0x020   Calculated Position In WGS-84 Co-ordinates
*/ 
public class Ci204_020 {


	int Latitude;
	int Longitude;
	boolean presence;
	

	
	/**
	 * A fixed length, used both for the room check and as the success return of SERIALIZE and
	 * UNSERIALIZE.
	 */
	static int size()
	{
		return 8;
	}
	
	public Ci204_020()
	{
		clear();	
	}
	
	public final void clear()
	{
		Latitude 	= 0;
		Longitude 	= 0;
		
		presence = false;		
	}
	
	public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen)
	{
		if (!presence)		
			return 0;
	
		// Checked before any byte is written, so a short buffer is left untouched.
		if ((currentlen + size())  > maxlen)
			return Constants.minusOne();
				
		
		Constants.Byte4ToStr(outbuf, currentlen  	, Latitude);			
		Constants.Byte4ToStr(outbuf, currentlen + 4 , Longitude);
		
		

		return size();
	}
	
	
	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen)
	{
		if ((currentlen + size())  > maxlen)
			return Constants.minusOne();
		

		Latitude 	 = Constants.StrToByte4(inpbuf, currentlen);
		Longitude 	 = Constants.StrToByte4(inpbuf, currentlen + 4);

		presence = true;
		return size();
	}
	

	/**
	Latitude
	**/
	public int getLatitude()		{	return(Latitude);	}
	public void setLatitude(int Latitude)	{	this.Latitude = Latitude; presence = true;	}
	
	/**
	Longitude
	**/
	public int getLongitude()		{	return(Longitude);	}
	public void setLongitude(int Longitude)	{	this.Longitude = Longitude; presence = true;	}
	
	
	public String print()
	{
		String result = "";
		
		if (!presence)
			return "";

		
		result += " i204/020 (Calculated Position In WGS-84 Co-ordinates)" + System.lineSeparator();
		
		// Each unit is 180/2^30 degrees, so 0x20000000 (2^29) prints 90.0000, and negative raw
		// values print as negative degrees.
		result += String.format(("    Latitude : 0x%08X (LSB = 180/2^30 deg)    Latitude : %10.4f (deg)" + System.lineSeparator() ) , 
										Latitude, Latitude * (180./(1<<30)));
		
		result += String.format(("    Longitude: 0x%08X (LSB = 180/2^30 deg)    Longitude: %10.4f (deg)" + System.lineSeparator() ) , 
				Longitude, Longitude * (180./(1<<30)) );

		return result;
	}
}
