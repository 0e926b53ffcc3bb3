/*
 * Holds a 3-bit alert status packed into one octet at bits 1 to 3, with defaultransfer serving as
 * the presence flag. setStatus passes values of 8 or more to Constants.CallException and keeps the
 * low three bits. SERIALIZE zeroes the octet before shifting the status in, so bit 0 and bits 4 to
 * 7 are written as 0. UNSERIALIZE ignores those other bits when reading.
 */
package atlj.categories.i004_vers_1_9;

import atlj.utilities.Constants;

public class Ci004_045 {

	private boolean defaultransfer;

	private byte Status; 

	static int size()
	{
		return 1;
	}

	public Ci004_045()
	{
		clear();
	}

	public final void clear()
	{
		setStatus((byte)0);

		this.defaultransfer = false;
	}

	public byte getStatus()
	{
		return Status;
	}

	public void setStatus(byte STAT)
	{
		// Only the upper limit is tested; a negative byte passes and is masked, e.g. -1 becomes 7.
		if( STAT >=8)
			{
			String exc = "Exceeded bit limit in file "+Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
			}
		defaultransfer = true;
		Status = (byte)(STAT&0x07);
	}

	public int SERIALIZE(byte[] outbuf,int currentlen, int maxlen) 
	{	
		int len = 0;	
		if (defaultransfer==false) return 0;				
		if (currentlen+size()>maxlen) return Constants.minusOne();

		// the 3-bit status sits in bits 1..3 of the octet
		outbuf[currentlen+len] = 0; 
		// E.g. status 5 (binary 101) shifts to 1010, so the octet written is 0x0A.
		outbuf[currentlen+len] |= (this.Status<<1)&0x0e;
		len++;

		return len;
	}

	public int UNSERIALIZE(byte[] inpbuf,int currentlen, int maxlen) 
	{
		int len = 0;		
		int lastlen = 0;
		if (currentlen+size()>maxlen) return Constants.minusOne();

		// Status is zeroed before the OR, so bits from an earlier decode cannot remain.
		this.Status=0;
		// The mask keeps only three bits, so sign extension from the shift has no effect; e.g.
		// octet 0x8B gives (0x8B>>1)&7 = 5.
		this.Status |= (inpbuf[currentlen+lastlen]>>1)& 0x0007; 
		lastlen++;
		len += lastlen;

		defaultransfer = true;
		return len;
	}

	public String print()
	{
		if (defaultransfer==false) return "";

		String result = new StringBuilder().append(" I004/045 (Alert Status)").append(System.lineSeparator()).toString();	
		result = result+String.format(new StringBuilder().append("    Alert Status: %#x").append(System.lineSeparator()).toString(), this.Status);

		return result;
	}

}
