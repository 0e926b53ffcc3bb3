/*
 * Holds the item that print labels I034/050, System Configuration and Status, as one-bit and
 * two-bit fields grouped into four optional subfields: COM, PSR, SSR and MDS. It converts them to
 * and from a byte layout that starts with an FSPEC byte carrying one presence bit per subfield.
 * SERIALIZE writes that byte and then only the flagged subfields in the order COM, PSR, SSR, MDS,
 * and UNSERIALIZE reads them back in the same order, so the two must stay in step. Setters store
 * masked values and raise the matching FSPEC flag plus the shared presence flag, which gates both
 * SERIALIZE and print. clear() returns everything to the absent state.
 */
package atlj.categories.i034_vers_1_0;

import atlj.utilities.Constants;

public class Ci034_050
{

	byte fSPEC_fx;				// fixed 0;
	/**
	 * This flag and the three after it, one per subfield, are kept at 0 or 1. They decide which
	 * subfield bytes SERIALIZE writes and print shows. They are set either by any setter of that
	 * group or by decompose_FSPEC.
	 */
	byte fSPEC_MDS;
	byte fSPEC_SSR;
	byte fSPEC_PSR;
	byte fSPEC_COM;
	
	/**
	 * COM subfield bits, each 0 or 1, packed by compose_COM into bits 7 down to 1 of a single
	 * byte.
	 */
	byte cOM_TSV;
	byte cOM_MSC;
	byte cOM_OVL_XMT;
	byte cOM_OVL_RDP;
	byte cOM_RDPR;
	byte cOM_RDPC;
	byte cOM_NOGO;
	
	/**
	 * PSR subfield: three one-bit flags plus the two-bit channel code, packed into one byte by
	 * compose_PSR.
	 */
	byte pSR_MSC;
	byte pSR_OVL;
	byte pSR_CH_A_B;						// 00 - No channel selected – 01 – Channel A selected
																	// 10 - Channel B selected – 11 – Diversity mode
	byte pSR_ANT;
	
	/**
	 * SSR subfield, same bit layout as PSR in its own byte; print reads channel code 3 here as an
	 * invalid combination rather than diversity mode.
	 */
	byte sSR_MSC;
	byte sSR_OVL;
	byte sSR_CH_A_B;
	byte sSR_ANT;

	/**
	 * The MDS subfield spans two bytes: every field below except mDS_OVL_DLF goes into the first
	 * byte, and mDS_OVL_DLF alone goes into bit 7 of the second.
	 */
	byte mDS_OVL_DLF;
	byte mDS_OVL_SCF;
	byte mDS_DLF;
	byte mDS_SCF;
	byte mDS_MSC;
	byte mDS_OVL_SUR;
	byte mDS_CH_A_B;							// 00 - No channel selected – 01 – Channel A selected
																	// 10 - Channel B selected – 11 – Illegal combination
	byte mDS_ANT;
	
	/**
	 * Becomes true once any setter runs or UNSERIALIZE completes; while false, SERIALIZE writes
	 * nothing and returns 0, and print returns an empty string.
	 */
	boolean presence;


	/**
	 * Byte counts per subfield. SERIALIZE and UNSERIALIZE use them both to check room before each
	 * step and to advance the offset, so changing a size changes the bounds check and the layout
	 * together.
	 */
	static int fSPEC_size()
	{
		return 1;
	}
	static int cOM_size()
	{
		return 1;
	}
	static int pSR_size()
	{
		return 1;
	}
	static int ssrSize()
	{
		return 1;
	}
	static int sSR_size()
	{
		return 1;
	}
	/**
	 * MDS is the only two-byte subfield; compose_MDSH and compose_MDSL fill its two bytes.
	 */
	static int mDS_size()
	{
		return 2;
	}
	
	
	
