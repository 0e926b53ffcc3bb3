/*
 * Encodes and decodes a fixed 18-byte record. It starts with a length byte that must equal size(),
 * then a code byte, an 8-byte mask, two single bytes, two 16-bit values, one more byte and a flags
 * byte. Multi-byte values are written most significant byte first. SERIALIZE and UNSERIALIZE work
 * at offset currentlen, never go past maxlen, and return the number of bytes handled. The presence
 * flag decides whether SERIALIZE and print produce anything.
 */
package atlj.categories.i010_vers_1_1;

import atlj.utilities.Constants;

public class Ci010_SP {
	/**
	 * Only UNSERIALIZE fills this, always with size(). The setters leave it alone and SERIALIZE
	 * writes size() directly, so print shows 0 here after building the record with setters.
	 */
	byte msgLen;
	byte msgCode;
	long rxMask;
	byte xdop;
	byte ydop;
	short vdop;
	short horizontalAccuracy;
	byte sigmaZ;
	boolean ghost;
	boolean integrity;

	/**
	 * Every setter and a successful UNSERIALIZE set this; only clear() and the constructor reset
	 * it.
	 */
	boolean presence;
	
	public Ci010_SP() {
		presence = false;
	}

	/**
	 * Returns 18 on success, 0 without writing when the record is absent, and Constants.minusOne()
	 * when outbuf[currentlen..currentlen+17] would pass maxlen.
	 */
	public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
		int len = 0;
		byte tmpByte;

		if (!presence)
			return 0;

		if (currentlen + size() > maxlen)
			return Constants.minusOne();
		
		outbuf[currentlen + len] = (byte) (size());
		len++;
		// The code is shifted up two bits, so a stored code of 5 goes out as 0x14.
		outbuf[currentlen + len] = (byte) (msgCode<<2);
		len++;
		// The mask goes out most significant byte first: 0x0102030405060708 is written as 01 02 03
		// 04 05 06 07 08.
		outbuf[currentlen + len] = (byte) (rxMask >> 56);
		len++;
		outbuf[currentlen + len] = (byte) (rxMask >>48 & 0xFF);
		len++;
		outbuf[currentlen + len] = (byte) (rxMask >> 40 & 0xFF);
		len++;
		outbuf[currentlen + len] = (byte) (rxMask >> 32 & 0xFF);
		len++;
		outbuf[currentlen + len] = (byte) (rxMask >> 24 & 0xFF);
		len++;
		outbuf[currentlen + len] = (byte) (rxMask >> 16 & 0xFF);
		len++;
		outbuf[currentlen + len] = (byte) (rxMask >> 8 & 0xFF);
		len++;
		outbuf[currentlen + len] = (byte) (rxMask & 0xFF);
		len++;
		outbuf[currentlen + len] = (byte) (xdop);
		len++;
		outbuf[currentlen + len] = (byte) (ydop);
		len++;
		// A vdop of 0x1234 is written as 0x12 then 0x34; horizontalAccuracy below uses the same
		// order.
		outbuf[currentlen + len] = (byte) (vdop>>8);
		len++;
		outbuf[currentlen + len] = (byte) (vdop&0xFF);
		len++;
		outbuf[currentlen + len] = (byte) (horizontalAccuracy>>8);
		len++;
		outbuf[currentlen + len] = (byte) (horizontalAccuracy&0xFF);
		len++;
		outbuf[currentlen + len] = (byte) (sigmaZ);
		len++;
		// Ghost takes bit 7 and integrity bit 6, with the rest zero, so both true gives 0xC0.
		tmpByte =  (byte)(ghost == true?0x80:0);
		tmpByte |= (byte)(integrity== true?0x40:0);
		outbuf[currentlen + len] = (byte) (tmpByte);     
		len++;
		
