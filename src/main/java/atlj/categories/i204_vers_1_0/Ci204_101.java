/*
 * Holds one aircraft-derived-data item and converts it to and from a byte buffer. A leading flag
 * byte records which sub-fields follow. SERIALIZE writes that byte with composeVariable_1 and then
 * each flagged sub-field in a fixed order: address, identification, capability/status, ACAS,
 * position, altitude, then the MB list. UNSERIALIZE reads them back in the same order, using the
 * flags that decomposeVariable_1 extracted. Each setter stores its value and raises both the
 * matching flag and the item-level presence, which SERIALIZE requires before it writes anything.
 * Both directions take a start offset and a limit, and return the bytes consumed or the failure
 * value from Constants.minusOne() when a field would pass the limit.
 */
package atlj.categories.i204_vers_1_0;

import atlj.categories.i062_vers_1_17.Ci062_380_Mode_S_MB;
import atlj.utilities.Constants;

import java.util.Vector;

public class Ci204_101 
{
	/**
	 * Each presence byte must be 0 or 1 and maps to one bit of the flag byte, from bit 7 (address)
	 * down to bit 1 (MB), with FX0 in bit 0; a larger value would spill into a neighbouring bit
	 * when packed.
	 */
	byte ADR_presenceXX;											// message presence indicator
	byte ID_presenceXX;
	byte COM_presenceXX;
	byte ACS_presenceXX;
	byte POS_presenceXX;
	byte GAL_presenceXX;
	byte MB_presenceXX;
	byte    FX0;
	int     ADR;                                                    // Target Address 24 bit
	/**
	 * Always six bytes, allocated once in the constructor and then overwritten in place by clear,
	 * setTargetIdentification and UNSERIALIZE.
	 */
	byte ID[];														// Target Identification
	byte    COM_COM;												// Comm. Capability (transponder)
	byte    COM_STAT;												// Flight Status (transponder)
	byte    COM_SSC;												// Specific Service Capability (transponder)
	byte    COM_ARC;												// Altitude reporting capability (transponder)
	byte    COM_AIC;												// Aircraft identification capability (transponder)
	byte    COM_B1A;												// BDS 1,0 bit 16
	byte    COM_B1B;												// BDS 1,0 bits 37/40
	/**
	 * Holds at most 56 bits, which go on the wire as seven bytes.
	 */
	long    ACAS;													// ACAS Resolution Advisory Report
	int     POS_LAT;												// Latitude (WGS84)
	int     POS_LON;												// Longitude (WGS84)
	short   GAL;													// Geometric Altitude
	/**
	 * Each element is one MB entry. setModeS appends to this list, and so does UNSERIALIZE through
	 * setModeS.
	 */
	Vector<Ci062_380_Mode_S_MB> VECTOR_MS_MB = new Vector<Ci062_380_Mode_S_MB>();      						
	/**
	 * Item-level flag. While false, SERIALIZE writes nothing and print returns an empty string.
	 * Every setter raises it, and so does a successful UNSERIALIZE.
	 */
	boolean presence;    
	
	static int ID_size()
	{
		return(6);
	}

	static int ACAS_size()
	{
		return(7);
	}

	static int MET_size()
	{
		return(8);
	}	

	public Ci204_101()
	{
		ID = new byte[ID_size()];
		// clear must run after the array exists, because it zeroes ID element by element.
		clear();
	}

	/**
	 * Resets every field and empties the MB list. UNSERIALIZE appends MB entries and leaves
	 * unflagged fields untouched, so call this before decoding into an object that is being
	 * reused.
	 */
	public final void clear()
	{
		ADR_presenceXX=0; ID_presenceXX=0; COM_presenceXX=0; ACS_presenceXX=0;
		POS_presenceXX=0; GAL_presenceXX=0; MB_presenceXX=0; 
		FX0=0;
		ADR=0;
		for(int inx=0; inx<ID_size(); inx++) {ID[inx]=0;}
		COM_COM=0; COM_STAT=0; COM_SSC=0;COM_ARC=0; COM_AIC=0;COM_B1A=0; COM_B1B=0;
		ACAS=0;
		POS_LAT=0;
		POS_LON=0;
		GAL=0;
		VECTOR_MS_MB.clear();
		presence=false;	
	}

