/*
 * Keeps a 24-bit time count, ToD, in an int and moves it to or from three bytes of a buffer
 * through Constants.Byte3ToStr and StrToUByte3. SERIALIZE_fixed is raised by setToD and
 * UNSERIALIZE and lowered by clear. SERIALIZE and print produce nothing while the flag is down.
 * One count is 1/128 s.
 */
package atlj.categories.i010_vers_1_1;

import atlj.utilities.Constants;

public class Ci010_140 {
    int ToD; // LSB = 1 / 128. time = ToD / 128
    boolean SERIALIZE_fixed;
    
    static  int size() {
        return 3;
    }
     /*-------------------------
     * Constructor
     *-------------------------*/
    public Ci010_140() {
        clear();
    }
    public final void clear() {
        ToD = 0;
        SERIALIZE_fixed = false;
    }
    /*----------------------------
    * SERIALIZE
    * ------------------------
     * @param outbuf 
    */      
    public int SERIALIZE(final byte[] outbuf, final int currentlen, final int maxlen){
        if(!SERIALIZE_fixed)
            return 0;
        // Room is checked before the write, so a buffer that is too short is left unchanged.
        if(currentlen +size() > maxlen)
            return Constants.minusOne();
        Constants.Byte3ToStr(outbuf, currentlen, ToD);
        return size();
    }
    /*----------------------------
    * UNSERIALIZE
    * ------------------------
     * @param inpbuf 
    */ 
    public int UNSERIALIZE(final byte[] inpbuf, final int currentlen, final int maxlen){
        if(currentlen +size() > maxlen)
            return Constants.minusOne();
        ToD = Constants.StrToUByte3(inpbuf, currentlen);
        SERIALIZE_fixed = true;
        return size();
    }
   /******************************************
   * Getters and Setters
   * ****************************************/

    public int getToD(){
        return ToD;
    }
    public void setToD(final int ToD){
         // Values of 2^24 or more cannot fit in the three bytes and are reported through
         // Constants.CallException; negative values are not caught by this test.
         if(ToD  >= 0x01000000)
        {
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line "; // shows the line number of the error
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.ToD= ToD;
        SERIALIZE_fixed = true;
    }
    
   /*----------------------------------------------------------
     * Data Dump
     *----------------------------------------------------------*/
     public String print(){
        if(!SERIALIZE_fixed)
            return "";
        String result = String.format(" I010/140, Time Of Day "  + System.lineSeparator());
        // Dividing by 128 gives seconds, so a count of 460800 prints as 3600.00000 and a count of
        // 1 as 0.00781.
        result += String.format("    [s]: %8.5f" + System.lineSeparator(), getToD()/128.0f);
        
        return result;
    }
}
