/*
 * Holds the one-byte service status report, which has no presence flag: a value of zero stands for
 * absent, so SERIALIZE writes nothing and print returns an empty string. UNSERIALIZE always reads
 * the byte and returns 1, or the Constants.minusOne() value when the byte would lie past maxlen.
 */
package atlj.categories.i065_vers_1_4;

import atlj.utilities.Constants;

public class Ci065_050 {

    private byte          REPORT;

    public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
        // A received zero report is therefore not written back out.
        if (REPORT == 0) return 0;
        if ((currentlen + size()) > maxlen) return Constants.minusOne();
        outbuf[currentlen] = REPORT;
        return size();
    }

    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
        if ((currentlen + size()) > maxlen) return Constants.minusOne();
        REPORT = inpbuf[currentlen];
        return size();
    }

    public final void clear() {
        setREPORT((byte) 0);
    }

    public String print() {
        if (REPORT == 0) return "";
        String result = " I065/050 (Service Status Report)" + System.lineSeparator();
        result +=
                String.format("    Service Status Report: 0x%02X" + System.lineSeparator(), getREPORT());
        return result;
    }

    public Ci065_050() {
        clear();
    }

    static int size() {
        return 1;
    }

    public byte getREPORT() {
        return REPORT;
    }

    public void setREPORT(byte REPORT) {
        this.REPORT = REPORT;

    }
}
