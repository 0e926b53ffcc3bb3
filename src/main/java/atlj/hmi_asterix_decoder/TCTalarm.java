package atlj.hmi_asterix_decoder;

import atlj.categories.Ci004SafetyNetMessages;
import atlj.coordinate_conversion.CTranslator;

public class TCTalarm extends CAtxDecodedData {
	
	/**
	 * 0 Reserved / never used
	 * 1 Alive Message
	 * 2 Route Adherence Monitor Longitudinal Deviation
	 * 3 Route Adherence Monitor Heading Deviation
	 * 4 Minimum Safe Altitude Warning
	 * 5 Area Proximity Warning
	 * 6 Clearance Level Adherence Monitor
	 * 7 Short Term Conflict Alert
	 * 8 Approach Funnel Deviation Alert
	 * 9 RIMCAS Arrival / Landing Monitor (ALM)
	 * 10 RIMCAS Arrival / Departure Wrong Runway Alert (WRA)
	 * 11 RIMCAS Arrival / Departure Opposite Traffic Alert (OTA)
	 * 12 RIMCAS Departure Monitor (RDM)
	 * 13 RIMCAS Runway/Taxiway Crossing Monitor (RCM)
	 * 14 RIMCAS Taxiway Separation Monitor (TSM)
	 * 15 RIMCAS Unauthorised TW Movement Monitor(UTMM)
	 * 16 RIMCAS Stop Bar Overrun Alert (SBOA)
	 * 17 End Of Conflict Alert End
	 * 18 ACAS Resolution Advisory (ACASRA)
	 * 19 Near Term Conflict Alert (NTCA)
	 * 20 Downlinked Barometric Pressure Setting Monitor (DBPSM)
	 * 21 Speed Adherence Monitor (SAM)
	 * 22 Outside Controlled Airspace Tool (OCAT)
	 * 23 Vertical Conflict Detection (VCD)
	 * 24 Vertical Rate Adherence Monitor (VRAM)
	 * 25 Cleared Heading Adherence Monitor (CHAM)
	 * 26 Downlinked Selected Altitude Monitor (DSAM)
	 * 27 Holding Adherence Monitor (HAM)
	 * 28 Vertical Path Monitor (VPM)
	 * 97 Lost Track Warning (LTW)
	 * 98 Holding Volume Infringement (HVI)
	 * 99 Airspace Infringement Warning (AIW)
	 */
	private byte messageType;

	/**
	 * Alert Id
	 */
	private short conflictNumber;
	
	/**
	 * Alarm Type: TableId in the upper nibble, conflict properties in the lower nibble
	 */
	private byte alarmType;
	
	private byte TableId; 
	
	private byte ConflictProperties;

	/**
	 * Trajectory type
	 */
	private byte trajectoryType;

	/**
	 * 0 first or new
	 * 1 updated
	 * 2 terminated
	 * 3 no conflict
	 */
	private short alarmStatus;
	
	/**
	 * 1 Urgency A
	 * 2 Urgency B
	 * 3 Urgency C
	 * other values invalid
	 */
	private byte alarmSeverity;
	
	/** 
	 * 0 Present or Actual
	 * 1 Too late or Urgent
	 * 2 Predicted
	 * 3 Suspended
	 */
	private short alarmUrgency;
	
	/**
	 * Group id
	 */
	private byte groupId;
	
	/**
	 * Conflict time in seconds
	 */
	private int conflictTime;
	
	/**
	 * Time to the conflict t
	 */
	private int timeToConflict;
	
	/**
	 * Time to the closest approach t
	 */
	private int timeToClosestApproach;
	
	/**
	 * Closest Approach Time t
	 */
	private int closestApproachTime;
	
		
	/**
	 * Track number 1
	 */
	private short trackNumber1;
	
	/**
	 * Track number 2
	 */
	private short trackNumber2;

	/**
	 * First position of the ownership item
	 */
	private byte conflictOwner1;
	/**
	 * Second position of the ownership item
	 */
	private byte owner1;
	/**
	 * Third position of the ownership item
	 */
	private byte owner2;
	/**
	 * Fourth position of the ownership item
	 */
	private byte conflictOwner2;
	/**
	 * Fifth position of the ownership item
	 */
	private byte tryOrderOwner;
	
	/**
	 * Length of the responsibility array
	 */
	private int involvedRespNum;

	/**
	 * Responsibility array. Allocated when decoding the Cat004 message
	 */
	private byte[] conflictResponsibilities;
	
	/**
	 * Last involved responsibility, taken when the trajectory type is 0
	 */
	private byte tryOrderOwner4F;
	
	/**
	 * Present separation 3D
	 */
	private double present3dDistance;
	
	/**
	 * Present separation planar
	 */
	private double presentPlanarDistance;
	
	/**
	 * Present minimum vertical separation (Alt)
	 */
	private int presentVerticalDistance;
	
	/**
	 * Present minimum vertical separation in FL
	 */
	private int presentVerticalDistanceFL;
	
	/**
	 * Estimate minimum separation planar Nm
	 */
	private double estimatedMinimumPlanarDistance;
	
	/**
	 * Estimate minimum separation vertical (Alt)
	 */
	private int estimatedMinimumVerticalDistance;
	
	/**
	 * Estimate minimum separation vertical FL
	 */
	private int estimatedMinimumVerticalDistanceFL;
	
	/**
	 * Estimate minimum separation 3D NM
	 */
	private double estimateMinimum3dDistance;
	
	/**
	 * aircraft 1 - identifier (call sign)
	 */
	private String aircraft1_Identifier;

	/**
	 * aircraft 1 - Mode 3A code
	 */
	private String aircraft1_Mode3A;
	
	/**
	 * X1 - Coordinate at conflict time (TC) NM
	 */
	private double X1_AtConflictTime;
	
	/**
	 * Y1 - Coordinate at conflict time (TC) NM
	 */
	private double Y1_AtConflictTime;
	
	/**
	 * Z1 - Coordinate at conflict time (TC) Alt
	 */
	private short H1_AtConflictTime;
	
	/**
	 * Z1 - Coordinate at conflict time (TC) FL
	 */
	private short H1_AtConflictTimeFL;
	
	/**
	 * Aircraft Position - Target Latitude (NTCA)
	 */
	private double Latitude1_AtConflictTime;
	
	/**
	 * Aircraft Position - Target Longitude (NTCA)
	 */
	private double Longitude1_AtConflictTime;
	
	/**
	 * Aircraft Position - Altitude (NTCA)
	 */
	private short Altitude1_AtConflictTime;
	
	/**
	 * Aircraft Characteristics 1 GAT/OAT (OL)
	 */
	private byte aircraft1_GATOAT;

	/**
	 * Aircraft Characteristics 1 FR1/FR2 (OL)
	 */
	private byte aircraft1_FlightRules;

	/**
	 * Aircraft Characteristics 1 RVSM (OL)
	 */
	private byte aircraft1_RVSM;

	/**
	 * Aircraft Characteristics 1 HPR (OL)
	 */
	private byte aircraft1_HPR;
	
	/**
	 * Aircraft 1 Cleared Flight Level (NTCA)
	 */
	private short aircraft1_CFL;
	
	/**
	 * aircraft 2 - identifier (call sign)
	 */
	private String aircraft2_Identifier;

	/**
	 * aircraft 2 - Mode 3A code
	 */
	private String aircraft2_Mode3A;
	
	/**
	 * X2 - Coordinate at conflict time (TC) NM
	 */
	private double X2_AtConflictTime;
	
	/**
	 * Y2 - Coordinate at conflict time (TC) NM
	 */
	private double Y2_AtConflictTime;
	
	/**
	 * Z2 - Coordinate at conflict time (TC) Alt
	 */
	private short H2_AtConflictTime;
	
	/**
	 * Z2 - Coordinate at conflict time (TC) FL
	 */
	private short H2_AtConflictTimeFL;
	
	/**
	 * Aircraft Position - Target Latitude (NTCA)
	 */
	private double Latitude2_AtConflictTime;
	
	/**
	 * Aircraft Position - Target Longitude (NTCA)
	 */
	private double Longitude2_AtConflictTime;
	
	/**
	 * Aircraft Position - Altitude (NTCA)
	 */
	private short Altitude2_AtConflictTime;
		
	/**
	 * Aircraft Characteristics 2 - GAT/OAT (OL)
	 */
	private byte aircraft2_GATOAT;

	/**
	 * Aircraft Characteristics 2 FR1/FR2 (OL)
	 */
	private byte aircraft2_FlightRules;

	/**
	 * Aircraft Characteristics 2 RVSM (OL)
	 */
	private byte aircraft2_RVSM;

	/**
	 * Aircraft Characteristics 2 HPR (OL)
	 */
	private byte aircraft2_HPR;

	/**
	 * Aircraft 2 Cleared Flight Level (NTCA)
	 */
	private short aircraft2_CFL;
	
	/**
	 * X1 at minimum distance (EMD)
	 */
	private double X1_AtMinimumDistance;
	
	/**
	 * Y1 at minimum distance (EMD)
	 */
	private double Y1_AtMinimumDistance;
	
	/**
	 * Z1 at minimum distance (EMD)
	 */
	private short H1_AtMinimumDistance;	
	
	/**
	 * Z1 at minimum distance FL (EMD)
	 */
	private short H1_AtMinimumDistanceFL;	
	
	/**
	 * X2 at minimum distance (EMD)
	 */
	private double X2_AtMinimumDistance;
	
	/**
	 * Y2 at minimum distance (EMD)
	 */
	private double Y2_AtMinimumDistance;
	
	/**
	 * Z2 at minimum distance (EMD)
	 */
	private short H2_AtMinimumDistance;
	
	/**
	 * Z2 at minimum distance FL (EMD)
	 */
	private short H2_AtMinimumDistanceFL;
		
	/**
	 * X1 at maximum planar separation (EMD)
	 */
	private double X1_AtMaxPlanarSeparationLoss;
	
	/**
	 * Y1 at maximum planar separation (EMD)
	 */
	private double Y1_AtMaxPlanarSeparationLoss;
	
	/**
	 * Z1 at maximum planar separation (EMD)
	 */
	private short H1_AtMaxPlanarSeparationLoss;
	
	/**
	 * Z1 at maximum planar separation FL (EMD)
	 */
	private short H1_AtMaxPlanarSeparationLossFL;
	
	/**
	 * X2 at maximum planar separation (EMD)
	 */
	private double X2_AtMaxPlanarSeparationLoss;
	
	/**
	 * Y2 at maximum planar separation (EMD)
	 */
	private double Y2_AtMaxPlanarSeparationLoss;
	
	/**
	 * Z2 at maximum planar separation (EMD)
	 */
	private short H2_AtMaxPlanarSeparationLoss;
	
	/**
	 * Z2 at maximum planar separation FL(EMD)
	 */
	private short H2_AtMaxPlanarSeparationLossFL;
	
	/**
	 * Estimated distance to loss of separation(EMD)
	 */
	private double estimatedPlanarDistanceToSeparationLoss1;
	
	/**
	 * Estimated distance to loss of separation(EMD)
	 */
	private double estimatedPlanarDistanceToSeparationLoss2;
	
	/**
	 * Identifier of context  which the alternative trajectory belongs to (Global)
	 */
	private int WhatIfContextUIdentifier;
	
	/**
	 * Near Term Conflict Alert (NTCA) (Global)
	 */
	private boolean isNTCA;
	
	/**
	 * Overload Condition (OL) (Global)
	 */
	private boolean overloadCondition;
	
	/**
	 * Overflow Condition (OF) (Global)
	 */
	private boolean overflowCondition;
	
	/**
	 * Time minimum absolute distance validity (SP) 
	 */
	private boolean timeMinimumAbsoluteDistance_Validity;
	
	/**
	 * Time minimum absolute distance value (SP) 
	 */
	private int timeMinimumAbsoluteDistance;
	
	/**
	 * Predicted position at minimum absolute distance for the first aircraft validity (SP) 
	 */
	private boolean predictedPositionAtMinimumAbsoluteDistance1_Validity;
	
	/**
	 * Predicted position at minimum absolute distance for the first aircraft X (SP) 
	 */
	private double predictedPositionAtMinimumAbsoluteDistance1_X;
	
	/**
	 * Predicted position at minimum absolute distance for the first aircraft Y (SP) 
	 */
	private double predictedPositionAtMinimumAbsoluteDistance1_Y;
	
	/**
	 * Predicted position at minimum absolute distance for the first aircraft Z (SP) 
	 */
	private short predictedPositionAtMinimumAbsoluteDistance1_Z;
	
	/**
	 * Predicted position at minimum absolute distance for the second aircraft validity (SP) 
	 */
	private boolean predictedPositionAtMinimumAbsoluteDistance2_Validity;
	
	/**
	 * Predicted position at minimum absolute distance for the second aircraft X (SP) 
	 */
	private double predictedPositionAtMinimumAbsoluteDistance2_X;
	
	/**
	 * Predicted position at minimum absolute distance for the second aircraft Y (SP) 
	 */
	private double predictedPositionAtMinimumAbsoluteDistance2_Y;
	
	/**
	 * Predicted position at minimum absolute distance for the second aircraft Z (SP) 
	 */
	private short predictedPositionAtMinimumAbsoluteDistance2_Z;
	
	/**
	 * Minimum absolute separation  validity (SP) 
	 */
	private boolean minimumAbsoluteSeparation_Validity;
	
	/**
	 * Minimum absolute separation  horizontal (SP) 
	 */
	private double minimumAbsoluteSeparation_Horizontal;
	
	/**
	 * Minimum absolute separation  vertical in FL (SP) 
	 */
	private short minimumAbsoluteSeparation_Vertical;
	
	/**
	 * Constructor
	 */
	public TCTalarm()
	{
		// Every field starts at the value that stringer prints as invalid, so a field the decoded
		// message did not carry can still be recognised.
		super();
		
		setMessageType((byte)0);
		setConflictNumber((short)0);

		// 0xff falls into the invalid branch of the alarm type print.
		setAlarmType((byte)0xff);		
		
		TableId = (byte)0xff; 
		
		ConflictProperties = (byte)0xff;
		
		setTrajectoryType((byte) 0xff);

		// groupId 0 is also what a decoded alarm with properties other than 1 gets, so it is not a
		// distinct "unset" marker.
		setGroupId((byte)0);
		
		// 4 lies outside urgencies 0 to 3, so stringer prints it as invalid.
		setAlarmUrgency((short)4);
		setAlarmSeverity((byte)(0xff));
		// The default status 3 (no conflict) is the same value fillTCTalarm sets when the second
		// track number is invalid.
		setAlarmStatus((short)3);
		// As an int, 0xffffffff is -1.
		setConflictTime(0xffffffff);
		// 0xffff marks a missing track. fillTCTalarm relies on trackNumber2 keeping this value
		// when I004/035 is absent.
		setTrackNumber1((short)0xffff);
		setTrackNumber2((short)0xffff);
		setConflictOwner1((byte)0xff);
		setOwner1((byte)0xff);
		setOwner2((byte)0xff);
		setConflictOwner2((byte)0xff);
		setTryOrderOwner((byte)0xff);
		// A count of 0 keeps getConflictResponsibility and stringer away from the null array.
		setInvolvedRespNum(0);
		conflictResponsibilities = null;
		setTryOrderOwner4F((byte)0xff);
		
		// timeToConflict starts at 0, not a sentinel, so a conflict time computed without TC
		// equals the message time.
		setTimeToConflict(0);
		setTimeToClosestApproach(0xffffffff);
		setClosestApproachTime(0xffffffff);
		
		// 8192 NM means not available. stringer compares it exactly with Double.compare, so only
		// 8192.0 counts.
		setPresent3dDistance(8192);
		setPresentPlanarDistance(8192);
		// 131071 is 0x1FFFF, the value stringer treats as invalid for vertical distances in 25 ft
		// units.
		setPresentVerticalDistance(131071);
		setPresentVerticalDistanceFL(131071);
		setEstimatedMinimumPlanarDistance(8192);
		setEstimatedMinimumVerticalDistance(131071);
		setEstimatedMinimumVerticalDistanceFL(131071);
		setEstimateMinimum3dDistance(8192);
		
		// A null identifier or Mode 3/A code is printed by stringer as "null".
		setAircraft1_Identifier(null);
		setAircraft1_Mode3A(null);		
		setX1_AtConflictTime(8192);
		setY1_AtConflictTime(8192);
		// 0x8000 as a short is -32768, the invalid marker for every height field.
		setH1_AtConflictTime((short) 0x8000);
		setH1_AtConflictTimeFL((short) 0x8000);
		
		// 361 degrees lies outside any latitude or longitude, so it cannot clash with a decoded
		// position.
		setLatitude1_AtConflictTime(361);
		setLongitude1_AtConflictTime(361);
		setAltitude1_AtConflictTime((short) 0x8000);
		
		// GAT/OAT 3, flight rules 4 and RVSM 4 are the values stringer prints as invalid.
		setAircraft1_GATOAT((byte)0x03);
		setAircraft1_FlightRules((byte)0x04);
		setAircraft1_RVSM((byte)0x04);
		setAircraft1_HPR((byte)0x02);
		setAircraft1_CFL((short) 0x8000);
		
		setAircraft2_Identifier(null);
		setAircraft2_Mode3A(null);		
		setX2_AtConflictTime(8192);
		setY2_AtConflictTime(8192);
		setH2_AtConflictTime((short) 0x8000);
		setH2_AtConflictTimeFL((short) 0x8000);
		
		setLatitude2_AtConflictTime(361);
		setLongitude2_AtConflictTime(361);
		setAltitude2_AtConflictTime((short) 0x8000);
		
		setAircraft2_GATOAT((byte)0x03);
		setAircraft2_FlightRules((byte)0x04);
		setAircraft2_RVSM((byte)0x04);
		setAircraft2_HPR((byte)0x02);
		setAircraft2_CFL((short) 0x8000);
		
		setX1_AtMinimumDistance(8192);
		setY1_AtMinimumDistance(8192);
		setH1_AtMinimumDistance((short) 0x8000);
		setH1_AtMinimumDistanceFL((short) 0x8000);
		
		setX2_AtMinimumDistance(8192);
		setY2_AtMinimumDistance(8192);
		setH2_AtMinimumDistance((short) 0x8000);	
		setH2_AtMinimumDistanceFL((short) 0x8000);	
		
		setX1_AtMaxPlanarSeparationLoss(8192);
		setY1_AtMaxPlanarSeparationLoss(8192);
		setH1_AtMaxPlanarSeparationLoss((short) 0x8000);
		setH1_AtMaxPlanarSeparationLossFL((short) 0x8000);
		
		setX2_AtMaxPlanarSeparationLoss(8192);
		setY2_AtMaxPlanarSeparationLoss(8192);
		setH2_AtMaxPlanarSeparationLoss((short) 0x8000);
		setH2_AtMaxPlanarSeparationLossFL((short) 0x8000);
		
		setEstimatedPlanarDistanceToSeparationLoss1(8192);
		setEstimatedPlanarDistanceToSeparationLoss2(8192);
		
		setIsNTCA(false);
		setOverloadCondition(false);
		setOverflowCondition(false);
		
		// -1 means no what-if context. Decoded ids are masked to 16 bits and so never reach it.
		WhatIfContextUIdentifier = 0xffffffff;
		
		// The SP fields use validity flags, so their zeros are placeholders rather than data.
		timeMinimumAbsoluteDistance_Validity = false;
		timeMinimumAbsoluteDistance = 0;
		predictedPositionAtMinimumAbsoluteDistance1_Validity = false;
		predictedPositionAtMinimumAbsoluteDistance1_X = 0;
		predictedPositionAtMinimumAbsoluteDistance1_Y = 0;
		predictedPositionAtMinimumAbsoluteDistance1_Z = 0;
		predictedPositionAtMinimumAbsoluteDistance2_Validity = false;
		predictedPositionAtMinimumAbsoluteDistance2_X = 0;
		predictedPositionAtMinimumAbsoluteDistance2_Y = 0;
		predictedPositionAtMinimumAbsoluteDistance2_Z = 0;
		minimumAbsoluteSeparation_Validity = false;
		minimumAbsoluteSeparation_Horizontal = 0;
		minimumAbsoluteSeparation_Vertical = 0;
	}

