/*
 * Holds one compound record (a length byte, one or two presence octets and up to ten optional
 * subfields) and converts it to and from a byte buffer. Public value setters range-check their
 * input through Constants.CallException, store it, then recompute the presence flag of the
 * subfield it belongs to, so that flag follows whether any value in the subfield is nonzero.
 * Heading, validity time and local track number mark their flag present on any write, whatever the
 * value. SERIALIZE writes the presence octets, then each present subfield in flag order, and fills
 * the length byte last. UNSERIALIZE reads the same layout back into the same fields. Both methods
 * share and change these fields, including Fx0, Fx1 and LOF.
 */
package atlj.categories.i062_vers_1_17;

import atlj.utilities.Constants;

public class Ci062_SP
{
	/**
	 * SERIALIZE writes the total byte count of the record here, counting this byte itself;
	 * UNSERIALIZE checks it against the bytes it decoded.
	 */
	private byte	LOF;					//Length Indicator
	
	/**
	 * Presence octet 0. Each flag is 0 or 1, and all but Fx0 say whether the matching subfield is
	 * written; Fx0 says octet 1 follows, and SERIALIZE recomputes it from isFspec1Set.
	 */
	private byte 	Fx0;					// Bit 0
	private byte 	STD;					// Bit 1
	private byte 	RPT;					// Bit 2
	private byte 	STC;					// Bit 3
	private byte 	FPT;					// Bit 4
	private byte 	LTN;					// Bit 5
	private byte 	TDC;					// Bit 6
	private byte 	CEM;					// Bit 7
	
	/**
	 * Presence octet 1, sent only when Fx0 is 1; HDG, VTM and BYP gate subfields that are written
	 * after all the octet-0 subfields.
	 */
	private byte 	Fx1;					// Bit 0
	private byte    BYP;					// Bit 5
	private byte 	VTM;					// Bit 6
	private byte 	HDG;					// Bit 7
	
	//spare
	
	private byte 	Code;					// CEM subfield values
	private byte 	Ena;
	
	private byte	DUA;					// TDC subfield values
	private byte 	DCS;
	private byte 	DCA;
	
	/**
	 * Sent as two bytes, high byte first, whenever LTN is 1; setLocalTn sets LTN even when the
	 * value is 0.
	 */
	private short 	LocalTN;
	
	private byte 	mrt;					// FPT subfield values
	private byte 	fpt;
	/**
	 * One bit per radar number from 0 to 63, added through setRadarMask(byte); sent as eight
	 * bytes, most significant first, right after the fpt/mrt byte.
	 */
	private long 	radar_mask;
	
	private byte	MLT;					// STC subfield values
	private byte	SMR;
	private byte	ADS;
	private byte	GVT;
	private byte	RHP;
	private byte	AS;
	
	private byte REP_TYP;					// RPT subfield values
	private byte MMT;
	
	private byte TCS;						// STD subfield values
	private byte AIZ;
	private byte TOT;
	private byte FOM;
	private byte TOM;
	
	/**
	 * 16-bit values sent high byte first; their setters mark HDG or VTM present for any value, so
	 * a written zero is still sent.
	 */
	private short HEADING;
	private short VALIDITY_TIME;
	
	private byte HYSTERESYS;				// BYP subfield values
	private byte OP;
	private byte SYN;
	
	public Ci062_SP() 
	{
		// Starts with every flag and value at zero, so SERIALIZE on a fresh object writes nothing
		// and returns 0.
		clear();
	}

	public final void clear()	//Resets all fields
	{
		// These four setters raise LTN, HDG and VTM to 1 as a side effect, and the plain
		// assignments below reset those flags; keep this order, or a cleared object would still
		// serialize a local track number, heading and validity time.
		setLof((byte)0);
		setLocalTn((short)0);
		setHeading((short)0);				
		setValidityTime((short)0);
			
		Fx0 = 0;
		STD = 0;
		RPT = 0;
		STC = 0;
		FPT = 0;
		LTN = 0;
		TDC = 0;
		CEM = 0;
		
	    Fx1 = 0;
		BYP = 0;
		VTM = 0;
		HDG = 0;
			
		Code = 0;
		Ena = 0;
		
		DUA = 0;
		DCS = 0;
		DCA = 0;
			
		mrt = 0;
		fpt = 0;
		radar_mask = 0L;
		
		MLT = 0;
		SMR = 0;
		ADS = 0;
		GVT = 0;
		RHP = 0;
		AS = 0;
		
		REP_TYP = 0;
		MMT = 0;
		
		TCS = 0;
		AIZ = 0;
		TOT = 0;
		FOM = 0;
		TOM = 0;
		
		HYSTERESYS = 0;
		OP = 0;
		SYN = 0;
	}
	
	/**
	 * True when any octet-0 flag, Fx0 included, is nonzero; SERIALIZE uses it to decide whether
	 * there is anything to send and whether octet 0 is written.
	 */
	boolean isFspec0Set()
	{
		if(Fx0 == 0 && STD == 0 && RPT == 0 && STC == 0 && FPT == 0 && LTN == 0 && TDC == 0 && CEM == 0)
			return false;
		else return true;
	}
	
	/**
	 * True when any octet-1 flag is nonzero; SERIALIZE derives Fx0 from this.
	 */
	boolean isFspec1Set()
	{
		if(Fx1 == 0 && BYP == 0 && VTM == 0 && HDG == 0)
			return false;
		else return true;
	}
	
	/**
	 * Each isSubfieldNSet method is true when any value of one subfield is nonzero, and the value
	 * setters use it to switch that subfield's presence flag on or off; here Code and Ena gate
	 * CEM.
	 */
	boolean isSubfield1Set()
	{
		if(Code == 0 && Ena == 0)
			return false;
		else return true;
	}
	
	/**
	 * DUA, DCS and DCA together gate TDC.
	 */
	boolean isSubfield2Set()
	{
		if(DUA == 0 && DCS == 0 && DCA == 0)
			return false;
		else return true;
	}
	
	/**
	 * mrt, fpt and the whole radar mask gate FPT, so a single radar bit is enough to send the
	 * nine-byte FPT subfield.
	 */
	boolean isSubfield4Set()
	{
		if(mrt == 0 && fpt == 0 && radar_mask == 0L)
			return false;
		else return true;
	}
	
	/**
	 * The six STC values; STC goes to 0 only when all six are 0.
	 */
	boolean isSubfield5Set()
	{
		if(MLT == 0 && SMR == 0 && ADS == 0 && GVT == 0 && RHP == 0 && AS == 0)
			return false;
		else return true;
	}
	
