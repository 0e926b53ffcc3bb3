/*
 * Packs two flag bits, a 16-bit vertical speed, a 12-bit Mach value, a heading and a horizontal
 * speed into a fixed eight-byte field. Vertical speed and Mach straddle byte boundaries, so
 * SERIALIZE splits them and UNSERIALIZE rebuilds them nibble by nibble, and the two methods must
 * stay mirror images of each other. Heading and horizontal speed take the last four bytes through
 * the Constants two-byte helpers, and print converts the raw counts to physical units.
 */
package atlj.categories.i204_vers_1_0;

import atlj.utilities.Constants;

/**
 * __CAT: 204 Item: 0x060   Speed/Heading
*/ 
public class Ci204_060 {

	
	boolean		VSPD;
	boolean		CLIM;
	short 		Vspeed;
	short 		mach;
	short		heading;
	short		hspeed;


	boolean		presence;
	
	
	static int size()
	{
		return 8;
	}
	
	public Ci204_060()
	{
		clear();
	}
	
	public final void clear()
	{
		
		VSPD	 = false;
		CLIM	 = false;
		Vspeed	 = 0;
		mach	 = 0;
		heading	 = 0;
		hspeed   = 0;
		
		
		
		presence = false;		
	}
	
	public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen)
	{
		int len=0;
		if (!presence)		
			return 0;

		if ((currentlen + size())  > maxlen)
			return Constants.minusOne();
		
		// In the first byte, the low nibble is Vspeed bits 15–12, 0x10 is the VSPD flag and 0x20
		// is the CLIM flag. The mask stops a negative Vspeed's sign extension from reaching the
		// flag bits.
		outbuf[currentlen + len] = (byte)( ( (Vspeed >> 12) & 0x000000F) );

		if(VSPD)
		{
			outbuf[currentlen + len] |= 0x10;
		}
		
		if(CLIM)
		{
			outbuf[currentlen + len] |= 0x20;
		}
				
		len++;
		// The byte cast keeps Vspeed bits 11–4.
		outbuf[currentlen + len++] = (byte)(Vspeed >> 4);
		// low nibble of Vspeed goes to the high nibble, shared with the top bits of mach
		outbuf[currentlen + len] = (byte)(Vspeed << 4);		
		
		// Only Mach bits 11–8 fit beside the Vspeed nibble, so higher Mach bits are dropped and
		// values above 4095 don't survive a round trip.
		outbuf[currentlen + len] |= (byte)( ( (mach >> 8) & 0x000000F) );
		len++;
		
		outbuf[currentlen + len++] = (byte)mach;
		
		Constants.Byte2ToStr(outbuf, currentlen + len, heading);		
		len+=2;
		
		Constants.Byte2ToStr(outbuf, currentlen + len, hspeed);
		len+=2;
		

		return len;
	}
	
	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen)
	{
		int len=0;
	
		if ((currentlen + size())  > maxlen)
			return Constants.minusOne();
		
		// Example: the bytes 3A BC DE F0 set both flags and yield Vspeed 0xABCD and Mach 0xEF0.
		if( (inpbuf[currentlen + len] & 0x10) != 0) 
		{
			VSPD = true;
		}
		else
		{
			VSPD = false;
		}
		
		if( (inpbuf[currentlen + len] & 0x20) != 0) 
		{
			CLIM = true;
		}
		else
		{
			CLIM = false;
		}
		
		
		Vspeed  = (short)(inpbuf[currentlen + len] & 0x0F);
		Vspeed <<= 12;
		len++;  
		Vspeed |= ((short)inpbuf[currentlen + len] & 0xFF) << 4;
		len++; 
		// len is not advanced here, because the low nibble of this byte still holds Mach bits
		// 11–8.
		Vspeed |= ((short)inpbuf[currentlen + len] & 0xF0) >> 4;
		
		mach  = (short)(inpbuf[currentlen + len] & 0x0F);
		mach <<= 8;
		len++;
		mach |= ((short)inpbuf[currentlen + len] & 0xFF);
		len++;
		
		heading = Constants.StrToByte2(inpbuf, currentlen + len);
		len+=2;
		
		hspeed = Constants.StrToByte2(inpbuf, currentlen + len);
		len+=2;
		

		presence = true;
		return len;
	}
	


	
	/**
	Vertical Speed (See CClimb and VSPD)
	**/
	public byte getVSPD()		{	return( VSPD ? (byte)1: (byte)0);	}
	/**
	 * Any nonzero argument sets the flag, and the getter reports it back as 1 or 0.
	 */
	public void setVSPD(byte vspd)	{ if(vspd != 0)  VSPD = true;  else VSPD = false;  presence = true; }
	
	
	/**
	Climb
	**/
	public byte getCLIM()		{	return( CLIM ? (byte)1: (byte)0);	}
	public void setCLIM(byte clim)	{ if(clim != 0)  CLIM = true;  else CLIM = false;  presence = true; }
	
	
	/**
	VSpeed
	( data * 1)/8 m/s := LSB 0.125 m/s
	**/
	public short getVSpeed()				{	return( Vspeed );	} 
	public void setVSpeed(short vspeed)		{	Vspeed = vspeed; presence = true;	} 
	
	
	/**
	Mach
	( data * 3)/25 MACH := LSB 0.12 MACH
	**/
	public short getMach()			{	return( mach);	}
	public void setMach(short mach) {	this.mach = mach; presence = true;	}
	
	
	/**
	Heading
	( data * 360) / 2^16 degrees := LSB 0.005 degrees
	**/
	public void setHeading(short heading)	{	this.heading = heading;	presence = true;}
	public short getHeading()				{	return(heading);		}
	
	/**
	Hspeed
	( data * 61)/512 m/s := LSB 0.12 m/s
	**/
	public short getHSpeed()				{	return( hspeed );	} 
	public void setHSpeed(short hspeed)			{	this.hspeed = hspeed; presence = true;	} 
	
	public String print()
	{
		String result = "";
		
		if (!presence)
			return "";

		result += " i204/060 (Speed/Heading)" + System.lineSeparator();
		if(VSPD)
		{
			result += String.format(("    VSPD: 1" + System.lineSeparator() ) );
		} 
		else
		{
			result += String.format(("    VSPD: 0" + System.lineSeparator() ) );
		}
		if(CLIM)
		{
			result += String.format(("    CLIM: 1" + System.lineSeparator() ) );
		} 
		else
		{
			result += String.format(("    CLIM: 0" + System.lineSeparator() ) );
		}
		
		// Vspeed prints signed, so 0xABCD is read as -21555 and shows as -2694.375 m/s.
		result += String.format(("    VSpeed : %f (m/s)" + System.lineSeparator() ) , 
										Vspeed * 0.125f);
		
		result += String.format(("    MACH   : %f (MACH)" + System.lineSeparator() ) , 
				mach * 0.12f);
		
		// Heading is masked so it counts as unsigned: 0x4000 prints 90 degrees and 0xC000 prints
		// 270 rather than a negative angle.
		result += String.format(("    Heading: %f (deg)" + System.lineSeparator() ) , 
				(heading & 0xFFFF)*360.f / (1 << 16));

		result += String.format(("    Hspeed : %f (m/s)" + System.lineSeparator() ) , 
				hspeed * 0.12f);
		
		
		return result;
	}
}