	/**
	 * Copy constructor 
	 */
	public TCTalarm(TCTalarm Copy) {
		// Scalars and String references are copied field by field. The responsibility array is
		// shared, so a write through setConflictResponsibility on either object shows in both,
		// until fillTCTalarm gives one of them a new array.
		super(Copy);
		
		messageType = Copy.messageType;
		
		conflictNumber = Copy.conflictNumber;
		
		alarmType = Copy.alarmType;		
		
		TableId = Copy.TableId;
		
		ConflictProperties = Copy.ConflictProperties;
		
		trajectoryType = Copy.trajectoryType;

		groupId = Copy.groupId;
		
		alarmUrgency = Copy.alarmUrgency;
		alarmSeverity = Copy.alarmSeverity;
		alarmStatus = Copy.alarmStatus;
		conflictTime = Copy.conflictTime;
		trackNumber1 = Copy.trackNumber1;
		trackNumber2 = Copy.trackNumber2;
		
		conflictOwner1 = Copy.conflictOwner1;
		owner1 = Copy.owner1;
		owner2 = Copy.owner2;
		conflictOwner2 = Copy.conflictOwner2;
		tryOrderOwner  = Copy.tryOrderOwner ;
		involvedRespNum = Copy.involvedRespNum;
		// The responsibility array is shared with the copied alarm
		conflictResponsibilities = Copy.conflictResponsibilities;
		tryOrderOwner4F = Copy.tryOrderOwner4F;		
		
		timeToConflict = Copy.timeToConflict;
		timeToClosestApproach = Copy.timeToClosestApproach;
		closestApproachTime = Copy.closestApproachTime;
		
		present3dDistance = Copy.present3dDistance;
		presentPlanarDistance = Copy.presentPlanarDistance;
		presentVerticalDistance = Copy.presentVerticalDistance;
		presentVerticalDistanceFL = Copy.presentVerticalDistanceFL;
		
		estimatedMinimumPlanarDistance = Copy.estimatedMinimumPlanarDistance;
		estimatedMinimumVerticalDistance = Copy.estimatedMinimumVerticalDistance;
		estimatedMinimumVerticalDistanceFL = Copy.estimatedMinimumVerticalDistanceFL;
		estimateMinimum3dDistance = Copy.estimateMinimum3dDistance;
		
		aircraft1_Identifier = Copy.aircraft1_Identifier;
		aircraft1_Mode3A = Copy.aircraft1_Mode3A;		
		
		X1_AtConflictTime = Copy.X1_AtConflictTime;
		Y1_AtConflictTime = Copy.Y1_AtConflictTime;
		H1_AtConflictTime = Copy.H1_AtConflictTime;
		H1_AtConflictTimeFL = Copy.H1_AtConflictTimeFL;
		
		Latitude1_AtConflictTime = Copy.Latitude1_AtConflictTime;
		Longitude1_AtConflictTime = Copy.Longitude1_AtConflictTime;
		Altitude1_AtConflictTime = Copy.Altitude1_AtConflictTime;
		
		aircraft1_GATOAT = Copy.aircraft1_GATOAT;
		aircraft1_FlightRules = Copy.aircraft1_FlightRules;
		aircraft1_RVSM = Copy.aircraft1_RVSM;
		aircraft1_HPR = Copy.aircraft1_HPR;
		aircraft1_CFL = Copy.aircraft1_CFL;
		
		aircraft2_Identifier = Copy.aircraft2_Identifier;
		aircraft2_Mode3A = Copy.aircraft2_Mode3A;		
		
		X2_AtConflictTime = Copy.X2_AtConflictTime;
		Y2_AtConflictTime = Copy.Y2_AtConflictTime;
		H2_AtConflictTime = Copy.H2_AtConflictTime;
		H2_AtConflictTimeFL = Copy.H2_AtConflictTimeFL;
		
		Latitude2_AtConflictTime = Copy.Latitude2_AtConflictTime;
		Longitude2_AtConflictTime = Copy.Longitude2_AtConflictTime;
		Altitude2_AtConflictTime = Copy.Altitude2_AtConflictTime;
		
		aircraft2_GATOAT = Copy.aircraft2_GATOAT;
		aircraft2_FlightRules = Copy.aircraft2_FlightRules;
		aircraft2_RVSM = Copy.aircraft2_RVSM;
		aircraft2_HPR = Copy.aircraft2_HPR;
		aircraft2_CFL = Copy.aircraft2_CFL;
		
		X1_AtMinimumDistance = Copy.X1_AtMinimumDistance;
		Y1_AtMinimumDistance = Copy.Y1_AtMinimumDistance;
		H1_AtMinimumDistance = Copy.H1_AtMinimumDistance;
		H1_AtMinimumDistanceFL = Copy.H1_AtMinimumDistanceFL;
		
		X2_AtMinimumDistance = Copy.X2_AtMinimumDistance;
		Y2_AtMinimumDistance = Copy.Y2_AtMinimumDistance;
		H2_AtMinimumDistance = Copy.H2_AtMinimumDistance;
		H2_AtMinimumDistanceFL = Copy.H2_AtMinimumDistanceFL;
		
		X1_AtMaxPlanarSeparationLoss = Copy.X1_AtMaxPlanarSeparationLoss;
		Y1_AtMaxPlanarSeparationLoss = Copy.Y1_AtMaxPlanarSeparationLoss;
		H1_AtMaxPlanarSeparationLoss = Copy.H1_AtMaxPlanarSeparationLoss;
		H1_AtMaxPlanarSeparationLossFL = Copy.H1_AtMaxPlanarSeparationLossFL;
		
		X2_AtMaxPlanarSeparationLoss = Copy.X2_AtMaxPlanarSeparationLoss;
		Y2_AtMaxPlanarSeparationLoss = Copy.Y2_AtMaxPlanarSeparationLoss;
		H2_AtMaxPlanarSeparationLoss = Copy.H2_AtMaxPlanarSeparationLoss;
		H2_AtMaxPlanarSeparationLossFL = Copy.H2_AtMaxPlanarSeparationLossFL;
		
		estimatedPlanarDistanceToSeparationLoss1 = Copy.estimatedPlanarDistanceToSeparationLoss1;
		estimatedPlanarDistanceToSeparationLoss2 = Copy.estimatedPlanarDistanceToSeparationLoss2;
		
		WhatIfContextUIdentifier = Copy.WhatIfContextUIdentifier;
		
		isNTCA = Copy.isNTCA;
		overloadCondition = Copy.overloadCondition;
		overflowCondition = Copy.overflowCondition;
		
		timeMinimumAbsoluteDistance_Validity = Copy.timeMinimumAbsoluteDistance_Validity;
		timeMinimumAbsoluteDistance = Copy.timeMinimumAbsoluteDistance;
		predictedPositionAtMinimumAbsoluteDistance1_Validity = Copy.predictedPositionAtMinimumAbsoluteDistance1_Validity;
		predictedPositionAtMinimumAbsoluteDistance1_X = Copy.predictedPositionAtMinimumAbsoluteDistance1_X;
		predictedPositionAtMinimumAbsoluteDistance1_Y = Copy.predictedPositionAtMinimumAbsoluteDistance1_Y;
		predictedPositionAtMinimumAbsoluteDistance1_Z  = Copy.predictedPositionAtMinimumAbsoluteDistance1_Z;
		predictedPositionAtMinimumAbsoluteDistance2_Validity = Copy.predictedPositionAtMinimumAbsoluteDistance2_Validity;
		predictedPositionAtMinimumAbsoluteDistance2_X = Copy.predictedPositionAtMinimumAbsoluteDistance2_X;
		predictedPositionAtMinimumAbsoluteDistance2_Y = Copy.predictedPositionAtMinimumAbsoluteDistance2_Y;
		predictedPositionAtMinimumAbsoluteDistance2_Z  = Copy.predictedPositionAtMinimumAbsoluteDistance2_Z;
		minimumAbsoluteSeparation_Validity = Copy.minimumAbsoluteSeparation_Validity;
		minimumAbsoluteSeparation_Horizontal = Copy.minimumAbsoluteSeparation_Horizontal;
		minimumAbsoluteSeparation_Vertical = Copy.minimumAbsoluteSeparation_Vertical;		
	}

	/**
	 * Getter
	 * @return Returns the messageType.
	 */
	public byte getMessageType() {
		return messageType;
	}

	/**
	 * Setter
	 * @param messageType The messageType to set.
	 */
	public void setMessageType(byte messageType) {
		this.messageType = messageType;
	}
	
	/**
	 * Getter
	 * @return Returns the conflictNumber.
	 */
	public short getConflictNumber() {
		return conflictNumber;
	}

	/**
	 * Setter
	 * @param conflictNumber The conflictNumber to set.
	 */
	public void setConflictNumber(short conflictNumber) {
		this.conflictNumber = conflictNumber;
	}

	/**
	 * Getter
	 * @return Returns the groupId.
	 */
	public byte getGroupId() {
		return groupId;
	}

	/**
	 * Setter
	 * @param groupId The groupId to set.
	 */
	public void setGroupId(byte groupId) {
		this.groupId = groupId;
	}
	
	/**
	 * @return the alarmType
	 */
	public byte getAlarmType() {
		return alarmType;
	}

	/**
	 * @param alarmType the alarmType to set
	 */
	public void setAlarmType(byte alarmType) {
		this.alarmType = alarmType;		
	}
		
	/**
	 * @return the trajectoryType
	 */
	public short getTrajectoryType() {
		// The byte is widened with its sign, so the default 0xff reads as -1, not 255.
		return trajectoryType;
	}

	/**
	 * @param trajectoryType the trajectoryType to set
	 */
	public void setTrajectoryType(byte trajectoryType) {
		this.trajectoryType = trajectoryType;
	}
	
	/**
	 * @return the alarmUrgency
	 */
	public short getAlarmUrgency() {
		return alarmUrgency;
	}

	/**
	 * @param alarmUrgency the alarmUrgency to set
	 */
	public void setAlarmUrgency(short alarmUrgency) {
		this.alarmUrgency = alarmUrgency;
	}

	/**
	 * @return the alarmSeverity
	 */
	public byte getAlarmSeverity() {
		return alarmSeverity;
	}

	/**
	 * @param alarmSeverity the alarmSeverity to set
	 */
	public void setAlarmSeverity(byte alarmSeverity) {
		this.alarmSeverity = alarmSeverity;
	}

	/**
	 * @return the alarmStatus
	 */
	public short getAlarmStatus() {
		return alarmStatus;
	}
	
	/**
	 * @param alarmStatus the alarmStatus to set
	 */
	public void setAlarmStatus(short alarmStatus) {
		this.alarmStatus = alarmStatus;
	}

	/**
	 * @return the conflictTime
	 */
	public int getConflictTime() {
		return conflictTime;
	}

	/**
	 * @param conflictTime the conflictTime to set
	 */
	public void setConflictTime(int conflictTime) {
		this.conflictTime = conflictTime;
	}

	/**
	 * @return the trackNumber1
	 */
	public short getTrackNumber1() {
		return trackNumber1;
	}

	/**
	 * @param trackNumber the trackNumber to set
	 */
	public void setTrackNumber1(short trackNumber) {
		this.trackNumber1 = trackNumber;
	}
	
	/**
	 * @return the trackNumber2
	 */
	public short getTrackNumber2() {
		return trackNumber2;
	}

	/**
	 * @param trackNumber the trackNumber to set
	 */
	public void setTrackNumber2(short trackNumber) {
		this.trackNumber2 = trackNumber;
	}

	/**
	 * @return the conflict owner 1
	 */
	public byte getConflictOwner1() {
		return conflictOwner1;
	}

	/**
	 * @param conflictOwner1 the conflict owner 1
	 */
	public void setConflictOwner1(byte conflictOwner1) {
		this.conflictOwner1 = conflictOwner1;
	}
	
	/**
	 * @return the owner1
	 */
	public byte getOwner1() {
		return owner1;
	}

	/**
	 * @param owner the owner1 to set
	 */
	public void setOwner1(byte owner) {
		this.owner1 = owner;
	}
	
	/**
	 * @return the owner2
	 */
	public byte getOwner2() {
		return owner2;
	}

	/**
	 * @param owner the owner2 to set
	 */
	public void setOwner2(byte owner) {
		this.owner2 = owner;
	}
	
	/**
	 * @return the conflict owner 2
	 */
	public byte getConflictOwner2() {
		return conflictOwner2;
	}

	/**
	 * @param conflictOwner2 the conflict owner 2
	 */
	public void setConflictOwner2(byte conflictOwner2) {
		this.conflictOwner2 = conflictOwner2;
	}
	
	/**
	 * @return the try order owner
	 */
	public byte getTryOrderOwner() {
		return tryOrderOwner;
	}

	/**
	 * @param tryOrderOwner the try order owner
	 */
	public void setTryOrderOwner(byte tryOrderOwner) {
		this.tryOrderOwner = tryOrderOwner;
	}
	
	/**
	 * @return the involved responsibility number
	 */
	public int getInvolvedRespNum() {
		return involvedRespNum;
	}

	/**
	 * @param involvedRespNum the involved responsibility number
	 */
	public void setInvolvedRespNum(int involvedRespNum) {
		// This changes the count without resizing the array. getConflictResponsibility and
		// stringer index up to this count, so it must not exceed the array length.
		this.involvedRespNum = involvedRespNum;
	}
	
	/**
	 * @return Give back the involved responsibility at the index respIndex
	 */
	public byte getConflictResponsibility(int respIndex)
	{
		byte resp;
		
		// The bounds check uses the count, not the array length; fillTCTalarm sets both together.
		// An index out of range returns 0xff, the same invalid marker as the owner fields.
		if ((respIndex >= 0) && (respIndex < involvedRespNum)) {
			resp = conflictResponsibilities[respIndex];
		}
		else {
			// Error case
			resp = (byte)0xff;
		}
		
		return resp;
	}
	
	/**
	 * Set the involved responsibility at the index respIndex
	 */
	public void setConflictResponsibility(byte respIndex, byte resp)
	{
		// The array must already have been allocated by fillTCTalarm; on a fresh object it is
		// null. The byte index limits usable positions to 0 to 127.
		conflictResponsibilities[respIndex] = resp;
	}
	
	/**
	 * @return the 4F try order owner
	 */
	public byte getTryOrderOwner4F() {
		return tryOrderOwner4F;
	}

