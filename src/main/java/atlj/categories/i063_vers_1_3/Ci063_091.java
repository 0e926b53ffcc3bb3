/*
 * Holds one signed 16-bit value, PAB, as two big-endian bytes. While presence is false, encoding
 * is skipped and print() returns an empty string; decoding or calling setPAB sets presence.
 */
package atlj.categories.i063_vers_1_3;

import atlj.utilities.Constants;

public class Ci063_091 {
	
	private short PAB;// degree
	boolean presence;


	public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) 
	{
		if (!presence) return 0;
		if ((currentlen + size()) > maxlen) return Constants.minusOne();
		
		int lastlen = 0;
		
		outbuf[currentlen + lastlen++] = (byte) (PAB >> 8);
		outbuf[currentlen + lastlen++] = (byte) (PAB >> 0);
		
		// Returns the fixed size 2 after writing the high byte, then the low byte.
		return size();
		
	};
	
	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) 
	{
		int lastlen = 0;
		
		if ((currentlen + size()) > maxlen) return Constants.minusOne();
		
		PAB =  (short)  ((short) inpbuf[currentlen + lastlen++] << 8); // 8 bit left shift
		// The sign-extended low byte is masked to 0..255, so 0xFF 0xFF decodes to -1.
		PAB |= (short)  (inpbuf[currentlen + lastlen++]) & 0x00ff;
										 
		presence = true;	
		return lastlen;
	};

	public final void clear()	
	{
			setPAB(((short)0));
		presence = false;
		
	}
	
	public String print()
	{
		String result;
		
		if (!presence) return "";
		
		result = " I063/091 (PSR S Azimuth Bias)" + System.lineSeparator();
		result += String.format( "       Azimuth bias: %d" + System.lineSeparator(), getPAB());
	
		
		return result;
		
	}
	
	public Ci063_091() {
		
		clear();
	}
	
	static int size()  // in bytes'
	{
		return 2;
	}
	
	
	public short getPAB() 	
	{
		return PAB;
	}
	
	public void setPAB(short pAB) 
	{
		presence = true;
		PAB = pAB;
	}
}
