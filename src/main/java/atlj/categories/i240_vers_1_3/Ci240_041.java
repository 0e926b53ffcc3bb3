/*
 * Holds a video header of two 16-bit azimuths followed by two 32-bit ints, start range and cell
 * duration, stored in that order in twelve bytes via the Constants two- and four-byte helpers.
 * Writes happen only when present. Reads always take all twelve bytes and mark the item present.
 * Both return 12, or Constants.minusOne() when the bytes would pass maxLen. Every setter flags
 * presence, so unset fields are sent as 0. print converts azimuths to degrees and the duration to
 * seconds on a 10^-15 scale.
 */
package atlj.categories.i240_vers_1_3;

import atlj.utilities.Constants;

/** Field containing the video header raw
insert in I240/000 Type = 2 (Video Message) 
 */
public class Ci240_041
{
/** VIDEO Header Femto */
	short startAzimuth ;
	short endAzimuth ;
	int startRange ;
	int cellDuration ;
	boolean presence ;  
	
	public static int size() {return (12) ;}
	
	public Ci240_041()
	{
		this.startAzimuth = 0 ;
		this.endAzimuth = 0 ;
		this.startRange = 0 ;
		this.cellDuration = 0 ;
		this.presence = false ;
	}
	
	public void clear()
	{
	    this.startAzimuth = 0 ;
	    this.endAzimuth = 0 ;
	    this.startRange = 0 ;
	    this.cellDuration = 0 ;
	    this.presence = false;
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
		Constants.Byte2ToStr(outbuf, currentlen+len, this.startAzimuth) ;
		len = len+2;
		Constants.Byte2ToStr(outbuf, currentlen+len, this.endAzimuth) ;
		len = len+2;
		Constants.Byte4ToStr(outbuf, currentlen+len, this.startRange) ;
		len = len+4;
		Constants.Byte4ToStr(outbuf, currentlen+len, this.cellDuration) ;
		len = len+4;
		return(len) ;
	}
	
	public int UNSERIALIZE( byte[] inpbuf,int currentlen, int maxLen)
	{
		int len = 0 ;
		
		// The length is checked against maxLen before any field changes, so a short buffer leaves
		// the old values in place.
		if (currentlen + this.size() > maxLen)
		{
			return (Constants.minusOne()) ;
		}

		startAzimuth     = Constants.StrToByte2(inpbuf,currentlen+len) ; len = len + 2;
		endAzimuth     = Constants.StrToByte2(inpbuf,currentlen+len) ; len = len + 2;
		startRange = Constants.StrToByte4(inpbuf,currentlen+len) ; len = len + 4;
		cellDuration = Constants.StrToByte4(inpbuf,currentlen+len) ; len = len + 4;
		
		this.presence = true ;
		return(len) ;
	}
	
	/** get the start azimuth represents the horizontal angle measured in the horizontal plane. */ 
	public short getstartAzimuth() { return(this.startAzimuth); }
	public void setstartAzimuth(short start_Az) { this.startAzimuth =  start_Az;
	this.presence = true;}
	
	 /** get the end azimuth represents the horizontal angle measured in the horizontal plane. */ 
	public short getendAzimuth() { return(this.endAzimuth); }
	public void setendAzimuth(short end_Az) { this.endAzimuth =  end_Az;
	this.presence = true;}
	
	/** get the start Range represents the start range in the first Video Cell. */ 
	public int getstartRange() { return(this.startRange); }
	public void setstartRange(int start_Rg) { this.startRange =  start_Rg;
	this.presence = true;}
	
	/** get the Cell Duration fixed time of video cell. */ 
	public int getcellDuration() { return(this.cellDuration); }
	public void setcellDuration(int cell_Dur) { this.cellDuration =  cell_Dur; 
	this.presence = true;}
		
	public String print()
	{
	    String result = "" ;
	  
	    if (this.presence == false) { return(result) ;}
	    
	    result = " i240/041 Video Header Femto"   + System.lineSeparator() ; 
	    // With a 10^-15 second unit and the six decimals of %f, any duration under 500000000 raw
	    // units (5*10^-7 s) prints as 0.000000; for example, 1000000 is 10^-9 s.
	    double base = 10.0, esponente = -15;
	    // A short of -32768 (0x8000) masks to 32768 and gives 32768*360/65535, about 180.002747
	    // degrees; -1 masks to 65535, exactly 360.
	    result +=(String.format("    Start azimuth: (%f) degrees"+ System.lineSeparator(), (getstartAzimuth() & 0xFFFF)*360/65535.0));
	    result += (String.format("    End azimuth: (%f) degrees"+ System.lineSeparator(), (getendAzimuth() & 0xFFFF)*360/65535.0));
	    result += (String.format("    Start Range: (0x%x) "+ System.lineSeparator(), getstartRange()));
	    result += (String.format("    Cell Duration: (%f) seconds"+ System.lineSeparator(), getcellDuration() * Math.pow(base,esponente)));
	    
	return (result) ;
	}
}
