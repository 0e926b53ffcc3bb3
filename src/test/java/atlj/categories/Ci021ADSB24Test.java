/*
 * Checks category 021 version 2.4 records through the decoder that TestBlocks.decode uses. The
 * cases are several records in one block, repetitive items with 128 entries, SP without REF and
 * unset items that must add no bytes. Others cover re-encoding a decoded 110, block capacity, the
 * REF bit masks and items refused when they would cross the block end. Most tests pack the built
 * records, decode them and compare values, printed text or bytes.
 */
package atlj.categories;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.Vector;
import java.util.function.Consumer;

import org.junit.Test;

import atlj.categories.i021_vers_2_4.Ci021_250_Data;
import atlj.categories.i021_vers_2_4.TrajectoryIntentData;

public class Ci021ADSB24Test {

	/**
	 * Fails unless the block decodes to exactly one record, so a decoder that returns extra or
	 * missing records is caught before the cast.
	 */
	private static Ci021ADSB24 decodeOne(byte[] bytes) {
		Vector<CAtxObject> records = TestBlocks.decode(bytes);
		assertEquals(1, records.size());
		return (Ci021ADSB24) records.get(0);
	}

	/** Also checks that decoded 070 and 271 are printed and that 146 of -40 decodes. */
	@Test
	public void twoRecordsWithItemsOfLaterFspecOctetsDecode() {
		Ci021ADSB24 first = new Ci021ADSB24();
		first.geti021_010().setSIC((byte) 1);
		first.geti021_080().setTargetAddress(0x4CA123);
		first.geti021_146().setAltitude((short) -40);
		first.geti021_155().setBarometricVerticalRate((short) 0x7FC0); // 15-bit two's complement of -64
		// 0x7F00 is the 15-bit two's complement of -256: 32512 - 32768 = -256, which the decoded
		// value must show.
		first.geti021_157().setGeometricVerticalRate((short) 0x7F00);
		first.geti021_040().setWAI((byte) 1);
		Ci021ADSB24 second = new Ci021ADSB24();
		second.geti021_161().setTrackNum((short) 42);
		// 01234 is a Java octal literal, 668 in decimal, which is the value the print check below
		// expects.
		second.geti021_070().setmode_3a((short) 01234);
		second.geti021_077().setTimeReportTransmission(5000);
		second.geti021_271().setPOA((byte) 1);
		second.geti021_220().setTemperature((short) 0);
		// Both records share one block, so the second decodes only if the length of the first was
		// read right.
		Vector<CAtxObject> records = TestBlocks.decode(TestBlocks.pack(first, second));

		assertEquals(2, records.size());
		Ci021ADSB24 a = (Ci021ADSB24) records.get(0);
		Ci021ADSB24 b = (Ci021ADSB24) records.get(1);
		assertEquals(1, a.geti021_010().getSIC());
		assertEquals(0x4CA123, a.geti021_080().getTargetAddress());
		assertEquals(-40, a.geti021_146().getAltitude());
		assertEquals(-64, a.geti021_155().getBarometricVerticalRate());
		assertEquals(-256, a.geti021_157().getGeometricVerticalRate());
		// The first record never set an AoA, so its printed text must not contain that label.
		assertFalse(a.print().contains("AoA"));
		assertEquals(42, b.geti021_161().getTrackNum());
		assertEquals(01234, b.geti021_070().getmode_3a());
		assertEquals(5000, b.geti021_077().getTimeReportTransmission());
		assertEquals(1, b.geti021_271().getPOA());
		assertTrue(a.print().contains("Target Address: (" + 0x4CA123 + ")"));
		assertTrue(a.print().contains("I021/146"));
		assertTrue(b.print().contains("Track Number = (42)"));
		assertTrue(b.print().contains("Mode 3/A Code: (668)"));
		assertTrue(b.print().contains("I021/271"));
		assertTrue(b.print().contains("Temperature = (0)"));
	}

	/** 128 trajectory points and 128 MB data entries are sent and read back. */
	@Test
	public void repetitionCountsOf128AndMoreRoundTrip() {
		// 128 entries go past 127, the largest signed Java byte, so the round trip fails if the
		// repetition count is read back as negative.
		Ci021ADSB24 record = new Ci021ADSB24();
		TrajectoryIntentData point = new TrajectoryIntentData();
		point.setAltitude((short) 100);
		Ci021_250_Data mb = new Ci021_250_Data();
		mb.setBDS1((byte) 4);
		for (int i = 0; i < 128; i++) {
			// The test relies on each set call adding one more entry, so the loop yields 128
			// points and 128 MB entries.
			record.geti021_110().setTrjPoint(point);
			record.geti021_250().set(mb);
		}
		Ci021ADSB24 decoded = decodeOne(TestBlocks.pack(record));
		// Index 127 is the last of the 128 entries.
		assertEquals(100, decoded.geti021_110().getTrjPoint(127).getAltitude());
		assertEquals(4, decoded.geti021_250().get(127).getBDS1());
	}

