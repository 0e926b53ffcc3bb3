/*
 * Holds a decoded category 065 SDPS service status report. It keeps the message type, batch
 * number, NOGO status and time source validity of the current report, plus a second set of
 * NotCurrent fields taken from the special-purpose field. fillSDPStatus copies only present items,
 * and within the special-purpose field it copies each group only when that group's own flag is
 * set. stringer prints both sets but leaves out the NotCurrent SAC, SIC and time of day. equals
 * and hashCode agree on their fields and both leave out those three NotCurrent values, so two
 * reports that differ only there compare equal.
 */
package atlj.hmi_asterix_decoder;

import atlj.categories.Ci065SDPSServiceStatusReport;

public class SDPStatus extends CAtxDecodedData {
	/**
	 * Holds the raw NOGO value rather than a boolean. -1 means no I065/040 item has been seen and
	 * prints as INVALID; 0 to 2 map to the labels in stringer.
	 */
	byte StatusOn = -1; 
	boolean TimeSourceValidity = true; 
	byte batchNumber = -1;
	byte messageType = -1;
	
	/**
	 * Uses the same encoding as StatusOn, but is filled from the special-purpose field instead.
	 */
	byte StatusOnNotCurrent = -1; 
	boolean TimeSourceValidityNotCurrent = true; 
	/**
	 * Has no explicit default, so it stays 0 until the special-purpose I10 group is filled.
	 */
	byte SACNotCurrent;
	byte SICNotCurrent;
	int absoluteTimeOfDayNotCurrent;
	byte messageTypeNotCurrent = -1;
	public SDPStatus() {
		
	}
	public SDPStatus(SDPStatus Copy) {
		super (Copy);
		this.StatusOn = Copy.StatusOn;
		this.TimeSourceValidity = Copy.TimeSourceValidity;
		this.batchNumber = Copy.batchNumber;
		this.messageType = Copy.messageType;
		this.StatusOnNotCurrent = Copy.StatusOnNotCurrent;
		this.TimeSourceValidityNotCurrent = Copy.TimeSourceValidityNotCurrent;
		this.SACNotCurrent = Copy.SACNotCurrent;
		this.SICNotCurrent = Copy.SICNotCurrent;
		this.absoluteTimeOfDayNotCurrent = Copy.absoluteTimeOfDayNotCurrent;
		this.messageTypeNotCurrent = Copy.messageTypeNotCurrent;
	}
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		// Byte fields add their signed value directly, so a field at its default of -1 contributes
		// -1.
		result = prime * result + (StatusOn);
		result = prime * result + (TimeSourceValidity ? 1231 : 1237);
		result = prime * result + (batchNumber);
		result = prime * result + (messageType);
		result = prime * result + (StatusOnNotCurrent);
		result = prime * result + (TimeSourceValidityNotCurrent ? 1231 : 1237);
		result = prime * result + (messageTypeNotCurrent);
		return result;
	}
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!super.equals(obj))
			return false;
		if (getClass() != obj.getClass())
			return false;
		SDPStatus other = (SDPStatus) obj;
		if (StatusOn != other.StatusOn)
			return false;
		if (TimeSourceValidity != other.TimeSourceValidity)
			return false;
		if (batchNumber != other.batchNumber)
			return false;
		if (messageType != other.messageType)
			return false;
		if (StatusOnNotCurrent != other.StatusOnNotCurrent)
			return false;
		if (TimeSourceValidityNotCurrent != other.TimeSourceValidityNotCurrent)
			return false;
		if (messageTypeNotCurrent != other.messageTypeNotCurrent)
			return false;
		return true;
	}
		/**
		 * Returns the raw byte, the same value as getStatusOn; callers must compare it against the
		 * codes rather than treat it as a flag.
		 */
		public byte isStatusOn() {
		return StatusOn;
	}
	public void setStatusOn(byte statusOn) {
		StatusOn = statusOn;
	}
	public boolean isTimeSourceValidity() {
		return TimeSourceValidity;
	}
	public void setTimeSourceValidity(boolean timeSourceValidity) {
		TimeSourceValidity = timeSourceValidity;
	}
	public byte getBatchNumber() {
		return batchNumber;
	}
	public void setBatchNumber(byte batchNumber) {
		this.batchNumber = batchNumber;
	}
	public byte getMessageType() {
		return messageType;
	}
	public void setMessageType(byte messageType) {
		this.messageType = messageType;
	}
	@Override
	public String stringer() {
		String result = "==== SDP Status ====" + System.lineSeparator();	
		result+= "Message Type :";
		if(this.getMessageType()==1) {
		result+= "001 SDPS Status" + System.lineSeparator();
		}
		else if (this.getMessageType() ==2) {
		result+= "002 End of Batch" + System.lineSeparator();			
		}
		else if (this.getMessageType() ==3) {
		result+= "003 Service Status Report" + System.lineSeparator();			
		}
		else {
		result+= " Unknown" + System.lineSeparator();			
		}
		
		
		// The -1 check comes before the switch, so a status that was never filled prints INVALID.
		// Any value other than 0, 1 or 2 prints unknow.
		if (this.StatusOn !=-1) {
			result+= "Status :";
			switch(this.StatusOn) {
				case 0: result+= " operational"; break;
				case 1: result+= " degraded"; break;
				case 2: result+= " not currently connected"; break;
				case 3: result+= " unknow"; break;
				default: result+= " unknow";}
		
			result += System.lineSeparator();
		}
		else {
			result += " INVALID"+ System.lineSeparator();
		}

		
		result+= "Time Source Validity :";
		if(this.isTimeSourceValidity()) {		
			result+= "Valid" + System.lineSeparator();
		}
		else {
			result+= "Invalid" + System.lineSeparator();			
		}
		result+="Batch Number :";				
		result+=Byte.toString(this.getBatchNumber());	
		result += System.lineSeparator();
		result += System.lineSeparator();		
		
		
		
		

		// The NotCurrent block repeats the current block's message type, status and validity
		// output, using the special-purpose values.
		result+= "Message Type NotCurrent :";
		if(this.getMessageTypeNotCurrent()==1) {
		result+= "001 SDPS Status" + System.lineSeparator();
		}
		else if (this.getMessageTypeNotCurrent() ==2) {
		result+= "002 End of Batch" + System.lineSeparator();			
		}
		else if (this.getMessageTypeNotCurrent() ==3) {
		result+= "003 Service Status Report" + System.lineSeparator();			
		}
		else {
		result+= " Unknown" + System.lineSeparator();			
		}
		
		if (this.StatusOnNotCurrent!=-1) {
			result+= "NotCurrent Status :";
			switch(this.StatusOnNotCurrent) {
				case 0: result+= " operational"; break;
				case 1: result+= " degraded"; break;
				case 2: result+= " not currently connected"; break;
				case 3: result+= " unknow"; break;
				default: result+= " unknow";}
		
			result += System.lineSeparator();
		}
		else {
			result += " INVALID"+ System.lineSeparator();
		}

		
		
		result+= "NotCurrent Time Source Validity :";
		if(this.isTimeSourceValidityNotCurrent()) {		
			result+= "Valid" + System.lineSeparator();
		}
		else {
			result+= "Invalid" + System.lineSeparator();			
		}
		
		
		return result;		
	}
	public byte getStatusOn() {
		return StatusOn;
	}
	public byte getStatusOnNotCurrent() {
		return StatusOnNotCurrent;
	}
	public void setStatusOnNotCurrent(byte statusOnNotCurrent) {
		StatusOnNotCurrent = statusOnNotCurrent;
	}
	public byte getSACNotCurrent() {
		return SACNotCurrent;
	}
	public void setSACNotCurrent(byte SACNotCurrent) {
		this.SACNotCurrent = SACNotCurrent;
	}
	public byte getSICNotCurrent() {
		return SICNotCurrent;
	}
	public void setSICNotCurrent(byte SICNotCurrent) {
		this.SICNotCurrent = SICNotCurrent;
	}
	public byte getMessageTypeNotCurrent() {
		return messageTypeNotCurrent;
	}
	public void setMessageTypeNotCurrent(byte messageTypeNotCurrent) {
		this.messageTypeNotCurrent = messageTypeNotCurrent;
	}
	public int getAbsoluteTimeOfDayNotCurrent() {
		return absoluteTimeOfDayNotCurrent;
	}
	public void setAbsoluteTimeOfDayNotCurrent(int absoluteTimeOfDay) {
		this.absoluteTimeOfDayNotCurrent = absoluteTimeOfDay;
	}
	public boolean isTimeSourceValidityNotCurrent() {
		return TimeSourceValidityNotCurrent;
	}
	public void setTimeSourceValidityNotCurrent(boolean timeSourceValidityNotCurrent) {
		TimeSourceValidityNotCurrent = timeSourceValidityNotCurrent;
	}
	
	public void fillSDPStatus(Ci065SDPSServiceStatusReport atx) {
			if (atx.get_i065_000_presence()!=0) {
				this.setMessageType(atx.geti065_000().getMessageType());
			}
			 if (atx.get_i065_010_presence()!=0) {
				this.setSAC(atx.geti065_010().getSAC());
				this.setSIC(atx.geti065_010().getSIC());	
			 }
			if (atx.get_i065_020_presence()!=0) {
				this.setBatchNumber(atx.geti065_020().getBTN());
			}
			if (atx.get_i065_030_presence()!=0) {
				this.setAbsoluteTimeOfDay(atx.geti065_030().getToD());
			}
			if (atx.get_i065_040_presence()!=0) {
				// NOGO is stored as it is, while TSV 0 becomes a valid time source.
				this.setStatusOn(atx.geti065_040().getNOGO());
				this.setTimeSourceValidity(atx.geti065_040().getTSV()==0);
			}
			// Each boolean getter on the special-purpose item (I10, I00, I30, I40) gates its own
			// group, so any group that is absent keeps its default or earlier values.
			if (atx.get_Sp_presence()!=0) {
				if (atx.geti065_SP().getI10()) {
					this.setSACNotCurrent(atx.geti065_SP().getSAC());
					this.setSICNotCurrent(atx.geti065_SP().getSIC());
				}
				if (atx.geti065_SP().getI00()) {
					this.setMessageTypeNotCurrent(atx.geti065_SP().getMessageType());
				}
				if (atx.geti065_SP().getI30()) {
					this.setAbsoluteTimeOfDayNotCurrent(atx.geti065_SP().getToD());
				}
				if (atx.geti065_SP().getI40()) {
					this.setStatusOnNotCurrent(atx.geti065_SP().getNOGO());
					this.setTimeSourceValidityNotCurrent(atx.geti065_SP().getTSV()==0);
				}
			}			
	} 
}
