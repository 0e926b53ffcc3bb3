/*
 * Holds two signed bytes, copies them to and from a buffer as two octets and prints them.
 * serialize_fixed gates both SERIALIZE and print, and is raised by either setter or by a decode.
 */
package atlj.categories.i020_vers_1_7;

import atlj.utilities.Constants;

public class Ci020_210 {
    static int size() {
        return 2; 
    }
    byte Ax; //signed
    byte Ay;
    boolean serialize_fixed;
    
    public Ci020_210(){
        clear();
    } 
    
    public final void clear() {
        Ax = 0;
        Ay = 0; 
        serialize_fixed = false; 
    }
    
    public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
       if(!serialize_fixed) return 0;
        if(currentlen + size() > maxlen) return Constants.minusOne();
        int len = 0;
        // Bytes go out unchanged, so Ax = -2 is written as 0xFE. The method returns size() (2),
        // which equals len here.
        outbuf[currentlen + len++] = Ax;
        outbuf[currentlen + len++] = Ay;
        return size();
    }
    
    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen){
       if(currentlen + size() > maxlen) return Constants.minusOne();
        int len = 0;
        // Masking with 0xff and casting back to byte keeps the input byte's value, so 0xFE reads
        // as -2.
        Ax = (byte) (inpbuf[currentlen + len++] & 0xff);
        Ay = (byte) (inpbuf[currentlen + len++] & 0xff);
        serialize_fixed = true;
        return size();
    }
    
    public byte getAx(){return Ax;}
    public void setAx(byte Ax){
        this.Ax = Ax;
        serialize_fixed = true;
    }
    
    public byte getAy(){return Ay;}
    public void setAy(byte Ay){
        this.Ay = Ay;
        serialize_fixed = true;
    }
    
     public String print(){
        if(!serialize_fixed) return "";
        String result = String.format(" I020/210, Calculated Acceleration "+System.lineSeparator());
        // Raw counts are printed; the unit text does not scale the number.
        result += String.format("    Ax: %d (0.25 m/s^2)"+System.lineSeparator(), getAx());
        result += String.format("    Ay: %d (0.25 m/s^2)"+System.lineSeparator(), getAy());
        return result;
    }
     
}
