/*
 * Encodes and decodes one category 240 record as a field specification (FSPEC) bitmap followed by
 * the data items whose bits are set, always in the same fixed item order. SERIALIZE reserves two
 * bytes for the FSPEC and has each item write itself after that space. It raises the presence bit
 * of every item that wrote bytes, then writes the FSPEC. If only one FSPEC byte was needed, it
 * shifts the items down by one byte. UNSERIALIZE reads the FSPEC first and then only the flagged
 * items. Any failure stops the call, records the failing step in iErrorType and sErrorType, and
 * returns the failure value.
 */
package atlj.categories;

import atlj.categories.i240_vers_1_3.Ci240_000;
import atlj.categories.i240_vers_1_3.Ci240_010;
import atlj.categories.i240_vers_1_3.Ci240_020;
import atlj.categories.i240_vers_1_3.Ci240_030;
import atlj.categories.i240_vers_1_3.Ci240_040;
import atlj.categories.i240_vers_1_3.Ci240_041;
import atlj.categories.i240_vers_1_3.Ci240_048;
import atlj.categories.i240_vers_1_3.Ci240_049;
import atlj.categories.i240_vers_1_3.Ci240_050;
import atlj.categories.i240_vers_1_3.Ci240_051;
import atlj.categories.i240_vers_1_3.Ci240_052;
import atlj.categories.i240_vers_1_3.Ci240_140;
import atlj.utilities.Constants;

public class Ci240RadarVideoTransmission extends CAtxObject{
	/**
	 * Chosen by the constructor; the no-argument constructor uses DecodeSPOn.
	 */
	DecodeSP_config configuration;
	
	/**
	 * One constant per item plus FSPEC, REF and SP; getiErrorType hands out the ordinal, so
	 * reordering these constants changes the integers callers receive.
	 */
	public static enum i240_error{
		i240_no_error,
		i240_000_error,
		i240_010_error,
		i240_020_error,
		i240_030_error,
		i240_040_error,
		i240_041_error,
		i240_048_error,
		i240_049_error,
		i240_050_error,
		i240_051_error,
		i240_052_error,
		i240_140_error,
		i240_FSPEC_error,
		i240_REF_error,
		i240_SP_error		
	};
	/**
	 * First FSPEC byte: bits 0x80 down to 0x02 flag items 010, 000, 020, 030, 040, 041 and 048,
	 * and 0x01 (Fx0) says a second byte follows. Second byte: 0x80 down to 0x02 flag 049, 050,
	 * 051, 052, 140, REF and SP. Fx1 is held but never written to or read from the buffer.
	 */
	class Ci240_fspec
	{
		public Ci240_fspec()
		{
			i240_010_presence=0;
			i240_000_presence=0;
			i240_020_presence=0;
			i240_030_presence=0;
			i240_040_presence=0;
			i240_041_presence=0;
			i240_048_presence=0;
			Fx0_presence=0;			
			i240_049_presence=0;
			i240_050_presence=0;
			i240_051_presence=0;
			i240_052_presence=0;
			i240_140_presence=0;
			i240_REF_presence=0;
			i240_SP_presence=0;
			Fx1_presence=0;
		}
		/**
		 * Must run before reusing the object, because UNSERIALIZE only raises flags and never
		 * lowers them, so bits from an earlier record would otherwise remain.
		 */
		void clear()
		{
			i240_010_presence=0;
			i240_000_presence=0;
			i240_020_presence=0;
			i240_030_presence=0;
			i240_040_presence=0;
			i240_041_presence=0;
			i240_048_presence=0;
			Fx0_presence=0;			
			i240_049_presence=0;
			i240_050_presence=0;
			i240_051_presence=0;
			i240_052_presence=0;
			i240_140_presence=0;
			i240_SP_presence=0;
			i240_REF_presence=0;
			Fx1_presence=0;
		}
		byte i240_010_presence;
		byte i240_000_presence;
		byte i240_020_presence;
		byte i240_030_presence;
		byte i240_040_presence;
		byte i240_041_presence;
		byte i240_048_presence;
		byte Fx0_presence;		
		byte i240_049_presence;
		byte i240_050_presence;
		byte i240_051_presence;
		byte i240_052_presence;
		byte i240_140_presence;
		byte i240_REF_presence;
		byte i240_SP_presence;
		byte Fx1_presence;
		
