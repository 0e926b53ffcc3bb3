/*
 * Checks that a block reused after clear gets fresh I062/110 bytes. A second track with GA 0 and
 * X5 0 must decode to zeros, not to the first track's 0x0123 and 1.
 */
package atlj.categories;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class Ci062_110Test {

	private static Ci062track track(int ga, int x5) {
		Ci062track track = new Ci062track();
		track.geti062_010().setSAC((byte) 1);
		track.geti062_110().setGA((short) ga);
		track.geti062_110().setX5((byte) x5);
		return track;
	}

	@Test
	public void altitudeAndXPulsesOverwriteOldBlockBytes() {
		CAtxBlock block = new CAtxBlock();
		block.add(track(0x0123, 1));
		block.clear();
		// The zero values must still be written, or the decoder would read the bytes left by the
		// first track.
		block.add(track(0, 0));
		Ci062track decoded = (Ci062track) TestBlocks.decode(block.getData()).get(0);
		assertEquals(0, decoded.geti062_110().getGA());
		assertEquals(0, decoded.geti062_110().getX5());
	}
}
