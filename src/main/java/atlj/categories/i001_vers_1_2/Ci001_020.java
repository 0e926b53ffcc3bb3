/*
 * Encodes and decodes a descriptor item of one or two bytes, printed as "I001/020, Target Report
 * Descriptor", whose bit fields are held unpacked in two inner octet classes. The outer setters
 * forward each value to its octet and mark that octet for output. A setter on the second octet
 * also sets FX0 in the first, so the first byte's low bit announces the byte that follows.
 * SERIALIZE writes the marked octets one after the other, and UNSERIALIZE reads the first octet
 * and reads the second only when FX0 is 1, then sets the flags to match what it read. print
 * renders the current values of both octets as text.
 */
package atlj.categories.i001_vers_1_2;

import atlj.utilities.Constants;

public class Ci001_020 
{
	/**
	 * The two serialize flags decide which octets SERIALIZE writes. Setters and UNSERIALIZE set
	 * them to true, and clear() resets them to false.
	 */
	boolean serialize_octet1;
	Ci001_020_octet1 octet1;
	boolean serialize_octet2;
	Ci001_020_octet2 octet2;

	public Ci001_020()
	{
		clear();
	}

	/**
	 * Replaces both octets with fresh all-zero instances and lowers both flags, so a SERIALIZE
	 * that follows writes nothing and returns 0.
	 */
	public final void clear()
	{
		octet1 = new Ci001_020_octet1();
		octet2 = new Ci001_020_octet2();
		serialize_octet1 = false;
		octet1.clear();
		serialize_octet2 = false;
		octet2.clear();
	}

