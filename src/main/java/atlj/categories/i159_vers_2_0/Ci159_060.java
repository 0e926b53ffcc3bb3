/*
 * Packs and unpacks a two-byte record of thirteen fields: a 4-bit spare value and twelve 1-bit
 * flags, each held in its own short. Setters check and mask one field at a time. SERIALIZE writes
 * the fields, most significant bit first, into a caller's buffer at an offset, and UNSERIALIZE
 * reads them back from the same layout. The serialize_fixed flag links them: clear() leaves it
 * false, so SERIALIZE writes nothing until a setter or UNSERIALIZE has run. print() turns each
 * 1-bit flag into a labelled text line.
 */
package atlj.categories.i159_vers_2_0;

import atlj.utilities.Constants;

public class Ci159_060{
	/**
	 * Holds 4 bits (0 to 15) and goes in the high nibble of the first byte; print() never shows
	 * it.
	 */
	short spare;
	/**
	 * Each Q field from here down holds one bit, 0 or 1, after passing through its setter or
	 * UNSERIALIZE.
	 */
	short QA4;
	short QA2;
	short QA1;
	short QB4;
	short QB2;
	short QB1;
	short QC4;
	short QC2;
	short QC1;
	short QD4;
	short QD2;
	short QD1;
	/**
	 * SERIALIZE writes only when this is true; every setter and UNSERIALIZE set it, and clear()
	 * resets it.
	 */
	boolean serialize_fixed;

	/**
	 * The record is always two bytes; both SERIALIZE and UNSERIALIZE use this for their bounds
	 * check.
	 */
	static int size(){
		return 2;
	}

	public Ci159_060(){

		clear();
	}

	/**
	 * Zeroes every field through its setter, so all thirteen fields are 0 after construction or a
	 * reset.
	 */
	public final void clear(){
		this.setspare((byte)0);
		this.setQA4((byte)0);
		this.setQA2((byte)0);
		this.setQA1((byte)0);
		this.setQB4((byte)0);
		this.setQB2((byte)0);
		this.setQB1((byte)0);
		this.setQC4((byte)0);
		this.setQC2((byte)0);
		this.setQC1((byte)0);
		this.setQD4((byte)0);
		this.setQD2((byte)0);
		this.setQD1((byte)0);
		// Must come after the setters, since each setter sets the flag to true; without this line
		// a freshly cleared record would serialize as two zero bytes.
		serialize_fixed = false;
	}

	/**
	 * Returns 0 when no field has been set, the Constants.minusOne() value when two bytes do not
	 * fit below maxlen, and otherwise 2 after writing outbuf[currentlen] and outbuf[currentlen +
	 * 1].
	 */
	public int SERIALIZE(byte outbuf[], int currentlen, int maxlen){
		int len, lastlen;

		if( serialize_fixed == false )return 0;      // Sanity check:  Variables are initialized

		// The check only compares against maxlen, so maxlen must not exceed outbuf.length, or the
		// writes below go out of the array's bounds.
		if (currentlen + this.size() > maxlen){
			return Constants.minusOne();  // Sanity check:  Buffer overrun			
		}

		lastlen = len = 		0; // initialize len variable
		// First byte, from bit 7 down: spare in bits 7-4, then QA4, QA2, QA1, QB4. For example,
		// spare=0, QA4=1, QA2=0, QA1=1, QB4=1 gives 0x08|0x02|0x01 = 0x0B.
		outbuf[currentlen + lastlen ]  = 		(byte)((spare << 4) & 0xf0); 
		outbuf[currentlen + lastlen ] = (byte)( outbuf[currentlen + lastlen ]  | ((QA4 << 3) & 0x08));
		outbuf[currentlen + lastlen ] = (byte)( outbuf[currentlen + lastlen ]  | ((QA2 << 2) & 0x04));
		outbuf[currentlen + lastlen ] = (byte)( outbuf[currentlen + lastlen ]  | ((QA1 << 1) & 0x02));
		outbuf[currentlen + lastlen ] = (byte)( outbuf[currentlen + lastlen ]  | ((QB4 << 0) & 0x01));  // 1 
		// lastlen is the offset of the byte being filled relative to currentlen; it moves to the
		// second byte here.
		lastlen++;

		// The second byte starts with a plain assignment, not an OR, so bits left from earlier
		// buffer contents are overwritten. Its bits run QB2 (bit 7), QB1, QC4, QC2, QC1, QD4, QD2,
		// QD1 (bit 0).
		outbuf[currentlen + lastlen ]  = 		(byte)((QB2 << 7) & 0x80); 
		outbuf[currentlen + lastlen ] = (byte)( outbuf[currentlen + lastlen ]  | ((QB1 << 6) & 0x40));
		outbuf[currentlen + lastlen ] = (byte)( outbuf[currentlen + lastlen ]  | ((QC4 << 5) & 0x20));
		outbuf[currentlen + lastlen ] = (byte)( outbuf[currentlen + lastlen ]  | ((QC2 << 4) & 0x10));
		outbuf[currentlen + lastlen ] = (byte)( outbuf[currentlen + lastlen ]  | ((QC1 << 3) & 0x08));
		outbuf[currentlen + lastlen ] = (byte)( outbuf[currentlen + lastlen ]  | ((QD4 << 2) & 0x04));
		outbuf[currentlen + lastlen ] = (byte)( outbuf[currentlen + lastlen ]  | ((QD2 << 1) & 0x02));
		outbuf[currentlen + lastlen ] = (byte)( outbuf[currentlen + lastlen ]  | ((QD1 << 0) & 0x01));  // 1 
		lastlen++;
		// len ends at 2, matching size().
		len += lastlen;

		return (len);
	}

