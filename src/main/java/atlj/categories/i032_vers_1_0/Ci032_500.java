/*
 * Encodes and decodes a variable-length data item: a presence bitmap of one or two octets, then
 * optional subfields. The inner class holds the presence bits and reads or writes the bitmap
 * octets. The outer class holds the subfield values. Its SERIALIZE and UNSERIALIZE handle the
 * bitmap first, then visit the subfields in one fixed order, touching each only when its bit is
 * set. Setters store a value, raise the matching presence bit and set serialize_variable, without
 * which SERIALIZE writes nothing. Both directions return the octet count, or Constants.minusOne()
 * when the buffer bounds are too short.
 */
package atlj.categories.i032_vers_1_0;

import atlj.utilities.Constants;

import java.util.Vector;

// public class for UAP I032/500-----------------------------------------------------------------------------------------------------
public class Ci032_500 {

//================================================================================================================
// Context variable data class
//================================================================================================================
class Ci032_500_variable {
	/**
	 * Presence flags, each kept as 0 or 1; iFI through FX0 map to bits 7 down to 0 of the first
	 * bitmap octet, in declaration order.
	 */
	byte iFI;	
	byte rVP;	
	byte rDS;	
	byte tOD;	
	
	byte aST;
	byte sTS;
	byte sTD;
	/**
	 * Extension flag: when 1, a second bitmap octet follows, carrying sTA in its top bit.
	 */
	byte FX0;
	
	byte sTA;
	byte FX1;

	/**
	 * Fixed answer of two octets, the largest bitmap this class handles, even when SERIALIZE
	 * writes only one.
	 */
	int size() { return 2; }

	Ci032_500_variable() {
		this.clear();
	}

	final void clear() {
		this.iFI = 0;
		this.rVP = 0;
		this.rDS = 0;
		this.tOD = 0;
		this.aST = 0;
		this.sTS = 0;
		this.sTD = 0;
		this.FX0 = 0;
				
		this.sTA = 0;
		this.FX1 = 0;
	}

	//------------------------------------------------------------------------------------------------------------------------
	// serialize element as byte array
	//------------------------------------------------------------------------------------------------------------------------
	int SERIALIZE(
			byte[] outbuf,
			int currentlen,
			int maxlen)
	{
	    int   len = 0;

	    // With len still 0 this checks that one octet fits between currentlen and maxlen.
	    if (currentlen + 1+ len > maxlen )
	        return Constants.minusOne();
	    // Each flag is shifted to its bit and masked, so only bit 0 of a stored value counts; e.g.
	    // iFI=1, tOD=1, FX0=0 gives 0x80|0x10 = 0x90.
	    outbuf[currentlen]  = (byte) (this.iFI     << 7 & 0x80);
		outbuf[currentlen] |= (byte) (this.rVP     << 6 & 0x40);
	    outbuf[currentlen] |= (byte) (this.rDS       << 5 & 0x20);
	    outbuf[currentlen] |= (byte) (this.tOD       << 4 & 0x10);
	    outbuf[currentlen] |= (byte) (this.aST       << 3 & 0x08);
	    outbuf[currentlen] |= (byte) (this.sTS       << 2 & 0x04);
	    outbuf[currentlen] |= (byte) (this.sTD       << 1 & 0x02);
	    outbuf[currentlen] |= (byte) (this.FX0 & 0x01);
	    len++;

	    // second octet only present when the extension bit is set
	    if (this.FX0 ==1)
	    {	
	        // Here len is 1, so this needs room for two octets in total.
	        if (currentlen + 1 + len > maxlen)
	            return Constants.minusOne();
			// Only sTA is written, at bit 7; the low bit stays 0, so no third bitmap octet is
			// signalled.
			outbuf[currentlen+len]  = (byte) (this.sTA << 7 & 0x80);
			len++;
	    }
	    return len;
	}

