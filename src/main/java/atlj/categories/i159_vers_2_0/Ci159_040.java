/*
 * Holds a polar position, RHO then THETA, each a 16-bit value written high octet first into four
 * octets. print scales both values by 1/128.
 */
package atlj.categories.i159_vers_2_0;

import atlj.utilities.Constants;

public class Ci159_040 {
	

	short    	RHO;
	short    	THETA;
	boolean		serialize_fixed;
	
	static int size() { return 4; }
	
	public Ci159_040()
	{
		clear();
	}

	public final void clear()
	{
		setRHO((short)0);
		setTHETA((short)0);
		
		serialize_fixed=false;
	}	
	
	public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen)
	{
		// The fixed part is written only after a setter or UNSERIALIZE has marked it; otherwise 0
		// octets are reported.
		if(!serialize_fixed)
			return 0;

		if((currentlen+size())>maxlen)
			return Constants.minusOne();

		int lastlen=currentlen;

		outbuf[lastlen++]=(byte)(RHO>>8);
		outbuf[lastlen++]=(byte)(RHO>>0);
		outbuf[lastlen++]=(byte)(THETA>>8);
		outbuf[lastlen++]=(byte)(THETA>>0);
		
		return size();
	}
	
	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen)
	{
		if((currentlen+size())>maxlen)
			return Constants.minusOne();
		
		int lastlen=currentlen;
		
		// Masking each octet with 0xFF before combining stops sign extension: octets 0x01 0x80
		// give RHO 384.
		RHO=(short)(((short)inpbuf[lastlen++]&(short)0xFF)<<8);RHO|=(short)inpbuf[lastlen++]&(short)0xFF;
		THETA=(short)(((short)inpbuf[lastlen++]&(short)0xFF)<<8);THETA|=(short)inpbuf[lastlen++]&(short)0xFF;
				
		serialize_fixed=true;
		
		return size();
	}
	
	public short getRHO() { return RHO; }
	public void setRHO(short RHO) { this.RHO = RHO; serialize_fixed=true; }

	public short getTHETA() { return THETA; }   
	public void setTHETA(short THETA) { this.THETA = THETA; serialize_fixed=true; }
	
	public String print()
	{
		// THETA is a signed short, so a raw 0x8000 prints as -256.0 and 384 prints as 3.0.
		float thetax=(THETA*(1.0f/128));
		
		float rhox=((float)RHO*(1.0f/128));
		
		String result=String.format(" I159/040, Measured Position in Polar Co-ordinates "+System.lineSeparator());
		result += String.format("    RHO [NM]: (%8.8f)"+System.lineSeparator(),rhox);
		result += String.format("    THETA [deg]: (%8.8f)"+System.lineSeparator(),thetax);
		
		return result;
	}

}
