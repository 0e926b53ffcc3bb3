/*
 * Holds a polar window of four 16-bit values, the start and end of rho and of theta. It writes
 * them as eight octets in the order rhoStart, rhoEnd, thetaStart, thetaEnd, and reads them back in
 * that same order. Constants.Byte2ToStr and StrToByte2 convert each pair of octets. Setters keep
 * the low 16 bits of an int and mark the window present, and getters return the stored short as
 * unsigned, 0 to 65535.
 */
package atlj.categories.i002_vers_1_0;

import atlj.utilities.Constants;

public class Ci002_100 { 
		
		 short rhoStart;
		
		 short rhoEnd;
		
		 short thetaStart;
		 
		 short thetaEnd;
		 
		 /**
		  * Set by any setter or by UNSERIALIZE. While it is false, SERIALIZE writes nothing and
		  * print returns an empty string.
		  */
		 boolean	presence;		
		  
 static int size() { return 8; }
		
 public Ci002_100() { clear(); }
		
 public final void clear() {
			
	rhoStart = rhoEnd = thetaStart = thetaEnd = 0;
	presence = false;
 }

 /**
  * Checks room for all eight octets before writing any, so a short buffer leaves outbuf untouched
  * and returns -1.
  */
 public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
	int len = 0;
				
	if (! presence)	{	return 0; }
	if (  currentlen+size() > maxlen )
	{	return Constants.minusOne(); }
	Constants.Byte2ToStr(outbuf, currentlen+len, rhoStart);									len += 2;
	Constants.Byte2ToStr(outbuf, currentlen+len, rhoEnd);									len += 2;
	Constants.Byte2ToStr(outbuf, currentlen+len, thetaStart);								len += 2;
	Constants.Byte2ToStr(outbuf, currentlen+len, thetaEnd);									len += 2;
				
	return len;
 }

 /**
  * The outbuf parameter is read here, not written. Returns 8, or -1 without reading when eight
  * octets do not fit before maxlen.
  */
 public int UNSERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
		int len = 0;
		if (  currentlen+size() > maxlen )
		{	return Constants.minusOne(); }
		rhoStart = Constants.StrToByte2(outbuf, currentlen+len);								len += 2;
		rhoEnd = Constants.StrToByte2(outbuf, currentlen+len);									len +=2;
		thetaStart = Constants.StrToByte2(outbuf, currentlen+len);								len +=2;
		thetaEnd =Constants.StrToByte2(outbuf, currentlen+len);									len +=2;
		presence = true;
			
		return len;
	}
	
 /**
  * Only the low 16 bits are kept, so 70000 is stored as 70000 & 0xFFFF = 4464.
  */
 public void setRhoStart(int rhoStart) {
		this.rhoStart = (short)(rhoStart & 0xFFFF);
		presence = true; 
 }
	
 /**
  * The & 0xFFFF undoes sign extension, so a stored -1 reads back as 65535.
  */
 public int getRhoStart() {
		return (int)(this.rhoStart & 0xFFFF);			
 }
	
 public void setRhoEnd(int rhoEnd) {
		this.rhoEnd = (short)(rhoEnd & 0xFFFF);
		presence = true; 
 }
	
 public int getRhoEnd() {
		return (int)(this.rhoEnd & 0xFFFF);			
 }
	
 public void setThetaStart(int thetaStart) {
		this.thetaStart = (short)(thetaStart & 0xFFFF);
		presence = true; 
 }
		
 public int getThetaStart() {
		return (int)(this.thetaStart & 0xFFFF);			
 }
	
 public void setThetaEnd(int thetaEnd) {
		this.thetaEnd = (short)(thetaEnd & 0xFFFF);
		presence = true; 
 }
	
 public int  getThetaEnd()  {
		return (int)(this.thetaEnd & 0xFFFF);			
 }
	
 public String print() {
		String result = "";
		
		if (!presence) { return result; }

			result = " I002/100, Generic Polar Window " + System.lineSeparator();
			// Theta uses 360/65536 per step, so 16384 prints 90.0. Rho uses 1/256 per step, so 512
			// prints 2.0. These read the fields through the getters, as unsigned 0 to 65535.
			float theSta = (float)(getThetaStart() * 360)/65536;
			float theEnd = (float)(getThetaEnd() * 360)/65536;
			
			result += String.format("    Theta Start: (%f)"+System.lineSeparator(),theSta);
			result += String.format("    Theta End: (%f)"+System.lineSeparator(),theEnd);	
			float rhSt = (float)getRhoStart()/256;
			float roEnd = (float)getRhoEnd()/256;
			
			result += String.format("    Rho Start: (%8.5f)"+System.lineSeparator(),rhSt);
			result += String.format("    Rho End: (%8.5f)"+System.lineSeparator(),roEnd);
			return result;
	}
}
