/*
 * Checks that version 2.1 category 021 records, encoded with TestBlocks.pack, decode again through
 * the ver21 decoder. The cases are items from later FSPEC octets, SP sent without REF, the seventh
 * FSPEC octet, a 271 refused at the block end and an unset 271. Each test builds records through
 * the item setters and packs them into block bytes. It then compares the decoded values, the
 * printed text or the raw bytes.
 */
package atlj.categories;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import org.junit.Test;

import atlj.categories.CAtxObject.atx21_version;

public class Ci021ADSB201Test {

	/**
	 * Passes atx21_ver21 to the shared helper so the bytes are read as version 2.1 records.
	 */
	private static Vector<CAtxObject> decode(byte[] bytes) {
		return Cat020To021BlocksTest.decode(bytes, atx21_version.atx21_ver21);
	}

	/** Also checks that a decoded 271 is printed. */
	@Test
	public void twoRecordsWithItemsOfLaterFspecOctetsDecode() {
		Ci021ADSB201 first = new Ci021ADSB201();
		first.geti021_015().setid((byte) 9);
		first.geti021_072().settime_applicability_velocity(300);
		first.geti021_148().setAltitude((short) 2000);
		Ci021ADSB201 second = new Ci021ADSB201();
		second.geti021_010().setSIC((byte) 2);
		second.geti021_008().setRA((byte) 1);
		second.geti021_271().setPOA((byte) 1);
		second.geti021_271().setLW((byte) 5);
		// Both records go into one block, so the second decodes only if the length of the first
		// was read right.
		Vector<CAtxObject> records = decode(TestBlocks.pack(first, second));

		assertEquals(2, records.size());
		Ci021ADSB201 a = (Ci021ADSB201) records.get(0);
		Ci021ADSB201 b = (Ci021ADSB201) records.get(1);
		assertEquals(9, a.geti021_015().getid());
		assertEquals(300, a.geti021_072().gettime_applicability_velocity());
		assertEquals(2000, a.geti021_148().getAltitude());
		assertEquals(2, b.geti021_010().getSIC());
		assertEquals(1, b.geti021_008().getRA());
		assertEquals(5, b.geti021_271().getLW());
		assertTrue(a.print().contains("Service Identification: (9)"));
		assertTrue(a.print().contains("I021/148"));
		assertTrue(b.print().contains("SIC: (2)"));
		assertTrue(b.print().contains("POA: Position Offset Applied"));
	}

	/** SP alone decodes (no REF announced). */
	@Test
	public void spIsSentWithoutRef() {
		Ci021ADSB201 record = new Ci021ADSB201();
		record.geti021_SP_RAW().setSP_RAW(new byte[] {2, 0x33});
		Ci021ADSB201 decoded = (Ci021ADSB201) decode(TestBlocks.pack(record)).get(0);
		assertArrayEquals(new byte[] {2, 0x33}, decoded.geti021_SP_RAW().getSP_RAW());
	}

	/** The seventh FSPEC octet carries REF and no FX bit. */
	@Test
	public void lastFspecOctetHasNoFxBit() {
		Ci021ADSB201 record = new Ci021ADSB201();
		record.geti021_REF().setGAO((byte) 1);
		// Index 3 + 6 skips the three header octets and the first six FSPEC octets. The expected
		// 0x04 holds the REF bit alone, with the FX bit clear.
		assertEquals(0x04, TestBlocks.pack(record)[3 + 6]);
	}

	/** A 271 with LW crossing the end of a full block makes add return -1. */
	@Test
	public void item271CrossingTheBlockEndIsRefused() {
		Ci021ADSB201 record = new Ci021ADSB201();
		record.geti021_010().setSIC((byte) 1);
		record.geti021_271().setLW((byte) 1);
		// addNear must refuse the record with -1 rather than write a 271 that runs past the end of
		// the block.
		assertEquals(-1, Cat020To021BlocksTest.addNear(7 + 2 + 1, record));
	}

	/** An unset 271 adds nothing to the record. */
	@Test
	public void unset271IsNotSent() {
		Ci021ADSB201 record = new Ci021ADSB201();
		record.geti021_010().setSIC((byte) 1);
		// Expected block: category 21, a two-octet length of 6, FSPEC 0x80 announcing only 010,
		// then SAC 0 and SIC 1. Any 271 bytes would make it longer.
		assertArrayEquals(new byte[] {21, 0, 6, (byte) 0x80, 0, 1}, TestBlocks.pack(record));
	}
}
