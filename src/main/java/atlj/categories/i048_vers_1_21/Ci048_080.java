/*
 * Holds thirteen bit fields of a two-byte record (a 4-bit spare value and twelve single-bit Q
 * flags) and moves them between these fields and a byte buffer. UNSERIALIZE fills the fields from
 * two bytes at an offset. The setters range-check and mask single values, and SERIALIZE packs the
 * fields back into the same bit positions. The serialize_fixed flag links these steps: clear
 * leaves it false so an untouched record writes nothing, while a successful UNSERIALIZE or any
 * Q-flag setter sets it true. print renders each Q flag as a labelled text line.
 */
package atlj.categories.i048_vers_1_21;

import atlj.utilities.Constants;

/**
 * I048/080 – Mode-3/A Code Confidence Indicator
 */
public class Ci048_080 {
    // spare	4 bits
    short spare;

    // QA4	1 bit
    short QA4;

    // QA2	1 bit
    short QA2;

    // QA1	1 bit
    short QA1;

    // QB4	1 bit
    short QB4;

    // QB2	1 bit
    short QB2;

    // QB1	1 bit
    short QB1;

    // QC4	1 bit
    short QC4;

    // QC2	1 bit
    short QC2;

    // QC1	1 bit
    short QC1;

    // QD4	1 bit
    short QD4;

    // QD2	1 bit
    short QD2;

    // QD1	1 bit
    short QD1_a;

    // Serialization checker
    boolean serialize_fixed;

    /**
     * Fixed byte length of the record. Both serial methods compare currentlen plus this value
     * against maxlen before touching the buffer, so it must stay equal to the two bytes each
     * method reads or writes.
     */
    static int size() {
        return 2;
    }
        
    /**
     * Starts from the cleared state, so a new object has every field at zero and serialize_fixed
     * false.
     */
    public Ci048_080() {
        clear();
    }

    /**
     * Resets all thirteen fields to zero through their setters and returns the object to the
     * not-yet-set state.
     */
    public final void clear() {
        // Every setter is passed zero, which is below each limit, so no bit-limit report is raised
        // here.
        setspare((byte) 0);
        setQA4((byte) 0);
        setQA2((byte) 0);
        setQA1((byte) 0);
        setQB4((byte) 0);
        setQB2((byte) 0);
        setQB1((byte) 0);
        setQC4((byte) 0);
        setQC2((byte) 0);
        setQC1((byte) 0);
        setQD4((byte) 0);
        setQD2((byte) 0);
        setQD1_a((byte) 0);
        // Must stay after the setter calls: the Q-flag setters set serialize_fixed to true, and
        // resetting it last is what makes a cleared record serialize to zero bytes.
        this.serialize_fixed = false;
    }

    // Serial method
    public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
        // An object that was only cleared, or only had its spare value set (setspare leaves the
        // flag alone), writes nothing and returns 0 bytes written.
        if (!serialize_fixed){
            return 0;
        }
        // The bound is checked against maxlen, not outbuf.length. With currentlen 9 and maxlen 10
        // the two bytes would not fit, so the method returns Constants.minusOne() and leaves the
        // buffer untouched.
        if ((currentlen + size()) > maxlen){
            return Constants.minusOne();
        }
        // len accumulates the bytes written; lastlen is the offset, within the record, of the byte
        // currently being built.
        int len = 0;
        int lastlen = 0;

        lastlen = 0;
        // First byte: spare goes in bits 7-4, then QA4, QA2, QA1 and QB4 in bits 3-0. The first
        // statement assigns rather than ORs, so old buffer contents are discarded. For example,
        // spare 0 with QA2 1 and QB4 1 gives 0x05.
        outbuf[currentlen + lastlen] = (byte) ((this.spare << 4) & 0xf0);
        outbuf[currentlen + lastlen] |= (byte) ((this.QA4 << 3) & 0x08);
        outbuf[currentlen + lastlen] |= (byte) ((this.QA2 << 2) & 0x04);
        outbuf[currentlen + lastlen] |= (byte) ((this.QA1 << 1) & 0x02);
        outbuf[currentlen + lastlen] |= (byte) (this.QB4 & 0x01);
        lastlen = lastlen + 1;

