/*
 * Packs and unpacks a fixed two-octet item whose first octet holds the 3-bit COM and STAT fields
 * and whose second holds the one-bit MSSC, ARC, AIC and B1A flags plus the 4-bit B1B value. Each
 * setter checks the range of its field, masks it to its bit width and marks the item present.
 * SERIALIZE then shifts the stored values into place, while UNSERIALIZE shifts them back out and
 * masks them. The serialize_fixed flag is shared by all of these methods: it decides whether
 * SERIALIZE writes anything and whether print produces any text.
 */
package atlj.categories.i020_vers_1_7;

import atlj.utilities.Constants;

/*
 * Item I020/230, Communications / ACAS Capability and Flight Status
 *
 * Definition:           
 *               Communications capability of the transponder, capability of 
 *               the on-board ACAS equipment and flight status
 *
 * Structure:
 * ===========
 *
 * Octets     
 * 
 * 1         
 *  bit
 *         8   7   6   5   4   3   2   1
 *         |   |   |   |   |   |   |   |
 *         |   |   |   |   |   |   |   +---spare
 *         |   |   |   |   |   |   +-------spare
 *         |   |   |   |   |   +-----------STAT
 *         |   |   |   |   +---------------STAT
 *         |   |   |   +-------------------STAT
 *         |   |   +-----------------------COM
 *         |   +---------------------------COM
 *         +-------------------------------COM
 *
 * 2
 *         8   7   6   5   4   3   2   1
 *         |   |   |   |   |   |   |   |
 *         |   |   |   |   |   |   |   +----BDS37
 *         |   |   |   |   |   |   +--------BDS37
 *         |   |   |   |   |   +------------BDS37
 *         |   |   |   |   +----------------BDS37
 *         |   |   |   +--------------------BDS16 
 *         |   |   +------------------------AIC
 *         |   +----------------------------ARC
 *         +--------------------------------MSSC
 *
 */
public class Ci020_230 {
    
  /* Declaration */
   byte COM ;
   /**
    * Each field holds its value right-aligned in its own byte. COM and STAT take 0 to 7, ModeSSSC,
    * ARC, AIC and BDS16 take 0 to 1, and BDS37 takes 0 to 15, which are the ranges the setters
    * check and mask to.
    */
   byte STAT;
   byte ModeSSSC;
   byte ARC;
   byte AIC;
   byte BDS16;
   byte BDS37;

   /* Presence flag */
   boolean serialize_fixed;

   /* Return item length */
   static int size() {
      // The item is always two octets. Both SERIALIZE and UNSERIALIZE check the room in the buffer
      // against this value before they touch it.
      return 2; 
   }
    
  /* Constructor */
  public Ci020_230() {
       // clear zeroes every field and leaves the item absent, so a new object serializes to
       // nothing until a setter or UNSERIALIZE runs.
       clear();
  }
    
  /* Clear fields*/
   public final void clear() {
       setCOM((byte)0);
       setSTAT((byte)0); 
       setModeSSSC((byte)0);
       setARC((byte)0);
       setAIC((byte)0);
       setBDS16((byte)0);
       setBDS37((byte)0);
       // Each setter called above sets serialize_fixed to true, so this reset has to come last or
       // a cleared item would still be written.
       serialize_fixed = false;
       }
    
