/*
 * Holds one decoded category-48 radar target report as a flat set of fields, each preset by the
 * constructor to a sentinel or a false flag that means nothing was received. fillMonoradarTarget
 * reads each present item of a Ci048target and scales raw integers into nautical miles, degrees,
 * knots and quarter flight levels. It can convert position to latitude and longitude through a
 * CTranslator, and it unpacks Mode S register bytes into value and validity-flag pairs. stringer
 * then prints the fields, testing the same sentinels and flags to write invalid. The fill only
 * ever sets boolean flags to true, so reusing a target for a second report keeps any flag the
 * first one raised.
 */
package atlj.hmi_asterix_decoder;

import atlj.categories.CAtxObject;
import atlj.categories.Ci048target;
import atlj.categories.i048_vers_1_21.Ci048_250_Mode_S_MB;
import atlj.coordinate_conversion.CTranslator;
import atlj.utilities.Constants;
import atlj.utilities.Icao;

import java.util.Arrays;

/**
 * Extends CAtxDecodedData, which holds the type, source identifiers and time of day written
 * through setType, setSAC, setSIC and setAbsoluteTimeOfDay, and whose equals and hashCode are
 * folded into this class's own.
 */
public class MonoradarTarget extends CAtxDecodedData 
{
	
	/**
	 * Track number from item I048/161; 8191 is the constructor default, which isPlot and stringer
	 * read as no track number, meaning the report is a plot.
	 */
	private short TrackNumber;
	/**
	 * Cartesian position in nautical miles, the raw I048/042 value divided by 128; 360.0 is the
	 * unset default that stringer treats as invalid.
	 */
	private double XPosition;
	private double YPosition;
	/**
	 * Polar position from I048/040: range in nautical miles (raw divided by 256) and azimuth in
	 * degrees from the y axis toward x (raw times 360 over 65536).
	 */
	private double MeasuredRho;
	private double MeasuredTheta;
	/**
	 * Geographic position in degrees, written only when a CTranslator is passed to the fill; 361.0
	 * stays when no conversion ran.
	 */
	private double Latitude;
	private double Longitude;
	
	/**
	 * Velocity components in knots derived from CalcGroundSpeed and CalcHeading; 8192.0 marks them
	 * unset, and stringer prints invalid for values at or above it.
	 */
	private double VxComponent;
	private double VyComponent;
	/**
	 * Ground speed in knots and heading in degrees decoded from I048/200; the defaults 8192.0 and
	 * 361.0 mean not received.
	 */
	private double CalcGroundSpeed;
	private double CalcHeading;
	/**
	 * ModeC holds the flight level rounded to whole units and ModeC_25feet the raw count of
	 * quarter flight levels; both start at 32768, the invalid marker stringer tests.
	 */
	private int ModeC;
	private int ModeC_25feet;
	
	/**
	 * Mode 3/A qualifiers for validated, garbled and smoothed, each raised only by the fill.
	 */
	private boolean ValMode3A;
	private boolean GarbledMode3A;
	private boolean SmoothedMode3A;
	/**
	 * Four-digit octal Mode 3/A code, or P followed by the octal track number for a primary-only
	 * track without a code; an empty string means none.
	 */
	private String Mode3A;
	/**
	 * Emergency flags raised when the Mode 3/A code is 7700, 7600 or 7500 respectively.
	 */
	private boolean EMGCode;
	private boolean RCFCode;
	private boolean HIJCode;
	/**
	 * Climb/descent mode from I048/170; stringer prints 0 as maintaining, 1 as climbing, 2 as
	 * descending and 3, the default, as invalid.
	 */
	private int CDM;
	/**
	 * Rate of climb or descent from the special-purpose field, in feet per second and converted to
	 * flight levels per minute; 65536.0 means not received and suppresses printing.
	 */
	private double RocRod_feet_sec;
	private double RocRod_FL_min;
	/**
	 * Mode S reply kind: 0 conventional, 1 all-call only, 2 roll-call only, 3 both, as labelled by
	 * stringer; set from the target type in I048/020.
	 */
	private int ModeStype;
	private boolean PrimaryTarget;
	private boolean SecondaryTarget;
	private boolean CombinedTarget;
	/**
	 * Detection kind: 0 invalid, 1 primary, 2 secondary, 3 combined; set from I048/020 or, when
	 * that item is absent, from the radar field of I048/170.
	 */
	private short PSCTarget;
	
	/**
	 * Flags copied from I048/020 bits (military emergency, SPI, test transponder, test target) or
	 * from the special-purpose field (duplicates, landing); each starts false.
	 */
	private boolean MilitaryCode;
	/**
	 * Mode 4 reply byte copied from FOE_FRI; stringer labels 0 none, 1 friendly, 2 unknown and 3
	 * no reply.
	 */
	private byte MODE4;
	private boolean SPI;
	private boolean TestTransponderTarget;
	private boolean TestTarget;
	private boolean Navigated;
	private boolean Duplicated;
	private boolean DupRCS_SSRCode;
	private boolean DuplicatedRCS;
	private boolean Landing;
	
	/**
	 * Numeric aircraft address, compared and hashed with the rest and read by getICAOHex.
	 */
	private int ICAOAddressHex;
	/**
	 * Aircraft address as text plus the country and code strings that Icao.IcaoToStr hands back
	 * through its output array.
	 */
	private String ICAO;
	private String ICAO_Code;
	private String ICAO_Country;
	/**
	 * Eight-character callsign built from the I048/240 target identification bytes.
	 */
	private String RCS_ModeS;
	/**
	 * Presence flags record which Mode S registers the fill saw; stringer uses them to choose
	 * between a hex dump and invalid.
	 */
	private boolean BDS20_presence;
	/**
	 * Seven-byte copy of the BDS 2,0 payload; only the first six bytes come from the target
	 * identification, so the seventh keeps its earlier value.
	 */
	private byte [] Bds20Register;
	
	/**
	 * BDS 4,0 selected-intent fields; each Val flag tells whether the matching value was marked
	 * present in the register.
	 */
	private boolean BDS40_presence;
	private boolean ValSelectedAltitude;
	/**
	 * Selected altitude in quarter flight levels, that is 25-foot steps; stringer divides by 4 to
	 * print a flight level.
	 */
	private int SelectedAltitude;
	private boolean ValSelectedAltitudeRate;
	/**
	 * Selected altitude rate in feet per minute, 32 times the signed 10-bit register value.
	 */
	private short SelectedAltitudeRate;
	private boolean ValSelectedMagneticTrackHeading;
	float SelectedMagneticTrackHeading;
	/**
	 * One-bit selector from bit 7 of BDS 4,0 byte 3, printed by stringer as TRACK for 0 and
	 * HEADING for 1.
	 */
	private byte switchMTrackH;
	private boolean ValSelectedAirSpeedMach;
	float SelectedAirSpeedMach;
	/**
	 * One-bit selector from bit 3 of BDS 4,0 byte 4: 0 scales SelectedAirSpeedMach by 0.5 as an
	 * air speed, 1 by 0.004 as a Mach number.
	 */
	private byte switchAirSpeedMach;
	/**
	 * ModeCoding is bit 0 of byte 5; the four ModeSel fields are two-bit values from byte 6 that
	 * stringer prints as 0 not armed, 1 armed and otherwise not defined.
	 */
	private byte ModeCoding;
	private byte ModeSelAlt;
	private byte ModeSelAltRate;
	private byte ModeSelTrackHiding;
	private byte ModeSelAirSpeedMach;

	/**
	 * Raw seven-byte BDS 4,0 payload kept for the hex dump in stringer.
	 */
	private byte[] Bds40Register;
	
	private boolean BDS50_presence;
	private byte[] Bds50Register;
	
	/**
	 * BDS 5,0 decoded values: roll and true track angle in degrees, speeds in knots and track
	 * angle rate in degrees per second, each paired with a Val flag.
	 */
	private boolean ValRollAngle;
	private double RollAngle;
	private boolean ValTrueTrackAngle;
	private double TrueTrackAngle;
	private boolean ValGroundSpeed;
	private int GroundSpeed;
	private double TrackAngleRate;
	private boolean ValTrackAngleRate;
	private short TrueAirSpeed;
	private boolean ValTrueAirSpeed;

	private boolean BDS60_presence;
	private byte[] Bds60Register;

	
	/**
	 * BDS 6,0 decoded values: magnetic heading in degrees, indicated air speed in knots, a Mach
	 * number and two vertical rates in feet per minute, each paired with a Val flag.
	 */
	private boolean ValMagneticHeading;
	private double MagneticHeading;
	private boolean ValIndicatedAirSpeed;
	private int IndicatedAirSpeed;
	private boolean ValMachModeS_Speed;
	private double MachModeS_Speed;
	private int BarometricVerticalRate;
	private boolean ValBarometricVerticalRate;
	private int VerticalRate;
	private boolean ValVerticalRate;
	
	/**
	 * BDS 3,0 is kept only as raw bytes from item I048/260; no field of it is decoded.
	 */
	private boolean BDS30_presence;
	private byte [] Bds30Register;

	/**
	 * Text of the whole source item from Atx.print(), captured at the end of the fill.
	 */
	private String stringATXItem;
	/**
	 * Raised when I048/170 carries a non-zero TRE value.
	 */
	private boolean cancellation;
	
	/**
	 * BDS 0,5 fields unpacked from the register: type code, surveillance status, 12-bit altitude,
	 * CPR format and signed 17-bit latitude and longitude.
	 */
	private byte BDS05_type;
	private byte BDS05_SurvStatus;
	private short BDS05_Altitude;
	private byte BDS05_CPRformatType;
	private int BDS05_Latitude; // 17 bit;
	private int BDS05_Longitude; // 17 bit;

	
	private boolean BDS05_presence;
	private byte [] Bds05Register;
	
	/**
	 * Marks the object as category 48 and puts every field into its not-received state; stringer
	 * and isPlot depend on these exact sentinel values, so changing one means changing the tests
	 * there too.
	 */
	public MonoradarTarget()
	{
		this.setType(sourceCategories.Cat48);
		
		// 8191 is the no-track-number marker that isPlot checks.
		setTrackNumber((short)8191);
		// An X of exactly 360.0 prints as invalid; for Y, 360.0 or more does.
		setXPosition(360.0);
		setYPosition(360.0);
		// Rho and theta are printed without any check, so these defaults appear as plain numbers
		// when I048/040 is absent.
		setMeasuredRho(360.0);
		setMeasuredTheta(361.0);
		setLatitude(361.0);
		setLongitude(361.0);
		// 8192.0 lies above the 2000-knot limit and the 8192 limit stringer uses, so an unset
		// speed and unset components print invalid.
		setCalcGroundSpeed(8192.0);
		setCalcHeading(361.0);
		setVxComponent(8192.0);
		setVyComponent(8192.0);
		// 32768 is the sentinel stringer compares ModeC with, for both Mode C lines.
		setModeC(32768);
		setModeC_25feet(32768);
		// An empty string means no Mode 3/A code; stringer tests its length.
		setMode3A("");
		setValMode3A(false);
		setGarbledMode3A(false);
		setSmoothedMode3A(false);
		setEMGCode(false);
		setRCFCode(false);
		setHIJCode(false);
		// 3 is the CDM value stringer prints as Invalid.
		setCDM(3);
		// Any value below 65536.0 makes stringer print the rate, so this default keeps the rate
		// lines out.
		setRocRod_feet_sec(65536.0);
		setRocRod_FL_min(65536.0);
		// The default Mode S type is 1, which stringer prints as all-call only until I048/020
		// overrides it.
		setModeStype(1);
		setMilitaryCode(false);
		setMODE4((byte)0);
		setSPI(false);
		setTestTransponderTarget(false);
		setTestTarget(false);
		setNavigated(false);
		setDuplicated(false);
		setDupRCS_SSRCode(false);
		setDuplicatedRCS(false);
		setLanding(false);
		setICAOAddressHex(0);
		this.setICAO("");
		this.setIcaoCode("");
		this.setIcaoCountry("");
		this.setRCS_ModeS("");
		this.setSelectedAltitude(0);
		this.setValSelectedAltitude(false);
		this.setMagneticHeading(0.0);
		this.setValMagneticHeading(false);
		this.setIndicatedAirSpeed(0);
		this.setValIndicatedAirSpeed(false);
		this.setRollAngle(361.0);
		// The class has no setter for this flag, so the field is assigned directly; the same holds
		// for the other three Val flags assigned below.
		this.ValRollAngle = false;
		this.setTrueTrackAngle(361.0);
		this.ValTrueTrackAngle = false;
		this.setGroundSpeed(0);
		this.setValGroundSpeed(false);
		this.setTrackAngleRate(361.0);
		this.ValTrackAngleRate = false;
		this.setTrueAirSpeed((short)0);
		this.ValTrueAirSpeed = false;
		this.setVerticalRate(0);
		this.setValVerticalRate(false);
		this.setMachModeS_Speed(0.0);
		this.setValMachModeS_Speed(false);
		this.setPrimaryTarget(false);
		this.setSecondaryTarget(false);
		this.setCombinedTarget(false);
		this.setPSCTarget((short)0);
		// All register presence flags start false, so stringer prints invalid for each register
		// until the fill sees it.
		BDS05_presence = false;
		BDS20_presence = false;
		BDS30_presence = false;
		BDS40_presence = false;
	    BDS50_presence = false;
	    BDS60_presence = false;

		// Each register buffer is seven bytes, the 56-bit Mode S payload; the fill and stringer
		// index bytes 0 to 6.
		Bds05Register = new byte [7];
		Bds20Register = new byte [7];
		Bds30Register = new byte [7];
		Bds40Register = new byte [7];
	    Bds50Register = new byte [7];
	    Bds60Register = new byte [7];

	    // Registers start as all-zero bytes, so a partial copy such as the six-byte BDS 2,0 fill
	    // leaves zero in the remaining byte of a fresh target.
	    Constants.memset(Bds05Register, (byte)0, 7);
		Constants.memset(Bds20Register, (byte)0, 7);
		Constants.memset(Bds30Register, (byte)0, 7);
		Constants.memset(Bds40Register, (byte)0, 7);
		Constants.memset(Bds50Register, (byte)0, 7);
		Constants.memset(Bds60Register, (byte)0, 7);

		// Track cancellation starts false and is raised only by a non-zero TRE.
		this.setTrackCancellation(false);
		
		//init campi BDS40
		this.setValSelectedAltitudeRate(false);
		this.setSelectedAltitudeRate((short)0);
	    this.setValSelectedMagneticTrackHeading(false);
	    this.setSelectedMagneticTrackHeading((float)0.0);
	    this.setswitchMTrackH((byte)0);
	    this.setValSelectedAirSpeedMach(false);
	    this.setSelectedAirSpeedMach((float)0.0);
	    this.setswitchAirSpeedMach((byte)0);
	    this.setModeSelAlt((byte)0);
	    this.setModeSelAltRate((byte)0);
	    this.setModeSelTrackHiding((byte)0);
	    this.setModeSelAirSpeedMach((byte)0);
	    
	    // The BDS 0,5 defaults of -1 and -1000 lie outside the unsigned ranges the fill extracts
	    // (0 to 31, 0 to 3, 0 to 4095, 0 to 15), so they mark an unset register.
	    this.setBDS05_type((byte)-1);
	    this.setBDS05_SurvStatus((byte)-1);
	    this.setBDS05_Altitude((short)-1000);
	    this.setBDS05_CPRformatType((byte)-1);
	    this.setBDS05_Latitude(0);
	    this.setBDS05_Longitude(0);
	}
	
