/*
 * Holds a set of 7-bit warning/error codes and converts it to and from a chain of octets. Each
 * octet carries one code in bits 7..1 and a continuation flag in bit 0, and the chain ends at the
 * first octet whose bit 0 is clear. UNSERIALIZE walks that chain and adds each nonzero code
 * through setW_E. SERIALIZE writes one octet per stored code, with the flag cleared on the last
 * one. Both return the number of octets handled, or the Constants.minusOne() value when the next
 * octet would pass maxlen.
 */
package atlj.categories.i001_vers_1_2;

import atlj.utilities.Constants;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class Ci001_030 {
    /**
     * Codes are kept in a HashSet, so duplicates collapse, and SERIALIZE writes them in the set's
     * iteration order rather than the order they were read.
     */
    Set<Byte> W_E;
    byte FX0;
    /**
     * While this is false, SERIALIZE writes nothing and returns 0; setW_E with a nonzero code, or
     * any UNSERIALIZE call, sets it.
     */
    boolean serialize_variable=false;

    static int size(){return 1;}

    public Ci001_030(){
        clear();
    }

    final public void clear(){

        W_E = new HashSet<Byte>();

        setFX0((byte) 0);

        serialize_variable = false;
    }
    public int SERIALIZE(byte[] outbuf, int currentlen,int maxlen){
        if (!serialize_variable){
            return 0;
        }

        int len = 0;

        Iterator<Byte> iterator = this.W_E.iterator();
        while (iterator.hasNext()){

            if (currentlen + len + size() > maxlen){return Constants.minusOne();}

            Byte warning = iterator.next();
            // Example: codes 3 and 5 produce 0x07 and 0x0B here, and the final step clears the
            // last flag, giving 0x07, 0x0A (the two octets may come out in either order).
            outbuf[currentlen + len] = (byte)(warning << 1 & 0xfe);
            // lowest bit is the FX extension flag
            outbuf[currentlen + len] |= 0x01;
            len = len + 1;

        }

        // the last octet carries no extension; an empty set, as read from a single 0x00 octet, is
        // written back as that octet
        if (len > 0) {
            outbuf[currentlen +len -1 ] &= 0xfe;
        } else {
            if (currentlen + size() > maxlen){return Constants.minusOne();}
            outbuf[currentlen] = 0;
            len = 1;
        }

        return len;
    }
    public int UNSERIALIZE(byte[] inpbuf, int currentlen,int  maxlen){
        int len=0;
        if (currentlen + this.size() > maxlen){
            return Constants.minusOne();
        }

        // The set is not emptied first, so codes from earlier calls remain unless clear() ran.
        // Example: octets 0x07, 0x0A read code 3 with FX 1, then code 5 with FX 0, and the method
        // returns 2.
        this.setW_E((byte) (inpbuf[currentlen] >> 1 & 0x7f));

        this.FX0 = 0;
        this.FX0 |= inpbuf[currentlen] & 0x01;

        len++;

        serialize_variable=true;
        while (this.FX0 == 1 ){

            if (currentlen + len + this.size() > maxlen){
                return Constants.minusOne();
            }

            this.setW_E((byte) (inpbuf[currentlen + len] >> 1 & 0x7f));

            this.FX0 =0;
            this.FX0 |= inpbuf[currentlen + len] & 0x01;

            len = len + 1;
        }
        return len;
    }

    public Set<Byte> getW_E(){
        Set<Byte> resSet = this.W_E;
        return resSet;
    }
    /**
     * Only nonzero codes are stored; a zero code leaves both the set and the serialize flag
     * unchanged.
     */
    public void setW_E(byte W_E){
        if ((W_E & 0xff) >= 0x80){
            String exc = "Exceeded bit limit in file ";
            exc+= Thread.currentThread().getStackTrace()[1].getFileName();
            exc+= " at line ";
            exc+= Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }

        if ((W_E & 0x7f) != 0){
            this.W_E.add((byte) (W_E & 0x7f));
            serialize_variable = true;
        }


    }
    public byte getFX0(){
        return this.FX0;
    }
    void setFX0(byte FX0){
        if (FX0 >= 0x02){
            String exc = "Exceeded bit limit in file ";
            exc+= Thread.currentThread().getStackTrace()[1].getFileName();
            exc+= " at line ";
            exc+= Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }

        this.FX0 = (byte) (FX0 & 0x01);
    }

    public String print(){

        String result= String.format(" I001/030, Warning/Error Conditions"+ System.lineSeparator());


        Iterator<Byte> iterator = this.W_E.iterator();
        while (iterator.hasNext()) {
            Byte warning = iterator.next();
            result+=String.format("    W_E: (%d)"+ System.lineSeparator(),warning);
        }


        return result;


    }


}
