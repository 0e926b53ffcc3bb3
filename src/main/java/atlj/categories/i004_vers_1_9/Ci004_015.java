/*
 * Holds a repeated list of SAC/SIC pairs, encoded as a one-byte count followed by two bytes per
 * pair. set() stores a copy of each pair, so a caller can reuse its object; UNSERIALIZE depends on
 * this, decoding every pair into one scratch object. Presence becomes true once a pair is added or
 * a list is decoded, and clear() replaces the list and drops presence.
 */
package atlj.categories.i004_vers_1_9;

import atlj.utilities.Constants;

import java.util.Vector;

public class Ci004_015 {

	private boolean presence;

	private Vector<Ci004_015_SDPS_Identifier>  SDPSId;

	public Ci004_015()
	{
		clear();
	}

	public final void clear()
	{
		presence = false;
		SDPSId = new  Vector<Ci004_015_SDPS_Identifier>();
		SDPSId.clear();
	}

	/**
	 * Returns null for an index at or past the end; a negative index is not checked here, and
	 * Vector.get throws on it.
	 */
	public Ci004_015_SDPS_Identifier get(int inx)
	{
		if(inx>=SDPSId.size()) return null;
		Ci004_015_SDPS_Identifier data = SDPSId.get(inx);
		return data;
	}

	public void set(Ci004_015_SDPS_Identifier data)
	{
		Ci004_015_SDPS_Identifier data1 = new Ci004_015_SDPS_Identifier(data);
		SDPSId.add(data1);
		presence = true;
	}

	public int SERIALIZE(byte[] outbuf,int currentlen, int maxlen) 
	{	
		int len = 0;	
		int lastlen = 0;
		if (!presence) return 0;			
		// One byte is counted for the count before the whole length is checked; e.g. 3 pairs need
		// 1+3*2 = 7 bytes from currentlen.
		len++; 
		int repFactor = SDPSId.size();
		if (currentlen+len+repFactor*Ci004_015_SDPS_Identifier.size()>maxlen) return Constants.minusOne();
		// The count goes in the first byte, and the pairs follow from currentlen+1.
		outbuf[currentlen] = (byte) repFactor;
		for( int inx = 0; inx<repFactor; inx++)
		{
			lastlen = SDPSId.get(inx).SERIALIZE(outbuf,currentlen+ len,maxlen);
			len += lastlen;
		}
		return len;
	}

	public int UNSERIALIZE(byte[] inpbuf,int currentlen, int maxlen) 
	{
		int len = 0;		
		int lastlen = 0;
		// This first check covers only the count byte; the full length is checked once the count
		// is known.
		if (currentlen+1>maxlen) return Constants.minusOne();
		Ci004_015_SDPS_Identifier data = new Ci004_015_SDPS_Identifier();
		int repFactor = (inpbuf[currentlen+(len)]&0xff);
		len++;
		// A count of 0 passes with len 1 and adds no pairs, yet presence still becomes true.
		if (currentlen+len+repFactor*Ci004_015_SDPS_Identifier.size()>maxlen) return Constants.minusOne();
		// Decoded pairs are appended to whatever the list already holds, so clear() must come
		// first to decode a fresh list.
		for( int i=0; i<repFactor; i++)
		{
			data.clear();
			lastlen = data.UNSERIALIZE(inpbuf,currentlen+len,maxlen);
			len +=lastlen;
			set(data);
		}	
		presence = true;
		return len;		
	}

	public String print()
	{
		if (presence==false) return "";

		String result = new StringBuilder().append(" I004/015 (SDPS Identifier)").append(System.lineSeparator()).toString();	
		result = result+String.format(new StringBuilder().append("    REP: %d ").append(System.lineSeparator()).toString(),SDPSId.size());
		for (int i=0;i<SDPSId.size();i++) 
			result = result+String.format(new StringBuilder().append("    SAC: 0x%02X   SIC: 0x%02X").append(System.lineSeparator()).toString(), SDPSId.get(i).getSAC(), SDPSId.get(i).getSIC());

		return result;
	}
}
