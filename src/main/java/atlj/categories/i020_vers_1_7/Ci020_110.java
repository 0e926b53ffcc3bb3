package atlj.categories.i020_vers_1_7;

import atlj.utilities.Constants;

/*         CI020_110
Data Item I020/110, Measured Height
	Definition: 
Two’s complement representation of the measured height (Height 
reported by Mode C) above 1013.25 hPa equivalent pressure level, 
positive upwards
	Format: two’s complement with the following characteristics:
•   LSB = 6.25 ft 
*/
public class Ci020_110 {

    private short measured_height;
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
        outbuf[currentlen + len++] = (byte)((measured_height >> 8) & 0xff);
        outbuf[currentlen + len++] = (byte)((measured_height >> 0) & 0xff);
        return size();
    }

    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
        if (currentlen + size() > maxlen) {
            return Constants.minusOne();
        }

        int len = 0;
        // The shifted first byte keeps its sign, and the second byte is masked with 0xff so sign
        // extension cannot overwrite the high byte. For example, bytes 0x01 0x90 give 400, which
        // is 2500 ft.
        measured_height = (short)(inpbuf[currentlen + len++] << 8);
        measured_height |= (short)(inpbuf[currentlen + len++] & 0xff);
        serialize_fixed = true;
        return size();
    }

    public Ci020_110(){
        clear();
    }

    public final void clear() {
        // The setter marks the item present, so the flag has to be cleared after calling it.
        setmeasured_height((short) 0);
        serialize_fixed = false;
    }

    static int size() {
        return 2;
    }

    public short getmeasured_height() {
        return measured_height;
    }

    public void setmeasured_height(short measured_Height) {
        measured_height = measured_Height;
        serialize_fixed = true;
    }

    public String print() {
        if (!serialize_fixed) return "";

        String result = new StringBuilder(" I020/110, Measured Height ").append(System.lineSeparator()).toString();
        result = new StringBuilder(result).append(String.format(new StringBuilder("    Measured Height: %d (6.25 ft) ").append(System.lineSeparator()).toString(), measured_height)).toString();
        return result;
    }
}