	/**
	 * @param tryOrderOwner4F the 4F try order owner
	 */
	public void setTryOrderOwner4F(byte tryOrderOwner4F) {
		this.tryOrderOwner4F = tryOrderOwner4F;
	}
	
	/**
	 * @return the time to conflict
	 */
	public int getTimeToConflict() {
		return timeToConflict;
	}

	/**
	 * @param timeToConflict time to the conflict
	 */
	public void setTimeToConflict(int timeToConflict) {
		this.timeToConflict = timeToConflict;
	}
	
	/**
	 * @return the time to closest approach
	 */
	public int getTimeToClosestApproach() {
		return timeToClosestApproach;
	}

	/**
	 * @param timeToClosestApproach time to closest approach
	 */
	public void setTimeToClosestApproach(int timeToClosestApproach) {
		this.timeToClosestApproach = timeToClosestApproach;
	}

	/**
	 * @return the closest approach time
	 */
	public int getClosestApproachTime() {
		return closestApproachTime;
	}

	/**
	 * @param closestApproachtime the closestApproachtime to set
	 */
	public void setClosestApproachTime(int closestApproachtime) {
		this.closestApproachTime = closestApproachtime;
	}
	
	/**
	 * @return the present3dDistance
	 */
	public double getPresent3dDistance() {
		return present3dDistance;
	}

	/**
	 * @param present3dDistance the present3dDistance to set
	 */
	public void setPresent3dDistance(double present3dDistance) {
		this.present3dDistance = present3dDistance;
	}
	
	/**
	 * @return the presentPlanarDistance
	 */
	public double getPresentPlanarDistance() {
		return presentPlanarDistance;
	}

	/**
	 * @param presentPlanarDistance the presentPlanarDistance to set
	 */
	public void setPresentPlanarDistance(double presentPlanarDistance) {
		this.presentPlanarDistance = presentPlanarDistance;
	}
	
	/**
	 * @return the presentVerticalDistance
	 */
	public int getPresentVerticalDistance() {
		return presentVerticalDistance;
	}

	/**
	 * @param presentVerticalDistance the presentVerticalDistance to set
	 */
	public void setPresentVerticalDistance(int presentVerticalDistance) {
		this.presentVerticalDistance = presentVerticalDistance;
	}
	
	/**
	 * @return the presentVerticalDistanceFL
	 */
	public int getPresentVerticalDistanceFL() {
		return presentVerticalDistanceFL;
	}

	/**
	 * @param presentVerticalDistanceFL the presentVerticalDistanceFL to set
	 */
	public void setPresentVerticalDistanceFL(int presentVerticalDistanceFL) {
		this.presentVerticalDistanceFL = presentVerticalDistanceFL;
	}
	
	/**
	 * @return the estimatedMinimumPlanarDistance
	 */
	public double getEstimatedMinimumPlanarDistance() {
		return estimatedMinimumPlanarDistance;
	}

	/**
	 * @param estimatedMinimumPlanarDistance the estimatedMinimumPlanarDistance to set
	 */
	public void setEstimatedMinimumPlanarDistance(double estimatedMinimumPlanarDistance) {
		this.estimatedMinimumPlanarDistance = estimatedMinimumPlanarDistance;
	}
	
	/**
	 * @return the estimatedMinimumVerticalDistance
	 */
	public int getEstimatedMinimumVerticalDistance() {
		return estimatedMinimumVerticalDistance;
	}

	/**
	 * @param estimatedMinimumVerticalDistance the estimatedMinimumVerticalDistance to set
	 */
	public void setEstimatedMinimumVerticalDistance(int estimatedMinimumVerticalDistance) {
		this.estimatedMinimumVerticalDistance = estimatedMinimumVerticalDistance;
	}
	
	/**
	 * @return the estimatedMinimumVerticalDistanceFL
	 */
	public int getEstimatedMinimumVerticalDistanceFL() {
		return estimatedMinimumVerticalDistanceFL;
	}

	/**
	 * @param estimatedMinimumVerticalDistanceFL the estimatedMinimumVerticalDistanceFL to set
	 */
	public void setEstimatedMinimumVerticalDistanceFL(int estimatedMinimumVerticalDistanceFL) {
		this.estimatedMinimumVerticalDistanceFL = estimatedMinimumVerticalDistanceFL;
	}
	
	/**
	 * @return the estimateMinimum3dDistance
	 */
	public double getEstimateMinimum3dDistance() {
		return estimateMinimum3dDistance;
	}

	/**
	 * @param estimateMinimum3dDistance the estimateMinimum3dDistance to set
	 */
	public void setEstimateMinimum3dDistance(double estimateMinimum3dDistance) {
		this.estimateMinimum3dDistance = estimateMinimum3dDistance;
	}

	/**
	 * @return the aircraft1_Identifier
	 */
	public String getAircraft1_Identifier() {
		return aircraft1_Identifier;
	}

	/**
	 * @param aircraft1_Identifier the aircraft1_Identifier to set
	 */
	public void setAircraft1_Identifier(String aircraft1_Identifier) {
		this.aircraft1_Identifier = aircraft1_Identifier;
	}
	
	/**
	 * @return the aircraft1_Mode3A
	 */
	public String getAircraft1_Mode3A() {
		return aircraft1_Mode3A;
	}

	/**
	 * @param aircraft1_mode3A the aircraft1_mode3A to set
	 */
	public void setAircraft1_Mode3A(String aircraft1_mode3A) {
		this.aircraft1_Mode3A = aircraft1_mode3A;
	}
	
	/**
	 * @return the X1_AtConflictTime
	 */
	public double getX1_AtConflictTime() {
		return X1_AtConflictTime;
	}

	/**
	 * @param x1_AtConflictTime the x position at conflict time to set
	 */
	public void setX1_AtConflictTime(double x1_AtConflictTime) {
		X1_AtConflictTime = x1_AtConflictTime;
	}

	/**
	 * @return the Y1_AtConflictTime
	 */
	public double getY1_AtConflictTime() {
		return Y1_AtConflictTime;
	}

	/**
	 * @param y1_AtConflictTime the Y1_AtConflictTime to set
	 */
	public void setY1_AtConflictTime(double y1_AtConflictTime) {
		Y1_AtConflictTime = y1_AtConflictTime;
	}
	
	/**
	 * @return the h1_AtConflictTime
	 */
	public short getH1_AtConflictTime() {
		return H1_AtConflictTime;
	}

	/**
	 * @param h1_AtConflictTime the h1_AtConflictTime to set
	 */
	public void setH1_AtConflictTime(short h1_AtConflictTime) {
		H1_AtConflictTime = h1_AtConflictTime;
	}
	
	/**
	 * @return the h1_AtConflictTimeFL
	 */
	public short getH1_AtConflictTimeFL() {
		return H1_AtConflictTimeFL;
	}

	/**
	 * @param h1_AtConflictTimeFL the h1_AtConflictTimeFL to set
	 */
	public void setH1_AtConflictTimeFL(short h1_AtConflictTimeFL) {
		H1_AtConflictTimeFL = h1_AtConflictTimeFL;
	}

	/**
	 * @return the latitude1_AtConflictTime
	 */
	public double getLatitude1_AtConflictTime() {
		return Latitude1_AtConflictTime;
	}

	/**
	 * @param latitude the latitude to set
	 */
	public void setLatitude1_AtConflictTime(double latitude) {
		Latitude1_AtConflictTime = latitude;
	}
	
	/**
	 * @return the longitude1_AtConflictTime
	 */
	public double getLongitude1_AtConflictTime() {
		return Longitude1_AtConflictTime;
	}

	/**
	 * @param longitude the longitude to set
	 */
	public void setLongitude1_AtConflictTime(double longitude) {
		Longitude1_AtConflictTime = longitude;
	}

	/**
	 * @return the altitude1_AtConflictTime
	 */
	public short getAltitude1_AtConflictTime() {
		return Altitude1_AtConflictTime;
	}

	/**
	 * @param altitude the altitude to set
	 */
	public void setAltitude1_AtConflictTime(short altitude) {
		Altitude1_AtConflictTime = altitude;
	}
	
	/**
	 * @return the aircraft1_GATOAT
	 */
	public short getAircraft1_GATOAT() {
		// The byte is widened to short with its sign; the values 0 to 4 used here are unchanged.
		return aircraft1_GATOAT;
	}

	/**
	 * @param aircraft1_GATOAT the GAT/OAT flag value to set 
	 */
	public void setAircraft1_GATOAT(byte aircraft1_GATOAT) {
		this.aircraft1_GATOAT = aircraft1_GATOAT;
	}
	
	/**
	 * @return the aircraft1_FlightRules
	 */
	public short getAircraft1_FlightRules() {
		return aircraft1_FlightRules;
	}

	/**
	 * @param aircraft1_FlightRules the FlightRules flag value to set 
	 */
	public void setAircraft1_FlightRules(byte aircraft1_FlightRules) {
		this.aircraft1_FlightRules = aircraft1_FlightRules;
	}
	
	/**
	 * @return the aircraft1_RVSM
	 */
	public short getAircraft1_RVSM() {
		return aircraft1_RVSM;		
	}

	/**
	 * @param aircraft1_RVSM the aircraft1_RVSM flag value to set 
	 */
	public void setAircraft1_RVSM(byte aircraft1_RVSM) {
		this.aircraft1_RVSM = aircraft1_RVSM;
	}
	
	/**
	 * @return the aircraft1_HPR
	 */
	public short getAircraft1_HPR() {
		return aircraft1_HPR;
	}

	/**
	 * @param aircraft1_HPR the HPR flag value to set 
	 */
	public void setAircraft1_HPR(byte aircraft1_HPR) {
		this.aircraft1_HPR = aircraft1_HPR;
	}
	
	/**
	 * @return the aircraft1_CFL
	 */
	public short getAircraft1_CFL() {
		return aircraft1_CFL;
	}

	/**
	 * @param aircraft1_CFL the cleared flight level to set 
	 */
	public void setAircraft1_CFL(short aircraft1_CFL) {
		this.aircraft1_CFL = aircraft1_CFL;
	}

	/**
	 * @return the aircraft2_Identifier
	 */
	public String getAircraft2_Identifier() {
		return aircraft2_Identifier;
	}

	/**
	 * @param aircraft2_Identifier the aircraft2_Identifier to set
	 */
	public void setAircraft2_Identifier(String aircraft2_Identifier) {
		this.aircraft2_Identifier = aircraft2_Identifier;
	}

	/**
	 * @return the aircraft2_Mode3A
	 */
	public String getAircraft2_Mode3A() {
		return aircraft2_Mode3A;
	}

	/**
	 * @param aircraft1_mode3A the aircraft2_Mode3A to set
	 */
	public void setAircraft2_Mode3A(String aircraft1_mode3A) {
		this.aircraft2_Mode3A = aircraft1_mode3A;
	}
	
	/**
	 * @return the X2_AtConflictTime
	 */
	public double getX2_AtConflictTime() {
		return X2_AtConflictTime;
	}

	/**
	 * @param x2_AtConflictTime the x position at conflict time to set
	 */
	public void setX2_AtConflictTime(double x2_AtConflictTime) {
		X2_AtConflictTime = x2_AtConflictTime;
	}
	
	/**
	 * @return the Y2_AtConflictTime
	 */
	public double getY2_AtConflictTime() {
		return Y2_AtConflictTime;
	}

	/**
	 * @param y2_AtConflictTime the Y2_AtConflictTime to set
	 */
	public void setY2_AtConflictTime(double y2_AtConflictTime) {
		Y2_AtConflictTime = y2_AtConflictTime;
	}
	
	/**
	 * @return the h2_AtConflictTime
	 */
	public short getH2_AtConflictTime() {
		return H2_AtConflictTime;
	}

	/**
	 * @param h2_AtConflictTime the h2_AtConflictTime to set
	 */
	public void setH2_AtConflictTime(short h2_AtConflictTime) {
		H2_AtConflictTime = h2_AtConflictTime;
	}
	
	/**
	 * @return the h2_AtConflictTimeFL
	 */
	public short getH2_AtConflictTimeFL() {
		return H2_AtConflictTimeFL;
	}

	/**
	 * @param h2_AtConflictTimeFL the h2_AtConflictTimeFL to set
	 */
	public void setH2_AtConflictTimeFL(short h2_AtConflictTimeFL) {
		H2_AtConflictTimeFL = h2_AtConflictTimeFL;
	}
	
	/**
	 * @return the latitude2_AtConflictTime
	 */
	public double getLatitude2_AtConflictTime() {
		return Latitude2_AtConflictTime;
	}

	/**
	 * @param latitude2_AtConflictTime the latitude to set
	 */
	public void setLatitude2_AtConflictTime(double latitude2_AtConflictTime) {
		Latitude2_AtConflictTime = latitude2_AtConflictTime;
	}
	
	/**
	 * @return the longitude2_AtConflictTime
	 */
	public double getLongitude2_AtConflictTime() {
		return Longitude2_AtConflictTime;
	}

	/**
	 * @param longitude2_AtConflictTime the longitude to set
	 */
	public void setLongitude2_AtConflictTime(double longitude2_AtConflictTime) {
		Longitude2_AtConflictTime = longitude2_AtConflictTime;
	}

	/**
	 * @return the altitude2_AtConflictTime
	 */
	public short getAltitude2_AtConflictTime() {
		return Altitude2_AtConflictTime;
	}

	/**
	 * @param altitude the altitude to set
	 */
	public void setAltitude2_AtConflictTime(short altitude) {
		Altitude2_AtConflictTime = altitude;
	}
	
	/**
	 * @return the aircraft2_GATOAT
	 */
	public short getAircraft2_GATOAT() {
		return aircraft2_GATOAT;
	}

	/**
	 * @param aircraft2_GATOAT the GAT/OAT flag value to set 
	 */
	public void setAircraft2_GATOAT(byte aircraft2_GATOAT) {
		this.aircraft2_GATOAT = aircraft2_GATOAT;
	}
	
	/**
	 * @return the aircraft2_FlightRules
	 */
	public short getAircraft2_FlightRules() {
		return aircraft2_FlightRules;
	}

	/**
	 * @param aircraft2_FlightRules the FlightRules flag value to set 
	 */
	public void setAircraft2_FlightRules(byte aircraft2_FlightRules) {
		this.aircraft2_FlightRules = aircraft2_FlightRules;
	}
	
	/**
	 * @return the aircraft2_RVSM
	 */
	public short getAircraft2_RVSM() {
		return aircraft2_RVSM;		
	}

	/**
	 * @param aircraft2_RVSM the aircraft2_RVSM flag value to set 
	 */
	public void setAircraft2_RVSM(byte aircraft2_RVSM) {
		this.aircraft2_RVSM = aircraft2_RVSM;
	}
	
	/**
	 * @return the aircraft2_HPR
	 */
	public short getAircraft2_HPR() {
		return aircraft2_HPR;
	}

	/**
	 * @param aircraft2_HPR the HPR flag value to set 
	 */
	public void setAircraft2_HPR(byte aircraft2_HPR) {
		this.aircraft2_HPR = aircraft2_HPR;
	}
	
	/**
	 * @return the aircraft2_CFL
	 */
	public short getAircraft2_CFL() {
		return aircraft2_CFL;
	}

	/**
	 * @param aircraft2_CFL the cleared flight level to set 
	 */
	public void setAircraft2_CFL(short aircraft2_CFL) {
		this.aircraft2_CFL = aircraft2_CFL;
	}
	
	/**
	 * @return the X1_AtMinimumDistance
	 */
	public double getX1_AtMinimumDistance() {
		return X1_AtMinimumDistance;
	}

	/**
	 * @param x1_AtMinimumDistance the x position at minimum distance of aircraft1 to set
	 */
	public void setX1_AtMinimumDistance(double x1_AtMinimumDistance) {
		X1_AtMinimumDistance = x1_AtMinimumDistance;
	}

	/**
	 * @return the Y1_AtMinimumDistance
	 */
	public double getY1_AtMinimumDistance() {
		return Y1_AtMinimumDistance;
	}

	/**
	 * @param y1_AtMinimumDistance the y position at minimum distance of aircraft1 to set
	 */
	public void setY1_AtMinimumDistance(double y1_AtMinimumDistance) {
		Y1_AtMinimumDistance = y1_AtMinimumDistance;
	}
	
	/**
	 * @return the h1_AtMinimumDistance
	 */
	public short getH1_AtMinimumDistance() {
		return H1_AtMinimumDistance;
	}

	/**
	 * @param h1_AtMinimumDistance the altitude position at minimum distance of aircraft1 to set
	 */
	public void setH1_AtMinimumDistance(short h1_AtMinimumDistance) {
		H1_AtMinimumDistance = h1_AtMinimumDistance;
	}
	
	/**
	 * @return the h1_AtMinimumDistanceFL
	 */
	public short getH1_AtMinimumDistanceFL() {
		return H1_AtMinimumDistanceFL;
	}

	/**
	 * @param h1_AtMinimumDistanceFL the flight level at minimum distance of aircraft1 to set
	 */
	public void setH1_AtMinimumDistanceFL(short h1_AtMinimumDistanceFL) {
		H1_AtMinimumDistanceFL = h1_AtMinimumDistanceFL;
	}
	
	/**
	 * @return the X2_AtMinimumDistance
	 */
	public double getX2_AtMinimumDistance() {
		return X2_AtMinimumDistance;
	}

