/*
 * Holds one time entry as six small fields and packs them into four bytes. The first byte carries
 * tYP in its top five bits and dAY in bits 2 and 1, the second carries hOR, the third mIN, and the
 * fourth aVS in its top bit with sEC in its low six bits. SERIALIZE and UNSERIALIZE mirror that
 * layout and each advance by four bytes. The setters bound each field to its bit width, and print
 * renders the entry as text.
 */
package atlj.categories.i032_vers_1_0;

import atlj.utilities.Constants;

public class Ci032_500_TimeOfDepArr {
	
	byte  	tYP;
	byte  	dAY;
	byte  	hOR;
	byte  	mIN;
	byte  	aVS;
	byte  	sEC; 
	
	 
	
		
	/**
	 * Matches the four bytes that SERIALIZE writes and UNSERIALIZE reads.
	 */
	static final int size()
	{
		return 4;
	}
	
	public Ci032_500_TimeOfDepArr()
	{
		clear();
	}
	
	public final void clear()
	{
		this.tYP =0;
		this.dAY =0;
		this.hOR =0;
		this.mIN =0;
		this.aVS =0;
		this.sEC =0;
	}
	    
	public Ci032_500_TimeOfDepArr(Ci032_500_TimeOfDepArr copy)
	{
		this.tYP = copy.tYP;
		this.dAY = copy.dAY;
		this.hOR = copy.hOR;
		this.mIN = copy.mIN;
		this.aVS = copy.aVS;
		this.sEC = copy.sEC;
	}
	    
