/*
 * Encodes and decodes a category 63 sensor status record. It keeps one object per data item and a
 * one-bit presence flag for each item, which together make up the FSPEC. SERIALIZE writes the
 * items in a fixed order after two reserved bytes, raises the flag of each item that wrote bytes,
 * and then fills in the FSPEC, shifting the data left when one FSPEC byte is enough. UNSERIALIZE
 * reads the FSPEC to set the flags and then decodes only the flagged items, in the same order.
 * Either pass records the failing item in iErrorType and sErrorType and returns
 * Constants.minusOne().
 */
package atlj.categories;

import atlj.categories.i063_vers_1_3.Ci063_010;
import atlj.categories.i063_vers_1_3.Ci063_015;
import atlj.categories.i063_vers_1_3.Ci063_030;
import atlj.categories.i063_vers_1_3.Ci063_050;
import atlj.categories.i063_vers_1_3.Ci063_060;
import atlj.categories.i063_vers_1_3.Ci063_070;
import atlj.categories.i063_vers_1_3.Ci063_080;
import atlj.categories.i063_vers_1_3.Ci063_081;
import atlj.categories.i063_vers_1_3.Ci063_090;
import atlj.categories.i063_vers_1_3.Ci063_091;
import atlj.categories.i063_vers_1_3.Ci063_092;
import atlj.categories.i063_vers_1_3.Ci063_REF;
import atlj.categories.i063_vers_1_3.Ci063_SP;
import atlj.categories.i0xx_sp_raw.Ci0xx_SP_RAW;
import atlj.utilities.Constants;

/**
 * Holds one record's state. Presence flags are only ever raised by SERIALIZE and UNSERIALIZE, so
 * clear() must run between uses of the same instance.
 */
public class Ci063SensorStatusMessages extends CAtxObject {
	
	    /**
	     * Presence flags for the first FSPEC byte, from bit 0x80 (010) down to bit 0x02 (080).
	     * Each holds 0 or 1.
	     */
	    byte i063_010_presence;
	    byte i063_015_presence;
	    byte i063_030_presence;
	    byte i063_050_presence;   
	    byte i063_060_presence;
	    byte i063_070_presence;
	    byte i063_080_presence;
	    /**
	     * Extension bit of the first FSPEC byte. It is 1 when a second FSPEC byte follows.
	     */
	    byte Fx0;
	    /**
	     * Presence flags for the second FSPEC byte, from bit 0x80 (081) down to bit 0x10 (092).
	     */
	    byte i063_081_presence;
	    byte i063_090_presence;
	    byte i063_091_presence;
	    byte i063_092_presence;
	    /**
	     * Would match bit 0x08 of the second FSPEC byte. Neither FSPEC routine reads or writes
	     * this field; only setSpare and clear change it.
	     */
	    byte spare;
	    /**
	     * REF uses bit 0x04 and SP uses bit 0x02 of the second FSPEC byte.
	     */
	    byte REF_presence;
	    byte SP_presence;
	    /**
	     * No FSPEC routine reads or writes this field; only setFx1 and clear change it.
	     */
	    byte Fx1;
	    
	    /* value in case of error during serialize() / unserialize() */
	    enum i063_error { 
	    /**
	     * getiErrorType returns the ordinal of this enum, so i063_no_error is 0 and the rest
	     * follow in declaration order. Reordering the constants changes the codes callers see.
	     */
	    i063_no_error, i063_010_error,   i063_015_error,  i063_030_error,  i063_050_error,  i063_060_error, i063_070_error,
	    i063_080_error,  i063_081_error, i063_090_error,  i063_091_error,  i063_092_error,  i063_FSPEC_error,
	    i063_REF_error,  i063_SP_error  }
	    
	    /**
	     * Last error from SERIALIZE or UNSERIALIZE, with its text. clear() resets both fields to
	     * no error and an empty string.
	     */
	    i063_error iErrorType;
	    String sErrorType;
	    
	    /************************************
	     ****     data structs of i063   ****
	     ************************************/
	    private Ci063_010    i063_010;
	    /**
	     * The item objects are created once in init and reused. clear() empties them rather than
	     * replacing them.
	     */
	    private Ci063_015    i063_015;    
	    private Ci063_030    i063_030;
	    private Ci063_050    i063_050;
	    private Ci063_060    i063_060;
	    private Ci063_070    i063_070;
	    private Ci063_080    i063_080;
	    private Ci063_081    i063_081;
	    private Ci063_090    i063_090;
	    private Ci063_091    i063_091;
	    private Ci063_092    i063_092;
	    private Ci063_REF    i063_REF;
	    private Ci063_SP     i063_SP;
	    /**
	     * Raw copy of the SP field. SERIALIZE falls back to it when the structured SP writes
	     * nothing. UNSERIALIZE fills it whenever SP is present, whatever the configuration.
	     */
	    private Ci0xx_SP_RAW i063_SP_RAW; 
	    
	    /**
	     * Chooses whether UNSERIALIZE decodes the SP field structurally as well as raw (any value
	     * other than DecodeSPRaw), or raw only.
	     */
	    CAtxObject.DecodeSP_config configuration;
	    
