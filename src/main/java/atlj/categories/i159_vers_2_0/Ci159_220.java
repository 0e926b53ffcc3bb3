/*
 * Holds a 24-bit aircraft address as three stored octets. setAircraftAddress checks the range and
 * splits the number into the octets through a Constants helper, and getAircraftAddress rebuilds
 * the number through another. SERIALIZE and UNSERIALIZE copy the octets unchanged. SERIALIZE
 * writes nothing until a setter or UNSERIALIZE has marked the item.
 */
package atlj.categories.i159_vers_2_0;

import atlj.utilities.Constants;

public class Ci159_220 {

	byte[] AircraftAddress; /* 3 Octets = 24 bits */

	boolean serialize_fixed;

    static int size() {
        return 3;
    }

    public Ci159_220() {
    	// The array must exist before clear runs, because clear writes into it.
    	AircraftAddress = new byte[size()];
        clear();
    }

    public final void clear() {

    	AircraftAddress[0] = (byte) 0;
    	AircraftAddress[1] = (byte) 0;
    	AircraftAddress[2] = (byte) 0;

        serialize_fixed = false;
    }

    /**
     * Returns 0 when the item is unset, Constants.minusOne() when three octets from currentlen
     * would pass maxlen, and otherwise 3.
     */
    public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
        if (!this.serialize_fixed) {
            return 0;
        }
        if (currentlen + size() > maxlen) {
            return Constants.minusOne();
        }
        int len = 0;
        int lastlen = 0;
        int inx;

        for (inx = 0; inx < size(); inx++) {
            outbuf[currentlen + lastlen++] = AircraftAddress[inx];
        }
        len += lastlen;

        return len;
    }

    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
        if (currentlen + size() > maxlen) {
            return Constants.minusOne();
        }
        int len = 0;
        int lastlen = 0;
        int inx = 0, i;

        for (inx = 0; inx < size(); inx++) {
            i = inpbuf[currentlen + lastlen++];
            AircraftAddress[inx] = (byte) i;
        }
        len += lastlen;

        serialize_fixed = true;

        return len;
    }

	public int getAircraftAddress() {
		return Constants.three_chars2unsigned_int(AircraftAddress);
	}


	public void setAircraftAddress(int aircraftAddress) {
		// The limit is 2 to the power 24; for example, 0xFFFFFF passes, while 0x1000000 is
		// reported through Constants.CallException.
		if (aircraftAddress >= 16777216) /* 256**3 */
        {
        	String exc = "Exceeded bit limit in file ";
        	exc += Thread.currentThread().getStackTrace()[1].getFileName();
        	exc += " at line ";
        	exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
        	Constants.CallException(exc);
        }
		Constants.unsigned_int2three_chars(AircraftAddress, aircraftAddress);
		serialize_fixed = true;
	}

    public String print()
    {
    	String result;
    	
    	result = String.format(" I159/220, Aircraft Address " + System.lineSeparator());
    	// Printed in hexadecimal, so the address 0xABCDEF shows as 0xabcdef.
    	result += String.format("    Aircraft Address: 0x%x " + System.lineSeparator(), getAircraftAddress());

        return result;
    }
}
