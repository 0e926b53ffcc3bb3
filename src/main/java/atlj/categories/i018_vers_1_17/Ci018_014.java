package atlj.categories.i018_vers_1_17;

import atlj.utilities.Constants;

public class Ci018_014 {
	/**  
	 * Rho: Range. Defined as the horizontal distance from the origin, at the
	 * default altitude and for the specified polar co-ordinate reference, to
	 * the aircraft's position
     * LSB = 1/128 NM
	 */
	short RHO;
	/**  
	 * Theta: Bearing from North measured positive clockwise. For relative polar
	 * co-ordinate reference positive clockwise from the aircraft heading
	 */
	short THETA;
	/**
	 * Acts as the presence flag. The setters set it, clear() resets it after zeroing, and
	 * SERIALIZE writes nothing while it is false.
	 */
	boolean serialize_fixed;
	public Ci018_014(){
		clear();
	}
	static int size(){
		return 4;
	}
	public final void clear() {
		setRHO((short) 0);
		setTHETA((short) 0);
		serialize_fixed = false;
	}
	
	/**
	 * Writes RHO then THETA, each high octet first, 4 octets in all. Returns 0, 4 or
	 * Constants.minusOne().
	 */
	public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen){
		if(!serialize_fixed)
			return 0;
		if(currentlen + size() > maxlen)
			return Constants.minusOne();

		int len = 0;
		int lastlen = 0;
		outbuf[currentlen + lastlen++] = (byte)(RHO >> 8);
		outbuf[currentlen + lastlen++] = (byte)(RHO >> 0);
		outbuf[currentlen + lastlen++] = (byte)(THETA >> 8);
		outbuf[currentlen + lastlen++] = (byte)(THETA >> 0);


		len += lastlen;
	    return len;
	}

	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
		if(currentlen + size() > maxlen)
			return Constants.minusOne();

		int len = 0;
		int lastlen = 0;
		// Rebuilt as a signed short, so raw values of 0x8000 and above come back negative; 0xFF
		// 0xFF reads as -1.
		RHO = (short)((short)inpbuf[currentlen + lastlen++] & 0xFF);
		RHO <<= 8;
		RHO |= (short)inpbuf[currentlen + lastlen++] & 0xFF;
		THETA = (short)((short)inpbuf[currentlen + lastlen++] & 0xFF);
		THETA <<= 8;
		THETA |= (short)inpbuf[currentlen + lastlen++] & 0xFF;


		len += lastlen;
	    return len;
	}
	
	/**
	 * @return the RHO
	 */
	public short getRHO() {
		return RHO;
	}
	/**
	 * @param RHO the RHO to set
	 */
	public void setRHO(short RHO) {
		this.RHO = RHO;
		serialize_fixed = true;
	}
	/**
	 * @return the THETA
	 */
	public short getTHETA() {
		return THETA;
	}
	/**
	 * @param THETA the THETA to set
	 */
	public void setTHETA(short THETA) {
		this.THETA = THETA;
		serialize_fixed = true;
	}
	

	/**
	 * There is no presence check, so this always returns text, even for a cleared item.
	 */
	public String print(){
		float thetax = (THETA & 0xFFFF) * 360.0F / 65536.0F;
		// At 1/128 NM per unit, RHO=256 prints as 2.0 NM.
		float rhox = (RHO & 0xFFFF) / 128.0F;
		String result;
		result = " i018/014     Aircraft Position in Polar Co-ordinates (D_Polar_position) " + System.lineSeparator();
		result += String.format("    RHO [NM]: (%8.8f)" + System.lineSeparator(), rhox);
		result += String.format("    THETA [deg]: (%8.8f)" + System.lineSeparator(), thetax);
		return result;
	}
}
