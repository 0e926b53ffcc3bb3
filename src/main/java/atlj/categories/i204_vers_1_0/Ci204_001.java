/*
 * Holds a track number that is stored in three bytes shifted left by two bits, and reverses that
 * shift on read. A presence flag gates SERIALIZE. The setter, UNSERIALIZE and the copy constructor
 * each set that flag to true.
 */
package atlj.categories.i204_vers_1_0;

import atlj.utilities.Constants;

public class Ci204_001 {

    int NATOTrackNumber;
    boolean presence;

    static int size() {
        return 3;
    }

    public Ci204_001() {
        clear();
    }

    /**
     * The copy is marked present whatever the source's presence flag is.
     */
    public Ci204_001(final Ci204_001 ntn) {
        this.NATOTrackNumber = ntn.NATOTrackNumber;
        this.presence = true;
    }

    public final void clear() {
        this.NATOTrackNumber = 0x0000000000;
        this.presence = false;
    }

    public int SERIALIZE(byte[] outbuf, final int currentlen, final int maxlen) {
        if (!this.presence) {
            return 0;
        }	// non lo considero
        else if (currentlen + size() > maxlen) {
            return Constants.minusOne();
        }
        // The number occupies the upper 22 of the 24 bits, and the low two bits are written as 0.
        // Example: 0x123 becomes 0x48C on the wire. Values above 0x3FFFFF do not fit once shifted.
        Constants.Byte3ToStr(outbuf, currentlen, (int) (this.NATOTrackNumber << 2));
        return size();
    }

    public int UNSERIALIZE(byte[] inpbuf, final int currentlen, final int maxlen) {
        if (currentlen + size() > maxlen) {
            return Constants.minusOne();
        }
        this.NATOTrackNumber = Constants.StrToUByte3(inpbuf, currentlen);
        // The right shift drops the two low bits of the unsigned 24-bit field, undoing the left
        // shift in SERIALIZE. For example, 0x48C reads back as 0x123.
        this.NATOTrackNumber >>= 2;
        this.presence = true;
        return size();
    }

    public int getNATOTrackNumber() {
        return this.NATOTrackNumber;
    }

    public void setNATOTrackNumber(int trackNumber) {
        this.NATOTrackNumber = trackNumber;
        this.presence = true;
    }

    public String print() {
        String result = "";

        if (!this.presence) return result;
        
        // header
        result = " i204/001" + " (NATO Track Number)" + System.lineSeparator();
        // body
        result +=  String.format("    NTN: 0x%03X" + System.lineSeparator(), (this.getNATOTrackNumber()));

        return result;
    }
}