	    /**
	     * The item getters return the objects held by this record, not copies. Changes made
	     * through them take effect in the next SERIALIZE or print.
	     */
	    public Ci063_010 geti063_010() {
			return i063_010;
		}

		public Ci063_015 geti063_015() {
			return i063_015;
		}

		public Ci063_030 geti063_030() {
			return i063_030;
		}

		public Ci063_050 geti063_050() {
			return i063_050;
		}

		public Ci063_060 geti063_060() {
			return i063_060;
		}

		public Ci063_070 geti063_070() {
			return i063_070;
		}

		public Ci063_080 geti063_080() {
			return i063_080;
		}

		public Ci063_081 geti063_081() {
			return i063_081;
		}

		public Ci063_090 geti063_090() {
			return i063_090;
		}

		public Ci063_091 geti063_091() {
			return i063_091;
		}

		public Ci063_092 geti063_092() {
			return i063_092;
		}

		public Ci063_REF geti063_REF() {
			return i063_REF;
		}

		public Ci063_SP geti063_SP() {
			return i063_SP;
		}

		public Ci0xx_SP_RAW geti063_SP_RAW() {
			return i063_SP_RAW;
		}

		byte getFx0()
	    {
	        return Fx0;
	    }
	    
	    /**
	     * Accepts only values below 1 << 1, which is 2. A larger value goes to
	     * Constants.CallException with this file's name and line. If that call returns, the value
	     * is stored anyway.
	     */
	    void setFx0(byte fx0){
	        /* value must fit in 1 bit */
	        if (fx0 >= (1 << (1))) {
	            // On common JVMs, index 0 of getStackTrace() is getStackTrace itself and index 1
	            // is the current method. The message therefore names this setter's file and line.
	            String exc = "Exceeded bit limit in file "+Thread.currentThread().getStackTrace()[1].getFileName()+ " at line ";
	            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
	            Constants.CallException(exc);
	        }
	        Fx0 = fx0;
	    }
	    
	    byte getFx1()
	    {
	        return Fx1;
	    }
	    
	    void setFx1(byte fx1){
	        /* value must fit in 1 bit */
	        if (fx1 >= (1 << (1))) {
	            String exc = "Exceeded bit limit in file "+Thread.currentThread().getStackTrace()[1].getFileName()+ " at line ";
	            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
	            Constants.CallException(exc);
	        }
	        Fx1 = fx1;
	    }
	    
	    /**
	     * Every presence setter applies the same one-bit check as setFx0. SERIALIZE calls them
	     * only with 1.
	     */
	    void set_i063_010_presence(byte i063010_presence){
	        /* value must fit in 1 bit */
	        if (i063010_presence >= (1 << (1))) {
	            String exc = "Exceeded bit limit in file "+Thread.currentThread().getStackTrace()[1].getFileName()+ " at line ";
	            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
	            Constants.CallException(exc);
	        }
	        i063_010_presence = i063010_presence;
	    };
	    void set_i063_015_presence(byte i063015_presence){
	        /* value must fit in 1 bit */
	        if (i063015_presence >= (1 << (1))) {
	            String exc = "Exceeded bit limit in file "+Thread.currentThread().getStackTrace()[1].getFileName()+ " at line ";
	            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
	            Constants.CallException(exc);
	        }
	        i063_015_presence = i063015_presence;
	    };
	    void set_i063_030_presence(byte i063030_presence){
	        /* value must fit in 1 bit */
	        if (i063030_presence >= (1 << (1))) {
	            String exc = "Exceeded bit limit in file "+Thread.currentThread().getStackTrace()[1].getFileName()+ " at line ";
	            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
	            Constants.CallException(exc);
	        }
	        i063_030_presence = i063030_presence;
	    };
	    void set_i063_050_presence(byte i063050_presence){
	        /* value must fit in 1 bit */
	        if (i063050_presence >= (1 << (1))) {
	            String exc = "Exceeded bit limit in file "+Thread.currentThread().getStackTrace()[1].getFileName()+ " at line ";
	            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
	            Constants.CallException(exc);
	        }
	        i063_050_presence = i063050_presence;
	    };
	    void set_i063_060_presence(byte i063060_presence){
	        /* value must fit in 1 bit */
	        if (i063060_presence >= (1 << (1))) {
	            String exc = "Exceeded bit limit in file "+Thread.currentThread().getStackTrace()[1].getFileName()+ " at line ";
	            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
	            Constants.CallException(exc);
	        }
	        i063_060_presence = i063060_presence;
	    };
	    void set_i063_070_presence(byte i063070_presence){
	        /* value must fit in 1 bit */
	        if (i063070_presence >= (1 << (1))) {
	            String exc = "Exceeded bit limit in file "+Thread.currentThread().getStackTrace()[1].getFileName()+ " at line ";
	            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
	            Constants.CallException(exc);
	        }
	        i063_070_presence = i063070_presence;
	    };
	    void set_i063_080_presence(byte i063080_presence){
	        /* value must fit in 1 bit */
	        if (i063080_presence >= (1 << (1))) {
	            String exc = "Exceeded bit limit in file "+Thread.currentThread().getStackTrace()[1].getFileName()+ " at line ";
	            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
	            Constants.CallException(exc);
	        }
	        i063_080_presence = i063080_presence;
	    };
	    void set_i063_081_presence(byte i063081_presence){
	        /* value must fit in 1 bit */
	        if (i063081_presence >= (1 << (1))) {
	            String exc = "Exceeded bit limit in file "+Thread.currentThread().getStackTrace()[1].getFileName()+ " at line ";
	            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
	            Constants.CallException(exc);
	        }
	        i063_081_presence = i063081_presence;
	    };
	    void set_i063_090_presence(byte i063090_presence){
	        /* value must fit in 1 bit */
	        if (i063090_presence >= (1 << (1))) {
	            String exc = "Exceeded bit limit in file "+Thread.currentThread().getStackTrace()[1].getFileName()+ " at line ";
	            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
	            Constants.CallException(exc);
	        }
	        i063_090_presence = i063090_presence;
	    };
	    void set_i063_091_presence(byte i063091_presence){
	        /* value must fit in 1 bit */
	        if (i063091_presence >= (1 << (1))) {
	            String exc = "Exceeded bit limit in file "+Thread.currentThread().getStackTrace()[1].getFileName()+ " at line ";
	            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
	            Constants.CallException(exc);
	        }
	        i063_091_presence = i063091_presence;
	    };
	    void set_i063_092_presence(byte i063092_presence){
	        /* value must fit in 1 bit */
	        if (i063092_presence >= (1 << (1))) {
	            String exc = "Exceeded bit limit in file "+Thread.currentThread().getStackTrace()[1].getFileName()+ " at line ";
	            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
	            Constants.CallException(exc);
	        }
	        i063_092_presence = i063092_presence;
	    };
	    
