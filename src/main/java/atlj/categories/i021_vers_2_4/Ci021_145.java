/*
 * Holds a flight level as a two-byte signed value, encoded and decoded at currentlen with
 * Constants.Byte2ToStr and StrToByte2. The setter checks the range and marks the item present, and
 * so does a successful decode. An absent item serializes to zero bytes and prints as an empty
 * string.
 */
package atlj.categories.i021_vers_2_4;

import atlj.utilities.Constants;

//"Flight Level "
public class Ci021_145 {
    short FlightLevel;
    boolean presence; //used FALSE for empty data

    public final void clear()
    {
        FlightLevel = 0;
        presence = false;
    }

    public Ci021_145()
    {
        clear();
    }

    static int size()
    {
        return 2;
    }

    public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen)
    {
        // Absence is tested before the bounds check, so an unset item returns 0 even when the
        // buffer is full.
        if (!presence) return 0;
        if( currentlen + size() > maxlen )
        {   
            return Constants.minusOne();
        }
        Constants.Byte2ToStr(outbuf, currentlen, FlightLevel);

        return size();
    }

    public int UNSERIALIZE (byte[] inpbuf, int currentlen, int maxlen)
    {
        if( currentlen + size() > maxlen)
        {   return Constants.minusOne();
        }
        // Decoded values bypass the setter's range check and are stored as read.
        FlightLevel = Constants.StrToByte2(inpbuf, currentlen); 

        presence = true;
        return size();
    }
    
    public short getFlightLevel()
    {
        return (FlightLevel);
    }
    public void setFlightLevel(short FlightLevel)
    {
        // The accepted range is -60 to 6000 inclusive.
        if((FlightLevel < -(0x3C)) || (FlightLevel > 0x1770))
        {
            String exc = "Exceeded bit limit in file ";
            exc += Thread.currentThread().getStackTrace()[1].getFileName();
            exc +=" at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);   
        }
        this.FlightLevel = FlightLevel;
        presence = true;
    }

    public String print()
    {
        if(!presence) return "";
        String result = "";
      
        result = String.format (" I021/145, Flight Level " + System.lineSeparator());
        result += String.format("    Flight Level: (%d)" + System.lineSeparator(), (short)getFlightLevel());

        return result;
    }
}
