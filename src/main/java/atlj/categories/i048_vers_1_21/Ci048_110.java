/*
 * Holds one height value of at most 14 bits and converts it to and from a 2-byte big-endian field.
 * A setter or UNSERIALIZE marks the value as present, and SERIALIZE writes it only then.
 */
package atlj.categories.i048_vers_1_21;

import atlj.utilities.Constants;

public class Ci048_110 {
	
	short _3D_Height; 

	static int size() {
		return 2;
	}
	
	boolean serialize_fixed;
	
	
	public Ci048_110() {
		clear();
	}
	
	/**
	 * The setter raises serialize_fixed, so the flag is cleared afterwards. Reversing the two
	 * lines would leave a cleared object still being serialized.
	 */
	public final void clear() {
		set_3D_Height((short)0);
		serialize_fixed=false;
	}
	

	public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {

		// Returns 0 bytes written when the value was never set or decoded, so the caller can skip
		// it.
		if (!serialize_fixed) {
			return 0;
		}

		if (currentlen + size() > maxlen) {
			return Constants.minusOne();
		}

		int len =0;

		int lastlen=0;

		{
			// Only 6 bits of the high byte are kept, which matches the 14-bit mask in the setter.
			outbuf[currentlen + lastlen] = (byte)((this._3D_Height >> 8) & 0x3F);
			lastlen++;

			outbuf[currentlen + lastlen] = (byte)(this._3D_Height  & 0xFF);
			lastlen++;
		
		}
		
		len += lastlen;

		return len;
	}
	
   public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {

        
		if (currentlen + this.size() > maxlen) {
			return Constants.minusOne();
		}
		
		
		int len = 0;

		int lastlen = 0;
		

		{		
			// For example, bytes 0x41 0x02 give (0x01 << 8) | 0x02 = 258, because the top two bits
			// of the first byte are dropped.
			_3D_Height= 0;
			_3D_Height |= (inpbuf[currentlen + lastlen] & 0x3F);
			lastlen++;

			_3D_Height <<= 8;
			_3D_Height |= (inpbuf[currentlen + lastlen] & 0xFF);
			lastlen++;
		
		}
		
		len += lastlen;

		serialize_fixed=true;
		
		return len;
    }
	

  public short get_3D_Height() {

		return _3D_Height;
	}	


	public void set_3D_Height(short _3D_Height) {
				
		// Keeps the low 14 bits, so 0x7FFF is stored as 0x3FFF and -1 (0xFFFF) as 16383.
		this._3D_Height=(short)(_3D_Height & 0x3FFF);
		
		serialize_fixed=true;
		
	}
	
	public String print() {
		String result=String.format(" I048/110, Height Measured by a 3D Radar "+System.lineSeparator());

		result+=String.format("    3D Height: (%d)"+System.lineSeparator(),get_3D_Height());

		return result;
	}
}
