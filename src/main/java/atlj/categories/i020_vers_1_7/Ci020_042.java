/*
 * Carries an X/Y position pair as 3 octets each, 6 in all, with X first. print shows the raw
 * counts labelled in 0.5 m units. serialize_fixed acts as the presence flag: setters and
 * UNSERIALIZE raise it, clear() lowers it after zeroing both axes, and SERIALIZE writes nothing
 * while it is down.
 */
package atlj.categories.i020_vers_1_7;

import atlj.utilities.Constants;

public class Ci020_042 {
	int posX;
	int posY;
	boolean serialize_fixed;
	
	static int size() { 
		return(6);  
	}
	public Ci020_042() { 
		clear(); 
	}
	public final void clear() {
		setX(0);
		setY(0);
		// This must follow setX and setY, which both raise the flag.
		serialize_fixed = false;		
	}
	
	public int SERIALIZE(byte[] outbuf,int currentlen,int maxlen) {
		if(!serialize_fixed) {
			return(0);
		}
	 	// Returns minusOne without writing if 6 octets from currentlen would pass maxlen.
	 	if(currentlen+size() > maxlen) {
			return(Constants.minusOne());
		}
	 	
		Constants.Byte3ToStr(outbuf,currentlen,posX);
		Constants.Byte3ToStr(outbuf,currentlen+3,posY);
		
		return(size());
	}
	
	public int UNSERIALIZE(byte[] inpbuf,int currentlen,int maxlen) {
		if(currentlen+size()>maxlen) {
			return(Constants.minusOne());
		}
	 
		// X comes from currentlen and Y from currentlen+3, matching the SERIALIZE layout.
		posX = Constants.StrToSByte3(inpbuf,currentlen);
		posY = Constants.StrToSByte3(inpbuf,currentlen+3);
		serialize_fixed = true;
		return(size());
	}
	
	public int getX() {
	 	return posX;
	}
	public void setX(int Posx) {
		posX = Posx;
		serialize_fixed = true;
	}

	public int getY() {
		return posY;
	}
	public void setY(int Posy) {
		posY = Posy;
		serialize_fixed = true;
	}
	
	public String print() {
		if(!serialize_fixed) {
			return "";
		}
		
		String result = String.format(" I020/042, Calculated Position in Cartesian Co-ordinates "+System.lineSeparator());
		// Example: a raw X of 200 is 100 m, since one unit is 0.5 m.
		result += String.format("    X: (%d) 0.5m"+System.lineSeparator(), getX());
		result += String.format("    Y: (%d) 0.5m"+System.lineSeparator(), getY());
		return result;
	}

}
