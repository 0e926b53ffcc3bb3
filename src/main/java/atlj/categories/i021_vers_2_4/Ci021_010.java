/*
 * Holds the two-byte I021/010 data source identification, SAC then SIC, copied as whole raw bytes
 * with no range check. The setters and UNSERIALIZE set presence; while presence is false,
 * SERIALIZE writes nothing and print returns an empty string.
 */
package atlj.categories.i021_vers_2_4;

public class Ci021_010 {
	
	//byte: SAC
	//byte: SIC
	
	byte SAC;
	byte SIC;
	boolean presence;
	
	public Ci021_010() {
				
		clear();
		
	}
	
	public final void clear() {
		
		SAC = 0;
		SIC = 0;
		presence = false;
	
	}
	
	static int size() { return 2; }
		
	public int SERIALIZE(byte [] outbuf, int currentlen, int maxlen) {

		if(presence == false)
			return 0;

		if(currentlen + size() > maxlen)
			return atlj.utilities.Constants.minusOne();
		
		// SAC goes first and SIC second; UNSERIALIZE reads them in the same order.
		outbuf[currentlen] = SAC;
		outbuf[currentlen+1] = SIC;
		
		return size();
		
	}
	
	public int UNSERIALIZE(byte [] inpbuf, int currentlen, int maxlen) {
	
		if(currentlen + size() > maxlen)
			return atlj.utilities.Constants.minusOne();
	
		SAC = inpbuf[currentlen];
		SIC = inpbuf[currentlen+1];
			
		presence = true;
		
		return size();
	
	}
                             

	public byte getSAC() {
		
		return SAC;
	
	}
	
	public void setSAC(byte SAC) {
		
		this.SAC = SAC;
		presence = true;
	
	}
	
	public byte getSIC() {
		
		return SIC;
	
	}
	
	public void setSIC(byte SIC) {
		
		this.SIC = SIC;
		presence = true;
	
	}

	
	
	
	public String print() {
		
		if(presence==false)
			
			return "";

		String result = "";
		
		result =	String.format(" I021/010, Data Source Identification " + System.lineSeparator());
		// Bytes print as signed decimals, so 0xC8 shows as -56; SIC is listed before SAC.
		result += String.format("    SIC: (%d)" + System.lineSeparator(), SIC);
		result += String.format("    SAC: (%d)" + System.lineSeparator(), SAC);

		return result;
		
	}
	
}
