/*
 * Encodes and decodes one variable-length record: a one-byte primary subfield, whose seven high
 * bits flag which of seven fixed-size subfields follow, plus the fields those subfields carry.
 * SERIALIZE writes the primary byte and then each flagged subfield in a fixed order. UNSERIALIZE
 * must read the primary byte first, because its bits decide which subfields it reads next. Both
 * advance a running offset and stop with the failure value as soon as a piece would pass maxlen.
 * The item setters keep values within their bit widths and raise the matching presence bit and the
 * overall presence flag, which is what makes SERIALIZE emit anything; print renders the current
 * state as text.
 */
package atlj.categories.i062_vers_1_17;

import atlj.utilities.Constants;

public class Ci062_110 {
	
	/**
	 * Lowest bit of the primary byte. It is decoded and written back as it is, but neither
	 * SERIALIZE nor UNSERIALIZE reads or writes any further primary octet because of it.
	 */
	byte FX0;
	
	/**
	 * Per-subfield flags, 0 or 1 when set by decoding or by the item setters. Each one gates
	 * exactly one composeFixed_/decomposeFixed_ call in SERIALIZE and UNSERIALIZE, and one block
	 * in print.
	 */
	byte XP_presenceXX;
	byte TOS_presenceXX;
	byte ExtMode1_presenceXX;
	byte GA_presenceXX;
	byte POS_presenceXX;
	byte PMN_presenceXX;
	byte SUM_presenceXX;
	
	
	
	
	/**
	 * When false, SERIALIZE writes nothing and print returns an empty string. It is set by every
	 * item setter and by a successful UNSERIALIZE, and cleared only by clear.
	 */
	boolean presence;
	

	byte M5; 
	byte ID; 
	byte DA; 
	byte M1;  
	byte M2;  
	byte M3; 
	byte MC; 
	byte presX; 
	short PIN; 
	byte NAT; 
	byte MIS; 
	/**
	 * Latitude and Longitude go on the wire as three bytes each; print scales them at 180/2^23
	 * degrees per unit.
	 */
	int Latitude; 
	int Longitude; 
	byte RES;
	/**
	 * A 14-bit value that shares the two bytes of the GA subfield with the one-bit RES.
	 */
	short GA; 
	/**
	 * A 12-bit value, which print shows as four octal digits.
	 */
	short ExtMode1=0; 
	byte TOS; 
	byte X5; 
	byte XC;
	byte X3;
	byte X2;
	byte X1;
	
	/**
	 * Byte counts of the primary subfield and of each fixed subfield. Every bounds check and every
	 * length returned by the compose/decompose methods comes from these.
	 */
	static int Variable_1_size()
	{
		return 1;
	}
	
	static int Fixed_1_size()
	{
		return 1;
	}
	static int Fixed_2_size()
	{
		return 4;
	}
	static int Fixed_3_size()
	{
		return 6;
	}
	static int Fixed_4_size()
	{
		return 2;
	}
	static int Fixed_5_size()
	{
		return 2;
	}
	static int Fixed_6_size()
	{
		return 1;
	}
	static int Fixed_7_size()
	{
		return 1;
	}
	
	
	
	public Ci062_110()
	{
		clear();
	}
	
	/**
	 * Zeroes every flag and field and marks the record absent. It is final, so a subclass cannot
	 * change what the constructor runs.
	 */
	public final void clear()
	{
		 SUM_presenceXX=0;
		 PMN_presenceXX=0;
		 POS_presenceXX=0;
		 GA_presenceXX=0;
		 ExtMode1_presenceXX=0;
		 TOS_presenceXX=0;
		 XP_presenceXX=0;
		FX0=0;
		presence=false;
		M5=0; 
		ID=0; 
		DA=0; 
		M1=0;  
		M2=0;  
		M3=0; 
		MC=0; 
		presX=0; 
		PIN=0; 
		NAT=0; 
		MIS=0; 
		Latitude=0; 
		Longitude=0; 
		RES=0;
		GA=0; 
		ExtMode1=0; 
		TOS=0; 
		X5=0; 
		XC=0;
		X3=0;
		X2=0;
		X1=0;
		
	}
	
