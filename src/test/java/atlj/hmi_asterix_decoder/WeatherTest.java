package atlj.hmi_asterix_decoder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import org.junit.Test;

import atlj.categories.Ci008weather;
import atlj.categories.TestBlocks;
import atlj.categories.i008_vers_1_0.Ci008_034_PolarVector;
import atlj.categories.i008_vers_1_0.Ci008_036_CartesianVector;

public class WeatherTest {

	private static Ci008weather message(int type) {
		Ci008weather message = new Ci008weather();
		message.geti008_000().settype((byte) type);
		message.geti008_010().setSAC((byte) 25);
		message.geti008_010().setSIC((byte) 7);
		return message;
	}

	/**
	 * A decoder centred at 45N 9E that has received a start of picture with scaling factor 7, so
	 * polar ranges keep their raw NM (2^0) and Cartesian ones double (2^1).
	 */
	private static HMIDecoder startedDecoder() throws Exception {
		HMIDecoder decoder = new HMIDecoder();
		decoder.setCentrePosition(45.0, 9.0, 0);
		Ci008weather start = message(-2);
		start.geti008_100().setfactor((byte) 7);
		Weather sop = decode(decoder, start);
		assertEquals(1, sop.getMessageType());
		assertTrue(sop.stringer().contains("Message Type : SOP"));
		return decoder;
	}

	private static Weather decode(HMIDecoder decoder, Ci008weather message) throws Exception {
		byte[] bytes = TestBlocks.pack(message);
		Vector<CAtxDecodedData> items = decoder.getHMIDecodedData(bytes, bytes.length);
		assertEquals(1, items.size());
		return (Weather) items.get(0);
	}

	private static Ci008weather polar(int start, int end) {
		Ci008weather message = message(1);
		Ci008_034_PolarVector vector = new Ci008_034_PolarVector();
		vector.setStart_range((byte) start);
		vector.setEnd_range((byte) end);
		vector.setAzimuth((short) 16384);
		message.geti008_034().set(vector);
		return message;
	}

	private static void assertPrints(Weather weather, String... lines) {
		String text = weather.stringer();
		for (String line : lines)
			assertTrue(line + " missing in " + text, text.contains(line));
	}

	@Test
	public void polarVectorGivesPositionsAndPrintsThem() throws Exception {
		Ci008weather message = polar(10, 20);
		message.geti008_020().setintensity_level((byte) 3);
		message.geti008_090().setTimeOfDay(460800);
		Weather weather = decode(startedDecoder(), message);
		assertEquals(CAtxDecodedData.sourceCategories.Cat8, weather.getType());
		assertEquals(25, weather.getSAC());
		assertEquals(460800, weather.getAbsoluteTimeOfDay());
		assertEquals(3, weather.getMessageType());
		assertEquals(3, weather.getRainLevel());
		assertEquals(1, weather.getLinesNumber());
		double degreesPerNm = 1 / (60 * Math.cos(Math.toRadians(45)));
		assertEquals(45.0, weather.getLatitude1(0), 0.01);
		assertEquals(9.0 + 10 * degreesPerNm, weather.getLongitude1(0), 0.01);
		assertEquals(9.0 + 20 * degreesPerNm, weather.getLongitude2(0), 0.01);
		assertPrints(weather, "Sequence of Vectors", "Rain Level : 3", "Lines Number : 1",
				"X1 : 10.000000 NM", "X2 : 20.000000 NM");
	}

	@Test
	public void rangesAndLengthAbove127AreUnsigned() throws Exception {
		HMIDecoder decoder = startedDecoder();
		assertPrints(decode(decoder, polar(150, 200)), "X1 : 150.000000 NM", "X2 : 200.000000 NM");

		Ci008weather message = message(2);
		Ci008_036_CartesianVector vector = new Ci008_036_CartesianVector();
		vector.setX_component((byte) 0);
		vector.setY_component((byte) 0);
		vector.setlenght((byte) 200);
		message.geti008_036().set(vector);
		assertPrints(decode(decoder, message), "X1 : 0.000000 NM", "X2 : 400.000000 NM");
	}
}
