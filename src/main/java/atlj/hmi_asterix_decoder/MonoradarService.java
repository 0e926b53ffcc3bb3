/*
 * Holds the monoradar service fields of a decoded category 034 record on top of the common decoded
 * data, fills them from a Ci034service and renders them as text. fillMonoradarService copies only
 * the items whose presence flag is nonzero, so any item that is absent keeps its default or
 * earlier value. stringer then reads the fields back through the getters. The copy constructor,
 * equals and hashCode all cover the same four fields plus the superclass state.
 */
package atlj.hmi_asterix_decoder;

import atlj.categories.Ci034service;

public class MonoradarService extends CAtxDecodedData {
	boolean StatusOn = true;
	boolean TimeSourceValidity = true;
	/**
	 * -1 marks that no sector item has been filled; values set by fillMonoradarService run from
	 * 0.0 up to 358.59375.
	 */
	double sectorNumber = -1;
	/**
	 * -1 marks that no message type has been received; stringer prints it as Unknown, like any
	 * value outside 1 to 4.
	 */
	byte messageType =-1;
	public MonoradarService () {}
	public MonoradarService(MonoradarService Copy) {
		super(Copy);
		this.StatusOn = Copy.StatusOn;
		this.TimeSourceValidity = Copy.TimeSourceValidity;
		this.sectorNumber = Copy.sectorNumber;
		this.messageType =  Copy.messageType;
	}
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		// 1231 and 1237 are the values Boolean.hashCode uses for true and false.
		result = prime * result + (StatusOn ? 1231 : 1237);
		result = prime * result + (TimeSourceValidity ? 1231 : 1237);
		result = prime * result + (messageType);
		long temp;
		// The double is hashed through its raw bits to match equals, which compares sectorNumber
		// by doubleToLongBits rather than by ==.
		temp = Double.doubleToLongBits(sectorNumber);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		return result;
	}
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!super.equals(obj))
			return false;
		// An exact class check, so an instance of a subclass never equals a MonoradarService; the
		// cast below relies on it.
		if (getClass() != obj.getClass())
			return false;
		MonoradarService other = (MonoradarService) obj;
		if (StatusOn != other.StatusOn)
			return false;
		if (TimeSourceValidity != other.TimeSourceValidity)
			return false;
		if (messageType != other.messageType)
			return false;
		if (Double.doubleToLongBits(sectorNumber) != Double.doubleToLongBits(
				other.sectorNumber))
			return false;
		return true;
	}
	public boolean isStatusOn() {
		return StatusOn;
	}
	public void setStatusOn(boolean statusOn) {
		StatusOn = statusOn;
	}
	public boolean isTimeSourceValidity() {
		return TimeSourceValidity;
	}
	public void setTimeSourceValidity(boolean timeSourceValidity) {
		TimeSourceValidity = timeSourceValidity;
	}
	public double getSectorNumber() {
		return sectorNumber;
	}
	public void setSectorNumber(double sectornumber) {
		this.sectorNumber = sectornumber;
	}
	public byte getMessageType() {
		return messageType;
	}
	public void setMessageType(byte messageType ) {
		this.messageType= messageType;
	}
	public void fillMonoradarService(Ci034service atx) {
			if (atx.getI034_000_presence()!=0) {
				setMessageType(atx.geti034_000().getmsg_type());
			}
		 if (atx.getI034_010_presence ()!=0) {
			this.setSAC(atx.geti034_010().getSAC());
			this.setSIC(atx.geti034_010().getSIC());	
		 }
		if (atx.getI034_020_presence()!=0) {
			// Masking with 0xFF reads the byte as unsigned 0 to 255, and each step is 360/256
			// degrees: byte 64 gives 90.0, and byte -128 becomes 128, which gives 180.0.
			this.setSectorNumber((atx.geti034_020().getazimuth() & 0xFF)*360/256.0);
		}
		if (atx.getI034_030_presence ()!= 0) {
		this.setAbsoluteTimeOfDay(atx.geti034_030().getTimeOfDay());
		}
		
		if (atx.getI034_050_presence()!= 0) {
			// I034/050 values are applied only when the COM subfield is flagged; TSV 0 means a
			// valid time source and NOGO 0 means status ON.
			if (atx.geti034_050().getfSPEC_COM()==1) {
				this.setTimeSourceValidity(atx.geti034_050().getTSV()==0);
				this.setStatusOn(atx.geti034_050().getNOGO()==0);
				
			}
		}
	}
	@Override
	public String stringer() {
		String result = "==== Monoradar Service ====" + System.lineSeparator();
		result+= "Message Type :";
		if(this.getMessageType()==1) {
		result+= "001 North Marker message" + System.lineSeparator();
		}
		else if (this.getMessageType() ==2) {
		result+= "002 Sector crossing message" + System.lineSeparator();			
		}
		else if (this.getMessageType() ==3) {
		result+= "003 Geographical filtering message" + System.lineSeparator();			
		}
		else if (this.getMessageType() ==4) {
		result+= "004 Jamming Strobe message" + System.lineSeparator();			
		}		
		else {
		result+= " Unknown" + System.lineSeparator();			
		}
		
		result+= "Status : ";
		if(this.isStatusOn()) {		
			result+= "ON" + System.lineSeparator();
		}
		else {
			result+= "OFF" + System.lineSeparator();			
		}

		result+= "Time Source Validity : ";
		if(this.isTimeSourceValidity()) {		
			result+= "Valid" + System.lineSeparator();
		}
		else {
			result+= "Invalid" + System.lineSeparator();			
		}

		result+= "Sector Number : ";
		result+= Double.toString(this.getSectorNumber());	
		result+=" degrees" + System.lineSeparator();
		
		result += System.lineSeparator();
		return result;		
	}
}