	/**
	 * Returns the object to the absent state: all fields and FSPEC flags zero and presence false,
	 * so SERIALIZE yields 0 until a setter runs again. UNSERIALIZE only overwrites subfields whose
	 * FSPEC bit is set, so values from earlier use survive unless this is called first.
	 */
	public final void clear() {
		this.fSPEC_fx = 0;
		this.fSPEC_MDS = 0;
		this.fSPEC_SSR = 0;
		this.fSPEC_PSR	 = 0;
		this.fSPEC_COM	 = 0;
		
		this.cOM_TSV	 = 0;
		this.cOM_MSC	 = 0;
		this.cOM_OVL_XMT	 = 0;
		this.cOM_OVL_RDP	 = 0;
		this.cOM_RDPR	 = 0;
		this.cOM_RDPC	 = 0;
		this.cOM_NOGO	 = 0;
		
		this.pSR_MSC	 = 0;
		this.pSR_OVL	 = 0;
		this.pSR_CH_A_B	 = 0;
		this.pSR_ANT	 = 0;
		
		this.sSR_MSC	 = 0;
		this.sSR_OVL	 = 0;
		this.sSR_CH_A_B	 = 0;
		this.sSR_ANT	 = 0;

		this.mDS_OVL_DLF	 = 0;
		this.mDS_OVL_SCF	 = 0;
		this.mDS_DLF	 = 0;
		this.mDS_SCF	 = 0;
		this.mDS_MSC	 = 0;
		this.mDS_OVL_SUR	 = 0;
		this.mDS_CH_A_B	 = 0;
		this.mDS_ANT	 = 0;
		
		this.presence = false;
	}
	
	
	
	/**
	 * Each FSPEC getter returns 1 when that subfield will be written or was read, otherwise 0.
	 */
	public byte getfSPEC_MDS() {
		return fSPEC_MDS;
	}
	public byte getfSPEC_SSR() {
		return fSPEC_SSR;
	}
	public byte getfSPEC_PSR() {
		return fSPEC_PSR;
	}
	public byte getfSPEC_COM() {
		return fSPEC_COM;
	}


	public byte getNOGO() {
		return cOM_NOGO;
	}
	/**
	 * Each COM setter keeps only the lowest bit of its argument (3 stores 1, 2 stores 0). It also
	 * raises fSPEC_COM and presence, so writing even a zero makes the COM byte appear in the
	 * output. No setter lowers an FSPEC flag; only clear() does.
	 */
	public void setNOGO(byte nOGO) {
		fSPEC_COM = 1;
		this.presence = true;
		this.cOM_NOGO = (byte) (nOGO & 1);
	}
	public byte getRDPC() {
		return cOM_RDPC;
	}
	public void setRDPC(byte rDPC) {
		fSPEC_COM = 1;
		this.presence = true;
		this.cOM_RDPC = (byte) (rDPC & 1);
	}
	public byte getRDPR() {
		return cOM_RDPR;
	}
	public void setRDPR(byte rDPR) {
		fSPEC_COM = 1;
		this.presence = true;
		this.cOM_RDPR = (byte) (rDPR & 1);
	}
	public byte getcOM_OVL_RDP() {
		return cOM_OVL_RDP;
	}
	public void setcOM_OVL_RDP(byte cOM_OVL_RDP) {
		fSPEC_COM = 1;
		this.presence = true;
		this.cOM_OVL_RDP = (byte) (cOM_OVL_RDP & 1);
	}
	public byte getOVL_XMT() {
		return cOM_OVL_XMT;
	}
	public void setOVL_XMT(byte oVL_XMT) {
		fSPEC_COM = 1;
		this.presence = true;
		this.cOM_OVL_XMT = (byte) (oVL_XMT & 1);
	}
	public byte getcOM_MSC() {
		return cOM_MSC;
	}
	public void setcOM_MSC(byte cOM_MSC) {
		fSPEC_COM = 1;
		this.presence = true;
		this.cOM_MSC = (byte) (cOM_MSC & 1);
	}
	public byte getTSV() {
		return cOM_TSV;
	}
	public void setTSV(byte tSV) {
		fSPEC_COM = 1;
		this.presence = true;
		this.cOM_TSV = (byte) (tSV & 1);
	}
	
	
	
	public byte getpSR_ANT() {
		return pSR_ANT;
	}
	/**
	 * PSR setters work the same way for fSPEC_PSR. The mask matters because compose_PSR ORs the
	 * shifted values without masking again, so a wider value would spill into neighbouring bits.
	 */
	public void setpSR_ANT(byte pSR_ANT) {
		fSPEC_PSR = 1;
		this.presence = true;
		this.pSR_ANT = (byte) (pSR_ANT & 1);
	}
	public byte getpSR_CH_A_B() {
		return pSR_CH_A_B;
	}
	/**
	 * The channel code is two bits wide, so it is masked with 3: 5 (binary 101) is stored as 1,
	 * and 6 (binary 110) as 2.
	 */
	public void setpSR_CH_A_B(byte pSR_CH_A_B) {
		fSPEC_PSR = 1;
		this.presence = true;
		this.pSR_CH_A_B = (byte) (pSR_CH_A_B & 3);
	}
	public byte getpSR_OVL() {
		return pSR_OVL;
	}
	public void setpSR_OVL(byte pSR_OVL) {
		fSPEC_PSR = 1;
		this.presence = true;
		this.pSR_OVL = (byte) (pSR_OVL & 1);
	}
	public byte getpSR_MSC() {
		return pSR_MSC;
	}
	public void setpSR_MSC(byte pSR_MSC) {
		fSPEC_PSR = 1;
		this.presence = true;
		this.pSR_MSC = (byte) (pSR_MSC & 1);
	}
	
	
	
