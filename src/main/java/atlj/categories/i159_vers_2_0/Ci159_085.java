/*
 * Holds one compound data item made of a one-octet primary subfield of presence bits and up to
 * seven optional fixed-length subfields, and converts it to and from a byte buffer. SERIALIZE
 * writes the primary octet and then each subfield whose presence bit is non-zero, always in the
 * order SUM, PMN, POS, GA, EM1, TOS, XP. UNSERIALIZE reads them back in that same order and then
 * marks the item present. Each compose and decompose method returns its octet count, or
 * Constants.minusOne() when it would run past maxlen, and the callers compare that result with -1.
 * The value setters check and mask the value, then set the matching presence bit and the item
 * presence flag, so callers only need to set values before serializing.
 */
package atlj.categories.i159_vers_2_0;

import atlj.utilities.Constants;

//Mode 5 Data reports & Extended Mode 1 Code
//NOT CURRENTLY EXTENDIBLE TO MORE THAN 1 FX
public class Ci159_085 {

	//Presence SubFlags  (one octet, FX in bit 0)
	byte FX0;
	/**
	 * Presence bits for the seven optional subfields; SERIALIZE and UNSERIALIZE treat any non-zero
	 * value as present.
	 */
	byte XP_presenceXX;
	byte TOS_presenceXX;
	byte EM1_presenceXX;
	byte GA_presenceXX;
	byte POS_presenceXX;
	byte PMN_presenceXX;
	byte SUM_presenceXX;
	
	//Presence flag  
	boolean presence;
	
	//Mode 5 Summary Flags
	byte M5;
	/**
	 * One-bit summary flags, packed from bit 7 (M5) down to bit 0 (Spare) in a single octet.
	 */
	byte ID;
	byte DA;
	byte M1;
	byte M2;
	byte M3;
	byte MC;
	byte Spare;
	
	//Mode 5 PIN/NatOrigin
	short PIN;		//14 bits
	/**
	 * On the wire each national-origin part takes its own whole octet, next to the two PIN octets.
	 */
	byte  NAT_L;    //5 bits
	byte  NAT_H;    //6 bits
	
	//Mode5 Reported Position
	int Latitude;  //24 bits
	int Longitude; //24 bits
	
	//GNSS derived altitude
	byte RES;           //Resolution
	/**
	 * The top bit of the first octet is unused; RES sits in bit 6 and GA fills the remaining 14
	 * bits.
	 */
	short GA;           //14-bit tc2
	
	//Extended Mode 1
	short EM1;    //12 bits
	
	//Time Offset for POS & GA
	byte TOS;  //8-bit tc2
	
	//X Pulse presence
	byte XP;
	/**
	 * Pulse bits occupy bits 5 to 0 of their octet, with XP in bit 5.
	 */
	byte X5;
	byte XC;
	byte X3;
	byte X2;
	byte X1;
	
	//sizes
  int Variable_1_size()  {return 1;}
  int Fixed_1_size()     {return 1;} 
  int Fixed_2_size()     {return 4;} 
  int Fixed_3_size()     {return 6;} 
  int Fixed_4_size()     {return 2;} 
  int Fixed_5_size()     {return 2;} 
  int Fixed_6_size()     {return 1;} 
  int Fixed_7_size()     {return 1;} 
	
  //constructor
  public Ci159_085(){
		// Starts with every field at zero and presence false, so print returns an empty string
		// until a value is set or decoded.
		clear();
	}
	
	//clear (reset)
  public void clear() {
  	//Presence SubFlags  (one octet, FX in bit 0)
  	 FX0             =0;
  	 XP_presenceXX   =0;
  	 TOS_presenceXX  =0;
  	 EM1_presenceXX  =0;
  	 GA_presenceXX   =0;
  	 POS_presenceXX  =0;
  	 PMN_presenceXX  =0;
  	 SUM_presenceXX  =0;
  	
  	//Presence flag  
  	presence=false;
  	
		M5=0;
		ID=0;
		DA=0;
		M1=0;
		M2=0;
		M3=0;
		MC=0;
		Spare=0;
		
		//Mode 5 PIN/NatOrigin
		PIN=0;
		NAT_L=0;    
		NAT_H=0;    
		
		//Mode5 Reported Position
		Latitude=0; 
		Longitude=0;
		
		//GNSS derived altitude
		RES=0;           //Resolution
		GA=0;           //14-bit tc2 
		
		//Extended Mode 1
		EM1=0;
		
		//Time Offset for POS & GA
		TOS=0;
		
		//X Pulse presence
		XP=0;
		X5=0;
		XC=0;
		X3=0;
		X2=0;
		X1=0;
	}
  