	/**
	 * Copies the parent state through super(Copy) and then each field of this class; Copy is
	 * dereferenced directly, so it must not be null.
	 */
	public MonoradarTarget( MonoradarTarget Copy )
	{
		super(Copy);
		
		this.TrackNumber = Copy.TrackNumber;
		this.XPosition = Copy.XPosition;
		this.YPosition = Copy.YPosition;
		this.MeasuredRho = Copy.MeasuredRho;
		this.MeasuredTheta = Copy.MeasuredTheta;
		this.Latitude = Copy.Latitude;
		this.Longitude = Copy.Longitude;
		
		this.CalcGroundSpeed = Copy.CalcGroundSpeed;
		this.CalcHeading = Copy.CalcHeading;
		this.VxComponent = Copy.VxComponent;
		this.VyComponent = Copy.VyComponent;
		this.ModeC = Copy.ModeC;
		this.ModeC_25feet = Copy.ModeC_25feet;
		this.Mode3A = Copy.Mode3A;
		this.ValMode3A = Copy.ValMode3A;
		this.GarbledMode3A = Copy.GarbledMode3A;
		this.SmoothedMode3A = Copy.SmoothedMode3A;
		this.EMGCode = Copy.EMGCode;
		this.RCFCode = Copy.RCFCode;
		this.HIJCode = Copy.HIJCode;
		this.CDM = Copy.CDM;
		this.RocRod_feet_sec = Copy.RocRod_feet_sec;
		this.RocRod_FL_min = Copy.RocRod_FL_min;
		this.ModeStype = Copy.ModeStype;
		this.MilitaryCode = Copy.MilitaryCode;
		this.MODE4 = Copy.MODE4;
		this.SPI = Copy.SPI;
		this.TestTransponderTarget = Copy.TestTransponderTarget;
		this.TestTarget = Copy.TestTarget;
		this.Navigated = Copy.Navigated;
		this.Duplicated = Copy.Duplicated;
		this.DupRCS_SSRCode = Copy.DupRCS_SSRCode;
		this.DuplicatedRCS = Copy.DuplicatedRCS;
		this.Landing = Copy.Landing;
		this.ICAOAddressHex = Copy.ICAOAddressHex;
		this.ICAO = Copy.ICAO;
		this.ICAO_Code = Copy.ICAO_Code;
		this.ICAO_Country = Copy.ICAO_Country;
		this.RCS_ModeS = Copy.RCS_ModeS;
		this.SelectedAltitude = Copy.SelectedAltitude;
		this.ValSelectedAltitude = Copy.ValSelectedAltitude;
		this.MagneticHeading = Copy.MagneticHeading;
		this.ValMagneticHeading = Copy.ValMagneticHeading;
		this.IndicatedAirSpeed = Copy.IndicatedAirSpeed;
		this.ValIndicatedAirSpeed = Copy.ValIndicatedAirSpeed;
		this.RollAngle = Copy.RollAngle;
		this.ValRollAngle = Copy.ValRollAngle;
		this.TrueTrackAngle = Copy.TrueTrackAngle;
		this.ValTrueTrackAngle = Copy.ValTrueTrackAngle;
		this.GroundSpeed = Copy.GroundSpeed;
		this.ValGroundSpeed = Copy.ValGroundSpeed;
		this.TrackAngleRate = Copy.TrackAngleRate;
		this.ValTrackAngleRate = Copy.ValTrackAngleRate;
		this.TrueAirSpeed = Copy.TrueAirSpeed;
		this.ValTrueAirSpeed = Copy.ValTrueAirSpeed;
		this.VerticalRate = Copy.VerticalRate;
		this.ValVerticalRate = Copy.ValVerticalRate;
		this.BarometricVerticalRate = Copy.BarometricVerticalRate;
		this.ValBarometricVerticalRate = Copy.ValBarometricVerticalRate;
		this.MachModeS_Speed = Copy.MachModeS_Speed;
		this.ValMachModeS_Speed = Copy.ValMachModeS_Speed;
		this.PrimaryTarget = Copy.PrimaryTarget;
		this.SecondaryTarget = Copy.SecondaryTarget;
		this.CombinedTarget = Copy.CombinedTarget;
		this.PSCTarget = Copy.PSCTarget;
		
		this.BDS05_presence = Copy.BDS05_presence;
		this.BDS20_presence = Copy.BDS20_presence;
		this.BDS30_presence = Copy.BDS30_presence;
		this.BDS40_presence = Copy.BDS40_presence;
	    this.BDS50_presence = Copy.BDS50_presence;
	    this.BDS60_presence = Copy.BDS60_presence;

		// Registers are cloned, not shared: the register setters copy bytes into the existing
		// array, so a shared array would let one target's update change the other.
		this.Bds05Register = Copy.Bds05Register.clone();
		this.Bds20Register = Copy.Bds20Register.clone();
		this.Bds30Register = Copy.Bds30Register.clone();
		this.Bds40Register = Copy.Bds40Register.clone();
		this.Bds50Register = Copy.Bds50Register.clone();
		this.Bds60Register = Copy.Bds60Register.clone();

		this.cancellation = Copy.cancellation;
		
		//BDS40
		this.ValSelectedAltitudeRate = Copy.ValSelectedAltitudeRate;
		this.SelectedAltitudeRate = Copy.SelectedAltitudeRate;
		this.ValSelectedMagneticTrackHeading = Copy.ValSelectedMagneticTrackHeading;
		this.SelectedMagneticTrackHeading = Copy.SelectedMagneticTrackHeading;
		this.switchMTrackH = Copy.switchMTrackH;
		this.ValSelectedAirSpeedMach = Copy.ValSelectedAirSpeedMach;
		this.SelectedAirSpeedMach = Copy.SelectedAirSpeedMach;
		this.switchAirSpeedMach = Copy.switchAirSpeedMach;
		this.ModeSelAlt = Copy.ModeSelAlt;
		this.ModeSelAltRate = Copy.ModeSelAltRate;
		this.ModeSelTrackHiding = Copy.ModeSelTrackHiding;
		this.ModeSelAirSpeedMach = Copy.ModeSelAirSpeedMach;
		this.ModeCoding = Copy.ModeCoding;
		this.stringATXItem = Copy.stringATXItem;
	    
	}

	
	/**
	 * Combines the same fields equals compares with the usual multiply-by-31 chain, so equal
	 * targets yield equal hashes.
	 */
	public int hashCode() 
	{
		final int prime = 31;
		int result = super.hashCode();
		long temp;
		// 1231 and 1237 are the values Boolean.hashCode gives for true and false.
		result = prime * result + (BDS05_presence ? 1231 : 1237);
		result = prime * result + (BDS20_presence ? 1231 : 1237);
		result = prime * result + (BDS30_presence ? 1231 : 1237);
		result = prime * result + (BDS40_presence ? 1231 : 1237);
		result = prime * result + (BDS50_presence ? 1231 : 1237);
		result = prime * result + (BDS60_presence ? 1231 : 1237);
		result = prime * result + BarometricVerticalRate;
		// Arrays.hashCode hashes register contents, matching the Arrays.equals test, so two
		// targets with equal bytes in different arrays hash alike.
		result = prime * result + Arrays.hashCode(Bds05Register);
		result = prime * result + Arrays.hashCode(Bds20Register);
		result = prime * result + Arrays.hashCode(Bds30Register);
		result = prime * result + Arrays.hashCode(Bds40Register);
		result = prime * result + Arrays.hashCode(Bds50Register);
		result = prime * result + Arrays.hashCode(Bds60Register);
		result = prime * result + CDM;
		// Doubles are folded by XOR of the upper and lower halves of their bit pattern, as
		// Double.hashCode does; equals compares the same bit patterns, so NaN matches NaN while
		// 0.0 and -0.0 differ.
		temp = Double.doubleToLongBits(CalcGroundSpeed);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		temp = Double.doubleToLongBits(CalcHeading);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		result = prime * result + (CombinedTarget ? 1231 : 1237);
		result = prime * result + (DupRCS_SSRCode ? 1231 : 1237);
		result = prime * result + (Duplicated ? 1231 : 1237);
		result = prime * result + (DuplicatedRCS ? 1231 : 1237);
		result = prime * result + (EMGCode ? 1231 : 1237);
		result = prime * result + (GarbledMode3A ? 1231 : 1237);
		result = prime * result + GroundSpeed;
		result = prime * result + (HIJCode ? 1231 : 1237);
		result = prime * result + ((ICAO == null) ? 0 : ICAO.hashCode());
		result = prime * result + ICAOAddressHex;
		result = prime * result + ((ICAO_Code == null) ? 0 : ICAO_Code.hashCode());
		result = prime * result + ((ICAO_Country == null) ? 0 : ICAO_Country.hashCode());
		result = prime * result + IndicatedAirSpeed;
		result = prime * result + (Landing ? 1231 : 1237);
		temp = Double.doubleToLongBits(Latitude);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		temp = Double.doubleToLongBits(Longitude);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		result = prime * result + MODE4;
		temp = Double.doubleToLongBits(MachModeS_Speed);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		temp = Double.doubleToLongBits(MagneticHeading);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		temp = Double.doubleToLongBits(MeasuredRho);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		temp = Double.doubleToLongBits(MeasuredTheta);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		result = prime * result + (MilitaryCode ? 1231 : 1237);
		result = prime * result + ((Mode3A == null) ? 0 : Mode3A.hashCode());
		result = prime * result + ModeC;
		result = prime * result + ModeC_25feet;
		result = prime * result + ModeCoding;
		result = prime * result + ModeSelAirSpeedMach;
		result = prime * result + ModeSelAlt;
		result = prime * result + ModeSelAltRate;
		result = prime * result + ModeSelTrackHiding;
		result = prime * result + ModeStype;
		result = prime * result + (Navigated ? 1231 : 1237);
		result = prime * result + (PrimaryTarget ? 1231 : 1237);
		result = prime * result + (RCFCode ? 1231 : 1237);
		result = prime * result + ((RCS_ModeS == null) ? 0 : RCS_ModeS.hashCode());
		temp = Double.doubleToLongBits(RocRod_FL_min);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		temp = Double.doubleToLongBits(RocRod_feet_sec);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		temp = Double.doubleToLongBits(RollAngle);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		result = prime * result + (SPI ? 1231 : 1237);
		result = prime * result + (SecondaryTarget ? 1231 : 1237);
		// Floats use their raw int bit pattern, mirroring the floatToIntBits test in equals.
		result = prime * result + Float.floatToIntBits(SelectedAirSpeedMach);
		result = prime * result + SelectedAltitude;
		result = prime * result + SelectedAltitudeRate;
		result = prime * result + Float.floatToIntBits(SelectedMagneticTrackHeading);
		result = prime * result + (SmoothedMode3A ? 1231 : 1237);
		result = prime * result + (TestTarget ? 1231 : 1237);
		result = prime * result + (TestTransponderTarget ? 1231 : 1237);
		temp = Double.doubleToLongBits(TrackAngleRate);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		result = prime * result + TrackNumber;
		result = prime * result + TrueAirSpeed;
		temp = Double.doubleToLongBits(TrueTrackAngle);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		result = prime * result + (ValBarometricVerticalRate ? 1231 : 1237);
		result = prime * result + (ValGroundSpeed ? 1231 : 1237);
		result = prime * result + (ValIndicatedAirSpeed ? 1231 : 1237);
		result = prime * result + (ValMachModeS_Speed ? 1231 : 1237);
		result = prime * result + (ValMagneticHeading ? 1231 : 1237);
		result = prime * result + (ValMode3A ? 1231 : 1237);
		result = prime * result + (ValRollAngle ? 1231 : 1237);
		result = prime * result + (ValSelectedAirSpeedMach ? 1231 : 1237);
		result = prime * result + (ValSelectedAltitude ? 1231 : 1237);
		result = prime * result + (ValSelectedAltitudeRate ? 1231 : 1237);
		result = prime * result + (ValSelectedMagneticTrackHeading ? 1231 : 1237);
		result = prime * result + (ValTrackAngleRate ? 1231 : 1237);
		result = prime * result + (ValTrueAirSpeed ? 1231 : 1237);
		result = prime * result + (ValTrueTrackAngle ? 1231 : 1237);
		result = prime * result + (ValVerticalRate ? 1231 : 1237);
		result = prime * result + VerticalRate;
		temp = Double.doubleToLongBits(VxComponent);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		temp = Double.doubleToLongBits(VyComponent);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		temp = Double.doubleToLongBits(XPosition);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		temp = Double.doubleToLongBits(YPosition);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		result = prime * result + (cancellation ? 1231 : 1237);
		result = prime * result + ((stringATXItem == null) ? 0 : stringATXItem.hashCode());
		result = prime * result + switchAirSpeedMach;
		result = prime * result + switchMTrackH;
		result = prime * result + PSCTarget;
		return result;
	}
	
