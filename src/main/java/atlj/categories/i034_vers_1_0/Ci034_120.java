/*
 * Holds a data source position as a 16-bit height and two 24-bit coordinates. They are written and
 * read as eight octets, in height, latitude, longitude order, through Constants helpers. A
 * presence flag gates serialization and printing.
 */
package atlj.categories.i034_vers_1_0;

import atlj.utilities.Constants;

public class Ci034_120 {
	//	HEIGHT      2 octets
	//	LATITUDE    3 octets, 2-S complement
	//	LONGITUDE   3 octets, 2-S complement
	short height;
	int latitude;
	int longitude;
	boolean presence;
	static int size()
	{	return 8;	}
	public Ci034_120()
	{ clear(); }
	public final void clear()
	{
		height=0;
		latitude=0;
		longitude=0;
		presence=false;
	}
	public int SERIALIZE(byte [] outbuf, int currentlen, int maxlen)
	{
		int len=0;
		if (presence==false)
			return 0;
		// Bounds are checked for all eight octets before any is written.
		if (	(currentlen+size())  >maxlen)
			return Constants.minusOne();

		Constants.Byte2ToStr(outbuf, currentlen+len, height);	len+=2;
		Constants.Byte3ToStr(outbuf, currentlen+len, latitude);	len+=3;
		Constants.Byte3ToStr(outbuf, currentlen+len, longitude);len+=3;
		return len;
	}
	public int UNSERIALIZE(byte [] outbuf, int currentlen, int maxlen)
	{
		int len=0;
		if (	(currentlen+size())  >maxlen)
			return Constants.minusOne();
		height  =Constants.StrToByte2(outbuf, currentlen+len);	len+=2;
		// Offsets advance by 2, 3 and 3, so longitude starts at currentlen+5.
		latitude=Constants.StrToSByte3(outbuf, currentlen+len);		len+=3;
		longitude=Constants.StrToSByte3(outbuf, currentlen+len);	len+=3;
		presence=true;
		return len;
	}
	/**
	 * Any setter marks the position present, even if the other fields stay zero.
	 */
	public void setHeight(short Height)
	{
		height = Height;
		presence=true;
	}
	public short getHeight()
	{
		return height;
	}
	/**
	 * The int is stored as given, with no clipping to the 24-bit range that SERIALIZE allots it.
	 */
	public void setLatitude(int Latitude)
	{
		latitude = Latitude;
		presence=true;
	}
	public int getLatitude()
	{
		return latitude;
	}
	public void setLongitude(int Longitude)
	{
		longitude = Longitude;
		presence=true;
	}
	public int getLongitude()
	{
		return longitude;
	}
	public String print()
	{
		String result="";
		if (presence==false)
			return result;
		// degrees per LSB: 180 / 2^23
		double factor=2.1457672119140625e-05;
		result=String.format(" I034/120, 3D-Position Of Data Source   "+System.lineSeparator()); 
		// A raw latitude of 4194304 (2^22) prints as 90.0000 degrees; height prints unscaled.
		result+=String.format("    Latitude: (%10.4f)"+System.lineSeparator(),latitude*factor); 
		result+=String.format("    Longitude: (%10.4f)"+System.lineSeparator(),longitude*factor); 
		result+=String.format("    Height: (%d)"+System.lineSeparator(),height); 
		return result;
	}
}
