/*
 * Carries a presence flag that starts false, while SERIALIZE and UNSERIALIZE consume no bytes and
 * return 0 for any buffer.
 */
package atlj.categories.i020_vers_1_7;

public class Ci020_SP {
    boolean presence=false;
    public  Ci020_SP() {
        
    }
    public int SERIALIZE(byte [] outbuf, int currentlen, int maxlen) {
        int len=0;
        return len;
    }
    public int UNSERIALIZE(byte [] inpbuf, int currentlen, int maxlen ) {
        int len=0;
        return len;
    }
}
