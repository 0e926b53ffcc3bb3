/*
 * Holds a two-octet record of twelve one-bit quality flags plus a four-bit spare field, and packs
 * it into or out of a byte buffer at an offset the caller gives. The setters range-check and mask
 * each value and mark the record as set. clear() zeroes everything and then marks it unset, so
 * SERIALIZE writes nothing until a setter or UNSERIALIZE runs. SERIALIZE and UNSERIALIZE share one
 * bit layout: spare in the high nibble of the first octet, QA4 to QB4 in its low four bits, and
 * QB2 to QD1 from bit 7 down to bit 0 of the second octet.
 */
package atlj.categories.i048_vers_1_21;

import atlj.utilities.Constants;

public class Ci048_060{
	/**
	 * Four-bit value kept in bits 7 to 4 of the first octet; print() does not show it.
	 */
	short spare; 
	/**
	 * Each Mode_2_Q field holds one bit, 0 or 1, as kept by the masks in its setter and in
	 * UNSERIALIZE.
	 */
	short Mode_2_QA4;
	short Mode_2_QA2;
	short Mode_2_QA1;
	short Mode_2_QB4;
	short Mode_2_QB2;
	short Mode_2_QB1;
	short Mode_2_QC4;
	short Mode_2_QC2;
	short Mode_2_QC1;
	short Mode_2_QD4;
	short Mode_2_QD2;
	short Mode_2_QD1;
	/**
	 * True once any setter or UNSERIALIZE has run since the last clear(); while it is false,
	 * SERIALIZE writes nothing.
	 */
	boolean serialize_fixed;
	
	/**
	 * Fixed encoded length in octets, used by both bounds checks.
	 */
	static int size(){
		return 2;
	}
	
	/**
	 * Relies on clear() so a new record starts with all fields zero and unset.
	 */
	public Ci048_060(){clear();}
	/**
	 * Being final, the call from the constructor cannot reach an override in a subclass.
	 */
	public final void clear(){
		setspare((byte)0);
		setMode_2_QA4((byte)0);
		setMode_2_QA2((byte)0);
		setMode_2_QA1((byte)0);
		setMode_2_QB4((byte)0);
		setMode_2_QB2((byte)0);
		setMode_2_QB1((byte)0);
		setMode_2_QC4((byte)0);
		setMode_2_QC2((byte)0);
		setMode_2_QC1((byte)0);
		setMode_2_QD4((byte)0);
		setMode_2_QD2((byte)0);
		setMode_2_QD1((byte)0);
		// the setters mark the item as set; a cleared item is not serialized
		serialize_fixed = false;
	}
	
	/**
	 * Returns 0 for an unset record, Constants.minusOne() when two octets would pass maxlen, and
	 * otherwise 2 after writing outbuf[currentlen] and outbuf[currentlen+1]. The check is against
	 * maxlen, not outbuf.length, so the caller must pass a maxlen no larger than the buffer.
	 */
	public int SERIALIZE(byte[] outbuf,int currentlen,int maxlen){
		if(!serialize_fixed) return 0;
		// Example: currentlen 9 and maxlen 10 gives 9 + 2 > 10, so nothing is written.
		if(currentlen + size() > maxlen)
		   return Constants.minusOne();
		int len = 0, lastlen = 0;
		// The first write uses = rather than |=, so old contents of this octet are replaced; each
		// later flag is ORed into its own bit. With spare 0, QA4 1 and QB4 1 the octet is 0x08 |
		// 0x01 = 0x09.
		outbuf[currentlen+lastlen] = (byte)(((spare<<4) & 0xf0));
		outbuf[currentlen+lastlen]|= (byte)(((Mode_2_QA4<<3) & 0x08));
		outbuf[currentlen+lastlen]|= (byte)(((Mode_2_QA2<<2) & 0x04));
		outbuf[currentlen+lastlen]|= (byte)(((Mode_2_QA1<<1) & 0x02));
		outbuf[currentlen+lastlen]|= (byte)(((Mode_2_QB4<<0) & 0x01));
		lastlen++;
        // The second octet holds the eight remaining flags, QB2 in bit 7 down to QD1 in bit 0;
        // with only QB2 and QD1 set it is 0x81.
        outbuf[currentlen+lastlen] = (byte)(((Mode_2_QB2<<7) & 0x80));
        outbuf[currentlen+lastlen]|= (byte)(((Mode_2_QB1<<6) & 0x40));
        outbuf[currentlen+lastlen]|= (byte)(((Mode_2_QC4<<5) & 0x20));
        outbuf[currentlen+lastlen]|= (byte)(((Mode_2_QC2<<4) & 0x10));
        outbuf[currentlen+lastlen]|= (byte)(((Mode_2_QC1<<3) & 0x08));
        outbuf[currentlen+lastlen]|= (byte)(((Mode_2_QD4<<2) & 0x04));
        outbuf[currentlen+lastlen]|= (byte)(((Mode_2_QD2<<1) & 0x02));
        outbuf[currentlen+lastlen]|= (byte)(((Mode_2_QD1<<0) & 0x01));
        lastlen++;
		len+= lastlen;
		return len;
	}
	
