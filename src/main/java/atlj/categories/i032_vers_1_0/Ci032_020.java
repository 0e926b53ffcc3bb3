/*
 * Stores a 24-bit time of day for item I032/020 and moves it to and from a buffer as three bytes,
 * most significant first. print shows it in seconds by dividing by 128. setToD or a successful
 * read sets the presence flag, and that flag gates both output methods.
 */
package atlj.categories.i032_vers_1_0;

import atlj.utilities.Constants;

public class Ci032_020 {
	
	private boolean presence;
	private int ToD;
	
	static int size() {return 3;}
	
	public Ci032_020() {
		this.clear();
	}
	
	public final void clear() {
		setToD(0);
		// Cleared after the setToD call, because setToD itself marks the item present.
		presence=false;
	}
	
	public int getToD() {return ToD;}
	
	public void setToD(int pToD) {
		if (pToD>=(1<<24))Constants.CallException(
				"Exceeded bit limit in file "+Thread.currentThread().getStackTrace()[1].getFileName()
				+" at line "+Thread.currentThread().getStackTrace()[1].getLineNumber());
		presence=true;
		ToD=pToD&0xFFFFFF;
		
	}
	
	public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
		int len=0;
		
		if (!presence) return 0;
		if (currentlen+size()>maxlen)return Constants.minusOne();
		
		outbuf[currentlen+(len++)]=(byte) (ToD >> 16);
		outbuf[currentlen+(len++)]=(byte) (ToD >> 8);
		outbuf[currentlen+(len++)]=(byte) ToD;
		
		return len;
	}
	
	public int UNSERIALIZE(byte[] inpbuf,int currentlen,int maxlen) {
		int len=0;
		if (currentlen+size()>maxlen)return Constants.minusOne();
		
		// Masking each byte with 0xFF keeps its sign from spreading into the int, so bytes 0x00
		// 0x19 0x00 give 6400, which prints as 50.000 s.
		ToD=(inpbuf[currentlen+(len++)]&0xFF)<<16;
		ToD|=(inpbuf[currentlen+(len++)]&0xFF)<<8;
		ToD|=(inpbuf[currentlen+(len++)]&0xFF);
				
		presence=true;
		return len;
	}
	
	public String print() {
		String result="";
		if (this.presence) {
			float todx=0;
			
			todx=ToD/(128f);
			result=" I032/020 Time of Day"+System.lineSeparator();
			result+=String.format("    [s]: (%8.3f)"+System.lineSeparator(), todx);
			
			
		}
		return result;
	}
	
	

}
