/*
 * Abstract base for decoded records, holding the source category tag, the SAC and SIC bytes and
 * the absolute time of day that all subclasses share; subclasses supply their text form through
 * stringer.
 */
package atlj.hmi_asterix_decoder;

public abstract class CAtxDecodedData {
	public enum sourceCategories {
		invalidCategory, Cat04, Cat8, Cat34, Cat48, Cat62, Cat63, Cat65, Cat204
	};

	sourceCategories Type;
	byte SAC;
	byte SIC;
	int absoluteTimeOfDay;

	public CAtxDecodedData() {
		Type = sourceCategories.invalidCategory;
		SAC = 0;
		SIC = 0;
		absoluteTimeOfDay = 0;
	}

	public CAtxDecodedData(CAtxDecodedData Copy) {
		this.Type = Copy.Type;
		this.SAC = Copy.SAC;
		this.SIC = Copy.SIC;
		this.absoluteTimeOfDay = Copy.absoluteTimeOfDay;
	}

	public abstract String stringer();

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + SAC;
		result = prime * result + SIC;
		result = prime * result + ((Type == null) ? 0 : Type.hashCode());
		result = prime * result + absoluteTimeOfDay;
		return result;
	}

	/**
	 * Two records are equal only when they are of the same runtime class and all four shared
	 * fields match, so records of different subclasses never compare equal; hashCode mixes the
	 * same four fields, keeping the two consistent.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		CAtxDecodedData other = (CAtxDecodedData) obj;
		if (SAC != other.SAC)
			return false;
		if (SIC != other.SIC)
			return false;
		if (Type != other.Type)
			return false;
		if (absoluteTimeOfDay != other.absoluteTimeOfDay)
			return false;
		return true;
	}

	public byte getSAC() {
		return SAC;
	}

	public void setSAC(byte sAC) {
		SAC = sAC;
	}

	public byte getSIC() {
		return SIC;
	}

	public void setSIC(byte sIC) {
		SIC = sIC;
	}

	public int getAbsoluteTimeOfDay() {
		return absoluteTimeOfDay;
	}

	public void setAbsoluteTimeOfDay(int absoluteTimeOfDay) {
		this.absoluteTimeOfDay = absoluteTimeOfDay;
	}

	public sourceCategories getType() {
		return Type;
	}

	public void setType(sourceCategories type) {
		Type = type;
	}

}