	/**
	 * @param x2_AtMinimumDistance the x position at minimum distance of aircraft2 to set
	 */
	public void setX2_AtMinimumDistance(double x2_AtMinimumDistance) {
		X2_AtMinimumDistance = x2_AtMinimumDistance;
	}
	
	/**
	 * @return the Y2_AtMinimumDistance
	 */
	public double getY2_AtMinimumDistance() {
		return Y2_AtMinimumDistance;
	}

	/**
	 * @param y2_AtMinimumDistance the y position at minimum distance of aircraft2 to set
	 */
	public void setY2_AtMinimumDistance(double y2_AtMinimumDistance) {
		Y2_AtMinimumDistance = y2_AtMinimumDistance;
	}
	
	/**
	 * @return the h2_AtMinimumDistance
	 */
	public short getH2_AtMinimumDistance() {
		return H2_AtMinimumDistance;
	}

	/**
	 * @param h2_AtMinimumDistance the altitude position at minimum distance of aircraft2 to set
	 */
	public void setH2_AtMinimumDistance(short h2_AtMinimumDistance) {
		H2_AtMinimumDistance = h2_AtMinimumDistance;
	}
	
	/**
	 * @return the h2_AtMinimumDistanceFL
	 */
	public short getH2_AtMinimumDistanceFL() {
		return H2_AtMinimumDistanceFL;
	}

	/**
	 * @param h2_AtMinimumDistanceFL the flight level at minimum distance of aircraft2 to set
	 */
	public void setH2_AtMinimumDistanceFL(short h2_AtMinimumDistanceFL) {
		H2_AtMinimumDistanceFL = h2_AtMinimumDistanceFL;
	}
	
	/**
	 * @return the X1_AtMaxPlanarSeparationLoss
	 */
	public double getX1_AtMaxPlanarSeparationLoss() {
		return X1_AtMaxPlanarSeparationLoss;
	}

	/**
	 * @param x1_AtMaxPlanarSeparationLoss the x position at Max planar separation loss of aircraft1 to set
	 */
	public void setX1_AtMaxPlanarSeparationLoss(double x1_AtMaxPlanarSeparationLoss) {
		X1_AtMaxPlanarSeparationLoss = x1_AtMaxPlanarSeparationLoss;
	}
	
	/**
	 * @return the Y1_AtMaxPlanarSeparationLoss
	 */
	public double getY1_AtMaxPlanarSeparationLoss() {
		return Y1_AtMaxPlanarSeparationLoss;
	}

	/**
	 * @param y1_AtMaxPlanarSeparationLoss the y position at Max planar separation loss of aircraft1 to set
	 */
	public void setY1_AtMaxPlanarSeparationLoss(double y1_AtMaxPlanarSeparationLoss) {
		Y1_AtMaxPlanarSeparationLoss = y1_AtMaxPlanarSeparationLoss;
	}
	
	/**
	 * @return the h1_AtMaxPlanarSeparationLoss
	 */
	public short getH1_AtMaxPlanarSeparationLoss() {
		return H1_AtMaxPlanarSeparationLoss;
	}

	/**
	 * @param h1_AtMaxPlanarSeparationLoss the altitude position at Max planar separation loss of aircraft1 to set
	 */
	public void setH1_AtMaxPlanarSeparationLoss(short h1_AtMaxPlanarSeparationLoss) {
		H1_AtMaxPlanarSeparationLoss = h1_AtMaxPlanarSeparationLoss;
	}
	
	/**
	 * @return the h1_AtMaxPlanarSeparationLossFL
	 */
	public short getH1_AtMaxPlanarSeparationLossFL() {
		return H1_AtMaxPlanarSeparationLossFL;
	}

	/**
	 * @param h1_AtMaxPlanarSeparationLossFL the flight level at Max planar separation loss of aircraft1 to set
	 */
	public void setH1_AtMaxPlanarSeparationLossFL(short h1_AtMaxPlanarSeparationLossFL) {
		H1_AtMaxPlanarSeparationLossFL = h1_AtMaxPlanarSeparationLossFL;
	}
	
	/**
	 * @return the X2_AtMaxPlanarSeparationLoss
	 */
	public double getX2_AtMaxPlanarSeparationLoss() {
		return X2_AtMaxPlanarSeparationLoss;
	}

	/**
	 * @param x2_AtMaxPlanarSeparationLoss the x position at Max planar separation loss of aircraft2 to set
	 */
	public void setX2_AtMaxPlanarSeparationLoss(double x2_AtMaxPlanarSeparationLoss) {
		X2_AtMaxPlanarSeparationLoss = x2_AtMaxPlanarSeparationLoss;
	}
	
	/**
	 * @return the Y2_AtMaxPlanarSeparationLoss
	 */
	public double getY2_AtMaxPlanarSeparationLoss() {
		return Y2_AtMaxPlanarSeparationLoss;
	}

	/**
	 * @param y2_AtMaxPlanarSeparationLoss the y position at Max planar separation loss of aircraft2 to set
	 */
	public void setY2_AtMaxPlanarSeparationLoss(double y2_AtMaxPlanarSeparationLoss) {
		Y2_AtMaxPlanarSeparationLoss = y2_AtMaxPlanarSeparationLoss;
	}
	
	/**
	 * @return the h2_AtMaxPlanarSeparationLoss
	 */
	public short getH2_AtMaxPlanarSeparationLoss() {
		return H2_AtMaxPlanarSeparationLoss;
	}

	/**
	 * @param h2_AtMaxPlanarSeparationLoss the altitude position at Max planar separation loss of aircraft2 to set
	 */
	public void setH2_AtMaxPlanarSeparationLoss(short h2_AtMaxPlanarSeparationLoss) {
		H2_AtMaxPlanarSeparationLoss = h2_AtMaxPlanarSeparationLoss;
	}
	
	/**
	 * @return the h2_AtMaxPlanarSeparationLossFL
	 */
	public short getH2_AtMaxPlanarSeparationLossFL() {
		return H2_AtMaxPlanarSeparationLossFL;
	}

	/**
	 * @param h2_AtMaxPlanarSeparationLossFL the flight level at Max planar separation loss of aircraft2 to set
	 */
	public void setH2_AtMaxPlanarSeparationLossFL(short h2_AtMaxPlanarSeparationLossFL) {
		H2_AtMaxPlanarSeparationLossFL = h2_AtMaxPlanarSeparationLossFL;
	}
	
	/**
	 * @return the estimatedPlanarDistanceToSeparationLoss1
	 */
	public double getEstimatedPlanarDistanceToSeparationLoss1() {
		return estimatedPlanarDistanceToSeparationLoss1;
	}

	/**
	 * @param estimatedPlanarDistanceToSeparationLoss1 the estimated planar distance to separation loss of aircraft1 to set
	 */
	public void setEstimatedPlanarDistanceToSeparationLoss1(double estimatedPlanarDistanceToSeparationLoss1) {
		this.estimatedPlanarDistanceToSeparationLoss1 = estimatedPlanarDistanceToSeparationLoss1;
	}
	
	/**
	 * @return the estimatedPlanarDistanceToSeparationLoss2
	 */
	public double getEstimatedPlanarDistanceToSeparationLoss2() {
		return estimatedPlanarDistanceToSeparationLoss2;
	}

	/**
	 * @param estimatedPlanarDistanceToSeparationLoss2 the estimated planar distance to separation loss of aircraft2 to set
	 */
	public void setEstimatedPlanarDistanceToSeparationLoss2(double estimatedPlanarDistanceToSeparationLoss2) {
		this.estimatedPlanarDistanceToSeparationLoss2 = estimatedPlanarDistanceToSeparationLoss2;
	}
	
	
	/**
	 * @return the WhatIfContextUIdentifier
	 */
	public int getWhatIfContextUIdentifier() {
		return WhatIfContextUIdentifier;
	}

	/**
	 * @param WhatIfContextUIdentifier set the identifier of context which the alternative trajectory belongs to 
	 */
	public void setWhatIfContextUIdentifier(int WhatIfContextUIdentifier) {
		this.WhatIfContextUIdentifier = WhatIfContextUIdentifier;
	}
	
	/**
	 * @return the isNTCA
	 */
	public boolean getIsNTCA() {
		return isNTCA;
	}

	/**
	 * @param isNTCA set the NTCA boolean 
	 */
	public void setIsNTCA(boolean isNTCA) {
		this.isNTCA = isNTCA;
	}
	
	/**
	 * @return the overloadCondition
	 */
	public boolean getOverloadCondition() {
		return overloadCondition;
	}

	/**
	 * @param overloadCondition set the overload condition boolean 
	 */
	public void setOverloadCondition(boolean overloadCondition) {
		this.overloadCondition = overloadCondition;
	}
	
	/**
	 * @return the overflowCondition
	 */
	public boolean getOverflowCondition() {
		return overflowCondition;
	}

	/**
	 * @param overflowCondition set the overflow condition boolean 
	 */
	public void setOverflowCondition(boolean overflowCondition) {
		this.overflowCondition = overflowCondition;
	}
	
	/**
	 * @param TMA_Validity set the validity of Time of flight to minimum absolute distance
	 */
	public void setTimeMinimumAbsoluteDistance_Validity(boolean TMA_Validity) {
		this.timeMinimumAbsoluteDistance_Validity = TMA_Validity;
	}
	
	/**
	 * @return the validity of Time of flight to minimum absolute distance
	 */
	public boolean getTimeMinimumAbsoluteDistance_Validity() {
		return timeMinimumAbsoluteDistance_Validity;
	}
	
	/**
	 * @param TMA set the Time of flight to minimum absolute distance
	 */
	public void setTimeMinimumAbsoluteDistance(int TMA) {
		this.timeMinimumAbsoluteDistance = TMA;
	}
	
	/**
	 * @return the Time of flight to minimum absolute distance
	 */
	public int getTimeMinimumAbsoluteDistance() {
		return timeMinimumAbsoluteDistance;
	}
	
	
	/**
	 * @param PAM1_Validity set the validity of predicted position 1
	 */
	public void setPredictedPositionAtMinimumAbsoluteDistance1_Validity(boolean PAM1_Validity) {
		this.predictedPositionAtMinimumAbsoluteDistance1_Validity = PAM1_Validity;
	}
	
	/**
	 * @return the Predicted position 1 validity
	 */
	public boolean getPredictedPositionAtMinimumAbsoluteDistance1_Validity() {
		return predictedPositionAtMinimumAbsoluteDistance1_Validity;
	}
	
	/**
	 * @param PAM1_X set the X component of Predicted position 1
	 */
	public void setPredictedPositionAtMinimumAbsoluteDistance1_X(double PAM1_X) {
		this.predictedPositionAtMinimumAbsoluteDistance1_X = PAM1_X;
	}
	
	/**
	 * @return the X component of Predicted position 1
	 */
	public double getPredictedPositionAtMinimumAbsoluteDistance1_X() {
		return predictedPositionAtMinimumAbsoluteDistance1_X;
	}
	
	/**
	 * @param PAM1_Y set the Y component of Predicted position 1
	 */
	public void setPredictedPositionAtMinimumAbsoluteDistance1_Y(double PAM1_Y) {
		this.predictedPositionAtMinimumAbsoluteDistance1_Y = PAM1_Y;
	}
	
	/**
	 * @return the Y component of Predicted position 1
	 */
	public double getPredictedPositionAtMinimumAbsoluteDistance1_Y() {
		return predictedPositionAtMinimumAbsoluteDistance1_Y;
	}
	
	/**
	 * @param PAM1_Z set the Z component of Predicted position 1
	 */
	public void setPredictedPositionAtMinimumAbsoluteDistance1_Z(short PAM1_Z) {
		this.predictedPositionAtMinimumAbsoluteDistance1_Z = PAM1_Z;
	}
	
	/**
	 * @return the Z component of Predicted position 1
	 */
	public short getPredictedPositionAtMinimumAbsoluteDistance1_Z() {
		return predictedPositionAtMinimumAbsoluteDistance1_Z;
	}
	
	/**
	 * @param PAM2_Validity set the validity of predicted position 2
	 */
	public void setPredictedPositionAtMinimumAbsoluteDistance2_Validity(boolean PAM2_Validity) {
		this.predictedPositionAtMinimumAbsoluteDistance2_Validity = PAM2_Validity;
	}
	
	/**
	 * @return the Predicted position 2 validity
	 */
	public boolean getPredictedPositionAtMinimumAbsoluteDistance2_Validity() {
		return predictedPositionAtMinimumAbsoluteDistance2_Validity;
	}
	
	/**
	 * @param PAM2_X set the X component of Predicted position 2
	 */
	public void setPredictedPositionAtMinimumAbsoluteDistance2_X(double PAM2_X) {
		this.predictedPositionAtMinimumAbsoluteDistance2_X = PAM2_X;
	}
	
	/**
	 * @return the X component of Predicted position 2
	 */
	public double getPredictedPositionAtMinimumAbsoluteDistance2_X() {
		return predictedPositionAtMinimumAbsoluteDistance2_X;
	}
	
	/**
	 * @param PAM2_Y set the Y component of Predicted position 2
	 */
	public void setPredictedPositionAtMinimumAbsoluteDistance2_Y(double PAM2_Y) {
		this.predictedPositionAtMinimumAbsoluteDistance2_Y = PAM2_Y;
	}
	
	/**
	 * @return the Y component of Predicted position 2
	 */
	public double getPredictedPositionAtMinimumAbsoluteDistance2_Y() {
		return predictedPositionAtMinimumAbsoluteDistance2_Y;
	}
	
	/**
	 * @param PAM2_Z set the Z component of Predicted position 2
	 */
	public void setPredictedPositionAtMinimumAbsoluteDistance2_Z(short PAM2_Z) {
		this.predictedPositionAtMinimumAbsoluteDistance2_Z = PAM2_Z;
	}
	
	/**
	 * @return the Z component of Predicted position 2
	 */
	public short getPredictedPositionAtMinimumAbsoluteDistance2_Z() {
		return predictedPositionAtMinimumAbsoluteDistance2_Z;
	}
	
	/**
	 * @param MAS_Validity set the validity of minimum absolute separation
	 */
	public void setMinimumAbsoluteSeparation_Validity(boolean MAS_Validity) {
		this.minimumAbsoluteSeparation_Validity = MAS_Validity;
	}
	
	/**
	 * @return the Minimum absolute separation validity
	 */
	public boolean getMinimumAbsoluteSeparation_Validity() {
		return minimumAbsoluteSeparation_Validity;
	}
	
	/**
	 * @param MAS_Horizontal set the horizontal component of minimum absolute separation
	 */
	public void setMinimumAbsoluteSeparation_Horizontal(double MAS_Horizontal) {
		this.minimumAbsoluteSeparation_Horizontal = MAS_Horizontal;
	}
	
	/**
	 * @return the horizontal component of minimum absolute separation
	 */
	public double getMinimumAbsoluteSeparation_Horizontal() {
		return minimumAbsoluteSeparation_Horizontal;
	}
	
	/**
	 * @param MAS_Vertical set the vertical component of minimum absolute separation
	 */
	public void setMinimumAbsoluteSeparation_Vertical(short MAS_Vertical) {
		this.minimumAbsoluteSeparation_Vertical = MAS_Vertical;
	}
	
	/**
	 * @return the vertical component of minimum absolute separation
	 */
	public short getMinimumAbsoluteSeparation_Vertical() {
		return minimumAbsoluteSeparation_Vertical;
	}
	