	/**
	 * Packs the seven flags into bits 7..1 and FX0 into bit 0. With only SUM and POS set, the byte
	 * is 0x80|0x20 = 0xA0. The check treats maxlen as an absolute end index in outbuf, not as the
	 * space left after currentlen.
	 */
	int composeVariable_1(byte[] outbuf, int currentlen,int maxlen)
	{
		if(currentlen+Variable_1_size()>maxlen)
			return Constants.minusOne();
		outbuf[currentlen] = (byte) (SUM_presenceXX<<7);
		outbuf[currentlen] |= (byte) (PMN_presenceXX<<6);
		outbuf[currentlen] |= (byte) (POS_presenceXX<<5);
		outbuf[currentlen] |= (byte) (GA_presenceXX<<4);
		outbuf[currentlen] |= (byte) (ExtMode1_presenceXX<<3);
		outbuf[currentlen] |= (byte) (TOS_presenceXX<<2);
		outbuf[currentlen] |= (byte) (XP_presenceXX<<1);
		outbuf[currentlen] |= FX0;
		return Variable_1_size();
		
	}
			
	/**
	 * Reverses composeVariable_1. Masking each shifted value with 1 isolates a single bit, so the
	 * sign of the byte cannot leak into the flags.
	 */
	int decomposeVariable_1(byte[] inpbuf, int currentlen,int maxlen)
	 {
		if (currentlen+Variable_1_size()>maxlen) 
				return Constants.minusOne();
		
			SUM_presenceXX = (byte) ((inpbuf[currentlen]>>7)&1);
			PMN_presenceXX = (byte) ((inpbuf[currentlen]>>6)&1);
			POS_presenceXX = (byte) ((inpbuf[currentlen]>>5)&1);
			GA_presenceXX = (byte) ((inpbuf[currentlen]>>4)&1);
			ExtMode1_presenceXX = (byte) ((inpbuf[currentlen]>>3)&1);
			TOS_presenceXX = (byte) ((inpbuf[currentlen]>>2)&1);
			XP_presenceXX = (byte) ((inpbuf[currentlen]>>1)&1);
			FX0 = (byte) ((inpbuf[currentlen])&1);
		
		
			return Variable_1_size();
	 }
	/**
	 * Eight one-bit values with M5 in bit 7 and presX in bit 0. The setters have already masked
	 * each value to one bit, so the ORs cannot overlap.
	 */
	int composeFixed_1(byte[] outbuf, int currentlen,int maxlen)
	{
		if(currentlen+Fixed_1_size()>maxlen)
			return Constants.minusOne();
		outbuf[currentlen] = (byte) (M5<<7);
		outbuf[currentlen] |= (byte) (ID<<6);
		outbuf[currentlen] |= (byte) (DA<<5);
		outbuf[currentlen] |= (byte) (M1<<4);
		outbuf[currentlen] |= (byte) (M2<<3);
		outbuf[currentlen] |= (byte) (M3<<2);
		outbuf[currentlen] |= (byte) (MC<<1);
		outbuf[currentlen] |= (byte) (presX);
		return Fixed_1_size();
		
	}
			
	int decomposeFixed_1(byte[] inpbuf, int currentlen,int maxlen)
	 {
		if (currentlen+Fixed_1_size()>maxlen) 
				return Constants.minusOne();
		
			M5 = (byte) ((inpbuf[currentlen]>>>7)&1);
			ID = (byte) ((inpbuf[currentlen]>>>6)&1);
			DA = (byte) ((inpbuf[currentlen]>>>5)&1);
			M1 = (byte) ((inpbuf[currentlen]>>>4)&1);
			M2 = (byte) ((inpbuf[currentlen]>>>3)&1);
			M3 = (byte) ((inpbuf[currentlen]>>>2)&1);
			MC = (byte) ((inpbuf[currentlen]>>>1)&1);
			presX = (byte) ((inpbuf[currentlen])&1);
		
		
			return Fixed_1_size();
	 }
	 
	/**
	 * PIN fills the first two bytes through the Constants helper, then NAT and MIS take one byte
	 * each, four bytes in all.
	 */
	int composeFixed_2(byte[] outbuf, int currentlen,int maxlen)
	{
		int len=0;
		if(currentlen+Fixed_2_size()>maxlen)
			return Constants.minusOne();
		
		Constants.Byte2ToStr(outbuf, currentlen, PIN);
		len+=2;
		
		
		outbuf[currentlen+len++] = NAT;
		outbuf[currentlen+len++] = MIS;
		 
		return Fixed_2_size();
		
	}
			
