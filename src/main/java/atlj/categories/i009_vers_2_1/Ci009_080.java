package atlj.categories.i009_vers_2_1;

import atlj.utilities.Constants;

/**
 * Fixed three-octet item. Octet 1 holds f in the top five bits and R in the low three. Octets 2
 * and 3 hold Q's 15 bits followed by the FX bit.
 */
public class Ci009_080 { // 3 octets  
    static int size(){
        return 3;
    }
    byte f;// 5 bits two's log2 sensitivity scaling factor
    byte R;// 3 bits reduction step used
    short Q;// 15 bits, radar processing parameters
    byte FX0; // FX extension bit          
    
    public Ci009_080(){  
        f = 0; 
        R = 0;
        Q = 0;
        FX0 = 0;
        this.presence = false;
    }
    public void clear(){  
        f = 0; 
        R = 0;
        Q = 0;
        FX0 = 0;
        this.presence = false;
    }    
        
    /**
     * Set by any setter or by a successful UNSERIALIZE. While false, the item serializes to
     * nothing and prints as an empty string.
     */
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
        
        // setf keeps f masked to five bits, so shifting by three fills bits 7..3 without spilling.
        // R then fills bits 2..0.
        outbuf[currentlen+len] = (byte) (f<<3);
        outbuf[currentlen+len++] |= R;
        // Top eight of Q's 15 bits; e.g. Q=4660 (0x1234) gives 0x24.
        outbuf[currentlen+len++] = (byte) ((Q>>7)&0xFF);  
        // The low seven bits move up one, leaving bit 0 (FX) as 0. For Q=0x1234 this octet is
        // 0x68.
        outbuf[currentlen+len++] = (byte) ((Q&0x7F)<<1); 

        len = size();

        return len;         
    }
        
    public int UNSERIALIZE(byte []inpbuf, final int currentlen, final int maxlen){
        if (currentlen + size() > maxlen)
        {
            return Constants.minusOne();
        }
        int len = 0;

        // The shift acts on the signed byte, so f comes back sign-extended in -16..15, not in the
        // 0..31 form setf stores.
        f = (byte) ((inpbuf[currentlen+len])>>3);
        R = (byte) ((inpbuf[currentlen+len++])&7);
        
        Q = (short) (((inpbuf[currentlen+len++])&0xFF)<<7); 
        // Shifting right by one drops the FX bit, and FX0 is not updated here.
        Q |= (short) (((inpbuf[currentlen+len++])&0xFF)>>1);  
        
        presence = true;
        
        return size();         
    }
    
    public byte getf(){ return f; }
    public void setf(final byte f){
        // Five-bit two's complement range; the mask below stores -1 as 31.
        if (f > 15 || f < -16) {
            String exc = "Exceeded bit limit in file "+ Thread.currentThread().getStackTrace()[1].getFileName() +" at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.f = (byte) (f&31);
    
        presence = true;
    }  

    public byte getR(){ return R; }
    public void setR(final byte R){
        if (R >= 8) {
            String exc = "Exceeded step_number value in file " + Thread.currentThread().getStackTrace()[1].getFileName() +" at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);                        
        }    
        this.R = (byte) (R&7);
        
        presence = true;
    }  

    public short getQ(){ return Q; }
    public void setQ(final short Q){
        if (Q >= 32768) {
            String exc = "Exceeded step_number value in file " + Thread.currentThread().getStackTrace()[1].getFileName() +" at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);                        
        }     
        // Only 15 bits are kept, so a negative short loses its sign bit: -1 becomes 32767.
        this.Q = (short) (Q&32767);
        
        presence = true;
    }      
    byte getFX0(){
        return FX0;
    }
    public String print()
    {
        String result = ""; 
        
        if (!this.presence)
        {
            return "";
        }
        
        int dec = (int)getQ();
        byte[] vet = new byte[20];

        //vet holds the binary digits of Q, grouped by spaces
        for (int i=0; i<19; i++)
        {
            int pot   = dec % 2;
            // Each group boundary writes a space and skips an index, so vet gets 16 digits of Q in
            // four groups of four; e.g. Q=5 ends in "0000 0101".
            if (i==4 || i==9 || i==14){ vet[18-(i++)]=' '; }        
            if (pot==1){
                vet[18-i]='1';
            }else{
                vet[18-i]='0';
            } 
            dec /= 2;
        }
        vet[19] = 0;
        
        result = " i009/080 Processing Status" +  System.lineSeparator();
        result += String.format( "    scaling factor in two’s complement f: %d " +  System.lineSeparator(), getf());
        byte R = getR();
        if (R==0){
            result += "    reduction step used R = 0 (no reduction step used at present)" +  System.lineSeparator();
        }else{
            result += String.format("    reduction step used R = %d" +  System.lineSeparator(), R);            
        }
        result += "    processing parameters implemented " + (new String(vet, 0, 19));  
        result += String.format(" = Q: %d " +  System.lineSeparator(), getQ());
        if (getFX0()==0)
            result += "   FX: 0 "+  System.lineSeparator();
        else
            result += "   FX: 1 "+  System.lineSeparator();
        
        
        return result;
    }  
}
