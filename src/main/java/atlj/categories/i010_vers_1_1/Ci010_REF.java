/*
 * Item whose SERIALIZE and UNSERIALIZE touch no buffer bytes and both return 0; presence starts
 * false.
 */
package atlj.categories.i010_vers_1_1;

public class Ci010_REF {

    boolean presence = false;

    public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
        int len = 0;
        return (len);
    }

    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
        int len = 0;
        return (len);
    }

}
