/*
 * Holds a 24-bit time value written as three big-endian bytes, with a presence flag. setToM passes
 * values of 16777216 (2^24) or more to Constants.CallException with a message built from the stack
 * trace, then keeps the low 24 bits. UNSERIALIZE rebuilds the value from three bytes, so a decoded
 * value lies in 0 to 16777215.
 */
package atlj.categories.i004_vers_1_9;

import atlj.utilities.Constants;

public class Ci004_020 {

	private boolean presence;

	private int ToM;

	static int size()
	{
		return 3;
	}

	public Ci004_020()
	{
		clear();
	}

	public final void clear()
	{
		setToM(0);

		this.presence = false;
	}

	public int getToM()
	{
		return ToM;
	}

	public void setToM(int tom)
	{
		// Only the upper limit is tested; a negative value reaches the mask, e.g. -1 becomes
		// 0xFFFFFF.
		if( tom >=16777216)
			{
			String exc = "Exceeded bit limit in file "+Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
			}
		presence = true;
		this.ToM = tom&0xffffff;
	}

	public int SERIALIZE(byte[] outbuf,int currentlen, int maxlen) 
	{	
		int len = 0;		
		if (presence== false) return 0;			
		if (currentlen+size()>maxlen) return Constants.minusOne();
		// Big-endian order: e.g. 0x123456 is written as 0x12, 0x34, 0x56.
		outbuf[currentlen+len++] = (byte) (this.ToM>>16);
		outbuf[currentlen+len++] = (byte) (this.ToM>>8);
		outbuf[currentlen+len++] = (byte) (this.ToM);
		return len;
	}

	public int UNSERIALIZE(byte[] inpbuf,int currentlen, int maxlen) 
	{
		int len = 0;		
		if (currentlen+size()>maxlen) return Constants.minusOne();
		// Each byte is masked before shifting so that sign extension cannot spill into the higher
		// bits.
		this.ToM = (inpbuf[currentlen+len++]& 0xff)<<16;
		this.ToM |= (inpbuf[currentlen+len++]& 0xff)<<8;
		this.ToM |= (inpbuf[currentlen+len++]& 0xff);
		presence = true;
		return len;		
	}

	public String print()
	{
		if (presence==false) return "";

		String result = new StringBuilder().append(" I004/020 (Time of Message)").append(System.lineSeparator()).toString();	
		// %#x prints the value with a 0x prefix and no padding.
		result = result+String.format(new StringBuilder().append("    TIME: %#x ").append(System.lineSeparator()).toString(),this.ToM);
		return result;
	}

}
