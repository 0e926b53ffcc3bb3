/*
 * Packs five one-bit flags (DTI, MDS, UAT, VDL, OTR) into bits 4 down to 0 of a single byte,
 * leaving bits 7-5 zero, and reads them back from the same positions. Each setter reports values
 * above 1 through Constants.CallException, keeps the lowest bit, and marks the item present, and
 * UNSERIALIZE also marks it present. SERIALIZE and print produce nothing until the item is
 * present, and clear() resets all five flags and presence.
 */
package atlj.categories.i021_vers_0_23;

import atlj.utilities.Constants;

public class Ci021_210_023 
{

	byte DTI;
	byte MDS;
	byte UAT;
	byte VDL;
	byte OTR;

	/**
	 * Set by any one setter, so the other flags are then serialized at zero unless set too.
	 */
	boolean presence;


	public final void clear()
	{
		this.DTI = 0;
		this.MDS = 0;
		this.UAT = 0;
		this.VDL = 0;
		this.OTR = 0;

		this.presence = false;

	}

	public Ci021_210_023()
	{
		clear();

	}

	static int size()
	{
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
		// Example: DTI=1, MDS=0, UAT=1, VDL=1, OTR=0 gives 0x10|0x04|0x02 = 0x16.
		outbuf[len] |= (byte)((this.DTI & 1)<<4);
		outbuf[len] |= (byte)((this.MDS & 1)<<3);
		outbuf[len] |= (byte)((this.UAT & 1)<<2);
		outbuf[len] |= (byte)((this.VDL & 1)<<1);
		outbuf[len] |= (byte)((this.OTR & 1));

		// The block is one byte whenever the item is present, whichever flags are set.
		return size();

	}

	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen)
	{

		int len = currentlen;

		if (currentlen + size()>maxlen) 
		{
			return Constants.minusOne();
		}

		// Bits 7-5 of the input are ignored, and each flag is its own shifted bit masked to 0 or
		// 1, so 0xF6 decodes to the same flags as 0x16.
		this.DTI = (byte)((inpbuf[len]>>4) & 1);
		this.MDS = (byte)((inpbuf[len]>>3) & 1);
		this.UAT = (byte)((inpbuf[len]>>2) & 1);
		this.VDL = (byte)((inpbuf[len]>>1) & 1);
		this.OTR = (byte)((inpbuf[len]) & 1);

		this.presence = true;

		return size();
	}


	/**
	 * Once the item is present, print lists all five flags, including those that are zero.
	 */
	public String print()
	{
		if (this.presence == false) 
		{
			return "";
		}

		String result = "";
		result = String.format( " I021/210, Link technology indicator " + System.lineSeparator());
		result = result + (String.format( "    DTI = (%d) " + System.lineSeparator() , this.DTI));
		result = result + (String.format( "    MDS = (%d) " + System.lineSeparator() , this.MDS));
		result = result + (String.format( "    UAT = (%d) " + System.lineSeparator() , this.UAT));
		result = result + (String.format( "    VDL = (%d) " + System.lineSeparator() , this.VDL));
		result = result + (String.format( "    OTR = (%d) " + System.lineSeparator() , this.OTR));

		return result;
	}

	public byte getDTI() {
		return DTI;
	}

	public void setDTI(byte dTI) {
		// Only values above 1 are reported. If Constants.CallException returns, the mask stores
		// the lowest bit, so 2 becomes 0 and 3 becomes 1. The other four setters follow the same
		// rule.
		if (dTI>1)
		{
			String exc = "Exceeded bit limit in file " + 
					Thread.currentThread().getStackTrace()[1].getFileName()
					+ " at line ";
			exc = exc + Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.DTI = (byte)(dTI & 1);
		this.presence = true;
	}

	public byte getMDS() {
		return MDS;
	}

	public void setMDS(byte mDS) {
		if (mDS>1)
		{
			String exc = "Exceeded bit limit in file " + 
					Thread.currentThread().getStackTrace()[1].getFileName()
					+ " at line ";
			exc = exc + Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.MDS = (byte)(mDS & 1);
		this.presence = true;
	}

	public byte getUAT() {
		return UAT;
	}

	public void setUAT(byte uAT) {
	
		if (uAT>1)
		{
			String exc = "Exceeded bit limit in file " + 
					Thread.currentThread().getStackTrace()[1].getFileName()
					+ " at line ";
			exc = exc + Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.UAT = (byte)(uAT & 1);
		this.presence = true;
	}

	public byte getVDL() {
		return VDL;
	}

	public void setVDL(byte vDL) {
		if (vDL>1)
		{
			String exc = "Exceeded bit limit in file " + 
					Thread.currentThread().getStackTrace()[1].getFileName()
					+ " at line ";
			exc = exc + Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.VDL = (byte)(vDL & 1);
		this.presence = true;
	}

	public byte getOTR() {
		return OTR;
	}

	public void setOTR(byte oTR) {
		if (oTR>1)
		{
			String exc = "Exceeded bit limit in file " + 
					Thread.currentThread().getStackTrace()[1].getFileName()
					+ " at line ";
			exc = exc + Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}

		this.OTR = (byte)(oTR & 1);
		this.presence = true;
	}

}
