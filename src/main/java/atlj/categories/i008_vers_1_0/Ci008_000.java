/*
 * Holds a one-byte message type field, writes it to and reads it from a byte buffer at a given
 * offset, and renders it as text. The presence flag ties the methods together: setting or reading
 * the value turns it on, clear turns it off, and SERIALIZE and print produce nothing while it is
 * off.
 */
package atlj.categories.i008_vers_1_0;

import atlj.utilities.Constants;

public class Ci008_000 {
    //Dichiarazione dei Data Item
    private byte type;

    private boolean presence;

    public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen)
    {
        // An absent item takes no room, so 0 tells the caller to advance by nothing rather than
        // signalling failure.
        if (!presence)
            return 0;
        if (currentlen >= maxlen)
            return Constants.minusOne();

        outbuf[currentlen] = (byte)(type >> 0);

        return 1;
    }

    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen)
    {
        if (currentlen >= maxlen)
            return Constants.minusOne();

        // Masking and then casting back keeps the same eight bits, so a wire byte 0xFE is stored
        // as -2.
        type = (byte)((inpbuf[currentlen]&(byte)0xFF) << 0);

        presence = true;

        return 1;
    }

    public final void clear()
    {
        settype((byte)0);

        presence = false;
    }

    public Ci008_000()
    {
        clear();
    }

    public byte gettype()
{return type;}

    public void settype(byte type)
{this.type = type; presence = true;}

    public String print() {
        if (!presence)
            return "";
        String result = " I008/000 (Message Type ) : " + System.lineSeparator();

        // The cases compare signed bytes: (byte)0xFE equals -2 and (byte)0xFF equals -1, which
        // matches how UNSERIALIZE stores high values.
        switch (type){
            case (byte)0xFE:
                result += "    Type : SOP message" + System.lineSeparator();
                break;
            case (byte)0xFF:
                result += "    Type : EOP message"+ System.lineSeparator();
                break;
            case 1:
                result += "    Type : Polar vector" + System.lineSeparator();
                break;
            case 2:
                result += "    Type : Cartesian vector of start point/ length" + System.lineSeparator();
                break;
            case 3:
                result += "    Type : Contour record" + System.lineSeparator();
                break;
            case 4:
                result += "    Type : Cartesian start point and end point vector" + System.lineSeparator();
                break;
            default:
                result += "    Type : unknow Message Type" + System.lineSeparator();
                break;
        }

        return result;
    }
}
