/*
 * Holds a 24-bit time of day, read and written as three bytes through the Constants helpers, which
 * print shows in seconds by dividing by 128. serialize_variable acts as the presence flag:
 * setTimeOfDay and UNSERIALIZE set it, and without it SERIALIZE and print produce nothing.
 */
package atlj.categories.i009_vers_2_1;

import atlj.utilities.Constants;

public class Ci009_070 {
	static int size() { return 3; }
	
	int time_of_day = 0;
	boolean serialize_variable = false;

	public void clear() { time_of_day = 0; serialize_variable = false; }
	
	public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
		int len = 0;
		if (!serialize_variable) return 0;
		if((currentlen + size()) > maxlen) return Constants.minusOne();
		Constants.Byte3ToStr(outbuf, currentlen, time_of_day);
		len = size();
		return len;
	}

	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
		if((currentlen + size()) > maxlen) return Constants.minusOne();
		time_of_day = Constants.StrToUByte3(inpbuf, currentlen);
		serialize_variable = true;
		return size();
	}
	
	public int getTimeOfDay() { return time_of_day; }
	public void setTimeOfDay(int time_of_day) {
		if (time_of_day >= 0xffffff) {
			String exc = "Exceeded step_number value in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		// The & 0xffffff keeps only the low 24 bits, the three bytes that Byte3ToStr writes.
		this.time_of_day = (time_of_day & 0xffffff); serialize_variable = true;
	}
	
	public String print() {
		if(!serialize_variable) return "";
		String result = String.format(" i008/070 Time of Day " + System.lineSeparator());
		// The float cast keeps the fraction: 1280000 shows as 10000.000 seconds and 64 as 0.500.
		float Todx = (float)getTimeOfDay()/128;
		result += String.format("    [s]: %8.3f" + System.lineSeparator(),Todx);
		return result;
	}
}
