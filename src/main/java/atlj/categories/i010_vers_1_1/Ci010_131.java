/*
 * Holds one signed byte, PAM, and copies it to or from a single buffer position. The presence flag
 * is raised by setPAM and by UNSERIALIZE and lowered by clear, which calls setPAM first and only
 * then clears the flag. While the flag is down, SERIALIZE returns 0 without writing and print
 * returns an empty string. Each buffer method first checks that one byte fits before maxLen.
 */
package atlj.categories.i010_vers_1_1;

import atlj.utilities.Constants;

public class Ci010_131 {

    byte PAM;
    boolean presence;

    static int size() {  return 1;  }

    /*-------------------------
     * Constructor
     *-------------------------*/
    public Ci010_131() {
        clear();
    }

    public final void clear() {
        setPAM((byte)0);
        presence = false;
    }
    /*---------------------------
     * SERIALIZE
     *
     * @param outbuf
     *
     *---------------------------*/
    public int SERIALIZE(final byte[] outbuf, final int currentLen, final int maxLen){
        if(presence == false)
            return 0;
        // The room check runs before the write, so a full buffer is left untouched and the error
        // value is returned.
        if(currentLen + size() > maxLen)
            return Constants.minusOne(); // error
        // The byte is copied as is, with no scaling.
        outbuf[currentLen] = PAM;
        return size();
    }
    /*--------------------------------------------------------------------------------------
     * UNSERIALIZE
     * -------------------------
     * @param inpbuf
     *--------------------------------------------------------------------------------------*/
    public int UNSERIALIZE(final byte[] inpbuf, final int currentLen, final int maxLen){
        if(currentLen + size() > maxLen)
            return Constants.minusOne(); // error
        PAM = inpbuf[currentLen];
        presence = true;
        return size();
    }
    /*******************************************
     * Getters and Setters
     *******************************************/
    public byte  getPAM(){
        return PAM;
    }
    public void setPAM(final byte PAM){
        this.PAM = PAM;
        presence = true;
    }
    /*----------------------------------------------------------
     * Dump Contents
     * -------------------------
     *----------------------------------------------------------*/
    public String print(){
       String result = "";
        if(presence){
            result = " i010_131 Amplitude of Primary Plot " + System.lineSeparator();
            // The byte prints signed, so a stored 0xF6 shows as -10.
            result += String.format("   PAM[dBm]: (%d)" + System.lineSeparator(), getPAM());
        }
        return result;
    }
}
