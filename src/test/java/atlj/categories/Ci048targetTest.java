/*
 * Checks category 048 Ci048target reports. The cases are the values and scaled printouts of
 * several items, positions surviving two round trips, two reports in one block and a Doppler list.
 * Others cover clear dropping SP, cut records refused by the decoder without an exception, and REF
 * printing PIN in decimal. Tests build reports through item setters, pack them with TestBlocks and
 * read back the decoded values or the printed text.
 */
package atlj.categories;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import org.junit.Test;

import atlj.categories.i048_vers_1_21.Ci048_120_fixed_2;
import atlj.categories.i048_vers_1_21.Ci048_250_Mode_S_MB;

public class Ci048targetTest {

	@Test
	public void recordWithSeveralItemsDecodesToTheValuesSet() {
		Ci048target report = new Ci048target();
		report.geti048_010().setSAC((byte) 25);
		report.geti048_010().setSIC((byte) 7);
		report.geti048_140().setToD(460800);
		// Printed scaled below: 12800 / 256 = 50 NM, 16384 * 360 / 65536 = 90 degrees, and APD 32
		// * 360 / 16384 = 0.703125 degrees.
		report.geti048_040().setRHO((short) 12800);
		report.geti048_040().setTHETA((short) 16384);
		report.geti048_070().setmode_3A((short) 01234);
		report.geti048_090().setFlightLevel((short) 1400);
		report.geti048_220().setAircraftAddress(0x4CA123);
		report.geti048_130().setAPD((byte) 32);
		Vector<CAtxObject> records = TestBlocks.decode(TestBlocks.pack(report));

		assertEquals(1, records.size());
		Ci048target decoded = (Ci048target) records.get(0);
		assertEquals(25, decoded.geti048_010().getSAC());
		assertEquals(7, decoded.geti048_010().getSIC());
		assertEquals(460800, decoded.geti048_140().getToD());
		assertEquals(12800, decoded.geti048_040().getRHO());
		assertEquals(16384, decoded.geti048_040().getTHETA());
		assertEquals(01234, decoded.geti048_070().getmode_3A());
		assertEquals(1400, decoded.geti048_090().getFlightLevel());
		assertEquals(0x4CA123, decoded.geti048_220().getAircraftAddress());
		TestBlocks.assertContains(decoded.print(), "RHO [NM]: (50.00000000)", "THETA [deg]: (90.00000000)",
				"APD[deg]: (0.703125)");
	}

	@Test
	public void decodedPositionsAreEncodedAgain() {
		Ci048target report = new Ci048target();
		report.geti048_010().setSAC((byte) 1);
		report.geti048_040().setRHO((short) 12800);
		report.geti048_042().setX((short) -200);

		// Two round trips show that a decoded report keeps everything it needs to be encoded
		// again, including the negative X.
		Ci048target again = TestBlocks.roundTrip(TestBlocks.roundTrip(report));
		assertEquals(12800, again.geti048_040().getRHO());
		assertEquals(-200, again.geti048_042().getX());
	}

	/** 010, 140 and 070: a one-octet FSPEC. */
	static Ci048target first() {
		Ci048target report = new Ci048target();
		// 0xFF and 0xFE have the high bit set, so any sign extension would show in the values and
		// in the hex print.
		report.geti048_010().setSAC((byte) 0xFF);
		report.geti048_010().setSIC((byte) 0xFE);
		// 0xFFFFFF and 07777 are the largest values of a 24-bit time and of four octal Mode 3/A
		// digits.
		report.geti048_140().setToD(0xFFFFFF);
		report.geti048_070().setmode_3A((short) 07777);
		return report;
	}

	/** 220 and 250 of the second FSPEC octet and 055 of the fourth, without 010. */
	static Ci048target second() {
		Ci048target report = new Ci048target();
		report.geti048_220().setAircraftAddress(0x4CA123);
		Ci048_250_Mode_S_MB mb = new Ci048_250_Mode_S_MB();
		mb.setBDS1((byte) 4);
		report.geti048_250().set(mb);
		report.geti048_055().setMode1((byte) 0x15);
		return report;
	}