	/**
	 * Compares the parent state first, then every field of this class; floating values are
	 * compared by bit pattern and strings null-safely, so the result agrees with hashCode.
	 */
	public boolean equals(Object obj) 
	{
		if (this == obj)
			return true;
		if (!super.equals(obj))
			return false;
		if (!(obj instanceof MonoradarTarget))
			return false;
		MonoradarTarget other = (MonoradarTarget) obj;
		if (BDS05_presence != other.BDS05_presence)
			return false;
		if (BDS20_presence != other.BDS20_presence)
			return false;
		if (BDS30_presence != other.BDS30_presence)
			return false;
		if (BDS40_presence != other.BDS40_presence)
			return false;
		if (BDS50_presence != other.BDS50_presence)
			return false;
		if (BDS60_presence != other.BDS60_presence)
			return false;
		// Register buffers are compared byte by byte, not by reference, because copies hold cloned
		// arrays.
		if (!Arrays.equals(Bds05Register, other.Bds05Register))
			return false;
		if (!Arrays.equals(Bds20Register, other.Bds20Register))
			return false;
		if (!Arrays.equals(Bds30Register, other.Bds30Register))
			return false;
		if (!Arrays.equals(Bds40Register, other.Bds40Register))
			return false;
		if (!Arrays.equals(Bds50Register, other.Bds50Register))
			return false;
		if (!Arrays.equals(Bds60Register, other.Bds60Register))
			return false;
		if (BarometricVerticalRate != other.BarometricVerticalRate)
			return false;
		if (CDM != other.CDM)
			return false;
		if (Double.doubleToLongBits(CalcGroundSpeed) != Double.doubleToLongBits(other.CalcGroundSpeed))
			return false;
		if (Double.doubleToLongBits(CalcHeading) != Double.doubleToLongBits(other.CalcHeading))
			return false;
		if (CombinedTarget != other.CombinedTarget)
			return false;
		if (DupRCS_SSRCode != other.DupRCS_SSRCode)
			return false;
		if (Duplicated != other.Duplicated)
			return false;
		if (DuplicatedRCS != other.DuplicatedRCS)
			return false;
		if (EMGCode != other.EMGCode)
			return false;
		if (GarbledMode3A != other.GarbledMode3A)
			return false;
		if (GroundSpeed != other.GroundSpeed)
			return false;
		if (HIJCode != other.HIJCode)
			return false;
		// Null-safe string comparison: two nulls match, while a null and a non-null differ.
		if (ICAO == null) 
		{
			if (other.ICAO != null)
				return false;
		} 
		else if (!ICAO.equals(other.ICAO))
			return false;
		if (ICAOAddressHex != other.ICAOAddressHex)
			return false;
		if (ICAO_Code == null) 
		{
			if (other.ICAO_Code != null)
				return false;
		} 
		else if (!ICAO_Code.equals(other.ICAO_Code))
			return false;
		if (ICAO_Country == null) 
		{
			if (other.ICAO_Country != null)
				return false;
		} 
		else if (!ICAO_Country.equals(other.ICAO_Country))
			return false;
		if (IndicatedAirSpeed != other.IndicatedAirSpeed)
			return false;
		if (Landing != other.Landing)
			return false;
		if (Double.doubleToLongBits(Latitude) != Double.doubleToLongBits(other.Latitude))
			return false;
		if (Double.doubleToLongBits(Longitude) != Double.doubleToLongBits(other.Longitude))
			return false;
		if (MODE4 != other.MODE4)
			return false;
		if (Double.doubleToLongBits(MachModeS_Speed) != Double.doubleToLongBits(other.MachModeS_Speed))
			return false;
		if (Double.doubleToLongBits(MagneticHeading) != Double.doubleToLongBits(other.MagneticHeading))
			return false;
		if (Double.doubleToLongBits(MeasuredRho) != Double.doubleToLongBits(other.MeasuredRho))
			return false;
		if (Double.doubleToLongBits(MeasuredTheta) != Double.doubleToLongBits(other.MeasuredTheta))
			return false;
		if (MilitaryCode != other.MilitaryCode)
			return false;
		if (Mode3A == null) 
		{
			if (other.Mode3A != null)
				return false;
		} 
		else if (!Mode3A.equals(other.Mode3A))
			return false;
		if (ModeC != other.ModeC)
			return false;
		if (ModeC_25feet != other.ModeC_25feet)
			return false;
		if (ModeCoding != other.ModeCoding)
			return false;
		if (ModeSelAirSpeedMach != other.ModeSelAirSpeedMach)
			return false;
		if (ModeSelAlt != other.ModeSelAlt)
			return false;
		if (ModeSelAltRate != other.ModeSelAltRate)
			return false;
		if (ModeSelTrackHiding != other.ModeSelTrackHiding)
			return false;
		if (ModeStype != other.ModeStype)
			return false;
		if (Navigated != other.Navigated)
			return false;
		if (PrimaryTarget != other.PrimaryTarget)
			return false;
		if (PSCTarget != other.PSCTarget)
			return false;
		if (RCFCode != other.RCFCode)
			return false;
		if (RCS_ModeS == null) 
		{
			if (other.RCS_ModeS != null)
				return false;
		} 
		else if (!RCS_ModeS.equals(other.RCS_ModeS))
			return false;
		if (Double.doubleToLongBits(RocRod_FL_min) != Double.doubleToLongBits(other.RocRod_FL_min))
			return false;
		if (Double.doubleToLongBits(RocRod_feet_sec) != Double.doubleToLongBits(other.RocRod_feet_sec))
			return false;
		if (Double.doubleToLongBits(RollAngle) != Double.doubleToLongBits(other.RollAngle))
			return false;
		if (SPI != other.SPI)
			return false;
		if (SecondaryTarget != other.SecondaryTarget)
			return false;
		if (Float.floatToIntBits(SelectedAirSpeedMach) != Float.floatToIntBits(other.SelectedAirSpeedMach))
			return false;
		if (SelectedAltitude != other.SelectedAltitude)
			return false;
		if (SelectedAltitudeRate != other.SelectedAltitudeRate)
			return false;
		if (Float.floatToIntBits(SelectedMagneticTrackHeading) != Float.floatToIntBits(other.SelectedMagneticTrackHeading))
			return false;
		if (SmoothedMode3A != other.SmoothedMode3A)
			return false;
		if (TestTarget != other.TestTarget)
			return false;
		if (TestTransponderTarget != other.TestTransponderTarget)
			return false;
		if (Double.doubleToLongBits(TrackAngleRate) != Double.doubleToLongBits(other.TrackAngleRate))
			return false;
		if (TrackNumber != other.TrackNumber)
			return false;
		if (TrueAirSpeed != other.TrueAirSpeed)
			return false;
		if (Double.doubleToLongBits(TrueTrackAngle) != Double.doubleToLongBits(other.TrueTrackAngle))
			return false;
		if (ValBarometricVerticalRate != other.ValBarometricVerticalRate)
			return false;
		if (ValGroundSpeed != other.ValGroundSpeed)
			return false;
		if (ValIndicatedAirSpeed != other.ValIndicatedAirSpeed)
			return false;
		if (ValMachModeS_Speed != other.ValMachModeS_Speed)
			return false;
		if (ValMagneticHeading != other.ValMagneticHeading)
			return false;
		if (ValMode3A != other.ValMode3A)
			return false;
		if (ValRollAngle != other.ValRollAngle)
			return false;
		if (ValSelectedAirSpeedMach != other.ValSelectedAirSpeedMach)
			return false;
		if (ValSelectedAltitude != other.ValSelectedAltitude)
			return false;
		if (ValSelectedAltitudeRate != other.ValSelectedAltitudeRate)
			return false;
		if (ValSelectedMagneticTrackHeading != other.ValSelectedMagneticTrackHeading)
			return false;
		if (ValTrackAngleRate != other.ValTrackAngleRate)
			return false;
		if (ValTrueAirSpeed != other.ValTrueAirSpeed)
			return false;
		if (ValTrueTrackAngle != other.ValTrueTrackAngle)
			return false;
		if (ValVerticalRate != other.ValVerticalRate)
			return false;
		if (VerticalRate != other.VerticalRate)
			return false;
		if (Double.doubleToLongBits(VxComponent) != Double.doubleToLongBits(other.VxComponent))
			return false;
		if (Double.doubleToLongBits(VyComponent) != Double.doubleToLongBits(other.VyComponent))
			return false;
		if (Double.doubleToLongBits(XPosition) != Double.doubleToLongBits(other.XPosition))
			return false;
		if (Double.doubleToLongBits(YPosition) != Double.doubleToLongBits(other.YPosition))
			return false;
		if (cancellation != other.cancellation)
			return false;
		if (stringATXItem == null) 
		{
			if (other.stringATXItem != null)
				return false;
		} 
		else if (!stringATXItem.equals(other.stringATXItem))
			return false;
		if (switchAirSpeedMach != other.switchAirSpeedMach)
			return false;
		if (switchMTrackH != other.switchMTrackH)
			return false;
		return true;
	}
	
	
	public short getPSCTarget() 
	{
		return PSCTarget;
	}
	
	public void setPSCTarget(short targetPSC) 
	{
		this.PSCTarget = targetPSC;
	}
	
	public short getTrackNumber() 
	{
		return TrackNumber;
	}
	
	public void setTrackNumber(short trackNumber) 
	{
		this.TrackNumber = trackNumber;
	}
	
	public double getXPosition()
	{
		return XPosition;
	}
	
	public void setXPosition(double xPosition) 
	{
		this.XPosition = xPosition;
	}
	
	public double getYPosition() 
	{
		return YPosition;
	}
	
	public void setYPosition(double yPosition) 
	{
		this.YPosition = yPosition;
	}

	
	public void setBDS05_type(byte type)
	{
		BDS05_type = type; 
	}
	
	public void setBDS05_SurvStatus(byte survStatus)
	{
		BDS05_SurvStatus = survStatus; 
	}
	
	public void setBDS05_Altitude(short altitude)
	{
		BDS05_Altitude = altitude; 
	}
	
	public void setBDS05_CPRformatType(byte cPRformatType)
	{
		this.BDS05_CPRformatType = cPRformatType; 
	}
	
	public void setBDS05_Latitude(int latitude)
	{
		BDS05_Latitude = latitude; 
	}
	
	public void setBDS05_Longitude(int longitude)
	{
		BDS05_Longitude = longitude; 
	}
	
	public double getMeasuredRho() 
	{
		return MeasuredRho;
	}
	
	public void setMeasuredRho(double measuredRho) 
	{
		this.MeasuredRho = measuredRho;
	}
	
	public double getMeasuredTheta() 
	{
		return MeasuredTheta;
	}
	
	public void setMeasuredTheta(double measuredTheta) 
	{
		this.MeasuredTheta = measuredTheta;
	}
	
	public double getLatitude() 
	{
		return Latitude;
	}
	
	public void setLatitude(double latitude) 
	{
		this.Latitude = latitude;
	}
	
	public double getLongitude() 
	{
		return Longitude;
	}
	
	public void setLongitude(double longitude) 
	{
		this.Longitude = longitude;
	}
	
	public double getCalcGroundSpeed() 
	{
		return CalcGroundSpeed;
	}
	
	public void setCalcGroundSpeed(double groundSpeed) 
	{
		this.CalcGroundSpeed = groundSpeed;
	}
	
	public double getCalcHeading() 
	{
		return CalcHeading;
	}
	
	public void setCalcHeading(double heading) 
	{
		this.CalcHeading = heading;
	}
	
	public double getVxComponent() 
	{
		return VxComponent;
	}
	
	public void setVxComponent(double vxComponent) 
	{
		this.VxComponent = vxComponent;
	}
	
	public double getVyComponent() 
	{
		return VyComponent;
	}
	
	public void setVyComponent(double vyComponent) 
	{
		this.VyComponent = vyComponent;
	}
	
	public int getModeC()
	{
		return ModeC;
	}
	
	public void setModeC(int modeC) 
	{
		ModeC = modeC;
	}
	
	public int getModeC_25feet() 
	{
		return ModeC_25feet;
	}
	
	public void setModeC_25feet(int modeC) 
	{
		ModeC_25feet = modeC;
	}
	
	public String getMode3A() 
	{
		return Mode3A;
	}
	
	public void setMode3A(String mode3a) 
	{
		Mode3A = mode3a;
	}
	
	public boolean getValMode3A() 
	{
		return ValMode3A;
	}
	
