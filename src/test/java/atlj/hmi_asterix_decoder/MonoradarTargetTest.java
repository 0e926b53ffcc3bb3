/*
 * Checks how HMIDecoder turns category 048 target reports into MonoradarTarget objects. Every
 * report comes from SAC 25/SIC 7 and may carry I048/250 Mode S MB registers. Each report is
 * decoded by a decoder centred at 45N 9E through TestBlocks.decodeOne. The tests then compare
 * getters and lines of the stringer() text with values worked out by hand. They cover the scaling
 * of position, speed and codes, the unsigned reading of range and heading, the sign of BDS fields,
 * and what the copy constructor keeps.
 */
package atlj.hmi_asterix_decoder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import org.junit.Test;

import atlj.categories.Ci048target;
import atlj.categories.TestBlocks;
import atlj.categories.i048_vers_1_21.Ci048_250_Mode_S_MB;
import atlj.utilities.Constants;

public class MonoradarTargetTest {

	/** The target HMIDecoder, centred at 45N 9E, makes of the report. */
	private static MonoradarTarget decode(Ci048target report) throws Exception {
		HMIDecoder decoder = new HMIDecoder();
		// With the centre at 45N 9E, expected positions can be worked by hand. A target 10 NM due
		// east stays at latitude 45 and sits 10/(60·cos 45°) degrees east of longitude 9.
		decoder.setCentrePosition(45.0, 9.0, 0);
		return (MonoradarTarget) TestBlocks.decodeOne(decoder, report);
	}

	/** A report from SAC 25/SIC 7 with one I048/250 register per {BDS1, 7 data bytes}. */
	private static Ci048target report(int[]... registers) {
		Ci048target report = new Ci048target();
		report.geti048_010().setSAC((byte) 25);
		report.geti048_010().setSIC((byte) 7);
		for (int[] register : registers) {
			Ci048_250_Mode_S_MB mb = new Ci048_250_Mode_S_MB();
			mb.setBDS1((byte) register[0]);
			// BDS2 is always zero, so a register array starting with 5 is decoded as BDS 5,0.
			mb.setBDS2((byte) 0);
			byte[] data = new byte[7];
			// register[0] holds BDS1, so the seven data bytes are register[1..7]. An array shorter
			// than eight entries throws ArrayIndexOutOfBoundsException here.
			for (int i = 0; i < 7; i++)
				data[i] = (byte) register[i + 1];
			mb.setMBdata(data);
			report.geti048_250().set(mb);
		}
		return report;
	}

	private static void assertPrints(MonoradarTarget target, String... lines) {
		TestBlocks.assertContains(target.stringer(), lines);
	}

	@Test
	public void plotGivesPositionSpeedCodesAndPrintsThem() throws Exception {
		Ci048target report = report();
		// The raw time of day comes back unchanged from getAbsoluteTimeOfDay. At 1/128 s per step
		// it is 3600 s.
		report.geti048_140().setToD(460800);
		// RHO 2560 at 1/256 NM is 10 NM. THETA 16384 out of 65536 per turn is 90°, so the plot
		// lies due east of the centre.
		report.geti048_040().setRHO((short) 2560);
		report.geti048_040().setTHETA((short) 16384);
		// Heading 16384 is 90°, so the whole ground speed falls on the x axis. The asserts show
		// that 1024 decodes to 225 knots, which is also the expected Vx.
		report.geti048_200().setgroundspeed((short) 1024);
		report.geti048_200().setheading((short) 16384);
		// 01234 is a Java octal literal, so the code prints its octal digits as "1234".
		report.geti048_070().setmode_3A((short) 01234);
		// 1400 quarter flight levels print as "350 FL".
		report.geti048_090().setFlightLevel((short) 1400);
		report.geti048_020().setTYP((byte) 5);
		MonoradarTarget target = decode(report);

		assertEquals(25, target.getSAC());
		assertEquals(7, target.getSIC());
		assertEquals(460800, target.getAbsoluteTimeOfDay());
		assertEquals(45.0, target.getLatitude(), 0.01);
		// The target is 10 NM east at 45N. One minute of longitude there is cos 45° NM, so the
		// longitude grows by 10/(60·cos 45°).
		assertEquals(9.0 + 10 / (60 * Math.cos(Math.toRadians(45))), target.getLongitude(), 0.01);
		assertEquals(225.0, target.getVxComponent(), 1e-6);
		assertPrints(target, "Measured Rho  : 10.0000 N.M.", "Measured Theta: 90.0000 Degrees",
				"Calculated Ground Speed : 225.0000 Knots", "Calculated Heading      : 90.0000 Degrees",
				"3A Code : 1234", "Mode C  : 350 FL", "Secondary Target", "Roll Call only plot");
	}

