/*
 * Holds ground speed and track angle as two shorts and packs them into a four-byte block, ground
 * speed first, each moved by the Constants two-byte helpers. Either setter marks the whole item
 * present, so setting only one still serializes the other at its cleared value of zero. SERIALIZE
 * and UNSERIALIZE check the full four bytes against maxlen before touching the buffer, and return
 * Constants.minusOne() if they do not fit.
 */
package atlj.categories.i021_vers_0_23;

import atlj.utilities.Constants;

public class Ci021_160_023 {

	short GroundSpeed;
	short TrackAngle;

	boolean presence;

	public final void clear()
	{
		TrackAngle = 0;
		GroundSpeed = 0;

		this.presence = false;
	}

	public Ci021_160_023()
	{
		clear();
	}

	static int size()
	{
	    return 4;
	}
	
	public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen )
	{


		int len = currentlen;

		if (this.presence == false) 
		{
			return 0 ;
		}

		if (currentlen + size()>maxlen) 
		{
			return Constants.minusOne();
		}


		Constants.Byte2ToStr(outbuf, len, GroundSpeed);
		// Advances past the two ground-speed bytes so that track angle lands at currentlen + 2.
		// The returned size of 4 covers both values.
		len = len+2;
		Constants.Byte2ToStr(outbuf, len, TrackAngle);


		return size();


	}

	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen)
	{

		int len = currentlen;

		if (currentlen + size()>maxlen) 
		{
			return Constants.minusOne();
		}


		this.GroundSpeed = Constants.StrToByte2(inpbuf, len);
		len = len + 2;
		this.TrackAngle = Constants.StrToByte2(inpbuf, len);



		this.presence = true;

		return size();

	}

	public short getTrackAngle() {
		return TrackAngle;
	}

	public void setTrackAngle(short trackAngle) {
		TrackAngle = trackAngle;
		this.presence = true;
	}

	public short getGroundSpeed() {
		return GroundSpeed;
	}

	public void setGroundSpeed(short groundSpeed) {
		GroundSpeed = groundSpeed;
		this.presence = true;
	}

	public String print()
	{


		if (this.presence == false) 
		{
			return "";
		}

		String result = "";
		result = String.format( " I021/160, Airborne Ground Vector " + System.lineSeparator());
		result = result + (String.format( "    Ground Speed = (%d) " + System.lineSeparator(), getGroundSpeed()));
		result = result + (String.format( "    Track Angle = (%d) " + System.lineSeparator(), getTrackAngle()));

		return result;
	}
}
