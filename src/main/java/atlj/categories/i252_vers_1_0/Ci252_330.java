package atlj.categories.i252_vers_1_0;

import atlj.utilities.Constants;

import java.util.Vector;

/**
 * Holds the repeated service-related reports of item I252/330. Nature and Code are staged one at a
 * time in data, and the pair is appended once both have been given, in either order.
 */
public class Ci252_330 {
	/**
	 * Staging report reused for every entry. set() appends a copy of it and then clears it.
	 */
	Ci252_330_ServiceReport data = new Ci252_330_ServiceReport();
	private Vector<Ci252_330_ServiceReport> vectorServiceReport;

	/**
	 * These flags track which half of the staged report has been given since the last append.
	 */
	boolean nature_presence;
	boolean code_presence;
	/**
	 * True once at least one report has been appended or the item has been decoded, even when the
	 * decoded count was zero.
	 */
	boolean presence;

	public Ci252_330() {
		clear();
	}

	public final void clear() {
		vectorServiceReport = new Vector<>();
		vectorServiceReport.clear();
		nature_presence = false;
		code_presence = false;
		presence = false;
	}

	/**
	 * Packs entry inx as Nature in bits 15..11 and Code in bits 10..0. Indexes at or past the end
	 * return 0, which is also the packing of Nature 0 with Code 0.
	 */
	public short getNatureAndCode(int inx) {
		if (inx >= this.vectorServiceReport.size()) {
			return (short) 0;
		}
		
		Ci252_330_ServiceReport dataAppo = (Ci252_330_ServiceReport) this.vectorServiceReport.get(inx);
		// Example: Nature 2 and Code 7 give (2 << 11) | 7 = 0x1007. A Nature of 16 or more sets
		// bit 15, so the short comes out negative.
		short appo = (short) (((dataAppo.Nature & 0x1F) << 11) | (dataAppo.Code & 0x7FF));
		return appo;
	}

	/**
	 * Inverse of getNatureAndCode. Nature is staged first, so setCode completes the pair, and one
	 * call adds exactly one entry when neither half is pending.
	 */
	public void setNatureAndCode(short natureAndCode) {
		// The shift copies in sign bits for negative input, and the mask drops them. For example,
		// 0x1007 gives Nature 2.
		byte appo1 = (byte) (natureAndCode >> 11 & 0x1F);
		setNature(appo1);
		short appo = (short) (natureAndCode & 0x7FF);  
		setCode(appo);
		return;
	}

	/**
	 * Completes the staged pair. The copy is required because data is cleared and reused; adding
	 * data itself would make every entry the same object, reset to zero.
	 */
	void set() {
		Ci252_330_ServiceReport data1 = new Ci252_330_ServiceReport(data);
		this.vectorServiceReport.add(data1);

		// Both flags drop, so the next entry must again supply both Nature and Code.
		this.nature_presence = false;
		this.code_presence = false;
		this.data.clear();
		this.presence = true;
	}

	/**
	 * Stages Nature, which has 5 bits (0..31). Values of 32 or more are reported through
	 * Constants.CallException before the assignment below.
	 */
	public void setNature(byte Nature) {
		if (Nature >= 32) {
			String exc = "Exceeded bit limit in file ";
			// Stack frame 1 is this method, so the message names this file and the current line.
			exc += Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}

		this.data.Nature = Nature;
		this.nature_presence = true;

		// If Code was staged first, this call completes the pair and appends it.
		if (this.code_presence)
			set();

		return;
	}
	
	/**
	 * Indexes at or past the end return 0.
	 */
	public byte getNature(int inx) {
		if (inx >= vectorServiceReport.size()) {
			return (byte) 0;
		}
		
		Ci252_330_ServiceReport dataAppo = (Ci252_330_ServiceReport) vectorServiceReport.get(inx);
		return dataAppo.Nature;
	}
	
	/**
	 * Stages Code, which has 11 bits (0..2047). The checking and completion rules are the same as
	 * in setNature.
	 */
	public void setCode(short Code) {
		if (Code >= 2048) {
			String exc = "Exceeded bit limit in file ";
			exc += Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}

		this.data.Code = Code;
		this.code_presence = true;

		// If Nature was staged first, this call completes the pair and appends it.
		if (this.nature_presence)
			set();

		return;
	}
	
	public short getCode(int inx) {
		if (inx >= vectorServiceReport.size()) {
			return (short) 0;
		}
		
		Ci252_330_ServiceReport dataAppo = (Ci252_330_ServiceReport) vectorServiceReport.get(inx);
		return dataAppo.Code;
	}

