/*
 * Stores item I010/270, target size and orientation, as up to three octets. Each octet holds a
 * 7-bit value in bits 7-1 (length, orientation, width) and an FX bit in bit 0 that says another
 * octet follows. setOrientation sets FX0, and setWidth sets both FX0 and FX1, so setting a later
 * value also makes the earlier octets present. SERIALIZE writes one, two or three octets according
 * to FX0 and FX1. UNSERIALIZE reads octets in order and stops after the first one whose FX bit is
 * 0, or after the third.
 */
package atlj.categories.i010_vers_1_1;

import atlj.utilities.Constants;

public class Ci010_270 {

	byte Len;
	byte FX0; 
	byte ORI; 
	byte FX1; 
	byte WIDTH;
	byte FX2;

	// Field presence indicator
	boolean 		presence; 

	public Ci010_270() {
		clear();
	}
	
	// clear all fields
	public final void clear(){
		Len = 0;
		FX0 = 0; 
		ORI = 0; 
		FX1 = 0; 
		WIDTH = 0;
		FX2 = 0;
	    presence=false;
	}	
	
	// Serialize function
	public int SERIALIZE(byte[] outbuf, int currentLen, int maxLen){
		
		int len=0,lastLen=0;
		
		if (!presence)
		{  // no field specified    
			return 0;
		}
		// Sets the octet count: FX1 set means three octets, otherwise FX0 set means two, otherwise
		// one.
		if(FX1==1){
			len=3;
		}
		else if (FX0==1)
			len=2;
		else
			len=1;
		
		if ((currentLen+len)>maxLen) return Constants.minusOne();//BREAK!!! Inconsistent output buffer!!!
		
		// The value is shifted into bits 7-1 and the FX bit is ORed into bit 0; Len 20 with FX0 1
		// gives 0x29.
		outbuf[currentLen+lastLen]=(byte)(Len<<1); 
		outbuf [currentLen+lastLen]|=FX0;
		lastLen++;
		
		if(FX0==1){
			outbuf[currentLen+lastLen]=(byte)(ORI<<1); 
			outbuf [currentLen+lastLen]|=FX1;
			lastLen++;
			
			if(FX1==1){
				outbuf[currentLen+lastLen]=(byte)(WIDTH<<1); 
				// FX2 is written as stored. No setter here changes it, so it is only 1 after
				// decoding an input that had it set.
				outbuf [currentLen+lastLen]|=FX2;
				lastLen++;
			}        	
		}

	return lastLen;	
	}
	
	 // Unserialize returns the comsumed bytes
	    public int UNSERIALIZE(byte[] inpbuf, int currentLen, int maxLen) {
	    	
			int len = 0; // number of extension octets
			int lastLen = 0;// current length 
			
			while((currentLen+len)<maxLen && (inpbuf[currentLen+len]&0x01)==1) len++;//determine # of octects
			if ((currentLen+len)>=maxLen) return Constants.minusOne();//BREAK!!! Inconsistent output buffer!!!
			
			// Resets all fields first, so values from octets missing in this input read as zero.
			clear();
			// The mask after the shift keeps the 7-bit value non-negative even when the top bit of
			// the octet is set.
			Len = (byte) ((inpbuf[currentLen+lastLen]>>1)&0x7F);
			FX0 = (byte) (inpbuf[currentLen+lastLen]&0x01);
			lastLen+=1;
			if(FX0==1){
				ORI = (byte) ((inpbuf[currentLen+lastLen]>>1)&0x7F);
				FX1 = (byte) (inpbuf[currentLen+lastLen]&0x01);
				lastLen+=1;
				if(FX1==1){
					WIDTH = (byte) ((inpbuf[currentLen+lastLen]>>1)&0x7F);
					FX2 = (byte) (inpbuf[currentLen+lastLen]&0x01);
					lastLen+=1;
				}
			}
			
			presence=true;
	        return lastLen;
	 }

	    public byte getLength() {
	    	return Len		;
	    }
	    
	    public void setLength(byte Len) {
		    if (Len>=128)
		    {
		        String exc = "Exceeded bit limit in file "+Thread.currentThread().getStackTrace()[1].getFileName()+" at line "; 
		        exc+=Thread.currentThread().getStackTrace()[1].getLineNumber();
		        Constants. CallException(exc);
		    }   	

		    this.Len = (byte)(Len&0x7F);
		    presence=true;	   		
	   	}
	    
	    public byte getOrientation() {
	    	
	    	return ORI		;
	    }
	    
	    public void setOrientation(byte ORI) {
		    if (Len>=128)
		    {
		        String exc = "Exceeded bit limit in file "+Thread.currentThread().getStackTrace()[1].getFileName()+" at line "; 
		        exc+=Thread.currentThread().getStackTrace()[1].getLineNumber();
		        Constants. CallException(exc);
		    }   	

		    this.ORI = (byte)(ORI&0x7F);
		    FX0 = 1;
		    presence=true;	   		
	   	}
	    
	    public byte getWidth() {
	    	return WIDTH		;
	    }
	    
	    public void setWidth(byte WIDTH) {
		    if (WIDTH>=128)
		    {
		        String exc = "Exceeded bit limit in file "+Thread.currentThread().getStackTrace()[1].getFileName()+" at line "; 
		        exc+=Thread.currentThread().getStackTrace()[1].getLineNumber();
		        Constants. CallException(exc);
		    }   	

		    this.WIDTH = (byte)(WIDTH&0x7F);
		    FX0 = 1;
		    FX1 = 1;
		    presence=true;		    	   		
	   	}
	    
	    byte getFX0(){
	    	return FX0;
	    }
	    
	    byte getFX1(){
	    	return FX1;
	    }
	    
	    byte getFX2(){
	    	return FX2;
	    }

	    public String print() {
	        String result = "";
	        if (!presence) return result;
	        result = String.format(" i010/270 (Target Size & Orientation)"+System.lineSeparator());   
	            result = result + String.format("    Length: %d  (LSB= 1m)"+System.lineSeparator(),getLength());                          
	            // The orientation unit is 90/32 = 2.8125 degrees, so a raw value of 16 prints as
	            // 45.00 deg.
	            double factor=90.0/32;
	            result = result + String.format("    Orientation: %d  (%6.2f deg)"+System.lineSeparator(),getOrientation(),getOrientation()*factor);                          
	            result = result + String.format("    Width: %d m"+System.lineSeparator(),getWidth());                          
	            
	         return result;
	    }
	    
}
