package atlj.categories;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.Vector;
import java.util.function.IntFunction;

import org.junit.Test;

/** Blocks of CAT001, CAT002, CAT008, CAT009 and CAT034 records. */
public class Cat001To034BlocksTest {

	private static final byte[] SP = {3, 7, 9};

	/** A CAT002 and a CAT034 record, each with I0xx/010 and a raw Special Purpose field. */
	private static CAtxObject[] withRawSp() {
		Ci002service service002 = new Ci002service();
		service002.geti002_010().setSAC((byte) 1);
		service002.geti002_SP_RAW().setSP_RAW(SP, SP.length);
		Ci034service service034 = new Ci034service();
		service034.geti034_010().setSAC((byte) 1);
		service034.geti034_SP_RAW().setSP_RAW(SP, SP.length);
		return new CAtxObject[] {service002, service034};
	}

	private static void assertRawSp(Vector<CAtxObject> records) {
		assertEquals(2, records.size());
		assertArrayEquals(SP, ((Ci002service) records.get(0)).geti002_SP_RAW().getSP_RAW());
		assertArrayEquals(SP, ((Ci034service) records.get(1)).geti034_SP_RAW().getSP_RAW());
	}

	@Test
	public void rawSpecialPurposeIsEncoded() {
		assertRawSp(TestBlocks.decode(TestBlocks.pack(withRawSp())));
	}

	@Test
	public void rawSpecialPurposeDecodesUnderDecodeSPRaw() {
		byte[] bytes = TestBlocks.pack(withRawSp());
		CAtxDecoder decoder = new CAtxDecoder(bytes, bytes.length);
		Vector<CAtxObject> records = decoder.getDecodedAsterixData();
		assertNotNull(decoder.getError(), records);
		assertRawSp(records);
	}

	/** The bytes of the records added to a block cleared after records full of 0xFF bytes. */
	static byte[] packAfterDirt(CAtxObject... records) {
		byte[] junk = new byte[255];
		Arrays.fill(junk, (byte) 0xFF);
		Ci002service dirt = new Ci002service();
		dirt.geti002_SP_RAW().setSP_RAW(junk, junk.length);
		CAtxBlock block = new CAtxBlock();
		block.add(dirt);
		block.add(dirt);
		block.clear();
		for (CAtxObject record : records) {
			assertTrue(block.add(record) > 0);
		}
		return block.getData();
	}

	@Test
	public void blockReusedAfterClearGivesTheBytesOfAFreshBlock() {
		for (CAtxObject[] pair : Arrays.asList(Ci001targetTest.pair(), Ci002serviceTest.pair(),
				Ci008weatherTest.pair(), Ci009MultiWeatherTest.pair(), Ci034serviceTest.pair())) {
			assertArrayEquals(pair[0].getClass().getSimpleName(), TestBlocks.pack(pair), packAfterDirt(pair));
		}
	}

	@Test
	public void recordWhoseItemsEndAtByte4096IsAddedAndTheFullBlockDecodes() {
		List<IntFunction<CAtxObject>> makers = Arrays.asList(Ci001targetTest::sized, Ci002serviceTest::sized,
				Ci008weatherTest::sized, Ci009MultiWeatherTest::sized, Ci034serviceTest::sized);
		for (IntFunction<CAtxObject> sized : makers) {
			fillToTheLastByte(sized);
		}
	}

	/**
	 * Adds records of the eight sizes sized(0..7) so that the items of the last one, written after
	 * its full reserved FSPEC, end at byte 4096; then one more record must be refused.
	 */
	private static void fillToTheLastByte(IntFunction<CAtxObject> sized) {
		CAtxObject[] kinds = new CAtxObject[8];
		int[] size = new int[8];
		for (int n = 0; n < 8; n++) {
			kinds[n] = sized.apply(n);
			size[n] = TestBlocks.pack(kinds[n]).length - 3;
		}
		// last[x] is the kind that ends a run of records taking x bytes, or -1 if none does.
		int[] last = new int[4094];
		Arrays.fill(last, -1);
		last[0] = 0;
		for (int x = 1; x < last.length; x++) {
			for (int n = 0; n < 8 && last[x] < 0; n++) {
				int kind = (x + n) % 8;
				if (size[kind] <= x && last[x - size[kind]] >= 0) {
					last[x] = kind;
				}
			}
		}
		int end = 0;
		while (last[4093 - room(kinds[end])] < 0) {
			end++;
		}
		assertTrue("the FSPEC of the last record is compacted", room(kinds[end]) > size[end]);
		CAtxBlock block = new CAtxBlock();
		int count = 1;
		for (int x = 4093 - room(kinds[end]); x > 0; x -= size[last[x]], count++) {
			assertTrue(block.add(kinds[last[x]]) > 0);
		}
		assertTrue(block.add(kinds[end]) > 0);
		assertEquals(-1, block.add(kinds[0]));
		assertEquals(count, TestBlocks.decode(block.getData()).size());
	}

	/** The bytes a record needs in a block: its items after the full FSPEC it reserves. */
	private static int room(CAtxObject record) {
		int blockSize = 4;
		while (new CAtxBlock(blockSize).add(record) < 0) {
			blockSize++;
		}
		return blockSize - 3;
	}
}
