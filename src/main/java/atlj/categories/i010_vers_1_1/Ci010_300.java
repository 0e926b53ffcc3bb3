/*
 * One-byte item holding a vehicle fleet identification code together with a presence flag. setVFI
 * and UNSERIALIZE mark it present; clear resets the code to 0 and marks it absent, and SERIALIZE
 * and print then produce nothing. SERIALIZE writes the byte and UNSERIALIZE reads it back, both
 * returning 1, or Constants.minusOne() when the buffer limit would be passed. print maps codes 0
 * to 16 to names and shows any other code as a number.
 */
package atlj.categories.i010_vers_1_1;

import atlj.utilities.Constants;

public class Ci010_300 {

    private byte VFI;
    /**
     * Tells an absent item apart from one that carries the code 0.
     */
    private boolean presence;

    public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {

        int len = 0;
        // An absent item writes nothing and returns 0, so the caller adds no bytes for it.
        if (!presence) {
            return 0;
        }

        if (currentlen + size() > maxlen) {
            return Constants.minusOne();
        }

        outbuf[currentlen + (len++)] = this.VFI;

        // size() is 1, the single byte just written.
        return size();
    }

    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
        int len = 0;

        if (currentlen + size() > maxlen) {
            return Constants.minusOne();
        }

        this.VFI = inpbuf[currentlen+(len++)];
        presence = true;

        return size();
    }

    public final void clear() {
        // setVFI marks the item present, so presence must be reset after it; swapping these two
        // lines would leave a cleared item present.
        this.setVFI((byte) 0);
        presence = false;
    }

    public Ci010_300() {
        clear();
    }

    static int size() {
        return 1;
    }

    public byte getVFI() {
        return VFI;
    }

    public void setVFI(byte VFI) {
        this.VFI = VFI;
        presence = true;
    }

    public String print() {
        String result = "";

        if (!presence) return result;
        result = " i010/300 Vehicle Fleet Identification ";
        result += System.lineSeparator();
        // The switch works on the signed byte, so raw codes 0x80..0xFF are negative and fall to
        // default; 0xFF prints as -1.
        switch (getVFI()) {
            case 0:
                result += "    Unknow (0)";
                result += System.lineSeparator();
                break;
            case 1:
                result += "    ATC equipment maintenance (1)";
                result += System.lineSeparator();
                break;
            case 2:
                result += "    Airport maintenance (2)";
                result += System.lineSeparator();
                break;
            case 3:
                result += "    Fire (3)";
                result += System.lineSeparator();
                break;
            case 4:
                result += "    Bird scarer (4)";
                result += System.lineSeparator();
                break;
            case 5:
                result += "    Snow plough (5)";
                result += System.lineSeparator();
                break;
            case 6:
                result += "    Runway sweeper (6)";
                result += System.lineSeparator();
                break;
            case 7:
                result += "    Emergency (7)";
                result += System.lineSeparator();
                break;
            case 8:
                result += "    Police (8)";
                result += System.lineSeparator();
                break;
            case 9:
                result += "    Bus (9)";
                result += System.lineSeparator();
                break;
            case 10:
                result += "    Tug (push/tow) (10)";
                result += System.lineSeparator();
                break;
            case 11:
                result += "    Grass cutter (11)";
                result += System.lineSeparator();
                break;
            case 12:
                result += "    Fuel (12)";
                result += System.lineSeparator();
                break;
            case 13:
                result += "    Baggage (13)";
                result += System.lineSeparator();
                break;
            case 14:
                result += "    Catering (14)";
                result += System.lineSeparator();
                break;
            case 15:
                result += "    Aircraft maintenance (15)";
                result += System.lineSeparator();
                break;
            case 16:
                result += "    Flyco (follow me) (16)";
                result += System.lineSeparator();
                break;
            default:
                result += String.format("    Uknown (%d)", getVFI());
                result += System.lineSeparator();
                break;
        }
        return result;
    }
}
