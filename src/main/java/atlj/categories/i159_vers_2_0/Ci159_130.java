/*
 * Holds one record of fifteen small fields, packs it into a byte buffer, reads it back and renders
 * it as text. A presence bitmap held by the inner class decides which fields exist. Each public
 * setter stores a value and raises its bit; SERIALIZE writes the bitmap and then the flagged
 * fields in a fixed order, and UNSERIALIZE reads the bitmap first and then consumes exactly the
 * bytes it announces. The bitmap is one byte, or two when its low bit FX0 is set by any setter of
 * the last seven bits. Both directions bound each access by an absolute end index maxLen and
 * return the bytes used, or the Constants.minusOne() value on overrun.
 */
package atlj.categories.i159_vers_2_0;

import atlj.utilities.Constants;

/**
 * Values assigned directly to the package-visible fields do not touch the bitmap, so SERIALIZE
 * emits a field only when its bit was raised by a setter or by UNSERIALIZE.
 */
public class Ci159_130 {
	// Fields for Ci159/130
	byte SRL; 
	byte SRR_NUM;
	byte SAM;
	byte PRL;
	byte PAM;
	byte RPD; 
	byte APD;
	byte AM;
	byte STRGT;
	byte RESOBJ;
	byte RC; 
	/**
	 * RPN is the only two-byte field and travels high byte first.
	 */
	short RPN; 
	byte BEAM;
	byte TD;
	byte QUALITY;
    boolean serialize_variable_1;
    /**
     * The field initializer runs before the constructor body, so clear() can reach this object.
     * getFSPEC hands out this same object, so changes made through it alter what SERIALIZE writes.
     */
    Ci159_130_variable_1 FSPEC = new Ci159_130_variable_1();

	/**
	 * Each byte-typed flag holds 0 or 1, and FX0 marks that a second bitmap byte follows.
	 * FSPEC_presence records whether anything was set or read at all, which gates the outer
	 * SERIALIZE and print.
	 */
	public class Ci159_130_variable_1 {
	    /**
	     * These flags are bits 7 down to 1 of the first bitmap byte, in this order, and FX0 is its
	     * bit 0.
	     */
	    byte SSRPR_presenceXX;   
	    byte SSR_presenceXX;     
	    byte SSR_AMP_presenceXX;  
	    byte PSR_RL_presenceXX;   
	    byte PSR_AMP_presenceXX;  
	    byte R_DIFF_presenceXX;   
	    byte AZ_DIFF_presenceXX;   
	    byte FX0;
	    
	    /**
	     * These flags are bits 7 down to 1 of the second bitmap byte. FX1 is its bit 0; it is
	     * stored and read back, but no setter here changes it.
	     */
	    byte PST_presenceXX;      
	    byte RESOBJ_NUM_presenceXX;     
	    byte R_COUNT_presenceXX; 
	    byte R_NUM_presenceXX;    
	    byte PB_presenceXX;     
	    byte DTD_presenceXX;      
	    byte QU_presenceXX;      
	    byte FX1;   
	        
	    boolean FSPEC_presence;   	
	    
	    void Ci159_130_variable_1() 	{
	    	clear();
	    }  
	    /**
	     * Resets every flag, including FX0 and FSPEC_presence. After this the outer SERIALIZE
	     * writes nothing and returns 0.
	     */
	    void clear() {
	    	SSRPR_presenceXX = 0;
	    	
	    	SSR_presenceXX = 0;    
	    	
	    	SSR_AMP_presenceXX  = 0;  
	    	
	    	PSR_RL_presenceXX = 0; 
	    	
	    	PSR_AMP_presenceXX = 0;
	    	
	    	R_DIFF_presenceXX = 0; 
	    	
	    	AZ_DIFF_presenceXX = 0; 
	    	
	    	FX0 = 0;

	    	PST_presenceXX = 0;
	    	
	    	RESOBJ_NUM_presenceXX = 0;  
	    	
	    	R_COUNT_presenceXX = 0; 
	    	
	    	R_NUM_presenceXX = 0; 
	    	
	    	PB_presenceXX = 0;    
	    	
	    	DTD_presenceXX = 0;  
	    	
	    	QU_presenceXX = 0; 
	    	
	    	FX1   =  0;
	    	FSPEC_presence = false;
	   }

