/*
 * Holds a track number, a 12-bit value kept in a 16-bit field, and copies it to and from two
 * buffer bytes through the Constants two-byte helpers. The setter and UNSERIALIZE mark the item
 * present, and clear marks it absent. SERIALIZE writes nothing for an absent item, and both codec
 * methods return 2 on success.
 */
package atlj.categories.i021_vers_2_4;

import atlj.utilities.Constants;

/**I021/161, Track Number
 */
public class Ci021_161 
{
    public Ci021_161()
    {
        this.clear();
    }

    /**
     * Unlike the other items, size is a public instance method here, but it likewise always
     * returns 2.
     */
    public int size()
    {
        return 2;        
    }
    
    public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen)
    {
        if (this.presence == false)
            return 0;
        
        // Fails without writing when two bytes do not fit before maxlen.
        if (currentlen + size() > maxlen)
            return Constants.minusOne();
                                
        Constants.Byte2ToStr(outbuf, currentlen, this.TrackNum);               
        
        return (size());
    }
    
    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen)
    {
        if (currentlen + size() > maxlen)
            return Constants.minusOne();
        
        // The decoded value is stored without the 12-bit mask, so a number read from the buffer
        // can exceed 4095.
        this.TrackNum = (short)(Constants.StrToByte2(inpbuf, currentlen));
        
        this.presence = true;                 
        
        return(size());     
    }
    
    
    /****** To String ****/
    
    public String print()
    {
        if (this.presence == false)
            return "";
        
        String result = "";
        
        result = String.format(" I021/161, Track Number " + System.lineSeparator());
        
        result += String.format("    Track Number = (%d) " + System.lineSeparator(), getTrackNum());
        
        return result;
    }

    /**
     * @return the TrackNum
     */
    public short getTrackNum() {
        return TrackNum;
    }

    /**
     * @param TrackNum the TrackNum to set
     */
    public void setTrackNum(short TrackNum)
    {
        // Values of 4096 and up need more than 12 bits and are reported. If the report returns,
        // the mask keeps 12 bits, so 5000 (0x1388) is stored as 904 (0x388).
        if (TrackNum >= 4096)
        {
            String exc = "Exceeded bit limit in file ";
            exc += Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();                
            Constants.CallException(exc);
        }
        
        this.TrackNum = (short) (TrackNum & 0x0FFF);
        this.presence = true;
    }
    
    /**
     * Declared final because the constructor calls it.
     */
    public final void clear()
    {
        this.TrackNum = 0;
        this.presence = false;
    }

    
    short TrackNum;
    boolean presence;
}