  //Composition of Variable_1
  //    1 Octet  generic    
	int composeVariable_1(byte []outbuf,int currentlen,int maxlen ) {
		// The octet must fit before maxlen: with currentlen 10 and maxlen 10, 10 + 1 > 10, so
		// nothing is written and -1 is returned.
		if ((currentlen+Variable_1_size())>maxlen) return Constants.minusOne();
		// The first assignment overwrites any old buffer content and the later lines OR bits in;
		// with SUM and POS set, the octet is 0x80 | 0x20 = 0xA0.
		outbuf[currentlen] =  (byte)(SUM_presenceXX << 7);
		outbuf[currentlen] |= (byte)(PMN_presenceXX << 6);
		outbuf[currentlen] |= (byte)(POS_presenceXX << 5);
		outbuf[currentlen] |= (byte)(GA_presenceXX  << 4);
		outbuf[currentlen] |= (byte)(EM1_presenceXX << 3);
		outbuf[currentlen] |= (byte)(TOS_presenceXX << 2);
		outbuf[currentlen] |= (byte)(XP_presenceXX  << 1);
		// FX0 goes into bit 0 as stored, without shift or mask.
		outbuf[currentlen] |= FX0;
		
		return Variable_1_size(); // return size of actual variable contribution
	}
	
	//decomposition of Variable_1 
  //    1 Octet  generic   
	int decomposeVariable_1(byte []inpbuf,int currentlen,int maxlen ){
		if ((currentlen+Variable_1_size())>maxlen) return Constants.minusOne();
		// A right shift on a byte sign-extends, so each bit is masked with 0x01 to keep exactly
		// one bit.
		SUM_presenceXX = (byte)((inpbuf[currentlen] >> 7) & 0x01);
		PMN_presenceXX = (byte)((inpbuf[currentlen] >> 6) & 0x01);
		POS_presenceXX = (byte)((inpbuf[currentlen] >> 5) & 0x01);
		GA_presenceXX  = (byte)((inpbuf[currentlen] >> 4) & 0x01);
		EM1_presenceXX = (byte)((inpbuf[currentlen] >> 3) & 0x01);
		TOS_presenceXX = (byte)((inpbuf[currentlen] >> 2) & 0x01);
		XP_presenceXX  = (byte)((inpbuf[currentlen] >> 1) & 0x01);
		// FX0 is stored, but no further primary octet is read after it.
		FX0 =            (byte)((inpbuf[currentlen]) & 0x01);
		
		return Variable_1_size(); // return size of actual variable contribution
	}

  //Composition of Fixed_1   
  //    1 Octet = 8 Bits 
	int composeFixed_1(byte []outbuf,int currentlen,int maxlen ) {
		if ((currentlen+Fixed_1_size())>maxlen) return Constants.minusOne();
		// The first assignment replaces the octet, and each flag is ORed into its own bit
		// position.
		outbuf[currentlen]=(byte)( M5<<7);
		outbuf[currentlen]|=(byte)(ID<<6);
		outbuf[currentlen]|=(byte)(DA<<5);
		outbuf[currentlen]|=(byte)(M1<<4);
		outbuf[currentlen]|=(byte)(M2<<3);
		outbuf[currentlen]|=(byte)(M3<<2);
		outbuf[currentlen]|=(byte)(MC<<1);
		outbuf[currentlen]|=(byte)(Spare);
		
		return Fixed_1_size(); // return size of actual fixed contribution
	} 
	 
