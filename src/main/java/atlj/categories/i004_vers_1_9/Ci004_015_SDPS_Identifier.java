/*
 * Holds one SAC/SIC pair as an element of the repeated list. It has no presence flag, so SERIALIZE
 * writes both bytes whenever they fit. The copy constructor lets the list keep its own copy of
 * each pair, and size() gives the two bytes per pair that the list uses in its length checks.
 */
package atlj.categories.i004_vers_1_9;

import atlj.utilities.Constants;

public class Ci004_015_SDPS_Identifier {

	private byte SAC;

	private byte SIC;

	public Ci004_015_SDPS_Identifier(Ci004_015_SDPS_Identifier data)
	{
		this.SAC = data.SAC;
		this.SIC = data.SIC;
	}

	public Ci004_015_SDPS_Identifier()
	{
		clear();
	}

	public final void clear()
	{
		setSAC((byte) 0);
		setSIC((byte) 0);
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
	}

	public byte getSIC()
	{
		return SIC;
	}

	public void setSIC(byte SIC)
	{
		this.SIC = SIC;
	}

	public int SERIALIZE(byte[] outbuf,int currentlen, int maxlen) 
	{	
		int len = 0;		
		if (currentlen+size()>maxlen) return Constants.minusOne();
		outbuf[currentlen+len++] = this.SAC;
		outbuf[currentlen+len++] = this.SIC;
		return len;
	}

	/**
	 * Reads SAC then SIC, matching the write order, and returns 2 or the Constants.minusOne()
	 * value.
	 */
	public int UNSERIALIZE(byte[] inpbuf,int currentlen, int maxlen) 
	{
		int len = 0;		
		if (currentlen+size()>maxlen) return Constants.minusOne();
		this.SAC = (byte) (inpbuf[currentlen+len++]& 0xff);
		this.SIC = (byte) (inpbuf[currentlen+len++]& 0xff);
		
		return len;		
	}

}
