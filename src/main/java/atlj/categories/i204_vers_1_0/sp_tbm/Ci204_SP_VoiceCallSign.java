/*
 * Holds a voice call sign in a fixed four-byte slot of a byte buffer, one byte per character. An
 * empty name means the item is absent and nothing is written. Both directions return the bytes
 * used: 0 when absent on write, or Constants.minusOne() when four bytes would pass maxlen.
 */
package atlj.categories.i204_vers_1_0.sp_tbm;

import atlj.utilities.Constants;

public class Ci204_SP_VoiceCallSign
{
	String name ;
	int size() { return (name.length()) ; }

	public Ci204_SP_VoiceCallSign()
	{
		clear() ;
	}
	
	public final void clear()
	{
		name = new String() ;
	}

	public int SERIALIZE( byte[] outbuf, int currentlen, int maxlen)
	{

		if (name.length() == 0)
		{
			return (0) ; 
		}
		
		// the call sign always takes four bytes on the wire
		if (currentlen+4 > maxlen)
		{
			return(Constants.minusOne()) ;
		}
		int inx ;
		// Names longer than four characters are cut to four, and each char is narrowed to its low
		// byte.
		for (inx=0; inx<name.length() && inx < 4; inx++)
			outbuf[currentlen+inx] = (byte) name.charAt(inx) ;
		// pad to four characters with blanks
		for (; inx < 4; inx++)
			outbuf[currentlen+inx] = ' ' ;

		return (4) ;
	}

	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen)
	{
		if (currentlen + 4 > maxlen)
		{
			return (Constants.minusOne()) ;
		}
		
		name = "" ;
		for (int inx = 0 ; inx < 4 ; inx++)
			name += (char) inpbuf[currentlen+inx] ;

		// Four characters were just appended, so this returns 4.
		return (size()) ;
	}

	public String getVoiceCallSign() {
		return name;
	}

	public void setVoiceCallSign(String name) {
		this.name = name ;		
	}
	
		public String print()
		{
		     String result = "" ;

		     if (name.length() == 0)
		     {
		    		 return new String() ;
		     }
		      
		  result =  " i204/SP Voice Call Sign " + System.lineSeparator() ; 
		  result += ("    Call Sign: '") + (name) + "'" + System.lineSeparator() ; 
		 
		     return (result) ;
		}
}
