/*
 * Checks two helpers of Constants. The block validity check accepts a packed category 048 block
 * and rejects it with one byte cut off, setting its error text. Packing a callsign with
 * string2targetID and unpacking it with targetID2string must give back the same eight characters.
 */
package atlj.utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.Test;

import atlj.categories.Ci048target;
import atlj.categories.TestBlocks;

public class ConstantsTest {

	@Test
	public void messageValidityAcceptsABlockAndRejectsACutOne() {
		Ci048target report = new Ci048target();
		report.geti048_010().setSAC((byte) 25);
		report.geti048_010().setSIC((byte) 7);
		// The same report is packed twice into one block.
		byte[] block = TestBlocks.pack(report, report);
		// The validator's own error text is the failure message, so a rejection shows its reason.
		assertTrue(Constants.MessageValidityError, Constants.CheckAsterixMessageValidity(block, block.length));

		// Dropping the last byte makes the block's internal length disagree with the length passed
		// in.
		byte[] cut = Arrays.copyOf(block, block.length - 1);
		assertFalse(Constants.CheckAsterixMessageValidity(cut, cut.length));
		assertEquals("the internal length of the message is different from len parameter received", Constants.MessageValidityError);
	}

	@Test
	public void stringToTargetIdReturnsThePackedCharacters() {
		String packed = Constants.string2targetID("ABCDEFGH");
		// ISO-8859-1 maps each char from 0 to 255 to exactly one byte, so the packed string turns
		// back into the bytes targetID2string expects.
		assertEquals("ABCDEFGH", Constants.targetID2string(packed.getBytes(StandardCharsets.ISO_8859_1)));
	}
}
