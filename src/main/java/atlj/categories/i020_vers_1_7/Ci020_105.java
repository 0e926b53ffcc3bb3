package atlj.categories.i020_vers_1_7;

import atlj.utilities.Constants;

/*         CI020_105
Data Item I020/105, Geometric Height (WGS-84)
Definition: 
Vertical distance between the target and the WGS-84 ellipsoid along the local normal.
Format: two’s complement with the following characteristics:
•   LSB = 6.25 ft 
• 	Positive upwards from the WGS-84 ellipsoid
*/
public class Ci020_105 {

   private short geometric_height;
    private boolean serialize_fixed;

    /**
     * Writes the height big-endian, high byte first. Returns 0 when no value was set or decoded,
     * so an absent optional item adds no bytes.
     */
    public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
        if(serialize_fixed == false) return 0;// Optional Item is not serialized successfully

        if (currentlen + size() > maxlen) {
            return Constants.minusOne();
        }

        int len = 0;
        outbuf[currentlen + len++] = (byte)((geometric_height >> 8) & 0xff);
        outbuf[currentlen + len++] = (byte)((geometric_height >> 0) & 0xff);
        return size();
    }

    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
        if (currentlen + size() > maxlen) {
            return Constants.minusOne();
        }

        int len = 0;
        // The shifted first byte keeps its sign, and the second byte is masked with 0xff so sign
        // extension cannot overwrite the high byte. For example, bytes 0xFF 0x38 give -200, which
        // is -1250 ft.
        geometric_height = (short)(inpbuf[currentlen + len++] << 8);
        geometric_height |= (short)(inpbuf[currentlen + len++] & 0xff);
        serialize_fixed = true;
        return size();
    }

    public Ci020_105(){
        clear();
    }

    public final void clear() {
        // The setter marks the item present, so the flag has to be cleared after calling it.
        setgeometric_height((short) 0);
        serialize_fixed = false;
    }

    static int size() {
        return 2;
    }

    public short getgeometric_height() {
        return geometric_height;
    }

    public void setgeometric_height(short geometric_Height) {
        geometric_height = geometric_Height;
        serialize_fixed = true;
    }

    public String print() {
        if (!serialize_fixed) return "";

        String result = new StringBuilder(" I020/105, Geometric Height (WGS-84)").append(System.lineSeparator()).toString();
        result = new StringBuilder(result).append(String.format(new StringBuilder("    Geometric Height: %d (6.25 ft)").append(System.lineSeparator()).toString(), geometric_height)).toString();
        return result;
    }
}
