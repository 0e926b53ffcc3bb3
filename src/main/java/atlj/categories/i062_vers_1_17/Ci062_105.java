/*
 * Holds a position as latitude and longitude ints and converts it to and from eight bytes, four
 * for Latitude followed by four for Longitude. A setter or UNSERIALIZE marks the item present;
 * until then SERIALIZE writes nothing and returns 0, and print returns an empty string. Both
 * directions check that all eight bytes fit before reading or writing and return
 * Constants.minusOne() otherwise. print shows each value in raw hex and in degrees at 180/2^25
 * degrees per unit.
 */
package atlj.categories.i062_vers_1_17;

import atlj.utilities.Constants;

public class Ci062_105 {

    int Latitude;      // Latitude field, length = 4, unit = 180°/2^25
    int Longitude;     // Longitude field, length = 4, unit = 180°/2^25   
    boolean presence;

    @SuppressWarnings("empty-statement")
    static int size() {
        return 8;
    }

    public Ci062_105() {
        clear();
    }

    @SuppressWarnings("empty-statement")
    public final void clear() {
        Latitude = 0; Longitude = 0;       
        presence = false;
    }

    public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {

        if (presence == false) {
            return 0;
        }
        if (currentlen + size() > maxlen) {
            return Constants.minusOne();
        }
        
        //Compose Latitude field
        Constants.Byte4ToStr(outbuf, currentlen, Latitude);
        
        //Compose Longitude field
        Constants.Byte4ToStr(outbuf, currentlen + 4, Longitude);
        return (size());
    }

    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {

        // Decoding needs the full eight bytes; a buffer holding only the latitude half is rejected
        // rather than partly read.
        if (currentlen + size() > maxlen) {
            return Constants.minusOne();
        }
        
        //Decompose Latitude field
        Latitude = Constants.StrToByte4(inpbuf, currentlen);

        //Decompose Longitude field        
        Longitude = Constants.StrToByte4(inpbuf, currentlen + 4);

        // Reading marks the item present, so a decoded item is written back out by SERIALIZE
        // without any setter call.
        presence = true;
        return size();
    }
    
    public int getLatitude() {
        return Latitude;
    }

    public void setLatitude(int Latitude) {
        this.Latitude = Latitude;
        presence = true;
    }

    public int getLongitude() {
        return Longitude;
    }

    public void setLongitude(int Longitude) {
        this.Longitude = Longitude;
        presence = true;
    }    

    public String print() {

        if (presence == false) {
            return "";
        }

        String result = " I062/105 (Calculated Position In WGS-84 Co-ordinates )" + System.lineSeparator();

        // Each unit is 180/2^25 degrees; for example Latitude 16777216 (2^24) prints 90.0000 and
        // 8388608 (2^23) prints 45.0000.
        result += String.format("    Latitude : 0x%08X (LSB = 180/2^25 deg)    Latitude : %10.4f (deg)" + System.lineSeparator(), Latitude,
                (double) Latitude * (180d / (1L << 25)));

        result += String.format("    Longitude: 0x%08X (LSB = 180/2^25 deg)    Longitude: %10.4f (deg)" + System.lineSeparator(), Longitude,
                (double) Longitude * (180d / (1L << 25)));

        return result;
    }

}
