/*
 * Packs eight one-bit flags into a single octet and back, with OPS in the top bit down to FX0 in
 * the lowest. SERIALIZE writes the octet only when presence is set, and UNSERIALIZE reads the same
 * layout and marks the item present. The setters range-check each flag and mask it to one bit.
 * clear(), run by the constructor, zeroes every flag and then resets presence.
 */
package atlj.categories.i063_vers_1_3;

import atlj.utilities.Constants;

public class Ci063_060_variable_2 {
	private byte OPS;  
	private byte ODP;
	private byte OXT;
	private byte MSC;
	private byte TSV;
	private byte NPW;   
	private byte Spare0; 	
	private byte FX0;  	
	/**
	 * True once a value has been set or decoded; while it is false SERIALIZE writes nothing and
	 * returns 0.
	 */
	private boolean presence;
	
	public boolean getPresence() { return presence; }
	
	public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) 
	{
		if (!presence) return 0;
		// Both checks run before any write, so a failed call leaves outbuf untouched; with one
		// byte needed, currentlen 9 fails against maxlen 9 but passes against maxlen 10.
		if ((currentlen + size()) > maxlen) return Constants.minusOne();
		
		int lastlen = 0;
		
		
		// Each flag is shifted to its bit and masked, so only its lowest bit counts: with OPS, MSC
		// and FX0 at 1 and the rest 0 the octet is 0x80|0x10|0x01 = 0x91. This first line assigns
		// rather than ORs, so it clears any old byte.
		outbuf[currentlen + lastlen ] = (byte)((OPS  << 7) & 0x80);
		outbuf[currentlen + lastlen ] |= (byte)((ODP  << 6) & 0x40);
		outbuf[currentlen + lastlen ] |= (byte)((OXT  << 5) & 0x20);
		outbuf[currentlen + lastlen ] |= (byte)((MSC  << 4) & 0x10);
		outbuf[currentlen + lastlen ] |= (byte)((TSV  << 3) & 0x08);
		outbuf[currentlen + lastlen ] |= (byte)((NPW  << 2) & 0x04);
		outbuf[currentlen + lastlen ] |= (byte)((Spare0  << 1) & 0x02);
		outbuf[currentlen + lastlen++] |= (byte)((FX0  << 0) & 0x01);
		
		presence = true;		
		return size();
		
	};
	
	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) 
	{
		
		// There is no presence check here: decoding goes ahead whenever one byte is available, and
		// presence is set afterwards.
		if ((currentlen + size()) > maxlen) return Constants.minusOne();
		
		int lastlen = 0;
		
		
		FX0  = 0;
		// Each flag is zeroed, then its bit is shifted down and masked; the shift sign-extends the
		// byte, and the & 0x01 discards the extension.
		FX0  |= (inpbuf[currentlen + lastlen  	] >> 0) & 0x01;
		Spare0 = 0;
		Spare0 |= (inpbuf[currentlen + lastlen	] >> 1) & 0x01;
		NPW = 0;
		NPW |= (inpbuf[currentlen + lastlen    ] >> 2) & 0x01;
		TSV = 0;
		TSV |= (inpbuf[currentlen + lastlen    ] >> 3) & 0x01;
		MSC = 0;
		MSC |= (inpbuf[currentlen + lastlen    ] >> 4) & 0x01;
		OXT = 0;
		OXT |= (inpbuf[currentlen + lastlen    ] >> 5) & 0x01;
		ODP = 0;
		ODP |= (inpbuf[currentlen + lastlen    ] >> 6) & 0x01;
		OPS = 0;
		// Only this last read advances lastlen, since all eight flags share one octet; for 0x91
		// (-111), -111 >> 7 is -1 and masking gives OPS = 1.
		OPS |= (inpbuf[currentlen + lastlen++  ] >> 7) & 0x01;
			
		presence = true;
		
		return size();
	};
					
	/**
	 * The setters run first because most of them set presence; presence is reset last, so a
	 * cleared object reads as absent.
	 */
	public final void clear()	
	{
			setOPS(((byte)0));
			setODP(((byte)0));
			setOXT(((byte)0));
			setMSC(((byte)0));
			setTSV(((byte)0));
			setNPW(((byte)0));
			setSpare0(((byte)0));
			setFX0(((byte)0));
		presence = false;
		
	}
	
	/**
	 * Only six flags appear in the text; Spare0 and FX0 are not printed.
	 */
	public String print()
	{
		String result;
		
		result = 
			String.format( "    OPS: %d" + "   ODP: %d" + "   OXT: %d" + "   MSC: %d" + "   TSV: %d" + "   NPW: %d" +	 System.lineSeparator()
			,	getOPS()
			,	getODP()
			,	getOXT()
			,	getMSC()
			,	getTSV()
			,	getNPW()
			);
		
		
		return result;
		
	}
	
	public Ci063_060_variable_2() {
			
		clear();
	}
	
	
	static int size()  // in bytes'
	{
		return 1;
	}
	
	
	
	
	public byte getOPS() 	
	{
		return OPS;
	}
	
	public void setOPS(byte oPS) 
	{
		// Values of 2 or more go to Constants.CallException. Negative bytes pass this check, and
		// the mask ~(0xFFFFFFFF << 1), which is 1, cuts them to bit 0, so -1 stores 1.
		if (oPS >= (1<<1)) { 
			String exc = "Exceeded bit limit in file " 
					+ Thread.currentThread().getStackTrace()[1].getFileName() + " at line "
					+ Thread.currentThread().getStackTrace()[1].getLineNumber()		;
			Constants.CallException(exc);
		}
		
		OPS = (byte) (oPS & ~(0xFFFFFFFF << 1));
		presence = true;
		
	}
	
	public byte getODP() 	
	{
		return ODP;
	}
	
	public void setODP(byte oDP) 
	{
		if (oDP >= (1<<1)) { 
			String exc = "Exceeded bit limit in file " 
					+ Thread.currentThread().getStackTrace()[1].getFileName() + " at line "
					+ Thread.currentThread().getStackTrace()[1].getLineNumber()		;
			Constants.CallException(exc);
		}
		
		ODP = (byte) (oDP & ~(0xFFFFFFFF << 1));
		presence = true;
		
	}
	
	public byte getOXT() 	
	{
		return OXT;
	}
	
	public void setOXT(byte oXT) 
	{
		if (oXT >= (1<<1)) { 
			String exc = "Exceeded bit limit in file " 
					+ Thread.currentThread().getStackTrace()[1].getFileName() + " at line "
					+ Thread.currentThread().getStackTrace()[1].getLineNumber()		;
			Constants.CallException(exc);
		}
		
		OXT = (byte) (oXT & ~(0xFFFFFFFF << 1));
		presence = true;
		
	}
	
	public byte getMSC() 	
	{
		return MSC;
	}
	
	public void setMSC(byte mSC) 
	{
		if (mSC >= (1<<1)) { 
			String exc = "Exceeded bit limit in file " 
					+ Thread.currentThread().getStackTrace()[1].getFileName() + " at line "
					+ Thread.currentThread().getStackTrace()[1].getLineNumber()		;
			Constants.CallException(exc);
		}
		
		MSC = (byte) (mSC & ~(0xFFFFFFFF << 1));
		presence = true;
		
	}
	
	public byte getTSV() 	
	{
		return TSV;
	}
	
	public void setTSV(byte tSV) 
	{
		if (tSV >= (1<<1)) { 
			String exc = "Exceeded bit limit in file " 
					+ Thread.currentThread().getStackTrace()[1].getFileName() + " at line "
					+ Thread.currentThread().getStackTrace()[1].getLineNumber()		;
			Constants.CallException(exc);
		}
		
		TSV = (byte) (tSV & ~(0xFFFFFFFF << 1));
		presence = true;
		
	}
	
	public byte getNPW() 	
	{
		return NPW;
	}
	
	public void setNPW(byte nPW) 
	{
		if (nPW >= (1<<1)) { 
			String exc = "Exceeded bit limit in file " 
					+ Thread.currentThread().getStackTrace()[1].getFileName() + " at line "
					+ Thread.currentThread().getStackTrace()[1].getLineNumber()		;
			Constants.CallException(exc);
		}
		
		NPW = (byte) (nPW & ~(0xFFFFFFFF << 1));
		presence = true;
		
	}
	
	public byte getSpare0() 	
	{
		return Spare0;
	}
	
	public void setSpare0(byte spare0) 
	{
		if (spare0 >= (1<<1)) { 
			String exc = "Exceeded bit limit in file " 
					+ Thread.currentThread().getStackTrace()[1].getFileName() + " at line "
					+ Thread.currentThread().getStackTrace()[1].getLineNumber()		;
			Constants.CallException(exc);
		}
		
		// Unlike the flag setters above, this one leaves presence unchanged.
		Spare0 = (byte) (spare0 & ~(0xFFFFFFFF << 1));
		
	}
	
	public byte getFX0() 	
	{
		return FX0;
	}
	
	public void setFX0(byte fX0) 
	{
		if (fX0 >= (1<<1)) { 
			String exc = "Exceeded bit limit in file " 
					+ Thread.currentThread().getStackTrace()[1].getFileName() + " at line "
					+ Thread.currentThread().getStackTrace()[1].getLineNumber()		;
			Constants.CallException(exc);
		}
		
		// As in setSpare0, presence is left unchanged.
		FX0 = (byte) (fX0 & ~(0xFFFFFFFF << 1));
		
	}
	
	
	
}
