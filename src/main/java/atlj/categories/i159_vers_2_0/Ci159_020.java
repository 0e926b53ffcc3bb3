/*
 * Holds one target report descriptor as up to four chained one-byte extents and converts it to and
 * from packed bits. Each extent packs bit groups into one byte, and its lowest bit (FX0 to FX3)
 * says whether another extent follows. UNSERIALIZE reads extents in order while the FX bit is 1,
 * and raises the matching serialize_variable flag for each extent it reads. SERIALIZE writes the
 * extents whose flags are raised, stopping at the first lowered flag. The setters mask each value
 * and raise the flags and earlier FX bits needed to reach their extent, so writing emits it.
 */
package atlj.categories.i159_vers_2_0;

import atlj.utilities.Constants;

public class Ci159_020 {

	// Target report descriptor 
	byte FX0;
	byte RAB;
	byte SPI;
	byte RDP;
	byte SIM;
	byte TYP;
	byte FX1;
	byte TPI;
	byte FOE_FRI;
	byte MI;
	byte ME;
	byte ARM;
	byte TST;
	byte FX2;
	byte ADP;
	byte RES;
	byte PL;
	byte EMERG;
	byte FX3;
	byte RCS;
	byte MR;
	byte HI;
	byte BI;
	
	/**
	 * Extent presence flags. Flag N is raised when extent N is decoded or when a setter for it or
	 * for a later extent runs; clear() lowers all four.
	 */
	boolean serialize_variable_1 ;
	boolean serialize_variable_2 ;
	boolean serialize_variable_3 ; 
	boolean serialize_variable_4 ;
	
	/**
	 * Starting from clear() means a new object has every subfield zero and no extent flagged, so
	 * SERIALIZE writes nothing until a setter or UNSERIALIZE runs.
	 */
	public Ci159_020 () {
		clear ();
	}
	/**
	 * Resets every subfield to zero and lowers all four flags. UNSERIALIZE only raises flags and
	 * only overwrites the extents it reaches, so a reused object should be cleared first or it
	 * keeps earlier values.
	 */
	public final void clear () {
		 TYP  = (byte)0;
		 SIM  = (byte)0;
		 RDP  = (byte)0;
		 SPI  = (byte)0;
		 RAB  = (byte)0;
		 FX0  = (byte)0;

		 TST  = (byte)0;
		 ARM  = (byte)0;
		 ME  = (byte)0;
		 MI  = (byte)0;
		 FOE_FRI  = (byte)0;
		 TPI  = (byte)0;
		 FX1  = (byte)0;

		 EMERG  = (byte)0;
		 PL  = (byte)0;
		 RES  = (byte)0;
		 ADP  = (byte)0;
		 FX2  = (byte)0;
		 
		 BI  = (byte)0;
		 HI  = (byte)0;
		 MR  = (byte)0;
		 RCS  = (byte)0;
		 FX3  = (byte)0;
		
		 serialize_variable_1 = false;
		 serialize_variable_2 = false;
		 serialize_variable_3 = false; 
		 serialize_variable_4 = false;
		
	}
	/**
	 * Each of the four extents occupies exactly one byte; these sizes drive the bounds checks and
	 * the returned lengths.
	 */
	static int variable_1_size () {
		return (1);
	}
	static int variable_2_size () {
		return (1);
	}
	static int variable_3_size () {
		return (1);
	}
	static int variable_4_size () {
		return (1);
	}

