/*
 * Handles a repetitive item: one count octet followed by that many Mode S MB elements, each of
 * which serializes and unserializes itself through Ci020_250_Mode_S_MB. SERIALIZE writes the count
 * and then calls each element at the running offset. It adds up the byte counts and stops with the
 * failure value from Constants.minusOne() as soon as an element reports a negative length.
 * UNSERIALIZE rebuilds the vector from the count it reads, and only a complete read sets the
 * presence flag.
 */
package atlj.categories.i020_vers_1_7;

import atlj.utilities.Constants;

import java.util.Vector;

public class Ci020_250 {

 
 /* Declaration */
   boolean presence;
   /**
    * The vector order is the order in which elements are written and printed.
    */
   Vector<Ci020_250_Mode_S_MB> Mode_S_vector = new Vector<Ci020_250_Mode_S_MB>();;
  
  /* Auxiliary */
   public Ci020_250() { 
   clear(); 
   } 
  
   public final void clear() {
       presence = false;
       Mode_S_vector.clear();
   }
  
   /* Serialize */
   public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) 
   {
      int len=0;
      int lastlen=0;
      
      // is item present ?
      if(!presence) return len ;
      
      /* check if increment is possible and ok */
      if(currentlen>=maxlen) return Constants.minusOne() ; 
      
      /*update REP */
      outbuf[currentlen+ lastlen++]=(byte)Mode_S_vector.size() ;  
      // len starts at 1 for the count octet, and each element is written from currentlen+len
      // onward.
      len += lastlen;
      
      /* repetitive item */
      for(int xxx=0; xxx<Mode_S_vector.size(); xxx++) {
          
           lastlen = Mode_S_vector.get(xxx).SERIALIZE(outbuf, currentlen+ len, maxlen);
           // A failing element stops the loop. Bytes already written to outbuf by earlier elements
           // stay there.
           if(((currentlen+ lastlen)>maxlen) || lastlen<0 ) return Constants.minusOne() ;
           else len+= lastlen;
          
      }   
      
      return len;
    }
    
   /* Unserialize to <FIELD> repetitive item Mode_S_vector<Ci020_250_Mode_S_MB> from inpbuf[FIELD} extent */   
    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) 
   {
   
       /* check if increment is possible and ok */
       if(currentlen>=maxlen) return Constants.minusOne() ; 
       
       int len=0;
       int lastlen=0;
                  
       /*update REP */
       int xxx = (inpbuf[currentlen+ lastlen++]&0xFF);
       // The count is read as unsigned. Example: 0x02 leads to two elements being read, and 0xFF
       // to 255.
       len+=lastlen;
      
       /* repetitive item */
       Mode_S_vector.clear();
     
       for(int inx=0; inx<xxx; inx++) {
         
            Ci020_250_Mode_S_MB tmp = new Ci020_250_Mode_S_MB();
            
            lastlen = tmp.UNSERIALIZE(inpbuf, currentlen+ len, maxlen);
            
            // If an element fails, the method returns before presence is set. The vector, cleared
            // above, keeps the elements read up to that point.
            if(((currentlen+ lastlen)>maxlen) || lastlen<0 ) return Constants.minusOne() ;
            
            len+= lastlen;
                    
            Mode_S_vector.add(tmp);         
      
      }
     
     presence=true;
     
     return len;
    }
    
    public Ci020_250_Mode_S_MB get(int inx) {
      Ci020_250_Mode_S_MB result=null;
      // An index at or past the end gives null rather than an exception.
      if(inx<Mode_S_vector.size()) result = Mode_S_vector.get(inx);  
      return result; 
      }
  
   public void set(Ci020_250_Mode_S_MB data){
    // A new element built from data by the constructor that takes it is appended, so the order of
    // calls to set becomes the order on the wire.
    Mode_S_vector.add(new Ci020_250_Mode_S_MB(data));
    presence=true;
   }
    
   public String print()
    {
        if(!presence) return "";
        String result = String.format(" I020/250, Mode S MB Data "+System.lineSeparator());
        for(int i=0; i<Mode_S_vector.size(); i++) {
            result += String.format("    MB DATA: 0x");
            // Each element prints seven MB data bytes in hex, then BDS1 and BDS2 as four binary
            // digits each. Example: BDS1=4 and BDS2=0 print as 0100 and 0000.
            int dataindex=0;
            while(dataindex<7) result += String.format("%02x", this.get(i).getMBdata()[dataindex++]);
            result += System.lineSeparator();
            result += String.format("    %s .... = BDS1: %d" +System.lineSeparator() ,
                 String.format("%4s", Integer.toBinaryString((get(i).BDS1)&0x0F)).replace(' ', '0'), (get(i).BDS1)&0x0F);
            
             result += String.format("    .... %s = BDS2: %d" +System.lineSeparator() ,
                 String.format("%4s", Integer.toBinaryString((get(i).BDS2)&0x0F)).replace(' ', '0'), (get(i).BDS2)&0x0F);
        }
         return result;
    }
}
