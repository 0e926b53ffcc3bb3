/*
 * Holds a set of 7-bit warning/error values and encodes them as an extendable field. Each value
 * takes one octet, in the upper seven bits, and the lowest bit is an FX flag that is 1 when
 * another octet follows. setW_E adds nonzero values and turns on serialize_variable. SERIALIZE
 * writes nothing unless that flag is on, and UNSERIALIZE reads octets until one has FX 0, adding
 * each value through setW_E.
 */
package atlj.categories.i002_vers_1_0;

import atlj.utilities.Constants;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class Ci002_080 { 
/*W_E      1-7          000 0000b */
Set<Byte> W_E;

/*   FX       8          */
byte FX0;

/**
 * True after UNSERIALIZE or after a nonzero value was added; clear resets it.
 */
boolean serialize_variable;


public Ci002_080() {
	this.clear(); }

static int size() {
	return 1; }
	
public final void clear() {
	this.W_E = new HashSet<Byte>();
	this.setFX0((byte)0);
	this.serialize_variable = false;
}

/**
 * Octets follow the HashSet's iteration order, not insertion order. Values 3 and 5, iterated in
 * that order, give 0x07 then 0x0A, with the last octet's FX bit cleared at the end. With the flag
 * on but an empty set, a single zero octet is written.
 */
public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
	int len = 0;

	if (!this.serialize_variable)	{	return 0; }

	for (Iterator<Byte> it=this.W_E.iterator(); it.hasNext(); )	
	{
	if (  currentlen+len+size() > maxlen )
	{	return Constants.minusOne(); }
	Byte warning = it.next();
	outbuf[currentlen+len] = (byte)((warning << 1) & 0xFE);
	outbuf[currentlen+len] |= 1; /*FX*/
	len++;
	}
	if (len == 0)
	{
	if (  currentlen+size() > maxlen )
	{	return Constants.minusOne(); }
	outbuf[currentlen] = 0;
	len++;
	}
	outbuf[currentlen+len-1] &= 0xFE; /*FX*/
	return len;
}

/**
 * Returns the number of octets read, or -1 if an octet would pass maxlen. Values already in the
 * set stay, and a zero value is read but not added.
 */
public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
	int len = 0;
	if (  currentlen+size() > maxlen )
	{	return Constants.minusOne(); }
	this.setW_E((byte)((inpbuf[currentlen] >> 1 ) & 0x7F));
	this.FX0 = 0;
	this.FX0 |= (byte) (inpbuf[currentlen]  & 0x01);
	len++;
	this.serialize_variable = true;
	while (this.FX0 == 1)
	{
	if (  currentlen+len+size() > maxlen )
	{	return Constants.minusOne(); }
	this.setW_E((byte)((inpbuf[currentlen+len] >> 1 ) & 0x7F));	
	this.FX0 = 0;
	this.FX0 |= (byte) (inpbuf[currentlen+len]  & 0x01);
	len++;
	}
	return len;
}
	
public Set<Byte> getW_E() {
	Set<Byte> resSet = this.W_E; 
	return resSet;			
}

/**
 * Values of 128 or more, taken as unsigned, go to Constants.CallException. Duplicates collapse
 * because W_E is a set.
 */
public void setW_E(byte W_E) {
	if ((W_E & 0xFF) >= 128)
	{	String exc = "Exceeded bit limit in file ";
	exc += Thread.currentThread().getStackTrace()[1].getFileName();
	exc += " at line ";
	exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
	Constants.CallException(exc); }
	
	if ( (W_E & 0x7F) != 0) {	this.W_E.add((byte)(W_E & 0x7F));	this.serialize_variable = true; }
}

public byte getFX0() {
	return this.FX0;			
}

void setFX0(byte FX0) {
	if (FX0 >= 2)	{	String exc = "Exceeded bit limit in file ";
			exc += Thread.currentThread().getStackTrace()[1].getFileName();
			exc += " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc); }
	this.FX0 = (byte)(FX0 & 0x01);
}

/**
 * The header line is printed even when the set is empty, followed by one line per stored value.
 */
public String print() {
	String result = String.format(" I001/030, Warning/Error Conditions"+System.lineSeparator());
	for (Iterator<Byte> it=this.W_E.iterator(); it.hasNext(); )		{
	Byte warning = it.next();
	result += String.format("    W_E: (%d)"+System.lineSeparator(), (byte)warning);
	}
	return result;
}
}
