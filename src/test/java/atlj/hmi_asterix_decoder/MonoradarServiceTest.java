/*
 * Builds sector crossing service messages, decodes each with HMIDecoder into a MonoradarService
 * and checks its getters and the lines stringer() writes. The tests show NOGO 1 printing as OFF,
 * TSV 1 as Invalid, and the sector octet read as unsigned.
 */
package atlj.hmi_asterix_decoder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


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
		// The sector octet counts 256 steps per turn: 64 prints as 90.0 degrees, and 192, negative
		// as a Java byte, as 270.0.
		message.geti034_020().setazimuth((byte) azimuth);
		message.geti034_030().setTimeOfDay(460800);
		message.geti034_050().setNOGO((byte) nogo);
		message.geti034_050().setTSV((byte) tsv);
		return (MonoradarService) TestBlocks.decodeOne(new HMIDecoder(), message);
	}

	private static void assertPrints(MonoradarService service, String... lines) {
		TestBlocks.assertContains(service.stringer(), lines);
	}

	@Test
	public void sectorCrossingGivesItsFieldsAndPrintsThem() throws Exception {
		MonoradarService service = decode(0, 0, 64);
		assertEquals(25, service.getSAC());
		assertEquals(7, service.getSIC());
		// The time of day comes back as the raw 460800 set on the message.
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
