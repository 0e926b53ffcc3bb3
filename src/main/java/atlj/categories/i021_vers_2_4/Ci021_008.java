/*
 * Holds the seven flag fields of the one-byte I021/008 item, packs them into one byte and unpacks
 * them, and renders them as text. The setters and UNSERIALIZE fill the fields and set presence.
 * SERIALIZE and print skip an item whose presence is false, so a new or cleared object writes zero
 * bytes and prints an empty string. The field widths add up to eight bits, RA in the top bit down
 * to SA in the lowest, so a byte written by SERIALIZE reads back to the same field values through
 * UNSERIALIZE.
 */
package atlj.categories.i021_vers_2_4;

import atlj.utilities.Constants;

/**
 * 
 * 
 * Aircraft Operational Status
 * 
 *
 */
public class Ci021_008 {
	
	//ra bit-1
	//tc bit-2
	//ts bit-1
	//arv bit-1
	//cdti_a bit-1
	//not_tcas bit-1
	//sa bit-1
	
	//ra+ tc+ ts+ arv+ cdti_a+ not_tcas+ sa
	
	byte RA;
	byte TC;
	byte TS;
	byte ARV;
	byte CDTI_A;
	byte not_TCAS;
	byte SA;
	
	/**
	 * Any setter or UNSERIALIZE sets this flag and clear() resets it; SERIALIZE and print check it
	 * before doing anything.
	 */
	boolean presence;
	
	/**
	 * Declared final, so the constructor's call cannot run a subclass override on a half-built
	 * object.
	 */
	public final void clear () {
		
		RA 			= 0;
		TC 			= 0;
		TS 			= 0;
		ARV 		= 0;
		CDTI_A 		= 0;
		not_TCAS	= 0;
		SA 			= 0;
		
		presence 	= false;		
		
	}

	/**
	 * Item length in bytes, used both in the bounds checks and as the success result of SERIALIZE
	 * and UNSERIALIZE.
	 */
	static int size() { return 1; }
		
	public byte getRA() {
	
		return RA;
	
	}
	
	/**
	 * Values of 2 or more are passed to Constants.CallException; if control returns, the mask
	 * below keeps only the low bit. Negative bytes pass the check and are masked as well, so
	 * (byte)-1 is stored as 1. Every call sets presence, even with 0.
	 */
	public void setRA(byte RA) {
		
		if(RA >= 1<<1) {
		
			// Element 1 of the stack trace is this setter, so the message names this file and a
			// line inside it.
			String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			atlj.utilities.Constants.CallException(exc);
		
		}
		
		this.RA = (byte)(RA & ((1<<1)-1));
		presence = true;
	
	}
	
	public byte getTC() {
		
		return TC;
	
	}
	
	/**
	 * TC is two bits wide, allowing 0 to 3; if control returns after the exception call, 6 is
	 * masked to 2.
	 */
	public void setTC(byte TC) {
		
		if(TC >= 1<<2) {
		
			String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			atlj.utilities.Constants.CallException(exc);
		
		}
		
		this.TC = (byte)(TC & ((1<<2)-1));
		presence = true;
	
	}
	

	public byte getTS() {
		
		return TS;
	
	}
	
	public void setTS(byte TS) {
		
		if(TS >= 1<<1) {
		
			String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			atlj.utilities.Constants.CallException(exc);
		
		}
		
		this.TS = (byte)(TS & ((1<<1)-1));
		presence = true;
	
	}
	

	public byte getARV() {
		
		return ARV;
	
	}
	
	public void setARV(byte ARV) {
		
		if(ARV >= 1<<1) {
		
			String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			atlj.utilities.Constants.CallException(exc);
		
		}
		
		this.ARV = (byte)(ARV & ((1<<1)-1));
		presence = true;
	
	}
	

	public byte getCDTI_A() {
		
		return CDTI_A;
	
	}
	
