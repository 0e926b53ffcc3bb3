/*
 * Holds a list of Mode S MB data records, encoded as one count byte followed by that many
 * Ci021_250_Data records of size() bytes each. SERIALIZE writes the count and then has each record
 * serialize itself at the running offset. UNSERIALIZE reads the count, decodes each record into
 * one scratch object and appends a copy of it through set.
 */
package atlj.categories.i021_vers_2_4;

import atlj.utilities.Constants;

import java.util.Vector;

public class Ci021_250 {

    Vector<Ci021_250_Data> vectorMBData = new Vector<>();

    boolean presence;

    public Ci021_250() {
        clear();
    }

    public final void clear() {
        this.vectorMBData.clear();
        this.presence = false;
    }

    /**
     * An empty list writes nothing and returns 0. The count is stored as one unsigned byte, hence
     * the & 0xFF in the loop bound, so counts of 128..255 are not treated as negative.
     */
    public int SERIALIZE(byte outbuf[], int currentlen, int maxlen) {
        byte rep = 0;
        int totlen = 0;
        int len = 0;

        rep = (byte) this.vectorMBData.size();
        if (rep == 0) {
            return 0;
        }

        if (currentlen + Constants.Byte_size() > maxlen) {
            return Constants.minusOne();
        }

        outbuf[currentlen] = rep;
        totlen++;

        for (int index = 0; index < (rep & 0xFF); index++) {
            len = this.vectorMBData.get(index).SERIALIZE(outbuf, currentlen + totlen, maxlen);

            // A record returns Constants.minusOne() when out of room, which the len < 0 test
            // catches; the whole item then fails with earlier bytes already written.
            if (len < 0 || currentlen + totlen + len > maxlen) {
                return Constants.minusOne();
            }
            totlen += len;
        }

        return totlen;
    }

    /**
     * Records are appended to whatever the list already holds, so clear must run before decoding a
     * fresh item. A count of zero consumes one byte and leaves presence unchanged.
     */
    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
        int rep = 0;
        int totlen = 0;
        int len = 0;

        if (currentlen < 0 || currentlen + Constants.Byte_size() > maxlen) {
            return Constants.minusOne();
        }

        rep = inpbuf[currentlen] & 0xFF;
        totlen++;

        // One scratch record is reused for every entry: data.clear() resets it and set stores a
        // copy, so later entries do not overwrite earlier ones.
        Ci021_250_Data data = new Ci021_250_Data();

        for (int index = 0; index < rep; index++) {
            data.clear();
            len = data.UNSERIALIZE(inpbuf, currentlen + totlen, maxlen);
            if (len < 0 || currentlen + totlen + len > maxlen) {
                return Constants.minusOne();
            }
            totlen += len;
            set(data);
        }
        return totlen;
    }

    /**
     * Returns null for an index at or past the end; a negative index reaches Vector.get, which
     * throws.
     */
    public Ci021_250_Data get(int index) {
        if (index >= vectorMBData.size()) {
            return null;
        }

        return this.vectorMBData.get(index);
    }

    public void set(Ci021_250_Data Data) {
        Ci021_250_Data appo_Data = new Ci021_250_Data(Data);
        this.vectorMBData.add(appo_Data);
        this.presence = true;
    }

    /**
     * Prints the header and count even when the list is empty, then each record's seven MB bytes
     * as signed values, followed by its two nibbles.
     */
    public String print() {
        String result = "";

        result = String.format(" I021/250, Mode S MB Data " + System.lineSeparator());
        int rep = this.vectorMBData.size();

        result += String.format("    Count: %d " + System.lineSeparator(), rep);
        byte[] mBDdata;

        for (int index = 0; index < rep; index++) {
            mBDdata = this.vectorMBData.get(index).getMBData();

            result += String.format("    MB Data: %d %d %d %d %d %d %d" + System.lineSeparator(), (int) mBDdata[0], (int) mBDdata[1], (int) mBDdata[2], (int) mBDdata[3], (int) mBDdata[4], (int) mBDdata[5], (int) mBDdata[6]);

            result += String.format("    BDS1: %d" + System.lineSeparator(), this.vectorMBData.get(index).getBDS1());
            result += String.format("    BDS2: %d " + System.lineSeparator(), this.vectorMBData.get(index).getBDS2());
        }
        return result;
    }
}
