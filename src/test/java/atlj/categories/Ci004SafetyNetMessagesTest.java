/*
 * Tests for the category 004 safety-net message class. They build records through the item
 * getters, send them through TestBlocks pack and decode (or through a CAtxDecoder directly), and
 * check the decoded values. They also check that items read from hand-made octets, such as empty
 * repetitions or FX bits set in odd places, still encode into a decodable block.
 */
package atlj.categories;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import org.junit.Test;

public class Ci004SafetyNetMessagesTest {

	/** Items of the first and second FSPEC octets in two records of one block. */
	@Test
	public void twoRecordsRoundTrip() {
		Ci004SafetyNetMessages a = new Ci004SafetyNetMessages();
		a.geti004_010().setSAC((byte) 25);
		a.geti004_010().setSIC((byte) 3);
		a.geti004_000().setMessageType((byte) 7);
		// 0x123456 needs all three octets of the time field, so a value that dropped its high
		// octet would fail the assertion.
		a.geti004_020().setToM(0x123456);
		a.geti004_030().setTrkN((short) 0x1234);
		Ci004SafetyNetMessages b = new Ci004SafetyNetMessages();
		b.geti004_010().setSIC((byte) 4);
		b.geti004_000().setMessageType((byte) 4);
		b.geti004_060().setSTCA((byte) 1);
		b.geti004_030().setTrkN((short) 42);
		// Both records share one block. The second sets SIC without SAC, so its I004/010 still
		// goes out.
		Vector<CAtxObject> records = TestBlocks.decode(TestBlocks.pack(a, b));
		assertEquals(2, records.size());
		Ci004SafetyNetMessages da = (Ci004SafetyNetMessages) records.get(0);
		Ci004SafetyNetMessages db = (Ci004SafetyNetMessages) records.get(1);
		assertEquals(25, da.geti004_010().getSAC());
		assertEquals(0x123456, da.geti004_020().getToM());
		assertEquals(0x1234, da.geti004_030().getTrkN());
		assertEquals(4, db.geti004_010().getSIC());
		assertEquals(1, db.geti004_060().getSTCA());
		assertEquals(42, db.geti004_030().getTrkN());
		// Message type 7 of the first record is expected to print as a short term conflict alert.
		// Type 4 of the second is expected to print as a minimum safe altitude warning.
		assertTrue(da.print(), da.print().contains("Short Term Conflict Alert") && da.print().contains("Track Number: 0x1234"));
		assertTrue(db.print(), db.print().contains("Minimum Safe Altitude Warning") && db.print().contains("STCA: 1"));
	}

	/** I004/120 with all three CN octets followed by a CC octet whose last bit is set. */
	@Test
	public void conflictCharacteristicsWithThreeCnOctetsAndCc() {
		Ci004SafetyNetMessages r = new Ci004SafetyNetMessages();
		r.geti004_120().setHAM_RD((byte) 1);
		r.geti004_120().setTableId((byte) 3);
		r.geti004_120().setCS((byte) 1);
		// roundTrip returns the decoded record already typed, so no cast is needed.
		Ci004SafetyNetMessages d = TestBlocks.roundTrip(r);
		assertEquals(1, d.geti004_120().getHAM_RD());
		assertEquals(3, d.geti004_120().getTableId());
		assertEquals(1, d.geti004_120().getCS());
	}

	@Test
	public void setApmAloneEncodesTheSecondOctet() {
		Ci004SafetyNetMessages r = new Ci004SafetyNetMessages();
		// APM is the only field set, so I004/060 must still be written up to the octet that holds
		// it. Otherwise the decoded APM would be 0.
		r.geti004_060().setAPM((byte) 1);
		assertEquals(1, TestBlocks.roundTrip(r).geti004_060().getAPM());
	}

	@Test
	public void spIsReadAsRawBytesUnderDecodeSPRaw() {
		Ci004SafetyNetMessages r = new Ci004SafetyNetMessages();
		r.geti004_010().setSIC((byte) 4);
		r.geti004_SP_RAW().setSP_RAW(new byte[] {3, 0x11, 0x22});
		byte[] bytes = TestBlocks.pack(r);
		CAtxDecoder decoder = new CAtxDecoder();
		// Under DecodeSPRaw the SP field is kept as bytes. The leading 3 equals the field's total
		// length of three octets.
		decoder.setAsterixStream(bytes, bytes.length, CAtxObject.DecodeSP_config.DecodeSPRaw);
		Ci004SafetyNetMessages d = (Ci004SafetyNetMessages) decoder.getDecodedAsterixData().get(0);
		assertArrayEquals(new byte[] {3, 0x11, 0x22}, d.geti004_SP_RAW().getSP_RAW());
	}

	/** I004/015 and I004/110 decoded from a repetition count of 0 are encoded again. */
	@Test
	public void emptyRepetitiveItemsReEncode() {
		Ci004SafetyNetMessages r = new Ci004SafetyNetMessages();
		r.geti004_010().setSIC((byte) 4);
		// A single zero octet is a repetition count of 0. The item is therefore present but has no
		// entries.
		r.geti004_015().UNSERIALIZE(new byte[] {0}, 0, 1);
		r.geti004_110().UNSERIALIZE(new byte[] {0}, 0, 1);
		// Only SIC is checked. The round trip must get through both empty items and still reach
		// the record's other values.
		assertEquals(4, TestBlocks.roundTrip(r).geti004_010().getSIC());
	}

	/** The last octet of I004/060 and of the CN subfield of I004/120 read with FX set, then encoded. */
	@Test
	public void lastOctetsReadWithFxSetAreWrittenWithoutIt() {
		Ci004SafetyNetMessages r = new Ci004SafetyNetMessages();
		// I004/030 and I004/035 are set after each hand-read item. Their decoded values show that
		// the octets following I004/060 and I004/120 are read from the right place.
		r.geti004_060().UNSERIALIZE(new byte[] {3, 1, 1, 1, 1, 0}, 0, 6);
		r.geti004_030().setTrkN((short) 42);
		r.geti004_120().UNSERIALIZE(new byte[] {(byte) 0x80, 1, 1, 1, 0}, 0, 5);
		r.geti004_035().setTrkN((short) 77);
		Ci004SafetyNetMessages d = TestBlocks.roundTrip(r);
		assertEquals(42, d.geti004_030().getTrkN());
		assertEquals(77, d.geti004_035().getTrkN());
	}
}
