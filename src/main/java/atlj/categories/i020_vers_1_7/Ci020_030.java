/*
 * Keeps a variable-length list of one-octet warning/error entries, each with a 7-bit code and an
 * FX bit. UNSERIALIZE reads entries until one has FX cleared and stores each through set().
 * SERIALIZE writes the list back in order, delegating each octet to its entry. set() skips code 0
 * and sets FX on the previous tail, so earlier entries point onward. The serialize_variable flag
 * gates SERIALIZE and print.
 */
package atlj.categories.i020_vers_1_7;

import atlj.utilities.Constants;

import java.util.Vector;

public class Ci020_030 {
	boolean serialize_variable;
	/**
	 * This holds copies made in set(), so later changes to the caller's object do not reach the
	 * list.
	 */
	Vector<Ci020_030_WarnErrCond> WEC_vector = new Vector<Ci020_030_WarnErrCond>();
	
	public Ci020_030() {
		clear();
	}
	public final void clear() {
		WEC_vector.clear(); 
		serialize_variable = false;
	}
	
	/**
	 * Entries are written back to back from currentlen. A minusOne from any entry aborts the whole
	 * item with minusOne.
	 */
	public int SERIALIZE(byte[] outbuf,int currentlen,int maxlen) {
		int len = 0;
		int lastlen = 0;
		
		if(!serialize_variable) {
			return(0);
		}
		
		Ci020_030_WarnErrCond data = null;
				
		for(int inx=0;inx<WEC_vector.size();inx++) {
			data = WEC_vector.get(inx);
		 
			if(data == null) {
				return (Constants.minusOne());
			}
		 
			// Each entry checks its own octet against maxlen, so no total-size check is needed
			// here.
			lastlen = data.SERIALIZE(outbuf,currentlen+len,maxlen);
				 
			if(lastlen == (Constants.minusOne())) {
				return (Constants.minusOne());
			}
		 
			len += lastlen;
		}
		return (len);
	}
	
	/**
	 * Example: octets 0x03, 0x06 give W_E 1 with FX 1, then W_E 3 with FX 0. The loop stops after
	 * 2 octets and returns 2.
	 */
	public int UNSERIALIZE(byte[] inpbuf,int currentlen,int maxlen) {
		int len = 0;
		int lastlen = 0;
		int fX0 = 1;
		
		// read octets until one has its FX bit cleared
		while(fX0==1) {
			Ci020_030_WarnErrCond data = new Ci020_030_WarnErrCond();
			
			lastlen = data.UNSERIALIZE(inpbuf,currentlen+len,maxlen);

			if(lastlen == (Constants.minusOne())) {
				return (Constants.minusOne());
			}			
			set(data);
			
			fX0 = data.getFX0();
			len += lastlen;
		}
		
		serialize_variable = true;
		return(len);
	}
	
	/**
	 * Returns null for an index at or past the end. A negative index goes to Vector.get, which
	 * throws.
	 */
	public Ci020_030_WarnErrCond get(int inx) { 
		if(inx>=WEC_vector.size()) {
			return null;
			} 
		return WEC_vector.get(inx); 
	}
	
	/**
	 * The current tail gets FX 1 because it is no longer the last octet, and then a copy is
	 * appended. The new entry keeps the FX it was given.
	 */
	public void set(Ci020_030_WarnErrCond data) {
		if (data.getW_E() != 0){
	   		int tmp = WEC_vector.size(); 	   		
	   		if(tmp>0) {
	   			WEC_vector.get(tmp-1).setFX0(((byte)0x01));
			}
	   		
	   		WEC_vector.add(new Ci020_030_WarnErrCond(data));
	   		serialize_variable = true;
		}
	}
	
	public int getWECNum() { 
		return WEC_vector.size();
	}
	
	public String print() {
		if(!serialize_variable) {
			return "";
		}
		
		String result = String.format(" I020/030, Warning/Error Conditions "+System.lineSeparator());
		
		for(int inx=0;inx<WEC_vector.size();inx++) {
			byte warningError = WEC_vector.get(inx).getW_E();
			// Codes without a case, such as 2, add no line for that entry.
			switch(warningError) {
			case 0:
				result += String.format("    0 = W_E: Not defined; never used (%d)"+System.lineSeparator(),warningError);
	    	
				break; 
			case 1:
				result += String.format("    1 = W_E: Multipath Reply (Reflection) (%d)"+System.lineSeparator(),warningError);
				break; 
			case 3:
				result += String.format("    3 = W_E: Split plot (%d)"+System.lineSeparator(), warningError );
				break; 
			case 10:
				result += String.format("    10 = W_E: Phantom SSR plot (%d)"+System.lineSeparator(),warningError);
				break; 
			case 11:
				result += String.format("    11 = W_E: Non-Matching Mode-3/A Code (%d)"+System.lineSeparator(),warningError);
				break; 
			case 12:
				result += String.format("    12 = W_E: Mode C code / Mode S altitude code abnormal value compared to the track (%d)"+System.lineSeparator(),warningError);
				break; 
			case 15:
				result += String.format("    15 = W_E: Transponder anomaly detected (%d)"+System.lineSeparator(),warningError);
				break; 
			case 16:
				result += String.format("    16 = W_E: Duplicated or Illegal Mode S Aircraft Address (%d)"+System.lineSeparator(),warningError);
				break; 
			case 17:
				result += String.format("    17 = W_E: Mode S error correction applied (%d)"+System.lineSeparator(),warningError);
				break; 
			case 18:
				result += String.format("    18 = W_E: Undecodable Mode C code / Mode S altitude code (%d)"+System.lineSeparator(),warningError);
				break; 
			}
			
		}
		
		return result;
	}
}
