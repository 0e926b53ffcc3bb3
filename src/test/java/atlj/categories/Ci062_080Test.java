package atlj.categories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class Ci062_080Test {

	@Test
	public void militaryEmergencyStpAndOneBitFplt() {
		Ci062track track = new Ci062track();
		track.geti062_080().setME((byte) 1);
		track.geti062_080().setSTP((byte) 1);
		track.geti062_080().setFPLT((byte) 2);
		Ci062track decoded = (Ci062track) TestBlocks.decode(TestBlocks.pack(track)).get(0);
		assertEquals(1, decoded.geti062_080().getME());
		assertEquals(0, decoded.geti062_080().getPFT());
		assertEquals(0, decoded.geti062_080().getFPLT());
		assertTrue(decoded.print(), decoded.print().contains("STP: 1"));
	}
}
