/*
 * Tests for the category 020 multilateration class. Records are packed into one block and decoded,
 * and the tests check their values and print() text. They also check the REF data-ages subfield,
 * which must decode when it is longer than 127 bytes and be refused when cut off, and the raw SP
 * field.
 */
package atlj.categories;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Vector;

import org.junit.Test;

import atlj.categories.i020_vers_1_7.Ci020_250_Mode_S_MB;
import atlj.categories.i020_vers_1_7.Ci020_REF_Mode_S_MB;

public class Ci020MultiLatTest {

	@Test
	public void twoRecordsWithItemsOfLaterFspecOctetsDecode() {
		Ci020MultiLat first = new Ci020MultiLat();
		first.geti020_010().setSAC((byte) 25);
		first.geti020_010().setSIC((byte) 9);
		first.geti020_140().setToD(460800);
		first.geti020_220().setTargetAddress(0x4CA123);
		// 1 << 24 (16777216) is expected to print as 90 degrees.
		first.geti020_041().setLatitude(1 << 24);
		Ci020MultiLat second = new Ci020MultiLat();
		second.geti020_161().setTn((short) 321);
		Ci020_250_Mode_S_MB mb = new Ci020_250_Mode_S_MB();
		mb.setBDS1((byte) 4);
		second.geti020_250().set(mb);
		Vector<CAtxObject> records = TestBlocks.decode(TestBlocks.pack(first, second));

		assertEquals(2, records.size());
		Ci020MultiLat a = (Ci020MultiLat) records.get(0);
		Ci020MultiLat b = (Ci020MultiLat) records.get(1);
		assertEquals(9, a.geti020_010().getSIC());
		assertEquals(460800, a.geti020_140().getToD());
		assertEquals(0x4CA123, a.geti020_220().getTargetAddress());
		assertEquals(321, b.geti020_161().getTn());
		assertEquals(4, b.geti020_250().get(0).getBDS1());
		assertTrue(a.print().contains("SIC: 9"));
		assertTrue(a.print().contains("Target Address: 0x4ca123"));
		TestBlocks.assertContains(a.print(), "Latitude: (   90.0000) degrees");
		assertTrue(b.print().contains("Track Number: 321"));
		// BDS1 4 is printed with its bit pattern, 0100.
		assertTrue(b.print().contains("0100 .... = BDS1: 4"));
	}

	/** A decoded REF data-ages subfield without MB entries is printed; cut off whole, it is refused. */
	@Test
	public void decodedRefDataAgesWithoutMbArePrinted() {
		Ci020MultiLat record = new Ci020MultiLat();
		record.geti020_010().setSIC((byte) 9);
		record.geti020_REF().setSPI((byte) 7);
		assertTrue(TestBlocks.roundTrip(record).print().contains("SPI: 7"));
		byte[] bytes = TestBlocks.pack(record);
		// Dropping the last four bytes removes the data-ages subfield whole.
		byte[] cut = Arrays.copyOf(bytes, bytes.length - 4);
		// Only the low length octet is rewritten, so the header agrees with the shorter array.
		// This holds while the block stays under 256 bytes.
		cut[2] = (byte) cut.length;
		CAtxDecoder decoder = new CAtxDecoder();
		decoder.setAsterixStream(cut, cut.length);
		assertNull(decoder.getDecodedAsterixData());
	}

	/** A REF of 144 bytes (length byte above 127) decodes. */
	@Test
	public void refLongerThan127BytesDecodes() {
		Ci020MultiLat record = new Ci020MultiLat();
		// Seventy entries make the REF length octet exceed 127, so it must be read as unsigned.
		for (int i = 0; i < 70; i++) {
			Ci020_REF_Mode_S_MB mb = new Ci020_REF_Mode_S_MB();
			mb.setMBA((byte) i);
			record.geti020_REF().setModes(mb);
		}
		assertEquals(69, TestBlocks.roundTrip(record).geti020_REF().getModes(69).getMBA());
	}

	/** The SP field is set and read through geti020_SP_RAW. */
	@Test
	public void spRawIsSentAndDecoded() {
		Ci020MultiLat record = new Ci020MultiLat();
		// The leading 3 is the SP length and covers all three octets.
		record.geti020_SP_RAW().setSP_RAW(new byte[] {3, 0x11, 0x22});
		assertArrayEquals(new byte[] {3, 0x11, 0x22}, TestBlocks.roundTrip(record).geti020_SP_RAW().getSP_RAW());
	}
}