	/**
	 * Reads the same layout back: PIN from the first two bytes, then NAT and MIS from the next
	 * two.
	 */
	int decomposeFixed_2(byte[] inpbuf, int currentlen,int maxlen)
	 {
		int len=0;
		if (currentlen+Fixed_2_size()>maxlen) 
				return Constants.minusOne();
		
		PIN = Constants.StrToByte2(inpbuf, currentlen);
		len+=2;
		
		
		NAT = inpbuf[currentlen+len++];
		MIS = inpbuf[currentlen+len++];
			 
			
		
		
			return Fixed_2_size();
	 }
	 
	/**
	 * Latitude at currentlen and Longitude three bytes later, both written by the Constants
	 * three-byte helper, six bytes in all.
	 */
	int composeFixed_3(byte[] outbuf, int currentlen,int maxlen)
	{
		int len=0;
		if(currentlen+Fixed_3_size()>maxlen)
			return Constants.minusOne();
		
		Constants.Byte3ToStr(outbuf, currentlen, Latitude);
		len+=3;
		
		Constants.Byte3ToStr(outbuf, currentlen+len, Longitude);
		len+=3;
		
		 
		return Fixed_3_size();
		
	}
			
	/**
	 * Reads Latitude at currentlen and Longitude three bytes on, with the same six-byte bound as
	 * the writer.
	 */
	int decomposeFixed_3(byte[] inpbuf, int currentlen,int maxlen)
	 {
		int len=0;
		if (currentlen+Fixed_3_size()>maxlen) 
				return Constants.minusOne();
		
		Latitude = Constants.StrToSByte3(inpbuf, currentlen);
		len+=3;
		
		Longitude = Constants.StrToSByte3(inpbuf, currentlen+len);
		
			 
			
		
		
			return Fixed_3_size();
	 }
	
	 
	/**
	 * RES goes in bit 6 of the first byte, the top six GA bits in bits 5..0, and the low eight GA
	 * bits in the second byte. For RES=1 and GA=0x1234: (0x1234 & 0x3F00)>>8 = 0x12, so the bytes
	 * are 0x52 and 0x34.
	 */
	int composeFixed_4(byte[] outbuf, int currentlen,int maxlen)
	{
		if(currentlen+Fixed_4_size()>maxlen)
			return Constants.minusOne();
		
		outbuf[currentlen] = (byte) (RES<<6);
		outbuf[currentlen] |= (byte) ((GA & 16128)>>8);
		outbuf[currentlen+1] = (byte) (GA & 255);
		 
		return Fixed_4_size();
		
	}
	
	
	
			
	/**
	 * Tracing 0x52, 0x34: (0x52 & 64)>>6 gives RES = 1, and (0x52 & 63)<<8 | 0x34 gives GA =
	 * 0x1234. Masking the second byte with 255 keeps its sign bit from spreading into the short.
	 */
	int decomposeFixed_4(byte[] inpbuf, int currentlen,int maxlen)
	 {
		if (currentlen+Fixed_4_size()>maxlen) 
				return Constants.minusOne();
		RES = (byte) ((inpbuf[currentlen] & 64)>>6);
		GA = (short) ((inpbuf[currentlen] & 63)<<8);
		GA |= (short) (inpbuf[currentlen+1] & 255);
		
			
	
			return Fixed_4_size();
	 }
	 
	/**
	 * ExtMode1 is written as a plain two-byte value. Its 12-bit limit comes only from setExtMode1.
	 */
	int composeFixed_5(byte[] outbuf, int currentlen,int maxlen)
	{
		if(currentlen+Fixed_5_size()>maxlen)
			return Constants.minusOne();
		
		Constants.Byte2ToStr(outbuf, currentlen, ExtMode1);
		
		
		 
		return Fixed_5_size();
		
	}
			
	int decomposeFixed_5(byte[] inpbuf, int currentlen,int maxlen)
	 {
		if (currentlen+Fixed_5_size()>maxlen) 
				return Constants.minusOne();
		ExtMode1 = Constants.StrToByte2(inpbuf, currentlen);
			
	
			return Fixed_5_size();
	 }
	
	 
	/**
	 * TOS uses the whole byte with no packing.
	 */
	int composeFixed_6(byte[] outbuf, int currentlen,int maxlen)
	{
		if(currentlen+Fixed_6_size()>maxlen)
			return Constants.minusOne();
		outbuf[currentlen] = (byte) TOS;
		 
		return Fixed_6_size();
		
	}
		
	
		