	/**
	 * Writes the flagged extents starting at outbuf[currentlen] and returns the number of bytes
	 * written, which is 0 when extent one is not flagged. maxLen is an absolute bound on the
	 * index, not a remaining count: with currentlen 10 and maxLen 11, extent one fits at index 10,
	 * but extent two at 11 fails. Bytes already written before a failure stay in outbuf.
	 */
	public int SERIALIZE (byte[] outbuf, int currentlen, int maxLen) { 
		int lastLen = 0;
		int inpbuf_index = currentlen;
		int len = 0;
		// The nesting means extent N is written only if extents 1..N-1 are. The FX bit inside each
		// written byte comes from the FX field, not from the next flag.
		if (serialize_variable_1) {
				lastLen = compose_variable_1 (outbuf, inpbuf_index, maxLen);
				if (lastLen == -1)
					return Constants.minusOne ();
				// Advancing the index after each extent places the next byte immediately after,
				// giving a contiguous run of 1 to 4 bytes.
				inpbuf_index += lastLen;
				len += lastLen;
			if (serialize_variable_2) {
				lastLen = compose_variable_2 (outbuf, inpbuf_index, maxLen);
				if (lastLen == -1)
					return Constants.minusOne ();
				inpbuf_index += lastLen;
				len += lastLen;
				if (serialize_variable_3) {
					lastLen = compose_variable_3 (outbuf, inpbuf_index, maxLen);
					if (lastLen == -1)
						return Constants.minusOne ();
					inpbuf_index += lastLen;
					len += lastLen;
					if (serialize_variable_4) {
						lastLen = compose_variable_4 (outbuf, inpbuf_index, maxLen);
						if (lastLen == -1)
							return Constants.minusOne ();
						inpbuf_index += lastLen;
						len += lastLen;
						
					}
				}
			}
		}
		
		return len; 
	}
	/**
	 * Decodes extents from inpbuf[currentlen] onward and returns the bytes consumed, from 1 to 4.
	 * If even the first byte lies past maxLen, the result is the failure value from
	 * Constants.minusOne().
	 */
	public int UNSERIALIZE (byte[] inpbuf, int currentlen, int maxLen) {
		
		int len = 0;
		int lastlen = 0;
		int inpbuf_index = currentlen;
		
		// first extent
		lastlen = decompose_variable_1 (inpbuf, inpbuf_index, maxLen);
		if (lastlen == -1)
			return Constants.minusOne ();
		serialize_variable_1 = true;
		inpbuf_index += lastlen;
		len += lastlen;
		// The chain is driven by the FX bit just decoded. For input bytes 0x49 0x00, FX0 becomes
		// 1, so the second byte is read; it gives FX1 = 0, so decoding stops after 2 bytes.
		if (FX0 == 1) {
			lastlen = decompose_variable_2 (inpbuf, inpbuf_index, maxLen);
			if (lastlen == -1)
				return Constants.minusOne ();
			serialize_variable_2 = true;
			inpbuf_index += lastlen;
			len += lastlen;

			if (FX1 == 1) {
				lastlen = decompose_variable_3 (inpbuf, inpbuf_index, maxLen);
				if (lastlen == -1)
					return Constants.minusOne ();
				serialize_variable_3 = true;
				inpbuf_index += lastlen;
				len += lastlen;

				if (FX2 == 1) {
					lastlen = decompose_variable_4 (inpbuf, inpbuf_index, maxLen);
					if (lastlen == -1)
						return Constants.minusOne ();
					serialize_variable_4 = true;
					inpbuf_index += lastlen;
					len += lastlen;
				}
						
			}
		}
		
		
		// On success, len equals the number of flags raised by this call.
		return len;

	}
	/**
	 * Builds a readable multi-line listing of every flagged extent, one line per subfield followed
	 * by its FX line. The heading is added only when extent one is flagged, and the result is
	 * empty when no extent is flagged.
	 */
	public String print () {
		String result = ("");
		if (serialize_variable_1) {
			result = 	(" i159/020 Target Report Descriptor \n");
			
			// The setter and decoder masks keep each value inside the cases listed, so every
			// subfield of a flagged extent produces exactly one line.
			switch (getTYP ())	{
			case 0:		result += 	( String.format ("    TYP: (0) No detection \n"));		break;
			case 1:		result += 	( String.format ("    TYP: (1) Single PSR detection \n"));		break;
			case 2:		result += 	( String.format ("    TYP: (2) Single SSR detection \n"));		break;
			case 3:		result += 	( String.format ("    TYP: (3) SSR+PSR detection\n"));		break;
			case 4:		result += 	( String.format ("    TYP: (4) Single ModeS All-Call \n"));		break;
			case 5:		result += 	( String.format ("    TYP: (5) Single ModeS Roll-Call )\n"));		break;
			case 6:		result += 	( String.format ("    TYP: (6) ModeS All-Call+PSR )\n"));		break;
			case 7:		result += 	( String.format ("    TYP: (7) ModeS Roll-Call+PSR )\n"));		break;
			}
			switch (getSIM ())	{
			case 0:		result += 	( String.format ("    SIM: (0) Actual target report \n"));		break;
			case 1:		result += 	( String.format ("    SIM: (1) Simulated target report \n"));		break;
				
			}
			switch (getRDP ())	{
			case 0:		result += 	( String.format ("    RDP: (0) Report from RDP Chain 1 \n"));		break;
			case 1:		result += 	( String.format ("    RDP: (1) Report from RDP Chain 2 \n"));		break;
				
			}
			switch (getSPI ())	{
			case 0:		result += 	( String.format ("    SPI: (0) Absence of SPI \n"));		break;
			case 1:		result += 	( String.format ("    SPI: (1) Special Position Identification \n"));		break;
				
			}
			
			switch (getRAB ())	{
			case 0:		result += 	( String.format ("    RAB: (0) Report from aircraft transponder \n"));		break;
			case 1:		result += 	( String.format ("    = RAB: (1) Report from field monitor (fixed transponder) \n"));		break;
				
			}
			
			switch (getFX0())	{
			case 0:	result += 	( String.format ("    FX: (0) End of Data Item \n"));		break;
			case 1:	result += 	( String.format ("    FX: (1) Extension into first extent \n"));break;
				
			}
		}

		// Each later block tests only its own flag, and the setters and UNSERIALIZE raise earlier
		// flags together with later ones.
		if (serialize_variable_2) {
			switch (getTST())	{
			case 0:	result += 	( String.format ("     TST: (0) Real target report \n"));		break;
			case 1:	result += 	( String.format ("    TST: (1) Test target report (%d)\n", getTST()));break;
			}
			switch (getARM())	{
				case 0:	result += 	( String.format ("    ARM: (0) No ARM \n"));		break;
				case 1:	result += 	( String.format ("    ARM: (1) ARM Target\n"));break;
			}
			switch (getME ())	{
				case 0:	result += 	( String.format ("    ME: (0) No military emergecy \n"));		break;
				case 1:	result += 	( String.format ("    ME: (1) Military emergecy\n"));break;
			}
			switch (getMI  ())	{
				case 0:	result += 	( String.format ("    MI: (01) No military identification\n"));		break;
				case 1:	result += 	( String.format ("    MI: (1) Military identification\n"));break;
			}
			switch (getFOE_FRI ())	{
				case 0:	result += 	( String.format ("    FOE_FRI: (0) No mode 4 interrogation \n"));		break;
				case 1:	result += 	( String.format ("    FOE_FRI: (1) No reply\n"));break;
				case 2:	result += 	( String.format ("    FOE_FRI: (2) Invalid \n"));break;
				case 3:	result += 	( String.format ("    FOE_FRI: (3) Friend)\n"));break;
			}
			switch (getTPI ())	{
				case 0:	result += 	( String.format ("    TPI: (0) No Tracked plot\n"));		break;
				case 1:	result += 	( String.format ("    TPI: (1) Tracked plot\n"));break;
			}
			
			switch (getFX1())	{
			case 0:	result += 	( String.format ("    FX: (0) End of Data Item \n"));		break;
			case 1:	result += 	( String.format ("    FX: (1) Extension into second extent \n"));break;
				
			}
		}		
		if (serialize_variable_3) {
			switch (getEMERG ())	{
			case 0:	result += 	( String.format ("    EMERG: (0) No emergency\n"));		break;
			case 1:	result += 	( String.format ("    EMERG: (1) Code 7500, 3A Mode(Hijack)\n"));break;
			case 2:	result += 	( String.format ("    EMERG: (2) Code 7600, 3A Mode(Radio Out)\n"));break;
			case 3:	result += 	( String.format ("    EMERG: (3) Code 7700, 3A Mode Emergency\n"));break;
			}
			switch (getPL  ())	{
				case 0:	result += 	( String.format ("    PL: (01) No plot labelling \n"));		break;
				case 1:	result += 	( String.format ("    PL: (1) plot labelling \n"));break;
			}
			switch (getRES ())	{
				case 0:	result += 	( String.format ("    RES: (01) Real target \n"));		break;
				case 1:	result += 	( String.format ("    RES: (1) Target generate by RES \n"));break;
			}
			switch (getADP ())	{
				case 0:	result += 	( String.format ("    ADP: (0) Detection in normal Area \n"));		break;
				case 1:	result += 	( String.format ("    ADP: (1) Detection in SR blank area \n"));break;
				case 2:	result += 	( String.format ("    ADP: (2) Detection in SSR blank area \n"));break;
				case 3:	result += 	( String.format ("    ADP: (3) Detection in SR / SSR blank area \n"));break;
				case 4:	result += 	( String.format ("    ADP: (4) Not Used \n"));break;
				case 5:	result += 	( String.format ("    ADP: (5) Detection in NAI area \n"));break;
				case 6:	result += 	( String.format ("    ADP: (6) Not Used \n"));break;
				case 7:	result += 	( String.format ("    ADP: (7) Not Used \n"));break;
			}

			switch (getFX2())	{
			case 0:	result += 	( String.format ("    FX: (0) End of Data Item \n"));		break;
			case 1:	result += 	( String.format ("    FX: (1) Extension into third extent \n"));break;
			}
		}
		// The fourth block reports BI and HI with four cases each because they are two-bit fields.
		if (serialize_variable_4) {
			switch (getBI ())	{
			case 0:	result += 	( String.format ("    BI: (0) No Balistic target \n"));		break;
			case 1:	result += 	( String.format ("    BI: (1) Balistic target \n"));break;
			case 2:	result += 	( String.format ("    BI: (2) Unknown \n"));break;
			case 3:	result += 	( String.format ("    BI: (3) Not used \n"));break;
			}
			switch (getHI  ())	{
			case 0:	result += 	( String.format ("    HI: (0) No helicopter target \n"));		break;
			case 1:	result += 	( String.format ("    HI: (1) helicopter target \n"));break;
			case 2:	result += 	( String.format ("    HI: (2) Unknown \n"));break;
			case 3:	result += 	( String.format ("    HI: (3) Not used \n"));break;
			}
			switch (getMR())	{
				case 0:	result += 	( String.format ("    MR: (0) Data not upon request \n"));		break;
				case 1:	result += 	( String.format ("    MR: (1) Data upon measurement request \n"));break;
			}
			switch (getRCS())	{
				case 0:	result += 	( String.format ("    RCS: (0) Amplitude not calibrated \n"));		break;
				case 1:	result += 	( String.format ("    RCS: (1) Amplitude calibrated \n"));break;
			}
			
			switch (getFX3())	{
			case 0:	result += 	( String.format ("    FX: (0) End of Data Item \n"));		break;
			case 1:	result += 	( String.format ("    FX: (1) Extension into fourth extent \n"));break;
			}
		}

		return result;

	}

