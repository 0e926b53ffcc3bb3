/*
 * Holds one record built from a presence header of one or two octets plus up to eight optional
 * fixed-length subfields, and converts it to and from a byte buffer. Each setter stores a value,
 * checks its bit width where one is set, and turns on the matching presence flag and the presence
 * field. SERIALIZE writes the header with composeVariable_1 and then each flagged subfield in
 * header-bit order. UNSERIALIZE reads them back in that same order. Every compose and decompose
 * helper checks room against maxlen and returns either its byte count or the minus-one value,
 * which both drivers test against -1.
 */
package atlj.categories.i159_vers_2_0;

import atlj.utilities.Constants;

public class Ci159_086 {
	/**
	 * Extension bit of the first header octet. When it is non-zero, a second header octet carrying
	 * the FOM flag is written and read. Only setFOM and decoding set it to 1.
	 */
	byte FX0;
	
	/**
	 * Presence flags, one per optional subfield. Each is expected to be 0 or 1, because compose
	 * shifts it into its header bit without masking.
	 */
	byte XP_presenceXX;
	byte TOS_presenceXX;
	byte EM1_presenceXX;
	byte GA_presenceXX;
	byte POS_presenceXX;
	byte PMN_presenceXX;
	byte SUM_presenceXX;
	byte FOM_presenceXX;

	/**
	 * Extension bit of the second header octet. No setter sets it; it is decoded, reported by its
	 * getter and written back as it stands.
	 */
	byte FX1;
	
	/**
	 * True once any setter or a completed UNSERIALIZE has run. While it is false, SERIALIZE writes
	 * nothing and print returns an empty string.
	 */
	boolean presence;
	
    byte M5;
    byte ID;
    byte DA;
    byte M1;
    byte M2;
    byte M3;
    byte MC;
    byte Spare;

    short PIN;
    short NO;
    int Latitude;
    int Longitude;
    byte RES;
    short GA;
    byte V_EM1;
    byte G_EM1;
    byte L_EM1;
    short EM1;
    byte TOS;
    byte XP;
    byte X5;
    byte XC;
    byte X3;
    byte X2;
    byte X1;
    byte FOM;
    
	/**
	 * Byte counts of the header and of subfields one to eight. The header count covers only the
	 * first octet; the extension octet is checked separately inside composeVariable_1 and
	 * decomposeVariable_1.
	 */
	int Variable_1_size() { return 1; }
	int Fixed_1_size() { return 1; }
	int Fixed_2_size() { return 4; }
	int Fixed_3_size() { return 6; }
	int Fixed_4_size() { return 2; }
	int Fixed_5_size() { return 2; }
	int Fixed_6_size() { return 1; }
	int Fixed_7_size() { return 1; }
	int Fixed_8_size() { return 1; }

	public Ci159_086()
	{
		clear();
	}

	/**
	 * Returns the object to the empty state, including presence, so it can be reused for a new
	 * decode or a new set of values.
	 */
	public void clear()
	{
		SUM_presenceXX = 0;
		PMN_presenceXX = 0;
		POS_presenceXX = 0;
		GA_presenceXX = 0;
		EM1_presenceXX = 0;
		TOS_presenceXX = 0;
		XP_presenceXX = 0;
		FX0 = 0;		
		FOM_presenceXX = 0;
		FX1 = 0;
		
		presence = false;
		
	    M5 = 0;
	    ID = 0;
	    DA = 0;
	    M1 = 0;
	    M2 = 0;
	    M3 = 0;
	    MC = 0;
	    Spare = 0;
	    PIN = 0;
	    NO = 0;
	    Latitude = 0;
	    Longitude = 0;
	    RES = 0;
	    GA = 0;
	    V_EM1 = 0;
	    G_EM1 = 0;
	    L_EM1 = 0;
	    EM1 = 0;
	    TOS = 0;
	    XP = 0;
	    X5 = 0;
	    XC = 0;
	    X3 = 0;
	    X2 = 0;
	    X1 = 0;
	    FOM = 0;
	}
	