	public byte getADR_presenceXX() {
		return ADR_presenceXX;
	}

	public void setADR_presenceXX(byte aDR_presenceXX) {
		ADR_presenceXX = aDR_presenceXX;
	}

	public byte getID_presenceXX() {
		return ID_presenceXX;
	}

	public void setID_presenceXX(byte iD_presenceXX) {
		ID_presenceXX = iD_presenceXX;
	}

	public byte getCOM_presenceXX() {
		return COM_presenceXX;
	}

	public void setCOM_presenceXX(byte cOM_presenceXX) {
		COM_presenceXX = cOM_presenceXX;
	}

	public byte getACS_presenceXX() {
		return ACS_presenceXX;
	}

	public void setACS_presenceXX(byte aCS_presenceXX) {
		ACS_presenceXX = aCS_presenceXX;
	}

	public byte getPOS_presenceXX() {
		return POS_presenceXX;
	}

	public void setPOS_presenceXX(byte pOS_presenceXX) {
		POS_presenceXX = pOS_presenceXX;
	}

	public byte getGAL_presenceXX() {
		return GAL_presenceXX;
	}

	public void setGAL_presenceXX(byte gAL_presenceXX) {
		GAL_presenceXX = gAL_presenceXX;
	}

	public byte getMB_presenceXX() {
		return MB_presenceXX;
	}

	public void setMB_presenceXX(byte mB_presenceXX) {
		MB_presenceXX = mB_presenceXX;
	}


	/**
	 * Packs the seven presence flags and FX0 into one byte at currentlen and returns 1, the number
	 * of bytes written; with only address and position present, the result is 0x80|0x08 = 0x88.
	 */
	int composeVariable_1(byte outbuf[], int currentlen, int maxlen)
	{
		if((currentlen + 1) > maxlen)
		{
		  return(Constants.minusOne());
		}

		// The byte is zeroed first because every following line only ORs bits into it.
		outbuf[currentlen]=0;
		outbuf[currentlen] |=(byte)(ADR_presenceXX << 7);
		outbuf[currentlen] |=(byte)(ID_presenceXX << 6);
		outbuf[currentlen] |=(byte)(COM_presenceXX << 5);
		outbuf[currentlen] |=(byte)(ACS_presenceXX << 4);
		outbuf[currentlen] |=(byte)(POS_presenceXX << 3);
		outbuf[currentlen] |=(byte)(GAL_presenceXX << 2);
		outbuf[currentlen] |=(byte)(MB_presenceXX << 1);
		outbuf[currentlen] |= FX0;

		return(1);
	}


	/**
	 * Reverses composeVariable_1 after checking that one byte fits within maxlen; for example,
	 * 0x88 sets ADR and POS to 1 and all other flags and FX0 to 0.
	 */
	int decomposeVariable_1(byte inpbuf[], int currentlen, int maxlen)
	{
		if((currentlen + 1) > maxlen)
		{
		  return(Constants.minusOne());
		}

		ADR_presenceXX=(byte)((inpbuf[currentlen] >> 7)&0x01);
		ID_presenceXX=(byte)((inpbuf[currentlen] >> 6)&0x01);
		COM_presenceXX=(byte)((inpbuf[currentlen] >> 5)&0x01);
		ACS_presenceXX=(byte)((inpbuf[currentlen] >> 4)&0x01);
		POS_presenceXX=(byte)((inpbuf[currentlen] >> 3)&0x01);
		GAL_presenceXX=(byte)((inpbuf[currentlen] >> 2)&0x01);
		MB_presenceXX=(byte)((inpbuf[currentlen] >> 1)&0x01);
		FX0=(byte)((inpbuf[currentlen])&0x01);
		return(1);
	}


