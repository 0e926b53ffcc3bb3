package atlj.categories.i018_vers_1_17;

import atlj.utilities.Constants;

/**
 * Item i018/009 packs seven flags into bits 7..1 of the first octet, with FX in bit 0. Five more
 * flags go into bits 7..3 of an extension octet.
 */
public class Ci018_009 {
	private boolean presence;    
    /** Short message reply capability . */
	private byte SR;    	
    /** Air-initiated Comm-B (ACAS)  . */
	private byte AR;   	
    /** Extended Squitters . */
	private byte ER;    
	/** EICS . */
	private byte FR; 
	/** Mode S Hybrid .  */
	private byte MR; 
	/** Present in the radar environment as a mode S transponder .  */
	private byte PR;
	private byte CR;
	/** Heading and IAS available .  */
	private byte ID;
	/** GICBs available .  */
	private byte MA;
	/** Altitude Not Used .  */
	private byte SP;
	/** AC58 Available .  */
	private byte HG;
	/** Heading Available .  */
	private byte HD;
	/**
	 * @return the sR
	 */
	public byte getSr() {
		return SR;
	}

	/**
	 * @return the aR
	 */
	public byte getAr() {
		return AR;
	}

	/**
	 * @return the eR
	 */
	public byte getEr() {
		return ER;
	}

	/**
	 * @return the fR
	 */
	public byte getFr() {
		return FR;
	}

	/**
	 * @return the mR
	 */
	public byte getMr() {
		return MR;
	}

	/**
	 * @return the pR
	 */
	public byte getPr() {
		return PR;
	}

	/**
	 * @return the cR
	 */
	public byte getCr() {
		return CR;
	}

	/**
	 * @return the iD
	 */
	public byte getId() {
		return ID;
	}

	/**
	 * @return the mA
	 */
	public byte getMa() {
		return MA;
	}

	/**
	 * @return the sP
	 */
	public byte getSp() {
		return SP;
	}

	/**
	 * @return the hG
	 */
	public byte getHg() {
		return HG;
	}

	/**
	 * @return the hD
	 */
	public byte getHd() {
		return HD;
	}

	/**
	 * @param sr the sR to set
	 */
	public void setSr(byte sr) {
		this.SR = sr;
		presence = true;
	}

	/**
	 * @param ar the aR to set
	 */
	public void setAr(byte ar) {
		AR = ar;
		presence = true;
	}

	/**
	 * @param er the eR to set
	 */
	public void setEr(byte er) {
		ER = er;
		presence = true;
	}

	/**
	 * @param fr the fR to set
	 */
	public void setFr(byte fr) {
		FR = fr;
		presence = true;
	}

	/**
	 * @param mr the mR to set
	 */
	public void setMr(byte mr) {
		MR = mr;
		presence = true;
	}

	/**
	 * @param pr the pR to set
	 */
	public void setPr(byte pr) {
		PR = pr;
		presence = true;
	}

	/**
	 * @param cr the cR to set
	 */
	public void setCr(byte cr) {
		CR = cr;
		presence = true;
	}

	/**
	 * @param id the iD to set
	 */
	public void setId(byte id) {
		ID = id;
		presence = true;
	}

	/**
	 * @param ma the mA to set
	 */
	public void setMa(byte ma) {
		MA = ma;
		presence = true;
	}

	/**
	 * @param sp the sP to set
	 */
	public void setSp(byte sp) {
		SP = sp;
		presence = true;
	}

	/**
	 * @param hg the hG to set
	 */
	public void setHg(byte hg) {
		HG = hg;
		presence = true;
	}

	/**
	 * @param hd the hD to set
	 */
	public void setHd(byte hd) {
		HD = hd;
		presence = true;
	}

	public Ci018_009(){
		clear();
	}
	
	/**
	 * Each setter sets presence, so presence is reset only after every flag has been zeroed.
	 */
	public final void clear() {
		setSr((byte) 0);
		setAr((byte) 0);
		setEr((byte) 0);
		setFr((byte) 0);
		setMr((byte) 0);
		setPr((byte) 0);
		setCr((byte) 0);
		setId((byte) 0);
		setMa((byte) 0);
		setSp((byte) 0);
		setHg((byte) 0);
		setHd((byte) 0);
		presence = false;
	}
	
