package atlj.categories.i048_vers_1_21;

import atlj.utilities.Constants;

import java.util.Vector;

/**
 * Repetitive item: one count byte, then each MB record in order. Nothing is written unless
 * presence is set.
 */
public class Ci048_250 {
	boolean presence;
	Vector<Ci048_250_Mode_S_MB> Mode_S_vector;
	
	public Ci048_250() {
		clear();
	}
	
	public final void clear() {
		// clear data
		Mode_S_vector = new Vector<>();
		presence = false;
		// just in case...
		Mode_S_vector.clear();
	}
	
	public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
		int len=0, lastlen=0;
		// if data present
		if (presence) {
			// assigning byte length to byte size of MB data
			if (currentlen>=maxlen) {
				return Constants.minusOne();
			}
			// The count byte holds only the low 8 bits of the vector size, so only up to 255
			// records round-trip.
			outbuf[currentlen+lastlen++] = (byte) (Mode_S_vector.size());
			len += lastlen;
			
			for(int xxx=0; xxx<Mode_S_vector.size(); xxx++) {
				// Each record is written at the running offset currentlen+len, so records sit back
				// to back after the count byte.
				lastlen = Mode_S_vector.get(xxx).SERIALIZE(outbuf,currentlen+len,maxlen);
				if (currentlen+lastlen>maxlen || lastlen<0) {
					return Constants.minusOne();
				}
				len += lastlen;
			}
			return len;
		}
		return len;
	}
	
	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
		int len=0, lastlen=0;
		// check buffer length for the byte size
		if (currentlen>=maxlen) {
			return Constants.minusOne();
		}
		// variable to save byte size and object size
		int xxx = (inpbuf[currentlen+lastlen++] & 0xff);
		len += lastlen;
		
		// Old records are dropped so that a decode replaces the list rather than adding to it.
		Mode_S_vector.clear();
		for (int inx=0; inx<xxx; inx++) {
			Ci048_250_Mode_S_MB tmp = new Ci048_250_Mode_S_MB();
			lastlen = tmp.UNSERIALIZE(inpbuf,currentlen+len,maxlen);
			if (currentlen+lastlen>maxlen || lastlen<0) {
				return Constants.minusOne();
			}
			len += lastlen;
			Mode_S_vector.add(tmp);
		}
		// This is set even when the count is 0, so a later SERIALIZE still writes the single count
		// byte.
		presence = true;
		
		return len;
	}
	
	/** GETTERS AND SETTERS */
	
//getter gets object from mode_S_vector at given index
public Ci048_250_Mode_S_MB get(int index) { 
    if(index < this.Mode_S_vector.size()){
        return this.Mode_S_vector.get(index); 
    }else{
        return null; // error handling
    }
}

//setter sets new object to the register and sets presence = true
public void set(Ci048_250_Mode_S_MB _Mode_S_vector) { 
    // A copy is stored, so later changes to the argument do not reach the stored record.
    this.Mode_S_vector.add(new Ci048_250_Mode_S_MB(_Mode_S_vector));
    presence = true;
}
	
	/**
	 * Method provides a way to get string from the data
	 * 
	 * @return (String)
	 */
	public String print() {
		// creation of string that will hold the information about item
		String result = "";
		result = String.format(" I048/250, Mode S MB Data "+System.lineSeparator());
		for(int i=0; i<Mode_S_vector.size(); i++) {
			//hex code of MB data (concatenated MB and BDS register)
			int dataindex = 0;
			result = result + String.format("    MB DATA: 0x");
			while (dataindex < 7) {
	        	result = result +  String.format("%02x", (get(i).getMBdata()[dataindex++]));
			}
			result = result + System.lineSeparator();
			
			//BDS1 register
			result = result +  String.format("    %s .... = BDS1: %d"+System.lineSeparator(), String.format("%4s", Integer.toBinaryString(get(i).getBDS1() & 0xF)).replace(' ', '0'), get(i).getBDS1() & 0xF);
			
			//BDS2 register
			result = result +  String.format("    .... %s = BDS2: %d"+System.lineSeparator(), String.format("%4s", Integer.toBinaryString(get(i).getBDS2() & 0xF)).replace(' ', '0'), get(i).getBDS2() & 0xF);
		}
		
		// return string value
		return result;
	}
}
