package atlj.categories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.util.Vector;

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
}
