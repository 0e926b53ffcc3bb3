/*
 * Holds a second 16-bit track number, encoded like the first: a short written high byte first,
 * present after setTrkN or a decode and absent after clear(). A write returns 0 when absent, 2 on
 * success, or the Constants.minusOne() value when currentlen+2 would exceed maxlen.
 */
package atlj.categories.i004_vers_1_9;

import atlj.utilities.Constants;

public class Ci004_035 {

	private boolean presence;

	private short TrkN;

	static int size()
	{
		return 2;
	}

	public Ci004_035()
	{
		clear();
	}

	public final void clear()
	{
		setTrkN((short)0);

		this.presence = false;
	}

	public short getTrkN()
	{
		return TrkN;
	}

	public void setTrkN(short trkN)
	{
		TrkN = trkN;
		presence = true;
	}

	public int SERIALIZE(byte[] outbuf,int currentlen, int maxlen) 
	{	
		int len = 0;		
		if (presence== false) return 0;			
		if (currentlen+size()>maxlen) return Constants.minusOne();
		outbuf[currentlen+len++] = (byte) (this.TrkN>>8);
		outbuf[currentlen+len++] = (byte) this.TrkN;
		return len;
	}

	public int UNSERIALIZE(byte[] inpbuf,int currentlen, int maxlen) 
	{
		int len = 0;		
		if (currentlen+size()>maxlen) return Constants.minusOne();
		// The high byte is assembled before the low one; e.g. input 0xFF, 0xFE gives the short
		// 0xFFFE, which Java holds as -2.
		this.TrkN = (short) (((inpbuf[currentlen+len++]& 0xff)<<8) );
		this.TrkN |= (short) (((inpbuf[currentlen+len++]& 0xff)) );
		presence = true;
		return len;		
	}

	public String print()
	{
		if (presence==false) return "";

		String result = new StringBuilder().append(" I004/035 (Track Number 2)").append(System.lineSeparator()).toString();	
		// A negative short prints as its unsigned 16-bit hex, e.g. -2 shows as FFFE.
		result = result+String.format(new StringBuilder().append("    Track Number: 0x%02X ").append(System.lineSeparator()).toString(), this.getTrkN());
		return result;
	}

}