	//decomposition of Fixed_1  
  //    1 Octet = 8 Bits   
	int decomposeFixed_1(byte []inpbuf,int currentlen,int maxlen ) {
		// Every flag, including Spare, is refreshed from the octet, so earlier values are
		// overwritten.
		if ((currentlen+Fixed_1_size())>maxlen) return Constants.minusOne();
		M5 = (byte)((inpbuf[currentlen] >> 7) & 0x01); 
		ID = (byte)((inpbuf[currentlen] >> 6) & 0x01); 
		DA = (byte)((inpbuf[currentlen] >> 5) & 0x01); 
		M1 = (byte)((inpbuf[currentlen] >> 4) & 0x01); 
		M2 = (byte)((inpbuf[currentlen] >> 3) & 0x01); 
		M3 = (byte)((inpbuf[currentlen] >> 2) & 0x01); 
		MC = (byte)((inpbuf[currentlen] >> 1) & 0x01); 
		Spare = (byte)(inpbuf[currentlen] & 0x01); 
		
		return Fixed_1_size(); // return size of actual fixed contribution
	} 
	
	
	//Composition of Fixed_2    
  //    4 Octets = 32 Bits
	int composeFixed_2(byte []outbuf,int currentlen,int maxlen ) {
		int len = currentlen;
		if ((currentlen+Fixed_2_size())>maxlen) return Constants.minusOne();
		// Two octets from PIN come first, then one octet each for NAT_L and NAT_H, which gives the
		// four octets that Fixed_2_size reports.
		Constants.Byte2ToStr(outbuf,len,PIN); len+=2;
		outbuf[len++]=(NAT_L);
		outbuf[len++]=(NAT_H);
		return Fixed_2_size(); // return size of actual fixed contribution
	} 
	 
	//decomposition of Fixed_2  
  //    4 Octets = 32 Bits  
	int decomposeFixed_2(byte []inpbuf,int currentlen,int maxlen ) {
		int len = currentlen;
		if ((currentlen+Fixed_2_size())>maxlen) return Constants.minusOne();
		// The two PIN octets are read back through Constants.StrToByte2 and narrowed to short.
		PIN = (short)Constants.StrToByte2(inpbuf,len); len+=2;
		NAT_L = inpbuf[len++];
		NAT_H = inpbuf[len++];
		return Fixed_2_size(); // return size of actual fixed contribution
	} 

	
	//Composition of Fixed_3    
  //    6 Octets = 48 Bits
	int composeFixed_3(byte []outbuf,int currentlen,int maxlen ) {
		int len = currentlen;
		if ((currentlen+Fixed_3_size())>maxlen) return Constants.minusOne();
		// Latitude and longitude are written as three octets each through Constants.Byte3ToStr, in
		// that order.
		Constants.Byte3ToStr(outbuf,len,this.Latitude); len+=3;
		Constants.Byte3ToStr(outbuf,len,this.Longitude);len+=3;
		return Fixed_3_size(); // return size of actual fixed contribution
	} 
	 
	//decomposition of Fixed_3  
  //    6 Octets = 48 Bits  
	int decomposeFixed_3(byte []inpbuf,int currentlen,int maxlen ) {
		// Here the bounds check comes before len is set, but the order has no effect because len
		// is only an offset copy.
		if ((currentlen+Fixed_3_size())>maxlen) return Constants.minusOne();
		int len = currentlen;
		// Reading uses Constants.StrToSByte3, the counterpart that decodes each three-octet value
		// into an int.
		Latitude = Constants.StrToSByte3(inpbuf,len);
		len+=3; Longitude = Constants.StrToSByte3(inpbuf,len);
		return Fixed_3_size(); // return size of actual fixed contribution
	} 
	
	//Composition of Fixed_4   
  //    2 Octets = 16 Bits 
	int composeFixed_4(byte []outbuf,int currentlen,int maxlen ) {
		if ((currentlen+Fixed_4_size())>maxlen) return Constants.minusOne();
		// Bit 0 of RES moves to bit 6; GA bits 13 to 8 go into bits 5 to 0. For GA = -5 (0xFFFB),
		// (GA >> 8) & 0x3F is 0x3F, and the second octet below is 0xFB.
		outbuf[currentlen]=(byte)( RES<<6);
		outbuf[currentlen]|=(byte)((GA>>8)&0x3F);
		outbuf[currentlen+1]=(byte)(GA&0xFF);
		return Fixed_4_size(); // return size of actual fixed contribution
	} 
	 
	//decomposition of Fixed_4  
  //    2 Octets = 16 Bits  
	int decomposeFixed_4(byte []inpbuf,int currentlen,int maxlen ) {
		if ((currentlen+Fixed_4_size())>maxlen) return Constants.minusOne();
		// Only one bit of RES is recovered, taken from bit 6 of the first octet.
		RES = (byte)((inpbuf[currentlen] >> 6) & 0x01);
		// The 14-bit value is rebuilt from six bits of the first octet and all eight of the
		// second; the example octets 0x3F and 0xFB give 0x3FFB.
		GA =(short)((inpbuf[currentlen]&0x3F)<<8);
		GA|=(short)((inpbuf[currentlen+1])&0xFF); 
		// sign-extend the 14-bit value
		GA = (short)(0xFFFC&(GA<<2));
		GA = (short)(GA>>2);
		return Fixed_4_size(); // return size of actual fixed contribution
	} 
	
