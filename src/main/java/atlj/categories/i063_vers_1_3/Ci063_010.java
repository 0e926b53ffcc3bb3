package atlj.categories.i063_vers_1_3;

import atlj.utilities.Constants;

// packet specification for Data Source Identifier
public class Ci063_010
{
    // System area code
    private byte  SAC;
    // System identification code
    private byte  SIC;
    // presence flag
    private boolean presence;

    // SERIALIZE - create the packet of Big Endian format
    public int SERIALIZE(byte outbuf[], int currentlen, int maxlen)
    {
        // An absent item writes nothing and returns 0 rather than an error.
        if (presence == false) return 0;
        // The whole 2-byte item is checked against maxlen before any byte is written, so a failure
        // leaves outbuf untouched.
        if(currentlen + size() > maxlen) return Constants.minusOne(); // maximum len exceeded
        int len = 0;
        // SAC
        outbuf[currentlen + len++] = SAC;
        // SIC
        outbuf[currentlen + len++] = SIC;

        return size();
    }
    // UNSERIALIZE - parse input packet
    public int UNSERIALIZE(byte inpbuf[] ,int currentlen,int maxlen)
    {
        // Parsing ignores the current presence flag and always reads two bytes. Success marks the
        // item present.
        if(currentlen + size() > maxlen) return Constants.minusOne(); // maximum len exceeded
        int len = 0;
        // SAC
        SAC = inpbuf[currentlen + len++];
        // SIC
        SIC = inpbuf[currentlen + len++];
        presence = true;
        return size();
    }

    // clear - set all data members to '0',
    // make absent this item
    public final void clear()
    {
        setSAC( (byte)0 );
        setSIC( (byte)0 );
        // The setters above mark the item present, so presence must be reset after them.
        presence = false;
    }

    // print - print to a string all data members
    public String print()
    {
              final String endl = System.lineSeparator();
              String result = " I063/010 (Data Source Identifier)" + endl;
              result += String.format(
                      "    SAC: 0x%02X   SIC: 0x%02X" + endl,
                      getSAC(), getSIC());
        return result;
    }
    // constructor - clears all data members
    public Ci063_010() { clear(); }
       // size - returns the size of the item (bytes)
    public final int size() { return 2; }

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
}
