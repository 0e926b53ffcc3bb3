/*
 * Holds a 16-bit track number as a short, written high byte first, with a presence flag that
 * setTrkN or a decode raises and clear() drops. SERIALIZE and UNSERIALIZE follow the same bounds
 * rule as the other items: two bytes must fit within maxlen, or the Constants.minusOne() value is
 * returned.
 */
package atlj.categories.i004_vers_1_9;

import atlj.utilities.Constants;

public class Ci004_030 {

	private boolean presence;

	private short TrkN;

	static int size()
	{
		return 2;
	}

	public Ci004_030()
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
		// Masking keeps the low byte from sign-extending over the high byte when ORed in; e.g.
		// bytes 0x01, 0x80 give 0x0180, not 0xFF80.
		this.TrkN = (short) (((inpbuf[currentlen+len++]& 0xff)<<8) );
		this.TrkN |= (short) (((inpbuf[currentlen+len++]& 0xff)) );
		presence = true;
		return len;		
	}

	public String print()
	{
		if (presence==false) return "";

		String result = new StringBuilder().append(" I004/030 (Track Number 1)").append(System.lineSeparator()).toString();	
		// %02X only pads to at least two digits, so a value above 0xFF prints with more digits,
		// and a negative short prints as its unsigned 16-bit hex.
		result = result+String.format(new StringBuilder().append("    Track Number: 0x%02X ").append(System.lineSeparator()).toString(), this.getTrkN());
		return result;
	}

}
