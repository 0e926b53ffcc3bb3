/*
 * Tests for the category 008 weather class. sized() and status() build a vector message and a
 * processing-status message, and pair() puts them in one block. The tests decode, print and
 * re-pack these records to check long repetitions, the unsigned handling of q and status values,
 * and the SP field being skipped on decode. They also check that the org printout ends its line.
 */
package atlj.categories;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Vector;

import org.junit.Test;

import atlj.categories.i008_vers_1_0.Ci008_034_PolarVector;
import atlj.categories.i008_vers_1_0.Ci008_036_CartesianVector;
import atlj.categories.i008_vers_1_0.Ci008_038_WeatherVector;
import atlj.categories.i008_vers_1_0.Ci008_050_ContourPoint;

public class Ci008weatherTest {

	/** I008/010, I008/000 and n vectors of I008/036 ending in 0xFF: a one-octet FSPEC. */
	static Ci008weather sized(int n) {
		Ci008weather r = new Ci008weather();
		r.geti008_010().setSAC((byte) 1);
		r.geti008_010().setSIC((byte) 2);
		r.geti008_000().settype((byte) 2);
		Ci008_036_CartesianVector vector = new Ci008_036_CartesianVector();
		vector.setX_component((byte) 10);
		vector.setY_component((byte) -20);
		vector.setlenght((byte) -1);
		for (int i = 0; i < n; i++) {
			// The same vector object is set n times, so every entry carries X 10, Y -20 and length
			// -1.
			r.geti008_036().set(vector);
		}
		return r;
	}

	/** A processing-status message: items of the second FSPEC octet only, besides I008/000. */
	static Ci008weather status(int q, int state) {
		Ci008weather r = new Ci008weather();
		// Type 0xFE is expected to print as an SOP message.
		r.geti008_000().settype((byte) 0xFE);
		r.geti008_090().setTimeOfDay(0x123456);
		r.geti008_100().setfactor((byte) 3);
		r.geti008_100().setreduction((byte) 2);
		r.geti008_100().setqValue((short) q);
		r.geti008_110().addStatus((byte) state);
		return r;
	}

	static CAtxObject[] pair() {
		return new CAtxObject[] {sized(1), status(0x45, 5)};
	}

	@Test
	public void twoMessagesInOneBlockDecode() {
		Vector<CAtxObject> records = TestBlocks.decode(TestBlocks.pack(pair()));
		assertEquals(2, records.size());
		Ci008weather vectors = (Ci008weather) records.get(0), status = (Ci008weather) records.get(1);
		assertEquals(2, vectors.geti008_010().getSIC());
		assertEquals(-20, vectors.geti008_036().get(0).getY_component());
		assertEquals(-1, vectors.geti008_036().get(0).getlenght());
		assertEquals((byte) 0xFE, status.geti008_000().gettype());
		assertEquals(0x123456, status.geti008_090().getTimeOfDay());
		assertEquals(0x45, status.geti008_100().getqValue());
		assertEquals(5, status.geti008_110().getStatus(0));
		assertTrue(vectors.print().contains("Type : Cartesian vector of start point/ length"));
		String text = status.print();
		assertTrue(text, text.contains("Type : SOP message") && text.contains("R (Current  reduction  stage)  : 2"));
		assertTrue(text, text.contains("ITEM(0) : 5"));
	}

	@Test
	public void decodedTimeOfDayIsPrintedAndReEncoded() {
		Ci008weather r = sized(1);
		// Adding I008/090 brings in a second FSPEC octet, which the SP test below depends on.
		r.geti008_090().setTimeOfDay(7);
		Ci008weather decoded = TestBlocks.roundTrip(r);
		assertTrue(decoded.print().contains("Time of Day :7"));
		assertArrayEquals(TestBlocks.pack(r), TestBlocks.pack(decoded));
		// The same record read with a two-octet SP field, which is skipped and not written again.
		byte[] bytes = TestBlocks.pack(r), withSp = Arrays.copyOf(bytes, bytes.length + 2);
		// The low length octet is raised by 2 to cover the two SP bytes appended at the end.
		withSp[2] += 2;
		// This sets the SP flag bit in the second FSPEC octet.
		withSp[4] |= 0x04;
		// The SP length octet 2 counts itself plus one zero octet. The re-packed record must come
		// out equal to the original without SP.
		withSp[bytes.length] = 2;
		assertArrayEquals(bytes, TestBlocks.pack(TestBlocks.decode(withSp).get(0)));
	}

	@Test
	public void sequencesOf200EntriesRoundTrip() {
		// 200 is above 127, the largest signed byte. Each repetition count must therefore be read
		// as unsigned.
		Ci008weather r = sized(200);
		for (int i = 0; i < 200; i++) {
			r.geti008_034().set(new Ci008_034_PolarVector());
			r.geti008_038().set(new Ci008_038_WeatherVector());
			r.geti008_050().set(new Ci008_050_ContourPoint());
		}
		Ci008weather d = TestBlocks.roundTrip(r);
		assertEquals(200, d.geti008_036().getREP());
		assertEquals(200, d.geti008_034().getREP());
		assertEquals(200, d.geti008_038().getREP());
		assertEquals(200, d.geti008_050().getREP());
	}

	@Test
	public void encodingLeavesI008_040Off() {
		Ci008weather r = sized(1);
		// Packing twice must give the same bytes, so encoding must not switch I008/040 on.
		assertArrayEquals(TestBlocks.pack(r), TestBlocks.pack(r));
	}

	@Test
	public void qKeepsItsTopBit() {
		// 0xC5 sets the top bit of the low octet, and 0x4321 fills both octets. Both must come
		// back unchanged.
		assertEquals(0xC5, TestBlocks.roundTrip(status(0xC5, 5)).geti008_100().getqValue());
		assertEquals(0x4321, TestBlocks.roundTrip(status(0x4321, 5)).geti008_100().getqValue());
	}

	@Test
	public void statusesOf64AndAboveDecodePositive() {
		// 100 sets bit 6 of the octet, yet it must decode as 100, not as a negative value.
		assertEquals(100, TestBlocks.roundTrip(status(0x45, 100)).geti008_110().getStatus(0));
	}

	@Test
	public void printShowsOrgZeroAsLocalCoordinates() {
		Ci008weather r = sized(1);
		r.geti008_040().setorg((byte) 0);
		assertTrue(r.print().contains("ORG  :  Local coordinates"));
		// The line separator must follow directly after the text, with nothing trailing it on the
		// line.
		assertTrue(r.print().contains("ORG  :  Local coordinates" + System.lineSeparator()));
	}
}