	//Composition of Fixed_5   
  //    2 Octets = 16 Bits 
	int composeFixed_5(byte []outbuf,int currentlen,int maxlen ) {
		if ((currentlen+Fixed_5_size())>maxlen) return Constants.minusOne();
		// EM1 is written as two octets, and its 12-bit range leaves the top four bits clear.
		Constants.Byte2ToStr(outbuf,currentlen,EM1);
		return Fixed_5_size(); // return size of actual fixed contribution
	} 
	 
	//decomposition of Fixed_5  
  //    2 Octets = 16 Bits  
	int decomposeFixed_5(byte []inpbuf,int currentlen,int maxlen ) {
		if ((currentlen+Fixed_5_size())>maxlen) return Constants.minusOne();
		// Only the low 12 bits are kept; two octets 0xF1 0x23 would give EM1 = 0x123.
		EM1 = (short)(0x0FFF&(Constants.StrToByte2(inpbuf,currentlen)));
		return Fixed_5_size(); // return size of actual fixed contribution
	} 
	
	//Composition of Fixed_6   
  //    1 Octets = 8 Bits 
	int composeFixed_6(byte []outbuf,int currentlen,int maxlen ) {
		if ((currentlen+Fixed_6_size())>maxlen) return Constants.minusOne();
		// TOS is copied as a raw signed octet, and print scales it by 1/128.
		outbuf[currentlen]=(TOS);
		return Fixed_6_size(); // return size of actual fixed contribution
	} 
	 
	//decomposition of Fixed_6  
  //    1 Octets = 8 Bits  
	int decomposeFixed_6(byte []inpbuf,int currentlen,int maxlen ) {
		if ((currentlen+Fixed_6_size())>maxlen) return Constants.minusOne();
		TOS = (inpbuf[currentlen]);
		return Fixed_6_size(); // return size of actual fixed contribution
	} 
	
	
	//Composition of Fixed_7   
  //    1 Octets = 8 Bits 
	int composeFixed_7(byte []outbuf,int currentlen,int maxlen ) {
		if ((currentlen+Fixed_7_size())>maxlen) return Constants.minusOne();
		// The shifts leave bits 7 and 6 at zero, and decomposeFixed_7 ignores those bits.
		outbuf[currentlen]=(byte)(XP<<5);
		outbuf[currentlen]|=(byte)(X5<<4);
		outbuf[currentlen]|=(byte)(XC<<3);
		outbuf[currentlen]|=(byte)(X3<<2);
		outbuf[currentlen]|=(byte)(X2<<1);
		outbuf[currentlen]|=(byte)(X1);
		return Fixed_7_size(); // return size of actual fixed contribution
	} 
	 
	//decomposition of Fixed_7  
  //    1 Octets = 8 Bits  
	int decomposeFixed_7(byte []inpbuf,int currentlen,int maxlen ) {
		if ((currentlen+Fixed_7_size())>maxlen) return Constants.minusOne();
		XP = (byte)((inpbuf[currentlen] >> 5) & 0x01); 
		X5 = (byte)((inpbuf[currentlen] >> 4) & 0x01); 
		XC = (byte)((inpbuf[currentlen] >> 3) & 0x01); 
		X3 = (byte)((inpbuf[currentlen] >> 2) & 0x01); 
		X2 = (byte)((inpbuf[currentlen] >> 1) & 0x01); 
		X1 = (byte)(inpbuf[currentlen] & 0x01); 
		return Fixed_7_size(); // return size of actual fixed contribution
	} 
	