	/**
	 * Returns the number of bytes written, or the Constants.minusOne() value on failure. octet1
	 * goes at currentlen and octet2 right after it, at currentlen + len. Example: both flagged,
	 * currentlen 10, maxlen 12, gives index 10, then index 11, and a result of 2. With maxlen 11,
	 * octet2's own size check fails and the whole call fails, but the octet1 byte is already in
	 * outbuf. With neither flag set, the method returns 0 and leaves outbuf untouched.
	 */
	public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen)
	{
		int len = 0;
		int lastlen = 0;
		if (serialize_octet1) 
		{
			lastlen = octet1.SERIALIZE(outbuf, currentlen, maxlen);
			// A negative result from the inner call is treated as failure, so the failure value
			// passes up to the caller.
			if ((currentlen + lastlen) > maxlen || lastlen < 0)
				return Constants.minusOne();
			len += lastlen;
		}
		if (serialize_octet2) 
		{
			lastlen = octet2.SERIALIZE(outbuf, currentlen + len, maxlen);
			if ((currentlen + lastlen) > maxlen || lastlen < 0)
				return Constants.minusOne();
			len +=lastlen;
		}
		return len;
	}

	/**
	 * maxlen acts as the exclusive end index of readable input. Example: a byte 0x81 at currentlen
	 * gives FX0 1, so octet2 is read from currentlen + 1 and the result is 2. A byte 0x80 gives
	 * FX0 0 and a result of 1. On a failed octet2 read, octet1 has already been overwritten and
	 * serialize_octet1 is already true.
	 */
	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen)
	{
		int len=0;
		int lastlen=0;
		len += lastlen;
		lastlen = octet1.UNSERIALIZE(inpbuf, currentlen + len, maxlen);
		if (lastlen==-1) 
		 return Constants.minusOne();
		// The flags are reset from what was read, so a later SERIALIZE writes the same octets back
		// out. When no second octet is present, octet2's field values keep whatever they held
		// before.
		serialize_octet1= true;
		serialize_octet2= false;
		len +=lastlen;
		// FX0 is the low bit of the first byte. When it is 1, a second byte follows.
		if (octet1.getFX0() != 0) 
		{
			lastlen = octet2.UNSERIALIZE(inpbuf, currentlen + len, maxlen);
			if (lastlen==-1) 
				return Constants.minusOne();
			serialize_octet2= true;
			len +=lastlen;
		}															
		return len;
	}

	public byte getTYP()
	{
		return octet1.getTYP();
	}

	public void setTYP(byte TYP)
	{
		octet1.setTYP(TYP);
		serialize_octet1= true;
	}

	public byte getSIM()
	{
		return octet1.getSIM();
	}

	public void setSIM(byte SIM)
	{
		octet1.setSIM(SIM);
		serialize_octet1= true;
	}

	public byte getPSC()
	{
		return octet1.getPSC();
	}

	public void setPSC(byte PSC)
	{
		octet1.setPSC(PSC);
		serialize_octet1= true;
	}

	public byte getANT()
	{
		return octet1.getANT();
	}

	public void setANT(byte ANT)
	{
		octet1.setANT(ANT);
		serialize_octet1= true;
	}

	public byte getSPI()
	{
		return octet1.getSPI();
	}

	public void setSPI(byte SPI)
	{
		octet1.setSPI(SPI);
		serialize_octet1= true;
	}

	public byte getRAB()
	{
		return octet1.getRAB();
	}

	public void setRAB(byte RAB)
	{
		octet1.setRAB(RAB);
		serialize_octet1= true;
	}

	public byte getTST()
	{
		return octet2.getTST();
	}

	/**
	 * Any octet2 setter forces octet1's FX0 to 1 and flags both octets, because a decoder reads
	 * octet2 only after an octet1 whose FX0 is set.
	 */
	public void setTST(byte TST)
	{
		octet2.setTST(TST);
		serialize_octet2= true;
		octet1.setFX0((byte)1);
		serialize_octet1= true;
	}

	public byte getDS1_2()
	{
		return octet2.getDS1_2();
	}

	public void setDS1_2(byte DS1_2)
	{
		octet2.setDS1_2(DS1_2);
		serialize_octet2= true;
		octet1.setFX0((byte)1);
		serialize_octet1= true;
	}

	public byte getME()
	{
		return octet2.getME();
	}

	public void setME(byte ME)
	{
		octet2.setME(ME);
		serialize_octet2= true;
		octet1.setFX0((byte)1);
		serialize_octet1= true;
	}

	public byte getMI()
	{
		return octet2.getMI();
	}

	public void setMI(byte MI)
	{
		octet2.setMI(MI);
		serialize_octet2= true;
		octet1.setFX0((byte)1);
		serialize_octet1= true;
	}

	/**
	 * Adds one text line per field, showing the field's bit pattern and its value. octet2's lines
	 * are added even when serialize_octet2 is false, so they show octet2's current, possibly
	 * default, values. Example: PSC 2 adds the "..10 ...." line.
	 */
	public String print()
	{
		String result = String.format(" I001/020, Target Report Descriptor "+System.lineSeparator());
		switch(octet1.getTYP())
		{
			case 0:
				result += String.format("    0... .... = TYP: Plot (%d)"+System.lineSeparator(),octet1.getTYP());
			break;
			case 1:
				result += String.format("    1... .... = TYP: Track (%d)"+System.lineSeparator(),octet1.getTYP());
			break;
		}
		switch(octet1.getSIM())
		{
			case 0:
				result += String.format("    ...0 .... = SIM: Actual target report (%d)"+System.lineSeparator(),octet1.getSIM());
			break;
			case 1:
				result += String.format("    ...1 .... = SIM: Simulated target report (%d)"+System.lineSeparator(),octet1.getSIM());
			break;
		}
		switch(octet1.getPSC())
		{
			case 0:
				result += String.format("    ..00 .... =  PSR_SSR; No detection (%d)"+System.lineSeparator(),octet1.getPSC());
			break;
			case 1:
				result += String.format("    ..01 .... = PSR_SSR: Only primary detection (%d)"+System.lineSeparator(),octet1.getPSC());
			break;
			case 2:
				result += String.format("    ..10 .... =  PSR_SSR: Only secondary detection (%d)"+System.lineSeparator(),octet1.getPSC());
			break;
			case 3:
				result += String.format("    ..11 .... = PSR_SSR: Primary and secondary detection (%d)"+System.lineSeparator(),octet1.getPSC());
			break;
		}
		switch(octet1.getANT())
		{
			case 0:
				result += String.format("    .... 0... = ANT: Target report from antenna 1 (%d)"+System.lineSeparator(),octet1.getANT());
			break;
			case 1:
				result += String.format("    .... 1... = ANT: Target report from antenna 2 (%d)"+System.lineSeparator(),octet1.getANT());
			break;
		}
		switch(octet1.getSPI())
		{
			case 0:
				result += String.format("    .... .0.. = SPI: Absence of SPI (%d)"+System.lineSeparator(),octet1.getSPI());
			break;
			case 1:
				result += String.format("    .... .1.. = SPI: Special Position Identification (%d)"+System.lineSeparator(),octet1.getSPI());
			break;
		}
		switch(octet1.getRAB())
		{
			case 0:
				result += String.format("    .... ..0. = RAB: Report from aircraft transponder (%d)"+System.lineSeparator(),octet1.getRAB());
			break;
			case 1:
				result += String.format("    .... ..1. = RAB: Report from field monitor (fixed transponder) (%d)"+System.lineSeparator(),octet1.getRAB());
			break;
		}
		switch(octet1.getFX0())
		{
			case 0:
				result += String.format("    .... ...0 = FX: End of Data Item (%d)"+System.lineSeparator(),octet1.getFX0());
			break;
			case 1:
				result += String.format("    .... ...1 = FX: Extension into first extent (%d)"+System.lineSeparator(),octet1.getFX0());
			break;
		}
		switch(octet2.getTST())
		{
			case 0:
				result += String.format("    0... .... = TST: Real target report (%d)"+System.lineSeparator(),octet2.getTST());
			break;
			case 1:
				result += String.format("    1... .... = TST: Test target report (%d)"+System.lineSeparator(),octet2.getTST());
			break;
		}
		switch(octet2.getDS1_2())
		{
			case 0:
				result += String.format("    .00. .... = DS1_2: Default (%d)"+System.lineSeparator(),octet2.getDS1_2());
			break;
			case 1:
				result += String.format("    .01. .... = DS1_2: Unlawful interference (code 7500) (%d)"+System.lineSeparator(),octet2.getDS1_2());
			break;
			case 2:
				result += String.format("    .10. .... = DS1_2: Radio-communication failure (code 7600) (%d)"+System.lineSeparator(),octet2.getDS1_2());
			break;
			case 3:
				result += String.format("    .11. .... = DS1_2: Emergency (code 7700) (%d)"+System.lineSeparator(),octet2.getDS1_2());
			break;
		}
		switch(octet2.getME())
		{
			case 0:
				result += String.format("    ...0 .... = ME: Default (%d)"+System.lineSeparator(),octet2.getME());
			break;
			case 1:
				result += String.format("    ...1 .... = ME: Military emergency (%d)"+System.lineSeparator(),octet2.getME());
			break;
		}
		switch(octet2.getMI())
		{
			case 0:
				result += String.format("    .... 0... = MI: Default (%d)"+System.lineSeparator(),octet2.getMI());
			break;
			case 1:
				result += String.format("    .... 1... = MI: Military identification (%d)"+System.lineSeparator(),octet2.getMI());
			break;
		}
		switch(octet2.getFX0())
		{
			case 0:
				result += String.format("    .... ...0 = FX: End of Data Item (%d)"+System.lineSeparator(),octet2.getFX0());
			break;
			case 1:
				result += String.format("    .... ...1 = FX: Extension into first extent (%d)"+System.lineSeparator(),octet2.getFX0());
			break;
		}
		return result;
	}


	/**
	 * Holds the seven subfields of the first byte, each kept unpacked in the low bits of its own
	 * byte field.
	 */
	class Ci001_020_octet1
	{
		byte TYP;
		byte SIM;
		byte PSC;
		byte ANT;
		byte SPI;
		byte RAB;
		byte FX0;

		int size()
		{
			return 1;
		}

		Ci001_020_octet1()
		{
			clear();
		}

		final void clear()
		{
			setTYP((byte)0);
			setSIM((byte)0);
			setPSC((byte)0);
			setANT((byte)0);
			setSPI((byte)0);
			setRAB((byte)0);
			setFX0((byte)0);
		}

		/**
		 * Packs the fields into one byte: TYP in bit 7, SIM in bit 6, PSC in bits 5–4, ANT in bit
		 * 3, SPI in bit 2, RAB in bit 1 and FX0 in bit 0. Example: TYP 1, PSC 3 and FX0 1 give
		 * 0x80 | 0x30 | 0x01 = 0xB1. If currentlen + 1 exceeds maxlen, nothing is written and the
		 * failure value is returned.
		 */
		int SERIALIZE(byte[] outbuf, int currentlen, int maxlen)
		{
			if ((currentlen + size()) > maxlen) 
			return Constants.minusOne();
			int len = 0;
			int lastlen = 0;
			// Plain assignment overwrites any earlier contents of the target byte, so the |= lines
			// that follow combine only this octet's bits.
			outbuf[currentlen + lastlen] = (byte)((this.TYP << 7) & 0x80);
			outbuf[currentlen + lastlen] |= (byte)((this.SIM << 6) & 0x40);
			outbuf[currentlen + lastlen] |= (byte)((this.PSC << 4) & 0x30); 
			outbuf[currentlen + lastlen] |= (byte)((this.ANT << 3) & 0x8); 
			outbuf[currentlen + lastlen] |= (byte)((this.SPI << 2) & 0x4); 
			outbuf[currentlen + lastlen] |= (byte)((this.RAB << 1) & 0x2); 
			outbuf[currentlen + lastlen] |= (byte)((this.FX0) & 0x1);   
			lastlen++;
			len += lastlen;
			return len;
		}

		/**
		 * Reverses SERIALIZE and assigns the fields directly, without the setters' range check.
		 * Masking after each shift matters because Java sign-extends bytes: 0xB1 is negative, and
		 * >> 7 gives -1, which & 0x1 turns into 1. So 0xB1 decodes to TYP 1, SIM 0, PSC 3, ANT 0,
		 * SPI 0, RAB 0 and FX0 1.
		 */
		public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen)
		{
			if ((currentlen + size()) > maxlen) 
				return Constants.minusOne();
			int len = 0;
			int lastlen = 0;
			this.FX0 = 0;
			this.FX0 |= inpbuf[currentlen + lastlen] & 0x1; 
			this.RAB = 0;
			this.RAB |= inpbuf[currentlen + lastlen] >> 1 & 0x1; 
			this.SPI = 0;
			this.SPI |= inpbuf[currentlen + lastlen] >> 2 & 0x1; 
			this.ANT = 0;
			this.ANT |= inpbuf[currentlen + lastlen] >> 3 & 0x1; 
			this.PSC = 0;
			this.PSC |= inpbuf[currentlen + lastlen] >> 4 & 0x3; 
			this.SIM = 0;
			this.SIM |= inpbuf[currentlen + lastlen] >> 6 & 0x1; 
			this.TYP = 0;
			this.TYP |= inpbuf[currentlen + lastlen] >> 7 & 0x1; 
			lastlen++;
			len += lastlen;
			return len;
		}

		byte getTYP()
		{
			return this.TYP;
		}

		/**
		 * A value of 2 or more is reported through Constants.CallException, with a message naming
		 * the file and line of stack-trace frame 1. The value is then stored masked to one bit, so
		 * 3 would store 1. Negative bytes pass the >= 2 test and are masked too; for example, -1
		 * stores 1.
		 */
		void setTYP(byte TYP)
		{
			if(TYP>=2)
			{
				String exc = "Exceeded bit limit in file "+Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";
				exc = exc + Thread.currentThread().getStackTrace()[1].getLineNumber();
				Constants.CallException(exc);
			}
			this.TYP = (byte)(TYP & 0x1);
		}

		byte getSIM()
		{
			return this.SIM;
		}

		void setSIM(byte SIM)
		{
			if(SIM>=2)
			{
				String exc = "Exceeded bit limit in file "+Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";
				exc = exc + Thread.currentThread().getStackTrace()[1].getLineNumber();
				Constants.CallException(exc);
			}
			this.SIM = (byte)(SIM & 0x1);
		}

		byte getPSC()
		{
			return this.PSC;
		}

		/**
		 * PSC is two bits wide, so the limit is 4 and the mask is 0x3. Example: 5 is reported and
		 * stored as 1.
		 */
		void setPSC(byte PSC)
		{
			if(PSC>=4)
			{
				String exc = "Exceeded bit limit in file "+Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";
				exc = exc + Thread.currentThread().getStackTrace()[1].getLineNumber();
				Constants.CallException(exc);
			}
			this.PSC = (byte)(PSC & 0x3);
		}

		byte getANT()
		{
			return this.ANT;
		}

		void setANT(byte ANT)
		{
			if(ANT>=2)
			{
				String exc = "Exceeded bit limit in file "+Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";
				exc = exc + Thread.currentThread().getStackTrace()[1].getLineNumber();
				Constants.CallException(exc);
			}
			this.ANT = (byte)(ANT & 0x1);
		}

		byte getSPI()
		{
			return this.SPI;
		}

		void setSPI(byte SPI)
		{
			if(SPI>=2)
			{
				String exc = "Exceeded bit limit in file "+Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";
				exc = exc + Thread.currentThread().getStackTrace()[1].getLineNumber();
				Constants.CallException(exc);
			}
			this.SPI = (byte)(SPI & 0x1);
		}

		byte getRAB()
		{
			return this.RAB;
		}

		void setRAB(byte RAB)
		{
			if(RAB>=2)
			{
				String exc = "Exceeded bit limit in file "+Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";
				exc = exc + Thread.currentThread().getStackTrace()[1].getLineNumber();
				Constants.CallException(exc);
			}
			this.RAB = (byte)(RAB & 0x1);
		}

		byte getFX0()
		{
			return this.FX0;
		}

		void setFX0(byte FX0)
		{
			if(FX0>=2)
			{
				String exc = "Exceeded bit limit in file "+Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";
				exc = exc + Thread.currentThread().getStackTrace()[1].getLineNumber();
				Constants.CallException(exc);
			}
			this.FX0 = (byte)(FX0 & 0x1);
		}
	}

	/**
	 * Holds the second byte's fields: TST in bit 7, DS1_2 in bits 6–5, ME in bit 4, MI in bit 3
	 * and FX0 in bit 0. SERIALIZE always writes bits 2–1 as 0.
	 */
	class Ci001_020_octet2
	{
		byte TST;
		byte Spare0;
		byte DS1_2;
		byte ME;
		byte MI;
		byte FX0;

		int size()
		{
			return 1;
		}

		Ci001_020_octet2()
		{
			clear();
		}

		final void clear()
		{
			setTST((byte)0);
			setDS1_2((byte)0);
			setME((byte)0);
			setMI((byte)0);
			setFX0((byte)0);
		}

		/**
		 * Builds the byte by the same method as octet1. Example: TST 1, DS1_2 3 and ME 1 give 0x80
		 * | 0x60 | 0x10 = 0xF0.
		 */
		int SERIALIZE(byte[] outbuf, int currentlen, int maxlen)
		{
			if((currentlen + size()) > maxlen) 
			return Constants.minusOne();
			int len = 0;
			int lastlen = 0;
			outbuf[currentlen + lastlen] = (byte)((this.TST << 7) & 0x80);
			outbuf[currentlen + lastlen] |= (byte)((this.DS1_2 << 5) & 0x60);
			outbuf[currentlen + lastlen] |= (byte)((this.ME << 4) & 0x10); 
			outbuf[currentlen + lastlen] |= (byte)((this.MI << 3) & 0x8); 
			outbuf[currentlen + lastlen] |= (byte)((this.FX0) & 0x1);   
			lastlen++;
			len += lastlen;
			return len;
		}

		/**
		 * Unpacks the byte by the same method as octet1. Example: 0x98 gives TST 1, DS1_2 0, ME 1,
		 * MI 1 and FX0 0. Bits 2–1 of the input are ignored.
		 */
		public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen)
		{
			if((currentlen + size()) > maxlen) 
				return Constants.minusOne();
			int len = 0;
			int lastlen = 0;
			this.FX0 = 0;
			this.FX0 |= inpbuf[currentlen + lastlen] & 0x1; 
			this.MI = 0;
			this.MI |= inpbuf[currentlen + lastlen] >> 3 & 0x1; 
			this.ME = 0;
			this.ME |= inpbuf[currentlen + lastlen] >> 4 & 0x1; 
			this.DS1_2 = 0;
			this.DS1_2 |= inpbuf[currentlen + lastlen] >> 5 & 0x3; 
			this.TST = 0;
			this.TST |= inpbuf[currentlen + lastlen] >> 7 & 0x1; 
			lastlen++;
			len += lastlen;
			return len;
		}

		byte getTST()
		{
			return this.TST;
		}

		void setTST(byte TST)
		{
			if(TST>=2)
			{
				String exc = "Exceeded bit limit in file "+Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";
				exc = exc + Thread.currentThread().getStackTrace()[1].getLineNumber();
				Constants.CallException(exc);
			}
			this.TST = (byte)(TST & 0x1);
		}

		byte getDS1_2()
		{
			return this.DS1_2;
		}

		/**
		 * DS1_2 is two bits wide, so values of 4 or more are reported, and the stored value is
		 * masked with 0x3.
		 */
		void setDS1_2(byte DS1_2)
		{
			if(DS1_2>=4)
			{
				String exc = "Exceeded bit limit in file "+Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";
				exc = exc + Thread.currentThread().getStackTrace()[1].getLineNumber();
				Constants.CallException(exc);
			}
			this.DS1_2 = (byte)(DS1_2 & 0x3);
		}

		byte getME()
		{
			return this.ME;
		}

		void setME(byte ME)
		{
			if(ME>=2)
			{
				String exc = "Exceeded bit limit in file "+Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";
				exc = exc + Thread.currentThread().getStackTrace()[1].getLineNumber();
				Constants.CallException(exc);
			}
			this.ME = (byte)(ME & 0x1);
		}

		byte getMI()
		{
			return this.MI;
		}

		void setMI(byte MI)
		{
			if(MI>=2)
			{
				String exc = "Exceeded bit limit in file "+Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";
				exc = exc + Thread.currentThread().getStackTrace()[1].getLineNumber();
				Constants.CallException(exc);
			}
			this.MI = (byte)(MI & 0x1);
		}

		byte getFX0()
		{
			return this.FX0;
		}

		void setFX0(byte FX0)
		{
			if(FX0>=2)
			{
				String exc = "Exceeded bit limit in file "+Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";
				exc = exc + Thread.currentThread().getStackTrace()[1].getLineNumber();
				Constants.CallException(exc);
			}
			this.FX0 = (byte)(FX0 & 0x1);
		}
	}
}
