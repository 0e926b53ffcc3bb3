/*
 * Holds one aircraft-derived-data record and converts it to and from a bit-packed byte layout,
 * then renders it as text. The layout begins with a header of one to four bytes. Each header byte
 * carries seven item-presence bits and a low extension bit (FX0..FX3) that says whether another
 * header byte follows. SERIALIZE and UNSERIALIZE walk the items in one fixed order and touch an
 * item only when its presence bit is 1. Value setters store the value and set that item's presence
 * bit, the extension bits needed to reach its header byte, and the record-level presence flag. Two
 * repeated items are kept as vectors of entry objects that encode and print themselves.
 */
package atlj.categories.i062_vers_1_17;

import atlj.utilities.Constants;

import java.util.Vector;

public class Ci062_380 {
	/**
	 * Presence bits for the first header byte, from bit 7 down to bit 1 in declaration order.
	 * composeVariable_1 shifts each one by its bit position, so a value other than 0 or 1 would
	 * spill into the neighbouring bits.
	 */
	byte ADR_presenceXX;
	byte ID_presenceXX;
	byte MHG_presenceXX;
	byte IAS_presenceXX;
	byte TAS_presenceXX;
	byte SAL_presenceXX;
	byte FSS_presenceXX;
	/**
	 * Bit 0 of the first header byte. When it is 1, a second header byte follows; SERIALIZE and
	 * UNSERIALIZE write or read that byte only in this case.
	 */
	byte FX0;
	byte TIS_presenceXX;
	byte TID_presenceXX;
	byte COM_presenceXX;
	byte SAB_presenceXX;
	byte ACS_presenceXX;
	byte BVR_presenceXX;
	byte GVR_presenceXX;
	/**
	 * Bit 0 of the second header byte. When it is 1, a third header byte follows.
	 */
	byte FX1;
	byte RAN_presenceXX;
	byte TAR_presenceXX;
	byte TAN_presenceXX;
	byte GSP_presenceXX;
	byte VUN_presenceXX;
	byte MET_presenceXX;
	byte EMC_presenceXX;
	/**
	 * Bit 0 of the third header byte. When it is 1, the fourth header byte follows.
	 */
	byte FX2;
	byte POS_presenceXX;
	byte GAL_presenceXX;
	byte PUN_presenceXX;
	byte MB_presenceXX;
	byte IAR_presenceXX;
	byte MAC_presenceXX;
	byte BPS_presenceXX;
	/**
	 * Bit 0 of the fourth header byte. The methods here encode and decode at most four header
	 * bytes.
	 */
	byte FX3;
	/**
	 * Fixed byte widths. The identification takes 6 bytes and the ACAS item takes 7. The
	 * meteorological item takes 8: one flag byte, three 2-byte values and one final byte.
	 */
	static int ID_size() {
		return 6;
	}
	static int ACAS_size() {
		return 7;
	}
	static int MET_size() {
		return 8;
	}	
	/**
	 * A 24-bit value carried in 3 bytes; setADR masks it to 0x00ffffff.
	 */
	int ADR;
	/**
	 * Allocated once in the constructor with ID_size() bytes. clear(), setACID and UNSERIALIZE
	 * overwrite it in place and never replace the array.
	 */
	byte[] ID;
	short MHG;
	/**
	 * IAS_IM is a 1-bit flag and IAS_AS is a 15-bit value; together they fill the two bytes of
	 * field 4.
	 */
	byte IAS_IM;
	short IAS_AS;
	short TAS;
	/**
	 * SAS_SAS (1 bit), SAS_SOURCE (2 bits) and the signed 13-bit SAS_ALT share the two bytes of
	 * field 6.
	 */
	byte SAS_SAS;
	byte SAS_SOURCE;
	short SAS_ALT;
	/**
	 * Three 1-bit flags and a signed 13-bit altitude, sharing the two bytes of field 7 in the same
	 * way as field 6.
	 */
	byte FSS_MV;
	byte FSS_AH;
	byte FSS_AM;
	short FSS_ALTITUDE;
	byte TIS_NAV;
	byte TIS_NVB;
	/**
	 * Repeated trajectory entries. On the wire they appear as a one-byte count followed by each
	 * entry's own encoding.
	 */
	Vector<Ci062_380_TrajectoryIntentData> VectorTID;
	/**
	 * These span two bytes. COM and STAT take 3 bits each in the first byte; SSC, ARC, AIC and B1A
	 * are single bits in the second, with B1B in its low 4 bits.
	 */
	byte COM_COM;
	byte COM_STAT;
	byte COM_SSC;
	byte COM_ARC;
	byte COM_AIC;
	byte COM_B1A;
	byte COM_B1B;
	byte SAB_AC;
	byte SAB_MN;
	byte SAB_DC;
	byte SAB_GBS;
	byte SAB_STAT;
	/**
	 * Holds 56 bits, the 7 bytes of the ACAS item; setACAS clears the top byte of the long.
	 */
	long ACAS;
	short BVR;
	short GVR;
	short RAN;
	byte TAR_TI;
	byte TAR_ROT;
	short TAN;
	short GSP;
	byte VUN;
	/**
	 * Four flag bits packed into the first byte of the meteorological item; the values below
	 * follow in the remaining seven bytes.
	 */
	byte MET_WS;
	byte MET_WD;
	byte MET_TMP;
	byte MET_TRB;
	short MET_WSPED;
	short MET_WDIR;
	short MET_TEMP;
	byte MET_TURB;
	/**
	 * One-byte value carried under the EMC presence bit.
	 */
	byte ECAT;
	/**
	 * Each coordinate is 3 bytes on the wire and is decoded as a signed value.
	 */
	int POS_LAT;
	int POS_LON;
	short GAL;
	byte PUN;
	/**
	 * Repeated Mode S entries, stored with the same count-then-entries layout as VectorTID.
	 */
	Vector<Ci062_380_Mode_S_MB> VECTOR_MS_MB;
	short IARS;
	short MAC;
	short BPS;
	/**
	 * Record-level flag. SERIALIZE writes nothing while it is false. It becomes true through any
	 * value setter or a fully successful UNSERIALIZE.
	 */
	boolean presence;
	
	/**
	 * The vectors and the ID array must exist before clear() runs, because clear() empties the
	 * vectors and zeroes the array in place.
	 */
	public Ci062_380()
	{
		VectorTID = new Vector<Ci062_380_TrajectoryIntentData>();
		VECTOR_MS_MB = new Vector<Ci062_380_Mode_S_MB>();
		ID = new byte[ID_size()];
		clear();
	}
	
	/**
	 * Resets every flag, value and vector so the object can build or decode a fresh record.
	 * UNSERIALIZE does not reset first, so call this before reusing an object. Otherwise decoded
	 * repeated entries are appended to the old ones, and items absent from the new input keep
	 * their old values. Being final, the call from the constructor cannot reach an override.
	 */
	public final void clear() {
		ADR_presenceXX = 0;
		ID_presenceXX = 0;
		MHG_presenceXX = 0;
		IAS_presenceXX = 0;
		TAS_presenceXX = 0;
		SAL_presenceXX = 0;
		FSS_presenceXX = 0;
		FX0 = 0;
		TIS_presenceXX = 0;
		TID_presenceXX = 0;
		COM_presenceXX = 0;
		SAB_presenceXX = 0;
		ACS_presenceXX = 0;
		BVR_presenceXX = 0;
		GVR_presenceXX = 0;
		FX1 = 0;
		RAN_presenceXX = 0;
		TAR_presenceXX = 0;
		TAN_presenceXX = 0;
		GSP_presenceXX = 0;
		VUN_presenceXX = 0;
		MET_presenceXX = 0;
		EMC_presenceXX = 0;
		FX2 = 0;
		POS_presenceXX = 0;
		GAL_presenceXX = 0;
		PUN_presenceXX = 0;
		MB_presenceXX = 0;
		IAR_presenceXX = 0;
		MAC_presenceXX = 0;
		BPS_presenceXX = 0;
		FX3 = 0;
		ADR = 0;
		// Zeroes the existing array rather than allocating a new one, so a reference handed out by
		// getACID stays attached to the record.
		for (int inx = 0; inx < ID_size(); inx++) {

			ID[inx] = 0;
		}
		MHG = 0;
		IAS_IM = 0;
		IAS_AS = 0;
		TAS = 0;
		SAS_SAS = 0;
		SAS_SOURCE = 0;
		SAS_ALT = 0;
		FSS_MV = 0;
		FSS_AH = 0;
		FSS_AM = 0;
		FSS_ALTITUDE = 0;
		TIS_NAV = 0;
		TIS_NVB = 0;
		VectorTID.clear();
		COM_COM = 0;
		COM_STAT = 0;
		COM_SSC = 0;
		COM_ARC = 0;
		COM_AIC = 0;
		COM_B1A = 0;
		COM_B1B = 0;
		SAB_AC = 0;
		SAB_MN = 0;
		SAB_DC = 0;
		SAB_GBS = 0;
		SAB_STAT = 0;
		ACAS = 0;
		BVR = 0;
		GVR = 0;
		RAN = 0;
		TAR_TI = 0;
		TAR_ROT = 0;
		TAN = 0;
		GSP = 0;
		VUN = 0;
		MET_WS = 0;
		MET_WD = 0;
		MET_TMP = 0;
		MET_TRB = 0;
		MET_WSPED = 0;
		MET_WDIR = 0;
		MET_TEMP = 0;
		MET_TURB = 0;
		ECAT = 0;
		POS_LAT = 0;
		POS_LON = 0;
		GAL = 0;
		PUN = 0;
		VECTOR_MS_MB.clear();
		IARS = 0;
		MAC = 0;
		BPS = 0;
		presence = false;
	}
	
