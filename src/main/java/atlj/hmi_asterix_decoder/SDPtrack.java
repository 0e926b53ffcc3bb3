/*
 * Holds one decoded ASTERIX CAT062 system track for display and turns it into text. The
 * no-argument constructor seeds every field with a "not received" value, several of which stringer
 * later prints as "invalid". fillSDPtrack then reads a Ci062track item by item, checking each
 * item's presence flag first, and writes scaled values through the setters. Fields whose item is
 * absent keep their earlier value. A track is built, then filled, then printed or compared through
 * equals and hashCode, which cover every field declared here. The copy constructor duplicates a
 * track field by field.
 */
package atlj.hmi_asterix_decoder;

import atlj.categories.CAtxObject;
import atlj.categories.Ci062track;
import atlj.coordinate_conversion.CPoint2D;
import atlj.coordinate_conversion.CTranslator;
import atlj.utilities.Constants;
import atlj.utilities.Icao;

import java.util.Arrays;

/**
 * Adds the CAT062-specific fields to CAtxDecodedData. The type, SAC, SIC and time-of-day setters
 * called without a definition here come from that base class.
 */
public class SDPtrack extends CAtxDecodedData {

	/**
	 * Starts true in the constructor. fillSDPtrack changes it only from the special purpose field,
	 * or clears it when item 340 carries the SAC and SIC passed in.
	 */
	private boolean EnhancedBypass;
	/**
	 * The constructor value 0x8001 is the one stringer reports as an invalid track number.
	 */
	private int SystemTrackNumber ;
	/**
	 * Stored in the unit stringer labels N.M. (the raw item 100 value divided by 3704.0). The
	 * constructor value 8192.0 is printed as invalid.
	 */
	private double XPosition;
	private double YPosition;
	/**
	 * In degrees once filled. The constructor value 361.0 is not checked by stringer and is
	 * printed as it is.
	 */
	private double Latitude;
	private double Longitude;
	/**
	 * Starts at 8192.0. After a fill it holds either the scaled item 185 value or the converter's
	 * output. The heading fallback reads these fields.
	 */
	private double VxComponent;
	private double VyComponent;
	/**
	 * Whole flight levels, rounded from the quarter-level Mode C value. 0x8000 means not received
	 * and is printed as invalid.
	 */
	private int ModeC;
	private int ModeC_25feet;   /*Mode C code, in 1/4 of flight level */
	/**
	 * Four-character text: an octal Mode 3A code, or the system track number in decimal when item
	 * 060 is absent. It is null until the first fill.
	 */
	private String Mode3A;
	/**
	 * Tells a real Mode 3A code in Mode3A apart from the track-number text used in its place.
	 */
	boolean isMode3A;		//	set to true if the Mode 3A Code is present
	private double RocRod_feet_sec;   /*In feet/sec */
	private double RocRod_FL_min ;    /*In FL/min */
	/**
	 * 0 to 3, matching the labels in stringer. Filling yields 0, 1 or 2.
	 */
	private int ModeStype;
	/**
	 * When item 340 gives a type, the type switch leaves exactly one of these four flags true.
	 */
	private boolean PrimaryTrack;
	private boolean SecondaryTrack;
	private boolean CombinedTrack;
	private boolean Mlat_AdsTrack;    /** Track update from an MLAT or ADS-like sensor */
	private boolean EMGCode;    /** General Emergency */
	private boolean RCFCode;    /** Communication Failure */
	private boolean HIJCode;    /** Hijacking */
	private boolean MilitaryCode;    /** Military */
	/**
	 * Raw MD4 value from item 080; stringer names values 0 to 3.
	 */
	private byte MODE4;
	/**
	 * 0 level or unknown, 1 climb, 2 descent, as derived from item 200.
	 */
	private int CDM;
	private boolean SPI;
	private boolean TestTransponderTrack;
	private boolean Navigated;
	private boolean Duplicated;
	private boolean DuplicatedSSR;
	/**
	 * 8192 is the constructor's "not received" value and is printed as invalid.
	 */
	private int LTN;    /* Local Track Number */
	private boolean SMR;
	/**
	 * Whole degrees from 0 to 359 once filled. 0x8000 means not received.
	 */
	private int Heading;
	private boolean FptTracker;
	private boolean AdsTrackers;
	private boolean GroundTracker;
	private boolean MlatTrackers;
	/**
	 * Starts at 15, which stringer prints as invalid. Otherwise it is the raw MMT value from the
	 * special purpose field.
	 */
	private int MlatMsgType;
	/**
	 * Stays true unless a fill in MTK mode with item 080 present says otherwise.
	 */
	private boolean MonosensorTrack;
	private boolean DupRCS_SSRCode;
	private boolean DuplicatedRCS;
	private boolean ADSBTracker;
	private boolean ADSCTracker;
	/**
	 * TOT, AIZ, TCS, AS and TOM all start at 0x0F. That value falls into the default branch of
	 * each switch in stringer and is printed as invalid.
	 */
	private int TOT;
	private int AIZ;
	private int TCS;
	/**
	 * These three strings stay null until item 380 carries an address. All three are then set
	 * together.
	 */
	private String ICAO;
	private String ICAO_Country;
	private String ICAO_Code;
	private int AS;
	private int TOM;
	/**
	 * Exactly eight characters once set, one for each byte produced from the ACID subfield.
	 */
	private String RCS_ModeS;
	private int SelectedAltitude;   /** Measure in 25 feet */
	/**
	 * Each Mode S value below has a Val flag and an Age. stringer shows the value and its age only
	 * when the Val flag is true. The Age is set only when item 295 is also present.
	 */
	private boolean ValSelectedAltitude;
	private int AgeSelectedAltitude;
	private double MagneticHeading;
	private boolean ValMagneticHeading;
	private int AgeMagneticHeading;
	private int IndicatedAirSpeed;
	private boolean ValIndicatedAirSpeed;
	private int AgeIndicatedAirSpeed;
	private double GroundSpeed;//knots
	private boolean ValGroundSpeed;
	private int AgeGroundSpeed;
	private double VerticalRate;//knots
	private boolean ValVerticalRate;
	private int AgeVerticalRate;
	private double MachModeS_Speed;//Mach in 10^(-2)
	private boolean ValMachModeS_Speed;
	private int AgeMachModeS_Speed;
	/**
	 * Seven bytes of the BDS 3,0 register, most significant byte first.
	 */
	private byte[] Bds30Register;
	private boolean ContribMRT;
	/**
	 * Sixty-four entries; entry n is true when bit n of the special purpose radar mask was set.
	 */
	private boolean[] FptRadarMask;



	/**
	 * Every setter call below stores a marker value rather than data. fillSDPtrack overwrites only
	 * those whose items are present, so the rest keep these markers.
	 */
	public SDPtrack(){
		super();
		// Marks the object as CAT062 data for code that dispatches on the base-class type.
		setType(sourceCategories.Cat62);
		setEnhancedBypass(true);
		setSystemTrackNumber(0x8001);
		setXPosition(8192.0);
		setYPosition(8192.0);
		setLatitude(361.0);
		setLongitude(361.0);
		setVxComponent(8192.0);
		setVyComponent(8192.0);
		setModeC(0x8000);
		setModeC_25feet(0x8000);
		setMode3A(null);
		setIsMode3A(false);
		setRocRod_feet_sec(0.0);
		setRocRod_FL_min(0.0);
		setModeStype(1);
		setPrimaryTrack(false);
		setSecondaryTrack(false);
		setCombinedTrack(false);
		setMlat_AdsTrack(false);
		setEMGCode(false);
		setRCFCode(false);
		setHIJCode(false);
		setMilitaryCode(false);
		setMODE4((byte)0);
		setCDM(0);
		setSPI(false);
		setTestTransponderTrack(false);
		setNavigated(false);
		setDuplicated(false);
		setDuplicatedSSR(false);
		setLTN(8192);
		setSMR(false);
		setHeading(0x8000);
		setFptTracker(false);
		setAdsTrackers(false);
		setGroundTracker(false);
		setMlatTrackers(false);
		setMlatMsgType(15);
		setMonosensorTrack(true);
		setDupRCS_SSRCode(false);
		setDuplicatedRCS(false);
		setADSBTracker(false);
		setADSCTracker(false);
		setTOT(0x0F);
		setAIZ(0x0F);
		setTCS(0x0F);
		setICAO(null);
		setIcaoCode(null);
		setIcaoCountry(null);
		setAS(0x0F);
		setTOM(0x0F);
		setRCS_ModeS(null);
		setSelectedAltitude(0);
		setValSelectedAltitude(false);
		setAgeSelectedAltitude(0);
		setMagneticHeading(0.0);
		setAgeMagneticHeading(0);
		setValMagneticHeading(false);
		setIndicatedAirSpeed(0);
		setAgeIndicatedAirSpeed(0);
		setValIndicatedAirSpeed(false);
		setGroundSpeed(0.0);
		setAgeGroundSpeed(0);
		setValGroundSpeed(false);
		setVerticalRate(0.0);
		setAgeVerticalRate(0);
		setValVerticalRate(false);
		setMachModeS_Speed(0.0);
		setAgeMachModeS_Speed(0);
		setValMachModeS_Speed(false);
		// The sizes 7 and 64 must stay, because fillSDPtrack writes mask indices up to 63 and
		// stringer loops over exactly 7 and 64 entries.
		Bds30Register = new byte[7];
		for(int i=0; i<7; i++)
			Bds30Register[i] = (byte)0;
		setContribMRT(false);
		FptRadarMask = new boolean[64];
		for(int i=0; i< 64; i++)
			FptRadarMask[i] = false;
	}

