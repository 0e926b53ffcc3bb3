/*
 * Holds SAC and SIC as two raw bytes with a presence flag. SERIALIZE and UNSERIALIZE move them in
 * that order, SAC first, and print shows both as numbers.
 */
package atlj.categories.i034_vers_1_0;

import atlj.utilities.Constants;


public class Ci034_010 
{	
	private byte sAC; 					
	private byte sIC;
	private boolean  presence;
		
	
	static int size()
	{
		return 2;
	}
	
	public Ci034_010()
	{
		clear();
	}
	
	public final void clear()
	{
		this.sAC=0;
		this.sIC=0;
		this.presence=false;
	}
	    
	public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen)
	{
		if (this.presence==false) return 0;
		
		// Both bytes must fit: currentlen=8 with maxlen=10 fits, while currentlen=9 returns
		// Constants.minusOne().
		if (((currentlen+this.size())>maxlen))  return Constants.minusOne();

		int len=0;
		
		outbuf[currentlen+(len++)] = this.sAC;
		outbuf[currentlen+(len++)] = this.sIC;
		
		return this.size(); 
	}
	    
	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen)
	{		
		if (currentlen+this.size()>maxlen) 	return Constants.minusOne();
		
		int len=0;
		
		this.sAC = inpbuf[currentlen+(len++)];
	   	this.sIC = inpbuf[currentlen+(len++)];
	   	
		this.presence=true;
		return this.size();
	}
	    
	public byte getSAC()
	{
	    return this.sAC;
	}
	    
	/**
	 * Either setter alone marks the item present, so SERIALIZE then writes both bytes, with the
	 * unset one left at 0 from clear.
	 */
	public void setSAC(byte sAC_in)
	{
		if (this.sAC != sAC_in) 
		{
			this.sAC = sAC_in;
		}

		this.presence = true;
	}
	
	public byte getSIC()
	{
	    return this.sIC;
	}
	    
	public void setSIC(byte sIC_in)
	{
		if (this.sIC != sIC_in) 
		{
			this.sIC = sIC_in;
		}

		this.presence= true;
	}

	/**
	 * Returns an empty string while the item is absent.
	 */
	public String print()
	{
		String result="";

		if (this.presence)
		{
			result = " I034/010, Data Source Identifier"+System.lineSeparator();
			result += String.format("    SAC: %d"+System.lineSeparator(), this.sAC);
			result += String.format("    SIC: %d"+System.lineSeparator(), this.sIC);
		}

		return result;
	}	
}
