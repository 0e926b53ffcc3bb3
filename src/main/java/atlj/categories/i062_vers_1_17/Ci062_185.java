/*
 * Holds the two signed 16-bit velocity components of item I062/185 behind one presence flag, and
 * writes and reads them as 4 bytes, VX first and VY two bytes later. Setting either component
 * marks the whole item present, so the other component goes out as whatever it holds, which is 0
 * after clear.
 */
package atlj.categories.i062_vers_1_17;

import atlj.utilities.Constants;

/**  I062/185  - I062_c2dSpeedComponent - */
public class Ci062_185 {
    short VX;
    short VY;
    boolean presence;
    static int size() { return 4; }
    public Ci062_185()
    {
       clear();
    }
     public final void clear()
     {
       VX = 0;
       VY = 0;
       presence = false;
     }
     public int SERIALIZE(byte[] outbuf,int currentlen, int maxlen)
     {
        int len =0;
       if(!presence)
       {
           return 0;
       }
       // Room for both components is checked before anything is written, so a failure leaves
       // outbuf untouched rather than half written.
       if (currentlen+size() > maxlen) return Constants.minusOne();
       Constants.Byte2ToStr(outbuf,currentlen,VX);
         len+= 2;
       Constants.Byte2ToStr(outbuf,currentlen+len,VY);
       return size();
     }
     public int UNSERIALIZE(byte[] outbuf,int currentlen,int maxlen)
     {
       if (currentlen+size() > maxlen) return Constants.minusOne();
       VX  = Constants.StrToByte2(outbuf,currentlen);
       VY  = Constants.StrToByte2(outbuf,currentlen+2);
       presence = true;
       return size();
     }
     
    // <editor-fold defaultstate="collapsed" desc="getters & setters">
    public short getVX() {
        return VX;
    }
    public void setVX(short VX) {
        this.VX = VX;
        this.presence = true;
        }
    public short getVY() {
        return VY;
    }
    public void setVY(short VY) {
        this.VY = VY;
        this.presence = true;
        }
    // </editor-fold>
      public String print()
     {
         if(!presence)
           return "";
         String result = " I062/185 (Measured Flight Level)" + System.lineSeparator();
         // At 0.25 m/s per unit, VX/4 is integer division toward zero, so 10 prints as 2 and -7
         // prints as -1.
         result += String.format("    Vx : %5d  (LSB=  0.25 m/s)  Vx : %5d (m/s)" + System.lineSeparator(), VX,VX/4);
         result += String.format("    Vy : %5d  (LSB=  0.25 m/s)  Vy : %5d  (m/s)" + System.lineSeparator(), VY,VY/4);
         return result;
     }
}
