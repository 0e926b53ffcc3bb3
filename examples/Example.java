/*
 * Builds two CAT048 target reports in one CAtxBlock and takes the block's bytes. It decodes those
 * same bytes twice: CAtxDecoder returns record objects, printed with print(), and HMIDecoder
 * returns display results, printed with stringer(). The two reports differ only by n in ToD, range
 * and Mode-3/A code.
 */
import atlj.categories.CAtxBlock;
import atlj.categories.CAtxDecoder;
import atlj.categories.CAtxObject;
import atlj.categories.Ci048target;
import atlj.hmi_asterix_decoder.CAtxDecodedData;
import atlj.hmi_asterix_decoder.HMIDecoder;

/** Packs two CAT048 target reports into one block, decodes them, then turns them into display objects. */
public class Example {
	public static void main(String[] args) throws Exception {
		CAtxBlock block = new CAtxBlock();
		for (int n = 0; n < 2; n++) {
			Ci048target report = new Ci048target();
			report.geti048_010().setSAC((byte) 25);
			report.geti048_010().setSIC((byte) 1);
			report.geti048_140().setToD(3600 * 128 + n);
			// (40 + 10 * n) * 256 gives 10240 for n = 0 and 12800 for n = 1.
			report.geti048_040().setRHO((short) ((40 + 10 * n) * 256)); // 40 NM, then 50 NM
			// 90 * 65536 / 360 is 16384, a quarter of the 16-bit angle range.
			report.geti048_040().setTHETA((short) (90 * 65536 / 360)); // 90 degrees
			// The leading zero makes 01234 a Java octal literal, so the code digits read 1234 and
			// then 1235.
			report.geti048_070().setmode_3A((short) (01234 + n));
			block.add(report);
		}
		// getData is taken after both adds, so the byte array holds the one block with both
		// records.
		byte[] bytes = block.getData();

		CAtxDecoder decoder = new CAtxDecoder();
		// The length is passed apart from the array and here covers the whole block.
		decoder.setAsterixStream(bytes, bytes.length);
		for (CAtxObject record : decoder.getDecodedAsterixData()) {
			System.out.println(((Ci048target) record).print());
		}

		HMIDecoder hmi = new HMIDecoder();
		// The centre position is set before getHMIDecodedData is called on the same bytes.
		hmi.setCentrePosition(45.0, 9.0, 100);
		for (CAtxDecodedData result : hmi.getHMIDecodedData(bytes, bytes.length)) {
			System.out.println(result.stringer());
		}
	}
}
