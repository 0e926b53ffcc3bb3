/*
 * Encodes, decodes and prints an item of one or two octets, each packing single-bit flags and, in
 * the first, a two-bit field. The outer class owns one instance of each inner octet class, plus
 * one flag per octet. That flag decides whether SERIALIZE writes the octet and whether print shows
 * it. Public setters pass values to the inner setters and raise the matching flag. UNSERIALIZE
 * reads the first octet and uses its low bit (FX0) to decide whether to read a second. Both
 * directions start at currentlen and return the number of bytes handled, or the value of
 * Constants.minusOne() on failure.
 */
package atlj.categories.i020_vers_1_7;

import atlj.utilities.Constants;

public class Ci020_170 {

    /**
     * Raised by every first-octet setter, by setGHO and by a successful UNSERIALIZE. While it is
     * false, SERIALIZE writes nothing and print returns an empty string.
     */
    boolean serialize_first_octet;
    /**
     * Holds the first octet's fields unpacked, one per byte, from bit 7 (CNF) down to bit 0 (FX0),
     * with CDM taking bits 4 and 3.
     */
    class Ci020_170_first_octet{
        int size() {
            return 1; 
        }
        byte CNF; //1 bit unsigned
        byte TRE; //1 bit unsigned
        byte CST; //1 bit unsigned
        byte CDM; //2 bit unsigned
        byte MAH; //1 bit unsigned
        byte STH; //1 bit unsigned
        byte FX0; //1 bit unsigned
        Ci020_170_first_octet() {
            clear();
        }
        /**
         * Goes through the setters, so each field passes the same range check; zero is in range
         * for every field.
         */
        final void clear(){
            setCNF((byte)0);
            setTRE((byte)0);
            setCST((byte)0);
            setSTH((byte)0);
            setMAH((byte)0);
            setCDM((byte)0);
            setFX0((byte)0);
        }
        /**
         * Packs all seven fields into outbuf[currentlen] and returns 1. Masking each shifted field
         * keeps stray high bits out of the neighbouring positions. Example: CNF=1, CDM=2, FX0=1
         * gives 0x80 | 0x10 | 0x01 = 0x91. If currentlen + 1 exceeds maxlen, it returns the
         * failure value without writing.
         */
        int SERIALIZE(byte[] outbuf, int currentlen, int maxlen)
        {
            if(currentlen + size() > maxlen) return Constants.minusOne();
            int len = 0;
            int lastlen = 0;
            // Plain assignment for the first field overwrites whatever the buffer held at this
            // position, so the |= lines after it start from a known value.
            outbuf[currentlen+lastlen] =     (byte) ((CNF<<7) & 0x80);
            outbuf[currentlen+lastlen] |=    (byte) ((TRE<<6) & 0x40);
            // The cast is dropped from here on, because compound |= converts the int result back
            // to byte implicitly.
            outbuf[currentlen+lastlen] |=            ((CST<<5) & 0x20);
            outbuf[currentlen+lastlen] |=            ((CDM<<3) & 0x18);
            outbuf[currentlen+lastlen] |=            ((MAH<<2) & 0x04);
            outbuf[currentlen+lastlen] |=            ((STH<<1) & 0x02);
            outbuf[currentlen+lastlen] |=             (FX0 & 0x01);
            ++lastlen;
            len += lastlen;
            return len;
        }
        /**
         * Reads one byte and splits it into fields. Each mask after a shift discards the sign bits
         * that >> spreads from a negative byte. Example: 0x9A (1001 1010) gives CNF=1, TRE=0,
         * CST=0, CDM=3, MAH=0, STH=1, FX0=0.
         */
        public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen)
        {
            if(currentlen + size() > maxlen) return Constants.minusOne();
            int len = 0;
            int lastlen = 0;
            // Fields are assigned directly here, bypassing the setters; the masks already keep
            // each value within its bit width.
            CNF = 0; CNF |= ((inpbuf[currentlen+lastlen] >> 7) & 0x01);
            TRE = 0; TRE |= ((inpbuf[currentlen+lastlen] >> 6) & 0x01);
            CST = 0; CST |= ((inpbuf[currentlen+lastlen] >> 5) & 0x01);
            CDM = 0; CDM |= ((inpbuf[currentlen+lastlen] >> 3) & 0x03);
            MAH = 0; MAH |= ((inpbuf[currentlen+lastlen] >> 2) & 0x01);
            STH = 0; STH |= ((inpbuf[currentlen+lastlen] >> 1) & 0x01);
            FX0 = 0; FX0 |= ((inpbuf[currentlen+lastlen] >> 0) & 0x01);
            ++lastlen;
            if(currentlen+lastlen > maxlen) return Constants.minusOne();
            len += lastlen;
            return len;
        }
        byte getCNF(){return CNF;}
        /**
         * A value of 2 or more is first reported through Constants.CallException. If control
         * returns, the mask keeps only the low bit, so 3 stores 1. A negative byte passes the
         * check and is masked too, so -1 stores 1.
         */
        void setCNF(byte CNF){
            if(CNF >= (1<<1)){
                String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line " ;
                exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
                Constants.CallException(exc);
            }
            this.CNF = (byte) (CNF & 0x01);
        }
        byte getTRE(){return TRE;}
        void setTRE(byte TRE){
            if(TRE >= (1<<1)){
                String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line " ;
                exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
                Constants.CallException(exc);
            }
            this.TRE = (byte) (TRE & 0x01);
        }
        byte getCST(){return CST;}
        void setCST(byte CST){
            if(CST >= (1<<1)){
                String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line " ;
                exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
                Constants.CallException(exc);
            }
            this.CST = (byte) (CST & 0x01);
        }
        byte getCDM(){return CDM;}
        /**
         * CDM accepts 0 to 3; if the reporting call returns, the two-bit mask maps 5 to 1.
         */
        void setCDM(byte CDM){
            if(CDM >= (1<<2)){
                String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line " ;
                exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
                Constants.CallException(exc);
            }
            this.CDM = (byte) (CDM & 0x03);
        }
        byte getMAH(){return MAH;}
        void setMAH(byte MAH){
            if(MAH >= (1<<1)){
                String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line " ;
                exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
                Constants.CallException(exc);
            }
            this.MAH = (byte) (MAH & 0x01);
        }
        byte getSTH(){return STH;}
        void setSTH(byte STH){
            if(STH >= (1<<1)){
                String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line " ;
                exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
                Constants.CallException(exc);
            }
            this.STH = (byte) (STH & 0x01);
        }
        byte getFX0(){return FX0;}
        /**
         * This is the extension bit: the outer UNSERIALIZE reads the second octet only when it is
         * 1, and setGHO sets it.
         */
        void setFX0(byte FX0){
            if(FX0 >= (1<<1)){
                String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line " ;
                exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
                Constants.CallException(exc);
            }
            this.FX0 = (byte) (FX0 & 0x01);
        }
    }
    Ci020_170_first_octet first_octet;
    boolean serialize_second_octet;
    /**
     * Holds the second octet, with GHO in bit 7 and its own FX0 in bit 0. Bits 6 to 1 are written
     * as zero and ignored when read.
     */
    class Ci020_170_second_octet{
        int size() {
            return 1; 
        }
        byte GHO; //1 bit unsigned
        byte FX0; //1 bit unsigned
        Ci020_170_second_octet() {
            clear();
        }
        final void clear(){
            setGHO((byte)0);
            setFX0((byte)0);
        }
        int SERIALIZE(byte[] outbuf, int currentlen, int maxlen)
        {
            if(currentlen + size() > maxlen) return Constants.minusOne();
            int len = 0;
            int lastlen = 0;
            // Only bits 7 and 0 can be set; GHO=1 with FX0=0 gives 0x80.
            outbuf[currentlen+lastlen] =     (byte) ((GHO<<7) & 0x80);
            outbuf[currentlen+lastlen] |=             (FX0 & 0x01);
            ++lastlen;
            len += lastlen;
            return len;
        }
        public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen)
        {
            if(currentlen + size() > maxlen) return Constants.minusOne();
            int len = 0;
            int lastlen = 0;
            GHO = 0; GHO |= ((inpbuf[currentlen+lastlen] >> 7) & 0x01);
            // This FX0 is stored and printed, but the outer UNSERIALIZE reads no third octet when
            // it is 1.
            FX0 = 0; FX0 |= ((inpbuf[currentlen+lastlen] >> 0) & 0x01);
            ++lastlen;
            if(currentlen+lastlen > maxlen) return Constants.minusOne();
            len += lastlen;
            return len;
        }
        byte getGHO(){return GHO;}
        void setGHO(byte GHO){
            if(GHO >= (1<<1)){
                String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line " ;
                exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
                Constants.CallException(exc);
            }
            this.GHO = (byte) (GHO & 0x01);
        }
        byte getFX0(){return FX0;}
        void setFX0(byte FX0){
            if(FX0 >= (1<<1)){
                String exc = "Exceeded bit limit in file " + Thread.currentThread().getStackTrace()[1].getFileName() + " at line " ;
                exc += Thread.currentThread().getStackTrace()[1].getLineNumber();
                Constants.CallException(exc);
            }
            this.FX0 = (byte) (FX0 & 0x01);
        }
    }
    Ci020_170_second_octet second_octet;
    
    
    public Ci020_170(){
        clear();
    } 
    
    
    /**
     * Replaces both inner objects with fresh zeroed ones and lowers both flags. A cleared item
     * therefore serializes to zero bytes and prints as an empty string.
     */
    public final void clear() {
        first_octet = new Ci020_170_first_octet();
        second_octet = new Ci020_170_second_octet();
        serialize_first_octet = false;
        first_octet.clear();
        serialize_second_octet = false;
        second_octet.clear();
    }
    
    
    /**
     * Writes the first octet, then the second directly after it at currentlen + len, each only if
     * its flag is set. Returns the total written: 0, 1 or 2. Any inner failure makes the whole
     * call return the failure value, though bytes already written stay in outbuf.
     */
    public int SERIALIZE(byte[] outbuf, int currentlen, int maxlen) {
        int len = 0;
        int lastlen = 0;
        if(serialize_first_octet){
            lastlen = first_octet.SERIALIZE(outbuf, currentlen+len, maxlen); 
            if(currentlen+lastlen > maxlen || lastlen < 0) return Constants.minusOne();
            len += lastlen;
        }
        if(serialize_second_octet){
            lastlen = second_octet.SERIALIZE(outbuf, currentlen+len, maxlen); 
            if(currentlen+lastlen > maxlen || lastlen < 0) return Constants.minusOne();
            len += lastlen;
        }
        return len;
    }
    
    /**
     * Always reads the first octet, and reads a second only when the first's FX0 is nonzero,
     * returning 1 or 2. Example: input 0x01, 0x80 decodes FX0=1, then GHO=1, and returns 2.
     */
    public int UNSERIALIZE(byte[] inpbuf, int currentlen, int maxlen)
    {
        int len = 0;
        int lastlen = 0;
        lastlen = first_octet.UNSERIALIZE(inpbuf, currentlen, maxlen);
        // The flag is raised only after a successful read, so a later SERIALIZE writes the decoded
        // first octet back out.
        if(lastlen == -1){ return Constants.minusOne(); } serialize_first_octet=true; len += lastlen;
        // Lowered before the FX0 test, so a second octet from an earlier decode is not serialized
        // or printed again. Its old field values stay in second_octet.
        serialize_second_octet = false;
        if(first_octet.getFX0() != 0){
            lastlen = second_octet.UNSERIALIZE(inpbuf, currentlen + len, maxlen); 
            if(lastlen == -1){ return Constants.minusOne(); } serialize_second_octet = true; len += lastlen;
        }
        return len;
    }
    
    
    public byte getCNF(){return first_octet.getCNF();}
    /**
     * Each first-octet setter marks the first octet for output after the inner range check.
     */
    public void setCNF(byte CNF){
        first_octet.setCNF(CNF);
        serialize_first_octet = true;
    }
    public byte getTRE(){return first_octet.getTRE();}
    public void setTRE(byte TRE){
        first_octet.setTRE(TRE);
        serialize_first_octet = true;
    }
    public byte getCST(){return first_octet.getCST();}
    public void setCST(byte CST){
        first_octet.setCST(CST);
        serialize_first_octet = true;
    }
    public byte getMAH(){return first_octet.getMAH();}
    public void setMAH(byte MAH){
        first_octet.setMAH(MAH);
        serialize_first_octet = true;
    }
    public byte getCDM(){return first_octet.getCDM();}
    public void setCDM(byte CDM){
        first_octet.setCDM(CDM);
        serialize_first_octet = true;
    }
    public byte getSTH(){return first_octet.getSTH();}
    public void setSTH(byte STH){
        first_octet.setSTH(STH);
        serialize_first_octet = true;
    }
    public byte getGHO(){return second_octet.getGHO();}
    /**
     * If serialize_first_octet were not raised, SERIALIZE would write the second octet as the only
     * byte at currentlen.
     */
    public void setGHO(byte GHO){
        second_octet.setGHO(GHO);
        serialize_second_octet = true;
        // the first octet must announce the extension for the second one to follow
        first_octet.setFX0((byte)1);
        serialize_first_octet = true;
    }
    
    
    /**
     * Returns one header line followed by one line per field. Each field line shows the field's
     * bit position as a dotted pattern of its octet, the meaning of its value and the raw number.
     */
    public String print(){
        if(!serialize_first_octet) return "";
        String result = String.format(" I020/170 Track Status " + System.lineSeparator());
        switch(first_octet.getCNF()){
            case 0: result += String.format("    0... .... = CNF: Confirmed Track (%d)"+System.lineSeparator(), first_octet.getCNF()); break;
            case 1: result += String.format("    1... .... = CNF: Track in initiation phase (%d)" + System.lineSeparator(), first_octet.getCNF()); break;
            default: break;
        }
        switch(first_octet.getTRE()){
            case 0: result += String.format("    .0.. .... = TRE: Default (%d)"+System.lineSeparator(), first_octet.getTRE()); break;
            case 1: result += String.format("    .1.. .... = TRE: Last report for a track (%d)"+System.lineSeparator(), first_octet.getTRE()); break;
            default: break;
        }
        switch(first_octet.getCST()){
            case 0: result += String.format("    ..0. .... = CST: Not extrapolated (%d)"+System.lineSeparator(), first_octet.getCST()); break;
            case 1: result += String.format("    ..1. .... = CST: Extrapolated (%d)"+System.lineSeparator(), first_octet.getCST()); break;
            default: break;
        }
        // CDM is the only two-bit field, so it has four labelled cases and its pattern shows two
        // digits.
        switch(first_octet.getCDM()){
            case 0: result += String.format("    ...0 0... = CDM: Maintaining (%d)"+System.lineSeparator(), first_octet.getCDM()); break;
            case 1: result += String.format("    ...0 1... = CDM: Climbing (%d)"+System.lineSeparator(), first_octet.getCDM()); break;
            case 2: result += String.format("    ...1 0... = CDM: Descending (%d)"+System.lineSeparator(), first_octet.getCDM()); break;
            case 3: result += String.format("    ...1 1... = CDM: Invalid (%d)"+System.lineSeparator(), first_octet.getCDM()); break;
            default: break;
        }
        switch(first_octet.getMAH()){
            case 0: result += String.format("    .... .0.. = MAH: Default (%d)"+System.lineSeparator(), first_octet.getMAH()); break;
            case 1: result += String.format("    .... .1.. = MAH: Horizontal manoeuvre (%d)"+System.lineSeparator(), first_octet.getMAH()); break;
            default: break;
        }
        switch(first_octet.getSTH()){
            case 0: result += String.format("    .... ..0. = STH: Measured position (%d)"+System.lineSeparator(), first_octet.getSTH()); break;
            case 1: result += String.format("    .... ..1. = STH: Smoothed position (%d)"+System.lineSeparator(), first_octet.getSTH()); break;
            default: break;
        }
        switch(first_octet.getFX0()){
            case 0: result += String.format("    .... ...0 = FX: End of Data Item (%d)"+System.lineSeparator(), first_octet.getFX0()); break;
            case 1: result += String.format("    .... ...1 = FX: Extension into first extent (%d)"+System.lineSeparator(), first_octet.getFX0()); break;
            default: break;
        }
        // Second-octet lines appear only when that octet was set or decoded. Here 0... .... refers
        // to bit 7 of the second octet.
        if(serialize_second_octet){
        switch(second_octet.getGHO()){
            case 0: result += String.format("    0... .... = GHO: Default (%d)"+System.lineSeparator(), second_octet.getGHO()); break;
            case 1: result += String.format("    1... .... = GHO: Ghost track (%d)"+System.lineSeparator(), second_octet.getGHO()); break;
            default: break;
        }
        switch(second_octet.getFX0()){
            case 0: result += String.format("    .... ...0 = FX: End of Data Item (%d)"+System.lineSeparator(), second_octet.getFX0()); break;
            case 1: result += String.format("    .... ...1 = FX: Extension into first extent (%d)"+System.lineSeparator(), second_octet.getFX0()); break;
            default: break;
        }
        }
        return result;
    }
    
}
