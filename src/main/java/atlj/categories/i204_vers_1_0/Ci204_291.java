/*
 * Keeps twelve one-octet ages behind a two-octet presence map. Bits 7..1 of octet1 flag UPD
 * through IFFC, bits 7..3 of octet2 flag COM through MB, and bit 0 of octet1 marks that octet2
 * follows. Each setter stores its value and sets its bit, so a set field is flagged for SERIALIZE.
 * UNSERIALIZE rebuilds the map from the input and then reads only the flagged octets, and
 * SERIALIZE, UNSERIALIZE and print all walk the fields in the same bit order. size() is used in
 * both directions and also rewrites bit 0 of octet1 to match octet2, so calling it changes state.
 */
package atlj.categories.i204_vers_1_0;

import atlj.utilities.Constants;

public class Ci204_291 {
	
	/**
	 * Presence map: bits 7..1 flag UPD, AMSL, IFF1, IFF2, IFF3, IFF4 and IFFC in that order, and
	 * bit 0 means octet2 is present.
	 */
	byte		octet1;
	/**
	 * Second map octet: bits 7..3 flag COM, ACS, POS, GAL and MB; any nonzero value makes the
	 * encoder emit it.
	 */
	byte		octet2;
	
	/**
	 * Ages are held as unsigned octet counts, and print shows each one divided by 4 as seconds.
	 */
	short		UPD;
	short		AMSL;
	short		IFF1;
	short		IFF2;
	short		IFF3;
	short		IFF4;
	short		IFFC;
	short		COM;
	short		ACS;
	short		POS;
	short		GAL;
	short		MB;
	
	
	
	public Ci204_291(){clear();}
	
	public void clear(){
				
		octet1=0;
		octet2=0;
	
		UPD=0;;
		AMSL=0;
		IFF1=0;
		IFF2=0;
		IFF3=0;
		IFF4=0;
		IFFC=0;
		COM=0;
		ACS=0;
		POS=0;
		GAL=0;
		MB=0;
	};
	
	
	/**
	 * Counts the map octets plus one per flagged field. Example: octet1=0x81 and octet2=0x40 give
	 * 1 for octet2, 1 for its bit 6 (ACS), 1 for octet1 and 1 for bit 7 (UPD), so 4. When nothing
	 * is flagged it returns 1.
	 */
	public int size(){
		int 	size=0;
		int		position;
		
		// This keeps the extension bit in step with octet2 before counting, which is how
		// UNSERIALIZE gets the bit back after dropping it.
		if (octet2!=0){
		
			octet1 |= 1;
			size++;
			
			// Bit 0 is skipped in both loops; in octet1 it is the extension flag, whose octet was
			// already counted above as octet2's own.
			for (position=1;position < 8;position++){
				if ((octet2 & (byte)(1 << position)) != 0) size++;
			}
			
		}
		else {
			
			octet1 &= 0xfe;
		}
	
			
		if (octet1!=0) {
			size++;
			
			for (position=1;position < 8;position++){
				if ((octet1 & (byte)(1 << position)) != 0) size++;
			}
		}
		
		if (size!=0) return size;
		else return 1;
	}
	
 	/**
 	 * Returns 0 and writes nothing when both map octets are zero; otherwise it returns size().
 	 */
 	public int SERIALIZE(byte[] outbuf,int currentlen,int maxlen){
		int len=0;   	// octets counter
		
		if (octet2!=0) {
			
			// The extension bit is forced on here, so the reader knows octet2 follows even when
			// octet1 has no field bits of its own.
			outbuf[currentlen+len++]=(byte)(octet1 | 1);
			outbuf[currentlen+len++]=octet2;
		}
		else {
			if (octet1==0) return 0;
			outbuf[currentlen+len++]=octet1;
		}
		
		if (octet1!=0){
			
			if ((octet1 & (byte)0x80) != 0) {
				// Only the low octet of each short goes out; for example, 300 is written as 44.
				outbuf[currentlen+len++] = (byte)UPD;
			}
			
			if ((octet1 & (byte)0x40) != 0) {
				outbuf[currentlen+len++] = (byte)AMSL;
			}
			
			if ((octet1 & (byte)0x20) != 0) {
				outbuf[currentlen+len++] = (byte)IFF1;
			}
			
			if ((octet1 & (byte)0x10) != 0) {
				outbuf[currentlen+len++] = (byte)IFF2;
			}
			
			if ((octet1 & (byte)0x08) != 0) {
				outbuf[currentlen+len++] = (byte)IFF3;
			}
			
			if ((octet1 & (byte)0x04) != 0) {
				outbuf[currentlen+len++] = (byte)IFF4;
			}
			
			if ((octet1 & (byte)0x02) != 0) {
				outbuf[currentlen+len++] = (byte)IFFC;
			}
		}

		if (octet2!=0){
			
			if ((octet2 & (byte)0x80) != 0) {
				outbuf[currentlen+len++] = (byte)COM;
			}
			
			if ((octet2 & (byte)0x40) != 0) {
				outbuf[currentlen+len++] = (byte)ACS;
			}
			
			if ((octet2 & (byte)0x20) != 0) {
				outbuf[currentlen+len++] = (byte)POS;
			}
			
			if ((octet2 & (byte)0x10) != 0) {
				outbuf[currentlen+len++] = (byte)GAL;
			}

			if ((octet2 & (byte)0x08) != 0) {
				outbuf[currentlen+len++] = (byte)MB;
			}
		}
		
        return 	size();
	};
 	
