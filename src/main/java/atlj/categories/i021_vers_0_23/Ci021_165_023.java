/*
 * Encodes TI and an optional rate of turn as a variable-length block. The first byte holds TI in
 * bits 7-6 and an extension bit, FX0, in bit 0, and a second byte follows only when FX0 is 1.
 * size() reads FX0, so FX0 must reflect the current state before SERIALIZE checks space and
 * reports the length. setRateOfTurn sets FX0 to 1, while UNSERIALIZE takes it from the input.
 */
package atlj.categories.i021_vers_0_23;

import atlj.utilities.Constants;

public class Ci021_165_023 
{

	byte TI;
	byte FX0;
	byte ROT;
	byte FX1;

	boolean presence;

	public final void clear()
	{
		this.TI = 0;
		this.FX0 = 0;
		this.ROT = 0;

		this.FX1 = 0;

		this.presence = false;

	}

	public Ci021_165_023()
	{

		clear();

	}


	/**
	 * This is an instance method, unlike the static size() of the other items, because the length
	 * depends on FX0: 2 bytes with a rate of turn, otherwise 1.
	 */
	int size()
	{

		if( FX0 == 1)
			return 2;

		else			
			return 1;
	}

	public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen)
	{

		int len = currentlen;

		if (this.presence == false) 
		{
			return 0 ;
		}

		if (currentlen + size()>maxlen) 
		{
			return Constants.minusOne();
		}

		outbuf[len] = 0;
		outbuf[len] |= (byte)((this.TI & 3)<<6);

		if (this.FX0 == 1)
		{
			outbuf[len] |= (byte)((this.FX0 & 1));

			len++;
			// The rate of turn goes into bits 7-1 of the second byte, with bit 0 left zero; for
			// example, 30 becomes 60 (0x3C).
			outbuf[len] = (byte)(ROT <<1);
		}


		return size();

	}

	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen)
	{

		int len = currentlen;

		if (currentlen + 1>maxlen) 
		{
			return Constants.minusOne();
		}

		// The extension bit is checked before reading, so a one-byte block ending exactly at
		// maxlen still decodes, while a two-byte block that does not fit is refused.
		if ((inpbuf[len] & 1) == 1 && currentlen + 2>maxlen) 
		{
			return Constants.minusOne();
		}

		this.TI = (byte)((inpbuf[len]>>6) & 3);

		this.FX0 = (byte)(inpbuf[len] & 1);

		if (FX0 == 1)
		{
			len++;
			// The byte is sign-extended before the shift, so a negative rate keeps its sign; for
			// example, 0x88 (-120) >> 1 gives -60.
			this.ROT = (byte)((inpbuf[len]>> 1));
		}

		this.presence = true;

		return size();

	}

	public void setRateOfTurn(byte rateOfTurn) 
	{
		byte appoRateOfTurn = rateOfTurn;

		// out-of-range values are reported and clamped to +/-60
		if (rateOfTurn > 60 || rateOfTurn < -60)
		{
			String exc = "Exceeded bit limit in file " + 
					Thread.currentThread().getStackTrace()[1].getFileName()
					+ " at line ";
			exc = exc + Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);

			if (appoRateOfTurn > 0)
				appoRateOfTurn = 60;  
			else
				appoRateOfTurn = -60;  	
		}

		this.ROT = (byte)appoRateOfTurn;

		this.FX0 = 1;
		this.presence = true;
	}

	public byte getRateOfTurn() {
		return ROT;
	}

	public void setTI(byte tI) 
	{
		if (tI>=4)
		{
			String exc = "Exceeded bit limit in file " + 
					Thread.currentThread().getStackTrace()[1].getFileName()
					+ " at line ";
			exc = exc + Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.TI = (byte)(tI & 3);
		this.presence = true;
	}

	public byte getTI() 
	{
		return TI;
	}



	public String print()
	{
		if (this.presence == false) 
		{
			return "";
		}

		String result = "";
		result = String.format( " I021/160, Airborne Ground Vector " + System.lineSeparator());
		result = result + (String.format( "    TI  = (%d) "+ System.lineSeparator() , getTI()));
		result = result + (String.format( "    ROT = (%d) "+ System.lineSeparator() , getRateOfTurn()));

		return result;

	}	

}