	/**
	 * Copies every field. Strings are shared, which is harmless since they cannot change. The BDS30
	 * array is shared by reference, while the radar mask is copied, so each track keeps its own mask.
	 */
	public SDPtrack(SDPtrack Copy) {
		super(Copy);
		this.EnhancedBypass = Copy.EnhancedBypass;
		this.SystemTrackNumber = Copy.SystemTrackNumber;
		this.XPosition = Copy.XPosition;
		this.YPosition = Copy.YPosition;
		this.Latitude = Copy.Latitude;
		this.Longitude = Copy.Longitude;
		this.VxComponent = Copy.VxComponent;
		this.VyComponent = Copy.VyComponent;
		this.ModeC = Copy.ModeC;
		this.ModeC_25feet = Copy.ModeC_25feet;
		this.Mode3A = Copy.Mode3A;
		this.isMode3A = Copy.isMode3A;
		this.RocRod_feet_sec = Copy.RocRod_feet_sec;
		this.RocRod_FL_min = Copy.RocRod_FL_min;
		this.ModeStype = Copy.ModeStype;
		this.PrimaryTrack = Copy.PrimaryTrack;
		this.SecondaryTrack = Copy.SecondaryTrack;
		this.CombinedTrack = Copy.CombinedTrack;
		this.Mlat_AdsTrack = Copy.Mlat_AdsTrack;
		this.EMGCode = Copy.EMGCode;
		this.RCFCode = Copy.RCFCode;
		this.HIJCode = Copy.HIJCode;
		this.MilitaryCode = Copy.MilitaryCode;
		this.MODE4 = Copy.MODE4;
		this.CDM = Copy.CDM;
		this.SPI = Copy.SPI;
		this.TestTransponderTrack =  Copy.TestTransponderTrack;
		this.Navigated = Copy.Navigated;
		this.Duplicated = Copy.Duplicated;
		this.DuplicatedSSR = Copy.DuplicatedSSR;
		this.LTN = Copy.LTN;
		this.SMR = Copy.SMR;
		this.Heading = Copy.Heading;
		this.FptTracker = Copy.FptTracker;
		this.AdsTrackers = Copy.AdsTrackers;
		this.GroundTracker = Copy.GroundTracker;
		this.MlatTrackers = Copy.MlatTrackers;
		this.MlatMsgType = Copy.MlatMsgType;
		this.MonosensorTrack = Copy.MonosensorTrack;
		this.DupRCS_SSRCode = Copy.DupRCS_SSRCode;
		this.DuplicatedRCS = Copy.DuplicatedRCS;
		this.ADSBTracker = Copy.ADSBTracker;
		this.ADSCTracker = Copy.ADSCTracker;
		this.TOT = Copy.TOT;
		this.AIZ = Copy.AIZ;
		this.TCS = Copy.TCS;
		this.ICAO = Copy.ICAO;
		this.ICAO_Country = Copy.ICAO_Country;
		this.ICAO_Code = Copy.ICAO_Code;
		this.AS = Copy.AS;
		this.TOM= Copy.TOM;
		this.RCS_ModeS = Copy.RCS_ModeS;
		this.SelectedAltitude = Copy.SelectedAltitude;
		this.ValSelectedAltitude = Copy.ValSelectedAltitude;
		this.AgeSelectedAltitude = Copy.AgeSelectedAltitude;
		this.MagneticHeading = Copy.MagneticHeading;
		this.ValMagneticHeading = Copy.ValMagneticHeading;
		this.AgeMagneticHeading = Copy.AgeMagneticHeading;
		this.IndicatedAirSpeed = Copy.IndicatedAirSpeed;
		this.ValIndicatedAirSpeed = Copy.ValIndicatedAirSpeed;
		this.AgeIndicatedAirSpeed = Copy.AgeIndicatedAirSpeed;
		this.GroundSpeed = Copy.GroundSpeed;
		this.ValGroundSpeed = Copy.ValGroundSpeed;
		this.AgeGroundSpeed = Copy.AgeGroundSpeed;
		this.VerticalRate = Copy.VerticalRate;
		this.ValVerticalRate = Copy.ValVerticalRate;
		this.AgeVerticalRate = Copy.AgeVerticalRate;
		this.MachModeS_Speed = Copy.MachModeS_Speed;
		this.ValMachModeS_Speed = Copy.ValMachModeS_Speed;
		this.AgeMachModeS_Speed = Copy.AgeMachModeS_Speed;
		// The BDS30 array is the same object as the source, and a new BDS30 value replaces this
		// reference only. FptRadarMask is a separate copy, so fillSDPtrack marks this track only.
		this.Bds30Register = Copy.Bds30Register;
		this.ContribMRT = Copy.ContribMRT;
		// The null test lets a track whose mask was set to null through setFptRadarMask still be
		// copied.
		this.FptRadarMask = (Copy.FptRadarMask == null) ? null : Copy.FptRadarMask.clone();
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		result = prime * result + (ADSBTracker ? 1231 : 1237);
		result = prime * result + (ADSCTracker ? 1231 : 1237);
		result = prime * result + AIZ;
		result = prime * result + AS;
		result = prime * result + (AdsTrackers ? 1231 : 1237);
		result = prime * result + AgeGroundSpeed;
		result = prime * result + AgeIndicatedAirSpeed;
		result = prime * result + AgeMachModeS_Speed;
		result = prime * result + AgeMagneticHeading;
		result = prime * result + AgeSelectedAltitude;
		result = prime * result + AgeVerticalRate;
		result = prime * result + Arrays.hashCode(Bds30Register);
		result = prime * result + CDM;
		result = prime * result + (CombinedTrack ? 1231 : 1237);
		result = prime * result + (ContribMRT ? 1231 : 1237);
		result = prime * result + (DupRCS_SSRCode ? 1231 : 1237);
		result = prime * result + (Duplicated ? 1231 : 1237);
		result = prime * result + (DuplicatedSSR ? 1231 : 1237);
		result = prime * result + (DuplicatedRCS ? 1231 : 1237);
		result = prime * result + (EMGCode ? 1231 : 1237);
		result = prime * result + (EnhancedBypass ? 1231 : 1237);
		result = prime * result + Arrays.hashCode(FptRadarMask);
		result = prime * result + (FptTracker ? 1231 : 1237);
		// Each double folds its 64 bits into an int by XORing the high and low halves. This uses
		// the same bit pattern as Double.hashCode.
		long temp;
		temp = Double.doubleToLongBits(GroundSpeed);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		result = prime * result + (GroundTracker ? 1231 : 1237);
		result = prime * result + (HIJCode ? 1231 : 1237);
		result = prime * result + Heading;
		result = prime * result + ((ICAO == null) ? 0 : ICAO.hashCode());
		result = prime * result + ((ICAO_Code == null) ? 0 : ICAO_Code.hashCode());
		result = prime * result + ((ICAO_Country == null) ? 0 : ICAO_Country.hashCode());
		result = prime * result + IndicatedAirSpeed;
		result = prime * result + LTN;
		temp = Double.doubleToLongBits(Latitude);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		temp = Double.doubleToLongBits(Longitude);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		result = prime * result + MODE4;
		temp = Double.doubleToLongBits(MachModeS_Speed);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		temp = Double.doubleToLongBits(MagneticHeading);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		result = prime * result + (MilitaryCode ? 1231 : 1237);
		result = prime * result + MlatMsgType;
		result = prime * result + (MlatTrackers ? 1231 : 1237);
		result = prime * result + (Mlat_AdsTrack ? 1231 : 1237);
		result = prime * result + ((Mode3A == null) ? 0 : Mode3A.hashCode());
		result = prime * result + (isMode3A ? 1231 : 1237);
		result = prime * result + ModeC;
		result = prime * result + ModeC_25feet;
		result = prime * result + ModeStype;
		result = prime * result + (MonosensorTrack ? 1231 : 1237);
		result = prime * result + (Navigated ? 1231 : 1237);
		result = prime * result + (PrimaryTrack ? 1231 : 1237);
		result = prime * result + (RCFCode ? 1231 : 1237);
		result = prime * result + ((RCS_ModeS == null) ? 0 : RCS_ModeS.hashCode());
		temp = Double.doubleToLongBits(RocRod_FL_min);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		temp = Double.doubleToLongBits(RocRod_feet_sec);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		result = prime * result + (SMR ? 1231 : 1237);
		result = prime * result + (SPI ? 1231 : 1237);
		result = prime * result + (SecondaryTrack ? 1231 : 1237);
		result = prime * result + SelectedAltitude;
		result = prime * result + SystemTrackNumber;
		result = prime * result + TCS;
		result = prime * result + TOM;
		result = prime * result + TOT;
		result = prime * result + (TestTransponderTrack ? 1231 : 1237);
		result = prime * result + (ValGroundSpeed ? 1231 : 1237);
		result = prime * result + (ValIndicatedAirSpeed ? 1231 : 1237);
		result = prime * result + (ValMachModeS_Speed ? 1231 : 1237);
		result = prime * result + (ValMagneticHeading ? 1231 : 1237);
		result = prime * result + (ValSelectedAltitude ? 1231 : 1237);
		result = prime * result + (ValVerticalRate ? 1231 : 1237);
		temp = Double.doubleToLongBits(VerticalRate);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		temp = Double.doubleToLongBits(VxComponent);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		temp = Double.doubleToLongBits(VyComponent);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		temp = Double.doubleToLongBits(XPosition);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		temp = Double.doubleToLongBits(YPosition);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// super.equals runs before obj.getClass(), so it must reject a null argument, or the class
		// check would throw.
		if (!super.equals(obj)) {
			return false;
		}
		// An exact class test rather than instanceof: a subclass instance never equals a plain
		// SDPtrack, which keeps equality symmetric.
		if (getClass() != obj.getClass()) {
			return false;
		}
		SDPtrack other = (SDPtrack) obj;
		if (ADSBTracker != other.ADSBTracker) {
			return false;
		}
		if (ADSCTracker != other.ADSCTracker) {
			return false;
		}
		if (AIZ != other.AIZ) {
			return false;
		}
		if (AS != other.AS) {
			return false;
		}
		if (AdsTrackers != other.AdsTrackers) {
			return false;
		}
		if (AgeGroundSpeed != other.AgeGroundSpeed) {
			return false;
		}
		if (AgeIndicatedAirSpeed != other.AgeIndicatedAirSpeed) {
			return false;
		}
		if (AgeMachModeS_Speed != other.AgeMachModeS_Speed) {
			return false;
		}
		if (AgeMagneticHeading != other.AgeMagneticHeading) {
			return false;
		}
		if (AgeSelectedAltitude != other.AgeSelectedAltitude) {
			return false;
		}
		if (AgeVerticalRate != other.AgeVerticalRate) {
			return false;
		}
		// Arrays.equals compares contents element by element, and two null arrays count as equal.
		if (!Arrays.equals(Bds30Register, other.Bds30Register)) {
			return false;
		}
		if (CDM != other.CDM) {
			return false;
		}
		if (CombinedTrack != other.CombinedTrack) {
			return false;
		}
		if (ContribMRT != other.ContribMRT) {
			return false;
		}
		if (DupRCS_SSRCode != other.DupRCS_SSRCode) {
			return false;
		}
		if (Duplicated != other.Duplicated) {
			return false;
		}
		if (DuplicatedSSR != other.DuplicatedSSR) {
			return false;
		}
		if (DuplicatedRCS != other.DuplicatedRCS) {
			return false;
		}
		if (EMGCode != other.EMGCode) {
			return false;
		}
		if (EnhancedBypass != other.EnhancedBypass) {
			return false;
		}
		if (!Arrays.equals(FptRadarMask, other.FptRadarMask)) {
			return false;
		}
		if (FptTracker != other.FptTracker) {
			return false;
		}
		// Comparing the bit patterns makes NaN equal to NaN, and 0.0 differ from -0.0, in line
		// with hashCode.
		if (Double.doubleToLongBits(GroundSpeed) != Double.doubleToLongBits(other.GroundSpeed)) {
			return false;
		}
		if (GroundTracker != other.GroundTracker) {
			return false;
		}
		if (HIJCode != other.HIJCode) {
			return false;
		}
		if (Heading != other.Heading) {
			return false;
		}
		// Null-safe string comparison: two nulls match, and a null never matches a non-null value.
		if (ICAO == null) {
			if (other.ICAO != null) {
				return false;
			}
		} else if (!ICAO.equals(other.ICAO)) {
			return false;
		}
		if (ICAO_Code == null) {
			if (other.ICAO_Code != null) {
				return false;
			}
		} else if (!ICAO_Code.equals(other.ICAO_Code)) {
			return false;
		}
		if (ICAO_Country == null) {
			if (other.ICAO_Country != null) {
				return false;
			}
		} else if (!ICAO_Country.equals(other.ICAO_Country)) {
			return false;
		}
		if (IndicatedAirSpeed != other.IndicatedAirSpeed) {
			return false;
		}
		if (LTN != other.LTN) {
			return false;
		}
		if (Double.doubleToLongBits(Latitude) != Double.doubleToLongBits(other.Latitude)) {
			return false;
		}
		if (Double.doubleToLongBits(Longitude) != Double.doubleToLongBits(other.Longitude)) {
			return false;
		}
		if (MODE4 != other.MODE4) {
			return false;
		}
		if (Double.doubleToLongBits(MachModeS_Speed) != Double.doubleToLongBits(other.MachModeS_Speed)) {
			return false;
		}
		if (Double.doubleToLongBits(MagneticHeading) != Double.doubleToLongBits(other.MagneticHeading)) {
			return false;
		}
		if (MilitaryCode != other.MilitaryCode) {
			return false;
		}
		if (MlatMsgType != other.MlatMsgType) {
			return false;
		}
		if (MlatTrackers != other.MlatTrackers) {
			return false;
		}
		if (Mlat_AdsTrack != other.Mlat_AdsTrack) {
			return false;
		}
		if (Mode3A == null) {
			if (other.Mode3A != null) {
				return false;
			}
		} else if (!Mode3A.equals(other.Mode3A)) {
			return false;
		}
		if (isMode3A != other.isMode3A) {
			return false;
		}
		if (ModeC != other.ModeC) {
			return false;
		}
		if (ModeC_25feet != other.ModeC_25feet) {
			return false;
		}
		if (ModeStype != other.ModeStype) {
			return false;
		}
		if (MonosensorTrack != other.MonosensorTrack) {
			return false;
		}
		if (Navigated != other.Navigated) {
			return false;
		}
		if (PrimaryTrack != other.PrimaryTrack) {
			return false;
		}
		if (RCFCode != other.RCFCode) {
			return false;
		}
		if (RCS_ModeS == null) {
			if (other.RCS_ModeS != null) {
				return false;
			}
		} else if (!RCS_ModeS.equals(other.RCS_ModeS)) {
			return false;
		}
		if (Double.doubleToLongBits(RocRod_FL_min) != Double.doubleToLongBits(other.RocRod_FL_min)) {
			return false;
		}
		if (Double.doubleToLongBits(RocRod_feet_sec) != Double.doubleToLongBits(other.RocRod_feet_sec)) {
			return false;
		}
		if (SMR != other.SMR) {
			return false;
		}
		if (SPI != other.SPI) {
			return false;
		}
		if (SecondaryTrack != other.SecondaryTrack) {
			return false;
		}
		if (SelectedAltitude != other.SelectedAltitude) {
			return false;
		}
		if (SystemTrackNumber != other.SystemTrackNumber) {
			return false;
		}
		if (TCS != other.TCS) {
			return false;
		}
		if (TOM != other.TOM) {
			return false;
		}
		if (TOT != other.TOT) {
			return false;
		}
		if (TestTransponderTrack != other.TestTransponderTrack) {
			return false;
		}
		if (ValGroundSpeed != other.ValGroundSpeed) {
			return false;
		}
		if (ValIndicatedAirSpeed != other.ValIndicatedAirSpeed) {
			return false;
		}
		if (ValMachModeS_Speed != other.ValMachModeS_Speed) {
			return false;
		}
		if (ValMagneticHeading != other.ValMagneticHeading) {
			return false;
		}
		if (ValSelectedAltitude != other.ValSelectedAltitude) {
			return false;
		}
		if (ValVerticalRate != other.ValVerticalRate) {
			return false;
		}
		if (Double.doubleToLongBits(VerticalRate) != Double.doubleToLongBits(other.VerticalRate)) {
			return false;
		}
		if (Double.doubleToLongBits(VxComponent) != Double.doubleToLongBits(other.VxComponent)) {
			return false;
		}
		if (Double.doubleToLongBits(VyComponent) != Double.doubleToLongBits(other.VyComponent)) {
			return false;
		}
		if (Double.doubleToLongBits(XPosition) != Double.doubleToLongBits(other.XPosition)) {
			return false;
		}
		if (Double.doubleToLongBits(YPosition) != Double.doubleToLongBits(other.YPosition)) {
			return false;
		}
		return true;
	}