	/**
	 * REP_TYP and MMT together gate RPT.
	 */
	boolean isSubfield6Set()
	{
		if(REP_TYP == 0 && MMT == 0)
			return false;
		else return true;
	}
	
	/**
	 * The five values gate STD, which always sends two bytes once present.
	 */
	boolean isSubfield7Set()
	{
		if(TCS == 0 && AIZ == 0 && TOT == 0 && FOM == 0 && TOM == 0)
			return false;
		else return true;
	}
	
	/**
	 * HYSTERESYS, OP and SYN together gate BYP.
	 */
	boolean isSubfield10Set()
	{
		if(HYSTERESYS == 0 && OP == 0 && SYN == 0)
			return false;
		else return true;
	}
	
	public byte getAds() {
		return ADS;
	}

	/**
	 * The value setters share this pattern: a value at or above the limit is reported through
	 * Constants.CallException, with file and line taken from stack frame 1, normally this setter's
	 * own frame. Once that call returns, the value is stored and the subfield flag recomputed. For
	 * example, setAds(1) turns STC on, and a later setAds(0) turns it off again if the other five
	 * STC values are 0.
	 */
	public void setAds(byte ads) {
		if(ads >= 0x2)
		{
			String exc = ("Exceeded bit limit in file ") + (Thread.currentThread().getStackTrace()[1].getFileName());
			exc += (" at line ");
			exc += (Thread.currentThread().getStackTrace()[1].getLineNumber());
			Constants.CallException(exc);
		}
		this.ADS = ads;
		if(isSubfield5Set() == false)
			setStc((byte)0);
		else setStc((byte)1);
	}

	public byte getAs() {
		return AS;
	}

	public void setAs(byte as) {
		if(as >= 0x2)
		{
			String exc = ("Exceeded bit limit in file ") + (Thread.currentThread().getStackTrace()[1].getFileName());
			exc += (" at line ");
			exc += (Thread.currentThread().getStackTrace()[1].getLineNumber());
			Constants.CallException(exc);
		}
		// Only bit 0 is kept, matching the single bit AS takes (bit 7) in the STC byte.
		this.AS = (byte)(as & 0x01);
		if(isSubfield5Set() == false)
			setStc((byte)0);
		else setStc((byte)1);
	}

	public byte getAiz() {
		return AIZ;
	}

	/**
	 * AIZ takes bits 4-3 of the first STD byte, so 0 to 3 pass the check.
	 */
	public void setAiz(byte aiz) {
		if(aiz >= 0x4)
		{
			String exc = ("Exceeded bit limit in file ") + (Thread.currentThread().getStackTrace()[1].getFileName());
			exc += (" at line ");
			exc += (Thread.currentThread().getStackTrace()[1].getLineNumber());
			Constants.CallException(exc);
		}
		this.AIZ = (byte)(aiz & 0b111);
		if(isSubfield7Set() == false)
			setStd((byte)0);
		else setStd((byte)1);
	}

	public byte getByp() {
		return BYP;
	}

	/**
	 * The presence-flag setters are package-private, so callers outside the package change flags
	 * only through the value setters, which keep each flag in step with its values.
	 */
	void setByp(byte byp) {
		if(byp >= 0x2)
		{
			String exc = ("Exceeded bit limit in file ") + (Thread.currentThread().getStackTrace()[1].getFileName());
			exc += (" at line ");
			exc += (Thread.currentThread().getStackTrace()[1].getLineNumber());
			Constants.CallException(exc);
		}
		this.BYP = (byte)(byp & 0x01);
	}

	public byte getCem() {
		return CEM;
	}

	void setCem(byte cem) {
		if(cem >= 0x2)
		{
			String exc = ("Exceeded bit limit in file ") + (Thread.currentThread().getStackTrace()[1].getFileName());
			exc += (" at line ");
			exc += (Thread.currentThread().getStackTrace()[1].getLineNumber());
			Constants.CallException(exc);
		}
		this.CEM = (byte)(cem & 0x01);
	}

	public byte getCode() {
		return Code;
	}

	/**
	 * Code shares the CEM byte with Ena: Ena sits at bit 2 and SERIALIZE sends the low two bits of
	 * Code.
	 */
	public void setCode(byte code) {
		if(code >= 0x4)
		{
			String exc = ("Exceeded bit limit in file ") + (Thread.currentThread().getStackTrace()[1].getFileName());
			exc += (" at line ");
			exc += (Thread.currentThread().getStackTrace()[1].getLineNumber());
			Constants.CallException(exc);
		}
		this.Code = (byte)(code & 0x07);
		if(isSubfield1Set() == false)
			setCem((byte)0);
		else setCem((byte)1);
	}

	public byte getDca() {
		return DCA;
	}

	/**
	 * DCA, DCS and DUA are single bits at 7, 6 and 5 of the TDC byte, and any one of them set
	 * turns TDC on.
	 */
	public void setDca(byte dca) {
		if(dca >= 0x2)
		{
			String exc = ("Exceeded bit limit in file ") + (Thread.currentThread().getStackTrace()[1].getFileName());
			exc += (" at line ");
			exc += (Thread.currentThread().getStackTrace()[1].getLineNumber());
			Constants.CallException(exc);
		}
		this.DCA = (byte)(dca & 0x01);
		if(isSubfield2Set() == false)
			setTdc((byte)0);
		else setTdc((byte)1);
	}

	public byte getDcs() {
		return DCS;
	}

	public void setDcs(byte dcs) {
		if(dcs >= 0x2)
		{
			String exc = ("Exceeded bit limit in file ") + (Thread.currentThread().getStackTrace()[1].getFileName());
			exc += (" at line ");
			exc += (Thread.currentThread().getStackTrace()[1].getLineNumber());
			Constants.CallException(exc);
		}
		this.DCS = (byte)(dcs & 0x01);
		if(isSubfield2Set() == false)
			setTdc((byte)0);
		else setTdc((byte)1);
	}

	public byte getDua() {
		return DUA;
	}

	public void setDua(byte dua) {
		if(dua >= 0x2)
		{
			String exc = ("Exceeded bit limit in file ") + (Thread.currentThread().getStackTrace()[1].getFileName());
			exc += (" at line ");
			exc += (Thread.currentThread().getStackTrace()[1].getLineNumber());
			Constants.CallException(exc);
		}
		this.DUA = (byte)(dua & 0x01);
		if(isSubfield2Set() == false)
			setTdc((byte)0);
		else setTdc((byte)1);
	}

	public byte getEna() {
		return Ena;
	}