	    /**
	     * The setter names use Ref and Sp, while the fields are REF_presence and SP_presence.
	     */
	    void set_Ref_presence(byte ref_presence){
	        /* value must fit in 1 bit */
	        if (ref_presence >= (1 << (1))) {
	            String exc = "Exceeded bit limit in file "+Thread.currentThread().getStackTrace()[1].getFileName()+ " at line ";
	            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
	            Constants.CallException(exc);
	        }
	        REF_presence = ref_presence;
	    };
	    
	    void set_Sp_presence(byte sp_presence){
	        /* value must fit in 1 bit */
	        if (sp_presence >= (1 << (1))) {
	            String exc = "Exceeded bit limit in file "+Thread.currentThread().getStackTrace()[1].getFileName()+ " at line ";
	            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
	            Constants.CallException(exc);
	        }
	        SP_presence = sp_presence;
	    };
	    
	    byte getSpare()
	    {
	        return spare;
	    }
	    
	    /**
	     * The parameter shadows the field, so the assignment needs this.spare.
	     */
	    void setSpare(byte spare){
	        /* value must fit in 1 bit */
	        if (spare >= (1 << (1))) {
	            String exc = "Exceeded bit limit in file "+Thread.currentThread().getStackTrace()[1].getFileName()+ " at line ";
	            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
	            Constants.CallException(exc);
	        }
	        this.spare = spare;
	    };
	    
	     /**
	      * Defaults to DecodeSPOn, so UNSERIALIZE decodes SP both structurally and raw. init must
	      * run before clear, because clear calls clear() on every item object.
	      */
	     public Ci063SensorStatusMessages() {
	    	this.configuration  = CAtxObject.DecodeSP_config.DecodeSPOn;
	        init();
	        clear();
	    }
	     
	     /**
	      * Lets the caller choose the SP decoding mode. The same init-then-clear order applies.
	      */
	     public Ci063SensorStatusMessages(CAtxObject.DecodeSP_config cnf){
	        this.configuration  = cnf;
	        init();
	        clear();	    	 
	     }
	     
	    /**
	     * Creating new item objects drops any state the old ones held. The constructors call this
	     * only once.
	     */
	    void init()
	    {
	    	i063_010 = new Ci063_010();
	    	i063_015 = new Ci063_015();
	    	i063_030 = new Ci063_030();
	    	i063_050 = new Ci063_050();
	    	i063_060 = new Ci063_060();
	    	i063_070 = new Ci063_070();
	    	i063_080 = new Ci063_080();
	    	i063_081 = new Ci063_081();
	    	i063_090 = new Ci063_090();
	    	i063_091 = new Ci063_091();
	    	i063_092 = new Ci063_092();
	    	i063_REF = new Ci063_REF();
	    	i063_SP = new Ci063_SP();
	    	i063_SP_RAW = new Ci0xx_SP_RAW();
	    }