	/**
	 * Writes into this track the parts of one CAT062 record that are present. sac and sic identify
	 * the local system for the bypass test. Mtk_Byp selects Bypass-only or MTK-only steps, and
	 * converterCoord may be null, which skips geographic and velocity conversion. The steps read
	 * fields set by earlier steps, so their order matters: positions come before the geographic
	 * computation, and velocities come before the heading.
	 */
	void fillSDPtrack(Ci062track Atx, byte sac, byte sic, HMIDecoder.i062_output Mtk_Byp, CTranslator converterCoord) {
		// The decoded special purpose field wins when its CEM bit is set. Otherwise an item 340
		// whose SAC and SIC equal the parameters clears the flag. If neither applies, the current
		// value, true after construction, is kept.
		if((Atx.getConfiguration() == CAtxObject.DecodeSP_config.DecodeSPOn) && (Atx.get_Sp_presence() == 1) && (Atx.geti062_SP().getCem() == 1)) {
			/**<- Special purpose field decoded - enhanced bypass flag taken from it */
			if(Atx.geti062_SP().getEna() == 1)
				setEnhancedBypass(true);
			else
				setEnhancedBypass(false);
		}
		else if((Atx.get_i062_340_presence() == 1 )&& (Atx.geti062_340().getSID_presenceXX() == 1) && (Atx.geti062_340().getSIC() == sic) && (Atx.geti062_340().getSAC() == sac)) {
			/**<- i062/340 carries our SIC and SAC so no enhanced bypass */
			setEnhancedBypass(false);
		}

		// Stores the item 070 time of track in the base class, unscaled.
		if(Atx.get_i062_070_presence() != 0)
			setAbsoluteTimeOfDay(Atx.geti062_070().getToT());
		// SAC and SIC from item 010 are stored after the bypass check. That check compares against
		// the parameters, not against these values.
		if(Atx.get_i062_010_presence() != 0) {
			setSAC(Atx.geti062_010().getSAC());
			setSIC(Atx.geti062_010().getSIC());
		}
		if(Atx.get_i062_040_presence() == 1)
			setSystemTrackNumber(Atx.geti062_040().getTrack_number());

		//**** CALCULATION OF THE CARTESIAN COORDINATES 
		if(Atx.get_i062_100_presence() == 1) {
			// The raw value is divided by 3704.0 to give the unit stringer prints as N.M. For
			// example, raw 7408 gives 2.0.
			setXPosition(Atx.geti062_100().getX() / 3704.0);
			setYPosition(Atx.geti062_100().getY() / 3704.0);
		}

		//**** DIRECT PRESENCE OF THE GEOGRAPHIC COORDINATES 
		if(Atx.get_i062_105_presence() == 1) {
			// The raw value is scaled by 180 / 2^25, so raw 8388608 (2^23) gives 45.0 degrees.
			setLatitude(Atx.geti062_105().getLatitude() * 180.0 / 33554432.0);
			setLongitude(Atx.geti062_105().getLongitude() * 180.0 / 33554432.0);
		}

		//**** COMPUTATION OF THE GEOGRAPHIC COORDINATES 
		if(converterCoord !=null && Atx.get_i062_105_presence() == 0 && Atx.get_i062_100_presence() == 1) {
			// Used only when item 105 is absent and item 100 is present. It relies on X and Y
			// having just been set above. The converter returns radians, which are multiplied by
			// 180/π to give degrees.
			double latitude = converterCoord.XY2Geographic(getXPosition(), getYPosition()).getLatitude();
			double longitude = converterCoord.XY2Geographic(getXPosition(), getYPosition()).getLongitude();
			latitude *= 180.0/Math.PI;
			longitude *= 180.0/Math.PI;
			setLatitude(latitude);
			setLongitude(longitude);
		}

		//**** DIRECT PRESENCE OF VX and VY
		if(Atx.get_i062_185_presence() ==1) {
			// The raw value is scaled by 3600 / 7408, so raw 7408 gives 3600.0, the unit stringer
			// labels knots.
			setVxComponent(Atx.geti062_185().getVX() * 3600.0 / 7408.0);
			setVyComponent(Atx.geti062_185().getVY() * 3600.0 / 7408.0);
		}

		//**** COMPUTATION OF THE VX and VY
		if(converterCoord !=null && Atx.get_i062_100_presence() == 1) {
			// Needs both position and velocity. It replaces the scaled Vx and Vy from just above
			// with the converter's result for that position. Without a converter, the scaled
			// values stay.
			if(Atx.get_i062_185_presence() == 1) {
				CPoint2D convertedVelocity = converterCoord.convSpeedFromCAT62(this.getXPosition(), this.getYPosition(),
						this.getVxComponent(), this.getVyComponent());
				setVxComponent(convertedVelocity.getX());
				setVyComponent(convertedVelocity.getY());
			}
		}

		if(Atx.get_i062_136_presence() == 1) {
			// ModeC is the raw quarter-flight-level value divided by 4 and rounded; raw 1402 gives
			// 350.5, which rounds to 351. ModeC_25feet keeps the raw 1402.
			setModeC((int) Math.round(Atx.geti062_136().getMFL()/4F ));
			setModeC_25feet(Atx.geti062_136().getMFL());
		}

		/****  GET THE MODE 3A CODE */

		if(Atx.get_i062_060_presence() == 1) {
			// Formats the code as four octal digits; raw 4032 becomes "7700". The emergency tests
			// below compare against this text, so the format must stay octal with leading zeros.
			String mode = String.format("%04o",Atx.geti062_060().getMode3A());
			isMode3A = true;
			setMode3A(mode);

			/***** If the Mode 3A is an emergency code, the Mode 3A from i062/390 is used
			 * when its PEM field is present. */

			boolean emerg = false;
			// Each code sets only its own flag to true. The false value comes from the
			// constructor, because this method never clears these flags.
			if(mode.equals("7700")) {
				emerg = true;
				setEMGCode(true);
			}
			else if(mode.equals("7600")) {
				emerg = true;
				setRCFCode(true);
			}
			else if(mode.equals("7500")) {
				emerg =  true;
				setHIJCode(true);
			}

			// For an emergency code, a PEM code in item 390 replaces the displayed Mode 3A text.
			// The emergency flag set from item 060 stays set.
			if(Atx.get_i062_390_presence() == 1 && emerg) {
				if(Atx.geti062_390().getPEM_presence() == 1) {
					mode = String.format("%04o",Atx.geti062_390().getMode3A());
					setMode3A(mode);
				}
			}
		}
		// No Mode 3A: the track number is shown instead
		else {
			// The track number is written in decimal, padded to four digits, so track 42 reads
			// "0042". isMode3A false marks it as not a code.
			String mode = String.format("%04d",Atx.geti062_040().getTrack_number());
			setMode3A(mode);
			isMode3A = false;
		}

		if(Atx.get_i062_220_presence() == 1) {
			// Both rates come from the same raw value: RoC 96 gives 96×25/240 = 10.0 feet/sec and
			// 96×25/400 = 6.0 FL/min.
			setRocRod_feet_sec(((Atx.geti062_220().getRoC() * 25.0) / 240.0));
			setRocRod_FL_min(((Atx.geti062_220().getRoC() * 25.0) / 400.0));
		}

		if(Atx.get_i062_340_presence() == 1
				&& Atx.geti062_340().getTYP_presenceXX() == 1) {
			// Each case sets all four flags, so exactly one stays true: 1 is primary; 2, 4 and 5
			// are secondary; 3, 6 and 7 are combined; 0 and any other value are Mlat/ADS.
			switch(Atx.geti062_340().getTYP()){
			case 0:
				setPrimaryTrack(false);
				setSecondaryTrack(false);
				setCombinedTrack(false);
				setMlat_AdsTrack(true);
				break;
			case 1:
				setPrimaryTrack(true);
				setSecondaryTrack(false);
				setCombinedTrack(false);
				setMlat_AdsTrack(false);
				break;
			case 2:
				setPrimaryTrack(false);
				setSecondaryTrack(true);
				setCombinedTrack(false);
				setMlat_AdsTrack(false);
				break;
			case 3:
				setPrimaryTrack(false);
				setSecondaryTrack(false);
				setCombinedTrack(true);
				setMlat_AdsTrack(false);
				break;
			case 4:
				setSecondaryTrack(true);
				setPrimaryTrack(false);
				setCombinedTrack(false);
				setMlat_AdsTrack(false);
				break;
			case 5:
				setSecondaryTrack(true);
				setPrimaryTrack(false);
				setCombinedTrack(false);
				setMlat_AdsTrack(false);
				break;
			case 6:
				setSecondaryTrack(false);
				setPrimaryTrack(false);
				setCombinedTrack(true);
				setMlat_AdsTrack(false);
				break;
			case 7:
				setSecondaryTrack(false);
				setPrimaryTrack(false);
				setCombinedTrack(true);
				setMlat_AdsTrack(false);
				break;
			default:
				setPrimaryTrack(false);
				setSecondaryTrack(false);
				setCombinedTrack(false);
				setMlat_AdsTrack(true);
				break;
			}
		}
		else if(Atx.get_i062_080_presence() == 1) {
			// Reached only when item 340 gives no type. It sets a single flag to true and leaves
			// the other three as they were.
			if((Atx.geti062_080().getPSR() == 1) && (Atx.geti062_080().getSSR() == 0))
				setSecondaryTrack(true);
			else if((Atx.geti062_080().getPSR() == 0) && (Atx.geti062_080().getSSR() == 1))
				setPrimaryTrack(true);
			else if((Atx.geti062_080().getPSR() == 0) && (Atx.geti062_080().getSSR() == 0))
				setCombinedTrack(true);
			else
				setMlat_AdsTrack(true);
		}

		// Sets the default Mode S type from item 080: MDS 0 gives 1. A missing item or any other
		// MDS gives 0.
		if(Atx.get_i062_080_presence() == 1 && Atx.geti062_080().getMDS() == 0)
			setModeStype(1);
		else
			setModeStype(0);

		/*If i062_340 present */
		if(Atx.get_i062_340_presence() == 1 && Atx.geti062_340().getTYP_presenceXX() == 1) {
			// A type in item 340 overrides that default for types 4 to 7: 4 and 6 give 1, 5 and 7
			// give 2. Other types keep the value from item 080.
			switch(Atx.geti062_340().getTYP()){
			case 4:
				setModeStype(1);
				break;
			case 5:
				setModeStype(2);
				break;
			case 6:
				setModeStype(1);
				break;
			case 7:
				setModeStype(2);
				break;

			}
		}

		//***** MULTILATERATION SENSOR

		//**** If a MISO exists  we have to check the presence of MultiLateration
		if( Atx.get_i062_290_presence() == 1
				&& Atx.geti062_290().getMLT_presenceXX() == 1)
			setMlatTrackers(true);

		//*** Management of I062SP

		// Check special purpose field
		if(Atx.get_Sp_presence() == 1 && Atx.geti062_SP().getCem() == 1) {
			// The special purpose code can set an emergency flag in addition to any flag set from
			// the Mode 3A text. Code 1 is general emergency, 2 is communication failure and 3 is
			// hijack.
			byte eMG = (byte) Atx.geti062_SP().getCode();
			if(eMG == 1)
				setEMGCode(true);
			if(eMG == 2)
				setRCFCode(true);
			if(eMG == 3)
				setHIJCode(true);
		}
		// Only raises the flag; a track that was marked earlier stays marked.
		if ((Atx.get_i062_080_presence() == 1 ) && (Atx.geti062_080().getME() == 1)) //0-no, 1-yes
			setMilitaryCode(true);

		//**** Check Mode 4 Interrogation
		if(Atx.get_i062_080_presence() == 1)
			setMODE4(Atx.geti062_080().getMD4());/**< 0-no mode 4 interrogation, 1-friendly target , 2-unknown target, 3-no reply */

		//**** Vertical Mode
		if(Atx.get_i062_200_presence() == 1) {
			// VERT 3 is folded into 0, so CDM stays within 0 to 2, which stringer can name. VERT 1
			// and 2 are copied unchanged.
			if(Atx.geti062_200().getVERT() == 0 || Atx.geti062_200().getVERT() == 3)
				setCDM(0);
			else
				setCDM(Atx.geti062_200().getVERT());
			/**< 0-level or unknown, 1-climb, 2-descent  */
		}

		//**** Check the SPI
		if(Atx.get_i062_080_presence() == 1 && Atx.geti062_080().getSPI() == 1) // 1= SPI
			setSPI(true);

		//**** Check  Test Target Plot
		if(	Atx.get_i062_340_presence() == 1 &&
				Atx.geti062_340().getTYP_presenceXX() == 1 && Atx.geti062_340().getRAB() == 1)
			setTestTransponderTrack(true);

		//**** Checking Report Navigated
		if(Atx.get_i062_080_presence() == 1 && Atx.geti062_080().getCST() == 1)
			setNavigated(true);

		//**** Checking Duplicated
		if(Atx.get_i062_080_presence() == 1 && Atx.geti062_080().getAAC() == 1)
			setDuplicated(true);

		//**** Checking Duplicated Mode3/A Code
		if(Atx.get_i062_080_presence() == 1 && Atx.geti062_080().getDUPT() == 1)
			setDuplicatedSSR(true);

		//**** Local Track Number
		if(	Mtk_Byp == HMIDecoder.i062_output.Bypass
				&& Atx.get_Ref_presence() == 1
				&& Atx.geti062_REF().getCST() == 1)
			setLTN(Atx.geti062_REF().getLTN(0).getLTN());

		// Check association status
		if(Atx.get_Sp_presence() == 1 && Atx.geti062_SP().getStc() == 1) {
			// With the STC bit set, the association status is copied raw, and the SMR and
			// ground-vehicle flags can only be turned on.
			setAS(Atx.geti062_SP().getAs());
			if(Atx.geti062_SP().getSmr() == 1)
				setSMR(true);
			if(Atx.geti062_SP().getGvt() == 1)
				setGroundTracker(true);
		}

		if(Atx.get_Sp_presence() == 1 && Atx.geti062_SP().getFPT() == 1) {
			// With the FPT bit set, the track is marked FPT, and the MRT contribution flag and
			// radar mask are read from the same field.
			setFptTracker(true);

			if(Atx.geti062_SP().getMrt() == 1) /* Track contribution of MRT */
				setContribMRT(true);

			// 64-bit radar mask split in four 16-bit groups
			long fptMask = Atx.geti062_SP().getRadarMask();
			// Splits the 64-bit mask into four 16-bit groups, lowest bits first. Shifting a short
			// promotes it to int with sign extension, but only bits 0 to 15 are tested, so the
			// sign does not matter.
			short first_radars = (short) (fptMask & 0xFFFFL);
			short second_radars = (short) ((fptMask >> 16) & 0xFFFFL);
			short third_radars = (short) ((fptMask >> 32) & 0xFFFFL);
			short fourth_radars = (short) ((fptMask >> 48) & 0xFFFFL);

			// Bit i of group k sets entry i + 16k, so each entry index equals the bit number in
			// the long. A mask of 0x10001 sets entries 0 and 16. Entries are only set to true
			// here, never cleared.
			for(int i=0; i<16; i++) {
				if((((first_radars >> i) & 1)) == 1)    // if a radar contributes to report
					FptRadarMask[i] = true;
				if((((second_radars >> i) & 1)) == 1)
					FptRadarMask[i+16] = true;
				if((((third_radars >> i) & 1)) == 1)
					FptRadarMask[i+32] = true;
				if((((fourth_radars >> i) & 1)) == 1)
					FptRadarMask[i+48] = true;
			}
		}

		// The special purpose heading takes priority. It is scaled so 65536 raw units make 360
		// degrees, truncated to whole degrees. For example, 16384 gives 90 and 0x8000 gives 180.
		if(Atx.get_Sp_presence() == 1 && Atx.geti062_SP().getHdg() == 1)
			setHeading((int)((Atx.geti062_SP().getHeading() & 0xFFFF)*360.0/65536));
		else {
			// Without a special purpose heading, the heading is derived from the velocity, which
			// by now may be the converted one. atan2(Vx, Vy) measures the angle from the Vy axis
			// toward the Vx axis.
			if(Atx.get_i062_185_presence() == 1) {
				// The angle is rounded to whole degrees, and negatives wrap into 0 to 359. For
				// example, Vx 0 and Vy -100 give 180, and Vx -100 and Vy 0 give -90, which becomes
				// 270.
				int angle = Math.round((float) (Math.atan2(getVxComponent(), getVyComponent()) * (180.0/Math.PI)));
				if(angle < 0) angle += 360;
				setHeading(angle);
			}
		}

		if(Atx.get_i062_080_presence() == 1) {
			if(Atx.geti062_080().getADS() == 0) {
				setAdsTrackers(true);
				setADSBTracker(true);
			}
		}
		// Assigned directly on every call, so any value set earlier through setADSCTracker is
		// reset to false by a fill.
		ADSCTracker = false;

		//**** Check Type of MLAT measure used
		if(Atx.get_Sp_presence() == 1 && Atx.geti062_SP().getRpt() == 1)
			setMlatMsgType(Atx.geti062_SP().getMmt());

		//*** Monosensor Track
		if(Mtk_Byp == HMIDecoder.i062_output.MTK && Atx.get_i062_080_presence() == 1) {
			// Only MTK output updates this flag. In Bypass mode it keeps its previous value, true
			// after construction.
			if(Atx.geti062_080().getMON() == 1)
				setMonosensorTrack(true);
			else
				setMonosensorTrack(false);
		}

		//****  CAT62 parameters
		//*** Track with duplicated RCS or code 3/A
		if(Atx.get_Sp_presence() == 1 && Atx.geti062_SP().getTdc() == 1) {
			// Both duplicate flags need the TDC bit. Each one is only ever turned on.
			if(Atx.geti062_SP().getDcs() == 1)
				setDuplicatedRCS(true);
			if(Atx.geti062_SP().getDca() == 1)
				setDupRCS_SSRCode(true);
		}

		if(Atx.get_Sp_presence() == 1 && Atx.geti062_SP().getStd() == 1) {
			// With the STD bit set, these four classification values are copied raw. Otherwise
			// they keep 0x0F or an earlier value.
			setTOT(Atx.geti062_SP().getTot());
			setAIZ(Atx.geti062_SP().getAiz());
			setTCS(Atx.geti062_SP().getTcs());
			setTOM(Atx.geti062_SP().getTom());
		}
		//****  Fill the data
		if(Atx.get_i062_380_presence() == 1 && Atx.geti062_380().getADR_presenceXX() == 1) {
			// Icao.IcaoToStr fills the two-element array as an output: entry 0 becomes the country
			// and entry 1 the code. Its return value is stored as the address.
			String[] icaoSTR= new String[2];
			setICAO(Icao.IcaoToStr(Atx.geti062_380().getADR(),icaoSTR));
			setIcaoCountry(icaoSTR[0]);
			setIcaoCode(icaoSTR[1]);
		}
		//*** RCS part - Data is stored in ASCII format
		if((Atx.get_i062_380_presence() == 1) && (Atx.geti062_380().getID_presenceXX() == 1)) {
			// targetID2string writes the decoded callsign into the eight-byte buffer. Each byte is
			// cast to a char, which maps values 0 to 127 to their ASCII characters, so the result
			// always has eight characters.
			byte[] receivedCallSign = new byte[8];
			Constants.targetID2string(Atx.geti062_380().getACID(), receivedCallSign);
			String recvCS =  new String();
			for(int i=0;i<8;i++)
				recvCS += Character.toString((char)receivedCallSign[i]);
			setRCS_ModeS(recvCS);
		}
		if(Atx.get_i062_380_presence() == 1 && Atx.geti062_380().getFSS_presenceXX() == 1){
			setValSelectedAltitude(true);
			// The selected altitude is stored raw, in the 25-foot units that stringer labels.
			setSelectedAltitude(Atx.geti062_380().getFSS_ALTITUDE());
			if(Atx.get_i062_295_presence() == 1){
				// Ages use the low 8 bits of the item 295 value divided by 4 and rounded. Raw 10
				// gives 2.5, which rounds to 3. The same rule is used for every age below.
				setAgeSelectedAltitude((int) Math.round((Atx.geti062_295().getFSS() & 0xFF)/4f));
			}		
		}
		if(Atx.get_i062_380_presence() == 1 && Atx.geti062_380().getMHG_presenceXX() == 1){
			setValMagneticHeading(true);
			// Masking to 16 bits treats the value as unsigned before scaling to degrees. 0x4000
			// gives 90.0, and a short of -32768 gives 180.0. The fraction is kept, unlike for
			// Heading.
			setMagneticHeading((Atx.geti062_380().getMHG() & 0xFFFF)*360.0/65536);
			if(Atx.get_i062_295_presence() == 1){
				setAgeMagneticHeading((int) Math.round((Atx.geti062_295().getMHG() & 0xFF)/4f));
			}		
		}
		
		if(Atx.get_i062_380_presence() == 1 && Atx.geti062_380().getIAR_presenceXX() == 1){
			setValIndicatedAirSpeed(true);
			// Indicated airspeed is copied unscaled.
			setIndicatedAirSpeed(Atx.geti062_380().getIARS());
			if(Atx.get_i062_295_presence() == 1){
				setAgeIndicatedAirSpeed((int) Math.round((Atx.geti062_295().getIAR() & 0xFF)/4f));
			}		
		}
		if(Atx.get_i062_380_presence() == 1 && Atx.geti062_380().getGSP_presenceXX() == 1){
			setValGroundSpeed(true);
			// The raw value is scaled by 3600 / 16384, so raw 16384 gives 3600.0. The arithmetic
			// is done in float and then widened to double.
			setGroundSpeed((Atx.geti062_380().getGSP()*3600.0F/16384.0F));
			if(Atx.get_i062_295_presence() == 1){
				setAgeGroundSpeed((int) Math.round((Atx.geti062_295().getGSP() & 0xFF)/4f));
			}		
		}
		if(Atx.get_i062_380_presence() == 1 && Atx.geti062_380().getBVR_presenceXX() == 1){
			setValVerticalRate(true);
			setVerticalRate((Atx.geti062_380().getBVR()*0.061717060816590674));
			if(Atx.get_i062_295_presence() == 1){
				setAgeVerticalRate((int) Math.round((Atx.geti062_295().getBVR() & 0xFF)/4f));
			}		
		}
		if(Atx.get_i062_380_presence() == 1 && Atx.geti062_380().getMAC_presenceXX() == 1){
			setValMachModeS_Speed(true);
			setMachModeS_Speed((Atx.geti062_380().getMAC()*0.8F));
			if(Atx.get_i062_295_presence() == 1){
				setAgeMachModeS_Speed((int) Math.round((Atx.geti062_295().getMAC() & 0xFF)/4f));
			}		
		}
		
		if((Atx.get_i062_380_presence() == 1)&&(Atx.geti062_380().getACS_presenceXX() == 1)){
			// Unpacks the low 56 bits of the long into seven bytes, most significant first:
			// 0x01020304050607 gives {1,2,3,4,5,6,7}. A new array is built on each call, so an
			// array shared with a copied track is replaced, not changed.
			byte[] acas = new byte[7];
			long bds30 = Atx.geti062_380().getACAS();
			acas[0] = (byte) ((bds30 >> 48) & 0xFF);
			acas[1] = (byte) ((bds30 >> 40) & 0xFF);
			acas[2] = (byte) ((bds30 >> 32) & 0xFF);
			acas[3] = (byte) ((bds30 >> 24) & 0xFF);
			acas[4] = (byte) ((bds30 >> 16) & 0xFF);
			acas[5] = (byte) ((bds30 >> 8) & 0xFF);
			acas[6] = (byte) (bds30 & 0xFF);
			setBds30Register(acas);
		}		
	}

