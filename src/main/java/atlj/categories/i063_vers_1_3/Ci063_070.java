/*
 * Holds one signed 16-bit value, TSB, and converts it to and from two big-endian bytes, high byte
 * first. SERIALIZE writes nothing unless a value was set or decoded.
 */
package atlj.categories.i063_vers_1_3;

import atlj.utilities.Constants;

public class Ci063_070 {
	private short TSB;
	boolean presence;

	
	public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) 
	{
		if (!presence) return 0;
		if ((currentlen + size()) > maxlen) return Constants.minusOne();
		
		int len = 0;
		int lastlen = 0;
		
		outbuf[currentlen + lastlen++] = (byte) (TSB >> 8);
		outbuf[currentlen + lastlen++] = (byte) (TSB >> 0);
		
		len += lastlen;
				
		return len;
		
	};
	
	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) 
	{
		int lastlen = 0; 
		
		if ((currentlen + size()) > maxlen) return Constants.minusOne();
		
		// The high byte is sign-extended and shifted, then the low byte is masked to 0..255 before
		// the OR; bytes 0xFF 0x38 give 0xFF38, which is -200.
		TSB = (short) ((short) inpbuf[currentlen + lastlen++] << 8); // 8 bit left shift
		TSB |= (inpbuf[currentlen + lastlen++]) & 0x00ff;
				
		presence = true;		
		return lastlen;
	};
	
	public final void clear()
	{
		setTSB(((short)0));
		presence = false;
	}
	
	public String print()
	{
		String result ;
		
		result = " I063/070 (Time Stamping Bias Value)" + System.lineSeparator();
		result += String.format( "       bias: %d" + System.lineSeparator(), getTSB());
		return result;
	}
	 
	public Ci063_070(){
		
		clear();
	}
	
	
	
	static int size()  // in bytes'
	{
		return 2;
	}
	
	
	public short getTSB() 	
	{
		return TSB;
	}
	
	
	public void setTSB(short tSB)	
	{
		TSB = tSB;
		presence = true;
	}

}
