/*
 * Holds a pair of signed 16-bit values, writes them as four big-endian bytes, reads them back and
 * prints them. serialize_fixed decides whether SERIALIZE writes anything and whether print
 * produces output.
 */
package atlj.categories.i020_vers_1_7;

import atlj.utilities.Constants;

public class Ci020_202 {
    
    static int size() {
        return 4; 
    }
    
    short Vx; //signed
    short Vy;
    boolean serialize_fixed;
    
    public Ci020_202(){
        clear();
    } 
    
    public final void clear() {
        Vx = 0;
        Vy = 0; 
        serialize_fixed = false; 
    }
    
    public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
       // An item never set or decoded takes no space: it returns 0 bytes, not a failure.
       if(!serialize_fixed) return 0;
        if(currentlen + size() > maxlen) return Constants.minusOne();
        int len = 0;
        int lastlen = 0;
        // High byte first, so Vx = -3 (0xFFFD) is written as 0xFF, 0xFD.
        outbuf[currentlen + lastlen++] = (byte) (Vx >> 8);
        outbuf[currentlen + lastlen++] = (byte) Vx;
        outbuf[currentlen + lastlen++] = (byte) (Vy >> 8);
        outbuf[currentlen + lastlen++] = (byte) Vy;
        len += lastlen;
        return len;
    }
    
    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen){
       if(currentlen + size() > maxlen) return Constants.minusOne();
        int len = 0;
        int lastlen = 0;
        // Masking each byte with 0xFF stops sign extension, so 0xFF, 0xFD rebuilds 0xFFFD, and the
        // cast to short makes it -3 again.
        Vx = (short) (((short)inpbuf[currentlen + lastlen++] & 0b11111111) << 8);
        Vx |= ((short)inpbuf[currentlen + lastlen++]) & 0b11111111;
        Vy = (short) (((short)inpbuf[currentlen + lastlen++] & 0b11111111) << 8);
        Vy |= ((short)inpbuf[currentlen + lastlen++]) & 0b11111111;
        len += lastlen;
        // Marking the item after a decode makes a later SERIALIZE write the same four bytes back.
        serialize_fixed = true;
        return len;
    }
    
    public short getVx(){return Vx;}
    public void setVx(short Vx){
        this.Vx = Vx;
        serialize_fixed = true;
    }
    
    public short getVy(){return Vy;}
    public void setVy(short Vy){
        this.Vy = Vy;
        serialize_fixed = true;
    }
    
    public String print(){
        if(!serialize_fixed) return "";
       
        String result = String.format(" I020/202, Calculated Track Velocity in Cartesian Coordinates "+System.lineSeparator());
        // Prints the raw count; the 0.25 m/s text is only a unit label, and no scaling is applied.
        result += String.format("    Vx: %d (0.25 m/s)"+System.lineSeparator(), getVx());
        result += String.format("    Vy: %d (0.25 m/s)"+System.lineSeparator(), getVy());
        return result;
    }
    
}
