/*
 * Checks that I062/380 entries added only through setTrajectory and setModeS are packed and
 * decoded. One track carries two trajectory entries and the other one Mode S MB entry, both in the
 * same block.
 */
package atlj.categories;

import static org.junit.Assert.assertEquals;

import java.util.Vector;

import org.junit.Test;

import atlj.categories.i062_vers_1_17.Ci062_380_Mode_S_MB;
import atlj.categories.i062_vers_1_17.Ci062_380_TrajectoryIntentData;

public class Ci062_380Test {

	@Test
	public void entriesSetOnlyThroughTheirListSettersAreSent() {
		Ci062track trajectory = new Ci062track();
		Ci062_380_TrajectoryIntentData turn = new Ci062_380_TrajectoryIntentData();
		turn.setTTR((short) 250);
		Ci062_380_TrajectoryIntentData arrival = new Ci062_380_TrajectoryIntentData();
		arrival.setTRA((byte) 1);
		// The two calls make entries 0 and 1, which are read back in that order below.
		trajectory.geti062_380().setTrajectory(turn);
		trajectory.geti062_380().setTrajectory(arrival);
		Ci062track modeS = new Ci062track();
		Ci062_380_Mode_S_MB mb = new Ci062_380_Mode_S_MB();
		mb.setBDS1((byte) 4);
		modeS.geti062_380().setModeS(mb);

		// The second track decodes only if the length of the first track's 380 was read right.
		Vector<CAtxObject> records = TestBlocks.decode(TestBlocks.pack(trajectory, modeS));
		assertEquals(2, records.size());
		Ci062track first = (Ci062track) records.get(0);
		assertEquals(250, first.geti062_380().getTrajectory(0).getTTR());
		assertEquals(1, first.geti062_380().getTrajectory(1).getTRA());
		assertEquals(4, ((Ci062track) records.get(1)).geti062_380().getModeS(0).getBDS1());
	}
}
