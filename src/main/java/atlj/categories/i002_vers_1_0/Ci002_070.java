/*
 * Holds a list of plot count entries and converts it to and from a byte buffer and to text. add
 * copies an entry into the Vector only when the caller's entry is marked present, and get reads
 * entries back by position. SERIALIZE writes a one-octet entry count followed by each entry's own
 * two-octet encoding. UNSERIALIZE reads that count and decodes that many entries into one scratch
 * object, adding a copy of each. print walks the same list and maps each entry's Ident to a
 * description.
 */
package atlj.categories.i002_vers_1_0;

import atlj.utilities.Constants;

import java.util.Vector;

public class Ci002_070 {			
	/**
	 * Entries in insertion order. Each is a separate object built by add, so later changes to the
	 * caller's object do not reach the list.
	 */
	Vector<Ci002_070_PlotCountValues> PlotCountValues;
	
	public Ci002_070() 	{
		this.PlotCountValues = new Vector<Ci002_070_PlotCountValues>(); 	
	}
	
	public final void clear() {
		this.PlotCountValues.clear();
	}
	
	/**
	 * Returns 0 when the copy was stored and -1 when the argument has presence false, which holds
	 * until a setter or UNSERIALIZE has run on it. The stored copy itself carries presence false,
	 * because the copy constructor sets it that way.
	 */
	public int add(Ci002_070_PlotCountValues PCValuesDta) {
		Ci002_070_PlotCountValues data = new Ci002_070_PlotCountValues(PCValuesDta);
		
		if (PCValuesDta.presence) {
			if (PlotCountValues.add(data)) {
				return 0;
			}
		}
		return -1;
	}
	
	/**
	 * Returns null for an index at or past the end. A negative index is passed straight to
	 * Vector.get.
	 */
	public Ci002_070_PlotCountValues get(int index) {
		if (index >= this.PlotCountValues.size()) {
			return null;
		}
		return this.PlotCountValues.get(index);
	}
	