   /* Serialize the Communication /ACAS capability fields into the outbuf bytestream */    
   public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) 
    {
      // An absent item returns 0, meaning no bytes written. This is distinct from the failure
      // value returned when the buffer is too short.
      int len=0;
      int lastlen=0;

      // is item present ?
      if(!serialize_fixed) return 0;
            
      /* check if increment is possible and ok */
      if((currentlen + Ci020_230.size()) > maxlen) return Constants.minusOne()  ;

      /* fixed length item. do direct buffer access */
      outbuf[currentlen+lastlen]  =  (byte)((COM<<5)&0xE0);
      // The first octet is written with = and then |=, so any old buffer content is replaced, and
      // spare bits 2 and 1 stay 0. Example: COM=3 and STAT=4 give 0x60|0x10 = 0x70.
      outbuf[currentlen+lastlen] |=  (byte)((STAT<<2)&0x1C);
      /* update size <First> */
      lastlen++;
      // The second octet puts one flag per bit from bit 8 down to bit 5, and BDS37 goes into the
      // low nibble unshifted. Example: MSSC=1, ARC=0, AIC=1, BDS16=0 and BDS37=7 give
      // 0x80|0x20|0x07 = 0xA7.
      outbuf[currentlen+lastlen]  =  (byte)((ModeSSSC<<7)&0x80);
      outbuf[currentlen+lastlen] |=  (byte)((ARC<<6)&0x40);
      outbuf[currentlen+lastlen] |=  (byte)((AIC<<5)&0x20);
      outbuf[currentlen+lastlen] |=  (byte)((BDS16<<4)&0x10); 
      outbuf[currentlen+lastlen] |=  (byte)((BDS37&0x0F));  
      // The returned count is the fixed item size of 2, which the caller adds to its write
      // position.
      len = Ci020_230.size();
 
      return len;
   }
   
   /* Unserialize the Communication /ACAS capability fields from the inpbuf bytestream */         
    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen)
   {
      // The room check comes before any read, so a short buffer leaves every field and the
      // presence flag unchanged.
      int lastlen=0;     
            
       /* check if increment is possible and ok */
       if(currentlen + Ci020_230.size() > maxlen) return Constants.minusOne();
       
       /* fixed length item. do direct buffer access */
       COM = 0;
       // The input byte is signed, so shifting it copies the sign bit; the masks drop those
       // copies. Example: 0xA4 gives COM = (0xA4>>5)&7 = 5 and STAT = (0xA4>>2)&7 = 1.
       COM |= ((inpbuf[currentlen+lastlen]>>5)&0x07)  ;  
              
       STAT =0;
       STAT |= ((inpbuf[currentlen+lastlen]>>2)&0x07)  ;  
       lastlen++;
       
       // Each flag is one bit taken at its own shift. The B1B nibble is masked in place with no
       // shift.
       ModeSSSC =0;
       ModeSSSC |= ((inpbuf[currentlen+lastlen]>>7)&0x01)  ;
       ARC=0;
       ARC |= ((inpbuf[currentlen+lastlen]>>6)&0x01)  ;
       AIC=0;
       AIC |= ((inpbuf[currentlen+lastlen]>>5)&0x01)  ;
       BDS16 =0;
       BDS16 |= ((inpbuf[currentlen+lastlen]>>4)&0x01)  ;
       BDS37 =0;
       BDS37 |= (inpbuf[currentlen+lastlen]&0x0F)  ;
       lastlen++;

       // Fields are written straight here without the setters, and presence is marked only once
       // both octets have been read.
       serialize_fixed=true;
      
       return Ci020_230.size();
   }
   
    public byte getCOM(){
    
        return COM;    
    }
    
    public void setCOM(byte COM){
        // Values of 8 and above are passed to Constants.CallException. The mask below keeps only
        // the low three bits whatever that call does. Negative bytes pass the check, so (byte)-1
        // stores 7.
        if(COM>=8) {
            String exc = "Exceeded bit limit in file "+Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.COM = (byte)(COM&0x07);
        // Setting any single field makes the whole item present; the other fields keep their
        // current values, zero after clear.
        serialize_fixed=true;
    }
 
   public byte getSTAT(){
        return STAT;
    }

   public void setSTAT(byte STAT){
        // This is the same check-then-mask pattern as setCOM, with STAT limited to three bits (0
        // to 7).
        if(STAT>=8) {
       String exc = "Exceeded bit limit in file "+Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.STAT = (byte)(STAT&0x07);
        serialize_fixed=true;
    }
    
   public byte getModeSSSC(){
        return ModeSSSC;
    }

   public void setModeSSSC(byte ModeSSSC){
       // ModeSSSC, ARC, AIC and BDS16 are single bits, so their setters reject 2 and above and
       // mask with 0x01.
       if(ModeSSSC>=2) {
        String exc = "Exceeded bit limit in file "+Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.ModeSSSC = (byte)(ModeSSSC&0x01);
        serialize_fixed=true;
    }
    
   public byte getARC(){
        return ARC;
    }

   public void setARC(byte ARC){
       if(ARC>=2) {
        String exc = "Exceeded bit limit in file "+Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.ARC = (byte)(ARC&0x01);
        serialize_fixed=true;
    }
    
       
   public byte getAIC(){
        return AIC;
    }

   public void setAIC(byte AIC){
        if(AIC>=2) {
        String exc = "Exceeded bit limit in file "+Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.AIC = (byte)(AIC&0x01);
        serialize_fixed=true;
    }
   
   public byte getBDS16(){
        return BDS16;
    }

   public void setBDS16(byte BDS16){
        if(BDS16>=2) {
        String exc = "Exceeded bit limit in file "+Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.BDS16 = (byte)(BDS16&0x01);
        serialize_fixed=true;
    }   

   public byte getBDS37(){
        return BDS37;
    }

   public void setBDS37(byte BDS37){
        // BDS37 fills a nibble, so the limit is 16 and the mask is 0x0F.
        if(BDS37>=16) {
        String exc = "Exceeded bit limit in file "+Thread.currentThread().getStackTrace()[1].getFileName()+" at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.BDS37 = (byte)(BDS37&0x0F);
        serialize_fixed=true;
    }   
    
    public String print()
    {
        // An absent item prints as an empty string, so callers can concatenate the text of every
        // item without checking presence.
        if(!serialize_fixed) return "";
        String result = String.format(" I020/230, Comunications/ACAS capability and Flight Status "+System.lineSeparator());
        // The stored values are always masked to three bits, so the eight cases cover every COM
        // value, and the same holds for STAT below.
        switch(getCOM())
        {
            case 0x00: result += String.format("    000. .... = COM : No communications capability (%d)"+System.lineSeparator(), getCOM()); break;
            case 0x01: result += String.format("    001. .... = COM : Comm.A and Comm.B capability (%d)"+System.lineSeparator(), getCOM()); break;
            case 0x02: result += String.format("    010. .... = COM : Comm.A, Comm.B and Uplink ELM (%d)"+System.lineSeparator(), getCOM()); break;
            case 0x03: result += String.format("    011. .... = COM : Comm.A, Comm.B, Uplink ELM and Downlink ELM (%d)"+System.lineSeparator(), getCOM()); break;
            case 0x04: result += String.format("    100. .... = COM : Level 5 Transponder capability (%d)"+System.lineSeparator(), getCOM()); break;
            case 0x05:
            case 0x06:
            case 0x07: result += String.format("    .... .... = COM :  Not assigned (%d)"+System.lineSeparator(), getCOM()); break;
        }
        switch(getSTAT())
        {
            case 0x00: result += String.format("    ...0 00.. = STAT : No alert, no SPI, aircraft airborne (%d)"+System.lineSeparator(), getSTAT()); break;
            case 0x01: result += String.format("    ...0 01.. = STAT : No alert, no SPI, aircraft on ground (%d)"+System.lineSeparator(), getSTAT()); break;
            case 0x02: result += String.format("    ...0 10.. = STAT : Alert, no SPI, aircraft airborne (%d)"+System.lineSeparator(), getSTAT()); break;
            case 0x03: result += String.format("    ...0 11.. = STAT : Alert, no SPI, aircraft on ground (%d)"+System.lineSeparator(), getSTAT()); break;
            case 0x04: result += String.format("    ...1 00.. = STAT : Alert, SPI, aircraft airborne or on ground (%d)"+System.lineSeparator(), getSTAT()); break;
            case 0x05: result += String.format("    ...1 01.. = STAT : No alert, SPI, aircraft airborne or on ground (%d)"+System.lineSeparator(), getSTAT()); break;
            case 0x06: result += String.format("    .... .... = STAT : Not assigned (%d)"+System.lineSeparator(), getSTAT()); break;
            case 0x07: result += String.format("    .... .... = STAT : Information not yet extracted (%d)"+System.lineSeparator(), getSTAT()); break;
        }
        switch(getModeSSSC())
        {
            case 0x00: result += String.format("    0... .... = MSSC: No (%d)"+System.lineSeparator()  , getModeSSSC()); break;
            case 0x01: result += String.format("    1... .... = MSSC: Yes (%d)"+System.lineSeparator() , getModeSSSC()); break;
        }
        switch(getARC())
        {
            case 0x00: result += String.format("    .0.. .... = ARC: N100ft resolution (%d)"+System.lineSeparator() , getARC()); break;
            case 0x01: result += String.format("    .1.. .... = ARC: 25ft resolution (%d)"+System.lineSeparator()   , getARC()); break;
        }
        switch(getAIC())
        {
            case 0x00: result += String.format("    ..0. .... = AIC: No (%d)"+System.lineSeparator()  , getAIC()); break;
            case 0x01: result += String.format("    ..1. .... = AIC: Yes (%d)"+System.lineSeparator() , getAIC()); break;
        }
        switch(getBDS16())
        {
            case 0x00: result += String.format("    ...0 .... = B1A: %d "+System.lineSeparator()  , getBDS16()); break;
            case 0x01: result += String.format("    ...1 .... = B1A: %d "+System.lineSeparator() , getBDS16()); break;
        }
        // B1B is shown as four binary digits padded with zeros, followed by its decimal value.
        // Example: 5 prints as "0101 = B1B: 5".
        result += String.format("    .... %s = B1B: %d"+System.lineSeparator()  ,
                 String.format("%4s", Integer.toBinaryString(this.getBDS37()&0xF)).replace(' ', '0'), this.getBDS37());
        
        return result;
    }
}
