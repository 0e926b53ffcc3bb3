/*
 * Stores the 24-bit target address of item I010/220 and converts it to and from three buffer bytes
 * through the Constants helpers Byte3ToStr and StrToUByte3. setTargetAddress or UNSERIALIZE marks
 * the item present; until then SERIALIZE writes nothing and print returns an empty string.
 */
package atlj.categories.i010_vers_1_1;

import atlj.utilities.Constants;

public class Ci010_220 {
	
	int TargetAddress;                       // 220
	
	
	// Field presence indicator
	boolean 		SERIALIZE_fixed;  // does not depend on data just initialized
	
	static int size() { return (3                       // 220   
			                                + 0);
	}
	public Ci010_220() {
		clear();
	}
	
	// clear all fields
	public final void clear(){		
		TargetAddress=0;                       // 220
		SERIALIZE_fixed = false;
	}
	
	

	// Serialize function 
	    public int SERIALIZE(byte[] outbuf, int currentlen,int maxlen)
	    {
			 
			// format the outbuf 
				if (!SERIALIZE_fixed)
				{  // no field specified    
					return 0;
				}
			

				

	    	
	        if (currentlen+size() > maxlen)  return Constants.minusOne();                  
			int lastlen = 0; // last len

	        // Writes the three address bytes starting at currentlen; their byte order is set by
	        // Byte3ToStr.
	        Constants.Byte3ToStr(outbuf, currentlen+lastlen,TargetAddress);    // 220        		        
	        
	        return size();
	    }
	
	 // Unserialize returns the comsumed bytes
	    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
	    	
	        if ((currentlen+size()) > maxlen) return Constants.minusOne();
	    	
	    	 
			
	        
	        // Decodes exactly three bytes at currentlen; the bound check above guarantees they lie
	        // below maxlen.
	        TargetAddress = Constants.StrToUByte3(inpbuf, currentlen);			
		
		SERIALIZE_fixed = true;
	   
	        return size();
	     }
	    
	    public int getTargetAddress() {
	    		return TargetAddress		;
	    }
	    
	    public void setTargetAddress(int TargetAddress) {
	    // 16777216 is 2^24, the first value that no longer fits in three bytes, so such a value is
	    // reported through Constants.CallException.
	    if (TargetAddress>=16777216)
	    {
	        String exc = "Exceeded bit limit in file "+Thread.currentThread().getStackTrace()[1].getFileName()+" at line "; 
	        exc+=Thread.currentThread().getStackTrace()[1].getLineNumber();
	        Constants. CallException(exc);
	    }   	
	   		this.TargetAddress = TargetAddress;		
	   		SERIALIZE_fixed = true;
	   	}



    public String print() {
            String result = "";
            if (!SERIALIZE_fixed) return result;
            result = String.format(" I010/220, Target Address "+System.lineSeparator());   
                // Shown in hex, so 3951121 prints as 0x3c4a11.
                result = result + String.format("    Target Address: 0x%x "+System.lineSeparator(),getTargetAddress());                          
            return result;
    }

}
