/*
 * Packs a time and three coordinates into 13 octets: a 4-octet word holding the time in its low 27
 * bits, then three 3-octet fields for the x, y and z values. Setters and UNSERIALIZE mark the item
 * present. SERIALIZE writes nothing before that, and print emits only a header line.
 */
package atlj.categories.i204_vers_1_0.sp_tbm;

import atlj.utilities.Constants;

public class Ci204_SP_TBMImpactPoint
	{
	int IPTime;
	int IPxEcef;
	int IPyEcef;
	int IPzEcef;

	boolean presence;
	
	static int size()
		{
		return 13;
		}
	
	public Ci204_SP_TBMImpactPoint()
		{
		clear();
		}
	
	public final void clear()
		{
		IPTime = 0;
		IPxEcef = 0;
		IPyEcef = 0;
		IPzEcef = 0;
		presence = false;
		}

/////////////////////////////////////////////////////////////////////////

	public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen)
		{
		if (!presence)
			return 0;
			
		if (currentlen + size() > maxlen)
			return Constants.minusOne();
		
		int len = 0;
		// The top five bits of the time word are written as zero. setIPTime masks too, so for
		// example 0xFFFFFFFF is stored as 0x07FFFFFF.
		Constants.Byte4ToStr(outbuf, currentlen + len, IPTime & 0x07ffffff);
		len += 4;
		Constants.Byte3ToStr(outbuf, currentlen + len, IPxEcef);
		len += 3;
		Constants.Byte3ToStr(outbuf, currentlen + len, IPyEcef);
		len +=3;
		Constants.Byte3ToStr(outbuf, currentlen + len, IPzEcef);
		len +=3;
		
		return size();
	}

	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen)
		{
		if ((currentlen + size()) > maxlen)
			return Constants.minusOne();

		int len = 0;		
		// The same 27-bit mask on reading keeps IPTime within 0 to 134217727.
		IPTime = Constants.StrToByte4(inpbuf, currentlen + len) & 0x07ffffff;
		len += 4;
		// Coordinates are read with StrToSByte3 and written with Byte3ToStr, taking 3 octets each
		// on the wire.
		IPxEcef = Constants.StrToSByte3(inpbuf, currentlen + len);
		len += 3;
		IPyEcef = Constants.StrToSByte3(inpbuf, currentlen + len);
		len +=3;
		IPzEcef = Constants.StrToSByte3(inpbuf, currentlen + len);
		len +=3;
		
		presence = true;
		return size();
	}

	
/////////////////////////////////////////////////////////////////////////////

	public String print()	{
		if (!presence)
			return "";

		String result = " i204 SP TBM Launch Point Data" + System.lineSeparator();		
		return result;
		}

/////////////////////////////////////////////////////////////////////////////

	public int getIPTime() {
		return IPTime;
		}

	public int getIPxEcef() {
		return IPxEcef;
		}

	public int getIPyEcef() {
		return IPyEcef;
		}

	public int getIPzEcef() {
		return IPzEcef;
		}

	public void setIPTime(int IPTime) {
		this.IPTime = IPTime & 0x07ffffff;
		presence = true;
		}

	public void setIPxEcef(int IPxEcef) {
		this.IPxEcef = IPxEcef;
		presence = true;
		}

	public void setIPyEcef(int IPyEcef) {
		this.IPyEcef = IPyEcef;
		presence = true;
		}

	public void setIPzEcef(int IPzEcef) {
		this.IPzEcef = IPzEcef;
		presence = true;
		}

	
	}