	public int SERIALIZE(byte outbuf[], int currentlen, int maxlen)
	{
		int len = 0;
		int totlen = 0;
		int inx=0;

		// An absent item contributes zero bytes, which is not treated as a failure.
		if(!presence)
		{
			return(0);
		}

		len = composeVariable_1(outbuf, currentlen+totlen, maxlen);
		if(len==-1)
		{ 
			return(Constants.minusOne());
		}

		totlen += len;

		// A set FX0 announces an extension byte that this class does not handle, so the item is
		// refused after the flag byte has already been written.
		if(FX0==1) {return(Constants.minusOne());}

		// Written as three bytes by Constants.Byte3ToStr; setTargetAddress has already masked the
		// value to 24 bits.
		if(ADR_presenceXX==1)
		{
			if((currentlen+totlen+3) > maxlen)  { return(Constants.minusOne());}
			Constants.Byte3ToStr(outbuf, (currentlen+totlen),ADR);
			totlen=totlen+3;
		}

		if(ID_presenceXX==1)
		{
			if((currentlen+totlen+ID_size()) > maxlen)  { return(Constants.minusOne());}

			for(inx=0; inx<ID_size(); inx++)
			{
				outbuf[currentlen+totlen+inx] = ID[inx];
			}
			// After the loop, inx equals ID_size(), so this advances the offset by six.
			totlen += inx;
		}

		if(COM_presenceXX==1)
		{
			if((currentlen+totlen+2) > maxlen)  { return(Constants.minusOne());}
			// Two bytes. The first holds COM in bits 7-5 and STAT in bits 4-2. The second holds
			// SSC, ARC, AIC and B1A in bits 7-4 and B1B in bits 3-0. The postfix totlen++ writes
			// the current byte and then moves on. For example, COM=3 and STAT=5 give 0x60|0x14 =
			// 0x74.
			outbuf[currentlen+totlen] =(byte)(COM_COM<<5);
			outbuf[currentlen+(totlen++)] |=(byte)(COM_STAT<<2);
			outbuf[currentlen+totlen] =(byte)(COM_SSC<<7);
			outbuf[currentlen+totlen] |=(byte)(COM_ARC<<6);
			outbuf[currentlen+totlen] |=(byte)(COM_AIC<<5);
			outbuf[currentlen+totlen] |=(byte)(COM_B1A<<4);
			outbuf[currentlen+(totlen++)] |= COM_B1B;
		}
		
		if(ACS_presenceXX==1)
		{
			if((currentlen+totlen+ACAS_size()) > maxlen)  { return(Constants.minusOne());}

			// The least significant byte goes first: byte xx holds bits 8*xx up to 8*xx+7, so
			// 0x0102 becomes 02 01 00 00 00 00 00.
			for(int xx=0; xx<ACAS_size(); xx++)
			{
				outbuf[currentlen+totlen+xx]= (byte)(ACAS >> (8*xx));
			}
			totlen += ACAS_size();
		}

		if(POS_presenceXX==1)
		{
			// One bound check covers both values: latitude, then longitude, three bytes each.
			if((currentlen+totlen+6) > maxlen)  { return(Constants.minusOne());}
			Constants.Byte3ToStr(outbuf, (currentlen+totlen),POS_LAT);
			totlen=totlen+3;
			Constants.Byte3ToStr(outbuf, (currentlen+totlen),POS_LON);
			totlen=totlen+3;
		}

		if(GAL_presenceXX==1)
		{
			if((currentlen+totlen+2) > maxlen)  { return(Constants.minusOne());}
			Constants.Byte2ToStr(outbuf, (currentlen+totlen),GAL);
			totlen=totlen+2;
		}

		if(MB_presenceXX==1)
		{
			Ci062_380_Mode_S_MB data=null;
			int rep=0;
			
			// The entry count is written as one byte ahead of the entries. Each entry's own
			// SERIALIZE then writes at the running offset, and a -1 from it aborts the whole item.
			rep=(int)VECTOR_MS_MB.size();
			if((currentlen+totlen+1) > maxlen)  { return(Constants.minusOne());}
			outbuf[currentlen+totlen] = (byte)rep;
			totlen++;
			
		    for(inx=0; inx<rep; inx++) 
		    {
		       data = VECTOR_MS_MB.get(inx);
		       if(data == null) {return(-1);}
		       
		       len=data.SERIALIZE(outbuf, (currentlen+totlen), maxlen);
		       if(len==-1) {return(-1);}
		       totlen += len;
		    }
		    
		    return(totlen);
		}

		return(totlen);
	}


