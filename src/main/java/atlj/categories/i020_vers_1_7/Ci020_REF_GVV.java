/*
 * Holds the GVV sub-item: a ground speed and a track angle, each a 16-bit value sent high byte
 * first, plus a presence flag set by either setter or a successful read. SERIALIZE writes four
 * bytes only when present and returns 0 otherwise. UNSERIALIZE always reads four bytes and marks
 * the sub-item present.
 */
package atlj.categories.i020_vers_1_7;

import atlj.utilities.Constants;

public class Ci020_REF_GVV {
    private short GrSpeed;
    private short TrAngle;
    private boolean presence;
    
    public Ci020_REF_GVV() {
        clear();
    }
    static int size() { return 4; }

    public final void clear() {
        this.GrSpeed = 0;
        this.TrAngle = 0;
        this.presence = false;
    }

    public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
        int lastlen = 0;
        if (!(this.presence)) {
            return 0;
        }
        if (currentlen + size() > maxlen) {
            return Constants.minusOne();
        }
        
        // Example: GrSpeed 0x1234 becomes bytes 0x12 then 0x34, and a stored -1 becomes 0xFF,
        // 0xFF.
        outbuf[currentlen + lastlen++] = (byte)(this.GrSpeed >> 8 & 0XFF);
        outbuf[currentlen + lastlen++] = (byte)(this.GrSpeed & 0XFF);
        outbuf[currentlen + lastlen++] = (byte)(this.TrAngle >> 8 & 0XFF);
        outbuf[currentlen + lastlen++] = (byte)(this.TrAngle & 0XFF);

        return size();
    }

    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
        int lastlen = 0;
        if (currentlen + size() > maxlen) {
            return Constants.minusOne();
        }
        // Masking the shifted high byte with 0xFF00 and the low byte with 0xFF stops sign
        // extension; an unmasked low byte 0xF0 would widen to 0xFFFFFFF0 and set every high bit.
        // Bytes 0x80, 0x00 read back as -32768 after the short cast.
        this.GrSpeed = (short)((inpbuf[currentlen + lastlen++] << 8) & 0XFF00);
        this.GrSpeed |= (inpbuf[currentlen + lastlen++] & 0XFF);
        this.TrAngle = (short)((inpbuf[currentlen + lastlen++] << 8) & 0XFF00);
        this.TrAngle |= (inpbuf[currentlen + lastlen++] & 0XFF);
        
        this.presence = true;

        return size();
    }

    public short getGrSpeed() {
        return this.GrSpeed;
    }

    public void setGrSpeed(short GrSpeed) {
        // Negative speeds are stored as -1, which is sent as 0xFFFF; zero and positive values are
        // kept as given.
        if (GrSpeed < 0) {
            this.GrSpeed = -1;
        } else {
            this.GrSpeed = GrSpeed;
        }
        
        this.presence = true;
    }

    public short getTrAngle() {
        return this.TrAngle;
    }

    public void setTrAngle(short TrAngle) {
        this.TrAngle = TrAngle;
        this.presence = true;
    }
    
    public String print() {
        String result = "";
        if (!this.presence) {
            return result;
        }
        
        result += "   GVV Ground Velocity Vector" + System.lineSeparator();
        result += String.format("    Ground Speed (%d) (LSB=2^(-14) NM/sec)" + System.lineSeparator(), this.getGrSpeed());
        result += String.format("    Track Angle (%d) (LSB=360°/2^(16))" + System.lineSeparator(), this.getTrAngle());
        
        return result;
    }
}
