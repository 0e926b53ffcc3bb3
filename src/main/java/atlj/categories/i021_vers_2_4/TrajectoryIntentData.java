package atlj.categories.i021_vers_2_4;

import atlj.utilities.Constants;

/**
 * One 15-byte trajectory point record. TCA, NC and TCPnum share the first byte, and pointType, TD,
 * TRA and TOA share the tenth. Each bitfield is held in its own byte and packed only by SERIALIZE.
 */
public class TrajectoryIntentData {

	byte TCA; // Trajectory change indicator--1 bit
	/*
	 * 0= No transition
	 * 1= Start or end point of a trajectory change
	 */
	byte NC; // Not Current data--1 bit
	/*
	 * 0 => Trajectory point is current parsed against the time of the report.
	 * 1 => Trajectory point is not current parsed against the time of the report. For
	 * compacting purposes certain TCP records may remain unchanged compared to previous
	 * REPs.
	 */
	byte TCPnum; // 6 bits
	/*
	 * TCP Number (Value): Identification of the TCP point (0-63)
	 */
	short Altitude; // 2 bytes = Altitude (feet) * 0.25 (-150 .. 15000), integer value
	byte[] Latitude; // 3 bytes
	// Latitude
	/*
	 * Latitude in WGS-84 (i.e. Latitude as defined in
	 * World Geodetic System) (0.000060 .. 90 degrees
	 * in WGS-84). Values outside this range are
	 * reserved for future use.
	 */
	byte[] Longitude; // 3 bytes
	// Longitude
	/*
	 * Longitude in WGS-84 (i.e. Longitude as defined in
	 * World Geodetic System) (0.000060 .. 90 degrees
	 * in WGS-84). Values outside this range are
	 * reserved for future use.
	 */
	byte pointType; // 4 bits
	/*
	 * 0 : None (e.g. climbing, descending or no transition)
	 * 1 : Top of Climb (ToC)
	 * 2 : Top of Descent (ToD)
	 * 3 : Start of Level (SoL)
	 * 4 : End of Level (EoL)
	 * 5 : Intermediate Planned
	 * 6 : Altitude Change
	 * 7 : Planned
	 * 8 : Lateral
	 * 9, 10, 11: Reserved for future use
	 * 12, 13, 14: Reserved for expansion
	 */
	byte TD; // 2bits = Point Type Tentative Data
	// Tentative
	/*
	 * Check the table in pointType.
	 */
	byte TRA; // 1 bit = Turn Radius availability
	// TRA
	/*
	 * Defines if the TRR value field contains available turn radius information.
	 * 0 = TRR contains no turn radius information
	 * 1 = TRR contains turn radius information
	 */
	byte TOA; // 1 bit = Time Over Available
	// TOA
	/*
	 * Defines if the TOV/TOT values contain temporal information.
	 * (0= No temporal information
	 * 1 = TOV/TOT contain temporal information)
	 */
	byte[] TOV; // 3 bytes = Time Over [sec] * 128 (0 .. 86400), integer value
	// TOV/TOT
	/*
	 * Time of validity/Time over Reference: Defines the time over that
	 * specific ARP
	 */
	short TRR; // 2 bytes = Turn radius [NM] * 256 (0 .. 124), integer value
	// TRP
	/*
	 * Turn Radius, Cross along track data
	 * Valid value range: 0 .. 123,99609375 NM
	 * Values outside this range are reserved for future use.
	 */

	public final void clear() {
		TCPnum = 0;
		NC = 0;
		TCA = 0;
		Altitude = 0;
		// New 3-byte arrays are needed because UNSERIALIZE and the setters write into these
		// buffers in place, so they must exist and have the wire length.
		Latitude = new byte[3];
		Longitude = new byte[3];
		Constants.memset(Latitude, (byte) 0, Latitude.length);
		Constants.memset(Longitude, (byte) 0, Longitude.length);
		pointType = 0;
		TD = 0;
		TRA = 0;
		TOA = 0;
		TOV = new byte[3];
		Constants.memset(TOV, (byte) 0, TOV.length);
		TRR = 0;

	}

	public TrajectoryIntentData() {
		clear();
	}

