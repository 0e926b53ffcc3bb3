/*
 * Holds one optional signed octet for I001/120 and copies it to and from a byte buffer. SERIALIZE
 * writes it only after UNSERIALIZE or the setter has set presence, and clear() returns the item to
 * the absent state. Both codec methods return the number of octets moved, or the
 * Constants.minusOne() value when one octet past currentlen would exceed maxlen.
 */
package atlj.categories.i001_vers_1_2;

import atlj.utilities.Constants;

public class Ci001_120{
	byte									radialDopplerSpeed			;
	boolean									presence					;

	public							 		Ci001_120 () {
																		clear();
	}

	public final int						size () {
																		return(1);
	}

	public final void						clear ()
	{
																		presence = false;
																		radialDopplerSpeed = (byte)0x00;
	}

	public int 								SERIALIZE(byte[] outbuf,int currentlen,int maxlen) {

																		// An absent item takes no room, so 0 is returned and
																		// outbuf is left untouched; callers can add up the
																		// returns without a special case.
																		if (!presence)
																			return (0);

																		if ( currentlen + size() > maxlen)
																			return(Constants.minusOne());

																		outbuf[currentlen] = (byte)radialDopplerSpeed;

																		return (size());
	}
	
	public int UNSERIALIZE (byte inpbuf[],int currentlen,int maxlen)
	{
																		if (currentlen + size() > maxlen )
																		    return (Constants.minusOne());
				
																		radialDopplerSpeed = inpbuf[currentlen];
																		presence = true;
																		return (size());
	}

	public byte								getradialDopplerSpeed () {
																		return (radialDopplerSpeed);
	}

	public void								setradialDopplerSpeed(final byte radialDopplerSpeed) {
																		this.radialDopplerSpeed = radialDopplerSpeed;
																		this.presence = true;
	}
	
	public String							print() {
		
																		String result  = "";
																		
																		if(this.presence == true) {
																			result  =  String.format(" I001/120, Radial Doppler Speed"+System.lineSeparator());
																			// %d prints the byte as signed, so a stored 0xFF
																			// shows as (-1).
																			result += String.format("    Doppler speed: (%d)"+System.lineSeparator(), this.radialDopplerSpeed);
																		}
																		
																		return result;
	}

};
