/*
 * Holds RHO and THETA as two 16-bit values in four octets, read and written through the Constants
 * two-octet helpers. The fixed part is emitted only while the presence flag is set, and print
 * returns an empty string when the flag is clear.
 */
package atlj.categories.i159_vers_2_0;

import atlj.utilities.Constants;

public class Ci159_044 {


	short     RHO;
	short     THETA;

	boolean   serialize_fixed;

	static int size() { return 4; }

	public Ci159_044() {
		clear();
	}

	public void clear() {
		setRHO((short) 0);
		setTHETA((short) 0);
		// This comes after the setters, because each setter raises the flag.
		serialize_fixed = false;
	}

	public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
		int len = 0; int lastlen = 0;

		if (!serialize_fixed )
			return 0;
		if (currentlen + size() > maxlen)
			return Constants.minusOne();

		Constants.Byte2ToStr(outbuf,currentlen +len, RHO);
		len += 2;
		// THETA is written at currentlen+2, right after RHO's two octets.
		Constants.Byte2ToStr(outbuf,currentlen + len, THETA);
		return size();
	}

	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
		int len = 0;
		if (currentlen + size() > maxlen)
			return Constants.minusOne();

		RHO = Constants.StrToByte2( inpbuf, currentlen + len );
		len += 2;
		THETA = Constants.StrToByte2( inpbuf, currentlen + len );

		serialize_fixed = true;
		return size();
	}

	public short getRHO() {
		return RHO;
	}

	public void setRHO(short RHO) {
		this.RHO = RHO;
		serialize_fixed = true;
	}

	public short getTHETA() {
		return THETA;
	}

	public void setTHETA(short THETA) { 
		this.THETA = THETA;
		serialize_fixed = true; 
	}


	public boolean getPresence() { 
		return serialize_fixed; 
	}

	public String print() {
		String  result="";
		if( serialize_fixed ) {
			// THETA is scaled by 360/65536, so 32768 read as a signed short (-32768) prints as
			// -180.0. RHO is divided by 256.
			float THETAx=  ( getTHETA() *360.0f/0x10000);
			float RHOx=  ( getRHO() /256.0f);

			result=" i159/044 Secondary Measured Position for Combined Detection \n"; 				
			result+=String.format("    RHO [NM]: (%8.8f)\n",RHOx);
			result+=String.format("    THETA [deg]: (%8.8f)\n",THETAx);
		}
		return result;
	}

}
