package atlj.categories.i063_vers_1_3;

import atlj.utilities.Constants;

// FIRST PART OF the <<Sensor Configuration And Status>> item
// packet specification for first variable length part
public class Ci063_060_variable_1
{
    // Radar Connection Status
    byte  CON;
    // Primary Subsystem Status
    byte  PSR;
    // Secondary Subsystem Status
    byte  SSR;
    // Mode S Subsystem Status
    byte  MDS;
    // ADS-B Subsystem Status
    byte  ADS;
    // Multilateration Subsystem Status
    byte  MLT;
    // FX
    byte  FX0;
    // presence flag
    boolean presence;

    /**
     * Reports whether SERIALIZE will emit the octet.
     */
    public boolean getPresence()
    {
        return presence;
    }

    // SERIALIZE - create the packet of Big Endian format
    public int SERIALIZE(byte outbuf[], int currentlen, int maxlen)
    {
        // An absent part writes nothing and returns 0.
        if (presence == false) return 0;
        // The single octet is checked against maxlen before it is written.
        if(currentlen + size() > maxlen) return Constants.minusOne(); // maximum len exceeded
        // One octet, high bit first: CON in bits 7-6, PSR 5, SSR 4, MDS 3, ADS 2, MLT 1, FX0 0.
        // CON=2, PSR=1, FX0=1 gives 0x80 | 0x20 | 0x01 = 0xA1. The CON write uses = so the octet
        // starts clear before the other fields are ORed in, which is why it must stay first.
        int lastlen = 0;
        // CON Radar Connection Status [2 bits]
        outbuf[currentlen + lastlen] = (byte)(CON << 6 & (byte)0xC0);
        // PSR Primary Subsystem Status [1 bit]
        outbuf[currentlen + lastlen] |= (byte)(PSR << 5 & (byte)0x20);
        // SSR Secondary Subsystem Status [1 bit]
        outbuf[currentlen + lastlen] |= (byte)(SSR << 4 & (byte)0x10);
        // MDS Mode S Subsystem Status [1 bit]
        outbuf[currentlen + lastlen] |= (byte)(MDS << 3 & (byte)0x08);
        // ADS ADS-B Subsystem Status [1 bit]
        outbuf[currentlen + lastlen] |= (byte)(ADS << 2 & (byte)0x04);
        // MLT Multilateration Subsystem Status [1 bit]
        outbuf[currentlen + lastlen] |= (byte)(MLT << 1 & (byte)0x02);
        // FX Extension into more OCTETs [1 bit]
        outbuf[currentlen + lastlen] |= (byte)(FX0 & (byte)0x01);

        return size();
    }
    // UNSERIALIZE - parse input packet
    public int UNSERIALIZE(byte inpbuf[] ,int currentlen,int maxlen)
    {
        int lastlen = 0;
        // The bounds check comes before the octet is read, so a short buffer leaves every field
        // unchanged.
        if(currentlen + size() > maxlen) return Constants.minusOne(); // maximum len exceeded

        // FX Extension into more OCTETs [1 bit]
        FX0 = (byte)0;
        // FX0 is what Ci063_060 uses to decide whether a second part follows.
        FX0 |= (byte)(inpbuf[currentlen + lastlen] & (byte)0x01);
        // MLT Multilateration Subsystem Status [1 bit]
        MLT = (byte)0;
        MLT |= (byte)(inpbuf[currentlen + lastlen] >> 1 & (byte)0x01);
        // ADS ADS-B Subsystem Status [1 bit]
        ADS = (byte)0;
        ADS |= (byte)(inpbuf[currentlen + lastlen] >> 2 & (byte)0x01);
        // MDS Mode S Subsystem Status [1 bit]
        MDS = (byte)0;
        MDS |= (byte)(inpbuf[currentlen + lastlen] >> 3 & (byte)0x01);
        // SSR Secondary Subsystem Status [1 bit]
        SSR = (byte)0;
        SSR |= (byte)(inpbuf[currentlen + lastlen] >> 4 & (byte)0x01);
        // PSR Primary Subsystem Status [1 bit]
        PSR = (byte)0;
        PSR |= (byte)(inpbuf[currentlen + lastlen] >> 5 & (byte)0x01);
        // CON Radar Connection Status [2 bits]
        CON = (byte)0;
        // Shifting a byte sign-extends, so the mask is what keeps the value in range. The octet
        // 0xC1 is -63, >> 6 gives -1, and & 0x03 leaves CON = 3.
        CON |= (byte)(inpbuf[currentlen + lastlen] >> 6 & (byte)0x03);

        // Parsing always marks the part present, even when every bit is zero.
        presence = true;
        return size();
    }