	public void setValMode3A(boolean valMode3a) 
	{
		ValMode3A = valMode3a;
	}
	
	public boolean getGarbledMode3A() 
	{
		return GarbledMode3A;
	}
	
	public void setGarbledMode3A(boolean garbledMode3A) 
	{
		this.GarbledMode3A = garbledMode3A;
	}
	
	public boolean getSmoothedMode3A() 
	{
		return SmoothedMode3A;
	}
	
	public void setSmoothedMode3A(boolean smoothedMode3A) 
	{
		this.SmoothedMode3A = smoothedMode3A;
	}
	
	public boolean isEMGCode() 
	{
		return EMGCode;
	}
	
	public void setEMGCode(boolean eMGCode) 
	{
		EMGCode = eMGCode;
	}
	
	public boolean isRCFCode() 
	{
		return RCFCode;
	}

	public void setRCFCode(boolean rCFCode) 
	{
		RCFCode = rCFCode;
	}
	
	public boolean isHIJCode() 
	{
		return HIJCode;
	}

	public void setHIJCode(boolean hIJCode) 
	{
		HIJCode = hIJCode;
	}

	public int getCDM() 
	{
		return CDM;
	}

	public void setCDM(int cDM) 
	{
		CDM = cDM;
	}

	public double getRocRod_feet_sec() 
	{
		return RocRod_feet_sec;
	}
	
	public void setRocRod_feet_sec(double rocRod_feet_sec) 
	{
		RocRod_feet_sec = rocRod_feet_sec;
	}

	public double getRocRod_FL_min() 
	{
		return RocRod_FL_min;
	}
	
	public void setRocRod_FL_min(double rocRod_FL_min) 
	{
		RocRod_FL_min = rocRod_FL_min;
	}

	public int getModeStype() 
	{
		return ModeStype;
	}

	public void setModeStype(int modeStype) 
	{
		ModeStype = modeStype;
	}

	public boolean isPrimaryTarget() 
	{
		return PrimaryTarget;
	}

	public void setPrimaryTarget(boolean primaryTarget) 
	{
		PrimaryTarget = primaryTarget;
	}

	public boolean isSecondaryTarget() 
	{
		return SecondaryTarget;
	}

	public void setSecondaryTarget(boolean secondaryTarget) 
	{
		SecondaryTarget = secondaryTarget;
	}

	public boolean isCombinedTarget() 
	{
		return CombinedTarget;
	}

	public void setCombinedTarget(boolean combinedTarget) 
	{
		CombinedTarget = combinedTarget;
	}

	boolean isMilitaryCode() 
	{
		return MilitaryCode;
	}

	void setMilitaryCode(boolean militaryCode) 
	{
		MilitaryCode = militaryCode;
	}

	byte getMODE4() 
	{
		return MODE4;
	}

	void setMODE4(byte mODE4) 
	{
		MODE4 = mODE4;
	}

	boolean isSPI() 
	{
		return SPI;
	}

	void setSPI(boolean sPI) 
	{
		SPI = sPI;
	}

	boolean isTestTransponderTarget() 
	{
		return TestTransponderTarget;
	}

	void setTestTransponderTarget(boolean testTransponderTarget) 
	{
		TestTransponderTarget = testTransponderTarget;
	}

	boolean isTestTarget() 
	{
		return TestTarget;
	}

	void setTestTarget(boolean testTarget) 
	{
		TestTarget = testTarget;
	}

	boolean isNavigated() 
	{
		return Navigated;
	}

	void setNavigated(boolean navigated) 
	{
		Navigated = navigated;
	}

	boolean isLanding() 
	{
		return Landing;
	}

	void setLanding(boolean landing) 
	{
		Landing = landing;
	}

	boolean isDuplicated() 
	{
		return Duplicated;
	}

	void setDuplicated(boolean duplicated) 
	{
		Duplicated = duplicated;
	}

	boolean isDupRCS_SSRCode() 
	{
		return DupRCS_SSRCode;
	}

	void setDupRCS_SSRCode(boolean dupRCS_SSRCode) 
	{
		DupRCS_SSRCode = dupRCS_SSRCode;
	}

	boolean isDuplicatedRCS() 
	{
		return DuplicatedRCS;
	}

	void setDuplicatedRCS(boolean duplicatedRCS) 
	{
		DuplicatedRCS = duplicatedRCS;
	}

	public String getICAO() 
	{
		return ICAO;
	}

	void setICAO(String iCAO) 
	{
		ICAO = iCAO;
	}

	public String getIcaoCode() 
	{
		return ICAO_Code;
	}

	public void setIcaoCode(String iCAO) 
	{
		ICAO_Code = iCAO;
	}

	public String getIcaoCountry() 
	{
		return ICAO_Country;
	}

	public void setIcaoCountry(String iCAO) 
	{
		ICAO_Country = iCAO;
	}

	public String getRCS_ModeS() 
	{
		return RCS_ModeS;
	}

	public void setRCS_ModeS(String rCS_ModeS) 
	{
		RCS_ModeS = rCS_ModeS;
	}

	public int getSelectedAltitude() 
	{
		return SelectedAltitude;
	}

	public void setSelectedAltitude(int selectedAltitude) 
	{
		SelectedAltitude = selectedAltitude;
	}

	public boolean isValSelectedAltitude() 
	{
		return ValSelectedAltitude;
	}

	public void setValSelectedAltitude(boolean valSelectedAltitude) 
	{
		ValSelectedAltitude = valSelectedAltitude;
	}
	
	public short getSelectedAltitudeRate()
	{
		return this.SelectedAltitudeRate;
	}
	
	public void setSelectedAltitudeRate(short selectedAltitudeRate) 
	{
		this.SelectedAltitudeRate = selectedAltitudeRate;
	}
	
	public boolean isValSelectedAltitudeRate()
	{
		return this.ValSelectedAltitudeRate;
	}
	
	public void setValSelectedAltitudeRate(boolean valSelectedAltitudeRate) 
	{
		this.ValSelectedAltitudeRate = valSelectedAltitudeRate;
	}

	public float getSelectedMagneticTrackHeading() 
	{
	    return SelectedMagneticTrackHeading;
	}

	public void setSelectedMagneticTrackHeading(float pSelectedMagneticTrackHeading)
	{
	    this.SelectedMagneticTrackHeading = pSelectedMagneticTrackHeading;
	}

	public boolean isValSelectedMagneticTrackHeading() 
	{
	    return ValSelectedMagneticTrackHeading;
	}

	public void setValSelectedMagneticTrackHeading(boolean valSelectedMagneticTrackHeading) 
	{
	    ValSelectedMagneticTrackHeading = valSelectedMagneticTrackHeading;
	}
	
	public byte getswitchMTrackH()
	{
		return this.switchMTrackH;
	}
	
	public void setswitchMTrackH(byte switchMTrackH)
	{
		this.switchMTrackH = switchMTrackH;
	}

	public float getSelectedAirSpeedMach() 
	{
	    return SelectedAirSpeedMach;
	}

	public void setSelectedAirSpeedMach(float selectedAirSpeedMach)
	{
	    this.SelectedAirSpeedMach = selectedAirSpeedMach;
	}

	public boolean isValSelectedAirSpeedMach() 
	{
	    return ValSelectedAirSpeedMach;
	}

	public void setValSelectedAirSpeedMach(boolean valSelectedAirSpeedMachg) 
	{
	    ValSelectedAirSpeedMach = valSelectedAirSpeedMachg;
	}
	
	public void setswitchAirSpeedMach(byte switchAirSpeedMach)
	{
		this.switchAirSpeedMach = switchAirSpeedMach;
	}
	
	public byte getswitchAirSpeedMach()
	{
		return this.switchAirSpeedMach;
	}

	public byte getModeCoding() 
	{
		return ModeCoding;
	}

	public void setModeCoding(byte modeCoding) 
	{
		ModeCoding = modeCoding;
	}

	public byte getModeSelAlt() 
	{
		return ModeSelAlt;
	}

	public void setModeSelAlt(byte modeSelAlt) 
	{
		ModeSelAlt = modeSelAlt;
	}

	public byte getModeSelAltRate() 
	{
		return ModeSelAltRate;
	}

	public void setModeSelAltRate(byte modeSelAltRate) 
	{
		ModeSelAltRate = modeSelAltRate;
	}

	public byte getModeSelTrackHiding() 
	{
		return ModeSelTrackHiding;
	}

	public void setModeSelTrackHiding(byte modeSelTrackHiding) 
	{
		ModeSelTrackHiding = modeSelTrackHiding;
	}

	public byte getModeSelAirSpeedMach() 
	{
		return ModeSelAirSpeedMach;
	}

	public void setModeSelAirSpeedMach(byte modeSelAirSpeedMach) 
	{
		ModeSelAirSpeedMach = modeSelAirSpeedMach;
	}


	public double getMagneticHeading() 
	{
		return MagneticHeading;
	}

	public void setMagneticHeading(double magneticHeading) 
	{
		MagneticHeading = magneticHeading;
	}

	public boolean isValMagneticHeading() 
	{
		return ValMagneticHeading;
	}

	public void setValMagneticHeading(boolean valMagneticHeading) 
	{
		ValMagneticHeading = valMagneticHeading;
	}

	public int getIndicatedAirSpeed() 
	{
		return IndicatedAirSpeed;
	}

	public void setIndicatedAirSpeed(int indicatedAirSpeed) 
	{
		IndicatedAirSpeed = indicatedAirSpeed;
	}

	public boolean isValIndicatedAirSpeed() 
	{
		return ValIndicatedAirSpeed;
	}

	public void setValIndicatedAirSpeed(boolean valIndicatedAirSpeed) 
	{
		ValIndicatedAirSpeed = valIndicatedAirSpeed;
	}

	public void setRollAngle(double Angle) 
	{
		RollAngle = Angle;
	}

	double getRollAngle() 
	{
		return RollAngle;
	}
	
	boolean isValRollAngle() 
	{
		return ValRollAngle;
	}
	
	void setTrueTrackAngle(double Angle) 
	{
		TrueTrackAngle = Angle;
	}

	double getTrueTrackAngle() 
	{
		return TrueTrackAngle;
	}

	boolean isValTrueTrackAngle() 
	{
		return ValTrueTrackAngle;
	}

	int getGroundSpeed() 
	{
		return GroundSpeed;
	}

	void setGroundSpeed(int groundSpeed) 
	{
		GroundSpeed = groundSpeed;
	}

	public boolean isValGroundSpeed() 
	{
		return ValGroundSpeed;
	}

	public void setValGroundSpeed(boolean valGroundSpeed) 
	{
		ValGroundSpeed = valGroundSpeed;
	}

	public double getTrackAngleRate() 
	{
		return TrackAngleRate;
	}

	public void setTrackAngleRate(double Angle) 
	{
		TrackAngleRate = Angle;
	}

	public boolean isValTrackAngleRate() 
	{
		return ValTrackAngleRate;
	}
	
	public int getVerticalRate() 
	{
		return VerticalRate;
	}

	public void setVerticalRate(int verticalRate) 
	{
		VerticalRate = verticalRate;
	}

	public boolean isValVerticalRate() 
	{
		return ValVerticalRate;
	}

	public void setValVerticalRate(boolean valVerticalRate) 
	{
		ValVerticalRate = valVerticalRate;
	}

	public int getBarometricVerticalRate() 
	{
		return BarometricVerticalRate;
	}

	public void setBarometricVerticalRate(int barometricVerticalRate) 
	{
		BarometricVerticalRate = barometricVerticalRate;
	}

	public boolean isValBarometricVerticalRate() 
	{
		return ValBarometricVerticalRate;
	}

	public void setValBarometricVerticalRate(boolean valBarometricVerticalRate) 
	{
		ValBarometricVerticalRate = valBarometricVerticalRate;
	}

	public void setTrueAirSpeed(short speed)
	{
		TrueAirSpeed = speed;
	}

	public short getTrueAirSpeed()
	{
		return TrueAirSpeed;
	}
	public boolean isValTrueAirSpeed()
	{
		return ValTrueAirSpeed;
	}

	public double getMachModeS_Speed() 
	{
		return MachModeS_Speed;
	}

	public void setMachModeS_Speed(double machModeS_Speed) 
	{
		MachModeS_Speed = machModeS_Speed;
	}

	public boolean isValMachModeS_Speed() 
	{
		return ValMachModeS_Speed;
	}

	public void setValMachModeS_Speed(boolean valMachModeS_Speed) 
	{
		ValMachModeS_Speed = valMachModeS_Speed;
	}

	/**
	 * Returns this target's own buffer, not a copy, so writes by the caller change its register
	 * bytes and thus its equals and hashCode results.
	 */
	public byte [] getBds05Register() {
	
		byte [] result = Bds05Register;
		
		return result;
	}

	/**
	 * Copies seven bytes into the existing buffer rather than keeping the caller's array.
	 */
	public void setBds05Register(byte[] bds05Register) {
	
		Constants.memcpy(Bds05Register, bds05Register, 7);
	}

	void setBDS05_presence(boolean bds05_present) {
		
		BDS05_presence = bds05_present;		
	}
	
	boolean getBDS05_presence(boolean bds05_present){
		
		return BDS05_presence; 
	}
	
	void setBDS20_presence(boolean bds20_present) {
		
		BDS20_presence = bds20_present;		
	}
	
	boolean getBDS20_presence(boolean bds20_present){
		
		return BDS20_presence; 
	}
	
	void setBDS30_presence(boolean bds30_present) {
		
		BDS30_presence = bds30_present;		
	}
	
	boolean getBDS30_presence(boolean bds30_present){
		
		return BDS30_presence; 
	}
	