	public byte getsSR_ANT() {
		return sSR_ANT;
	}
	/**
	 * SSR setters mirror the PSR ones but raise fSPEC_SSR instead.
	 */
	public void setsSR_ANT(byte sSR_ANT) {
		fSPEC_SSR = 1;
		this.presence = true;
		this.sSR_ANT = (byte) (sSR_ANT & 1);
	}
	public byte getsSR_CH_A_B() {
		return sSR_CH_A_B;
	}
	/**
	 * Two-bit channel code, masked with 3 like the PSR one.
	 */
	public void setsSR_CH_A_B(byte sSR_CH_A_B) {
		fSPEC_SSR = 1;
		this.presence = true;
		this.sSR_CH_A_B = (byte) (sSR_CH_A_B & 3);
	}
	public byte getsSR_OVL() {
		return sSR_OVL;
	}
	public void setsSR_OVL(byte sSR_OVL) {
		fSPEC_SSR = 1;
		this.presence = true;
		this.sSR_OVL = (byte) (sSR_OVL & 1);
	}
	public byte getsSR_MSC() {
		return sSR_MSC;
	}
	public void setsSR_MSC(byte sSR_MSC) {
		fSPEC_SSR = 1;
		this.presence = true;
		this.sSR_MSC = (byte) (sSR_MSC & 1);
	}
	



	public byte getmDS_ANT() {
		return mDS_ANT;
	}
	/**
	 * MDS setters raise fSPEC_MDS, which adds both MDS bytes to the serialized output.
	 */
	public void setmDS_ANT(byte mDS_ANT) {
		fSPEC_MDS = 1;
		this.presence = true;
		this.mDS_ANT = (byte) (mDS_ANT & 1);
	}
	public byte getmDS_CH_A_B() {
		return mDS_CH_A_B;
	}
	/**
	 * Two-bit channel code masked with 3; a stored 3 is what print labels an illegal combination.
	 */
	public void setmDS_CH_A_B(byte mDS_CH_A_B) {
		fSPEC_MDS = 1;
		this.presence = true;
		this.mDS_CH_A_B = (byte) (mDS_CH_A_B & 3);
	}
	
	public byte getmDS_OVL_SUR() {
		return mDS_OVL_SUR;
	}
	public void setmDS_OVL_SUR(byte mSD_OVL_SUR) {
		fSPEC_MDS = 1;
		this.presence = true;
		this.mDS_OVL_SUR = (byte) (mSD_OVL_SUR & 1);
	}
	
	public byte getmDS_MSC() {
		return mDS_MSC;
	}
	public void setmDS_MSC(byte mDS_MSC) {
		fSPEC_MDS = 1;
		this.presence = true;
		this.mDS_MSC = (byte) (mDS_MSC & 1);
	}
	public byte getSCF() {
		return mDS_SCF;
	}
	public void setSCF(byte sCF) {
		fSPEC_MDS = 1;
		this.presence = true;
		this.mDS_SCF = (byte) (sCF & 1);
	}
	public byte getDLF() {
		return mDS_DLF;
	}
	public void setDLF(byte dLF) {
		fSPEC_MDS = 1;
		this.presence = true;
		this.mDS_DLF = (byte) (dLF & 1);
	}
	public byte getOVL_SCF() {
		return mDS_OVL_SCF;
	}
	public void setOVL_SCF(byte oVL_SCF) {
		fSPEC_MDS = 1;
		this.presence = true;
		this.mDS_OVL_SCF = (byte) (oVL_SCF & 1);
	}
	public byte getOVL_DLF() {
		return mDS_OVL_DLF;
	}
	public void setOVL_DLF(byte oVL_DLF) {
		fSPEC_MDS = 1;
		this.presence = true;
		this.mDS_OVL_DLF = (byte) (oVL_DLF & 1);
	}
	
	
	

