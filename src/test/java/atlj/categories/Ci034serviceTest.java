/*
 * Checks category 034 Ci034service messages: two messages in one block with their values and
 * printed text, a REF presence flag set without a REF field, and clear dropping SP. sized builds
 * records of varying length from bit flags. pair puts a north marker message next to a sector
 * crossing message that carries a count, a height and a sector.
 */
package atlj.categories;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import org.junit.Test;

import atlj.categories.i034_vers_1_0.Ci034_070_MesCountValues;

public class Ci034serviceTest {

	/** I034/010 with I034/000, I034/030 and I034/041 chosen by the bits of n: a one-octet FSPEC. */
	static Ci034service sized(int n) {
		Ci034service r = new Ci034service();
		r.geti034_010().setSAC((byte) 12);
		r.geti034_010().setSIC((byte) 13);
		// n = 1 adds only 000, n = 3 adds 000 and 030, and n = 4 would add 041.
		if ((n & 1) != 0) {
			r.geti034_000().setmsg_type((byte) 1);
		}
		if ((n & 2) != 0) {
			r.geti034_030().setTimeOfDay(0xFFFF);
		}
		if ((n & 4) != 0) {
			r.geti034_041().setRotSpeed(512);
		}
		return r;
	}

	static CAtxObject[] pair() {
		Ci034service counts = sized(1);
		counts.geti034_000().setmsg_type((byte) 2);
		Ci034_070_MesCountValues count = new Ci034_070_MesCountValues();
		count.setType((byte) 3);
		count.setCounter((short) 0x123);
		counts.geti034_070().add(count);
		counts.geti034_120().setHeight((short) 250);
		// 0xC0 is 192. As a share of a full turn, 192 * 360 / 256 = 270, the "Sector number:
		// (270.000000)" checked below.
		counts.geti034_020().setazimuth((byte) 0xC0);
		return new CAtxObject[] {sized(3), counts};
	}

	@Test
	public void twoMessagesInOneBlockDecode() {
		Vector<CAtxObject> records = TestBlocks.decode(TestBlocks.pack(pair()));
		assertEquals(2, records.size());
		Ci034service north = (Ci034service) records.get(0), counts = (Ci034service) records.get(1);
		assertEquals(13, north.geti034_010().getSIC());
		assertEquals(1, north.geti034_000().getmsg_type());
		assertEquals(0xFFFF, north.geti034_030().getTimeOfDay());
		assertEquals(2, counts.geti034_000().getmsg_type());
		assertEquals(3, counts.geti034_070().get(0).getType());
		assertEquals(0x123, counts.geti034_070().get(0).getCounter());
		assertEquals(250, counts.geti034_120().getHeight());
		assertTrue(north.print().contains("MT: North Marker message (1)"));
		String text = counts.print();
		// The counter 0x123 prints as 291 in decimal.
		assertTrue(text, text.contains("MT: Sector crossing message (2)") && text.contains("Counter: (291)"));
		assertTrue(text, text.contains("Height: (250)"));
		assertTrue(text, text.contains("Sector number: (270.000000)"));
	}

	@Test
	public void decodedReferenceFlagIsNotSentWithoutItsField() {
		Ci034service r = sized(1);
		r.geti034_120().setHeight((short) 250);
		// The flag alone, with no REF data, must not break the round trip of 120.
		r.setI034_REFpresence((byte) 1);
		assertEquals(250, TestBlocks.roundTrip(r).geti034_120().getHeight());
	}

	@Test
	public void clearDropsSpecialPurpose() {
		Ci034service r = sized(1);
		r.geti034_SP_RAW().setSP_RAW(new byte[] {2, 7}, 2);
		r.clear();
		Ci034service fresh = new Ci034service();
		// After clear the record must pack to the same bytes as a new one, so no SP bytes may
		// remain.
		assertArrayEquals(TestBlocks.pack(fresh), TestBlocks.pack(r));
	}
}
