/*
 * Holds the one-byte I021/015 service identification as a raw byte, copied in and out unchanged;
 * setid or UNSERIALIZE sets presence and clear() drops it.
 */
package atlj.categories.i021_vers_2_4;

public class Ci021_015 {
	
	byte id;
	boolean presence;
	
	public final void clear() {

		presence = false;
		id = 0;
	
	}

	static int size() { return 1; }

	public Ci021_015() {
		
		clear();
	
	}

	public int SERIALIZE(byte [] outbuf, int currentlen, int maxlen) {
		
		// Stays 0 unless presence is true, so an absent item writes nothing and returns 0 even
		// when the buffer is full.
		int len = 0;

		if(presence) {
			
			if(currentlen + size() > maxlen)
				return atlj.utilities.Constants.minusOne();

			outbuf[currentlen] = id;
			
			len = size();
		
		}
		
		return len;
	
	}
                             
	public int UNSERIALIZE(byte [] inpbuf, int currentlen, int maxlen) {

		if(currentlen + size() > maxlen)
			return atlj.utilities.Constants.minusOne();

		// Any byte value is accepted; no range is checked.
		id = inpbuf[currentlen];
			
		presence = true;
		
		return size();
	
	}
                             
	public byte getid() { 

		return id; 
	
	}
	
	public void setid(byte id) {
		
		this.id = id;
		presence = true;
	
	}

	public String print() {
		
		if(presence==false)
			
			return "";

		String result = "";
		
		result =	String.format(" I021/015, Service Identification " + System.lineSeparator());
		result += String.format("    Service Identification: (%d)" + System.lineSeparator(), id);
	
		return result;
		
	}
	
}
