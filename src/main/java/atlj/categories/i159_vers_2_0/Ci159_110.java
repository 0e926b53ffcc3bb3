/*
 * Packs and unpacks a two-byte record holding a one-bit HV flag and a signed fourteen-bit height,
 * and prints the height. serialize_fixed gates SERIALIZE as in Ci159_100: the setters and
 * UNSERIALIZE set it, and the end of clear() resets it.
 */
package atlj.categories.i159_vers_2_0;

import atlj.utilities.Constants;

public class Ci159_110 {
	short _3D_Height; // 3D Height
	byte HV; // HV
	
	boolean serialize_fixed;

	static int size()
	{
		return 2;
	}
	
	public Ci159_110() {
		clear();
	}
	
	public final void clear() {
		set_3D_Height((short)0);
		setHV((byte)0);
		this.serialize_fixed=false;
	}
	
	public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
		// need to validate if the object data is valid
		if(!this.serialize_fixed) {
			return 0;
		}
		
		if ( (currentlen+size()) > maxlen ) {
			return Constants.minusOne();
		}
		
		int len = 0;
		int lastlen = 0;

		// serialize HV
		outbuf[currentlen+lastlen] = (byte) (HV << 7);
		// serialize 3D height, high bits
		outbuf[currentlen+lastlen] |= (byte)((_3D_Height>>8 & 0x3F));
		
		// Byte 0 holds HV in bit 7, bit 6 as zero and height bits 13 to 8 in bits 5 to 0. HV is
		// not masked, so only its low bit survives the byte cast.
		lastlen++;
	
		outbuf[currentlen+lastlen] = (byte)((_3D_Height & 0xFF));
		
		lastlen++;
	
		len += lastlen;
		
		return len;
	}
	
	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
		if ( (currentlen + size()) > maxlen ) {
			return Constants.minusOne();
		}
		
		int len = 0;
		int lastlen = 0;
		
		_3D_Height = 0;
		HV = 0;
		HV |= (byte)(inpbuf[currentlen+lastlen]>>7 & 0x01);
		_3D_Height |= (short)(inpbuf[currentlen+lastlen] & 0x3F);
		lastlen++;
		
		_3D_Height<<=8;
		
		_3D_Height |= (short)(inpbuf[currentlen+lastlen] & 0xFF);
		
		// Do a sign extension
		_3D_Height<<=2;
		// With the left shift above, this pushes bit 13 into the sign position and back. 0x3FFF
		// becomes -1 and 0x2000 becomes -8192, giving a range of -8192 to 8191.
		_3D_Height>>=2;
	
		lastlen++;
	
		len += lastlen;
		
		this.serialize_fixed=true;
	
		return len;
	}
	
	public short get_3D_Height() {
		return _3D_Height;
	}
	public void set_3D_Height(short _3D_Height) {
		this._3D_Height = _3D_Height;
		this.serialize_fixed=true;
	}
	
	public short getHV() {
		return HV;
	}
	public void setHV(byte HV) {
		this.HV = HV;
		this.serialize_fixed=true;
	}
	
	public String print()
	{
		String result = String.format(" I159/110, Height Measured by a 3D Radar " + System.lineSeparator() );	

		// Only the height is printed; HV is not part of the text.
		result+=String.format("    3D Height: (%d)" + System.lineSeparator(), get_3D_Height());
		
		return result;
	}
}