	void setBDS40_presence(boolean bds40_present) {
		
		BDS40_presence = bds40_present;		
	}
	
	boolean getBD40_presence(boolean bds40_present){
		
		return BDS40_presence; 
	}
	
	void setBDS50_presence(boolean bds50_present) {
		
		BDS50_presence = bds50_present;		
	}
	
	boolean getBDS50_presence(boolean bds50_present){
		
		return BDS50_presence; 
	}
	
	void setBDS60_presence(boolean bds60_present) {
		
		BDS60_presence = bds60_present;		
	}
	
	boolean getBDS60_presence(boolean bds60_present){
		
		return BDS60_presence; 
	}

	/**
	 * Same live-buffer contract as getBds05Register; the register setters below likewise copy
	 * seven bytes into the existing buffer.
	 */
	public byte [] getBds20Register() 
	{
		byte [] result = Bds20Register;
		
		return result;
	}
	
	public void setBds20Register(byte[] bds20Register) 
	{
		Constants.memcpy(Bds20Register, bds20Register, 7);
	}
	
	public byte [] getBds30Register() 
	{
		byte [] result = Bds30Register;
		
		return result;
	}
	
	public void setBds30Register(byte[] bds30Register) 
	{
		Constants.memcpy(Bds30Register, bds30Register, 7);
	}
	
	public byte [] getBds40Register() 
	{
		byte [] result = Bds40Register;
		
		return result;
	}
	
	public void setBds40Register(byte[] bds40Register)
	{
		Constants.memcpy(Bds40Register, bds40Register, 7);
	}
	
	public byte [] getBds50Register() 
	{
		byte [] result = Bds50Register;
		
		return result;
	}
	
	public void setBds50Register(byte[] bds50Register)
	{
		Constants.memcpy(Bds50Register, bds50Register, 7);
	}
	
	public byte [] getBds60Register() 
	{
		byte [] result = Bds60Register;
		
		return result;
	}
	
	public void setBds60Register(byte[] bds60Register)
	{
		Constants.memcpy(Bds60Register, bds60Register, 7);
	}

	String getstringATXItem() 
	{
		return this.stringATXItem;
	}
	    
	/**
	 * Called by the constructor and by the fill when I048/170 reports a non-zero TRE.
	 */
	void setTrackCancellation(boolean trackCancellation) 
	{
		this.cancellation = trackCancellation;		
	}
	
	boolean getTrackCancellation()
	{
		return this.cancellation;
	}    
	
	int getICAOHex()
	{
		return ICAOAddressHex;
	}

	void setICAOAddressHex(int ICAOAddress) 
	{
		ICAOAddressHex = ICAOAddress;
		
	}
	
	/**
	 * A target counts as a plot when TrackNumber holds 8191, either the untouched constructor
	 * default or a received I048/161 value of 8191.
	 */
	boolean isPlot()
	{
		if( this.TrackNumber == 8191 )
			return true;

		return false;
	}
	
