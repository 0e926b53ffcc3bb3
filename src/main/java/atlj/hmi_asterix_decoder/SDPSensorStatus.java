/*
 * Holds the status of one sensor as reported in a decoded category 063 sensor status record, next
 * to the reporting system's own identifiers and time of day kept by the superclass.
 * fillSensorStatus copies each present item from a Ci063SensorStatusMessages, and stringer formats
 * the result for display. The two identifier pairs are separate: I063/010 fills setSAC/setSIC,
 * while I063/050 fills sensorSAC/sensorSIC.
 */
package atlj.hmi_asterix_decoder;

import atlj.categories.Ci063SensorStatusMessages;

public class SDPSensorStatus extends CAtxDecodedData{
	/**
	 * Defaults to false. fillSensorStatus only ever switches this flag and the other two boolean
	 * flags to true, never back, so a reused instance keeps a true set by an earlier fill.
	 */
	boolean StatusOn = false; 
	/**
	 * -1 means no connection status has been received; stringer labels 0 to 3 and reports any
	 * other value, including -1, as invalid.
	 */
	byte sensorCON = -1; 
	boolean TimeSourceValidity = false; 
	byte sensorSAC = 0;
	byte sensorSIC = 0;
	boolean MaintenanceStatus = false; 
	public SDPSensorStatus() {
		
	}
	public SDPSensorStatus(SDPSensorStatus Copy) {
		super (Copy);
		this.StatusOn = Copy.StatusOn;
		this.sensorCON = Copy.sensorCON;
		this.TimeSourceValidity = Copy.TimeSourceValidity;
		this.sensorSAC = Copy.sensorSAC;
		this.sensorSIC = Copy.sensorSIC;
		this.MaintenanceStatus = Copy.MaintenanceStatus;
	}
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		// Fields are mixed in a fixed order with prime 31; equals compares the same six fields,
		// which keeps the two consistent.
		result = prime * result + (MaintenanceStatus ? 1231 : 1237);
		result = prime * result + (StatusOn ? 1231 : 1237);
		result = prime * result + (sensorCON);
		result = prime * result + (TimeSourceValidity ? 1231 : 1237);
		result = prime * result + (sensorSAC);
		result = prime * result + (sensorSIC);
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
		SDPSensorStatus other = (SDPSensorStatus) obj;
		if (MaintenanceStatus != other.MaintenanceStatus)
			return false;
		if (StatusOn != other.StatusOn)
			return false;
		if (sensorCON != other.sensorCON)
			return false;
		if (TimeSourceValidity != other.TimeSourceValidity)
			return false;
		if (sensorSAC != other.sensorSAC)
			return false;
		if (sensorSIC != other.sensorSIC)
			return false;
		return true;
	}
	public byte getSensorSAC() {
		return sensorSAC;
	}
	public void setSensorSAC(byte sensorSAC) {
		this.sensorSAC = sensorSAC;
	}
	public byte getSensorSIC() {
		return sensorSIC;
	}
	public void setSensorSIC(byte sensorSIC) {
		this.sensorSIC = sensorSIC;
	}
	public boolean isStatusOn() {
		return StatusOn;
	}
	public void setStatusOn(boolean statusOn) {
		StatusOn = statusOn;
	}
	public byte getSensorCON() {
		return sensorCON;
	}
	public void setSensorCON(byte sensorCON) {
		this.sensorCON = sensorCON;
	}
	public boolean isTimeSourceValidity() {
		return TimeSourceValidity;
	}
	public void setTimeSourceValidity(boolean timeSourceValidity) {
		TimeSourceValidity = timeSourceValidity;
	}
	public boolean isMaintenanceStatus() {
		return MaintenanceStatus;
	}
	public void setMaintenanceStatus(boolean maintenanceStatus) {
		MaintenanceStatus = maintenanceStatus;
	}
	
	public void fillSensorStatus(Ci063SensorStatusMessages atx) {
		if (atx.get_i063_010_presence()!=0) {
			this.setSAC(atx.geti063_010().getSAC());
			this.setSIC(atx.geti063_010().getSIC());
		}
		if (atx.get_i063_030_presence()!=0) {
			this.setAbsoluteTimeOfDay(atx.geti063_030().getToD());
		}
		 
		if (atx.get_i063_050_presence()!=0) {
			 this.setSensorSAC(atx.geti063_050().getSAC());
			 this.setSensorSIC(atx.geti063_050().getSIC());
		}
		if (atx.get_i063_060_presence()!=0) {
			// CON 0 (operational) turns the status ON. Any other CON value leaves StatusOn
			// unchanged, while sensorCON still records the raw value.
			if (atx.geti063_060().getCON()==0) {
				this.setStatusOn(true);
			}
			this.setSensorCON(atx.geti063_060().getCON());
			// TSV 0 marks a valid time source, and OPS 1 marks the sensor as under maintenance.
			if (atx.geti063_060().getTSV()==0) {
				this.setTimeSourceValidity(true);
			}
			if (atx.geti063_060().getOPS()==1) {
				this.setMaintenanceStatus(true);
			}
		}
	}
	@Override
	public String stringer() {
		String result = "==== SDP Sensor Status ====" + System.lineSeparator();
		
		result+= "Status : ";
		if(this.isStatusOn()) {		
			result+= "ON" + System.lineSeparator();
		}
		else {
			result+= "OFF" + System.lineSeparator();			
		}
		
		result+= "Sensor CON : ";
		// CON is a two-bit value, so each label shows its binary form; for example, 2 prints as
		// 10.
		if(this.getSensorCON()==0) {		
			result+= "00: operational" + System.lineSeparator();
		}
		else if (this.getSensorCON()==1) {
			result+= "01: degraded" + System.lineSeparator();			
		}
		else if (this.getSensorCON()==2) {
			result+= "10: initalization" + System.lineSeparator();			
		}
		else if (this.getSensorCON()==3) {
			result+= "11: not currently connected" + System.lineSeparator();			
		}
		else {
			result+= "Invalid CON value" + System.lineSeparator();			
		}				

		result+= "Time Source Validity : ";
		if(this.isTimeSourceValidity()) {		
			result+= "VALID" + System.lineSeparator();
		}
		else {
			result+= "INVALID" + System.lineSeparator();			
		}

		result+= "Source Area Code (SAC) of the sensor : ";
		// %d prints the stored byte in decimal, followed by the platform line separator.
		result+= String.format("%d"+System.lineSeparator(),this.getSensorSAC());		
		
		
		result+= "Source Identity Code (SIC) of the sensor : ";
		result+= String.format("%d"+System.lineSeparator(),this.getSensorSIC());	
		
		result+= "Maintenance Status  of the sensor : ";
		if(this.isMaintenanceStatus()) {		
			result+= "MAINTENANCE" + System.lineSeparator();
		}
		else {
			result+= "OPERATIVE" + System.lineSeparator();			
		}
		
		return result;		
	}
	 
}
