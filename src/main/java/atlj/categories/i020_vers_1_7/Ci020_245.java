/*
 * Packs and unpacks a seven-octet item. The first octet carries the 2-bit STI value in its top two
 * bits, and six raw identification octets follow it. setSTI and settargetID mark the item present,
 * as does UNSERIALIZE. SERIALIZE writes nothing while the Presence flag is false, and print then
 * returns an empty string. The targetID bytes are copied through untouched: they are not
 * interpreted or converted in either direction.
 */
package atlj.categories.i020_vers_1_7;

import atlj.utilities.Constants;

/*
 * Item I020/245, Target Identification
 *
 * Definition: 
 *            self-declared target identification data received from Mode S transponder
 *
 * Structure:
 * ==========
 *  Octets
 * 1
 *  bit 
 *            8   7   6   5   4   3   2   1
 *            |   |   |   |   |   |   |   |
 *            |   |   |   |   |   |   |   +---spare
 *            |   |   |   |   |   |   +-------spare
 *            |   |   |   |   |   +-----------spare
 *            |   |   |   |   +---------------spare
 *            |   |   |   +-------------------spare
 *            |   |   +-----------------------spare
 *            |   +---------------------------STI
 *            +-------------------------------STI
 *          
 * 2-7        
 * target identification (6 octets)
 *
 */
public class Ci020_245 {
 
  /* Declaration */
  byte STI ;
  /**
   * targetID always has six elements. STI holds 0 to 3.
   */
  byte targetID[] ;
  boolean Presence;

   /* Return item length */
   static int size() {
      return 7; 
   }
    
  /* Constructor */
  public Ci020_245() {
       clear();
  }
    
  /* Clear fields*/
   public final void clear() {
       setSTI((byte)0);
       // clear allocates a new array each time, so an array returned earlier by gettargetID no
       // longer tracks this item afterwards.
       targetID = new byte[6];
       for(int inx=0; inx<6; inx++) targetID[inx]=0 ;
       // setSTI above has already set Presence to true, so this reset must follow it.
       Presence = false;
       }
    
   /* Serialize the STI and target ID fields into the outbuf bytestream */    
   public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) 
   {
      int len=0;
      int lastlen=0;

      // is item present ?
      if(!Presence) return 0;

      /* check if increment is possible and ok */
      if((currentlen + Ci020_245.size()) > maxlen) return Constants.minusOne()  ;

      /*update size<First> */
      outbuf[currentlen+ lastlen++] = (byte)((STI<<6)&0xC0)  ;
      
      // The six identification octets follow the STI octet, giving lastlen = 7, the full item
      // size.
      for(int inx=0; inx<6; inx++) outbuf[currentlen+ lastlen++]  = targetID[inx];
                   
      len += lastlen;
            
      return len;
   }
   
   /* Unserialize the STI and target ID fields from the inpbuf bytestream */         
    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) 
   {
   
       /* check if increment is possible and ok */
       if(currentlen + Ci020_245.size() > maxlen) return Constants.minusOne()  ; 
       
       int len=0;
       int lastlen=0;
                        
       // The mask removes the copied sign bits. Example: 0x80 gives (0x80>>6)&0x03 = 2, which
       // means callsign downlinked.
       STI = (byte)((inpbuf[currentlen+ lastlen++]>>6)&0x03);
             
       for(int inx=0; inx<6; inx++) targetID[inx]=(byte)inpbuf[currentlen+ lastlen++];
                  
      len += lastlen;
            
       Presence = true;
      
       return len;
   }
   
    public byte[] gettargetID(){
        
        // This returns the item's own array rather than a copy, so a caller's writes to it change
        // what SERIALIZE will send.
        byte result[]=targetID;    
        return result;    
    }
    
   public void settargetID(byte targetID[]){
        
        // A non-null argument must have at least six elements; any beyond six are ignored. A null
        // argument resets the item to zeros, and the line below still marks it present.
        if(targetID!=null) for(int inx=0; inx<6; inx++) this.targetID[inx]=targetID[inx] ;
       else clear();
    
        this.Presence = true;
    }
      
    public byte getSTI(){
        return STI ;
    }

   public void setSTI(byte STI){
        // Values of 4 and above are reported through Constants.CallException, and the mask keeps
        // only the two low bits.
        if(STI>=4) {
       String exc = "Exceeded bit limit in file "+Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        
        this.STI = (byte)(STI&0x03) ;
        Presence=true;
  
   }
    
       
   public String print()
   {
        if(!Presence) return "";
       String result = String.format(" I020/245, Target Identification "+System.lineSeparator());
       switch(getSTI())
       {
           case 0x00: result += String.format("    STI: 00 Callsign or registration not downlinked from transponder (%d)"+System.lineSeparator(), getSTI()); break;
           case 0x01: result += String.format("    STI: 01 Registration downlinked from transponder (%d)"+System.lineSeparator() , getSTI()); break;
           case 0x02: result += String.format("    STI: 10 Callsign downlinked from transponder (%d)"+System.lineSeparator()       , getSTI()); break;
           case 0x03: result += String.format("    STI: 11 Not defined (%d)"+System.lineSeparator()                                , getSTI()); break;
       }
         
       // Masking with 0x00FF makes each byte print as two hex digits. Example: (byte)0xC1 prints
       // as C1, not as a sign-extended value.
       result += String.format("    Target ID: 0x%02X%02X%02X%02X%02X%02X "+System.lineSeparator() , 
                 targetID[0]&0x00FF, targetID[1]&0x00FF, targetID[2]&0x00FF ,
                 targetID[3]&0x00FF, targetID[4]&0x00FF, targetID[5]&0x00FF) ; 
       return result;
   }
}
