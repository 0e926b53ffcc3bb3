/*
 * Checks CAT062 track and CAT159 target report records in blocks. The tests cover reuse after
 * clear(), refusal of a record whose last item passes the block end, and a block filled so the
 * last short record ends at its final byte. MAKERS pairs the two builders, so each looping test
 * runs once per category. Raw SP content comes from sp(), which lets a record's size be set to the
 * byte.
 */
package atlj.categories;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.function.BiFunction;

import org.junit.Test;

public class Cat062And159BlocksTest {

	/** Builders of a record with a short FSPEC, or with raw SP of spLen bytes when spLen > 0. */
	private static final List<BiFunction<Integer, Integer, CAtxObject>> MAKERS = Arrays.asList(
			Cat062And159BlocksTest::track, Cat062And159BlocksTest::report);

	private static CAtxObject track(int sac, int spLen) {
		Ci062track track = new Ci062track();
		track.geti062_010().setSAC((byte) sac);
		track.geti062_136().setMFL((short) 300);
		if (spLen > 0)
			track.geti062_SP_RAW().setSP_RAW(sp(spLen));
		return track;
	}

	private static CAtxObject report(int sac, int spLen) {
		Ci159target_report report = new Ci159target_report();
		report.geti159_010().setSAC((byte) sac);
		report.geti159_220().setAircraftAddress(0x4CA123);
		if (spLen > 0)
			report.geti159_SP_RAW().setSP_RAW(sp(spLen));
		return report;
	}

	/**
	 * The first byte holds the SP length, including itself, as its low eight bits; the rest is
	 * 0x5A filler.
	 */
	private static byte[] sp(int len) {
		byte[] sp = new byte[len];
		Arrays.fill(sp, (byte) 0x5A);
		sp[0] = (byte) len;
		return sp;
	}

	@Test
	public void blockReusedAfterClearGivesTheBytesOfAFreshBlock() {
		for (BiFunction<Integer, Integer, CAtxObject> maker : MAKERS) {
			CAtxBlock block = new CAtxBlock();
			// Two records with 40 SP bytes each leave stale bytes past where the later short
			// records end; after clear() the output must still match a freshly packed block.
			block.add(maker.apply(1, 40));
			block.add(maker.apply(2, 40));
			block.clear();
			block.add(maker.apply(3, 0));
			block.add(maker.apply(4, 0));
			assertArrayEquals(TestBlocks.pack(maker.apply(3, 0), maker.apply(4, 0)), block.getData());
		}
	}

	@Test
	public void recordWhoseLastItemPassesTheBlockEndIsRefused() {
		Ci062track track = new Ci062track();
		track.geti062_REF().setFDR((byte) 1);
		// The block limits are chosen so that each record's last item runs past the end; add must
		// return -1.
		assertEquals(-1, new CAtxBlock(3 + 5 + 2).add(track));
		Ci159target_report report = new Ci159target_report();
		report.geti159_010().setSAC((byte) 25);
		report.geti159_130().setSRL((byte) 64);
		assertEquals(-1, new CAtxBlock(3 + 7 + 2).add(report));
	}

	@Test
	public void recordWhoseItemsEndAtTheLastByteIsTakenAndTheFullBlockDecodes() {
		for (BiFunction<Integer, Integer, CAtxObject> maker : MAKERS) {
			// Room the short record needs while its items sit behind the full FSPEC slot.
			int need = 3;
			while (new CAtxBlock(3 + need).add(maker.apply(0, 0)) < 0)
				need++;
			// A record with a one-byte SP, minus the 3-byte header and that byte, gives the fixed
			// bytes a record with SP needs; a record with SP length L then takes spOverhead + L.
			int spOverhead = TestBlocks.pack(maker.apply(0, 1)).length - 3 - 1;
			CAtxBlock block = new CAtxBlock();
			int count = 0;
			while (block.getFreeDataBlock() - need > 250)
				assertTrue(block.add(maker.apply(count, 20 + count++ * 37 % 150)) > 0);
			// The SP length makes exactly need bytes remain; for example, with 200 free, need 10
			// and overhead 8, an SP of 182 bytes leaves 10.
			assertTrue(block.add(maker.apply(count++, block.getFreeDataBlock() - need - spOverhead)) > 0);
			assertEquals(need, block.getFreeDataBlock());
			assertTrue(block.add(maker.apply(count++, 0)) > 0);
			// With the block full, one more short record is refused, and the decoded count equals
			// the records taken.
			assertEquals(-1, block.add(maker.apply(count, 0)));
			assertEquals(count, Ci062trackTest.decodeRaw(block.getData()).size());
		}
	}
}
