/*
 * Holds one signed 16-bit value, PEB, as two big-endian bytes. While presence is false, SERIALIZE
 * writes nothing and print() returns an empty string; UNSERIALIZE or setPEB sets presence.
 */
package atlj.categories.i063_vers_1_3;

import atlj.utilities.Constants;

public class Ci063_092 {
	
	private short PEB; // degree
	boolean presence;
	
	
	public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) 
	{
		if (!presence) return 0;
		if ((currentlen + size()) > maxlen) return Constants.minusOne();
		
		int len = 0;
		int lastlen = 0;
		
		outbuf[currentlen + lastlen++] = (byte) (PEB >> 8);
		outbuf[currentlen + lastlen++] = (byte) (PEB >> 0);
		
		len += lastlen;
		
		return len;
		
	};
	
	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) 
	{
		int lastlen = 0;
		
		// The check comes before every read, so fewer than two remaining bytes return
		// Constants.minusOne() without changing PEB.
		if ((currentlen + size()) > maxlen) return Constants.minusOne();
		
		PEB =  (short)  ((short) inpbuf[currentlen + lastlen++] << 8); // 8 bit left shift
		// The high byte keeps its sign and the low byte is masked, so 0x01 0x2C decodes to 300.
		PEB |= (short)  (inpbuf[currentlen + lastlen++]) & 0x00ff;
														 
		presence = true;	
		
		return lastlen;
	};
	
	public final void clear()	{
		
		setPEB(((short)0));
		presence = false;
		
	}
	
	public String print()
	{
		String result ;
		
		if (!presence) return "";
	
		
		result = " I063/092 (PSR S Elevation Bias)" + System.lineSeparator();
		result += String.format("       Elevation bias: %d" + System.lineSeparator(), getPEB());
	
		
		return result;
		
	}
	
	public Ci063_092() {
		
		clear();
	}
	
	static int size()  
	{
		return 2;
	}
	
	public short getPEB() 	
	{
		return PEB;
	}
	
	public void setPEB(short pEB) 
	{
		presence = true;
		PEB = pEB;
	}
}
