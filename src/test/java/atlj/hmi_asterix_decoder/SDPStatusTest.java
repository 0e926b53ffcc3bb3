/*
 * Checks how HMIDecoder, with SP decoding on, turns category 065 SDPS status reports into
 * SDPStatus objects. The current fields come from SAC 25/SIC 7. The SP field describes a second,
 * not-current SDPS, whose values appear in the *NotCurrent getters and lines. The tests vary
 * message type and TSV, then check getters, printed text and what the copy constructor keeps.
 */
package atlj.hmi_asterix_decoder;

import static org.junit.Assert.assertEquals;


import org.junit.Test;

import atlj.categories.CAtxObject;
import atlj.categories.Ci065SDPSServiceStatusReport;
import atlj.categories.TestBlocks;

public class SDPStatusTest {

	/** The status HMIDecoder makes of a report whose SP field describes a not-current SDPS (SAC 26, SIC 8) of the same type and TSV. */
	private static SDPStatus decode(int type, int tsv) throws Exception {
		Ci065SDPSServiceStatusReport report = new Ci065SDPSServiceStatusReport();
		report.geti065_000().setMessageType((byte) type);
		report.geti065_010().setSAC((byte) 25);
		report.geti065_010().setSIC((byte) 7);
		report.geti065_020().setBTN((byte) 12);
		report.geti065_030().setToD(460800);
		// NOGO 1 in the current status prints as "degraded". NOGO 2 in the SP field prints as "not
		// currently connected".
		report.geti065_040().setNOGO((byte) 1);
		report.geti065_040().setTSV((byte) tsv);
		report.geti065_SP().setSAC((byte) 26);
		report.geti065_SP().setSIC((byte) 8);
		report.geti065_SP().setMessageType((byte) type);
		// The not-current time of day comes back raw as 1280, which is 10 s at 1/128 s.
		report.geti065_SP().setToD(1280);
		report.geti065_SP().setNOGO((byte) 2);
		report.geti065_SP().setTSV((byte) tsv);
		report.geti065_SP().setI40(true);
		HMIDecoder decoder = new HMIDecoder();
		// SP decoding is turned on here. The not-current values the tests assert are read from the
		// SP field.
		decoder.setUAP(CAtxObject.DecodeSP_config.DecodeSPOn);
		return (SDPStatus) TestBlocks.decodeOne(decoder, report);
	}

	private static void assertPrints(SDPStatus status, String... lines) {
		TestBlocks.assertContains(status.stringer(), lines);
	}

	@Test
	public void statusReportGivesCurrentAndNotCurrentFieldsAndPrintsThem() throws Exception {
		// Type 1 prints as "001 SDPS Status" in both blocks. TSV 0 prints as Valid.
		SDPStatus status = decode(1, 0);
		assertEquals(25, status.getSAC());
		assertEquals(7, status.getSIC());
		assertEquals(460800, status.getAbsoluteTimeOfDay());
		assertEquals(26, status.getSACNotCurrent());
		assertEquals(8, status.getSICNotCurrent());
		assertEquals(1280, status.getAbsoluteTimeOfDayNotCurrent());
		assertPrints(status, "Message Type :001 SDPS Status", "Status : degraded", "Time Source Validity :Valid",
				"Batch Number :12", "Message Type NotCurrent :001 SDPS Status",
				"NotCurrent Status : not currently connected", "NotCurrent Time Source Validity :Valid");
	}

	@Test
	public void tsvOneMakesBothTimeSourcesInvalid() throws Exception {
		// Type 2 with TSV 1 makes both validity getters false.
		SDPStatus status = decode(2, 1);
		assertEquals(false, status.isTimeSourceValidity());
		assertEquals(false, status.isTimeSourceValidityNotCurrent());
		assertPrints(status, "Time Source Validity :Invalid", "NotCurrent Time Source Validity :Invalid");
		// Here the line is matched together with the platform line separator and the batch number.
		// This fixes "Batch Number" as the line printed right after the time source validity.
		assertPrints(decode(1, 1), "Time Source Validity :Invalid" + System.lineSeparator() + "Batch Number :12",
				"NotCurrent Time Source Validity :Invalid");
	}

	@Test
	public void copyKeepsNotCurrentSourceAndTime() throws Exception {
		// The copy constructor must carry over the not-current source and time, not only the
		// current fields.
		SDPStatus copy = new SDPStatus(decode(1, 0));
		assertEquals(26, copy.getSACNotCurrent());
		assertEquals(8, copy.getSICNotCurrent());
		assertEquals(1280, copy.getAbsoluteTimeOfDayNotCurrent());
	}
}
