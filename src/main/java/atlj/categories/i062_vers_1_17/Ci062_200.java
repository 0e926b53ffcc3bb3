/*
 * Packs four small movement fields of item I062/200 into one byte and unpacks them again. compose
 * and decompose do the bit work, while SERIALIZE and UNSERIALIZE add the presence handling around
 * them. SERIALIZE skips an absent item and otherwise passes on compose's result; UNSERIALIZE marks
 * the item present only after decompose succeeds.
 */
package atlj.categories.i062_vers_1_17;

import atlj.utilities.Constants;

/**  I062/200  - I062_CModeOfMovement - */
public class Ci062_200 {
    byte TRANS;
    byte LONG;
    byte VERT;
    byte ADF;
    boolean presence;
    static int size() { return 1; }
    public Ci062_200()
    {
       clear();
    }
     public final void clear()
     {
       TRANS = 0;
       LONG = 0;
       VERT = 0;
       ADF = 0;
       presence = false;
     }
     /**
      * TRANS sits in bits 7-6, LONG in bits 5-4, VERT in bits 3-2 and ADF in bit 1, with bit 0
      * left 0. For example, TRANS 1, LONG 2, VERT 3 and ADF 1 give 0x40|0x20|0x0C|0x02 = 0x6E.
      */
     int compose(byte[] outbuf,int currentlen, int maxlen)
     {
       if (currentlen + size() > maxlen) return Constants.minusOne();
       outbuf[currentlen]= (byte)(TRANS << 6);
       outbuf[currentlen] |= (byte)(LONG << 4); 
       outbuf[currentlen] |= (byte)(VERT << 2);
       outbuf[currentlen] |= (byte)(ADF << 1);
       return size();
     }
     /**
      * Each field is shifted down and masked to its width, so the sign extension of a negative
      * input byte cannot leak into TRANS; 0x6E decodes back to 1, 2, 3 and 1.
      */
     int decompose(byte[] inpbuf, int currentlen, int maxlen)
     {  
         if(currentlen+size() > maxlen) return Constants.minusOne();
         TRANS = (byte)((inpbuf[currentlen] >> 6)& 0x03);
         LONG = (byte)((inpbuf[currentlen] >> 4)& 0x03);
         VERT = (byte)((inpbuf[currentlen] >> 2)& 0x03);
         ADF  = (byte)((inpbuf[currentlen] >> 1)& 0x01);
         return size();
     }
     public int SERIALIZE(byte[] outbuf,int currentlen,int maxlen)
     {
        int lastlen= 0;
       if(!presence)
       {
           return 0;
       }
       lastlen = compose(outbuf,currentlen,maxlen);
       if (lastlen == -1) return Constants.minusOne();
       return lastlen;
     }
     public int UNSERIALIZE(byte[] inpbuf ,int currentlen,int maxlen)
     {
       int lastlen =0;
       // lastlen is still 0 here, so decompose reads at currentlen itself.
       lastlen = decompose(inpbuf,currentlen+lastlen,maxlen);
       if(lastlen == -1) return Constants.minusOne();
       presence = true;
       return lastlen;
     }
     
    // <editor-fold defaultstate="collapsed" desc="getters & setters">
    public byte getTRANS() {
        return TRANS;
    }
    public void setTRANS(byte TRANS) {
        this.TRANS = (byte)(TRANS & 0x03);
        this.presence = true;

    }
    public byte getLONG() {
        return LONG;
    }
    public void setLONG(byte LONG) {
        // The mask keeps the value inside its two-bit slot; 5 is stored as 1, so composing it
        // cannot set bit 6, which belongs to TRANS.
        this.LONG = (byte)(LONG & 0x03);
        this.presence = true;
        }
    public byte getVERT() {
        return VERT;
    }
    public void setVERT(byte VERT) {
        this.VERT = (byte)(VERT & 0x03);
        this.presence = true;
        }

    public byte getADF() {
        return ADF;
    }

    public void setADF(byte ADF) {
        this.ADF = ADF;
        this.presence = true;
        }
    // </editor-fold>
      public String print()
     {
         if(!presence)
           return "";
         String result = " I062/200 (Mode of Movement)" + System.lineSeparator();
         result += String.format("    TRANS: %d   LONG: %d   VERT: %d   ADF: %d" + System.lineSeparator(),TRANS,LONG,VERT,ADF);
         return result;
     }
}
