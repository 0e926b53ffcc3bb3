/*
 * Packs five one-bit flags into a single byte and unpacks them, with a presence flag deciding
 * whether SERIALIZE writes anything. Each setter range-checks its bit and marks the item present.
 * clear goes through the setters and then resets presence, and print turns each bit into a line of
 * text.
 */
package atlj.categories.i159_vers_2_0;

import atlj.utilities.Constants;

public class Ci159_150 {

    /**
     * Each field holds 0 or 1, and together they occupy bits 4 to 0 of the encoded byte.
     */
    byte X5;
    byte X3_A;
    byte X2;
    byte X1;
    byte XC;

    boolean serialize_fixed;

    static int size() {
        return 1;
    }

    public Ci159_150() {
        clear();
    }
    public void clear() {
        setXC((byte) 0);
        setX1((byte) 0);
        setX2((byte) 0);
        setX3_A((byte) 0);
        setX5((byte) 0);

        // Must come after the setter calls, since each of them sets the flag to true.
        serialize_fixed = false;
    }

    public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {

        if (!serialize_fixed) return 0;

        // Presence is tested before the bounds, so an absent item returns 0 even when there is no
        // room left.
        if (currentlen + size() > maxlen) return Constants.minusOne();


        if (!serialize_fixed) return 0;


        // X5 goes to bit 4, X3_A to bit 3, X2 to bit 2, X1 to bit 1 and XC to bit 0, and bits 7 to
        // 5 stay zero while each field is 0 or 1; with X5 and X1 set the byte is 0x12.
        outbuf[currentlen] = (byte) (X5 << 4);
        outbuf[currentlen] |= (byte) (X3_A << 3);
        outbuf[currentlen] |= (byte) (X2 << 2);
        outbuf[currentlen] |= (byte) (X1 << 1);
        outbuf[currentlen] |= (byte) (XC);

        return size();

    }

    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {

        int lastlen = 0;

        if (currentlen + size() > maxlen) return Constants.minusOne();

        // Shifting a byte sign-extends it, but & 0x01 keeps just the one bit, so 0x12 decodes to
        // X5 = 1, X1 = 1 and the rest 0.
        X5 = (byte) ((inpbuf[currentlen] >> 4) & 0x01);
        X3_A = (byte) ((inpbuf[currentlen] >> 3) & 0x01);
        X2 = (byte) ((inpbuf[currentlen] >> 2) & 0x01);
        X1 = (byte) ((inpbuf[currentlen] >> 1) & 0x01);
        XC = (byte) ((inpbuf[currentlen]) & 0x01);

        serialize_fixed = true;

        return size();

    }

    public byte getX5() {
        return X5;
    }

    public void setX5(byte X5) {
        // A value of 2 or more is reported through Constants.CallException. A negative byte passes
        // this test and the mask below keeps its low bit, so -1 is stored as 1.
        if (X5 >= (1 << 1)) {
            String exc = "Exceeded bit limit in file ";
            exc += Thread.currentThread().getStackTrace()[1].getFileName();
            exc += " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();

            Constants.CallException(exc);
        }

        // If CallException returns, the mask still trims the value to one bit, so 3 is stored as
        // 1.
        this.X5 = (byte) (X5 & 0x01);

        serialize_fixed = true;

    }

    public byte getX3_A() {
        return X3_A;
    }

    public void setX3_A(byte X3_A) {
        // Same check and mask as setX5, for bit 3.
        if (X3_A >= (1 << 1)) {
            String exc = "Exceeded bit limit in file ";
            exc += Thread.currentThread().getStackTrace()[1].getFileName();
            exc += " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();

            Constants.CallException(exc);
        }

        this.X3_A = (byte) (X3_A & 0x01);

        serialize_fixed = true;
    }

    public byte getX2() {
        return X2;
    }

    /**
     * Same rule, for bit 2.
     */
    public void setX2(byte X2) {
        if (X2 >= (1 << 1)) {
            String exc = "Exceeded bit limit in file ";
            exc += Thread.currentThread().getStackTrace()[1].getFileName();
            exc += " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();

            Constants.CallException(exc);
        }

        this.X2 = (byte) (X2 & 0x01);

        serialize_fixed = true;
    }

    public byte getX1() {
        return X1;
    }

    /**
     * Same rule, for bit 1.
     */
    public void setX1(byte X1) {
        if (X1 >= (1 << 1)) {
            String exc = "Exceeded bit limit in file ";
            exc += Thread.currentThread().getStackTrace()[1].getFileName();
            exc += " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();

            Constants.CallException(exc);
        }

        this.X1 = (byte) (X1 & 0x01);

        serialize_fixed = true;
    }

    public byte getXC() {
        return XC;
    }

    /**
     * Same rule, for bit 0.
     */
    public void setXC(byte XC) {
        if (XC >= (1 << 1)) {
            String exc = "Exceeded bit limit in file ";
            exc += Thread.currentThread().getStackTrace()[1].getFileName();
            exc += " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();

            Constants.CallException(exc);
        }

        this.XC = (byte) (XC & 0x01);

        serialize_fixed = true;
    }

    public String print() {
        String result;

        result = "";

        // An absent item prints as an empty string.
        if (serialize_fixed) {
            result = " i159/150 Presence of X-Pulse \n";

            // Only cases 0 and 1 are handled; the setters and UNSERIALIZE leave no other value in
            // these fields.
            switch (getX5()) {
                case 0:
                    result += String.format("    X5: (0) X-pulse set to zero or no\tauthenticated Data reply or Report received\n");
                    break;
                case 1:
                    result += String.format("    X5: (1) X-pulse set to one (present)\n");
                    break;
            }

            switch (getX3_A()) {
                case 0:
                    result += String.format("    X3_A: (0) Default \n");
                    break;
                case 1:
                    result += String.format("    X3_A: (1) X - pulse received in Mode 3/A reply\n");
                    break;
            }

            switch (getX2()) {
                case 0:
                    result += String.format("    X2: (0) Default \n");
                    break;
                case 1:
                    result += String.format("    X2: (1) X - pulse received in Mode X2 reply\n");
                    break;
            }

            switch (getX1()) {
                case 0:
                    result += String.format("    X1: (0) Default \n");
                    break;
                case 1:
                    result += String.format("    X1: (1) X - pulse received in Mode X1 reply\n");
                    break;
            }

            switch (getXC()) {
                case 0:
                    result += String.format("    XC: (0) Default \n");
                    break;
                case 1:
                    result += String.format("    XC: (1) X - pulse received in Mode XC reply\n");
                    break;
            }

        }

        return result;
    }
}
