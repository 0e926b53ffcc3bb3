/*
 * Holds three 2-bit fields (AC, MN, DC) and one 4-bit field (PA), and packs them into a fixed
 * two-byte block, unpacks them back, and renders them as text. The setters and UNSERIALIZE mark
 * the item present, and clear() resets every field and presence. SERIALIZE and print produce
 * nothing while the item is absent. SERIALIZE and UNSERIALIZE share one bit layout and one bounds
 * check against maxlen, returning 2 or Constants.minusOne() when the block would not fit.
 */
package atlj.categories.i021_vers_0_23;

import atlj.utilities.Constants;

public class Ci021_090_023 {

	/**
	 * After a setter or UNSERIALIZE, AC, MN and DC each hold 0..3 and occupy bits 7-6, 5-4 and 3-2
	 * of the first byte.
	 */
	byte AC;
	byte MN;
	byte DC;
	byte PA;

	/**
	 * Set by any setter or by UNSERIALIZE. SERIALIZE and print check it before doing anything.
	 */
	boolean presence;


	public final void clear()
	{
		this.AC = 0;
		this.MN = 0;
		this.DC = 0;
		this.PA = 0;

		this.presence = false;
	}


	public Ci021_090_023()
	{
		clear();
	}


	public byte getAC() {
		return AC;
	}

	public void setAC(byte aC) {
		// Values from 4 up are reported through Constants.CallException. If that call returns, the
		// mask below keeps only the low two bits, so 5 is stored as 1.
		if (aC>=4)
		{
			String exc = "Exceeded bit limit in file " + 
				 Thread.currentThread().getStackTrace()[1].getFileName()
				 + " at line ";
			exc = exc + Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.AC = (byte)(aC & 3);
		this.presence = true;
	}

	public byte getMN() {
		return MN;
	}

	public void setMN(byte mN) {
		if (mN>=4)
		{
			String exc = "Exceeded bit limit in file " + 
				 Thread.currentThread().getStackTrace()[1].getFileName()
				 + " at line ";
			exc = exc + Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.MN = (byte)(mN & 3);
		this.presence = true;
	}

	public byte getDC() {
		return DC;
	}

	public void setDC(byte dC) {
		if (dC>=4)
		{
			String exc = "Exceeded bit limit in file " + 
				 Thread.currentThread().getStackTrace()[1].getFileName()
				 + " at line ";
			exc = exc + Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.DC = (byte)(dC & 3);
		this.presence = true;
	}

	public byte getPA() {
		return PA;
	}

	public void setPA(byte pA) {
		if (pA>=16)
		{
			String exc = "Exceeded bit limit in file " + 
				 Thread.currentThread().getStackTrace()[1].getFileName()
				 + " at line ";
			exc = exc + Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.PA = (byte)(pA & 15);
		this.presence = true;
	}

	public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen )
	{

		int len = currentlen;

		// An absent item writes nothing and reports zero bytes, so adding the result to an offset
		// leaves the offset unchanged.
		if (this.presence == false) {
			return 0 ;
		}

		if (currentlen + size()>maxlen) {
			return Constants.minusOne();
		}

		outbuf[len] = 0;
		// Example: AC=2, MN=1, DC=3 gives 0x80|0x10|0x0C = 0x9C, and bits 1-0 stay zero.
		outbuf[len] |= (byte)((this.AC & 3)<<6);
		outbuf[len] |= (byte)((this.MN & 3)<<4);
		outbuf[len] |= (byte)((this.DC & 3)<<2);

		len++;

		outbuf[len] = 0;
		// The second byte carries PA in its low nibble, and its upper four bits are always zero.
		outbuf[len] |= (byte)(this.PA & 15);



		return size();

	}

	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen)
	{

		int len = currentlen;

		if (currentlen + size()>maxlen) {
			return Constants.minusOne();
		}

		// The byte is sign-extended before shifting, so the & 3 masks are what keep the results in
		// 0..3. For example, 0x9C (-100) >> 6 is -2, and -2 & 3 gives AC = 2.
		this.AC = (byte)((inpbuf[len]>>6) & 3);
		this.MN = (byte)((inpbuf[len]>>4) & 3);
		this.DC = (byte)((inpbuf[len]>>2) & 3);

		len++;

		this.PA = (byte)(inpbuf[len] & 15);

		this.presence = true;

		return size();

	}


	public String print()
	{
		if (this.presence == false) {
			return "";
		}

		String result = "";

		result = String.format( " I021/090, " + " " + System.lineSeparator());
		result = result + String.format( "           AC %d " + System.lineSeparator() , this.AC );
		result = result + String.format( "           MN %d " + System.lineSeparator() , this.MN );
		result = result + String.format( "           DC %d " + System.lineSeparator() , this.DC );
		result = result + String.format( "           PA %d " + System.lineSeparator() , this.PA );



		return result;

	}


	static int size()
	{
	    return 2;
	}

}