	/**
	 * Packs extent one as TYP in bits 7-5, SIM 4, RDP 3, SPI 2, RAB 1 and FX0 0. Example: TYP 2,
	 * RDP 1, FX0 1 and the rest 0 give 0x40 | 0x08 | 0x01 = 0x49.
	 */
	int  compose_variable_1 (byte[] outbuf, int currentlen, int maxlen) {
		// The bounds check runs before any write, so a failing call leaves outbuf untouched.
		if ((currentlen + variable_1_size ()) > maxlen)
			return Constants.minusOne ();
		// Plain assignment on the first bit group wipes any old content of the byte before the
		// later groups are ORed in.
		outbuf[currentlen]  = (byte) ((TYP << 5) & 0xE0);
		outbuf[currentlen] |= (byte) ((SIM << 4) & 0x10);
		outbuf[currentlen] |= (byte) ((RDP << 3) & 0x08);
		outbuf[currentlen] |= (byte) ((SPI << 2) & 0x04);
		outbuf[currentlen] |= (byte) ((RAB << 1) & 0x02);
		outbuf[currentlen] |= (byte) (FX0 & 0x01);
		return (variable_1_size ());
	}
	
	/**
	 * Unpacks extent one from one byte into six fields, the inverse of compose_variable_1.
	 */
	int decompose_variable_1 (byte[] inpbuf, int currentlen, int maxlen) {
		if ((currentlen + variable_1_size ()) > maxlen)
			return Constants.minusOne ();
		// Each shift is followed by a mask because Java bytes are signed and >> copies the sign
		// bit. For 0xC9, TYP is (-55 >> 5) & 0x07 = -2 & 7 = 6, not -2.
		FX0 = (byte) (inpbuf [currentlen] & 0x01); 
		RAB = (byte) ((inpbuf [currentlen] >> 1) & 0x01);
		SPI = (byte) ((inpbuf [currentlen] >> 2) & 0x01);
		RDP = (byte) ((inpbuf [currentlen] >> 3) & 0x01);
		SIM = (byte) ((inpbuf [currentlen] >> 4) & 0x01);
		TYP = (byte) ((inpbuf [currentlen] >> 5) & 0x07);
		
		return (variable_1_size ());

	}

