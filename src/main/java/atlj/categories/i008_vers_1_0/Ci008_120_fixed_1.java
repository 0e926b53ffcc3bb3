package atlj.categories.i008_vers_1_0;

import atlj.utilities.Constants;

//--------------------------------------------------
//-------------               ----------------
//-------------    Type       ---------------- 
//-------------               ----------------
//--------------------------------------------------

//Class: Ci008_120_fixed_1
public class Ci008_120_fixed_1{
    /**
     * Signed, so wire values from 0x8000 up read back negative, e.g. 0xFFFF as -1.
     */
    private short total_number;

//Member: presence
//Description: Set to true, if this item is present in the buffer.
//			 Set to false, for no coding of this item
boolean presence;
public boolean getPresence()
{
	return presence;
}

//Function: size ()
//Description: Compressed size of Ci008_120_fixed_1
static int size()
{
	// Always two bytes, high byte first.
	return 2;
}

//Function: SERIALIZE ()
public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen)
{
     // Writes whether or not the item is present; Ci008_120 makes that check.
     int	len = 0;	//returned length
     int	lastlen = 0;	//last coded len

	//Check wether we have enough space in outbuf
	if(currentlen+size()>maxlen)
	{
		// Nothing is written unless both bytes fit before maxlen.
		return Constants.minusOne();
	}

	//SERIALIZE the total_number - component

	//uint 16
	outbuf[currentlen+lastlen++] = ((byte)((total_number >> 8)&0xFF));

	//uint 8
	outbuf[currentlen+lastlen++] = ((byte)(total_number& 0xFF));
	//Successfully coded the complete structure
	len += lastlen;
	// Example: 300 (0x012C) is written as 0x01 then 0x2C.
	return(len);
}

//Function: UNSERIALIZE ()
public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen)
{
	int	len = 0;	//returned len
	int	lastlen = 0;	//last coded len

	//Check wether we have enough data in inpbuf
	if(currentlen+size()>maxlen)
	{
		// Nothing is read unless both bytes lie before maxlen.
		return Constants.minusOne();
	}

	//UNSERIALIZE the total_number  - component
	//2 Bytes
	total_number  = (short)(((short)(inpbuf[currentlen+lastlen++]&0xFF))<<8);

	//uint 8
	total_number  |= (short)((inpbuf[currentlen+lastlen++])&0xFF);
	
	//Successfully UNSERIALIZEd the complete structure
	len += lastlen;
	return(len);
}

//--------------------------------------------------
//-------------                -------------------
//-------------    Accessors   -------------------
//-------------                -------------------
//--------------------------------------------------

//Function: settotal_number ()
public void settotal_number(short total_number)
{
	this.total_number=total_number;
	// Setting marks the item present.
	presence=true;
}


//Function: gettotal_number ()
public short gettotal_number()
{
	return(total_number);
}


//Function: print ()
public String print()
{
	if(!presence)
	{
		return("");
	}
	String result;
	result=String.format("    Total Number  : %d  " + System.lineSeparator(),total_number);
	return(result);
}

//--------------------------------------------------
//-------------                 --------------------
//-------------    Helpers      --------------------
//-------------                 --------------------
//--------------------------------------------------


//Function: clear()
public final void clear()
{
	settotal_number((short)0);
	// Must come after settotal_number, which sets presence to true.
	presence=false;
}

//Constructor: Ci008_120_fixed_1 (Default initialized)
public Ci008_120_fixed_1()
{
	clear ();
}
}

//--------------------------------------------------
//END OF FILE
//--------------------------------------------------