	@Test
	public void identificationItemGivesCallsignAndRegister() throws Exception {
		Ci048target report = report();
		byte[] id = new byte[6];
		// Packs the callsign into the six id bytes. The decoder gives it back padded with two
		// spaces to eight characters.
		Constants.string2targetID("AFR123".getBytes(), id);
		report.geti048_240().settargetID(id);
		MonoradarTarget target = decode(report);

		assertEquals("AFR123  ", target.getRCS_ModeS());
		// The BDS 2,0 line shows the six packed id bytes in hex, followed by a trailing 00.
		assertPrints(target, String.format("Bds 20 Registers         : %02x %02x %02x %02x %02x %02x 00",
				id[0], id[1], id[2], id[3], id[4], id[5]));
	}

	@Test
	public void rhoAndHeadingAreUnsigned() throws Exception {
		Ci048target report = report();
		// 51200 does not fit a signed short, so the cast stores a negative value. The decoder must
		// read it as unsigned: 51200/256 gives 200 NM due north (theta 0), which is 200/60 degrees
		// of latitude.
		report.geti048_040().setRHO((short) 51200);
		report.geti048_040().setTHETA((short) 0);
		report.geti048_200().setgroundspeed((short) 1024);
		// 0xC000 is 49152 out of 65536, which is 270°, and it is also negative as a short. Read
		// unsigned it points west, so Vx becomes -225.
		report.geti048_200().setheading((short) 0xC000);
		MonoradarTarget target = decode(report);

		assertEquals(200.0, target.getMeasuredRho(), 1e-9);
		assertEquals(45.0 + 200 / 60.0, target.getLatitude(), 0.05);
		assertEquals(270.0, target.getCalcHeading(), 1e-9);
		assertEquals(-225.0, target.getVxComponent(), 1e-6);
	}

	@Test
	public void singlePsrPlotIsPrimary() throws Exception {
		Ci048target report = report();
		// TYP 1 yields PSC value 1 and the "Primary Target" line.
		report.geti048_020().setTYP((byte) 1);
		MonoradarTarget target = decode(report);

		assertEquals(1, target.getPSCTarget());
		assertPrints(target, "PSC         : Primary Target");
	}

	@Test
	public void bdsTrackAngleAndSelectedAltitudeRateKeepTheirSign() throws Exception {
		// BDS 5,0 true track angle +90 (raw 0x200), BDS 4,0 selected altitude rate +4096 ft/min (raw 128)
		MonoradarTarget target = decode(report(new int[] {5, 0, 0x14, 0, 0, 0, 0, 0}, new int[] {4, 0, 0x04, 0x80, 0, 0, 0, 0}));
		assertEquals(90.0, target.getTrueTrackAngle(), 1e-9);
		// Raw 128 giving 4096 ft/min means 32 ft/min per step.
		assertEquals(4096, target.getSelectedAltitudeRate());
		// -90 (raw 0x600) stays negative
		assertEquals(-90.0, decode(report(new int[] {5, 0, 0x1C, 0, 0, 0, 0, 0})).getTrueTrackAngle(), 1e-9);
		// BDS 4,0 selected air speed 64 kt (raw 128, top bits in byte 4)
		assertEquals(64.0, decode(report(new int[] {4, 0, 0, 0, 0, 0x41, 0, 0})).getSelectedAirSpeedMach(), 1e-6);
	}

	@Test
	public void machIsPrintedAsMach() throws Exception {
		// BDS 6,0 Mach 0.8 (raw 200)
		assertPrints(decode(report(new int[] {6, 0, 0, 0x01, 0x32, 0, 0, 0})), "Mach Mode-S Speed        : 0.8000 Mach");
	}

	@Test
	public void copyKeepsVerticalRateModeCodingAndItemText() throws Exception {
		// BDS 6,0 barometric vertical rate 2048 ft/min (raw 64), BDS 4,0 mode coding flag set
		MonoradarTarget target = decode(report(new int[] {6, 0, 0, 0, 0, 0x22, 0, 0}, new int[] {4, 0, 0, 0, 0, 0, 0x01, 0}));
		MonoradarTarget copy = new MonoradarTarget(target);

		assertEquals(2048, copy.getBarometricVerticalRate());
		// The validity flag is copied along with the rate.
		assertTrue(copy.isValBarometricVerticalRate());
		assertEquals(1, copy.getModeCoding());
		// The copied item text still names the I048/250 item the registers came from.
		assertTrue(copy.getstringATXItem().contains("I048/250"));
	}
}
