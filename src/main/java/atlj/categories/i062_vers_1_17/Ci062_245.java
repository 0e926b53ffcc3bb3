/*
 * Encodes item I062/245 as a fixed 7-byte field: one byte whose top two bits hold STI, followed by
 * the six target_id bytes as they are. The target_id array is allocated once per instance and
 * reused: clear zeroes it in place, reads overwrite it, and the getter hands out that same array.
 */
package atlj.categories.i062_vers_1_17;

import atlj.utilities.Constants;

/**  I062/245  - I062_CTargetIdentification - */
public class Ci062_245 {
    byte STI;
     static int target_id_size() { return 6; }
    byte[] target_id = new byte[target_id_size()];
    boolean presence;
    static int size() { return 1+target_id_size(); }
    public Ci062_245()
    {
       clear();
    }
     public final void clear()
     {
      STI = 0;
      Constants.memset(target_id, (byte)0,target_id_size());
      presence = false;
     }
     public int SERIALIZE(byte[] outbuf,int currentlen, int maxlen)
     {
       int len = 0;
       if(!presence)
       {
           return 0;
       }
       if (currentlen+size() > maxlen) 
           return Constants.minusOne();
       // STI is limited to two bits by its setter and by UNSERIALIZE, so the lower six bits of
       // this byte go out as 0.
       outbuf[currentlen] = (byte)(STI << 6);
       len++;
       for(int inx = 0 ; inx < target_id_size(); inx++)
       {
           outbuf[currentlen+len+inx] = target_id[inx];
       }
       return size();
     }
     public int UNSERIALIZE(byte[] outbuf,int currentlen,int maxlen)
     {
      int len = 0;
      if (currentlen+size() > maxlen) 
          return Constants.minusOne();
       STI = (byte)((outbuf[currentlen]>>6)& 0x03);
       len++;
       for(int inx = 0; inx < target_id_size(); inx++)
       {
          target_id[inx] = outbuf[currentlen+len+inx];
       }
       presence = true;
       return size();
     }
     
    // <editor-fold defaultstate="collapsed" desc="getters & setters">
    public byte getSTI() {
        return STI;
    }
    public void setSTI(byte STI) {
        this.STI = (byte)(STI&0x03);
        this.presence = true;

    }
    public byte[] gettarget_id() {
        // The caller receives the live array, so writing into it changes what SERIALIZE later
        // sends.
        byte[] result = target_id;
        return result;
    }
    public void settarget_id(byte[] id) {
        // A null argument zeroes the identifier but leaves presence as it was. Otherwise,
        // Constants.memcpy is given target_id_size() as the length, whatever the length of id.
        if(id == null )
           Constants.memset(target_id, (byte)0, target_id_size());
        else
        {
            Constants.memcpy(target_id, id, target_id_size());
            this.presence = true;
        }
    }
     // </editor-fold>
      public String print()
     {
         if(!presence)
           return "";
         String result = " I062/245 (Target Identification)" + System.lineSeparator();
         result += String.format("    STI: %d  " + System.lineSeparator(), getSTI());
         // Masking with 0xff maps each signed byte to 0-255, so a byte of -1 prints as FF.
         result += String.format("    Target ID: 0x%02X%02X%02X%02X%02X%02X " + System.lineSeparator(),target_id[0]&0xff,target_id[1]&0xff,target_id[2]&0xff,target_id[3]&0xff,target_id[4]&0xff,target_id[5]&0xff);
         return result;
     }
}
