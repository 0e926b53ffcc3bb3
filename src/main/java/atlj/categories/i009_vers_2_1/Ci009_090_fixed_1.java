package atlj.categories.i009_vers_2_1;

import atlj.utilities.Constants;

/**
 * One radar entry of three octets: SAC, SIC, then an octet with CP in bit 4, WO in bit 3 and
 * R1_R2_R3 in bits 2..0. Bits 7..5 are written as 0.
 */
public class Ci009_090_fixed_1 {
    static int size() {
        return 3;
    }

    byte SAC;
    byte SIC;
    byte CP;
    byte WO;
    byte R1_R2_R3;        
    
    public Ci009_090_fixed_1(){  
        SAC = 0; 
        SIC = 0;
        CP = 0;
        WO = 0;
        R1_R2_R3 = 0;
    }

    /**
     * Field-by-field copy used by Ci009_090.set, so stored entries do not share the caller's
     * object.
     */
    public Ci009_090_fixed_1(final Ci009_090_fixed_1 data){  
        SAC = data.SAC; 
        SIC = data.SIC;
        CP = data.CP;
        WO = data.WO;
        R1_R2_R3 = data.R1_R2_R3;
    }

    public void clear(){  
        SAC = 0; 
        SIC = 0;
        CP = 0;
        WO = 0;
        R1_R2_R3 = 0;
    }    
    
    public int SERIALIZE(byte []outbuf, final int currentlen, final int maxlen){
        int len = 0;

        if (currentlen + size() > maxlen)
        {
            return Constants.minusOne();
        }
        
        outbuf[currentlen+len++] = SAC;        
        outbuf[currentlen+len++] = SIC;        

        // The setters mask CP and WO to one bit and R1_R2_R3 to three, so these three ORs cannot
        // overlap.
        outbuf[currentlen+len]   = (byte)(CP<<4);
        outbuf[currentlen+len]  |= (byte)(WO<<3);
        outbuf[currentlen+len]  |= R1_R2_R3;
                
        return size();         
    }
        
    public int UNSERIALIZE(byte []inpbuf, final int currentlen, final int maxlen){
        if (currentlen + size() > maxlen)
        {
            return Constants.minusOne();
        }
        int len = 0;
    
        SAC = inpbuf[currentlen+len++];
        SIC = inpbuf[currentlen+len++];

        // Bits 7..5 of the third octet are ignored.
        CP   = (byte) ((inpbuf[currentlen+len]>>4)&1);
        WO   = (byte) ((inpbuf[currentlen+len]>>3)&1);
        R1_R2_R3  = (byte) (inpbuf[currentlen+len]&7);
        
        return size();         
    }

    
    public byte getSAC(){ return SAC;  }
    public void setSAC(byte value){
        this.SAC = value;    
    }

    public byte getSIC(){ return SIC;  }
    public void setSIC(byte value){
        this.SIC = value;    
    }
    
    public byte getCP(){ return CP;  }
    public void setCP(byte value){        
        // Only the upper bound is checked. The mask keeps the lowest bit, so -1 is stored as 1;
        // setWO and setR1_R2_R3 behave the same way with their masks.
        if (value >= 2) {
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() +" at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);                
        }    
        this.CP = (byte) (value&1);    
    }    
    
    public byte getWO(){ return WO;  }
    public void setWO(byte value){        
        if (value >= 2) {
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() +" at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);                
        }    
        this.WO = (byte) (value&1);    
    }

    public byte getR1_R2_R3(){ return R1_R2_R3;  }
    public void setR1_R2_R3(byte value){        
        if (value >= 8) {
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() +" at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);                
        }    
        this.R1_R2_R3 = (byte) (value&7);    
    }    
}
