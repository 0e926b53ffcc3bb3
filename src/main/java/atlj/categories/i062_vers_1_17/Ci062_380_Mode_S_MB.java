/*
 * Holds one Mode S MB entry, a 7-byte register payload with two 4-bit codes BDS1 and BDS2, and
 * converts it to and from an 8-byte wire form. The wire form is the payload bytes in order, then
 * one byte with BDS1 in the high nibble and BDS2 in the low nibble. The setters and UNSERIALIZE
 * mark the entry present, and clear resets it to absent. SERIALIZE writes the current values
 * whether or not presence is set.
 */
package atlj.categories.i062_vers_1_17;

import atlj.utilities.Constants;

/*! \brief Ci062_380_Mode_S_MB Class
 *          Data Item I062/380: Mode S  MB Data
 *          MB Data (56 bits BDS Register Data), BDS1 (BDS1 part of BDS code), BDS2 (BDS2 part of BDS code)
 */

public class Ci062_380_Mode_S_MB {

    /**
     * Payload length in bytes (56 bits); the copy loops, clear and both length checks use it, so
     * the wire form is this plus one BDS byte.
     */
    public final int MBdata_size() {
        return 7;
    }


    /**
     * The MBdata array comes from its field initializer, which Java runs before this body, so
     * clear can zero it here.
     */
    public Ci062_380_Mode_S_MB(){
        clear();
    }

    /**
     * Copies the payload byte by byte into this object's own array, so the copy and the source
     * never share MBdata.
     */
    public Ci062_380_Mode_S_MB(Ci062_380_Mode_S_MB data){
        for (int inx = 0; inx < MBdata_size(); inx++) {
            this.MBdata[inx] = data.MBdata[inx];
        }
        this.BDS1   = data.BDS1;
        this.BDS2   = data.BDS2;
        this.presence = data.presence;
    }

    byte [] MBdata = new byte[MBdata_size()];
    byte   BDS1;
    byte   BDS2;

    boolean presence;

    public final void    clear(){

        for (int inx=0; inx<MBdata_size(); inx++) {
            MBdata[inx]= 0;
        };
        BDS1 = 0;
        BDS2 = 0;

        presence = false;//default value
    }

    /*
    SERIALIZE part
    Input: byte[] outbuf, int currentlen, int maxlen
    Return value >= 0: Number of bytes written, -1 if maxlen would be exceeded
    */

    public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen){

        // Needs 8 free bytes: with currentlen 10 and maxlen 17, 10 + 7 + 1 = 18 exceeds 17 and -1
        // is returned before anything is written.
        if ((currentlen + MBdata_size() + 1) > maxlen) return Constants.minusOne();

        int len = 0;
        int lastlen = 0;

            for (lastlen=0; lastlen<MBdata_size(); lastlen++) {
                outbuf[currentlen + lastlen] = MBdata[lastlen];
            }

            len += lastlen;

            if ((currentlen + len)> maxlen) return Constants.minusOne();
            // BDS1 goes into the high nibble and BDS2 is ORed into the low one, so BDS1 4 and BDS2
            // 5 give 0x45; len is advanced only after both.
            outbuf[currentlen + len] = (byte)(BDS1 << 4);




            if ((currentlen + len)> maxlen) return Constants.minusOne();
            outbuf[currentlen + len] |= BDS2;
            len++;


            return len;

    }


    /*
    UNSERIALIZE part
    Input: byte[] inpbuf, int currentlen, int maxlen
    Return value >= 0: Number of bytes read, -1 if maxlen would be exceeded
    */

    public   int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen){

        if ((currentlen + MBdata_size() + 1) > maxlen) { return Constants.minusOne();}

        int len = 0;
        int lastlen = 0;

            for (lastlen=0; lastlen<MBdata_size(); lastlen++) {
                MBdata[lastlen] = inpbuf[currentlen + lastlen];
            }
            len += lastlen;

            if ((currentlen + len) > maxlen) { return Constants.minusOne();}
            // The byte is sign-extended when shifted, so the mask keeps the result in 0..15; 0xA5
            // gives BDS1 10 here and BDS2 5 below.
            BDS1 = (byte)(inpbuf[currentlen + len] >> 4 & 0xF);


            if ((currentlen + len) > maxlen) { return Constants.minusOne();}
            // The post-increment reads the eighth byte and then counts it, so a successful call
            // returns 8.
            BDS2 = (byte)(inpbuf[currentlen + len++] & 0xF);

        presence = true;
        return len;
    }

    public byte[] getMBdata() {
        // Returns the internal array itself, so changes the caller makes to it change this entry.
        byte[] result = MBdata;
        return result;
    }

    public void setMBdata( byte [] MBdata ) {

        if(MBdata.length != MBdata_size()) {
            String exc = "Exceeded bit limit in file ";
            exc += Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }

    for (int inx = 0; inx < MBdata_size(); inx++) {
        this.MBdata[inx] = MBdata[inx];
    }
    presence = true;
}

    public byte getBDS1() {
        return BDS1;
    }
    public void setBDS1(byte BDS1) {


        if( BDS1 >= (1 << 4)) {
            String exc = "Exceeded bit limit in file ";
            exc += Thread.currentThread().getStackTrace()[1].getFileName()+ " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }

        // Values of 16 or more are reported above; the mask keeps the stored code within 0..15.
        this.BDS1 = (byte) (BDS1 & 0xF);
        presence = true;
    }


    public byte getBDS2() {
        return BDS2;
    }
    public void setBDS2(byte BDS2) {

        if((BDS2 ) >= (1 << 4)) {
            String exc = "Exceeded bit limit in file ";
            exc += Thread.currentThread().getStackTrace()[1].getFileName()+ " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }

        this.BDS2 = (byte) (BDS2 & 0xF);
        presence = true;
    }


    /**
     * After the hex dump each code is shown as a zero-padded 4-bit binary string in its nibble
     * position, e.g. BDS1 3 prints as 0011 .... = BDS1: 3.
     */
    public String print(){

        String result ;
        result = String.format("      MB DATA: 0x");

        // Each byte is printed as two hex digits, so 0x05 shows as "05".
        for (int dataindex = 0; dataindex < (int) MBdata_size();)
            result += String.format("%02x",getMBdata()[dataindex++]);
        result += System.lineSeparator();

        result += String.format("      %s .... = BDS1: %d" +
                        System.lineSeparator(), String.format("%4s", Integer.toBinaryString(getBDS1() & 0xF)).replace(' ', '0'), getBDS1() & 0xF);
        result += String.format("      .... %s = BDS2: %d" +
                        System.lineSeparator(), String.format("%4s", Integer.toBinaryString(getBDS2() & 0xF)).replace(' ', '0'), getBDS2() & 0xF);
        return result;
    }

    public boolean getPresence() {  return presence; }

}//class