	@Test
	public void twoReportsInOneBlockDecodeWithTheirValues() {
		// The second report decodes only if the length of the first was read right.
		Vector<CAtxObject> records = TestBlocks.decode(TestBlocks.pack(first(), second()));

		assertEquals(2, records.size());
		Ci048target one = (Ci048target) records.get(0);
		Ci048target two = (Ci048target) records.get(1);
		assertEquals((byte) 0xFE, one.geti048_010().getSIC());
		assertEquals(0xFFFFFF, one.geti048_140().getToD());
		assertEquals(07777, one.geti048_070().getmode_3A());
		assertTrue(one.print().contains("    SAC: 0xFF   SIC: 0xFE"));
		assertEquals(0x4CA123, two.geti048_220().getAircraftAddress());
		assertEquals(4, two.geti048_250().get(0).getBDS1());
		assertEquals(0x15, two.geti048_055().getMode1());
		assertTrue(two.print().contains("    Aircraft Address: 0x4ca123 "));
		assertTrue(two.print().contains("    0100 .... = BDS1: 4"));
		// MB data was never set, so its seven octets print as zeros.
		assertTrue(two.print().contains("    MB DATA: 0x00000000000000"));
	}

	@Test
	public void dopplerListWithoutCalibrationIsSentWithItsPresenceOctet() {
		Ci048target report = new Ci048target();
		report.geti048_010().setSAC((byte) 1);
		// Only DOP, AMB and FRQ are given, with no calibration, and the decoded entry must keep
		// the negative AMB.
		report.geti048_120().set(new Ci048_120_fixed_2((short) 300, (short) -2, (short) 1000));

		Ci048target decoded = (Ci048target) TestBlocks.decode(TestBlocks.pack(report)).get(0);
		Ci048_120_fixed_2 entry = decoded.geti048_120().get(0);
		assertEquals(300, entry.getDOP());
		assertEquals(-2, entry.getAMB());
		assertEquals(1000, entry.getFRQ());
	}

	@Test
	public void clearDropsTheSpecialPurposeField() {
		Ci048target report = new Ci048target();
		report.geti048_SP_ModeS().setPPD((short) 100);
		Ci048target decoded = (Ci048target) TestBlocks.decode(TestBlocks.pack(report)).get(0);
		// clear on a decoded report must drop the SP read from the bytes, so it packs like a fresh
		// report with the same SAC.
		decoded.clear();
		decoded.geti048_010().setSAC((byte) 1);
		Ci048target fresh = new Ci048target();
		fresh.geti048_010().setSAC((byte) 1);

		assertArrayEquals(TestBlocks.pack(fresh), TestBlocks.pack(decoded));
	}

	@Test
	public void cutRecordsAreRefusedWithoutThrowing() {
		Ci048target withMB = new Ci048target();
		withMB.geti048_250().set(new Ci048_250_Mode_S_MB());
		Ci048target withPosition = new Ci048target();
		withPosition.geti048_REF().setPIN((short) 1);
		withPosition.geti048_REF().setLatitude(-1);
		Ci048target withSP = new Ci048target();
		withSP.geti048_SP_ModeS().setPPD((short) 100);
		// the last MB byte, two of the three longitude or latitude bytes, the whole SP
		Object[][] cuts = { { withMB, 1 }, { withPosition, 1 }, { withPosition, 4 }, { withSP, 6 } };
		// For each case, the given count of bytes is cut off the end of the packed block.
		for (Object[] cut : cuts) {
			byte[] bytes = TestBlocks.pack((Ci048target) cut[0]);
			int length = bytes.length - (Integer) cut[1];
			// Writes the shortened length into the low octet of the block length and leaves the
			// high octet as packed, so the header claims the cut size.
			bytes[2] = (byte) length;
			CAtxDecoder decoder = new CAtxDecoder();
			decoder.setAsterixStream(bytes, length);
			// A null result means the decoder refused the block. An exception would fail the test
			// instead.
			assertNull(decoder.getDecodedAsterixData());
		}
	}

	@Test
	public void referencePrintsThePinInDecimal() {
		Ci048target report = new Ci048target();
		report.geti048_REF().setPIN((short) 1234);

		// 1234 must appear in decimal, followed by a line separator.
		assertTrue(report.print().contains("       PIN= 1234" + System.lineSeparator()));
	}
}
