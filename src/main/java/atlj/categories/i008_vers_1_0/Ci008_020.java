/*
 * Combines a mandatory first octet and an optional extension octet into one variable-length item.
 * Reading always parses the first octet and parses the second only when the first octet's FX0 bit
 * is 1. Writing emits the first octet when it is present and the second when its own presence flag
 * is set. The TST and ER setters keep the two in step by also setting FX0 on the first octet, so a
 * reader of the output knows an extension follows.
 */
package atlj.categories.i008_vers_1_0;

import atlj.utilities.Constants;

public class Ci008_020 {
    //Dichiarazione dei sotto elementi
    private Ci008_020_variable_1 variable_1;

    private Ci008_020_variable_2 variable_2;

    public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen)
    {
        int lastlen = 0;
        int len = 0;

        // Without the first octet nothing is written, even if the extension was set, and the
        // result is 0 bytes.
        if (!variable_1.presence)
            return 0;

        if (currentlen >= maxlen)
            return Constants.minusOne();

        lastlen = variable_1.SERIALIZE(outbuf, currentlen + len, maxlen);
        if (lastlen == -1)
            return Constants.minusOne();

        len += lastlen;

        if (currentlen >= maxlen)
            return Constants.minusOne();

        if (variable_2.presence)
        {
            // The extension goes right after the first octet, at currentlen plus the one byte
            // already written.
            lastlen = variable_2.SERIALIZE(outbuf, currentlen + len, maxlen);
            if (lastlen == -1)
                return Constants.minusOne();
            len += lastlen;
        }

        return len;
    }

    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen)
    {
        int lastlen = 0;
        int len = 0;

        if(currentlen + Ci008_020_variable_1.size() > maxlen)
        return Constants.minusOne();
        lastlen = variable_1.UNSERIALIZE(inpbuf, currentlen + len, maxlen);
        if (lastlen == -1)
            return Constants.minusOne();
        // The octet parsers leave their presence flags alone, so they are raised here, and print
        // and SERIALIZE depend on them.
        variable_1.presence = true;
        len += lastlen;
        // the FX bit announces the extension octet
        if (variable_1.getFX0() == 1)
        {
            if(currentlen + Ci008_020_variable_2.size() > maxlen)
                return Constants.minusOne();
            lastlen = variable_2.UNSERIALIZE(inpbuf, currentlen + len, maxlen);
            if (lastlen == -1)
                return Constants.minusOne();
            variable_2.presence = true;
            len += lastlen;
        }

        return len;
    }

    public final void clear()
    {
        variable_1.clear();
        variable_2.clear();
    }

    public Ci008_020()
    {
        variable_1 = new Ci008_020_variable_1();
        variable_2 = new Ci008_020_variable_2();
        clear();
    }

    public byte getFX0()
    {return variable_1.getFX0();}

    public void setorg(byte org)
    {variable_1.setorg(org);}

    public void setintensity_level(byte intensity_level)
    {variable_1.setintensity_level(intensity_level);}

    public void setshading_orientation(byte shading_orientation)
    {variable_1.setshading_orientation(shading_orientation);}

    /**
     * Setting FX0 to 1 and raising both presence flags makes SERIALIZE emit two bytes; for
     * example, all-zero first-octet fields plus TST 1 give the pair 0x01, 0x04.
     */
    public void setTST(byte TST)
    {variable_2.setTST(TST); variable_2.presence = true;
        variable_1.setFX0((byte)1); variable_1.presence = true;}

    public byte getTST()
    {return variable_2.getTST();}

    public void setER(byte ER)
    {variable_2.setER(ER); variable_2.presence = true;
        variable_1.setFX0((byte)1); variable_1.presence = true;}

    public byte getER()
    {return variable_2.getER();}

    public byte getorg()
    {return variable_1.getorg();}

    public byte getintensity_level()
    {return variable_1.getintensity_level();}

    public byte getshading_orientation()
    {return variable_1.getshading_orientation();}


    public String print(){

        if(!variable_1.presence && !variable_2.presence)
            return "";

        String result = " I008/020 (Vector Qualifier)"+ System.lineSeparator();

        if(variable_1.presence)
            result += variable_1.print();

        if(variable_2.presence)
            result += variable_2.print();

        return result;
    }
}
