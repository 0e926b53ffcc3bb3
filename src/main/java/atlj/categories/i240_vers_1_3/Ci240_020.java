/*
 * Holds a four-byte video record header as an int and copies it to or from a buffer through the
 * Constants four-byte helpers. A setter call or a successful read marks it present, and only
 * present items are written. Both directions return 4, 0 for an absent write, or
 * Constants.minusOne() if the four bytes would pass maxLen.
 */
package atlj.categories.i240_vers_1_3;

import atlj.utilities.Constants;

/** Field containing the video record header 
 insert in I240/000 Type = 2 (Video Message) 
 */
public class Ci240_020
{
/** VIDEO Record Header */
	int videoRecHeader ;
	boolean presence ;  
	public static int size() { return (4) ; }
	
	public Ci240_020()
	{		
		videoRecHeader = 0 ;
		presence = false ;
	}
	public void clear()
	{
	    // The setter sets presence, so presence has to be reset after this call, as done on the
	    // next line.
	    this.setvideoRecHeader(0 );
	    this.presence = false ;
}

	public int SERIALIZE( byte[] outbuf, int currentlen, int maxLen)
	{
		if (this.presence == false)
		{
			return (0);
		}
		
		if (currentlen + this.size() > maxLen)
		{
			return (Constants.minusOne()) ;
		}
		
		Constants.Byte4ToStr(outbuf,currentlen,this.videoRecHeader);
		return(this.size());
	}
	
	public int UNSERIALIZE( byte[] inpbuf,int currentlen, int maxLen)
	{
		if (currentlen + this.size() > maxLen)
		{
			return (Constants.minusOne()) ;
		}

		this.videoRecHeader = Constants.StrToByte4(inpbuf,currentlen);
		presence  = true ;
		
		return(this.size());
	}
	
	/** get the Data Item data */ 
	public int getvideoRecHeader() { return(this.videoRecHeader); }
	public void setvideoRecHeader( int VRH) { this.videoRecHeader =  VRH;
	this.presence=true; ;}
	
	
	public String print()
	{
	    String result = "" ;
	  
	    if (presence == false) { return(result) ;}
	    
	    result = String.format(" i240/020 Video Record Header (0x%x) "+System.lineSeparator(),getvideoRecHeader());
	
		return (result) ;
	}
}