	public byte getTYP ()
	{
		return TYP;
	}
	/**
	 * The argument is checked against the field width (1<<3 = 8 for TYP) and reported through
	 * Constants.CallException when too large. The stored value is masked anyway, so only its low
	 * bits are kept.
	 */
	public void setTYP ( byte TYP)
	{
		if (TYP >= (1<<3))	
			Constants.CallException ("Exceeded bit limit in file "+Thread.currentThread().getStackTrace()[1].getFileName ()+" at line "+Thread.currentThread(). getStackTrace()[1].getLineNumber ());
		this.TYP = (byte)(TYP & 0x07);
		// Raising the extent-one flag makes the next SERIALIZE write this byte even when every
		// subfield is zero.
		serialize_variable_1 = true;
	}
	public byte getSIM ()
	{
		return SIM;
	}
	public void setSIM ( byte SIM)
	{
		if (SIM >= (1<<1))	
			Constants.CallException ("Exceeded bit limit in file "+Thread.currentThread().getStackTrace()[1].getFileName ()+" at line "+Thread.currentThread(). getStackTrace()[1].getLineNumber ());
		this.SIM = (byte)(SIM & 0x01);
		serialize_variable_1 = true;
	}
	public byte getRDP ()
	{
		return RDP;
	}
	public void setRDP ( byte RDP)
	{
		if (RDP >= (1<<1))	
			Constants.CallException ("Exceeded bit limit in file "+Thread.currentThread().getStackTrace()[1].getFileName ()+" at line "+Thread.currentThread(). getStackTrace()[1].getLineNumber ());
		this.RDP = ((byte)(RDP & 0x01));
		serialize_variable_1 = true;
	}


