/*
 * Holds the single 16-bit value of item I062/130 plus a presence flag, and copies it to or from a
 * byte buffer as exactly 2 bytes at the given offset.
 */
package atlj.categories.i062_vers_1_17;

import atlj.utilities.Constants;

/**  I062/130  - I062_CCalculatedTrackGeometricAltitude - */
public class Ci062_130 {
    short Altitude;
    boolean presence;
    static int size() { return 2; }
    public Ci062_130()
    {
       clear();
    }
     public final void clear()
     {
       Altitude = 0;
       presence = false;
     }
     public int SERIALIZE(byte[] outbuf,int currentlen,int maxlen)
     {
      if(!presence)
      {
          return 0;
      }
      // When fewer than 2 bytes remain before maxlen, this returns the Constants.minusOne() value
      // and outbuf is left untouched; for example, currentlen 9 with maxlen 10 fails.
      if ((currentlen+size()) > maxlen) return Constants.minusOne();
      Constants.Byte2ToStr(outbuf,currentlen,Altitude);
      return size();
     }
     public int UNSERIALIZE(byte[] outbuf,int currentlen,int maxlen)
     {
      if ((currentlen+size()) > maxlen) return Constants.minusOne();
      Altitude  = Constants.StrToByte2(outbuf,currentlen);
      presence = true;
      return size();
     }
     
    // <editor-fold defaultstate="collapsed" desc="getters & setters">
    public short getAltitude() {
        return Altitude;
    }
    public void setAltitude(short Altitude) {
        this.Altitude = Altitude;
        this.presence = true;
        }
    // </editor-fold>
      public String print()
     {
         if(!presence)
           return "";
         String result = " I062/130 (Calculated Track Geometric Altitude)" + System.lineSeparator();
         // The raw count is printed unscaled; with an LSB of 6.25 feet, a value of 160 stands for
         // 1000 feet.
         result += String.format("    Altitude : %5d  (LSB= 6.25 feet)" + System.lineSeparator(), Altitude);
         return result;
     }
}