	/**
	 * Places the flags at bit 7 (COM), bit 4 (PSR), bit 3 (SSR) and bit 2 (MDS); all other bits
	 * stay zero. Each flag must be 0 or 1, which is what the setters and decompose_FSPEC store.
	 * Example: COM and MDS set gives 0x80 | 0x04 = 0x84.
	 */
	byte compose_FSPEC() {
		byte fspec = (byte) 0;
	
		fspec = (byte) (fSPEC_COM << 7);
		fspec |= (byte) (fSPEC_PSR << 4);
		fspec |= (byte) (fSPEC_SSR << 3);
		fspec |= (byte) (fSPEC_MDS << 2);
		
		return fspec;
	}
	
	/**
	 * NOGO goes into bit 7 and TSV into bit 1, and bit 0 stays zero. A NOGO of 1 becomes 0x80,
	 * held as -128 in the signed byte.
	 */
	byte compose_COM() {
		byte com = (byte) 0;

		com = (byte) (cOM_NOGO << 7);
		com |= (byte) (cOM_RDPC << 6);
		com |= (byte) (cOM_RDPR << 5);
		com |= (byte) (cOM_OVL_RDP << 4);
		com |= (byte) (cOM_OVL_XMT << 3);
		com |= (byte) (cOM_MSC << 2);
		com |= (byte) (cOM_TSV << 1);
		
		return com;
	}

	/**
	 * ANT goes into bit 7, the channel code into bits 6-5, OVL into bit 4 and MSC into bit 3; bits
	 * 2-0 stay zero. Example: ANT 1, channel 2, MSC 1 gives 0x80 | 0x40 | 0x08 = 0xC8.
	 */
	byte compose_PSR() {
		byte psr = (byte) 0;

		psr = (byte) (pSR_ANT << 7);
		psr |= (byte) (pSR_CH_A_B << 5);
		psr |= (byte) (pSR_OVL << 4);
		psr |= (byte) (pSR_MSC << 3);
		
		return psr;
	}

	/**
	 * Same bit layout as compose_PSR, fed from the SSR fields.
	 */
	byte compose_SSR() {
		byte ssr = (byte) 0;

		ssr = (byte) (sSR_ANT << 7);
		ssr |= (byte) (sSR_CH_A_B << 5);
		ssr |= (byte) (sSR_OVL << 4);
		ssr |= (byte) (sSR_MSC << 3);
		
		return ssr;
	}

	/**
	 * First MDS byte: ANT in bit 7, channel in bits 6-5, OVL_SUR in bit 4, MSC in bit 3, SCF in
	 * bit 2, DLF in bit 1 and OVL_SCF in bit 0, so all eight bits are used.
	 */
	byte compose_MDSH() {
		byte mdsh = (byte) 0;

		mdsh = (byte) (mDS_ANT << 7);
		mdsh |= (byte) (mDS_CH_A_B << 5);
		mdsh |= (byte) (mDS_OVL_SUR << 4);
		mdsh |= (byte) (mDS_MSC << 3);
		mdsh |= (byte) (mDS_SCF << 2);
		mdsh |= (byte) (mDS_DLF << 1);
		mdsh |= (byte) mDS_OVL_SCF;
		
		return mdsh;
	}

	/**
	 * The second MDS byte carries only OVL_DLF in bit 7; its other seven bits are written as zero.
	 */
	byte compose_MDSL() {
		byte mdsl = (byte) 0;

		mdsl = (byte) (mDS_OVL_DLF << 7);
		
		return mdsl;
	}

	/**
	 * Each bit is masked before shifting. The byte argument is sign-extended to int, and masking
	 * first keeps each result at 0 or 1. Example: fspec 0x84 (-124 as a byte) gives COM 1, PSR 0,
	 * SSR 0, MDS 1. Bits other than 7, 4, 3 and 2 are ignored.
	 */
	void decompose_FSPEC(byte fspec)
	
	{
		fSPEC_COM	 = (byte)	((fspec & 0x80)>>7);
		fSPEC_PSR	 = (byte)	((fspec & 0x10)>>4);
		fSPEC_SSR	 = (byte)	((fspec & 0x08)>>3);
		fSPEC_MDS	 = (byte)	((fspec & 0x04)>>2);
	}
	
	
	/**
	 * Inverse of compose_COM; bit 0 is not read.
	 */
	void decompose_COM(byte com) {
		cOM_NOGO = (byte) ((com & 0x80) >> 7);
		cOM_RDPC = (byte) ((com & 0x40) >> 6);
		cOM_RDPR = (byte) ((com & 0x20) >> 5);
		cOM_OVL_RDP = (byte) ((com & 0x10) >> 4);
		cOM_OVL_XMT = (byte) ((com & 0x08) >> 3);
		cOM_MSC = (byte) ((com & 0x04) >> 2);
		cOM_TSV = (byte) ((com & 0x02) >> 1);
	}
	
