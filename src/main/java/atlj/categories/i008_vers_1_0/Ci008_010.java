/*
 * Carries two one-byte identifiers, SAC then SIC, which are copied to and from a buffer as a fixed
 * two-byte item and printed in hex. The setters and UNSERIALIZE mark the item present, and clear
 * marks it absent.
 */
package atlj.categories.i008_vers_1_0;

import atlj.utilities.Constants;

public class Ci008_010 {
    //Dichiarazione dei Data Item
    private byte SAC;

    private byte SIC;

    private boolean presence;

    public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen)
    {
        if (!presence)
            return 0;
        // Both bytes must fit: with currentlen 9 and maxlen 10 the check fails and nothing is
        // written.
        if ((currentlen + 2) > maxlen)
            return Constants.minusOne();
        int len = 0;


        outbuf[currentlen + len++] =  SAC;
        outbuf[currentlen + len++] =  SIC;
        presence = true;

        return len;
    }

    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen)
    {
        int len = 0;
        int lastlen = 0;

        if ((currentlen + 2) > maxlen)
            return Constants.minusOne();

        SAC = inpbuf[currentlen + lastlen++];

        SIC = inpbuf[currentlen + lastlen++];

        len += lastlen;

        presence = true;

        return len;
    }

    public final void clear()
    {
        setSAC((byte)0);

        setSIC((byte)0);

        presence = false;
    }

    public Ci008_010()
    {
        clear();
    }

    public byte getSAC()
    {return SAC;}

    public void setSAC(byte SAC)
    {this.SAC = SAC; presence = true;}

    public byte getSIC()
    {return SIC;}

    public void setSIC(byte SIC)
    {this.SIC = SIC; presence = true;}

    public String print()
    {
        if (!presence)
            return "";
        String result = " I008/010 (Data Source Identifier)" + System.lineSeparator();
        // With byte arguments, %02X prints the unsigned form, so a SIC of -1 appears as FF.
        result += String.format("    SAC: 0x%02X   SIC: 0x%02X " + System.lineSeparator(), getSAC(), getSIC());

        return result;
    }

}