	    /**
	     * Resetting the flags matters because UNSERIALIZE_fspec only sets flags to 1 and never
	     * clears them. Without this, a second decode on the same instance would inherit the
	     * previous record's flags.
	     */
	    @Override
	    public final void clear()
	    {
	        i063_010_presence = 0;
	        i063_015_presence = 0;
	        i063_030_presence = 0;
	        i063_050_presence = 0;
	        i063_060_presence = 0;
	        i063_070_presence = 0;
	        i063_080_presence = 0;
	        Fx0 = 0;
	        i063_081_presence = 0;
	        i063_090_presence = 0;
	        i063_091_presence = 0;
	        i063_092_presence = 0;
	        spare = 0;
	        REF_presence = 0;
	        SP_presence =  0;
	        Fx1 = 0;
	        
	        i063_010.clear();
	        i063_015.clear();
	        i063_030.clear();
	        i063_050.clear();
	        i063_060.clear();
	        i063_070.clear();
	        i063_080.clear();
	        i063_081.clear();
	        i063_090.clear();
	        i063_091.clear();
	        i063_092.clear();
	        i063_REF.clear();
	        i063_SP.clear();
	        i063_SP_RAW.clear();
	        
	        // The error state is reset here, so a successful call after a failed one still reports
	        // the old error unless clear() is called.
	        iErrorType = i063_error.i063_no_error;
	        sErrorType = "";
	        
	    }
	    
	    public byte get_i063_010_presence() {
			return i063_010_presence;
		}

		public byte get_i063_015_presence() {
			return i063_015_presence;
		}

		public byte get_i063_030_presence() {
			return i063_030_presence;
		}

		public byte get_i063_050_presence() {
			return i063_050_presence;
		}

		public byte get_i063_060_presence() {
			return i063_060_presence;
		}

		public byte get_i063_070_presence() {
			return i063_070_presence;
		}

		public byte get_i063_080_presence() {
			return i063_080_presence;
		}

		public byte get_i063_081_presence() {
			return i063_081_presence;
		}

		public byte get_i063_090_presence() {
			return i063_090_presence;
		}

		public byte get_i063_091_presence() {
			return i063_091_presence;
		}

		public byte get_i063_092_presence() {
			return i063_092_presence;
		}

		public byte get_Ref_presence() {
			return REF_presence;
		}

