/*
 * Skips a length-prefixed field. UNSERIALIZE returns the checked length as the bytes consumed and
 * stores no content. SERIALIZE writes nothing and returns 0.
 */
package atlj.categories.i021_vers_2_4;

import atlj.utilities.Constants;

public class Ci021_SP {

	byte spare;
	boolean presence;

	public Ci021_SP()
	{
		clear();
	}

	public final void clear()
	{
		spare = 0;
		presence = false;
	}

	public int size( ) { return 0; }
	
	public 
	int SERIALIZE ( byte[] outbuf, int currentlen, int maxlen )
	{
		return size();
	}

	public
	int UNSERIALIZE ( byte[] inpbuf, int currentlen, int maxlen )
	{
		if ( ( currentlen + 1 ) > maxlen ) return Constants.minusOne();

		// first byte holds the field length
		int len = inpbuf[currentlen] & 0xff;

		// The length counts from currentlen: a 3 at offset 10 with maxlen 20 returns 3. Zero is
		// rejected with minusOne.
		if ( len < 1 || ( currentlen + len ) > maxlen ) return Constants.minusOne();

        return len;
	}

	public
	String print ( )
	{
		String result = "";
		if ( !presence ) return "";

		result = String.format( " I021/SP, (Special Purpose Field) " + System.lineSeparator() );

		return result;
	}
}
