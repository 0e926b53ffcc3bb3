/*
 * Packs SDPS service status reports into blocks and decodes them back. One test puts two reports
 * with different items in one block and checks their values, that SP is absent from the first, and
 * the printed text. The other builds reports whose REF item holds just one of its subfields and
 * checks that each record fits a block of exactly its packed size and decodes with only that
 * subfield present.
 */
package atlj.categories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import org.junit.Test;

public class Ci065SDPSServiceStatusReportTest {

	/** 010, 000 and 030: a one-octet FSPEC. */
	static Ci065SDPSServiceStatusReport first() {
		Ci065SDPSServiceStatusReport report = new Ci065SDPSServiceStatusReport();
		report.geti065_010().setSAC((byte) 0xFF);
		report.geti065_010().setSIC((byte) 0xFE);
		report.geti065_000().setMessageType((byte) 1);
		report.geti065_030().setToD(0xFFFFFF);
		return report;
	}

	/** 010, 020 and the SP of the second FSPEC octet. */
	static Ci065SDPSServiceStatusReport second() {
		Ci065SDPSServiceStatusReport report = new Ci065SDPSServiceStatusReport();
		report.geti065_010().setSAC((byte) 3);
		report.geti065_020().setBTN((byte) 9);
		report.geti065_SP().setSAC((byte) 5);
		report.geti065_SP().setSIC((byte) 6);
		report.geti065_SP().setNOGO((byte) 2);
		return report;
	}

	@Test
	public void twoRecordsInOneBlockDecodeWithTheirValues() {
		Vector<CAtxObject> records = TestBlocks.decode(TestBlocks.pack(first(), second()));

		assertEquals(2, records.size());
		Ci065SDPSServiceStatusReport one = (Ci065SDPSServiceStatusReport) records.get(0);
		Ci065SDPSServiceStatusReport two = (Ci065SDPSServiceStatusReport) records.get(1);
		assertEquals((byte) 0xFE, one.geti065_010().getSIC());
		assertEquals(0xFFFFFF, one.geti065_030().getToD());
		assertTrue(one.print().contains("    Message Type:   1"));
		assertEquals(0, one.get_Sp_presence());
		assertEquals(9, two.geti065_020().getBTN());
		assertEquals(6, two.geti065_SP().getSIC());
		assertEquals(2, two.geti065_SP().getNOGO());
		// Only SAC was set on the second record, so its SIC prints as the default 0x00.
		assertTrue(two.print().contains("    SAC: 0x03   SIC: 0x00"));
		// the decoded SP is shown by print()
		assertTrue(two.print().contains("    SAC: 0x05   SIC: 0x06"));
		// 200 does not fit a positive Java byte, so the printed 200 shows the batch number is
		// printed as unsigned.
		two.geti065_020().setBTN((byte) 200);
		assertTrue(two.print().contains("Batch Number: 200"));
	}

	@Test
	public void referenceWithOnlyOneSubfieldEndsABlock() {
		// The loop runs twice: srp 1 fills the REF subfield holding the latitude, srp 0 fills the
		// one holding ARL.
		for (int srp = 0; srp < 2; srp++) {
			Ci065SDPSServiceStatusReport report = new Ci065SDPSServiceStatusReport();
			report.geti065_010().setSAC((byte) 1);
			if (srp == 1) {
				report.geti065_REF().setLatitude(-100);
			} else {
				report.geti065_REF().setARL((short) 300);
			}
			byte[] bytes = TestBlocks.pack(report);
			// the record fills a block of its own size
			assertEquals(bytes.length, new CAtxBlock(bytes.length).add(report));

			Ci065SDPSServiceStatusReport decoded = (Ci065SDPSServiceStatusReport) TestBlocks.decode(bytes).get(0);
			assertEquals(srp, decoded.geti065_REF().getSRP_presence());
			// The products give the expected values in both passes: -100 and 0 when srp is 1, 0
			// and 300 when srp is 0.
			assertEquals(srp * -100, decoded.geti065_REF().getLatitude());
			assertEquals((1 - srp) * 300, decoded.geti065_REF().getARL());
		}
	}
}