	/**
	 * Copies each item present in Atx into this target. The order matters: the track-number item
	 * decides between Cartesian and polar position conversion, and Mode 3/A is handled before the
	 * type items because its P-code branch reads PSCTarget as it stood on entry. converterCoord
	 * may be null, in which case latitude and longitude keep their defaults. Items absent from Atx
	 * leave their fields untouched.
	 */
	void fillMonoradarTarget(Ci048target Atx, CTranslator converterCoord)
	{
		//set Absolute Time
		if( Atx.getI048_140_presence() != 0 )
		{
			// Time and source presence are tested with != 0, while the other items test == 1, so
			// only the value 1 enables those.
			this.setAbsoluteTimeOfDay(Atx.geti048_140().getToD());
		}
		
		//set SAC & SIC
		if( Atx.getI048_010_presence() != 0 )
		{
			// SAC and SIC are stored in the parent class.
			this.setSAC(Atx.geti048_010().getSAC());
			this.setSIC(Atx.geti048_010().getSIC());
		}
		
		//Set Track Number
		if(Atx.getI048_161_presence() == 1)
			this.setTrackNumber(Atx.geti048_161().getTn());
		
		//Get the Position (x,y) nautical miles
		if(Atx.getI048_042_presence() == 1)
		{
			// Raw units are 1/128 nautical mile: a raw X of 640 gives 5.0 NM.
			this.setXPosition(( (double)Atx.geti048_042().getX() )/ 128.0);
			this.setYPosition(( (double)Atx.geti048_042().getY() )/ 128.0);
			
			//set (Latitude / Longitude)
			if( (Atx.getI048_161_presence() == 1) && (converterCoord != null) )
			{
				// Cartesian conversion runs only for tracks (I048/161 present); plots take the
				// polar branch below. XY2Geographic is called once per coordinate with the same
				// inputs, and each result is multiplied by 180/pi, treating it as radians and
				// turning it into degrees.
				double  latitude = converterCoord.XY2Geographic(this.XPosition, this.YPosition).getLatitude();
				double  longitude = converterCoord.XY2Geographic(this.XPosition, this.YPosition).getLongitude();
				
				//Grad conversion
				latitude *= 57.295779513082320876798154814105;
				longitude *= 57.295779513082320876798154814105;
				
				this.setLatitude(latitude);
				this.setLongitude(longitude);
			}
		}
		
		//Get polar coordinate of the track
		if(Atx.getI048_040_presence() == 1)
		{
			// Masking with 0xFFFF reads RHO and THETA as unsigned 16-bit values. Example: raw RHO
			// 2560 gives 10.0 NM; raw THETA 16384 gives 16384*360/65536 = 90.0 degrees.
			this.setMeasuredRho(((double)(Atx.geti048_040().getRHO() & 0xFFFF))/256.0);
			this.setMeasuredTheta(( (Atx.geti048_040().getTHETA() & 0xFFFF) * 360.0) / 65536.0);
			
			// Calculate Latitude and Longitude using Rho & Theta. 
			if( (Atx.getI048_161_presence() == 0) && (converterCoord != null) )
			{
				// Reached only for plots, so a track's Cartesian-derived latitude is never
				// overwritten here, and a track without I048/042 keeps the default. Theta runs
				// from the y axis toward x, hence sin for x and cos for y: rho 10 at theta 90
				// gives x = 10, y = 0. The constant is pi/180, and the result is scaled back to
				// degrees as above.
				double x = this.MeasuredRho * Math.sin(this.MeasuredTheta * 0.017453292519943295769236907684886);
				double y = this.MeasuredRho * Math.cos(this.MeasuredTheta * 0.017453292519943295769236907684886);
				
				double  latitude = converterCoord.XY2Geographic(x, y).getLatitude();
				double  longitude = converterCoord.XY2Geographic(x, y).getLongitude();
				
				//grad conversion
				latitude *= 57.295779513082320876798154814105;
				longitude *= 57.295779513082320876798154814105;
				
				this.setLatitude(latitude);
				this.setLongitude(longitude);
			}
		}
		
		//Get the ground speed and heading for the track.
		if(Atx.getI048_200_presence() == 1)
		{	
			// Speed raw units are 1/16384 NM per second, so multiplying by 3600 gives knots: raw
			// 1024 gives 225.0 knots. A raw heading of 32768 gives 180.0 degrees.
			this.setCalcGroundSpeed((((double)Atx.geti048_200().getgroundspeed()) * 3600.0 )/16384.0);
			this.setCalcHeading( (((double)(Atx.geti048_200().getheading() & 0xFFFF)) * 360.0)/ 65536.0);
			
			//Calculate Vx & Vy components 
			double vx =  this.CalcGroundSpeed * Math.sin(this.CalcHeading * 0.017453292519943295769236907684886);
			double vy =  this.CalcGroundSpeed * Math.cos(this.CalcHeading * 0.017453292519943295769236907684886);
	
			// The components use the same from-y-toward-x convention as position: 225 knots at
			// heading 90 gives vx 225 and vy about 0.
			this.setVxComponent(vx);
			this.setVyComponent(vy);
		}
		
		//Get the level corresponding to the Mode-C data.  
		if(Atx.getI048_090_presence() == 1)
		{
			// The raw level counts quarter flight levels; raw 1401 rounds 350.25 to FL 350, while
			// ModeC_25feet keeps 1401 for the finer print in stringer.
			this.setModeC( Math.round( ( Atx.geti048_090().getFlightLevel())/4.0f ) );
			this.setModeC_25feet( Atx.geti048_090().getFlightLevel() );
		}
		
		//Get the mode 3A decimal-digit octal string associated
		//with the track.
		if(Atx.getI048_070_presence() == 1)
		{	
			// %04o prints the code as four octal digits with leading zeros: the value 4032 prints
			// as 7700, and 8 prints as 0010.
			String mode = String.format("%04o", Atx.geti048_070().getmode_3A());
			this.setMode3A(mode);
			// A V bit of 0 marks the code as validated; G and L bits of 1 mark it garbled and
			// smoothed.
			if(Atx.geti048_070().getV() == 0)
				this.setValMode3A(true);
			if(Atx.geti048_070().getG() == 1)
				this.setGarbledMode3A(true);
			if(Atx.geti048_070().getL() == 1)
				this.setSmoothedMode3A(true);
			// The case labels are Java octal literals, so they match the same values the %04o
			// string shows as 7500, 7600 and 7700.
			switch(Atx.geti048_070().getmode_3A())
			{
				case 07500:
					this.setHIJCode(true);
					break;
				case 07600:
					this.setRCFCode(true);
					break;
				case 07700:
					this.setEMGCode(true);
					break;
				default:
					break;
			}
		}
		else
		{
			// search for PSC code
			if( (this.TrackNumber != 8191) && (this.PSCTarget == 1) )
			{
				// Primary-only track without a code. PSCTarget is read before the I048/020 and
				// I048/170 blocks below assign it, so it holds its value from before this call.
				// Track number 10 gives P0012.
				String mode = String.format("P%04o", this.TrackNumber);
				this.setMode3A(mode);	
			}
		}
	  		
		//Get the Sensor Configuration and Data Status of the target
  		if(Atx.getI048_170_presence() == 1)
		{	  
	  		// CDM is copied unchanged; stringer maps values 0 to 3 onto its labels.
	  		this.setCDM(Atx.geti048_170().getCDM());
	  		if(Atx.geti048_170().getTRE() != 0)
	  			this.setTrackCancellation(true);//termination for plot
		}
		
		//In this Special purpose the enabled reference is set by the
		//Configuration field of CAtxObject
		if(Atx.getSpecial_presence() == 1)
		{
			// Special-purpose data is read only when the item's configuration enables its
			// decoding.
			if(Atx.getConfiguration() == CAtxObject.DecodeSP_config.DecodeSPOn)
			{
			    //Getting the ROCD
			    if(Atx.geti048_SP_ModeS().getRCD_presence() == 1)
			    {
			    	this.setRocRod_feet_sec(Atx.geti048_SP_ModeS().getRCD());
			    	// Feet per second times 60 gives feet per minute, and dividing by 100 gives
			    	// flight levels per minute: 10 ft/s gives 6.0 FL/min.
			    	this.setRocRod_FL_min( (Atx.geti048_SP_ModeS().getRCD() * 60.0 / 100.0) ) ;

			    }
			}
			
		}
		
		//Target Type and enum of modeType
		if(Atx.getI048_020_presence() == 1)
		{
			//for type
			switch(Atx.geti048_020().getTYP())
			{
				// TYP 1, 2 and 3 give primary, secondary and combined with a conventional reply.
				// TYP 4 and 5 are secondary, and 6 and 7 are combined, with 4 and 6 all-call only
				// and 5 and 7 roll-call only. TYP 0 raises Navigated and leaves PSCTarget
				// unchanged, and any other value resets both fields to 0.
				case 4: 
					this.setPSCTarget((short)2);
					this.setModeStype(1);
					break;
				case 5: 
					this.setPSCTarget((short)2);
					this.setModeStype(2);
					break;
				case 6:
					this.setPSCTarget((short)3);
					this.setModeStype(1);
					break;
				case 7:
					this.setPSCTarget((short)3);
					this.setModeStype(2);
					break;
				case 1:
					this.setPSCTarget((short)1);
					this.setModeStype(0);
					break;
				case 2:
					this.setPSCTarget((short)2);
					this.setModeStype(0);
					break;
				case 3:
					this.setPSCTarget((short)3);
					this.setModeStype(0);
					break;
				case 0:
					this.setModeStype(0);
					this.setNavigated(true);
					break;
				default:
					this.setPSCTarget((short)0);
					this.setModeStype(0);
					break;
			}
			// A non-zero TST marks a test target.
			if(Atx.geti048_020().getTST() != 0)
			{
				this.setTestTarget(true);
			}
		}
		//only for enum PSC
		else
			if(Atx.getI048_170_presence() == 1)
			{
				// Fallback used only when I048/020 is absent: RAD 1 gives primary, 2 secondary, 0
				// combined, and anything else invalid.
				switch(Atx.geti048_170().getRAD())
				{
					case 0:
						this.setPSCTarget((short)3);
						break;
					case 1:
						this.setPSCTarget((short)1);
						break;
					case 2:
						this.setPSCTarget((short)2);
						break;
					default:
						this.setPSCTarget((short)0);
						break;
				}
			}
		
		//use special purpose field
		if(Atx.getSpecial_presence() == 1)
		{
			if(Atx.getConfiguration() == CAtxObject.DecodeSP_config.DecodeSPOn)
			{
				if(Atx.geti048_SP_ModeS().getTCHAR_presence() == 1)
				{
					// The landing bit is read only when the TCHAR subfield is present.
					if( Atx.geti048_SP_ModeS().getLan() == 1)
						this.setLanding(true);
				}
			}
		}

		if(Atx.getI048_020_presence() == 1)
		{
			// The following I048/020 bits are tested in separate blocks; each raises its own flag,
			// and FOE_FRI is copied as the Mode 4 byte.
			if(Atx.geti048_020().getME() == 1)
				this.setMilitaryCode(true);
		}
		//Mode 4
		if(Atx.getI048_020_presence() == 1)
			this.setMODE4(Atx.geti048_020().getFOE_FRI());
		if(Atx.getI048_020_presence() == 1)
		{
			if(Atx.geti048_020().getSPI() == 1)
				this.setSPI(true);
		}
		if(Atx.getI048_020_presence() == 1)
		{
			if(Atx.geti048_020().getRAB() == 1)
				this.setTestTransponderTarget(true);
		}
		if(Atx.getSpecial_presence() == 1)
		{
			if(Atx.getConfiguration() == CAtxObject.DecodeSP_config.DecodeSPOn)
			{
				// Each duplicate indicator raises its own flag, so several can be set at once.
				if( Atx.geti048_SP_ModeS().getDup() == 1)
					this.setDuplicated(true);
				if( Atx.geti048_SP_ModeS().getDuc() == 1)
					this.setDuplicatedRCS(true);
				if(Atx.geti048_SP_ModeS().getDupDuc() == 1)
					this.setDupRCS_SSRCode(true);
			}
		}
		if(Atx.getI048_220_presence() == 1)
		{
			//conversion to string, country and code
			String icaoSTR[] = new String[2]; 
			// IcaoToStr fills icaoSTR as an output array, with index 0 the country and index 1 the
			// code, and returns the address text.
			this.setICAO(Icao.IcaoToStr(Atx.geti048_220().getAircraftAddress(), icaoSTR));
			this.setIcaoCountry(icaoSTR[0]);
			this.setIcaoCode(icaoSTR[1]);
		}
		
		if(Atx.getI048_240_presence() == 1)
		{
			// targetID2string fills the eight-byte buffer, and the loop below turns each byte into
			// one character, so the callsign always has eight characters.
			byte [] receivedCallSign = new byte [8];
			String recvCS;
			//for show bds20 data
			this.BDS20_presence = true;
			// Six target-identification bytes go into the seven-byte BDS 2,0 buffer, leaving its
			// last byte as it was.
			Constants.memcpy(Bds20Register, Atx.geti048_240().gettargetID(), 6);

			Constants.targetID2string(Atx.geti048_240().gettargetID(), receivedCallSign);
			recvCS = new String();
			for(int i=0; i<8; i++) 
				recvCS += Character.toString( (char)receivedCallSign[i] );	
			this.setRCS_ModeS(recvCS);
		
		}
		
		if(Atx.getI048_250_presence() == 1)
		{
			// Walks the MB data list until get returns null; each entry is checked against every
			// BDS code below, so an entry with an unknown code is skipped.
			int inx =0;
			Ci048_250_Mode_S_MB mbdData = null;
			while((mbdData = Atx.geti048_250().get(inx++)) != null)
			{
				if((mbdData.getBDS1() == 0) && (mbdData.getBDS2() == 5))
				{
					//for show bds05 data
					this.BDS05_presence = true;
					// BDS 0,5 as extracted here: byte 0 holds the 5-bit type in bits 7-3 and the
					// 2-bit status in bits 2-1; altitude is byte 1 followed by the high nibble of
					// byte 2, so bytes 0x12 and 0x3F give 0x123.
					Constants.memcpy(Bds05Register, mbdData.getMBdata(), 7);
					BDS05_type =  (byte) ((Bds05Register[0] >> 3) & 0x001F);
					BDS05_SurvStatus  = (byte) ((Bds05Register[0] >> 1) & 0x03);
					BDS05_Altitude = (short) ((Bds05Register[1] & 0xFF) << 4);
					BDS05_Altitude |= (short) (Bds05Register[2] >> 4) & 0x000F;
					BDS05_CPRformatType = (byte) ((Bds05Register[2] >> 4) & 0x000F);
					// Latitude gathers 17 bits: the low two bits of byte 2, all of byte 3 and the
					// top seven bits of byte 4. Shifting left and then arithmetically right by 15
					// copies bit 16 into the upper bits, so 0x10000 becomes -65536.
					BDS05_Latitude = (int) ( (Bds05Register[2] & 0x03) << 15);
					BDS05_Latitude |= (int) ((Bds05Register[3] & 0xFF) << 7);
					BDS05_Latitude |= ( (int)(Bds05Register[4] >> 1) & 0x007F); 
					BDS05_Latitude = (BDS05_Latitude  <<15) >>15;
					// Longitude gathers bit 0 of byte 4 and all of bytes 5 and 6, 17 bits in
					// total, and is sign-extended from bit 16 the same way.
					BDS05_Longitude = (int) ((Bds05Register[4] & 0x01) << 16);
					BDS05_Longitude |= (int) ((Bds05Register[5] & 0xFF) << 8);
					BDS05_Longitude |= (int)(Bds05Register[6] & 0xFF);
					BDS05_Longitude = (BDS05_Longitude << 15) >>15;
				}
				if((mbdData.getBDS1() == 4) && (mbdData.getBDS2() == 0))
				{
					// Selected altitude: the seven low bits of byte 0 and the top five bits of
					// byte 1 form a 12-bit value in 16-foot steps, and byte 0's top bit lands in
					// bit 15 as the status. Scaling by 16/25 gives 25-foot steps: raw 1875 (30000
					// ft) gives 1200, which is FL 300 once stringer divides by 4.
					short selectedAltitude = (short) ( (short)(mbdData.getMBdata()[1] >> 3) & 0x001F) ;
                    selectedAltitude |= (short) ( (short)(mbdData.getMBdata()[0]) << 5) & 0x0FE0;
                    selectedAltitude |= (short) ( (short)(mbdData.getMBdata()[0]) << 8) & 0x8000;
					
					this.setSelectedAltitude( Math.round( ( selectedAltitude & 0x7FFF)* 16.0f/25.0f) );
					if( (selectedAltitude & 0x8000) == 0x8000)
						this.setValSelectedAltitude(true);
				}
				// Second pass over the same register. When the status bit is set, it recomputes
				// the altitude as 32*raw/25, rounded half up by adding one to odd values before
				// halving: raw 1875 gives 2400, then 1200. When the bit is clear, the first pass's
				// value stays without a Val flag.
				if((mbdData.getBDS1() == 4) && (mbdData.getBDS2() == 0))
				{
					this.BDS40_presence = true;
					Constants.memcpy(Bds40Register, mbdData.getMBdata(), 7);
					// For a sign-extended byte, masking with ~0x7F is non-zero exactly when bit 7
					// is set.
					if( (Bds40Register[0] & ~0x7F) != 0)
					{
						this.setValSelectedAltitude(true);
						int selectedAltitude = (int) ((int)(mbdData.getMBdata()[1] >> 3) & 0x001F) ;
						selectedAltitude |= (int) ( (int)(mbdData.getMBdata()[0]) << 5) & 0x0FE0;
						selectedAltitude =(int) (32*selectedAltitude)/25;
						if((selectedAltitude & 0x0001 )!= 0)
							selectedAltitude++;
	
						selectedAltitude =(int) selectedAltitude>> 1;
						this.setSelectedAltitude(selectedAltitude);
					}
					
					// Altitude rate status is bit 2 of byte 1. The value is 10 bits with bit 9 as
					// the sign, extended into bits 10-15, then multiplied by 32 ft/min: raw 0x3FF
					// is -1 and gives -32.
					if((Bds40Register[1] & 0x04) != 0)
					{
						this.setValSelectedAltitudeRate(true);
						short selectedAltitudeRate = (short) ( (short)(Bds40Register[1] & 0x03) << 8);
						selectedAltitudeRate |= ( (short)(Bds40Register[2] & 0xFF));
						if( (selectedAltitudeRate & 0x0200) != 0)
								selectedAltitudeRate |= (short)(1<<15) | (1<<14) | (1<<13) | (1<<12) |
			        	 							 	(1<<11) | (1<<10);
						selectedAltitudeRate = (short) (32*selectedAltitudeRate);
						this.setSelectedAltitudeRate(selectedAltitudeRate);
					}
					
					// Bit 7 of byte 3 selects whether the value below is a track or a heading.
					this.setswitchMTrackH((byte)((Bds40Register[3] >> 7) & 0x0001));
					if((mbdData.getMBdata()[3] & 0x40) != 0)
					{
						this.setValSelectedMagneticTrackHeading(true);
	                    // The heading joins the low six bits of byte 3 with the top three of byte
	                    // 4 and is scaled by 180/256: raw 128 gives 90.0 degrees.
	                    short selectedMagneticTrackHeading =(short) ((short)((mbdData.getMBdata()[3] & 0x3F)) <<3) ;
	                    selectedMagneticTrackHeading |= (short)((((short) mbdData.getMBdata()[4]) >> 5) & 0x0007);
	                    if((selectedMagneticTrackHeading & 0x200) != 0)
	                    	selectedMagneticTrackHeading |= (short)(1<<15) | (1<<14) | (1<<13) | (1<<12) |
	        	 							(1<<11) | (1<<10);
	                    
	                    this.setSelectedMagneticTrackHeading(selectedMagneticTrackHeading * 180.0f/256.0f);
					}

					// Bit 3 of byte 4 selects the scale: 0.5 for an air speed, 0.004 for a Mach
					// number.
					float factor = 0.0f;
					this.setswitchAirSpeedMach((byte)((mbdData.getMBdata()[4] >> 3) & 0x01));
					
					if(((mbdData.getMBdata()[4] >> 3) & 0x01) == 0)
					{
						factor = 0.5f;
					}
					else{
						factor = 0.004f;
					}
					
					if(((mbdData.getMBdata()[4]) & 0x40) != 0)
                    {
                        this.setValSelectedAirSpeedMach(true);
                        // The value takes the low two bits of byte 4 as bits 8-7 and the top seven
                        // bits of byte 5 below them: raw 500 gives 250.0 as a speed, and raw 200
                        // gives 0.8 as a Mach number.
                        int selectedAirSpeedMach = ((int)(mbdData.getMBdata()[4] & 0x03) << 12) >> 5;
                        selectedAirSpeedMach |= (((int)mbdData.getMBdata()[5]) >> 1) & 0x007F;
                       
                        this.setSelectedAirSpeedMach(selectedAirSpeedMach * factor);
                       
                        
                    }
					
					// The mode fields are two-bit groups of byte 6, from bits 7-6 down to bits
					// 1-0, plus bit 0 of byte 5 as the coding flag.
					this.setModeCoding((byte)(mbdData.getMBdata()[5] & 0x01));
					this.setModeSelAlt((byte)((mbdData.getMBdata()[6] >> 6) & 0x03));
					this.setModeSelAltRate((byte)((mbdData.getMBdata()[6] >> 4) & 0x03));
					this.setModeSelTrackHiding((byte)((mbdData.getMBdata()[6] >> 2) & 0x03));
					this.setModeSelAirSpeedMach((byte)((mbdData.getMBdata()[6]) & 0x03));
					
				}
				if((mbdData.getBDS1() == 5) && (mbdData.getBDS2() == 0))
				{
					this.BDS50_presence = true;
					Constants.memcpy(Bds50Register, mbdData.getMBdata(), 7);

					// Roll: status is bit 7 of byte 0; seven bits of byte 0 and three of byte 1
					// make a 10-bit value, sign-extended by shifting it to the top of the short
					// and back. The scale is 45/256: raw 256 gives 45.0, and raw 0x3FF (-1) gives
					// about -0.176 degrees.
					if(((mbdData.getMBdata()[0]) & 0x80) != 0)
					{
						short rollAngle= (short) (((mbdData.getMBdata()[1]>>5) & 0x007) | ((mbdData.getMBdata()[0] << 3) & 0x03F8));
						// sign extension of the 10-bit value
						rollAngle = (short)((short)(rollAngle << 6) >> 6);
						this.ValRollAngle = true;
	                    this.setRollAngle( (double) rollAngle * 45.0/256.0);
	                    
					}
					// True track: status is bit 4 of byte 1; four bits of byte 1 and seven of byte
					// 2 form 11 bits with bit 10 as the sign, extended into bits 11-15, scaled by
					// 90/512: raw 512 gives 90.0 degrees.
					if(((mbdData.getMBdata()[1]) & 0x10) != 0)
                    {
                        short trueTrackAngle = (short)(((short)(mbdData.getMBdata()[2]) >> 1) & 0x007F);
                        trueTrackAngle |= (short)(mbdData.getMBdata()[1]) << (short)7 & 0x0780;
                        if((trueTrackAngle & 0x0400) != 0)
                        	trueTrackAngle |= (short)(1 << 15) | (1 << 14) | (1 << 13) | (1 << 12) | (1 << 11);

                        this.ValTrueTrackAngle = true;
                        this.setTrueTrackAngle( (double)trueTrackAngle * 90.0/ 512.0);
                        
                    }
					
					// Ground speed: status is bit 0 of byte 2; byte 3 and the top two bits of byte
					// 4 form 10 unsigned bits in 2-knot steps, so raw 225 gives 450 knots.
					if(((mbdData.getMBdata()[2]) & 0x01) != 0)
                    {
                        this.setValGroundSpeed(true);
                        short groundSpeed = (short) ( (((short)mbdData.getMBdata()[4]) >> 6) & 0x0003) ;
                        groundSpeed |= (short)(((short) mbdData.getMBdata()[3] << 2) & 0x03FC);
                        groundSpeed = (short)(2 * groundSpeed);
                        this.setGroundSpeed(groundSpeed);
                    }
					
                    // Track angle rate: status is bit 5 of byte 4; five bits each of bytes 4 and 5
                    // make a signed 10-bit value in 1/32 degree per second steps, so raw 32 gives
                    // 1.0 and raw 0x3E0 (-32) gives -1.0.
                    if(((mbdData.getMBdata()[4]) & 0x20) != 0)
                    {
                        short trackAngleRate = (short) (((short) mbdData.getMBdata()[5] >> 3) & 0x001F);
                        trackAngleRate |= (short) ((short)mbdData.getMBdata()[4] << 5) & 0x03E0 ;
                        if((trackAngleRate & 0x0200) != 0)
                            trackAngleRate |= (short)(1 << 15) | (1 << 14) | (1 << 13) | (1 << 12) | (1 << 11) | (1 << 10);
                        
                        this.setTrackAngleRate( (double)trackAngleRate * 8.0/ 256.0);
                        this.ValTrackAngleRate = true;
                       
                    }
                    
                    // True air speed: status is bit 2 of byte 5; two bits of byte 5 and all of
                    // byte 6 give 10 unsigned bits in 2-knot steps: raw 240 gives 480 knots.
                    if (((mbdData.getMBdata()[5]) & 0x04) != 0)
                    {
                        short trueAirSpeed = (short)(mbdData.getMBdata()[6] & 0x00FF);
                        trueAirSpeed |= (short)(((short)mbdData.getMBdata()[5]) << 8) & 0x0300;
                        trueAirSpeed = (short)(2 * trueAirSpeed);
                        this.ValTrueAirSpeed = true;
                        this.setTrueAirSpeed(trueAirSpeed);
                      
                    }
				}
				if((mbdData.getBDS1() == 6) && (mbdData.getBDS2() == 0))
				{
					this.BDS60_presence = true;
					Constants.memcpy(Bds60Register, mbdData.getMBdata(), 7);
					
					// Magnetic heading: status is bit 7 of byte 0; seven bits of byte 0 and four
					// of byte 1 form the value, scaled by 90/512, so raw 1024 gives 180.0 degrees.
					// The result is computed as a float and widened to double.
					if(((mbdData.getMBdata()[0]) & 0x80) != 0)
                    {
						this.setValMagneticHeading(true);
                        int magneticHeading = (int) (((int)(mbdData.getMBdata()[1] >> 4) & 0x000F));
                        magneticHeading |= (int) (((int)mbdData.getMBdata()[0] << 4)) & 0x07F0;
                    
                        magneticHeading = (int)(magneticHeading << 5) >> 5;	    
	    
                        float fmagneticHeading = (float) (magneticHeading*90.0f) / 512.0f;
                        this.setMagneticHeading(fmagneticHeading);
                        
                    }
					
					// Indicated air speed: status is bit 3 of byte 1; three bits of byte 1 and
					// seven of byte 2 give knots directly, with no scaling.
					if(((mbdData.getMBdata()[1]) & 0x08) != 0)
                    {
                        this.setValIndicatedAirSpeed(true);
                        short indicatedAirSpeed = (short) (((short)mbdData.getMBdata()[2] >> 1) & 0x007F);
                        indicatedAirSpeed |= (short)(((short)mbdData.getMBdata()[1] << 7) & 0x0380);
                        this.setIndicatedAirSpeed(indicatedAirSpeed);
                       
                    }
					
					// Mach: status is bit 0 of byte 2; ten bits from byte 3 and the top of byte 4
					// are multiplied by 2.048/512, which is 0.004, so raw 200 gives 0.8.
					if(((mbdData.getMBdata()[2]) & 0x01) != 0)
                    {
                        this.setValMachModeS_Speed(true);
                        short machModoS = (short) (((short)mbdData.getMBdata()[4] >> 6) & 0x0003);
                        machModoS |= ((short)(mbdData.getMBdata()[3] << 2) & 0x03FC);
                        this.setMachModeS_Speed( (double) machModoS * 2.048f / 512.0);	
                    }
					
					// Barometric rate: status is bit 5 of byte 4; five bits each of bytes 4 and 5
					// make a signed 10-bit value in 32 ft/min steps: raw 10 gives 320, and raw
					// 0x3F6 (-10) gives -320.
					if(((mbdData.getMBdata()[4]) & 0x20) != 0)
                    {
                        this.setValBarometricVerticalRate(true);
                        short barometricverticalRate = (short)((mbdData.getMBdata()[5]&0x00F8) >> 3);
                        barometricverticalRate |= (short) ((mbdData.getMBdata()[4] & 0x001F) << 5);
                        if((barometricverticalRate & 0x0200) != 0)
                            barometricverticalRate |=(short)(1 << 15)   | (1 << 14) | (1 << 13)
                            						| (1 << 12)  | (1 << 11) | (1 << 10); 
                            
                        barometricverticalRate = (short)(32* barometricverticalRate);
                        this.setBarometricVerticalRate(barometricverticalRate);
                        
                    }
					
					// Vertical rate: status is bit 2 of byte 5; two bits of byte 5 and all of byte
					// 6 form a signed 10-bit value, extended from bit 9 and scaled by 32 ft/min
					// like the barometric rate.
					if(((mbdData.getMBdata()[5]) & 0x04) != 0)
                    {
                        this.setValVerticalRate(true);
                        short verticalRate = (short) (mbdData.getMBdata()[6] & 0x00FF);
                        verticalRate |=(short) ((mbdData.getMBdata()[5] & 0x0003) << 8);
                        verticalRate = (short)(verticalRate << 6 >> 6);
                        if((verticalRate & 0x0200) != 0)
                            verticalRate |= (short) (1 << 15)  | (1 << 14)  | (1 << 13)  | (1 << 12)
                            			| (1 << 11)  | (1 << 10); 
                            
                        verticalRate = (short) (32 * verticalRate);
                        this.setVerticalRate(verticalRate);
                        
                    }
				}
			}
		}
		//Bds 3,0
		if(Atx.getI048_260_presence() == 1)
		{
			// BDS 3,0 arrives in its own item, outside the I048/250 list, and is stored undecoded.
			this.BDS30_presence = true;
			Constants.memcpy(Bds30Register, Atx.geti048_260().getMBdata(), 7);
		}
		// The item's text takes part in equals and hashCode, so two targets filled from the same
		// data compare equal only if print() gave the same output.
		this.stringATXItem = Atx.print();
	}

