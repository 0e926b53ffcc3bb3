/*
 * Holds one 5-bit type and 11-bit counter pair and packs it into exactly two octets, with setters
 * masking inputs to those widths.
 */
package atlj.categories.i034_vers_1_0;

import atlj.utilities.Constants;

public class Ci034_070_MesCountValues {
	byte type;
	short counter;

	public Ci034_070_MesCountValues(Ci034_070_MesCountValues data) 
	{
		type=data.type;
		counter=data.counter;
	}

	public Ci034_070_MesCountValues ()
	{  clear();	 }	
	public final void clear()
	{
		type =0;
		counter=0;
	}
	static int size()
	{	return 2;	}

	public void setType(byte Type)
	{ type =(byte) (Type&0x1f);	}
	public byte getType()
	{	return type;	}
	public void setCounter(short Counter)
	{ counter=(short) (Counter&0x07ff);	}
	public short getCounter()
	{	return counter;	}

	public int SERIALIZE(byte [] outbuf, int currentlen, int maxlen)
	{
		if ((	(currentlen+size())  >maxlen))
			return Constants.minusOne();

		// 5 bits type, then 11 bits counter
		outbuf[currentlen]=(byte) (type<<3);
		// The top three counter bits fill the low bits of the first octet: type 5 with counter
		// 0x123 gives 0x29, then 0x23.
		outbuf[currentlen]|=(byte)((counter&0x0700)>>8);
		outbuf[currentlen+1]=(byte)(counter&0xff);

		return size();
	}
	public int UNSERIALIZE(byte [] inpbuf, int currentlen, int maxlen)
	{
		if ((	(currentlen+size()) >maxlen))
		{
			return Constants.minusOne();
		}
		// The mask after the shift drops sign extension from an octet at or above 0x80, so type
		// stays within 0..31.
		type =(byte)(inpbuf[currentlen]>>3&0x1f);

		counter=(short) ((inpbuf[currentlen]&0x07)<<8);
		counter|=(short) ((inpbuf[currentlen+1])&0xff);
		return size();
	}
}
