/*
 * Packs five one-bit quality flags and a three-bit spare value into one byte, and unpacks them
 * again. The flag setters range-check and mask their value and then mark the item as ready to
 * serialize; the spare setter does not mark it. UNSERIALIZE decodes a byte into the fields and
 * also marks the item, so an item built either way can be written back. clear() resets every field
 * and leaves the item unmarked, so SERIALIZE writes nothing until a flag is set or a byte is read.
 * print() turns the five flags into text and leaves out the spare bits.
 */
package atlj.categories.i048_vers_1_21;

import atlj.utilities.Constants;

public class Ci048_065 {
	
	/**
	 * Three-bit value held in bits 7 to 5 of the encoded byte; the five fields below are one bit
	 * each and fill bits 4 down to 0 in the order they are declared.
	 */
	byte  spare;
	byte  QA4;
	byte  QA2;
	byte  QA1;
	byte  QB2;
	byte  QB1;
	
	/**
	 * Encoded length in bytes; both SERIALIZE and UNSERIALIZE check the buffer room against it.
	 */
	static int size(){ return 1;}
	/**
	 * Becomes true once a flag setter or UNSERIALIZE has run, and clear() sets it back to false.
	 */
	boolean serialize_fixed;
	
	public Ci048_065()
	{
		clear();
	}
		
	public final void clear()
	{
		setspare( (byte) 0 );
		setQA4( (byte) 0 );
		setQA2( (byte) 0 );
		setQA1( (byte) 0 );
		setQB2( (byte) 0 );
		setQB1( (byte) 0 );
		// Must stay after the setters, because each flag setter sets this to true.
		serialize_fixed = false;
	}

	/**
	 * Writes one byte at outbuf[currentlen] and returns 1. It returns 0 when the item is unmarked,
	 * and Constants.minusOne() when currentlen + 1 exceeds maxlen; in both of those cases nothing
	 * is written.
	 */
	public int SERIALIZE(byte[]outbuf, int currentlen, int maxlen)
	{
		/* if fixed fields not set, then cannot serialize */
		if ( !serialize_fixed ) return 0;

		/* if not enough room in buffer, then cannot serialize */
		if ( (currentlen+Ci048_065.size())>maxlen )
			return Constants.minusOne( );

		int lastlen;
		int len = 0;

		lastlen=0;
		// Each field is shifted to its bit position and masked, so an oversized value cannot spill
		// into a neighbouring field. For example, spare 5 with QA4, QA1 and QB1 set to 1 gives
		// 0xB5.
		outbuf[currentlen+lastlen] = (byte) (( spare << 5) &  0xE0 );
		outbuf[currentlen+lastlen] |=(byte) (( QA4 << 4) &  0x10 );
		outbuf[currentlen+lastlen] |=(byte) (( QA2 << 3) &  0x8 );
		outbuf[currentlen+lastlen] |=(byte) (( QA1 << 2) &  0x4 );
		outbuf[currentlen+lastlen] |=(byte) (( QB2 << 1) &  0x2 );
		outbuf[currentlen+lastlen] |=(byte) (( QB1 ) &  0x1);
		lastlen++;

		len+=lastlen;

		return len;
	}

	public int UNSERIALIZE(byte[]inpbuf, int currentlen, int maxlen)
	{
		// if not enough room in buffer, then cannot unserialize 
		if ( (currentlen+Ci048_065.size())>maxlen ) {
			return Constants.minusOne();
		}

		int lastlen;
		int len = 0;

		lastlen=0;
		 spare = 0;
		 // The byte is sign-extended to int before the shift, so the mask also removes the copied
		 // sign bits; 0xB5 decodes to spare 5, QA4 1, QA2 0, QA1 1, QB2 0 and QB1 1.
		 spare |= (inpbuf[currentlen+lastlen] >> 5) & 0x7;

		 QA4 = 0;
		 QA4 |= (inpbuf[currentlen+lastlen] >> 4) & 0x1;

		 QA2 = 0;
		 QA2 |= (inpbuf[currentlen+lastlen] >> 3) & 0x1;

		 QA1 = 0;
		 QA1 |= (inpbuf[currentlen+lastlen] >> 2) & 0x1;

		 QB2 = 0;
		 QB2 |= (inpbuf[currentlen+lastlen] >> 1) & 0x1;

		 QB1 = 0;
		 QB1 |= (inpbuf[currentlen+lastlen] >> 0) & 0x1;
		lastlen++;

		len+=lastlen;

		// Marking the item here lets a decoded value be serialized again without calling any
		// setter.
		serialize_fixed = true;

		return len;
	}