	/**
	 * @return the enhancedBypass
	 */
	public boolean isEnhancedBypass() {
		return EnhancedBypass;
	}

	/**
	 * @param enhancedBypass the enhancedBypass to set
	 */
	public void setEnhancedBypass(boolean enhancedBypass) {
		EnhancedBypass = enhancedBypass;
	}

	/**
	 * @return the systemTrackNumber
	 */
	public int getSystemTrackNumber() {
		return SystemTrackNumber;
	}

	/**
	 * @param systemTrackNumber the systemTrackNumber to set
	 */
	public void setSystemTrackNumber(int systemTrackNumber) {
		SystemTrackNumber = systemTrackNumber;
	}

	/**
	 * @return the xPosition
	 */
	public double getXPosition() {
		return XPosition;
	}

	/**
	 * @param xPosition the xPosition to set
	 */
	public void setXPosition(double xPosition) {
		XPosition = xPosition;
	}

	/**
	 * @return the yPosition
	 */
	public double getYPosition() {
		return YPosition;
	}

	/**
	 * @param yPosition the yPosition to set
	 */
	public void setYPosition(double yPosition) {
		YPosition = yPosition;
	}

	/**
	 * @return the latitude
	 */
	public double getLatitude() {
		return Latitude;
	}

	/**
	 * @param latitude the latitude to set
	 */
	public void setLatitude(double latitude) {
		Latitude = latitude;
	}

