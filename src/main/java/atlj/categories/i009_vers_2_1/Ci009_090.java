package atlj.categories.i009_vers_2_1;

import atlj.utilities.Constants;

import java.util.Vector;

/**
 * Repetitive item: one count octet, then three octets per radar entry as encoded by
 * Ci009_090_fixed_1.
 */
public class Ci009_090{ // 1+3n octet  
    Vector<Ci009_090_fixed_1> Vector_fixed_1;
    
    public Ci009_090(){  
        this.Vector_fixed_1 = new Vector<Ci009_090_fixed_1>();
    }
    
    public void clear(){  
        this.Vector_fixed_1.clear();
    }    
      
    public int SERIALIZE(byte []outbuf, final int currentlen, final int maxlen){
        int len = 0;

        // An empty list writes nothing, not even the count octet.
        if (0 == this.Vector_fixed_1.size())
        {
            return 0;
        }
                
        // Checks room for the count octet and the first entry only. Each later entry is checked
        // after the one before it is written.
        if (currentlen + Ci009_090_fixed_1.size() + 1 > maxlen)
        {
            return Constants.minusOne();
        }
        int lastLen = 0;
        int numItem = this.Vector_fixed_1.size();
        // set() stops at 255 entries so the count fits one octet; add() appends without that
        // limit.
        outbuf[currentlen] = (byte) numItem;
        lastLen++;        
        
        Ci009_090_fixed_1 data=null;
        for (int xxx=0; xxx<numItem; xxx++)
        {
            data = this.Vector_fixed_1.get(xxx);
            len = data.SERIALIZE(outbuf, currentlen+lastLen, maxlen);
            lastLen += len;
            
            if (xxx + 1 < numItem && currentlen + lastLen + Ci009_090_fixed_1.size() > maxlen)
            {
                return Constants.minusOne();
            }
            
        }

        return lastLen;         
    }
        
   public int UNSERIALIZE(byte []inpbuf, final int currentlen, final int maxlen){
        int lastLen = 0;  
       int len = 0;
        if (currentlen+lastLen >= maxlen)
        {
            return Constants.minusOne();
        }

        // Masked so the count reads as 0..255. A count of 0 returns 1, for the count octet alone.
        int Rep = inpbuf[currentlen]&0xFF;
        lastLen++;
                
        Ci009_090_fixed_1 fixed = new Ci009_090_fixed_1();
        final int size = Ci009_090_fixed_1.size();
        // Decoding replaces earlier entries. If the buffer runs short, -1 is returned and the
        // entries decoded so far stay in the list.
        this.Vector_fixed_1.clear();
        for (int xxx=0; xxx<Rep; xxx++)
        {
            if (currentlen + lastLen + size > maxlen)
            {
                return Constants.minusOne();
            }
            
            len = fixed.UNSERIALIZE(inpbuf, currentlen+lastLen,maxlen);
            lastLen += len;
            // set() stores a copy and ignores entries beyond 255.
            this.set(fixed);
            fixed = new Ci009_090_fixed_1();
        }
        
        return lastLen;
    }
        
    boolean get(Ci009_090_fixed_1 data, final int inx){
        if (inx>= this.Vector_fixed_1.size())
        {
            return false;
        }
        
        Ci009_090_fixed_1 src = this.Vector_fixed_1.get(inx);
        data.setSAC(src.getSAC());
        data.setSIC(src.getSIC());
        data.setCP(src.getCP());
        data.setWO(src.getWO());
        data.setR1_R2_R3(src.getR1_R2_R3());

        return true;
    }  
    
    public Ci009_090_fixed_1 get(final int inx){
        
        // An index past the end gives null. A negative inx is not checked here and makes
        // Vector.get throw.
        if (inx>= this.Vector_fixed_1.size())
        {
            return null;
        }
        
        Ci009_090_fixed_1 data = this.Vector_fixed_1.get(inx);

        return data;
    }  
   
    
    /**
     * Stores a copy, so later changes to data do not reach the list. At 255 entries the call does
     * nothing.
     */
    public void set(final Ci009_090_fixed_1 data) {
        if (this.Vector_fixed_1.size()<255)
            this.Vector_fixed_1.add(new Ci009_090_fixed_1(data));
    } 
    
    public int getVectorSize() {
        return this.Vector_fixed_1.size();
    }
    
    public void add(final byte SAC, final byte SIC, final byte CP, final byte WO, final byte R1_R2_R3) {
        Ci009_090_fixed_1 tmp = new Ci009_090_fixed_1();
        tmp.setSAC(SAC);
        tmp.setSIC(SIC);
        tmp.setCP(CP);
        tmp.setWO(WO);
        tmp.setR1_R2_R3(R1_R2_R3);
        this.Vector_fixed_1.add(tmp);
    }  
    
    /**
     * status packs five bits: bit 4 CP, bit 3 WO, bits 2..0 R1_R2_R3. E.g. status 27 (binary
     * 11011) gives CP=1, WO=1, R1_R2_R3=3.
     */
    public void add(final byte SAC, final byte SIC, byte status) {
        Ci009_090_fixed_1 tmp = new Ci009_090_fixed_1();
        // Only the upper bound is checked; a negative status still yields its low five bits
        // through the shifts and masks below.
        if (status >= 32) {
            String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() +" at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);                
        }            
        
        tmp.setSAC(SAC);
        tmp.setSIC(SIC);

        tmp.setCP((byte) ((status>>4)&1));
        tmp.setWO((byte) ((status>>3)&1));
        tmp.setR1_R2_R3((byte) (status&7));
        
        this.Vector_fixed_1.add(tmp);
    }    
        
    public String print()
    {
        if (0 == this.Vector_fixed_1.size())
        {
            return "";
        }
        
        int Rep = this.Vector_fixed_1.size();
        
        String result = " i009/090 Radar Configuration and Status " +  System.lineSeparator();
        result += String.format("    Count: %d" +  System.lineSeparator(), Rep);

        Ci009_090_fixed_1 fixed_1 = new Ci009_090_fixed_1();
        for (int index=0; index<Rep; index++)
        {
            fixed_1 = this.Vector_fixed_1.get(index);
            
            result += String.format("      RADAR: %d "+  System.lineSeparator(), index);
            
            result += String.format("          SAC: %d " +  System.lineSeparator(), fixed_1.getSAC());
            result += String.format("          SIC: %d " +  System.lineSeparator(), fixed_1.getSIC());
            result += String.format("          CP: %d " +  System.lineSeparator(), fixed_1.getCP());
            result += String.format("          WO: %d " +  System.lineSeparator(), fixed_1.getWO());
            result += String.format("          R1/R2/R3: %d bin(%s) " +  System.lineSeparator(), fixed_1.getR1_R2_R3(), String.format("%3s", Integer.toBinaryString(fixed_1.getR1_R2_R3() & 0x7)).replace(' ', '0'));
        }
        
        return result;
    }     
}