	    /**
	     * Writes one or two bitmap bytes starting at currentlen and returns how many were written,
	     * whatever currentlen is. Example: with SRL and QUALITY set, the first byte is 0x80|0x01 =
	     * 0x81 and the second is the QU bit alone, 0x02, so the result is 2.
	     */
	    public int SERIALIZE (byte[] outbuf,
                int currentlen,
                int maxLen)
    {    
        int len=currentlen;
        
        // maxLen is an absolute end index, not a count from currentlen. A currentlen of 10 with a
        // maxLen of 10 fails, while 10 with 11 leaves room for one byte.
        if  (((len+1) > maxLen)) { return(Constants.minusOne());}
        
        // The byte flags widen to int for the shift, and |= narrows the result back. Each flag is
        // 0 or 1, so the bits never overlap.
        outbuf[len] = (byte) (SSRPR_presenceXX << 7);
        outbuf[len] |= SSR_presenceXX << 6;
        outbuf[len] |= SSR_AMP_presenceXX << 5;
        outbuf[len] |= PSR_RL_presenceXX << 4;
        outbuf[len] |= PSR_AMP_presenceXX << 3;
        outbuf[len] |= R_DIFF_presenceXX << 2;
        outbuf[len] |= AZ_DIFF_presenceXX << 1;
        outbuf[len] |= FX0;


        len++;
        // Without FX0 the second byte is left out. Every second-byte setter raises FX0, so it is 0
        // here only when none of them ran since the last clear or a read that saw FX0 = 0.
        if (FX0== 0) { return (1); }
        if ((len+1) > maxLen) { return (Constants.minusOne());}
        
        outbuf[len] = (byte) (PST_presenceXX << 7);
        outbuf[len] |= RESOBJ_NUM_presenceXX << 6;
        outbuf[len] |= R_COUNT_presenceXX << 5;
        outbuf[len] |= R_NUM_presenceXX << 4;
        outbuf[len] |= PB_presenceXX << 3;
        outbuf[len] |= DTD_presenceXX << 2;
        outbuf[len] |= QU_presenceXX << 1;
        outbuf[len] |= FX1;
        
        return(2);
    }
	    
	    /**
	     * Decodes one or two bitmap bytes at currentlen, sets FSPEC_presence and returns 1 or 2.
	     * The caller must advance its offset by that count before reading field bytes.
	     */
	    public int UNSERIALIZE(byte[] inpbuf,
                int currentlen,
                int maxLen)
    {
    	
    	int totallen=0;
        int len=currentlen;
               
        if ((len+1) > maxLen)  { return (Constants.minusOne());}
        if ((len+1) > maxLen)  { return (Constants.minusOne());}
    
        // The record is marked present as soon as the first byte is in range, even when every bit
        // in it is 0, and print then still shows its heading.
        FSPEC_presence = true;
    
        // Each flag is shifted down and masked with 0x01, so the sign of a negative byte never
        // leaks into a flag. For 0x81 (-127), (-127 >> 7) & 1 gives 1.
        this.SSRPR_presenceXX = (byte) ((inpbuf[len] >> 7)&0x01) ;
        this.SSR_presenceXX = (byte)  ((inpbuf[len] >> 6)&0x01) ;
        this.SSR_AMP_presenceXX = (byte)  ((inpbuf[len] >> 5)&0x01) ;
        this.PSR_RL_presenceXX = (byte)  ((inpbuf[len] >> 4)&0x01) ;
        this.PSR_AMP_presenceXX = (byte)  ((inpbuf[len] >> 3)&0x01) ;
        this.R_DIFF_presenceXX = (byte)  ((inpbuf[len] >> 2)&0x01) ;
        this.AZ_DIFF_presenceXX = (byte)  ((inpbuf[len] >> 1)&0x01) ;
        this.FX0  = (byte)  (inpbuf[len]&0x01);
    
        len++;
        // When no second byte follows, the second-byte flags are zeroed so that bits left from an
        // earlier decode are not taken as present fields.
        if (FX0== 0) {
            PST_presenceXX = 0; RESOBJ_NUM_presenceXX = 0; R_COUNT_presenceXX = 0; R_NUM_presenceXX = 0;
            PB_presenceXX = 0; DTD_presenceXX = 0; QU_presenceXX = 0; FX1 = 0;
            return (1);
        }
    
        // This bound is checked only here because the second byte is read only when FX0 asks for
        // it.
        if ((len+1) > maxLen) { return (Constants.minusOne());}
    
        this.PST_presenceXX = (byte) ((inpbuf[len] >> 7)&0x01) ;
        this.RESOBJ_NUM_presenceXX = (byte)  ((inpbuf[len] >> 6)&0x01) ;
        this.R_COUNT_presenceXX = (byte)  ((inpbuf[len] >> 5)&0x01) ;
        this.R_NUM_presenceXX = (byte)  ((inpbuf[len] >> 4)&0x01) ;
        this.PB_presenceXX = (byte)  ((inpbuf[len] >> 3)&0x01) ;
        this.DTD_presenceXX = (byte) ((inpbuf[len] >> 2)&0x01) ;
        this.QU_presenceXX = (byte) ((inpbuf[len] >> 1)&0x01) ;
        this.FX1  = (byte)  (inpbuf[len]&0x01);
    
        len++;
    
        return (2);
    
    	}
		boolean get_FSPEC_presence() {

			return FSPEC_presence;
		}
		
	    /**
	     * Marks the record present or absent without touching the individual bits. Setting it to
	     * false makes the outer SERIALIZE return 0 and print return an empty string, even while
	     * bits are still 1.
	     */
	    void set_FSPEC_presence (boolean FSPEC_presence) {
	    	this.FSPEC_presence = FSPEC_presence;
	    }
	    
	    public byte getSSRPR_presenceXX() {
			return SSRPR_presenceXX;
		}
	
