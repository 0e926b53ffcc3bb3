/*
 * Holds one polar position, a range RHO and an angle THETA, each a 16-bit short, and moves it
 * between those fields and a 4-byte slice of a byte buffer. The serialize_fixed flag records
 * whether the item carries data. The setters and UNSERIALIZE raise it, clear lowers it, and
 * SERIALIZE writes nothing while it is down. Both buffer methods first check that currentLen plus
 * 4 fits within maxLen. They return the byte count on success or the Constants.minusOne() error
 * value otherwise.
 */
package atlj.categories.i010_vers_1_1;

import atlj.utilities.Constants;

public class Ci010_040 {
      /*------------------------
     * Fields
     *------------------------*/
    short RHO /*m*/;
    short THETA;
    boolean serialize_fixed;
    static int size() {
        return 4;
    }
    /*-------------------------
     * Constructor
     *-------------------------*/
    public Ci010_040() {
        clear();
    }
    /**
     * The setters raise serialize_fixed, so the flag has to be lowered after them; swapping the
     * order would leave a cleared item still marked as present.
     */
    public final void clear() {
        setRHO((short)0);
        setTHETA((short)0);
        serialize_fixed = false;
    }
    /*---------------------------
     * SERIALIZE
     *---------------------------*/
    public int SERIALIZE(final byte[] outbuf, final int currentLen, final int maxLen){
        int len = 0;
        if(serialize_fixed == false)
            return 0;
        // Room is checked before any write, so a buffer that is too short is left untouched.
        if(currentLen + size() > maxLen)
            return Constants.minusOne(); // error
        Constants.Byte2ToStr(outbuf, currentLen + len, RHO); len +=Constants.Short_size();

        Constants.Byte2ToStr(outbuf, currentLen + len, THETA);

        return size();
    }
    /*--------------------------------------------------------------------------------------
     * UNSERIALIZE
     *--------------------------------------------------------------------------------------*/
    public int UNSERIALIZE(final byte[] inpbuf, final int currentLen, final int maxLen){
        int len = 0;
        if(currentLen + size() > maxLen)
            return Constants.minusOne(); // error
        RHO = Constants.StrToByte2(inpbuf, currentLen + len);len +=Constants.Short_size();
        
        THETA = Constants.StrToByte2(inpbuf, currentLen + len); len +=Constants.Short_size();
                
        serialize_fixed = true;
        return size();
    }
    /******************************************
     * Getters and Setters
     * ****************************************/
    public short getRHO(){
        return RHO;
    }
    public void setRHO(final short RHO /*m*/){
        this.RHO= RHO;
        serialize_fixed = true;
    }
    public short getTHETA(){
        return THETA;
    }
    public void setTHETA(final short THETA){
        this.THETA = THETA;
        serialize_fixed = true;
    }
   /*----------------------------------------------------------
     * Data Dump
     *----------------------------------------------------------*/
     public String print(){
        String result = "";
        if(serialize_fixed){
            // Masking with 0xFFFF reads the short as unsigned, so 0x4000 (16384) gives 16384 * 360
            // / 65536 = 90 degrees, and -1 reads as 65535, just under 360.
            float angle = (getTHETA() & 0xFFFF) * 360f/ 65536f; // Convert to degrees
            // RHO counts metres and 1852 metres make one nautical mile, so a raw 3704 prints as
            // 2.0 NM.
            float range = (getRHO() & 0xFFFF) / 1852f;         // Convert to naut miles
            result = " i010/040 Measured Position in Polar Co-ordinates" + System.lineSeparator();
            result += String.format("    RHO   [NM] : (%8.8f)" + System.lineSeparator(), range); // range
            result += String.format("    THETA [deg]: (%8.8f)" + System.lineSeparator(), angle);  // angle
            
        }
        return result;
    }
}
