/*
 * Checks that records built as Ci021ADSB pack and then decode, through the default decoder, as
 * Ci021ADSB24 with the same values and printed labels.
 */
package atlj.categories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import org.junit.Test;

import atlj.categories.i021_vers_2_4.Ci021_250_Data;

public class Ci021ADSBTest {

	/** Ci021ADSB has no decoder of its own: its records decode with the default Ci021ADSB24. */
	@Test
	public void twoRecordsWithItemsOfLaterFspecOctetsDecode() {
		// The first record mixes 010 with 071 and 148, and the second adds 161 and one 250 entry
		// in the same block. The second decodes only if the length of the first was read right.
		Ci021ADSB first = new Ci021ADSB();
		first.geti021_010().setSIC((byte) 5);
		first.geti021_071().settime_applicability_position(7000);
		first.geti021_148().setAltitude((short) 2400);
		Ci021ADSB second = new Ci021ADSB();
		second.geti021_161().setTrackNum((short) 77);
		Ci021_250_Data mb = new Ci021_250_Data();
		mb.setBDS1((byte) 3);
		second.geti021_250().set(mb);
		Vector<CAtxObject> records = TestBlocks.decode(TestBlocks.pack(first, second));

		assertEquals(2, records.size());
		// Decoded records come back as Ci021ADSB24, so the casts use that type and not Ci021ADSB.
		Ci021ADSB24 a = (Ci021ADSB24) records.get(0);
		Ci021ADSB24 b = (Ci021ADSB24) records.get(1);
		assertEquals(5, a.geti021_010().getSIC());
		assertEquals(7000, a.geti021_071().gettime_applicability_position());
		assertEquals(2400, a.geti021_148().getAltitude());
		assertEquals(77, b.geti021_161().getTrackNum());
		assertEquals(3, b.geti021_250().get(0).getBDS1());
		assertTrue(a.print().contains("Applicability of Position: (7000)"));
		assertTrue(a.print().contains("I021/148"));
		assertTrue(b.print().contains("Track Number = (77)"));
		assertTrue(b.print().contains("BDS1: 3"));
	}
}
