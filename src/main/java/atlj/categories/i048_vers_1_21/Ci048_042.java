/*
 * Holds calculated X and Y positions as two signed 16-bit values and moves them as four big-endian
 * octets, X first, to and from a byte buffer at a given offset. The setters and UNSERIALIZE raise
 * serialize_fixed, which gates SERIALIZE and which clear resets after zeroing.
 */
package atlj.categories.i048_vers_1_21;

import atlj.utilities.Constants;

public class Ci048_042 {
    //region fields attributes
    /**values*/
    short posX;
    short posY;
    /** flags */
    boolean serialize_fixed;
    //endregion
    static int size(){
        return 4; }
    //region constructors
    public Ci048_042() {
        clear();
    }
    //endregion
    //region base methods
    public final void clear(){
        setX((short) 0);
        setY((short) 0);
        serialize_fixed = false;
    }
    /**
     * Returns 0 without writing when nothing is set, and Constants.minusOne() when the four octets
     * would pass maxlen.
     */
    public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen){
        if(serialize_fixed == false)
            return 0;

        if (currentlen + size() > maxlen)
            return Constants.minusOne();

        int len = 0;
        int lastlen = 0;
        outbuf[currentlen+ lastlen++] = (byte) (posX >> 8);
        outbuf[currentlen+ lastlen++] = (byte) (posX >> 0);
        outbuf[currentlen+ lastlen++] = (byte) (posY >> 8);
        outbuf[currentlen+ lastlen++] = (byte) (posY >> 0);
        len += lastlen;
        return len;
    }
    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen){
        if (currentlen + size() > maxlen)
            return Constants.minusOne();

        int len = 0;
        int lastlen = 0;
        // Bytes 0xFF 0xFE decode to -2: the masked high byte shifted gives 0xFF00, then the
        // compound |= adds 0xFE and narrows the result to short.
        posX = (short) (((short)inpbuf[currentlen + lastlen++] & 0x00FF) << 8);
        posX |= ((short) inpbuf[currentlen + lastlen++] & 0x00FF) << 0;
        posY = (short) (((short)inpbuf[currentlen + lastlen++] & 0x00FF) << 8);
        posY |= ((short) inpbuf[currentlen + lastlen++] & 0x00FF) << 0;
        serialize_fixed = true;

        len += lastlen;
        return len;
    }
    //endregion
    //region sets/gets
    public short getX() { return posX; }
    public void setX(short posX) {
        this.posX = posX;
        serialize_fixed = true;
    }

    public short getY() { return posY; }
    public void setY(short posY) {
        this.posY = posY;
        serialize_fixed = true;
    }
    //endregion
    //region print
    public String print() {
        // X and Y print as signed decimal raw values, with no scaling.
        String result = String.format(" I048/042, Calculated Position in Cartesian Co-ordinates " + System.lineSeparator());
        result += String.format("    X: (%d)" + System.lineSeparator(), getX());
        result += String.format("    Y: (%d)" + System.lineSeparator(), getY());
        return result;
    }
    //endregion
}
