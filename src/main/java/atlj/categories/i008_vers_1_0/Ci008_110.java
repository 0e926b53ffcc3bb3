package atlj.categories.i008_vers_1_0;

import atlj.utilities.Constants;

import java.util.Vector;

//--------------------------------------------------
//-------------               ----------------
//-------------    Type       ---------------- 
//-------------               ----------------
//--------------------------------------------------

//Class: Ci008_110
//Description: Station Configuration Status
public class Ci008_110{

//Function: getREP ()
public int getREP()
{
	return states.size();
}

//Function: SERIALIZE ()
public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen)
{
	//If this item is not present, no coding occurs
	if(states.size()==0)
	{
		// No states means the item is absent and takes no bytes.
		return(0);
	}

	int len=0;	//Length After Last Serialize
	int inx;

	// One byte per state, with the status in bits 7-1 and an extension bit in bit 0. The extension
	// bit is set on every byte but the last, so states 3 and 5 are written as 0x07, 0x0A.
	for(inx=0;inx<states.size();inx++)
	{
		// Checked per byte, so a short buffer returns minusOne after earlier bytes are written.
		if(currentlen+len>=maxlen)
		{
			return Constants.minusOne();
		}
		outbuf[currentlen+len] = (byte)(states.get(inx).byteValue()<<1);
		//Set the extension bit of the previous octet
		if(inx!=0)
		{
			// A byte's extension bit is only known once another state follows it, so it is set on
			// the previous byte.
			outbuf[currentlen+len-1]|=1;
		}
		len++;
	}
	return len;
}

//Function: UNSERIALIZE ()

public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen)
{
	int len = 0;				//Length After Last UNSERIALIZE
	byte tmp;	//Temporary Value

	// Reads bytes until one has bit 0 clear; at least one byte is always consumed.
	do
	{
		if(currentlen+len>=maxlen)
		{
	        return Constants.minusOne();
		}
		tmp=(byte)inpbuf[currentlen+len];
		len++;
		// Appends to states without clearing them, so call clear before decoding again; on failure
		// the states read so far remain.
		states.add((byte)((tmp>>1) & 0x7f));
	}while((tmp&1)!=0);

	//Successfully UNSERIALIZEd the complete structure
	return len;
}

//--------------------------------------------------
//-------------                -------------------
//-------------    Accessors   -------------------
//-------------                -------------------
//--------------------------------------------------


public void addStatus(byte Status)
{
	// Negative values do not fit the seven status bits and are reported through
	// Constants.CallException.
	if(Status<0 )
	{
 	    String exc,offendingFile,offendingLine;

	    //Find file name
 	    exc="Exceeded bit limit in file ";
	    offendingFile=Thread.currentThread().getStackTrace()[1].getFileName();
	    exc+=offendingFile;
	    exc+=" at line ";
	    offendingLine = String.valueOf(Thread.currentThread().getStackTrace()[1].getLineNumber());	    
	    exc+=offendingLine;
	    Constants.CallException(exc);
	}
	// Only the low 7 bits are kept, since bit 0 of each encoded byte is the extension bit.
	states.add((byte)(Status & 0x7f));
}
public byte getStatus(int index)
{
	// An index past the end yields 0; a negative index makes Vector.get throw.
	if(index < states.size())
	{
		return states.get(index).byteValue();
	}
	else
	{
		return 0;
	}
}

//Function: print ()
public String print()
{
	if(states.size()==0)	//Item is absent, create empty string
	{
		return("");
	}
	String result;
	result = " I008/110 (  Station Configuration Status )" + System.lineSeparator();
	int i;
	for(i=0;i<states.size();i++)
	{
		result+=String.format("    ITEM(%d) : %d   " + System.lineSeparator(), i,states.get(i));
	}
	return(result);
}

//--------------------------------------------------
//-------------                 --------------------
//-------------    Helpers      --------------------
//-------------                 --------------------
//--------------------------------------------------

//Function: clear ()
//Description: Clear current object to default values
public final void clear()
{
	states.clear();
}

//--------------------------------------------------
//-------------                -------------------
//-------------    Members     -------------------
//-------------                -------------------
//--------------------------------------------------


//Member: states
	private Vector<Byte> states =new Vector<Byte>();
}

//--------------------------------------------------
//END OF FILE
//--------------------------------------------------
