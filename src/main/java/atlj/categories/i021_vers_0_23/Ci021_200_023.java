/*
 * Carries one target status byte copied unchanged to and from a one-byte block. The setter and
 * UNSERIALIZE raise presence, and clear() lowers it. SERIALIZE returns 0 without writing while the
 * item is absent. Both directions return Constants.minusOne() when currentlen + 1 exceeds maxlen,
 * and 1 otherwise.
 */
package atlj.categories.i021_vers_0_23;

import atlj.utilities.Constants;

public class Ci021_200_023 {

	byte targetStatus;
	boolean presence;

	public final void clear()
	{

		this.targetStatus = 0;

		this.presence = false;

	}

	public Ci021_200_023()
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

		outbuf[len] = targetStatus;

		return size();

	}

	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen)
	{

		int len = currentlen;

		if (currentlen + size()>maxlen) {
			return Constants.minusOne();
		}

		targetStatus = inpbuf[len];

		presence = true;

		return size();
	}

	public void setTargetStatus(byte targetStatus) 
	{
		// There is no range check, so all eight bits are stored as given, and the item is marked
		// present.
		this.targetStatus = (byte)targetStatus;
		this.presence = true;
	}

	public byte getTargetStatus() 
	{
		return targetStatus;
	}

	public String print()
	{
		if (this.presence == false) 
		{
			return "";
		}

		String result = "";
		result = String.format( " I021/200, Target Status " + System.lineSeparator());
		result = result + (String.format( "    Target status = (%d) " + System.lineSeparator() , getTargetStatus()));

		return result;
	}



}
