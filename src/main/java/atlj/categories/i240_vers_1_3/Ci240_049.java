/*
 * Holds two video counters, a 16-bit count of valid octets and a 24-bit count of valid cells,
 * packed into five bytes. Two bytes are written via Constants.Byte2ToStr, then three via
 * Constants.Byte3ToStr, and they are read back with StrToByte2 and StrToUByte3. Writes happen only
 * when present. Both directions return 5, or Constants.minusOne() when five bytes would pass
 * maxLen.
 */
package atlj.categories.i240_vers_1_3;

import atlj.utilities.Constants;

/** Field containing the video octets and video cells counters
insert in I240/000 Type = 2 (Video Message) 
 */
public class Ci240_049
{
/** Video octets and Video Cells Counters */
	short nbOctects ; int nbCells ; 
	boolean presence ;  
	
	public static int size() {return (5) ;}
	
	public Ci240_049()
	{
		this.nbOctects = 0 ;
		this.nbCells = 0 ;
		this.presence = false ;
	}
	
	public void clear()
	{
	    this.nbOctects = 0 ;
	    this.nbCells = 0 ;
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
		
		Constants.Byte2ToStr(outbuf,currentlen+len,nbOctects);len = len+2;
		// len is not advanced after this last field because the fixed size() of 5 is returned
		// instead.
		Constants.Byte3ToStr(outbuf,currentlen+len,nbCells); 
				
		return(this.size()) ;
	}
	
	public int UNSERIALIZE( byte[] inpbuf,int currentlen, int maxLen)
	{
		if (currentlen + this.size() > maxLen)
		{
			return (Constants.minusOne()) ;
		}
		
		int len = 0 ;
		

		nbOctects     = Constants.StrToByte2(inpbuf,currentlen+len);len = len + 2;
		nbCells     = Constants.StrToUByte3(inpbuf,currentlen+len);
		
		this.presence = true ;
		return(this.size()) ;
	}
	
	/**  Number of valid octets in the subsequent video block. */ 
	public short getnbOctects() { return(this.nbOctects); }
	public void setnbOctects(short nb_vb) { this.nbOctects =  nb_vb;
	this.presence = true;}
	
	 /** This is the number of valid cells in the subsequent video block. */ 
	public int getnbCells() { return(this.nbCells); }
	public void setnbCells(int nb_cells) { 
		// Valid cell counts run from 0 to 0xFFFFFF (16777215), the most that three bytes hold.
		// Anything else goes to Constants.CallException with a message naming the file and line
		// taken from the current stack trace.
		if ((nb_cells >= 0x1000000 | nb_cells<0) == true)
		{
			String exc = "Exceeded bit limit in file ";
			exc += Thread.currentThread().getStackTrace()[1].getFileName() 	+ " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
		    Constants.CallException(exc); 
		}
		
		// If CallException returns, the mask keeps only the low 24 bits, so 0x1000001 would be
		// stored as 1.
		this.nbCells =  nb_cells & 0xFFFFFF;
	    this.presence = true;
	}
		
	public String print()
	{
	    String result = "" ;
	  
	    if (this.presence == false) { return(result) ;}
	    
	    result = " i240/049 Video Octets and Video Cells Counters" + System.lineSeparator() ; 
	    result +=(String.format("    NB_VB (Number of valid octets): (0x%x)"+ System.lineSeparator(), nbOctects));
	    result += (String.format("    NB_CELLS (Number of valid cells): (0x%x)"+ System.lineSeparator(), nbCells));
	    
	return (result) ;
	}
	
}
