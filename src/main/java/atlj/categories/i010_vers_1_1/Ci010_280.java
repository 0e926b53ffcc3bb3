/*
 * Holds a variable-length list of drho/dtheta byte pairs and converts it to and from one
 * repetition-factor byte followed by two bytes per pair. Entries are copied on insertion through
 * set or add, and UNSERIALIZE appends through set without clearing, so decoding into a reused
 * object keeps earlier entries unless clear is called first. SERIALIZE and UNSERIALIZE return the
 * bytes used, or Constants.minusOne() when maxLen would be passed. print renders the list as text,
 * one line per pair.
 */
package atlj.categories.i010_vers_1_1;

import atlj.utilities.Constants;

import java.util.Vector;

public class Ci010_280 {

    /**
     * Entry order is wire order: index 0 is the first pair written and read.
     */
    Vector<Ci010_280_Drho_theta> DRHO_THETA = new Vector<Ci010_280_Drho_theta>();	//0..255

    public Ci010_280() {
        clear();
    }

    public final void clear() {
        this.DRHO_THETA.clear();
    }
    
    /**
     * An index equal to or past the current count yields null rather than an exception.
     */
    public Ci010_280_Drho_theta get(short index) {
    	if (index>=DRHO_THETA.size()) return null;
        return (Ci010_280_Drho_theta)DRHO_THETA.get(index);
    }

    public void set(Ci010_280_Drho_theta data) {
        this.DRHO_THETA.add(new Ci010_280_Drho_theta(data));
    }

    /**
     * The pair is built, then copied again on insertion, so the stored entry is separate from the
     * local one.
     */
    public void add(byte Drho, byte Dtheta) {
        Ci010_280_Drho_theta data = new Ci010_280_Drho_theta();
        data.setDrho(Drho);
        data.setDtheta(Dtheta);
        this.DRHO_THETA.add(new Ci010_280_Drho_theta(data));
    }

    /**
     * An empty list writes nothing and returns 0, so the item takes no room; otherwise 3 pairs,
     * for example, write 1 + 3*2 = 7 bytes and return 7.
     */
    public int SERIALIZE(byte[] outbuf, int currentLen, int maxLen) {

        int lastLen = 0, i;
        int dataSize = Ci010_280_Drho_theta.size();

        if (DRHO_THETA.size() == 0) {
            return 0;
        }
        lastLen += 1;
        if (currentLen + lastLen > maxLen) {
            return Constants.minusOne();
        }
        // repetition factor, followed by the repeated elements
        outbuf[currentLen] = (byte) (DRHO_THETA.size());
        for (i = 0; i < DRHO_THETA.size(); i++) {
            // Checked before each pair, with lastLen already counting earlier bytes; for the first
            // pair lastLen is 1, so currentLen + 3 must not pass maxLen.
            if (currentLen + (dataSize + (lastLen)) > maxLen) {
                return Constants.minusOne();
            }
            outbuf[currentLen + (lastLen++)] = this.DRHO_THETA.get(i).drho;
            outbuf[currentLen + (lastLen++)] = this.DRHO_THETA.get(i).dtheta;
        }
        return (lastLen);
    }

    /**
     * Reads a one-byte repetition factor and then that many drho/dtheta pairs, appending to the
     * current list without clearing it. A factor of 2 consumes 5 bytes.
     */
    public int UNSERIALIZE(byte[] inpbuf, int currentLen, int maxLen) {

    	int lastLen = 0;
        int rep;
        int inx;
        int dataSize;
        Ci010_280_Drho_theta tmp;

        if (currentLen >= maxLen) {
            return Constants.minusOne();
        }
        // Masking with 0xff reads the factor as 0..255 instead of a negative byte.
        rep = inpbuf[currentLen + (lastLen++)] & 0xff;
        dataSize = Ci010_280_Drho_theta.size();
        // The whole run is checked before any pair is read, so a short buffer returns -1 without
        // appending anything.
        if (currentLen + lastLen + rep * dataSize > maxLen) {
            return Constants.minusOne();
        }
        for (inx = 0; inx < rep; inx++) {
            tmp = new Ci010_280_Drho_theta();
            tmp.drho = inpbuf[currentLen + (lastLen++)];
            tmp.dtheta = inpbuf[currentLen + (lastLen++)];
            this.set(tmp);
        }
        return (lastLen);
    }

    public int size() {
        return (DRHO_THETA.size());
    }

    public String print() {

        String result = "";

        if (DRHO_THETA.size() == 0) return result;
        result = " i010/280 FOD Characterisation"+System.lineSeparator();
        for (int i = 0; i < DRHO_THETA.size(); i++) {
            result = result + String.format("    drho %2d   dtheta %2d "+System.lineSeparator(), DRHO_THETA.get(i).drho, DRHO_THETA.get(i).dtheta);
        }
        return result;
    }
}