	public void setEna(byte ena) {
		if(ena >= 0x2)
		{
			String exc = ("Exceeded bit limit in file ") + (Thread.currentThread().getStackTrace()[1].getFileName());
			exc += (" at line ");
			exc += (Thread.currentThread().getStackTrace()[1].getLineNumber());
			Constants.CallException(exc);
		}
		this.Ena = (byte)(ena & 0x01);
		if(isSubfield1Set() == false)
			setCem((byte)0);
		else setCem((byte)1);
	}

	public byte getFom() {
		return FOM;
	}

	/**
	 * FOM takes bits 5-3 of the second STD byte, so 0 to 7 pass.
	 */
	public void setFom(byte fom) {
		if(fom >= 0x8)
		{
			String exc = ("Exceeded bit limit in file ") + (Thread.currentThread().getStackTrace()[1].getFileName());
			exc += (" at line ");
			exc += (Thread.currentThread().getStackTrace()[1].getLineNumber());
			Constants.CallException(exc);
		}
		this.FOM = (byte)(fom & 0b111);
		if(isSubfield7Set() == false)
			setStd((byte)0);
		else setStd((byte)1);
	}

	public byte getFpt() {
		return fpt;
	}

	/**
	 * Lowercase fpt is a one-bit value inside the FPT subfield, at bit 1 next to mrt at bit 0;
	 * uppercase FPT, set by setFPT, is the presence flag it drives.
	 */
	public void setFpt(byte fpt) {
		if(fpt >= 0x2)
		{
			String exc = ("Exceeded bit limit in file ") + (Thread.currentThread().getStackTrace()[1].getFileName());
			exc += (" at line ");
			exc += (Thread.currentThread().getStackTrace()[1].getLineNumber());
			Constants.CallException(exc);
		}
		this.fpt = (byte)(fpt & 0x01);
		if(isSubfield4Set() == false)
			setFPT((byte)0);
		else setFPT((byte)1);
	}

	public byte getFPT() {
		return FPT;
	}

	void setFPT(byte fpt) {
		if(fpt >= 0x2)
		{
			String exc = ("Exceeded bit limit in file ") + (Thread.currentThread().getStackTrace()[1].getFileName());
			exc += (" at line ");
			exc += (Thread.currentThread().getStackTrace()[1].getLineNumber());
			Constants.CallException(exc);
		}
		this.FPT = (byte)(fpt & 0x01);
	}

	public byte getFx0() {
		return Fx0;
	}

	/**
	 * SERIALIZE recomputes Fx0 on every call that gets past its empty check, so a value set here
	 * is overwritten before it is written.
	 */
	void setFx0(byte fx0) {
		if(fx0 >= 0x2)
		{
			String exc = ("Exceeded bit limit in file ") + (Thread.currentThread().getStackTrace()[1].getFileName());
			exc += (" at line ");
			exc += (Thread.currentThread().getStackTrace()[1].getLineNumber());
			Constants.CallException(exc);
		}
		this.Fx0 = (byte)(fx0 & 1);
	}

	public byte getFx1() {
		return Fx1;
	}

	/**
	 * SERIALIZE writes the current Fx1 into bit 0 of octet 1 and then resets it to 0.
	 */
	void setFx1(byte fx1) {
		if(fx1 >= 0x2)
		{
			String exc = ("Exceeded bit limit in file ") + (Thread.currentThread().getStackTrace()[1].getFileName());
			exc += (" at line ");
			exc += (Thread.currentThread().getStackTrace()[1].getLineNumber());
			Constants.CallException(exc);
		}
		this.Fx1 = (byte)(fx1 & 0x01);
	}

	public byte getGvt() {
		return GVT;
	}

	public void setGvt(byte gvt) {
		if(gvt >= 0x2)
		{
			String exc = ("Exceeded bit limit in file ") + (Thread.currentThread().getStackTrace()[1].getFileName());
			exc += (" at line ");
			exc += (Thread.currentThread().getStackTrace()[1].getLineNumber());
			Constants.CallException(exc);
		}
		this.GVT = (byte)(gvt & 0x01);
		if(isSubfield5Set() == false)
			setStc((byte)0);
		else setStc((byte)1);
	}

	public byte getHdg() {
		return HDG;
	}

	void setHdg(byte hdg) {
		if(hdg >= 0x2)
		{
			String exc = ("Exceeded bit limit in file ") + (Thread.currentThread().getStackTrace()[1].getFileName());
			exc += (" at line ");
			exc += (Thread.currentThread().getStackTrace()[1].getLineNumber());
			Constants.CallException(exc);
		}
		this.HDG = (byte)(hdg & 0x01);
	}

	public short getHeading() {
		return HEADING;
	}

	/**
	 * No range check, since all 16 bits are sent; any heading, 0 included, marks HDG present,
	 * which makes SERIALIZE emit octet 1 and set Fx0.
	 */
	public void setHeading(short heading) {
		this.HEADING = heading;
		setHdg((byte)1);
	}

	public byte getHysteresys() {
		return HYSTERESYS;
	}

	/**
	 * HYSTERESYS fills bits 3-0 of the BYP byte, so 0 to 15 pass.
	 */
	public void setHysteresys(byte hysteresys) {
		if(hysteresys >= 0x10)
		{
			String exc = ("Exceeded bit limit in file ") + (Thread.currentThread().getStackTrace()[1].getFileName());
			exc += (" at line ");
			exc += (Thread.currentThread().getStackTrace()[1].getLineNumber());
			Constants.CallException(exc);
		}
		this.HYSTERESYS = (byte)(hysteresys & 0b1111);
		if(isSubfield10Set() == false)
			setByp((byte)0);
		else setByp((byte)1);
	}

	public short getLocalTn() {
		return LocalTN;
	}

	/**
	 * Every call marks LTN present, so the local track number leaves the output only through
	 * clear() or an UNSERIALIZE whose octet 0 has LTN at 0.
	 */
	public void setLocalTn(short localTn) {
		this.LocalTN = localTn;
		setLtn((byte)1);
	}

	public byte getLof() {
		return LOF;
	}

	/**
	 * SERIALIZE overwrites LOF with the byte count it writes, and UNSERIALIZE stores the received
	 * length here.
	 */
	public void setLof(byte lof) {
		this.LOF = lof;
	}

	public byte getLtn() {
		return LTN;
	}

	void setLtn(byte ltn) {
		if(ltn >= 0x2)
		{
			String exc = ("Exceeded bit limit in file ") + (Thread.currentThread().getStackTrace()[1].getFileName());
			exc += (" at line ");
			exc += (Thread.currentThread().getStackTrace()[1].getLineNumber());
			Constants.CallException(exc);
		}
		this.LTN = (byte)(ltn & 0x01);
	}

	public byte getMlt() {
		return MLT;
	}