	//Composition of compound item
	public int SERIALIZE(byte []outbuf,int currentlen,int maxlen ) {
		// An item with nothing set adds zero octets; this is not an error.
		if (!presence) return 0;
		// Before anything is written, the space is checked against Ci159_055.size(); each subfield
		// then checks its own space as well.
		if ((currentlen+Ci159_055.size())>maxlen) return Constants.minusOne();
		int len = currentlen; int lastlen=0;
		// The primary octet goes first because its presence bits tell the reader which subfields
		// follow.
		if ((lastlen=composeVariable_1(outbuf,len,maxlen))==-1) return Constants.minusOne();
		len+=lastlen;
		// With SUM and POS set, this writes 1 + 1 + 6 = 8 octets. The order of these lines must
		// match UNSERIALIZE, or the reader would assign the octets to the wrong fields.
		if (SUM_presenceXX != 0) { if ((lastlen=composeFixed_1(outbuf,len,maxlen))==-1) return Constants.minusOne();  len+=lastlen; }	 
		if (PMN_presenceXX != 0) { if ((lastlen=composeFixed_2(outbuf,len,maxlen))==-1) return Constants.minusOne();  len+=lastlen; }
		if (POS_presenceXX != 0) { if ((lastlen=composeFixed_3(outbuf,len,maxlen))==-1) return Constants.minusOne();  len+=lastlen; }
		if (GA_presenceXX != 0) { if ((lastlen=composeFixed_4(outbuf,len,maxlen))==-1) return Constants.minusOne();  len+=lastlen; }
		if (EM1_presenceXX != 0) { if ((lastlen=composeFixed_5(outbuf,len,maxlen))==-1) return Constants.minusOne();  len+=lastlen; }
		if (TOS_presenceXX != 0) { if ((lastlen=composeFixed_6(outbuf,len,maxlen))==-1) return Constants.minusOne();  len+=lastlen; }	 
		if (XP_presenceXX != 0) { if ((lastlen=composeFixed_7(outbuf,len,maxlen))==-1) return Constants.minusOne();  len+=lastlen; }
		// The octet count written is returned, so the caller can move its buffer offset forward.
		return len - currentlen;
	}
	
	//decomposition of compound item
	public int UNSERIALIZE(byte []inpbuf,int currentlen,int maxlen ) {
		// Fields are not cleared first, so subfields whose presence bit is now 0 keep their
		// earlier values. A failure partway leaves the subfields already decoded overwritten.
		int len = currentlen; int lastlen=0;
		if ((lastlen=decomposeVariable_1(inpbuf,len,maxlen))==-1) return Constants.minusOne();
		len+=lastlen;
		if (SUM_presenceXX != 0) { if ((lastlen=decomposeFixed_1(inpbuf,len,maxlen))==-1) return Constants.minusOne();  len+=lastlen; }
		if (PMN_presenceXX != 0) { if ((lastlen=decomposeFixed_2(inpbuf,len,maxlen))==-1) return Constants.minusOne();  len+=lastlen; }
		if (POS_presenceXX != 0) { if ((lastlen=decomposeFixed_3(inpbuf,len,maxlen))==-1) return Constants.minusOne();  len+=lastlen; }
		if (GA_presenceXX != 0)  { if ((lastlen=decomposeFixed_4(inpbuf,len,maxlen))==-1) return Constants.minusOne();  len+=lastlen; }
		if (EM1_presenceXX != 0) { if ((lastlen=decomposeFixed_5(inpbuf,len,maxlen))==-1) return Constants.minusOne();  len+=lastlen; }
		if (TOS_presenceXX != 0) { if ((lastlen=decomposeFixed_6(inpbuf,len,maxlen))==-1) return Constants.minusOne();  len+=lastlen; }
		if (XP_presenceXX != 0)  { if ((lastlen=decomposeFixed_7(inpbuf,len,maxlen))==-1) return Constants.minusOne();  len+=lastlen; }
		// Presence is set only once every flagged subfield has been read; an early -1 return
		// leaves presence unchanged.
		presence=true;
		return len - currentlen;
	}
	
	//----------------------------------------------------------------------------------
	//get/set
	//----------------------------------------------------------------------------------
  //Presence flags   (1 bit used from one octet)
		public byte getSUM_presenceXX() {		return SUM_presenceXX;	}
		/**
		 * Presence setters change only the bit and leave the item presence flag alone, so
		 * SERIALIZE still writes nothing while presence is false.
		 */
		public void setSUM_presenceXX(byte value) {	this.SUM_presenceXX = (byte)(value&0x01);	}

		public byte getPMN_presenceXX() {		return PMN_presenceXX;	}
		public void setPMN_presenceXX(byte value) {	this.PMN_presenceXX = value;	}
		
		public byte getPOS_presenceXX() {		return POS_presenceXX;	}
		public void setPOS_presenceXX(byte value) {	this.POS_presenceXX = value;	}
		
		public byte getGA_presenceXX() {		return GA_presenceXX;	}
		public void setGA_presenceXX(byte value) {	this.GA_presenceXX = value;	}
		
		public byte getEM1_presenceXX() {		return EM1_presenceXX;	}
		public void setEM1_presenceXX(byte value) {	this.EM1_presenceXX = value;	}
		
		public byte getTOS_presenceXX() {		return TOS_presenceXX;	}
		public void setTOS_presenceXX(byte value) {	this.TOS_presenceXX = value;	}
		
