/*
 * Holds the eight bit-packed fields of the I048/230 item and converts them to and from a fixed
 * two-byte wire form. Setters range-check and mask each value and mark the item present.
 * UNSERIALIZE fills every field from a buffer and also marks it present. SERIALIZE writes bytes
 * only when that flag is set. clear() resets everything to zero and absent, so a new item adds
 * nothing to output until a setter or UNSERIALIZE runs, and print() renders the current values as
 * a labelled bit-by-bit text dump.
 */
package atlj.categories.i048_vers_1_21;

import atlj.utilities.Constants;

public class Ci048_230 {
    /**
     * COM uses bits 7-5 of the first byte (0..7), STAT bits 4-2 (0..7) and SI bit 1 (0..1). Bit 0
     * of the first byte is never written or read.
     */
    short COM;
    short STAT;
    short SI;
    /**
     * ModeSSSC, ARC, AIC and BDS16 take bits 7, 6, 5 and 4 of the second byte; BDS37 takes its low
     * four bits (0..15).
     */
    short ModeSSSC;
    short ARC;
    short AIC;
    short BDS16;
    short BDS37;
    /**
     * True once any setter or UNSERIALIZE has run; SERIALIZE emits nothing while it is false.
     */
    boolean serialize_fixed;

    /**
     * Encoded length in bytes, used by both bounds checks.
     */
    static int size() {
        return 2;         
    }

  // Default constructor 
    public Ci048_230() {
        clear();
    }
   
    /**
     * Zeroes every field through the setters, which each set serialize_fixed to true, so the flag
     * must be reset last; resetting it before the setter calls would leave a cleared item marked
     * present.
     */
    public final void clear() {
        setCOM((byte)0x00);
        setSTAT((byte)0x00);
        setSI((byte)0x00);
        setModeSSSC((byte)0x00);
        setARC((byte)0x00);
        setAIC((byte)0x00);
        setBDS16((byte)0x00);
        setBDS37((byte)0x00);
        serialize_fixed = false;
    } 
 
