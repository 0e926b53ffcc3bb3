/*
 * Packs and unpacks the extension octet of the vector qualifier: TST in bit 2, ER in bit 1 and FX0
 * in bit 0. The remaining bits stay zero as long as each field holds 0 or 1. The setters keep each
 * field to one bit, which SERIALIZE relies on because it shifts without masking. Neither the
 * setters nor UNSERIALIZE touch the presence flag; the enclosing item raises it, and print shows
 * nothing until it does.
 */
package atlj.categories.i008_vers_1_0;

import atlj.utilities.Constants;

public class Ci008_020_variable_2 {
    //Dichiarazione dei Data Item
    byte Spare0;


    byte TST;


    byte ER;


    byte FX0;


    boolean presence;

    public boolean getPresence(){return presence;}

    static int size(){return 1;}

    public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen)
    {
        if (currentlen >= maxlen)
            return Constants.minusOne();


        // With TST 1, ER 1 and FX0 0 the octet is 0x06.
        outbuf[currentlen] = (byte)(TST << 2);
        outbuf[currentlen] |= (byte)(ER << 1);
        outbuf[currentlen] |= FX0;
        
        return size();
    }

    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen)
    {
        if (currentlen >= maxlen)
            return Constants.minusOne();

        TST = 0;
        // Shifting and then masking with 0x01 isolates one bit whatever sign extension the signed
        // byte brings.
        TST |= ((inpbuf[currentlen] >> 2) & 0x01);


        ER = 0;
        ER |= ((inpbuf[currentlen] >> 1) & 0x01);

        FX0 = 0;
        FX0 |= ((inpbuf[currentlen] >> 0) & 0x01);

        return size();
    }

    public final void clear()
    {
        // These setters never change presence, so only the final assignment decides it.
        setTST((byte)0);

        setER((byte)0);

        setFX0((byte)0);

        presence = false;
    }

    public Ci008_020_variable_2()
    {
        clear();
    }

    public byte getFX0()
    {return FX0;}

    public void setFX0(byte FX0)
    {
        if (FX0 >= 2) {
            String exc = "Exceeded bit limit in file "+ Thread.currentThread().getStackTrace()[1].getFileName()+ " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        // The & 0x01 keeps only the low bit, so the field holds 0 or 1 whatever value arrives
        // here.
        this.FX0 = (byte)(FX0 & 0x01);}

    public byte getTST()
    {return TST;}

    public void setTST(byte TST)
    {
        if (TST >= 2) {
            String exc = "Exceeded bit limit in file "+ Thread.currentThread().getStackTrace()[1].getFileName()+ " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.TST = (byte)(TST & 0x01);}

    public byte getER()
    {return ER;}

    public void setER(byte ER)
    {
        if (ER >= 2) {
            String exc = "Exceeded bit limit in file "+ Thread.currentThread().getStackTrace()[1].getFileName()+ " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.ER = (byte)(ER & 0x01);}

    public String print() {
        if (!presence)
            return "";
        String result = "";

        if(TST == 0)
            result += "    TST : Default" + System.lineSeparator();
        else
            result += "    TST : Test vector" + System.lineSeparator();

        if(ER == 0)
            result += "    ER : Default" + System.lineSeparator();
        else
            result += "    ER : Error condition encountered" + System.lineSeparator();

        return result;
    }
}
