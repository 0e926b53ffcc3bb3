/*
 * Builds two sensor status messages that use different items, packs both into one block and checks
 * that decoding returns each record with its own values and printed lines. The second record
 * leaves out I063/010, so the test also shows that an item missing from one record is not taken
 * over from the record before it.
 */
package atlj.categories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import org.junit.Test;

public class Ci063SensorStatusMessagesTest {

	/** 010, 015, 030 and 080: a one-octet FSPEC. */
	static Ci063SensorStatusMessages first() {
		Ci063SensorStatusMessages message = new Ci063SensorStatusMessages();
		message.geti063_010().setSAC((byte) 0xFF);
		message.geti063_010().setSIC((byte) 0xFE);
		message.geti063_015().setService_Identification((byte) 0xFD);
		message.geti063_030().setToD(0xFFFFFF);
		// SRB is set negative so the decode must keep its sign; the check below expects -300 back.
		message.geti063_080().setSRB((short) -300);
		return message;
	}

	/** 060 and the 081 of the second FSPEC octet. */
	static Ci063SensorStatusMessages second() {
		Ci063SensorStatusMessages message = new Ci063SensorStatusMessages();
		message.geti063_060().setCON((byte) 2);
		message.geti063_060().setADS((byte) 1);
		message.geti063_081().setSAB((short) -5);
		return message;
	}

	@Test
	public void twoRecordsInOneBlockDecodeWithTheirValues() {
		Vector<CAtxObject> records = TestBlocks.decode(TestBlocks.pack(first(), second()));

		assertEquals(2, records.size());
		Ci063SensorStatusMessages one = (Ci063SensorStatusMessages) records.get(0);
		Ci063SensorStatusMessages two = (Ci063SensorStatusMessages) records.get(1);
		assertEquals((byte) 0xFD, one.geti063_015().getService_Identification());
		assertEquals(0xFFFFFF, one.geti063_030().getToD());
		assertEquals(-300, one.geti063_080().getSRB());
		assertTrue(one.print().contains("    SAC: 0xFF   SIC: 0xFE"));
		// Zero presence means the second record's FSPEC did not flag I063/010, even though the
		// first record in the same block carried it.
		assertEquals(0, two.get_i063_010_presence());
		assertEquals(-5, two.geti063_081().getSAB());
		assertTrue(two.print().contains("       Azimuth bias: -5"));
		// ADS is shown with the other subsystem states
		assertTrue(two.print().contains("    CON: 2   PSR: 0   SSR: 0   MDS: 0   ADS: 1   MLT: 0"));
	}
}
