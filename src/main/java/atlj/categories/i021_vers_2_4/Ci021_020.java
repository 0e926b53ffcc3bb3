/*
 * Holds the one-byte I021/020 emitter category code as a raw byte and maps it to a description
 * when printed. setECAT and UNSERIALIZE store any byte value and set presence. SERIALIZE writes
 * that byte unchanged only while presence is true, and print returns an empty string otherwise.
 */
package atlj.categories.i021_vers_2_4;

public class Ci021_020 {

	// byte ECAT

	byte ECAT;
	boolean presence;

	public final void clear() {

		presence = false;
		ECAT = 0;

	}

	static int size() {
		return 1;
	}

	public Ci021_020() {

		clear();

	}

	/**
	 * Returns 1 after writing ECAT at outbuf[currentlen], 0 when absent, or Constants.minusOne()
	 * when the byte would pass maxlen.
	 */
	public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {

		int len = 0;

		if (presence) {

			if (currentlen + size() > maxlen)
				return atlj.utilities.Constants.minusOne();

			outbuf[currentlen] = ECAT;

			len = size();

		}

		return len;

	}

	/**
	 * Reads the byte without checking it against the codes print knows, so any value from -128 to
	 * 127 is kept.
	 */
	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {

		if (currentlen + size() > maxlen)
			return atlj.utilities.Constants.minusOne();

		ECAT = inpbuf[currentlen];

		presence = true;

		return size();

	}

	public byte getECAT() {

		return ECAT;

	}

	/**
	 * No range check here either; only print's switch limits which codes get a description.
	 */
	public void setECAT(byte ECAT) {

		this.ECAT = ECAT;
		presence = true;

	}

	/**
	 * Returns an empty string when presence is false; otherwise returns two header lines and, for
	 * a known code, one line with its meaning and raw value.
	 */
	public String print() {

		if (presence == false)

			return "";

		String result = "";

		result = String.format(" I021/020, Emitter Category " + System.lineSeparator());

		result += String.format("    ecat: Emitter Category " + System.lineSeparator());

		// Codes 0 to 24 each get one meaning line. Any other value, including bytes 0x80 and above
		// (which read as negative), adds nothing after the headers; for example, 25 or -128 prints
		// just the two header lines.
		switch (ECAT) {

		case 0:

			result += String.format("       No ADS-B Emitter Category Information = (%d)" + System.lineSeparator(),
					ECAT);
			break;

		case 1:

			result += String.format("       light aircraft <= 15500 lbs = (%d)" + System.lineSeparator(), ECAT);
			break;

		case 2:

			result += String.format("       15500 lbs < small aircraft < 75000 lbs = (%d)" + System.lineSeparator(),
					ECAT);
			break;

		case 3:

			result += String.format("       75000 lbs < medium a/c < 300000 lbs = (%d)" + System.lineSeparator(),
					ECAT);
			break;

		case 4:

			result += String.format("       High Vortex Large = (%d)" + System.lineSeparator(), ECAT);
			break;

		case 5:

			result += String.format("       300000 lbs <= heavy aircraft = (%d)" + System.lineSeparator(), ECAT);
			break;

		case 6:

			result += String.format(
					"      highly manoeuvrable (5g acceleration capability) and high speed (>400 knots cruise) = (%d)"
							+ System.lineSeparator(),
					ECAT);
			break;

		// Codes 7 to 9 fall through to one shared reserved line, as do 17 to 19 below.
		case 7:
		case 8:
		case 9:

			result += String.format("       reserved = (%d)" + System.lineSeparator(), ECAT);
			break;

		case 10:

			result += String.format("       rotocraft = (%d)" + System.lineSeparator(), ECAT);
			break;

		case 11:

			result += String.format("       glider / sailplane = (%d)" + System.lineSeparator(), ECAT);
			break;

		case 12:

			result += String.format("       lighter-than-air = (%d)" + System.lineSeparator(), ECAT);
			break;

		case 13:

			result += String.format("       unmanned aerial vehicle = (%d)" + System.lineSeparator(), ECAT);
			break;

		case 14:

			result += String.format("       space / transatmospheric vehicle = (%d)" + System.lineSeparator(), ECAT);
			break;

		case 15:

			result += String.format("       ultralight / handglider / paraglider = (%d)" + System.lineSeparator(),
					ECAT);
			break;

		case 16:

			result += String.format("       parachutist / skydiver = (%d)" + System.lineSeparator(), ECAT);
			break;

		case 17:
		case 18:
		case 19:

			result += String.format("       reserved = (%d)" + System.lineSeparator(), ECAT);
			break;

		case 20:

			result += String.format("       surface emergency vehicle = (%d)" + System.lineSeparator(), ECAT);
			break;

		case 21:

			result += String.format("       surface service vehicle = (%d)" + System.lineSeparator(), ECAT);
			break;

		case 22:

			result += String.format("       fixed ground or tethered obstruction = (%d)" + System.lineSeparator(),
					ECAT);
			break;

		case 23:

			result += String.format("       cluster obstacle = (%d)" + System.lineSeparator(), ECAT);
			break;

		case 24:

			result += String.format("       line obstacle = (%d)" + System.lineSeparator(), ECAT);
			break;

		}

		return result;

	}

}