		/**
		 * Room for two bytes is demanded even when only one is written; returns 1 or 2. Example:
		 * with 010 and 049 flagged and Fx0 set, it writes 0x81 then 0x80 and returns 2. The second
		 * byte's low bit is always left 0.
		 */
		public int SERIALIZE(byte[] buffer,int currentlen,int maxlen)
		{
			if((currentlen+size())>maxlen)
				return Constants.minusOne();
			int originallength=currentlen;
			// Zeroed first so only the bits OR'ed in below end up in the byte, whatever the buffer
			// held before.
			buffer[currentlen]=0;
			if(i240_010_presence!=0)
				buffer[currentlen]|=0x80;
			if(i240_000_presence!=0)
				buffer[currentlen]|=0x40;
			if(i240_020_presence!=0)
				buffer[currentlen]|=0x20;
			if(i240_030_presence!=0)
				buffer[currentlen]|=0x10;
			if(i240_040_presence!=0)
				buffer[currentlen]|=0x08;
			if(i240_041_presence!=0)
				buffer[currentlen]|=0x04;
			if(i240_048_presence!=0)
				buffer[currentlen]|=0x02;
			if(Fx0_presence!=0){
				buffer[currentlen]|=0x01;
				currentlen++;
				// Second byte is written only when Fx0 is set, so a caller flagging a second-byte
				// item must also set Fx0.
				buffer[currentlen]=0;
				if(i240_049_presence!=0)
					buffer[currentlen]|=0x80;
				if(i240_050_presence!=0)
					buffer[currentlen]|=0x40;
				if(i240_051_presence!=0)
					buffer[currentlen]|=0x20;
				if(i240_052_presence!=0)
					buffer[currentlen]|=0x10;
				if(i240_140_presence!=0)
					buffer[currentlen]|=0x08;
				if(i240_REF_presence!=0)
					buffer[currentlen]|=0x04;
				if(i240_SP_presence!=0)
					buffer[currentlen]|=0x02;
				currentlen++;
			}
			else
				currentlen++;
			return currentlen-originallength;
		}
		/**
		 * Also requires two readable bytes, so a one-byte FSPEC in the last byte before maxlen is
		 * rejected. Example: a single byte 0x40 flags only item 000 and returns 1.
		 */
		public int UNSERIALIZE(byte[]buffer,int currentlen,int maxlen)
		{			
			if((currentlen+size())>maxlen)
				return Constants.minusOne();
			int originallength=currentlen;
			if((buffer[currentlen]&0x80)!=0)
				i240_010_presence=1;
			if((buffer[currentlen]&0x40)!=0)
				i240_000_presence=1;
			if((buffer[currentlen]&0x20)!=0)
				i240_020_presence=1;
			if((buffer[currentlen]&0x10)!=0)
				i240_030_presence=1;
			if((buffer[currentlen]&0x08)!=0)
				i240_040_presence=1;
			if((buffer[currentlen]&0x04)!=0)
				i240_041_presence=1;
			if((buffer[currentlen]&0x02)!=0)
				i240_048_presence=1;
			// The FX bit decides whether the next byte belongs to the FSPEC; when it is clear, the
			// next byte is item data.
			if((buffer[currentlen]&0x01)!=0){
				
				Fx0_presence=1;
				currentlen++;				
				if((buffer[currentlen]&0x80)!=0)
					i240_049_presence=1;
				if((buffer[currentlen]&0x40)!=0)
					i240_050_presence=1;
				if((buffer[currentlen]&0x20)!=0)
					i240_051_presence=1;
				if((buffer[currentlen]&0x10)!=0)
					i240_052_presence=1;
				if((buffer[currentlen]&0x08)!=0)
					i240_140_presence=1;
				if((buffer[currentlen]&0x04)!=0)
					i240_REF_presence=1;
				if((buffer[currentlen]&0x02)!=0)
					i240_SP_presence=1;
				currentlen++;
			}
			else
				currentlen++;		
			return currentlen-originallength;
		}
		// space reserved for the longest FSPEC
		final int size()
		{
			// Fixed at the longest FSPEC this class writes, which is two bytes.
			return 2;
		}
	};
	
