/*
 * Packs and unpacks a fixed seven-byte record made of seven bit fields plus the 26-bit TID.
 * Setters check a value's range, store it masked to its width and mark the record present.
 * SERIALIZE writes only a present record. UNSERIALIZE fills every field from the buffer and marks
 * the record present. Both take the buffer, the start offset and the limit, and return the bytes
 * used, or Constants.minusOne() when seven bytes would pass the limit.
 */
package atlj.categories.i021_vers_2_4;

import atlj.utilities.Constants;

public class Ci021_260
{
    /**
     * Filled by Constants.unsigned_int2four_chars; the wire form keeps only the low two bits of
     * TID[0], with TID[1] to TID[3] whole.
     */
    byte[]  TID;
	byte TTI;           // 2 bits
	byte MTE;           // 1 bit
	byte RAT;           // 1 bit
	byte RAC;           // 4 bits
	short ARA;          // 14 bits
	byte STYP;          // 3 bits
	byte TYP;           // 5 bits
	boolean presence;

    public Ci021_260()
	{
        // TID must exist before clear() runs, because clear zeroes it through TID.length.
        TID = new byte[ 4 ];
		clear( );
	}

    public final void clear  ( )
	{
		Constants.memset( TID, (byte) 0, TID.length );
		TTI = 0;
		MTE = 0;
		RAT = 0;
		RAC = 0;
		ARA = 0;
		STYP = 0;
		TYP = 0;
		presence = false;
	}

    /**
     * Fixed wire length; both methods test the buffer against it before touching any byte, and
     * return it on success.
     */
    static int size ( ) { return 7; }
    
    public
	int SERIALIZE ( byte[] outbuf, int currentlen, int maxlen)
	{
		int len = 0;
		// An absent record takes no room, so the caller gets 0 rather than an error.
		if (!presence) return 0;
		
		// With currentlen 10 and maxlen 16, 17 > 16 returns minusOne and nothing is written.
		if ( ( currentlen + size( ) ) > maxlen )
               return Constants.minusOne();

        // STYP is ORed in unmasked, so it depends on the setter having kept it to three bits.
        outbuf[currentlen + len] = (byte)( TYP << 3 );
		outbuf[currentlen + len] |= STYP;
		len++;

        // ARA's 14 bits straddle two bytes: the top eight go here and the low six go at the top of
        // the next byte. For ARA 8193 this byte is 0x80, and the next byte starts as 0x04.
        outbuf[currentlen + len] = (byte)(( ARA >> 6 ) & 0xff);
		len++;

		outbuf[currentlen + len] = (byte)((ARA & 0x3f) << 2);
		// RAC's high pair fills the bottom of byte 2; with ARA 8193 and RAC 9, byte 2 becomes 0x04
		// | 0x02 = 0x06.
		outbuf[currentlen + len] |= (byte)(( RAC & 0x0f ) >> 2);
		len++;

		// From the top, byte 3 holds RAC's low pair (RAC 9 gives 0x40), RAT, MTE, the two TTI
		// bits, then the low two bits of TID[0].
		outbuf[currentlen + len] = (byte)((RAC & 0x03) << 6);
		outbuf[currentlen + len] |= (byte)((RAT & 0x01) << 5);
		outbuf[currentlen + len] |= (byte)((MTE & 0x01) << 4);
		outbuf[currentlen + len] |= (byte)( (TTI & 0x03) << 2 );
		outbuf[currentlen + len] |= (byte)(TID[0] & 0x03);
		len++;

		// bytes

		outbuf[currentlen + len] = TID[1];
		len++;
		outbuf[currentlen + len] = TID[2];
		len++;
		outbuf[currentlen + len] = TID[3];
		len++;

		return size( );
	}

