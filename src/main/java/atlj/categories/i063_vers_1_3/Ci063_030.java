package atlj.categories.i063_vers_1_3;

import atlj.utilities.Constants;

// packet specification for Time Of Message
public class Ci063_030
{
    // Time of day in 1/128 s
    private byte [] ToD = new byte [size()];
    // presence flag
    private boolean presence;

    // SERIALIZE - create the packet of Big Endian format
    public int SERIALIZE(byte outbuf[], int currentlen, int maxlen)
    {
        // An absent item writes nothing and returns 0.
        if (presence == false) return 0;
        // All three octets are checked against maxlen before any is copied.
        if(currentlen + size() > maxlen) return Constants.minusOne(); // maximum len exceeded
        //Time of day
        for (int inx = 0; inx < size(); inx++)
            outbuf[currentlen + inx] = ToD[inx];

        return size();
    }
    // UNSERIALIZE - parse input packet
    public int UNSERIALIZE(byte inpbuf[] ,int currentlen,int maxlen)
    {
        if(currentlen + size() > maxlen) return Constants.minusOne(); // maximum len exceeded
        //Time of day
        for (int inx = 0; inx < size(); inx++)
            ToD[inx] = inpbuf[currentlen + inx];

        presence = true;
        return size();
    }

    // clear - set all data members to '0',
    // make absent this item
    public final void clear()
    {
        // clear zeroes exactly three octets, so it must change along with size().
        ToD[0] = 0;
        ToD[1] = 0;
        ToD[2] = 0;
        presence = false;
    }

    // print - print to a string all data members
    public String print()
    {
              final String endl = System.lineSeparator();
              String result = " I063/030 (Time Of Message)" + endl;
              result += String.format(
                      "    Time of day    : %8d    1/128 s" + endl,
                      getToD());
        return result;
    }
    // constructor - clears all data members
    public Ci063_030() { clear(); }
       // size - returns the size of the item (bytes)
    static int size() { return 3; }

    /**
     * Rebuilds the 24-bit value from the three stored octets.
     */
    public int getToD() { return Constants.three_chars2unsigned_int(ToD); }
    public void setToD(int ToD)
    {
        // ToD is a 24-bit count of 1/128 s, so the limit is 16777215, about 36.4 hours. For
        // example, one hour is 3600 * 128 = 460800.
        final int bit_limit = (1 << 24) - 1; if (ToD > bit_limit) Constants.CallException("Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line " + Thread.currentThread().getStackTrace()[1].getLineNumber());
        Constants.unsigned_int2three_chars(this.ToD, ToD);
        this.presence = true;
    }
}
