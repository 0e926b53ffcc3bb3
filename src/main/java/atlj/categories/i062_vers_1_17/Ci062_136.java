/*
 * Carries item I062/136, one signed 16-bit level value with a presence flag, and reads or writes
 * it as 2 bytes at a caller-supplied offset. It returns the byte count on success, 0 when writing
 * an absent item, or the Constants.minusOne() value when maxlen would be passed.
 */
package atlj.categories.i062_vers_1_17;

import atlj.utilities.Constants;

/**  I062/136  - I062_CMeasuredFlightLevel - */
public class Ci062_136 {
    short MFL;
    boolean presence;
    static int size(){return 2;}
    public Ci062_136()
    {
       clear();
    }
     public final void clear()
     {
       MFL = 0;
       presence = false;
     }
     public int SERIALIZE(byte[] outbuf,int currentlen, int maxlen)
     {
       if(!presence)
       {
           return 0;
       }
       if (currentlen+size() > maxlen) return Constants.minusOne();
       Constants.Byte2ToStr(outbuf, currentlen,MFL);
       return size();
     }
     public int UNSERIALIZE(byte[] outbuf,int currentlen, int maxlen)
     {
       // Unlike SERIALIZE, this does not look at presence; a successful read always sets it and
       // overwrites any earlier value.
       if (currentlen+size() > maxlen) return Constants.minusOne();
       MFL  = Constants.StrToByte2(outbuf, currentlen);
       presence = true;
       return size();
     }
     
    // <editor-fold defaultstate="collapsed" desc="getters & setters">
    public short getMFL() {
        return MFL;
    }
    public void setMFL(short MFL) {
        this.MFL = MFL;
        this.presence = true;
        }
    // </editor-fold>
      public String print()
     {
         if(!presence)
           return "";
         String result = " I062/136 (Measured Flight Level)" + System.lineSeparator();
         // With an LSB of a quarter flight level, a raw 140 prints as 140 and stands for FL 35, or
         // 3500 feet.
         result += String.format("    Altitude : %5d  (LSB= 1/4 FL = 25 feet)" + System.lineSeparator(), (int) MFL);
         return result;
     }
}
