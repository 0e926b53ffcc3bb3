/*
 * Holds a two-octet record made of one four-bit spare value and twelve one-bit quality indicators,
 * and converts it to and from a byte buffer. The setters check and mask each value, and the
 * indicator setters mark the record as set. SERIALIZE packs the fields into two octets only when
 * the record is marked set. UNSERIALIZE unpacks two octets and marks the record set, so a decoded
 * record encodes back to the same bits. clear(), called from the constructor, zeroes every field
 * and leaves the record unmarked, and print renders the indicators as text lines.
 */
package atlj.categories.i001_vers_1_2;

import atlj.utilities.Constants;

public class Ci001_080
{
	/**
	 * A four-bit value in the top half of the first octet; setspare leaves the set flag alone, so
	 * a spare value by itself never causes output.
	 */
	short spare; 
	/**
	 * Each indicator field below holds 0 or 1 and owns one bit: QA4 to QB4 fill bits 3 to 0 of the
	 * first octet, and QB2 to QD1_a fill bits 7 to 0 of the second.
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
	short QD1_a; 
	/**
	 * True once any indicator setter or UNSERIALIZE has run, false after clear; SERIALIZE writes
	 * nothing while it is false.
	 */
	boolean serialize_fixed;

	/**
	 * Fixed encoded length in octets, used by both bounds checks.
	 */
	static int size()
	{
		return 2;
	}

	public Ci001_080() {
		clear();
	}
	public final void clear() { 
		setspare( ( byte )0);
		setQA4( ( byte )0);
		setQA2( ( byte )0);
		setQA1( ( byte )0);
		setQB4( ( byte )0);
		setQB2( ( byte )0);
		setQB1( ( byte )0);
		setQC4( ( byte )0);
		setQC2( ( byte )0);
		setQC1( ( byte )0);
		setQD4( ( byte )0);
		setQD2( ( byte )0);
		setQD1_a( ( byte )0);
		// Must stay after the setter calls, because each indicator setter sets this flag to true;
		// without the reset a cleared record would still serialize as two zero octets.
		serialize_fixed=false; 
	}

