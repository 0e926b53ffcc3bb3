/*
 * Holds the Mode-C code of item I048/100, together with its validated and garbled flags and twelve
 * per-pulse quality bits, and converts them to and from a fixed four-byte field. UNSERIALIZE reads
 * the four bytes at an offset into the fields. The setters and getters change or read single
 * values, SERIALIZE writes them back in the same bit layout, and print renders a text listing. The
 * serialize_fixed flag is the shared state: every setter and each decode raise it, clear lowers
 * it, and SERIALIZE writes nothing while it is low.
 */
package atlj.categories.i048_vers_1_21;

import atlj.utilities.Constants;

//Data Item: I048 / 100 
//Description: Mode - C Code and Code Confidence Indicator 

public class Ci048_100 {

  /**
   * validated, garbled and the twelve ModeC_Q fields each hold a single bit, because their setters
   * and UNSERIALIZE mask every value with 1.
   */
  int validated; // Code validated
  int garbled; // Garbled code
  /**
   * Only the low 12 bits of the code are encoded: the top four go into the low nibble of the first
   * byte and the rest fill the second byte. A decoded value therefore lies in 0 to 4095, while
   * setmode_C can store any short.
   */
  int mode_C2; // Data as integer value
  int ModeC_QC1; // Quality bits QC1
  int ModeC_QA1; // Quality bits QA1
  int ModeC_QC2; // Quality bits QC2
  int ModeC_QA2; // Quality bits QA2
  int ModeC_QC4; // Quality bits QC4
  int ModeC_QA4; // Quality bits QA4
  int ModeC_QB1; // Quality bits QB1
  int ModeC_QD1; // Quality bits QD1
  int ModeC_QB2; // Quality bits QB2
  int ModeC_QD2; // Quality bits QD2
  int ModeC_QB4; // Quality bits QB4
  int ModeC_QD4; // Quality bits QD4
  /**
   * Raised by every setter and by UNSERIALIZE and lowered only by clear, so a freshly built object
   * encodes to zero bytes.
   */
  boolean serialize_fixed; // true , if the serialization can use the fixed length algorithm

  /**
   * Fixed encoded length in bytes; SERIALIZE and UNSERIALIZE both compare currentlen plus this
   * value against maxlen before touching the buffer.
   */
  static int size() {
    return 4;
  }

  // Constructor

  public Ci048_100() {
    // Because clear ends by lowering serialize_fixed, a new instance reports nothing to encode
    // until a setter or UNSERIALIZE runs.
    clear();
  }

  /**
   * Zeroes each field through its setter, and each setter raises serialize_fixed as a side effect.
   * The flag must therefore be lowered after all the setter calls, or a cleared object would still
   * encode four zero bytes.
   */
  public final void clear() {
    setV((byte) 0);
    setG((byte) 0);
    setmode_C((short) 0);
    setModeC_QC1((byte) 0);
    setModeC_QA1((byte) 0);
    setModeC_QC2((byte) 0);
    setModeC_QA2((byte) 0);
    setModeC_QC4((byte) 0);
    setModeC_QA4((byte) 0);
    setModeC_QB1((byte) 0);
    setModeC_QD1((byte) 0);
    setModeC_QB2((byte) 0);
    setModeC_QD2((byte) 0);
    setModeC_QB4((byte) 0);
    setModeC_QD4((byte) 0);
    serialize_fixed = false;
  }

  // Encode CAT data buffer

