/*
 * Holds a single raw filter-type octet with a presence flag, copies it to and from a buffer
 * unchanged, and prints a label for codes 0 to 9.
 */
package atlj.categories.i034_vers_1_0;

import atlj.utilities.Constants;

public class Ci034_110 {
	//	7 6 5 4 3 2 1 0
	//	TYP            1   1 octet
	private byte TYP;
	/**
	 * Set by setTYP or UNSERIALIZE; an absent item serializes to zero octets and prints nothing.
	 */
	private boolean presence;
	public final void clear()
	{
		TYP=0;
		presence=false;
	}
	static int size()
	{	return 1;	}
	public int SERIALIZE(byte [] outbuf, int currentlen, int maxlen)
	{
		if (presence==false)
			return 0;
		if (	(currentlen+size())  >maxlen)
			return Constants.minusOne();

		// The octet is written as stored; no range check limits it to the printed codes.
		outbuf[currentlen]=TYP;


		return size();
	}
	public int UNSERIALIZE(byte [] inpbuf, int currentlen, int maxlen)
	{

		if (	(currentlen+size())  >maxlen)
		{	return  Constants.minusOne();			}

		// Copies the octet without validation.
		TYP=inpbuf[currentlen];

		presence=true;
		return size();
	}
	public Ci034_110()
	{  clear(); }
	public byte getTYP() {
		return TYP;
	}
	public void setTYP(byte TYP) {
		// Any byte is accepted, including values that print has no label for.
		this.TYP = TYP;
		presence=true;
	}
	public String print()
	{
		String result="";
		if (presence==false)
			return result;
		result=String.format(" I034/110, Data Filter "+System.lineSeparator());
		// TYP is a signed byte, so an input octet of 0x80 or above becomes negative. Such values,
		// and 10 to 127, match no case and print only the heading.
		switch (TYP)
		{
		case 0:
			result+=String.format("    Invalid value (%d)"+System.lineSeparator(),TYP);
			break;
		case 1:
			result+=String.format("    Filter for Weather data (%d)"+System.lineSeparator(),TYP);
			break;
		case 2:
			result+=String.format("    Filter for Jamming Strobe (%d)"+System.lineSeparator(),TYP);
			break;
		case 3:
			result+=String.format("    Filter for PSR data(%d)"+System.lineSeparator(),TYP);
			break;
		case 4:
			result+=String.format("    Filter for SSR/Mode S data (%d)"+System.lineSeparator(),TYP);
			break;
		case 5:
			result+=String.format("    Filter for SSR/Mode S + PSR data (%d)"+System.lineSeparator(),TYP);
			break;
		case 6:
			result+=String.format("    Enhanced Surveillance data (%d)"+System.lineSeparator(),TYP);
			break;
		case 7:
			result+=String.format("    Filter for PSR+Enhanced Surveillance data (%d)"+System.lineSeparator(),TYP);
			break;
		case 8:
			result+=String.format("    Filter for PSR+Enhanced Surveillance+SSR/Mode S data "+System.lineSeparator()                  
			+"    not in Area of Prime Interest (%d)"+System.lineSeparator(),TYP);
			break;
		case 9:
			result+=String.format("    Filter for PSR+Enhanced Surveillance+all SSR/Mode S data (%d)"+System.lineSeparator(),TYP);
			break;
		}

		return result;
	}
}
