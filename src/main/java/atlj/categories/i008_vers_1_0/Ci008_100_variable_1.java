package atlj.categories.i008_vers_1_0;

import atlj.utilities.Constants;

//--------------------------------------------------
//-------------               ----------------
//-------------    Type       ---------------- 
//-------------               ----------------
//--------------------------------------------------

//Class: Ci008_100_variable_1
public class Ci008_100_variable_1{
    byte factor;
    byte reduction;
    short qValue;
    byte fX0;

//Member: presence
//Description: Set to true, if this item is present in the buffer.
//			 Set to false, for no coding of this item
boolean presence;
public boolean getPresence()
{
	return presence;
}

//Function: SERIALIZE ()
public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen)
{
	//If this item is not present, no coding occurs
	if(!getPresence())
	{
		return(0);
	}

	//Check for enough space in outbuf
	if(currentlen>=maxlen)
	{
	    return Constants.minusOne();
	}

	// Three bytes. The first holds factor in bits 7-3 and reduction in bits 2-0. The second comes
	// from qValue >> 7. The third holds the low 7 bits of qValue in bits 7-1 and fX0 in bit 0.
	int len = 0;		//returned length
	// factor is not masked by its setter; values above 31 lose their high bits here, e.g. 33 is
	// written as 1.
	int lastlen = 0;		//last coded len

	//SERIALIZE the factor - component

	//uint 5 - 3
	outbuf[currentlen + lastlen] = (byte)(((factor << 3) & 0xF8));

	//SERIALIZE the reduction - component

	//uint 5 - 3
	outbuf[currentlen + lastlen] |= (byte)((reduction << 0) & 0x7);

	lastlen++;

	//Check for available space in outbuf
	if(currentlen + lastlen >= maxlen)
	{
	    // Space is checked before each byte, so a failure leaves earlier bytes already written.
	    return Constants.minusOne();      //Not Enough Space in outbuf
	}

	//SERIALIZE the qValue - component

	//uint 15 - 7
	outbuf[currentlen + lastlen] = (byte)(((qValue >> 7) & 0xFF));

	lastlen++;

	//Check for available space in outbuf
	if(currentlen + lastlen >= maxlen)
	{
		return Constants.minusOne();      //Not Enough Space in outbuf
		}

	//SERIALIZE the qValue - component

	//uint 15 - 7
	outbuf[currentlen + lastlen] = (byte)(((qValue << 1) & 0xFE));

	//SERIALIZE the fX0 - component

	//Bit
	outbuf[currentlen + lastlen] |= (byte)((fX0 << 0) & 0x1);

	lastlen++;

	//Successfully coded the complete structure
	len += lastlen;
	// Example: factor 3, reduction 2, qValue 5 and fX0 1 give 0x1A, 0x00, 0x0B.
	return(len);
}

//Function: UNSERIALIZE ()
public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen)

{
	//Check for available data


	if(currentlen>=maxlen)
	{
	    // Reads the three bytes in the order SERIALIZE writes them; presence is left for Ci008_100
	    // to set.
	    return Constants.minusOne();
	}

	int	len = 0;	//returned length
	int	lastlen = 0;	//last coded len

	//UNSERIALIZE the factor - component

	//Bits -3
	factor = (byte)0;
        factor |= inpbuf[currentlen + lastlen] >> 3;
	
	//UNSERIALIZE the reduction - component

	//Bits -2
	reduction = (byte)0;
        reduction |= (inpbuf[currentlen + lastlen] >> 0 ) & 7;
	lastlen++;

	if(currentlen + lastlen >= maxlen)
	{
	    // Fields decoded before this point stay overwritten when the buffer is short.
	    return Constants.minusOne();  //Not Enough Space in inpbuf
	}

	//UNSERIALIZE the qValue - component

	//Octets -2
        qValue = 0;
        qValue |= inpbuf[currentlen + lastlen] & 0xFF;
	lastlen++;
	if(currentlen + lastlen >= maxlen)
	{
	    return Constants.minusOne(); //Not Enough Space in inpbuf
	}

	//UNSERIALIZE the qValue - component

	//Bits -1
	qValue <<= 7;
	qValue |=(inpbuf[currentlen +lastlen] >> 1) & 0x7F;

	//UNSERIALIZE the fX0 - component

	//Bit
	fX0 = (byte)0;
        fX0 |= (inpbuf[currentlen + lastlen] >> 0)&1;
	lastlen++;

	//Successfully coded the complete structure
	len += lastlen;
	return(len);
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
	setfactor((byte)0);
	setreduction((byte)0);
	setqValue((byte)0);
	setfX0((byte)0);
	// Must come after the setters above, each of which sets presence to true.
	presence=false;
}

//Constructor: Ci008_100_variable_1 (Default initialized)
public Ci008_100_variable_1()
{
	// A new object is cleared, so it starts absent.
	clear ();

   }

public byte getfactor()
{
	return factor;
} 

public byte getreduction()
{
	return reduction;
} 

public short getqValue()
{
	return qValue;
} 

public byte getfX0()
{
	return fX0;
} 



//Function: setfactor ()
public void setfactor(byte factor)
{
	// Any setter marks the item present; factor is stored unmasked.
	this.factor=factor;
	presence=true;
}

//Function: setqValue ()
public void setqValue(short qValue)
{
	this.qValue=qValue;
	presence=true;
}

//Function: setreduction ()
public void setreduction(byte reduction)
{
	// Keeps the low 3 bits to match the 3-bit field, e.g. 9 becomes 1.
	this.reduction=(byte)(reduction&7);
	presence=true;
}

//Function: setfX0()
public void setfX0(byte fX0)
{
	this.fX0=fX0;
	presence=true;
}

//Function: Print ()
public String print()
{
	String result;
	result=String.format("    F (Scaling factor)  : %d  " + System.lineSeparator(),factor);
	result+=String.format("        R (Current  reduction  stage)  : %d  " + System.lineSeparator(), reduction);
	result+=String.format("        Q (Processing  parameters)  : %d  " + System.lineSeparator() ,qValue);
        return(result);
}
}

//--------------------------------------------------
//END OF FILE
//--------------------------------------------------
