package atlj.categories.i002_vers_1_0;

import atlj.utilities.Constants;

/**
 * Data Item: I002/030, Time Of Day<br>
 * Definition: This Data Item contains the Time of Day of a message from a radar 
 * as indicated by the radar station to the receiver.
 *
 * 
 * Data Item format: Three-octet fixed length Data Item.
 * Structure: Unsigned elapsed time since last midnight, expressed in seconds.
 * ICD: Resolution 1/128 second, UTC
 */
public class Ci002_030 {

    /**
     * time_of_day
     */
    byte[] time_of_day = new byte[3];

    /**
     * Field presence control
     */
    boolean presence;

     
    /**
     * 
     * @return size (bytes) of the category object
     */
    static int size() {
        // The field is exactly three octets long; the array, the copy loops and the bound checks
        // all rely on this.
        return 3;
    }

    /**
     * Constructor
     */
    public Ci002_030() {
        Constants.memset(this.time_of_day, (byte)0, size());
        clear();
    }

    /**
     * Clear all fields
     */
    public final void clear() {
        Constants.memset(this.time_of_day, (byte)0, size());
        this.presence = false;
    }

    /**
     * SERIALIZE
     *
     * @param outbuf output buffer with category data
     * @param currentlen current used len
     * @param maxlen max serialization length
     * @return serialization length or -1 (error)
     */
    public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {

        if (!presence) {
            return 0;
        }
        if ((currentlen + size()) > maxlen) {
            return Constants.minusOne();
        }        
        // The stored octets are copied unchanged; conversion to and from an int happens only in
        // the accessors.
        for (int inx = 0; inx < size(); inx++) {
            outbuf[currentlen + inx] = this.time_of_day[inx];
        }

        return size();
    }

    /**
     * UNSERIALIZE
     *
     * @param inpbuf pinter to the data to unserialize
     * @param currentlen current used length
     * @param maxlen max unserialization length
     * @return len the len unserialized or -1 (error)
     */
    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
        if ((currentlen + size()) > maxlen) {
            return Constants.minusOne();
        }
        for (int inx = 0; inx < size(); inx++) {
            this.time_of_day[inx] = inpbuf[currentlen + inx];
        }
        // Presence is set only after all three octets have been copied.
        this.presence = true;
        return size();
    }

    /**
     * @return the time_of_day
     */
    public int getTimeOfDay() {
       return Constants.three_chars2unsigned_int(time_of_day);
    }

    /**
     * @param time_of_day the time_of_day to set
     */
    public void setTimeOfDay(int time_of_day) {
       // Masking keeps the low 24 bits, so 0x01000005 is stored as 5. One hour is 3600 * 128 =
       // 460800 units of 1/128 s.
       Constants.unsigned_int2three_chars(this.time_of_day, time_of_day & 0x00ffffff);
       this.presence = true;
    }

    /**
     * print fileds to std out
     * @return the print string
     */
    public String print() {

        String result = "";
        // Dividing by 128.0 forces floating-point division, so 460800 prints as 3600.00000
        // seconds. The value is computed even when the item is absent but is used only when it is
        // present.
        double todx = (double) (this.getTimeOfDay() / 128.0);
        if (this.presence) {
            result = " I002/030, Time Of Day " + System.lineSeparator();
            result += String.format("    [s]: (%8.5f)" + System.lineSeparator(), todx);
        }
        return result;
    }

}
