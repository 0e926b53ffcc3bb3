package atlj.categories.i018_vers_1_17;

import atlj.utilities.Constants;

/**
 * Item i018/008 is one octet plus an optional extension octet. While presence is false the item is
 * neither written nor printed.
 */
public class Ci018_008 {
	private boolean presence;    
    /** Uplink Data Source . */
    private byte UDS;    
    /** Downlink Data Source . */
    private byte DDS;    
    /** Uplink Communication Status . */
    private byte UCS;    
    /** Downlink Communication Status . */
    private byte DCS;    
    /** Enhanced ICAO . */
    private byte EI;    
    /** ICAO version . */
    private byte IC;

	/**
	 * @return the uDS
	 */
	public byte getUds() {
		return UDS;
	}

	/**
	 * @param uds the uDS to set
	 */
	public void setUds(byte uds) {
		this.UDS = uds;
		presence = true;
	}

	/**
	 * @return the dDS
	 */
	public byte getDds() {
		return DDS;
	}

	/**
	 * @param dds the dDS to set
	 */
	public void setDds(byte dds) {
		this.DDS = dds;
		presence = true;
	}

	/**
	 * @return the uCS
	 */
	public byte getUcs() {
		return UCS;
	}

	/**
	 * @param ucs the uCS to set
	 */
	public void setUcs(byte ucs) {
		this.UCS = ucs;
		presence = true;
	}

	/**
	 * @return the dCS
	 */
	public byte getDcs() {
		return DCS;
	}

	/**
	 * @param dcs the dCS to set
	 */
	public void setDcs(byte dcs) {
		this.DCS = dcs;
		presence = true;
	}

	/**
	 * @return the eI
	 */
	public byte getEi() {
		return EI;
	}

	/**
	 * @param ei the eI to set
	 */
	public void setEi(byte ei) {
		this.EI = ei;
		presence = true;
	}

	/**
	 * @return the iC
	 */
	public byte getIc() {
		return IC;
	}

	/**
	 * @param ic the iC to set
	 */
	public void setIc(byte ic) {
		this.IC = ic;
		presence = true;
	}
	
	public Ci018_008(){
		clear();
	}
	
	/**
	 * Each setter sets presence, so presence goes back to false only after all six fields have
	 * been zeroed.
	 */
	public final void clear() {
		setUds((byte) 0);
		setDds((byte) 0);
		setUcs((byte) 0);
		setDcs((byte) 0);
		setEi((byte) 0);
		setIc((byte) 0);
		presence = false;
	}
	
	/**
	 * Returns 0 when the item is absent, Constants.minusOne() when outbuf is full, and otherwise
	 * the octets written. Example: UDS=1, EI=1, IC=0 gives the single octet 0x82; adding IC=1
	 * gives 0x83, 0x80 and returns 2.
	 */
	public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen){
		int len = 0;
		if(!presence)
			return 0;
		if(currentlen >= maxlen)
			return Constants.minusOne();
		byte data1 = (byte)((UDS & 1) << 7);
		data1 |= (byte)((DDS & 1) << 6);
		data1 |= (byte)((UCS & 1) << 5);
		data1 |= (byte)((DCS & 1) << 4);
		data1 |= (byte)((EI & 1) << 1);
		byte data2 = (byte)((IC & 1) << 7);
		// FX bit set only when the extension octet carries data
		if(data2 != 0){
			outbuf[currentlen + len++] = (byte)(data1 | 1);
			// The extension octet needs its own bound check because it lies one byte past the
			// first.
			if(currentlen + len >= maxlen)
				return Constants.minusOne();
			outbuf[currentlen + len++] = data2;
		}else{
			outbuf[currentlen + len++] = data1;
		}
		return len;
	}
	
	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
		int len = 0;
		if(currentlen >= maxlen)
			return Constants.minusOne();
		UDS = (byte)((inpbuf[currentlen] >> 7) & 1);
	    DDS = (byte)((inpbuf[currentlen] >> 6) & 1);
	    UCS = (byte)((inpbuf[currentlen] >> 5) & 1);
	    DCS = (byte)((inpbuf[currentlen] >> 4) & 1);
	    EI = (byte)((inpbuf[currentlen] >> 1) & 1);
	    len++;
	    // The extension is read only when FX (bit 0) is set. Otherwise IC is 0.
	    IC = 0;
	    if((inpbuf[currentlen] & 1) != 0){
	    	if(currentlen + len >= maxlen)
	    		return Constants.minusOne();
	    	IC = (byte)((inpbuf[currentlen +len] >> 7) & 1);
	    	len++;
	    }
		   
		presence = true;
	    return len;
	}
	
	public String print(){
		if(!presence) return "";
		String result;
		result = " i018/008   Aircraft Data Link Command (D_Data_link_command) " + System.lineSeparator();
		result += String.format(
				"    UDS: %d  DDS: %d  UCS: %d  DCS: %d  EI: %d" + System.lineSeparator(),
				UDS, DDS, UCS, DCS, EI);
		result += String.format("    IC: %d" + System.lineSeparator(), IC);		
		return result;
	}
}