	/**
	 * The presence-bit accessors store the byte as given, with no masking. They do not touch FX
	 * bits or the presence flag. For example, setting the COM bit this way while FX0 is 0 leaves
	 * COM out of the output, because the second header byte is never written.
	 */
	public byte getADR_presenceXX() {

		return ADR_presenceXX;
	}
	public void  setADR_presenceXX(byte val) {

        ADR_presenceXX = val;
	}
	public byte getID_presenceXX() {

		return ID_presenceXX;
	}
	public void  setID_presenceXX(byte val) {

        ID_presenceXX = val;
	}
	public byte getMHG_presenceXX() {

		return MHG_presenceXX;
	}
	public void  setMHG_presenceXX(byte val) {

        MHG_presenceXX = val;
	}
	public byte getIAS_presenceXX() {

		return IAS_presenceXX;
	}
	public void  setIAS_presenceXX(byte val) {

        IAS_presenceXX = val;
	}
	public byte getTAS_presenceXX() {

		return TAS_presenceXX;
	}
	public void  setTAS_presenceXX(byte val) {

        TAS_presenceXX = val;
	}
	public byte getSAL_presenceXX() {

		return SAL_presenceXX;
	}
	public void  setSAL_presenceXX(byte val) {

        SAL_presenceXX = val;
	}
	public byte getFSS_presenceXX() {

		return FSS_presenceXX;
	}
	public void  setFSS_presenceXX(byte val) {

        FSS_presenceXX = val;
	}
	public byte getTIS_presenceXX() {

		return TIS_presenceXX;
	}
	public void  setTIS_presenceXX(byte val) {

        TIS_presenceXX = val;
	}
	public byte getTID_presenceXX() {

		return TID_presenceXX;
	}
	public void  setTID_presenceXX(byte val) {

        TID_presenceXX = val;
	}
	public byte getCOM_presenceXX() {

		return COM_presenceXX;
	}
	public void  setCOM_presenceXX(byte val) {

        COM_presenceXX = val;
	}
	public byte getSAB_presenceXX() {

		return SAB_presenceXX;
	}
	public void  setSAB_presenceXX(byte val) {

        SAB_presenceXX = val;
	}
	public byte getACS_presenceXX() {

		return ACS_presenceXX;
	}
	public void  setACS_presenceXX(byte val) {

        ACS_presenceXX = val;
	}
	public byte getBVR_presenceXX() {

		return BVR_presenceXX;
	}
	public void  setBVR_presenceXX(byte val) {

        BVR_presenceXX = val;
	}
	public byte getGVR_presenceXX() {

		return GVR_presenceXX;
	}
	public void  setGVR_presenceXX(byte val) {

        GVR_presenceXX = val;
	}
	public byte getRAN_presenceXX() {

		return RAN_presenceXX;
	}
	public void  setRAN_presenceXX(byte val) {

        RAN_presenceXX = val;
	}
	public byte getTAR_presenceXX() {

		return TAR_presenceXX;
	}
	public void  setTAR_presenceXX(byte val) {

        TAR_presenceXX = val;
	}
	public byte getTAN_presenceXX() {

		return TAN_presenceXX;
	}
	public void  setTAN_presenceXX(byte val) {

        TAN_presenceXX = val;
	}
	public byte getGSP_presenceXX() {

		return GSP_presenceXX;
	}
	public void  setGSP_presenceXX(byte val) {

        GSP_presenceXX = val;
	}
	public byte getVUN_presenceXX() {

		return VUN_presenceXX;
	}
	public void  setVUN_presenceXX(byte val) {

        VUN_presenceXX = val;
	}
	public byte getMET_presenceXX() {

		return MET_presenceXX;
	}
	public void  setMET_presenceXX(byte val) {

        MET_presenceXX = val;
	}
	public byte getEMC_presenceXX() {

		return EMC_presenceXX;
	}
	public void  setEMC_presenceXX(byte val) {

        EMC_presenceXX = val;
	}
	public byte getPOS_presenceXX() {

		return POS_presenceXX;
	}
	public void  setPOS_presenceXX(byte val) {

        POS_presenceXX = val;
	}
	public byte getGAL_presenceXX() {

		return GAL_presenceXX;
	}
	public void  setGAL_presenceXX(byte val) {

        GAL_presenceXX = val;
	}
	public byte getPUN_presenceXX() {

		return PUN_presenceXX;
	}
	public void  setPUN_presenceXX(byte val) {

        PUN_presenceXX = val;
	}
	public byte getMB_presenceXX() {

		return MB_presenceXX;
	}
	public void  setMB_presenceXX(byte val) {

        MB_presenceXX = val;
	}
	public byte getIAR_presenceXX() {

		return IAR_presenceXX;
	}
	public void  setIAR_presenceXX(byte val) {

        IAR_presenceXX = val;
	}
	public byte getMAC_presenceXX() {

		return MAC_presenceXX;
	}
	public void  setMAC_presenceXX(byte val) {

        MAC_presenceXX = val;
	}
	public byte getBPS_presenceXX() {

		return BPS_presenceXX;
	}
	public void  setBPS_presenceXX(byte val) {

        BPS_presenceXX = val;
	}

	/**
	 * Packs the seven first-byte presence bits and FX0 into the byte at currentlen. Returns 1, or
	 * -1 if that byte lies at or past maxlen. Example: ADR and TAS present with FX0 = 1 gives 0x80
	 * | 0x08 | 0x01 = 0x89.
	 */
	int composeVariable_1(byte[] outbuf, int currentlen,int maxlen) {
		if (currentlen + 1 > maxlen)
			return (-1);
		// The plain assignment overwrites whatever the buffer held; the lines after it OR their
		// bits onto this fresh value.
		outbuf[currentlen] = (byte) (ADR_presenceXX << 7);
		outbuf[currentlen] |= (byte) (ID_presenceXX << 6);
		outbuf[currentlen] |= (byte) (MHG_presenceXX << 5);
		outbuf[currentlen] |= (byte) (IAS_presenceXX << 4);
		outbuf[currentlen] |= (byte) (TAS_presenceXX << 3);
		outbuf[currentlen] |= (byte) (SAL_presenceXX << 2);
		outbuf[currentlen] |= (byte) (FSS_presenceXX << 1);
		outbuf[currentlen] |= FX0;
		return 1;
	}

	// --------------------------------------------------------
	// decompose_variable_1()
	// --------------------------------------------------------
	int decomposeVariable_1(byte[] inpbuf, int currentlen,int maxlen) {
		if (currentlen + 1 > maxlen)
			return (-1);
		// Java sign-extends the byte before shifting, so each result is masked with 0x01. For
		// example, 0x89, which is negative as a Java byte, still yields ADR = 1, TAS = 1 and FX0 =
		// 1 with the other bits 0.
		ADR_presenceXX = (byte) ((inpbuf[currentlen] >> 7) & 0x01);
		ID_presenceXX = (byte) ((inpbuf[currentlen] >> 6) & 0x01);
		MHG_presenceXX = (byte) ((inpbuf[currentlen] >> 5) & 0x01);
		IAS_presenceXX = (byte) ((inpbuf[currentlen] >> 4) & 0x01);
		TAS_presenceXX = (byte) ((inpbuf[currentlen] >> 3) & 0x01);
		SAL_presenceXX = (byte) ((inpbuf[currentlen] >> 2) & 0x01);
		FSS_presenceXX = (byte) ((inpbuf[currentlen] >> 1) & 0x01);
		FX0 = (byte) (inpbuf[currentlen] & 0x01);
		return 1;
	}

	// --------------------------------------------------------
	// compose_variable_2()
	// --------------------------------------------------------
	int composeVariable_2(byte[] outbuf, int currentlen,int maxlen) {
		if (currentlen + 1 > maxlen)
			return (-1);
		outbuf[currentlen] = (byte) (TIS_presenceXX << 7);
		outbuf[currentlen] |= (byte) (TID_presenceXX << 6);
		outbuf[currentlen] |= (byte) (COM_presenceXX << 5);
		outbuf[currentlen] |= (byte) (SAB_presenceXX << 4);
		outbuf[currentlen] |= (byte) (ACS_presenceXX << 3);
		outbuf[currentlen] |= (byte) (BVR_presenceXX << 2);
		outbuf[currentlen] |= (byte) (GVR_presenceXX << 1);
		outbuf[currentlen] |= FX1;
		return 1;
	}

	// --------------------------------------------------------
	// decompose_variable_2()
	// --------------------------------------------------------
	int decomposeVariable_2(byte[] inpbuf, int currentlen,int maxlen) {
		if (currentlen + 1 > maxlen)
			return (-1);
		TIS_presenceXX = (byte) ((inpbuf[currentlen] >> 7) & 0x01);
		TID_presenceXX = (byte) ((inpbuf[currentlen] >> 6) & 0x01);
		COM_presenceXX = (byte) ((inpbuf[currentlen] >> 5) & 0x01);
		SAB_presenceXX = (byte) ((inpbuf[currentlen] >> 4) & 0x01);
		ACS_presenceXX = (byte) ((inpbuf[currentlen] >> 3) & 0x01);
		BVR_presenceXX = (byte) ((inpbuf[currentlen] >> 2) & 0x01);
		GVR_presenceXX = (byte) ((inpbuf[currentlen] >> 1) & 0x01);
		FX1 = (byte) (inpbuf[currentlen] & 0x01);
		return 1;
	}

	// --------------------------------------------------------
	// compose_variable_3()
	// --------------------------------------------------------
	int composeVariable_3(byte[] outbuf, int currentlen,int maxlen) {
		if (currentlen + 1 > maxlen)
			return (-1);
		outbuf[currentlen] = (byte) (RAN_presenceXX << 7);
		outbuf[currentlen] |= (byte) (TAR_presenceXX << 6);
		outbuf[currentlen] |= (byte) (TAN_presenceXX << 5);
		outbuf[currentlen] |= (byte) (GSP_presenceXX << 4);
		outbuf[currentlen] |= (byte) (VUN_presenceXX << 3);
		outbuf[currentlen] |= (byte) (MET_presenceXX << 2);
		outbuf[currentlen] |= (byte) (EMC_presenceXX << 1);
		outbuf[currentlen] |= FX2;
		return 1;
	}

