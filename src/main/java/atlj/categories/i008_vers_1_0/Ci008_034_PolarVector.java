/*
 * Represents one polar vector as two one-byte ranges and a 16-bit azimuth, taking exactly four
 * bytes in a buffer. SERIALIZE and UNSERIALIZE move those bytes in the order start range, end
 * range, azimuth high byte, azimuth low byte. Both return failure when fewer than four bytes
 * remain before maxlen. The copy constructor lets the holding list store and hand out independent
 * instances.
 */
package atlj.categories.i008_vers_1_0;

import atlj.utilities.Constants;

public class Ci008_034_PolarVector {
    //Dichiarazione dei Data Item
    private byte Start_range;

    private byte End_range;

    private short Azimuth;

    public Ci008_034_PolarVector()
    {
        clear();
    }

    public Ci008_034_PolarVector(Ci008_034_PolarVector copy)
    {
        setStart_range(copy.getStart_range());
        setEnd_range(copy.getEnd_range());
        setAzimuth(copy.getAzimuth());
    }

    public final void clear()
    {
        setStart_range((byte)0);

        setEnd_range((byte)0);

        setAzimuth((short)0);
    }

    static int size() {return 4;}

    public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen)
    {
        int len = 0;
        int lastlen = 0;

        if ((currentlen + Ci008_034_PolarVector.size()) > maxlen)
            return Constants.minusOne();


        outbuf[currentlen + lastlen++] =  Start_range;
        outbuf[currentlen + lastlen++] =  End_range;
        // Big-endian order: an azimuth of 0x1234 is written as 0x12 then 0x34.
        outbuf[currentlen + lastlen++] =  (byte)(Azimuth >> 8);

        outbuf[currentlen + lastlen++] =  (byte)Azimuth;

        len += lastlen;

        return len;
    }

    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen)
    {
        int len = 0;
        int lastlen = 0;

        if ((currentlen + Ci008_034_PolarVector.size()) > maxlen)
            return Constants.minusOne();

        Start_range = (byte)(((char)inpbuf[currentlen + lastlen++]&(byte)0xFF) << 0);

        End_range = (byte)(((char)inpbuf[currentlen + lastlen++]&(byte)0xFF) << 0);


        // Masking each byte with 0xFF stops sign extension, so bytes 0x12 and 0x9A rebuild 0x129A;
        // without the mask the low byte would widen to 0xFF9A and overwrite the high byte.
        Azimuth = (short)(((short)inpbuf[currentlen + lastlen++]&0xFF) << 8);
        Azimuth |= ((short)inpbuf[currentlen + lastlen++]&0xFF) << 0;
        len += lastlen;

        return len;
    }

    public byte getStart_range(){return this.Start_range;}

    public byte getEnd_range(){return this.End_range;}

    public short getAzimuth(){return this.Azimuth;}

    public void setStart_range(byte Start_range){ this.Start_range = Start_range;}

    public void setEnd_range(byte End_range){ this.End_range = End_range;}

    public void setAzimuth(short Azimuth){ this.Azimuth = Azimuth;}

    public String print(){
        // %d prints the signed values, so a range byte 0xC8 shows as -56 and an azimuth of 0x8000
        // as -32768.
        String result = String.format("        START RANGE  : %d  " + System.lineSeparator(), getStart_range());
        result += String.format("        END RANGE  : %d  " + System.lineSeparator(), getEnd_range());
        result += String.format("        AZIMUTH    : %d  " + System.lineSeparator(), getAzimuth());
        return result;
    }
}