		public byte get_Sp_presence() {
			return SP_presence;
		}

		
		/**
		 * Writes the record at buffer[currentlen] and returns its length in bytes. Example: 010
		 * writes 2 bytes and 015 writes 1, so totallen becomes 5; the FSPEC then needs one byte,
		 * the 3 item bytes move left by one, and 5 + 1 - 2 = 4 is returned.
		 */
		@Override 
	    public int SERIALIZE(byte[] buffer, int currentlen, int maxlen)
	    {
	    	
	    	 // Two bytes are reserved up front because the FSPEC size is known only after all
	    	 // items are written. Items start at currentlen + 2.
	    	 int totallen = 2; /* 16 bits indicatore fspec, attualmente 2 ma puo' crescere */
	        int len = 0;
	        
	        /* check object 010_item */
	        len = i063_010.SERIALIZE(buffer, currentlen+totallen,maxlen);
	        // For each item, a return of -1 is an error, 0 means the item wrote nothing and stays
	        // absent, and a positive value is its byte count. On error, the bytes and flags
	        // already written are left as they are.
	        if (len == -1) {
	            sErrorType = "Error in 063_010.SERIALIZE";
	            iErrorType = i063_error.i063_010_error; 
	            return Constants.minusOne();
	        }
	        else if (len != 0) {
	            /* 010_presence = 1 */
	            set_i063_010_presence((byte)1);
	            // Each later item is written at currentlen + totallen, so the items follow one
	            // another with no gaps, in the order the FSPEC bits use.
	            totallen += len;
	        }
	        
	        /* check object i063_015 */
	        len = i063_015.SERIALIZE(buffer, currentlen+totallen,maxlen);
	        if (len == -1) {
	        	sErrorType = "Error in 063_015.SERIALIZE";
	        	iErrorType = i063_error.i063_015_error;
	        	return Constants.minusOne();
	        }
	        else if (len != 0) {
	            /* 015_presence = 1 */
	            set_i063_015_presence((byte)1);
	            totallen += len;
	        }
	        
	        /* check object i063_030 */
	        len = i063_030.SERIALIZE(buffer, currentlen+totallen,maxlen);
	        if (len == -1) {
	        	sErrorType = "Error in 063_030.SERIALIZE";
	        	iErrorType = i063_error.i063_030_error;
	        	return Constants.minusOne();
	        }
	        else if (len != 0) {
	            /* 030_presence = 1 */
	            set_i063_030_presence((byte)1);
	            totallen += len;
	        }
	        
	        /* check object i063_050 */
	        len = i063_050.SERIALIZE(buffer, currentlen+totallen,maxlen);
	        if (len == -1) {
	        	sErrorType = "Error in 063_050.SERIALIZE";
	        	iErrorType = i063_error.i063_050_error;
	        	return Constants.minusOne(); 
	        }
	        else if (len != 0) {
	            /* 050_presence = 1 */
	            set_i063_050_presence((byte)1);
	            totallen += len;
	        }
	        
	        /* check object i063_060 */
	        len = i063_060.SERIALIZE(buffer, currentlen+totallen,maxlen);
	        if (len == -1) {
	        	sErrorType = "Error in 063_060.SERIALIZE";
	        	iErrorType = i063_error.i063_060_error;
	        	return Constants.minusOne(); 
	        }
	        else if (len != 0) {
	            /* 060_presence = 1 */
	            set_i063_060_presence((byte)1);
	            totallen += len;
	        }
	        
	        /* check object i063_070 */
	        len = i063_070.SERIALIZE(buffer, currentlen+totallen,maxlen);
	        if (len == -1) {
	        	sErrorType = "Error in 063_070.SERIALIZE";
	        	iErrorType = i063_error.i063_070_error;
	        	return Constants.minusOne(); 
	        }
	        else if (len != 0) {
	            /* 070_presence = 1 */
	            set_i063_070_presence((byte)1);
	            totallen += len;
	        }
	        
	        /* check object i063_080 */
	        len = i063_080.SERIALIZE(buffer, currentlen+totallen,maxlen);
	        if (len == -1) {
	        	sErrorType = "Error in 063_080.SERIALIZE";
	        	iErrorType = i063_error.i063_080_error;
	        	return Constants.minusOne(); 
	        }
	        else if (len != 0) {
	            /* 080_presence = 1 */
	            set_i063_080_presence((byte)1);
	            totallen += len;
	        }
	        
	        /* check object i063_081 */
	        len = i063_081.SERIALIZE(buffer, currentlen+totallen,maxlen);
	        if (len == -1) {
	        	sErrorType = "Error in 063_081.SERIALIZE";
	        	iErrorType = i063_error.i063_081_error;
	        	return Constants.minusOne(); 
	        }
	        else if (len != 0) {
	            /* 081_presence = 1 */
	            set_i063_081_presence((byte)1);
	            totallen += len;
	        }
	        
	        /* check object i063_090 */
	        len = i063_090.SERIALIZE(buffer, currentlen+totallen,maxlen);
	        if (len == -1) {
	        	sErrorType = "Error in 063_090.SERIALIZE";
	        	iErrorType = i063_error.i063_090_error;
	        	return Constants.minusOne(); 
	        }
	        else if (len != 0) {
	            /* 090_presence = 1 */
	            set_i063_090_presence((byte)1);
	            totallen += len;
	        }
	        
	        /* check object i063_091 */
	        len = i063_091.SERIALIZE(buffer, currentlen+totallen,maxlen);
	        if (len == -1) {
	        	sErrorType = "Error in 063_091.SERIALIZE";
	        	iErrorType = i063_error.i063_091_error;
	        	return Constants.minusOne(); 
	        }
	        else if (len != 0) {
	            /* 091_presence = 1 */
	            set_i063_091_presence((byte)1);
	            totallen += len;
	        }
	        
	        /* check object i063_092 */
	        len = i063_092.SERIALIZE(buffer, currentlen+totallen,maxlen);
	        if (len == -1) {
	        	sErrorType = "Error in i063_092.SERIALIZE";
	        	iErrorType = i063_error.i063_092_error;
	        	return Constants.minusOne(); 
	        }
	        else if (len != 0) {
	            /* 092_presence = 1 */
	            set_i063_092_presence((byte)1);
	            totallen += len;
	        }
	        
	        /* check object i063_REF */
	        len = i063_REF.SERIALIZE(buffer, currentlen+totallen,maxlen);
	        if (len == -1) {
	        	sErrorType = "Error in i063_REF.SERIALIZE";
	        	iErrorType = i063_error.i063_REF_error;
	        	return Constants.minusOne(); 
	        }
	        else if (len != 0) {
	            /* REF_presence = 1 */
	            set_Ref_presence((byte)1);
	            totallen += len;
	        }
	        
	     // Check object SP
	        len = i063_SP.SERIALIZE( buffer, currentlen + totallen, maxlen  );
	    	if (  len == -1 ) 
	    	{ 
	    		sErrorType = "Error in i063_SP.SERIALIZE"; 
	    		iErrorType = i063_error.i063_SP_error; 
	    		return Constants.minusOne();
	    	} 
	    	else if ( len == 0 )
	    	{
	    		// try to serialize i063_SP_RAW
	    		len = i063_SP_RAW.SERIALIZE( buffer, currentlen + totallen, maxlen  );
	    		if (  len == -1 ) 
	        	{ 
	        		// A failure of the raw SP is reported with the same SP error as a failure of
	        		// the structured one.
	        		sErrorType = "Error in i063_SP.SERIALIZE"; 
	        		iErrorType = i063_error.i063_SP_error; 
	        		return Constants.minusOne();
	        	}
	    	}
	    	// len holds whichever SP form was written last. A non-zero value means one of the two
	    	// forms supplied the SP bytes.
	    	if ( len != 0 )
	    	{
	        	/* SP_presence = 1 */
	        	set_Sp_presence((byte)1);
	        	totallen += len;
	    	}
	    	        	    
	    	
	    	// finally Check fspec
	    	int  fspec_len = SERIALIZE_fspec(buffer,currentlen,currentlen+2); /* integrazione fspec */
	    	if ( fspec_len != 2 )
	    	{
	    		// only one fspec byte used: shift the data leftwards over the unused one
	    		java.lang.System.arraycopy( buffer, currentlen+2, buffer, currentlen+fspec_len, totallen-2 );
	    	}
	    	// Removes the reserved size and adds the FSPEC length actually used, 1 or 2.
	    	return totallen+fspec_len-2;
	    }
	    