	/**
	 * @return the longitude
	 */
	public double getLongitude() {
		return Longitude;
	}

	/**
	 * @param longitude the longitude to set
	 */
	public void setLongitude(double longitude) {
		Longitude = longitude;
	}

	/**
	 * @return the vxComponent
	 */
	public double getVxComponent() {
		return VxComponent;
	}

	/**
	 * @param vxComponent the vxComponent to set
	 */
	public void setVxComponent(double vxComponent) {
		VxComponent = vxComponent;
	}

	/**
	 * @return the vyComponent
	 */
	public double getVyComponent() {
		return VyComponent;
	}

	/**
	 * @param vyComponent the vyComponent to set
	 */
	public void setVyComponent(double vyComponent) {
		VyComponent = vyComponent;
	}

	/**
	 * @return the modeC
	 */
	public int getModeC() {
		return ModeC;
	}

	/**
	 * @param modeC the modeC to set
	 */
	public void setModeC(int modeC) {
		ModeC = modeC;
	}

	/**
	 * @return the modeC_25feet
	 */
	public int getModeC_25feet() {
		return ModeC_25feet;
	}

	/**
	 * @param modeC the modeC_25feet to set
	 */
	public void setModeC_25feet(int modeC) {
		ModeC_25feet = modeC;
	}

	/**
	 * @return the Mode3A
	 */
	public String getMode3A() {
		return Mode3A;
	}

	/**
	 * @param ismode3a the isMode3A to set
	 */
	public void setIsMode3A(boolean ismode3a) {
		isMode3A = ismode3a;
	}

	/**
	 * @return isMode3A
	 */
	public boolean IsMode3A() {
		return isMode3A;
	}

	/**
	 * @param mode3a the Mode3A to set
	 */
	public void setMode3A(String mode3a) {
		Mode3A = mode3a;
	}

	/**
	 * @return the rocRod_feet_sec
	 */
	public double getRocRod_feet_sec() {
		return RocRod_feet_sec;
	}

	/**
	 * @param rocRod_feet_sec the rocRod_feet_sec to set
	 */
	public void setRocRod_feet_sec(double rocRod_feet_sec) {
		RocRod_feet_sec = rocRod_feet_sec;
	}

	/**
	 * @return the rocRod_FL_min
	 */
	public double getRocRod_FL_min() {
		return RocRod_FL_min;
	}

	/**
	 * @param rocRod_FL_min the rocRod_FL_min to set
	 */
	public void setRocRod_FL_min(double rocRod_FL_min) {
		RocRod_FL_min = rocRod_FL_min;
	}

	/**
	 * @return the modeStype
	 */
	public int getModeStype() {
		return ModeStype;
	}

	/**
	 * @param modeStype the modeStype to set
	 */
	public void setModeStype(int modeStype) {
		ModeStype = modeStype;
	}

	/**
	 * @return the primaryTrack
	 */
	public boolean isPrimaryTrack() {
		return PrimaryTrack;
	}

