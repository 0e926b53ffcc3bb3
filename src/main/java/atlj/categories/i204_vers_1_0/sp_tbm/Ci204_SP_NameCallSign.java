/*
 * Carries a call sign as a fixed 32-octet text field, with an empty name meaning absent. SERIALIZE
 * writes each character's low eight bits and truncates names longer than 32. UNSERIALIZE rebuilds
 * all 32 characters, padding included, so size() then reports 32.
 */
package atlj.categories.i204_vers_1_0.sp_tbm;

import atlj.utilities.Constants;

public class Ci204_SP_NameCallSign
	{
	String	name;
	
	/**
	 * Length of the held string, not of the wire field, which SERIALIZE and UNSERIALIZE fix at 32
	 * octets.
	 */
	int size()
		{
		return name.length();
		}
	
	public Ci204_SP_NameCallSign()
		{
		clear();
		}
	
	public final void clear()
		{
		name = new String();
		}
	
	//////////////////////////////////////////////////////////
	
	public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen)
		{
		if (name.length() == 0)
			return 0;
		
		if (currentlen + 32 > maxlen)
			return Constants.minusOne();
		
		// fixed 32-octet field, padded with spaces
		int inx = 0;
		for (; inx < name.length() && inx < 32; inx++)
			{
			outbuf[currentlen + inx] = (byte)name.charAt(inx);
			}
		
		for (; inx < 32; inx++)
			{
			outbuf[currentlen + inx] = (byte)' ';
			}
		
		return 32;
		}

	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen)
		{
		if (currentlen + 32 > maxlen)
			return Constants.minusOne();
		
		
		// Trailing spaces from the padding are kept, so print shows them inside the quotes.
		name = "";
		for (int inx = 0; inx < 32; inx++)
			name += (char)inpbuf[currentlen + inx];
		
		return size();
		}


/////////////////////////////////////////////////////////////////////////

	public String getNameCallSign() {
		return name;
	}

	public void setNameCallSign(String name) {
		this.name = name;
	}
	
/////////////////////////////////////////////////////////////////////////////

	
	public String print()	{
		if (name.length() == 0)
			return "";

		String result = " i204/SP Name/Call Sign " + System.lineSeparator();		
		result += "    Call Sign: '" + name + "'"+ System.lineSeparator();

		return result;
		}
	
	}