	/**
	 * Writes a one-byte repetition factor, then two bytes per report, starting at
	 * outbuf[currentlen]. Returns the number of bytes written, 0 when there are no reports (the
	 * item is left out), or Constants.minusOne() when the whole item would pass maxlen.
	 */
	public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
		int len = 0;
		int lastlen = 0;

		if (this.vectorServiceReport.size() == 0) {
			return 0;
		}

		len += 1;
		int repFactor = this.vectorServiceReport.size();

		Ci252_330_ServiceReport data1 = (Ci252_330_ServiceReport) this.vectorServiceReport.get(0);
		// The full length is checked before anything is written. A failure therefore leaves outbuf
		// untouched, and the per-report calls below cannot run out of room. Example: 3 reports at
		// currentlen 10 need 1 + 3 * 2 = 7 bytes, so maxlen must be at least 17.
		if (currentlen + len + repFactor * data1.size() > maxlen) {
			return Constants.minusOne();
		}

		// The report count occupies a single byte.
		outbuf[currentlen] = (byte) repFactor;

		for (int inx = 0; inx < repFactor; inx++) {
			Ci252_330_ServiceReport data2 = this.vectorServiceReport.get(inx);
			lastlen = data2.SERIALIZE(outbuf, currentlen + len, maxlen);
			len += lastlen;
		}
		return len;
	}

	/**
	 * Reads the repetition factor, then that many two-byte reports, starting at
	 * inpbuf[currentlen]. Decoded reports are appended after any already held, so call clear()
	 * first for a fresh decode. Returns the number of bytes consumed, or Constants.minusOne() if
	 * the buffer is too short.
	 */
	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
		int len = 0;
		int lastlen = 0;

		// The repetition byte itself must be inside maxlen before it can be read.
		if (currentlen + 1 > maxlen) {
			return Constants.minusOne();
		}

		this.data = new Ci252_330_ServiceReport();
		// Masking with 0xFF reads the count as 0..255 rather than as a signed byte.
		int repFactor = (inpbuf[currentlen + len] & 0xFF);
		len += 1;
		
		
		// Checked before decoding, so no entry is appended from a truncated buffer. Example: a
		// count of 4 at currentlen 0 needs maxlen of at least 9.
		if (currentlen + len + repFactor * data.size() > maxlen) {
			return Constants.minusOne();
		}

		for (int i = 0; i < repFactor; i++) {
			// Each report is decoded into data, and set() then appends a copy of it.
			this.data.clear();
			lastlen = data.UNSERIALIZE(inpbuf, currentlen + len, maxlen);
			len += lastlen;
			
			set();
		}
		// Presence is set even when the decoded count was 0.
		this.presence = true;

		return len;
	}


	
	
	public boolean getPresence() {
		return this.presence;
	}

	/**
	 * Number of stored reports, which is the same count SERIALIZE writes.
	 */
	public int getConnectionReportNum() {
		return this.vectorServiceReport.size();
	}

	/**
	 * Returns an empty string when there are no reports. Nature or Code values without a label
	 * print as "Unknow Value".
	 */
	public String print() {
		byte nature = 0;
		short code = 0;
		
		int elem_Num = vectorServiceReport.size();
		
		if (elem_Num == 0)
			return "";
		
		String result = " I252/330 () Service Rrelated Report" + System.lineSeparator();
		result += String.format("    REP: %d ", vectorServiceReport.size()) + System.lineSeparator();
		
		for (int i = 0; i < elem_Num; i++) {
			nature = vectorServiceReport.get(i).getNature();
			code = vectorServiceReport.get(i).getCode();
			
			result += String.format("    Service Rrelated Report[%d]" + System.lineSeparator(), i);
	        result += String.format("        Nature:  0x%02X   ", nature);

			// Only Nature values 0..8 have labels.
			switch (nature){
				case 0:	// 0x00 - Server status message
					result += "Server status message"; break;
				case 1:	// 0x01 - Service initial request report
					result += "Service initial request report"; break;
				case 2:	// 0x02 - Service update request report : stop track/item transmission
					result += "Service update request report : stop track/item transmission"; break;
				case 3:	// 0x03 - Service update request report : start track/item transmission
					result += "Service update request report : start track/item transmission"; break;
				case 4:	// 0x04 - Service control request report : interruption
					result += "Service control request report : interruption"; break;
				case 5:	// 0x05 - Service control request report : restart
					result += "Service control request report : restart"; break;
				case 6:	// 0x06 - Service control request report : end of service
					result += "Service control request report : end of service"; break;
				case 7:	// 0x07 - Error in default service
					result += "Error in default service"; break;
				case 8:	// 0x08 - Service synchronisation report (periodical or radar synchronised service)
					result += "Service synchronisation report (periodical or radar synchronised service)"; break;
				default: result += "Unknow Value"; break;
			}
			
			result += System.lineSeparator();

	        result += String.format("        Code  :  0x%03X  ", code);
			// Only Code values 1..96 have labels, so Code 0 prints as unknown.
			switch (code) {
				case 1:		// 0x001 - service degradation
	                result += "service degradation"; break;
				case 2:		// 0x002 - service degradation ended
	                result += "service degradation ended"; break;
				case 3:		// 0x003 - main radar out of service
	                result += "main radar out of service"; break;
				case 4:		// 0x004 - service interrupted by the ARTAS operator
	                result += "service interrupted by the ARTAS operator"; break;
				case 5:		// 0x005 - service interrupted due to contingency
	                result += "service interrupted due to contingency"; break;
				case 6:		// 0x006 - ready for service restart after contingency
	                result += "ready for service restart after contingency"; break;
				case 7:		// 0x007 - Request accepted
	                result += "Request accepted"; break;
				case 8:		// 0x008 - Server unable to accept the request (overload conditions)
	                result += "Server unable to accept the request (overload conditions)"; break;
				case 9:		// 0x009 - Service refused, the maximum number of simultaneous services per User being already reached for that User
	                result += "Service refused, the maximum number of simultaneous services per User being already reached for that User"; break;
				case 10:	// 0x00A - Service Identification already existing
	                result += "Service Identification already existing"; break;
				case 11:	// 0x00B - Incorrect Service Identification
	                result += "Incorrect Service Identification"; break;
				case 12:	// 0x00C - Incorrect point(s) definition of in the geographical sub-area
	                result += "Incorrect point(s) definition of in the geographical sub-area"; break;
				case 13:	// 0x00D - Incorrect definition of Upper/Lower Limit(s) in the geographical sub-area
	                result += "Incorrect definition of Upper/Lower Limit(s) in the geographical sub-area"; break;
				case 14:	// 0x00E - crossing lines in the geographical sub-area
	                result += "crossing lines in the geographical sub-area"; break;
				case 15:	// 0x00F - point(s) defined outside the User Domain of Interest
	                result += "point(s) defined outside the User Domain of Interest"; break;
				case 16:	// 0x010 - number of points below the minimum value
	                result += "number of points below the minimum value"; break;
				case 17:	// 0x011 - number of points exceeding the maximum
	                result += "number of points exceeding the maximum"; break;
				case 18:	// 0x012 - Repetition Factor of Callsign Selector exceeding the maximum value
	                result += "Repetition Factor of Callsign Selector exceeding the maximum value"; break;
				case 19:	// 0x013 - Incorrectly coded Callsign(s)
	                result += "Incorrectly coded Callsign(s)"; break;
				case 20:	// 0x014 - Repetition Factor of Track Number Selector exceeding the maximum value
	                result += "Repetition Factor of Track Number Selector exceeding the maximum value"; break;
				case 21:	// 0x015 - Incorrect Track Number(s)
	                result += "Incorrect Track Number(s)"; break;
				case 22:	// 0x016 - Repetition Factor of Aircraft Address Selector exceeding the maximum value
	                result += "Repetition Factor of Aircraft Address Selector exceeding the maximum value"; break;
				case 23:	// 0x017 - Repetition Factor of Aircraft Identification Selector exceeding the maximum value
	                result += "Repetition Factor of Aircraft Identification Selector exceeding the maximum value"; break;
				case 24:	// 0x018 - Incorrect Aircraft Identification(s)
	                result += "Incorrect Aircraft Identification(s)"; break;
				case 25:	// 0x019 - Repetition Factor of Code Family Selector exceeding the maximum value
	                result += "Repetition Factor of Code Family Selector exceeding the maximum value"; break;
				case 26:	// 0x01A - Repetition Factor of the Departure Airport Selector exceeding the maximum value
	                result += "Repetition Factor of the Departure Airport Selector exceeding the maximum value"; break;
				case 27:	// 0x01B - Incorrectly coded Departure Airport(s)
	                result += "Incorrectly coded Departure Airport(s)"; break;
				case 28:	// 0x01C - Repetition Factor of the Destination Airport Selector exceeding the maximum value
	                result += "Repetition Factor of the Destination Airport Selector excee\u00ef\u00bf\u00bdding the maximum value"; break;
				case 29:	// 0x01D - Incorrectly coded Destination Airport(s)
	                result += "Incorrectly coded Destination Airport(s)"; break;
				case 30:	// 0x01E - Repetition Factor of Aircraft Type Selector exceeding the maximum value
	                result += "Repetition Factor of Aircraft Type Selector exceeding the maximum value"; break;
				case 31:	// 0x01F - Incorrectly coded Aircraft Type(s)
	                result += "Incorrectly coded Aircraft Type(s)"; break;
				case 32:	// 0x020 - Incorrectly coded Current Control Position
	                result += "Incorrectly coded Current Control Position"; break;
				case 33:	// 0x021 - Wrong track/flight categories selector
	                result += "Wrong track/flight categories selector"; break;
				case 34:	// 0x022 - Mixed definition of periodical/a-periodical transmission characteristics
	                result += "Mixed definition of periodical/a-periodical transmission characteris\u00ef\u00bf\u00bdtics"; break;
				case 35:	// 0x023 - Update period below the minimum value
	                result += "Update period below the minimum value"; break;
				case 36:	// 0x024 - Update period over the maximum value
	                result += "Update period over the maximum value"; break;
				case 37:	// 0x025 - scanning period below the minimum value
	                result += "scanning period below the minimum value"; break;
				case 38:	// 0x026 - scanning period over the maximum value
	                result += "scanning period over the maximum value"; break;
				case 39:	// 0x027 - Extra delay over the maximum value
	                result += "Extra delay over the maximum value"; break;
				case 40:	// 0x028 - Max flow below the minimum value
	                result += "Max flow below the minimum value"; break;
				case 41:	// 0x029 - Max flow over the maximum value
	                result += "Max flow over the maximum value"; break;
				case 42:	// 0x02A - Unknown Main Radar Station
	                result += "Unknown Main Radar Station"; break;
				case 43:	// 0x02B - Background service not identified
	                result += "Background service not identified"; break;
				case 44:	// 0x02C - More than one Background service have been identified
	                result += "More than one Background service have been identified"; break;
				case 45:	// 0x02D - syntax error in the request (e.g. missing items)
	                result += "syntax error in the request (e.g. missing items)"; break;
				case 46:	// 0x02E - maximum number of simultaneous radar synchronised service is reached
	                result += "maximum number of simultaneous radar synchronised service is reached"; break;
				case 47:	// 0x02F - Main radar outside the maximum user domain of interest
	                result += "Main radar outside the maximum user domain of interest"; break;
				case 48:	// 0x030 - non existing referenced service
	                result += "non existing referenced service"; break;
				case 49:	// 0x031 - mixed definition of geographical and non-geographical track selection keys
	                result += "mixed definition of geographical and non-geographical track selection keys"; break;
				case 50:	// 0x032 - number of exclusion areas exceeding the maximum
	                result += "number of exclusion areas exceeding the maximum"; break;
				case 51:	// 0x033 - number of layers for an exclusion area exceeding the maximum
	                result += "number of layers for an exclusion area exceeding the maximum"; break;
				case 52:	// 0x034 - defined geographical area already excluded
	                result += "defined geographical area already excluded"; break;
				case 53:	// 0x035 - Too many sub-domains
	                result += "Too many sub-domains"; break;
				case 54:	// 0x036 - Too many sub-domain layers
	                result += "Too many sub-domain layers"; break;
				case 55:	// 0x037 - Service already interrupted
	                result += "Service already interrupted"; break;
				case 56:	// 0x038 - Service already active
	                result += "Service already active"; break;
				case 57:	// 0x039 - NO LONGER USED BY ARTAS
	                result += "NO LONGER USED BY ARTAS"; break;
				case 58:	// 0x03A - Service ended by the operator
	                result += "Service ended by the operator"; break;
				case 59:	// 0x03B - failure of user main radar
	                result += "failure of user main radar"; break;
				case 60:	// 0x03C - Incorrectly coded Discrete Parameters Flags
	                result += "Incorrectly coded Discrete Parameters Flags"; break;
				case 61:	// 0x03D - Incorrectly coded Item Selector
	                result += "Incorrectly coded Item Selector"; break;
				case 62:	// 0x03E - Mixed definition of item and track selection keys
	                result += "Mixed definition of item and track selection keys"; break;
				case 63:	// 0x03F - Incorrect definition of the Upper/Lower limits in the update geographical area
	                result += "Incorrect definition of the Upper/Lower limits in the update geographical area"; break;
				case 64:	// 0x040 - Crossing lines in the definition of the update geographical area
	                result += "Crossing lines in the definition of the update geographical area"; break;
				case 65:	// 0x041 - Service update no longer possible
	                result += "Service update no longer possible"; break;
				case 66:	// 0x042 - No initial service
	                result += "No initial service"; break;
				case 67:	// 0x043 - Not possible to restart complementary service while background is interrupted
	                result += "Not possible to restart complementary service while background is interrupted"; break;
				case 68:	// 0x044 - Complementary service not defined
	                result += "Complementary service not defined"; break;
				case 69:	// 0x045 - Illegal background state
	                result += "Illegal background state"; break;
				case 70:	// 0x046 - Illegal background type
	                result += "Illegal background type"; break;
				case 71:	// 0x047 - Illegal connection number
	                result += "Illegal connection number"; break;
				case 72:	// 0x048 - Illegal service type
	                result += "Illegal service type"; break;
				case 73:	// 0x049 - User not connected
	                result += "User not connected"; break;
				case 74:	// 0x04A - Service restarted by the ARTAS Operator
	                result += "Service restarted by the ARTAS Operator"; break;
				case 75:	// 0x04B - Refresh period less or equal than minimal period
	                result += "Refresh period less or equal than minimal period"; break;
				case 76:	// 0x04C - Batch period below the minimum value
	                result += "Batch period below the minimum value"; break;
				case 77:	// 0x04D - Update period less than scanning period
	                result += "Update period less than scanning period"; break;
				case 78:	// 0x04E - Main radar becoming operational
	                result += "Main radar becoming operational"; break;
				case 79:	// 0x04F - Main radar becoming degraded
	                result += "Main radar becoming degraded"; break;
				case 80:	// 0x050 - Service continuity interrupted due to disconnection with adjacent Unit
	                result += "Service continuity interrupted due to disconnection with adjacent Unit"; break;
				case 81:	// 0x051 - Service continuity restarted
	                result += "Service continuity restarted"; break;
				case 82:	// 0x052 - Radar synchronised subarea going beyond the ARTAS Unit DoI
	                result += "Radar synchronised subarea going beyond the ARTAS Unit DoI"; break;
				case 83:	// 0x053 - Service synchronised on backup radar
	                result += "Service synchronised on backup radar"; break;
				case 84:	// 0x054 - Service synchronised on main radar
	                result += "Service synchronised on main radar"; break;
				case 85:	// 0x055 - Main and backup radars, if any, failed
	                result += "Main and backup radars, if any, failed"; break;
				case 86:	// 0x056 - Unknown backup radar
	                result += "Unknown backup radar"; break;
				case 87:	// 0x057 - Incorrectly coded radar synchronisation characteristics
	                result += "Incorrectly coded radar synchronisation characteristics"; break;
				case 88:	// 0x058 - Unknown Sensor(s)
	                result += "Unknown Sensor(s)"; break;
				case 89:	// 0x059 - Refresh period out of bounds
	                result += "Refresh period out of bounds"; break;
				case 90:	// 0x05A - Time Stamping Bias change threshold out of bounds
	                result += "Time Stamping Bias change threshold out of bounds"; break;
				case 91:	// 0x05B - SSR Range Bias change threshold out of bounds
	                result += "SSR Range Bias change threshold out of bounds"; break;
				case 92:	// 0x05C - SSRRange gain change threshold out of bounds
	                result += "SSRRange gain change threshold out of bounds"; break;
				case 93:	// 0x05D - PR Range Bias change threshold out of bounds
	                result +=  "PR Range Bias change threshold out of bounds"; break;
				case 94:	// 0x05E - PR Range gain change threshold out of bounds
	                result += "PR Range gain change threshold out of bounds"; break;
				case 95:	// 0x05F - Repetition Factor of Sensor Selector exceeding the maximum value
	                result += "Repetition Factor of Sensor Selector exceeding the maximum value"; break;
				case 96:	// 0x060 - Sensor Service Not Defined
	                result += "Sensor Service Not Defined"; break;
				default: 	result +=  "Unknow Value"; break;
	        }
			result += System.lineSeparator();
		}
		
		return result;
	}
}
