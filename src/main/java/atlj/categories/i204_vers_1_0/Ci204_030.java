/*
 * Wraps a single raw track-quality byte, written and read unchanged at currentlen and shown in hex
 * by print.
 */
package atlj.categories.i204_vers_1_0;

import atlj.utilities.Constants;

/**
 * __CAT: 204 Item: 0x030   Track Quality
 * 
*/ 
public class Ci204_030 {

	byte	quality;
	boolean	presence;
	
	
	static int size()
	{
		return 1;
	}
	
	public Ci204_030()
	{
		clear();
	}
	
	public final void clear()
	{
		quality			= 0x00;
		
		presence = false;		
	}
	
	/**
	 * Returns 0 when the item is absent, the Constants.minusOne() value when currentlen already
	 * reaches maxlen, and otherwise 1.
	 */
	public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen)
	{
		int len=0;

		if (!presence)		
			return 0;
		
		if ((currentlen + size())  > maxlen)
			return Constants.minusOne();		
		
	
		outbuf[currentlen + len++] = quality;

		return len;
	}
	
	/**
	 * Any byte read, including 0x00, marks the item present; only clear makes it absent again.
	 */
	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen)
	{
		int len=0;
	
		if ((currentlen + size())  > maxlen)
			return Constants.minusOne();
		
		quality 		= inpbuf[currentlen + len++];
		
		presence = true;
		return len;
	}
	

	public byte getTrackQuality()				{	return(quality);	} 
	public void setTrackQuality(byte trackQuality)	{	quality = trackQuality;  presence = true;	} 

	
	
	public String print()
	{
		String result = "";
		
		if (!presence)
			return "";

		result += " i204/030 (Track Quality)" + System.lineSeparator();
		result += String.format(("    Quality: 0x%02X" + System.lineSeparator() ) ,
										quality);
		
		return result;
	}
}
