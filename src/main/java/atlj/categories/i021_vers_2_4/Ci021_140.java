/*
 * Holds a geometric height as a two-byte signed value, written and read at currentlen through
 * Constants.Byte2ToStr and StrToByte2. setGeometricHeight checks the range before storing. Both
 * the setter and UNSERIALIZE mark the item present, and SERIALIZE and print need that flag before
 * they produce output.
 */
package atlj.categories.i021_vers_2_4;

import atlj.utilities.Constants;

//"Geometric Height "
public class Ci021_140 {
    short GeometricHeight;
    boolean presence; //used FALSE for empty data


    public final void clear()
    {
        GeometricHeight = 0;

        presence = false;
    }

    public Ci021_140()
    {
        clear();
    }

    public int size()
    {
        return 2;
    }

    public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen)
    {
        if (!presence) return 0;
        // With currentlen 4 and maxlen 5 the two bytes would not fit, so the error value is
        // returned and the buffer is left untouched.
        if( currentlen + size() > maxlen )
            return Constants.minusOne();
 
        Constants.Byte2ToStr(outbuf, currentlen, this.GeometricHeight);

        return size();
    }

    public int UNSERIALIZE (byte[] inpbuf, int currentlen, int maxlen)
    {
        if( currentlen + size() > maxlen )
        {   
            return Constants.minusOne();
        }
        // No range check applies on decode, so any 16-bit value read from the buffer is kept as it
        // is.
        GeometricHeight = Constants.StrToByte2(inpbuf, currentlen); 

        presence = true;
        return size();
    }
    
    public short getGeometricHeight()
    {
        return (short)(GeometricHeight);
    }
    public void setGeometricHeight(short GeometricHeight)
    {
        // The accepted range is -240 to 3840 inclusive.
        if((GeometricHeight < -(0xF0)) || (GeometricHeight > 0x0F00))
        {
            String exc = "Exceeded bit limit in file ";
            exc += Thread.currentThread().getStackTrace()[1].getFileName();
            exc +=" at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);   
        }
        this.GeometricHeight = GeometricHeight;
        presence = true;
    }


    public String print()
    {
        if(!presence) return "";
        String result = "";

        result = String.format (" I021/140, Geometric Height " + System.lineSeparator());
        result += String.format("    Geometric Height (GH): (%d)" + System.lineSeparator(), (short)getGeometricHeight());

        return result;
    }
}
