/*
 * Carries two signed 16-bit values, SRG then SRB, as four big-endian bytes. SERIALIZE returns 0
 * while presence is false; otherwise it checks that four bytes fit and writes both. UNSERIALIZE
 * reads them back and sets presence. clear(), called by the constructor, zeroes both through the
 * setters and then resets presence.
 */
package atlj.categories.i063_vers_1_3;

import atlj.utilities.Constants;

public class Ci063_080 {
	private short SRG;
	private short SRB; // m
	
	private boolean presence;
	
	public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) 
	{
		if (!presence) return 0;
		if ((currentlen + size()) > maxlen) return Constants.minusOne();
		
		int len = 0;
		int lastlen = 0;
		
		outbuf[currentlen + lastlen++] = (byte) (SRG >> 8);
		outbuf[currentlen + lastlen++] = (byte) (SRG >> 0);
		
		// Casting to byte keeps the low 8 bits of each shift, so SRB = -5 (0xFFFB) is written as
		// 0xFF, 0xFB.
		outbuf[currentlen + lastlen++] = (byte) (SRB >> 8);
		outbuf[currentlen + lastlen++] = (byte) (SRB >> 0);
										 
		len += lastlen;
		currentlen += lastlen;
		
		return len;
		
	};
	
	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) 
	{
		int len = 0;
		int lastlen = 0; 
		
		if ((currentlen + size()) > maxlen) return Constants.minusOne();
		
		SRG =  (short)  ((short) inpbuf[currentlen + lastlen++] << 8); // 8 bit left shift
		// The low byte is masked to 0..255 so its sign bit does not overwrite the high byte set
		// above.
		SRG |= (short)  (inpbuf[currentlen + lastlen++]) & 0x00ff;
		
		SRB =  (short)  ((short) inpbuf[currentlen + lastlen++] << 8); // 8 bit left shift
		SRB |= (short)  (inpbuf[currentlen + lastlen++]) & 0x00ff;
										
		len += lastlen;
								
		presence = true;		
		return len;
	};
					
	public final void clear()	
	{
			setSRG(((short)0));
			setSRB(((short)0));
		presence = false;
		
	}
	
	public String print()
	{
		String result;
		
		result = " I063/080 (SSR/Mode S Range Gain and Bias)" + System.lineSeparator();
		result += 
			String.format( "       SSR range gain: %d" + "    SSR range bias: %d" +	 System.lineSeparator()
			,	getSRG()
			,	getSRB()
			);
		
		return result;
		
	}
	
	public Ci063_080() {
			
		clear();
	}
	
	
	public final int size()  // in bytes'
	{
		return 4;
	}
	
	
	
	
	public short getSRG() 	
	{
		return SRG;
	}
	
	
	public void setSRG(short sRG) 
	{
		SRG = sRG;
		presence = true;
	}
	
	
	
	public short getSRB() 	
	{
		return SRB;
	}
	
	
	public void setSRB(short sRB) 
	{
		SRB = sRB;
		presence = true;
	}
	
	
}
