package atlj.categories.i020_vers_1_7;

import atlj.utilities.Constants;

/**
 * Holds one 1-byte item: V in bit 7, G in bit 6, L in bit 5 and the Mode-1 code in bits 0-4.
 * serialize_fixed records whether any field has been set or decoded. Until it is true, the item is
 * neither written nor printed.
 */
public class Ci020_055 {
    byte validity;
    byte garbled;
    byte local;
    byte Mode1;

    boolean serialize_fixed = false;

    // Method to return the size of the serialized packet payload
    static int size() {
        return 1;
    }

    // Constructor - ensures all uninitialized members return zero
    public Ci020_055() {
        clear();
    }

    // Set all members of the class to zero
    public final void clear() {
        this.setV((byte) 0);
        this.setG((byte) 0);
        this.setL((byte) 0);
        this.setMode1((byte) 0);
        // Each setter above sets serialize_fixed, so this reset must stay last. Otherwise a
        // cleared item would still be serialized.
        this.serialize_fixed = false;
    }

    /**
     * Returns the number of bytes written. That is 0 when nothing is set, Constants.minusOne()
     * when the byte would pass maxlen, and 1 otherwise.
     */
    public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
        if (!this.serialize_fixed) {
            return 0;
        }

        if (currentlen + Ci020_055.size() > maxlen) {
            return Constants.minusOne();
        }

        // Stage 1. Data Definition
        int len = 0;
        // The first store below uses = rather than |=, so any old content at this offset is
        // replaced. The later fields are ORed into that byte.
        int lastlen = 0;

        // Field [1.0]: int1  1 bit  V
        // Data Items in the Byte: 1
        outbuf[currentlen + lastlen] = (byte)((this.validity << 7) & 0x80);
        // Field [2.0]: int2  1 bit  G
        // Data Items in the Byte: 2
        outbuf[currentlen + lastlen] |= (this.garbled << 6) & 0x40;
        // Field [3.0]: int2  1 bit  L
        // Data Items in the Byte: 3
        outbuf[currentlen + lastlen] |= (this.local << 5) & 0x20;
        // Field [3.1]: int1  5 bit  Mode-1 code in Octal representation
        // Data Items in the Byte: 4
        outbuf[currentlen + lastlen] |= (this.Mode1) & 0x1F;

        lastlen += 1;

        // Tally the amount of data serialized this pass
        len += lastlen;

        return len;
    }

    /**
     * Reads one byte at currentlen and returns 1. When the byte would pass maxlen it returns
     * Constants.minusOne() and changes no field. A successful read marks the item as set.
     */
    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
        if (currentlen + Ci020_055.size() > maxlen) {
            return Constants.minusOne();
        }

        // Stage 1. Data Definition
        int len = 0;
        int lastlen;

        // Field [1.0]: int1  1 bit  V  Validated code
        // Data Items in the Byte: 1
        lastlen = 0;
        this.validity = (byte)0;
        // The byte is sign-extended before the shift, so only the mask bounds the result. For
        // example, 0x80 is -128, >> 7 gives -1, and & 0x1 gives 1.
        this.validity |= ((inpbuf[currentlen + lastlen] >> 7) & 0x1);
        // Field [2.0]: int1  1 bit  G Garbled code
        // Data Items in the Byte: 2
        this.garbled = (byte)0;
        this.garbled |= ((inpbuf[currentlen + lastlen] >> 6) & 0x1);
        // Field [3.0]: int1  1 bit  L  Local code
        // Data Items in the Byte: 3
        this.local = (byte)0;
        this.local |= ((inpbuf[currentlen + lastlen] >> 5) & 0x1);
        // Field [3.1]: int1  5 bit  Mode-1 code in Octal representation
        // Data Items in the Byte: 4
        this.Mode1 = (byte) 0;
        this.Mode1 |= ((inpbuf[currentlen + lastlen] >> 0) & 0x1F);

        lastlen += 1;

        len += lastlen;

        this.serialize_fixed = true;
        return len;
    }

    public byte getV() {
        return this.validity;
    }

    public void setV(byte validity) {
        // Values of 2 or more are reported through Constants.CallException. Negative values pass
        // this check, and the mask keeps only bit 0, so -1 is stored as 1.
        if (validity >= 2) {
            String exc = "Exceeded bit limit in file ";
            exc += Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.validity = (byte) (validity & 0x1);
        this.serialize_fixed = true;
    }

    public byte getG() {
        return this.garbled;
    }

    public void setG(byte garbled) {
        if (garbled >= 2) {
            String exc = "Exceeded bit limit in file ";
            exc += Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.garbled = (byte) (garbled & 0x1);
        this.serialize_fixed = true;
    }

    public byte getL() {
        return this.local;
    }

    public void setL(byte local) {
        if (local >= 2) {
            String exc = "Exceeded bit limit in file ";
            exc += Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.local = (byte) (local & 0x1);
        this.serialize_fixed = true;
    }

    public byte getMode1() {
        return this.Mode1;
    }

    public void setMode1(byte Mode1) {
        // The same rule applies with a 5-bit mask: 40 is reported and then stored as 8, and -1 is
        // stored as 31.
        if (Mode1 >= 32) {
            String exc = "Exceeded bit limit in file ";
            exc += Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.Mode1 = (byte) (Mode1 & 0x1F);
        this.serialize_fixed = true;
    }

    public String print() {
        if (!this.serialize_fixed) {
            return "";
        }

        String result;

        result = String.format(" I020/055, Mode-1 Code in Octal Representation " + System.lineSeparator());

        switch (getL()) {
            case 0 -> result += String.format("    L: Mode-1 code as derived from the reply of the transponder (%d)" + System.lineSeparator(), this.getL());
            case 1 -> result += String.format("    L: Smoothed Mode-1 code as provided by a local tracker (%d)" + System.lineSeparator(), this.getL());
        }

        switch (getG()) {
            case 0 -> result += String.format("    G: Default (%d)" + System.lineSeparator(), this.getG());
            case 1 -> result += String.format("    G: Garbled code (%d)" + System.lineSeparator(), this.getG());
        }

        switch (getV()) {
            case 0 -> result += String.format("    V: Code validated (%d)" + System.lineSeparator(), this.getV());
            case 1 -> result += String.format("    V: Code not validated (%d)" + System.lineSeparator(), this.getV());
        }

        // The code prints in octal with at least four digits, so the largest 5-bit code, 31,
        // prints as 0037.
        result += String.format("    Mode-1 Code: %04o" + System.lineSeparator(), this.getMode1());

        return result;
    }
}