	public void setMlt(byte mlt) {
		if(mlt >= 0x2)
		{
			String exc = ("Exceeded bit limit in file ") + (Thread.currentThread().getStackTrace()[1].getFileName());
			exc += (" at line ");
			exc += (Thread.currentThread().getStackTrace()[1].getLineNumber());
			Constants.CallException(exc);
		}
		this.MLT = (byte)(mlt & 0x01);
		if(isSubfield5Set() == false)
			setStc((byte)0);
		else setStc((byte)1);
	}

	public byte getMmt() {
		return MMT;
	}

	/**
	 * MMT takes the top three bits (7-5) of the RPT byte and shares it with REP_TYP in bits 4-3.
	 */
	public void setMmt(byte mmt) {
		if(mmt >= 0x8)
		{
			String exc = ("Exceeded bit limit in file ") + (Thread.currentThread().getStackTrace()[1].getFileName());
			exc += (" at line ");
			exc += (Thread.currentThread().getStackTrace()[1].getLineNumber());
			Constants.CallException(exc);
		}
		this.MMT = (byte)(mmt & 0b111);
		if(isSubfield6Set() == false)
			setRpt((byte)0);
		else setRpt((byte)1);
	}

	public byte getMrt() {
		return mrt;
	}

	public void setMrt(byte mrt) {
		if(mrt >= 0x2)
		{
			String exc = ("Exceeded bit limit in file ") + (Thread.currentThread().getStackTrace()[1].getFileName());
			exc += (" at line ");
			exc += (Thread.currentThread().getStackTrace()[1].getLineNumber());
			Constants.CallException(exc);
		}
		this.mrt = (byte)(mrt & 0x01);
		if(isSubfield4Set() == false)
			setFPT((byte)0);
		else setFPT((byte)1);
	}

	public byte getOp() {
		return OP;
	}

	/**
	 * OP takes bits 6-5 of the BYP byte, so 0 to 3 pass.
	 */
	public void setOp(byte op) {
		if(op >= 0x4)
		{
			String exc = ("Exceeded bit limit in file ") + (Thread.currentThread().getStackTrace()[1].getFileName());
			exc += (" at line ");
			exc += (Thread.currentThread().getStackTrace()[1].getLineNumber());
			Constants.CallException(exc);
		}
		this.OP = (byte)(op & 0b11);
		if(isSubfield10Set() == false)
			setByp((byte)0);
		else setByp((byte)1);
	}

	public long getRadarMask() {
		return radar_mask;
	}

	/**
	 * Replaces the whole mask with no range check; a nonzero mask turns FPT on, and 0 turns it off
	 * only when fpt and mrt are also 0.
	 */
	public void setRadarMask(long radarMask) {
		radar_mask = radarMask;
		if(isSubfield4Set() == false)
			setFPT((byte)0);
		else setFPT((byte)1);
	}
	
	/**
	 * Adds one radar to the mask instead of replacing it: radar 5 ORs in 0x20, so calls for 0 and
	 * 5 leave the mask at 0x21. This overload only adds bits; the long overload can clear them.
	 */
	public void setRadarMask(byte radar_number) {
		if(radar_number >= 0x40)
		{
			String exc = ("Exceeded bit limit in file ") + (Thread.currentThread().getStackTrace()[1].getFileName());
			exc += (" at line ");
			exc += (Thread.currentThread().getStackTrace()[1].getLineNumber());
			Constants.CallException(exc);
		}
		// 1L keeps the shift in 64-bit arithmetic; an int 1 shifts modulo 32, so radar 40 would
		// land on bit 8.
		radar_mask |= (1L<<radar_number);
		if(isSubfield4Set() == false)
			setFPT((byte)0);
		else setFPT((byte)1);
	}

	public byte getRepTyp() {
		return REP_TYP;
	}

	public void setRepTyp(byte repTyp) {
		if(repTyp >= 0x4)
		{
			String exc = ("Exceeded bit limit in file ") + (Thread.currentThread().getStackTrace()[1].getFileName());
			exc += (" at line ");
			exc += (Thread.currentThread().getStackTrace()[1].getLineNumber());
			Constants.CallException(exc);
		}
		this.REP_TYP = (byte)(repTyp & 0b11);
		if(isSubfield6Set() == false)
			setRpt((byte)0);
		else setRpt((byte)1);
	}

	public byte getRhp() {
		return RHP;
	}

	public void setRhp(byte rhp) {
		if(rhp >= 0x2)
		{
			String exc = ("Exceeded bit limit in file ") + (Thread.currentThread().getStackTrace()[1].getFileName());
			exc += (" at line ");
			exc += (Thread.currentThread().getStackTrace()[1].getLineNumber());
			Constants.CallException(exc);
		}
		this.RHP = (byte)(rhp & 0x01);
		if(isSubfield5Set() == false)
			setStc((byte)0);
		else setStc((byte)1);
	}

	public byte getRpt() {
		return RPT;
	}

	void setRpt(byte rpt) {
		if(rpt >= 0x2)
		{
			String exc = ("Exceeded bit limit in file ") + (Thread.currentThread().getStackTrace()[1].getFileName());
			exc += (" at line ");
			exc += (Thread.currentThread().getStackTrace()[1].getLineNumber());
			Constants.CallException(exc);
		}
		this.RPT = (byte)(rpt & 0x01);
	}

	public byte getSmr() {
		return SMR;
	}

	public void setSmr(byte smr) {
		if(smr >= 0x2)
		{
			String exc = ("Exceeded bit limit in file ") + (Thread.currentThread().getStackTrace()[1].getFileName());
			exc += (" at line ");
			exc += (Thread.currentThread().getStackTrace()[1].getLineNumber());
			Constants.CallException(exc);
		}
		this.SMR = (byte)(smr & 0x01);
		if(isSubfield5Set() == false)
			setStc((byte)0);
		else setStc((byte)1);
	}

	public byte getStc() {
		return STC;
	}

	void setStc(byte stc) {
		if(stc >= 0x2)
		{
			String exc = ("Exceeded bit limit in file ") + (Thread.currentThread().getStackTrace()[1].getFileName());
			exc += (" at line ");
			exc += (Thread.currentThread().getStackTrace()[1].getLineNumber());
			Constants.CallException(exc);
		}
		this.STC = (byte)(stc & 0x01);
	}

	public byte getStd() {
		return STD;
	}

	void setStd(byte std) {
		if(std >= 0x2)
		{
			String exc = ("Exceeded bit limit in file ") + (Thread.currentThread().getStackTrace()[1].getFileName());
			exc += (" at line ");
			exc += (Thread.currentThread().getStackTrace()[1].getLineNumber());
			Constants.CallException(exc);
		}
		this.STD = (byte)(std & 0x01);
	}

