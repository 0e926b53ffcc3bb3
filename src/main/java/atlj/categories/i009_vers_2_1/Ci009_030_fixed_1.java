/*
 * Holds one vector of three signed 16-bit values (X component, Y component and length), written
 * big-endian as six bytes in that order. The copy constructor and clear go through the setters,
 * which store values unchecked. Unlike the other items here it has no presence flag, so SERIALIZE
 * writes whenever six bytes fit and returns -1 otherwise.
 */
package atlj.categories.i009_vers_2_1;

import atlj.utilities.Constants;

public class Ci009_030_fixed_1 {
	private short x_component;
	private short y_component;
	private short length;
	
	public Ci009_030_fixed_1() {
		clear();
	}

	public Ci009_030_fixed_1(Ci009_030_fixed_1 copy) {
		setX_component(copy.x_component);
		setY_component(copy.y_component);
		setlength(copy.length);
	}
	
	public final void clear() {
		setX_component((short) 0);
		setY_component((short) 0);
		setlength((short) 0);
	}
	
	static int size() {return 6;}

	public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
		int len = 0;
		if ( (currentlen + size()) > maxlen) return Constants.minusOne();
		// High byte first: an x_component of -2 (0xFFFE) is written as 0xFF and then 0xFE.
		outbuf[currentlen + len++] = (byte) (x_component >> 8);
		outbuf[currentlen + len++] = (byte) (x_component & 255);
		outbuf[currentlen + len++] = (byte) (y_component >> 8);
		outbuf[currentlen + len++] = (byte) (y_component & 255);
		outbuf[currentlen + len++] = (byte) (length >> 8);
		outbuf[currentlen + len++] = (byte) (length & 255);
		return size();
	}

	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxLen) {
		int len = 0;
		if ( (currentlen + size()) > maxLen) return Constants.minusOne();
		// The high byte's sign carries into the short through << 8, while & 255 stops the low
		// byte's sign from filling the top bits, so 0xFF followed by 0xFE decodes back to -2.
		x_component = (short) (inpbuf[currentlen + len++] << 8);
		x_component |= (short) (inpbuf[currentlen + len++] & 255);
		y_component = (short) (inpbuf[currentlen + len++] << 8);
		y_component |= (short) (inpbuf[currentlen + len++] & 255);
		length = (short) (inpbuf[currentlen + len++] << 8);
		length |= (short) (inpbuf[currentlen + len++] & 255);
	
		return size();
	}	

	public short getX_component() { return x_component; }
	public short getY_component() { return y_component; }
	public short getlength() { return length; }
	
	public void setX_component(short x_component) { this.x_component = x_component; }
	public void setY_component(short y_component) { this.y_component = y_component; }
	public void setlength(short length) { this.length = length; }
	
	public String print() {
		String result = String.format("        X-COMPONENT  : %d  " + System.lineSeparator(),x_component);
		result += String.format("        Y-COMPONENT  : %d  " + System.lineSeparator(),y_component);
		result += String.format("        LENGTH    : %d  " + System.lineSeparator(),length);
		return result;
	}
}
