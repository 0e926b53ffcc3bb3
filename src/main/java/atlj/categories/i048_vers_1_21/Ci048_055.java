/*
 * Packs validity, garbled and local bits and a 5-bit code into a single octet, with V in bit 7, G
 * in bit 6, L in bit 5 and the code in bits 4 to 0. The setters report out-of-range values through
 * Constants.CallException, mask what they store and raise serialize_fixed. SERIALIZE writes only
 * while that flag is set, UNSERIALIZE decodes the octet and sets it, and clear resets it after
 * zeroing through the setters. print reports the three flag bits in the order L, G, V.
 */
package atlj.categories.i048_vers_1_21;

import atlj.utilities.Constants;

public class  Ci048_055 {
    //region fields attributes
    /**values*/
    byte validity;
    byte garbled;
    byte local;
    byte Mode1;
    /** flags */
    boolean serialize_fixed;
    //endregion
    static int size(){
        return 1;
    }
    //region constructors
    public Ci048_055() {
        clear();
    }
    //endregion
    //region base methods
    public final void clear(){
        setV((byte) 0);
        setG((byte) 0);
        setL((byte) 0);
        setMode1((byte) 0);
        // The setters raise the flag, so it is reset last; a cleared item writes nothing.
        serialize_fixed = false;
    }
    public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen){
        if(serialize_fixed == false)
            return 0;

        if (currentlen + size() > maxlen)
            return Constants.minusOne();
        int len = 0;
        int lastlen = 0;
        // Example: V 1, G 0, L 1 and Mode1 0x13 give 0x80 | 0x20 | 0x13 = 0xB3.
        outbuf[currentlen+ lastlen] = (byte) ((validity << 7)&128);
        outbuf[currentlen+ lastlen] |= (byte) ((garbled << 6)&64);
        outbuf[currentlen+ lastlen] |= (byte) ((local << 5)&32);
        outbuf[currentlen+ lastlen] |= (byte) (Mode1 & (byte) 0X1F);
        lastlen++;
        len += lastlen;
        return len;
    }

    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen){
        if (currentlen + size() > maxlen)
            return Constants.minusOne();
        int len = 0;
        int lastlen = 0;
        validity = 0x00;
        // The compound |= narrows the int result back to byte, and each mask isolates one field,
        // so 0xB3 decodes to V 1, G 0, L 1 and Mode1 0x13.
        validity |= (inpbuf[currentlen + lastlen] >> 7) & 0x01;
        garbled = 0x00;
        garbled |= (inpbuf[currentlen + lastlen] >> 6) & 0x01;
        local = 0x00;
        local |=(inpbuf[currentlen + lastlen] >> 5) & 0x01;
        Mode1 =0;
        Mode1 |= (inpbuf[currentlen + lastlen] >> 0) & 0X1F;
        lastlen++;
        len += lastlen;
        serialize_fixed = true;
        return len;
    }
    //endregion
    //region sets/gets
    public byte getV() { return validity; }
    /**
     * Values of 2 or more go to Constants.CallException; the stored value keeps only bit 0, and
     * the flag is raised even for 0.
     */
    public void setV(byte validity) {
        if(validity>=2){
            String exc = "Exceeded bit limit in file "+Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.validity = (byte) (validity & 0x01);
        serialize_fixed = true;
    }

    public byte getG() { return garbled; }
    public void setG(byte garbled) {
        if(garbled>=2){
            String exc = "Exceeded bit limit in file "+Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.garbled = (byte) (garbled & 0x01);
        serialize_fixed = true;
    }

    public byte getL() { return local; }
    public void setL(byte local) {
        if(local>=2){
            String exc = "Exceeded bit limit in file "+Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.local = (byte) (local & 0x01);
        serialize_fixed = true;
    }

    public byte getMode1() {
        return Mode1;
    }
    public void setMode1(byte Mode1) {
        // Codes of 0x20 and above are reported; the stored value keeps the low five bits, so 0x13
        // passes unchanged.
        if(Mode1 >= 0x20) {
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.Mode1 = (byte) (Mode1 & 0X1F);
        serialize_fixed = true;
    }
    //endregion
    //region print
    public String print() {
        String result = String.format(" I048/055, Mode-1 Code in Octal Representation " + System.lineSeparator());

        // Each switch prints a line only for 0 or 1, the values that the setters and UNSERIALIZE
        // leave in these fields.
        switch (getL()){
            case(0):
                result += String.format("    L: Mode-1 code as derived from the reply of the transponder (%d)" + System.lineSeparator(),getL());
                break;
            case(1):
                result += String.format("    L: Smoothed Mode-1 code as provided by a local tracker (%d)" + System.lineSeparator(),getL());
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
