/*
 * Holds a two-byte track-point identifier behind a presence flag. SERIALIZE writes it only when
 * the flag is set and the bytes fit before maxlen. UNSERIALIZE and setTrackPointEWId both set the
 * flag.
 */
package atlj.categories.i204_vers_1_0;

import atlj.utilities.Constants;

/**
*
* Track-Point Equipment Warfare ID item (i204/003), serialized on two bytes.
*/

public class Ci204_003 {

    short objectId;
    boolean presence;

    /**
     * The fixed width of two bytes serves as both the bounds check and the success return value of
     * SERIALIZE and UNSERIALIZE.
     */
    static int size() {
        return 2;
    }

    public Ci204_003() {
        clear();
    }

    public final void clear() {
        this.objectId = 0;
        this.presence = false;
    }
    
    public int SERIALIZE(byte[] outbuf, final int currentlen, final int maxlen) {
        int len = 0;

        // An absent item returns 0 and leaves outbuf untouched.
        if (!this.presence) {
            return 0;
        }	// non lo considero
        else if (currentlen + size() > maxlen) {
            return Constants.minusOne();
        }

        Constants.Byte2ToStr(outbuf, (currentlen + len), this.objectId);

        return size();
    }

    /**
    *
    * Same as serialize but behavior is reversed!
    */
    public int UNSERIALIZE(byte[] inpbuf, final int currentlen, final int maxlen) {

        // UNSERIALIZE does not look at the presence flag. It reads whenever two bytes fit before
        // maxlen and returns the Constants error value otherwise.
        if (currentlen + size() > maxlen) {
            return Constants.minusOne();
        }

        this.objectId = Constants.StrToByte2(inpbuf, currentlen);
        
        // A successful decode marks the item present, so print() and SERIALIZE then include it.
        this.presence = true;
        return size();
    }
    
    public short getTrackPointEWId() {
        return this.objectId;
    }

    public void setTrackPointEWId(short objectId) {
        this.objectId = objectId;
        this.presence = true;
    }
    
    public String print() {
        String result = "";

        if (!this.presence) return result;
        
        // header
        result = " i204/003" + " (MessageI dentification)" + System.lineSeparator();
        // body
        result += String.format("    Message Identification: 0x%02X" + System.lineSeparator(), this.objectId);

        return result;
    }
}
