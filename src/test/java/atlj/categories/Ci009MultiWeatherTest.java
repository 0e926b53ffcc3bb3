/*
 * Tests for the category 009 multi-weather class. sized() builds a vector message and step()
 * builds a message of type 253 to 255. The tests pack and decode these records, alone or paired in
 * one block, then check field values, print() text, a 200-entry vector list read from raw octets,
 * and a block sized exactly to its record.
 */
package atlj.categories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import org.junit.Test;

public class Ci009MultiWeatherTest {

	/** A type 2 message with n / 2 + 1 vectors, plus I009/060 when n is odd: a one-octet FSPEC. */
	static Ci009MultiWeather sized(int n) {
		Ci009MultiWeather r = new Ci009MultiWeather();
		r.geti009_010().setSAC((byte) 1);
		r.geti009_010().setSIC((byte) 2);
		r.geti009_000().settype((byte) 2);
		r.geti009_020().setintensity_level((byte) 5);
		// The loop runs n / 2 + 1 times. For example, n = 0 gives one vector, and n = 3 gives two
		// vectors plus I009/060.
		for (int i = 0; i <= n / 2; i++) {
			r.geti009_030().add((short) -2, (short) 300, (short) -1);
		}
		if (n % 2 == 1) {
			r.geti009_060().setStep_Number((byte) 4);
		}
		return r;
	}

	/** A message of the given type 253, 254 or 255 holding the items all three need. */
	static Ci009MultiWeather step(int type) {
		Ci009MultiWeather r = new Ci009MultiWeather();
		r.geti009_010().setSAC((byte) 3);
		r.geti009_000().settype((byte) type);
		r.geti009_060().setStep_Number((byte) 6);
		// 460800 is expected to print as 3600.000 seconds.
		r.geti009_070().setTimeOfDay(460800);
		r.geti009_080().setQ((short) 5);
		// The last value, 27, is binary 11011. Its low three bits, 011, are what print() shows as
		// R1/R2/R3 3.
		r.geti009_090().add((byte) 7, (byte) 8, (byte) 27);
		r.geti009_100().settotal_number((short) 300);
		return r;
	}

	static CAtxObject[] pair() {
		return new CAtxObject[] {sized(0), step(254)};
	}

	@Test
	public void twoMessagesInOneBlockDecode() {
		Vector<CAtxObject> records = TestBlocks.decode(TestBlocks.pack(pair()));
		assertEquals(2, records.size());
		Ci009MultiWeather vectors = (Ci009MultiWeather) records.get(0), sop = (Ci009MultiWeather) records.get(1);
		assertEquals(2, vectors.geti009_010().getSIC());
		assertEquals(5, vectors.geti009_020().getintensity_level());
		assertEquals(300, vectors.geti009_030().get(0).getY_component());
		assertEquals(-1, vectors.geti009_030().get(0).getlength());
		assertEquals((byte) 254, sop.geti009_000().gettype());
		assertEquals(6, sop.geti009_060().getStep_Number());
		assertEquals(460800, sop.geti009_070().getTimeOfDay());
		assertEquals(5, sop.geti009_080().getQ());
		assertEquals(8, sop.geti009_090().get(0).getSIC());
		assertEquals(300, sop.geti009_100().gettotal_number());
		assertTrue(vectors.print().contains("Cartesian vector of start point/lenght (002)"));
		String text = sop.print();
		assertTrue(text, text.contains("SOP message (254)") && text.contains("[s]: 3600.000"));
		assertTrue(text, text.contains("Total number of Items: 300"));
	}

	@Test
	public void typesTwoFiftyThreeToTwoFiftyFiveEncodeAndDecode() {
		for (int type = 253; type <= 255; type++) {
			Vector<CAtxObject> records = TestBlocks.decode(TestBlocks.pack(step(type)));
			assertEquals((byte) type, ((Ci009MultiWeather) records.get(0)).geti009_000().gettype());
		}
	}

	@Test
	public void printShowsRadarStatusBits() {
		String text = step(254).print();
		assertTrue(text, text.contains("R1/R2/R3: 3 bin(011)"));
		// The printout must contain no NUL characters.
		assertTrue(text, !text.contains("\0"));
		Ci009MultiWeather r = step(254);
		r.geti009_080().setR((byte) 2);
		assertTrue(r.print(), r.print().contains("R = 2" + System.lineSeparator()));
	}

	@Test
	public void decodedSequenceOf200VectorsIsReEncoded() {
		Ci009MultiWeather r = sized(0);
		// One count octet is followed by 200 vectors of six zero octets each. (byte) 200 is
		// negative as a Java byte, so the count must be read as unsigned.
		byte[] item = new byte[1 + 200 * 6];
		item[0] = (byte) 200;
		// This removes the vector that sized(0) added, so only the 200 read from the bytes remain.
		r.geti009_030().clear();
		r.geti009_030().UNSERIALIZE(item, 0, item.length);
		assertEquals(200, TestBlocks.roundTrip(r).geti009_030().getREP());
	}

	@Test
	public void radarStatusEndingAtTheLastByteOfTheBlockIsTaken() {
		Ci009MultiWeather r = step(254);
		// Without I009/100, the radar status in I009/090 is the record's last item. It ends at the
		// block's final byte.
		r.geti009_100().clear();
		// The block's capacity equals the packed length exactly. add must still accept the record
		// with a positive result.
		assertTrue(new CAtxBlock(TestBlocks.pack(r).length).add(r) > 0);
	}
}
