package atlj.categories.i010_vers_1_1;

import atlj.utilities.Constants;

/**
 * Two 16-bit raw values, ground speed and track angle, encoded as 4 bytes; serialize_fixed marks
 * whether the item is present.
 */
public class Ci010_200 {

    short GroundSpeed;
    short TrackAngle;
    boolean serialize_fixed;

    static int size() {
        return 4;
    }

    public Ci010_200() {
        clear();
    }

    /**
     * Both setters mark the item as present, so the flag is reset after calling them.
     */
    public final void clear() {

        this.setGroundSpeed((short) 0);
        this.setTrackAngle((short) 0);
        serialize_fixed = false;
    }

    //<editor-fold defaultstate="collapsed" desc="SERIALIZE,UNSERIALIZE">
    /**
     * Method to serialize a Ci010_200 Data item
     *
     * @param outbuf The output buffer of the serialize function
     * @param currentLen current length of outbuf
     * @param maxLen maximum length of outbuf
     * @return number of bytes written
     */
    public int SERIALIZE(final byte outbuf[], final int currentLen, final int maxLen) {
        int lastLen = 0;
        if (!serialize_fixed) {
            return 0;
        }
        if (currentLen + size() > maxLen) {
            return Constants.minusOne();
        }

        // The bounds check uses the fixed size() of 4. That holds only if Short_size() is 2 for
        // each of the two fields.
        Constants.Byte2ToStr(outbuf, currentLen + lastLen, GroundSpeed);
        lastLen += Constants.Short_size();
        Constants.Byte2ToStr(outbuf, currentLen + lastLen, TrackAngle);
        lastLen += Constants.Short_size();
        return lastLen;
    }

    /**
     * Method to unserialize a Ci010_200 data item
     *
     * @param inpbuf buffer to unserialize
     * @param currentLen current length of inpbuf
     * @param maxLen maximum length of inpbuf
     * @return number of bytes read
     */
    public int UNSERIALIZE(final byte inpbuf[], final int currentLen, final int maxLen) {
        if (currentLen + size() > maxLen) {
            return Constants.minusOne();
        }
        int lastLen = 0;

        GroundSpeed = Constants.StrToByte2(inpbuf, currentLen + lastLen);
        lastLen += Constants.Short_size();
        TrackAngle = Constants.StrToByte2(inpbuf, currentLen + lastLen);
        lastLen += Constants.Short_size();
        serialize_fixed = true;
        return lastLen;
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="getters / setters">
    public short getGroundSpeed() {
        return GroundSpeed;
    }

    /**
     * There is no range check here; any short is stored.
     */
    public void setGroundSpeed(short GroundSpeed) {

        this.GroundSpeed = GroundSpeed;
        serialize_fixed = true;
    }

    public short getTrackAngle() {
        return TrackAngle;
    }

    public void setTrackAngle(short TrackAngle) {
        this.TrackAngle = TrackAngle;
        serialize_fixed = true;
    }
    //</editor-fold>

    public String print() {
        String result = "";
        if (!serialize_fixed) {
            return "";
        }
        result = String.format(" i010/200 Calculated Track Velocity in Polar Coordinates " + System.lineSeparator());
        // 0.2197265625 equals 3600/16384, so a raw value of 100 prints as 21.97 knots.
        double speedFactor = 0.2197265625;
        result += String.format("    Ground Speed = %d  (%8.2f Knots)" + System.lineSeparator(), this.getGroundSpeed(), this.getGroundSpeed() * speedFactor);
        // One raw unit is 360/65536 degrees, so 16384 prints as 90.00 and 0xC000 as 270.00.
        double angleFactor = 360.0 / (256. * 256.);
        result += String.format("    Track Angle  = %d  (%7.2f deg) " + System.lineSeparator(), this.getTrackAngle() & 0xFFFF, (this.getTrackAngle() & 0xFFFF) * angleFactor);

        return result;
    }
}
