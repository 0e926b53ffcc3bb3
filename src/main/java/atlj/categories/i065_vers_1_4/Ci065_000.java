/*
 * Holds the one-byte message type item of category 065 and copies it to and from a byte buffer at
 * a given offset. A zero type counts as absent: SERIALIZE writes nothing and returns 0, while
 * UNSERIALIZE always reads the byte.
 */
package atlj.categories.i065_vers_1_4;

import atlj.utilities.Constants;

public class Ci065_000 {
    byte MessageType;

    static int size() {
        return 1;
    }

    public Ci065_000() {
        clear();
    }

    public final void clear() {
        setMessageType((byte) 0);
    }

    public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
        int len = 0;

        if (MessageType == 0) return 0;

        // Returns the Constants.minusOne() value without writing when the byte would land at or
        // past maxlen, e.g. currentlen 9 with maxlen 9.
        if ((currentlen + size()) > maxlen) return Constants.minusOne();
        outbuf[currentlen] = MessageType;

        len = size();
        return len;
    }

    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {

        if ((currentlen + size()) > maxlen) return Constants.minusOne();
        MessageType = inpbuf[currentlen];
        return size();
    }

    public byte getMessageType() {
        return MessageType;
    }

    public void setMessageType(byte MessageType) {
        this.MessageType = MessageType;

    }

    public String print() {
        String result = " I065/000 (Message Type)" + System.lineSeparator();
        result += String.format("    Message Type: %3d" + System.lineSeparator(), getMessageType());
        return result;
    }
}