		return len;			
	}
	
	public int size() {
		return 18;
	}

	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
		int len = 0;

		// Both rejections return before any field changes: fewer than 18 bytes left, or a leading
		// length byte other than 18.
		if (currentlen + size() > maxlen) 
			return Constants.minusOne();

		if(inpbuf[currentlen] != size())
			return Constants.minusOne();
		len++;
		msgLen=   (byte)(size());
		// Shifting down two bits undoes SERIALIZE's shift, so 0x14 is read back as 5.
		msgCode=  (byte)(inpbuf[currentlen + len] >>2);
		len++;
		// The & 0xFF stops a byte such as 0x80 from widening to 0xFFFFFFFFFFFFFF80 and smearing
		// ones over the higher bytes.
		rxMask =  ((long)(inpbuf[currentlen + len] & 0xFF) << 56);
		len++;
		rxMask |= ((long)(inpbuf[currentlen + len] & 0xFF) << 48);
		len++;
		rxMask |= ((long)(inpbuf[currentlen + len] & 0xFF) << 40);
		len++;
		rxMask |= ((long)(inpbuf[currentlen + len] & 0xFF) << 32);
		len++;
		rxMask |= ((long)(inpbuf[currentlen + len] & 0xFF) << 24);
		len++;
		rxMask |= ((long)(inpbuf[currentlen + len] & 0xFF)<< 16);
		len++;
		rxMask |= ((long)(inpbuf[currentlen + len] & 0xFF)<< 8);
		len++;
		rxMask |= ((long)(inpbuf[currentlen + len] & 0xFF));
		len++;
		xdop= 		  (byte)(inpbuf[currentlen + len]);
		len++;
		ydop= 		  (byte)(inpbuf[currentlen + len]);
		len++;
		// The high byte is shifted and the low byte is OR-ed in masked, so 0x12, 0x34 gives
		// 0x1234.
		vdop= 		  (short)(inpbuf[currentlen + len]<<8);
		len++;
		vdop|= 		  (inpbuf[currentlen + len] & 0xFF);
		len++;
		horizontalAccuracy=  (short)(inpbuf[currentlen + len]<<8);
		len++;
		horizontalAccuracy|= (inpbuf[currentlen + len] & 0xFF);
		len++;
		sigmaZ= 		  (byte)(inpbuf[currentlen + len]);
		len++;
		// Only bits 7 and 6 of the flags byte are read; the other bits are ignored.
		ghost= 		  (inpbuf[currentlen + len] & 0x80) == 0x00?false:true;
		integrity= 	  (inpbuf[currentlen + len] & 0x40) == 0x00?false:true;
		len++;
		
		presence = true;

		// Return number of bytes read
		return len;
	}

	public byte getMsgLen() {
		return msgLen; 
	}

	public byte getMsgCode() {
		return msgCode; 
	}

	public void setMsgCode(byte msgCode) {
		// A value of 32 or more is passed to Constants.CallException with the file and line. The
		// value is then cut to its low five bits anyway, so 40 is stored as 8.
		if(msgCode >= (1<<5)) { // Bit compare
			String exc="Exceeded bit limit in file ";
			exc+=Thread.currentThread().getStackTrace()[1].getFileName();
			exc+=" at line ";
			exc+=Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.msgCode = (byte)(msgCode & ((1<<5) - 1));
		presence = true;
	}

	public long getRxMask() {
		return rxMask; 
	}

	public void setRxMask(long rxMask) {
		this.rxMask = rxMask;
		presence = true;
	}

	public byte getXdop() {
		return xdop; 
	}

	public void setXdop(byte xdop) {
		this.xdop = xdop;
		presence = true;
	}

	public byte getYdop() {
		return ydop; 
	}

	public void setYdop(byte ydop) {
		this.ydop = ydop;
		presence = true;
	}

	public short getVdop() {
		return vdop; 
	}

	public void setVdop(short vdop) {
		this.vdop = vdop;
		presence = true;
	}

	public short getHorizontalAccuracy() {
		return horizontalAccuracy; 
	}

	public void setHorizontalAccuracy(short horizontalAccuracy) {
		this.horizontalAccuracy = horizontalAccuracy;
		presence = true;
	}

	public byte getSigmaZ() {
		return sigmaZ; 
	}

	public void setSigmaZ(byte sigmaZ) {
		this.sigmaZ = sigmaZ;
		presence = true;
	}

	public boolean getGhost() {
		return ghost; 
	}

	public void setGhost(boolean ghost) {
		this.ghost = ghost;
		presence = true;
	}

	public boolean getIntegrity() {
		return integrity; 
	}

	public void setIntegrity(boolean integrity) {
		this.integrity = integrity;
		presence = true;
	}

	public void clear() {
		msgLen=                (byte)0;             
		msgCode=               (byte)0;           
		rxMask=				   0x0; 					
		xdop=                  (byte)0;             
		ydop=                  (byte)0;             
		vdop=                  (short)0;             
		horizontalAccuracy=(short)0;                
		sigmaZ=                (byte)0;               
		ghost=                 false;             
		integrity=             false;                 
		presence = false;
	}
	
	/**
	 * Returns "" while the record is absent; otherwise a header line followed by all fields in
	 * decimal on one line.
	 */
	public String print () {
		String result="";
		if(!presence) {
			return "";
		}
		
		result = " i010/SP Special Purpouse \n";
        result += "    LEN: " + msgLen;
        result += "    MsgCode: " + msgCode;
        result += "    RX Mask: " + rxMask;
        result += "    Xdop: " + xdop;
        result += "    Ydop: " + ydop;
        result += "    Vdop: " + vdop;
        result += "    Horizontal Accuracy: " + horizontalAccuracy;
        result += "    Sigma Z: " + sigmaZ;
        result += "    Ghost: " + ghost + "     Integrity: " + integrity;     
		return result;
	}
}