	/**
	 * Writes two octets at outbuf[currentlen] and returns the count written: 0 when nothing has
	 * been set, Constants.minusOne() when currentlen + 2 exceeds maxlen, otherwise 2. Example:
	 * spare 0, QA4 1, QB4 1 and all others 0 give a first octet of 0x09 and a second of 0x00.
	 */
	public int	SERIALIZE(byte[] outbuf,int currentlen,int maxlen) {
		if ( ! (serialize_fixed) ) { return 0; }
		if ((currentlen + size()) > maxlen) { return Constants.minusOne(); }
		int len=0; 
		int lastlen=0;
		// Plain assignment starts the octet fresh, so earlier buffer contents are overwritten
		// rather than merged; the following lines OR in one field each.
		outbuf[currentlen + lastlen] = (byte)(spare << 4 & 0xF0);
		outbuf[currentlen + lastlen] |= QA4 << 3 & 0x08;
		outbuf[currentlen + lastlen] |= QA2 << 2 & 0x04;
		outbuf[currentlen + lastlen] |= QA1 << 1 & 0x02;
		outbuf[currentlen + lastlen] |= QB4 << 0 & 0x01;
		lastlen++;
		outbuf[currentlen + lastlen] = (byte)(QB2 << 7 & 0x80);
		outbuf[currentlen + lastlen] |= QB1 << 6 & 0x40;
		outbuf[currentlen + lastlen] |= QC4 << 5 & 0x20;
		outbuf[currentlen + lastlen] |= QC2 << 4 & 0x10;
		outbuf[currentlen + lastlen] |= QC1 << 3 & 0x08;
		outbuf[currentlen + lastlen] |= QD4 << 2 & 0x04;
		outbuf[currentlen + lastlen] |= QD2 << 1 & 0x02;
		outbuf[currentlen + lastlen] |= QD1_a << 0 & 0x01;
		lastlen++;

		len += lastlen; 
		return len; 
	}
	/**
	 * Reads two octets from inpbuf[currentlen], overwrites every field and returns 2, or returns
	 * Constants.minusOne() with no field changed when currentlen + 2 exceeds maxlen. It ignores
	 * serialize_fixed on entry and sets it afterwards, so SERIALIZE writes the decoded values back
	 * out.
	 */
	public int	UNSERIALIZE(byte[] inpbuf,int currentlen,int maxlen)
	{ 
		if ((currentlen + size()) > maxlen) { return Constants.minusOne(); }
		int len=0; 
		int lastlen=0;
		spare = (byte)0;
		// The shift works on a sign-extended int, so the mask drops the copied sign bits: octet
		// 0xF0 is -16, shifts to -1, and masks to 15.
		spare |= inpbuf[currentlen + lastlen] >> 4 & 0x0F;
		QA4 = (byte)0;
		QA4 |= inpbuf[currentlen + lastlen] >> 3 & 0x01;
		QA2 = (byte)0;
		QA2 |= inpbuf[currentlen + lastlen] >> 2 & 0x01;
		QA1 = (byte)0;
		QA1 |= inpbuf[currentlen + lastlen] >> 1 & 0x01;
		QB4 = (byte)0;
		QB4 |= inpbuf[currentlen + lastlen] >> 0 & 0x01;
		lastlen++;
		QB2 = (byte)0;
		QB2 |= inpbuf[currentlen + lastlen] >> 7 & 0x01;
		QB1 = (byte)0;
		QB1 |= inpbuf[currentlen + lastlen] >> 6 & 0x01;
		QC4 = (byte)0;
		QC4 |= inpbuf[currentlen + lastlen] >> 5 & 0x01;
		QC2 = (byte)0;
		QC2 |= inpbuf[currentlen + lastlen] >> 4 & 0x01;
		QC1 = (byte)0;
		QC1 |= inpbuf[currentlen + lastlen] >> 3 & 0x01;
		QD4 = (byte)0;
		QD4 |= inpbuf[currentlen + lastlen] >> 2 & 0x01;
		QD2 = (byte)0;
		QD2 |= inpbuf[currentlen + lastlen] >> 1 & 0x01;
		QD1_a = (byte)0;
		QD1_a |= inpbuf[currentlen + lastlen] >> 0 & 0x01;
		lastlen++;

		len += lastlen; 
		serialize_fixed=true; 
		return len; 
	}
	public byte getspare()
	{ return (byte) (spare); }

	/**
	 * Package-private, and unlike the indicator setters it leaves serialize_fixed unchanged.
	 * Values of 16 or more go to Constants.CallException; whatever is then stored is the low four
	 * bits, so 16 would become 0 and a negative argument such as -1 passes the check and is stored
	 * as 15.
	 */
	void setspare(byte spare)
	{
	if ( spare >= ( 1 << 4 ) )
	{
	String exc = "Exceeded bit limit in file "; 
	// Index 1 of the stack trace is this method's own frame, so the message names this source file
	// and line.
	exc += Thread.currentThread().getStackTrace()[1].getFileName(); 
	exc += " at line ";; 
	exc += Thread.currentThread().getStackTrace()[1].getLineNumber(); 
	Constants.CallException( exc ) ;
	}
	this.spare = (short)( spare & 0x0F ) ;
	}
	public byte getQA4()
	{ return (byte) (QA4); }

