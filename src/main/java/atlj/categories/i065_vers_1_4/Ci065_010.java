/*
 * Holds the two-byte data source identifier, SAC then SIC, and moves it between its fields and a
 * byte buffer. The presence flag decides whether SERIALIZE writes anything: any setter or a
 * successful UNSERIALIZE raises it, and clear lowers it. Each method returns the bytes used, 0
 * when absent, or the Constants.minusOne() value when the two bytes would not fit before maxlen.
 */
package atlj.categories.i065_vers_1_4;

import atlj.utilities.Constants;

public class Ci065_010 {

    private byte          SAC;
    private byte          SIC;
    private boolean       presence;

    public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
        if (!presence) return 0;
        if ((currentlen + size()) > maxlen) return Constants.minusOne();
        int len = 0;
        outbuf[currentlen + len++] = SAC;
        outbuf[currentlen + len++] = SIC;
        return size();
    }

    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
        if ((currentlen + size()) > maxlen) return Constants.minusOne();
        int len = 0;
        SAC = inpbuf[currentlen + len++];
        SIC = inpbuf[currentlen + len++];
        presence = true;


        return size();
    }

    public final void clear() {
        setSAC((byte) 0);
        setSIC((byte) 0);
        // Must follow the setter calls, which raise presence as a side effect.
        presence = false;
    }

    public String print() {
        if (!presence) return "";
        String result = " I065/010 (Data Source Identifier)" + System.lineSeparator();
        result += String.format("    SAC: 0x%02X   SIC: 0x%02X" + System.lineSeparator(), SAC, SIC);
        return result;
    }

    public Ci065_010() {
        clear();
    }

    static int size() {
        return 2;
    }

    public byte getSAC() {
        return SAC;
    }

    public void setSAC(byte SAC) {
        this.SAC = SAC;
        presence = true;
    }

    public byte getSIC() {
        return SIC;
    }

    public void setSIC(byte SIC) {
        this.SIC = SIC;
        presence = true;
    }
}
