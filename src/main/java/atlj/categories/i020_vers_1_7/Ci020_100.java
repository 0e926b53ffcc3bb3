/*
 * Holds a fixed four-byte record of a Mode-C code with two flag bits and twelve per-pulse quality
 * bits, and converts it to and from a byte buffer and to readable text. The setters, UNSERIALIZE
 * and clear share the flag serialize_fixed: any setter or a successful UNSERIALIZE turns it on,
 * clear turns it off, and SERIALIZE and print produce nothing while it is off. SERIALIZE and
 * UNSERIALIZE use the same bit layout, so bytes written by one are read back field for field by
 * the other, except for mode_C2 bits above the low twelve. Callers pass a running offset and a
 * buffer limit and add the returned length to the offset.
 */
package atlj.categories.i020_vers_1_7;

import atlj.utilities.Constants;

public class Ci020_100 {  
    /**
     * Each single-bit field is held in an int but kept to 0 or 1: setters store only the low bit,
     * and UNSERIALIZE masks each read with 0x01.
     */
    int validated;
    int garbled;
    /**
     * Twelve-bit code value. setmode_C stores the whole short without a range check, so a value
     * above 4095 or a negative one keeps its extra bits here until SERIALIZE drops everything
     * above bit 11.
     */
    int mode_C2;
    int ModeC_QC1;
    int ModeC_QA1;
    int ModeC_QC2;
    int ModeC_QA2;
    int ModeC_QC4;
    int ModeC_QA4;
    int ModeC_QB1;
    int ModeC_QD1;
    int ModeC_QB2;
    int ModeC_QD2;
    int ModeC_QB4;
    int ModeC_QD4;
    /**
     * True once any setter or UNSERIALIZE has filled the record. While it is false, SERIALIZE
     * writes nothing and returns 0, and print returns an empty string.
     */
    boolean serialize_fixed;
    /**
     * Fixed encoded length in bytes, used by both bounds checks; any change to the byte layout
     * must change this count with it.
     */
    static int size() {
        return 4;
    }
    public Ci020_100() {
        this.clear();
    }

