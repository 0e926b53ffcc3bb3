/*
 * Checks I062/080 track status. One test sends ME, STP and a one-bit FPLT through a track round
 * trip. The other reuses one Ci062_080 object to read a long status and then a short one from the
 * same buffer.
 */
package atlj.categories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import atlj.categories.i062_vers_1_17.Ci062_080;

public class Ci062_080Test {

	@Test
	public void militaryEmergencyStpAndOneBitFplt() {
		Ci062track track = new Ci062track();
		track.geti062_080().setME((byte) 1);
		track.geti062_080().setSTP((byte) 1);
		// FPLT 2 is binary 10, and only one bit is kept, so the decoded FPLT is 0.
		track.geti062_080().setFPLT((byte) 2);
		Ci062track decoded = (Ci062track) TestBlocks.decode(TestBlocks.pack(track)).get(0);
		assertEquals(1, decoded.geti062_080().getME());
		assertEquals(0, decoded.geti062_080().getPFT());
		assertEquals(0, decoded.geti062_080().getFPLT());
		assertTrue(decoded.print(), decoded.print().contains("STP: 1"));
	}

	@Test
	public void reusedItemReadsOnlyTheOctetsOfTheNextStatus() {
		Ci062_080 longStatus = new Ci062_080();
		longStatus.setME((byte) 1);
		Ci062_080 shortStatus = new Ci062_080();
		shortStatus.setSPI((byte) 1);
		byte[] bytes = new byte[12];
		// SERIALIZE returns the count of octets written, so the short status starts at len in the
		// same buffer.
		int len = longStatus.SERIALIZE(bytes, 0, 12);
		shortStatus.SERIALIZE(bytes, len, 12);
		Ci062_080 reused = new Ci062_080();
		assertEquals(len, reused.UNSERIALIZE(bytes, 0, 12));
		// The reused object must read one octet for the short status and not carry on with
		// extension octets from the long one.
		assertEquals(1, reused.UNSERIALIZE(bytes, len, 12));
	}
}