	/**
	 * @param primaryTrack the primaryTrack to set
	 */
	public void setPrimaryTrack(boolean primaryTrack) {
		PrimaryTrack = primaryTrack;
	}

	/**
	 * @return the secondaryTrack
	 */
	public boolean isSecondaryTrack() {
		return SecondaryTrack;
	}

	/**
	 * @param secondaryTrack the secondaryTrack to set
	 */
	public void setSecondaryTrack(boolean secondaryTrack) {
		SecondaryTrack = secondaryTrack;
	}

	/**
	 * @return the combinedTrack
	 */
	public boolean isCombinedTrack() {
		return CombinedTrack;
	}

	/**
	 * @param combinedTrack the combinedTrack to set
	 */
	public void setCombinedTrack(boolean combinedTrack) {
		CombinedTrack = combinedTrack;
	}

	/**
	 * @return the mlat_AdsTrack
	 */
	public boolean isMlat_AdsTrack() {
		return Mlat_AdsTrack;
	}

	/**
	 * @param mlat_AdsTrack the mlat_AdsTrack to set
	 */
	public void setMlat_AdsTrack(boolean mlat_AdsTrack) {
		Mlat_AdsTrack = mlat_AdsTrack;
	}

	/**
	 * @return the eMGCode
	 */
	public boolean isEMGCode() {
		return EMGCode;
	}

	/**
	 * @param eMGCode the eMGCode to set
	 */
	public void setEMGCode(boolean eMGCode) {
		EMGCode = eMGCode;
	}

	/**
	 * @return the rCFCode
	 */
	public boolean isRCFCode() {
		return RCFCode;
	}

	/**
	 * @param rCFCode the rCFCode to set
	 */
	public void setRCFCode(boolean rCFCode) {
		RCFCode = rCFCode;
	}

	/**
	 * @return the hIJCode
	 */
	public boolean isHIJCode() {
		return HIJCode;
	}

	/**
	 * @param hIJCode the hIJCode to set
	 */
	public void setHIJCode(boolean hIJCode) {
		HIJCode = hIJCode;
	}

	/**
	 * @return the militaryCode
	 */
	public boolean isMilitaryCode() {
		return MilitaryCode;
	}

	/**
	 * @param militaryCode the militaryCode to set
	 */
	public void setMilitaryCode(boolean militaryCode) {
		MilitaryCode = militaryCode;
	}

	/**
	 * @return the mODE4
	 */
	public byte getMODE4() {
		return MODE4;
	}

	/**
	 * @param mODE4 the mODE4 to set
	 */
	public void setMODE4(byte mODE4) {
		MODE4 = mODE4;
	}

	/**
	 * @return the cDM
	 */
	public int getCDM() {
		return CDM;
	}

	/**
	 * @param cDM the cDM to set
	 */
	public void setCDM(int cDM) {
		CDM = cDM;
	}

	/**
	 * @return the sPI
	 */
	public boolean isSPI() {
		return SPI;
	}

	/**
	 * @param sPI the sPI to set
	 */
	public void setSPI(boolean sPI) {
		SPI = sPI;
	}

	/**
	 * @return the testTransponderTrack
	 */
	public boolean isTestTransponderTrack() {
		return TestTransponderTrack;
	}

	/**
	 * @param testTransponderTrack the testTransponderTrack to set
	 */
	public void setTestTransponderTrack(boolean testTransponderTrack) {
		TestTransponderTrack = testTransponderTrack;
	}

	/**
	 * @return the navigated
	 */
	public boolean isNavigated() {
		return Navigated;
	}

	/**
	 * @param navigated the navigated to set
	 */
	public void setNavigated(boolean navigated) {
		Navigated = navigated;
	}

	/**
	 * @return the duplicated
	 */
	public boolean isDuplicated() {
		return Duplicated;
	}

	/**
	 * @param duplicated the duplicated to set
	 */
	public void setDuplicated(boolean duplicated) {
		Duplicated = duplicated;
	}

	/**
	 * @return the duplicatedSSR
	 */
	public boolean isDuplicatedSSR() {
		return DuplicatedSSR;
	}

	/**
	 * @param duplicatedSSR the duplicatedSSR to set
	 */
	public void setDuplicatedSSR(boolean duplicatedSSR) {
		DuplicatedSSR = duplicatedSSR;
	}

	/**
	 * @return the lTN
	 */
	public int getLTN() {
		return LTN;
	}

	/**
	 * @param lTN the lTN to set
	 */
	public void setLTN(int lTN) {
		LTN = lTN;
	}

	/**
	 * @return the sMR
	 */
	public boolean isSMR() {
		return SMR;
	}

	/**
	 * @param sMR the sMR to set
	 */
	public void setSMR(boolean sMR) {
		SMR = sMR;
	}

	/**
	 * @return the heading
	 */
	public int getHeading() {
		return Heading;
	}

	/**
	 * @param heading the heading to set
	 */
	public void setHeading(int heading) {
		Heading = heading;
	}

	/**
	 * @return the fptTracker
	 */
	public boolean isFptTracker() {
		return FptTracker;
	}

	/**
	 * @param fptTracker the fptTracker to set
	 */
	public void setFptTracker(boolean fptTracker) {
		FptTracker = fptTracker;
	}

	/**
	 * @return the adsTrackers
	 */
	public boolean isAdsTrackers() {
		return AdsTrackers;
	}

	/**
	 * @param adsTrackers the adsTrackers to set
	 */
	public void setAdsTrackers(boolean adsTrackers) {
		AdsTrackers = adsTrackers;
	}

	/**
	 * @return the groundTracker
	 */
	public boolean isGroundTracker() {
		return GroundTracker;
	}

	/**
	 * @param groundTracker the groundTracker to set
	 */
	public void setGroundTracker(boolean groundTracker) {
		GroundTracker = groundTracker;
	}

	/**
	 * @return the mlatTrackers
	 */
	public boolean isMlatTrackers() {
		return MlatTrackers;
	}

	/**
	 * @param mlatTrackers the mlatTrackers to set
	 */
	public void setMlatTrackers(boolean mlatTrackers) {
		MlatTrackers = mlatTrackers;
	}

	/**
	 * @return the mlatMsgType
	 */
	public int getMlatMsgType() {
		return MlatMsgType;
	}

	/**
	 * @param mlatMsgType the mlatMsgType to set
	 */
	public void setMlatMsgType(int mlatMsgType) {
		MlatMsgType = mlatMsgType;
	}

	/**
	 * @return the monosensorTrack
	 */
	public boolean isMonosensorTrack() {
		return MonosensorTrack;
	}

	/**
	 * @param monosensorTrack the monosensorTrack to set
	 */
	public void setMonosensorTrack(boolean monosensorTrack) {
		MonosensorTrack = monosensorTrack;
	}

	/**
	 * @return the dupRCS_SSRCode
	 */
	public boolean isDupRCS_SSRCode() {
		return DupRCS_SSRCode;
	}

	/**
	 * @param dupRCS_SSRCode the dupRCS_SSRCode to set
	 */
	public void setDupRCS_SSRCode(boolean dupRCS_SSRCode) {
		DupRCS_SSRCode = dupRCS_SSRCode;
	}

	/**
	 * @return the duplicatedRCS
	 */
	public boolean isDuplicatedRCS() {
		return DuplicatedRCS;
	}

	/**
	 * @param duplicatedRCS the duplicatedRCS to set
	 */
	public void setDuplicatedRCS(boolean duplicatedRCS) {
		DuplicatedRCS = duplicatedRCS;
	}

	/**
	 * @return the aDSBTracker
	 */
	public boolean isADSBTracker() {
		return ADSBTracker;
	}

	/**
	 * @param aDSBTracker the aDSBTracker to set
	 */
	public void setADSBTracker(boolean aDSBTracker) {
		ADSBTracker = aDSBTracker;
	}

	/**
	 * @return the aDSCTracker
	 */
	public boolean isADSCTracker() {
		return ADSCTracker;
	}

	/**
	 * @param aDSCTracker the aDSCTracker to set
	 */
	public void setADSCTracker(boolean aDSCTracker) {
		ADSCTracker = aDSCTracker;
	}

	/**
	 * @return the tOT
	 */
	public int getTOT() {
		return TOT;
	}

	/**
	 * @param tOT the tOT to set
	 */
	public void setTOT(int tOT) {
		TOT = tOT;
	}

	/**
	 * @return the aIZ
	 */
	public int getAIZ() {
		return AIZ;
	}

	/**
	 * @param aIZ the aIZ to set
	 */
	public void setAIZ(int aIZ) {
		AIZ = aIZ;
	}

	/**
	 * @return the tCS
	 */
	public int getTCS() {
		return TCS;
	}

	/**
	 * @param tCS the tCS to set
	 */
	public void setTCS(int tCS) {
		TCS = tCS;
	}

	/**
	 * @return the iCAO
	 */
	public String getICAO() {
		return ICAO;
	}

	/**
	 * @param iCAO the iCAO to set
	 */
	public void setICAO(String iCAO) {
		ICAO = iCAO;
	}
	
	/**
	 * @return the ICAO code
	 */
	public String getIcaoCode() {
		return ICAO_Code;
	}
	/**
	 * @param iCAO the ICAO code to set
	 */
	public void setIcaoCode(String iCAO) {
		ICAO_Code = iCAO;
	}
	
	/**
	 * @return the ICAO country
	 */
	public String getIcaoCountry() {
		return ICAO_Country;
	}
	/**
	 * @param iCAO the ICAO country to set
	 */
	public void setIcaoCountry(String iCAO) {
		ICAO_Country = iCAO;
	}

	/**
	 * @return the aS
	 */
	public int getAS() {
		return AS;
	}

	/**
	 * @param aS the aS to set
	 */
	public void setAS(int aS) {
		AS = aS;
	}

	/**
	 * @return the tOM
	 */
	public int getTOM() {
		return TOM;
	}

	/**
	 * @param tOM the tOM to set
	 */
	public void setTOM(int tOM) {
		TOM = tOM;
	}

	/**
	 * @return the rCS_ModeS
	 */
	public String getRCS_ModeS() {
		return RCS_ModeS;
	}

	/**
	 * @param rCS_ModeS the rCS_ModeS to set
	 */
	public void setRCS_ModeS(String rCS_ModeS) {
		RCS_ModeS = rCS_ModeS;
	}

	/**
	 * @return the selectedAltitude
	 */
	public int getSelectedAltitude() {
		return SelectedAltitude;
	}

	/**
	 * @param selectedAltitude the selectedAltitude to set
	 */
	public void setSelectedAltitude(int selectedAltitude) {
		SelectedAltitude = selectedAltitude;
	}

	/**
	 * @return the ageSelectedAltitude
	 */
	public int getAgeSelectedAltitude() {
		return AgeSelectedAltitude;
	}

	/**
	 * @param ageSelectedAltitude the ageSelectedAltitude to set
	 */
	public void setAgeSelectedAltitude(int ageSelectedAltitude) {
		AgeSelectedAltitude = ageSelectedAltitude;
	}

