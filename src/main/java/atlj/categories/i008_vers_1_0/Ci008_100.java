package atlj.categories.i008_vers_1_0;

import atlj.utilities.Constants;

//--------------------------------------------------
//-------------               ----------------
//-------------    Type       ---------------- 
//-------------               ----------------
//--------------------------------------------------

//Class: Ci008_100
//Description: Processing Status 
public class Ci008_100{

//--------------------------------------------------
//-------------                  -----------------
//-------------   Constructors   -----------------
//-------------                  -----------------
//--------------------------------------------------

//Constructor: Ci008_100 ()
public Ci008_100()
{
	// Starts absent.
	clear ();
}

//--------------------------------------------------
//-------------                  -----------------
//-------------   Destructors    -----------------
//-------------                  -----------------
//--------------------------------------------------

//Function: clear ()
//Description: Clear current object to default values
public final void clear()
{
	variable_1.clear();
}

//--------------------------------------------------
//-------------                -------------------
//-------------    Methods     -------------------
//-------------                -------------------
//--------------------------------------------------

//String: SERIALIZE ()
public int  SERIALIZE(byte[] outbuf, int currentlen, int maxlen)
{
	//If this item is not present, no coding occurs
	if(!variable_1.presence)
	{
		// An absent item returns 0, checked before space so it never fails on a full buffer.
		return(0);
	}

	//Check for available data
	if(currentlen>=maxlen)
	{
		// Only ensures one byte remains; Ci008_100_variable_1 checks each of its three bytes.
		return Constants.minusOne();
	}

	int	len = 0;		//returned length
	int	lastlen = 0;	//last coded len

	//SERIALIZE Variable 1
	//Save the last len
	lastlen = variable_1.SERIALIZE (outbuf, currentlen,maxlen);
	//Check wether SERIALIZE was O.K.
	if(lastlen<0)
	{
		// On failure some leading bytes may already be in outbuf, so the caller must drop the
		// whole record.
		return Constants.minusOne();
	}
	len += lastlen;
	return(len);
}

//String: UNSERIALIZE ()
public int  UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen)
{
	//Check for available data
	if(currentlen>=maxlen)
	{
		// Same one-byte precheck; the inner decoder checks the rest.
		return Constants.minusOne();
	}

	int len = 0;		//returned length
	int lastlen = 0;	//last coded len

	//UNSERIALIZE Variable 1
	//Save the last len
	lastlen = variable_1.UNSERIALIZE (inpbuf,currentlen,maxlen);
	//Check wether UNSERIALIZE was O.K.
	if(lastlen<0)
	{
		// The inner decoder writes factor and reduction before it can fail, so fields may be
		// partly overwritten while presence stays as it was.
		return Constants.minusOne();
	}
	// The inner decoder never sets presence, so marking it here is what lets print and SERIALIZE
	// see a decoded item.
	variable_1.presence=true;
	len += lastlen;
	return(len);
}

//--------------------------------------------------
//-------------                -------------------
//-------------    Accessors   -------------------
//-------------                -------------------
//--------------------------------------------------

//Function: setfactor ()
public void setfactor(byte factor)
{
	// Each setter below marks the item present, so setting any one field makes the item serialize.
	variable_1.setfactor(factor);
}

//Function: setreduction ()
public void setreduction(byte reduction)
{
	variable_1.setreduction(reduction);
}

//Function: setqValue ()
public void setqValue(short qValue)
{
	variable_1.setqValue(qValue);
}

//Function: setfX0 ()
public void setfX0(byte fX0)
{
	variable_1.setfX0(fX0);
}


//Function: getfactor ()
public byte getfactor()
{
	// Getters return the stored values whether or not the item is present.
	return(variable_1.getfactor());
}

//Function: getreduction ()
public byte getreduction()
{
	return(variable_1.getreduction());
}

//Function: getqValue ()
public short getqValue()
{
	return(variable_1.getqValue());
}

//Function: getfX0 ()
public byte getfX0()
{
	return(variable_1.getfX0());
}


//Function: print ()
public String print ()
{
	if(!variable_1.presence)
	{
		return "";
	}
	String result;
	result=" I008/100 (Processing Status)" + System.lineSeparator();
	result+=variable_1.print();
	return(result);
}

//--------------------------------------------------
//-------------                -------------------
//-------------    Members     -------------------
//-------------                -------------------
//--------------------------------------------------


//Variable 1.
private Ci008_100_variable_1 variable_1 = new Ci008_100_variable_1();
}

//--------------------------------------------------
//END OF FILE
//--------------------------------------------------
