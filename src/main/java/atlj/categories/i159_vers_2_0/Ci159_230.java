/*
 * Packs and unpacks a two-byte item of communications capability, flight status and flag bits,
 * held as seven small fields. Setters range-check and mask each field and mark the item as set.
 * UNSERIALIZE fills every field from a buffer and also marks it set. SERIALIZE writes the two
 * bytes only once the item is marked. print renders the stored values as labelled bit patterns,
 * and clear resets all fields to zero and leaves the item unset.
 */
package atlj.categories.i159_vers_2_0;

import atlj.utilities.Constants;

/**
 * Comunications/ACAS capability and Flight Status
 */
public class Ci159_230
{
    /**
     * The fields are declared short, but each holds only the bit width noted beside it, because
     * the setters and UNSERIALIZE mask values into that range.
     */
    short COM; // bit length: 3
    short STAT; // bit length: 3
    short MSSC; // bit length: 1
    short ARC; // bit length: 1
    short AIC; // bit length: 1
    short BDSA; // bit length: 1
    short BDSB; // bit length: 4

    /**
     * Becomes true once any setter or UNSERIALIZE has run; while it is false, SERIALIZE emits
     * nothing and returns 0.
     */
    boolean serialize_fixed;

    /**
     * This is the fixed encoded length in bytes, and it sets the buffer bounds check in both
     * directions.
     */
    static int size(){return 2;}

    public Ci159_230()
    {
        clear();
    }

    public final void clear()
    {
        setCOM((byte)0);
        setSTAT((byte)0);
        setMSSC((byte)0);
        setARC((byte)0);
        setAIC((byte)0);
        setBDSA((byte)0);
        setBDSB((byte)0);
        // This must come after the setter calls, because each setter sets the flag to true; in the
        // reverse order a cleared item would stay marked for output.
        serialize_fixed=false;
    }

    /**
     * Writes the item at outbuf[currentlen] and returns the byte count written: 0 when unset, 2 on
     * success, or Constants.minusOne() when two bytes would pass maxlen.
     */
    public int SERIALIZE(byte[] outbuf,int currentlen,int maxlen)
    {
        if(!serialize_fixed){return 0;} // unset - return nothing
        // For example, currentlen 9 and maxlen 10 give 11 > 10, so nothing is written and the
        // failure value is returned.
        if(currentlen+size()>maxlen){return Constants.minusOne();}
        int len=0,lastlen=0;

        // The first byte holds COM in bits 7-5 and STAT in bits 4-2, with bits 1-0 left zero. For
        // example, COM 3 and STAT 5 give 0x60 | 0x14 = 0x74.
        outbuf[currentlen+lastlen]=(byte)((COM<<5)&0xE0);
        outbuf[currentlen+lastlen]|=((STAT<<2)&0x1C);
        lastlen++; // 0

        // The second byte holds MSSC in bit 7, ARC in bit 6, AIC in bit 5, BDSA in bit 4 and BDSB
        // in bits 3-0. For example, all four flags set to 1 with BDSB 2 give 0xF2.
        outbuf[currentlen+lastlen]=(byte)((MSSC<<7)&0x80);
        outbuf[currentlen+lastlen]|=((ARC<<6)&0x40);
        outbuf[currentlen+lastlen]|=((AIC<<5)&0x20);
        outbuf[currentlen+lastlen]|=((BDSA<<4)&0x10);
        outbuf[currentlen+lastlen]|=((BDSB)&0x0F);
        lastlen++; // 1

        len+=lastlen;
        return len;
    }

    /**
     * Reads the two bytes at inpbuf[currentlen] into the fields, marks the item set and returns 2.
     * If the buffer is too short, it returns Constants.minusOne() before touching any field.
     */
    public int UNSERIALIZE(byte[] inpbuf,int currentlen,int maxlen)
    {
        if(currentlen+size()>maxlen){return Constants.minusOne();}
        int len=0,lastlen=0;

        COM=0;
        // Java bytes are signed, so right-shifting a byte with bit 7 set sign-extends, and the &
        // 0x07 mask drops those extra bits. For example, byte 0xA4 gives COM (0xA4>>5)&7 = 5 and
        // STAT (0xA4>>2)&7 = 1.
        COM|=((inpbuf[currentlen+lastlen]>>5)&0x07);
        STAT=0;
        STAT|=((inpbuf[currentlen+lastlen]>>2)&0x07);
        lastlen++; // 0

        MSSC=0;
        MSSC|=((inpbuf[currentlen+lastlen]>>7)&0x01);
        ARC=0;
        ARC|=((inpbuf[currentlen+lastlen]>>6)&0x01);
        AIC=0;
        AIC|=((inpbuf[currentlen+lastlen]>>5)&0x01);
        BDSA=0;
        BDSA|=((inpbuf[currentlen+lastlen]>>4)&0x01);
        BDSB=0;
        // The low nibble needs no shift, and the mask also strips the sign extension of a negative
        // byte.
        BDSB|=(inpbuf[currentlen+lastlen]&0x0F);
        lastlen++; // 1

        len+=lastlen;
        // The flag is set only after both bytes are read, so a failed bounds check leaves it as it
        // was.
        serialize_fixed=true;
        return len;
    }

