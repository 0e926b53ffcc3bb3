/*
 * Holds a 16-bit rotation speed with a presence flag and moves it as two bytes, high byte first.
 * print shows the count divided by 128.
 */
package atlj.categories.i034_vers_1_0;

import atlj.utilities.Constants;

public class Ci034_041 
{
	int  	rot_speed;
	boolean presence;
	
	public Ci034_041()
	{
		clear();
	}

	static int size()
	{
		return 2;
	}

	public final void clear()
	{
		this.rot_speed=0;
		this.presence=false;
	}

	public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen)
	{
		if (this.presence==false) return 0;
		
		if (((currentlen+this.size())>maxlen))			return Constants.minusOne();
		
		// For rot_speed=0x0180 this writes 0x01 and then 0x80.
		outbuf[currentlen]   = (byte)((this.rot_speed&0x0000FFFF)>>8);
		outbuf[currentlen+1] = (byte)(this.rot_speed&0x000000FF);
		
		return this.size(); 
	}
	
	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen)
	{		
		if ((currentlen+this.size())>maxlen) 	return Constants.minusOne();
		
		// The 0xFF masks stop sign extension, so the byte 0x80 adds 128 rather than -128, and the
		// bytes 0x01, 0x80 decode to 384.
		this.rot_speed=(inpbuf[currentlen]&0xFF)<<8;
		this.rot_speed+=inpbuf[currentlen+1]&0xFF;
	   	
		this.presence=true;
		return this.size();
	}
	
	public int  getRotSpeed()
	{
		return this.rot_speed;
	}
	
	public void setRotSpeed(int rot_speed_in)
	{
		// Keeps the low 16 bits, so 0x12345 is stored as 0x2345.
		this.rot_speed = (int)(rot_speed_in&0x0000FFFF);
		this.presence = true;
	}

				
	public String print()
	{
		String result="";
		
		double todx=0;
	
		todx = (this.rot_speed);
		// A count of 384 prints as 3.00000.
		todx /= 128.0;
		
		if (this.presence)
		{
			result = " I034/041, Antenna Rotation Speed "+System.lineSeparator();
			result += String.format("    Antenna Rotation Speed: (%8.5f)"+System.lineSeparator(), todx);
		}
		return result;
	}

}
