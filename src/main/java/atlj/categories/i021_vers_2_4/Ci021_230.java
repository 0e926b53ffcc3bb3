/*
 * Holds one optional signed roll angle and encodes it as a fixed size() field using Constants
 * helpers. SERIALIZE writes nothing while the item is absent, while setRollAngle and UNSERIALIZE
 * mark it present. Both encode paths return Constants.minusOne() when fewer than size() bytes
 * remain before maxlen.
 */
package atlj.categories.i021_vers_2_4;

import atlj.utilities.Constants;

public class Ci021_230 {

    short RollAngle;

    boolean presence;

    public final void clear() {
        this.RollAngle = 0;
        this.presence = false;
    }

    public Ci021_230() {
        clear();
    }

    /**
     * Fixed length of the encoded field in bytes, used both for the room check and as the return
     * value.
     */
    static int size() {
        return 2;
    }

    public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
        if (!this.presence) {
            return 0;
        } else {
            if (currentlen + size() > maxlen) {
                return Constants.minusOne();
            }

            Constants.Byte2ToStr(outbuf, currentlen, this.RollAngle);

            return size();
        }
    }

    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
        if (currentlen + size() > maxlen) {
            return Constants.minusOne();
        }

        this.RollAngle = (short) Constants.StrToByte2(inpbuf, currentlen);

        this.presence = true;

        return size();
    }

    public short getRollAngle() {
        return this.RollAngle;
    }

    /**
     * A value outside -18000..18000 is reported through Constants.CallException, and the value is
     * then stored as given, without clamping.
     */
    public void setRollAngle(short RollAngle) {
        /*Bit set*/
        final short min_bitset = -18000;
        final short max_bitset = 18000;

        if (RollAngle < min_bitset || RollAngle > max_bitset) {
            String exc = ("Exceeded bit limit in file ");
            exc += Thread.currentThread().getStackTrace()[1].getFileName();
            exc += " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }

        this.RollAngle = RollAngle;

        this.presence = true;
    }

    public String print() {
        String result = "";

        if (!this.presence) {
            return result;
        }
        result = String.format(" I021/230, Roll Angle " + System.lineSeparator());

        result += String.format("    Roll Angle = (%d) " + System.lineSeparator(), getRollAngle());

        return result;
    }
}
