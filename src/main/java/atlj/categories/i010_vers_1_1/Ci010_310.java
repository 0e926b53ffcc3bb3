/*
 * One-byte item packing a 1-bit TRB flag in the top bit and a 7-bit MSG code in the bits below it,
 * with a presence flag. Each setter checks its range, reports an overflow through
 * Constants.CallException, masks the value to its width and marks the item present. UNSERIALIZE
 * splits the byte into the two fields and marks the item present; SERIALIZE writes only when
 * present. print names TRB and the MSG codes 1 to 5.
 */
package atlj.categories.i010_vers_1_1;

import atlj.utilities.Constants;

public class Ci010_310 {

    byte TRB;
    byte MSG;
    boolean presence;

    public Ci010_310() {
        clear();
    }

    public static int size() {
        return 1;
    }

    public final void clear() {
        TRB = MSG = 0;
        presence = false;
    }

    public int SERIALIZE(byte[] outbuf, int currentLen, int maxLen) {

        if (!presence) {
            return 0;
        }
        if (currentLen + size() > maxLen) {
            return Constants.minusOne();
        }
        // TRB in bit 8, MSG in bits 7..1
        outbuf[currentLen] = (byte) (TRB << 7);
        outbuf[currentLen] |= MSG;
        return size();
    }

    public int UNSERIALIZE(byte[] inpbuf, int currentLen, int maxLen) {

        if (currentLen + size() > maxLen) {
            return Constants.minusOne();
        }
        // The right shift sign-extends the byte, and the 0x01 mask keeps just the top bit; 0x83
        // splits into TRB 1 and MSG 3.
        TRB = (byte) (inpbuf[currentLen] >> 7 & 0x01);
        MSG = (byte) (inpbuf[currentLen] & 0x7F);
        presence = true;

        return size();
    }

    public byte getTRB() {
        return TRB;
    }

    public void setTRB(byte TRB) {
        if (TRB >= 0x02) {
            // Frame 1 of the stack trace is this setter itself, so the message names this file and
            // the line of the getStackTrace call.
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName();
            exc += " at line " + Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        // The mask keeps only the low bit whatever CallException does, so 3 would be stored as 1.
        this.TRB = (byte) (TRB & 0x01);
        presence = true;
    }

    public byte getMSG() {
        return MSG;
    }

    public void setMSG(byte MSG) {
        if (MSG >= 0x80) {
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName();
            exc += " at line " + Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        // The mask keeps seven bits, so a byte of -1 (0xFF) is stored as 0x7F.
        this.MSG = (byte) (MSG & 0x7F);
        presence = true;
    }

    public String print() {
        String result = "";

        if (!presence) return result;
        result = " i010/310 Pre-programmed Message ";
        result += System.lineSeparator();
        // After a setter or UNSERIALIZE TRB is only 0 or 1, so the default branch adds nothing.
        switch (getTRB()) {
            case 0:
                result += String.format("    TRB: Default (%d)", getTRB());
                result += System.lineSeparator();
                break;
            case 1:
                result += String.format("    TRB: In Trouble (%d)", getTRB());
                result += System.lineSeparator();
                break;
            default:
                break;
        }

        // MSG 0 and any code above 5 print as Unknown with the number.
        switch (getMSG()) {
            case 1:
                result += "    MSG: Towing aircraft (1)";
                result += System.lineSeparator();
                break;
            case 2:
                result += "    MSG: 'Follow me' operation (2)";
                result += System.lineSeparator();
                break;
            case 3:
                result += "    MSG: Runway check (3)";
                result += System.lineSeparator();
                break;
            case 4:
                result += "    MSG: Emergency operation (fire, medical..) (4)";
                result += System.lineSeparator();
                break;
            case 5:
                result += "    MSG: Work in progress (maintenance, birds scarer, sweepers...) (5)";
                result += System.lineSeparator();
                break;
            default:
                result += String.format("    MSG: Unknown (%d)", getMSG());
                result += System.lineSeparator();
                break;
        }
        return result;
    }
}
