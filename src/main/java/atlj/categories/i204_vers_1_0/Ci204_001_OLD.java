/*
 * Holds a track number serialized as two bytes rather than three, with no bit shift. A presence
 * flag gates SERIALIZE. The setter, UNSERIALIZE and the copy constructor each set that flag to
 * true.
 */
package atlj.categories.i204_vers_1_0;

import atlj.utilities.Constants;

public class Ci204_001_OLD {

    int NATOTrackNumber;
    boolean presence;

    static int size() {
        return 2;
    }

    public Ci204_001_OLD() {
        clear();
    }

    public Ci204_001_OLD(final Ci204_001_OLD ntn) {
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
        // Only the low 16 bits of the int survive the cast to short.
        Constants.Byte2ToStr(outbuf, currentlen, (short) (this.NATOTrackNumber));
        return size();
    }

    public int UNSERIALIZE(byte[] inpbuf, final int currentlen, final int maxlen) {
        if (currentlen + size() > maxlen) {
            return Constants.minusOne();
        }
        // Masking with 0xFFFF turns the signed two-byte value into an unsigned one. For example,
        // bytes read as short -1 become 65535, so values from 0 to 65535 round-trip unchanged.
        this.NATOTrackNumber = (Constants.StrToByte2(inpbuf, currentlen) & 0xFFFF);

        this.presence = true;
        return size();
    }

    public int getNATOTrackNumber() {
        return this.NATOTrackNumber;
    }

    /**
     * Setting any value marks the item present, so the next SERIALIZE writes it.
     */
    public void setNATOTrackNumber(int trackNumber) {
        this.NATOTrackNumber = trackNumber;
        this.presence = true;
    }

    public String print() {
        String result = "";

        if (!this.presence) return result;
        
        // header
        result = " i204/001-short" + " (NATO Track Number)" + System.lineSeparator();
        // body
        result +=  String.format("    NTN: 0x%03X" + System.lineSeparator(), (this.getNATOTrackNumber()));

        return result;
    }
}