		public byte getXP_presenceXX() {		return XP_presenceXX;	}
		public void setXP_presenceXX(byte value) {	this.XP_presenceXX = value;	}
		
  //Mode 5 Summary   (1 bit used from one octet)
		public byte getM5() {		return M5;	}
		public void setM5(byte value) {	 
			// Values of 2 or more reach Constants.CallException. Index 1 of the current thread's
			// stack trace is normally this setter's frame, so the message names this file and
			// line.
			if (value >= (1<<1)) 
			  Constants.CallException("Exceeded bit limit in file "+ Thread.currentThread().getStackTrace()[1].getFileName() +" at line "+  Thread.currentThread().getStackTrace()[1].getLineNumber());
			// Whatever the check did, the value is then masked to bit 0 before it is stored.
			this.M5 = (byte)(value&0x01);	
			// Setting any one flag makes the whole summary octet serialize, so flags never set go
			// out as 0.
			SUM_presenceXX=1;  presence=true;
		}

		public byte getID() {		return ID;	}
		public void setID(byte value) {	
			if (value >= (1<<1)) 
			  Constants.CallException("Exceeded bit limit in file "+ Thread.currentThread().getStackTrace()[1].getFileName() +" at line "+  Thread.currentThread().getStackTrace()[1].getLineNumber());
			this.ID = (byte)(value&0x01);	
			SUM_presenceXX=1;  presence=true;
		}

		public byte getDA() {		return DA;	}
		public void setDA(byte value) {	 
			if (value >= (1<<1)) 
			  Constants.CallException("Exceeded bit limit in file "+ Thread.currentThread().getStackTrace()[1].getFileName() +" at line "+  Thread.currentThread().getStackTrace()[1].getLineNumber());
			this.DA = (byte)(value&0x01);	
			SUM_presenceXX=1;  presence=true;
		}

		public byte getM1() {		return M1;	}
		public void setM1(byte value) {
			if (value >= (1<<1)) 
			  Constants.CallException("Exceeded bit limit in file "+ Thread.currentThread().getStackTrace()[1].getFileName() +" at line "+  Thread.currentThread().getStackTrace()[1].getLineNumber());
			this.M1 = (byte)(value&0x01);
			SUM_presenceXX=1;  presence=true;
		}

		public byte getM2() {		return M2;	}
		public void setM2(byte value) {		
			if (value >= (1<<1)) 
			  Constants.CallException("Exceeded bit limit in file "+ Thread.currentThread().getStackTrace()[1].getFileName() +" at line "+  Thread.currentThread().getStackTrace()[1].getLineNumber());
			this.M2 = (byte)(value&0x01);	
			SUM_presenceXX=1;  presence=true;
		}
		
		public byte getM3() {		return M3;	}
		public void setM3(byte value) {	
			if (value >= (1<<1)) 
			  Constants.CallException("Exceeded bit limit in file "+ Thread.currentThread().getStackTrace()[1].getFileName() +" at line "+  Thread.currentThread().getStackTrace()[1].getLineNumber());
			this.M3 = (byte)(value&0x01);
			SUM_presenceXX=1;  presence=true;
		}

		public byte getMC() {		return MC;	}
		public void setMC(byte value) {	 
			if (value >= (1<<1)) 
			  Constants.CallException("Exceeded bit limit in file "+ Thread.currentThread().getStackTrace()[1].getFileName() +" at line "+  Thread.currentThread().getStackTrace()[1].getLineNumber());
			this.MC = (byte)(value&0x01);	
			SUM_presenceXX=1;  presence=true;
		}

  //Mode 5 PIN/National Origin (14,5,6 bits)
		public short getPIN() {		return PIN;	}
		public void setPIN(short value) {	
			// The limit is 1 << 14 = 16384, so 0x3FFF is the largest PIN that passes, and the mask
			// keeps 14 bits.
			if (value >= (1<<14)) 
			  Constants.CallException("Exceeded bit limit in file "+ Thread.currentThread().getStackTrace()[1].getFileName() +" at line "+  Thread.currentThread().getStackTrace()[1].getLineNumber());
			this.PIN = (short)(value&0x3FFF);	
			PMN_presenceXX=1;  presence=true;
		}

