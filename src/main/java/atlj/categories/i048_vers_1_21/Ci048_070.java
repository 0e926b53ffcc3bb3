/*
 * Encodes and decodes a two-byte item made of three one-bit flags and a 12-bit code, and prints it
 * with the code in octal. The flag setters, setmode_3A and UNSERIALIZE all mark the item as ready
 * to serialize. clear() resets the fields and then unmarks the item, so SERIALIZE writes nothing
 * until a field is set or a buffer is decoded. The flags sit in bits 7 to 5 of the first byte, and
 * SERIALIZE always writes bit 4 as zero. The code fills the low nibble of the first byte and all
 * of the second byte.
 */
package atlj.categories.i048_vers_1_21;

import atlj.utilities.Constants;

public class Ci048_070 {

	short  validity;
	short  garbled;
	short  local;
	/**
	 * Holds a 12-bit code. SERIALIZE drops any bits above bit 11, and UNSERIALIZE never sets them.
	 */
	short  mode_3A;

	static int size(){ return 2;}
	boolean serialize_fixed;
	
	public Ci048_070()
	{
		clear();
	}

	public final void clear()
	{
		setV( (byte) 0 );
		setG( (byte) 0 );
		setL( (byte) 0 );
		setmode_3A( (short) 0 );
		// Placed last, because every setter called above sets the flag to true.
		serialize_fixed = false;
	}

	/**
	 * Returns 2 after writing outbuf[currentlen] and the byte after it. It returns 0 when the item
	 * is unmarked, and Constants.minusOne() when currentlen + 2 exceeds maxlen.
	 */
	public int SERIALIZE(byte[]outbuf, int currentlen, int maxlen)
	{
		/* if fixed fields not set, then cannot serialize */
		if ( !serialize_fixed ) return 0;

		/* if not enough room in buffer, then cannot serialize */
		if ( (currentlen+Ci048_070.size())>maxlen )
			return Constants.minusOne( );

		int lastlen;
		int len = 0;

		lastlen=0;
		outbuf[currentlen+lastlen] = (byte) (( validity << 7) &  0x80 );
		outbuf[currentlen+lastlen] |=(byte) (( garbled << 6) &  0x40 );
		outbuf[currentlen+lastlen] |=(byte) (( local << 5) &  0x20 );
		// Only code bits 11 to 8 go into the first byte. For V = 1 and code 0xFC0 (octal 7700),
		// the bytes are 0x8F and then 0xC0.
		outbuf[currentlen+lastlen] |=(byte) (( mode_3A >> 8) &  0xF);
		lastlen++;
		outbuf[currentlen+lastlen] = (byte) ( mode_3A &  0xFF);
		lastlen++;

		len+=lastlen;

		return len;
	}

	public int UNSERIALIZE(byte[]inpbuf, int currentlen, int maxlen)
	{
		// if not enough room in buffer, then cannot unserialize 
		if ( (currentlen+Ci048_070.size())>maxlen )
			return Constants.minusOne();

		int lastlen;
		int len = 0;

		lastlen=0;
		validity = 0;
		validity |= (inpbuf[currentlen+lastlen] >> 7) & 0x1;

		garbled = 0;
		garbled |= (inpbuf[currentlen+lastlen] >> 6) & 0x1;

		local = 0;
		local |= (inpbuf[currentlen+lastlen] >> 5) & 0x1;

		mode_3A = 0;
		mode_3A |= (inpbuf[currentlen+lastlen] >> 0) & 0xF;
		lastlen++;
		// Moves the high nibble up to bits 11 to 8 before the second byte is merged in; for 0x8F,
		// 0xC0 this gives 0xF00 here and 0xFC0 after the next line.
		mode_3A = (short)( mode_3A << 8 );
		// The 0xFF mask is needed because the byte is sign-extended; without it, 0xC0 would read
		// as -64 and set every upper bit of the code.
		mode_3A |= inpbuf[currentlen+lastlen] & 0xFF;
		lastlen++;

		len+=lastlen;

		serialize_fixed = true;

		return len;
	}