	// --------------------------------------------------------
	// decompose_variable_3()
	// --------------------------------------------------------
	int decomposeVariable_3(byte[] inpbuf, int currentlen,int maxlen) {
		if (currentlen + 1 > maxlen)
			return (-1);
		RAN_presenceXX = (byte) ((inpbuf[currentlen] >> 7) & 0x01);
		TAR_presenceXX = (byte) ((inpbuf[currentlen] >> 6) & 0x01);
		TAN_presenceXX = (byte) ((inpbuf[currentlen] >> 5) & 0x01);
		GSP_presenceXX = (byte) ((inpbuf[currentlen] >> 4) & 0x01);
		VUN_presenceXX = (byte) ((inpbuf[currentlen] >> 3) & 0x01);
		MET_presenceXX = (byte) ((inpbuf[currentlen] >> 2) & 0x01);
		EMC_presenceXX = (byte) ((inpbuf[currentlen] >> 1) & 0x01);
		FX2 = (byte) (inpbuf[currentlen] & 0x01);
		return 1;
	}

	// --------------------------------------------------------
	// compose_variable_4()
	// --------------------------------------------------------
	int composeVariable_4(byte[] outbuf, int currentlen,int maxlen) {
		if (currentlen + 1 > maxlen)
			return (-1);
		outbuf[currentlen] = (byte) (POS_presenceXX << 7);
		outbuf[currentlen] |= (byte) (GAL_presenceXX << 6);
		outbuf[currentlen] |= (byte) (PUN_presenceXX << 5);
		outbuf[currentlen] |= (byte) (MB_presenceXX << 4);
		outbuf[currentlen] |= (byte) (IAR_presenceXX << 3);
		outbuf[currentlen] |= (byte) (MAC_presenceXX << 2);
		outbuf[currentlen] |= (byte) (BPS_presenceXX << 1);
		outbuf[currentlen] |= FX3;
		return 1;
	}

	// --------------------------------------------------------
	// decompose_variable_4()
	// --------------------------------------------------------
	int decomposeVariable_4(byte[] inpbuf, int currentlen,int maxlen) {
		if (currentlen + 1 > maxlen)
			return (-1);
		POS_presenceXX = (byte) ((inpbuf[currentlen] >> 7) & 0x01);
		GAL_presenceXX = (byte) ((inpbuf[currentlen] >> 6) & 0x01);
		PUN_presenceXX = (byte) ((inpbuf[currentlen] >> 5) & 0x01);
		MB_presenceXX = (byte) ((inpbuf[currentlen] >> 4) & 0x01);
		IAR_presenceXX = (byte) ((inpbuf[currentlen] >> 3) & 0x01);
		MAC_presenceXX = (byte) ((inpbuf[currentlen] >> 2) & 0x01);
		BPS_presenceXX = (byte) ((inpbuf[currentlen] >> 1) & 0x01);
		FX3 = (byte) (inpbuf[currentlen] & 0x01);
		return 1;
	}

	// --------------------------------------------------------
	// compose__field_4()
	// --------------------------------------------------------
	int composeField4(byte[] outbuf, int currentlen,int maxlen) {
		int len = 0;
		if (currentlen + (2) > maxlen)
			return (-1);
		outbuf[currentlen] = (byte) (IAS_IM << 7);
		// The post-increments make this OR land on offset 0, on top of the IM bit, and the next
		// write land on offset 1, leaving len at 2.
		outbuf[currentlen + len++] |= (byte) ((IAS_AS >> 8) & 0x7f);
		outbuf[currentlen + len++] = (byte) (IAS_AS & 0xff);
		return len;
	}

	// --------------------------------------------------------
	// decompose_field_4()
	// --------------------------------------------------------
	int decomposeField4(byte[] inpbuf, int currentlen,int maxlen) {
		int len = 0;
		if (currentlen + (2) > maxlen)
			return (-1);
		IAS_IM = (byte) ((inpbuf[currentlen] >> 7) & 0x01);
		IAS_AS = (short) ((inpbuf[currentlen + len++] & 0x7f) << 8);
		IAS_AS |= (short) (inpbuf[currentlen + len++]) & 0x00FF;
		return len;
	}

	// --------------------------------------------------------
	// compose_field_6()
	// --------------------------------------------------------
	int composeField6(byte[] outbuf, int currentlen,int maxlen) {
		int len = 0;
		if (currentlen + (2) > maxlen)
			return (-1);
		outbuf[currentlen] = (byte) (SAS_SAS << 7);
		outbuf[currentlen] |= (byte) (SAS_SOURCE << 5);
		outbuf[currentlen + len++] |= (byte) ((SAS_ALT >> 8) & 0x1f);
		outbuf[currentlen + len++] = (byte) (SAS_ALT & 0xff);
		return len;
	}

	// --------------------------------------------------------
	// decompose_field_6()
	// --------------------------------------------------------
	int decomposeField6(byte[] inpbuf, int currentlen,int maxlen) {
		int len = 0;
		if (currentlen + (2) > maxlen)
			return (-1);
		SAS_SAS = (byte) ((inpbuf[currentlen] >> 7) & 0x01);
		SAS_SOURCE = (byte) ((inpbuf[currentlen] >> 5) & 0x03);
		// sign-extend the 13-bit altitude
		SAS_ALT = (short) ((inpbuf[currentlen + len++] & 0x1f) << 27 >> 19);
		SAS_ALT |= ((short) inpbuf[currentlen + len++]) & 0xff;
		return len;
	}

	// --------------------------------------------------------
	// compose__field_7()
	// --------------------------------------------------------
	int composeField7(byte[] outbuf, int currentlen,int maxlen) {
		int len = 0;
		if (currentlen + (2) > maxlen)
			return (-1);
		outbuf[currentlen] = (byte) (FSS_MV << 7);
		outbuf[currentlen] |= (byte) (FSS_AH << 6);
		outbuf[currentlen] |= (byte) (FSS_AM << 5);
		outbuf[currentlen + len++] |= (byte) ((FSS_ALTITUDE >> 8) & 0x1f);
		outbuf[currentlen + len++] = (byte) (FSS_ALTITUDE & 0xff);
		return len;
	}

	// --------------------------------------------------------
	// decompose_field_7()
	// --------------------------------------------------------
	int decomposeField7(byte[] inpbuf, int currentlen,int maxlen) {
		int len = 0;
		if (currentlen + (2) > maxlen)
			return (-1);
		FSS_MV = (byte) ((inpbuf[currentlen] >> 7) & 0x01);
		FSS_AH = (byte) ((inpbuf[currentlen] >> 6) & 0x01);
		FSS_AM = (byte) ((inpbuf[currentlen] >> 5) & 0x01);
		// Sign-extends the 13-bit altitude the same way as field 6. Example: 0x10 0x00 decodes to
		// -4096.
		FSS_ALTITUDE = (short) ((inpbuf[currentlen + len++] & 0x1f) << 27 >> 19);
		FSS_ALTITUDE |= ((short) inpbuf[currentlen + len++]) & 0xff;
		return len;
	}

	// --------------------------------------------------------
	// compose__field_8()
	// --------------------------------------------------------
	int composeField8(byte[] outbuf, int currentlen,int maxlen) {
		if (currentlen + (1) > maxlen)
			return (-1);
		outbuf[currentlen] = (byte) (TIS_NAV << 7);
		outbuf[currentlen] |= (byte) (TIS_NVB << 6);
		return 1;
	}

	// --------------------------------------------------------
	// decompose_field_8()
	// --------------------------------------------------------
	int decomposeField8(byte[] inpbuf, int currentlen,int maxlen) {
		if (currentlen + (1) > maxlen)
			return (-1);
		TIS_NAV = (byte) ((inpbuf[currentlen] >> 7) & 0x01);
		TIS_NVB = (byte) ((inpbuf[currentlen] >> 6) & 0x01);
		return 1;
	}

	// --------------------------------------------------------
	// compose_field_10()
	// --------------------------------------------------------
	int composeField10(byte[] outbuf, int currentlen,int maxlen) {
		int len = 0;
		if (currentlen + (2) > maxlen)
			return (-1);
		outbuf[currentlen] = (byte) (COM_COM << 5);
		// The post-increment here moves len to the second byte. The post-increment on the last
		// line of the second byte leaves len at 2, the return value.
		outbuf[currentlen + len++] |= (byte) (COM_STAT << 2);
		outbuf[currentlen + len] = (byte) (COM_SSC << 7);
		outbuf[currentlen + len] |= (byte) (COM_ARC << 6);
		outbuf[currentlen + len] |= (byte) (COM_AIC << 5);
		outbuf[currentlen + len] |= (byte) (COM_B1A << 4);
		outbuf[currentlen + len++] |= (byte) (COM_B1B );
		return len;
	}

	// --------------------------------------------------------
	// decompose_field_10()
	// --------------------------------------------------------
	int decomposeField10(byte[] inpbuf, int currentlen,int maxlen) {
		int len = 0;
		if (currentlen + (2) > maxlen)
			return (-1);
		COM_COM = (byte) ((inpbuf[currentlen] >> 5) & 0x07);
		COM_STAT = (byte) ((inpbuf[currentlen + len++] >> 2) & 0x07);
		COM_SSC = (byte) ((inpbuf[currentlen + len] >> 7) & 0x01);
		COM_ARC = (byte) ((inpbuf[currentlen + len] >> 6) & 0x01);
		COM_AIC = (byte) ((inpbuf[currentlen + len] >> 5) & 0x01);
		COM_B1A = (byte) ((inpbuf[currentlen + len] >> 4) & 0x01);
		COM_B1B = (byte) ((inpbuf[currentlen + len++]) & 0x0f);
		return len;
	}