	/**
	 * Each getter returns the item object this record holds. Values set through it are what
	 * SERIALIZE writes, and UNSERIALIZE fills the same objects.
	 */
	public Ci240_010 geti240_010()
	{
		return i240_010;
	}
	public Ci240_000 geti240_000()
	{
		return i240_000;
	}
	public Ci240_020 geti240_020()
	{
		return i240_020;
	}
	public Ci240_030 geti240_030()
	{
		return i240_030;
	}
	public Ci240_040 geti240_040()
	{
		return i240_040;
	}
	public Ci240_041 geti240_041()
	{
		return i240_041;
	}	
	public Ci240_048 geti240_048()
	{
		return i240_048;
	}
	public Ci240_049 geti240_049()
	{
		return i240_049;
	}		
	public Ci240_050 geti240_050()
	{
		return i240_050;
	}	
	public Ci240_051 geti240_051()
	{
		return i240_051;
	}
	public Ci240_052 geti240_052()
	{
		return i240_052;
	}
	public Ci240_140 geti240_140()
	{
		return i240_140;
	}
	public Ci240_fspec geti240_FSPEC()
	{
		return FSPEC;
	}
	/**
	 * Created in init and reused for every record; cleared by clear().
	 */
	private Ci240_fspec FSPEC;
	
	
	private Ci240_010 i240_010;
	private Ci240_000 i240_000;
	private Ci240_020 i240_020;
	private Ci240_030 i240_030;
	private Ci240_040 i240_040;
	private Ci240_041 i240_041;
	private Ci240_048 i240_048;
	
	private Ci240_049 i240_049;
	private Ci240_050 i240_050;
	private Ci240_051 i240_051;
	private Ci240_052 i240_052;
	private Ci240_140 i240_140;
	
	/**
	 * Set by the first failing step of SERIALIZE or UNSERIALIZE; reset by init and clear.
	 */
	i240_error iErrorType;
	String sErrorType;
	
	/**
	 * init must run before clear, because clear calls clear on the objects init creates.
	 */
	public Ci240RadarVideoTransmission()
	{
		super();
		configuration=DecodeSP_config.DecodeSPOn;
		init();
		clear();		
	}
	
	public Ci240RadarVideoTransmission(DecodeSP_config cnf)
	{
		super();
		configuration=cnf;
		init();
		clear();
	}
	
	/**
	 * Builds fresh item objects and resets the error state.
	 */
	void init()
	{
		FSPEC=new Ci240_fspec();
		i240_010=new Ci240_010();
		i240_000=new Ci240_000();
		i240_020=new Ci240_020();
		i240_030=new Ci240_030();
		i240_040=new Ci240_040();
		i240_040=new Ci240_040();
		i240_041=new Ci240_041();
		i240_048=new Ci240_048();
		i240_049=new Ci240_049();
		i240_050=new Ci240_050();
		i240_051=new Ci240_051();
		i240_052=new Ci240_052();
		i240_140=new Ci240_140();
		iErrorType=i240_error.i240_no_error;
		sErrorType="";
	}
	
	/**
	 * Resets every presence flag, every item and the error state, ready to encode or decode
	 * another record.
	 */
	public final void clear()
	{
		FSPEC.clear();
		i240_010.clear();
		i240_000.clear();
		i240_020.clear();
		i240_030.clear();
		i240_020.clear();
		i240_040.clear();
		i240_041.clear();
		i240_048.clear();
		i240_049.clear();
		i240_050.clear();
		i240_051.clear();
		i240_052.clear();
		i240_140.clear();
		iErrorType=i240_error.i240_no_error;
		sErrorType="";
	}
	