  public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
    if (!serialize_fixed) {
      // Nothing to encode until a field is set or decoded
      return 0;
    }
    // Returns Constants.minusOne() without writing anything when fewer than four bytes remain
    // before maxlen; for example, currentlen 10 with maxlen 13 fails because 14 > 13.
    if ((currentlen + size()) > maxlen) {
      return Constants.minusOne();
    }
    int len = 0;
    int lastlen = 0;
    // First byte holds validated in bit 7 and garbled in bit 6, leaves bits 5 and 4 zero, and puts
    // the top nibble of the code in bits 3 to 0. Example: validated 1, garbled 0 and mode_C2 0x53A
    // give 0x80 | 0x05 = 0x85. The |= lines compile because compound assignment narrows the int
    // result back to byte.
    outbuf[currentlen + lastlen] = (byte) (((validated << 7) & 0x80));
    outbuf[currentlen + lastlen] |= (((garbled << 6) & 0x40));
    outbuf[currentlen + lastlen] |= (((mode_C2 >> 8) & 0xf));
    lastlen++;
    // Second byte takes the low eight bits of the code, 0x3A in the example. The two bytes carry
    // 12 bits in all, so a set value of 0x1234 is written as 0x234.
    outbuf[currentlen + lastlen] = (byte) (((mode_C2) & 0xff));
    lastlen++;
    // Third byte packs QC1, QA1, QC2 and QA2 into bits 3 to 0 and leaves the upper nibble zero.
    // The plain assignment, rather than |=, discards whatever the buffer held in that byte.
    outbuf[currentlen + lastlen] = (byte) (((ModeC_QC1 << 3) & 0x8));
    outbuf[currentlen + lastlen] |= (((ModeC_QA1 << 2) & 0x4));
    outbuf[currentlen + lastlen] |= (((ModeC_QC2 << 1) & 0x2));
    outbuf[currentlen + lastlen] |= ((ModeC_QA2) & 0x1);
    lastlen++;
    // Fourth byte packs the remaining eight quality bits, from QC4 in bit 7 down to QD4 in bit 0.
    outbuf[currentlen + lastlen] = (byte) (((ModeC_QC4 << 7) & 0x80));
    outbuf[currentlen + lastlen] |= (((ModeC_QA4 << 6) & 0x40));
    outbuf[currentlen + lastlen] |= (((ModeC_QB1 << 5) & 0x20));
    outbuf[currentlen + lastlen] |= (((ModeC_QD1 << 4) & 0x10));
    outbuf[currentlen + lastlen] |= (((ModeC_QB2 << 3) & 0x8));
    outbuf[currentlen + lastlen] |= (((ModeC_QD2 << 2) & 0x4));
    outbuf[currentlen + lastlen] |= (((ModeC_QB4 << 1) & 0x2));
    outbuf[currentlen + lastlen] |= ((ModeC_QD4) & 0x1);
    lastlen++;
    // On this path len is always 4, matching size().
    len += lastlen;
    return len;
  }

  // Decode CAT data buffer

  public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {

    // Same bounds test as SERIALIZE, with maxlen taken as the end of the valid data.
    if ((currentlen + size()) > maxlen) {
      return Constants.minusOne();
    }
    int len = 0;
    int lastlen = 0;
    this.validated = 0;
    // Java bytes are signed, so shifting a byte such as 0x85 right by 7 yields -1. The & 0x1 mask
    // keeps only the wanted bit.
    this.validated |= ((inpbuf[currentlen + lastlen] >> 7) & 0x1);
    this.garbled = 0;
    this.garbled |= ((inpbuf[currentlen + lastlen] >> 6) & 0x1);
    this.mode_C2 = 0;
    // The & 0xf mask keeps just the top nibble of the code and drops the flag bits and any sign
    // extension; the shift left by 8 below then makes room for the second byte. Tracing 0x85 0x3A
    // gives 0x5, then 0x500, then 0x53A = 1338.
    this.mode_C2 |= ((inpbuf[currentlen + lastlen] >> 0) & 0xf);
    lastlen++;
    this.mode_C2 <<= 8;
    this.mode_C2 |= (((inpbuf[currentlen + lastlen])) & 0xff);
    lastlen++;
    this.ModeC_QC1 = 0;
    // Only bits 3 to 0 of the third byte are read; its upper nibble is skipped.
    this.ModeC_QC1 |= ((inpbuf[currentlen + lastlen] >> 3) & 0x1);
    this.ModeC_QA1 = 0;
    this.ModeC_QA1 |= ((inpbuf[currentlen + lastlen] >> 2) & 0x1);
    this.ModeC_QC2 = 0;
    this.ModeC_QC2 |= ((inpbuf[currentlen + lastlen] >> 1) & 0x1);
    this.ModeC_QA2 = 0;
    this.ModeC_QA2 |= ((inpbuf[currentlen + lastlen] >> 0) & 0x1);
    lastlen++;
    this.ModeC_QC4 = 0;
    this.ModeC_QC4 |= ((inpbuf[currentlen + lastlen] >> 7) & 0x1);
    this.ModeC_QA4 = 0;
    this.ModeC_QA4 |= ((inpbuf[currentlen + lastlen] >> 6) & 0x1);
    this.ModeC_QB1 = 0;
    this.ModeC_QB1 |= ((inpbuf[currentlen + lastlen] >> 5) & 0x1);
    this.ModeC_QD1 = 0;
    this.ModeC_QD1 |= ((inpbuf[currentlen + lastlen] >> 4) & 0x1);
    this.ModeC_QB2 = 0;
    this.ModeC_QB2 |= ((inpbuf[currentlen + lastlen] >> 3) & 0x1);
    this.ModeC_QD2 = 0;
    this.ModeC_QD2 |= ((inpbuf[currentlen + lastlen] >> 2) & 0x1);
    this.ModeC_QB4 = 0;
    this.ModeC_QB4 |= ((inpbuf[currentlen + lastlen] >> 1) & 0x1);
    this.ModeC_QD4 = 0;
    this.ModeC_QD4 |= ((inpbuf[currentlen + lastlen] >> 0) & 0x1);
    lastlen++;
    len += lastlen;
    // A decode marks the object ready to encode. Re-encoding then reproduces the four bytes,
    // except that bits 5 and 4 of the first byte and the upper nibble of the third are written as
    // zero.
    serialize_fixed = true;
    // Returns 4, the number of bytes consumed, so the caller can advance its offset.
    return len;
  }

  public byte getV() {
    return (byte) (validated);
  }

  /**
   * Values of 2 or more are reported through Constants.CallException, with a message giving the
   * file name and line number from stack frame 1, normally the frame of this setter. The value is
   * then masked with 1, so if that call returns, 3 is stored as 1.
   */
  public void setV(byte validated) {
    if (validated >= (1 << 1)) {
      String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
      exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
      Constants.CallException(exc);
    }
    this.validated = (byte) ((validated) & 1);
    serialize_fixed = true;
  }

  public byte getG() {
    return (byte) (garbled);
  }

  /**
   * Same range report, masking and flag raising as setV.
   */
  public void setG(byte garbled) {
    if (garbled >= (1 << 1)) {
      String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
      exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
      Constants.CallException(exc);
    }
    this.garbled = (byte) ((garbled) & 1);
    serialize_fixed = true;
  }

  /**
   * Returns the stored code; after UNSERIALIZE it lies in 0 to 4095, so the short cast keeps it
   * intact.
   */
  public short getmode_C() {
    return (short) (mode_C2);
  }

  /**
   * Unlike the one-bit setters, this one makes no range check: the value is stored as given and
   * cut to 12 bits only when SERIALIZE writes it.
   */
  public void setmode_C(short mode_C) {
    mode_C2 = (mode_C);
    serialize_fixed = true;
  }

  public byte getModeC_QC1() {
    return (byte) (ModeC_QC1);
  }

  /**
   * Each quality-bit setter from here down repeats the setV pattern: report values of 2 or more,
   * store the low bit and raise serialize_fixed.
   */
  public void setModeC_QC1(byte ModeC_QC1) {
    if (ModeC_QC1 >= (1 << 1)) {
      String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
      exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
      Constants.CallException(exc);
    }
    this.ModeC_QC1 = (byte) ((ModeC_QC1) & 1);
    serialize_fixed = true;
  }

  public byte getModeC_QA1() {
    return (byte) (ModeC_QA1);
  }

  public void setModeC_QA1(byte ModeC_QA1) {
    if (ModeC_QA1 >= (1 << 1)) {
      String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
      exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
      Constants.CallException(exc);
    }
    this.ModeC_QA1 = (byte) ((ModeC_QA1) & 1);
    serialize_fixed = true;
  }

  public byte getModeC_QC2() {
    return (byte) (ModeC_QC2);
  }

  public void setModeC_QC2(byte ModeC_QC2) {
    if (ModeC_QC2 >= (1 << 1)) {
      String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
      exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
      Constants.CallException(exc);
    }
    this.ModeC_QC2 = (byte) ((ModeC_QC2) & 1);
    serialize_fixed = true;
  }

  public byte getModeC_QA2() {
    return (byte) (ModeC_QA2);
  }

  public void setModeC_QA2(byte ModeC_QA2) {
    if (ModeC_QA2 >= (1 << 1)) {
      String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
      exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
      Constants.CallException(exc);
    }
    this.ModeC_QA2 = (byte) ((ModeC_QA2) & 1);
    serialize_fixed = true;
  }

  public byte getModeC_QC4() {
    return (byte) (ModeC_QC4);
  }

  public void setModeC_QC4(byte ModeC_QC4) {
    if (ModeC_QC4 >= (1 << 1)) {
      String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
      exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
      Constants.CallException(exc);
    }
    this.ModeC_QC4 = (byte) ((ModeC_QC4) & 1);
    serialize_fixed = true;
  }

  public byte getModeC_QA4() {
    return (byte) (ModeC_QA4);
  }

  public void setModeC_QA4(byte ModeC_QA4) {
    if (ModeC_QA4 >= (1 << 1)) {
      String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
      exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
      Constants.CallException(exc);
    }
    this.ModeC_QA4 = (byte) ((ModeC_QA4) & 1);
    serialize_fixed = true;
  }

  public byte getModeC_QB1() {
    return (byte) (ModeC_QB1);
  }

  public void setModeC_QB1(byte ModeC_QB1) {
    if (ModeC_QB1 >= (1 << 1)) {
      String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
      exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
      Constants.CallException(exc);
    }
    this.ModeC_QB1 = (byte) ((ModeC_QB1) & 1);
    serialize_fixed = true;
  }

  public byte getModeC_QD1() {
    return (byte) (ModeC_QD1);
  }

  public void setModeC_QD1(byte ModeC_QD1) {
    if (ModeC_QD1 >= (1 << 1)) {
      String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
      exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
      Constants.CallException(exc);
    }
    this.ModeC_QD1 = (byte) ((ModeC_QD1) & 1);
    serialize_fixed = true;
  }

  public byte getModeC_QB2() {
    return (byte) (ModeC_QB2);
  }

  public void setModeC_QB2(byte ModeC_QB2) {
    if (ModeC_QB2 >= (1 << 1)) {
      String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
      exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
      Constants.CallException(exc);
    }
    this.ModeC_QB2 = (byte) ((ModeC_QB2) & 1);
    serialize_fixed = true;
  }

  public byte getModeC_QD2() {
    return (byte) (ModeC_QD2);
  }

  public void setModeC_QD2(byte ModeC_QD2) {
    if (ModeC_QD2 >= (1 << 1)) {
      String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
      exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
      Constants.CallException(exc);
    }
    this.ModeC_QD2 = (byte) ((ModeC_QD2) & 1);
    serialize_fixed = true;
  }

  public byte getModeC_QB4() {
    return (byte) (ModeC_QB4);
  }

  public void setModeC_QB4(byte ModeC_QB4) {
    if (ModeC_QB4 >= (1 << 1)) {
      String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
      exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
      Constants.CallException(exc);
    }
    this.ModeC_QB4 = (byte) ((ModeC_QB4) & 1);
    serialize_fixed = true;
  }

  public byte getModeC_QD4() {
    return (byte) (ModeC_QD4);
  }

  public void setModeC_QD4(byte ModeC_QD4) {
    if (ModeC_QD4 >= (1 << 1)) {
      String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
      exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
      Constants.CallException(exc);
    }
    this.ModeC_QD4 = (byte) ((ModeC_QD4) & 1);
    serialize_fixed = true;
  }

  /** Print pretty format of the element **/

  public String print() {
    // Starts with a header line, then appends one line for each one-bit field, read through its
    // getter; the code value itself is not listed.
    String result = String.format(" I048/100, Mode-C Code and Code Confidence Indicator " + System.lineSeparator());
    // Each switch maps 0 and 1 to a label. Stored bits are masked to 0 or 1, so the default branch
    // adds no line.
    switch (getV()) {
      case 0:
        result += String.format("    V: Code validated (%d)" + System.lineSeparator(), getV());
        break;
      case 1:
        result += String.format("    V: Code not validated (%d)" + System.lineSeparator(), getV());
        break;
      default:
        break;
    }
    switch (getG()) {
      case 0:
        result += String.format("    G: Default (%d)" + System.lineSeparator(), getG());
        break;
      case 1:
        result += String.format("    G: Garbled code (%d)" + System.lineSeparator(), getG());
        break;
      default:
        break;
    }

    // The twelve quality bits are listed in the order they are encoded, QC1 through QD4, with 0
    // shown as a high quality pulse and 1 as a low quality pulse.
    switch (getModeC_QC1()) {
      case 0:
        result += String.format("    QC1: High quality pulse (%d)" + System.lineSeparator(), getModeC_QC1());
        break;
      case 1:
        result += String.format("    QC1: Low quality pulse (%d)" + System.lineSeparator(), getModeC_QC1());
        break;
      default:
        break;

    }
    switch (getModeC_QA1()) {
      case 0:
        result += String.format("    QA1: High quality pulse (%d)" + System.lineSeparator(), getModeC_QA1());
        break;
      case 1:
        result += String.format("    QA1: Low quality pulse (%d)" + System.lineSeparator(), getModeC_QA1());
        break;
      default:
        break;

    }
    switch (getModeC_QC2()) {
      case 0:
        result += String.format("    QC2: High quality pulse (%d)" + System.lineSeparator(), getModeC_QC2());
        break;
      case 1:
        result += String.format("    QC2: Low quality pulse (%d)" + System.lineSeparator(), getModeC_QC2());
        break;
      default:
        break;

    }
    switch (getModeC_QA2()) {
      case 0:
        result += String.format("    QA2: High quality pulse (%d)" + System.lineSeparator(), getModeC_QA2());
        break;
      case 1:
        result += String.format("    QA2: Low quality pulse (%d)" + System.lineSeparator(), getModeC_QA2());
        break;
      default:
        break;

    }
    switch (getModeC_QC4()) {
      case 0:
        result += String.format("    QC4: High quality pulse (%d)" + System.lineSeparator(), getModeC_QC4());
        break;
      case 1:
        result += String.format("    QC4: Low quality pulse (%d)" + System.lineSeparator(), getModeC_QC4());
        break;
      default:
        break;

    }
    switch (getModeC_QA4()) {
      case 0:
        result += String.format("    QA4: High quality pulse (%d)" + System.lineSeparator(), getModeC_QA4());
        break;
      case 1:
        result += String.format("    QA4: Low quality pulse (%d)" + System.lineSeparator(), getModeC_QA4());
        break;
      default:
        break;

    }
    switch (getModeC_QB1()) {
      case 0:
        result += String.format("    QB1: High quality pulse (%d)" + System.lineSeparator(), getModeC_QB1());
        break;
      case 1:
        result += String.format("    QB1: Low quality pulse (%d)" + System.lineSeparator(), getModeC_QB1());
        break;
      default:
        break;

    }
    switch (getModeC_QD1()) {
      case 0:
        result += String.format("    QD1: High quality pulse (%d)" + System.lineSeparator(), getModeC_QD1());
        break;
      case 1:
        result += String.format("    QD1: Low quality pulse (%d)" + System.lineSeparator(), getModeC_QD1());
        break;
      default:
        break;

    }
    switch (getModeC_QB2()) {
      case 0:
        result += String.format("    QB2: High quality pulse (%d)" + System.lineSeparator(), getModeC_QB2());
        break;
      case 1:
        result += String.format("    QB2: Low quality pulse (%d)" + System.lineSeparator(), getModeC_QB2());
        break;
      default:
        break;

    }
    switch (getModeC_QD2()) {
      case 0:
        result += String.format("    QD2: High quality pulse (%d)" + System.lineSeparator(), getModeC_QD2());
        break;
      case 1:
        result += String.format("    QD2: Low quality pulse (%d)" + System.lineSeparator(), getModeC_QD2());
        break;
      default:
        break;

    }
    switch (getModeC_QB4()) {
      case 0:
        result += String.format("    QB4: High quality pulse (%d)" + System.lineSeparator(), getModeC_QB4());
        break;
      case 1:
        result += String.format("    QB4: Low quality pulse (%d)" + System.lineSeparator(), getModeC_QB4());
        break;
      default:
        break;

    }
    switch (getModeC_QD4()) {
      case 0:
        result += String.format("    QD4: High quality pulse (%d)" + System.lineSeparator(), getModeC_QD4());
        break;
      case 1:
        result += String.format("    QD4: Low quality pulse (%d)" + System.lineSeparator(), getModeC_QD4());
        break;
      default:
        break;

    }

    // Every appended line, including the last one for QD4, ends with the platform line separator.
    return result;
  }
}
