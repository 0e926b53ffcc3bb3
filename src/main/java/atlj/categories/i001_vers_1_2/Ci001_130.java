/*
 * Packs a set of 7-bit values into a chain of octets and decodes such a chain back. Each octet
 * carries a value in bits 7..1 and uses bit 0 as the extension flag. UNSERIALIZE and
 * setplotCharacteristics add to the HashSet and set serialize_variable, and SERIALIZE writes
 * nothing until that flag is set; clear() empties the set and drops the flag. Because a HashSet
 * holds the values, duplicates collapse to one octet and the written order follows the set's
 * iteration, not the order they were read.
 */
package atlj.categories.i001_vers_1_2;

import atlj.utilities.Constants;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class Ci001_130{
	/**
	 * Holds only non-zero 7-bit values, because setplotCharacteristics drops zero and masks to
	 * 0x7F.
	 */
	Set<Byte>								plotCharacteristics				;
	/**
	 * Extension flag of the octet UNSERIALIZE read last; 1 means another octet follows.
	 */
	byte									FX0								;
	boolean									serialize_variable				;

	static int								size() {
																			return (1);
	}

	public									Ci001_130 () {
																			clear();
	}

	public final void						clear () {

																			plotCharacteristics = new HashSet<Byte>();
																			setFX0((byte)0x00);
																			serialize_variable = false;
	}

	public int 								SERIALIZE(byte[] outbuf,int currentlen,int maxlen) {
		
																			if(!serialize_variable)
																				return(0);
		
																			int len=0;
																			Byte appo_plotCharacteristics = 0;
																			Iterator<Byte> iterator = plotCharacteristics.iterator();
																			while(iterator.hasNext()) {
																											
																				// Room is checked before each octet, so a short
																				// buffer returns minusOne part-way through, with the
																				// earlier octets already written into outbuf.
																				if ((currentlen+len+size())>maxlen) {
																					return(Constants.minusOne());
																				}
																				
																				appo_plotCharacteristics = iterator.next();
																				// Worked: value 3 becomes (3<<1)=0x06, then 0x07
																				// with FX set; if it is the last octet, the FX clear
																				// below turns it back into 0x06.
																				outbuf[currentlen+len] = (byte)( (appo_plotCharacteristics<<1) & 0xFE);
																				outbuf[currentlen+len] |= 0x01; // set the FX bit
																				len+=1;
																			}
		
																			// An empty set writes a single 0x00 octet. This
																			// can happen after reading a single 0x00 octet,
																			// which sets serialize_variable without adding a
																			// value.
																			if (len > 0)
																				outbuf[currentlen+len-1] &= (byte)0xFE; // reset the FX bit of the last octet
																			else {
																				if ((currentlen+size())>maxlen)
																					return(Constants.minusOne());
																				outbuf[currentlen] = (byte)0x00;
																				len = 1;
																			}
			
																			return(len); // number of octets written
	}

	public int 								UNSERIALIZE (byte[] inpbuf,int currentlen,int maxlen) {
	
																			int len = 0;
		
																			if ( currentlen + size() > maxlen)
																				return(Constants.minusOne());
																			
																			// Shifting the sign-extended byte and then masking
																			// with 0x7F keeps only the seven data bits; for
																			// example 0x81 gives 0x40 (64) with FX 1.
																			setplotCharacteristics ( (byte)((inpbuf[currentlen]>>1) & 0x7F)); // drop the FX bit
																			
																			
																			FX0 = 0;
																			FX0 |= (inpbuf[currentlen] & 0x01);
																			
																			len+=1;
																			
																			// This is set even when the octet held 0 and nothing
																			// was added, so SERIALIZE will still emit an octet.
																			serialize_variable = true;
																			
																			// read further octets while the FX bit is set
																			while(FX0==1) {
		
																				if ((currentlen+len+size())>maxlen)
																					return(Constants.minusOne());
																				
																				setplotCharacteristics ((byte)( (inpbuf[currentlen+len]>>1) & 0x7F) );
																				FX0=0;
																				FX0 |= (inpbuf[currentlen+len] & 0x01);
																				len+=1;
			
																			}
																			
			
																			// Counts every octet read, including zero-valued
																			// ones that added nothing to the set.
																			return (len);
	}

	public Set<Byte>						getplotCharacteristics	() {
																			// Returns the live set, not a copy, so changes the
																			// caller makes alter what SERIALIZE writes.
																			Set<Byte> resSet = (plotCharacteristics);
																			return resSet;
	}

	public void								setplotCharacteristics (byte plotCharacteristics) {

			// A value of 128 or more does not fit in seven bits and is reported through
			// Constants.CallException.
			if ( (plotCharacteristics & 0xFF) >= 128 )  {
							String exc = "Exceeded bit limit in file ";
						  	exc += Thread.currentThread().getStackTrace()[1].getFileName();
						  	exc += " at line ";
						  	exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
																			Constants.CallException(exc);
			}

			// Zero is ignored and does not set serialize_variable.
			if ((plotCharacteristics & 0x7F) == 0 ) 
				return;
			else {
																			this.plotCharacteristics.add((byte) ( plotCharacteristics&((byte)0x7F)));
																			serialize_variable = true;
			}
	}

	public byte								getFX0 () {
																			return FX0;
	}

	void									setFX0 (byte FX0) {

			if ( FX0 >= (byte)0x02 )  {
																			String exc = "Exceeded bit limit in file ";
																			exc += Thread.currentThread().getStackTrace()[1].getFileName();
		        	   														exc += " at line ";
	        	   															exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
																			Constants.CallException(exc);
			}

			this.FX0 = (byte) (FX0 & 0x01);
	}
	
	public String							print() {
																			Byte appo_plotCharacteristics = 0;
																			String result  =  String.format(" I001/030, Warning/Error Conditions"+System.lineSeparator());
																			Iterator<Byte> iterator = plotCharacteristics.iterator();
																			while(iterator.hasNext()) {
																				// one line per plot characteristic
																				appo_plotCharacteristics = iterator.next();
																				result += String.format("    plotCharacteristics: (%d)"+System.lineSeparator(), appo_plotCharacteristics);
																			}
																			
																			return result;
	}

};
