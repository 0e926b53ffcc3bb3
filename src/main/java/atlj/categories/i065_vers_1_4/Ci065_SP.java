/*
 * Encodes, decodes and prints a variable-length special-purpose field. Its first byte holds the
 * total length and its second a bitmap that picks up to five optional items. Each flag (I10, I00,
 * I15, I30, I40) adds a fixed number of bytes, which size() sums, and SERIALIZE, UNSERIALIZE and
 * print walk the items in the same order. The presence field decides whether anything is written
 * or printed; every setter turns it on and clear() turns it off. Value setters also raise their
 * item's flag, so setting SAC alone makes I10 true and adds two bytes.
 */
package atlj.categories.i065_vers_1_4;

import atlj.utilities.Constants;

public class Ci065_SP {
/*****************************************************************************/
/* Class Definition                                                          */
/*****************************************************************************/
	
	
	private boolean I10;
	private boolean I00;
	private boolean I15;
	private boolean I30;
	private boolean I40;
	private byte    SAC;
	private byte    SIC;
	private byte    MessageType;
	private byte    Service_Identification;
	/**
	 * Time of day as three raw bytes, converted to and from an int by getToD and setToD.
	 */
	private byte[]  ToD= new byte[3];
	private byte NOGO;
	private byte OVL;
	private byte TSV;
	private byte PSS;
	private byte STTN;
	/**
	 * True once any setter or a complete UNSERIALIZE has run; while false, SERIALIZE returns 0 and
	 * print returns an empty string.
	 */
	private boolean presence;
	/**
	 * Counts the length and bitmap bytes (2), plus 2 for SAC/SIC, 1 for message type, 1 for
	 * service identification, 3 for time of day and 1 for the status byte; with I10 and I30 set
	 * this gives 2+2+3 = 7.
	 */
	public int size()
	{
		int expected_size;
		expected_size = 2;
		if (I10)  expected_size += 2;
		if (I00)  expected_size += 1;
		if (I15)  expected_size += 1;
		if (I30)  expected_size += 3;
		if (I40)  expected_size += 1;
		return expected_size;
	}
	
/*****************************************************************************/
	public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen )  
	{	
		int len=0;
		// An absent field writes nothing and returns 0, unlike the Constants.minusOne() value
		// returned when the item bytes would pass maxlen.
		if (!presence) return 0;
		if ((currentlen+this.size())>maxlen) return Constants.minusOne();
		// The length byte is the whole field size including itself, computed from the flags rather
		// than stored.
		outbuf[currentlen+len++] = (byte) this.size();
		/* serialize LOC/FX field specification first
		 */
		outbuf[currentlen+len]  = (byte) (  ((I10) ? 1 : 0) << 7 );
		// Bitmap bits 7, 6, 5, 4 and 2 carry I10, I00, I15, I30 and I40, while bits 3, 1 and 0 are
		// written as zero; with I10 and I30 set the byte is 0x80|0x10 = 0x90.
		outbuf[currentlen+len] |= (byte) (  ((I00)  ? 1 : 0) << 6 );
		outbuf[currentlen+len] |= (byte) (  ((I15)  ? 1 : 0) << 5 );
		outbuf[currentlen+len] |= (byte) (  ((I30)  ? 1 : 0) << 4 );
		// The post-increment moves currentlen past the bitmap while len stays 1 for the length
		// byte, so each later write at currentlen+len lands after both header bytes.
		outbuf[currentlen++ + len] |= (byte) (((I40) ? 1 : 0) << 2);
		
		/* Serialize the remaining LOC/FX fields
		 */
		if (I10)
		{   outbuf[currentlen++ +len] = SAC;
		    outbuf[currentlen++ +len] = SIC;
		}
		if (I00)
		{outbuf[currentlen++ +len] = MessageType;
		}
		if (I15)
		{outbuf[currentlen++ +len] = Service_Identification;
		}
		if (I30)
		{
		outbuf[currentlen++ +len] = ToD[0];
		outbuf[currentlen++ +len] = ToD[1];
		outbuf[currentlen++ +len] = ToD[2];
		}
		
		
		if (I40)
		 {
			outbuf[currentlen+len] = 0;
			// Status byte packs NOGO in bits 7-6, OVL in bit 5, TSV in bit 4, PSS in bits 3-2 and
			// STTN in bit 1; the masks drop higher bits, so NOGO 5 would be stored as 1. It is the
			// last item, so currentlen is not advanced.
			outbuf[currentlen+len] = (byte) ((NOGO << 6) & 0xC0);
			outbuf[currentlen+len] |= (byte) ((OVL << 5) & 0x20);
			outbuf[currentlen+len] |= (byte) ((TSV << 4) & 0x10);
			outbuf[currentlen+len] |= (byte) ((PSS << 2) & 0x0C);
			outbuf[currentlen+len] |= (byte) ((STTN << 1) & 0x02);
		 }
		
		return this.size();
	}
