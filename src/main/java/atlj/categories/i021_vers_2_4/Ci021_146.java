/*
 * Packs an altitude and two small flags into two bytes. The first byte carries SAS in bit 7,
 * Source in bits 6 and 5 and the top five altitude bits; the second byte carries the low eight
 * altitude bits. UNSERIALIZE unpacks the same layout and sign-extends the 13-bit altitude back to
 * a 16-bit short, so negative values survive a round trip. The setters range-check each field,
 * mask it to its width and mark the item present, which SERIALIZE and print need before they
 * produce output.
 */
package atlj.categories.i021_vers_2_4;

import atlj.utilities.Constants;

//"Selected Altitude "
public class Ci021_146 {

    short Altitude;
    byte Source; 
    byte SAS;

    boolean presence; //used FALSE for empty data

    public final void clear()
    {
        Altitude = 0;
        Source  = 0;
        SAS     = 0;
        presence = false;
    }

    public Ci021_146()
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
        // Plain assignment, not OR, starts the byte fresh, so old content in outbuf does not mix
        // into the flags.
        outbuf[currentlen + len] = (byte)(this.SAS << 7);
        outbuf[currentlen + len] |= (byte)(this.Source << 5);
        // The arithmetic shift keeps negatives intact. An altitude of -1 (0xFFFF) gives 0x1F here
        // and 0xFF in the next byte.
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
        // The mask after each shift drops the sign copies that Java adds when it widens a negative
        // byte to int.
        SAS = (byte)((inpbuf[currentlen + len] >> 7) & 0x1);
        Source = (byte)((inpbuf[currentlen + len] >> 5) & 0x3);
        // For example, the bytes 0x9F 0xFF give SAS 1, Source 0 and a raw altitude of 0x1FFF
        // before sign extension.
        Altitude = (short)((inpbuf[currentlen + len] & 0x1F) << 8);
        len++;
        Altitude |= (short)(inpbuf[currentlen + len] & 0xFF);

        presence = true;
        //extend the sign bit of the 13-bit altitude
        if((Altitude & 0x1000) != 0)
        {
            // Bits 13 to 15 are set together, which turns 0x1FFF into 0xFFFF, that is -1.
            this.Altitude |= 0x2000;
            this.Altitude |= 0x4000;
            this.Altitude |= 0x8000;
        }
        return size();
    }
    public short getAltitude()
    {
        return Altitude;
    }
    public void setAltitude(short Altitude)
    {
        // The accepted range is -52 to 4000 inclusive, well inside the -4096 to 4095 that 13
        // signed bits hold.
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

    public byte getSource()
    {
        return Source;
    }
    public void setSource(byte Source)
    {
        if(Source >= 0x04)
        {/*generate exception*/
            String exc = "Exceeded bit limit in file ";
            exc += Thread.currentThread().getStackTrace()[1].getFileName();
            exc +=" at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);   
        }
        // The mask keeps Source within two bits even for a negative argument; for example, -1
        // passes the check and becomes 3.
        this.Source = (byte)(Source & 0x03);
        presence = true;
    }

    public byte getSAS()
    {
        return SAS;
    }
    public void setSAS(byte SAS)
    {
        if(SAS >= 0x02)
        {/*generate exception*/
            String exc = "Exceeded bit limit in file ";
            exc += Thread.currentThread().getStackTrace()[1].getFileName();
            exc +=" at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);   
        }
        // In the same way, the mask leaves SAS at 0 or 1 for any argument.
        this.SAS = (byte)(SAS & 0x01);
        presence = true;
    }

    public String print()
    {
        if(!presence) return "";
        String result = "";
        result = String.format (" I021/146, Selected Altitude " + System.lineSeparator());
        result += String.format("    Source Availability (SAS): " +  System.lineSeparator());
        // The setters, clear and UNSERIALIZE all keep SAS at 0 or 1 and Source at 0 to 3, so each
        // switch here matches exactly one case.
        switch(getSAS())
        {
            case 0:
                result += String.format ("       No source information provided = (%d)" + System.lineSeparator(), (byte)getSAS());
                break;
            case 1:
                result += String.format ("       source information provided = (%d)" + System.lineSeparator(), (byte)getSAS());
                break;
        }    
        result += String.format("    Source:  " + System.lineSeparator());
        switch(getSource())
        {
            case 0:
                result += String.format("    00 Unknow = (%d)" + System.lineSeparator(), (byte)getSource());
                break;
            case 1:
                result += String.format("    01 Aircraft Altitude (Holding Altitude) = (%d)" + System.lineSeparator(), (byte)getSource());
                break;
            case 2:
                result += String.format("    10 MCP/FCU Selected Altitude = (%d)" + System.lineSeparator(), (byte)getSource());
                break;
            case 3:
                result += String.format("    11 FMS Selected Altitude = (%d)" + System.lineSeparator(), (byte)getSource());
                break;
        }
        result += String.format("    Altitude = (%d)" + System.lineSeparator(), (Short)getAltitude());
        return result;
    }
}
