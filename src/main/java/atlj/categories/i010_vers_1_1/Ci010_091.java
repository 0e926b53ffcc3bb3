/*
 * Keeps one signed 16-bit height count and moves it to or from two bytes of a buffer, high byte
 * first. The serialize_fixed flag is raised by the setter and by UNSERIALIZE and lowered by clear.
 * While it is down, SERIALIZE returns 0 and print returns an empty string. Both buffer methods
 * check that 2 bytes fit before maxlen and otherwise return the Constants.minusOne() error value.
 */
package atlj.categories.i010_vers_1_1;

import atlj.utilities.Constants;

public class Ci010_091 {
    private short measured_height;
    private boolean serialize_fixed;
    
     /*---------------------------
     * SERIALIZE
     * ------------------------
     * @param outbuf
     *---------------------------*/
    public int SERIALIZE(final byte[] outbuf, final int currentlen, final int maxlen){
        if(!serialize_fixed)
            return 0;
        if(currentlen + size() > maxlen)
            return Constants.minusOne();
        int len = 0;
        outbuf[currentlen + len++] = (byte)(measured_height >>8 & 0xff);
        outbuf[currentlen + len++] = (byte)(measured_height & 0xff);
        return size();
    } 
    /*---------------------------------
     * UNSERIALIZE
     *-------------------------*/
    public int UNSERIALIZE(final byte[] inpbuf, final int currentlen, final int maxlen){
        if(currentlen + size() > maxlen)
            return Constants.minusOne();
        int len = 0;
        // The first byte is shifted as a signed value, so its sign reaches the top of the short.
        // Masking the second byte with 0xFF stops it from setting the high bits, so bytes 0xFF and
        // 0xF0 give -16.
        measured_height = (short)(inpbuf[currentlen + len++] << 8);
        measured_height |= (short)(inpbuf[currentlen + len++] & 0x00FF);
        serialize_fixed = true;
        return size();
    } 
    /*-------------------------
     * Constructor
     *-------------------------*/
    public Ci010_091() {
        clear();
    }
   
    /**
     * The setter raises the flag, so the flag is lowered only after that call.
     */
    public final void clear() {
        setmeasured_height((short)0);
        serialize_fixed = false;
    }

    static int size() {
        return 2;
    }
    /*********************************************
     * Getters and Setters
     ********************************************/
    public short getmeasured_height(){
        return measured_height;
    }
    public void setmeasured_height(final short measured_Height){
        this.measured_height = measured_Height;
        serialize_fixed = true;
    }
    /*----------------------------------------------------------
     * Dump object to screen
     *----------------------------------------------------------*/
    public String print(){
        if(!serialize_fixed)
            return "";
        String result = " I010/091, Measured Height "  +System.lineSeparator();
        // This prints the raw count; the label gives its unit of 6.25 ft, so a count of 16 means
        // 100 ft.
        result += String.format("    Measured Height: %d (6.25 ft) "  +System.lineSeparator(), measured_height);
        return result;
    }
}
