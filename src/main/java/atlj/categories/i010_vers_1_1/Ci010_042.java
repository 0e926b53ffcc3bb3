/*
 * Stores a Cartesian position as two signed 16-bit metre counts, xx and yy, and copies them to and
 * from 4 bytes of a buffer, x first. The serialize_fixed flag is raised by either setter or by
 * UNSERIALIZE and lowered by clear. While it is down, SERIALIZE returns 0 and print returns an
 * empty string. The buffer methods check that 4 bytes fit before maxLen and return 4 on success or
 * the Constants.minusOne() error value.
 */
package atlj.categories.i010_vers_1_1;

import atlj.utilities.Constants;

public class Ci010_042 {
    short xx; // LSB = 1 m. Expressed in Two’s complement form. 
    short yy; // LSB = 1m.  Expressed in Two’s complement form.

    boolean serialize_fixed;
    static int size() {
        return 4;
    }
    /*-------------------------
     * Constructor
     *-------------------------*/
    public Ci010_042() {
        clear();
    }
    /**
     * The setters raise the flag, so it is lowered only after they run; reversing the order would
     * leave a cleared item marked as present.
     */
    public final void clear() {
        setY((short)0);
        setX((short)0);
        serialize_fixed = false;
    }
    /*---------------------------
     * SERIALIZE
     *---------------------------*/
    public int SERIALIZE(final byte[] outbuf, final int currentLen, final int maxLen){
        int len = 0;
        if(serialize_fixed == false)
            return 0;
        if(currentLen + size() > maxLen)
            return Constants.minusOne(); // error
        Constants.Byte2ToStr(outbuf, currentLen + len, xx); len +=Constants.Short_size();

        Constants.Byte2ToStr(outbuf, currentLen + len, yy); len +=Constants.Short_size();
        
        return size();
    }
    /*--------------------------------------------------------------------------------------
     * UNSERIALIZE
     *--------------------------------------------------------------------------------------*/
    public int UNSERIALIZE(final byte[] inpbuf, final int currentLen, final int maxLen){
        int len = 0;
        if(currentLen + size() > maxLen)
            return Constants.minusOne(); // error
        // x is read before y, which matches the write order in SERIALIZE.
        xx = Constants.StrToByte2(inpbuf, currentLen + len);len +=Constants.Short_size();
        
        yy = Constants.StrToByte2(inpbuf, currentLen + len); len +=Constants.Short_size();
        
        serialize_fixed = true;
        return size();
    }
    /******************************************
     * Getters and Setters
     * ****************************************/
    public short getX(){
        return xx;
    }
    public void setX(final short XX){
        this.xx= XX;
        serialize_fixed = true;
    }
    public short getY(){
        return yy;
    }
    public void setY(final short YY){
        this.yy= YY;
        serialize_fixed = true;
    }
    public String print(){
        String result = "";
        if(serialize_fixed == true){
            result = " i010/042 Calculated Position in Cartesian Co-ordinates" + System.lineSeparator();
            // Values print signed and unscaled, so a stored -250 shows as X: -250 m.
            result += String.format("    X: %d m" + System.lineSeparator(), getX());
            result += String.format("    Y: %d m" + System.lineSeparator(), getY());
            
        }
        
        return result;
    }
}
