package atlj.categories.i018_vers_1_17;

import atlj.utilities.Constants;

public class Ci018_015 {

	/**  
	 * Cartesian Position X: Range. Defined as the horizontal distance from the
	 * origin to the position of the aircraft in the X of the Cartesian Co-
	 * ordinate plane.
	 */
	short posX;
	/**  
	 * Cartesian Position Y: Range. Defined as the horizontal distance from the
	 * origin to the position of the aircraft in the Y of the Cartesian Co-
	 * ordinate plane.
	 */
	short posY;
	/**
	 * Acts as the presence flag. The setters set it, clear() resets it after zeroing, and
	 * SERIALIZE writes nothing while it is false.
	 */
	boolean serialize_fixed;
	public Ci018_015(){
		clear();
	}
	static int size(){
		return 4;
	}
	public final void clear() {
		setX((short) 0);
		setY((short) 0);
		serialize_fixed = false;
	}
	
	/**
	 * Writes X then Y as big-endian two's complement: X=-2 becomes 0xFF 0xFE and Y=300 becomes
	 * 0x01 0x2C.
	 */
	public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen){
		if(!serialize_fixed)
			return 0;
		if(currentlen + size() > maxlen)
			return Constants.minusOne();

		int len = 0;
		outbuf[currentlen + len++] = (byte)(posX >> 8);
		outbuf[currentlen + len++] = (byte)(posX >> 0);
		outbuf[currentlen + len++] = (byte)(posY >> 8);
		outbuf[currentlen + len++] = (byte)(posY >> 0);
	    return len;
	}
	/**
	 * Leaves serialize_fixed as it was and returns 4 or Constants.minusOne().
	 */
	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
		if(currentlen + size() > maxlen)
			return Constants.minusOne();

		int len = 0;
		// Reassembling into a short restores the sign, so 0xFF 0xFE reads back as -2.
		posX = (short)((short)inpbuf[currentlen + len++] & 0xFF);
		posX <<= 8;
		posX |= (short)inpbuf[currentlen + len++] & 0xFF;
		posY = (short)((short)inpbuf[currentlen + len++] & 0xFF);
		posY <<= 8;
		posY |= (short)inpbuf[currentlen + len++] & 0xFF;
	    return len;
	}
	
	/**
	 * @return the posX
	 */
	public short getX() {
		return posX;
	}
	/**
	 * @param posX the posX to set
	 */
	public void setX(short posX) {
		this.posX = posX;
		serialize_fixed = true;
	}
	/**
	 * @return the posY
	 */
	public short getY() {
		return posY;
	}
	/**
	 * @param posY the posY to set
	 */
	public void setY(short posY) {
		this.posY = posY;
		serialize_fixed = true;
	}


	/**
	 * Prints raw units with no scaling and without any presence check.
	 */
	public String print(){
		String result = String.format(" i018/015     Aircraft Position in Cartesian Co-ordinates " + System.lineSeparator());
		result += String.format("    X: (%d)" + System.lineSeparator(), getX());
		result += String.format("    Y: (%d)" + System.lineSeparator(), getY());
		return result;
	}
}
