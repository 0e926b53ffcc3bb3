/*
 * Keeps a PEB value and a presence flag, but SERIALIZE and UNSERIALIZE return 0 without touching
 * their buffers, and print() returns an empty string, so this item neither writes nor consumes
 * bytes.
 */
package atlj.categories.i063_vers_1_3;

public class Ci063_REF {
	
	private short PEB;
	boolean presence;

	
	public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) 
	{
		int lastlen = 0;
		return lastlen;
		
	};
	
	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) 
	{
		int lastlen = 0;
		return lastlen;
	};
	
	public final void clear()	
	{
			setPEB(((short)0));
		presence = false;
		
	}
	
	public Ci063_REF() {
			
		clear();
	}
	
	public String print()
	{
		String result = "";
		
		return result;
		
	}
	
	
	
	
	
	public short getPEB() 	
	{
		return PEB;
	}
	
	public void setPEB(short pEB) 
	{
		PEB = pEB;
		presence = true;
	}
}
