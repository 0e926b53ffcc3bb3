/*
 * Both methods leave the buffer alone and report zero octets, so the field takes no space when
 * written or read.
 */
package atlj.categories.i002_vers_1_0;

public class Ci002_SP {
	boolean	presence;		

	public Ci002_SP() {	presence = false;  }
		
	public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
			int len = 0;
			return len;
	}
	
	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) 	{
			int len = 0;
			return len;
	}
}
