package atlj.categories.i002_vers_1_0;

import atlj.utilities.Constants;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Data Item: I002/060, Station Processing Mode<br>
 * Definition: This Data Item contains explicit information about the current processing related
 * configuration of the radar.
 *
 * 
 * Data Item format: One-octet extendable Data Item.
 */
public class Ci002_060 {

    /**
     * Station Processing Mode<br>
     * Bit 8  1/0   Redundancy Reduction Processor
     *      0 ON
     *      1 OFF
     * Bit 7 1/0 Fault Rejection Processor
     *      0 ON
     *      1 OFF
     * Bit 6 1/0 Clustering Processor
     *      0 ON
     *      1 OFF
     * Bit 5 1/0 Extractor Processor
     *      0 ON
     *      1 OFF
     * Bit 4 1/0 Doppler Processor
     *      0 ON
     *      1 OFF
     * Bit 3 1/0 Weather Processor
     *      0 ON
     *      1 OFF
     * Bit 2 1/0 Reserved for future use
     * bit 1 1/0 Reserved for future use
     * FX    1/0 Extension into first extent
     */
    List<Byte> StationProcMode;

    /**
     * FX0<br>
     * Extension into next extension Bit
     */
    byte FX0;
    
    
    /**
     * variable lenght serialization field
     */
    boolean serialize_variable;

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
    public Ci002_060() {
        clear();
    }

    /**
     * Clear all fields
     */
    public final void clear() {
        // Replacing the list detaches any list returned earlier by getStationProcMode from this
        // item.
        this.StationProcMode = new ArrayList<>();
        setFX0((byte) 0);
        serialize_variable = false;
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
        Byte stationProcMode = (byte) 0;
        // Returns 0 without writing until a non-zero mode has been set or data has been
        // unserialized.
        if(!serialize_variable)return 0;
        
        int len = 0;
        // One octet per value, in the order the values were read or set.
        Iterator<Byte> iterator = StationProcMode.iterator();
        while (iterator.hasNext()) {
            // Each octet is checked separately, so on -1 some octets may already be in outbuf.
            if ((currentlen + len + size()) > maxlen) {
                return Constants.minusOne();
            }
            stationProcMode = iterator.next();

            // The 7-bit value fills bits 8 to 2 and FX is provisionally 1; for example 0x03
            // becomes 0x07.
            outbuf[currentlen + len] = (byte) ((stationProcMode << 1) & 0x00FE);
            outbuf[currentlen + len] |= (byte) 0x1;

            len++;

        }
        // The final octet gets FX = 0 to close the extension chain; a single value 0x03 is written
        // as 0x06.
        if (len == 0) {
            if ((currentlen + size()) > maxlen) {
                return Constants.minusOne();
            }
            outbuf[currentlen] = (byte) 0;
            return size();
        }
        outbuf[currentlen + len - 1] &= (byte) 0x0FE;
        return len;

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
        int len = 0;
        if ((currentlen + size()) > maxlen) {
            return Constants.minusOne();
        }
        // Sign extension from the shift is removed by the 0x7F mask, so 0xFF gives 0x7F. An
        // all-zero data part is kept too, so each octet keeps its place.
        StationProcMode.add((byte) ((inpbuf[currentlen] >> 1) & 0x007F));
        FX0 = 0;
        FX0 |= (inpbuf[currentlen]) & (byte) 0x01;
        len++;

        serialize_variable = true;
        // Reading continues while FX is 1, and the return value counts every octet consumed. New
        // values join whatever the list already holds.
        while (FX0 == (byte) 1) {
            if ((currentlen + len + size()) > maxlen) {
                return Constants.minusOne();
            }
            StationProcMode.add((byte) ((inpbuf[currentlen + len] >> 1) & 0x007F));            
            FX0 = 0;
            FX0 |= (inpbuf[currentlen + len]) & (byte) 0x01;
            len++;
        }

        return len;

    }

    /**
     * @return the StationProcMode
     */
    public List<Byte> getStationProcMode() {
        // The internal list is returned directly, not a copy.
        List<Byte> resSet = StationProcMode;
        return resSet;
    }

    /**
     * @param StationProcMode the StationProcMode to set
     */
    public void setStationProcMode(byte StationProcMode) {
        if((StationProcMode & 0xFF) >= 128)
        {
        	String exc = "Exceeded bit limit in file ";
        	exc += Thread.currentThread().getStackTrace()[1].getFileName();
        	exc += " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
        	Constants.CallException(exc);
        }
        // Zero is skipped, and any other value both joins the list and enables serialization.
        if ((StationProcMode & 0x7F) != 0) {
            this.StationProcMode.add((byte) ((StationProcMode) & 0x007F));
            serialize_variable = true;
        }
    }

    /**
     * @return the FX0
     */
    public byte getFX0() {
        return FX0;
    }

    /**
     * @param FX0 the FX0 to set
     */
    void setFX0(byte FX0) {
        if(FX0 >= 2)
        {
        	String exc = "Exceeded bit limit in file ";
        	exc += Thread.currentThread().getStackTrace()[1].getFileName();
        	exc += " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
        	Constants.CallException(exc);
        }
        // The mask leaves FX0 as a single bit.
        this.FX0 = (byte) ((FX0) & (byte) (0x01));
    }
    
    /**
     * print fileds to std out
     * @return the print string
     */
    public String print() {
        Byte stationProcMode = (byte) 0;
        String result = String.format(" i002/030, Warning/Error Conditions" + System.lineSeparator());
        Iterator<Byte> iterator = StationProcMode.iterator();
        while (iterator.hasNext()) {
            stationProcMode = iterator.next();
            result += String.format("    W_E: (%d)" + System.lineSeparator(), stationProcMode);
        }
        return result;
    }
}