		/**
		 * Flag setters take only 0 or 1. A value of 2 or more is reported through
		 * Constants.CallException with a file name and line taken from the current stack trace. If
		 * that call returns, the value is still stored masked to its low bit, so 3 becomes 1.
		 * Negative bytes pass the test and are masked the same way, so -1 becomes 1. Every flag
		 * setter also marks FSPEC_presence.
		 */
		void setSSRPR_presenceXX(byte sSRPR_presenceXX) {
			 if (sSRPR_presenceXX >= 0x02) {
             	 String exc = "Exceeded bit limit in file ";
                 exc = exc + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
               	 exc = exc + (Thread.currentThread().getStackTrace()[1].getLineNumber());
                 Constants.CallException(exc);
             }
			SSRPR_presenceXX = (byte) (sSRPR_presenceXX&0x01);
			FSPEC_presence = true;
		}
	
		public byte getSSR_presenceXX() {
			return SSR_presenceXX;
		}
	
		void setSSR_presenceXX(byte sSR_presenceXX) {
			 if (sSR_presenceXX >= 0x02) {
             	 String exc = "Exceeded bit limit in file ";
                 exc = exc + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
               	 exc = exc + (Thread.currentThread().getStackTrace()[1].getLineNumber());
                 Constants.CallException(exc);
             }
			SSR_presenceXX = (byte) (sSR_presenceXX & 0x01);
			FSPEC_presence = true;
			
		}
	
		public byte getSSR_AMP_presenceXX() {
			return SSR_AMP_presenceXX;
		}
	
		void setSSR_AMP_presenceXX(byte sSR_AMP_presenceXX) {
			 if (sSR_AMP_presenceXX >= 0x02) {
             	 String exc = "Exceeded bit limit in file ";
                 exc = exc + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
               	 exc = exc + (Thread.currentThread().getStackTrace()[1].getLineNumber());
                 Constants.CallException(exc);
             }
			SSR_AMP_presenceXX = (byte) (sSR_AMP_presenceXX&0x01);
			FSPEC_presence = true;
		}
	
		public byte getPSR_RL_presenceXX() {
			return PSR_RL_presenceXX;
		}
	
		void setPSR_RL_presenceXX(byte pSR_RL_presenceXX) {
			 if (pSR_RL_presenceXX >= 0x02) {
             	 String exc = "Exceeded bit limit in file ";
                 exc = exc + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
               	 exc = exc + (Thread.currentThread().getStackTrace()[1].getLineNumber());
                 Constants.CallException(exc);
             }
			PSR_RL_presenceXX = (byte) (pSR_RL_presenceXX&0x01);
			FSPEC_presence = true;
		}
	
		public byte getPSR_AMP_presenceXX() {
			return PSR_AMP_presenceXX;
		}
	
		void setPSR_AMP_presenceXX(byte pSR_AMP_presenceXX) {
			 if (pSR_AMP_presenceXX >= 0x02) {
             	 String exc = "Exceeded bit limit in file ";
                 exc = exc + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
               	 exc = exc + (Thread.currentThread().getStackTrace()[1].getLineNumber());
                 Constants.CallException(exc);
             }
			PSR_AMP_presenceXX = (byte) (pSR_AMP_presenceXX&0x01);
			FSPEC_presence = true;
		}
	
		public byte getR_DIFF_presenceXX() {
			return R_DIFF_presenceXX;
		}
	
		void setR_DIFF_presenceXX(byte r_DIFF_presenceXX) {
			 if (r_DIFF_presenceXX >= 0x02){
             	 String exc = "Exceeded bit limit in file ";
                 exc = exc + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
               	 exc = exc + (Thread.currentThread().getStackTrace()[1].getLineNumber());
                 Constants.CallException(exc);
             }
			R_DIFF_presenceXX = (byte) (r_DIFF_presenceXX & 0x01);
			FSPEC_presence = true;
		}
	
		public byte getAZ_DIFF_presenceXX() {
			return AZ_DIFF_presenceXX;
		}
	
		void setAZ_DIFF_presenceXX(byte aZ_DIFF_presenceXX) {
			 if (aZ_DIFF_presenceXX >= 0x02){
             	 String exc = "Exceeded bit limit in file ";
                 exc = exc + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
               	 exc = exc + (Thread.currentThread().getStackTrace()[1].getLineNumber());
                 Constants.CallException(exc);
             }
			AZ_DIFF_presenceXX = (byte) (aZ_DIFF_presenceXX&0x01);
			FSPEC_presence = true;
		}
	
		/**
		 * The outer SERIALIZE and UNSERIALIZE read this to decide whether the second group of
		 * fields follows.
		 */
		public byte getFX0() {
			return FX0;
		}
	
	
		public byte getPST_presenceXX() {
			return PST_presenceXX;
		}
	
		void setPST_presenceXX(byte pST_presenceXX) {
			if (pST_presenceXX >= 0x02){
             	 String exc = "Exceeded bit limit in file ";
                 exc = exc + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
               	 exc = exc + (Thread.currentThread().getStackTrace()[1].getLineNumber());
                 Constants.CallException(exc);
             }
			PST_presenceXX = (byte) (pST_presenceXX&0x01);
			FSPEC_presence = true;
			// Raising any second-byte flag also raises FX0, so the second bitmap byte will be
			// emitted. FX0 is raised even when the new value is 0.
			FX0 = 1;
		}
	
		public byte getRESOBJ_NUM_presenceXX() {
			return RESOBJ_NUM_presenceXX;
		}
	
