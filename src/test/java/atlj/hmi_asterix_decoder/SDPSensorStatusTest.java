package atlj.hmi_asterix_decoder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import org.junit.Test;

import atlj.categories.Ci063SensorStatusMessages;
import atlj.categories.TestBlocks;

public class SDPSensorStatusTest {

	@Test
	public void sensorStatusGivesSensorConnectionAndMaintenanceAndPrintsThem() throws Exception {
		Ci063SensorStatusMessages message = new Ci063SensorStatusMessages();
		message.geti063_010().setSAC((byte) 25);
		message.geti063_010().setSIC((byte) 7);
		message.geti063_030().setToD(460800);
		message.geti063_050().setSAC((byte) 26);
		message.geti063_050().setSIC((byte) 8);
		message.geti063_060().setCON((byte) 1);
		message.geti063_060().setTSV((byte) 0);
		message.geti063_060().setOPS((byte) 1);
		byte[] bytes = TestBlocks.pack(message);
		Vector<CAtxDecodedData> items = new HMIDecoder().getHMIDecodedData(bytes, bytes.length);
		assertEquals(1, items.size());
		SDPSensorStatus status = (SDPSensorStatus) items.get(0);

		assertEquals(25, status.getSAC());
		assertEquals(7, status.getSIC());
		assertEquals(460800, status.getAbsoluteTimeOfDay());
		String text = status.stringer();
		for (String line : new String[] {"Status : OFF", "Sensor CON : 01: degraded", "Time Source Validity : VALID",
				"Source Area Code (SAC) of the sensor : 26", "Source Identity Code (SIC) of the sensor : 8",
				"Maintenance Status  of the sensor : MAINTENANCE"})
			assertTrue(line + " missing in " + text, text.contains(line));
	}
}
