/*
 * Packs an altitude and three one-bit mode flags into two bytes. The first byte holds MV in bit 7,
 * AH in bit 6, AM in bit 5 and the top five altitude bits in bits 4 to 0; the second byte holds
 * the low eight altitude bits. UNSERIALIZE reverses that layout and sign-extends the 13-bit
 * altitude to a short. Each setter checks its range, stores the value (masking the flags to one
 * bit) and marks the item present. SERIALIZE returns 0 and print returns an empty string until a
 * value is set or decoded.
 */
package atlj.categories.i021_vers_2_4;

import atlj.utilities.Constants;

//"Final State Selected Altitude "
public class Ci021_148 {

    short Altitude;
    byte MV;
    byte AH;
    byte AM;

    boolean presence; //used FALSE for empty data

    public final void clear()
    {
        Altitude = 0;
        MV = 0;
        AH = 0;
        AM = 0;
        presence = false;
    }

    public Ci021_148()
    {
        clear();
    }

    static int size()
    {
        return 2;
    }

    public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen)
    {
        if (!presence) return 0;
        int len = 0;
        if( currentlen + size() > maxlen )
        {        
            return Constants.minusOne();
        }
        //MV, AH and AM take the three most significant bits
        outbuf[currentlen + len] = (byte)(this.MV << 7);
        // Each flag is ORed into the byte that was just assigned, so a flag of 1 sets 0x40 for AH
        // and 0x20 for AM.
        outbuf[currentlen + len] |= (byte)(this.AH << 6);
        outbuf[currentlen + len] |= (byte)(this.AM << 5);
        // For an Altitude of -52 (0xFFCC) the shift gives all ones, the mask leaves 0x1F, and the
        // second byte gets 0xCC.
        outbuf[currentlen + len] |= (byte)((Altitude >> 8) & 0x1F);
        len++;
        outbuf[currentlen + len] = (byte)(Altitude & 0xFF);

        return size();
    }

    public int UNSERIALIZE (byte[] inpbuf, int currentlen, int maxlen)
    {
        if( currentlen + size() > maxlen)
        {   return Constants.minusOne();
        }
        int len = 0;
        if( currentlen + size() > maxlen )
        {   return Constants.minusOne();
        }
        // Masking after the shift drops the sign copies from widening a signed byte, so a first
        // byte of 0x80 gives MV 1, not -1.
        MV = (byte)((inpbuf[currentlen + len] >> 7) & 0x01);
        AH = (byte)((inpbuf[currentlen + len] >> 6) & 0x01);
        AM = (byte)((inpbuf[currentlen + len] >> 5) & 0x01);       
        // For example, the bytes 0x3F 0xCC give MV 0, AH 0, AM 1 and a raw altitude of 0x1FCC.
        Altitude = (short)((inpbuf[currentlen + len] & 0x1F) << 8);
        len++;
        Altitude |= (short)(inpbuf[currentlen + len] & 0xFF);

        presence = true;
        //extend the sign bit of the 13-bit altitude
        if((Altitude & 0x1000) != 0)
        {
            // With 0x1FCC the sign bit 0x1000 is set, so these three ORs produce 0xFFCC, which is
            // -52, matching the value that was serialized.
            this.Altitude |= 0x2000;
            this.Altitude |= 0x4000;
            this.Altitude |= 0x8000;
        }
        return size();
    }

    public short getAltitude()
    {
        return (Altitude);
    }
    public void setAltitude(short Altitude)
    {
        // The accepted range is -52 to 4000 inclusive.
        if((Altitude < -(0x34)) || (Altitude > 0xFA0))
        {
            String exc = "Exceeded bit limit in file ";
            exc += Thread.currentThread().getStackTrace()[1].getFileName();
            exc +=" at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);   
        }
        this.Altitude = Altitude;
        presence = true;
    }

    public short getMV()
    {
        return (MV);
    }
    /**
     * The flag setters take a short but store one bit. A negative argument passes the check, and
     * the mask turns it into 0 or 1; for example, -1 becomes 1.
     */
    public void setMV(short MV)
    {
        if(MV >= 0x02)
        {/*generate exception*/
            String exc = "Exceeded bit limit in file ";
            exc += Thread.currentThread().getStackTrace()[1].getFileName();
            exc +=" at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);   
        }
        this.MV = (byte)(MV & 0x01);
        presence = true;
    }

    public short getAH()
    {
        return (AH);
    }
    public void setAH(short AH)
    {
        if(AH >= 0x02)
        {/*generate exception*/
            String exc = "Exceeded bit limit in file ";
            exc += Thread.currentThread().getStackTrace()[1].getFileName();
            exc +=" at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);   
        }
        this.AH = (byte)(AH & 0x01);
        presence = true;
    }

    public short getAM()
    {
        return (AM);
    }
    public void setAM(short AM)
    {
        if(AM >= 0x02)
        {/*generate exception*/
            String exc = "Exceeded bit limit in file ";
            exc += Thread.currentThread().getStackTrace()[1].getFileName();
            exc +=" at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);   
        }
        this.AM = (byte)(AM & 0x01);
        presence = true;
    }

    public String print()
    {
        if(!presence) return "";
        String result = "";
        result = String.format (" I021/148, Final State Selected Altitude " + System.lineSeparator());
        result += String.format("    Manage Vertical Mode (MV): " +  System.lineSeparator());
        // Every stored flag is 0 or 1, so each of the three switches matches exactly one case.
        switch(getMV())
        {
            case 0:
                result += String.format ("       Not active or unknown = (%d)" + System.lineSeparator(), (short)getMV());
                break;
            case 1:
                result += String.format ("       Active = (%d)" + System.lineSeparator(), (short)getMV());
                break;
        }
        result += String.format("    Altitude Hold Mode (AH):  " + System.lineSeparator());
        switch(getAH())
        {
            case 0:
                result += String.format ("       Not active or unknown = (%d)" + System.lineSeparator(), (short)getAH());
                break;
            case 1:
                result += String.format ("       Active = (%d)" + System.lineSeparator(), (short)getAH());
                break;
        }
        result += String.format("    Approach Mode (AM):  " + System.lineSeparator());
        switch(getAM())
        {
            case 0:
                result += String.format ("       Not active or unknown = (%d)" + System.lineSeparator(), (short)getAM());
                break;
            case 1:
                result += String.format ("       Active = (%d)" + System.lineSeparator(), (short)getAM());
                break;
        }  
        result += String.format("    Altitude = (%d)" + System.lineSeparator(), (short)getAltitude());
        return result;
    }

}