	/**
	 * @return the valSelectedAltitude
	 */
	public boolean isValSelectedAltitude() {
		return ValSelectedAltitude;
	}

	/**
	 * @param valSelectedAltitude the valSelectedAltitude to set
	 */
	public void setValSelectedAltitude(boolean valSelectedAltitude) {
		ValSelectedAltitude = valSelectedAltitude;
	}

	/**
	 * @return the magneticHeading
	 */
	public double getMagneticHeading() {
		return MagneticHeading;
	}

	/**
	 * @param magneticHeading the magneticHeading to set
	 */
	public void setMagneticHeading(double magneticHeading) {
		MagneticHeading = magneticHeading;
	}

	/**
	 * @return the ageMagneticHeading
	 */
	public int getAgeMagneticHeading() {
		return AgeMagneticHeading;
	}

	/**
	 * @param ageMagneticHeading the ageMagneticHeading to set
	 */
	public void setAgeMagneticHeading(int ageMagneticHeading) {
		AgeMagneticHeading = ageMagneticHeading;
	}

	/**
	 * @return the valMagneticHeading
	 */
	public boolean isValMagneticHeading() {
		return ValMagneticHeading;
	}

	/**
	 * @param valMagneticHeading the valMagneticHeading to set
	 */
	public void setValMagneticHeading(boolean valMagneticHeading) {
		ValMagneticHeading = valMagneticHeading;
	}

	/**
	 * @return the indicatedAirSpeed
	 */
	public int getIndicatedAirSpeed() {
		return IndicatedAirSpeed;
	}

	/**
	 * @param indicatedAirSpeed the indicatedAirSpeed to set
	 */
	public void setIndicatedAirSpeed(int indicatedAirSpeed) {
		IndicatedAirSpeed = indicatedAirSpeed;
	}

	/**
	 * @return the ageIndicatedAirSpeed
	 */
	public int getAgeIndicatedAirSpeed() {
		return AgeIndicatedAirSpeed;
	}

	/**
	 * @param ageIndicatedAirSpeed the ageIndicatedAirSpeed to set
	 */
	public void setAgeIndicatedAirSpeed(int ageIndicatedAirSpeed) {
		AgeIndicatedAirSpeed = ageIndicatedAirSpeed;
	}

	/**
	 * @return the valIndicatedAirSpeed
	 */
	public boolean isValIndicatedAirSpeed() {
		return ValIndicatedAirSpeed;
	}

	/**
	 * @param valIndicatedAirSpeed the valIndicatedAirSpeed to set
	 */
	public void setValIndicatedAirSpeed(boolean valIndicatedAirSpeed) {
		ValIndicatedAirSpeed = valIndicatedAirSpeed;
	}

	/**
	 * @return the groundSpeed
	 */
	public double getGroundSpeed() {
		return GroundSpeed;
	}

	/**
	 * @param groundSpeed the groundSpeed to set
	 */
	public void setGroundSpeed(double groundSpeed) {
		GroundSpeed = groundSpeed;
	}

	/**
	 * @return the ageGroundSpeed
	 */
	public int getAgeGroundSpeed() {
		return AgeGroundSpeed;
	}

	/**
	 * @param ageGroundSpeed the ageGroundSpeed to set
	 */
	public void setAgeGroundSpeed(int ageGroundSpeed) {
		AgeGroundSpeed = ageGroundSpeed;
	}

	/**
	 * @return the valGroundSpeed
	 */
	public boolean isValGroundSpeed() {
		return ValGroundSpeed;
	}

	/**
	 * @param valGroundSpeed the valGroundSpeed to set
	 */
	public void setValGroundSpeed(boolean valGroundSpeed) {
		ValGroundSpeed = valGroundSpeed;
	}

	/**
	 * @return the verticalRate
	 */
	public double getVerticalRate() {
		return VerticalRate;
	}

	/**
	 * @param verticalRate the verticalRate to set
	 */
	public void setVerticalRate(double verticalRate) {
		VerticalRate = verticalRate;
	}

	/**
	 * @return the ageVerticalRate
	 */
	public int getAgeVerticalRate() {
		return AgeVerticalRate;
	}

	/**
	 * @param ageVerticalRate the ageVerticalRate to set
	 */
	public void setAgeVerticalRate(int ageVerticalRate) {
		AgeVerticalRate = ageVerticalRate;
	}

	/**
	 * @return the valVerticalRate
	 */
	public boolean isValVerticalRate() {
		return ValVerticalRate;
	}

	/**
	 * @param valVerticalRate the valVerticalRate to set
	 */
	public void setValVerticalRate(boolean valVerticalRate) {
		ValVerticalRate = valVerticalRate;
	}

	/**
	 * @return the machModeS_Speed
	 */
	public double getMachModeS_Speed() {
		return MachModeS_Speed;
	}

	/**
	 * @param machModeS_Speed the machModeS_Speed to set
	 */
	public void setMachModeS_Speed(double machModeS_Speed) {
		MachModeS_Speed = machModeS_Speed;
	}

	/**
	 * @return the ageMachModeS_Speed
	 */
	public int getAgeMachModeS_Speed() {
		return AgeMachModeS_Speed;
	}

	/**
	 * @param ageMachModeS_Speed the ageMachModeS_Speed to set
	 */
	public void setAgeMachModeS_Speed(int ageMachModeS_Speed) {
		AgeMachModeS_Speed = ageMachModeS_Speed;
	}

	/**
	 * @return the valMachModeS_Speed
	 */
	public boolean isValMachModeS_Speed() {
		return ValMachModeS_Speed;
	}

	/**
	 * @param valMachModeS_Speed the valMachModeS_Speed to set
	 */
	public void setValMachModeS_Speed(boolean valMachModeS_Speed) {
		ValMachModeS_Speed = valMachModeS_Speed;
	}

	/**
	 * @return the bds30Register
	 */
	public byte[] getBds30Register() {
		// Returns the internal array itself, not a copy, so changes made by a caller show up in
		// this track and in any copy that shares it.
		byte[] Bds30Ret = Bds30Register;
		return Bds30Ret;
	}

	/**
	 * @param bds30Register the bds30Register to set
	 */
	public void setBds30Register(byte[] bds30Register) {
		// Keeps the reference it is given. stringer reads seven entries, so an array shorter than
		// 7 makes printing throw.
		Bds30Register = bds30Register;
	}

	/**
	 * @return the contribMRT
	 */
	public boolean isContribMRT() {
		return ContribMRT;
	}

	/**
	 * @param contribMRT the contribMRT to set
	 */
	public void setContribMRT(boolean contribMRT) {
		ContribMRT = contribMRT;
	}

	/**
	 * @return the fptRadarMask
	 */
	public boolean[] getFptRadarMask() {
		// Returns the live mask array; a caller that writes to it changes this track.
		return FptRadarMask;
	}

	/**
	 * @param fptRadarMask the fptRadarMask to set
	 */
	public void setFptRadarMask(boolean[] fptRadarMask) {
		// Stores the reference. Later fills then write into the caller's array, and stringer needs
		// at least 64 entries.
		FptRadarMask = fptRadarMask;
	}

