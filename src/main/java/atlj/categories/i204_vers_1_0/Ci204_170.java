/*
 * Holds sixteen indicator values taken from four octets: four one-bit flags and twelve two-bit
 * fields. SERIALIZE packs them into a caller's buffer at an offset, and UNSERIALIZE unpacks them
 * from one. Setters mask each value to its width. The object has no presence flag: an all-zero
 * state, tested by isZero, means nothing is written and nothing is printed.
 */
package atlj.categories.i204_vers_1_0;

import atlj.utilities.Constants;

public class Ci204_170 {
	// octet 1
	byte IFFC;// 1 bit
	byte	IFF3;// 1 bit
	byte	IFF2;// 1 bit
	byte	IFF1;// 1 bit
	// octet 2
	byte	FIX;// 2 bit
	byte	C2;// 2bit
	byte	JAM;// 2bit
	byte	EMER;// 2bit
	// octet 3
	byte	ENG;// 2bit
	byte	EXER;// 2bit
	byte	INT;// 2bit
	byte	SPI;// 2bit
	// octet 4
	byte	SIF;// 2bit
	byte	TN;// 2bit
	byte	SIM;// 2bit
	byte	FTELL;// 2bit
	
	/**
	 * A fixed length of four octets, used both for the bounds checks and as the length that both
	 * serialize methods return.
	 */
	static int size() {
		return 4;
	}// size()

	

	// constructor
	public Ci204_170() {
		clear();
	}// Ci204_170

	// clear
	public final void clear() {
		IFFC = 0;
		IFF3 = 0;
		IFF2 = 0;
		IFF1 = 0;	
		FIX = 0;
		C2 = 0;
		JAM = 0;
		EMER = 0;
		ENG = 0;
		EXER = 0;
		INT = 0;
		SPI = 0;	
		SIF = 0;
		TN = 0;
		SIM = 0;
		FTELL = 0;
	}// clear()

	/**
	 * Returns 0 when every value is zero, so the field is skipped, Constants.minusOne() when the
	 * four octets would pass maxlen, and otherwise 4.
	 */
	public int SERIALIZE( byte [] outbuf, int currentlen, int maxlen) {
		// local variables
		int len = 0;
		byte octet1;
		byte octet2;
		byte octet3;
		byte octet4;
		
		// check that some value has been set
		if (isZero()) return 0;
		
		// first octet
		octet1 = (byte)((IFFC & 0x01)<<3);
		octet1 = (byte)(octet1 | (byte)((IFF3 & 0x01)<<2));
		octet1 = (byte)(octet1 | (byte)((IFF2 & 0x01)<<1));
		octet1 = (byte)(octet1 | (byte)(IFF1 & 0x01));
		
		// second octet
		octet2 = (byte)((FIX & 0x03)<<6);
		octet2 = (byte)(octet2 | (byte)((C2 & 0x03)<<4));
		octet2 = (byte)(octet2 | (byte)((JAM & 0x03)<<2));
		octet2 = (byte)(octet2 | (byte)(EMER & 0x03));
		
		// third octet
		octet3 = (byte)((ENG & 0x03)<<6);
		octet3 = (byte)(octet3 | (byte)((EXER & 0x03)<<4));
		octet3 = (byte)(octet3 | (byte)((INT & 0x03)<<2));
		octet3 = (byte)(octet3 | (byte)(SPI & 0x03));
		
		// fourth octet
		octet4 = (byte)((SIF & 0x03)<<6);
		octet4 = (byte)(octet4 | (byte)((TN & 0x03)<<4));
		octet4 = (byte)(octet4 | (byte)((SIM & 0x03)<<2));
		octet4 = (byte)(octet4 | (byte)(FTELL & 0x03));
		
		// check there is enough space for the field
		if (currentlen + size() > maxlen) return Constants.minusOne();
				
		// write the octets
		outbuf[currentlen + len++] = octet1;
		outbuf[currentlen + len++] = octet2;
		outbuf[currentlen + len++] = octet3;
		outbuf[currentlen + len++] = octet4;
		
		// return the length
		return size();
	}// SERIALIZE()

	/**
	 * Reads four octets starting at currentlen, with no presence or zero test, so an all-zero
	 * input decodes into a state that SERIALIZE will then skip.
	 */
	public int UNSERIALIZE( byte [] inpbuf, int currentlen, int maxlen) {
		// local variables
		int len = 0;
		
		// check there is enough space for the expected message
		if ((currentlen + size()) > maxlen) return Constants.minusOne();
		
		// decode
		IFFC = (byte)((inpbuf[currentlen + len] >> 3)&0x01);
		IFF3 = (byte)((inpbuf[currentlen + len] >> 2)&0x01);
		IFF2 = (byte)((inpbuf[currentlen + len] >> 1)&0x01);
		// Bits 4 to 7 of the first octet are ignored on decode.
		IFF1 = (byte)((inpbuf[currentlen + len])&0x01);
		// len moves to the next octet after each group of four values.
		len++;
		FIX = (byte)((inpbuf[currentlen + len] >> 6)&0x03);
		C2 = (byte)((inpbuf[currentlen + len] >> 4)&0x03);
		JAM = (byte)((inpbuf[currentlen + len] >> 2)&0x03);
		EMER = (byte)((inpbuf[currentlen + len])&0x03);
		len++;
		ENG = (byte)((inpbuf[currentlen + len] >> 6)&0x03);
		EXER = (byte)((inpbuf[currentlen + len] >> 4)&0x03);
		INT = (byte)((inpbuf[currentlen + len] >> 2)&0x03);
		SPI = (byte)((inpbuf[currentlen + len])&0x03);
		len++;
		SIF= (byte)((inpbuf[currentlen + len] >> 6)&0x03);
		TN = (byte)((inpbuf[currentlen + len] >> 4)&0x03);
		SIM = (byte)((inpbuf[currentlen + len] >> 2)&0x03);
		FTELL = (byte)((inpbuf[currentlen + len])&0x03);
		len++;
						
		// return the length
		return size();
	}// UNSERIALIZE()

