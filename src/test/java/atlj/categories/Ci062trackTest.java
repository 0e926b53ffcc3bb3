/*
 * Checks category 062 Ci062track records. The cases are two tracks in one block with their values
 * and printed text, an FSPEC that skips an octet followed by a track with raw SP, a REF repetition
 * that runs past the block end, and clear dropping raw SP. track builds records whose items span
 * several FSPEC octets. decodeRaw decodes with DecodeSPRaw so SP stays as bytes, and fails with
 * the decoder's error if the result is null.
 */
package atlj.categories;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import org.junit.Test;

import atlj.categories.i062_vers_1_17.Ci062_REF_NoLocalTrackNumber;

public class Ci062trackTest {

	/** A track with 010, 070, 040, 136 and 200, the last three from later FSPEC octets. */
	private static Ci062track track(int sac, int tot, int trackNumber, int mfl) {
		Ci062track track = new Ci062track();
		track.geti062_010().setSAC((byte) sac);
		track.geti062_010().setSIC((byte) 3);
		track.geti062_070().setToT(tot);
		track.geti062_040().setTrack_number((short) trackNumber);
		track.geti062_136().setMFL((short) mfl);
		track.geti062_200().setVERT((byte) 1);
		return track;
	}

	/** Decodes a block whose tracks carry SP as raw bytes. */
	static Vector<CAtxObject> decodeRaw(byte[] bytes) {
		CAtxDecoder decoder = new CAtxDecoder();
		decoder.setAsterixStream(bytes, bytes.length, CAtxObject.DecodeSP_config.DecodeSPRaw);
		Vector<CAtxObject> records = decoder.getDecodedAsterixData();
		// getError goes into the failure message, so a null result explains why decoding stopped.
		assertTrue("decode failed: " + decoder.getError(), records != null);
		return records;
	}

	@Test
	public void twoTracksInOneBlockDecodeToTheirValues() {
		Ci062track low = track(25, 460800, 1234, 1400);
		// The negative CTBA is set on the first track only and checks that its sign survives.
		low.geti062_135().setCTBA((short) -8);
		Vector<CAtxObject> records = TestBlocks.decode(TestBlocks.pack(low, track(26, 460928, 77, 360)));
		assertEquals(2, records.size());
		assertEquals(-8, ((Ci062track) records.get(0)).geti062_135().getCTBA());
		int[][] expected = {{25, 460800, 1234, 1400}, {26, 460928, 77, 360}};
		for (int i = 0; i < 2; i++) {
			Ci062track decoded = (Ci062track) records.get(i);
			assertEquals(expected[i][0], decoded.geti062_010().getSAC());
			assertEquals(expected[i][1], decoded.geti062_070().getToT());
			assertEquals(expected[i][2], decoded.geti062_040().getTrack_number());
			assertEquals(expected[i][3], decoded.geti062_136().getMFL());
			assertEquals(1, decoded.geti062_200().getVERT());
			String text = decoded.print();
			// %02X prints SAC as two upper-case hex digits, for example 25 as "19" and 26 as "1A".
			assertTrue(text, text.contains(String.format("SAC: 0x%02X", expected[i][0])));
			// %5d right-aligns MFL in five places, for example 1400 as " 1400" and 360 as "  360".
			assertTrue(text, text.contains(String.format("Altitude : %5d", expected[i][3])));
			assertTrue(text, text.contains("I062/200"));
		}
	}

	@Test
	public void fspecThatSkipsAnOctetKeepsTheLaterItems() {
		// Only 010 and 200 are set, so the FSPEC octets between them carry no item bits.
		Ci062track skip = new Ci062track();
		skip.geti062_010().setSAC((byte) 5);
		skip.geti062_200().setVERT((byte) 2);
		Ci062track sp = new Ci062track();
		sp.geti062_136().setMFL((short) 300);
		// The first SP byte, 3, counts itself and the two data bytes.
		sp.geti062_SP_RAW().setSP_RAW(new byte[] {3, 0x11, 0x22});
		Vector<CAtxObject> records = decodeRaw(TestBlocks.pack(skip, sp));

		assertEquals(2, records.size());
		assertEquals(5, ((Ci062track) records.get(0)).geti062_010().getSAC());
		assertEquals(2, ((Ci062track) records.get(0)).geti062_200().getVERT());
		assertEquals(300, ((Ci062track) records.get(1)).geti062_136().getMFL());
		assertArrayEquals(new byte[] {3, 0x11, 0x22}, ((Ci062track) records.get(1)).geti062_SP_RAW().getSP_RAW());
	}

	@Test
	public void refEntryCutByTheBlockEndIsRefused() {
		Ci062track track = new Ci062track();
		Ci062_REF_NoLocalTrackNumber sensor = new Ci062_REF_NoLocalTrackNumber();
		sensor.setSAC((byte) 1);
		track.geti062_REF().setNLTN(sensor);
		byte[] bytes = TestBlocks.pack(track);
		// The repetition byte before the one SAC, SIC, TYP entry announces a second entry.
		bytes[bytes.length - 4] = 2;
		CAtxDecoder decoder = new CAtxDecoder();
		decoder.setAsterixStream(bytes, bytes.length);
		// null shows the decoder refused the block rather than read a second entry past its end.
		assertNull(decoder.getDecodedAsterixData());
	}

	@Test
	public void clearDropsTheRawSp() {
		Ci062track cleared = track(25, 1, 2, 3);
		// After clear and a new SAC, the track must pack like a fresh one, so neither the raw SP
		// nor the earlier items may remain.
		cleared.geti062_SP_RAW().setSP_RAW(new byte[] {2, 0x7F});
		cleared.clear();
		cleared.geti062_010().setSAC((byte) 9);
		Ci062track fresh = new Ci062track();
		fresh.geti062_010().setSAC((byte) 9);
		assertArrayEquals(TestBlocks.pack(fresh), TestBlocks.pack(cleared));
	}
}
