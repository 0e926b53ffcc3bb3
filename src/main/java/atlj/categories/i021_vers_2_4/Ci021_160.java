/*
 * Holds a four-byte airborne ground vector: a 1-bit RE flag with a 15-bit ground speed in the
 * first two bytes, and a 16-bit track angle in the last two. Any setter or UNSERIALIZE marks the
 * item present, and clear resets all fields. SERIALIZE writes nothing for an absent item. Both
 * codec methods need four bytes before maxlen and return 4 on success.
 */
package atlj.categories.i021_vers_2_4;

import atlj.utilities.Constants;

/**I021/160, Airborne Ground Vector
 */
public class Ci021_160 
{   
    public Ci021_160()
    {
        this.clear();
    }

    static int size()
    {
        return 4;
    }
    
    public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen)
    {
        if (this.presence == false)
            return 0;        
        
        // All four bytes must fit, so a partial vector is never written.
        if (currentlen + size() > maxlen)
            return Constants.minusOne();
        
        int len = 0;
        
        // Byte 0 holds RE in bit 7 and the speed's bits 14..8, and byte 1 holds the speed's low
        // byte. For example, speed 1000 (0x03E8) with RE 0 gives 0x03 and then 0xE8.
        outbuf[currentlen + len] = (byte) (this.RE << 7);
        outbuf[currentlen + len] |= (byte) ((this.GroundSpeed >> 8) & 0x7F);
       
        len++;
        outbuf[currentlen + len] = (byte) (this.GroundSpeed & 0xFF);        
                
        len++;        
        // After two increments len is 2, so the track angle fills bytes 2 and 3.
        Constants.Byte2ToStr(outbuf, currentlen + len, this.TrackAngle);
        
        return size();
    }
    
    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen)
    {       
        if (currentlen + size() > maxlen)
            return Constants.minusOne();        
                         
        int len = 0;       
        
        // Ground speed is not sign-extended here, so it decodes as 0..32767.
        this.RE = (byte)(((inpbuf[currentlen] >> 7) & 0x01) & 0xFF);        
        this.GroundSpeed = (short)((inpbuf[currentlen] & 0x7F) << 8);
       
        len++;
        this.GroundSpeed |= (short) (inpbuf[currentlen + len] & 0xFF);
        
        len++;        
        // The track angle is read from offset +2 with the same two-byte helper used when writing.
        this.TrackAngle = (short) Constants.StrToByte2(inpbuf, currentlen + len);            
            
        this.presence = true;
        
        return (size());        
    }
    
    
    /****** To String ****/
    
    public String print()
    {        
        // There is no presence test, so a cleared vector prints zeros.
        String result = "";
        
        result = String.format(" I021/160, Airborne Ground Vector " + System.lineSeparator());
        
        result += String.format("    Ground Speed: " + System.lineSeparator());
        
        // Both RE cases print the same line with the flag's value.
        switch (getRE())
        {
            case 0:
                result += String.format("       Range Exceeded (RE) = (%d)" + System.lineSeparator(), getRE());
                break;
                
            case 1:
                result += String.format("       Range Exceeded (RE) = (%d)" + System.lineSeparator(), getRE());
                break;
                
            default:
                break;
        }
        
        result += String.format("    Ground Speed = (%d) " + System.lineSeparator(), getGroundSpeed());
        result += String.format("    Track Angle = (%d) " + System.lineSeparator(), getTrackAngle());
        
        return result;
    }

    
    public final void clear()
    {
        this.GroundSpeed = 0;
        this.TrackAngle = 0;
        this.RE = 0;
        this.presence = false;
    }
    
    /**
     * @return the GroundSpeed
     */
    public short getGroundSpeed() {
        return GroundSpeed;
    }

    /**
     * @param GroundSpeed the GroundSpeed to set
     */
    public void setGroundSpeed(short GroundSpeed)
    {
        // A negative speed is reported and sets RE to 1. If the report returns, the speed is
        // masked to 15 bits, so -1 becomes 32767.
        if (GroundSpeed < 0)
        {
            String exc = "Exceeded bit limit in file ";
            exc += Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();                
            Constants.CallException(exc);
            
            this.RE = 1;  //exceeded
        }
                
        this.GroundSpeed = (short) (GroundSpeed & 0x7FFF);
        this.presence = true;
    }

    /**
     * @return the TrackAngle
     */
    public short getTrackAngle() {
        return TrackAngle;
    }

    /**
     * @param TrackAngle the TrackAngle to set
     */
    public void setTrackAngle(short TrackAngle)
    {
        // The track angle takes any short value with no range check.
        this.TrackAngle = TrackAngle;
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
        // Only 0 and 1 fit the RE bit. Larger values are reported and reduced to bit 0.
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
    short GroundSpeed, TrackAngle;
    
    boolean presence;    
}
