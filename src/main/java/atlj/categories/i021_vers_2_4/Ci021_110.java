/*
 * Encodes and decodes a variable-length data item and renders it as text. The item is a flag
 * octet, an optional status octet, and a counted list of TrajectoryIntentData points. The TIS bit
 * of the first octet decides whether the second octet (NAV, NVB) follows. The TID bit decides
 * whether a one-octet repetition count and the points follow. Public setters raise these bits and
 * the serialize flags, so SERIALIZE writes only what was set, while UNSERIALIZE fills the same
 * fields from a buffer. Both address the buffer at currentlen + len and return the octets handled,
 * or Constants.minusOne() on failure.
 */
package atlj.categories.i021_vers_2_4;

import atlj.utilities.Constants;

import java.util.Vector;

public class Ci021_110 {
	/**
	 * Gates all output: SERIALIZE returns 0 while this is false. Every public setter and
	 * UNSERIALIZE set it.
	 */
	boolean					serializeFirst;
	boolean					serializeSecond;
	
	/**
	 * Set when a point is appended and reset by clear; SERIALIZE decides whether to write points
	 * from the TID bit, not from this flag.
	 */
	boolean					serializeTrjPoints;

	/**
	 * Single-bit subfields, each held as 0 or 1; the first four belong to the first octet, the
	 * last four to the second.
	 */
	byte					tisBit,tidBit,spare0Bit1,fx0Bit1,navBit,nvbBit,spare0Bit2,fx0Bit2;
	
	/**
	 * Points in wire order; each entry is a new object built by setTrjPoint.
	 */
	Vector<TrajectoryIntentData>		VectorTrjData	= new Vector<TrajectoryIntentData>();
	
	public Ci021_110() {
		Ci021_110.this.clear();
	}
	/**
	 * Resets both octets, empties the point list and drops every serialize flag, so a cleared item
	 * serializes to zero octets.
	 */
	public final void clear() {
		this.clearFirstOctet();
		this.serializeFirst=false;
		
		this.clearSecondOctet();
		this.serializeSecond=false;
		
		VectorTrjData.clear();
		this.serializeTrjPoints=false;
	}
	/**
	 * Writes the first octet, then the second octet when TIS is 1, then the count octet and each
	 * point when TID is 1, and returns the octets written. Example: TIS=0, TID=1 with no points
	 * writes 0x40 then a count of 0, returning 2.
	 */
	public int SERIALIZE(byte[] outbuf, int currentlen,int maxlen) {
		int len = 0,index;
		if(sizeFirstOctet()>maxlen) return Constants.minusOne();
		if(!serializeFirst) return 0;
		
		int firstLen=serializeFirstOctet(outbuf, currentlen+len, maxlen);
		if(firstLen<0) return Constants.minusOne();
		len+=firstLen;
		
		if(this.getTisBit()!=0) {
			if(sizeSecondOctet()>maxlen) return Constants.minusOne();
			int secondLen=serializeSecondOctet(outbuf, currentlen+len, maxlen);
			if(secondLen<0) return Constants.minusOne();
			len+=secondLen;
		}
		if(this.getTidBit()!=0) {
			// repetition factor followed by the trajectory points
			if(currentlen+len+1>maxlen || currentlen+len>=outbuf.length) return Constants.minusOne();
			// The count takes a single octet, so it carries only the low eight bits of the list
			// size.
			outbuf[currentlen+len]= (byte) VectorTrjData.size();
			len++;
			for (index = 0; index < VectorTrjData.size(); index++) {
				int trjLen=VectorTrjData.get(index).SERIALIZE(outbuf, currentlen+len, maxlen);
				if(trjLen<0) return Constants.minusOne();
				len+=trjLen;
				if(len>maxlen) return Constants.minusOne();
			}
		}
		return len;
	}
	/**
	 * Decoded points are appended to VectorTrjData without emptying it first, so call clear()
	 * before reusing an instance on a new buffer.
	 */
	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
		int len = 0,index,rep=0;
		// One scratch point is reused for every repetition; setTrjPoint stores a new object built
		// from it, so later clear() calls leave stored entries alone.
		TrajectoryIntentData trjData = new TrajectoryIntentData();
		
