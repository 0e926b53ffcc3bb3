/*
 * SERIALIZE and UNSERIALIZE return 0 without reading or writing their buffers, and print() returns
 * an empty string. size() reports 2 bytes, and presence stays false after construction.
 */
package atlj.categories.i063_vers_1_3;

public class Ci063_SP {

	boolean presence;

	
	public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) 
	{
		int lastlen = 0;
		// User's specific data
		return lastlen;
		
	};
	
	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) 
	{
		int lastlen = 0;
		// User's specific code
		return lastlen;
	};
	
	public final void clear()
	{
		
		presence = false;
		
	}
	
	public Ci063_SP() {
			
		clear();
	}
	
	
	
	static int size()  // in bytes'
	{
		return 2;
	}
	
	public String print()
	{
		String result;
		
		result = "";
		
		// User's specific code
		
		return result;
		
	}
}
