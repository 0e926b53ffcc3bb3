/*
 * Holds a magnetic heading as one 16-bit value and copies it to and from two buffer bytes through
 * the Constants two-byte helpers. Setting or decoding the heading marks the item present, and
 * clear marks it absent. SERIALIZE writes nothing for an absent item. Both codec methods return 2
 * on success.
 */
package atlj.categories.i021_vers_2_4;

import atlj.utilities.Constants;

/**I021/152, Magnetic Heading
 */
public class Ci021_152 
{   
    public Ci021_152()
    {
        this.clear();
    }

    static int size()
    {
        return 2;
    }
    
    public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen)
    {
        if (this.presence == false)
            return 0;        
        
        // Refuses to write when fewer than two bytes remain before maxlen.
        if (currentlen + size() > maxlen)
            return Constants.minusOne();
        
        // The whole 16-bit field is written with no flag bits packed in, unlike the items that
        // carry an RE or IM bit.
        Constants.Byte2ToStr(outbuf, currentlen, this.MagneticHeading);
        
        return size();
    }
    
    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen)
    {       
        if (currentlen + size() > maxlen)
            return Constants.minusOne();        
        
        // The helper's result is narrowed to short, so all 16 bits land in the field.
        this.MagneticHeading = (short) Constants.StrToByte2(inpbuf, currentlen);            
            
        this.presence = true;
        
        return (size());        
    }
    
    
    /****** To String ****/
    
    public String print()
    {        
        if (this.presence == false)
            return "";
        
        String result = "";
        
        result = String.format(" I021/152, Magnetic Heading " + System.lineSeparator());
        
        result += String.format("    Magnetic Heading (Element of Air Vector): (%d)" + System.lineSeparator(), getMagneticHeading());
        
        return result;
    }

    
    public final void clear()
    {
        this.MagneticHeading = 0;      
        this.presence = false;
    }
    
    /**
     * @return the MagneticHeading
     */
    public short getMagneticHeading() {
        return MagneticHeading;
    }

    /**
     * @param MagneticHeading the MagneticHeading to set
     */
    public void setMagneticHeading(short MagneticHeading)
    {
        // No range check is made here. Any short value is accepted and marks the item present.
        this.MagneticHeading = MagneticHeading;        
        this.presence = true;
    }

    short MagneticHeading;    
    boolean presence;
}
