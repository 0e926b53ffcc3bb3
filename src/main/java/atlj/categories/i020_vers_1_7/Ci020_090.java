package atlj.categories.i020_vers_1_7;

import atlj.utilities.Constants;

/**
 * Holds a two-byte item: V in bit 7 and G in bit 6, then a 14-bit flight level. The level's upper
 * 6 bits sit in bits 5-0 of the first byte and its lower 8 bits in the second.
 */
public class Ci020_090 {
    short validated;
    short garbled;
    short flightLevel;

    boolean serialize_fixed = false;

    // Method to return the size of the serialized packet payload
    static int size() {
        return 2;
    }

    // Constructor - ensures all uninitialized members return zero
    public Ci020_090() {
        clear();
    }

    // Set all members of the class to zero
    public final void clear() {
        this.setV((byte) 0);
        this.setG((byte) 0);
        this.setFlightLevel((short) 0);

        // The setters above set serialize_fixed, so this reset must stay last.
        this.serialize_fixed = false;
    }

    /**
     * Returns 0 when nothing is set, Constants.minusOne() when two bytes would pass maxlen, and 2
     * otherwise.
     */
    public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
        if (!this.serialize_fixed) {
            return 0;
        }

        if (currentlen + Ci020_090.size() > maxlen) {
            return Constants.minusOne();
        }
        // Stage 1. Data Definition
        int len = 0;
        // The first byte is stored with = to replace stale content, and G and the level bits are
        // ORed in after it.
        int lastlen = 0;
        // Field [1.0]: int1  1  bit  V
        // Data Items in the Byte: 0
        outbuf[currentlen + lastlen] = (byte)((validated << 7) & 0x80);
        // Field [2.0]: int1  1  bit  G
        // Data Items in the Byte: 0
        outbuf[currentlen + lastlen] |= ((garbled << 6) & 0x40);
        // Field [3.0]: int2  14  bits  Flight level, upper 6 bits
        // Data Items in the Byte: 0
        outbuf[currentlen + lastlen] |= ((flightLevel >> 8) & 0x3F);
        // Field [3.1]: int2  14  bits  Flight level, lower 8 bits
        // Data Items in the Byte: 0
        lastlen += 1;
        outbuf[currentlen + lastlen] = (byte)(flightLevel & 0xFF);

        lastlen += 1;
        len += lastlen;
        return len;
    }

    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
        if (currentlen + Ci020_090.size() > maxlen) {
            return Constants.minusOne();
        }
        // Stage 1. Data Definition
        int len = 0;
        int lastlen = 0;

        // Field [1.0]: int1 1  bit  V  Validated code
        // Data Items in the Byte: 0
        validated = 0;
        validated |= ((inpbuf[currentlen + lastlen] >> 7) & 0x1);
        // Field [2.0]: int1 1  bit  G  Garbled code
        // Data Items in the Byte: 0
        garbled = 0;
        garbled |= ((inpbuf[currentlen + lastlen] >> 6) & 0x1);
        // Field [3.0]: int2 14  bits  Flight level, upper 6 bits
        // Data Items in the Byte: 0
        flightLevel = 0;
        flightLevel |= ((inpbuf[currentlen + lastlen] >> 0) & 0x3F);

        lastlen += 1;
        // The upper part has 6 bits, so the shifted value is at most 0x3F00 and fits in the short.
        flightLevel <<= 8;
        // & 0xFF stops sign extension of the low byte. The decoded level is therefore always
        // between 0 and 16383 and never negative.
        flightLevel |= ((short) inpbuf[currentlen + lastlen] & 0xFF);

        lastlen += 1;

        len += lastlen;

        this.serialize_fixed = true;
        return len;
    }

    public byte getV() {
        return (byte)this.validated;
    }

    public void setV(byte validated) {
        if (validated >= 2) {
            String exc = "Exceeded bit limit in file ";
            exc += Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.validated = (byte)(validated & 0x1);
        this.serialize_fixed = true;
    }

    public byte getG() {
        return (byte)this.garbled;
    }

    public void setG(byte garbled) {
        if (garbled >= 2) {
            String exc = "Exceeded bit limit in file ";
            exc += Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.garbled = (byte)(garbled & 0x1);
        this.serialize_fixed = true;
    }

    public short getFlightLevel() {
        return flightLevel;
    }

    public void setFlightLevel(short FlightLevel) {
        // The mask keeps 14 bits, so a negative argument becomes a large positive level: -1 is
        // stored as 16383.
        this.flightLevel = (short) (FlightLevel & 0x3FFF);
        this.serialize_fixed = true;
    }

    public String print() {
        if (!this.serialize_fixed) {
            return "";
        }

        String result;

        result = String.format(" I020/090, Flight Level in Binary Representation " + System.lineSeparator());

        switch (getV()) {
            case 0 -> result += String.format("    0... .... = V: Code validated (%d)" + System.lineSeparator(), this.getV());
            case 1 -> result += String.format("    1... .... = V: Code not validated (%d)" + System.lineSeparator(), this.getV());
        }
        switch (getG()) {
            case 0 -> result += String.format("    .0.. .... = G: Default (%d)" + System.lineSeparator(), this.getG());
            case 1 -> result += String.format("    .1.. .... = G: Garbled code (%d)" + System.lineSeparator(), this.getG());
        }

        // Flight level is transmitted in units of 1/4 FL
        float flx = ((float)this.getFlightLevel()) / 4.0f;

        // For example, a raw value of 1401 prints as 350.250.
        result += String.format("    FL: %5.3f" + System.lineSeparator(), (flx));

        return result;
    }
}
