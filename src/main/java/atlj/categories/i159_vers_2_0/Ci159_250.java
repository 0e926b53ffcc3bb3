/*
 * Encodes a repetitive item as one count byte followed by that many Ci159_250_Mode_S_MB entries,
 * each of which encodes itself. The presence flag gates SERIALIZE and is set by set and
 * UNSERIALIZE. get and print read entries from the shared vector by index.
 */
package atlj.categories.i159_vers_2_0;

import atlj.utilities.Constants;

import java.util.Vector;

public class Ci159_250
{

    Vector<Ci159_250_Mode_S_MB> Mode_S_vector;
    boolean presence;

    public Ci159_250()
    {
        clear();
    }

    public final void clear()
    {
        Mode_S_vector=new Vector<Ci159_250_Mode_S_MB>();
        presence=false;Mode_S_vector.clear();
    }

    /**
     * Returns 0 when the item is absent. Otherwise it returns the count byte plus each entry's
     * length, or Constants.minusOne() if the count byte or any entry does not fit.
     */
    public int SERIALIZE(byte[] outbuf,int currentlen,int maxlen)
    {
        int len=0,lastlen=0;
        if(presence)
        {
            if(maxlen==1 || currentlen+1>maxlen){return Constants.minusOne();}
            // Entries are written from currentlen+len onward, so each one starts where the
            // previous one ended.
            outbuf[currentlen+lastlen++]=(byte)Mode_S_vector.size();len+=lastlen;
            for(int xxx=0;xxx<Mode_S_vector.size();xxx++)
            {
                lastlen=Mode_S_vector.get(xxx).SERIALIZE(outbuf, currentlen+len, maxlen);

                if(currentlen+lastlen>maxlen || lastlen<0){return Constants.minusOne();}
                len+=lastlen;

            }

        }
        return len;

    }

    public int UNSERIALIZE(byte[] inpbuf,int currentlen,int maxlen)
    {
        int len=0,lastlen=0;
        if(currentlen+1>maxlen){return Constants.minusOne();}

        // Masking with 0xff reads the count as 0-255. A count byte of 0x80 therefore means 128
        // entries, rather than a negative number that would skip the loop.
        int xxx=inpbuf[currentlen+lastlen++];xxx&=0xff;len+=lastlen;
        // Old entries are dropped first. If an entry fails, the method returns at once and leaves
        // the entries read so far in the vector.
        Mode_S_vector.clear();

        for(int inx=0;inx<xxx;inx++)
        {
            Ci159_250_Mode_S_MB tmp=new Ci159_250_Mode_S_MB();

            lastlen=tmp.UNSERIALIZE(inpbuf, currentlen+len, maxlen);

            if(currentlen+lastlen>maxlen || lastlen<0){return Constants.minusOne();}
            len+=lastlen;
            Mode_S_vector.add(tmp);

        }

        // A count of 0 still marks the item present, and the method returns 1.
        presence=true;return len;

    }

    /**
     * Returns null for an index at or past the end of the vector.
     */
    public Ci159_250_Mode_S_MB get(int inx)
    {
        if(inx<Mode_S_vector.size()){return Mode_S_vector.get(inx);}
        else{return null;}
    }

    /**
     * Appends a new entry built from data and marks the item present. Entries build up until clear
     * or UNSERIALIZE runs.
     */
    public void set(Ci159_250_Mode_S_MB data)
    {
        Mode_S_vector.add(new Ci159_250_Mode_S_MB(data));
        presence=true;
    }

    public String print()
    {   
        String result=String.format(" I159/250, Mode S MB Data "+System.lineSeparator());
        for(int i=0;i<Mode_S_vector.size();i++)
        {
        int dataindex=0;
        result+=String.format("    MB DATA: 0x");
        // Prints the first seven MB data bytes of each entry as lowercase hex.
        while(dataindex<7){
            result+=String.format("%02x",get(i).getMBdata()[dataindex++]);
        }
        result+=System.lineSeparator();
        
        // Each nibble is shown as zero-padded 4-bit binary: for example, BDS1 5 gives "101", which
        // %4s widens to " 101" and replace turns into "0101".
        result+=String.format("    %s .... = BDS1: %d" + System.lineSeparator(),
                String.format("%4s", Integer.toBinaryString(get(i).getBDS1() & 0xF)).replace(' ', '0'), get(i).getBDS1() & 0xF);
        result+=String.format("    .... %s = BDS2: %d" + System.lineSeparator(),
                String.format("%4s", Integer.toBinaryString(get(i).getBDS2() & 0xF)).replace(' ', '0'), get(i).getBDS2() & 0xF);
        }
        return result;
    }

}
