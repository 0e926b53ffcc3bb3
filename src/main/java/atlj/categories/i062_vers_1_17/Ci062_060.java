/*
 * Packs a 12-bit Mode 3/A code and three one-bit flags into two bytes. The validity, garbled and
 * changed flags sit in bits 7, 6 and 5 of the first byte, the code's top four bits fill that
 * byte's low nibble, and the rest go in the second byte. Setters mask each value to its width and
 * mark the item present, UNSERIALIZE unpacks the same layout, and print shows the code in octal.
 */
package atlj.categories.i062_vers_1_17;

import atlj.utilities.Constants;

/**
 * Mode 3/A Code<br>
 * Mode 3/A code in Octal representation.
 */
public class Ci062_060 {
    
    short Mode3A;       //2B
    /**
     * Each flag holds 0 or 1 when it is set through its setter or UNSERIALIZE.
     */
    byte CH, garbled, validity;        //3b
    
    boolean presence; //NOT SERIALIZED
    
    static int size(){
        return 2;
    }
    
    public Ci062_060(){
        clear();
    }
    
    final public void clear(){
        CH = (byte)0;
        validity = (byte)0;
        garbled = (byte)0;
        Mode3A  = (short)0;
        presence = false;
    }
    
    public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen){
        if(!presence) return 0;
        if((currentlen + size()) > maxlen) return Constants.minusOne();
        
        outbuf[currentlen] = (byte)(validity << 7);
        outbuf[currentlen] |= (byte)(garbled << 6);
        outbuf[currentlen] |= (byte)(CH << 5);
        // Example: validity 1 and code 0x0FFF (octal 7777) give a first byte of 0x80 | 0x0F = 0x8F
        // and a second byte of 0xFF, with bit 4 left at 0.
        outbuf[currentlen] |= (byte)(Mode3A >> 8);
        outbuf[currentlen + 1] = (byte)(Mode3A & 255);
        
        return size();
    }
    
    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen){
        if((currentlen + size()) > maxlen) return Constants.minusOne();
        // Masking the bit before shifting drops the sign extension the byte gets when it is
        // promoted to int.
        validity = (byte) ((inpbuf[currentlen] & 0x80) >> 7 & 1);
        garbled = (byte) ((inpbuf[currentlen] & 0x40) >> 6 & 1);
        CH = (byte) ((inpbuf[currentlen] & 0x20) >> 5 & 1);
        // Only the low nibble is taken, so bit 4 of the first byte is ignored on input.
        Mode3A  = (short)((inpbuf[currentlen] & 0x0F) << 8);
        Mode3A |= (short)(inpbuf[currentlen + 1] & 0xFF);
        
        presence = true;
        return size();
    }
    
    public byte getCH() {
        return CH;
    }
    
    public void setCH(byte CH) {
        this.CH  = (byte)(CH & 0x01);
        this.presence = true;
    }
    
    public byte getV() {
        return validity;
    }
    
    public void setV(byte validity) {
        this.validity  = (byte)(validity & 0x01);
        this.presence = true;
    }
    
    public byte getG() {
        return garbled;
    }
    
    public void setG(byte garbled) {
        this.garbled  = (byte)(garbled & 0x01);
        this.presence = true;
    }
    
    public short getMode3A(){
        return Mode3A;
    }
    
    public void setMode3A(short Mode3A){
        this.Mode3A = (short) (Mode3A & 0x0FFF);
        this.presence = true;
    }
    
    public String print(){
        String result = "";
        if(!presence) return "";
        result += " I062/060 (Track Mode 3/A Code)" + System.lineSeparator();
        result += String.format("    Code validated : %d" + System.lineSeparator(), this.validity);
        result += String.format("    Code garbled   : %d" + System.lineSeparator(), this.garbled);
        result += String.format("    Code changed   : %d" + System.lineSeparator(), this.CH);
        // Twelve bits fill exactly four octal digits, so %04o prints codes from 0000 to 7777.
        result += String.format("    Mode 3/A Code  : %04o (octal)" + System.lineSeparator(), this.Mode3A);
        return result;
    }
}
