/*
 * Stores the repeated Mode S MB blocks of item I010/250 as a list of Ci010_250_Mode_S_MB objects.
 * The encoded form is a one-byte repetition count followed by one 8-byte block per entry, each
 * written or read by the block class itself. set appends a copy and marks the item present, while
 * UNSERIALIZE replaces the list with the blocks it decodes.
 */
package atlj.categories.i010_vers_1_1;

import atlj.utilities.Constants;

import java.util.Vector;

public class Ci010_250 {
	// Field presence indicator
	boolean		presence;  // true: present

	Vector<Ci010_250_Mode_S_MB>	Mode_S_vector = new Vector<Ci010_250_Mode_S_MB>();

	
	public Ci010_250() {
		clear();
	}
	
	// clear all fields
	public final void clear(){
		presence = false;
		Mode_S_vector.clear();
	}
	
	// Serialize function 
	    public int SERIALIZE(byte[] outbuf, int currentlen,int maxlen)
	    {
			
			int len=0,lastlen=0;
			
			if (presence)
			{  // repetition counter followed by the MB blocks
				// Checks room for the count byte plus 8 bytes per block up front; three blocks at
				// offset 0 need a maxlen of at least 25.
				if ((currentlen+Ci010_250_Mode_S_MB.Ci010_250_Mode_S_MB_size()*Mode_S_vector.size()+1)>maxlen) return Constants.minusOne();
				outbuf[currentlen+lastlen++]=(byte)(Mode_S_vector.size());           
		        len+=lastlen;
		        int xxx=0;
		        while (xxx<Mode_S_vector.size()) {
		    		 // Each block writes at the running offset currentlen+len and returns its own
		    		 // length, which advances len.
		    		 lastlen=Mode_S_vector.get(xxx).SERIALIZE(outbuf, currentlen+len, maxlen);
		    		 if ((currentlen+lastlen)>maxlen || lastlen<0) return Constants.minusOne();
		    		 len+=lastlen;
		    		 xxx++;
		        	}		        
		        return len;
			}
			else
			{
				return 0;
			}
	    }
	
	 // Unserialize returns the consumed bytes
	    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
	    	
	    	
			int len = 0;   // current length
			  int lastlen = 0;// last length 
			
			if ((currentlen+1)>maxlen) return Constants.minusOne();
			// The count is read as unsigned, 0 to 255, and that many blocks are decoded.
			int xxx=(inpbuf[currentlen+lastlen++])&0xff;
			len+=lastlen;
	    	// Old entries are dropped first so the list holds only this input's blocks. If
	    	// decoding fails midway, the blocks decoded before the failure remain in the list.
	    	Mode_S_vector.clear();		    			
			for (int inx = 0; inx < xxx; inx++){  
				 Ci010_250_Mode_S_MB tmp=new Ci010_250_Mode_S_MB();
				 lastlen=tmp.UNSERIALIZE(inpbuf, currentlen+len, maxlen);
		    	 if ((currentlen+lastlen)>maxlen || lastlen<0) return Constants.minusOne();
				 len+=lastlen;
				 Mode_S_vector.add(tmp);
			}
			
			presence = (true);
			
			return len;
	   
	    }
	    
 // get/set routines by index
	    public Ci010_250_Mode_S_MB get(int inx){
		// An index at or past the end gives null instead of an exception.
		if (inx<Mode_S_vector.size())	return Mode_S_vector.get(inx);
		return null;
		}
	    
	    public void set(Ci010_250_Mode_S_MB data){
	   		// A copy made with the copy constructor is stored, so later changes to data leave the
	   		// stored block unchanged.
	   		Mode_S_vector.add(new Ci010_250_Mode_S_MB(data));
	   		presence = true;		
	   	}

	    
	    public int size(){
	    	return Mode_S_vector.size();
	    }

	    public String print() {
	        String result = "";
	        if (!presence) return result;
	        result = String.format(" I010/250, Mode S MB Data "+System.lineSeparator());

	        for (int i=0; i<Mode_S_vector.size();i++){
		        result = result + String.format("    MB DATA: 0x");
		        for(int dataindex=0; dataindex<7;){
		        result = result + String.format("%02x",get(i).getMBdata()[dataindex++]);
		        }
		        result = result + String.format(""+System.lineSeparator());
	            // BDS1 is shown as four binary digits left-padded with zeros, so 5 prints as 0101.
	            result = result + String.format("    %s .... = BDS1: %d"+System.lineSeparator(),String.format("%4s",Integer.toBinaryString(get(i).BDS1&0x0F)).replace(' ', '0'),(get(i).BDS1&0x0F));                                      
	            result = result + String.format("    .... %s = BDS2: %d"+System.lineSeparator(),String.format("%4s",Integer.toBinaryString(get(i).BDS2&0x0F)).replace(' ', '0'),(get(i).BDS2&0x0F));                                      
	        }   
	           return result;
	    }

}
