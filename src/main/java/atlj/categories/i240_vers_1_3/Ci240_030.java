/*
 * Carries a video summary string as a length-prefixed field: one octet holding the encoded byte
 * count, then the bytes from String.getBytes() in the platform default charset. SERIALIZE writes
 * only when present and returns the octets used. UNSERIALIZE reads the count, copies that many
 * bytes and rebuilds the string with the same default charset. Either returns Constants.minusOne()
 * when the field would pass maxLen.
 */
package atlj.categories.i240_vers_1_3;

import atlj.utilities.Constants;

/** Field containing the video summary 
 insert in I240/000 Type = 1 (Video summary message) 
 required field
 */
public class Ci240_030
{
/** VIDEO message sumary */
	String videoSummary ;
	boolean presence ;  
	
	
	public Ci240_030()
	{		
		presence = false ;
	}
	
	public void clear()
	{
	    videoSummary = null;
	    presence = false ;
	}

	public int SERIALIZE( byte[] outbuf, int currentlen, int maxLen)
	{
		int videoSummaryLen = 0;
		int i = 0;
		int len = 0;
		
		if (presence == true)
		{
					
		videoSummaryLen = videoSummary.getBytes().length;
		// The single length octet caps the summary at 255 encoded bytes; for "abc" the octets are
		// 3, 'a', 'b', 'c' and 4 is returned.
		if (videoSummaryLen > 0xFF || currentlen + videoSummaryLen + 1 > maxLen)
		{
			return(Constants.minusOne()) ;
		}
		
		outbuf[currentlen+(len++)] = (byte)videoSummaryLen;

		byte video[] = videoSummary.getBytes();
		
		for (i = 0; i < videoSummaryLen; i++,len++)
		{
			outbuf[currentlen + len] = video[i];
		}
				
		}
		
		return(len);
	}
	
	public int UNSERIALIZE( byte[] inpbuf,int currentlen, int maxLen)
	{
		int reptition = 0;
		int len = 0;
		// one length octet followed by the summary characters
		
		if (currentlen+1 > maxLen)
		{
			return(Constants.minusOne()) ;
		}
		reptition = inpbuf[currentlen+len] & 0xFF;
		len++;

		if (currentlen + reptition+1 > maxLen)
		{
			return(Constants.minusOne()) ;
		}

		// A zero count consumes just the length octet and returns 1, leaving the previous summary
		// and presence untouched.
		if (reptition > 0)
		{
			byte video[] = new byte[reptition];
			
			for (int i = 0; i < reptition; i++,len++)
			{
				video[i]=inpbuf[currentlen+len];
			}

			this.videoSummary = new String(video);

			presence = true;
		}
		
		return(len);
	}
	
	public String getVideoSummary() { return(this.videoSummary); }
	public void setVideoSummary( String  videosum) { this.videoSummary =  videosum;
	this.presence = true;}
	
	public String print()
	{
	    String result = "" ;
	  
	    if (presence == false) { return(result) ;}
	    // Count is the string's character count, which equals the sent byte count only when each
	    // character encodes to one byte.
	    int rep = this.videoSummary.length();
	    result = " i240/030 Video Summary "    + System.lineSeparator() ; 
	    result +=(String.format("    Count: %d" + System.lineSeparator(), rep));
	    result += "    Stream meta data: " + this.videoSummary + System.lineSeparator();
	
		return (result) ;
	}
}
