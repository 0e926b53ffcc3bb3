/*
 * Holds one two-byte item made of three one-bit flags (validity, garbled, local) and a 12-bit
 * mode_3A code, and converts it to and from a byte buffer at a given offset. The setters and
 * UNSERIALIZE mark the item as present through serialize_fixed, and SERIALIZE writes nothing until
 * that happens. print renders the current fields as labelled bit patterns plus the code in octal.
 */
package atlj.categories.i001_vers_1_2;

import atlj.utilities.Constants;

public class Ci001_070 {
  short validity; // 1 bit
  short garbled;  // 1 bit
  short local;    // 1 bit
  short mode_3A;  // 12 bits
  
  /**
   * True once any setter or UNSERIALIZE has run. While false, SERIALIZE writes no bytes and
   * returns 0, so the item is left out.
   */
  boolean serialize_fixed;
  
  static int size() {
    return 2; // 2 bytes
  }
  
  public Ci001_070(){
    clear();
  }
  
  /**
   * Each setter sets serialize_fixed to true, so resetting it must stay the last step; otherwise a
   * cleared item would still be written as two zero bytes.
   */
  public final void clear() {
    setV((byte)0);
    setG((byte)0);
    setL((byte)0);
    setmode_3A((short)0);
    serialize_fixed=false;
  }
  
  /**
   * Returns 0 when the item is unset, Constants.minusOne() when the two bytes would pass maxlen,
   * and otherwise 2 after writing at currentlen.
   */
  public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
    if( !serialize_fixed ) {
      return 0;
    }
    if( currentlen + size() > maxlen ) {
      return Constants.minusOne();
    }
    
    int len = 0;
    int lastlen = 0;
    
    // First byte: V in bit 7, G in bit 6, L in bit 5, bit 4 left zero, and code bits 11-8 in the
    // low nibble. For example, V=1 with mode_3A 0xFC0 gives 0x8F.
    outbuf[ currentlen + lastlen ] = (byte)( ( validity << 7 ) & 0x80 );
    outbuf[ currentlen + lastlen ] |= (byte)( ( garbled << 6 ) & 0x40 );
    outbuf[ currentlen + lastlen ] |= (byte)( ( local << 5 ) & 0x20 );
    outbuf[ currentlen + lastlen ] |= (byte)( ( mode_3A >> 8 ) & 0x0F );
    
    lastlen++;
    // The second byte holds code bits 7-0, so for 0xFC0 it is 0xC0. Code bits above 11 are never
    // written.
    outbuf[ currentlen + lastlen ] = (byte)( mode_3A & 0xFF );
    lastlen++;
    
    len += lastlen;
    
    return len;
  }
  
  public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
    if( currentlen + size() > maxlen ) {
      return Constants.minusOne();
    }
    
    int len = 0;
    int lastlen = 0;
    
    validity = 0;
    // The byte is sign-extended before shifting, but masking with 1 still isolates the single bit.
    validity |= ( inpbuf[ currentlen + lastlen ] >> 7 ) & 1;
    
    garbled = 0;
    garbled |= ( inpbuf[ currentlen + lastlen ] >> 6 ) & 1;
    
    local = 0;
    local |= ( inpbuf[ currentlen + lastlen ] >> 5 ) & 1;
    
    mode_3A = 0;
    mode_3A |= ( inpbuf[ currentlen + lastlen ] >> 0 ) & 0x0F;
    lastlen++;
    
    // The four high code bits move into place before the second byte is ORed in, which rebuilds
    // the 12-bit value; bit 4 of the first byte is ignored.
    mode_3A <<= 8;
    mode_3A |= ( inpbuf[ currentlen + lastlen ] ) & 0xFF;
    lastlen++;
    
    len += lastlen;
    
    // A decoded item counts as set, so it is written again on the next SERIALIZE.
    serialize_fixed = true;
    return len;
  }
  
  public byte getV() {
    return (byte)validity;
  }

  public void setV(byte V) {
    // A negative V skips this check and is reduced to its low bit below; if CallException returns,
    // the masked bit is still stored.
    if(V>=2){
      String exc = "Exceeded bit limit in file ";
              exc += Thread.currentThread().getStackTrace()[1].getFileName();
              exc += " at line ";
              exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
      Constants.CallException(exc);
    }
    this.validity = (byte)(V & 1);
    serialize_fixed = true;
  }
  
  public byte getG() {
    return (byte)garbled;
  }

  public void setG(byte G) {
    if(G>=2){
      String exc = "Exceeded bit limit in file ";
              exc += Thread.currentThread().getStackTrace()[1].getFileName();
              exc += " at line ";
              exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
      Constants.CallException(exc);
    }
    this.garbled = (byte)(G & 1);
    serialize_fixed = true;
  }
  
  public byte getL() {
    return (byte)local;
  }

  public void setL(byte L) {
    if(L>=2){
      String exc = "Exceeded bit limit in file ";
              exc += Thread.currentThread().getStackTrace()[1].getFileName();
              exc += " at line ";
              exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
      Constants.CallException(exc);
    }
    this.local = (byte)(L & 1);
    serialize_fixed = true;
  }

  public short getmode_3A() {
    return mode_3A;
  }

  /**
   * Unlike the flag setters this has no range check; the field keeps any bits above 11, though
   * SERIALIZE drops them.
   */
  public void setmode_3A(short mode_3A) {
    this.mode_3A = mode_3A;
    serialize_fixed = true;
  }

  public String print() {
    String result = String.format( " I001/070, Mode-3/A Code in Octal Representation " + System.lineSeparator() );
    switch(getL()){
      case 0:
        result += String.format( "    ..0. .... = L: Mode-3/A code as derived from the reply of the transponder (%d)" + System.lineSeparator(), getL() );
        break;
      case 1:
        result += String.format( "    ..1. .... = L: Smoothed Mode-3/A code as provided by a local tracker (%d)" + System.lineSeparator(), getL() );
        break;
    }
    switch(getG()){
      case 0:
        result += String.format( "    .0.. .... = G: Default (%d)" + System.lineSeparator(), getG() );
        break;
      case 1:
        result += String.format( "    .1.. .... = G: Garbled code (%d)" + System.lineSeparator(), getG() );
        break;
    }
    switch(getV()){
      case 0:
        result += String.format( "    0... .... = V: Code validated (%d)" + System.lineSeparator(), getV() );
        break;
      case 1:
        result += String.format( "    1... .... = V: Code not validated (%d)" + System.lineSeparator(), getV() );
        break;
    }
    // Prints the code as three binary nibbles and then in octal. For example, 0xFC0 gives "....
    // 1111 1100 0000 = SQUAWK: 07700".
    result += String.format( "    .... %s %s %s = SQUAWK: 0%04o" + System.lineSeparator(), String.format("%4s", Integer.toBinaryString((0x0F) & (getmode_3A() >> (8)) )).replace(' ', '0'), String.format("%4s", Integer.toBinaryString((0x0F) & (getmode_3A() >> (4)) )).replace(' ', '0'), String.format("%4s", Integer.toBinaryString((0x0F) & getmode_3A())).replace(' ', '0'), getmode_3A() );
    return result;
  }
    
  
}