		public byte getNAT_L() {		return NAT_L;	}
		public void setNAT_L(byte value) {	
			// NAT_L allows 5 bits (limit 32, mask 0x1F); setNAT_H below allows 6 bits (limit 64,
			// mask 0x3F).
			if (value >= (1<<5)) 
			  Constants.CallException("Exceeded bit limit in file "+ Thread.currentThread().getStackTrace()[1].getFileName() +" at line "+  Thread.currentThread().getStackTrace()[1].getLineNumber());
			this.NAT_L = (byte)(value&0x1F);	
			PMN_presenceXX=1;  presence=true;
		}

		public byte getNAT_H() {		return NAT_H;	}
		public void setNAT_H(byte value) {	 
			if (value >= (1<<6)) 
			  Constants.CallException("Exceeded bit limit in file "+ Thread.currentThread().getStackTrace()[1].getFileName() +" at line "+  Thread.currentThread().getStackTrace()[1].getLineNumber());
			this.NAT_H = (byte)(value&0x3F);	
			PMN_presenceXX=1;  presence=true;
		}

	//Mode5 Reported Position (3-Octet twos complement)
		public int getLatitude() {		return Latitude;	}
		public void setLatitude(int value) {	 
			// There is no range check here; the value reaches the wire only as the three octets
			// composeFixed_3 writes.
			this.Latitude = (int)(value);	
			POS_presenceXX=1;  presence=true;
		}

		public int getLongitude() {		return Longitude;	}
		public void setLongitude(int value) {	 
			this.Longitude = (int)(value);	
			POS_presenceXX=1;  presence=true;
		}

	//GNSS derived altitude
		public byte getRES() {		return RES;	}
		public void setRES(byte value) {	 
			// RES is stored as given; composeFixed_4 shifts it into bit 6 and decoding keeps that
			// single bit.
			this.RES = (byte)(value);	
			GA_presenceXX=1;  presence=true;
		}

		public short getGA() {		return GA;	}
		public void setGA(short value) {	 
			// GA has no range check; composeFixed_4 sends only its low 14 bits, and decoding
			// sign-extends them.
			this.GA = (short)(value );	
			GA_presenceXX=1;  presence=true;
		}

	//Extended Mode 1
		public short getEM1() {		return EM1;	}
		public void setEM1(short value) {
			// The limit is 1 << 12 = 4096 and the mask is 0xFFF. print shows the value in octal,
			// so 0xFFF appears as 7777.
			if (value >= (1<<12)) 
			  Constants.CallException("Exceeded bit limit in file "+ Thread.currentThread().getStackTrace()[1].getFileName() +" at line "+  Thread.currentThread().getStackTrace()[1].getLineNumber());
			this.EM1 = (short)(value&0xFFF);	
			EM1_presenceXX=1;  presence=true;
		}
				
	//Time Offset for POS and GA (8-bit tc2)
		public byte getTOS() {		return TOS;	}
		public void setTOS(byte value) {	 
			// TOS takes any signed byte, -128 to 127, which print shows as -1.0 up to about
			// 0.9922.
			this.TOS = (byte)(value);	
			TOS_presenceXX=1;  presence=true;
		}
				
  //X Pulse presence    (1 bit used from one octet)
		public byte getXP() {		return XP;	}
		public void setXP(byte value) {	 
			// Setting any pulse bit makes the whole pulse octet serialize, so bits never set go
			// out as 0.
			if (value >= (1<<1)) 
			  Constants.CallException("Exceeded bit limit in file "+ Thread.currentThread().getStackTrace()[1].getFileName() +" at line "+  Thread.currentThread().getStackTrace()[1].getLineNumber());
			this.XP = (byte)(value&0x01);	
			XP_presenceXX=1;  presence=true;
		}

		public byte getX5() {		return X5;	}
		public void setX5(byte value) {	 
			if (value >= (1<<1)) 
			  Constants.CallException("Exceeded bit limit in file "+ Thread.currentThread().getStackTrace()[1].getFileName() +" at line "+  Thread.currentThread().getStackTrace()[1].getLineNumber());
			this.X5 = (byte)(value&0x01);	
			XP_presenceXX=1;  presence=true;
		}

		public byte getXC() {		return XC;	}
		public void setXC(byte value) {	 
			if (value >= (1<<1)) 
			  Constants.CallException("Exceeded bit limit in file "+ Thread.currentThread().getStackTrace()[1].getFileName() +" at line "+  Thread.currentThread().getStackTrace()[1].getLineNumber());
			this.XC = (byte)(value&0x01);	
			XP_presenceXX=1;  presence=true;
		}