	// --------------------------------------------------------
	// compose__field_11()
	// --------------------------------------------------------
	int composeField11(byte[] outbuf, int currentlen,int maxlen) {
		int len = 0;
		if (currentlen + (2) > maxlen)
			return (-1);
		outbuf[currentlen] = (byte) (SAB_AC << 6);
		outbuf[currentlen] |= (byte) (SAB_MN << 4);
		outbuf[currentlen] |= (byte) (SAB_DC << 2);
		outbuf[currentlen] |= (byte) (SAB_GBS << 1);
		++len;
		outbuf[currentlen + len] = (byte) SAB_STAT;
		++len;
		return len;
	}

	// --------------------------------------------------------
	// decompose_field_11()
	// --------------------------------------------------------
	int decomposeField11(byte[] inpbuf, int currentlen,int maxlen) {
		int len = 0;
		if (currentlen + (2) > maxlen)
			return (-1);
		SAB_AC = (byte) ((inpbuf[currentlen] >> 6) & 0x03);
		SAB_MN = (byte) ((inpbuf[currentlen] >> 4) & 0x03);
		SAB_DC = (byte) ((inpbuf[currentlen] >> 2) & 0x03);
		SAB_GBS = (byte) ((inpbuf[currentlen] >> 1) & 0x01);
		++len;
		SAB_STAT = (byte) ((inpbuf[currentlen + len]) & 0x0f);
		++len;
		return len;
	}

	// --------------------------------------------------------
	// compose_field_16()
	// --------------------------------------------------------
	int composeField16(byte[] outbuf, int currentlen,int maxlen) {
		int len = 0;
		if (currentlen + (2) > maxlen)
			return (-1);
		outbuf[currentlen] = (byte) (TAR_TI << 6);
		++len;
		outbuf[currentlen + len] = (byte) (TAR_ROT << 1);
		++len;
		return len;
	}

	// --------------------------------------------------------
	// decompose_field_16()
	// --------------------------------------------------------
	int decomposeField16(byte[] inpbuf, int currentlen,int maxlen) {
		int len = 0;
		if (currentlen + (2) > maxlen)
			return (-1);
		TAR_TI = (byte) ((inpbuf[currentlen] >> 6) & 0x01);
		++len;
		TAR_ROT = (byte) ((inpbuf[currentlen + len] >> 1) & 0x7f);
		++len;
		return len;
	}

	// --------------------------------------------------------
	// compose__field_20()
	// --------------------------------------------------------
	int composeField20(byte[] outbuf, int currentlen,int maxlen) {
		int len = 0;
		if (currentlen + (MET_size()) > maxlen)
			return (-1);
		outbuf[currentlen] = (byte) (MET_WS << 7);
		outbuf[currentlen] |= (byte) (MET_WD << 6);
		outbuf[currentlen] |= (byte) (MET_TMP << 5);
		outbuf[currentlen] |= (byte) (MET_TRB << 4);
		++len;
		Constants.Byte2ToStr(outbuf, currentlen + len, MET_WSPED);
		len += 2;
		Constants.Byte2ToStr(outbuf, currentlen + len,  MET_WDIR);
		len += 2;
		Constants.Byte2ToStr(outbuf, currentlen + len, (MET_TEMP));
		len += 2;
		outbuf[currentlen + len] = (byte) (MET_TURB );
		++len;
		return len;
	}

	// --------------------------------------------------------
	// decompose_field_20()
	// --------------------------------------------------------
	int decomposeField20(byte[] inpbuf, int currentlen,int maxlen) {
		int len = 0;
		if (currentlen + (MET_size()) > maxlen)
			return (-1);
		MET_WS = (byte) ((inpbuf[currentlen] >> 7) & 0x01);
		MET_WD = (byte) ((inpbuf[currentlen] >> 6) & 0x01);
		MET_TMP = (byte) ((inpbuf[currentlen] >> 5) & 0x01);
		MET_TRB = (byte) ((inpbuf[currentlen] >> 4) & 0x01);
		++len;
		this.MET_WSPED = Constants.StrToByte2(inpbuf, currentlen + len);
		len += 2;
		this.MET_WDIR = Constants.StrToByte2(inpbuf, currentlen + len);
		len += 2;
		this.MET_TEMP = Constants.StrToByte2(inpbuf, currentlen + len);
		len += 2;
		MET_TURB = (inpbuf[currentlen + len]);
		++len;
		return len;
	}

	/**
	 * Writes the header bytes, then each present item, starting at currentlen. maxlen bounds the
	 * indexes it may use. Returns the bytes written, 0 when presence is false, or -1 when an item
	 * does not fit, in which case earlier bytes may already be written. Example: a record where
	 * only setADR was called writes header 0x80 plus 3 address bytes and returns 4.
	 */
	public int SERIALIZE(byte[] outbuf, int currentlen,int maxlen) {
		// decl
		int len = 0;
		int totlen = 0;
		int inx = 0;

		if (presence == false)
			return 0;

		// Variable 1
		len = composeVariable_1(outbuf, currentlen + totlen,maxlen);
		if (len == -1)
			return (-1);

		totlen += len;

		// Variable 2
		if (FX0 == 1) {
			if (currentlen + 1 > maxlen)
				return (-1);
			len = composeVariable_2(outbuf, currentlen + totlen,maxlen);
			if (len == -1)
				return (-1);

			totlen += len;
		}

		// Variable 3
		if (FX1 == 1) {
			if (currentlen + 1 > maxlen)
				return (-1);
			len = composeVariable_3(outbuf, currentlen + totlen,maxlen);
			if (len == -1)
				return (-1);

			totlen += len;
		}

		// Variable 4
		if (FX2 == 1) {
			if (currentlen + 1 > maxlen)
				return (-1);
			len = composeVariable_4(outbuf, currentlen + totlen,maxlen);
			if (len == -1)
				return (-1);

			totlen += len;
		}

		// Field 0
		if (ADR_presenceXX == 1) {
			if (currentlen + totlen + 3 > maxlen)
				return (-1);
			Constants.Byte3ToStr(outbuf, currentlen + totlen, this.ADR);
			totlen += 3;
		}

		// Field 1
		if (ID_presenceXX == 1) {
			if (currentlen + totlen + (ID_size()) > maxlen)
				return (-1);
			for (inx = 0; inx < ID_size(); inx++) {
				outbuf[currentlen + totlen + inx] = this.ID[inx];
			}
			// inx leaves the loop at ID_size(), so this adds 6.
			totlen += inx;
		}

		// Field 2
		if (MHG_presenceXX == 1) {
			if (currentlen + totlen + 2 > maxlen)
				return (-1);

			Constants.Byte2ToStr(outbuf, currentlen + totlen, this.MHG);
			totlen += 2;
		}

		// Field  4
		if (IAS_presenceXX == 1) {

			len = composeField4(outbuf, currentlen + totlen,maxlen);
			if (len == -1)
				return (-1);
			totlen += len;
		}

		// Field 5
		if (TAS_presenceXX == 1) {

			if (currentlen + totlen + 2 > maxlen)
				return (-1);

			Constants.Byte2ToStr(outbuf, currentlen + totlen, this.TAS);
			totlen += 2;
		}

		// Field  6
		if (SAL_presenceXX == 1) {

			len = composeField6(outbuf, currentlen + totlen,maxlen);
			if (len == -1)
				return (-1);
			totlen += len;
		}

		// Field 7
		if (FSS_presenceXX == 1) {
			len = composeField7(outbuf, currentlen + totlen,maxlen);
			if (len == -1)
				return (-1);
			totlen += len;
		}

		// Field 8
		if (TIS_presenceXX == 1) {
			len = composeField8(outbuf, currentlen + totlen,maxlen);
			if (len == -1)
				return (-1);
			totlen += len;
		}

		// Field  9s
		if (TID_presenceXX == 1) {
			// The count is written as a single byte, and then each entry encodes itself and
			// reports its own length. A null entry or a failed entry aborts the whole record with
			// -1.
			int rep = 0;
			Ci062_380_TrajectoryIntentData data = null;

			rep = VectorTID.size();

			if (currentlen + totlen + 1 > maxlen)
				return (-1);
			outbuf[currentlen + totlen] = (byte) rep;
			++totlen;

			for (inx = 0; inx < rep; inx++) {
				data = VectorTID.get(inx);
				if (data == null)
					return -1;

				len = data.SERIALIZE(outbuf, currentlen + totlen,maxlen);
				if (len == -1)
					return -1;
				totlen += len;
			}
		}

		// Field 10
		if (COM_presenceXX == 1) {
			len = composeField10(outbuf, currentlen + totlen,maxlen);
			if (len == -1)
				return (-1);
			totlen += len;
		}

		// Field 11
		if (SAB_presenceXX == 1) {
			len = composeField11(outbuf, currentlen + totlen,maxlen);
			if (len == -1)
				return (-1);
			totlen += len;
		}

		// Field 12
		if (ACS_presenceXX == 1) {
			// The ACAS item is a fixed 7 bytes, checked as one block before it is written.
			if (currentlen + totlen + (ACAS_size()) > maxlen)
				return (-1);
			Constants.Byte7ToStr(outbuf, currentlen + totlen, this.ACAS);
			totlen += ACAS_size();
		}

		// Field 13
		if (BVR_presenceXX == 1) {

			if (currentlen + totlen + 2 > maxlen)
				return (-1);

			Constants.Byte2ToStr(outbuf, currentlen + totlen, this.BVR);
			totlen += 2;
		}

		// Field 14
		if (GVR_presenceXX == 1) {

			if (currentlen + totlen + 2 > maxlen)
				return (-1);

			Constants.Byte2ToStr(outbuf, currentlen + totlen, this.GVR);
			totlen += 2;
		}

		// Field 15
		if (RAN_presenceXX == 1) {

			if (currentlen + totlen + 2 > maxlen)
				return (-1);

			Constants.Byte2ToStr(outbuf, currentlen + totlen, this.RAN);
			totlen += 2;
		}

		// Field 16
		if (TAR_presenceXX == 1) {
			len = composeField16(outbuf, currentlen + totlen,maxlen);
			if (len == -1)
				return (-1);
			totlen += len;
		}

		// Field 17
		if (TAN_presenceXX == 1) {
			if (currentlen + totlen + 2 > maxlen)
				return (-1);

			Constants.Byte2ToStr(outbuf, currentlen + totlen, this.TAN);
			totlen += 2;
		}
		// Field 18
		if (GSP_presenceXX == 1) {
			if (currentlen + totlen + 2 > maxlen)
				return (-1);
			Constants.Byte2ToStr(outbuf, currentlen + totlen, this.GSP);
			totlen += 2;
		}
		// Field 19
		if (VUN_presenceXX == 1) {
			if (currentlen + totlen + 1 > maxlen)
				return (-1);
			outbuf[currentlen + totlen] = (byte) this.VUN;
			++totlen;
		}

		// Field 20
		if (MET_presenceXX == 1) {
			len = composeField20(outbuf, currentlen + totlen,maxlen);
			if (len == -1)
				return (-1);
			totlen += len;
		}

		// Field 21
		if (EMC_presenceXX == 1) {
			if (currentlen + totlen + 1 > maxlen)
				return (-1);
			outbuf[currentlen + totlen] = (byte) this.ECAT;
			totlen += 1;
		}
		// Field 22
		if (POS_presenceXX == 1) {

			// Both coordinates are checked together, 6 bytes, before either is written.
			if (currentlen + totlen + 6 > maxlen)
				return (-1);
			Constants.Byte3ToStr(outbuf, currentlen + totlen, this.POS_LAT);
			totlen += 3;

			Constants.Byte3ToStr(outbuf, currentlen + totlen, this.POS_LON);
			totlen += 3;
		}

		// Field 23
		if (GAL_presenceXX == 1) {

			if (currentlen + totlen + 2 > maxlen)
				return (-1);

			Constants.Byte2ToStr(outbuf, currentlen + totlen, this.GAL);
			totlen += 2;
		}

		if (PUN_presenceXX == 1) {
			if (currentlen + totlen + 1 > maxlen)
				return (-1);
			outbuf[currentlen + totlen] = (byte) PUN;
			++totlen;
		}

		// MODE S MB DATA
		if (MB_presenceXX == 1) {
			// Uses the same count-then-entries layout as the trajectory data, with the same -1
			// aborts.
			Ci062_380_Mode_S_MB data = null;
			int rep = 0;

			rep = VECTOR_MS_MB.size();

			if (currentlen + totlen + 1 > maxlen)
				return (-1);
			outbuf[currentlen + totlen] = (byte) rep;
			++totlen;

			for (inx = 0; inx < rep; inx++) {
				data = VECTOR_MS_MB.get(inx);
				if (data == null)
					return -1;

				len = data.SERIALIZE(outbuf, currentlen + totlen,maxlen);
				if (len == -1)
					return -1;
				totlen += len;
			}
		}
		if (IAR_presenceXX == 1) {
			if (currentlen + totlen + 2 > maxlen)
				return (-1);
			Constants.Byte2ToStr(outbuf, currentlen + totlen, (this.IARS));
			totlen += 2;

		}
		if (MAC_presenceXX == 1) {
			if (currentlen + totlen + 2 > maxlen)
				return (-1);
			Constants.Byte2ToStr(outbuf, currentlen + totlen, this.MAC);
			totlen += 2;

		}
		if (BPS_presenceXX == 1) {
			if (currentlen + totlen + 2 > maxlen)
				return (-1);
			Constants.Byte2ToStr(outbuf, currentlen + totlen, (this.BPS));
			totlen += 2;

		}

		// totlen covers the header bytes plus every item written, so the caller can advance its
		// offset by this amount.
		return totlen;
	}

