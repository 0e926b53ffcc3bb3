/*
 * Holds a two-byte identification value together with a presence flag that decides whether
 * SERIALIZE writes anything. UNSERIALIZE and the setter both mark the value present, and clear()
 * marks it absent.
 */
package atlj.categories.i204_vers_1_0;

import atlj.utilities.Constants;

/**
 *
 * Message Identification item (i204/000), serialized on two bytes.
 */

public class Ci204_000 {

    short messageIdentification;
    boolean presence;

    /**
     * This fixed width is used both for the bounds checks and as the byte count returned on
     * success.
     */
    static int size() {
        return 2;
    }

    public Ci204_000() {
        clear();
    }

    public final void clear() {
        this.messageIdentification = 0;
        this.presence = false;
    }

    public int SERIALIZE(byte[] outbuf, final int currentlen, final int maxlen) {
        int len = 0;

        // An absent item writes nothing and returns 0, the value a caller treats as "no bytes".
        if (!this.presence) {
            return 0;
        }	// non lo considero
        else if (currentlen + size() > maxlen) {
            // The item must fit entirely before maxlen, counted as an absolute offset into the
            // buffer. Otherwise it returns the Constants error value without writing.
            return Constants.minusOne();
        }
        Constants.Byte2ToStr(outbuf, (currentlen + len), this.messageIdentification);

        return size();
    }

    /**
    *
    * Same as serialize but behavior is reversed!
    */
    public int UNSERIALIZE(byte[] inpbuf, final int currentlen, final int maxlen) {

        if (currentlen + size() > maxlen) {
            return Constants.minusOne();
        }

        this.messageIdentification = Constants.StrToByte2(inpbuf, currentlen);
        // A successful read always marks the item present, so a later print or SERIALIZE includes
        // it.
        this.presence = true;
        return size();
    }

    public short getMessageIdentification() {
        return this.messageIdentification;
    }

    public void setMessageIdentification(short MessageIdentification) {
        this.messageIdentification = MessageIdentification;
        this.presence = true;
    }

    public String print() {
        String result = "";

        if (!this.presence) return result;
        
        // header
        result = " i204/000" + " (Message Identification)" + System.lineSeparator();
        // %02X prints at least two hex digits of the short value.
        result += String.format("    Message Identification: 0x%02X" + System.lineSeparator(), this.messageIdentification);

        return result;
    }

}
