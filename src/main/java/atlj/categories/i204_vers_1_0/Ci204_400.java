/*
 * Carries one fixed 12-octet record. It holds an octet with SIM in bit 0, an octet packing DESC,
 * ORI and ACCUR, then five 16-bit values written and read through Constants.Byte2ToStr and
 * StrToByte2. SERIALIZE writes nothing when every field is zero and otherwise needs all 12 octets
 * of room. UNSERIALIZE reads 12 octets once they fit. Setters mask the packed fields to their bit
 * widths, and print scales the raw values to kilometres and degrees.
 */
package atlj.categories.i204_vers_1_0;

import atlj.utilities.Constants;

public class Ci204_400 {
	
	byte		SIM;
	byte		DESC;
	byte		ORI;
	byte		ACCUR;
	
	short		estRange;
	short		azimuth;
	short		azimuthWidth;
	short		azimuthRate;
	short		elevation;

	static int size(){ return 	1+1+2+2+2+2+2;};
	
	public Ci204_400(){clear();}
	
	public final void clear(){
		SIM=0;
		DESC=0;
		ORI=0;
		ACCUR=0;

		estRange=0;
		azimuth=0;
		azimuthWidth=0;
		azimuthRate=0;
		elevation=0;
	}
	
	public int SERIALIZE(byte[] outbuf,int currentlen,int maxlen){

		int len=0;
		
		// An all-zero record counts as absent and takes no octets.
		if (isZero()) return 0;
		
		if (currentlen+size()>maxlen) return Constants.minusOne();
        
		outbuf[currentlen+len++]=(byte)(SIM & 0x01);
		
		// DESC fills bits 7..5, ORI bit 4 and ACCUR bits 3..0; for example, DESC=5, ORI=1 and
		// ACCUR=3 give 0xA0|0x10|0x03 = 0xB3.
		outbuf[currentlen+len]=(byte)((DESC & 0x07)<<5);
		outbuf[currentlen+len]|=(byte)((ORI & 0x01)<<4);
		outbuf[currentlen+len]|=(byte)((ACCUR & 0x0f));
		len++;
		
		Constants.Byte2ToStr(outbuf, currentlen+len, estRange);
		len+=2;
		Constants.Byte2ToStr(outbuf, currentlen+len, azimuth);
		len+=2;
		Constants.Byte2ToStr(outbuf, currentlen+len, azimuthWidth);
		len+=2;
		Constants.Byte2ToStr(outbuf, currentlen+len, azimuthRate);
		len+=2;
		Constants.Byte2ToStr(outbuf, currentlen+len, elevation);
		len+=2;
		
        return 	size();
	}
 	
 	public int UNSERIALIZE(byte[] inpbuf,int currentlen,int maxlen){

 		int len=0;
 		
		// Nothing is read unless all 12 octets fit, so a short buffer leaves the fields unchanged.
		if (currentlen+size()>maxlen) return Constants.minusOne();

		SIM=(byte)(inpbuf[currentlen+len++] & 0x01);
		
		// The shift sign-extends the byte and the mask removes that: 0xB3 is -77, -77>>5 is -3,
		// and -3 & 0x07 is 5.
		DESC=(byte)((inpbuf[currentlen+len]>>5) & 0x07);
		ORI=(byte)((inpbuf[currentlen+len]>>4) & 0x01);
		ACCUR=(byte)(inpbuf[currentlen+len] & 0x0f);
		len++;
		
		estRange=Constants.StrToByte2(inpbuf, currentlen+len);
		len+=2;
		azimuth=Constants.StrToByte2(inpbuf, currentlen+len);
		len+=2;
		azimuthWidth=Constants.StrToByte2(inpbuf, currentlen+len);
		len+=2;
		azimuthRate=Constants.StrToByte2(inpbuf, currentlen+len);
		len+=2;
		elevation=Constants.StrToByte2(inpbuf, currentlen+len);
		len+=2;
		
        return 	size();
	}
	
	boolean isZero(){
		if ((SIM==0)&(DESC==0)&(ORI==0)&(ACCUR==0)&
			(estRange==0)&
			(azimuth==0)&
			(azimuthWidth==0)&
			(azimuthRate==0)&
			elevation==0) return true;
		else return false;
	}
		
	public String	print(){


		if (isZero()) return "";
		
		String	result="";
		
		
		result += " i204/400 (Strobe Data)"+System.lineSeparator();
		
		
		result += String.format("    SIM: %d   DESC: %d   ORI: %d   ACCUR: %d"+System.lineSeparator(),
				SIM,DESC,ORI,ACCUR);
		
		// One unit is 500/65536 km, so 16384 prints 125 km; as a signed short, stored values from
		// 0x8000 up print negative.
		result +=String.format("    EST RANGE    : %f (Km)"+System.lineSeparator(),estRange*500.0/65536.0);
		
		// Only azimuth is masked to 0..65535, so 0xC000 (-16384 as a short) prints 270 deg; the
		// other angles stay signed.
		result +=String.format("    AZIMUTH      : %f (deg)"+System.lineSeparator(),(azimuth & 0xFFFF)*360.0/65536.0);
		
		result +=String.format("    AZIMUTH WIDTH: %f (deg)"+System.lineSeparator(),azimuthWidth*360.0/65536.0);
		
		// One unit is 360/32764 deg/s, so 8191 prints 90 deg/s.
		result +=String.format("    AZIMUTH RATE : %f (deg/sec)"+System.lineSeparator(),azimuthRate*360.0/(2*16382));
		
		result +=String.format("    ELEVATION    : %f (deg)"+System.lineSeparator(),
				elevation*360.0/65536.0);
			
		return	result;
	}

	public byte getSIM() {
		return SIM;
	}

	public byte getDESC() {
		return DESC;
	}

	public byte getORI() {
		return ORI;
	}

	public byte getACCUR() {
		return ACCUR;
	}

	public short getEstRange() {
		return estRange;
	}

	public short getAzimuth() {
		return azimuth;
	}

	public short getAzimuthWidth() {
		return azimuthWidth;
	}

	public short getAzimuthRate() {
		return azimuthRate;
	}

	public short getElevation() {
		return elevation;
	}

	/**
	 * The masks keep each value inside its packed width (setDESC(9) stores 1), so getters match
	 * what a round trip returns.
	 */
	public void setSIM(byte sIM) {
		SIM = sIM;
		SIM &= 0x01;
	}

	public void setDESC(byte dESC) {
		DESC = dESC;
		DESC &= 0x07;
	}

	public void setORI(byte oRI) {
		ORI = oRI;
		ORI &= 0x01;
	}

	public void setACCUR(byte aCCUR) {
		ACCUR = aCCUR;
		ACCUR &= 0x0f;
	}

	public void setEstRange(short estRange) {
		this.estRange = estRange;
	}

	public void setAzimuth(short azimuth) {
		this.azimuth = azimuth;
	}

	public void setAzimuthWidth(short azimuthWidth) {
		this.azimuthWidth = azimuthWidth;
	}

	public void setAzimuthRate(short azimuthRate) {
		this.azimuthRate = azimuthRate;
	}

	public void setElevation(short elevation) {
		this.elevation = elevation;
	}
	
	
}
