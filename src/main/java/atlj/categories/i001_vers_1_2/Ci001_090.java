/*
 * Holds a two-octet record made of a validated bit, a garbled bit and a 14-bit flight level, and
 * converts it to and from a byte buffer. Setters mask values and mark the record set, SERIALIZE
 * writes only a set record, UNSERIALIZE decodes and marks it set, and print shows the flight level
 * divided by four.
 */
package atlj.categories.i001_vers_1_2;

import atlj.utilities.Constants;

public class Ci001_090
{
	/**
	 * The top bit of the first octet; bit 6 holds garbled, and bits 5 to 0 hold the upper part of
	 * flightLevel.
	 */
	short validated; 
	short garbled; 
	short flightLevel; 
	boolean serialize_fixed;

	static int size()
	{
		return 2;
	}

	public Ci001_090() {
		clear();
	}
	public final void clear() { 
		setV( ( byte )0);
		setG( ( byte )0);
		setFlightLevel( (short)0 );
		// Kept after the setters, which each mark the record set, so a cleared record serializes
		// to nothing.
		serialize_fixed=false; 
	}

	public int	SERIALIZE(byte[] outbuf,int currentlen,int maxlen) {
		if ( ! (serialize_fixed) ) { return 0; }
		if ((currentlen + size()) > maxlen) { return Constants.minusOne(); }
		int len=0; 
		int lastlen=0;
		outbuf[currentlen + lastlen] = (byte)(validated << 7 & 0x80);
		outbuf[currentlen + lastlen] |= garbled << 6 & 0x40;
		// upper 6 bits of the 14-bit flight level share the first octet with V and G
		outbuf[currentlen + lastlen] |= (byte)( flightLevel >> 8 ) & 0x3F ;
		lastlen++;
		outbuf[currentlen + lastlen] = (byte)( flightLevel & 0xFF );
		lastlen++;

		len += lastlen; 
		return len; 
	}
	public int	UNSERIALIZE(byte[] inpbuf,int currentlen,int maxlen)
	{ 
		if ((currentlen + size()) > maxlen) { return Constants.minusOne(); }
		int len=0; 
		int lastlen=0;
		validated = (byte)0;
		validated |= inpbuf[currentlen + lastlen] >> 7 & 0x01;
		garbled = (byte)0;
		garbled |= inpbuf[currentlen + lastlen] >> 6 & 0x01;
		flightLevel = (byte)0;
		// Only the low six bits of the first octet belong to the flight level; for example, octets
		// 0x80 0x64 give V 1, G 0 and flightLevel 100, printed as FL 25.000.
		flightLevel |= inpbuf[currentlen + lastlen] >> 0 & 0x3F;
		lastlen++;
		flightLevel <<= 8;
		// The mask stops a negative byte from sign-extending into the upper bits, so 0x96 adds
		// 150, not -106; decoded levels therefore range from 0 to 16383.
		flightLevel |= (0xFF & (short)inpbuf[currentlen + lastlen] ) ;
		lastlen++;

		len += lastlen; 
		serialize_fixed=true; 
		return len; 
	}
	public byte getV()
	{ return (byte) (validated); }

	public void setV(byte validated)
	{
	if ( validated >= ( 1 << 1 ) )
	{
	String exc = "Exceeded bit limit in file "; 
	exc += Thread.currentThread().getStackTrace()[1].getFileName(); 
	exc += " at line ";; 
	exc += Thread.currentThread().getStackTrace()[1].getLineNumber(); 
	Constants.CallException( exc ) ;
	}
	this.validated = (short)( validated & 0x01 ) ;
	serialize_fixed=true;
	}
	public byte getG()
	{ return (byte) (garbled); }

	public void setG(byte garbled)
	{
	if ( garbled >= ( 1 << 1 ) )
	{
	String exc = "Exceeded bit limit in file "; 
	exc += Thread.currentThread().getStackTrace()[1].getFileName(); 
	exc += " at line ";; 
	exc += Thread.currentThread().getStackTrace()[1].getLineNumber(); 
	Constants.CallException( exc ) ;
	}
	this.garbled = (short)( garbled & 0x01 ) ;
	serialize_fixed=true;
	}

	public short getFlightLevel(){ return flightLevel; }

	/**
	 * Keeps the low 14 bits with no range report, so 0x4001 is stored as 1 and -4 as 16380.
	 */
	public void setFlightLevel(short FlightLevel){ flightLevel = (short)( FlightLevel & 0x3FFF )  ; serialize_fixed=true; }

	public String print()
	{
	String result = String.format( " I001/090, Flight Level in Binary Representation " + System.lineSeparator() );
	switch ((byte) (getV() ))
	{
	case 0:
	{
		result += String.format( "    0... .... = V: Code validated (%d)" + System.lineSeparator(), getV() );
		break;
	}
	case 1:
	{
		result += String.format( "    1... .... = V: Code not validated (%d)" + System.lineSeparator(), getV() );
		break;
	}
	}
	switch ((byte) (getG() ))
	{
	case 0:
	{
		result += String.format( "    .0.. .... = G: Default (%d)" + System.lineSeparator(), getG() );
		break;
	}
	case 1:
	{
		result += String.format( "    .1.. .... = G: Garbled code (%d)" + System.lineSeparator(), getG() );
		break;
	}
	}
	{
	// raw value is in quarters of a flight level
	float flx = (float)getFlightLevel()/4.0F;
	result += String.format( "    FL: (%5.3f)" + System.lineSeparator(), flx ) ;
	}
	return result;
	}

}