	//------------------------------------------------------------------------------------------------------------------------
	// unserialize element from a byte array
	//------------------------------------------------------------------------------------------------------------------------
	public int UNSERIALIZE(
			byte[] inpbuf,
			int currentlen,
			int maxlen)
	{	
	    int   len = 0;

	    // UNSERIALIZE needs at least one readable octet before maxlen.
	    if (currentlen + 1> maxlen )
	        return Constants.minusOne();
	    // Java bytes are signed and >> sign-extends, but the trailing & 0x01 still yields exactly
	    // 0 or 1 for each flag.
	    this.iFI = (byte) (inpbuf[currentlen] >> 7 & 0x01);
	    this.rVP = (byte) (inpbuf[currentlen] >> 6 & 0x01);
		this.rDS = (byte) (inpbuf[currentlen] >> 5 & 0x01);
	    this.tOD = (byte) (inpbuf[currentlen] >> 4 & 0x01);
	    this.aST = (byte) (inpbuf[currentlen] >> 3 & 0x01);
	    this.sTS = (byte) (inpbuf[currentlen] >> 2 & 0x01);
	    this.sTD = (byte) (inpbuf[currentlen] >> 1 & 0x01);
	    this.FX0 = (byte) (inpbuf[currentlen] >> 0 & 0x01);
	    len++;

	    // When FX0 is 0, sTA keeps whatever it held, which is why the outer UNSERIALIZE clears the
	    // bitmap before calling this.
	    if (this.FX0 ==1)
	    {	
	        if (currentlen + 1 + len > maxlen)
	            return Constants.minusOne();
			// Only bit 7 of the second octet is read; its other bits, including its own extension
			// bit, are ignored, so decoding stops after two octets.
			this.sTA = (byte) (inpbuf[currentlen + len] >> 7 &0x01);	
			len++;
	    }

	    return len;

	}

