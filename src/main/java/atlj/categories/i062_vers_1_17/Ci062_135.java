/*
 * Packs a one-bit QNH flag and a 15-bit signed altitude into the 2-byte item I062/135, and unpacks
 * them again, sign-extending the altitude. A presence flag, set by UNSERIALIZE and by the setters,
 * decides whether SERIALIZE writes anything and whether print produces text.
 */
package atlj.categories.i062_vers_1_17;

import atlj.utilities.Constants;

/**  I062/135  - I062_CCalculatedTrackBarometricAltitude - */
public class Ci062_135 {
    byte QNH;
    short CTBA;
    boolean presence;
    static int size() { return 2; }
    public Ci062_135()
    {
       clear();
    }
     public final void clear()
     {
       QNH = 0;
       CTBA = 0;
       presence = false;
     }
     public int SERIALIZE(byte[] outbuf,int currentlen,int maxlen)
     {
       if(!presence)
       {
           return 0;
       }
       if (currentlen+size() > maxlen) return Constants.minusOne();
     // The flag occupies bit 7 of the first byte and the altitude's high 7 bits fill the rest of
     // it; the altitude's low 8 bits go into the second byte.
     outbuf[currentlen] = (byte)(QNH << 7);
     outbuf[currentlen]  |= (byte)((CTBA >> 8 ) & 0x7f);
     outbuf[currentlen+1]= (byte)(CTBA & 0xff);
       return size();
     }
     public int UNSERIALIZE(byte[] outbuf,int currentlen, int maxlen)
     { 
       if (currentlen+size() > maxlen) return Constants.minusOne();
       QNH = (byte)((outbuf[currentlen]>>7) & 1);
       // The 7 high bits are shifted up to the top of a short, then shifted arithmetically back
       // down by one, which copies bit 14 into bit 15. For bytes 0x7F 0xFF this gives 0xFF00, and
       // OR-ing in 0xFF then yields -1.
       CTBA = (short)((short)((outbuf[currentlen] & 0x7f) << 9) >> 1);
       CTBA |= ((short)outbuf[currentlen+1] & 0xff);
       presence = true;
       return size();
     }
    // <editor-fold defaultstate="collapsed" desc="getters & setters">
    public byte getQNH() {
        return QNH;
    }
    public void setQNH(byte QNH) {
        this.QNH = QNH;
        this.presence = true;
    }
    public short getCTBA() {
        return CTBA;
    }
    public void setCTBA(short CTBA) {
        this.CTBA = CTBA;
        this.presence = true;
    }
    // </editor-fold>
      public String print()
     {
         if(!presence)
           return "";
         String result = " I062/135 (Calculated Track Barometric Altitude)" + System.lineSeparator();
         result += String.format("    QNH      : %d   " + System.lineSeparator(), QNH);
         result += String.format("    Altitude : %5d  (LSB= 1/4 FL = 25 feet)" + System.lineSeparator(), CTBA);
         return result;
     }
}