	/**
	 * The copy gets newly allocated arrays, so it never shares a buffer with data. data must not
	 * be null.
	 */
	public TrajectoryIntentData(TrajectoryIntentData data) {
		this.TCPnum = data.TCPnum;
		this.NC = data.NC;
		this.TCA = data.TCA;
		this.Altitude = data.Altitude;
		this.Latitude = new byte[3];
		this.Longitude = new byte[3];
		Constants.memcpy(this.Latitude, 0, data.Latitude, this.Latitude.length);
		Constants.memcpy(this.Longitude, 0, data.Longitude, this.Longitude.length);
		this.pointType = data.pointType;
		this.TD = data.TD;
		this.TRA = data.TRA;
		this.TOA = data.TOA;
		this.TOV = new byte[3];
		Constants.memcpy(this.TOV, 0, data.TOV, this.TOV.length);
		this.TRR = data.TRR;
	}

	/**
	 * 1 + 2 + 3 + 3 + 1 + 3 + 2 = 15 bytes. Keep this in step with the SERIALIZE and UNSERIALIZE
	 * layout.
	 */
	static int size() {
		return 15;
	}

	/**
	 * Writes the record at outbuf[currentlen] and returns 15. Returns Constants.minusOne() with
	 * nothing written when 15 bytes do not fit before maxlen.
	 */
	public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
		int len = 0;
		if (currentlen + size() > maxlen)
			return Constants.minusOne();

		// Bit 7 is TCA, bit 6 is NC and bits 5..0 are TCPnum. TCPnum is ORed in unmasked, so it
		// relies on setTCPnum having cut it to 6 bits.
		outbuf[currentlen + len] = (byte) (TCA << 7);
		outbuf[currentlen + len] |= (byte) (NC << 6);
		outbuf[currentlen + len] |= TCPnum;
		len++;
		Constants.Byte2ToStr(outbuf, currentlen + len, Altitude);
		len += Constants.Short_size();
		Constants.memcpy(outbuf, currentlen + len, Latitude, Latitude.length);
		len += Latitude.length;
		Constants.memcpy(outbuf, currentlen + len, Longitude, Longitude.length);
		len += Longitude.length;
		// Bits 7..4 are pointType, 3..2 TD, bit 1 TRA and bit 0 TOA. For example, pointType 7, TD
		// 1, TRA 1 and TOA 0 give 0x76.
		outbuf[currentlen + len] = (byte) (pointType << 4);
		outbuf[currentlen + len] |= (byte) (TD << 2);
		outbuf[currentlen + len] |= (byte) (TRA << 1);
		outbuf[currentlen + len] |= TOA;
		len++;
		Constants.memcpy(outbuf, currentlen + len, TOV, TOV.length);
		len += TOV.length;
		Constants.Byte2ToStr(outbuf, currentlen + len, TRR);
		len += Constants.Short_size();