	/**
	 * Writes the presence header at currentlen and returns 1 or 2 octets. For example, with only
	 * SUM and POS set and FX0 zero, the octet is 0x80 | 0x20 = 0xA0 and the result is 1.
	 */
	int composeVariable_1(byte[] outbuf, int currentlen, int maxlen)
	{
		if((currentlen + Variable_1_size()) > maxlen) return Constants.minusOne();

		int len = 0;

		outbuf[currentlen] = (byte) (SUM_presenceXX << 7);
		outbuf[currentlen] |= (byte) (PMN_presenceXX << 6);
		outbuf[currentlen] |= (byte) (POS_presenceXX << 5);
		outbuf[currentlen] |= (byte) (GA_presenceXX << 4);
		outbuf[currentlen] |= (byte) (EM1_presenceXX << 3);
		outbuf[currentlen] |= (byte) (TOS_presenceXX << 2);
		outbuf[currentlen] |= (byte) (XP_presenceXX << 1);
		outbuf[currentlen] |= FX0;

		if (FX0 != 0) {
			len++;
			
			// The extension octet needs its own room check, because the check on entry covered
			// only the first octet.
			if((currentlen + len + 1) > maxlen) return Constants.minusOne();

			outbuf[currentlen + len] = (byte) (FOM_presenceXX << 7);
			outbuf[currentlen + len] |= FX1;
		}		

		// The pre-increment turns the index of the last octet written into a count: 0 gives 1, and
		// 1 gives 2.
		return ++len;
	}
	
	int decomposeVariable_1(byte[] inpbuf, int currentlen, int maxlen)
	{
		if((currentlen + Variable_1_size()) > maxlen) return Constants.minusOne();

		int len = 0;

		// Masking with 1 after the shift matters because the octet is signed. For 0x80, the shift
		// by 7 yields -1, and & 1 turns it into 1.
		SUM_presenceXX = (byte) ((inpbuf[currentlen] >> 7) & 1);
		PMN_presenceXX = (byte) ((inpbuf[currentlen] >> 6) & 1);
		POS_presenceXX = (byte) ((inpbuf[currentlen] >> 5) & 1);
		GA_presenceXX = (byte) ((inpbuf[currentlen] >> 4) & 1);
		EM1_presenceXX = (byte) ((inpbuf[currentlen] >> 3) & 1);
		TOS_presenceXX = (byte) ((inpbuf[currentlen] >> 2) & 1);
		XP_presenceXX = (byte) ((inpbuf[currentlen] >> 1) & 1);
		FX0 = (byte) (inpbuf[currentlen] & 1);
		// Cleared before the optional second octet is read, so a one-octet header does not keep
		// FOM and FX1 values from an earlier decode.
		FOM_presenceXX = 0;
		FX1 = 0;

		if (FX0 != 0) {
			len++;
			
			if((currentlen + len + 1) > maxlen) return Constants.minusOne();

			FOM_presenceXX = (byte) ((inpbuf[currentlen + len] >> 7) & 1);
			FX1 = (byte) (inpbuf[currentlen + len] & 1);
		}		

		return ++len;
	}

    /**
     * Packs seven one-bit values into bits 7 down to 1, with Spare in bit 0, of a single octet.
     */
    int composeFixed_1(byte[] outbuf, int currentlen, int maxlen)
	{
    	if((currentlen + Fixed_1_size()) > maxlen) return Constants.minusOne();

	    outbuf[currentlen] = (byte) (M5 << 7);
	    outbuf[currentlen] |= (byte) (ID << 6);
	    outbuf[currentlen] |= (byte) (DA << 5);
	    outbuf[currentlen] |= (byte) (M1 << 4);
	    outbuf[currentlen] |= (byte) (M2 << 3);
	    outbuf[currentlen] |= (byte) (M3 << 2);
	    outbuf[currentlen] |= (byte) (MC << 1);
	    outbuf[currentlen] |= Spare;

	    return Fixed_1_size();
	}

    int decomposeFixed_1(byte[] inpbuf, int currentlen, int maxlen)
    {
    	if((currentlen + Fixed_1_size()) > maxlen) return Constants.minusOne();

	    M5 = (byte) ((inpbuf[currentlen] >> 7) & 1);
	    ID = (byte) ((inpbuf[currentlen] >> 6) & 1);
	    DA = (byte) ((inpbuf[currentlen] >> 5) & 1);
	    M1 = (byte) ((inpbuf[currentlen] >> 4) & 1);
	    M2 = (byte) ((inpbuf[currentlen] >> 3) & 1);
	    M3 = (byte) ((inpbuf[currentlen] >> 2) & 1);
	    MC = (byte) ((inpbuf[currentlen] >> 1) & 1);
	    Spare = (byte) (inpbuf[currentlen] & 1);
	
	    return Fixed_1_size();
    }
	