	public int getCategory(){ return 240;}
	
	/**
	 * Direct access to the extension flags. Setting Fx0 by hand makes FSPEC.SERIALIZE write a
	 * second byte even if no second-byte item is flagged.
	 */
	byte getFx0()
	{
		return FSPEC.Fx0_presence;
	}
	void setFx0(byte b)
	{
		FSPEC.Fx0_presence=b;
	}
	byte getFx1()
	{
		return FSPEC.Fx1_presence;
	}
	void setFx1(byte b)
	{
		FSPEC.Fx1_presence=b;
	}
	/**
	 * The presence getters and setters read and write the FSPEC flags directly. SERIALIZE raises
	 * flags for items that produce bytes but never lowers one, so call clear before reusing the
	 * object.
	 */
	public byte get_i240_000_presence() {
		return FSPEC.i240_000_presence;
	}

	void set_i240_000_presence(byte i240_000_presence) {
		FSPEC.i240_000_presence = i240_000_presence;
	}
	public byte get_i240_010_presence() {
		return FSPEC.i240_010_presence;
	}

	void set_i240_010_presence(byte i24_010_presence) {
		FSPEC.i240_010_presence = i24_010_presence;
	}
	byte get_i240_020_presence(){
		return FSPEC.i240_020_presence;
	}
	void set_i240_020_presence(byte i) {
		FSPEC.i240_020_presence = i;
	}
	
	public byte get_i240_030_presence(){
		return FSPEC.i240_030_presence;
	}
	void set_i240_030_presence(byte b){
		FSPEC.i240_030_presence=b;
	}
	
	public byte get_i240_040_presence(){
		return FSPEC.i240_040_presence;
	}
	void set_i240_040_presence(byte b){
		FSPEC.i240_040_presence=b;
	}
	public byte get_i240_041_presence(){
		return FSPEC.i240_041_presence;
	}
	void set_i240_041_presence(byte b){
		FSPEC.i240_041_presence=b;
	}
	public byte get_i240_048_presence(){
		return FSPEC.i240_048_presence;
	}
	void set_i240_048_presence(byte b){
		FSPEC.i240_048_presence=b;
	}
	
	public byte get_i240_049_presence(){
		return FSPEC.i240_049_presence;
	}
	void set_i240_049_presence(byte b){
		FSPEC.i240_049_presence=b;
	}
	public byte get_i240_050_presence(){
		return FSPEC.i240_050_presence;
	}
	void set_i240_050_presence(byte b){
		FSPEC.i240_050_presence=b;
	}	
	public byte get_i240_051_presence(){
		return FSPEC.i240_051_presence;
	}
	void set_i240_051_presence(byte b){
		FSPEC.i240_051_presence=b;
	}
	public byte get_i240_052_presence(){
		return FSPEC.i240_052_presence;
	}
	
	void set_i240_052_presence(byte b){
		FSPEC.i240_052_presence=b;
	}	
	public byte get_i240_140_presence(){
		return FSPEC.i240_140_presence;
	}
	