	public byte getSPI ()
	{
		return SPI;
	}
	public void setSPI ( byte SPI)
	{
		if (SPI >= (1<<1))	
			Constants.CallException ("Exceeded bit limit in file "+Thread.currentThread().getStackTrace()[1].getFileName ()+" at line "+Thread.currentThread(). getStackTrace()[1].getLineNumber ());
		this.SPI = ((byte)(SPI & 0x01));
		serialize_variable_1 = true;
	}
	public byte getRAB ()
	{
		return RAB;
	}
	public void setRAB ( byte RAB)
	{
		if (RAB >= (1<<1))	
			Constants.CallException ("Exceeded bit limit in file "+Thread.currentThread().getStackTrace()[1].getFileName ()+" at line "+Thread.currentThread(). getStackTrace()[1].getLineNumber ());
		this.RAB = ((byte)(RAB & 0x01));
		serialize_variable_1 = true;
	}


	/**
	 * No setter exists for FX0; it becomes 1 through decoding or through a setter of a later
	 * extent.
	 */
	public byte getFX0 ()
	{
		return FX0;
	}
	
	/**
	 * Packs extent two as TST in bit 7, ARM 6, ME 5, MI 4, FOE_FRI 3-2, TPI 1 and FX1 0. Example:
	 * TST 1, FOE_FRI 3 and FX1 0 give 0x80 | 0x0C = 0x8C. The locals len and lastlen are not read.
	 */
	int  compose_variable_2 (byte[] outbuf, int currentlen, int maxlen) {
		if ((currentlen + variable_2_size ()) > maxlen)
			return Constants.minusOne ();
		int len = 0;
		int lastlen = 0;
		outbuf[currentlen]  = (byte) ((TST << 7) & 0x80);
		outbuf[currentlen] |= (byte) ((ARM << 6) & 0x40);
		outbuf[currentlen] |= (byte) ((ME << 5)  & 0x20);
		outbuf[currentlen] |= (byte) ((MI << 4) & 0x10);
		outbuf[currentlen] |= (byte) ((FOE_FRI << 2) & 0x0C);
		outbuf[currentlen] |= (byte) ((TPI << 1) & 0x02);
		outbuf[currentlen] |= (byte) (FX1 & 0x01);
		
		return (variable_2_size ());
	}
	
	
	/**
	 * Unpacks extent two. For byte 0x8C, which is -116 as a signed byte, TST is (-116 >> 7) & 1 =
	 * 1, FOE_FRI is 3, and FX1 is 0.
	 */
	public int decompose_variable_2 (byte[] inpbuf, int currentlen, int maxlen) {
		if ((currentlen + variable_2_size ()) > maxlen)
			return Constants.minusOne ();
		FX1 = (byte) (inpbuf [currentlen] & 0x01);
		TPI = (byte) ((inpbuf [currentlen] >> 1) & 0x01);
		FOE_FRI = (byte) ((inpbuf [currentlen] >> 2) & 0x03);
		MI = (byte) ((inpbuf [currentlen] >> 4) & 0x01);
		ME = (byte) ((inpbuf [currentlen] >> 5) & 0x01);
		ARM = (byte) ((inpbuf [currentlen] >> 6) & 0x01);
		TST = (byte) ((inpbuf [currentlen] >> 7) & 0x01);
		
		return (variable_2_size ());

	}
	

	

