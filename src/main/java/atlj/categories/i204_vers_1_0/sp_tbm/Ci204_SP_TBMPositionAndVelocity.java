package atlj.categories.i204_vers_1_0.sp_tbm;

import atlj.utilities.Constants;

/**
 * TBM Position And Velocity (SP) Unit
 */
public class Ci204_SP_TBMPositionAndVelocity {
	int xPosition; //23 bits
	int yPosition; //23 bits
	int zPosition; //23 bits
	short xVelocity; //14 bits
	short yVelocity; //14 bits
	short zVelocity; //14 bits
	
	boolean presence;
	
	/**
	 * Three 4-byte position words plus three 2-byte velocity words gives 18 bytes.
	 */
	static int size(){
		return 18;
	}
	
	/**
	 * Default constructor
	 */
	public Ci204_SP_TBMPositionAndVelocity(){
		clear();
	}
	
	/**
	 * clear this auxiliary unit
	 */
	public final void clear(){
		this.xPosition = 0;
		this.yPosition = 0;
		this.zPosition = 0;
		this.xVelocity = 0;
		this.yVelocity = 0;
		this.zVelocity = 0;
		this.presence = false;
	}
	/**
	 * Serializer
	 * @param outbuf output buffer
	 * @param currentlen output buffer current data length
	 * @param maxlen output buffer max data length.
	 * @return 0 if not present, -1 if it does not fit, otherwise the size written
	 */
	public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen){
		if( !presence ) //nothing to do
			return 0;
			
		if (currentlen + size() > maxlen) //does not fit
			return Constants.minusOne();
		
		int len = 0;
		// Each 23-bit position sits in the top 23 bits of its 4-byte word with the low 9 bits
		// zero: 1 goes out as 0x00000200, -1 as 0xFFFFFE00. Bits above the 23rd are shifted out.
		Constants.Byte4ToStr(outbuf, currentlen+len, this.xPosition << 9); len += 4;
		Constants.Byte4ToStr(outbuf, currentlen+len, this.yPosition << 9); len += 4;
		Constants.Byte4ToStr(outbuf, currentlen+len, this.zPosition << 9); len += 4;
		// Velocities keep only their low 14 bits, with the top 2 bits of the word zero: -1 goes
		// out as 0x3FFF.
		Constants.Byte2ToStr(outbuf, currentlen+len, (short) (this.xVelocity & 0x3FFF)); len += 2;
		Constants.Byte2ToStr(outbuf, currentlen+len, (short) (this.yVelocity & 0x3FFF)); len += 2;
		Constants.Byte2ToStr(outbuf, currentlen+len, (short) (this.zVelocity & 0x3FFF)); len += 2;

		return size();
	}
	/**
	 * Unserializer
	 * @param inpbuf input buffer
	 * @param currentlen input buffer current data length
	 * @param maxlen input buffer max data length.
	 * @return -1 if does not fit, otherwise the size of the data read
	 */
	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen){		
		if (currentlen + size() > maxlen) //does not fit
			return Constants.minusOne();
		
		int len = 0;		
		// An arithmetic shift right by 9 drops the padding and keeps the sign, so 0xFFFFFE00 reads
		// back as -1.
		this.xPosition = Constants.StrToByte4(inpbuf, currentlen + len); xPosition >>= 9; len += 4;
		this.yPosition = Constants.StrToByte4(inpbuf, currentlen + len); yPosition >>= 9; len += 4;
		this.zPosition = Constants.StrToByte4(inpbuf, currentlen + len); zPosition >>= 9; len += 4;
		// Shifting left by 2 moves bit 13 into the short's sign bit, then >>= 2 sign-extends:
		// 0x3FFF becomes 0xFFFC and then -1, while 0x1FFF stays 8191.
		this.xVelocity = (short) (Constants.StrToByte2(inpbuf, currentlen+len) << 2); xVelocity >>= 2; len +=2;
		this.yVelocity = (short) (Constants.StrToByte2(inpbuf, currentlen+len) << 2); yVelocity >>= 2; len +=2;
		this.zVelocity = (short) (Constants.StrToByte2(inpbuf, currentlen+len) << 2); zVelocity >>= 2; len +=2;
	
		this.presence = true;
		
		return size();
	}
	
	/**
	 * Print this unit.
	 * @return string to be printed
	 */
	public String print(){
		if( !presence ) //nothing to do
			return "";
		
		String result = " i204 SP TBM Position And Velocity" + System.lineSeparator();
		return result;
	}

	public int getXPosition() {
		return xPosition;
	}

	public int getYPosition() {
		return yPosition;
	}

	public int getZPosition() {
		return zPosition;
	}

	public short getXVelocity() {
		return xVelocity;
	}

	public short getYVelocity() {
		return yVelocity;
	}

	public short getZVelocity() {
		return zVelocity;
	}
	
	public void setXPosition(int xPos) {
		this.xPosition = xPos;
		this.presence = true;
	}

	public void setYPosition(int yPos) {
		this.yPosition = yPos;
		this.presence = true;
	}

	public void setZPosition(int zPos) {
		this.zPosition = zPos;
		this.presence = true;
	}

	public void setXVelocity(short xSpeed) {
		this.xVelocity = xSpeed;
		this.presence = true;
	}

	public void setYVelocity(short ySpeed) {
		this.yVelocity = ySpeed;
		this.presence = true;
	}
	
	public void setZVelocity(short zSpeed) {
		this.zVelocity = zSpeed;
		this.presence = true;
	}
	
}
