/*
 * Keeps an ordered list of SAC/SIC pairs, each stored as a Ci204_010 copy, and packs it as a
 * one-byte count followed by two bytes per pair. SERIALIZE writes nothing for an empty list, so
 * the item is absent exactly when the list is empty. UNSERIALIZE appends the decoded pairs through
 * add, so call clear first to replace the list rather than extend it.
 */
package atlj.categories.i204_vers_1_0;

import atlj.utilities.Constants;

import java.util.Vector;

/**
 * __CAT: 204 Item: 0x012   Data Destination Identifier
*/ 
public class Ci204_012 {

	Vector<Ci204_010> SACSICVector = new Vector<Ci204_010>();

		
	public Ci204_012()
	{
		clear();
	}
	
	public final void clear()
	{
		SACSICVector.clear();
	}
	

	/**
	 * Hands back the stored element itself, not a copy; an index at or past the end gives null.
	 */
	public Ci204_010 get(short index)
	{
		if(index >= SACSICVector.size())
		{
			return null;
		}
		
		return SACSICVector.get(index);
	}
	
	
	public void add(Ci204_010 data)
	{
		SACSICVector.add(new Ci204_010(data));	  
	}
	
	public int SERIALIZE(byte[] outbuf, int currentLen, int maxLen)
	{
		// Starts at 1 to skip the count byte; after the loop it equals 1 + 2 × pairs, so three
		// pairs give 7.
		int lastLen = 1;

		int dataSize           = Ci204_010.size();
		

		if (SACSICVector.size() == 0)
		{
			return 0;
		}

		// Number of data
		if((currentLen + lastLen) > maxLen)
			return Constants.minusOne();

		// The cast keeps only the low eight bits of the list size.
		outbuf[currentLen] = (byte)(SACSICVector.size()); 
	

		for(int i=0; i < SACSICVector.size(); i++)
		{		
		
			// Проверка все ли влезет в буффер
			if ((currentLen + dataSize + lastLen)  > maxLen)
				return Constants.minusOne();

			
			outbuf[currentLen + lastLen++] = SACSICVector.get(i).SAC;
			outbuf[currentLen + lastLen++] = SACSICVector.get(i).SIC;
		}
		
		return lastLen;
	}
	
	
	public int UNSERIALIZE(byte[] inpbuf, int currentLen, int maxLen)
	{
		int lastLen = 0;		
	
		
		if ((currentLen + 1) > maxLen)
			return Constants.minusOne();

		// Masked so the count reads as 0 to 255; a zero count consumes just this one byte and
		// returns 1.
		int rep = inpbuf[currentLen + lastLen++] & 0xFF;

		int dataSize = Ci204_010.size();


		
		// Проверка все ли влезет в буффер
		if ((currentLen + lastLen + rep * dataSize)  > maxLen)
			return Constants.minusOne();

		for ( int inx = 0; inx < rep; inx++)
		{
			Ci204_010 tmp = new Ci204_010();
			
			
			tmp.SAC = inpbuf[currentLen + lastLen++];
			tmp.SIC = inpbuf[currentLen + lastLen++];

			
			add(tmp);
		}
		
		
		return lastLen;
	}
	
	public int size()	{	return SACSICVector.size();	}
	
	public String print()
	{
		String result = "";
		

		if (SACSICVector.size() == 0)
			return "";		

		result  += " i204/012 Data Destination Identifier" + System.lineSeparator();
		for(int i=0; i < SACSICVector.size(); i++)
		{
			// The bytes print as signed decimals here, so 0xFF shows as -1.
			result += String.format(("    SAC %2d   SIC %2d " + System.lineSeparator()),
											SACSICVector.get(i).SAC,
											SACSICVector.get(i).SIC);
		}
		
		return result;
	}
}