	/** SP alone decodes (no REF announced). */
	@Test
	public void spIsSentWithoutRef() {
		Ci021ADSB24 record = new Ci021ADSB24();
		record.geti021_SP_RAW().setSP_RAW(new byte[] {3, 0x11, 0x22});
		Ci021ADSB24 decoded = decodeOne(TestBlocks.pack(record));
		assertArrayEquals(new byte[] {3, 0x11, 0x22}, decoded.geti021_SP_RAW().getSP_RAW());
		// With no REF in the FSPEC, the decoded REF prints an empty string.
		assertEquals("", decoded.geti021_REF().print());
	}

	/** Unset 077, 070 and 271 add nothing to the record. */
	@Test
	public void unsetItemsAreNotSent() {
		Ci021ADSB24 record = new Ci021ADSB24();
		record.geti021_010().setSIC((byte) 1);
		// Expected block: category 21, length 6, FSPEC 0x80 announcing only 010, then SAC 0 and
		// SIC 1.
		assertArrayEquals(new byte[] {21, 0, 6, (byte) 0x80, 0, 1}, TestBlocks.pack(record));
	}

	/** A decoded 110 holding only TIS encodes to the same bytes again. */
	@Test
	public void decoded110WithOnlyTisEncodesAgain() {
		Ci021ADSB24 record = new Ci021ADSB24();
		record.geti021_110().setTIS((byte) 1);
		byte[] bytes = TestBlocks.pack(record);
		// Packing the decoded record again must give the same bytes, so decoding must leave 110 in
		// a state that encodes only TIS.
		assertArrayEquals(bytes, TestBlocks.pack(decodeOne(bytes)));
	}

	/** An unset 250 does not fail a record whose reserved FSPEC and items fill the block. */
	@Test
	public void unset250DoesNotFailARecordFillingTheBlock() {
		Ci021ADSB24 record = new Ci021ADSB24();
		record.geti021_010().setSIC((byte) 1);
		// The capacity 3 + 7 + 2 covers the header, the seven reserved FSPEC octets and the two
		// 010 octets. add must return 6, the block length seen in unsetItemsAreNotSent, and not
		// refuse the record.
		assertEquals(6, new CAtxBlock(3 + 7 + 2).add(record));
	}

	/** A REF m2L of 5 keeps its low bit and does not spill into m2V. */
	@Test
	public void refMode2LKeepsOnlyItsBit() {
		Ci021ADSB24 record = new Ci021ADSB24();
		// 5 is binary 101. Only its lowest bit belongs to m2L, so the decoded value is 1 and the
		// neighbouring m2V stays 0.
		record.geti021_REF().setMesm2L((byte) 5);
		Ci021ADSB24 decoded = decodeOne(TestBlocks.pack(record));
		assertEquals(1, decoded.geti021_REF().getMesm2L());
		assertEquals(0, decoded.geti021_REF().getMesm2V());
	}

	/** 070 to 077, 080 and 271 crossing the end of a full block make add return -1. */
	@Test
	public void itemsCrossingTheBlockEndAreRefused() {
		// Each consumer sets one item on a fresh record, so every case is refused on its own
		// account.
		List<Consumer<Ci021ADSB24>> items = Arrays.asList(
				r -> r.geti021_070().setmode_3a((short) 1),
				r -> r.geti021_071().settime_applicability_position(1),
				r -> r.geti021_072().settime_applicability_velocity(1),
				r -> r.geti021_073().settime_reception_position(1),
				r -> r.geti021_074().setTimeReceptionPositionHighprecision(1),
				r -> r.geti021_075().setTimeReceptionVelocity(1),
				r -> r.geti021_076().setTimeReceptionVelocityHi(1),
				r -> r.geti021_077().setTimeReportTransmission(1),
				r -> r.geti021_080().setTargetAddress(1),
				r -> r.geti021_271().setLW((byte) 1));
		for (Consumer<Ci021ADSB24> item : items) {
			Ci021ADSB24 record = new Ci021ADSB24();
			record.geti021_010().setSIC((byte) 1);
			item.accept(record);
			// Every case must give -1, meaning the record is refused and not written past the end
			// of the block.
			assertEquals(-1, Cat020To021BlocksTest.addNear(7 + 2 + 1, record));
		}
	}
}
