package atlj.categories;

import static org.junit.Assert.assertEquals;

import java.util.Vector;

import org.junit.Test;

public class Ci048targetTest {

	@Test
	public void recordWithSeveralItemsDecodesToTheValuesSet() {
		Ci048target report = new Ci048target();
		report.geti048_010().setSAC((byte) 25);
		report.geti048_010().setSIC((byte) 7);
		report.geti048_140().setToD(460800);
		report.geti048_040().setRHO((short) 12800);
		report.geti048_040().setTHETA((short) 16384);
		report.geti048_070().setmode_3A((short) 01234);
		report.geti048_090().setFlightLevel((short) 1400);
		report.geti048_220().setAircraftAddress(0x4CA123);
		Vector<CAtxObject> records = TestBlocks.decode(TestBlocks.pack(report));

		assertEquals(1, records.size());
		Ci048target decoded = (Ci048target) records.get(0);
		assertEquals(25, decoded.geti048_010().getSAC());
		assertEquals(7, decoded.geti048_010().getSIC());
		assertEquals(460800, decoded.geti048_140().getToD());
		assertEquals(12800, decoded.geti048_040().getRHO());
		assertEquals(16384, decoded.geti048_040().getTHETA());
		assertEquals(01234, decoded.geti048_070().getmode_3A());
		assertEquals(1400, decoded.geti048_090().getFlightLevel());
		assertEquals(0x4CA123, decoded.geti048_220().getAircraftAddress());
	}
}