	@Override
	public String stringer() {
		// Builds the dump one line per item by string concatenation. Every line ends with
		// System.lineSeparator(). Marker values from the constructor print as invalid wherever a
		// test for them exists.
		String result = "==== SDP Track ====" + System.lineSeparator();

		if(isEnhancedBypass())
			result += "Enhanced Bypass Track" + System.lineSeparator() ;
		else 
			result += "Not Enhanced Bypass Track" + System.lineSeparator();

		result += "System Track Number : ";
		// Each of these tests compares against the exact marker the constructor stores. If a
		// marker is changed in the constructor, it must be changed here too.
		if(getSystemTrackNumber() == 0x8001)
			result += "invalid " + System.lineSeparator();
		else
			result += String.format("%d" + System.lineSeparator(), getSystemTrackNumber());

		result += "Local Track Number  : ";
		if(getLTN() == 8192)
			result += "invalid " + System.lineSeparator();
		else
			result += String.format("%d " + System.lineSeparator(), getLTN());

		result += "X Position : ";
		// Double.compare checks for exactly 8192.0, so a real position that rounds close to that
		// value is still printed as a number.
		if( Double.compare(getXPosition(), 8192.0) == 0)
			result += "invalid "  + System.lineSeparator();
		else
			result += String.format("%f N.M." + System.lineSeparator(), getXPosition());

		result += "Y Position : ";
		if( Double.compare(getYPosition(), 8192.0) == 0)
			result += "invalid "  + System.lineSeparator();
		else
			result += String.format("%f N.M." + System.lineSeparator(), getYPosition());

		result += "Latitude   : ";
		// Latitude and longitude have no marker test, so an unfilled track prints 361.000000
		// degrees.
		result += String.format("%f Degrees" + System.lineSeparator(), getLatitude());

		result += "Longitude  : ";
		result += String.format("%f Degrees" + System.lineSeparator(), getLongitude());

		result += "Vx         : ";
		result += String.format("%f Knots" + System.lineSeparator(), getVxComponent());

		result += "Vy         : ";
		result += String.format("%f Knots" + System.lineSeparator(), getVyComponent());

		result += "Mode C     : ";
		if(getModeC() == 0x8000)
			result += "invalid " + System.lineSeparator();
		else
			result += String.format("%d FL" + System.lineSeparator(), getModeC());

		result += "Mode C_25Feet : ";
		if(getModeC() == 0x8000)
			result += "invalid " + System.lineSeparator();
		else
			result += String.format("%d 1/4FL" + System.lineSeparator(), getModeC_25feet());
		
		result += "3A Code    : ";
		if(getMode3A() == null)
			result += "invalid " + System.lineSeparator();
		else
			result += String.format("%s " + System.lineSeparator(), getMode3A());
		
		result += "ROCD in feet/sec : ";
		result += String.format("%f Feet/sec" + System.lineSeparator(), getRocRod_feet_sec());

		result += "ROCD in FL/min   : ";
		result += String.format("%f FL/min" + System.lineSeparator(), getRocRod_FL_min());

		result += "Mode S Type : ";
		// Only values 0 to 3 have labels. Any other value prints the label text with nothing after
		// it.
		if(getModeStype() == 0)
			result +=  "Conventional target" + System.lineSeparator();
		else if(getModeStype() == 1)
			result += "All Call only plot" + System.lineSeparator();
		else if(getModeStype() == 2)
			result += "Roll Call only plot" + System.lineSeparator();
		else if(getModeStype() == 3)
			result += "All Call + Roll Call plot" + System.lineSeparator();
	 
		result += "PSC         : " ;
		// Only the first true flag is printed, in the order primary, secondary, combined,
		// Mlat/ADS.
		if(isPrimaryTrack())
			result += "Primary Track" + System.lineSeparator();
		else if(isSecondaryTrack())
			result += "Secondary Track" + System.lineSeparator();
		else if(isCombinedTrack())
			result += "Combined Track" + System.lineSeparator();
		else if(isMlat_AdsTrack())
			result += "Mlat or ADS Track" + System.lineSeparator();

		// When more than one emergency flag is set, only the first in the order 7700, 7600, 7500
		// is reported.
		if(isEMGCode())
			result += "Track in Emergency : General Emergency (3/A code 7700)" + System.lineSeparator();
		else if(isRCFCode())
			result += "Track in Emergency : Communication failure (3/A code 7600)" + System.lineSeparator();
		else if(isHIJCode())
			result += "Track in Emergency : Hijack (3/A code 7500)" + System.lineSeparator();
		else
			result += "No Civil Emergency" + System.lineSeparator();

		if(isMilitaryCode())
			result += "Track in Military Emergency" + System.lineSeparator();
		else 
			result += "No Military Emergency" + System.lineSeparator();

		result += "Mode 4 : ";
		if(getMODE4() == 0)
			result += "no mode 4 interrogation" + System.lineSeparator();
		else if(getMODE4() == 1)
			result += "friendly target" + System.lineSeparator();
		else if(getMODE4() == 2)
			result += "unknown target" + System.lineSeparator();
		else if(getMODE4() == 3)
			result +=  "no reply" + System.lineSeparator();

		result += "CDM (Radar derived attitude) : " ;
		if(getCDM() == 0)
			result += "level or unknown" + System.lineSeparator();
		else if(getCDM() == 1)
			result += "climb" + System.lineSeparator();
		else if(getCDM() == 2)
			result += "descent" + System.lineSeparator();

		if(isSPI())
			result += "Track with SSR special position indication" + System.lineSeparator();
		else 
			result += "Track without SSR special position indication" + System.lineSeparator();

		if(isTestTransponderTrack())
			result += "Test Transponder Track" + System.lineSeparator();
		else
			result += "No Test Transponder Track" + System.lineSeparator();

		if(isNavigated())
			result += "Navigated Track" + System.lineSeparator();
		else 
			result += "No Navigated Track" + System.lineSeparator();

		if(isDuplicated())
			result += "Duplicated Track" + System.lineSeparator();
		else 
			result += "No Duplicated Track" + System.lineSeparator();

		if(isDuplicatedSSR())
			result += "Track with Duplicated SSR Code" + System.lineSeparator();
		else
			result += "Track without Duplicated SSR Code" + System.lineSeparator();

		if(isSMR())
			result += "SMR Report" + System.lineSeparator();
		else
			result += "No SMR Report" + System.lineSeparator();

		result += "Heading : ";
		if(getHeading() == 0x8000)
			result += "invalid" + System.lineSeparator();
		else
			result += String.format("%d Degrees" + System.lineSeparator(), getHeading());

		if(isFptTracker())
			result += "FPT Report" + System.lineSeparator();
		else
			result += "No FPT Report" + System.lineSeparator();

		if(isAdsTrackers())
			result += "ADS Report" + System.lineSeparator();
		else
			result += "No ADS Report" + System.lineSeparator();

		if(isGroundTracker())
			result += "GVT Report" + System.lineSeparator();
		else
			result += "No GVT Report" + System.lineSeparator();

		if(isMlatTrackers())
			result += "MLAT Report" + System.lineSeparator();
		else
			result += "No MLAT Report" + System.lineSeparator();

		result += "MLAT Message Type : ";
		if(getMlatMsgType() == 0)
			result += "Mode A/C" + System.lineSeparator();
		else if(getMlatMsgType() == 1)
			result += "Mode S" + System.lineSeparator();
		else if(getMlatMsgType() == 2)
			result += "ADS-B" + System.lineSeparator();
		else if(getMlatMsgType() == 3)
			result += "Mode S + ADS-B (only multi-radar tracks)" + System.lineSeparator();
		else if(getMlatMsgType() == 15)
			result += "invalid" + System.lineSeparator();

		if(isMonosensorTrack())
			result += "Monosensor Track "  + System.lineSeparator();
		else
			result += "Multisensor Track "  + System.lineSeparator();

		if(isDupRCS_SSRCode())
			result += "Track with duplicated Received CS and code 3A" + System.lineSeparator();
		else
			result += "Track without duplicated Received CS and code 3A" + System.lineSeparator();

		if(isDuplicatedRCS())
			result += "Track with duplicated Received CS " + System.lineSeparator();
		else
			result += "Track without duplicated Received CS " + System.lineSeparator();

		if(isADSBTracker())
			result += "ADS-B Tracker Report" + System.lineSeparator();
		else
			result += "No ADS-B Tracker Report "  + System.lineSeparator();

		if(isADSCTracker())
			result += "ADS-C Tracker Report" + System.lineSeparator();
		else
			result += "No ADS-C Tracker Report "  + System.lineSeparator();

		result += "TOT (Type Of Target)     : ";
		// The constructor value 0x0F, and any value outside the listed cases, falls into the
		// default branch and prints as invalid. The AIZ, TCS, AS and TOM switches below follow the
		// same rule.
		switch (getTOT()) {
		case 0:
			result += "Aircraft" + System.lineSeparator();
			break;
		case 1:
			result += "Ground vehicles" + System.lineSeparator();
			break;
		case 2:
			result += "Not identified object" + System.lineSeparator();
			break;
		case 3:
			result += "Helicopter" + System.lineSeparator();
			break;
		default:
			result += "invalid" + System.lineSeparator();
			break;
		}

		result += "AIZ (Airport Zone)       : ";
		switch (getAIZ()) {
		case 0:
			result += "On Runway" + System.lineSeparator();
			break;
		case 1:
			result += "On Taxiway" + System.lineSeparator();
			break;
		case 2:
			result += "On Apron" + System.lineSeparator();
			break;
		case 3:
			result += "On other areas" + System.lineSeparator();
			break;
		default:
			result += "invalid" + System.lineSeparator();
			break;
		}

		result += "TCS (Target Class Size)  : ";
		switch (getTCS()) {
		case 0:
			result += "medium" + System.lineSeparator();
			break;
		case 1:
			result += "large" + System.lineSeparator();
			break;
		case 2:
			result += "very large" + System.lineSeparator();
			break;
		case 3:
			result += "small" + System.lineSeparator();
			break;
		case 4:
			result += "very small" + System.lineSeparator();
			break;
		case 5:
			result += "undetermined" + System.lineSeparator();
			break;
		default:
			result += "invalid" + System.lineSeparator();
			break;
		}

		result += "ICAO Address             : ";
		if(getICAO() == null)
			result +=  "invalid " + System.lineSeparator();
		else
			result += String.format("%s " + System.lineSeparator(), getICAO());

		result += "ICAO Country             : ";
		if(getIcaoCountry() == null)
			result +=  "invalid " + System.lineSeparator();
		else
			result += String.format("%s " + System.lineSeparator(), getIcaoCountry());

		result += "ICAO Code                : ";
		if(getIcaoCode() == null)
			result +=  "invalid " + System.lineSeparator();
		else
			result += String.format("%s " + System.lineSeparator(), getIcaoCode());

		result += "AS (Air Surface Track)   : ";
		switch (getAS()) {
		case 0:
			result += "Air Track" + System.lineSeparator();
			break;
		case 1:
			result += "Surface Track" + System.lineSeparator();
			break;
		default:
			result += "invalid" + System.lineSeparator();
			break;
		}

		result += "TOM (Type Of Movement)   : ";
		switch (getTOM()) {
		case 0:
			result += "Undetermined" + System.lineSeparator();
			break;
		case 1:
			result += "Take-Off" + System.lineSeparator();
			break;
		case 2:
			result += "Landing" + System.lineSeparator();
			break;
		case 3:
			result += "Steady" + System.lineSeparator();
			break;
		default:
			result += "invalid" + System.lineSeparator();
			break;
		}

		result += "Received Mode-S Callsign : ";
		if(getRCS_ModeS() == null)
			result +=  "invalid" + System.lineSeparator();
		else
			result += String.format("%s " + System.lineSeparator(), getRCS_ModeS());

		result += "Selected Altitude        : ";
		if(!isValSelectedAltitude())
			result +=  "invalid "  + System.lineSeparator();
		else {
			result += String.format("%d (25 feet)" + System.lineSeparator(), getSelectedAltitude());
			result += String.format("Selected Altitude Age    : %d seconds" + System.lineSeparator(), getAgeSelectedAltitude());
		}

		result += "Magnetic Heading         : ";
		if(!isValMagneticHeading())
			result +=  "invalid "  + System.lineSeparator();
		else {
			result += String.format("%f degrees" + System.lineSeparator(), getMagneticHeading());
			result += String.format("Magnetic Heading Age     : %d seconds" + System.lineSeparator(), getAgeMagneticHeading());
		}

		result += "Indicated Air Speed      : ";
		if(!isValIndicatedAirSpeed())
			result +=  "invalid "  + System.lineSeparator();
		else {
			result += String.format("%d knots" + System.lineSeparator(), getIndicatedAirSpeed());
			result += String.format("Indicated Air Speed Age  : %d seconds" + System.lineSeparator(), getAgeIndicatedAirSpeed());
		}

		result += "Ground Speed             : ";
		if(!isValGroundSpeed())
			result +=  "invalid "  + System.lineSeparator();
		else {
			result += String.format("%f knots" + System.lineSeparator(), getGroundSpeed());
			result += String.format("Ground Speed Age         : %d seconds" + System.lineSeparator(), getAgeGroundSpeed());
		}

		result += "Vertical Rate            : ";
		if(!isValVerticalRate())
			result +=  "invalid "  + System.lineSeparator();
		else {
			result += String.format("%f knots" + System.lineSeparator(), getVerticalRate());
			result += String.format("Vertical Rate Age        : %d seconds" + System.lineSeparator(), getAgeVerticalRate());
		}

		result += "Mach Mode-S Speed        : ";
		if(!isValMachModeS_Speed())
			result +=  "invalid "  + System.lineSeparator();
		else {
			result += String.format("%f 10^(-2) Mach" + System.lineSeparator(), getMachModeS_Speed());
			result += String.format("Mach Mode-S Speed Age    : %d seconds" + System.lineSeparator(), getAgeMachModeS_Speed());
		}

		result += "Bds 30 Registers         : ";
		// Bytes are printed as signed decimals, so 0xFF shows as -1.
		for(int i=0; i<7; i++)
			result += String.format("%d ",getBds30Register()[i]);
		result += System.lineSeparator();

		if(isContribMRT())
			result += "FPT track with MRT contribution " + System.lineSeparator();
		else
			result += "No FPT track with MRT contribution " + System.lineSeparator();

		boolean noContrib = true;
		// Lists every radar whose mask entry is true by its index 0 to 63. If none is set, a
		// single "no contribution" line is printed instead.
		for(int i=0; i<64; i++) {
			if(getFptRadarMask()[i] == true) {
				noContrib = false;
				result += String.format("FPT track with contribution from radar %d" + System.lineSeparator(), i);
			}
		}
		if(noContrib)
			result += "No FPT track with radar contributions " + System.lineSeparator();

		return result;
	}
}