	public
	int UNSERIALIZE (byte[] inpbuf, int currentlen, int maxlen)
	{
		int len = 0;
		// There is no presence test here: decoding reads all seven bytes, or fails with minusOne
		// before reading any.
		if ( ( currentlen + size( ) ) > maxlen ) return Constants.minusOne();

		// The & 0x1f strips the sign bits Java copies in when it shifts a negative byte, so TYP
		// stays in 0..31.
		TYP = (byte)( ( inpbuf[currentlen + len] >> 3 ) & 0x1f );
		STYP = (byte)( inpbuf[currentlen + len] & 0x07 );

        len++;
		// & 0xff makes the byte unsigned before the shift. Bytes 0x80 then 0x04 rebuild 128 << 6 |
		// 1 = 8193.
		ARA = (short)( ( inpbuf[currentlen + len] & 0xff ) << 6 );
        len++;
        ARA |= (short)( (inpbuf[currentlen + len] >> 2 ) & 0x3f );
        // This undoes the split in SERIALIZE: the high pair comes from byte 2 and the low pair
        // from byte 3.
        RAC = (byte)( ( inpbuf[currentlen + len] & 0x03) << 2 );
        len++;
        RAC |= (byte)( ( inpbuf[currentlen + len] >> 6 ) & 0x03 );
        RAT = (byte)( ( inpbuf[currentlen + len] >> 5 ) & 0x01 );
        MTE = (byte)( ( inpbuf[currentlen + len] >> 4 ) & 0x01 );
        TTI = (byte)( ( inpbuf[currentlen + len] >> 2 ) & 0x03 );
        TID[0] = (byte)( inpbuf[currentlen + len] & 0x03 );
        len++;

        // bytes
        TID[1] = inpbuf[currentlen + len];
        len++;
        TID[2] = inpbuf[currentlen + len];
        len++;
        TID[3] = inpbuf[currentlen + len];
        len++;

		presence = true;
		return size();
	}

    /**
     * A value of 1 << 26 or more is reported through Constants.CallException, with the file and
     * line read from the stack trace. The value then stored is masked to 26 bits, and the record
     * becomes present.
     */
    public void setTID (int TID )
	{
        if ( TID >= (1 << 26) )
		{
			String exc = "Exceeded bit limit in file ";
			exc = exc + Thread.currentThread (). getStackTrace()[1].getFileName();
			exc = exc + " at line ";
			exc = exc + Thread.currentThread (). getStackTrace()[1].getLineNumber();
			Constants.CallException( exc );
		}
		Constants.unsigned_int2four_chars( this.TID, TID & ((1 << 26) - 1) );
		presence = true;
	}

    public int getTID ( ) { return Constants.four_chars2unsigned_int( this.TID ); }

	/**
	 * The setters below follow the same pattern with their own widths; for TTI, 3 is the largest
	 * value that passes the check.
	 */
	public void setTTI ( byte TTI )
	{
        if ( TTI >= ( 1 << 2 ) )
		{
			String exc = "Exceeded bit limit in file ";
			exc = exc + Thread.currentThread (). getStackTrace()[1].getFileName();
			exc = exc + " at line ";
			exc = exc + Thread.currentThread (). getStackTrace()[1].getLineNumber();
			Constants.CallException( exc );
		}
		this.TTI = (byte)( TTI & ((1 << 2) - 1) );
		presence = true;
	}

    public byte getTTI ( ) { return TTI; }

	public void setMTE ( byte MTE )
	{
        if ( MTE >= ( 1 << 1 ) )
		{
			String exc = "Exceeded bit limit in file ";
			exc = exc + Thread.currentThread (). getStackTrace()[1].getFileName();
			exc = exc + " at line ";
			exc = exc + Thread.currentThread (). getStackTrace()[1].getLineNumber();
			Constants.CallException( exc );
		}
		this.MTE = (byte)( MTE & ((1 << 1) - 1) );
		presence = true;
	}

    public byte getMTE ( ) { return MTE; }

