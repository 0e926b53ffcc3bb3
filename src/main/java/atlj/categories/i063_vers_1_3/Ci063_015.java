package atlj.categories.i063_vers_1_3;

import atlj.utilities.Constants;

// packet specification for Service Identification
public class Ci063_015
{
    // Service Identification value
    private byte  Service_Identification;
    // presence flag
    private boolean presence;

    // SERIALIZE - create the packet of Big Endian format
    public int SERIALIZE(byte outbuf[], int currentlen, int maxlen)
    {
        // An absent item writes nothing and returns 0 rather than an error.
        if (presence == false) return 0;
        // The 1-byte item is checked against maxlen before writing, so a failure leaves outbuf
        // untouched.
        if(currentlen + size() > maxlen) return Constants.minusOne(); // maximum len exceeded
        // Service Identification
        outbuf[currentlen] = Service_Identification;

        return size();
    }
    // UNSERIALIZE - parse input packet
    public int UNSERIALIZE(byte inpbuf[] ,int currentlen,int maxlen)
    {
        if(currentlen + size() > maxlen) return Constants.minusOne(); // maximum len exceeded
        // Service Identification
        Service_Identification = inpbuf[currentlen];

        // Parsing always marks the item present, even when the value read is zero.
        presence = true;
        return size();
    }

    // clear - set all data members to '0',
    // make absent this item
    public final void clear()
    {
        setService_Identification( (byte)0 );
        // setService_Identification marks the item present, so presence must be reset after it.
        presence = false;
    }

    // print - print to a string all data members
    public String print()
    {
              final String endl = System.lineSeparator();
              String result = " I063/015 (Service Identification)" + endl;
              result += String.format(
                      "    Service Identification: 0x%02X" + endl,
                      getService_Identification());
        return result;
    }
    // constructor - clears all data members
    public Ci063_015() { clear(); }
       // size - returns the size of the item (bytes)
    static int size() { return 1; }

    public byte getService_Identification() { return Service_Identification; }
    public void setService_Identification(byte Service_Identification)
    {
        this.Service_Identification = Service_Identification;
        this.presence = true;
    }
}
