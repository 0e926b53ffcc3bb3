/*
 * Packs and unpacks a record of one-bit flags, one byte long or two with the 4-bit LW. FX0, bit 0
 * of the first byte, decides whether the second byte exists. setLW turns it on, clear turns it
 * off, and UNSERIALIZE takes it from the input. Setters mask their value and mark the record
 * present. SERIALIZE and UNSERIALIZE take the buffer, the start offset and the limit, and return
 * the bytes used, or Constants.minusOne() when the record would pass the limit.
 */
package atlj.categories.i021_vers_2_4;

import atlj.utilities.Constants;

public class Ci021_271
{
    /**
     * Nonzero means the second byte, holding LW and FX1, belongs to the record.
     */
    byte FX0;          // 1 bit
	byte IDENT;        // 1 bit
	byte RAS;          // 1 bit
	byte B2low;        // 1 bit
	byte CDTI_S;       // 1 bit
	byte POA;          // 1 bit
	/**
	 * Bit 0 of the second byte. No setter changes it, so after clear() only UNSERIALIZE can make
	 * it nonzero.
	 */
	byte FX1;          // 1 bit
	byte LW;           // 4 bits
	/**
	 * Set by any setter or by UNSERIALIZE and cleared by clear(). SERIALIZE writes nothing while
	 * it is false, and print returns an empty string.
	 */
	boolean presence;

    public Ci021_271( )
	{
		clear();
	}

    public final void clear ( )
	{
		FX0 = 0;
		IDENT = 0;
		RAS = 0;
		B2low = 0;
		CDTI_S = 0;
		POA = 0;
		FX1 = 0;
		LW = 0;
		presence = false;
	}

    /**
     * A value of 2 or more is reported through Constants.CallException, only bit 0 is stored, and
     * the record becomes present. The other one-bit setters do the same.
     */
    public void setIDENT (  byte IDENT )
	{
		if ( IDENT >= ( 1 << 1 ) )
		{
        	String exc = "Exceeded bit limit in file ";
			exc = exc + Thread.currentThread (). getStackTrace()[1].getFileName();
			exc = exc + " at line ";
			exc = exc + Thread.currentThread (). getStackTrace()[1].getLineNumber();
			Constants.CallException( exc );
		}
        this.IDENT = (byte)( IDENT & ((1 << 1) - 1) );
		presence = true;
	}

    public byte getIDENT ( ) { return IDENT; }

	public void setRAS (  byte RAS )
	{
        if ( RAS >= ( 1 << 1 ) )
		{
        	String exc = "Exceeded bit limit in file ";
			exc = exc + Thread.currentThread (). getStackTrace()[1].getFileName();
			exc = exc + " at line ";
			exc = exc + Thread.currentThread (). getStackTrace()[1].getLineNumber();
			Constants.CallException( exc );
		}
        this.RAS = (byte)( RAS & ((1 << 1) - 1) );
		presence = true;
	}

    public byte getRAS ( ) { return RAS; }

	public void setB2low (  byte B2low )
	{
        if ( B2low >= ( 1 << 1 ) )
		{
        	String exc = "Exceeded bit limit in file ";
			exc = exc + Thread.currentThread (). getStackTrace()[1].getFileName();
			exc = exc + " at line ";
			exc = exc + Thread.currentThread (). getStackTrace()[1].getLineNumber();
			Constants.CallException( exc );
		}
        this.B2low = (byte)( B2low & ((1 << 1) - 1) );
		presence = true;
	}

    public byte getB2low ( ) { return B2low; }

	public void setCDTI_S (  byte CDTI_S )
	{
        if ( CDTI_S >= ( 1 << 1 ) )
		{
        	String exc = "Exceeded bit limit in file ";
			exc = exc + Thread.currentThread (). getStackTrace()[1].getFileName();
			exc = exc + " at line ";
			exc = exc + Thread.currentThread (). getStackTrace()[1].getLineNumber();
			Constants.CallException( exc );
		}
        this.CDTI_S = (byte)( CDTI_S & ((1 << 1) - 1) );
		presence = true;
	}

    public byte getCDTI_S ( ) { return CDTI_S; }

	public void setPOA (  byte POA )
	{
        if ( POA >= ( 1 << 1 ) )
		{
        	String exc = "Exceeded bit limit in file ";
			exc = exc + Thread.currentThread (). getStackTrace()[1].getFileName();
			exc = exc + " at line ";
			exc = exc + Thread.currentThread (). getStackTrace()[1].getLineNumber();
			Constants.CallException( exc );
		}
        this.POA = (byte)( POA & ((1 << 1) - 1) );
		presence = true;
	}

    public byte getPOA ( ) { return POA; }

	public void setLW (  byte LW )
	{
        // The limit is 16, because LW fills the top four bits of the second byte.
        if ( LW >= ( 1 << 4 ) )
        {
        	String exc = "Exceeded bit limit in file ";
			exc = exc + Thread.currentThread (). getStackTrace()[1].getFileName();
			exc = exc + " at line ";
			exc = exc + Thread.currentThread (). getStackTrace()[1].getLineNumber();
			Constants.CallException( exc );
        }
        this.LW = (byte)( LW & ((1 << 4) - 1) );
        presence = true;
        // Setting LW is what creates the second byte; without FX0 = 1, SERIALIZE would write one
        // byte and LW would be lost.
        FX0 = 1;
	}
    
    public byte getLW ( ) { return LW; }

