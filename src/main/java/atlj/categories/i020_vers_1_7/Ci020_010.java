/*
 * Carries the same two-octet SAC/SIC pair as the other identifier items. A presence flag gates
 * SERIALIZE and print, and print returns an empty string when the item is absent.
 */
package atlj.categories.i020_vers_1_7;

import atlj.utilities.Constants;

public class Ci020_010 {
	private byte sac;
	private byte sic;
	private boolean presence;
	
	public int SERIALIZE(byte[] outbuf,int currentlen,int maxlen) {
		int len = 0;
				
		if(!presence) {
			return(0);
		}
				
		// Writes nothing and returns minusOne if the 2 octets from currentlen would pass maxlen.
		if(currentlen+size() > maxlen) {
			return(Constants.minusOne());
		}

		outbuf[currentlen+len++] = this.sac;
		outbuf[currentlen+len++] = this.sic;
		
		return (size());
	}
	
	public int UNSERIALIZE(byte[] inpbuf,int currentlen,int maxlen) {
		int len = 0;
				
		if(currentlen+size() > maxlen) {
			return(Constants.minusOne());
		}
				 
		sac = inpbuf[currentlen+len++]; sic = inpbuf[currentlen+len++];

		presence = true;
		return(size());
	}
	
	public final void clear() {
		setSAC(((byte)0x00));
		setSIC(((byte)0x00));
		// This is cleared last because setSAC and setSIC both turn presence on.
		presence = false;
	}
	public Ci020_010() { 
		clear(); 
	}
	
	static int size() { 
		return(2);  
	}
	
	public byte getSAC() {
		return (sac);
	}
	public void setSAC(byte SAC) {
		this.sac = SAC;
		presence = true;
	}

	public byte getSIC() {
		return (sic);
	}
	public void setSIC(byte SIC) {
		this.sic = SIC;
		presence = true;
	}

	public String print() {
		if (!presence) return "";
		
		String result = " I020/010, Data Source Identifier"+System.lineSeparator();
		
		// %d on a byte prints it signed, so octet 0xC8 shows as -56, not 200.
		result += String.format("    SAC: %d "+System.lineSeparator(), sac);
		result += String.format("    SIC: %d "+System.lineSeparator(), sic);
		
		return result;
	}
	 
}
