/*
 * Holds a two-byte identifier, SAC then SIC, and moves it to and from a byte buffer at a
 * caller-given offset. The presence flag decides whether SERIALIZE writes anything and whether
 * print shows anything. Every setter and each successful UNSERIALIZE set it, and clear resets it.
 */
package atlj.categories.i204_vers_1_0;

import atlj.utilities.Constants;

/**
 * __CAT: 204 Item: 0x010   Data Source Identifier
*/ 
public class Ci204_010 {

	byte	SAC;
	byte	SIC;
	
	boolean	presence;
	
	
	/**
	 * Copies only SAC and SIC, so the new object's presence stays false; Ci204_012 stores these
	 * copies and reads the two bytes directly.
	 */
	public Ci204_010(Ci204_010 data)
	{
		SAC = data.SAC; 
		SIC = data.SIC;
	}
	
	static int size()
	{
		return 2;
	}
	
	public Ci204_010()
	{
		clear();
	}
	
	public final void clear()
	{
		SAC = 0x00;
		SIC = 0x00;		
		
		presence = false;		
	}
	
	/**
	 * Returns 0 when absent, the Constants.minusOne() value when two bytes don't fit before
	 * maxlen, and otherwise 2.
	 */
	public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen)
	{
		int len=0;

		if (!presence)		
			return 0;
		
		if ((currentlen + size())  > maxlen)
			return Constants.minusOne();		
		
	
		outbuf[currentlen + len++] = SAC;
		outbuf[currentlen + len++] = SIC;

		return len;
	}
	
	/**
	 * Reading marks the item present even if both bytes are zero.
	 */
	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen)
	{
		int len=0;
	
		if ((currentlen + size())  > maxlen)
			return Constants.minusOne();
		
		SAC = inpbuf[currentlen + len++];
		SIC = inpbuf[currentlen + len++];
		
		presence = true;
		return len;
	}
	

	
	
	/**
	SAC
	**/
	public byte getSAC()		{	return(SAC);	}
	public void setSAC(byte SAC)	{	this.SAC = SAC; presence = true;	}
	
	/**
	SIC
	**/
	public byte getSIC()		{	return(SIC);	}
	public void setSIC(byte SIC)	{	this.SIC = SIC; presence = true;	}
	
	
	public String print()
	{
		String result = "";
		
		if (!presence)
			return "";

		result += " i204/010 (Data Source Identifier)" + System.lineSeparator();
		result += String.format(("    SAC: 0x%02X   SIC: 0x%02X" + System.lineSeparator() ) ,
										SAC ,
										SIC);
		return result;
	}
}