	/**
	 * Reads the layout SERIALIZE writes. It does not look at serialize_fixed, but sets it
	 * afterwards, so a decoded record can be serialized again at once.
	 */
	public int UNSERIALIZE(byte inpbuf[], int currentlen, int maxlen){
		int len, lastlen;

		// On overrun, no field is changed and serialize_fixed keeps its old value.
		if (currentlen + this.size() > maxlen){
			return Constants.minusOne();  // Sanity check:  Buffer overrun			
		}
		lastlen = len = 		0;  // initialize len variable

		spare =				0;
		// Java bytes are signed and >> extends the sign, so the mask is needed: byte 0xF3 (-13) >>
		// 4 gives -1, and -1 & 0x0f gives 15.
		spare = (short)( spare  | ((inpbuf[currentlen + lastlen ] >> 4) & 0x00f ));   // 4 

		QA4 =				0;
		// Each one-bit field is shifted down to bit 0 and masked with 0x001, so it is always
		// stored as 0 or 1 whatever the other bits hold.
		QA4 = (short)( QA4  | ((inpbuf[currentlen + lastlen ] >> 3) & 0x001 ));   // 1 

		QA2 =				0;
		QA2 = (short)( QA2  | ((inpbuf[currentlen + lastlen ] >> 2) & 0x001 ));   // 1 

		QA1 =				0;
		QA1 = (short)( QA1  | ((inpbuf[currentlen + lastlen ] >> 1) & 0x001 ));   // 1 

		QB4 =				0;
		QB4 = (short)( QB4  | ((inpbuf[currentlen + lastlen ] >> 0) & 0x001 ));   // 1 
		// All five fields of the first byte are read before the offset moves on; the order of
		// reads must match SERIALIZE's bit order.
		lastlen++;

		QB2 =				0;
		// The first bit read from the second byte is bit 7, going down to QD1 at bit 0.
		QB2 = (short)( QB2  | ((inpbuf[currentlen + lastlen ] >> 7) & 0x001 ));   // 1 

		QB1 =				0;
		QB1 = (short)( QB1  | ((inpbuf[currentlen + lastlen ] >> 6) & 0x001 ));   // 1 

		QC4 =				0;
		QC4 = (short)( QC4  | ((inpbuf[currentlen + lastlen ] >> 5) & 0x001 ));   // 1 

		QC2 =				0;
		QC2 = (short)( QC2  | ((inpbuf[currentlen + lastlen ] >> 4) & 0x001 ));   // 1 

		QC1 =				0;
		QC1 = (short)( QC1  | ((inpbuf[currentlen + lastlen ] >> 3) & 0x001 ));   // 1 

		QD4 =				0;
		QD4 = (short)( QD4  | ((inpbuf[currentlen + lastlen ] >> 2) & 0x001 ));   // 1 

		QD2 =				0;
		QD2 = (short)( QD2  | ((inpbuf[currentlen + lastlen ] >> 1) & 0x001 ));   // 1 

		QD1 =				0;
		QD1 = (short)( QD1  | ((inpbuf[currentlen + lastlen ] >> 0) & 0x001 ));   // 1 
		lastlen++;
		len += lastlen;

		// Marks the record as ready to write, just as a setter would.
		serialize_fixed = true;
		return (len);
	}