	public void setCDTI_A(byte CDTI_A) {
		
		if(CDTI_A >= 1<<1) {
		
			String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			atlj.utilities.Constants.CallException(exc);
		
		}
		
		this.CDTI_A = (byte)(CDTI_A & ((1<<1)-1));
		presence = true;
	
	}
	

	public byte getnot_TCAS() {
		
		return not_TCAS;
	
	}
	
	public void setnot_TCAS(byte not_TCAS) {
		
		if(not_TCAS >= 1<<1) {
		
			String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			atlj.utilities.Constants.CallException(exc);
		
		}
		
		this.not_TCAS = (byte)(not_TCAS & ((1<<1)-1));
		presence = true;
	
	}
	

	public byte getSA() {
		
		return SA;
	
	}
	
	public void setSA(byte SA) {
		
		if(SA >= 1<<1) {
		
			String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			atlj.utilities.Constants.CallException(exc);
		
		}
		
		this.SA = (byte)(SA & ((1<<1)-1));
		presence = true;
	
	}

	
	public Ci021_008() {
				
		clear();
		
	}
	
	/**
	 * Returns 1 after writing the byte at outbuf[currentlen], 0 when presence is false, or
	 * Constants.minusOne() when one more byte would pass maxlen.
	 */
	public int SERIALIZE(byte [] outbuf, int currentlen, int maxlen) {

		// Tested before the bounds check, so an absent item returns 0 even when no room is left.
		if ( presence == false  )
			return 0;

		if ( currentlen + size() > maxlen )
			return Constants.minusOne();
		
		int len = currentlen;
		
		// The plain assignment first overwrites whatever the byte held, then each field is ORed
		// in: RA bit 7, TC bits 6-5, TS bit 4, ARV bit 3, CDTI_A bit 2, not_TCAS bit 1, SA bit 0.
		// For example RA=1, TC=2, SA=1 and the rest 0 gives 128+64+1 = 0xC1.
		outbuf[len] =  (byte) ( ( RA & ( ( 1<<1 ) -1) ) << 7 );
		outbuf[len] |= (byte) ( ( TC & ( ( 1<<2 ) -1) ) << 5 );
		outbuf[len] |= (byte) ( ( TS & ( ( 1<<1 ) -1) ) << 4 );
		outbuf[len] |= (byte) ( ( ARV & ( ( 1<<1 ) -1) ) << 3 );
		outbuf[len] |= (byte) ( ( CDTI_A & ( ( 1<<1 ) -1) ) << 2 );
		outbuf[len] |= (byte) ( ( not_TCAS & ( ( 1<<1 ) -1) ) << 1 );
		outbuf[len] |= (byte) ( ( SA & ( ( 1<<1 ) -1) ) );

		return size();
		
	}
	
    /**
     * When currentlen+1 exceeds maxlen, returns Constants.minusOne() and leaves every field
     * unchanged; otherwise reads one byte into all seven fields and returns 1.
     */
    public int UNSERIALIZE(byte [] inpbuf, int	 currentlen, int maxlen) {
    		
    	if ( currentlen + size() > maxlen )
    		return Constants.minusOne();
    	
       	int len = currentlen;
    	
    	// The byte is sign-extended before shifting, but each mask drops the copied sign bits:
    	// 0xC1 is -63, -63>>5 is -2, and -2 & 3 gives TC = 2.
    	RA = (byte) ( (inpbuf[len] >> 7) & ( (1<<1) -1) );
    	TC = (byte) ( (inpbuf[len] >> 5) & ( (1<<2) -1) );
    	TS = (byte) ( (inpbuf[len] >> 4) & ( (1<<1) -1) );
    	ARV = (byte) ( (inpbuf[len] >> 3) & ( (1<<1) -1) );
    	CDTI_A = (byte) ( (inpbuf[len] >> 2) & ( (1<<1) -1) );
    	not_TCAS = (byte) ( (inpbuf[len] >> 1) & ( (1<<1) -1) );
    	SA = (byte) ( (inpbuf[len] ) & ( (1<<1) -1) );
    	
    	// Set even when every bit is 0, so an all-zero item read in is still written out and
    	// printed.
    	presence = true;
        	
    	return size();
    
    	}
    