		void setRESOBJ_NUM_presenceXX(byte rESOBJ_NUM_presenceXX) {
			if (rESOBJ_NUM_presenceXX >= 0x02){
             	 String exc = "Exceeded bit limit in file ";
                 exc = exc + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
               	 exc = exc + (Thread.currentThread().getStackTrace()[1].getLineNumber());
                 Constants.CallException(exc);
             }
			RESOBJ_NUM_presenceXX = (byte) (rESOBJ_NUM_presenceXX&0x01);
			FSPEC_presence = true;
			FX0 = 1;
		}
	
		public byte getR_COUNT_presenceXX() {
			return R_COUNT_presenceXX;
		}
	
		void setR_COUNT_presenceXX(byte r_COUNT_presenceXX) {
			if (r_COUNT_presenceXX >= 0x02){
             	 String exc = "Exceeded bit limit in file ";
                 exc = exc + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
               	 exc = exc + (Thread.currentThread().getStackTrace()[1].getLineNumber());
                 Constants.CallException(exc);
             }
			R_COUNT_presenceXX = (byte) (r_COUNT_presenceXX&0x01);
			FSPEC_presence = true;
			FX0 = 1;
		}
	
		public byte getR_NUM_presenceXX() {
			return R_NUM_presenceXX;
		}
	
		void setR_NUM_presenceXX(byte r_NUM_presenceXX) {
			if (r_NUM_presenceXX >= 0x02){
             	 String exc = "Exceeded bit limit in file ";
                 exc = exc + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
               	 exc = exc + (Thread.currentThread().getStackTrace()[1].getLineNumber());
                 Constants.CallException(exc);
             }
			R_NUM_presenceXX = (byte) (r_NUM_presenceXX&0x01);
			FSPEC_presence = true;
			FX0 = 1;
		}
	
		public byte getPB_presenceXX() {
			return PB_presenceXX;
		}
	
		void setPB_presenceXX(byte pB_presenceXX) {
			if (pB_presenceXX >= 0x02){
             	 String exc = "Exceeded bit limit in file ";
                 exc = exc + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
               	 exc = exc + (Thread.currentThread().getStackTrace()[1].getLineNumber());
                 Constants.CallException(exc);
             }
			PB_presenceXX = (byte) (pB_presenceXX&0x01);
			FSPEC_presence = true;
			FX0 = 1;
		}
	
		public byte getDTD_presenceXX() {
			return DTD_presenceXX;
		}
	
		void setDTD_presenceXX(byte dTD_presenceXX) {
			if (dTD_presenceXX >= 0x02){
             	 String exc = "Exceeded bit limit in file ";
                 exc = exc + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
               	 exc = exc + (Thread.currentThread().getStackTrace()[1].getLineNumber());
                 Constants.CallException(exc);
             }
			DTD_presenceXX = (byte) (dTD_presenceXX & 0x01);
			FSPEC_presence = true;
			FX0 = 1;
		}
	
		public byte getQU_presenceXX() {
			return QU_presenceXX;
		}
	
		void setQU_presenceXX(byte qU_presenceXX) {
			if (qU_presenceXX >= 0x02){
             	 String exc = "Exceeded bit limit in file ";
                 exc = exc + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
               	 exc = exc + (Thread.currentThread().getStackTrace()[1].getLineNumber());
                 Constants.CallException(exc);
             }
			QU_presenceXX = (byte) (qU_presenceXX&0x01);
			FSPEC_presence = true;
			FX0 = 1;
		}
	
		public byte getFX1() {
			return FX1;
		}
	
	} //end inner class FSPEC

	// Getter methods ....
	    public byte getSRL() {
			return SRL;
		}
	
		public byte getSRR_NUM() {
			return SRR_NUM;
		}
	
		public byte getSAM() {
			return SAM;
		}
	
		public byte getPRL() {
			return PRL;
		}
	
		public byte getPAM() {
			return PAM;
		}
	
		public byte getRPD() {
			return RPD;
		}
	
		public byte getAPD() {
			return APD;
		}
	
		public byte getAM() {
			return AM;
		}
	
		public byte getSTRGT() {
			return STRGT;
		}
	
		public byte getRESOBJ() {
			return RESOBJ;
		}
	
		public byte getRC() {
			return RC;
		}
	
		public short getRPN() {
			return RPN;
		}
	
		public byte getBEAM() {
			return BEAM;
		}
	
		public byte getTD() {
			return TD;
		}
	
		public byte getQUALITY() {
			return QUALITY;
		}
	
		/**
		 * Returns the live inner object, so a caller's changes to its bits apply to this record.
		 */
		public Ci159_130_variable_1 getFSPEC() {
			return FSPEC;
		}

