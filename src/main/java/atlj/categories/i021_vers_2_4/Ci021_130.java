/*
 * Holds a latitude and a longitude as three raw bytes each, and moves them to and from a message
 * buffer as one fixed six-byte block. The setters check the signed range, keep the low 24 bits and
 * mark the item present. UNSERIALIZE copies the bytes straight from the input and also marks the
 * item present. SERIALIZE and print produce nothing until presence is set, so an item that has
 * only been cleared is left out of encoded output.
 */
package atlj.categories.i021_vers_2_4;

import atlj.utilities.Constants;

//"Position in WGS-84 Co-ordinates "
public class Ci021_130 {
    byte[] Latitude = new byte[3];
    byte[] Longitude = new byte[3];
    boolean presence; //used FALSE for empty data

    public final void clear()
    {
        Constants.memset(Latitude, (byte)0, Latitude.length);
        Constants.memset(Longitude, (byte)0, Longitude.length);
        presence = false;
    }

    public Ci021_130()
    {
        clear();
    }

    static int size()
    {
        return 6;
    }

    public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen)
    {
        // An absent item returns 0 instead of the Constants.minusOne() error value, so a caller
        // that sums the lengths adds nothing for it.
        if (!presence) return 0;
        int len = 0;
        // The bounds check runs before any copy. With currentlen 10 and maxlen 15, 10 + 6 = 16 is
        // past the limit, so nothing is written.
        if( currentlen + size() > maxlen )
            return Constants.minusOne();
 
        Constants.memcpy(outbuf, currentlen + len, Latitude, Latitude.length );
        len += Latitude.length;
        Constants.memcpy(outbuf, currentlen + len, Longitude, Longitude.length );
        len += Longitude.length;
        return size();
    }

    public int UNSERIALIZE (byte[] inpbuf, int currentlen, int maxlen)
    {
        int len = 0;
        if( currentlen + size() > maxlen )
            return Constants.minusOne();
        Constants.memcpy(Latitude,0, inpbuf, currentlen + len, Latitude.length );
        len += Latitude.length;
        Constants.memcpy(Longitude,0, inpbuf, currentlen + len, Longitude.length );
        len += Longitude.length;
        // Presence is set on every successful read, whatever the bytes hold, so a decoded item is
        // always written again by SERIALIZE.
        presence = true;
        return size();
    }

    public void setLatitude(int Latitude)
    {       
        // Accepts -4194303 to 4194303, which fits a signed 24-bit field.
        if((Latitude > 0x3FFFFF) || (Latitude < -0x3FFFFF))
        {
            String exc = "Exceeded bit limit in file ";
            exc += Thread.currentThread().getStackTrace()[1].getFileName();
            exc +=" at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);   
        }
        // The mask keeps the low 24 bits, so -1 becomes 0xFFFFFF before it is split into the three
        // bytes.
        Constants.signed_int2three_chars(this.Latitude, Latitude & 0xFFFFFF );
        presence = true;
    }

    public void setLongitude(int Longitude)
    {       
        if((Longitude > 0x7FFFFF) || (Longitude < -0x7FFFFF))
        {
            String exc = "Exceeded bit limit in file ";
            exc += Thread.currentThread().getStackTrace()[1].getFileName();
            exc +=" at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);   
        }
        Constants.signed_int2three_chars(this.Longitude, Longitude & 0xFFFFFF );
        presence = true;
    }

    public int getLatitude()
    {
        return(Constants.three_chars2signed_int(Latitude));
    }

    public int  getLongitude()
    {
        return(Constants.three_chars2signed_int(Longitude));
    }

    public String print()
    {
        if(!presence) return "";
        String result = "";
        result = String.format (" I021/130, Position in WGS-84 Co-ordinates " + System.lineSeparator());
        result += String.format("    Latitude = (%d) " + System.lineSeparator(), (int)getLatitude());
        result += String.format("    Longitude = (%d) " + System.lineSeparator(), (int)getLongitude());
        return result;
    }
}