    /**
     * Returns the number of bytes written, 0 when not present, else 1 or 2. For POA = 1, RAS = 1
     * and LW = 5, it writes 0x25 then 0x50 and returns 2.
     */
    public
	int SERIALIZE (byte[] outbuf, int currentlen, int maxlen)
	{
		int len = 0;
		if (!presence) return len;
		// Both bytes must fit when FX0 is set: at currentlen 9 with maxlen 10, 11 > 10 returns
		// minusOne.
		if ( currentlen + ( FX0 != 0 ? 2 : 1 ) > maxlen ) return Constants.minusOne();
       
		// Flags are ORed in unmasked, so each must already be 0 or 1, as the setters and
		// UNSERIALIZE leave them. A wider value would spill into the neighbouring bit.
		outbuf[currentlen + len] = (byte)( POA << 5 );
        outbuf[currentlen + len] |= (byte)( CDTI_S << 4 );
        outbuf[currentlen + len] |= (byte)( B2low << 3 );
        outbuf[currentlen + len] |= (byte)( RAS << 2 );
        outbuf[currentlen + len] |= (byte)( IDENT << 1 );
        outbuf[currentlen + len] |= FX0;
        len++;

        if ( FX0 != 0 )
		{

			outbuf[currentlen + len] = (byte)( LW << 4 );
            outbuf[currentlen + len] |= FX1;
            len++;
		}

        return len;
	}

    public
	int UNSERIALIZE ( byte[] inpbuf, int currentlen, int maxlen )
	{
		int len = 0;

        // The first check makes the peek in the second one legal. The second reads the FX bit to
        // learn whether a second byte must also fit.
        if ( currentlen + 1 > maxlen ) return Constants.minusOne();
        if ( (inpbuf[currentlen] & 0x01) != 0 && currentlen + 2 > maxlen ) return Constants.minusOne();

        // Each flag is shifted down and masked to one bit, so sign extension from a negative byte
        // cannot leak in; 0x25 gives POA 1, RAS 1, FX0 1.
        POA = (byte)( (inpbuf[currentlen + len] >> 5) & 0x01 );
        CDTI_S = (byte)( (inpbuf[currentlen + len] >> 4) & 0x01 );
        B2low = (byte)( (inpbuf[currentlen + len] >> 3) & 0x01 );
        RAS = (byte)( (inpbuf[currentlen + len] >> 2) & 0x01 );
        IDENT = (byte)( (inpbuf[currentlen + len] >> 1) & 0x01 );
        FX0 = (byte)( inpbuf[currentlen + len] & 0x01 );
        len++;

        if ( FX0 != 0 )
		{

            // Only the top nibble becomes LW and bit 0 becomes FX1; bits 1 to 3 are not kept. 0x50
            // gives LW 5 and FX1 0.
            LW = (byte)( (inpbuf[currentlen + len] >> 4) & 0x0f );
            FX1 = (byte)( inpbuf[currentlen + len] & 0x01 );
            len++;
			}
		// When FX0 is 0, LW and FX1 keep whatever values they held before this call.
		presence = true;

		return len;
	}

	public
	String print ( )
    {
        String result = "";

		if (!presence) return "";

        result = String.format( " I021/271, Surface Capabilities and Characterist " + System.lineSeparator() );
        
        result = result + String.format( "    POA: Position Offset Applied " + System.lineSeparator() );
        // Each switch covers 0 and 1, the only values a masked one-bit field can hold.
        switch ( getPOA( ) )
		{
        case 0:
			result = result + String.format( "       Position transmitted is not ADS-B position reference point = (%d)" + System.lineSeparator(), getPOA( ) );
        	break;
        case 1:
			result = result + String.format( "       Position transmitted is the ADS-B position reference point = (%d)" + System.lineSeparator(), getPOA( ) );
        	break;
        }

        result = result + String.format( "    CDT/S: Cockpit Display of Traffic InString.formation Surface " + System.lineSeparator() );
        switch ( getCDTI_S() )
		{
        case 0:
			result = result + String.format( "    CDTI not operational = (%d)" + System.lineSeparator(), getCDTI_S( ) );
        	break;
        case 1:
			result = result + String.format( "    CDTI operational = (%d)" + System.lineSeparator(), getCDTI_S( ) );
        	break;
        }

        result = result + String.format( "    B2 low: Class B2 transmit power less than 70 Watts " + System.lineSeparator() );
        switch ( getB2low( ) )
        {
        case 0:
        	result = result + String.format( "   >= 70 Watts = (%d)" + System.lineSeparator(), getB2low( ) );
        	break;
        case 1:
        	result = result + String.format( "   <= 70 Watts = (%d)" + System.lineSeparator(), getB2low( ) );
        	break;
        }

        result = result + String.format( "    RAS: Receiving ATC Services " + System.lineSeparator() );
        switch ( getRAS( ) )
        {
        case 0:
        	result = result + String.format( "   Aircraft not receiving ATC-services = (%d)" + System.lineSeparator(), getRAS( ) );
        	break;
        case 1:
        	result = result + String.format( "   Aircraft receiving ATC-services = (%d)" + System.lineSeparator(), getRAS( ) );
        	break;
        }

        result = result + String.format( "    IDENT: Setting 'IDENT'-switch " + System.lineSeparator() );
        switch ( getIDENT( ) )
        {
        case 0:
        	result = result + String.format( "   IDENT switch not active = (%d)" + System.lineSeparator(), getIDENT( ) );
        	break;
        case 1:
        	result = result + String.format( "   IDENT switch active = (%d)" + System.lineSeparator(), getIDENT( ) );
        	break;
        }

        // LW is printed even when FX0 is 0, showing whatever clear() or an earlier set left.
        result = result + String.format( "   length and width of the aircraft = (%d)" + System.lineSeparator(), getLW());

        return result;


    }
}
