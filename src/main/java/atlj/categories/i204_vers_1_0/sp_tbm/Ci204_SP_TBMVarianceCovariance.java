/*
 * Holds six 16-bit spreads and a 6x6 covariance matrix and moves them to and from a byte buffer as
 * one fixed 47-byte record. The spread setters and a successful UNSERIALIZE raise the presence
 * flag. SERIALIZE writes nothing while that flag is false, so a unit filled only through the
 * covariance setters is skipped. Both methods walk the same field order, so a record written by
 * SERIALIZE reads back through UNSERIALIZE from the same offset, except that row-0 entries keep
 * only their low byte.
 */
package atlj.categories.i204_vers_1_0.sp_tbm;

import atlj.utilities.Constants;

/**
 * It represents the TBM Variance And Covariance Data Unit (SP).
 * 
 */
public class Ci204_SP_TBMVarianceCovariance {
	short Sz;
	short Sy;
	short Sx;
	short SVz;
	
	short SVy;
	short SVx;
	/**
	 * Only the upper triangle goes into the record: rows 1 to 5 from the diagonal rightwards at
	 * two bytes each, then row 0 columns 1 to 5 at one byte each; [0][0] and the entries below the
	 * diagonal are never written or read.
	 */
	short[][] Covariance;
	
	boolean presence;
	static int size(){
		// The six spreads take 12 bytes, the 15 two-byte covariance entries take 30 and the 5
		// one-byte entries take 5, giving 47.
		return 47;
	}
	
	/**
	 * Default constructor
	 */
	public Ci204_SP_TBMVarianceCovariance(){
		clear();
	}
	
	/**
	 * clear this auxiliary unit
	 */
	public final void clear(){
		this.Sz = 0;
		this.Sy = 0;
		this.Sx = 0;
		this.SVz = 0;
		this.SVy = 0;
		this.SVx = 0;
		
		// A new array replaces the old one, so an array obtained earlier from getCovariance no
		// longer belongs to this unit after clear.
		this.Covariance = new short[6][6];
		for(int i = 0; i < 6; i++ )
			for(int j = 0; j < 6; j++ )
				this.Covariance[i][j] = 0;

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
		// Presence is tested before room, so an absent unit returns 0 even when the buffer is
		// already full.
		if( !presence ) //nothing to do
			return 0;
			
		// Example: currentlen 100 and maxlen 140 give 147 > 140, so -1 is returned and nothing is
		// written.
		if (currentlen + size() > maxlen) //does not fit
			return Constants.minusOne();
		
		int len = 0;
		Constants.Byte2ToStr(outbuf, currentlen+len, this.Sz); len += 2;
		Constants.Byte2ToStr(outbuf, currentlen+len, this.Sy); len += 2;
		Constants.Byte2ToStr(outbuf, currentlen+len, this.Sx); len += 2;
		Constants.Byte2ToStr(outbuf, currentlen+len, this.SVz); len += 2;
		Constants.Byte2ToStr(outbuf, currentlen+len, this.SVy); len += 2;
		Constants.Byte2ToStr(outbuf, currentlen+len, this.SVx); len += 2;
		Constants.Byte2ToStr(outbuf, currentlen+len, this.Covariance[5][5]); len += 2;
		Constants.Byte2ToStr(outbuf, currentlen+len, this.Covariance[4][5]); len += 2;
		Constants.Byte2ToStr(outbuf, currentlen+len, this.Covariance[4][4]); len += 2;
		Constants.Byte2ToStr(outbuf, currentlen+len, this.Covariance[3][5]); len += 2;
		Constants.Byte2ToStr(outbuf, currentlen+len, this.Covariance[3][4]); len += 2;
		Constants.Byte2ToStr(outbuf, currentlen+len, this.Covariance[3][3]); len += 2;
		Constants.Byte2ToStr(outbuf, currentlen+len, this.Covariance[2][5]); len += 2;
		Constants.Byte2ToStr(outbuf, currentlen+len, this.Covariance[2][4]); len += 2;
		Constants.Byte2ToStr(outbuf, currentlen+len, this.Covariance[2][3]); len += 2;
		Constants.Byte2ToStr(outbuf, currentlen+len, this.Covariance[2][2]); len += 2;
		Constants.Byte2ToStr(outbuf, currentlen+len, this.Covariance[1][5]); len += 2;
		Constants.Byte2ToStr(outbuf, currentlen+len, this.Covariance[1][4]); len += 2;
		Constants.Byte2ToStr(outbuf, currentlen+len, this.Covariance[1][3]); len += 2;
		Constants.Byte2ToStr(outbuf, currentlen+len, this.Covariance[1][2]); len += 2;
		Constants.Byte2ToStr(outbuf, currentlen+len, this.Covariance[1][1]); len += 2;
		// Row-0 entries are narrowed to their low byte, so 300 goes out as 44; only values from
		// -128 to 127 come back unchanged.
		outbuf[currentlen+len++] = (byte)this.Covariance[0][5];
		outbuf[currentlen+len++] = (byte)this.Covariance[0][4];
		outbuf[currentlen+len++] = (byte)this.Covariance[0][3];
		outbuf[currentlen+len++] = (byte)this.Covariance[0][2];
		outbuf[currentlen+len++] = (byte)this.Covariance[0][1];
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
		this.Sz = Constants.StrToByte2(inpbuf, currentlen+len); len +=2;
		this.Sy = Constants.StrToByte2(inpbuf, currentlen+len); len +=2;
		this.Sx = Constants.StrToByte2(inpbuf, currentlen+len); len +=2;
		this.SVz = Constants.StrToByte2(inpbuf, currentlen+len); len +=2;
		this.SVy = Constants.StrToByte2(inpbuf, currentlen+len); len +=2;
		this.SVx = Constants.StrToByte2(inpbuf, currentlen+len); len +=2;
		this.Covariance[5][5] = Constants.StrToByte2(inpbuf, currentlen+len); len +=2;
		this.Covariance[4][5] = Constants.StrToByte2(inpbuf, currentlen+len); len +=2;
		this.Covariance[4][4] = Constants.StrToByte2(inpbuf, currentlen+len); len +=2;
		this.Covariance[3][5] = Constants.StrToByte2(inpbuf, currentlen+len); len +=2;
		this.Covariance[3][4] = Constants.StrToByte2(inpbuf, currentlen+len); len +=2;
		this.Covariance[3][3] = Constants.StrToByte2(inpbuf, currentlen+len); len +=2;
		this.Covariance[2][5] = Constants.StrToByte2(inpbuf, currentlen+len); len +=2;
		this.Covariance[2][4] = Constants.StrToByte2(inpbuf, currentlen+len); len +=2;
		this.Covariance[2][3] = Constants.StrToByte2(inpbuf, currentlen+len); len +=2;
		this.Covariance[2][2] = Constants.StrToByte2(inpbuf, currentlen+len); len +=2;
		this.Covariance[1][5] = Constants.StrToByte2(inpbuf, currentlen+len); len +=2;
		this.Covariance[1][4] = Constants.StrToByte2(inpbuf, currentlen+len); len +=2;
		this.Covariance[1][3] = Constants.StrToByte2(inpbuf, currentlen+len); len +=2;
		this.Covariance[1][2] = Constants.StrToByte2(inpbuf, currentlen+len); len +=2;
		this.Covariance[1][1] = Constants.StrToByte2(inpbuf, currentlen+len); len +=2;
		// The byte is sign-extended into the short, so a stored 0xFF reads back as -1.
		this.Covariance[0][5] = (short)inpbuf[currentlen+len++];
		this.Covariance[0][4] = (short)inpbuf[currentlen+len++];
		this.Covariance[0][3] = (short)inpbuf[currentlen+len++];
		this.Covariance[0][2] = (short)inpbuf[currentlen+len++];
		this.Covariance[0][1] = (short)inpbuf[currentlen+len++];

		// Presence becomes true even when every field read is zero.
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
		
		// Only a heading line is produced; no field values are printed.
		String result = " i204/SP TBM Variance And Covariance " + System.lineSeparator();
		return result;
	}

