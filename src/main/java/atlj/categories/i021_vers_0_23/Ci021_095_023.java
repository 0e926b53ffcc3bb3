/*
 * Carries one opaque byte, velocity accuracy, that is copied unchanged to and from a one-byte
 * block. The setter and UNSERIALIZE raise a presence flag, and clear() drops it. SERIALIZE writes
 * nothing while the item is absent. Both directions return Constants.minusOne() when currentlen +
 * 1 exceeds maxlen.
 */
package atlj.categories.i021_vers_0_23;

import atlj.utilities.Constants;

public class Ci021_095_023 
{

	byte velocityAccuracy;
	boolean presence;

	public final void clear()
	{

		this.velocityAccuracy = 0;

		this.presence = false;

	}

	public Ci021_095_023()
	{

		clear();

	}

	static int size()
	{

		return 1;
	}

	public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen)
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

		outbuf[len] = velocityAccuracy;

		return size();

	}


	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen)
	{

		int len = currentlen;

		if (currentlen + size()>maxlen) {
			return Constants.minusOne();
		}

		// Presence is set even when the decoded byte is zero.
		velocityAccuracy = inpbuf[len];


		presence = true;

		return size();

	}

	public void setVelocityAccuracy(byte velocityAccuracy) 
	{
		// There is no range check, so every byte value is stored and later written as is.
		this.velocityAccuracy = velocityAccuracy;


		presence = true;

	}

	public byte getVelocityAccuracy() 
	{
		return velocityAccuracy;
	}



	public String print()
	{

		if (this.presence == false) 
		{
			return "";
		}

		String result = "";
		result = String.format( " I021/095, Velocity Accuracy " + System.lineSeparator());
		result = result + (String.format( "    Velocity Accuracy = (%d) " + System.lineSeparator() , getVelocityAccuracy()));

		return result;
	}

}
