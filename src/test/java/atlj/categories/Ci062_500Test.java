/*
 * Checks that I062/500 is not printed while unset, and that clear removes a set APC_X so the
 * cleared track packs like a fresh one.
 */
package atlj.categories;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

public class Ci062_500Test {

	@Test
	public void absentAccuraciesAreNeitherPrintedNorSentAfterClear() {
		Ci062track fresh = new Ci062track();
		fresh.geti062_010().setSAC((byte) 9);
		assertFalse(fresh.print().contains("I062/500"));

		Ci062track cleared = new Ci062track();
		cleared.geti062_500().setAPC_X((short) 100);
		// After clear only SAC is set again, so any 500 bytes still sent would make the two arrays
		// differ.
		cleared.clear();
		cleared.geti062_010().setSAC((byte) 9);
		assertArrayEquals(TestBlocks.pack(fresh), TestBlocks.pack(cleared));
	}
}