    /**
     * Each getter narrows its short field to byte; the masked ranges all fit in a byte, so no
     * value changes.
     */
    public byte getCOM()
    {
        return (byte)COM;
    }

    /**
     * Values of 8 or more are reported through Constants.CallException with a message built from
     * the stack trace. The stored value is the low three bits, and any call marks the item set,
     * even with 0. A negative argument passes the check and is masked, so -1 stores 7.
     */
    public void setCOM(byte COM)
    {
        if(COM>=8){
            String exc="Exceeded bit limit in file ";
            // Element 1 of the stack trace is this setter's own frame, so the message names this
            // file and line.
            exc+=Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";
            exc+=Thread.currentThread().getStackTrace()[1].getLineNumber();

            Constants.CallException(exc);
        }
        this.COM=(byte)(COM&0x07);
        serialize_fixed=true;
    }

    public byte getSTAT()
    {
        return (byte)STAT;
    }

    public void setSTAT(byte STAT)
    {
        if(STAT>=8){
            String exc="Exceeded bit limit in file ";
            exc+=Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";
            exc+=Thread.currentThread().getStackTrace()[1].getLineNumber();

            Constants.CallException(exc);
        }
        this.STAT=(byte)(STAT&0x07);
        serialize_fixed=true;
    }

    public byte getMSSC()
    {
        return (byte)MSSC;
    }

    /**
     * This is a one-bit flag setter: 2 or more is reported, and only the lowest bit is stored. The
     * ARC, AIC and BDSA setters below follow the same rule.
     */
    public void setMSSC(byte MSSC)
    {
        if(MSSC>=2){
            String exc="Exceeded bit limit in file ";
            exc+=Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";
            exc+=Thread.currentThread().getStackTrace()[1].getLineNumber();

            Constants.CallException(exc);
        }
        this.MSSC=(byte)(MSSC&0x01);
        serialize_fixed=true;
    }

    public byte getARC()
    {
        return (byte)ARC;
    }

    public void setARC(byte ARC)
    {
        if(ARC>=2){
            String exc="Exceeded bit limit in file ";
            exc+=Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";
            exc+=Thread.currentThread().getStackTrace()[1].getLineNumber();

            Constants.CallException(exc);
        }
        this.ARC=(byte)(ARC&0x01);
        serialize_fixed=true;
    }

    public byte getAIC()
    {
        return (byte)AIC;
    }

    public void setAIC(byte AIC)
    {
        if(AIC>=2){
            String exc="Exceeded bit limit in file ";
            exc+=Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";
            exc+=Thread.currentThread().getStackTrace()[1].getLineNumber();

            Constants.CallException(exc);
        }
        this.AIC=(byte)(AIC&0x01);
        serialize_fixed=true;
    }

    public byte getBDSA()
    {
        return (byte)BDSA;
    }

    public void setBDSA(byte BDSA)
    {
        if(BDSA>=2){
            String exc="Exceeded bit limit in file ";
            exc+=Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";
            exc+=Thread.currentThread().getStackTrace()[1].getLineNumber();

            Constants.CallException(exc);
        }
        this.BDSA=(byte)(BDSA&0x01);
        serialize_fixed=true;
    }

    public byte getBDSB()
    {
        return (byte)BDSB;
    }

    /**
     * This is the four-bit setter: 16 or more is reported, and masking keeps only the low nibble.
     */
    public void setBDSB(byte BDSB)
    {
        if(BDSB>=16){
            String exc="Exceeded bit limit in file ";
            exc+=Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";
            exc+=Thread.currentThread().getStackTrace()[1].getLineNumber();

            Constants.CallException(exc);
        }
        this.BDSB=(byte)(BDSB&0x0F);
        serialize_fixed=true;
    }