	public byte getTST ()
	{
		return TST;
	}
	/**
	 * TST is one bit wide, so any argument of 2 or more is reported before masking.
	 */
	public void setTST ( byte TST)
	{
		if (TST >= (1<<1))	
			Constants.CallException ("Exceeded bit limit in file "+Thread.currentThread().getStackTrace()[1].getFileName ()+" at line "+Thread.currentThread(). getStackTrace()[1].getLineNumber ());

		this.TST = (byte)(TST & 0x01);
		// A second-extent value can only be written if extent one is written with FX0 set, so the
		// setter raises both flags and FX0. Otherwise SERIALIZE would stop before this extent, or
		// the first byte would not announce it.
		serialize_variable_1 = true;
		serialize_variable_2 = true;
		FX0  = 1;
	}
	public byte getARM ()
	{
		return ARM;
	}
	public void setARM ( byte ARM)
	{
		if (ARM >= (1<<1))	
			Constants.CallException ("Exceeded bit limit in file "+Thread.currentThread().getStackTrace()[1].getFileName ()+" at line "+Thread.currentThread(). getStackTrace()[1].getLineNumber ());

		this.ARM = (byte)(ARM & 0x01);
		serialize_variable_1 = true;
		serialize_variable_2 = true;
		FX0  = 1;
	}
	
	public byte getME ()
	{
		return ME;
	}
	public void setME ( byte ME)
	{
		if (ME >= (1<<1))	
			Constants.CallException ("Exceeded bit limit in file "+Thread.currentThread().getStackTrace()[1].getFileName ()+" at line "+Thread.currentThread(). getStackTrace()[1].getLineNumber ());

		this.ME = (byte)(ME & 0x01);
		serialize_variable_1 = true;
		serialize_variable_2 = true;
		FX0  = 1;
	}
	public byte getMI ()
	{
		return MI;
	}
	public void setMI ( byte MI)
	{
		if (MI >= (1<<1))	
			Constants.CallException ("Exceeded bit limit in file "+Thread.currentThread().getStackTrace()[1].getFileName ()+" at line "+Thread.currentThread(). getStackTrace()[1].getLineNumber ());

		this.MI = (byte)(MI & 0x01);
		serialize_variable_1 = true;
		serialize_variable_2 = true;
		FX0  = 1;
	}
	public byte getFOE_FRI ()
	{
		return FOE_FRI;
	}
	/**
	 * FOE_FRI is two bits wide (limit 1<<2 = 4) and is stored in bits 3-2 of extent two.
	 */
	public void setFOE_FRI ( byte FOE_FRI)
	{
		if (FOE_FRI >= (1<<2))	
			Constants.CallException ("Exceeded bit limit in file "+Thread.currentThread().getStackTrace()[1].getFileName ()+" at line "+Thread.currentThread(). getStackTrace()[1].getLineNumber ());

		this.FOE_FRI = (byte)(FOE_FRI & 0x03);
		serialize_variable_1 = true;
		serialize_variable_2 = true;
		FX0  = 1;
	}
	public byte getTPI ()
	{
		return TPI;
	}
	public void setTPI ( byte TPI)
	{
		if (TPI >= (1<<1))	
			Constants.CallException ("Exceeded bit limit in file "+Thread.currentThread().getStackTrace()[1].getFileName ()+" at line "+Thread.currentThread(). getStackTrace()[1].getLineNumber ());

		this.TPI = (byte)(TPI & 0x01);
		serialize_variable_1 = true;
		serialize_variable_2 = true;
		FX0  = 1;
	}
	
	public byte getFX1 ()
	{
		return FX1;
	}
	
