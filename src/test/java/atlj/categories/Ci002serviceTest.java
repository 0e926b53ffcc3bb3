/*
 * Tests for the category 002 service message class. Helpers fill records through their item
 * getters. The tests then pack them into blocks with TestBlocks, decode them back, and compare the
 * decoded fields, the print() text or the packed bytes. pair() supplies the two records that share
 * one block.
 */
package atlj.categories;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import org.junit.Test;

import atlj.categories.i002_vers_1_0.Ci002_070_PlotCountValues;

public class Ci002serviceTest {

	/**
	 * Sets only I002/000 and I002/030. The int type is narrowed to a byte before it is stored.
	 */
	static Ci002service message(int type, int timeOfDay) {
		Ci002service r = new Ci002service();
		r.geti002_000().setmsg_type((byte) type);
		r.geti002_030().setTimeOfDay(timeOfDay);
		return r;
	}

	/** I002/010 and n statuses of I002/050, whose FSPEC is one octet short of the reserved two. */
	static Ci002service sized(int n) {
		Ci002service r = new Ci002service();
		r.geti002_010().setSAC((byte) 3);
		for (int status = 1; status <= n; status++) {
			r.geti002_050().setStationConfStatus((byte) status);
		}
		return r;
	}

	/** The second has neither I002/010 nor I002/070, the first items of its two FSPEC octets. */
	static CAtxObject[] pair() {
		Ci002service north = message(1, 0xFFFF);
		north.geti002_010().setSAC((byte) 7);
		north.geti002_010().setSIC((byte) 8);
		Ci002_070_PlotCountValues count = new Ci002_070_PlotCountValues();
		count.setAnt((byte) 1);
		count.setIdent((byte) 3);
		count.setCounter((short) 261);
		north.geti002_070().add(count);
		// The same count object is changed and added a second time. The decoded first entry must
		// still read 261, as asserted below.
		count.setCounter((short) 5);
		north.geti002_070().add(count);
		// The printed values below are worked from these inputs. 460800 is expected as 3600
		// seconds (460800 / 128). A theta start of 49152 is expected as 270 degrees (49152 / 65536
		// of 360). A range error of 64 is expected as 0.5 (64 / 128).
		Ci002service sector = message(2, 460800);
		sector.geti002_100().setThetaStart(49152);
		sector.geti002_090().setRangeError((byte) 64);
		sector.geti002_080().setW_E((byte) 5);
		return new CAtxObject[] {north, sector};
	}

	@Test
	public void twoMessagesInOneBlockDecode() {
		// Both records go into a single block, so the decoder must find where the first record
		// ends before it can read the second.
		Vector<CAtxObject> records = TestBlocks.decode(TestBlocks.pack(pair()));
		assertEquals(2, records.size());
		Ci002service north = (Ci002service) records.get(0), sector = (Ci002service) records.get(1);
		assertEquals(7, north.geti002_010().getSAC());
		assertEquals(8, north.geti002_010().getSIC());
		assertEquals(0xFFFF, north.geti002_030().getTimeOfDay());
		assertEquals(1, north.geti002_070().get(0).getAnt());
		assertEquals(3, north.geti002_070().get(0).getIdent());
		assertEquals(261, north.geti002_070().get(0).getCounter());
		// No I002/010 was set on the second record, so its presence must decode as 0.
		assertEquals(0, sector.geti002_010_presence());
		assertEquals(2, sector.geti002_000().getmsg_type());
		assertEquals(460800, sector.geti002_030().getTimeOfDay());
		assertEquals(64, sector.geti002_090().getRangeError());
		assertTrue(sector.geti002_080().getW_E().contains((byte) 5));
		String text = north.print();
		assertTrue(text, text.contains("MT: North Marker message (1)") && text.contains("Counter: (261)"));
		// Read again after print() to show that printing leaves the decoded counter unchanged.
		assertEquals(261, north.geti002_070().get(0).getCounter());
		text = sector.print();
		assertTrue(text, text.contains("[s]: (3600.00000)") && text.contains("Range Error: ( 0.50000)"));
		assertTrue(text, text.contains("Theta Start: (270.000000)"));
	}

	@Test
	public void decodedZeroStatusOctetsAreWrittenAgain() {
		// I002/050, I002/060 and I002/080 each read from a single zero octet.
		byte[] bytes = {2, 0, 10, (byte) 0x87, 0x10, 7, 8, 0, 0, 0};
		// The length octets 0, 10 match the ten bytes of the array. The bytes that come back must
		// be exactly the ones that were read.
		assertArrayEquals(bytes, Cat001To034BlocksTest.packAfterDirt(TestBlocks.decode(bytes).get(0)));
		// I002/050 and I002/060 each with a zero first part and two equal extents, kept in place.
		bytes = new byte[] {2, 0, 14, (byte) 0x87, 0x10, 7, 8, 1, (byte) 0x81, (byte) 0x80, 1, (byte) 0x81, (byte) 0x80, 0};
		// Here the length octets 0, 14 match the fourteen-byte array.
		assertArrayEquals(bytes, TestBlocks.pack(TestBlocks.decode(bytes).get(0)));
	}

	@Test
	public void clearDropsI002_080AndSpecialPurpose() {
		Ci002service r = message(1, 5);
		r.geti002_080().setW_E((byte) 3);
		r.geti002_SP_RAW().setSP_RAW(new byte[] {2, 7}, 2);
		// clear() must drop I002/080 and the SP bytes. Otherwise the packed record would be longer
		// than the fresh one.
		r.clear();
		// Both records get the same message type, so only what clear() leaves behind can make
		// their bytes differ.
		r.geti002_000().setmsg_type((byte) 1);
		Ci002service fresh = new Ci002service();
		fresh.geti002_000().setmsg_type((byte) 1);
		assertArrayEquals(TestBlocks.pack(fresh), TestBlocks.pack(r));
	}
}
