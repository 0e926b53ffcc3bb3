/*
 * Holds an optional time-of-day value in 1/128 s units and encodes it as a fixed 3-byte field. A
 * presence flag, set by setToD or UNSERIALIZE and reset by clear, decides whether SERIALIZE and
 * print produce anything.
 */
package atlj.categories.i240_vers_1_3;

import atlj.utilities.Constants;

public class Ci240_140 {	
	int ToD = 0;
	boolean presence = false;
	public static int size(){ 
		return 3;
	}
	public void clear(){	
		ToD = 0;
		presence = false;
	}
	/**
	 * While presence is false, nothing is written and 0 is returned, so an absent item uses no
	 * space.
	 */
	public int SERIALIZE(byte[] outbuf, int currentlen, int maxLen){
		if(presence == false) {
			return 0;
		}
		if(currentlen + Ci240_140.size() > maxLen){
			return Constants.minusOne();
		} else {
			Constants.Byte3ToStr(outbuf,currentlen,ToD);
			return Ci240_140.size();
		}	
	}
	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxLen){
		if(currentlen + Ci240_140.size() > maxLen){
			return Constants.minusOne();
		}
		ToD = Constants.StrToUByte3(inpbuf, currentlen);
		presence = true;
		return Ci240_140.size();	
	}
	public int getToD(){
		return ToD;
	}
	public void setToD(int ToD){
		// Accepts 0 to 16777215; 1<<24 is the first value that does not fit in three bytes.
		if(ToD >= (1<<24) || ToD < 0){
			String exc = "Exceeded bit limit in file ";
			exc += Thread.currentThread().getStackTrace()[1].getFileName();
			exc += " at line ";
			exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
			Constants.CallException(exc);
		}
		this.ToD = ToD & 0xFFFFFF;
		presence = true;
	}	
	public String print(){
		// time of day is in units of 1/128 s
		float todx = ((float) this.getToD())/(1 << 7);
		String result = "";
		if(presence == true){			
			result = " i240/140 Time Of Day "+ System.lineSeparator();
			result += String.format("    [s]: %8.3f" + System.lineSeparator(), todx);
		}
		return result;
	}			
}
