/*
 * Checks how recognized air picture records are packed and decoded. The local roundTrip packs one
 * record, compares the FSPEC octets right after the three-octet block header with the expected
 * ones and returns the single decoded record. Tests cover a record with only I204/010, FSPECs
 * whose last used octet is the second, fourth or sixth, items of the last FSPEC octets with the SP
 * field, two records in one block, lists longer than 127 entries, Mode S data alone, and that
 * clear() leaves no decoded SP behind.
 */
package atlj.categories;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Vector;

import org.junit.Test;

import atlj.categories.i062_vers_1_17.Ci062_380_Mode_S_MB;
import atlj.categories.i204_vers_1_0.Ci204_001;
import atlj.categories.i204_vers_1_0.Ci204_010;
import atlj.categories.i204_vers_1_0.Ci204_291;
import atlj.categories.i204_vers_1_0.Ci204_620_Mission;

public class Ci204RecognizedAirPicturesTest {

	/** A record holding I204/010 only. */
	private static Ci204RecognizedAirPictures source(int sac, int sic) {
		Ci204RecognizedAirPictures record = new Ci204RecognizedAirPictures();
		record.geti204_010().setSAC((byte) sac);
		record.geti204_010().setSIC((byte) sic);
		return record;
	}

	/** First record of the block tests: items in octets 0, 1 and 3. */
	static Ci204RecognizedAirPictures first() {
		// Each record takes its SAC and SIC from source, so the two records in a block can be told
		// apart by them.
		Ci204RecognizedAirPictures record = source(1, 2);
		record.geti204_260().setSTS((byte) 0x7F);
		record.geti204_020().setLatitude(123456);
		record.geti204_020().setLongitude(-654321);
		record.geti204_094().setX1((byte) 1);
		return record;
	}

	/** Second record of the block tests: items in octets 0, 1, 2, 4 and 5. */
	static Ci204RecognizedAirPictures second() {
		Ci204RecognizedAirPictures record = source(3, 4);
		record.geti204_030().setTrackQuality((byte) 9);
		record.geti204_291().setUPD((short) 10);
		record.geti204_291().setAMSL((short) 20);
		record.geti204_690().setAvailability((byte) 0x5A);
		record.geti204_740().setSAC((byte) 0x55);
		record.geti204_740().setSIC((byte) 0x66);
		return record;
	}

	/** Packs one record alone, checks its FSPEC octets and returns it decoded. */
	private static Ci204RecognizedAirPictures roundTrip(Ci204RecognizedAirPictures record, int... fspec) {
		byte[] bytes = TestBlocks.pack(record);
		byte[] head = new byte[fspec.length];
		for (int i = 0; i < fspec.length; i++) {
			head[i] = (byte) fspec[i];
		}
		// The FSPEC is compared after the block's category octet and two length octets, which is
		// why the copy starts at index 3.
		assertArrayEquals(head, Arrays.copyOfRange(bytes, 3, 3 + fspec.length));
		Vector<CAtxObject> records = TestBlocks.decode(bytes);
		assertEquals(1, records.size());
		return (Ci204RecognizedAirPictures) records.get(0);
	}

	@Test
	public void emptySpIsNotWritten() {
		// The whole block is six octets: category 204, length 0 and 6, the FSPEC 0x80 flagging
		// only I204/010, then SAC 7 and SIC 9, with nothing written for the empty SP.
		assertArrayEquals(new byte[] {(byte) 204, 0, 6, (byte) 0x80, 7, 9}, TestBlocks.pack(source(7, 9)));
		assertEquals(9, roundTrip(source(7, 9), 0x80).geti204_010().getSIC());
	}

	@Test
	public void fspecCountsEveryOctetUpToTheLastUsedAndCarriesItsFxBits() {
		Ci204RecognizedAirPictures second = source(1, 2);
		second.geti204_020().setLatitude(123456);
		// Latitude sits in the second FSPEC octet, so the first octet gets its FX bit (0x81 is
		// 0x80 for I204/010 plus 0x01) and the second holds 0x40.
		assertEquals(123456, roundTrip(second, 0x81, 0x40).geti204_020().getLatitude());

		Ci204RecognizedAirPictures fourth = source(1, 2);
		fourth.geti204_091().setIFF2((short) 0x123);
		// With I204/091 in the fourth octet, the second and third octets are written as 0x01,
		// carrying only FX, so the FSPEC runs up to the last used octet.
		assertEquals(0x123, roundTrip(fourth, 0x81, 0x01, 0x01, 0x80).geti204_091().getIFF2());
	}

