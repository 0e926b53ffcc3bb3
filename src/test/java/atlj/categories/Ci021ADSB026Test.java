/*
 * Tests for the category 021 version 0.26 class. ITEMS maps item numbers to setters, and
 * withItem() builds a record from SIC plus one of those setters. The tests round-trip two records
 * and check clear(). They also check that failed encodes and truncated decodes report the item
 * involved, through getsErrorType() and getError().
 */
package atlj.categories;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Vector;
import java.util.function.Consumer;

import org.junit.Test;

import atlj.categories.CAtxObject.atx21_version;

public class Ci021ADSB026Test {

	/** One setter per item, by item number: the items whose checks or error reports were mended. */
	private static final Map<String, Consumer<Ci021ADSB026>> ITEMS = new LinkedHashMap<>();
	static {
		// Each setter stores a small nonzero value, which is enough to mark its item as present.
		ITEMS.put("030", r -> r.geti021_030().settime_of_day(1));
		ITEMS.put("130", r -> r.geti021_130().setLatitude(1));
		ITEMS.put("155", r -> r.geti021_155().setBarometricVerticalRate((short) 1));
		ITEMS.put("095", r -> r.geti021_095().setVelocityAccuracy((byte) 1));
		ITEMS.put("032", r -> r.geti021_032().setTimeOfDayAccuracy((byte) 1));
		ITEMS.put("070", r -> r.geti021_070().setmode_3A((short) 1));
		ITEMS.put("131", r -> r.geti021_131().setSAM((byte) 1));
	}

	private static Ci021ADSB026 withItem(Consumer<Ci021ADSB026> item) {
		Ci021ADSB026 record = new Ci021ADSB026();
		record.geti021_010().setSIC((byte) 1);
		item.accept(record);
		return record;
	}

	/** Also checks that 070 and 131 are sent and decoded and that print() shows them. */
	@Test
	public void twoRecordsWithItemsOfLaterFspecOctetsDecode() {
		Ci021ADSB026 first = new Ci021ADSB026();
		first.geti021_010().setSIC((byte) 4);
		first.geti021_130().setLatitude(1000);
		first.geti021_130().setLongitude(-2000);
		// Octal 01234 is 668 decimal, the value print() is expected to show as SQUAWK.
		first.geti021_070().setmode_3A((short) 01234);
		Ci021ADSB026 second = new Ci021ADSB026();
		second.geti021_145().setFlightLevel((short) 350);
		second.geti021_131().setSAM((byte) 0x42);
		Vector<CAtxObject> records = Cat020To021BlocksTest.decode(TestBlocks.pack(first, second),
				atx21_version.atx21_ver026);

		assertEquals(2, records.size());
		Ci021ADSB026 a = (Ci021ADSB026) records.get(0);
		Ci021ADSB026 b = (Ci021ADSB026) records.get(1);
		assertEquals(4, a.geti021_010().getSIC());
		assertEquals(1000, a.geti021_130().getLatitude());
		assertEquals(-2000, a.geti021_130().getLongitude());
		assertEquals(01234, a.geti021_070().getmode_3A());
		assertEquals(350, b.geti021_145().getFlightLevel());
		assertEquals(0x42, b.geti021_131().getSAM());
		assertTrue(a.print().contains("Latitude = (1000)"));
		assertTrue(a.print().contains("SQUAWK: (668)"));
		assertTrue(b.print().contains("Flight Level: (350)"));
		assertTrue(b.print().contains("signalAmplitude = (0x42)"));
	}

	/** clear() drops 070 and 131. */
	@Test
	public void clearDrops070And131() {
		Ci021ADSB026 record = withItem(ITEMS.get("070"));
		ITEMS.get("131").accept(record);
		record.clear();
		record.geti021_010().setSIC((byte) 1);
		// The expected bytes are category 21, length 6, FSPEC 0x80, then SAC 0 and SIC 1. Nothing
		// of 070 or 131 remains.
		assertArrayEquals(new byte[] {21, 0, 6, (byte) 0x80, 0, 1}, TestBlocks.pack(record));
	}

	/** A failed add reports this record's error, naming 030. */
	@Test
	public void failedAddReportsTheItemThatFailed() {
		// 12 bytes are too few for this record, so the failure comes from I021/030's serialize, as
		// checked on the next line.
		CAtxBlock block = new CAtxBlock(3 + 5 + 2 + 2);
		assertEquals(-1, block.add(withItem(ITEMS.get("030"))));
		assertEquals("Error in i021_030.serialize", block.getsErrorType());
	}

	/** A record cut short names the item it ends in. */
	@Test
	public void truncatedRecordNamesTheItemItEndsIn() {
		ITEMS.forEach((name, item) -> {
			byte[] bytes = TestBlocks.pack(withItem(item));
			// Lowering the length octet by one, and passing one byte less below, cuts the record's
			// last octet, which lies in the item under test.
			bytes[2]--;
			CAtxDecoder decoder = new CAtxDecoder();
			// The version must be set before the stream is decoded so that the records are read as
			// version 0.26.
			decoder.setATX21_VERSIONS(atx21_version.atx21_ver026);
			decoder.setAsterixStream(bytes, bytes.length - 1);
			assertNull(decoder.getDecodedAsterixData());
			assertEquals("Error in i021_" + name + ".unserialize", decoder.getError());
		});
	}

	/** Items crossing the end of a full block make add return -1. */
	@Test
	public void itemsCrossingTheBlockEndAreRefused() {
		// Each listed item, placed in a record that addNear adds near the end of a full block,
		// must be refused with -1.
		ITEMS.values().forEach(item -> assertEquals(-1, Cat020To021BlocksTest.addNear(5 + 2, withItem(item))));
	}
}