		if(sizeFirstOctet()>maxlen) return Constants.minusOne();
		int firstLen=unserializeFirstOctet(inpbuf, currentlen+len, maxlen);
		if(firstLen<0) return Constants.minusOne();
		len+=firstLen;
		this.serializeFirst=true;
		if(this.getTisBit()!=0) {
			if(sizeSecondOctet()+len>maxlen) return Constants.minusOne();
			int secondLen=unserializeSecondOctet(inpbuf, currentlen+len, maxlen);
			if(secondLen<0) return Constants.minusOne();
			len+=secondLen;
		}
		if(this.getTidBit()!=0) {
			if(currentlen+len<0 || currentlen+len>=inpbuf.length) return Constants.minusOne();
			// Masking with 0xFF reads the count as unsigned, so an octet of 0x80 means 128 points
			// rather than -128.
			rep= inpbuf[currentlen+len] & 0xFF;
			len++;
			for (index = 0; index < rep; index++) {
				trjData.clear();
				int trjLen=trjData.UNSERIALIZE(inpbuf, currentlen+len, maxlen);
				if(trjLen<0) return Constants.minusOne();
				len+=trjLen;
				if(len>maxlen) return Constants.minusOne();
				// setTrjPoint also sets the TID bit and the serialize flags, matching what was
				// just decoded.
				this.setTrjPoint(trjData);
			}
		}
		return len;
	}
	public byte getNAV() {
		return this.getNavBit();
	}
	/**
	 * Setting NAV or NVB also forces TIS to 1, because those bits live in the second octet, which
	 * is written only when TIS is set.
	 */
	public void setNAV(byte NAV) {
		this.setNavBit(NAV);
		this.setTisBit((byte)1);
		this.serializeFirst=true;
		this.serializeSecond=true;
	}
	public byte getNVB() {
		return this.getNvbBit();
	}
	public void setNVB(byte NVB) {
		this.setNvbBit(NVB);
		this.setTisBit((byte)1);
		this.serializeFirst=true;
		this.serializeSecond=true;
	}
	public byte getTIS() {
		return this.getTisBit();
	}
	/**
	 * A TIS of 0 calls clear(), which also drops TID and every stored point, and serializeFirst is
	 * then set back to true. The result serializes to the single octet 0x00.
	 */
	public void setTIS(byte TIS) {
		this.setTisBit(TIS);
		if(TIS!=0)serializeSecond=true;
		else {
			this.clear();
			this.serializeSecond=false;
		}
		this.serializeFirst=true;
	}
	public byte getTID() {
		return this.getTidBit();
	}
	/**
	 * TID can be raised without adding points; SERIALIZE then writes a count of zero.
	 */
	public void setTID(byte TID) {
		this.setTidBit(TID);
		this.serializeFirst=true;
	}
	public void setTrjPoint(TrajectoryIntentData TrjData) {
		TrajectoryIntentData appTrjData = new TrajectoryIntentData(TrjData);
		VectorTrjData.add(appTrjData);
		this.setTidBit((byte)1);
		serializeFirst=true;
		serializeTrjPoints=true;
	}
	/**
	 * Returns the stored entry itself, or null for an index outside 0..size-1.
	 */
	public TrajectoryIntentData getTrjPoint(int index) {
		if (index < 0 || index >= VectorTrjData.size())
			return null;
		return VectorTrjData.get(index);
	}
	/**
	 * Output starts with a space; the NAV/NVB block appears only when TIS is 1 and the point list
	 * only when TID is 1. A code value with no matching case adds nothing for that field.
	 */
	public String print() {
		byte tca,nc,tra,toa,ptype,td;
		String result= " ";
		int rep;
		
		if(this.getTIS()!=0){
			result+=String.format("    Trajectory Intent Status (TIS): "+System.lineSeparator());
			switch(this.getNAV()) {
			case 0: result+=String.format("       Trajectory Intent Data is available for this aircraft (NAV) = (%d) "+System.lineSeparator(),this.getNAV());break;
			case 1: result+=String.format("       Trajectory Intent Data is not available for this aircraft (NAV) = (%d) "+System.lineSeparator(),this.getNAV());break;
			}
			switch(this.getNVB()) {
			case 0: result+=String.format("       Trajectory Intent Data is valid (NAV) = (%d) "+System.lineSeparator(),this.getNVB());break;
			case 1: result+=String.format("       Trajectory Intent Data is not valid (NAV) = (%d) "+System.lineSeparator(),this.getNVB());break;
			}
		}
		if(this.getTID()!=0) {
			result+=String.format("    Trajectory Intent Data (TID): "+System.lineSeparator());
			rep=this.VectorTrjData.size();
			result+=String.format("    Count: = (%d) "+System.lineSeparator(),rep);
			for(int index=0;index<rep;index++) {
				tca=VectorTrjData.get(index).getTCA();
				switch(tca) {
				case 0: result+=String.format("       TCP number available (TCA) = (%d) "+System.lineSeparator(),tca);break;
				case 1: result+=String.format("       TCP number not available (TCA) = (%d) "+System.lineSeparator(),tca);break;
				}
				
				nc=VectorTrjData.get(index).getNC();
				switch(nc) {
				case 0: result+=String.format("      TCP compliance (NC) = (%d) "+System.lineSeparator(),nc);break;
				case 1: result+=String.format("      TCP non-compliance (NC) = (%d) "+System.lineSeparator(),nc);break;
				}
				result+=String.format("    Trajectory Change Point number (TCP Number) = (%d) "+System.lineSeparator(),VectorTrjData.get(index).getTCPnum());
				result+=String.format("    Altitude = (%d) "+System.lineSeparator(),VectorTrjData.get(index).getAltitude());
				result+=String.format("    Latitude = (%d) "+System.lineSeparator(),VectorTrjData.get(index).getLatitude());
				result+=String.format("    Longitude = (%d) "+System.lineSeparator(),VectorTrjData.get(index).getLongitude());
				ptype=VectorTrjData.get(index).getPointType();
				result+=String.format("    Point Type: "+System.lineSeparator());
				switch(ptype) {
				case 0: result+=String.format("      Unknow = (%d) "+System.lineSeparator(),ptype);break;
				case 1: result+=String.format("      Fly by waypoint (LT) = (%d) "+System.lineSeparator(),ptype);break;
				case 2: result+=String.format("      Fly over waypoint (LT) = (%d) "+System.lineSeparator(),ptype);break;
				case 3: result+=String.format("      Hold pattern (LT) = (%d) "+System.lineSeparator(),ptype);break;
				case 4: result+=String.format("      Procedure hold (LT) = (%d) "+System.lineSeparator(),ptype);break;
				case 5: result+=String.format("      Procedure Turn (LT) = (%d) "+System.lineSeparator(),ptype);break;
				case 6: result+=String.format("      RF leg (LT) = (%d) "+System.lineSeparator(),ptype);break;
				case 7: result+=String.format("      Top of climb (VT) = (%d) "+System.lineSeparator(),ptype);break;
				case 8: result+=String.format("      Top of descend (VT) = (%d) "+System.lineSeparator(),ptype);break;
				case 9: result+=String.format("      Start of level (VT) = (%d) "+System.lineSeparator(),ptype);break;
				case 10: result+=String.format("      Cross-over altitude (VT) = (%d) "+System.lineSeparator(),ptype);break;
				case 11: result+=String.format("      Transition altitude (VT) = (%d) "+System.lineSeparator(),ptype);break;
				}
				td=VectorTrjData.get(index).getTD();
				result+=String.format("    TD: "+System.lineSeparator());
				switch(td) {
				case 0: result+=String.format("      00 N/A = (%d) "+System.lineSeparator(),td);break;
				case 1: result+=String.format("      01 Turn right = (%d) "+System.lineSeparator(),td);break;
				case 2: result+=String.format("      10 Turn left = (%d) "+System.lineSeparator(),td);break;
				case 3: result+=String.format("      11 No turn = (%d) "+System.lineSeparator(),td);break;
				}
				tra=VectorTrjData.get(index).getTRA();
				result+=String.format("    Turn Radius Availability (TRA) : "+System.lineSeparator());
				switch(tra) {
				case 0: result+=String.format("      TTR not available = (%d) "+System.lineSeparator(),tra);break;
				case 1: result+=String.format("      TTR available = (%d) "+System.lineSeparator(),tra);break;
				}
				
				toa=VectorTrjData.get(index).getTOA();
				result+=String.format("    TOA: "+System.lineSeparator());
				switch(toa) {
				case 0: result+=String.format("      TOV available = (%d) "+System.lineSeparator(),toa);break;
				case 1: result+=String.format("      TOV not available (NC) = (%d) "+System.lineSeparator(),toa);break;
				}
				
				result+=String.format("    Time Over Point (TOV) = (%d) "+System.lineSeparator(),VectorTrjData.get(index).getTOV());
				result+=String.format("    TCP Turn radius (TTR) = (%d) "+System.lineSeparator(),VectorTrjData.get(index).getTRR());
				
			}
			
		}
		return result;
	}
	final void clearFirstOctet() {
		this.fx0Bit1=0;
		this.spare0Bit1=0;
		this.tisBit=0;
		this.tidBit=0;
	}
	/**
	 * Both octet parts are fixed at one octet; SERIALIZE and UNSERIALIZE use these sizes for their
	 * early length checks against maxlen.
	 */
	static int  sizeFirstOctet() {
		return 1;
	}
	int serializeFirstOctet(byte[] outbuf, int currentlen,int maxlen) {
		if((currentlen+sizeFirstOctet())>maxlen) return Constants.minusOne();
		// TIS goes to bit 7, TID to bit 6 and FX to bit 0, with bits 5 to 1 left zero. Example:
		// TIS=1, TID=0, FX=0 gives 0x80.
		outbuf[currentlen]= (byte) (this.tisBit<<7);
		outbuf[currentlen] |= (byte) (this.tidBit<<6);
		outbuf[currentlen] |= this.fx0Bit1;
		
		return sizeFirstOctet();
	}
	int unserializeFirstOctet(byte[] inpbuf, int currentlen, int maxlen) {

		if(currentlen+sizeFirstOctet()>maxlen) return Constants.minusOne();
		
		// The shift keeps the byte's sign, so the & 1 mask is what isolates each bit.
		this.tisBit= (byte) ((inpbuf[currentlen]>>7) & 0x0001);
		this.tidBit= (byte) ((inpbuf[currentlen]>>6) & 0x0001);
		
		this.fx0Bit1= (byte) (inpbuf[currentlen] & 0x0001);
		// count octets until one without the FX extension bit set
		int index=0;
		// Counts octets from currentlen itself up to and including the first whose low bit is 0.
		// Example: octets 0x81, 0x40 fail at index 0 (low bit 1) and stop at index 1, giving 2. It
		// fails if the buffer ends first or if maxlen+1 octets all carry the bit.
		do {
			if(currentlen+index>=inpbuf.length) return Constants.minusOne();
			if((inpbuf[currentlen+index]&0x001)!=1) {
				return index+1;
			}
		}while(++index<=maxlen);
		return Constants.minusOne();		
	}
	byte getTisBit() {
		return tisBit;
	}
	void setTisBit(byte value) {
		// Values of 2 or more are reported through Constants.CallException, naming the file and
		// line of stack frame 1. If that call returns, only the low bit is kept, so 3 becomes 1.
		// Negative bytes pass the check and are likewise reduced to their low bit.
		if(value>=(byte)0x02) {
			String exc="Exceeded bit limit in file ";
			exc+=Thread.currentThread().getStackTrace()[1].getFileName();
			exc+=" at line ";
			exc+=Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.tisBit= (byte) (value & 0x01);
	}
	byte getTidBit() {
		return tidBit;
	}
	void setTidBit(byte value) {
		// Same range check and low-bit masking as setTisBit.
		if(value>=(byte)0x02) {
			String exc="Exceeded bit limit in file ";
			exc+=Thread.currentThread().getStackTrace()[1].getFileName();
			exc+=" at line ";
			exc+=Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.tidBit= (byte) (value & 0x01);
	}
	byte getFx0Bit1() {
		return fx0Bit1;
	}
	void setFx0Bit1(byte value) {
		// Same range check and low-bit masking as setTisBit.
		if(value>=(byte)0x02) {
			String exc="Exceeded bit limit in file ";
			exc+=Thread.currentThread().getStackTrace()[1].getFileName();
			exc+=" at line ";
			exc+=Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.fx0Bit1= (byte) (value & 0x01);
	}
	final void clearSecondOctet() {
		this.fx0Bit2=0;
		this.spare0Bit2=0;
		this.nvbBit=0;
		this.navBit=0;
	}
	static int  sizeSecondOctet() {
		return 1;
	}
	int serializeSecondOctet(byte[] outbuf, int currentlen,int maxlen) {
		if((currentlen+sizeSecondOctet())>maxlen) return Constants.minusOne();
		// NAV goes to bit 7, NVB to bit 6 and FX to bit 0; masking each value first keeps a stray
		// higher bit from reaching a neighbouring bit.
		outbuf[currentlen]= (byte) ((this.navBit & 0x01)<<7);
		outbuf[currentlen] |= (byte) ((this.nvbBit & 0x01)<<6);
		outbuf[currentlen] |= (this.fx0Bit2 & 0x01);
		
		return sizeSecondOctet();
	}
	int unserializeSecondOctet(byte[] inpbuf, int currentlen, int maxlen) {

		if(currentlen+sizeSecondOctet()>maxlen) return Constants.minusOne();
		
		// Decodes NAV and NVB by the same shift-and-mask as the first octet.
		this.navBit= (byte) ((inpbuf[currentlen]>>7) & 0x0001);
		this.nvbBit= (byte) ((inpbuf[currentlen]>>6) & 0x0001);
		
		this.fx0Bit2= (byte) (inpbuf[currentlen] & 0x0001);
		// count octets until one without the FX extension bit set
		int index=0;
		// Same FX walk as unserializeFirstOctet, counted from the second octet's position.
		do {
			if(currentlen+index>=inpbuf.length) return Constants.minusOne();
			if((inpbuf[currentlen+index]&0x001)!=1) {
				return index+1;
			}
		}while(++index<=maxlen);
		return Constants.minusOne();		
	}
	byte getNavBit() {
		return navBit;
	}
	void setNavBit(byte value) {
		// Same range check and low-bit masking as setTisBit.
		if(value>=(byte)0x02) {
			String exc="Exceeded bit limit in file ";
			exc+=Thread.currentThread().getStackTrace()[1].getFileName();
			exc+=" at line ";
			exc+=Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.navBit= (byte) (value & 0x01);
	}
	byte getNvbBit() {
		return nvbBit;
	}
	void setNvbBit(byte value) {
		// Same range check and low-bit masking as setTisBit.
		if(value>=(byte)0x02) {
			String exc="Exceeded bit limit in file ";
			exc+=Thread.currentThread().getStackTrace()[1].getFileName();
			exc+=" at line ";
			exc+=Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.nvbBit= (byte) (value & 0x01);
	}
	byte getFx0Bit2() {
		return fx0Bit2;
	}
	void setFx0Bit2(byte value) {
		// Same range check and low-bit masking as setTisBit.
		if(value>=(byte)0x02) {
			String exc="Exceeded bit limit in file ";
			exc+=Thread.currentThread().getStackTrace()[1].getFileName();
			exc+=" at line ";
			exc+=Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.fx0Bit2= (byte) (value & 0x01);
	}
}
