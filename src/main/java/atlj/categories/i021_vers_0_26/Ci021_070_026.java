/*
 * Holds one Mode-3/A code item with its V, G and L flags and moves it to and from a fixed two-byte
 * field. SERIALIZE packs V, G and L into bits 7, 6 and 5 of the first byte, puts the 12-bit code
 * into that byte's low nibble plus the whole second byte, and UNSERIALIZE reverses the packing.
 * The presence flag links the two sides: any setter or a successful UNSERIALIZE sets it, clear
 * resets it, and SERIALIZE and print output nothing while it is false.
 */
package atlj.categories.i021_vers_0_26;

import atlj.utilities.Constants;

/**
 * Asterix category 21 for version 0_26
 * data item 21/070
 * Mode-3/A Code in Octal Representation
 */

public class Ci021_070_026 {
    byte vParm; //  1 bit
    byte gParm; //  1 bit
    byte lParm; //  1 bit
    short mode_3A; // 12 bits
    boolean presence;
    
    /**
     * 
     * @return the length in bytes 
     */
    static int size() {
        // SERIALIZE and UNSERIALIZE both use this fixed length for their bounds check and as their
        // return value.
        return 2; 
    }
    
    public Ci021_070_026 () {
        clear();
    }
    
    public final void clear () {
        vParm = 0; //  1 bit
        gParm = 0; //  1 bit
        lParm = 0; //  1 bit
        mode_3A = 0; // 12 bits
        presence = false;
    }
    
    public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen )
    {
        int len = 0;
        if (!presence) return 0;
        // Returns minusOne() without touching the buffer when the two-byte item would pass
        // maxlen.
        if (currentlen + size() > (maxlen )) return Constants.minusOne();
        // The plain assignment first clears whatever the byte held, and bit 4 is never set, so it
        // stays 0. Example: V=1, G=0, L=1 and code 0x123 give 0xA1 here and 0x23 in the next byte.
        outbuf[currentlen + len] = (byte)(vParm << 7);
        outbuf[currentlen + len] |= (byte) (gParm << 6);
        outbuf[currentlen + len] |= (byte) (lParm << 5);
        // Only bits 8-11 of the code go here, so any bit above 11 set through setmode_3A is
        // dropped.
        outbuf[currentlen + len] |= (byte) (((mode_3A >> 8) & 0xF));
        len++;
        outbuf[currentlen + len] = (byte) (mode_3A & 0xFF);       
        return size();
    }
    
    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen)
    {
        int len = 0;
        // The check comes before any read, so a short buffer leaves every field and presence as
        // they were.
        if ((currentlen + size()) > maxlen) return Constants.minusOne();
        // Masking with 1 after the shift removes the sign extension of a byte with bit 7 set, so
        // each flag ends up 0 or 1.
        vParm = (byte) ((inpbuf[currentlen + len] >> 7) & 1);
        gParm = (byte) ((inpbuf[currentlen + len] >> 6) & 1);
        lParm = (byte) ((inpbuf[currentlen + len] >> 5) & 1);
       
        // Bit 4 of the first byte is ignored, and masking to 0xF before the shift keeps the result
        // within 12 bits.
        mode_3A = (short) ((inpbuf[currentlen + len] & 0xF) << 8);
        len++;
        // The & 0xFF stops a low byte of 0x80 or more from sign-extending into the upper bits, so
        // 0xA1, 0x23 decodes to code 0x123.
        mode_3A |= (short) (inpbuf[currentlen + len] & 0xFF);
        presence = true;
        
        return size();
    }
    
    public byte getV() {
        return vParm;
    }
    
    public void setV(byte vParm) {
        // Values of 2 or more are reported through Constants.CallException. The mask then keeps
        // only the low bit, so 3 becomes 1, and negative inputs pass the check and keep their low
        // bit.
        if (vParm >= 2) Constants.CallException("Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line " + Thread.currentThread().getStackTrace()[1].getLineNumber());
        this.vParm = (byte) (vParm & 0b00000001);
        this.presence = true;
    }
    
    public byte getG() {
        return gParm;
    }
    
    public void setG(byte gParm) {
        if (gParm >= 2) Constants.CallException("Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line " + Thread.currentThread().getStackTrace()[1].getLineNumber());
        this.gParm = (byte) (gParm & 0b00000001);
        this.presence = true;
    }
    
    public byte getL() {
        return lParm;
    }
    
    public void setL(byte lParm) {
        if (lParm >= 2) Constants.CallException("Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line " + Thread.currentThread().getStackTrace()[1].getLineNumber());
        this.lParm = (byte) (lParm & 0b00000001);
        this.presence = true;
    }
    
    public short getmode_3A() {
        return mode_3A;
    }
    
    public void setmode_3A(short mode_3A) {
       
        // Unlike the flag setters, this one does no range check, and SERIALIZE keeps only the low
        // 12 bits.
        this.mode_3A = mode_3A;
        this.presence = true;
    }
    
    public String print() {
         String result = ""; // prepare the output
        if(presence) // proceed to output conversion if data item is present
        {
            result = String.format(" I021_070, Mode-3/A Code in Octal Representation " + System.lineSeparator());
    
            // The setters and UNSERIALIZE keep L, G and V at 0 or 1, so each switch adds exactly
            // one line. They print in L, G, V order, the reverse of their bit order.
            switch (this.getL()) {
                case 0:
                    result += String.format("    ..0. .... = L: Mode-3/A code as derived from the reply of the transponder (%d)" + System.lineSeparator(), this.getL());
                    break;
                case 1:
                    result += String.format("    ..1. .... = L: Smoothed Mode-3/A code as provided by a local tracker (%d)" + System.lineSeparator(), this.getL());
                    break;
            }
             switch (this.getG()) {
                case 0:
                    result += String.format("    .0.. .... = G: Default (%d)" + System.lineSeparator(), this.getG());
                    break;
                case 1:
                    result += String.format("    .1.. .... = G: Garbled code (%d)" + System.lineSeparator(), this.getG());
                    break;
            }
             switch (this.getV()) {
                case 0:
                    result += String.format("    0... .... = V: Code validated (%d)" + System.lineSeparator(), this.getV());
                    break;
                case 1:
                    result += String.format("    1... .... = V: Code not validated (%d)" + System.lineSeparator(), this.getV());
                    break;
            }
            result += String.format("    .... 0100 0101 1110 = SQUAWK: (%d)" + System.lineSeparator(), this.getmode_3A());
        }
        return result;
    }
}