 	/**
 	 * Returns Constants.minusOne() when the buffer ends before the map or before the flagged
 	 * fields. Fields that the input does not flag keep their earlier values.
 	 */
 	public int UNSERIALIZE(byte[] inpbuf,int currentlen,int maxlen){
 		
		int len=0;
		
		if (currentlen+1>maxlen) return Constants.minusOne();
		
		octet1=inpbuf[currentlen+len++];
		
		// octet2 is read only when bit 0 is set, and only after checking that one more octet fits.
		if ((octet1 & (byte)0x01) != 0) { // FX=1
			if (currentlen+len+1>maxlen) return Constants.minusOne();
			octet2=inpbuf[currentlen+len++];	
	    	// The extension bit is dropped from the stored map, but the size() call in the next
	    	// check sets it again because octet2 is nonzero.
	    	octet1=(byte)(octet1 & (byte)0xfe);
		}
		else {
			// Resetting octet2 stops a second map octet left from an earlier decode from flagging
			// fields that are absent from this input.
			octet2=0;
		}
		
		// Here len covers the map octets already read and size() adds every flagged field.
		if (currentlen+len+size()-(octet2!=0?2:1)>maxlen) return Constants.minusOne();
		
		
		if (octet1!=0) {
			if ((octet1 & (byte)0x80) != 0) {
				UPD=(short)inpbuf[currentlen+len++];
				// Casting the byte to short sign-extends it, so the mask restores 0..255; for
				// example, input 0xF0 reads as -16 and becomes 240.
				UPD &= 0xff;
			}
			
			if ((octet1 & (byte)0x40) != 0) {
				AMSL=(short)inpbuf[currentlen+len++];
				AMSL &= 0xff;
			}
			
			if ((octet1 & (byte)0x20) != 0) {
				IFF1=(short)inpbuf[currentlen+len++];
				IFF1 &= 0xff;
			}
			
			if ((octet1 & (byte)0x10) != 0) {
				IFF2=(short)inpbuf[currentlen+len++];
				IFF2 &= 0xff;
			}
			
			if ((octet1 & (byte)0x08) != 0) {
				IFF3=(short)inpbuf[currentlen+len++];
				IFF3 &= 0xff;
			}
			
			if ((octet1 & (byte)0x04) != 0) {
				IFF4=(short)inpbuf[currentlen+len++];
				IFF4 &= 0xff;
			}
			
			if ((octet1 & (byte)0x02) != 0) {
				IFFC=(short)inpbuf[currentlen+len++];
				IFFC &= 0xff;
			}
		}
		
		if (octet2!=0) {
			if ((octet2 & (byte)0x80) !=0) {
				COM=(short)inpbuf[currentlen+len++];
				COM &= 0xff;
			}
			
			if ((octet2 & (byte)0x40) !=0) {
				ACS=(short)inpbuf[currentlen+len++];
				ACS &= 0xff;
			}
			
			if ((octet2 & (byte)0x20) != 0) {
				POS=(short)inpbuf[currentlen+len++];
				POS &= 0xff;
			}
			
			if ((octet2 & (byte)0x10) != 0) {
				GAL=(short)inpbuf[currentlen+len++];
				GAL &= 0xff;
			}
			
			if ((octet2 & (byte)0x08) != 0) {
				MB=(short)inpbuf[currentlen+len++];
				MB &= 0xff;
			}
		}
		// Octets consumed, map octets included.
		return len;
	};
		