	public short getSz() {
		return Sz;
	}

	public short getSy() {
		return Sy;
	}

	public short getSx() {
		return Sx;
	}


	public short getSVz() {
		return SVz;
	}


	public short getSVy() {
		return SVy;
	}


	public short getSVx() {
		return SVx;
	}


	/**
	 * The live array is returned, so writes through it change what SERIALIZE sends.
	 */
	public short[][] getCovariance() {
		return Covariance;
	}
	
	public short getCovarianceItem(int i, int j) {
		return this.Covariance[i][j];
	}
	
	

	public void setSz(short sz){
		this.Sz = sz;
		this.presence = true;
	}

	public void setSy(short sy){
		this.Sy = sy;
		this.presence = true;
	}

	public void setSx(short sx){
		this.Sx = sx;
		this.presence = true;
	}

	public void setSVz(short sVz){
		this.SVz = sVz;
		this.presence = true;
	}

	public void setSVy(short sVy){
		this.SVy = sVy;
		this.presence = true;
	}

	public void setSVx(short sVx){
		this.SVx = sVx;
		this.presence = true;
	}

	/**
	 * The array is kept by reference and presence is left as it was; SERIALIZE reads entries up to
	 * [5][5], so a smaller array makes it throw ArrayIndexOutOfBoundsException.
	 */
	public void setCovariance(short[][] covariance){
		this.Covariance = covariance;
	}
	
	/**
	 * Indices must lie in 0 to 5, and the int is narrowed to short; presence is not raised, so a
	 * unit set only this way still serializes to nothing.
	 */
	public void setCovarianceItem(int covariance, int i, int j){
		this.Covariance[i][j] = (short)covariance;
	}
}
