/*
 * Holds a one-byte message type and a presence flag. Setting or decoding the value marks it
 * present, SERIALIZE writes the byte only while it is present, and print names types 1 to 4.
 */
package atlj.categories.i034_vers_1_0;

import atlj.utilities.Constants;


 
public class Ci034_000 
{	
	private byte     msg_type;
	private boolean  presence;
				
	public final void clear()
	{
		this.msg_type=0;
		this.presence=false;
	}
		
	static int size()
	{
		return 1;
	}
	public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen)
	{
		// An absent item writes nothing and returns 0, so it adds no length to the caller's
		// running offset.
		if (this.presence==false) return 0;
		
		// Returns Constants.minusOne() when the byte would pass maxlen. For example, currentlen=9
		// with maxlen=10 still fits, but currentlen=10 does not.
		if (((currentlen+this.size())>maxlen))				return Constants.minusOne();
		
		outbuf[currentlen] = this.msg_type; 					
		return this.size();
	}
    
	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen)
	{		
		if (currentlen+this.size()>maxlen) 	return Constants.minusOne();
		
		this.msg_type= inpbuf[currentlen]; 
		this.presence=true;
		return this.size();
	}

	public Ci034_000() {
		clear();
	}
	
	public byte getmsg_type()
	{
	    return this.msg_type;
	}
	    
	/**
	 * Presence is set even when the value is unchanged, so setting the current value still makes
	 * the item serialize.
	 */
	public void setmsg_type(byte msg_type_in)
	{
		if (this.msg_type != msg_type_in) 
		{
			this.msg_type = msg_type_in;
		}
		this.presence = true;
	}

	public String print()
	{
		String result="";
		if (this.presence)
		{
			result = " I034/000, Message Type"+System.lineSeparator();
			// Codes other than 1 to 4 print only the heading line.
			switch (this.msg_type)
			{
				case 1:
					result += String.format("    MT: North Marker message (%d)"+System.lineSeparator(),this.getmsg_type());				
					break;				
				case 2:
					result += String.format("    MT: Sector crossing message (%d)"+System.lineSeparator(),this.getmsg_type());				
					break;
				case 3:
					result += String.format("    MT: Geographical filtering message (%d)"+System.lineSeparator(),this.getmsg_type());				
					break;
				case 4:
					result += String.format("    MT: Jamming Strobe message (%d)"+System.lineSeparator(),this.getmsg_type());				
					break;
			}
		}
		return result;
	}
		
}
