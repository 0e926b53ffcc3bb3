/*
 * Carries a latitude and a longitude as two 32-bit integer counts and copies them to or from 8
 * bytes of a buffer through Constants.Byte4ToStr and StrToByte4. The presence flag gates output:
 * SERIALIZE returns 0 and writes nothing until a setter or UNSERIALIZE has raised it, and clear
 * lowers it again. Each buffer method first checks that 8 bytes fit below maxlen and otherwise
 * returns the Constants.minusOne() error value.
 */
package atlj.categories.i010_vers_1_1;

import atlj.utilities.Constants;

public class Ci010_041 {
    int latitude; // LSB = 180 /2^23: WGS-84 Latitude value in degrees
    int longitude; // LSB = 180 /2^23: WGS-84 Longitude value in degrees
    boolean presence;
    
    /*-------------------------
     * Constructor
     *-------------------------*/
    public Ci010_041() {
        clear();
    }
    public final void clear() {
        latitude = 0;
        longitude = 0;
        presence = false;
    }
    
   /*---------------------------
     * SERIALIZE
     *---------------------------*/
    public int SERIALIZE(final byte[] outbuf, final int currentlen, final int maxlen){
        int len = 0;
        if(!presence)
            return 0;
        // The room check comes before either write, so a failed call leaves the buffer unchanged.
        if(currentlen + size() > maxlen)
            return Constants.minusOne(); // error
        Constants.Byte4ToStr(outbuf, currentlen + len, latitude); len += 4;
        Constants.Byte4ToStr(outbuf, currentlen + len, longitude); len += 4;
        return len;
    }
    
    /*--------------------------------------------------------------------------------------
     * UNSERIALIZE
     *--------------------------------------------------------------------------------------*/
    public int UNSERIALIZE(final byte[] inpbuf, final int currentlen, final int maxlen){
        int len = 0;
        if(currentlen + size() > maxlen)
            return Constants.minusOne(); // error
        // Latitude is read before longitude, which matches the write order in SERIALIZE.
        latitude = Constants.StrToByte4(inpbuf, currentlen + len);len += 4;
        longitude = Constants.StrToByte4(inpbuf, currentlen + len); len += 4;
        presence = true;
        return len;
    }
    static int size() {
        return 8;
    }
    /******************************************
     * Getters and Setters
     * ****************************************/
    public void setLatitude(final int Latitude) {
        latitude = Latitude;
        presence = true;
    }
    public int getLatitude() {
        return latitude;
    }
    public void setLongitude(final int Longitude) {
        longitude = Longitude;
        presence = true;
    }
    public int  getLongitude() {
        return longitude;
    }
    /*----------------------------------------------------------
     * Dump object to screen
     * ----------------------------------------------------------*/
    public String print() {
        if(!presence)
            return "";
       // One count is 180 / 2^23 degrees, so a raw 4194304 (2^22) prints as 90.0000 and -4194304
       // prints as -90.0000.
       double conv =  2.1457672119140625e-05; // 180 / 2^23
        
        String result = " I010/041, Position in WGS-84 Coordinates" + System.lineSeparator();
        result += String.format("    Latitude: (%10.4f) degrees"+System.lineSeparator(), latitude * conv);
        result += String.format("    Longitude: (%10.4f) degrees" +System.lineSeparator(),longitude * conv);
        
        return result;
    }
}
