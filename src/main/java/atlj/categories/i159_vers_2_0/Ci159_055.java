/*
 * Holds three one-bit flags, V, G and L, and a 5-bit code packed into a single octet. The flags
 * sit at 0x80, 0x40 and 0x20, and the code fills the low five bits. SERIALIZE and UNSERIALIZE move
 * exactly one octet. Setters reject out-of-range values through Constants.CallException and raise
 * the presence flag that SERIALIZE checks. print names each flag and shows the code in octal.
 */
package atlj.categories.i159_vers_2_0;

import atlj.utilities.Constants;

public class Ci159_055 {
		
	/**
	 * Each flag holds 0 or 1 and Mode1 holds 0 to 31 once set by a setter or UNSERIALIZE.
	 */
	byte validity;
	byte garbled;
	byte local;
	byte Mode1;
	
	boolean serialize_fixed;
	
	static int size() { return 1; }
	
	public Ci159_055()
	{
		clear();
	}
	
	public final void clear()
	{
		setV((byte)0);
		setG((byte)0);
		setL((byte)0);
		setMode1((byte)0);
		
		// The setters raise the flag, so clear must reset it after calling them or a cleared item
		// would still be written.
		serialize_fixed=false;
	}
	
	public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
		if(!serialize_fixed)
			return 0;
		// The check needs one free octet: currentlen 7 with maxlen 7 fails, with maxlen 8 it
		// passes.
		if( (currentlen+size()) > maxlen)
			return Constants.minusOne();
		
		int len = 0; int lastlen = 0;

		outbuf[currentlen+lastlen] = (byte)((validity   << 7) & 0x80); outbuf[currentlen+lastlen] |= (((garbled     << 6) & 0x40));

		outbuf[currentlen+lastlen] |= (((local  << 5) & 0x20));
		// The five low bits take the code under the three flags, so V=1, L=1 and code 21 give
		// 0xB5.
		outbuf[currentlen+lastlen] |= (Mode1) & 0x1F;
		lastlen++;
		       
		len += lastlen;
		return len;
	}

	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
		
		if((currentlen+size())>maxlen)
			return Constants.minusOne();
		
		int len = 0; int lastlen = 0;
		
		validity   =  0;
		// Shifting a byte right keeps its sign, so the &0x01 masks are what keep each flag at 0 or
		// 1.
		validity    |=  ((inpbuf[currentlen+lastlen]>>7)&0x01);
		garbled   =  0;
		garbled     |=  ((inpbuf[currentlen+lastlen]>>6)&0x01);
		local   =  0; 
		local     |=  ((inpbuf[currentlen+lastlen]>>5)&0x01);

		Mode1 =  0;
		// The 0x1F mask keeps only the code bits, so octet 0xFF gives V, G and L all 1 and code
		// 31.
		Mode1    |=  ((inpbuf[currentlen+lastlen]>>0)&0x1F);    lastlen++;
			    		
		len += lastlen;     
		serialize_fixed = true; 
		 
		return len;
	}
	
	public byte getV() { return (byte) validity; }
	public void setV(byte validity) { 
		
		// A value of 2 or more is reported with file and line through Constants.CallException. The
		// stored flag keeps only bit 0.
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
    
	public byte getMode1() { return (byte) (Mode1); }
	public void setMode1(byte Mode1) { 
		// The code field has five bits, so 32 and above are passed to Constants.CallException. The
		// stored value is masked to 0x1F.
		if(Mode1>=32) {
			String exc="Exceeded bit limit in file ";
			exc += Thread.currentThread().getStackTrace()[1].getFileName() ; 
			exc += " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.Mode1 = (byte)(Mode1&0x1F);
		serialize_fixed=true;
	}
	
	public String print() {
		String result=String.format(" I159/055, Mode-1 Code in Octal Representation "+System.lineSeparator());

		// Only 0 and 1 are covered in each switch, matching what setters and UNSERIALIZE can
		// leave.
		switch( getL() )
		{
			case 0:
				result+=String.format("    L: Mode-1 code as derived from the reply of the transponder (%d)"+System.lineSeparator(),getL());
				break;

			case 1:
				result+=String.format("    L: Smoothed Mode-1 code as provided by a local tracker (%d)"+System.lineSeparator(),getL());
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
		
		// %o has no width, so code 8 prints as 10 and 0 prints as 0.
		result+=String.format("    Mode-1 code: %o"+System.lineSeparator(),getMode1());
		
		return result;
	}
		
}
