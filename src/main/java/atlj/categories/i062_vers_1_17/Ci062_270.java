/*
 * Handles item I062/270, a field of one to three bytes in which each byte carries a 7-bit value in
 * its upper bits and an extension bit in bit 0. The LENGTH byte always comes first; its FX0 bit
 * brings in an ORIENTATION byte, and that byte's FX1 bit brings in a WIDTH byte. Both SERIALIZE
 * and UNSERIALIZE return the number of bytes actually handled.
 */
package atlj.categories.i062_vers_1_17;

import atlj.utilities.Constants;

/**  I062/270  - I062_TargetSizeOrientation - */
public class Ci062_270 {
    byte LENGTH;
    byte FX0;
    byte ORIENTATION;
    byte FX1;
    byte WIDTH;
    byte FX2;
    boolean presence;
    static int size() { return 2; }
    public Ci062_270()
    {
       clear();
    }
     public final void clear()
     {
      LENGTH = 0;
      FX0 = 0;
      ORIENTATION = 0;
      FX1 = 0;
      WIDTH = 0;
      FX2 = 0;
      presence = false;
     }
         
     public int SERIALIZE(byte[] outbuf,int currentlen,int maxlen)
     {
       int len = 0;
       if(!presence)
       {
           return 0;
       }
       // Each byte gets its own bound check just before it is written, so on failure any bytes
       // already placed stay in outbuf.
       if ((currentlen+1+len) > maxlen) 
           return Constants.minusOne();
       outbuf[currentlen+len] = (byte)(LENGTH << 1);
       outbuf[currentlen+len] |= FX0;
       len++;
       if (FX0 == 1)
       {  
        if (currentlen+1+len > maxlen) 
           return Constants.minusOne();
        outbuf[currentlen+len] = (byte)(ORIENTATION << 1);
        outbuf[currentlen+len] |= FX1;
        len++;
       }
       // This test does not look at FX0; setWIDTH sets both flags, so a width is only sent
       // together with an orientation.
       if (FX1 == 1)
       {
        if (currentlen+1+len > maxlen) 
           return Constants.minusOne();
        outbuf[currentlen+len] = (byte)(WIDTH << 1);
        outbuf[currentlen+len] |= FX2;
        len++;
       }
       return len;
     }
    
     public int UNSERIALIZE(byte[] outbuf,int currentlen,int maxlen)
     {
       int len =0;
       if ((currentlen+len+1) > maxlen) 
           return Constants.minusOne();
       LENGTH = (byte)((outbuf[currentlen+len]>>1)& 0x7f);
       FX0 = (byte)(outbuf[currentlen+len]&0x01);
       // FX1 is reset before parsing, so a value left over from an earlier read cannot pull in a
       // WIDTH byte that the input does not contain.
       FX1 = 0;
       len++;
       // For example, bytes 0x15 0x20 give LENGTH 10 with FX0 1, then ORIENTATION 16 with FX1 0.
       // The method returns 2 and leaves WIDTH as it was.
       if(FX0 == 1)
       {
        if (currentlen+len+1 > maxlen) 
           return Constants.minusOne();
        ORIENTATION = (byte)((outbuf[currentlen+len]>>1)&0x7f);
        FX1 = (byte)(outbuf[currentlen+len] & 0x01);
        len++;
       }
       if(FX1 == 1)
       {
         if (currentlen+len+1 > maxlen) 
           return Constants.minusOne();  
         WIDTH = (byte)((outbuf[currentlen+len]>>1)&0x7f);
         // FX2 is recorded, but no byte after WIDTH is read.
         FX2 = (byte)(outbuf[currentlen+len] & 0x01);  
         len++;
       }
       presence = true;
      return len;
     }
     
    // <editor-fold defaultstate="collapsed" desc="getters & setters">
    public byte getLENGTH() {
        return LENGTH;
    }
    public void setLENGTH(byte LENGTH) {
        this.LENGTH = (byte)(LENGTH & 0x7f) ;
        this.presence = true;
    }
    public byte getORIENTATION() {
        return ORIENTATION;
    }
    public void setORIENTATION(byte ORIENTATION) {
        this.ORIENTATION = (byte)(ORIENTATION & 0x7f);
        // An orientation travels only behind the LENGTH byte, so that byte's extension bit must be
        // set for the orientation to be written.
        this.FX0 = 1;
        this.presence = true;
    }
    public byte getWIDTH() {
        return WIDTH;
    }
    public void setWIDTH(byte WIDTH) {
        this.WIDTH = (byte)(WIDTH & 0x7f);
        this.FX0 = 1;
        this.FX1 = 1;
        this.presence = true;
    }
    // </editor-fold>

      public String print()
     {
         if(!presence)
           return "";
         String result = " I062/270 (Target Size & Orientation)" + System.lineSeparator();
         result += String.format("   LENGTH" + System.lineSeparator());

         result += String.format("    length: %d  (LSB= 1m)" + System.lineSeparator(),LENGTH);
         if(FX0 == 1)
         {
           result += String.format("   ORIENTATION" + System.lineSeparator());  
           // At 360/128 = 2.8125 degrees per unit, a value of 16 means 45 degrees.
           result += String.format("    Orientation: %d  (LSB=  360/128)" + System.lineSeparator(),ORIENTATION);
         }
         if(FX1 == 1)
         {
             result += String.format("   WIDTH" + System.lineSeparator());
             result += String.format("    Width: %d  (LSB= 1m)" + System.lineSeparator(),WIDTH);    
         }
         return result;
     }
}