	int decomposeFixed_6(byte[] inpbuf, int currentlen,int maxlen)
	 {
		if (currentlen+Fixed_6_size()>maxlen) 
			return Constants.minusOne();
		TOS = (byte) inpbuf[currentlen];
		return Fixed_6_size();
	 }
	 
	/**
	 * The five X flags fill bits 4..0, and bits 7..5 are always written as 0.
	 */
	int composeFixed_7(byte[] outbuf, int currentlen,int maxlen)
	{
		if(currentlen+Fixed_7_size()>maxlen)
			return Constants.minusOne();
		
		outbuf[currentlen] = (byte) (X5<<4);
		
		outbuf[currentlen] |= (byte) (XC<<3);
		outbuf[currentlen] |= (byte) (X3<<2);
		outbuf[currentlen] |= (byte) (X2<<1);
		outbuf[currentlen] |= (byte) X1;
		 
		return Fixed_7_size();
		
	}
		
	
		
	int decomposeFixed_7(byte[] inpbuf, int currentlen,int maxlen)
	 {
		if (currentlen+Fixed_7_size()>maxlen) 
			return Constants.minusOne();
		
		X5= (byte) ((inpbuf[currentlen]>>>4)&1);
		XC= (byte) ((inpbuf[currentlen]>>>3)&1);
		X3= (byte) ((inpbuf[currentlen]>>>2)&1);
		X2= (byte) ((inpbuf[currentlen]>>>1)&1);
		X1= (byte) ((inpbuf[currentlen])&1);
			
		return Fixed_7_size();
	 }
	 
	

	 
	
	
	
