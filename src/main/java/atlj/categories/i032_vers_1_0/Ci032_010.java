package atlj.categories.i032_vers_1_0;

import atlj.utilities.Constants;

public class Ci032_010 {

	private byte sAC; // System Area Code------------1 byte
	// SAC 					SAME AS CAT001 ITEM I001/010
	/*
	 * B i n a r y r e p r e s e n t a t i o n
	 * System Area Code
	 * a system area code identifies a given country or a centralised
	 * area within a country to allocate SICs for different types of
	 * sensor or for local communication. These system area codes
	 * are allocated on a worldwide basis and published in the Asterisk
	 * Category 002 specification. Values in the range (0-255)
	 */
	
	private byte sIC; // System Identification Code-------1 byte
	/*
	 * SIC 					SAME AS Cat001 ITEM I001/010
	 * B i n a r y r e p r e s e n t a t i o n
	 * System Identification Code
	 * a system identification code uniquely identifies a sensor.
	 * It comprises of two parts:
	 * the system type (e.g. PSR, SSR, RAD, FTV, etc.), and a
	 * number to uniquely identify the type of sensor within a
	 * country or centralised area. These fields shall be independent,
	 * so that each field can be changed in future implementation
	 * to increase the range, if so required.
	 * Values in the range (0-255)
	 */
	
	private boolean presence;
	
	/**
	 * An absent item writes nothing and returns 0. Otherwise this returns 2, or
	 * Constants.minusOne() when SAC and SIC do not both fit before maxlen.
	 */
	public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
		if (!presence) return 0;
		
		if (currentlen+size()>maxlen)return Constants.minusOne();
		int len=0;
		
		outbuf[currentlen+len]=sAC;
			len++;
		outbuf[currentlen+len]=sIC;
		return size();
	}
	
	public int UNSERIALIZE(byte[] inpbuf, int currentlen,int maxlen) {
		if (currentlen+size()>maxlen)return Constants.minusOne();
		int len=0;
		
		sAC=inpbuf[currentlen+len];
			len++;
		sIC=inpbuf[currentlen+len];
		
		// Marks the item present, so a decoded message serializes it again.
		presence=true;
		
		return size();
	}

	public final void clear() {
		// setSAC and setSIC both set presence, so presence is reset last. Moving that line earlier
		// would leave a cleared item marked present.
		setSAC((byte)0);
		setSIC((byte)0);
		presence=false;
	};
	
	public String print() {
		String result="";
		if (this.presence) {
			result=" I032/010, Data Source Identifier"+System.lineSeparator();
			result+=String.format("    SAC: 0x%02X   SIC: 0x%02X"+System.lineSeparator(),sAC,sIC);
		}
		return result;
	}
	
	public Ci032_010() {
		this.clear();
	}
	
	static int size() {return 2;}
	
	
	public byte getSAC() {return sAC;}
	public void setSAC(byte SAC) {sAC=SAC;presence=true;}
	public byte getSIC() {return sIC;}
	public void setSIC(byte SIC) {sIC=SIC;presence=true;}
	
	
	
	
	
}