	void set_i240_140_presence(byte b){
		FSPEC.i240_140_presence=b;
	}
	
	
	/**
	 * Returns the record length written at currentlen. Example at currentlen 10 with only 010 (2
	 * bytes) and 000 (3 bytes): the items land at 12 to 16 and totallen becomes 7. The FSPEC 0xC0
	 * needs one byte at 10, so 5 bytes move from 12 to 11 and the result is 7+1-2=6.
	 */
	public int SERIALIZE(byte[] buffer,int currentlen,int maxlen)
	{
		int totallen=FSPEC.size();
		int len=0;
		// Items start after the reserved FSPEC bytes, and each one starts where the previous
		// ended. A zero length means the item wrote nothing and leaves its bit untouched; -1
		// aborts the whole record.
		len=i240_010.SERIALIZE(buffer, currentlen+totallen, maxlen);
		if(len==-1){
			sErrorType="Error in i240_010.SERIALIZE";
			iErrorType=i240_error.i240_010_error;
			return Constants.minusOne();
		}
		else if(len!=0){
			FSPEC.i240_010_presence=1;
			totallen+=len;
		}
		len=i240_000.SERIALIZE(buffer, currentlen+totallen, maxlen);
		if(len==-1){
			sErrorType="Error in i240_000.SERIALIZE";
			iErrorType=i240_error.i240_000_error;
			return Constants.minusOne();
		}
		else if(len!=0){
			FSPEC.i240_000_presence=1;
			totallen+=len;
		}		
		len=i240_020.SERIALIZE(buffer, currentlen+totallen, maxlen);
		if(len==-1){
			sErrorType="Error in i240_020.SERIALIZE";
			iErrorType=i240_error.i240_020_error;
			return Constants.minusOne();
		}
		else if(len!=0){
			FSPEC.i240_020_presence=1;
			totallen+=len;
		}
		len=i240_030.SERIALIZE(buffer, currentlen+totallen, maxlen);
		if(len==-1){
			sErrorType="Error in i240_030.SERIALIZE";
			iErrorType=i240_error.i240_030_error;
			return Constants.minusOne();
		}
		else if(len!=0){
			FSPEC.i240_030_presence=1;
			totallen+=len;
		}
		len=i240_040.SERIALIZE(buffer, currentlen+totallen, maxlen);
		if(len==-1){
			sErrorType="Error in i240_040.SERIALIZE";
			iErrorType=i240_error.i240_040_error;
			return Constants.minusOne();
		}
		else if(len!=0){
			FSPEC.i240_040_presence=1;
			totallen+=len;
		}
		len=i240_041.SERIALIZE(buffer, currentlen+totallen, maxlen);
		if(len==-1){
			sErrorType="Error in i240_041.SERIALIZE";
			iErrorType=i240_error.i240_041_error;
			return Constants.minusOne();
		}
		else if(len!=0){
			FSPEC.i240_041_presence=1;
			totallen+=len;
		}
		len=i240_048.SERIALIZE(buffer, currentlen+totallen, maxlen);
		if(len==-1){
			sErrorType="Error in i240_048.SERIALIZE";
			iErrorType=i240_error.i240_048_error;
			return Constants.minusOne();
		}
		else if(len!=0){
			FSPEC.i240_048_presence=1;
			totallen+=len;
		}
		len=i240_049.SERIALIZE(buffer, currentlen+totallen, maxlen);
		if(len==-1){
			sErrorType="Error in i240_049.SERIALIZE";
			iErrorType=i240_error.i240_049_error;
			return Constants.minusOne();
		}
		else if(len!=0){
			FSPEC.i240_049_presence=1;
			// Any second-byte item also sets Fx0, so the FSPEC is written as two bytes.
			FSPEC.Fx0_presence=1;
			totallen+=len;
		}
		len=i240_050.SERIALIZE(buffer, currentlen+totallen, maxlen);
		if(len==-1){
			sErrorType="Error in i240_050.SERIALIZE";
			iErrorType=i240_error.i240_050_error;
			return Constants.minusOne();
		}
		else if(len!=0){
			FSPEC.i240_050_presence=1;
			FSPEC.Fx0_presence=1;
			totallen+=len;
		}
		len=i240_051.SERIALIZE(buffer, currentlen+totallen, maxlen);
		if(len==-1){
			sErrorType="Error in i240_051.SERIALIZE";
			iErrorType=i240_error.i240_051_error;
			return Constants.minusOne();
		}
		else if(len!=0){
			FSPEC.i240_051_presence=1;
			FSPEC.Fx0_presence=1;
			totallen+=len;
		}
		len=i240_052.SERIALIZE(buffer, currentlen+totallen, maxlen);
		if(len==-1){
			sErrorType="Error in i240_052.SERIALIZE";
			iErrorType=i240_error.i240_052_error;
			return Constants.minusOne();
		}
		else if(len!=0){
			FSPEC.i240_052_presence=1;
			FSPEC.Fx0_presence=1;
			totallen+=len;
		}
		len=i240_140.SERIALIZE(buffer, currentlen+totallen, maxlen);
		if(len==-1){
			sErrorType="Error in i240_140.SERIALIZE";
			iErrorType=i240_error.i240_140_error;
			return Constants.minusOne();
		}
		else if(len!=0){
			FSPEC.i240_140_presence=1;
			FSPEC.Fx0_presence=1;
			totallen+=len;
		}		
		// No REF or SP data is written here, so those bits must not be advertised.
		FSPEC.i240_REF_presence=0;
		FSPEC.i240_SP_presence=0;
		// The limit passed is exactly the reserved two bytes, so the FSPEC's room check succeeds;
		// bounds against the caller's maxlen were applied only by the items.
		int fspec_len=FSPEC.SERIALIZE(buffer, currentlen, currentlen+FSPEC.size());
		// the items were written after the reserved FSPEC space; move them up when the FSPEC is shorter
		if(fspec_len!=FSPEC.size())
			System.arraycopy(buffer, currentlen+FSPEC.size(), buffer,currentlen+fspec_len , totallen-FSPEC.size());
		// The reserved two bytes are replaced by the real FSPEC length, one or two.
		return totallen+fspec_len-FSPEC.size();
	}
	
