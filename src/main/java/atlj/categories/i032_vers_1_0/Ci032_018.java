/*
 * Holds the two-byte data source identification of item I032/018, SAC then SIC, copies it to and
 * from a raw buffer at a given offset, and prints it as hex. The presence flag is set by either
 * setter or by a read. It decides whether SERIALIZE writes anything and whether print produces
 * text.
 */
package atlj.categories.i032_vers_1_0;

import atlj.utilities.Constants;

public class Ci032_018 {
	
	private byte sAC; // System Area Code------------1 byte
	/*
	 * SAC 					SAME AS CAT001 ITEM I001/010
	 */
	
	private byte sIC; // System Identification Code-------1 byte
	/*
	 * SIC 					SAME AS Cat001 ITEM I001/010
	 */ 		
	
	private boolean presence;
	
	public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
		
		// An unset item adds no bytes, so the caller's offset does not move.
		if (!presence) return 0;
		if (currentlen+size()>maxlen)return Constants.minusOne();
		int len=0;
		outbuf[currentlen+len]=sAC;
			len++;
		outbuf[currentlen+len]=sIC;
		return size();
	}
	
	public int UNSERIALIZE(byte[] inpbuf, int currentlen,int maxlen) {
		if (currentlen+size()>maxlen)return Constants.minusOne();
		int len=0;
		
		sAC=inpbuf[currentlen+len];
			len++;
		sIC=inpbuf[currentlen+len];
		
		presence=true;
		
		return size();
		
	}
	
	public final void clear() {
		setSAC((byte)0);
		setSIC((byte)0);
		// Must follow the setter calls, because each setter marks the item present.
		presence=false;
	};
	
	public String print() {
		String result="";
		if (this.presence) {
			result=" I032/018, Data Source Identification"+System.lineSeparator();
			result+=String.format("    SAC: 0x%02X   SIC: 0x%02X"+System.lineSeparator(),sAC,sIC);
			
		}
		return result;
	}
	
	public Ci032_018() {
		this.clear();
	}
	
	static int size() {return 2;}
	
	public byte getSAC() {return sAC;}
	public void setSAC(byte SAC) {sAC=SAC;presence=true;}
	public byte getSIC() {return sIC;}
	public void setSIC(byte SIC) {sIC=SIC;presence=true;}
	

}
