/*
 * Round trips between CAtxBlock and CAtxDecoder. The helpers build small CAT048, CAT034 and CAT021
 * records, and each test packs them, decodes them and reads fields back. The tests cover the order
 * of mixed categories and a refused add that must leave no trace. They also cover the byte-array
 * constructors with and without DecodeSPOn, skipping a block of unknown category, and a stream cut
 * short. Errors are read through getError, which also serves as the assertion message.
 */
package atlj.categories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import org.junit.Test;

public class CAtxBlockDecoderTest {

	/**
	 * ToD is 1000 + sic so each record can be told apart after decoding; for example sic 4 gives
	 * the 1004 checked below.
	 */
	private static Ci048target target(int sic) {
		Ci048target report = new Ci048target();
		report.geti048_010().setSAC((byte) 25);
		report.geti048_010().setSIC((byte) sic);
		report.geti048_140().setToD(1000 + sic);
		return report;
	}

	private static Ci034service service(int sic) {
		Ci034service service = new Ci034service();
		service.geti034_010().setSAC((byte) 25);
		service.geti034_010().setSIC((byte) sic);
		service.geti034_000().setmsg_type((byte) 1);
		return service;
	}

	private static Ci021ADSB24 adsb() {
		Ci021ADSB24 report = new Ci021ADSB24();
		report.geti021_010().setSAC((byte) 25);
		report.geti021_010().setSIC((byte) 9);
		report.geti021_161().setTrackNum((short) 321);
		// The decoder needs the record to span the seven octets the FSPEC may take.
		report.geti021_080().setTargetAddress(0x4CA123);
		return report;
	}

	@Test
	public void mixedCategoriesDecodeInOrder() {
		// Four records of two categories, with the CAT034 record between CAT048 records, must come
		// back in the same order at the same indexes.
		Vector<CAtxObject> records = TestBlocks.decode(TestBlocks.pack(target(1), target(2), service(3), target(4)));
		assertEquals(4, records.size());
		assertEquals(2, ((Ci048target) records.get(1)).geti048_010().getSIC());
		assertEquals(3, ((Ci034service) records.get(2)).geti034_010().getSIC());
		assertEquals(1004, ((Ci048target) records.get(3)).geti048_140().getToD());
	}

	@Test
	public void failedAddOfNewCategoryLeavesNoOpenHeader() {
		CAtxBlock block = new CAtxBlock();
		block.add(target(1));
		// The size limit leaves only four bytes free, too few for the CAT034 record that starts a
		// new category, so add returns -1.
		block.setDataBlockSize(block.getUsedDataBlock() + 4);
		assertEquals(-1, block.add(service(2)));
		// Back at the full size the same record is taken, and decoding finds exactly two records,
		// so the refused add left no partial header behind.
		block.setDataBlockSize(block.getMaxDataBlockSize());
		assertTrue(block.add(service(2)) > 0);
		Vector<CAtxObject> records = TestBlocks.decode(block.getData());
		assertEquals(2, records.size());
		assertEquals(2, ((Ci034service) records.get(1)).geti034_010().getSIC());
	}

	@Test
	public void byteArrayConstructorsDecodeCat021AndReportErrors() {
		byte[] bytes = TestBlocks.pack(adsb());
		// Both constructors take the array and its length, and one also takes a DecodeSP setting;
		// each must yield the single CAT021 record with track number 321.
		CAtxDecoder[] decoders = { new CAtxDecoder(bytes, bytes.length),
				new CAtxDecoder(bytes, bytes.length, CAtxObject.DecodeSP_config.DecodeSPOn) };
		for (CAtxDecoder decoder : decoders) {
			Vector<CAtxObject> records = decoder.getDecodedAsterixData();
			assertEquals(decoder.getError(), 1, records.size());
			assertEquals(321, ((Ci021ADSB24) records.get(0)).geti021_161().getTrackNum());
		}
		// A length of 2 is shorter than a block header, so each constructor leaves
		// getDecodedAsterixData null and an error starting with the length-error text.
		for (CAtxDecoder decoder : new CAtxDecoder[] { new CAtxDecoder(bytes, 2),
				new CAtxDecoder(bytes, 2, CAtxObject.DecodeSP_config.DecodeSPOn) }) {
			assertNull(decoder.getDecodedAsterixData());
			assertTrue(decoder.getError(), decoder.getError().startsWith(">>> Decode Len Error"));
		}
	}

	@Test
	public void unknownCategoryBlockIsSkippedWhole() {
		byte[] first = TestBlocks.pack(target(1));
		// A CAT240-looking block header hidden in the data of an unknown CAT099 block.
		byte[] unknown = { 99, 0, 7, (byte) 240, 0, 4, 0 };
		byte[] last = TestBlocks.pack(service(2));
		// The stream is the CAT048 block, then the unknown block, then the CAT034 block, so the
		// records must be those of the first and last blocks only.
		byte[] stream = new byte[first.length + unknown.length + last.length];
		System.arraycopy(first, 0, stream, 0, first.length);
		System.arraycopy(unknown, 0, stream, first.length, unknown.length);
		System.arraycopy(last, 0, stream, first.length + unknown.length, last.length);
		Vector<CAtxObject> records = TestBlocks.decode(stream);
		assertEquals(2, records.size());
		assertTrue(records.get(0) instanceof Ci048target);
		assertTrue(records.get(1) instanceof Ci034service);
	}

	@Test
	public void truncatedStreamReturnsNullWithMessage() {
		byte[] bytes = TestBlocks.pack(target(1));
		CAtxDecoder decoder = new CAtxDecoder();
		// The stream length is one byte less than the block's own length field, so decoding fails
		// with null.
		decoder.setAsterixStream(bytes, bytes.length - 1);
		assertNull(decoder.getDecodedAsterixData());
		assertTrue(decoder.getError(), decoder.getError().contains("Greater of  AsterixStreamlength"));
		// The message must not contain the text "null" anywhere.
		assertFalse(decoder.getError().contains("null"));
	}
}
