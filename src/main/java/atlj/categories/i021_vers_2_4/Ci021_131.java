/*
 * Holds a latitude and a longitude as full Java ints and encodes them as two consecutive four-byte
 * fields, eight bytes in all, through Constants.Byte4ToStr and StrToByte4. Setting either value,
 * or decoding from a buffer, marks the item present. SERIALIZE writes nothing while the item is
 * absent.
 */
package atlj.categories.i021_vers_2_4;

import atlj.utilities.Constants;

//"High-Resolution Position in WGS-84 Co-ordinates "
public class Ci021_131 {
    int Latitude;
    int Longitude;

    boolean presence; //used FALSE for empty data

    public final void clear()
    {
        Latitude = 0;
        Longitude = 0;
        presence = false;
    }

    public Ci021_131()
    {
        clear();
    }

    static int size()
    {
        return 8;
    }

    public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen)
    {
        if (!presence) return 0;
        int len = 0;
        // An item placed at offset 100 needs a maxlen of at least 108. Otherwise nothing is
        // written and the Constants.minusOne() error value comes back.
        if( currentlen + size() > maxlen )
            return Constants.minusOne();
 
        Constants.Byte4ToStr(outbuf, currentlen + len, this.Latitude);
        // Longitude goes into the next four bytes, so the field order in the buffer is latitude,
        // then longitude.
        len += 4;

        Constants.Byte4ToStr(outbuf, currentlen + len, this.Longitude);
        return size();
    }

    public int UNSERIALIZE (byte[] inpbuf, int currentlen, int maxlen)
    {
        // The check runs before either read, so a short buffer leaves both fields and presence
        // unchanged.
        if( currentlen + size() > maxlen) return Constants.minusOne();
        
        int len = 0;
        Latitude = Constants.StrToByte4(inpbuf, currentlen + len); 
        len += 4;
        Longitude = Constants.StrToByte4(inpbuf, currentlen + len);

        presence = true;
        return size();
    }
    
    public int getLatitude()
    {
        return (Latitude);
    }
    public void setLatitude(int Latitude)
    {
        // Values outside plus or minus 536864614 are reported through Constants.CallException.
        if((Latitude > 536864614) || (Latitude < -536864614))
        {
            String exc = "Exceeded bit limit in file ";
            exc += Thread.currentThread().getStackTrace()[1].getFileName();
            exc +=" at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);   
        }
        this.Latitude = Latitude;
        presence = true;
    }

    public int getLongitude()
    {
        return(Longitude);
    }
    public void setLongitude(int Longitude)
    {   
        // Longitude is allowed about twice the magnitude of latitude, up to plus or minus
        // 1072739420.
        if((Longitude > 1072739420) || (Longitude < -1072739420))
        {
            String exc = "Exceeded bit limit in file ";
            exc += Thread.currentThread().getStackTrace()[1].getFileName();
            exc +=" at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);   
        }
        this.Longitude = Longitude;
        presence = true;
    }

    public String print()
    {
        String result = "";
        result = String.format (" I021/131, High-Resolution Position in WGS-84 Co-ordinates " + System.lineSeparator());
        result += String.format("    Latitude = (%d) " + System.lineSeparator(), (int)getLatitude());
        result += String.format("    Longitude = (%d) " + System.lineSeparator(), (int)getLongitude());
        return result;
    }
}
