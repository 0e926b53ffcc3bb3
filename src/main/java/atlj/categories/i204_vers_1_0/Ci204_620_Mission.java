/*
 * Represents one 12-octet mission record. The first octet packs envCat (bits 7..4), role (bit 3)
 * and type (bits 2..0), followed by nine CNTN octets, then sts and ws. The copy constructor and
 * setCNTN copy array contents into the record's own 9-octet array. SERIALIZE and UNSERIALIZE use
 * the same octet order, and each returns 12, or Constants.minusOne() when fewer than 12 octets
 * remain before maxlen.
 */
package atlj.categories.i204_vers_1_0;

import atlj.utilities.Constants;

public class Ci204_620_Mission {

	byte		envCat;
	byte		role;
	byte		type;
	byte[]		CNTN;
	byte		ws;
	byte		sts;

	public static int size(){ return 1+9+1+1;};
	
	  public Ci204_620_Mission() {
	       
		  	envCat=0;
			role=0;
			type=0;
			CNTN = new byte[9];
			ws=0;
			sts=0;
	    }
	  
	  public Ci204_620_Mission(Ci204_620_Mission mission) {
		  		envCat = mission.envCat;
				role  = mission.role;
				type = mission.type;
				ws = mission.ws;
				sts = mission.sts;
				// A fresh object has no array yet, so one is made before copying; the source's
				// CNTN must hold at least 9 octets.
				if(CNTN==null) CNTN = new byte[9];
				System.arraycopy(mission.CNTN, 0, CNTN, 0, CNTN.length);
	    }
	  
	  public void clear(){
		  	envCat=0;
			role=0;
			type=0;
			CNTN = new byte[9];
			ws=0;
			sts=0;
	  }

		public void setEnvCat(byte env) {
			this.envCat = env ;
		}

		public void setRole(byte role) {
			this.role = role;
		}

		public void setType(byte type) {
			this.type = type;
		}

		public void setCNTN(byte[] CNTN) {
			// Copies exactly 9 octets into the existing array; extra input octets are ignored, and
			// a shorter array makes System.arraycopy throw IndexOutOfBoundsException.
			System.arraycopy(CNTN, 0, this.CNTN, 0, this.CNTN.length);
		}

		public void setWS(byte ws) {
			this.ws = ws;
		}

		public void setSTS(byte sts) {
			this.sts = sts;
		}
		
		public byte getEnvCat() {
			return envCat;
		}

		public byte getRole() {
			return role;
		}

		public byte getType() {
			return type;
		}

		/**
		 * Returns the record's own array, so writes through it change this mission.
		 */
		public final byte[] getCNTN() {
			return CNTN;
		}

		public byte getWS() {
			return ws;
		}

		public byte getSTS() {
			return sts;
		}
		
	public int SERIALIZE(byte[] outbuf,int currentlen,int maxlen){

		int len=0;
	
		if (currentlen+size()>maxlen) return Constants.minusOne();
        
		// Values beyond each width are cut: envCat=3, role=1 and type=5 pack to 0x30|0x08|0x05 =
		// 0x3D, while envCat=18 would be sent as 2.
		outbuf[currentlen+len]=(byte)((envCat << 4) & 0xf0);
		outbuf[currentlen+len] |= ((role << 3) & 0x08);
		outbuf[currentlen+len] |= (type & 0x07);
		len++;
		
		System.arraycopy(CNTN, 0, outbuf, currentlen+len, CNTN.length);
		len+=9;
		
		// sts precedes ws here and in UNSERIALIZE.
		outbuf[currentlen+len++] = sts;
		
		outbuf[currentlen+len++] = ws;
		
        return 	len;
	}
 	
 	public int UNSERIALIZE(byte[] inpbuf,int currentlen,int maxlen){

 		int len=0;
 		

 		if (currentlen+size()>maxlen) return Constants.minusOne();
 		
 		// Masking after the shift undoes sign extension, so 0x3D gives envCat 3, role 1 and type
 		// 5, and an octet of 0xF0 still gives envCat 15.
 		envCat=(byte)((inpbuf[currentlen+len] >> 4) & 0x0f);
 		role =(byte)((byte)(inpbuf[currentlen+len] & 0X08) >> 3 );
 		type =(byte)(inpbuf[currentlen+len] & 0x07);
 		len++;
 		System.arraycopy(inpbuf, currentlen+len, CNTN, 0, 9);
 		len+=9;
 		
 		sts = inpbuf[currentlen+len++];
 		ws = inpbuf[currentlen+len++];
 		
        return 	len;
	}

}
