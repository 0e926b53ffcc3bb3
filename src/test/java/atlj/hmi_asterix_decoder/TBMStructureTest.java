/*
 * Checks how HMIDecoder, centred at 45N 9E, turns category 204 records carrying a TBM SP field
 * into TBMStructure objects. Each record gets track number 0x1234 and an update time of 5 s. The
 * first test fills position, velocity, ballistic data, launch point and impact point, then checks
 * the printed lines. The second shows that the timestamp comes from I204/280 even with raw SP
 * decoding and no TBM data.
 */
package atlj.hmi_asterix_decoder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import org.junit.Test;

import atlj.categories.CAtxObject;
import atlj.categories.Ci204RecognizedAirPictures;
import atlj.categories.TestBlocks;
import atlj.categories.i204_vers_1_0.Ci024_SP_TBM;

public class TBMStructureTest {

	/** Track 0x1234 updated at 5 s (I204/280 in microseconds), as HMIDecoder centred at 45N 9E makes it. */
	private static TBMStructure decode(Ci204RecognizedAirPictures record, CAtxObject.DecodeSP_config uap) throws Exception {
		// 0x1234 is 4660, the value printed as the TBM Id.
		record.geti204_001().setNATOTrackNumber(0x1234);
		// 5,000,000 µs is 5 s. The timestamp's getTime() reports it as 5000 ms.
		record.geti204_280().setUpdateTime(5000000);
		HMIDecoder decoder = new HMIDecoder();
		decoder.setCentrePosition(45.0, 9.0, 0);
		decoder.setUAP(uap);
		return (TBMStructure) TestBlocks.decodeOne(decoder, record);
	}

	@Test
	public void tbmGivesPositionVelocityAndPointsAndPrintsThem() throws Exception {
		Ci204RecognizedAirPictures record = new Ci204RecognizedAirPictures();
		Ci024_SP_TBM tbm = record.geti204_SP_TBM();
		// ECEF position of 45N 9E at height 0, in 2 m steps
		tbm.getPositionAndVelocity().setXPosition(2230986);
		tbm.getPositionAndVelocity().setYPosition(353354);
		tbm.getPositionAndVelocity().setZPosition(2243674);
		// The velocities print unscaled as 3.0000 and 4.0000.
		tbm.getPositionAndVelocity().setXVelocity((short) 3);
		tbm.getPositionAndVelocity().setYVelocity((short) 4);
		tbm.getBallistcAcceleration().setBIV((byte) 1);
		tbm.getBallistcAcceleration().setBMB(100);
		// Launch and impact points print their raw values with one decimal. Coordinates left unset
		// show as 0.0.
		tbm.getLaunchPoint().setLPxEcef(1000);
		tbm.getLaunchPoint().setLPTime(60);
		tbm.getImpactPoint().setIPzEcef(6000);
		tbm.getImpactPoint().setIPTime(90);
		TBMStructure track = decode(record, CAtxObject.DecodeSP_config.DecodeSPOn);

		assertEquals(5000, track.getTimestamp().getTime());
		// The ECEF point lies at height 0, so the selected altitude must be within 5 of zero.
		assertEquals(0.0, track.getSelectedAltitude(), 5);
		String text = track.stringer();
		// The lines are checked in a plain loop. Each failure message names the missing line and
		// shows the whole text.
		for (String line : new String[] {"TBM Id          : 4660", "Time            : " + track.getTimestamp(),
				"Latitude        : 45.0000", "Longitude       : 9.0000", "Vx              : 3.0000",
				"Vy              : 4.0000", "BMB             : 5.8600", "BMA             : 0.0000",
				"Launch Point    : X 1000.0 Y 0.0 Z 0.0 (ECEF) Time 60", "Impact Point    : X 0.0 Y 0.0 Z 6000.0 (ECEF) Time 90"})
			assertTrue(line + " missing in " + text, text.contains(line));
	}

	@Test
	public void updateTimeAloneSetsTheTimestamp() throws Exception {
		// The record is empty, and SP data is only kept raw. The 5 s update time must still set
		// the timestamp.
		assertEquals(5000, decode(new Ci204RecognizedAirPictures(), CAtxObject.DecodeSP_config.DecodeSPRaw).getTimestamp().getTime());
	}
}