	public int UNSERIALIZE(byte inpbuf[], int currentlen, int maxlen)
	{
		int len = 0;
		int totlen=0;
		int inx=0;

		// Fields whose flag is 0 keep whatever value they held before this call.
		len= decomposeVariable_1(inpbuf, (currentlen+totlen), maxlen);
		if(len==-1) {return(Constants.minusOne());}
		totlen += len;

		if(FX0==1) {return(Constants.minusOne());}

		if(ADR_presenceXX==1)
		{
			if((currentlen+totlen+3) > maxlen)  { return(Constants.minusOne());}
			ADR= Constants.StrToUByte3(inpbuf, (currentlen+totlen));
			totlen=totlen+3;
		}

		
		if(ID_presenceXX==1)
		{
			if((currentlen+totlen+ID_size()) > maxlen)  { return(Constants.minusOne());}

			for(inx=0; inx<ID_size(); inx++)
			{
				ID[inx] = inpbuf[currentlen+totlen+inx];
			}
			totlen += inx;
		}

		if(COM_presenceXX==1)
		{
			if((currentlen+totlen+2) > maxlen)  { return(Constants.minusOne());}
			// These lines mirror the SERIALIZE layout. The masks remove the copies of the sign bit
			// that a shift of a signed Java byte brings in.
			COM_COM=(byte)((inpbuf[currentlen+totlen] >> 5)&0x07);
			COM_STAT=(byte)((inpbuf[currentlen+(totlen++)]>>2)&0x07);
			
			COM_SSC=(byte)((inpbuf[currentlen+totlen]>>7)&0x01);
			COM_ARC=(byte)((inpbuf[currentlen+totlen]>>6)&0x01);
			COM_AIC=(byte)((inpbuf[currentlen+totlen]>>5)&0x01);
			COM_B1A=(byte)((inpbuf[currentlen+totlen]>>4)&0x01);			
			COM_B1B=(byte)((inpbuf[currentlen+(totlen++)])&0x0F);
			
		}

		if(ACS_presenceXX==1)
		{
			if((currentlen+totlen+ACAS_size()) > maxlen)  { return(Constants.minusOne());}
			// The accumulator is reset, then the loop reads from the last of the seven bytes to
			// the first, shifting left each time. The first wire byte therefore ends up least
			// significant, matching SERIALIZE. The & 0xFF keeps a negative byte from filling the
			// upper bits.
			ACAS=0;
			for(int xx=0; xx<ACAS_size(); xx++)
			{
				ACAS = (ACAS <<8);
				ACAS += ((long)(inpbuf[currentlen+totlen+ACAS_size()-xx-1]) & 0x00000000000000FF);   
			}
			totlen += ACAS_size();
		}		

		if(POS_presenceXX==1)
		{
			if((currentlen+totlen+6) > maxlen)  { return(Constants.minusOne());}
			POS_LAT = Constants.StrToSByte3(inpbuf,(currentlen+totlen));
			totlen=totlen+3;
			POS_LON = Constants.StrToSByte3(inpbuf,(currentlen+totlen));
			totlen=totlen+3;
		}

		if(GAL_presenceXX==1)
		{
			if((currentlen+totlen+2) > maxlen)  { return(Constants.minusOne());}
			GAL = Constants.StrToByte2(inpbuf, (currentlen+totlen));
			totlen=totlen+2;
		}

		if(MB_presenceXX==1)
		{
			int rep=0;
			
			if((currentlen+totlen+1) > maxlen)  { return(Constants.minusOne());}
			// The count is read as unsigned, 0 to 255. Each entry is decoded into a fresh object,
			// then added through setModeS, which appends to any entries already held.
			rep = (inpbuf[currentlen+(totlen++)] & 0xFF);
			
		    for(inx=0; inx<rep; inx++)
		    {
		       Ci062_380_Mode_S_MB data = new Ci062_380_Mode_S_MB();
		       len = data.UNSERIALIZE(inpbuf, currentlen+totlen, maxlen);
		       if(len==-1) {return(Constants.minusOne());}
		       setModeS(data);
		       totlen += len;
		    }
		}
		
		// Presence is raised only after every flagged field has decoded; an early failure return
		// leaves the fields read so far in place while presence stays unchanged.
		presence=true;
		return(totlen);      
	}

