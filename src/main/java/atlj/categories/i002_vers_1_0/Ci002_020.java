package atlj.categories.i002_vers_1_0;

import atlj.utilities.Constants;

/**
 * Data Item: I002/020, Sector Number<br>
 * Definition: Sector number, obtained as (the azimuth value divided by (360/2exp8)).
 *
 * 
 * Data Item format: One-octet fixed length Data Item <br>.
 * Element Definition: Sector number, obtained as (the azimuth value divided
 * by (360/2exp8)).
 */
public class Ci002_020 {

    /**
     * Holds the raw sector-number octet, not degrees; only print converts it to an angle.
     */
    private byte azimuth;

    /**
     * Field presence control
     */
    private boolean presence;

    /**
     *
     * @return size (bytes) of the category object
     */
    static int size() {
        return 1;
    }

    
    /**
     * Constructor
     */
    public Ci002_020() {
        clear();
    }

    
    /**
     * Clear all fields
     */
    public final void clear() {
        this.azimuth = 0;
        presence = false;
    }

    /**
     * SERIALIZE
     *
     * @param outbuf output buffer with category data
     * @param currentlen current used len
     * @param maxlen max serialization length
     * @return serialization length or -1 (error)
     */
    public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {

        if (!presence) {
            return 0;
        }
        // One octet is needed; nothing is written when currentlen already equals maxlen.
        if ((currentlen + size()) > maxlen) {
            return Constants.minusOne();
        }
        
        outbuf[currentlen] = this.azimuth;
        return size();
    }

    /**
     * UNSERIALIZE
     *
     * @param inpbuf pinter to the data to unserialize
     * @param currentlen current used length
     * @param maxlen max unserialization length
     * @return len the len unserialized or -1 (error)
     */
    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
        if ((currentlen + size()) > maxlen) {
            return Constants.minusOne();
        }
        this.azimuth = inpbuf[currentlen];
        // Any octet value is accepted, so every sector 0 to 255 can be read.
        presence = true;
        return size();
    }

    /**
     * @param azimuth the Sector Number
     */
    public void setazimuth(byte azimuth) {
        this.azimuth = azimuth;
        presence = true;
    }

    /**
     * @return the Sector Number in byte
     */
    public byte getazimuth() {
        return azimuth;
    }

    /**
     * print fileds to std out
     * @return the print string
     */
    public String print() {

        String result = "";

        if (presence) {
            result = " I002/020, Sector Number" + System.lineSeparator();

            double aPDx = 0.00;
            double base = 0.00;
            double esponente = 0.00;
            
            base = 2.00;
            esponente = 8;
            Math.pow(base, esponente);
            // Degrees = octet * 360 / 2^8, which is 1.40625 degrees per step. The product is
            // formed in int and then divided as a double, so 64 gives 23040 / 256 = 90.0. A signed
            // octet 0x80 gives -180.0.
            aPDx = (double) (this.getazimuth() * 360 / Math.pow(base, esponente));

            result += String.format("       Sector number: (%f)" + System.lineSeparator(), aPDx);
        }
        return result;
    }
}
