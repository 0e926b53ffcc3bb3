/*
 * Holds a two-byte identity, an exercise byte followed by a main byte, copied unchanged between
 * the fields and a buffer at currentlen. presence gates SERIALIZE and print, and it is set by
 * either setter or by a successful UNSERIALIZE.
 */
package atlj.categories.i204_vers_1_0;

import atlj.utilities.Constants;

/**
 * __CAT: 204 Item: 0x070   Primary Identity
*/ 
public class Ci204_070 {


	byte exerciseId;
	byte mainId;

	boolean	presence;
	
	
	static int size()
	{
		return 2;
	}
	
	public Ci204_070()
	{
		clear();
	}
	
	public final void clear()
	{
		exerciseId = 0x00;
		mainId = 0x00;
		
		
		presence = false;		
	}
	
	/**
	 * Returns 0 when absent, the Constants.minusOne() value if two bytes don't fit before maxlen,
	 * and otherwise 2.
	 */
	public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen)
	{
		int len=0;

		if (!presence)		
			return 0;
		
		if ((currentlen + size())  > maxlen)
			return Constants.minusOne();		
		
	
		outbuf[currentlen + len++] = exerciseId;
		outbuf[currentlen + len++] = mainId;

		
		return len;
	}
	
	/**
	 * Reads the two bytes in the same order SERIALIZE writes them, so a round trip restores both
	 * ids.
	 */
	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen)
	{
		int len=0;
	
		if ((currentlen + size())  > maxlen)
			return Constants.minusOne();
		
		exerciseId = inpbuf[currentlen + len++];
		mainId = inpbuf[currentlen + len++];
		

		presence = true;
		return len;
	}
	



	
	
	/**
	ExerciseId
	**/
	public byte getExerciseId()		{	return(exerciseId);	} 
	public void setExerciseId(byte exerciseId)	{	this.exerciseId = exerciseId; presence = true;	} 

	/**
	mainId
	**/
	public byte getMainID()			{	return(mainId);	} 
	public void setMainId(byte mainId)	{	this.mainId = mainId; presence = true;	} 


	
	public String print()
	{
		String result = "";
		
		if (!presence)
			return "";

		
		result += " i204/070 (Primary identity)" + System.lineSeparator();
		// Each byte prints as two hex digits.
		result += String.format(("    ExerciseId: 0x%02X   MainId: 0x%02X" + System.lineSeparator() ) ,
										exerciseId ,
										mainId);
		return result;
	}
}
