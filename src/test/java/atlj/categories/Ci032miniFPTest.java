/*
 * Checks category 032 Ci032miniFP flight plan records: two plans in one block, a REF presence flag
 * sent with its field, a block reused after clear, and lists of 200 entries. first and second
 * build plans that reach different FSPEC octets. They are packed together, so the later plan
 * decodes only if the length of the earlier one was read right.
 */
package atlj.categories;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import org.junit.Test;

import atlj.categories.i032_vers_1_0.Ci032_500_TimeOfDepArr;

public class Ci032miniFPTest {

	/** 010, 020, 040 and the callsign of the second FSPEC octet. */
	static Ci032miniFP first() {
		Ci032miniFP plan = new Ci032miniFP();
		// 0xFF and 0xFE are negative as Java bytes, which is why the check below compares against
		// (byte) 0xFE.
		plan.geti032_010().setSAC((byte) 0xFF);
		plan.geti032_010().setSIC((byte) 0xFE);
		// 0xFFFFFF sets every bit of a 24-bit time of day.
		plan.geti032_020().setToD(0xFFFFFF);
		plan.geti032_040().setTrackNumber((short) 1234);
		plan.geti032_400().setCallsign("AZA123");
		return plan;
	}

	/** No 010, 060 or 490, so no FSPEC octet starts with an assigned bit; 460 is in octet three. */
	static Ci032miniFP second() {
		Ci032miniFP plan = new Ci032miniFP();
		plan.geti032_015().setuserNumber((short) 77);
		plan.geti032_410().setplanNumber((short) 4321);
		// 01234 is octal, and print shows its four octal digits as "mode3A: 1234".
		plan.geti032_460().setMode3A((short) 01234);
		return plan;
	}

	@Test
	public void twoRecordsInOneBlockDecodeWithTheirValues() {
		Vector<CAtxObject> records = TestBlocks.decode(TestBlocks.pack(first(), second()));

		assertEquals(2, records.size());
		Ci032miniFP one = (Ci032miniFP) records.get(0);
		Ci032miniFP two = (Ci032miniFP) records.get(1);
		assertEquals((byte) 0xFE, one.geti032_010().getSIC());
		assertEquals(0xFFFFFF, one.geti032_020().getToD());
		assertEquals(1234, one.geti032_040().getTrackNumber());
		assertTrue(one.print().contains(" I032/400 Callsign: AZA123"));
		// A presence of 0 shows that 010 was not announced for the second plan.
		assertEquals(0, two.geti032_010_presence());
		assertEquals(77, two.geti032_015().getuserNumber());
		assertEquals(4321, two.geti032_410().getplanNumber());
		assertTrue(two.print().contains(" I032/460, SSR Codes allocated to a flight"
				+ System.lineSeparator() + "    mode3A: 1234 "));
	}

	@Test
	public void decodedReferenceFlagIsSentWithItsField() {
		Ci032miniFP plan = second();
		// Only the presence flag is set. The plan packed after it must still decode, which works
		// only if the flag goes out together with its field.
		plan.seti032_REF_presence((byte) 1);
		Vector<CAtxObject> records = TestBlocks.decode(TestBlocks.pack(plan, first()));

		assertEquals(2, records.size());
		assertEquals(1, ((Ci032miniFP) records.get(0)).geti032_REF_presence());
		assertEquals(1234, ((Ci032miniFP) records.get(1)).geti032_040().getTrackNumber());
	}

	@Test
	public void mode3AIsWrittenOverOldBytesOfAReusedBlock() {
		CAtxBlock block = new CAtxBlock();
		block.add(first());
		// After clear, 060 of the new plan must overwrite the bytes left by the first plan and not
		// mix with them.
		block.clear();
		Ci032miniFP plan = new Ci032miniFP();
		plan.geti032_010().setSAC((byte) 1);
		plan.geti032_060().setMode3A((short) 0x123);
		block.add(plan);

		// header, two FSPEC octets, 010, then 060
		byte[] data = block.getData();
		assertArrayEquals(new byte[] { 0x01, 0x23 }, new byte[] { data[7], data[8] });
	}

	@Test
	public void listsOf128OrMoreEntriesRoundTrip() {
		Ci032miniFP plan = new Ci032miniFP();
		Ci032_500_TimeOfDepArr time = new Ci032_500_TimeOfDepArr();
		// 200 entries pass both 127 and 128, so a repetition count kept in one byte must be read
		// as unsigned.
		for (int index = 0; index < 200; index++) {
			plan.geti032_460().setMode3A((short) index);
			// index % 60 keeps the minutes within 0 to 59, for example 199 % 60 = 19.
			time.setmIN((byte) (index % 60));
			plan.geti032_500().settimeDepArr(time);
		}

		Ci032miniFP decoded = (Ci032miniFP) TestBlocks.decode(TestBlocks.pack(plan)).get(0);
		assertEquals(199, decoded.geti032_460().getMode3A(199));
		assertEquals(199 % 60, decoded.geti032_500().gettimeDepArr(199).getmIN());
		// Index 200 is one past the last entry, and for it gettimeDepArr returns null.
		assertEquals(null, decoded.geti032_500().gettimeDepArr(200));
	}
}
