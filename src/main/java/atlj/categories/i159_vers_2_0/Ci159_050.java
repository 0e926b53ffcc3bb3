/*
 * Holds three one-bit flags, V, G and L, and a 12-bit code packed into two octets. V, G and L sit
 * at 0x80, 0x40 and 0x20 of the first octet. The code's top four bits fill that octet's low
 * nibble, and its low eight bits fill the second octet. Setters check ranges and raise the
 * presence flag. print names each flag and shows the code in octal.
 */
package atlj.categories.i159_vers_2_0;

import atlj.utilities.Constants;

public class Ci159_050 {
		
	/**
	 * Flags are kept in shorts although the setters take bytes. After a setter or UNSERIALIZE each
	 * holds 0 or 1.
	 */
	short validity;
	short garbled;
	short local;
	short mode_2;
	
	boolean serialize_fixed;
	
	static int size() { return 2; }
	
	public Ci159_050()
	{
		clear();
	}
	
	public final void clear()
	{
		setV((byte)0);
		setG((byte)0);
		setL((byte)0);
		setmode_2((short)0);
		
		// The setters above raise the flag, so it is reset last.
		serialize_fixed=false;
	}
	
	public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
		if(!serialize_fixed)
			return 0;
		if( (currentlen+size()) > maxlen)
			return Constants.minusOne();
		
		int len = 0; int lastlen = 0;

		// The first octet ORs the flags with the code's top nibble and leaves bit 0x10 clear. For
		// example, V=1 with code 0x7FF (octal 3777) gives 0x87 then 0xFF.
		outbuf[currentlen+lastlen] = (byte)((validity   << 7) & 0x80); outbuf[currentlen+lastlen] |= (((garbled     << 6) & 0x40));

		outbuf[currentlen+lastlen] |= (((local  << 5) & 0x20));
		outbuf[currentlen+lastlen] |= (mode_2>>8) & 0xF;
		lastlen++;
		outbuf[currentlen+lastlen] = (byte)(mode_2 & 0xFF);
		lastlen++;
		       
		len += lastlen;
		return len;
	}

	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
		
		if((currentlen+size())>maxlen)
			return Constants.minusOne();
		
		int len = 0; int lastlen = 0;
		
		validity   =  0;
		// The right shift of a byte keeps its sign, so &0x01 is needed to leave each flag as 0 or
		// 1.
		validity    |=  ((inpbuf[currentlen+lastlen]>>7)&0x01);
		garbled   =  0;
		garbled     |=  ((inpbuf[currentlen+lastlen]>>6)&0x01);
		local   =  0; 
		local     |=  ((inpbuf[currentlen+lastlen]>>5)&0x01);

		// Only the low nibble of the first octet enters the code, so bit 0x10 is skipped. Octets
		// 0x2A 0x10 give L=1, V=G=0 and code 0xA10.
		mode_2 =  0;mode_2=(short)(((short)inpbuf[currentlen+lastlen]&(short)0xF)<<8);lastlen++;mode_2|=(short)inpbuf[currentlen+lastlen]&(short)0xFF;lastlen++;
			    		
		len += lastlen;     
		serialize_fixed = true; 
		 
		return len;
	}
	
	public byte getV() { return (byte) validity; }
	public void setV(byte validity) { 
		
		// A value of 2 or more is passed, with file and line, to Constants.CallException; the
		// stored flag keeps only its low bit.
		if(validity>=2) {
			String exc="Exceeded bit limit in file ";
			exc += Thread.currentThread().getStackTrace()[1].getFileName() ; 
			exc += " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		
		this.validity = (byte)(validity&0x01);
	    serialize_fixed=true;
	}
	public byte getG() { return (byte) garbled; }
	public void setG(byte garbled) { 

		if(garbled>=2) {
			String exc="Exceeded bit limit in file ";
			exc += Thread.currentThread().getStackTrace()[1].getFileName() ; 
			exc += " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}

		this.garbled = (byte)(garbled&0x01);
	    serialize_fixed=true;
	}
	public byte getL() { return (byte) local; }
	public void setL(byte local) {
		if(local>=2) {
			String exc="Exceeded bit limit in file ";
			exc += Thread.currentThread().getStackTrace()[1].getFileName() ; 
			exc += " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.local = (byte)(local&0x01);
	    serialize_fixed=true;
	}
    
	public short getmode_2() { return (short) (mode_2); }
	public void setmode_2(short mode_2) { 
		// The code is cut to 12 bits, octal 0 to 7777, so 0x1234 is stored as 0x234.
		this.mode_2 = (short)(mode_2&0xFFF);
		serialize_fixed=true;
	}
	
	public String print() {
		String result=String.format(" I159/050, Mode-2 Code in Octal Representation "+System.lineSeparator());

		// Each switch covers only 0 and 1, the only values the setters and UNSERIALIZE leave in
		// the flags.
		switch( getL() )
		{
			case 0:
				result+=String.format("    L: Mode-2 code as derived from the reply of the transponder (%d)"+System.lineSeparator(),getL());
				break;

			case 1:
				result+=String.format("    L: Smoothed Mode-2 code as provided by a local tracker (%d)"+System.lineSeparator(),getL());
				break;
		}

		switch( getG() )
		{
			case 0:
				result+=String.format("    G: Default (%d)"+System.lineSeparator(),getG());
				break;

			case 1:
				result+=String.format("    G: Garbled code (%d)"+System.lineSeparator(),getG());
				break;
		}

		switch( getV() )
		{
			case 0:
				result+=String.format("    V: Code validated (%d)"+System.lineSeparator(),getV());
				break;

			case 1:
				result+=String.format("    V: Code not validated (%d)"+System.lineSeparator(),getV());
				break;
		}
		
		// %04o pads to four octal digits, so code 10 prints as 0012.
		result+=String.format("    Mode-2 code: %04o"+System.lineSeparator(),getmode_2());
		
		return result;
	}
		
}