	byte getspare()
	{
		return  spare;
	}
	void setspare(byte spare)
	{
		// Accepts 0 to 7, and the check fires only at 8 and above. Negative bytes pass the check
		// and are reduced by the mask, so (byte)-1 stores 7. Unlike the flag setters, this one
		// leaves serialize_fixed unchanged.
		byte limit8 = 1<<3;
		if (spare>=limit8)
		{
			String exc = "Exceeded bit limit in file ";
			// The file name and line number in the message come from index 1 of the current
			// thread's stack trace.
			exc+= Thread.currentThread().getStackTrace()[1].getFileName();
			exc+= " at line ";
			exc+= Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException (exc);
		}

		this. spare = (byte) (spare & 0x7);
	}

	public byte getQA4()
	{
		return  QA4;
	}
	public void setQA4(byte QA4)
	{
		// Accepts 0 or 1, and values from 2 upward go to Constants.CallException. The stored value
		// is then masked to its low bit, so a negative input such as (byte)-2 passes the check and
		// stores 0.
		byte limit2 = 1<<1;
		if (QA4>=limit2)
		{
			String exc = "Exceeded bit limit in file ";
			exc+= Thread.currentThread().getStackTrace()[1].getFileName();
			exc+= " at line ";
			exc+= Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException (exc);
		}

		this. QA4 = (byte) (QA4 & 0x1);
		serialize_fixed = true;
	}

	public byte getQA2()
	{
		return  QA2;
	}
	public void setQA2(byte QA2)
	{
		byte limit2 = 1<<1;
		if (QA2>=limit2)
		{
			String exc = "Exceeded bit limit in file ";
			exc+= Thread.currentThread().getStackTrace()[1].getFileName();
			exc+= " at line ";
			exc+= Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException (exc);
		}

		this. QA2 = (byte) (QA2 & 0x1);
		serialize_fixed = true;
	}

	public byte getQA1()
	{
		return  QA1;
	}
	public void setQA1(byte QA1)
	{
		byte limit2 = 1<<1;
		if (QA1>=limit2)
		{
			String exc = "Exceeded bit limit in file ";
			exc+= Thread.currentThread().getStackTrace()[1].getFileName();
			exc+= " at line ";
			exc+= Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException (exc);
		}

		this. QA1 = (byte) (QA1 & 0x1);
		serialize_fixed = true;
	}

	public byte getQB2()
	{
		return  QB2;
	}
	public void setQB2(byte QB2)
	{
		byte limit2 = 1<<1;
		if (QB2>=limit2)
		{
			String exc = "Exceeded bit limit in file ";
			exc+= Thread.currentThread().getStackTrace()[1].getFileName();
			exc+= " at line ";
			exc+= Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException (exc);
		}

		this. QB2 = (byte) (QB2 & 0x1);
		serialize_fixed = true;
	}

	public byte getQB1()
	{
		return  QB1;
	}
	public void setQB1(byte QB1)
	{
		byte limit2 = 1<<1;
		if (QB1>=limit2)
		{
			String exc = "Exceeded bit limit in file ";
			exc+= Thread.currentThread().getStackTrace()[1].getFileName();
			exc+= " at line ";
			exc+= Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException (exc);
		}

		this. QB1 = (byte) (QB1 & 0x1);
		serialize_fixed = true;
	}

	
	public String print()
	{
		String result = String.format(" I048/065, Mode-1 Code Confidence Indicator" + System.lineSeparator());
		
		// The setters and UNSERIALIZE leave each flag at 0 or 1, so these two cases cover the
		// values they produce; the default branch adds no line.
		switch(getQA4()) {
		case 0x0: result += String.format("    QA4: High quality pulse Xi (%d)" + System.lineSeparator(), getQA4()); break;
		case 0x1: result += String.format("    QA4: Low quality pulse Xi (%d)" + System.lineSeparator(), getQA4()); break;
		default: break;
		}
		
		switch(getQA2()) {
		case 0x0: result += String.format("    QA2: High quality pulse Xi (%d)" + System.lineSeparator(), getQA2()); break;
		case 0x1: result += String.format("    QA2: Low quality pulse Xi (%d)" + System.lineSeparator(), getQA2()); break;
		default: break;
		}
		
		switch(getQA1()) {
		case 0x0: result += String.format("    QA1: High quality pulse Xi (%d)" + System.lineSeparator(), getQA1()); break;
		case 0x1: result += String.format("    QA1: Low quality pulse Xi (%d)" + System.lineSeparator(), getQA1()); break;
		default: break;
		}
		
		switch(getQB2()) {
		case 0x0: result += String.format("    QB2: High quality pulse Xi (%d)" + System.lineSeparator(), getQB2()); break;
		case 0x1: result += String.format("    QB2: Low quality pulse Xi (%d)" + System.lineSeparator(), getQB2()); break;
		default: break;
		}
		
		switch(getQB1()) {
		case 0x0: result += String.format("    QB1: High quality pulse Xi (%d)" + System.lineSeparator(), getQB1()); break;
		case 0x1: result += String.format("    QB1: Low quality pulse Xi (%d)" + System.lineSeparator(), getQB1()); break;
		default: break;
		}
		
		return result;
	}
	
}
