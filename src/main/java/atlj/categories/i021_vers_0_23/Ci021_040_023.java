/*
 * Packs nine descriptor flags and fields into two bytes, unpacks them from a buffer, and prints
 * the decoded meaning of each. Each setter checks its value against the field's bit width, masks
 * it, and marks the item present. UNSERIALIZE fills every packed field from the buffer and also
 * marks the item present. SERIALIZE returns 0 for an absent item; both directions return
 * Constants.minusOne() when two bytes would end past maxlen, and 2 otherwise.
 */
package atlj.categories.i021_vers_0_23;

import atlj.utilities.Constants;

public class Ci021_040_023 {

    /**
     * These are one-bit flags, each held as 0 or 1 in its own byte, and they map to bits 7 down to
     * 1 of the first wire byte in declaration order.
     */
    byte DCR;
    byte GBS;
    byte SIM;
    byte TST;
    byte RAB;
    byte SAA;
    byte SPI;
    /**
     * Only clear() touches spare and spare2; packing leaves bit 0 of the first byte and bits 2-0
     * of the second byte at zero.
     */
    byte spare;
    /**
     * Three-bit field stored in bits 7-5 of the second byte.
     */
    byte ATP;
    /**
     * Two-bit field stored in bits 4-3 of the second byte.
     */
    byte ARC;
    byte spare2;
    /**
     * Set by any setter or by UNSERIALIZE; while it is false, SERIALIZE writes nothing and print
     * returns an empty string.
     */
    boolean presence;