	@Test
	public void itemsOfTheLastTwoOctetsAndSpAreWrittenAndDecoded() {
		Ci204RecognizedAirPictures record = source(1, 2);
		record.geti204_260().setSTS((byte) 0x42);
		Ci204_620_Mission mission = new Ci204_620_Mission();
		mission.setEnvCat((byte) 9);
		mission.setRole((byte) 1);
		mission.setType((byte) 5);
		mission.setCNTN(new byte[] {1, 2, 3, 4, 5, 6, 7, 8, 9});
		mission.setSTS((byte) 0x11);
		mission.setWS((byte) 0x22);
		record.geti204_620().add(mission);
		record.geti204_245().setSTI((byte) 2);
		record.geti204_245().settarget_id(new byte[] {10, 11, 12, 13, 14, 15});
		Ci204_010 sensor = new Ci204_010();
		sensor.setSAC((byte) 33);
		sensor.setSIC((byte) 44);
		record.geti204_630().add(sensor);
		record.geti204_690().setAvailability((byte) 0x5A);
		record.geti204_085().setFormat((byte) 3);
		record.geti204_085().setMax((byte) 40);
		record.geti204_085().setMin((byte) 20);
		record.geti204_400().setAzimuth((short) 16384);
		record.geti204_710().setAckDesign((byte) 0x66);
		record.geti204_720().setRS((byte) 1);
		Ci204_001 ntn = new Ci204_001();
		ntn.setNATOTrackNumber(0x1234);
		record.geti204_730().add(ntn);
		record.geti204_740().setSAC((byte) 55);
		record.geti204_740().setSIC((byte) 66);
		record.geti204_SP_TBM().getTrackPriority().setTrackPriority((byte) 7);

		// Six FSPEC octets: each one before the last has FX set, and the sixth, 0xE2, has no FX
		// because nothing follows it.
		Ci204RecognizedAirPictures decoded = roundTrip(record, 0x83, 0x01, 0x01, 0x01, 0xFF, 0xE2);
		assertEquals(0x42, decoded.geti204_260().getSTS());
		Ci204_620_Mission got = decoded.geti204_620().getMission(0);
		assertEquals(9, got.getEnvCat());
		assertEquals(1, got.getRole());
		assertEquals(5, got.getType());
		assertArrayEquals(new byte[] {1, 2, 3, 4, 5, 6, 7, 8, 9}, got.getCNTN());
		assertEquals(0x11, got.getSTS());
		assertEquals(0x22, got.getWS());
		assertEquals(2, decoded.geti204_245().getSTI());
		assertArrayEquals(new byte[] {10, 11, 12, 13, 14, 15}, decoded.geti204_245().gettarget_id());
		assertEquals(44, decoded.geti204_630().get((short) 0).getSIC());
		assertEquals(0x5A, decoded.geti204_690().getAvailability());
		assertEquals(40, decoded.geti204_085().getMax());
		assertEquals(20, decoded.geti204_085().getMin());
		assertEquals(16384, decoded.geti204_400().getAzimuth());
		assertEquals(0x66, decoded.geti204_710().getAckDesign());
		assertEquals(1, decoded.geti204_720().getRS());
		assertEquals(0x1234, decoded.geti204_730().get(0).getNATOTrackNumber());
		assertEquals(66, decoded.geti204_740().getSIC());
		// The track priority is read back through the SP field, which is flagged by 0x02 in the
		// sixth FSPEC octet.
		assertEquals(7, decoded.geti204_SP_TBM().getTrackPriority().getTrackPriority());
	}

	@Test
	public void twoRecordsInOneBlockDecodeWithTheirValuesAndText() {
		Vector<CAtxObject> records = TestBlocks.decode(TestBlocks.pack(first(), second()));
		assertEquals(2, records.size());
		Ci204RecognizedAirPictures one = (Ci204RecognizedAirPictures) records.get(0);
		Ci204RecognizedAirPictures two = (Ci204RecognizedAirPictures) records.get(1);
		assertEquals(0x7F, one.geti204_260().getSTS());
		assertEquals(-654321, one.geti204_020().getLongitude());
		assertEquals(4, two.geti204_010().getSIC());
		assertEquals(9, two.geti204_030().getTrackQuality());
		assertEquals(10, two.geti204_291().getUPD());
		assertEquals(20, two.geti204_291().getAMSL());
		assertEquals(0x5A, two.geti204_690().getAvailability());
		assertEquals(0x66, two.geti204_740().getSIC());
		assertTrue(one.print().contains(" i204/260 (Object Status)" + System.lineSeparator() + "    Env/Cat: 0x7F"));
		// UPD was set to 10 and prints as 2.5 seconds, so one UPD unit is a quarter second.
		assertTrue(two.print().contains(" i204/291 (Track Data Ages)" + System.lineSeparator() + "    UPD : 2.500000 (sec)"));
		assertTrue(two.print().contains("    SAC: 0x55   SIC: 0x66"));
	}

