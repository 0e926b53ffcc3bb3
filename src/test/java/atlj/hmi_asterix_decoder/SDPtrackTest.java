/*
 * Checks how HMIDecoder, centred at 45N 9E with SP decoding on, turns category 062 system tracks
 * into SDPtrack objects. Each track is stamped as track 42 from SAC 25/SIC 7. It can be decoded as
 * periodic or as synchronous service, and the printed track type depends on that choice. The tests
 * cover position and speed scaling, the unsigned reading of headings, the fraction kept in the
 * magnetic heading, and the unsigned reading of downlinked parameter ages.
 */
package atlj.hmi_asterix_decoder;

import static org.junit.Assert.assertEquals;


import org.junit.Test;

import atlj.categories.CAtxObject;
import atlj.categories.Ci062track;
import atlj.categories.TestBlocks;
import atlj.categories.i062_vers_1_17.Ci062_295;
import atlj.categories.i062_vers_1_17.Ci062_380;

public class SDPtrackTest {

	/** The track HMIDecoder, centred at 45N 9E, makes of track 42 from SAC 25/SIC 7 in periodic (MTK) or synchronous output. */
	private static SDPtrack decode(Ci062track track, boolean periodic) throws Exception {
		// The source and track number are written into the caller's record. Reusing the same
		// record across calls keeps these values.
		track.geti062_010().setSAC((byte) 25);
		track.geti062_010().setSIC((byte) 7);
		track.geti062_040().setTrack_number((short) 42);
		HMIDecoder decoder = new HMIDecoder();
		decoder.setCentrePosition(45.0, 9.0, 0);
		decoder.setUAP(CAtxObject.DecodeSP_config.DecodeSPOn);
		// The asserts expect "Multisensor Track" after decodeAsPeriodicService and "Monosensor
		// Track" after decodeAsSyncronousService.
		if (periodic)
			decoder.decodeAsPeriodicService();
		else
			decoder.decodeAsSyncronousService();
		return (SDPtrack) TestBlocks.decodeOne(decoder, track);
	}

	private static void assertPrints(SDPtrack track, String... lines) {
		TestBlocks.assertContains(track.stringer(), lines);
	}

	@Test
	public void trackGivesPositionSpeedAndCodesInBothOutputs() throws Exception {
		Ci062track record = new Ci062track();
		record.geti062_070().setToT(460800);
		// X 37040 at 0.5 m is 18520 m, which is 10 NM due east. The track therefore stays at
		// latitude 45.
		record.geti062_100().setX(37040);
		record.geti062_100().setY(0);
		// VX 400 at 0.25 m/s is 100 m/s. That is 400·3600/7408 ≈ 194.4 knots, pointing due east,
		// which prints as heading 90.
		record.geti062_185().setVX((short) 400);
		record.geti062_185().setVY((short) 0);
		// 1400 quarter flight levels print as "350 FL". The octal literal below prints its digits
		// as "1234".
		record.geti062_136().setMFL((short) 1400);
		record.geti062_060().setMode3A((short) 01234);
		record.geti062_080().setMON((byte) 0);
		// The same record is decoded once per service mode. Every check must hold for both.
		for (boolean periodic : new boolean[] {true, false}) {
			SDPtrack track = decode(record, periodic);
			assertEquals(25, track.getSAC());
			assertEquals(7, track.getSIC());
			assertEquals(460800, track.getAbsoluteTimeOfDay());
			assertEquals(45.0, track.getLatitude(), 0.01);
			assertEquals(9.0 + 10 / (60 * Math.cos(Math.toRadians(45))), track.getLongitude(), 0.01);
			assertEquals(400 * 3600.0 / 7408.0, Math.hypot(track.getVxComponent(), track.getVyComponent()), 0.5);
			assertPrints(track, "System Track Number : 42", "X Position : 10.000000 N.M.", "Mode C     : 350 FL",
					"3A Code    : 1234", "Heading : 90 Degrees", periodic ? "Multisensor Track" : "Monosensor Track");
		}
	}

	@Test
	public void headingsAboveHalfTurnStayPositiveAndMagneticKeepsFraction() throws Exception {
		Ci062track record = new Ci062track();
		// 0x8000 is negative as a short. Read unsigned it is 32768/65536 of a turn, which is 180°.
		record.geti062_SP().setHeading((short) 0x8000);
		// items in FSPEC octets 3 and 4, so that the FX chain reaches the SP bit
		record.geti062_136().setMFL((short) 1400);
		record.geti062_340().setTYP((byte) 2);
		// 0x8080 is 32896, and 32896·360/65536 = 180.703125. The check needs both the unsigned
		// reading and the fractional degrees kept.
		record.geti062_380().setMHG((short) 0x8080);
		SDPtrack track = decode(record, true);
		assertEquals(180, track.getHeading());
		assertEquals(180.703125, track.getMagneticHeading(), 1e-9);
	}

	@Test
	public void downlinkedParameterAgesAreUnsigned() throws Exception {
		Ci062track record = new Ci062track();
		Ci062_380 aircraft = record.geti062_380();
		// Each downlinked parameter gets a value alongside its age in I062/295.
		aircraft.setFSS_ALTITUDE((short) 1400);
		aircraft.setMHG((short) 0);
		aircraft.setIARS((short) 250);
		aircraft.setGSP((short) 1024);
		aircraft.setBVR((short) 0);
		aircraft.setMAC((short) 100);
		// 200 quarter seconds each
		Ci062_295 ages = record.geti062_295();
		// Casting 200 to byte stores -56. Only an unsigned reading gives 200·0.25 = 50 seconds.
		ages.setFSS((byte) 200);
		ages.setMHG((byte) 200);
		ages.setIAR((byte) 200);
		ages.setGSP((byte) 200);
		ages.setBVR((byte) 200);
		ages.setMAC((byte) 200);
		assertPrints(decode(record, true), "Selected Altitude Age    : 50 seconds", "Magnetic Heading Age     : 50 seconds",
				"Indicated Air Speed Age  : 50 seconds", "Ground Speed Age         : 50 seconds",
				"Vertical Rate Age        : 50 seconds", "Mach Mode-S Speed Age    : 50 seconds");
	}
}
