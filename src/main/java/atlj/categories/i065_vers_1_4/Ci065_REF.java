/*
 * Encodes and decodes a variable-length expansion field: a length byte, a one-byte presence mask,
 * then an optional 8-byte reference position (latitude then longitude, four bytes each) and an
 * optional 2-byte record length. Setters turn on the matching presence flag, and those flags alone
 * choose which parts SERIALIZE writes and UNSERIALIZE reads. Byte order of the integer parts is
 * left to the Constants helpers.
 */
package atlj.categories.i065_vers_1_4;

import atlj.utilities.Constants;

public class Ci065_REF {
    byte  SRP_presence;
    byte  ARL_presence;
    int   Latitude;
    int   Longitude;
    short ARL;
    /**
     * Set by every setter and by UNSERIALIZE; SRP_presence and ARL_presence, kept at 0 or 1,
     * choose the parts.
     */
    boolean               presence;

    public byte getSRP_presence() {
        return SRP_presence;
    }

    public byte getARL_presence() {
        return ARL_presence;
    }

    public int getLatitude() {
        return Latitude;
    }

    public void setLatitude(int latitude) {
        this.Latitude = latitude;

        presence = true;
        SRP_presence = 1;
    }

    public int getLongitude() {
        return Longitude;
    }

    public void setLongitude(int longitude) {
        this.Longitude = longitude;

        presence = true;
        SRP_presence = 1;
    }

    public short getARL() {
        return ARL;
    }

    public void setARL(short aRL) {
        ARL = aRL;

        presence = true;
        ARL_presence = 1;
    }

    static int sizeSRP() {
        return 8;
    }

    static int sizeARL() {
        return 2;
    }

    static int sizeFspec() {
        return 1;
    }

    static int sizeInt() {
        return 4;
    }

    public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
        int len = 0;
        if (!presence) return 0;
        // Skips position currentlen, which receives the total length only at the end, once it is
        // known.
        len++;
        if ((currentlen + len + sizeFspec()) > maxlen) return Constants.minusOne();
        // In the mask byte, bit 7 flags the position and bit 6 the record length; the lower bits
        // stay 0.
        outbuf[currentlen + len] = (byte)(SRP_presence<<7);
        outbuf[currentlen + len] |= (byte)(ARL_presence<<6);
        len++;

        if (SRP_presence == 1) {
            if ((currentlen + len + sizeSRP()) > maxlen) return Constants.minusOne();
            Constants.Byte4ToStr(outbuf, currentlen+len, Latitude);
            len += sizeInt();
            Constants.Byte4ToStr(outbuf, currentlen + len, Longitude);
            len += sizeInt();
        }

        if (ARL_presence == 1) {
            if ((currentlen + len + sizeARL()) > maxlen) return Constants.minusOne();
            Constants.Byte2ToStr(outbuf, currentlen + len, ARL);
            len += sizeARL();
        }

        // The length counts itself and the mask: position alone gives 1+1+8 = 10, both parts 12,
        // neither 2.
        outbuf[currentlen] = (byte)len;
        return len;
    }

    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
        int len = 0;
        // The length byte at currentlen is stepped over unread; the size is worked out again from
        // the mask bits.
        len++;
        if ((currentlen + len + sizeFspec()) > maxlen) return Constants.minusOne();
        // Shifting and masking with 0x1 yields exactly 0 or 1, which the == 1 tests below rely on.
        SRP_presence = (byte)((inpbuf[currentlen + len]>>7)&0x1);
        ARL_presence = (byte)((inpbuf[currentlen + len]>>6)&0x1);
        len++;


        if (SRP_presence == 1) {
            if ((currentlen + len + sizeSRP()) > maxlen) return Constants.minusOne();
            Latitude = Constants.StrToByte4(inpbuf, currentlen + len);
            len += sizeInt();
            Longitude = Constants.StrToByte4(inpbuf, currentlen + len);
            len += sizeInt();
        }

        if (ARL_presence == 1) {
            if ((currentlen + len + sizeARL()) > maxlen) return Constants.minusOne();
            ARL = Constants.StrToByte2(inpbuf, currentlen + len);
            len += sizeARL();
        }
        presence = true;

        // Returns the bytes consumed, length byte included, e.g. 4 for a mask with only bit 6 set.
        return len;
    }

    public final void clear() {
        SRP_presence = 0;
        ARL_presence = 0;
        Latitude = 0;
        Longitude = 0;
        ARL = 0;
        presence = false;
    }

    public String print() {
        if (!presence) return "";
        String result = " I065/REF (Reseved Expasion Field)" + System.lineSeparator();

        result += String.format("  SRP presence  : 0x%d"+System.lineSeparator(), SRP_presence);
        result += String.format("  ARL presence  : 0x%d"+System.lineSeparator(), ARL_presence);

        if (SRP_presence == 1) {
            result += String.format("  Latitude  : 0x%d"+System.lineSeparator(), Latitude);
            result += String.format("  Longitude  : 0x%d"+System.lineSeparator(), Longitude);
        }

        if (ARL_presence == 1) {
            result += String.format("  ASTERIX Record length  : 0x%d"+System.lineSeparator(), ARL);
        }

        return result;
    }

    public Ci065_REF() {
        clear();
    }
}
