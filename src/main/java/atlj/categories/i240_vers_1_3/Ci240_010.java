package atlj.categories.i240_vers_1_3;

import atlj.utilities.Constants;

/** identifies the data source from which the data received by a surveillance
system originate. It consists in two sub-fields: an 8-bit SAC and an 8-bit SIC. The SIC is
coded in binary notation, and the SAC in 8-bit binary notation.
This field is required
*/ 
public class Ci240_010
{
	/** System Area Code */
	byte SAC ; 
	/** System Identification Code */
	byte SIC ;  
    /** indicates if the data item is set */ 
	boolean presence  ;  
	
	public Ci240_010()
	{
		clear();
    }
	static int size() { return (2) ; }
	
	public void clear()
	{
	    this.SAC = 0 ;
	    this.SIC = 0 ;
	    this.presence = false ;
		return ;
	}
	
	/**
	 * Writes SAC then SIC, one octet each; returns 0 when absent and Constants.minusOne() if the
	 * two octets would pass maxLen.
	 */
	public int SERIALIZE( byte[] outbuf, int currentlen, int maxLen )
	 {
		int len = 0  ; 
		
		if (presence == false)
		{
			return (0);
		}
		if (currentlen + this.size() > maxLen)
		{
			return (Constants.minusOne()) ;
		}
		
		outbuf[currentlen+len++]   = this.SAC ;
		outbuf[currentlen+len++]   = this.SIC ;
		return(this.size());
	}

	
	public int UNSERIALIZE(byte[] inpbuf,int currentlen,int maxLen)
	{
		int len = 0  ; 
		
		if (currentlen + this.size() > maxLen)
		{
			return (Constants.minusOne()) ;
		}
		this.SAC = inpbuf[currentlen+len++];
		this.SIC = inpbuf[currentlen+len++];
		// Unlike the message type, any two octets, including 0 and 0, mark this item present.
		presence = true ;
		return(this.size());
	}
	
	
	/** get the SAC data */ 
	public byte getSAC() { return(this.SAC); }
	public void setSAC(byte SAC) { this.SAC = SAC;
	presence =true; ;}
	
	/** get the SIC data */ 
	public byte getSIC() { return(this.SIC); }
	public void setSIC(byte SIC) { this.SIC = SIC; 
	presence =true; ;}
	
	/** get the presence data */ 
	public boolean getPresence() { return(this.presence); }

	/**
	 * Package-private, so only classes in this package can mark the item present or absent without
	 * setting a code.
	 */
	void setPresence(boolean presence) { this.presence = presence; }
	
	public String print()
	{
	    String result = "" ;
	  
	    if (presence == false) 
	    {return(result) ;}
	    
	    result = " i240/010 Data Source Identifier"    + System.lineSeparator() ; 
	    result += (String.format("    SAC: 0x%02x"+System.lineSeparator(), SAC)); 
	    result += (String.format("    SIC: 0x%02x"+System.lineSeparator(), SIC)); 

	    
	return (result) ;
	}
}
