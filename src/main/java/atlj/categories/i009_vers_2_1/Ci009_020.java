/*
 * Packs the vector qualifier into one byte: ORG in bit 7, the three-bit intensity level in bits 6
 * to 4, and the three-bit shading orientation in bits 3 to 1, with bit 0 left clear. Setters
 * range-check each part, report bad values through Constants.CallException, and mark the item
 * present. UNSERIALIZE unpacks the same bits and also marks the item present. SERIALIZE and print
 * do nothing until presence is set.
 */
package atlj.categories.i009_vers_2_1;

import atlj.utilities.Constants;

public class Ci009_020{
	
	int size() { return 1;}
	
	byte FX0 = 0;
	/**
	 * Defaults to 4, the only value setshading_orientation accepts, and clear restores it.
	 */
	byte shading_orientation = (byte) 0x4;
	byte intensity_level = 0;
	byte org = 0;
	boolean presence = false;

	public final void clear() { FX0 = 0;shading_orientation = 4;intensity_level = 0;org = 0; presence = false; }
	
	public int SERIALIZE(byte[] outbuf, int currentlen, int maxLen) {
		int len = 0;
		if (!presence) return 0;
		if((currentlen + size()) > maxLen) return Constants.minusOne();
		// The plain assignment replaces whatever the buffer held, so the later ORs only combine
		// fields; for example org 1, intensity 5 and orientation 4 give 0x80 | 0x50 | 0x08 = 0xD8.
		outbuf[currentlen] = (byte) (org<<7);
		outbuf[currentlen] |= (byte) (intensity_level<<4);
		outbuf[currentlen] |= (byte) (shading_orientation<<1);
		len = size();
		return len;
	}

	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxLen) {
		if((currentlen + size()) > maxLen) return Constants.minusOne();
		// Each shift needs its mask because the byte is sign-extended: for 0xD8, >> 7 gives -1 and
		// & 0x01 gives 1, >> 4 gives -3 and & 0x07 gives 5, and >> 1 gives -20 and & 0x07 gives 4.
		org = (byte) ((inpbuf[currentlen] >> 7)&0x01);
		intensity_level = (byte) ((inpbuf[currentlen] >> 4)&0x07);
		shading_orientation = (byte) ((inpbuf[currentlen]>>1)&0x07);	
		presence = true;
		return size();
	}
	
	public byte getorg() { return org;}
	public void setorg(byte org) { 
		// The stored value is masked to one bit, so only bit 0 of the argument ever reaches the
		// field.
		if(org >= 2) {
			String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.org = (byte) (org & 0x01); presence = true;
	}
	
	public byte getintensity_level() { return intensity_level;}
	public void setintensity_level(byte intensity_level) {
		// Masking with 0x07 keeps the stored level within 0 to 7, the range that the three-bit
		// field and print's switch cover.
		if(intensity_level >= 8) {
			String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.intensity_level = (byte) (intensity_level & 0x07); presence = true;
	}

	public byte getshading_orientation() { return shading_orientation;}
	public void setshading_orientation(byte shading_orientation) { 
		// print does not read this field; it always prints the horizontal-vectors line, matching
		// the one value accepted here.
		if(shading_orientation != 0x4) {
			String exc = "Invalid Value for shading_orientation " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.shading_orientation = (byte) (shading_orientation & 0x07); presence = true; 
	}
	
	public byte getFX0() { return FX0; }
	
	public String print() {
		if(! presence) return "";
		String result = String.format(" i009/020 Vector Qualifier " + System.lineSeparator());
		switch(getorg()) {
		case 0 : 
			result += "    0... .... ORG: Local Coordinates (0) " + System.lineSeparator();
			break;
		case 1 : 
			result += "    1... .... ORG: System Coordinates (1) " + System.lineSeparator();
			break;
		default:
			break;
		}

		result += String.format("     intensity_level:" + System.lineSeparator());
		switch(getintensity_level()) {
		case 0:
			result += String.format("        .000 .... INT: (0)  no data available" + System.lineSeparator());
			break;
		case 1:
			result += String.format("        .001 .... INT: (1)  intensity 1" + System.lineSeparator());
			break;
		case 2:
			result += String.format("        .010 .... INT: (2)  intensity 2" + System.lineSeparator());
			break;
		case 3:
			result += String.format("        .011 .... INT: (3)  intensity 3" + System.lineSeparator());
			break;
		case 4:
			result += String.format("        .100 .... INT: (4)  intensity 4" + System.lineSeparator());
			break;
		case 5:
			result += String.format("        .101 .... INT: (5)  intensity 5" + System.lineSeparator());
			break;
		case 6:
			result += String.format("        .110 .... INT: (6)  intensity 6" + System.lineSeparator());
			break;
		case 7:
			result += String.format("        .111 .... INT: (7)  intensity 7" + System.lineSeparator());
			break;
		default:
			break;
		}

		result += "     shading_orientation:\n"+
				"        .... 100. DIR: 90 (4) horizontal vectors only " + System.lineSeparator();
		
		return result;
	}
	
}
