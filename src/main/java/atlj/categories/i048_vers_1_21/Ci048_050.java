/*
 * Packs validity, garbled and local bits together with a 12-bit code into two octets. Bit 7 holds
 * V, bit 6 G, bit 5 L, bit 4 stays zero, bits 3 to 0 hold the code's top nibble, and the whole
 * second octet holds its low byte. The setters mask each value and raise serialize_fixed.
 * SERIALIZE writes only when that flag is set, UNSERIALIZE sets it after decoding, and clear drops
 * it after zeroing through the setters. print reports the three flag bits in the order L, G, V.
 */
package atlj.categories.i048_vers_1_21;

import atlj.utilities.Constants;

public class Ci048_050 {
    //region fields attributes
    /**values*/
    short validity;
    short garbled;
    short local;
    short mode_2;
    /** flags */
    boolean serialize_fixed;
    //endregion
    static int size(){
        return 2;
    }
    //region constructors
    public Ci048_050() {
        clear();
    }
    //endregion
    //region base methods
    public final void clear(){
        setV((byte) 0);
        setG((byte) 0);
        setL((byte) 0);
        setmode_2((short) 0);
        serialize_fixed = false;
    }
    public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen){
        if(serialize_fixed == false)
            return 0;

        if (currentlen + size() > maxlen)
            return Constants.minusOne();
        int len = 0;
        int lastlen = 0;
        // Example: V 1, G 0, L 0 and mode_2 0x0ABC give a first octet of 0x80 | 0x0A = 0x8A and a
        // second octet of 0xBC.
        outbuf[currentlen+ lastlen] = (byte) ((validity << 7)&0x80);
        outbuf[currentlen+ lastlen] |= (byte) ((garbled << 6)&0x40);
        outbuf[currentlen+ lastlen] |= (byte) ((local << 5)&0x20);
        outbuf[currentlen+ lastlen] |= (byte) ((mode_2 >> 8) & (byte) 0x0F);
        lastlen++;
        outbuf[currentlen+ lastlen] = (byte) mode_2 ;
        lastlen ++;
        len += lastlen;
        return len;
    }

    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen){
        if (currentlen + size() > maxlen)
            return Constants.minusOne();

        int len = 0;
        int lastlen = 0;
        validity = 0x00;
        // Shifting the signed byte sign-extends it, but the mask keeps only the wanted bit, so
        // 0x8A yields V 1, G 0, L 0.
        validity |= (inpbuf[currentlen + lastlen] >> 7) & (short)0x0001;
        garbled = 0x00;
        garbled |= (inpbuf[currentlen + lastlen] >> 6) & (short)0x0001;
        local = 0x00;
        local |=(inpbuf[currentlen + lastlen] >> 5) & (short)0x0001;
        mode_2 =0;
        // The low nibble becomes the code's top four bits and is shifted up before the second
        // octet is ORed in, so 0x8A 0xBC restore 0x0ABC.
        mode_2 = (short) ((inpbuf[currentlen + lastlen] >> 0) & 0x000F);
        lastlen++;
        mode_2 <<= 8;
        mode_2 |= (short) inpbuf[currentlen + lastlen] & 0x00FF;
        lastlen++;
        len += lastlen;
        serialize_fixed = true;
        return len;
    }
    //endregion
    //region sets/gets
    public byte getV() { return (byte) validity; }
    /**
     * Values of 2 or more are passed to Constants.CallException; the stored value keeps only bit
     * 0, and the flag is raised even for 0.
     */
    public void setV(byte validity) {
        if(validity>=2){
            String exc = "Exceeded bit limit in file "+Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.validity = (byte) (validity & 0b00000001);
        serialize_fixed = true;
    }

    public byte getG() { return (byte) garbled; }
    public void setG(byte garbled) {
        if(garbled>=2){
            String exc = "Exceeded bit limit in file "+Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.garbled = (byte) (garbled & 0b00000001);
        serialize_fixed = true;
    }

    public byte getL() { return (byte) local; }
    public void setL(byte local) {
        if(local>=2){
            String exc = "Exceeded bit limit in file "+Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.local = (byte) (local & 0b00000001);
        serialize_fixed = true;
    }

    public short getmode_2() { return mode_2; }
    public void setmode_2(short mode_2) {
        // Only the low 12 bits are kept, and nothing is reported, so 0x1ABC is stored as 0x0ABC.
        this.mode_2 = (short) (mode_2 & 0b0000111111111111);
        serialize_fixed = true;
    }
    //endregion
    //region print
    public String print() {
        String result = String.format(" I048/050, Mode-2 Code in Octal Representation " + System.lineSeparator());

        // Each switch prints a line only for 0 or 1, the values that the setters and UNSERIALIZE
        // leave in these fields.
        switch (getL()){
            case(0):
                result += String.format("    L: Mode-2 code as derived from the reply of the transponder (%d)" + System.lineSeparator(),getL());
                break;
            case(1):
                result += String.format("    L: Smoothed Mode-2 code as provided by a local tracker (%d)" + System.lineSeparator(),getL());
                break;
            default:
                break;
        }

        switch (getG()){
            case(0):
                result += String.format("    G: Default (%d)" + System.lineSeparator(),getG());
                break;
            case(1):
                result += String.format("    G: Garbled code (%d)" + System.lineSeparator(),getG());
                break;
            default:
                break;
        }

        switch (getV()){
            case(0):
                result += String.format("    V: Code validated (%d)" + System.lineSeparator(),getV());
                break;
            case(1):
                result += String.format("    V: Code not validated (%d)" + System.lineSeparator(),getV());
                break;
            default:
                break;
        }
        return result;
    }
    //endregion
}
