/*
 * Holds the one-byte message type and writes or reads it at a given buffer offset. It returns the
 * byte count used, 0 when the item is absent on write, or Constants.minusOne() when the byte would
 * pass maxLen. Presence follows from the type: a nonzero type marks the item present, and print
 * names types 1 and 2.
 */
package atlj.categories.i240_vers_1_3;

import atlj.utilities.Constants;

/** allows the identification of a type of message, for this cat only 
type 1 (VSM message) and 2 (Video message)
this field is required 
 */
public class Ci240_000 
{
/** VIDEO TYPE */
	byte type ;
	boolean presence  ;  
	
	public Ci240_000()
	{
			clear();
	}
	static int size() { return (1) ; }
	
	public void clear()
	{
	    this.presence = false ;
	    settype( (byte) 0);
		return ;
	}
	
	public int SERIALIZE( byte[] outbuf, int currentlen, int maxLen)
	{
		if (presence == false)
		{
			return (0);
		}
		
		if (currentlen + this.size() > maxLen)
		{
			return (Constants.minusOne()) ;
		}
		
		outbuf[currentlen]     = this.type ;
		return(this.size());
	}

	
	
	public int UNSERIALIZE(byte[] inpbuf,int currentlen, int maxLen)
	{
		if (currentlen + this.size() > maxLen)
		{
			return (Constants.minusOne()) ;
		}
 
		this.type = inpbuf[currentlen];

		// A zero byte leaves presence as it was, so a fresh or cleared object stays absent while
		// one already present stays present.
		if (this.gettype() != (byte) 0)
		{
			presence = true ;
		}
		
		return(this.size());
	}
	
	/** get the Data Item data */ 
	public byte gettype() { return(this.type); }
	public void settype(byte type) { this.type = type ;
	// Setting 0 does not clear presence; clear() resets presence before calling this with 0, so
	// the item ends absent.
	if (type != (byte)0 )
	{
		presence = true;
		
	}
	}
	
	public String print()
	{
	    String result = "" ;
	  
	    if (presence == false) { return(result) ;}
	    
	    result = " i240/000 Message Type "    + System.lineSeparator() ; 
	    switch (this.gettype())
	    {
	    case (byte)0x1:	result += (String.format("    Video Summary message (%d) %s", this.gettype(),System.lineSeparator())); break;
	    case (byte)0x2:	result += (String.format("    Video message (%d) %s", this.gettype(),System.lineSeparator())); break;
	    default : result += (String.format("    Unknow type (%d) %s", this.gettype(),System.lineSeparator())); break;
	    }

	    
	return (result) ;
	}
}
