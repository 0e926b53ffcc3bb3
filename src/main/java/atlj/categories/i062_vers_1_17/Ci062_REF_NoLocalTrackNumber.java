package atlj.categories.i062_vers_1_17;

import atlj.utilities.Constants;

// packet specification for contributing sensors with no LTN
// each entry: SAC + SIC + TYP
public class Ci062_REF_NoLocalTrackNumber
{
    /**
     * One 3-byte entry: SAC, SIC and TYP each take a whole octet, in that order.
     */
    private byte  SAC; // System area code
    private byte  SIC; // System identification code
    private byte  TYP; // TYPE [4 bits]
    private boolean presence;

    boolean getPresence() { return presence; }
    // size of one entry (bytes)
    static int size() { return 3; }

    public Ci062_REF_NoLocalTrackNumber() { clear(); }

    final void clear()
    {
        SAC = SIC = TYP = 0;
        presence = false;
    }

    // COPY constructor
    Ci062_REF_NoLocalTrackNumber(Ci062_REF_NoLocalTrackNumber copy)
    {
                SAC = copy.SAC;
                SIC = copy.SIC;
                TYP = copy.TYP;
                // The copy is marked present whatever the presence flag of the source holds.
                presence = true;
    }

    // serialize input data into <outbuf>
    int SERIALIZE(byte outbuf[], int currentlen, int maxlen)
    {
        // serialized data length
        int len = 0;
        // how many bytes appended
        int lastlen = 0;
        if(currentlen + size() > maxlen) return Constants.minusOne(); // maximum len exceeded
        // SAC
        outbuf[currentlen + lastlen++] = SAC;
        if(currentlen + lastlen > maxlen) return Constants.minusOne(); // maximum len exceeded
        // SIC
        outbuf[currentlen + lastlen++] = SIC;
        if(currentlen + lastlen > maxlen) return Constants.minusOne(); // maximum len exceeded
        // TYP
        outbuf[currentlen + lastlen++] = TYP;
        if(currentlen + lastlen > maxlen) return Constants.minusOne(); // maximum len exceeded
        // increase the whole length
        len += lastlen;
        // Presence is not checked before writing, so all three bytes are always emitted. A
        // successful write marks the entry present.
        presence = true;
        // On success this is always 3, the same as size().
        return len;
    }

    public int UNSERIALIZE(byte inpbuf[] ,int currentlen, int maxlen)
    {
        // parsed data length
        int len = 0;
        // how many bytes parsed
        int lastlen = 0;
        if(currentlen + size() > maxlen) return Constants.minusOne(); // maximum len exceeded
        // SAC
        SAC = (byte) (inpbuf[currentlen + lastlen++] & 0xFF);
        if(currentlen + lastlen > maxlen) return Constants.minusOne(); // maximum len exceeded
        // SIC
        SIC = (byte) (inpbuf[currentlen + lastlen++] & 0xFF);
        if(currentlen + lastlen > maxlen) return Constants.minusOne(); // maximum len exceeded
        // TYP
        TYP = (byte) (inpbuf[currentlen + lastlen++] & 0xFF);
        if(currentlen + lastlen > maxlen) return Constants.minusOne(); // maximum len exceeded
        // increase the whole length
        len += lastlen;
        // A successful parse always consumes size() bytes and marks the entry present.
        presence = true;
        return(len);
    }

    public byte getSAC() { return SAC; }
    public void setSAC(byte SAC)
    {
        this.SAC = SAC;
        this.presence = true;
    }
    public byte getSIC() { return SIC; }
    public void setSIC(byte SIC)
    {
        this.SIC = SIC;
        this.presence = true;
    }
    public byte getTYP() { return TYP; }
    public void setTYP(byte TYP)
    {
        // TYP is a 4-bit field, so the limit is 15. Larger values go to CallException.
        final int bit_limit = (1 << 4) - 1; if ((TYP & 0xFF) > bit_limit) Constants.CallException("Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line " + Thread.currentThread().getStackTrace()[1].getLineNumber());
        this.TYP = (byte)TYP;
        this.presence = true;
    }

    String print()
    {
              // TYP is printed in decimal, and SAC and SIC as two hex digits.
              String result = String.format("    Contributing sensors with no LTN" + System.lineSeparator());
              result += String.format("    SAC: 0x%02X   SIC: 0x%02X" + System.lineSeparator(),
                getSAC(), getSIC());
              result += String.format("    TYP : %d " + System.lineSeparator(),
                             getTYP());
      return result;
    }
}