	public int getTargetAddress()
	{
		return ADR;
	}

	public void setTargetAddress(int ADR)
	{
		// Only the low 24 bits are kept, so 0x12345678 is stored as 0x345678.
		this.ADR = ADR & 0x00FFFFFF;
		presence=true;
		ADR_presenceXX=1;
	}

	/**
	 * Returns the internal array itself, so a caller who changes it changes the stored
	 * identification.
	 */
	public byte[] getTargetIdentification()
	{
		byte result[]=null;
		result = ID;
		return(result);
	}

	/**
	 * Copies exactly six bytes, so the argument must have at least six elements.
	 */
	public void setTargetIdentification(byte ID[])
	{
		for(int inx=0; inx<ID_size(); inx++)
		{
			this.ID[inx] = ID[inx];
		}
		presence=true;
		ID_presenceXX=1;
	}

	public byte getCOM_COM()
	{
		return COM_COM;
	}

	public void setCOM_COM(byte COM_COM)
	{
		// Each COM-group setter masks its value to the bit width the wire layout gives it. Any of
		// them raises the COM flag, so the whole two-byte group is written, with zeros for
		// sub-fields never set.
		this.COM_COM = (byte)(COM_COM & 0x07);
		presence=true;
		COM_presenceXX=1;
	}

	public byte getCOM_STAT()
	{
		return COM_STAT;
	}

	public void setCOM_STAT(byte COM_STAT)
	{
		this.COM_STAT = (byte)(COM_STAT & 0x07);
		presence=true;
		COM_presenceXX=1;
	}
	
	public byte getCOM_SSC()
	{
		return COM_SSC;
	}

	public void setCOM_SSC(byte COM_SSC)
	{
		this.COM_SSC = (byte)(COM_SSC & 0x01);
		presence=true;
		COM_presenceXX=1;
	}

	public byte getCOM_ARC()
	{
		return COM_ARC;
	}

	public void setCOM_ARC(byte COM_ARC)
	{
		this.COM_ARC = (byte)(COM_ARC & 0x01);
		presence=true;
		COM_presenceXX=1;
	}

	public byte getCOM_AIC()
	{
		return COM_AIC;
	}

	public void setCOM_AIC(byte COM_AIC)
	{
		this.COM_AIC = (byte)(COM_AIC & 0x01);
		presence=true;
		COM_presenceXX=1;
	}
	
	public byte getCOM_B1A()
	{
		return COM_B1A;
	}

	public void setCOM_B1A(byte COM_B1A)
	{
		this.COM_B1A = (byte)(COM_B1A & 0x01);
		presence=true;
		COM_presenceXX=1;
	}
	
	public byte getCOM_B1B()
	{
		return COM_B1B;
	}

	public void setCOM_B1B(byte COM_B1B)
	{
		this.COM_B1B = (byte)(COM_B1B & 0x0F);
		presence=true;
		COM_presenceXX=1;
	}
	

	public long getACAS()
	{
		return ACAS;
	}

	public void setACAS(long ACAS)
	{
		// The 56-bit mask matches the seven bytes SERIALIZE writes.
		this.ACAS = (ACAS & 0x00FFFFFFFFFFFFFFL);
		presence=true;
		ACS_presenceXX=1;
	}

	public int getPOS_LAT()
	{
		return POS_LAT;
	}

	public void setPOS_LAT(int POS_LAT)
	{
		this.POS_LAT = POS_LAT;
		presence = true;
		POS_presenceXX=1;
	}

	public int getPOS_LON()
	{
		return POS_LON;
	}

	public void setPOS_LON(int POS_LON)
	{
		this.POS_LON = POS_LON;
		presence = true;
		POS_presenceXX=1;
	}
	
