/*
 * Holds the 12-bit code of item I062/120 with a presence flag, and copies it to and from a byte
 * buffer as a fixed 2-byte field. SERIALIZE writes nothing and returns 0 while the item is absent.
 * UNSERIALIZE and the setter both mark the item present, and print produces text only then.
 */
package atlj.categories.i062_vers_1_17;

import atlj.utilities.Constants;

/**  I062/120  - I062_CTrackMode2Code - */
public class Ci062_120 {
    short Mode2;
    boolean presence;
    static int size() { return 2; }
    public Ci062_120()
    {
       clear();
    }
     public final void clear()
     {
       Mode2 = 0;
       presence = false;
     }
     public int SERIALIZE(byte[] outbuf,int currentlen, int maxlen)
     {
       // An absent item takes no space, so callers can add the returned 0 to their offset like any
       // other length.
       if(!this.presence)
       {
           return 0;
       }
       if (currentlen+size() > maxlen) return Constants.minusOne();
       Constants.Byte2ToStr(outbuf,currentlen,Mode2);
       return size();
     }
     public int UNSERIALIZE(byte[] outbuf,int currentlen,int maxlen)
     {
       if (currentlen+size() > maxlen) return Constants.minusOne();
       Mode2  = Constants.StrToByte2(outbuf,currentlen);
       presence = true;
       return size();
     }
     
    
    // <editor-fold defaultstate="collapsed" desc="getters & setters">
    public short getMode2() {
        return Mode2;
    }
    public void setMode2(short Mode2) {
        // Only the low 12 bits are kept, so -1 (all bits set) is stored as 0x0FFF and prints as
        // 7777.
        this.Mode2 = (short) (Mode2 & 0xfff);
        this.presence = true;
    }
    //</editor-fold>
      public String print()
     {
         if(!presence)
           return "";
         String result = " I062/120 (Track Mode 2 Code)" + System.lineSeparator();
         result += String.format("    Mode 2 : %04o (octal)" + System.lineSeparator(), Mode2);
         return result;
     }
}
