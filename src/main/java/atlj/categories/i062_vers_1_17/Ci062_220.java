/*
 * Keeps the signed 16-bit rate of climb or descent of item I062/220 with a presence flag, and
 * moves it as a 2-byte field. It returns 2 on success, 0 when writing an absent item, or the
 * Constants.minusOne() value when the field would pass maxlen.
 */
package atlj.categories.i062_vers_1_17;

import atlj.utilities.Constants;

/**  I062/220  - I062_CCalculatedRateOfClimbDescent - */
public class Ci062_220 {
    short RoC;
    boolean presence;
    static int size() { return 2; }
    public Ci062_220()
    {
       clear();
    }
     public final void clear()
     {
       RoC = 0;
       presence = false;
     }
     public int SERIALIZE(byte[] outbuf,int currentlen,int maxlen)
     {
       if(!presence)
       {
           return 0;
       }
       if (currentlen+size() > maxlen) 
           return Constants.minusOne();
      Constants.Byte2ToStr(outbuf,currentlen,RoC);
       return size();
     }
     public int UNSERIALIZE(byte[] outbuf,int currentlen,int maxlen)
     {
       if (currentlen+size() > maxlen) return Constants.minusOne();
       // A read replaces any earlier value and marks the item present, whether or not a setter
       // ran.
       RoC  = Constants.StrToByte2(outbuf,currentlen);
       presence = true;
       return size();
     }
     
    // <editor-fold defaultstate="collapsed" desc="getters & setters">
    public short getRoC() {
        return RoC;
    }
    public void setRoC(short RoC) {
        this.RoC = RoC;
        this.presence = true;
        }
    // </editor-fold>
      public String print()
     {
         if(!presence)
           return "";
         String result = " I062/220 (Calculated Rate Of Climb/Descent)" + System.lineSeparator();
         // The value is printed raw; at 6.25 feet per minute, -320 means a descent of 2000 feet
         // per minute.
         result += String.format("    Rate: %5d  (LSB=  6.25 feet/minute)" + System.lineSeparator(), RoC);
         return result;
     }
}
