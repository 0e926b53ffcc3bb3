package atlj.categories;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

import atlj.categories.i048_vers_1_21.Ci048_250_Mode_S_MB;

/** CAT032, CAT048, CAT063 and CAT065 records in reused and in full blocks. */
public class Cat032To065BlocksTest {

	/**
	 * Per category: a record of 3 bytes, one of 4 bytes, then the records to end a block with,
	 * with one-octet, longer and full FSPECs.
	 */
	private static CAtxObject[][] records() {
		Ci032miniFP plan3 = new Ci032miniFP();
		plan3.geti032_010().setSAC((byte) 1);
		Ci032miniFP plan4 = new Ci032miniFP();
		plan4.geti032_010().setSAC((byte) 1);
		plan4.geti032_035().setNature((byte) 1);
		Ci048target report3 = new Ci048target();
		report3.geti048_010().setSAC((byte) 1);
		Ci048target report4 = new Ci048target();
		report4.geti048_010().setSAC((byte) 1);
		report4.geti048_020().setTYP((byte) 1);
		Ci048target withMB = new Ci048target();
		withMB.geti048_010().setSAC((byte) 1);
		withMB.geti048_250().set(new Ci048_250_Mode_S_MB());
		Ci063SensorStatusMessages message3 = new Ci063SensorStatusMessages();
		message3.geti063_010().setSAC((byte) 1);
		Ci063SensorStatusMessages message4 = new Ci063SensorStatusMessages();
		message4.geti063_010().setSAC((byte) 1);
		message4.geti063_015().setService_Identification((byte) 1);
		Ci065SDPSServiceStatusReport status3 = new Ci065SDPSServiceStatusReport();
		status3.geti065_010().setSAC((byte) 1);
		Ci065SDPSServiceStatusReport status4 = new Ci065SDPSServiceStatusReport();
		status4.geti065_010().setSAC((byte) 1);
		status4.geti065_000().setMessageType((byte) 1);
		return new CAtxObject[][] {
				{ plan3, plan4, Ci032miniFPTest.first(), Ci032miniFPTest.second() },
				{ report3, report4, Ci048targetTest.first(), withMB, Ci048targetTest.second() },
				{ message3, message4, Ci063SensorStatusMessagesTest.first(), Ci063SensorStatusMessagesTest.second() },
				{ status3, status4, Ci065SDPSServiceStatusReportTest.first(), Ci065SDPSServiceStatusReportTest.second() } };
	}

	@Test
	public void reusedBlockGivesTheBytesOfAFreshBlock() {
		for (CAtxObject[] kind : records()) {
			CAtxObject first = kind[2];
			CAtxObject second = kind[kind.length - 1];
			CAtxBlock block = new CAtxBlock();
			block.add(first);
			block.add(second);
			block.clear();
			block.add(second);
			block.add(first);

			assertArrayEquals(TestBlocks.pack(second, first), block.getData());
		}
	}

	@Test
	public void recordEndingAtTheLastByteIsTakenAndTheFullBlockDecodes() {
		for (CAtxObject[] kind : records()) {
			for (int last = 2; last < kind.length; last++) {
				int room = 0;
				while (new CAtxBlock(3 + room).add(kind[last]) < 0) {
					room++;
				}
				// room is what the record needs while it is written, size what it keeps
				int size = size(kind[last]);
				// a record up to three bytes too long is refused
				for (int slack = -3; slack <= 0; slack++) {
					CAtxBlock block = new CAtxBlock();
					int count = fill(block, kind, room + slack);
					if (slack == 0) {
						assertEquals(4096 - room + size, block.add(kind[last]));
						count++;
					}
					assertEquals(-1, block.add(kind[last]));
					assertEquals(count, TestBlocks.decode(block.getData()).size());
				}
			}
		}
	}

	private static int size(CAtxObject record) {
		CAtxBlock block = new CAtxBlock();
		block.add(record);
		return block.getlen() - 3;
	}

	/** Adds records of 3, 4 and more bytes until free bytes are left; returns their number. */
	private static int fill(CAtxBlock block, CAtxObject[] kind, int free) {
		int count = 0;
		int big = size(kind[2]);
		while (block.getUsedDataBlock() == 0 || block.getFreeDataBlock() - free > big + 20) {
			block.add(kind[2]);
			count++;
		}
		int rest = block.getFreeDataBlock() - free;
		for (; rest % 3 != 0; rest -= 4, count++) {
			block.add(kind[1]);
		}
		for (; rest > 0; rest -= 3, count++) {
			block.add(kind[0]);
		}
		assertEquals(free, block.getFreeDataBlock());
		return count;
	}
}
