package atlj.categories.i032_vers_1_0;

import atlj.utilities.Constants;

public class Ci032_015 {
	
	boolean serialize_fixed;
	short userNumber; // User Number----------2 bytes
	/*
	 * B i n a r y r e p r e s e n t a t i o n
	 * 
	 * User number assigned to each user of a certain type.
	 * User specific programming/polling facilities typically manage
	 * users on the basis of user number.
	 */
	
	public Ci032_015() {this.clear();}
	
	public final void clear() {
		serialize_fixed=false;
		userNumber=0;
		}
	
	/**
	 * Writes the 2-byte user number only after it has been set or decoded. Otherwise this writes
	 * nothing and returns 0.
	 */
	public int SERIALIZE(byte[] outbuf, int currentlen,int maxlen) {
		int len=0;
		if (serialize_fixed) {
			if (currentlen+2>maxlen) return Constants.minusOne();
			Constants.Byte2ToStr(outbuf, currentlen,userNumber);
			len=2;
			}
		return len;
		}
	
	public int UNSERIALIZE(byte[] inpbuf, int currentlen,int maxlen) {
		
		// Needs 2 bytes before maxlen. If they are not there, this returns Constants.minusOne()
		// and the fields stay unchanged.
		if (currentlen+2>maxlen) return Constants.minusOne();
		userNumber=Constants.StrToByte2(inpbuf, currentlen);
		serialize_fixed=true;
		return 2;
	}
	
	public short getuserNumber() {return userNumber;}
	
	public void setuserNumber(short pUserNumber) {
		userNumber=pUserNumber;
		serialize_fixed=true;
	}
	
	public String print() {
		String result="";
		if (serialize_fixed) {
			result=String.format (" I032/015, User Number = (%d)"+System.lineSeparator(), userNumber);
		}
		return result;
		
	}

}