	/**
	 * Packs extent three as EMERG in bits 7-6, PL 5, RES 4, ADP 3-1 and FX2 0. Example: EMERG 3,
	 * ADP 5 and FX2 0 give 0xC0 | 0x0A = 0xCA.
	 */
	public  int  compose_variable_3 (byte[] outbuf, int currentlen, int maxLen) {
			
		if ((currentlen + variable_3_size ()) > maxLen)
			return Constants.minusOne ();
		
		outbuf[currentlen]  = (byte) ((EMERG << 6) & 0xC0);
		outbuf[currentlen] |= (byte) ((PL << 5) & 0x20);
		outbuf[currentlen] |= (byte) ((RES << 4) & 0x10);
		outbuf[currentlen] |= (byte) ((ADP << 1) & 0x0E);
		outbuf[currentlen] |= (byte) (FX2 & 0x01);
		
		return (variable_3_size ());
	}
	
	/**
	 * Unpacks extent three. From 0xCA, ADP is (0xCA >> 1) & 0x07 = 5, and EMERG is 3 after the
	 * mask removes sign-extended bits.
	 */
	public  int decompose_variable_3 (byte[] inpbuf, int currentlen, int maxLen) {
		if ((currentlen + variable_3_size ()) > maxLen)
			return Constants.minusOne ();
		EMERG = (byte) ((inpbuf [currentlen] >> 6) & 0x03);
		PL = (byte) ((inpbuf [currentlen] >> 5) & 0x01);
		RES = (byte) ((inpbuf [currentlen] >> 4)  & 0x01);
		ADP = (byte) ((inpbuf [currentlen] >> 1) & 0x07);
		FX2 = (byte) (inpbuf [currentlen] & 0x01);
		
		return (variable_3_size ());

	}
	
	public byte getEMERG ()
	{
		return EMERG;
	}
	/**
	 * Setters for extent three raise flags one to three, and raise FX0 and FX1 so the two earlier
	 * bytes chain to this one. FX2 is left as it was, so this byte announces a fourth only if FX2
	 * is already 1.
	 */
	public void setEMERG ( byte EMERG)
	{
		if (EMERG >= (1<<2))	
			Constants.CallException ("Exceeded bit limit in file "+Thread.currentThread().getStackTrace()[1].getFileName ()+" at line "+Thread.currentThread(). getStackTrace()[1].getLineNumber ());

		this.EMERG = (byte)(EMERG & 0x03);
		serialize_variable_1 = true;
		serialize_variable_2 = true;
		serialize_variable_3 = true;
		FX0  = 1;
		FX1  = 1;
	}
	public byte getPL ()
	{
		return PL;
	}
	public void setPL ( byte PL)
	{
		if (PL >= (1<<1))	
			Constants.CallException ("Exceeded bit limit in file "+Thread.currentThread().getStackTrace()[1].getFileName ()+" at line "+Thread.currentThread(). getStackTrace()[1].getLineNumber ());

		this.PL = (byte)(PL & 0x01);
		serialize_variable_1 = true;
		serialize_variable_2 = true;
		serialize_variable_3 = true;
		FX0  = 1;
		FX1  = 1;
	}
	public byte getRES ()
	{
		return RES;
	}
	public void setRES ( byte RES)
	{
		if (RES >= (1<<1))	
			Constants.CallException ("Exceeded bit limit in file "+Thread.currentThread().getStackTrace()[1].getFileName ()+" at line "+Thread.currentThread(). getStackTrace()[1].getLineNumber ());

		this.RES = (byte)(RES & 0x01);
		serialize_variable_1 = true;
		serialize_variable_2 = true;
		serialize_variable_3 = true;
		FX0  = 1;
		FX1  = 1;
	}
	public byte getADP ()
	{
		return ADP;
	}
	/**
	 * ADP is three bits wide (limit 1<<3 = 8) and occupies bits 3-1 of extent three.
	 */
	public void setADP ( byte ADP)
	{
		if (ADP >= (1<<3))	
			Constants.CallException ("Exceeded bit limit in file "+Thread.currentThread().getStackTrace()[1].getFileName ()+" at line "+Thread.currentThread(). getStackTrace()[1].getLineNumber ());

		this.ADP = (byte)(ADP & 0x07);
		serialize_variable_1 = true;
		serialize_variable_2 = true;
		serialize_variable_3 = true;
		FX0  = 1;
		FX1  = 1;
	}
	
	public byte getFX2 ()
	{
		return FX2;
	}
	
