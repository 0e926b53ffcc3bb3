/*
 * Holds a list of polar vectors and exchanges it with a buffer as a one-byte count followed by
 * that many 4-byte vectors. SERIALIZE writes the count and then each stored vector in order.
 * UNSERIALIZE reads the count and appends a copy of each parsed vector. Vectors are copied on the
 * way in and out through set and get, so callers never hold the list's own objects.
 */
package atlj.categories.i008_vers_1_0;

import atlj.utilities.Constants;

import java.util.Vector;

public class Ci008_034 {
    //Dichiarazione degli elementi rappresentante i dati ripetibili
    private Vector<Ci008_034_PolarVector > fixed_1 = new Vector<Ci008_034_PolarVector>();

    public Ci008_034()
    {
        clear();
    }

    public int getREP(){return fixed_1.size();}

    public final void clear()
    {
        fixed_1.clear();
    }

    public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen)
    {
        int len = 0;
        int lastlen = 0;

        // An empty list is treated as absent and takes 0 bytes.
        if (fixed_1.size() == 0)
            return 0;
        int rep = fixed_1.size();
        // The count must fit in its single byte, so 256 or more vectors cannot be written.
        if (rep > 0xFF)
            return Constants.minusOne();

        if ((currentlen + 1) >= maxlen)
            return Constants.minusOne();

        outbuf[currentlen] = (byte)rep;
        lastlen++;
        len += lastlen;

        // Two vectors give 1 + 2 * 4 = 9 bytes in total.
        for (int inx = 0; inx < rep; inx++)
        {
            if (currentlen >= maxlen)
                return Constants.minusOne();
            Ci008_034_PolarVector data = fixed_1.get(inx);
            lastlen = data.SERIALIZE(outbuf, currentlen + len, maxlen);
            if (lastlen == -1)
                return Constants.minusOne();
            len += lastlen;
        }

        return len;
    }

    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen)
    {
        int len = 0;
        int lastlen = 0;

        if ((currentlen + 1) >= maxlen)
            return Constants.minusOne();
        int rep = (inpbuf[currentlen]);
        rep &= 0xFF;
        lastlen++;
        len += lastlen;

        // Parsed vectors are added after any already held, so clear must run first for the list to
        // be replaced rather than extended; a count of 0 reads only the count byte and returns 1.
        for (int inx = 0; inx < rep; inx++)
        {
            if (currentlen >= maxlen)
                return Constants.minusOne();
            Ci008_034_PolarVector data = new Ci008_034_PolarVector();
            lastlen = data.UNSERIALIZE(inpbuf, currentlen + len, maxlen);
            if (lastlen == -1)
                return Constants.minusOne();
            fixed_1.add(new Ci008_034_PolarVector(data));
            len += lastlen;
        }

        return len;
    }

    public void set(Ci008_034_PolarVector data)
    {
        fixed_1.add(new Ci008_034_PolarVector(data));
    }

    public Ci008_034_PolarVector get(int index)
    {
        // An index past the end yields null instead of an exception.
        if(fixed_1.size() > index)
            return new Ci008_034_PolarVector( fixed_1.get(index));
        else
            return null;
    }

    public String print(){
        if (fixed_1.size() == 0)
            return "";
        String result = " I008/034 (Sequence of Polar Vectors in SPF Notation)" + System.lineSeparator();

        for (int i = 0; i < fixed_1.size(); i++){
            result += String.format("    vector :%d   " + System.lineSeparator(), i);
            result += fixed_1.get(i).print();
        }
        return result;
    }
}