	// ---------------------------------
	// unserialize
	// ---------------------------------
	public int UNSERIALIZE(byte[] inpbuf, int currentlen,int maxlen) {
		// decl
		int len = 0;
		int totlen = 0;
		int inx = 0;

		// Variable 1
		len = decomposeVariable_1(inpbuf, currentlen + totlen,maxlen);
		if (len == -1)
			return (-1);
		totlen += len;

		// Variable 2
		if (FX0 == 1) {
			if (currentlen + totlen + 1 > maxlen)
				return (-1);

			len = decomposeVariable_2(inpbuf, currentlen + totlen,maxlen);

			if (len == -1)
				return (-1);
			totlen += len;
		}

		// Variable 3
		if (FX1 == 1) {
			if (currentlen + totlen + 1 > maxlen)
				return (-1);

			len = decomposeVariable_3(inpbuf, currentlen + totlen,maxlen);
			if (len == -1)
				return (-1);

			totlen += len;
		}

		// Variable 4
		if (FX2 == 1) {
			if (currentlen + totlen + 1 > maxlen)
				return (-1);
			len = decomposeVariable_4(inpbuf, currentlen + totlen,maxlen);
			if (len == -1)
				return (-1);

			totlen += len;

		}

		// field 0
		if (ADR_presenceXX == 1) {
			if (currentlen + totlen + 3 > maxlen)
				return (-1);
			// Read with StrToUByte3, the counterpart of the Byte3ToStr call in SERIALIZE.
			this.ADR = Constants.StrToUByte3(inpbuf, currentlen + totlen);

			totlen += 3;

		}
		// field 1
		if (ID_presenceXX == 1) {
			if (currentlen + totlen + (ID_size()) > maxlen)
				return (-1);
			for (inx = 0; inx < ID_size(); inx++)
				this.ID[inx] = inpbuf[currentlen + totlen + inx];
			// inx ends at ID_size(), so 6 bytes are consumed.
			totlen += inx;

		}
		// field 2
		if (MHG_presenceXX == 1) {
			if (currentlen + totlen + 2 > maxlen)
				return (-1);
			this.MHG = Constants.StrToByte2(inpbuf, currentlen + totlen);
			totlen += 2;

		}

		// field  4
		if (IAS_presenceXX == 1) {
			len = decomposeField4(inpbuf, currentlen + totlen,maxlen);
			if (len == -1)
				return (-1);
			totlen += len;
		}

		// field 5
		if (TAS_presenceXX == 1) {
			if (currentlen + totlen + 2 > maxlen)
				return (-1);
			this.TAS = Constants.StrToByte2(inpbuf, currentlen + totlen);
			totlen += 2;

		}

		// field  6
		if (SAL_presenceXX == 1) {
			len = decomposeField6(inpbuf, currentlen + totlen,maxlen);
			if (len == -1)
				return (-1);
			totlen += len;
		}

		// Field 7
		if (FSS_presenceXX == 1) {
			len = decomposeField7(inpbuf, currentlen + totlen,maxlen);
			if (len == -1)
				return (-1);
			totlen += len;
		}
		if (TIS_presenceXX == 1) {
			len = decomposeField8(inpbuf, currentlen + totlen,maxlen);
			if (len == -1)
				return (-1);
			totlen += len;
		}
		// Field  9s
		if (TID_presenceXX == 1) {
			int rep = 0;

			if (currentlen + totlen + 1 > maxlen)
				return (-1);
			// The count is masked with 0xff so it ranges from 0 to 255 even when the byte is above
			// 0x7F. A count of 0 consumes only this byte.
			rep = (inpbuf[currentlen + totlen]) & 0xff;
			totlen += 1;

			for (inx = 0; inx < rep; inx++) {

				// A fresh entry is decoded for each repetition. setTrajectory appends an entry
				// built from it and also raises the TID bit, FX0 and presence.
				Ci062_380_TrajectoryIntentData data = new Ci062_380_TrajectoryIntentData();

				len = data.UNSERIALIZE(inpbuf, currentlen + totlen,maxlen);
				if (len == -1)
					return -1;
				setTrajectory(data);
				totlen += len;

			}
		}
		// Field 10
		if (COM_presenceXX == 1) {
			len = decomposeField10(inpbuf, currentlen + totlen,maxlen);
			if (len == -1)
				return (-1);
			totlen += len;
		}

		// Field 11
		if (SAB_presenceXX == 1) {
			len = decomposeField11(inpbuf, currentlen + totlen,maxlen);
			if (len == -1)
				return (-1);
			totlen += len;
		}

		// Field 12
		if (ACS_presenceXX == 1) {
			if (currentlen + totlen + (ACAS_size()) > maxlen)
				return (-1);

			this.ACAS = Constants.StrToByte7(inpbuf, currentlen + totlen);
			totlen += (ACAS_size());
		}

		// Field 13
		if (BVR_presenceXX == 1) {
			if (currentlen + totlen + 2 > maxlen)
				return (-1);
			this.BVR = Constants.StrToByte2(inpbuf, currentlen + totlen);
			totlen += 2;

		}

		// Field 14
		if (GVR_presenceXX == 1) {
			if (currentlen + totlen + 2 > maxlen)
				return (-1);
			this.GVR = Constants.StrToByte2(inpbuf, currentlen + totlen);
			totlen += 2;

		}

		// Field 15
		if (RAN_presenceXX == 1) {
			if (currentlen + totlen + 2 > maxlen)
				return (-1);
			this.RAN = Constants.StrToByte2(inpbuf, currentlen + totlen);
			totlen += 2;

		}
		// Field 16
		if (TAR_presenceXX == 1) {
			len = decomposeField16(inpbuf, currentlen + totlen,maxlen);
			if (len == -1)
				return (-1);
			totlen += len;
		}
		// Field 17
		if (TAN_presenceXX == 1) {
			if (currentlen + totlen + 2 > maxlen)
				return (-1);
			this.TAN = Constants.StrToByte2(inpbuf, currentlen + totlen);
			totlen += 2;

		}if (GSP_presenceXX == 1) {
			if (currentlen + totlen + 2 > maxlen)
				return (-1);
			this.GSP = Constants.StrToByte2(inpbuf, currentlen + totlen);
			totlen += 2;

		}if (VUN_presenceXX == 1) {
			if (currentlen + totlen + 1 > maxlen)
				return (-1);
			this.VUN = inpbuf[currentlen + totlen];
			totlen += 1;

		}
		if (MET_presenceXX == 1) {
			len = decomposeField20(inpbuf, currentlen + totlen,maxlen);
			
			if (len == -1)
				return (-1);
			totlen += len;
		}if (EMC_presenceXX == 1) {
			if (currentlen + totlen + 1 > maxlen)
				return (-1);
			this.ECAT = inpbuf[currentlen + totlen];
			totlen += 1;

		}if (POS_presenceXX == 1) {
			if (currentlen + totlen + 6 > maxlen)
				return (-1);
			// Latitude and longitude use StrToSByte3, unlike the StrToUByte3 used for the address.
			this.POS_LAT = Constants.StrToSByte3(inpbuf, currentlen + totlen);
			totlen += 3;

			this.POS_LON = Constants.StrToSByte3(inpbuf, currentlen + totlen);
			totlen += 3;

		}if (GAL_presenceXX == 1) {
			if (currentlen + totlen + 2 > maxlen)
				return (-1);
			this.GAL = Constants.StrToByte2(inpbuf, currentlen + totlen);
			totlen += 2;

		}
		if (PUN_presenceXX == 1) {
			if (currentlen + totlen + 1 > maxlen)
				return (-1);
			this.PUN =  inpbuf[currentlen + totlen];
			totlen += 1;

		}
	

		// MODE S MB DATA
		if (MB_presenceXX == 1) {
			int rep = 0;

			if (currentlen + totlen + 1 > maxlen)
				return (-1);
			rep = (inpbuf[currentlen + totlen]) & 0xff;
			totlen += 1;

			for (inx = 0; inx < rep; inx++) {

				// setModeS appends the entry only when that entry's presence flag is true. totlen
				// advances by len either way, so later items stay aligned.
				Ci062_380_Mode_S_MB data = new Ci062_380_Mode_S_MB();

				len = data.UNSERIALIZE(inpbuf, currentlen + totlen,maxlen);
				if (len == -1)
					return -1;
				setModeS(data);
				totlen += len;

			}
		}
		
		if (IAR_presenceXX == 1) {
			if (currentlen + totlen + 2 > maxlen)
				return (-1);
			this.IARS = Constants.StrToByte2(inpbuf, currentlen + totlen);
			totlen += 2;
			
		}
		if (MAC_presenceXX == 1) {
			if (currentlen + totlen + 2 > maxlen)
				return (-1);
			this.MAC = Constants.StrToByte2(inpbuf, currentlen + totlen);
			totlen += 2;
			
		}
		if (BPS_presenceXX == 1) {
			if (currentlen + totlen + 2 > maxlen)
				return (-1);
			this.BPS = Constants.StrToByte2(inpbuf, currentlen + totlen);
			totlen += 2;
			
		}
		// Reached only after every present item has decoded, so presence marks a complete decode.
		presence = true;
		return totlen;

	}

