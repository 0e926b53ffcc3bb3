/*
 * Carries two signed 16-bit values, PRG then PRB, as four big-endian bytes. Writing is skipped
 * while presence is false, and reading sets it. clear() zeroes both values through the setters
 * before resetting presence.
 */
package atlj.categories.i063_vers_1_3;

import atlj.utilities.Constants;

public class Ci063_090 {
	private short PRG;
	private short PRB; // m
	private boolean presence;

	
	public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) 
	{
		if (!presence) return 0;
		// The bounds check comes before any write, so a buffer that is too short is left unchanged
		// and the caller gets Constants.minusOne() instead of a byte count.
		if ((currentlen + size()) > maxlen) return Constants.minusOne();
		
		int len = 0;
		int lastlen = 0;
		
		outbuf[currentlen + lastlen++] = (byte) (PRG >> 8);
		outbuf[currentlen + lastlen++] = (byte) (PRG >> 0);
		
		outbuf[currentlen + lastlen++] = (byte) (PRB >> 8);
		outbuf[currentlen + lastlen++] = (byte) (PRB >> 0);
		
		len += lastlen;
		currentlen += lastlen;
		
		return len;
		
	};
	
	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) 
	{
		int len = 0;
		int lastlen = 0; 
		
		if ((currentlen + size()) > maxlen) return Constants.minusOne();
		
		PRG =  (short)  ((short) inpbuf[currentlen + lastlen++] << 8); // 8 bit left shift
		PRG |= (short)  (inpbuf[currentlen + lastlen++]) & 0x00ff;
		
		PRB =  (short)  ((short) inpbuf[currentlen + lastlen++] << 8); // 8 bit left shift
		// PRB follows PRG; masking the low byte keeps the high byte intact, so 0x00 0xC8 decodes
		// to 200.
		PRB |= (short)  (inpbuf[currentlen + lastlen++]) & 0x00ff;
	
		len += lastlen;
								
		presence = true;		
		return len;
	};
	
	public final void clear()	
	{
			setPRG(((short)0));
			setPRB(((short)0));
		presence = false;
		
	}
	
	public String print()
	{
		String result;
		
		result = " I063/090 (PSR Range Gain and Bias)"  + System.lineSeparator();
		result += String.format ("       PSR range gain: %d" + "    PSR range bias: %d" +	 System.lineSeparator()
			,	getPRG()
			,	getPRB()
			);
		
		return result;
		
	}
	
	public Ci063_090() {
			
		clear();
	}
	
	
	
	static int size()  // in bytes'
	{
		return 4;
	}
	
	
	
	
	public short getPRG() 	
	{
		return PRG;
	}
	
	
	public void setPRG(short pRG) 
	{
		PRG = pRG;
		presence = true;
	}
	
	
	
	public short getPRB() 	
	{
		return PRB;
	}
	
	
	public void setPRB(short pRB) 
	{
		PRB = pRB;
		presence = true;
	}
}
