package atlj.categories.i001_vers_1_2;

import atlj.utilities.Constants;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Repeated octets, each with a 7-bit quality value in the upper bits and an FX bit in bit 0 that
 * says another octet follows.
 */
public class Ci001_210 {

	
	Set<Byte> Quality;
	byte FX0;

	boolean serialize_variable;
	/**
	 * Get the size of the item in its serialized binary format.
	 * @return Returns the size of the item in its serialized binary format.
	 */
	static int size(){return 1;}
	/**
	 * Construct an item with default values.
	 */
	public Ci001_210(){
		clear();
	}
	
	
	/**
	 * Initialize the class with default values.
	 */
	public final void clear(){
		// A HashSet merges duplicate values and has no fixed order, so octets may be written in a
		// different order and number than they were read.
		Quality = new HashSet<Byte>();
		setFX0((byte)0);
		serialize_variable = false;
	}
	
	
	
	/**
	 * Serialize the item in the passed byte buffer from currentlen to maxlen, according to the variable length item specification.
	 * @param outbuf    Buffer 
	 * @param currentlen Buffer first byte 
	 * @param maxlen Buffer last byte
	 * @return Returns the number of bytes written, or -1 on error
	 */
	public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen){
		int len = 0;
		Byte quality = 0;
		
		if (!serialize_variable)	return 0;
		
		for (Iterator<Byte> iterator = Quality.iterator();iterator.hasNext();){
			// The bounds are checked per octet. A -1 can come after some octets have already been
			// written.
			if (currentlen + len + size() > maxlen)	return Constants.minusOne();
			quality = iterator.next();
			// Every octet is first given FX=1, and the last one is then cleared below. Example:
			// quality 5 gives 0x0B, and as the last octet 0x0A.
			outbuf[currentlen+len] = (byte)((quality <<1) & 0xfe);
			outbuf[currentlen+len] |= (byte)(0x01);
			len++;
		}
		// clear the extension bit of the last written octet
		if (len > 0)	outbuf[currentlen+len-1] &= 0xfe;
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
		int len = 0;
		if (currentlen + size() > maxlen)	return Constants.minusOne();
		// The & 0x7f removes the sign-extended bits after the shift. Example: octet 0xFF gives -1
		// >> 1 = -1, and & 0x7f gives 127.
		setQuality((byte) ((inpbuf[currentlen] >> 1) & 0x7f) );
		FX0 = 0;
		FX0 |= (0x01 & inpbuf[currentlen]);
		len++;
		serialize_variable = true;
		// The loop ends on the first octet whose FX bit is 0, so FX0 ends at 0 after a successful
		// read.
		while(FX0==1){
			// A chain that runs past maxlen returns -1, while the values read before that stay in
			// the set.
			if (currentlen + len + size() > maxlen)	return Constants.minusOne();
			setQuality((byte) ((inpbuf[currentlen+len] >> 1) & 0x7f) );
			FX0 = 0;
			FX0 |= (0x01 & inpbuf[currentlen+len]);
			len++;
		}
		return len;
	}
	
	/**
	 * Get method for the Quality setted by the scanner.
	 * @return Returns the Quality setted by the scanner.
	 */
	public Set<Byte> getQuality(){
		// The internal set itself is returned, so changes made through it alter what SERIALIZE
		// writes.
		Set<Byte> resSet = Quality;
		return resSet;
	}
	
	/**
	 * Insert a new item for the Quality setting.
	 * @param Quality New Quality byte
	 */
	public void setQuality(byte Quality){
		if (Quality >= (1<<7)){
			String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		// A zero value is not stored, so an input octet holding 0 is not written back.
		if (Quality != 0){
			this.Quality.add((byte)(Quality & 0x7f));
			serialize_variable= true;
		}
	}
	
	/**
	 * Get method for the FX0 setted by the scanner.
	 * @return Returns the FX0 setted by the scanner.
	 */
	public byte getFX0() {return FX0;}

	/**
	 * Insert a new item for the FX0 setting.
	 * @param FX0 New FX0 byte
	 */
	void setFX0(byte FX0) {
		if (FX0 >= (1<<1)){
			String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.FX0 = (byte)(FX0 & 0x01);
	}
	
	
	/**
	 * Print method, printing out the various fields reported with a bit-level scope.
	 * @return Returns a string containing the various bit-level information stored in the item.
	 */
	public String print(){
		String result;
		Byte appoQuality = 0;
		
		result = String.format(" I001/030, Warning/Error Conditions%s",System.lineSeparator());
		for (Iterator<Byte> iterator = Quality.iterator();iterator.hasNext();){
			appoQuality = iterator.next();
		result += String.format("    Quality: (%d)" + System.lineSeparator(),appoQuality);
		}
		
		return result;
	}
	
}
