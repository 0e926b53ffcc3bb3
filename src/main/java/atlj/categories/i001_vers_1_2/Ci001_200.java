package atlj.categories.i001_vers_1_2;

import atlj.utilities.Constants;

/**
 * Fixed four-octet item: groundspeed then heading, each a 16-bit big-endian value.
 */
public class Ci001_200 {

	
	short groundspeed;
	short heading;
	

	boolean serialize_fixed;
	/**
	 * Get the size of the item in its serialized binary format.
	 * @return Returns the size of the item in its serialized binary format.
	 */
	static int size(){return 2+2;}
	/**
	 * Construct an item with default values.
	 */
	public Ci001_200(){
		clear();
	}
	
	
	/**
	 * Initialize the class with default values.
	 */
	public final void clear(){
		setgroundspeed((short)0);
		setheading((short)0);
		// The flag is cleared after the setters run, because each setter sets it to true.
		serialize_fixed = false;
	}
	
	
	
	/**
	 * Serialize the item in the passed byte buffer from currentlen to maxlen, according to the fixed length item specification.
	 * @param outbuf    Buffer 
	 * @param currentlen Buffer first byte 
	 * @param maxlen Buffer last byte
	 * @return Returns the number of bytes written, or -1 on error
	 */
	public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen){
		// An unset item writes nothing and returns 0, which is not an error.
		if (!serialize_fixed)	return 0;
		
		// All four octets must fit before any is written, so a failure leaves the buffer
		// untouched.
		if (currentlen + size() > maxlen)	return Constants.minusOne();
		int len = 0;
		int lastlen = 0;
		//eseguo le operazioni di bit
		outbuf[currentlen+lastlen++] = (byte)((groundspeed >> 8));
		outbuf[currentlen+lastlen++] = (byte) (groundspeed);
		outbuf[currentlen+lastlen++] = (byte)((heading >> 8));
		outbuf[currentlen+lastlen++] = (byte) (heading);
		len += lastlen;
		
		return len;
	}
	
	
	
	/**
	 * Read a byte buffer and store the item as a field of an object of this class.
	 * @param inpbuf Input byte buffer
	 * @param currentlen Buffer first byte
	 * @param maxlen Buffer last byte
	 * @return Returns the number of bytes read, or -1 on error
	 */
	public int UNSERIALIZE(byte[] inpbuf,int currentlen, int maxlen){
		
		if (currentlen + size() > maxlen)	return Constants.minusOne();
		int len = 0;
		int lastlen = 0;
		
		//eseguo le operazioni di bit
		groundspeed = (short) (((short)inpbuf[currentlen+lastlen++]&0xff)<<8);
		groundspeed |= (short)inpbuf[currentlen+lastlen++]&0xff;
		heading = (short) (((short) inpbuf[currentlen+lastlen++]&0xff)<<8);
		heading |= (short)inpbuf[currentlen+lastlen++]&0xff;
		len += lastlen;
		// The item is marked present only after all four octets have been read.
		serialize_fixed = true;
		return len;
	}
	
	/**
	 * Get method for groundspeed.
	 * @return Returns the value of the field groundspeed.
	 */
	public short getgroundspeed(){return groundspeed;}
	/**
	 * Set method for groundspeed.
	 * @param  groundspeed Set the value of the field groundspeed.
	 */
	public void setgroundspeed(short  groundspeed){
		this.groundspeed = groundspeed;
		serialize_fixed = true;
	}

	/**
	 * Get method for heading.
	 * @return Returns the value of the field heading.
	 */
	public short getheading(){return heading;}
	/**
	 * Set method for heading.
	 * @param  heading Set the value of the field heading.
	 */
	public void setheading(short  heading){
		this.heading = heading;
		serialize_fixed = true;
	}

	
	
	/**
	 * Print method, printing out the various fields reported with a bit-level scope.
	 * @return Returns a string containing the various bit-level information stored in the item.
	 */
	public String print(){
		String result;
		
		result = String.format(" I001/200, Calculated Track Velocity in Polar Coordinates %s",System.lineSeparator());
		result += String.format("    groundspeed: (%d)" + System.lineSeparator(),getgroundspeed());
		result += String.format("    heading:  (%d)" + System.lineSeparator(),getheading());
		
		return result;

	}
	
}
