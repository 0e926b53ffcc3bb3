/*
 * Holds a polar window as four unsigned 16-bit values (rho start and end, theta start and end)
 * plus a presence flag. It reads and writes them as eight octets through the Constants two-octet
 * helpers, in that fixed order. Setters and UNSERIALIZE mark the window present, and SERIALIZE
 * skips it while it is absent.
 */
package atlj.categories.i034_vers_1_0;

import atlj.utilities.Constants;

public class Ci034_100 {
	// rho start, rho end, theta start, theta end: 2 octets each
	short rhoStart;
	short rhoEnd;
	short thetaStart;
	short thetaEnd;
	/**
	 * False until a setter or UNSERIALIZE runs, and clear resets it, so an untouched window adds
	 * no octets.
	 */
	boolean presence;
	static int size()
	{	return 8;	}
	public Ci034_100()
	{  clear();	}
	public final void clear()
	{
		rhoStart=0;
		rhoEnd=0;
		thetaStart=0;
		thetaEnd=0;
		presence=false;
	}
	public int SERIALIZE(byte [] outbuf, int currentlen, int maxlen)
	{
		int len=0;
		if (presence==false)
			return 0;
		// The whole eight-octet bound is checked once, so no field is written when the window does
		// not fit.
		if (	(currentlen+size())  >maxlen)
			return Constants.minusOne();

		Constants.Byte2ToStr(outbuf, currentlen+len, rhoStart );	len+=2;
		Constants.Byte2ToStr(outbuf, currentlen+len, rhoEnd );		len+=2;
		Constants.Byte2ToStr(outbuf, currentlen+len, thetaStart );	len+=2;
		Constants.Byte2ToStr(outbuf, currentlen+len, thetaEnd );	len+=2;		

		return len;
	}
	public int UNSERIALIZE(byte [] outbuf, int currentlen, int maxlen)
	{
		int len=0;

		if (	(currentlen+size())  >maxlen)
			return Constants.minusOne();

		rhoStart=Constants.StrToByte2(outbuf, currentlen+len );		len+=2;
		rhoEnd=Constants.StrToByte2(outbuf, currentlen+len);		len+=2;
		thetaStart=Constants.StrToByte2(outbuf, currentlen+len);	len+=2;
		thetaEnd=Constants.StrToByte2(outbuf, currentlen+len);		len+=2;

		presence=true;
		return len;
	}
	public void setRhoStart(int rhoStart)
	{
		// Keeps only the low 16 bits of the int: 70000 is stored as 4464.
		this.rhoStart =(short)( rhoStart & 0xffff);
		presence=true;
	}
	public int getRhoStart()
	{
		// Masking returns the stored short as 0..65535 rather than as a negative number.
		return rhoStart & 0xffff;
	}
	public void setRhoEnd(int rhoEnd)
	{
		this.rhoEnd =(short)(rhoEnd&0xffff);
		presence=true;
	}
	public int getRhoEnd()
	{
		return rhoEnd & 0xffff;
	}
	public void setThetaStart(int thetaStart)
	{
		this.thetaStart =(short)(thetaStart&0xffff);
		presence=true;
	}
	public int getThetaStart()
	{
		return thetaStart& 0xffff;
	}
	public void setThetaEnd(int thetaEnd)
	{
		this.thetaEnd =(short)(thetaEnd&0xffff);
		presence=true;	
	}
	public int getThetaEnd()
	{
		return thetaEnd& 0xffff;
	}
	public String print()
	{
		String result="";
		float theSta;
		float theEnd;
		float rhSt;
		float roEnd;
		if (presence==false)
			return result;
		result=String.format(" I034/100, Generic Polar Window "+System.lineSeparator()); 
		// Theta maps 65536 steps onto 360 degrees, and rho divides by 256: a theta of 16384 prints
		// 90.0, and a rho of 512 prints 2.0.
		theSta= (thetaStart&0xffff)*360f/65536;
		theEnd= (thetaEnd&0xffff)*360f/65536;
		result+=String.format("    Theta Start: (%f)"+System.lineSeparator(),theSta); 
		result+=String.format("    Theta End: (%f)"+System.lineSeparator(),theEnd); 
		rhSt= (rhoStart&0xffff)/256f;
		roEnd= (rhoEnd&0xffff)/256f;
		result+=String.format("    Rho Start: (%8.5f)"+System.lineSeparator(),rhSt); 
		result+=String.format("    Rho End: (%8.5f)"+System.lineSeparator(),roEnd); 
		return result;
	}
}
