package atlj.categories.i020_vers_1_7;

import atlj.utilities.Constants;

/*
 * Item I020/220, Target Address
 *
 * Definition:
 *             Target address (emitter ID) assigned to a target
 *
 * Structure:
 *             24 bit address
 *
 */
public class Ci020_220 {
 
  /* Declaration */
  byte[]  TargetAddress;

   /* Presence flag */
   boolean serialize_fixed;

  /* Return item length */
   static int size() {
      // The item is a fixed three octets, holding one 24-bit address.
      return 3; 
   }
    
  /* Constructor */
  public Ci020_220() {
       TargetAddress = new byte[size()];
       clear();
  }
    
  /* Clear fields*/
   public final void clear() {
       TargetAddress[0]=0;
       TargetAddress[1]=0;
       TargetAddress[2]=0;
       serialize_fixed = false;
   }
    
  /* Serialize the TargetAddress field into the outbuf bytestream */    
   public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) 
   {
      // Returns 0 when the item is absent, Constants.minusOne() when three octets would pass
      // maxlen, and 3 otherwise.
      int len=0;
      int lastlen=0;
      
      // is item present ?
      if(!serialize_fixed) return 0;
   
      /* check if increment is possible and ok */
      if(currentlen+Ci020_220.size()>maxlen) return Constants.minusOne()  ;
 
      /* fixed length item. do direct buffer access */
      for(int inx=0; inx<Ci020_220.size(); inx++) {
           // The bytes are copied in stored order, with no reordering or conversion.
           outbuf[currentlen+lastlen++]=TargetAddress[inx];
      }
      
      len+=lastlen;    
      
      return len;
   }
   
   /* Unserialize the TargetAddress field from the inpbuf bytestream */         
    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen)   
    {
     
       /* check if increment is possible and ok */
      if(currentlen + Ci020_220.size() > maxlen) return Constants.minusOne()  ;
       
      int len=0;
      int lastlen=0;
 
      /* fixed length item. do direct buffer access */
      for(int inx=0; inx<Ci020_220.size(); inx++) {
           int i=inpbuf[currentlen+lastlen++];
           TargetAddress[inx]=(byte)i;
      }
             
      len += lastlen;
            
      // The item is marked present only after a full three-octet read.
      serialize_fixed=true;
      
      return len;
   }
    
    public int getTargetAddress()
    {
      return Constants.three_chars2unsigned_int(TargetAddress);
    }
    
    
   public void setTargetAddress(int TargetAddress)
    {
        // 16777216 is 2^24, the first value that does not fit in 24 bits.
        if(TargetAddress>=16777216) {
        String exc = "Exceeded bit limit in file "+Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";
        exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
        Constants.CallException(exc);
        }
        
      Constants.unsigned_int2three_chars(this.TargetAddress, TargetAddress);
      // Setting a value marks the item present, so SERIALIZE will write it.
      serialize_fixed=true;
   }
   
   public String print()
   {
       if(!serialize_fixed) return "";
       String result = String.format(" I020/220, Target Address "+System.lineSeparator());
       result += String.format("    Target Address: 0x%x "+System.lineSeparator(), getTargetAddress());
       return result;
   }
}
