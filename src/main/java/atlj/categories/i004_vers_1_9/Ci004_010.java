/*
 * Holds a two-byte source identifier as separate SAC and SIC bytes, with a presence flag that
 * either setter or a decode raises and clear() drops. SERIALIZE writes SAC then SIC at the given
 * offset and returns 2; it returns 0 when absent, or the Constants.minusOne() value when the two
 * bytes would pass maxlen. UNSERIALIZE reads the bytes back in the same order.
 */
package atlj.categories.i004_vers_1_9;

import atlj.utilities.Constants;

public class Ci004_010 {

	private boolean presence;

	private byte SAC;

	private byte SIC;

	public Ci004_010()
	{
		clear();
	}

	public final void clear()
	{
		// Both setters raise presence, so it is reset only after them.
		setSAC((byte) 0);
		setSIC((byte) 0);

		this.presence = false;
	}

	static int size()
	{
		return 2;
	}

	public byte getSAC()
	{
		return SAC;
	}

	public void setSAC(byte SAC)
	{
		this.SAC = SAC;
		this.presence = true;
	}

	public byte getSIC()
	{
		return SIC;
	}

	public void setSIC(byte SIC)
	{
		this.SIC = SIC;
		this.presence = true;
	}

	public int SERIALIZE(byte[] outbuf,int currentlen, int maxlen) 
	{	
		int len = 0;		
		if (presence== false) return 0;			
		if (currentlen+size()>maxlen) return Constants.minusOne();
		outbuf[currentlen+len++] = this.SAC;
		outbuf[currentlen+len++] = this.SIC;
		return len;
	}

	public int UNSERIALIZE(byte[] inpbuf,int currentlen, int maxlen) 
	{
		int len = 0;		
		if (currentlen+size()>maxlen) return Constants.minusOne();
		this.SAC = (byte) (inpbuf[currentlen+len++]& 0xff);
		this.SIC = (byte) (inpbuf[currentlen+len++]& 0xff);
		presence = true;
		return len;		
	}

	public String print()
	{
		if (presence==false) return "";

		String result = new StringBuilder().append(" I004/010 (Data Source Identifier)").append(System.lineSeparator()).toString();	
		// %02X on a Byte formats its unsigned bits, so a byte holding -1 prints as FF.
		result = result+String.format(new StringBuilder().append("    SAC: 0x%02X   SIC: 0x%02X ").append(System.lineSeparator()).toString(),this.SAC,this.SIC);
		return result;
	}
}
