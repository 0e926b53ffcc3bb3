/*
 * Holds a two-byte geometric vertical rate item, made of a 1-bit RE flag and a signed rate, and
 * copies it to and from a byte buffer. The setters and UNSERIALIZE set presence, and clear unsets
 * it. SERIALIZE adds 0 bytes when the item is absent and 2 otherwise, and UNSERIALIZE always
 * consumes 2 once the length check passes.
 */
package atlj.categories.i021_vers_2_4;

import atlj.utilities.Constants;

/**I021/157, Geometric Vertical Rate
 */
public class Ci021_157 
{   
    public Ci021_157()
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
        
        // Nothing is written if the two bytes would pass maxlen.
        if (currentlen + size() > maxlen)
            return Constants.minusOne();
        
        int len = 0;
        
        // The flag takes bit 7 and the rate's upper 7 bits take bits 6..0. For example, RE 1 with
        // rate 16383 (0x3FFF) writes 0xBF and then 0xFF.
        outbuf[currentlen + len] = (byte) (this.RE << 7);
        outbuf[currentlen + len] |= (byte) ((this.GeometricVerticalRate >> 8) & 0x7F);
       
        len++;
        outbuf[currentlen + len] = (byte) (this.GeometricVerticalRate & 0xFF);
        
        return size();
    }
    
    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen)
    {       
        if (currentlen + size() > maxlen)
            return Constants.minusOne();        
                         
        int len = 0;       
        
        // RE is read from bit 7 of the first byte, indexed directly at currentlen.
        this.RE = (byte)(((inpbuf[currentlen] >> 7) & 0x01) & 0xFF);        
        // Masking with 0x7F drops RE and bit 14 is sign-extended, so the rate decodes as
        // -16384..16383.
        this.GeometricVerticalRate = (short)((short)((inpbuf[currentlen] & 0x7F) << 9) >> 1);
       
        len++;
        // The second byte fills the zeroed low 8 bits. For example, 0x40, 0x00 decodes to -16384 |
        // 0 = -16384.
        this.GeometricVerticalRate |= (short) (inpbuf[currentlen + len] & 0xFF);
            
        this.presence = true;
        
        return (size());        
    }
    
    
    /****** To String ****/
    
    public String print()
    {        
        // There is no presence check, so print shows the fields even after clear.
        String result = "";
        
        result = String.format(" I021/157, Geometric Vertical Rate " + System.lineSeparator());
        
        result += String.format("    Range Exceeded: " + System.lineSeparator());
        
        switch (getRE())
        {
            case 0:
                result += String.format("       Value in defined range = (%d)" + System.lineSeparator(), getRE());
                break;
                
            case 1:
                result += String.format("       Value Exceeded defined range = (%d)" + System.lineSeparator(), getRE());
                break;
                
            default:
                break;
        }
        
        result += String.format("    Geometric Vertical Rate = (%d) " + System.lineSeparator(), getGeometricVerticalRate());
        
        return result;
    }

    
    public final void clear()
    {
        this.GeometricVerticalRate = 0;
        this.RE = 0;
        this.presence = false;
    }
    
    /**
     * @return the GeometricVerticalRate
     */
    public short getGeometricVerticalRate() {
        return GeometricVerticalRate;
    }

    /**
     * @param GeometricVerticalRate the GeometricVerticalRate to set
     */
    public void setGeometricVerticalRate(short GeometricVerticalRate)
    {
        // Negative input is reported and also raises RE to 1. If the report returns, the value is
        // masked to its low 15 bits before storing.
        if (GeometricVerticalRate < 0)
        {
            String exc = "Exceeded bit limit in file ";
            exc += Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();                
            Constants.CallException(exc);
            
            this.RE = 1;  //exceeded
        }
                
        this.GeometricVerticalRate = (short) (GeometricVerticalRate & 0x7FFF);
        this.presence = true;
    }

    /**
     * @return the RE
     */
    public byte getRE() {
        return RE;
    }

    /**
     * @param RE the RE to set
     */
    public void setRE(byte RE) 
    {
        // Values of 2 and up do not fit the one-bit flag and are reported. Only bit 0 is kept.
        if (RE >= 2)
        {
            String exc = "Exceeded bit limit in file ";
            exc += Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();                
            Constants.CallException(exc);
        }
        
        this.RE = (byte) (RE & 0x01);
        this.presence = true;
    }

    byte RE;
    short GeometricVerticalRate;
    
    boolean presence;    
}