	public byte getSyn() {
		return SYN;
	}

	/**
	 * SYN is bit 7 of the BYP byte.
	 */
	public void setSyn(byte syn) {
		if(syn >= 0x2)
		{
			String exc = ("Exceeded bit limit in file ") + (Thread.currentThread().getStackTrace()[1].getFileName());
			exc += (" at line ");
			exc += (Thread.currentThread().getStackTrace()[1].getLineNumber());
			Constants.CallException(exc);
		}
		this.SYN = (byte)(syn & 0x01);
		if(isSubfield10Set() == false)
			setByp((byte)0);
		else setByp((byte)1);
	}

	public byte getTcs() {
		return TCS;
	}

	/**
	 * TCS fills bits 2-0 of the first STD byte.
	 */
	public void setTcs(byte tcs) {
		if(tcs >= 0x8)
		{
			String exc = ("Exceeded bit limit in file ") + (Thread.currentThread().getStackTrace()[1].getFileName());
			exc += (" at line ");
			exc += (Thread.currentThread().getStackTrace()[1].getLineNumber());
			Constants.CallException(exc);
		}
		this.TCS = (byte)(tcs & 0b111);
		if(isSubfield7Set() == false)
			setStd((byte)0);
		else setStd((byte)1);
	}

	public byte getTdc() {
		return TDC;
	}

	void setTdc(byte tdc) {
		if(tdc >= 0x2)
		{
			String exc = ("Exceeded bit limit in file ") + (Thread.currentThread().getStackTrace()[1].getFileName());
			exc += (" at line ");
			exc += (Thread.currentThread().getStackTrace()[1].getLineNumber());
			Constants.CallException(exc);
		}
		this.TDC = (byte)(tdc & 0x01);
	}

	public byte getTom() {
		return TOM;
	}

	/**
	 * TOM fills bits 7-6 of the second STD byte, so 0 to 3 pass.
	 */
	public void setTom(byte tom) {
		if(tom >= 0x4)
		{
			String exc = ("Exceeded bit limit in file ") + (Thread.currentThread().getStackTrace()[1].getFileName());
			exc += (" at line ");
			exc += (Thread.currentThread().getStackTrace()[1].getLineNumber());
			Constants.CallException(exc);
		}
		this.TOM = (byte)(tom & 0b11);
		if(isSubfield7Set() == false)
			setStd((byte)0);
		else setStd((byte)1);
	}

	public byte getTot() {
		return TOT;
	}

	/**
	 * TOT fills bits 7-5 of the first STD byte.
	 */
	public void setTot(byte tot) {
		if(tot >= 0x8)
		{
			String exc = ("Exceeded bit limit in file ") + (Thread.currentThread().getStackTrace()[1].getFileName());
			exc += (" at line ");
			exc += (Thread.currentThread().getStackTrace()[1].getLineNumber());
			Constants.CallException(exc);
		}
		this.TOT = (byte)(tot & 0b111);
		if(isSubfield7Set() == false)
			setStd((byte)0);
		else setStd((byte)1);
	}

	public short getValidityTime() {
		return VALIDITY_TIME;
	}

	/**
	 * Same rule as setHeading: every call marks VTM present, whatever the value.
	 */
	public void setValidityTime(short validityTime) {
		this.VALIDITY_TIME = validityTime;
		setVtm((byte)1);
	}

	public byte getVtm() {
		return VTM;
	}

	void setVtm(byte vtm) {
		if(vtm >= 0x2)
		{
			String exc = ("Exceeded bit limit in file ") + (Thread.currentThread().getStackTrace()[1].getFileName());
			exc += (" at line ");
			exc += (Thread.currentThread().getStackTrace()[1].getLineNumber());
			Constants.CallException(exc);
		}
		this.VTM = (byte)(vtm & 0x01);
	}
	