	/**
	 * Returns 2, or Constants.minusOne() when fewer than two octets remain before maxlen. It does
	 * not look at serialize_fixed, and on success it sets that flag so the decoded record will be
	 * written again.
	 */
	public int UNSERIALIZE(byte[] inpbuf,int currentlen,int maxlen){
		if(currentlen + size() > maxlen) return Constants.minusOne();
		int len = 0, lastlen = 0;
        // Each field is zeroed before the OR so a value from an earlier call cannot survive. Java
        // bytes are signed and >> sign-extends, so the masks keep results in range. Octet 0xF9
        // (-7) gives -7>>4 = -1, and -1 & 0x0f = 15 for spare, then QA4 1, QA2 0, QA1 0, QB4 1.
        spare = 0;
        spare|= (short)(((inpbuf[currentlen+lastlen]>>4) & 0x0f));
		Mode_2_QA4= 0;
		Mode_2_QA4|= (short)(((inpbuf[currentlen+lastlen]>>3) & 0x01));
		Mode_2_QA2= 0;
		Mode_2_QA2|= (short)(((inpbuf[currentlen+lastlen]>>2) & 0x01));
		Mode_2_QA1= 0;
		Mode_2_QA1|= (short)(((inpbuf[currentlen+lastlen]>>1) & 0x01));
		Mode_2_QB4= 0;
		Mode_2_QB4|= (short)(((inpbuf[currentlen+lastlen]>>0) & 0x01));
		lastlen++;
		Mode_2_QB2= 0;
		Mode_2_QB2|= (short)(((inpbuf[currentlen+lastlen]>>7) & 0x01));
		Mode_2_QB1= 0;
		Mode_2_QB1|= (short)(((inpbuf[currentlen+lastlen]>>6) & 0x01));
		Mode_2_QC4= 0;
		Mode_2_QC4|= (short)(((inpbuf[currentlen+lastlen]>>5) & 0x01));
		Mode_2_QC2= 0;
		Mode_2_QC2|= (short)(((inpbuf[currentlen+lastlen]>>4) & 0x01));
		Mode_2_QC1= 0;
		Mode_2_QC1|= (short)(((inpbuf[currentlen+lastlen]>>3) & 0x01));
		Mode_2_QD4= 0;
		Mode_2_QD4|= (short)(((inpbuf[currentlen+lastlen]>>2) & 0x01));
		Mode_2_QD2= 0;
		Mode_2_QD2|= (short)(((inpbuf[currentlen+lastlen]>>1) & 0x01));
		Mode_2_QD1= 0;
		Mode_2_QD1|= (short)(((inpbuf[currentlen+lastlen]>>0) & 0x01));
		lastlen++;
		len+= lastlen;
		// Set only after both octets are read; the early return for a short buffer leaves this
		// flag and every field unchanged.
		serialize_fixed=true;
		return len;
	}
	
