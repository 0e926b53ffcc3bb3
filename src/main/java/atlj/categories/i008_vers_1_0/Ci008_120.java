package atlj.categories.i008_vers_1_0;

import atlj.utilities.Constants;

//--------------------------------------------------
//-------------               ----------------
//-------------    Type       ---------------- 
//-------------               ----------------
//--------------------------------------------------

//Class: Ci008_120
//Description: Total Number of Items Constituting One Weather Picture
public class Ci008_120{

//--------------------------------------------------
//-------------                  -----------------
//-------------   Constructors   -----------------
//-------------                  -----------------
//--------------------------------------------------

//Constructor: Ci008_120 ()
public Ci008_120()
{
	// Starts absent.
	clear ();
}

//--------------------------------------------------
//-------------                -------------------
//-------------    Methods     -------------------
//-------------                -------------------
//--------------------------------------------------

//Function: SERIALIZE ()
public int  SERIALIZE(byte[] outbuf, int currentlen, int maxlen)
{
	//Check wether we have enough space in outbuf
	if(currentlen>=maxlen)
	{
		// Runs before the presence test, so even an absent item returns minusOne when currentlen
		// has reached maxlen; otherwise an absent item returns 0.
		return Constants.minusOne();
	}

	int	len = 0;		//returned length
	int	lastlen = 0;	//last coded len

	//SERIALIZE fixed fields if present
	if(fixed_1.getPresence())
	{
	//SERIALIZE Fixed 1
	//Save the last len
	lastlen = fixed_1.SERIALIZE (outbuf, currentlen, maxlen);
	//Check wether SERIALIZE was O.K.
	if(lastlen<0)
	{
		// Ci008_120_fixed_1 writes nothing when its two bytes do not fit.
		return Constants.minusOne();
	}
	len += lastlen;
	}

	return(len);
}

//Function: UNSERIALIZE ()
public int  UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen)
{
	//Check for enough data in inpbuf
	if(currentlen>=maxlen)
	{
		// Only one byte is checked here; Ci008_120_fixed_1 requires both.
		return Constants.minusOne();
	}
	
	int	len = 0;	//returned length
	int	lastlen = 0;	//last decoded len

	//UNSERIALIZE Fixed 1
	//Save the last len
	lastlen = fixed_1.UNSERIALIZE (inpbuf, currentlen,maxlen);
	//Check wether UNSERIALIZE was O.K.
	if(lastlen<0)
	{
		// presence is left unchanged on failure.
		return Constants.minusOne();
	}
	// Ci008_120_fixed_1.UNSERIALIZE does not set presence, so the decoded item is marked present
	// here.
	fixed_1.presence=true;
	len += lastlen;
	return(len);
}

//Function: clear ()
//Description: Clear current object to default values
public final void clear()
{
	fixed_1.clear();
}

//--------------------------------------------------
//-------------                -------------------
//-------------    Accessors   -------------------
//-------------                -------------------
//--------------------------------------------------

//Function: settotal_number ()
public void settotal_number( short total_number)
{
	// The setter marks the item present.
	fixed_1.settotal_number(total_number);
}

//Function: gettotal_number ()
public short gettotal_number()
{
	return( fixed_1.gettotal_number());
}


//Function: print ()
public String print()
{
	// An absent item prints nothing, matching SERIALIZE writing nothing.
	if(!fixed_1.presence)
	{
		return("");
	}
	String result;
	result = " I008/120 (Total Number of Items Constituting One Weather Picture)" + System.lineSeparator();
	result+=fixed_1.print();
	return(result);
}

//--------------------------------------------------
//-------------                -------------------
//-------------    Members     -------------------
//-------------                -------------------
//--------------------------------------------------

//Member : fixed_1
private Ci008_120_fixed_1 fixed_1=new Ci008_120_fixed_1();
}

//--------------------------------------------------
//END OF FILE
//--------------------------------------------------
