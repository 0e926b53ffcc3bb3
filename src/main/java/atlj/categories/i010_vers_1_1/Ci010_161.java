package atlj.categories.i010_vers_1_1;

import atlj.utilities.Constants;

/**
 * Holds a single 12-bit value, Tn, always encoded as 2 bytes; SERIALIZE_fixed marks whether the
 * item is present.
 */
public class Ci010_161 {

    short Tn;
    boolean SERIALIZE_fixed;//Indicates if serialize can be performed

    static int size() {
        return 2;
    }

    public Ci010_161() {
        clear();
    }

    /**
     * setTn marks the item as present, so the flag must be cleared after that call, not before it.
     */
    public final void clear() {
        this.setTn((short) 0);
        SERIALIZE_fixed = false;
    }

    
    
    
    /**
     * Method to serialize a Ci010_161 Data item
     *
     * @param outbuf The output buffer of the serialize function
     * @param currentlen current length of outbuf
     * @param maxlen maximum length of outbuf
     * @return number of bytes written
     */
    public int SERIALIZE(final byte outbuf[], final int currentlen, final int maxlen) {
        // An unset item writes nothing and returns 0. A buffer with no room for the 2 bytes gets
        // the minusOne() value, and nothing is written.
        if (!SERIALIZE_fixed) {
            return 0;
        }
        if (currentlen + size() > maxlen) {
            return Constants.minusOne();
        }

        Constants.Byte2ToStr(outbuf, currentlen, Tn);
        return size();
    }

    /**
     * Method to unserialize a Ci010_161 data item
     *
     * @param inpbuf buffer to unserialize
     * @param currentlen current length of inpbuf
     * @param maxlen maximum length of inpbuf
     * @return number of bytes read
     */
    public int UNSERIALIZE(final byte inpbuf[], final int currentlen, final int maxlen) {
        if (currentlen + size() > maxlen) {
            return Constants.minusOne();
        }
        // The value read is stored without the 12-bit mask that setTn applies.
        Tn = Constants.StrToByte2(inpbuf, currentlen);
        SERIALIZE_fixed = true;
        return size();

    }

    //<editor-fold defaultstate="collapsed" desc="Getters and Setters">
    public short getTn() {
        return Tn;
    }

    public void setTn(short tn) {
        // Values of 4096 and up are reported through CallException. Negative values pass this
        // check and are masked to 12 bits, so -1 is stored as 4095.
        if (tn >= 4096) {
            String exc = "Exceeded bit limit in file ";
            exc += Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        Tn = (short) (tn & 0xFFF);
        SERIALIZE_fixed = true;
    }

    //</editor-fold>
    public String print() {
        if (!SERIALIZE_fixed) {
            return "";
        }
        String result = String.format(" I010/161 Track Number" + System.lineSeparator());
        result += String.format("    Track Number: %d" + System.lineSeparator(), this.getTn());
        return result;
    }
}
