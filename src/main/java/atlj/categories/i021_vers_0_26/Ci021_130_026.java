package atlj.categories.i021_vers_0_26;

import atlj.utilities.Constants;

/**
 * Asterix category 21 for version 0_26
 * data item 21/130
 * High-Resolution Position in WGS-84 Co-ordinates
 */

public class Ci021_130_026 {
    /**
     * Serialized as 8 bytes: latitude first, then longitude, each a 4-byte integer written through
     * Constants.
     */
    int Latitude; // 32 bits
    int Longitude; // 32 bits
    
    boolean presence;
    
    public final void clear () {
        Latitude = 0; // 32 bits
        Longitude = 0; // 32 bits
    
        presence = false;
    }
    
    public Ci021_130_026 () {
        clear();
    }
    
    /**
     * 
     * @return the length in bytes 
     */
    static int size() {
        return 8; 
    }
    
    public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen ) {
        int len = 0;
        
        // An absent item writes nothing and returns 0.
        if (!presence) return 0;
        // Fails with minusOne() when the 8 bytes would pass maxlen, and nothing is written then.
        if (currentlen + size() > maxlen) return Constants.minusOne();
        
       
        Constants.Byte4ToStr(outbuf, currentlen + len, Latitude);
        // Move past the latitude so the longitude lands right after it.
        len += Constants.Int_size();
        Constants.Byte4ToStr(outbuf, currentlen + len, Longitude);
        
        return size();
    }
    
    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
        int len = 0;
        
        if (currentlen + size() > maxlen) return Constants.minusOne();
        
        Latitude = Constants.StrToByte4(inpbuf, currentlen + len);
        len += Constants.Int_size();
        Longitude = Constants.StrToByte4(inpbuf, currentlen + len);
        
        presence = true;
        
        return size();
    }
    
    public int getLatitude() {
        return Latitude;
    }
    
    public void setLatitude( int Latitude) {
        this.Latitude = Latitude;
        this.presence = true;
    }
    
    public int getLongitude() {
        return Longitude;
    }
    
    public void setLongitude( int Longitude) {
        this.Longitude = Longitude;
        this.presence = true;
    }
    
    
    public String print() {
        String result = ""; // prepare the output
        if(presence) // proceed to output conversion if data item is present
        {
            result = String.format(" I021/130, High-Resolution Position in WGS-84 Co-ordinates " + System.lineSeparator());
            // Raw integer values are printed with no scaling to degrees.
            result += String.format("    Latitude = (%d) " + System.lineSeparator(), this.getLatitude());
            result += String.format("    Longitude = (%d) " + System.lineSeparator(), this.getLongitude());
     
        }
        return result;
    }
   
}
