/*
 * Tests for the category 010 surface movement class. They round-trip records through TestBlocks,
 * check print() output and the item I010/170 octet chain, and follow the SP field through clear(),
 * print() and raw decoding. They also check that an oversized SP is refused against a block's
 * limit and that 130 entries of I010/280 survive a round trip.
 */
package atlj.categories;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import org.junit.Test;

public class Ci010MonosensorSurfaceMovementDataTest {

	private static Ci010MonosensorSurfaceMovementData withSp() {
		Ci010MonosensorSurfaceMovementData r = new Ci010MonosensorSurfaceMovementData();
		r.geti010_010().setSIC((byte) 10);
		// The SP field is filled through getSP(), not through raw bytes.
		r.getSP().setXdop((byte) 9);
		return r;
	}

	/** Items of the first, second and fourth FSPEC octets in two records of one block. */
	@Test
	public void twoRecordsRoundTrip() {
		Ci010MonosensorSurfaceMovementData a = new Ci010MonosensorSurfaceMovementData();
		a.geti010_010().setSAC((byte) 20);
		a.geti010_000().setMessageType((byte) 1);
		a.geti010_140().setToD(460800);
		a.geti010_161().setTn((short) 321);
		// RHO 37040 is expected to print as 20 NM (37040 / 1852). THETA 0xC000 is expected as 270
		// degrees (49152 / 65536 of 360).
		a.geti010_040().setRHO((short) 37040);
		a.geti010_040().setTHETA((short) 0xC000);
		Ci010MonosensorSurfaceMovementData b = new Ci010MonosensorSurfaceMovementData();
		b.geti010_010().setSIC((byte) 5);
		// print() shows the address in lowercase hex.
		b.geti010_220().setTargetAddress(0x3C6A9F);
		b.geti010_280().add((byte) 3, (byte) -4);
		Vector<CAtxObject> records = TestBlocks.decode(TestBlocks.pack(a, b));
		assertEquals(2, records.size());
		Ci010MonosensorSurfaceMovementData da = (Ci010MonosensorSurfaceMovementData) records.get(0);
		Ci010MonosensorSurfaceMovementData db = (Ci010MonosensorSurfaceMovementData) records.get(1);
		assertEquals(20, da.geti010_010().getSAC());
		assertEquals(460800, da.geti010_140().getToD());
		assertEquals(321, da.geti010_161().getTn());
		assertEquals(5, db.geti010_010().getSIC());
		assertEquals(0x3C6A9F, db.geti010_220().getTargetAddress());
		assertEquals(-4, db.geti010_280().get((short) 0).getDtheta());
		assertTrue(da.print(), da.print().contains("[s]: 3600.00000") && da.print().contains("Track Number: 321"));
		TestBlocks.assertContains(da.print(), "RHO   [NM] : (20.00000000)", "THETA [deg]: (270.00000000)");
		assertTrue(db.print(), db.print().contains("Target Address: 0x3c6a9f") && db.print().contains("dtheta -4"));
	}

	@Test
	public void decodedTrackStatusIsPrintedAndEncodedAgain() {
		Ci010MonosensorSurfaceMovementData r = new Ci010MonosensorSurfaceMovementData();
		r.geti010_010().setSIC((byte) 1);
		// CST 2 is expected to print as predictable extrapolation in a masked area.
		r.geti010_170().setCST((byte) 2);
		byte[] bytes = TestBlocks.pack(r);
		Ci010MonosensorSurfaceMovementData d = (Ci010MonosensorSurfaceMovementData) TestBlocks.decode(bytes).get(0);
		assertTrue(d.print(), d.print().contains("Predictable extrapolation in masked area"));
		// The decoded record must pack to the very bytes it came from.
		assertArrayEquals(bytes, TestBlocks.pack(d));
		// A chain of four octets is read whole and written back as the three the item holds.
		byte[] out = new byte[4];
		// All four octets are consumed, so the return value is 4.
		assertEquals(4, d.geti010_170().UNSERIALIZE(new byte[] {1, 1, (byte) 0x81, 0}, 0, 4));
		// Only three octets are written back, and the third loses its FX bit: 0x81 becomes 0x80.
		// The fourth octet of out stays 0 from initialisation.
		assertEquals(3, d.geti010_170().SERIALIZE(out, 0, 4));
		assertArrayEquals(new byte[] {1, 1, (byte) 0x80, 0}, out);
	}

	/** clear() drops the SP, print() shows it, and under DecodeSPRaw it is held by geti010_SP_RAW(). */
	@Test
	public void specialPurposeFieldIsClearedPrintedAndKeptRaw() {
		Ci010MonosensorSurfaceMovementData r = withSp();
		byte[] bytes = TestBlocks.pack(r);
		assertTrue(TestBlocks.roundTrip(r).print().contains("Xdop: 9"));
		CAtxDecoder decoder = new CAtxDecoder();
		decoder.setAsterixStream(bytes, bytes.length, CAtxObject.DecodeSP_config.DecodeSPRaw);
		Ci010MonosensorSurfaceMovementData raw = (Ci010MonosensorSurfaceMovementData) decoder.getDecodedAsterixData().get(0);
		// The Xdop value 9 is expected at offset 10 of the raw SP bytes.
		assertEquals(9, raw.geti010_SP_RAW().getSP_RAW()[10]);
		r.clear();
		r.geti010_010().setSIC((byte) 10);
		// After clear(), only I010/010 is left: a 3-octet header, one FSPEC octet and two data
		// octets make 6.
		assertEquals(6, TestBlocks.pack(r).length);
	}

	/** The 18-octet SP is refused when it does not fit the block, whether encoding or decoding. */
	@Test
	public void specialPurposeFieldKeepsToTheBlockLimit() {
		// 25 bytes cannot hold this record with its SP, so add returns -1 instead of writing past
		// the limit.
		assertEquals(-1, new CAtxBlock(25).add(withSp()));
		assertNull(Cat004To018BlocksTest.decodeCut(TestBlocks.pack(withSp())));
	}

	@Test
	public void fodCharacterisationWith130Entries() {
		Ci010MonosensorSurfaceMovementData r = new Ci010MonosensorSurfaceMovementData();
		// Entries beyond 127 test that the repetition count is not treated as a signed byte.
		for (int i = 0; i < 130; i++)
			r.geti010_280().add((byte) i, (byte) 1);
		Ci010MonosensorSurfaceMovementData d = TestBlocks.roundTrip(r);
		assertEquals(130, d.geti010_280().size());
		// Entry 129 was given drho (byte) 129, which is -127.
		assertEquals(-127, d.geti010_280().get((short) 129).getDrho());
	}
}