		public byte getX3() {		return X3;	}
		public void setX3(byte value) {	 
			if (value >= (1<<1)) 
			  Constants.CallException("Exceeded bit limit in file "+ Thread.currentThread().getStackTrace()[1].getFileName() +" at line "+  Thread.currentThread().getStackTrace()[1].getLineNumber());
			this.X3 = (byte)(value&0x01);	
			XP_presenceXX=1;  presence=true;
		}

		public byte getX2() {		return X2;	}
		public void setX2(byte value) {	 
			if (value >= (1<<1)) 
			  Constants.CallException("Exceeded bit limit in file "+ Thread.currentThread().getStackTrace()[1].getFileName() +" at line "+  Thread.currentThread().getStackTrace()[1].getLineNumber());
			this.X2 = (byte)(value&0x01);	
			XP_presenceXX=1;  presence=true;
		}
		
		public byte getX1() {		return X1;	}
		public void setX1(byte value) {	 
			if (value >= (1<<1)) 
			  Constants.CallException("Exceeded bit limit in file "+ Thread.currentThread().getStackTrace()[1].getFileName() +" at line "+  Thread.currentThread().getStackTrace()[1].getLineNumber());
			this.X1 = (byte)(value&0x01);	
			XP_presenceXX=1;  presence=true;
			}

	//----------------------------------------------------------------------------------
	//end get/set
	//----------------------------------------------------------------------------------
	public String print() {
		String result="";
		// An absent item prints as an empty string, matching SERIALIZE, which writes zero octets
		// for it.
		if (!presence) return result;
		result = " I062/110 Mode 5 Data reports & Extended Mode 1 Code\n";
		result+="   Primary Subfield\n";
		result+=String.format("     SUM: %d   PMN: %d   POS: %d   GA : %d  ExtMode1: %d   TOS: %d   XP : %d\n"
		,SUM_presenceXX,PMN_presenceXX,POS_presenceXX,GA_presenceXX,EM1_presenceXX,TOS_presenceXX,XP_presenceXX);
		// Each block below is printed only when its presence bit is non-zero, in the same order
		// the subfields are serialized.
		if (SUM_presenceXX != 0) {
			result+="  Mode 5 Summary\n";
			result+=String.format("     M5 : %d   ID : %d   DA : %d   M1 : %d   M2 : %d   M3 : %d   MC : %d  \n"
			,M5,ID,DA,M1,M2,M3,MC);
		}
		if (PMN_presenceXX != 0)	{		
			result+=String.format("  Mode 5 PIN /National Origin\n");
			result+=String.format("     PIN Code : 0x%04X\n",PIN);
			result+=String.format("     National Origin H: 0x%2X   \n",NAT_L);
			result+=String.format("     National Origin L: 0x%2X   \n",NAT_H);
		}
		if (POS_presenceXX != 0) {
			result+=String.format("  Mode 5 Reported Position\n");
			// A raw latitude of 0x200000 (2^21) prints as 2^21 * 180 / 2^23 = 45.000000 degrees.
			result+=String.format("     Latitude : 0x%08X (LSB = 180/2^23)    Latitude : %10.6f (deg)\n",Latitude,(double)Latitude*180.0/(double)(1<<23));
			result+=String.format("     Longitude: 0x%08X (LSB = 180/2^23)    Longitude: %10.6f (deg)\n",Longitude,(double)Longitude*180.0/(double)(1<<23));
		}
		if (GA_presenceXX != 0) {
			result+="  Mode 5 GNSS-derived Altitude\n";
			result+=String.format("     Resolution : %d\n",RES);
			// The altitude is printed as the raw signed count; RES is shown on the line above and
			// is not applied.
			result+=String.format("     GNSS-derived Altitude: %6d\n",GA);
		}
		if (EM1_presenceXX != 0) {
			result+="  Extended Mode 1 Code in Octal Representation\n";
			result+=String.format("     Mode 1 : %04o\n",EM1);
		}
		if (TOS_presenceXX != 0) {
			result+="  Time Offset for POS and GA\n";
			// TOS is divided by 2^7, so a raw 64 prints as 0.5000 and -64 prints as -0.5000.
			result+=String.format("     TOS   : %1.4f\n",(double)TOS/(double)(1<<7));
		}
		if (XP_presenceXX != 0) {
			result+="  X Pulse Presence\n";
			// Only the six defined pulse bits are printed, in their wire order from bit 5 down to
			// bit 0.
			result+=String.format("    XP : %d   X5 : %d   XC : %d   X3 : %d   X2 : %d   X1 : %d\n"
			,XP,X5,XC,X3,X2,X1);
		}
    
		return result;
	}

}