/*****************************************************************************/	
	
	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) 
	{
		int len=0;
			
			// Only the two header bytes are checked here; the length byte is skipped and never
			// compared with the size the bitmap implies.
			if ((currentlen+2)>maxlen) return Constants.minusOne();
			
			len++; /* skip the length field */
			
			I10 = ((inpbuf[currentlen+len]>>7) & 0x01)==0x01;
			I00 = ((inpbuf[currentlen+len]>>6) & 0x01)==0x01;
			I15 = ((inpbuf[currentlen+len]>>5) & 0x01)==0x01;
			I30 = ((inpbuf[currentlen+len]>>4) & 0x01)==0x01;
			I40 = ((inpbuf[currentlen+len++]>>2) & 0x01)==0x01;
			// Second bounds check uses the size implied by the bitmap, so items are read only when
			// all of them end before maxlen.
			if ((currentlen+this.size())>maxlen) return Constants.minusOne();
			

			if (I10)
			{SAC = inpbuf[currentlen++ +len];
			SIC = inpbuf[currentlen++ +len];
			}
			if (I00)
			{MessageType = inpbuf[currentlen++ +len];
			}
			if (I15)
			{Service_Identification = inpbuf[currentlen++ +len];
			}
			if (I30)
			{
			ToD[0] =inpbuf[currentlen++ +len];
			ToD[1] =inpbuf[currentlen++ +len];
			ToD[2] =inpbuf[currentlen++ +len];
			}
			
			if (I40)
			{  STTN=0;STTN|=(byte)((inpbuf[currentlen+len]>>1) & 0x01);
			   PSS=0; PSS|=(byte)((inpbuf[currentlen+len]>>2) & 0x03);
			   TSV=0; TSV|=(byte)((inpbuf[currentlen+len]>>4) & 0x01);
			   OVL=0; OVL|=(byte)((inpbuf[currentlen+len]>>5) & 0x01);
			   NOGO=0; NOGO|=(byte)((inpbuf[currentlen+len]>>6) & 0x03);
			}
			
			// Presence is set only after a complete read; on a Constants.minusOne() return the
			// flags already decoded stay changed.
			presence = true;
			return this.size();
	}
	/*****************************************************************************/	
	
	public final void clear() {
		// Zeroes every flag and value and marks the field absent; the constructor calls it, so a
		// new object serializes to nothing.
		presence = false;;
		I10 = false;
		I00 = false;
		I15 = false;
		I30 = false;
		I40 = false;
		SAC = 0;
		SIC = 0;
		MessageType = 0;
		Service_Identification = 0;
		ToD[0]=0; ToD[1]=0; ToD[2]=0;
		NOGO=0;
		OVL=0;
		TSV=0;
		PSS=0;
		STTN=0;
		
		return;
	}
	
	public boolean getI10()  {return I10;}
	/**
	 * Each flag setter marks the field present even when the flag is set to false, so a field with
	 * no items still serializes as the two header bytes, length 2 and bitmap 0.
	 */
	public void setI10(boolean I10) {this.I10 = I10; this.presence=true;}
	
	public boolean getI00()  {return I00;}
	public void setI00(boolean I00) {this.I00 = I00; this.presence=true;}
	
	
	public boolean getI15()  {return I15;}
	public void setI15(boolean I15) {this.I15 = I15; this.presence=true;}
	
	public boolean getI30()  {return I30;}
	public void setI30(boolean I30) {this.I30 = I30; this.presence=true;}
	
	public boolean getI40()  {return I40;}
	public void setI40(boolean I40) {this.I40 = I40; this.presence=true;}
	
		
	public Ci065_SP()  {this.clear();}
	
	
	public String print()
	{
		String STR;
		
		if (!presence) return "";
		STR  = " I063/SP (Special Purpose Field)"+System.lineSeparator();
		STR += "    LOF: "+this.size()+System.lineSeparator();
		STR += String.format("    I10: %b I00: %b I15: %b I30: %b I40: %b",I10,I00,I15,I30,I40)+System.lineSeparator();
		
		if (I10) {STR += String.format("    SAC: 0x%02X   SIC: 0x%02X"+System.lineSeparator(),SAC,SIC)+System.lineSeparator();;};
		
		if (I00) {STR += String.format("    Message Type: %3d"+System.lineSeparator(),this.getMessageType())+System.lineSeparator();;}
		
		if (I15) {STR += String.format("    Service Identification: 0x%02X"+System.lineSeparator(),this.Service_Identification)+System.lineSeparator();};
		
		if (I30) {STR = STR+String.format("    Time of day    : %8d    1/128 s"+System.lineSeparator(),this.getToD())+System.lineSeparator();};
		/*****************************************************************************/
		if (I40) {STR = STR+String.format("    NOGO: %d   OVL: %d   TSV: %d   PSS: %d   STTN: %d"+System.lineSeparator(),
		                           this.getNOGO(),this.getOVL(),this.getTSV(),this.getPSS(),this.getSTTN())+System.lineSeparator();};

		return STR;
	}
	
	 /****************************************************************************/
	public byte getSAC() {return SAC;}
	/**
	 * Setting either SAC or SIC raises I10, so both bytes are emitted; the other one keeps its
	 * current value, which is 0 after clear().
	 */
	public void setSAC(byte sAC) {SAC = sAC;this.presence=true;this.I10=true;}
	public byte getSIC() {return SIC;}
	public void setSIC(byte sIC) {SIC = sIC;this.presence=true;this.I10=true;}
	public byte getMessageType() {return MessageType;}
	public void setMessageType(byte MT) {this.MessageType = MT;this.I00=true;this.presence=true;}
	public byte getService_Identification() {return Service_Identification;}
	public void setService_Identification(byte SI) {this.Service_Identification = SI;this.presence=true;this.I15=true;}
	public int getToD() {return Constants.three_chars2unsigned_int(this.ToD);}
	/**
	 * 16777216 is 2^24, the first value that does not fit in three bytes; on overflow a message
	 * naming the current stack frame's file and line goes to Constants.CallException.
	 */
	public void setToD(int TOD) {if ((TOD) >= 16777216) Constants.CallException("Exceeded bit limit in file "+Thread.currentThread().getStackTrace()[1].getFileName()+" at line "
     	                         +Thread.currentThread().getStackTrace()[1].getLineNumber()); 
                                 Constants.unsigned_int2three_chars(this.ToD,TOD); this.presence=true;this.I30=true;}
	public byte getNOGO() {return NOGO;}
	/**
	 * NOGO and PSS fit two bits (0-3), while OVL, TSV and STTN fit one (0-1); each of these value
	 * setters also raises I40.
	 */
	public void setNOGO(byte NOGO) {if (NOGO>=4) Constants.CallException("Exceeded bit limit in file "+Thread.currentThread().getStackTrace()[1].getFileName()+" at line "
     	                         +Thread.currentThread().getStackTrace()[1].getLineNumber());  this.NOGO = NOGO;this.presence=true;this.I40=true;}
	public byte getOVL() {return OVL;}
	public void setOVL(byte OVL) {if (OVL>=2) Constants.CallException("Exceeded bit limit in file "+Thread.currentThread().getStackTrace()[1].getFileName()+" at line "
	 +Thread.currentThread().getStackTrace()[1].getLineNumber());  this.OVL = OVL;this.presence=true;this.I40=true;}
	public byte getTSV() {return TSV;}
	public void setTSV(byte TSV) {if (TSV>=2) Constants.CallException("Exceeded bit limit in file "+Thread.currentThread().getStackTrace()[1].getFileName()+" at line "
	  +Thread.currentThread().getStackTrace()[1].getLineNumber());  this.TSV = TSV;this.presence=true;this.I40=true;}
	public byte getPSS() {return PSS;}
	public void setPSS(byte PSS) {if (PSS>=4) Constants.CallException("Exceeded bit limit in file "+Thread.currentThread().getStackTrace()[1].getFileName()+" at line "
     	                         +Thread.currentThread().getStackTrace()[1].getLineNumber());  this.PSS = PSS;this.presence=true;this.I40=true;}
	public byte getSTTN() {return STTN;}
	public void setSTTN(byte STTN) {if (STTN>=2) Constants.CallException("Exceeded bit limit in file "+Thread.currentThread().getStackTrace()[1].getFileName()+" at line "
     	                         +Thread.currentThread().getStackTrace()[1].getLineNumber());  this.STTN = STTN;this.presence=true;this.I40=true;}
	
}
