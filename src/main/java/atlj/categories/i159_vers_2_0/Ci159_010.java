/*
 * Holds a two-octet identifier, SAC then SIC, that it writes into and reads from a byte buffer at
 * a given offset, returning the octets used, and prints both as hex.
 */
package atlj.categories.i159_vers_2_0;

import atlj.utilities.Constants;

public class Ci159_010 {
	
	private byte	sAC;
	private byte	sIC;
	private boolean	presence;
	

	public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
		// An item that nothing has set or read writes no octets and reports 0, so the caller can
		// skip it.
		if(!presence)
			return 0;
		
		if((currentlen+size())>maxlen)
			return Constants.minusOne();
		
		int len=0;
		
		outbuf[currentlen+len++]=sAC;
		outbuf[currentlen+len++]=sIC;
		
		return size();
	}
	
	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen)
	{
		if((currentlen+size())>maxlen)
			return Constants.minusOne();
		
		int len=0;
		
		sAC=inpbuf[currentlen+len++];
		sIC=inpbuf[currentlen+len++];
		
		// Reading marks the item present, so a later SERIALIZE writes the same two octets back.
		presence=true;
		
		return size();
	}
	
	public final void clear()
	{
		setSAC((byte)0);
		setSIC((byte)0);
		// The setters above set presence, so it has to be reset last or a cleared item would still
		// serialize.
		presence=false;
	}	

	public String print()
	{
		String result=" I159/010, Data Source Identifier"+System.lineSeparator();
		result+=String.format("    SAC: 0x%02X   SIC: 0x%02X"+System.lineSeparator(),sAC,sIC);
		return result;
	}
	
	public Ci159_010() {
		clear();
	}

	static int size() { return 2; }

	public byte getSAC() { return sAC; }
	public void setSAC(byte SAC) {
		this.sAC = SAC; presence=true;
	}
	public byte getSIC() { return sIC; }
	public void setSIC(byte SIC) {
		this.sIC = SIC; presence=true;
	}	
	
}