	// Setter methods ....
	    public void setSRL(byte SRL) {
	    	this.SRL = SRL;
			FSPEC.setSSRPR_presenceXX((byte)1);
	    }
	    public void setSRR_NUM(byte SRR_NUM) {
	    	this.SRR_NUM = SRR_NUM;
			FSPEC.setSSR_presenceXX((byte)1);
	    }
	    public void setSAM(byte SAM) {	
	    	this.SAM = SAM;
			FSPEC.setSSR_AMP_presenceXX((byte)1);
	    }
	    public void setPRL(byte PRL) {
	    	this.PRL = PRL;
			FSPEC.setPSR_RL_presenceXX((byte)1);
	    }
	    public void setPAM(byte PAM) {	
	    	this.PAM = PAM;
			FSPEC.setPSR_AMP_presenceXX((byte)1);
	    }
	    public void setRPD (byte RPD) {	
	    	this.RPD = RPD;
			FSPEC.setR_DIFF_presenceXX((byte)1);
	    }
	    public void setAPD(byte APD) {
	    	this.APD = APD;
			FSPEC.setAZ_DIFF_presenceXX((byte)1);
	    }
	    public void setAM (byte AM) {	
	    	 // AM is a single bit that shares one wire byte with STRGT, and both setters raise the
	    	 // same PST flag. Setting either one therefore serializes both, the other one as
	    	 // whatever it holds, which is 0 after clear.
	    	 if (AM >= 0x02) {
             	 String exc = "Exceeded bit limit in file ";
                 exc = exc + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
               	 exc = exc + (Thread.currentThread().getStackTrace()[1].getLineNumber());
                 Constants.CallException(exc);
             }
	    	this.AM = (byte) (AM&0x01);
			FSPEC.setPST_presenceXX((byte)1);
	    }
	    public void setSTRGT(byte STRGT) {	
	    	 // STRGT is three bits, with a limit of 0x08 and a mask of 0x07. A value of 5 stays 5,
	    	 // and 9 becomes 1 if the report returns.
	    	 if (STRGT >= 0x08) {
             	 String exc = "Exceeded bit limit in file ";
                 exc = exc + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
               	 exc = exc + (Thread.currentThread().getStackTrace()[1].getLineNumber());
                 Constants.CallException(exc);
             }
	    	this.STRGT = (byte)(STRGT&0x07);
			FSPEC.setPST_presenceXX((byte)1);
	    }
	    public void setRESOBJ(byte RESOBJ) {
	    	this.RESOBJ = RESOBJ;
			FSPEC.setRESOBJ_NUM_presenceXX((byte)1);
	    }
	    public void setRC(byte RC) {	

	    	 // RC keeps five bits: values from 0x20 up are reported and then masked with 0x1F, so
	    	 // 33 becomes 1.
	    	 if (RC >= 0x20) {
             	 String exc = "Exceeded bit limit in file ";
                 exc = exc + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
               	 exc = exc + (Thread.currentThread().getStackTrace()[1].getLineNumber());
                 Constants.CallException(exc);
             }
	    	this.RC = (byte) (RC&0x1F);
			FSPEC.setR_COUNT_presenceXX((byte)1);
	    }
	    /**
	     * RPN has no range check, and all 16 bits go on the wire.
	     */
	    public void setRPN(short RPN) {
	    	this.RPN =RPN;
			FSPEC.setR_NUM_presenceXX((byte)1);
	    }

	    public void setBEAM(byte BEAM) {
	    	this.BEAM = BEAM;
			FSPEC.setPB_presenceXX((byte)1);
	    }
	    public void setTD(byte TD) {	
	    	this.TD = TD; 
			FSPEC.setDTD_presenceXX((byte)1);
	    }
	    public void setQUALITY(byte QUALITY) {	
	    	 // QUALITY keeps four bits: values from 0x10 up are reported and then masked with
	    	 // 0x0F, so 18 becomes 2.
	    	 if (QUALITY >= 0x10) {
             	 String exc = "Exceeded bit limit in file ";
                 exc = exc + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
               	 exc = exc + (Thread.currentThread().getStackTrace()[1].getLineNumber());
                 Constants.CallException(exc);
             }
	    	this.QUALITY = (byte) (QUALITY&0x0F);
			FSPEC.setQU_presenceXX((byte)1);
	    }

	
	// CONSTRUCTOR
    public Ci159_130() {
    	clear();
    }  
   // Public methods ....
    public void clear() {      
    	SRR_NUM = 0;
    	SAM  = 0;
    	SRL = 0;
    	PRL  = 0;
    	PAM  = 0;
    	RPD  = 0;
    	APD  = 0;
    	AM =  0;
    	STRGT  = 0;
    	RESOBJ  = 0;
    	RC =  0;
    	RPN =  0;
    	BEAM =  0;
    	TD  = 0;
    	QUALITY  =  0;
    	FSPEC.clear();
    }
 
