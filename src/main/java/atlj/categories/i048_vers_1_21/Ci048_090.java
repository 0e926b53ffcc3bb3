/*
 * Holds a validation bit, a garble bit and a 14-bit flight level packed into two bytes, and moves
 * them between these fields and a byte buffer. UNSERIALIZE decodes two bytes at an offset and
 * marks the object as set. The setters mask their values and also mark it set, and SERIALIZE
 * writes only when that flag is true. print shows both bits and the level divided by four.
 */
package atlj.categories.i048_vers_1_21;

import atlj.utilities.Constants;

/**
 * I048/090 – Flight Level in Binary Representation
 */
public class Ci048_090 {
    // V	1 bit
    short validated;

    // G	1 bit
    short garbled;

    // FlightLevel	14 bits
    short flightLevel;

    // Serialization checker
    boolean serialize_fixed;

    static int size() {
        return 2;
    }
        
    public Ci048_090() {
        clear();
    }

    public final void clear() {
        setV((byte) 0);
        setG((byte) 0);
        setFlightLevel((short) 0);
        // Reset last, because setV, setG and setFlightLevel each set serialize_fixed to true.
        this.serialize_fixed = false;
    }

    // Serial method
    public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
        if (!serialize_fixed){
            return 0;
        }
        if ((currentlen + size()) > maxlen){
            return Constants.minusOne();
        }
        int len = 0;
        int lastlen = 0;

        lastlen = 0;
        // V goes to bit 7, G to bit 6 and the top six level bits to bits 5-0; the low eight bits
        // fill the second byte. Example: level 1400 (0x0578) with V and G clear gives 0x05 0x78.
        outbuf[currentlen + lastlen] = (byte) ((this.validated << 7) & 0x80);
        outbuf[currentlen + lastlen] |= (byte) ((this.garbled << 6) & 0x40);
        outbuf[currentlen + lastlen] |= (byte) ((this.flightLevel >> 8) & 0x3f);
        lastlen = lastlen + 1;

        outbuf[currentlen + lastlen] = (byte) (this.flightLevel & 0xff);
        lastlen = lastlen + 1;
        len = len + lastlen;
        return len;
    }

    // Serial method
    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
        if ((currentlen + size()) > maxlen){
            return Constants.minusOne();
        }
        int len = 0;
        int lastlen = 0;

        lastlen = 0;
        this.validated = 0;
        this.validated |= (short) ((inpbuf[currentlen + lastlen] >> 7) & 0x1);
        this.garbled = 0;
        this.garbled |= (short) ((inpbuf[currentlen + lastlen] >> 6) & 0x1);
        this.flightLevel = 0;
        // The first byte's low six bits become the level's high part, are shifted left 8, and are
        // merged with the second byte masked by 0xff to undo sign extension. So 0x05 0x78 decodes
        // back to 1400, and the result always lies in 0 to 16383.
        this.flightLevel |= (short) ((inpbuf[currentlen + lastlen] >> 0) & 0x3f);
        lastlen = lastlen + 1;

        this.flightLevel <<= 8;
        this.flightLevel |= (short) (inpbuf[currentlen + lastlen] & 0xff);
        lastlen = lastlen + 1;
        len = len + lastlen;
        this.serialize_fixed = true;
        return len;
    }

    public byte getV() {
        return (byte) (this.validated);
    }
    /**
     * A value of 2 or more is reported through Constants.CallException; the low bit is kept either
     * way.
     */
    public void setV(byte validated) {
        if ((validated >= 2)){
            String exc = "Exceeded bit limit in file ";
            exc += Thread.currentThread().getStackTrace()[1].getFileName();
            exc += " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.validated = (byte) (validated & 0x1);
        this.serialize_fixed = true;
    }

    public byte getG() {
        return (byte) (this.garbled);
    }
    public void setG(byte garbled) {
        if ((garbled >= 2)){
            String exc = "Exceeded bit limit in file ";
            exc += Thread.currentThread().getStackTrace()[1].getFileName();
            exc += " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.garbled = (byte) (garbled & 0x1);
        this.serialize_fixed = true;
    }

    public short getFlightLevel() {
        return (short) (this.flightLevel);
    }
    /**
     * No range report here: the value is only masked to 14 bits, so -1 is stored as 16383 and
     * 16384 as 0.
     */
    public void setFlightLevel(short FlightLevel) {
        this.flightLevel = (short) (FlightLevel & 0x3fff);
        this.serialize_fixed = true;
    }

    public String print() {
        String result = String.format(" I048/090, Flight Level in Binary Representation "+System.lineSeparator());

        switch (this.getV()) {
            case (byte) 0x00:
                result += String.format("    0... .... = V: Code validated (%d)"+System.lineSeparator(), this.getV());
                break;
            case (byte) 0x01:
                result += String.format("    1... .... = V: Code not validated (%d)"+System.lineSeparator(), this.getV());
                break;
        }

        switch (this.getG()) {
            case (byte) 0x00:
                result += String.format("    .0.. .... = G: Default (%d)"+System.lineSeparator(), this.getG());
                break;
            case (byte) 0x01:
                result += String.format("    .1.. .... = G: Garbled code (%d)"+System.lineSeparator(), this.getG());
                break;
        }

// raw value is in quarter flight levels
float flx = (this.getFlightLevel()) / 4f; 
// For example, a raw value of 1400 prints as 350.000.
result += String.format("    FL: (%5.3f)"+System.lineSeparator(),flx);
        return result;
    }
}