    /**
     * Packs the item into outbuf[currentlen] and outbuf[currentlen+1] and returns 2. The absence
     * check comes first, so an absent item returns 0 and never reports overflow. Returns
     * Constants.minusOne() when the two bytes would pass maxlen, e.g. currentlen 9 and maxlen 10
     * fail because 11 > 10.
     */
    public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
        if ( serialize_fixed != true) {
          return  0;
        }      
        if (  (currentlen + size()) > maxlen ) {
            return  Constants.minusOne();
        }
        int len = 0;
        int lastlen = 0;
	// Each field is shifted to its bit position and masked so it cannot spill into a neighbour;
	// the first store uses = so stale buffer content is overwritten. E.g. COM 3, STAT 5, SI 1 give
	// 0x60 | 0x14 | 0x02 = 0x76.
	outbuf[currentlen + lastlen] =  (byte)((COM << 5) & 0x000000e0);
	outbuf[currentlen + lastlen] |= (byte)((STAT << 2) & 0x0000001c); 
	outbuf[currentlen + lastlen] |= (byte)((SI << 1) & 0x00000002); 
	//+ 1 byte
        ++lastlen;
	// Example: ModeSSSC 1, ARC 0, AIC 1, BDS16 0, BDS37 9 give 0x80 | 0x20 | 0x09 = 0xA9.
	outbuf[currentlen + lastlen] =  (byte)((ModeSSSC << 7) & 0x00000080);
	outbuf[currentlen + lastlen] |= (byte)((ARC << 6) & 0x00000040); 
	outbuf[currentlen + lastlen] |= (byte)((AIC << 5) & 0x00000020); 
	outbuf[currentlen + lastlen] |= (byte)((BDS16 << 4) & 0x00000010); 
	outbuf[currentlen + lastlen] |= (byte)((BDS37) & 0x0000000f); 
	//+ 1 byte
        ++lastlen; 
        len += lastlen;
        return len;
    } 

    /**
     * Reads two bytes from inpbuf at currentlen and returns 2, or returns Constants.minusOne()
     * without changing any field if they would pass maxlen. Only maxlen is checked, so callers
     * must keep it no larger than inpbuf.length.
     */
    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
        if ( (currentlen + size()) > maxlen ) {
            return  Constants.minusOne();
        }
        int len = 0;
        int lastlen = 0;
        //COM 
	COM = 0;
	// Java bytes are signed, so the right shift sign-extends and the & 0x07 mask drops the copied
	// sign bits. E.g. byte 0xA4 (-92) >> 5 is -3, and -3 & 0x07 = 5, the top three bits 101.
	COM |= (short)((inpbuf[currentlen + lastlen] >> 5) & 0x07); 
        //STAT 
	STAT = 0;
	// With the same byte 0xA4, bits 4-2 are 001, so STAT becomes 1, and SI (bit 1) becomes 0.
	STAT |= (short)((inpbuf[currentlen + lastlen] >> 2) & 0x07); 
        //SI 
	SI = 0;
	SI |= (short)((inpbuf[currentlen + lastlen] >> 1) & 0x01); 
        //+ 1 byte
        ++lastlen;
        //ModeSSSC 
	ModeSSSC = 0;
	ModeSSSC |= (short)((inpbuf[currentlen + lastlen] >> 7) & 0x01); 
        //ARC 
	ARC = 0;
	ARC |= (short)((inpbuf[currentlen + lastlen] >> 6) & 0x01); 
        //AIC 
	AIC = 0;
	AIC |= (short)((inpbuf[currentlen + lastlen] >> 5) & 0x01); 
        //BDS16 
	BDS16 = 0;
	BDS16 |= (short)((inpbuf[currentlen + lastlen] >> 4) & 0x01); 
        //BDS37 
	BDS37 = 0;
	// No shift is needed because BDS37 is the low nibble itself.
	BDS37 |= (short)((inpbuf[currentlen + lastlen]) & 0x0f); 
        //+ 1 byte
        ++lastlen; 
        // The item is then marked present, so a decoded item re-serializes to the same two bytes,
        // except bit 0 of the first byte, which is dropped.
        len += lastlen;
        //after Unserialize field is ready 
        serialize_fixed = true;
        return len;
    }

    // functions for COM
    public byte getCOM() { 

        // The field is already held in 0..7, so narrowing to byte loses nothing.
        return (byte)COM;
    }

    public void setCOM(byte COM) {
        // Values above the 3-bit range are passed to Constants.CallException in a message naming
        // this file and line, taken from the current stack trace. Negative bytes pass this test;
        // the mask below keeps only the low bits, so (byte)-1 is stored as 7.
        if (COM >= 8 ) {
            String exc = "Exceeded bit limit in file ";
	    exc = exc + Thread.currentThread().getStackTrace()[1].getFileName();
            exc = exc + " at line ";
            exc = exc + Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.COM =  (short)(COM & 0x07);
        // Any set, including to zero, marks the item present for SERIALIZE.
        serialize_fixed = true;
    } 

    // functions for STAT
    public byte getSTAT() { 

        return (byte)STAT;
    }

    public void setSTAT(byte STAT) {
        // Same check and masking as setCOM, with the same 3-bit limit.
        if (STAT >= 8 ) {
            String exc = "Exceeded bit limit in file ";
	    exc = exc + Thread.currentThread().getStackTrace()[1].getFileName();
            exc = exc + " at line ";
            exc = exc + Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.STAT =  (short)(STAT & 0x07);
        serialize_fixed = true;
    } 

    // functions for SI
    public byte getSI() { 

        return (byte)SI;
    }

    public void setSI(byte SI) {
        // One-bit field: values of 2 or more are reported, and the & 0x01 mask keeps only the low
        // bit.
        if (SI >= 2 ) {
            String exc = "Exceeded bit limit in file ";
	    exc = exc + Thread.currentThread().getStackTrace()[1].getFileName();
            exc = exc + " at line ";
            exc = exc + Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.SI =  (short)(SI & 0x01);
        serialize_fixed = true;
    } 

    // functions for ModeSSSC
    public byte getModeSSSC() { 

        return (byte)ModeSSSC;
    }

    public void setModeSSSC(byte ModeSSSC) {
        // Same one-bit check and mask as setSI.
        if (ModeSSSC >= 2 ) {
            String exc = "Exceeded bit limit in file ";
	    exc = exc + Thread.currentThread().getStackTrace()[1].getFileName();
            exc = exc + " at line ";
            exc = exc + Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.ModeSSSC =  (short)(ModeSSSC & 0x01);
        serialize_fixed = true;
    } 

    // functions for ARC
    public byte getARC() { 

        return (byte)ARC;
    }

    public void setARC(byte ARC) {
        if (ARC >= 2 ) {
            String exc = "Exceeded bit limit in file ";
	    exc = exc + Thread.currentThread().getStackTrace()[1].getFileName();
            exc = exc + " at line ";
            exc = exc + Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.ARC =  (short)(ARC & 0x01);
        serialize_fixed = true;
    } 

    // functions for AIC
    public byte getAIC() { 

        return (byte)AIC;
    }

    public void setAIC(byte AIC) {
        if (AIC >= 2 ) {
            String exc = "Exceeded bit limit in file ";
	    exc = exc + Thread.currentThread().getStackTrace()[1].getFileName();
            exc = exc + " at line ";
            exc = exc + Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.AIC =  (short)(AIC & 0x01);
        serialize_fixed = true;
    } 

    // functions for BDS16
    public byte getBDS16() { 

        return (byte)BDS16;
    }

    public void setBDS16(byte BDS16) {
        if (BDS16 >= 2 ) {
            String exc = "Exceeded bit limit in file ";
	    exc = exc + Thread.currentThread().getStackTrace()[1].getFileName();
            exc = exc + " at line ";
            exc = exc + Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.BDS16 =  (short)(BDS16 & 0x01);
        serialize_fixed = true;
    } 

    // functions for BDS37
    public byte getBDS37() { 

        return (byte)BDS37;
    }

    public void setBDS37(byte BDS37) {
        // Four-bit field with limit 16 and mask 0x0f; e.g. (byte)-3 passes the check and is stored
        // as 13.
        if (BDS37 >= 16 ) {
            String exc = "Exceeded bit limit in file ";
	    exc = exc + Thread.currentThread().getStackTrace()[1].getFileName();
            exc = exc + " at line ";
            exc = exc + Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.BDS37 =  (short)(BDS37 & 0x0f);
        serialize_fixed = true;
    } 

    /**
     * Builds one line per field by switching on each getter. Setters and UNSERIALIZE keep every
     * field in its bit range, so each switch normally finds a case. A field assigned an
     * out-of-range value directly from within the package matches no case, and its line is left
     * out.
     */
    public String print() { 
        String result = String.format(" I048/230, Comunications/ACAS capability and Flight Status "+System.lineSeparator());
	  switch(this.getCOM()) {
            case 0:
               result += String.format("    000. .... = COM : No communications capability (%d)"+System.lineSeparator(), this.getCOM());
               break;
            case 1:
               result += String.format("    001. .... = COM : Comm.A and Comm.B capability (%d)"+System.lineSeparator(), this.getCOM());
               break;
            case 2:
               result += String.format("    010. .... = COM : Comm.A, Comm.B and Uplink ELM (%d)"+System.lineSeparator(), this.getCOM());
               break;
            case 3:
               result += String.format("    011. .... = COM : Comm.A, Comm.B, Uplink ELM and Downlink ELM (%d)"+System.lineSeparator(), this.getCOM());
               break;
            case 4:
               result += String.format("    100. .... = COM : Level 5 Transponder capability (%d)"+System.lineSeparator(), this.getCOM());
               break;
            // Values 5..7 share one line, which shows dots instead of the actual bits.
            case 5: case 6: case 7:
               result += String.format("    .... .... = COM :  Not assigned (%d)"+System.lineSeparator(), this.getCOM());
               break;
          }
	  switch(this.getSTAT()) {
            case 0:
               result += String.format("    ...0 00.. = STAT : No alert, no SPI, aircraft airborne (%d)"+System.lineSeparator(), this.getSTAT());
               break;
            case 1:
               result += String.format("    ...0 01.. = STAT : No alert, no SPI, aircraft on ground (%d)"+System.lineSeparator(), this.getSTAT());
               break;
            case 2:
               result += String.format("    ...0 10.. = STAT : Alert, no SPI, aircraft airborne (%d)"+System.lineSeparator(), this.getSTAT());
               break;
            case 3:
               result += String.format("    ...0 11.. = STAT : Alert, no SPI, aircraft on ground (%d)"+System.lineSeparator(), this.getSTAT());
               break;
            case 4:
               result += String.format("    ...1 00.. = STAT : Alert, SPI, aircraft airborne or on ground (%d)"+System.lineSeparator(), this.getSTAT());
               break;
            case 5:
               result += String.format("    ...1 01.. = STAT : No alert, SPI, aircraft airborne or on ground (%d)"+System.lineSeparator(), this.getSTAT());
               break;
            // Values 6 and 7 share one line, again without the bit pattern.
            case 6: case 7:
               result += String.format("    .... .... = STAT : Not assigned (%d)"+System.lineSeparator(), this.getSTAT());
               break;
          }
	  switch(this.getSI()) {
            case 0:
               result += String.format("    .... ..0. = SI: SI - Code Capable (%d)"+System.lineSeparator(), this.getSI());
               break;
            case 1:
               result += String.format("    .... ..1. = SI: II - Code Capable (%d)"+System.lineSeparator(), this.getSI());
               break;
          }
	  switch(this.getModeSSSC()) {
            case 0:
               result += String.format("    0... .... = MSSC: No (%d)"+System.lineSeparator(), this.getModeSSSC());
               break;
            case 1:
               result += String.format("    1... .... = MSSC: Yes (%d)"+System.lineSeparator(), this.getModeSSSC());
               break;
          }
	  switch(this.getARC()) {
            case 0:
               result += String.format("    .0.. .... = ARC: N100ft resolution (%d)"+System.lineSeparator(), this.getARC());
               break;
            case 1:
               result += String.format("    .1.. .... = ARC: 25ft resolution (%d)"+System.lineSeparator(), this.getARC());
               break;
          }
	  switch(this.getAIC()) {
            case 0:
               result += String.format("    ..0. .... = AIC: No (%d)"+System.lineSeparator(), this.getAIC());
               break;
            case 1:
               result += String.format("    ..1. .... = AIC: Yes (%d)"+System.lineSeparator(), this.getAIC());
               break;
          }
	  switch(this.getBDS16()) {
            case 0:
               result += String.format("    ...0 .... = B1A: %d "+System.lineSeparator(), this.getBDS16());
               break;
            case 1:
               result += String.format("    ...1 .... = B1A: %d "+System.lineSeparator(), this.getBDS16());
               break;
          }
	  // One case for each 4-bit value, printing its binary pattern next to the decimal value read
	  // straight from the field.
	  switch(this.getBDS37()) {
            case 0:
               result += String.format("    .... 0000 = B1B: %d "+System.lineSeparator(), this.BDS37);
               break;
            case 1:
               result += String.format("    .... 0001 = B1B: %d "+System.lineSeparator(), this.BDS37);
               break;
            case 2:
               result += String.format("    .... 0010 = B1B: %d "+System.lineSeparator(), this.BDS37);
               break;
            case 3:
               result += String.format("    .... 0011 = B1B: %d "+System.lineSeparator(), this.BDS37);
               break;
            case 4:
               result += String.format("    .... 0100 = B1B: %d "+System.lineSeparator(), this.BDS37);
               break;
            case 5:
               result += String.format("    .... 0101 = B1B: %d "+System.lineSeparator(), this.BDS37);
               break;
            case 6:
               result += String.format("    .... 0110 = B1B: %d "+System.lineSeparator(), this.BDS37);
               break;
            case 7:
               result += String.format("    .... 0111 = B1B: %d "+System.lineSeparator(), this.BDS37);
               break;
            case 8:
               result += String.format("    .... 1000 = B1B: %d "+System.lineSeparator(), this.BDS37);
               break;
            case 9:
               result += String.format("    .... 1001 = B1B: %d "+System.lineSeparator(), this.BDS37);
               break;
            case 10:
               result += String.format("    .... 1010 = B1B: %d "+System.lineSeparator(), this.BDS37);
               break;
            case 11:
               result += String.format("    .... 1011 = B1B: %d "+System.lineSeparator(), this.BDS37);
               break;
            case 12:
               result += String.format("    .... 1100 = B1B: %d "+System.lineSeparator(), this.BDS37);
               break;
            case 13:
               result += String.format("    .... 1101 = B1B: %d "+System.lineSeparator(), this.BDS37);
               break;
            case 14:
               result += String.format("    .... 1110 = B1B: %d "+System.lineSeparator(), this.BDS37);
               break;
            case 15:
               result += String.format("    .... 1111 = B1B: %d "+System.lineSeparator(), this.BDS37);
               break;
          }
        return result;
    }   
}
