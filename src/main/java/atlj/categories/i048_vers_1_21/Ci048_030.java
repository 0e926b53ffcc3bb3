/*
 * Keeps a set of 7-bit warning codes and packs it as a variable-length run of octets, each with a
 * code in bits 7 to 1 and a continuation bit in bit 0. setW_E (for nonzero codes) and UNSERIALIZE
 * fill the set and raise serialize_variable. SERIALIZE walks the set and then clears the
 * continuation bit on the last octet; UNSERIALIZE reads octets until one has that bit clear.
 * Because the set is a HashSet, duplicates collapse and octets come out in its iteration order,
 * not in insertion order.
 */
package atlj.categories.i048_vers_1_21;

import atlj.utilities.Constants;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class  Ci048_030 {
    //region fields attributes
    //values
    Set<Byte> W_E;
    byte FX0;
    //flags
    boolean serialize_variable;
    //endregion

    static int size(){
        return 1; }
    //region constructors
    public Ci048_030() {
        clear();
    }
    //endregion
    //region base methods

    public final void clear(){
        W_E = new HashSet<Byte>();
        setFX0((byte) 0);
        serialize_variable = false;
    }
    public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen){
        if(serialize_variable == false)
            return 0;
        int len = 0;
        Byte warning;
        Iterator<Byte> iterator = W_E.iterator();
        while (iterator.hasNext())  {
            warning = iterator.next();
            if (currentlen + len + size() > maxlen) return Constants.minusOne();
            // Example: code 3 gives 3<<1 = 0x06, then the continuation bit makes it 0x07; if it is
            // the last octet it is trimmed back to 0x06 after the loop.
            outbuf[currentlen + len] = (byte) ((warning << 1) & 0b11111110);
            outbuf[currentlen + len] |= 0b00000001;
            len++;
        }
        // An item flagged for output but holding no codes still writes one zero octet, so a
        // written item is at least one octet long.
        if (len == 0) {
            if (currentlen + size() > maxlen) return Constants.minusOne();
            outbuf[currentlen + len++] = 0;
        }
        // last octet carries no extension bit
        outbuf[currentlen + len - 1] &= 0b11111110;
        return len;
    }
    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen){
        int len=0;
        if(currentlen + size() > maxlen)
            return Constants.minusOne();

        // Decoded codes are added to the existing set, which is not emptied here; a code of 0 is
        // not stored by setW_E, yet the item is still marked for output.
        setW_E( (byte) ((inpbuf[currentlen] >> 1) & 0b01111111));
        FX0 = 0x00;
        FX0 |= inpbuf[currentlen] & 0b00000001;
        ++len;
        serialize_variable = true;
        while (FX0 == 0x01){
            if (currentlen + len + size() > maxlen)
                return Constants.minusOne();
            setW_E((byte) ((inpbuf[currentlen + len] >> 1) & 0b01111111));
            FX0 = 0x00;
            FX0 |= inpbuf[currentlen + len] & 0b00000001;
            ++len;
        }
        return len;
    }
    //endregion
    //region get/sets
    public Set<Byte> getW_E() {
        // Returns the live set, not a copy, so changes made through it show up in SERIALIZE and
        // print.
        Set<Byte> resSet = W_E;
        return resSet;
    }
    public void  setW_E(byte W_E) {
        if((W_E & 0xFF) >= 0x80) {
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        if(W_E != 0x00) {
            this.W_E.add( (byte)(W_E & 0b01111111));
            serialize_variable = true;
        }
    }
    public byte getFX0() { return FX0; }
    void setFX0(byte FX0) {
        if(FX0>=2){
            String exc = "Exceeded bit limit in file "+Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.FX0 = (byte)(FX0 & 0x01);
    }
    //endregion
    //region print
    public String print() {
        String result = String.format(" I048/030, Warning/Error Conditions" + System.lineSeparator());
        Byte warning;
        Iterator<Byte> iterator = W_E.iterator();
        while (iterator.hasNext()) {
            warning = iterator.next();
            result += String.format("    W_E: (%d)" + System.lineSeparator(), warning);
        }
        return result;
    }
    //endregion
}
