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

import atlj.categories.CAtxObject.atx21_version;

/** Blocks of CAT020 and CAT021 records: reuse after clear() and blocks filled to the last byte. */
public class Cat020To021BlocksTest {

	/**
	 * A CAT020 or CAT021 record class: the decoder version for it, the FSPEC octets its SERIALIZE
	 * reserves beyond those the short record (n == 0) uses, and records with n SP bytes added.
	 */
	static final class Kind {
		final atx21_version version;
		final int spare;
		final IntFunction<CAtxObject> record;

		Kind(atx21_version version, int spare, IntFunction<CAtxObject> record) {
			this.version = version;
			this.spare = spare;
			this.record = record;
		}
	}

	static final List<Kind> KINDS = Arrays.asList(
			new Kind(null, 2, n -> {
				Ci020MultiLat r = new Ci020MultiLat();
				r.geti020_010().setSIC((byte) 3);
				r.geti020_220().setTargetAddress(0xABCDEF);
				r.geti020_SP_RAW().setSP_RAW(sp(n));
				return r;
			}),
			new Kind(atx21_version.Default_Version, 5, n -> {
				Ci021ADSB24 r = new Ci021ADSB24();
				r.geti021_010().setSIC((byte) 3);
				r.geti021_080().setTargetAddress(0xABCDEF);
				r.geti021_SP_RAW().setSP_RAW(sp(n));
				return r;
			}),
			new Kind(atx21_version.Default_Version, 5, n -> {
				Ci021ADSB r = new Ci021ADSB();
				r.geti021_010().setSIC((byte) 3);
				r.geti021_080().setTargetAddress(0xABCDEF);
				r.geti021_SP_RAW().setSP_RAW(sp(n));
				return r;
			}),
			new Kind(atx21_version.atx21_ver21, 5, n -> {
				Ci021ADSB201 r = new Ci021ADSB201();
				r.geti021_010().setSIC((byte) 3);
				r.geti021_080().setTargetAddress(0xABCDEF);
				r.geti021_SP_RAW().setSP_RAW(sp(n));
				return r;
			}),
			new Kind(atx21_version.atx21_ver023, 4, n -> {
				Ci021ADSB023 r = new Ci021ADSB023();
				r.geti021_080().setTargetAddress(0xABCDEF);
				r.geti021_140().setGeometricHeight((short) 1200);
				r.geti021_SP_RAW().setSP_RAW(sp(n));
				return r;
			}),
			new Kind(atx21_version.atx21_ver026, 4, n -> {
				Ci021ADSB026 r = new Ci021ADSB026();
				r.geti021_080().setTargetAddress(0xABCDEF);
				r.geti021_140().setGeometricHeight((short) 1200);
				r.geti021_SP_RAW().setSP_RAW(sp(n));
				return r;
			}));

	/**
	 * What add returns for the record in a block filled with CAT021 records up to 'free' bytes
	 * before its end.
	 */
	static int addNear(int free, CAtxObject record) {
		CAtxBlock block = new CAtxBlock();
		fill(block, free, KINDS.get(1).record);
		return block.add(record);
	}

	/** SP bytes of length n (length byte first, then 0xFF filler); empty when n is 0. */
	static byte[] sp(int n) {
		byte[] bytes = new byte[Math.max(n, 1)];
		Arrays.fill(bytes, (byte) 0xFF);
		bytes[0] = (byte) n;
		return bytes;
	}

	/** Decodes with CAtxDecoder, CAT021 read as the given version (null: the default). */
	static Vector<CAtxObject> decode(byte[] bytes, atx21_version version) {
		CAtxDecoder decoder = new CAtxDecoder();
		if (version != null) {
			decoder.setATX21_VERSIONS(version);
		}
		decoder.setAsterixStream(bytes, bytes.length);
		Vector<CAtxObject> records = decoder.getDecodedAsterixData();
		assertNotNull("decode failed: " + decoder.getError(), records);
		return records;
	}

	/**
	 * Adds records of varied sizes (n SP bytes) until exactly 'free' bytes of the block are left;
	 * returns how many it added.
	 */
	static int fill(CAtxBlock block, int free, IntFunction<CAtxObject> record) {
		int base = new CAtxBlock().add(record.apply(1)) - 3 - 1;
		int added = 1;
		assertTrue(block.add(record.apply(30)) > 0);
		for (int rest; (rest = block.getFreeDataBlock() - free) > 0; added++) {
			int n = rest - base <= 255 ? rest - base : Math.min(255, rest - 2 * base - 1);
			assertTrue(block.add(record.apply(n)) > 0);
		}
		assertEquals(free, block.getFreeDataBlock());
		return added;
	}

	@Test
	public void blockReusedAfterClearGivesTheBytesOfAFreshBlock() {
		KINDS.forEach(Cat020To021BlocksTest::reuseAfterClear);
	}

	@Test
	public void blocksFilledToTheLastByteAreTakenAndDecode() {
		KINDS.forEach(Cat020To021BlocksTest::fillToTheLastByte);
	}

	/** Two short records after clear() on a block full of 0xFF bytes, and the same in a fresh block. */
	static void reuseAfterClear(Kind kind) {
		CAtxBlock fresh = new CAtxBlock();
		fresh.add(kind.record.apply(0));
		fresh.add(kind.record.apply(0));
		CAtxBlock reused = new CAtxBlock();
		reused.add(kind.record.apply(200));
		reused.add(kind.record.apply(200));
		reused.clear();
		reused.add(kind.record.apply(0));
		reused.add(kind.record.apply(0));
		assertArrayEquals(fresh.getData(), reused.getData());
		assertEquals(2, decode(fresh.getData(), kind.version).size());
	}

	/**
	 * First a record ending at byte 4096; then a short record whose reserved FSPEC room plus items
	 * end at byte 4096, so it is taken and moved down by 'spare' bytes. The next one is refused.
	 */
	static void fillToTheLastByte(Kind kind) {
		CAtxBlock full = new CAtxBlock();
		int records = fill(full, 0, kind.record);
		assertEquals(-1, full.add(kind.record.apply(0)));
		assertEquals(records, decode(full.getData(), kind.version).size());
		CAtxBlock block = new CAtxBlock();
		records = fill(block, new CAtxBlock().add(kind.record.apply(0)) - 3 + kind.spare, kind.record);
		assertEquals(4096 - kind.spare, block.add(kind.record.apply(0)));
		assertEquals(-1, block.add(kind.record.apply(0)));
		assertEquals(records + 1, decode(block.getData(), kind.version).size());
	}
}
