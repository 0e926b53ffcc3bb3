package atlj.categories.i062_vers_1_17;

import atlj.utilities.Constants;

/**
 * One entry of the REF list of sensors with a local track number: SAC, SIC and TYP one byte each,
 * then LTN as two big-endian bytes, 5 bytes in all.
 */
public class Ci062_REF_LocalTrackNumber {
    private byte SAC;                       // SAC of the originating sensor 
    private byte SIC;                       // SIC of the originating sensor
    private byte TYP;                       // 4 b unsigned fixed bits, type of the originating sensor
    private short LTN;                      // Local track Number
    private boolean presence;


    boolean getPresence()
    {
        return presence;
    }

    /**
     * Fixed encoded length: 3 single bytes plus 2 for LTN.
     */
    static int size()
    {
        return 5;
    }
        
    /**
    * CATEGORY 062  VERSION 1.17
    * Constructor with no parameters. All elements are set to 0 and the item is not present.
    */
    public  Ci062_REF_LocalTrackNumber()
    {
        clear();
    }
    

    /**
    * CATEGORY 062  VERSION 1.17
    * Copy Constructor. Sufficient to generate a full copy of this class.
    */
    Ci062_REF_LocalTrackNumber(Ci062_REF_LocalTrackNumber copy)
    {
        SAC = copy.SAC;
        SIC = copy.SIC;
        TYP = copy.TYP;
        LTN = copy.LTN;
        // The copy is always marked present, even when the source was not.
        presence = true;
    }
    
    
    /**
    * CATEGORY 062  VERSION 1.17
     * Resets all the elements of the data item in decategory 062 to 0 and marks the item as not present.
     */
    public final void clear()
    {
        SAC = 0;
        SIC = 0;
        TYP = 0;
        LTN = 0;
        presence = false;
    }
    
    
    /**
     * 
     * @param  outbuf       = the serialized output buffer to add to
     * @param  currentlen   = the current data length outputted
     * @param  maxlen       = the maximum data length that can be serialized
     * @return = Constants.minusOne() on error, otherwise length serialized
     */
    int SERIALIZE(byte[] outbuf, int currentlen, int maxlen)
    {
        // Unlike the other items, all 5 bytes are always written, even when the entry is not
        // present, and the entry is then marked present.
        int len = 0, lastlen = 0;

        if ((currentlen + size()) > maxlen) {
            return Constants.minusOne();
        }

        // item SAC
        outbuf[currentlen+(lastlen++)] = this.SAC;
        if ((currentlen + lastlen) > maxlen) {
            return Constants.minusOne();
        }
        // item SIC
        outbuf[currentlen+(lastlen++)] = this.SIC;
        if ((currentlen + lastlen) > maxlen) {
            return Constants.minusOne();
        }
        // item TYP
        outbuf[currentlen+(lastlen++)] = this.TYP;
        if ((currentlen + lastlen) > maxlen) {
            return Constants.minusOne();
        }
        // item LTN
        outbuf[currentlen+(lastlen++)] = (byte)(this.LTN >> 8);
        if ((currentlen + lastlen) > maxlen) {
            return Constants.minusOne();
        }
        // item LTN
        outbuf[currentlen+(lastlen++)] = (byte) (this.LTN);
        if ((currentlen + lastlen) > maxlen) {
            return Constants.minusOne();
        }        
        len += lastlen;
        presence = true;
        return len;
    }
    
    
    /**
     * 
     * @param  inpbuf        the serialized input buffer to read from
     * @param  currentlen     the current data length read
     * @param  maxlen         the maximum data length that can be unserialized
     * @return                 Constants.minusOne() on error, otherwise length unserialized
     */
    public	int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {

        int len = 0, lastlen = 0;

        // A negative offset or fewer than 5 bytes before maxlen fails here, before any field is
        // changed.
        if ((currentlen < 0) || ((currentlen + size()) > maxlen)) {
            return Constants.minusOne();
        }

        // item SAC
        this.SAC = (byte) ((inpbuf[currentlen+(lastlen++)]) & 0xFF); 
        if ((currentlen + lastlen) > maxlen) {
            return Constants.minusOne();
        }
        // item SIC
        this.SIC = (byte) ((inpbuf[currentlen+(lastlen++)]) & 0xFF);
        if ((currentlen + lastlen) > maxlen) {
            return Constants.minusOne();
        }
        // item TYP
        this.TYP = (byte) ((inpbuf[currentlen+(lastlen++)]) & 0xFF);
        if ((currentlen + lastlen) > maxlen) {
            return Constants.minusOne();
        }
        // item LTN
        this.LTN = (short) ((inpbuf[currentlen+(lastlen++)]& 0xFF) << 8);
        if ((currentlen + lastlen) > maxlen) {
            return Constants.minusOne();
        }
        // item LTN
        this.LTN |= (short)((inpbuf[currentlen+(lastlen++)]) & 0xFF);
        if ((currentlen + lastlen) > maxlen) {
            return Constants.minusOne();
        }        
        len += lastlen;
        presence = true;
        return len;
    }