    /**
     * Writes PIN through the Constants helper into the first two octets, then NO, high octet
     * first, into the next two, for four in all.
     */
    int composeFixed_2(byte[] outbuf, int currentlen, int maxlen)
	{
    	int len = currentlen;
    	if((currentlen + Fixed_2_size()) > maxlen) return Constants.minusOne();

    	Constants.Byte2ToStr(outbuf, len, PIN);
    	len += 2;
    	outbuf[len++] = (byte)(NO >> 8);
    	outbuf[len++] = (byte)(NO & 0xFF);
		
	    return Fixed_2_size();
	}

    int decomposeFixed_2(byte[] inpbuf, int currentlen, int maxlen)
    {
    	int len = currentlen;
    	if((currentlen + Fixed_2_size()) > maxlen) return Constants.minusOne();
	    PIN = Constants.StrToByte2(inpbuf, len);
	    len += 2;
	    // The high octet is shifted into the upper half. The low octet is masked with 0xFF so that
	    // its sign does not spread over the high bits when it is ORed in.
	    NO = (short) (inpbuf[len++] << 8);
	    NO |= (short) (inpbuf[len++] & 0xFF);
	    
	    return Fixed_2_size(); 
    }
	
    /**
     * Writes Latitude and then Longitude as three octets each through the Constants helper, for
     * six in all.
     */
    int composeFixed_3(byte[] outbuf, int currentlen, int maxlen)
	{
    	int len = currentlen;
    	
    	if((currentlen + Fixed_3_size()) > maxlen) return Constants.minusOne();
	    Constants.Byte3ToStr(outbuf, len, Latitude);    	
	    len += 3;
	    Constants.Byte3ToStr(outbuf, len, Longitude);
	    len += 3;
	
	    return Fixed_3_size();
	}

    int decomposeFixed_3(byte[] inpbuf, int currentlen, int maxlen)
    {
	    if((currentlen + Fixed_3_size()) > maxlen) return Constants.minusOne(); 
	
	    int len = currentlen;
	    Latitude = Constants.StrToSByte3(inpbuf, len);
	    len += 3;
	    Longitude = Constants.StrToSByte3(inpbuf, len);
	
	    return Fixed_3_size();
    }

    /**
     * Packs GA's 14 bits across two octets, with RES shifted into the top of the first. For GA =
     * -1 (0xFFFF), the octets are 0x3F plus the RES bits, then 0xFF.
     */
    int composeFixed_4(byte[] outbuf, int currentlen, int maxlen)
	{
    	if((currentlen + Fixed_4_size()) > maxlen) return Constants.minusOne();
	
	    outbuf[currentlen] = (byte) (RES << 6);
	    outbuf[currentlen] |= (byte)((GA >> 8) & 0x3F);
	    outbuf[currentlen+1] = (byte)(GA & 0xFF);
	
	    return Fixed_4_size();
	}

    int decomposeFixed_4(byte[] inpbuf, int currentlen, int maxlen)
    {
	    if((currentlen + Fixed_4_size()) > maxlen) return Constants.minusOne();
	
	    // RES is taken from bit 6 here, while bits 5 to 0 of this octet hold the top of GA.
	    RES = (byte) ((inpbuf[currentlen] >> 6) & 1);
	    GA = (short) ((inpbuf[currentlen] & 0x3F) << 8);
	    GA |= (short)(inpbuf[currentlen+1] & 0xFF);
	    // sign-extend the 14-bit altitude within the short
	    GA <<= 2;
	    GA >>= 2;
	
	
	    return Fixed_4_size();
    }
	
    /**
     * Writes EM1 into two octets, then ORs the three flags into bits 7, 6 and 5 of the first
     * octet. EM1 must fit in 12 bits, as setEM1 keeps it, so the code and the flags do not
     * overlap.
     */
    int composeFixed_5(byte[] outbuf, int currentlen, int maxlen)
	{
    	if((currentlen + Fixed_5_size()) > maxlen) return Constants.minusOne();
	
    	Constants.Byte2ToStr(outbuf, currentlen, EM1);
    	outbuf[currentlen] |= (byte)(V_EM1 << 7);
    	outbuf[currentlen] |= (byte)(G_EM1 << 6);
    	outbuf[currentlen] |= (byte)(L_EM1 << 5);
	
	    return Fixed_5_size();
	}

    int decomposeFixed_5(byte[] inpbuf, int currentlen, int maxlen)
    {
	    if((currentlen + Fixed_5_size()) > maxlen) return Constants.minusOne();
	    
	    // Masking with 0xFFF keeps the 12-bit code and drops the flag bits in the upper nibble of
	    // the first octet.
	    EM1 = (short) (Constants.StrToByte2(inpbuf, currentlen) & 0xFFF);
	    V_EM1 = (byte) ((inpbuf[currentlen] >> 7) & 1);
	    G_EM1 = (byte) ((inpbuf[currentlen] >> 6) & 1);
	    L_EM1 = (byte) ((inpbuf[currentlen] >> 5) & 1);
	
	    return Fixed_5_size();
    }

