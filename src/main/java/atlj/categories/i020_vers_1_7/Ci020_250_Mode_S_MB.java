/*
 * Holds a seven-byte Mode S message block and two 4-bit values, BDS1 and BDS2, and converts them
 * to and from eight bytes on the wire. The first seven bytes are the data, and the eighth carries
 * BDS1 in its high nibble and BDS2 in its low nibble. SERIALIZE and UNSERIALIZE take a buffer, the
 * offset to start at and a limit not to pass. They return the bytes used, or Constants.minusOne()
 * when the item does not fit. The setters check the ranges, and clear sets everything to zero.
 */
package atlj.categories.i020_vers_1_7;

import atlj.utilities.Constants;

public class Ci020_250_Mode_S_MB {
        byte[] MBdata = new byte[MBdata_size()];
        byte BDS1;
        byte BDS2;
        
    /**
     * Copies the bytes one element at a time, so the new object does not share its array with
     * data.
     */
    public Ci020_250_Mode_S_MB(Ci020_250_Mode_S_MB data) {
        for(int inx = 0; inx < this.MBdata_size(); inx++) {
            this.MBdata[inx] = data.MBdata[inx];
        }
        this.BDS1 = data.BDS1;
        this.BDS2 = data.BDS2;
    }

    public final int MBdata_size() { return 7;}

    public Ci020_250_Mode_S_MB() {this.clear();}
    
    final public void clear() {
        for(int inx = 0; inx < this.MBdata_size(); inx++) {
            this.MBdata[inx] = 0;
        }
        this.BDS1 = 0x0;
        this.BDS2 = 0x0;
    }  
    
    /**
     * Needs eight bytes from currentlen up to maxlen and returns 8; with BDS1 = 3 and BDS2 = 5 the
     * last byte is 0x35.
     */
    public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
        if(currentlen + this.MBdata_size() > maxlen) {
            return Constants.minusOne();
        }
        int len = 0;
        int lastlen = 0;
        for(lastlen = 0; lastlen < this.MBdata_size(); ++lastlen) {
            outbuf[currentlen + lastlen] = this.MBdata[lastlen];
        }
        len +=lastlen;
        // The seven data bytes are already in outbuf when this check for the eighth byte fails.
        if(currentlen + len + 1 > maxlen) {
            return Constants.minusOne();
        }
        outbuf[currentlen + len] = (byte) (this.BDS1 << 4);
        if(currentlen + len > maxlen) {
            return Constants.minusOne();
        }
        outbuf[currentlen + len++] |= this.BDS2;
        return len;        
    }  
    
    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
        int len = 0;
        int lastlen = 0;
        
        if(currentlen+this.MBdata_size() > maxlen) {
            return Constants.minusOne();
        }
        for(lastlen = 0; lastlen < this.MBdata_size(); ++lastlen) {
            this.MBdata[lastlen] = inpbuf[currentlen + lastlen];
        }
        len +=lastlen;
        if(currentlen + len + 1 > maxlen) {
            return Constants.minusOne();
        }
        // Shifting a negative byte extends its sign, so the mask keeps only the high nibble; input
        // byte 0xA5 gives BDS1 0x0A and BDS2 0x05.
        this.BDS1 = (byte) ((inpbuf[currentlen + len] >> 4) & 0x0F);
        this.BDS2 = (byte) (inpbuf[currentlen + len++] & 0x0F);
        return len;        
    }    
    
    public byte[] getMBdata() { return this.MBdata;}
    /**
     * A length other than seven is reported through Constants.CallException, with a file and line
     * taken from the current thread's stack trace. Only the first seven bytes are then copied, so
     * extra bytes are dropped.
     */
    public void setMBdata(byte[] MBdata) { 
        if(MBdata.length != this.MBdata_size()) {
            // call exception
            String exc = "Exceeded MBData length in file ";
            exc = exc + Thread.currentThread().getStackTrace()[1].getFileName();
            exc = exc + " at line ";
            exc = exc + Thread.currentThread().getStackTrace()[1].getLineNumber() ;
            exc = exc + ": extra byte(s) ignored";
            Constants.CallException(exc);
        }
        for(int inx = 0; inx < this.MBdata_size(); inx++) {
            this.MBdata[inx] = MBdata[inx];
        }
    }
    
    public byte getBDS1() { return this.BDS1;}
    /**
     * Values of 0x10 and up are reported. The stored value is masked to the low four bits, so a
     * negative byte such as -1 passes the check and is kept as 0x0F.
     */
    public void setBDS1(byte BDS1) { 
        if(BDS1 >= 0x10) {
            // call exception
            String exc = "Exceeded bit limit in file ";
            exc = exc + Thread.currentThread().getStackTrace()[1].getFileName();
            exc = exc + " at line ";
            exc = exc + Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.BDS1 = (byte) (BDS1 & 0x0F);         
    }

    public byte getBDS2() { return this.BDS2;}
    public void setBDS2(byte BDS2) { 
        if(BDS2 >= 0x10) {
            // call exception
            String exc = "Exceeded bit limit in file ";
            exc = exc + Thread.currentThread().getStackTrace()[1].getFileName();
            exc = exc + " at line ";
            exc = exc + Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.BDS2 = (byte) (BDS2 & 0x0F);         
    }

}
