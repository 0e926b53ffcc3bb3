package atlj.categories.i063_vers_1_3;

import atlj.utilities.Constants;

// packet specification for Sensor Configuration and Status
public class Ci063_060
{
    // first variable length part
    private Ci063_060_variable_1 variable_1 = new Ci063_060_variable_1();
    // second variable length part
    private Ci063_060_variable_2 variable_2 = new Ci063_060_variable_2();

    // SERIALIZE - create the packet of Big Endian format
    public int SERIALIZE(byte outbuf[], int currentlen, int maxlen)
    {
        // entire serialized length
        int len = 0;
        // length of each appended part
        int lastlen = 0;

        // This fails once currentlen has reached maxlen, even when both parts are absent and
        // nothing would be written.
        if(currentlen >= maxlen) return(Constants.minusOne()); // maximum len exceeded

        // FX0 in the first octet tells a reader that a second part follows. setFX0 also marks
        // variable_1 present, so the first octet is written whenever variable_2 is.
        if (variable_2.getPresence()) variable_1.setFX0((byte)1);
        // variable_1
        {
        lastlen = variable_1.SERIALIZE(outbuf, currentlen + len, maxlen);
        // Any negative result from a part fails the whole item. Bytes already written by
        // variable_1 stay in outbuf.
        if(lastlen < 0) return Constants.minusOne();  // maximum len exceeded
        len += lastlen;
        }
        // variable_2
        {
        lastlen = variable_2.SERIALIZE(outbuf, currentlen + len, maxlen);
        if(lastlen < 0) return Constants.minusOne();  // maximum len exceeded
        len += lastlen;
        }
        // Returns 0 when no part wrote anything.
        return len;
    }
    // UNSERIALIZE - parse input packet
    public int UNSERIALIZE(byte inpbuf[] ,int currentlen,int maxlen)
    {
        // entire parsed length
        int len = 0;
        // length of each parsed part
        int lastlen = 0;

        // variable_1
        {
        // The first octet is always read, and its FX0 bit alone decides whether variable_2 is
        // parsed.
        lastlen = variable_1.UNSERIALIZE(inpbuf, currentlen + len, maxlen);
        // variable_1
        if ((currentlen + lastlen > maxlen) || (lastlen < 0)) return Constants.minusOne(); // maximum len exceeded
        len += lastlen;
        }
        // presence condition for items with variable length
        if (variable_1.getFX0() != 0)
        {
        // variable_2
        {
        // Only reached when FX0 was set in the first octet.
        lastlen = variable_2.UNSERIALIZE(inpbuf, currentlen + len, maxlen);
        // variable_2
        if ((currentlen + lastlen > maxlen) || (lastlen < 0)) return Constants.minusOne(); // maximum len exceeded
        len += lastlen;
        }
        }
        // Returns 1 when FX0 is clear, otherwise 1 plus the length variable_2 reports.
        return len;
    }

    // clear - set all data members to '0',
    // make absent this item
    public final void clear()
    {
        variable_1.clear();
        variable_2.clear();
    }

    // print - print to a string all data members
    public String print()
    {
              final String endl = System.lineSeparator();
              String result = " I063/060 (Sensor Configuration and Status)" + endl;
              result += variable_1.print();
              result += variable_2.print();
        return result;
    }
    // constructor - clears all data members
    public Ci063_060() { clear(); }

    /**
     * These accessors delegate to the parts. Any variable_1 setter marks that part present, and
     * with it the first octet.
     */
    public byte getCON() { return variable_1.getCON(); }
    public void setCON(byte CON) { variable_1.setCON(CON); }
    public byte getPSR() { return variable_1.getPSR(); }
    public void setPSR(byte PSR) { variable_1.setPSR(PSR); }
    public byte getSSR() { return variable_1.getSSR(); }
    public void setSSR(byte SSR) { variable_1.setSSR(SSR); }
    public byte getMDS() { return variable_1.getMDS(); }
    public void setMDS(byte MDS) { variable_1.setMDS(MDS); }
    public byte getADS() { return variable_1.getADS(); }
    public void setADS(byte ADS) { variable_1.setADS(ADS); }
    public byte getMLT() { return variable_1.getMLT(); }
    public void setMLT(byte MLT) { variable_1.setMLT(MLT); }
    public byte getOPS() { return variable_2.getOPS(); }
    public void setOPS(byte OPS) { variable_2.setOPS(OPS); }
    public byte getODP() { return variable_2.getODP(); }
    public void setODP(byte ODP) { variable_2.setODP(ODP); }
    public byte getOXT() { return variable_2.getOXT(); }
    public void setOXT(byte OXT) { variable_2.setOXT(OXT); }
    public byte getMSC() { return variable_2.getMSC(); }
    public void setMSC(byte MSC) { variable_2.setMSC(MSC); }
    public byte getTSV() { return variable_2.getTSV(); }
    public void setTSV(byte TSV) { variable_2.setTSV(TSV); }
    public byte getNPW() { return variable_2.getNPW(); }
    public void setNPW(byte NPW) { variable_2.setNPW(NPW); }
}