	/**
	 * Package-private, unlike the other getters; the cast loses nothing because the setter and
	 * UNSERIALIZE keep spare within 0 to 15.
	 */
	byte getspare(){ // gets spare
		return (byte)spare;
	}
	/**
	 * Values of 16 or more are reported through Constants.CallException with this file name and
	 * line, taken from stack frame 1, the setter's own frame. If that call returns, the value is
	 * still masked to four bits, so 20 is stored as 4. The parameter is a signed byte, so a
	 * negative argument passes the check and is masked too: -1 is stored as 15.
	 */
	void setspare(byte spare){ // sets spare
		if(spare >= (1<<4)){
			String exc = "Exceeded bit limit in file "+ Thread.currentThread().getStackTrace()[1].getFileName() +" at line ";
			exc+= Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.spare = (short)(spare&0x000f);
		serialize_fixed=true;
	}
	
	public byte getMode_2_QA4(){ // gets Mode_2_QA4
		return (byte)Mode_2_QA4;
	}
	/**
	 * Same pattern as setspare with a one-bit limit: 0 and 1 are stored as given, while 2 or more
	 * goes to Constants.CallException and then keeps only bit 0, so 3 becomes 1.
	 */
	public void setMode_2_QA4(byte Mode_2_QA4){ // sets Mode_2_QA4
		if(Mode_2_QA4 >= (1<<1)){
			String exc = "Exceeded bit limit in file "+ Thread.currentThread().getStackTrace()[1].getFileName() +" at line ";
			exc+= Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.Mode_2_QA4 = (short)(Mode_2_QA4&0x0001);
		serialize_fixed=true;
	}
	
	public byte getMode_2_QA2(){ // gets Mode_2_QA2
		return (byte)Mode_2_QA2;
	}
	public void setMode_2_QA2(byte Mode_2_QA2){ // sets Mode_2_QA2
		if(Mode_2_QA2 >= (1<<1)){
			String exc = "Exceeded bit limit in file "+ Thread.currentThread().getStackTrace()[1].getFileName() +" at line ";
			exc+= Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.Mode_2_QA2 = (short)(Mode_2_QA2&0x0001);
		serialize_fixed=true;
	}
	
	public byte getMode_2_QA1(){ // gets Mode_2_QA1
		return (byte)Mode_2_QA1;
	}
	public void setMode_2_QA1(byte Mode_2_QA1){ // sets Mode_2_QA1
		if(Mode_2_QA1 >= (1<<1)){
			String exc = "Exceeded bit limit in file "+ Thread.currentThread().getStackTrace()[1].getFileName() +" at line ";
			exc+= Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.Mode_2_QA1 = (short)(Mode_2_QA1&0x0001);
		serialize_fixed=true;
	}
	
	public byte getMode_2_QB4(){ // gets Mode_2_QB4
		return (byte)Mode_2_QB4;
	}
	public void setMode_2_QB4(byte Mode_2_QB4){ // sets Mode_2_QB4
		if(Mode_2_QB4 >= (1<<1)){
			String exc = "Exceeded bit limit in file "+ Thread.currentThread().getStackTrace()[1].getFileName() +" at line ";
			exc+= Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.Mode_2_QB4 = (short)(Mode_2_QB4&0x0001);
		serialize_fixed=true;
	}
	
	public byte getMode_2_QB2(){ // gets Mode_2_QB2
		return (byte)Mode_2_QB2;
	}
	public void setMode_2_QB2(byte Mode_2_QB2){ // sets Mode_2_QB2
		if(Mode_2_QB2 >= (1<<1)){
			String exc = "Exceeded bit limit in file "+ Thread.currentThread().getStackTrace()[1].getFileName() +" at line ";
			exc+= Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.Mode_2_QB2 = (short)(Mode_2_QB2&0x0001);
		serialize_fixed=true;
	}
	
	public byte getMode_2_QB1(){ // gets Mode_2_QB1
		return (byte)Mode_2_QB1;
	}
	public void setMode_2_QB1(byte Mode_2_QB1){ // sets Mode_2_QB1
		if(Mode_2_QB1 >= (1<<1)){
			String exc = "Exceeded bit limit in file "+ Thread.currentThread().getStackTrace()[1].getFileName() +" at line ";
			exc+= Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.Mode_2_QB1 = (short)(Mode_2_QB1&0x0001);
		serialize_fixed=true;
	}
	
	public byte getMode_2_QC4(){ // gets Mode_2_QC4
		return (byte)Mode_2_QC4;
	}
	public void setMode_2_QC4(byte Mode_2_QC4){ // sets Mode_2_QC4
		if(Mode_2_QC4 >= (1<<1)){
			String exc = "Exceeded bit limit in file "+ Thread.currentThread().getStackTrace()[1].getFileName() +" at line ";
			exc+= Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.Mode_2_QC4 = (short)(Mode_2_QC4&0x0001);
		serialize_fixed=true;
	}
	
	public byte getMode_2_QC2(){ // gets Mode_2_QC2
		return (byte)Mode_2_QC2;
	}
	public void setMode_2_QC2(byte Mode_2_QC2){ // sets Mode_2_QC2
		if(Mode_2_QC2 >= (1<<1)){
			String exc = "Exceeded bit limit in file "+ Thread.currentThread().getStackTrace()[1].getFileName() +" at line ";
			exc+= Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.Mode_2_QC2 = (short)(Mode_2_QC2&0x0001);
		serialize_fixed=true;
	}
	
	public byte getMode_2_QC1(){ // gets Mode_2_QC1
		return (byte)Mode_2_QC1;
	}
	public void setMode_2_QC1(byte Mode_2_QC1){ // sets Mode_2_QC1
		if(Mode_2_QC1 >= (1<<1)){
			String exc = "Exceeded bit limit in file "+ Thread.currentThread().getStackTrace()[1].getFileName() +" at line ";
			exc+= Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.Mode_2_QC1 = (short)(Mode_2_QC1&0x0001);
		serialize_fixed=true;
	}
	
	public byte getMode_2_QD4(){ // gets Mode_2_QD4
		return (byte)Mode_2_QD4;
	}
	public void setMode_2_QD4(byte Mode_2_QD4){ // sets Mode_2_QD4
		if(Mode_2_QD4 >= (1<<1)){
			String exc = "Exceeded bit limit in file "+ Thread.currentThread().getStackTrace()[1].getFileName() +" at line ";
			exc+= Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.Mode_2_QD4 = (short)(Mode_2_QD4&0x0001);
		serialize_fixed=true;
	}
	
	public byte getMode_2_QD2(){ // gets Mode_2_QD2
		return (byte)Mode_2_QD2;
	}
	public void setMode_2_QD2(byte Mode_2_QD2){ // sets Mode_2_QD2
		if(Mode_2_QD2 >= (1<<1)){
			String exc = "Exceeded bit limit in file "+ Thread.currentThread().getStackTrace()[1].getFileName() +" at line ";
			exc+= Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.Mode_2_QD2 = (short)(Mode_2_QD2&0x0001);
		serialize_fixed=true;
	}
	
	public byte getMode_2_QD1(){ // gets Mode_2_QD1
		return (byte)Mode_2_QD1;
	}
	public void setMode_2_QD1(byte Mode_2_QD1){ // sets Mode_2_QD1
		if(Mode_2_QD1 >= (1<<1)){
			String exc = "Exceeded bit limit in file "+ Thread.currentThread().getStackTrace()[1].getFileName() +" at line ";
			exc+= Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.Mode_2_QD1 = (short)(Mode_2_QD1&0x0001);
		serialize_fixed=true;
	}
	
	/**
	 * Builds a header line and then one line per flag, in the same order as the bit layout. It
	 * reads the fields whatever serialize_fixed holds, so a cleared record prints every flag as 0.
	 */
	public String print(){
		String result = String.format(" I048/060, Mode-2 Code Confidence Indicator "+System.lineSeparator());
		// Only cases 0 and 1 exist; since the setters and UNSERIALIZE mask these flags to one bit,
		// each switch adds exactly one line.
		switch((int)getMode_2_QA4()){
			case 0: result+= String.format("    QA4: High quality pulse Xi (%d)"+System.lineSeparator(), getMode_2_QA4()); break;
			case 1: result+= String.format("    QA4: Low quality pulse Xi (%d)"+System.lineSeparator(), getMode_2_QA4()); break;
		}
		switch((int)getMode_2_QA2()){
			case 0: result+= String.format("    QA2: High quality pulse Xi (%d)"+System.lineSeparator(), getMode_2_QA2()); break;
			case 1: result+= String.format("    QA2: Low quality pulse Xi (%d)"+System.lineSeparator(), getMode_2_QA2()); break;
		}
		switch((int)getMode_2_QA1()){
			case 0: result+= String.format("    QA1: High quality pulse Xi (%d)"+System.lineSeparator(), getMode_2_QA1()); break;
			case 1: result+= String.format("    QA1: Low quality pulse Xi (%d)"+System.lineSeparator(), getMode_2_QA1()); break;
		}
		switch((int)getMode_2_QB4()){
			case 0: result+= String.format("    QB4: High quality pulse Xi (%d)"+System.lineSeparator(), getMode_2_QB4()); break;
			case 1: result+= String.format("    QB4: Low quality pulse Xi (%d)"+System.lineSeparator(), getMode_2_QB4()); break;
		}
		switch((int)getMode_2_QB2()){
			case 0: result+= String.format("    QB2: High quality pulse Xi (%d)"+System.lineSeparator(), getMode_2_QB2()); break;
			case 1: result+= String.format("    QB2: Low quality pulse Xi (%d)"+System.lineSeparator(), getMode_2_QB2()); break;
		}
		switch((int)getMode_2_QB1()){
			case 0: result+= String.format("    QB1: High quality pulse Xi (%d)"+System.lineSeparator(), getMode_2_QB1()); break;
			case 1: result+= String.format("    QB1: Low quality pulse Xi (%d)"+System.lineSeparator(), getMode_2_QB1()); break;
		}
		switch((int)getMode_2_QC4()){
			case 0: result+= String.format("    QC4: High quality pulse Xi (%d)"+System.lineSeparator(), getMode_2_QC4()); break;
			case 1: result+= String.format("    QC4: Low quality pulse Xi (%d)"+System.lineSeparator(), getMode_2_QC4()); break;
		}
		switch((int)getMode_2_QC2()){
			case 0: result+= String.format("    QC2: High quality pulse Xi (%d)"+System.lineSeparator(), getMode_2_QC2()); break;
			case 1: result+= String.format("    QC2: Low quality pulse Xi (%d)"+System.lineSeparator(), getMode_2_QC2()); break;
		}
		switch((int)getMode_2_QC1()){
			case 0: result+= String.format("    QC1: High quality pulse Xi (%d)"+System.lineSeparator(), getMode_2_QC1()); break;
			case 1: result+= String.format("    QC1: Low quality pulse Xi (%d)"+System.lineSeparator(), getMode_2_QC1()); break;
		}
		switch((int)getMode_2_QD4()){
			case 0: result+= String.format("    QD4: High quality pulse Xi (%d)"+System.lineSeparator(), getMode_2_QD4()); break;
			case 1: result+= String.format("    QD4: Low quality pulse Xi (%d)"+System.lineSeparator(), getMode_2_QD4()); break;
		}
		switch((int)getMode_2_QD2()){
			case 0: result+= String.format("    QD2: High quality pulse Xi (%d)"+System.lineSeparator(), getMode_2_QD2()); break;
			case 1: result+= String.format("    QD2: Low quality pulse Xi (%d)"+System.lineSeparator(), getMode_2_QD2()); break;
		}
		switch((int)getMode_2_QD1()){
			case 0: result+= String.format("    QD1: High quality pulse Xi (%d)"+System.lineSeparator(), getMode_2_QD1()); break;
			case 1: result+= String.format("    QD1: Low quality pulse Xi (%d)"+System.lineSeparator(), getMode_2_QD1()); break;
		}
		return result;
	}
}
