/*
 * Holds the one-byte batch number and moves it between the field and a buffer. Setters and
 * UNSERIALIZE raise a presence flag that clear lowers, and SERIALIZE and print do nothing while it
 * is down.
 */
package atlj.categories.i065_vers_1_4;

import atlj.utilities.Constants;

public class Ci065_020 {

    private byte          BTN;
    private boolean       presence;

    public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {

        if (!presence) return 0;
        if ((currentlen + size()) > maxlen) return Constants.minusOne();

        int lastlen = 0;

        outbuf[currentlen + lastlen++] = BTN;

        currentlen += lastlen;
        return size();
    }

    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {

        int lastlen = 0;
        if ((currentlen + size()) > maxlen) return Constants.minusOne();

        BTN = inpbuf[currentlen + lastlen++];

        presence = true;
        return lastlen;
    }

    public final void clear() {
        setBTN((byte) 0);
        // Resets presence after setBTN, which has just set it.
        presence = false;
    }

    public String print() {
        if (!presence) return "";
        String result = " I065/020 (Batch Number)" + System.lineSeparator();
        // Masking with 0xFF prints the byte as unsigned, so a stored -1 shows as 255.
        result += String.format("       Batch Number: %d" + System.lineSeparator(), getBTN() & 0xFF);
        return result;
    }

    public Ci065_020() {
        clear();
    }

    static int size() {
        return 1;
    }

    public byte getBTN() {
        return BTN;
    }

    public void setBTN(byte BTN) {
        this.BTN = BTN;
        presence = true;
    }
}
