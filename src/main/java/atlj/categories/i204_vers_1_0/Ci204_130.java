/*
 * Holds a small item made of a flag byte, fspec, and up to five optional fields, and converts it
 * to and from a byte buffer. Setters store a field and raise its bit: 0x80 CONF, 0x40 ACT, 0x20
 * TYP, 0x10 STYP, 0x08 NAT. SERIALIZE writes fspec and then each flagged field in that order, and
 * UNSERIALIZE reads them back the same way. Getters return 0 for any field whose bit is clear.
 */
package atlj.categories.i204_vers_1_0;

import atlj.utilities.Constants;

public class Ci204_130 
{
	byte   fspec;
	byte   CONF;
	byte   ACT;
	byte   TYP;
	short  STYP;
	byte   NAT;
	
	static int size()
	{
		return(1);
	}
	
	public Ci204_130()
	{
		clear();
	}
	
	public final void clear()
	{
		fspec=0;
		CONF=0;
		ACT=0;
		TYP=0;
		STYP=0;
		NAT=0;
	}
	
	public int SERIALIZE(byte outbuf[], int currentlen, int maxlen)
	{
		int len = 0;
		
		// With no bit set, nothing is written and the result is 0 rather than the failure value.
		if(fspec==0) {return(0);}
		
		if((currentlen + size()) > maxlen)
		{
            return(Constants.minusOne());
		}	
		
		// For example, fspec 0x90 writes fspec, CONF and the two STYP bytes, and returns 4.
		outbuf[(currentlen + len++)] = fspec;
		
		if((fspec & 0x80) != 0)
		{
			if((currentlen + len + 1) > maxlen) { return(Constants.minusOne());}
			outbuf[(currentlen+len++)] = CONF;
		}
		if((fspec & 0x40) != 0)
		{
			if((currentlen + len + 1) > maxlen) { return(Constants.minusOne());}
			outbuf[(currentlen+len++)] = ACT;
		}
		if((fspec & 0x20) != 0)
		{
			if((currentlen + len + 1) > maxlen) { return(Constants.minusOne());}
			outbuf[(currentlen+len++)] = TYP;
		}
		
		if((fspec & 0x10) != 0)
		{
			if((currentlen + len + 2) > maxlen) { return(Constants.minusOne());}
			Constants.Byte2ToStr(outbuf, (currentlen+len), STYP);
            len+=2;
		}
		
		if((fspec & 0x08) != 0)
		{
			if((currentlen + len + 1) > maxlen) { return(Constants.minusOne());}
			outbuf[(currentlen+len++)]= NAT;
		}
		return(len);
	}
	
	public int UNSERIALIZE(byte inpbuf[], int currentlen, int maxlen)
	{
		int len=0;
		if((currentlen + 1) > maxlen) {return(Constants.minusOne());}
		
		fspec = inpbuf[(currentlen + len++)];
		// The low three bits must be zero. A flag byte with any of them set is refused after it
		// has already been stored in fspec.
		if((fspec & 0x07) != 0) {return(Constants.minusOne());}
			
		if((fspec & 0x80) != 0)
		{
			if((currentlen + len + 1) > maxlen) { return(Constants.minusOne());}
			CONF=inpbuf[(currentlen+len++)];
		}
		
		if((fspec & 0x40) != 0)
		{
			if((currentlen + len + 1) > maxlen) { return(Constants.minusOne());}
			ACT=inpbuf[(currentlen+len++)];
		}
		
		if((fspec & 0x20) != 0)
		{
			if((currentlen + len + 1) > maxlen) { return(Constants.minusOne());}
			TYP=inpbuf[(currentlen+len++)];
		}
	
		if((fspec & 0x10) != 0)
		{
			if((currentlen + len + 2) > maxlen) { return(Constants.minusOne());}
			// STYP takes two bytes, read with Constants.StrToByte2 to mirror the Byte2ToStr call
			// in SERIALIZE.
			STYP = Constants.StrToByte2(inpbuf, (currentlen+len));
			len += 2;
		}
		
		if((fspec & 0x08) != 0)
		{
			if((currentlen + len + 1) > maxlen) { return(Constants.minusOne());}
			NAT=inpbuf[(currentlen+len++)];
		}
		
		return(len);
	}
	
	public void setCONF(byte conf)
	{
		CONF=conf;
		fspec |= 0x80;
	}
	
	public void setACT(byte act)
	{
		ACT=act;
		fspec |= 0x40;
	}
	
	public void setTYP(byte typ)
	{
		TYP=typ;
		fspec |= 0x20;
	}
	
	public void setSTYP(short styp)
	{
		STYP=styp;
		fspec |= 0x10;
	}
	
	public void setNAT(byte nat)
	{
		NAT=nat;
		fspec |= 0x08;
	}
	
	public byte getCONF()
	{
		if((fspec & 0x80) !=0)
		{
			return CONF;
		}
		else
		{
			return(0);
		}		
	}
	
	public byte getACT()
	{
		if((fspec & 0x40) !=0)
		{
			return ACT;
		}
		else
		{
			return(0);
		}		
	}
	
	public byte getTYP()
	{
		if((fspec & 0x20) !=0)
		{
			return TYP;
		}
		else
		{
			return(0);
		}		
	}
	
	public short getSTYP()
	{
		if((fspec & 0x10) !=0)
		{
			return STYP;
		}
		else
		{
			return(0);
		}		
	}
	
	public byte getNAT()
	{
		if((fspec & 0x08) !=0)
		{
			return NAT;
		}
		else
		{
			return(0);
		}		
	}


	/**
	 * Produces only a header line, and only when at least one field bit is set.
	 */
	public String print()
	{				
		String result="";
		if(fspec==0) {return(result);}
		result=" i204/130"+System.lineSeparator();

		return result;
	}
}
