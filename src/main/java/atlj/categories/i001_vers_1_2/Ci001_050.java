/*
 * Holds a 12-bit code plus three one-bit flags and packs them into two octets. In the first octet,
 * bit 7 is V, bit 6 is G, bit 5 is L and bits 3..0 are the code's top four bits. The second octet
 * carries the code's low eight bits. Each setter masks its value and marks the item for output,
 * and UNSERIALIZE marks it too, so a decoded item is written back by SERIALIZE. print() shows the
 * code in octal and in decimal.
 */
package atlj.categories.i001_vers_1_2;

import atlj.utilities.Constants;

public class Ci001_050 {

    short validity;
    short garbled;
    short local;
    short mode_2;
    /**
     * Starts false; any setter or UNSERIALIZE sets it, and only clear() resets it.
     */
    boolean serialize_fixed;

    static int size(){return 2;}

    public Ci001_050(){

        this.clear();
    }

    final public void clear(){
        setV((byte) 0);
        setG((byte) 0);
        setL((byte) 0);
        setmode_2((short) 0);

        // Comes after the setter calls because each of them sets the flag to true.
        this.serialize_fixed = false;
    }

    public int SERIALIZE(byte[] outbuf,int  currentlen,int  maxlen){

        if (!this.serialize_fixed){
            return 0;
        }

        if (currentlen + this.size() > maxlen){
            return Constants.minusOne();
        }

        int len=0;
        int lastlen = 0;

        // Example: V 1, G 0, L 0 and code 0xF40 give a first octet of 0x8F and a second octet of
        // 0x40. Bit 4 is always written as 0.
        outbuf[currentlen + lastlen ] = (byte) (this.validity << 7 & 0x80);
        outbuf[currentlen + lastlen ] |= this.garbled << 6 & 0x40;
        outbuf[currentlen + lastlen ] |= this.local << 5 & 0x20;
        outbuf[currentlen + lastlen ] |= this.mode_2 >> 8 & 0x0f;
        lastlen++;
        outbuf[currentlen + lastlen ] = (byte) (this.mode_2 & 0xff);
        lastlen++;

        len +=lastlen;


        return len;
    }
    public int UNSERIALIZE(byte[] inpbuf, int  currentlen,int  maxlen){

        if (currentlen + size() > maxlen){
            return Constants.minusOne();
        }
        int len =0;
        int lastlen = 0;

        this.validity = 0;
        this.validity |= (inpbuf[currentlen + lastlen] >> 7) & 0x01;

        this.garbled = 0;
        this.garbled |= (inpbuf[currentlen + lastlen] >> 6) & 0x01;

        this.local = 0;
        this.local |= (inpbuf[currentlen + lastlen] >> 5) & 0x01;

        this.mode_2 = 0;
        // The 0x0f mask keeps only the code's top four bits and drops the flags and bit 4; the
        // shift below then makes room for the second octet.
        this.mode_2 = ((short) (inpbuf[currentlen + lastlen] >> 0 & 0x0f));
        lastlen++;
        this.mode_2 = (short) (this.mode_2 << 8);
        // Masked so that a second octet of 0x80 or higher adds eight bits instead of
        // sign-extending into the top nibble.
        this.mode_2 |= (short) inpbuf[currentlen + lastlen] & 0x00ff;
        lastlen++;

        len +=lastlen;

        this.serialize_fixed = true;

        return len;
    }

    public byte getV(){
        return (byte) this.validity;
    }
    public void setV(byte validity){
        if (validity >= 0x02){
            String exc = "Exceeded bit limit in file ";
            exc+= Thread.currentThread().getStackTrace()[1].getFileName();
            exc+= " at line ";
            exc+= Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        // Only the lowest bit is stored, so a negative argument, which passes the check above,
        // still ends up as 0 or 1.
        this.validity  = (byte) (validity & 0x01);
        this.serialize_fixed = true;
    }

    public byte getG(){
        return (byte) this.garbled;
    }
    public void setG(byte garbled){
        if (garbled >= 0x02){
            String exc = "Exceeded bit limit in file ";
            exc+= Thread.currentThread().getStackTrace()[1].getFileName();
            exc+= " at line ";
            exc+= Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.garbled  = (byte) (garbled & 0x01);
        this.serialize_fixed = true;
    }
    public byte getL(){
        return (byte) this.local;
    }
    public void setL(byte local){
        if (local >= 0x02){
            String exc = "Exceeded bit limit in file ";
            exc+= Thread.currentThread().getStackTrace()[1].getFileName();
            exc+= " at line ";
            exc+= Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.local  = (byte) (local & 0x01);
        this.serialize_fixed = true;
    }
    public short getmode_2(){
        return this.mode_2;
    }
    public void setmode_2(short mode_2){
        // Keeps only 12 bits, so 0x1F40 is stored as 0xF40, matching the bits 11..0 that SERIALIZE
        // writes.
        this.mode_2  = (short) (mode_2 & 0xfff);
        this.serialize_fixed = true;
    }

    public String print(){

        String result= String.format(" I001/050, Mode-2 Code in Octal Representation "+ System.lineSeparator());

        switch (this.getL()){

            case 0:result+=String.format("    L: Mode-2 code as derived from the reply of the transponder (%d)"+ System.lineSeparator(),this.getL());break;
            case 1:result+=String.format("    L: Smoothed Mode-2 code as provided by a local tracker (%d)"+ System.lineSeparator(),this.getL());break;
            default: break;

        }
        switch (this.getG()){

            case 0:result+=String.format("    G: Default (%d)"+ System.lineSeparator(),this.getG());break;
            case 1:result+=String.format("    G: Garbled code (%d)"+ System.lineSeparator(),this.getG());break;
            default: break;

        }
        switch (this.getV()){

            case 0:result+=String.format("    V: Code validated (%d)"+ System.lineSeparator(),this.getV());break;
            case 1:result+=String.format("    V: Code not validated (%d)"+ System.lineSeparator(),this.getV());break;
            default: break;

        }
        // %04o pads to four octal digits, so code 0xF40 prints as 7500 (3904).
        result+=String.format("    Mode-2 code: %04o (%d)"+ System.lineSeparator(),this.getmode_2(),this.getmode_2());
        return result;
    }

}
