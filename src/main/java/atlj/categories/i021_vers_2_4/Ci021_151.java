/*
 * Holds a two-byte true airspeed item, made of a 1-bit RE flag and a 15-bit speed, and copies it
 * to and from a byte buffer. The setters and UNSERIALIZE set presence, and clear drops it.
 * SERIALIZE skips an absent item by returning 0, and otherwise it returns 2, which is the same
 * count UNSERIALIZE consumes.
 */
package atlj.categories.i021_vers_2_4;

import atlj.utilities.Constants;

/**I021/151, True Airspeed
 */
public class Ci021_151 
{   
    public Ci021_151()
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
        
        // Checks room for both bytes before writing, so a short buffer is left untouched.
        if (currentlen + size() > maxlen)
            return Constants.minusOne();
        
        int len = 0;
        
        // RE takes bit 7 of the first byte, and the speed's bits 14..8 fill the rest. For example,
        // RE 0 with speed 500 (0x01F4) writes 0x01 and then 0xF4.
        outbuf[currentlen + len] = (byte) (this.RE << 7);
        outbuf[currentlen + len] |= (byte) ((this.TrueAirSpeed >> 8) & 0x7F);
       
        len++;
        outbuf[currentlen + len] = (byte) (this.TrueAirSpeed & 0xFF);
        
        return size();
    }
    
    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen)
    {       
        if (currentlen + size() > maxlen)
            return Constants.minusOne();        
                         
        int len = 0;       
        
        // RE comes from bit 7 alone, and the remaining 7 bits become the speed's high byte. The
        // decoded speed therefore stays in 0..32767.
        this.RE = (byte)(((inpbuf[currentlen + len] >> 7) & 0x01) & 0xFF);        
        this.TrueAirSpeed = (short)((inpbuf[currentlen+len] & 0x7F) << 8);
       
        len++;
        // The high part has zero low bits, so ORing in the masked second byte completes the value
        // without carrying.
        this.TrueAirSpeed |= (short) (inpbuf[currentlen+len] & 0xFF);
            
        this.presence = true;
        
        return (size());        
    }
    
    
    /****** To String ****/
    
    public String print()
    {        
        // Unlike the codec methods, this has no presence test, so a cleared item still prints,
        // with zeros.
        String result = "";
        
        result = String.format(" I021/151, True Airspeed " + System.lineSeparator());
        
        result += String.format("    Range Exceeded (RE): " + System.lineSeparator());
        
        // The RE value picks the descriptive line, and the true air speed is printed after it
        // either way.
        switch (getRE())
        {
            case 0:
                result += String.format("       Value in definited range = (%d)" + System.lineSeparator(), getRE());
                break;
                
            case 1:
                result += String.format("       Air Speed = Mach = (%d)" + System.lineSeparator(), getRE());
                break;
                
            default:
                break;
        }
        
        result += String.format("       True Air Speed = (%d)" + System.lineSeparator(), getTrueAirSpeed());
        
        return result;
    }

    
    /**
     * Declared final so that the call made from the constructor cannot be overridden.
     */
    public final void clear()
    {
        this.TrueAirSpeed = 0;
        this.RE = 0;
        this.presence = false;
    }
    
    /**
     * @return the TrueAirSpeed
     */
    public short getTrueAirSpeed() {
        return TrueAirSpeed;
    }

    /**
     * @param TrueAirSpeed the TrueAirSpeed to set
     */
    public void setTrueAirSpeed(short TrueAirSpeed)
    {
        // A negative speed is reported. If the report returns, masking with 0x7FFF keeps 15 bits,
        // so -1 would be stored as 32767.
        if (TrueAirSpeed < 0)
        {
            String exc = "Exceeded bit limit in file ";
            exc += Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();                
            Constants.CallException(exc);
        }
        
        this.TrueAirSpeed = (short) (TrueAirSpeed & 0x7FFF);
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
        // RE fits one bit, so 2 and above are reported and then reduced to their low bit.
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
    short TrueAirSpeed;
    
    boolean presence;    
}