	/**
	 * Returns the number of bytes written starting at currentlen, or the failure value. With SUM
	 * and POS set, it writes 1 + 1 + 6 = 8 bytes. On a failure, any subfields already written stay
	 * in outbuf.
	 */
	public int SERIALIZE(byte[] outbuf, int currentlen,int maxlen)
	{
		int len =0;
		int lastlen=0;
		
		
		// An absent record yields 0 rather than the failure value, so a caller can add the result
		// to its own offset unchanged.
		if(!presence)
			return 0;
		
		
	
		lastlen = composeVariable_1(outbuf,currentlen+len, maxlen);
		if(lastlen==-1)
		return Constants.minusOne();
		len+=lastlen;
		
		
		// The subfield order here must match UNSERIALIZE and the bit order of the primary byte, or
		// the decoder would read fields at the wrong offsets.
		if(SUM_presenceXX!=0)
		{
		
		lastlen = composeFixed_1(outbuf,currentlen+len, maxlen);
		if(lastlen==-1)
			return Constants.minusOne();
		
		len+=lastlen;
		
		}
		if(PMN_presenceXX!=0)
		{
		
		lastlen = composeFixed_2(outbuf,currentlen+len, maxlen);
		if(lastlen==-1)
			return Constants.minusOne();
		
		len+=lastlen;
		
		}
		if(POS_presenceXX!=0)
		{
		
		lastlen = composeFixed_3(outbuf,currentlen+len, maxlen);
		if(lastlen==-1)
			return Constants.minusOne();
		
		len+=lastlen;
		
		}
		if(GA_presenceXX!=0)
		{
		
		lastlen = composeFixed_4(outbuf,currentlen+len, maxlen);
		if(lastlen==-1)
			return Constants.minusOne();
		
		len+=lastlen;
		
		}
		if(ExtMode1_presenceXX!=0)
		{
		
		lastlen = composeFixed_5(outbuf,currentlen+len, maxlen);
		if(lastlen==-1)
			return Constants.minusOne();
		
		len+=lastlen;
		
		}
		if(TOS_presenceXX!=0)
		{
		
		lastlen = composeFixed_6(outbuf,currentlen+len, maxlen);
		if(lastlen==-1)
			return Constants.minusOne();
		
		len+=lastlen;
		
		}
		if(XP_presenceXX!=0)
		{
		
		lastlen = composeFixed_7(outbuf,currentlen+len, maxlen);
		if(lastlen==-1)
			return Constants.minusOne();
		
		len+=lastlen;
		
		}
		return len;
		
	}
	 
	
	/**
	 * Always reads at least the primary byte; presence is not checked beforehand. Fields of
	 * subfields whose flag is 0 are left untouched, so call clear first if values from an earlier
	 * record must not linger.
	 */
	public int UNSERIALIZE(byte[] inpbuf, int currentlen,int maxlen)
	{
		int len =0;
		int lastlen=0;
		
		
		lastlen = decomposeVariable_1(inpbuf,currentlen+len, maxlen);
		if(lastlen==-1)
		return Constants.minusOne();
		len+=lastlen;
		
		
		if(SUM_presenceXX!=0)
		{
		
		lastlen = decomposeFixed_1(inpbuf,currentlen+len, maxlen);
		if(lastlen==-1)
			return Constants.minusOne();
		
		len+=lastlen;
		
		}
		
		if(PMN_presenceXX!=0)
		{
		
		lastlen = decomposeFixed_2(inpbuf,currentlen+len, maxlen);
		if(lastlen==-1)
			return Constants.minusOne();
		
		len+=lastlen;
		
		}
		
		if(POS_presenceXX!=0)
		{
		
		lastlen = decomposeFixed_3(inpbuf,currentlen+len, maxlen);
		if(lastlen==-1)
			return Constants.minusOne();
		
		len+=lastlen;
		
		}
		
		if(GA_presenceXX!=0)
		{
		
		lastlen = decomposeFixed_4(inpbuf,currentlen+len, maxlen);
		if(lastlen==-1)
			return Constants.minusOne();
		
		len+=lastlen;
		
		}
		
		if(ExtMode1_presenceXX!=0)
		{
		
		lastlen = decomposeFixed_5(inpbuf,currentlen+len, maxlen);
		if(lastlen==-1)
			return Constants.minusOne();
		
		len+=lastlen;
		
		}
		
		if(TOS_presenceXX!=0)
		{
		
		lastlen = decomposeFixed_6(inpbuf,currentlen+len, maxlen);
		if(lastlen==-1)
			return Constants.minusOne();
		
		len+=lastlen;
		
		}
		
		if(XP_presenceXX!=0)
		{
		
		lastlen = decomposeFixed_7(inpbuf,currentlen+len, maxlen);
		if(lastlen==-1)
			return Constants.minusOne();
		
		len+=lastlen;
		
		}
	
		// Reached only when every flagged subfield fit. An early failure leaves presence as it
		// was, even though some fields may already have been overwritten.
		presence=true;
		return len;
		
	}

	
	


	
	
	

	public byte getSUM_presenceXX() {
		return SUM_presenceXX;
	}
	/**
	 * Masked to bit 0, so any odd value turns the flag on.
	 */
	public void setSUM_presenceXX(byte SUM_presenceXX) {
		this.SUM_presenceXX = (byte) (SUM_presenceXX&1);
	}
	
	public byte getPMN_presenceXX() {
		return PMN_presenceXX;
	}
	/**
	 * This setter and the other flag setters below store the value without masking, and
	 * composeVariable_1 shifts the whole byte, so pass only 0 or 1. None of them sets presence.
	 */
	public void setPMN_presenceXX(byte PMN_presenceXX) {
		this.PMN_presenceXX = PMN_presenceXX;
	}
	
	public byte getPOS_presenceXX() {
		return POS_presenceXX;
	}
	public void setPOS_presenceXX(byte POS_presenceXX) {
		this.POS_presenceXX = POS_presenceXX;
	}
	
	public byte getGA_presenceXX() {
		return GA_presenceXX;
	}
	public void setGA_presenceXX(byte GA_presenceXX) {
		this.GA_presenceXX = GA_presenceXX;
	}
	
	public byte getExtMode1_presenceXX() {
		return ExtMode1_presenceXX;
	}
	public void setExtMode1_presenceXX(byte ExtMode1_presenceXX) {
		this.ExtMode1_presenceXX = ExtMode1_presenceXX;
	}
	
	public byte getTOS_presenceXX() {
		return TOS_presenceXX;
	}
	public void setTOS_presenceXX(byte TOS_presenceXX) {
		this.TOS_presenceXX = TOS_presenceXX;
	}
	
	public byte getXP_presenceXX() {
		return XP_presenceXX;
	}
	public void setXP_presenceXX(byte XP_presenceXX) {
		this.XP_presenceXX = XP_presenceXX;
	}
	
	
	