	// ------------------------------------
	// Setters Getters Public Methods
	// ------------------------------------
	public int getADR() {
		return this.ADR;
	}
	/**
	 * Keeps the low 24 bits, so 0x12345678 is stored as 0x345678. No FX bit is needed, because ADR
	 * sits in the always-written first header byte.
	 */
	public void setADR(int val) {
		this.ADR =val& 0x00ffffff;
		presence = true;
		ADR_presenceXX = 1;
	}

	/**
	 * Returns the internal array itself, so writes by the caller change this record.
	 */
	public byte[] getACID() {
		byte[] result = ID;
		return result;
	}
	/**
	 * Copies the first 6 bytes of val. A shorter array throws ArrayIndexOutOfBoundsException
	 * partway through, before any presence flag is set. Extra bytes are ignored.
	 */
	public void setACID(byte[] val) {
		for (int inx = 0; inx < ID_size(); inx++) {

			ID[inx] = val[inx];
		}
		presence = true;
		ID_presenceXX = 1;
	} 

	
	
	public short getMHG() {
		return MHG;
	}

	public void setMHG(short val) {
		MHG = val;
		presence = true;
		MHG_presenceXX = 1;
	}

	public byte getIAS_IM() {
		return IAS_IM;
	}

	/**
	 * Setters for first-header-byte items mask to the wire width and raise only the item's
	 * presence bit and presence, since that header byte is always written.
	 */
	public void setIAS_IM(byte val) {
		IAS_IM = (byte) (val & 0x01);
		presence = true;
		IAS_presenceXX = 1;
	}

	public short getIAS_AS() {
		return IAS_AS;
	}

	/**
	 * Keeps 15 bits, so 0x8001 is stored as 0x0001, leaving bit 15 free for IAS_IM on the wire.
	 */
	public void setIAS_AS(short val) {
		IAS_AS = (short) (val & 0x7fff);
		presence = true;
		IAS_presenceXX = 1;
	}

	public short getTAS() {
		return TAS;
	}

	public void setTAS(short val) {
		TAS = val;
		presence = true;
		TAS_presenceXX = 1;
	}

	public byte getSAS_SAS() {
		return SAS_SAS;
	}

	public void setSAS_SAS(byte val) {
		SAS_SAS = (byte) (val & 0x01);
		presence = true;
		SAL_presenceXX = 1;
	}

	public byte getSAS_SOURCE() {
		return SAS_SOURCE;
	}

	public void setSAS_SOURCE(byte val) {
		SAS_SOURCE = (byte) (val & 0x03);
		presence = true;
		SAL_presenceXX = 1;
	}

	public short getSAS_ALT() {
		return SAS_ALT;
	}

	/**
	 * Stored unmasked, but composeField6 writes only the low 13 bits. Values outside -4096..4095
	 * therefore come back changed after a round trip.
	 */
	public void setSAS_ALT(short val) {
		SAS_ALT = val;
		presence = true;
		SAL_presenceXX = 1;
	}

	public byte getFSS_MV() {
		return FSS_MV;
	}

	public void setFSS_MV(byte val) {
		FSS_MV = (byte) (val & 0x01);
		presence = true;
		FSS_presenceXX = 1;
	}

	public byte getFSS_AH() {
		return FSS_AH;
	}

	public void setFSS_AH(byte val) {
		FSS_AH = (byte) (val & 0x01);
		presence = true;
		FSS_presenceXX = 1;
	}

	public byte getFSS_AM() {
		return FSS_AM;
	}

	public void setFSS_AM(byte val) {
		FSS_AM = (byte) (val & 0x01);
		presence = true;
		FSS_presenceXX = 1;
	}

	public short getFSS_ALTITUDE() {
		return FSS_ALTITUDE;
	}

	/**
	 * As with SAS_ALT, only the low 13 bits survive encoding, so the range that round-trips is
	 * -4096..4095.
	 */
	public void setFSS_ALTITUDE(short val) {
		FSS_ALTITUDE = val;
		presence = true;
		FSS_presenceXX = 1;
	}

	public byte getTIS_NAV() {
		return TIS_NAV;
	}

	/**
	 * Items in the second header byte also set FX0; otherwise SERIALIZE would never write the byte
	 * that holds their presence bit.
	 */
	public void setTIS_NAV(byte val) {
		TIS_NAV = (byte) (val & 0x01);
		presence = true;
		TIS_presenceXX = 1;
		FX0 =1;
	}

	public byte getTIS_NVB() {
		return TIS_NVB;
	}

	public void setTIS_NVB(byte val) {
		TIS_NVB = (byte) (val & 0x01);
		presence = true;
		TIS_presenceXX = 1;
		FX0 =1;
	}

	/**
	 * Returns null for an index at or past the end. A negative index reaches Vector.get, which
	 * throws.
	 */
	public Ci062_380_TrajectoryIntentData getTrajectory(int index) {

		if (index >= VectorTID.size())
			return null;
		return VectorTID.get(index);
	}

	/**
	 * Appends a new entry built from the argument through the entry's constructor, rather than the
	 * argument itself. It then raises the TID bit, FX0 and presence, and returns 0.
	 */
	public int setTrajectory(Ci062_380_TrajectoryIntentData Data) {
		Ci062_380_TrajectoryIntentData data = new Ci062_380_TrajectoryIntentData(
				Data);

		if (VectorTID.add(data) == false)
			return -1;
		FX0 = 1;
		TID_presenceXX = 1;
		presence = true;
		return 0;
	}

	public byte getCOM_COM() {
		return COM_COM;
	}

	public void setCOM_COM(byte val) {
		COM_COM =  (byte) (val & 0x07);
		presence = true;
		COM_presenceXX = 1;
		FX0 = 1;
	}

	public byte getCOM_STAT() {
		return COM_STAT;
	}

	public void setCOM_STAT(byte val) {
		COM_STAT = (byte) (val & 0x07);
		presence = true;
		COM_presenceXX = 1;
		FX0 = 1;
	}

	public byte getCOM_SSC() {
		return COM_SSC;
	}

	public void setCOM_SSC(byte val) {
		COM_SSC = (byte) (val & 0x01);
		presence = true;
		COM_presenceXX = 1;
		FX0 = 1;
	}

	public byte getCOM_ARC() {
		return COM_ARC;
	}

	public void setCOM_ARC(byte val) {
		COM_ARC = (byte) (val & 0x01);
		presence = true;
		COM_presenceXX = 1;
		FX0 = 1;
	}

	public byte getCOM_AIC() {
		return COM_AIC;
	}

	public void setCOM_AIC(byte val) {
		COM_AIC = (byte) (val & 0x01);
		presence = true;
		COM_presenceXX = 1;
		FX0 = 1;
	}

	public byte getCOM_B1A() {
		return COM_B1A;
	}

	public void setCOM_B1A(byte val) {
		COM_B1A = (byte) (val & 0x01);
		presence = true;
		COM_presenceXX = 1;
		FX0 = 1;
	}

	public byte getCOM_B1B() {
		return COM_B1B;
	}

	public void setCOM_B1B(byte val) {
		COM_B1B = (byte) (val & 0x0f);
		presence = true;
		COM_presenceXX = 1;
		FX0 = 1;
	}

