/*
 * Holds a variable-length list of message-count entries and converts it to and from a byte buffer
 * as one repetition octet followed by two octets per entry. Callers fill the list through add or
 * UNSERIALIZE, read it back with get, and render it with print. SERIALIZE and UNSERIALIZE pass
 * each entry's two octets to Ci034_070_MesCountValues and add up the byte counts. Each works at
 * offset currentlen and returns the octets it used, or the value from Constants.minusOne() on
 * failure.
 */
package atlj.categories.i034_vers_1_0;

import atlj.utilities.Constants;

import java.util.Vector;

public class Ci034_070 {
	/**
	 * Stores copies made by add, so callers may reuse the object they pass in.
	 */
	Vector<Ci034_070_MesCountValues> MesCountValues=new Vector<Ci034_070_MesCountValues>();;
	public Ci034_070() {	}
	public final void clear()
	{
		MesCountValues.clear();
	}
	/**
	 * Appends a copy of MCValuesDta; returns 0, or -1 when the Vector refuses the element.
	 */
	public int add(Ci034_070_MesCountValues MCValuesDta)
	{
		Ci034_070_MesCountValues data=new Ci034_070_MesCountValues(MCValuesDta);
		if(MesCountValues.add(data)==false)
		{	
			return -1;  
		}
		return 0;  
	}
	/**
	 * Returns null for an index at or past the end instead of throwing.
	 */
	public Ci034_070_MesCountValues get(int index)
	{
		if (index >=MesCountValues.size())
		{
			return null;
		}
		return MesCountValues.get(index);
	}	
	public int SERIALIZE(byte [] outbuf, int currentlen, int maxlen)
	{
		int len=0;
		int totlen=0;
		int rep =0; // repetition factor
		Ci034_070_MesCountValues data;
		// An empty list writes nothing, not even the repetition octet, and reports 0 bytes.
		if (MesCountValues.size()==0)
			return 0;
		if( (currentlen+1)  >maxlen)
			return Constants.minusOne();
		rep=MesCountValues.size();
		// The repetition octet holds the entry count, and entries follow it from currentlen+1; for
		// two entries the result is 1 + 2 + 2 = 5.
		outbuf[currentlen]=(byte)rep;
		totlen++;
		for(int inx=0; inx<rep; inx++)
		{
			data=get(inx);	 // get old data
			if (data==null)
			{	return Constants.minusOne();
			}
			len= data.SERIALIZE(outbuf, currentlen+totlen, maxlen);
			// A failed entry aborts the whole item, so the caller never gets a partial length.
			if(len==-1)
				return Constants.minusOne();
			totlen= totlen+len;
		}
		return totlen; 
	}
	public int UNSERIALIZE(byte [] inpbuf, int currentlen, int maxlen)
	{
		int len=0;
		int totlen=0;
		int rep =0; // repetition factor
		// One scratch object is cleared and refilled for every entry; add stores a copy, so
		// reusing it does not alias list elements.
		Ci034_070_MesCountValues data=new Ci034_070_MesCountValues();
		// Masking reads the count as 0..255 rather than as a signed byte.
		rep=inpbuf[currentlen+totlen]&0xff;//getUnsignedByteToInt
		totlen++;
		int size=Ci034_070_MesCountValues.size();
		// Checks that rep entries of two octets each fit before any is read; each entry also
		// checks its own bound.
		if( (currentlen+rep*size)  >maxlen)
			return Constants.minusOne();
		for(int inx=0; inx<rep; inx++)
		{
			data.clear();		// clear for new data
			len= data.UNSERIALIZE(inpbuf, currentlen+totlen, maxlen);
			if(len<0)
				return Constants.minusOne();
			// Entries are appended to whatever the list already holds, so call clear first to
			// decode a fresh item.
			if(add(data)==-1)
				return -1;
			totlen= totlen+len;
		}
		return totlen; 
	}
	public String print()
	{
		int rep=MesCountValues.size();
		String result="";
		// No entries yields an empty string, with no heading.
		if (MesCountValues.size()==0)
			return result;
		if (rep<=0)
			return result;
		result=String.format(" I034/070, Message Count Values "+System.lineSeparator());
		Ci034_070_MesCountValues data=new Ci034_070_MesCountValues();
		for(int i=0; i<rep; i++)
		{
			data=get(i);
			if (data==null)
				return null;
			result+=String.format("    Counter: (%d)"+System.lineSeparator(),data.getCounter());
			// Each entry prints its counter, then a label chosen by its type code 0..16. Any other
			// code prints as invalid; for example, type 20.
			switch(data.getType())
			{
			case 0:
				result+=String.format("    No detection (%d)"+System.lineSeparator(),data.getType()); 
				break;
			case 1:
				result+=String.format("    Single PSR target reports (%d)"+System.lineSeparator(),data.getType());
				break;
			case 2:
				result+=String.format("    Single PSR target reports (Non-Mode S) (%d)"+System.lineSeparator(),data.getType());
				break;
			case 3:
				result+=String.format("    SSR+PSR target reports (Non-Mode S) "+System.lineSeparator(),data.getType()); 
				break;
			case 4:
				result+=String.format("    Single All-Call target reports (Non-Mode S) (%d)"+System.lineSeparator(),data.getType());
				break;
			case 5:
				result+=String.format("    Single Roll-Call target reports (Non-Mode S) (%d)"+System.lineSeparator(),data.getType());
				break;
			case 6:
				result+=String.format("    All-Call + PSR (Mode S) target reports (%d)"+System.lineSeparator(),data.getType());
				break;
			case 7:
				result+=String.format("    Roll-Call + PSR (Mode S) target reports (%d)"+System.lineSeparator(),data.getType());
				break;
			case 8:
				result+=String.format("    Filter for Weather data (%d)"+System.lineSeparator(),data.getType());
				break;
			case 9:
				result+=String.format("    Filter for Jamming Strobe (%d)"+System.lineSeparator(),data.getType());
				break;
			case 10:
				result+=String.format("    Filter for PSR dataq (%d)"+System.lineSeparator(),data.getType());
				break;
			case 11:
				result+=String.format("    Filter for SSR/Mode S data (%d)"+System.lineSeparator(),data.getType());
				break;
			case 12:
				result+=String.format("    Filter for SSR/Mode S+PSR data (%d)"+System.lineSeparator(),data.getType());
				break;
			case 13:
				result+=String.format("    Filter for Enhanced Surveillance data (%d)"+System.lineSeparator(),data.getType());
				break;
			case 14:
				result+=String.format("    Filter for PSR+Enhanced Surveillance (%d)"+System.lineSeparator(),data.getType());
				break;
			case 15:
				result+=String.format("    Filter for PSR+Enhanced Surveillance "+System.lineSeparator()+" +  SSR//Mode S data not in Area of "
			+System.lineSeparator()+"Prime Interest (%d)"+System.lineSeparator(),data.getType());
				break;
			case 16:
				result+=String.format("    Filter for PSR+Enhanced Surveillance "+System.lineSeparator()+"all SSR/Mode S data (%d)"+System.lineSeparator(),data.getType());
				break;
			default:
				result+=String.format("    invalid value for typ (%d)"+System.lineSeparator(),data.getType()); 
			}
		}	
		return result;
	}
}