	public byte getM5() {
		return M5;
	}
	/**
	 * Each item setter masks its value to the field's width and raises both its subfield flag and
	 * presence, so the next SERIALIZE includes that subfield.
	 */
	public void setM5(byte M5) {
		this.M5 = (byte) (M5&1);
		SUM_presenceXX=1;
		presence=true;
	}

	public byte getID() {
		return ID;
	}
	public void setID(byte ID) {
		this.ID = (byte) (ID&1);
		SUM_presenceXX=1;
		presence=true;
	}

	public byte getDA() {
		return DA;
	}
	public void setDA(byte DA) {
		this.DA = (byte) (DA&1);
		SUM_presenceXX=1;
		presence=true;
	}

	public byte getM1() {
		return M1;
	}
	public void setM1(byte M1) {
		this.M1 = (byte) (M1&1);
		SUM_presenceXX=1;
		presence=true;
	}

	public byte getM2() {
		return M2;
	}
	public void setM2(byte M2) {
		this.M2 = (byte) (M2&1);
		SUM_presenceXX=1;
		presence=true;
	}

	public byte getM3() {
		return M3;
	}
	public void setM3(byte M3) {
		this.M3 = (byte) (M3&1);
		SUM_presenceXX=1;
		presence=true;
	}

	public byte getMC() {
		return MC;
	}
	public void setMC(byte MC) {
		this.MC = (byte) (MC&1);
		SUM_presenceXX=1;
		presence=true;
	}

	public byte getX() {
		return presX;
	}
	public void setX(byte X) {
		this.presX = (byte) (X&1);
		SUM_presenceXX=1;
		presence=true;
	}

	public short getPIN() {
		return PIN;
	}
	/**
	 * Keeps the low 14 bits, so 0x7FFF becomes 0x3FFF.
	 */
	public void setPIN(short PIN) {
		this.PIN = (short) (PIN&16383);
		PMN_presenceXX=1;
		presence=true;
	}

	public byte getNAT() {
		return NAT;
	}
	public void setNAT(byte NAT) {
		// NAT keeps five bits; setMIS below keeps six.
		this.NAT = (byte) (NAT&31);
		PMN_presenceXX=1;
		presence=true;
	}

	public byte getMIS() {
		return MIS;
	}
	public void setMIS(byte MIS) {
		this.MIS = (byte) (MIS&63);
		PMN_presenceXX=1;
		presence=true;
	}

	public int getLatitude() {
		return Latitude;
	}
	/**
	 * Latitude and Longitude are stored unmasked as full ints.
	 */
	public void setLatitude(int Latitude) {
		this.Latitude = Latitude;
		POS_presenceXX=1;
		presence=true;
	}

	public int getLongitude() {
		return Longitude;
	}
	public void setLongitude(int Longitude) {
		this.Longitude = Longitude;
		POS_presenceXX=1;
		presence=true;
	}

	public byte getRES() {
		return RES;
	}
	public void setRES(byte RES) {
		this.RES = (byte) (RES&1);
		GA_presenceXX=1;
		presence=true;
	}

	public short getGA() {
		return GA;
	}
	/**
	 * The 14-bit mask matches the six plus eight bits that composeFixed_4 splits GA into, so no GA
	 * bit reaches RES's position.
	 */
	public void setGA(short GA) {
		this.GA = (short) (GA&16383);
		GA_presenceXX=1;
		presence=true;
	}

	public short getExtMode1() {
		return ExtMode1;
	}
	/**
	 * Keeps 12 bits, exactly four octal digits; for example, 0x0FFF prints as 7777.
	 */
	public void setExtMode1(short ExtMode1) {
		this.ExtMode1 = (short) (ExtMode1&4095);
		ExtMode1_presenceXX=1;
		presence=true;
	}

	public byte getTOS() {
		return TOS;
	}
	/**
	 * TOS takes the full signed byte with no mask.
	 */
	public void setTOS(byte TOS) {
		this.TOS = (byte) TOS;
		TOS_presenceXX=1;
		presence=true;
	}

	public byte getX5() {
		return X5;
	}
	public void setX5(byte X5) {
		this.X5 = (byte) (X5&1);
		XP_presenceXX=1;
		presence=true;
	}