		return size();
	}



	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
		if (currentlen + size() > maxlen)
			return Constants.minusOne();

		int len = 0;
		
		if (currentlen + size() > maxlen)
			return Constants.minusOne();

		// The byte is sign-extended to int before the shift, so each field is masked after
		// shifting. Without & 0x1, a set top bit would read as -1.
		TCA = (byte) ((inpbuf[currentlen + len] >> 7) & 0x1);
		NC = (byte) ((inpbuf[currentlen + len] >> 6) & 0x1);
		TCPnum = (byte) (inpbuf[currentlen + len] & 0x3F);
		len++;
		Altitude = Constants.StrToByte2(inpbuf, currentlen + len);
		len += Constants.Short_size();
		// Copies into the existing arrays, so a constructor or clear() must have allocated them
		// already.
		Constants.memcpy(Latitude, 0, inpbuf, currentlen + len, Latitude.length);
		len += Latitude.length;
		Constants.memcpy(Longitude, 0, inpbuf, currentlen + len, Longitude.length);
		len += Longitude.length;
		pointType = (byte) ((inpbuf[currentlen + len] >> 4) & 0xF);
		TD = (byte) ((inpbuf[currentlen + len] >> 2) & 0x3);
		TRA = (byte) ((inpbuf[currentlen + len] >> 1) & 0x1);
		TOA = (byte) (inpbuf[currentlen + len] & 0x1);
		len++;
		Constants.memcpy(TOV, 0, inpbuf, currentlen + len, TOV.length);
		len += TOV.length;
		TRR = Constants.StrToByte2(inpbuf, currentlen + len);
		len += Constants.Short_size();

		return size();
	}

	public void setTCPnum(byte TCPnum) {
		// A negative byte passes this check. The mask below still keeps only the low 6 bits, so
		// the value cannot spill into TCA or NC when packed.
		if (TCPnum >= (1 << 6))
			Constants.CallException(
					"Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() +
							" at line " + Thread.currentThread().getStackTrace()[1].getLineNumber());
		this.TCPnum = (byte) (TCPnum & 0x3F);
		return;
	}

	public void setNC(byte NC) {
		if (NC >= (1 << 1))
			Constants.CallException(
					"Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() +
							" at line " + Thread.currentThread().getStackTrace()[1].getLineNumber());
		this.NC = (byte) (NC & 0x1);
		return;
	}

	public void setTCA(byte TCA) {
		if (TCA >= (1 << 1))
			Constants.CallException(
					"Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() +
							" at line " + Thread.currentThread().getStackTrace()[1].getLineNumber());
		this.TCA = (byte) (TCA & 0x1);
		return;
	}

	/**
	 * The bounds apply to the raw integer as it is stored and sent. No scaling is done here.
	 */
	public void setAltitude(short Altitude) {
		if (Altitude > 15000 || Altitude < -150)
			Constants.CallException(
					"Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() +
							" at line " + Thread.currentThread().getStackTrace()[1].getLineNumber());
		this.Altitude = (short) (Altitude);
		return;
	}

	public void setLatitude(int Latitude) {
		// Accepts -4194303..4194303. Only the low 24 bits are stored, in two's complement, so -1
		// is stored as 0xFFFFFF. getLatitude reads them back through StrToSByte3.
		if (Latitude > (1 << 22) - 1 || Latitude < -(1 << 22) + 1)
			Constants.CallException(
					"Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() +
							" at line " + Thread.currentThread().getStackTrace()[1].getLineNumber());

		Constants.Byte3ToStr(this.Latitude, 0, Latitude & 0xFF_FF_FF);
		return;
	}

	public void setLongitude(int Longitude) {
		// Accepts -8388607..8388607, which is the signed 24-bit span except -8388608.
		if (Longitude > (1 << 23) - 1 || Longitude < -(1 << 23) + 1)
			Constants.CallException(
					"Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() +
							" at line " + Thread.currentThread().getStackTrace()[1].getLineNumber());

		Constants.Byte3ToStr(this.Longitude, 0, Longitude & 0xFF_FF_FF);
		return;
	}

	public void setPointType(byte PointType) {
		if (PointType >= (1 << 4))
			Constants.CallException(
					"Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() +
							" at line " + Thread.currentThread().getStackTrace()[1].getLineNumber());
		this.pointType = (byte) (PointType & 0xF);
		return;
	}

	public void setTD(byte TD) {
		if (TD >= (1 << 2))
			Constants.CallException(
					"Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() +
							" at line " + Thread.currentThread().getStackTrace()[1].getLineNumber());
		this.TD = (byte) (TD & 0x3);
		return;
	}

	public void setTRA(byte TRA) {
		if (TRA >= (1 << 1))
			Constants.CallException(
					"Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() +
							" at line " + Thread.currentThread().getStackTrace()[1].getLineNumber());
		this.TRA = (byte) (TRA & 0x1);
		return;
	}

	public void setTOA(byte TOA) {
		if (TOA >= (1 << 1))
			Constants.CallException(
					"Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() +
							" at line " + Thread.currentThread().getStackTrace()[1].getLineNumber());
		this.TOA = (byte) (TOA & 0x1);
		return;
	}

	public void setTOV(int TOV) {
		// Max is supposed to be 86400
		if (TOV >= (1 << 24))
			Constants.CallException(
					"Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() +
							" at line " + Thread.currentThread().getStackTrace()[1].getLineNumber());

		// Only an upper bound is checked. A negative int is cut to its low 24 bits, and getTOV
		// reads the bytes back through StrToUByte3.
		Constants.Byte3ToStr(this.TOV, 0, TOV & 0xFF_FF_FF);
		return;
	}

	/**
	 * No range check is done, so any 16-bit value is stored and sent as is.
	 */
	public void setTRR(short TRR) {
		this.TRR = TRR;
		return;
	}

	/*
	 * 
	 * GETTERS
	 */

	public byte getTCPnum() {
		// Get TCP Number
		return this.TCPnum;
	}

	public byte getNC() {
		return this.NC;
	}

	public byte getTCA() {
		return this.TCA;
	}

	public short getAltitude() {

		return this.Altitude;
	}

	public int getLatitude() {

		return Constants.StrToSByte3(this.Latitude, 0);

	}

	public int getLongitude() {

		return Constants.StrToSByte3(this.Longitude, 0);

	}

	public byte getPointType() {

		return this.pointType;
	}

	public byte getTD() {

		return this.TD;
	}

	public byte getTRA() {

		return this.TRA;
	}

	public byte getTOA() {

		return this.TOA;
	}

	public int getTOV() {

		return Constants.StrToUByte3(this.TOV, 0);
	}

	public short getTRR() {

		return this.TRR;
	}

}
