package atlj.categories.i008_vers_1_0;

import atlj.utilities.Constants;

//--------------------------------------------------
//-------------               ----------------
//-------------    Type       ----------------
//-------------               ----------------
//--------------------------------------------------

//Class: Ci008_090
//Description: Time of Day
public class Ci008_090{

//Function: size ()
//Description: Max storage size of Ci008_090 bytes
static int size()
{
	// Three raw bytes hold the time of day.
	return 3;
}
//Function: clear ()
//Description: Clear current object to default values
public final void clear()
{
	// Zeros all three bytes and marks the item absent so SERIALIZE writes nothing.
	Constants.memset(time_of_day, (byte)0, size());
	presence = false;
	}

//--------------------------------------------------
//-------------                -------------------
//-------------    Methods     -------------------
//-------------                -------------------
//--------------------------------------------------

//Function: SERIALIZE ()
public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen)
{
	//If this item is not present, no coding occurs
	if(!presence)
	{
		// An absent item takes no space and is not an error.
		return(0);
	}

	//Check for enough space in buffer
	if(currentlen+size()>maxlen)
	{
		// Nothing is written when the three bytes would pass maxlen.
		return Constants.minusOne();
	}

	for(int inx=0;inx<size();inx++)
	{
		outbuf[currentlen+inx]=time_of_day[inx];
	}

	//Successfully coded the complete structure
	return size();
}

//Function: UNSERIALIZE ()
public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen)
{
	//We assume item is present - check for available data
	if(currentlen+size()>maxlen)
	{
		// Copies three bytes without reading any presence flag from the buffer; the caller decides
		// that the item is there.
		return Constants.minusOne();
	}

	for(int inx=0;inx<size();inx++)
	{
		time_of_day[inx]=inpbuf[currentlen+inx];
	}
	presence=true;

	//Successfully decoded the complete structure
	return size();
}


//--------------------------------------------------
//-------------                -------------------
//-------------    Accessors   -------------------
//-------------                -------------------
//--------------------------------------------------

//Fucntion : getTimeOfDay()
public int getTimeOfDay()
{
	return( Constants.three_chars2unsigned_int(time_of_day));
} 

//Function : setTimeOfDAy()
public void setTimeOfDay(int time_of_day)
{
	// Keeps only the low 24 bits so the value fits the three bytes, e.g. 0x1234567 is stored as
	// 0x234567; setting always marks the item present.
	Constants.unsigned_int2three_chars(this.time_of_day, time_of_day&0xffffff);
	presence=true;
}


//String: print ()
public String print()
{
	// An absent item prints as an empty string.
	if(!presence) return("");
	String result;
	result = " I008/090 ( Time of Day )" + System.lineSeparator();
        result+= String.format("    Time of Day :%d   " + System.lineSeparator(), getTimeOfDay());
	return result;
}

//--------------------------------------------------
//-------------                -------------------
//-------------    Members     -------------------
//-------------                -------------------
//--------------------------------------------------


	private byte[] time_of_day = new byte[3];

//Member: presence
//Description: Set to true, if this item is present in the buffer.
//			 Set to false, for no coding of this item
	private boolean presence;
}

//--------------------------------------------------
//END OF FILE
//--------------------------------------------------
