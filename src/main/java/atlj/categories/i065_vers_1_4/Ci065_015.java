/*
 * Holds the one-byte service identification and copies it to or from a buffer at the caller's
 * offset. Each call returns 1, 0 when nothing is present, or the Constants.minusOne() value when
 * the byte would reach past maxlen. Setters and UNSERIALIZE raise presence, and clear resets it.
 */
package atlj.categories.i065_vers_1_4;

import atlj.utilities.Constants;

public class Ci065_015 {

    private byte          Service_Identification;
    private boolean       presence;

    public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
        if (!presence) return 0;
        if ((currentlen + size()) > maxlen) return Constants.minusOne();
        outbuf[currentlen] = Service_Identification;
        return size();
    }

    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
        if ((currentlen + size()) > maxlen) return Constants.minusOne();
        Service_Identification = inpbuf[currentlen];
        presence = true;
        return size();
    }

    public final void clear() {
        setService_Identification((byte) 0);
        // Placed after the setter, which has just set presence to true.
        presence = false;
    }

    public String print() {
        String result = " I065/015 (Service Identification)" + System.lineSeparator();
        result += String.format("    Service Identification: 0x%02X" + System.lineSeparator(), Service_Identification);
        return result;
    }

    public Ci065_015() {
        clear();
    }

    static int size() {
        return 1;
    }

    public byte getService_Identification() {
        return Service_Identification;
    }

    public void setService_Identification(byte Service_Identification) {
        this.Service_Identification = Service_Identification;
        presence = true;
    }
}