	public byte getSAB_AC() {
		return SAB_AC;
	}

	public void setSAB_AC(byte val) {
		SAB_AC = (byte) (val & 0x03);
		presence = true;
		SAB_presenceXX = 1;
		FX0 = 1;
	}

	public byte getSAB_MN() {
		return SAB_MN;
	}

	public void setSAB_MN(byte val) {
		SAB_MN = (byte) (val & 0x03);
		presence = true;
		SAB_presenceXX = 1;
		FX0 = 1;
	}

	public byte getSAB_DC() {
		return SAB_DC;
	}

	public void setSAB_DC(byte val) {
		SAB_DC = (byte) (val & 0x03);
		presence = true;
		SAB_presenceXX = 1;
		FX0 = 1;
	}

	public byte getSAB_GBS() {
		return SAB_GBS;
	}

	public void setSAB_GBS(byte val) {
		SAB_GBS = (byte) (val & 0x01);
		presence = true;
		SAB_presenceXX = 1;
		FX0 = 1;
	}

	public byte getSAB_STAT() {
		return SAB_STAT;
	}

	/**
	 * Masked to 3 bits, although the second byte of field 11 has room for more.
	 */
	public void setSAB_STAT(byte val) {
		SAB_STAT = (byte) (val & 0x07);
		presence = true;
		SAB_presenceXX = 1;
		FX0 = 1;
	}

	public long getACAS() {
		return ACAS;
	}

	/**
	 * Keeps the low 56 bits, the 7 bytes the ACAS item occupies.
	 */
	public void setACAS(long val) {
		ACAS = val & 0x00ffffffffffffffL;
		presence = true;
		ACS_presenceXX = 1;
		FX0 = 1;
	}

	public short getBVR() {
		return BVR;
	}

	public void setBVR(short val) {
		BVR = val;
		presence = true;
		BVR_presenceXX = 1;
		FX0 = 1;
	}

	public short getGVR() {
		return GVR;
	}

	public void setGVR(short val) {
		GVR = val;
		presence = true;
		GVR_presenceXX = 1;
		FX0 = 1;
	}

	public short getRAN() {
		return RAN;
	}

	/**
	 * Third-header-byte items set both FX0 and FX1. If nothing in the second byte is present, that
	 * byte is still written, as 0x01, to carry FX1.
	 */
	public void setRAN(short val) {
		RAN = val;
		presence = true;
		RAN_presenceXX = 1;
		FX0 = 1;
		FX1 = 1;
	}

	public byte getTAR_TI() {
		return TAR_TI;
	}

	public void setTAR_TI(byte val) {
		TAR_TI = (byte) (val & 0x01);
		presence = true;
		TAR_presenceXX = 1;
		FX0 = 1;
		FX1 = 1;
	}

	public byte getTAR_ROT() {
		return TAR_ROT;
	}

	/**
	 * Masked to 7 bits because composeField16 shifts it into bits 7-1 of its byte.
	 */
	public void setTAR_ROT(byte val) {
		TAR_ROT = (byte) (val & 0x007f);
		presence = true;
		TAR_presenceXX = 1;
		FX0 = 1;
		FX1 = 1;
	}

	public short getTAN() {
		return TAN;
	}

	public void setTAN(short val) {
		TAN = val;
		presence = true;
		TAN_presenceXX = 1;
		FX0 = 1;
		FX1 = 1;
	}

	public short getGSP() {
		return GSP;
	}

	public void setGSP(short val) {
		GSP = val;
		presence = true;
		GSP_presenceXX = 1;
		FX0 = 1;
		FX1 = 1;
	}

	public byte getVUN() {
		return VUN;
	}

	public void setVUN(byte val) {
		VUN = val;
		presence = true;
		VUN_presenceXX = 1;
		FX0 = 1;
		FX1 = 1;
	}

	public byte getMET_WS() {
		return MET_WS;
	}

	public void setMET_WS(byte val) {
		MET_WS = (byte) (val & 0x01);
		presence = true;
		MET_presenceXX = 1;
		FX0 = 1;
		FX1 = 1;
	}

	public byte getMET_WD() {
		return MET_WD;
	}

	public void setMET_WD(byte val) {
		MET_WD = (byte) (val & 0x01);
		presence = true;
		MET_presenceXX = 1;
		FX0 = 1;
		FX1 = 1;
	}

	public byte getMET_TMP() {
		return MET_TMP;
	}

	public void setMET_TMP(byte val) {
		MET_TMP = (byte) (val & 0x01);
		presence = true;
		MET_presenceXX = 1;
		FX0 = 1;
		FX1 = 1;
	}

	public byte getMET_TRB() {
		return MET_TRB;
	}

	public void setMET_TRB(byte val) {
		MET_TRB = (byte) (val & 0x01);
		presence = true;
		MET_presenceXX = 1;
		FX0 = 1;
		FX1 = 1;
	}

	public short getMET_WSPED() {
		return MET_WSPED;
	}

	public void setMET_WSPED(short val) {
		MET_WSPED = val;
		presence = true;
		MET_presenceXX = 1;
		FX0 = 1;
		FX1 = 1;
	}

	public short getMET_WDIR() {
		return MET_WDIR;
	}

	public void setMET_WDIR(short val) {
		MET_WDIR = val;
		presence = true;
		MET_presenceXX = 1;
		FX0 = 1;
		FX1 = 1;
	}

	public short getMET_TEMP() {
		return MET_TEMP;
	}

	public void setMET_TEMP(short val) {
		MET_TEMP = val;
		presence = true;
		MET_presenceXX = 1;
		FX0 = 1;
		FX1 = 1;
	}

	public byte getMET_TURB() {
		return MET_TURB;
	}

	/**
	 * Stored as a whole byte, the last of the 8 meteorological bytes.
	 */
	public void setMET_TURB(byte val) {
		MET_TURB = val;
		presence = true;
		MET_presenceXX = 1;
		FX0 = 1;
		FX1 = 1;
	}

	public byte getECAT() {
		return ECAT;
	}

	public void setECAT(byte val) {
		ECAT = val;
		presence = true;
		EMC_presenceXX = 1;
		FX0 = 1;
		FX1 = 1;
	}

	public int getPOS_LAT() {
		return POS_LAT;
	}

	/**
	 * Fourth-header-byte items set FX0, FX1 and FX2, so all three earlier header bytes are written
	 * to reach this one.
	 */
	public void setPOS_LAT(int val) {
		POS_LAT = val;
		presence = true;
		POS_presenceXX = 1;
		FX0 = 1;
		FX1 = 1;
		FX2 = 1;
	}

	public int getPOS_LON() {
		return POS_LON;
	}

	public void setPOS_LON(int val) {
		POS_LON = val;
		presence = true;
		POS_presenceXX = 1;
		FX0 = 1;
		FX1 = 1;
		FX2 = 1;
	}

	public short getGAL() {
		return GAL;
	}

	public void setGAL(short val) {
		GAL = val;
		presence = true;
		GAL_presenceXX = 1;
		FX0 = 1;
		FX1 = 1;
		FX2 = 1;
	}

	public byte getPUN() {
		return PUN;
	}

	/**
	 * Masked to 4 bits before being written as a single byte.
	 */
	public void setPUN(byte val) {
		PUN = (byte) (val & 0x0f);
		presence = true;
		PUN_presenceXX = 1;
		FX0 = 1;
		FX1 = 1;
		FX2 = 1;
	}

	/**
	 * Same bounds rule as getTrajectory: null at or past the end, and a negative index throws.
	 */
	public Ci062_380_Mode_S_MB getModeS(int inx) {

		if (inx >= VECTOR_MS_MB.size())
			return null;
		return VECTOR_MS_MB.get(inx);

	}

	/**
	 * Rejects an entry whose presence is false by returning -1 without changing any flag; a null
	 * argument throws NullPointerException. Otherwise it appends a new entry built from mbData and
	 * raises the MB bit and FX0 through FX2.
	 */
	public int setModeS(Ci062_380_Mode_S_MB mbData) {
		Ci062_380_Mode_S_MB data;
		if (mbData.presence == false)
			return -1;
		data = new Ci062_380_Mode_S_MB(mbData);

		if (VECTOR_MS_MB.add(data) == false)
			return -1;
		MB_presenceXX = 1;
		FX0 = 1;
		FX1 = 1;
		FX2 = 1;
		presence = true;
		return 0;
	}

	public short getIARS() {
		return IARS;
	}

	public void setIARS(short val) {
		IARS = val;
		presence = true;
		IAR_presenceXX = 1;
		FX0 = 1;
		FX1 = 1;
		FX2 = 1;
	}

	public short getMAC() {
		return MAC;
	}

	public void setMAC(short val) {
		MAC = val;
		presence = true;
		MAC_presenceXX = 1;
		FX0 = 1;
		FX1 = 1;
		FX2 = 1;
	}

	public short getBPS() {
		return BPS;
	}