	/**
	 * Returns an empty string for an absent item; otherwise returns a header line and, for each
	 * field, a label line and a line with its meaning and raw value.
	 */
	public String print() {
		
		if(presence==false)
			
			return "";

		String result = "";
		
		result =	String.format(" I021/008, Aircraft Operational Status " + System.lineSeparator());
		
		result += String.format("    RA: TCAS Resolution Advisory active " + System.lineSeparator());
		
		// The masks in the setters and UNSERIALIZE keep each field within the listed cases; a
		// field holding any other value adds no meaning line.
		switch(getRA()) {
		
			case 0:
				
				result += String.format("       TCAS II or ACAS RA not active = (%d)" + System.lineSeparator(), getRA());
				break;
			
			case 1:
				
				result += String.format("       TCAS RA active = (%d)" + System.lineSeparator(), getRA());
				break;
		
		}
		
		result += String.format("    TC: Target Trajectory Change Report Capabality " + System.lineSeparator());
		
		switch(getTC()) {
		
			case 0:
				
				result += String.format("       no capability for Trajectory Change Reports = (%d)" + System.lineSeparator(), getTC());
				break;
			
			case 1:
				
				result += String.format("       support for TC+0 reports only = (%d)" + System.lineSeparator(), getTC());
				break;
			
			case 2:
				
				result += String.format("       support for multiple TC reports = (%d)" + System.lineSeparator(), getTC());
				break;
			
			case 3:
				
				result += String.format("       reserved = (%d)" + System.lineSeparator(), getTC());
				break;

		}
		
		result += String.format("    TS: Target State Report Capabality " + System.lineSeparator());
		
		switch(getTS()) {
		
			case 0:
				
				result += String.format("       no capability to support Target State Reports = (%d)" + System.lineSeparator(), getTS());
				break;
			
			case 1:
				
				result += String.format("       capable of supporting Target State Reports = (%d)" + System.lineSeparator(), getTS());
				break;
	
		}
		
		result += String.format("    ARV: Air-Referenced Velocity Report Capability " + System.lineSeparator());
		
		switch(getARV()) {
		
			case 0:
				
				result += String.format("       no capability to generate ARV-reports = (%d)" + System.lineSeparator(), getARV());
				break;
			
			case 1:
				
				result += String.format("       capable of generate ARV-reports = (%d)" + System.lineSeparator(), getARV());
				break;
	
		}
	
		result += String.format("    CDTI/A: Cockpit Display of Traffic Information airborne " + System.lineSeparator());
		
		switch(getCDTI_A()) {
		
			case 0:
				
				result += String.format("       CDTI not operational = (%d)" + System.lineSeparator(), getCDTI_A());
				break;
			
			case 1:
				
				result += String.format("       CDTI operational = (%d)" + System.lineSeparator(), getCDTI_A());
				break;
	
		}
		
		result += String.format("    TCAS: TCAS System Status " + System.lineSeparator());
		
		switch(getnot_TCAS()) {
		
			case 0:
				
				result += String.format("       TCAS operational = (%d)" + System.lineSeparator(), getnot_TCAS());
				break;
			
			case 1:
				
				result += String.format("       TCAS not operational = (%d)" + System.lineSeparator(), getnot_TCAS());
				break;
	
		}
		
		result += String.format("    SA: Single Antenna " + System.lineSeparator());
		
		switch(getSA()) {
		
			case 0:
				
				result += String.format("       Antenna Diversity = (%d)" + System.lineSeparator(), getSA());
				break;
			
			case 1:
				
				result += String.format("       Single Antenna only = (%d)" + System.lineSeparator(), getSA());
				break;
	
		}
		
	return result;
		
	}

}
