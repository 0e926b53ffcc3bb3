/*
 * Block-level tests shared by the CAT204, CAT240 and CAT252 records. Each Maker grows a record by
 * two bytes per pair and one with the extra flag, so fillsTheBlockToItsLastByte can ask for any
 * size from the smallest record up. One test fills a block with such records, clears it, adds two
 * records and compares the bytes with a fresh pack. The other fills the block until a record ends
 * at byte 4096, then checks that one more is refused and that everything decodes.
 */
package atlj.categories;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

import atlj.categories.i204_vers_1_0.Ci204_010;

/** Block-level checks shared by the CAT204, CAT240 and CAT252 records. */
public class Cat204To252BlocksTest {

	/** Makes a record whose size grows by 2 per pair and by 1 with the extra byte. */
	private interface Maker {
		CAtxObject make(int pairs, boolean extra);
	}

	/**
	 * Each pair adds one I204/012 entry, and the extra byte comes from setting I204/260; SIC
	 * records the pair count.
	 */
	private static final Maker CAT204 = (pairs, extra) -> {
		Ci204RecognizedAirPictures record = new Ci204RecognizedAirPictures();
		record.geti204_010().setSAC((byte) 1);
		record.geti204_010().setSIC((byte) pairs);
		for (int i = 0; i < pairs; i++) {
			Ci204_010 sensor = new Ci204_010();
			sensor.setSAC((byte) i);
			sensor.setSIC((byte) 0x7F);
			record.geti204_012().add(sensor);
		}
		if (extra) {
			record.geti204_260().setSTS((byte) 0x7F);
		}
		return record;
	};

	private static final Maker CAT240 = (pairs, extra) -> {
		Ci240RadarVideoTransmission record = new Ci240RadarVideoTransmission();
		record.geti240_010().setSAC((byte) 1);
		record.geti240_010().setSIC((byte) pairs);
		// The summary has 2 * pairs - 1 characters, plus one with extra; for example 3 pairs with
		// extra give 6 'V's. pairs below 1 would make a negative array size.
		record.geti240_030().setVideoSummary(new String(new char[2 * pairs - 1 + (extra ? 1 : 0)]).replace('\0', 'V'));
		return record;
	};

	private static final Maker CAT252 = (pairs, extra) -> {
		// The source record is built with the pair count, and each pair then calls
		// setNatureAndCode once more.
		Ci252SessionAndServiceControl record = Ci252SessionAndServiceControlTest.source(pairs, 49);
		for (int i = 0; i < pairs; i++) {
			record.geti252_330().setNatureAndCode((short) (0x0800 + i));
		}
		if (extra) {
			record.geti252_110().setC2((byte) 1);
		}
		return record;
	};

	private static void reusedBlockGivesTheFreshBytes(Maker maker, CAtxObject one, CAtxObject two) {
		CAtxBlock block = new CAtxBlock();
		// Nineteen records of 1 to 19 pairs, alternating the extra byte, leave stale bytes that
		// clear() must not let through into the later output.
		for (int i = 1; i < 20; i++) {
			block.add(maker.make(i, i % 2 == 0));
		}
		block.clear();
		block.add(one);
		block.add(two);
		assertArrayEquals(TestBlocks.pack(one, two), block.getData());
	}

	@Test
	public void blockReusedAfterClearGivesTheSameBytesAsAFreshBlock() {
		reusedBlockGivesTheFreshBytes(CAT204, Ci204RecognizedAirPicturesTest.first(), Ci204RecognizedAirPicturesTest.second());
		reusedBlockGivesTheFreshBytes(CAT240, Ci240RadarVideoTransmissionTest.first(), Ci240RadarVideoTransmissionTest.second());
		reusedBlockGivesTheFreshBytes(CAT252, Ci252SessionAndServiceControlTest.first(), Ci252SessionAndServiceControlTest.second());
	}

	/**
	 * Adds records of varied sizes until one whose items, written after the whole FSPEC room the
	 * record reserves, end at byte 4096; its FSPEC leaves that many octets unused.
	 */
	private static void fillsTheBlockToItsLastByte(Maker maker, int unusedFspecOctets) {
		// base is the size of the smallest record, one pair and no extra, without the 3-byte
		// header.
		int base = TestBlocks.pack(maker.make(1, false)).length - 3;
		CAtxBlock block = new CAtxBlock();
		int count = 0;
		// free starts at 4093, the 4096 bytes less the header, and the loop stops once no more
		// than the unused FSPEC octets remain.
		for (int free = 4093; free > unusedFspecOctets; free = block.getFreeDataBlock(), count++) {
			// Near the end the size is free minus the unused octets, because the record reserves
			// those octets while it is written; before that, sizes vary by (count * 37) % 100.
			int size = free < 2 * base + 200 ? free - unusedFspecOctets : base + (count * 37) % 100;
			// add returns the block length after the record, and the first record also brings the
			// 3-byte header.
			int expected = block.getlen() + (count == 0 ? 3 : 0) + size;
			// The size maps back to a record; for example base + 7 gives 4 pairs with the extra
			// byte.
			assertEquals(expected, block.add(maker.make((size - base) / 2 + 1, (size - base) % 2 == 1)));
		}
		assertEquals(-1, block.add(maker.make(1, false)));
		assertEquals(count, TestBlocks.decode(block.getData()).size());
	}

	@Test
	public void recordWhoseItemsEndAtTheLastByteFitsAndTheFullBlockDecodes() {
		fillsTheBlockToItsLastByte(CAT204, 5);
		fillsTheBlockToItsLastByte(CAT240, 1);
		fillsTheBlockToItsLastByte(CAT252, 6);
	}
}
