/*
 * Wraps one raw environment/category byte, passed unchanged between the field and a buffer and
 * shown in hex by print. As in the sibling items, SERIALIZE emits nothing until a setter or
 * UNSERIALIZE marks the item present.
 */
package atlj.categories.i204_vers_1_0;

import atlj.utilities.Constants;

/**
 * __CAT: 204 Item: 0x080   Environment/Category

*/ 
public class Ci204_080 {


	byte	EvironmentCategory;
	
	boolean	presence;
	
	
	static int size()
	{
		return 1;
	}
	
	public Ci204_080()
	{
		clear();
	}
	
	public final void clear()
	{
		EvironmentCategory = 0x00;
		
		presence = false;		
	}
	
	/**
	 * Returns 0 when absent, the Constants.minusOne() value when no byte is left before maxlen,
	 * and otherwise 1.
	 */
	public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen)
	{
		int len=0;
		
		if (!presence)		
			return 0;
		
		if ((currentlen + size())  > maxlen)
			return Constants.minusOne();						
	
		
		outbuf[currentlen + len++] = EvironmentCategory;

		return len;
	}
	
	/**
	 * The byte's value, even 0x00, doesn't affect presence; reading alone sets it.
	 */
	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen)
	{
		int len=0;
		
		if ((currentlen + size())  > maxlen)
			return Constants.minusOne();
		
		EvironmentCategory = inpbuf[currentlen + len++];

		presence = true;
		return len;
	}
	

	
	
	/**
	EvironmentCategory
	**/
	public byte getEvironmentCategory()		{	return EvironmentCategory;	} 
	public void setEvironmentCategory(byte EvironmentCategory)	{	this.EvironmentCategory = EvironmentCategory; presence = true;	} 
	
	
	public String print()
	{
		String result = "";
		
		if (!presence)
			return "";

		result += " i204/080 (Environment/Category)" + System.lineSeparator();
		result += String.format(("    Env/Cat: 0x%02X" + System.lineSeparator() ) , EvironmentCategory);
		return result;
	}
}
