/*
 * Holds a three-byte time of day with a presence flag. SERIALIZE and UNSERIALIZE copy the bytes in
 * order, while getTimeOfDay and setTimeOfDay convert them to and from an int through Constants
 * helpers. print shows the value in seconds.
 */
package atlj.categories.i034_vers_1_0;

import atlj.utilities.Constants;

public class Ci034_030 
{
	byte[]  time_of_day=new byte[3];
	boolean presence;
				
	static int size()
	{
		return 3;
	}
	
	public Ci034_030()
	{
		Constants.memset(time_of_day, (byte)0, size());
		clear();
	}
    
	public final void clear()
	{
		Constants.memset(time_of_day, (byte)0, size());
		this.presence=false;
	}
    

	public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen)
	{
		if (this.presence==false) return 0;
		if (((currentlen+this.size())>maxlen))			return Constants.minusOne();

		for (int inx=0; inx<this.size(); inx++)
			outbuf[currentlen+inx] = this.time_of_day[inx];
		
		return this.size(); 
	}
	
	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen)
	{
		if (currentlen+this.size()>maxlen) 	return Constants.minusOne();
		
		for (int inx=0; inx<this.size(); inx++)
			 this.time_of_day[inx] = inpbuf[currentlen+inx];
		
		this.presence=true;
		return this.size();
	}
		
	public int  getTimeOfDay()
	{
		return Constants.three_chars2unsigned_int(time_of_day);
	}
	
	/**
	 * Only the low 24 bits are kept, because the field has three bytes; for example, 0x01000080 is
	 * stored as 0x000080.
	 */
	public void setTimeOfDay(int time_of_day_in)
	{
		Constants.unsigned_int2three_chars(this.time_of_day, (time_of_day_in & 0x00FFFFFF));	
		this.presence = true;

	}

	public String print()
	{
		String result="";
		double todx=0;
		
		todx = this.getTimeOfDay();
		// The count is divided by 128, so a raw value of 256 prints 2.00000 seconds.
		todx=todx/128;
		if (this.presence)
		{
			result=" I034/030, Time Of Day "+System.lineSeparator();
			result += String.format("    [s]: (%8.5f)"+System.lineSeparator(), todx);	
		}
		return result;
	}
	
	 
}
