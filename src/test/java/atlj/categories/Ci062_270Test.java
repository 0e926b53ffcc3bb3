/*
 * Checks that the I062/270 LENGTH, ORIENTATION and WIDTH values survive a round trip within their
 * seven bits.
 */
package atlj.categories;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class Ci062_270Test {

	@Test
	public void sizeAndOrientationKeepSevenBits() {
		Ci062track track = new Ci062track();
		track.geti062_270().setLENGTH((byte) 70);
		track.geti062_270().setORIENTATION((byte) 100);
		// 127 is the largest seven-bit value, so WIDTH tests the top of the range.
		track.geti062_270().setWIDTH((byte) 127);
		Ci062track decoded = (Ci062track) TestBlocks.decode(TestBlocks.pack(track)).get(0);
		assertEquals(70, decoded.geti062_270().getLENGTH());
		assertEquals(100, decoded.geti062_270().getORIENTATION());
		assertEquals(127, decoded.geti062_270().getWIDTH());
	}
}
