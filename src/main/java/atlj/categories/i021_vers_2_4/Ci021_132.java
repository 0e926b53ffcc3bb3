/*
 * Carries one signed byte of message amplitude, copied unchanged to and from the buffer at
 * currentlen. Setting or decoding the byte marks the item present, and SERIALIZE writes nothing
 * while it is absent.
 */
package atlj.categories.i021_vers_2_4;

import atlj.utilities.Constants;

//"Message Amplitude  "
public class Ci021_132 {
    byte MAM;
    boolean presence; //used FALSE for empty data

    public final void clear()
    {
        MAM=0;
        presence = false;
    }

    public Ci021_132()
    {
        clear();
    }

    static int size()
    {
        return 1;
    }

    public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen)
    {
        if (!presence) return 0;
        if( currentlen + size() > maxlen )
            return Constants.minusOne();
 
        outbuf[currentlen] = this.MAM;
        return size();
    }

    public int UNSERIALIZE (byte[] inpbuf, int currentlen, int maxlen)
    {
        if( currentlen + size() > maxlen )
            return Constants.minusOne();
        // Reads exactly one byte. The only failure is a currentlen equal to or past maxlen.
        MAM = inpbuf[currentlen];
        presence = true;
        return size();
    }

    public byte getMAM()
    {
        return MAM;
    }
    public void setMAM(byte MAM)
    {
        this.MAM = MAM;
        presence = true;
    }

    public String print()
    {
        String result = "";
      
        result = String.format (" I021/132, Message Amplitude  " + System.lineSeparator());
        // The byte prints as a signed number, so a raw 0xF0 shows as -16.
        result += String.format("    Message Amplitude (MAM) = (%d) " + System.lineSeparator(), (byte)getMAM());
        return result;
    }
}
