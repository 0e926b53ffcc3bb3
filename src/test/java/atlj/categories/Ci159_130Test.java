/*
 * Checks that I159/130 holding SRL and SAM is read to its right length, so the aircraft address of
 * I159/220 after it decodes unchanged.
 */
package atlj.categories;

import static org.junit.Assert.assertEquals;

import java.util.Vector;

import org.junit.Test;

public class Ci159_130Test {

	@Test
	public void oneOctetPlotCharacteristicsAreFollowedByTheNextItem() {
		Ci159target_report report = new Ci159target_report();
		report.geti159_010().setSAC((byte) 25);
		report.geti159_130().setSRL((byte) 64);
		report.geti159_130().setSAM((byte) -20);
		report.geti159_220().setAircraftAddress(0x4CA123);
		byte[] bytes = TestBlocks.pack(report);
		// Three octets of block header, two of FSPEC, two for I159/010, three for I159/130 and
		// three for the address of I159/220.
		assertEquals(3 + 2 + 2 + 3 + 3, bytes.length);
		Vector<CAtxObject> records = TestBlocks.decode(bytes);
		Ci159target_report decoded = (Ci159target_report) records.get(0);
		assertEquals(64, decoded.geti159_130().getSRL());
		assertEquals(-20, decoded.geti159_130().getSAM());
		assertEquals(0x4CA123, decoded.geti159_220().getAircraftAddress());
	}
}
