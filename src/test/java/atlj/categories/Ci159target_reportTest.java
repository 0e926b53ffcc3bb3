/*
 * Round-trips target reports built with items spread over four FSPEC octets. Two reports with
 * different source, time, address and Mode S data go into one block, and each is checked for its
 * values and for the lines print() writes. A second test flags an extension of I159/020 and checks
 * that the TST line does not appear twice.
 */
package atlj.categories;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import org.junit.Test;

public class Ci159target_reportTest {

	/** A report with 010, 140, 130 (two octets), then 220 and 161 (second octet) and 260 (fourth). */
	private static Ci159target_report report(int sac, int tod, int address, int mb) {
		Ci159target_report report = new Ci159target_report();
		report.geti159_010().setSAC((byte) sac);
		report.geti159_010().setSIC((byte) 4);
		report.geti159_140().setToD(tod);
		report.geti159_130().setSAM((byte) -20);
		report.geti159_130().setRC((byte) 3);
		report.geti159_220().setAircraftAddress(address);
		report.geti159_161().setTn((short) 321);
		report.geti159_260().setMBdata(new byte[] {1, 2, 3, 4, 5, 6, (byte) mb});
		return report;
	}

	@Test
	public void twoReportsInOneBlockDecodeToTheirValues() {
		Vector<CAtxObject> records = TestBlocks.decode(TestBlocks.pack(report(25, 460800, 0x4CA123, 7), report(26, 1280, 0x3C6586, 0x77)));
		assertEquals(2, records.size());
		// Each row holds SAC, time of day, aircraft address and the last MB data octet of one
		// report, in block order.
		int[][] expected = {{25, 460800, 0x4CA123, 7}, {26, 1280, 0x3C6586, 0x77}};
		for (int i = 0; i < 2; i++) {
			Ci159target_report decoded = (Ci159target_report) records.get(i);
			assertEquals(expected[i][0], decoded.geti159_010().getSAC());
			assertEquals(expected[i][1], decoded.geti159_140().getToD());
			assertEquals(-20, decoded.geti159_130().getSAM());
			assertEquals(3, decoded.geti159_130().getRC());
			assertEquals(expected[i][2], decoded.geti159_220().getAircraftAddress());
			assertEquals(321, decoded.geti159_161().getTn());
			assertArrayEquals(new byte[] {1, 2, 3, 4, 5, 6, (byte) expected[i][3]}, decoded.geti159_260().getMBdata());
			String text = decoded.print();
			// SAC is expected in upper-case hex with two digits, while the address and MB data are
			// expected in lower-case hex.
			assertTrue(text, text.contains(String.format("SAC: 0x%02X", expected[i][0])));
			assertTrue(text, text.contains(String.format("Aircraft Address: 0x%x", expected[i][2])));
			assertTrue(text, text.contains(String.format("MBdata: 0x010203040506%02x", expected[i][3])));
		}
	}

	@Test
	public void secondExtentOfI159_020IsPrintedOnce() {
		Ci159target_report report = report(25, 1, 2, 3);
		report.geti159_020().setME((byte) 1);
		String text = TestBlocks.roundTrip(report).print();
		assertTrue(text, text.contains("ME: (1) Military emergecy"));
		// Equal first and last indices mean TST is not printed twice in the text.
		assertEquals(text, text.indexOf("TST:"), text.lastIndexOf("TST:"));
	}
}
