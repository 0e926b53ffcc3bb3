package atlj.categories.i002_vers_1_0;

import atlj.utilities.Constants;

/**
 * Data Item: I002/010, Data Source Identifier<br>
 * Definition: Identification of the radar station 
 * from which the data are received.
 *
 * 
 * Data Item format: Two-octet fixed length Data Item.
 * Structure: Two subfields: SAC and SIC
 * 
 * System Area Code<br>
   Value This one octet g;ve values which are under the responsibility of a 
   specified authority (Eg. a country, an organisation, a group of countries).<br>
   Note: Authorities can be deduced from the B-flag.<br>
* 
* System Identification Code<br>
   Encoded in octal representation (0-377)
 */
public class Ci002_010 {

    /**
     * System Area Code<br>
     * Value This one octet g;ve values which are under the responsibility of a
     * specified authority (Eg. a country, an organisation, a group of
     * countries).<br>
     * Note: Authorities can be deduced from the B-flag.<br>
     */
    private byte sAC;

    /**
     * System Identification Code<br>
     * Encoded in octal representation (0-377)
     */
    private byte sIC;

    /**
     * Field presence control
     */
    private boolean presence;

    /**
     *
     * @return size (bytes) of the category object
     */
    static int size() {
        return 2;
    }

    
    /**
     * Constructor
     */
    public Ci002_010() {
        clear();
    }

    /**
     * Clear all fields
     */
    public final void clear() {
        sAC = 0;
        sIC = 0;
        presence = false;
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

        if (!presence) {
            return 0;
        }
        // Both octets are checked together, so either both are written or neither is.
        if ((currentlen + size()) > maxlen) {
            return Constants.minusOne();
        }

        int len = 0;

        // SAC is always the first octet and SIC the second; UNSERIALIZE reads them back in the
        // same order.
        outbuf[currentlen + len] = this.sAC;
        len++;

        outbuf[currentlen + len] = this.sIC;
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

        int len = 0;
        // The post-increment makes the first read use currentlen and the second use currentlen +
        // 1.
        this.sAC = inpbuf[currentlen + len++];
        this.sIC = inpbuf[currentlen + len++];
        // Presence is set only after both octets have been read, and the bound check has already
        // passed.
        presence = true;
        return size();
    }

    /**
     * @return the sAC
     */
    public byte getSAC() {
        return sAC;
    }

    /**
     * @param sAC the sAC to set
     */
    public void setSAC(byte sAC) {
        // Setting either subfield alone marks the whole item present; the other one is then
        // written with its cleared value 0.
        this.sAC = sAC;
        presence = true;
    }

    /**
     * @return the sIC
     */
    public byte getSIC() {
        return sIC;
    }

    /**
     * @param sIC the sIC to set
     */
    public void setSIC(byte sIC) {
        this.sIC = sIC;
        presence = true;
    }

    /**
     * print fileds to std out
     * @return the print string
     */
    public String print() {

        String result = "";

        if (presence) {
            result = " I002/010, Data Source Identifier" + System.lineSeparator();
            // Java bytes are signed, so %d shows octets 0x80 to 0xFF as negative numbers, for
            // example 0xC8 as -56.
            result += String.format("    SAC: %d" + System.lineSeparator(), this.sAC);
            result += String.format("    SIC: %d" + System.lineSeparator(), this.sIC);
        }
        return result;
    }
}
