/*
 * Holds a one-byte message type code with a presence flag that decides whether it is written out
 * and printed. setMessageType and UNSERIALIZE mark the item present, and clear() sets it back to
 * code 0 and absent. SERIALIZE and UNSERIALIZE take a buffer, a start offset and an end bound.
 * They check that one byte fits below that bound and return the number of bytes moved, or the
 * Constants.minusOne() value when it does not fit; SERIALIZE returns 0 when the item is absent.
 * print() renders a header line plus a label for the known codes.
 */
package atlj.categories.i004_vers_1_9;

import atlj.utilities.Constants;

public class Ci004_000 {

	/**
	 * Gates SERIALIZE and print(): while false, a write emits nothing and returns 0, and print
	 * returns an empty string.
	 */
	private boolean presence;

	private byte MessageType;

	public Ci004_000()
	{
		clear();
	}

	/**
	 * Fixed encoded length, used by both bounds checks.
	 */
	static int size()
	{
		return 1;
	}

	/**
	 * setMessageType raises presence as a side effect, so presence must be reset after it;
	 * swapping these steps would leave a cleared item present, and it would then be serialized as
	 * code 0.
	 */
	public final void clear()
	{
		setMessageType((byte) 0);

		this.presence = false;
	}

	public byte getMessageType()
	{
		return MessageType;
	}

	public void setMessageType(byte MessageType)
	{
		this.MessageType = MessageType;
		this.presence = true;
	}

	public int SERIALIZE(byte[] outbuf,int currentlen, int maxlen) 
	{	
		int len = 0;		
		if (presence== false) return 0;			
		// The bound is maxlen, not outbuf.length; e.g. currentlen 9 with maxlen 10 fits (9+1 =
		// 10), while currentlen 10 does not.
		if (currentlen+size()>maxlen) return Constants.minusOne();
		outbuf[currentlen+len++] = this.MessageType;
		return len;
	}

	public int UNSERIALIZE(byte[] inpbuf,int currentlen, int maxlen)
	{
		int len = 0;		
		// There is no presence test on read, so any successful decode marks the item present, even
		// for code 0.
		if (currentlen+size()>maxlen) return Constants.minusOne();
		// Masking and casting back to byte leaves the value unchanged, so octets above 127 are
		// held as negative bytes and match no case in print().
		this.MessageType = (byte) (inpbuf[currentlen+len++]& 0xff);
		presence = true;
		return len;		
	}

	public String print()
	{
		if (presence==false) return "";

		String result = new StringBuilder().append(" I004/000 (Message Type)").append(System.lineSeparator()).toString();	
		// Codes with no case, such as 0, 29 to 96 or above 99, add nothing, so only the header
		// line is returned.
		switch(MessageType)
		{
		case 1: result += "1 Alive Message "+System.lineSeparator(); break;
		case 2: result += "2 Route Adherence Monitor Longitudinal Deviation"+System.lineSeparator(); break;
		case 3: result += "3 Route Adherence Monitor Heading Deviation "+System.lineSeparator(); break;
		case 4: result += "4 Minimum Safe Altitude Warning "+System.lineSeparator(); break;		
		case 5: result += "5 Area Proximity Warning "+System.lineSeparator(); break;
		case 6: result += "6 Clearance Level Adherence Monitor "+System.lineSeparator(); break;
		case 7: result += "7 Short Term Conflict Alert"+System.lineSeparator(); break;
		case 8: result += "8 Approach Funnel Deviation Alert "+System.lineSeparator(); break;
		case 9: result += "9 RIMCAS Arrival / Landing Monitor (ALM) "+System.lineSeparator(); break;
		case 10: result += "10 RIMCAS Arrival / Departure Wrong Runway Alert (WRA) "+System.lineSeparator(); break;
		case 11: result += "11 RIMCAS Arrival / Departure Opposite Traffic Alert (OTA) "+System.lineSeparator(); break;
		case 12: result += "12 RIMCAS Departure Monitor (RDM) "+System.lineSeparator(); break;
		case 13: result += "13 RIMCAS Runway / Taxiway Crossing Monitor (RCM) "+System.lineSeparator(); break;
		case 14: result += "14 RIMCAS Taxiway Separation Monitor (TSM) "+System.lineSeparator(); break;
		case 15: result += "15 RIMCAS Unauthorized Taxiway Movement Monitor(UTMM) "+System.lineSeparator(); break;
		case 16: result += "16 RIMCAS Stop Bar Overrun Alert (SBOA) "+System.lineSeparator(); break;
		case 17: result += "17 End Of Conflict (EOC) "+System.lineSeparator(); break;
		case 18: result += "18 ACAS Resolution Advisory (ACASRA) "+System.lineSeparator(); break;
		case 19: result += "19 Near Term Conflict Alert (NTCA) "+System.lineSeparator(); break;
		case 20: result += "20 Downlinked Barometric Pressure Setting Monitor (DBPSM) "+System.lineSeparator(); break;
		case 21: result += "21 Speed Adherence Monitor (SAM) "+System.lineSeparator(); break;
		case 22: result += "22 Outside Controlled Airspace Tool (OCAT) "+System.lineSeparator(); break;
		case 23: result += "23 Vertical Conflict Detection (VCD) "+System.lineSeparator(); break;
		case 24: result += "24 Vertical Rate Adherence Monitor (VRAM) "+System.lineSeparator(); break;
		case 25: result += "25 Cleared Heading Adherence Monitor (CHAM) "+System.lineSeparator(); break;
		case 26: result += "26 Downlinked Selected Altitude Monitor (DSAM) "+System.lineSeparator(); break;
		case 27: result += "27 Holding Adherence Monitor (HAM) "+System.lineSeparator(); break;
		case 28: result += "28 Vertical Path Monitor (VPM) "+System.lineSeparator(); break;
		case 97: result += "97 Lost Track Warning (LTW) "+System.lineSeparator(); break;
		case 98: result += "98 Holding Volume Infringement (HVI) "+System.lineSeparator(); break;
		case 99: result += "99 Airspace Infringement Warning (AIW) "+System.lineSeparator(); break;
		}
		
		return result;
	}

}
