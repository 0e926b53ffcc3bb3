/*
 * Keeps a special-purpose field as an opaque byte block whose first byte gives the block's total
 * length, including that byte. UNSERIALIZE copies the block from an input buffer and the setters
 * copy it from a caller array. SERIALIZE writes it back unchanged and print dumps it in hex, and
 * both do nothing unless presence is set.
 */
package atlj.categories.i0xx_sp_raw;

import atlj.utilities.Constants;

public class Ci0xx_SP_RAW {
	/**
	 * Holds the whole block including its length byte; SP_RAW_len is its size.
	 */
	byte[]  SP_RAW=null;
    int     SP_RAW_len;
	boolean presence;
	
	public Ci0xx_SP_RAW()  {this.clear();}
	
	public final void clear()
	{
		if (SP_RAW != null) SP_RAW=null;
		SP_RAW_len = 0;
		presence = false;
	}
	
	/**
	 * Returns the internal array itself, so changes made by the caller alter what SERIALIZE
	 * writes.
	 */
	public byte[] getSP_RAW() { byte[] return_ref; 
		                        return_ref = this.SP_RAW;
		                        return return_ref;
	                           }
	public void setSP_RAW(byte[] SP_RAW,int len) {if (this.SP_RAW != null) this.SP_RAW=null;
	                                               this.SP_RAW = new byte[len];
		                                           Constants.memcpy(this.SP_RAW,0,SP_RAW,len);
		                                           this.SP_RAW_len=len;
		                                           this.presence=true;
	                                              }
	/* the first byte of the raw field holds its length */
	public void setSP_RAW(byte[] SP_RAW) {if (this.SP_RAW != null) this.SP_RAW=null;
	                                      // The 0xFF mask reads the length byte as 0-255, so a
	                                      // byte of 0x80 means 128 rather than -128.
	                                      this.SP_RAW_len = SP_RAW[0] & 0xFF;
		                                 this.SP_RAW = new byte[this.SP_RAW_len];
		                                 Constants.memcpy(this.SP_RAW,SP_RAW,this.SP_RAW_len);
		                                 this.presence=true;
	                                     }
	
	
	
	
	/*****************************************************************************/
	public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen )  
	{	
		int len=0;
		// An absent block writes nothing and returns 0 rather than a failure value.
		if (!presence) return len;
		if ((currentlen+SP_RAW_len) > maxlen) return Constants.minusOne();
        		
		Constants.memcpy(outbuf,currentlen+len,SP_RAW,SP_RAW_len);
		len +=SP_RAW_len;
		
	    return len;
	}
	
	/*****************************************************************************/	
	
	public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) 
	{
			 if (currentlen < 0 || currentlen >= maxlen || currentlen >= inpbuf.length) return Constants.minusOne();
			 SP_RAW_len =  (inpbuf[currentlen] & 0xFF);
			 // The block must fit both the caller's limit and the real array; a length byte of 0
			 // passes, copies nothing and returns 0.
			 if ((currentlen+SP_RAW_len) > maxlen || (currentlen+SP_RAW_len) > inpbuf.length) return Constants.minusOne();
			 if (SP_RAW != null) SP_RAW=null;
			 SP_RAW = new byte[SP_RAW_len];
			 Constants.memcpy(SP_RAW,0,inpbuf,currentlen,SP_RAW_len);
			 presence = true;       
			
			return SP_RAW_len;
	}
	/*****************************************************************************/	
	
	
    public String print()
	{
    	String STR;
    	int index=0,index1=0;
    	
		if (!presence) return "";
		STR  = "     SP_RAW len  = "+String.format("%d ", SP_RAW_len)+System.lineSeparator();
	    // Prints at most 8 bytes per row, so 10 bytes give a row of 8 and a row of 2; %2X pads
	    // with a space and prints each byte unsigned.
	    while (index<SP_RAW_len)
	    {STR+= "      ";
	    for (index1=0;(index1+index<SP_RAW_len && index1<8);index1++)
	    STR +=String.format("%2X ",SP_RAW[index+index1]);	
	    STR +=System.lineSeparator();
	    index+=index1;
	    }
	   
		return STR;
	}
}