	/**
	 * Every indicator setter follows this pattern: arguments of 2 or more go to
	 * Constants.CallException, the stored value is the low bit (so -1 becomes 1), and the record
	 * is marked set so that SERIALIZE will write it.
	 */
	public void setQA4(byte QA4)
	{
	if ( QA4 >= ( 1 << 1 ) )
	{
	String exc = "Exceeded bit limit in file "; 
	exc += Thread.currentThread().getStackTrace()[1].getFileName(); 
	exc += " at line ";; 
	exc += Thread.currentThread().getStackTrace()[1].getLineNumber(); 
	Constants.CallException( exc ) ;
	}
	this.QA4 = (short)( QA4 & 0x01 ) ;
	serialize_fixed=true;
	}
	public byte getQA2()
	{ return (byte) (QA2); }

	public void setQA2(byte QA2)
	{
	if ( QA2 >= ( 1 << 1 ) )
	{
	String exc = "Exceeded bit limit in file "; 
	exc += Thread.currentThread().getStackTrace()[1].getFileName(); 
	exc += " at line ";; 
	exc += Thread.currentThread().getStackTrace()[1].getLineNumber(); 
	Constants.CallException( exc ) ;
	}
	this.QA2 = (short)( QA2 & 0x01 ) ;
	serialize_fixed=true;
	}
	public byte getQA1()
	{ return (byte) (QA1); }

	public void setQA1(byte QA1)
	{
	if ( QA1 >= ( 1 << 1 ) )
	{
	String exc = "Exceeded bit limit in file "; 
	exc += Thread.currentThread().getStackTrace()[1].getFileName(); 
	exc += " at line ";; 
	exc += Thread.currentThread().getStackTrace()[1].getLineNumber(); 
	Constants.CallException( exc ) ;
	}
	this.QA1 = (short)( QA1 & 0x01 ) ;
	serialize_fixed=true;
	}
	public byte getQB4()
	{ return (byte) (QB4); }

	public void setQB4(byte QB4)
	{
	if ( QB4 >= ( 1 << 1 ) )
	{
	String exc = "Exceeded bit limit in file "; 
	exc += Thread.currentThread().getStackTrace()[1].getFileName(); 
	exc += " at line ";; 
	exc += Thread.currentThread().getStackTrace()[1].getLineNumber(); 
	Constants.CallException( exc ) ;
	}
	this.QB4 = (short)( QB4 & 0x01 ) ;
	serialize_fixed=true;
	}
	public byte getQB2()
	{ return (byte) (QB2); }

	public void setQB2(byte QB2)
	{
	if ( QB2 >= ( 1 << 1 ) )
	{
	String exc = "Exceeded bit limit in file "; 
	exc += Thread.currentThread().getStackTrace()[1].getFileName(); 
	exc += " at line ";; 
	exc += Thread.currentThread().getStackTrace()[1].getLineNumber(); 
	Constants.CallException( exc ) ;
	}
	this.QB2 = (short)( QB2 & 0x01 ) ;
	serialize_fixed=true;
	}
	public byte getQB1()
	{ return (byte) (QB1); }

	public void setQB1(byte QB1)
	{
	if ( QB1 >= ( 1 << 1 ) )
	{
	String exc = "Exceeded bit limit in file "; 
	exc += Thread.currentThread().getStackTrace()[1].getFileName(); 
	exc += " at line ";; 
	exc += Thread.currentThread().getStackTrace()[1].getLineNumber(); 
	Constants.CallException( exc ) ;
	}
	this.QB1 = (short)( QB1 & 0x01 ) ;
	serialize_fixed=true;
	}
	public byte getQC4()
	{ return (byte) (QC4); }

	public void setQC4(byte QC4)
	{
	if ( QC4 >= ( 1 << 1 ) )
	{
	String exc = "Exceeded bit limit in file "; 
	exc += Thread.currentThread().getStackTrace()[1].getFileName(); 
	exc += " at line ";; 
	exc += Thread.currentThread().getStackTrace()[1].getLineNumber(); 
	Constants.CallException( exc ) ;
	}
	this.QC4 = (short)( QC4 & 0x01 ) ;
	serialize_fixed=true;
	}
	public byte getQC2()
	{ return (byte) (QC2); }

