package atlj.hmi_asterix_decoder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import org.junit.Test;

import atlj.categories.Ci034service;
import atlj.categories.TestBlocks;

public class MonoradarServiceTest {

	/** The service HMIDecoder makes of a sector crossing message with the given COM bits and sector. */
	private static MonoradarService decode(int nogo, int tsv, int azimuth) throws Exception {
		Ci034service message = new Ci034service();
		message.geti034_000().setmsg_type((byte) 2);
		message.geti034_010().setSAC((byte) 25);
		message.geti034_010().setSIC((byte) 7);
		message.geti034_020().setazimuth((byte) azimuth);
		message.geti034_030().setTimeOfDay(460800);
		message.geti034_050().setNOGO((byte) nogo);
		message.geti034_050().setTSV((byte) tsv);
		byte[] bytes = TestBlocks.pack(message);
		Vector<CAtxDecodedData> items = new HMIDecoder().getHMIDecodedData(bytes, bytes.length);
		assertEquals(1, items.size());
		return (MonoradarService) items.get(0);
	}

	private static void assertPrints(MonoradarService service, String... lines) {
		String text = service.stringer();
		for (String line : lines)
			assertTrue(line + " missing in " + text, text.contains(line));
	}

	@Test
	public void sectorCrossingGivesItsFieldsAndPrintsThem() throws Exception {
		MonoradarService service = decode(0, 0, 64);
		assertEquals(25, service.getSAC());
		assertEquals(7, service.getSIC());
		assertEquals(460800, service.getAbsoluteTimeOfDay());
		assertPrints(service, "Message Type :002 Sector crossing message", "Status : ON",
				"Time Source Validity : Valid", "Sector Number : 90.0 degrees");
	}

	@Test
	public void nogoAndTsvSetStatusAndValidityAndSectorIsUnsigned() throws Exception {
		assertPrints(decode(1, 1, 192), "Status : OFF", "Time Source Validity : Invalid", "Sector Number : 270.0 degrees");
		MonoradarService service = decode(0, 1, 0);
		assertTrue(service.isStatusOn());
		assertEquals(false, service.isTimeSourceValidity());
	}
}