	/**
	 * Builds one line per field: flagged ones as count/4 seconds (10 prints 2.500000) and the rest
	 * as ---. Returns an empty string when no map bit is set.
	 */
	public String	print(){
		
		String	result="";
		
		if ((octet1==0)&(octet2==0))  return result;
		
		result += " i204/291 (Track Data Ages)"+System.lineSeparator();
		
		if ((octet1 & (byte)0x80) !=0 ) {
			result += String.format("    UPD : %f (sec)"+System.lineSeparator(),UPD/4.0);
		}		
		else {
			result += "    UPD : ---"+System.lineSeparator();
		}
		
		if ((octet1 & (byte)0x40) !=0 ) {
			result += String.format("    AMSL: %f (sec)"+System.lineSeparator(),AMSL/4.0);
		}		
		else {
			result += "    AMSL: ---"+System.lineSeparator();
		}
		
		if ((octet1 & (byte)0x20) !=0 ) {
			result += String.format("    IFF1: %f (sec)"+System.lineSeparator(),IFF1/4.0);
		}		
		else {
			result += "    IFF1: ---"+System.lineSeparator();
		}

		if ((octet1 & (byte)0x10) !=0 ) {
			result += String.format("    IFF2: %f (sec)"+System.lineSeparator(),IFF2/4.0);
		}		
		else {
			result += "    IFF2: ---"+System.lineSeparator();
		}
		
		if ((octet1 & (byte)0x08) !=0 ) {
			result += String.format("    IFF3: %f (sec)"+System.lineSeparator(),IFF3/4.0);
		}		
		else {
			result += "    IFF3: ---"+System.lineSeparator();
		}
		
		if ((octet1 & (byte)0x04) !=0 ) {
			result += String.format("    IFF4: %f (sec)"+System.lineSeparator(),IFF4/4.0);
		}		
		else {
			result += "    IFF4: ---"+System.lineSeparator();
		}
		
		if ((octet1 & (byte)0x02) !=0 ) {
			result += String.format("    IFFC: %f (sec)"+System.lineSeparator(),IFFC/4.0);
		}		
		else {
			result += "    IFFC: ---"+System.lineSeparator();
		}
		
		if ((octet2 & (byte)0x80) !=0 ) {
			result += String.format("    COM : %f (sec)"+System.lineSeparator(),COM/4.0);
		}		
		else {
			result += "    COM : ---"+System.lineSeparator();
		}
		
		if ((octet2 & (byte)0x40) !=0 ) {
			result += String.format("    ACS : %f (sec)"+System.lineSeparator(),ACS/4.0);
		}		
		else {
			result += "    ACS : ---"+System.lineSeparator();
		}
		
		if ((octet2 & (byte)0x20) !=0 ) {
			result += String.format("    POS : %f (sec)"+System.lineSeparator(),POS/4.0);
		}		
		else {
			result += "    POS : ---"+System.lineSeparator();
		}
		
		if ((octet2 & (byte)0x10) !=0 ) {
			result += String.format("    GAL : %f (sec)"+System.lineSeparator(),GAL/4.0);
		}		
		else {
			result += "    GAL : ---"+System.lineSeparator();
		}
		
		if ((octet2 & (byte)0x08) !=0 ) {
			result += String.format("    MB  : %f (sec)"+System.lineSeparator(),MB/4.0);
		}
		else {
			result += "    MB : ---"+System.lineSeparator();
		}
		
		return	result;
	};
	
	public short getUPD() {
		return UPD;
	}



	public short getAMSL() {
		return AMSL;
	}



	public short getIFF1() {
		return IFF1;
	}



	public short getIFF2() {
		return IFF2;
	}



	public short getIFF3() {
		return IFF3;
	}

	
	
	public short getIFF4() {
		return IFF4;
	}

	
	public short getIFFC() {
		return IFFC;
	}

	
	public short getCOM() {
		return COM;
	}

	
	public short getACS() {
		return ACS;
	}

	
	public short getPOS() {
		return POS;
	}

	
	public short getGAL() {
		return GAL;
	}

	
	public short getMB() {
		return MB;
	}

	
	/**
	 * Setters only ever add flags; flags are removed by clear() or replaced by UNSERIALIZE.
	 */
	public void setUPD(short uPD) {
		UPD = uPD;
		octet1 |= 0x80;
	}


	public void setAMSL(short aMSL) {
		AMSL = aMSL;
		octet1 |= 0x40;
	}



	public void setIFF1(short iFF1) {
		IFF1 = iFF1;
		octet1 |= 0x20;
	}



	public void setIFF2(short iFF2) {
		IFF2 = iFF2;
		octet1|= 0x10;
	}



	public void setIFF3(short iFF3) {
		IFF3 = iFF3;
		octet1 |= 0x08;
	}



	public void setIFF4(short iFF4) {
		IFF4 = iFF4;
		octet1 |= 0x04;
	}



	public void setIFFC(short iFFC) {
		IFFC = iFFC;
		octet1 |= 0x02;
	}



	/**
	 * The octet2 fields also set bit 0 of octet1, so the second map octet is counted and emitted.
	 */
	public void setCOM(short cOM) {
		COM = cOM;
		octet1 |= 0x01;
		octet2 |= 0x80;
	}



	public void setACS(short aCS) {
		ACS = aCS;
		octet1 |= 0x01;
		octet2 |= 0x40;
	}



	public void setPOS(short pOS) {
		POS = pOS;
		octet1 |= 0x01;
		octet2 |= 0x20;
	}



	public void setGAL(short gAL) {
		GAL = gAL;
		octet1 |= 0x01;
		octet2 |= 0x10;
	}



	public void setMB(short mB) {
		MB = mB;
		octet1 |= 0x01;
		octet2 |= 0x08;
	}
	
		
}