	/**
	 * Stands in for a presence flag: SERIALIZE and print both treat an all-zero state as an absent
	 * field.
	 */
	boolean isZero() {
		if ((IFFC == 0) && (IFF3 == 0) && (IFF2 == 0) &&
				(IFF1 == 0) && (FIX == 0) && (C2 == 0) &&
				(JAM == 0) && (EMER == 0) && (ENG == 0) &&
				(EXER == 0) && (INT == 0) && (SPI == 0) &&
				(SIF == 0) && (TN == 0) && (SIM == 0) &&
				(FTELL == 0))
			return true;
		return false;
	}// isZero()
	
	public String print() {
		// local variables
		String result;

		// check if anything to report
		if (isZero())
			return "";

		// first lines
		result = " i204/170 (Indicators Block)" + System.lineSeparator();
		result += String.format("    IFFC: %d   IFF3 : %d   IFF2: %d   IFF1: %d" + System.lineSeparator(), IFFC, IFF3, IFF2, IFF1);
		result += String.format("    FIX: %d   C2 : %d   JAM: %d   EMER: %d" + System.lineSeparator(), FIX, C2, JAM, EMER);
		result += String.format("    ENG: %d   EXER : %d   INT: %d   SPI: %d" + System.lineSeparator(), ENG, EXER, INT, SPI);
		result += String.format("    SIF: %d   TN : %d   SIM: %d   FTELL: %d" + System.lineSeparator(), SIF, TN, SIM, FTELL);
				
		// return results
		return result;
	}// print() 
	

	public byte getIFFC() {
		return IFFC;
	}

	public byte getIFF3() {
		return IFF3;
	}

	public byte getIFF2() {
		return IFF2;
	}

	public byte getIFF1() {
		return IFF1;
	}

	public byte getFIX() {
		return FIX;
	}

	public byte getC2() {
		return C2;
	}

	public byte getJAM() {
		return JAM;
	}

	public byte getEMER() {
		return EMER;
	}

	public byte getENG() {
		return ENG;
	}

	public byte getEXER() {
		return EXER;
	}

	public byte getINT() {
		return INT;
	}

	public byte getSPI() {
		return SPI;
	}

	public byte getSIF() {
		return SIF;
	}

	public byte getTN() {
		return TN;
	}

	public byte getSIM() {
		return SIM;
	}

	public byte getFTELL() {
		return FTELL;
	}

	/**
	 * Each setter keeps only the field's bit width, so setIFFC((byte)2) stores 0 and
	 * setFIX((byte)7) stores 3.
	 */
	public void setIFFC(byte iFFC) {
		IFFC = iFFC;
		IFFC &= 0x01;
	}

	public void setIFF3(byte iFF3) {
		IFF3 = iFF3;
		IFF3 &= 0x01;
	}

	public void setIFF2(byte iFF2) {
		IFF2 = iFF2;
		IFF2 &= 0x01;
	}

	public void setIFF1(byte iFF1) {
		IFF1 = iFF1;
		IFF1 &= 0x01;
	}

	public void setFIX(byte fIX) {
		FIX = fIX;
		FIX &= 0x03;
	}

	public void setC2(byte c2) {
		C2 = c2;
		C2 &= 0x03;
	}

	public void setJAM(byte jAM) {
		JAM = jAM;
		JAM &= 0x03;
	}

	public void setEMER(byte eMER) {
		EMER = eMER;
		EMER &= 0x03;
	}

	public void setENG(byte eNG) {
		ENG = eNG;
		ENG &= 0x03;
	}

	public void setEXER(byte eXER) {
		EXER = eXER;
		EXER &= 0x03;
	}

	public void setINT(byte iNT) {
		INT = iNT;
		INT &= 0x03;
	}

	public void setSPI(byte sPI) {
		SPI = sPI;
		SPI &= 0x03;
	}

	public void setSIF(byte sIF) {
		SIF = sIF;
		SIF &= 0x03;
	}

	public void setTN(byte tN) {
		TN = tN;
		TN &= 0x03;
	}

	public void setSIM(byte sIM) {
		SIM = sIM;
		SIM &= 0x03;
	}

	public void setFTELL(byte fTELL) {
		FTELL = fTELL;
		FTELL &= 0x03;
	}

}// Ci204_170
