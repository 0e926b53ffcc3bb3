/*
 * Holds two signed one-octet error values and copies them straight to and from a two-octet buffer
 * slot. print scales them for display.
 */
package atlj.categories.i002_vers_1_0;

import atlj.utilities.Constants;

public class Ci002_090 {
	byte	range_error;
	byte	azimuth_error;
	/**
	 * Set by either setter or by UNSERIALIZE. While it is false, SERIALIZE writes nothing and
	 * print returns an empty string.
	 */
	boolean	presence;		
	
	public Ci002_090() { this.clear(); }
	
	static int size() { return 2; }
	
	public final void clear() {
		this.azimuth_error = this.range_error = 0;
		this.presence = false;
	}
	
	public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen)	{
		int len = 0;
		
		if (!this.presence) 	{	return 0; }

		if (  currentlen+size() > maxlen )
		{	return Constants.minusOne(); }
		outbuf[currentlen] = this.range_error;
		outbuf[currentlen+1] = this.azimuth_error;	
		len = size();
		return len;	
	}
	
	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen)
	{
		int len = 0;
		if (  currentlen+size() > maxlen )
		{	return Constants.minusOne(); }
		this.range_error = inpbuf[currentlen];
		this.azimuth_error = inpbuf[currentlen+1];
		this.presence = true;
		len = size();
		return len;
	}
		
	public byte getRangeError() {
		return this.range_error;			
	}
	
	public void setRangeError(byte range_error) {
		this.range_error = range_error;
		this.presence = true;
	}
	
	public byte getAzimuthError() {
		return this.azimuth_error;			
	}
	
	public void setAzimuthError(byte azimuth_error) {
		this.azimuth_error = azimuth_error;
		this.presence = true;
	}
	
	public String print() {
		String result = "";
		if (! this.presence) {	return result;  }
			
		result = " I002/090, Collimation Error" + System.lineSeparator();
		// Range steps are 1/128, so 64 prints 0.5. Azimuth steps are 360/16384, so 16 prints about
		// 0.35156. The bytes are signed, so negative errors come out negative, down to -1.0 for a
		// range of -128.
		float rangErr = (float)this.range_error/128;
		float aziErr = (float)(this.azimuth_error * 360)/16384;
		
		result += String.format("    Range Error: (%8.5f)"+System.lineSeparator(),rangErr);
		result += String.format("    Azimuth Error: (%f)"+System.lineSeparator(),aziErr);
		return result;
	}
}
