/*
 * Both conversion methods consume and produce no octets, returning 0 whatever the buffer holds.
 */
package atlj.categories.i034_vers_1_0;

public class Ci034_SP {
	boolean presence=false;
	public Ci034_SP()
	{}
	public int SERIALIZE(byte [] outbuf, int currentlen, int maxlen)
	{
		int len=0;
		return len;
	}
	public int UNSERIALIZE(byte [] inpbuf, int currentlen, int maxlen)
	{
		int len=0;
		return len;
	}
	
}