	/**
	 * Method to fill the TCT conflict alarm
	 * @param atx TCT Ci004 message
	 * @param converterCoord Coordinate converter
	 */
	public void fillTCTalarm(Ci004SafetyNetMessages atx, CTranslator converterCoord)
	{
		byte alertStatus;
		int timeOfMessage;
		
		// 0xff is used when I004/045 is absent. Its bit 2 is set, so the status below becomes 0
		// (first or new), and its low two bits give urgency 3 (suspended).
		alertStatus = (byte)(0xff);
		timeOfMessage = 0xffffffff;
		
		// Everything below needs I004/010, I004/020 and I004/000, nested in that order. Only
		// fields whose items are present are overwritten; every other field keeps its value from
		// the constructor or from a previous fill. A reused object can therefore mix values from
		// several messages.
		if (atx.isI004_010_presence()) {
			this.setSAC(atx.geti004_010().getSAC());  
			this.setSIC(atx.geti004_010().getSIC());  
			if (atx.isI004_020_presence()) {
				this.setAbsoluteTimeOfDay(atx.geti004_020().getToM());
				timeOfMessage = atx.geti004_020().getToM();				
				if (atx.isI004_000_presence()) {
					messageType = atx.geti004_000().getMessageType();
					// An alive message (type 1) has no alert id. Every other type needs I004/040,
					// otherwise the method stops with only SAC/SIC, the time of day and
					// messageType stored.
					if (messageType != 1) {
						// Message type alive do not have the alarm Id field
						if (!atx.isI004_040_presence()) {
							return;
						}
						conflictNumber = atx.geti004_040().getAlrtI();
					}
					if (atx.isI004_030_presence()) {
						trackNumber1 = atx.geti004_030().getTrkN();
					}
					if (atx.isI004_035_presence()) {
						trackNumber2 = atx.geti004_035().getTrkN();
					}
					
					// Only type 1, type 0x11 (17) and type 0x13 (19, which stringer labels NTCA)
					// fill anything beyond the track numbers. All other types keep the defaults
					// for the remaining fields.
					if (messageType == 0x01) {
						// Alive message carries the global NTCA / overload / overflow flags
						
						if (atx.isI004_060_presence()) {							
							// These flags are only ever set to true here. A zero in a later
							// message does not clear a true left by an earlier fill of the same
							// object.
							if (atx.geti004_060().getNTCA() > 0)
								isNTCA = true;							
							if (atx.geti004_060().getOL() > 0)
								overloadCondition = true;
							if (atx.geti004_060().getOF() > 0)
								overflowCondition = true;
						}
					}
					else if (messageType == 0x11)
					{
						// End of conflict				
						alarmStatus = 2;
						// End of conflict: the conflict time is the message time in seconds. For
						// example, ToM 4608000 gives 36000.
						conflictTime = (int) (timeOfMessage / 128);
						
					} else if (messageType == 0x13) {
						
						// Update of conflict
						if (atx.isI004_045_presence()) {
							alertStatus = atx.geti004_045().getStatus();								
						}
						
						// if second track number is invalid (0xFFFF) then the conflict is a no conflict					
						if (trackNumber2 == (short)0xffff) {
							// A trackNumber2 still at 0xffff means I004/035 was absent or carried
							// 0xffff. That marks no conflict, and this test wins over the status
							// bit. It relies on the constructor default of 0xffff.
							alarmStatus = 3;
						} else if ((alertStatus & 0x4) == 0x4) {								
							// When bit 2 (0x4) of the alert status is set, the alarm is first or
							// new; when it is clear, the alarm is an update.
							alarmStatus = 0;
						} else {
							alarmStatus = 1;
						}
						
						// The low two bits give urgency 0 to 3, matching the labels that stringer
						// prints.
						alarmUrgency = (short)(alertStatus & 0x3);
						
						if (atx.isI004_070_presence()) {
							
							// Time To Conflict							
							if (atx.geti004_070().getTC_presenceXX() == 1)
								timeToConflict = (int)(atx.geti004_070().getTC() / 128); // scale from 1/128 s to 1s resolution
							
							// Message time is in 1/128 s, so dividing by 128 gives seconds of the
							// day, and the time to conflict in seconds is added to it. For
							// example, ToM 4608000 is 36000 s and TC 7680 is 60 s, so conflictTime
							// is 36060. When TC is absent, timeToConflict keeps its previous
							// value, which is 0 on a fresh object, so conflictTime is then just
							// the message time.
							conflictTime = timeOfMessage / 128 + timeToConflict;
							//Conflict time should within 24h
							if(conflictTime > 86400){
								// This folds a sum that passes midnight back into the day. For
								// example, 86000 s plus 600 s gives 86600, which is stored as 200.
								// A sum of exactly 86400 is kept unchanged.
								conflictTime = conflictTime - 86400;
							}
							
							// Time To Closest Approach
							if (atx.geti004_070().getTCA_presenceXX() == 1) {
								timeToClosestApproach = (int)(atx.geti004_070().getTCA() / 128);
								// The two terms are added while still in 1/128 s and only then
								// divided, so their fractions combine before truncation;
								// timeToClosestApproach above divides TCA alone. For example, ToM
								// 64 and TCA 64 (half a second each) give a closest approach time
								// of 1 s, while timeToClosestApproach is 0.
								closestApproachTime = (int)((timeOfMessage + atx.geti004_070().getTCA()) / 128);
								if(closestApproachTime > 86400){
									// This wraps past midnight in the same way as conflictTime.
									// For example, 86300 s plus 200 s becomes 100.
									closestApproachTime = closestApproachTime - 86400;
								}
							}
							
							// Horizontal Separation
							if (atx.geti004_070().getCHS_presenceXX() == 1) {
								// Positions and distances arrive at 3704 counts per NM, which is
								// 0.5 m per count since 1 NM is 1852 m. For example, CHS 18520 is
								// 5.0 NM. The float division keeps only float precision before
								// widening to double.
								presentPlanarDistance = (float)(atx.geti004_070().getCHS()) / 3704.0f;
							}
							
							// Vertical Separation
							if (atx.geti004_070().getCVS_presenceXX() == 1) {
								presentVerticalDistance = (int)(atx.geti004_070().getCVS());
								// CVS is in 25 ft units; dividing by 4 gives whole flight levels
								// (100 ft), truncated. For example, 41 (1025 ft) gives FL 10.
								presentVerticalDistanceFL = (int)(atx.geti004_070().getCVS() / 4);
							}
							
							// The 3D distance is only computed when both the horizontal and the
							// vertical separation are present in this message.
							if ((atx.geti004_070().getCHS_presenceXX() == 1) && (atx.geti004_070().getCVS_presenceXX() == 1)) {
								int vertSeparationConv;
								// The 1524/100 factor turns 25 ft units into 0.5 m units, because
								// 25 ft is 7.62 m, which is 15.24 half-metres. This puts both legs
								// of the hypotenuse in the same unit as CHS. The integer division
								// truncates, so CVS 40 gives 609, not 609.6. With CHS 7408 (2 NM),
								// hypot(7408, 609) is about 7433, which is about 2.0067 NM after
								// the division below.
								vertSeparationConv = (1524 * atx.geti004_070().getCVS()/100) ;
								present3dDistance = Math.abs(Math.hypot(atx.geti004_070().getCHS(), vertSeparationConv));
								// This converts from 0.5 m units to NM. For example, 7433 / 3704
								// is about 2.0067 NM.
								present3dDistance /= 3704.0; 
							}
							
							// Estimated minimum horizontal Separation (Planar)
							if (atx.geti004_070().getMHS_presenceXX() == 1) {
								// MHS is in 0.5 m units, so 3704 counts make 1 NM. For example,
								// 9260 gives 2.5 NM.
								estimatedMinimumPlanarDistance = atx.geti004_070().getMHS() / 3704.0f;
							}
							
							// Estimated minimum vertical Separation
							if (atx.geti004_070().getMVS_presenceXX() == 1) {
								estimatedMinimumVerticalDistance = (int)(atx.geti004_070().getMVS());
								// MVS is in 25 ft units and is also kept as whole flight levels.
								// For example, 1400 gives FL 350.
								estimatedMinimumVerticalDistanceFL = (int)(atx.geti004_070().getMVS() / 4);
							}
							
							if ((atx.geti004_070().getMHS_presenceXX() == 1) && (atx.geti004_070().getMVS_presenceXX() == 1)) {
								int vertSeparationConv;
								// This is the same conversion as for the present separation: MVS
								// in 25 ft units becomes 0.5 m units by 1524/100, truncated toward
								// zero, so it can be combined with MHS. For example, MVS 4 gives
								// 60 (60.96 truncated).
								vertSeparationConv = (1524 * atx.geti004_070().getMVS()/100) ;
								estimateMinimum3dDistance = Math.abs(Math.hypot(atx.geti004_070().getMHS(), vertSeparationConv));
								// This converts the combined minimum separation from 0.5 m units
								// to NM.
								estimateMinimum3dDistance /= 3704.0; 
							}
							
						}
						// If ownership exists
						if (atx.isI004_110_presence()) {
							
							// Getting Conflict Owner
							// Getting conflict owner 1
							if (atx.geti004_110().get(0) != null) {
								// Entries 0 to 4 of the ownership list map in order to
								// conflictOwner1, owner1, owner2, conflictOwner2 and
								// tryOrderOwner. A null entry leaves the field at its previous
								// value, which is 0xff on a fresh object. Masking keeps the low 8
								// bits, so position 300 is stored as 44.
								conflictOwner1 = (byte)(atx.geti004_110().get(0).getPosition() & 0xff);	
							}
							// Getting conflict Owner 2
							if (atx.geti004_110().get(1) != null) {
								owner1 = (byte)(atx.geti004_110().get(1).getPosition() & 0xff);
							}
							// Getting conflict Owner 3
							if (atx.geti004_110().get(2) != null) {
								owner2 = (byte)(atx.geti004_110().get(2).getPosition() & 0xff);	
							}
							// Getting conflict Owner 4
							if (atx.geti004_110().get(3) != null) {
								conflictOwner2 = (byte)(atx.geti004_110().get(3).getPosition() & 0xff);
							}
							// Getting conflict Owner 5
							if (atx.geti004_110().get(4) != null) {
								tryOrderOwner = (byte)(atx.geti004_110().get(4).getPosition() & 0xff);	
							}
							
							// Getting the number of involved controller
							if (atx.geti004_110().getSectControlPosNum() > 0) {
								// The count and the array are set together here, and this is what
								// keeps getConflictResponsibility and stringer inside the array.
								// The loop reads entries from the same list, so the first five
								// also appear in the named owner fields.
								involvedRespNum = atx.geti004_110().getSectControlPosNum();
								// A new array is allocated on each fill rather than reusing the
								// old one. An alarm made earlier by the copy constructor therefore
								// keeps the old contents.
								conflictResponsibilities = new byte[involvedRespNum];
								int i = 0;
								// Getting all the conflict responsibilities
								for (i=0; i<involvedRespNum; i++) {
									conflictResponsibilities[i] = (byte)(atx.geti004_110().get(i).getPosition() & 0xff);
								}								
							}
						}
						
						// If conflict Status exists
						if (atx.isI004_120_presence()) {		
							// Classification is only decoded when the CC subfield is present.
							// Otherwise TableId, ConflictProperties, alarmType, trajectoryType,
							// groupId and severity keep their previous values, which are 0xff on a
							// fresh object except groupId, which is 0.
							if(atx.geti004_120().getCC_presenceXX() == 1)
							{
								// Getting the tableId value
								TableId = (byte)atx.geti004_120().getTableId();
								// getting the Properties value
								ConflictProperties = (byte)atx.geti004_120().getConflictProperties();
								// alarm type: TableId in the upper nibble, conflict properties in the lower nibble
								alarmType = (byte)(atx.geti004_120().getTableId() << 4 | atx.geti004_120().getConflictProperties());		
								// Getting the trajectory type
								trajectoryType = atx.geti004_120().getCS();
								// alarmType was built just above with TableId in the upper nibble
								// and the properties in the lower one. For example, TableId 1 with
								// properties 1 gives 0x11, which stringer prints as HTTT or
								// severity C TTT. A low nibble of 1 gives groupId 1; any other
								// value gives 0.
								if ((alarmType & 0xf) == 1) {
									groupId = (byte)0x01;
								}
								else {
									groupId = (byte)0x00;
								}
								
								// Severity is reset to invalid before the mapping, so a value from
								// an earlier fill does not survive when the properties are 3 or
								// TableId is 2 or above 3. TableId 0 maps to 1, TableId 3 to 2 and
								// TableId 1 to 3. This matches the severity A, B and C labels that
								// stringer shows for upper nibbles 0, 3 and 1.
								alarmSeverity = (byte)(0xff);
								// Severity from the table id, left invalid when the conflict properties are 3
								if ((alarmType & 0xf) != 3) {
									if (atx.geti004_120().getTableId() == 0) {
										alarmSeverity = 1;									
									}
									else if (atx.geti004_120().getTableId() == 1) {
										alarmSeverity = 3;
									}
									else if (atx.geti004_120().getTableId() == 3) {
										alarmSeverity = 2;
									}									
								}
								
								// Getting the tryOrderOwner
								if ((involvedRespNum > 0) && (trajectoryType == (byte)0x00)){
									// This reads the array filled from I004/110 above, so
									// ownership has to be decoded before the conflict
									// classification. It takes the last entry: responsibilities
									// [5, 7, 9] give 9. With any trajectory type other than 0, the
									// previous value is kept.
									tryOrderOwner4F = conflictResponsibilities[involvedRespNum-1];
								}
							}
						}
						
						
						if (atx.isI004_170_presence()) {
							// Aircraft 1 predicted position at Conflict Time (TC)
							if (atx.geti004_170().getCPC_presenceXX() == 1) {
								// X and Y are converted from 0.5 m units to NM. These NM values
								// are what the geographic fallback below passes to the converter.
								X1_AtConflictTime = atx.geti004_170().getX() / 3704.0f; // Converting into NM
								Y1_AtConflictTime = atx.geti004_170().getY() / 3704.0f; // Converting into NM
								H1_AtConflictTime = (short)(atx.geti004_170().getZ());
								// Z is kept in 25 ft units above and as whole flight levels here.
								// For example, Z 1400 gives FL 350.
								H1_AtConflictTimeFL = (short)(atx.geti004_170().getZ() / 4);
							}
							
							// Aircraft 1 predicted position at Conflict Time (NTCA)
							if (atx.geti004_170().getCPW_presenceXX() == 1) {
								// One count is 180/2^25 degrees, so 2^25 counts make 180 degrees.
								// For example, 1048576 gives 5.625 degrees.
								Latitude1_AtConflictTime  = atx.geti004_170().getLatitude() * 180 / 33554432.0;
								Longitude1_AtConflictTime  = atx.geti004_170().getLongitude() * 180 / 33554432.0;
								Altitude1_AtConflictTime  = atx.geti004_170().getAltitude();
							} else if ((converterCoord != null) && 
									   ((atx.geti004_170().getCPW_presenceXX() == 0)) &&
									   (atx.geti004_170().getCPC_presenceXX() == 1)) {
								
								// Converting into latitude - longitude
								double latitude1 = converterCoord.XY2Geographic(X1_AtConflictTime, Y1_AtConflictTime).getLatitude();
								// The fallback needs a converter and the CPC position, so X1 and
								// Y1 already hold this message's values in NM. The converter
								// output is treated as radians and turned into degrees below.
								// Altitude is taken from Z in 25 ft units. Without a converter and
								// without CPW, latitude and longitude keep their previous values
								// (361 on a fresh object).
								double longitude1 = converterCoord.XY2Geographic(X1_AtConflictTime, Y1_AtConflictTime).getLongitude();																	
								// Converting into degrees
								latitude1 *= 180.0/Math.PI;
								// This converts radians to degrees: π/4 gives 45.
								longitude1 *= 180.0/Math.PI;
								Latitude1_AtConflictTime = latitude1;
								Longitude1_AtConflictTime = longitude1;
								Altitude1_AtConflictTime = (short)atx.geti004_170().getZ();
							}
							
							// Aircraft 1 Identifier
							if (atx.geti004_170().getAI1_presenceXX() == 1) {
								aircraft1_Identifier = new String(atx.geti004_170().getAI1());
							}
							
							// Aircraft 1 Mode 3A code
							if (atx.geti004_170().getM31_presenceXX() == 1) {
								// The Mode 3/A code is written as four octal digits. For example,
								// 668 gives "1234" and 8 gives "0010".
								aircraft1_Mode3A = String.format("%04o", (short)(atx.geti004_170().getM31()));
							}
							
							// Aircraft 1 Characteristics (GAT/OAT/RVSM/FL1-FL2/HPR)
							if (atx.geti004_170().getAC1_presenceXX() == 1) {
								// Decoded characteristics replace the constructor defaults of 3,
								// 4, 4 and 2. Without AC1 those defaults remain, and stringer
								// prints them as invalid.
								aircraft1_GATOAT 	  = atx.geti004_170().getGAT_OAT();
								aircraft1_FlightRules = atx.geti004_170().getFR1_FR2();
								aircraft1_RVSM 		  = atx.geti004_170().getRVSM();
								aircraft1_HPR 		  = atx.geti004_170().getHPR();
							}
							
							// Aircraft 1 Cleared Flight Level
							if (atx.geti004_170().getCF1_presenceXX() == 1) {
								// The cleared level is stored without scaling, and stringer prints
								// it in 25 ft units.
								aircraft1_CFL = (short)atx.geti004_170().getCFL();
							}
						}
						
						if (atx.isI004_171_presence()) {
							// Aircraft 2 predicted position at Conflict Time (TC)
							if (atx.geti004_171().getCPC_presenceXX() == 1) {
								// Same conversion as for aircraft 1: 0.5 m units to NM. For
								// example, -7408 gives -2.0 NM.
								X2_AtConflictTime = atx.geti004_171().getX() / 3704.0f; // Converting into NM
								Y2_AtConflictTime = atx.geti004_171().getY() / 3704.0f; // Converting into NM
								H2_AtConflictTime = (short)(atx.geti004_171().getZ());
								// Z2 in 25 ft units becomes whole flight levels, truncated toward
								// zero.
								H2_AtConflictTimeFL = (short)(atx.geti004_171().getZ()/4);
							}
							
							// Aircraft 2 predicted position at Conflict Time (NTCA)
							if (atx.geti004_171().getCPW_presenceXX() == 1) {
								// Same scale as aircraft 1: 180/2^25 degrees per count.
								Latitude2_AtConflictTime  = atx.geti004_171().getLatitude() * 180 / 33554432.0;
								Longitude2_AtConflictTime  = atx.geti004_171().getLongitude() * 180 / 33554432.0;
								Altitude2_AtConflictTime  = atx.geti004_171().getAltitude();
							} else if ((converterCoord != null) && 
									   ((atx.geti004_171().getCPW_presenceXX() == 0)) &&
									   (atx.geti004_171().getCPC_presenceXX() == 1)) {
								
								// Converting into latitude - longitude
								double latitude2 = converterCoord.XY2Geographic(X2_AtConflictTime, Y2_AtConflictTime).getLatitude();
								// Same fallback as for aircraft 1. It needs the CPC position
								// decoded just above, because X2 and Y2 are passed in NM.
								double longitude2 = converterCoord.XY2Geographic(X2_AtConflictTime, Y2_AtConflictTime).getLongitude();																	
								// Converting into degrees
								latitude2 *= 180.0/Math.PI;
								// This converts radians to degrees.
								longitude2 *= 180.0/Math.PI;
								Latitude2_AtConflictTime = latitude2;
								Longitude2_AtConflictTime = longitude2;
								Altitude2_AtConflictTime = (short)atx.geti004_171().getZ();
							}
							
							
							// Aircraft 2 Identifier
							if (atx.geti004_171().getAI2_presenceXX() == 1) {
								aircraft2_Identifier = new String(atx.geti004_171().getAI2());
							}
							
							// Aircraft 2 Mode 3A code
							if (atx.geti004_171().getM32_presenceXX() == 1) {
								// Same four-digit octal form as aircraft 1.
								aircraft2_Mode3A = String.format("%04o", (short)(atx.geti004_171().getM32()));
							}
							
							// Aircraft 2 Characteristics (GAT/OAT/RVSM/FL1-FL2/HPR)
							if (atx.geti004_171().getAC2_presenceXX() == 1) {
								aircraft2_GATOAT 	  = atx.geti004_171().getGAT_OAT();
								aircraft2_FlightRules = atx.geti004_171().getFR1_FR2();
								aircraft2_RVSM 		  = atx.geti004_171().getRVSM();
								aircraft2_HPR 		  = atx.geti004_171().getHPR();
							}
							
							// Aircraft 2 Cleared Flight Level
							if (atx.geti004_171().getCF2_presenceXX() == 1) {
								aircraft2_CFL = (short)atx.geti004_171().getCFL();
							}
						}
						
						if (atx.isI004_SP_presence()) {
							// Aircraft 1 position at Minimum Distance (EMD)
							if (atx.geti004_SP().getPM1_presenceXX() == 1) {
								// Each SP position block converts X and Y from 0.5 m units to NM,
								// keeps Z in 25 ft units, and also keeps Z as whole flight levels.
								// A missing block leaves the 8192 and 0x8000 defaults.
								X1_AtMinimumDistance = atx.geti004_SP().getX1EMP() / 3704.0f; // Converting into NM
								Y1_AtMinimumDistance = atx.geti004_SP().getY1EMP() / 3704.0f; // Converting into NM
								H1_AtMinimumDistance = (short)(atx.geti004_SP().getZ1EMP());
								H1_AtMinimumDistanceFL = (short)(atx.geti004_SP().getZ1EMP()/4);
							}
							
							// Aircraft 2 position at Minimum Distance (EMD)
							if (atx.geti004_SP().getPM2_presenceXX() == 1) {
								X2_AtMinimumDistance = atx.geti004_SP().getX2EMP() / 3704.0f; // Converting into NM
								Y2_AtMinimumDistance = atx.geti004_SP().getY2EMP() / 3704.0f; // Converting into NM
								H2_AtMinimumDistance = (short)(atx.geti004_SP().getZ2EMP());
								H2_AtMinimumDistanceFL = (short)(atx.geti004_SP().getZ2EMP()/4);
							}
							
							// Aircraft 1 position at Max Planar Separation Loss (EMD)
							if (atx.geti004_SP().getPX1_presenceXX() == 1) {
								X1_AtMaxPlanarSeparationLoss = atx.geti004_SP().getX1EMaxP() / 3704.0f; // Converting into NM
								Y1_AtMaxPlanarSeparationLoss = atx.geti004_SP().getY1EMaxP() / 3704.0f; // Converting into NM
								H1_AtMaxPlanarSeparationLoss = (short)(atx.geti004_SP().getZ1EMaxP());
								H1_AtMaxPlanarSeparationLossFL = (short)(atx.geti004_SP().getZ1EMaxP()/4);
							}
							
							// Aircraft 2 position at Max Planar Separation Loss (EMD)
							if (atx.geti004_SP().getPX2_presenceXX() == 1) {
								X2_AtMaxPlanarSeparationLoss = atx.geti004_SP().getX2EMaxP() / 3704.0f; // Converting into NM
								Y2_AtMaxPlanarSeparationLoss = atx.geti004_SP().getY2EMaxP() / 3704.0f; // Converting into NM
								H2_AtMaxPlanarSeparationLoss = (short)(atx.geti004_SP().getZ2EMaxP());
								H2_AtMaxPlanarSeparationLossFL = (short)(atx.geti004_SP().getZ2EMaxP()/4);
							}
							
							// Distance to loss of separation aircraft 1 (EMD)
							if (atx.geti004_SP().getDL1_presenceXX() == 1) {
								// The distance to loss of separation is converted from 0.5 m units
								// to NM. For example, 37040 gives 10 NM.
								estimatedPlanarDistanceToSeparationLoss1 = atx.geti004_SP().getDistLossSep1() / 3704.0f; // Converting into NM
							}
							
							// Distance to loss of separation aircraft 2 (EMD)
							if (atx.geti004_SP().getDL2_presenceXX() == 1) {
								estimatedPlanarDistanceToSeparationLoss2 = atx.geti004_SP().getDistLossSep2() / 3704.0f; // Converting into NM
							}
							
							// What If context unique identifier (Global)
							if (atx.geti004_SP().getCONTEXUID_presenceXX() == 1) {
								// Masking to 16 bits keeps a decoded id in the range 0 to 65535.
								// It can therefore never equal the -1 (0xffffffff) that stringer
								// prints as invalid.
								WhatIfContextUIdentifier = ((int)atx.geti004_SP().getWhatIfContextUID() & 0xffff);
							}
							
							// MSAW Id
							if (atx.geti004_SP().getMSAWId_presenceXX() == 1) {
								// not used
							}
							
							// Time to minimum absolute distance (SP)
							if (atx.geti004_SP().getTMA_presenceXX() == 1) {
								// SP values carry their own validity flag instead of a sentinel;
								// the zeros set by the constructor only count while the flag is
								// false. TMA is in 1/128 s, so 3840 gives 30 s.
								timeMinimumAbsoluteDistance_Validity = true;
								timeMinimumAbsoluteDistance = atx.geti004_SP().getTMA()/128;
							}
							
							// Predicted position at minimum absolute distance for the first aircraft (SP)
							if (atx.geti004_SP().getPAM10_presenceXX() == 1) {
								predictedPositionAtMinimumAbsoluteDistance1_Validity = true;
								predictedPositionAtMinimumAbsoluteDistance1_X = atx.geti004_SP().getPAM10_X() / 3704.0;
								predictedPositionAtMinimumAbsoluteDistance1_Y = atx.geti004_SP().getPAM10_Y() / 3704.0;
								// Unlike the H fields, Z here is stored only as flight levels, and
								// stringer prints it with "FL". For example, 1400 gives FL 350.
								predictedPositionAtMinimumAbsoluteDistance1_Z = (short)(atx.geti004_SP().getPAM10_Z()/4);
							}
							
							// Predicted position at minimum absolute distance for the second aircraft (SP)
							if (atx.geti004_SP().getPAM20_presenceXX() == 1) {
								predictedPositionAtMinimumAbsoluteDistance2_Validity = true;
								predictedPositionAtMinimumAbsoluteDistance2_X = atx.geti004_SP().getPAM20_X() / 3704.0;
								predictedPositionAtMinimumAbsoluteDistance2_Y = atx.geti004_SP().getPAM20_Y() / 3704.0;
								predictedPositionAtMinimumAbsoluteDistance2_Z = (short)(atx.geti004_SP().getPAM20_Z()/4);
							}
							
							// Minimum absolute separation (SP)
							if (atx.geti004_SP().getMAS_presenceXX() == 1) {
								minimumAbsoluteSeparation_Validity = true;
								// The horizontal minimum absolute separation is converted from 0.5
								// m units to NM.
								minimumAbsoluteSeparation_Horizontal = atx.geti004_SP().getMAS_Horizontal() / 3704.0;
								// The vertical minimum absolute separation is converted from 25 ft
								// units to whole flight levels. For example, 40 gives FL 10.
								minimumAbsoluteSeparation_Vertical = (short)(atx.geti004_SP().getMAS_Vertical()/4);
							}
						}
					}
				}
			}
		}
	}
	
