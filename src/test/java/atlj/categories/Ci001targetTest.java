/*
 * Tests Ci001target, the CAT001 plot record. The builders plot, sized and pair are package-visible
 * and also feed the block tests. The tests check a two-plot round trip and item presence after
 * decoding, and that clear() leaves a record equal to a fresh one. They also check that decoded
 * records pack back to their exact input bytes, a one-octet FSPEC, and lines of print() output.
 */
package atlj.categories;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import org.junit.Test;

public class Ci001targetTest {

	/** A plot whose last item, I001/131, is in the second of the four FSPEC octets. */
	static Ci001target plot(int sac, int power) {
		Ci001target r = new Ci001target();
		r.geti001_010().setSAC((byte) sac);
		r.geti001_010().setSIC((byte) 9);
		r.geti001_020().setPSC((byte) 3);
		r.geti001_131().setreceivedPower((byte) power);
		return r;
	}

	/** I001/010 and n warning codes of I001/030: an FSPEC shorter than the four octets reserved. */
	static Ci001target sized(int n) {
		// Starting from plot, clearing I001/020 and I001/131 leaves only I001/010 before any
		// warning codes are added.
		Ci001target r = plot(1, 0);
		r.geti001_020().clear();
		r.geti001_131().clear();
		// Each call adds one warning code, so sized(0) has none and sized(7) has seven.
		for (int code = 1; code <= n; code++) {
			r.geti001_030().setW_E((byte) code);
		}
		return r;
	}

	static CAtxObject[] pair() {
		Ci001target second = plot(5, -30);
		// The second plot drops I001/010 and gains I001/150, so the presence checks below expect 0
		// for the items each plot lacks.
		second.geti001_010().clear();
		second.geti001_150().setXC((byte) 1);
		return new CAtxObject[] {plot(4, -1), second};
	}

	@Test
	public void twoPlotsInOneBlockDecode() {
		Vector<CAtxObject> records = TestBlocks.decode(TestBlocks.pack(pair()));
		assertEquals(2, records.size());
		Ci001target first = (Ci001target) records.get(0), second = (Ci001target) records.get(1);
		assertEquals(4, first.geti001_010().getSAC());
		// -1 goes in as a signed byte and must come back as -1.
		assertEquals(-1, first.geti001_131().getreceivedPower());
		assertEquals(0, first.geti001_150_presence());
		assertEquals(0, second.geti001_010_presence());
		assertEquals(3, second.geti001_020().getPSC());
		assertEquals(-30, second.geti001_131().getreceivedPower());
		assertEquals(1, second.geti001_150().getXC());
		assertTrue(first.print().contains("SAC: 0x04   SIC: 0x09"));
		assertTrue(second.print().contains("Measurement of Received Power : (-30)"));
	}

	@Test
	public void clearDropsI001_150AndSpecialPurpose() {
		Ci001target r = plot(1, 2);
		r.geti001_150().setXA((byte) 1);
		r.geti001_SP_Ciampino().setRCD((byte) 1);
		r.geti001_SP_RAW().setSP_RAW(new byte[] {2, 7}, 2);
		r.clear();
		r.geti001_010().setSAC((byte) 1);
		Ci001target fresh = new Ci001target();
		fresh.geti001_010().setSAC((byte) 1);
		assertArrayEquals(TestBlocks.pack(fresh), TestBlocks.pack(r));
	}

	@Test
	public void decodedEmptyFourthFspecOctetIsWrittenAgain() {
		// Each array's header gives category 1 and a length equal to the array's own length.
		// Packing the decoded record in a block dirtied by earlier records must give back every
		// byte unchanged.
		byte[] bytes = {1, 0, 9, (byte) 0x81, 1, 1, 0, 4, 9};
		assertArrayEquals(bytes, Cat001To034BlocksTest.packAfterDirt(TestBlocks.decode(bytes).get(0)));
		// I001/130 and I001/030 each read from a single zero octet.
		bytes = new byte[] {1, 0, 10, (byte) 0x81, 0x21, 0x08, 4, 9, 0, 0};
		assertArrayEquals(bytes, Cat001To034BlocksTest.packAfterDirt(TestBlocks.decode(bytes).get(0)));
	}

	@Test
	public void firstOctetItemsTakeOneFspecOctet() {
		Ci001target r = new Ci001target();
		r.geti001_161().setTorPn((short) 258);
		// Only one FSPEC octet is written, and 258 follows as the two octets 1 and 2.
		assertArrayEquals(new byte[] {1, 0, 6, 0x20, 1, 2}, TestBlocks.pack(r));
	}

	@Test
	public void printShowsI001_150() {
		Ci001target r = plot(1, 2);
		r.geti001_150().setX2((byte) 1);
		// The expected line is X2 shown as a bit pattern with its value.
		assertTrue(r.print().contains(".... .1.. Mode-2 reply : (1)"));
	}

	@Test
	public void printShowsAntennaAndOneBitValidated() {
		Ci001target r = plot(1, 2);
		r.geti001_020().setANT((byte) 1);
		r.geti001_100().setV((byte) 3);
		r.geti001_040().setRHO((short) 40960);
		r.geti001_040().setTHETA((short) 49152);
		r.geti001_050().setmode_2((short) 01234);
		String text = r.print();
		assertTrue(text, text.contains(".... 1... = ANT: Target report from antenna 2 (1)"));
		assertTrue(text, text.contains("V: Code not validated (1)"));
		// 40960 is printed as 320 NM, so 40960 / 128; 49152 is printed as 270 degrees, so 49152 *
		// 360 / 65536.
		assertTrue(text, text.contains("RHO [NM]: (320.00000000)") && text.contains("THETA [deg]: (270.00000000)"));
		// The octal literal 01234 is printed as the code 1234.
		assertTrue(text, text.contains("Mode-2 code: 1234"));
	}
}
