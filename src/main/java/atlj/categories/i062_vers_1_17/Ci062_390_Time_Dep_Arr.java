/*
 * Holds a departure or arrival time entry and packs it into or reads it from 4 bytes. The first
 * byte holds TYP in bits 7-3 and DAY in bits 2-1, the next two hold HOR and MIN, and the last
 * holds AVS in bit 7 and SEC in the low 6 bits. Setters mask each value to its slot width and mark
 * the entry present, and SERIALIZE writes nothing while it is absent.
 */
package atlj.categories.i062_vers_1_17;

import atlj.utilities.Constants;

/*! \brief Ci062_390_Time_Dep_Arr Class
Data Item I062/390: Time of Departure / Arrival
*/

public class Ci062_390_Time_Dep_Arr {

    static int size(){
        return 4;
    }


    public Ci062_390_Time_Dep_Arr ()
    {
        this.clear();
    }

    public Ci062_390_Time_Dep_Arr (Ci062_390_Time_Dep_Arr data) {
        this.TYP = data.TYP;
        this.DAY = data.DAY;
        this.HOR = data.HOR;
        this.MIN = data.MIN;
        this.AVS = data.AVS;
        this.SEC = data.SEC;
        this.presence = data.presence;
    }


    byte DAY;        // 2 bits;
    byte TYP;        // 5 bits
    byte HOR;        // 5 bits;
    byte MIN;        // 6 bits;
    byte SEC;        // 6 bits;
    byte AVS;        // 1 bit;
    boolean presence ;

    public final void clear(){
    this.TYP = 0;
    this.DAY = 0;
    this.HOR = 0;
    this.MIN = 0;
    this.AVS = 0;
    this.SEC = 0;
        presence= false;
    }

    public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen){
        int len = 0;
        int lastlen = 0;
        if (!presence)  return 0;
        // All 4 bytes are checked here once, and the writes below do no further bounds checks.
        if (currentlen + size()  > maxlen) {return Constants.minusOne(); }

        // TYP 2 and DAY 1 give 0x10 | 0x02 = 0x12; lastlen steps through the four bytes and
        // becomes the count returned.
        outbuf[currentlen + lastlen] = (byte)(TYP << 3);
        outbuf[currentlen + lastlen] |= (byte)(DAY << 1);
        lastlen++;
        outbuf[currentlen + lastlen] = this.HOR; lastlen++;
        outbuf[currentlen + lastlen] = this.MIN; lastlen++;
        // AVS 1 and SEC 30 give 0x80 | 0x1E = 0x9E.
        outbuf[currentlen + lastlen] = (byte)(AVS << 7);
        outbuf[currentlen + lastlen] |= SEC; lastlen++;

        len += lastlen;

    return len;
    }

    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen){
        int len = 0;
        int lastlen = 0;

        if (currentlen + size() > maxlen) { return Constants.minusOne(); }
        // Each field is masked after the shift because the byte is sign-extended; 0x12 gives TYP 2
        // and DAY 1, and 0x9E below gives AVS 1 and SEC 30.
        TYP = (byte)(inpbuf[currentlen + lastlen] >> 3 & 0x1F);
        DAY = (byte)(inpbuf[currentlen + lastlen] >> 1 & 0x03);
        lastlen++;
        // HOR keeps 5 bits and MIN 6, the same widths their setters mask to.
        HOR = (byte)(inpbuf[currentlen + lastlen]  & 0x1F);
        lastlen++;

        MIN = (byte)(inpbuf[currentlen + lastlen]  & 0x3F);
        lastlen++;
        if ((currentlen + lastlen) > maxlen) { return Constants.minusOne(); }
        AVS = (byte)(inpbuf[currentlen + lastlen] >> 7 & 0x01);
        SEC = (byte)(inpbuf[currentlen + lastlen]  & 0x3F);
        lastlen++;
        len += lastlen;
        presence = true;
        return len;
    }

    public byte getTYP() {
        return TYP;
    }
    public void setTYP(byte TYP) {
        this.TYP = (byte) (TYP & 0x1F);
        presence = true;
    }

    public byte getDAY() {
        return DAY;
    }
    public void setDAY(byte DAY) {
        this.DAY = (byte) (DAY & 0x03);
        presence = true;
    }

    public byte getHOR() {
        return HOR;
    }
    public void setHOR(byte HOR) {
        this.HOR = (byte) (HOR & 0x1F);
        presence = true;
    }

    public byte getMIN() {
        return MIN;
    }
    public void setMIN(byte MIN) {
        this.MIN = (byte) (MIN & 0x3F);
        presence = true;
    }

    public byte getAVS() {
        return AVS;
    }
    public void setAVS(byte AVS) {
        this.AVS = (byte) (AVS & 0x01);
        presence = true;
    }

    public byte getSEC() {
        return SEC;
    }
    public void setSEC(byte SEC) {
        this.SEC = (byte) (SEC & 0x3F);
        presence = true;
    }

    /**
     * Prints regardless of presence, with day and time parts as two-digit numbers; day 1, hour 10,
     * minute 5 and second 30 show as 01, 10, 05 and 30.
     */
    public String print(){
        String result;

        result =    String.format("    Type:  %d" + System.lineSeparator(), getTYP());
        result +=   String.format("    Seconds avilable:  %d" + System.lineSeparator(), getAVS());
        result +=   String.format("    Date:  day %02d  hour %02d:%02d:%02d:" + System.lineSeparator(), getDAY(), getHOR() , getMIN(),getSEC());

        return result;
    }

}//Ci062_390_Time_Dep_Arr
