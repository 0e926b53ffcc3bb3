/*
 * Holds only a presence flag. clear does nothing, and SERIALIZE and UNSERIALIZE move no bytes and
 * return zero.
 */
package atlj.categories.i032_vers_1_0;

public class Ci032_REF 
{
	
	boolean presence = false;
	
	public void clear()
	{
		
	}
	   			
	public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) 
	{
		int len=0;
		
		return len;
	}
	    
	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen)
	{
		int len=0;
		
		return len;
	}
		
}