	byte getiFI(){ return this.iFI; }
	/**
	 * Values of 2 or more are reported through Constants.CallException with the file name and line
	 * from the stack trace, then only bit 0 is kept, e.g. 3 stores 1; the same pattern repeats for
	 * every flag setter below.
	 */
	void setiFI(byte iFI) { if(iFI>=2) {String exc="Exceeded bit limit in file "+Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";exc+=Thread.currentThread().getStackTrace()[1].getLineNumber(); Constants.CallException(exc);} this.iFI = (byte) (iFI & 0x01); }
	byte getrVP(){ return this.rVP; }
	void setrVP(byte rVP) { if(rVP>=2) {String exc="Exceeded bit limit in file "+Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";exc+=Thread.currentThread().getStackTrace()[1].getLineNumber(); Constants.CallException(exc);} this.rVP = (byte) (rVP & 0x01); }
	byte getrDS(){ return this.rDS; }
	void setrDS(byte rDS) { if(rDS>=2) {String exc="Exceeded bit limit in file "+Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";exc+=Thread.currentThread().getStackTrace()[1].getLineNumber(); Constants.CallException(exc);} this.rDS = (byte) (rDS & 0x01); }
	byte gettOD(){ return this.tOD; }
	void settOD(byte tOD) { if(tOD>=2) {String exc="Exceeded bit limit in file "+Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";exc+=Thread.currentThread().getStackTrace()[1].getLineNumber(); Constants.CallException(exc);} this.tOD = (byte) (tOD & 0x01); }
	byte getaST(){ return this.aST; }
	void setaST(byte aST) { if(aST>=2) {String exc="Exceeded bit limit in file "+Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";exc+=Thread.currentThread().getStackTrace()[1].getLineNumber(); Constants.CallException(exc);} this.aST = (byte) (aST & 0x01); }
	byte getsTS(){ return this.sTS; }
	void setsTS(byte sTS) { if(sTS>=2) {String exc="Exceeded bit limit in file "+Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";exc+=Thread.currentThread().getStackTrace()[1].getLineNumber(); Constants.CallException(exc);} this.sTS = (byte) (sTS & 0x01); }
	byte getsTD(){ return this.sTD; }
	void setsTD(byte sTD) { if(sTD>=2) {String exc="Exceeded bit limit in file "+Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";exc+=Thread.currentThread().getStackTrace()[1].getLineNumber(); Constants.CallException(exc);} this.sTD = (byte) (sTD & 0x01); }
	byte getFX0(){ return this.FX0; }
	void setFX0(byte FX0) { if(FX0>=2) {String exc="Exceeded bit limit in file "+Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";exc+=Thread.currentThread().getStackTrace()[1].getLineNumber(); Constants.CallException(exc);} this.FX0 = (byte) (FX0 & 0x01); }
	byte getsTA(){ return this.sTA; }
	/**
	 * Setting sTA also raises FX0 so SERIALIZE emits the second octet; passing 0 leaves FX0 at 1,
	 * so a zero second octet is still written.
	 */
	void setsTA(byte sTA) { if(sTA>=2) {String exc="Exceeded bit limit in file "+Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";exc+=Thread.currentThread().getStackTrace()[1].getLineNumber(); Constants.CallException(exc);} this.sTA = (byte) (sTA & 0x01); this.FX0 = 1;}
}	//end data type variable

//================================================================================================================
// I032/500 Context data
//================================================================================================================
	Ci032_500_variable	variable;
	/**
	 * Two-bit type, encoded in bits 7-6 of the first octet of the four-octet group it shares with
	 * nBR.
	 */
	byte		tYP;	// 0x03	
	/**
	 * Only the low 27 bits travel on the wire (3 bits in the first octet, then 24 bits); the
	 * setter limit 99999999 is below 2^27 = 134217728.
	 */
	int			nBR;
	/**
	 * Two bits, encoded in bits 2-1 of the octet shared with hPR, which takes bit 0.
	 */
	byte		rVSM;	// 0x03
	byte		hPR;	// 0x01
	/**
	 * Raw three-octet field, copied byte for byte; setters pad short input with spaces (32).
	 */
	byte[]		runWay;	//3 octets
	/**
	 * Repeated time entries, each of fixed size Ci032_500_TimeOfDepArr.size(), preceded on the
	 * wire by a one-octet count.
	 */
	Vector<Ci032_500_TimeOfDepArr> timeDepArr_vector = new Vector<Ci032_500_TimeOfDepArr>();
	/**
	 * Fixed six-octet text field, space-padded by its setters.
	 */
	byte[]		AircaftStand;	// 6 octets
	/**
	 * Encoded in bits 7-6 of the stand status octet, with aVL in bits 5-4.
	 */
	byte		eMP; //0x03
	byte		aVL;
	/**
	 * Fixed seven-octet text fields for sID and sTAR, space-padded by their setters.
	 */
	byte[]		sID; //7 octets
	byte[]		sTAR; //7 octets
		
	public Ci032_500() { 
		this.variable = new Ci032_500_variable();
		
		this.AircaftStand = new byte[6];
		this.sID = new byte[7];
		this.sTAR = new byte[7];
		this.runWay = new byte[3];
		// clear replaces the arrays just allocated and resets the flag, so a new object serializes
		// to zero octets.
		this.clear(); 
	}
	
	/**
	 * Resets presence bits, entries and text arrays and drops serialize_variable. The scalar
	 * fields tYP, nBR, rVSM, hPR, eMP and aVL keep their values, but with their bits at 0 they are
	 * not encoded until a setter runs again.
	 */
	public final void clear() { 
		this.timeDepArr_vector.clear();
		this.variable.clear();
		
		this.AircaftStand = new byte[6];
		this.sID = new byte[7];
		this.sTAR = new byte[7];
		this.runWay = new byte[3];
		
	    serialize_variable = false; 
	}

	/**
	 * Gate for SERIALIZE and print; set by every value setter, by settimeDepArr, and by
	 * UNSERIALIZE once the bitmap decodes.
	 */
	boolean serialize_variable;
	
	//------------------------------------------------------------------------------------------------------------------------
	// serialize element as byte array
	//------------------------------------------------------------------------------------------------------------------------
	public int SERIALIZE(
			byte[] outbuf,
			int currentlen,
			int maxlen) 
	{
	    int   len = 0;
	    int lastlen = 0;
		// When the flag is false the method returns 0 and writes nothing, not even a bitmap.
		if(serialize_variable == true)
		{
			// The bitmap goes first because a decoder needs its bits to know which subfields
			// follow.
			lastlen = variable.SERIALIZE(outbuf, currentlen+len, maxlen);
			if (currentlen + lastlen > maxlen || lastlen < 0) 
				return Constants.minusOne();
			len += lastlen;
			if(variable.getiFI()!=0) {
				// The lastlen < 0 test repeated in each branch is already ruled out by the check
				// after the bitmap; the length test is the one that can fail.
				if (currentlen + len+4 > maxlen || lastlen < 0) 
					return Constants.minusOne();
				// tYP in the two top bits, nBR in the remaining 27 bits
				outbuf[currentlen+len]    =  (byte) (this.tYP <<6);
				// Bits 26-24 of nBR fill the low three bits; e.g. tYP=2 and nBR=0x01020304 give
				// 0x80|0x01 = 0x81, then 0x02, 0x03, 0x04. tYP is not masked, so its bits above
				// bit 1 fall outside the byte cast.
				outbuf[currentlen+len]    |=  (byte) (this.nBR >>24 & 7);		
				len++;
				outbuf[currentlen+len]    =  (byte) (this.nBR >>16 & 0xff);		
				len++;
				outbuf[currentlen+len]    =  (byte) (this.nBR >>8 & 0xff);		
				len++;
				outbuf[currentlen+len]    =  (byte) (this.nBR & 0xff);		
				len++;
			}
			if(variable.getrVP()!=0) {
				if (currentlen + len+1 > maxlen || lastlen < 0) 
					return Constants.minusOne();
				// hPR is OR-ed unmasked, so this layout holds only while hPR is 0 or 1; e.g.
				// rVSM=3, hPR=1 gives 0x07.
				outbuf[currentlen+len]    =  (byte) (this.rVSM <<1);
				outbuf[currentlen+len]    |=  (byte) (this.hPR);		
				len++;
			}
			if(variable.getrDS()!=0) {
				if (currentlen + len+3 > maxlen || lastlen < 0) 
					return Constants.minusOne();
				//runWay 3 octets length
				outbuf[currentlen+len]    =    this.runWay[0];		
				len++;
				outbuf[currentlen+len]    =    this.runWay[1];		
				len++;
				outbuf[currentlen+len]    =    this.runWay[2];		
				len++;
			}
			if(variable.gettOD()!=0) {
				if (currentlen + len+1 > maxlen || lastlen < 0) 
					return Constants.minusOne();
				// repetition count followed by the time entries
				int rep = this.timeDepArr_vector.size() & 0xFF;
				outbuf[currentlen+len]    =    (byte) rep;		
				len++;
				for (int index = 0; index < rep; index++)
				{
					// Room for one whole entry is checked before delegating; the entry's own
					// return value is still tested, since it may report failure too.
					if (currentlen + len+Ci032_500_TimeOfDepArr.size() > maxlen || lastlen < 0) 
						return Constants.minusOne();
					lastlen = this.timeDepArr_vector.get(index).SERIALIZE(outbuf,currentlen+len, maxlen);
					if (lastlen < 0)
						 return Constants.minusOne();
					len += lastlen;
				} 
			}				
			if(variable.getaST()!=0) {
				if (currentlen + len+this.AircaftStand.length > maxlen || lastlen < 0) 
					return Constants.minusOne();
				//aircraftStand is 6 octets length
				Constants.memcpy(outbuf, currentlen+len, AircaftStand, AircaftStand.length);
				len += AircaftStand.length;
			}
			if(variable.getsTS()!=0) {
				if (currentlen + len+1 > maxlen || lastlen < 0) 
					return Constants.minusOne();
				// eMP goes to bits 7-6 and aVL to bits 5-4, low four bits zero; e.g. eMP=1, aVL=2
				// gives 0x40|0x20 = 0x60.
				outbuf[currentlen+len]    =    (byte)(this.eMP <<6);		
			outbuf[currentlen+len]    |=  (byte) (this.aVL <<4);
			len++;
				}
			if(variable.getsTD()!=0) {
				if (currentlen + len+this.sID.length > maxlen || lastlen < 0) 
					return Constants.minusOne();
				//sID is 7 octets length
				Constants.memcpy(outbuf, currentlen+len, this.sID, this.sID.length);
				len += this.sID.length;
			}
			// This bit lives in the second bitmap octet, so sTAR is present only in a two-octet
			// bitmap.
			if(variable.getsTA()!=0) {
				if (currentlen + len+this.sTAR.length > maxlen || lastlen < 0) 
					return Constants.minusOne();
				//sTAR is 7 octets length
				Constants.memcpy(outbuf, currentlen+len, this.sTAR, this.sTAR.length);
				len += this.sTAR.length;
			}
		}
		// Total is the bitmap octets plus every subfield selected by it.
		return len;
	}

	//------------------------------------------------------------------------------------------------------------------------
	// unserialize element from a byte array
	//------------------------------------------------------------------------------------------------------------------------
	public int UNSERIALIZE(
			byte[] inpbuf,
			int currentlen,
			int maxlen) 
	{
	    int   len = 0;
	    int lastlen = 0;
		// Clearing first stops flags from an earlier decode, notably sTA, from surviving into this
		// one.
		this.variable.clear();
		lastlen = variable.UNSERIALIZE(inpbuf, currentlen+len, maxlen);
		if (currentlen + lastlen > maxlen || lastlen < 0) 
			return Constants.minusOne();
		// The flag is raised as soon as the bitmap decodes, so it stays true even if a later
		// subfield runs out of buffer.
		serialize_variable = true;
		len += lastlen;
	if(variable.getiFI()!=0) {
		if (currentlen + len+4 > maxlen || lastlen < 0) 
			return Constants.minusOne();
		//nBR 
			this.tYP		= (byte)(inpbuf[currentlen+len]    >> 6 & 3);		
			// Each octet is masked before shifting so negative bytes do not sign-extend; octets
			// 0x81 0x02 0x03 0x04 give tYP 2 and nBR 0x01020304 = 16909060.
			this.nBR			=  (inpbuf[currentlen+len]    & 7) << 24;
		len++;
			this.nBR		|=  (inpbuf[currentlen+len]    & 0xff) << 16;
		len++;
			this.nBR		|=  (inpbuf[currentlen+len]    & 0xff) << 8;
		len++;
		this.nBR		|=  (inpbuf[currentlen+len]    & 0xff);
		len++;
				}

	if(variable.getrVP()!=0) {
		if (currentlen + len+1 > maxlen || lastlen < 0) 
			return Constants.minusOne();
			// Bits 7-3 of this octet are ignored.
			this.rVSM		= (byte)(inpbuf[currentlen+len]    >> 1 & 3);		
			this.hPR		= (byte)(inpbuf[currentlen+len]    & 1);
		len++;
				}
	if(variable.getrDS()!=0) {
		if (currentlen + len+3 > maxlen || lastlen < 0) 
			return Constants.minusOne();
			//runWay 3 octets length
			this.runWay[0]   = inpbuf[currentlen+len];
		len++;
		this.runWay[1]   = inpbuf[currentlen+len];
		len++;
		this.runWay[2]   = inpbuf[currentlen+len];
		len++;
		}

	if(variable.gettOD()!=0) {
		if (currentlen + len+1> maxlen || lastlen < 0) 
			return Constants.minusOne();
			// repetition count followed by the time entries
			int rep = inpbuf[currentlen+len] & 0xFF;			
		len++;
		// Previous entries are dropped so the vector holds exactly the decoded ones.
		this.timeDepArr_vector.clear();
		for (int index = 0; index < rep; index++)
		{
			if (currentlen + len+Ci032_500_TimeOfDepArr.size()> maxlen || lastlen < 0) 
				return Constants.minusOne();
			Ci032_500_TimeOfDepArr data = new Ci032_500_TimeOfDepArr();
			lastlen = data.UNSERIALIZE(inpbuf,currentlen+len, maxlen);
			if (lastlen < 0)
				 return Constants.minusOne();
			// settimeDepArr appends a new instance built from data and raises tOD and the flag,
			// keeping entries in wire order.
			this.settimeDepArr(data);
			len += lastlen;
		} 
		}			
	if(variable.getaST()!=0) {
		if (currentlen + len+this.AircaftStand.length > maxlen || lastlen < 0) 
			return Constants.minusOne();
		//aircraftStand is 6 octets length
			Constants.memcpy(AircaftStand, 0, inpbuf, currentlen+len, AircaftStand.length);
		len += AircaftStand.length;
			}
	if(variable.getsTS()!=0) {
		if (currentlen + len+1 > maxlen || lastlen < 0) 
			return Constants.minusOne();
				// Bits 3-0 of the stand status octet are ignored.
				this.eMP		= (byte)(inpbuf[currentlen+len] >> 6 & 3);
	this.aVL		= (byte)(inpbuf[currentlen+len] >> 4 & 3);	
		len++;
			}

	if(variable.getsTD()!=0) {
		if (currentlen + len+sID.length > maxlen || lastlen < 0) 
			return Constants.minusOne();
			//sID is 7 octets length
		Constants.memcpy(sID, 0, inpbuf, currentlen+len, sID.length);
		len+= sID.length;
	
	}

	if(variable.getsTA()!=0) {
		if (currentlen + len+sTAR.length > maxlen || lastlen < 0) 
			return Constants.minusOne();
			//sTAR is 7 octets length
		Constants.memcpy(sTAR, 0, inpbuf, currentlen+len, sTAR.length);
		len+= sTAR.length;
	
	}
			
		// Matches what SERIALIZE would write for the same bitmap and values.
		return len;
	}

	//variable functions
	public byte gettYP() {return this.tYP;}
	public void settYP(byte tYP) { 
		// Values 4 and up are reported, yet stored unmasked; tYP and nBR share the iFI bit, so
		// setting either encodes both.
		if(tYP>=4) {String exc="Exceeded bit limit in file "+Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";exc+=Thread.currentThread().getStackTrace()[1].getLineNumber(); Constants.CallException(exc);}
		this.tYP = tYP; 
		this.serialize_variable = true;
		this.variable.iFI = 1;}

	public int getnBR() {return this.nBR;}
	public void setnBR(int nBR) { 
		// Only values above 99999999 are reported; the value is then stored as given.
		if(nBR>99999999) {String exc="Exceeded bit limit in file "+Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";exc+=Thread.currentThread().getStackTrace()[1].getLineNumber(); Constants.CallException(exc);}
		this.nBR = nBR; 
		this.serialize_variable = true;
		this.variable.iFI = 1;}

	public byte getrVSM() {return this.rVSM;}
	public void setrVSM(byte rVSM) { 
		// rVSM and hPR share the rVP bit, so setting one also sends the other's current value.
		if(rVSM>=4) {String exc="Exceeded bit limit in file "+Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";exc+=Thread.currentThread().getStackTrace()[1].getLineNumber(); Constants.CallException(exc);}
		this.rVSM = rVSM; 
		this.serialize_variable = true;
		this.variable.rVP = 1;}

	public byte gethPR() {return this.hPR;}
	public void sethPR(byte hPR) { 
		if(hPR>=2) {String exc="Exceeded bit limit in file "+Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";exc+=Thread.currentThread().getStackTrace()[1].getLineNumber(); Constants.CallException(exc);}
		this.hPR = hPR; 
		this.serialize_variable = true;
		this.variable.rVP = 1;}

	public String getrunWay() { 
		// Decodes the raw octets with the platform default charset, including any space padding.
		String appo = new String(this.runWay);
	return appo; }
	/**
	 * Each char is cut to its low 8 bits by the cast; "27" becomes '2','7',' ', an empty string
	 * three spaces, and input longer than 3 is truncated.
	 */
	public void setrunWay(String runWay) { 
		int index = 0;
		if(runWay.length() < this.runWay.length)
		{
			for(index = 0; index < runWay.length(); index++)
				this.runWay[index] = (byte)runWay.charAt(index);
			for(; index < this.runWay.length; index++)
				this.runWay[index] = 32;
		}
		else
		{
			for(index = 0; index < this.runWay.length; index++)
				this.runWay[index] = (byte)runWay.charAt(index);
		}
		this.serialize_variable = true;
		this.variable.rDS = 1;
	}
	
	/**
	 * Copies the shorter of the two lengths and leaves any extra caller slots untouched.
	 */
	public void getrunWay(byte[] runWay) { 
		int index = 0;
		if(runWay.length < this.runWay.length)
		{
			for(index = 0; index < runWay.length; index++)
				runWay[index] = this.runWay[index];
		}
		else
		{
			for(index = 0; index < this.runWay.length; index++)
				runWay[index] = this.runWay[index];
		}
	}
	/**
	 * Same padding and truncation rules as the String setter, without the char cast.
	 */
	public void setrunWay(byte[] runWay) {
		int index = 0;
		if(runWay.length < this.runWay.length)
		{
			for(index = 0; index < runWay.length; index++)
				this.runWay[index] = runWay[index];
			for(; index < this.runWay.length; index++)
				this.runWay[index] = 32;
		}
		else
		{
			for(index = 0; index < this.runWay.length; index++)
				this.runWay[index] = runWay[index];
		}
		this.serialize_variable = true;
		this.variable.rDS = 1;
	}

	/**
	 * An index at or past the size returns null, while a negative one reaches Vector.get and
	 * throws; the stored instance itself is returned, so changing it changes what SERIALIZE
	 * writes.
	 */
	public Ci032_500_TimeOfDepArr gettimeDepArr(int index) { if(index >= this.timeDepArr_vector.size()) return null;
	Ci032_500_TimeOfDepArr appo = this.timeDepArr_vector.get(index);
	return appo; 
	}
	/**
	 * Appends and never replaces; repeated calls grow the list, and duplicates are kept.
	 */
	public void settimeDepArr(Ci032_500_TimeOfDepArr timeDepArr) { 
		timeDepArr_vector.add(new Ci032_500_TimeOfDepArr(timeDepArr));
		this.serialize_variable = true;
		this.variable.tOD = 1;
	}

	public String getAircaftStand() { 
		String appo = new String(this.AircaftStand);
	return appo; }
	/**
	 * Same rules as setrunWay with six octets: space padding when short, truncation when long.
	 */
	public void setAircaftStand(String AircaftStand) { 
		int index = 0;
		if(AircaftStand.length() < this.AircaftStand.length)
		{
			for(index = 0; index < AircaftStand.length(); index++)
				this.AircaftStand[index] = (byte)AircaftStand.charAt(index);
			for(; index < this.AircaftStand.length; index++)
				this.AircaftStand[index] = 32;
		}
		else
		{
			for(index = 0; index < this.AircaftStand.length; index++)
				this.AircaftStand[index] = (byte)AircaftStand.charAt(index);
		}
		this.serialize_variable = true;
		this.variable.aST = 1;
	}

	/**
	 * Copies the shorter of the two lengths into the caller's array.
	 */
	public void getAircaftStand(byte[] AircaftStand) { 
		int index = 0;
		if(AircaftStand.length < this.AircaftStand.length)
		{
			for(index = 0; index < AircaftStand.length; index++)
				AircaftStand[index] = this.AircaftStand[index];
		}
		else
		{
			for(index = 0; index < this.AircaftStand.length; index++)
				AircaftStand[index] = this.AircaftStand[index];
		}
	}
	public void setAircaftStand(byte[] AircaftStand) {
		int index = 0;
		if(AircaftStand.length < this.AircaftStand.length)
		{
			for(index = 0; index < AircaftStand.length; index++)
				this.AircaftStand[index] = AircaftStand[index];
			for(; index < this.AircaftStand.length; index++)
				this.AircaftStand[index] = 32;
		}
		else
		{
			for(index = 0; index < this.AircaftStand.length; index++)
				this.AircaftStand[index] = AircaftStand[index];
		}
		this.serialize_variable = true;
		this.variable.aST = 1;
	}

	public byte geteMP() {return this.eMP;}
	/**
	 * eMP and aVL share the sTS bit, so setting one also encodes the other's current value.
	 */
	public void seteMP(byte eMP) { 
		if(eMP >= 4) {String exc="Exceeded bit limit in file "+Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";exc+=Thread.currentThread().getStackTrace()[1].getLineNumber(); Constants.CallException(exc);}
		this.eMP = eMP;
		this.serialize_variable = true;
		this.variable.sTS = 1;
	}
	
	public byte getaVL() {return this.aVL;}
	public void setaVL(byte aVL) { 
		if(aVL >= 4) {String exc="Exceeded bit limit in file "+Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";exc+=Thread.currentThread().getStackTrace()[1].getLineNumber(); Constants.CallException(exc);}
		this.aVL = aVL;
		this.serialize_variable = true;
		this.variable.sTS = 1;
	}

	public String getsID() { 
		String appo = new String(this.sID);
	return appo; }
	/**
	 * Same pattern with seven octets; setting sID raises sTD.
	 */
	public void setsID(String sID) { 
		int index = 0;
		if(sID.length() < this.sID.length)
		{
			for(index = 0; index < sID.length(); index++)
				this.sID[index] = (byte)sID.charAt(index);
			for(; index < this.sID.length; index++)
				this.sID[index] = 32;
		}
		else
		{
			for(index = 0; index < this.sID.length; index++)
				this.sID[index] = (byte)sID.charAt(index);
		}
		this.serialize_variable = true;
		this.variable.sTD = 1;
	}

	public void getsID(byte[] sID) { 
		int index = 0;
		if(sID.length < this.sID.length)
		{
			for(index = 0; index < sID.length; index++)
				sID[index] = this.sID[index];
		}
		else
		{
			for(index = 0; index < this.sID.length; index++)
				sID[index] = this.sID[index];
		}
	}
	public void setsID(byte[] sID) {
		int index = 0;
		if(sID.length < this.sID.length)
		{
			for(index = 0; index < sID.length; index++)
				this.sID[index] = sID[index];
			for(; index < this.sID.length; index++)
				this.sID[index] = 32;
		}
		else
		{
			for(index = 0; index < this.sID.length; index++)
				this.sID[index] = sID[index];
		}
		this.serialize_variable = true;
		this.variable.sTD = 1;
	}

	public String getsTAR() { 
		String appo = new String(this.sTAR);
	return appo; }
	/**
	 * Uses the inner setter so FX0 is raised too and the bitmap grows to two octets.
	 */
	public void setsTAR(String sTAR) { 
		int index = 0;
		if(sTAR.length() < this.sTAR.length)
		{
			for(index = 0; index < sTAR.length(); index++)
				this.sTAR[index] = (byte)sTAR.charAt(index);
			for(; index < this.sTAR.length; index++)
				this.sTAR[index] = 32;
		}
		else
		{
			for(index = 0; index < this.sTAR.length; index++)
				this.sTAR[index] = (byte)sTAR.charAt(index);
		}
		this.serialize_variable = true;
		this.variable.setsTA((byte) 1);
	}

	public void getsTAR(byte[] sTAR) { 
		int index = 0;
		if(sTAR.length < this.sTAR.length)
		{
			for(index = 0; index < sTAR.length; index++)
				sTAR[index] = this.sTAR[index];
		}
		else
		{
			for(index = 0; index < this.sTAR.length; index++)
				sTAR[index] = this.sTAR[index];
		}
	}
	public void setsTAR(byte[] sTAR) {
		int index = 0;
		if(sTAR.length < this.sTAR.length)
		{
			for(index = 0; index < sTAR.length; index++)
				this.sTAR[index] = sTAR[index];
			for(; index < this.sTAR.length; index++)
				this.sTAR[index] = 32;
		}
		else
		{
			for(index = 0; index < this.sTAR.length; index++)
				this.sTAR[index] = sTAR[index];
		}
		this.serialize_variable = true;
		this.variable.setsTA((byte) 1);
	}

	/**
	 * These expose the raw presence bits, including FX0, as decoded or raised by setters.
	 */
	public byte getiFIbit() {return this.variable.iFI;} 

	public byte getrVPbit() {return this.variable.rVP;} 

	public byte getrDSbit() {return this.variable.rDS;} 

	public byte gettODbit() {return this.variable.tOD;} 

	public byte getaSTbit() {return this.variable.aST;} 

	public byte getsTSbit() {return this.variable.sTS;} 

	public byte getsTDbit() {return this.variable.sTD;} 

	public byte getFX0bit() {return this.variable.FX0;} 

	public byte getsTAbit() {return this.variable.sTA;}

	/**
	 * Returns an empty string when serialize_variable is false. Otherwise it lists only the
	 * present subfields, in wire order, each delegating repeated entries to the entry's own print.
	 */
	public String print()
		{	
			String result = "";
			if(this.serialize_variable == true)
			{
			    result =  String.format( " I032/500  "+System.lineSeparator());

			    if(variable.getiFI()!=0){
				    result += String.format("         IFPS Flight ID:  TYP %d  Number %d"+System.lineSeparator(),  tYP , nBR );
			    }

			    if(variable.getrVP()!=0){
				    result += String.format("         RVSM & Flight Priority:  RVSM %d  HPR %d"+System.lineSeparator(),  rVSM , hPR );
			    }

			    if(variable.getrDS()!=0){
				    result += "         Runway Designator:  " + new String(runWay)+System.lineSeparator();
			    }

			    if(variable.gettOD()!=0){
			        int rep = this.timeDepArr_vector.size();
			        for (int index = 0; index < rep; index++) {
			            result +=  this.timeDepArr_vector.get(index).print();
			        }
			    }

			    if(variable.getaST()!=0){
				    result += "         Aircraft Stand :  " + new String(AircaftStand)+System.lineSeparator();
			    }

			    if(variable.getsTS()!=0){
			        String emp = "";
			        String avl = "";
			        // Two-bit codes: 0 to 2 have names, and 3 (or any other value) prints as
			        // Invalid.
			        switch ( eMP )
			        {
			        case 0:
			            emp = "EMP = Empty ";
			            break;
			        case 1:
			            emp = "EMP = Occupied ";
			            break;
			        case 2:
			            emp = "EMP = Unknown ";
			            break;
			        default:
			            emp = "EMP = Invalid";
			            break;
			        };
			        switch ( aVL )
			        {
			        case 0:
			            avl  = " AVL = Available ";
			            break;
			        case 1:
			            avl  = " AVL = Not available ";
			            break;
			        case 2:
			            avl  = " AVL = Unknown ";
			            break;
			        default:
			            avl  = " AVL = Invalid";
			            break;
			        };
			        result += "         Stand Status:  "+emp+ avl+System.lineSeparator();

			    }

			    if(variable.getsTD()!=0){
				    result += "         Standard Instrument Departure (SID):  " + new String(sID)+System.lineSeparator();
			    }

			    if(variable.getsTA()!=0){
				    result += "         Standard Arrival Route (STAR):  " + new String(sTAR)+System.lineSeparator();
			    }
			}
		    return  result;
		}
}
