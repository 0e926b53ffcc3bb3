/*
 * Represents one Mode S MB block: seven message bytes followed by one byte that packs BDS1 in its
 * high nibble and BDS2 in its low nibble. SERIALIZE and UNSERIALIZE each move these eight bytes
 * and return 8 on success. The block has no presence flag of its own, so it is always written in
 * full. The enclosing item decides whether any block is written.
 */
package atlj.categories.i010_vers_1_1;

import atlj.utilities.Constants;

public class Ci010_250_Mode_S_MB {
	
	byte[] MBdata; // 8*7 bits
	byte BDS1; //4 bits
	byte BDS2; //4 bits	
	
// Copy
	public Ci010_250_Mode_S_MB(Ci010_250_Mode_S_MB data) {

		// Allocates a new seven-byte array and copies into it, so the copy shares no storage with
		// its source.
		MBdata = new byte[this.MBdata_size()];
		for (int inx=0;inx<this.MBdata_size();inx++) this.MBdata[inx]=data.MBdata[inx];
		this.BDS1=data.BDS1;
		this.BDS2=data.BDS2;
		
	}
	public final int MBdata_size() { return 7;}
	
	/**
	 * Encoded length: seven data bytes plus the BDS byte.
	 */
	public static int Ci010_250_Mode_S_MB_size() { 
		return (7 + 1);
	}
	
	public Ci010_250_Mode_S_MB() {
		// The array is allocated before clear because clear only zeroes an existing array.
		MBdata = new byte[MBdata_size()];
		clear();
	}
	
	// clear all fields
	public final void clear(){
		for (int inx=0;inx<MBdata_size();inx++) MBdata[inx]=0;
		BDS1=0;
		BDS2=0;
	}
	
	

	// Serialize function 
	    public int SERIALIZE(byte[] outbuf, int currentlen,int maxlen)
	    {
			
		if ((currentlen+MBdata_size())>maxlen) return Constants.minusOne();
			int len = 0;   // current length
			int lastlen = 0; // last len
	    for (lastlen=0;lastlen<MBdata_size();lastlen++)	outbuf[currentlen+lastlen]=MBdata[lastlen]; 
		len+=lastlen;

		if ((currentlen+len+1)>maxlen) return Constants.minusOne();//BREAK!!! Inconsistent output buffer!!!
		// BDS1 goes into bits 7-4 and BDS2 is ORed into bits 3-0; BDS1 3 with BDS2 10 gives 0x3A.
		outbuf[currentlen+len]=(byte)(BDS1<<4);
		if ((currentlen+len)>maxlen) return Constants.minusOne();//BREAK!!! Inconsistent output buffer!!!
		outbuf[currentlen+len++]|=BDS2;
	    return len;
	    }
	
	 // Unserialize returns the comsumed bytes
	    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
	    	
	    	int len = 0;   // current length
			  int lastlen = 0;// last length 
			  if ((currentlen+MBdata_size())>maxlen) return Constants.minusOne();
	    	 for (lastlen=0;lastlen<MBdata_size();lastlen++) MBdata[lastlen]=inpbuf[currentlen+lastlen];
		      len+=lastlen;
		      if ((currentlen+len+1)>maxlen) return Constants.minusOne();//BREAK!!! Inconsistent output buffer!!!
		        // The byte is split into two nibbles, with a mask after the shift so the sign does
		        // not leak into BDS1; 0xA5 gives BDS1 10 and BDS2 5.
		        BDS1 = (byte)(((inpbuf[currentlen+len])>>4)&0x0F);
		        BDS2 = (byte)((inpbuf[currentlen+len++])&0x0F);

		return len;
		   
	    }
	    
	    public byte[] getMBdata() {
	    	// Returns the stored array itself, so writes through it change this block.
	    	byte[] result = MBdata;
	    	return result		;
	    }
	    
	    public void setMBdata(byte[] MBdata) {
	    	// An array whose length is not seven is reported through Constants.CallException.
	    	if (MBdata.length!=MBdata_size()){
		        String exc = "Exceeded MBData length in file "+Thread.currentThread().getStackTrace()[1].getFileName()+" at line "; 
		        exc+=Thread.currentThread().getStackTrace()[1].getLineNumber();
		        exc+=": extra byte(s) ignored"; 
		        Constants. CallException(exc);	    		
	    	}
	        for (int inx=0;inx<MBdata_size();inx++) this.MBdata[inx]=MBdata[inx];

	   	}

	    public byte getBDS1() {
	    	return BDS1		;
	    }
	    
	    public void setBDS1(byte BDS1) {
		    // BDS1 is four bits wide, so 16 and above is reported and the mask keeps the low
		    // nibble.
		    if (BDS1>=16)
		    {
		        String exc = "Exceeded bit limit in file "+Thread.currentThread().getStackTrace()[1].getFileName()+" at line "; 
		        exc+=Thread.currentThread().getStackTrace()[1].getLineNumber();
		        Constants. CallException(exc);
		    }   	

		    this.BDS1 = (byte)(BDS1&0x0F);	   		
	   	}
	    public byte getBDS2() {
	    	return BDS2		;
	    }
	    
	    public void setBDS2(byte BDS2) {
		    if (BDS2>=16)
		    {
		        String exc = "Exceeded bit limit in file "+Thread.currentThread().getStackTrace()[1].getFileName()+" at line "; 
		        exc+=Thread.currentThread().getStackTrace()[1].getLineNumber();
		        Constants. CallException(exc);
		    }   	

		    this.BDS2 = (byte)(BDS2&0x0F);	   		
	   	}

}
