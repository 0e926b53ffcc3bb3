/*
 * Packs a contour identifier into two bytes. The first byte holds org in bit 7, intensity_level in
 * bits 6–4, Spare0 in bits 3–2 and fst_lst in bits 1–0, and the second byte holds CSN. Setters
 * mask each value to its width and mark the item present, and clear zeroes every field and marks
 * it absent. SERIALIZE writes only when present. UNSERIALIZE fills the fields directly without
 * changing presence, which the wrapper sets afterwards.
 */
package atlj.categories.i008_vers_1_0;

import atlj.utilities.Constants;

public class Ci008_040_fixed_1 {
    private byte org;               //1b
    private byte intensity_level;   //3b
    private byte Spare0;            //2b
    private byte fst_lst;           //2b

    private byte CSN;               //8b
    /**
     * Package-private so the wrapper can set it after a successful decode.
     */
    boolean presence=false;
    
    public boolean getPresence(){
        return presence;
    }    
    public int SERIALIZE(final byte[] outbuf, int currentlen, final int maxlen)
    {
        // An absent item takes no bytes, and 0 is returned before any bounds check.
        if (presence==false) return 0;

        if (currentlen >= maxlen)return Constants.minusOne();
        int len=0, lastlen=0;

        // Fields are ORed into one byte; org 1, intensity_level 5, Spare0 0 and fst_lst 3 give
        // 0x80 | 0x50 | 0x00 | 0x03 = 0xD3.
        outbuf[currentlen+lastlen] = (byte)((org << 7) & 0x80);
        outbuf[currentlen+lastlen]|= (byte)((intensity_level << 4) & 0x70);
        outbuf[currentlen+lastlen]|= (byte)((Spare0 << 2) & 0xC);
        outbuf[currentlen+lastlen]|= (byte)((fst_lst) & 0x03);
        lastlen++;


        // The CSN byte gets its own bound check, so a buffer with room for one byte fails here
        // after the packed byte has already been written.
        if ((currentlen+lastlen)>=maxlen) return Constants.minusOne();
        outbuf[currentlen+lastlen] = (byte)(CSN&0xFF);
        lastlen++;
        len += lastlen;

        return len;
    }
    public int UNSERIALIZE(final byte[] inpbuf, final int currentlen, final int maxlen)
    {
        if (currentlen >= maxlen) return Constants.minusOne();

        int len=0, lastlen=0;

        // Masking after each shift removes sign extension: 0xD3 is read as -45, yet -45 >> 7 & 1
        // gives org 1 and -45 >> 4 & 7 gives intensity_level 5.
        org = (byte)((inpbuf[currentlen+lastlen]>>7) & 0x1);
        intensity_level = (byte)((inpbuf[currentlen+lastlen]>>4) & 0x7);
        Spare0 = (byte)((inpbuf[currentlen+lastlen]>>2) & 0x3);
        fst_lst = (byte)((inpbuf[currentlen+lastlen]>>0) & 0x3);
        lastlen++;

        if ((currentlen+lastlen)>=maxlen) return Constants.minusOne();
        CSN = (byte)((inpbuf[currentlen+lastlen]>>0)&0xFF);
        lastlen++;
        len += lastlen;

        return len;
    }
    public final void clear(){
      setorg((byte)0);
      setintensity_level((byte)0);
      setSpare0((byte)0);
      setfst_lst((byte)0);
      setCSN((byte)0);
      presence = false;
    }
    public Ci008_040_fixed_1(){
        clear();
    }
    //CALLING FUNCTIONS 
    public byte getorg(){
        return org;
    }
    public byte getintensity_level(){
        return intensity_level;
    }
    public byte getSpare0(){
        return Spare0;
    }
    public byte getfst_lst(){
        return fst_lst;
    }
    public byte getCSN(){
        return CSN;
    }
    //ITEM QUERY FUNCTIONS
    public void setorg( final byte org ){//1b
        // Values wider than the field lose their high bits, so setorg(3) stores 1 and
        // setintensity_level(12) stores 4.
        this.org = (byte)(org & 0x1);
        presence=true;
    }   
    public void setintensity_level( final byte intensity_level ){//3b
        this.intensity_level = (byte)(intensity_level & 0x7);
        presence=true;
    }
    public void setSpare0( final byte Spare0 ){//2b
        this.Spare0 = (byte)(Spare0 & 0x3);
        presence=true;
    }
    public void setfst_lst( final byte fst_lst ){//2b
        this.fst_lst = (byte)(fst_lst & 0x3);
        presence=true;
    }
    public void setCSN( final byte CSN ){//8b
        // Masking a byte with 0xFF keeps all eight bits, so CSN is stored as given.
        this.CSN=(byte)(CSN & 0xFF);
        presence=true;
    }
    
    public String print(){
        if (presence==false) return "";
        String result="";
        // Only org 0 prints as local; any other stored value prints as system.
        if (org==0) result+="    ORG  :  Local coordinates"+System.lineSeparator();
        else result+="    ORG  :  System coordinates"+System.lineSeparator();
        
        result += String.format("    INTENSITY LEVEL  : %d  "+System.lineSeparator(), intensity_level);
        
        // fst_lst is masked to two bits by both its setter and the decoder, so 0 to 3 each select
        // one fixed description.
        switch(fst_lst){
            case 0:
                    result += "    CSN (CONTOUR SERIAL NUMBER)   : Intermediate record of a contour"+System.lineSeparator();
            break;
            case 1:
                    result += "    CSN (CONTOUR SERIAL NUMBER)   : Last record of a contour of at  least two records"+System.lineSeparator();
            break;
            case 2:    
                    result += "    CSN (CONTOUR SERIAL NUMBER)   : First record of a contour of at  least two records"+System.lineSeparator();
            break;
            case 3:
                    result += "    CSN (CONTOUR SERIAL NUMBER)   : First and only record, fully defining a contour"+System.lineSeparator();
            break;        
            default:
                    result += String.format("    COUNTOUR SERIAL NUMBER   : %d  "+System.lineSeparator(), CSN);            
            break;
        }
        
        return result;
    }  
}
