/*
 * Holds a 16-bit true airspeed and moves it to and from a two-byte block through
 * Constants.Byte2ToStr and Constants.StrToByte2, so the byte order is whatever those helpers use.
 * SERIALIZE writes only after the value was set or decoded, and returns 0 otherwise. Both
 * directions return Constants.minusOne() if two bytes would run past maxlen.
 */
package atlj.categories.i021_vers_0_23;

import atlj.utilities.Constants;

public class Ci021_151_023 {

	short TrueAirSpeed;

	boolean presence;

	public final void clear()
	{
		this.TrueAirSpeed = 0;

		this.presence = false;
	}


	public Ci021_151_023()
	{

		clear();

	}

	static int size()
	{
	    return 2;
	}
	
	public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen )
	{

		int len = currentlen;

		if (this.presence == false) {
			return 0 ;
		}

		if (currentlen + size()>maxlen) {
			return Constants.minusOne();
		}

		Constants.Byte2ToStr(outbuf, len, TrueAirSpeed);


		return size();

	}

	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen)
	{

		int len = currentlen;

		if (currentlen + size()>maxlen) {
			return Constants.minusOne();
		}

		this.TrueAirSpeed = Constants.StrToByte2(inpbuf, len);

		presence = true;

		return size();


	}

	
	public short getTrueAirSpeed() {
		return TrueAirSpeed;
	}

	public void setTrueAirSpeed(short trueAirSpeed) {
		// Any short is accepted, with no range check, and setting it marks the item present.
		TrueAirSpeed = trueAirSpeed;
		this.presence = true;

	}

	
	public String print()
	{

		if (this.presence == false) 
		{
			return "";
		}

		String result = String.format( " I021/151, True Airspeed " + System.lineSeparator());
		result = result + (String.format( "       True Air Speed = (%d)" + System.lineSeparator() , this.getTrueAirSpeed()));

		return result;
	}
}
