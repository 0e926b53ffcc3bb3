/*
 * Holds a two-byte barometric vertical rate item, made of a 1-bit RE flag and a rate field, and
 * moves it between these fields and a byte buffer. The setters and UNSERIALIZE set presence, and
 * clear resets it. SERIALIZE returns 0 for an absent item and writes nothing. Decoding
 * sign-extends the rate, so it can be negative, while the setter stores only 0..32767 and flags
 * negative input through RE.
 */
package atlj.categories.i021_vers_2_4;

import atlj.utilities.Constants;

/**I021/155, Barometric Vertical Rate
 */
public class Ci021_155 
{   
    public Ci021_155()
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
        
        // Both bytes must fit before maxlen, or nothing is written.
        if (currentlen + size() > maxlen)
            return Constants.minusOne();
        
        int len = 0;
        
        // RE goes to bit 7 and the rate's bits 14..8 go to bits 6..0. For example, RE 0 with rate
        // 300 (0x012C) writes 0x01 and then 0x2C.
        outbuf[currentlen + len] = (byte) (this.RE << 7);
        outbuf[currentlen + len] |= (byte) ((this.BarometricVerticalRate >> 8) & 0x7F);
       
        len++;
        outbuf[currentlen + len] = (byte) (this.BarometricVerticalRate & 0xFF);
        
        return size();
    }
    
    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen)
    {       
        if (currentlen + size() > maxlen)
            return Constants.minusOne();        
                         
        int len = 0;       
        
        this.RE = (byte)(((inpbuf[currentlen + len] >> 7) & 0x01) & 0xFF);        
        // The RE bit is stripped and bit 14 is sign-extended, so the rate decodes as -16384..16383.
        this.BarometricVerticalRate = (short)((short)((inpbuf[currentlen+len] & 0x7F) << 9) >> 1);
       
        len++;
        // The sign-extended high part has zero low 8 bits, so ORing the second byte completes it.
        // For example, 0x7F, 0xFF gives -256 | 0xFF = -1.
        this.BarometricVerticalRate |= (short) (inpbuf[currentlen+len] & 0xFF);
            
        this.presence = true;
        
        return (size());        
    }
    
    
    /****** To String ****/
    
    public String print()
    {        
        // No presence test is made here, so a cleared item prints its zero values.
        String result = "";
        
        result = String.format(" I021/155, Barometric Vertical Rate " + System.lineSeparator());
        
        result += String.format("    Range Exceeded: " + System.lineSeparator());
        
        // The RE value picks the in-range or exceeded line before the rate is printed.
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
        
        result += String.format("    Barometric Vertical Rate = (%d) " + System.lineSeparator(), getBarometricVerticalRate());
        
        return result;
    }

    
    public final void clear()
    {
        this.BarometricVerticalRate = 0;
        this.RE = 0;
        this.presence = false;
    }
    
    /**
     * @return the BarometricVerticalRate
     */
    public short getBarometricVerticalRate() {
        return BarometricVerticalRate;
    }

    /**
     * @param BarometricVerticalRate the BarometricVerticalRate to set
     */
    public void setBarometricVerticalRate(short BarometricVerticalRate)
    {
        // A negative rate is reported, and RE is then set to 1. If the report returns, the rate is
        // masked to 15 bits, so -1 would be stored as 32767 with RE 1.
        if (BarometricVerticalRate < 0)
        {
            String exc = "Exceeded bit limit in file ";
            exc += Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();                
            Constants.CallException(exc);
            
            this.RE = 1;  //exceeded
        }
                
        this.BarometricVerticalRate = (short) (BarometricVerticalRate & 0x7FFF);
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
        // RE is one bit, so values of 2 or more are reported and then cut to their low bit.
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
    short BarometricVerticalRate;
    
    boolean presence;    
}