	@Override
	public int hashCode() {
		// The superclass hash is combined with each field using the multiplier 31. Each double is
		// folded by XOR-ing the high and low halves of its bit pattern, so +0.0 and -0.0 hash
		// differently.
		final int prime = 31;
		int result = super.hashCode();
		result = prime * result + Altitude1_AtConflictTime;
		result = prime * result + Altitude2_AtConflictTime;
		result = prime * result + H1_AtConflictTime;
		result = prime * result + H2_AtConflictTime;
		long temp;
		temp = Double.doubleToLongBits(Latitude1_AtConflictTime);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		temp = Double.doubleToLongBits(Latitude2_AtConflictTime);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		temp = Double.doubleToLongBits(Longitude1_AtConflictTime);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		temp = Double.doubleToLongBits(Longitude2_AtConflictTime);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		temp = Double.doubleToLongBits(X1_AtConflictTime);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		temp = Double.doubleToLongBits(X2_AtConflictTime);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		temp = Double.doubleToLongBits(Y1_AtConflictTime);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		temp = Double.doubleToLongBits(Y2_AtConflictTime);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		result = prime * result + aircraft1_CFL;
		result = prime * result + (int) (temp ^ (temp >>> 32));
		result = prime * result + aircraft1_FlightRules;
		result = prime * result + aircraft1_GATOAT;
		result = prime * result + aircraft1_HPR;
		result = prime
				* result
				+ ((aircraft1_Identifier == null) ? 0 : aircraft1_Identifier
						.hashCode());
		result = prime
				* result
				+ ((aircraft1_Mode3A == null) ? 0 : aircraft1_Mode3A.hashCode());
		result = prime * result + aircraft1_RVSM;
		result = prime * result + aircraft2_CFL;
		result = prime * result + (int) (temp ^ (temp >>> 32));
		result = prime * result + aircraft2_FlightRules;
		result = prime * result + aircraft2_GATOAT;
		result = prime * result + aircraft2_HPR;
		result = prime
				* result
				+ ((aircraft2_Identifier == null) ? 0 : aircraft2_Identifier
						.hashCode());
		result = prime
				* result
				+ ((aircraft2_Mode3A == null) ? 0 : aircraft2_Mode3A.hashCode());
		result = prime * result + aircraft2_RVSM;
		result = prime * result + alarmStatus;
		result = prime * result + alarmType;
		result = prime * result + TableId;
		result = prime * result + ConflictProperties;
		result = prime * result + alarmUrgency;
		result = prime * result + alarmSeverity;
		result = prime * result + conflictNumber;
		result = prime * result + conflictOwner1;
		result = prime * result + conflictOwner2;
		result = prime * result + conflictTime;
		temp = Double.doubleToLongBits(estimatedMinimumPlanarDistance);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		result = prime * result + estimatedMinimumVerticalDistance;
		result = prime * result + groupId;
		result = prime * result + messageType;
		result = prime * result + owner1;
		result = prime * result + owner2;
		temp = Double.doubleToLongBits(present3dDistance);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		temp = Double.doubleToLongBits(presentPlanarDistance);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		result = prime * result + presentVerticalDistance;
		result = prime * result + timeToClosestApproach;
		result = prime * result + closestApproachTime;
		result = prime * result + timeToConflict;
		result = prime * result + trackNumber1;
		result = prime * result + trackNumber2;
		result = prime * result + trajectoryType;
		result = prime * result + tryOrderOwner;
		result = prime * result + involvedRespNum;
		result = prime * result + tryOrderOwner4F;
		temp = Double.doubleToLongBits(X1_AtMinimumDistance);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		temp = Double.doubleToLongBits(X2_AtMinimumDistance);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		temp = Double.doubleToLongBits(Y1_AtMinimumDistance);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		temp = Double.doubleToLongBits(Y2_AtMinimumDistance);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		result = prime * result + H1_AtMinimumDistance;
		result = prime * result + H2_AtMinimumDistance;
		temp = Double.doubleToLongBits(X1_AtMaxPlanarSeparationLoss);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		temp = Double.doubleToLongBits(X2_AtMaxPlanarSeparationLoss);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		temp = Double.doubleToLongBits(Y1_AtMaxPlanarSeparationLoss);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		temp = Double.doubleToLongBits(Y2_AtMaxPlanarSeparationLoss);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		result = prime * result + H1_AtMaxPlanarSeparationLoss;
		result = prime * result + H2_AtMaxPlanarSeparationLoss;
		temp = Double.doubleToLongBits(estimatedPlanarDistanceToSeparationLoss1);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		temp = Double.doubleToLongBits(estimatedPlanarDistanceToSeparationLoss2);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		result = prime * result + WhatIfContextUIdentifier;
		result = prime * result + timeMinimumAbsoluteDistance;
		temp = Double.doubleToLongBits(predictedPositionAtMinimumAbsoluteDistance1_X);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		temp = Double.doubleToLongBits(predictedPositionAtMinimumAbsoluteDistance1_Y);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		result = prime * result + predictedPositionAtMinimumAbsoluteDistance1_Z;
		temp = Double.doubleToLongBits(predictedPositionAtMinimumAbsoluteDistance2_X);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		temp = Double.doubleToLongBits(predictedPositionAtMinimumAbsoluteDistance2_Y);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		result = prime * result + predictedPositionAtMinimumAbsoluteDistance2_Z;
		temp = Double.doubleToLongBits(minimumAbsoluteSeparation_Horizontal);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		result = prime * result + minimumAbsoluteSeparation_Vertical;
		
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!super.equals(obj))
			return false;
		// getClass rather than instanceof is used, so an instance of a subclass never equals a
		// TCTalarm.
		if (getClass() != obj.getClass())
			return false;
		TCTalarm other = (TCTalarm) obj;
		if (Altitude1_AtConflictTime != other.Altitude1_AtConflictTime)
			return false;
		if (Altitude2_AtConflictTime != other.Altitude2_AtConflictTime)
			return false;
		if (H1_AtConflictTime != other.H1_AtConflictTime)
			return false;
		if (H2_AtConflictTime != other.H2_AtConflictTime)
			return false;
		// Doubles are compared by bit pattern, so NaN equals NaN and 0.0 differs from -0.0, which
		// agrees with hashCode.
		if (Double.doubleToLongBits(Latitude1_AtConflictTime) != Double
				.doubleToLongBits(other.Latitude1_AtConflictTime))
			return false;
		if (Double.doubleToLongBits(Latitude2_AtConflictTime) != Double
				.doubleToLongBits(other.Latitude2_AtConflictTime))
			return false;
		if (Double.doubleToLongBits(Longitude1_AtConflictTime) != Double
				.doubleToLongBits(other.Longitude1_AtConflictTime))
			return false;
		if (Double.doubleToLongBits(Longitude2_AtConflictTime) != Double
				.doubleToLongBits(other.Longitude2_AtConflictTime))
			return false;
		if (Double.doubleToLongBits(X1_AtConflictTime) != Double
				.doubleToLongBits(other.X1_AtConflictTime))
			return false;
		if (Double.doubleToLongBits(X2_AtConflictTime) != Double
				.doubleToLongBits(other.X2_AtConflictTime))
			return false;
		if (Double.doubleToLongBits(Y1_AtConflictTime) != Double
				.doubleToLongBits(other.Y1_AtConflictTime))
			return false;
		if (Double.doubleToLongBits(Y2_AtConflictTime) != Double
				.doubleToLongBits(other.Y2_AtConflictTime))
			return false;
		if (aircraft1_CFL != other.aircraft1_CFL)
			return false;
		if (aircraft1_FlightRules != other.aircraft1_FlightRules)
			return false;
		if (aircraft1_GATOAT != other.aircraft1_GATOAT)
			return false;
		if (aircraft1_HPR != other.aircraft1_HPR)
			return false;
		if (aircraft1_Identifier == null) {
			if (other.aircraft1_Identifier != null)
				return false;
		} else if (!aircraft1_Identifier.equals(other.aircraft1_Identifier))
			return false;
		if (aircraft1_Mode3A == null) {
			if (other.aircraft1_Mode3A != null)
				return false;
		} else if (!aircraft1_Mode3A.equals(other.aircraft1_Mode3A))
			return false;
		if (aircraft1_RVSM != other.aircraft1_RVSM)
			return false;
		if (aircraft2_CFL != other.aircraft2_CFL)
			return false;
		if (aircraft2_FlightRules != other.aircraft2_FlightRules)
			return false;
		if (aircraft2_GATOAT != other.aircraft2_GATOAT)
			return false;
		if (aircraft2_HPR != other.aircraft2_HPR)
			return false;
		if (aircraft2_Identifier == null) {
			if (other.aircraft2_Identifier != null)
				return false;
		} else if (!aircraft2_Identifier.equals(other.aircraft2_Identifier))
			return false;
		if (aircraft2_Mode3A == null) {
			if (other.aircraft2_Mode3A != null)
				return false;
		} else if (!aircraft2_Mode3A.equals(other.aircraft2_Mode3A))
			return false;
		if (aircraft2_RVSM != other.aircraft2_RVSM)
			return false;
		if (alarmStatus != other.alarmStatus)
			return false;
		if (alarmSeverity != other.alarmSeverity)
			return false;
		if (alarmType != other.alarmType)
			return false;
		if (conflictNumber != other.conflictNumber)
			return false;
		if (conflictOwner1 != other.conflictOwner1)
			return false;
		if (conflictOwner2 != other.conflictOwner2)
			return false;
		if (conflictTime != other.conflictTime)
			return false;
		if (Double.doubleToLongBits(estimatedMinimumPlanarDistance) != Double
				.doubleToLongBits(other.estimatedMinimumPlanarDistance))
			return false;
		if (estimatedMinimumVerticalDistance != other.estimatedMinimumVerticalDistance)
			return false;
		if (groupId != other.groupId)
			return false;
		if (messageType != other.messageType)
			return false;
		if (owner1 != other.owner1)
			return false;
		if (owner2 != other.owner2)
			return false;
		if (Double.doubleToLongBits(present3dDistance) != Double
				.doubleToLongBits(other.present3dDistance))
			return false;
		if (Double.doubleToLongBits(presentPlanarDistance) != Double
				.doubleToLongBits(other.presentPlanarDistance))
			return false;
		if (presentVerticalDistance != other.presentVerticalDistance)
			return false;
		if (timeToClosestApproach != other.timeToClosestApproach)
			return false;
		if (closestApproachTime != other.closestApproachTime)
			return false;
		if (timeToConflict != other.timeToConflict)
			return false;
		if (trackNumber1 != other.trackNumber1)
			return false;
		if (trackNumber2 != other.trackNumber2)
			return false;
		if (trajectoryType != other.trajectoryType)
			return false;
		if (tryOrderOwner != other.tryOrderOwner)
			return false;
		if (tryOrderOwner4F != other.tryOrderOwner4F)
			return false;
		if (Double.doubleToLongBits(X1_AtMinimumDistance) != Double
				.doubleToLongBits(other.X1_AtMinimumDistance))
			return false;
		if (Double.doubleToLongBits(X2_AtMinimumDistance) != Double
				.doubleToLongBits(other.X2_AtMinimumDistance))
			return false;
		if (Double.doubleToLongBits(Y1_AtMinimumDistance) != Double
				.doubleToLongBits(other.Y1_AtMinimumDistance))
			return false;
		if (Double.doubleToLongBits(Y2_AtMinimumDistance) != Double
				.doubleToLongBits(other.Y2_AtMinimumDistance))
			return false;
		if (H1_AtMinimumDistance != other.H1_AtMinimumDistance)
			return false;
		if (H1_AtMinimumDistanceFL != other.H1_AtMinimumDistanceFL)
			return false;
		if (H2_AtMinimumDistance != other.H2_AtMinimumDistance)
			return false;
		if (H2_AtMinimumDistanceFL != other.H2_AtMinimumDistanceFL)
			return false;
		if (Double.doubleToLongBits(X1_AtMaxPlanarSeparationLoss) != Double
				.doubleToLongBits(other.X1_AtMaxPlanarSeparationLoss))
			return false;
		if (Double.doubleToLongBits(X2_AtMaxPlanarSeparationLoss) != Double
				.doubleToLongBits(other.X2_AtMaxPlanarSeparationLoss))
			return false;
		if (Double.doubleToLongBits(Y1_AtMaxPlanarSeparationLoss) != Double
				.doubleToLongBits(other.Y1_AtMaxPlanarSeparationLoss))
			return false;
		if (Double.doubleToLongBits(Y2_AtMaxPlanarSeparationLoss) != Double
				.doubleToLongBits(other.Y2_AtMaxPlanarSeparationLoss))
			return false;
		if (H1_AtMaxPlanarSeparationLoss != other.H1_AtMaxPlanarSeparationLoss)
			return false;
		if (H2_AtMaxPlanarSeparationLoss != other.H2_AtMaxPlanarSeparationLoss)
			return false;
		if (H1_AtMaxPlanarSeparationLossFL != other.H1_AtMaxPlanarSeparationLossFL)
			return false;
		if (H2_AtMaxPlanarSeparationLossFL != other.H2_AtMaxPlanarSeparationLossFL)
			return false;
		if (Double.doubleToLongBits(estimatedPlanarDistanceToSeparationLoss1) != Double
				.doubleToLongBits(other.estimatedPlanarDistanceToSeparationLoss1))
			return false;
		if (Double.doubleToLongBits(estimatedPlanarDistanceToSeparationLoss2) != Double
				.doubleToLongBits(other.estimatedPlanarDistanceToSeparationLoss2))
			return false;
		if (isNTCA != other.isNTCA)
			return false;
		if (overloadCondition != other.overloadCondition)
			return false;
		if (overflowCondition != other.overflowCondition)
			return false;
		if (WhatIfContextUIdentifier != other.WhatIfContextUIdentifier)
			return false;
		if (TableId != other.TableId)
			return false;
		if (ConflictProperties != other.ConflictProperties)
			return false;
		if (alarmUrgency != other.alarmUrgency)
			return false;
		if (involvedRespNum != other.involvedRespNum)
			return false;
		if (timeMinimumAbsoluteDistance != other.timeMinimumAbsoluteDistance)
			return false;
		if (Double.doubleToLongBits(predictedPositionAtMinimumAbsoluteDistance1_X) != Double
				.doubleToLongBits(other.predictedPositionAtMinimumAbsoluteDistance1_X))
			return false;
		if (Double.doubleToLongBits(predictedPositionAtMinimumAbsoluteDistance1_Y) != Double
				.doubleToLongBits(other.predictedPositionAtMinimumAbsoluteDistance1_Y))
			return false;
		if (predictedPositionAtMinimumAbsoluteDistance1_Z != other.predictedPositionAtMinimumAbsoluteDistance1_Z)
			return false;
		if (Double.doubleToLongBits(predictedPositionAtMinimumAbsoluteDistance2_X) != Double
				.doubleToLongBits(other.predictedPositionAtMinimumAbsoluteDistance2_X))
			return false;
		if (Double.doubleToLongBits(predictedPositionAtMinimumAbsoluteDistance2_Y) != Double
				.doubleToLongBits(other.predictedPositionAtMinimumAbsoluteDistance2_Y))
			return false;
		if (predictedPositionAtMinimumAbsoluteDistance2_Z != other.predictedPositionAtMinimumAbsoluteDistance2_Z)
			return false;
		if (Double.doubleToLongBits(minimumAbsoluteSeparation_Horizontal) != Double
				.doubleToLongBits(other.minimumAbsoluteSeparation_Horizontal))
			return false;
		if (minimumAbsoluteSeparation_Vertical != other.minimumAbsoluteSeparation_Vertical)
			return false;
		return true;
	}

	@Override
	public String stringer()
	{
		String result = "================ TCT Alarm ================" + System.lineSeparator();
		result += "Time of message  : " ;
		// absoluteTimeOfDay is in 1/128 s, and integer division drops the fraction. For example,
		// 4608064 prints as 36000.
		result += String.format("%d seconds" + System.lineSeparator(), absoluteTimeOfDay / 128); 
		result += "SIC/SAC     : " ;
		
		// If either code is 0 the pair is printed as invalid. Otherwise SIC is printed before SAC.
		if ((SIC == 0) || (SAC == 0)) {
			result += String.format("invalid" + System.lineSeparator());
		}
		else {
			result += String.format("%d/%d" + System.lineSeparator(), SIC, SAC);
		}
		
		result += "Message Type    : " ;
		// These are independent tests: a value outside the listed codes adds nothing after the
		// label.
		if (messageType == 0) {
			result += String.format("invalid" + System.lineSeparator());
		}
		if (messageType == 1) {
			result += String.format("Alive Message" + System.lineSeparator());
		}
		if (messageType == 2) {
			result += String.format("Route Adherence Monitor Longitudinal Deviation" + System.lineSeparator());
		}
		if (messageType == 3) {
			result += String.format("Route Adherence Monitor Heading Deviation" + System.lineSeparator());
		}
		if (messageType == 4) {
			result += String.format("Minimum Safe Altitude Warning" + System.lineSeparator());
		}
		if (messageType == 5) {
			result += String.format("Area Proximity Warning" + System.lineSeparator());
		}
		if (messageType == 6) {
			result += String.format("Clearance Level Adherence Monitor" + System.lineSeparator());
			return result;
		}
		if (messageType == 7) {
			result += String.format("Short Term Conflict Alert" + System.lineSeparator());
		}
		if (messageType == 8) {
			result += String.format("Approach Funnel Deviation Alert" + System.lineSeparator());
		}
		if (messageType == 9) {
			result += String.format("RIMCAS Arrival / Landing Monitor (ALM)" + System.lineSeparator());
			return result;
		}
		if (messageType == 10) {
			result += String.format("RIMCAS Arrival / Departure Wrong Runway Alert (WRA)" + System.lineSeparator());
		}
		if (messageType == 11) {
			result += String.format("RIMCAS Arrival / Departure Opposite Traffic Alert (OTA)" + System.lineSeparator());
		}
		if (messageType == 12) {
			result += String.format("RIMCAS Departure Monitor (RDM)" + System.lineSeparator());
		}
		if (messageType == 13) {
			result += String.format("RIMCAS Runway / Taxiway Crossing Monitor (RCM)" + System.lineSeparator());
		}
		if (messageType == 14) {
			result += String.format("RIMCAS Taxiway Separation Monitor (TSM)" + System.lineSeparator());
		}
		if (messageType == 15) {
			result += String.format("RIMCAS Unauthorized Taxiway Movement Monitor(UTMM)" + System.lineSeparator());
		}
		if (messageType == 16) {
			result += String.format("RIMCAS Stop Bar Overrun Alert (SBOA)" + System.lineSeparator());
		}
		if (messageType == 17) {
			result += String.format("End Of Conflict (EOC)" + System.lineSeparator());
		}
		if (messageType == 18) {
			result += String.format("ACAS Resolution Advisory (ACASRA)" + System.lineSeparator());
		}
		if (messageType == 19) {
			result += String.format("Near Term Conflict Alert (NTCA)" + System.lineSeparator());
		}
		if (messageType == 20) {
			result += String.format("Downlinked Barometric Pressure Setting Monitor (DBPSM)" + System.lineSeparator());
		}
		if (messageType == 21) {
			result += String.format("Speed Adherence Monitor (SAM)" + System.lineSeparator());
		}
		if (messageType == 22) {
			result += String.format("Outside Controlled Airspace Tool (OCAT)" + System.lineSeparator());
		}
		if (messageType == 23) {
			result += String.format("Vertical Conflict Detection (VCD)" + System.lineSeparator());
		}
		if (messageType == 24) {
			result += String.format("Vertical Rate Adherence Monitor (VRAM)" + System.lineSeparator());
		}
		if (messageType == 25) {
			result += String.format("Cleared Heading Adherence Monitor (CHAM)" + System.lineSeparator());
			return result;
		}
		if (messageType == 26) {
			result += String.format("Downlinked Selected Altitude Monitor (DSAM)" + System.lineSeparator());
		}		
		if (messageType == 27) {
			result += String.format("Holding Adherence Monitor (HAM)" + System.lineSeparator());
		}		
		if (messageType == 28) {
			result += String.format("Vertical Path Monitor (VPM)" + System.lineSeparator());
		}
		if (messageType == 97) {
			result += String.format("Lost Track Warning (LTW)" + System.lineSeparator());
		}
		if (messageType == 98) {
			result += String.format("Holding Volume Infringement (HVI)" + System.lineSeparator());
		}
		if (messageType == 99) {
			result += String.format("Airspace Infringement Warning (AIW)" + System.lineSeparator());
		}
		
		
		result += "Conflict Number : " ;
		result += String.format("%d" + System.lineSeparator(), conflictNumber);
		
		result += "Alarm Status    : " ;
			
		if (alarmStatus == 3) {
			result += String.format("No Conflict" + System.lineSeparator());
		}
		if (alarmStatus == 0) {
			result += String.format("First or New" + System.lineSeparator());
		}
		if (alarmStatus == 1) {
			result += String.format("Updated" + System.lineSeparator());
		}
		if (alarmStatus == 2) {
			result += String.format("Terminated" + System.lineSeparator());
		}
		
		result += "Alarm Type    : " ;
		// Casting both sides to byte makes the default 0xff miss every listed code and fall into
		// the invalid branch.
		if ((byte)alarmType == (byte)0x00 ) {
			result += String.format("TSV or severity A TSV" + System.lineSeparator());
		}
		else if ((byte)alarmType == (byte)0x01) {
			result += String.format("TTT or severity A TTT" + System.lineSeparator());
		}
		else if ((byte)alarmType == (byte)0x02) {
			result += String.format("TTS" + System.lineSeparator());
		}
		else if ((byte)alarmType == (byte)0x03) {
			result += String.format("TMM" + System.lineSeparator());
		}
		else if ((byte)alarmType == (byte)0x04) {
			result += String.format("Probe TSV" + System.lineSeparator());
		}
		else if ((byte)alarmType == (byte)0x05) {
			result += String.format("Probe TTT" + System.lineSeparator());
		}
		else if ((byte)alarmType == (byte)0x06) {
			result += String.format("Probe TTS" + System.lineSeparator());
		}
		else if ((byte)alarmType == (byte)0x07) {
			result += String.format("TPP or severity A TPP" + System.lineSeparator());
		}
		else if ((byte)alarmType == (byte)0x10) {
			result += String.format("HTSV or severity C TSV" + System.lineSeparator());
		}
		else if ((byte)alarmType == (byte)0x11) {
			result += String.format("HTTT or severity C TTT" + System.lineSeparator());
		}
		else if ((byte)alarmType == (byte)0x12) {
			result += String.format("HTTS" + System.lineSeparator());
		}
		else if ((byte)alarmType == (byte)0x14) {
			result += String.format("Probe HTSV" + System.lineSeparator());
		}
		else if ((byte)alarmType == (byte)0x15) {
			result += String.format("Probe HTTT" + System.lineSeparator());
		}
		else if ((byte)alarmType == (byte)0x16) {
			result += String.format("Probe HTTS" + System.lineSeparator());
		}
		else if ((byte)alarmType == (byte)0x17) {
			result += String.format("Severity C TPP" + System.lineSeparator());
		}
		else if ((byte)alarmType == (byte)0x20) {
			result += String.format("VTSV" + System.lineSeparator());
		}		
		else if ((byte)alarmType == (byte)0x21) {
			result += String.format("VTTT" + System.lineSeparator());
		}
		else if ((byte)alarmType == (byte)0x22) {
			result += String.format("VTTS" + System.lineSeparator());
		}
		else if ((byte)alarmType == (byte)0x24) {
			result += String.format("Probe VTSV" + System.lineSeparator());
		}
		else if ((byte)alarmType == (byte)0x25) {
			result += String.format("Probe VTTT" + System.lineSeparator());
		}
		else if ((byte)alarmType == (byte)0x26) {
			result += String.format("Probe VTTS" + System.lineSeparator());
		}
		else if ((byte)alarmType == (byte)0x27) {
			result += String.format("TPP" + System.lineSeparator());
		}
		else if ((byte)alarmType == (byte)0x30) {
			result += String.format("Severity B TSV" + System.lineSeparator());
		}
		else if ((byte)alarmType == (byte)0x31) {
			result += String.format("Severity B TTT" + System.lineSeparator());
		}
		else if ((byte)alarmType == (byte)0x37) {
			result += String.format("Severity B TPP" + System.lineSeparator());
		}
		else {
			// %x on a negative byte prints its unsigned two-digit value, so the default 0xff
			// appears as "ff".
			result += String.format("invalid alarmType = 0x%x : receive value from cat04_120 TableId = 0x%x ConflictProperties = 0x%x" + System.lineSeparator(), alarmType, TableId, ConflictProperties);
		}
		
		result += "Alarm Severity    : " ;
		if (alarmSeverity == 1) {
			result += String.format("Urgency A" + System.lineSeparator());
		}
		else if (alarmSeverity == 2) {
			result += String.format("Urgency B" + System.lineSeparator());
		} else if (alarmSeverity == 3) {
			result += String.format("Urgency C" + System.lineSeparator());
		}
		else {
			result += String.format("invalid" + System.lineSeparator());
		}
		
		result += "Alarm Urgency    : " ;
		if (alarmUrgency == 0) {
			result += String.format("Present or Actual" + System.lineSeparator());
		}
		else if (alarmUrgency == 1) {
			result += String.format("Too late or Urgent" + System.lineSeparator());
		}
		else if (alarmUrgency == 2) {
			result += String.format("Predicted" + System.lineSeparator());
		}
		else if (alarmUrgency == 3) {
			result += String.format("Suspended" + System.lineSeparator());
		}
		else {
			result += String.format("invalid" + System.lineSeparator());
		}
		
		result += String.format("trajectory Type    : %d" + System.lineSeparator(), trajectoryType);
		
		result += "Conflict Time   : " ;
		result += String.format("%d seconds" + System.lineSeparator(), conflictTime);
		result += "Track Number 1  : " ;
		if ((short)trackNumber1 == (short)0xffff) {
			result += "invalid" + System.lineSeparator();
		}
		else {
			result += String.format("%d" + System.lineSeparator(), trackNumber1);
		}
		result += "Track Number 2  : " ;
		if ((short)trackNumber2 == (short)0xffff) {
			result += "invalid" + System.lineSeparator();
		}
		else {
			result += String.format("%d" + System.lineSeparator(), trackNumber2);
		}
		result += "Owner 1         : " ;
		if ((byte)owner1 == (byte)0xff) {
			result += "invalid" + System.lineSeparator();
		}
		else {
			result += String.format("%d" + System.lineSeparator(), owner1);
		}
		result += "Owner 2         : " ;
		if ((byte)owner2 == (byte)0xff) {
			result += "invalid" + System.lineSeparator();
		}
		else {
			result += String.format("%d" + System.lineSeparator(), owner2);
		}
		result += "conflictOwner1         : " ;
		if ((byte)conflictOwner1 == (byte)0xff) {
			result += "invalid" + System.lineSeparator();
		}
		else {
			result += String.format("%d" + System.lineSeparator(), conflictOwner1);
		}
		result += "conflictOwner2         : " ;
		if ((byte)conflictOwner2 == (byte)0xff) {
			result += "invalid" + System.lineSeparator();
		}
		else {
			result += String.format("%d" + System.lineSeparator(), conflictOwner2);
		}
		result += "Number of involved Responsibilities         : " ;
		// A count of 0 means no responsibilities were decoded.
		if (involvedRespNum == 0x00) {
			result += "invalid" + System.lineSeparator();
		}
		else {
			result += String.format("%d" + System.lineSeparator(), involvedRespNum);
		}
		result += "Responsibilities         : " ;
		int inx = 0;
		// The loop relies on the array holding at least involvedRespNum entries.
		if (involvedRespNum != 0) {
			for (inx =0; inx<involvedRespNum; inx++) {
				result += String.format("Resp %d =  %d" + System.lineSeparator(), inx+1, conflictResponsibilities[inx]);							
			}
		} else {
			result += "invalid" + System.lineSeparator();
		}	
		
		result += "Present 3D Distance       : " ;
		// Only an exact 8192.0 is treated as the not-available marker; any other value prints in
		// NM.
		if (Double.compare(present3dDistance, 8192) == 0) {
			result += "invalid" + System.lineSeparator();
		}
		else {
			result += String.format("%f NM" + System.lineSeparator(), present3dDistance);
		}
		result += "Present Planar Distance   : " ;
		if (Double.compare(presentPlanarDistance, 8192) == 0) {
			result += "invalid" + System.lineSeparator();
		}
		else {
			result += String.format("%f NM" + System.lineSeparator(), presentPlanarDistance);
		}
		result += "Present Vertical Distance : " ;
		if (presentVerticalDistance == 0x1FFFF) {
			result += "invalid" + System.lineSeparator();
		}
		else {
			// The value is printed in raw 25 ft units, not as a flight level.
			result += String.format("%d (25 feet)" + System.lineSeparator(), presentVerticalDistance);
		}
		result += "Minimum Planar Distance   : " ;
		if (Double.compare(estimatedMinimumPlanarDistance, 8192) == 0) {
			result += "invalid" + System.lineSeparator();
		}
		else {
			result += String.format("%f NM" + System.lineSeparator(), estimatedMinimumPlanarDistance);
		}
		result += "Minimum Vertical Distance : " ;
		if (estimatedMinimumVerticalDistance == 0x1FFFF) {
			result += "invalid" + System.lineSeparator();
		}
		else {
			result += String.format("%d (25 feet)" + System.lineSeparator(), estimatedMinimumVerticalDistance);
		}		
		result += "Minimum 3D Distance       : " ;
		if (Double.compare(estimateMinimum3dDistance, 8192) == 0) {
			result += "invalid" + System.lineSeparator();
		}
		else {
			result += String.format("%f NM" + System.lineSeparator(), estimateMinimum3dDistance);
		}
		result += "aircraft1 Mode 3/A : ";
		// A null code prints as the text "null".
		result += String.format("%s", aircraft1_Mode3A);
		result += System.lineSeparator();
		
		result += "aircraft1 call/sign : ";
		result += String.format("%s", aircraft1_Identifier);
		result += System.lineSeparator();
		result += "X1 Coordinate At Conflict Time : ";
		if (Double.compare(X1_AtConflictTime, 8192) == 0) {
			result += "invalid";
		}
		else {
			result += String.format("%f NM", X1_AtConflictTime);
		}
		result += System.lineSeparator();
		result += "Y1 Coordinate At Conflict Time : ";
		if (Double.compare(Y1_AtConflictTime, 8192) == 0) {
			result += "invalid";
		}
		else {
			result += String.format("%f NM", Y1_AtConflictTime);
		}
		result += System.lineSeparator();
		result += "Z1 Coordinate At Conflict Time : ";
		if ((short)H1_AtConflictTime == (short)0x8000) {
			result += "invalid";
		}
		else {
			result += String.format("%d (25 feet)", H1_AtConflictTime);
		}
		result += System.lineSeparator();
		result += "Latitude1  At Conflict Time    : ";
		if (Double.compare(Latitude1_AtConflictTime, 361) == 0) {
			result += "invalid";
		}
		else {
			result += String.format("%f degrees", Latitude1_AtConflictTime);
		}
		result += System.lineSeparator();
		result += "Longitude1 At Conflict Time    : ";
		if (Double.compare(Longitude1_AtConflictTime, 361) == 0) {
			result += "invalid";
		}
		else {
			result += String.format("%f degrees", Longitude1_AtConflictTime);
		}
		result += System.lineSeparator();
		result += "Altitude1  At Conflict Time    : ";
		if ((short)Altitude1_AtConflictTime == (short)0x8000) {
			result += "invalid";
		}
		else {
			result += String.format("%d (25 feet)", Altitude1_AtConflictTime);
		}
		result += System.lineSeparator();
		result += "aircraft1 GATOAT : ";
		if (aircraft1_GATOAT == 3) {
			result += "invalid";
		}
		else {
			result += String.format("%d ", aircraft1_GATOAT);
		}
		result += System.lineSeparator();
		result += "aircraft1_FlightRules : ";
		// 4 (the constructor default) and 2 are both printed as invalid. 0, 1 and 3 get labels,
		// and any other value prints nothing after the label.
		if (aircraft1_FlightRules == 4 || aircraft1_FlightRules == 2) {
			result += "invalid";
		}
		else
		{
			if (aircraft1_FlightRules == 0) {			
				result += "Instrument Flight Rules";
			}
			if (aircraft1_FlightRules == 1) {			
				result += "Visual Flight rules";
			}
			if (aircraft1_FlightRules == 3) {
				result += "Controlled Visual Flight Rules";
			}
		}
		result += System.lineSeparator();
		result += "aircraft1_RVSM  : ";
		// 4 is the default and prints as invalid. 0 to 3 are labelled, and other values print
		// nothing.
		if (aircraft1_RVSM == 4) {
			result += "invalid";
		}
		else	{
			if (aircraft1_RVSM == 0) {			
				result += "Unknown";
			}
			if (aircraft1_RVSM == 1) {
				result += "Approved";				
			}
			if (aircraft1_RVSM == 2) {					
				result += "Exempt";
			}
			if (aircraft1_RVSM == 3) {
				result += "Not Approved";
			}
		}
		result += System.lineSeparator();
		result += "aircraft1_CFL  : ";
		if ((short)aircraft1_CFL == (short)0x8000) {
			result += "invalid";
		}
		else {
			result += String.format("%d (25 feet)", aircraft1_CFL);
		}
		result += System.lineSeparator();
		result += "aircraft2 Mode 3/A : ";
		result += String.format("%s", aircraft2_Mode3A);
		result += System.lineSeparator();
		result += "aircraft2 call/sign : ";
		result += String.format("%s", aircraft2_Identifier);
		result += System.lineSeparator();
		result += "X2 Coordinate At Conflict Time : ";
		if (Double.compare(X2_AtConflictTime, 8192) == 0) {
			result += "invalid";
		}
		else {
			result += String.format("%f NM", X2_AtConflictTime);
		}
		result += System.lineSeparator();
		result += "Y2 Coordinate At Conflict Time : ";
		if (Double.compare(Y2_AtConflictTime, 8192) == 0) {
			result += "invalid";
		}
		else {
			result += String.format("%f NM", Y2_AtConflictTime);
		}
		result += System.lineSeparator();
		result += "Z2 Coordinate At Conflict Time : ";
		if ((short)H2_AtConflictTime == (short)0x8000) {
			result += "invalid";
		}
		else {
			result += String.format("%d (25 feet)", H2_AtConflictTime);
		}
		result += System.lineSeparator();
		result += "Latitude2  At Conflict Time    : ";
		if (Double.compare(Latitude2_AtConflictTime, 361) == 0) {
			result += "invalid";
		}
		else {
			result += String.format("%f degrees", Latitude2_AtConflictTime);
		}
		result += System.lineSeparator();
		result += "Longitude2 At Conflict Time    : ";
		if (Double.compare(Longitude2_AtConflictTime, 361) == 0) {
			result += "invalid";
		}
		else {
			result += String.format("%f degrees", Longitude2_AtConflictTime);
		}
		result += System.lineSeparator();
		result += "Altitude2  At Conflict Time    : ";
		if ((short)Altitude2_AtConflictTime == (short)0x8000) {
			result += "invalid";
		}
		else {
			result += String.format("%d (25 feet)", Altitude2_AtConflictTime);
		}
		result += System.lineSeparator();
		result += "aircraft2 GATOAT : ";
		if (aircraft2_GATOAT == 3) {
			result += "invalid";
		}
		else {
			result += String.format("%d ", aircraft2_GATOAT);
		}
		result += System.lineSeparator();
		result += "aircraft2_FlightRules : ";
		if (aircraft2_FlightRules == 4 || aircraft2_FlightRules == 2) {
			result += "invalid";
		}
		else
		{
			if (aircraft2_FlightRules == 0) {			
				result += "Instrument Flight Rules";
			}
			if (aircraft2_FlightRules == 1) {			
				result += "Visual Flight rules";
			}
			if (aircraft2_FlightRules == 3) {
				result += "Controlled Visual Flight Rules";
			}
		}
		result += System.lineSeparator();
		result += "aircraft2_RVSM  : ";
		if (aircraft2_RVSM == 4) {
			result += "invalid";
		}
		else	{
			if (aircraft2_RVSM == 0) {			
				result += "Unknown";
			}
			if (aircraft2_RVSM == 1) {
				result += "Approved";				
			}
			if (aircraft2_RVSM == 2) {					
				result += "Exempt";
			}
			if (aircraft2_RVSM == 3) {
				result += "Not Approved";
			}
		}
		result += System.lineSeparator();
		result += "aircraft2_CFL  : ";
		if ((short)aircraft2_CFL == (short)0x8000) {
			result += "invalid";
		}
		else {
			result += String.format("%d (25 feet)", aircraft2_CFL);
		}
		result += System.lineSeparator();
		result += "X1 Coordinate At Minimum Distance : ";
		if (Double.compare(X1_AtMinimumDistance, 8192) == 0) {
			result += "invalid";
		}
		else {
			result += String.format("%f NM", X1_AtMinimumDistance);
		}
		result += System.lineSeparator();
		result += "Y1 Coordinate At Minimum Distance : ";
		if (Double.compare(Y1_AtMinimumDistance, 8192) == 0) {
			result += "invalid";
		}
		else {
			result += String.format("%f NM", Y1_AtMinimumDistance);
		}
		result += System.lineSeparator();
		result += "Z1 Coordinate At Minimum Distance : ";
		if ((short)H1_AtMinimumDistance == (short)0x8000) {
			result += "invalid";
		}
		else {
			result += String.format("%d (25 feet)", H1_AtMinimumDistance);
		}
		result += System.lineSeparator();
		result += "X2 Coordinate At Minimum Distance : ";
		if (Double.compare(X2_AtMinimumDistance, 8192) == 0) {
			result += "invalid";
		}
		else {
			result += String.format("%f NM", X2_AtMinimumDistance);
		}
		result += System.lineSeparator();
		result += "Y2 Coordinate At Minimum Distance : ";
		if (Double.compare(Y2_AtMinimumDistance, 8192) == 0) {
			result += "invalid";
		}
		else {
			result += String.format("%f NM", Y2_AtMinimumDistance);
		}
		result += System.lineSeparator();
		result += "Z2 Coordinate At Minimum Distance : ";
		if ((short)H2_AtMinimumDistance == (short)0x8000) {
			result += "invalid";
		}
		else {
			result += String.format("%d (25 feet)", H2_AtMinimumDistance);
		}
		result += System.lineSeparator();
		result += "X1 Coordinate At Max Planar Separation Loss : ";
		if (Double.compare(X1_AtMaxPlanarSeparationLoss, 8192) == 0) {
			result += "invalid";
		}
		else {
			result += String.format("%f NM", X1_AtMaxPlanarSeparationLoss);
		}
		result += System.lineSeparator();
		result += "Y1 Coordinate At Max Planar Separation Loss : ";
		if (Double.compare(Y1_AtMaxPlanarSeparationLoss, 8192) == 0) {
			result += "invalid";
		}
		else {
			result += String.format("%f NM", Y1_AtMaxPlanarSeparationLoss);
		}
		result += System.lineSeparator();
		result += "Z1 Coordinate At Max Planar Separation Loss  : ";
		if ((short)H1_AtMaxPlanarSeparationLoss == (short)0x8000) {
			result += "invalid";
		}
		else {
			result += String.format("%d (25 feet)", H1_AtMaxPlanarSeparationLoss);
		}
		result += System.lineSeparator();
		result += "X2 Coordinate At Max Planar Separation Loss : ";
		if (Double.compare(X2_AtMaxPlanarSeparationLoss, 8192) == 0) {
			result += "invalid";
		}
		else {
			result += String.format("%f NM", X2_AtMaxPlanarSeparationLoss);
		}
		result += System.lineSeparator();
		result += "Y2 Coordinate At Max Planar Separation Loss : ";
		if (Double.compare(Y2_AtMaxPlanarSeparationLoss, 8192) == 0) {
			result += "invalid";
		}
		else {
			result += String.format("%f NM", Y2_AtMaxPlanarSeparationLoss);
		}
		result += System.lineSeparator();
		result += "Z2 Coordinate At Max Planar Separation Loss  : ";
		if ((short)H2_AtMaxPlanarSeparationLoss == (short)0x8000) {
			result += "invalid";
		}
		else {
			result += String.format("%d (25 feet)", H2_AtMaxPlanarSeparationLoss);
		}
		result += System.lineSeparator();
		result += "Estimated Planar Distance To Separation Loss Aircraft 1: ";
		if (Double.compare(estimatedPlanarDistanceToSeparationLoss1, 8192) == 0) {
			result += "invalid";
		}
		else {
			result += String.format("%f NM", estimatedPlanarDistanceToSeparationLoss1);
		}
		result += System.lineSeparator();
		result += "Estimated Planar Distance To Separation Loss Aircraft 2: ";
		if (Double.compare(estimatedPlanarDistanceToSeparationLoss2, 8192) == 0) {
			result += "invalid";
		}
		else {
			result += String.format("%f NM", estimatedPlanarDistanceToSeparationLoss2);
		}
		result += System.lineSeparator();
		result += "Identifier of context  which the alternative trajectory belongs to: ";
		// -1 is the no-context marker set by the constructor.
		if (WhatIfContextUIdentifier == 0xffffffff) {
			result += "invalid";
		}
		else
		{
			result += String.format("%d", WhatIfContextUIdentifier);
		}
		result += System.lineSeparator();
		result += "Time to minimum absolute distance: ";
		if (!timeMinimumAbsoluteDistance_Validity) {
			result += "invalid";
		}
		else {
			result += String.format("%d", timeMinimumAbsoluteDistance);
		}
		result += System.lineSeparator();
		result += "Predicted position at minimum absolute distance for the aircraft 1: ";
		if (!predictedPositionAtMinimumAbsoluteDistance1_Validity) {
			result += "invalid";
		}
		else {
			result += System.lineSeparator();
			result += String.format("                  X = %f NM ", predictedPositionAtMinimumAbsoluteDistance1_X);
			result += System.lineSeparator();
			result += String.format("                  Y = %f NM ", predictedPositionAtMinimumAbsoluteDistance1_Y);
			result += System.lineSeparator();
			// Z is already in flight levels, as converted in fillTCTalarm.
			result += String.format("                  Z = %d FL ", predictedPositionAtMinimumAbsoluteDistance1_Z);
		}
		result += System.lineSeparator();
		result += "Predicted position at minimum absolute distance for the aircraft 2: ";
		if (!predictedPositionAtMinimumAbsoluteDistance2_Validity) {
			result += "invalid";
		}
		else {
			result += System.lineSeparator();
			result += String.format("                  X = %f NM ", predictedPositionAtMinimumAbsoluteDistance2_X);
			result += System.lineSeparator();
			result += String.format("                  Y = %f NM ", predictedPositionAtMinimumAbsoluteDistance2_Y);
			result += System.lineSeparator();
			result += String.format("                  Z = %d FL ", predictedPositionAtMinimumAbsoluteDistance2_Z);
		}
		result += System.lineSeparator();
		result += "Minimum Absolute Separation: ";
		if (!minimumAbsoluteSeparation_Validity) {
			result += "invalid";
		}
		else {
			result += System.lineSeparator();
			result += String.format("                  Horizontal = %f NM ", minimumAbsoluteSeparation_Horizontal);
			result += System.lineSeparator();
			result += String.format("                  Vertcal = %d FL ", minimumAbsoluteSeparation_Vertical);
		}
		
		result += System.lineSeparator();
		
		
		return result;
	}
}