	/**
	 * Writes the record at outbuf[currentlen] and returns the bytes written. It returns 0 when
	 * nothing is present, or Constants.minusOne() when the next index would reach maxlen. The
	 * order is: length byte (filled last), octet 0, octet 1 if Fx0 is set, then CEM, TDC, LTN,
	 * FPT, STC, RPT, STD, HDG, VTM and BYP. Example: after only setLocalTn((short)5) it writes 04
	 * 20 00 05 and returns 4. It also changes Fx0, Fx1 and LOF.
	 */
	public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen)
	{
		// With no flag set anywhere there is nothing to send, and the buffer is left untouched.
		if(isFspec0Set() == false && isFspec1Set() == false) return 0;

		// Room is needed for at least the length byte and octet 0.
		if((currentlen + 2) > maxlen)
		{
			return Constants.minusOne();
		}
		
		// Offset 0 holds the length byte, so writing starts at offset 1; lastlen always equals the
		// bytes reserved or written so far.
		int lastlen = 1;
		
		// If any of HDG, VTM, BYP or Fx1 is set, octet 0 must announce octet 1. Setting Fx0 to 1
		// also makes isFspec0Set true, so octet 0 is written whenever octet 1 is.
		if(isFspec1Set() == true) setFx0((byte)1);
		else setFx0((byte)0);
		
		// False here only when Fx0 was the sole nonzero octet-0 flag and was just reset; then no
		// flags remain, nothing is written and the method returns 0.
		if(isFspec0Set() == true)
		{
			// Each bounds check compares the index about to be written with maxlen, so every write
			// lands below maxlen.
			if((currentlen + lastlen) >= maxlen)
			{
				return Constants.minusOne();
			}
			
			// Octet 0 from the top bit down: CEM, TDC, LTN, FPT, STC, RPT, STD, and Fx0 in bit 0.
			// The first write assigns instead of ORing, so whatever the buffer held there is
			// discarded.
			outbuf[currentlen + lastlen] = (byte)((CEM << 7) & 0x80);
			outbuf[currentlen + lastlen] |= (byte)((TDC << 6) & 0x40);
			outbuf[currentlen + lastlen] |= (byte)((LTN << 5) & 0x20);
			outbuf[currentlen + lastlen] |= (byte)((FPT << 4) & 0x10);
			outbuf[currentlen + lastlen] |= (byte)((STC << 3) & 0x08);
			outbuf[currentlen + lastlen] |= (byte)((RPT << 2) & 0x04);
			outbuf[currentlen + lastlen] |= (byte)((STD << 1) & 0x02);
			outbuf[currentlen + lastlen] |= (byte)((Fx0 & 0x01));
			
			lastlen++;
		}
		
		if(getFx0() == 1)
		{
			if((currentlen + lastlen) >= maxlen)
			{
				return Constants.minusOne();
			}
			
			// Octet 1 carries HDG, VTM and BYP in bits 7-5 and Fx1 in bit 0; bits 4-1 stay 0.
			outbuf[currentlen + lastlen] = (byte)((HDG << 7) & 0x80);
			outbuf[currentlen + lastlen] |= (byte)((VTM << 6) & 0x40);
			outbuf[currentlen + lastlen] |= (byte)((BYP << 5) & 0x20);
			outbuf[currentlen + lastlen] |= (byte)((Fx1 & 0x01));
			
			lastlen++;
			
			// Fx1 is reset after being written, so the next call writes 0 in bit 0 unless it is
			// set again.
			setFx1((byte)0);
		}
		
		if(getCem() != 0)
		{
			if((currentlen + lastlen) >= maxlen)
			{
				return Constants.minusOne();
			}
			
			// CEM byte: Ena at bit 2 and the low two bits of Code.
			outbuf[currentlen + lastlen] = (byte)((Ena << 2) & 0x04);
			outbuf[currentlen + lastlen] |= (byte)((Code & 0x03));
			
			lastlen++;
		}
		
		if(getTdc() != 0)
		{
			if((currentlen + lastlen) >= maxlen)
			{
				return Constants.minusOne();
			}
			
			// TDC byte: DCA, DCS and DUA in bits 7-5; the low five bits stay 0.
			outbuf[currentlen + lastlen] = (byte)((DCA << 7) & 0x80);
			outbuf[currentlen + lastlen] |= (byte)((DCS << 6) & 0x40);
			outbuf[currentlen + lastlen] |= (byte)((DUA << 5) & 0x20);

			lastlen++;
		}
		
		if(getLtn() != 0)
		{
			if((currentlen + lastlen) >= maxlen)
			{
				return Constants.minusOne();
			}
			
			// High byte first: 300 (0x012C) goes out as 01 2C.
			outbuf[currentlen + lastlen++] = (byte)(LocalTN >> 8);
			if((currentlen + lastlen) >= maxlen)
			{
				return Constants.minusOne();
			}
			outbuf[currentlen + lastlen++] = (byte)(LocalTN);
		}
		
		if(getFPT() != 0)
		{
			if((currentlen + lastlen) >= maxlen)
			{
				return Constants.minusOne();
			}
			
			// The FPT subfield is nine bytes: this one with fpt at bit 1 and mrt at bit 0, then
			// the 64-bit radar mask.
			outbuf[currentlen + lastlen] = (byte)((fpt << 1) & 0x02);
			outbuf[currentlen + lastlen] |= (byte)(mrt & 0x01);
			
			lastlen++;
			
			if((currentlen + lastlen) >= maxlen)
			{
				return Constants.minusOne();
			}
			// Mask bytes go out most significant first; a mask of 0x21 yields seven zero bytes
			// followed by 21.
			outbuf[currentlen + lastlen++] = (byte)(radar_mask >> 56);
			if((currentlen + lastlen) >= maxlen)
			{
				return Constants.minusOne();
			}
			outbuf[currentlen + lastlen++] = (byte)(radar_mask >> 48);
			if((currentlen + lastlen) >= maxlen)
			{
				return Constants.minusOne();
			}
			outbuf[currentlen + lastlen++] = (byte)(radar_mask >> 40);
			if((currentlen + lastlen) >= maxlen)
			{
				return Constants.minusOne();
			}
			outbuf[currentlen + lastlen++] = (byte)(radar_mask >> 32);
			if((currentlen + lastlen) >= maxlen)
			{
				return Constants.minusOne();
			}
			outbuf[currentlen + lastlen++] = (byte)(radar_mask >> 24);
			if((currentlen + lastlen) >= maxlen)
			{
				return Constants.minusOne();
			}
			outbuf[currentlen + lastlen++] = (byte)(radar_mask >> 16);
			if((currentlen + lastlen) >= maxlen)
			{
				return Constants.minusOne();
			}
			outbuf[currentlen + lastlen++] = (byte)(radar_mask >> 8);
			if((currentlen + lastlen) >= maxlen)
			{
				return Constants.minusOne();
			}
			outbuf[currentlen + lastlen++] = (byte)(radar_mask);
		}
		
		if(getStc() != 0)
		{
			if((currentlen + lastlen) >= maxlen)
			{
				return Constants.minusOne();
			}
			
			// STC byte: AS, RHP, GVT, ADS, SMR and MLT in bits 7-2; bits 1-0 stay 0.
			outbuf[currentlen + lastlen] = (byte)((AS << 7) & 0x80);
			outbuf[currentlen + lastlen] |= (byte)((RHP << 6) & 0x40);
			outbuf[currentlen + lastlen] |= (byte)((GVT << 5) & 0x20);
			outbuf[currentlen + lastlen] |= (byte)((ADS << 4) & 0x10);
			outbuf[currentlen + lastlen] |= (byte)((SMR << 3) & 0x08);
			outbuf[currentlen + lastlen] |= (byte)((MLT << 2) & 0x04);
			
			lastlen++;
		}
		
		if(getRpt() != 0)
		{
			if((currentlen + lastlen) >= maxlen)
			{
				return Constants.minusOne();
			}
			
			// RPT byte: MMT in bits 7-5 and REP_TYP in bits 4-3.
			outbuf[currentlen + lastlen] = (byte)((MMT << 5) & 0xE0);
			outbuf[currentlen + lastlen] |= (byte)((REP_TYP << 3) & 0x18);
			
			lastlen++;
		}
		
		if(getStd() != 0)
		{
			if((currentlen + lastlen) >= maxlen)
			{
				return Constants.minusOne();
			}
			// STD is two bytes. TOT, AIZ and TCS fill bits 7-5, 4-3 and 2-0 of the first; TOM and
			// FOM fill bits 7-6 and 5-3 of the second.
			outbuf[currentlen + lastlen] = (byte)((TOT << 5) & 0xE0);	
			outbuf[currentlen + lastlen] |= (byte)((AIZ << 3) & 0x18);
			outbuf[currentlen + lastlen] |= (byte)(TCS & 0x07);
			
			lastlen++;
			
			if((currentlen + lastlen) >= maxlen)
			{
				return Constants.minusOne();
			}
			
			outbuf[currentlen + lastlen] = (byte)((TOM << 6) & 0xC0);
			outbuf[currentlen + lastlen] |= (byte)((FOM << 3) & 0x38);
			
			lastlen++;
		}
		
		// Octet-1 subfields follow all octet-0 ones and are written only when Fx0 was set above.
		if(getFx0() == 1)
		{
			if(getHdg() != 0)
			{
				if((currentlen + lastlen) >= maxlen)
				{
					return Constants.minusOne();
				}
				// Example: setHeading((short)0x0168) alone gives 05 01 80 01 68, which is the
				// length, octet 0 with only Fx0, octet 1 with only HDG, then the heading.
				outbuf[currentlen + lastlen++] = (byte)((byte)(HEADING >> 8));
				if((currentlen + lastlen) >= maxlen)
				{
					return Constants.minusOne();
				}
				
				outbuf[currentlen + lastlen++] = (byte)(HEADING);	
			}
			
			if(getVtm() != 0)
			{
				if((currentlen + lastlen) >= maxlen)
				{
					return Constants.minusOne();
				}
				outbuf[currentlen + lastlen++] = (byte)((byte)(VALIDITY_TIME >> 8));
				if((currentlen + lastlen) >= maxlen)
				{
					return Constants.minusOne();
				}
				
				outbuf[currentlen + lastlen++] = (byte)(VALIDITY_TIME);	
			}
			
			if(getByp() != 0)
			{
				if((currentlen + lastlen) >= maxlen)
				{
					return Constants.minusOne();
				}
				
				// BYP byte: SYN at bit 7, OP in bits 6-5 and HYSTERESYS in bits 3-0; bit 4 stays
				// 0.
				outbuf[currentlen + lastlen] = (byte)((SYN << 7) & 0x80);
				outbuf[currentlen + lastlen] |= (byte)((OP << 5) & 0x60);
				outbuf[currentlen + lastlen] |= (byte)((HYSTERESYS) & 0x0F);
				
				lastlen++;
			}
		}

		// The length counts itself. With every subfield present the record is 25 bytes, which fits
		// the byte cast.
		if(lastlen > 1)
		{
			setLof((byte)lastlen);
			outbuf[currentlen] = LOF; 

			return lastlen;
		}
		// Reached only in the Fx0-only case noted above.
		return 0;
		
	}
	/**
	 * Decodes a record at inpbuf[currentlen], whose first byte is its length, and returns the
	 * bytes it takes. It returns Constants.minusOne() when the declared length or any read index
	 * passes maxlen. Every presence flag is overwritten, but subfield values are overwritten only
	 * when their flag is 1; absent subfields keep their earlier values.
	 */
	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen)
	{
		// & 0xFF reads the length as 0 to 255, so 0x90 gives 144 instead of -112.
		int len = inpbuf[currentlen] & 0xFF;
		if((currentlen + len) > maxlen)
		{
			return Constants.minusOne();
		}
		
		// LOF keeps the raw signed byte, which is compared with the decoded size at the end.
		setLof(inpbuf[currentlen]);
		
		int lastlen = 1;
	
		// Octet 0 must lie inside maxlen, since every later read depends on its flags.
		if((currentlen + lastlen) >= maxlen)
		{
			return Constants.minusOne();
		}
		
		// Each flag is cleared and then ORed with one masked bit. >> on a negative byte
		// sign-extends, so the mask is what keeps the result at 0 or 1.
		CEM = 0;
		CEM |= ((inpbuf[currentlen + lastlen]) >> 7) & 0x01;
		TDC = 0;
		TDC |= ((inpbuf[currentlen + lastlen]) >> 6) & 0x01;
		LTN = 0;
		LTN |= ((inpbuf[currentlen + lastlen]) >> 5) & 0x01;
		FPT = 0;
		FPT |= ((inpbuf[currentlen + lastlen]) >> 4) & 0x01;
		STC = 0;
		STC |= ((inpbuf[currentlen + lastlen]) >> 3) & 0x01;
		RPT = 0;
		RPT |= ((inpbuf[currentlen + lastlen]) >> 2) & 0x01;
		STD = 0;
		STD |= ((inpbuf[currentlen + lastlen]) >> 1) & 0x01;
		Fx0 = 0;
		Fx0 |= ((inpbuf[currentlen + lastlen]) >> 0) & 0x01;
		
		lastlen++;
		
		// HDG, VTM, BYP and Fx1 are cleared here and only set again when Fx0 is set, so the HDG,
		// VTM and BYP checks further down act on this record alone.
		HDG = 0;
		VTM = 0;
		BYP = 0;
		Fx1 = 0;
		if(getFx0() == 1)
		{
			if((currentlen + lastlen) >= maxlen)
			{
				return Constants.minusOne();
			}
			
			HDG = 0;
			HDG |= ((inpbuf[currentlen + lastlen]) >> 7) & 0x01;
			VTM = 0;
			VTM |= ((inpbuf[currentlen + lastlen]) >> 6) & 0x01;
			BYP = 0;
			BYP |= ((inpbuf[currentlen + lastlen]) >> 5) & 0x01;
			Fx1 = 0;
			Fx1 |= ((inpbuf[currentlen + lastlen]) >> 0) & 0x01;
			
			lastlen++;
		}
		
		// Subfields are read in the order SERIALIZE writes them, each guarded by the flag just
		// decoded; a flag and its subfield must stay paired, or every later field shifts.
		if(getCem() == 1)
		{
			if((currentlen + lastlen) >= maxlen)
			{
				return Constants.minusOne();
			}
			
			Ena = 0;
			Ena |= ((inpbuf[currentlen + lastlen]) >> 2) & 0x01;
			Code = 0;
			Code |= ((inpbuf[currentlen + lastlen]) >> 0) & 0x03;
			
			lastlen++;
		}
		
		if(getTdc() == 1)
		{
			if((currentlen + lastlen) >= maxlen)
			{
				return Constants.minusOne();
			}
			
			DCA = 0;
			DCA |= ((inpbuf[currentlen + lastlen]) >> 7) & 0x01;
			DCS = 0;
			DCS |= ((inpbuf[currentlen + lastlen]) >> 6) & 0x01;
			DUA = 0;
			DUA |= ((inpbuf[currentlen + lastlen]) >> 5) & 0x01;
			
			lastlen++;
		}
		
		if(getLtn() == 1)
		{
			if((currentlen + lastlen) >= maxlen)
			{
				return Constants.minusOne();
			}
			// Masking with 0xFF before the shift stops the high byte from sign-extending; bytes 01
			// 2C give 300.
			LocalTN =  (short)((inpbuf[currentlen + lastlen++]&0xFF) << 8);
			if((currentlen + lastlen) >= maxlen)
			{
				return Constants.minusOne();
			}
			LocalTN |= (short)(inpbuf[currentlen + lastlen++]&0xFF);	
		}
		
		if(getFPT() == 1)
		{
			if((currentlen + lastlen) >= maxlen)
			{
				return Constants.minusOne();
			}
			
			fpt = 0;
			fpt |= ((inpbuf[currentlen + lastlen]) >> 1) & 0x01;
			mrt = 0;
			mrt |= ((inpbuf[currentlen + lastlen]) >> 0) & 0x01;
			
			lastlen++;
			
			if((currentlen + lastlen) >= maxlen)
			{
				return Constants.minusOne();
			}
			
			// The upper five bytes are widened to long before shifting: an int shift of 32 or more
			// wraps, and 0xFF << 24 as an int is negative and would sign-extend into the upper
			// half. The lower three shifts stay below 2^31 and remain nonnegative as int.
			radar_mask =  (long)(inpbuf[currentlen + lastlen++]&0xFF) << 56;
			if((currentlen + lastlen) >= maxlen)
			{
				return Constants.minusOne();
			}
			radar_mask |= (long)(inpbuf[currentlen + lastlen++]&0xFF) << 48;
			if((currentlen + lastlen) >= maxlen)
			{
				return Constants.minusOne();
			}
			radar_mask |= (long)(inpbuf[currentlen + lastlen++]&0xFF) << 40;
			if((currentlen + lastlen) >= maxlen)
			{
				return Constants.minusOne();
			}
			radar_mask |= (long)(inpbuf[currentlen + lastlen++]&0xFF) << 32;
			if((currentlen + lastlen) >= maxlen)
			{
				return Constants.minusOne();
			}
			radar_mask |= (long)(inpbuf[currentlen + lastlen++]&0xFF) << 24;
			if((currentlen + lastlen) >= maxlen)
			{
				return Constants.minusOne();
			}
			radar_mask |= (inpbuf[currentlen + lastlen++]&0xFF) << 16;
			if((currentlen + lastlen) >= maxlen)
			{
				return Constants.minusOne();
			}
			radar_mask |= (inpbuf[currentlen + lastlen++]&0xFF) << 8;
			if((currentlen + lastlen) >= maxlen)
			{
				return Constants.minusOne();
			}
			radar_mask |= (inpbuf[currentlen + lastlen++]&0xFF);
		}
		
		if(getStc() == 1)
		{
			if((currentlen + lastlen) >= maxlen)
			{
				return Constants.minusOne();
			}
			
			AS = 0;
			AS |= ((inpbuf[currentlen + lastlen]) >> 7) & 0x01;
			RHP = 0;
			RHP |= ((inpbuf[currentlen + lastlen]) >> 6) & 0x01;
			GVT = 0;
			GVT |= ((inpbuf[currentlen + lastlen]) >> 5) & 0x01;
			ADS = 0;
			ADS |= ((inpbuf[currentlen + lastlen]) >> 4) & 0x01;
			SMR = 0;
			SMR |= ((inpbuf[currentlen + lastlen]) >> 3) & 0x01;
			MLT = 0;
			MLT |= ((inpbuf[currentlen + lastlen]) >> 2) & 0x01;
			
			lastlen++;
		}
		
		if(getRpt() == 1)
		{
			if((currentlen + lastlen) >= maxlen)
			{
				return Constants.minusOne();
			}
			
			MMT = 0;
			// MMT from bits 7-5 and REP_TYP from bits 4-3, the inverse of the RPT byte SERIALIZE
			// writes.
			MMT |= ((inpbuf[currentlen + lastlen]) >> 5) & 0x07;
			REP_TYP = 0;
			REP_TYP |= ((inpbuf[currentlen + lastlen]) >> 3) & 0x03;
			
			lastlen++;
		}
		
		if(getStd() == 1)
		{
			if((currentlen + lastlen) >= maxlen)
			{
				return Constants.minusOne();
			}
			
			// The inverse of the two-byte STD layout: TOT, AIZ and TCS from the first byte, then
			// TOM and FOM from the second.
			TOT = 0;
			TOT |= ((inpbuf[currentlen + lastlen]) >> 5) & 0x07;
			AIZ = 0;
			AIZ |= ((inpbuf[currentlen + lastlen]) >> 3) & 0x03;
			TCS = 0;
			TCS |= ((inpbuf[currentlen + lastlen]) >> 0) & 0x07;
			
			lastlen++;
			
			if((currentlen + lastlen) >= maxlen)
			{
				return Constants.minusOne();
			}
			
			TOM = 0;
			TOM |= ((inpbuf[currentlen + lastlen]) >> 6) & 0x03;
			FOM = 0;
			FOM |= ((inpbuf[currentlen + lastlen]) >> 3) & 0x07;
			
			lastlen++;
		}
		
		// Heading, validity time and BYP can only be read when octet 1 was read, since their flags
		// were cleared before it.
		if(getHdg() == 1)
		{
			if((currentlen + lastlen) >= maxlen)
			{
				return Constants.minusOne();
			}
			HEADING = (short)((inpbuf[currentlen + lastlen++]&0xFF) << 8);
	
			if((currentlen + lastlen) >= maxlen)
			{
				return Constants.minusOne();
			}
			HEADING |= (short)(inpbuf[currentlen + lastlen++]&0xFF);
			if((currentlen + lastlen) > maxlen)
			{
				return Constants.minusOne();
			}
		}
		
		if(getVtm() == 1)
		{
			if((currentlen + lastlen) >= maxlen)
			{
				return Constants.minusOne();
			}
			VALIDITY_TIME = (short)((inpbuf[currentlen + lastlen++]&0xFF) << 8);
			if((currentlen + lastlen) >= maxlen)
			{
				return Constants.minusOne();
			}
			VALIDITY_TIME |= (short)(inpbuf[currentlen + lastlen++]&0xFF);	
		}
		
		if(getByp() == 1)
		{
			if((currentlen + lastlen) >= maxlen)
			{
				return Constants.minusOne();
			}
			
			SYN = 0;
			// SYN from bit 7, OP from bits 6-5 and HYSTERESYS from bits 3-0.
			SYN |= ((inpbuf[currentlen + lastlen]) >> 7) & 0x01;
			OP = 0;
			OP |= ((inpbuf[currentlen + lastlen]) >> 5) & 0x03;
			HYSTERESYS = 0;
			HYSTERESYS |= ((inpbuf[currentlen + lastlen]) >> 0) & 0x0F;
			
			lastlen++;
		}
		
		// When the declared length differs from the bytes decoded, the whole object is reset and
		// the declared length is returned, so a caller can step past the record. getLof() is a
		// signed byte, so any length of 128 or more also takes this path. Example: LOF 6 with five
		// bytes decoded clears everything and returns 6.
		if(getLof() != lastlen)
		{
			int length = getLof()&0xFF;
			clear();
			return length;
		}
			
		// Here LOF equals lastlen, so this is also the declared length.
		return lastlen;	
		
	}	
}
