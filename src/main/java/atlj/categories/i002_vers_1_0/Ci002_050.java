package atlj.categories.i002_vers_1_0;

import atlj.utilities.Constants;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Data Item: I002/050, Station Configuration Status<br>
 * Definition: This Data Item contains explicit information about the current configuration of the radar. 
 * This Data Item is derived from station status bits of messages sent over the communication lines between 
 * antenna unit and central processor.
 *
 * 
 * Data Item format: One-octet extendable Data Item.
 * Structure: First part
 */
public class Ci002_050 {

    /**
     * StationConfigurationStatus
    Warning/Error Conditions
    Bit 8 1/0   Fault in Transmitting Subsystem
    Bit 7 1/0   Fault in Processing Subsystem
    Bit 6 1/0   Fault in Antenna Unit
    Bit 5 1/0   Fault in Common System
    Bit 4 1/0   Fault in Communication Lines
    Bit 3 1/0   Reserved for future use
    Bit 2 1/0   Reserved for future use
    Bit 1 1/0   Reserved for future use
    FX    1/0   Extension into first extent
     */
    List<Byte> StationConfStatus;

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
    public Ci002_050() {
        clear();
    }

    /**
     * Clear all fields
     */
    public final void clear() {
        // clear() builds a new list instead of emptying the old one, so a list obtained earlier
        // from the getter is no longer attached to this item.
        this.StationConfStatus = new ArrayList<>();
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
        int len = 0;
        Byte stationConfStatus = (byte) 0;
        // serialize_variable becomes true only through a non-zero setter value or UNSERIALIZE;
        // otherwise nothing is written and 0 is returned.
        if(!serialize_variable)return 0;
        
        // One octet per value, in the order the values were read or set.
        Iterator<Byte> iterator = StationConfStatus.iterator();
        while (iterator.hasNext()) {
            // The bound is checked for each octet, so a -1 can follow octets that were already
            // written to outbuf.
            if ((currentlen + len + size()) > maxlen) {
                return Constants.minusOne();
            }
            stationConfStatus = iterator.next();

            // Each 7-bit value moves into bits 8 to 2 and FX is set to 1, so value 0x40 becomes
            // 0x81.
            outbuf[currentlen + len] = (byte) ((stationConfStatus << 1) & 0x00FE);
            outbuf[currentlen + len] |= (byte) 0x1;

            len++;

        }
        // Clearing FX on the last octet ends the chain; with values 0x40 and 0x02 the output is
        // 0x81, 0x04.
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
        // The shift on a signed byte sign-extends, and the 0x7F mask keeps only the seven data
        // bits, so 0x81 gives 0x40. A zero value is kept too, so each octet keeps its place.
        StationConfStatus.add((byte) ((inpbuf[currentlen] >> 1) & 0x007F));
        
        FX0 = 0;
        FX0 |= (inpbuf[currentlen]) & (byte) 0x01;
        len++;

        serialize_variable = true;
        // Each octet with FX = 1 pulls in one more octet, and each extension is bound-checked.
        // Values are added to the existing list, which is not cleared first.
        while (FX0 == 1) {
            if ((currentlen + len + size()) > maxlen) {
                return Constants.minusOne();
            }
            StationConfStatus.add((byte) ((inpbuf[currentlen + len] >> 1) & 0x007F));            
            FX0 = 0;
            FX0 |= (inpbuf[currentlen + len]) & (byte) 0x01;
            len++;
        }

        return len;
    }

    /**
     * @return the StationConfStatus
     */
    public List<Byte> getStationConfStatus() {
        // Returns the live list itself, so changes the caller makes to it change what SERIALIZE
        // writes.
        List<Byte> resSet = StationConfStatus;
        return resSet;
    }

    /**
     * @param StationConfStatus the StationConfStatus to set
     */
    public void setStationConfStatus(byte StationConfStatus) {
        if((StationConfStatus & 0xFF) >= 128)
        {
        	String exc = "Exceeded bit limit in file ";
        	exc += Thread.currentThread().getStackTrace()[1].getFileName();
        	exc += " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
        	Constants.CallException(exc);
        }
        // A value of 0 is ignored, so it neither enters the list nor enables serialization.
        if ((StationConfStatus & 0x7F) != 0) {
            this.StationConfStatus.add((byte) ((StationConfStatus) & 0x007F));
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
        // Only bit 0 is kept, so FX0 is always 0 or 1.
        this.FX0 = (byte) ((FX0) & (byte) (0x01));
    }

    /**
     * print fileds to std out
     * @return the print string
     */
    public String print() {
        Byte stationConfStatus = (byte) 0;
        String result = String.format(" i002/030, Warning/Error Conditions" + System.lineSeparator());
        Iterator<Byte> iterator = StationConfStatus.iterator();
        while (iterator.hasNext()) {
            stationConfStatus = iterator.next();
            result += String.format("    W_E: (%d)" + System.lineSeparator(), stationConfStatus);
        }
        return result;
    }

}
