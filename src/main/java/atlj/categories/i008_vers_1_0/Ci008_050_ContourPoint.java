package atlj.categories.i008_vers_1_0;

import atlj.utilities.Constants;

//--------------------------------------------------
//-------------               ----------------
//-------------    Type       ----------------
//-------------               ----------------
//--------------------------------------------------

//Class: Ci008_050_ContourPoint
//Description: Carries the X and Y components of a point
public class Ci008_050_ContourPoint{

//--------------------------------------------------
//-------------                  -----------------
//-------------   Constructors   -----------------
//-------------                  -----------------
//--------------------------------------------------

//Constructor: Ci008_050_ContourPoint ()
public Ci008_050_ContourPoint()
{
	// Starts with both components zero.
	clear ();
}

//Constructor: Ci008_050_ContourPoint (Copy)
public Ci008_050_ContourPoint( Ci008_050_ContourPoint copy )
{
	// Reads the fields of copy directly, so a null copy throws NullPointerException.
	setx_component(copy.x_component);
	sety_component(copy.y_component);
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
	setx_component((byte)0);
	sety_component((byte)0);
}

//Function: size ()
//Description: Max storage size of Ci008_050_ContourPoint bytes
static int size()
{
	// One signed byte for X and one for Y; SERIALIZE and UNSERIALIZE move exactly this many bytes.
	return 2;
}

//--------------------------------------------------
//-------------                -------------------
//-------------    Methods     -------------------
//-------------                -------------------
//--------------------------------------------------


//Function: SERIALIZE ()
public  int SERIALIZE(byte[] outbuf, int currentlen, int maxlen)
{
	// Writes X then Y as raw bytes and returns 2. Returns minusOne with nothing written when fewer
	// than 2 bytes remain before maxlen, e.g. currentlen 9 with maxlen 10. maxlen must not exceed
	// outbuf.length or the writes throw.
	int	len = 0;		//returned length
	int	lastlen = 0;

	//Check wether we have enough space in outbuf
	if(currentlen + size() > maxlen)
	{
		return Constants.minusOne();
	}

	//SERIALIZE the X - component

	//int8
	outbuf[currentlen + lastlen++] = (byte)((x_component >> 0));

	//SERIALIZE the Y - component

	//int8
	outbuf[currentlen + lastlen++] = (byte)((y_component >> 0));

	//Successfully written the complete structure
	len += lastlen;
	return len;
}

//Function: UNSERIALIZE()

public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen)
{
	// Reads X then Y in the order SERIALIZE writes them; the components are signed, so a byte 0xFF
	// comes back as -1.
	int	len = 0;	//returned length
	int	lastlen = 0;	//last coded len

	//Check wether we have enough space in inpbuf
	if(currentlen + size() > maxlen)
	{
	    return Constants.minusOne();
	}

	//UNSERIALIZE the X - component

	//int8
		x_component  = (byte)((inpbuf[currentlen + lastlen++])<<0);

	//UNSERIALIZE the Y - component

	//int8
		y_component  = (byte)((inpbuf[currentlen + lastlen++])<<0);

	//Successfully UNSERIALIZEd the complete structure
	len += lastlen;
	return len;
}
//--------------------------------------------------
//-------------                -------------------
//-------------    Accessors   -------------------
//-------------                -------------------
//--------------------------------------------------

//Function: getx_component ()
public byte getx_component()
{
	return(x_component);
}

//Function: gety_component ()
public byte gety_component()
{
	return(y_component);
}


//Function: setx_component ()
public void setx_component(byte x_component)
{
	this.x_component=x_component;
}

//Function: sety_component ()
public void sety_component(byte y_component)
{
	this.y_component=y_component;
}


//Function: print ()
public String print()
{
	// Prints the signed values, so a stored 0xFF shows as -1.
	String result;
	result = String.format("        X-COMPONENT  : %d  " + System.lineSeparator(), x_component);
	result+= String.format("        Y-COMPONENT  : %d  " + System.lineSeparator(), y_component);
	return result;
}


//--------------------------------------------------
//-------------                -------------------
//-------------    Members     -------------------
//-------------                -------------------
//--------------------------------------------------
	
//X- component
private byte		x_component;

//Y- component
private byte		y_component;
}

//--------------------------------------------------
//END OF FILE
//--------------------------------------------------