	public byte getV()
	{
		return  (byte) validity;
	}
	public void setV(byte validity)
	{
		// Accepts 0 or 1, and values of 2 and above go to Constants.CallException. Negative values
		// pass the check, and only the low bit is stored.
		byte limit2 = 1<<1;
		if (validity>=limit2)
		{
			String exc = "Exceeded bit limit in file ";
			exc+= Thread.currentThread().getStackTrace()[1].getFileName();
			exc+= " at line ";
			exc+= Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException (exc);
		}

		this. validity = (byte) (validity & 0x1);
		serialize_fixed = true;
	}

	public byte getG()
	{
		return  (byte) garbled;
	}
	public void setG(byte garbled)
	{
		byte limit2 = 1<<1;
		if (garbled>=limit2)
		{
			String exc = "Exceeded bit limit in file ";
			exc+= Thread.currentThread().getStackTrace()[1].getFileName();
			exc+= " at line ";
			exc+= Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException (exc);
		}

		this. garbled = (byte) (garbled & 0x1);
		serialize_fixed = true;
	}

	public byte getL()
	{
		return  (byte) local;
	}
	public void setL(byte local)
	{
		byte limit2 = 1<<1;
		if (local>=limit2)
		{
			String exc = "Exceeded bit limit in file ";
			exc+= Thread.currentThread().getStackTrace()[1].getFileName();
			exc+= " at line ";
			exc+= Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException (exc);
		}

		this. local = (byte) (local & 0x1);
		serialize_fixed = true;
	}

	public short getmode_3A()
	{
		return  mode_3A;
	}
	/**
	 * Unlike the flag setters, this does no range check; only the low 12 bits survive SERIALIZE.
	 */
	public void setmode_3A(short mode_3A)
	{

		this. mode_3A = mode_3A;
		serialize_fixed = true;
	}
	
	public String print()
	{
		String result = String.format(" I048/070, Mode-3/A Code in Octal Representation " + System.lineSeparator());
		
		// The lines are printed in the order L, G, V, even though V is the top bit of the first
		// byte.
		switch(getL()) {
		case 0x0: result += String.format("    ..0. .... = L: Mode-3/A code as derived from the reply of the transponder (%d)" + System.lineSeparator(), getL()); break;
		case 0x1: result += String.format("    ..1. .... = L: Smoothed Mode-3/A code as provided by a local tracker (%d)" + System.lineSeparator(), getL()); break;
		default: break;
		}
		
		switch(getG()) {
		case 0x0: result += String.format("    .0.. .... = G: Default (%d)" + System.lineSeparator(), getG()); break;
		case 0x1: result += String.format("    .1.. .... = G: Garbled code (%d)" + System.lineSeparator(), getG()); break;
		default: break;
		}
		
		switch(getV()) {
		case 0x0: result += String.format("    0... .... = V: Code validated (%d)" + System.lineSeparator(), getV()); break;
		case 0x1: result += String.format("    1... .... = V: Code not validated (%d)" + System.lineSeparator(), getV()); break;
		default: break;
		}
		
		// Shows the code as three zero-padded 4-bit binary groups, then in octal after a literal
		// 0. For example, code 0xFC0 prints as 1111 1100 0000 and 07700.
		result += String.format("    .... %s %s %s = SQUAWK: 0%04o" + System.lineSeparator(),
				String.format("%4s", Integer.toBinaryString(getmode_3A() >> 8 & 0xF)).replace(' ', '0'),
				String.format("%4s", Integer.toBinaryString(getmode_3A() >> 4 & 0xF)).replace(' ', '0'),
				String.format("%4s", Integer.toBinaryString(getmode_3A() & 0xF)).replace(' ', '0'),
				getmode_3A());
		
		return result;
	}
	
}