	    /**
	     * Decodes one record starting at buffer[currentlen] and returns the bytes consumed, or
	     * Constants.minusOne() on error. Flags already raised stay set, so call clear() before
	     * reusing the instance.
	     */
	    @Override 
	    public int UNSERIALIZE(byte[] buffer, int currentlen, int maxlen)
	    {
	        // unserializing CAT063 Sensor Status Messages
	    	
	    	int totallen = 0;
	    	
	    	// Unserialize FSPEC
	    	int len = UNSERIALIZE_fspec(buffer,currentlen,maxlen);
	    	// An error means the FSPEC runs past maxlen, either at its first byte or at the second
	    	// byte that its extension bit calls for.
	    	if (len == -1) {
	        	sErrorType = "Error in i063_FSPEC.UNSERIALIZE" ;
	        	iErrorType = i063_error.i063_FSPEC_error;
	        	return Constants.minusOne();
	    	}
	    	// totallen is now 1 or 2, so the first item starts right after the FSPEC.
	    	totallen += len;
	    	
	    	
	    	// Unserialize each i063 item if needed
	    	
	    	// 010item
	        if (get_i063_010_presence() != 0) {
	            // Each flagged item decodes at the offset reached so far. The order of the checks
	            // below must match the write order in SERIALIZE, or items would be read from the
	            // wrong bytes.
	            len = i063_010.UNSERIALIZE(buffer,currentlen+totallen,maxlen);
	            if (len == -1) {
	                sErrorType = "Error in i063_010.UNSERIALIZE" ;
	                iErrorType = i063_error.i063_010_error;
	                return Constants.minusOne();
	            }
	            totallen += len;
	        }
			  
			// 015item
	        if (get_i063_015_presence() != 0) {
	            len = i063_015.UNSERIALIZE(buffer,currentlen+totallen,maxlen);
	            if (len == -1) {
	                sErrorType = "Error in i063_015.UNSERIALIZE" ;
	                iErrorType = i063_error.i063_015_error;
	                return Constants.minusOne();
	            }
	            totallen += len;
	        }
			
			// 030item
	        if (get_i063_030_presence() != 0) {
	            len = i063_030.UNSERIALIZE(buffer,currentlen+totallen,maxlen);
	            if (len == -1) {
	                sErrorType = "Error in i063_030.UNSERIALIZE" ;
	                iErrorType = i063_error.i063_030_error;
	                return Constants.minusOne();
	            }
	            totallen += len;
	        }
			
			// 050item
	        if (get_i063_050_presence() != 0) {
	            len = i063_050.UNSERIALIZE(buffer,currentlen+totallen,maxlen);
	            if (len == -1) {
	                sErrorType = "Error in i063_050.UNSERIALIZE" ;
	                iErrorType = i063_error.i063_050_error;
	                return Constants.minusOne();
	            }
	            totallen += len;
	        }
	      
			// 060item
	        if (get_i063_060_presence() != 0) {
	            len = i063_060.UNSERIALIZE(buffer,currentlen+totallen,maxlen);
	            if (len == -1) {
	                sErrorType = "Error in i063_060.UNSERIALIZE" ;
	                iErrorType = i063_error.i063_060_error;
	                return Constants.minusOne();
	            }
	            totallen += len;
	        }
			
			// 070item
	        if (get_i063_070_presence() != 0) {
	            len = i063_070.UNSERIALIZE(buffer,currentlen+totallen,maxlen);
	            if (len == -1) {
	                sErrorType = "Error in i063_070.UNSERIALIZE" ;
	                iErrorType = i063_error.i063_070_error;
	                return Constants.minusOne();
	            }
	            totallen += len;
	        }
			
			// 080item
	        if (get_i063_080_presence() != 0) {
	            len = i063_080.UNSERIALIZE(buffer,currentlen+totallen,maxlen);
	            if (len == -1) {
	                sErrorType = "Error in i063_080.UNSERIALIZE" ;
	                iErrorType = i063_error.i063_080_error;
	                return Constants.minusOne();
	            }
	            totallen += len;
	        }
			
			// 081item
	        if (get_i063_081_presence() != 0) {
	            len = i063_081.UNSERIALIZE(buffer,currentlen+totallen,maxlen);
	            if (len == -1) {
	                sErrorType = "Error in i063_081.UNSERIALIZE" ;
	                iErrorType = i063_error.i063_081_error;
	                return Constants.minusOne();
	            }
	            totallen += len;
	        }
			  
			// 090item
	        if (get_i063_090_presence() != 0) {
	            len = i063_090.UNSERIALIZE(buffer,currentlen+totallen,maxlen);
	            if (len == -1) {
	                sErrorType = "Error in i063_090.UNSERIALIZE" ;
	                iErrorType = i063_error.i063_090_error;
	                return Constants.minusOne();
	            }
	            totallen += len;
	        }
			
			// 091item
	        if (get_i063_091_presence() != 0) {
	            len = i063_091.UNSERIALIZE(buffer,currentlen+totallen,maxlen);
	            if (len == -1) {
	                sErrorType = "Error in i063_091.UNSERIALIZE" ;
	                iErrorType = i063_error.i063_091_error;
	                return Constants.minusOne();
	            }
	            totallen += len;
	        }
			
			// 092item
	        if (get_i063_092_presence() != 0) {
	            len = i063_092.UNSERIALIZE(buffer,currentlen+totallen,maxlen);
	            if (len == -1) {
	                sErrorType = "Error in i063_092.UNSERIALIZE" ;
	                iErrorType = i063_error.i063_092_error;
	                return Constants.minusOne();
	            }
	            totallen += len;
	        }
			
			// REF item
	        if (get_Ref_presence() != 0) {
	            len = i063_REF.UNSERIALIZE(buffer,currentlen+totallen,maxlen);
	            if (len == -1) {
	                sErrorType = "Error in i063_REF.UNSERIALIZE" ;
	                iErrorType = i063_error.i063_REF_error;
	                return Constants.minusOne();
	            }
	            totallen += len;
	        }
	        
			// Raw SP Data/Spare octets
	        if (get_Sp_presence() != 0) {
	        	// In raw mode only the raw SP bytes are read. Otherwise the structured SP is
	        	// decoded first and the raw SP is then read over the same bytes.
	        	if ( this.configuration == CAtxObject.DecodeSP_config.DecodeSPRaw)
	            {
	            	// skip asterix decoding and unserialize just the raw data
	            	len = i063_SP_RAW.UNSERIALIZE(buffer,currentlen+totallen,maxlen);
	            }
	            else
	            {
	            	// decode asterix data
	            	len = i063_SP.UNSERIALIZE(buffer,currentlen+totallen,maxlen);
	            	if (len == -1) {
	                    sErrorType = "Error in i063_SP.UNSERIALIZE" ;
	                    iErrorType = i063_error.i063_SP_error;
	                    return Constants.minusOne();
	                }	
	            	
	            	// compute raw bytes anyway
	            	len = i063_SP_RAW.UNSERIALIZE(buffer,currentlen+totallen,maxlen);
	            }
	            // This check covers the raw SP result on both paths.
	            if (len == -1) {
	                sErrorType = "Error in i063_SP.UNSERIALIZE" ;
	                iErrorType = i063_error.i063_SP_error;
	                return Constants.minusOne();
	            }	
	            totallen += len;
	        }
	        
			
	        // The total is the FSPEC length plus every decoded item length.
	        return totallen;
	    }
	    
	 
	    @Override
	    public int getCategory(){
	        // This record type always reports category 63.
	        return 63;
	    }
	    
	  
	    /**
	     * Returns the ordinal of the current error, which is 0 when there is no error.
	     */
	    int getiErrorType()
	    {
	        return iErrorType.ordinal();
	    }
	    