	public void setBPS(short val) {
		// Keeps the low 12 bits, so 0x1234 is stored as 0x0234.
		BPS = (short) (val & 0x0fff);
		presence = true;
		BPS_presenceXX = 1;
		FX0 = 1;
		FX1 = 1;
		FX2 = 1;
	}
    /**
     * Returns an empty string when presence is false. Otherwise it writes a title line and one
     * presence-summary line per header byte reached through the FX chain. It then writes a block
     * for each present item, in encoding order, with repeated entries using their own print().
     */
    public String print() {
		
		String result = ""; 
		int inx = 0;
		
		if (presence == false)
			return result;
		
    	result += " I062/380 (Aircraft Derived Data)" + System.lineSeparator();


 	
    	// The first header byte's summary line is always printed. The next three lines depend on
    	// FX0, FX1 and FX2, the same way SERIALIZE decides which header bytes to write.
    	result += String.format("    ADR: %d   ID : %d   MHG: %d   IAS: %d   TAS: %d   SAL: %d   FSS: %d "  + System.lineSeparator(),ADR_presenceXX, ID_presenceXX,MHG_presenceXX,
    			IAS_presenceXX,TAS_presenceXX,SAL_presenceXX,FSS_presenceXX );

    	if (FX0 == 1)
    	{
    	result += String.format("    TIS: %d   TID: %d   COM: %d   SAB: %d   ACS: %d   BVR: %d   GVR: %d "  + System.lineSeparator(),TIS_presenceXX, TID_presenceXX,COM_presenceXX,
    			SAB_presenceXX,ACS_presenceXX,BVR_presenceXX,GVR_presenceXX );
    	}
		if (FX1 == 1)
		{
		result += String.format("    RAN: %d   TAR: %d   TAN: %d   GSP: %d   VUN: %d   MET: %d   EMC: %d "  + System.lineSeparator(),RAN_presenceXX, TAR_presenceXX,TAN_presenceXX,
					GSP_presenceXX, VUN_presenceXX,MET_presenceXX, EMC_presenceXX);
		}

		if (FX2 == 1)
		{
			result += String.format("    POS: %d   GAL: %d   PUN: %d   MB : %d   IAR: %d   MAC: %d   BPS: %d "  + System.lineSeparator(),POS_presenceXX, GAL_presenceXX,PUN_presenceXX,
					MB_presenceXX, IAR_presenceXX,MAC_presenceXX, BPS_presenceXX);
		}

		if (ADR_presenceXX== 1)
		{
			result += String.format("    Target Address: 0x%x"  + System.lineSeparator(),ADR);
    	}
		if (ID_presenceXX== 1)
		{
			// Each byte is printed as two hex digits. Java's %X renders a negative Byte in its
			// 8-bit form, so -1 prints as FF.
			result += String.format("    Target ID: 0x%02X%02X%02X%02X%02X%02X "  + System.lineSeparator(),ID[0],ID[1],ID[2],
					                                                                 ID[3],ID[4],ID[5]);
		}		

		
		if (MHG_presenceXX== 1)
		{
			result += String.format("    Magnetic Heading: %d   (LSB= 360/2^16 deg)"  + System.lineSeparator(),MHG);
		}
		
		if (IAS_presenceXX== 1)
		{
			result += "    Indicated Airspeed / Mach No:"  + System.lineSeparator();
			result += String.format("      IM: %d "  + System.lineSeparator(),IAS_IM);
			result += String.format("      IAS: %d  (NM/s or Mach)"  + System.lineSeparator(),IAS_AS);

		}
		if (TAS_presenceXX== 1)
		{
			result += String.format("    True Air Speed: %d (Knot)"  + System.lineSeparator(),TAS);
		}
		if (SAL_presenceXX== 1)
		{
			result += "    Selected Altitude:"  + System.lineSeparator();
			result += String.format("      SAS: %d"  + System.lineSeparator(),SAS_SAS);
			result += String.format("      Source: %d"  + System.lineSeparator(),SAS_SOURCE);
			result += String.format("      Altitude: %d (25ft)"  + System.lineSeparator(),SAS_ALT);

		}
		if (FSS_presenceXX== 1)
		{
			result += "    Final State Selected Altitude:"  + System.lineSeparator();
			result += String.format("      MV : %d"  + System.lineSeparator(),FSS_MV);
			result += String.format("      AH : %d"  + System.lineSeparator(),FSS_AH);
			result += String.format("      AM : %d"  + System.lineSeparator(),FSS_AM);
			result += String.format("      Altitude: %d (25ft)"  + System.lineSeparator(),FSS_ALTITUDE);

		}
		if (TIS_presenceXX== 1)
		{
			result += "    Trajectory Intent Status :"  + System.lineSeparator();
			result += String.format("      NAV : %d"  + System.lineSeparator(),TIS_NAV);
			result += String.format("      NVB : %d"  + System.lineSeparator(),TIS_NVB);

		}
		if (TID_presenceXX== 1)
		{
			result += "    Trajectory Intent Data :"  + System.lineSeparator();
			result += String.format("      REP : %d"  + System.lineSeparator(),VectorTID.size());

			
            for (inx = 0; inx < VectorTID.size(); inx++)
            {
            	result+=VectorTID.get(inx).print();
            }	
		}
		if (COM_presenceXX== 1)
		{
			result += "    Communications/ACAS Capability and Flight Status reported by Mode-S :"  + System.lineSeparator();
			result += String.format("      COM  : %d"  + System.lineSeparator(),COM_COM);
			result += String.format("      STAT : %d"  + System.lineSeparator(),COM_STAT);
			result += String.format("      SSC  : %d"  + System.lineSeparator(),COM_SSC);
			result += String.format("      ARC  : %d"  + System.lineSeparator(),COM_ARC);
			result += String.format("      AIC  : %d"  + System.lineSeparator(),COM_AIC);
			result += String.format("      B1A  : %d"  + System.lineSeparator(),COM_B1A);
			result += String.format("      B1B  : %d"  + System.lineSeparator(),COM_B1B);

		}
		if (SAB_presenceXX== 1)
		{
			result += "    Status reported by ADS-B :"  + System.lineSeparator();
			result += String.format("      AC   : %d"  + System.lineSeparator(),SAB_AC);
			result += String.format("      MN   : %d"  + System.lineSeparator(),SAB_MN);
			result += String.format("      DC   : %d"  + System.lineSeparator(),SAB_DC);
			result += String.format("      GBS  : %d"  + System.lineSeparator(),SAB_GBS);
			result += String.format("      STAT : %d"  + System.lineSeparator(),SAB_STAT);

		}
		if (ACS_presenceXX== 1)
		{
			result += String.format("    ACAS Resolution Advisory Report: 0x%07X "  + System.lineSeparator(),ACAS);
		}
		if (BVR_presenceXX== 1)
		{
			result += String.format("    Barometric Vertical Rate: %d   (LSB= 6.25 feet/min) "  + System.lineSeparator(),BVR);
		}
		
		if (GVR_presenceXX== 1)
		{
			result += String.format("    Geometric Vertical Rate: %d   (LSB= 6.25 feet/min) "  + System.lineSeparator(),GVR);
		}

		if (RAN_presenceXX== 1)
		{
			result += String.format("    Roll Angle: %d   (LSB= 0.01 deg) "  + System.lineSeparator(),RAN);
		}
		if (TAR_presenceXX== 1)
		{
			result += "    Track Angle Rate :"  + System.lineSeparator();
			result += String.format("      Turn Indicator: %d   "  + System.lineSeparator(),TAR_TI);
			result += String.format("      Track Angle Rate: %d   (LSB= 1/4 deg/sec) "  + System.lineSeparator(),TAR_ROT);

		}
		if (TAN_presenceXX== 1)
		{
			result += String.format("   Track Angle: %d   (LSB= 1/4 deg/sec) "  + System.lineSeparator(),TAN);
		}
		if (GSP_presenceXX== 1)
		{
			result += String.format("   Ground Speed: %d   (LSB= 1/2^14 NM/sec) "  + System.lineSeparator(),GSP);
		}

		
		if (VUN_presenceXX== 1)
		{
			result += String.format("   Velocity Uncertainty Category: %d "  + System.lineSeparator(),VUN );
		}
		if (MET_presenceXX== 1)
		{
			result += String.format("   Met Data"  + System.lineSeparator());
			result += String.format("      WS : %d   WD : %d   TMP: %d   TRB: %d"  + System.lineSeparator(),MET_WS,MET_WD,MET_TMP,MET_TRB);
			result += String.format("      Wind speed     : %d (LSB= 1 Kn)  "  + System.lineSeparator(),MET_WSPED);
			result += String.format("      Wind Direction : %d (LSB= 1 deg)  "  + System.lineSeparator(),MET_WDIR);
			result += String.format("      Temperature    : %d (LSB= 1Kn)  "  + System.lineSeparator(),MET_TEMP);
			result += String.format("      Turbolence     : %d"  + System.lineSeparator(),MET_TURB);

		}
		if (EMC_presenceXX== 1)
		{
			// The & 0xff prints the category as 0 to 255 instead of negative. For example, (byte)
			// 0xC8 prints as 200.
			result += String.format("   Emitter category: %d"  + System.lineSeparator(),(this.ECAT & 0xff));
		}
		if (POS_presenceXX== 1)
		{
			result += String.format("   Position WGS 84"  + System.lineSeparator());
			result += String.format("     Latitude : %d    (LSB= 180/2^23 deg)" + System.lineSeparator(),POS_LAT);
			result += String.format("     Longitude: %d    (LSB= 180/2^23 deg)"  + System.lineSeparator(),POS_LON);

		}
		if (GAL_presenceXX== 1)
		{
			result += String.format("   Geometric Altitude: %d    (LSB= 6.25 feet)"  + System.lineSeparator(),GAL);
		}
		if (PUN_presenceXX== 1)
		{
			result += String.format("   Position Uncertainty: %d "  + System.lineSeparator(),PUN);
		}
		
		if (MB_presenceXX== 1)
		{
			result += "   MODE S MB DATA:"  + System.lineSeparator();
			result += String.format("     REP: %d "  + System.lineSeparator(),VECTOR_MS_MB.size());
			
            for (inx = 0; inx < VECTOR_MS_MB.size(); inx++)
            {
            	result += VECTOR_MS_MB.get(inx).print();
            }	

		}
		if (IAR_presenceXX== 1)
		{
			result += String.format("    Indicated Air Speed: %d   (LSB= 1 kn)"  + System.lineSeparator(),IARS);
		}

		if (MAC_presenceXX== 1)
		{
			result += String.format("    Mach Number: %d   (LSB= 0.008 Mach)"  + System.lineSeparator(),MAC);
		}		
		if (BPS_presenceXX== 1)
		{
			result += String.format("    Barometric Pressure Setting (derived from Mode S BDS 4,0): %d   (LSB= 0.1 mb)"  + System.lineSeparator(),BPS);
		}		
		return result;
	}
}