	/**
	 * Returns the number of octets written, or -1 when the buffer limit would be passed. An empty
	 * list returns 0 and writes nothing, not even the count. For two entries the result is 1 count
	 * octet plus 2 octets each, so 5.
	 */
	public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen)	{
		int len, totlen, rep;
		len = totlen = rep = 0;
		
		if (this.PlotCountValues.size() == 0) {
			return 0;
		}
		
		if (currentlen+1 > maxlen) { return Constants.minusOne(); }
		rep = this.PlotCountValues.size();
		// The count is stored as a single octet, in front of the entries it describes.
		outbuf[currentlen] = (byte)rep;
		totlen++;
		for(int inx=0; inx<rep;inx++) {
			Ci002_070_PlotCountValues data = this.get(inx);
			if (data == null) {
				return Constants.minusOne();
			}
			len = data.SERIALIZE(outbuf, currentlen+totlen, maxlen);
			if (len == -1) {
				return Constants.minusOne();
			}
			totlen += len;
		}
		return totlen;
	}
	
	/**
	 * Returns the octets consumed, or -1. The count octet is read as unsigned, so 0xFF gives 255
	 * entries.
	 */
	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
		int len, totlen, rep;
		len = totlen = rep = 0;
		
		if (currentlen+1 > maxlen) { return Constants.minusOne(); }
		rep = inpbuf[currentlen+totlen] & 0xFF;
		totlen++;
		
		Ci002_070_PlotCountValues data = new Ci002_070_PlotCountValues();
		int size = Ci002_070_PlotCountValues.size();
		if (currentlen + ( rep * size) > maxlen) { return Constants.minusOne(); }
		
		for(int inx=0; inx < rep;inx++) {
			// The same scratch object is reused for every entry. clear resets it and UNSERIALIZE
			// sets presence again, so add accepts it and stores its own copy.
			data.clear();
			len = data.UNSERIALIZE(inpbuf, currentlen+totlen, maxlen);
			if (len < 0) {	return Constants.minusOne();	}
			if (add(data) == -1)	{	return -1;					}
			totlen += len;			
		}
		return totlen;
	}
	
	/**
	 * Returns an empty string for an empty list, or if any get returns null. Otherwise it gives a
	 * header line and, for each entry, its counter and a description chosen by Ident. Values
	 * outside 0 to 16 are reported as invalid.
	 */
	public String print() {
	int rep = this.PlotCountValues.size();
	Ci002_070_PlotCountValues data;
	String result = "";
	
	if (this.PlotCountValues.size() == 0 || rep <= 0) {
		return result;
	}
	result = String.format(" I002/070, Message Count Values " + System.lineSeparator());
	data = new Ci002_070_PlotCountValues();
	for(int i=0;i<rep;i++) {
		data = this.get(i);
		if (data == null) { return ""; }
		result += String.format("    Counter: (%d)"+System.lineSeparator(), data.getCounter());
		switch (data.getIdent()) {
		case 0 /* 000000b */:
			result += String.format("    No detection (%d)"+System.lineSeparator(), data.getIdent());
			break;
		case 1 /* 000001b */:	
			result += String.format("    Single PSR target reports (%d)"+System.lineSeparator(),  data.getIdent());
			break;
		case 2  /* 000010b */:
			result += String.format("    Single PSR target reports (Non-Mode S) (%d)"+System.lineSeparator(),  data.getIdent());
			break;
		case 3 /* 000011b */:
			result += String.format("    SSR+PSR target reports (Non-Mode S) "+System.lineSeparator(),  data.getIdent());
			break;
		case 4 /* 000100b */:
			result += String.format("    Single All-Call target reports (Non-Mode S) (%d)"+System.lineSeparator(),  data.getIdent());
			break;
		case 5 /* 000101b */:
			result += String.format("    Single Roll-Call target reports (Non-Mode S) (%d)"+System.lineSeparator(),  data.getIdent());
			break;
		case 6 /* 000110b */:
			result += String.format("    All-Call + PSR (Mode S) target reports (%d)"+System.lineSeparator(),  data.getIdent());
			break;
		case 7 /* 000111b */:
			result += String.format("    Roll-Call + PSR (Mode S) target reports (%d)"+System.lineSeparator(),  data.getIdent());
			break;
		case 8 /* 001000b */:
			result += String.format("    Filter for Weather data (%d)"+System.lineSeparator(),  data.getIdent());
			break;
		case 9 /* 001001b */:
			result += String.format("    Filter for Jamming Strobe (%d)"+System.lineSeparator(),  data.getIdent());
			break;
		case 10 /* 001010b */:
			result += String.format("    Filter for PSR dataq (%d)"+System.lineSeparator(),  data.getIdent());
			break;
		case 11  /* 001011b */:
			result += String.format("    Filter for SSR/Mode S data (%d)"+System.lineSeparator(),  data.getIdent());
			break;
		case 12 /* 001100b */:
			result += String.format("    Filter for SSR/Mode S+PSR data (%d)"+System.lineSeparator(),  data.getIdent());
			break;
		case 13 /* 001101b */:
			result += String.format("    Filter for Enhanced Surveillance data (%d)"+System.lineSeparator(),  data.getIdent());
			break;
		case 14 /* 001110b */:
			result += String.format("    Filter for PSR+Enhanced Surveillance (%d)"+System.lineSeparator(),  data.getIdent());
			break;
		case 15 /* 001111b */:
			result += String.format("    Filter for PSR+Enhanced Surveillance "+System.lineSeparator()+
													" +  SSR//Mode S data not in Area of "+System.lineSeparator()+
													"Prime Interest (%d)"+System.lineSeparator(),  data.getIdent());
			break;
		case 16 /* 010000b  */:
			result += String.format("    Filter for PSR+Enhanced Surveillance "+System.lineSeparator()+
													"all SSR/Mode S data (%d)"+System.lineSeparator(),  data.getIdent());
			break;
		default:
			result += String.format("    invalid value for typ (%d)"+System.lineSeparator(),  data.getIdent());
		}
	}
	return result;
	}
}