	public void setQC2(byte QC2)
	{
	if ( QC2 >= ( 1 << 1 ) )
	{
	String exc = "Exceeded bit limit in file "; 
	exc += Thread.currentThread().getStackTrace()[1].getFileName(); 
	exc += " at line ";; 
	exc += Thread.currentThread().getStackTrace()[1].getLineNumber(); 
	Constants.CallException( exc ) ;
	}
	this.QC2 = (short)( QC2 & 0x01 ) ;
	serialize_fixed=true;
	}
	public byte getQC1()
	{ return (byte) (QC1); }

	public void setQC1(byte QC1)
	{
	if ( QC1 >= ( 1 << 1 ) )
	{
	String exc = "Exceeded bit limit in file "; 
	exc += Thread.currentThread().getStackTrace()[1].getFileName(); 
	exc += " at line ";; 
	exc += Thread.currentThread().getStackTrace()[1].getLineNumber(); 
	Constants.CallException( exc ) ;
	}
	this.QC1 = (short)( QC1 & 0x01 ) ;
	serialize_fixed=true;
	}
	public byte getQD4()
	{ return (byte) (QD4); }

	public void setQD4(byte QD4)
	{
	if ( QD4 >= ( 1 << 1 ) )
	{
	String exc = "Exceeded bit limit in file "; 
	exc += Thread.currentThread().getStackTrace()[1].getFileName(); 
	exc += " at line ";; 
	exc += Thread.currentThread().getStackTrace()[1].getLineNumber(); 
	Constants.CallException( exc ) ;
	}
	this.QD4 = (short)( QD4 & 0x01 ) ;
	serialize_fixed=true;
	}
	public byte getQD2()
	{ return (byte) (QD2); }

	public void setQD2(byte QD2)
	{
	if ( QD2 >= ( 1 << 1 ) )
	{
	String exc = "Exceeded bit limit in file "; 
	exc += Thread.currentThread().getStackTrace()[1].getFileName(); 
	exc += " at line ";; 
	exc += Thread.currentThread().getStackTrace()[1].getLineNumber(); 
	Constants.CallException( exc ) ;
	}
	this.QD2 = (short)( QD2 & 0x01 ) ;
	serialize_fixed=true;
	}
	public byte getQD1_a()
	{ return (byte) (QD1_a); }

	public void setQD1_a(byte QD1_a)
	{
	if ( QD1_a >= ( 1 << 1 ) )
	{
	String exc = "Exceeded bit limit in file "; 
	exc += Thread.currentThread().getStackTrace()[1].getFileName(); 
	exc += " at line ";; 
	exc += Thread.currentThread().getStackTrace()[1].getLineNumber(); 
	Constants.CallException( exc ) ;
	}
	this.QD1_a = (short)( QD1_a & 0x01 ) ;
	serialize_fixed=true;
	}