    /**
     * TOS is copied as a signed octet; print scales it by 1/128.
     */
    int composeFixed_6(byte[] outbuf, int currentlen, int maxlen)
	{
    	if((currentlen + Fixed_6_size()) > maxlen) return Constants.minusOne();

	    outbuf[currentlen] = TOS;
	    
	    return Fixed_6_size();
	}

    int decomposeFixed_6(byte[] inpbuf, int currentlen, int maxlen)
    {
    	if((currentlen + Fixed_6_size()) > maxlen) return Constants.minusOne();

	    TOS = inpbuf[currentlen];
	
	    return Fixed_6_size();
    }

	/**
	 * Bits 7 and 6 stay zero, XP goes in bit 5, and X5 to X1 fill bits 4 to 0.
	 */
	int composeFixed_7(byte[] outbuf, int currentlen, int maxlen)
	{  	
    	if((currentlen + Fixed_7_size()) > maxlen) return Constants.minusOne();
	
	    outbuf[currentlen] = (byte) (XP << 5);
	    outbuf[currentlen] |= (byte)(X5 << 4);
	    outbuf[currentlen] |= (byte)(XC << 3);
	    outbuf[currentlen] |= (byte)(X3 << 2);
	    outbuf[currentlen] |= (byte)(X2 << 1);
	    outbuf[currentlen] |= X1;
	
	    return Fixed_7_size();
	}

    int decomposeFixed_7(byte[] inpbuf, int currentlen, int maxlen)
    {
	    if((currentlen + Fixed_7_size()) > maxlen) return Constants.minusOne();
	    
	    XP = (byte) ((inpbuf[currentlen] >> 5) & 1);
	    X5 = (byte) ((inpbuf[currentlen] >> 4) & 1);
	    XC = (byte) ((inpbuf[currentlen] >> 3) & 1);
	    X3 = (byte) ((inpbuf[currentlen] >> 2) & 1);
	    X2 = (byte) ((inpbuf[currentlen] >> 1) & 1);
	    X1 = (byte) ((inpbuf[currentlen]) & 1);
	    
	    return Fixed_7_size();
	}
	
    /**
     * FOM is copied as a whole octet; setFOM limits it to 5 bits.
     */
    int composeFixed_8(byte[] outbuf, int currentlen, int maxlen)
	{
    	if((currentlen + Fixed_8_size()) > maxlen) return Constants.minusOne(); 
    	
	    outbuf[currentlen] = FOM;
	
	    return Fixed_8_size();
	}

    int decomposeFixed_8(byte[] inpbuf, int currentlen, int maxlen)
    {
    	if((currentlen + Fixed_8_size()) > maxlen) return Constants.minusOne();
    	
	    FOM = inpbuf[currentlen];
	    
	    return Fixed_8_size();
    }