	/**
	 * The 0x60 mask takes bits 6-5 together, so the channel code comes out as 0 to 3. For example,
	 * 0xC8 yields ANT 1, channel 2, OVL 0 and MSC 1.
	 */
	void decompose_PSR(byte psr) {
		pSR_ANT = (byte) ((psr & 0x80) >> 7);
		pSR_CH_A_B = (byte) ((psr & 0x60) >> 5);
		pSR_OVL = (byte) ((psr & 0x10) >> 4);
		pSR_MSC = (byte) ((psr & 0x08) >> 3);
	}
	
	/**
	 * Same layout as decompose_PSR, filling the SSR fields.
	 */
	void decompose_SSR(byte ssr) {
		sSR_ANT = (byte) ((ssr & 0x80) >> 7);
		sSR_CH_A_B = (byte) ((ssr & 0x60) >> 5);
		sSR_OVL = (byte) ((ssr & 0x10) >> 4);
		sSR_MSC = (byte) ((ssr & 0x08) >> 3);
	}
	
	/**
	 * Inverse of compose_MDSH; bit 0 needs only the mask, with no shift.
	 */
	void decompose_MDSH(byte mdsh) {
		mDS_ANT = (byte) ((mdsh & 0x80) >> 7);
		mDS_CH_A_B = (byte) ((mdsh & 0x60) >> 5);
		mDS_OVL_SUR = (byte) ((mdsh & 0x10) >> 4);
		mDS_MSC = (byte) ((mdsh & 0x08) >> 3);
		mDS_SCF = (byte) ((mdsh & 0x04) >> 2);
		mDS_DLF = (byte) ((mdsh & 0x02) >> 1);
		mDS_OVL_SCF = (byte) (mdsh & 0x01);
	}

	/**
	 * Only bit 7 of the second MDS byte is read.
	 */
	void decompose_MDSL(byte mdsl) {
		mDS_OVL_DLF = (byte) ((mdsl & 0x80) >> 7);
	}

	/**
	 * Writes the item starting at outbuf[currentlen] and returns the number of bytes added. It
	 * returns 0 when presence is false, or Constants.minusOne() when the next piece would pass
	 * maxlen. Room is checked subfield by subfield, so on failure the bytes already written stay
	 * in outbuf. Example: COM and MDS flagged, currentlen 10, maxlen 14: FSPEC goes to 10, COM to
	 * 11, MDS to 12 and 13, returning 4. With maxlen 13, the MDS check 12 + 2 > 13 fails after
	 * three bytes are written.
	 */
	public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
		int len = 0;

		if (!this.presence)
			return 0;
		if ((currentlen) + fSPEC_size() > maxlen)
			return Constants.minusOne();
		// FSPEC goes first so that a reader knows which subfields follow.
		outbuf[currentlen] = compose_FSPEC();
		len += fSPEC_size();

		// The subfield order COM, PSR, SSR, MDS matches UNSERIALIZE and the descending order of
		// the flag bits in the FSPEC byte.
		if (fSPEC_COM != 0) {
			if ((currentlen + len) + cOM_size() > maxlen)
				return Constants.minusOne();
			outbuf[currentlen + len] = compose_COM();
			len += cOM_size();
		}

		if (fSPEC_PSR != 0) {
			if ((currentlen + len) + pSR_size() > maxlen)
				return Constants.minusOne();
			outbuf[currentlen + len] = compose_PSR();
			len += pSR_size();
		}

		if (fSPEC_SSR != 0) {
			if ((currentlen + len) + sSR_size() > maxlen)
				return Constants.minusOne();
			outbuf[currentlen + len] = compose_SSR();
			len += sSR_size();
		}

		if (fSPEC_MDS != 0) {
			// Both MDS bytes are checked together, so the first is never written without room for
			// the second.
			if ((currentlen + len) + mDS_size() > maxlen)
				return Constants.minusOne();
			outbuf[currentlen + len] = compose_MDSH();
			outbuf[currentlen + len + 1] = compose_MDSL();
			len += mDS_size();
		}

