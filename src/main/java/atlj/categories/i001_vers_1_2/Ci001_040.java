/*
 * Holds a polar position as two 16-bit raw values, RHO then THETA. SERIALIZE and UNSERIALIZE move
 * them through exactly four octets, each value high octet first. Both return 4 on success, or the
 * Constants.minusOne() value when four octets from currentlen would pass maxlen. SERIALIZE instead
 * returns 0 when no setter has run since clear().
 */
package atlj.categories.i001_vers_1_2;

import atlj.utilities.Constants;

public class Ci001_040 {
    short RHO;
    short THETA;
    boolean serialize_fixed = false;

    static int size(){return 4;}

    public Ci001_040(){

        clear();
    }

    final public void clear(){
        setRHO((short) 0);
        setTHETA((short) 0);

        // This reset has to come after the two setter calls above, because each setter sets the
        // flag to true.
        serialize_fixed = false;
    }

    public int SERIALIZE(byte[] outbuf,int currentlen,int  maxlen){

        if (!serialize_fixed){
            return 0;
        }

        if (currentlen + size() > maxlen){
            return Constants.minusOne();
        }

        int len=0;
        int lastlen = 0;

        // Example: RHO 0x1234 is written as 0x12 and then 0x34.
        outbuf[currentlen + lastlen++] = (byte)(this.RHO >> 8);
        outbuf[currentlen + lastlen++] = (byte)(this.RHO >> 0);
        outbuf[currentlen + lastlen++] = (byte)(this.THETA >> 8);
        outbuf[currentlen + lastlen++] = (byte)(this.THETA >> 0);

        len +=lastlen;

        return len;
    }
    public int UNSERIALIZE(byte[] inpbuf, int currentlen,int  maxlen){

        if (currentlen + size() > maxlen){
            return Constants.minusOne();
        }

        int len=0;
        int lastlen=0;

        this.RHO = 0 ;
        // Masking with 0x00ff keeps each octet unsigned. Without it, a low octet such as 0x80
        // would sign-extend and overwrite the high octet when ORed in. Example: octets 0x12, 0x34
        // give RHO 0x1234.
        this.RHO = (short) ((short) inpbuf[currentlen + lastlen++] & 0x00ff);
        this.RHO = (short) (this.RHO << 8);
        this.RHO |= (short) inpbuf[currentlen + lastlen++] & 0x00ff;

        this.THETA = 0 ;
        this.THETA = (short) ((short) inpbuf[currentlen + lastlen++] & 0x00ff);
        this.THETA = (short) (this.THETA << 8);
        this.THETA |= (short) inpbuf[currentlen + lastlen++] & 0x00ff;

        len +=lastlen;

        return len;
    }

    public short getRHO(){
        return this.RHO;
    }
    public void setRHO(short RHO){
        this.RHO  = RHO;
        this.serialize_fixed = true;
    }
    public short getTHETA(){
        return this.THETA;
    }
    public void setTHETA(short THETA){
        this.THETA  = THETA;
        this.serialize_fixed = true;
    }

    public String print(){
        // One RHO unit is 1/128 NM, so a raw 640 prints as 5.0; one THETA unit is 360/65536 degree.
        float thetax = (float)(this.THETA & 0xffff)*360/65536;
        float rhox = (float)(this.RHO & 0xffff)/128;
        String result= String.format(" I001/040, Measured Position in Polar Co-ordinates "+ System.lineSeparator());
        result+=String.format("    RHO [NM]: (%8.8f)"+ System.lineSeparator(),rhox);
        result+=String.format("    THETA [deg]: (%8.8f)"+ System.lineSeparator(),thetax);
        return result;
    }

}
