/*
 * Stores two signed one-byte values, printed as item I010/210 calculated acceleration, and writes
 * or reads them as a fixed two-byte block with Ax first. Either setter, or a successful
 * UNSERIALIZE, marks the item present. SERIALIZE and print produce nothing until then, and clear
 * resets both values and the flag.
 */
package atlj.categories.i010_vers_1_1;

import atlj.utilities.Constants;

public class Ci010_210 {
	
	byte Ax;                       // 210
	byte Ay;

	// Field presence indicator
	boolean 		SERIALIZE_fixed;  // does not depend on data just initialized
	
	/**
	 * Fixed encoded length of 2, one byte per component. It serves both as the bound check and as
	 * the return value of SERIALIZE and UNSERIALIZE.
	 */
	static int size() { return (1                       // 210   
			                                + 1);
	}
	public Ci010_210() {
		clear();
	}
	
	// clear all fields
	public final void clear(){		
		Ax=0;                       // 210
		Ay=0;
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
			

	    	
	        // The whole block must fit before anything is written: with currentlen 9 and maxlen 10
	        // nothing is written and the minusOne error value is returned.
	        if (currentlen+size() > maxlen)  return Constants.minusOne();                  
			int len = 0;   // current length

	        outbuf [currentlen+len++] = Ax;    // 210        
	        outbuf [currentlen+len++] = Ay;       		        

	        return size();
	    }
	
	 // Unserialize returns the comsumed bytes
	    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
	    	
	        if ((currentlen+size()) > maxlen) return Constants.minusOne();
	    	
	    	 
			int len = 0;   // current length
			
	        
	        // Masking with 0xff and casting back to byte leaves the value unchanged, so each
	        // component keeps its sign; 0xFE reads as -2.
	        Ax = (byte)((inpbuf[currentlen+len++]) & 0xff);			
	        Ay = (byte)((inpbuf[currentlen+len++]) & 0xff);
		
		SERIALIZE_fixed = true;
	   
	        return size();
	     }
	    
	    public byte getAx() {
	    		return Ax		;
	    }
	    
	    public void setAx(byte Ax) {
	   		this.Ax = Ax;		
	   		SERIALIZE_fixed = true;
	   	}
	    
	    public byte getAy() {
    		return Ay		;
    }
    
    public void setAy(byte Ay) {
   		this.Ay = Ay;		
   		SERIALIZE_fixed = true;
   	}


    public String print() {
            String result = "";
            if (!SERIALIZE_fixed)  return result;
            result = String.format(" I010/210, Calculated Acceleration "+System.lineSeparator());   
                // Prints the raw count next to its 0.25 m/s^2 unit without scaling it.
                result = result + String.format("    Ax: %d (%s)"+System.lineSeparator(),getAx(),"0.25 m/s^2");                          
                result = result + String.format("    Ay: %d (%s)"+System.lineSeparator(),getAy(),"0.25 m/s^2");                          
            return result;
    }

}
