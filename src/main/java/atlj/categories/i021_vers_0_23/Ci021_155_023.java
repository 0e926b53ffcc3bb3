/*
 * Holds a 16-bit barometric vertical rate and copies it to and from a two-byte block via
 * Constants.Byte2ToStr and Constants.StrToByte2. A presence flag, raised by the setter or
 * UNSERIALIZE and dropped by clear(), decides whether SERIALIZE writes anything and whether print
 * returns text. A block that would end past maxlen yields Constants.minusOne().
 */
package atlj.categories.i021_vers_0_23;

import atlj.utilities.Constants;

public class Ci021_155_023 {

	short BarometricVerticalRate; 

	boolean presence;

	public final void clear()
	{
		BarometricVerticalRate = 0; 

		presence = false;

	}

	public Ci021_155_023()
	{
		clear();
	}

	static int size()
	{
	    return 2;
	}

	public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen)
	{

		int len = currentlen;

		if (this.presence == false) {
			return 0 ;
		}

		// Example: currentlen 9 with maxlen 10 is refused because 9 + 2 = 11 exceeds 10, while
		// currentlen 8 fits exactly.
		if (currentlen + size()>maxlen) {
			return Constants.minusOne();
		}

		Constants.Byte2ToStr(outbuf, len, BarometricVerticalRate);

		return size();

	}

	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen)
	{

		int len = currentlen;

		if (currentlen + size()>maxlen) {
			return Constants.minusOne();
		}


		this.BarometricVerticalRate = Constants.StrToByte2(inpbuf, len);



		presence = true;

		return size();


	}

	
	public short getBarometricVerticalRate() {
		return BarometricVerticalRate;
	}

	public void setBarometricVerticalRate(short barometricVerticalRate) {
		BarometricVerticalRate = barometricVerticalRate;
		this.presence = true;
	}

	public String print()
	{


		if (this.presence == false) {
			return "";
		}

		String result = "";
		result = String.format( " I021/155, Barometric Vertical Rate " + System.lineSeparator());
		result = result + (String.format( "    Barometric Vertical Rate = (%d) "+ System.lineSeparator(), getBarometricVerticalRate()));

		return result;
	}
}