	/**
	 * Writes four bytes starting at outbuf[currentlen] and returns 4, so the buffer must have room
	 * for them. Fields are shifted without masking, so they must already fit their widths, as the
	 * setters ensure; for example, tYP=8 and dAY=2 give 0x40|0x04 = 0x44.
	 */
	public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen)
	{
		
		int len = 0;
		
		outbuf[currentlen+len] = (byte) (this.tYP<<3);
		outbuf[currentlen+len] |= (byte) (this.dAY<<1); 	len+=1;
		outbuf[currentlen+len] = ((byte)this.hOR);			len+=1;
		outbuf[currentlen+len] = ((byte)this.mIN);			len+=1;
		// aVS<<7 puts a value of 1 into the sign bit, 0x80, and OR-ing in sEC=30 gives 0x9E.
		outbuf[currentlen+len] = (byte) (this.aVS<<7);
		outbuf[currentlen+len] |= ((byte)this.sEC);			len+=1;
		
		return len;
		
	}
	    
	/**
	 * Reads the same four bytes back, masking each field to its width, and returns 4. For a first
	 * byte of 0x44, shifting by 3 gives tYP=8, and shifting by 1 then masking with 0x03 gives
	 * dAY=2.
	 */
	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen)
	{
		int len = 0;
		
		this.tYP =  (byte)((inpbuf[currentlen+len]>>3)&0x1F);
		this.dAY =  (byte)((inpbuf[currentlen+len]>>1)&0x03);		len+=1;
		this.hOR =  (byte)(inpbuf[currentlen+len]&0x1F);			len+=1;
		this.mIN =  (byte)(inpbuf[currentlen+len]&0x3F);			len+=1;
		// The byte is sign-extended before the shift, so 0x9E shifts to -1. The &0x01 mask leaves
		// aVS=1, and sEC comes from the low six bits, giving 30.
		this.aVS =  (byte)((inpbuf[currentlen+len]>>7)&0x01);	  
		this.sEC =  (byte)(inpbuf[currentlen+len]&0x3F);			len+=1;
		
		return len;
		
	}
	    
	public byte gettYP()
	{
	    return this.tYP;
	}
	    
	/**
	 * Values of 32 or more are reported through Constants.CallException with a file name and line
	 * taken from the current stack trace. The value is then masked to five bits, so a negative
	 * byte such as -1 is stored as 31.
	 */
	public void settYP(byte tYP_in)
	{
		if (tYP_in>=32) {
			String exc = "Exceeded bit limit in file "+Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		 
		this.tYP = (byte) (tYP_in & 0x001F);
	}
	
	public byte getdAY()
	{
	    return this.dAY;
	}
	    
	/**
	 * Same check and masking as settYP but with a two-bit limit: 4 and above are reported, and the
	 * stored value is dAY_in & 0x03.
	 */
	public void setdAY(byte dAY_in)
	{
		if (dAY_in>=4) {
			String exc = "Exceeded bit limit in file "+Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		 
		this.dAY = (byte) (dAY_in & 0x0003);
	}
	
	public byte gethOR()
	{
	    return this.hOR;
	}
	    
	public void sethOR(byte hOR_in)
	{
		if (hOR_in>=32) {
			String exc = "Exceeded bit limit in file "+Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}

		this.hOR = (byte) (hOR_in & 0x001F);
	}
	
	public byte getmIN()
	{
	    return this.mIN;
	}
	    
	public void setmIN(byte mIN_in)
	{
		if (mIN_in>=64) {
			String exc = "Exceeded bit limit in file "+Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}

		this.mIN = (byte) (mIN_in & 0x003F);
	}
	
	public byte getaVS()
	{
	    return this.aVS;
	}
	    
	/**
	 * Sets the single top bit of the fourth byte, so only 0 and 1 pass the check.
	 */
	public void aVS(byte aVS_in)
	{
		if (aVS_in>=2) {
			String exc = "Exceeded bit limit in file "+Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}

		this.aVS = (byte)(aVS_in & 0x0001);
	}
	
	public byte getsEC()
	{
	    return this.sEC;
	}
	    
	public void setsEC(byte sEC_in)
	{
		if (sEC_in>=64) {
			String exc = "Exceeded bit limit in file "+Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}

		this.sEC = (byte)(sEC_in & 0x003F);
	}
		
	/**
	 * Maps tYP codes 0 to 13 and dAY codes 0 to 2 to text and labels any other code Invalid. It
	 * then prints hOR, mIN and sEC as two-digit fields, so 9, 5 and 30 show as 09:05:30; aVS is
	 * not shown.
	 */
	public String print()
	{	
		String result = String.format(" I032/500, Time of Departure/Arrivals "+System.lineSeparator());
		switch (this.tYP) 
		{
			case 0:
				result += String.format("    Type: Scheduled Off-Block Time"+System.lineSeparator());
				break;
			case 1:
				result += String.format("    Type: Estimated Off-Block Time"+System.lineSeparator());
				break;
			case 2:
				result += String.format("    Type: Estimated Take-Off Time"+System.lineSeparator());
				break;
			case 3:
				result += String.format("    Type: Actual Off-Block Time"+System.lineSeparator());
				break;
			case 4:
				result += String.format("    Type: Predicted Time at Runway Hold"+System.lineSeparator());
				break;
			case 5:
				result += String.format("    Type: Actual Time at Runway Hold"+System.lineSeparator());
				break;
			case 6:
				result += String.format("    Type: Actual Line-Up Time"+System.lineSeparator());
				break;
			case 7:
				result += String.format("    Type: Actual Take-Off Time"+System.lineSeparator());
				break;
			case 8:
				result += String.format("    Type: Estimated Time of Arrival"+System.lineSeparator());
				break;
			case 9:
				result += String.format("    Type: Predicted Landing Time"+System.lineSeparator());
				break;
			case 10:
				result += String.format("    Type: Actual Landing Time"+System.lineSeparator());
				break;
			case 11:
				result += String.format("    Type: Actual Time off Runway"+System.lineSeparator());
				break;
			case 12:
				result += String.format("    Type: Predicted Time to Gate"+System.lineSeparator());
				break;
			case 13:
				result += String.format("    Type: Actual On-Block Time"+System.lineSeparator());
				break;
			default:
				result += String.format("    Type: Invalid"+System.lineSeparator());
				break;
		}
		switch (this.dAY) 
		{
			case 0:
				result += String.format("    Day: Today"+System.lineSeparator());
				break;
			case 1:
				result += String.format("    Day: Yesterday"+System.lineSeparator());
				break;
			case 2:
				result += String.format("    Day: Tomorrow"+System.lineSeparator());
				break;
			default:
				result += String.format("    Day: Invalid"+System.lineSeparator());
				break;
		}
		result += String.format("    Time = %02d:%02d:%02d"+System.lineSeparator(), (int) hOR, (int) mIN, (int) sEC);
		return result;
	}
}
