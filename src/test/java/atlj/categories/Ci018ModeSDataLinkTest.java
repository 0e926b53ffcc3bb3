/*
 * Tests for the category 018 Mode S data link class. Records are packed into blocks, decoded back
 * and compared field by field. The tests also check the exact bytes of a minimal record and that
 * print() contains no "null". Two tests use decodeCut to check that items cut off at a block's end
 * are refused.
 */
package atlj.categories;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import org.junit.Test;

public class Ci018ModeSDataLinkTest {

	private static Ci018ModeSDataLink decoded(Vector<CAtxObject> records, int index) {
		return (Ci018ModeSDataLink) records.get(index);
	}

	/** Items of the first, second, fourth and fifth FSPEC octets in two records of one block. */
	@Test
	public void twoRecordsRoundTrip() {
		Ci018ModeSDataLink a = new Ci018ModeSDataLink();
		a.geti018_036().setSAC((byte) 7);
		a.geti018_036().setSIC((byte) 9);
		a.geti018_000().setMessageType((byte) 3);
		a.geti018_028().setGICBPeriodicity(300);
		a.geti018_021().setPower((byte) 5);
		// 70000 does not fit in 16 bits, so the coverage value must keep more than two octets.
		a.geti018_021().setCoverage(70000L);
		// 0xC000 is expected to print as 270 degrees.
		a.geti018_014().setTHETA((short) 0xC000);
		Ci018ModeSDataLink b = new Ci018ModeSDataLink();
		b.geti018_036().setSAC((byte) 1);
		b.geti018_018().setPR((byte) 4);
		b.geti018_027().setBdsCode((byte) 0x40);
		b.geti018_013().setCQFMethod((short) 12);
		byte[] bytes = TestBlocks.pack(a, b);
		Ci018ModeSDataLink sourceOnly = new Ci018ModeSDataLink();
		sourceOnly.geti018_036().setSAC((byte) 1);
		// The expected bytes are category 18, length 0, 6 (six octets), the single FSPEC octet
		// 0x80 for I018/036, then SAC 1 and SIC 0.
		assertArrayEquals(new byte[] { 18, 0, 6, (byte) 0x80, 1, 0 }, TestBlocks.pack(sourceOnly));
		Vector<CAtxObject> records = TestBlocks.decode(bytes);
		assertEquals(2, records.size());
		Ci018ModeSDataLink da = decoded(records, 0), db = decoded(records, 1);
		assertEquals(9, da.geti018_036().getSIC());
		assertEquals(3, da.geti018_000().getMessageType());
		assertEquals(300, da.geti018_028().getGICBPeriodicity());
		assertEquals(5, da.geti018_021().getPower());
		assertEquals(70000L, da.geti018_021().getCoverage());
		assertEquals(1, db.geti018_036().getSAC());
		assertEquals(4, db.geti018_018().getPR());
		assertEquals(0x40, db.geti018_027().getBdsCode());
		assertEquals(12, db.geti018_013().getCQFMethod());
		assertTrue(da.print(), da.print().contains("GICB Extraction Periodicity") && da.print().contains("Coverage: 70000"));
		assertTrue(db.print(), db.print().contains("BDS Code: 64") && db.print().contains("CQF Calculation Method"));
		assertFalse(da.print(), da.print().contains("null"));
		TestBlocks.assertContains(da.print(), "THETA [deg]: (270.00000000)");
		// Even a record with no items must print without "null".
		assertFalse(new Ci018ModeSDataLink().print().contains("null"));
	}

	/** I018/027 is one octet; cut off at the end of a block it is refused instead of read past the block. */
	@Test
	public void cutBdsCodeIsRefused() {
		Ci018ModeSDataLink r = new Ci018ModeSDataLink();
		r.geti018_027().setBdsCode((byte) 0x40);
		assertNull(Cat004To018BlocksTest.decodeCut(TestBlocks.pack(r)));
	}

	/** I018/019 takes 1 + REP octets; its last octet cut off, it is refused. */
	@Test
	public void cutModeSPacketIsRefused() {
		Ci018ModeSDataLink r = new Ci018ModeSDataLink();
		// Three packet bytes give REP 3, so the item takes four octets.
		r.geti018_019().set(new byte[] { 1, 2, 3 });
		byte[] bytes = TestBlocks.pack(r);
		// The uncut block must still decode all three packet bytes before the cut version is
		// tried.
		assertEquals(3, ((Ci018ModeSDataLink) TestBlocks.decode(bytes).get(0)).geti018_019().getModeSPacket()[2]);
		assertNull(Cat004To018BlocksTest.decodeCut(bytes));
	}

	@Test
	public void broadcastDurationIsUnsigned() {
		Ci018ModeSDataLink r = new Ci018ModeSDataLink();
		// 200 is above 127, so a signed read of the octet would give -56.
		r.geti018_021().setDuration((short) 200);
		Ci018ModeSDataLink d = decoded(TestBlocks.decode(TestBlocks.pack(r)), 0);
		assertEquals(200, d.geti018_021().getDuration());
	}

	@Test
	public void aircraftIdentityPrintsCharacters() {
		Ci018ModeSDataLink r = new Ci018ModeSDataLink();
		// These letters encode the same in any common default charset.
		r.geti018_031().settargetID("ABCCBA".getBytes());
		String text = decoded(TestBlocks.decode(TestBlocks.pack(r)), 0).print();
		assertTrue(text, text.contains("Aircraft Identification: (ABCCBA)"));
	}
}
