/*
 * Holds a pair of signed one-octet collimation errors with a presence flag, serializes them as two
 * octets when present, and prints them scaled.
 */
package atlj.categories.i034_vers_1_0;

import atlj.utilities.Constants;

public class Ci034_090 {
	//RE - Range Error
	//AE - Azimuth Error
	//RE, AE (two 8-bit signed integers)
	byte range_error;
	byte azimuth_error;
	/**
	 * Set by any setter or by a successful UNSERIALIZE; while it is false, SERIALIZE writes
	 * nothing and print returns an empty string.
	 */
	boolean presence;
	public Ci034_090()
	{ clear();	}
	static int size()
	{	return 2;	}
	public final void clear()
	{
		azimuth_error=0;
		range_error=0;
		presence=false;
	}
	public int SERIALIZE(byte [] outbuf, int currentlen, int maxlen)
	{

		if (presence==false)
			return 0;
		if (	(currentlen+size())  >maxlen)
			return Constants.minusOne();

		outbuf[currentlen]= range_error;
		outbuf[currentlen+1]=azimuth_error;

		return size();
	}
	public int UNSERIALIZE(byte [] inpbuf, int currentlen, int maxlen)
	{

		// A successful read marks the item present whatever the octet values are, even two zeros.
		if (	(currentlen+size())  >maxlen)
		{
			return Constants.minusOne();
		}

		range_error= inpbuf[currentlen];

		azimuth_error= inpbuf[currentlen+1];

		presence=true;
		return size();
	}
	public byte getRangeError()
	{	return range_error;		}
	public void setRangeError(byte range_error)
	{
		this.range_error = range_error;
		presence=true;
	}
	public byte getAzimuthError()
	{
		return azimuth_error;
	}
	public void setAzimuthError(byte azimuth_error)
	{
		this.azimuth_error = azimuth_error;
		presence=true;
	}
	public String print()
	{
		String result="";
		if (presence==false)
			return result;
		result=String.format(" I034/090, Collimation Error"+System.lineSeparator());
		// Range scales by 1/128 and azimuth by 360/16384 degrees; a range of -64 prints -0.5, and
		// an azimuth of 16 prints about 0.3516.
		float rangErr= range_error/128f;
		float aziErr=(azimuth_error*360f/16384);
		result+=String.format("    Range Error: (%8.5f)"+System.lineSeparator(),rangErr); 
		result+=String.format("    Azimuth Error: (%f)"+System.lineSeparator(),aziErr); 
		return result;
	}
}
