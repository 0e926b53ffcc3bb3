/*
 * Checks how a default HMIDecoder, centred at 45N 9E, turns category 004 safety net messages into
 * TCAalarm objects. Every message carries alert 12 from SAC 25/SIC 7 at 36000 s, with track 100 at
 * a given X/Y. The tests cover a short-term conflict with a second track and timing, signed
 * reference positions, and the distance-from-touch-down line.
 */
package atlj.hmi_asterix_decoder;

import static org.junit.Assert.assertEquals;


import org.junit.Test;

import atlj.categories.Ci004SafetyNetMessages;
import atlj.categories.TestBlocks;

public class TCAalarmTest {

	/** Alert 12 of the given type from SAC 25/SIC 7 at 36000 s, track 100 in conflict at X/Y (1/2 m). */
	private static Ci004SafetyNetMessages message(int type, int x, int y) {
		Ci004SafetyNetMessages message = new Ci004SafetyNetMessages();
		message.geti004_000().setMessageType((byte) type);
		message.geti004_010().setSAC((byte) 25);
		message.geti004_010().setSIC((byte) 7);
		// 4608000 at 1/128 s is 36000 s. The conflict time below adds to it.
		message.geti004_020().setToM(4608000);
		message.geti004_040().setAlrtI((short) 12);
		message.geti004_030().setTrkN((short) 100);
		message.geti004_170().setX(x);
		message.geti004_170().setY(y);
		message.geti004_170().setZ((short) 1400);
		return message;
	}

	/** The alarm HMIDecoder (TCA, its default), centred at 45N 9E, makes of the message. */
	private static TCAalarm decode(Ci004SafetyNetMessages message) throws Exception {
		HMIDecoder decoder = new HMIDecoder();
		decoder.setCentrePosition(45.0, 9.0, 0);
		return (TCAalarm) TestBlocks.decodeOne(decoder, message);
	}

	private static TCAalarm shortTermConflict() throws Exception {
		// Type 0x07 prints as "Short Term Conflict Alert". X 3704 and Y 7408 half-metres put track
		// 1 at 1 NM east and 2 NM north.
		Ci004SafetyNetMessages message = message(0x07, 3704, 7408);
		message.geti004_035().setTrkN((short) 200);
		// The asserts show that status 5 prints as "First" with urgency "Too Late".
		message.geti004_045().setStatus((byte) 5);
		// 7680/128 = 60 s, so the conflict time prints as 36060 s. CHS 7408 half-metres is 3704 m,
		// which prints as a present planar distance of 2 NM.
		message.geti004_070().setTC(7680);
		message.geti004_070().setCHS(7408);
		message.geti004_070().setCVS(40);
		return decode(message);
	}

	private static void assertPrints(TCAalarm alarm, String... lines) {
		TestBlocks.assertContains(alarm.stringer(), lines);
	}

	@Test
	public void shortTermConflictGivesTracksPositionAndDistancesAndPrintsThem() throws Exception {
		TCAalarm alarm = shortTermConflict();
		assertEquals(25, alarm.getSAC());
		assertEquals(7, alarm.getSIC());
		assertEquals(1400, alarm.getH1_AtConflictTime());
		// 2 NM north at one minute of latitude per NM adds 2/60 degrees.
		assertEquals(45.0 + 2 / 60.0, alarm.getLatitude1_AtConflictTime(), 0.01);
		assertPrints(alarm, "Short Term Conflict Alert", "Conflict Number : 12", "Alarm Status    : First",
				"Alarm Urgency   : Too Late", "Conflict Time   : 36060 seconds", "Track Number 1  : 100",
				"Track Number 2  : 200", "X1 Coordinate At Conflict Time : 1.000000 NM",
				"Y1 Coordinate At Conflict Time : 2.000000 NM", "Present Planar Distance   : 2.000000 NM");
	}

	@Test
	public void referenceModeCAndPositionAreSigned() throws Exception {
		// X is -3704, so track 1 sits 1 NM west. The reference coordinates are negative too, so a
		// reading that drops the sign fails.
		Ci004SafetyNetMessages message = message(0x05, -3704, 0);
		message.geti004_REF().setModeCT1((short) 1400);
		message.geti004_REF().setXCoordinateT1(-7408);
		message.geti004_REF().setYCoordinateT1(0);
		TCAalarm alarm = decode(message);
		// The present altitude comes from the reference Mode C of track 1.
		assertEquals(1400, alarm.getPresentAltitude());
		// The distance at conflict time is |(-1, 0)| NM, which is 1.0 and only holds with X read
		// as signed.
		assertEquals(1.0, alarm.getDistanceAtConflictTime(), 1e-9);
	}

	@Test
	public void distanceFromTouchDownPrintsInNauticalMiles() throws Exception {
		TCAalarm alarm = shortTermConflict();
		// The value set here is printed in NM with six decimals.
		alarm.setActualDistanceFromTouchDown(1.5);
		assertPrints(alarm, "Actual Distance From Touch Down : 1.500000 NM");
	}
}