    /**
     * Builds multi-line text with one line per field. Each line shows the field's bit positions
     * within the two bytes, a meaning where the code lists one, and the decimal value.
     */
    public String print()
    {
        String result=String.format(" I159/230, Comunications/ACAS capability and Flight Status "+System.lineSeparator());

        // COM codes 5-7 share one "Not assigned" line, which shows dots instead of the bit values.
        switch(getCOM())
        {
            case 0:result+=String.format("    000. .... = COM : No communications capability (%d)"+System.lineSeparator(),getCOM());break;
            case 1:result+=String.format("    001. .... = COM : Comm.A and Comm.B capability (%d)"+System.lineSeparator(),getCOM());break;
            case 2:result+=String.format("    010. .... = COM : Comm.A, Comm.B and Uplink ELM (%d)"+System.lineSeparator(),getCOM());break;
            case 3:result+=String.format("    011. .... = COM : Comm.A, Comm.B, Uplink ELM and Downlink ELM (%d)"+System.lineSeparator(),getCOM());break;
            case 4:result+=String.format("    100. .... = COM : Level 5 Transponder capability (%d)"+System.lineSeparator(),getCOM());break;
            case 5:
            case 6:
            case 7:result+=String.format("    .... .... = COM :  Not assigned (%d)"+System.lineSeparator(),getCOM());break;
            default:break;
        }
        // STAT codes 6 and 7 likewise share one "Not assigned" line.
        switch(getSTAT())
        {
            case 0:result+=String.format("    ...0 00.. = STAT : No alert, no SPI, aircraft airborne (%d)"+System.lineSeparator(),getSTAT());break;
            case 1:result+=String.format("    ...0 01.. = STAT : No alert, no SPI, aircraft on ground (%d)"+System.lineSeparator(),getSTAT());break;
            case 2:result+=String.format("    ...0 10.. = STAT : Alert, no SPI, aircraft airborne (%d)"+System.lineSeparator(),getSTAT());break;
            case 3:result+=String.format("    ...0 11.. = STAT : Alert, no SPI, aircraft on ground (%d)"+System.lineSeparator(),getSTAT());break;
            case 4:result+=String.format("    ...1 00.. = STAT : Alert, SPI, aircraft airborne or on ground (%d)"+System.lineSeparator(),getSTAT());break;
            case 5:result+=String.format("    ...1 01.. = STAT : No alert, SPI, aircraft airborne or on ground (%d)"+System.lineSeparator(),getSTAT());break;
            case 6:
            case 7:result+=String.format("    .... .... = STAT : Not assigned (%d)"+System.lineSeparator(),getSTAT());break;
            default:break;
        }
        switch(getMSSC())
        {
            case 0:result+=String.format("    0... .... = MSSC: No (%d)"+System.lineSeparator(),getMSSC());break;
            case 1:result+=String.format("    1... .... = MSSC: Yes (%d)"+System.lineSeparator(),getMSSC());break;
            default:break;
        }
        switch(getARC())
        {
            case 0:result+=String.format("    .0.. .... = ARC: N100ft resolution (%d)"+System.lineSeparator(),getARC());break;
            case 1:result+=String.format("    .1.. .... = ARC: 25ft resolution (%d)"+System.lineSeparator(),getARC());break;
            default:break;
        }
        switch(getAIC())
        {
            case 0:result+=String.format("    ..0. .... = AIC: No (%d)"+System.lineSeparator(),getAIC());break;
            case 1:result+=String.format("    ..1. .... = AIC: Yes (%d)"+System.lineSeparator(),getAIC());break;
            default:break;
        }
        // BDSA and BDSB are printed only as bit patterns and numbers, under the labels B1A and
        // B1B, with no meaning attached.
        switch(getBDSA())
        {
            case 0:result+=String.format("    ...0 .... = B1A: %d "+System.lineSeparator(),getBDSA());break;
            case 1:result+=String.format("    ...1 .... = B1A: %d "+System.lineSeparator(),getBDSA());break;
            default:break;
        }
        switch(getBDSB())
        {
            case 0:result+=String.format("    .... 0000 = B1B: %d "+System.lineSeparator(),BDSB);break;
            case 1:result+=String.format("    .... 0001 = B1B: %d "+System.lineSeparator(),BDSB);break;
            case 2:result+=String.format("    .... 0010 = B1B: %d "+System.lineSeparator(),BDSB);break;
            case 3:result+=String.format("    .... 0011 = B1B: %d "+System.lineSeparator(),BDSB);break;
            case 4:result+=String.format("    .... 0100 = B1B: %d "+System.lineSeparator(),BDSB);break;
            case 5:result+=String.format("    .... 0101 = B1B: %d "+System.lineSeparator(),BDSB);break;
            case 6:result+=String.format("    .... 0110 = B1B: %d "+System.lineSeparator(),BDSB);break;
            case 7:result+=String.format("    .... 0111 = B1B: %d "+System.lineSeparator(),BDSB);break;
            case 8:result+=String.format("    .... 1000 = B1B: %d "+System.lineSeparator(),BDSB);break;
            case 9:result+=String.format("    .... 1001 = B1B: %d "+System.lineSeparator(),BDSB);break;
            case 10:result+=String.format("    .... 1010 = B1B: %d "+System.lineSeparator(),BDSB);break;
            case 11:result+=String.format("    .... 1011 = B1B: %d "+System.lineSeparator(),BDSB);break;
            case 12:result+=String.format("    .... 1100 = B1B: %d "+System.lineSeparator(),BDSB);break;
            case 13:result+=String.format("    .... 1101 = B1B: %d "+System.lineSeparator(),BDSB);break;
            case 14:result+=String.format("    .... 1110 = B1B: %d "+System.lineSeparator(),BDSB);break;
            case 15:result+=String.format("    .... 1111 = B1B: %d "+System.lineSeparator(),BDSB);break;
            default:break;
        }

        return result;
    }

}