	public void setRAT ( byte RAT )
	{
		if ( RAT >= ( 1 << 1 ) )
		{
			String exc = "Exceeded bit limit in file ";
			exc = exc + Thread.currentThread (). getStackTrace()[1].getFileName();
			exc = exc + " at line ";
			exc = exc + Thread.currentThread (). getStackTrace()[1].getLineNumber();
			Constants.CallException( exc );
		}
		this.RAT = (byte)( RAT & ((1 << 1) - 1) );
		presence = true;
	}

    public byte getRAT ( ) { return RAT; }

	public void setRAC ( byte RAC )
	{
        if ( RAC >= ( 1 << 4 ) )
		{
			String exc = "Exceeded bit limit in file ";
			exc = exc + Thread.currentThread (). getStackTrace()[1].getFileName();
			exc = exc + " at line ";
			exc = exc + Thread.currentThread (). getStackTrace()[1].getLineNumber();
			Constants.CallException( exc );
		}
		this.RAC = (byte)( RAC & ((1 << 4) - 1) );
		presence = true;
	}

    public byte getRAC ( ) { return RAC; }

	public void setARA ( short ARA )
	{
        if ( ARA >= ( 1 << 14 ) )
		{
			String exc = "Exceeded bit limit in file ";
			exc = exc + Thread.currentThread (). getStackTrace()[1].getFileName();
			exc = exc + " at line ";
			exc = exc + Thread.currentThread (). getStackTrace()[1].getLineNumber();
			Constants.CallException( exc );
		}
		this.ARA = (short)( ARA & ((1 << 14) - 1) );
		presence = true;
	}

    public short getARA ( ) { return ARA; }

	public void setSTYP ( byte STYP )
	{
        if ( STYP >= ( 1 << 3 ) )
		{
			String exc = "Exceeded bit limit in file ";
			exc = exc + Thread.currentThread (). getStackTrace()[1].getFileName();
			exc = exc + " at line ";
			exc = exc + Thread.currentThread (). getStackTrace()[1].getLineNumber();
			Constants.CallException( exc );
		}
		this.STYP = (byte)( STYP & ((1 << 3) - 1) );
		presence = true;
	}

    public byte getSTYP ( ) { return STYP; }

	public void setTYP ( byte TYP )
	{
        if ( TYP >= ( 1 << 5 ) )
		{
			String exc = "Exceeded bit limit in file ";
			exc = exc + Thread.currentThread (). getStackTrace()[1].getFileName();
			exc = exc + " at line ";
			exc = exc + Thread.currentThread (). getStackTrace()[1].getLineNumber();
			Constants.CallException( exc );
		}
		this.TYP = (byte)( TYP & ((1 << 5) - 1) );
		presence = true;
	}

    public byte getTYP ( ) { return TYP; }

	public
	String print ( )
	{
        // One line per field, each ending in the platform line separator; TID is shown as the int
        // that getTID returns.
        String result = "";

        result = result + String.format(" I021/260, ACAS Resolution Advisory Report " + System.lineSeparator() );

        result = result + String.format( "    Message Type (TYP) = (%d) " + System.lineSeparator(), getTYP( ) );

        result = result + String.format( "    Message Sub-type (STYP) = (%d) " + System.lineSeparator(), getSTYP( ) );

        result = result + String.format( "    Active Resolution Advisories (ARA) = (%d) " + System.lineSeparator(), getARA( ) );

        result = result + String.format( "    RAC (RA Complement) Record (RAC) = (%d) " + System.lineSeparator(), getRAC( ) );

        result = result + String.format( "    RA Terminated (RAT) = (%d) " + System.lineSeparator(), getRAT( ) );

        result = result + String.format( "    Multiple Threat Encounter (MTE) = (%d) " + System.lineSeparator(), getMTE( ) );

        result = result + String.format( "    Threat Type Indicator (TTI) = (%d) " + System.lineSeparator(), getTTI( ) );

        result = result + String.format( "    Threat Identity Data (TID) = (%d) " + System.lineSeparator(), getTID( ) );

        return result;
	}
}