	    String getsErrorType()
	    {
	        return sErrorType;
	    }
	    
	    /**
	     * Builds the FSPEC at buffer[currentlen] from the presence flags. The first byte carries
	     * seven items at bits 0x80 to 0x02; the second carries 081, 090, 091 and 092 at 0x80 to
	     * 0x10, REF at 0x04 and SP at 0x02. It returns 2 when the second byte is used and 1
	     * otherwise.
	     */
	    int SERIALIZE_fspec(byte[] buffer, int currentlen, int maxlen)
	    {
	    	/* integrazione fspec serialize */
	        if (currentlen + 2 > maxlen) return Constants.minusOne();
	        int len = 0;
	        buffer[currentlen+len] = 0;
	        
	        if (i063_010_presence != 0) buffer[currentlen+len] |= 0x80;
	        if (i063_015_presence != 0) buffer[currentlen+len] |= 0x40;
	        if (i063_030_presence != 0) buffer[currentlen+len] |= 0x20;
	        if (i063_050_presence != 0) buffer[currentlen+len] |= 0x10;
	        if (i063_060_presence != 0) buffer[currentlen+len] |= 0x08;
	        if (i063_070_presence != 0) buffer[currentlen+len] |= 0x04;
	        if (i063_080_presence != 0) buffer[currentlen+len] |= 0x02;
	        len++;

	        if (currentlen >= maxlen) 
	        	return Constants.minusOne();	        

	 		// The second byte is always written, even when 1 is returned. In that case SERIALIZE
	 		// either shifts item data over it or returns a length that does not count it.
	 		buffer[currentlen+len] = 0;
			if (i063_081_presence != 0) buffer[currentlen+len] |= 0x80;
			if (i063_090_presence != 0) buffer[currentlen+len] |= 0x40;
			if (i063_091_presence != 0) buffer[currentlen+len] |= 0x20;
			if (i063_092_presence != 0) buffer[currentlen+len] |= 0x10;
			if (REF_presence != 0)      buffer[currentlen+len] |= 0x04;
			if (SP_presence != 0)       buffer[currentlen+len] |= 0x02;

			// Example: flags for 010 and REF give a first byte of 0x80 and a second of 0x04. The
			// second byte is non-zero, so 0x01 is added to the first (0x81) and 2 is returned.
			// With only 010 set, the first byte is 0x80 and 1 is returned.
			if ( buffer[currentlen+len] != 0) 
			{
				buffer[currentlen]     |= 0x01; 
	            Fx0 = 1;
	            return 2;
	        }
	        else
	            return 1;
	    }
	    
