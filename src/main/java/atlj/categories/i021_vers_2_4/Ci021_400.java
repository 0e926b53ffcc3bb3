/*
 * Holds one byte, ReceiverID, and copies it to or from a buffer offset. Both methods return 1 on
 * success, and SERIALIZE returns 0 for an absent record. Either returns Constants.minusOne() past
 * the limit.
 */
package atlj.categories.i021_vers_2_4;

import atlj.utilities.Constants;

public class Ci021_400 {

	byte ReceiverID;
	boolean presence;

	public Ci021_400()
	{
		clear();
	}
	public final void clear ( )
	{
		ReceiverID = 0;
		presence = false;
	}

	static int size() { return 1; }
    
	public
	int SERIALIZE ( byte[] outbuf, int currentlen, int maxlen )
	{
		if ( !presence ) return 0;

		if ( ( currentlen + size() ) > maxlen ) 
            return Constants.minusOne();

		outbuf[currentlen] = ReceiverID;
		return size();
	}
    
	public
	int UNSERIALIZE ( byte[] inpbuf, int currentlen, int maxlen )
	{
		if ( ( currentlen + size() ) > maxlen ) 
            return Constants.minusOne();

		ReceiverID = inpbuf[currentlen];
		presence = true;
		return size();
	}

	public byte getReceiverID ( ) { return ReceiverID; }
	
	/**
	 * The field fills the whole byte, so every value is accepted.
	 */
	public void setReceiverID( byte ReceiverID )
	{
		this.ReceiverID = ReceiverID;
		presence = true;
	}
    
	public
	String print ( )
	{
		String result = "";
		result = String.format( " I021/400, Receiver ID " + System.lineSeparator() );

		// Masking with 0xFF prints the byte as 0 to 255, so a stored -1 shows as 255.
		result = result + String.format( "    (RID) Receiver ID = (%d) "+ System.lineSeparator(), getReceiverID() & 0xFF );

		return result;
	}
}
