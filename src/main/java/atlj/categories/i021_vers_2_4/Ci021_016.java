/*
 * Holds the one-byte I021/016 report period as a raw byte, written and read unchanged; presence,
 * set by setRP or UNSERIALIZE, decides whether SERIALIZE writes it and print shows it.
 */
package atlj.categories.i021_vers_2_4;

public class Ci021_016 {
	
	byte RP;
	
	boolean presence;
	
	public final void clear() {

		presence = false;
		RP = 0;
	
	}

	static int size() { return 1; }

	public Ci021_016() {
		
		clear();
	
	}
	
	public int SERIALIZE(byte [] outbuf, int currentlen, int maxlen) {
		
		int len = 0;
		
		if(presence) {
			
			if(currentlen + size() > maxlen)
				return atlj.utilities.Constants.minusOne();

			outbuf[currentlen] = RP;
			
			len = size();
		
		}
		
		return len;
	
	}

	public int UNSERIALIZE(byte [] inpbuf, int currentlen, int maxlen) {

		// Checked before reading, so a short buffer returns Constants.minusOne() and leaves RP and
		// presence as they were.
		if(currentlen + size() > maxlen)
			return atlj.utilities.Constants.minusOne();

		RP = inpbuf[currentlen];
			
		presence = true;
		
		return size();
	
	}
                             
	public byte getRP() { 

		return RP; 
	
	}


	public void setRP(byte RP) {
		
		this.RP = RP;
		presence = true;
	
	}

	public String print() {
		
		if(presence==false)
			
			return "";

		String result = "";
		
		result =	String.format(" I021/016, Service Management " + System.lineSeparator());
		// Printed as a signed byte, so 0xC8 appears as -56.
		result += String.format("    Report Period: (%d)" + System.lineSeparator(), getRP());
	
		return result;
		
	}
	
}