    /**
     * Writes the bitmap and then the flagged fields in bitmap order from currentlen, and returns
     * the bytes written. A record never marked present writes nothing and returns 0, which is
     * distinct from the negative error value. On overrun the error is returned, but bytes already
     * placed in outbuf stay there. Example: SRL=0x10 and QUALITY=3 at currentlen 0 with maxLen 8
     * give 0x81, 0x02, 0x10, 0x03 and a result of 4.
     */
    public int SERIALIZE (byte[] outbuf, int currentlen, int maxLen)   {
    	int len=currentlen;
    	
        int FspecLen=0;
  
        if (FSPEC.get_FSPEC_presence())
        {
            FspecLen = FSPEC.SERIALIZE(outbuf, len, maxLen);
            if (FspecLen < 0) return(Constants.minusOne());
            // Field bytes start after the bitmap; without this advance the first field would
            // overwrite it.
            len += FspecLen; //this is needed to move offset of the fspec Len
      
            if (FSPEC.getSSRPR_presenceXX()==1) {
                    // len >= maxLen is the same bound as the len+1 > maxLen used further down.
                    // Each field is checked before its byte is stored.
                    if(len>=maxLen) return(Constants.minusOne());
                    outbuf[len] = SRL;
                    len++;
            }
            
            
            if (FSPEC.getSSR_presenceXX()==1){
                    if(len>=maxLen) return(Constants.minusOne());
                    outbuf[len] = SRR_NUM;
                    len++;
            }
            
            if (FSPEC.getSSR_AMP_presenceXX()==1) {
                    if(len>=maxLen) return(Constants.minusOne());
                    outbuf[len] = SAM;
                    len++;
            }

            if (FSPEC.getPSR_RL_presenceXX()==1){
                    if(len>=maxLen) return(Constants.minusOne());
                    outbuf[len] = PRL;
                    len++;
            }

            if (FSPEC.getPSR_AMP_presenceXX()==1){
                    if(len>=maxLen) return(Constants.minusOne());
                    outbuf[len] = PAM;
                    len++;
            }

            if (FSPEC.getR_DIFF_presenceXX()==1){
                    if(len>=maxLen) return(Constants.minusOne());
                    outbuf[len] = RPD;
                    len++;
            }

            
            if (FSPEC.getAZ_DIFF_presenceXX()==1){
                    if(len>=maxLen) return(Constants.minusOne());
                    outbuf[len] = APD;
                    len++;
            }

            
            // With a one-byte bitmap the second group is not written, even when those values are
            // nonzero.
            if (FSPEC.getFX0()==0) return(len-currentlen); //One Byte Fspec
            																					
         
            if (FSPEC.getPST_presenceXX()==1){
                    if(len>=maxLen) return(Constants.minusOne());
                    // AM goes to bit 3 and STRGT to bits 2 to 0 of one byte. AM=1 and STRGT=5 give
                    // 0x08|0x05 = 0x0D, and bits 7 to 4 stay zero.
                    outbuf[len] = (byte) (AM << 3);
                    outbuf[len] |= (STRGT&0x07); 
                    len++;
            }

            if (FSPEC.getRESOBJ_NUM_presenceXX()==1)
            {
                    if(len>=maxLen) return(Constants.minusOne());
                    outbuf[len] = RESOBJ;
                    len++;
            }

            if (FSPEC.getR_COUNT_presenceXX()==1){
                    if(len>=maxLen) return(Constants.minusOne());
                    outbuf[len] = RC;
                    len++;
            }
            
            if (FSPEC.getR_NUM_presenceXX()==1)
            {
                    // This field needs two bytes, so the bound uses len+2.
                    if((len+2)>maxLen) return(Constants.minusOne());
                    // The high byte goes first: RPN 0x1234 is written as 0x12 then 0x34, and each
                    // byte cast keeps only the low eight bits.
                    outbuf[len] = (byte) (RPN>>8);
                    len++;
                    outbuf[len] = (byte) (RPN & 0xFF);
                    len++;
            }

            if (FSPEC.getPB_presenceXX()==1)
            {
                    if((len+1)>maxLen) return(Constants.minusOne());
                    outbuf[len] = BEAM;
                    len++;
            }
            
            if (FSPEC.getDTD_presenceXX()==1)
            {
                    if((len+1)>maxLen) return(Constants.minusOne());
                    outbuf[len] = TD;
                    len++;
            }
            
            
            if (FSPEC.getQU_presenceXX()==1)
            {
                    if((len+1)>maxLen) return(Constants.minusOne());
                    outbuf[len] = QUALITY;
                    len++;
            }

            // The result counts bitmap plus field bytes; it is not an absolute offset.
            return(len-currentlen);
     
        }//end if
        
        else { return(0);}

    }
    
