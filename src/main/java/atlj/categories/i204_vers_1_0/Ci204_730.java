/*
 * Holds a list of Ci204_001 entries that travels as a chain of fixed-size entries, each ending in
 * an extension bit. add and get go through the Ci204_001 copy constructor. SERIALIZE writes the
 * entries back to back, and UNSERIALIZE reads until an entry's extension bit is clear.
 */
package atlj.categories.i204_vers_1_0;

import atlj.utilities.Constants;

import java.util.Vector;

public class Ci204_730
	{
	Vector<Ci204_001> vectorOfNTN;
	
	public Ci204_730()
		{
		clear();
		}
	
	public void clear()
		{
		vectorOfNTN = new Vector<Ci204_001>();
		}
	
	public void add(Ci204_001 ntn)
		{
		vectorOfNTN.addElement(new Ci204_001(ntn));
		}
		
	/**
	 * Octets needed on the wire: the entry count times Ci204_001.size(), or zero when the list is
	 * empty.
	 */
	public int size()
		{
		return (vectorOfNTN.size() * Ci204_001.size());
		}
	
	public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen)
		{
		if (vectorOfNTN.size() == 0)
			return 0;
					
		if (currentlen + size() > maxlen)
			return Constants.minusOne();

		// low bit of each entry's last octet marks that another entry follows
		int len = 0;
		for (int inx = 0; inx < vectorOfNTN.size(); inx++)
			{
			// The loop advances len by the fixed entry size rather than by the child's return
			// value; the bounds test above already covered all entries.
			vectorOfNTN.get(inx).SERIALIZE(outbuf, currentlen + len, maxlen);
			len += Ci204_001.size();
			outbuf[len + currentlen - 1] |= 0x01;
			}
		
		// Every entry got the bit set in the loop, so the last one is cleared here to end the
		// chain. With two entries of k octets, the bit stays at offset k-1 and is cleared at 2k-1.
		outbuf[len + currentlen - 1] &= (~0x01);
		
		return size();
		}

		
	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen)
		{
		int len = 0;
		Ci204_001 tmp;
		
		// Earlier entries are dropped first; on an error return, the entries read before the error
		// stay in the list.
		vectorOfNTN.clear();
		boolean fx = true;

		while (fx)
			{
			tmp = new Ci204_001();
			int tmplen = tmp.UNSERIALIZE(inpbuf, currentlen + len, maxlen);
			if (tmplen < 0)
				return Constants.minusOne();
			len += tmplen;
			if ((currentlen + len) > maxlen)
				return Constants.minusOne();
			
			vectorOfNTN.addElement(tmp);
			if ((inpbuf[currentlen + len - 1] & 0x01) == 0)
				fx = false;
			}
		
		return size();
		}
	
	
/////////////////////////////////////////////////////////////////////////////
	
	public String print()
		{
		if (vectorOfNTN.size() == 0)
			return "";

		String result = " i204/730 (NTN Specifier)" + System.lineSeparator();		
		for (int inx = 0; inx < vectorOfNTN.size(); inx++)
			{
			result += String.format("    NTN: 0x%06X" + System.lineSeparator(), vectorOfNTN.get(inx).getNATOTrackNumber());
			}
					
		return result;
		}

/////////////////////////////////////////////////////////////////////////////

	public Ci204_001 get(int inx)
		{
		if (inx < vectorOfNTN.size())
			{
			return new Ci204_001(vectorOfNTN.get(inx));
			}
		else
			return null;
		}

/////////////////////////////////////////////////////////////////////////////



	}
