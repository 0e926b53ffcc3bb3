/*
 * Packs eight one-bit flags into a single byte and reads them back. SERIALIZE places
 * SRLP_presenceXX in bit 7 down through FX0 in bit 0 at outbuf[currentlen], and UNSERIALIZE reads
 * the same bit positions back, so a round trip preserves all eight flags. Both return the number
 * of bytes handled, which is 1, or Constants.minusOne() when fewer than size() bytes remain before
 * maxlen. The setters and UNSERIALIZE both mask each field down to 0 or 1.
 */
package atlj.categories.i048_vers_1_21;

import atlj.utilities.Constants;

public class Ci048_130_variable_1 {
    /**
     * Fixed encoded length in bytes; both length checks compare currentlen + size() against
     * maxlen.
     */
    static int size() { return 1; }
    Ci048_130_variable_1()
    {
        // Puts every flag at 0 through the same setters that callers use.
        clear();
    }
    final void clear() {
        setSRLP_presenceXX((byte)0);
        setSRRP_presenceXX((byte)0);
        setSAMP_presenceXX((byte)0);
        setPRLP_presenceXX((byte)0);
        setPAMP_presenceXX((byte)0);
        setRPDP_presenceXX((byte)0);
        setAPDP_presenceXX((byte)0);
        setFX0((byte)0);
    }
    int SERIALIZE(final byte[] outbuf, int currentlen, final int maxlen)
    {
        // With currentlen 5 and maxlen 5 the byte would fall past the limit, so nothing is written
        // and Constants.minusOne() is returned.
        if (currentlen + size() > maxlen)
            return Constants.minusOne();
        int len=0,lastlen=0;
        // The first assignment overwrites the target byte, so no earlier bits survive; the
        // following lines OR in the other flags. Example: SRLP_presenceXX = 1 and FX0 = 1, the
        // rest 0, give 0x80 | 0x01 = 0x81.
        outbuf[currentlen+lastlen] = (byte)((SRLP_presenceXX<<7)&0x80); 
        outbuf[currentlen+lastlen] |= (byte)((SRRP_presenceXX<<6)&0x40); 
        outbuf[currentlen+lastlen] |= (byte)((SAMP_presenceXX<<5)&0x20); 
        outbuf[currentlen+lastlen] |= (byte)((PRLP_presenceXX<<4)&0x10); 
        outbuf[currentlen+lastlen] |= (byte)((PAMP_presenceXX<<3)&0x08); 
        outbuf[currentlen+lastlen] |= (byte)((RPDP_presenceXX<<2)&0x04); 
        outbuf[currentlen+lastlen] |= (byte)((APDP_presenceXX<<1)&0x02); 
        outbuf[currentlen+lastlen] |= (byte)((FX0)&0x01); 
        lastlen++;
        len += lastlen;
        return len;
    }
    public int UNSERIALIZE(final byte [] inpbuf, int currentlen, final int maxlen) {
        if (currentlen + size() > maxlen)
            return Constants.minusOne();
        int len = 0, lastlen = 0;
        // Java bytes are signed, so shifting 0x81 (-127) right by 7 yields -1; the & 0x1 mask
        // reduces that to 1, and the same mask on each line keeps every flag at 0 or 1.
        SRLP_presenceXX = 0; SRLP_presenceXX |= (inpbuf[currentlen+lastlen]>>7)&0x1;
        SRRP_presenceXX = 0; SRRP_presenceXX |= (inpbuf[currentlen+lastlen]>>6)&0x1;
        SAMP_presenceXX = 0; SAMP_presenceXX |= (inpbuf[currentlen+lastlen]>>5)&0x1;
        PRLP_presenceXX = 0; PRLP_presenceXX |= (inpbuf[currentlen+lastlen]>>4)&0x1;
        PAMP_presenceXX = 0; PAMP_presenceXX |= (inpbuf[currentlen+lastlen]>>3)&0x1;
        RPDP_presenceXX = 0; RPDP_presenceXX |= (inpbuf[currentlen+lastlen]>>2)&0x1;
        APDP_presenceXX = 0; APDP_presenceXX |= (inpbuf[currentlen+lastlen]>>1)&0x1;
        FX0 = 0; FX0 |= (inpbuf[currentlen+lastlen]>>0)&0x1;
        // Moves past the single byte; the returned 1 tells the caller how far to advance
        // currentlen for the next item.
        lastlen++;
        len += lastlen;
        return len;
    }
    byte getSRLP_presenceXX() { return SRLP_presenceXX; }
    /**
     * A value of 2 or more is passed to Constants.CallException with a message naming this file
     * and line, and the low bit is stored afterwards, so 3 would be kept as 1 and 2 as 0 if
     * execution continues. A negative byte passes the check and is masked too, so -1 is stored as
     * 1.
     */
    void setSRLP_presenceXX(final byte SRLP_presenceXX) {
        if (SRLP_presenceXX >= 0x2) {
            String exc="Exceeded bit limit in file ";
            // Index 1 of the stack trace is the frame of this setter, so the message points at
            // this file rather than at the caller.
            exc += Thread.currentThread().getStackTrace()[1].getFileName();
            exc += " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.SRLP_presenceXX  = (byte)(SRLP_presenceXX & 0x1);
    }
    byte getSRRP_presenceXX() { return SRRP_presenceXX; }
    /**
     * Same range check and low-bit masking as setSRLP_presenceXX.
     */
    void setSRRP_presenceXX(final byte SRRP_presenceXX) {
        if (SRRP_presenceXX >= 0x2) {
            String exc="Exceeded bit limit in file ";
            exc += Thread.currentThread().getStackTrace()[1].getFileName();
            exc += " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.SRRP_presenceXX  = (byte)(SRRP_presenceXX & 0x1);
    }
    byte getSAMP_presenceXX() { return SAMP_presenceXX; }
    void setSAMP_presenceXX(final byte SAMP_presenceXX) {
        if (SAMP_presenceXX >= 0x2) {
            String exc="Exceeded bit limit in file ";
            exc += Thread.currentThread().getStackTrace()[1].getFileName();
            exc += " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.SAMP_presenceXX  = (byte)(SAMP_presenceXX & 0x1);
    }
    byte getPRLP_presenceXX() { return PRLP_presenceXX; }
    void setPRLP_presenceXX(final byte PRLP_presenceXX) {
        if (PRLP_presenceXX >= 0x2) {
            String exc="Exceeded bit limit in file ";
            exc += Thread.currentThread().getStackTrace()[1].getFileName();
            exc += " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.PRLP_presenceXX  = (byte)(PRLP_presenceXX & 0x1);
    }
    byte getPAMP_presenceXX() { return PAMP_presenceXX; }
    void setPAMP_presenceXX(final byte PAMP_presenceXX) {
        if (PAMP_presenceXX >= 0x2) {
            String exc="Exceeded bit limit in file ";
            exc += Thread.currentThread().getStackTrace()[1].getFileName();
            exc += " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.PAMP_presenceXX  = (byte)(PAMP_presenceXX & 0x1);
    }
    byte getRPDP_presenceXX() { return RPDP_presenceXX; }
    void setRPDP_presenceXX(final byte RPDP_presenceXX) {
        if (RPDP_presenceXX >= 0x2) {
            String exc="Exceeded bit limit in file ";
            exc += Thread.currentThread().getStackTrace()[1].getFileName();
            exc += " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.RPDP_presenceXX  = (byte)(RPDP_presenceXX & 0x1);
    }
    byte getAPDP_presenceXX() { return APDP_presenceXX; }
    void setAPDP_presenceXX(final byte APDP_presenceXX) {
        if (APDP_presenceXX >= 0x2) {
            String exc="Exceeded bit limit in file ";
            exc += Thread.currentThread().getStackTrace()[1].getFileName();
            exc += " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.APDP_presenceXX  = (byte)(APDP_presenceXX & 0x1);
    }
    byte getFX0() { return FX0; }
    /**
     * Same range check and masking as the other setters; FX0 is the flag written into bit 0.
     */
    void setFX0(final byte FX0) {
        if (FX0 >= 0x2) {
            String exc="Exceeded bit limit in file ";
            exc += Thread.currentThread().getStackTrace()[1].getFileName();
            exc += " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.FX0  = (byte)(FX0 & 0x1);
    }
    /**
     * Each field holds 0 or 1 when written through its setter or UNSERIALIZE; package code that
     * assigns these fields directly skips that masking.
     */
    byte SRLP_presenceXX;
    byte SRRP_presenceXX;
    byte SAMP_presenceXX;
    byte PRLP_presenceXX;
    byte PAMP_presenceXX;
    byte RPDP_presenceXX;
    byte APDP_presenceXX;
    byte FX0;
}