	public short getGeometricAltitude()
	{
		return GAL;
	}

	public void setGeometricAltitude(short GAL)
	{
		this.GAL = GAL;
		presence = true;
		GAL_presenceXX=1;
	}
	
	/**
	 * An index at or past the end gives null, while a negative index goes on to Vector.get, which
	 * throws.
	 */
	public Ci062_380_Mode_S_MB getModeS(int inx)
	{
		if(inx >= VECTOR_MS_MB.size()) {return(null);}
		return VECTOR_MS_MB.get(inx); 		
	}
	
	public int setModeS(Ci062_380_Mode_S_MB mbData)
	{
		// Entries without presence are refused with -1. Otherwise a new object built from mbData
		// is stored, and the MB flag and the item presence are raised.
		if(mbData.getPresence()==false) {return(Constants.minusOne());} 
			 
		Ci062_380_Mode_S_MB data= new Ci062_380_Mode_S_MB(mbData);
		if(!VECTOR_MS_MB.add(data)) {return(Constants.minusOne());}
		presence=true;
		MB_presenceXX=1;
		return(0);
	}
	
	public String print()
	{
		String result="";		
		int inx;
		if(!presence) {return(result);}		
		result=" I062/380 (Aircraft Derived Data)"+System.lineSeparator();
		// The flag summary line comes first, then one section per present field. ACAS is printed
		// with at least seven hex digits, and MB entries are appended through their own print.
		result += String.format("    ADR: %d   ID : %d   COM: %d   ACS: %d   POS: %d   GAL: %d   MB : %d "+System.lineSeparator(), ADR_presenceXX, ID_presenceXX, COM_presenceXX, ACS_presenceXX, POS_presenceXX, GAL_presenceXX, MB_presenceXX);			
		if(ADR_presenceXX==1) { result += String.format("    Target Address: 0x%x"+System.lineSeparator(), ADR);}		
		if(ID_presenceXX==1) { result += String.format("    Target ID: 0x%02X%02X%02X%02X%02X%02X "+System.lineSeparator(), ID[0], ID[1], ID[2], ID[3], ID[4], ID[5]); }		
		
		if(COM_presenceXX==1)
		{
			result += "    Communications/ACAS Capability and Flight Status reported by Mode-S :"+System.lineSeparator();		
			result += String.format("      COM  : %d"+System.lineSeparator(), COM_COM);		
			result += String.format("      STAT : %d"+System.lineSeparator(), COM_STAT);		
			result += String.format("      SSC  : %d"+System.lineSeparator(), COM_SSC);		
			result += String.format("      ARC  : %d"+System.lineSeparator(), COM_ARC);		
			result += String.format("      AIC  : %d"+System.lineSeparator(), COM_AIC);		
			result += String.format("      B1A  : %d"+System.lineSeparator(), COM_B1A);		
			result += String.format("      B1B  : %d"+System.lineSeparator(), COM_B1B);	
		}
		
		if(ACS_presenceXX==1) {	result += String.format("    ACAS Resolution Advisory Report: 0x%07X "+System.lineSeparator(), ACAS);}		
		
		if(POS_presenceXX==1)
		{
			result +=String.format("   Position WGS 84"+System.lineSeparator());
			result +=String.format("     Latitude : %d    (LSB= 180/2^23 deg)"+System.lineSeparator(),POS_LAT);
			result +=String.format("     Longitude: %d    (LSB= 180/2^23 deg)"+System.lineSeparator(),POS_LON);
		}
		
		if(GAL_presenceXX==1)
		{
			result +=String.format("   Geometric Altitude: %d    (LSB= 6.25 feet)"+System.lineSeparator(),GAL);
		}
		
		if(MB_presenceXX==1)
		{
			result +="   MODE S MB DATA:"+System.lineSeparator();
	   	    result +=String.format("     REP: %d "+System.lineSeparator(),VECTOR_MS_MB.size());
	   	    for(inx=0; inx<VECTOR_MS_MB.size(); inx++)
	   	    {
	   	        result = result + VECTOR_MS_MB.get(inx).print();
	   	    }
	    }
		
		return result;	
	}
}
