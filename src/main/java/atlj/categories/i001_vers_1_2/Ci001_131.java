/*
 * Holds one optional signed octet for I001/131 and copies it to and from a byte buffer, writing it
 * only once UNSERIALIZE or the setter has set presence. The codec methods return the number of
 * octets moved, or the Constants.minusOne() value when one octet past currentlen would exceed
 * maxlen.
 */
package atlj.categories.i001_vers_1_2;

import atlj.utilities.Constants;

public class Ci001_131{
	byte									receivedPower				;
	boolean									presence					;

	public							 		Ci001_131 () {
																		clear();
	}

	public final int						size () {
																		return(1);
	}

	public final void						clear ()
	{
																		presence = false;
																		receivedPower = (byte)0x00;
	}

	public int 								SERIALIZE(byte[] outbuf,int currentlen,int maxlen) {

																		// An absent item takes no room: 0 is returned and
																		// outbuf is left untouched.
																		if (!presence)
																			return (0);

																		if ( currentlen + size() > maxlen)
																			return(Constants.minusOne());

																		outbuf[currentlen] = (byte)receivedPower;

																		return (size());
	}
	
	public int UNSERIALIZE (byte inpbuf[],int currentlen,int maxlen)
	{
																		if (currentlen + size() > maxlen )
																		    return (Constants.minusOne());
				
																		receivedPower = inpbuf[currentlen];
																		presence = true;
																		return (size());
	}

	public byte								getreceivedPower () {
																		return (receivedPower);
	}

	public void								setreceivedPower(final byte receivedPower) {
																		this.receivedPower = receivedPower;
																		this.presence = true;
	}
	
	public String							print() {
		
																		// Unlike SERIALIZE, this builds the text even when
																		// presence is false, so a cleared item prints (0).
																		String result  =  String.format(" I001/131,Received Power "+System.lineSeparator());
																		result += String.format("    Measurement of Received Power : (%d)"+System.lineSeparator(), this.receivedPower);
																		
																		return result;
	}

};
