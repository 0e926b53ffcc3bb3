/*
 * Carries a WGS-84 latitude/longitude pair as two 32-bit integers, encoded as 8 octets with
 * latitude first. print converts both to degrees. A presence flag is raised by either setter or by
 * UNSERIALIZE and lowered by clear(); it gates both SERIALIZE and print.
 */
package atlj.categories.i020_vers_1_7;

import atlj.utilities.Constants;

public class Ci020_041 {
	int latitude;
	int longitude;
	boolean presence;

	static int size() { 
		return(8);  
	}
	public Ci020_041() { 
		clear(); 
	}
	public final void clear() {
		latitude = 0; 
		longitude = 0; 
		presence = false;
	}

	/**
	 * Returns 0 when absent, minusOne if 8 octets from currentlen would pass maxlen, else 8. The
	 * 4-octet packing is done by Constants.Byte4ToStr.
	 */
	public int SERIALIZE(byte[] outbuf,int currentlen,int maxlen) {
		int len = 0;
				
		if(!presence) {
			return(0);
		}
		
	 	if(currentlen+size() > maxlen) {
			return(Constants.minusOne());
		}
		
		Constants.Byte4ToStr(outbuf,currentlen+len,latitude); len += 4;
		Constants.Byte4ToStr(outbuf,currentlen+len,longitude);
		
		len += 4;
		return(len);
	}
	
	/**
	 * Latitude is read at currentlen and longitude at currentlen+4, the same layout SERIALIZE
	 * writes.
	 */
	public int UNSERIALIZE(byte[] outbuf,int currentlen,int maxlen) {
		int len = 0;
		if(currentlen+size() > maxlen) {
			return(Constants.minusOne());
		}
		
		latitude = Constants.StrToByte4(outbuf,currentlen+len); len += 4;
		longitude = Constants.StrToByte4(outbuf,currentlen+len);
		len += 4;
		presence = true;
		return(len);
	}
	
	public void setLatitude(int Latitude) {
		latitude = Latitude;
		presence = true;
	}
	public int getLatitude() {
	 	return latitude;
	}

	public void setLongitude(int Longitude) {
	 	longitude = Longitude;
	 	presence = true;
	}
	public int getLongitude() { 
		return  longitude;
	}

	public String print() {
		if(!presence) {
			return "";
		}
		
		// One unit is 180/2^25 degrees, about 5.3644e-6. A raw 16777216 (2^24) prints as 90.0000.
		double factor = 180.0/(double)(1<<25);
		String result = " I020/041, Position in WGS-84 Coordinates"+System.lineSeparator();
		
		// Example: a raw latitude of -8388608 (-2^23) prints as -45.0000.
		result += String.format("    Latitude: (%10.4f) degrees"+System.lineSeparator(), latitude*factor);
		result += String.format("    Longitude: (%10.4f) degrees"+System.lineSeparator(), longitude*factor);
		
		return result;
	}
}
