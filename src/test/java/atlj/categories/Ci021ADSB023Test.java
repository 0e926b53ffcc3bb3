/*
 * Decodes two category 021 records, packed into one block, with the decoder set to version 0.23.
 * It checks their values and print() text.
 */
package atlj.categories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import org.junit.Test;

import atlj.categories.CAtxObject.atx21_version;

public class Ci021ADSB023Test {

	@Test
	public void twoRecordsWithItemsOfLaterFspecOctetsDecode() {
		Ci021ADSB023 first = new Ci021ADSB023();
		first.geti021_010().setSIC((byte) 6);
		first.geti021_200().setTargetStatus((byte) 2);
		first.geti021_146().setAltitude((short) 500);
		Ci021ADSB023 second = new Ci021ADSB023();
		second.geti021_145().setFlightLevel((short) 330);
		second.geti021_020().setECAT((byte) 1);
		// The version argument makes the decoder build Ci021ADSB023 records, as the casts below
		// require.
		Vector<CAtxObject> records = Cat020To021BlocksTest.decode(TestBlocks.pack(first, second),
				atx21_version.atx21_ver023);

		assertEquals(2, records.size());
		Ci021ADSB023 a = (Ci021ADSB023) records.get(0);
		Ci021ADSB023 b = (Ci021ADSB023) records.get(1);
		assertEquals(6, a.geti021_010().getSIC());
		assertEquals(2, a.geti021_200().getTargetStatus());
		assertEquals(500, a.geti021_146().getAltitude());
		assertEquals(330, b.geti021_145().getFlightLevel());
		assertEquals(1, b.geti021_020().getECAT());
		assertTrue(a.print().contains("Target status = (2)"));
		assertTrue(a.print().contains("I021/146"));
		assertTrue(b.print().contains("Flight Level: (330)"));
		// ECAT 1 is expected to print as a light aircraft of at most 15500 lbs.
		assertTrue(b.print().contains("light aircraft <= 15500 lbs = (1)"));
	}
}