    /**
     * CATEGORY 062  VERSION 1.17
     * @return the SAC of the originating sensor
     */
    public byte getSAC() {
        return SAC;
    }

    /**
     * CATEGORY 062  VERSION 1.17
     * Sets SAC of the originating sensor
     * 
     * @param SAC    the SAC of the originating sensor
     */
    public void setSAC(byte SAC) {
        this.SAC = SAC;
        presence = true;
    }

    /**
     * CATEGORY 062  VERSION 1.17
     * @return the SIC of the originating sensor
     */
    public byte getSIC() {
        return SIC;
    }

    /**
     * CATEGORY 062  VERSION 1.17
     * Sets SIC of the originating sensor
     * 
     * @param SIC   the SIC of the originating sensor
     */
    public void setSIC(byte SIC) {
        this.SIC = SIC;
        presence = true;
    }

    /**
     * CATEGORY 062  VERSION 1.17
     * @return the TYP of the originating sensor
     */
    public byte getTYP() {
        return TYP;
    }

    /**
     * CATEGORY 062  VERSION 1.17
     * Sets TYP of the originating sensor
     * 
     * @param TYP   the TYP of the originating sensor
     */
    public void setTYP(byte TYP) {
        // TYP is 4 bits, so 16 and above are reported, though SERIALIZE writes the whole byte.
        if ((TYP & 0xFF) >= 16)
        {
            String exc = "Exceeded bit limit in file ";
            exc += Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }
        this.TYP = TYP;
        presence = true;
    }

    /**
     * CATEGORY 062  VERSION 1.17
     * @return the LTN of the originating sensor
     */
    public short getLTN() {
        return LTN;
    }

    /**
     * CATEGORY 062  VERSION 1.17
     * Sets LTN of the originating sensor
     * 
     * @param LTN   the LTN of the originating sensor
     */
    public void setLTN(short LTN) {
        this.LTN = LTN;
        presence = true;
    }
       
    /**
     * CATEGORY 062  VERSION 1.17
     * Prints the elements of the data item in I062/RE in a human readable format.
     * @return string with class data items    
     */
    String print()
    {
        String result;

        result = String.format("    Contributing sensors with LTN" + System.lineSeparator());
        // %02X prints a byte as unsigned hex, so SAC -1 shows as FF.
        result+= String.format("    SAC: 0x%02X   SIC: 0x%02X" + System.lineSeparator(), SAC, SIC);
        result+= String.format("    TYP : %d " + System.lineSeparator(), this.getTYP());
        // %d prints LTN signed, so numbers above 32767 show as negative.
        result+= String.format("    Local TN : %d " + System.lineSeparator(), this.getLTN());

        return result;
    }
}