	/**
	 * Writes the header and then each flagged subfield from currentlen, and returns the bytes
	 * written, or 0 when nothing is present. The subfield order must match the header bit order,
	 * because UNSERIALIZE reads them back in that order. Example: SUM and POS present gives 1 + 1
	 * + 6 = 8.
	 */
	public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen)
	{
		
		if (!presence) return 0;

		// This early room check uses the size reported by Ci159_055. Each helper still checks its
		// own room against maxlen.
		if (currentlen + Ci159_055.size() > maxlen) return Constants.minusOne();
		
		int len = 0;
		int lastlen = 0;

		// indexbff is the absolute write position and len the running count. Both advance together
		// after each helper call.
		int indexbff = currentlen;

		lastlen = composeVariable_1(outbuf, indexbff, maxlen);
		if(lastlen == -1) return Constants.minusOne();
		len += lastlen;
		indexbff += lastlen;

    	if (SUM_presenceXX != 0)  
    	{
    		lastlen = composeFixed_1(outbuf, indexbff, maxlen);
    		if(lastlen == -1) return Constants.minusOne();
    		len += lastlen;
    		indexbff += lastlen;
    	}
		if (PMN_presenceXX != 0)  
		{
			lastlen = composeFixed_2(outbuf, indexbff, maxlen);
			if(lastlen == -1) return Constants.minusOne();
			len += lastlen;
			indexbff += lastlen;
		}
		if (POS_presenceXX != 0)  
		{
			lastlen = composeFixed_3(outbuf, indexbff, maxlen);
			if(lastlen == -1) return Constants.minusOne();
			len += lastlen;
			indexbff += lastlen;
		}
		if (GA_presenceXX != 0)  
		{
			lastlen = composeFixed_4(outbuf, indexbff, maxlen);
			if(lastlen == -1) return Constants.minusOne();
			len += lastlen;
			indexbff += lastlen;
		}
		if (EM1_presenceXX != 0)  
		{
			lastlen = composeFixed_5(outbuf, indexbff, maxlen);
			if(lastlen == -1) return Constants.minusOne();
			len += lastlen;
			indexbff += lastlen;
		}
		if (TOS_presenceXX != 0)  
		{
			lastlen = composeFixed_6(outbuf, indexbff, maxlen);
			if(lastlen == -1) return Constants.minusOne();
			len += lastlen;
			indexbff += lastlen;
		}
		if (XP_presenceXX != 0)  
		{
			lastlen = composeFixed_7(outbuf, indexbff, maxlen);
			if(lastlen == -1) return Constants.minusOne();
			len += lastlen;
			indexbff += lastlen;
		}
		if (FOM_presenceXX != 0)  
		{
			lastlen = composeFixed_8(outbuf, indexbff, maxlen);
			if(lastlen == -1) return Constants.minusOne();
			len += lastlen;
			indexbff += lastlen;
		}
		
		return len;
	}

	/**
	 * Reads from currentlen, with len holding the absolute read position, so the result is len
	 * minus currentlen. On -1, values decoded before the failure stay in the fields and presence
	 * is left as it was.
	 */
	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {

		int len = currentlen;
		int lastlen = 0;

		lastlen = decomposeVariable_1(inpbuf, len, maxlen);
		if(lastlen == - 1) return Constants.minusOne();
		len += lastlen;
		
    	if (SUM_presenceXX != 0)  
    	{
    		lastlen = decomposeFixed_1(inpbuf, len, maxlen);
    		if(lastlen == -1) return Constants.minusOne();
    		len += lastlen;
    	}
		if (PMN_presenceXX != 0)  
		{
			lastlen = decomposeFixed_2(inpbuf, len, maxlen);
			if(lastlen == -1) return Constants.minusOne();
			len += lastlen;
		}
		if (POS_presenceXX != 0)  
		{
			lastlen = decomposeFixed_3(inpbuf, len, maxlen);
			if(lastlen == -1) return Constants.minusOne();
			len += lastlen;
		}
		if (GA_presenceXX != 0)  
		{
			lastlen = decomposeFixed_4(inpbuf, len, maxlen);
			if(lastlen == -1) return Constants.minusOne();
			len += lastlen;
		}
		if (EM1_presenceXX != 0)  
		{
			lastlen = decomposeFixed_5(inpbuf, len, maxlen);
			if(lastlen == -1) return Constants.minusOne();
			len += lastlen;
		}
		if (TOS_presenceXX != 0)  
		{
			lastlen = decomposeFixed_6(inpbuf, len, maxlen);
			if(lastlen == -1) return Constants.minusOne();
			len += lastlen;
		}
		if (XP_presenceXX != 0)  
		{
			lastlen = decomposeFixed_7(inpbuf, len, maxlen);
			if(lastlen == -1) return Constants.minusOne();
			len += lastlen;
		}
		if (FOM_presenceXX != 0)  
		{
			lastlen = decomposeFixed_8(inpbuf, len, maxlen);
			if(lastlen == -1) return Constants.minusOne();
			len += lastlen;
		}

		// Set only after every flagged subfield has decoded, so a failed decode does not by itself
		// mark the object present.
		presence = true;

		return len - currentlen;
	}
	
	public byte getSUM_presenceXX() {
		return SUM_presenceXX;
	}

	/**
	 * Only this presence setter masks its argument to one bit; the other presence setters store
	 * the byte as given.
	 */
	public void setSUM_presenceXX(byte sUM_presenceXX) {
		SUM_presenceXX = (byte) (sUM_presenceXX & 1);
	}

	public byte getPMN_presenceXX() {
		return PMN_presenceXX;
	}

	public void setPMN_presenceXX(byte pMN_presenceXX) {
		PMN_presenceXX = pMN_presenceXX;
	}

	public byte getPOS_presenceXX() {
		return POS_presenceXX;
	}

	public void setPOS_presenceXX(byte pOS_presenceXX) {
		POS_presenceXX = pOS_presenceXX;
	}

	public byte getGA_presenceXX() {
		return GA_presenceXX;
	}

	public void setGA_presenceXX(byte gA_presenceXX) {
		GA_presenceXX = gA_presenceXX;
	}

	public byte getEM1_presenceXX() {
		return EM1_presenceXX;
	}

	public void setEM1_presenceXX(byte eM1_presenceXX) {
		EM1_presenceXX = eM1_presenceXX;
	}

	public byte getTOS_presenceXX() {
		return TOS_presenceXX;
	}

	public void setTOS_presenceXX(byte tOS_presenceXX) {
		TOS_presenceXX = tOS_presenceXX;
	}

	public byte getXP_presenceXX() {
		return XP_presenceXX;
	}

	public void setXP_presenceXX(byte xP_presenceXX) {
		XP_presenceXX = xP_presenceXX;
	}

	/**
	 * FX0 has no setter of its own; setFOM is the only method other than decoding that sets it to
	 * 1.
	 */
	public byte getFX0_presenceXX() {
		return FX0;
	}

	public byte getFOM_presenceXX() {
		return FOM_presenceXX;
	}

	public void setFOM_presenceXX(byte fOM_presenceXX) {
		FOM_presenceXX = fOM_presenceXX;
	}
	
	public byte getM5() {
		return M5;
	}

	/**
	 * Values of 2 or more are reported through Constants.CallException with the file name and
	 * line. If that call returns, the value is still masked, so 3 is stored as 1, and -1, which
	 * passes the check, is also stored as 1. Setting any summary bit marks SUM present.
	 */
	public void setM5(byte m5) {
		if(m5 >= 2)
		{
			String exc = "Exceeded bit limit in file ";
			exc = exc + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
			exc = exc + Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		M5 = (byte) (m5 & 1);
    	SUM_presenceXX = 1;
    	presence = true;
	}

	public byte getID() {
		return ID;
	}

	public void setID(byte id) {
		if(id >= 2)
		{
			String exc = "Exceeded bit limit in file ";
			exc = exc + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
			exc = exc + Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		ID = (byte) (id & 1);
    	SUM_presenceXX = 1;
    	presence = true;
	}

	public byte getDA() {
		return DA;
	}

	public void setDA(byte dA) {
		if(dA >= 2)
		{
			String exc = "Exceeded bit limit in file ";
			exc = exc + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
			exc = exc + Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		DA = (byte) (dA & 1);
    	SUM_presenceXX = 1;
    	presence = true;
	}

	public byte getM1() {
		return M1;
	}

	public void setM1(byte m1) {
		if(m1 >= 2)
		{
			String exc = "Exceeded bit limit in file ";
			exc = exc + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
			exc = exc + Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		M1 = (byte) (m1 & 1);
    	SUM_presenceXX = 1;
    	presence = true;
	}

	public byte getM2() {
		return M2;
	}

	public void setM2(byte m2) {
		if(m2 >= 2)
		{
			String exc = "Exceeded bit limit in file ";
			exc = exc + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
			exc = exc + Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}		
		M2 = (byte) (m2 & 1);
    	SUM_presenceXX = 1;
    	presence = true;
	}

	public byte getM3() {
		return M3;
	}

	public void setM3(byte m3) {
		if(m3 >= 2)
		{
			String exc = "Exceeded bit limit in file ";
			exc = exc + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
			exc = exc + Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}		
		M3 = (byte) (m3 & 1);
    	SUM_presenceXX = 1;
    	presence = true;
	}

	public byte getMC() {
		return MC;
	}

	public void setMC(byte mC) {
		if(mC >= 2)
		{
			String exc = "Exceeded bit limit in file ";
			exc = exc + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
			exc = exc + Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}		
		MC = (byte) (mC & 1);
    	SUM_presenceXX = 1;
    	presence = true;
	}
   
    public short getPIN() {
		return PIN;
	}

	/**
	 * The limit 16*1024 = 16384 matches the 14-bit mask 0x3FFF. For example, 16385 is reported and
	 * then stored as 1.
	 */
	public void setPIN(short pIN) {
		if(pIN >= (16*1024))
		{
			String exc = "Exceeded bit limit in file ";
			exc = exc + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
			exc = exc + Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}	
		PIN = (short) (pIN & 0x3FFF);
    	PMN_presenceXX = 1;
    	presence = true;
	}

	public short getNO() {
		return NO;
	}

	/**
	 * The limit 2048 and the mask 0x7FF both mean 11 bits, so the stored value always lies between
	 * 0 and 2047 even though two octets are written.
	 */
	public void setNO(short nO) {
		if(nO >= 2048)
		{
			String exc = "Exceeded bit limit in file ";
			exc = exc + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
			exc = exc + Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}	
		NO = (short) (nO & 0x7FF);
    	PMN_presenceXX = 1;
    	presence = true;
	}

	public int getLatitude() {
		return Latitude;
	}

	/**
	 * Stored without a range check; three octets of each coordinate are written.
	 */
	public void setLatitude(int latitude) {
		Latitude = latitude;
		POS_presenceXX = 1;
		presence = true;
	}

	public int getLongitude() {
		return Longitude;
	}

	public void setLongitude(int longitude) {
		Longitude = longitude;
    	POS_presenceXX = 1;
    	presence = true;
	}

	public byte getRES() {
		return RES;
	}

	/**
	 * Stored without a range check; composeFixed_4 shifts it into the bits above GA's 14.
	 */
	public void setRES(byte rES) {
		RES = rES;
    	GA_presenceXX = 1;
    	presence = true;
	}

	public short getGA() {
		return GA;
	}

	/**
	 * Stored without a range check. Only its low 14 bits are written, and decoding sign-extends
	 * them.
	 */
	public void setGA(short gA) {
		GA = gA;
    	GA_presenceXX = 1;
    	presence = true;
	}

	public byte getV_EM1() {
		return V_EM1;
	}

	/**
	 * The V, G and L flags share the EM1 subfield, so each of their setters turns on
	 * EM1_presenceXX.
	 */
	public void setV_EM1(byte v_EM1) {
		if(v_EM1 >= 2)
		{
			String exc = "Exceeded bit limit in file ";
			exc = exc + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
			exc = exc + Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}		
		V_EM1 = (byte) (v_EM1 & 1);
		EM1_presenceXX = 1;
    	presence = true;
	}

	public byte getG_EM1() {
		return G_EM1;
	}

	public void setG_EM1(byte g_EM1) {
		if(g_EM1 >= 2)
		{
			String exc = "Exceeded bit limit in file ";
			exc = exc + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
			exc = exc + Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}		
		G_EM1 = (byte) (g_EM1 & 1);
    	EM1_presenceXX = 1;
    	presence = true;
	}

	public byte getL_EM1() {
		return L_EM1;
	}

	public void setL_EM1(byte l_EM1) {
		if(l_EM1 >= 2)
		{
			String exc = "Exceeded bit limit in file ";
			exc = exc + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
			exc = exc + Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}		
		L_EM1 = (byte) (l_EM1 & 1);
    	EM1_presenceXX = 1;
    	presence = true;
	}

	public short getEM1() {
		return EM1;
	}

	/**
	 * The 4096 limit and the 0xFFF mask keep the code to 12 bits, the space left below the three
	 * flags in composeFixed_5.
	 */
	public void setEM1(short eM1) {
		if(eM1 >= 4096)
		{
			String exc = "Exceeded bit limit in file ";
			exc = exc + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
			exc = exc + Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}			
		EM1 = (short) (eM1 & 0xFFF);
    	EM1_presenceXX = 1;
    	presence = true;
	}

	public byte getTOS() {
		return TOS;
	}

	/**
	 * Any signed octet is accepted, because the whole octet is the subfield.
	 */
	public void setTOS(byte tOS) {
		TOS = tOS;
		TOS_presenceXX = 1;
    	presence = true;
	}

	public byte getXP() {
		return XP;
	}

	/**
	 * XP and the X5 to X1 setters all mark the same XP subfield present.
	 */
	public void setXP(byte xP) {
		if(xP >= 2)
		{
			String exc = "Exceeded bit limit in file ";
			exc = exc + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
			exc = exc + Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}		
		XP = (byte) (xP & 1);
    	XP_presenceXX = 1;
    	presence = true;
	}

	public byte getX5() {
		return X5;
	}

	public void setX5(byte x5) {
		if(x5 >= 2)
		{
			String exc = "Exceeded bit limit in file ";
			exc = exc + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
			exc = exc + Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}		
		X5 = (byte) (x5 & 1);
    	XP_presenceXX = 1;
    	presence = true;
	}

	public byte getXC() {
		return XC;
	}

	public void setXC(byte xC) {
		if(xC >= 2)
		{
			String exc = "Exceeded bit limit in file ";
			exc = exc + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
			exc = exc + Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}		
		XC = (byte) (xC & 1);
    	XP_presenceXX = 1;
    	presence = true;
	}

	public byte getX3() {
		return X3;
	}

	public void setX3(byte x3) {
		if(x3 >= 2)
		{
			String exc = "Exceeded bit limit in file ";
			exc = exc + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
			exc = exc + Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}		
		X3 = (byte) (x3 & 1);
    	XP_presenceXX = 1;
    	presence = true;
	}

	public byte getX2() {
		return X2;
	}

	public void setX2(byte x2) {
		if(x2 >= 2)
		{
			String exc = "Exceeded bit limit in file ";
			exc = exc + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
			exc = exc + Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}		
		X2 = (byte) (x2 & 1);
    	XP_presenceXX = 1;
    	presence = true;
	}

	public byte getX1() {
		return X1;
	}

	public void setX1(byte x1) {
		if(x1 >= 2)
		{
			String exc = "Exceeded bit limit in file ";
			exc = exc + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
			exc = exc + Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}		
		X1 = (byte) (x1 & 1);
    	XP_presenceXX = 1;
    	presence = true;
	}

	public byte getFOM() {
		return FOM;
	}

	/**
	 * Limited to 5 bits (0 to 31). FX0 is also set, because the FOM flag lives in the header's
	 * second octet, which composeVariable_1 writes only when FX0 is non-zero.
	 */
	public void setFOM(byte fOM) {
		if(fOM >= 32)
		{
			String exc = "Exceeded bit limit in file ";
			exc = exc + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
			exc = exc + Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}		

		FOM = (byte) (fOM & 31);
		FOM_presenceXX = 1;
		FX0 = 1;
		
    	presence = true;
	}

	public byte getFX1_presenceXX() {
		return FX1;
	}

	/**
	 * Builds a multi-line text view of the header flags and of each subfield whose flag is set.
	 */
	public String print()
	{
		if(!presence) return "";

		String result = " I062/110 Mode 5 Data reports & Extended Mode 1 Code\n";

    	result += "   Primary Subfield\n";
    	result += String.format("     SUM: %d   PMN: %d   POS: %d   GA : %d  ExtMode1: %d   TOS: %d   XP : %d\n",
    			SUM_presenceXX, PMN_presenceXX, POS_presenceXX, GA_presenceXX, EM1_presenceXX, TOS_presenceXX, XP_presenceXX);

    	if(SUM_presenceXX != 0)
    	{
    		result += "  Mode 5 Summary\n";
    		result += String.format("     M5 : %d   ID : %d   DA : %d   M1 : %d   M2 : %d   M3 : %d   MC : %d  \n",
    				M5, ID, DA, M1, M2, M3, MC);
    	}
		if(PMN_presenceXX != 0)
		{
			result += String.format("  Mode 5 PIN /National Origin\n");
			result += String.format("     PIN Code : 0x%04X\n", PIN);
			result += String.format("     National Origin H: 0x%4X   \n", NO);
		}
		if(POS_presenceXX != 0)
		{
			result += String.format("  Mode 5 Reported Position\n");
			// The scale is 180/2^23 degrees per unit, so a Latitude of 2097152 (2^21) prints as
			// 45.000000.
			result += String.format("     Latitude : 0x%08X (LSB = 180/2^23)    Latitude : %10.6f (deg)\n", Latitude, (double) Latitude * 180.0 / (double) (1 << 23));
			result += String.format("     Longitude: 0x%08X (LSB = 180/2^23)    Longitude: %10.6f (deg)\n", Longitude, (double) Longitude * 180.0 / (double) (1 << 23));
		}
		if(GA_presenceXX != 0)
		{
			result += "  Mode 5 GNSS-derived Altitude\n";
			result += String.format("     Resolution : %d\n", RES);
			result += String.format("     GNSS-derived Altitude: %6d\n", GA);
		}
		if(EM1_presenceXX != 0)
		{
			result += "  Extended Mode 1 Code in Octal Representation\n";
			// EM1 is shown in octal, so the maximum 4095 prints as 7777.
			result += String.format("     Mode 1 : %04o\n", EM1);
		}
		if(TOS_presenceXX != 0)
		{
			result += "  Time Offset for POS and GA\n";
			// TOS is shown as the signed octet divided by 128, so 64 prints 0.5000 and -128 prints
			// -1.0000.
			result += String.format("     TOS   : %1.4f\n", (double) TOS / 128.0);
		}
		if(XP_presenceXX != 0)
		{
			result += "  X Pulse Presence\n";
			result += String.format("    XP : %d   X5 : %d   XC : %d   X3 : %d   X2 : %d   X1 : %d\n", XP, X5, XC, X3, X2, X1);
		}
		if(FOM_presenceXX != 0)
		{
			result += "  FOM\n";
			result += String.format("    FOM : %d \n", FOM);
		}

		return result;
	}
}