    /**
     * Reads a record at currentlen and returns the bytes consumed. Unlike SERIALIZE, it always
     * decodes a bitmap. It does not clear old values first, so fields whose bits are 0 keep what
     * they held before. On a short buffer it returns the error value, with the fields read so far
     * already updated.
     */
    public int UNSERIALIZE(byte[] inpbuf,
                           int currentlen,
                           int maxLen)  {
        int len=currentlen;

        int FspecLen=0;
         
                   
        FspecLen = FSPEC.UNSERIALIZE(inpbuf, len, maxLen);
        if (FspecLen < 0) return(Constants.minusOne());
        len += FspecLen; //this is needed to move offset of the fspec Len
          
         
        // The field order here must match SERIALIZE exactly, because positions are implied only by
        // the bitmap bits seen so far.
        if (FSPEC.getSSRPR_presenceXX()==1) {
             if(len>=maxLen) return(Constants.minusOne());
             this.SRL  = inpbuf[len];
             len++;
        }
        
            
        if (FSPEC.getSSR_presenceXX()==1) {
           if(len>=maxLen) return(Constants.minusOne());
           this.SRR_NUM  = inpbuf[len];
           len++;
        }
        
		if (FSPEC.getSSR_AMP_presenceXX()==1)
        {
           if(len>=maxLen) return(Constants.minusOne());
           this.SAM  = inpbuf[len];
           len++;
        }
       
   
        if (FSPEC.getPSR_RL_presenceXX()==1)
        {
           if(len>=maxLen) return(Constants.minusOne());
           this.PRL  = inpbuf[len];
           len++;
        }
       
   
		if (FSPEC.getPSR_AMP_presenceXX()==1)
		{
			if(len>=maxLen) return(Constants.minusOne());
			this.PAM  = inpbuf[len];
			len++;
		}
   
		if (FSPEC.getR_DIFF_presenceXX()==1)
		{
			if(len>=maxLen) return(Constants.minusOne());
			this.RPD  = inpbuf[len];
			len++;
		}

			
		if (FSPEC.getAZ_DIFF_presenceXX()==1)
		{
			if(len>=maxLen) return(Constants.minusOne());
			this.APD  = inpbuf[len];
			len++;
		}

			
		// With a one-byte bitmap, decoding stops after the first seven possible fields.
		if (FSPEC.getFX0()==0)	return(len-currentlen); //One Byte Fspec
			
					

		if (FSPEC.getPST_presenceXX()==1)
		{
			if(len>=maxLen) return(Constants.minusOne());
			// Reverses the packing in SERIALIZE. From 0x0D, AM is (0x0D >> 3) & 1 = 1 and STRGT is
			// 0x0D & 7 = 5, and the upper bits of the byte are dropped.
			this.AM =  (byte) ((inpbuf[len] >> 3) & 0x01);
 
			this.STRGT = (byte) (inpbuf[len] & 0x07); 
			len++;
		}
  
		if (FSPEC.getRESOBJ_NUM_presenceXX()==1)
		{
			if(len>=maxLen) return(Constants.minusOne());
			this.RESOBJ  = inpbuf[len];
			len++;
		}
   
		if (FSPEC.getR_COUNT_presenceXX()==1)
		{
			if(len>=maxLen) return(Constants.minusOne());
			// Only the low five bits are kept, as in setRC, so a received 0xE3 yields 3.
			this.RC  = (byte) (inpbuf[len] & 0x1F);
			len++;
		}
     
		if (FSPEC.getR_NUM_presenceXX()==1)
		{
			if((len+2)>maxLen) return(Constants.minusOne());
			// The shift sign-extends the high byte, but the short cast drops the extra bits. The
			// bytes 0xAB, 0xCD give (short)(-85 << 8) = 0xAB00, and OR with 0x00CD gives 0xABCD.
			// Masking the low byte with 0xFF stops its sign from filling the upper bits.
			this.RPN  = (short) (inpbuf[len]<<8);
			len++;
			this.RPN |= (short) (inpbuf[len] & 0x00FF);
			len++;
		}
       
		if (FSPEC.getPB_presenceXX()==1)
		{
			if((len+1)>maxLen) return(Constants.minusOne());
			this.BEAM  = inpbuf[len];
			len++;
		}

		if (FSPEC.getDTD_presenceXX()==1)
		{
			if((len+1)>maxLen) return(Constants.minusOne());
			this.TD  = inpbuf[len];
			len++;
		}
    
		if (FSPEC.getQU_presenceXX()==1) 
		{
			if((len+1)>maxLen) return(Constants.minusOne());
			// Only the low four bits are kept, as in setQUALITY.
			this.QUALITY  = (byte) (inpbuf[len]  & 0x0F);
			len++;
        }

		return(len-currentlen);
	}

