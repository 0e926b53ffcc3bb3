/*
 * Checks that HMIDecoder, switched to TCT, turns a category 004 message of type 0x13 into a
 * TCTalarm. The test checks urgency, time to conflict and the printed lines. It then shows that a
 * copy with another urgency is not equal to the original.
 */
package atlj.hmi_asterix_decoder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;


import org.junit.Test;

import atlj.categories.CAtxObject;
import atlj.categories.Ci004SafetyNetMessages;
import atlj.categories.TestBlocks;

public class TCTalarmTest {

	@Test
	public void nearTermConflictGivesTracksTimesAndSeparationAndPrintsThem() throws Exception {
		Ci004SafetyNetMessages message = new Ci004SafetyNetMessages();
		message.geti004_000().setMessageType((byte) 0x13);
		message.geti004_010().setSAC((byte) 25);
		message.geti004_010().setSIC((byte) 7);
		message.geti004_020().setToM(4608000);
		message.geti004_040().setAlrtI((short) 12);
		message.geti004_030().setTrkN((short) 100);
		message.geti004_035().setTrkN((short) 200);
		message.geti004_045().setStatus((byte) 5);
		// 7680/128 gives 60 s to conflict, printed as conflict time 36060. CHS 18520 half-metres
		// is 9260 m, which is 5 NM.
		message.geti004_070().setTC(7680);
		message.geti004_070().setCHS(18520);
		HMIDecoder decoder = new HMIDecoder();
		// Without this switch the decoder builds a TCAalarm, as in TCAalarmTest.
		decoder.setTcaTct(CAtxObject.TCA_TCT.TCT);
		TCTalarm alarm = (TCTalarm) TestBlocks.decodeOne(decoder, message);

		assertEquals(1, alarm.getAlarmUrgency());
		assertEquals(60, alarm.getTimeToConflict());
		// The source prints SIC first, as "7/25".
		TestBlocks.assertContains(alarm.stringer(), "Time of message  : 36000 seconds", "SIC/SAC     : 7/25",
				"Near Term Conflict Alert (NTCA)", "Conflict Number : 12", "Alarm Status    : First or New",
				"Conflict Time   : 36060 seconds", "Track Number 1  : 100", "Track Number 2  : 200",
				"Present Planar Distance   : 5.000000 NM");
		// The copy starts equal to the alarm. Changing only the urgency must make equals tell them
		// apart.
		TCTalarm other = new TCTalarm(alarm);
		other.setAlarmUrgency((short) 2);
		assertNotEquals(alarm, other);
	}
}
