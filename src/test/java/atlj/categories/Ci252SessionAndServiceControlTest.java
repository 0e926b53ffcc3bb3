/*
 * Packs session and service control records and decodes them back. Records of message types 49 and
 * 33 go into one block; tests check their values and printed lines, that service reports can still
 * be added to a decoded record, and that a record whose data ages are cut by the end of the stream
 * makes the decoder return null.
 */
package atlj.categories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Vector;

import org.junit.Test;

public class Ci252SessionAndServiceControlTest {

	/** The mandatory items 010, 015, 020, 035 plus 110. */
	static Ci252SessionAndServiceControl source(int sic, int type) {
		Ci252SessionAndServiceControl record = new Ci252SessionAndServiceControl();
		record.geti252_010().setSAC((byte) 1);
		record.geti252_010().setSIC((byte) sic);
		record.geti252_015().setUserNumber((short) 300);
		record.geti252_020().setTimeOfMessage(12800);
		record.geti252_035().setMessageType((byte) type);
		record.geti252_110().setBS((byte) 1);
		return record;
	}

	/** Type 49 with two service reports. */
	static Ci252SessionAndServiceControl first() {
		Ci252SessionAndServiceControl record = source(2, 49);
		record.geti252_330().setNatureAndCode((short) 0x1007);
		// Each call adds a service report instead of replacing the one before, so the record holds
		// two, as the count of 2 checked later shows.
		record.geti252_330().setNatureAndCode((short) 0x0805);
		return record;
	}

	/** Type 33 with 200 (second FSPEC octet) and 240 (third). */
	static Ci252SessionAndServiceControl second() {
		Ci252SessionAndServiceControl record = source(4, 33);
		record.geti252_210().setDSI();
		record.geti252_200().setTyp((byte) 2);
		record.geti252_240().setTLF();
		return record;
	}

	private static Vector<CAtxObject> decodeBoth() {
		Vector<CAtxObject> records = TestBlocks.decode(TestBlocks.pack(first(), second()));
		assertEquals(2, records.size());
		return records;
	}

	@Test
	public void twoRecordsInOneBlockDecodeWithTheirValuesAndText() {
		Vector<CAtxObject> records = decodeBoth();
		Ci252SessionAndServiceControl one = (Ci252SessionAndServiceControl) records.get(0);
		Ci252SessionAndServiceControl two = (Ci252SessionAndServiceControl) records.get(1);
		assertEquals(2, one.geti252_010().getSIC());
		assertEquals(300, one.geti252_015().getUserNumber());
		assertEquals(49, one.geti252_035().getMessageType());
		assertEquals(2, one.geti252_330().getConnectionReportNum());
		assertEquals(0x0805, one.geti252_330().getNatureAndCode(1));
		assertEquals(12800, two.geti252_020().getTimeOfMessage());
		assertEquals(1, two.geti252_210().getDSI());
		assertEquals(2, two.geti252_200().getTyp());
		assertEquals(1, two.geti252_240().getTLF());
		// The report set as 0x1007 prints its code as 0x007 followed by its meaning.
		assertTrue(one.print().contains("        Code  :  0x007  Request accepted"));
		assertTrue(two.print().contains("    Typ: 02  Detect: 0"));
		assertTrue(two.print().contains("    TLF: 1 TNB: 0"));
	}

	@Test
	public void serviceReportsCanBeAddedAfterADecode() {
		Ci252SessionAndServiceControl one = (Ci252SessionAndServiceControl) decodeBoth().get(0);
		// A third call on the decoded item gives three reports with the new one at index 2, so a
		// decoded list still takes appended reports.
		one.geti252_330().setNatureAndCode((short) 0x1803);
		assertEquals(3, one.geti252_330().getConnectionReportNum());
		assertEquals(0x1803, one.geti252_330().getNatureAndCode(2));
	}

	@Test
	public void dataAgesCutByTheStreamEndFailTheDecode() {
		Ci252SessionAndServiceControl record = source(2, 33);
		record.geti252_210().setGVAge();
		byte[] bytes = TestBlocks.pack(record);
		// Two octets are dropped from the end, so the stream ends inside the data ages flagged by
		// setGVAge, and the low length octet is lowered by two to match.
		byte[] cut = Arrays.copyOf(bytes, bytes.length - 2);
		cut[2] -= 2;
		CAtxDecoder decoder = new CAtxDecoder();
		decoder.setAsterixStream(cut, cut.length);
		assertNull(decoder.getDecodedAsterixData());
	}
}