	// Getter and Setter functions
	byte getspare(){
		return (byte)spare ;
	}
	/**
	 * Package-private, unlike the Q setters. The check rejects values of 16 and up. A negative
	 * byte passes it and is then masked: -1 & 0x0f stores 15.
	 */
	void setspare(byte spare ){
		if(spare >= (1 << 4)){
			// The message takes its file name and line from index 1 of the current thread's stack
			// trace.
			String exc="Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		// The mask also runs whenever Constants.CallException returns normally, so an argument of
		// 20 would be stored as 4.
		this.spare  = (short)(spare  & ((1 << 4) -1));
		serialize_fixed = true;
	}
	/**
	 * Each getter casts the stored short back to byte, so no information is lost for these 1- or
	 * 4-bit values.
	 */
	public byte getQA4(){
		return (byte)QA4 ;
	}
	/**
	 * Same pattern for every 1-bit setter: values of 2 and up go to Constants.CallException, and
	 * the mask with 1 keeps only bit 0, so an argument of 3 would be stored as 1 and -1 as 1.
	 */
	public void setQA4(byte QA4 ){
		if(QA4 >= (1 << 1)){
			String exc="Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.QA4  = (short)(QA4  & ((1 << 1) -1));
		serialize_fixed = true;
	}
	public byte getQA2(){
		return (byte)QA2 ;
	}
	public void setQA2(byte QA2 ){
		if(QA2 >= (1 << 1)){
			String exc="Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.QA2  = (short)(QA2  & ((1 << 1) -1));
		serialize_fixed = true;
	}
	public byte getQA1(){
		return (byte)QA1 ;
	}
	public void setQA1(byte QA1 ){
		if(QA1 >= (1 << 1)){
			String exc="Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.QA1  = (short)(QA1  & ((1 << 1) -1));
		serialize_fixed = true;
	}
	public byte getQB4(){
		return (byte)QB4 ;
	}
	public void setQB4(byte QB4 ){
		if(QB4 >= (1 << 1)){
			String exc="Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.QB4  = (short)(QB4  & ((1 << 1) -1));
		serialize_fixed = true;
	}
	public byte getQB2(){
		return (byte)QB2 ;
	}
	public void setQB2(byte QB2 ){
		if(QB2 >= (1 << 1)){
			String exc="Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.QB2  = (short)(QB2  & ((1 << 1) -1));
		serialize_fixed = true;
	}
	public byte getQB1(){
		return (byte)QB1 ;
	}
	public void setQB1(byte QB1 ){
		if(QB1 >= (1 << 1)){
			String exc="Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.QB1  = (short)(QB1  & ((1 << 1) -1));
		serialize_fixed = true;
	}
	public byte getQC4(){
		return (byte)QC4 ;
	}
	public void setQC4(byte QC4 ){
		if(QC4 >= (1 << 1)){
			String exc="Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.QC4  = (short)(QC4  & ((1 << 1) -1));
		serialize_fixed = true;
	}
	public byte getQC2(){
		return (byte)QC2 ;
	}
	public void setQC2(byte QC2 ){
		if(QC2 >= (1 << 1)){
			String exc="Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.QC2  = (short)(QC2  & ((1 << 1) -1));
		serialize_fixed = true;
	}
	public byte getQC1(){
		return (byte)QC1 ;
	}
	public void setQC1(byte QC1 ){
		if(QC1 >= (1 << 1)){
			String exc="Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.QC1  = (short)(QC1  & ((1 << 1) -1));
		serialize_fixed = true;
	}
	public byte getQD4(){
		return (byte)QD4 ;
	}
	public void setQD4(byte QD4 ){
		if(QD4 >= (1 << 1)){
			String exc="Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.QD4  = (short)(QD4  & ((1 << 1) -1));
		serialize_fixed = true;
	}
	public byte getQD2(){
		return (byte)QD2 ;
	}
	public void setQD2(byte QD2 ){
		if(QD2 >= (1 << 1)){
			String exc="Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.QD2  = (short)(QD2  & ((1 << 1) -1));
		serialize_fixed = true;
	}
	public byte getQD1(){
		return (byte)QD1 ;
	}
	public void setQD1(byte QD1 ){
		if(QD1 >= (1 << 1)){
			String exc="Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.QD1  = (short)(QD1  & ((1 << 1) -1));
		serialize_fixed = true;
	}
	/**
	 * Builds a multi-line string: a header, then one indented line per 1-bit flag in serialization
	 * order, each with a label for 0 or 1 and the raw value in brackets.
	 */
	public String print( ){
		String result;

		// Each line ends with the platform's line separator, so the output differs between
		// operating systems.
		result = String.format( " I159/060, Mode-2 Code Confidence Indicator " + System.lineSeparator());
		switch( getQA4()){

		case 0: 
			result += String.format( "    " +"QA4: High quality pulse Xi (%d)"+ System.lineSeparator(),getQA4() );
			break;

		case 1: 
			result += String.format( "    " +"QA4: Low quality pulse Xi (%d)"+ System.lineSeparator(),getQA4() );
			break;

		// A flag value other than 0 or 1 adds no line. Setters and UNSERIALIZE always store 0 or
		// 1, so only a direct write to the package-private field could reach this branch.
		default: break;
		}

		switch( getQA2()){

		case 0: 
			result += String.format( "    " +"QA2: High quality pulse Xi (%d)"+ System.lineSeparator(),getQA2() );
			break;

		case 1: 
			result += String.format( "    " +"QA2: Low quality pulse Xi (%d)"+ System.lineSeparator(),getQA2() );
			break;

		default: break;
		}

		switch( getQA1()){

		case 0: 
			result += String.format( "    " +"QA1: High quality pulse Xi (%d)"+ System.lineSeparator(),getQA1() );
			break;

		case 1: 
			result += String.format( "    " +"QA1: Low quality pulse Xi (%d)"+ System.lineSeparator(),getQA1() );
			break;

		default: break;
		}

		switch( getQB4()){

		case 0: 
			result += String.format( "    " +"QB4: High quality pulse Xi (%d)"+ System.lineSeparator(),getQB4() );
			break;

		case 1: 
			result += String.format( "    " +"QB4: Low quality pulse Xi (%d)"+ System.lineSeparator(),getQB4() );
			break;

		default: break;
		}

		switch( getQB2()){

		case 0: 
			result += String.format( "    " +"QB2: High quality pulse Xi (%d)"+ System.lineSeparator(),getQB2() );
			break;

		case 1: 
			result += String.format( "    " +"QB2: Low quality pulse Xi (%d)"+ System.lineSeparator(),getQB2() );
			break;

		default: break;
		}

		switch( getQB1()){

		case 0: 
			result += String.format( "    " +"QB1: High quality pulse Xi (%d)"+ System.lineSeparator(),getQB1() );
			break;

		case 1: 
			result += String.format( "    " +"QB1: Low quality pulse Xi (%d)"+ System.lineSeparator(),getQB1() );
			break;

		default: break;
		}

		switch( getQC4()){

		case 0: 
			result += String.format( "    " +"QC4: High quality pulse Xi (%d)"+ System.lineSeparator(),getQC4() );
			break;

		case 1: 
			result += String.format( "    " +"QC4: Low quality pulse Xi (%d)"+ System.lineSeparator(),getQC4() );
			break;

		default: break;
		}

		switch( getQC2()){

		case 0: 
			result += String.format( "    " +"QC2: High quality pulse Xi (%d)"+ System.lineSeparator(),getQC2() );
			break;

		case 1: 
			result += String.format( "    " +"QC2: Low quality pulse Xi (%d)"+ System.lineSeparator(),getQC2() );
			break;

		default: break;
		}

		switch( getQC1()){

		case 0: 
			result += String.format( "    " +"QC1: High quality pulse Xi (%d)"+ System.lineSeparator(),getQC1() );
			break;

		case 1: 
			result += String.format( "    " +"QC1: Low quality pulse Xi (%d)"+ System.lineSeparator(),getQC1() );
			break;

		default: break;
		}

		switch( getQD4()){

		case 0: 
			result += String.format( "    " +"QD4: High quality pulse Xi (%d)"+ System.lineSeparator(),getQD4() );
			break;

		case 1: 
			result += String.format( "    " +"QD4: Low quality pulse Xi (%d)"+ System.lineSeparator(),getQD4() );
			break;

		default: break;
		}

		switch( getQD2()){

		case 0: 
			result += String.format( "    " +"QD2: High quality pulse Xi (%d)"+ System.lineSeparator(),getQD2() );
			break;

		case 1: 
			result += String.format( "    " +"QD2: Low quality pulse Xi (%d)"+ System.lineSeparator(),getQD2() );
			break;

		default: break;
		}

		// QD1 is the last flag, so the result holds the header plus twelve lines when every flag
		// is 0 or 1.
		switch( getQD1()){

		case 0: 
			result += String.format( "    " +"QD1: High quality pulse Xi (%d)"+ System.lineSeparator(),getQD1() );
			break;

		case 1: 
			result += String.format( "    " +"QD1: Low quality pulse Xi (%d)"+ System.lineSeparator(),getQD1() );
			break;

		default: break;
		}

		return result;
	}
}

//End of Data item 060
