/*
 * Packs radar video records and decodes them back. Tests check two records with different items in
 * one block, the hex print of I240/010, that a record cut short by the end of the stream makes the
 * decoder return null, and that a reserved expansion field put into a record is skipped on decode
 * and left out when it is packed again.
 */
package atlj.categories;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Vector;

import org.junit.Test;

public class Ci240RadarVideoTransmissionTest {

	/** A record with I240/010, I240/000 and I240/140 (second FSPEC octet). */
	private static Ci240RadarVideoTransmission source(int sic, int type, int tod) {
		Ci240RadarVideoTransmission record = new Ci240RadarVideoTransmission();
		record.geti240_010().setSAC((byte) 1);
		record.geti240_010().setSIC((byte) sic);
		record.geti240_000().settype((byte) type);
		record.geti240_140().setToD(tod);
		return record;
	}

	static Ci240RadarVideoTransmission first() {
		Ci240RadarVideoTransmission record = source(2, 1, 12800);
		record.geti240_030().setVideoSummary("SUMMARY");
		return record;
	}

	static Ci240RadarVideoTransmission second() {
		Ci240RadarVideoTransmission record = source(4, 2, 256);
		record.geti240_020().setvideoRecHeader(77);
		record.geti240_048().setRes((byte) 3);
		return record;
	}

	@Test
	public void twoRecordsInOneBlockDecodeWithTheirValuesAndText() {
		Vector<CAtxObject> records = TestBlocks.decode(TestBlocks.pack(first(), second()));
		assertEquals(2, records.size());
		Ci240RadarVideoTransmission one = (Ci240RadarVideoTransmission) records.get(0);
		Ci240RadarVideoTransmission two = (Ci240RadarVideoTransmission) records.get(1);
		assertEquals(2, one.geti240_010().getSIC());
		assertEquals("SUMMARY", one.geti240_030().getVideoSummary());
		assertEquals(12800, one.geti240_140().getToD());
		assertEquals(2, two.geti240_000().gettype());
		assertEquals(77, two.geti240_020().getvideoRecHeader());
		assertEquals(3, two.geti240_048().getRes());
		assertEquals(256, two.geti240_140().getToD());
		assertTrue(one.print().contains("    Stream meta data: SUMMARY"));
		// ToD 12800 prints as 100.000 s, so the time of day counts in 1/128 s.
		assertTrue(one.print().contains(String.format("    [s]: %8.3f", 100.0)));
		// The video record header 77 is printed in hex as 0x4d.
		assertTrue(two.print().contains(" i240/020 Video Record Header (0x4d)"));
	}

	@Test
	public void printShowsSacAndSic() {
		String text = source(0x2B, 1, 0).geti240_010().print();
		assertTrue(text.contains("    SAC: 0x01"));
		assertTrue(text.contains("    SIC: 0x2b"));
	}

	@Test
	public void timeOfDayCutByTheStreamEndFailsTheDecode() {
		byte[] bytes = TestBlocks.pack(source(2, 1, 12800));
		byte[] cut = Arrays.copyOf(bytes, bytes.length - 1);
		// Dropping the last octet and lowering the low length octet keeps the block length equal
		// to the shortened stream, so only the time of day is cut.
		cut[2]--;
		CAtxDecoder decoder = new CAtxDecoder();
		decoder.setAsterixStream(cut, cut.length);
		assertNull(decoder.getDecodedAsterixData());

		// a record that flags I240/052 but ends before its counter
		Ci240RadarVideoTransmission video = new Ci240RadarVideoTransmission();
		video.geti240_010().setSIC((byte) 2);
		video.geti240_052().setVideoBlockH(new byte[256]);
		cut = Arrays.copyOf(TestBlocks.pack(video), 7);
		// The block is cut to its first seven octets and its length set to 7, high octet 0 and low
		// octet 7, to match.
		cut[1] = 0;
		cut[2] = 7;
		decoder.setAsterixStream(cut, cut.length);
		assertNull(decoder.getDecodedAsterixData());
	}

	@Test
	public void reservedExpansionFieldIsSkippedAndNotWrittenBack() {
		byte[] plain = TestBlocks.pack(first(), second());
		int end = TestBlocks.pack(first()).length;
		// the first record flags REF in its second FSPEC octet and carries a two-octet REF field
		byte[] bytes = new byte[plain.length + 2];
		System.arraycopy(plain, 0, bytes, 0, end);
		System.arraycopy(plain, end, bytes, end + 2, plain.length - end);
		// The inserted field is two octets long: the length octet 2, then a zero octet left from
		// the new array.
		bytes[end] = 2;
		// The low length octet takes the two inserted octets.
		bytes[2] += 2;
		// Index 4 is the first record's second FSPEC octet, after three header octets and the
		// first FSPEC octet; 0x04 there flags REF.
		bytes[4] |= 0x04;
		Vector<CAtxObject> records = TestBlocks.decode(bytes);
		assertEquals(2, records.size());
		// The second record's time of day coming back as 256 shows the decoder stepped over
		// exactly the two REF octets.
		assertEquals(256, ((Ci240RadarVideoTransmission) records.get(1)).geti240_140().getToD());
		// Packing the decoded first record gives the same bytes as packing it before the REF was
		// added, so the REF is not written back.
		assertArrayEquals(TestBlocks.pack(first()), TestBlocks.pack(records.get(0)));
	}
}
