/*
 * Wraps a single two-byte contour identifier held in a Ci008_040_fixed_1 and forwards every setter
 * and getter to it. Whether anything is written or printed depends on that object's presence flag,
 * which any setter turns on and clear turns off.
 */
package atlj.categories.i008_vers_1_0;

import atlj.utilities.Constants;

//I008/040  ( Contour Identifier )
public class Ci008_040 {
    /**
     * Created once and reused; clear resets its fields and presence rather than replacing it.
     */
    private Ci008_040_fixed_1 fixed_1=new Ci008_040_fixed_1();

    public int SERIALIZE(final byte[] outbuf, final int currentlen, final int maxlen)
    {
        // This bound check runs before presence is known, so even an unset item reports failure
        // when currentlen has already reached maxlen.
        if (currentlen >= maxlen)return Constants.minusOne();
        int len=0, lastlen=0;

        len += lastlen=0;

        // Returns 0 without writing when nothing was set, because the fixed part writes only when
        // present.
        lastlen = fixed_1.SERIALIZE(outbuf, (currentlen+len), maxlen);
        if (lastlen==-1) return Constants.minusOne();
        len +=lastlen;

        return len;
    } 
    public int UNSERIALIZE(final byte[] inpbuf, final int currentlen, final int maxlen)
    {
        int len=0, lastlen=0;

        if (currentlen >= maxlen) return Constants.minusOne();
        
        lastlen = fixed_1.UNSERIALIZE(inpbuf, (currentlen+len), maxlen);
        if (lastlen==-1) return Constants.minusOne();
        // The decoder assigns fields directly rather than through the setters, so presence must be
        // raised here; without it print would return empty and a later SERIALIZE would write
        // nothing.
        fixed_1.presence=true; 
        len +=lastlen;
        
        return len;
    }
    public final void clear(){
      fixed_1.clear(); 
    }
    public Ci008_040(){
        clear();
    }
    //ITEM QUERY FUNCTIONS
    public void setorg( final byte org ){//1b
        // Each forwarded setter marks the item present, even when the value is 0.
        fixed_1.setorg(org);
    }   
    public void setintensity_level( final byte intensity_level ){//3b
        fixed_1.setintensity_level(intensity_level);
    }
    public void setSpare0( final byte Spare0 ){//2b
        fixed_1.setSpare0(Spare0);
    }
    public void setfst_lst( final byte fst_lst ){//2b
        fixed_1.setfst_lst(fst_lst);
    }
    public void setCSN( final byte CSN ){//8b
        fixed_1.setCSN(CSN);
    }  
    //===========
    public byte getorg(){//1b
        return fixed_1.getorg();
    }
    public byte getintensity_level(){//3b
        return fixed_1.getintensity_level();
    }
    public byte getSpare0(){//2b
        return fixed_1.getSpare0();
    }
    public byte getCSN(){//8b
        return fixed_1.getCSN();
    }
    public byte getfst_lst(){//2b
        return fixed_1.getfst_lst();
    }
    
    public String print(){
        // An item that was never set or decoded prints as an empty string.
        if (fixed_1.getPresence()==false) return "";
        String result=" I008/040 ( Contour Identifier )"+System.lineSeparator();
        result+=fixed_1.print();
        return result;
    }  
}
