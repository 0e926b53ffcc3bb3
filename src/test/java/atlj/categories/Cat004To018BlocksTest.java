package atlj.categories;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Vector;

import org.junit.Test;

/** Blocks of CAT004, CAT010 and CAT018 records: stale bytes in the block and its last byte. */
public class Cat004To018BlocksTest {

	/** Decodes the block with its last byte cut off (one header, its length lowered by one); null when refused. */
	static Vector<CAtxObject> decodeCut(byte[] bytes) {
		byte[] cut = Arrays.copyOf(bytes, bytes.length - 1);
		cut[1] = (byte) (cut.length >> 8);
		cut[2] = (byte) cut.length;
		CAtxDecoder decoder = new CAtxDecoder();
		decoder.setAsterixStream(cut, cut.length);
		return decoder.getDecodedAsterixData();
	}

	/** A record with a one-octet FSPEC and a two-octet item, plus a one-octet item when {@code longer}. */
	private static CAtxObject record(int category, boolean longer) {
		if (category == 4) {
			Ci004SafetyNetMessages r = new Ci004SafetyNetMessages();
			r.geti004_010().setSIC((byte) 4);
			if (longer)
				r.geti004_000().setMessageType((byte) 7);
			return r;
		}
		if (category == 10) {
			Ci010MonosensorSurfaceMovementData r = new Ci010MonosensorSurfaceMovementData();
			r.geti010_010().setSIC((byte) 10);
			if (longer)
				r.geti010_000().setMessageType((byte) 1);
			return r;
		}
		Ci018ModeSDataLink r = new Ci018ModeSDataLink();
		r.geti018_036().setSIC((byte) 18);
		if (longer)
			r.geti018_000().setMessageType((byte) 2);
		return r;
	}

	@Test
	public void blockReusedAfterClearGivesTheBytesOfAFreshBlock() {
		Ci010MonosensorSurfaceMovementData withLaterOctet = (Ci010MonosensorSurfaceMovementData) record(10, true);
		withLaterOctet.geti010_161().setTn((short) 77);
		CAtxObject[] records = { record(4, true), record(4, false), record(10, false), withLaterOctet,
				record(18, true), record(18, false) };
		byte[] fresh = TestBlocks.pack(records);
		CAtxBlock block = new CAtxBlock();
		Ci018ModeSDataLink stale = new Ci018ModeSDataLink();
		byte[] ones = new byte[250];
		Arrays.fill(ones, (byte) -1);
		stale.geti018_019().set(ones);
		block.add(stale);
		block.clear();
		for (CAtxObject r : records)
			assertTrue(block.add(r) > 0);
		assertArrayEquals(fresh, block.getData());
		assertEquals(records.length, TestBlocks.decode(fresh).size());
	}

	/**
	 * Items are written behind the largest FSPEC (3, 4 and 5 octets) and then moved up behind the
	 * one-octet FSPEC. After the 3-octet header, {@code largest - 2} records of 3 octets and then
	 * records of 4 octets bring the items of the last record taken to end at byte 4096.
	 */
	@Test
	public void recordWhoseItemsEndAtTheLastByteOfTheBlockIsTaken() {
		int[][] categoryAndLargestFspec = { { 4, 3 }, { 10, 4 }, { 18, 5 } };
		for (int[] c : categoryAndLargestFspec) {
			CAtxBlock block = new CAtxBlock();
			int added = 0;
			while (block.add(record(c[0], added >= c[1] - 2)) > 0)
				added++;
			assertEquals(4096 - (c[1] - 1), block.getlen());
			assertEquals(added, TestBlocks.decode(block.getData()).size());
		}
	}
}
