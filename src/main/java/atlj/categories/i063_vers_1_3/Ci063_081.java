/*
 * Holds one signed 16-bit value, SAB, encoded as two big-endian bytes. SERIALIZE returns 0 while
 * presence is false, and UNSERIALIZE sets presence after reading.
 */
package atlj.categories.i063_vers_1_3;

import atlj.utilities.Constants;

public class Ci063_081 {
	
	private short SAB;// degree
	boolean presence;

		
	public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) 
	{
		if (!presence) return 0;
		if ((currentlen + size()) > maxlen) return Constants.minusOne();
		
		int lastlen = 0;
		
		outbuf[currentlen + lastlen++] = (byte) (SAB >> 8);
		// The byte cast keeps only the low 8 bits, the same as SAB >> 0; the method returns the
		// fixed size 2, not the counter.
		outbuf[currentlen + lastlen++] = (byte) SAB;
		
		return size();
		
	};
	
	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) 
	{
		if ((currentlen + size()) > maxlen) return Constants.minusOne();
		int lastlen = 0;
	
		
		SAB =  (short)  ((short) inpbuf[currentlen + lastlen++] << 8); 
		// Masking with 0x00ff stops the sign-extended low byte from overwriting the high byte;
		// 0x80 0x01 decodes to -32767.
		SAB |= (short)  (inpbuf[currentlen + lastlen++]) & 0x00ff;
		
		presence = true;
		
		return lastlen;
	};
	
					
	public final void clear()	
	{
			setSAB(((short)0));
		presence = false;
		
	}
	
	public String print()
	{
		String result;
		
		result = " I063/081 (SSR/Mode S Azimuth Bias)" + System.lineSeparator();
		result += String.format( "       Azimuth bias: %d" + System.lineSeparator(), getSAB());

		
		return result;
		
	}
	
	public Ci063_081() {
		
		clear();
	}
	
	
	public final int size()  // in bytes'
	{
		return 2;
	}
	
	
	
	
	public short getSAB() 	
	{
		return SAB;
	}
	
	public void setSAB(short sAB) 
	{
		SAB = sAB;
		presence = true;
	}
	
	
	
}