	/**
	 * Reads the FSPEC at currentlen, then each flagged item in the same order SERIALIZE writes
	 * them, each starting where the previous one stopped. Returns total bytes consumed or the
	 * failure value. Flags are not cleared first, so clear() must precede reuse.
	 */
	public int UNSERIALIZE(byte[] buffer,int currentlen,int maxlen)
	{
		int len=0;
		int totallen=0;
		len=FSPEC.UNSERIALIZE(buffer, currentlen, maxlen);
		if(len==-1){
			sErrorType="Error in i240_FSPEC.UNSERIALIZE";
			iErrorType=i240_error.i240_FSPEC_error;
			return Constants.minusOne();
		}
		// The FSPEC length, 1 or 2, decides where the first item begins.
		totallen+=len;
		if(FSPEC.i240_010_presence!=0){
			len=i240_010.UNSERIALIZE(buffer, currentlen+totallen, maxlen);
			if(len==-1){
				sErrorType="Error in i240_010.UNSERIALIZE";
				iErrorType=i240_error.i240_010_error;
				return Constants.minusOne();
			}
			totallen+=len;
		}
		if(FSPEC.i240_000_presence!=0){
			len=i240_000.UNSERIALIZE(buffer, currentlen+totallen, maxlen);
			if(len==-1){
				sErrorType="Error in i240_000.UNSERIALIZE";
				iErrorType=i240_error.i240_000_error;
				return Constants.minusOne();
			}
			totallen+=len;
		}
		if(FSPEC.i240_020_presence!=0){
			len=i240_020.UNSERIALIZE(buffer, currentlen+totallen, maxlen);
			if(len==-1){
				sErrorType="Error in i240_020.UNSERIALIZE";
				iErrorType=i240_error.i240_020_error;
				return Constants.minusOne();
			}
			totallen+=len;
		}
		if(FSPEC.i240_030_presence!=0){
			len=i240_030.UNSERIALIZE(buffer, currentlen+totallen, maxlen);
			if(len==-1){
				sErrorType="Error in i240_030.UNSERIALIZE";
				iErrorType=i240_error.i240_030_error;
				return Constants.minusOne();
			}
			totallen+=len;
		}
		if(FSPEC.i240_040_presence!=0){
			len=i240_040.UNSERIALIZE(buffer, currentlen+totallen, maxlen);
			if(len==-1){
				sErrorType="Error in i240_040.UNSERIALIZE";
				iErrorType=i240_error.i240_040_error;
				return Constants.minusOne();
			}
			totallen+=len;
		}
		if(FSPEC.i240_041_presence!=0){
			len=i240_041.UNSERIALIZE(buffer, currentlen+totallen, maxlen);
			if(len==-1){
				sErrorType="Error in i240_041.UNSERIALIZE";
				iErrorType=i240_error.i240_041_error;
				return Constants.minusOne();
			}
			totallen+=len;
		}
		if(FSPEC.i240_048_presence!=0){
			len=i240_048.UNSERIALIZE(buffer, currentlen+totallen, maxlen);
			if(len==-1){
				sErrorType="Error in i240_048.UNSERIALIZE";
				iErrorType=i240_error.i240_048_error;
				return Constants.minusOne();
			}
			totallen+=len;
		}
		if(FSPEC.i240_049_presence!=0){
			len=i240_049.UNSERIALIZE(buffer, currentlen+totallen, maxlen);
			if(len==-1){
				sErrorType="Error in i240_049.UNSERIALIZE";
				iErrorType=i240_error.i240_049_error;
				return Constants.minusOne();
			}
			totallen+=len;
		}
		if(FSPEC.i240_050_presence!=0){
			len=i240_050.UNSERIALIZE(buffer, currentlen+totallen, maxlen);
			if(len==-1){
				sErrorType="Error in i240_050.UNSERIALIZE";
				iErrorType=i240_error.i240_050_error;
				return Constants.minusOne();
			}
			totallen+=len;
		}
		if(FSPEC.i240_051_presence!=0){
			len=i240_051.UNSERIALIZE(buffer, currentlen+totallen, maxlen);
			if(len==-1){
				sErrorType="Error in i240_051.UNSERIALIZE";
				iErrorType=i240_error.i240_051_error;
				return Constants.minusOne();
			}
			totallen+=len;
		}
		if(FSPEC.i240_052_presence!=0){
			len=i240_052.UNSERIALIZE(buffer, currentlen+totallen, maxlen);
			if(len==-1){
				sErrorType="Error in i240_052.UNSERIALIZE";
				iErrorType=i240_error.i240_052_error;
				return Constants.minusOne();
			}
			totallen+=len;
		}
		if(FSPEC.i240_140_presence!=0)
		{
			len=i240_140.UNSERIALIZE(buffer, currentlen+totallen, maxlen);
			if(len==-1){
				sErrorType="Error in i240_140.UNSERIALIZE";
				iErrorType=i240_error.i240_140_error;
				return Constants.minusOne();
			}
			totallen+=len;
		}		
		// REF and SP have no item objects. Only their explicit length is read, through the
		// category 8 helper, and added to totallen, so their bytes are skipped and not stored.
		if(FSPEC.i240_REF_presence!=0){
			len=Ci008weather.readExplicitLength(buffer, currentlen+totallen, maxlen);
			if(len==-1){
				sErrorType="Error in i240_REF.UNSERIALIZE";
				iErrorType=i240_error.i240_REF_error;
				return Constants.minusOne();
			}
			totallen+=len;
		}
		if(FSPEC.i240_SP_presence!=0){
			len=Ci008weather.readExplicitLength(buffer, currentlen+totallen, maxlen);
			if(len==-1){
				sErrorType="Error in i240_SP.UNSERIALIZE";
				iErrorType=i240_error.i240_SP_error;
				return Constants.minusOne();
			}
			totallen+=len;
		}
		return totallen;
	}
	
	/**
	 * Message naming the step that failed last; empty when nothing has failed since the last clear
	 * or construction.
	 */
	public String getsErrorType()
	{
		return sErrorType;
	}
	
	/**
	 * Ordinal of i240_error, so 0 means no error, and for example 1 means the 000 item failed.
	 */
	public final int getiErrorType()
	{
		return iErrorType.ordinal();
	}

	/**
	 * Concatenates every item's print output in encoding order without checking presence flags, so
	 * absent items contribute whatever their print returns when cleared.
	 */
	public String print()
	{
		String result="";
		result=i240_010.print();
		result+=i240_000.print();
		result+=i240_020.print();
		result+=i240_030.print();
		result+=i240_040.print();
		result+=i240_041.print();
		result+=i240_048.print();
		result+=i240_049.print();
		result+=i240_050.print();
		result+=i240_051.print();
		result+=i240_052.print();
		result+=i240_140.print();
		return result;
	}
}
