/*
 * Holds a 16-bit alert identifier as a short, with a presence flag that setAlrtI or a decode
 * raises and clear() drops. It is written and read as two big-endian bytes under the same maxlen
 * bounds rule as the other items, and print() shows the value in hex.
 */
package atlj.categories.i004_vers_1_9;

import atlj.utilities.Constants;

public class Ci004_040 {

	private boolean presence;

	private short AlrtI;

	static int size()
	{
		return 2;
	}

	public Ci004_040()
	{
		clear();
	}

	public final void clear()
	{
		setAlrtI((short)0);

		this.presence = false;
	}

	public short getAlrtI()
	{
		return AlrtI;
	}

	public void setAlrtI(short alrtI)
	{
		AlrtI = alrtI;
		presence = true;
	}

	public int SERIALIZE(byte[] outbuf,int currentlen, int maxlen) 
	{	
		int len = 0;		
		if (presence== false) return 0;			
		if (currentlen+size()>maxlen) return Constants.minusOne();
		// The byte cast keeps only the low 8 bits, so shifting right by 8 and then casting gives
		// the high byte whether the short is negative or not.
		outbuf[currentlen+len++] = (byte) (this.AlrtI>>8);
		outbuf[currentlen+len++] = (byte) this.AlrtI;
		return len;
	}

	public int UNSERIALIZE(byte[] inpbuf,int currentlen, int maxlen) 
	{
		int len = 0;		
		if (currentlen+size()>maxlen) return Constants.minusOne();
		// Each byte is masked before it is combined, so a low byte of 0x80 or more cannot set the
		// high bits.
		this.AlrtI = (short) (((inpbuf[currentlen+len++]& 0xff)<<8) );
		this.AlrtI |= (short) (((inpbuf[currentlen+len++]& 0xff)) );
		presence = true;
		return len;		
	}

	public String print()
	{
		if (presence==false) return "";

		String result = new StringBuilder().append(" I004/040 (Alert Identifier)").append(System.lineSeparator()).toString();	
		// %#x adds a 0x prefix without padding, e.g. 0x2a for 42; a negative short prints as its
		// unsigned 16-bit value.
		result = result+String.format(new StringBuilder().append("    Alert Identifier: %#x").append(System.lineSeparator()).toString(), this.getAlrtI());
		return result;
	}
}
