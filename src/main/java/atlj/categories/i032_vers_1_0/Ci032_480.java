/*
 * Holds a two-byte current cleared flight level that is read from or written to a message buffer.
 * The serialize_fixed flag marks the value as present: UNSERIALIZE and setCFL set it, and clear()
 * resets it.
 */
package atlj.categories.i032_vers_1_0;

public class Ci032_480{
    short cFL; 
    boolean serialize_fixed;

    static int size(){return 2;}

    public Ci032_480()
    {
        clear();
    }

    public final void clear()
    {
        this.cFL = 0;
        this.serialize_fixed = false;
    }

    public int SERIALIZE(byte [] outbuf, int currentlen, int maxlen)
    {
        int len = 0;
        // An absent value writes nothing and returns 0; otherwise the two bytes go through
        // Constants.Byte2ToStr at currentlen.
        if (this.serialize_fixed == true)
        {
            if ((currentlen + 2) > maxlen)
                return atlj.utilities.Constants.minusOne();
            atlj.utilities.Constants.Byte2ToStr(outbuf, currentlen, this.cFL);
            len = 2;
        }
        return (len);
    }

    public int UNSERIALIZE(byte [] inpbuf, int currentlen, int maxlen)
    {
        // Fails before reading, leaving cFL and the flag unchanged.
        if ((currentlen + 2) > maxlen)
            return atlj.utilities.Constants.minusOne();
        this.cFL = atlj.utilities.Constants.StrToByte2(inpbuf, currentlen);
        this.serialize_fixed = true;
        return 2;
    }

    public short getCFL(){
        return this.cFL;
    }

    public void setCFL(short CFL){
        this.cFL = CFL;
        this.serialize_fixed = true;
    }

    public String print()
    {
        String result = "";
        if (this.serialize_fixed == true)
        {
            result = String.format(" I032/480, Current Cleared Flight Level: (%d)" + System.lineSeparator(), this.cFL);
        }
        return (result);
    }
};
