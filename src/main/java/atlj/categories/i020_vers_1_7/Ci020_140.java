/*
 * Holds a 24-bit time-of-day count as three raw bytes and copies them to or from a byte buffer at
 * a given offset, returning the byte count or Constants.minusOne() when the item would pass
 * maxlen. The serialize_fixed flag marks whether a value is present: clear drops it, while setToD
 * and UNSERIALIZE set it. SERIALIZE and print produce nothing while it is false.
 */
package atlj.categories.i020_vers_1_7;

import atlj.utilities.Constants;

/*         CI020_140
Data Item I020/140, Time Of Day
Definition: 
Absolute time stamping expressed as UTC time
Format: 24-bit unsigned integer in increments of 1/128 sec.
The time is reset every UTC day at 00:00:00
*/
public class Ci020_140 {

    byte[] ToD = new byte[size()];
    boolean serialize_fixed;

    static int size() {
        return 3;
    }

    public Ci020_140(){
        clear();
    }

    public final void clear() {
        ToD[0] = 0;
        ToD[1] = 0;
        ToD[2] = 0;
        serialize_fixed = false;
    }

    public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen){
        // An unset item writes no bytes and returns 0, which keeps it apart from the overflow
        // result.
        if(serialize_fixed == false) return 0;// fixed List is not serialized successfully

        if (currentlen + size() > maxlen) {
            return Constants.minusOne();
        }
        int len = 0;

        int lastlen = 0;
        for (int inx = 0; inx < size(); inx++) {
            outbuf[currentlen + lastlen++] = ToD[inx];
            if (currentlen + lastlen > maxlen) {
                return Constants.minusOne();
            }
        }
        len += lastlen;

        return len;
    }

    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
        // All three bytes must fit before maxlen; otherwise nothing is read and the flag stays
        // unchanged.
        if (currentlen + size() > maxlen) {
            return Constants.minusOne();
        }

        int len = 0;

        int lastlen = 0;
        for (int inx = 0; inx < size(); inx++) {
            ToD[inx] = (byte)((inpbuf[currentlen + lastlen++] & 0xff) << 0);
        }

        serialize_fixed = true;
        len += lastlen;

        return len;
    }

    public int getToD() {
        return Constants.three_chars2unsigned_int(ToD);
    }

    public void setToD(int ToD) {
        // Only the upper bound is checked: 16777216 (1 << 24) and above cannot fit in three bytes
        // and are reported through Constants.CallException.
        if (ToD >= (1 << 24)) {
            String exc = new StringBuilder("Exceeded bit limit in file ").append(Thread.currentThread().getStackTrace()[1].getFileName()).append(" at line ").toString();
            exc = new StringBuilder(exc).append(Thread.currentThread().getStackTrace()[1].getLineNumber()).toString();
            Constants.CallException(exc);
        }
        Constants.unsigned_int2three_chars(this.ToD, (ToD));
        serialize_fixed = true;
    }

    public String print(){
        if (!serialize_fixed) return "";
        String result = String.format(new StringBuilder(" I020/140, Time Of Day ").append(System.lineSeparator()).toString());
        // The stored count is in 1/128 s units, so a count of 12800 prints as 100.00000.
        result = new StringBuilder(result).append(String.format(new StringBuilder("    [s]: %8.5f").append(System.lineSeparator()).toString(), (float)(getToD()) / 128.0f)).toString();
        return result;
    }
}