	    /*
	     legge il campo fspec e per ogni item presente setta il relativo i_presence;
	     ritorna il numero di byte di fspec del messaggio CAT063
	     */
	    int UNSERIALIZE_fspec(byte[] buffer, int currentlen, int maxlen)
	    {
	    	// Only the first FSPEC byte is checked against maxlen before it is read.
	    	if ( currentlen >= maxlen) return Constants.minusOne();
	    	
	    	// init fspec length
	    	int len = 0;

	     	/* integrazione fspec unserialize */
	     	Fx0 = 0;
	     	
	     	/* iFSPEC - I063/010 */
	     	if ((buffer[currentlen+len] & 0x80) != 0) 
	     		i063_010_presence = 1;
	     	/* iFSPEC - I063/015 */
	     	if ((buffer[currentlen+len] & 0x40) != 0) 
	     		i063_015_presence = 1;
	     	/* iFSPEC - I063/030 */
	     	if ((buffer[currentlen+len] & 0x20) != 0)
	     		i063_030_presence = 1; 
	     	/* iFSPEC - I063/050 */
	     	if ((buffer[currentlen+len] & 0x10) != 0) 
	     		i063_050_presence = 1;
	     	/* iFSPEC - I063/060 */	
	     	if ((buffer[currentlen+len] & 0x08) != 0) 
	     		i063_060_presence = 1; 
	     	/* iFSPEC - I063/070 */	
	     	if ((buffer[currentlen+len] & 0x04) != 0)
	     		i063_070_presence = 1;
	     	/* iFSPEC - I063/080 */
	     	if ((buffer[currentlen+len] & 0x02) != 0) 
	     		i063_080_presence = 1;
	     	/* iFSPEC - Presence of subfield for Fx Extention */
	     	if ((buffer[currentlen+len] & 0x01) != 0) {
	     		// A set extension bit requires the second FSPEC byte. Example: 0x81 0x06 sets 010,
	     		// REF and SP and returns 2, while 0x81 at the last allowed position returns -1.
	     		Fx0 = 1;
	     		len++;
	     		// Bit 0x08 and bit 0x01 of this byte are not examined, so at most two FSPEC bytes
	     		// are consumed.
	     		if (currentlen+len>= maxlen) 
	     			return Constants.minusOne();
	     			     		
	     		/* iFSPEC - I063/081 */
	     		if ((buffer[currentlen+len] & 0x80) != 0)	 i063_081_presence = 1;
	     		/* iFSPEC - I063/090 */
	     		if ((buffer[currentlen+len] & 0x40) != 0)    i063_090_presence = 1;
	     		/* iFSPEC - I063/091 */
	     		if ((buffer[currentlen+len] & 0x20) != 0)	 i063_091_presence = 1;
	     		/* iFSPEC - I063/092 */
	     		if ((buffer[currentlen+len] & 0x10) != 0)	 i063_092_presence = 1;
	     		/* iFSPEC - Reference Number	 */
	     		if ((buffer[currentlen+len] & 0x04) != 0)    REF_presence = 1;
	     		/* iFSPEC - Special Purpose Field	 */
	     		if ((buffer[currentlen+len] & 0x02) != 0)    SP_presence = 1;
	     		/* iFSPEC - Presence of subfield for Fx Extention 1 (not implemented yet)	 */
	     		 	
	     		len++; // take account of second fspec byte
	     	}
	     	else len++;
	     	// The count is 1 or 2 and is added to the offset where UNSERIALIZE reads the first
	     	// item.
	     	return len;
	    }
	    
	    /**
	     * Concatenates every item's print() in FSPEC order without checking the presence flags.
	     * What an absent item contributes is up to that item's own print.
	     */
	    public String print()
	    {
	        String result = "";
	        
	        result  = i063_010.print();
	        result += i063_015.print();
	        result += i063_030.print();
	        result += i063_050.print();
	        result += i063_060.print();
	        result += i063_070.print();
	        result += i063_080.print();
	        result += i063_081.print();
	        result += i063_090.print();
	        result += i063_091.print();
	        result += i063_092.print();
	        result += i063_REF.print();
	        result += i063_SP.print();
	        result += i063_SP_RAW.print();
	        
	        return result;
	    }

}