    /**
     * Resets every field, both spares included, to zero and marks the item absent; the constructor
     * relies on this for its starting state.
     */
    public final void clear() {
        DCR=0;
        GBS=0;
        SIM=0;
        TST=0;
        RAB=0;
        SAA=0;
        SPI=0;
        spare=0;
        ATP=0;
        ARC=0;
        spare2=0;
        presence=false;
    }
    public Ci021_040_023() {
        clear();
    }
    public byte getDCR() {
        return DCR;
    }
    public void setDCR(byte DCR) {
        // Byte is signed, so a negative argument passes this check; the mask below then keeps only
        // its low bit, so -1 is stored as 1. The same holds for every setter in this class.
        if(DCR >= 2) {
            String exc = "Exceeded bit limit in file ";
            exc += Thread.currentThread().getStackTrace()[1].getFileName();
            exc += " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }        
        this.DCR = (byte) (DCR&0x01);
        presence = true;
    }
    public byte getGBS() {
        return GBS;
    }
    public void setGBS(byte GBS) {
        if(GBS >= 2) {
            String exc = "Exceeded bit limit in file ";
            exc += Thread.currentThread().getStackTrace()[1].getFileName();
            exc += " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }                 
        this.GBS = (byte) (GBS&0x01);
        presence = true;
    }
    public byte getSIM() {
        return SIM;
    }
    public void setSIM(byte SIM) {
        if(SIM >= 2) {
            String exc = "Exceeded bit limit in file ";
            exc += Thread.currentThread().getStackTrace()[1].getFileName();
            exc += " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }               
        this.SIM = (byte) (SIM&0x01);
        presence = true;
    }
    public byte getTST() {
        return TST;
    }
    public void setTST(byte TST) {
        if(TST >= 2) {
            String exc = "Exceeded bit limit in file ";
            exc += Thread.currentThread().getStackTrace()[1].getFileName();
            exc += " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }                 
        this.TST = (byte) (TST&0x01);
        presence = true;
    }
    public byte getRAB() {
        return RAB; 
    }
    public void setRAB(byte RAB) {
        if(RAB >= 2) {
            String exc = "Exceeded bit limit in file ";
            exc += Thread.currentThread().getStackTrace()[1].getFileName();
            exc += " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }              
        this.RAB = (byte) (RAB&0x01);
        presence = true;
    }
    public byte getSAA() {
        return SAA;
    }
    public void setSAA(byte SAA) {
        if(SAA >= 2) {
            String exc = "Exceeded bit limit in file ";
            exc += Thread.currentThread().getStackTrace()[1].getFileName();
            exc += " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }                
        this.SAA = (byte) (SAA&0x01);
        presence = true;
    }
    public byte getSPI() {
        return SPI;
    }
    public void setSPI(byte SPI) {
        if(SPI >= 2) {
            String exc = "Exceeded bit limit in file ";
            exc += Thread.currentThread().getStackTrace()[1].getFileName();
            exc += " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }                
        this.SPI = (byte) (SPI&0x01);
        presence = true;
    }
    public byte getATP() {
        return ATP;
    }
    public void setATP(byte ATP) {
        // ATP has three bits, so 0-7 are valid, and the 0x07 mask keeps only the low three bits.
        if(ATP >= 8) {
            String exc = "Exceeded bit limit in file ";
            exc += Thread.currentThread().getStackTrace()[1].getFileName();
            exc += " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }                
        this.ATP = (byte) (ATP&0x07);
        presence=true;
    }
    public byte getARC() {
        return ARC;
    }
    public void setARC(byte ARC) {
        // ARC spans two bits, which allows the values 0-3.
        if(ARC >= 4) {
            String exc = "Exceeded bit limit in file ";
            exc += Thread.currentThread().getStackTrace()[1].getFileName();
            exc += " at line ";
            exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
            Constants.CallException(exc);
        }               
        this.ARC = (byte) (ARC&0x03);
        presence = true;
    }
    public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
        int len;
        if(!presence) return 0; // pull out if not present
        // The check covers both bytes up front, so neither write below can run past maxlen.
        if(currentlen+size()>maxlen) return Constants.minusOne();
        
        len=currentlen;
        // The first assignment replaces whatever the buffer held, and each flag is then ORed into
        // place; with DCR=1, SIM=1 and SPI=1 this byte becomes 0x80|0x20|0x02 = 0xA2, with bit 0
        // left clear.
        outbuf[len]=(byte)((DCR&0x01)<<7);
        outbuf[len] |=(byte)((GBS&0x01)<<6);
        outbuf[len] |=(byte)((SIM&0x01)<<5);
        outbuf[len] |=(byte)((TST&0x01)<<4);
        outbuf[len] |=(byte)((RAB&0x01)<<3);
        outbuf[len] |=(byte)((SAA&0x01)<<2);
        outbuf[len] |=(byte)((SPI&0x01)<<1);
        // len now points at the second byte; the first write used the caller's currentlen
        // directly.
        len++;
        // Second byte: ATP=2 and ARC=1 give 0x40|0x08 = 0x48, and the low three bits stay zero.
        outbuf[len]=(byte)((ATP&0x07)<<5);
        outbuf[len] |=(byte)((ARC&0x03)<<3);
       
        // Returns the count of bytes written, 2, rather than the new offset.
        return size();
    }
    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen) {
        int len;
        // Unlike SERIALIZE, reading does not depend on presence, and a successful read overwrites
        // every non-spare field.
        if(currentlen+size()>maxlen) return Constants.minusOne();
        len=currentlen;
        // Shifting a byte promotes it to a sign-extended int, so the mask is what limits each
        // result; 0xA2 shifted right by 7 is -1, and &0x01 yields DCR=1.
        DCR= (byte) ((inpbuf[len]>>7)&0x01);
        GBS= (byte) ((inpbuf[len]>>6)&0x01);
        SIM= (byte) ((inpbuf[len]>>5)&0x01);
        TST= (byte) ((inpbuf[len]>>4)&0x01);
        RAB= (byte) ((inpbuf[len]>>3)&0x01);
        SAA= (byte) ((inpbuf[len]>>2)&0x01);
        SPI= (byte) ((inpbuf[len]>>1)&0x01);
        len++;
        // For 0x48, >>5 gives 2 for ATP, and >>3 gives 9, which the 0x03 mask turns into ARC=1.
        ATP= (byte) ((inpbuf[len]>>5)&0x07);
        ARC= (byte) ((inpbuf[len]>>3)&0x03);
        presence=true;
        return size();
    }
    
    public String print() {
        // An absent item yields an empty string, so the text can be appended without a presence
        // check.
        if(!presence) return "";
        String result = "";
        // Emits the header, then one labelled section per field in the order ATP, ARC, RAB, DCR,
        // GBS, SIM, TST, SAA; each section shows the decoded meaning followed by the raw value.
        result = String.format(" I021/040, Target Report Descriptor "+System.lineSeparator());
        result += String.format(
        "    ATP: Address Type "+System.lineSeparator());
        // Every three-bit ATP value has a case, and 4 to 7 share the reserved line.
        switch(getATP()) {
            case 0:
                result += String.format(
        "       24-Bit ICAO address = (%d)"+System.lineSeparator(),
        getATP());
        break;
            case 1:
                result += String.format(
        "       Duplicate address = (%d)"+System.lineSeparator(),
        getATP());
        break;
            case 2:
                result += String.format(
        "       Surface vehicle address = (%d)"+System.lineSeparator(),
        getATP());
        break;                
            case 3:
                result += String.format(
        "       Anonymous address = (%d)"+System.lineSeparator(),
        getATP());
        break;                 
            case 4:
            case 5:    
            case 6:    
            case 7:
                result += String.format(
        "       Reserved for future use = (%d)"+System.lineSeparator(),
        getATP());
        break;                                 
        }
        
        // ARC
        result += String.format(
        "    ARC: Altitude Reporting Capability " 
        +System.lineSeparator());
        // Each two-bit ARC value from 0 to 3 has its own line.
        switch(getARC()) {
            case 0:
                result += String.format(
        "       25 ft = (%d)"+System.lineSeparator(),
        getARC());
        break;
            case 1:
                result += String.format(
        "       100 ft = (%d)"+System.lineSeparator(),
        getARC());
        break;
            case 2:
                result += String.format(
        "       Unknown = (%d)"+System.lineSeparator(),
        getARC());
        break;                
            case 3:
                result += String.format(
        "       Invalid = (%d)"+System.lineSeparator(),
        getARC());
        break;                                
        }
        // RAB
        result += String.format(
        "    RAB: Report Type " 
        +System.lineSeparator());
        // The one-bit switches list only 0 and 1, which are the only values that clear, the
        // masking setters and UNSERIALIZE can store.
        switch(getRAB()) {
            case 0:
                result += String.format(
        "       Report from target transponder = (%d)"+System.lineSeparator(),
        getRAB());
        break;
            case 1:
                result += String.format(
        "       Report from field monitor (fixed transponder) = (%d)"+System.lineSeparator(),
        getRAB());
        break;
        }     
        // DCR
        result += String.format(
        "    DCR: Differential Correction " 
        +System.lineSeparator());
        switch(getDCR()) {
            case 0:
                result += String.format(
        "       No differential correction (ADS-B) = (%d)"+System.lineSeparator(),
        getDCR());
        break;
            case 1:
                result += String.format(
        "       Differential correction (ADS-B) = (%d)"+System.lineSeparator(),
        getDCR());
        break;        
        }  
        // GBS
        result += String.format(
        "    GBS: Ground Bit Setting " 
        +System.lineSeparator());
        switch(getGBS()) {
            case 0:
                result += String.format(
        "       Ground Bit not set = (%d)"+System.lineSeparator(),
        getGBS());
        break;
            case 1:
                result += String.format(
        "       Ground Bit set = (%d)"+System.lineSeparator(),
        getGBS());
        break;        
        }         
        // SIM
        result += String.format(
        "    SIM: Simulated Target " +System.lineSeparator());
        switch(getSIM()) {
            case 0:
                result += String.format(
        "       Actual target report = (%d)"+System.lineSeparator(),
        getSIM());
        break;
            case 1:
                result += String.format(
        "       Simulated target report = (%d)"+System.lineSeparator(),
        getSIM());
        break;         
    }          
        // TST
        result += String.format(
        "    TST: Test Target " +System.lineSeparator());
        switch(getTST()) {
            case 0:
                result += String.format(
        "       Default = (%d)"+System.lineSeparator(),
        getTST());
        break;
            case 1:
                result += String.format(
        "       Test Target = (%d)"+System.lineSeparator(),
        getTST());
        break;          
        }      
        // SAA
        result += String.format(
        "    SAA: Selected Altitude Available " 
        +System.lineSeparator());
        // SAA 0 prints as capable and 1 as not capable of providing Selected Altitude.
        switch(getSAA()) {
            case 0:
                result += String.format(
        "       Equipment capable to provide Selected Altitude = (%d)"+System.lineSeparator(),
        getSAA());
        break;
            case 1:
                result += String.format(
        "       Equipment not capable to provide Selected Altitude = (%d)"+System.lineSeparator(),
        getSAA());
        break;         
        }
        return result;
    }    
    /**
     * Fixed two-byte length used by the limit checks and the return values of SERIALIZE and
     * UNSERIALIZE.
     */
    static int size() {return 2;}
}