    /**
     * Resets every field to 0 through its setter and then clears serialize_fixed. That last
     * assignment must stay after the setter calls, because each setter turns the flag back on and
     * the record would otherwise count as filled right after construction.
     */
    public final void clear() {
        this.setV((byte)0);
        this.setG((byte)0);
        this.setmode_C((short)0);
        this.setModeC_QC1((byte)0);
        this.setModeC_QA1((byte)0);
        this.setModeC_QC2((byte)0);
        this.setModeC_QA2((byte)0);
        this.setModeC_QC4((byte)0);
        this.setModeC_QA4((byte)0);
        this.setModeC_QB1((byte)0);
        this.setModeC_QD1((byte)0);
        this.setModeC_QB2((byte)0);
        this.setModeC_QD2((byte)0);
        this.setModeC_QB4((byte)0);
        this.setModeC_QD4((byte)0);
        this.serialize_fixed = false;
    }
    /**
     * Writes four bytes at outbuf[currentlen] and returns 4. It returns 0 without writing when the
     * record has not been filled, and returns Constants.minusOne() without writing when currentlen
     * + 4 exceeds maxlen. maxlen is the caller's limit and is not compared with outbuf.length.
     */
    public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) 
    {
        if (!this.serialize_fixed) {
            return 0;
        }

        if ((currentlen + size()) > maxlen)
        {  
            return Constants.minusOne(); 
        }

        int len = 0;
        int lastlen = 0;

        // Byte 0 holds V in bit 7, G in bit 6 and bits 11 to 8 of mode_C2 in bits 3 to 0, while
        // bits 5 and 4 stay 0. For mode_C2 = 0x0ABC with V = 1 and G = 0 this byte is 0x8A.
        outbuf[currentlen+lastlen] = (byte)((validated<<7) & 0x80);
        outbuf[currentlen+lastlen]|= (byte)((garbled<<6) & 0x40);
        outbuf[currentlen+lastlen]|= (byte)((mode_C2>>8) & 0x0f);
        lastlen++;
        // Byte 1 is the low eight bits of mode_C2, 0xBC in the example above. Together with the
        // nibble in byte 0 this keeps twelve bits, so any higher bits, including the sign
        // extension of a negative short, are lost.
        outbuf[currentlen+lastlen] = (byte)(mode_C2 & 0xff);
        lastlen++;
        // Byte 2 carries only four bits, QC1 to QA2 in bits 3 to 0; bits 7 to 4 stay 0.
        outbuf[currentlen+lastlen] = (byte)((ModeC_QC1<<3) & 0x08);
        outbuf[currentlen+lastlen]|= (byte)((ModeC_QA1<<2) & 0x04);
        outbuf[currentlen+lastlen]|= (byte)((ModeC_QC2<<1) & 0x02);
        outbuf[currentlen+lastlen]|= (byte)(ModeC_QA2 & 0x01);
        lastlen++;
        // Byte 3 is fully used, from QC4 in bit 7 down to QD4 in bit 0.
        outbuf[currentlen+lastlen] = (byte)((ModeC_QC4<<7) & 0x80);
        outbuf[currentlen+lastlen]|= (byte)((ModeC_QA4<<6) & 0x40);
        outbuf[currentlen+lastlen]|= (byte)((ModeC_QB1<<5) & 0x20);
        outbuf[currentlen+lastlen]|= (byte)((ModeC_QD1<<4) & 0x10);
        outbuf[currentlen+lastlen]|= (byte)((ModeC_QB2<<3) & 0x08);
        outbuf[currentlen+lastlen]|= (byte)((ModeC_QD2<<2) & 0x04);
        outbuf[currentlen+lastlen]|= (byte)((ModeC_QB4<<1) & 0x02);
        outbuf[currentlen+lastlen]|= (byte)(ModeC_QD4 & 0x01);
        lastlen++;

        len+= lastlen;
        return len;
    }
    /**
     * Reads the four-byte layout written by SERIALIZE from inpbuf[currentlen], replaces every
     * field, marks the record as filled and returns 4. If currentlen + 4 exceeds maxlen, it
     * returns Constants.minusOne() and leaves every field and the flag unchanged. Bits 5 and 4 of
     * byte 0 and bits 7 to 4 of byte 2 are ignored.
     */
    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) 
    {
        if ((currentlen + size()) > maxlen){ 
            return Constants.minusOne(); 
        }

        int len = 0;
        int lastlen = 0;

        validated=0;
        // Java bytes are signed and widen with sign extension before shifting, so every single-bit
        // read is masked with 0x01 to drop the copied sign bits.
        validated |= (inpbuf[currentlen+lastlen]>>7) & 0x01;
        garbled=0;
        garbled |= (inpbuf[currentlen+lastlen]>>6) & 0x01;
        mode_C2=0;
        // The low nibble of byte 0 becomes bits 11 to 8. For bytes 0x8A, 0xBC it yields 0xA, which
        // is shifted to 0xA00 and then ORed with 0xBC to give 0xABC, or 2748.
        mode_C2 |= (inpbuf[currentlen+lastlen]>>0) & 0x0f;
        lastlen++;
        mode_C2 <<= 8;
        // The 0xff mask is required, because without it a byte of 0x80 or above would widen to a
        // negative int and set every bit of mode_C2 above bit 7.
        mode_C2 |= inpbuf[currentlen+lastlen] & 0xff;
        lastlen++;
        ModeC_QC1=0;
        ModeC_QC1 |= (inpbuf[currentlen+lastlen]>>3) & 0x01;
        ModeC_QA1=0;
        ModeC_QA1 |= (inpbuf[currentlen+lastlen]>>2) & 0x01;
        ModeC_QC2=0;
        ModeC_QC2 |= (inpbuf[currentlen+lastlen]>>1) & 0x01;
        ModeC_QA2=0;
        ModeC_QA2 |= (inpbuf[currentlen+lastlen]>>0) & 0x01;
        lastlen++;
        ModeC_QC4=0;
        ModeC_QC4 |= (inpbuf[currentlen+lastlen]>>7) & 0x01;
        ModeC_QA4=0;
        ModeC_QA4 |= (inpbuf[currentlen+lastlen]>>6) & 0x01;
        ModeC_QB1=0;
        ModeC_QB1 |= (inpbuf[currentlen+lastlen]>>5) & 0x01;
        ModeC_QD1=0;
        ModeC_QD1 |= (inpbuf[currentlen+lastlen]>>4) & 0x01;
        ModeC_QB2=0;
        ModeC_QB2 |= (inpbuf[currentlen+lastlen]>>3) & 0x01;
        ModeC_QD2=0;
        ModeC_QD2 |= (inpbuf[currentlen+lastlen]>>2) & 0x01;
        ModeC_QB4=0;
        ModeC_QB4 |= (inpbuf[currentlen+lastlen]>>1) & 0x01;
        ModeC_QD4=0;
        ModeC_QD4 |= (inpbuf[currentlen+lastlen]>>0) & 0x01;
        lastlen++;

        len+= lastlen;
        // Set only after all four bytes are read, so a failed bounds check never marks the record
        // as filled.
        this.serialize_fixed = true;
        return len;
    }
    /**
     * Getters narrow the int fields back to the byte or short type their setters take.
     */
    public byte getV() {
        return (byte)validated;
    }
    /**
     * Rejects values of 2 or more by building a message from frame 1 of the current stack trace
     * and passing it to Constants.CallException. The stored value is then masked to its low bit,
     * so if that call returns, the field still holds 0 or 1. Negative inputs pass the check, so -1
     * stores 1 and -2 stores 0. Each single-bit setter below follows the same pattern.
     */
    public void setV(byte validated) {
        if (validated >= 2) {
            String exc = "Exceeded bit limit in file ";
            exc += java.lang.Thread.currentThread().getStackTrace()[1].getFileName();
            exc += " at line ";
            exc += java.lang.Thread.currentThread().getStackTrace()[1].getLineNumber(); 
            Constants.CallException(exc);
        }

        this.validated = (byte)(validated&0x01);
        this.serialize_fixed = true;
    }
    public byte getG() {
        return (byte)garbled;
    }
    public void setG(byte garbled) {
        if (garbled >= 2) {
            String exc = "Exceeded bit limit in file ";
            exc += java.lang.Thread.currentThread().getStackTrace()[1].getFileName();
            exc += " at line ";
            exc += java.lang.Thread.currentThread().getStackTrace()[1].getLineNumber(); 
            Constants.CallException(exc);
        }

        this.garbled = (byte)(garbled&0x01);
        this.serialize_fixed = true;
    }
    /**
     * Returns the stored value narrowed to short; after UNSERIALIZE it lies between 0 and 4095.
     */
    public short getmode_C() {
        return (short)mode_C2;
    }
    /**
     * Accepts the full short range. A negative argument sign-extends into mode_C2, so -1 is stored
     * as all ones, serializes as 0x0F, 0xFF and reads back as 4095.
     */
    public void setmode_C(short mode_C) {
        this.mode_C2 = mode_C;
        this.serialize_fixed = true;
    }
    public byte getModeC_QC1() {
        return (byte)ModeC_QC1;
    }
    public void setModeC_QC1(byte ModeC_QC1) {
        if (ModeC_QC1 >= 2) {
            String exc = "Exceeded bit limit in file ";
            exc += java.lang.Thread.currentThread().getStackTrace()[1].getFileName();
            exc += " at line ";
            exc += java.lang.Thread.currentThread().getStackTrace()[1].getLineNumber(); 
            Constants.CallException(exc);
        }

        this.ModeC_QC1 = (byte)(ModeC_QC1&0x01);
        this.serialize_fixed = true;
    }
    public byte getModeC_QA1() {
        return (byte)ModeC_QA1;
    }
    public void setModeC_QA1(byte ModeC_QA1) {
        if (ModeC_QA1 >= 2) {
            String exc = "Exceeded bit limit in file ";
            exc += java.lang.Thread.currentThread().getStackTrace()[1].getFileName();
            exc += " at line ";
            exc += java.lang.Thread.currentThread().getStackTrace()[1].getLineNumber(); 
            Constants.CallException(exc);
        }

        this.ModeC_QA1 = (byte)(ModeC_QA1&0x01);
        this.serialize_fixed = true;
    }
    public byte getModeC_QC2() {
        return (byte)ModeC_QC2;
    }
    public void setModeC_QC2(byte ModeC_QC2) {
        if (ModeC_QC2 >= 2) {
            String exc = "Exceeded bit limit in file ";
            exc += java.lang.Thread.currentThread().getStackTrace()[1].getFileName();
            exc += " at line ";
            exc += java.lang.Thread.currentThread().getStackTrace()[1].getLineNumber(); 
            Constants.CallException(exc);
        }

        this.ModeC_QC2 = (byte)(ModeC_QC2&0x01);
        this.serialize_fixed = true;
    }
    public byte getModeC_QA2() {
        return (byte)ModeC_QA2;
    }
    public void setModeC_QA2(byte ModeC_QA2) {
        if (ModeC_QA2 >= 2) {
            String exc = "Exceeded bit limit in file ";
            exc += java.lang.Thread.currentThread().getStackTrace()[1].getFileName();
            exc += " at line ";
            exc += java.lang.Thread.currentThread().getStackTrace()[1].getLineNumber(); 
            Constants.CallException(exc);
        }

        this.ModeC_QA2 = (byte)(ModeC_QA2&0x01);
        this.serialize_fixed = true;
    }
    public byte getModeC_QC4() {
        return (byte)ModeC_QC4;
    }
    public void setModeC_QC4(byte ModeC_QC4) {
        if (ModeC_QC4 >= 2) {
            String exc = "Exceeded bit limit in file ";
            exc += java.lang.Thread.currentThread().getStackTrace()[1].getFileName();
            exc += " at line ";
            exc += java.lang.Thread.currentThread().getStackTrace()[1].getLineNumber(); 
            Constants.CallException(exc);
        }

        this.ModeC_QC4 = (byte)(ModeC_QC4&0x01);
        this.serialize_fixed = true;
    }
    public byte getModeC_QA4() {
        return (byte)ModeC_QA4;
    }
    public void setModeC_QA4(byte ModeC_QA4) {
        if (ModeC_QA4 >= 2) {
            String exc = "Exceeded bit limit in file ";
            exc += java.lang.Thread.currentThread().getStackTrace()[1].getFileName();
            exc += " at line ";
            exc += java.lang.Thread.currentThread().getStackTrace()[1].getLineNumber(); 
            Constants.CallException(exc);
        }

        this.ModeC_QA4 = (byte)(ModeC_QA4&0x01);
        this.serialize_fixed = true;
    }
    public byte getModeC_QB1() {
        return (byte)ModeC_QB1;
    }
    public void setModeC_QB1(byte ModeC_QB1) {
        if (ModeC_QB1 >= 2) {
            String exc = "Exceeded bit limit in file ";
            exc += java.lang.Thread.currentThread().getStackTrace()[1].getFileName();
            exc += " at line ";
            exc += java.lang.Thread.currentThread().getStackTrace()[1].getLineNumber(); 
            Constants.CallException(exc);
        }

        this.ModeC_QB1 = (byte)(ModeC_QB1&0x01);
        this.serialize_fixed = true;
    }
    public byte getModeC_QD1() {
        return (byte)ModeC_QD1;
    }
    public void setModeC_QD1(byte ModeC_QD1) {
        if (ModeC_QD1 >= 2) {
            String exc = "Exceeded bit limit in file ";
            exc += java.lang.Thread.currentThread().getStackTrace()[1].getFileName();
            exc += " at line ";
            exc += java.lang.Thread.currentThread().getStackTrace()[1].getLineNumber(); 
            Constants.CallException(exc);
        }

        this.ModeC_QD1 = (byte)(ModeC_QD1&0x01);
        this.serialize_fixed = true;
    }
    public byte getModeC_QB2() {
        return (byte)ModeC_QB2;
    }
    public void setModeC_QB2(byte ModeC_QB2) {
        if (ModeC_QB2 >= 2) {
            String exc = "Exceeded bit limit in file ";
            exc += java.lang.Thread.currentThread().getStackTrace()[1].getFileName();
            exc += " at line ";
            exc += java.lang.Thread.currentThread().getStackTrace()[1].getLineNumber(); 
            Constants.CallException(exc);
        }

        this.ModeC_QB2 = (byte)(ModeC_QB2&0x01);
        this.serialize_fixed = true;
    }
    public byte getModeC_QD2() {
        return (byte)ModeC_QD2;
    }
    public void setModeC_QD2(byte ModeC_QD2) {
        if (ModeC_QD2 >= 2) {
            String exc = "Exceeded bit limit in file ";
            exc += java.lang.Thread.currentThread().getStackTrace()[1].getFileName();
            exc += " at line ";
            exc += java.lang.Thread.currentThread().getStackTrace()[1].getLineNumber(); 
            Constants.CallException(exc);
        }

        this.ModeC_QD2 = (byte)(ModeC_QD2&0x01);
        this.serialize_fixed = true;
    }
    public byte getModeC_QB4() {
        return (byte)ModeC_QB4;
    }
    public void setModeC_QB4(byte ModeC_QB4) {
        if (ModeC_QB4 >= 2) {
            String exc = "Exceeded bit limit in file ";
            exc += java.lang.Thread.currentThread().getStackTrace()[1].getFileName();
            exc += " at line ";
            exc += java.lang.Thread.currentThread().getStackTrace()[1].getLineNumber(); 
            Constants.CallException(exc);
        }

        this.ModeC_QB4 = (byte)(ModeC_QB4&0x01);
        this.serialize_fixed = true;
    }
    public byte getModeC_QD4() {
        return (byte)ModeC_QD4;
    }
    public void setModeC_QD4(byte ModeC_QD4) {
        if (ModeC_QD4 >= 2) {
            String exc = "Exceeded bit limit in file ";
            exc += java.lang.Thread.currentThread().getStackTrace()[1].getFileName();
            exc += " at line ";
            exc += java.lang.Thread.currentThread().getStackTrace()[1].getLineNumber(); 
            Constants.CallException(exc);
        }

        this.ModeC_QD4 = (byte)(ModeC_QD4&0x01);
        this.serialize_fixed = true;
    }
    /**
     * Returns an empty string for a record that has not been filled. Otherwise it returns a header
     * line followed by one line per field, each ended with the platform line separator. The
     * single-bit switches cover only 0 and 1, the values the setters and UNSERIALIZE store, so
     * each such flag yields one line.
     */
    public String print() {
        if (!this.serialize_fixed) {
            return "";
        }
        // This String.format call has no arguments, so a percent sign added to the header would be
        // read as a format specifier.
        String result = String.format(" I020/100, Mode-C Code and Code Confidence Indicator " + System.lineSeparator());
        switch(getV()) {
            case 0:
                result +=String.format("    V: Code validated (%d)"+System.lineSeparator(), getV());
                break;
            case 1:
                result +=String.format("    V: Code not validated (%d)"+System.lineSeparator(), getV());
                break;
        }
        switch(getG()) {
            case 0:
                result +=String.format("    G: Default (%d)"+System.lineSeparator(), getG());
                break;
            case 1:
                result +=String.format("    G: Garbled code (%d)"+System.lineSeparator(), getG());
                break;
        }
        // The code is printed in decimal through getmode_C, so 0xABC appears as 2748 and a value
        // set from a negative short prints as negative.
        result +=String.format("    Mode-C code: %d"+System.lineSeparator(), getmode_C());
        // The twelve quality bits print in the same order as their bit positions in bytes 2 and 3,
        // with 0 labelled high quality and 1 labelled low quality.
        switch(getModeC_QC1()) {
            case 0:
                result +=String.format("    QC1: High quality pulse (%d)"+System.lineSeparator(), getModeC_QC1());
                break;
            case 1:
                result +=String.format("    QC1: Low quality pulse (%d)"+System.lineSeparator(), getModeC_QC1());
                break;
        }
        switch(getModeC_QA1()) {
            case 0:
                result +=String.format("    QA1: High quality pulse (%d)"+System.lineSeparator(), getModeC_QA1());
                break;
            case 1:
                result +=String.format("    QA1: Low quality pulse (%d)"+System.lineSeparator(), getModeC_QA1());
                break;
        }
        switch(getModeC_QC2()) {
            case 0:
                result +=String.format("    QC2: High quality pulse (%d)"+System.lineSeparator(), getModeC_QC2());
                break;
            case 1:
                result +=String.format("    QC2: Low quality pulse (%d)"+System.lineSeparator(), getModeC_QC2());
                break;
        }
        switch(getModeC_QA2()) {
            case 0:
                result +=String.format("    QA2: High quality pulse (%d)"+System.lineSeparator(), getModeC_QA2());
                break;
            case 1:
                result +=String.format("    QA2: Low quality pulse (%d)"+System.lineSeparator(), getModeC_QA2());
                break;
        }
        switch(getModeC_QC4()) {
            case 0:
                result +=String.format("    QC4: High quality pulse (%d)"+System.lineSeparator(), getModeC_QC4());
                break;
            case 1:
                result +=String.format("    QC4: Low quality pulse (%d)"+System.lineSeparator(), getModeC_QC4());
                break;
        }
        switch(getModeC_QA4()) {
            case 0:
                result +=String.format("    QA4: High quality pulse (%d)"+System.lineSeparator(), getModeC_QA4());
                break;
            case 1:
                result +=String.format("    QA4: Low quality pulse (%d)"+System.lineSeparator(), getModeC_QA4());
                break;
        }
        switch(getModeC_QB1()) {
            case 0:
                result +=String.format("    QB1: High quality pulse (%d)"+System.lineSeparator(), getModeC_QB1());
                break;
            case 1:
                result +=String.format("    QB1: Low quality pulse (%d)"+System.lineSeparator(), getModeC_QB1());
                break;
        }
        switch(getModeC_QD1()) {
            case 0:
                result +=String.format("    QD1: High quality pulse (%d)"+System.lineSeparator(), getModeC_QD1());
                break;
            case 1:
                result +=String.format("    QD1: Low quality pulse (%d)"+System.lineSeparator(), getModeC_QD1());
                break;
        }
        switch(getModeC_QB2()) {
            case 0:
                result +=String.format("    QB2: High quality pulse (%d)"+System.lineSeparator(), getModeC_QB2());
                break;
            case 1:
                result +=String.format("    QB2: Low quality pulse (%d)"+System.lineSeparator(), getModeC_QB2());
                break;
        }
        switch(getModeC_QD2()) {
            case 0:
                result +=String.format("    QD2: High quality pulse (%d)"+System.lineSeparator(), getModeC_QD2());
                break;
            case 1:
                result +=String.format("    QD2: Low quality pulse (%d)"+System.lineSeparator(), getModeC_QD2());
                break;
        }
        switch(getModeC_QB4()) {
            case 0:
                result +=String.format("    QB4: High quality pulse (%d)"+System.lineSeparator(), getModeC_QB4());
                break;
            case 1:
                result +=String.format("    QB4: Low quality pulse (%d)"+System.lineSeparator(), getModeC_QB4());
                break;
        }
        switch(getModeC_QD4()) {
            case 0:
                result +=String.format("    QD4: High quality pulse (%d)"+System.lineSeparator(), getModeC_QD4());
                break;
            case 1:
                result +=String.format("    QD4: Low quality pulse (%d)"+System.lineSeparator(), getModeC_QD4());
                break;
        }
        return result;
    }
}