	@Test
	public void trackAgesWithUpdAloneKeepUpd() {
		Ci204RecognizedAirPictures record = source(1, 2);
		record.geti204_291().setUPD((short) 10);
		record.geti204_740().setSIC((byte) 0x66);
		// I204/291 is flagged by 0x80 in the third octet and I204/740 by 0x20 in the sixth, with
		// FX set on every octet before the last.
		Ci204RecognizedAirPictures decoded = roundTrip(record, 0x81, 0x01, 0x81, 0x01, 0x01, 0x20);
		assertEquals(10, decoded.geti204_291().getUPD());
		assertEquals(0x66, decoded.geti204_740().getSIC());
		// a map whose extension octet is all zero still counts both map octets
		assertEquals(3, new Ci204_291().UNSERIALIZE(new byte[] {(byte) 0x81, 0, 10}, 0, 3));
	}

	@Test
	public void listsOf128EntriesAreReadBack() {
		Ci204RecognizedAirPictures record = source(1, 2);
		Ci062_380_Mode_S_MB mb = new Ci062_380_Mode_S_MB();
		mb.setMBdata(new byte[] {1, 2, 3, 4, 5, 6, 7});
		// 128 entries are one more than the largest positive Java byte, so a list count read as a
		// signed byte would come out negative here.
		for (int i = 0; i < 128; i++) {
			Ci204_010 destination = new Ci204_010();
			destination.setSIC((byte) i);
			record.geti204_012().add(destination);
			// setModeS is called once per pass and the check below reads entry 127, so each call
			// adds an entry to I204/101.
			record.geti204_101().setModeS(mb);
			record.geti204_620().add(new Ci204_620_Mission());
		}
		// I204/740 is flagged in the sixth FSPEC octet, after the list items, so reading its SIC
		// back fails if a list was read to a wrong length.
		record.geti204_740().setSIC((byte) 66);
		Ci204RecognizedAirPictures decoded = TestBlocks.roundTrip(record);
		assertEquals(127, decoded.geti204_012().get((short) 127).getSIC());
		assertArrayEquals(new byte[] {1, 2, 3, 4, 5, 6, 7}, decoded.geti204_101().getModeS(127).getMBdata());
		assertEquals(0, decoded.geti204_620().getMission(127).getType());
		assertEquals(66, decoded.geti204_740().getSIC());
	}

	@Test
	public void modeSDataAloneIsSent() {
		Ci062_380_Mode_S_MB mb = new Ci062_380_Mode_S_MB();
		mb.setMBdata(new byte[] {1, 2, 3, 4, 5, 6, 7});
		mb.setBDS1((byte) 4);
		mb.setBDS2((byte) 5);
		Ci204RecognizedAirPictures record = source(1, 2);
		record.geti204_101().setModeS(mb);
		// Only I204/101 is set beside I204/010, flagged by 0x08 in the fourth FSPEC octet.
		Ci062_380_Mode_S_MB decoded = roundTrip(record, 0x81, 0x01, 0x01, 0x08).geti204_101().getModeS(0);
		assertArrayEquals(new byte[] {1, 2, 3, 4, 5, 6, 7}, decoded.getMBdata());
		assertEquals(5, decoded.getBDS2());
	}

	@Test
	public void clearDropsTheRawSp() {
		Ci204RecognizedAirPictures withSp = source(1, 2);
		withSp.geti204_SP_TBM().getTrackPriority().setTrackPriority((byte) 7);
		// The SP field alone is flagged, by 0x02 in the sixth FSPEC octet.
		Ci204RecognizedAirPictures decoded = roundTrip(withSp, 0x81, 0x01, 0x01, 0x01, 0x01, 0x02);
		decoded.clear();
		decoded.geti204_010().setSAC((byte) 7);
		decoded.geti204_010().setSIC((byte) 9);
		// The expected bytes are the same six as for a fresh record with only I204/010, so clear()
		// dropped the decoded SP as well as the items.
		assertArrayEquals(new byte[] {(byte) 204, 0, 6, (byte) 0x80, 7, 9}, TestBlocks.pack(decoded));
	}
}
