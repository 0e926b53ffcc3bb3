/*
 * Keeps an optional 16-bit track or plot number and moves it to and from two buffer octets with
 * the Constants helpers Byte2ToStr and StrToByte2. SERIALIZE writes it only after presence is set.
 * It returns the number of octets written, 0 when the item is absent, or the Constants.minusOne()
 * value when two octets past currentlen would exceed maxlen.
 */
package atlj.categories.i001_vers_1_2;

import atlj.utilities.Constants;

public class Ci001_161{
	short									TorPn						;
	boolean									presence					;
	
	static int								size() {
																		return ((short) 2); 
	}

	public							 		Ci001_161 () {
																		clear();
	}

	public final void						clear () {
		
																		// setTorPn also sets presence, so presence must be
																		// reset after it; swapping these two lines would
																		// leave a cleared item serializable.
																		this.setTorPn((short)0x0000);
																		this.presence = false;
	}

	public int 								SERIALIZE(byte[] outbuf,int currentlen,int maxlen) {

																		if (!presence)
																			return (0);
	

																		if ( currentlen + size() > maxlen)
																			return(Constants.minusOne());
																		
																		Constants.Byte2ToStr(outbuf,currentlen,TorPn);
																		
																		return (size());
	}
	
	public int UNSERIALIZE (byte inpbuf[],int currentlen,int maxlen) {
		
																		if ( currentlen + size() > maxlen)
																			return(Constants.minusOne());
																		
																		TorPn = Constants.StrToByte2(inpbuf, currentlen);
					
																		presence = true;
																		return (size());
	}

	public short							getTorPn () {
																		return (TorPn);
	}

	public void								setTorPn (short TorPn) {
																		this.TorPn= TorPn;
																		this.presence = true;
	}
	
	public String							print() {
		
																		String result  =  String.format(" I001/161, Track or Plot Number"+System.lineSeparator());
																		// Printed regardless of presence, as a signed
																		// decimal.
																		result    	  += String.format("    Track or Plot Number: (%d)"+System.lineSeparator(), this.getTorPn());
																		
																		return result;
	}
};
