/*
 * Stores one byte that holds two values: bit 0x80 is the SRP flag and the low seven bits are the
 * object type. The accessors mask their values so that setting one part leaves the other intact,
 * while SERIALIZE and UNSERIALIZE move the whole byte unchanged.
 */
package atlj.categories.i204_vers_1_0;

import atlj.utilities.Constants;

/**
 * __CAT: 204 Item: 0x081   Object Type

 *
 */
public class Ci204_081 {


	/**
	 * This is the raw byte as it is sent, so read its parts through getObjectType and getSRP.
	 */
	byte	ObjectType;

	boolean	presence;
	
	
	static int size()
	{
		return 1;
	}
	
	public Ci204_081()
	{
		clear();
	}
	
	public final void clear()
	{
		ObjectType = 0x00;
		
		presence = false;		
	}
	
	public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen)
	{
		int len=0;

		if (!presence)		
			return 0;
		
		if ((currentlen + size())  > maxlen)
			return Constants.minusOne();						
	
		
		outbuf[currentlen + len++] = ObjectType;

		return len;
	}
	
	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen)
	{
		int len=0;
		
		if ((currentlen + size())  > maxlen)
			return Constants.minusOne();
		
		ObjectType = inpbuf[currentlen + len++];

		presence = true;
		return len;
	}
	

	
	
	/**
	ObjectType
	**/
	public byte getObjectType()		{	return (byte) (ObjectType & 0x7f);	} 
	/**
	 * Keeps the current SRP bit and takes only the low seven bits of the argument. With ObjectType
	 * at 0x80, setObjectType(0x85) stores 0x85, and setObjectType(0x05) stores 0x85 as well.
	 */
	public void setObjectType(byte objectType)	{	ObjectType = (byte)( ( 0x80 & ObjectType ) | ( 0x7f & objectType ) ); presence = true;	} 


	public byte getSRP()		{	return ( 0x80 & ObjectType ) != 0 ? (byte) 1 : (byte) 0;	} 
	/**
	 * Any nonzero argument sets bit 0x80, and zero clears it without touching the type bits.
	 */
	public void setSRP(byte srp)	{	if ( srp != 0 ) 
							{
								ObjectType |= 0x80;
							}
							else
							{
								ObjectType &= (byte)0x7F;
							}	
							
							presence = true;
							
						} 


	public String print()
	{
		String result = "";
		
		if (!presence)
			return "";

		result += " i204/081 (Object Type)" + System.lineSeparator();
		
		if( ( 0x80 & ObjectType ) != 0)
		{
			result += String.format("    SRP  : 1" + System.lineSeparator() );
		}
		else
		{
			result += String.format("    SRP  : 0" + System.lineSeparator() );
		}
		
		// Type prints as 0 to 127 because the SRP bit is masked off.
		result += String.format("    Type  : %d" + System.lineSeparator(), (ObjectType & 0x7F) );
		

		
		return result;
	}
}
