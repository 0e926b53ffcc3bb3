/*
 * Checks that the decoded print of a track shows each age set in I062/290: TRK, SSR and MLT.
 */
package atlj.categories;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class Ci062_290Test {

	@Test
	public void everyPresentAgeIsPrinted() {
		Ci062track track = new Ci062track();
		track.geti062_290().setTRK((byte) 4);
		track.geti062_290().setSSR((byte) 8);
		track.geti062_290().setMLT((byte) 12);
		// The ages are read back from the printed text of the decoded track, not from its getters.
		String text = ((Ci062track) TestBlocks.decode(TestBlocks.pack(track)).get(0)).print();
		assertTrue(text, text.contains("Track Age: 4"));
		assertTrue(text, text.contains("SSR Age: 8"));
		assertTrue(text, text.contains("MLT Age: 12"));
	}
}