	/**
	 * Builds a multi-line description: a header, then one line per indicator from QA4 to QD1_a,
	 * with the spare bits left out. Each switch has only cases 0 and 1, which cover every stored
	 * value because the setters and UNSERIALIZE keep each indicator to one bit.
	 */
	public String print()
	{
	String result = String.format( " I001/080, Mode-3/A Code Confidence Indicator)" + System.lineSeparator() );
	switch ((byte) (getQA4() ))
	{
	case 0:
	{
		result += String.format( "    QA4: High quality pulse Xi (%d)" + System.lineSeparator(), getQA4() );
		break;
	}
	case 1:
	{
		result += String.format( "    QA4: Low quality pulse Xi (%d)" + System.lineSeparator(), getQA4() );
		break;
	}
	}
	switch ((byte) (getQA2() ))
	{
	case 0:
	{
		result += String.format( "    QA2: High quality pulse Xi (%d)" + System.lineSeparator(), getQA2() );
		break;
	}
	case 1:
	{
		result += String.format( "    QA2: Low quality pulse Xi (%d)" + System.lineSeparator(), getQA2() );
		break;
	}
	}
	switch ((byte) (getQA1() ))
	{
	case 0:
	{
		result += String.format( "    QA1: High quality pulse Xi (%d)" + System.lineSeparator(), getQA1() );
		break;
	}
	case 1:
	{
		result += String.format( "    QA1: Low quality pulse Xi (%d)" + System.lineSeparator(), getQA1() );
		break;
	}
	}
	switch ((byte) (getQB4() ))
	{
	case 0:
	{
		result += String.format( "    QB4: High quality pulse Xi (%d)" + System.lineSeparator(), getQB4() );
		break;
	}
	case 1:
	{
		result += String.format( "    QB4: Low quality pulse Xi (%d)" + System.lineSeparator(), getQB4() );
		break;
	}
	}
	switch ((byte) (getQB2() ))
	{
	case 0:
	{
		result += String.format( "    QB2: High quality pulse Xi (%d)" + System.lineSeparator(), getQB2() );
		break;
	}
	case 1:
	{
		result += String.format( "    QB2: Low quality pulse Xi (%d)" + System.lineSeparator(), getQB2() );
		break;
	}
	}
	switch ((byte) (getQB1() ))
	{
	case 0:
	{
		result += String.format( "    QB1: High quality pulse Xi (%d)" + System.lineSeparator(), getQB1() );
		break;
	}
	case 1:
	{
		result += String.format( "    QB1: Low quality pulse Xi (%d)" + System.lineSeparator(), getQB1() );
		break;
	}
	}
	switch ((byte) (getQC4() ))
	{
	case 0:
	{
		result += String.format( "    QC4: High quality pulse Xi (%d)" + System.lineSeparator(), getQC4() );
		break;
	}
	case 1:
	{
		result += String.format( "    QC4: Low quality pulse Xi (%d)" + System.lineSeparator(), getQC4() );
		break;
	}
	}
	switch ((byte) (getQC2() ))
	{
	case 0:
	{
		result += String.format( "    QC2: High quality pulse Xi (%d)" + System.lineSeparator(), getQC2() );
		break;
	}
	case 1:
	{
		result += String.format( "    QC2: Low quality pulse Xi (%d)" + System.lineSeparator(), getQC2() );
		break;
	}
	}
	switch ((byte) (getQC1() ))
	{
	case 0:
	{
		result += String.format( "    QC1: High quality pulse Xi (%d)" + System.lineSeparator(), getQC1() );
		break;
	}
	case 1:
	{
		result += String.format( "    QC1: Low quality pulse Xi (%d)" + System.lineSeparator(), getQC1() );
		break;
	}
	}
	switch ((byte) (getQD4() ))
	{
	case 0:
	{
		result += String.format( "    QD4: High quality pulse Xi (%d)" + System.lineSeparator(), getQD4() );
		break;
	}
	case 1:
	{
		result += String.format( "    QD4: Low quality pulse Xi (%d)" + System.lineSeparator(), getQD4() );
		break;
	}
	}
	switch ((byte) (getQD2() ))
	{
	case 0:
	{
		result += String.format( "    QD2: High quality pulse Xi (%d)" + System.lineSeparator(), getQD2() );
		break;
	}
	case 1:
	{
		result += String.format( "    QD2: Low quality pulse Xi (%d)" + System.lineSeparator(), getQD2() );
		break;
	}
	}
	switch ((byte) (getQD1_a() ))
	{
	case 0:
	{
		// The label drops the field's suffix and prints QD1.
		result += String.format( "    QD1: High quality pulse Xi (%d)" + System.lineSeparator(), getQD1_a() );
		break;
	}
	case 1:
	{
		result += String.format( "    QD1: Low quality pulse Xi (%d)" + System.lineSeparator(), getQD1_a() );
		break;
	}
	}
	return result;
	}

}
