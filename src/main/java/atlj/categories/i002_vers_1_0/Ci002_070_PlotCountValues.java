/*
 * Holds one plot count entry packed in two octets: a 1-bit Ant, a 5-bit Ident and a 10-bit
 * Counter. The setters check the bit limit, mask the value and mark the entry present. SERIALIZE
 * and UNSERIALIZE pack and unpack the fields at a given offset and return size(), or -1 when the
 * two octets would pass maxlen.
 */
package atlj.categories.i002_vers_1_0;

import atlj.utilities.Constants;

public class Ci002_070_PlotCountValues {
byte	Ant;
byte	Ident;			
short Counter;

/**
 * Set by any setter or by UNSERIALIZE, and cleared by clear and by the copy constructor.
 * Ci002_070.add stores entries only when this is true.
 */
boolean	presence;

public Ci002_070_PlotCountValues(Ci002_070_PlotCountValues data) {
	this.Ant = data.Ant;
	this.Ident = data.Ident;
	this.Counter = data.Counter;
	this.presence = false;
}

public Ci002_070_PlotCountValues() {
	this.clear(); 
}

public final void clear() {
	this.Ant = 0;
	this.Ident = 0;
	this.Counter = 0;
	this.presence = false;
}

static int size() {
	return 2; 
}

/**
 * Values of 2 or more go to Constants.CallException; if that returns, only the low bit is kept.
 * setIdent and setCounter follow the same pattern with limits 32 and 1024.
 */
public void setAnt(byte Ant) {
	if (Ant >= 2)
	{	String exc = "Exceeded bit limit in file ";
		exc += Thread.currentThread().getStackTrace()[1].getFileName();
		exc += " at line ";
		exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
		Constants.CallException(exc); }
	this.Ant = (byte)(Ant & 0x01);
	this.presence = true;
}

public short getAnt() {
	return this.Ant;			
}

public void setIdent(byte Ident) {
	if (Ident >= 32)
	{	String exc = "Exceeded bit limit in file ";
		exc += Thread.currentThread().getStackTrace()[1].getFileName();
		exc += " at line ";
		exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
		Constants.CallException(exc); }
	this.Ident = (byte)(Ident & 0x1F);
	this.presence = true;
}

public byte getIdent() {
	return this.Ident;			
}

public void setCounter(short Counter) {
	if (Counter >= 1024)
	{	String exc = "Exceeded bit limit in file ";
		exc += Thread.currentThread().getStackTrace()[1].getFileName();
		exc += " at line ";
		exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
		Constants.CallException(exc); }
	this.Counter = (short)(Counter & 0x3FF);
	this.presence = true;
}

public short getCounter() {
	return this.Counter;			
}

public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
if (  currentlen+size() > maxlen )
{	return Constants.minusOne(); }

// Ant is assigned to the first octet and the other fields ORed in. For example, Ant 1, Ident 3
// and Counter 261 give 0x8D then 0x05.
outbuf[currentlen] = (byte)((this.Ant << 7) & 0xFF);
outbuf[currentlen] |= (byte)((this.Ident << 2) & 0xFF); 		
// Bits 9 and 8 of Counter become the two low bits of the first octet.
outbuf[currentlen] |= (byte)((this.Counter & 0x300) >> 8); 		
outbuf[currentlen+1] = (byte)(this.Counter & 0x00FF); 
return size();						
}

public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen)
{
if  (  currentlen+size() > maxlen )
{	return Constants.minusOne(); }

this.Ant   = (byte)((inpbuf[currentlen] >> 8 ) & 0x01);
this.Ident = (byte)((inpbuf[currentlen] >> 2) & 0x1F);
// Rebuilds Counter from the two low bits of the first octet and all of the second. For 0x8D, 0x05
// this gives Ident 3 and Counter 256 + 5 = 261. The & 0xFF stops the second octet's sign from
// spreading into the high bits.
this.Counter= (short)((inpbuf[currentlen]  & 0x03) << 8);
this.Counter|=(short)(inpbuf[currentlen+1] & 0xFF);
this.presence = true;
return size();
}
}