 /**
  * Builds a multi-line text view of the flagged fields, scaling some raw values for display. It
  * returns an empty string when the record is not marked present. The numbered headings follow
  * bitmap order.
  */
 public String print() {
       
       String result = "";
       String strSRL = "SRL[deg]:";
       String strSRR = "SRR NUM:";
       String strSAM = "SAM[dBm]:";
       String strPRL = "PRL[deg]:";
       String strPAM = "PAM[dBm]:";
       String strRPD = "SSR";
       String strAPD = "APD[deg]:";
       String strSTRGT = "STRGT:";
       String strRESOBJ = "RESOBJ:";
       String strRC = "RC:";
       String strRPN = "RPN:";
       String strBEAM = "BEAM:";
       String strTD = "DT [sec.]:";
       String strQUALITY = "QUALITY:";

       if (FSPEC.get_FSPEC_presence()) {
        	   result = " i159/130 Radar Plot Characteristics\n";
	       		if (FSPEC.getSSRPR_presenceXX()!=0 ) { 
					// 360/2^13 degrees per LSB
					float SRLx =  getSRL();
					// The signed byte is widened to float before the multiply, so raw 64 prints
					// 2.8125 and raw -64 prints -2.8125.
					SRLx = (float)(SRLx  * 360) / (float)Math.pow(2.0, 13.0);
	       			result += String.format("    #1: SSR Plot Runlength\n"); 
	       			result += String.format("       %s (%4.4f)\n", strSRL, SRLx); 
	       		}
	       		
				if (FSPEC.getSSR_presenceXX()!=0 ) { 
					float RPDx =  getRPD();
					RPDx = RPDx / 256.0f; 
				    result += String.format("    #2: Number of received replies for M(SSR)\n"); 
					// The byte prints as a signed decimal, so a received 0xC8 shows -56.
					result += String.format("       %s (%d)\n",strSRR, SRR_NUM); 
				}				
				
				if (FSPEC.getSSR_AMP_presenceXX()!=0 )  {
	       			result += String.format("    #3: SSR Reply Amplitude\n"); 
				result += String.format("       %s (%d)\n",strSAM, SAM);
				}
				
				if (FSPEC.getPSR_RL_presenceXX()!=0 ) { 
					// 360/2^13 degrees per LSB
					float PRLx = (float)(getPRL()*360)/(float)Math.pow(2.0, 13.0);
					 result += String.format("    #4: Primary Plot Runlenght \n"); 
					 result += String.format("       %s (%f)\n",strPRL, PRLx); 
				}
				
				if (FSPEC.getPSR_AMP_presenceXX()!=0 ) {
		       		 result += String.format("    #5: Primary Plot Amplitude \n"); 
				     result += String.format("       %s (%d)\n",strPAM,getPAM());
				}
				
				if (FSPEC.getR_DIFF_presenceXX()!=0 ) { 
					 	// The signed byte is divided by 256, so output ranges from -0.5 to
					 	// 0.49609375, and raw 64 prints 0.25.
					 	float RPDx = RPD / 256.0f;
		       		 result += String.format("    #6: Difference in range between SR and SSR  plot\n"); 
					 result += String.format("       %s: (%f)\n",strRPD,RPDx);  
				}
				
				
				if (FSPEC.getAZ_DIFF_presenceXX()!=0 ) { 
					// 360/2^14 degrees per LSB
					float AZDx = (float)(APD * 360) / (float)Math.pow(2.0, 14.0);  
		       		 // The divisor here is 2^14, half the run-length scale, so raw 64 prints
		       		 // 1.40625.
		       		 result += String.format("    #7: Difference in azimuth between SR and SSR plot\n"); 
					 result += String.format("       %s (%f)\n",strAPD, AZDx);  
				}
				
				if (FSPEC.getPST_presenceXX() != 0 ) { 

					result += String.format("    #8.1: Automatic/manual strength extraction\n"); 
					// AM has been masked to one bit, so the else branch always means 1.
					if (AM == 0) 
							result += String.format("       AM: 0 = value automatically extracted\n"); 
					else
							result += String.format("       AM: 1 = value manually extracted\n");
					result += String.format("    #8.2: Plot Strength\n"); 
					// setSTRGT and UNSERIALIZE both mask STRGT to 0 to 7. The default case is
					// reached only if the package-visible field was assigned directly.
					switch(STRGT) {
					case 0: result += String.format("       STRGT: 0 = Not Used\n"); break;
					case 1: result += String.format("       STRGT: 1 = Single aircraft\n");break;
					case 2: result += String.format("       STRGT: 2 = 2 aircraft\n");break;
					case 3: result += String.format("       STRGT: 3 = 3 aircraft\n");break;
					case 4: result += String.format("       STRGT: 4 = 4 - 7 aircraft\n");break;
					case 5: result += String.format("       STRGT: 5 = 8 - 12 aircraft\n");break;
					case 6: result += String.format("       STRGT: 6 = > 12 aircraft\n");break;	
					case 7: result += String.format("       STRGT: 7 = waiting for manual assignment\n");break;	
					default: result += String.format("       %s %d invalid value\n",strSTRGT, STRGT);break;	
					}
				}
					
	
						
						
				if (FSPEC.getRESOBJ_NUM_presenceXX() != 0 ) { 
		       		 result += String.format("    #9: RES Object Number\n"); 
				     result += String.format("       %s (%d)\n",strRESOBJ,RESOBJ);  
				}
						
				if (FSPEC.getR_COUNT_presenceXX() != 0 ) { 
		       		 result += String.format("    #10: RAID Count\n"); 
				     result += String.format("       %s (%d)\n",strRC,RC);  
				}
				
	
				if (FSPEC.getR_NUM_presenceXX() != 0 ) { 
		       		 result += String.format("    #11: RAID Plot Number\n");
				     // RPN prints as a signed short, so the wire bytes 0xAB 0xCD show -21555.
				     result += String.format("       %s (%d)\n",strRPN, RPN);  
				}
				
				
				if (FSPEC.getPB_presenceXX() != 0 ) { 
		       		 result += String.format("    #12: Beam\n"); 
				     result += String.format("       %s (%d)\n",strBEAM,BEAM);  
				}
						
				
				if (FSPEC.getDTD_presenceXX() != 0 ) { 
					//0.0078125;   sec. ; LSB
					float DTx = TD / 128.0f;
		       		 result += String.format("    #13: Detection Time Difference\n"); 
				     result += String.format("       %s (%f)\n",strTD, DTx); 
				}
						
				if (FSPEC.getQU_presenceXX() != 0 ) { 
		       		 result += String.format("    #14: Plot Quality for 2D and 3D\n"); 
				     result += String.format("       %s (%d)\n",strQUALITY,QUALITY);  
				}
	  }
	       
	      return result;
 	}	
    
 }
