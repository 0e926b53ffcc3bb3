package atlj.categories.i002_vers_1_0;

import atlj.utilities.Constants;

/**
 * Data Item: I002/041, Antenna Rotation Speed<br>
 * Definition: This Data Item contains the Antenna Rotation Speed of a radar station.
 *
 * 
 * Data Item format: Two-octent fixed length Data Item.
 * Structure: Unsigned fixed point number:
 * ICD: Resolution 1/128 second
 */
public class Ci002_041 {

    /**
     * AntennaRotationSpeed<br>
     * ICD: Resolution 1/128 second
     */
    short AntennaRotationSpeed;

    /**
     * Field presence control
     */
    boolean presence;


    /**
     * Constructor
     */
    public Ci002_041() {
        clear();
    }

    /**
     * 
     * @return size (bytes) of the category object
     */
    static int size() {
        return 2;
    }
    
    /**
     * Clear all fields
     */
    public final void clear() {
        this.AntennaRotationSpeed = 0;        
        this.presence = false;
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
        if ((currentlen + size()) > maxlen) {
            return Constants.minusOne();
        }        
        
        // Byte2ToStr writes at currentlen, and the check above has ensured that two octets are
        // free there.
        Constants.Byte2ToStr(outbuf, currentlen, this.AntennaRotationSpeed);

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

        // The two octets at currentlen and currentlen + 1 become a signed short.
        this.AntennaRotationSpeed = Constants.StrToByte2(inpbuf, currentlen);
        
        this.presence = true;
        return size();
    }

    /**
     * @return the AntennaRotationSpeed
     */
    public int getAntennaRotationSpeed() {
       // The short is widened to int with sign extension, so raw values of 0x8000 and above come
       // back negative.
       return AntennaRotationSpeed;
    }

    /**
     * @param AntennaRotationSpeed the AntennaRotationSpeed to set
     */
    public void setAntennaRotationSpeed(short AntennaRotationSpeed) {
       // The setter always marks the item present, even for 0.
       this.AntennaRotationSpeed = AntennaRotationSpeed;
       this.presence = true;
    }

    /**
     * print fileds to std out
     * @return the print string
     */
    public String print() {

        String result = "";
        // Scaled by 1/128 as the field comment states, so raw 512 prints as 4.00000.
        double todx = (double) (this.getAntennaRotationSpeed() / 128.0);
        if (this.presence) {
            result = " I002/030, Antenn Rotation Speed " + System.lineSeparator();
            result += String.format("    [s]: (%8.5f)" + System.lineSeparator(), todx);
        }
        return result;
    }

}