	/**
	 * Only bit 0 of each field is kept, so a value of 2 is written as 0. Example: SR=1, HD=1 gives
	 * 0x81 then 0x08 and returns 2. With ID, MA, SP, HG and HD all 0, only the first octet is
	 * written and FX stays clear.
	 */
	public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen){
		int len = 0;
		if(!presence)
			return 0;
		if(currentlen >= maxlen)
			return Constants.minusOne();
		byte data1 = (byte)((SR & 1) << 7);
		data1 |= (byte)((AR & 1) << 6);
		data1 |= (byte)((ER & 1) << 5);
		data1 |= (byte)((FR & 1) << 4);
		data1 |= (byte)((MR & 1) << 3);
		data1 |= (byte)((PR & 1) << 2);
		data1 |= (byte)((CR & 1) << 1);
		byte data2 = (byte)((ID & 1) << 7);
		data2 |= (byte)((MA & 1) << 6);
		data2 |= (byte)((SP & 1) << 5);
		data2 |= (byte)((HG & 1) << 4);
		data2 |= (byte)((HD & 1) << 3);
		// FX bit set only when the extension octet carries data
		if(data2 != 0){
			outbuf[currentlen + len++] = (byte)(data1 | 1);
			// The extension octet needs its own bound check because it lies one byte past the
			// first.
			if(currentlen + len >= maxlen)
				return Constants.minusOne();
			outbuf[currentlen + len++] = data2;
		}
		else{
			outbuf[currentlen + len++] = data1;
		}
		return len;
	}
	
	/**
	 * Returns the octets consumed (1 or 2), or Constants.minusOne() if the first octet or an
	 * announced extension starts at or past maxlen. Sets presence even when every flag is zero.
	 */
	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
		int len = 0;
		if(currentlen >= maxlen)
			return Constants.minusOne();
		SR = (byte)((inpbuf[currentlen] >> 7) & 1);
	    AR = (byte)((inpbuf[currentlen] >> 6) & 1);
	    ER = (byte)((inpbuf[currentlen] >> 5) & 1);
	    FR = (byte)((inpbuf[currentlen] >> 4) & 1);
	    MR = (byte)((inpbuf[currentlen] >> 3) & 1);
	    PR = (byte)((inpbuf[currentlen] >> 2) & 1);
	    CR = (byte)((inpbuf[currentlen] >> 1) & 1);
	    len++;
	    // The extension is read only when FX is set. Otherwise ID, MA, SP, HG and HD are 0.
	    ID = MA = SP = HG = HD = 0;
	    if((inpbuf[currentlen] & 1) != 0){
	    	if(currentlen + len >= maxlen)
	    		return Constants.minusOne();
	    	ID = (byte)((inpbuf[currentlen +len] >> 7) & 1);
	    	MA = (byte)((inpbuf[currentlen +len] >> 6) & 1);
	    	SP = (byte)((inpbuf[currentlen +len] >> 5) & 1);
	    	HG = (byte)((inpbuf[currentlen +len] >> 4) & 1);
	    	HD = (byte)((inpbuf[currentlen +len] >> 3) & 1);
	    	len++;
	    }		   
		presence = true;
	    return len;
	}
	
	public String print(){
		if(!presence) return "";
		String result;
		result = " i018/009   Aircraft Data Link Command (D_Data_link_command) " + System.lineSeparator();
		result += String.format(
				"    SR: %d  AR: %d  ER: %d  FR: %d  MR: %d  PR: %d  CR: %d" + System.lineSeparator(),
				SR, AR, ER, FR, MR, PR, CR);
		result += String.format(
				"    ID: %d  MA: %d  SP: %d  HG: %d  HD: %d" + System.lineSeparator(),
				ID, MA, SP, HG, HD);
		return result;
	}
}
