package atlj.categories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import atlj.hmi_asterix_decoder.CAtxDecodedData;
import atlj.hmi_asterix_decoder.HMIDecoder;

/** Packs records with CAtxBlock and decodes the bytes with CAtxDecoder, as the tests need. */
public final class TestBlocks {

	private TestBlocks() {
	}

	/** The bytes of one block holding the records; fails the test if a record is refused. */
	public static byte[] pack(CAtxObject... records) {
		CAtxBlock block = new CAtxBlock();
		for (CAtxObject record : records) {
			assertEquals("add refused: " + block.getsErrorType(), true, block.add(record) > 0);
		}
		return block.getData();
	}

	/** The records decoded from the bytes with a decoder made by the no-argument constructor. */
	public static Vector<CAtxObject> decode(byte[] bytes) {
		CAtxDecoder decoder = new CAtxDecoder();
		decoder.setAsterixStream(bytes, bytes.length);
		Vector<CAtxObject> records = decoder.getDecodedAsterixData();
		assertNotNull("decode failed: " + decoder.getError(), records);
		return records;
	}

	/** The one record decoded from a block holding only this record. */
	@SuppressWarnings("unchecked")
	public static <T extends CAtxObject> T roundTrip(T record) {
		Vector<CAtxObject> records = decode(pack(record));
		assertEquals(1, records.size());
		return (T) records.get(0);
	}

	/** The one display object that the decoder makes of a block holding the record. */
	public static CAtxDecodedData decodeOne(HMIDecoder decoder, CAtxObject record) throws Exception {
		byte[] bytes = pack(record);
		Vector<CAtxDecodedData> items = decoder.getHMIDecodedData(bytes, bytes.length);
		assertEquals(decoder.getError(), 1, items.size());
		return items.get(0);
	}

	/** Fails unless the text holds every one of the lines. */
	public static void assertContains(String text, String... lines) {
		for (String line : lines) {
			assertTrue(line + " missing in " + text, text.contains(line));
		}
	}
}