	/**
	 * Packs extent four as BI in bits 7-6, HI 5-4, MR 3, RCS 1 and FX3 0. Bit 2 (0x04) is left
	 * zero.
	 */
	int   compose_variable_4 (byte[] outbuf, int currentlen, int maxLen) {
		if ((currentlen + variable_4_size ()) > maxLen)
			return Constants.minusOne ();
		
		outbuf[currentlen]  = (byte) ((BI << 6) & 0xC0);
		outbuf[currentlen] |= (byte) ((HI << 4) & 0x30);
		outbuf[currentlen] |= (byte) ((MR << 3) & 0x08);
		outbuf[currentlen] |= (byte) ((RCS << 1) & 0x02);
		outbuf[currentlen] |= (byte) (FX3 & 0x01);
		
		return (variable_4_size ());
	}
	/**
	 * Unpacks extent four; bit 2 of the byte is not read into any field.
	 */
	int  decompose_variable_4 (byte[] inpbuf, int currentlen, int maxLen) {
		if ((currentlen + variable_4_size ()) > maxLen)
			return Constants.minusOne ();
		
		BI = (byte) ((inpbuf [currentlen] >> 6) & 0x03);
		HI = (byte) ((inpbuf [currentlen] >> 4) & 0x03);
		MR = (byte) ((inpbuf [currentlen] >> 3) & 0x01);
		RCS = (byte) ((inpbuf [currentlen] >> 1) & 0x01);
		FX3 = (byte) (inpbuf [currentlen] & 0x01);
		
		return (variable_4_size ());

	}
	public byte getBI ()
	{
		return BI;
	}
	/**
	 * Setters for extent four raise all four flags and set FX0, FX1 and FX2, so SERIALIZE writes
	 * the full four-byte chain and each earlier byte announces the next.
	 */
	public void setBI ( byte BI)
	{
		if (BI >= (1<<2))	
			Constants.CallException ("Exceeded bit limit in file "+Thread.currentThread().getStackTrace()[1].getFileName ()+" at line "+Thread.currentThread(). getStackTrace()[1].getLineNumber ());

		this.BI = (byte)(BI & 0x03);
		serialize_variable_1 = true;
		serialize_variable_2 = true;
		serialize_variable_3 = true;
		serialize_variable_4 = true;
		FX0  = 1;
		FX1  = 1;
		FX2  = 1;
	}
	public byte getHI ()
	{
		return HI;
	}
	public void setHI ( byte HI)
	{
		if (HI >= (1<<2))	
			Constants.CallException ("Exceeded bit limit in file "+Thread.currentThread().getStackTrace()[1].getFileName ()+" at line "+Thread.currentThread(). getStackTrace()[1].getLineNumber ());

		this.HI = (byte)(HI & 0x03);
		serialize_variable_1 = true;
		serialize_variable_2 = true;
		serialize_variable_3 = true;
		serialize_variable_4 = true;
		FX0  = 1;
		FX1  = 1;
		FX2  = 1;
	}
	public byte getMR ()
	{
		return MR;
	}
	public void setMR ( byte MR)
	{
		if (MR >= (1<<1))	
			Constants.CallException ("Exceeded bit limit in file "+Thread.currentThread().getStackTrace()[1].getFileName ()+" at line "+Thread.currentThread(). getStackTrace()[1].getLineNumber ());

		this.MR = (byte)(MR & 0x01);
		serialize_variable_1 = true;
		serialize_variable_2 = true;
		serialize_variable_3 = true;
		serialize_variable_4 = true;
		FX0  = 1;
		FX1  = 1;
		FX2  = 1;
	}
	public byte getRCS ()
	{
		return RCS;
	}
	public void setRCS ( byte RCS)
	{
		if (RCS >= (1<<1))	
			Constants.CallException ("Exceeded bit limit in file "+Thread.currentThread().getStackTrace()[1].getFileName ()+" at line "+Thread.currentThread(). getStackTrace()[1].getLineNumber ());

		this.RCS = (byte)(RCS & 0x01);
		serialize_variable_1 = true;
		serialize_variable_2 = true;
		serialize_variable_3 = true;
		serialize_variable_4 = true;
		FX0  = 1;
		FX1  = 1;
		FX2  = 1;
	}
	
	/**
	 * FX3 is only ever set by decoding, and compose_variable_4 writes its stored value back out.
	 */
	public byte getFX3 ()
	{
		return FX3;
	}
}
