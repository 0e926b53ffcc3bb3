package atlj.categories.i009_vers_2_1;

import atlj.utilities.Constants;

/**
 * Two-octet item: total_number as a 16-bit big-endian value.
 */
public class Ci009_100 { // 2 octet  
    static int size(){
        return 2;
    }
    short total_number;  // total number of items in one weather picture     
    
    public Ci009_100(){  
        total_number = 0; 
        this.presence = false;
    }
    public void clear(){  
        total_number = 0; 
        this.presence = false;
    }    
        
    boolean presence;
      
    public int SERIALIZE(byte []outbuf, final int currentlen, final int maxlen){
        int len = 0;

        if (!this.presence)
        {
            return 0;
        }
                
        if (currentlen + size() > maxlen)
        {
            return Constants.minusOne();
        }

        outbuf[currentlen+len++] = (byte) (total_number>>8);
        outbuf[currentlen+len++] = (byte) (total_number&0xFF);             
        
        len = size();
        
        return len;         
    }
        
    public int UNSERIALIZE(byte []inpbuf, final int currentlen, final int maxlen){
        if (currentlen + size() > maxlen)
        {
            return Constants.minusOne();
        }
        int len = 0;

        // The byte is sign-extended before the shift, but the cast to short keeps only the high
        // octet's eight bits.
        total_number  = (short) ((inpbuf[currentlen+len++])<<8);
        // The mask is needed because without it a low octet of 0x80 or more would sign-extend over
        // the high bits. E.g. 0x01 0x80 reads as 384 only with the mask. Values above 32767 read
        // back as negative.
        total_number |= (short) ((inpbuf[currentlen+len++])&0xFF);
        
        this.presence = true;
        
        return size();         
    }

    public short gettotal_number(){ return total_number; }
    /**
     * Any short is accepted, and setting it marks the item present.
     */
    public void settotal_number(final short total_number){
        this.total_number = total_number;
        this.presence = true;
    } 
    
    public String print()
    {
        if (!this.presence)
        {
            return "";
        }
        
        String result = " i009/100 Total Number of Items Constituting One Weather Picture " +  System.lineSeparator();
        result += String.format("    Total number of Items: %d" +  System.lineSeparator(), gettotal_number());  
        
        return result;
    }  
}
