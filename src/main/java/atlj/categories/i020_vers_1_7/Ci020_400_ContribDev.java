/*
 * One contributing-device entry: a single byte value kept in a short. It is written as one byte
 * and read back as an unsigned number from 0 to 255, so byte 0xC8 reads as 200, not -56.
 */
package atlj.categories.i020_vers_1_7;

import atlj.utilities.Constants;

public class Ci020_400_ContribDev {
        short RUx;
        
    static int size() { return 1;}
    public  Ci020_400_ContribDev(Ci020_400_ContribDev data) {
        this.RUx = data.RUx;
    }
    public  Ci020_400_ContribDev() {this.clear();}

    final public void clear() {
        this.setRUx((short)0);
    }  
    
    /**
     * Writes only the low eight bits of RUx and returns 1, or returns Constants.minusOne() when
     * currentlen has reached maxlen.
     */
    public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
        int len = 0;
        if(currentlen + size() > maxlen) {
            return Constants.minusOne();
        }
        
        // pack field
        outbuf[currentlen+len++] = (byte) this.RUx;

        return len;        
    }    

    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
        int len = 0;
        if(currentlen + size() > maxlen) {
            return Constants.minusOne();
        }

        //unpack field
        this.RUx = (short) (inpbuf[currentlen+len++] & 0xFF);
        
        return len;        
    }    

    public short getRUx() { return this.RUx;}
    public void setRUx(short RUx) { 
        this.RUx = RUx;             
    }
}