        // Second byte: QB2 goes in bit 7 down to QD1_a in bit 0, again started with a plain
        // assignment. The mask after each shift keeps an out-of-range field value from spilling
        // into neighbouring bits.
        outbuf[currentlen + lastlen] = (byte) ((this.QB2 << 7) & 0x80);
        outbuf[currentlen + lastlen] |= (byte) ((this.QB1 << 6) & 0x40);
        outbuf[currentlen + lastlen] |= (byte) ((this.QC4 << 5) & 0x20);
        outbuf[currentlen + lastlen] |= (byte) ((this.QC2 << 4) & 0x10);
        outbuf[currentlen + lastlen] |= (byte) ((this.QC1 << 3) & 0x08);
        outbuf[currentlen + lastlen] |= (byte) ((this.QD4 << 2) & 0x04);
        outbuf[currentlen + lastlen] |= (byte) ((this.QD2 << 1) & 0x02);
        outbuf[currentlen + lastlen] |= (byte) (this.QD1_a & 0x01);
        lastlen = lastlen + 1;
        // Always 2 when this point is reached, matching size().
        len = len + lastlen;
        return len;
    }

    // Serial method
    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
        // Uses the same maxlen bound as SERIALIZE. On failure no field is modified and
        // serialize_fixed keeps its previous value.
        if ((currentlen + size()) > maxlen){
            return Constants.minusOne();
        }
        int len = 0;
        int lastlen = 0;

        lastlen = 0;
        // Java sign-extends the byte before shifting, so each extraction masks after the shift.
        // Example: 0xA5 (1010 0101) gives spare 10 from (-91 >> 4) & 0xf, then QA4 0, QA2 1, QA1 0
        // and QB4 1 from bits 3 down to 0.
        this.spare = 0;
        this.spare |= (short) ((inpbuf[currentlen + lastlen] >> 4) & 0xf);
        this.QA4 = 0;
        this.QA4 |= (short) ((inpbuf[currentlen + lastlen] >> 3) & 0x1);
        this.QA2 = 0;
        this.QA2 |= (short) ((inpbuf[currentlen + lastlen] >> 2) & 0x1);
        this.QA1 = 0;
        this.QA1 |= (short) ((inpbuf[currentlen + lastlen] >> 1) & 0x1);
        this.QB4 = 0;
        this.QB4 |= (short) ((inpbuf[currentlen + lastlen] >> 0) & 0x1);
        lastlen = lastlen + 1;

        // The second byte is split one bit per flag, bit 7 into QB2 down to bit 0 into QD1_a,
        // mirroring the write order in SERIALIZE.
        this.QB2 = 0;
        this.QB2 |= (short) ((inpbuf[currentlen + lastlen] >> 7) & 0x1);
        this.QB1 = 0;
        this.QB1 |= (short) ((inpbuf[currentlen + lastlen] >> 6) & 0x1);
        this.QC4 = 0;
        this.QC4 |= (short) ((inpbuf[currentlen + lastlen] >> 5) & 0x1);
        this.QC2 = 0;
        this.QC2 |= (short) ((inpbuf[currentlen + lastlen] >> 4) & 0x1);
        this.QC1 = 0;
        this.QC1 |= (short) ((inpbuf[currentlen + lastlen] >> 3) & 0x1);
        this.QD4 = 0;
        this.QD4 |= (short) ((inpbuf[currentlen + lastlen] >> 2) & 0x1);
        this.QD2 = 0;
        this.QD2 |= (short) ((inpbuf[currentlen + lastlen] >> 1) & 0x1);
        this.QD1_a = 0;
        this.QD1_a |= (short) ((inpbuf[currentlen + lastlen] >> 0) & 0x1);
        lastlen = lastlen + 1;
        len = len + lastlen;
        // A decoded record is marked as set, so it can be written back unchanged even if every bit
        // read was zero.
        this.serialize_fixed = true;
        return len;
    }

    public byte getspare() {
        return (byte) (this.spare);
    }
    /**
     * Package-private, and unlike the Q-flag setters it does not set serialize_fixed. Values of 16
     * or more are reported through Constants.CallException, with the file and line taken from
     * stack element 1. If that call returns, the value is still stored masked to 4 bits, so 17
     * becomes 1. Negative bytes pass the check and are masked too, so -1 becomes 15.
     */
    void setspare(byte spare) {
        if ((spare >= 16)){
            String exc = "Exceeded bit limit in file ";
            exc += Thread.currentThread().getStackTrace()[1].getFileName();
            exc += " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.spare = (byte) (spare & 0xf);
    }

    /**
     * Each getter narrows its short field to byte; stored values are at most 4 bits wide, so
     * nothing is lost.
     */
    public byte getQA4() {
        return (byte) (this.QA4);
    }
    /**
     * Each single-bit setter follows this pattern: 2 or more is reported through
     * Constants.CallException, then only the low bit is kept, so 3 stores 1 and a negative input
     * such as -2 stores 0. Every call, including one with 0, sets serialize_fixed to true.
     */
    public void setQA4(byte QA4) {
        if ((QA4 >= 2)){
            String exc = "Exceeded bit limit in file ";
            exc += Thread.currentThread().getStackTrace()[1].getFileName();
            exc += " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.QA4 = (byte) (QA4 & 0x1);
        this.serialize_fixed = true;
    }

    public byte getQA2() {
        return (byte) (this.QA2);
    }
    public void setQA2(byte QA2) {
        if ((QA2 >= 2)){
            String exc = "Exceeded bit limit in file ";
            exc += Thread.currentThread().getStackTrace()[1].getFileName();
            exc += " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.QA2 = (byte) (QA2 & 0x1);
        this.serialize_fixed = true;
    }

    public byte getQA1() {
        return (byte) (this.QA1);
    }
    public void setQA1(byte QA1) {
        if ((QA1 >= 2)){
            String exc = "Exceeded bit limit in file ";
            exc += Thread.currentThread().getStackTrace()[1].getFileName();
            exc += " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.QA1 = (byte) (QA1 & 0x1);
        this.serialize_fixed = true;
    }

    public byte getQB4() {
        return (byte) (this.QB4);
    }
    public void setQB4(byte QB4) {
        if ((QB4 >= 2)){
            String exc = "Exceeded bit limit in file ";
            exc += Thread.currentThread().getStackTrace()[1].getFileName();
            exc += " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.QB4 = (byte) (QB4 & 0x1);
        this.serialize_fixed = true;
    }

    public byte getQB2() {
        return (byte) (this.QB2);
    }
    public void setQB2(byte QB2) {
        if ((QB2 >= 2)){
            String exc = "Exceeded bit limit in file ";
            exc += Thread.currentThread().getStackTrace()[1].getFileName();
            exc += " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.QB2 = (byte) (QB2 & 0x1);
        this.serialize_fixed = true;
    }

    public byte getQB1() {
        return (byte) (this.QB1);
    }
    public void setQB1(byte QB1) {
        if ((QB1 >= 2)){
            String exc = "Exceeded bit limit in file ";
            exc += Thread.currentThread().getStackTrace()[1].getFileName();
            exc += " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.QB1 = (byte) (QB1 & 0x1);
        this.serialize_fixed = true;
    }

    public byte getQC4() {
        return (byte) (this.QC4);
    }
    public void setQC4(byte QC4) {
        if ((QC4 >= 2)){
            String exc = "Exceeded bit limit in file ";
            exc += Thread.currentThread().getStackTrace()[1].getFileName();
            exc += " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.QC4 = (byte) (QC4 & 0x1);
        this.serialize_fixed = true;
    }

    public byte getQC2() {
        return (byte) (this.QC2);
    }
    public void setQC2(byte QC2) {
        if ((QC2 >= 2)){
            String exc = "Exceeded bit limit in file ";
            exc += Thread.currentThread().getStackTrace()[1].getFileName();
            exc += " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.QC2 = (byte) (QC2 & 0x1);
        this.serialize_fixed = true;
    }

    public byte getQC1() {
        return (byte) (this.QC1);
    }
    public void setQC1(byte QC1) {
        if ((QC1 >= 2)){
            String exc = "Exceeded bit limit in file ";
            exc += Thread.currentThread().getStackTrace()[1].getFileName();
            exc += " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.QC1 = (byte) (QC1 & 0x1);
        this.serialize_fixed = true;
    }

    public byte getQD4() {
        return (byte) (this.QD4);
    }
    public void setQD4(byte QD4) {
        if ((QD4 >= 2)){
            String exc = "Exceeded bit limit in file ";
            exc += Thread.currentThread().getStackTrace()[1].getFileName();
            exc += " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.QD4 = (byte) (QD4 & 0x1);
        this.serialize_fixed = true;
    }

    public byte getQD2() {
        return (byte) (this.QD2);
    }
    public void setQD2(byte QD2) {
        if ((QD2 >= 2)){
            String exc = "Exceeded bit limit in file ";
            exc += Thread.currentThread().getStackTrace()[1].getFileName();
            exc += " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.QD2 = (byte) (QD2 & 0x1);
        this.serialize_fixed = true;
    }

    public byte getQD1_a() {
        return (byte) (this.QD1_a);
    }
    /**
     * The value is stored in QD1_a but printed under the label QD1.
     */
    public void setQD1_a(byte QD1_a) {
        if ((QD1_a >= 2)){
            String exc = "Exceeded bit limit in file ";
            exc += Thread.currentThread().getStackTrace()[1].getFileName();
            exc += " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.QD1_a = (byte) (QD1_a & 0x1);
        this.serialize_fixed = true;
    }

    /**
     * Builds a header plus one line per Q flag, in the bit order used by the serial methods; 0 is
     * rendered as high quality and 1 as low quality. The spare nibble is not printed. The setters
     * and UNSERIALIZE only store 0 or 1 in these flags, so each switch then matches one of its two
     * cases.
     */
    public String print() {
        String result = String.format(" I048/080, Mode-3/A Code Confidence Indicator)"+System.lineSeparator());

        switch (this.getQA4()) {
            case (byte) 0x00:
                result += String.format("    QA4: High quality pulse Xi (%d)"+System.lineSeparator(), this.getQA4());
                break;
            case (byte) 0x01:
                result += String.format("    QA4: Low quality pulse Xi (%d)"+System.lineSeparator(), this.getQA4());
                break;
        }

        switch (this.getQA2()) {
            case (byte) 0x00:
                result += String.format("    QA2: High quality pulse Xi (%d)"+System.lineSeparator(), this.getQA2());
                break;
            case (byte) 0x01:
                result += String.format("    QA2: Low quality pulse Xi (%d)"+System.lineSeparator(), this.getQA2());
                break;
        }

        switch (this.getQA1()) {
            case (byte) 0x00:
                result += String.format("    QA1: High quality pulse Xi (%d)"+System.lineSeparator(), this.getQA1());
                break;
            case (byte) 0x01:
                result += String.format("    QA1: Low quality pulse Xi (%d)"+System.lineSeparator(), this.getQA1());
                break;
        }

        switch (this.getQB4()) {
            case (byte) 0x00:
                result += String.format("    QB4: High quality pulse Xi (%d)"+System.lineSeparator(), this.getQB4());
                break;
            case (byte) 0x01:
                result += String.format("    QB4: Low quality pulse Xi (%d)"+System.lineSeparator(), this.getQB4());
                break;
        }

        switch (this.getQB2()) {
            case (byte) 0x00:
                result += String.format("    QB2: High quality pulse Xi (%d)"+System.lineSeparator(), this.getQB2());
                break;
            case (byte) 0x01:
                result += String.format("    QB2: Low quality pulse Xi (%d)"+System.lineSeparator(), this.getQB2());
                break;
        }

        switch (this.getQB1()) {
            case (byte) 0x00:
                result += String.format("    QB1: High quality pulse Xi (%d)"+System.lineSeparator(), this.getQB1());
                break;
            case (byte) 0x01:
                result += String.format("    QB1: Low quality pulse Xi (%d)"+System.lineSeparator(), this.getQB1());
                break;
        }

        switch (this.getQC4()) {
            case (byte) 0x00:
                result += String.format("    QC4: High quality pulse Xi (%d)"+System.lineSeparator(), this.getQC4());
                break;
            case (byte) 0x01:
                result += String.format("    QC4: Low quality pulse Xi (%d)"+System.lineSeparator(), this.getQC4());
                break;
        }

        switch (this.getQC2()) {
            case (byte) 0x00:
                result += String.format("    QC2: High quality pulse Xi (%d)"+System.lineSeparator(), this.getQC2());
                break;
            case (byte) 0x01:
                result += String.format("    QC2: Low quality pulse Xi (%d)"+System.lineSeparator(), this.getQC2());
                break;
        }

        switch (this.getQC1()) {
            case (byte) 0x00:
                result += String.format("    QC1: High quality pulse Xi (%d)"+System.lineSeparator(), this.getQC1());
                break;
            case (byte) 0x01:
                result += String.format("    QC1: Low quality pulse Xi (%d)"+System.lineSeparator(), this.getQC1());
                break;
        }

        switch (this.getQD4()) {
            case (byte) 0x00:
                result += String.format("    QD4: High quality pulse Xi (%d)"+System.lineSeparator(), this.getQD4());
                break;
            case (byte) 0x01:
                result += String.format("    QD4: Low quality pulse Xi (%d)"+System.lineSeparator(), this.getQD4());
                break;
        }

        switch (this.getQD2()) {
            case (byte) 0x00:
                result += String.format("    QD2: High quality pulse Xi (%d)"+System.lineSeparator(), this.getQD2());
                break;
            case (byte) 0x01:
                result += String.format("    QD2: Low quality pulse Xi (%d)"+System.lineSeparator(), this.getQD2());
                break;
        }

        switch (this.getQD1_a()) {
            case (byte) 0x00:
                result += String.format("    QD1: High quality pulse Xi (%d)"+System.lineSeparator(), this.getQD1_a());
                break;
            case (byte) 0x01:
                result += String.format("    QD1: Low quality pulse Xi (%d)"+System.lineSeparator(), this.getQD1_a());
                break;
        }

        // Lines end with System.lineSeparator(), so the exact text depends on the platform.
        return result;
    }
}