	/**
	 * Builds a multi-line report by string concatenation, one label per line, each ending with the
	 * platform line separator. Most fields print either as a formatted value or as invalid, judged
	 * by the constructor's sentinels or by the Val flags.
	 */
	public String stringer()
	{
        String result;
		
		result = "==== Monoradar Target ==== " + System.lineSeparator();
		
		//Track Number
		result += "Track Number  : ";
		// 8191 is the track-number sentinel, so plots print invalid here.
		if( this.getTrackNumber() == 8191 )
			result += "invalid (is Plot) " +  System.lineSeparator();
		else result += String.format("%d " + System.lineSeparator(), this.getTrackNumber() );	

	    //X Position
	    result += "X Position    : ";
	    // Only the exact default of 360.0 counts as invalid for X.
	    if( (this.getXPosition() < 360.0) || (this.getXPosition() > 360.0) )
	    	result += String.format("%.4f N.M." + System.lineSeparator(), this.getXPosition());
	    else result += "invalid" + System.lineSeparator();

	    //Y Position
	    result += "Y Position    : ";
	    // For Y, any value of 360.0 or more prints invalid.
	    if( this.getYPosition() < 360.0)
	    	result += String.format("%.4f N.M." + System.lineSeparator(), this.getYPosition());
	    else result += "invalid" +  System.lineSeparator();

	    //Polar coordinate
	    result += "Measured Rho  : ";
	    // Rho, theta, latitude and longitude are printed with no validity test, so their defaults
	    // show as numbers.
	    result += String.format("%.4f N.M." + System.lineSeparator(), this.getMeasuredRho());
	    result += "Measured Theta: ";
	    result += String.format("%.4f Degrees" + System.lineSeparator(), this.getMeasuredTheta());
	    
	    //Geographic coordinate
	    result += "Latitude      : ";
	    result += String.format("%.5f Degrees" + System.lineSeparator(), this.getLatitude());
	    result += "Longitude     : ";
	    result += String.format("%.5f Degrees" + System.lineSeparator(), this.getLongitude());
	    
	    //Velocity reference
	    result += "Calculated Ground Speed : ";
	    // Speeds of 2000 knots or more, including the 8192.0 default, print invalid.
	    if( this.getCalcGroundSpeed() < 2000.0 )
	    	result += String.format("%.4f Knots" + System.lineSeparator(), this.getCalcGroundSpeed());
	    else result += "invalid" + System.lineSeparator();
		   
	    result += "Calculated Heading      : ";
	    if( this.getCalcHeading() < 361.0 )
	    	result += String.format("%.4f Degrees" + System.lineSeparator(), this.getCalcHeading());
	    else result += "invalid" + System.lineSeparator();
	    
	    //Velocity components reference
	    result += "Vx      : ";
	    // Only the upper sentinel is tested, so negative components print normally.
	    if( this.getVxComponent() < 8192.0 )
	    	result += String.format("%.4f Knots" + System.lineSeparator(), this.getVxComponent());
	    else result += "invalid" + System.lineSeparator();
	    result += "Vy      : ";
	    if( this.getVyComponent() < 8192.0 )
	    	result += String.format("%.4f Knots" + System.lineSeparator(), this.getVyComponent());
	    else result += "invalid" + System.lineSeparator();
	    
	    //Mode C Code reference
	    result += "Mode C  : ";
	    if( this.getModeC() == 32768 )
	    	result += "invalid " + System.lineSeparator();
	    else result += String.format("%d FL" + System.lineSeparator(), this.getModeC());
	    
	    //Mode C_25Feet
	    result += "Mode C_25Feet : ";
	    // The 25-foot line tests ModeC's sentinel because the fill sets both fields together; it
	    // prints the raw quarter levels divided by 4, so 1401 prints as 350.25.
	    if( this.getModeC() == 32768 )
	    	result += "invalid " + System.lineSeparator();
	    else result += String.format("%.2f FL" + System.lineSeparator(), this.getModeC_25feet()/4.0f);
	    
	    //Mode 3A
	    result += "3A Code : ";
	    // An empty Mode 3/A string is the no-code marker; the three qualifier lines follow only
	    // when a code exists.
	    if( this.getMode3A().length() == 0 )
	    	result += "invalid " + System.lineSeparator();
	    else
	    {
	    	result += this.getMode3A() + System.lineSeparator();
	    	if(this.ValMode3A)
	    		result += "          validated " +  System.lineSeparator();
	    	else result += "          not validated " + System.lineSeparator();
	    	if(this.GarbledMode3A)
	    		result += "          garbled " +  System.lineSeparator();
	    	else result += "          not garbled " +  System.lineSeparator();
	    	if(this.SmoothedMode3A)
	    		result += "          smoothed " + System.lineSeparator();
	    	else result += "          not smoothed " +  System.lineSeparator();
	    }
	    // Register bytes print as two hex digits each; Formatter treats a negative byte as
	    // unsigned, so -85 prints as ab.
	    byte [] bdsRegister = null;
	    result += "Bds 20 Registers         : ";
	    if(BDS20_presence)
	    {
	    	bdsRegister  = this.getBds20Register();
	    	for(int i=0; i< 7; i++)
	    	{
	    		result += String.format("%02x ", bdsRegister[i]);
	    	}
	    }
	    else result += "invalid" ;
	    result += System.lineSeparator();
	    
	    result += "Bds 30 Registers         : ";
	    if(BDS30_presence)
	    {
	    	bdsRegister  = this.getBds30Register();
	    	for(int i=0; i< 7; i++)
	    	{
	    		result += String.format("%02x ", bdsRegister[i]);
	    	}
	    }
	    else result += "invalid" ;
	    result += System.lineSeparator();
	    
	    result += "Bds 40 Registers         : ";
	    if(BDS40_presence)
	    {
	    	bdsRegister  = this.getBds40Register(); 
	    	for(int i=0; i< 7; i++)
	    	{
	    		
	    		result += String.format("%02x ", bdsRegister[i]);
	    	}
	    	
	    	// Decoded BDS 4,0 values follow the hex dump only when their Val flag is set; the
	    	// altitude is divided by 4 to show flight levels.
	    	if( this.isValSelectedAltitude() )
	    			result += String.format("           Selected Altitude %.3f FL" + System.lineSeparator(), this.getSelectedAltitude()/4.0f);
	    	if( this.isValSelectedAltitudeRate() )
    			result += String.format("           Selected Altitude Rate %d feet/min" + System.lineSeparator(), this.getSelectedAltitudeRate());
	    	
	    	result += "           Switch AirSpeed / Mach = ";
	    	// A switchMTrackH of 0 prints TRACK, and any other value prints HEADING.
	    	if(this.switchMTrackH == 0)
	    		result += " TRACK" + System.lineSeparator();
	    	else result += " HEADING" + System.lineSeparator();
	    	if( this.isValSelectedMagneticTrackHeading() )
    			result += String.format("           Selected Magnetic Track / Heading %.3f degrees" + System.lineSeparator(), this.getSelectedMagneticTrackHeading());
	    	result += "           Switch Selected Air Speed / Mach = ";
	    	// A switchAirSpeedMach of 0 prints AIR SPEED, and any other value prints MACH,
	    	// matching the 0.5 or 0.004 scale the fill chose.
	    	if(this.switchAirSpeedMach == 0)
	    		result += " AIR SPEED" + System.lineSeparator();
	    	else result += " MACH" + System.lineSeparator();
	    	if( this.isValSelectedAirSpeedMach() )
    			result += String.format("           Selected Air Speed / Mach %.3f  Kt/Mach " + System.lineSeparator(), this.getSelectedAirSpeedMach());
	    	
	    	result += String.format("           Mode Coding Flag %d" + System.lineSeparator(), this.getModeCoding());
	    	
	    	// Each two-bit mode prints 0 as NOT ARMED, 1 as ARMED, and 2 or 3 as NOT DEFINED.
	    	final byte modeSelAlt = this.getModeSelAlt();
	    	result += "           Mode Selected Altitude  ";
	    	if(modeSelAlt == 0)
	    		result += "NOT ARMED " + System.lineSeparator();
	    	else if(modeSelAlt == 1)
	    		result += "ARMED " + System.lineSeparator();
	    	else result += "NOT DEFINED " + System.lineSeparator();	
	    	
	    	//Mode Selected Altitude rate
	    	final byte modeSelAltRate = this.getModeSelAltRate();
	    	result += "           Mode Selected Altitude rate ";
	    	if(modeSelAltRate == 0)
	    		result += "NOT ARMED " + System.lineSeparator();
	    	else if(modeSelAltRate == 1)
	    		result += "ARMED " + System.lineSeparator();
	    	else result += "NOT DEFINED " + System.lineSeparator();	
	    	this.getModeSelTrackHiding();
	    	
	    	//Track Hiding
	    	final byte modeSelTrackHiding = this.getModeSelTrackHiding();
	    	result += "           Mode Selected Track Hiding ";
	    	if(modeSelTrackHiding == 0)
	    		result += "NOT ARMED " + System.lineSeparator();
	    	else if(modeSelTrackHiding == 1)
	    		result += "ARMED " + System.lineSeparator();
	    	else result += "NOT DEFINED " + System.lineSeparator();	
	    	
	    	//Airspeed mach mode-s
	    	final byte modeSelAirSpeedMach = this.getModeSelAirSpeedMach();
	    	result += "           Mode Selected AirSpeed Mach  ";
	    	if(modeSelAirSpeedMach == 0)
	    		result += "NOT ARMED " + System.lineSeparator();
	    	else if(modeSelAirSpeedMach == 1)
	    		result += "ARMED " + System.lineSeparator();
	    	else result += "NOT DEFINED " + System.lineSeparator();	
	    	
	    	
	    	
	    }
	    else result += "invalid" ;
	    result += System.lineSeparator();
	    
	    result += "Bds 50 Registers         : ";
	    if(BDS50_presence)
	    {
	    	bdsRegister  = this.getBds50Register();
	    	for(int i=0; i< 7; i++)
	    	{
	    		
	    		result += String.format("%02x ", bdsRegister[i]);
	    	}
	    	// Each BDS 5,0 value prints only when its Val flag is set, after the raw bytes.
	    	if( this.isValRollAngle() )
	    		result += String.format("           RollAngle %.3f Degrees" + System.lineSeparator(), this.getRollAngle());
	    	if( this.isValTrueTrackAngle() )
	    		result += String.format("           TrueTrackAngle %.3f Degrees" + System.lineSeparator(), this.getTrueTrackAngle());
	    	if( this.isValGroundSpeed() )
	    		result += String.format("           GroundSpeed %d Knots" + System.lineSeparator(), this.getGroundSpeed());
	    	if( this.isValTrackAngleRate() )
	    		result += String.format("           TrackAngleRate %.3f Degrees/sec" + System.lineSeparator(), this.getTrackAngleRate());
	    	if(this.isValTrueAirSpeed() )
	    		result += String.format("           TrueAirSpeed %d Knots" + System.lineSeparator(), this.getTrueAirSpeed());    
	    }
	    else result += "invalid" ;
	    result += System.lineSeparator();
	    
	    result += "Bds 60 Registers         : ";
	    if(BDS60_presence)
	    {
	    	bdsRegister  = this.getBds60Register();
	    	for(int i=0; i< 7; i++)
	    	{
	    		result += String.format("%02x ", bdsRegister[i]);
	    	}
	    	if( this.isValMagneticHeading() )
	    		result += String.format("           MagneticHeading %.3f Degrees" + System.lineSeparator(), this.getMagneticHeading());
	    	if( this.isValIndicatedAirSpeed() )
	    		result += String.format("           IndicatedAirSpeed %d Knots" + System.lineSeparator(), this.getIndicatedAirSpeed());
	    	if( this.isValMachModeS_Speed() )
	    		result += String.format("           MachModeS_Speed %.3f Mach" + System.lineSeparator(), this.getMachModeS_Speed());
	    	if( this.isValBarometricVerticalRate() )
	    		result += String.format("           BarometricVerticalRate %d feet/min" + System.lineSeparator(), this.getBarometricVerticalRate());
	    	if( this.isValVerticalRate() )
	    		result += String.format("           VerticalRate %d feet/min" + System.lineSeparator(), this.getVerticalRate());
	    	    
	    }
	    else result += "invalid" ;
	    result += System.lineSeparator();
		// Only one emergency line prints, checked in the order 7700, 7600, 7500; the fill raises
		// at most one of these flags per call because it switches on a single code.
		if(this.isEMGCode())
			result += "Target in Emergency : General Emergency (3/A code 7700)" + System.lineSeparator();
		else if( this.isRCFCode() )
			result += "Track in Emergency : Communication failure (3/A code 7600)" + System.lineSeparator();
		else if( this.isHIJCode() )
			result += "Track in Emergency : Hijack (3/A code 7500)" + System.lineSeparator();
		else result += "No Civil Emergency" + System.lineSeparator();

		// CDM labels cover the values 0 to 3 written by the fill or kept from the constructor
		// default.
		result += "CDM (Radar derived attitude) : ";
		if( this.getCDM() == 0)
			result += "Maintaining" + System.lineSeparator();
		else
			if( this.getCDM() == 1 )
				result += "Climbing" + System.lineSeparator();
		else
			if( this.getCDM() == 2 )
				result += "Descending" + System.lineSeparator();
		else
			if( this.getCDM() == 3 )
				result += "Invalid" + System.lineSeparator();
		
		//ROCD verticel speed reference
		if( this.getRocRod_feet_sec() < 65536.0 )
		{
			// Printed only when a rate was received, that is, when the value is below the 65536.0
			// default.
			result += "ROCD in feet/sec : ";
			result += String.format("%.4f Feet/sec" + System.lineSeparator(), this.getRocRod_feet_sec());
			
			result += "ROCD in FL/min   : ";
			result += String.format("%.4f FL/min" + System.lineSeparator(), this.getRocRod_FL_min());
		}
		
		//Mode S type
		 result += "Mode S Type : ";
		 // The Mode S type labels cover the values 0 to 3 that the fill and the constructor
		 // assign.
		 if( this.getModeStype() == 0 )
			result += "Conventional target" + System.lineSeparator();
		 else
			if( this.getModeStype() == 1 )
				result += "All Call only plot" + System.lineSeparator();
		else
			if( this.getModeStype() == 2 )
				result += "Roll Call only plot" + System.lineSeparator();
		else
			if( this.getModeStype() == 3 )
				result += "All Call + Roll Call plot" + System.lineSeparator();
		
		//PSC info
		result += "PSC         : ";
		// PSC values 0 to 3 map to invalid, primary, secondary and combined.
		if(this.getPSCTarget() == 0)
		{
			result += "Invalid PSC Target" +  System.lineSeparator();
		}
		else 
		if(this.getPSCTarget() == 1)
		{
			result += "Primary Target" +  System.lineSeparator();
		}
		else
		if(this.getPSCTarget() == 2)
		{
			result += "Secondary Target" + System.lineSeparator();
		}
		else
		if(this.getPSCTarget() == 3)
		{
			result += "Combined Target" + System.lineSeparator();
		}
		
		//military info
		if( this.isMilitaryCode() )
			result += "Target in Military Emergency" + System.lineSeparator();
		else result += "No Military Emergency" + System.lineSeparator();
		
		//Mode 4 
		result += "Mode 4 : ";
		// Mode 4 byte values 0 to 3 as decoded from FOE_FRI.
		if(this.getMODE4() == 0)
			result += "no mode 4 interrogation" + System.lineSeparator();
		else
			if(this.getMODE4() == 1)
				result += "friendly target" + System.lineSeparator();
			else
				if(this.getMODE4() == 2)
					result += "unknown target" + System.lineSeparator();
				else
					if(this.getMODE4() == 3)
						result += "no reply" + System.lineSeparator();
		
		//spi info
		if( this.isSPI() )
			result += "Target with SSR special position indication" + System.lineSeparator();
		else result += "Target without SSR special position indication" + System.lineSeparator() ;
		
		//test transponder info
		if( this.isTestTransponderTarget() )
			result += "Test Transponder Target" + System.lineSeparator();
		else result += "No Test Transponder Target" + System.lineSeparator();
		
		//navigated info
		if( this.isNavigated() )
			result += "Navigated Target" + System.lineSeparator();
	    else result += "No Navigated Target" + System.lineSeparator();
		
		//Duplicated info
		if( this.isDuplicated() )
			result += "Target with duplicated Duplicated code 3A" +  System.lineSeparator();
		else result += "Target without duplicated code 3A" + System.lineSeparator();
		
		//Duplicated SSR code and Received CallSign info
		if( this.isDupRCS_SSRCode() )
			result += "Target with duplicated Received CS and code 3A" + System.lineSeparator();
		else result += "Target without duplicated Received CS and code 3A" + System.lineSeparator();
		
		//Duplicated Received CallSign info
		if( this.isDuplicatedRCS() )
			result += "Target with duplicated Received CS " + System.lineSeparator();
		else result += "Target without duplicated Received CS " + System.lineSeparator();
		
		//Landing info 
		if( this.isLanding() )
			result += "Landing Target" + System.lineSeparator();
		else result += "No Landing Target" + System.lineSeparator();
		
		//ICAO Code
		result += "ICAO Address             : ";
		if( this.getICAO() == "")
			result += "invalid " +  System.lineSeparator();
		else result += this.getICAO() + System.lineSeparator();
		
		//ICAO Country
		result += "ICAO Country             : ";
		if( this.getIcaoCountry() == "")
			result += "invalid " + System.lineSeparator();
		else result += this.getIcaoCountry() + System.lineSeparator();
		
		//ICAO Mode-S Code
		result += "ICAO Code                : ";
		if( this.getIcaoCode() == "")
			result += "invalid " + System.lineSeparator();
		else result += this.getIcaoCode() + System.lineSeparator();
		
		//Received Call Sign
		result += "Received Mode-S Callsign : ";
		if( this.getRCS_ModeS() == "")
			result += "invalid" + System.lineSeparator();
		else result += this.getRCS_ModeS() + System.lineSeparator();
		
		//Mode Selected Altitude
		result += "Selected Altitude        : ";
		// Selected altitude is stored in quarter flight levels, so dividing by 4 prints a flight
		// level: 1200 prints as 300.0000.
		if( this.isValSelectedAltitude() == false )
			result += "invalid " +  System.lineSeparator();
		else result += String.format("%.4f (FL)" + System.lineSeparator(), this.getSelectedAltitude()/4.0f);
		
		
		//Magnetic Heading
		result += "Magnetic Heading         : ";
		if( this.isValMagneticHeading() == false )
			result += "invalid " + System.lineSeparator();
		else result += String.format("%.4f degrees" + System.lineSeparator(), this.getMagneticHeading());
		
		//Indicated Air Speed
		result += "Indicated Air Speed      : ";
		if( this.isValIndicatedAirSpeed() == false )
			result += "invalid " + System.lineSeparator();
		else result += String.format("%d knots" + System.lineSeparator(), this.getIndicatedAirSpeed());
		
		//Roll Angle
		result += "Roll Angle               : ";
		if( !this.isValRollAngle() )
			result += "invalid " +  System.lineSeparator();
		else result += String.format("%.4f degrees" + System.lineSeparator(), this.getRollAngle());
		
		//True Track Angle
		result += "True Track Angle         : ";
		if( !this.isValTrueTrackAngle() )
			result += "invalid " + System.lineSeparator();
		else result += String.format("%.4f degrees" + System.lineSeparator(), this.getTrueTrackAngle());
		
		//Ground Speed
		result += "Ground Speed             : ";
		if( !this.isValGroundSpeed() )
			result += "invalid " + System.lineSeparator();
		else result += String.format("%d knots" + System.lineSeparator(), this.getGroundSpeed());
		
		//Track Angle Rate 
		result += "Track Angle Rate         : ";
		if( !this.isValTrackAngleRate() )
			result += "invalid " + System.lineSeparator();
		else result += String.format("%.4f degrees" + System.lineSeparator(), this.getTrackAngleRate());
		
		//Vertical Rate
		result += "Vertical Rate            : ";
		if( !this.isValVerticalRate() )
			result += "invalid " + System.lineSeparator();
		else result += String.format("%d Feet/min" + System.lineSeparator(), this.getVerticalRate());
		
		//True Air Speed
		result += "True Air Speed           : ";
		if( !this.isValTrueAirSpeed() )
			result += "invalid " + System.lineSeparator();
		else result += String.format("%d knots" + System.lineSeparator(), this.getTrueAirSpeed());

		//Mach Speed
		result += "Mach Mode-S Speed        : ";
		if( !this.isValMachModeS_Speed() )
			result += "invalid " + System.lineSeparator();
		else result += String.format("%.4f Mach" + System.lineSeparator(), this.getMachModeS_Speed());
	    
	    return result;
	} 
}
