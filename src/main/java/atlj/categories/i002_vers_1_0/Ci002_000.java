package atlj.categories.i002_vers_1_0;

import atlj.utilities.Constants;

/**
 * Data Item: I002/000, Message Type<br>
 * Definition: This Data Item allows for a
 * more convenient  handling of the messages at the receiver side by
 * further defining the type of the transmitted message.<br>
 *
 * 
 * Data Item format: One-octet fixed length Data Item.
 */
public class Ci002_000 {

    /**North Marker Message 1<br>   Sector Crossing Message 2<br>   South Marker Message 3<br>
     * Activation of Blind Zone Filtering 8<br>   Stop of Blind Zone Filtering 9<br>
     */
    private byte msg_type;

    /**
     * Field presence control
     */
    private boolean presence;
  
    
    /**
     * Clear all fields
     */
    public final void clear() {
        // A cleared item is absent, so SERIALIZE writes nothing until a setter or UNSERIALIZE
        // marks it present again.
        msg_type = (byte) 0;
        presence = false;
    }

    /**
     * 
     * @return size (bytes) of the category object
     */
    static int size() {
        return 1;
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

        // An absent item writes no byte and returns 0, so the caller can add the result to its
        // running length; -1 only ever means the octet did not fit.
        if (!presence) {
            return 0;
        }
        // maxlen is an exclusive end offset: with currentlen 9 and maxlen 10 the octet fits at
        // index 9, while currentlen 10 returns -1 and nothing is written.
        if ((currentlen + size()) > maxlen) {
            return Constants.minusOne();
        }
        
        outbuf[currentlen] = msg_type;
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
        // Any value is accepted here, including 0 and codes that print treats as unknown.
        msg_type = inpbuf[currentlen];
        presence = true;

        return size();
    }

    
    /**
     * Constructor
     */
    public Ci002_000() {
        clear();
    }

    /**
     * @return the msg_type
     */
    public byte getmsg_type() {
        return msg_type;
    }

    /**
     * @param msg_type the msg_type to set
     */
    public void setmsg_type(byte msg_type) {
        this.msg_type = msg_type;
        // Calling the setter always marks the item present, so an explicit 0 is still serialized;
        // only clear() removes it.
        presence = true;
    }

    /**
     * print fileds to std out
     * @return the print string
     */
    public String print() {

        String result = "";

        if (presence) {
            result = " I002/000, Message Type" + System.lineSeparator();

            switch (msg_type) {
                case (byte) 1:
                    result += String.format("    MT: North Marker message (%d)" + System.lineSeparator(), getmsg_type());
                    break;
                case (byte) 2:
                    result += String.format("    MT: Sector crossing message (%d)" + System.lineSeparator(), getmsg_type());
                    break;
                case (byte) 3:
                    result += String.format("    MT: South marker message (%d)" + System.lineSeparator(), getmsg_type());
                    break;
                case (byte) 8:
                    result += String.format("    MT: Activation of blind zone filtering (%d)" + System.lineSeparator(), getmsg_type());
                    break;
                case (byte) 9:
                    result += String.format("    MT: Stop of blind zone filtering (%d)" + System.lineSeparator(), getmsg_type());
                    break;

                // Codes other than 1, 2, 3, 8 and 9 are kept as they are and only labelled
                // unknown.
                default:
                    result += String.format("    MT: unknown message type (%d)" + System.lineSeparator(), getmsg_type());
            }

        }
        return result;
    }

}