		return len;
	}

	/**
	 * Reads the FSPEC byte at inpbuf[currentlen], then each flagged subfield in the order
	 * SERIALIZE writes them. It returns the bytes consumed, or Constants.minusOne() if a subfield
	 * would pass maxlen. Fields are decoded as it goes, so a failure part-way leaves the FSPEC
	 * flags and earlier subfields updated and presence as it was. Subfields whose bit is clear
	 * keep their old values. Example: bytes 0x84, COM, MDSH, MDSL consume 4 bytes.
	 */
	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
		int len = 0;

		if ((currentlen) + fSPEC_size() > maxlen)
			return Constants.minusOne();
		// Unlike SERIALIZE there is no presence check here; one FSPEC byte is read whenever
		// currentlen + 1 does not pass maxlen.
		decompose_FSPEC(inpbuf[currentlen]);
		len += fSPEC_size();

		if (fSPEC_COM != 0) {
			if ((currentlen + len) + cOM_size() > maxlen)
				return Constants.minusOne();
			decompose_COM(inpbuf[currentlen + len]);
			len += cOM_size();
		}

		if (fSPEC_PSR != 0) {
			if ((currentlen + len) + pSR_size() > maxlen)
				return Constants.minusOne();
			decompose_PSR(inpbuf[currentlen + len]);
			len += pSR_size();
		}

		if (fSPEC_SSR != 0) {
			if ((currentlen + len) + sSR_size() > maxlen)
				return Constants.minusOne();
			decompose_SSR(inpbuf[currentlen + len]);
			len += sSR_size();
		}

		if (fSPEC_MDS != 0) {
			// Both MDS bytes must lie within maxlen before either is decoded.
			if ((currentlen + len) + mDS_size() > maxlen)
				return Constants.minusOne();
			decompose_MDSH(inpbuf[currentlen + len]);
			decompose_MDSL(inpbuf[currentlen + len + 1]);
			len += mDS_size();
		}

		// Reached only after every flagged subfield has been read. An FSPEC byte with none of the
		// four bits set still gives presence true and a return of 1.
		this.presence = true;
		return len;

	}
	
	
	/**
	 * Builds a multi-line text dump. Each flagged subfield gets a header line, followed by one
	 * line per field showing its bit pattern, meaning and numeric value. Lines end with
	 * System.lineSeparator(), so the exact text differs between platforms.
	 */
	public String print() {
		String result = "";
		
		if (presence) {
			result += (" I034/050, System Configuration and Status ") + System.lineSeparator();

			if (fSPEC_COM != 0)
			{
				// String.format with no arguments only passes the text through, but any percent
				// sign in the text would still be parsed as a format specifier.
				result += String.format("    Com "+System.lineSeparator());
				if (getNOGO() == 0)
				result +=(String.format("       0... .... = Operational Release Status of System: System is released for operational use (%d) "+System.lineSeparator(),getNOGO()));
				else  				result += (String.format("       1... .... = Operational Release Status of System: Operational use of System is inhibited, "+System.lineSeparator()+"                   i.e. the data shall be discarded by an operational SDPS (%d) "+System.lineSeparator(), getNOGO()));
				if (getRDPC() == 0)
				result += (String.format("       .0.. .... = Radar Data Processor Chain Selection Status: RDPC-1 selected (%d) "+System.lineSeparator(),getRDPC()));
				else  result += (String.format("       .1.. .... = Radar Data Processor Chain Selection Status: RDPC-2 selected (%d) "+System.lineSeparator(),getRDPC()));
				if (getRDPR()==0)
				result += (String.format("       ..0. .... = Event to signal a reset/restart of the selected Radar Data Processor Chain, "+System.lineSeparator()+"                   i.e. expect a new assignment of track numbers: Default situation (%d) "+System.lineSeparator(),getRDPR()));
				else  result += (String.format("       ..1. .... = Event to signal a reset/restart of the selected Radar Data Processor Chain,"+System.lineSeparator()+"                   i.e. expect a new assignment of track numbers: Reset of RDPC (%d) "+System.lineSeparator(),getRDPR()));
				if (getcOM_OVL_RDP()==0)
				result += (String.format("       ...0 .... = Radar Data Processor Overload indicator: Default, no overload (%d) "+System.lineSeparator(),getcOM_OVL_RDP()));
				else  result += (String.format("       ...1 .... = Radar Data Processor Overload indicator: Overload in RDP (%d) "+System.lineSeparator(),getcOM_OVL_RDP()));
				if (getOVL_XMT()==0)
				result += (String.format("       .... 0... = Trasmission Subsystem Overload Status: Default, no overload (%d) "+System.lineSeparator(),getOVL_XMT()));
				else  result += (String.format("       .... 1... = Trasmission Subsystem Overload Status: Overload in trasmission subsystem (%d) "+System.lineSeparator(),getOVL_XMT()));
				if (getcOM_MSC() == 0)
				result += (String.format("       .... .0.. = Monitoring System Connected Status: Monitoring system connected (%d) "+System.lineSeparator(),getcOM_MSC()));
				else  result += (String.format("       .... .1.. = Monitoring System Connected Status: Monitoring system disconnected (%d) "+System.lineSeparator(),getcOM_MSC()));
				if (getTSV()==0)
				result += (String.format("       .... ..0. = Time Source Validity: valid (%d) "+System.lineSeparator(),getTSV()));
				else  result += (String.format("       .... ..1. = Time Source Validity: invalid (%d) "+System.lineSeparator(),getTSV()));
			}
			
			if (fSPEC_PSR != 0)
			{
				result += (String.format("    Specific Status information for a PSR sensor "+System.lineSeparator()));
				if (getpSR_ANT()==0)
				result += (String.format("       0... .... = Selected antenna: antenna 1 (%d) "+System.lineSeparator(),getpSR_ANT()));
				else  result += (String.format("       1... .... = Selected antenna: antenna 2 (%d) "+System.lineSeparator(),getpSR_ANT()));
				// The setters and decompose_PSR keep the channel code within 0 to 3, so these four
				// cases cover every stored value.
				switch (getpSR_CH_A_B()) {
					case 0:
						result += (String.format("       .00. .... = Channel A/B selection status: No channel selected (%d) "+System.lineSeparator(),getpSR_CH_A_B()));
						break;
					case 0b1:
						result += (String.format("       .01. .... = Channel A/B selection status: Channel A only selected (%d) "+System.lineSeparator(),getpSR_CH_A_B()));
						break;
					case 0b10:
						result += (String.format("       .10. .... = Channel A/B selection status: Channel B only selected (%d) "+System.lineSeparator(),getpSR_CH_A_B()));
						break;
					case 0b11:
						result += (String.format("       .11. .... = Channel A/B selection status: Diversity mode; Channel A and B selected (%d) "+System.lineSeparator(),getpSR_CH_A_B()));
						break;
				}
				if (getpSR_OVL()==0)
				result += (String.format("       ...0 .... = Overload condition: No overload (%d) "+System.lineSeparator(),getpSR_OVL()));
				else  result += (String.format("       ...1 .... = Overload condition: Overload (%d) "+System.lineSeparator(),getpSR_OVL()));
				if (getpSR_MSC() == 0)
				result += (String.format("       .... 0... = Monitoring System Connected Status: Monitoring system connected (%d) "+System.lineSeparator(),getpSR_MSC()));
				else  result += (String.format("       .... 1... = Monitoring System Connected Status: Monitoring system disconnected (%d) "+System.lineSeparator(),getpSR_MSC()));
			}
			
			if (fSPEC_SSR != 0)
			{
				result += (String.format("    Specific Status information for a SSR sensor "+System.lineSeparator()));
				if (getsSR_ANT()==0)
				result += (String.format("       0... .... = Selected antenna: antenna 1 (%d) "+System.lineSeparator(),getsSR_ANT()));
				else  result += (String.format("       1... .... = Selected antenna: antenna 2 (%d) "+System.lineSeparator(),getsSR_ANT()));
				
				// Code 3 is printed as invalid for SSR, while the same code above means diversity
				// mode for PSR.
				switch (getsSR_CH_A_B()) {
					case 0:
						result += (String.format("       .00. .... = Channel A/B selection status: No channel selected (%d) "+System.lineSeparator(),getsSR_CH_A_B()));
						break;
					case 0b1:
						result += (String.format("       .01. .... = Channel A/B selection status: Channel A only selected (%d) "+System.lineSeparator(),getsSR_CH_A_B()));
						break;
					case 0b10:
						result += (String.format("       .10. .... = Channel A/B selection status: Channel B only selected (%d) "+System.lineSeparator(),getsSR_CH_A_B()));
						break;
					case 0b11:
						result += (String.format("       .11. .... = Channel A/B selection status: Invalid combination (%d) "+System.lineSeparator(),getsSR_CH_A_B()));
						break;
				}
				if (getsSR_OVL()==0)
				result += (String.format("       ...0 .... = Overload condition: No overload (%d) "+System.lineSeparator(),getsSR_OVL()));
				else  result += (String.format("       ...1 .... = Overload condition: Overload (%d) "+System.lineSeparator(),getsSR_OVL()));
				if (getsSR_MSC() == 0)
				result += (String.format("       .... 0... = Monitoring System Connected Status: Monitoring system connected (%d) "+System.lineSeparator(),getsSR_MSC()));
				else  result += (String.format("       .... 1... = Monitoring System Connected Status: Monitoring system disconnected (%d) "+System.lineSeparator(),getsSR_MSC()));
			}
			
			if (fSPEC_MDS != 0)
			{
				result += (String.format("    Specific Status information for a Mode S sensor "+System.lineSeparator()));
				if (getmDS_ANT()==0)
				result += (String.format("       0.... .... = Selected antenna: antenna 1 (%d) "+System.lineSeparator(),getmDS_ANT()));
				else  result += (String.format("       1.... .... = Selected antenna: antenna 2 (%d) "+System.lineSeparator(),getmDS_ANT()));
				// Same four-way split on the MDS channel code; code 3 is labelled illegal here.
				switch (getmDS_CH_A_B()) {
					case 0:
						result += (String.format("       .00.. .... = Channel A/B selection status: No channel selected (%d) "+System.lineSeparator(),getmDS_CH_A_B()));
						break;
					case 0b1:
						result += (String.format("       .01.. .... = Channel A/B selection status: Channel A only selected (%d) "+System.lineSeparator(),getmDS_CH_A_B()));
						break;
					case 0b10:
						result += (String.format("       .10.. .... = Channel A/B selection status: Channel B only selected (%d) "+System.lineSeparator(),getmDS_CH_A_B()));
						break;
					case 0b11:
						result += (String.format("       .11.. .... = Channel A/B selection status: Illegal combination (%d) "+System.lineSeparator(),getmDS_CH_A_B()));
						break;
				}
				if (getmDS_OVL_SUR()==0)
				result += (String.format("       ...0. .... = Overload condition: No overload (%d) "+System.lineSeparator(),getmDS_OVL_SUR()));
				else  result += (String.format("       ...1. .... = Overload condition: Overload (%d) "+System.lineSeparator(),getmDS_OVL_SUR()));
				if (getmDS_MSC() == 0)
				result += (String.format("       ....0 .... = Monitoring System Connected Status: Monitoring system connected (%d) "+System.lineSeparator(),getmDS_MSC()));
				else  result += (String.format("       ....1 .... = Monitoring System Connected Status: Monitoring system disconnected (%d) "+System.lineSeparator(),getmDS_MSC()));
				// SCF and DLF are single bits, each choosing channel A when 0 and channel B when
				// 1.
				if (getSCF()==0)
				result += (String.format("       ..... 0... = Channel A/B selection status for Surveillance Co-ordination Function: Channel A in use (%d) "+System.lineSeparator(),getSCF()));
				else  result += (String.format("       ..... 1... = Channel A/B selection status for Surveillance Co-ordination Function: Channel B in use (%d) "+System.lineSeparator(),getSCF()));
				if (getDLF()==0)
				result += (String.format("       ..... .0.. = Channel A/B selection status for Data Link Function: Channel A in use (%d) "+System.lineSeparator(),getDLF()));
				else  result += (String.format("       ..... .1.. = Channel A/B selection status for Data Link Function: Channel B in use (%d) "+System.lineSeparator(),getDLF()));
				if (getOVL_SCF()==0)
				result += (String.format("       ..... ..0. = Overload in Surveillance Co-ordination Function: No overload (%d) "+System.lineSeparator(),getOVL_SCF()));
				else  result += (String.format("       ..... ..1. = Overload in Surveillance Co-ordination Function: Overload (%d) "+System.lineSeparator(),getOVL_SCF()));
				// OVL_DLF is the only field that comes from the second MDS byte.
				if (getOVL_DLF()==0)
				result += (String.format("       ..... ...0 = Overload in Data Link Function: No overload (%d) "+System.lineSeparator(),getOVL_DLF()));
				else  result += (String.format("       ..... ...1 = Overload Data Link Function: Overload (%d) "+System.lineSeparator(),getOVL_DLF()));
			}
		}
		// Empty when presence is false; otherwise each appended line already ends with a line
		// separator.
		return result;
		}


}
