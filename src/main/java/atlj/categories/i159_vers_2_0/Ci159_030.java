/*
 * Holds a set of 7-bit warning/error values carried as a chain of octets, each value in the top
 * seven bits and an extension bit in the lowest bit that is 1 while another octet follows.
 * UNSERIALIZE walks the chain until an octet whose extension bit is 0 and adds each nonzero value
 * to the set. SERIALIZE writes one octet per set member in HashSet order and clears the extension
 * bit of the last octet. Duplicate values collapse in the set.
 */
package atlj.categories.i159_vers_2_0;

import atlj.utilities.Constants;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class Ci159_030 {
	
	Set<Byte> W_E;
	
	byte FX0;
	
	boolean serialize_variable ;
	
	static int size() { return 1; }
	
	public Ci159_030()
	{
		clear();
	}

	public final void clear()
	{
		W_E = new HashSet<Byte> ();
		setFX0((byte)0);
		
		serialize_variable=false;
	}	
	
	public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen)
	{
		// Nothing is written when no value was set or when every value was 0, because setW_E drops
		// zeros.
		if(!serialize_variable || W_E.isEmpty())
			return 0;
		
		int len=0;
		
		for(Iterator<Byte> iterator = W_E.iterator(); iterator.hasNext();)
		{
			if((currentlen+len+size())>maxlen)
				return Constants.minusOne();
			
			Byte warning=iterator.next();
		      
			// Each octet gets the value shifted up one bit with the extension bit set, so 5
			// becomes 0x0B.
			outbuf[currentlen+len]=(byte)((((warning) << 1) & 0xFE));
			outbuf[currentlen+len]|=(1)&0x01;
			len++;
		}
			        
		// the last octet ends the extension chain
		outbuf[(currentlen+len)-1]&=0xFE;
		
		return len;
	}
	
	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen)
	{	
		int len=0;
		
		if((currentlen+size())>maxlen)
			return Constants.minusOne();
		
		// The right shift keeps the sign of the byte, so the 0x7F mask is needed: octet 0x83 gives
		// value 65 with extension bit 1.
		setW_E((byte)((inpbuf[currentlen]>>1)&0x7F));
		
		FX0=0;FX0|=inpbuf[currentlen]&0x01;
		
		len++;
		serialize_variable=true;
		
		while(FX0 == 1)
		{
			// Each further octet is checked against maxlen before it is read, so a chain that runs
			// past the buffer stops with the value from Constants.minusOne().
			if((currentlen+len+size())>maxlen)
				return Constants.minusOne();
			
			setW_E((byte)((inpbuf[currentlen+len]>>1)&0x7F));
			FX0=0;FX0|=(inpbuf[currentlen+len]&0x01);
			len++;
		}
		
		return len;
	}
		
	public Set<Byte> getW_E() { 
		Set<Byte> resSet = W_E;
		return resSet;
	}
	public void setW_E(byte W_E) { 
		if(W_E>=128)
		{
			String exc="Exceeded bit limit in file ";
			exc+=Thread.currentThread().getStackTrace()[1].getFileName();
			
			exc+=" at line ";
			exc+=Thread.currentThread().getStackTrace()[1].getLineNumber();
			
			Constants.CallException(exc);
		}
		
		if(W_E != 0)
		{
			// Zero is never stored, so an all-zero octet read from the chain adds nothing to the
			// set.
			this.W_E.add( (byte) (W_E&0x7F)); serialize_variable=true;
		}
	}

	public byte getFX0() { return FX0; }
	void setFX0(byte FX0) { 
		
		if(FX0>=2)
		{
			String exc="Exceeded bit limit in file ";
			exc+=Thread.currentThread().getStackTrace()[1].getFileName();
			
			exc+=" at line ";
			exc+=Thread.currentThread().getStackTrace()[1].getLineNumber();
			
			Constants.CallException(exc);
		}
		this.FX0 = (byte)(FX0&0x01);
	}

	public String print()
	{
		String result=String.format(" I159/030, Warning/Error Conditions"+System.lineSeparator());
		
		for(Iterator<Byte> iterator = W_E.iterator(); iterator.hasNext();)
		{
			Byte warning=iterator.next();
			result+=String.format("    W_E: (%d)"+System.lineSeparator(),warning);
				        
		}
		
		return result;
	}

}
