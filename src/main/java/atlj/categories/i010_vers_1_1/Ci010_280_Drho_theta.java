/*
 * One drho/dtheta pair, encoded as two signed bytes in that order; size() gives that fixed length
 * of 2, which Ci010_280 uses in its bounds checks.
 */
package atlj.categories.i010_vers_1_1;

import atlj.utilities.Constants;

public class Ci010_280_Drho_theta {

    byte drho;
    byte dtheta;

    public byte getDrho() {
        return drho;
    }

    public void setDrho(byte drho) {
        this.drho = drho;
    }

    public byte getDtheta() {
        return dtheta;
    }

    public void setDtheta(byte dtheta) {
        this.dtheta = dtheta;
    }

    public Ci010_280_Drho_theta() {
        clear();
    }

    /**
     * Copy constructor used by Ci010_280 on every insertion, so the list does not hold the
     * caller's object.
     */
    public Ci010_280_Drho_theta(Ci010_280_Drho_theta data) {
        drho = data. drho;
        dtheta = data. dtheta;
    }

    public final void clear() {
        this.drho = this.dtheta = 0;
    }

    static int size() { return 2; }

    public int SERIALIZE(byte[] outbuf, int currentLen, int maxLen) {

        int lastLen = 0;

        if (currentLen + size() > maxLen) {
            return Constants.minusOne();
        }
        outbuf[currentLen + (lastLen++)] = drho;
        outbuf[currentLen + (lastLen++)] = dtheta;
        return (lastLen);
    }

    /**
     * Reads two bytes into this pair and returns 2, or Constants.minusOne() when fewer than 2
     * bytes remain before maxLen.
     */
    public int UNSERIALIZE(byte[] inpbuf, int currentLen, int maxLen) {

        int lastLen = 0;

        if (currentLen + size() > maxLen) {
            return Constants.minusOne();
        }
        this.drho = inpbuf[currentLen+(lastLen++)];
        this.dtheta = inpbuf[currentLen+(lastLen++)];
        return (lastLen);
    }
}
