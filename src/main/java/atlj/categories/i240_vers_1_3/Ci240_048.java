package atlj.categories.i240_vers_1_3;

import atlj.utilities.Constants;

/** Field containing the video cells resolution and data compression indicator
insert in I240/000 Type = 2 (Video Message) 
 */
public class Ci240_048
{
/** VIDEO Cells Resolution & Data Compression Indicator */
	byte Cpmpr ; byte Res ; 
	boolean presence ;  
	
	/**
	 * One octet carries the compression flag in its top bit, then one octet holds the resolution
	 * code.
	 */
	public static int size() {return (2) ;}
	
	public Ci240_048()
	{
		this.Res = 0 ;
		this.Cpmpr = 0 ;
		this.presence = false  ;
	}
	
	public void clear()
	{
	    this.Res = 0 ;
	    this.Cpmpr = 0 ;
	    this.presence = false  ;
	}

	public int SERIALIZE( byte[] outbuf, int currentlen, int maxLen)
	{
		int len = 0 ;
		
		if (this.presence == false)
		{
			return (0);
		}
		
		if (currentlen + this.size() > maxLen)
		{
			return (Constants.minusOne()) ;
		}
		
		// The flag, 0 or 1, moves to bit 7, giving 0x80 or 0x00; the lower seven bits go out as
		// zero.
		outbuf[currentlen+len++]        = (byte) (this.Cpmpr<<7);
		outbuf[currentlen+len++]     = this.Res ;
		
		return(len) ;
	}
	
	public int UNSERIALIZE( byte[] inpbuf,int currentlen, int maxLen)
	{
		if (currentlen + this.size() > maxLen)
		{
			return (Constants.minusOne()) ;
		}
		
		int len = 0 ;
		
		// The byte is signed, so 0x80 shifted right gives -1; the mask reduces it to 1.
		Cpmpr        = (byte) ((inpbuf[currentlen+len++] >> 7) & 1);

		// The resolution code is read as is, without the 1 to 6 check that setRes applies.
		this.Res = inpbuf[currentlen+len++];
		
		this.presence = true ;
		return(len) ;
	}
	
	/** get the Data Compression Indicator. value ‘0’ means that no compression has been applied on the video data.
	 Value ‘1’ means that compression has been applied on the video data.
 	*/ 
	public byte getC() { return(this.Cpmpr); }
	public void setC( byte pCpmpr) { 
		
		if ((pCpmpr >= 0x2 | pCpmpr<0) == true)
		{
			String exc = "Exceeded bit limit in file ";
			// Index 1 is the frame of this method, so the message names this file and line.
			exc += Thread.currentThread().getStackTrace()[1].getFileName() 	+ " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
		    Constants.CallException(exc);
		}

		this.Cpmpr=        (byte) (pCpmpr & 0x1);	this.presence = true;
		}
	
	 /** Resolution field provides information about the resolution of the video data. There are 6 values which correspond
	to a specific data bit resolution, encoded as values 1 to 6. These 6 bit resolution values are called Monobit (1), Low
	(2), Medium (4), High (8), Very High (16), Ultra High (32) Resolution.  
	*/ 
	public byte getRes() { return(this.Res); }
	/**
	 * Accepts codes 1 to 6 only; code n stands for 2^(n-1) bits, so 3 means 4 bits.
	 */
	public void setRes(byte resolution) { 
		if ((resolution > 0x6 | resolution<=0) == true)
		{
			String exc = "Invalid value for field limit in file ";
			exc += Thread.currentThread().getStackTrace()[1].getFileName() 	+ " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
		    Constants.CallException(exc);
		}
		this.Res =  resolution; 
		this.presence = true;}
		
	public String print()
	{
	    String result = "" ;
	  
	    if (this.presence == false) { return(result) ;}
	    
	    result = " i240/048 Video Cells Resolution & Data Compression Indicator" + System.lineSeparator() ; 
	    result +=(String.format("    Data Compression Indicator: %d"+ System.lineSeparator(), Cpmpr));
	    result += (String.format("    Bit resolution: %d ", Res));
	    switch(Res)
	    {
	    	
		case (byte)0x1: result += "Monobit Resolution 1"; break;
		case (byte)0x2: result += "Low Resolution 2"; break;
		case (byte)0x3: result += "Medium Resolution 4"; break;
		case (byte)0x4: result += "High Resolution 8"; break;
		case (byte)0x5: result += "Very High Resolution 16"; break;
		case (byte)0x6: result += "Ultra High Resolution 32"; break;
		default: result +=	"Unknow: invalid value "; break;
	    }
	    
	    result += System.lineSeparator() ;
	    
	return (result) ;
	}
}
