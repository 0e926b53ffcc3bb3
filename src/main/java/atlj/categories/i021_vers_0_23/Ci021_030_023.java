/*
 * Keeps a three-byte time of day with a presence flag, moves it between this object and a byte
 * buffer at a given offset, and prints it in seconds. SERIALIZE skips an absent item by returning
 * 0. Both directions return Constants.minusOne() when the item would end past maxlen, and a
 * successful call returns 3, the count of bytes used.
 */
package atlj.categories.i021_vers_0_23;

import atlj.utilities.Constants;

public class Ci021_030_023 {
    byte time_of_day[];
    boolean presence;
    static int size() {return 3;}
    public Ci021_030_023() {
        time_of_day=new byte[3];
        clear();
    }
    public final void clear() {
        Constants.memset(time_of_day, (byte)0, time_of_day.length);
        presence=false;
    }
    public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
        int len=0;
        if(!presence) return 0; // pull out if not present
        // check limits
        if(currentlen+size()>maxlen) return Constants.minusOne();
        // copy the data
        Constants.memcpy(outbuf, currentlen, time_of_day, size());
        len=size(); 
        return len;
    }
    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
        // Reading does not depend on the presence flag, and every successful read marks the item
        // present.
        if(currentlen+size()>maxlen) return Constants.minusOne();
        Constants.memcpy(time_of_day, 0, inpbuf, currentlen, size());
        presence = true;  
        return size();
    }
    public int gettime_of_day() {
        return Constants.three_chars2unsigned_int(time_of_day); 
    }
    public void settime_of_day(int time_of_day) {
        // Values from 16777216 up do not fit in three bytes, so they are reported through
        // Constants.CallException before the masking below.
        if(time_of_day >= 16777216) {
            String exc = "Exceeded bit limit in file ";
            exc += Thread.currentThread().getStackTrace()[1].getFileName();
            exc += " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }              
        Constants.unsigned_int2three_chars(this.time_of_day, time_of_day&0x00FFFFFF);
        presence=true;
    }
    public String print() {
        if(!presence) return "";
        float todx=0.0f;
        // The raw count is in 1/128 s units, so 6400 prints as 50.000.
        todx = gettime_of_day()/128.0f;
        String result = "";
        result = " I034_030, Time Of Day "+System.lineSeparator();
        result += String.format("    [s]: (%8.3f)"+System.lineSeparator(), todx);
        return result;
    }
}