	public byte getXC() {
		return XC;
	}
	public void setXC(byte XC) {
		this.XC = (byte) (XC&1);
		XP_presenceXX=1;
		presence=true;
	}

	public byte getX3() {
		return X3;
	}
	public void setX3(byte X3) {
		this.X3 = (byte) (X3&1);
		XP_presenceXX=1;
		presence=true;
	}

	public byte getX2() {
		return X2;
	}
	public void setX2(byte X2) {
		this.X2 = (byte) (X2&1);
		XP_presenceXX=1;
		presence=true;
	}

	public byte getX1() {
		return X1;
	}
	public void setX1(byte X1) {
		this.X1 = (byte) (X1&1);
		XP_presenceXX=1;
		presence=true;
	}

	

	/**
	 * Builds a multi-line text dump of the primary flags and of each flagged subfield only. The
	 * line separator is the platform's own.
	 */
	public String print()
	{
		if(!presence)
			return "";
		
		
		String result = " I062/110 Mode 5 Data reports & Extended Mode 1 Code"
		+System.lineSeparator();
		result+="   Primary Subfield"+System.lineSeparator();
		
		result += String.format("     SUM: %d   PMN: %d   POS: %d   GA : %d   ExtMode1: %d   TOS: %d   XP : %d  "+
		System.lineSeparator(),
		SUM_presenceXX, 
		PMN_presenceXX, 
		POS_presenceXX, 
		GA_presenceXX,  
		ExtMode1_presenceXX,  
		TOS_presenceXX, 
		XP_presenceXX);
		
		if(SUM_presenceXX!=0){
		result+=String.format("  Mode 5 Summary"+System.lineSeparator());

		result += String.format("     M5 : %d   ID : %d   DA : %d   M1 : %d   M2 : %d   M3 : %d   MC : %d   X  : %d  "+
		System.lineSeparator(),
			M5, 
			ID, 
			DA, 
			M1,  
			M2,  
			M3, 
			MC, 
			presX);
		}
		
		if(PMN_presenceXX!=0){
		result+=String.format("  Mode 5 PIN /National Origin/ Mission Code"+System.lineSeparator());

		result += String.format("     PIN Code : 0x%04X   "+System.lineSeparator(), PIN);
			
		result += String.format("     National Origin: 0x%02X   "+System.lineSeparator(), NAT);
		result += String.format("     Mission code   : 0x%02X   "+System.lineSeparator(), MIS);
		}
		
		if(POS_presenceXX!=0){
		result+=String.format("  Mode 5 Reported Position"+System.lineSeparator());

		// The degree value is raw × 180 / 2^23. For example, a raw value of 4194304 prints as
		// 90.000000.
		result += String.format("     Latitude : 0x%08X (LSB = 180/2^23)    Latitude : %10.6f (deg)"+System.lineSeparator(),
			Latitude, 
			180.0*Latitude/8388608.0); 
			result += String.format("     Longitude: 0x%08X (LSB = 180/2^23)    Longitude: %10.6f (deg)"+System.lineSeparator(),
			Longitude, 
			180.0*Longitude/8388608.0); 
		}
		
		if(GA_presenceXX!=0){
		result+=String.format("  Mode 5 GNSS-derived Altitude"+System.lineSeparator());

		result += String.format("     Resolution : %d"+System.lineSeparator(), RES); 
		result += String.format("     GNSS-derived Altitude: 0x%04X"+System.lineSeparator(), GA);
		}
		if(ExtMode1_presenceXX!=0){
		result+=String.format("  Extended Mode 1 Code in Octal Representation"+System.lineSeparator());

		// %04o prints the 12-bit code in octal, padded with zeros to four digits.
		result += String.format("     Mode 1 : %04o"+System.lineSeparator(), ExtMode1);
		}
		if(TOS_presenceXX!=0){
		result+=String.format("  Time Offset for POS and GA"+System.lineSeparator());

		result += String.format("     TOS   : %3d"+System.lineSeparator(), TOS);
		}
		if(XP_presenceXX!=0){
		result+=String.format("  X Pulse Presence"+System.lineSeparator());

		result += String.format("    X5 : %d   XC : %d   X3 : %d   X2 : %d   X1 : %d  "+System.lineSeparator(), X5, 
			XC,
			X3,
			X2,
			X1);
		}
	
	
		return result;
		
	}
	
}
