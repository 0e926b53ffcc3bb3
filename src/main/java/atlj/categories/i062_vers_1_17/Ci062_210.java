/*
 * Stores two signed one-byte acceleration components of item I062/210 and copies them byte for
 * byte to or from a 2-byte field, Ax then Ay. An absent item writes nothing, while a read or any
 * setter makes the item present.
 */
package atlj.categories.i062_vers_1_17;

import atlj.utilities.Constants;

/**  I062/210  - I062_CCalculatedAccelerationCartesian - */
public class Ci062_210 {
    byte Ax;
    byte Ay;
    boolean presence;
    static int size() { return 2; }
    public Ci062_210()
    {
       clear();
    }
     public final void clear()
     {
       Ax = 0;
       Ay = 0;
       presence = false;
     }
     public int SERIALIZE(byte[] outbuf,int currentlen, int maxlen)
     {
      if(!presence)
      {
          return 0;
      }
      // The check covers both bytes before either one is written.
      if (currentlen+size() > maxlen) return Constants.minusOne();
       outbuf[currentlen]= Ax;
       outbuf[currentlen+1]= Ay;
      return size();
     }
     public int UNSERIALIZE(byte[] outbuf,int currentlen,int maxlen)
     {
       if (currentlen+size() > maxlen) return Constants.minusOne();
       Ax = outbuf[currentlen];
       Ay = outbuf[currentlen+1];
       presence = true;
       return size();
     }
     
    // <editor-fold defaultstate="collapsed" desc="getters & setters">
    public byte getAx() {
        return Ax;
    }
    public void setAx(byte Ax) {
        this.Ax = Ax;
        this.presence = true;
    }
    public byte getAy() {
        return Ay;
    }
    public void setAy(byte Ay) {
        this.Ay = Ay;
        this.presence = true;
        }
    // </editor-fold>
      public String print()
     {
         if(!presence)
           return "";
         String result = " I062/210 (Calculated Acceleration - Cartesian)" + System.lineSeparator();
         // Values run from -128 to 127 in units of 0.25 m/s^2. The second column divides by 4 and
         // truncates toward zero, so -6 shows as -1 and 127 shows as 31.
         result += String.format("    Ax : %3d  (LSB=  0.25 m/s^2)  Ax : %3d (m/s^2)" + System.lineSeparator(), Ax,Ax/4);
         result += String.format("    Ay : %3d  (LSB=  0.25 m/s^2)  Ay : %3d (m/s^2)" + System.lineSeparator(), Ay,Ay/4);
         return result;
     }
}
