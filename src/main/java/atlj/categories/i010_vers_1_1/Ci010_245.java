/*
 * Stores item I010/245 target identification: a 2-bit STI code and a six-byte identifier. They are
 * encoded as one byte with STI in its top two bits, followed by the six identifier bytes. Every
 * setter, both text-form setters and UNSERIALIZE set Presence, and SERIALIZE and print do nothing
 * while it is false. The text-form setters convert into a temporary six-byte array through
 * Constants helpers and then pass it to settargetID, which copies it into the stored array.
 */
package atlj.categories.i010_vers_1_1;

import atlj.utilities.Constants;

public class Ci010_245 {
	
	byte STI;                       // 245
	byte[] targetID; // 48 bit
	
	
	// Field presence indicator
	boolean 		Presence;  // true: present
	
	/**
	 * One STI byte plus six identifier bytes, 7 in total.
	 */
	static int size() { return (1+6                       // 245   
			                                + 0);
	}
	public Ci010_245() {
		clear();
	}
	
	// clear all fields
	public final void clear(){		
		// This call goes through setSTI, which sets Presence as a side effect, so Presence must be
		// reset afterwards at the end of clear.
		setSTI((byte) 0);                       // 245
		targetID = new byte[6];
		for (int inx=0;inx<6;inx++)
			targetID[inx]=0;
		Presence = false;
	}
	
	

	// Serialize function 
	    public int SERIALIZE(byte[] outbuf, int currentlen,int maxlen)
	    {
			
			int len=0, lastlen=0;
			
			if (!Presence)
			{  // no field specified    
				return 0;
			}
			
	    	
	        if (currentlen+size() > maxlen)  return Constants.minusOne();                  
			 
			
	        // STI goes into bits 7-6 and the lower six bits are sent as zero; STI 2 is encoded as
	        // 0x80.
	        outbuf [currentlen+lastlen++] = (byte)((STI<<6)&0xC0);                                            
	        for (int inx=0;inx<6;inx++) outbuf[currentlen+lastlen++] = targetID[inx];            

	        len+=lastlen;
	        
	        return len;
	    }
	
	 // Unserialize returns the comsumed bytes
	    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
	    	
	        if ((currentlen+size()) > maxlen) return Constants.minusOne();
	    	
			 int len=0,lastlen=0;

	 	
	        // Masking to two bits after the shift removes the sign extension of the byte, so 0x80
	        // decodes to STI 2 rather than a negative value.
	        STI  = (byte)(((inpbuf[currentlen+lastlen++]>>6)&0x03));			        
	    	 for (int inx = 0; inx < 6; inx++){
	    		 targetID[inx] = inpbuf[currentlen+lastlen++];	    		 
	    	 }
	     
	        len+=lastlen;
			
		Presence = (true);
		
		return len;
		   
	    }
	    
	    // get/set routines for the target ID
	    public byte[] gettargetID() {
	    // Returns the stored array itself, so a caller writing into it changes the identifier that
	    // will be serialized.
	    byte[] result = targetID;   
	   	return result		;	
	    }
	    
	    /**
	     * Copies the first six bytes of the argument. A null argument clears the item instead,
	     * after which Presence is set again, leaving a present item with zero STI and identifier.
	     */
	    public void settargetID(byte[] targetID) {
	    	if (targetID!=null)
	    		for (int inx=0;inx<6;inx++) 
	    			this.targetID[inx]=targetID[inx];
	    	else this.clear();
	   		Presence = true;		
	   		
	   	}
	    
	    public byte getSTI() {
    		return STI		;
    	}
	    
	    public void setSTI(byte sti) {
	    // STI has two bits, so 4 and above is reported. Negative bytes pass this test and are
	    // reduced to their low two bits by the mask.
	    if (sti>=4)
	    {
	        String exc = "Exceeded bit limit in file "+Thread.currentThread().getStackTrace()[1].getFileName()+" at line "; 
	        exc+=Thread.currentThread().getStackTrace()[1].getLineNumber();
	        Constants. CallException(exc);
	    }   	
	   		this.STI = (byte) (sti&0x03);
	   		Presence = true;		
	   	}
	    
	    // get/set routines for the target ID as text
	    public void setTargetIdASCII(byte[] TargetId) {	    
	        byte[] targetIDappo = new byte[6];  
	 	Constants.string2targetID(TargetId,targetIDappo);
	        settargetID(targetIDappo);   
		}
	    
	    public byte[] getTargetIdASCII() {	    
	        byte[] result=Constants.targetID2ascii(gettargetID());
	        
		return result;
		}
	    
	    public void setTargetIdString(String TargetId) {	    
	        byte[] targetIDappo = new byte[6];
	    	Constants.string2targetID(TargetId,targetIDappo);
	        settargetID(targetIDappo);  
		}

	    public String getTargetIdString() {
	        String result;
	        result=Constants.targetID2string(gettargetID());	        
		return result;
		}
	    
	    public String print() {
	        String result = "";
	        if (!Presence) return result;
	        result = String.format(" I010/245, Target Identification "+System.lineSeparator());     
	            
	    // Each STI value 0 to 3 has a case that prints its two-bit pattern with a label and the
	    // number.
	    switch(getSTI()) {
	    	case 0:
		        result = result + String.format("    STI: %s"+System.lineSeparator(),"00 Callsign or registration not downlinked from transponder"+" ("+getSTI()+")");              
		        break;
	    	case 1:
		        result = result + String.format("    STI: %s"+System.lineSeparator(),"01 Registration downlinked from transponder"+" ("+getSTI()+")");              
		        break;
	    	case 2:
		        result = result + String.format("    STI: %s"+System.lineSeparator(),"10 Callsign downlinked from transponder"+" ("+getSTI()+")");              
		        break;
	    	case 3: 
		        result = result + String.format("    STI: %s"+System.lineSeparator(),"11 Not defined"+" ("+getSTI()+")");              
		        break;
	    	}
	            // Masking with 0xFF prints each byte as two unsigned hex digits, so -1 shows as
	            // FF.
	            result = result + String.format("    Target ID: 0x%02X%02X%02X%02X%02X%02X "+System.lineSeparator(),(targetID[0]&0xFF),(targetID[1]&0xFF),(targetID[2]&0xFF),(targetID[3]&0xFF),(targetID[4]&0xFF),(targetID[5]&0xFF));                     
                 return result;
	    }


}
