/*
 * Checks how HMIDecoder turns category 008 weather messages into Weather objects. A
 * start-of-picture message sets a factor that later vectors are scaled by. Because of this, each
 * test keeps one decoder and decodes the picture start before its vectors. The tests cover polar
 * vectors placed around the 45N 9E centre and the unsigned reading of ranges and lengths above
 * 127.
 */
package atlj.hmi_asterix_decoder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import org.junit.Test;

import atlj.categories.Ci008weather;
import atlj.categories.TestBlocks;
import atlj.categories.i008_vers_1_0.Ci008_034_PolarVector;
import atlj.categories.i008_vers_1_0.Ci008_036_CartesianVector;

public class WeatherTest {

	/**
	 * JUnit makes a new instance for each test, so picture state set in one test does not leak
	 * into another.
	 */
	private final HMIDecoder decoder = new HMIDecoder();

	private Weather decode(Ci008weather message) throws Exception {
		// Every message, the picture start included, is stamped with SAC 25.
		message.geti008_010().setSAC((byte) 25);
		return (Weather) TestBlocks.decodeOne(decoder, message);
	}

	/** Centres the decoder at 45N 9E, starts a picture with factor 7 (polar ranges x1, Cartesian x2), then decodes the message. */
	private Weather vectors(Ci008weather message) throws Exception {
		decoder.setCentrePosition(45.0, 9.0, 0);
		Ci008weather start = new Ci008weather();
		start.geti008_000().settype((byte) -2);
		start.geti008_100().setfactor((byte) 7);
		// The asserted "SOP" line confirms that the decoder took (byte) -2 as the picture start
		// before the vectors are decoded.
		assertTrue(decode(start).stringer().contains("Message Type : SOP"));
		return decode(message);
	}

	private static Ci008weather polar(int start, int end) {
		Ci008weather message = new Ci008weather();
		message.geti008_000().settype((byte) 1);
		Ci008_034_PolarVector vector = new Ci008_034_PolarVector();
		vector.setStart_range((byte) start);
		vector.setEnd_range((byte) end);
		// Azimuth 16384 is 90°, so every polar vector lies due east of the centre.
		vector.setAzimuth((short) 16384);
		message.geti008_034().set(vector);
		return message;
	}

	private static void assertPrints(Weather weather, String... lines) {
		TestBlocks.assertContains(weather.stringer(), lines);
	}

	@Test
	public void polarVectorGivesPositionsAndPrintsThem() throws Exception {
		Ci008weather message = polar(10, 20);
		message.geti008_020().setintensity_level((byte) 3);
		message.geti008_090().setTimeOfDay(460800);
		Weather weather = vectors(message);
		assertEquals(25, weather.getSAC());
		assertEquals(460800, weather.getAbsoluteTimeOfDay());
		double degreesPerNm = 1 / (60 * Math.cos(Math.toRadians(45)));
		assertEquals(45.0, weather.getLatitude1(0), 0.01);
		// With factor 7 the polar ranges stay as given: the ends lie 10 and 20 NM east, at
		// latitude 45.
		assertEquals(9.0 + 10 * degreesPerNm, weather.getLongitude1(0), 0.01);
		assertEquals(9.0 + 20 * degreesPerNm, weather.getLongitude2(0), 0.01);
		assertPrints(weather, "Sequence of Vectors", "Rain Level : 3", "Lines Number : 1", "X1 : 10.000000 NM", "X2 : 20.000000 NM");
	}

	@Test
	public void rangesAndLengthAbove127AreUnsigned() throws Exception {
		// 150 and 200 become negative bytes. The printed 150 and 200 NM show they are read
		// unsigned.
		assertPrints(vectors(polar(150, 200)), "X1 : 150.000000 NM", "X2 : 200.000000 NM");

		Ci008weather message = new Ci008weather();
		message.geti008_000().settype((byte) 2);
		Ci008_036_CartesianVector vector = new Ci008_036_CartesianVector();
		vector.setlenght((byte) 200);
		message.geti008_036().set(vector);
		// This uses decode, not vectors. It relies on the factor set by the earlier picture start
		// in this same test: length 200 times 2 gives 400 NM, starting from the origin.
		assertPrints(decode(message), "X1 : 0.000000 NM", "X2 : 400.000000 NM");
	}
}