    // clear - set all data members to '0',
    // make absent this item
    public final void clear()
    {
        setCON( (byte)0 );
        setPSR( (byte)0 );
        setSSR( (byte)0 );
        setMDS( (byte)0 );
        setADS( (byte)0 );
        setMLT( (byte)0 );
        setFX0( (byte)0 );
        // Each setter above marks the part present, so presence is reset last.
        presence = false;
    }

    // print - print to a string all data members
    public String print()
    {
              final String endl = System.lineSeparator();
              String result = String.format(
                      "    CON: %d   PSR: %d   SSR: %d   MDS: %d   ADS: %d   MLT: %d" + endl,
                             getCON(), getPSR(), getSSR(), getMDS(), getADS(), getMLT());
        return result;
    }
    // constructor - clears all data members
    public Ci063_060_variable_1() { clear(); }
    // size - returns the size of the item (bytes)
    static int size() { return 1; }

    public byte getCON() { return CON; }
    public void setCON(byte CON)
    {
        // CON is 2 bits wide, so the limit is 3. The mask keeps only the low two bits in the
        // stored value.
        final int bit_limit = (1 << 2) - 1; if (CON > bit_limit) Constants.CallException("Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line " + Thread.currentThread().getStackTrace()[1].getLineNumber());
        this.CON = (byte)(CON & 0x03);
        this.presence = true;
    }
    public byte getPSR() { return PSR; }
    public void setPSR(byte PSR)
    {
        // This and the other 1-bit setters have a limit of 1, and the mask keeps only bit 0.
        final int bit_limit = (1 << 1) - 1; if (PSR > bit_limit) Constants.CallException("Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line " + Thread.currentThread().getStackTrace()[1].getLineNumber());
        this.PSR = (byte)(PSR & 0x01);
        this.presence = true;
    }
    public byte getSSR() { return SSR; }
    public void setSSR(byte SSR)
    {
        final int bit_limit = (1 << 1) - 1; if (SSR > bit_limit) Constants.CallException("Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line " + Thread.currentThread().getStackTrace()[1].getLineNumber());
        this.SSR = (byte)(SSR & 0x01);
        this.presence = true;
    }
    public byte getMDS() { return MDS; }
    public void setMDS(byte MDS)
    {
        final int bit_limit = (1 << 1) - 1; if (MDS > bit_limit) Constants.CallException("Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line " + Thread.currentThread().getStackTrace()[1].getLineNumber());
        this.MDS = (byte)(MDS & 0x01);
        this.presence = true;
    }
    public byte getADS() { return ADS; }
    public void setADS(byte ADS)
    {
        final int bit_limit = (1 << 1) - 1; if (ADS > bit_limit) Constants.CallException("Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line " + Thread.currentThread().getStackTrace()[1].getLineNumber());
        this.ADS = (byte)(ADS & 0x01);
        this.presence = true;
    }
    public byte getMLT() { return MLT; }
    public void setMLT(byte MLT)
    {
        final int bit_limit = (1 << 1) - 1; if (MLT > bit_limit) Constants.CallException("Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line " + Thread.currentThread().getStackTrace()[1].getLineNumber());
        this.MLT = (byte)(MLT & 0x01);
        this.presence = true;
    }
    public byte getFX0() { return FX0; }
    public void setFX0(byte FX0)
    {
        // Setting FX0 also marks this part present, which Ci063_060 relies on when variable_2 is
        // present.
        final int bit_limit = (1 << 1) - 1; if (FX0 > bit_limit) Constants.CallException("Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line " + Thread.currentThread().getStackTrace()[1].getLineNumber());
        this.FX0 = (byte)(FX0 & 0x01);
        this.presence = true;
    }
}
