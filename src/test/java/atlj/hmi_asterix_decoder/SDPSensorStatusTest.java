/*
 * Builds a category 063 sensor status message sent by SAC 25/SIC 7 about sensor SAC 26/SIC 8. It
 * decodes the message with a default HMIDecoder and checks the source, the raw time and the
 * printed lines for connection, time source and maintenance.
 */
package atlj.hmi_asterix_decoder;

import static org.junit.Assert.assertEquals;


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
		// The asserts show the mapping: CON 1 prints as "01: degraded", TSV 0 as VALID and OPS 1
		// as MAINTENANCE.
		message.geti063_060().setCON((byte) 1);
		message.geti063_060().setTSV((byte) 0);
		message.geti063_060().setOPS((byte) 1);
		SDPSensorStatus status = (SDPSensorStatus) TestBlocks.decodeOne(new HMIDecoder(), message);

		assertEquals(25, status.getSAC());
		assertEquals(7, status.getSIC());
		assertEquals(460800, status.getAbsoluteTimeOfDay());
		// The sensor's own SAC/SIC print as decimals, separately from the message source 25/7.
		TestBlocks.assertContains(status.stringer(), "Status : OFF", "Sensor CON : 01: degraded", "Time Source Validity : VALID",
				"Source Area Code (SAC) of the sensor : 26", "Source Identity Code (SIC) of the sensor : 8",
				"Maintenance Status  of the sensor : MAINTENANCE");
	}
}
