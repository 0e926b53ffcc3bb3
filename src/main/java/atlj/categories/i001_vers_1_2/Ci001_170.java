package atlj.categories.i001_vers_1_2;

import atlj.utilities.Constants;

/**
 * Track-status item of one or two octets. The second octet is present only when the FX bit of the
 * first is set.
 */
public class Ci001_170 {

	boolean serialize_subfield1;
		Ci001_170_Subfield1 subfield1;
	
	boolean serialize_subfield2;
		Ci001_170_Subfield2 subfield2;
	
	
	
	/**
	 * Construct an item with default values.
	 */
	public Ci001_170(){
		clear();
	}
	
	
	/**
	 * Initialize the class with default values.
	 */
	public final void clear(){
		// Fresh subfield instances replace the old ones, so any reference kept from before clear()
		// no longer affects this item.
		subfield1 = new Ci001_170_Subfield1();
		subfield2 = new Ci001_170_Subfield2();
		serialize_subfield1 = false;
		subfield1.clear();
		serialize_subfield2 = false;
		subfield2.clear();
	}
	
	
	
	/**
	 * Serialize the item in the passed byte buffer from currentlen to maxlen, according to the variable length item specification.
	 * @param outbuf    Buffer 
	 * @param currentlen Buffer first byte 
	 * @param maxlen Buffer last byte
	 * @return Returns the number of bytes written, or -1 on error
	 */
	public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen){
		int len = 0;
		int lastlen = 0;
		
		// Nothing is written unless the first octet is flagged, and the second octet is only
		// written after it. An unset item returns 0.
		if (serialize_subfield1){
			lastlen = subfield1.SERIALIZE(outbuf, currentlen+len, maxlen);
			// A -1 from the subfield is passed up unchanged, and the caller must treat the whole
			// item as failed.
			if (((currentlen+lastlen)>maxlen)||(lastlen<0))	return Constants.minusOne();
			len += lastlen;
			
			if (serialize_subfield2){
				lastlen = subfield2.SERIALIZE(outbuf, currentlen+len, maxlen);
				if (((currentlen+lastlen)>maxlen)||(lastlen<0))	return Constants.minusOne();
				len += lastlen;
			}
		}
		return len;
	}
	
	
	
	
	
	/**
	 * Read a byte buffer and store the item as a field of an object of this class.
	 * @param inpbuf Input byte buffer
	 * @param currentlen Buffer first byte
	 * @param maxlen Buffer last byte
	 * @return Returns the number of bytes read, or -1 on error
	 */
	public int UNSERIALIZE(byte[] inpbuf,int currentlen, int maxlen){	
		int len = 0;
		int lastlen = 0;
		
		// The first octet is always read. A -1 leaves the presence flags as they were.
		lastlen = subfield1.UNSERIALIZE(inpbuf, currentlen+len, maxlen);
		if (lastlen == -1)	return Constants.minusOne();
		serialize_subfield1 = true;
		len += lastlen;
		// The FX bit just read decides whether a second octet follows. When it is 0, subfield2 is
		// cleared and its flag is reset.
		if (subfield1.getFX0()!=0){
			lastlen = subfield2.UNSERIALIZE(inpbuf, currentlen+len, maxlen);
			if (lastlen == -1)	return Constants.minusOne();
			serialize_subfield2 = true;
			len += lastlen;
		} else {
			serialize_subfield2 = false;
			subfield2.clear();
		}
		return len;
	}
	
	/**
	 * Get method for the CON field.
	 */
	public byte getCON() {return subfield1.getCON();}

	/**
	 * Set method for the CON field.
	 * @param CON New CON value
	 */
	public void setCON(byte CON) {
		subfield1.setCON(CON);
		// Any change to a first-octet field marks that octet for output; otherwise SERIALIZE would
		// write nothing.
		serialize_subfield1 = true;
	}
	/**
	 * Get method for the RAD field.
	 */
	public byte getRAD() {return subfield1.getRAD();}

	/**
	 * Set method for the RAD field.
	 * @param RAD New RAD value
	 */
	public void setRAD(byte RAD) {
		subfield1.setRAD(RAD);
		serialize_subfield1 = true;
	}
	/**
	 * Get method for the MAN field.
	 */
	public byte getMAN() {return subfield1.getMAN();}

	/**
	 * Set method for the MAN field.
	 * @param MAN New MAN value
	 */
	public void setMAN(byte MAN) {
		subfield1.setMAN(MAN);
		serialize_subfield1 = true;
	}
	/**
	 * Get method for the DOU field.
	 */
	public byte getDOU() {return subfield1.getDOU();}

	/**
	 * Set method for the DOU field.
	 * @param DOU New DOU value
	 */
	public void setDOU(byte DOU) {
		subfield1.setDOU(DOU);
		serialize_subfield1 = true;
	}
	/**
	 * Get method for the RDPC field.
	 */
	public byte getRDPC() {return subfield1.getRDPC();}

	/**
	 * Set method for the RDPC field.
	 * @param RDPC New RDPC value
	 */
	public void setRDPC(byte RDPC) {
		subfield1.setRDPC(RDPC);
		serialize_subfield1 = true;
	}
	/**
	 * Get method for the GHO field.
	 */
	public byte getGHO() {return subfield1.getGHO();}

	/**
	 * Set method for the GHO field.
	 * @param GHO New GHO value
	 */
	public void setGHO(byte GHO) {
		subfield1.setGHO(GHO);
		serialize_subfield1 = true;
	}
	/**
	 * Get method for the TRE field.
	 */
	public byte getTRE() {return subfield2.getTRE();}

	/**
	 * Set method for the TRE field.
	 * @param TRE New TRE value
	 */
	public void setTRE(byte TRE) {
		subfield2.setTRE(TRE);
		serialize_subfield2 = true;
		// The second octet is only emitted and read behind the first, so setting TRE also raises
		// the first octet's FX bit and marks it for output.
		subfield1.setFX0((byte)1);
		serialize_subfield1 = true;
	}


	
	/**
	 * Print method, printing out the various fields reported with a bit-level scope.
	 * @return Returns a string containing the various bit-level information stored in the item.
	 */
	public String print(){
		String result;
		
		result = String.format(" I001/170, Track Status " + System.lineSeparator());
		
		// The setters and UNSERIALIZE keep every field at 0 or 1, so these two cases cover all
		// stored values.
		switch (subfield1.getCON()){
		case 0:
			result += String.format("    0... .... = CON: Confirmed Track (%d)" + System.lineSeparator(), subfield1.getCON());
			break;
		case 1:
			result += String.format("    1... .... = CON: Tentative Track (%d)" + System.lineSeparator(), subfield1.getCON());
			break;
		}
		switch (subfield1.getRAD()){
		case 0:
			result += String.format("    .0.. .... = RAD: Primary Track (%d)" + System.lineSeparator(), subfield1.getRAD());
			break;
		case 1:
			result += String.format("    .1.. .... = RAD: SSR/Combined track (%d)" + System.lineSeparator(), subfield1.getRAD());
			break;
		}
		switch (subfield1.getMAN()){
		case 0:
			result += String.format("    ..0. .... = MAN: Default (%d)" + System.lineSeparator(), subfield1.getMAN());
			break;
		case 1:
			result += String.format("    ..1. .... = MAN: Aircraft manoeuvring (%d)" + System.lineSeparator(), subfield1.getMAN());
			break;
		}
		switch (subfield1.getDOU()){
		case 0:
			result += String.format("    ...0 .... = DOU: Normal confidence (%d)" + System.lineSeparator(), subfield1.getDOU());
			break;
		case 1:
			result += String.format("    ...1 .... = DOU: Doubtful plot to track association (%d)" + System.lineSeparator(), subfield1.getDOU());
			break;
		}
		switch (subfield1.getRDPC()){
		case 0:
			result += String.format("    .... 0... = RDPC: Chain 1 (%d)" + System.lineSeparator(), subfield1.getRDPC());
			break;
		case 1:
			result += String.format("    .... 1... = RDPC: Chain 2 (%d)" + System.lineSeparator(), subfield1.getRDPC());
			break;
		}
		switch (subfield1.getGHO()){
		case 0:
			result += String.format("    .... ..0. = GHO: True target track (%d)" + System.lineSeparator(), subfield1.getGHO());
			break;
		case 1:
			result += String.format("    .... ..1. = GHO: Ghost target track (%d)" + System.lineSeparator(), subfield1.getGHO());
			break;
		}
		switch (subfield1.getFX0()){
		case 0:
			result += String.format("    .... ...0 = FX: End of Data Item (%d)" + System.lineSeparator(), subfield1.getFX0());
			break;
		case 1:
			result += String.format("    .... ...1 = FX: Extension into first extent (%d)" + System.lineSeparator(), subfield1.getFX0());
			break;
		}
		
		// The second octet is printed even when absent, showing its cleared values.
		switch (subfield2.getTRE()){
		case 0:
			result += String.format("    0... .... = TRE: Track still alive (%d)" + System.lineSeparator(), subfield2.getTRE());
			break;
		case 1:
			result += String.format("    1... .... = TRE: Last report for a track (%d)" + System.lineSeparator(), subfield2.getTRE());
			break;
		}
		
		switch (subfield2.getFX0()){
		case 0:
			result += String.format("    .... ...0 = FX: End of Data Item (%d)" + System.lineSeparator(), subfield2.getFX0());
			break;
		case 1:
			result += String.format("    .... ...1 = FX: Extension into first extent (%d)" + System.lineSeparator(), subfield2.getFX0());
			break;
		}
		
		
		return result;

	}
	
	/**
	 * First octet layout, from the top bit down: CON 0x80, RAD 0x40, MAN 0x20, DOU 0x10, RDPC
	 * 0x08, GHO 0x02, FX 0x01. Bit 0x04 is always written as 0.
	 */
	class Ci001_170_Subfield1{
		byte CON;
		byte RAD;
		byte MAN;
		byte DOU;
		byte RDPC;
		byte GHO;
		byte FX0;
		/**
		 * Get the size of the field in the serialized binary item.
		 * @return Returns the size of the field in the binary format
		 */
		int size(){return 1;}
	
		/**
		 * Initialize the class with default values.
		 */
		Ci001_170_Subfield1(){
			clear();
		}
	
		/**
		 * Initialize the class with default values.
		 */
		final void clear(){
			setCON((byte)0);
			setRAD((byte)0);
			setMAN((byte)0);
			setDOU((byte)0);
			setRDPC((byte)0);
			setGHO((byte)0);
			setFX0((byte)0);
		}
	
		
		/**
		 * Serialize the item in the passed byte buffer from currentlen to maxlen, according to the fixed length item specification.
		 * @param outbuf    Buffer 
		 * @param currentlen Buffer current length 
		 * @param maxlen Buffer current free 
		 * @return Returns the number of bytes written, or -1 on error
		 */
		int SERIALIZE(byte[] outbuf, int currentlen,int maxlen){
			// maxlen acts as an exclusive end, so one free octet needs currentlen + 1 <= maxlen.
			if (currentlen + size() > maxlen)	return Constants.minusOne();
			//eseguo le operazioni di bit
			outbuf[currentlen] = (byte)(((CON << 7) & 0x80));
			outbuf[currentlen] |= (byte)(((RAD << 6) & 0x40));
			outbuf[currentlen] |= (byte)(((MAN << 5) & 0x20));
			outbuf[currentlen] |= (byte)(((DOU << 4) & 0x10));
			outbuf[currentlen] |= (byte)(((RDPC << 3) & 0x08));
			outbuf[currentlen] |= (byte)(((GHO << 1) & 0x02));
			outbuf[currentlen] |= (byte)((FX0 & 0x01));
		
			return this.size();
		}
		
		
		/**
		 * Read a byte buffer and store the item as a field of an object of this class.
		 * @param inpbuf    Input byte buffer  
		 * @param currentlen Buffer current length 
		 * @param maxlen Buffer current free 
		 * @return Returns the number of bytes read, or -1 on error
		 */
		public int UNSERIALIZE(byte[] inpbuf,int currentlen, int maxlen){
			
			if (currentlen + size() > maxlen)	return Constants.minusOne();
			//eseguo le operazioni di bit
			CON = 0;
			// The mask is applied before the shift, so the sign extension of the byte cannot leak
			// in. Example: octet 0x80 is -128 as a byte, masking gives 128, and >> 7 gives 1.
			CON |= (0x80 & inpbuf[currentlen]) >> 7;
			
			RAD = 0;
			RAD |= (0x40 & inpbuf[currentlen]) >> 6;
			MAN = 0;
			MAN |= (0x20 & inpbuf[currentlen]) >> 5;
			DOU = 0;
			DOU |= (0x10 & inpbuf[currentlen]) >> 4;
			RDPC = 0;
			RDPC |= (0x08 & inpbuf[currentlen]) >> 3;
			GHO = 0;
			GHO |= (0x02 & inpbuf[currentlen]) >> 1;
			FX0 = 0;
			FX0 |= (0x01 & inpbuf[currentlen]);
			return this.size();
		}
		
		/**
		 * Get method for the CON field.
		 */
		byte getCON() {return CON;}

		/**
		 * Set method for the CON field.
		 * @param CON New CON value
		 */
		void setCON(byte CON) {
			// A value of 2 or more is reported through Constants.CallException. If that returns,
			// only the low bit is kept (3 stores 1). A negative byte passes the check and is
			// masked too (-1 stores 1).
			if (CON >= (1<<1)){
				// Element 1 of the stack trace is this setter's own frame, so the message names
				// this file and line.
				String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
				exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
				Constants.CallException(exc);
			}
			this.CON = (byte)(CON & 0x01);
		}
	
		/**
		 * Get method for the RAD field.
		 */
		byte getRAD() {return RAD;}

		/**
		 * Set method for the RAD field.
		 * @param RAD New RAD value
		 */
		void setRAD(byte RAD) {
			if (RAD >= (1<<1)){
				String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
				exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
				Constants.CallException(exc);
			}
			this.RAD = (byte)(RAD & 0x01);
		}
	
		/**
		 * Get method for the MAN field.
		 */
		byte getMAN() {return MAN;}

		/**
		 * Set method for the MAN field.
		 * @param MAN New MAN value
		 */
		void setMAN(byte MAN) {
			if (MAN >= (1<<1)){
				String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
				exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
				Constants.CallException(exc);
			}
			this.MAN = (byte)(MAN & 0x01);
		}
	
		/**
		 * Get method for the DOU field.
		 */
		byte getDOU() {return DOU;}

		/**
		 * Set method for the DOU field.
		 * @param DOU New DOU value
		 */
		void setDOU(byte DOU) {
			if (DOU >= (1<<1)){
				String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
				exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
				Constants.CallException(exc);
			}
			this.DOU = (byte)(DOU & 0x01);
		}
	
		/**
		 * Get method for the RDPC field.
		 */
		byte getRDPC() {return RDPC;}

		/**
		 * Set method for the RDPC field.
		 * @param RDPC New RDPC value
		 */
		void setRDPC(byte RDPC) {
			if (RDPC >= (1<<1)){
				String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
				exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
				Constants.CallException(exc);
			}
			this.RDPC = (byte)(RDPC & 0x01);
		}
	
		/**
		 * Get method for the GHO field.
		 */
		byte getGHO() {return GHO;}

		/**
		 * Set method for the GHO field.
		 * @param GHO New GHO value
		 */
		void setGHO(byte GHO) {
			if (GHO >= (1<<1)){
				String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
				exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
				Constants.CallException(exc);
			}
			this.GHO = (byte)(GHO & 0x01);
		}
	
		/**
		 * Get method for the FX0 field.
		 */
		byte getFX0() {return FX0;}

		/**
		 * Set method for the FX0 field.
		 * @param FX0 New FX0 value
		 */
		void setFX0(byte FX0) {
			if (FX0 >= (1<<1)){
				String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
				exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
				Constants.CallException(exc);
			}
			this.FX0 = (byte)(FX0 & 0x01);
		}
	
		
	}
	
	/**
	 * Second octet layout: TRE 0x80 and FX 0x01. The bits between them are always written as 0.
	 */
	class Ci001_170_Subfield2{
		byte TRE;
		byte FX0;
		/**
		 * Get the size of the field in the serialized binary item.
		 * @return Returns the size of the field in the binary format
		 */
		int size(){return 1;}
	
		/**
		 * Initialize the class with default values.
		 */
		Ci001_170_Subfield2(){
			clear();
		}
		
		/**
		 * Initialize the class with default values.
		 */
		final void clear(){
			setTRE((byte)0);
			setFX0((byte)0);
		}
	
		
		/**
		 * Serialize the item in the passed byte buffer from currentlen to maxlen, according to the fixed length item specification.
		 * @param outbuf    Buffer 
		 * @param currentlen Buffer current length 
		 * @param maxlen Buffer current free 
		 * @return Returns the number of bytes written, or -1 on error
		 */
		int SERIALIZE(byte[] outbuf, int currentlen,int maxlen){
			if (currentlen + size() > maxlen)	return Constants.minusOne();
			//eseguo le operazioni di bit
			outbuf[currentlen] = (byte)(((TRE << 7) & 0x80));
			// The stored FX bit is written as is, but the enclosing item reads no third octet
			// whatever its value.
			outbuf[currentlen] |= (byte)((FX0 & 0x01));
		
			return this.size();
		}
		
		
		/**
		 * Read a byte buffer and store the item as a field of an object of this class.
		 * @param inpbuf    Input byte buffer  
		 * @param currentlen Buffer current length 
		 * @param maxlen Buffer current free 
		 * @return Returns the number of bytes read, or -1 on error
		 */
		public int UNSERIALIZE(byte[] inpbuf,int currentlen, int maxlen){
			
			if (currentlen + size() > maxlen)	return Constants.minusOne();
			//eseguo le operazioni di bit
			TRE = 0;
			TRE |= (0x80 & inpbuf[currentlen]) >> 7;
			
			FX0 = 0;
			FX0 |= (0x01 & inpbuf[currentlen]);
			return this.size();
		}
		
		/**
		 * Get method for the TRE field.
		 */
		byte getTRE() {return TRE;}

		/**
		 * Set method for the TRE field.
		 * @param TRE New TRE value
		 */
		void setTRE(byte TRE) {
			if (TRE >= (1<<1)){
				String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
				exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
				Constants.CallException(exc);
			}
			this.TRE = (byte)(TRE & 0x01);
		}
	
		
		/**
		 * Get method for the FX0 field.
		 */
		byte getFX0() {return FX0;}

		/**
		 * Set method for the FX0 field.
		 * @param FX0 New FX0 value
		 */
		void setFX0(byte FX0) {
			if (FX0 >= (1<<1)){
				String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
				exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
				Constants.CallException(exc);
			}
			this.FX0 = (byte)(FX0 & 0x01);
		}
	
		
	}

	
}
