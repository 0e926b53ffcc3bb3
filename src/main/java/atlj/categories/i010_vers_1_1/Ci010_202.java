package atlj.categories.i010_vers_1_1;

import atlj.utilities.Constants;

/**
 * Vx and Vy are signed 16-bit counts of 0.25 m/s, each written high byte first.
 */
public class Ci010_202 {

    short Vx; //Offset:0m/s Sign:2bytes Unit:0.25m/s
    short Vy; //Offset:0m/s Sign:2bytes Unit:0.25m/s
    boolean SERIALIZE_fixed;//Indicates if serialize can be performed

    //<editor-fold defaultstate="collapsed" desc="Constructors">
    static int size() {
        return 4;
    }

    public Ci010_202() {
        clear();
    }

    /**
     * The fields are zeroed directly rather than through the setters, so the present flag is reset
     * only here.
     */
    public final void clear() {

        Vx = 0;
        Vy = 0;
        SERIALIZE_fixed = false;
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Serialize Unserialize">
    
    /**
     * Method to serialize a Ci010_202 Data item
     *
     * @param outbuf The output buffer of the serialize function
     * @param currentlen current length of outbuf
     * @param maxlen maximum length of outbuf
     * @return number of bytes written
     */
    public int SERIALIZE(final byte outbuf[], final int currentlen, final int maxlen) {
        if (!SERIALIZE_fixed) {
            return 0;
        }
        // A buffer with no room for the 4 bytes gets the minusOne() value, and nothing is written.
        if (currentlen + size() > maxlen) {
            return Constants.minusOne();
        }

        int len = 0;
        int lastlen = 0;
        
        // Each velocity is written high byte first. The byte cast keeps only the low 8 bits of
        // each shifted value.
        outbuf[currentlen + lastlen] = (byte) (Vx >> 8);++lastlen;
        outbuf[currentlen + lastlen] = (byte) (Vx);   ++lastlen;              
        outbuf[currentlen + lastlen] = (byte) (Vy >> 8);++lastlen;
        outbuf[currentlen + lastlen] = (byte) (Vy);  ++lastlen;     
        

        len += lastlen;
        

        return len;
    }

    /**
     * Method to unserialize a Ci010_202 data item
     *
     * @param inpbuf buffer to unserialize
     * @param currentlen current length of inpbuf
     * @param maxlen maximum length of inpbuf
     * @return number of bytes read
     */
    public int UNSERIALIZE(final byte inpbuf[], final int currentlen, final int maxlen) {
        if (currentlen + size() > maxlen) {
            return Constants.minusOne();
        }

        int len = 0;
        int lastlen = 0;                
        
        // The & 0xFF mask stops a negative byte from sign-extending into the upper bits, and the
        // high byte's top bit becomes the sign of the short. For example, 0xFF, 0xFE decodes to
        // -2, which is -0.5 m/s.
        Vx = (short) ((short) (inpbuf[currentlen + lastlen] & 0xFF) << 8); ++lastlen;
        Vx |= (short) (inpbuf[currentlen + lastlen] & 0xFF);  ++lastlen;
        Vy = (short) ((short) (inpbuf[currentlen + lastlen] & 0xFF) << 8); ++lastlen;
        Vy |= (short) (inpbuf[currentlen + lastlen] & 0xFF);  ++lastlen;

        len += lastlen;


        SERIALIZE_fixed = true;
        return len;
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="getters / setters">
    public short getVx() {
        return Vx;
    }

    public void setVx(short Vx) {
        this.Vx = Vx;
        SERIALIZE_fixed = true;
    }

    public short getVy() {
        return Vy;
    }

    public void setVy(short Vy) {
        this.Vy = Vy;
        SERIALIZE_fixed = true;
    }
    //</editor-fold>

    public String print() {
        if (!SERIALIZE_fixed) {
            return "";
        }
        String result = String.format(" I010/202, Calculated Track Velocity in Cartesian Coordinates " + System.lineSeparator());
        // Prints raw counts. Multiply by 0.25 to get m/s, so 6 means 1.5 m/s.
        result += String.format("    Vx: %d (0.25 m/s)" + System.lineSeparator(), this.getVx());
        result += String.format("    Vy: %d (0.25 m/s)" + System.lineSeparator(), this.getVy());
               
        return result;
    }
}
