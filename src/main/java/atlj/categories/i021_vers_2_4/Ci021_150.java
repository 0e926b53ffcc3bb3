/*
 * Holds one two-byte air speed item, made of a 1-bit IM flag and a 15-bit speed, and moves it
 * between these fields and a byte buffer. The setters and UNSERIALIZE mark the item present, and
 * clear resets it. SERIALIZE writes nothing while the item is absent, so an unset item adds 0
 * bytes. Both codec methods take a buffer offset and a limit and return the bytes used, so a
 * caller can advance its offset by the result.
 */
package atlj.categories.i021_vers_2_4;

import atlj.utilities.Constants;

/**I021/150, Air Speed
 */
public class Ci021_150 
{   
    public Ci021_150()
    {
        this.clear();
    }

    /**
     * Fixed item length in bytes. Both codec methods check against it and return it.
     */
    static int size()
    {
        return 2;
    }
    
    public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen)
    {
        // An absent item contributes 0 bytes, so the caller's offset does not move.
        if (this.presence == false)
            return 0;        
        
        // Fails before writing anything when the two bytes would pass maxlen. For example,
        // currentlen 9 with maxlen 10 is rejected.
        if (currentlen + size() > maxlen)
            return Constants.minusOne();
        
        int len = 0;
        
        // IM goes into bit 7 of the first byte, and the top 7 bits of the 15-bit speed fill bits
        // 6..0. For example, IM 1 with speed 0x1234 gives 0x92 and then 0x34.
        outbuf[currentlen + len] = (byte) (this.IM << 7);
        outbuf[currentlen + len] |= (byte) ((this.AirSpeed >> 8) & 0x7F);
       
        len++;
        outbuf[currentlen + len] = (byte) (this.AirSpeed & 0xFF);
        
        return size();
    }
    
    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen)
    {       
        if (currentlen + size() > maxlen)
            return Constants.minusOne();        
                         
        int len = 0;       
        
        // Reading reverses that layout: bit 7 gives IM and the low 7 bits become the speed's high
        // byte. The speed therefore decodes as 0..32767 and is never negative.
        this.IM = (byte)(((inpbuf[currentlen + len] >> 7) & 0x01) & 0xFF);        
        this.AirSpeed = (short)((inpbuf[currentlen+len] & 0x7F) << 8);
       
        len++;
        this.AirSpeed |= (short) (inpbuf[currentlen+len] & 0xFF);
            
        this.presence = true;
        
        return (size());        
    }
    
    
    /****** To String ****/
    
    public String print()
    {
        if (this.presence == false)
            return "";
        
        String result = "";
        
        result = String.format(" I021/150, Air Speed " + System.lineSeparator());
        
        result += String.format("    IM: " + System.lineSeparator());
        
        // IM chooses the label, its 0 or 1 value is printed after the label, and the raw speed
        // follows on its own line.
        switch (getIM())
        {
            case 0:
                result += String.format("       Air Speed = IAS = (%d)" + System.lineSeparator(), getIM());
                break;
                
            case 1:
                result += String.format("       Air Speed = Mach = (%d)" + System.lineSeparator(), getIM());
                break;
                
            default:
                break;
        }
        
        result += String.format("       Air Speed (IAS or Mach) = (%d)" + System.lineSeparator(), getAirSpeed());
        
        return result;
    }

    
    /**
     * Declared final because the constructor calls it, so a subclass cannot change what runs
     * during construction.
     */
    public final void clear()
    {
        this.AirSpeed = 0;
        this.IM = 0;
        this.presence = false;
    }
    
    /**
     * @return the AirSpeed
     */
    public short getAirSpeed() {
        return AirSpeed;
    }

    /**
     * @param AirSpeed the AirSpeed to set
     */
    public void setAirSpeed(short AirSpeed)
    {
        // A negative value is reported through Constants.CallException. Index 1 of the stack trace
        // is normally this setter's frame, so the message names this file and line. If the report
        // returns, the value is still masked to 15 bits and stored.
        if (AirSpeed < 0)
        {
            String exc = "Exceeded bit limit in file ";
            exc += Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();                
            Constants.CallException(exc);
        }
        
        this.AirSpeed = (short) (AirSpeed & 0x7FFF);
        this.presence = true;
    }

    /**
     * @return the IM
     */
    public byte getIM() {
        return IM;
    }

    /**
     * @param IM the IM to set
     */
    public void setIM(byte IM) 
    {
        // IM is a single bit, so values of 2 and up are reported. The mask then keeps only the low
        // bit, so 3 would be stored as 1.
        if (IM >= 2)
        {
            String exc = "Exceeded bit limit in file ";
            exc += Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();                
            Constants.CallException(exc);
        }
        
        this.IM = (byte) (IM & 0x01);
        this.presence = true;
    }

    byte IM;
    short AirSpeed;
    
    boolean presence;
}
