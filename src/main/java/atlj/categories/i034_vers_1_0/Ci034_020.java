/*
 * Holds one sector byte with a presence flag. SERIALIZE and UNSERIALIZE move it as a single byte,
 * and print shows it as degrees.
 */
package atlj.categories.i034_vers_1_0;

import atlj.utilities.Constants;

public class Ci034_020 
{	
	private byte   azimuth;
	private boolean  presence;
		
				
	
	static int size()
	{
		return 1;
	}
	
	public Ci034_020()
	{
		clear();
	}
	
	public final void clear()
	{
		this.azimuth=0;
		this.presence=false;
	}
	    
	public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen)
	{
		// An absent item writes nothing and returns 0; otherwise the one byte must fit before
		// maxlen.
		if (this.presence==false) return 0;
		
		if (((currentlen+this.size())>maxlen))			return Constants.minusOne();
		
		outbuf[currentlen] = this.azimuth; 
		
		return this.size(); 
	}
	    
	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen)
	{		
		if ((currentlen+this.size())>maxlen) 	return Constants.minusOne();
		
		this.azimuth = inpbuf[currentlen]; 
	   	
		this.presence=true;
		return this.size();
	}
	    
	public byte getazimuth()
	{
	    return this.azimuth;
	}
	    
	public void setazimuth(byte azimuth_in)
	{
		if (this.azimuth != azimuth_in) 
		{
			this.azimuth = azimuth_in;
		}

		this.presence=true;
	}

	public String print()
	{
		String result="";
		
		double aPDx=0;
		double esponente=0;
		double base=0;

		if (this.presence)
		{
			result = " I034/020, Sector Number"+System.lineSeparator();
	
			base=2;	esponente=8;
			// The divisor is 2^8 = 256, so a byte of 0x40 prints 64*360/256 = 90.0. A byte of 0x80
			// is taken as 128 rather than -128 because of the 0xFF mask, so it prints 180.0.
			aPDx=Math.pow(base, esponente);
			// scale the 8-bit sector value to degrees
			aPDx=((this.getazimuth() & 0xFF)*360/aPDx);
			result += String.format("       Sector number: (%f)"+System.lineSeparator(), aPDx);
		}

		return result;
	
	}

}
